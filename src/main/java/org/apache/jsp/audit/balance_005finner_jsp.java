/*
 * Renders a GBK-encoded HTML report for one account. The report shows the account's monthly
 * opening balance, debit and credit amounts, closing balance and three growth rates, all read from
 * the bean named balanceActionForm. _jspService writes the fixed markup in document order and
 * nests tags inside it: an html tag, then an app:blank tag, then a toolbar, an account header, an
 * export form, a month table and a chart image. Each nested tag is driven by a private helper that
 * takes a handler from a per-tag pool, sets its page context, parent and attributes, runs the tag
 * lifecycle and returns the handler to the pool. A helper returns true when its tag's doEndTag
 * asks to skip the rest of the page, and every caller then returns at once, so that signal climbs
 * up to _jspService and output stops. The pools are created in _jspInit and released in
 * _jspDestroy, so they are shared by all requests for the life of the servlet instance.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.audit.BalanceActionForm;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;

public final class balance_005finner_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Fixed list of the tag library descriptors this page depends on. It is filled once in the
   * static block below and handed out by getDependants.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // The capacity of 4 matches the four descriptor paths added below: the Struts logic, bean and
    // html libraries, plus the application's own app.tld.
    _jspx_includes = new java.util.Vector(4);
    _jspx_includes.add("/WEB-INF/struts-logic.tld");
    _jspx_includes.add("/WEB-INF/struts-bean.tld");
    _jspx_includes.add("/WEB-INF/struts-html.tld");
    _jspx_includes.add("/WEB-INF/app.tld");
  }

  /**
   * Reports the descriptor paths to the container, which can compare them with the deployed files
   * to tell whether this page is out of date. The live Vector is returned, not a copy, so callers
   * must not modify it.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * One handler pool per combination of tag and attribute names used on the page. Tags with the
   * same name and the same attribute names share a pool, so one bean:write pool serves every write
   * on the page and one hidden pool serves both hidden fields.
   */
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_com_ask_head;
  private TagHandlerPool _jspx_tagPool_com_ask_blank;
  private TagHandlerPool _jspx_tagPool_com_ask_orignaltool;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property;
  private TagHandlerPool _jspx_tagPool_com_ask_item_user_type;
  private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;

  public void _jspInit() {
    // Each pool is obtained once per servlet instance from this servlet's config. _jspService and
    // the helpers call get and reuse on these fields without null checks, so this method must run
    // before the first request.
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_com_ask_head = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_com_ask_blank = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_com_ask_orignaltool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_com_ask_item_user_type = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Lets each pool dispose of the handlers it still holds when the servlet is taken out of
    // service. No pool may be used after this.
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_com_ask_head.release();
    _jspx_tagPool_com_ask_blank.release();
    _jspx_tagPool_com_ask_orignaltool.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_com_ask_item_user_type.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
  }

  /**
   * Writes the whole page for one request, interleaving static markup with the tag helpers in
   * document order. A true result from any helper means a tag returned SKIP_PAGE, so this method
   * returns immediately. The finally block still releases the page context in that case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page's top-level writer. While a buffered tag body is being written, out points at
    // a BodyContent instead, and the error handler below needs the original writer back.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Must come before any output. The response writer takes its character encoding from this
      // content type, and the page's fixed text contains Chinese characters.
      response.setContentType("text/html; charset=GBK");
      // The arguments forward uncaught errors to /fatalerror.jsp, make the page take part in a
      // session so that session below is set, and give the writer an 8192-sized buffer that
      // flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                "/fatalerror.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // html:html is the outermost tag, so its parent is null. The rest of the page is written
      // inside its body loop.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The body is written unless doStartTag returns SKIP_BODY. The do-while repeats it for as
      // long as doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // Emits the app:headinc tag inside the head element. A true result means its doEndTag
          // returned SKIP_PAGE, so nothing more is written.
          if (_jspx_meth_com_ask_head_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("\r\n<title>发生额余额表</title>\r\n</head>\r\n");
          // The app:blank tag wraps the visible part of the page. Unlike html:html, it may ask for
          // a buffered body, which is handled just below.
          com.brinolor.ask.base.taglib.BlankPageTag _jspx_th_com_ask_blank_0 = (com.brinolor.ask.base.taglib.BlankPageTag) _jspx_tagPool_com_ask_blank.get(com.brinolor.ask.base.taglib.BlankPageTag.class);
          _jspx_th_com_ask_blank_0.setPageContext(pageContext);
          _jspx_th_com_ask_blank_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_com_ask_blank_0 = _jspx_th_com_ask_blank_0.doStartTag();
          if (_jspx_eval_com_ask_blank_0 != Tag.SKIP_BODY) {
            // Any start result other than EVAL_BODY_INCLUDE here means a buffered body. out is
            // redirected to a fresh BodyContent, so the tag receives its body as content instead
            // of it going straight to the response. doInitBody runs once, before the first pass.
            if (_jspx_eval_com_ask_blank_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_com_ask_blank_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_com_ask_blank_0.doInitBody();
            }
            do {
              out.write("\r\n\r\n\r\n<div align=\"center\">\r\n");
              // Writes the app:otool toolbar for balanceActionForm, whose body is the report
              // title.
              if (_jspx_meth_com_ask_orignaltool_0(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              // The header row shows the account code inside 【】 brackets, followed by the account
              // path, then the balance direction and the index number. Each value comes from its
              // own bean:write helper.
              out.write("\r\n\r\n<br>\r\n<table  width=\"95%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"2\" bgcolor=\"#FFFFFF\">\r\n<tr bgcolor=\"#eeeeee\">\r\n<td align=\"center\">企业科目：【");
              if (_jspx_meth_bean_write_0(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              out.write('】');
              if (_jspx_meth_bean_write_1(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              out.write("</td>\r\n<td align=\"center\">余额方向：");
              if (_jspx_meth_bean_write_2(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              out.write("</td>\r\n<td align=\"center\">索引号：");
              if (_jspx_meth_bean_write_3(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              out.write("</td>\r\n<td align=\"center\">\r\n");
              // The export form. Its hidden fields carry the current account code and item id back
              // with the post.
              if (_jspx_meth_html_form_0(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              out.write('\r');
              out.write('\n');
              // Emits the app:itemuser tag with type "1"; its body writes the form's itemtop_id.
              if (_jspx_meth_com_ask_item_user_0(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              // Eight header cells: month, opening balance, debit amount, credit amount, closing
              // balance, debit growth rate, credit growth rate and net growth rate.
              // _jspx_meth_logic_iterate_0 then adds one row per entry, with cells in the same
              // order.
              out.write("\r\n</td>\r\n</tr>\r\n</table>\r\n<br>\r\n\r\n<div class=\"qrblk\">\r\n<table width=\"95%\" border=\"0\" cellpadding=\"4\" cellspacing=\"1\" bgcolor=\"#ffffff\">\r\n\r\n  <tr class=\"title\">\r\n  <td align=\"center\">月份</td>\r\n  <td align=\"center\">期初余额</td>\r\n  <td align=\"center\">借方发生数</td>\r\n  <td align=\"center\">贷方发生数</td>\r\n  <td align=\"center\">期末余额</td>\r\n  <td align=\"center\">借方发生增长率</td>\r\n  <td align=\"center\">贷方发生增长率</td>\r\n  <td align=\"center\">净发生额增长率</td>\r\n  </tr>\r\n  \r\n  ");
              if (_jspx_meth_logic_iterate_0(_jspx_th_com_ask_blank_0, _jspx_page_context))
                return;
              out.write("\r\n\r\n</table>\r\n</div>\r\n\r\n\r\n<br><br>\r\n\r\n");

									// Puts the chart from the request attribute balanceActionForm
									// into the session under tmpImageSession, where later requests
									// of the same session can read it. Any exception is swallowed:
									// a missing attribute makes the getChart call throw a
									// NullPointerException, another type throws
									// ClassCastException, and getChart itself may throw. In all
									// those cases the session keeps whatever value it held before,
									// and the page still renders.
									try{											
										session.setAttribute("tmpImageSession",((BalanceActionForm)request.getAttribute("balanceActionForm")).getChart());
									} catch(Exception e) {
									}
								
              out.write("\r\n<img src=\"/audit/image.jsp\" />\r\n\r\n</div>\r\n\r\n<br><br>\r\n\r\n");
              // Ends one pass over the app:blank body. Any result other than EVAL_BODY_AGAIN
              // leaves the loop.
              int evalDoAfterBody = _jspx_th_com_ask_blank_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer only when a BodyContent was pushed above, which keeps pushBody
            // and popBody paired. An unmatched pop would send later output to the wrong writer.
            if (_jspx_eval_com_ask_blank_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          // This check comes before reuse. On SKIP_PAGE the method returns without handing this
          // handler back to its pool.
          if (_jspx_th_com_ask_blank_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          // Returning the handler lets the next use of this tag, in this or a later request, take
          // it from the pool instead of creating a new one.
          _jspx_tagPool_com_ask_blank.reuse(_jspx_th_com_ask_blank_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The same end-of-tag check for the outer html tag. A SKIP_PAGE result stops the page before
      // the final line break.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is how a tag ends a page early, so it ends the request quietly. Any
      // other Throwable is passed on to the error page.
      if (!(t instanceof SkipPageException)){
        // When the error occurs, out may still point at a pushed BodyContent, so the top-level
        // writer is restored first. Clearing its buffer discards the still-unflushed part of the
        // page before the error page is shown.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit once the factory is obtained, including the early returns on SKIP_PAGE,
      // so the page context is handed back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs app:headinc under html:html. No body is handled: doStartTag's result is ignored and only
   * doEndTag decides whether the page continues. Returns true to tell _jspService to stop.
   */
  private boolean _jspx_meth_com_ask_head_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_com_ask_head_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_com_ask_head.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_com_ask_head_0.setPageContext(_jspx_page_context);
    _jspx_th_com_ask_head_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_com_ask_head_0 = _jspx_th_com_ask_head_0.doStartTag();
    if (_jspx_th_com_ask_head_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_com_ask_head.reuse(_jspx_th_com_ask_head_0);
    return false;
  }

  /**
   * Runs app:otool bound to balanceActionForm, with the fixed report title as its body. If the tag
   * asks for a buffered body, the title goes into a BodyContent that the tag can change or drop;
   * otherwise it is written straight through. Returns true only when doEndTag asks to skip the
   * page.
   */
  private boolean _jspx_meth_com_ask_orignaltool_0(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  app:otool
    com.brinolor.ask.base.taglib.OriginalToolTag _jspx_th_com_ask_orignaltool_0 = (com.brinolor.ask.base.taglib.OriginalToolTag) _jspx_tagPool_com_ask_orignaltool.get(com.brinolor.ask.base.taglib.OriginalToolTag.class);
    _jspx_th_com_ask_orignaltool_0.setPageContext(_jspx_page_context);
    _jspx_th_com_ask_orignaltool_0.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_com_ask_orignaltool_0.setName("balanceActionForm");
    int _jspx_eval_com_ask_orignaltool_0 = _jspx_th_com_ask_orignaltool_0.doStartTag();
    if (_jspx_eval_com_ask_orignaltool_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_com_ask_orignaltool_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_com_ask_orignaltool_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_com_ask_orignaltool_0.doInitBody();
      }
      do {
        out.write("发生额余额表");
        int evalDoAfterBody = _jspx_th_com_ask_orignaltool_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_com_ask_orignaltool_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_com_ask_orignaltool_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_com_ask_orignaltool.reuse(_jspx_th_com_ask_orignaltool_0);
    return false;
  }

  /**
   * Writes balanceActionForm.account_code into the header cell, just before the closing 】 bracket.
   * The bean is looked up by name through the page context. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_bean_write_0.setName("balanceActionForm");
    _jspx_th_bean_write_0.setProperty("account_code");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes balanceActionForm.account_path right after the closing bracket, in the same header cell
   * as the code.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_bean_write_1.setName("balanceActionForm");
    _jspx_th_bean_write_1.setProperty("account_path");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes balanceActionForm.account_direction into the balance-direction cell of the header row.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_bean_write_2.setName("balanceActionForm");
    _jspx_th_bean_write_2.setProperty("account_direction");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the bean's index property into the index-number cell of the header row.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_bean_write_3.setName("balanceActionForm");
    _jspx_th_bean_write_3.setProperty("index");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Opens the Struts form for the export action. The form tag writes the opening and closing form
   * elements itself, so the hidden fields written in its body end up inside the form. Its body
   * loop writes directly to out and never pushes a BodyContent.
   */
  private boolean _jspx_meth_html_form_0(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent((Tag) _jspx_th_com_ask_blank_0);
    // This posts to the export action the hidden account_code and itemtop_id below.
    _jspx_th_html_form_0.setAction("/balanceAction.do?action=export");
    // With POST, the hidden values travel in the request body, while action=export stays in the
    // action URL.
    _jspx_th_html_form_0.setMethod("post");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\r\n\r\n");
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
   * Hidden input for account_code. Only a property is set, so the value is read from whichever
   * form bean the enclosing form tag associated with its action.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("account_code");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden input for itemtop_id, taken from the same pool as the account_code field. This helper
   * writes nothing itself, so unlike the others it never fetches the writer or the page context.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("itemtop_id");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Runs app:itemuser with type "1" and nests a write of itemtop_id in its body. The BodyContent
   * from pushBody is handed to the tag without being assigned to out. The nested helper still
   * writes into it, because it fetches its writer from the page context, which pushBody has
   * switched over.
   */
  private boolean _jspx_meth_com_ask_item_user_0(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  app:itemuser
    com.brinolor.ask.base.taglib.ItemUserTag _jspx_th_com_ask_item_user_0 = (com.brinolor.ask.base.taglib.ItemUserTag) _jspx_tagPool_com_ask_item_user_type.get(com.brinolor.ask.base.taglib.ItemUserTag.class);
    _jspx_th_com_ask_item_user_0.setPageContext(_jspx_page_context);
    _jspx_th_com_ask_item_user_0.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_com_ask_item_user_0.setType("1");
    int _jspx_eval_com_ask_item_user_0 = _jspx_th_com_ask_item_user_0.doStartTag();
    if (_jspx_eval_com_ask_item_user_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_com_ask_item_user_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_com_ask_item_user_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
        _jspx_th_com_ask_item_user_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_write_4(_jspx_th_com_ask_item_user_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_com_ask_item_user_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody switches the page context's writer back, so the next tag writes to the enclosing
      // output again.
      if (_jspx_eval_com_ask_item_user_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_com_ask_item_user_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_com_ask_item_user_type.reuse(_jspx_th_com_ask_item_user_0);
    return false;
  }

  /**
   * Writes balanceActionForm.itemtop_id inside app:itemuser. The text goes to whichever writer the
   * page context holds at that moment, which may be the tag's buffered body.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_com_ask_item_user_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_com_ask_item_user_0);
    _jspx_th_bean_write_4.setName("balanceActionForm");
    _jspx_th_bean_write_4.setProperty("itemtop_id");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Emits one table row per element of balanceActionForm.datList. The iterate tag publishes each
   * element under the name "list", and the nested equal, notEqual and write helpers find the
   * current row by that name. An empty list gives no rows, leaving only the header row.
   */
  private boolean _jspx_meth_logic_iterate_0(JspTag _jspx_th_com_ask_blank_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  logic:iterate
    org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
    _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_iterate_0.setParent((Tag) _jspx_th_com_ask_blank_0);
    _jspx_th_logic_iterate_0.setId("list");
    _jspx_th_logic_iterate_0.setName("balanceActionForm");
    _jspx_th_logic_iterate_0.setProperty("datList");
    int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
    // SKIP_BODY here means there are no elements, so none of the row markup runs.
    if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
      java.lang.Object list = null;
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_logic_iterate_0.doInitBody();
      }
      // Picks up the first element once the body has started. The same lookup after each
      // doAfterBody follows the tag to the next element.
      list = (java.lang.Object) _jspx_page_context.findAttribute("list");
      do {
        out.write("\r\n    <tr>\r\n      <td align=\"center\">\r\n      ");
        // Month cell: exactly one of the next two helpers writes, depending on whether the row's
        // flag equals "0".
        if (_jspx_meth_logic_equal_0(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("\r\n      ");
        if (_jspx_meth_logic_notEqual_0(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        // After the month, the cells are opening balance, debit, credit and closing balance, taken
        // from the row's preformatted string properties. The debit, credit and net rates follow,
        // matching the header order.
        out.write("      \r\n      </td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_14(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_15(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_16(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_17(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_18(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_19(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n      <td class=\"right\" nowrap>");
        if (_jspx_meth_bean_write_20(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n    </tr>\r\n  ");
        // doAfterBody advances to the next element and returns EVAL_BODY_AGAIN while any remain,
        // so the row markup above repeats once per element.
        int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
        list = (java.lang.Object) _jspx_page_context.findAttribute("list");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
    return false;
  }

  /**
   * For rows whose flag is "0", writes the month as a link whose onclick calls popWin for the
   * ledger entry action. Example with yearAndMonth Y and account_id 17: the onclick becomes
   * popWin('/ledgerInfoAction.do?action=entry&beginPeriod=Y&endPeriod=Y&account_id=17',17,800,700);
   * return false; so both period bounds are the row's own month. The trailing return false stops
   * the browser from following the "#" href.
   */
  private boolean _jspx_meth_logic_equal_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_0.setName("list");
    _jspx_th_logic_equal_0.setProperty("flag");
    // logic:equal compares the row's flag with the literal string "0". Only a flag that reads back
    // as "0" takes this branch.
    _jspx_th_logic_equal_0.setValue("0");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n        <a href=\"#\" onclick=\"popWin('/ledgerInfoAction.do?action=entry&beginPeriod=");
        if (_jspx_meth_bean_write_5(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
        if (_jspx_meth_bean_write_6(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write("&account_id=");
        if (_jspx_meth_bean_write_7(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        // The closing quote ends the URL argument. The account_id written next sits outside the
        // quotes, as a bare JavaScript argument.
        out.write('\'');
        out.write(',');
        if (_jspx_meth_bean_write_8(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write(",800,700); return false;\">");
        if (_jspx_meth_bean_write_9(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write("</a>\r\n      ");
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
   * beginPeriod for the ledger link: the current row's yearAndMonth.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_5.setName("list");
    _jspx_th_bean_write_5.setProperty("yearAndMonth");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * endPeriod is the same yearAndMonth as beginPeriod, so each link covers a single month.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_6.setName("list");
    _jspx_th_bean_write_6.setProperty("yearAndMonth");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * account_id for the query string. It is read from balanceActionForm, not from the row, so every
   * month link on the page points at the same account.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_7.setName("balanceActionForm");
    _jspx_th_bean_write_7.setProperty("account_id");
    int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * A second write of balanceActionForm.account_id, placed as popWin's second argument.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_8.setName("balanceActionForm");
    _jspx_th_bean_write_8.setProperty("account_id");
    int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * The link text is the row's month property.
   */
  private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_9 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_9.setName("list");
    _jspx_th_bean_write_9.setProperty("month");
    int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * The complement of _jspx_meth_logic_equal_0, with the same name, property and value. Rows whose
   * flag is not "0" show the month as plain text with no link.
   */
  private boolean _jspx_meth_logic_notEqual_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_notEqual_0.setName("list");
    _jspx_th_logic_notEqual_0.setProperty("flag");
    _jspx_th_logic_notEqual_0.setValue("0");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_write_10(_jspx_th_logic_notEqual_0, _jspx_page_context))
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
   * Plain month text for rows that get no link, taken from the row's month property.
   */
  private boolean _jspx_meth_bean_write_10(JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_10 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_10.setName("list");
    _jspx_th_bean_write_10.setProperty("month");
    int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Opening balance cell, from the row's start_balance_str.
   */
  private boolean _jspx_meth_bean_write_14(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_14 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_14.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_14.setName("list");
    _jspx_th_bean_write_14.setProperty("start_balance_str");
    int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Debit amount cell, from the row's debit_str.
   */
  private boolean _jspx_meth_bean_write_15(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_15 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_15.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_15.setName("list");
    _jspx_th_bean_write_15.setProperty("debit_str");
    int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Credit amount cell, from the row's credit_str.
   */
  private boolean _jspx_meth_bean_write_16(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_16 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_16.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_16.setName("list");
    _jspx_th_bean_write_16.setProperty("credit_str");
    int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * Closing balance cell, from the row's end_balance_str.
   */
  private boolean _jspx_meth_bean_write_17(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_17 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_17.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_17.setName("list");
    _jspx_th_bean_write_17.setProperty("end_balance_str");
    int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * Debit growth rate cell. The row's debit_rate is written as bean:write renders it.
   */
  private boolean _jspx_meth_bean_write_18(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_18 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_18.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_18.setName("list");
    _jspx_th_bean_write_18.setProperty("debit_rate");
    int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * Credit growth rate cell, from the row's credit_rate.
   */
  private boolean _jspx_meth_bean_write_19(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_19 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_19.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_19.setName("list");
    _jspx_th_bean_write_19.setProperty("credit_rate");
    int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
    if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_19);
    return false;
  }

  /**
   * Last column, under the net growth rate heading: the row's rate property.
   */
  private boolean _jspx_meth_bean_write_20(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_20 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_20.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_20.setName("list");
    _jspx_th_bean_write_20.setProperty("rate");
    int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_20);
    return false;
  }
}
