/*
 * Renders the adjustment voucher (调整凭证) page as GBK-encoded HTML. The page has a header row read
 * from the bean named adjustActionForm, then a table with one row for each element of that bean's
 * datList property. _jspService walks the nested html, body and iterate tags in order and calls
 * one private method for each leaf tag. Each such method borrows a handler from its pool, sets
 * attributes, runs the handler and returns true only when the tag's doEndTag asks to skip the rest
 * of the page; every caller then returns at once. Pools are created in _jspInit and released in
 * _jspDestroy, and uncaught errors are routed to /fatalerror.jsp.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;

public final class adjust_005fvoucher_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Tag library descriptor paths this page relies on; the Jasper runtime reads them through
   * getDependants to judge whether the page is out of date.
   */
  private static Vector jspx_dependants;

  static {
    jspx_dependants = new Vector(4);
    jspx_dependants.add("/WEB-INF/struts-logic.tld");
    jspx_dependants.add("/WEB-INF/struts-bean.tld");
    jspx_dependants.add("/WEB-INF/struts-html.tld");
    jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the static list field itself, so every caller sees the same four paths.
   */
  public List getDependants() {
    return jspx_dependants;
  }

  /**
   * One pool per combination of tag class and attribute set. A handler taken from a pool goes back
   * through reuse only after its doEndTag finishes normally. A handler whose tag ended with
   * SKIP_PAGE, or that threw, is never put back.
   */
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_app_headinc;
  private TagHandlerPool _jspx_tagPool_app_body;
  private TagHandlerPool _jspx_tagPool_app_location_loc;
  private TagHandlerPool _jspx_tagPool_app_auditmenu;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  /**
   * Kept apart from the plain write pool because handlers here also carry the filter attribute.
   * Both bean_write_2 (filter false) and bean_write_6 (filter true) draw from it, and each sets
   * filter explicitly, so a reused handler never keeps the other's setting.
   */
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
  private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;

  /**
   * Creates every pool from the servlet config. This must happen before _jspService runs, because
   * each tag method dereferences its pool field without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all nine pools so their pooled handlers can free resources; the fields still point at
   * the released pools afterwards, so this belongs after the last request.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_location_loc.release();
    _jspx_tagPool_app_auditmenu.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_bean_write_property_name_filter.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared outside the try so the catch and finally blocks can reach them; each may still be
    // null if a step before its assignment threw.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are obtained, so the writer encodes the Chinese
      // labels below as GBK.
      response.setContentType("text/html; charset=GBK");
      // Arguments: error page /fatalerror.jsp, session required, a buffer of 8192 and automatic
      // flushing when it fills. The buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/fatalerror.jsp", true, 8192, true);
      // These three lookups' results are discarded; the page uses only the writer taken next.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer because out is replaced by body-content writers while buffered
      // tags run. The catch block must clear the real response buffer, not a nested one.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // Each handler follows a strict order: page context, then parent, then attributes, then
      // doStartTag, body, doAfterBody and doEndTag. Nested tags find their enclosing tag through
      // the parent set here, and this outermost tag has none.
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // On SKIP_BODY nothing between the html tags is written; otherwise the body is written again
      // for each doAfterBody that returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n<title>调整凭证</title>\r\n");
          // True means a nested tag's doEndTag returned SKIP_PAGE. Returning here leaves the rest
          // of the page unwritten, and finally still releases the page context.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n</head>\r\n\r\n");
          BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get(BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE asks for a buffered
            // body. A BodyContent writer is pushed and handed to the tag before doInitBody, and
            // every write in the loop then goes into that buffer rather than the response.
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              // Location trail comes first, then the audit menu, both as children of the body tag
              // so they can reach it as their parent.
              if (_jspx_meth_app_location_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              // onClickDelete asks the user to confirm the cancellation (取消调整, cancel adjustment).
              // Only on OK does it navigate to the delete action for the given id; on Cancel it
              // returns false and the page stays.
              out.write("\r\n<br>\r\n\r\n<script>\r\nfunction onClickDelete(adjustvoucher_id){\r\n  if (window.confirm(\"您确认要取消调整吗?\")){\r\n    window.location=\"/adjustAction.do?action=delete&adjustvoucher_id=\"+adjustvoucher_id;\r\n    return true;\r\n  }\r\n  return false;\r\n}\r\n</script>\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"99cccc\">\r\n  <tr bgcolor=\"#eeeeee\">\r\n    <td>记账日期：");
              if (_jspx_meth_bean_write_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write("</td>\r\n    <td>调整类型：");
              if (_jspx_meth_bean_write_1(_jspx_th_app_body_0, pageContext))
                return;
              out.write("</td>\r\n    <td>会计准则：");
              if (_jspx_meth_bean_write_2(_jspx_th_app_body_0, pageContext))
                return;
              // The 修改调整 (modify adjustment) button reopens the voucher through action=add with
              // the same id; for an id of 42 its handler becomes
              // window.location='/adjustAction.do?action=add&adjustvoucher_id=42'.
              out.write("</td>\r\n    <td align=\"right\">\r\n    <input type=\"button\" name=\"delBtn\" value=\"修改调整\" onclick=\"window.location='/adjustAction.do?action=add&adjustvoucher_id=");
              if (_jspx_meth_bean_write_3(_jspx_th_app_body_0, pageContext))
                return;
              out.write("'\">\r\n    &nbsp;<input type=\"button\" name=\"delBtn\" value=\"取消调整\" onclick=\"onClickDelete(");
              // The id lands unquoted as a JavaScript argument, so with 42 the button runs
              // onClickDelete(42). After confirmation that loads
              // /adjustAction.do?action=delete&adjustvoucher_id=42.
              if (_jspx_meth_bean_write_4(_jspx_th_app_body_0, pageContext))
                return;
              // Four header cells (enterprise account, summary, debit amount, credit amount),
              // sized 30, 40, 15 and 15 percent by the colgroups so they fill the table width.
              out.write(");\">\r\n    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"99cccc\">\r\n<colgroup width=\"30%\" align=\"center\" />\r\n<colgroup width=\"40%\" align=\"center\"/>\r\n<colgroup width=\"15%\" align=\"center\"/>\r\n<colgroup width=\"15%\" align=\"center\"/>\r\n  <tr bgcolor=\"#FFFFFF\">\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>企业科目</b></div>\r\n    </td>  \r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>摘要</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>借方发生额</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>贷方发生额</b></div>\r\n    </td>\r\n  </tr>\r\n\r\n");
              // Iterates the datList property of adjustActionForm and exposes each element under
              // the name list, which the nested notEqual and write tags look up. When the
              // collection is empty, the start tag returns SKIP_BODY and the table keeps only its
              // header row.
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(pageContext);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_app_body_0);
              _jspx_th_logic_iterate_0.setId("list");
              _jspx_th_logic_iterate_0.setName("adjustActionForm");
              _jspx_th_logic_iterate_0.setProperty("datList");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // The lookup result is discarded; the nested tags read the current element through
                // the page context themselves.
                pageContext.findAttribute("list");
                do {
                  out.write("\r\n  <tr bgcolor=\"#FFFFFF\">\r\n    <td align=\"left\"> \r\n      ");
                  if (_jspx_meth_logic_notEqual_0(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("\r\n    </td>    \r\n    <td align=\"left\">");
                  if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("</td>    \r\n    <td nowrap>\r\n      <div align=\"right\">");
                  if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("</div>\r\n    </td>\r\n    <td nowrap>\r\n      <div align=\"right\">");
                  if (_jspx_meth_bean_write_10(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("</div>\r\n    </td>\r\n  </tr>\r\n");
                  // doAfterBody moves to the next element and returns EVAL_BODY_AGAIN while
                  // elements remain, so three entries in datList give three table rows.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  pageContext.findAttribute("list");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops only when a buffer was pushed above, which keeps push and pop balanced. It
                // also leaves out naming the body tag's writer again before the closing table
                // markup.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // doEndTag runs even when the body was skipped; the handler returns to its pool only
              // if the page goes on.
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n</table>\r\n\r\n<br>\r\n\r\n");
              // The body tag's own repeat check, with the same EVAL_BODY_AGAIN rule as the iterate
              // loop above.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the html tag's writer, mirroring the push done at the body tag's start.
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          // The html tag's repeat check; anything other than EVAL_BODY_AGAIN ends the outer loop.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException only signals that output should stop, so it is swallowed. Any other
      // failure discards what is still buffered (an unbuffered writer has nothing to clear) and
      // goes to handlePageException, which sends it to the error page named above.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including SKIP_PAGE returns, so the page context is always given back
      // once a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Renders the headinc tag inside the head element. It has no attributes or body, so only
   * doStartTag and doEndTag run; true means the rest of the page must be skipped.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    // The writer is fetched but not used, as the tag writes through the page context it was given;
    // the same holds for every leaf-tag method below.
    _jspx_page_context.getOut();
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((Tag) _parent);
    _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Shows the location trail with the fixed label 调整凭证, the same text as the page title.
   */
  private boolean _jspx_meth_app_location_0(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    LocationTag _jspx_th_app_location_0 = (LocationTag) _jspx_tagPool_app_location_loc.get(LocationTag.class);
    _jspx_th_app_location_0.setPageContext(_jspx_page_context);
    _jspx_th_app_location_0.setParent((Tag) _parent);
    _jspx_th_app_location_0.setLoc("调整凭证");
    _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Renders the audit menu with no attributes; it follows the same true-means-skip contract as the
   * other tag methods.
   */
  private boolean _jspx_meth_app_auditmenu_0(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get(AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditmenu_0.setParent((Tag) _parent);
    _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }

  /**
   * Writes adjustActionForm.createdate into the posting date (记账日期) cell; with filter left unset,
   * bean:write escapes HTML by default.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _parent);
    _jspx_th_bean_write_0.setName("adjustActionForm");
    _jspx_th_bean_write_0.setProperty("createdate");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * adjustvoucher_type_str fills the adjustment type (调整类型) cell with default escaping.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _parent);
    _jspx_th_bean_write_1.setName("adjustActionForm");
    _jspx_th_bean_write_1.setProperty("adjustvoucher_type_str");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes adjustvoucher_rules_str into the accounting standard (会计准则) cell with filter false, so
   * the value is emitted exactly as stored.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _parent);
    _jspx_th_bean_write_2.setName("adjustActionForm");
    _jspx_th_bean_write_2.setProperty("adjustvoucher_rules_str");
    _jspx_th_bean_write_2.setFilter(false);
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Supplies the id inside the modify button's URL; bean_write_4 writes the same property again
   * for the cancel button, each through its own handler.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _parent);
    _jspx_th_bean_write_3.setName("adjustActionForm");
    _jspx_th_bean_write_3.setProperty("adjustvoucher_id");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  private boolean _jspx_meth_bean_write_4(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _parent);
    _jspx_th_bean_write_4.setName("adjustActionForm");
    _jspx_th_bean_write_4.setProperty("adjustvoucher_id");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Fills the account cell only when the current element's adjustentry_id differs from "0"; a row
   * whose value equals "0" leaves that cell empty but still shows summary and amounts. Its body is
   * not buffered and writes to the writer current in the page context, which inside the iterate
   * loop is the iterate tag's buffer when one was pushed.
   */
  private boolean _jspx_meth_logic_notEqual_0(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent((Tag) _parent);
    _jspx_th_logic_notEqual_0.setName("list");
    _jspx_th_logic_notEqual_0.setProperty("adjustentry_id");
    _jspx_th_logic_notEqual_0.setValue("0");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        // The full account name goes into the title tooltip because the 250px box hides overflow
        // and nobr keeps the text on one line; with account_code 1001 and name Cash, the cell
        // shows 【1001】Cash.
        out.write("\r\n        <div style=\"border:0 solid red;word-break:keep-all;width:250px;overflow-x:hidden;overflow-y:hidden;\" title=\"");
        if (_jspx_meth_bean_write_5(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("\"><nobr>【");
        if (_jspx_meth_bean_write_6(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("】");
        if (_jspx_meth_bean_write_7(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("</nobr></div>\r\n      ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * Writes entry_detail_account into the title attribute; default filtering escapes quotes that
   * would otherwise end the attribute early.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _parent);
    _jspx_th_bean_write_5.setName("list");
    _jspx_th_bean_write_5.setProperty("entry_detail_account");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * account_code is written escaped inside the 【】 brackets, so markup in it is shown as text.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _parent);
    _jspx_th_bean_write_6.setName("list");
    _jspx_th_bean_write_6.setProperty("account_code");
    _jspx_th_bean_write_6.setFilter(true);
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes the same entry_detail_account again as the visible text after the bracketed code.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((Tag) _parent);
    _jspx_th_bean_write_7.setName("list");
    _jspx_th_bean_write_7.setProperty("entry_detail_account");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * entry_summary fills the left-aligned summary column.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((Tag) _parent);
    _jspx_th_bean_write_8.setName("list");
    _jspx_th_bean_write_8.setProperty("entry_summary");
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * entry_debit_str fills the right-aligned debit column; nowrap on its cell keeps the amount on
   * one line.
   */
  private boolean _jspx_meth_bean_write_9(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((Tag) _parent);
    _jspx_th_bean_write_9.setName("list");
    _jspx_th_bean_write_9.setProperty("entry_debit_str");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * entry_credit_str fills the right-aligned credit column, the last cell of each row.
   */
  private boolean _jspx_meth_bean_write_10(JspTag _parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent((Tag) _parent);
    _jspx_th_bean_write_10.setName("list");
    _jspx_th_bean_write_10.setProperty("entry_credit_str");
    _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
    return false;
  }
}
