/*
 * Frames a whole page: the body is buffered, and doEndTag writes a body element with script hooks,
 * a header table, a working-area div holding the body, and a footer table. Child tags such as
 * AuditMenuTag run during body evaluation and push currentStatus and caseName in through setters
 * before the header is built. The generated onBodyResized measures the header and footer rows by
 * id and gives the working area the remaining height. Page-defined onBodyLoad, onBodyUnload,
 * onBodyScroll and onBodyResize functions are called when present. A set scrollId adds
 * cookie-based scroll restoring.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Config;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class BodyTag extends BodyTagSupport {
  /**
   * Inserted unescaped as the width attribute of both the header and footer tables.
   */
  private String width = "100%";
  private String scrollId = null;
  private String mainMenu = "";
  private String auditMenu = "";
  private String currentStatus="";
  private String caseName="";
  private String location ="";
  private String resPath = "/";
  private String background;
  private String scroll = "yes";
  public String getWidth() {
    return width;
  }
  public void setWidth(String width) {
    this.width = width;
  }
  public String getScrollId() {
    return scrollId;
  }
  public void setScrollId(String scrollId) {
    this.scrollId = scrollId;
  }
  public String getMainMenu() {
    return mainMenu;
  }
  public void setMainMenu(String mainMenu) {
    this.mainMenu = mainMenu;
  }
  public String getAuditMenu() {
    return auditMenu;
  }
  public void setAuditMenu(String auditMenu) {
    this.auditMenu = auditMenu;
  }
  public String getCurrentStatus() {
    return this.currentStatus;
  }
  public void setCurrentStatus(String currentStatus) {
    this.currentStatus = currentStatus;
  }
  public String getCaseName() {
    return this.caseName;
  }
  public void setCaseName(String caseName) {
    this.caseName = caseName;
  }
  public String getLocation() {
    return this.location;
  }
  public void setLocation(String location) {
    this.location = location;
  }
  public int doStartTag() throws JspException{
    // Containers may reuse tag instances, so per-use state is reset at the start of each use.
    setMainMenu("");
    return EVAL_BODY_BUFFERED;
  }
  public void doInitBody() throws JspException {
    try {
      // When the buffer is under 1048576 chars, writing and clearing a block of that size leaves
      // the body empty and pre-sizes a growable buffer. An Error from the allocation is logged and
      // the page continues.
      if (bodyContent.getBufferSize() < 1048576) {
        char[] arr = new char[1048576];
        bodyContent.write(arr);
        bodyContent.clear();
      }
    }
    catch (Exception ex) {
    }
    catch (Error error) {
      System.out.println("\n===============严重错误================");
      error.printStackTrace();
      System.out.println("\n");
    }
  }

  /**
   * Writes the header, then the buffered body, then the footer; getFooter closes the div and body
   * elements that getHeader opens.
   */
  public int doEndTag() throws JspException {
    try {
      HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
      resPath = req.getContextPath()+"/res/";
      JspWriter out = pageContext.getOut();
      out.println( getHeader() );
      BodyContent bc = getBodyContent();
      bc.writeOut(out);
      out.println( getFooter() );
      // currentStatus is cleared after output so a reused instance starts without it; caseName is
      // left as it is.
      currentStatus="";
      return EVAL_PAGE;
    }
    catch (Exception ex) {
      throw new JspException("IO Error: " + ex.getMessage());
    }
  }
  String getHeader() {
    String backgroundStr = "";
    if(background!=null&&!background.trim().equals(""))backgroundStr = new StringBuffer(" height='500' style=\"background-image:url(/res").append("/").append(background)
            .append(");background-repeat='no-repeat';background-position:"+
            "bottom right;\" ").toString();
    StringBuilder sb = new StringBuilder();
    sb.append("<body SCROLL=\"");
    sb.append(getScroll());
    sb.append("\" onload=\"onBodyLoaded()\"");
    sb.append(" onscroll=\"onBodyScrolled()\"");
    sb.append(" onunload=\"onPageUnloaded()\"");
    sb.append(" onresize=\"onBodyResized()\"");
    sb.append(">\r\n");

    sb.append("<script>\r\n");
    sb.append("function onBodyLoaded() {\r\n");
    sb.append("  if (typeof(onBodyLoad) == \"function\") onBodyLoad();\r\n");
    sb.append("  onAutoScroll();\r\n");
    // Calling onBodyResized at load sizes the working area once before any resize event occurs.
    sb.append("  onBodyResized();\r\n");
    // The status is set only when the host's window.external.provider is 'Webalone'. Backslash is
    // escaped first so later escapes are not doubled. "<" becomes \x3c so the text cannot close
    // the script block. A null caseName is appended as the text "null".
    sb.append("  if (window.external.provider == 'Webalone') {\r\n");
    // the case name is placed inside a single-quoted script string
    sb.append("    window.external.status = '").append(caseName == null ? null
        : caseName.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c")
            .replace("\r", "\\r").replace("\n", "\\n")).append("';\r\n");
    sb.append("  }\r\n");
    sb.append("}\r\n");
    sb.append("function onPageUnloaded() {\r\n");
    sb.append("  if (typeof(onBodyUnload) == \"function\") onBodyUnload();\r\n");
    sb.append("}\r\n");
    sb.append("function onBodyScrolled() {\r\n");
    sb.append("  if (typeof(onBodyScroll) == \"function\") onBodyScroll();\r\n");
    sb.append("}\r\n");
    sb.append("function onBodyResized() {\r\n");
    sb.append("    var bodyHeight = document.body.clientHeight;\r\n");
    sb.append("    var headerHeight = document.all.body_header.clientHeight;\r\n");
    sb.append("    var footerHeight = document.all.body_footer.clientHeight;\r\n");
    // waHeight is the body height less the header and footer rows, with a floor of 100. For
    // example 700-120-60 = 520, while 200-120-60 = 20 is raised to 100.
    sb.append("    var waHeight = bodyHeight - headerHeight - footerHeight;\r\n");
    sb.append("    if (waHeight < 100) waHeight = 100;\r\n");
    sb.append("    document.all.body_wa.style.height = waHeight;\r\n");
    sb.append("    if (typeof(onBodyResize) == \"function\") onBodyResize();\r\n");
    sb.append("}\r\n");
    sb.append("function popWin(url,n,w,h) {\r\n");
    sb.append("  var l = (window.screen.availWidth-w-6)/2;\r\n");
    sb.append("  var t = (window.screen.availHeight-h-24)/2;\r\n");
    sb.append("  var nW = window.open(url,n,'toolbars=0,scrollbars=1,location=0,statusbars=0,menubars=0,location=no,resizable=1,width=' + w + ',height=' + h + ',left=' + l + ',top=' + t);\r\n");
    sb.append("  try{nW.focus();}catch(e){}\r\n");
    sb.append("}\r\n");
    // Same cookie scheme as the other page tag: cookie "_ASP" plus scrollId holds scrollTop,
    // restored on load and saved by setASPos on unload before onBodyUnload runs.
    sb.append(
      null==scrollId ?
      "function onAutoScroll() { }\r\n" :
      "function onAutoScroll() {\r\n"+
      "  document.body.onunload = setASPos;\r\n"+
      "  var name = \"_ASP"+scrollId+"=\";\r\n"+
      "  var from = document.cookie.indexOf(name);\r\n"+
      "  if (from < 0) return;\r\n"+
      "  from += name.length;\r\n"+
      "  var to = document.cookie.indexOf (\";\", from);\r\n"+
      "  if (to < 0) to = document.cookie.length;\r\n"+
      "  var strPos = unescape(document.cookie.substring(from, to));\r\n"+
      "  document.body.scrollTop = strPos;\r\n"+
      "}\r\n"+
      "function setASPos() {\r\n"+
      "  var name = \"_ASP"+scrollId+"=\";\r\n"+
      "  var strPos = \"\" + document.body.scrollTop;\r\n"+
      "  document.cookie = name + escape(strPos);\r\n"+
      "  if (typeof(onBodyUnload) == \"function\") onBodyUnload();\r\n"+
      "}\r\n");
    sb.append("</script>\r\n\r\n");
    String head = sb.toString();
    String menu = "";
    if (Config.MODE_DEV)
    {
  }

    StringBuilder frame = new StringBuilder();
    frame.append("<table width=\""+width+"\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"#FFFFFF\">\r\n");
    frame.append("<!-- header -->\r\n" );
    // The id body_header is what the generated onBodyResized looks up to measure the header
    // height.
    frame.append( "<tr id=\"body_header\"><td>\r\n" );
    frame.append(menu);
    frame.append( "</td></tr>\r\n" );
    frame.append( "</table>\r\n" );

    head += frame.toString();

    frame = new StringBuilder();
    // The working-area div with id body_wa is opened here and closed in getFooter; onBodyResized
    // sets its height.
    frame.append("<div id=\"body_wa\">\r\n");
    frame.append("<!-- BEGIN: working area -->\r\n");
    frame.append("<!-- =================================================== -->\r\n" );
    // Inserting head at position 0 makes the result script, then header table, then the opening
    // div, in that order.
    frame.insert(0, head);

    return frame.toString();
  }
  String getFooter() {
    StringBuilder sb = new StringBuilder();
    sb.append("\r\n<!-- =================================================== -->\r\n");
    sb.append("<!-- END: working area -->\r\n");
    sb.append("</div>\r\n" );
    sb.append("<table width=\""+width+"\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"#FFFFFF\">\r\n" );
    sb.append("<!-- footer -->\r\n" );
    // The id body_footer is measured by onBodyResized; changing it breaks the working-area sizing.
    sb.append("<tr id=\"body_footer\"><td style=\"border-top:1px solid silver; border-left:1px solid silver; border-bottom:1px solid black; border-right:1px solid black\">\r\n" );
    if (Config.MODE_DEV)  sb.append("  <div class="+"\"cpst\">Copyright &copy; 2005 Example Software Inc. All Rights Reserved.</div>\r\n" );
    sb.append("</td></tr>\r\n" );
    sb.append("</table>\r\n" );
    sb.append("\r\n</body>");
    return sb.toString();
  }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
    public String getScroll() {
    return scroll;
  }
  public void setScroll(String scroll) {
    this.scroll = scroll;
  }
}
