/*
 * Renders an HTML dialog that edits the layout, formula and data-format settings of one sheet
 * entry and posts them to the sheetAction save handler. _jspService writes the fixed markup and
 * calls one private helper for each Struts tag, in page order. _jspx_meth_html_form_0 then calls
 * the helpers for the radio states, text fields, text areas and hidden fields inside the form.
 * Each helper borrows a tag handler from a pool created in _jspInit, configures it, runs it, and
 * returns true only when the tag ends with SKIP_PAGE. Every caller answers true by returning at
 * once, so no later output is written. Tab switching happens in the browser, through the script
 * written at the end of the page.
 */
package org.apache.jsp.mbuilder.sh;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * HttpJspBase sends each request to _jspService and calls _jspInit and _jspDestroy once per
 * servlet instance. JspSourceDependent is the contract behind getDependants.
 */
public final class sheetent_005fadd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptor paths this page depends on, so the container can notice when one of
   * them changes. The list is static, so every instance shares one list.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 4 matches the four paths added below. A Vector grows on its own if
    // more are added.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Each pool serves one tag class with one exact set of attributes. That is why bean:write has
   * two pools, one whose tag sets filter and one whose tag does not. The pools are null until
   * _jspInit runs and are released in _jspDestroy. All requests served by this servlet instance
   * draw from them.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  /**
   * Shared by all sixteen logic:equal helpers; each takes a handler and returns it before the next
   * helper runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  /**
   * Serves the four text fields (row span, column span, height, width), which all set only
   * property and size.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property;
  /**
   * Serves both text areas, which set the same three attributes: rows, cols and property.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_textarea_rows_property_cols;
  /**
   * Serves the five hidden fields, each of which sets only property.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  /**
   * bean:write without a filter attribute, used for the sheet id written inside the form; it is
   * kept apart from the filtered pool above.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;

  /**
   * Returns the shared static list itself rather than a copy, so a caller that modifies it changes
   * the result for every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from this servlet's config, so it must run after the servlet is initialized.
   * Every helper assumes these fields are already set.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_textarea_rows_property_cols = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool. No helper may run after this, because the pools
   * would hand out released handlers.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_write_property_name_filter.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_html_text_size_property.release();
    _jspx_tagPool_html_textarea_rows_property_cols.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_bean_write_property_name.release();
  }

  /**
   * Serves one request: it sets up the page context, writes the page and its tags in order, and
   * always hands the page context back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null so the catch and finally blocks can tell how far setup got before
    // a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the top-level writer so the catch block can clear that writer, whatever out refers to
    // at the moment of failure.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type must be set before getPageContext obtains the writer, so the writer
      // encodes as GBK and the Chinese labels reach the browser intact.
      response.setContentType("text/html; charset=GBK");
      // The arguments mean: no error page URL, a session is required, an 8192-character buffer,
      // and autoflush on. Because of the buffer, output from a failure early in the page can still
      // be discarded in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the session flag passed to getPageContext is true, a session exists here even for
      // a first request.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Writes the head and CSS. fixButton styles an idle tab cell and fixButtonBlur styles the
      // active one; the closing script swaps between these two class names.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n<html>\r\n<head>\r\n<title>工作表</title>\r\n<style>\r\n<!--\r\ndiv.vblk { overflow:visible; width:100pt; background-color:#eeeeee; border:1px solid #99cccc; padding:0pt 0pt 0pt 0pt; }\r\ndiv.vblk table { width:100%; background-color:#99cccc; }\r\ndiv.vblk td { background-color:#eeeeee; word-break:break-all; padding:2pt 4pt 2pt 4pt; }\r\ndiv.vblk .header { background-color:#eeeddd; text-align:center; }\r\ndiv.vblk .center { text-align:center; }\r\ndiv.vblk .title { padding-top:4pt;padding-left:5pt; text-align:right; text-valign:center ;}\r\ndiv.vblk .view { padding-top:4pt;background-color:#ffffff; text-valign:center ;LINE-HEIGHT: 150%}\r\ninputx { behavior:url(/res/input.htc); font-family:宋体; font-size:9pt; padding-top:2px; border:1pt solid #99cccc; text-indent:1px; }\r\nselectx { font-family:宋体; font-size:9pt; }\r\ntextareax { background-color: #FFFFFF; font-family:宋体; font-size:9pt; border:1px #99cccc solid; } \r\nlegend {color: #000000;font-weight: bold}\r\n.fixButton{\r\n\tbackground-color: #ECE9D8; border-left: 1 solid #FFFFFF; border-right: 1 solid #808080; border-top: 1 solid #FFFFFF; border-bottom: 1 solid #808080; FILTER: gray();cursor:hand\r\n");
      out.write("}\r\n.fixButtonBlur{\r\n\tbackground-color: #ECE9D8; border-left: 1 solid #FFFFFF; border-right: 1 solid #808080; border-top: 1 solid #FFFFFF; border-bottom: 1 solid #808080;;cursor:hand\r\n\r\n}\r\nBODY {\r\n\tBORDER-TOP-WIDTH: 0px; PADDING-RIGHT: 0px; PADDING-LEFT: 0px; BORDER-LEFT-WIDTH: 0px; BORDER-BOTTOM-WIDTH: 0px; PADDING-BOTTOM: 0px; MARGIN: 0px; FONT: MessageBox; OVERFLOW: auto; COLOR: buttontext; PADDING-TOP: 0px; HEIGHT: 100%; BORDER-RIGHT-WIDTH: 0px;background-color: #ECE9D8;\r\n}\r\ntable x{\r\n\tBORDER-RIGHT: 2px groove; BORDER-TOP: 2px groove; MARGIN: 10px; BORDER-LEFT: 2px groove; BORDER-BOTTOM: 2px groove\r\n}\r\ntd { font-size: 10pt}\r\n-->\r\n</style>\r\n\r\n\r\n\r\n</head>\r\n\r\n<body>\r\n");
      // Writes the form bean's message above the form. If that tag ends with SKIP_PAGE, the method
      // returns, nothing else is written, and finally still releases the page context.
      if (_jspx_meth_bean_write_0(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      // The whole form, including all nested tags, is written by this single helper; a true result
      // ends the page the same way as above.
      if (_jspx_meth_html_form_0(pageContext))
        return;
      // The script calls setFocus2 first, so the second tab and its table t2 are the ones visible
      // on load. Function declarations are hoisted, so calling before them works. The script sits
      // after the body, so elements b1 to b4 and t1 to t4 already exist. Each setFocusN calls
      // initState, which resets all four tab classes and hides all four tables, then activates
      // exactly one pair.
      out.write("\r\n\r\n</body>\r\n<script>\r\nsetFocus2();\r\nfunction setFocus1() {\r\ninitState()\r\nb1.className=\"fixButtonBlur\";\r\nt1.style.display=\"block\";\r\n}\r\nfunction setFocus2() {\r\ninitState()\r\nb2.className=\"fixButtonBlur\";\r\nt2.style.display=\"block\";\r\n}\r\nfunction setFocus3() {\r\ninitState()\r\nb3.className=\"fixButtonBlur\";\r\nt3.style.display=\"block\";\r\n}\r\nfunction setFocus4() {\r\ninitState()\r\nb4.className=\"fixButtonBlur\";\r\nt4.style.display=\"block\";\r\n}\r\nfunction initState(){\r\nb1.className=\"fixButton\";\r\nb2.className=\"fixButton\";\r\nb3.className=\"fixButton\";\r\nb4.className=\"fixButton\";\r\nt1.style.display=\"none\";\r\nt2.style.display=\"none\";\r\nt3.style.display=\"none\";\r\nt4.style.display=\"none\";\r\n}\r\n</script>\r\n</html>\r\n");
    } catch (Throwable t) {
      // A SkipPageException means a tag asked to stop the page normally. It is swallowed without
      // any error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered output that has not been flushed yet, so an error page does not follow
        // half a form. The check skips this when the writer has no buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getPageContext itself failed, pageContext is null and nothing further is done with
        // the Throwable.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs after normal completion, after the early returns for SKIP_PAGE, and after exceptions.
      // The page context therefore always goes back to the factory, unless the factory itself was
      // never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the message property of sheetActionForm at the top of the body, outside the form, so
   * its parent is null. Because filter is false, the value is written as-is without HTML escaping,
   * so any markup in it reaches the page. The method returns true on SKIP_PAGE; the handler goes
   * back to the pool only on the normal path.
   */
  private boolean _jspx_meth_bean_write_0(PageContext pageContext)
          throws Throwable {
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent(null);
    _jspx_th_bean_write_0.setName("sheetActionForm");
    _jspx_th_bean_write_0.setFilter(false);
    _jspx_th_bean_write_0.setProperty("message");
    // For bean:write, doStartTag does the writing; the tag has no body to evaluate.
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    // SKIP_PAGE from doEndTag is passed upward as true so _jspService stops writing.
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // The handler is returned only here, after it has finished, so the next request can take it
    // from the pool.
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the html:form element with its whole body. Returns true as soon as any nested helper or
   * the form's own end tag reports SKIP_PAGE.
   */
  private boolean _jspx_meth_html_form_0(PageContext pageContext)
          throws Throwable {
    // The writer is read once; every write in the body goes to it, in between the nested helpers'
    // own output.
    JspWriter out = pageContext.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent(null);
    // The form posts to the sheetAction mapping with the query parameter action=savesheetent,
    // using the method set next.
    _jspx_th_html_form_0.setAction("/sheetAction.do?action=savesheetent");
    _jspx_th_html_form_0.setMethod("post");
    // FormTag's start writes the opening form element and makes its bean available to the nested
    // html tags. The body is written only when the start result is not SKIP_BODY.
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      // The body is written once per pass. The loop ends unless doAfterBody asks for
      // EVAL_BODY_AGAIN.
      do {
        // Writes the four tab cells b1 to b4 and opens table t1 with the horizontal-alignment
        // group. Each radio's opening tag is left unclosed, so the next helper can insert
        // "checked" before the ">" written after it.
        out.write("\r\n<TABLE  cellSpacing=1>\r\n  <TBODY>\r\n  <TR>\r\n    <TD class=\"fixButton\" id=b1 onclick=\"setFocus1()\"><IMG src=\"/res/tree2/favicon.gif\" align=absMiddle>&nbsp;布局样式&nbsp;</TD>  \r\n    <TD class=\"fixButton\" id=b2 onclick=\"setFocus2()\"><IMG src=\"/res/tree2/favicon.gif\" align=absMiddle>&nbsp;计算公式&nbsp;</TD>\r\n    <TD class=\"fixButton\" id=b3 onclick=\"setFocus3()\"><IMG src=\"/res/tree2/favicon.gif\" align=absMiddle>&nbsp;数据格式&nbsp;</TD>\r\n    <TD class=\"fixButton\" id=b4 onclick=\"setFocus4()\"><IMG src=\"/res/tree2/favicon.gif\" align=absMiddle>&nbsp;其他&nbsp;</TD>\r\n\r\n</TR></TBODY>\r\n</TABLE>\r\n<table id=t1>\r\n  <tr>\r\n    <td>\r\n<fieldset><legend>对齐方式</legend>   \r\n水平对齐&nbsp;   \r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_align\" value=\"0\" ");
        // A true result means SKIP_PAGE somewhere below. It is passed up unchanged, so the rest of
        // the form and the page are not written.
        if (_jspx_meth_logic_equal_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Closes the value 0 radio and opens the value 1 radio of the same group. This pattern of
        // closing one radio and opening the next repeats for every radio below.
        out.write(">默认\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_align\" value=\"1\" ");
        if (_jspx_meth_logic_equal_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">左对齐\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_align\" value=\"2\" ");
        if (_jspx_meth_logic_equal_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">居中\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_align\" value=\"3\" ");
        if (_jspx_meth_logic_equal_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Starts the vertical-alignment group. It has its own property and radio name, so its
        // selection is independent of the horizontal group.
        out.write(">右对齐&nbsp;&nbsp;<br>\r\n垂直对齐&nbsp;   \r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_valign\" value=\"0\" ");
        if (_jspx_meth_logic_equal_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">默认\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_valign\" value=\"1\" ");
        if (_jspx_meth_logic_equal_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">上对齐\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_valign\" value=\"2\" ");
        if (_jspx_meth_logic_equal_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">居中\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_valign\" value=\"3\" ");
        if (_jspx_meth_logic_equal_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Closes the alignment fieldset and opens the span fieldset; the row-span text field
        // follows.
        out.write(">下对齐&nbsp;&nbsp;<br>\r\n</fieldset> \r\n<br>\r\n<fieldset><legend>跨距</legend>   \r\n行跨距&nbsp;&nbsp;&nbsp;");
        if (_jspx_meth_html_text_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write("&nbsp;&nbsp;&nbsp;&nbsp;<br>\r\n列跨距&nbsp;&nbsp;&nbsp;");
        if (_jspx_meth_html_text_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Closes t1 and opens t2, the formula table that is visible on load.
        out.write("&nbsp;&nbsp;&nbsp;&nbsp;<br>\r\n</fieldset> \r\n    </td>\r\n  </tr>\r\n            \r\n  </table>\r\n\r\n<table id=t2>\r\n  <tr>\r\n    <td>\r\n<fieldset><legend>公式</legend>   \r\n");
        if (_jspx_meth_html_textarea_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Closes t2 and opens t3 with the object-type group, whose radios carry values 0 to 7.
        out.write("\r\n</fieldset>     \r\n</td>\r\n</tr>\r\n</table>\r\n\r\n<table id=t3>\r\n\r\n  <TR>\r\n   <TD>\r\n<fieldset><legend>对象类型</legend>   \r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"0\"  ");
        if (_jspx_meth_logic_equal_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">默认&nbsp;&nbsp;\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"1\"  ");
        if (_jspx_meth_logic_equal_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">文本&nbsp;&nbsp;\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"2\"  ");
        if (_jspx_meth_logic_equal_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">金额&nbsp;&nbsp;\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"3\"  ");
        if (_jspx_meth_logic_equal_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">百分比&nbsp;&nbsp;\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"4\"  ");
        if (_jspx_meth_logic_equal_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // A line break after the value 4 radio puts values 5 to 7 on a second row.
        out.write(">数量&nbsp;&nbsp;<br>\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"5\"  ");
        if (_jspx_meth_logic_equal_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">用户录入数字&nbsp;&nbsp;\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"6\"  ");
        if (_jspx_meth_logic_equal_14((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write(">用户录入文本&nbsp;&nbsp;\r\n   <input type=\"radio\" name=\"dao_audit_sheetent.sheetent_innerobj\" value=\"7\"  ");
        if (_jspx_meth_logic_equal_15((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Closes the type group and opens the object-properties fieldset with height, width and a
        // text area.
        out.write(">下拉筐&nbsp;&nbsp;\r\n</fieldset>  \r\n<br>\r\n<fieldset><legend>对象属性</legend>   \r\n高度");
        if (_jspx_meth_html_text_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n宽度");
        if (_jspx_meth_html_text_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // A bare CRLF is written as two characters before the second text area.
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_textarea_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Table t4 holds only empty cells, so choosing the fourth tab shows an empty area. The
        // hidden fields follow.
        out.write("\r\n</fieldset>  \r\n\r\n   </TD>\r\n  </TR>\r\n\r\n  </table>\r\n  \r\n  <table id=t4>\r\n  <tr>\r\n    <td></td>\r\n  </tr>\r\n  <TR>\r\n   <TD></TD>\r\n   <TD></TD>\r\n  </TR>\r\n  <TR>\r\n   <TD></TD>\r\n   <TD></TD>\r\n  </TR>\r\n  </table>  \r\n  <br>\r\n  ");
        if (_jspx_meth_html_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // This input is written as raw markup. Its value comes from the bean:write helper called
        // next, so the sheet id is posted under both dao_audit_sheet.sheet_id and
        // dao_audit_sheetent.sheet_id.
        out.write("\r\n  <input type=hidden name=dao_audit_sheetent.sheet_id value=\"");
        if (_jspx_meth_bean_write_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // Closes the value attribute and the raw hidden input that the bean:write helper just
        // filled.
        out.write("\">  \r\n  ");
        if (_jspx_meth_html_hidden_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n  ");
        if (_jspx_meth_html_hidden_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n  ");
        if (_jspx_meth_html_hidden_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n  ");
        if (_jspx_meth_html_hidden_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return true;
        // The submit button posts the form. The cancel button only closes the browser window and
        // sends nothing.
        out.write("\r\n  <table width=\"400\">\r\n  <tr>\r\n    <td align=\"center\"><input type=\"submit\" value=\"确 定\">&nbsp;&nbsp;&nbsp;&nbsp;<input type=\"button\" value=\"取 消\" onclick=\"javascript:window.close();\"></td>\r\n  </tr>\r\n  </table> \r\n");
        // For a form tag this normally ends the loop after one pass; the check still honours
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag writes the closing form element; a SKIP_PAGE result is passed upward as true.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // The form handler goes back to its pool only when the page continues.
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Adds "checked" to the value 0 horizontal-alignment radio when sheetActionForm's nested
   * property dao_audit_sheetent.sheetent_align equals "0". The parent is set to the form tag so
   * the handler knows it is nested inside it. For example, a stored value of 0 writes "checked"
   * here and in none of the other three helpers of this group.
   */
  private boolean _jspx_meth_logic_equal_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(pageContext);
    _jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_0.setValue("0");
    _jspx_th_logic_equal_0.setProperty("dao_audit_sheetent.sheetent_align");
    _jspx_th_logic_equal_0.setName("sheetActionForm");
    // When the property and value differ, doStartTag returns SKIP_BODY and nothing is written. The
    // radio then stays unselected.
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      // Each pass writes "checked"; the loop repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE is passed upward. In that case the handler is not returned to the pool.
    if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // The same pool supplies the next logic:equal helper, which reconfigures every attribute
    // before it runs.
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Same check for value "1", the left-aligned radio. A single property value can equal at most
   * one of "0" to "3", so at most one radio in this group is checked.
   */
  private boolean _jspx_meth_logic_equal_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(pageContext);
    _jspx_th_logic_equal_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_1.setValue("1");
    _jspx_th_logic_equal_1.setProperty("dao_audit_sheetent.sheetent_align");
    _jspx_th_logic_equal_1.setName("sheetActionForm");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
    return false;
  }

  /**
   * Same check for value "2", the centered radio. For example, sheetent_align of 2 fails the
   * checks for "0" and "1", passes here and fails the one for "3".
   */
  private boolean _jspx_meth_logic_equal_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_2 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_2.setPageContext(pageContext);
    _jspx_th_logic_equal_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_2.setValue("2");
    _jspx_th_logic_equal_2.setProperty("dao_audit_sheetent.sheetent_align");
    _jspx_th_logic_equal_2.setName("sheetActionForm");
    int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
    if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
    return false;
  }

  /**
   * Same check for value "3", the right-aligned radio. If the property holds something outside 0
   * to 3, none of the four helpers writes "checked", and the group shows no selection.
   */
  private boolean _jspx_meth_logic_equal_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_3 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_3.setPageContext(pageContext);
    _jspx_th_logic_equal_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_3.setValue("3");
    _jspx_th_logic_equal_3.setProperty("dao_audit_sheetent.sheetent_align");
    _jspx_th_logic_equal_3.setName("sheetActionForm");
    int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
    if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
    return false;
  }

  /**
   * Starts the vertical group with value "0" against dao_audit_sheetent.sheetent_valign. For
   * example, align 1 with valign 3 checks the second horizontal radio and the fourth vertical one.
   */
  private boolean _jspx_meth_logic_equal_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_4 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_4.setPageContext(pageContext);
    _jspx_th_logic_equal_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_4.setValue("0");
    _jspx_th_logic_equal_4.setProperty("dao_audit_sheetent.sheetent_valign");
    _jspx_th_logic_equal_4.setName("sheetActionForm");
    int _jspx_eval_logic_equal_4 = _jspx_th_logic_equal_4.doStartTag();
    if (_jspx_eval_logic_equal_4 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_4);
    return false;
  }

  /**
   * Value "1" of the vertical group, the top-aligned radio.
   */
  private boolean _jspx_meth_logic_equal_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_5 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_5.setPageContext(pageContext);
    _jspx_th_logic_equal_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_5.setValue("1");
    _jspx_th_logic_equal_5.setProperty("dao_audit_sheetent.sheetent_valign");
    _jspx_th_logic_equal_5.setName("sheetActionForm");
    int _jspx_eval_logic_equal_5 = _jspx_th_logic_equal_5.doStartTag();
    if (_jspx_eval_logic_equal_5 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_5);
    return false;
  }

  /**
   * Value "2" of the vertical group, the centered radio.
   */
  private boolean _jspx_meth_logic_equal_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_6 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_6.setPageContext(pageContext);
    _jspx_th_logic_equal_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_6.setValue("2");
    _jspx_th_logic_equal_6.setProperty("dao_audit_sheetent.sheetent_valign");
    _jspx_th_logic_equal_6.setName("sheetActionForm");
    int _jspx_eval_logic_equal_6 = _jspx_th_logic_equal_6.doStartTag();
    if (_jspx_eval_logic_equal_6 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_6);
    return false;
  }

  /**
   * Value "3" of the vertical group, the bottom-aligned radio, which closes that group.
   */
  private boolean _jspx_meth_logic_equal_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_7 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_7.setPageContext(pageContext);
    _jspx_th_logic_equal_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_7.setValue("3");
    _jspx_th_logic_equal_7.setProperty("dao_audit_sheetent.sheetent_valign");
    _jspx_th_logic_equal_7.setName("sheetActionForm");
    int _jspx_eval_logic_equal_7 = _jspx_th_logic_equal_7.doStartTag();
    if (_jspx_eval_logic_equal_7 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_7);
    return false;
  }

  /**
   * Writes a text input for the nested property dao_audit_sheetent.sheetent_rowspan. No bean name
   * is set, so the tag reads from the bean the enclosing form exposed. The input is named by the
   * same property path, so posting it fills the same nested property. A size of 20 sets the
   * display width, not a length limit.
   */
  private boolean _jspx_meth_html_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(pageContext);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("dao_audit_sheetent.sheetent_rowspan");
    _jspx_th_html_text_0.setSize("20");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Same kind of input for dao_audit_sheetent.sheetent_colspan, placed under the row-span field.
   */
  private boolean _jspx_meth_html_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_1.setPageContext(pageContext);
    _jspx_th_html_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("dao_audit_sheetent.sheetent_colspan");
    _jspx_th_html_text_1.setSize("20");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Writes a 5-row, 51-column text area for dao_audit_sheetent.sheetent_formula, with the bean's
   * current value as its content. It is the only field in t2.
   */
  private boolean _jspx_meth_html_textarea_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:textarea
    org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_0 = (org.apache.struts.taglib.html.TextareaTag) _jspx_tagPool_html_textarea_rows_property_cols.get(org.apache.struts.taglib.html.TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(pageContext);
    _jspx_th_html_textarea_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_0.setRows("5");
    _jspx_th_html_textarea_0.setCols("51");
    _jspx_th_html_textarea_0.setProperty("dao_audit_sheetent.sheetent_formula");
    int _jspx_eval_html_textarea_0 = _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_textarea_rows_property_cols.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  /**
   * Starts the object-type group: helpers 8 to 15 compare dao_audit_sheetent.sheetent_innerobj
   * with "0" to "7", so helper N tests value N minus 8. This one marks value 0.
   */
  private boolean _jspx_meth_logic_equal_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_8 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_8.setPageContext(pageContext);
    _jspx_th_logic_equal_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_8.setValue("0");
    _jspx_th_logic_equal_8.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_8.setName("sheetActionForm");
    int _jspx_eval_logic_equal_8 = _jspx_th_logic_equal_8.doStartTag();
    if (_jspx_eval_logic_equal_8 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_8);
    return false;
  }

  /**
   * Marks the value 1 radio of the object-type group.
   */
  private boolean _jspx_meth_logic_equal_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_9 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_9.setPageContext(pageContext);
    _jspx_th_logic_equal_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_9.setValue("1");
    _jspx_th_logic_equal_9.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_9.setName("sheetActionForm");
    int _jspx_eval_logic_equal_9 = _jspx_th_logic_equal_9.doStartTag();
    if (_jspx_eval_logic_equal_9 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_9);
    return false;
  }

  /**
   * Marks the value 2 radio of the object-type group.
   */
  private boolean _jspx_meth_logic_equal_10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_10 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_10.setPageContext(pageContext);
    _jspx_th_logic_equal_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_10.setValue("2");
    _jspx_th_logic_equal_10.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_10.setName("sheetActionForm");
    int _jspx_eval_logic_equal_10 = _jspx_th_logic_equal_10.doStartTag();
    if (_jspx_eval_logic_equal_10 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_10);
    return false;
  }

  /**
   * Marks the value 3 radio of the object-type group.
   */
  private boolean _jspx_meth_logic_equal_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_11 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_11.setPageContext(pageContext);
    _jspx_th_logic_equal_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_11.setValue("3");
    _jspx_th_logic_equal_11.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_11.setName("sheetActionForm");
    int _jspx_eval_logic_equal_11 = _jspx_th_logic_equal_11.doStartTag();
    if (_jspx_eval_logic_equal_11 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_11);
    return false;
  }

  /**
   * Marks the value 4 radio, the last one on the first row of the group.
   */
  private boolean _jspx_meth_logic_equal_12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_12 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_12.setPageContext(pageContext);
    _jspx_th_logic_equal_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_12.setValue("4");
    _jspx_th_logic_equal_12.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_12.setName("sheetActionForm");
    int _jspx_eval_logic_equal_12 = _jspx_th_logic_equal_12.doStartTag();
    if (_jspx_eval_logic_equal_12 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_12.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_12.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_12);
    return false;
  }

  /**
   * Marks the value 5 radio. For example, sheetent_innerobj of 5 is matched only here, since 13
   * minus 8 is 5.
   */
  private boolean _jspx_meth_logic_equal_13(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_13 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_13.setPageContext(pageContext);
    _jspx_th_logic_equal_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_13.setValue("5");
    _jspx_th_logic_equal_13.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_13.setName("sheetActionForm");
    int _jspx_eval_logic_equal_13 = _jspx_th_logic_equal_13.doStartTag();
    if (_jspx_eval_logic_equal_13 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_13.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_13.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_13);
    return false;
  }

  /**
   * Marks the value 6 radio of the object-type group.
   */
  private boolean _jspx_meth_logic_equal_14(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_14 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_14.setPageContext(pageContext);
    _jspx_th_logic_equal_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_14.setValue("6");
    _jspx_th_logic_equal_14.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_14.setName("sheetActionForm");
    int _jspx_eval_logic_equal_14 = _jspx_th_logic_equal_14.doStartTag();
    if (_jspx_eval_logic_equal_14 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_14.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_14.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_14);
    return false;
  }

  /**
   * Marks the value 7 radio, which ends the object-type group.
   */
  private boolean _jspx_meth_logic_equal_15(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_15 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_15.setPageContext(pageContext);
    _jspx_th_logic_equal_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_15.setValue("7");
    _jspx_th_logic_equal_15.setProperty("dao_audit_sheetent.sheetent_innerobj");
    _jspx_th_logic_equal_15.setName("sheetActionForm");
    int _jspx_eval_logic_equal_15 = _jspx_th_logic_equal_15.doStartTag();
    if (_jspx_eval_logic_equal_15 != Tag.SKIP_BODY) {
      do {
        out.write("checked");
        int evalDoAfterBody = _jspx_th_logic_equal_15.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_15.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_15);
    return false;
  }

  /**
   * Text input for dao_audit_sheetent.sheetent_height, 20 characters wide, read from the form's
   * bean.
   */
  private boolean _jspx_meth_html_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_2 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_2.setPageContext(pageContext);
    _jspx_th_html_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_2.setProperty("dao_audit_sheetent.sheetent_height");
    _jspx_th_html_text_2.setSize("20");
    int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
    if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_2);
    return false;
  }

  /**
   * Text input for dao_audit_sheetent.sheetent_width, written right after the height field.
   */
  private boolean _jspx_meth_html_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_3 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_3.setPageContext(pageContext);
    _jspx_th_html_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_3.setProperty("dao_audit_sheetent.sheetent_width");
    _jspx_th_html_text_3.setSize("20");
    int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
    if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_3);
    return false;
  }

  /**
   * Second 5-by-51 text area, bound to dao_audit_sheetent.sheetobj_text. It shares its pool with
   * the formula area because both set the same attributes.
   */
  private boolean _jspx_meth_html_textarea_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:textarea
    org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_1 = (org.apache.struts.taglib.html.TextareaTag) _jspx_tagPool_html_textarea_rows_property_cols.get(org.apache.struts.taglib.html.TextareaTag.class);
    _jspx_th_html_textarea_1.setPageContext(pageContext);
    _jspx_th_html_textarea_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_1.setRows("5");
    _jspx_th_html_textarea_1.setCols("51");
    _jspx_th_html_textarea_1.setProperty("dao_audit_sheetent.sheetobj_text");
    int _jspx_eval_html_textarea_1 = _jspx_th_html_textarea_1.doStartTag();
    if (_jspx_th_html_textarea_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_textarea_rows_property_cols.reuse(_jspx_th_html_textarea_1);
    return false;
  }

  /**
   * Hidden field for dao_audit_sheet.sheet_id, a different nested bean from the dao_audit_sheetent
   * fields around it. Its name and value round-trip so the save request carries the sheet id.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("dao_audit_sheet.sheet_id");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes sheetActionForm's dao_audit_sheet.sheet_id into the value attribute of the raw hidden
   * input opened just before. Filter is not set here, so the Struts default of escaping HTML
   * applies, which keeps quotes from breaking the attribute. It uses the unfiltered-attribute
   * pool.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_1.setName("sheetActionForm");
    _jspx_th_bean_write_1.setProperty("dao_audit_sheet.sheet_id");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Hidden field carrying dao_audit_sheetent.sheetent_id back to the save action unchanged.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(pageContext);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("dao_audit_sheetent.sheetent_id");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Hidden field for dao_audit_sheetent.sheetent_horizontal. The page offers no visible control
   * for it, so the posted value is the one the bean held.
   */
  private boolean _jspx_meth_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(pageContext);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("dao_audit_sheetent.sheetent_horizontal");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Hidden field for dao_audit_sheetent.sheetent_vertical. Like the horizontal value, it
   * round-trips without a visible control.
   */
  private boolean _jspx_meth_html_hidden_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(pageContext);
    _jspx_th_html_hidden_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_3.setProperty("dao_audit_sheetent.sheetent_vertical");
    int _jspx_eval_html_hidden_3 = _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Hidden field for viewMode, a top-level property of the form bean rather than a nested one.
   * This is the last tag inside the form before the buttons.
   */
  private boolean _jspx_meth_html_hidden_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_4 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(pageContext);
    _jspx_th_html_hidden_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_4.setProperty("viewMode");
    int _jspx_eval_html_hidden_4 = _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_4);
    return false;
  }
}
