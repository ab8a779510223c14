/*
 * Renders a status strip naming the audit ledger held in the session, and hands it to an enclosing
 * BodyTag instead of printing it. doEndTag reads the "base.ledger" session attribute and builds a
 * div with an icon and the HTML-escaped label. It then passes the markup to the nearest BodyTag
 * ancestor through setCurrentStatus and the label through setCaseName. Without such an ancestor
 * the result is discarded. getAuditMenuItem and getAuditMenuItemBreak build table cells for a
 * clickable menu row.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public final class AuditMenuTag extends TagSupport {
  private String ctitle = null;
  public String getCtitle() {
    return this.ctitle;
  }
  public void setCtitle(String ctitle) {
    this.ctitle = ctitle;
  }
  public int doStartTag() throws JspException {
    return SKIP_BODY;
  }

  String getAuditMenuItemBreak() {
    return "<td class=\"ambrk\">|</td>\r\n";
  }
  String getAuditMenuItem(String title, String url) {
    StringBuffer sb = new StringBuffer();
    sb.append("<td class=\"");
    // The cell gets "amhot" only when title is the very same String object as ctitle; text that is
    // equal but held in a different object gets "amitem".
    sb.append((title==ctitle) ? "amhot" : "amitem");
    sb.append("\" onClick=\"top.document.location.href='");
    sb.append(url);
    sb.append("';\">");
    sb.append(title);
    sb.append("</td>\r\n");
    return sb.toString();
  }

  public int doEndTag() throws JspException {
    HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
    DAO_AUDIT_LEDGER al = (DAO_AUDIT_LEDGER)pageContext.getSession().getAttribute("base.ledger");
    // When the session has no ledger, the placeholder text after the colon is shown instead of a
    // name.
    String ledgerName = "当前审计项目："+ ((null!=al) ? al.getLedger_name() : "（无）");
    StringBuffer sb = new StringBuffer();
    sb.append("<div class=\"cs\">\r\n");
    sb.append("  <img src=\"");
    sb.append(req.getContextPath());
    sb.append("/res/dot.gif\" />");
    sb.append(escapeHtml(ledgerName));
    sb.append("\r\n");
    sb.append("</div>\r\n");
    String out = sb.toString();
    // Body evaluation of the enclosing BodyTag finishes before that tag's doEndTag, so values set
    // here are in place when BodyTag builds its header; BodyTag places caseName in its
    // window.external.status script.
    BodyTag bt = (BodyTag)findAncestorWithClass(this, BodyTag.class);
    if (null!=bt) {
      bt.setCurrentStatus(out);
      bt.setCaseName(ledgerName);
    }
    return super.doEndTag();
  }

  /**
   * "&" is replaced first, so the ampersands introduced by the later entity replacements are not
   * escaped a second time; null passes through unchanged.
   */
  private static String escapeHtml(String s) {
    if (s == null) return null;
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;");
  }
}
