/*
 * Renders an HTML ledger page in the GBK charset. The page shows a header line with the accounting
 * period and the standard and original account labels, then a two-row column heading. It then
 * writes one table row per element of the sums property of the showInfoActionForm bean, and a
 * totals row built from that bean's oneosum property. _jspService walks a fixed nest of tags
 * (html, the application body tag, logic:present, logic:iterate) and hands each leaf tag to a
 * small private helper; the helper borrows a handler from a pool, sets its page context, parent
 * and attributes, runs it and gives it back. Every helper returns true only when a tag's doEndTag
 * asks to skip the rest of the page, and each caller then returns at once, so that signal climbs
 * to _jspService and ends the response. The pools are built in _jspInit and released in
 * _jspDestroy, so _jspInit must run before any request and no request may follow _jspDestroy.
 */
package org.apache.jsp.ledger;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The Jasper base servlet routes each request to _jspService and calls _jspInit and _jspDestroy
 * around the servlet's lifetime. Implementing JspSourceDependent lets the container call
 * getDependants to learn which tag library descriptors the page relies on.
 */
public final class showInfo_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the context-relative paths of the four tag library descriptors. It is a raw Vector,
   * filled once in the static block and not changed afterwards, so every getDependants call sees
   * the same four entries.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // An initial capacity of 4 matches the four paths added below, so the vector never has to
    // grow.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared static vector itself, not a copy; a caller that changed it would change
   * what every later caller sees.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool holds reusable handlers for one tag with one fixed set of attributes, and the field
   * suffix names those attributes. That is why bean:write has two pools: one for name plus
   * property, and one that also sets format.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  /**
   * Handlers for logic:present with name and property, used once per request to guard the data
   * rows.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property_name;
  /**
   * Handlers for logic:iterate with id, name and property; one is taken per request for the row
   * loop.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  /**
   * Handlers for logic:equal with name, property and value; four uses per row, two for the opening
   * balance and two for the closing balance.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  /**
   * Shared by every FormatTag use on the page; none of them sets anything beyond page context and
   * parent, so any handler in this pool fits any use.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_format;
  /**
   * WriteTag handlers that also carry a format pattern. Keeping them apart from the
   * name-plus-property pool means a handler whose format was set is never handed to the helpers
   * that never set one.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_format_name;

  /**
   * Creates all nine pools from the servlet config. It runs once before the first request, and
   * every helper below assumes its pool field is already non-null.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_format = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_format_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool and the handlers it holds. It must come after the last request, because the
   * helpers keep calling get and reuse on these same fields.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_headinc.release();
    _jspx_tagPool_body.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_present_property_name.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_format.release();
    _jspx_tagPool_bean_write_property_format_name.release();
  }

  /**
   * Writes the whole page for one request. Output goes to the page writer except while a
   * body-buffering tag is open; then out is swapped for the BodyContent from pushBody and swapped
   * back by popBody. Helpers read the current writer from pageContext.getOut(), so they write into
   * whichever buffer is open at the time of the call. A helper returning true ends the method at
   * once, and any Throwable is handled in the catch below.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so the catch and finally blocks can see them. They stay
    // null if the factory or page context setup fails, which those blocks check for.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before anything is written, so the response carries GBK as its character encoding for
      // the Chinese labels in the page.
      response.setContentType("text/html; charset=GBK");
      // Arguments: no error page URL; a session is needed, so getSession below returns one; an
      // 8192-character buffer; and auto-flush on, so a full buffer is sent out instead of raising
      // an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the outer page writer. out may later be replaced by a pushed BodyContent, and the
      // catch block needs the outer writer back to clear it.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // Outermost tag is Struts html:html with no attributes. Every other tag on the page nests
      // inside it, which is why its parent is null.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The html body repeats only while doAfterBody returns EVAL_BODY_AGAIN. No pushBody happens
      // for it, so its body writes straight to the page writer.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          // 分类账 means ledger. The head element is opened before the head-include tag runs, so
          // whatever that tag emits lands inside head.
          out.write("\r\n<head>\r\n<title>分类账</title>\r\n");
          // True means the include tag asked to skip the page. The method returns at once, and
          // finally still releases the page context.
          if (_jspx_meth_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n</head>\r\n\r\n");
          // Application body tag, child of html. If doStartTag returns neither SKIP_BODY nor
          // EVAL_BODY_INCLUDE, the body is collected in a BodyContent handed over through
          // setBodyContent and doInitBody. The tag then decides what of it reaches the page.
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_body_0.setPageContext(pageContext);
          _jspx_th_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_body_0 = _jspx_th_body_0.doStartTag();
          if (_jspx_eval_body_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_body_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_body_0.setBodyContent((BodyContent) out);
              _jspx_th_body_0.doInitBody();
            }
            do {
              // 会计期间 means accounting period. The period is written as beginMonth, two hyphens,
              // endMonth; for example, begin 1 and end 3 give 1--3.
              out.write("\r\n  <img src=\"/res/dot.gif\" /><b>会计期间</b>：");
              if (_jspx_meth_bean_write_0(_jspx_th_body_0, pageContext))
                return;
              out.write('-');
              out.write('-');
              if (_jspx_meth_bean_write_1(_jspx_th_body_0, pageContext))
                return;
              // 标准科目 is the standard account and 原始科目 the original account. Their labels come from
              // the form's SAccountStr and OAccountStr properties.
              out.write("  <b>标准科目</b>：");
              if (_jspx_meth_bean_write_2(_jspx_th_body_0, pageContext))
                return;
              out.write("  <b>原始科目</b>：");
              if (_jspx_meth_bean_write_3(_jspx_th_body_0, pageContext))
                return;
              // Client script. Hover tints a row unless its background already equals chekedColor,
              // so the selected row keeps its colour. submitForm reads month and the account-range
              // fields of the first form and joins them with '$' into a wait-page URL. onClickList
              // moves the two marker divs to the ends of the clicked row.
              out.write("\r\n\r\n<br>\r\n<script language=\"javascript\">\r\nvar chekedColor=\"#fa8072\";\r\nvar chekedTR ;\r\nfunction fMouseOver(el){\r\n  if (el.style.background!=chekedColor){\r\n    el.style.background='#BECFF1'\r\n  }\r\n}\r\n\r\nfunction fMouseOut(el){\r\n  if (el.style.background!=chekedColor){\r\n    el.style.background='#FFFFFF'\r\n  }\r\n}\r\n\r\nfunction submitForm(){\r\n var month=document.forms[0].month.value;\r\n var qaccountlevel=document.forms[0].qaccountlevel.value;\r\n var qbeginaccountid=document.forms[0].qbeginaccountid.value;\r\n var qendaccountId=document.forms[0].qendaccountId.value;\r\n var url=\"/wait.jsp?url=/ledgerInfoAction.do?action=ledger$month=\"+month+\"$qaccountlevel=\"+qaccountlevel+\"$qbeginaccountid=\"+qbeginaccountid+\"$qendaccountId=\"+qendaccountId+\"$query=true\";\r\n\r\n window.location=url;\r\n}\r\nfunction onClickList(el) {\r\n    // 把 linemaker 移动到当前行的两端\r\n    var rc = el.getBoundingClientRect();\r\n    linemarker1.style.visibility = \"visible\";\r\n    linemarker1.style.posLeft = document.body.scrollLeft + rc.left - 12;\r\n    linemarker1.style.posTop = document.body.scrollTop + rc.top - 2;\r\n");
              // onClickList resets the previous row before colouring the clicked one, so at most
              // one row holds chekedColor at a time. The column groups give 15% plus 25% plus six
              // numeric columns of 10%, 100% in all, with the numeric columns right-aligned.
              out.write("    linemarker2.style.visibility = \"visible\";\r\n    linemarker2.style.posLeft = document.body.scrollLeft + rc.right - 2;\r\n    linemarker2.style.posTop = document.body.scrollTop + rc.top - 2;\r\n    \r\n    if (chekedTR!=null){\r\n      chekedTR.style.background='#FFFFFF';\r\n    }\r\n    \r\n    el.style.background=chekedColor;\r\n    chekedTR=el;    \r\n}\r\n</script>\r\n<br>\r\n<div id=\"linemarker1\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">4</div>\r\n<div id=\"linemarker2\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">3</div>\r\n<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"99cccc\">\r\n  <colgroup width=\"15%\" />\r\n  <colgroup width=\"25%\" />\r\n  <colgroup width=\"10%\" align=\"right\" nowrap />\r\n  <colgroup width=\"10%\" align=\"right\" nowrap />\r\n  <colgroup width=\"10%\" align=\"right\" nowrap />\r\n  <colgroup width=\"10%\" align=\"right\" nowrap />\r\n  <colgroup width=\"10%\" align=\"right\" nowrap />\r\n  <colgroup width=\"10%\" align=\"right\" nowrap />\r\n");
              // Two-row header. 标准科目 and 原始科目 span both rows. 期初余额 (opening balance), 本期发生额
              // (amount for the period) and 期末余额 (closing balance) each span two columns, split in
              // the second row into 借方 (debit) and 贷方 (credit).
              out.write("  <tr>\r\n    <td rowspan=\"2\" bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>标准科目</b></div>\r\n    </td>\r\n    <td rowspan=\"2\" bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>原始科目</b></div>\r\n    </td>\r\n    <td colspan=\"2\" bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>期初余额</b></div>\r\n    </td>\r\n    <td colspan=\"2\" bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>本期发生额</b></div>\r\n    </td>\r\n    <td colspan=\"2\" bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>期末余额</b></div>\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>借方</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>贷方</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>借方</b></div>\r\n    </td>\r\n");
              // The remaining debit and credit heading cells. Each data row needs 2 + 3×2 = 8
              // cells, matching the eight column groups.
              out.write("    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>贷方</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>借方</b></div>\r\n    </td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>\r\n      <div align=\"center\"><b>贷方</b></div>\r\n    </td>\r\n  </tr>\r\n  ");
              // logic:present runs its body only when showInfoActionForm has a non-null sums
              // property. So the iterate tag below is never asked to walk a missing collection,
              // and with no sums the table jumps straight to the totals row.
              org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_property_name.get(org.apache.struts.taglib.logic.PresentTag.class);
              _jspx_th_logic_present_0.setPageContext(pageContext);
              _jspx_th_logic_present_0.setParent(_jspx_th_body_0);
              _jspx_th_logic_present_0.setName("showInfoActionForm");
              _jspx_th_logic_present_0.setProperty("sums");
              int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
              // present's body is not buffered and writes straight to the body tag's writer. Its
              // loop would repeat only if doAfterBody returned EVAL_BODY_AGAIN.
              if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n  ");
                  // logic:iterate walks showInfoActionForm.sums and exposes the current element as
                  // the page attribute list for each pass. With an empty collection, doStartTag
                  // returns SKIP_BODY and no data row is written.
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_0.setPageContext(pageContext);
                  _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_0);
                  _jspx_th_logic_iterate_0.setId("list");
                  _jspx_th_logic_iterate_0.setName("showInfoActionForm");
                  _jspx_th_logic_iterate_0.setProperty("sums");
                  int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                  if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    // Iterate buffers its body. Each pass writes into the pushed BodyContent, and
                    // Struts copies that text to the enclosing writer in doAfterBody, so a row
                    // reaches the outer writer only then.
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_0.doInitBody();
                    }
                    // Mirrors the list attribute for the current pass. doAfterBody moves the
                    // iterator on, which is why the attribute is read again after each call.
                    Object list = null;
                    list = (Object) pageContext.findAttribute("list");
                    do {
                      // Each row is clickable: onClickList highlights it, then popWin is called
                      // with the entry URL. The query string takes beginPeriod, endPeriod and
                      // account_id from the three bean:write calls that follow.
                      out.write("\r\n  <tr\r\n    bgcolor=\"#FFFFFF\"\r\n    onMouseOver=\"fMouseOver(this);\"\r\n    onMouseOut=\"fMouseOut(this);\"\r\n    style=\"cursor:hand\"\r\n    onclick=\"onClickList(this);popWin('/ledgerInfoAction.do?action=entry&beginPeriod=");
                      if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("&endPeriod=");
                      if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("&account_id=");
                      if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      // First cell shows the standard account code in 〖〗 brackets, followed by its
                      // name.
                      out.write("', 'kmmx', 800, 700);\">\r\n    <td nowrap>〖");
                      if (_jspx_meth_bean_write_7(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write('〗');
                      if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      // Second cell shows the original account code in 【】 and its name twice: once
                      // in the title attribute and once as visible text inside nobr in the clipper
                      // div.
                      out.write("</td>\r\n    <td nowrap> <div class=\"clipper\" title=\"【");
                      if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write('】');
                      if (_jspx_meth_bean_write_10(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("\"><nobr>【");
                      if (_jspx_meth_bean_write_11(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write('】');
                      if (_jspx_meth_bean_write_12(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("</nobr></div></td>\r\n\r\n    ");
                      // Opening balance. osum_direction picks which logic:equal writes its two
                      // cells: "1" puts the balance under debit and 0 under credit, "-1" does the
                      // reverse. Any other value matches neither, so the row gets two fewer cells
                      // than the header.
                      if (_jspx_meth_logic_equal_0(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("\r\n    ");
                      if (_jspx_meth_logic_equal_1(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("    \r\n    \r\n    <td nowrap>");
                      // Period amounts need no direction test. Each row always writes two cells,
                      // the debit total and then the credit total.
                      if (_jspx_meth_format_4(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("</td>\r\n    <td nowrap>");
                      if (_jspx_meth_format_5(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("</td>\r\n    \r\n    ");
                      // Closing balance follows the same osum_direction rule as the opening
                      // balance, but uses osum_endbalance.
                      if (_jspx_meth_logic_equal_2(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("\r\n    ");
                      if (_jspx_meth_logic_equal_3(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("     \r\n  </tr>\r\n  ");
                      // doAfterBody advances to the next element of sums. EVAL_BODY_AGAIN means
                      // another element remains; any other value ends the rows.
                      int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                      list = (Object) pageContext.findAttribute("list");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Pops only when a BodyContent was pushed, so out points again at the
                    // enclosing writer before the totals are written.
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  // doEndTag runs even when the collection was empty. SKIP_PAGE from it ends the
                  // response.
                  if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  // The handler goes back to its pool only after doEndTag. A handler returned
                  // earlier could be handed out again while still in use.
                  _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
                  out.write("\r\n  ");
                  int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              // The present handler is returned after its end tag, in the same way as the iterate
              // handler.
              _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_0);
              // 合计 means total. The totals row is written whether or not sums was present, with an
              // empty original-account cell and six formatted figures from the form's oneosum
              // bean.
              out.write("\r\n  <tr bgcolor=\"#FFFFFF\">\r\n\r\n    <td nowrap>合计:</td>\r\n    <td nowrap></td>\r\n    <td align=\"right\" nowrap>");
              // Unlike the data rows, the totals carry separate debit and credit values for the
              // opening and closing balances, so no direction test is needed here.
              if (_jspx_meth_format_10(_jspx_th_body_0, pageContext))
                return;
              out.write("</td>\r\n    <td align=\"right\" nowrap>");
              if (_jspx_meth_format_11(_jspx_th_body_0, pageContext))
                return;
              out.write("</td>\r\n\r\n    <td align=\"right\" nowrap>");
              if (_jspx_meth_format_12(_jspx_th_body_0, pageContext))
                return;
              out.write("</td>\r\n    <td align=\"right\" nowrap>");
              if (_jspx_meth_format_13(_jspx_th_body_0, pageContext))
                return;
              out.write("</td>\r\n    <td align=\"right\" nowrap>");
              if (_jspx_meth_format_14(_jspx_th_body_0, pageContext))
                return;
              out.write("</td>\r\n    <td align=\"right\" nowrap>");
              if (_jspx_meth_format_15(_jspx_th_body_0, pageContext))
                return;
              out.write("</td>\r\n  </tr>\r\n</table>\r\n<br>\r\n");
              // Gets the body tag's choice on repeating. Any value other than EVAL_BODY_AGAIN
              // closes the body, and the pop below restores the html-level writer.
              int evalDoAfterBody = _jspx_th_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_body_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // SKIP_PAGE here ends the page before the final line break and before html's end tag
          // runs.
          if (_jspx_th_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_body.reuse(_jspx_th_body_0);
          out.write('\r');
          out.write('\n');
          // html's body is not buffered, so this only decides whether the head and body would be
          // written again.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Closing html. Its handler goes back to the pool only when the page is not skipped.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the normal signal that a tag chose to stop the page. It passes
      // without touching the output.
      if (!(t instanceof SkipPageException)){
        // Restores the outer writer, since the failure may have struck while a BodyContent was
        // pushed. Clearing then drops any text still buffered and not yet sent. The size check
        // matters only for an unbuffered writer; here the buffer is 8192.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context. With no error page URL given to getPageContext,
        // it is passed back to the container as an exception.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and failure alike, so the page context always goes back to
      // the factory. The null check covers a failure in getDefaultFactory itself.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the application's head-include tag inside head, with no attributes and no body. Only
   * doEndTag's result matters, and true tells _jspService to stop the page.
   */
  private boolean _jspx_meth_headinc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.HeadIncTag
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_headinc_0.setPageContext(pageContext);
    _jspx_th_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    int _jspx_eval_headinc_0 = _jspx_th_headinc_0.doStartTag();
    if (_jspx_th_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_headinc.reuse(_jspx_th_headinc_0);
    return false;
  }

  /**
   * Writes showInfoActionForm.beginMonth at the start of the period label, with the body tag as
   * parent. ignore is not set, so Struts raises a JspException if the form bean is in no scope,
   * and a null property value writes nothing. Like every helper, it returns false after giving the
   * handler back, and true when doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    _jspx_th_bean_write_0.setName("showInfoActionForm");
    _jspx_th_bean_write_0.setProperty("beginMonth");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes showInfoActionForm.endMonth after the two hyphens, completing the period label in the
   * page header.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    _jspx_th_bean_write_1.setName("showInfoActionForm");
    _jspx_th_bean_write_1.setProperty("endMonth");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the form's SAccountStr after the 标准科目 label. The name and property are fixed strings,
   * so this handler always reads the same form property.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    _jspx_th_bean_write_2.setName("showInfoActionForm");
    _jspx_th_bean_write_2.setProperty("SAccountStr");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the form's OAccountStr after the 原始科目 label. It uses the same name-plus-property pool
   * as the other unformatted writes.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    _jspx_th_bean_write_3.setName("showInfoActionForm");
    _jspx_th_bean_write_3.setProperty("OAccountStr");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes the form's beginMonth again, this time as the beginPeriod parameter of a row's popup
   * URL. The parent is the iterate tag, so the text goes into the iterate body buffer. Every row
   * gets the same period; only account_id differs.
   */
  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(pageContext);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("showInfoActionForm");
    _jspx_th_bean_write_4.setProperty("beginMonth");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes the form's endMonth as the endPeriod parameter. Like beginPeriod, it is the same on
   * every row because it comes from the form, not the current element.
   */
  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(pageContext);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("showInfoActionForm");
    _jspx_th_bean_write_5.setProperty("endMonth");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Writes the current element's account_id, the only per-row value in the popup URL. WriteTag
   * finds the element through the list attribute that iterate set for this pass.
   */
  private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(pageContext);
    _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_6.setName("list");
    _jspx_th_bean_write_6.setProperty("account_id");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes list.saccount_code between the 〖 and 〗 written by _jspService, in the first cell.
   */
  private boolean _jspx_meth_bean_write_7(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(pageContext);
    _jspx_th_bean_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_7.setName("list");
    _jspx_th_bean_write_7.setProperty("saccount_code");
    int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Writes list.saccount_name right after the closing 〗, so code and name sit in one cell with no
   * space between them.
   */
  private boolean _jspx_meth_bean_write_8(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(pageContext);
    _jspx_th_bean_write_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_8.setName("list");
    _jspx_th_bean_write_8.setProperty("saccount_name");
    int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Writes list.account_code inside the title attribute, before the 】 written by the caller.
   */
  private boolean _jspx_meth_bean_write_9(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_9 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(pageContext);
    _jspx_th_bean_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_9.setName("list");
    _jspx_th_bean_write_9.setProperty("account_code");
    int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Writes list.account_name inside the title attribute. Struts filters HTML special characters by
   * default, so quotes in a name do not end the attribute.
   */
  private boolean _jspx_meth_bean_write_10(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_10 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(pageContext);
    _jspx_th_bean_write_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_10.setName("list");
    _jspx_th_bean_write_10.setProperty("account_name");
    int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Writes list.account_code again, this time as visible text inside nobr.
   */
  private boolean _jspx_meth_bean_write_11(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_11 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(pageContext);
    _jspx_th_bean_write_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_11.setName("list");
    _jspx_th_bean_write_11.setProperty("account_code");
    int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * Writes list.account_name as visible text, completing the second cell.
   */
  private boolean _jspx_meth_bean_write_12(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_12 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_12.setPageContext(pageContext);
    _jspx_th_bean_write_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_12.setName("list");
    _jspx_th_bean_write_12.setProperty("account_name");
    int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * Emits the opening-balance pair when list.osum_direction equals "1". The debit cell gets
   * osum_startbalance formatted as 0.00, and the credit cell gets a literal 0 through FormatTag.
   * For "-1" the body is skipped and only doEndTag runs; logic_equal_1 then writes the pair the
   * other way round.
   */
  private boolean _jspx_meth_logic_equal_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(pageContext);
    _jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_0.setName("list");
    _jspx_th_logic_equal_0.setProperty("osum_direction");
    _jspx_th_logic_equal_0.setValue("1");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      do {
        // The cell tags are written outside the FormatTag calls, so the td markup is not part of
        // any format body.
        out.write("\r\n    <td nowrap>");
        if (_jspx_meth_format_0(_jspx_th_logic_equal_0, pageContext))
          return true;
        out.write("</td>\r\n    <td nowrap>");
        if (_jspx_meth_format_1(_jspx_th_logic_equal_0, pageContext))
          return true;
        out.write("</td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Wraps the opening debit balance in the application FormatTag, which has no attributes. When
   * the tag asks for a buffered body, the nested bean:write output goes into a BodyContent the tag
   * can read; otherwise it is written straight through.
   */
  private boolean _jspx_meth_format_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_0 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_0.setPageContext(pageContext);
    _jspx_th_format_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    int _jspx_eval_format_0 = _jspx_th_format_0.doStartTag();
    if (_jspx_eval_format_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_0.setBodyContent((BodyContent) out);
        _jspx_th_format_0.doInitBody();
      }
      do {
        // The nested write runs between doInitBody and doAfterBody, so its text lands in this
        // FormatTag's buffer rather than in the row.
        if (_jspx_meth_bean_write_13(_jspx_th_format_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_0);
    return false;
  }

  /**
   * Writes list.osum_startbalance with the pattern 0.00. Struts applies it as a decimal format to
   * numeric values: 1234.5 gives 1234.50, and -3 gives -3.00, with no grouping separators.
   */
  private boolean _jspx_meth_bean_write_13(javax.servlet.jsp.tagext.JspTag _jspx_th_format_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_13 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_13.setPageContext(pageContext);
    _jspx_th_bean_write_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_0);
    _jspx_th_bean_write_13.setName("list");
    _jspx_th_bean_write_13.setProperty("osum_startbalance");
    _jspx_th_bean_write_13.setFormat("0.00");
    int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * Credit half of the opening pair when direction is 1. FormatTag gets the literal body 0 instead
   * of a bean value.
   */
  private boolean _jspx_meth_format_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_1 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_1.setPageContext(pageContext);
    _jspx_th_format_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    int _jspx_eval_format_1 = _jspx_th_format_1.doStartTag();
    if (_jspx_eval_format_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_1.setBodyContent((BodyContent) out);
        _jspx_th_format_1.doInitBody();
      }
      do {
        // The body is the single character 0, written as literal text rather than read from a
        // bean.
        out.write('0');
        int evalDoAfterBody = _jspx_th_format_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_1);
    return false;
  }

  /**
   * Mirror of logic_equal_0 for osum_direction "-1". The debit cell gets a literal 0 and the
   * credit cell gets osum_startbalance.
   */
  private boolean _jspx_meth_logic_equal_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(pageContext);
    _jspx_th_logic_equal_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_1.setName("list");
    _jspx_th_logic_equal_1.setProperty("osum_direction");
    _jspx_th_logic_equal_1.setValue("-1");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <td nowrap>");
        if (_jspx_meth_format_2(_jspx_th_logic_equal_1, pageContext))
          return true;
        out.write("</td>\r\n    <td nowrap>");
        if (_jspx_meth_format_3(_jspx_th_logic_equal_1, pageContext))
          return true;
        out.write("</td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
    return false;
  }

  /**
   * Debit cell for direction -1; FormatTag receives the literal 0 as its body.
   */
  private boolean _jspx_meth_format_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_2 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_2.setPageContext(pageContext);
    _jspx_th_format_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    int _jspx_eval_format_2 = _jspx_th_format_2.doStartTag();
    if (_jspx_eval_format_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_2.setBodyContent((BodyContent) out);
        _jspx_th_format_2.doInitBody();
      }
      do {
        out.write('0');
        int evalDoAfterBody = _jspx_th_format_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_2);
    return false;
  }

  /**
   * Credit cell for direction -1. The buffered body is filled by bean_write_14.
   */
  private boolean _jspx_meth_format_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_3 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_3.setPageContext(pageContext);
    _jspx_th_format_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    int _jspx_eval_format_3 = _jspx_th_format_3.doStartTag();
    if (_jspx_eval_format_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_3 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_3.setBodyContent((BodyContent) out);
        _jspx_th_format_3.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_14(_jspx_th_format_3, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_3 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_3);
    return false;
  }

  /**
   * Writes the same osum_startbalance with the 0.00 pattern as bean_write_13, but under credit.
   * The value is not negated here, so a stored 50 prints as 50.00.
   */
  private boolean _jspx_meth_bean_write_14(javax.servlet.jsp.tagext.JspTag _jspx_th_format_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_14 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(pageContext);
    _jspx_th_bean_write_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_3);
    _jspx_th_bean_write_14.setName("list");
    _jspx_th_bean_write_14.setProperty("osum_startbalance");
    _jspx_th_bean_write_14.setFormat("0.00");
    int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Debit amount for the period. Its parent is the iterate tag, so it runs on every row regardless
   * of direction.
   */
  private boolean _jspx_meth_format_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_4 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_4.setPageContext(pageContext);
    _jspx_th_format_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    int _jspx_eval_format_4 = _jspx_th_format_4.doStartTag();
    if (_jspx_eval_format_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_4 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_4.setBodyContent((BodyContent) out);
        _jspx_th_format_4.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_15(_jspx_th_format_4, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_4 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_4);
    return false;
  }

  /**
   * Writes list.osum_debit with the pattern 0.00; for example, 7 prints as 7.00.
   */
  private boolean _jspx_meth_bean_write_15(javax.servlet.jsp.tagext.JspTag _jspx_th_format_4, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_15 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(pageContext);
    _jspx_th_bean_write_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_4);
    _jspx_th_bean_write_15.setName("list");
    _jspx_th_bean_write_15.setProperty("osum_debit");
    _jspx_th_bean_write_15.setFormat("0.00");
    int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Credit amount for the period, written unconditionally on each row right after the debit
   * amount.
   */
  private boolean _jspx_meth_format_5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_5 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_5.setPageContext(pageContext);
    _jspx_th_format_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    int _jspx_eval_format_5 = _jspx_th_format_5.doStartTag();
    if (_jspx_eval_format_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_5 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_5.setBodyContent((BodyContent) out);
        _jspx_th_format_5.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_16(_jspx_th_format_5, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_5 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_5);
    return false;
  }

  /**
   * Writes list.osum_credit with the pattern 0.00; for example, 0.125 prints as 0.12 under
   * DecimalFormat's default half-even rounding.
   */
  private boolean _jspx_meth_bean_write_16(javax.servlet.jsp.tagext.JspTag _jspx_th_format_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_16 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(pageContext);
    _jspx_th_bean_write_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_5);
    _jspx_th_bean_write_16.setName("list");
    _jspx_th_bean_write_16.setProperty("osum_credit");
    _jspx_th_bean_write_16.setFormat("0.00");
    int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * Closing-balance pair for osum_direction "1". The debit cell gets osum_endbalance and the
   * credit cell gets a literal 0, in the same layout as the opening pair.
   */
  private boolean _jspx_meth_logic_equal_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_2 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_2.setPageContext(pageContext);
    _jspx_th_logic_equal_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_2.setName("list");
    _jspx_th_logic_equal_2.setProperty("osum_direction");
    _jspx_th_logic_equal_2.setValue("1");
    int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
    if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <td nowrap>");
        if (_jspx_meth_format_6(_jspx_th_logic_equal_2, pageContext))
          return true;
        out.write("</td>\r\n    <td nowrap>");
        if (_jspx_meth_format_7(_jspx_th_logic_equal_2, pageContext))
          return true;
        out.write("</td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
    return false;
  }

  /**
   * Debit cell of the closing pair for direction 1. The body comes from bean_write_17.
   */
  private boolean _jspx_meth_format_6(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_6 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_6.setPageContext(pageContext);
    _jspx_th_format_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    int _jspx_eval_format_6 = _jspx_th_format_6.doStartTag();
    if (_jspx_eval_format_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_6 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_6.setBodyContent((BodyContent) out);
        _jspx_th_format_6.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_17(_jspx_th_format_6, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_6 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_6);
    return false;
  }

  /**
   * Writes list.osum_endbalance with the pattern 0.00 under debit.
   */
  private boolean _jspx_meth_bean_write_17(javax.servlet.jsp.tagext.JspTag _jspx_th_format_6, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_17 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_17.setPageContext(pageContext);
    _jspx_th_bean_write_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_6);
    _jspx_th_bean_write_17.setName("list");
    _jspx_th_bean_write_17.setProperty("osum_endbalance");
    _jspx_th_bean_write_17.setFormat("0.00");
    int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * Credit cell of the closing pair for direction 1; the body is the literal 0.
   */
  private boolean _jspx_meth_format_7(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_7 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_7.setPageContext(pageContext);
    _jspx_th_format_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    int _jspx_eval_format_7 = _jspx_th_format_7.doStartTag();
    if (_jspx_eval_format_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_7 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_7.setBodyContent((BodyContent) out);
        _jspx_th_format_7.doInitBody();
      }
      do {
        out.write('0');
        int evalDoAfterBody = _jspx_th_format_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_7 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_7);
    return false;
  }

  /**
   * Closing-balance pair for osum_direction "-1". The debit cell gets the literal 0 and the credit
   * cell gets osum_endbalance. If neither closing test matches, the row ends after the period
   * amounts.
   */
  private boolean _jspx_meth_logic_equal_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_3 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_3.setPageContext(pageContext);
    _jspx_th_logic_equal_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_3.setName("list");
    _jspx_th_logic_equal_3.setProperty("osum_direction");
    _jspx_th_logic_equal_3.setValue("-1");
    int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
    if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <td nowrap>");
        if (_jspx_meth_format_8(_jspx_th_logic_equal_3, pageContext))
          return true;
        out.write("</td>\r\n    <td nowrap>");
        if (_jspx_meth_format_9(_jspx_th_logic_equal_3, pageContext))
          return true;
        out.write("</td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
    return false;
  }

  /**
   * Debit cell of the closing pair for direction -1; the body is the literal 0.
   */
  private boolean _jspx_meth_format_8(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_8 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_8.setPageContext(pageContext);
    _jspx_th_format_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
    int _jspx_eval_format_8 = _jspx_th_format_8.doStartTag();
    if (_jspx_eval_format_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_8 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_8.setBodyContent((BodyContent) out);
        _jspx_th_format_8.doInitBody();
      }
      do {
        out.write('0');
        int evalDoAfterBody = _jspx_th_format_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_8 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_8);
    return false;
  }

  /**
   * Credit cell of the closing pair for direction -1. The body comes from bean_write_18.
   */
  private boolean _jspx_meth_format_9(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_9 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_9.setPageContext(pageContext);
    _jspx_th_format_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
    int _jspx_eval_format_9 = _jspx_th_format_9.doStartTag();
    if (_jspx_eval_format_9 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_9 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_9.setBodyContent((BodyContent) out);
        _jspx_th_format_9.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_18(_jspx_th_format_9, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_9 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_9);
    return false;
  }

  /**
   * Writes list.osum_endbalance with the pattern 0.00 under credit, with no sign change.
   */
  private boolean _jspx_meth_bean_write_18(javax.servlet.jsp.tagext.JspTag _jspx_th_format_9, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_18 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_18.setPageContext(pageContext);
    _jspx_th_bean_write_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_9);
    _jspx_th_bean_write_18.setName("list");
    _jspx_th_bean_write_18.setProperty("osum_endbalance");
    _jspx_th_bean_write_18.setFormat("0.00");
    int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * First totals figure. Its parent is the body tag, not iterate, so it runs once per page even
   * when sums is absent.
   */
  private boolean _jspx_meth_format_10(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_10 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_10.setPageContext(pageContext);
    _jspx_th_format_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    int _jspx_eval_format_10 = _jspx_th_format_10.doStartTag();
    if (_jspx_eval_format_10 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_10 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_10.setBodyContent((BodyContent) out);
        _jspx_th_format_10.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_19(_jspx_th_format_10, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_10 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_10);
    return false;
  }

  /**
   * Reads a nested property: the form's oneosum bean, then its osum_startbalance_debit. Struts
   * resolves the dotted path one step at a time before formatting with 0.00.
   */
  private boolean _jspx_meth_bean_write_19(javax.servlet.jsp.tagext.JspTag _jspx_th_format_10, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_19 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_19.setPageContext(pageContext);
    _jspx_th_bean_write_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_10);
    _jspx_th_bean_write_19.setName("showInfoActionForm");
    _jspx_th_bean_write_19.setProperty("oneosum.osum_startbalance_debit");
    _jspx_th_bean_write_19.setFormat("0.00");
    int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
    if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_19);
    return false;
  }

  /**
   * Opening credit total. Its FormatTag sits in the body tag's buffer like the other totals.
   */
  private boolean _jspx_meth_format_11(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_11 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_11.setPageContext(pageContext);
    _jspx_th_format_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    int _jspx_eval_format_11 = _jspx_th_format_11.doStartTag();
    if (_jspx_eval_format_11 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_11 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_11.setBodyContent((BodyContent) out);
        _jspx_th_format_11.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_20(_jspx_th_format_11, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_11 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_11);
    return false;
  }

  /**
   * Writes oneosum.osum_startbalance_credit with the pattern 0.00. The total carries its own
   * credit figure rather than using a direction flag.
   */
  private boolean _jspx_meth_bean_write_20(javax.servlet.jsp.tagext.JspTag _jspx_th_format_11, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_20 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_20.setPageContext(pageContext);
    _jspx_th_bean_write_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_11);
    _jspx_th_bean_write_20.setName("showInfoActionForm");
    _jspx_th_bean_write_20.setProperty("oneosum.osum_startbalance_credit");
    _jspx_th_bean_write_20.setFormat("0.00");
    int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_20);
    return false;
  }

  /**
   * Debit total for the period, placed in the third numeric column of the totals row.
   */
  private boolean _jspx_meth_format_12(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_12 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_12.setPageContext(pageContext);
    _jspx_th_format_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    int _jspx_eval_format_12 = _jspx_th_format_12.doStartTag();
    if (_jspx_eval_format_12 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_12 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_12.setBodyContent((BodyContent) out);
        _jspx_th_format_12.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_21(_jspx_th_format_12, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_12.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_12 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_12);
    return false;
  }

  /**
   * Writes oneosum.osum_debit with the pattern 0.00; for example, 1500 prints as 1500.00.
   */
  private boolean _jspx_meth_bean_write_21(javax.servlet.jsp.tagext.JspTag _jspx_th_format_12, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_21 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_21.setPageContext(pageContext);
    _jspx_th_bean_write_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_12);
    _jspx_th_bean_write_21.setName("showInfoActionForm");
    _jspx_th_bean_write_21.setProperty("oneosum.osum_debit");
    _jspx_th_bean_write_21.setFormat("0.00");
    int _jspx_eval_bean_write_21 = _jspx_th_bean_write_21.doStartTag();
    if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_21);
    return false;
  }

  /**
   * Credit total for the period, in the fourth numeric column.
   */
  private boolean _jspx_meth_format_13(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_13 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_13.setPageContext(pageContext);
    _jspx_th_format_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    int _jspx_eval_format_13 = _jspx_th_format_13.doStartTag();
    if (_jspx_eval_format_13 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_13 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_13.setBodyContent((BodyContent) out);
        _jspx_th_format_13.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_22(_jspx_th_format_13, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_13.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_13 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_13);
    return false;
  }

  /**
   * Writes oneosum.osum_credit with the pattern 0.00.
   */
  private boolean _jspx_meth_bean_write_22(javax.servlet.jsp.tagext.JspTag _jspx_th_format_13, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_22 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_22.setPageContext(pageContext);
    _jspx_th_bean_write_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_13);
    _jspx_th_bean_write_22.setName("showInfoActionForm");
    _jspx_th_bean_write_22.setProperty("oneosum.osum_credit");
    _jspx_th_bean_write_22.setFormat("0.00");
    int _jspx_eval_bean_write_22 = _jspx_th_bean_write_22.doStartTag();
    if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_22);
    return false;
  }

  /**
   * Closing debit total, the fifth numeric column of the totals row.
   */
  private boolean _jspx_meth_format_14(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_14 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_14.setPageContext(pageContext);
    _jspx_th_format_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    int _jspx_eval_format_14 = _jspx_th_format_14.doStartTag();
    if (_jspx_eval_format_14 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_14 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_14.setBodyContent((BodyContent) out);
        _jspx_th_format_14.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_23(_jspx_th_format_14, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_14.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_14 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_14);
    return false;
  }

  /**
   * Writes oneosum.osum_endbalance_debit with the pattern 0.00.
   */
  private boolean _jspx_meth_bean_write_23(javax.servlet.jsp.tagext.JspTag _jspx_th_format_14, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_23 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_23.setPageContext(pageContext);
    _jspx_th_bean_write_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_14);
    _jspx_th_bean_write_23.setName("showInfoActionForm");
    _jspx_th_bean_write_23.setProperty("oneosum.osum_endbalance_debit");
    _jspx_th_bean_write_23.setFormat("0.00");
    int _jspx_eval_bean_write_23 = _jspx_th_bean_write_23.doStartTag();
    if (_jspx_th_bean_write_23.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_23);
    return false;
  }

  /**
   * Closing credit total, the last cell of the table before it is closed.
   */
  private boolean _jspx_meth_format_15(javax.servlet.jsp.tagext.JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  com.brinolor.ask.base.taglib.FormatTag
    com.brinolor.ask.base.taglib.FormatTag _jspx_th_format_15 = (com.brinolor.ask.base.taglib.FormatTag) _jspx_tagPool_format.get(com.brinolor.ask.base.taglib.FormatTag.class);
    _jspx_th_format_15.setPageContext(pageContext);
    _jspx_th_format_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_body_0);
    int _jspx_eval_format_15 = _jspx_th_format_15.doStartTag();
    if (_jspx_eval_format_15 != Tag.SKIP_BODY) {
      if (_jspx_eval_format_15 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_format_15.setBodyContent((BodyContent) out);
        _jspx_th_format_15.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_24(_jspx_th_format_15, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_format_15.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_format_15 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_format_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_format.reuse(_jspx_th_format_15);
    return false;
  }

  /**
   * Writes oneosum.osum_endbalance_credit with the pattern 0.00. After it returns, _jspService
   * closes the row and the table.
   */
  private boolean _jspx_meth_bean_write_24(javax.servlet.jsp.tagext.JspTag _jspx_th_format_15, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_24 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_format_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_24.setPageContext(pageContext);
    _jspx_th_bean_write_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_format_15);
    _jspx_th_bean_write_24.setName("showInfoActionForm");
    _jspx_th_bean_write_24.setProperty("oneosum.osum_endbalance_credit");
    _jspx_th_bean_write_24.setFormat("0.00");
    int _jspx_eval_bean_write_24 = _jspx_th_bean_write_24.doStartTag();
    if (_jspx_th_bean_write_24.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_format_name.reuse(_jspx_th_bean_write_24);
    return false;
  }
}
