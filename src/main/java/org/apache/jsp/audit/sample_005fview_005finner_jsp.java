/*
 * Renders the voucher sampling sheet for one account as an HTML page, reading every value from the
 * Struts form bean named sampleActionForm. The page holds an account header, money totals, the
 * review-content list, a sampling-parameter form, and a table of sampled entries with one check
 * column per review item, then browser script that posts check flags and commands back to
 * /sampleAction.do. _jspInit builds the tag handler pools, _jspService borrows and returns
 * handlers while writing markup in page order, and each private helper renders one tag, returning
 * true when the page must stop. _jspDestroy releases the pools.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.util.Constants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for this page: HttpJspBase routes each request to _jspService, and JspSourceDependent
 * lets the container ask which tag library descriptors the page relies on. All request state lives
 * in locals and the page context, so the only instance state is the handler pools, which every
 * request shares.
 */
public final class sample_005fview_005finner_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the four tag library descriptors used by the page (Struts logic, bean and html, plus
   * the application library), filled once when the class loads and handed to the container through
   * getDependants.
   */
  private static java.util.Vector _jspx_dependants;
  static {
    // Initial capacity 4 matches the four paths added below, so the vector never grows.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * One pool per tag and attribute combination; the suffix after _jspx_tagPool_ names the tag,
   * then its attributes in sorted order. A handler borrowed with get() is set up, run, then handed
   * back with reuse(), so one pool serves many helper methods, such as the pool for bean:write
   * with name and property, which serves every bean:write on the page.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_blankpage_scrollId;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleId_property_onchange_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleId_size_property_onblur_name_maxlength;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_stringCut_length;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;

  /**
   * Returns the shared static vector itself, so a caller that changed it would change what every
   * later call sees.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates every pool from the servlet configuration; this has to run before the first
   * _jspService call, because rendering calls get() on these fields and would fail on a null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_blankpage_scrollId = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleId_property_onchange_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleId_size_property_onblur_name_maxlength = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_stringCut_length = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken out of service; no request
   * may render after this, since the pools no longer hold usable handlers.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_blankpage_scrollId.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_html_select_styleId_property_onchange_name.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_options_property_name.release();
    _jspx_tagPool_html_text_styleId_size_property_onblur_name_maxlength.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_app_stringCut_length.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
  }

  /**
   * Writes the whole page in document order. Each nested tag follows the same pattern: borrow a
   * handler, set page context, parent and attributes, call doStartTag, run the body loop while
   * doAfterBody asks for another pass, call doEndTag, then return the handler. A SKIP_PAGE result
   * anywhere, including from a helper that returns true, makes this method return at once, and the
   * finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Keeps the top-level writer, because out is swapped for a BodyContent whenever a tag buffers
    // its body; the catch block needs the real page writer to clear and report errors.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The page text includes Chinese labels, so the response is declared as GBK-encoded HTML
      // before any output is written.
      response.setContentType("text/html; charset=GBK");
      // Page context arguments: errors are forwarded to /fatalerror.jsp, a session is joined or
      // created, output is buffered in 8192 characters, and the buffer flushes automatically when
      // full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_define_0.setPageContext(pageContext);
      _jspx_th_define_0.setParent(null);
      // bean:define reads sampleActionForm.contentnum and stores it under the page attribute
      // defNum, which findAttribute then fetches by searching page, request, session and
      // application scopes in turn.
      _jspx_th_define_0.setId("defNum");
      _jspx_th_define_0.setName("sampleActionForm");
      _jspx_th_define_0.setProperty("contentnum");
      int _jspx_eval_define_0 = _jspx_th_define_0.doStartTag();
      // A SKIP_PAGE answer from doEndTag ends rendering here; the handler is then not returned to
      // its pool.
      if (_jspx_th_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_define_0);
      java.lang.Object defNumAttr = null;
      defNumAttr = (java.lang.Object) pageContext.findAttribute("defNum");
      out.write('\r');
      out.write('\n');
      // contentnum must be a non-null Integer, or the cast fails and the error goes to the error
      // page. defNum is the number of review-item columns and drives three things that must agree:
      // the numbered header cells, the colspan of hidden detail rows (defNum plus 3) and the
      // script variable NUM. With defNum 5 the header gets cells 1 to 5 and hidden rows span 8
      // columns.
      int defNum = ((Integer) defNumAttr).intValue();
      out.write("\r\n\r\n");
      // html:html
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_0.setPageContext(pageContext);
      _jspx_th_html_0.setParent(null);
      // html:html writes the opening and closing html element; its body holds the head and the
      // whole visible page, and the script block is written after doEndTag closes it.
      int _jspx_eval_html_0 = _jspx_th_html_0.doStartTag();
      if (_jspx_eval_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // Renders the application's head-include tag inside head; if that tag ends the page,
          // nothing more is written.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_0, pageContext))
            return;
          out.write("\r\n<title>抽凭表</title>\r\n<base target=\"_self\">\r\n</head>\r\n\r\n");
          // app:blankpage
          com.brinolor.ask.base.taglib.BlankPageTag _jspx_th_app_blankpage_0 = (com.brinolor.ask.base.taglib.BlankPageTag) _jspx_tagPool_app_blankpage_scrollId.get(com.brinolor.ask.base.taglib.BlankPageTag.class);
          _jspx_th_app_blankpage_0.setPageContext(pageContext);
          _jspx_th_app_blankpage_0.setParent(_jspx_th_html_0);
          // The scroll id names this page to the blank-page tag, which wraps everything between
          // the head and the closing html element.
          _jspx_th_app_blankpage_0.setScrollId("sample_view_inner");
          int _jspx_eval_app_blankpage_0 = _jspx_th_app_blankpage_0.doStartTag();
          if (_jspx_eval_app_blankpage_0 != Tag.SKIP_BODY) {
            // When doStartTag asks for buffering rather than direct inclusion, the body is written
            // into a fresh BodyContent that the tag can read; out now points at that buffer until
            // popBody below puts the page writer back.
            if (_jspx_eval_app_blankpage_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_blankpage_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_blankpage_0.doInitBody();
            }
            do {
              // The drag handler builds a URL back to this server, using the host name the browser
              // asked for and a fixed port 335, and asks the Excel document the page was opened
              // from to add a web query on that URL at the active cell. Dropping anywhere other
              // than an Excel document shows a message and stops.
              out.write("\r\n\r\n<script language=\"JavaScript\" src=\"/res/DragSource.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/account_text.js\"></script>\r\n\r\n<style>\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:25px; cursor:hand; }\r\n</style>\r\n\r\n\r\n<script language=\"VBScript\">\r\nFunction handleDragEndExcel()\r\n    sURL=\"http://");
              // Taken from the request at render time, so the query URL uses whatever host name
              // the client reached the server by.
              out.print(request.getServerName());
              out.write(":335/sampleAction.do?action=toExcel&account_code=");
              if (_jspx_meth_bean_write_0(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("\"\r\n\r\n    set oFramer = window.dialogArguments\r\n    if oFramer.DocType <> \"excel\" then\r\n        Msgbox \"只能拖拽到 Excel 文档里！\"\r\n        exit function\r\n    end if\r\n\r\n    set oDoc = oFramer.ActiveDocument\r\n    set oApp = oDoc.Application\r\n    set oSheet = oApp.ActiveSheet\r\n\r\n    set wLink = oSheet.QueryTables.Add(\"URL;\"+sURL,oApp.ActiveCell)\r\n    wLink.Name = \"test\"\r\n    wLink.FieldNames = True\r\n    wLink.RowNumbers = False\r\n    wLink.FillAdjacentFormulas = False\r\n    wLink.PreserveFormatting = False\r\n    wLink.RefreshOnFileOpen = False\r\n    wLink.BackgroundQuery = True\r\n    'wLink.RefreshStyle = xlOverwriteCells\r\n    wLink.SavePassword = False\r\n    wLink.SaveData = True\r\n    wLink.AdjustColumnWidth = True\r\n    wLink.RefreshPeriod = 0\r\n    wLink.WebSelectionType = xlAllTables\r\n    wLink.WebPreFormattedTextToColumns = True\r\n    wLink.WebConsecutiveDelimitersAsOne = True\r\n    wLink.WebSingleBlockTextImport = False\r\n    wLink.WebDisableDateRecognition = False\r\n    'wLink.AdjustColumnWidth = False\r\n    wLink.Refresh False\r\n");
              // The drag cell dragTD starts the export on ondragend; it only becomes draggable
              // once setDragObject(dragTD) runs at the very end of the page script.
              out.write("End Function\r\n</script>\r\n\r\n<div align=\"center\">\r\n\r\n\r\n<br>\r\n<table  width=\"95%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"2\" bgcolor=\"#FFFFFF\">\r\n<tr bgcolor=\"eeeeee\" >\r\n  <td width=\"30%\" align=\"center\" style=\"cursor:move\" id=\"dragTD\" ondragend=\"handleDragEndExcel()\" title=\"拖拽本抽凭表到Excel\">\r\n    ");
              // Prints the shared drag symbol constant ahead of the account label so the drag
              // handle is visible in the cell.
              out.print(Constants.DRAG_SYMBOL);
              out.write(" 企业科目：【");
              // Account code inside the brackets, immediately followed by the account path; no
              // space is written between them.
              if (_jspx_meth_bean_write_1(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write('】');
              if (_jspx_meth_bean_write_2(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("\r\n  </td>\r\n\r\n  <td width=\"30%\" align=\"center\">科目属性：\r\n   ");
              if (_jspx_meth_bean_write_3(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("\r\n  </td>\r\n\r\n  <td width=\"40%\" align=\"left\">&nbsp;&nbsp;&nbsp;选择科目：\r\n  <input type=\"text\" id=\"newAccountCode\" name=\"newAccountCode\" size=\"12\"  maxlength=\"12\" onclick=\"onPopDivClick('");
              // The range value becomes a single-quoted string argument of onPopDivClick in the
              // account selector's onclick handler.
              if (_jspx_meth_bean_write_4(_jspx_th_app_blankpage_0, pageContext))
                return;
              // Totals table: the third row holds population debit and credit, sampled debit and
              // credit, and adjustment debit and credit, in that order, filled by bean_write
              // helpers 5 to 10.
              out.write("');\" onkeydown=\"onKeyDownEvent();\" onkeyup=\"onKeyUpEvent();\">\r\n  <input type=\"button\" name=\"s\" value=\"进入\" onclick=\"onChangeAccount();\">\r\n  </td>\r\n</tr>\r\n</table>\r\n<br>\r\n\r\n<table width=\"95%\"  border=\"1px\" borderColor=\"#99cccc\" align=\"center\" cellpadding=\"2\" cellspacing=\"0\">\r\n <tr bgcolor=\"eeebbb\" >\r\n  <td colspan=\"2\" align=\"center\" nowrap>总体金额</td>\r\n  <td colspan=\"2\" align=\"center\" nowrap>已选样本金额</td>\r\n  <td colspan=\"2\" align=\"center\" nowrap>\r\n  调整额\r\n  \r\n  </td>\r\n </tr>\r\n <tr align=\"center\">\r\n  <td nowrap>借方</td>\r\n  <td nowrap>贷方</td>\r\n  <td nowrap>借方</td>\r\n  <td nowrap>贷方</td>\r\n  <td nowrap>借方</td>\r\n  <td nowrap>贷方</td>\r\n </tr>\r\n <tr align=\"center\">\r\n  <td nowrap align=\"right\">");
              if (_jspx_meth_bean_write_5(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("</td>\r\n  <td nowrap align=\"right\">");
              if (_jspx_meth_bean_write_6(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("</td>\r\n  <td nowrap align=\"right\">");
              if (_jspx_meth_bean_write_7(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("</td>\r\n  <td nowrap align=\"right\">");
              if (_jspx_meth_bean_write_8(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("</td>\r\n  <td nowrap align=\"right\"><span id=\"span_adjust_debit\">");
              // The adjustment amounts sit in spans with fixed ids so onCalculateDone can
              // overwrite them with fields 4 and 5 of the calculate response without reloading the
              // page.
              if (_jspx_meth_bean_write_9(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("</span></td>\r\n  <td nowrap align=\"right\"><span id=\"span_adjust_credit\">");
              if (_jspx_meth_bean_write_10(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("</span></td>\r\n </tr>\r\n</table>\r\n\r\n<br>\r\n");
              // html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
              // First form on the page, posting to action=updateContent. The script addresses
              // forms by position, so this one is document.forms[0]; its hidden account_code and
              // showTool fields are read when the script loads, and adding a form above it would
              // shift every forms index the script uses.
              _jspx_th_html_form_0.setPageContext(pageContext);
              _jspx_th_html_form_0.setParent(_jspx_th_app_blankpage_0);
              _jspx_th_html_form_0.setAction("/sampleAction.do?action=updateContent");
              _jspx_th_html_form_0.setMethod("post");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write('\r');
                  out.write('\n');
                  // Four hidden fields bound to the form bean: itemtop_id, account_code, showTool
                  // and modelGuid. The script reads forms[0].account_code and forms[0].showTool.
                  if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, pageContext))
                    return;
                  // The header link to the content editor carries the account code and model id as
                  // query values written by the next two helpers.
                  out.write("\r\n<table width=\"95%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr>\r\n    <td></td>\r\n    <td align=\"right\">\r\n\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td colspan=\"2\">\r\n        <table  width=\"100%\" border=\"1px\" borderColor=\"#99cccc\" align=\"center\" cellpadding=\"2\" cellspacing=\"0\">\r\n        <tr bgcolor=\"#eeebbb\">\r\n        <td align=\"center\">序号</td>\r\n        <td align=\"center\">审查内容 [<a href=\"/sampleAction.do?action=view_content&account_code=");
                  if (_jspx_meth_bean_write_11(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("&modelGuid=");
                  if (_jspx_meth_bean_write_12(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\">修改</a>]</td>\r\n        </tr>\r\n        ");
                  // Row counter for the content list, starting at 1 and incremented once per
                  // element, so with three contents the rows read 1, 2 and 3; it is declared
                  // inside the form body, so a repeated form body would restart numbering at 1.
                  int rowId = 1;
                  out.write("\r\n        ");
                  // logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_iterate_0.setPageContext(pageContext);
                  _jspx_th_iterate_0.setParent(_jspx_th_html_form_0);
                  // Iterates sampleActionForm.dat2List, exposing each element under contentList,
                  // which bean_write_13 reads; an empty list makes doStartTag skip the body,
                  // leaving only the header row.
                  _jspx_th_iterate_0.setId("contentList");
                  _jspx_th_iterate_0.setName("sampleActionForm");
                  _jspx_th_iterate_0.setProperty("dat2List");
                  int _jspx_eval_iterate_0 = _jspx_th_iterate_0.doStartTag();
                  if (_jspx_eval_iterate_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_iterate_0.doInitBody();
                    }
                    java.lang.Object contentList = null;
                    // The local copy of the current element is refreshed after every pass so it
                    // tracks the attribute the iterate tag sets.
                    contentList = (java.lang.Object) pageContext.findAttribute("contentList");
                    do {
                      out.write("\r\n        <tr>\r\n        <td align=\"center\" width=\"10%\">");
                      out.print(rowId++);
                      out.write("</td>\r\n        <td width=\"90%\" style=\"word-break:break-all\">");
                      if (_jspx_meth_bean_write_13(_jspx_th_iterate_0, pageContext))
                        return;
                      out.write("</td>\r\n        </tr>\r\n        ");
                      // doAfterBody moves the iterator to the next element and answers
                      // EVAL_BODY_AGAIN while elements remain; any other answer ends the loop.
                      int evalDoAfterBody = _jspx_th_iterate_0.doAfterBody();
                      contentList = (java.lang.Object) pageContext.findAttribute("contentList");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // popBody only when pushBody ran, so the writer stack stays balanced;
                    // otherwise later output would go into the iterate tag's buffer.
                    if (_jspx_eval_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_iterate_0);
                  out.write("\r\n        </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n");
                } while (_jspx_th_html_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
              out.write("\r\n\r\n<br>\r\n\r\n");
              // html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_1 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
              // Second form, document.forms[2 - 1] in script terms, that is forms[1]; it posts to
              // /sampleAction.do with no query, so the hidden action field chooses the operation,
              // which onAdjustLevel sets to adjustLevel and onTakeClick sets to take.
              _jspx_th_html_form_1.setPageContext(pageContext);
              _jspx_th_html_form_1.setParent(_jspx_th_app_blankpage_0);
              _jspx_th_html_form_1.setAction("/sampleAction.do");
              _jspx_th_html_form_1.setMethod("post");
              int _jspx_eval_html_form_1 = _jspx_th_html_form_1.doStartTag();
              if (_jspx_eval_html_form_1 != Tag.SKIP_BODY) {
                do {
                  out.write('\r');
                  out.write('\n');
                  // Hidden fields account_code, modelGuid, action and s_num, in that order;
                  // calculate reads forms[1].modelGuid and onTakeClick writes forms[1].s_num.
                  if (_jspx_meth_html_hidden_4(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_html_hidden_5(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_html_hidden_6(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_html_hidden_7(_jspx_th_html_form_1, pageContext))
                    return;
                  // Sampling-parameter table: confidence, materiality, estimated remaining
                  // deviation, then counts for population, selected, processed, suggested extra
                  // and actual extra draw.
                  out.write("\r\n\r\n<table width=\"95%\"  border=\"1px\" borderColor=\"#99cccc\" align=\"center\" cellpadding=\"2\" cellspacing=\"0\">\r\n <tr bgcolor=\"eeebbb\" >\r\n  <td colspan=\"3\" align=\"center\" nowrap>检查目标</td>\r\n  <td colspan=\"5\" align=\"center\" nowrap>样本数量</td>\r\n </tr>\r\n <tr align=\"center\">\r\n  <td nowrap>置信度</td>\r\n  <td nowrap>重要性水平</td>\r\n  <td nowrap>测算的剩余偏差</td>\r\n  <td nowrap>总体</td>\r\n  <td nowrap>已选</td>\r\n  <td nowrap>已处理</td>\r\n  <td nowrap>建议再抽取</td>\r\n  <td nowrap>实际再抽取</td>\r\n </tr>\r\n <tr align=\"center\">\r\n  <td nowrap>");
                  //  bean:define
                  org.apache.struts.taglib.bean.DefineTag _jspx_th_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                  _jspx_th_define_1.setPageContext(pageContext);
                  _jspx_th_define_1.setParent(_jspx_th_html_form_1);
                  // Copies the list of confidence levels s_believelevels into the page attribute
                  // believeList; the select below draws its options from the same form property
                  // directly.
                  _jspx_th_define_1.setId("believeList");
                  _jspx_th_define_1.setName("sampleActionForm");
                  _jspx_th_define_1.setProperty("s_believelevels");
                  int _jspx_eval_define_1 = _jspx_th_define_1.doStartTag();
                  if (_jspx_th_define_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_define_1);
                  java.lang.Object believeList = null;
                  believeList = (java.lang.Object) pageContext.findAttribute("believeList");
                  out.write("\r\n      ");
                  // Confidence select bound to s_believelevel; changing it calls onAdjustLevel.
                  if (_jspx_meth_html_select_0(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("\r\n  </td>\r\n  <td nowrap>");
                  // Materiality text field bound to s_importantlevel; leaving it calls
                  // onAdjustLevel, which submits only when the pair differs from the values loaded
                  // with the page.
                  if (_jspx_meth_html_text_0(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("</td>\r\n  <td nowrap>&nbsp;<span id=\"span_result1\">");
                  // span_result1 holds the estimated deviation; onCalculateDone replaces it with
                  // the second field of the calculate response.
                  if (_jspx_meth_bean_write_14(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("</span></td>\r\n  <td nowrap>");
                  if (_jspx_meth_bean_write_15(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("</td>\r\n  <td nowrap>");
                  if (_jspx_meth_bean_write_16(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("</td>\r\n  <td nowrap><span id=\"span_deal_count\">");
                  // span_deal_count holds the processed count; onCalculateDone replaces it with
                  // the first response field.
                  if (_jspx_meth_bean_write_17(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("</span></td>\r\n  <td nowrap>&nbsp;<span id=\"span_result2\">");
                  // span_result2 holds the suggested extra draw, replaced by the third response
                  // field.
                  if (_jspx_meth_bean_write_18(_jspx_th_html_form_1, pageContext))
                    return;
                  // ad_num starts with s_num; onCalculateDone later sets it to the suggested
                  // count, or to empty when that count is 0, and onTakeClick submits it.
                  out.write("</span></td>\r\n  <td nowrap><input id=\"ad_num\" type=\"text\" name=\"ad_num\" size=\"3\" maxlength=\"3\" value=\"");
                  if (_jspx_meth_bean_write_19(_jspx_th_html_form_1, pageContext))
                    return;
                  out.write("\"> <input type=\"button\" name=\"Submit\" value=\"抽\" onclick=\"onTakeClick();return false;\"></td>\r\n </tr>\r\n</table>\r\n");
                } while (_jspx_th_html_form_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_html_form_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_1);
              // Entry table header: six fixed columns (date, voucher number, summary, account,
              // debit, credit), then defNum numbered review columns, then select-all, adjust and
              // remove.
              out.write("\r\n\r\n<br>\r\n\r\n<table  width=\"95%\" border=\"1px\" borderColor=\"#99cccc\" align=\"center\" cellpadding=\"2\" cellspacing=\"0\" id=\"EntryTable\">\r\n  <tr align=\"center\">\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\" width=\"80\">凭证日期</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\" width=\"60\">凭证号</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\" width=\"100\">摘要</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\" width=\"100\">科目代码及名称</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\">借方金额</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\">贷方金额</td>\r\n    ");
              // Numbered header cells run 1 to defNum; with defNum 3 the header has 6 + 3 + 3 = 12
              // cells. With defNum 0 or less no numbered cells are written.
              for (int ii=0; ii<defNum; ii++) {
                out.println("<td   nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\">"+(ii+1)+"</td>");
              }
              out.write("\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\">全选</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\">调整</td>\r\n    <td  nowrap bgcolor=\"eeebbb\" style=\"border:1 outset grey\">移除</td>\r\n  </tr>\r\n\r\n  ");
              // logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              // Iterates sampleActionForm.datList, exposing each element as list; each element
              // supplies the ids, flags and amounts for one table row.
              _jspx_th_iterate_1.setPageContext(pageContext);
              _jspx_th_iterate_1.setParent(_jspx_th_app_blankpage_0);
              _jspx_th_iterate_1.setId("list");
              _jspx_th_iterate_1.setName("sampleActionForm");
              _jspx_th_iterate_1.setProperty("datList");
              int _jspx_eval_iterate_1 = _jspx_th_iterate_1.doStartTag();
              if (_jspx_eval_iterate_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_iterate_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_iterate_1.doInitBody();
                }
                java.lang.Object list = null;
                list = (java.lang.Object) pageContext.findAttribute("list");
                do {
                  out.write("\r\n     ");
                  // bean:define
                  org.apache.struts.taglib.bean.DefineTag _jspx_th_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                  _jspx_th_define_2.setPageContext(pageContext);
                  _jspx_th_define_2.setParent(_jspx_th_iterate_1);
                  // Reads list.id into defId; its parity picks the row color below.
                  _jspx_th_define_2.setId("defId");
                  _jspx_th_define_2.setName("list");
                  _jspx_th_define_2.setProperty("id");
                  int _jspx_eval_define_2 = _jspx_th_define_2.doStartTag();
                  if (_jspx_th_define_2.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_define_2);
                  java.lang.Object defId = null;
                  defId = (java.lang.Object) pageContext.findAttribute("defId");
                  out.write("\r\n     ");
                  // bean:define
                  org.apache.struts.taglib.bean.DefineTag _jspx_th_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                  _jspx_th_define_3.setPageContext(pageContext);
                  _jspx_th_define_3.setParent(_jspx_th_iterate_1);
                  // Reads list.samplevoucher_id into defSamplevoucher_id; it builds the rowspan
                  // property key below.
                  _jspx_th_define_3.setId("defSamplevoucher_id");
                  _jspx_th_define_3.setName("list");
                  _jspx_th_define_3.setProperty("samplevoucher_id");
                  int _jspx_eval_define_3 = _jspx_th_define_3.doStartTag();
                  if (_jspx_th_define_3.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_define_3);
                  java.lang.Object defSamplevoucher_id = null;
                  defSamplevoucher_id = (java.lang.Object) pageContext.findAttribute("defSamplevoucher_id");
                  out.write("\r\n     ");

                    // Both values must be non-null Integers. Even ids get white rows and odd ids
                    // the light tint, so id 4 gives #FFFFFF and id 7 gives #FFF8DC; all rows of
                    // one element share the color.
                    String bgColor = ((Integer)defId).intValue()%2==0?"#FFFFFF":"#FFF8DC";
                    int samplevoucher_id = ((Integer)defSamplevoucher_id).intValue();
                    // Property path into the form bean's colsMap for this sample voucher, so
                    // samplevoucher_id 42 gives colsMap.42; the value found there is written as
                    // the rowspan of the voucher-level cells.
                    String key = "colsMap."+String.valueOf(samplevoucher_id);
                  
                  out.write("\r\n\r\n     \r\n     ");
                  // logic:equal
                  org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                  _jspx_th_logic_equal_0.setPageContext(pageContext);
                  _jspx_th_logic_equal_0.setParent(_jspx_th_iterate_1);
                  _jspx_th_logic_equal_0.setName("list");
                  _jspx_th_logic_equal_0.setProperty("show");
                  // When list.show equals false, the element is written as a detail row hidden by
                  // style, greyed, and tagged with pid so onShowClick can reveal it under its
                  // voucher.
                  _jspx_th_logic_equal_0.setValue("false");
                  int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
                  if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n        <tr bgcolor=\"");
                      out.print(bgColor);
                      out.write("\"\r\n            voucher_id=\"");
                      // The four attributes written next are voucher_id, entry_id, account_code
                      // and pid; script reads them as properties of the row element.
                      if (_jspx_meth_bean_write_20(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("\"\r\n            entry_id=\"");
                      if (_jspx_meth_bean_write_21(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("\"\r\n            account_code=\"");
                      if (_jspx_meth_bean_write_22(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("\"\r\n            style=\"display:none;color:gray\"\r\n            pid=\"");
                      if (_jspx_meth_bean_write_23(_jspx_th_logic_equal_0, pageContext))
                        return;
                      // A hidden row has no date or number cells: those columns are meant to be
                      // covered by the rowspan of the voucher's first row, which onShowClick grows
                      // as it reveals rows.
                      out.write("\"\r\n\r\n         >\r\n\r\n         \r\n\r\n         <td nowrap>");
                      if (_jspx_meth_bean_write_24(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("</td>\r\n         <td nowrap>");
                      if (_jspx_meth_app_stringCut_0(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("</td>\r\n         <td align=\"right\" nowrap>");
                      if (_jspx_meth_bean_write_27(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("</td>\r\n         <td align=\"right\" nowrap>");
                      if (_jspx_meth_bean_write_28(_jspx_th_logic_equal_0, pageContext))
                        return;
                      out.write("</td>\r\n         <td align=\"center\" nowrap colspan=\"");
                      // One cell spans the review columns plus the select-all, adjust and remove
                      // columns, so with defNum 5 it spans 8. The add and remove column scripts
                      // reset this as NUM+3 on rows whose pid is set.
                      out.print(defNum+3);
                      out.write("\">\r\n         \r\n         </td>\r\n         </tr>\r\n     ");
                      // The equal tag's body runs once; only an EVAL_BODY_AGAIN answer would
                      // repeat it.
                      int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
                  out.write("\r\n\r\n      \r\n     ");
                  // logic:equal
                  org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                  _jspx_th_logic_equal_1.setPageContext(pageContext);
                  _jspx_th_logic_equal_1.setParent(_jspx_th_iterate_1);
                  _jspx_th_logic_equal_1.setName("list");
                  _jspx_th_logic_equal_1.setProperty("show");
                  // When list.show equals true, the element is written as a visible entry row with
                  // clickable review cells.
                  _jspx_th_logic_equal_1.setValue("true");
                  int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
                  if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n        <tr bgcolor=\"");
                      out.print(bgColor);
                      out.write("\"\r\n            voucher_id=\"");
                      // Attributes voucher_id, entry_id, account_code, samplevoucher_id and
                      // showVoucherInfo are written on the row element; onStateClick, onSelectAll,
                      // onDeleteClick, onShowClick and onOpenNewClick read them from the row.
                      if (_jspx_meth_bean_write_29(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("\"\r\n            entry_id=\"");
                      if (_jspx_meth_bean_write_30(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("\"\r\n            account_code=\"");
                      if (_jspx_meth_bean_write_31(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("\"\r\n            samplevoucher_id=\"");
                      if (_jspx_meth_bean_write_32(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("\"\r\n            showVoucherInfo=\"");
                      if (_jspx_meth_bean_write_33(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("\"\r\n         >\r\n\r\n         ");
                      // logic:equal
                      org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_2 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                      _jspx_th_logic_equal_2.setPageContext(pageContext);
                      _jspx_th_logic_equal_2.setParent(_jspx_th_logic_equal_1);
                      _jspx_th_logic_equal_2.setName("list");
                      // Only the first row of a voucher, marked by showVoucherInfo equal to true,
                      // gets the date and voucher number cells; clicking either calls onShowClick
                      // to toggle the voucher's hidden rows.
                      _jspx_th_logic_equal_2.setProperty("showVoucherInfo");
                      _jspx_th_logic_equal_2.setValue("true");
                      int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
                      if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
                        do {
                          out.write("\r\n         <td align=\"center\" nowrap onclick=\"onShowClick();return false;\" style=\"cursor:hand\" rowspan=\"");
                          //  bean:write
                          org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_34 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                          _jspx_th_bean_write_34.setPageContext(pageContext);
                          _jspx_th_bean_write_34.setParent(_jspx_th_logic_equal_2);
                          _jspx_th_bean_write_34.setName("sampleActionForm");
                          // Uses the per-row key built above, so rowspan comes from colsMap for
                          // this sample voucher and covers the voucher's other rows.
                          _jspx_th_bean_write_34.setProperty(key);
                          int _jspx_eval_bean_write_34 = _jspx_th_bean_write_34.doStartTag();
                          if (_jspx_th_bean_write_34.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_34);
                          out.write("\" title=\"点击显示/关闭凭证\">");
                          if (_jspx_meth_bean_write_35(_jspx_th_logic_equal_2, pageContext))
                            return;
                          out.write("</td>\r\n         <td align=\"center\" nowrap onclick=\"onShowClick();return false;\" style=\"cursor:hand\" rowspan=\"");
                          //  bean:write
                          org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_36 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                          _jspx_th_bean_write_36.setPageContext(pageContext);
                          _jspx_th_bean_write_36.setParent(_jspx_th_logic_equal_2);
                          _jspx_th_bean_write_36.setName("sampleActionForm");
                          _jspx_th_bean_write_36.setProperty(key);
                          int _jspx_eval_bean_write_36 = _jspx_th_bean_write_36.doStartTag();
                          if (_jspx_th_bean_write_36.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_36);
                          out.write("\" title=\"点击显示/关闭凭证\">");
                          if (_jspx_meth_bean_write_37(_jspx_th_logic_equal_2, pageContext))
                            return;
                          out.write("</td>\r\n         ");
                          int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
                      // Summary, account, debit and credit cells appear on every visible row, with
                      // or without the voucher-level cells.
                      out.write("\r\n\r\n\r\n         <td nowrap   title=\"点击凭证日期或凭证号显示/关闭凭证\">");
                      if (_jspx_meth_bean_write_38(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("</td>\r\n         <td nowrap   title=\"点击凭证日期或凭证号显示/关闭凭证\">");
                      if (_jspx_meth_app_stringCut_1(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("</td>\r\n         <td align=\"right\" nowrap  title=\"点击凭证日期或凭证号显示/关闭凭证\">");
                      if (_jspx_meth_bean_write_41(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("</td>\r\n         <td align=\"right\" nowrap  title=\"点击凭证日期或凭证号显示/关闭凭证\">");
                      if (_jspx_meth_bean_write_42(_jspx_th_logic_equal_1, pageContext))
                        return;
                      out.write("</td>\r\n         ");
                      // bean:define
                      org.apache.struts.taglib.bean.DefineTag _jspx_th_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                      _jspx_th_define_4.setPageContext(pageContext);
                      _jspx_th_define_4.setParent(_jspx_th_logic_equal_1);
                      // Reads list.map into defMap: keys are Integer review-content ids, values
                      // are String flags.
                      _jspx_th_define_4.setId("defMap");
                      _jspx_th_define_4.setName("list");
                      _jspx_th_define_4.setProperty("map");
                      int _jspx_eval_define_4 = _jspx_th_define_4.doStartTag();
                      if (_jspx_th_define_4.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_define_4);
                      java.lang.Object defMap = null;
                      defMap = (java.lang.Object) pageContext.findAttribute("defMap");
                      out.write("\r\n         ");

                        // One check cell per map entry, in the map's own iteration order, each
                        // carrying content_id and its flag; Y and N each show their own glyph, an
                        // empty flag shows a blank, and a null flag is treated as empty. For a map
                        // holding 3 to Y and 4 to null, two cells are written, the second with
                        // sflag set to empty. onStateClick then cycles a flag from empty to Y to N
                        // and back to empty.
                        Map map = (Map)defMap;
                        Set keys = map.keySet();
                        Iterator it = keys.iterator();
                        while(it.hasNext()){
                          Integer id = (Integer)it.next();
                          String sflag = (String)map.get(id);
                          if (sflag==null) sflag="";
                          out.println("<td width='25' align=\"center\" content_id=\""+id+"\" style=\"cursor:hand\" sflag=\""+sflag+"\" onclick=\"onStateClick();\">");
                          if (sflag.equals("Y")) out.println("<span class='exticon'>&#252;</span>");
                          if (sflag.equals("N")) out.println("<span class='exticon'>&#251;</span>");
                          if (sflag.equals(""))  out.println("&nbsp;");
                          out.println("</td>");
                        }
                      
                      // The select-all cell sets every review cell of this entry to Y; onSelectAll
                      // finds the first review cell at index 6 on rows with voucher info and index
                      // 4 on the others.
                      out.write("\r\n         <td onclick=\"onSelectAll();return false;\" style=\"cursor:hand\" align=\"center\" nowrap title=\"将当前分录所有审查项的状态设为“Y”\">全选</td>\r\n\r\n         ");
                      // logic:equal
                      org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_3 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                      _jspx_th_logic_equal_3.setPageContext(pageContext);
                      _jspx_th_logic_equal_3.setParent(_jspx_th_logic_equal_1);
                      _jspx_th_logic_equal_3.setName("list");
                      _jspx_th_logic_equal_3.setProperty("showVoucherInfo");
                      // The adjust and remove cells, like the date and number cells, are written
                      // only on a voucher's first row and span the voucher's rows through the same
                      // colsMap value.
                      _jspx_th_logic_equal_3.setValue("true");
                      int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
                      if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
                        do {
                          out.write("\r\n         <td align=\"center\" nowrap rowspan=\"");
                          //  bean:write
                          org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_43 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                          _jspx_th_bean_write_43.setPageContext(pageContext);
                          _jspx_th_bean_write_43.setParent(_jspx_th_logic_equal_3);
                          _jspx_th_bean_write_43.setName("sampleActionForm");
                          _jspx_th_bean_write_43.setProperty(key);
                          int _jspx_eval_bean_write_43 = _jspx_th_bean_write_43.doStartTag();
                          if (_jspx_th_bean_write_43.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_43);
                          // The adjust link passes the voucher id to view_adjust, which submits
                          // the third form with action view_adjust.
                          out.write("\" >\r\n           <a href=\"#\" onclick=\"view_adjust(");
                          if (_jspx_meth_bean_write_44(_jspx_th_logic_equal_3, pageContext))
                            return;
                          out.write(")\" title=\"录入调整分录\">\r\n             ");
                          // The link label is drawn by the two adjusted checks: red when adjusted
                          // equals true, plain when it equals false.
                          if (_jspx_meth_logic_equal_4(_jspx_th_logic_equal_3, pageContext))
                            return;
                          out.write("\r\n             ");
                          if (_jspx_meth_logic_equal_5(_jspx_th_logic_equal_3, pageContext))
                            return;
                          out.write("\r\n           </a>\r\n         </td>\r\n         <td align=\"center\" nowrap  rowspan=\"");
                          //  bean:write
                          org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_45 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                          _jspx_th_bean_write_45.setPageContext(pageContext);
                          _jspx_th_bean_write_45.setParent(_jspx_th_logic_equal_3);
                          _jspx_th_bean_write_45.setName("sampleActionForm");
                          _jspx_th_bean_write_45.setProperty(key);
                          int _jspx_eval_bean_write_45 = _jspx_th_bean_write_45.doStartTag();
                          if (_jspx_th_bean_write_45.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_45);
                          // The remove link asks for confirmation, then submits the third form
                          // with action delete and this row's samplevoucher_id.
                          out.write("\" ><a href=\"#\" onclick=\"onDeleteClick();return false;\" title=\"移除该抽凭样本\">移除</a></td>\r\n         ");
                          int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
                      out.write("\r\n\r\n      ");
                      int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
                  // Closes the row opened by whichever show branch matched.
                  out.write("\r\n     </tr>\r\n\r\n  ");
                  int evalDoAfterBody = _jspx_th_iterate_1.doAfterBody();
                  // The local copy of the current element follows the attribute the iterate tag
                  // updates each pass.
                  list = (java.lang.Object) pageContext.findAttribute("list");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_iterate_1 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_iterate_1);
              out.write("\r\n\r\n </table>\r\n</div>\r\n\r\n<br><br><br>\r\n\r\n");
              // The third form, document.forms[2], carries the fields set by onDeleteClick,
              // view_adjust and onChangeAccount before they submit it.
              if (_jspx_meth_html_form_2(_jspx_th_app_blankpage_0, pageContext))
                return;
              out.write("\r\n\r\n");
              int evalDoAfterBody = _jspx_th_app_blankpage_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Puts the page writer back only if the blank-page body was buffered, keeping pushBody
            // and popBody paired.
            if (_jspx_eval_app_blankpage_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_app_blankpage_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_blankpage_scrollId.reuse(_jspx_th_app_blankpage_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_0);
      // The script is written after the html element closes. NUM starts as defNum so client column
      // arithmetic matches the columns drawn by the server; MAX_ITEM caps how many columns
      // onAddColClick allows.
      out.write("\r\n\r\n<script>\r\nvar NUM=");
      out.print(defNum);
      // The script reads forms[0].account_code and forms[0].showTool as it loads, so it needs
      // those hidden fields in the first form, which appears earlier in the page.
      out.write(";\r\nvar CUR_ENTRY_TR=null;//当前分录的行对象\r\nvar OpenedVoucher=\"\";\r\nvar FILTER=\"|\";\r\nvar MAX_ITEM=30;\r\n//var itemtop_id=document.forms[0].itemtop_id.value;\r\nvar account_code=document.forms[0].account_code.value;\r\nvar showTool=document.forms[0].showTool.value;\r\nvar OPENED_ID=0;\r\nvar OLD_BELIEVE=\"\";\r\nvar OLD_IMPORTANT=\"\";\r\n");
      // OLD_BELIEVE and OLD_IMPORTANT are assigned only when the form values are non-empty;
      // otherwise they stay empty strings, and onAdjustLevel treats any non-empty new pair as a
      // change.
      if (_jspx_meth_logic_notEqual_0(pageContext))
        return;
      out.write("\r\n\r\n");
      if (_jspx_meth_logic_notEqual_1(pageContext))
        return;
      // getTR and getTD climb from the clicked element to its row and cell. onStateClick redraws
      // the cell for its new flag, stores the flag on the cell and sends it at once through
      // updateCheckFlag.
      out.write("\r\n\r\n//刷新本页\r\nfunction f_refresh(){\r\n  //window.location=\"/sampleAction.do?action=view_inner&showTool=\"+showTool+\"&itemtop_id=\"+itemtop_id+\"&account_code=\"+account_code;\r\n}\r\n\r\n//找到当前对象所在的行对象\r\nfunction getTR() {\r\n    var obj=event.srcElement;\r\n    while (obj.tagName != \"TR\") {\r\n        obj = obj.parentElement;\r\n    }\r\n    return obj;\r\n}\r\n\r\n//找到当前对象所在的单元格对象\r\nfunction getTD() {\r\n    var obj=event.srcElement;\r\n    while (obj.tagName != \"TD\") {\r\n        obj = obj.parentElement;\r\n    }\r\n    return obj;\r\n}\r\n\r\n//修改审查状态\r\nfunction onStateClick(){\r\n  var oTR=getTR();\r\n  var oTD=getTD();\r\n  var content_id=oTD.content_id;\r\n  var oldValue=oTD.sflag;\r\n  var entry_id=oTR.entry_id;\r\n  var samplevoucher_id=oTR.samplevoucher_id;\r\n\r\n  var check_flag=\"\";\r\n  var sflag=\"\";\r\n\r\n  if (oldValue==null || oldValue==\"\"){\r\n    check_flag=\"&#252;\";\r\n    sflag=\"Y\";\r\n  }else if(oldValue==\"Y\"){\r\n    check_flag=\"&#251;\";\r\n    sflag=\"N\";\r\n  }else if(oldValue==\"N\"){\r\n    check_flag=\"\";\r\n    sflag=\"\";\r\n  }\r\n\r\n  oTD.innerHTML=\"<span class='exticon'>\"+check_flag+\"</span>\";\r\n");
      // updateCheckFlag issues a background request through the table's download behavior, passing
      // sample voucher, entry, content id and flag; its callback runs calculate so the summary
      // figures refresh after each change.
      out.write("  oTD.sflag=sflag\r\n\r\n  updateCheckFlag(samplevoucher_id,entry_id,content_id,sflag);\r\n}\r\n\r\n//点击全选\r\nfunction onSelectAll(){\r\n  var oTR=getTR();\r\n  var entry_id=oTR.entry_id;\r\n  var samplevoucher_id=oTR.samplevoucher_id;\r\n  var showVoucherInfo=oTR.showVoucherInfo;\r\n\r\n  var col=4;\r\n  if (showVoucherInfo==\"true\") col=6;\r\n\r\n  for (var i=0;i<NUM;i++){\r\n    var oTD=oTR.cells(i+col);\r\n    var content_id=oTD.content_id;\r\n    oTD.innerHTML=\"<span class='exticon'>&#252;</span>\";\r\n    updateCheckFlag(samplevoucher_id,entry_id,content_id,\"Y\");\r\n  }\r\n\r\n}\r\n\r\n//即时提交审查状态\r\nfunction updateCheckFlag(samplevoucher_id,entry_id,content_id,check_flag){\r\n    EntryTable.addBehavior(\"#default#download\");\r\n    var suburl=\"/sampleAction.do?action=updateCheckFlag&samplevoucher_id=\"+samplevoucher_id+\"&entry_id=\"+entry_id+\"&content_id=\"+content_id+\"&check_flag=\"+check_flag;\r\n    EntryTable.startDownload(suburl,onSubmitDone);\r\n}\r\n\r\nfunction onSubmitDone(s){\r\n    calculate();\r\n}\r\n\r\nfunction calculate(){\r\n    EntryTable.addBehavior(\"#default#download\");\r\n");
      // The calculate response is split on CRLF: a first line ERROR means failure, otherwise the
      // second line holds five backtick-separated fields: processed count, estimated deviation,
      // suggested draw, adjustment debit, adjustment credit. For 12`0.05`3`100.00`0.00 the spans
      // update and ad_num becomes 3; a suggested draw of 0 empties ad_num.
      out.write("    var modelGuid=document.forms[1].modelGuid.value;\r\n    var suburl=\"/sampleAction.do?action=calculate&account_code=\"+account_code+\"&modelGuid=\"+modelGuid;\r\n    EntryTable.startDownload(suburl,onCalculateDone);\r\n}\r\n\r\nfunction onCalculateDone(s){\r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        alert(\"操作失败\");\r\n        return;\r\n    }\r\n\r\n    var txtArray = lineArray[1].split(\"`\");\r\n    //处理完样本数量'测算的总体偏差'建议再抽取数量'抽凭调整额借方'抽凭调整额贷方\r\n    span_deal_count.innerText=txtArray[0];\r\n    span_result1.innerText=txtArray[1];\r\n    span_result2.innerText=txtArray[2];\r\n    span_adjust_debit.innerText=txtArray[3];\r\n    span_adjust_credit.innerText=txtArray[4];\r\n\r\n    document.all(\"ad_num\").value=txtArray[2]==0?\"\":txtArray[2];\r\n}\r\n\r\n\r\n//移除分录\r\nfunction onDeleteClick(){\r\n  if (window.confirm(\"您确认要移除吗？\")){\r\n    var oTR=getTR();\r\n    var samplevoucher_id=oTR.samplevoucher_id;\r\n    //var account_code=document.forms[0].account_code.value;\r\n\r\n    document.forms[2].action.value=\"delete\";\r\n");
      // onAdjustLevel submits forms[1] as adjustLevel only when both fields are filled and at
      // least one differs from the loaded values. onTakeClick ignores an empty or 0 count;
      // otherwise it copies the count into s_num and submits take.
      out.write("    document.forms[2].samplevoucher_id.value=samplevoucher_id;\r\n    document.forms[2].submit();\r\n\r\n    //document.location.href=\"/sampleAction.do?action=delete&account_code=\"+account_code+\"&samplevoucher_id=\"+samplevoucher_id;\r\n  }\r\n}\r\n\r\n//调整置信度或重要性水平\r\nfunction onAdjustLevel(){\r\n    var new_bLevel=document.all(\"believeLevel\").value;\r\n    var new_iLevel=document.all(\"importantLevel\").value;\r\n    if (new_bLevel!=\"\" && new_iLevel!=\"\"){\r\n      if (new_bLevel!=OLD_BELIEVE || new_iLevel!=OLD_IMPORTANT){\r\n        new_bLevel=new_bLevel.replace(\"%\",\"\");\r\n        document.forms[1].action.value=\"adjustLevel\";\r\n        document.forms[1].submit();\r\n      }\r\n    }\r\n}\r\n\r\n//抽凭\r\nfunction onTakeClick(){\r\n    var account_code=document.forms[0].account_code.value;\r\n    var showTool=document.forms[0].showTool.value;\r\n    var ad_num=document.all(\"ad_num\").value;\r\n    if (ad_num==null || ad_num==\"\" || ad_num==\"0\") return;\r\n    document.forms[1].s_num.value=ad_num;\r\n    document.forms[1].action.value=\"take\";\r\n    document.forms[1].submit();\r\n");
      // onAddColClick stops once NUM exceeds MAX_ITEM, then walks data rows bottom up, widening
      // hidden rows and inserting a cell in others. The header cell goes at index NUM+5 after the
      // increment: with NUM going from 5 to 6 it lands at 11, straight after the old last numbered
      // cell at 10. The server is told with adjustColumn and num=1.
      out.write("    //document.location.href=\"/sampleAction.do?action=take&account_code=\"+account_code+\"&showTool=\"+showTool+\"&s_num=\"+ad_num;\r\n}\r\n\r\n//增加一列\r\nfunction onAddColClick(){\r\n if (NUM>MAX_ITEM) return;\r\n NUM+=1;\r\n OpenedVoucher=\"\";\r\n\r\n for (var i=EntryTable.rows.length-1;i>0;i--){\r\n   var oTR=EntryTable.rows(i);\r\n   var thePid=oTR.pid;\r\n   if (thePid!=undefined && thePid!=\"\"){\r\n     oTR.cells(4).colSpan=NUM+3;\r\n   }else{\r\n     var oTD = oTR.insertCell(NUM+3);\r\n     oTD.bgColor=\"#7FFFD4\";\r\n     oTD.onclick=onStateClick;\r\n   }\r\n }\r\n\r\n var oTR=EntryTable.rows(0);\r\n var oTD = oTR.insertCell(NUM+5);\r\n oTD.innerText=NUM;\r\n oTD.bgColor=\"#eeebbb\";\r\n\r\n EntryTable.addBehavior(\"#default#download\");\r\n var suburl=\"/sampleAction.do?action=adjustColumn&num=1\";\r\n EntryTable.startDownload(suburl,onSubmitDone);\r\n\r\n}\r\n\r\n//移除一列\r\nfunction onRemoveColClick(){\r\n if (NUM==0) return;\r\n if (!window.confirm(\"您确认要移除最后一列 “审查项” 吗？\")) return ;\r\n NUM-=1;\r\n OpenedVoucher=\"\";\r\n\r\n for (var i=EntryTable.rows.length-1;i>=0;i--){\r\n   var oTR=EntryTable.rows(i);\r\n");
      // onRemoveColClick does the reverse, shrinking hidden rows and deleting cell NUM+4
      // elsewhere, and reports num=-1. onShowClick toggles following rows of the same voucher
      // whose pid matches, moving the rowspan of the first two cells by one each time, so two
      // spanned rows become three when one more is shown.
      out.write("\r\n   var thePid=oTR.pid;\r\n   if (thePid!=undefined && thePid!=\"\"){\r\n     oTR.cells(4).colSpan=NUM+3;\r\n   }else{\r\n     oTR.deleteCell(NUM+4);\r\n   }\r\n\r\n }\r\n\r\n EntryTable.addBehavior(\"#default#download\");\r\n var suburl=\"/sampleAction.do?action=adjustColumn&num=-1\";\r\n EntryTable.startDownload(suburl,onSubmitDone);\r\n}\r\n\r\n//隐藏或显示凭证的其它分录信息\r\nfunction onShowClick(){\r\n    var oTR=getTR();\r\n    var voucher_id=oTR.voucher_id;\r\n    var oRowIndex=oTR.rowIndex;\r\n\r\n    var oTD_0=oTR.cells(0);\r\n    var oTD_1=oTR.cells(1);\r\n\r\n\r\n    for (var i=oRowIndex+1;i<EntryTable.rows.length;i++){\r\n      var theTR=EntryTable.rows(i);\r\n      var theVoucher_id=theTR.voucher_id;\r\n      var thePid=theTR.pid;\r\n\r\n      if (theVoucher_id==voucher_id){\r\n        if (thePid!=undefined && thePid!=\"\" && thePid==voucher_id){\r\n          if (theTR.style.display==\"inline\"){\r\n             oTD_0.rowSpan=oTD_0.rowSpan-1;\r\n             oTD_1.rowSpan=oTD_1.rowSpan-1;\r\n             theTR.style.display=\"none\";\r\n             theTR.style.visibility=\"hidden\";\r\n           }else {\r\n");
      // onShowClick stops at the first row of a different voucher, so it relies on a voucher's
      // rows being adjacent. onOpenNewClick opens another account's sheet in a popup window;
      // view_adjust submits the third form.
      out.write("             theTR.style.display=\"inline\";\r\n             theTR.style.visibility=\"visible\";\r\n             oTD_0.rowSpan=oTD_0.rowSpan+1;\r\n             oTD_1.rowSpan=oTD_1.rowSpan+1;\r\n           }\r\n        }\r\n      }else{\r\n        return;\r\n      }\r\n    }\r\n}\r\n\r\n//打开对方科目抽凭表\r\nfunction onOpenNewClick(){\r\n var oTR=getTR();\r\n var account_code=oTR.account_code;\r\n var voucher_id=oTR.voucher_id;\r\n\r\n event.srcElement.innerText=\"查看该科目抽凭表\";\r\n\r\n var surl=\"/sampleAction.do?action=openNew&account_code=\"+account_code+\"&showTool=false&voucher_id=\"+voucher_id;\r\n popWin(surl,'CPB',1000,700);\r\n}\r\n\r\n/*\r\n*str   需要被截断的字符串\r\n*title 鼠标放上黄皮提醒的字符串\r\n*width 可以显示的字符宽度\r\n*/\r\nfunction getCutStr(str,title,width){\r\n return \"<div style='border:0 solid red;word-break:keep-all;width:\"+width+\"px;overflow-x:hidden;overflow-y:hidden;' title='\"+title+\"'><nobr>\"+str+\"</nobr></div>\";\r\n}\r\n\r\n\r\nfunction view_adjust(voucher_id){\r\n    document.forms[2].voucher_id.value=voucher_id;\r\n    document.forms[2].action.value=\"view_adjust\";\r\n    document.forms[2].submit();\r\n");
      // setDragObject runs last, when dragTD already exists in the document.
      out.write("}\r\n\r\nfunction onChangeAccount(){\r\n    document.forms[2].account_code.value=newAccountCode.value;\r\n    document.forms[2].action.value=\"view_inner\";\r\n    document.forms[2].submit();\r\n}\r\n\r\nsetDragObject(dragTD);\r\n</script>\r\n");
    } catch (Throwable t) {
      // SkipPageException just ends the page quietly. Any other error restores the page writer,
      // discards buffered output so no half page precedes the error view, and hands the error to
      // the page context, which forwards to the configured error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including early returns on SKIP_PAGE, so the page context always
      // goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Every private helper follows the same contract: it renders one tag under the given parent and
   * returns true only when the tag's doEndTag answered SKIP_PAGE, and the caller then returns at
   * once. On that path the handler is not returned to its pool.
   */
  private boolean _jspx_meth_app_headinc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Writes the account code into the Excel query URL in the drag script, so the export always
   * targets the account shown when the page was rendered.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_0.setName("sampleActionForm");
    _jspx_th_bean_write_0.setProperty("account_code");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Account code shown inside the header brackets beside the drag symbol.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_1.setName("sampleActionForm");
    _jspx_th_bean_write_1.setProperty("account_code");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Account path written right after the closing bracket of the header.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_2.setName("sampleActionForm");
    _jspx_th_bean_write_2.setProperty("account_path");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Account direction shown in the account-property cell.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_3.setName("sampleActionForm");
    _jspx_th_bean_write_3.setProperty("account_direction");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes ranges as the argument handed to onPopDivClick when the account selector field is
   * clicked.
   */
  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_4.setName("sampleActionForm");
    _jspx_th_bean_write_4.setProperty("ranges");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Population debit total, first value cell of the totals table.
   */
  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_5.setName("sampleActionForm");
    _jspx_th_bean_write_5.setProperty("s_all_money_debit_str");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Population credit total, second value cell.
   */
  private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_6.setName("sampleActionForm");
    _jspx_th_bean_write_6.setProperty("s_all_money_credit_str");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Debit total of the sampled entries, third value cell.
   */
  private boolean _jspx_meth_bean_write_7(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_7.setName("sampleActionForm");
    _jspx_th_bean_write_7.setProperty("s_sample_money_debit_str");
    int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Credit total of the sampled entries, fourth value cell.
   */
  private boolean _jspx_meth_bean_write_8(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_8.setName("sampleActionForm");
    _jspx_th_bean_write_8.setProperty("s_sample_money_credit_str");
    int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Adjustment debit total inside span_adjust_debit, later overwritten by the fourth field of the
   * calculate response.
   */
  private boolean _jspx_meth_bean_write_9(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_9 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_9.setName("sampleActionForm");
    _jspx_th_bean_write_9.setProperty("s_adjust_money_debit_str");
    int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Adjustment credit total inside span_adjust_credit, later overwritten by the fifth response
   * field.
   */
  private boolean _jspx_meth_bean_write_10(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_10 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_bean_write_10.setName("sampleActionForm");
    _jspx_th_bean_write_10.setProperty("s_adjust_money_credit_str");
    int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * html:hidden with no name takes its value from the bean of the enclosing html:form; this one
   * carries itemtop_id in the first form.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("itemtop_id");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Account code in the first form; the script copies it into the global account_code used by
   * calculate.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("account_code");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * showTool in the first form, read into the global showTool when the script loads.
   */
  private boolean _jspx_meth_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("showTool");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * modelGuid in the first form; calculate reads the copy in the second form instead.
   */
  private boolean _jspx_meth_html_hidden_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_3.setProperty("modelGuid");
    int _jspx_eval_html_hidden_3 = _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Account code inside the query string of the content-edit link.
   */
  private boolean _jspx_meth_bean_write_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_11 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_11.setName("sampleActionForm");
    _jspx_th_bean_write_11.setProperty("account_code");
    int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * Model id after the modelGuid= key of the content-edit link.
   */
  private boolean _jspx_meth_bean_write_12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_12 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_12.setName("sampleActionForm");
    _jspx_th_bean_write_12.setProperty("modelGuid");
    int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * Writes content_body of the current dat2List element into its numbered row; the cell breaks
   * long words so the text wraps.
   */
  private boolean _jspx_meth_bean_write_13(javax.servlet.jsp.tagext.JspTag _jspx_th_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_13 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iterate_0);
    _jspx_th_bean_write_13.setName("contentList");
    _jspx_th_bean_write_13.setProperty("content_body");
    int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * Account code in the second form, posted along with adjustLevel and take.
   */
  private boolean _jspx_meth_html_hidden_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_4 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_html_hidden_4.setProperty("account_code");
    int _jspx_eval_html_hidden_4 = _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_4);
    return false;
  }

  /**
   * Model id in the second form; calculate reads it from forms[1] for every recalculation request.
   */
  private boolean _jspx_meth_html_hidden_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_5 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_5.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_html_hidden_5.setProperty("modelGuid");
    int _jspx_eval_html_hidden_5 = _jspx_th_html_hidden_5.doStartTag();
    if (_jspx_th_html_hidden_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_5);
    return false;
  }

  /**
   * The action field of the second form; the script sets it to adjustLevel or take right before
   * submitting.
   */
  private boolean _jspx_meth_html_hidden_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_6 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_6.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_html_hidden_6.setProperty("action");
    int _jspx_eval_html_hidden_6 = _jspx_th_html_hidden_6.doStartTag();
    if (_jspx_th_html_hidden_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_6);
    return false;
  }

  /**
   * s_num in the second form; onTakeClick fills it from ad_num so the take request carries the
   * count.
   */
  private boolean _jspx_meth_html_hidden_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_7 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_7.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_html_hidden_7.setProperty("s_num");
    int _jspx_eval_html_hidden_7 = _jspx_th_html_hidden_7.doStartTag();
    if (_jspx_th_html_hidden_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_7);
    return false;
  }

  /**
   * Renders the confidence select with id believeLevel. Its body holds a blank option and the
   * options built from s_believelevels; a true result from either child is passed up so the page
   * stops.
   */
  private boolean _jspx_meth_html_select_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleId_property_onchange_name.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_html_select_0.setStyleId("believeLevel");
    _jspx_th_html_select_0.setName("sampleActionForm");
    _jspx_th_html_select_0.setProperty("s_believelevel");
    _jspx_th_html_select_0.setOnchange("onAdjustLevel();");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      // The select's body is buffered when doStartTag asks for it and the helper's own out is
      // swapped for that buffer until popBody.
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_html_option_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n      ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_styleId_property_onchange_name.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Blank option with an empty value, so the select can show no level; onAdjustLevel ignores the
   * change while either field is empty.
   */
  private boolean _jspx_meth_html_option_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Options drawn from the s_believelevels collection of the form bean.
   */
  private boolean _jspx_meth_html_options_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_name.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setName("sampleActionForm");
    _jspx_th_html_options_0.setProperty("s_believelevels");
    int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_options_property_name.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Materiality field with id importantLevel, 10 characters wide and at most 12 long; leaving it
   * calls onAdjustLevel.
   */
  private boolean _jspx_meth_html_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleId_size_property_onblur_name_maxlength.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_html_text_0.setStyleId("importantLevel");
    _jspx_th_html_text_0.setName("sampleActionForm");
    _jspx_th_html_text_0.setProperty("s_importantlevel");
    _jspx_th_html_text_0.setSize("10");
    _jspx_th_html_text_0.setMaxlength("12");
    _jspx_th_html_text_0.setOnblur("onAdjustLevel();");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_styleId_size_property_onblur_name_maxlength.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Estimated deviation s_result1 placed in span_result1.
   */
  private boolean _jspx_meth_bean_write_14(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_14 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_bean_write_14.setName("sampleActionForm");
    _jspx_th_bean_write_14.setProperty("s_result1");
    int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Population count s_all_count; no script updates it after load.
   */
  private boolean _jspx_meth_bean_write_15(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_15 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_bean_write_15.setName("sampleActionForm");
    _jspx_th_bean_write_15.setProperty("s_all_count");
    int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Selected count s_sample_count; no script updates it either.
   */
  private boolean _jspx_meth_bean_write_16(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_16 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_bean_write_16.setName("sampleActionForm");
    _jspx_th_bean_write_16.setProperty("s_sample_count");
    int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * Processed count s_deal_count placed in span_deal_count.
   */
  private boolean _jspx_meth_bean_write_17(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_17 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_bean_write_17.setName("sampleActionForm");
    _jspx_th_bean_write_17.setProperty("s_deal_count");
    int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * Suggested extra draw s_result2 placed in span_result2.
   */
  private boolean _jspx_meth_bean_write_18(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_18 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_bean_write_18.setName("sampleActionForm");
    _jspx_th_bean_write_18.setProperty("s_result2");
    int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * Initial value of the ad_num input, taken from s_num.
   */
  private boolean _jspx_meth_bean_write_19(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_19 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
    _jspx_th_bean_write_19.setName("sampleActionForm");
    _jspx_th_bean_write_19.setProperty("s_num");
    int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
    if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_19);
    return false;
  }

  /**
   * Voucher id on a hidden row; onShowClick compares it with the clicked voucher to decide whether
   * to keep walking.
   */
  private boolean _jspx_meth_bean_write_20(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_20 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_20.setName("list");
    _jspx_th_bean_write_20.setProperty("voucher_id");
    int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_20);
    return false;
  }

  /**
   * Entry id on a hidden row.
   */
  private boolean _jspx_meth_bean_write_21(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_21 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_21.setName("list");
    _jspx_th_bean_write_21.setProperty("entry_id");
    int _jspx_eval_bean_write_21 = _jspx_th_bean_write_21.doStartTag();
    if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_21);
    return false;
  }

  /**
   * Account code of the entry on a hidden row.
   */
  private boolean _jspx_meth_bean_write_22(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_22 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_22.setName("list");
    _jspx_th_bean_write_22.setProperty("account_code");
    int _jspx_eval_bean_write_22 = _jspx_th_bean_write_22.doStartTag();
    if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_22);
    return false;
  }

  /**
   * pid carries the voucher id again: onShowClick toggles a row only when pid equals the voucher
   * id, and the column scripts treat any non-empty pid as a hidden row to widen instead of
   * inserting or deleting a cell.
   */
  private boolean _jspx_meth_bean_write_23(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_23 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_23.setName("list");
    _jspx_th_bean_write_23.setProperty("voucher_id");
    int _jspx_eval_bean_write_23 = _jspx_th_bean_write_23.doStartTag();
    if (_jspx_th_bean_write_23.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_23);
    return false;
  }

  /**
   * Entry summary in the first cell of a hidden row.
   */
  private boolean _jspx_meth_bean_write_24(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_24 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_24.setName("list");
    _jspx_th_bean_write_24.setProperty("entry_summary");
    int _jspx_eval_bean_write_24 = _jspx_th_bean_write_24.doStartTag();
    if (_jspx_th_bean_write_24.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_24);
    return false;
  }

  /**
   * Account text of a hidden row, written as the bracketed account code followed by the detail
   * account inside the string-cut tag with length 12; when the tag buffers, it receives that text
   * as its body content.
   */
  private boolean _jspx_meth_app_stringCut_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:stringCut
    com.brinolor.ask.base.taglib.StringCutTag _jspx_th_app_stringCut_0 = (com.brinolor.ask.base.taglib.StringCutTag) _jspx_tagPool_app_stringCut_length.get(com.brinolor.ask.base.taglib.StringCutTag.class);
    _jspx_th_app_stringCut_0.setPageContext(_jspx_page_context);
    _jspx_th_app_stringCut_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_app_stringCut_0.setLength(12);
    int _jspx_eval_app_stringCut_0 = _jspx_th_app_stringCut_0.doStartTag();
    if (_jspx_eval_app_stringCut_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_app_stringCut_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_app_stringCut_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_app_stringCut_0.doInitBody();
      }
      do {
        out.write('【');
        if (_jspx_meth_bean_write_25(_jspx_th_app_stringCut_0, _jspx_page_context))
          return true;
        out.write('】');
        if (_jspx_meth_bean_write_26(_jspx_th_app_stringCut_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_app_stringCut_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_app_stringCut_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_app_stringCut_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_stringCut_length.reuse(_jspx_th_app_stringCut_0);
    return false;
  }

  /**
   * Account code inside the brackets of the hidden row's account text.
   */
  private boolean _jspx_meth_bean_write_25(javax.servlet.jsp.tagext.JspTag _jspx_th_app_stringCut_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_25 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_25.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_stringCut_0);
    _jspx_th_bean_write_25.setName("list");
    _jspx_th_bean_write_25.setProperty("account_code");
    int _jspx_eval_bean_write_25 = _jspx_th_bean_write_25.doStartTag();
    if (_jspx_th_bean_write_25.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_25);
    return false;
  }

  /**
   * Detail account name after the brackets of the hidden row's account text.
   */
  private boolean _jspx_meth_bean_write_26(javax.servlet.jsp.tagext.JspTag _jspx_th_app_stringCut_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_26 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_26.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_stringCut_0);
    _jspx_th_bean_write_26.setName("list");
    _jspx_th_bean_write_26.setProperty("entry_detail_account");
    int _jspx_eval_bean_write_26 = _jspx_th_bean_write_26.doStartTag();
    if (_jspx_th_bean_write_26.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_26);
    return false;
  }

  /**
   * Debit amount of a hidden row, right-aligned.
   */
  private boolean _jspx_meth_bean_write_27(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_27 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_27.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_27.setName("list");
    _jspx_th_bean_write_27.setProperty("entry_debit_str");
    int _jspx_eval_bean_write_27 = _jspx_th_bean_write_27.doStartTag();
    if (_jspx_th_bean_write_27.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_27);
    return false;
  }

  /**
   * Credit amount of a hidden row, right-aligned.
   */
  private boolean _jspx_meth_bean_write_28(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_28 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_28.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_28.setName("list");
    _jspx_th_bean_write_28.setProperty("entry_credit_str");
    int _jspx_eval_bean_write_28 = _jspx_th_bean_write_28.doStartTag();
    if (_jspx_th_bean_write_28.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_28);
    return false;
  }

  /**
   * Voucher id on a visible row; onShowClick matches following rows against it and onOpenNewClick
   * passes it to the new sheet.
   */
  private boolean _jspx_meth_bean_write_29(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_29 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_29.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_29.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_29.setName("list");
    _jspx_th_bean_write_29.setProperty("voucher_id");
    int _jspx_eval_bean_write_29 = _jspx_th_bean_write_29.doStartTag();
    if (_jspx_th_bean_write_29.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_29);
    return false;
  }

  /**
   * Entry id on a visible row, sent by onStateClick and onSelectAll with each flag change.
   */
  private boolean _jspx_meth_bean_write_30(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_30 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_30.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_30.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_30.setName("list");
    _jspx_th_bean_write_30.setProperty("entry_id");
    int _jspx_eval_bean_write_30 = _jspx_th_bean_write_30.doStartTag();
    if (_jspx_th_bean_write_30.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_30);
    return false;
  }

  /**
   * Account code of a visible row; onOpenNewClick opens the sheet for this account.
   */
  private boolean _jspx_meth_bean_write_31(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_31 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_31.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_31.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_31.setName("list");
    _jspx_th_bean_write_31.setProperty("account_code");
    int _jspx_eval_bean_write_31 = _jspx_th_bean_write_31.doStartTag();
    if (_jspx_th_bean_write_31.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_31);
    return false;
  }

  /**
   * Sample voucher id on a visible row, used by updateCheckFlag and by onDeleteClick.
   */
  private boolean _jspx_meth_bean_write_32(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_32 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_32.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_32.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_32.setName("list");
    _jspx_th_bean_write_32.setProperty("samplevoucher_id");
    int _jspx_eval_bean_write_32 = _jspx_th_bean_write_32.doStartTag();
    if (_jspx_th_bean_write_32.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_32);
    return false;
  }

  /**
   * Copies showVoucherInfo onto the row; onSelectAll compares it with the string true to choose
   * the first review-cell index.
   */
  private boolean _jspx_meth_bean_write_33(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_33 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_33.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_33.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_33.setName("list");
    _jspx_th_bean_write_33.setProperty("showVoucherInfo");
    int _jspx_eval_bean_write_33 = _jspx_th_bean_write_33.doStartTag();
    if (_jspx_th_bean_write_33.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_33);
    return false;
  }

  /**
   * Voucher date in the clickable first cell of a voucher.
   */
  private boolean _jspx_meth_bean_write_35(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_35 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_35.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_35.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    _jspx_th_bean_write_35.setName("list");
    _jspx_th_bean_write_35.setProperty("voucher_createdate");
    int _jspx_eval_bean_write_35 = _jspx_th_bean_write_35.doStartTag();
    if (_jspx_th_bean_write_35.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_35);
    return false;
  }

  /**
   * Voucher number in the clickable second cell of a voucher.
   */
  private boolean _jspx_meth_bean_write_37(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_37 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_37.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_37.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    _jspx_th_bean_write_37.setName("list");
    _jspx_th_bean_write_37.setProperty("voucher_typenum");
    int _jspx_eval_bean_write_37 = _jspx_th_bean_write_37.doStartTag();
    if (_jspx_th_bean_write_37.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_37);
    return false;
  }

  /**
   * Entry summary on a visible row.
   */
  private boolean _jspx_meth_bean_write_38(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_38 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_38.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_38.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_38.setName("list");
    _jspx_th_bean_write_38.setProperty("entry_summary");
    int _jspx_eval_bean_write_38 = _jspx_th_bean_write_38.doStartTag();
    if (_jspx_th_bean_write_38.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_38);
    return false;
  }

  /**
   * Same account text as on hidden rows, built here for a visible row and passed through the
   * string-cut tag with length 12.
   */
  private boolean _jspx_meth_app_stringCut_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:stringCut
    com.brinolor.ask.base.taglib.StringCutTag _jspx_th_app_stringCut_1 = (com.brinolor.ask.base.taglib.StringCutTag) _jspx_tagPool_app_stringCut_length.get(com.brinolor.ask.base.taglib.StringCutTag.class);
    _jspx_th_app_stringCut_1.setPageContext(_jspx_page_context);
    _jspx_th_app_stringCut_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_app_stringCut_1.setLength(12);
    int _jspx_eval_app_stringCut_1 = _jspx_th_app_stringCut_1.doStartTag();
    if (_jspx_eval_app_stringCut_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_app_stringCut_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_app_stringCut_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_app_stringCut_1.doInitBody();
      }
      do {
        out.write('【');
        if (_jspx_meth_bean_write_39(_jspx_th_app_stringCut_1, _jspx_page_context))
          return true;
        out.write('】');
        if (_jspx_meth_bean_write_40(_jspx_th_app_stringCut_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_app_stringCut_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_app_stringCut_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_app_stringCut_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_stringCut_length.reuse(_jspx_th_app_stringCut_1);
    return false;
  }

  /**
   * Account code inside the brackets of a visible row's account text.
   */
  private boolean _jspx_meth_bean_write_39(javax.servlet.jsp.tagext.JspTag _jspx_th_app_stringCut_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_39 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_39.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_39.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_stringCut_1);
    _jspx_th_bean_write_39.setName("list");
    _jspx_th_bean_write_39.setProperty("account_code");
    int _jspx_eval_bean_write_39 = _jspx_th_bean_write_39.doStartTag();
    if (_jspx_th_bean_write_39.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_39);
    return false;
  }

  /**
   * Detail account name after the brackets of a visible row's account text.
   */
  private boolean _jspx_meth_bean_write_40(javax.servlet.jsp.tagext.JspTag _jspx_th_app_stringCut_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_40 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_40.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_40.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_stringCut_1);
    _jspx_th_bean_write_40.setName("list");
    _jspx_th_bean_write_40.setProperty("entry_detail_account");
    int _jspx_eval_bean_write_40 = _jspx_th_bean_write_40.doStartTag();
    if (_jspx_th_bean_write_40.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_40);
    return false;
  }

  /**
   * Debit amount of a visible row.
   */
  private boolean _jspx_meth_bean_write_41(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_41 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_41.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_41.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_41.setName("list");
    _jspx_th_bean_write_41.setProperty("entry_debit_str");
    int _jspx_eval_bean_write_41 = _jspx_th_bean_write_41.doStartTag();
    if (_jspx_th_bean_write_41.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_41);
    return false;
  }

  /**
   * Credit amount of a visible row.
   */
  private boolean _jspx_meth_bean_write_42(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_42 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_42.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_42.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_42.setName("list");
    _jspx_th_bean_write_42.setProperty("entry_credit_str");
    int _jspx_eval_bean_write_42 = _jspx_th_bean_write_42.doStartTag();
    if (_jspx_th_bean_write_42.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_42);
    return false;
  }

  /**
   * Voucher id passed to view_adjust without quotes, so the written value must read as a script
   * expression, as a plain number does.
   */
  private boolean _jspx_meth_bean_write_44(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_44 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_44.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_44.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
    _jspx_th_bean_write_44.setName("list");
    _jspx_th_bean_write_44.setProperty("voucher_id");
    int _jspx_eval_bean_write_44 = _jspx_th_bean_write_44.doStartTag();
    if (_jspx_th_bean_write_44.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_44);
    return false;
  }

  /**
   * Shows the adjust label in red when list.adjusted equals true.
   */
  private boolean _jspx_meth_logic_equal_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_4 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_4.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
    _jspx_th_logic_equal_4.setName("list");
    _jspx_th_logic_equal_4.setProperty("adjusted");
    _jspx_th_logic_equal_4.setValue("true");
    int _jspx_eval_logic_equal_4 = _jspx_th_logic_equal_4.doStartTag();
    if (_jspx_eval_logic_equal_4 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n               <font color=\"red\">调整</font>\r\n             ");
        int evalDoAfterBody = _jspx_th_logic_equal_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_4);
    return false;
  }

  /**
   * Shows the plain adjust label when adjusted equals false; any other value leaves the link
   * without a label.
   */
  private boolean _jspx_meth_logic_equal_5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_5 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_5.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
    _jspx_th_logic_equal_5.setName("list");
    _jspx_th_logic_equal_5.setProperty("adjusted");
    _jspx_th_logic_equal_5.setValue("false");
    int _jspx_eval_logic_equal_5 = _jspx_th_logic_equal_5.doStartTag();
    if (_jspx_eval_logic_equal_5 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n               调整\r\n             ");
        int evalDoAfterBody = _jspx_th_logic_equal_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_5);
    return false;
  }

  /**
   * Third form posting to /sampleAction.do; its five hidden fields are account_code, modelGuid,
   * action, voucher_id and samplevoucher_id, and each script that uses it sets action before
   * submitting.
   */
  private boolean _jspx_meth_html_form_2(javax.servlet.jsp.tagext.JspTag _jspx_th_app_blankpage_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_2 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_2.setPageContext(_jspx_page_context);
    _jspx_th_html_form_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_blankpage_0);
    _jspx_th_html_form_2.setAction("/sampleAction.do");
    _jspx_th_html_form_2.setMethod("post");
    int _jspx_eval_html_form_2 = _jspx_th_html_form_2.doStartTag();
    if (_jspx_eval_html_form_2 != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_8(_jspx_th_html_form_2, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_9(_jspx_th_html_form_2, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_10(_jspx_th_html_form_2, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_11(_jspx_th_html_form_2, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_12(_jspx_th_html_form_2, _jspx_page_context))
          return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = _jspx_th_html_form_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_2);
    return false;
  }

  /**
   * Account code in the third form; onChangeAccount overwrites it with the code typed in
   * newAccountCode.
   */
  private boolean _jspx_meth_html_hidden_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_8 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_8.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_2);
    _jspx_th_html_hidden_8.setProperty("account_code");
    int _jspx_eval_html_hidden_8 = _jspx_th_html_hidden_8.doStartTag();
    if (_jspx_th_html_hidden_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_8);
    return false;
  }

  /**
   * Model id in the third form, posted with delete, view_adjust and view_inner.
   */
  private boolean _jspx_meth_html_hidden_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_9 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_9.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_2);
    _jspx_th_html_hidden_9.setProperty("modelGuid");
    int _jspx_eval_html_hidden_9 = _jspx_th_html_hidden_9.doStartTag();
    if (_jspx_th_html_hidden_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_9);
    return false;
  }

  /**
   * Action field of the third form, set by script to delete, view_adjust or view_inner.
   */
  private boolean _jspx_meth_html_hidden_10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_10 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_10.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_2);
    _jspx_th_html_hidden_10.setProperty("action");
    int _jspx_eval_html_hidden_10 = _jspx_th_html_hidden_10.doStartTag();
    if (_jspx_th_html_hidden_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_10);
    return false;
  }

  /**
   * Voucher id field that view_adjust fills before submitting.
   */
  private boolean _jspx_meth_html_hidden_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_11 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_11.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_2);
    _jspx_th_html_hidden_11.setProperty("voucher_id");
    int _jspx_eval_html_hidden_11 = _jspx_th_html_hidden_11.doStartTag();
    if (_jspx_th_html_hidden_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_11);
    return false;
  }

  /**
   * Sample voucher id field that onDeleteClick fills before submitting.
   */
  private boolean _jspx_meth_html_hidden_12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_12 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_12.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_2);
    _jspx_th_html_hidden_12.setProperty("samplevoucher_id");
    int _jspx_eval_html_hidden_12 = _jspx_th_html_hidden_12.doStartTag();
    if (_jspx_th_html_hidden_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_12);
    return false;
  }

  /**
   * Has no parent tag because it sits in the script after html:html closed; it writes the
   * OLD_BELIEVE assignment only when s_believelevel differs from the empty string.
   */
  private boolean _jspx_meth_logic_notEqual_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent(null);
    _jspx_th_logic_notEqual_0.setName("sampleActionForm");
    _jspx_th_logic_notEqual_0.setProperty("s_believelevel");
    _jspx_th_logic_notEqual_0.setValue("");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  OLD_BELIEVE=\"");
        if (_jspx_meth_bean_write_46(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("\";\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * The confidence level is written inside a double-quoted script string.
   */
  private boolean _jspx_meth_bean_write_46(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_46 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_46.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_46.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_46.setName("sampleActionForm");
    _jspx_th_bean_write_46.setProperty("s_believelevel");
    int _jspx_eval_bean_write_46 = _jspx_th_bean_write_46.doStartTag();
    if (_jspx_th_bean_write_46.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_46);
    return false;
  }

  /**
   * Writes the OLD_IMPORTANT assignment only when s_importantlevel is not empty.
   */
  private boolean _jspx_meth_logic_notEqual_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_1 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_1.setParent(null);
    _jspx_th_logic_notEqual_1.setName("sampleActionForm");
    _jspx_th_logic_notEqual_1.setProperty("s_importantlevel");
    _jspx_th_logic_notEqual_1.setValue("");
    int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
    if (_jspx_eval_logic_notEqual_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  OLD_IMPORTANT=\"");
        if (_jspx_meth_bean_write_47(_jspx_th_logic_notEqual_1, _jspx_page_context))
          return true;
        out.write("\";\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_1);
    return false;
  }

  /**
   * The materiality value is written inside a double-quoted script string, which onAdjustLevel
   * compares with the field's current value.
   */
  private boolean _jspx_meth_bean_write_47(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_47 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_47.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_47.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_1);
    _jspx_th_bean_write_47.setName("sampleActionForm");
    _jspx_th_bean_write_47.setProperty("s_importantlevel");
    int _jspx_eval_bean_write_47 = _jspx_th_bean_write_47.doStartTag();
    if (_jspx_th_bean_write_47.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_47);
    return false;
  }
}
