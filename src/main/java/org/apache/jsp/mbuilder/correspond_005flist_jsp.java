/*
 * Renders an HTML page, encoded as GBK, that shows two scrollable tables side by side: standard
 * items from the form bean's item_list on the left and source accounts from its account_list on
 * the right. Each left-hand row links back to the same list action with that row's item_code, and
 * the row whose code equals the item_code request parameter is drawn in red. _jspInit builds one
 * pool of tag handlers per tag and attribute set, _jspService borrows handlers from those pools
 * and hands them back after each tag ends, and _jspDestroy releases the pools. The request
 * parameters model_guid and model_code pass through escapeHtml before they are written into links
 * and text.
 */
package org.apache.jsp.mbuilder;

import com.brinolor.ask.base.taglib.ToggleValueTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;

public final class correspond_005flist_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Tag library descriptors this page relies on, filled once when the class loads and handed to
     * the JSP runtime through getDependants.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    /**
     * Returns the shared static Vector itself, so any caller that changes it changes what every
     * instance reports.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool holds reusable handlers for one tag type with one fixed set of attributes, so a
     * handler taken from a pool is only ever configured with the setters that its own call site
     * uses.
     */
    private TagHandlerPool _jspx_tagPool_html_form_method_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property;
    private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
    private TagHandlerPool _jspx_tagPool_app_toggle_v2_v1;
    private TagHandlerPool _jspx_tagPool_bean_write_property_name;
    private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
    private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
    /**
     * Only the escaped title copy of item_fullshow takes handlers from this pool.
     */
    private TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;

    /**
     * Runs once before any request is served and fills every pool field; _jspService dereferences
     * these fields without null checks, so a pool added later must also be created here.
     */
    public void _jspInit() {
        _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_toggle_v2_v1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name_filter = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit when the page is taken out of service; no request
     * may use the pools after this runs.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_form_method_action.release();
        _jspx_tagPool_html_hidden_property.release();
        _jspx_tagPool_logic_iterate_property_name_id.release();
        _jspx_tagPool_app_toggle_v2_v1.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_logic_equal_value_property_name.release();
        _jspx_tagPool_logic_notEqual_value_property_name.release();
        _jspx_tagPool_bean_write_property_name_filter.release();
    }

    /**
     * Writes the whole page in one pass: it sets up the page context, emits static markup, drives
     * each tag through doStartTag, the body loop and doEndTag, and returns the handler to its
     * pool. A SKIP_PAGE from any doEndTag returns at once and leaves the rest of the page
     * unwritten, while the finally block still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Keeps the original page writer, because out is swapped for a body-content buffer inside
        // each iterate loop; the catch block clears this writer and not the buffer.
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type must be set before the page context obtains its writer, because
            // that is what makes the Chinese text in the markup get encoded as GBK.
            response.setContentType("text/html; charset=GBK");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and automatic flushing when the buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// The head defines the row_even (white) and row_odd (grey) classes that the per-row class
// attribute picks from further down, plus the title style used by both header rows.
out.write("\r\n\r\n\r\n\r\n\r\n\r\n<html>\r\n<head>\r\n<title>科目对应</title>\r\n\r\n<style>\r\n<!--\r\nBODY {\r\n\tBORDER-TOP-WIDTH: 0px; PADDING-RIGHT: 0px; PADDING-LEFT: 0px; BORDER-LEFT-WIDTH: 0px; BORDER-BOTTOM-WIDTH: 0px; PADDING-BOTTOM: 0px; MARGIN: 0px; FONT: MessageBox; OVERFLOW: auto; COLOR: buttontext; PADDING-TOP: 0px; HEIGHT: 100%; BORDER-RIGHT-WIDTH: 0px\r\n}\r\n\r\n.row_even { background-color:#ffffff; }\r\n.row_odd  { background-color:#eeeeee; }\r\n.title { text-align:center; background-color:#eeebbb; }\r\n-->\r\n</style>\r\n\r\n</head>\r\n<link href=\"/res/skinUI.css\" rel=\"stylesheet\" type=\"text/css\">\r\n");

	// model_code and model_guid may be null when absent, and they are only ever written through
	// escapeHtml; item_code serves as the comparison value for the row highlight tests.
	String item_code = request.getParameter("item_code");
	String model_code = request.getParameter("model_code");
	String model_guid = request.getParameter("model_guid");
	// Replaces a missing item_code with an empty string so the equal and notEqual tags below
	// always receive a non-null value.
	if(item_code==null)item_code="";

// Client script that keeps the scroll position of the ws1 div across reloads: on unload it stores
// scrollTop and scrollLeft in the cookies _ASPentlist and _ASPentlistX, and on load it reads them
// back. Because onAutoScroll returns as soon as the first cookie is missing, the horizontal
// position is restored only when the vertical one was saved.
out.write("\r\n<body onload=\"onPageLoaded()\">\r\n<script>\r\nfunction onPageLoaded() {\r\n  onAutoScroll();\r\n}\r\n\r\nfunction onAutoScroll() {\r\n  document.body.onunload = setASPos;\r\n  var name = \"_ASPentlist=\";\r\n  var from = document.cookie.indexOf(name);\r\n  if (from < 0) return;\r\n  from += name.length;\r\n  var to = document.cookie.indexOf (\";\", from);\r\n  if (to < 0) to = document.cookie.length;\r\n  var strPos = unescape(document.cookie.substring(from, to));\r\n  ws1.scrollTop = strPos;\r\n\r\n  var nameX = \"_ASPentlistX=\";\r\n  var fromX = document.cookie.indexOf(nameX);\r\n  if (fromX < 0) return;\r\n  fromX += nameX.length;\r\n  var toX = document.cookie.indexOf (\";\", fromX);\r\n  if (toX < 0) toX = document.cookie.length;\r\n  var strPosX = unescape(document.cookie.substring(fromX, toX));\r\n  ws1.scrollLeft = strPosX;  \r\n}\r\nfunction setASPos() {\r\n  var name = \"_ASPentlist=\";\r\n  var strPos = \"\" + ws1.scrollTop;\r\n  document.cookie = name + escape(strPos);\r\n  \r\n  var nameX = \"_ASPentlistX=\";\r\n  var strPosX = \"\" + ws1.scrollLeft;\r\n  document.cookie = nameX + escape(strPosX);  \r\n");
out.write("}\r\n</script>\r\n");
      // A form that posts to the list action and carries only the item_code and rssl hidden
      // fields; it is a top-level tag, so its parent is null.
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/correspondingAction.do?action=list");
      _jspx_th_html_form_0.setMethod("post");
      // Runs the form body again for as long as doAfterBody asks for another pass; each pass
      // writes both hidden inputs once more.
      if (_jspx_th_html_form_0.doStartTag() != Tag.SKIP_BODY) {
        do {
out.write("\r\n  ");
          // Writes a hidden input named item_code whose value comes from the form's bean, with the
          // enclosing form set as parent so the tag can locate that bean.
          HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property.get(HiddenTag.class);
          _jspx_th_html_hidden_0.setPageContext(pageContext);
          _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_html_hidden_0.setProperty("item_code");
          _jspx_th_html_hidden_0.doStartTag();
          // SKIP_PAGE ends the whole response at this point; the handler is not given back to its
          // pool on that path.
          if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
out.write("\r\n  ");
          HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property.get(HiddenTag.class);
          _jspx_th_html_hidden_1.setPageContext(pageContext);
          _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_html_hidden_1.setProperty("rssl");
          _jspx_th_html_hidden_1.doStartTag();
          if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
out.write("\r\n");
        } while (_jspx_th_html_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The form's end tag is where the closing form markup gets written; only after it returns
      // normally is the handler put back in its pool.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
// Left pane: the ws1 div that the scroll script reads and writes, holding a table with the
// standard item and matching source item headers.
out.write("\r\n\r\n<table width=\"100%\" border=\"0\">\r\n<tr>\r\n<td valign=\"top\" >\r\n<div id=\"ws1\"  style=\"overflow:auto;height=580;width:560;SCROLLBAR-FACE-COLOR:#C0C0C0;SCROLLBAR-HIGHLIGHT-COLOR:#C0C0C0;SCROLLBAR-SHADOW-COLOR:#C0C0C0;SCROLLBAR-ARROW-COLOR:#666666;SCROLLBAR-BASE-COLOR:#99CCCC; SCROLLBAR-DARK-SHADOW-COLOR:#99CCCC\">  \r\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n  <tr class=\"title\">\r\n\t<td width=\"20%\">标准科目</td>\r\n    <td >对应的原始科目</td>\r\n  </tr>\r\n");
    // Iterates over the item_list property of the correspondingActionForm bean and exposes each
    // element as the page attribute list, which the nested write and compare tags read by name.
    IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(IterateTag.class);
    _jspx_th_logic_iterate_0.setPageContext(pageContext);
    _jspx_th_logic_iterate_0.setParent(null);
    _jspx_th_logic_iterate_0.setId("list");
    _jspx_th_logic_iterate_0.setName("correspondingActionForm");
    _jspx_th_logic_iterate_0.setProperty("item_list");
    // SKIP_BODY here means the collection has no elements, so only the header row is rendered.
    int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
    if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
      Object list = null;
      // When the iterate tag asks for a buffered body, out is swapped to the pushed body content,
      // so each row's markup goes into the tag's buffer, and it is the tag that passes that text
      // on to the enclosing writer.
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
        _jspx_th_logic_iterate_0.doInitBody();
      }
      // Picks up the element that doStartTag exposed so the local variable matches the first pass.
      list  = (Object) pageContext.findAttribute("list");
        do {
// Whatever the toggle tag writes becomes this row's class attribute; it gets the row_even and
// row_odd classes from the page style as its two values.
out.write("\r\n    <tr class=\"");
          ToggleValueTag _jspx_th_app_toggle_0 = (ToggleValueTag) _jspx_tagPool_app_toggle_v2_v1.get(ToggleValueTag.class);
          _jspx_th_app_toggle_0.setPageContext(pageContext);
          _jspx_th_app_toggle_0.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_app_toggle_0.setV1("row_even");
          _jspx_th_app_toggle_0.setV2("row_odd");
          _jspx_th_app_toggle_0.doStartTag();
          if (_jspx_th_app_toggle_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_toggle_v2_v1.reuse(_jspx_th_app_toggle_0);
// The tooltip of the first cell combines the row's item_code in corner brackets with its
// item_fullname.
out.write("\">\r\n    <td align=\"left\" >\r\n<div style=\"border:0 solid red;word-break:keep-all;width:200px;overflow-x:hidden;overflow-y:hidden;\" title=\"〖");
          WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
          _jspx_th_bean_write_0.setPageContext(pageContext);
          _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_0.setName("list");
          _jspx_th_bean_write_0.setProperty("item_code");
          _jspx_th_bean_write_0.doStartTag();
          if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
out.write('〗');
          WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
          _jspx_th_bean_write_1.setPageContext(pageContext);
          _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_1.setName("list");
          _jspx_th_bean_write_1.setProperty("item_fullname");
          _jspx_th_bean_write_1.doStartTag();
          if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
// Each row's link reloads the list with the form's current page and rssl and with this row's
// item_code. That is how one row comes to be highlighted: clicking the row whose item_code is A12
// sends item_code=A12, and on the next render the equal test below matches that row.
out.write("\">\r\n  <nobr>\r\n    <a href=\"/correspondingAction.do?action=list&currPage=");
          WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
          _jspx_th_bean_write_2.setPageContext(pageContext);
          _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_2.setName("correspondingActionForm");
          _jspx_th_bean_write_2.setProperty("currPage");
          _jspx_th_bean_write_2.doStartTag();
          if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
out.write("&rssl=");
          WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
          _jspx_th_bean_write_3.setPageContext(pageContext);
          _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_3.setName("correspondingActionForm");
          _jspx_th_bean_write_3.setProperty("rssl");
          _jspx_th_bean_write_3.doStartTag();
          if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
out.write("&item_code=");
          WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
          _jspx_th_bean_write_4.setPageContext(pageContext);
          _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_4.setName("list");
          _jspx_th_bean_write_4.setProperty("item_code");
          _jspx_th_bean_write_4.doStartTag();
          if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
// model_guid and model_code come straight from the current request and go through escapeHtml, so
// they carry over unchanged from one click to the next.
out.write("&model_guid=");
out.print(escapeHtml(model_guid));
out.write("&model_code=");
out.print(escapeHtml(model_code));
out.write("\">\r\n    ");
          // Red branch: its body runs when the row's item_code equals the item_code request
          // parameter, and it shows the code in corner brackets followed by item_name.
          EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
          _jspx_th_logic_equal_0.setPageContext(pageContext);
          _jspx_th_logic_equal_0.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_logic_equal_0.setName("list");
          _jspx_th_logic_equal_0.setProperty("item_code");
          // The compared value is set on every pass from the same request parameter, so the
          // highlight rule is the same for all rows.
          _jspx_th_logic_equal_0.setValue(item_code);
          if (_jspx_th_logic_equal_0.doStartTag() != Tag.SKIP_BODY) {
            do {
out.write("\r\n        <font color=\"#FF0000\">〖");
              WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_5.setPageContext(pageContext);
              _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_equal_0);
              _jspx_th_bean_write_5.setName("list");
              _jspx_th_bean_write_5.setProperty("item_code");
              _jspx_th_bean_write_5.doStartTag();
              if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
out.write('〗');
              WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_6.setPageContext(pageContext);
              _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_equal_0);
              _jspx_th_bean_write_6.setName("list");
              _jspx_th_bean_write_6.setProperty("item_name");
              _jspx_th_bean_write_6.doStartTag();
              if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
out.write("</font>\r\n    ");
            } while (_jspx_th_logic_equal_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
out.write("\r\n    ");
          // Black branch: the same property and value as the red test with the opposite condition,
          // so every row takes either the red or the black rendering of its code and name.
          NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(NotEqualTag.class);
          _jspx_th_logic_notEqual_0.setPageContext(pageContext);
          _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_logic_notEqual_0.setName("list");
          _jspx_th_logic_notEqual_0.setProperty("item_code");
          _jspx_th_logic_notEqual_0.setValue(item_code);
          if (_jspx_th_logic_notEqual_0.doStartTag() != Tag.SKIP_BODY) {
            do {
out.write("\r\n        <font color=\"#000000\">〖");
              WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_7.setPageContext(pageContext);
              _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_notEqual_0);
              _jspx_th_bean_write_7.setName("list");
              _jspx_th_bean_write_7.setProperty("item_code");
              _jspx_th_bean_write_7.doStartTag();
              if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
out.write('〗');
              WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_8.setPageContext(pageContext);
              _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_notEqual_0);
              _jspx_th_bean_write_8.setName("list");
              _jspx_th_bean_write_8.setProperty("item_name");
              _jspx_th_bean_write_8.doStartTag();
              if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
out.write("</font>\r\n    ");
            } while (_jspx_th_logic_notEqual_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
// Second cell: a fixed-width div that hides overflow, so long item_fullshow text is clipped on
// screen while the title attribute carries the full text.
out.write("\r\n     \r\n    </a>\r\n    </nobr>\r\n</div>    \r\n    </td>\r\n    <td>\r\n<div style=\"border:0 solid red;word-break:keep-all;width:330px;overflow-x:hidden;overflow-y:hidden;\" title=\"");
          // This write uses the filter pool because it sets filter explicitly to true, which writes
          // item_fullshow into the title with escaping. The visible copy below uses the default
          // escaping.
          WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(WriteTag.class);
          _jspx_th_bean_write_9.setPageContext(pageContext);
          _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_9.setName("list");
          _jspx_th_bean_write_9.setFilter(true);
          _jspx_th_bean_write_9.setProperty("item_fullshow");
          _jspx_th_bean_write_9.doStartTag();
          if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_9);
out.write("\">\r\n     ");
          WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
          _jspx_th_bean_write_10.setPageContext(pageContext);
          _jspx_th_bean_write_10.setParent((Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_10.setName("list");
          _jspx_th_bean_write_10.setProperty("item_fullshow");
          _jspx_th_bean_write_10.doStartTag();
          if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
out.write("\r\n</div>  \r\n  </td>   \r\n  </tr>\r\n");
          // doAfterBody moves the iterate tag to the next element and decides whether another pass
          // follows; the list attribute has to be read again after it, because only then does it
          // point at the new element.
          int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
          list = (Object) pageContext.findAttribute("list");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the page writer only when a body buffer was pushed, so the markup after the
        // loop goes to the response and not into the tag's buffer.
        if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
    }
    // The iterate tag's end tag runs even when the body was skipped, and normally the handler then
    // goes back to its pool.
    if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
// The paging block sits inside an HTML comment, so the browser never shows it; the server still
// evaluates every write in it, so an error while reading totalPage, currPage, lastPage, nextPage
// or rssl still lands in the catch block.
out.write("\r\n</table>\r\n<!--<center>共");
    WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(pageContext);
    _jspx_th_bean_write_11.setParent(null);
    _jspx_th_bean_write_11.setName("correspondingActionForm");
    _jspx_th_bean_write_11.setProperty("totalPage");
    _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_11);
out.write("页");
out.write(',');
out.write('第');
    WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_12.setPageContext(pageContext);
    _jspx_th_bean_write_12.setParent(null);
    _jspx_th_bean_write_12.setName("correspondingActionForm");
    _jspx_th_bean_write_12.setProperty("currPage");
    _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
// The previous link takes its page number from the form's lastPage property and carries rssl
// along.
out.write("页,<a href=\"/correspondingAction.do?action=list&currPage=");
    WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_13.setPageContext(pageContext);
    _jspx_th_bean_write_13.setParent(null);
    _jspx_th_bean_write_13.setName("correspondingActionForm");
    _jspx_th_bean_write_13.setProperty("lastPage");
    _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_13);
out.write("&rssl=");
    WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(pageContext);
    _jspx_th_bean_write_14.setParent(null);
    _jspx_th_bean_write_14.setName("correspondingActionForm");
    _jspx_th_bean_write_14.setProperty("rssl");
    _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
// The next link takes its page number from nextPage and likewise carries rssl.
out.write("\">上一页</a>,<a href=\"/correspondingAction.do?action=list&currPage=");
    WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(pageContext);
    _jspx_th_bean_write_15.setParent(null);
    _jspx_th_bean_write_15.setName("correspondingActionForm");
    _jspx_th_bean_write_15.setProperty("nextPage");
    _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
out.write("&rssl=");
    WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(pageContext);
    _jspx_th_bean_write_16.setParent(null);
    _jspx_th_bean_write_16.setName("correspondingActionForm");
    _jspx_th_bean_write_16.setProperty("rssl");
    _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
// Right pane: the ws2 div with its own table and a single header for the source accounts; the
// scroll script only handles ws1, so this pane's position is not kept across reloads.
out.write("\">下一页</a></center>-->\r\n</div>\r\n</td>\r\n<td>\r\n<div id=\"ws2\" style=\"overflow:auto;height=580;width:230;SCROLLBAR-FACE-COLOR:#C0C0C0;SCROLLBAR-HIGHLIGHT-COLOR:#C0C0C0;SCROLLBAR-SHADOW-COLOR:#C0C0C0;SCROLLBAR-ARROW-COLOR:#666666;SCROLLBAR-BASE-COLOR:#99CCCC; SCROLLBAR-DARK-SHADOW-COLOR:#99CCCC\">  \r\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n  <tr class=\"title\">\r\n\t<td>原始科目</td>\r\n  </tr>\r\n\r\n");
    // Iterates over account_list under the same attribute name list; since the first loop has
    // already finished, the nested tags now read account rows, and this block declares its own
    // local variable.
    IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(IterateTag.class);
    _jspx_th_logic_iterate_1.setPageContext(pageContext);
    _jspx_th_logic_iterate_1.setParent(null);
    _jspx_th_logic_iterate_1.setId("list");
    _jspx_th_logic_iterate_1.setName("correspondingActionForm");
    _jspx_th_logic_iterate_1.setProperty("account_list");
    int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
    if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
      Object list = null;
      if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
        _jspx_th_logic_iterate_1.doInitBody();
      }
      list  = (Object) pageContext.findAttribute("list");
        do {
out.write("\r\n    <tr class=\"");
          ToggleValueTag _jspx_th_app_toggle_1 = (ToggleValueTag) _jspx_tagPool_app_toggle_v2_v1.get(ToggleValueTag.class);
          _jspx_th_app_toggle_1.setPageContext(pageContext);
          _jspx_th_app_toggle_1.setParent((Tag) _jspx_th_logic_iterate_1);
          _jspx_th_app_toggle_1.setV1("row_even");
          _jspx_th_app_toggle_1.setV2("row_odd");
          _jspx_th_app_toggle_1.doStartTag();
          if (_jspx_th_app_toggle_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_toggle_v2_v1.reuse(_jspx_th_app_toggle_1);
// The three equal tests below colour each account by its ledger_id: 1 is red, 2 is magenta and 0
// is black.
out.write("\">\r\n    <td ><a href=\"\">\r\n    ");
          // Shows the account code in square brackets followed by account_chiname, in red, when
          // ledger_id equals 1.
          EqualTag _jspx_th_logic_equal_1 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
          _jspx_th_logic_equal_1.setPageContext(pageContext);
          _jspx_th_logic_equal_1.setParent((Tag) _jspx_th_logic_iterate_1);
          _jspx_th_logic_equal_1.setName("list");
          _jspx_th_logic_equal_1.setProperty("ledger_id");
          _jspx_th_logic_equal_1.setValue("1");
          if (_jspx_th_logic_equal_1.doStartTag() != Tag.SKIP_BODY) {
            do {
out.write("\r\n        <font color=\"#FF0000\">【");
              WriteTag _jspx_th_bean_write_17 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_17.setPageContext(pageContext);
              _jspx_th_bean_write_17.setParent((Tag) _jspx_th_logic_equal_1);
              _jspx_th_bean_write_17.setName("list");
              _jspx_th_bean_write_17.setProperty("account_code");
              _jspx_th_bean_write_17.doStartTag();
              if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_17);
out.write('】');
              WriteTag _jspx_th_bean_write_18 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_18.setPageContext(pageContext);
              _jspx_th_bean_write_18.setParent((Tag) _jspx_th_logic_equal_1);
              _jspx_th_bean_write_18.setName("list");
              _jspx_th_bean_write_18.setProperty("account_chiname");
              _jspx_th_bean_write_18.doStartTag();
              if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_18);
out.write("</font>\r\n    ");
            } while (_jspx_th_logic_equal_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
out.write("\r\n    ");
          // Same layout in magenta for ledger_id 2.
          EqualTag _jspx_th_logic_equal_2 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
          _jspx_th_logic_equal_2.setPageContext(pageContext);
          _jspx_th_logic_equal_2.setParent((Tag) _jspx_th_logic_iterate_1);
          _jspx_th_logic_equal_2.setName("list");
          _jspx_th_logic_equal_2.setProperty("ledger_id");
          _jspx_th_logic_equal_2.setValue("2");
          if (_jspx_th_logic_equal_2.doStartTag() != Tag.SKIP_BODY) {
            do {
out.write("\r\n        <font color=\"#FF00FF\">【");
              WriteTag _jspx_th_bean_write_19 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_19.setPageContext(pageContext);
              _jspx_th_bean_write_19.setParent((Tag) _jspx_th_logic_equal_2);
              _jspx_th_bean_write_19.setName("list");
              _jspx_th_bean_write_19.setProperty("account_code");
              _jspx_th_bean_write_19.doStartTag();
              if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_19);
out.write('】');
              WriteTag _jspx_th_bean_write_20 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_20.setPageContext(pageContext);
              _jspx_th_bean_write_20.setParent((Tag) _jspx_th_logic_equal_2);
              _jspx_th_bean_write_20.setName("list");
              _jspx_th_bean_write_20.setProperty("account_chiname");
              _jspx_th_bean_write_20.doStartTag();
              if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_20);
out.write("</font>\r\n    ");
            } while (_jspx_th_logic_equal_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
out.write("    \r\n    ");
          // Same layout in black for ledger_id 0. A row whose ledger_id is none of 0, 1 or 2
          // matches no test, for example 3, and its cell holds only an empty link.
          EqualTag _jspx_th_logic_equal_3 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
          _jspx_th_logic_equal_3.setPageContext(pageContext);
          _jspx_th_logic_equal_3.setParent((Tag) _jspx_th_logic_iterate_1);
          _jspx_th_logic_equal_3.setName("list");
          _jspx_th_logic_equal_3.setProperty("ledger_id");
          _jspx_th_logic_equal_3.setValue("0");
          if (_jspx_th_logic_equal_3.doStartTag() != Tag.SKIP_BODY) {
            do {
out.write("\r\n        <font color=\"#000000\">【");
              WriteTag _jspx_th_bean_write_21 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_21.setPageContext(pageContext);
              _jspx_th_bean_write_21.setParent((Tag) _jspx_th_logic_equal_3);
              _jspx_th_bean_write_21.setName("list");
              _jspx_th_bean_write_21.setProperty("account_code");
              _jspx_th_bean_write_21.doStartTag();
              if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_21);
out.write('】');
              WriteTag _jspx_th_bean_write_22 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
              _jspx_th_bean_write_22.setPageContext(pageContext);
              _jspx_th_bean_write_22.setParent((Tag) _jspx_th_logic_equal_3);
              _jspx_th_bean_write_22.setName("list");
              _jspx_th_bean_write_22.setProperty("account_chiname");
              _jspx_th_bean_write_22.doStartTag();
              if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_22);
out.write("</font>\r\n    ");
            } while (_jspx_th_logic_equal_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
out.write("  \r\n    </a></td>\r\n    </tr>\r\n");
          // As in the first loop, the next element is read only after doAfterBody has advanced the
          // iteration.
          int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
          list = (Object) pageContext.findAttribute("list");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
    }
    if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_1);
// Link back to the sheet view: model_guid is written twice, as model_guid and as the sheet_guid
// parameter, and model_code is used as the link text.
out.write("\r\n\r\n</table>\r\n</div>\r\n</td>\r\n</tr>\r\n</table>\r\n<center>\r\n<a href=\"sheetAction.do?action=listsheetent&viewMode=view&model_guid=");
out.print(escapeHtml(model_guid));
out.write("&dao_audit_sheet.sheet_guid=");
out.print(escapeHtml(model_guid));
out.write("\">返回到");
out.print(escapeHtml(model_code));
out.write("</a>     \r\n</center>\r\n\r\n</body>\r\n</html>\r\n");
        } catch( Throwable t ) {
            if( !(t instanceof SkipPageException) ) {
                // Discards only output that is still buffered. Once more than 8192 characters have
                // been flushed to the client, that part of the page stays sent, and the error
                // output follows it.
                if( _jspx_out != null && _jspx_out.getBufferSize() != 0 ) _jspx_out.clearBuffer();
                // Passes the error to the page context, which takes over error reporting because
                // this page names no error page.
                if( pageContext != null ) pageContext.handlePageException( t );
            }
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE, so the page context
            // is always given back to the factory.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
        }
    }

    // Request parameters are echoed into the page, so markup characters are escaped
    private static String escapeHtml(String value) {
        // A null argument is returned as null instead of an empty string, so callers get back
        // whatever the request supplied.
        if (value == null) {
            return null;
        }
        // Starts with room for the input length; every escape adds characters, so the buffer grows
        // whenever the input contains any of the five special characters.
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Exactly five characters are replaced; for example O'Neil becomes O&#39;Neil and x>1
            // becomes x&gt;1.
            switch (c) {
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                // The ampersand is escaped too, so existing entities are escaped twice. For
                // example, "&lt;" becomes "&amp;lt;" and a<b"c becomes a&lt;b&quot;c.
                case '&': buf.append("&amp;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                // Every other character, Chinese text included, is copied through unchanged.
                default: buf.append(c);
            }
        }
        return buf.toString();
    }
}
