/*
 * Renders the policies and regulations index page: a search form, a category tree drawn by a
 * browser script, and a paged table of policies read from the policyActionForm bean. _jspService
 * writes the markup in page order and nests the tag handlers html, then body, then form, tree,
 * list and pager. Each helper method takes a handler from the pool for its attribute set, sets its
 * page context, parent and attributes, and runs it. A helper returns true when the handler asks to
 * skip the rest of the page, and the caller then returns at once. The pools are the only state
 * shared between requests.
 */
package org.apache.jsp.policy;

import com.brinolor.ask.base.dao.DAO_POLICY_TYPE;
import com.brinolor.ask.base.policy.PolicyBL;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.MainMenuTag;
import com.brinolor.ask.base.taglib.PageTag;
import com.brinolor.ask.base.taglib.ToggleValueTag;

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

import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;

/**
 * <p>Title: 法规政策首页</p>
 * <p>Description:包括查询，每个分类的所有法规列表</p>
 */

public final class index_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the four tag library descriptors this page uses; getDependants gives this list to the
   * container so it can track the files the page depends on.
   */
  private static java.util.Vector _jspx_dependants;
  static {
    // The capacity of 4 matches the four paths added below; the Vector would grow if more were
    // added.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared static Vector itself, not a copy, so a caller that changes it changes it
   * for every instance of the page.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per pairing of tag class and attribute set; the suffix after the tag name lists the
   * attributes set on handlers drawn from it. For example, bean:write uses two pools because two
   * of its uses also set filter.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_mainmenu_ctitle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_location_loc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_styleClass_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_toggle_v2_v1;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_page_actionForm_action;

  /**
   * Creates every pool from the servlet config. This must finish before _jspService runs, since
   * every helper dereferences its pool field with no null check.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_mainmenu_ctitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_styleClass_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_toggle_v2_v1 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_page_actionForm_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit, one call per field, so the pooled handlers can free
   * what they hold when the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_mainmenu_ctitle.release();
    _jspx_tagPool_app_location_loc.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_value_property.release();
    _jspx_tagPool_html_submit_value_styleClass_property.release();
    _jspx_tagPool_html_text_size_property.release();
    _jspx_tagPool_html_text_property.release();
    _jspx_tagPool_html_select_property.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_app_toggle_v2_v1.release();
    _jspx_tagPool_bean_write_property_name_filter.release();
    _jspx_tagPool_app_page_actionForm_action.release();
  }

  // Escapes a value for use inside a single-quoted JavaScript string.
  private static String jsEscape(String s) {
    // Null is passed through unchanged, and the caller concatenates the result, so a type with a
    // null name would appear in the script as the text null inside quotes.
    if (s == null)
      return null;
    // Backslashes are doubled first so the backslashes added for quotes are not doubled again. For
    // example, a'b\c becomes a\'b\\c. If quotes were handled first, the result would be a\\'b\\c,
    // which ends the string after a\. Turning </ into <\/ keeps text such as </script> from
    // closing the surrounding script element; in JavaScript, \/ reads as /.
    return s.replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/");
  }

  /**
   * Serves each request. It sets the content type, gets the page context and writer, then walks
   * the nested tags in page order and writes literal markup between them. When a helper returns
   * true, a handler's doEndTag gave SKIP_PAGE and the method returns at once. Any outer handlers
   * still open are then not put back in their pools, but the finally block still releases the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so the catch and finally blocks can read them; they stay
    // null if the factory or page-context calls fail, and the null checks below depend on that.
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
      // Set before anything is written, so the GBK charset governs how the response encodes the
      // Chinese literal text.
      response.setContentType("text/html; charset=GBK");
      // The arguments mean: no error page URL, the page takes part in the session, an 8192 buffer,
      // and auto-flush when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's own writer. out is swapped for body buffers by pushBody, and
      // the catch block needs the original writer to clear its buffer.
      _jspx_out = out;
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // The outermost tag, so its parent is null; its body is written straight to out with no body
      // buffer.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n<title>政策法规</title>\r\n");
          // The head-include tag writes into the head element, between the title and the style
          // block that follows.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n\r\n</head>\r\n<style>\r\nSPAN .TreeviewSpanAreaBODY {background-color: white}\r\nSPAN.TreeviewSpanArea TD {\r\nfont-size: 9pt;\r\nfont-family: verdana,helvetica;\r\npadding-left:0pt;\r\npadding-right:0pt;\r\npadding-top:0pt;\r\npadding-bottom:0pt;\r\n}\r\n</style>\r\n\r\n\r\n<script src=\"/res/tree2/ua.js\"></script>\r\n<script src=\"/res/tree2/ftiens4.js\"></script>\r\n\r\n");
          // Unless doStartTag returns EVAL_BODY_INCLUDE, out is swapped for a BodyContent, so
          // everything the loop writes goes into that buffer for the tag to handle until popBody
          // restores the earlier writer.
          BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get(BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            // Each pass writes the whole visible page: menu, location, search form, tree, list and
            // pager. It repeats only if the body tag's doAfterBody returns EVAL_BODY_AGAIN.
            do {
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_mainmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_location_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write("\r\n\r\n<div align=\"center\">\r\n\r\n");
              if (_jspx_meth_html_form_0(_jspx_th_app_body_0, pageContext))
                return;
              // Opens the two-column layout: the tree goes in the narrow left cell and the policy
              // list in the wide right one.
              out.write("\r\n\r\n<p>&nbsp;</p>\r\n\r\n<div class=\"docframeblk\">\r\n<table width=\"95%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#FFFFFF\">\r\n<tr>\r\n  <td width=\"20%\" bgcolor=\"#eeeeee\" valign=\"top\">\r\n     \r\n\r\n");


// Writes a script that sets the tree script's global switches and builds the category tree.
// Statements end with newlines instead of semicolons and rely on JavaScript's automatic semicolon
// insertion. Each println of a string ending in \n leaves a blank line, which has no effect on the
// script.
out.println("<script>");
out.println("USETEXTLINKS = 1\n");
out.println("STARTALLOPEN = 0\n");
out.println("USEFRAMES = 0\n");
out.println("USEICONS = 0\n");
out.println("WRAPTEXT = 1\n");
out.println("PERSERVESTATE = 1\n");
out.println("HIGHLIGHT = 1\n");

// foldersTree is the root that top-level types attach to; its link lists every policy, with no
// type filter.
out.println("foldersTree = gFld(\"<b>所有政策法规</b>\", \"/policyAction.do?action=list\")\n");
out.println("foldersTree.treeID = 't2'\n");

// A new PolicyBL is made for each request. The order of the array from getTypeTree is the order in
// which rows are emitted. A null array would throw at array.length, and the catch block would hand
// that error to the page-exception handler.
PolicyBL b = new PolicyBL();
DAO_POLICY_TYPE[] array = b.getTypeTree();

// Each type becomes one script statement. A child statement refers to tree_<pid>, which exists
// only if the parent's row was emitted earlier as a folder. So parents must come before their
// children in the array, and a type marked as a leaf cannot act as a parent.
for (int i = 0; i < array.length; i++)
{
	DAO_POLICY_TYPE obj = (DAO_POLICY_TYPE) array[i];
	int id = obj.getPolicy_type_id();
	// Only the name needs escaping: id and pid are ints, and the URL is built from the int id.
	String name = jsEscape(obj.getPolicy_type_name());
	int pid = obj.getParent_id();
	boolean leaf = obj.isIsLeaf();
	// For example, id 12 gives /policyAction.do?action=list&policy_type_id=12.
	String url = "/policyAction.do?action=list&policy_type_id=" + id;
	// A parent id of 0 marks a top-level type, attached to the root. For example, id 3 with parent
	// 0 and name Tax writes tree_3 = insFld(foldersTree, gFld('Tax',
	// '/policyAction.do?action=list&policy_type_id=3')). The leaf flag is checked only for nonzero
	// parents, so a top-level leaf still becomes a folder.
	if (pid == 0)
	{
		out.println("tree_" + id + " = insFld(foldersTree, gFld('" + name + "', '" + url + "'))\n");
	}
	else
	{
		// A leaf becomes a link document through insDoc and gLnk, with no variable of its own.
		// Other types become folders held in tree_<id> so their children can attach. For example,
		// leaf id 7 under parent 3 writes insDoc(tree_3, gLnk('S', name, url)).
		if (leaf)
		{
			out.println("insDoc(tree_" + pid + ", gLnk('S', '" + name + "', '" + url + "'))\n");
		}
		else
		{
			out.println("tree_" + id + " = insFld(tree_" + pid + ", gFld('" + name + "', '" + url + "'))\n");
		}
	}
}

out.println("</script>");

              // The second script block runs after the tree script above has defined foldersTree.
              // The optional SetCookie call below is written before initializeDocument, so it runs
              // first.
              out.write("\r\n\r\n<a  href=\"http://www.treemenu.net/\" onclick=\"return false;\" style=\"visibility:hidden;\"></a>\r\n<span class=\"TreeviewSpanArea\">\r\n<script>\r\n");
              // Adds the SetCookie call only when the form's type id is 0.
              if (_jspx_meth_logic_equal_0(_jspx_th_app_body_0, pageContext))
                return;
              // The category heading follows; the two tags below print either the current type
              // name or a fixed all-policies heading.
              out.write("\r\ninitializeDocument();\r\n</script>\r\n<noscript> </noscript>\r\n</span>\r\n\r\n  </td>\r\n  <td width=\"80%\" valign=\"top\">\r\n\r\n<div class=\"qrblk\">\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n    <tr class=\"title\">\r\n      <td colspan=\"2\" align=\"left\">分类：\r\n      ");
              if (_jspx_meth_logic_notEqual_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write("\r\n      ");
              if (_jspx_meth_logic_equal_1(_jspx_th_app_body_0, pageContext))
                return;
              out.write("\r\n      </td>\r\n    </tr>\r\n    <tr class=\"title\">\r\n      <td>文件名</td>\r\n      <td>发文日期</td>\r\n    </tr>\r\n    ");
              // logic:iterate walks the daoList property of the policyActionForm bean and exposes
              // each element under the scripting name policyList.
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(pageContext);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_app_body_0);
              _jspx_th_logic_iterate_0.setId("policyList");
              _jspx_th_logic_iterate_0.setName("policyActionForm");
              _jspx_th_logic_iterate_0.setProperty("daoList");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                // The local policyList is read from scope again after each doAfterBody so it
                // follows the current element. The row helpers reach the element by name through
                // bean:write, not through this variable.
                Object policyList = null;
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                policyList = (Object) pageContext.findAttribute("policyList");
                // Each pass writes one table row: a class from the toggle tag, a view link
                // carrying the policy id, the title as the link text, and the send date.
                do {
                  out.write("\r\n    <tr class=\"");
                  if (_jspx_meth_app_toggle_0(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("\" height=\"25\">\r\n      <td class=\"left\" style=\"word-break:break-all\"> \r\n        <a href=\"/policyAction.do?action=view&policy_id=");
                  if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("\" target=_blank>\r\n          ");
                  if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("\r\n        </a> \r\n      </td>\r\n      <td align=\"center\" nowrap>");
                  if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write("<br>\r\n      </td>\r\n    </tr>\r\n    ");
                  // Any value other than EVAL_BODY_AGAIN ends the loop; with an empty list,
                  // doStartTag returns SKIP_BODY and no rows are written.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  policyList = (Object) pageContext.findAttribute("policyList");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // The popBody check mirrors the pushBody check above, so the writer stack stays
                // balanced.
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              // The handler goes back to its pool only on the normal path and must not be touched
              // after this call.
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n\r\n  </table>\r\n</div>\r\n\r\n<div class=\"pagerblk\">\r\n");
              // The pager follows the table, so it appears even when the list has no rows.
              if (_jspx_meth_app_page_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write("\r\n</div>\r\n\r\n<p align=\"center\">\r\n\r\n</p>\r\n\r\n  </td>\r\n</tr>\r\n</table>\r\n\r\n</div>\r\n</div>\r\n\r\n<br>\r\n<br>\r\n");
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer that was active before the body tag buffered its content, so
            // later output goes to the right place.
            if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // SKIP_PAGE from the body tag ends the request before the closing html markup is
          // written.
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          // The html tag's loop ends unless doAfterBody asks for another pass.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The html handler is reused only after its doEndTag, when no skip was requested.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag stopped the page on purpose, and it is dropped silently. Any
      // other error first discards buffered output that has not been sent, so the error page does
      // not follow partial content. Output that auto-flush has already sent cannot be taken back.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent when the error happens, so the original
        // writer is restored before its buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns on SKIP_PAGE, so the page context is
      // released once for each request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Helper pattern: take the handler, set its page context and parent, run doStartTag and
   * doEndTag, and return true on SKIP_PAGE so the caller stops. Otherwise the handler goes back to
   * the pool and false is returned. This tag has no body here, so the doStartTag result is not
   * used.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:headinc
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Main menu tag, given the page title text as ctitle; it follows the same helper pattern and has
   * no body.
   */
  private boolean _jspx_meth_app_mainmenu_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:mainmenu
    MainMenuTag _jspx_th_app_mainmenu_0 = (MainMenuTag) _jspx_tagPool_app_mainmenu_ctitle.get(MainMenuTag.class);
    _jspx_th_app_mainmenu_0.setPageContext(pageContext);
    _jspx_th_app_mainmenu_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_mainmenu_0.setCtitle("政策法规");
    int _jspx_eval_app_mainmenu_0 = _jspx_th_app_mainmenu_0.doStartTag();
    if (_jspx_th_app_mainmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_mainmenu_ctitle.reuse(_jspx_th_app_mainmenu_0);
    return false;
  }

  /**
   * Location tag, given the same title text as loc; it writes under the main menu inside the body
   * tag's output.
   */
  private boolean _jspx_meth_app_location_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:location
    LocationTag _jspx_th_app_location_0 = (LocationTag) _jspx_tagPool_app_location_loc.get(LocationTag.class);
    _jspx_th_app_location_0.setPageContext(pageContext);
    _jspx_th_app_location_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("政策法规");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Search form that posts to /policyAction.do; Struts binds its fields to the form bean tied to
   * that action. The body is written straight to out. The method returns true as soon as any
   * nested helper does, leaving this handler out of its pool.
   */
  private boolean _jspx_meth_html_form_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_html_form_0.setAction("/policyAction.do");
    _jspx_th_html_form_0.setMethod("post");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n<table width=\"95%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr>\r\n  <td></td>\r\n  <td align=\"right\">");
        if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</td>\r\n</tr>\r\n</table>\r\n\r\n<div class=\"qfblk\">\r\n<table width=\"95%\" border=\"0\" cellpadding=\"2\" cellspacing=\"0\">\r\n  <tr>\r\n    <td class=\"title\">关键字</td>\r\n    <td>\r\n      ");
        if (_jspx_meth_html_text_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n    </td>\r\n    <td class=\"title\">文号</td>\r\n    <td>\r\n      ");
        if (_jspx_meth_html_text_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n    </td>\r\n    <td class=\"title\">有效性</td>    \r\n    <td>\r\n      ");
        if (_jspx_meth_html_select_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n    </td>    \r\n  </tr>\r\n</table>\r\n</div>\r\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * The hidden action=list field makes a search submit run the same list action used by the tree
   * links and the pager.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_value_property.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("list");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Search button with style class btn; the property Submit3 names the request parameter the
   * button sends.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_styleClass_property.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setStyleClass("btn");
    _jspx_th_html_submit_0.setValue("查 询");
    _jspx_th_html_submit_0.setProperty("Submit3");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_styleClass_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Keyword field bound to policy_title, 40 characters wide.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_size_property.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(pageContext);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("policy_title");
    _jspx_th_html_text_0.setSize("40");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Document-number field bound to policy_wordnum, at the default size.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:text
    TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_property.get(TextTag.class);
    _jspx_th_html_text_1.setPageContext(pageContext);
    _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("policy_wordnum");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_property.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Validity select bound to policy_validity. Unless doStartTag returns EVAL_BODY_INCLUDE, its
   * three options are written into a pushed body buffer, which popBody later removes. This is the
   * same stack rule the page body follows.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property.get(SelectTag.class);
    _jspx_th_html_select_0.setPageContext(pageContext);
    _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setProperty("policy_validity");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\r\n      ");
        if (_jspx_meth_html_option_0(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\r\n      ");
        if (_jspx_meth_html_option_1(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\r\n      ");
        if (_jspx_meth_html_option_2(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\r\n      ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Option with an empty value and no label text; choosing it submits an empty policy_validity.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_0.setPageContext(pageContext);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Option with value 1, labelled as valid; the label is written as the tag's body, buffered
   * unless doStartTag returns EVAL_BODY_INCLUDE.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(pageContext);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_1.setValue("1");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write("有效");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Option with value 0, labelled as invalid, and built the same way as the valid option.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(pageContext);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_2.setValue("0");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        out.write("无效");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes its body only when the form's policy_type_id equals "0". The body is a SetCookie call
   * with 'highlightedTreeviewLink' and an empty string, and it lands inside the open script block
   * before initializeDocument.
   */
  private boolean _jspx_meth_logic_equal_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(pageContext);
    _jspx_th_logic_equal_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_logic_equal_0.setName("policyActionForm");
    _jspx_th_logic_equal_0.setProperty("policy_type_id");
    _jspx_th_logic_equal_0.setValue("0");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\nSetCookie('highlightedTreeviewLink', '');\r\n");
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
   * Writes the current type name when the form's policy_type_name is not the empty string; the
   * name is printed by the nested bean:write.
   */
  private boolean _jspx_meth_logic_notEqual_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:notEqual
    NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(pageContext);
    _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_logic_notEqual_0.setName("policyActionForm");
    _jspx_th_logic_notEqual_0.setProperty("policy_type_name");
    _jspx_th_logic_notEqual_0.setValue("");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n      ");
        if (_jspx_meth_bean_write_0(_jspx_th_logic_notEqual_0, pageContext))
          return true;
        out.write("\r\n      ");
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
   * Prints the form's policy_type_name. No filter attribute is set here, so the write tag's
   * default applies.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_0.setName("policyActionForm");
    _jspx_th_bean_write_0.setProperty("policy_type_name");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Counterpart to notEqual_0: both test policy_type_name against the empty string with opposite
   * conditions, and this one prints the fixed all-policies heading.
   */
  private boolean _jspx_meth_logic_equal_1(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag _jspx_th_logic_equal_1 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(pageContext);
    _jspx_th_logic_equal_1.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_logic_equal_1.setName("policyActionForm");
    _jspx_th_logic_equal_1.setProperty("policy_type_name");
    _jspx_th_logic_equal_1.setValue("");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n      所有政策法规\r\n      ");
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
   * Gives the row's class attribute a value chosen by ToggleValueTag from row_even and row_odd; it
   * is called once per iteration, inside the quoted class attribute.
   */
  private boolean _jspx_meth_app_toggle_0(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:toggle
    ToggleValueTag _jspx_th_app_toggle_0 = (ToggleValueTag) _jspx_tagPool_app_toggle_v2_v1.get(ToggleValueTag.class);
    _jspx_th_app_toggle_0.setPageContext(pageContext);
    _jspx_th_app_toggle_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_app_toggle_0.setV1("row_even");
    _jspx_th_app_toggle_0.setV2("row_odd");
    int _jspx_eval_app_toggle_0 = _jspx_th_app_toggle_0.doStartTag();
    if (_jspx_th_app_toggle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_toggle_v2_v1.reuse(_jspx_th_app_toggle_0);
    return false;
  }

  /**
   * Writes the current element's policy_id into the view link's query string. It uses the pool
   * without a filter attribute, unlike the title and date.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("policyList");
    _jspx_th_bean_write_1.setProperty("policy_id");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the title as the link text with filter set to true, so HTML special characters in the
   * title are escaped before output.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("policyList");
    _jspx_th_bean_write_2.setProperty("policy_title");
    _jspx_th_bean_write_2.setFilter(true);
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Send date, written with filter set to true; it shares the filtered pool with the title because
   * both set the same attributes.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("policyList");
    _jspx_th_bean_write_3.setProperty("policy_senddate");
    _jspx_th_bean_write_3.setFilter(true);
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Pager bound to policyActionForm; its links use the list action, the same one the search form's
   * hidden field selects.
   */
  private boolean _jspx_meth_app_page_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:page
    PageTag _jspx_th_app_page_0 = (PageTag) _jspx_tagPool_app_page_actionForm_action.get(PageTag.class);
    _jspx_th_app_page_0.setPageContext(pageContext);
    _jspx_th_app_page_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_page_0.setAction("/policyAction.do?action=list");
    _jspx_th_app_page_0.setActionForm("policyActionForm");
    int _jspx_eval_app_page_0 = _jspx_th_app_page_0.doStartTag();
    if (_jspx_th_app_page_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_page_actionForm_action.reuse(_jspx_th_app_page_0);
    return false;
  }

}
