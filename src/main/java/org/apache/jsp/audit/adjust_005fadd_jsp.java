/*
 * Serves an HTML page where adjusting journal entries are keyed in and posted to /adjustAction.do.
 * The page has period radios, a type selector, one checkbox per element of the form bean's
 * adjustvoucher_rulelist, and an entry table whose rows client-side script adds and checks for
 * balance before submit. _jspService writes the markup while driving Struts and custom tag
 * handlers through their start, body, after-body and end calls, and hands leaf tags to private
 * helpers that return true to stop the page. Handlers come from pools built in _jspInit and go
 * back with reuse after each end call. The pools are released in _jspDestroy.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.SysMappingSelectTag;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.ButtonTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

public final class adjust_005fadd_jsp
  extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Paths of the four tag library descriptors the page uses. The static initializer at the bottom
   * fills this list, and getDependants returns it so the container can check those files for
   * changes.
   */
  private static Vector _jspx_dependants;
  /**
   * One pool per tag and per distinct set of attributes the page sets on it. A handler is taken
   * with get, configured, run, and handed back with reuse, so later requests can share configured
   * instances. Tags with the same attribute set share a pool: both property-only hidden fields use
   * one, and the three size-and-maxlength text fields use another.
   */
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_app_headinc;
  private TagHandlerPool _jspx_tagPool_app_body;
  private TagHandlerPool _jspx_tagPool_app_location_loc;
  private TagHandlerPool _jspx_tagPool_app_auditmenu;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_value_property;
  private TagHandlerPool _jspx_tagPool_html_hidden_property;
  private TagHandlerPool _jspx_tagPool_html_radio_value_property;
  private TagHandlerPool _jspx_tagPool_app_smselect_type_property;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private TagHandlerPool _jspx_tagPool_html_multibox_value_styleId_property_name;
  private TagHandlerPool _jspx_tagPool_bean_write_name;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_maxlength;
  private TagHandlerPool _jspx_tagPool_html_submit_value_property_onclick;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private TagHandlerPool _jspx_tagPool_html_button_value_property_onclick;
  private TagHandlerPool _jspx_tagPool_logic_notPresent_property_name;
  private TagHandlerPool _jspx_tagPool_logic_present_property_name;

  // Tag handler classes, resolved by name on first use
  static Class htmlTagClass;
  static Class bodyTagClass;
  static Class formTagClass;
  static Class iterateTagClass;
  static Class defineTagClass;
  static Class multiboxTagClass;
  static Class presentTagClass;
  static Class headIncTagClass;
  static Class locationTagClass;
  static Class auditMenuTagClass;
  static Class hiddenTagClass;
  static Class radioTagClass;
  static Class sysMappingSelectTagClass;
  static Class writeTagClass;
  static Class textTagClass;
  static Class submitTagClass;
  static Class notEqualTagClass;
  static Class buttonTagClass;
  static Class notPresentTagClass;

  /**
   * Returns the shared static list itself, so callers see the same four descriptor paths on every
   * call.
   */
  public List getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from this servlet's config. It must run before the first _jspService call,
   * because the service code and helpers call get and reuse on these fields without any null
   * check.
   */
  public void _jspInit()
  {
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_radio_value_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_smselect_type_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_styleId_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_maxlength = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_value_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notPresent_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the page is taken out of service. No request may
   * use the pools after this runs.
   */
  public void _jspDestroy()
  {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_location_loc.release();
    _jspx_tagPool_app_auditmenu.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_value_property.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_html_radio_value_property.release();
    _jspx_tagPool_app_smselect_type_property.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_html_multibox_value_styleId_property_name.release();
    _jspx_tagPool_bean_write_name.release();
    _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.release();
    _jspx_tagPool_html_text_size_property_maxlength.release();
    _jspx_tagPool_html_submit_value_property_onclick.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_html_button_value_property_onclick.release();
    _jspx_tagPool_logic_notPresent_property_name.release();
    _jspx_tagPool_logic_present_property_name.release();
  }

  /**
   * Writes the whole page for one request. Each tag follows the same lifecycle: doStartTag, then a
   * do-while body loop that repeats only while doAfterBody returns EVAL_BODY_AGAIN, then doEndTag.
   * A SKIP_PAGE result, or a helper returning true, ends the method at once without returning the
   * handlers still in use. Any throwable goes to the catch block, and the finally block always
   * releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Holds the top-level writer. out is swapped for a BodyContent whenever a tag asks for
    // buffered body output, and the catch block uses this reference to get back to the real
    // response writer.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The literal markup and script carry Chinese text. The content type and GBK charset are
      // therefore set before any output, so the writer encodes with that charset.
      response.setContentType("text/html; charset=GBK");
      // Asks for a session, an 8192-character buffer and autoflush, with no error page URL. The
      // buffer lets the catch block discard partial output as long as nothing has been flushed
      // yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get((Class<?>) (htmlTagClass == null ? (htmlTagClass = loadClass("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass));
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      // The Struts html tag writes the opening html element in doStartTag and the closing one in
      // doEndTag. All head and body output below therefore sits inside it, but the trailing script
      // block does not.
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // The helper returns true only when its tag's doEndTag returned SKIP_PAGE. Returning
          // here stops all further output, and the finally block still releases the page context.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n<title>录入调整分录</title>\r\n</head>\r\n<base target=\"_self\">\r\n");
          //  app:body
          BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get((Class<?>) (bodyTagClass == null ? (bodyTagClass = loadClass("com.brinolor.ask.base.taglib.BodyTag")) : bodyTagClass));
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          // When the body tag asks for a buffered body rather than EVAL_BODY_INCLUDE, output goes
          // into a pushed BodyContent that the tag receives. Every pushBody here is matched by the
          // popBody further down. Without that match, later writes would land in the wrong buffer.
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_location_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              // Page script. CustData bundles one entry's five values. onClickAdd inserts a new
              // row directly after oTR, using getTR() when no row is passed and blank values when
              // no data is passed. It returns without adding when ROWS_LIMIT is non-zero and
              // CURRENT_ROWS has reached it. For example, with a limit of 10 and 10 rows, nothing
              // is added, while a limit of 0 means no cap. The first cell is a "+" link that adds
              // another row.
              out.write("\r\n\r\n\r\n<script language=\"JavaScript\" src=\"/res/account_select.js\"></script>\r\n\r\n<script>\r\nfunction CustData(account_code,account_name,entry_debit,entry_credit,entry_summary) {\r\n    this.account_code=account_code;\r\n    this.account_name=account_name;\r\n    this.entry_debit=entry_debit;\r\n    this.entry_credit=entry_credit;\r\n    this.entry_summary=entry_summary;\r\n}\r\n\r\n//增加一个分录空行\r\nfunction onClickAdd(oTR,custdata){\r\n  if (oTR==null) oTR=getTR();\r\n\r\n  CURRENT_TR=oTR;\r\n\r\n  if (custdata==null) custdata=new CustData('','','','','');\r\n  var account_code=custdata.account_code;\r\n  var account_name=custdata.account_name;\r\n  var entry_debit=custdata.entry_debit\r\n  var entry_credit=custdata.entry_credit;\r\n  var entry_summary=custdata.entry_summary;\r\n\r\n  if (ROWS_LIMIT!=0 && CURRENT_ROWS>=ROWS_LIMIT) return;\r\n\r\n  var oNewTR=document.createElement(\"TR\");\r\n  oTR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n  oNewTR.height=\"25\";\r\n\r\n  var oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<a href='#' onclick='onClickAdd();'>+</a>\";\r\n");
              // The remaining cells follow a fixed order: 1 code input, 2 account name as plain
              // text, 3 summary, 4 debit, 5 credit. check() reads cells by these positions, so
              // this order must stay in step with it and with the header row. The maxlengths of
              // 12, 200, 16 and 16 match the fields the server renders in the first entry row.
              // Values are inserted inside single-quoted attributes.
              out.write("  oNewTD.title=\"增加分录\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_code' size='12' maxlength='12' onclick='onPopDivClick();' onkeydown='onKeyDownEvent();' onkeyup='onKeyUpEvent();' value='\"+account_code+\"'>\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=account_name;\r\n  oNewTD.className=\"left\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_summary' size='26' maxlength='200' value='\"+entry_summary+\"'>\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_debit' size='12' maxlength='16' value='\"+entry_debit+\"'>\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_credit' size='12' maxlength='16' value='\"+entry_credit+\"'>\";\r\n");
              // check() runs before submit. It skips row 0 (the header) and reads cells by
              // position: 1 is the code input, 2 the account name, 4 debit and 5 credit. A row is
              // ignored when the code or name is empty, when both amounts are blank, or when both
              // parse to 0. A row with both sides non-zero is rejected. For example, rows of 100
              // debit and 100 credit pass. Rows of 100 debit and 50 credit fail the equality test. It
              // compares the totals in cents, so debits of 0.10 and 0.20 balance a credit of 0.30.
              out.write("\r\n  CURRENT_ROWS++;\r\n}\r\n\r\n\r\n//检查表单数据正确性\r\nfunction check(){\r\n var debit_all=0;\r\n var credit_all=0;\r\n\r\n var aTable=document.all(\"aTable\");\r\n    for (var i=1;i<aTable.rows.length;i++){\r\n      var oRow=aTable.rows(i);\r\n      var account_code=oRow.cells(1).childNodes(\"INPUT\").value;\r\n      var account_name=oRow.cells(2).innerText;\r\n      var debit=oRow.cells(4).childNodes(\"INPUT\").value;\r\n      var credit=oRow.cells(5).childNodes(\"INPUT\").value;\r\n      if (account_code==\"\" || account_name==\"\") continue;//缺少科目代码或科目名称\r\n      if (debit==\"\" && credit==\"\") continue;//没有发生额\r\n      var debit_m=getMoney(debit);\r\n      var credit_m=getMoney(credit);\r\n      if (isNaN(debit_m) || isNaN(credit_m)) {\r\n        alert(\"发生额数据填写有错误\");\r\n        return false;\r\n      }\r\n      if (debit_m==0 && credit_m==0) continue;//发生额都是0\r\n      if (debit_m!=0 && credit_m!=0){\r\n        alert(\"借方和贷方不能都有发生额\");\r\n        return false;\r\n      }\r\n      debit_all+=debit_m;\r\n      credit_all+=credit_m;\r\n    }\r\n\r\n    if (Math.round(debit_all*100)!=Math.round(credit_all*100)) {\r\n      alert(\"借方和贷方发生额不相等\");\r\n");
              // getMoney removes ASCII and full-width commas before parseFloat, and returns 0 for
              // null or empty text. For example, "1,234.50" becomes 1234.5, "12abc" becomes 12,
              // and "abc" becomes NaN, which check() rejects. Because the form holds a hidden
              // field named action, forms[0].action refers to that input, so the delete and return
              // handlers change the posted action value rather than the form's URL. Their calls to
              // submit() do not run check().
              out.write("      return false;\r\n    }\r\n\r\n    if (debit_all==0 || credit_all==0) {\r\n      alert(\"没有做调整，不能保存\");\r\n      return false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n//得到金额的数值类型\r\nfunction getMoney(money){\r\n var value=0;\r\n if (money!=null && money!=\"\"){\r\n   //money=money.replace(/[^0-9\\.]/g,\"\");\r\n   money=money.replace(/[,，]/g,\"\");\r\n   value=parseFloat(money);\r\n }\r\n return value;\r\n}\r\n\r\n//取消调整\r\nfunction onClickDelete(){\r\n  if (window.confirm(\"您确认要取消调整吗?\")){\r\n    document.forms[0].action.value=\"delete\";\r\n    document.forms[0].submit();\r\n  }\r\n}\r\n\r\n\r\n//返回\r\nfunction onClickCancle(){\r\n    document.forms[0].action.value=\"adjustTotal\";\r\n    document.forms[0].submit();\r\n}\r\n</script>\r\n\r\n<br><br>\r\n\r\n<div align=\"center\">\r\n<div class=\"qrblk\">\r\n\r\n  ");
              //  html:form
              FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get((Class<?>) (formTagClass == null ? (formTagClass = loadClass("org.apache.struts.taglib.html.FormTag")) : formTagClass));
              _jspx_th_html_form_0.setPageContext(pageContext);
              _jspx_th_html_form_0.setParent(_jspx_th_app_body_0);
              // The form posts back to /adjustAction.do. The fields below are bound to the form
              // bean that the other tags on this page look up as adjustActionForm.
              _jspx_th_html_form_0.setAction("/adjustAction.do");
              _jspx_th_html_form_0.setMethod("post");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n  ");
                  // Three hidden fields. The first always carries "save", which the delete and
                  // return scripts overwrite before submitting. The other two echo the bean's
                  // adjustvoucher_id and from values back to the action.
                  if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  ");
                  if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  ");
                  if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  期初");
                  // Two radios share the adjustvoucher_period property with values "0" and "1", so
                  // the browser allows only one to be chosen. The bean's current value decides
                  // which one is marked checked.
                  if (_jspx_meth_html_radio_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("   期末");
                  if (_jspx_meth_html_radio_1(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  &nbsp;&nbsp;&nbsp;&nbsp;\r\n  调整分类：");
                  // Writes the adjustment type selector for adjustvoucher_type with the
                  // ADJUST_TYPE type. The work is in _jspx_meth_app_smselect_0.
                  if (_jspx_meth_app_smselect_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  &nbsp;&nbsp;&nbsp;&nbsp;\r\n  会计准则：\r\n    ");
                  //  logic:iterate
                  IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get((Class<?>) (iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass));
                  _jspx_th_logic_iterate_0.setPageContext(pageContext);
                  _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_logic_iterate_0.setId("defRuleList");
                  _jspx_th_logic_iterate_0.setName("adjustActionForm");
                  _jspx_th_logic_iterate_0.setProperty("adjustvoucher_rulelist");
                  int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                  if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    Object defRuleList = null;
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_0.doInitBody();
                    }
                    // The current element is read back from page scope after doInitBody and again
                    // after each doAfterBody, because the iterate tag stores each new element
                    // there as it advances.
                    defRuleList = (Object) pageContext.findAttribute("defRuleList");
                    do {
                      out.write("\r\n    ");
                      //  bean:define
                      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get((Class<?>) (defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass));
                      _jspx_th_bean_define_0.setPageContext(pageContext);
                      _jspx_th_bean_define_0.setParent(_jspx_th_logic_iterate_0);
                      _jspx_th_bean_define_0.setId("defRuleId");
                      _jspx_th_bean_define_0.setName("defRuleList");
                      _jspx_th_bean_define_0.setProperty("sysmapping_id");
                      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
                      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
                      Object defRuleId = null;
                      defRuleId = (Object) pageContext.findAttribute("defRuleId");
                      out.write("\r\n    ");
                      //  bean:define
                      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get((Class<?>) (defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass));
                      _jspx_th_bean_define_1.setPageContext(pageContext);
                      _jspx_th_bean_define_1.setParent(_jspx_th_logic_iterate_0);
                      _jspx_th_bean_define_1.setId("defRuleName");
                      _jspx_th_bean_define_1.setName("defRuleList");
                      _jspx_th_bean_define_1.setProperty("sysmapping_name");
                      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
                      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
                      Object defRuleName = null;
                      defRuleName = (Object) pageContext.findAttribute("defRuleName");
                      out.write("\r\n    ");

	// Requires sysmapping_id to hold an Integer. Any other type throws ClassCastException and a
	// null throws NullPointerException, and either one ends in the page's exception handling. An
	// id of 7 becomes the string "7".
	String sysmapping_id=String.valueOf(((Integer)defRuleId).intValue());

                      out.write("\r\n    ");
                      //  html:multibox
                      MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_name.get((Class<?>) (multiboxTagClass == null ? (multiboxTagClass = loadClass("org.apache.struts.taglib.html.MultiboxTag")) : multiboxTagClass));
                      _jspx_th_html_multibox_0.setPageContext(pageContext);
                      _jspx_th_html_multibox_0.setParent(_jspx_th_logic_iterate_0);
                      _jspx_th_html_multibox_0.setName("adjustActionForm");
                      _jspx_th_html_multibox_0.setProperty("adjustvoucher_rules");
                      // The checkbox posts the id as its value under adjustvoucher_rules. The
                      // Struts multibox marks it checked when that property's values contain the
                      // same string, so the rules chosen earlier stay ticked.
                      _jspx_th_html_multibox_0.setValue( sysmapping_id );
                      // The element id is built as "oCTL_" plus the id, for example oCTL_7. The
                      // label written next uses the same value in its FOR attribute, so clicking
                      // the rule name toggles its box.
                      _jspx_th_html_multibox_0.setStyleId(new StringBuffer().append("oCTL_").append( sysmapping_id ).toString());
                      int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
                      if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_html_multibox_value_styleId_property_name.reuse(_jspx_th_html_multibox_0);
                      out.write("\r\n    <label FOR=\"oCTL_");
                      out.print( sysmapping_id );
                      out.write('"');
                      out.write('>');
                      if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("</label>\r\n    ");
                      // Asks the iterate tag whether more elements remain. On EVAL_BODY_AGAIN the
                      // loop writes another checkbox for the element just stored in page scope.
                      int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                      defRuleList = (Object) pageContext.findAttribute("defRuleList");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer pushed for a buffered iterate body. The body text is
                    // held by the tag, which writes it out in doEndTag.
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
                  // Writes the entry table with the fixed id aTable, which the script uses to find
                  // it. Row 0 is the header, so check() starts at row 1. The next row is rendered
                  // on the server with the same six-column order that onClickAdd builds.
                  out.write("\r\n\r\n  <br><br>\r\n\r\n  <table cellpadding=\"2\" cellspacing=\"0\" id=\"aTable\" width=\"80%\">\r\n  <tbody>\r\n  <tr  align=\"center\" class=\"title\">\r\n    <td><a href=\"#\" onclick=\"onClickAdd();\" title=\"增加分录\">+</a></td>\r\n    <td>企业科目代码</td>\r\n    <td width=\"200\">企业科目名称</td>\r\n    <td>摘要</td>\r\n    <td>借方发生数</td>\r\n    <td>贷方发生数</td>\r\n  </tr>\r\n\r\n  <tr height=\"25\">\r\n    <td><a href=\"#\" onclick=\"onClickAdd();\" title=\"增加分录\">+</a></td>\r\n    <td>");
                  // Renders the code, summary, debit and credit inputs of the server-side row.
                  // Their names match the names used in script-built rows, so every row posts
                  // under the same parameter names.
                  if (_jspx_meth_html_text_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("</td>\r\n    <td class=\"left\"></td>\r\n    <td>");
                  if (_jspx_meth_html_text_1(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("</td>\r\n    <td>");
                  if (_jspx_meth_html_text_2(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("</td>\r\n    <td>");
                  if (_jspx_meth_html_text_3(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("</td>\r\n  </tr>\r\n\r\n  </tbody>\r\n  </table>\r\n  <br>\r\n\r\n  <div align=\"center\">\r\n  ");
                  // The save button runs check() on click. A false result cancels submission, so
                  // unbalanced or empty entries are not posted.
                  if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("&nbsp;&nbsp;\r\n  ");
                  // Adds the return and cancel-adjustment buttons only when the bean's
                  // adjustvoucher_id does not equal "0".
                  if (_jspx_meth_logic_notEqual_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  </div>\r\n\r\n  ");
                  // The form tag's doAfterBody decides whether the form body is written again. Any
                  // result other than EVAL_BODY_AGAIN ends the loop, and doEndTag then closes the
                  // form.
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
              out.write("\r\n\r\n</div>\r\n</div>\r\n\r\n\r\n");
              // End of the body tag's loop. The popBody below returns out to the writer that was
              // in use before the buffered body began.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag writes the closing html element. The handler is reused only after the SKIP_PAGE
      // check passes.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      // A second script block, written after the html element ends. It fills the entry table once
      // the markup above exists, either with three blank rows or with one row per element of the
      // bean's datList.
      out.write("\r\n\r\n\r\n<script>\r\n");
      // When datList is absent, three blank rows are added directly under the header, so a fresh
      // form shows them together with the server-rendered row.
      if (_jspx_meth_logic_notPresent_0(pageContext))
        return;
      out.write("\r\n\r\nvar custdata;\r\n");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_property_name.get((Class<?>) (presentTagClass == null ? (presentTagClass = loadClass("org.apache.struts.taglib.logic.PresentTag")) : presentTagClass));
      _jspx_th_logic_present_0.setPageContext(pageContext);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("adjustActionForm");
      _jspx_th_logic_present_0.setProperty("datList");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n    ");
          //  logic:iterate
          IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get((Class<?>) (iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass));
          _jspx_th_logic_iterate_1.setPageContext(pageContext);
          _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_present_0);
          _jspx_th_logic_iterate_1.setId("eList");
          _jspx_th_logic_iterate_1.setName("adjustActionForm");
          _jspx_th_logic_iterate_1.setProperty("datList");
          int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
          if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
            Object eList = null;
            if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_1.doInitBody();
            }
            eList = (Object) pageContext.findAttribute("eList");
            do {
              // Writes the five CustData arguments in constructor order: account_code,
              // account_name, debit_str, credit_str and entry_summary. Each value is placed inside
              // single quotes and passed through writeJsString, so it stays one string literal.
              out.write("\r\n        custdata=new CustData('");
              if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_1, pageContext))
                return;
              out.write('\'');
              out.write(',');
              out.write('\'');
              if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_1, pageContext))
                return;
              out.write('\'');
              out.write(',');
              out.write('\'');
              if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_1, pageContext))
                return;
              out.write('\'');
              out.write(',');
              out.write('\'');
              if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_1, pageContext))
                return;
              out.write('\'');
              out.write(',');
              out.write('\'');
              if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_1, pageContext))
                return;
              // Each datList element adds one row through onClickAdd, which also counts it against
              // ROWS_LIMIT.
              out.write("');\r\n        onClickAdd(aTable.rows(0),custdata);\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
              eList = (Object) pageContext.findAttribute("eList");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_1);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_0);
      out.write("\r\n\r\n</script>\r\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. For any other throwable, out goes back to the
      // top-level writer, buffered output is cleared when a buffer exists, and the page context
      // handles the exception.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always runs, including after an early return, so the page context goes back to the factory
      // on every path where one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Each helper below follows one pattern: take a handler from its pool, set the page context and
   * parent, run start and end, and return true on SKIP_PAGE. The handler goes back to its pool
   * only on the normal path. This one writes the head include inside the html tag.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:headinc
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get((Class<?>) (headIncTagClass == null ? (headIncTagClass = loadClass("com.brinolor.ask.base.taglib.HeadIncTag")) : headIncTagClass));
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Writes the location line with the same text as the page title, nested in the body tag.
   */
  private boolean _jspx_meth_app_location_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:location
    LocationTag _jspx_th_app_location_0 = (LocationTag) _jspx_tagPool_app_location_loc.get((Class<?>) (locationTagClass == null ? (locationTagClass = loadClass("com.brinolor.ask.base.taglib.LocationTag")) : locationTagClass));
    _jspx_th_app_location_0.setPageContext(pageContext);
    _jspx_th_app_location_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("录入调整分录");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Writes the audit menu inside the body tag. No attributes are set, so the handler's defaults
   * apply.
   */
  private boolean _jspx_meth_app_auditmenu_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:auditmenu
    AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get((Class<?>) (auditMenuTagClass == null ? (auditMenuTagClass = loadClass("com.brinolor.ask.base.taglib.AuditMenuTag")) : auditMenuTagClass));
    _jspx_th_app_auditmenu_0.setPageContext(pageContext);
    _jspx_th_app_auditmenu_0.setParent((Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }

  /**
   * Fixes the posted action parameter at "save". onClickDelete and onClickCancle overwrite it on
   * the client.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_value_property.get((Class<?>) (hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass));
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("save");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * No value is set, so the Struts hidden tag takes the value from the form bean's
   * adjustvoucher_id property. This lets a saved entry be posted back with its id.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property.get((Class<?>) (hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass));
    _jspx_th_html_hidden_1.setPageContext(pageContext);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("adjustvoucher_id");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Echoes the bean's from property back in a hidden field. It shares the property-only pool with
   * the field above.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property.get((Class<?>) (hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass));
    _jspx_th_html_hidden_2.setPageContext(pageContext);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("from");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Radio with value "0" for adjustvoucher_period. It is checked when the bean's property holds
   * "0".
   */
  private boolean _jspx_meth_html_radio_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_tagPool_html_radio_value_property.get((Class<?>) (radioTagClass == null ? (radioTagClass = loadClass("org.apache.struts.taglib.html.RadioTag")) : radioTagClass));
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_0.setProperty("adjustvoucher_period");
    _jspx_th_html_radio_0.setValue("0");
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Radio with value "1" for the same property, so the two are mutually exclusive in the browser.
   */
  private boolean _jspx_meth_html_radio_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_tagPool_html_radio_value_property.get((Class<?>) (radioTagClass == null ? (radioTagClass = loadClass("org.apache.struts.taglib.html.RadioTag")) : radioTagClass));
    _jspx_th_html_radio_1.setPageContext(pageContext);
    _jspx_th_html_radio_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_1.setProperty("adjustvoucher_period");
    _jspx_th_html_radio_1.setValue("1");
    int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * A custom select tag for adjustvoucher_type using the ADJUST_TYPE type. Unlike the other leaf
   * helpers it has a body, which follows the same push, loop and pop steps as the service method.
   */
  private boolean _jspx_meth_app_smselect_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:smselect
    SysMappingSelectTag _jspx_th_app_smselect_0 = (SysMappingSelectTag) _jspx_tagPool_app_smselect_type_property.get((Class<?>) (sysMappingSelectTagClass == null ? (sysMappingSelectTagClass = loadClass("com.brinolor.ask.base.taglib.SysMappingSelectTag")) : sysMappingSelectTagClass));
    _jspx_th_app_smselect_0.setPageContext(pageContext);
    _jspx_th_app_smselect_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_smselect_0.setProperty("adjustvoucher_type");
    _jspx_th_app_smselect_0.setType("ADJUST_TYPE");
    int _jspx_eval_app_smselect_0 = _jspx_th_app_smselect_0.doStartTag();
    if (_jspx_eval_app_smselect_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_app_smselect_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_app_smselect_0.setBodyContent((BodyContent) out);
        _jspx_th_app_smselect_0.doInitBody();
      }
      do {
        // The body writes the bean's current adjustvoucher_type. A true result means SKIP_PAGE and
        // stops the whole page.
        if (_jspx_meth_bean_write_0(_jspx_th_app_smselect_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_app_smselect_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_app_smselect_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_app_smselect_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_smselect_type_property.reuse(_jspx_th_app_smselect_0);
    return false;
  }

  /**
   * Writes adjustActionForm.adjustvoucher_type inside the select tag's body.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_app_smselect_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_app_smselect_0);
    _jspx_th_bean_write_0.setName("adjustActionForm");
    _jspx_th_bean_write_0.setProperty("adjustvoucher_type");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the current rule's name from the defRuleName page attribute. With no filter attribute
   * set, the Struts write tag escapes HTML special characters.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("defRuleName");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * The server-rendered code field: size and maxlength of 12, with click and key handlers that
   * match those on rows built by onClickAdd.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.get((Class<?>) (textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass));
    _jspx_th_html_text_0.setPageContext(pageContext);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("f_code");
    _jspx_th_html_text_0.setSize("12");
    _jspx_th_html_text_0.setMaxlength("12");
    _jspx_th_html_text_0.setOnclick("onPopDivClick();");
    _jspx_th_html_text_0.setOnkeydown("onKeyDownEvent();");
    _jspx_th_html_text_0.setOnkeyup("onKeyUpEvent();");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Summary field limited to 200 characters. This pool is shared with the debit and credit fields
   * because all three set the same attributes.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:text
    TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get((Class<?>) (textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass));
    _jspx_th_html_text_1.setPageContext(pageContext);
    _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("f_summary");
    _jspx_th_html_text_1.setSize("26");
    _jspx_th_html_text_1.setMaxlength("200");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Debit amount field limited to 16 characters. check() reads it from cell 4 of the row.
   */
  private boolean _jspx_meth_html_text_2(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:text
    TextTag _jspx_th_html_text_2 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get((Class<?>) (textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass));
    _jspx_th_html_text_2.setPageContext(pageContext);
    _jspx_th_html_text_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_2.setProperty("f_debit");
    _jspx_th_html_text_2.setSize("12");
    _jspx_th_html_text_2.setMaxlength("16");
    int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
    if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_2);
    return false;
  }

  /**
   * Credit amount field limited to 16 characters. check() reads it from cell 5 of the row.
   */
  private boolean _jspx_meth_html_text_3(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:text
    TextTag _jspx_th_html_text_3 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get((Class<?>) (textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass));
    _jspx_th_html_text_3.setPageContext(pageContext);
    _jspx_th_html_text_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_3.setProperty("f_credit");
    _jspx_th_html_text_3.setSize("12");
    _jspx_th_html_text_3.setMaxlength("16");
    int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
    if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_3);
    return false;
  }

  /**
   * Save button named sub. Its onclick returns check()'s result, so a false result cancels the
   * submit.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_property_onclick.get((Class<?>) (submitTagClass == null ? (submitTagClass = loadClass("org.apache.struts.taglib.html.SubmitTag")) : submitTagClass));
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("sub");
    _jspx_th_html_submit_0.setValue("保 存");
    _jspx_th_html_submit_0.setOnclick("return check();");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_onclick.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes its body only when adjustvoucher_id on adjustActionForm does not equal "0". For an id
   * of 0 no buttons appear and doEndTag still runs.
   */
  private boolean _jspx_meth_logic_notEqual_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:notEqual
    NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get((Class<?>) (notEqualTagClass == null ? (notEqualTagClass = loadClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass));
    _jspx_th_logic_notEqual_0.setPageContext(pageContext);
    _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notEqual_0.setName("adjustActionForm");
    _jspx_th_logic_notEqual_0.setProperty("adjustvoucher_id");
    _jspx_th_logic_notEqual_0.setValue("0");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    ");
        if (_jspx_meth_html_button_0(_jspx_th_logic_notEqual_0, pageContext))
          return true;
        out.write("&nbsp;&nbsp;  \r\n    ");
        if (_jspx_meth_html_button_1(_jspx_th_logic_notEqual_0, pageContext))
          return true;
        out.write("&nbsp;&nbsp;\r\n  ");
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
   * Return button. It calls onClickCancle, which posts the form with action set to adjustTotal.
   */
  private boolean _jspx_meth_html_button_0(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:button
    ButtonTag _jspx_th_html_button_0 = (ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get((Class<?>) (buttonTagClass == null ? (buttonTagClass = loadClass("org.apache.struts.taglib.html.ButtonTag")) : buttonTagClass));
    _jspx_th_html_button_0.setPageContext(pageContext);
    _jspx_th_html_button_0.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_html_button_0.setProperty("subs");
    _jspx_th_html_button_0.setValue("返 回");
    _jspx_th_html_button_0.setOnclick("onClickCancle();");
    int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
    if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_0);
    return false;
  }

  /**
   * Cancel-adjustment button. onClickDelete asks for confirmation and then posts with action set
   * to delete.
   */
  private boolean _jspx_meth_html_button_1(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:button
    ButtonTag _jspx_th_html_button_1 = (ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get((Class<?>) (buttonTagClass == null ? (buttonTagClass = loadClass("org.apache.struts.taglib.html.ButtonTag")) : buttonTagClass));
    _jspx_th_html_button_1.setPageContext(pageContext);
    _jspx_th_html_button_1.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_html_button_1.setProperty("subs");
    _jspx_th_html_button_1.setValue("取消调整");
    _jspx_th_html_button_1.setOnclick("onClickDelete();");
    int _jspx_eval_html_button_1 = _jspx_th_html_button_1.doStartTag();
    if (_jspx_th_html_button_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_1);
    return false;
  }

  /**
   * Has no parent tag because it sits in the trailing script, outside the html tag. When datList
   * is missing from the bean it writes three onClickAdd calls.
   */
  private boolean _jspx_meth_logic_notPresent_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  logic:notPresent
    NotPresentTag _jspx_th_logic_notPresent_0 = (NotPresentTag) _jspx_tagPool_logic_notPresent_property_name.get((Class<?>) (notPresentTagClass == null ? (notPresentTagClass = loadClass("org.apache.struts.taglib.logic.NotPresentTag")) : notPresentTagClass));
    _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notPresent_0.setParent(null);
    _jspx_th_logic_notPresent_0.setName("adjustActionForm");
    _jspx_th_logic_notPresent_0.setProperty("datList");
    int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
    if (_jspx_eval_logic_notPresent_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  onClickAdd(aTable.rows(0));\r\n  onClickAdd(aTable.rows(0));\r\n  onClickAdd(aTable.rows(0));\r\n");
        int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notPresent_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notPresent_property_name.reuse(_jspx_th_logic_notPresent_0);
    return false;
  }

  /**
   * Captures the write tag's output in a pushed BodyContent instead of writing it directly.
   * popBody runs in finally, so the writer stack is restored even if the tag throws. The captured
   * text is then escaped into the JavaScript literal, and the handler is reused only when the page
   * continues.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_2.setName("eList");
    _jspx_th_bean_write_2.setProperty("account_code");
    BodyContent _jspx_value_2 = pageContext.pushBody();
    int _jspx_end_bean_write_2;
    try {
      int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
      _jspx_end_bean_write_2 = _jspx_th_bean_write_2.doEndTag();
    } finally {
      pageContext.popBody();
    }
    if (_jspx_end_bean_write_2 == Tag.SKIP_PAGE)
      return true;
    writeJsString(out, _jspx_value_2.getString());
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Same capture and escaping for account_name, the second CustData argument.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_3.setName("eList");
    _jspx_th_bean_write_3.setProperty("account_name");
    BodyContent _jspx_value_3 = pageContext.pushBody();
    int _jspx_end_bean_write_3;
    try {
      int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
      _jspx_end_bean_write_3 = _jspx_th_bean_write_3.doEndTag();
    } finally {
      pageContext.popBody();
    }
    if (_jspx_end_bean_write_3 == Tag.SKIP_PAGE)
      return true;
    writeJsString(out, _jspx_value_3.getString());
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Same for debit_str, the third argument. The row's debit cell shows this text and getMoney
   * parses it again on submit.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_4.setPageContext(pageContext);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_4.setName("eList");
    _jspx_th_bean_write_4.setProperty("debit_str");
    BodyContent _jspx_value_4 = pageContext.pushBody();
    int _jspx_end_bean_write_4;
    try {
      int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
      _jspx_end_bean_write_4 = _jspx_th_bean_write_4.doEndTag();
    } finally {
      pageContext.popBody();
    }
    if (_jspx_end_bean_write_4 == Tag.SKIP_PAGE)
      return true;
    writeJsString(out, _jspx_value_4.getString());
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Same for credit_str, the fourth argument, which fills the credit cell.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_5.setPageContext(pageContext);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_5.setName("eList");
    _jspx_th_bean_write_5.setProperty("credit_str");
    BodyContent _jspx_value_5 = pageContext.pushBody();
    int _jspx_end_bean_write_5;
    try {
      int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
      _jspx_end_bean_write_5 = _jspx_th_bean_write_5.doEndTag();
    } finally {
      pageContext.popBody();
    }
    if (_jspx_end_bean_write_5 == Tag.SKIP_PAGE)
      return true;
    writeJsString(out, _jspx_value_5.getString());
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Same for entry_summary, the fifth and last argument, which fills the summary input.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((Class<?>) (writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass));
    _jspx_th_bean_write_6.setPageContext(pageContext);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_6.setName("eList");
    _jspx_th_bean_write_6.setProperty("entry_summary");
    BodyContent _jspx_value_6 = pageContext.pushBody();
    int _jspx_end_bean_write_6;
    try {
      int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
      _jspx_end_bean_write_6 = _jspx_th_bean_write_6.doEndTag();
    } finally {
      pageContext.popBody();
    }
    if (_jspx_end_bean_write_6 == Tag.SKIP_PAGE)
      return true;
    writeJsString(out, _jspx_value_6.getString());
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  private static void writeJsString(JspWriter out, String s) throws IOException {
    if (s == null) return;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': out.write("\\\\"); break;
        case '\'': out.write("\\'"); break;
        case '"': out.write("\\\""); break;
        case '\r': out.write("\\r"); break;
        case '\n': out.write("\\n"); break;
        case '<': out.write("\\u003c"); break;
        case '>': out.write("\\u003e"); break;
        case '\u2028': out.write("\\u2028"); break;
        case '\u2029': out.write("\\u2029"); break;
        default: out.write(c);
      }
    }
  }

  /**
   * Resolves a tag handler class by name for the lazy static fields. A missing class is rethrown
   * as NoClassDefFoundError, an unchecked error that _jspService's catch block passes to
   * handlePageException.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // Fills the dependency list once at class load with the four descriptors behind the logic,
    // bean, html and app tags.
    _jspx_dependants = new Vector<>(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }
}
