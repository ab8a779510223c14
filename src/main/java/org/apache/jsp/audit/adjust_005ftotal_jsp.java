/*
 * Renders a summary table of adjusting vouchers and their entries as an HTML page, read from the
 * request-scoped form bean "adjustActionForm". `_jspService` writes the page head, an audit menu,
 * a query form and a VBScript drag handler. It then walks the form's `datList` with two nested
 * iterate tags: one row group per voucher, and one table row per entry. The other methods each set
 * up one pooled tag handler under a given parent and run it. They share the tag pools created in
 * `_jspInit`, and `_jspDestroy` releases those pools. Each helper returns true when its tag asked
 * to skip the rest of the page, and every caller then returns at once.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.SysMappingSelectTag;
import com.brinolor.ask.base.util.Constants;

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
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;

/**
 * Servlet for the adjusting-entry summary page. It keeps one tag-handler pool per tag class used,
 * so handler objects are recycled across requests instead of being created on every render.
 */
public final class adjust_005ftotal_jsp extends HttpJspBase implements JspSourceDependent {
	
  /**
   * Paths of the tag library descriptors this page depends on, filled once in the static
   * initializer and exposed through `getDependants` so the container can track them.
   */
  private static Vector dependants;
  /**
   * Each pool hands out and takes back handlers of one tag class. They are null until `_jspInit`
   * runs, so `_jspService` and the helpers rely on the container calling `_jspInit` first.
   */
  private TagHandlerPool htmlPool;
  private TagHandlerPool headIncPool;
  private TagHandlerPool bodyPool;
  private TagHandlerPool auditMenuPool;
  private TagHandlerPool writePool;
  private TagHandlerPool formPool;
  private TagHandlerPool radioPool;
  private TagHandlerPool smSelectPool;
  private TagHandlerPool submitPool;
  private TagHandlerPool iteratePool;
  private TagHandlerPool definePool;
  private TagHandlerPool notEqualPool;
  private TagHandlerPool equalPool;

  /**
   * Returns the shared static list itself, not a copy, so callers must not modify it.
   */
  public List getDependants() { return dependants; }

  /**
   * Builds one pool per tag class from this servlet's config. It must run before the first
   * request, because every helper dereferences these fields without a null check.
   */
  public void _jspInit() {
    htmlPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    headIncPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    bodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    auditMenuPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    smSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    submitPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    definePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEqualPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool built in `_jspInit`. After this call no further requests may be served,
   * because the helpers would then use released pools.
   */
  public void _jspDestroy() {
    htmlPool.release();
    headIncPool.release();
    bodyPool.release();
    auditMenuPool.release();
    writePool.release();
    formPool.release();
    radioPool.release();
    smSelectPool.release();
    submitPool.release();
    iteratePool.release();
    definePool.release();
    notEqualPool.release();
    equalPool.release();
  }

  /**
   * Writes the whole page. The outer tag nesting is html > body > (menu, script, form, table >
   * voucher iterate > entry iterate). Each tag follows the same protocol: doStartTag, an optional
   * pushed body, a body loop driven by doAfterBody, then doEndTag. A SKIP_PAGE result at any level
   * ends the method without writing the rest. Any Throwable other than SkipPageException is handed
   * to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The GBK charset has to be set before the page context and writer exist, because the
      // writer's encoding is fixed when it is obtained.
      response.setContentType("text/html; charset=GBK");
      // The arguments name "/fatalerror.jsp" as the error page, ask for a session, and set an
      // 8192-byte buffer with autoflush on. Because the output is buffered, the catch block below
      // can still discard partial output if nothing has been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // The root html tag has no parent. Every tag nested below gets its enclosing handler as
      // parent, so that ancestor lookups work.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) htmlPool.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // SKIP_BODY means the html tag suppresses its content, so the whole head and body section is
      // skipped and control goes straight to doEndTag.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // A true result means the head-include tag returned SKIP_PAGE. The page stops here,
          // before anything else is written.
          if (doHeadIncTag((JspTag)_jspx_th_html_html_0, pageContext)) {
			  	return;
		 }
          out.write("\r\n<title>调整分录汇总</title>\r\n<base target=\"_self\">\r\n\r\n<script language=\"JavaScript\" src=\"/res/base.js\"></script>\r\n</head>\r\n");
          // Custom body tag. Everything from the menu down to the closing table is its body, so if
          // it returns SKIP_BODY the menu, form and table are all left out.
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_body_0 = (com.brinolor.ask.base.taglib.BodyTag) bodyPool.get(BodyTag.class);
          _jspx_th_body_0.setPageContext(pageContext);
          _jspx_th_body_0.setParent((Tag) _jspx_th_html_html_0);
          int _jspx_eval_body_0 = _jspx_th_body_0.doStartTag();
          if (_jspx_eval_body_0 != Tag.SKIP_BODY) {
            // Any result other than EVAL_BODY_INCLUDE means the tag wants buffered body content.
            // From here on `out` points to the pushed BodyContent until the matching popBody
            // restores the outer writer.
            if (_jspx_eval_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_body_0.setBodyContent((BodyContent) out);
              _jspx_th_body_0.doInitBody();
            }
            do {
              out.write((char)13);
              out.write((char)10);
              // The menu tag writes through `pageContext.getOut()`. That is the same writer as
              // `out` here, pushed body or not, so its output lands in the correct position.
              if (doAuditMenuTag((JspTag)_jspx_th_body_0, pageContext)) {
				  	return;
			 }
              // Starts a VBScript function that builds an export URL. The URL uses the host name
              // the client used, a fixed port 335 and the action path, followed by the current
              // period and type from the form bean as query parameters.
              out.write("\r\n<script language=\"JavaScript\" src=\"/res/DragSource.js\"></script>\r\n\r\n<script language=\"VBScript\">\r\nFunction handleDragEndExcel()\r\n    sURL=\"http://");
              // The server name is printed without escaping into a script string literal. Whatever
              // the request's host resolves to appears verbatim in the URL.
              out.print( request.getServerName());
              out.write(":335/adjustAction.do?action=toExcel&adjustvoucher_period=");
              // Writes the form's `adjustvoucher_period` into the URL, and the next helper writes
              // `adjustvoucher_type`. The exported query therefore matches what the user last
              // selected in the form.
              if (doWriteAdjustPeriod((JspTag)_jspx_th_body_0, pageContext)) {
				  	return;
			 }
              out.write("&adjustvoucher_type=");
              if (doWriteAdjustType((JspTag)_jspx_th_body_0, pageContext)) {
				  	return;
			 }
              out.write("\"\r\n\r\n    set oFramer = window.dialogArguments\r\n    if oFramer.DocType <> \"excel\" then\r\n        Msgbox \"只能拖拽到 Excel 文档里！\"\r\n        exit function\r\n    end if\r\n\r\n    set oDoc = oFramer.ActiveDocument\r\n    set oApp = oDoc.Application\r\n    set oSheet = oApp.ActiveSheet\r\n\r\n    set wLink = oSheet.QueryTables.Add(\"URL;\"+sURL,oApp.ActiveCell)\r\n    wLink.Name = \"test\"\r\n    wLink.FieldNames = True\r\n    wLink.RowNumbers = False\r\n    wLink.FillAdjacentFormulas = False\r\n    wLink.PreserveFormatting = False\r\n    wLink.RefreshOnFileOpen = False\r\n    wLink.BackgroundQuery = True\r\n    'wLink.RefreshStyle = xlInsertDeleteCells\r\n    wLink.SavePassword = False\r\n    wLink.SaveData = True\r\n    wLink.AdjustColumnWidth = True\r\n    wLink.RefreshPeriod = 0\r\n    wLink.WebSelectionType = xlAllTables\r\n    wLink.WebPreFormattedTextToColumns = True\r\n    wLink.WebConsecutiveDelimitersAsOne = True\r\n    wLink.WebSingleBlockTextImport = False\r\n    wLink.WebDisableDateRecognition = False\r\n    'wLink.AdjustColumnWidth = False\r\n    wLink.Refresh False    \r\n");
              out.write("End Function\r\n</script>\r\n\r\n<br>\r\n<div align=\"center\">\r\n<b>调整分录汇总表<b><br><br>\r\n");
              // The query form posts back to the adjustTotal action with the period radios, a type
              // selector and a submit button.
              if (doFormAdjust((JspTag)_jspx_th_body_0, pageContext)) {
				  	return;
			 }
              out.write("\r\n<br>\r\n\r\n<div class=\"qrblk\">\r\n<table width=\"95%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\">\r\n  <tr class=\"title\">\r\n    <td rowspan=\"2\" nowrap id=\"dragTD\" style=\"cursor:move\"  ondragend=\"handleDragEndExcel()\" title=\"拖拽本调整汇总表到Excel\" align=\"center\">");
              // The first header cell carries the drag marker and the ondragend hook. The script
              // at the end of the page registers this same `dragTD` element as the drag source.
              out.print( Constants.DRAG_SYMBOL);
              out.write("<b>序号</b></td>\r\n    <td rowspan=\"2\" nowrap ><div align=\"center\"><b>索引号</b></div></td>\r\n    <td rowspan=\"2\" nowrap><div align=\"center\"><b>调整原因</b></div></td>\r\n    <td rowspan=\"2\" nowrap><div align=\"center\"><b>调整分录（科目名称）</b></div></td>\r\n    <td colspan=\"2\" nowrap><div align=\"center\"><b>资产负债表</b></div></td>\r\n    <td colspan=\"2\" nowrap><div align=\"center\"><b>损益表</b></div></td>\r\n    <td rowspan=\"2\" nowrap><div align=\"center\"><b>被审单位调整情况<br>及未调整原因</b></div></td>\r\n  </tr>\r\n  <tr class=\"title\">\r\n    <td nowrap><div align=\"center\"><b>借方</b></div></td>\r\n    <td nowrap><div align=\"center\"><b>贷方</b></div></td>\r\n    <td nowrap><div align=\"center\"><b>借方</b></div></td>\r\n    <td nowrap><div align=\"center\"><b>贷方</b></div></td>\r\n  </tr>\r\n\r\n");
              	// Page-wide counters across all vouchers. `rowIndex` numbers vouchers starting at
              	// 1, and `rowColor` alternates by voucher, not by entry.
              	int rowIndex = 0;
              	String rowColor="#eeeeee";
              out.write((char)13);
              out.write((char)10);
              // Outer loop over `adjustActionForm.datList`. Each element is exposed as the page
              // attribute "vList" for the tags in the body. If the list is empty, the table only
              // has its two header rows.
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) iteratePool.get(IterateTag.class);
              _jspx_th_logic_iterate_1.setPageContext(pageContext);
              _jspx_th_logic_iterate_1.setParent((Tag) _jspx_th_body_0);
              _jspx_th_logic_iterate_1.setId("vList");
              _jspx_th_logic_iterate_1.setName("adjustActionForm");
              _jspx_th_logic_iterate_1.setProperty("datList");
              int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
              if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_1.doInitBody();
                }
                pageContext.findAttribute("vList");
                do {
                  out.write((char)13);
                  out.write((char)10);
                  // Copies the current voucher's `entryNum` property into the page attribute
                  // "defEntryNum". The define tag is returned to its pool before the attribute is
                  // read, which is possible because the value stays in page scope.
                  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) definePool.get(DefineTag.class);
                  _jspx_th_bean_define_0.setPageContext(pageContext);
                  _jspx_th_bean_define_0.setParent((Tag) _jspx_th_logic_iterate_1);
                  _jspx_th_bean_define_0.setId("defEntryNum");
                  _jspx_th_bean_define_0.setName("vList");
                  _jspx_th_bean_define_0.setProperty("entryNum");
                  _jspx_th_bean_define_0.doStartTag();
                  if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  definePool.reuse(_jspx_th_bean_define_0);
                  Object defEntryNum = null;
                  // Reads back the value that the define tag just stored. It has to be looked up
                  // by name, because the tag does not return it directly.
                  defEntryNum = (java.lang.Object) pageContext.findAttribute("defEntryNum");
                  out.write((char)13);
                  out.write((char)10);
                  // `entryNum` must be a non-null Integer. A null gives a NullPointerException and
                  // any other type gives a ClassCastException, and either one ends up in the catch
                  // block and the error page. The value becomes the rowspan of the voucher's index
                  // cell.
                  int coln = ((Integer)defEntryNum).intValue();
                  // Reset for every voucher, so that the "first entry" check below fires once per
                  // voucher.
                  int entryIndex = 0;
                  	rowIndex++;
                  	// Odd vouchers get white and even vouchers get grey. For example, rowIndex 1
                  	// gives "#FFFFFF", 2 gives "#eeeeee" and 3 gives "#FFFFFF" again. Every entry
                  	// row of a voucher shares its colour.
                  	rowColor=(rowIndex%2 == 0 ? "#eeeeee" : "#FFFFFF");
                  out.write((char)13);
                  out.write((char)10);
                  // Inner loop over the current voucher's `entryList`, with each entry exposed as
                  // "eList". Its parent is the outer iterate, which keeps "vList" in scope for the
                  // voucher-level fields used below.
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_2 = (org.apache.struts.taglib.logic.IterateTag) iteratePool.get(IterateTag.class);
                  _jspx_th_logic_iterate_2.setPageContext(pageContext);
                  _jspx_th_logic_iterate_2.setParent((Tag) _jspx_th_logic_iterate_1);
                  _jspx_th_logic_iterate_2.setId("eList");
                  _jspx_th_logic_iterate_2.setName("vList");
                  _jspx_th_logic_iterate_2.setProperty("entryList");
                  int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                  if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                    if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_2.doInitBody();
                    }
                    pageContext.findAttribute("eList");
                    do {
                      out.write((char)13);
                      out.write((char)10);
                      out.write(' ');
                      // Entry rows are written only when `account_name` differs from the empty
                      // string. Entries with an empty account name fall through to the totals row
                      // written by `doEqualEmptyAccount` below.
                      org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) notEqualPool.get(NotEqualTag.class);
                      _jspx_th_logic_notEqual_0.setPageContext(pageContext);
                      _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_logic_iterate_2);
                      _jspx_th_logic_notEqual_0.setName("eList");
                      _jspx_th_logic_notEqual_0.setProperty("account_name");
                      _jspx_th_logic_notEqual_0.setValue("");
                      int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
                      if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
                        do {
                          out.write("\r\n  ");
                           // Counts only entries that have an account name, so the index cell
                           // below opens on the first such entry, even if an empty-account entry
                           // comes before it.
                           ++entryIndex;
                          out.write("\r\n  <tr bgcolor=\"");
                          out.print( rowColor);
                          out.write("\">\r\n    ");
                           // the first entry of a voucher opens the index cell spanning all its entries
                           if (entryIndex==1) {
                          out.write("\r\n    <td nowrap rowspan=\"");
                          // The rowspan is the voucher's `entryNum`, not the number of rows
                          // actually written. For example, a voucher with entryNum 3 and three
                          // named entries gives one index cell spanning those three rows.
                          out.print( coln);
                          out.write("\" title=\"修改\" style=\"cursor:hand\">\r\n      <a href=\"/adjustAction.do?action=add&from=ADJUST_TOTAL&adjustvoucher_id=");
                          // The edit link carries the voucher id from "vList", plus the period and
                          // type from the form bean. The add action therefore receives the current
                          // filter along with the voucher to open.
                          if (doWriteVoucherId((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("&adjustvoucher_period=");
                          if (doWriteEntryPeriod((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("&adjustvoucher_type=");
                          if (doWriteEntryType((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write('"');
                          out.write('>');
                          // The visible link text is the voucher's running number on this page,
                          // not its id.
                          out.print( rowIndex);
                          out.write("</a>\r\n    </td>\r\n    ");
                           }
                          // The index-number column is always written as a blank cell, followed by
                          // the summary and account name of the entry.
                          out.write("\r\n\r\n    <td>&nbsp;</td>\r\n    <td class=\"left\">");
                          if (doWriteSummary((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("</td>\r\n    <td class=\"left\">");
                          if (doWriteAccountName((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("</td>\r\n\r\n    ");
                          // Writes the first pair of amount cells plus two blanks when the entry
                          // type is "ZC". If the type is neither "ZC" nor "SY", both calls write
                          // nothing and the row has four fewer cells.
                          if (doEqualZc((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("\r\n\r\n    ");
                          // Mirror of the call above for type "SY": two blank cells, then the
                          // entry's debit and credit in the second pair of amount columns.
                          if (doEqualSy((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("\r\n\r\n    <td>");
                          // The last column comes from the form bean's `adjustvoucher_reason`, not
                          // from the entry, so every row shows the same value.
                          if (doWriteReason((JspTag)_jspx_th_logic_notEqual_0, pageContext)) {
							  	return;
						 }
                          out.write("</td>\r\n  </tr>\r\n  ");
                          // The not-equal tag runs its body at most as many times as it asks for.
                          // Any result other than EVAL_BODY_AGAIN ends the row loop.
                          int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      // The handler goes back to the pool only after doEndTag, and only if the
                      // page continues. On SKIP_PAGE the method returns with the handler still
                      // checked out.
                      if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      notEqualPool.reuse(_jspx_th_logic_notEqual_0);
                      out.write("\r\n  \r\n    ");
                      // For an entry whose `account_name` equals "", this writes a totals row
                      // instead of an entry row. Its summary spans the first four columns,
                      // followed by the four hj values.
                      if (doEqualEmptyAccount((JspTag)_jspx_th_logic_iterate_2, pageContext)) {
						  	return;
					 }
                      out.write("  \r\n");
                      // Advances the inner iterate to the next entry. Anything other than
                      // EVAL_BODY_AGAIN means the list is exhausted.
                      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                      pageContext.findAttribute("eList");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer that was in use before the inner iterate pushed its
                    // body, so the outer loop keeps writing to the right buffer.
                    if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  // The inner iterate is ended and returned to the pool once per voucher, and a
                  // fresh handler is taken from the pool on the next pass.
                  if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  iteratePool.reuse(_jspx_th_logic_iterate_2);
                  out.write((char)13);
                  out.write((char)10);
                  // Moves to the next voucher. The row counters declared before the loop keep
                  // their values across iterations.
                  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                  pageContext.findAttribute("vList");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Undoes the outer iterate's pushBody. The number of pops must match the number of
                // pushes, or later output would go to a stale BodyContent.
                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              iteratePool.reuse(_jspx_th_logic_iterate_1);
              // Closes the table and both wrapping divs that were opened before the form and the
              // table.
              out.write("\r\n\r\n</table>\r\n</div>\r\n\r\n</div>\r\n\r\n");
              int evalDoAfterBody = _jspx_th_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Undoes the body tag's pushBody, leaving `out` as the page writer again for the html
            // tag's remaining output.
            if (_jspx_eval_body_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          bodyPool.reuse(_jspx_th_body_0);
          out.write((char)13);
          out.write((char)10);
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The html tag's end runs after the body is done. SKIP_PAGE here still stops the trailing
      // script from being written.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      htmlPool.reuse(_jspx_th_html_html_0);
      // Registers the header cell with id `dragTD` as a drag source. It runs after the table
      // markup so that the element already exists.
      out.write("\r\n\r\n<script>\r\nsetDragObject(dragTD);\r\n</script>\r\n\r\n");
    } catch (Throwable t) {
      // SkipPageException is ignored quietly, because it only signals that the rest of the page
      // should not be written. For other errors, unflushed buffered output is discarded first, so
      // the error page does not start mid-table.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every path, including the early returns on
      // SKIP_PAGE and errors.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the head-include tag under the html tag. It has no body, so only start and end are
   * called. The tag writes whatever it produces through the current page writer.
   */
  private boolean doHeadIncTag(JspTag _jspx_th_html_html_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    HeadIncTag _jspx_th_aud_headIncTag_0 = (HeadIncTag) headIncPool.get(HeadIncTag.class);
    _jspx_th_aud_headIncTag_0.setPageContext(pageContext);
    _jspx_th_aud_headIncTag_0.setParent((Tag) _jspx_th_html_html_0);
    _jspx_th_aud_headIncTag_0.doStartTag();
    if (_jspx_th_aud_headIncTag_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    headIncPool.reuse(_jspx_th_aud_headIncTag_0);
    return false;
  }

  /**
   * Runs the audit menu tag as a child of the body tag. Returns true only if its doEndTag asks to
   * skip the page.
   */
  private boolean doAuditMenuTag(JspTag _jspx_th_body_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    AuditMenuTag _jspx_th_aud_auditMenuTag_0 = (AuditMenuTag) auditMenuPool.get(AuditMenuTag.class);
    _jspx_th_aud_auditMenuTag_0.setPageContext(pageContext);
    _jspx_th_aud_auditMenuTag_0.setParent((Tag) _jspx_th_body_0);
    _jspx_th_aud_auditMenuTag_0.doStartTag();
    if (_jspx_th_aud_auditMenuTag_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    auditMenuPool.reuse(_jspx_th_aud_auditMenuTag_0);
    return false;
  }

  /**
   * Writes `adjustActionForm.adjustvoucher_period` through a pooled write tag. Its output goes to
   * the current writer, which is the body tag's pushed content if one was pushed.
   */
  private boolean doWriteAdjustPeriod(JspTag _jspx_th_body_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_3 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_body_0);
    _jspx_th_bean_write_3.setName("adjustActionForm");
    _jspx_th_bean_write_3.setProperty("adjustvoucher_period");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Same as the period helper, for `adjustvoucher_type`. Called right after it while the export
   * URL is built.
   */
  private boolean doWriteAdjustType(JspTag _jspx_th_body_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_4 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(pageContext);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_body_0);
    _jspx_th_bean_write_4.setName("adjustActionForm");
    _jspx_th_bean_write_4.setProperty("adjustvoucher_type");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Renders the form tag and its four controls in order. Each child helper can end the page, in
   * which case this method returns true without ending the form tag.
   */
  private boolean doFormAdjust(JspTag _jspx_th_body_0, PageContext pageContext) throws Throwable {
    // Fetched from the page context rather than passed in, so that the literal text lands in the
    // same writer the child tags use.
    JspWriter out = pageContext.getOut();
    FormTag _jspx_th_html_form_0 = (FormTag) formPool.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent((Tag) _jspx_th_body_0);
    // The form posts to the adjustTotal action, which, by its action parameter, re-renders this
    // summary with the chosen period and type.
    _jspx_th_html_form_0.setMethod("post");
    _jspx_th_html_form_0.setAction("/adjustAction.do?action=adjustTotal");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n期初");
        if (doRadioPeriodZero((JspTag)_jspx_th_html_form_0, pageContext)) {
			  	return true;
		 }
        out.write("\r\n期末");
        if (doRadioPeriodOne((JspTag)_jspx_th_html_form_0, pageContext)) {
			  	return true;
		 }
        out.write("\r\n&nbsp;&nbsp;&nbsp;&nbsp;\r\n调整分类：");
        if (doSmSelectType((JspTag)_jspx_th_html_form_0, pageContext)) {
			  	return true;
		 }
        out.write("\r\n&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
        if (doSubmitQuery((JspTag)_jspx_th_html_form_0, pageContext)) {
			  	return true;
		 }
        out.write((char)13);
        out.write((char)10);
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    formPool.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Radio bound to `adjustvoucher_period` with value "0". It shows as checked when the form bean's
   * period equals "0".
   */
  private boolean doRadioPeriodZero(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    RadioTag _jspx_th_html_radio_0 = (RadioTag) radioPool.get(RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_0.setName("adjustActionForm");
    _jspx_th_html_radio_0.setProperty("adjustvoucher_period");
    _jspx_th_html_radio_0.setValue("0");
    _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    radioPool.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Second radio for the same property with value "1". Both radios share a name, so at most one of
   * them is selected.
   */
  private boolean doRadioPeriodOne(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    RadioTag _jspx_th_html_radio_1 = (RadioTag) radioPool.get(RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(pageContext);
    _jspx_th_html_radio_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_1.setName("adjustActionForm");
    _jspx_th_html_radio_1.setProperty("adjustvoucher_period");
    _jspx_th_html_radio_1.setValue("1");
    _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    radioPool.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Selector bound to the `adjustvoucher_type` property, with its options taken from type
   * "ADJUST_TYPE". Its body holds a write of the current type.
   */
  private boolean doSmSelectType(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    SysMappingSelectTag _jspx_th_aud_SysMappingSelectTag_0 = (SysMappingSelectTag) smSelectPool.get(SysMappingSelectTag.class);
    _jspx_th_aud_SysMappingSelectTag_0.setPageContext(pageContext);
    _jspx_th_aud_SysMappingSelectTag_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_aud_SysMappingSelectTag_0.setProperty("adjustvoucher_type");
    _jspx_th_aud_SysMappingSelectTag_0.setType("ADJUST_TYPE");
    int _jspx_eval_aud_SysMappingSelectTag_0 = _jspx_th_aud_SysMappingSelectTag_0.doStartTag();
    if (_jspx_eval_aud_SysMappingSelectTag_0 != Tag.SKIP_BODY) {
      // Body content is pushed but not assigned to a local writer. The nested write tag still
      // writes into it, because it fetches the writer from the page context.
      if (_jspx_eval_aud_SysMappingSelectTag_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_aud_SysMappingSelectTag_0.setBodyContent((BodyContent) pageContext.pushBody());
        _jspx_th_aud_SysMappingSelectTag_0.doInitBody();
      }
      do {
        // The body writes the form's current `adjustvoucher_type`. What the selector does with
        // that buffered body depends on SysMappingSelectTag.
        if (doWriteSelectType((JspTag)_jspx_th_aud_SysMappingSelectTag_0, pageContext)) {
			  	return true;
		 }
        int evalDoAfterBody = _jspx_th_aud_SysMappingSelectTag_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body pushed above, so that the page writer is current again before doEndTag
      // renders the control.
      if (_jspx_eval_aud_SysMappingSelectTag_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_aud_SysMappingSelectTag_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    smSelectPool.reuse(_jspx_th_aud_SysMappingSelectTag_0);
    return false;
  }

  /**
   * Writes the form's `adjustvoucher_type` as the body of the select tag. It is the third place
   * this page reads that property.
   */
  private boolean doWriteSelectType(JspTag _jspx_th_aud_SysMappingSelectTag_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_5 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(pageContext);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_aud_SysMappingSelectTag_0);
    _jspx_th_bean_write_5.setName("adjustActionForm");
    _jspx_th_bean_write_5.setProperty("adjustvoucher_type");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Submit button with property "sub" and the label given as its value.
   */
  private boolean doSubmitQuery(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) submitPool.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("sub");
    _jspx_th_html_submit_0.setValue("查 询");
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    submitPool.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Voucher id taken from "vList", the current voucher, even though its parent tag is the
   * entry-level not-equal tag.
   */
  private boolean doWriteVoucherId(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_6 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(pageContext);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_6.setName("vList");
    _jspx_th_bean_write_6.setProperty("adjustvoucher_id");
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Period taken from the form bean, not from the voucher, so every edit link carries the page's
   * current filter.
   */
  private boolean doWriteEntryPeriod(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_7 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(pageContext);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_7.setName("adjustActionForm");
    _jspx_th_bean_write_7.setProperty("adjustvoucher_period");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Type taken from the form bean, matching the period helper above.
   */
  private boolean doWriteEntryType(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_8 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(pageContext);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_8.setName("adjustActionForm");
    _jspx_th_bean_write_8.setProperty("adjustvoucher_type");
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Summary text of the current entry ("eList") for the reason column of an entry row.
   */
  private boolean doWriteSummary(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_9 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(pageContext);
    _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_9.setName("eList");
    _jspx_th_bean_write_9.setProperty("entry_summary");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Account name of the current entry. The not-equal test already guarantees it is not the empty
   * string here.
   */
  private boolean doWriteAccountName(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_10 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(pageContext);
    _jspx_th_bean_write_10.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_10.setName("eList");
    _jspx_th_bean_write_10.setProperty("account_name");
    _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Writes the entry's debit and credit into the first two amount cells and leaves the other two
   * blank, only when the entry's `type` equals "ZC".
   */
  private boolean doEqualZc(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_e_0 = (EqualTag) equalPool.get(EqualTag.class);
    _jspx_th_logic_e_0.setPageContext(pageContext);
    _jspx_th_logic_e_0.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_logic_e_0.setName("eList");
    _jspx_th_logic_e_0.setProperty("type");
    _jspx_th_logic_e_0.setValue("ZC");
    int _jspx_eval_logic_e_0 = _jspx_th_logic_e_0.doStartTag();
    if (_jspx_eval_logic_e_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <td  nowrap class=\"right\">");
        if (doWriteDebitStr((JspTag)_jspx_th_logic_e_0, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n    <td  nowrap class=\"right\">");
        if (doWriteCreditStr((JspTag)_jspx_th_logic_e_0, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n    <td>&nbsp;</td>\r\n    <td>&nbsp;</td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_e_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_e_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(_jspx_th_logic_e_0);
    return false;
  }

  private boolean doWriteDebitStr(JspTag _jspx_th_logic_e_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_11 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(pageContext);
    _jspx_th_bean_write_11.setParent((Tag) _jspx_th_logic_e_0);
    _jspx_th_bean_write_11.setName("eList");
    _jspx_th_bean_write_11.setProperty("entry_debit_str");
    _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_11);
    return false;
  }

  private boolean doWriteCreditStr(JspTag _jspx_th_logic_e_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_12 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_12.setPageContext(pageContext);
    _jspx_th_bean_write_12.setParent((Tag) _jspx_th_logic_e_0);
    _jspx_th_bean_write_12.setName("eList");
    _jspx_th_bean_write_12.setProperty("entry_credit_str");
    _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * Writes two blank cells, then the entry's debit and credit, only when `type` equals "SY".
   * Together with the "ZC" helper, each entry fills exactly one pair of amount columns.
   */
  private boolean doEqualSy(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_e_1 = (EqualTag) equalPool.get(EqualTag.class);
    _jspx_th_logic_e_1.setPageContext(pageContext);
    _jspx_th_logic_e_1.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_logic_e_1.setName("eList");
    _jspx_th_logic_e_1.setProperty("type");
    _jspx_th_logic_e_1.setValue("SY");
    int _jspx_eval_logic_e_1 = _jspx_th_logic_e_1.doStartTag();
    if (_jspx_eval_logic_e_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <td>&nbsp;</td>\r\n    <td>&nbsp;</td>\r\n    <td  nowrap class=\"right\">");
        if (doWriteDebitStrSy((JspTag)_jspx_th_logic_e_1, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n    <td  nowrap class=\"right\">");
        if (doWriteCreditStrSy((JspTag)_jspx_th_logic_e_1, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_e_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_e_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(_jspx_th_logic_e_1);
    return false;
  }

  /**
   * Same entry property as in the "ZC" branch. It is a separate helper only because it has a
   * different parent tag.
   */
  private boolean doWriteDebitStrSy(JspTag _jspx_th_logic_e_1, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_13 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_13.setPageContext(pageContext);
    _jspx_th_bean_write_13.setParent((Tag) _jspx_th_logic_e_1);
    _jspx_th_bean_write_13.setName("eList");
    _jspx_th_bean_write_13.setProperty("entry_debit_str");
    _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * Credit amount under the "SY" branch, written through its own pooled handler.
   */
  private boolean doWriteCreditStrSy(JspTag _jspx_th_logic_e_1, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_14 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(pageContext);
    _jspx_th_bean_write_14.setParent((Tag) _jspx_th_logic_e_1);
    _jspx_th_bean_write_14.setName("eList");
    _jspx_th_bean_write_14.setProperty("entry_credit_str");
    _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Reads `adjustvoucher_reason` from the form bean. It does not depend on the entry being
   * written.
   */
  private boolean doWriteReason(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_15 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(pageContext);
    _jspx_th_bean_write_15.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_15.setName("adjustActionForm");
    _jspx_th_bean_write_15.setProperty("adjustvoucher_reason");
    _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Writes a totals row when the entry's `account_name` equals "". The row has a four-column
   * summary cell, four amount cells from hj1_str to hj4_str in column order, and a blank last
   * cell.
   */
  private boolean doEqualEmptyAccount(JspTag _jspx_th_logic_iterate_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_e_2 = (EqualTag) equalPool.get(EqualTag.class);
    _jspx_th_logic_e_2.setPageContext(pageContext);
    _jspx_th_logic_e_2.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_logic_e_2.setName("eList");
    _jspx_th_logic_e_2.setProperty("account_name");
    _jspx_th_logic_e_2.setValue("");
    int _jspx_eval_logic_e_2 = _jspx_th_logic_e_2.doStartTag();
    if (_jspx_eval_logic_e_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n      <tr>\r\n      <td align=\"center\" colspan=\"4\">");
        if (doWriteSummaryTotal((JspTag)_jspx_th_logic_e_2, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n      <td class=\"right\">");
        if (doWriteHj1((JspTag)_jspx_th_logic_e_2, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n      <td class=\"right\">");
        if (doWriteHj2((JspTag)_jspx_th_logic_e_2, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n      <td class=\"right\">");
        if (doWriteHj3((JspTag)_jspx_th_logic_e_2, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n      <td class=\"right\">");
        if (doWriteHj4((JspTag)_jspx_th_logic_e_2, pageContext)) {
			  	return true;
		 }
        out.write("</td>\r\n      <td></td>\r\n      </tr>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_e_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_e_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(_jspx_th_logic_e_2);
    return false;
  }

  /**
   * Summary of the empty-account entry, which fills the merged label cell of the totals row.
   */
  private boolean doWriteSummaryTotal(JspTag _jspx_th_logic_e_2, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_16 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(pageContext);
    _jspx_th_bean_write_16.setParent((Tag) _jspx_th_logic_e_2);
    _jspx_th_bean_write_16.setName("eList");
    _jspx_th_bean_write_16.setProperty("entry_summary");
    _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * First total, placed under the first debit column, followed by hj2_str, hj3_str and hj4_str in
   * the next helpers.
   */
  private boolean doWriteHj1(JspTag _jspx_th_logic_e_2, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_17 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_17.setPageContext(pageContext);
    _jspx_th_bean_write_17.setParent((Tag) _jspx_th_logic_e_2);
    _jspx_th_bean_write_17.setName("eList");
    _jspx_th_bean_write_17.setProperty("hj1_str");
    _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * Second total, placed in the second amount column of the totals row.
   */
  private boolean doWriteHj2(JspTag _jspx_th_logic_e_2, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_18 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_18.setPageContext(pageContext);
    _jspx_th_bean_write_18.setParent((Tag) _jspx_th_logic_e_2);
    _jspx_th_bean_write_18.setName("eList");
    _jspx_th_bean_write_18.setProperty("hj2_str");
    _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * Third total, placed in the third amount column of the totals row.
   */
  private boolean doWriteHj3(JspTag _jspx_th_logic_e_2, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_19 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_19.setPageContext(pageContext);
    _jspx_th_bean_write_19.setParent((Tag) _jspx_th_logic_e_2);
    _jspx_th_bean_write_19.setName("eList");
    _jspx_th_bean_write_19.setProperty("hj3_str");
    _jspx_th_bean_write_19.doStartTag();
    if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_19);
    return false;
  }

  /**
   * Fourth total, placed in the last amount column, just before the trailing empty cell.
   */
  private boolean doWriteHj4(JspTag _jspx_th_logic_e_2, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_20 = (WriteTag) writePool.get(WriteTag.class);
    _jspx_th_bean_write_20.setPageContext(pageContext);
    _jspx_th_bean_write_20.setParent((Tag) _jspx_th_logic_e_2);
    _jspx_th_bean_write_20.setName("eList");
    _jspx_th_bean_write_20.setProperty("hj4_str");
    _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePool.reuse(_jspx_th_bean_write_20);
    return false;
  }
  static {
    // Filled once when the class loads, before any instance serves a request. The four paths are
    // the Struts logic, bean and html descriptors and the application's own descriptor.
    dependants = new Vector(4);
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/app.tld");
  }
}
