/*
 * Renders the servlet page for importing an audit project file: a head section, a body with menu
 * and location bars, a client-side check script and a multipart upload form posting to
 * /ledgerAction.do. _jspService opens a PageContext and calls htmlHtmlTag, which nests the other
 * tag helpers in page order: head include, body, menu, location, form, hidden, submit and close
 * button. Each helper takes a handler from its pool, sets its page context, parent and attributes,
 * and runs it. A helper returns true only when its handler's doEndTag answers SKIP_PAGE. That true
 * is passed up unchanged so the whole render stops. The pools are created in _jspInit and released
 * in _jspDestroy, so service calls depend on _jspInit having run.
 */
package org.apache.jsp.ledger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

public final class ledger_005fimp_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page uses, filled once in the static block; getDependants hands
   * out this same Vector rather than a copy.
   */
  private static java.util.Vector dependants;
  static {
    dependants = new java.util.Vector(4);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/app.tld");
  }

  /**
   * One handler pool per tag kind, shared by all requests to this page instance. Each is created
   * in _jspInit, borrowed with get and returned with reuse in the matching helper, and released in
   * _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhtml;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fheadinc;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmainmenu;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005flocation;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhidden;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fsubmit;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fbutton;

  /**
   * Class objects for the pooled handler types, one per helper, looked up through classForName the
   * first time a helper needs them and kept for later calls.
   */
  static Class _jspx_class$0 = null;
  static Class _jspx_class$1 = null;
  static Class _jspx_class$2 = null;
  static Class _jspx_class$3 = null;
  static Class _jspx_class$4 = null;

  static Class _jspx_class$5 = null;

  static Class _jspx_class$6 = null;

  static Class _jspx_class$7 = null;

  static Class _jspx_class$8 = null;

  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * Builds every pool from this page's servlet config; the helpers call get on these fields, so
   * this must run before any request is served.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fhtml_005fhtml = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fheadinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fbody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fmainmenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005flocation = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fform = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fhidden = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fsubmit = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fbutton = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pools built in _jspInit, letting each pool release the handlers it still holds.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fhtml_005fhtml.release();
    _005fjspx_005ftagPool_005fapp_005fheadinc.release();
    _005fjspx_005ftagPool_005fapp_005fbody.release();
    _005fjspx_005ftagPool_005fapp_005fmainmenu.release();
    _005fjspx_005ftagPool_005fapp_005flocation.release();
    _005fjspx_005ftagPool_005fhtml_005fform.release();
    _005fjspx_005ftagPool_005fhtml_005fhidden.release();
    _005fjspx_005ftagPool_005fhtml_005fsubmit.release();
    _005fjspx_005ftagPool_005fhtml_005fbutton.release();
  }

  /**
   * Sets up the response and page context, renders the page through htmlHtmlTag, and converts any
   * failure into the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and GBK charset are set before the page context is obtained, so the
      // writer it returns encodes the Chinese text in that charset.
      response.setContentType("text/html; charset=GBK");
      // The arguments ask for no error page URL, a session, an 8192-character buffer and
      // auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
 String ctype = "0"; out.write("\r\n\r\n");
      // A true result means some tag asked to skip the rest of the page, so the method returns at
      // once; the finally block still releases the page context.
      boolean _jspx_th_html_005fhtml_005f0 = htmlHtmlTag(pageContext);
      if (_jspx_th_html_005fhtml_005f0) return;
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a deliberate stop and is not reported. Any other throwable has the
      // buffered output discarded, when there is a buffer, so a half-written page is not sent
      // before the exception is handed to the page context.
      if (!(t instanceof SkipPageException)){
        // Restores the page-level writer saved at the start before the buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and failure alike, so the page context is always returned to
      // the factory once one was requested.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the outermost html tag, which has no parent, and writes its body directly to the page
   * writer: the head with its title and head include, then the body tag. The body is repeated
   * while doAfterBody answers EVAL_BODY_AGAIN. The handler goes back to its pool only on a normal
   * finish; when a child or doEndTag asks to skip the page, true is returned and the handler is
   * not reused.
   */
  private boolean htmlHtmlTag(
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.html.HtmlTag _jspx_th_html_005fhtml_005f0 = (org.apache.struts.taglib.html.HtmlTag) _005fjspx_005ftagPool_005fhtml_005fhtml.get(_jspx_class$0 == null ? _jspx_class$0 = classForName("org.apache.struts.taglib.html.HtmlTag") : _jspx_class$0);
    _jspx_th_html_005fhtml_005f0.setPageContext(pageContext);
    _jspx_th_html_005fhtml_005f0.setParent(null);
    int _jspx_eval_html_005fhtml_005f0 = _jspx_th_html_005fhtml_005f0.doStartTag();
    if (_jspx_eval_html_005fhtml_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<head>\r\n<title>导入审计项目</title>\r\n");
        boolean _jspx_th_app_005fheadinc_005f0 = appHeadincTag(_jspx_th_html_005fhtml_005f0, pageContext);
        if (_jspx_th_app_005fheadinc_005f0) return true;
        out.write("\r\n</head>\r\n\r\n");
        boolean _jspx_th_app_005fbody_005f0 = appBodyTag(_jspx_th_html_005fhtml_005f0, pageContext);
        if (_jspx_th_app_005fbody_005f0) return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_html_005fhtml_005f0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_005fhtml_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fhtml_005fhtml.reuse(_jspx_th_html_005fhtml_005f0);
    return false;
  }

  /**
   * The head include tag has no body, so only its doEndTag result matters; the doStartTag result
   * is kept but not checked.
   */
  private boolean appHeadincTag(
    JspTag _jspx_th_html_005fhtml_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_005fheadinc_005f0 = (com.brinolor.ask.base.taglib.HeadIncTag) _005fjspx_005ftagPool_005fapp_005fheadinc.get(_jspx_class$1 == null ? _jspx_class$1 = classForName("com.brinolor.ask.base.taglib.HeadIncTag") : _jspx_class$1);
    _jspx_th_app_005fheadinc_005f0.setPageContext(pageContext);
    _jspx_th_app_005fheadinc_005f0.setParent((Tag) _jspx_th_html_005fhtml_005f0);
    int _jspx_eval_app_005fheadinc_005f0 = _jspx_th_app_005fheadinc_005f0.doStartTag();
    if (_jspx_th_app_005fheadinc_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fapp_005fheadinc.reuse(_jspx_th_app_005fheadinc_005f0);
    return false;
  }

  /**
   * Runs the body tag around the menu, location, script and form. When doStartTag answers with
   * neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body is buffered. pushBody returns a BodyContent
   * writer, which is handed to the tag before doInitBody. The child helpers fetch
   * pageContext.getOut() themselves, so they write into that same buffer. popBody after the loop
   * restores the outer writer before doEndTag runs.
   */
  private boolean appBodyTag(
    JspTag _jspx_th_html_005fhtml_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_005fbody_005f0 = (com.brinolor.ask.base.taglib.BodyTag) _005fjspx_005ftagPool_005fapp_005fbody.get(_jspx_class$2 == null ? _jspx_class$2 = classForName("com.brinolor.ask.base.taglib.BodyTag") : _jspx_class$2);
    _jspx_th_app_005fbody_005f0.setPageContext(pageContext);
    _jspx_th_app_005fbody_005f0.setParent((Tag) _jspx_th_html_005fhtml_005f0);
    int _jspx_eval_app_005fbody_005f0 = _jspx_th_app_005fbody_005f0.doStartTag();
    if (_jspx_eval_app_005fbody_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_app_005fbody_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_app_005fbody_005f0.setBodyContent((BodyContent) out);
        _jspx_th_app_005fbody_005f0.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        boolean _jspx_th_app_005fmainmenu_005f0 = appMainmenuTag(_jspx_th_app_005fbody_005f0, pageContext);
        if (_jspx_th_app_005fmainmenu_005f0) return true;
        out.write('\r');
        out.write('\n');
        boolean _jspx_th_app_005flocation_005f0 = appLocationTag(_jspx_th_app_005fbody_005f0, pageContext);
        if (_jspx_th_app_005flocation_005f0) return true;
        // The inline check function rejects an empty or blank file name in the field named data,
        // showing an alert and focusing the field. Otherwise it disables the button named cancel
        // and allows the submit. The submit button's onclick calls it.
        out.write("\r\n\r\n<script src=\"/res/item.js\"></script>\r\n<script src=\"/res/wait.js\"></script>\r\n\r\n<script>\r\nfunction check(){\r\n    var form=document.forms[0];\r\n    if(trim(form.data.value)==\"\"){\r\n    \talert(\"请指定导入的项目文件\");\r\n    \tform.data.focus();\r\n    \treturn false;\r\n    }\r\n    \r\n    document.forms[0].cancel.disabled =true;\r\n    return true;\r\n}\r\n</script>\r\n\r\n<br><br>\r\n\r\n<div align=\"center\">\r\n<br><br><br><br><br><br><br><br>\r\n\r\n");
        boolean _jspx_th_html_005fform_005f0 = htmlFormTag(_jspx_th_app_005fbody_005f0, pageContext);
        if (_jspx_th_html_005fform_005f0) return true;
        out.write("\r\n</div>\r\n\r\n");
        int evalDoAfterBody = _jspx_th_app_005fbody_005f0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_app_005fbody_005f0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_app_005fbody_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fapp_005fbody.reuse(_jspx_th_app_005fbody_005f0);
    return false;
  }

  /**
   * Renders the main menu with the same title text that the page head and the location bar use.
   */
  private boolean appMainmenuTag(
    JspTag _jspx_th_app_005fbody_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    com.brinolor.ask.base.taglib.MainMenuTag _jspx_th_app_005fmainmenu_005f0 = (com.brinolor.ask.base.taglib.MainMenuTag) _005fjspx_005ftagPool_005fapp_005fmainmenu.get(_jspx_class$3 == null ? _jspx_class$3 = classForName("com.brinolor.ask.base.taglib.MainMenuTag") : _jspx_class$3);
    _jspx_th_app_005fmainmenu_005f0.setPageContext(pageContext);
    _jspx_th_app_005fmainmenu_005f0.setParent((Tag) _jspx_th_app_005fbody_005f0);
    _jspx_th_app_005fmainmenu_005f0.setCtitle("导入审计项目");
    int _jspx_eval_app_005fmainmenu_005f0 = _jspx_th_app_005fmainmenu_005f0.doStartTag();
    if (_jspx_th_app_005fmainmenu_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fapp_005fmainmenu.reuse(_jspx_th_app_005fmainmenu_005f0);
    return false;
  }

  /**
   * Renders the location bar with the page title text as its location.
   */
  private boolean appLocationTag(
    JspTag _jspx_th_app_005fbody_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    com.brinolor.ask.base.taglib.LocationTag _jspx_th_app_005flocation_005f0 = (com.brinolor.ask.base.taglib.LocationTag) _005fjspx_005ftagPool_005fapp_005flocation.get(_jspx_class$4 == null ? _jspx_class$4 = classForName("com.brinolor.ask.base.taglib.LocationTag") : _jspx_class$4);
    _jspx_th_app_005flocation_005f0.setPageContext(pageContext);
    _jspx_th_app_005flocation_005f0.setParent((Tag) _jspx_th_app_005fbody_005f0);
    _jspx_th_app_005flocation_005f0.setLoc("导入审计项目");
    int _jspx_eval_app_005flocation_005f0 = _jspx_th_app_005flocation_005f0.doStartTag();
    if (_jspx_th_app_005flocation_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fapp_005flocation.reuse(_jspx_th_app_005flocation_005f0);
    return false;
  }

  /**
   * Renders a Struts form that posts to /ledgerAction.do. The multipart encoding is needed because
   * the body holds a plain HTML file input named data. After that input come the hidden action
   * field, the submit button and the close button, in that order.
   */
  private boolean htmlFormTag(
    JspTag _jspx_th_app_005fbody_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.html.FormTag _jspx_th_html_005fform_005f0 = (org.apache.struts.taglib.html.FormTag) _005fjspx_005ftagPool_005fhtml_005fform.get(_jspx_class$5 == null ? _jspx_class$5 = classForName("org.apache.struts.taglib.html.FormTag") : _jspx_class$5);
    _jspx_th_html_005fform_005f0.setPageContext(pageContext);
    _jspx_th_html_005fform_005f0.setParent((Tag) _jspx_th_app_005fbody_005f0);
    _jspx_th_html_005fform_005f0.setAction("/ledgerAction.do");
    _jspx_th_html_005fform_005f0.setEnctype("multipart/form-data");
    _jspx_th_html_005fform_005f0.setMethod("POST");
    int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
    if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<div class=\"qfblk\" style=\"width:250pt\">\r\n<table cellpadding=\"2\" cellspacing=\"0\">\r\n  <tr>\r\n  <td align=\"center\" height=\"25\">请指定导入的项目文件</td>\r\n  </tr>\r\n  <tr>\r\n    <td class=\"input\" height=\"25\">\r\n        <input type=\"file\" name=\"data\" size=\"50\" />\r\n    </td>\r\n  </tr>\r\n</table>\r\n</div>\r\n<br>\r\n\r\n\r\n");
        boolean _jspx_th_html_005fhidden_005f0 = htmlHiddenTag(_jspx_th_html_005fform_005f0, pageContext);
        if (_jspx_th_html_005fhidden_005f0) return true;
        out.write('\r');
        out.write('\n');
        boolean _jspx_th_html_005fsubmit_005f0 = htmlSubmitTag(_jspx_th_html_005fform_005f0, pageContext);
        if (_jspx_th_html_005fsubmit_005f0) return true;
        out.write("\r\n&nbsp;&nbsp;\r\n");
        boolean _jspx_th_html_005fbutton_005f0 = htmlButtonTag(_jspx_th_html_005fform_005f0, pageContext);
        if (_jspx_th_html_005fbutton_005f0) return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fhtml_005fform.reuse(_jspx_th_html_005fform_005f0);
    return false;
  }

  /**
   * Adds a hidden field named action with the value imp, so each post from this form carries
   * action=imp alongside the uploaded file.
   */
  private boolean htmlHiddenTag(
    JspTag _jspx_th_html_005fform_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_005fhidden_005f0 = (org.apache.struts.taglib.html.HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden.get(_jspx_class$6 == null ? _jspx_class$6 = classForName("org.apache.struts.taglib.html.HiddenTag") : _jspx_class$6);
    _jspx_th_html_005fhidden_005f0.setPageContext(pageContext);
    _jspx_th_html_005fhidden_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fhidden_005f0.setValue("imp");
    _jspx_th_html_005fhidden_005f0.setProperty("action");
    int _jspx_eval_html_005fhidden_005f0 = _jspx_th_html_005fhidden_005f0.doStartTag();
    if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fhtml_005fhidden.reuse(_jspx_th_html_005fhidden_005f0);
    return false;
  }

  /**
   * Renders the submit button. Its onclick runs check first and, only when that passes, returns
   * the result of wait(this); a failed check returns false, which stops the browser from
   * submitting.
   */
  private boolean htmlSubmitTag(
    JspTag _jspx_th_html_005fform_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_005fsubmit_005f0 = (org.apache.struts.taglib.html.SubmitTag) _005fjspx_005ftagPool_005fhtml_005fsubmit.get(_jspx_class$7 == null ? _jspx_class$7 = classForName("org.apache.struts.taglib.html.SubmitTag") : _jspx_class$7);
    _jspx_th_html_005fsubmit_005f0.setPageContext(pageContext);
    _jspx_th_html_005fsubmit_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fsubmit_005f0.setValue("导 入");
    _jspx_th_html_005fsubmit_005f0.setProperty("submit");
    _jspx_th_html_005fsubmit_005f0.setOnclick("if (check()){return wait(this);}return false;");
    int _jspx_eval_html_005fsubmit_005f0 = _jspx_th_html_005fsubmit_005f0.doStartTag();
    if (_jspx_th_html_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fhtml_005fsubmit.reuse(_jspx_th_html_005fsubmit_005f0);
    return false;
  }

  /**
   * Renders the close button. Its property name cancel is the element that check disables just
   * before submitting; clicking it closes the window.
   */
  private boolean htmlButtonTag(
    JspTag _jspx_th_html_005fform_005f0,
    PageContext pageContext)  throws Throwable {

    JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.html.ButtonTag _jspx_th_html_005fbutton_005f0 = (org.apache.struts.taglib.html.ButtonTag) _005fjspx_005ftagPool_005fhtml_005fbutton.get(_jspx_class$8 == null ? _jspx_class$8 = classForName("org.apache.struts.taglib.html.ButtonTag") : _jspx_class$8);
    _jspx_th_html_005fbutton_005f0.setPageContext(pageContext);
    _jspx_th_html_005fbutton_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fbutton_005f0.setValue("关 闭");
    _jspx_th_html_005fbutton_005f0.setProperty("cancel");
    _jspx_th_html_005fbutton_005f0.setOnclick("window.close();");
    int _jspx_eval_html_005fbutton_005f0 = _jspx_th_html_005fbutton_005f0.doStartTag();
    if (_jspx_th_html_005fbutton_005f0.doEndTag() == Tag.SKIP_PAGE) return true;
    _005fjspx_005ftagPool_005fhtml_005fbutton.reuse(_jspx_th_html_005fbutton_005f0);
    return false;
  }

  /**
   * Loads a handler class by name for the cached Class fields. ClassNotFoundException is rethrown
   * as NoClassDefFoundError with the same message, so a missing handler class surfaces as an
   * Error.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
