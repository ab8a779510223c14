/*
 * Renders a management page for audit models as HTML. All page data comes from the bean
 * modelActionForm: a range selector, an optional message, a category tree emitted as inline script
 * from the form's categorys array, and a table with one row per entry of the form's models
 * collection, each row carrying action links back to /modelAction.do. _jspService drives the whole
 * page, and each nested tag handler is taken from a pool created in _jspInit, configured, run
 * through its start, body and end calls, then given back with reuse. The private _jspx_meth_
 * helpers do the same for tags whose bodies hold no scripting code, and return true when their tag
 * asked to skip the rest of the page, so every caller returns at once. treeText and jsAttrText
 * escape strings placed into script text, and classForName with the static Class fields caches
 * handler classes.
 */
package org.apache.jsp.mmanager;

import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet for the page. HttpJspBase routes each request to _jspService and calls _jspInit and
 * _jspDestroy when the servlet is initialised and destroyed, so the pool fields below exist for
 * the whole time requests can arrive.
 */
public final class index_jsp
		extends org.apache.jasper.runtime.HttpJspBase
		implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Paths of the tag library descriptors this page uses, filled once in the static block and
	 * handed out by getDependants; raw Vector, so callers get plain Object elements.
	 */
	private static java.util.Vector _jspx_dependants;

	/**
	 * Each pool holds reusable handlers for one tag with one exact set of attributes, and in this
	 * page each pool only serves tags with that attribute set. A handler is taken with get,
	 * configured, run, and given back with reuse after doEndTag, so no handler is shared while it
	 * is in use.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body_scrollId;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
	/**
	 * bean:define without a property attribute, used where the current iteration element itself is
	 * defined under a new name.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_name_id;
	/**
	 * bean:write tags that also set filter go to their own pool, apart from the plain property
	 * writes. These are the two cat_path writes, one with filter true and one with filter false.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;

	static {
		// Initial capacity 4 matches the four descriptors added below.
		_jspx_dependants = new java.util.Vector(4);
		_jspx_dependants.add("/WEB-INF/struts-logic.tld");
		_jspx_dependants.add("/WEB-INF/struts-bean.tld");
		_jspx_dependants.add("/WEB-INF/struts-html.tld");
		_jspx_dependants.add("/WEB-INF/app.tld");
	}

	/**
	 * Lets the JSP container see which descriptor files this page depends on; returns the shared
	 * static vector itself, not a copy.
	 */
	public java.util.List getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Creates every pool from the servlet config. This must run before _jspService, because every
	 * get and reuse call there dereferences these fields, and a null pool would fail on the first
	 * tag of the page.
	 */
	public void _jspInit() {
		_jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_body_scrollId = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_logic_present_property_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_define_name_id = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases each pool, which calls release on the handlers it still holds; after this the pools
	 * must not be used again, so no request may still be rendering.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_bean_define_property_name_id.release();
		_jspx_tagPool_html_html.release();
		_jspx_tagPool_app_headinc.release();
		_jspx_tagPool_app_body_scrollId.release();
		_jspx_tagPool_logic_present_property_name.release();
		_jspx_tagPool_logic_notEqual_value_property_name.release();
		_jspx_tagPool_bean_write_property_name.release();
		_jspx_tagPool_logic_iterate_property_name_id.release();
		_jspx_tagPool_logic_equal_value_property_name.release();
		_jspx_tagPool_bean_define_name_id.release();
		_jspx_tagPool_bean_write_property_name_filter.release();
	}

	/**
	 * Renders one request. Control runs top to bottom through nested tag handlers. Any doEndTag
	 * that returns SKIP_PAGE, and any helper that returns true, ends the method at once without
	 * returning that handler to its pool, while the finally block still releases the page context.
	 * Any other Throwable is passed to handlePageException after the unsent buffer is cleared.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

		// Declared before the try so the catch and finally blocks can tell which objects existed
		// when a failure happened; each stays null until assigned.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		// Keeps the top-level writer, because out is reassigned to pushed body buffers later and
		// the catch block needs the original writer back.
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Must be set before any output reaches the response writer, so the page text is
			// encoded as GBK.
			response.setContentType("text/html; charset=GBK");
			// No error page, session required (one is created if none exists), an 8192-character
			// buffer, and auto flush on, so the buffer is flushed rather than overflowing on large
			// pages.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
			//  bean:define
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id
					.get(defineTagClass == null ? (defineTagClass = classForName("org.apache.struts.taglib.bean.DefineTag"))
							: defineTagClass);
			// Defines page attribute rangeDef from modelActionForm.range. The tag has no body, so
			// doStartTag's result is ignored and only doEndTag decides whether rendering
			// continues.
			_jspx_th_bean_define_0.setPageContext(pageContext);
			_jspx_th_bean_define_0.setParent(null);
			_jspx_th_bean_define_0.setId("rangeDef");
			_jspx_th_bean_define_0.setName("modelActionForm");
			_jspx_th_bean_define_0.setProperty("range");
			int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
			// SKIP_PAGE from doEndTag stops the page here; the same check follows every tag below.
			if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			}
			// Returned to the pool only after doEndTag, so the same handler can be taken again for
			// catesDef further down.
			_jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
			Object rangeDef = null;
			// findAttribute searches page, request, session and application scope in that order;
			// the define above put the value in page scope.
			rangeDef = (java.lang.Object) pageContext.findAttribute("rangeDef");
			out.write('\r');
			out.write('\n');
			// range defaults to 0 when nothing was defined; otherwise the value is unboxed from an
			// Integer, for example 2 gives range 2, which selects the second option below and goes
			// into every list link.
			int range = 0;
			if (rangeDef != null) {
				range = ((Integer) rangeDef).intValue();
			}
			out.write('\r');
			out.write('\n');
			//  html:html
			HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(htmlTagClass == null ? (htmlTagClass = classForName("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
			// html:html wraps the whole document. Its body is written straight to out, with no
			// pushBody, and the do/while repeats only while doAfterBody returns EVAL_BODY_AGAIN.
			_jspx_th_html_html_0.setPageContext(pageContext);
			_jspx_th_html_html_0.setParent(null);
			int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
			// Body loop shape used for every tag with a body on this page: render the body once,
			// ask doAfterBody, and stop unless it returns EVAL_BODY_AGAIN.
			if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
				do {
					out.write("\r\n");
					// The head holds the title and then the output of app:headinc; if that tag
					// asks to skip the page, the method returns before the head is closed.
					out.write("<head>\r\n");
					out.write("<title>内部管理</title>\r\n");
					//  app:headinc
					if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
						return;
					out.write("\r\n");
					out.write("</head> \r\n");
					// Styles the table cells inside the TreeviewSpanArea span written further
					// down, where the category tree is initialised.
					out.write("<style>\r\n");
					out.write("SPAN .TreeviewSpanAreaBODY {background-color: white}\r\n");
					out.write("SPAN.TreeviewSpanArea TD {\r\n");
					out.write("    font-size: 9pt;\r\n");
					out.write("    font-family: verdana,helvetica;\r\n");
					out.write("    padding-left:0pt;\r\n");
					out.write("    padding-right:0pt;\r\n");
					out.write("    padding-top:0pt;\r\n");
					out.write("    padding-bottom:0pt;\r\n");
					out.write("}\r\n");
					out.write("</style>\r\n");
					// Loaded in the head so whatever these scripts define exists before the inline
					// tree script in the body runs.
					out.write("<script src=\"/res/tree2/ua.js\"></script>\r\n");
					out.write("<script src=\"/res/tree2/ftiens4.js\"></script>\r\n");
					out.write("\r\n");
					//  app:body
					BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body_scrollId
							.get(bodyTagClass == null ? (bodyTagClass = classForName("com.brinolor.ask.base.taglib.BodyTag"))
									: bodyTagClass);
					// Custom body tag with scrollId mxgl, parented to html:html. Unlike html:html,
					// it may ask for a buffered body, in which case out is switched to a
					// BodyContent until the popBody at the end of its loop.
					_jspx_th_app_body_0.setPageContext(pageContext);
					_jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
					_jspx_th_app_body_0.setScrollId("mxgl");
					int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
					if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
						// A start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered
						// evaluation. pushBody returns a new BodyContent, which the tag receives
						// before doInitBody and which collects everything written until popBody.
						if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
							out = pageContext.pushBody();
							_jspx_th_app_body_0.setBodyContent (
									(javax.servlet.jsp.tagext.BodyContent) out);
							_jspx_th_app_body_0.doInitBody();
						}
						do {
							out.write("\r\n");
							out.write("\r\n");
							out.write("<script>\r\n");
							out.write("\r\n");
							out.write("//刷新本窗口\r\n");
							// f_refresh resubmits refreshForm; the empty catch keeps a missing
							// form from raising a script error.
							out.write("function f_refresh(){\r\n");
							out.write(" try{\r\n");
							out.write("    document.refreshForm.submit();\r\n");
							out.write(" }catch(e){}\r\n");
							out.write("}\r\n");
							out.write("\r\n");
							out.write("</script>\r\n");
							out.write("\r\n");
							// GET form back to the list action. Changing the range select calls
							// f_refresh, so the page reloads with the chosen range.
							out.write("<form name=\"refreshForm\" action=\"/modelAction.do\" method=\"get\">\r\n");
							out.write("<input type=\"hidden\" name=\"action\" value=\"list\" >\r\n");
							out.write("<table border=0 width=100%><tr><td align=center>\r\n");
							out.write("<select size=\"1\" name=\"range\" onchange=\"f_refresh()\">\r\n");
							out.write("    <option ");
							// Only the option whose value equals range is marked selected. With
							// range 1, for example, neither option is, and the browser falls back
							// to showing the first.
							if(range==0) out.write("selected");
							out.write(" value=\"0\">独立审计模型</option>\r\n");
							out.write("    <option ");
							if (range==2) out.write("selected");
							out.write(" value=\"2\">税务稽查模型</option>\r\n");
							out.write("</select>\r\n");
							out.write("</td><td align=right>\r\n");
							// Each link calls popWin with a URL, a window name and two numbers,
							// then returns false so the # href is not followed.
							out.write("<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/reformAction.do', 'KMQS', 1000, 700);return false;\">科目对应</a> \r\n");
							out.write("<a href=\"#\" onclick=\"popWin('/adjustAction.do?action=add', 'ADD_ADJUST', 1000, 700);return false;\">调整分录</a> \r\n");
							out.write("<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/ledgerInfoAction.do?action=voucher_search', 'pzcx', 1000, 700);return false;\">凭证查询</a>\r\n");
							out.write("<a href=\"#\" onclick=\"popWin('/ledgerAction.do?action=backup&rule=model_rule.xml', 'pzcx', 1000, 700);return false;\">导出模板</a>\r\n");
							out.write("</td></tr></table>\r\n");
							out.write("\r\n");
							out.write("</form>\r\n");
							out.write("\r\n");
							out.write("<table width=\"100%\">\r\n");
							out.write("<tr>\r\n");
							out.write("\r\n");
							// The right-hand cell shows the form's message in red only when it is
							// present and not empty; see _jspx_meth_logic_present_0.
							out.write("<td align=\"right\">\r\n");
							out.write("\r\n");
							//  logic:present
							if (_jspx_meth_logic_present_0(_jspx_th_app_body_0, pageContext)) {
								return;
							}
							out.write("\r\n");
							out.write("</td>\r\n");
							out.write("</tr>\r\n");
							out.write("</table>\r\n");
							out.write("\r\n");
							// Two-column layout: the category tree on the left, the table of
							// categories and models on the right.
							out.write("<div class=\"docframeblk\" >\r\n");
							out.write("<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#FFFFFF\" >\r\n");
							out.write("<tr>\r\n");
							out.write("\r\n");
							out.write("<td bgcolor=\"#eeeeee\" valign=\"top\" style=\"border: 1 solid #99CCCC\">\r\n");
							out.write("<div id=\"docTree\">\r\n");
							//  bean:define
							org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id
									.get(defineTagClass == null ? (defineTagClass = classForName("org.apache.struts.taglib.bean.DefineTag"))
											: defineTagClass);
							// Defines catesDef from modelActionForm.categorys. Its parent is
							// app:body, and it reuses the handler given back after rangeDef.
							_jspx_th_bean_define_1.setPageContext(pageContext);
							_jspx_th_bean_define_1.setParent(_jspx_th_app_body_0);
							_jspx_th_bean_define_1.setId("catesDef");
							_jspx_th_bean_define_1.setName("modelActionForm");
							_jspx_th_bean_define_1.setProperty("categorys");
							int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
							if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
								return;
							}
							_jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
							Object catesDef = null;
							catesDef = (java.lang.Object) pageContext.findAttribute("catesDef");
							out.write('\r');
							out.write('\n');
							// categorys is cast to a DAO_MM_CATEGORY array; the array's order is
							// the order of the script statements below.
							DAO_MM_CATEGORY categorys[] = (DAO_MM_CATEGORY[]) catesDef;
							// Guid 0 is treated as the tree root. Categories whose parent id is 0
							// hang directly under foldersTree, and the root link uses cat_guid=0.
							long rootCatGuid = 0;
							// println writes these assignments as lines of one inline script, so
							// the flags are set as global script variables before any tree call is
							// made.
							out.println("<script>");
							out.println("USETEXTLINKS = 1\n");
							out.println("STARTALLOPEN = 0\n");
							out.println("USEFRAMES = 0\n");
							out.println("USEICONS = 0\n");
							out.println("WRAPTEXT = 1\n");
							out.println("PERSERVESTATE = 1\n");
							out.println("HIGHLIGHT = 1\n");

							// Root folder of the tree. With range 2, for example, it links to
							// /modelAction.do?action=list&range=2&cat_guid=0.
							out.println("foldersTree = gFld(\"<b>审计模型</b>\", \"/modelAction.do?action=list&range="
									+ range + "&cat_guid=" + rootCatGuid + "\")\n");
							out.println("foldersTree.treeID = 't2'\n");

							// Emits one script statement per category, in array order. Example
							// with range 0: guid 5, parent 0 and name A<B give tree_5 =
							// insFld(foldersTree, gFld('A&lt;B',
							// '/modelAction.do?action=list&range=0&cat_guid=5')). Then guid 9 with
							// parent 5 and leaf true gives insDoc(tree_5, gLnk('S', ...)). Because
							// children refer to tree_<parent>, each non-root parent must appear
							// earlier in the array than its children.
							for (int i = 0; i < categorys.length; i++) {
								DAO_MM_CATEGORY category = categorys[i];
								long cat_guid = category.getCat_guid();
								String cat_name = category.getCat_name();
								long cat_parentid = category.getCat_parentid();
								boolean cat_leaf = category.isCat_leaf();
								String url = "/modelAction.do?action=list&range="+range+"&cat_guid="+cat_guid;
								
								// Names go inside single-quoted script strings, so treeText
								// escapes quotes, backslashes and line breaks as well as HTML
								// characters.
								String cat_text = treeText(cat_name);
								// The root test comes first, so a leaf whose parent is the root
								// still becomes a folder rather than a document link.
								if(cat_parentid==rootCatGuid){
									out.println("tree_" + cat_guid + " = insFld(foldersTree, gFld('"
										+cat_text+"', '"+url+"'))\n");
								}else if(cat_leaf){
									// Leaf under a non-root parent: a link is added to the
									// parent's folder, and no tree_ variable is assigned, since
									// nothing can attach below it.
									out.println("insDoc(tree_" + cat_parentid + ", gLnk('S', '"
										+cat_text+"', '"+url+"'))\n");
								}else{
									// Inner folder: its own tree_<guid> variable is assigned so
									// that later categories can attach to it.
									out.println("tree_" + cat_guid + " = insFld(tree_" +cat_parentid+", gFld('"
										+cat_text+"', '"+url+"'))\n");
								}
							}
							out.println("</script>");
							out.write("\r\n");
							out.write("<a  href=\"http://www.treemenu.net/\" onclick=\"return false;\" style=\"visibility:hidden;\"></a>\r\n");
							out.write("<span class=\"TreeviewSpanArea\">\r\n");
							out.write("\r\n");
							out.write("<script>\r\n");
							// initializeDocument runs only after foldersTree is fully built by the
							// script above, and sits inside the span styled in the head.
							out.write("initializeDocument();\r\n");
							out.write("</script>\r\n");
							out.write("\r\n");
							out.write("</span>\r\n");
							out.write("</div>\r\n");
							out.write("\r\n");
							out.write("\r\n");
							out.write("<td valign=\"top\" height=\"500\">\r\n");
							out.write("<div class=\"qrblk\" >\r\n");
							out.write("\r\n");
							out.write("\r\n");
							// Column widths are 50, 10, 8, 10 and 10 percent, for the name column
							// and the four operation columns. The two title rows give the name
							// cell a rowspan of 2 and the operations header a colspan of 4.
							out.write("  <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n");
							out.write("    <colgroup width=\"50%\" />\r\n");
							out.write("    <colgroup width=\"10%\" />\r\n");
							out.write("    <colgroup width=\"8%\" />\r\n");
							out.write("    <colgroup width=\"10%\" />\r\n");
							out.write("    <colgroup width=\"10%\" />\r\n");
							out.write("    <tr class=\"title\">\r\n");
							out.write("      <td rowspan=2>分类/模型名称</td>\r\n");
							out.write("      <td colspan=4>操 作</td>\r\n");
							out.write("    </tr>\r\n");
							out.write("    <tr class=\"title\">\r\n");
							out.write("      <td >增删改</td>\r\n");
							out.write("      <td >移动</td>\r\n");
							out.write("      <td >导出</td>\r\n");
							out.write("      <td >浏览</td>\r\n");
							out.write("    </tr>\r\n");
							out.write("   ");
							//  logic:present
							PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_property_name
									.get(presentTagClass == null ? (presentTagClass = classForName("org.apache.struts.taglib.logic.PresentTag"))
											: presentTagClass);
							// The model rows are rendered only when modelActionForm.models exists;
							// otherwise logic:present skips its whole body and the table holds
							// just its title rows.
							_jspx_th_logic_present_1.setPageContext(pageContext);
							_jspx_th_logic_present_1.setParent(_jspx_th_app_body_0);
							_jspx_th_logic_present_1.setName("modelActionForm");
							_jspx_th_logic_present_1.setProperty("models");
							int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
							if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
								do {
									out.write("\r\n\t ");
									//  logic:iterate
									IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id
											.get(iterateTagClass == null ? (iterateTagClass = classForName("org.apache.struts.taglib.logic.IterateTag"))
													: iterateTagClass);
									// Iterates modelActionForm.models and exposes each element as
									// attribute list. An empty collection makes doStartTag return
									// SKIP_BODY, so no rows are written.
									_jspx_th_logic_iterate_0
											.setPageContext(pageContext);
									_jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
									_jspx_th_logic_iterate_0.setId("list");
									_jspx_th_logic_iterate_0
											.setName("modelActionForm");
									_jspx_th_logic_iterate_0
											.setProperty("models");
									int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0
											.doStartTag();
									if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
										Object list = null;
										// The Struts iterate tag buffers its body. Each pass is
										// written into the pushed BodyContent, and doAfterBody
										// copies that pass to the enclosing writer and clears it.
										if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
											out = pageContext.pushBody();
											_jspx_th_logic_iterate_0
													.setBodyContent ((javax.servlet.jsp.tagext.BodyContent) out);
											_jspx_th_logic_iterate_0
													.doInitBody();
										}
										// Current element. It is refreshed after each doAfterBody
										// below, while the row tags read the element themselves
										// through name list.
										list = (java.lang.Object) pageContext
												.findAttribute("list");
										do {
											out.write("\r\n");
											out.write("\r\n");
											out.write("    \r\n");
											out.write("    ");
											//  logic:equal
											EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
													.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag"))
															: equalTagClass);
											// Category row, taken only when the element's catgory
											// property equals true; the model row below tests for
											// false, so a true/false value matches just one of the
											// two.
											_jspx_th_logic_equal_0
													.setPageContext(pageContext);
											_jspx_th_logic_equal_0.setParent(_jspx_th_logic_iterate_0);
											_jspx_th_logic_equal_0.setName("list");
											_jspx_th_logic_equal_0
													.setProperty("catgory");
											_jspx_th_logic_equal_0
													.setValue("true");
											int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0
													.doStartTag();
											if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
												do {
													out.write("\r\n");
													out.write("    <tr class=\"row_odd\" height=\"25\">\r\n");
													out.write("      ");
													//  bean:define
													org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_name_id
															.get(defineTagClass == null ? (defineTagClass = classForName("org.apache.struts.taglib.bean.DefineTag"))
																	: defineTagClass);
													// Defines catDef as the current element itself, with
													// no property, in page scope.
													_jspx_th_bean_define_2
															.setPageContext(pageContext);
													_jspx_th_bean_define_2.setParent(_jspx_th_logic_equal_0);
													_jspx_th_bean_define_2.setId("catDef");
													_jspx_th_bean_define_2
															.setName("list");
													int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2
															.doStartTag();
													if (_jspx_th_bean_define_2
															.doEndTag() == Tag.SKIP_PAGE) {
														return;
													}
													_jspx_tagPool_bean_define_name_id.reuse(_jspx_th_bean_define_2);
													Object catDef = null;
													catDef = (java.lang.Object) pageContext
															.findAttribute("catDef");
													out.write("\r\n");
													out.write("      ");
													// Category entries are still read as DAO_MM_MODEL.
													// catGuid is the guid as decimal text for the links
													// below, for example 42 becomes "42". cat_out_path
													// must not be null, since the export link calls
													// replace on it.
													DAO_MM_MODEL catgory=(DAO_MM_MODEL)catDef;
													long longCatGuid=catgory.getCat_guid();
													String catGuid=String.valueOf(longCatGuid);
													String cat_path=catgory.getCat_path();
													String cat_out_path=catgory.getCat_out_path();
													
													out.write("\r\n");
													out.write("      ");
													//  logic:equal
													EqualTag _jspx_th_logic_equal_1 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
															.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag"))
																	: equalTagClass);
													// is_link 0: the name cell is a bold link that
													// reloads the list for this category with the
													// current range. Range 0 and guid 42, for example,
													// give
													// /modelAction.do?action=list&range=0&cat_guid=42.
													_jspx_th_logic_equal_1
															.setPageContext(pageContext);
													_jspx_th_logic_equal_1.setParent(_jspx_th_logic_equal_0);
													_jspx_th_logic_equal_1
															.setName("list");
													_jspx_th_logic_equal_1
															.setProperty("is_link");
													_jspx_th_logic_equal_1
															.setValue("0");
													int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1
															.doStartTag();
													if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
														do {
															out.write("\r\n");
															out.write("      <td class=\"left\" style=\"word-break:break-all\" >\r\n");
															out.write("      <b><a href=\"/modelAction.do?action=list&range=");
															out.print(range);
															out.write("&cat_guid=");
															out.print(catGuid);
															out.write('\"');
															out.write('>');
															//  bean:write
															if (_jspx_meth_bean_write_1(_jspx_th_logic_equal_1, pageContext)) {
																return;
															}
															out.write("</a></b>\r\n");
															out.write("      </td>\r\n");
															out.write("      ");
															int evalDoAfterBody = _jspx_th_logic_equal_1
																	.doAfterBody();
															if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
																break;
															}
														} while (true);
													}
													if (_jspx_th_logic_equal_1
															.doEndTag() == Tag.SKIP_PAGE) {
														return;
													}
													// Given back before the is_link 1 test, which takes
													// a handler from this same pool.
													_jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
													out.write("\r\n");
													// The is_link 1 case, in _jspx_meth_logic_equal_2,
													// writes the name as bold text without a link. An
													// element whose is_link is neither 0 nor 1 gets no
													// name cell at all.
													out.write("      ");
													//  logic:equal
													if (_jspx_meth_logic_equal_2(_jspx_th_logic_equal_0, pageContext)) {
														return;
													}
													out.write("\r\n");
													// Add category, edit category, delete category, add
													// model and paste model, all keyed by this row's
													// catGuid; the first two also carry range.
													out.write("      <td  colspan=1 class=\"left\"  nowrap>\r\n");
													out.write("      \r\n");
													out.write("      <a href=\"#\" onclick=\"popWin('/modelAction.do?action=editCategory&opt=add&range=");
													out.print(range);
													out.write("&cat_guid=");
													out.print(catGuid);
													out.write("','mxfl',290,165);return false;\"><img src=\"/res/tree2/mm_addcat.gif\" border=\"0\" alt=\"新建分类\" markable></a>\r\n");
													out.write("      \r\n");
													out.write("      <a href=\"#\" onclick=\"popWin('/modelAction.do?action=editCategory&opt=edit&range=");
													out.print(range);
													out.write("&cat_guid=");
													out.print(catGuid);
													out.write("','mxfl',290,165);return false;\"><img src=\"/res/tree2/mm_editcat.gif\"  height=\"16\" border=\"0\" alt=\"修改分类\" markable></a>\r\n");
													out.write("      \r\n");
													// Delete goes straight to the action after a
													// confirm. cat_parentid is written from the form's
													// own cat_guid, the category currently listed, not
													// from this row.
													out.write("      <a href=\"/modelAction.do?action=deleteCategory&range=");
													out.print(range);
													out.write("&cat_guid=");
													out.print(catGuid);
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_3(_jspx_th_logic_equal_0, pageContext)) {
														return;
													}
													out.write("\" onclick=\"return window.confirm('您确认要删除吗？');\"><img src=\"/res/tree2/mm_delcat.gif\" border=\"0\" alt=\"删除分类\" markable></a>\r\n");
													out.write("      \r\n");
													out.write("      <a href=\"#\" onclick=\"popWin('/modelAction.do?action=addModel&cat_guid=");
													out.print(catGuid);
													out.write("','addmodel',290,160);return false;\" title=\"添加模型\"><img src=\"/res/tree2/mm_newmodel.gif\" border=\"0\"  markable></a>\r\n");
													out.write("      \r\n");
													// Paste into this row's category, again with the
													// form's cat_guid as cat_parentid.
													out.write("      <a href=\"/modelAction.do?action=pasteModel&cat_guid=");
													out.print(catGuid);
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_4(_jspx_th_logic_equal_0, pageContext)) {
														return;
													}
													out.write("\" title=\"粘贴模型\"><img src=\"/res/sh/paste.gif\" border=\"0\"  markable></a>\r\n");
													out.write("      </td>\r\n");
													out.write("      <td  colspan=1 class=\"center\"  nowrap>\r\n");
													out.write("      \r\n");
													// Move up and move down carry the row's guid and the
													// form's current cat_guid, but no range.
													out.write("      <a href=\"/modelAction.do?action=moveUp&cat_guid=");
													out.print(catGuid);
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_5(_jspx_th_logic_equal_0, pageContext)) {
														return;
													}
													out.write("\"><img src=\"/res/tree2/up.jpg\" border=\"0\" alt=\"向上移动\" markable></a>\r\n");
													out.write("      \r\n");
													out.write("      <a href=\"/modelAction.do?action=moveDown&cat_guid=");
													out.print(catGuid);
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_6(_jspx_th_logic_equal_0, pageContext)) {
														return;
													}
													out.write("\"><img src=\"/res/tree2/down.jpg\" border=\"0\" alt=\"向下移动\" markable></a>\r\n");
													out.write("      </td>\r\n");
													out.write("      <td  colspan=1 class=\"center\"  nowrap>\r\n");
													// Export popup. cat_out_path has each / turned into
													// - and is then escaped for a single-quoted script
													// string inside an attribute, so a/b'c becomes
													// a-b\&#39;c.
													out.write("      <a href=\"#\" Onclick=\"popWin('/mbuilder/export2excel.jsp?cat_guid=");
													out.print(catGuid);
													out.write("&model_path=");
													out.print(jsAttrText(cat_out_path.replace('/','-')));
													out.write("','toexcel',500,300);return false;\"><img src=\"/res/tree2/excel.jpg\" border=\"0\" alt=\"导出到excel\" markable></a>\r\n");
													out.write("      \r\n");
													out.write("      </td>\r\n");
													// The category row's browse column is left empty.
													out.write("      <td  colspan=1 class=\"left\"  nowrap>\r\n");
													out.write("\r\n");
													out.write("\r\n");
													out.write("\r\n");
													out.write("      </td>      \r\n");
													out.write("    </tr>\r\n");
													out.write("    ");
													int evalDoAfterBody = _jspx_th_logic_equal_0
															.doAfterBody();
													if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
														break;
													}
												} while (true);
											}
											if (_jspx_th_logic_equal_0
													.doEndTag() == Tag.SKIP_PAGE) {
												return;
											}
											// Given back before the model row test below takes a
											// handler from the same pool.
											_jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
											out.write("\r\n");
											out.write("\r\n");
											out.write("    \r\n");
											out.write("    ");
											//  logic:equal
											EqualTag _jspx_th_logic_equal_3 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
													.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag"))
															: equalTagClass);
											// Model row, taken when catgory equals false; its
											// cells read the element through bean:write.
											_jspx_th_logic_equal_3
													.setPageContext(pageContext);
											_jspx_th_logic_equal_3.setParent(_jspx_th_logic_iterate_0);
											_jspx_th_logic_equal_3
													.setName("list");
											_jspx_th_logic_equal_3
													.setProperty("catgory");
											_jspx_th_logic_equal_3
													.setValue("false");
											int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3
													.doStartTag();
											if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
												do {
													out.write("\r\n");
													out.write("      ");
													//  bean:define
													org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_name_id
															.get(defineTagClass == null ? (defineTagClass = classForName("org.apache.struts.taglib.bean.DefineTag"))
																	: defineTagClass);
													// Defines modelDef as the current element, in page
													// scope.
													_jspx_th_bean_define_3
															.setPageContext(pageContext);
													_jspx_th_bean_define_3.setParent(_jspx_th_logic_equal_3);
													_jspx_th_bean_define_3.setId("modelDef");
													_jspx_th_bean_define_3
															.setName("list");
													int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3
															.doStartTag();
													if (_jspx_th_bean_define_3
															.doEndTag() == Tag.SKIP_PAGE) {
														return;
													}
													_jspx_tagPool_bean_define_name_id.reuse(_jspx_th_bean_define_3);
													Object modelDef = null;
													modelDef = (java.lang.Object) pageContext
															.findAttribute("modelDef");
													out.write("\r\n");
													out.write("      ");
													DAO_MM_MODEL model=(DAO_MM_MODEL)modelDef;
													
													out.write("      \r\n");
													out.write("    <tr class=\"row_even\" height=\"25\" >\r\n");
													out.write("      <td class=\"left\" style=\"word-break:break-all\">\r\n");
													out.write("\r\n");
													// Model name, indented with two non-breaking spaces
													// and written by _jspx_meth_bean_write_7 with the
													// bean:write default filtering.
													out.write("      &nbsp;&nbsp;");
													//  bean:write
													if (_jspx_meth_bean_write_7(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("\r\n");
													out.write("      </td>\r\n");
													out.write("      \r\n");
													out.write("      \r\n");
													out.write("      <td colspan=1 class=\"left\"  nowrap>\r\n");
													out.write("      \r\n");
													out.write(" \r\n");
													// Edit link, shown only for models whose model_type
													// is not HC; see _jspx_meth_logic_notEqual_1.
													out.write("      ");
													//  logic:notEqual
													if (_jspx_meth_logic_notEqual_1(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("\r\n");
													out.write("      \r\n");
													out.write("      \r\n");
													// Delete after a confirm, keyed by the element's
													// model_guid, with the form's cat_guid as
													// cat_parentid.
													out.write("      <a href=\"/modelAction.do?action=deleteModel&range=");
													out.print(range);
													out.write("&model_guid=");
													//  bean:write
													if (_jspx_meth_bean_write_9(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_10(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("\" onclick=\"return window.confirm('您确认要删除吗？');\"><img src=\"/res/tree2/mm_delcat.gif\" border=\"0\" alt=\"删除模型\" markable></a>\r\n");
													out.write("            \r\n");
													// Cut link, keyed by range and model_guid only.
													out.write("      <a href=\"/modelAction.do?action=cutModel&range=");
													out.print(range);
													out.write("&model_guid=");
													//  bean:write
													if (_jspx_meth_bean_write_11(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("\" title=\"剪切模型\"><img src=\"/res/sh/cut.gif\" border=\"0\"  markable></a>\r\n");
													out.write("      </td>\r\n");
													out.write("\r\n");
													out.write("      <td colspan=1 class=\"center\"  nowrap>\r\n");
													out.write("       \r\n");
													// Model move links add range as well as model_guid
													// and the form's cat_guid, unlike the category move
													// links.
													out.write("      <a href=\"/modelAction.do?action=moveUp&range=");
													out.print(range);
													out.write("&model_guid=");
													//  bean:write
													if (_jspx_meth_bean_write_12(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_13(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("\"><img src=\"/res/tree2/up.jpg\" border=\"0\" alt=\"向上移动\" markable></a>\r\n");
													out.write("      \r\n");
													out.write("      <a href=\"/modelAction.do?action=moveDown&range=");
													out.print(range);
													out.write("&model_guid=");
													//  bean:write
													if (_jspx_meth_bean_write_14(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("&cat_parentid=");
													//  bean:write
													if (_jspx_meth_bean_write_15(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("\"><img src=\"/res/tree2/down.jpg\" border=\"0\" alt=\"向下移动\" markable></a>\r\n");
													out.write("      </td>\r\n");
													out.write("      \r\n");
													// The model row's export column is left empty.
													out.write("      <td colspan=1 class=\"left\"  nowrap>\r\n");
													out.write("      </td>\r\n");
													out.write("      \r\n");
													out.write("      <td colspan=1 class=\"left\"  nowrap>\r\n");
													// Browse popup: the element's browseLink is the URL
													// and its model_guid the window name, both written
													// into single-quoted script strings.
													out.write("     <a href=\"#\" onclick=\"popWin('");
													//  bean:write
													if (_jspx_meth_bean_write_16(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write('\'');
													out.write(',');
													out.write('\'');
													//  bean:write
													if (_jspx_meth_bean_write_17(_jspx_th_logic_equal_3, pageContext)) {
														return;
													}
													out.write("',800,600);return false;\"><img src=\"/res/tree2/mm_editcat.gif\" border=\"0\" alt=\"浏览模型\" markable></a>            \r\n");
													out.write("      </td>      \r\n");
													out.write("    </tr>\r\n");
													out.write("    ");
													int evalDoAfterBody = _jspx_th_logic_equal_3
															.doAfterBody();
													if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
														break;
													}
												} while (true);
											}
											if (_jspx_th_logic_equal_3
													.doEndTag() == Tag.SKIP_PAGE) {
												return;
											}
											_jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
											out.write("\r\n");
											out.write("\r\n");
											out.write("   ");
											// Advances the iteration. The buffered pass is copied
											// out here, and EVAL_BODY_AGAIN comes back while
											// elements remain.
											int evalDoAfterBody = _jspx_th_logic_iterate_0
													.doAfterBody();
											list = (java.lang.Object) pageContext
													.findAttribute("list");
											if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										// popBody restores the writer that was current before
										// pushBody, so the closing table tags go to the app:body
										// buffer or the page writer again.
										if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
											out = pageContext.popBody();
									}
									if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
										return;
									}
									_jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
									out.write("\r\n");
									out.write("\r\n");
									out.write("   ");
									int evalDoAfterBody = _jspx_th_logic_present_1
											.doAfterBody();
									if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
							}
							if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
								return;
							}
							_jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_1);
							out.write("\r\n");
							out.write("\r\n");
							out.write("  </table>\r\n");
							out.write("\r\n");
							out.write("</div>\r\n");
							out.write("\r\n");
							out.write("</td>\r\n");
							out.write("\r\n");
							out.write("\r\n");
							out.write("</tr>\r\n");
							out.write("</table>\r\n");
							out.write("\r\n");
							out.write("</div>\r\n");
							out.write("\r\n");
							out.write("\r\n");
							// The app:body loop, like the others, repeats only on EVAL_BODY_AGAIN.
							int evalDoAfterBody = _jspx_th_app_body_0
									.doAfterBody();
							if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						// Restores out before doEndTag, so later output goes to the writer outside
						// app:body.
						if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE) {
						return;
					}
					_jspx_tagPool_app_body_scrollId.reuse(_jspx_th_app_body_0);
					out.write('\r');
					out.write('\n');
					int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			}
			_jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
		} catch (Throwable t) {
			// SkipPageException is a normal request to stop and is swallowed. Anything else clears
			// the unsent buffer and is handed to handlePageException.
			if (!(t instanceof SkipPageException)) {
				// Back to the top-level writer, since out may still point at a pushed body buffer
				// when the failure happened.
				out = _jspx_out;
				// A buffer size of 0 means unbuffered, where clearBuffer cannot be used.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns for SKIP_PAGE, so the page context
			// is handed back whenever the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Runs app:headinc as a child of html:html. The tag has no body, so only doEndTag's result
	 * matters, and the method returns true to make the caller stop the page.
	 */
	private boolean _jspx_meth_app_headinc_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0,
			PageContext pageContext) throws Throwable {
		// The writer is fetched from the page context, so output goes to whatever writer is
		// current, including a pushed body buffer.
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  app:headinc
		HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc
				.get(headIncTagClass == null ? (headIncTagClass = classForName("com.brinolor.ask.base.taglib.HeadIncTag"))
						: headIncTagClass);
		_jspx_th_app_headinc_0.setPageContext(pageContext);
		_jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
		int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
		if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
		return false;
	}

	/**
	 * Shows the message block only when modelActionForm.message exists; the non-empty test is
	 * delegated to _jspx_meth_logic_notEqual_0, and a true result from it is passed straight up.
	 */
	private boolean _jspx_meth_logic_present_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  logic:present
		PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_property_name
				.get(presentTagClass == null ? (presentTagClass = classForName("org.apache.struts.taglib.logic.PresentTag"))
						: presentTagClass);
		_jspx_th_logic_present_0.setPageContext(pageContext);
		_jspx_th_logic_present_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
		_jspx_th_logic_present_0
				.setName("modelActionForm");
		_jspx_th_logic_present_0.setProperty("message");
		int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0
				.doStartTag();
		if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
			do {
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_logic_notEqual_0(_jspx_th_logic_present_0,
						pageContext))
					return true;
				out.write('\r');
				out.write('\n');
				int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_0);
		return false;
	}

	/**
	 * Writes the message in red when it differs from the empty string, so a present but empty
	 * message prints nothing.
	 */
	private boolean _jspx_meth_logic_notEqual_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  logic:notEqual
		org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name
				.get(notEqualTagClass == null ? (notEqualTagClass = classForName("org.apache.struts.taglib.logic.NotEqualTag"))
						: notEqualTagClass);
		_jspx_th_logic_notEqual_0.setPageContext(pageContext);
		_jspx_th_logic_notEqual_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
		_jspx_th_logic_notEqual_0.setName("modelActionForm");
		_jspx_th_logic_notEqual_0.setProperty("message");
		_jspx_th_logic_notEqual_0.setValue("");
		int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0
				.doStartTag();
		if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
			do {
				out.write("\r\n");
				out.write("<font color=\"red\">");
				//  bean:write
				if (_jspx_meth_bean_write_0(_jspx_th_logic_notEqual_0,
						pageContext))
					return true;
				out.write("</font>\r\n");
				int evalDoAfterBody = _jspx_th_logic_notEqual_0
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
		return false;
	}

	/**
	 * Writes modelActionForm.message without a filter attribute, so the bean:write default HTML
	 * filtering applies.
	 */
	private boolean _jspx_meth_bean_write_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_0.setPageContext(pageContext);
		_jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
		_jspx_th_bean_write_0.setName("modelActionForm");
		_jspx_th_bean_write_0.setProperty("message");
		int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
		if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
		return false;
	}

	/**
	 * Category name inside the list link, written with filter true so markup characters in
	 * cat_path are escaped.
	 */
	private boolean _jspx_meth_bean_write_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_1.setPageContext(pageContext);
		_jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
		_jspx_th_bean_write_1.setName("list");
		_jspx_th_bean_write_1.setFilter(true);
		_jspx_th_bean_write_1.setProperty("cat_path");
		int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
		if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_1);
		return false;
	}

	/**
	 * is_link 1 case: a bold cell holding cat_path with no link. It uses the same pool as the
	 * other logic:equal tags, taken only after equal_1 was given back.
	 */
	private boolean _jspx_meth_logic_equal_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_equal_2 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
				.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag"))
						: equalTagClass);
		_jspx_th_logic_equal_2.setPageContext(pageContext);
		_jspx_th_logic_equal_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
		_jspx_th_logic_equal_2.setName("list");
		_jspx_th_logic_equal_2.setProperty("is_link");
		_jspx_th_logic_equal_2.setValue("1");
		int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2
				.doStartTag();
		if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
			do {
				out.write("\r\n");
				out.write("      <td class=\"left\" style=\"word-break:break-all\" >\r\n");
				out.write("      <b>");
				//  bean:write
				if (_jspx_meth_bean_write_2(_jspx_th_logic_equal_2,
						pageContext))
					return true;
				out.write("</b>\r\n");
				out.write("      </td>\r\n");
				out.write("      ");
				int evalDoAfterBody = _jspx_th_logic_equal_2
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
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
	 * Writes cat_path with filter false, so its text goes out exactly as stored.
	 */
	private boolean _jspx_meth_bean_write_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_2.setPageContext(pageContext);
		_jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
		_jspx_th_bean_write_2.setName("list");
		_jspx_th_bean_write_2.setFilter(false);
		_jspx_th_bean_write_2.setProperty("cat_path");
		int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
		if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_2);
		return false;
	}

	/**
	 * Writes modelActionForm.cat_guid, the category currently listed, as cat_parentid of the
	 * delete-category link.
	 */
	private boolean _jspx_meth_bean_write_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_3.setPageContext(pageContext);
		_jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
		_jspx_th_bean_write_3.setName("modelActionForm");
		_jspx_th_bean_write_3.setProperty("cat_guid");
		int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
		if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
		return false;
	}

	/**
	 * Same form value, as cat_parentid of the paste link; each write takes its own handler from
	 * the pool and gives it back before the next.
	 */
	private boolean _jspx_meth_bean_write_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_4.setPageContext(pageContext);
		_jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
		_jspx_th_bean_write_4.setName("modelActionForm");
		_jspx_th_bean_write_4.setProperty("cat_guid");
		int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
		if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
		return false;
	}

	/**
	 * Form cat_guid for the category move-up link.
	 */
	private boolean _jspx_meth_bean_write_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_5.setPageContext(pageContext);
		_jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
		_jspx_th_bean_write_5.setName("modelActionForm");
		_jspx_th_bean_write_5.setProperty("cat_guid");
		int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
		if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
		return false;
	}

	/**
	 * Form cat_guid for the category move-down link.
	 */
	private boolean _jspx_meth_bean_write_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_6.setPageContext(pageContext);
		_jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
		_jspx_th_bean_write_6.setName("modelActionForm");
		_jspx_th_bean_write_6.setProperty("cat_guid");
		int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
		if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
		return false;
	}

	/**
	 * Writes the element's model_name into the model row's name cell.
	 */
	private boolean _jspx_meth_bean_write_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_7.setPageContext(pageContext);
		_jspx_th_bean_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_7.setName("list");
		_jspx_th_bean_write_7.setProperty("model_name");
		int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
		if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
		return false;
	}

	/**
	 * Edit link for models whose model_type differs from HC. The popup URL is the element's
	 * editLink and the window name is mxbj; when the type equals HC, the cell holds only the
	 * delete and cut links.
	 */
	private boolean _jspx_meth_logic_notEqual_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  logic:notEqual
		org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_1 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name
				.get(notEqualTagClass == null ? (notEqualTagClass = classForName("org.apache.struts.taglib.logic.NotEqualTag"))
						: notEqualTagClass);
		_jspx_th_logic_notEqual_1.setPageContext(pageContext);
		_jspx_th_logic_notEqual_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_logic_notEqual_1.setName("list");
		_jspx_th_logic_notEqual_1.setProperty("model_type");
		_jspx_th_logic_notEqual_1.setValue("HC");
		int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1
				.doStartTag();
		if (_jspx_eval_logic_notEqual_1 != Tag.SKIP_BODY) {
			do {
				out.write("\r\n");
				out.write("      \r\n");
				out.write("      <a href=\"#\" onclick=\"popWin('");
				//  bean:write
				if (_jspx_meth_bean_write_8(_jspx_th_logic_notEqual_1,
						pageContext))
					return true;
				out.write("','mxbj',800,500);return false;\"><img src=\"/res/tree2/mm_editcat.gif\" border=\"0\" alt=\"修改模型\" markable></a>\r\n");
				out.write("      ");
				int evalDoAfterBody = _jspx_th_logic_notEqual_1
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_notEqual_1.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_1);
		return false;
	}

	/**
	 * Writes editLink as the first popWin argument, inside a single-quoted script string.
	 */
	private boolean _jspx_meth_bean_write_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_1,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_8.setPageContext(pageContext);
		_jspx_th_bean_write_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_1);
		_jspx_th_bean_write_8.setName("list");
		_jspx_th_bean_write_8.setProperty("editLink");
		int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
		if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
		return false;
	}

	/**
	 * Element's model_guid for the delete-model link.
	 */
	private boolean _jspx_meth_bean_write_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_9.setPageContext(pageContext);
		_jspx_th_bean_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_9.setName("list");
		_jspx_th_bean_write_9.setProperty("model_guid");
		int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
		if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
		return false;
	}

	/**
	 * Form cat_guid as cat_parentid of the delete-model link.
	 */
	private boolean _jspx_meth_bean_write_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_10.setPageContext(pageContext);
		_jspx_th_bean_write_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_10.setName("modelActionForm");
		_jspx_th_bean_write_10.setProperty("cat_guid");
		int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
		if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
		return false;
	}

	/**
	 * Element's model_guid for the cut link.
	 */
	private boolean _jspx_meth_bean_write_11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_11.setPageContext(pageContext);
		_jspx_th_bean_write_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_11.setName("list");
		_jspx_th_bean_write_11.setProperty("model_guid");
		int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
		if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_11);
		return false;
	}

	/**
	 * Element's model_guid for the model move-up link.
	 */
	private boolean _jspx_meth_bean_write_12(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_12.setPageContext(pageContext);
		_jspx_th_bean_write_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_12.setName("list");
		_jspx_th_bean_write_12.setProperty("model_guid");
		int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
		if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
		return false;
	}

	/**
	 * Form cat_guid as cat_parentid of the model move-up link.
	 */
	private boolean _jspx_meth_bean_write_13(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_13.setPageContext(pageContext);
		_jspx_th_bean_write_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_13.setName("modelActionForm");
		_jspx_th_bean_write_13.setProperty("cat_guid");
		int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
		if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_13);
		return false;
	}

	/**
	 * Element's model_guid for the model move-down link.
	 */
	private boolean _jspx_meth_bean_write_14(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_14.setPageContext(pageContext);
		_jspx_th_bean_write_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_14.setName("list");
		_jspx_th_bean_write_14.setProperty("model_guid");
		int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
		if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
		return false;
	}

	/**
	 * Form cat_guid as cat_parentid of the model move-down link.
	 */
	private boolean _jspx_meth_bean_write_15(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_15.setPageContext(pageContext);
		_jspx_th_bean_write_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_15.setName("modelActionForm");
		_jspx_th_bean_write_15.setProperty("cat_guid");
		int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
		if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
		return false;
	}

	/**
	 * Element's browseLink as the browse popup URL.
	 */
	private boolean _jspx_meth_bean_write_16(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_16.setPageContext(pageContext);
		_jspx_th_bean_write_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_16.setName("list");
		_jspx_th_bean_write_16.setProperty("browseLink");
		int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
		if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
		return false;
	}

	/**
	 * Element's model_guid as the browse popup's window name.
	 */
	private boolean _jspx_meth_bean_write_17(
			javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_3,
			PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_17 = (WriteTag) _jspx_tagPool_bean_write_property_name
				.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag"))
						: writeTagClass);
		_jspx_th_bean_write_17.setPageContext(pageContext);
		_jspx_th_bean_write_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_3);
		_jspx_th_bean_write_17.setName("list");
		_jspx_th_bean_write_17.setProperty("model_guid");
		int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
		if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_17);
		return false;
	}
	/**
	 * Handler classes, looked up by classForName on first use and then passed to every pool get
	 * call. The lookups are unsynchronised, so two first requests may both perform one; each just
	 * stores the class it loaded.
	 */
	static java.lang.Class defineTagClass = null;
	static java.lang.Class htmlTagClass = null;
	static java.lang.Class bodyTagClass = null;
	static java.lang.Class presentTagClass = null;
	static java.lang.Class iterateTagClass = null;
	static java.lang.Class equalTagClass = null;
	static java.lang.Class headIncTagClass = null;
	static java.lang.Class notEqualTagClass = null;
	static java.lang.Class writeTagClass = null;
	/**
	 * Escapes text for a single-quoted string in the inline tree script that is also shown as
	 * HTML. & < > " and ' become entities, while backslash, CR, LF and the two separators become
	 * script escapes; for example O'Neil\x becomes O&#39;Neil\\x. Null is returned as null, which
	 * string concatenation then writes as the word null.
	 */
	private static String treeText(String s) {
		if (s == null) {
			return null;
		}
		// Sixteen extra characters of room for entity expansion; the buffer grows further as
		// needed.
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			case '\\': sb.append("\\\\"); break;
			case '\r': sb.append("\\r"); break;
			case '\n': sb.append("\\n"); break;
			// U+2028 and U+2029 ended a line inside script string literals in older script
			// engines, so they are escaped like CR and LF.
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Escapes text for a single-quoted script string inside a double-quoted HTML attribute. Quotes
	 * become a backslash plus an entity, so it's is written as it\&#39;s, which attribute decoding
	 * turns into it\'s before the script reads it as it's. Null is returned as null.
	 */
	private static String jsAttrText(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			// Each character is handled once, so the backslash placed before an entity is never
			// doubled again.
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\&#39;"); break;
			case '"': sb.append("\\&quot;"); break;
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '\r': sb.append("\\r"); break;
			case '\n': sb.append("\\n"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Loads a handler class by name. A missing class is rethrown as NoClassDefFoundError, an
	 * Error, which the catch of Throwable in _jspService still hands to handlePageException.
	 */
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

}
