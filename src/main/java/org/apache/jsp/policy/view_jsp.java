/*
 * Renders a read-only HTML view of one policy record. _jspService sets up the page context and
 * calls a chain of private methods, one per custom tag. Each method takes a handler from its pool,
 * sets the page context, parent and attributes, runs the tag and gives the handler back. The tags
 * nest as html, then body, then the menu, location, field writers, validity checks and a content
 * filter, and each enclosing method passes its own handler down as the parent. Every field comes
 * from the "policyActionForm" bean, which the Struts tags look up by name. A true result from any
 * tag method means a tag asked to skip the rest of the page, so each caller returns at once.
 */
package org.apache.jsp.policy;

import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.HtmlFilterTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.MainMenuTag;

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

import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.EqualTag;

public final class view_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {
  /**
   * Tag library descriptors this page relies on; filled once in the static block, shared by all
   * instances and handed out by getDependants.
   */
  static private Vector _jspx_dependants;
  /**
   * There is one pool per tag and attribute combination, so tags that set the same attributes
   * share a pool: the four bean:write tags that set only name and property all draw from one
   * field.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_mainmenu_ctitle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_location_loc;
  /**
   * Shared by the two bean:write tags that also set filter, the title writer with true and the
   * content writer with false; each sets it explicitly before doStartTag.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;
  /**
   * Handlers from this pool never have filter set by this page, so WriteTag's own default applies
   * to every value written through it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_htmlFilter;

  static {
    // Capacity 4 matches the four descriptors added below.
    _jspx_dependants = new Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Lets the JSP runtime know which tag library descriptors the page depends on; the shared Vector
   * itself is returned, not a copy.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates every tag pool from this servlet's configuration; it runs before requests are served,
   * so the tag methods can use the pool fields without null checks.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_mainmenu_ctitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_htmlFilter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit when the servlet is taken out of service; the pool
   * fields must not be used afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_mainmenu_ctitle.release();
    _jspx_tagPool_app_location_loc.release();
    _jspx_tagPool_bean_write_property_name_filter.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_app_htmlFilter.release();
  }

  /**
   * Handles each request by setting the content type, obtaining a page context and writer, writing
   * the leading line breaks and delegating all markup to the html tag method. Any Throwable other
   * than SkipPageException discards buffered output and goes to the page context's exception
   * handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // The content type is set before the page context and writer exist, and GBK is the encoding
      // used for the Chinese text written below.
      response.setContentType("text/html; charset=GBK");
      // Arguments: no error page URL, a session is required, a buffer size of 8192 and auto-flush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      // A true result means a nested tag returned SKIP_PAGE; returning here skips the trailing
      // line break, while finally still releases the page context.
      if (_jspx_meth_html_html_0(pageContext)) return;
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException only ends the page early and is not treated as an error, so it is
      // swallowed with no further output.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing drops the partially written page so that only the error output follows; with an
        // unbuffered writer there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return and the error path, so each page context
      // obtained is handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the Struts html tag, which has no parent, and inside its body writes the head with its
   * title and the headinc tag, then the app body tag. The body is written straight to the current
   * writer with no pushBody. The handler goes back to the pool only on a normal end; on SKIP_PAGE
   * from itself or any child the method returns true without reuse.
   */
  private boolean _jspx_meth_html_html_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:html
    HtmlTag _jspx_th_html_html_0 = (HtmlTag)
			_jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
    _jspx_th_html_html_0.setPageContext(pageContext);
    _jspx_th_html_html_0.setParent(null);
    int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
    // SKIP_BODY from doStartTag omits the head and body entirely, leaving only what doEndTag adds.
    if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<head>\r\n<title>法规条文</title>\r\n");
        if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
          return true;
        out.write("\r\n</head>\r\n\r\n");
        if (_jspx_meth_app_body_0(_jspx_th_html_html_0, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        // The loop repeats the whole head and body only while doAfterBody returns EVAL_BODY_AGAIN;
        // any other value ends it after one pass.
        int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is not returned to the pool, and true propagates up to _jspService.
    if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
    return false;
  }

  /**
   * headinc is started and ended with nothing written between, so any output comes from the tag
   * handler itself.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:headinc
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag)
			_jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Runs the app body tag around the whole visible page: the main menu, the location line, the
   * table of policy fields and the close button. Unlike the html tag, it may ask for its body to
   * be buffered.
   */
  private boolean _jspx_meth_app_body_0(JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:body
    BodyTag _jspx_th_app_body_0 = (BodyTag)
			_jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
    _jspx_th_app_body_0.setPageContext(pageContext);
    _jspx_th_app_body_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
    if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE, for example
      // EVAL_BODY_BUFFERED, sends output into a BodyContent. pushBody makes it the page's current
      // writer, so the child methods, which each call pageContext.getOut, write into it too.
      if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_app_body_0.setBodyContent((BodyContent) out);
        _jspx_th_app_body_0.doInitBody();
      }
      // Each pass writes the full body once; if doAfterBody returned EVAL_BODY_AGAIN, the entire
      // table would be written again into the same writer.
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_app_mainmenu_0(_jspx_th_app_body_0, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_app_location_0(_jspx_th_app_body_0, pageContext))
          return true;
        // Opens the centered block and table; the title cell's text comes from bean_write_0 right
        // after.
        out.write("\r\n\r\n<div align=\"center\">\r\n<br><br>\r\n<div class=\"vblk\" style=\"width:90%\">\r\n  <table cellspacing=\"1\">\r\n  <tr>\r\n    <td colspan=\"2\" class=\"title\">\r\n      <div align=\"center\">");
        if (_jspx_meth_bean_write_0(_jspx_th_app_body_0, pageContext))
          return true;
        // Category row; its value is policy_type_name, a property read directly from the form
        // rather than through dao_policy_policy.
        out.write("\r\n      </div>\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td class=\"title\" width=\"60\">分  类</td>\r\n    <td class=\"view\">\r\n     ");
        if (_jspx_meth_bean_write_1(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("\r\n  </td>\r\n  </tr>\r\n  <tr>\r\n    <td class=\"title\" width=\"60\">文  号</td>\r\n    <td class=\"view\">");
        if (_jspx_meth_bean_write_2(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td class=\"title\" width=\"60\">发文单位</td>\r\n    <td class=\"view\">");
        if (_jspx_meth_bean_write_3(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td class=\"title\" width=\"60\">发文日期</td>\r\n    <td class=\"view\">");
        if (_jspx_meth_bean_write_4(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("\r\n    </td>\r\n  </tr>  \r\n  <tr>\r\n    <td class=\"title\" width=\"60\">有效性</td>\r\n    <td class=\"view\">\r\n    ");
        // Both logic:equal tags test policy_validity, one against "1" and one against "0", so at
        // most one matches; any other value leaves the validity cell empty.
        if (_jspx_meth_logic_equal_0(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("\r\n    ");
        if (_jspx_meth_logic_equal_1(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("    \r\n    </td>\r\n  </tr>   \r\n    \r\n  <tr>\r\n    <td class=\"title\" width=\"60\">文件内容</td>\r\n    <td class=\"view\" style=\"word-break:break-all\"><P style=\"LINE-HEIGHT: 150%\">");
        // Content cell: the policy content is written inside the htmlFilter tag, which gets it as
        // that tag's body.
        if (_jspx_meth_app_htmlFilter_0(_jspx_th_app_body_0, pageContext))
          return true;
        out.write("</p>\r\n</td>\r\n  </tr>\r\n</table>\r\n</div>\r\n\r\n      <p align=\"center\">\r\n      \r\n      \r\n      <input type=\"button\" value=\"关 闭\" onclick=\"window.close();\">\r\n      </p>\r\n</div>\r\n\r\n");
        int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody mirrors the earlier pushBody and restores the enclosing writer; without it, later
      // output would keep going into this tag's buffer.
      if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // Reached after the body or after SKIP_BODY; only a normal end returns the handler to the
    // pool.
    if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
    return false;
  }

  /**
   * Main menu tag with only ctitle set; it has no body, so the result of doEndTag alone decides
   * whether the page goes on.
   */
  private boolean _jspx_meth_app_mainmenu_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:mainmenu
    MainMenuTag _jspx_th_app_mainmenu_0 = (MainMenuTag)
			_jspx_tagPool_app_mainmenu_ctitle.get(com.brinolor.ask.base.taglib.MainMenuTag.class);
    _jspx_th_app_mainmenu_0.setPageContext(pageContext);
    _jspx_th_app_mainmenu_0.setParent((Tag) _jspx_th_app_body_0);
    // The heading text shown by the menu for this section.
    _jspx_th_app_mainmenu_0.setCtitle("政策法规");
    int _jspx_eval_app_mainmenu_0 = _jspx_th_app_mainmenu_0.doStartTag();
    if (_jspx_th_app_mainmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_mainmenu_ctitle.reuse(_jspx_th_app_mainmenu_0);
    return false;
  }

  /**
   * Location tag with only loc set; like the other tags without a body, it is started, ended and
   * returned to the pool unless it returns SKIP_PAGE.
   */
  private boolean _jspx_meth_app_location_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:location
    LocationTag _jspx_th_app_location_0 = (LocationTag)
			_jspx_tagPool_app_location_loc.get(com.brinolor.ask.base.taglib.LocationTag.class);
    _jspx_th_app_location_0.setPageContext(pageContext);
    _jspx_th_app_location_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("查看政策法规");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Writes the policy title through a nested property path: Struts reads dao_policy_policy from
   * policyActionForm and then policy_title from that object.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag)
			_jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_0.setName("policyActionForm");
    _jspx_th_bean_write_0.setProperty("dao_policy_policy.policy_title");
    // With filter true, Struts escapes HTML special characters in the title, so for example a "<"
    // in the title is written as "&lt;".
    _jspx_th_bean_write_0.setFilter(true);
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes policy_type_name with no filter attribute, so WriteTag's default decides whether the
   * value is escaped.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag)
			_jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_1.setName("policyActionForm");
    _jspx_th_bean_write_1.setProperty("policy_type_name");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the document number from dao_policy_policy.policy_wordnum into the row opened just
   * before the call.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag)
			_jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_2.setName("policyActionForm");
    _jspx_th_bean_write_2.setProperty("dao_policy_policy.policy_wordnum");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the issuing unit from dao_policy_policy.policy_senddept; it has the same shape and pool
   * as the other writers without a filter attribute.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag)
			_jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_3.setName("policyActionForm");
    _jspx_th_bean_write_3.setProperty("dao_policy_policy.policy_senddept");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes the issue date from dao_policy_policy.policy_senddate; no format attribute is set, so
   * the value appears as WriteTag renders it by default.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag)
			_jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(pageContext);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_4.setName("policyActionForm");
    _jspx_th_bean_write_4.setProperty("dao_policy_policy.policy_senddate");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Compares policy_validity with "1" and writes the valid label only on a match; when EqualTag
   * returns SKIP_BODY, the loop and its text are skipped.
   */
  private boolean _jspx_meth_logic_equal_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag _jspx_th_logic_equal_0 = (EqualTag)
			_jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(pageContext);
    _jspx_th_logic_equal_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_logic_equal_0.setName("policyActionForm");
    _jspx_th_logic_equal_0.setProperty("dao_policy_policy.policy_validity");
    _jspx_th_logic_equal_0.setValue("1");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      do {
        // The body text is written once per pass; EqualTag's doAfterBody ends the loop after one
        // pass unless it returns EVAL_BODY_AGAIN.
        out.write("\r\n    有效\r\n    ");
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
   * Same check as logic_equal_0 but against "0", writing the invalid label in red; it reuses the
   * same pool because it sets the same three attributes.
   */
  private boolean _jspx_meth_logic_equal_1(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag _jspx_th_logic_equal_1 = (EqualTag)
			_jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(pageContext);
    _jspx_th_logic_equal_1.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_logic_equal_1.setName("policyActionForm");
    _jspx_th_logic_equal_1.setProperty("dao_policy_policy.policy_validity");
    _jspx_th_logic_equal_1.setValue("0");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <font color=\"red\">无效</font>\r\n    ");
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
   * Runs htmlFilter around the content writer. If it asks for buffering, bean_write_5 writes into
   * a pushed BodyContent that the filter tag holds as its body; with EVAL_BODY_INCLUDE, the
   * content goes straight to the enclosing writer.
   */
  private boolean _jspx_meth_app_htmlFilter_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:htmlFilter
    HtmlFilterTag _jspx_th_app_htmlFilter_0 = (HtmlFilterTag)
			_jspx_tagPool_app_htmlFilter.get(com.brinolor.ask.base.taglib.HtmlFilterTag.class);
    _jspx_th_app_htmlFilter_0.setPageContext(pageContext);
    _jspx_th_app_htmlFilter_0.setParent((Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_htmlFilter_0 = _jspx_th_app_htmlFilter_0.doStartTag();
    if (_jspx_eval_app_htmlFilter_0 != Tag.SKIP_BODY) {
      // Same buffering rule as the app body tag: only a result other than SKIP_BODY and
      // EVAL_BODY_INCLUDE triggers pushBody and doInitBody.
      if (_jspx_eval_app_htmlFilter_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_app_htmlFilter_0.setBodyContent((BodyContent) out);
        _jspx_th_app_htmlFilter_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_5(_jspx_th_app_htmlFilter_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_app_htmlFilter_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was current before pushBody so the closing paragraph and table
      // markup written by the caller go to the outer writer.
      if (_jspx_eval_app_htmlFilter_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_app_htmlFilter_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_htmlFilter.reuse(_jspx_th_app_htmlFilter_0);
    return false;
  }

  /**
   * Writes policy_content, read through dao_policy_policy like the other fields, as the htmlFilter
   * tag's body; its parent is the filter handler, not the body tag.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_app_htmlFilter_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag)
			_jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(pageContext);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_app_htmlFilter_0);
    _jspx_th_bean_write_5.setName("policyActionForm");
    _jspx_th_bean_write_5.setProperty("dao_policy_policy.policy_content");
    // With filter false, WriteTag writes the value without escaping, so the enclosing htmlFilter
    // tag receives the text exactly as stored.
    _jspx_th_bean_write_5.setFilter(false);
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Goes back to the same pool as bean_write_0, because both set name, property and filter.
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_5);
    return false;
  }
}
