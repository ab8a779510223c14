/*
 * Renders, as an HTML page in GBK, a management table for the categories and models held in the
 * request's managerActionForm, with one table row per element of its models property. _jspService
 * walks a fixed nest of Struts and application custom tags. Each tag handler is taken from a
 * TagHandlerPool created in _jspInit, given its page context and parent, run through doStartTag,
 * doAfterBody and doEndTag, and then returned with reuse; _jspDestroy releases the pools. Three
 * local values carry state from row to row: isRoot marks the first category row, lastid keeps that
 * row's guid for every backid link, and modelid holds the guid of the latest category row. The
 * form's manage property decides whether management cells and which show/hide button appear, and
 * the setter columns sit inside app:product tags of type audit.
 */
package org.apache.jsp.mmanager;

import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.ProductTag;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * The container calls _jspInit once, _jspService for each request and _jspDestroy on unload. The
 * pool fields are created in _jspInit and shared by every request, while all per-request state
 * lives in _jspService's locals.
 */
public final class tax_005flist_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Holds the tag library descriptors this page uses, returned by getDependants so the container
     * can tell when one of them changes. The static block fills it once, and the initial capacity
     * of 4 matches its four entries.
     */
    private static Vector _jspx_dependants = new Vector(4);
	
    static {
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    private TagHandlerPool _jspx_tagPool_html_html;
    /**
     * Pool for app:headinc, which takes no attributes and is used once per request.
     */
    private TagHandlerPool _jspx_tagPool_app_headinc;
    /**
     * Pool for app:body with its scrollId attribute; the page has only one such tag.
     */
    private TagHandlerPool _jspx_tagPool_app_body_scrollId;
    private TagHandlerPool _jspx_tagPool_app_auditmenu;
    /**
     * All twelve logic:equal tags on the page draw from this pool. Nested ones, such as the manage
     * test inside a category row, get distinct handlers because the outer handler is not handed
     * back with reuse until its own doEndTag has run.
     */
    private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
    /**
     * Shared by the four app:product tags: three of type audit and one of type tax.
     */
    private TagHandlerPool _jspx_tagPool_app_product_type;
    /**
     * Pool for the single logic:present that guards the whole listing.
     */
    private TagHandlerPool _jspx_tagPool_logic_present_property_name;
    /**
     * Pool for the one logic:iterate over the form's models.
     */
    private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
    /**
     * Pool for the bean:define that exposes each category element as catDef.
     */
    private TagHandlerPool _jspx_tagPool_bean_define_name_id;
    /**
     * bean:write tags that set filter explicitly: the category name with filter on and sheetStr
     * with filter off. Tags with a different attribute set need a pool of their own.
     */
    private TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
    /**
     * bean:write tags without a filter setting, used for every other form and element property
     * written into URLs and link text.
     */
    private TagHandlerPool _jspx_tagPool_bean_write_property_name;
    /**
     * Pool for the one logic:notEqual, the HC test on model rows.
     */
    private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;

    public tax_005flist_jsp() {
    }

    /**
     * Returns the static list field itself, so callers see the four descriptor paths added in the
     * static block.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every pool from this servlet's config. This must run before _jspService, which calls
     * get and reuse on these fields and would hit null without them.
     */
    public void _jspInit() {
        _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_body_scrollId = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_product_type = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_present_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name_filter = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit. After this runs, _jspService must not be called
     * again, because its get calls would use released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_headinc.release();
        _jspx_tagPool_app_body_scrollId.release();
        _jspx_tagPool_app_auditmenu.release();
        _jspx_tagPool_logic_equal_value_property_name.release();
        _jspx_tagPool_app_product_type.release();
        _jspx_tagPool_logic_present_property_name.release();
        _jspx_tagPool_logic_iterate_property_name_id.release();
        _jspx_tagPool_bean_define_name_id.release();
        _jspx_tagPool_bean_write_property_name_filter.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_logic_notEqual_value_property_name.release();
    }

    /**
     * Writes the whole page for one request: it sets the content type, obtains a page context,
     * then emits markup and runs the tag nest in document order. Every early return happens when a
     * tag's doEndTag answers SKIP_PAGE, and errors fall through to the catch at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // These are declared before the try so the catch and finally blocks can reach them even
        // when setup fails partway. _jspx_out keeps the page-level writer because out is swapped
        // for body buffers inside the nested tags.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer exist, so the GBK
            // charset applies to all output that follows.
            response.setContentType("text/html; charset=GBK");
            // Arguments: no error page URL, a session is needed, an 8192-character buffer, and
            // autoflush on. The buffer is what lets the catch block discard partial output that
            // has not yet been flushed before it hands the error on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // out starts as the page's JspWriter. pushBody and popBody reassign it inside buffered
            // tags, so it always names the innermost writer in use.
            out = pageContext.getOut();
            _jspx_out = out;

    out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
    // Row state shared by every pass of the listing loop below. modelid is replaced by each
    // category row's guid. isRoot stays true until the first category row has been written. lastid
    // keeps that first category's guid as the backid in every later link. With no category in
    // models, lastid stays 0 and every backid prints 0.
    long modelid = 0;
	boolean isRoot = true;
	long lastid = 0;
    // Unless the request carries a refresh parameter, a script reloads the tax_tree frame of the
    // top window. Any value, even an empty one, counts as present. The show/hide buttons at the
    // bottom add refresh=1, so toggling the management cells does not reload that frame.
    if( request.getParameter("refresh") == null ){
        out.write("\r\n<script>\r\nwindow.top.tax_tree.location.reload();\r\n</script>\r\n");
    } 
    out.write(' ');
    out.write('\r');
    out.write('\n');
    //  html:html
    HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
    _jspx_th_html_html_0.setPageContext(pageContext);
    _jspx_th_html_html_0.setParent(null);
    int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
    if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
      // The do-while runs the body at least once after a non-SKIP_BODY start and repeats it only
      // while the tag asks for another pass.
      do {
        out.write("\r\n<head>\r\n<title>内部管理</title>\r\n");
        //  app:headinc
        HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
        _jspx_th_app_headinc_0.setPageContext(pageContext);
        _jspx_th_app_headinc_0.setParent(_jspx_th_html_html_0);
        int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
        // A SKIP_PAGE from doEndTag returns from _jspService at once. The finally block still
        // releases the page context.
        if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        // reuse hands the handler back only after doEndTag, so a later get on this pool may return
        // the same instance with its last attribute values.
        _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
        out.write("\r\n\r\n<style>\r\ndiv.qrblk table { border-collapse:collapse; border:2px solid #ECE9D8; }\r\n</style>\r\n\r\n</head> \r\n");
        //  app:body
        BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body_scrollId.get(com.brinolor.ask.base.taglib.BodyTag.class);
        _jspx_th_app_body_0.setPageContext(pageContext);
        _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
        _jspx_th_app_body_0.setScrollId("mxgl");
        int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
        // doStartTag has three outcomes. SKIP_BODY writes nothing between the tags,
        // EVAL_BODY_INCLUDE writes straight to the current out, and any other value buffers the
        // body in a BodyContent.
        if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
            // pushBody returns the new BodyContent. It must be given to the tag with
            // setBodyContent before doInitBody, so the tag holds the buffer that the body writes
            // into.
            out = pageContext.pushBody();
            _jspx_th_app_body_0.setBodyContent((BodyContent) out);
            _jspx_th_app_body_0.doInitBody();
          }
          do {
            out.write('\r');
            out.write('\n');
            //  app:auditmenu
            AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
            _jspx_th_app_auditmenu_0.setPageContext(pageContext);
            _jspx_th_app_auditmenu_0.setParent(_jspx_th_app_body_0);
            int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
            if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
            out.write("\r\n      ");
            //  logic:equal
            EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
            _jspx_th_logic_equal_0.setPageContext(pageContext);
            _jspx_th_logic_equal_0.setParent(_jspx_th_app_body_0);
            _jspx_th_logic_equal_0.setName("managerActionForm");
            _jspx_th_logic_equal_0.setProperty("msg");
            _jspx_th_logic_equal_0.setValue("1");
            int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
            if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n      <script language=\"javascript\">\r\n      \talert(\"请先删除子节点!\");\r\n      </script>\r\n      ");
              } while (_jspx_th_logic_equal_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
            // Opens the listing table. The first header cell spans both header rows, so the
            // optional management headings below fill the rest of the same two rows.
            out.write(" \r\n<div class=\"qrblk\" >\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n    <colgroup width=\"400\" />\r\n    <tr class=\"title\">\r\n      <td rowspan=\"2\">底稿/分类名称</td>\r\n");
            //  app:product
            ProductTag _jspx_th_app_product_0 = (ProductTag) _jspx_tagPool_app_product_type.get(com.brinolor.ask.base.taglib.ProductTag.class);
            _jspx_th_app_product_0.setPageContext(pageContext);
            _jspx_th_app_product_0.setParent(_jspx_th_app_body_0);
            _jspx_th_app_product_0.setType("audit");
            int _jspx_eval_app_product_0 = _jspx_th_app_product_0.doStartTag();
            // Same buffering pattern as app:body. The heading cells go into a BodyContent whenever
            // doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, and doEndTag handles
            // that content.
            if (_jspx_eval_app_product_0 != Tag.SKIP_BODY) {
              if (_jspx_eval_app_product_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_app_product_0.setBodyContent((BodyContent) out);
                _jspx_th_app_product_0.doInitBody();
              }
              do {
                out.write("\r\n      <td rowspan=\"2\">制表人</td>\r\n      <td rowspan=\"2\">审核人</td> \r\n");
              } while (_jspx_th_app_product_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              // popBody restores the enclosing writer. It runs only when pushBody ran, which keeps
              // the number of pushes and pops equal.
              if (_jspx_eval_app_product_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
              }
            }
            // A SKIP_PAGE is acted on only after popBody, so out is back at the enclosing writer
            // when the page stops here.
            if (_jspx_th_app_product_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_0);
            out.write("\r\n   \r\n      ");
            //  logic:equal
            EqualTag _jspx_th_logic_equal_1 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
            _jspx_th_logic_equal_1.setPageContext(pageContext);
            _jspx_th_logic_equal_1.setParent(_jspx_th_app_body_0);
            _jspx_th_logic_equal_1.setName("managerActionForm");
            _jspx_th_logic_equal_1.setProperty("manage");
            _jspx_th_logic_equal_1.setValue("1");
            int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
            if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n      <td colspan=\"6\">管理操作</td>\r\n      ");
              } while (_jspx_th_logic_equal_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
            out.write("   \r\n      \r\n    </tr>\r\n    <tr class=\"title\">\r\n \r\n      ");
            //  logic:equal
            EqualTag _jspx_th_logic_equal_2 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
            _jspx_th_logic_equal_2.setPageContext(pageContext);
            _jspx_th_logic_equal_2.setParent(_jspx_th_app_body_0);
            _jspx_th_logic_equal_2.setName("managerActionForm");
            _jspx_th_logic_equal_2.setProperty("manage");
            _jspx_th_logic_equal_2.setValue("1");
            int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
            if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n      <td >添加分类</td>\r\n      <td >添加底稿</td>\r\n      <td >重命名</td>\r\n      <td >删除</td>\r\n      <!--<td >粘贴</td>\r\n      <td >剪切</td>      -->\r\n      ");
              } while (_jspx_th_logic_equal_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
            // Closes the header rows. Everything up to the closing table tag comes from the
            // listing loop below.
            out.write("   \r\n      \r\n    </tr>\r\n   ");
            //  logic:present
            PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_property_name.get(org.apache.struts.taglib.logic.PresentTag.class);
            _jspx_th_logic_present_0.setPageContext(pageContext);
            _jspx_th_logic_present_0.setParent(_jspx_th_app_body_0);
            _jspx_th_logic_present_0.setName("managerActionForm");
            _jspx_th_logic_present_0.setProperty("models");
            int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
            if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n\t ");
                //  logic:iterate
                IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                _jspx_th_logic_iterate_0.setPageContext(pageContext);
                _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_0);
                // The id list is both the page attribute name and the local variable. The nested
                // tags below find the current element by this name.
                _jspx_th_logic_iterate_0.setId("list");
                _jspx_th_logic_iterate_0.setName("managerActionForm");
                _jspx_th_logic_iterate_0.setProperty("models");
                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                  // Local copy of the current element. It is refreshed from the page attribute
                  // before the first pass and after each doAfterBody, because IterateTag replaces
                  // the attribute as it advances.
                  Object list = null;
                  if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                    _jspx_th_logic_iterate_0.doInitBody();
                  }
                  list = (Object) pageContext.findAttribute("list");
                  // This loop exits on the result of doAfterBody instead of testing in the while,
                  // so list can be reloaded between the call and the test.
                  do {
                    out.write("\r\n\r\n    \r\n    ");
                    //  logic:equal
                    EqualTag _jspx_th_logic_equal_3 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                    _jspx_th_logic_equal_3.setPageContext(pageContext);
                    _jspx_th_logic_equal_3.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_logic_equal_3.setName("list");
                    _jspx_th_logic_equal_3.setProperty("catgory");
                    _jspx_th_logic_equal_3.setValue("true");
                    int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
                    if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
                      do {
                        out.write("\r\n      ");
                        //  bean:define
                        DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                        _jspx_th_bean_define_0.setPageContext(pageContext);
                        _jspx_th_bean_define_0.setParent(_jspx_th_logic_equal_3);
                        // With only name set and no property, the defined value is the list
                        // element itself, stored in page scope.
                        _jspx_th_bean_define_0.setId("catDef");
                        _jspx_th_bean_define_0.setName("list");
                        int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
                        if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_bean_define_name_id.reuse(_jspx_th_bean_define_0);
                        // catDef is local to this block. It is looked up again on each category
                        // row because the define tag overwrites the attribute each time.
                        Object catDef = null;
                        catDef = (Object) pageContext.findAttribute("catDef");
                        out.write("\r\n      ");

	// The cast requires each category element to be a DAO_MM_MODEL. Anything else throws
	// ClassCastException, which reaches the catch below and is passed to handlePageException.
	modelid = ((DAO_MM_MODEL)catDef).getModel_guid();
	// id is the same guid as text. The category add, rename, delete and paste links print it.
	String id = String.valueOf(modelid);
	// By default a category row is indented by four non-breaking spaces and striped row_even; only
	// the root branch below changes this.
	String spBlk = "&nbsp;&nbsp;&nbsp;&nbsp;";
	String cls = "row_even";
	// the first category row is the root of the listed tree
	if( isRoot ){ 
		// Worked example: with models holding category 7, then category 9, then a model, category
		// 7 takes this branch. It sets lastid to 7 and prints row_odd with no indent. Category 9
		// skips the branch, so it is indented and row_even and keeps lastid 7. The model's links
		// all carry backid=7.
		spBlk = "";
		cls = "row_odd";
		lastid = modelid;
	}
	   
                        // cls and spBlk are printed as they stand; they only ever hold the fixed
                        // strings assigned above.
                        out.write("\r\n    <tr class=\"");
                        out.print( cls );
                        out.write("\" height=\"25\">\r\n\r\n      <td class=\"left\" style=\"word-break:break-all\">\r\n         <table style=\"border:0px\"><tr><td style=\"border:0px\">");
                        out.print( spBlk );
                        // Every category row shows the same open-folder icon after its indent.
                        out.write("<img border=0 src='/res/tree2/ftv2folderopen.gif'></td><td style=\"border:0px\">");
                        //  bean:write
                        WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
                        _jspx_th_bean_write_0.setPageContext(pageContext);
                        _jspx_th_bean_write_0.setParent(_jspx_th_logic_equal_3);
                        _jspx_th_bean_write_0.setName("list");
                        _jspx_th_bean_write_0.setFilter(true);
                        _jspx_th_bean_write_0.setProperty("model_name");
                        int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
                        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_0);
                        out.write("</td></tr></table>\r\n      </td>\r\n");
                        //  app:product
                        ProductTag _jspx_th_app_product_1 = (ProductTag) _jspx_tagPool_app_product_type.get(com.brinolor.ask.base.taglib.ProductTag.class);
                        _jspx_th_app_product_1.setPageContext(pageContext);
                        _jspx_th_app_product_1.setParent(_jspx_th_logic_equal_3);
                        _jspx_th_app_product_1.setType("audit");
                        int _jspx_eval_app_product_1 = _jspx_th_app_product_1.doStartTag();
                        if (_jspx_eval_app_product_1 != Tag.SKIP_BODY) {
                          if (_jspx_eval_app_product_1 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_app_product_1.setBodyContent((BodyContent) out);
                            _jspx_th_app_product_1.doInitBody();
                          }
                          do {
                            out.write("\r\n      <td class=\"center\"  nowrap><a href=\"/managerAction.do?action=setUser&type1=1&type2=1&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_1.setPageContext(pageContext);
                            _jspx_th_bean_write_1.setParent(_jspx_th_app_product_1);
                            // range, manage and guid come from the form and are the same on every
                            // row. Between category rows only the guid parameter changes.
                            _jspx_th_bean_write_1.setName("managerActionForm");
                            _jspx_th_bean_write_1.setProperty("range");
                            int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
                            if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_2.setPageContext(pageContext);
                            _jspx_th_bean_write_2.setParent(_jspx_th_app_product_1);
                            _jspx_th_bean_write_2.setName("managerActionForm");
                            _jspx_th_bean_write_2.setProperty("manage");
                            int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
                            if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
                            out.write("&puid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_3.setPageContext(pageContext);
                            _jspx_th_bean_write_3.setParent(_jspx_th_app_product_1);
                            _jspx_th_bean_write_3.setName("managerActionForm");
                            _jspx_th_bean_write_3.setProperty("guid");
                            int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
                            if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
                            out.write("&guid=");
                            // modelid and lastid are longs printed in decimal. On the root row of
                            // the example both are 7, giving guid=7&backid=7; on category 9 the
                            // link ends guid=9&backid=7.
                            out.print(modelid);
                            out.write("&backid=");
                            out.print(lastid);
                            // The second setter link repeats the first with type2=2.
                            out.write("\">设置</a></td>  \r\n      <td class=\"center\"  nowrap><a href=\"/managerAction.do?action=setUser&type1=1&type2=2&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_4.setPageContext(pageContext);
                            _jspx_th_bean_write_4.setParent(_jspx_th_app_product_1);
                            _jspx_th_bean_write_4.setName("managerActionForm");
                            _jspx_th_bean_write_4.setProperty("range");
                            int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
                            if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_5.setPageContext(pageContext);
                            _jspx_th_bean_write_5.setParent(_jspx_th_app_product_1);
                            _jspx_th_bean_write_5.setName("managerActionForm");
                            _jspx_th_bean_write_5.setProperty("manage");
                            int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
                            if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
                            out.write("&puid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_6.setPageContext(pageContext);
                            _jspx_th_bean_write_6.setParent(_jspx_th_app_product_1);
                            _jspx_th_bean_write_6.setName("managerActionForm");
                            _jspx_th_bean_write_6.setProperty("guid");
                            int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
                            if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
                            out.write("&guid=");
                            out.print(modelid);
                            out.write("&backid=");
                            out.print(lastid);
                            out.write("\">设置</a></td>  \r\n");
                          } while (_jspx_th_app_product_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          // Balances the pushBody before this tag's loop, so the cells that follow
                          // are written to the enclosing writer again.
                          if (_jspx_eval_app_product_1 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.popBody();
                          }
                        }
                        if (_jspx_th_app_product_1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_1);
                        out.write("  \t           \r\n      ");
                        //  logic:equal
                        EqualTag _jspx_th_logic_equal_4 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                        _jspx_th_logic_equal_4.setPageContext(pageContext);
                        _jspx_th_logic_equal_4.setParent(_jspx_th_logic_equal_3);
                        _jspx_th_logic_equal_4.setName("managerActionForm");
                        _jspx_th_logic_equal_4.setProperty("manage");
                        _jspx_th_logic_equal_4.setValue("1");
                        int _jspx_eval_logic_equal_4 = _jspx_th_logic_equal_4.doStartTag();
                        if (_jspx_eval_logic_equal_4 != Tag.SKIP_BODY) {
                          do {
                            // The add-category cell is written on every category row but stays
                            // empty except on the root row, which keeps the columns aligned.
                            out.write("\r\n       <td class=\"center\" nowrap>\r\n      ");
 // The add-category link uses opt=add with this row's id as cat_guid.
 if( isRoot ){ 
                            out.write("\r\n            <a href=\"/modelAction.do?action=editCategory&opt=add&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_7.setPageContext(pageContext);
                            _jspx_th_bean_write_7.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_7.setName("managerActionForm");
                            _jspx_th_bean_write_7.setProperty("range");
                            int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
                            if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_8.setPageContext(pageContext);
                            _jspx_th_bean_write_8.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_8.setName("managerActionForm");
                            _jspx_th_bean_write_8.setProperty("manage");
                            int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
                            if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
                            // On the root row id and lastid hold the same guid, so cat_guid and
                            // backid print the same number, for example both 7.
                            out.write("&cat_guid=");
                            out.print( id);
                            out.write("&backid=");
                            out.print(lastid);
                            out.write("\"><img src=\"/res/tree2/mm_addcat.gif\" border=\"0\" alt=\"添加分类\" markable></a>\r\n      ");
 } 
                            out.write("\r\n      </td>     \r\n      <td class=\"center\"  nowrap>\r\n      ");
 // The add-model cell links to the link action with the root id as puid and backid. It also holds,
 // inside app:product of type tax, a compare-action link that passes the same id as
 // entrymodel_puid. What that inner link contributes depends on how ProductTag handles type tax.
 if( isRoot ){ 
                            out.write("\r\n            <a href=\"/linkAction.do?action=addLinkModel&puid=");
                            out.print( id);
                            out.write("&backid=");
                            out.print(lastid);
                            out.write("\" title=\"添加底稿\"><img src=\"/res/tree2/mm_newmodel.gif\" border=\"0\"  markable></a>\r\n            ");
                            //  app:product
                            ProductTag _jspx_th_app_product_2 = (ProductTag) _jspx_tagPool_app_product_type.get(com.brinolor.ask.base.taglib.ProductTag.class);
                            _jspx_th_app_product_2.setPageContext(pageContext);
                            _jspx_th_app_product_2.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_app_product_2.setType("tax");
                            int _jspx_eval_app_product_2 = _jspx_th_app_product_2.doStartTag();
                            if (_jspx_eval_app_product_2 != Tag.SKIP_BODY) {
                              if (_jspx_eval_app_product_2 != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.pushBody();
                                _jspx_th_app_product_2.setBodyContent((BodyContent) out);
                                _jspx_th_app_product_2.doInitBody();
                              }
                              do {
                                // The compare link passes the root guid as the entrymodel_puid
                                // query parameter and lastid as backid.
                                out.write("<a href=\"/compareAction.do?action=showEdit&dao_comm_entrymodel.entrymodel_puid=");
                                out.print( id);
                                out.write("&backid=");
                                out.print(lastid);
                                out.write("\" title=\"添加分录比对模型\"><img src=\"/res/tree2/mm_newmodel.gif\" border=\"0\"  markable></a>");
                              } while (_jspx_th_app_product_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              if (_jspx_eval_app_product_2 != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.popBody();
                              }
                            }
                            if (_jspx_th_app_product_2.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_2);
                            out.write("\r\n            <!---->\r\n      ");
 } 
                            // The rename link uses opt=edit with this row's id. For category 9 in
                            // the example it prints cat_guid=9&backid=7.
                            out.write("      \r\n      </td>  \r\n      \r\n      <td  class=\"center\"  nowrap>\r\n      <a href=\"/modelAction.do?action=editCategory&opt=edit&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_9.setPageContext(pageContext);
                            _jspx_th_bean_write_9.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_9.setName("managerActionForm");
                            _jspx_th_bean_write_9.setProperty("range");
                            int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
                            if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_10.setPageContext(pageContext);
                            _jspx_th_bean_write_10.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_10.setName("managerActionForm");
                            _jspx_th_bean_write_10.setProperty("manage");
                            int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
                            if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
                            out.write("&cat_guid=");
                            out.print( id);
                            out.write("&backid=");
                            out.print(lastid);
                            // The delete link passes this row's guid as cat_guid and the form's
                            // guid as cat_parentid. The onclick confirm asks whether to delete the
                            // category and the models below it; cancelling returns false and stops
                            // the navigation.
                            out.write("\"><img src=\"/res/tree2/rename1.jpg\"  height=\"16\" border=\"0\" alt=\"分类重命名\" markable></a>\r\n      </td>\r\n      \r\n      <td  class=\"center\"  nowrap>\r\n      <a href=\"/modelAction.do?action=deleteCategory&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_11.setPageContext(pageContext);
                            _jspx_th_bean_write_11.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_11.setName("managerActionForm");
                            _jspx_th_bean_write_11.setProperty("range");
                            int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
                            if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_11);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_12.setPageContext(pageContext);
                            _jspx_th_bean_write_12.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_12.setName("managerActionForm");
                            _jspx_th_bean_write_12.setProperty("manage");
                            int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
                            if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
                            out.write("&cat_guid=");
                            out.print( id);
                            out.write("&cat_parentid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_13.setPageContext(pageContext);
                            _jspx_th_bean_write_13.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_13.setName("managerActionForm");
                            _jspx_th_bean_write_13.setProperty("guid");
                            int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
                            if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_13);
                            // The paste link sits inside an HTML comment. It is still built and
                            // sent, with the category id as both cat_guid and cat_parentid, but
                            // the browser does not render it.
                            out.write("\" onclick=\"return window.confirm('本操作将删除本分类及下级模型,您确认要删除吗？');\"><img src=\"/res/tree2/mm_delcat.gif\" border=\"0\" alt=\"删除分类\" markable></a>\r\n      </td>\r\n      \r\n      <!--<td  class=\"center\"  nowrap>\r\n      <a href=\"/modelAction.do?action=pasteModel&cat_guid=");
                            out.print( id);
                            out.write("&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_14.setPageContext(pageContext);
                            _jspx_th_bean_write_14.setParent(_jspx_th_logic_equal_4);
                            _jspx_th_bean_write_14.setName("managerActionForm");
                            _jspx_th_bean_write_14.setProperty("range");
                            int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
                            if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
                            out.write("&cat_parentid=");
                            out.print( id);
                            out.write("\" title=\"粘贴底稿\"><img src=\"/res/sh/paste.gif\" border=\"0\"  markable></a>      \r\n      </td>\r\n      <td class=\"center\"  nowrap></td>\r\n      -->\r\n      ");
                          } while (_jspx_th_logic_equal_4.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        // The manage test's handler goes back to the pool before the enclosing
                        // category test ends, as the nesting requires.
                        if (_jspx_th_logic_equal_4.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_4);
                        out.write(" \r\n ");
 // isRoot is cleared after every category row, so only the first category element in models is
 // treated as root. This happens even when manage is not 1 and no management cells were written.
 isRoot = false; 
                        out.write(" \r\n    </tr>\r\n    ");
                      } while (_jspx_th_logic_equal_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // The category test's handler is returned once per element, before the
                    // model-row test takes a handler from the same pool.
                    if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
                    out.write("\r\n\r\n    \r\n    ");
                    //  logic:equal
                    EqualTag _jspx_th_logic_equal_5 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                    _jspx_th_logic_equal_5.setPageContext(pageContext);
                    _jspx_th_logic_equal_5.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_logic_equal_5.setName("list");
                    _jspx_th_logic_equal_5.setProperty("catgory");
                    _jspx_th_logic_equal_5.setValue("false");
                    int _jspx_eval_logic_equal_5 = _jspx_th_logic_equal_5.doStartTag();
                    if (_jspx_eval_logic_equal_5 != Tag.SKIP_BODY) {
                      do {
                        // Model rows are always row_even; only the root category row uses row_odd.
                        out.write("\r\n   \r\n    <tr class=\"row_even\" height=\"25\" >\r\n      \r\n      <td class=\"left\" style=\"word-break:break-all\">\r\n      \r\n      ");
                        //  logic:equal
                        EqualTag _jspx_th_logic_equal_6 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                        _jspx_th_logic_equal_6.setPageContext(pageContext);
                        _jspx_th_logic_equal_6.setParent(_jspx_th_logic_equal_5);
                        _jspx_th_logic_equal_6.setName("list");
                        _jspx_th_logic_equal_6.setProperty("model_imp");
                        _jspx_th_logic_equal_6.setValue("EX");
                        int _jspx_eval_logic_equal_6 = _jspx_th_logic_equal_6.doStartTag();
                        if (_jspx_eval_logic_equal_6 != Tag.SKIP_BODY) {
                          do {
                            out.write("\r\n\t\t<table style=\"border:0px\"><tr><td style=\"border:0px\">&nbsp;&nbsp;&nbsp;&nbsp;<img width=16 height=16 border=0 src='/res/excel.jpg'></td><td style=\"border:0px\"><a href=\"#\" onclick=\"popWin('");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_15.setPageContext(pageContext);
                            _jspx_th_bean_write_15.setParent(_jspx_th_logic_equal_6);
                            _jspx_th_bean_write_15.setName("list");
                            _jspx_th_bean_write_15.setProperty("browseLink");
                            int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
                            if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
                            out.write("', 'D");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_16.setPageContext(pageContext);
                            _jspx_th_bean_write_16.setParent(_jspx_th_logic_equal_6);
                            _jspx_th_bean_write_16.setName("list");
                            _jspx_th_bean_write_16.setProperty("model_guid");
                            int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
                            if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
                            out.write("', 650, 450);return false;\">");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_17 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_17.setPageContext(pageContext);
                            _jspx_th_bean_write_17.setParent(_jspx_th_logic_equal_6);
                            _jspx_th_bean_write_17.setName("list");
                            _jspx_th_bean_write_17.setProperty("model_name");
                            int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
                            if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_17);
                            out.write("</a></td></tr></table>\r\n        ");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_18 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_18.setPageContext(pageContext);
                            _jspx_th_bean_write_18.setParent(_jspx_th_logic_equal_6);
                            _jspx_th_bean_write_18.setName("list");
                            // sheetStr is written with filter off, so any markup it contains is
                            // output as is after the Excel link.
                            _jspx_th_bean_write_18.setFilter(false);
                            _jspx_th_bean_write_18.setProperty("sheetStr");
                            int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
                            if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_18);
                            out.write("\r\n      ");
                          } while (_jspx_th_logic_equal_6.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        if (_jspx_th_logic_equal_6.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_6);
                        out.write("      \r\n      ");
                        //  logic:equal
                        EqualTag _jspx_th_logic_equal_7 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                        _jspx_th_logic_equal_7.setPageContext(pageContext);
                        _jspx_th_logic_equal_7.setParent(_jspx_th_logic_equal_5);
                        _jspx_th_logic_equal_7.setName("list");
                        _jspx_th_logic_equal_7.setProperty("model_imp");
                        _jspx_th_logic_equal_7.setValue("WD");
                        int _jspx_eval_logic_equal_7 = _jspx_th_logic_equal_7.doStartTag();
                        if (_jspx_eval_logic_equal_7 != Tag.SKIP_BODY) {
                          do {
                            out.write("\r\n\t\t<table style=\"border:0px\"><tr><td style=\"border:0px\">&nbsp;&nbsp;&nbsp;&nbsp;<img width=15 height=15 border=0 src='/res/word.gif'></td><td style=\"border:0px\"><a href=\"#\" onclick=\"popWin('");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_19 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_19.setPageContext(pageContext);
                            _jspx_th_bean_write_19.setParent(_jspx_th_logic_equal_7);
                            _jspx_th_bean_write_19.setName("list");
                            _jspx_th_bean_write_19.setProperty("browseLink");
                            int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
                            if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_19);
                            out.write("', 'D");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_20 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_20.setPageContext(pageContext);
                            _jspx_th_bean_write_20.setParent(_jspx_th_logic_equal_7);
                            _jspx_th_bean_write_20.setName("list");
                            _jspx_th_bean_write_20.setProperty("model_guid");
                            int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
                            if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_20);
                            out.write("', 650, 450);return false;\">");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_21 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_21.setPageContext(pageContext);
                            _jspx_th_bean_write_21.setParent(_jspx_th_logic_equal_7);
                            _jspx_th_bean_write_21.setName("list");
                            _jspx_th_bean_write_21.setProperty("model_name");
                            int _jspx_eval_bean_write_21 = _jspx_th_bean_write_21.doStartTag();
                            if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_21);
                            out.write("</a></td></tr></table>\r\n      ");
                          } while (_jspx_th_logic_equal_7.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        if (_jspx_th_logic_equal_7.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_7);
                        out.write("     \r\n      ");
                        //  logic:equal
                        EqualTag _jspx_th_logic_equal_8 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                        _jspx_th_logic_equal_8.setPageContext(pageContext);
                        _jspx_th_logic_equal_8.setParent(_jspx_th_logic_equal_5);
                        _jspx_th_logic_equal_8.setName("list");
                        _jspx_th_logic_equal_8.setProperty("model_type");
                        _jspx_th_logic_equal_8.setValue("VC");
                        int _jspx_eval_logic_equal_8 = _jspx_th_logic_equal_8.doStartTag();
                        if (_jspx_eval_logic_equal_8 != Tag.SKIP_BODY) {
                          do {
                            out.write("\r\n\t\t<table style=\"border:0px\"><tr><td style=\"border:0px\">&nbsp;&nbsp;&nbsp;&nbsp;<img width=15 height=15 border=0 src='/res/dot.gif'></td><td style=\"border:0px\"><a href=\"#\" onclick=\"popWin('");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_22 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_22.setPageContext(pageContext);
                            _jspx_th_bean_write_22.setParent(_jspx_th_logic_equal_8);
                            _jspx_th_bean_write_22.setName("list");
                            _jspx_th_bean_write_22.setProperty("browseLink");
                            int _jspx_eval_bean_write_22 = _jspx_th_bean_write_22.doStartTag();
                            if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_22);
                            out.write("', 'D");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_23 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_23.setPageContext(pageContext);
                            _jspx_th_bean_write_23.setParent(_jspx_th_logic_equal_8);
                            _jspx_th_bean_write_23.setName("list");
                            _jspx_th_bean_write_23.setProperty("model_guid");
                            int _jspx_eval_bean_write_23 = _jspx_th_bean_write_23.doStartTag();
                            if (_jspx_th_bean_write_23.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_23);
                            out.write("', 650, 450);return false;\">");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_24 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_24.setPageContext(pageContext);
                            _jspx_th_bean_write_24.setParent(_jspx_th_logic_equal_8);
                            _jspx_th_bean_write_24.setName("list");
                            _jspx_th_bean_write_24.setProperty("model_name");
                            int _jspx_eval_bean_write_24 = _jspx_th_bean_write_24.doStartTag();
                            if (_jspx_th_bean_write_24.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_24);
                            out.write("</a></td></tr></table>\r\n      ");
                          } while (_jspx_th_logic_equal_8.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        if (_jspx_th_logic_equal_8.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_8);
                        // Closes the name cell. The setter cells follow inside app:product of type
                        // audit, as on category rows.
                        out.write("          \r\n      </td>\r\n \r\n");
                        //  app:product
                        ProductTag _jspx_th_app_product_3 = (ProductTag) _jspx_tagPool_app_product_type.get(com.brinolor.ask.base.taglib.ProductTag.class);
                        _jspx_th_app_product_3.setPageContext(pageContext);
                        _jspx_th_app_product_3.setParent(_jspx_th_logic_equal_5);
                        _jspx_th_app_product_3.setType("audit");
                        int _jspx_eval_app_product_3 = _jspx_th_app_product_3.doStartTag();
                        if (_jspx_eval_app_product_3 != Tag.SKIP_BODY) {
                          if (_jspx_eval_app_product_3 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_app_product_3.setBodyContent((BodyContent) out);
                            _jspx_th_app_product_3.doInitBody();
                          }
                          do {
                            // The first model setter link uses type2=1 and shows lister.
                            out.write("    \r\n      <td class=\"center\"  nowrap>\r\n      <a href=\"/managerAction.do?action=setUser&type1=2&type2=1&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_25 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_25.setPageContext(pageContext);
                            _jspx_th_bean_write_25.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_25.setName("managerActionForm");
                            _jspx_th_bean_write_25.setProperty("range");
                            int _jspx_eval_bean_write_25 = _jspx_th_bean_write_25.doStartTag();
                            if (_jspx_th_bean_write_25.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_25);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_26 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_26.setPageContext(pageContext);
                            _jspx_th_bean_write_26.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_26.setName("managerActionForm");
                            _jspx_th_bean_write_26.setProperty("manage");
                            int _jspx_eval_bean_write_26 = _jspx_th_bean_write_26.doStartTag();
                            if (_jspx_th_bean_write_26.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_26);
                            out.write("&puid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_27 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_27.setPageContext(pageContext);
                            _jspx_th_bean_write_27.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_27.setName("managerActionForm");
                            _jspx_th_bean_write_27.setProperty("guid");
                            int _jspx_eval_bean_write_27 = _jspx_th_bean_write_27.doStartTag();
                            if (_jspx_th_bean_write_27.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_27);
                            out.write("&guid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_28 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_28.setPageContext(pageContext);
                            _jspx_th_bean_write_28.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_28.setName("list");
                            _jspx_th_bean_write_28.setProperty("model_guid");
                            int _jspx_eval_bean_write_28 = _jspx_th_bean_write_28.doStartTag();
                            if (_jspx_th_bean_write_28.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_28);
                            out.write("&backid=");
                            // backid is again the root category's guid, for example 7, whatever
                            // category the model sits under in the list.
                            out.print(lastid);
                            out.write('"');
                            out.write('>');
                            //  bean:write
                            WriteTag _jspx_th_bean_write_29 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_29.setPageContext(pageContext);
                            _jspx_th_bean_write_29.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_29.setName("list");
                            _jspx_th_bean_write_29.setProperty("lister");
                            int _jspx_eval_bean_write_29 = _jspx_th_bean_write_29.doStartTag();
                            if (_jspx_th_bean_write_29.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_29);
                            // The second model setter link uses type2=2 and shows assessor.
                            out.write("</a>\r\n      </td>  \r\n      <td class=\"center\"  nowrap>\r\n      <a href=\"/managerAction.do?action=setUser&type1=2&type2=2&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_30 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_30.setPageContext(pageContext);
                            _jspx_th_bean_write_30.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_30.setName("managerActionForm");
                            _jspx_th_bean_write_30.setProperty("range");
                            int _jspx_eval_bean_write_30 = _jspx_th_bean_write_30.doStartTag();
                            if (_jspx_th_bean_write_30.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_30);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_31 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_31.setPageContext(pageContext);
                            _jspx_th_bean_write_31.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_31.setName("managerActionForm");
                            _jspx_th_bean_write_31.setProperty("manage");
                            int _jspx_eval_bean_write_31 = _jspx_th_bean_write_31.doStartTag();
                            if (_jspx_th_bean_write_31.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_31);
                            out.write("&puid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_32 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_32.setPageContext(pageContext);
                            _jspx_th_bean_write_32.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_32.setName("managerActionForm");
                            _jspx_th_bean_write_32.setProperty("guid");
                            int _jspx_eval_bean_write_32 = _jspx_th_bean_write_32.doStartTag();
                            if (_jspx_th_bean_write_32.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_32);
                            out.write("&guid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_33 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_33.setPageContext(pageContext);
                            _jspx_th_bean_write_33.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_33.setName("list");
                            _jspx_th_bean_write_33.setProperty("model_guid");
                            int _jspx_eval_bean_write_33 = _jspx_th_bean_write_33.doStartTag();
                            if (_jspx_th_bean_write_33.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_33);
                            out.write("&backid=");
                            out.print(lastid);
                            out.write('"');
                            out.write('>');
                            //  bean:write
                            WriteTag _jspx_th_bean_write_34 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_34.setPageContext(pageContext);
                            _jspx_th_bean_write_34.setParent(_jspx_th_app_product_3);
                            _jspx_th_bean_write_34.setName("list");
                            _jspx_th_bean_write_34.setProperty("assessor");
                            int _jspx_eval_bean_write_34 = _jspx_th_bean_write_34.doStartTag();
                            if (_jspx_th_bean_write_34.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_34);
                            out.write("</a>\r\n");
                          } while (_jspx_th_app_product_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          if (_jspx_eval_app_product_3 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.popBody();
                          }
                        }
                        if (_jspx_th_app_product_3.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_3);
                        out.write("        \r\n      </td>  \r\n      ");
                        //  logic:equal
                        EqualTag _jspx_th_logic_equal_9 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                        _jspx_th_logic_equal_9.setPageContext(pageContext);
                        _jspx_th_logic_equal_9.setParent(_jspx_th_logic_equal_5);
                        _jspx_th_logic_equal_9.setName("managerActionForm");
                        _jspx_th_logic_equal_9.setProperty("manage");
                        _jspx_th_logic_equal_9.setValue("1");
                        int _jspx_eval_logic_equal_9 = _jspx_th_logic_equal_9.doStartTag();
                        if (_jspx_eval_logic_equal_9 != Tag.SKIP_BODY) {
                          do {
                            out.write("\r\n      <td class=\"center\"  nowrap></td>  \r\n      <td class=\"center\"  nowrap></td>            \r\n      <td class=\"center\"  nowrap>\r\n      ");
                            //  logic:notEqual
                            NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
                            _jspx_th_logic_notEqual_0.setPageContext(pageContext);
                            _jspx_th_logic_notEqual_0.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_logic_notEqual_0.setName("list");
                            _jspx_th_logic_notEqual_0.setProperty("model_type");
                            _jspx_th_logic_notEqual_0.setValue("HC");
                            int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
                            if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
                              do {
                                out.write("\r\n      \r\n      <a href=\"");
                                //  bean:write
                                WriteTag _jspx_th_bean_write_35 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                                _jspx_th_bean_write_35.setPageContext(pageContext);
                                _jspx_th_bean_write_35.setParent(_jspx_th_logic_notEqual_0);
                                _jspx_th_bean_write_35.setName("list");
                                _jspx_th_bean_write_35.setProperty("editLink");
                                int _jspx_eval_bean_write_35 = _jspx_th_bean_write_35.doStartTag();
                                if (_jspx_th_bean_write_35.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_35);
                                out.write("&backid=");
                                out.print(lastid);
                                out.write("\"><img src=\"/res/tree2/rename2.jpg\" border=\"0\" alt=\"底稿重命名\" markable></a>\r\n      ");
                              } while (_jspx_th_logic_notEqual_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
                            out.write("\r\n      </td>\r\n      \r\n      <td class=\"center\"  nowrap>\r\n      <a href=\"/modelAction.do?action=deleteModel&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_36 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_36.setPageContext(pageContext);
                            _jspx_th_bean_write_36.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_bean_write_36.setName("managerActionForm");
                            _jspx_th_bean_write_36.setProperty("range");
                            int _jspx_eval_bean_write_36 = _jspx_th_bean_write_36.doStartTag();
                            if (_jspx_th_bean_write_36.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_36);
                            out.write("&manage=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_37 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_37.setPageContext(pageContext);
                            _jspx_th_bean_write_37.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_bean_write_37.setName("managerActionForm");
                            _jspx_th_bean_write_37.setProperty("manage");
                            int _jspx_eval_bean_write_37 = _jspx_th_bean_write_37.doStartTag();
                            if (_jspx_th_bean_write_37.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_37);
                            out.write("&model_guid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_38 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_38.setPageContext(pageContext);
                            _jspx_th_bean_write_38.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_bean_write_38.setName("list");
                            _jspx_th_bean_write_38.setProperty("model_guid");
                            int _jspx_eval_bean_write_38 = _jspx_th_bean_write_38.doStartTag();
                            if (_jspx_th_bean_write_38.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_38);
                            out.write("&cat_parentid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_39 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_39.setPageContext(pageContext);
                            _jspx_th_bean_write_39.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_bean_write_39.setName("managerActionForm");
                            _jspx_th_bean_write_39.setProperty("guid");
                            int _jspx_eval_bean_write_39 = _jspx_th_bean_write_39.doStartTag();
                            if (_jspx_th_bean_write_39.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_39);
                            out.write("\" onclick=\"return window.confirm('您确认要删除吗？');\"><img src=\"/res/tree2/mm_delcat.gif\" border=\"0\" alt=\"删除底稿\" markable></a>\r\n      </td>\r\n      <!--\r\n      <td class=\"center\"  nowrap></td>\r\n      <td class=\"center\"  nowrap>\r\n      <a href=\"/modelAction.do?action=cutModel&cat_parentid=");
                            // Inside the commented-out cut link, cat_parentid is modelid. On a
                            // model row that still holds the guid of the latest category row above
                            // it, 9 in the example.
                            out.print( modelid);
                            out.write("&range=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_40 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_40.setPageContext(pageContext);
                            _jspx_th_bean_write_40.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_bean_write_40.setName("managerActionForm");
                            _jspx_th_bean_write_40.setProperty("range");
                            int _jspx_eval_bean_write_40 = _jspx_th_bean_write_40.doStartTag();
                            if (_jspx_th_bean_write_40.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_40);
                            out.write("&model_guid=");
                            //  bean:write
                            WriteTag _jspx_th_bean_write_41 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                            _jspx_th_bean_write_41.setPageContext(pageContext);
                            _jspx_th_bean_write_41.setParent(_jspx_th_logic_equal_9);
                            _jspx_th_bean_write_41.setName("list");
                            _jspx_th_bean_write_41.setProperty("model_guid");
                            int _jspx_eval_bean_write_41 = _jspx_th_bean_write_41.doStartTag();
                            if (_jspx_th_bean_write_41.doEndTag() == Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_41);
                            out.write("\" title=\"剪切底稿\"><img src=\"/res/sh/cut.gif\" border=\"0\"  markable></a>\r\n      </td>\r\n      -->\r\n      ");
                          } while (_jspx_th_logic_equal_9.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        if (_jspx_th_logic_equal_9.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_9);
                        // Closes the model row. Each element therefore yields at most one row,
                        // from the category test or the model test.
                        out.write("  \r\n    </tr>\r\n    ");
                      } while (_jspx_th_logic_equal_5.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    if (_jspx_th_logic_equal_5.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_5);
                    out.write("\r\n\r\n   ");
                    // The iterator is advanced first, then list is reloaded, then the loop is left
                    // once doAfterBody stops returning EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                    list = (Object) pageContext.findAttribute("list");
                    if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Balances the pushBody before the loop when the iterate tag buffered its body.
                  if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                  }
                }
                if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                  return;
                // The iterate handler goes back to its pool only after the whole loop and its
                // doEndTag.
                _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
                out.write("\r\n\r\n   ");
              } while (_jspx_th_logic_present_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_0);
            // Closes the table. The toggle buttons follow in a centered block.
            out.write("\r\n\r\n  </table>\r\n  <br>\r\n<center>\r\n      ");
            //  logic:equal
            EqualTag _jspx_th_logic_equal_10 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
            _jspx_th_logic_equal_10.setPageContext(pageContext);
            _jspx_th_logic_equal_10.setParent(_jspx_th_app_body_0);
            _jspx_th_logic_equal_10.setName("managerActionForm");
            _jspx_th_logic_equal_10.setProperty("manage");
            _jspx_th_logic_equal_10.setValue("0");
            int _jspx_eval_logic_equal_10 = _jspx_th_logic_equal_10.doStartTag();
            if (_jspx_eval_logic_equal_10 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n\t<input type=\"button\" value=\"显示管理操作\" onclick=\"window.location='/managerAction.do?action=tax_list&guid=");
                //  bean:write
                WriteTag _jspx_th_bean_write_42 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                _jspx_th_bean_write_42.setPageContext(pageContext);
                _jspx_th_bean_write_42.setParent(_jspx_th_logic_equal_10);
                _jspx_th_bean_write_42.setName("managerActionForm");
                _jspx_th_bean_write_42.setProperty("guid");
                int _jspx_eval_bean_write_42 = _jspx_th_bean_write_42.doStartTag();
                if (_jspx_th_bean_write_42.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_42);
                out.write("&refresh=1&manage=11';\">\r\n      ");
              } while (_jspx_th_logic_equal_10.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_equal_10.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_10);
            out.write("\r\n      ");
            //  logic:equal
            EqualTag _jspx_th_logic_equal_11 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
            _jspx_th_logic_equal_11.setPageContext(pageContext);
            _jspx_th_logic_equal_11.setParent(_jspx_th_app_body_0);
            _jspx_th_logic_equal_11.setName("managerActionForm");
            _jspx_th_logic_equal_11.setProperty("manage");
            _jspx_th_logic_equal_11.setValue("1");
            int _jspx_eval_logic_equal_11 = _jspx_th_logic_equal_11.doStartTag();
            if (_jspx_eval_logic_equal_11 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n\t<input type=\"button\" value=\"隐藏管理操作\" onclick=\"window.location='/managerAction.do?action=tax_list&guid=");
                //  bean:write
                WriteTag _jspx_th_bean_write_43 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
                _jspx_th_bean_write_43.setPageContext(pageContext);
                _jspx_th_bean_write_43.setParent(_jspx_th_logic_equal_11);
                _jspx_th_bean_write_43.setName("managerActionForm");
                _jspx_th_bean_write_43.setProperty("guid");
                int _jspx_eval_bean_write_43 = _jspx_th_bean_write_43.doStartTag();
                if (_jspx_th_bean_write_43.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_43);
                out.write("&refresh=1&manage=10';\">\r\n      ");
              } while (_jspx_th_logic_equal_11.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_equal_11.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_11);
            // Closes the centered block and the div. This is the last output inside app:body.
            out.write("      \r\n</center>      \r\n</div>\r\n");
          } while (_jspx_th_app_body_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          // Matches the pushBody done after app:body's doStartTag, restoring the page-level writer
          // before doEndTag.
          if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_app_body_scrollId.reuse(_jspx_th_app_body_0);
        out.write('\r');
        out.write('\n');
      } while (_jspx_th_html_html_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }
    // The html tag ends last. Its handler is reused only when the page was not skipped.
    if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
  } catch (Throwable t) {
    if (!(t instanceof SkipPageException)){
      // out may still point at a BodyContent from pushBody when the error happened, so the saved
      // page-level writer is restored before clearing.
      out = _jspx_out;
      // The writer is cleared only when it has a buffer. Output already flushed by autoflush
      // cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
  } finally {
    // Runs on every path, including the early returns after SKIP_PAGE, so the page context goes
    // back to the factory whenever the factory was obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
