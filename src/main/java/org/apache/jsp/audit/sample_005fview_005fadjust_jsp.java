/*
 * Renders the page for entering adjustment entries against a sampled voucher. It shows a read-only
 * table of the voucher's existing entries with their totals, then a form that posts adjustment
 * rows to /sampleAction.do?action=save_adjust. Every value is read from the bean named
 * sampleActionForm through Struts bean, logic and html tags and a few app tags, whose handlers
 * come from pools built in _jspInit and released in _jspDestroy. _jspService writes the markup in
 * order and hands each leaf tag to a _jspx_meth_ helper; a helper that returns true makes every
 * caller up the chain return at once. Script written into the page adds editable rows and refuses
 * to submit unless debit and credit totals balance.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.SysMappingSelectTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * The container shares one instance across concurrent requests, so all per-request state lives in
 * locals and the PageContext. Fields hold only the shared tag pools, the dependency list and the
 * lazily loaded tag classes.
 */
public final class sample_005fview_005fadjust_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Lists the tag library descriptors this page depends on. getDependants hands the list to the
   * container, which uses it to tell when any of these descriptors has changed. The vector is
   * sized for exactly the four entries added below.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Holds one pool per tag and exact attribute set, because a pooled handler is only reused with
   * the same attributes. bean:write therefore uses three pools (name plus property, name plus
   * property plus filter, and name only) and html:text uses two. Each pool must be created in
   * _jspInit and released in _jspDestroy, so a tag use with a new attribute mix needs a new field
   * in all three places.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_location_loc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditmenu;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_radio_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_smselect_type_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_styleId_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notPresent_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property_maxlength;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_onclick;

  /**
   * Returns the static vector itself, so every caller sees the same four descriptor paths.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * The container calls this once before the first request, so getServletConfig is already
   * available. Each pool used by _jspService or a helper must be created here; a pool left out
   * stays null and the first get on it throws NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_radio_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_smselect_type_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_styleId_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notPresent_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_maxlength = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * The container calls this when the servlet is taken out of service. It releases the handlers
   * held by each pool, and no pool may be used afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_location_loc.release();
    _jspx_tagPool_app_auditmenu.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_bean_write_property_name_filter.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_html_radio_value_property.release();
    _jspx_tagPool_app_smselect_type_property.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_html_multibox_value_styleId_property_name.release();
    _jspx_tagPool_bean_write_name.release();
    _jspx_tagPool_logic_notPresent_property_name.release();
    _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.release();
    _jspx_tagPool_html_text_size_property_maxlength.release();
    _jspx_tagPool_logic_present_property_name.release();
    _jspx_tagPool_html_submit_value_property_onclick.release();
  }

  /**
   * Renders one request. out starts as the page writer and is swapped for a BodyContent whenever a
   * body tag asks to buffer its body, then restored by the matching popBody. Helpers fetch the
   * writer from the page context, so they always write into the innermost active buffer. A true
   * result from a helper, or SKIP_PAGE from a doEndTag, ends rendering with a plain return; the
   * finally block still runs.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    JspWriter out = null;
    // _jspx_out keeps the top-level page writer so that the catch block can fall back to it even
    // when out points at a nested body buffer.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and the GBK charset are set before the page context creates its writer,
      // because a response's character encoding no longer changes once its writer has been
      // obtained.
      response.setContentType("text/html; charset=GBK");
      // The arguments are: no error page, session required, an 8192-character buffer and
      // auto-flush on. Because output is buffered, the catch block can still discard a partial
      // page that has not been flushed yet.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(htmlTagClass == null ? (htmlTagClass = loadClass( "org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
      // Every tag below follows the same protocol: take a handler from its pool, set the page
      // context and parent, set attributes, call doStartTag, repeat the body while doAfterBody
      // returns EVAL_BODY_AGAIN, then call doEndTag. The handler goes back to its pool with reuse
      // only when nothing stopped the page.
      _jspx_th_html_html_0.setPageContext(_jspx_page_context);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // html:html wraps the whole document. Its body is written straight to out because no
      // pushBody is done for this tag.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // The head includes are written inside head; a true result means the page was stopped
          // and nothing more may be written.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("\r\n<title>录入抽凭调整分录</title>\r\n<base target=\"_self\">\r\n</head>\r\n\r\n");
          //  app:body
          BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get(bodyTagClass == null ? (bodyTagClass = loadClass( "com.brinolor.ask.base.taglib.BodyTag")) : bodyTagClass);
          _jspx_th_app_body_0.setPageContext(_jspx_page_context);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            // For app:body, any result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for a
            // buffered body. In that case a BodyContent is pushed and given to the tag before
            // doInitBody. Everything written until the matching popBody lands in that buffer, and
            // the tag decides what reaches the response.
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              // The location bar and the audit menu come before the script block. Both helpers
              // write into the body buffer of app:body when one is active.
              if (_jspx_meth_app_location_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
              // onClickAdd inserts a new row after oTR, or after getTR() when it is called with no
              // argument, and remembers that row in CURRENT_TR. The new row has the same six cells
              // as the editable rows rendered on the server: an add link with f_flag 0, a code
              // input with the click and key handlers, an empty name cell, then summary, debit and
              // credit inputs. If ROWS_LIMIT is nonzero and CURRENT_ROWS has reached it, no row is
              // added; otherwise CURRENT_ROWS grows by one.
              out.write("\r\n\r\n<script language=\"JavaScript\" src=\"/res/account_select.js\"></script>\r\n\r\n<script>\r\n//增加一个分录空行\r\nfunction onClickAdd(oTR){\r\n  if (oTR==null) oTR=getTR();\r\n  \r\n  CURRENT_TR=oTR;\r\n \r\n  if (ROWS_LIMIT!=0 && CURRENT_ROWS>=ROWS_LIMIT) return;\r\n \r\n  var oNewTR=document.createElement(\"TR\");\r\n  oTR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n  oNewTR.height=\"25\";\r\n \r\n  var oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<a href='#' onclick='onClickAdd();'>+</a><input type=\\\"hidden\\\" name=\\\"f_flag\\\" value=\\\"0\\\">\";\r\n  oNewTD.title=\"增加分录\";\r\n \r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_code' size='12' maxlength='12' onclick='onPopDivClick();' onkeydown='onKeyDownEvent();' onkeyup='onKeyUpEvent();'>\";\r\n \r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"\";\r\n  oNewTD.className=\"left\";\r\n \r\n  oNewTD=document.createElement(\"TD\");\r\n");
              // check() walks every row of aTable after the header. It reads the code input in
              // cell 1, the name text in cell 2, and the debit and credit inputs in cells 4 and 5,
              // so the column order of aTable must not change. A row is skipped when its code or
              // name is empty or when both amounts are blank, which means a newly added row counts
              // only once its name cell holds text.
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_summary' size='26' maxlength='200'>\";\r\n \r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_debit' size='12' maxlength='12'>\";\r\n \r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_credit' size='12' maxlength='12'>\";\r\n\r\n  \r\n  CURRENT_ROWS++;\r\n}\r\n\r\n\r\n//检查表单数据正确性\r\nfunction check(){\r\n var debit_all=0;\r\n var credit_all=0;\r\n \r\n var aTable=document.all(\"aTable\");\r\n    for (var i=1;i<aTable.rows.length;i++){\r\n      var oRow=aTable.rows(i);\r\n      var account_code=oRow.cells(1).childNodes(\"INPUT\").value;\r\n      var account_name=oRow.cells(2).innerText;\r\n      var debit=oRow.cells(4).childNodes(\"INPUT\").value;\r\n      var credit=oRow.cells(5).childNodes(\"INPUT\").value;\r\n      if (account_code==\"\" || account_name==\"\") continue;//缺少科目代码或科目名称\r\n      if (debit==\"\" && credit==\"\") continue;//没有发生额\r\n");
              // A row with both amounts zero is skipped, while a non-numeric amount or a row with
              // both sides nonzero rejects the form. Totals are compared in whole cents through
              // Math.round(x*100). For example, debits of 100.10 and 50 against a credit of 150.1
              // give 15010 on both sides and pass, while a credit of 150.11 gives 15011 and fails.
              // A balanced form whose totals are 0 is also refused. getMoney returns 0 for null or
              // empty text and strips ASCII and full-width commas before parseFloat. So "1,234.5"
              // gives 1234.5, "abc" gives NaN and "12abc" gives 12.
              out.write("      var debit_m=getMoney(debit);\r\n      var credit_m=getMoney(credit);\r\n      if (isNaN(debit_m) || isNaN(credit_m)) {\r\n        alert(\"发生额数据填写有错误\");\r\n        return false;\r\n      }\r\n      if (debit_m==0 && credit_m==0) continue;//发生额都是0\r\n      if (debit_m!=0 && credit_m!=0){\r\n        alert(\"借方和贷方不能都有发生额\");\r\n        return false;\r\n      }\r\n      debit_all+=debit_m;\r\n      credit_all+=credit_m;\r\n    }\r\n    \r\n    if (Math.round(debit_all*100)!=Math.round(credit_all*100)) {\r\n      alert(\"借方和贷方发生额不相等\");\r\n      return false;\r\n    }\r\n    \r\n    if (debit_all==0 || credit_all==0) {\r\n      alert(\"发生额为0,拒绝保存\");\r\n      return false;\r\n    }    \r\n    \r\n    return true;\r\n}\r\n\r\n\r\n//得到金额的数值类型\r\nfunction getMoney(money){\r\n var value=0;\r\n if (money!=null && money!=\"\"){\r\n   //money=money.replace(/[^0-9\\.]/g,\"\");\r\n   money=money.replace(/[,，]/g,\"\");\r\n   value=parseFloat(money);\r\n }\r\n return value;\r\n}\r\n</script>\r\n\r\n<br><br>\r\n\r\n<div align=\"center\">\r\n\r\n\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"99cccc\">\r\n<tr bgcolor=\"#eeeeee\">\r\n");
              // The header strip shows the voucher's date and number, read through nested property
              // paths on sampleActionForm.voucher.
              out.write("    <td align=\"center\" >记账日期：");
              if (_jspx_meth_bean_write_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write("</td>\r\n    <td align=\"center\">凭证编号：");
              if (_jspx_meth_bean_write_1(_jspx_th_app_body_0, _jspx_page_context))
                return;
              // What follows is the read-only table of the voucher's existing entries, with one
              // row per element of voucher.child, and then a totals row.
              out.write("</td>\r\n    <td align=\"center\"></td>\r\n  </tr>\r\n</table>\r\n<br>\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"99cccc\">\r\n<colgroup width=\"30%\" align=\"center\" />\r\n<colgroup width=\"40%\" align=\"center\"/>\r\n<colgroup width=\"15%\" align=\"center\"/>\r\n<colgroup width=\"15%\" align=\"center\"/>\r\n  <tr bgcolor=\"#FFFFFF\">\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>企业科目</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>摘要</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>借方发生额</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\">\r\n      <div align=\"center\"><b>贷方发生额</b></div>\r\n    </td>\r\n  </tr>\r\n\r\n  ");
              //  logic:iterate
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass( "org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_app_body_0);
              // Each element of sampleActionForm.voucher.child is exposed under the name "list",
              // and the nested bean:write helpers read it by that name. An empty collection
              // renders no rows, leaving only the header and the totals row.
              _jspx_th_logic_iterate_0.setId("list");
              _jspx_th_logic_iterate_0.setName("sampleActionForm");
              _jspx_th_logic_iterate_0.setProperty("voucher.child");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                _jspx_page_context.findAttribute("list");
                do {
                  out.write("\r\n    <tr bgcolor=\"#FFFFFF\">\r\n      <td align=\"left\"> <div style=\"border:0 solid red;word-break:keep-all;width:250px;overflow-x:hidden;overflow-y:hidden;\" title=\"");
                  // The account cell carries the full account text as its title. It shows the
                  // bracketed code followed by the same text, clipped at 250px without wrapping.
                  if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("\"><nobr>【");
                  if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write(12305);
                  if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</nobr></div></td>    \r\n      <td align=\"left\">");
                  if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</td>    \r\n      <td nowrap>\r\n        <div align=\"right\">");
                  if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n      </td>\r\n      <td nowrap>\r\n        <div align=\"right\">");
                  if (_jspx_meth_bean_write_7(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n      </td>\r\n    </tr>\r\n  ");
                  // doAfterBody moves to the next element, and any result other than
                  // EVAL_BODY_AGAIN ends the loop.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  _jspx_page_context.findAttribute("list");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // The buffer is popped only when one was pushed above, which keeps pushBody and
                // popBody paired. An unpaired pop would leave out pointing at the wrong writer for
                // the rest of the page.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              // SKIP_PAGE from doEndTag ends the request at once, and the handler is then not
              // returned to its pool.
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
              // The totals row prints voucher_debit_hj and voucher_credit_hj as the bean supplies
              // them. They are not summed from the rows above.
              out.write("\r\n\r\n  <tr bgcolor=\"#FFFFFF\">\r\n    <td>&nbsp;</td>\r\n    <td align=\"center\">合计</td>\r\n    <td>\r\n      <div align=\"right\">");
              if (_jspx_meth_bean_write_8(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write("</div>\r\n    </td>\r\n    <td>\r\n      <div align=\"right\">");
              if (_jspx_meth_bean_write_9(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write("</div>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<br>\r\n\r\n\r\n<div class=\"qrblk\">\r\n  ");
              //  html:form
              FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(formTagClass == null ? (formTagClass = loadClass( "org.apache.struts.taglib.html.FormTag")) : formTagClass);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_app_body_0);
              // The adjustment form posts to the save_adjust action. The row fields f_flag,
              // f_code, f_summary, f_debit and f_credit repeat once per row, so the request
              // carries several values for each name in document row order. Rows added by
              // onClickAdd go right after the row they were added from.
              _jspx_th_html_form_0.setAction("/sampleAction.do?action=save_adjust");
              _jspx_th_html_form_0.setMethod("post");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n  ");
                  // The hidden fields echo voucher_id, account_code and modelGuid from the form
                  // bean, so the save request carries them back.
                  if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n  ");
                  if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n  ");
                  if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n\r\n  期初");
                  // Two radio buttons share adjustvoucher_period with the values 0 and 1. The one
                  // that matches the bean's current value is rendered checked.
                  if (_jspx_meth_html_radio_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("   期末");
                  if (_jspx_meth_html_radio_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n  &nbsp;&nbsp;&nbsp;&nbsp;\r\n  调整分类：");
                  // The adjustment category is a select bound to adjustvoucher_type with type
                  // ADJUST_TYPE; see _jspx_meth_app_smselect_0.
                  if (_jspx_meth_app_smselect_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n  &nbsp;&nbsp;&nbsp;&nbsp;\r\n  会计准则：\r\n    ");
                  //  logic:iterate
                  IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass( "org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                  _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_1.setParent(_jspx_th_html_form_0);
                  // One checkbox is rendered for each entry of adjustvoucher_rulelist, all bound
                  // to adjustvoucher_rules. The current entry is exposed as defRuleList for the
                  // bean:define tags inside the loop.
                  _jspx_th_logic_iterate_1.setId("defRuleList");
                  _jspx_th_logic_iterate_1.setName("sampleActionForm");
                  _jspx_th_logic_iterate_1.setProperty("adjustvoucher_rulelist");
                  int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                  if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                    if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_1.doInitBody();
                    }
                    _jspx_page_context.findAttribute("defRuleList");
                    do {
                      out.write("\r\n    ");
                      //  bean:define
                      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get(defineTagClass == null ? (defineTagClass = loadClass( "org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
                      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
                      _jspx_th_bean_define_0.setParent(_jspx_th_logic_iterate_1);
                      // bean:define stores the entry's sysmapping_id as the attribute defRuleId,
                      // and the value is then read back into a local. The same happens with
                      // sysmapping_name as defRuleName, which bean_write_11 prints by name.
                      _jspx_th_bean_define_0.setId("defRuleId");
                      _jspx_th_bean_define_0.setName("defRuleList");
                      _jspx_th_bean_define_0.setProperty("sysmapping_id");
                      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
                      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
                      Object defRuleId = _jspx_page_context.findAttribute("defRuleId");
                      out.write("\r\n    ");
                      //  bean:define
                      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get(defineTagClass == null ? (defineTagClass = loadClass( "org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
                      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
                      _jspx_th_bean_define_1.setParent(_jspx_th_logic_iterate_1);
                      _jspx_th_bean_define_1.setId("defRuleName");
                      _jspx_th_bean_define_1.setName("defRuleList");
                      _jspx_th_bean_define_1.setProperty("sysmapping_name");
                      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
                      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
                      Object defRuleName = _jspx_page_context.findAttribute("defRuleName");
                      out.write("\r\n    ");
                      // sysmapping_id must be an Integer, otherwise the cast throws
                      // ClassCastException and the catch block of _jspService takes over. For
                      // example, 7 becomes "7", and that string is used both as the checkbox value
                      // and in the element id.
                      String defRuleIdStr = String.valueOf(((Integer)defRuleId).intValue());
                      out.write("\r\n    ");
                      //  html:multibox
                      MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_name.get(multiboxTagClass == null ? (multiboxTagClass = loadClass( "org.apache.struts.taglib.html.MultiboxTag")) : multiboxTagClass);
                      _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
                      _jspx_th_html_multibox_0.setParent(_jspx_th_logic_iterate_1);
                      _jspx_th_html_multibox_0.setName("sampleActionForm");
                      _jspx_th_html_multibox_0.setProperty("adjustvoucher_rules");
                      // The box is checked when adjustvoucher_rules contains this id string. Its
                      // element id oCTL_ followed by the id matches the label's FOR below, so id 7
                      // gives oCTL_7 and clicking the label toggles the box.
                      _jspx_th_html_multibox_0.setValue(defRuleIdStr);
                      _jspx_th_html_multibox_0.setStyleId( "oCTL_" + defRuleIdStr );
                      int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
                      if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_html_multibox_value_styleId_property_name.reuse(_jspx_th_html_multibox_0);
                      // The label is written by hand around the id string, and its text is
                      // defRuleName, printed by bean_write_11.
                      out.write("\r\n    <label FOR=\"oCTL_");
                      out.print(defRuleIdStr);
                      out.write('"');
                      out.write('>');
                      if (_jspx_meth_bean_write_11(_jspx_th_logic_iterate_1, _jspx_page_context))
                        return;
                      out.write("</label>\r\n    ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                      _jspx_page_context.findAttribute("defRuleList");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_1);
                  // aTable is the editable table: a header row, then the fixed rows from dat2List,
                  // then either one blank row or one row per daoList element, then one trailing
                  // blank row. check() and onClickAdd rely on its column order of flag, code,
                  // name, summary, debit and credit.
                  out.write("\r\n\r\n  <br><br>\r\n  \r\n  <table cellpadding=\"2\" cellspacing=\"0\" id=\"aTable\" width=\"90%\">\r\n    <tbody>\r\n      <tr align=\"center\" class=\"title\">\r\n        <td></td>\r\n        <td nowrap>企业科目代码</td>\r\n        <td nowrap>企业科目名称</td>\r\n        <td nowrap>摘要</td>\r\n        <td nowrap>借方发生数</td>\r\n        <td nowrap>贷方发生数</td>\r\n      </tr>\r\n      \r\n    ");
                  //  logic:iterate
                  IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass( "org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                  _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_2.setParent(_jspx_th_html_form_0);
                  // Each dat2List element is exposed as list2. Its row gets f_flag 1 and a
                  // readonly code input, and its name is plain text in cell 2, which check()
                  // requires to be non-empty.
                  _jspx_th_logic_iterate_2.setId("list2");
                  _jspx_th_logic_iterate_2.setName("sampleActionForm");
                  _jspx_th_logic_iterate_2.setProperty("dat2List");
                  int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                  if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                    if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_2.doInitBody();
                    }
                    _jspx_page_context.findAttribute("list2");
                    do {
                      out.write("\r\n      <tr>\r\n      <td><input type=\"hidden\" name=\"f_flag\" value=\"1\"></td>\r\n      <td  nowrap><input type=\"text\" size=\"12\" name=\"f_code\" value=\"");
                      if (_jspx_meth_bean_write_12(_jspx_th_logic_iterate_2, _jspx_page_context))
                        return;
                      out.write("\" readonly></td>\r\n      <td class=\"left\">\r\n        ");
                      if (_jspx_meth_bean_write_13(_jspx_th_logic_iterate_2, _jspx_page_context))
                        return;
                      out.write("\r\n      </td>\r\n      <td><input type=\"text\" name=\"f_summary\" size=\"26\" maxlength=\"200\" value=\"");
                      if (_jspx_meth_bean_write_14(_jspx_th_logic_iterate_2, _jspx_page_context))
                        return;
                      out.write("\"></td>\r\n      <td><input type=\"text\" name=\"f_debit\"   size=\"12\"  maxlength=\"12\"  value=\"");
                      if (_jspx_meth_bean_write_15(_jspx_th_logic_iterate_2, _jspx_page_context))
                        return;
                      out.write("\"></td>\r\n      <td><input type=\"text\" name=\"f_credit\"  size=\"12\"  maxlength=\"12\"  value=\"");
                      if (_jspx_meth_bean_write_16(_jspx_th_logic_iterate_2, _jspx_page_context))
                        return;
                      out.write("\"></td>\r\n      </tr>\r\n    ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                      _jspx_page_context.findAttribute("list2");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_2);
                  out.write("  \r\n    \r\n    ");
                  // The notPresent and present tags test the same sampleActionForm.daoList, so
                  // only one of the two blocks renders. Without daoList there is a single blank
                  // editable row; with it there is one pre-filled editable row per element.
                  if (_jspx_meth_logic_notPresent_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n      \r\n    ");
                  //  logic:present
                  PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_property_name.get(presentTagClass == null ? (presentTagClass = loadClass( "org.apache.struts.taglib.logic.PresentTag")) : presentTagClass);
                  _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
                  _jspx_th_logic_present_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_logic_present_0.setName("sampleActionForm");
                  _jspx_th_logic_present_0.setProperty("daoList");
                  int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
                  if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n      ");
                      //  logic:iterate
                      IterateTag _jspx_th_logic_iterate_3 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass( "org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                      _jspx_th_logic_iterate_3.setPageContext(_jspx_page_context);
                      _jspx_th_logic_iterate_3.setParent(_jspx_th_logic_present_0);
                      // Each daoList element is exposed as list3. Its row has the add link, f_flag
                      // 0 and the picker handlers on the code input, the same shape as the rows
                      // onClickAdd builds.
                      _jspx_th_logic_iterate_3.setId("list3");
                      _jspx_th_logic_iterate_3.setName("sampleActionForm");
                      _jspx_th_logic_iterate_3.setProperty("daoList");
                      int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
                      if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
                        if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_logic_iterate_3.setBodyContent((BodyContent) out);
                          _jspx_th_logic_iterate_3.doInitBody();
                        }
                        _jspx_page_context.findAttribute("list3");
                        do {
                          out.write("\r\n      <tr height=\"25\">\r\n        <td>\r\n          <a href=\"#\" onclick=\"onClickAdd();\" title=\"增加分录\">+</a>\r\n          <input type=\"hidden\" name=\"f_flag\" value=\"0\">  \r\n        </td>\r\n        <td><input type=\"text\" name=\"f_code\" size=\"12\"  maxlength=\"12\" onclick=\"onPopDivClick();\" onkeydown=\"onKeyDownEvent();\" onkeyup=\"onKeyUpEvent();\" value=\"");
                          if (_jspx_meth_bean_write_17(_jspx_th_logic_iterate_3, _jspx_page_context))
                            return;
                          out.write("\" ></td>\r\n        <td class=\"left\">");
                          if (_jspx_meth_bean_write_18(_jspx_th_logic_iterate_3, _jspx_page_context))
                            return;
                          out.write("</td>\r\n        <td><input type=\"text\" name=\"f_summary\"  size=\"26\"  maxlength=\"200\" value=\"");
                          if (_jspx_meth_bean_write_19(_jspx_th_logic_iterate_3, _jspx_page_context))
                            return;
                          out.write("\" ></td>\r\n        <td><input type=\"text\" name=\"f_debit\" size=\"12\"  maxlength=\"12\" value=\"");
                          if (_jspx_meth_bean_write_20(_jspx_th_logic_iterate_3, _jspx_page_context))
                            return;
                          out.write("\" ></td>\r\n        <td><input type=\"text\" name=\"f_credit\" size=\"12\" maxlength=\"12\" value=\"");
                          if (_jspx_meth_bean_write_21(_jspx_th_logic_iterate_3, _jspx_page_context))
                            return;
                          out.write("\" ></td>\r\n      </tr>\r\n      ");
                          int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
                          _jspx_page_context.findAttribute("list3");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_3);
                      out.write("\r\n    ");
                      // The body of logic:present is evaluated once; the loop ends unless
                      // doAfterBody asks for another pass.
                      int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_0);
                  // The trailing blank row is always rendered. Its inputs are html:text tags bound
                  // to the form bean, so they show whatever f_code, f_summary, f_debit and
                  // f_credit values the bean currently holds.
                  out.write("\r\n    \r\n    <tr height=\"25\">\r\n      <td><a href=\"#\" onclick=\"onClickAdd();\" title=\"增加分录\">+</a>\r\n          <input type=\"hidden\" name=\"f_flag\" value=\"0\">       \r\n      </td>\r\n      <td>");
                  if (_jspx_meth_html_text_4(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\r\n      <td class=\"left\"></td>\r\n      <td>");
                  if (_jspx_meth_html_text_5(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\r\n      <td>");
                  if (_jspx_meth_html_text_6(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\r\n      <td>");
                  if (_jspx_meth_html_text_7(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\r\n    </tr>  \r\n    \r\n   </tbody>\r\n  </table>\r\n  \r\n  <br>\r\n  <br>\r\n  \r\n  <div align=\"center\">\r\n    ");
                  // The submit button's onclick returns the result of check(), so a false result
                  // cancels the post.
                  if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  // The cancel button calls cancleAdjust, which is defined in the script written
                  // after html:html closes.
                  out.write("&nbsp;&nbsp;\r\n    <input type=\"button\" name=\"cancle\" value=\"取消调整\" onclick=\"cancleAdjust()\">&nbsp;&nbsp;\r\n    \r\n  </div>\r\n  \r\n  ");
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
              out.write("\r\n\r\n</div>\r\n</div>\r\n\r\n");
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      // cancleAdjust asks for confirmation, then points document.forms[0] at
      // /adjustAction.do?action=delete&close=false and submits it. It never calls check(), and it
      // relies on the adjustment form being the first form in the document.
      out.write("\r\n\r\n<script>\r\nfunction cancleAdjust(){\r\n    if (window.confirm(\"您确认要取消调整\")){\r\n      document.forms[0].action=\"/adjustAction.do?action=delete&close=false\";\r\n      document.forms[0].submit();\r\n    }\r\n}\r\n</script>\r\n");
    } catch (Throwable t) {
      // SkipPageException is a normal early stop and is swallowed. Any other Throwable, Errors
      // included, goes to handlePageException. out is reset to the top-level writer first because
      // it may still point at a pushed body buffer.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer drops only output that has not been flushed yet; anything already sent stays
        // in the response. A buffer size of 0 means the writer is unbuffered, so there is nothing
        // to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is always returned to the factory, after normal completion, an early
      // return or a handled exception alike. If no factory was obtained, there is nothing to
      // release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the head includes as a child of html:html. Like every _jspx_meth_ helper, it returns
   * true only when doEndTag answered SKIP_PAGE, which tells the caller to stop rendering.
   * Otherwise it hands the handler back to its pool and returns false.
   */
  private boolean _jspx_meth_app_headinc_0(Tag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:headinc
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(headIncTagClass == null ? (headIncTagClass = loadClass( "com.brinolor.ask.base.taglib.HeadIncTag")) : headIncTagClass);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent(_jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Renders the location bar with a fixed loc text identical to the page title. Its parent is
   * app:body, so its output lands in that tag's body buffer when one is active.
   */
  private boolean _jspx_meth_app_location_0(Tag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:location
    LocationTag _jspx_th_app_location_0 = (LocationTag) _jspx_tagPool_app_location_loc.get(locationTagClass == null ? (locationTagClass = loadClass( "com.brinolor.ask.base.taglib.LocationTag")) : locationTagClass);
    _jspx_th_app_location_0.setPageContext(_jspx_page_context);
    _jspx_th_app_location_0.setParent(_jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("录入抽凭调整分录");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Renders the audit menu tag, which takes no attributes. Its output goes to the body buffer of
   * app:body when one is active.
   */
  private boolean _jspx_meth_app_auditmenu_0(Tag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:auditmenu
    AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get(auditMenuTagClass == null ? (auditMenuTagClass = loadClass( "com.brinolor.ask.base.taglib.AuditMenuTag")) : auditMenuTagClass);
    _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditmenu_0.setParent(_jspx_th_app_body_0);
    int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }

  /**
   * Prints voucher.voucher_createdate, a nested property path resolved from sampleActionForm, into
   * the date cell of the header strip.
   */
  private boolean _jspx_meth_bean_write_0(Tag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent(_jspx_th_app_body_0);
    _jspx_th_bean_write_0.setName("sampleActionForm");
    _jspx_th_bean_write_0.setProperty("voucher.voucher_createdate");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Prints voucher.voucher_typenum into the header strip, next to the date.
   */
  private boolean _jspx_meth_bean_write_1(Tag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent(_jspx_th_app_body_0);
    _jspx_th_bean_write_1.setName("sampleActionForm");
    _jspx_th_bean_write_1.setProperty("voucher.voucher_typenum");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Prints entry_detail_account of the current list element into the title attribute of the
   * account cell, so it appears as a tooltip.
   */
  private boolean _jspx_meth_bean_write_2(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent(_jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("list");
    _jspx_th_bean_write_2.setProperty("entry_detail_account");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Prints account_code of the current "list" element before the account text, with filter set to
   * true.
   */
  private boolean _jspx_meth_bean_write_3(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    // The handler comes from the filter pool because the setFilter call gives it a different
    // attribute set from the other name plus property writes.
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent(_jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("list");
    _jspx_th_bean_write_3.setProperty("account_code");
    _jspx_th_bean_write_3.setFilter(true);
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Prints entry_detail_account again, this time as the visible account text after the bracketed
   * code.
   */
  private boolean _jspx_meth_bean_write_4(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent(_jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("list");
    _jspx_th_bean_write_4.setProperty("entry_detail_account");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Prints entry_summary of the current list element into the summary cell.
   */
  private boolean _jspx_meth_bean_write_5(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent(_jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("list");
    _jspx_th_bean_write_5.setProperty("entry_summary");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Prints entry_debit_str as the string the bean supplies; no number formatting happens on this
   * page.
   */
  private boolean _jspx_meth_bean_write_6(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent(_jspx_th_logic_iterate_0);
    _jspx_th_bean_write_6.setName("list");
    _jspx_th_bean_write_6.setProperty("entry_debit_str");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Prints entry_credit_str of the current list element, right-aligned like the debit cell.
   */
  private boolean _jspx_meth_bean_write_7(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent(_jspx_th_logic_iterate_0);
    _jspx_th_bean_write_7.setName("list");
    _jspx_th_bean_write_7.setProperty("entry_credit_str");
    int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Prints the debit total voucher.voucher_debit_hj. Its parent is app:body rather than the
   * iterate tag, because the totals row lies outside the loop.
   */
  private boolean _jspx_meth_bean_write_8(Tag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent(_jspx_th_app_body_0);
    _jspx_th_bean_write_8.setName("sampleActionForm");
    _jspx_th_bean_write_8.setProperty("voucher.voucher_debit_hj");
    int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Prints the credit total voucher.voucher_credit_hj, also under app:body.
   */
  private boolean _jspx_meth_bean_write_9(Tag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent(_jspx_th_app_body_0);
    _jspx_th_bean_write_9.setName("sampleActionForm");
    _jspx_th_bean_write_9.setProperty("voucher.voucher_credit_hj");
    int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Renders a hidden input for voucher_id. No name is set, so the tag binds to the bean of the
   * enclosing html:form.
   */
  private boolean _jspx_meth_html_hidden_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property.get(hiddenTagClass == null ? (hiddenTagClass = loadClass( "org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("voucher_id");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Renders a hidden input for account_code, bound to the form's bean like the other hidden
   * fields.
   */
  private boolean _jspx_meth_html_hidden_1(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property.get(hiddenTagClass == null ? (hiddenTagClass = loadClass( "org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent(_jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("account_code");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Renders a hidden input for modelGuid, which is posted back together with voucher_id and
   * account_code.
   */
  private boolean _jspx_meth_html_hidden_2(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property.get(hiddenTagClass == null ? (hiddenTagClass = loadClass( "org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent(_jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("modelGuid");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Renders the radio button for adjustvoucher_period with the value 0.
   */
  private boolean _jspx_meth_html_radio_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_tagPool_html_radio_value_property.get(radioTagClass == null ? (radioTagClass = loadClass( "org.apache.struts.taglib.html.RadioTag")) : radioTagClass);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent(_jspx_th_html_form_0);
    _jspx_th_html_radio_0.setProperty("adjustvoucher_period");
    _jspx_th_html_radio_0.setValue("0");
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Renders the radio button for adjustvoucher_period with the value 1. It shares the name with
   * the value 0 button, so at most one of the two is submitted.
   */
  private boolean _jspx_meth_html_radio_1(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_tagPool_html_radio_value_property.get(radioTagClass == null ? (radioTagClass = loadClass( "org.apache.struts.taglib.html.RadioTag")) : radioTagClass);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent(_jspx_th_html_form_0);
    _jspx_th_html_radio_1.setProperty("adjustvoucher_period");
    _jspx_th_html_radio_1.setValue("1");
    int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Renders the select for adjustvoucher_type with type ADJUST_TYPE. Its body, a bean:write of the
   * same property, is buffered when the tag asks for it and popped before doEndTag, so the tag
   * sees the complete body. What it does with that body is up to SysMappingSelectTag.
   */
  private boolean _jspx_meth_app_smselect_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:smselect
    SysMappingSelectTag _jspx_th_app_smselect_0 = (SysMappingSelectTag) _jspx_tagPool_app_smselect_type_property.get(sysMappingSelectTagClass == null ? (sysMappingSelectTagClass = loadClass( "com.brinolor.ask.base.taglib.SysMappingSelectTag")) : sysMappingSelectTagClass);
    _jspx_th_app_smselect_0.setPageContext(_jspx_page_context);
    _jspx_th_app_smselect_0.setParent(_jspx_th_html_form_0);
    _jspx_th_app_smselect_0.setProperty("adjustvoucher_type");
    _jspx_th_app_smselect_0.setType("ADJUST_TYPE");
    int _jspx_eval_app_smselect_0 = _jspx_th_app_smselect_0.doStartTag();
    if (_jspx_eval_app_smselect_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_app_smselect_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_app_smselect_0.setBodyContent((BodyContent) out);
        _jspx_th_app_smselect_0.doInitBody();
      }
      do {
        // A true result from the nested write propagates straight out without popping the pushed
        // body. The caller then returns, and the finally block in _jspService releases the page
        // context.
        if (_jspx_meth_bean_write_10(_jspx_th_app_smselect_0, _jspx_page_context))
          return true;
        // doAfterBody decides whether the body is written again; any result other than
        // EVAL_BODY_AGAIN writes it once.
        int evalDoAfterBody = _jspx_th_app_smselect_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_app_smselect_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_app_smselect_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_smselect_type_property.reuse(_jspx_th_app_smselect_0);
    return false;
  }

  /**
   * Writes the current adjustvoucher_type value into the body of the select tag.
   */
  private boolean _jspx_meth_bean_write_10(Tag _jspx_th_app_smselect_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent(_jspx_th_app_smselect_0);
    _jspx_th_bean_write_10.setName("sampleActionForm");
    _jspx_th_bean_write_10.setProperty("adjustvoucher_type");
    int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Prints the defRuleName attribute itself, with no property, as the bean:define in the rule loop
   * stored it. It uses the name-only pool because no property is set.
   */
  private boolean _jspx_meth_bean_write_11(Tag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_11.setParent(_jspx_th_logic_iterate_1);
    _jspx_th_bean_write_11.setName("defRuleName");
    int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * Prints account_code of the current list2 element as the value of the readonly code input.
   */
  private boolean _jspx_meth_bean_write_12(Tag _jspx_th_logic_iterate_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_12.setParent(_jspx_th_logic_iterate_2);
    _jspx_th_bean_write_12.setName("list2");
    _jspx_th_bean_write_12.setProperty("account_code");
    int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * Prints entry_detail_account of list2 into the name cell; check() counts the row only when this
   * text is non-empty.
   */
  private boolean _jspx_meth_bean_write_13(Tag _jspx_th_logic_iterate_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_13.setParent(_jspx_th_logic_iterate_2);
    _jspx_th_bean_write_13.setName("list2");
    _jspx_th_bean_write_13.setProperty("entry_detail_account");
    int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * Prints entry_summary of list2 as the initial value of the editable summary input.
   */
  private boolean _jspx_meth_bean_write_14(Tag _jspx_th_logic_iterate_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_14.setParent(_jspx_th_logic_iterate_2);
    _jspx_th_bean_write_14.setName("list2");
    _jspx_th_bean_write_14.setProperty("entry_summary");
    int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Prints entry_debit_str of list2 as the initial debit value, which check() later parses with
   * getMoney.
   */
  private boolean _jspx_meth_bean_write_15(Tag _jspx_th_logic_iterate_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_15.setParent(_jspx_th_logic_iterate_2);
    _jspx_th_bean_write_15.setName("list2");
    _jspx_th_bean_write_15.setProperty("entry_debit_str");
    int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Prints entry_credit_str of list2 as the initial credit value, which check() parses the same
   * way as the debit.
   */
  private boolean _jspx_meth_bean_write_16(Tag _jspx_th_logic_iterate_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_16.setParent(_jspx_th_logic_iterate_2);
    _jspx_th_bean_write_16.setName("list2");
    _jspx_th_bean_write_16.setProperty("entry_credit_str");
    int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * Renders one blank editable row, only when sampleActionForm.daoList is absent. The row's inputs
   * are html:text tags bound to the form bean, and its name cell stays empty until filled in the
   * browser.
   */
  private boolean _jspx_meth_logic_notPresent_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notPresent
    NotPresentTag _jspx_th_logic_notPresent_0 = (NotPresentTag) _jspx_tagPool_logic_notPresent_property_name.get(notPresentTagClass == null ? (notPresentTagClass = loadClass( "org.apache.struts.taglib.logic.NotPresentTag")) : notPresentTagClass);
    _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notPresent_0.setParent(_jspx_th_html_form_0);
    _jspx_th_logic_notPresent_0.setName("sampleActionForm");
    _jspx_th_logic_notPresent_0.setProperty("daoList");
    int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
    if (_jspx_eval_logic_notPresent_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n      <tr height=\"25\">\r\n        <td>\r\n          <a href=\"#\" onclick=\"onClickAdd();\" title=\"增加分录\">+</a>\r\n          <input type=\"hidden\" name=\"f_flag\" value=\"0\">  \r\n        </td>\r\n        <td>");
        // Each text helper in this row returns true only on SKIP_PAGE, and that result is passed
        // straight up so that _jspService also stops.
        if (_jspx_meth_html_text_0(_jspx_th_logic_notPresent_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n        <td class=\"left\"></td>\r\n        <td>");
        if (_jspx_meth_html_text_1(_jspx_th_logic_notPresent_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n        <td>");
        if (_jspx_meth_html_text_2(_jspx_th_logic_notPresent_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n        <td>");
        if (_jspx_meth_html_text_3(_jspx_th_logic_notPresent_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      </tr>\r\n    ");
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
   * Renders the code input with the same click and key handlers as rows built by onClickAdd, with
   * size and maxlength 12. Its value is the bean's current f_code.
   */
  private boolean _jspx_meth_html_text_0(Tag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent(_jspx_th_logic_notPresent_0);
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
   * Renders the summary input with size 26 and maxlength 200, the same limits as the summary
   * inputs in the script.
   */
  private boolean _jspx_meth_html_text_1(Tag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent(_jspx_th_logic_notPresent_0);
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
   * Renders the debit input with size and maxlength 12, matching the debit inputs created by
   * onClickAdd.
   */
  private boolean _jspx_meth_html_text_2(Tag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_2 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_2.setPageContext(_jspx_page_context);
    _jspx_th_html_text_2.setParent(_jspx_th_logic_notPresent_0);
    _jspx_th_html_text_2.setProperty("f_debit");
    _jspx_th_html_text_2.setSize("12");
    _jspx_th_html_text_2.setMaxlength("12");
    int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
    if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_2);
    return false;
  }

  /**
   * Renders the credit input with size and maxlength 12, matching the credit inputs created by
   * onClickAdd.
   */
  private boolean _jspx_meth_html_text_3(Tag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_3 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_3.setPageContext(_jspx_page_context);
    _jspx_th_html_text_3.setParent(_jspx_th_logic_notPresent_0);
    _jspx_th_html_text_3.setProperty("f_credit");
    _jspx_th_html_text_3.setSize("12");
    _jspx_th_html_text_3.setMaxlength("12");
    int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
    if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_3);
    return false;
  }

  /**
   * Prints account_code of the current list3 element as the value of the editable code input.
   */
  private boolean _jspx_meth_bean_write_17(Tag _jspx_th_logic_iterate_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_17 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_17.setParent(_jspx_th_logic_iterate_3);
    _jspx_th_bean_write_17.setName("list3");
    _jspx_th_bean_write_17.setProperty("account_code");
    int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * Prints entry_detail_account of list3 as text in the name cell, so a row loaded this way counts
   * in check() as soon as it has amounts.
   */
  private boolean _jspx_meth_bean_write_18(Tag _jspx_th_logic_iterate_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_18 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_18.setParent(_jspx_th_logic_iterate_3);
    _jspx_th_bean_write_18.setName("list3");
    _jspx_th_bean_write_18.setProperty("entry_detail_account");
    int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * Prints entry_summary of list3 as the initial value of its summary input.
   */
  private boolean _jspx_meth_bean_write_19(Tag _jspx_th_logic_iterate_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_19 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_19.setParent(_jspx_th_logic_iterate_3);
    _jspx_th_bean_write_19.setName("list3");
    _jspx_th_bean_write_19.setProperty("entry_summary");
    int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
    if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_19);
    return false;
  }

  /**
   * Prints entry_debit_str of list3 as the initial value of its debit input.
   */
  private boolean _jspx_meth_bean_write_20(Tag _jspx_th_logic_iterate_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_20 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_20.setParent(_jspx_th_logic_iterate_3);
    _jspx_th_bean_write_20.setName("list3");
    _jspx_th_bean_write_20.setProperty("entry_debit_str");
    int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_20);
    return false;
  }

  /**
   * Prints entry_credit_str of list3 as the initial value of its credit input.
   */
  private boolean _jspx_meth_bean_write_21(Tag _jspx_th_logic_iterate_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_21 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass( "org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_21.setParent(_jspx_th_logic_iterate_3);
    _jspx_th_bean_write_21.setName("list3");
    _jspx_th_bean_write_21.setProperty("entry_credit_str");
    int _jspx_eval_bean_write_21 = _jspx_th_bean_write_21.doStartTag();
    if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_21);
    return false;
  }

  /**
   * Renders the code input of the trailing blank row, which uses the same pool and handlers as the
   * code input in the notPresent block.
   */
  private boolean _jspx_meth_html_text_4(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_4 = (TextTag) _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_4.setPageContext(_jspx_page_context);
    _jspx_th_html_text_4.setParent(_jspx_th_html_form_0);
    _jspx_th_html_text_4.setProperty("f_code");
    _jspx_th_html_text_4.setSize("12");
    _jspx_th_html_text_4.setMaxlength("12");
    _jspx_th_html_text_4.setOnclick("onPopDivClick();");
    _jspx_th_html_text_4.setOnkeydown("onKeyDownEvent();");
    _jspx_th_html_text_4.setOnkeyup("onKeyUpEvent();");
    int _jspx_eval_html_text_4 = _jspx_th_html_text_4.doStartTag();
    if (_jspx_th_html_text_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_onkeyup_onkeydown_onclick_maxlength.reuse(_jspx_th_html_text_4);
    return false;
  }

  /**
   * Renders the summary input of the trailing row, with size 26 and maxlength 200.
   */
  private boolean _jspx_meth_html_text_5(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_5 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_5.setPageContext(_jspx_page_context);
    _jspx_th_html_text_5.setParent(_jspx_th_html_form_0);
    _jspx_th_html_text_5.setProperty("f_summary");
    _jspx_th_html_text_5.setSize("26");
    _jspx_th_html_text_5.setMaxlength("200");
    int _jspx_eval_html_text_5 = _jspx_th_html_text_5.doStartTag();
    if (_jspx_th_html_text_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_5);
    return false;
  }

  /**
   * Renders the debit input of the trailing row with maxlength 16, where the other debit inputs on
   * the page use 12.
   */
  private boolean _jspx_meth_html_text_6(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_6 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_6.setPageContext(_jspx_page_context);
    _jspx_th_html_text_6.setParent(_jspx_th_html_form_0);
    _jspx_th_html_text_6.setProperty("f_debit");
    _jspx_th_html_text_6.setSize("12");
    _jspx_th_html_text_6.setMaxlength("16");
    int _jspx_eval_html_text_6 = _jspx_th_html_text_6.doStartTag();
    if (_jspx_th_html_text_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_6);
    return false;
  }

  /**
   * Renders the credit input of the trailing row, also with maxlength 16.
   */
  private boolean _jspx_meth_html_text_7(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_7 = (TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(textTagClass == null ? (textTagClass = loadClass( "org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_7.setPageContext(_jspx_page_context);
    _jspx_th_html_text_7.setParent(_jspx_th_html_form_0);
    _jspx_th_html_text_7.setProperty("f_credit");
    _jspx_th_html_text_7.setSize("12");
    _jspx_th_html_text_7.setMaxlength("16");
    int _jspx_eval_html_text_7 = _jspx_th_html_text_7.doStartTag();
    if (_jspx_th_html_text_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_7);
    return false;
  }

  /**
   * Renders the submit button named sub. Its onclick returns the result of check(), so the browser
   * posts only when the entries balance and are nonzero.
   */
  private boolean _jspx_meth_html_submit_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_property_onclick.get(submitTagClass == null ? (submitTagClass = loadClass( "org.apache.struts.taglib.html.SubmitTag")) : submitTagClass);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("sub");
    _jspx_th_html_submit_0.setValue("确 定");
    _jspx_th_html_submit_0.setOnclick("return check();");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_onclick.reuse(_jspx_th_html_submit_0);
    return false;
  }
  /**
   * These fields cache tag classes on first use through loadClass, and each stays null until a tag
   * of that kind is first rendered.
   */
  static Class htmlTagClass;
  static Class bodyTagClass;
  static Class iterateTagClass;
  static Class formTagClass;
  static Class defineTagClass;
  static Class multiboxTagClass;
  static Class presentTagClass;
  static Class headIncTagClass;
  static Class locationTagClass;
  static Class auditMenuTagClass;
  static Class writeTagClass;
  static Class hiddenTagClass;
  static Class radioTagClass;
  static Class sysMappingSelectTagClass;
  static Class notPresentTagClass;
  static Class textTagClass;
  static Class submitTagClass;
  /**
   * Resolves a tag class by name with Class.forName. A ClassNotFoundException is rethrown as
   * NoClassDefFoundError, an Error, so callers need no checked-exception handling, and the failure
   * still reaches the Throwable catch in _jspService.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
