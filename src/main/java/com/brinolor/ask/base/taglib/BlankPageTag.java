/*
 * Wraps a page's content in a bare body element carrying script hooks, without the header and
 * footer frame. The body is buffered, and doEndTag then writes the generated header, the buffered
 * body and a closing footer in that order. The emitted script calls the page's own onBodyLoad,
 * onBodyUnload and onBodyScroll functions only if the page defines them. When scrollId is set, the
 * page's scroll position is saved to a cookie on unload and restored on load.
 */
package com.brinolor.ask.base.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class BlankPageTag extends BodyTagSupport {
  /**
   * Null turns onAutoScroll into an empty function; otherwise the value is inserted into the
   * cookie name "_ASP" plus scrollId.
   */
  private String scrollId;
  /**
   * Written as-is into the body's SCROLL attribute; defaults to "yes".
   */
  private String scroll = "yes";

  public int doStartTag() throws JspException{
    // Buffering holds the body back so the header can be written ahead of it in doEndTag.
    return EVAL_BODY_BUFFERED;
  }
  public void doInitBody() throws JspException {
    try {
      // When the buffer is under 1048576 chars, a block of that size is written and then cleared.
      // This leaves the body empty; with a buffer that grows on write, it also pre-sizes the
      // buffer for the body output that follows.
      if (bodyContent.getBufferSize() < 1048576) {
        char[] arr = new char[1048576];
        bodyContent.write(arr);
        bodyContent.clear();
      }
    }
    catch (Exception ex) {
    }
    catch (Error error) {
      // An Error here, such as failing to allocate the large array, is only logged, and the page
      // continues with the buffer it already had.
      System.out.println("\n===============严重错误================");
      error.printStackTrace();
      System.out.println("\n");
    }
  }

  /**
   * IO failures are rethrown as JspException carrying only the message text, so the original stack
   * trace is lost.
   */
  public int doEndTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      out.println( getHeader() );
      BodyContent bc = getBodyContent();
      bc.writeOut(out);
      out.println( getFooter() );
      return EVAL_PAGE;
    }
    catch (Exception ex) {
      throw new JspException("IO Error: " + ex.getMessage());
    }
  }
  String getHeader() {
    StringBuffer sb = new StringBuffer();
    sb.append("<body SCROLL=\"");
    sb.append(getScroll());
    sb.append("\" onload=\"onBodyLoaded()\"");
    sb.append(" onscroll=\"onBodyScrolled()\"");
    sb.append(" onunload=\"onPageUnloaded()\"");
    sb.append(">\r\n");

    sb.append("<script>\r\n");
    sb.append("function onBodyLoaded() {\r\n");
    sb.append("  if (typeof(onBodyLoad) == \"function\") onBodyLoad();\r\n");
    sb.append("  onAutoScroll();\r\n");
    sb.append("}\r\n");
    sb.append("function onPageUnloaded() {\r\n");
    sb.append("  if (typeof(onBodyUnload) == \"function\") onBodyUnload();\r\n");
    sb.append("}\r\n");
    sb.append("function onBodyScrolled() {\r\n");
    sb.append("  if (typeof(onBodyScroll) == \"function\") onBodyScroll();\r\n");
    sb.append("}\r\n");
    // popWin centres the popup: with availWidth 1024 and w 600, left is (1024-600-6)/2 = 209; the
    // 6 and 24 allow for window borders and title bar.
    sb.append("function popWin(url,n,w,h) {\r\n");
    sb.append("  var l = (window.screen.availWidth-w-6)/2;\r\n");
    sb.append("  var t = (window.screen.availHeight-h-24)/2;\r\n");
    sb.append("  var nW = window.open(url,n,'toolbars=0,scrollbars=1,location=0,statusbars=0,menubars=0,location=no,resizable=1,width=' + w + ',height=' + h + ',left=' + l + ',top=' + t);\r\n");
    sb.append("  try{nW.focus();}catch(e){}\r\n");
    sb.append("}\r\n");
    // With scrollId "42", onAutoScroll reads cookie "_ASP42" and sets scrollTop from it. It also
    // replaces the body's onunload with setASPos, which saves scrollTop and then still calls
    // onBodyUnload.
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
    return sb.toString();
  }
  /**
   * Closes only the body element; no wrapping div is opened by getHeader in this tag.
   */
  String getFooter() {
    StringBuilder sb = new StringBuilder();
    sb.append("\r\n<!-- =================================================== -->\r\n");
    sb.append("<!-- END: working area -->\r\n\r\n");
    sb.append("</body>");
    return sb.toString();
  }
  public String getScrollId() {
    return scrollId;
  }
  public void setScrollId(String scrollId) {
    this.scrollId = scrollId;
  }
  public String getScroll() {
    return scroll;
  }
  public void setScroll(String scroll) {
    this.scroll = scroll;
  }
}
