/*
 * Renders the detail page of a voucher check. It reads the voucherList property of the
 * compareActionForm bean and prints a header table for each voucher with its date, number and
 * action links. Below that it prints a detail table of the voucher's entries with debit and credit
 * amounts and a totals row. _jspService drives the whole page, writing static markup and handing
 * each Struts or custom tag to a small _jspx_meth_ helper that takes a handler from a per-class
 * pool, configures it, runs it and gives it back. The pools are built in _jspInit and released in
 * _jspDestroy, so _jspInit must run before any request is served. The nested iterate tags publish
 * the current voucher as "list" and the current entry as "child" in the PageContext, and the
 * emitted JavaScript ties the rows together through element ids derived from voucher_id.
 */
package org.apache.jsp.mbuilder.vc;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.CommentTag;
import com.brinolor.ask.base.taglib.FormatTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.StringCutTag;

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
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;

/**
 * Runs as a servlet through HttpJspBase, which calls _jspInit once before the first request,
 * _jspService for each request and _jspDestroy once at shutdown. The pool fields are instance
 * state shared by every request this instance serves, while per-request state lives only in the
 * locals of _jspService and in the PageContext.
 */
public final class detail_jsp extends HttpJspBase implements JspSourceDependent {
	/**
	 * Lists the four tag library descriptors the page depends on; it is filled once by the static
	 * block below and handed out through getDependants.
	 */
	private static Vector dependants = new Vector(4);

	static {
		dependants.add("/WEB-INF/struts-logic.tld");
		dependants.add("/WEB-INF/struts-bean.tld");
		dependants.add("/WEB-INF/struts-html.tld");
		dependants.add("/WEB-INF/app.tld");
	}

	/**
	 * Hands the container the shared static Vector itself rather than a copy, so a change a caller
	 * makes to the returned list is seen by every later call.
	 */
	public List getDependants() {
		return dependants;
	}

	/**
	 * Each pool holds tag handlers of one class configured with one set of attributes. get returns
	 * a pooled handler or makes a new one of the class passed in, and reuse takes it back. In this
	 * file reuse is only reached after doEndTag returns something other than SKIP_PAGE, so a
	 * handler in use when the page stops or throws is not put back.
	 */
	private org.apache.jasper.runtime.TagHandlerPool htmlTagPool;
	private org.apache.jasper.runtime.TagHandlerPool headincTagPool;
	private org.apache.jasper.runtime.TagHandlerPool bodyTagPool;
	private org.apache.jasper.runtime.TagHandlerPool locationTagPool;
	private org.apache.jasper.runtime.TagHandlerPool auditMenuTagPool;
	private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
	private org.apache.jasper.runtime.TagHandlerPool formTagPool;
	private org.apache.jasper.runtime.TagHandlerPool defineTagPool;
	/**
	 * Both HiddenTag pools serve the same class, but hiddenValueTagPool is only used by the field
	 * that also calls setValue and hiddenTagPool only by the field that sets a property alone, so
	 * a pooled handler is reused only by a call that sets the same attributes.
	 */
	private org.apache.jasper.runtime.TagHandlerPool hiddenValueTagPool;
	private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
	private org.apache.jasper.runtime.TagHandlerPool iterateTagPool;
	/**
	 * Holds WriteTag handlers for the one write that calls setFilter(true); every other WriteTag
	 * use goes through writeTagPool and never calls setFilter.
	 */
	private org.apache.jasper.runtime.TagHandlerPool writeFilterTagPool;
	private org.apache.jasper.runtime.TagHandlerPool stringCutTagPool;
	private org.apache.jasper.runtime.TagHandlerPool formatTagPool;
	private org.apache.jasper.runtime.TagHandlerPool commentTagPool;

	/**
	 * Builds all fifteen pools from the servlet config. It has to run before _jspService, whose
	 * tag steps each dereference one of these fields; HttpJspBase does this from init.
	 */
	public void _jspInit() {
		htmlTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		headincTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		bodyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		locationTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		auditMenuTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		defineTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenValueTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		iterateTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		writeFilterTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		stringCutTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		formatTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		commentTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the same fifteen pools in the order they were created. Nothing here rebuilds them,
	 * so _jspService must not run after this.
	 */
	public void _jspDestroy() {
		htmlTagPool.release();
		headincTagPool.release();
		bodyTagPool.release();
		locationTagPool.release();
		auditMenuTagPool.release();
		writeTagPool.release();
		formTagPool.release();
		defineTagPool.release();
		hiddenValueTagPool.release();
		hiddenTagPool.release();
		iterateTagPool.release();
		writeFilterTagPool.release();
		stringCutTagPool.release();
		formatTagPool.release();
		commentTagPool.release();
	}

	/**
	 * Writes the whole page for one request by walking the tag tree depth first: html, then body,
	 * which holds the location and menu tags, the model link, the form with the voucher count, the
	 * outer iterate over vouchers with an inner iterate over entries, and finally the comment tag.
	 * A helper or doEndTag reporting SKIP_PAGE makes the method return at once without writing the
	 * rest, and any exception ends in the catch block.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

		// Declared null outside the try so the catch and finally blocks can tell how far setup got
		// before a failure.
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		// Keeps the page's root writer, because out is swapped for BodyContent buffers while body
		// tags run and the error path must get back to the real response writer.
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The charset has to be set before the page context obtains its writer, since a
			// response's character encoding cannot change once its writer exists; the Chinese text
			// in the markup is sent as GBK.
			response.setContentType("text/html; charset=GBK");
			// Asks for a page context with /fatalerror.jsp as error page, a session, an
			// 8192-character buffer and auto-flush on. The buffer is what lets the catch block
			// drop partial output, but anything already flushed when the buffer filled has reached
			// the client and cannot be taken back.
			pageContext = _jspxFactory.getPageContext(this, request, response, "/fatalerror.jsp", true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
			// Takes an html tag handler from its pool and gives it the page context and a null
			// parent, as it is the outermost tag; the Class object is looked up by name once and
			// then cached in the matching static field.
			HtmlTag _jspx_th_html_0 = (HtmlTag) htmlTagPool.get(
					(class$org$apache$struts$taglib$html$HtmlTag == null ? (class$org$apache$struts$taglib$html$HtmlTag = class$(
							"org.apache.struts.taglib.html.HtmlTag")) : class$org$apache$struts$taglib$html$HtmlTag));
			_jspx_th_html_0.setPageContext(_jspx_page_context);
			_jspx_th_html_0.setParent(null);
			int _jspx_eval_html_0 = _jspx_th_html_0.doStartTag();
			// The html body is written straight to out, with no BodyContent pushed, and repeats
			// only while doAfterBody returns EVAL_BODY_AGAIN.
			if (_jspx_eval_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\r\n");
					out
							.write("<head>\r\n<title>记账凭证检查详情</title>\r\n");
					// Each helper returns true when its tag's doEndTag asked for SKIP_PAGE;
					// returning here stops the page without writing the closing markup, and the
					// html handler is not given back to its pool.
					if (_jspx_meth_headinc_0(_jspx_th_html_0, _jspx_page_context))
						return;
					out
							.write("\r\n</head>\r\n");
					out
							.write("<script src=\"/res/item.js\"></script>\r\n");
					// Emits the client-side script. It calls ExpireCookie, GetCookie, SetCookie
					// and popWin, none of which is defined in this script block, so they are
					// expected from /res/item.js loaded just above or another script on the page.
					out.write("<script>\r\n");
					out.write("\r\n");
					out.write("//改变凭证表格的颜色\r\n");
					// chekedColor marks the voucher clicked last, viewedColor marks vouchers
					// clicked earlier, and chekedVoucher holds the voucher_id of the last click so
					// the next click can restore it. It starts undefined, which compares equal to
					// null, so the first click restores nothing.
					out.write("var chekedColor=\"#f5deb3\";//当前点击凭证的颜色\r\n");
					out.write("var viewedColor=\"#eeebbb\";//点击过的凭证的颜色\r\n");
					out.write("var chekedVoucher;//暂存点击的凭证编号\r\n");
					out.write("\r\n");
					out.write("//设置选择的凭证的颜色\r\n");
					// fCheckedVoucher colors both tables of the clicked voucher with chekedColor
					// and resets the previous one, giving its header table id_1 viewedColor and
					// its detail table id_2 white again. Example: clicking 42 and then 57 leaves
					// 42_1 in #eeebbb, 42_2 in #ffffff and both 57 tables in #f5deb3. Clicking the
					// same voucher twice restores and then recolors it, so it stays highlighted.
					out.write("function fCheckedVoucher(voucher_id){\r\n");
					out.write("  //恢复点击过的凭证的颜色\r\n");
					out.write("  if (chekedVoucher!=null){\r\n");
					out.write("     el=document.all(chekedVoucher+\"_1\");\r\n");
					out.write("     fSetTableColor(el,viewedColor);\r\n" + "     \r\n");
					out.write("     el=document.all(chekedVoucher+\"_2\");\r\n");
					out.write("     fSetTableColor(el,\"#ffffff\");\r\n");
					out.write("  }\r\n" + "\r\n");
					out.write("	//设置当前点击的凭证的颜色\r\n");
					out.write("	el=document.all(voucher_id+\"_1\");\r\n");
					out.write("	fSetTableColor(el,chekedColor);\r\n" + "	\r\n");
					out.write("	el=document.all(voucher_id+\"_2\");\r\n");
					out.write("	fSetTableColor(el,chekedColor);\r\n" + "    \r\n");
					out.write("  chekedVoucher=voucher_id;\r\n");
					out.write("}\r\n");
					out.write("\r\n");
					out.write("//设置表格的底色\r\n");
					// fSetTableColor sets the background style of every cell in every row of the
					// given table; a cell's own style takes precedence over the bgcolor attributes
					// the markup puts on rows and tables.
					out.write("function fSetTableColor(el,color){\r\n");
					out.write("    var count=0;\r\n");
					out.write("    for (i=0; i < el.rows.length; i++) {\r\n");
					out.write("        for (j=0; j < el.rows(i).cells.length; j++) {\r\n");
					out.write("            el.rows(i).cells(j).style.background = color;\r\n");
					out.write("            count++;\r\n");
					out.write("        }\r\n");
					out.write("    }\r\n");
					out.write("}\r\n");
					out.write("\r\n" + "\r\n" + "\r\n");
					out.write("//选择凭证加入评述\r\n");
					// Runs once when the script loads, so the comment text collected in the
					// _commentString cookie starts empty each time this page is shown.
					out.write("ExpireCookie(\"_commentString\");\r\n");
					// addToComment appends str as a new line to the _commentString cookie,
					// recolors the voucher's label and highlights the voucher through
					// fCheckedVoucher. An empty str returns before anything changes, including the
					// highlight.
					out.write("function addToComment(id,str){\r\n");
					out.write("  if (str==''){\r\n");
					out.write("    return;\r\n");
					out.write("  }\r\n");
					out.write("  var _commentString=GetCookie(\"_commentString\");\r\n");
					out.write("  if (_commentString==null){\r\n");
					out.write("    _commentString=\"\";\r\n");
					out.write("  }\r\n" + "  \r\n");
					out.write("  //本内容已经存在，不再重复加入\r\n");
					// The duplicate test is a substring search over the whole stored text, so a
					// str that already occurs anywhere in it, even inside a longer entry, is not
					// added again.
					out.write("  if (_commentString.indexOf(str)!=-1){\r\n");
					out.write("    return;\r\n");
					out.write("  }\r\n" + "  \r\n");
					// Each addition is prefixed with a newline, so the stored text begins with
					// one: adding A and then B stores a newline, A, a newline, B.
					out.write("  _commentString+=\"\\n\"+str;\r\n" + "  \r\n");
					out.write("  SetCookie(\"_commentString\",_commentString);\r\n"
							+ "  \r\n");
					// Reaches the div _v plus id by building a property name and evaluating it,
					// then replaces its content with the same label, 加入评述 (add to comment), in
					// #fa8072 so the row shows it has been added.
					out
							.write("  eval(\"document.all._v\"+id).innerHTML=\"<font color='#fa8072'>加入评述</font>\";\r\n"
									+ "  \r\n");
					out.write("  fCheckedVoucher(id);\r\n");
					out.write("}\r\n");
					// showDetail toggles the entry row showDetail plus id by comparing the link
					// text with 显示详情 (show details). On a match the row is shown and the text
					// becomes 隐藏详情 (hide details); otherwise the row is hidden and the text goes
					// back. Rows start visible with 隐藏详情 as link text, so the first click hides
					// them.
					out.write("\r\n" + "function showDetail(voucher_id){\r\n");
					out
							.write("    if(document.all(\"href\"+voucher_id).innerHTML==\"显示详情\"){\r\n");
					out
							.write("        document.all(\"showDetail\"+voucher_id).style.display=\"block\";\r\n");
					out.write("        document.all(\"href\"+voucher_id).innerHTML=\"隐藏详情\";\r\n");
					out.write("    }else{\r\n");
					out
							.write("        document.all(\"showDetail\"+voucher_id).style.display=\"none\";\r\n");
					out.write("        document.all(\"href\"+voucher_id).innerHTML=\"显示详情\";\r\n");
					out.write("    }\r\n");
					out.write("}\r\n");
					out.write("</script>\r\n");
					// The body tag's parent is the html handler, letting it find its enclosing
					// tag; unlike html, it may ask for its body to be buffered.
					BodyTag _jspx_th_body_0 = (BodyTag) bodyTagPool.get(
							(class$com$brinolor$ask$base$taglib$BodyTag == null ? (class$com$brinolor$ask$base$taglib$BodyTag = class$(
									"com.brinolor.ask.base.taglib.BodyTag"))
									: class$com$brinolor$ask$base$taglib$BodyTag));
					_jspx_th_body_0.setPageContext(_jspx_page_context);
					_jspx_th_body_0.setParent((Tag) _jspx_th_html_0);
					int _jspx_eval_body_0 = _jspx_th_body_0.doStartTag();
					if (_jspx_eval_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						// A start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the
						// handler wants its body buffered: out becomes a fresh BodyContent that
						// the handler receives before doInitBody, and everything written until the
						// matching popBody goes into that buffer rather than the response.
						if (_jspx_eval_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
							out = _jspx_page_context.pushBody();
							_jspx_th_body_0.setBodyContent((BodyContent) out);
							_jspx_th_body_0.doInitBody();
						}
						do {
							out.write('\r');
							out.write('\n');
							// Helpers fetch their writer from the page context, so they write into
							// the same buffer that out currently points at.
							if (_jspx_meth_location_0(_jspx_th_body_0, _jspx_page_context))
								return;
							out.write('\r');
							out.write('\n');
							if (_jspx_meth_auditMenu_0(_jspx_th_body_0, _jspx_page_context))
								return;
							// The model link puts the bean's model_guid into a popWin call inside
							// onclick and shows showName as the link text; returning false keeps
							// the # href from being followed.
							out
									.write("\r\n<br>\r\n\r\n<div align=\"center\">\r\n<div class=\"qrblkxx\" style=\"width:550pt\">\r\n\r\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" width=\"100%\">\r\n\r\n<tr>\r\n<td style=\"20\" valign=\"center\" align=\"center\" >\r\n模型名称：<a href=\"#\" onclick=\"popWin('/compareAction.do?action=onlyView&dao_comm_entrymodel.entrymodel_guid=");
							if (_jspx_meth_write_0(_jspx_th_body_0, _jspx_page_context))
								return;
							out
									.write("', '', 800, 500);return false;\">\r\n");
							if (_jspx_meth_write_1(_jspx_th_body_0, _jspx_page_context))
								return;
							out
									.write("<br>\r\n</a>\r\n<br>\r\n</td>\r\n</tr>\r\n \r\n<tr>\r\n<td style=\"20\" valign=\"center\" align=\"center\">\r\n\r\n");
							// The form posts to /compareAction.do and holds the two hidden fields;
							// its parent is the body handler.
							FormTag _jspx_th_form_0 = (FormTag) formTagPool
									.get((class$org$apache$struts$taglib$html$FormTag == null ? (class$org$apache$struts$taglib$html$FormTag = class$(
											"org.apache.struts.taglib.html.FormTag"))
											: class$org$apache$struts$taglib$html$FormTag));
							_jspx_th_form_0.setPageContext(_jspx_page_context);
							_jspx_th_form_0.setParent((Tag) _jspx_th_body_0);
							_jspx_th_form_0.setAction("/compareAction.do");
							_jspx_th_form_0.setMethod("post");
							int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
							if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								do {
									out.write('\r');
									out.write('\n');
									// Copies compareActionForm.voucherList into a page attribute
									// named VLIST. Only doEndTag's result is checked for this tag,
									// and the handler goes back to its pool before VLIST is read.
									DefineTag _jspx_th_define_0 = (DefineTag) defineTagPool
											.get((class$org$apache$struts$taglib$bean$DefineTag == null ? (class$org$apache$struts$taglib$bean$DefineTag = class$(
													"org.apache.struts.taglib.bean.DefineTag"))
													: class$org$apache$struts$taglib$bean$DefineTag));
									_jspx_th_define_0.setPageContext(_jspx_page_context);
									_jspx_th_define_0.setParent((Tag) _jspx_th_form_0);
									_jspx_th_define_0.setId("VLIST");
									_jspx_th_define_0.setName("compareActionForm");
									_jspx_th_define_0.setProperty("voucherList");
									_jspx_th_define_0.doStartTag();
									if (_jspx_th_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
										return;
									defineTagPool.reuse(_jspx_th_define_0);
									Object VLIST = null;
									// findAttribute searches the page, request, session and
									// application scopes in turn, so it finds what the define tag
									// just stored.
									VLIST = ((Object) _jspx_page_context.findAttribute("VLIST"));
									out.write('\r');
									out.write('\n');
									// The attribute must hold a java.util.List, and its size is
									// the number printed in red: with 3 vouchers the text says 3
									// vouchers need attention. A null value makes size throw,
									// which ends in the catch block at the bottom.
									java.util.List VList = (java.util.List) VLIST;
									out.write("\r\n共发现了<font color=\"red\"> ");
									out.print(VList.size());
									out
											.write(" </font>张需要关注的凭证 \r\n\r\n\r\n");
									// The first hidden field sends the fixed value set in
									// _jspx_meth_hidden_0 as the action parameter; the second
									// sends the form bean's current model_guid back on submit.
									if (_jspx_meth_hidden_0(_jspx_th_form_0, _jspx_page_context))
										return;
									out.write("  \r\n");
									if (_jspx_meth_hidden_1(_jspx_th_form_0, _jspx_page_context))
										return;
									out.write("  \r\n\r\n");
									// The form body is written directly to out and repeats only if
									// doAfterBody returns EVAL_BODY_AGAIN.
									int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
									if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
							}
							// doEndTag writes the closing form markup; the handler returns to its
							// pool only when the result is not SKIP_PAGE.
							if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								return;
							formTagPool.reuse(_jspx_th_form_0);
							out.write("\r\n\r\n<br>\r\n</td>\r\n</tr>\r\n\r\n");
							// Iterates compareActionForm.voucherList again, this time exposing
							// each element as the page attribute list, so the number of voucher
							// blocks matches the count printed above as long as the property is
							// not changed in between.
							org.apache.struts.taglib.logic.IterateTag _jspx_th_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool
									.get((class$org$apache$struts$taglib$logic$IterateTag == null ? (class$org$apache$struts$taglib$logic$IterateTag = class$(
											"org.apache.struts.taglib.logic.IterateTag"))
											: class$org$apache$struts$taglib$logic$IterateTag));
							_jspx_th_iterate_0.setPageContext(_jspx_page_context);
							_jspx_th_iterate_0.setParent((Tag) _jspx_th_body_0);
							_jspx_th_iterate_0.setId("list");
							_jspx_th_iterate_0.setName("compareActionForm");
							_jspx_th_iterate_0.setProperty("voucherList");
							int _jspx_eval_iterate_0 = _jspx_th_iterate_0.doStartTag();
							// An empty voucherList makes doStartTag return SKIP_BODY, so no
							// voucher block is written and control goes straight to doEndTag.
							if (_jspx_eval_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								// list mirrors the page attribute for the current voucher; it is
								// read after doStartTag and again after each doAfterBody, because
								// the tag replaces the attribute as it moves to the next element.
								Object list = null;
								if (_jspx_eval_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
									out = _jspx_page_context.pushBody();
									_jspx_th_iterate_0.setBodyContent((BodyContent) out);
									_jspx_th_iterate_0.doInitBody();
								}
								list = ((Object) _jspx_page_context.findAttribute("list"));
								do {
									// Each voucher yields two table rows whose elements carry ids
									// built from voucher_id: header table id_1, label div _v plus
									// id, toggle link href plus id, entries row showDetail plus id
									// and detail table id_2. Example: voucher 42 gives 42_1, _v42,
									// href42, showDetail42 and 42_2, the names the script's
									// functions look up.
									out
											.write("\r\n<tr bgcolor=\"#3399CC\">\r\n<td style=\"height:100%\" valign=\"top\" align=\"center\">\r\n	<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"99cccc\" id=\"");
									if (_jspx_meth_write_2(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write("_1\">\r\n");
									out.write("	<tr bgcolor=\"#eeebbb\">\r\n");
									out.write("    	<td width=\"20%\">记账日期：");
									if (_jspx_meth_write_3(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write("</td>\r\n");
									out
											.write("	    <td width=\"20%\" align=\"center\">凭证编号：");
									if (_jspx_meth_write_4(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write("</td>\r\n");
									out.write("    	<td width=\"20%\" align=\"center\"></td>\r\n");
									// The two arguments are the voucher_id and a text made of the
									// voucher's createdate, two spaces and its typenum; that text
									// is what addToComment stores in the cookie.
									out
											.write("    	<td width=\"10%\" align=\"center\"><a href=\"#\" onclick=\"addToComment('");
									if (_jspx_meth_write_5(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write('\'');
									out.write(',');
									out.write('\'');
									if (_jspx_meth_write_6(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write(' ');
									out.write(' ');
									if (_jspx_meth_write_7(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out
											.write("');return false;\"><div id=\"_v");
									if (_jspx_meth_write_8(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write("\">加入评述</div></a></td>\r\n");
									// The link's id lets showDetail find it and rewrite its text.
									out
											.write("    	<td width=\"15%\" align=\"center\"><a href=\"#\" id=\"href");
									if (_jspx_meth_write_9(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write("\" onclick=\"showDetail(");
									if (_jspx_meth_write_10(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out
											.write(");return false\">隐藏详情</a></td>\r\n");
									// Opens the single-voucher comment page for this voucher_id in
									// a window named zbyl, 800 by 600.
									out
											.write("    	<td width=\"15%\" align=\"center\"><a href=\"#\" onclick=\"popWin('/ledgerInfoAction.do?action=voucher&voucher_id=");
									if (_jspx_meth_write_11(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write(
											"', 'zbyl', 800,600);return false;\"  >单独评述</a></td>\r\n");
									out.write("	</tr>\r\n");
									out.write("	</table>\r\n" + "</td>\r\n"
											+ "</tr>\r\n" + "\r\n");
									// showDetail switches this row's display between block and
									// none; it starts as block.
									out
											.write("<tr bgcolor=\"#3399CC\" id=\"showDetail");
									if (_jspx_meth_write_12(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out
											.write("\" style=\"display:block\">\r\n<td style=\"height:100%\" valign=\"top\" align=\"center\">\r\n<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"99cccc\"  id=\"");
									// Clicking anywhere in the detail table highlights this
									// voucher through fCheckedVoucher, the same highlight that
									// addToComment applies.
									if (_jspx_meth_write_13(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out
											.write("_2\" onclick=\"fCheckedVoucher('");
									if (_jspx_meth_write_14(_jspx_th_iterate_0, _jspx_page_context))
										return;
									out.write("');\">\r\n");
									// Header row with the four column titles: account, summary,
									// debit amount and credit amount.
									out.write("  <tr bgcolor=\"#FFFFFF\">\r\n");
									out.write("    <td bgcolor=\"FFFFFF\"  width=\"25%\">\r\n");
									out
											.write("      <div align=\"center\"><b>企业科目</b></div>\r\n");
									out.write("    </td>  \r\n");
									out
											.write("    <td bgcolor=\"FFFFFF\"  width=\"23%\">\r\n");
									out
											.write("      <div align=\"center\"><b>摘要</b></div>\r\n");
									out.write("    </td>\r\n");
									out.write("    \r\n");
									out
											.write("    <td bgcolor=\"FFFFFF\"  width=\"15%\">\r\n");
									out
											.write("      <div align=\"center\"><b>借方发生额</b></div>\r\n");
									out.write("    </td>\r\n");
									out
											.write("    <td bgcolor=\"FFFFFF\" width=\"15%\">\r\n");
									out
											.write("      <div align=\"center\"><b>贷方发生额</b></div>\r\n");
									out.write("    </td>\r\n");
									out.write("  </tr>\r\n\r\n");
									// Nested iterate over the current voucher's child property,
									// exposing each entry as the page attribute child. It draws
									// from iterateTagPool while the outer handler is still checked
									// out, so the pool supplies a second handler and the two do
									// not share state.
									org.apache.struts.taglib.logic.IterateTag _jspx_th_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool
											.get((class$org$apache$struts$taglib$logic$IterateTag == null ? (class$org$apache$struts$taglib$logic$IterateTag = class$(
													"org.apache.struts.taglib.logic.IterateTag"))
													: class$org$apache$struts$taglib$logic$IterateTag));
									_jspx_th_iterate_1.setPageContext(_jspx_page_context);
									// The outer iterate is the parent, tying each entry loop to
									// one voucher.
									_jspx_th_iterate_1.setParent((Tag) _jspx_th_iterate_0);
									_jspx_th_iterate_1.setId("child");
									_jspx_th_iterate_1.setName("list");
									_jspx_th_iterate_1.setProperty("child");
									int _jspx_eval_iterate_1 = _jspx_th_iterate_1.doStartTag();
									if (_jspx_eval_iterate_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
										Object child = null;
										if (_jspx_eval_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_iterate_1.setBodyContent((BodyContent) out);
											_jspx_th_iterate_1.doInitBody();
										}
										// child is refreshed after each doAfterBody for the same
										// reason as list; a voucher with no entries skips straight
										// to the totals row.
										child = ((Object) _jspx_page_context.findAttribute("child"));
										do {
											out.write("\r\n  <tr bgcolor=\"#FFFFFF\">\r\n");
											// The account cell is clipped to 200px on one line,
											// with the full entry_detail_account in the title so
											// it can be read as a tooltip.
											out
													.write("    <td nowrap class=\"left\"> <div style=\"border:0 solid red;word-break:keep-all;width:200px;overflow-x:hidden;overflow-y:hidden;\" title=\"");
											if (_jspx_meth_write_15(_jspx_th_iterate_1, _jspx_page_context))
												return;
											// The visible text is the account_code inside 【】
											// brackets, followed by entry_detail_account again.
											out.write("\"><nobr>【");
											if (_jspx_meth_write_16(_jspx_th_iterate_1, _jspx_page_context))
												return;
											out.write('】');
											if (_jspx_meth_write_17(_jspx_th_iterate_1, _jspx_page_context))
												return;
											out.write("</nobr></div></td>\r\n");
											out.write("    <td class=\"center\">");
											// The summary column passes entry_summary through the
											// string cut tag with length 20.
											if (_jspx_meth_stringCut_0(_jspx_th_iterate_1,
													_jspx_page_context))
												return;
											out.write("</td>\r\n");
											out.write("    \r\n");
											out
													.write("    <td class=\"right\"><div align=\"right\"> ");
											// Debit and credit amounts pass through the format tag
											// with link set to false.
											if (_jspx_meth_format_0(_jspx_th_iterate_1,
													_jspx_page_context))
												return;
											out
													.write("</div></td>\r\n");
											out
													.write("    <td class=\"right\"><div align=\"right\">");
											if (_jspx_meth_format_1(_jspx_th_iterate_1,
													_jspx_page_context))
												return;
											out.write(
													"</div></td>\r\n" + "  </tr>\r\n");
											int evalDoAfterBody = _jspx_th_iterate_1
													.doAfterBody();
											child = ((Object) _jspx_page_context
													.findAttribute("child"));
											if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										// Pops only when a buffer was pushed for the inner
										// iterate, handing out back to the outer iterate's level;
										// an unmatched push would leave the following markup in
										// the wrong buffer.
										if (_jspx_eval_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									// doEndTag runs even when the body was skipped, so an empty
									// child list still ends normally and the handler goes back to
									// the pool.
									if (_jspx_th_iterate_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
										return;
									iterateTagPool.reuse(_jspx_th_iterate_1);
									out.write("\r\n\r\n\r\n");
									// Totals row for the voucher: a blank account cell, the label
									// 合计 (total) and the debit and credit sums.
									out.write("  <tr bgcolor=\"#FFFFFF\">\r\n");
									out
											.write("    <td align=\"center\">&nbsp;</td>\r\n");
									out.write("    \r\n");
									out
											.write("    <td align=\"center\">合计</td>\r\n");
									out
											.write("    <td class=\"right\"><div align=\"right\">");
									// The totals are read from the voucher itself through
									// voucher_debit_hj and voucher_credit_hj, not added up from
									// the entry rows above; the format tag's parent is the outer
									// iterate because the inner one has already ended.
									if (_jspx_meth_format_2(_jspx_th_iterate_0,
											_jspx_page_context))
										return;
									out.write(
											"</div></td>\r\n");
									out
											.write("    <td class=\"right\"><div align=\"right\">");
									if (_jspx_meth_format_3(_jspx_th_iterate_0,
											_jspx_page_context))
										return;
									out.write(
											"</div></td>\r\n" + "  </tr>\r\n" + "\r\n"
													+ "</table>\r\n" + "</td>\r\n" + "</tr>\r\n"
													+ "\r\n");
									// A thin white spacer row separates one voucher from the next.
									out
											.write("<tr bgcolor=\"#ffffff\"><td height=\"5\"></td>\r\n");
									out.write("</tr>\r\n\r\n");
									// Moves the outer iterate to the next voucher; EVAL_BODY_AGAIN
									// repeats the voucher block and any other result ends the
									// loop.
									int evalDoAfterBody = _jspx_th_iterate_0
											.doAfterBody();
									list = ((Object) _jspx_page_context.findAttribute("list"));
									if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
								// Restores out from the outer iterate's buffer to the body tag's
								// level.
								if (_jspx_eval_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
									out = _jspx_page_context.popBody();
							}
							if (_jspx_th_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								return;
							iterateTagPool.reuse(_jspx_th_iterate_0);
							// Closes the outer table and its wrapper div.
							out
									.write("\r\n</table>\r\n</div>\r\n\r\n\r\n<br>\r\n\r\n");
							// The comment tag follows the voucher list inside the centered div.
							if (_jspx_meth_comment_0(_jspx_th_body_0, _jspx_page_context))
								return;
							out.write("\r\n\r\n</div>\r\n\r\n");
							// By this point the body tag's buffered content holds the whole page
							// body, and doAfterBody decides whether to repeat it.
							int evalDoAfterBody = _jspx_th_body_0.doAfterBody();
							if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						if (_jspx_eval_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
							out = _jspx_page_context.popBody();
					}
					// Runs after popBody, so whatever the body tag writes at its end goes to the
					// html-level writer.
					if (_jspx_th_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					bodyTagPool.reuse(_jspx_th_body_0);
					out.write('\r');
					out.write('\n');
					int evalDoAfterBody = _jspx_th_html_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// After the html handler ends normally it goes back to its pool and a trailing line
			// break ends the output.
			if (_jspx_th_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			htmlTagPool.reuse(_jspx_th_html_0);
			out.write('\r');
			out.write('\n');
		} catch (Throwable t) {
			// SkipPageException is the way a tag stops a page on purpose, so it is swallowed; any
			// other Throwable goes to the error page.
			if (!(t instanceof SkipPageException)) {
				// out may still point at a pushed BodyContent when the failure happened, so the
				// root writer is restored before clearing.
				out = _jspx_out;
				// A buffer size of 0 means unbuffered output that cannot be cleared; otherwise the
				// unflushed markup is discarded so the error page does not follow a half-written
				// table.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// handlePageException forwards to /fatalerror.jsp given to getPageContext; if the
				// page context was never created, the exception stops here.
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Releases the page context on every path, including the early returns taken on
			// SKIP_PAGE.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Runs the head include tag inside the html tag. Like every helper below, it returns true only
	 * when doEndTag asked for SKIP_PAGE and then leaves the handler out of its pool; it has no
	 * body, so doStartTag's result is not used.
	 */
	private boolean _jspx_meth_headinc_0(JspTag _jspx_th_html_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		HeadIncTag _jspx_th_headinc_0 = (HeadIncTag) headincTagPool.get((class$com$brinolor$ask$base$taglib$HeadIncTag == null ? (class$com$brinolor$ask$base$taglib$HeadIncTag = class$("com.brinolor.ask.base.taglib.HeadIncTag"))
				: class$com$brinolor$ask$base$taglib$HeadIncTag));
		_jspx_th_headinc_0.setPageContext(_jspx_page_context);
		_jspx_th_headinc_0.setParent((Tag) _jspx_th_html_0);
		int _jspx_eval_headinc_0 = _jspx_th_headinc_0.doStartTag();
		if (_jspx_th_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		headincTagPool.reuse(_jspx_th_headinc_0);
		return false;
	}

	/**
	 * Runs the location tag inside the body tag with the fixed text 记账凭证检查 (voucher check).
	 */
	private boolean _jspx_meth_location_0(JspTag _jspx_th_body_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		LocationTag _jspx_th_location_0 = (LocationTag) locationTagPool.get((class$com$brinolor$ask$base$taglib$LocationTag == null ? (class$com$brinolor$ask$base$taglib$LocationTag = class$("com.brinolor.ask.base.taglib.LocationTag"))
				: class$com$brinolor$ask$base$taglib$LocationTag));
		_jspx_th_location_0.setPageContext(_jspx_page_context);
		_jspx_th_location_0.setParent((Tag) _jspx_th_body_0);
		_jspx_th_location_0.setLoc("记账凭证检查");
		int _jspx_eval_location_0 = _jspx_th_location_0.doStartTag();
		if (_jspx_th_location_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		locationTagPool.reuse(_jspx_th_location_0);
		return false;
	}

	/**
	 * Runs the audit menu tag inside the body tag, with no attributes and no body.
	 */
	private boolean _jspx_meth_auditMenu_0(JspTag _jspx_th_body_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		AuditMenuTag _jspx_th_auditMenu_0 = (AuditMenuTag) auditMenuTagPool.get((class$com$brinolor$ask$base$taglib$AuditMenuTag == null ? (class$com$brinolor$ask$base$taglib$AuditMenuTag = class$(
				"com.brinolor.ask.base.taglib.AuditMenuTag")) : class$com$brinolor$ask$base$taglib$AuditMenuTag));
		_jspx_th_auditMenu_0.setPageContext(_jspx_page_context);
		_jspx_th_auditMenu_0.setParent((Tag) _jspx_th_body_0);
		int _jspx_eval_auditMenu_0 = _jspx_th_auditMenu_0.doStartTag();
		if (_jspx_th_auditMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		auditMenuTagPool.reuse(_jspx_th_auditMenu_0);
		return false;
	}

	/**
	 * Writes compareActionForm.model_guid, which becomes the entrymodel_guid parameter of the
	 * model popup URL.
	 */
	private boolean _jspx_meth_write_0(JspTag _jspx_th_body_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_0 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_0.setPageContext(_jspx_page_context);
		_jspx_th_write_0.setParent((Tag) _jspx_th_body_0);
		_jspx_th_write_0.setName("compareActionForm");
		_jspx_th_write_0.setProperty("model_guid");
		int _jspx_eval_write_0 = _jspx_th_write_0.doStartTag();
		if (_jspx_th_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_0);
		return false;
	}

	/**
	 * Writes compareActionForm.showName as the text of the model link.
	 */
	private boolean _jspx_meth_write_1(JspTag _jspx_th_body_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_1 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_1.setPageContext(_jspx_page_context);
		_jspx_th_write_1.setParent((Tag) _jspx_th_body_0);
		_jspx_th_write_1.setName("compareActionForm");
		_jspx_th_write_1.setProperty("showName");
		int _jspx_eval_write_1 = _jspx_th_write_1.doStartTag();
		if (_jspx_th_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_1);
		return false;
	}

	/**
	 * Renders the hidden input named action with a fixed value, so submitting the form carries
	 * that value to /compareAction.do; it takes its handler from hiddenValueTagPool because it
	 * sets a value.
	 */
	private boolean _jspx_meth_hidden_0(JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		HiddenTag _jspx_th_hidden_0 = (HiddenTag) hiddenValueTagPool
				.get((class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$(
						"org.apache.struts.taglib.html.HiddenTag"))
						: class$org$apache$struts$taglib$html$HiddenTag));
		_jspx_th_hidden_0.setPageContext(_jspx_page_context);
		_jspx_th_hidden_0.setParent((Tag) _jspx_th_form_0);
		_jspx_th_hidden_0.setProperty("action");
		_jspx_th_hidden_0.setValue("showDeatil");
		int _jspx_eval_hidden_0 = _jspx_th_hidden_0.doStartTag();
		if (_jspx_th_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		hiddenValueTagPool.reuse(_jspx_th_hidden_0);
		return false;
	}

	/**
	 * Renders a hidden input named model_guid whose value comes from the bean the form tag is
	 * bound to; it sets no value, so it uses hiddenTagPool.
	 */
	private boolean _jspx_meth_hidden_1(JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		HiddenTag _jspx_th_hidden_1 = (HiddenTag) hiddenTagPool
				.get((class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$(
						"org.apache.struts.taglib.html.HiddenTag"))
						: class$org$apache$struts$taglib$html$HiddenTag));
		_jspx_th_hidden_1.setPageContext(_jspx_page_context);
		_jspx_th_hidden_1.setParent((Tag) _jspx_th_form_0);
		_jspx_th_hidden_1.setProperty("model_guid");
		int _jspx_eval_hidden_1 = _jspx_th_hidden_1.doStartTag();
		if (_jspx_th_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(_jspx_th_hidden_1);
		return false;
	}

	/**
	 * Writes the current voucher's voucher_id as the stem of the header table id, for example 42
	 * in 42_1.
	 */
	private boolean _jspx_meth_write_2(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_2 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_2.setPageContext(_jspx_page_context);
		_jspx_th_write_2.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_2.setName("list");
		_jspx_th_write_2.setProperty("voucher_id");
		int _jspx_eval_write_2 = _jspx_th_write_2.doStartTag();
		if (_jspx_th_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_2);
		return false;
	}

	/**
	 * Writes voucher_createdate after the booking date label in the header row.
	 */
	private boolean _jspx_meth_write_3(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_3 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_3.setPageContext(_jspx_page_context);
		_jspx_th_write_3.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_3.setName("list");
		_jspx_th_write_3.setProperty("voucher_createdate");
		int _jspx_eval_write_3 = _jspx_th_write_3.doStartTag();
		if (_jspx_th_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_3);
		return false;
	}

	/**
	 * Writes voucher_typenum after the voucher number label.
	 */
	private boolean _jspx_meth_write_4(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_4 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_4.setPageContext(_jspx_page_context);
		_jspx_th_write_4.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_4.setName("list");
		_jspx_th_write_4.setProperty("voucher_typenum");
		int _jspx_eval_write_4 = _jspx_th_write_4.doStartTag();
		if (_jspx_th_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_4);
		return false;
	}

	/**
	 * Writes voucher_id as the first argument of addToComment, the id used to find the label div
	 * and highlight the voucher.
	 */
	private boolean _jspx_meth_write_5(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_5 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_5.setPageContext(_jspx_page_context);
		_jspx_th_write_5.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_5.setName("list");
		_jspx_th_write_5.setProperty("voucher_id");
		int _jspx_eval_write_5 = _jspx_th_write_5.doStartTag();
		if (_jspx_th_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_5);
		return false;
	}

	/**
	 * Writes voucher_createdate as the first part of the comment text passed to addToComment.
	 */
	private boolean _jspx_meth_write_6(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_6 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_6.setPageContext(_jspx_page_context);
		_jspx_th_write_6.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_6.setName("list");
		_jspx_th_write_6.setProperty("voucher_createdate");
		int _jspx_eval_write_6 = _jspx_th_write_6.doStartTag();
		if (_jspx_th_write_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_6);
		return false;
	}

	/**
	 * Writes voucher_typenum as the last part of the comment text, after the two spaces.
	 */
	private boolean _jspx_meth_write_7(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_7 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_7.setPageContext(_jspx_page_context);
		_jspx_th_write_7.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_7.setName("list");
		_jspx_th_write_7.setProperty("voucher_typenum");
		int _jspx_eval_write_7 = _jspx_th_write_7.doStartTag();
		if (_jspx_th_write_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_7);
		return false;
	}

	/**
	 * Writes voucher_id into the label div id _v plus id, the element addToComment recolors.
	 */
	private boolean _jspx_meth_write_8(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_8 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_8.setPageContext(_jspx_page_context);
		_jspx_th_write_8.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_8.setName("list");
		_jspx_th_write_8.setProperty("voucher_id");
		int _jspx_eval_write_8 = _jspx_th_write_8.doStartTag();
		if (_jspx_th_write_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_8);
		return false;
	}

	/**
	 * Writes voucher_id into the toggle link id href plus id, which showDetail reads and relabels.
	 */
	private boolean _jspx_meth_write_9(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_9 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_9.setPageContext(_jspx_page_context);
		_jspx_th_write_9.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_9.setName("list");
		_jspx_th_write_9.setProperty("voucher_id");
		int _jspx_eval_write_9 = _jspx_th_write_9.doStartTag();
		if (_jspx_th_write_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_9);
		return false;
	}

	/**
	 * Writes voucher_id as the argument of showDetail.
	 */
	private boolean _jspx_meth_write_10(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_10 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_10.setPageContext(_jspx_page_context);
		_jspx_th_write_10.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_10.setName("list");
		_jspx_th_write_10.setProperty("voucher_id");
		int _jspx_eval_write_10 = _jspx_th_write_10.doStartTag();
		if (_jspx_th_write_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_10);
		return false;
	}

	/**
	 * Writes voucher_id into the ledgerInfoAction URL opened by the single comment link.
	 */
	private boolean _jspx_meth_write_11(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_11 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_11.setPageContext(_jspx_page_context);
		_jspx_th_write_11.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_11.setName("list");
		_jspx_th_write_11.setProperty("voucher_id");
		int _jspx_eval_write_11 = _jspx_th_write_11.doStartTag();
		if (_jspx_th_write_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_11);
		return false;
	}

	/**
	 * Writes voucher_id into the entries row id showDetail plus id, whose display showDetail
	 * switches.
	 */
	private boolean _jspx_meth_write_12(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_12 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_12.setPageContext(_jspx_page_context);
		_jspx_th_write_12.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_12.setName("list");
		_jspx_th_write_12.setProperty("voucher_id");
		int _jspx_eval_write_12 = _jspx_th_write_12.doStartTag();
		if (_jspx_th_write_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_12);
		return false;
	}

	/**
	 * Writes voucher_id as the stem of the detail table id, for example 42 in 42_2, which
	 * fCheckedVoucher colors.
	 */
	private boolean _jspx_meth_write_13(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_13 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_13.setPageContext(_jspx_page_context);
		_jspx_th_write_13.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_13.setName("list");
		_jspx_th_write_13.setProperty("voucher_id");
		int _jspx_eval_write_13 = _jspx_th_write_13.doStartTag();
		if (_jspx_th_write_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_13);
		return false;
	}

	/**
	 * Writes voucher_id as the argument of fCheckedVoucher on the detail table.
	 */
	private boolean _jspx_meth_write_14(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_14 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_14.setPageContext(_jspx_page_context);
		_jspx_th_write_14.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_write_14.setName("list");
		_jspx_th_write_14.setProperty("voucher_id");
		int _jspx_eval_write_14 = _jspx_th_write_14.doStartTag();
		if (_jspx_th_write_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_14);
		return false;
	}

	/**
	 * Writes the current entry's entry_detail_account into the title attribute of the clipped
	 * account cell.
	 */
	private boolean _jspx_meth_write_15(JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_15 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_15.setPageContext(_jspx_page_context);
		_jspx_th_write_15.setParent((Tag) _jspx_th_iterate_1);
		_jspx_th_write_15.setName("child");
		_jspx_th_write_15.setProperty("entry_detail_account");
		int _jspx_eval_write_15 = _jspx_th_write_15.doStartTag();
		if (_jspx_th_write_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_15);
		return false;
	}

	/**
	 * Writes child.account_code with filter set to true, so HTML special characters in the code
	 * are escaped; it takes its handler from writeFilterTagPool so no handler in writeTagPool is
	 * ever configured with filter.
	 */
	private boolean _jspx_meth_write_16(JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_16 = (WriteTag) writeFilterTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_16.setPageContext(_jspx_page_context);
		_jspx_th_write_16.setParent((Tag) _jspx_th_iterate_1);
		_jspx_th_write_16.setName("child");
		_jspx_th_write_16.setProperty("account_code");
		_jspx_th_write_16.setFilter(true);
		int _jspx_eval_write_16 = _jspx_th_write_16.doStartTag();
		if (_jspx_th_write_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeFilterTagPool.reuse(_jspx_th_write_16);
		return false;
	}

	/**
	 * Writes entry_detail_account a second time as the visible account name after the bracketed
	 * code.
	 */
	private boolean _jspx_meth_write_17(JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_17 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_17.setPageContext(_jspx_page_context);
		_jspx_th_write_17.setParent((Tag) _jspx_th_iterate_1);
		_jspx_th_write_17.setName("child");
		_jspx_th_write_17.setProperty("entry_detail_account");
		int _jspx_eval_write_17 = _jspx_th_write_17.doStartTag();
		if (_jspx_th_write_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_17);
		return false;
	}

	/**
	 * Runs the string cut tag around the entry summary. Its body can be buffered like the body
	 * tag's, so the nested write goes into a BodyContent that the cut tag then processes.
	 */
	private boolean _jspx_meth_stringCut_0(JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		StringCutTag _jspx_th_stringCut_0 = (StringCutTag) stringCutTagPool.get((class$com$brinolor$ask$base$taglib$StringCutTag == null ? (class$com$brinolor$ask$base$taglib$StringCutTag = class$(
				"com.brinolor.ask.base.taglib.StringCutTag")) : class$com$brinolor$ask$base$taglib$StringCutTag));
		_jspx_th_stringCut_0.setPageContext(_jspx_page_context);
		_jspx_th_stringCut_0.setParent((Tag) _jspx_th_iterate_1);
		// The cut length is fixed at 20.
		_jspx_th_stringCut_0.setLength(20);
		int _jspx_eval_stringCut_0 = _jspx_th_stringCut_0.doStartTag();
		if (_jspx_eval_stringCut_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_stringCut_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_stringCut_0.setBodyContent((BodyContent) out);
				_jspx_th_stringCut_0.doInitBody();
			}
			// A SKIP_PAGE from the nested write returns at once, before popBody and before the cut
			// tag's doEndTag.
			do {
				if (_jspx_meth_write_18(_jspx_th_stringCut_0, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_stringCut_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// popBody is called only when a buffer was pushed, keeping pushes and pops paired so
			// the writer in the page context matches the caller's local out again on return.
			if (_jspx_eval_stringCut_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_stringCut_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		stringCutTagPool.reuse(_jspx_th_stringCut_0);
		return false;
	}

	/**
	 * Writes child.entry_summary into the string cut tag's body.
	 */
	private boolean _jspx_meth_write_18(JspTag _jspx_th_stringCut_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_18 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_18.setPageContext(_jspx_page_context);
		_jspx_th_write_18.setParent((Tag) _jspx_th_stringCut_0);
		_jspx_th_write_18.setName("child");
		_jspx_th_write_18.setProperty("entry_summary");
		int _jspx_eval_write_18 = _jspx_th_write_18.doStartTag();
		if (_jspx_th_write_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_18);
		return false;
	}

	/**
	 * Formats the entry's debit amount: the nested write puts entry_debit into the format tag's
	 * body, which the tag processes with link set to false.
	 */
	private boolean _jspx_meth_format_0(JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		FormatTag _jspx_th_format_0 = (FormatTag) formatTagPool.get((class$com$brinolor$ask$base$taglib$FormatTag == null ? (class$com$brinolor$ask$base$taglib$FormatTag = class$(
				"com.brinolor.ask.base.taglib.FormatTag")) : class$com$brinolor$ask$base$taglib$FormatTag));
		_jspx_th_format_0.setPageContext(_jspx_page_context);
		_jspx_th_format_0.setParent((Tag) _jspx_th_iterate_1);
		_jspx_th_format_0.setLink(false);
		int _jspx_eval_format_0 = _jspx_th_format_0.doStartTag();
		if (_jspx_eval_format_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_format_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_format_0.setBodyContent((BodyContent) out);
				_jspx_th_format_0.doInitBody();
			}
			do {
				if (_jspx_meth_write_19(_jspx_th_format_0, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_format_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_format_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_format_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		formatTagPool.reuse(_jspx_th_format_0);
		return false;
	}

	/**
	 * Writes child.entry_debit into the body of the first format tag.
	 */
	private boolean _jspx_meth_write_19(JspTag _jspx_th_format_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_19 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_19.setPageContext(_jspx_page_context);
		_jspx_th_write_19.setParent((Tag) _jspx_th_format_0);
		_jspx_th_write_19.setName("child");
		_jspx_th_write_19.setProperty("entry_debit");
		int _jspx_eval_write_19 = _jspx_th_write_19.doStartTag();
		if (_jspx_th_write_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_19);
		return false;
	}

	/**
	 * Same shape as _jspx_meth_format_0 for the credit column, fed by _jspx_meth_write_20.
	 */
	private boolean _jspx_meth_format_1(JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		FormatTag _jspx_th_format_1 = (FormatTag) formatTagPool.get((class$com$brinolor$ask$base$taglib$FormatTag == null ? (class$com$brinolor$ask$base$taglib$FormatTag = class$(
				"com.brinolor.ask.base.taglib.FormatTag")) : class$com$brinolor$ask$base$taglib$FormatTag));
		_jspx_th_format_1.setPageContext(_jspx_page_context);
		_jspx_th_format_1.setParent((Tag) _jspx_th_iterate_1);
		_jspx_th_format_1.setLink(false);
		int _jspx_eval_format_1 = _jspx_th_format_1.doStartTag();
		if (_jspx_eval_format_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_format_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_format_1.setBodyContent((BodyContent) out);
				_jspx_th_format_1.doInitBody();
			}
			do {
				if (_jspx_meth_write_20(_jspx_th_format_1, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_format_1.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_format_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_format_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		formatTagPool.reuse(_jspx_th_format_1);
		return false;
	}

	/**
	 * Writes child.entry_credit into the body of the second format tag.
	 */
	private boolean _jspx_meth_write_20(JspTag _jspx_th_format_1, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_20 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_20.setPageContext(_jspx_page_context);
		_jspx_th_write_20.setParent((Tag) _jspx_th_format_1);
		_jspx_th_write_20.setName("child");
		_jspx_th_write_20.setProperty("entry_credit");
		int _jspx_eval_write_20 = _jspx_th_write_20.doStartTag();
		if (_jspx_th_write_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_20);
		return false;
	}

	/**
	 * Formats the voucher's debit total in the totals row, under the outer iterate, so it reads
	 * list rather than child.
	 */
	private boolean _jspx_meth_format_2(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		FormatTag _jspx_th_format_2 = (FormatTag) formatTagPool.get((class$com$brinolor$ask$base$taglib$FormatTag == null ? (class$com$brinolor$ask$base$taglib$FormatTag = class$(
				"com.brinolor.ask.base.taglib.FormatTag")) : class$com$brinolor$ask$base$taglib$FormatTag));
		_jspx_th_format_2.setPageContext(_jspx_page_context);
		_jspx_th_format_2.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_format_2.setLink(false);
		int _jspx_eval_format_2 = _jspx_th_format_2.doStartTag();
		if (_jspx_eval_format_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_format_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_format_2.setBodyContent((BodyContent) out);
				_jspx_th_format_2.doInitBody();
			}
			do {
				if (_jspx_meth_write_21(_jspx_th_format_2, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_format_2.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_format_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_format_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		formatTagPool.reuse(_jspx_th_format_2);
		return false;
	}

	/**
	 * Writes list.voucher_debit_hj, the debit total of the current voucher.
	 */
	private boolean _jspx_meth_write_21(JspTag _jspx_th_format_2, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_21 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_21.setPageContext(_jspx_page_context);
		_jspx_th_write_21.setParent((Tag) _jspx_th_format_2);
		_jspx_th_write_21.setName("list");
		_jspx_th_write_21.setProperty("voucher_debit_hj");
		int _jspx_eval_write_21 = _jspx_th_write_21.doStartTag();
		if (_jspx_th_write_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_21);
		return false;
	}

	/**
	 * Formats the voucher's credit total in the same way as the debit total.
	 */
	private boolean _jspx_meth_format_3(JspTag _jspx_th_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		FormatTag _jspx_th_format_3 = (FormatTag) formatTagPool.get((class$com$brinolor$ask$base$taglib$FormatTag == null ? (class$com$brinolor$ask$base$taglib$FormatTag = class$(
				"com.brinolor.ask.base.taglib.FormatTag")) : class$com$brinolor$ask$base$taglib$FormatTag));
		_jspx_th_format_3.setPageContext(_jspx_page_context);
		_jspx_th_format_3.setParent((Tag) _jspx_th_iterate_0);
		_jspx_th_format_3.setLink(false);
		int _jspx_eval_format_3 = _jspx_th_format_3.doStartTag();
		if (_jspx_eval_format_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_format_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_format_3.setBodyContent((BodyContent) out);
				_jspx_th_format_3.doInitBody();
			}
			do {
				if (_jspx_meth_write_22(_jspx_th_format_3, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_format_3.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_format_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_format_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		formatTagPool.reuse(_jspx_th_format_3);
		return false;
	}

	/**
	 * Writes list.voucher_credit_hj, the credit total of the current voucher.
	 */
	private boolean _jspx_meth_write_22(JspTag _jspx_th_format_3, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		WriteTag _jspx_th_write_22 = (WriteTag) writeTagPool
				.get((class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$(
						"org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag));
		_jspx_th_write_22.setPageContext(_jspx_page_context);
		_jspx_th_write_22.setParent((Tag) _jspx_th_format_3);
		_jspx_th_write_22.setName("list");
		_jspx_th_write_22.setProperty("voucher_credit_hj");
		int _jspx_eval_write_22 = _jspx_th_write_22.doStartTag();
		if (_jspx_th_write_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		writeTagPool.reuse(_jspx_th_write_22);
		return false;
	}

	/**
	 * Runs the comment tag with type "1" and no body after the voucher table.
	 */
	private boolean _jspx_meth_comment_0(JspTag _jspx_th_body_0, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		CommentTag _jspx_th_comment_0 = (CommentTag) commentTagPool
				.get((class$com$brinolor$ask$base$taglib$CommentTag == null ? (class$com$brinolor$ask$base$taglib$CommentTag = class$(
						"com.brinolor.ask.base.taglib.CommentTag"))
						: class$com$brinolor$ask$base$taglib$CommentTag));
		_jspx_th_comment_0.setPageContext(_jspx_page_context);
		_jspx_th_comment_0.setParent((Tag) _jspx_th_body_0);
		_jspx_th_comment_0.setType("1");
		int _jspx_eval_comment_0 = _jspx_th_comment_0.doStartTag();
		if (_jspx_th_comment_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		commentTagPool.reuse(_jspx_th_comment_0);
		return false;
	}

	/**
	 * Loads a tag handler class by name, turning a ClassNotFoundException into
	 * NoClassDefFoundError so callers need not catch a checked exception. Example: the first html
	 * tag lookup passes org.apache.struts.taglib.html.HtmlTag and stores the result in the
	 * matching static field below.
	 */
	static Class class$(String class$) {
		try {
			return Class.forName(class$);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * One cached Class object per tag class; each starts null and is filled on first use by the
	 * null check around every pool get call, after which class$ is not needed for that class
	 * again.
	 */
	static Class class$org$apache$struts$taglib$html$HtmlTag;
	static Class class$com$brinolor$ask$base$taglib$BodyTag;
	static Class class$org$apache$struts$taglib$html$FormTag;
	static Class class$org$apache$struts$taglib$bean$DefineTag;
	static Class class$org$apache$struts$taglib$logic$IterateTag;
	static Class class$com$brinolor$ask$base$taglib$HeadIncTag;
	static Class class$com$brinolor$ask$base$taglib$LocationTag;
	static Class class$com$brinolor$ask$base$taglib$AuditMenuTag;
	static Class class$org$apache$struts$taglib$bean$WriteTag;
	static Class class$org$apache$struts$taglib$html$HiddenTag;
	static Class class$com$brinolor$ask$base$taglib$StringCutTag;
	static Class class$com$brinolor$ask$base$taglib$FormatTag;
	static Class class$com$brinolor$ask$base$taglib$CommentTag;
}
