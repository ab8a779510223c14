/*
 * Renders the detail-ledger page for one account as GBK-encoded HTML from the form bean named
 * ledgerInfoActionForm. The page holds a query form, a bar of per-month links above and below the
 * entry table, an opening-balance row, one row per element of the bean's entrys collection, an
 * optional show-all link, a product-type block, and a client script that greys, hides and opens
 * vouchers. _jspService writes the fixed markup and hands each tag that has attributes or a body
 * to a private _jspx_meth_ helper. Each helper takes a handler from a pool built in _jspInit,
 * configures and runs it, and returns it with reuse. A helper returns true when its tag, or a tag
 * nested in it, ended with SKIP_PAGE; every caller then returns at once, so that signal climbs to
 * _jspService. The current writer is shared through the PageContext: buffering tags swap it for a
 * pushed BodyContent, and helpers fetch it again with getOut.
 */
package org.apache.jsp.ledger;

import java.io.IOException;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class ledger_005fentry_jsp
        extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the four tag library descriptors this page relies on. The static initializer fills
     * it once, and getDependants hands out the same vector on every call.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Each of the following pools holds reusable handlers for one tag used with one exact set of
     * attributes, so one tag used with different attribute sets draws from different pools, as
     * select does with and without style. The fields are null until _jspInit assigns them and are
     * released in _jspDestroy; every render takes handlers with get and hands them back with
     * reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_location_loc;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditmenu;
    /**
     * Serves the single html:form tag, which posts to /ledgerInfoAction.do.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
    /**
     * Serves both html:hidden tags inside the form, account_id and showAll.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
    /**
     * Serves bean:write with name and property. Most value cells, the account header and the
     * script variable use it; only the summary cell uses the filtered pool below.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_showDirection;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_value_property_onclick;
    /**
     * Serves selects without a style attribute: the beginPeriod select and the q_logic select.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_name;
    /**
     * Serves selects that also carry a style: the q_voucher_type and q_direction selects, both
     * fixed at width 55.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_style_property_name;
    /**
     * Serves all eleven html:option tags across the voucher-type, direction and logic selects.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property_maxlength;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property;
    /**
     * Shared by all three iterate loops in _jspService: the month bar twice and the entry rows.
     * Each loop hands its handler back with reuse before the next loop fetches one.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
    /**
     * Serves bean:write with a name only, which prints the current month element exposed as mList
     * by the iterate loops.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name;
    /**
     * Serves the three notEqual tests that compare an entry's voucher_typenum with the empty
     * string.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
    /**
     * Only the entry summary cell draws from this pool, because it is the one bean:write that sets
     * filter explicitly.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
    /**
     * Serves the equal tests on an entry's sample property and on the form's all property, both
     * compared with the string false.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_product_type;
    /**
     * Serves the bean:define that copies the account id into the doubt_sign attribute.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_comment_type_model_guid;

    static {
        // Capacity 4 matches the four descriptor paths added next, so the vector never has to
        // grow.
        _jspx_dependants = new java.util.Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    /**
     * Returns the shared static vector itself as a List, so the container sees the same four
     * descriptor paths on every call.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs before the first request is served. Every pool is created from this servlet's
     * ServletConfig, and the render methods dereference these fields without null checks, so they
     * depend on this having run first.
     */
    public void _jspInit() {
        _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_auditmenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_showDirection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_button_value_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_options_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_style_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_size_property_maxlength = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_size_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_product_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_comment_type_model_guid = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Counterpart of _jspInit: releases each of the 24 pools it created, in the same order, so
     * their pooled handlers can let go of their resources.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_headinc.release();
        _jspx_tagPool_app_body.release();
        _jspx_tagPool_app_location_loc.release();
        _jspx_tagPool_app_auditmenu.release();
        _jspx_tagPool_html_form_method_action.release();
        _jspx_tagPool_html_hidden_property.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_app_showDirection.release();
        _jspx_tagPool_html_button_value_property_onclick.release();
        _jspx_tagPool_html_select_property_name.release();
        _jspx_tagPool_html_options_property_name.release();
        _jspx_tagPool_html_select_style_property_name.release();
        _jspx_tagPool_html_option_value.release();
        _jspx_tagPool_html_text_size_property_maxlength.release();
        _jspx_tagPool_html_text_size_property.release();
        _jspx_tagPool_logic_iterate_property_name_id.release();
        _jspx_tagPool_bean_write_name.release();
        _jspx_tagPool_logic_notEqual_value_property_name.release();
        _jspx_tagPool_bean_write_property_name_filter.release();
        _jspx_tagPool_logic_equal_value_property_name.release();
        _jspx_tagPool_app_product_type.release();
        _jspx_tagPool_bean_define_property_name_id.release();
        _jspx_tagPool_app_comment_type_model_guid.release();
    }

    /**
     * Handles one request. It writes the head, then the body tag with location bar, audit menu,
     * marker divs, query form, first month bar, entry table, optional show-all link, second month
     * bar and product-type block. After the html tag ends, it writes the client script. Any helper
     * or end tag that signals SKIP_PAGE makes this method return at once, and the finally block
     * still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Declared before the try so the catch and finally blocks can see them even if setup fails
        // part way; each stays null until it is assigned.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        // Keeps the page's own writer. out is reassigned whenever a tag pushes a body buffer, and
        // the catch block needs the original writer to clear it.
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any output is written, so the writer obtained through the page context
            // encodes the Chinese text in GBK.
            response.setContentType("text/html; charset=GBK");
            // Arguments are: no error page URL, a session required, an 8192-character buffer and
            // autoflush on. With autoflush a full buffer is sent to the client rather than raising
            // an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because getPageContext was asked for a session, one is available here for the tags
            // that need it.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
            // The outermost tag has no parent, so setParent gets null; nested tags below name this
            // handler as their parent.
            org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
            _jspx_th_html_html_0.setPageContext(pageContext);
            _jspx_th_html_html_0.setParent(null);
            // doStartTag decides whether the html element's body is written. On SKIP_BODY the
            // whole head and body are left out, and only the end tag and the trailing script
            // follow.
            int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
            if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<head>\r\n<title>明细账</title>\r\n");
                    // Writes the shared head includes. A true result means the include tag ended
                    // the page, so rendering stops before the title block is closed.
                    if (_jspx_meth_app_headInc_0(_jspx_th_html_html_0, pageContext))
                        return;
                    out.write("\r\n</head>\r\n<script language=\"JavaScript\" src=\"/res/base.js\"></script>\r\n\r\n");
                    // The application body tag wraps all visible content. Its parent is the html
                    // tag, and the tags nested below name it as their own parent, so parent links
                    // run from any inner tag up to the html tag.
                    com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
                    _jspx_th_app_body_0.setPageContext(pageContext);
                    _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
                    int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
                    if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the
                        // tag wants its body buffered. out is replaced by a fresh BodyContent, so
                        // everything the loop writes goes into that buffer and the tag decides in
                        // doEndTag what to emit. With EVAL_BODY_INCLUDE the body goes straight to
                        // the current writer and nothing is pushed.
                        if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_app_body_0.doInitBody();
                        }
                        // The body is written once and repeated only while doAfterBody returns
                        // EVAL_BODY_AGAIN.
                        do {
                            out.write('\r');
                            out.write('\n');
                            // Location bar labelled with the same text as the page title.
                            if (_jspx_meth_app_location_loc(_jspx_th_app_body_0, pageContext))
                                return;
                            out.write('\r');
                            out.write('\n');
                            if (_jspx_meth_app_auditMenu_0(_jspx_th_app_body_0, pageContext))
                                return;
                            // Two hidden marker divs with fixed ids are written here; absolute
                            // positioning keeps them out of the table layout.
                            out.write("\r\n\r\n<div id=\"linemarker1\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">4</div>\r\n<div id=\"linemarker2\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">3</div>\r\n\r\n");
                            // Writes the query form. The client script reaches it as
                            // document.forms[0], so it must stay the first form in the document or
                            // onQueryClick and onShowAllClick would set fields on the wrong form.
                            if (_jspx_meth_html_form_method_action(_jspx_th_app_body_0, pageContext))
                                return;
                            // First month bar: a one-row, centred table with one cell per element
                            // of the form's allMonth collection.
                            out.write("\r\n\r\n<br>\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" >\r\n<tr bgcolor=\"#eeeeee\" align=\"center\">\r\n");
                            org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_property_name_id = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                            _jspx_th_logic_iterate_property_name_id.setPageContext(pageContext);
                            _jspx_th_logic_iterate_property_name_id.setParent(_jspx_th_app_body_0);
                            // setId exposes each element under the name mList, and name plus
                            // property pick the bean's allMonth property as the collection to
                            // walk.
                            _jspx_th_logic_iterate_property_name_id.setId("mList");
                            _jspx_th_logic_iterate_property_name_id.setName("ledgerInfoActionForm");
                            _jspx_th_logic_iterate_property_name_id.setProperty("allMonth");
                            // For an empty allMonth collection the iterate tag returns SKIP_BODY,
                            // so the row is closed with no cells.
                            int _jspx_eval_logic_iterate_property_name_id = _jspx_th_logic_iterate_property_name_id.doStartTag();
                            if (_jspx_eval_logic_iterate_property_name_id != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_logic_iterate_property_name_id != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = pageContext.pushBody();
                                    _jspx_th_logic_iterate_property_name_id.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_logic_iterate_property_name_id.doInitBody();
                                }
                                // mList mirrors the current element. It is read from the page
                                // context before the first pass and again after each doAfterBody,
                                // which moves to the next element and rebinds the attribute.
                                java.lang.Object mList = null;
                                mList = (java.lang.Object) pageContext.findAttribute("mList");
                                do {
                                    // Each cell links back to the action with action=entry and the
                                    // same element as both beginPeriod and endPeriod, so a link
                                    // selects exactly one period. For an element M and form
                                    // account_id A the href is
                                    // /ledgerInfoAction.do?action=entry&beginPeriod=M&endPeriod=M&account_id=A,
                                    // and the link text is M again.
                                    out.write("\r\n<td><a href=\"/ledgerInfoAction.do?action=entry&beginPeriod=");
                                    if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_property_name_id, pageContext))
                                        return;
                                    out.write("&endPeriod=");
                                    if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_property_name_id, pageContext))
                                        return;
                                    out.write("&account_id=");
                                    if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_property_name_id, pageContext))
                                        return;
                                    out.write('"');
                                    out.write('>');
                                    if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_property_name_id, pageContext))
                                        return;
                                    out.write("</a></td>\r\n");
                                    // doAfterBody advances the iterator; any result other than
                                    // EVAL_BODY_AGAIN ends the loop after this cell.
                                    int evalDoAfterBody = _jspx_th_logic_iterate_property_name_id.doAfterBody();
                                    mList = (java.lang.Object) pageContext.findAttribute("mList");
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                // Pops only when a body was pushed above, which puts out back to
                                // the body tag's buffer. Push and pop must stay paired, or later
                                // markup would land in the iterate tag's buffer.
                                if (_jspx_eval_logic_iterate_property_name_id != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                    out = pageContext.popBody();
                            }
                            // doEndTag may still end the whole page with SKIP_PAGE. The handler
                            // goes back to its pool only after a normal end, as in every tag
                            // below.
                            if (_jspx_th_logic_iterate_property_name_id.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_property_name_id);
                            // Entry table with seven columns sized by colgroup: date, voucher
                            // number, summary, debit, credit, balance and sampling. The summary
                            // header holds the showHandler link, which stays hidden until
                            // initShowHide finds a row with match equal to false.
                            out.write("\r\n</tr>\r\n</table>\r\n\r\n<table id=\"entryTable\" width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"99cccc\">\r\n  <colgroup width=\"10%\" align=\"center\" />\r\n  <colgroup width=\"6%\" align=\"center\" />\r\n  <colgroup width=\"47%\" align=\"center\"/>\r\n  <colgroup width=\"10%\" align=\"center\"/>\r\n  <colgroup width=\"10%\" align=\"center\"/>\r\n  <colgroup width=\"10%\" align=\"center\"/>\r\n  <colgroup  align=\"center\"/>\r\n  <tr>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>日期</td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>凭证号</td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>摘要 <a id=\"showHandler\" href=\"javascript:onShowHide();\" style=\"display:none\">[隐藏/显示不符合查询条件的凭证]</a></td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>借方发生数</td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>贷方发生数</td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>余额</td>\r\n    <td bgcolor=\"eeeeee\" style=\"border:1 outset grey\" nowrap>抽凭</td>\r\n  </tr>\r\n");
                            // Opening-balance row: only the balance column is filled, from the
                            // account's account_balance_str. The row has no click handlers and no
                            // voucher_id.
                            out.write("  <tr>\r\n    <td bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td bgcolor=\"#FFFFFF\">&nbsp;期初余额</td>\r\n    <td bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td bgcolor=\"#FFFFFF\"  align=\"right\">");
                            // The parent here is the body tag rather than an iterate tag, because
                            // this cell sits between the two loops.
                            if (_jspx_meth_bean_write_7(_jspx_th_app_body_0, pageContext))
                                return;
                            out.write("</td>\r\n    <td bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n  </tr>\r\n  \r\n  ");
                            // Entry loop: it draws from the same pool as the month bars and
                            // exposes each element of the form's entrys collection under the name
                            // list.
                            org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_2 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                            _jspx_th_logic_iterate_2.setPageContext(pageContext);
                            _jspx_th_logic_iterate_2.setParent(_jspx_th_app_body_0);
                            _jspx_th_logic_iterate_2.setId("list");
                            _jspx_th_logic_iterate_2.setName("ledgerInfoActionForm");
                            // An empty entrys collection skips the body, leaving the table with
                            // only the header and opening-balance rows.
                            _jspx_th_logic_iterate_2.setProperty("entrys");
                            int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                            if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = pageContext.pushBody();
                                    _jspx_th_logic_iterate_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_logic_iterate_2.doInitBody();
                                }
                                java.lang.Object list = null;
                                // list is refreshed the same way as mList, once before the first
                                // row and after every doAfterBody.
                                list = (java.lang.Object) pageContext.findAttribute("list");
                                do {
                                    // Opens a row whose attributes are built across the next
                                    // calls. The tr start tag is closed only after the match
                                    // attribute, so the conditional attributes must be written
                                    // before it.
                                    out.write("\r\n      <tr\r\n          bgcolor=\"#FFFFFF\"\r\n          onMouseOver=\"fMouseOver(this);\"\r\n          onMouseOut=\"fMouseOut(this);\"\r\n         \r\n          ");
                                    // Adds click handling and a voucher_id attribute only for
                                    // entries with a non-empty voucher_typenum. Rows without one
                                    // get neither, which is why onOpenVoucherClick returns early
                                    // for them.
                                    if (_jspx_meth_logic_notEqual_0(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    // match is copied from the entry. The script treats the string
                                    // false as not meeting the query, and greys or hides such
                                    // rows.
                                    out.write("\r\n          match=\"");
                                    if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("\"\r\n          >\r\n        <td nowrap onclick=\"onOpenVoucherClick();\">");
                                    // The date, voucher number, summary, debit and credit cells
                                    // all call onOpenVoucherClick, which reads voucher_id from the
                                    // clicked cell's parent row.
                                    if (_jspx_meth_bean_write_10(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("&nbsp;</td>\r\n        <td nowrap onclick=\"onOpenVoucherClick();\">");
                                    if (_jspx_meth_bean_write_11(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("&nbsp;</td>\r\n        <td align=\"left\" onclick=\"onOpenVoucherClick();\">");
                                    // The summary is written through the filtered bean:write, so
                                    // characters that are special in HTML are escaped rather than
                                    // interpreted.
                                    if (_jspx_meth_bean_write_12(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("&nbsp;</td>\r\n        <td align=\"right\" nowrap onclick=\"onOpenVoucherClick();\">");
                                    if (_jspx_meth_bean_write_13(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("</td>\r\n        <td align=\"right\" nowrap onclick=\"onOpenVoucherClick();\">");
                                    if (_jspx_meth_bean_write_14(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("</td>\r\n        <td align=\"right\" nowrap  onclick=\"onOpenVoucherClick();\">&nbsp;\r\n          ");
                                    // The running balance is printed only for entries with a
                                    // voucher_typenum; other rows show just the leading
                                    // non-breaking space.
                                    if (_jspx_meth_logic_notEqual_1(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("\r\n       </td>\r\n       \r\n       <td align=\"center\">\r\n         ");
                                    // Sampling cell: a link appears only when the entry has a
                                    // voucher_typenum and its sample property equals false.
                                    if (_jspx_meth_logic_notEqual_2(_jspx_th_logic_iterate_2, pageContext))
                                        return;
                                    out.write("\r\n       </td>\r\n       \r\n      </tr>\r\n  ");
                                    // Moves to the next entry; the loop ends on any result other
                                    // than EVAL_BODY_AGAIN.
                                    int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                                    list = (java.lang.Object) pageContext.findAttribute("list");
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                    out = pageContext.popBody();
                            }
                            if (_jspx_th_logic_iterate_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_2);
                            // Closes the entry table before the optional show-all link.
                            out.write("\r\n</table>\r\n\r\n \r\n<br>\r\n ");
                            // Writes the show-all link only when the form's all property equals
                            // false.
                            if (_jspx_meth_logic_equal_1(_jspx_th_app_body_0, pageContext))
                                return;
                            out.write("\r\n\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" >\r\n<tr bgcolor=\"#eeeeee\" align=\"center\">\r\n");
                            // Second month bar, placed under the table. It has the same markup and
                            // collection as the first but its own writer helpers, bean_write_18 to
                            // 21, and its own handler from the shared iterate pool.
                            org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_3 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                            _jspx_th_logic_iterate_3.setPageContext(pageContext);
                            _jspx_th_logic_iterate_3.setParent(_jspx_th_app_body_0);
                            _jspx_th_logic_iterate_3.setId("mList");
                            _jspx_th_logic_iterate_3.setName("ledgerInfoActionForm");
                            _jspx_th_logic_iterate_3.setProperty("allMonth");
                            int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
                            if (_jspx_eval_logic_iterate_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_logic_iterate_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = pageContext.pushBody();
                                    _jspx_th_logic_iterate_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_logic_iterate_3.doInitBody();
                                }
                                java.lang.Object mList = null;
                                mList = (java.lang.Object) pageContext.findAttribute("mList");
                                do {
                                    out.write("\r\n<td><a href=\"/ledgerInfoAction.do?action=entry&beginPeriod=");
                                    if (_jspx_meth_bean_write_18(_jspx_th_logic_iterate_3, pageContext))
                                        return;
                                    out.write("&endPeriod=");
                                    if (_jspx_meth_bean_write_19(_jspx_th_logic_iterate_3, pageContext))
                                        return;
                                    out.write("&account_id=");
                                    if (_jspx_meth_bean_write_20(_jspx_th_logic_iterate_3, pageContext))
                                        return;
                                    out.write('"');
                                    out.write('>');
                                    if (_jspx_meth_bean_write_21(_jspx_th_logic_iterate_3, pageContext))
                                        return;
                                    out.write("</a></td>\r\n");
                                    int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
                                    mList = (java.lang.Object) pageContext.findAttribute("mList");
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_logic_iterate_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                    out = pageContext.popBody();
                            }
                            if (_jspx_th_logic_iterate_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_3);
                            out.write("\r\n</tr>\r\n</table>\r\n<br>\r\n\r\n<br>\r\n");
                            // Product tag with type tax wraps the note block below; whether its
                            // body is written at all is decided by the tag's doStartTag.
                            com.brinolor.ask.base.taglib.ProductTag _jspx_th_app_product_type = (com.brinolor.ask.base.taglib.ProductTag) _jspx_tagPool_app_product_type.get(com.brinolor.ask.base.taglib.ProductTag.class);
                            _jspx_th_app_product_type.setPageContext(pageContext);
                            _jspx_th_app_product_type.setParent(_jspx_th_app_body_0);
                            _jspx_th_app_product_type.setType("tax");
                            int _jspx_eval_app_product_type = _jspx_th_app_product_type.doStartTag();
                            if (_jspx_eval_app_product_type != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_app_product_type != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = pageContext.pushBody();
                                    _jspx_th_app_product_type.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_app_product_type.doInitBody();
                                }
                                do {
                                    out.write("\r\n<div width=\"95%\" align=\"center\">\r\n");
                                    // bean:define copies dao_audit_account.account_id from the
                                    // form into a new attribute named doubt_sign. It has no body,
                                    // so only its start and end are called.
                                    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                                    _jspx_th_bean_define_3.setPageContext(pageContext);
                                    _jspx_th_bean_define_3.setParent(_jspx_th_app_product_type);
                                    _jspx_th_bean_define_3.setId("doubt_sign");
                                    _jspx_th_bean_define_3.setName("ledgerInfoActionForm");
                                    _jspx_th_bean_define_3.setProperty("dao_audit_account.account_id");
                                    int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
                                    if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                        return;
                                    _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_3);
                                    // The lookup must come after the define tag has finished,
                                    // because that tag is what places doubt_sign in the page
                                    // context.
                                    java.lang.Object doubt_sign = null;
                                    doubt_sign = (java.lang.Object) pageContext.findAttribute("doubt_sign");
                                    out.write('\r');
                                    out.write('\n');
                                    com.brinolor.ask.base.taglib.CommentTag _jspx_th_app_comment_type_model_guid = (com.brinolor.ask.base.taglib.CommentTag) _jspx_tagPool_app_comment_type_model_guid.get(com.brinolor.ask.base.taglib.CommentTag.class);
                                    _jspx_th_app_comment_type_model_guid.setPageContext(pageContext);
                                    _jspx_th_app_comment_type_model_guid.setParent(_jspx_th_app_product_type);
                                    // The comment tag gets type 3 and, as model_guid, the text
                                    // form of doubt_sign. The tag therefore receives the account
                                    // id as a string rather than as the original object.
                                    _jspx_th_app_comment_type_model_guid.setType("3");
                                    _jspx_th_app_comment_type_model_guid.setModel_guid(doubt_sign.toString());
                                    int _jspx_eval_app_comment_type_model_guid = _jspx_th_app_comment_type_model_guid.doStartTag();
                                    if (_jspx_th_app_comment_type_model_guid.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                        return;
                                    _jspx_tagPool_app_comment_type_model_guid.reuse(_jspx_th_app_comment_type_model_guid);
                                    out.write("\r\n</div>\r\n");
                                    // The product tag's body is written once unless doAfterBody
                                    // asks for another pass.
                                    int evalDoAfterBody = _jspx_th_app_product_type.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_app_product_type != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                    out = pageContext.popBody();
                            }
                            if (_jspx_th_app_product_type.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_type);
                            out.write("\r\n\r\n\r\n");
                            // End of the body tag's content; it repeats only on EVAL_BODY_AGAIN.
                            int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Restores out from the body tag's buffer, if one was pushed, before the
                        // body tag's own end runs.
                        if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                    }
                    if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
                    out.write('\r');
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The html tag ends here, so the script block that follows is written after the html
            // element's end tag.
            if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
            // Starts the client script by putting the account code between double quotes in the
            // JavaScript variable account_code.
            out.write("\r\n\r\n<script>\r\nvar account_code=\"");
            // This call has no parent tag, since the html tag has already ended.
            if (_jspx_meth_bean_write_22(pageContext))
                return;
            // Client functions. initShowHide runs as soon as the script is parsed, after the entry
            // table exists: it colours silver every row whose match attribute is the string false
            // and shows showHandler. onShowHide flips bIsShow and hides or shows those rows.
            // onShowAllClick and onQueryClick set the hidden showAll field to true or false and
            // submit forms[0]. onOpenVoucherClick stops when the row's voucher_id is missing,
            // empty or the text undefined.
            out.write("\";\r\n\r\n//将不符合条件的分录的颜色初始化为灰色\r\nfunction initShowHide() {\r\n  var rows = document.all(\"entryTable\").rows;\r\n  for (var i=0; i<rows.length; i++) {\r\n      if (rows(i).match==\"false\") {\r\n          rows(i).style.color =\"silver\";\r\n          showHandler.style.display=\"inline\";\r\n      }\r\n  }\r\n}\r\n\r\n//点击隐藏/显示不符合查询条件的凭证\r\nvar bIsShow = true;\r\nfunction onShowHide() {\r\n  bIsShow=bIsShow?false:true;\r\n  var rows = document.all(\"entryTable\").rows;\r\n  for (var i=0; i<rows.length; i++) {\r\n      if (rows(i).match==\"false\") {\r\n          if (!bIsShow) rows(i).style.display=\"none\";\r\n          if (bIsShow) rows(i).style.display=\"inline\";\r\n      }\r\n  }\r\n}\r\ninitShowHide();\r\n\r\n//点击全部显示\r\nfunction onShowAllClick(){\r\n    document.forms[0].showAll.value=true;\r\n    document.forms[0].submit();\r\n}\r\n\r\n//点击查询\r\nfunction onQueryClick(){\r\n    document.forms[0].showAll.value=false;\r\n    document.forms[0].submit();\r\n}\r\n\r\n//打开凭证\r\nfunction onOpenVoucherClick(){\r\n  var obj=event.srcElement;\r\n  var voucher_id=obj.parentElement.voucher_id;\r\n  if (voucher_id==null || voucher_id==\"\" || voucher_id==\"undefined\") return;\r\n");

            // Opens the voucher through popWin with the voucher URL, a window name of V_ plus the
            // id, and a 780 by 500 size. For id 42 the URL is
            // /ledgerInfoAction.do?action=voucher&voucher_id=42 and the name is V_42. Returning
            // false cancels the click's default action.
            out.write("  popWin(\"/ledgerInfoAction.do?action=voucher&voucher_id=\"+voucher_id, \"V_\"+voucher_id, 780,500);\r\n  return false;\r\n}\r\n\r\n\r\n</script>");
        } catch (Throwable t) {
            // SkipPageException is a request to stop quietly, so it is swallowed; any other
            // throwable is reported.
            if (!(t instanceof SkipPageException)) {
                // out may still point at a pushed body buffer, so the page writer is restored
                // first to make clearBuffer act on the page's own buffer.
                out = _jspx_out;
                // Discards any buffered, not yet sent HTML so the error output does not follow
                // half a page. Output already flushed by autoflush cannot be withdrawn, and a
                // writer without a buffer is left alone.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // No error page URL was given to getPageContext, so handlePageException passes the
                // failure on to the container.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit once the factory is obtained, including the early returns after
            // SKIP_PAGE, so the page context goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes the shared head includes through the application's HeadIncTag, which has no
     * attributes and no body. It returns true when doEndTag returns SKIP_PAGE, in which case the
     * handler is not returned to the pool.
     */
    private boolean _jspx_meth_app_headInc_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        // getOut returns the innermost current writer, so when an enclosing tag has buffered its
        // body, this helper's output joins that buffer; every helper below starts the same way.
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headInc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
        _jspx_th_app_headInc_0.setPageContext(pageContext);
        _jspx_th_app_headInc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        int _jspx_eval_app_headInc_0 = _jspx_th_app_headInc_0.doStartTag();
        if (_jspx_th_app_headInc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headInc_0);
        return false;
    }

    /**
     * Writes the location bar through the application's LocationTag, labelled with the same text
     * as the page title.
     */
    private boolean _jspx_meth_app_location_loc(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.brinolor.ask.base.taglib.LocationTag _jspx_th_app_location_loc = (com.brinolor.ask.base.taglib.LocationTag) _jspx_tagPool_app_location_loc.get(com.brinolor.ask.base.taglib.LocationTag.class);
        _jspx_th_app_location_loc.setPageContext(pageContext);
        _jspx_th_app_location_loc.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_app_location_loc.setLoc("明细账");
        int _jspx_eval_app_location_loc = _jspx_th_app_location_loc.doStartTag();
        if (_jspx_th_app_location_loc.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_loc);
        return false;
    }

    /**
     * Writes the audit menu through the application's AuditMenuTag; it has no attributes, and its
     * output depends entirely on that tag.
     */
    private boolean _jspx_meth_app_auditMenu_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditMenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
        _jspx_th_app_auditMenu_0.setPageContext(pageContext);
        _jspx_th_app_auditMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        int _jspx_eval_app_auditMenu_0 = _jspx_th_app_auditMenu_0.doStartTag();
        if (_jspx_th_app_auditMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditMenu_0);
        return false;
    }

    /**
     * Builds the query form, which posts to /ledgerInfoAction.do. Its body holds two hidden fields
     * bound to the bean, a literal hidden action=entry, the account header with balance direction
     * and query button, and the criteria table. A true result from any nested helper is passed up
     * at once, leaving the form unfinished.
     */
    private boolean _jspx_meth_html_form_method_action(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.FormTag _jspx_th_html_form_method_action = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
        _jspx_th_html_form_method_action.setPageContext(pageContext);
        _jspx_th_html_form_method_action.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_form_method_action.setAction("/ledgerInfoAction.do");
        _jspx_th_html_form_method_action.setMethod("post");
        int _jspx_eval_html_form_method_action = _jspx_th_html_form_method_action.doStartTag();
        if (_jspx_eval_html_form_method_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_html_hidden_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_html_hidden_1(_jspx_th_html_form_method_action, pageContext))
                    return true;
                // The literal hidden input sends action=entry with every submit from this form,
                // the same action the month-bar links use.
                out.write("\r\n<input type=hidden name=\"action\" value=\"entry\">\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"99cccc\">\r\n<tr bgcolor=\"#eeeeee\" align=\"center\">\r\n<td>科目：【");
                // Account header: the account code inside brackets, followed by the account's
                // name.
                if (_jspx_meth_bean_write_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("】");
                if (_jspx_meth_bean_write_1(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("</td>\r\n<td>余额方向：");
                if (_jspx_meth_app_showDirection_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("</td>\r\n<td>");
                // The query button sits in the header row, next to the balance direction.
                if (_jspx_meth_html_button_value_property_onclick(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("</td>\r\n</tr>\r\n</table>\r\n<br>\r\n\r\n<table width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"2\" bgcolor=\"#FFFFFF\">\r\n  <tr bgcolor=\"#eeeeee\">\r\n  <td align=\"right\">会计期间：</td>\r\n  <td>\r\n    ");
                // Start-period select. This form posts no endPeriod field; on this page that
                // parameter appears only in the month links.
                if (_jspx_meth_html_select_property_name(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("\r\n  </td>\r\n  <td align=\"right\">凭证号：</td>\r\n  <td>\r\n  ");
                // Voucher filter: a type select followed by a number field, separated by a dash.
                if (_jspx_meth_html_select_style_property_name(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("\r\n  - ");
                if (_jspx_meth_html_text_size_property_maxlength_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("</td>\r\n  </tr>\r\n  \r\n  <tr bgcolor=\"#eeeeee\">\r\n  <td align=\"right\">摘 要：</td>\r\n  <td>");
                if (_jspx_meth_html_text_size_property_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("</td>\r\n  <td align=\"right\">发生额：</td>\r\n  <td>\r\n  ");
                // The amount filter is built from three controls: q_direction, q_logic and
                // q_money.
                if (_jspx_meth_html_select_style_property_name_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("\r\n  &nbsp;\r\n  ");
                if (_jspx_meth_html_select_property_name_0(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("\r\n  &nbsp; ");
                if (_jspx_meth_html_text_size_property_maxlength_1(_jspx_th_html_form_method_action, pageContext))
                    return true;
                out.write("</td>\r\n  </tr>\r\n</table>\r\n");
                // The form body is written once unless doAfterBody asks for another pass.
                int evalDoAfterBody = _jspx_th_html_form_method_action.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // FormTag's doEndTag closes the form element; SKIP_PAGE from it aborts the page like any
        // nested tag.
        if (_jspx_th_html_form_method_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_method_action);
        return false;
    }

    /**
     * Hidden account_id field. With no value attribute it takes its value from the form bean, so a
     * resubmit queries the same account.
     */
    private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_property_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_property_0.setPageContext(pageContext);
        _jspx_th_html_hidden_property_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_hidden_property_0.setProperty("account_id");
        int _jspx_eval_html_hidden_property_0 = _jspx_th_html_hidden_property_0.doStartTag();
        if (_jspx_th_html_hidden_property_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_property_0);
        return false;
    }

    /**
     * Hidden showAll field, also bound to the form bean. onShowAllClick and onQueryClick overwrite
     * it with true or false just before submitting.
     */
    private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_property_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_property_1.setPageContext(pageContext);
        _jspx_th_html_hidden_property_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_hidden_property_1.setProperty("showAll");
        int _jspx_eval_html_hidden_property_1 = _jspx_th_html_hidden_property_1.doStartTag();
        if (_jspx_th_html_hidden_property_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_property_1);
        return false;
    }

    /**
     * Prints the account code from the bean's dao_audit_account inside the header brackets.
     */
    private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name.setPageContext(pageContext);
        _jspx_th_bean_write_property_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name.setProperty("dao_audit_account.account_code");
        int _jspx_eval_bean_write_property_name = _jspx_th_bean_write_property_name.doStartTag();
        if (_jspx_th_bean_write_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name);
        return false;
    }

    /**
     * Prints the account's name after the bracketed code.
     */
    private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_0.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_0.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_0.setProperty("dao_audit_account.account_chiname");
        int _jspx_eval_bean_write_property_name_0 = _jspx_th_bean_write_property_name_0.doStartTag();
        if (_jspx_th_bean_write_property_name_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_0);
        return false;
    }

    /**
     * Balance direction: bean_write_2 writes account_direction as the body of the application's
     * DirectionTag. When that tag buffers its body, what finally appears depends on how it uses
     * the buffered value.
     */
    private boolean _jspx_meth_app_showDirection_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.brinolor.ask.base.taglib.DirectionTag _jspx_th_app_showDirection_0 = (com.brinolor.ask.base.taglib.DirectionTag) _jspx_tagPool_app_showDirection.get(com.brinolor.ask.base.taglib.DirectionTag.class);
        _jspx_th_app_showDirection_0.setPageContext(pageContext);
        _jspx_th_app_showDirection_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        int _jspx_eval_app_showDirection_0 = _jspx_th_app_showDirection_0.doStartTag();
        if (_jspx_eval_app_showDirection_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_app_showDirection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // A buffered result makes bean_write_2 write into this tag's BodyContent, because
                // that helper fetches the writer again through getOut.
                out = pageContext.pushBody();
                _jspx_th_app_showDirection_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_app_showDirection_0.doInitBody();
            }
            do {
                if (_jspx_meth_bean_write_2(_jspx_th_app_showDirection_0, pageContext))
                    return true;
                int evalDoAfterBody = _jspx_th_app_showDirection_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_app_showDirection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_app_showDirection_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_app_showDirection.reuse(_jspx_th_app_showDirection_0);
        return false;
    }

    /**
     * Writes dao_audit_account.account_direction as the DirectionTag body.
     */
    private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_1.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_1.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_1.setProperty("dao_audit_account.account_direction");
        int _jspx_eval_bean_write_property_name_1 = _jspx_th_bean_write_property_name_1.doStartTag();
        if (_jspx_th_bean_write_property_name_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_1);
        return false;
    }

    /**
     * Query button whose click runs onQueryClick, which sets showAll to false before submitting
     * the form. The property attribute is passed as an empty string.
     */
    private boolean _jspx_meth_html_button_value_property_onclick(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_value_property_onclick = (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(org.apache.struts.taglib.html.ButtonTag.class);
        _jspx_th_html_button_value_property_onclick.setPageContext(pageContext);
        _jspx_th_html_button_value_property_onclick.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_button_value_property_onclick.setValue("查  询");
        _jspx_th_html_button_value_property_onclick.setProperty("");
        _jspx_th_html_button_value_property_onclick.setOnclick("onQueryClick();");
        int _jspx_eval_html_button_value_property_onclick = _jspx_th_html_button_value_property_onclick.doStartTag();
        if (_jspx_th_html_button_value_property_onclick.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_value_property_onclick);
        return false;
    }

    /**
     * Start-period select bound to beginPeriod, with its choices supplied by the nested options
     * tag from allMonth. The month bars walk the same collection, so the dropdown and the links
     * offer the same periods.
     */
    private boolean _jspx_meth_html_select_property_name(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_property_name = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_html_select_property_name.setPageContext(pageContext);
        _jspx_th_html_select_property_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_select_property_name.setName("ledgerInfoActionForm");
        _jspx_th_html_select_property_name.setProperty("beginPeriod");
        int _jspx_eval_html_select_property_name = _jspx_th_html_select_property_name.doStartTag();
        if (_jspx_eval_html_select_property_name != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_property_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_property_name.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_select_property_name.doInitBody();
            }
            do {
                out.write("\r\n    ");
                if (_jspx_meth_html_options_property_name(_jspx_th_html_select_property_name, pageContext))
                    return true;
                out.write("\r\n    ");
                int evalDoAfterBody = _jspx_th_html_select_property_name.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_property_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_select_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_select_property_name.reuse(_jspx_th_html_select_property_name);
        return false;
    }

    /**
     * Fills the period select from the bean's allMonth collection; it has no body.
     */
    private boolean _jspx_meth_html_options_property_name(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_property_name = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_name.get(org.apache.struts.taglib.html.OptionsTag.class);
        _jspx_th_html_options_property_name.setPageContext(pageContext);
        _jspx_th_html_options_property_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_options_property_name.setName("ledgerInfoActionForm");
        _jspx_th_html_options_property_name.setProperty("allMonth");
        int _jspx_eval_html_options_property_name = _jspx_th_html_options_property_name.doStartTag();
        if (_jspx_th_html_options_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_options_property_name.reuse(_jspx_th_html_options_property_name);
        return false;
    }

    /**
     * Voucher-type select bound to q_voucher_type: one empty-value option and three options with
     * single-character values.
     */
    private boolean _jspx_meth_html_select_style_property_name(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_style_property_name = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_style_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_html_select_style_property_name.setPageContext(pageContext);
        _jspx_th_html_select_style_property_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_select_style_property_name.setName("ledgerInfoActionForm");
        _jspx_th_html_select_style_property_name.setProperty("q_voucher_type");
        _jspx_th_html_select_style_property_name.setStyle("width:55");
        int _jspx_eval_html_select_style_property_name = _jspx_th_html_select_style_property_name.doStartTag();
        if (_jspx_eval_html_select_style_property_name != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_style_property_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_style_property_name.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_select_style_property_name.doInitBody();
            }
            do {
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_0(_jspx_th_html_select_style_property_name, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_1(_jspx_th_html_select_style_property_name, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_2(_jspx_th_html_select_style_property_name, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_3(_jspx_th_html_select_style_property_name, pageContext))
                    return true;
                out.write("\r\n  ");
                int evalDoAfterBody = _jspx_th_html_select_style_property_name.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_style_property_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_select_style_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_select_style_property_name.reuse(_jspx_th_html_select_style_property_name);
        return false;
    }

    /**
     * Empty-value option; it has no body, so no label text is written.
     */
    private boolean _jspx_meth_html_option_value_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_0.setPageContext(pageContext);
        _jspx_th_html_option_value_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_0.setValue("");
        int _jspx_eval_html_option_value_0 = _jspx_th_html_option_value_0.doStartTag();
        if (_jspx_th_html_option_value_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_0);
        return false;
    }

    /**
     * Option whose value is a single character. The body writes one character as its label, which
     * the option tag takes from its buffered body.
     */
    private boolean _jspx_meth_html_option_value_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_1.setPageContext(pageContext);
        _jspx_th_html_option_value_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_1.setValue("收");
        int _jspx_eval_html_option_value_1 = _jspx_th_html_option_value_1.doStartTag();
        if (_jspx_eval_html_option_value_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_1.doInitBody();
            }
            do {
                // Writes the label as one character code into the option's body.
                out.write(25910);
                int evalDoAfterBody = _jspx_th_html_option_value_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_1);
        return false;
    }

    /**
     * Second single-character voucher-type option, built the same way as the previous one.
     */
    private boolean _jspx_meth_html_option_value_2(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_2.setPageContext(pageContext);
        _jspx_th_html_option_value_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_2.setValue("转");
        int _jspx_eval_html_option_value_2 = _jspx_th_html_option_value_2.doStartTag();
        if (_jspx_eval_html_option_value_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_2.doInitBody();
            }
            do {
                out.write(36716);
                int evalDoAfterBody = _jspx_th_html_option_value_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_2);
        return false;
    }

    /**
     * Third single-character voucher-type option, built the same way.
     */
    private boolean _jspx_meth_html_option_value_3(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_3 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_3.setPageContext(pageContext);
        _jspx_th_html_option_value_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_3.setValue("付");
        int _jspx_eval_html_option_value_3 = _jspx_th_html_option_value_3.doStartTag();
        if (_jspx_eval_html_option_value_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_3.doInitBody();
            }
            do {
                out.write(20184);
                int evalDoAfterBody = _jspx_th_html_option_value_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_3);
        return false;
    }

    /**
     * Voucher number field bound to q_voucher_num, 6 characters wide and limited to 6 characters
     * of input.
     */
    private boolean _jspx_meth_html_text_size_property_maxlength_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_property_maxlength = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_property_maxlength.setPageContext(pageContext);
        _jspx_th_html_text_size_property_maxlength.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_text_size_property_maxlength.setProperty("q_voucher_num");
        _jspx_th_html_text_size_property_maxlength.setSize("6");
        _jspx_th_html_text_size_property_maxlength.setMaxlength("6");
        int _jspx_eval_html_text_size_property_maxlength = _jspx_th_html_text_size_property_maxlength.doStartTag();
        if (_jspx_th_html_text_size_property_maxlength.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_size_property_maxlength);
        return false;
    }

    /**
     * Summary search field bound to q_summary, 25 characters wide, with no input limit set here.
     */
    private boolean _jspx_meth_html_text_size_property_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_property_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_property_0.setPageContext(pageContext);
        _jspx_th_html_text_size_property_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_text_size_property_0.setProperty("q_summary");
        _jspx_th_html_text_size_property_0.setSize("25");
        int _jspx_eval_html_text_size_property_0 = _jspx_th_html_text_size_property_0.doStartTag();
        if (_jspx_th_html_text_size_property_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_size_property_0);
        return false;
    }

    /**
     * Direction select bound to q_direction: one empty-value option and options with values 1 and
     * 2.
     */
    private boolean _jspx_meth_html_select_style_property_name_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_style_property_name_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_style_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_html_select_style_property_name_0.setPageContext(pageContext);
        _jspx_th_html_select_style_property_name_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_select_style_property_name_0.setName("ledgerInfoActionForm");
        _jspx_th_html_select_style_property_name_0.setProperty("q_direction");
        _jspx_th_html_select_style_property_name_0.setStyle("width:55");
        int _jspx_eval_html_select_style_property_name_0 = _jspx_th_html_select_style_property_name_0.doStartTag();
        if (_jspx_eval_html_select_style_property_name_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_style_property_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_style_property_name_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_select_style_property_name_0.doInitBody();
            }
            do {
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_4(_jspx_th_html_select_style_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_5(_jspx_th_html_select_style_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_6(_jspx_th_html_select_style_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                int evalDoAfterBody = _jspx_th_html_select_style_property_name_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_style_property_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_select_style_property_name_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_select_style_property_name.reuse(_jspx_th_html_select_style_property_name_0);
        return false;
    }

    /**
     * Empty-value direction option with no label.
     */
    private boolean _jspx_meth_html_option_value_4(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_4 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_4.setPageContext(pageContext);
        _jspx_th_html_option_value_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_4.setValue("");
        int _jspx_eval_html_option_value_4 = _jspx_th_html_option_value_4.doStartTag();
        if (_jspx_th_html_option_value_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_4);
        return false;
    }

    /**
     * Direction option with value 1; its label is written as two character codes.
     */
    private boolean _jspx_meth_html_option_value_5(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_5 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_5.setPageContext(pageContext);
        _jspx_th_html_option_value_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_5.setValue("1");
        int _jspx_eval_html_option_value_5 = _jspx_th_html_option_value_5.doStartTag();
        if (_jspx_eval_html_option_value_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_5.doInitBody();
            }
            do {
                out.write(20511);
                out.write(26041);
                int evalDoAfterBody = _jspx_th_html_option_value_5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_5);
        return false;
    }

    /**
     * Direction option with value 2; its label is written as two character codes, and the second
     * code matches option 1's.
     */
    private boolean _jspx_meth_html_option_value_6(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_6 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_6.setPageContext(pageContext);
        _jspx_th_html_option_value_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_6.setValue("2");
        int _jspx_eval_html_option_value_6 = _jspx_th_html_option_value_6.doStartTag();
        if (_jspx_eval_html_option_value_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_6.doInitBody();
            }
            do {
                out.write(36151);
                out.write(26041);
                int evalDoAfterBody = _jspx_th_html_option_value_6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_6);
        return false;
    }

    /**
     * Comparison select bound to q_logic: one empty-value option and options with values 1, 2 and
     * 3.
     */
    private boolean _jspx_meth_html_select_property_name_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_property_name_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_html_select_property_name_0.setPageContext(pageContext);
        _jspx_th_html_select_property_name_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_select_property_name_0.setName("ledgerInfoActionForm");
        _jspx_th_html_select_property_name_0.setProperty("q_logic");
        int _jspx_eval_html_select_property_name_0 = _jspx_th_html_select_property_name_0.doStartTag();
        if (_jspx_eval_html_select_property_name_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_property_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_property_name_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_select_property_name_0.doInitBody();
            }
            do {
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_7(_jspx_th_html_select_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_8(_jspx_th_html_select_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_9(_jspx_th_html_select_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                if (_jspx_meth_html_option_value_10(_jspx_th_html_select_property_name_0, pageContext))
                    return true;
                out.write("\r\n  ");
                int evalDoAfterBody = _jspx_th_html_select_property_name_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_property_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_select_property_name_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_select_property_name.reuse(_jspx_th_html_select_property_name_0);
        return false;
    }

    /**
     * Empty-value comparison option with no label.
     */
    private boolean _jspx_meth_html_option_value_7(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_7 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_7.setPageContext(pageContext);
        _jspx_th_html_option_value_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_7.setValue("");
        int _jspx_eval_html_option_value_7 = _jspx_th_html_option_value_7.doStartTag();
        if (_jspx_th_html_option_value_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_7);
        return false;
    }

    /**
     * Comparison option with value 1; the second label character is shared by options 1 to 3.
     */
    private boolean _jspx_meth_html_option_value_8(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_8 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_8.setPageContext(pageContext);
        _jspx_th_html_option_value_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_8.setValue("1");
        int _jspx_eval_html_option_value_8 = _jspx_th_html_option_value_8.doStartTag();
        if (_jspx_eval_html_option_value_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_8.doInitBody();
            }
            do {
                out.write(22823);
                out.write(20110);
                int evalDoAfterBody = _jspx_th_html_option_value_8.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_8);
        return false;
    }

    /**
     * Comparison option with value 2, labelled with two character codes.
     */
    private boolean _jspx_meth_html_option_value_9(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_9 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_9.setPageContext(pageContext);
        _jspx_th_html_option_value_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_9.setValue("2");
        int _jspx_eval_html_option_value_9 = _jspx_th_html_option_value_9.doStartTag();
        if (_jspx_eval_html_option_value_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_9.doInitBody();
            }
            do {
                out.write(31561);
                out.write(20110);
                int evalDoAfterBody = _jspx_th_html_option_value_9.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_9);
        return false;
    }

    /**
     * Comparison option with value 3, labelled with two character codes.
     */
    private boolean _jspx_meth_html_option_value_10(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_value_10 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_value_10.setPageContext(pageContext);
        _jspx_th_html_option_value_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_option_value_10.setValue("3");
        int _jspx_eval_html_option_value_10 = _jspx_th_html_option_value_10.doStartTag();
        if (_jspx_eval_html_option_value_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_value_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_value_10.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_option_value_10.doInitBody();
            }
            do {
                out.write(23567);
                out.write(20110);
                int evalDoAfterBody = _jspx_th_html_option_value_10.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_value_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_option_value_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_value_10);
        return false;
    }

    /**
     * Amount field bound to q_money, 10 characters wide and accepting up to 15 characters.
     */
    private boolean _jspx_meth_html_text_size_property_maxlength_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_property_maxlength_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_maxlength.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_property_maxlength_1.setPageContext(pageContext);
        _jspx_th_html_text_size_property_maxlength_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_html_text_size_property_maxlength_1.setProperty("q_money");
        _jspx_th_html_text_size_property_maxlength_1.setSize("10");
        _jspx_th_html_text_size_property_maxlength_1.setMaxlength("15");
        int _jspx_eval_html_text_size_property_maxlength_1 = _jspx_th_html_text_size_property_maxlength_1.doStartTag();
        if (_jspx_th_html_text_size_property_maxlength_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_text_size_property_maxlength.reuse(_jspx_th_html_text_size_property_maxlength_1);
        return false;
    }

    /**
     * Writes the current month element as the beginPeriod value in the first bar's link.
     */
    private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_name_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_name_0.setPageContext(pageContext);
        _jspx_th_bean_write_name_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_name_0.setName("mList");
        int _jspx_eval_bean_write_name_0 = _jspx_th_bean_write_name_0.doStartTag();
        if (_jspx_th_bean_write_name_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_name_0);
        return false;
    }

    /**
     * Writes the same element again as endPeriod, so both bounds of the link are equal.
     */
    private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_name_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_name_1.setPageContext(pageContext);
        _jspx_th_bean_write_name_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_name_1.setName("mList");
        int _jspx_eval_bean_write_name_1 = _jspx_th_bean_write_name_1.doStartTag();
        if (_jspx_th_bean_write_name_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_name_1);
        return false;
    }

    /**
     * Writes the form's account_id into the month link, keeping the selected account when the link
     * is followed.
     */
    private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_1.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_1.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_1.setProperty("account_id");
        int _jspx_eval_bean_write_property_name_1 = _jspx_th_bean_write_property_name_1.doStartTag();
        if (_jspx_th_bean_write_property_name_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_1);
        return false;
    }

    /**
     * Writes the month element once more as the visible link text.
     */
    private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_name_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_name_2.setPageContext(pageContext);
        _jspx_th_bean_write_name_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_name_2.setName("mList");
        int _jspx_eval_bean_write_name_2 = _jspx_th_bean_write_name_2.doStartTag();
        if (_jspx_th_bean_write_name_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_name_2);
        return false;
    }

    /**
     * Writes the account's account_balance_str into the opening-balance cell.
     */
    private boolean _jspx_meth_bean_write_7(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_2.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_2.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_2.setProperty("dao_audit_account.account_balance_str");
        int _jspx_eval_bean_write_property_name_2 = _jspx_th_bean_write_property_name_2.doStartTag();
        if (_jspx_th_bean_write_property_name_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_2);
        return false;
    }

    /**
     * Compares voucher_typenum with the empty string. Entries with a non-empty value get
     * onclick=fClickTR, a hand cursor and a voucher_id attribute on their row; an entry whose
     * value equals the empty string skips the body.
     */
    private boolean _jspx_meth_logic_notEqual_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
        _jspx_th_logic_notEqual_0.setPageContext(pageContext);
        _jspx_th_logic_notEqual_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_logic_notEqual_0.setName("list");
        _jspx_th_logic_notEqual_0.setProperty("voucher_typenum");
        _jspx_th_logic_notEqual_0.setValue("");
        int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
        if (_jspx_eval_logic_notEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\r\n            onclick=\"fClickTR(this);\"\r\n            style=\"cursor:hand\"\r\n            voucher_id=\"");
                if (_jspx_meth_bean_write_8(_jspx_th_logic_notEqual_0, pageContext))
                    return true;
                out.write("\"\r\n          ");
                int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_notEqual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
        return false;
    }

    /**
     * Writes the entry's voucher_id as a row attribute; onOpenVoucherClick reads it back from the
     * row.
     */
    private boolean _jspx_meth_bean_write_8(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_4.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_4.setName("list");
        _jspx_th_bean_write_property_name_4.setProperty("voucher_id");
        int _jspx_eval_bean_write_property_name_4 = _jspx_th_bean_write_property_name_4.doStartTag();
        if (_jspx_th_bean_write_property_name_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_4);
        return false;
    }

    /**
     * Writes the entry's match value into the row's match attribute for initShowHide and
     * onShowHide.
     */
    private boolean _jspx_meth_bean_write_9(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_6.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_6.setName("list");
        _jspx_th_bean_write_property_name_6.setProperty("match");
        int _jspx_eval_bean_write_property_name_6 = _jspx_th_bean_write_property_name_6.doStartTag();
        if (_jspx_th_bean_write_property_name_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_6);
        return false;
    }

    /**
     * Writes the entry's voucher_createdate into the date column.
     */
    private boolean _jspx_meth_bean_write_10(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_8.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_8.setName("list");
        _jspx_th_bean_write_property_name_8.setProperty("voucher_createdate");
        int _jspx_eval_bean_write_property_name_8 = _jspx_th_bean_write_property_name_8.doStartTag();
        if (_jspx_th_bean_write_property_name_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_8);
        return false;
    }

    /**
     * Writes the entry's voucher_typenum into the voucher number column.
     */
    private boolean _jspx_meth_bean_write_11(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_10 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_10.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_10.setName("list");
        _jspx_th_bean_write_property_name_10.setProperty("voucher_typenum");
        int _jspx_eval_bean_write_property_name_10 = _jspx_th_bean_write_property_name_10.doStartTag();
        if (_jspx_th_bean_write_property_name_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_10);
        return false;
    }

    /**
     * Writes entry_summary with filter set to true, so its HTML-special characters are escaped.
     */
    private boolean _jspx_meth_bean_write_12(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_11 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_11.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_11.setFilter(true);
        _jspx_th_bean_write_property_name_11.setName("list");
        _jspx_th_bean_write_property_name_11.setProperty("entry_summary");
        int _jspx_eval_bean_write_property_name_11 = _jspx_th_bean_write_property_name_11.doStartTag();
        if (_jspx_th_bean_write_property_name_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_property_name_11);
        return false;
    }

    /**
     * Writes the entry's formatted debit amount, entry_debit_str.
     */
    private boolean _jspx_meth_bean_write_13(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_12 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_12.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_12.setName("list");
        _jspx_th_bean_write_property_name_12.setProperty("entry_debit_str");
        int _jspx_eval_bean_write_property_name_12 = _jspx_th_bean_write_property_name_12.doStartTag();
        if (_jspx_th_bean_write_property_name_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_12);
        return false;
    }

    /**
     * Writes the entry's formatted credit amount, entry_credit_str.
     */
    private boolean _jspx_meth_bean_write_14(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_13 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_13.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_13.setName("list");
        _jspx_th_bean_write_property_name_13.setProperty("entry_credit_str");
        int _jspx_eval_bean_write_property_name_13 = _jspx_th_bean_write_property_name_13.doStartTag();
        if (_jspx_th_bean_write_property_name_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_13);
        return false;
    }

    /**
     * Guards the balance cell: balance_str is written only when voucher_typenum differs from the
     * empty string.
     */
    private boolean _jspx_meth_logic_notEqual_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_1 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
        _jspx_th_logic_notEqual_1.setPageContext(pageContext);
        _jspx_th_logic_notEqual_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_logic_notEqual_1.setName("list");
        _jspx_th_logic_notEqual_1.setProperty("voucher_typenum");
        _jspx_th_logic_notEqual_1.setValue("");
        int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
        if (_jspx_eval_logic_notEqual_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\r\n          ");
                if (_jspx_meth_bean_write_15(_jspx_th_logic_notEqual_1, pageContext))
                    return true;
                out.write("\r\n          ");
                int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_notEqual_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_1);
        return false;
    }

    /**
     * Writes the entry's running balance, balance_str.
     */
    private boolean _jspx_meth_bean_write_15(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_15 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_15.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_15.setName("list");
        _jspx_th_bean_write_property_name_15.setProperty("balance_str");
        int _jspx_eval_bean_write_property_name_15 = _jspx_th_bean_write_property_name_15.doStartTag();
        if (_jspx_th_bean_write_property_name_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_15);
        return false;
    }

    /**
     * Outer guard of the sampling link: an entry with an empty voucher_typenum gets an empty
     * sampling cell.
     */
    private boolean _jspx_meth_logic_notEqual_2(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_2 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
        _jspx_th_logic_notEqual_2.setPageContext(pageContext);
        _jspx_th_logic_notEqual_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_logic_notEqual_2.setName("list");
        _jspx_th_logic_notEqual_2.setProperty("voucher_typenum");
        _jspx_th_logic_notEqual_2.setValue("");
        int _jspx_eval_logic_notEqual_2 = _jspx_th_logic_notEqual_2.doStartTag();
        if (_jspx_eval_logic_notEqual_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\r\n           ");
                if (_jspx_meth_logic_equal_0(_jspx_th_logic_notEqual_2, pageContext))
                    return true;
                out.write("\r\n         ");
                int evalDoAfterBody = _jspx_th_logic_notEqual_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_notEqual_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_2);
        return false;
    }

    /**
     * Inner guard: the link is written only when the entry's sample property equals the string
     * false. It calls onSampleClick and returns false so the href of # is not followed.
     */
    private boolean _jspx_meth_logic_equal_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
        _jspx_th_logic_equal_0.setPageContext(pageContext);
        _jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_logic_equal_0.setName("list");
        _jspx_th_logic_equal_0.setProperty("sample");
        _jspx_th_logic_equal_0.setValue("false");
        int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
        if (_jspx_eval_logic_equal_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\r\n             <a href=\"#\" onclick=\"onSampleClick(); return false;\" voucher_id=\"");
                if (_jspx_meth_bean_write_16(_jspx_th_logic_equal_0, pageContext))
                    return true;
                out.write("\" account_code=\"");
                if (_jspx_meth_bean_write_17(_jspx_th_logic_equal_0, pageContext))
                    return true;
                out.write("\">抽</a>\r\n           ");
                int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_equal_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
        return false;
    }

    /**
     * Writes the entry's voucher_id onto the sampling link.
     */
    private boolean _jspx_meth_bean_write_16(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_17 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_17.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_17.setName("list");
        _jspx_th_bean_write_property_name_17.setProperty("voucher_id");
        int _jspx_eval_bean_write_property_name_17 = _jspx_th_bean_write_property_name_17.doStartTag();
        if (_jspx_th_bean_write_property_name_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_17);
        return false;
    }

    /**
     * Writes the account code from the form onto the sampling link, next to the voucher_id.
     */
    private boolean _jspx_meth_bean_write_17(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_18 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_18.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_18.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_18.setProperty("dao_audit_account.account_code");
        int _jspx_eval_bean_write_property_name_18 = _jspx_th_bean_write_property_name_18.doStartTag();
        if (_jspx_th_bean_write_property_name_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_18);
        return false;
    }

    /**
     * Writes the show-all link only when the form's all property equals false. onShowAllClick then
     * sets showAll to true and resubmits the form.
     */
    private boolean _jspx_meth_logic_equal_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
        _jspx_th_logic_equal_1.setPageContext(pageContext);
        _jspx_th_logic_equal_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_logic_equal_1.setName("ledgerInfoActionForm");
        _jspx_th_logic_equal_1.setProperty("all");
        _jspx_th_logic_equal_1.setValue("false");
        int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
        if (_jspx_eval_logic_equal_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\r\n <p align=\"center\">\r\n   <a href=\"#\" onclick=\"onShowAllClick();\">全部显示……</a>\r\n </p>\r\n ");
                int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_equal_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
        return false;
    }

    /**
     * Writes the month element as beginPeriod in the second bar's link; it behaves like
     * bean_write_3.
     */
    private boolean _jspx_meth_bean_write_18(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_name_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_name_4.setPageContext(pageContext);
        _jspx_th_bean_write_name_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_name_4.setName("mList");
        int _jspx_eval_bean_write_name_4 = _jspx_th_bean_write_name_4.doStartTag();
        if (_jspx_th_bean_write_name_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_name_4);
        return false;
    }

    /**
     * Writes the month element as endPeriod in the second bar, mirroring bean_write_4.
     */
    private boolean _jspx_meth_bean_write_19(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_name_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_name_5.setPageContext(pageContext);
        _jspx_th_bean_write_name_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_name_5.setName("mList");
        int _jspx_eval_bean_write_name_5 = _jspx_th_bean_write_name_5.doStartTag();
        if (_jspx_th_bean_write_name_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_name_5);
        return false;
    }

    /**
     * Writes the form's account_id into the second bar's link, mirroring bean_write_5.
     */
    private boolean _jspx_meth_bean_write_20(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_19 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_19.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_property_name_19.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_19.setProperty("account_id");
        int _jspx_eval_bean_write_property_name_19 = _jspx_th_bean_write_property_name_19.doStartTag();
        if (_jspx_th_bean_write_property_name_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_19);
        return false;
    }

    /**
     * Writes the month element as the second bar's link text, mirroring bean_write_6.
     */
    private boolean _jspx_meth_bean_write_21(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_name_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_name_6.setPageContext(pageContext);
        _jspx_th_bean_write_name_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_bean_write_name_6.setName("mList");
        int _jspx_eval_bean_write_name_6 = _jspx_th_bean_write_name_6.doStartTag();
        if (_jspx_th_bean_write_name_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_name_6);
        return false;
    }

    /**
     * Writes the account code into the script variable account_code. It takes no parent argument
     * because it runs after the html tag has ended, and it passes null to setParent.
     */
    private boolean _jspx_meth_bean_write_22(PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_property_name_20 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_property_name_20.setPageContext(pageContext);
        _jspx_th_bean_write_property_name_20.setParent(null);
        _jspx_th_bean_write_property_name_20.setName("ledgerInfoActionForm");
        _jspx_th_bean_write_property_name_20.setProperty("dao_audit_account.account_code");
        int _jspx_eval_bean_write_property_name_20 = _jspx_th_bean_write_property_name_20.doStartTag();
        if (_jspx_th_bean_write_property_name_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_property_name_20);
        return false;
    }
}
