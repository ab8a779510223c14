/*
 * Renders an HTML page, sent as GBK text, that shows the detail lines of one account for one
 * client and one accounting period, reading its values from the bean named
 * currentAccountActionForm. _jspService writes the static markup and script in order and opens the
 * Struts html tag and a custom body tag. It passes each nested tag to a private call… helper,
 * which receives the enclosing tag as parent and the shared PageContext for output. Every helper
 * returns true when its tag's doEndTag yields SKIP_PAGE, and every caller then returns at once, so
 * that signal climbs back to _jspService and the rest of the page is not written. Tag handlers
 * come from pools built in _jspInit and released in _jspDestroy. Within the table, a logic:iterate
 * over datList exposes each element as the attribute list, which the row helpers read.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.BodyTag;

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

/**
 * HttpJspBase routes container start, each request and shutdown to _jspInit, _jspService and
 * _jspDestroy. JspSourceDependent lets the container query getDependants.
 */
public final class ca_005fdetail_jsp
    extends HttpJspBase
    implements JspSourceDependent {


  /**
   * The four tag library descriptors this page uses. Through getDependants the container can check
   * these files for changes when deciding whether the page must be reloaded.
   */
  private static java.util.Vector dependants;
  static {
    dependants = new java.util.Vector(4);
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/app.tld");
  }
  
  /**
   * Returns the static Vector itself rather than a copy, so every instance and every caller shares
   * one list object.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * There is one pool for each distinct tag and attribute combination. A handler taken with get is
   * returned with reuse after its doEndTag, so a later use of the same combination can take it
   * again. The write_property_name pool serves all the bean:write helpers below, one handler at a
   * time, because the helpers run strictly in sequence.
   */
  private TagHandlerPool _jspx_pool$html_html;
  private TagHandlerPool _jspx_pool$headinc;
  private TagHandlerPool _jspx_pool$body;
  private TagHandlerPool _jspx_pool$auditmenu;
  private TagHandlerPool _jspx_pool$write_property_name;
  private TagHandlerPool _jspx_pool$hidden_property_name;
  private TagHandlerPool _jspx_pool$select_property_onchange_name;
  private TagHandlerPool _jspx_pool$options_property_name;
  private TagHandlerPool _jspx_pool$equal_value_property_name;
  private TagHandlerPool _jspx_pool$logic_iterate_property_name_id;
  private TagHandlerPool _jspx_pool$notEqual_value_property_name;
  /**
   * Runs once before the first request. Every pool must exist by then, because _jspService and the
   * helpers call get and reuse on these fields directly.
   */
  public void _jspInit() {
    _jspx_pool$html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$body = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$hidden_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$select_property_onchange_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$options_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool$notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Mirrors _jspInit pool for pool, releasing the handlers each pool still holds when the page is
   * taken out of service.
   */
  public void _jspDestroy() {
    _jspx_pool$html_html.release();
    _jspx_pool$headinc.release();
    _jspx_pool$body.release();
    _jspx_pool$auditmenu.release();
    _jspx_pool$write_property_name.release();
    _jspx_pool$hidden_property_name.release();
    _jspx_pool$select_property_onchange_name.release();
    _jspx_pool$options_property_name.release();
    _jspx_pool$equal_value_property_name.release();
    _jspx_pool$logic_iterate_property_name_id.release();
    _jspx_pool$notEqual_value_property_name.release();
  }

  /**
   * Handles one request. It obtains a PageContext, writes the page from top to bottom and returns
   * early whenever a tag or helper signals SKIP_PAGE. Any other throwable goes to the error page
   * set up below, and the finally block hands the PageContext back on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared outside the try so that the catch and finally blocks can still reach them
    // when setup fails partway.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // _jspx_out keeps the top-level writer, while out is replaced by pushBody whenever a tag
    // buffers its body. The catch block restores out from here.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is produced, so the response writer encodes the Chinese static text
      // below as GBK.
      response.setContentType("text/html; charset=GBK");
      // The arguments are this servlet, the request and response, /fatalerror.jsp as the error
      // page that handlePageException forwards to, a required session, an 8192 buffer size and
      // auto-flush on. With auto-flush, output past the buffer is sent early and can no longer be
      // cleared by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
     			"/fatalerror.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // HtmlTag
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_1 = (org.apache.struts.taglib.html.HtmlTag) _jspx_pool$html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      // Each handler receives its page context and parent before any attribute setter or
      // doStartTag runs, as the tag lifecycle requires. The html tag is the outermost tag, so its
      // parent is null.
      _jspx_th_html_html_1.setPageContext(pageContext);
      _jspx_th_html_html_1.setParent(null);
      int _jspx_eval_html_html_1 = _jspx_th_html_html_1.doStartTag();
      // SKIP_BODY leaves out the head, title and body entirely, so only doEndTag runs. Any other
      // result writes them inside the loop below.
      if (_jspx_eval_html_html_1 != Tag.SKIP_BODY) {
        // The loop repeats while doAfterBody returns EVAL_BODY_AGAIN. This body is written
        // straight to out, because no pushBody is done for the html tag.
        do {
          out.write("\r\n<head>\r\n");

  // A true result means the head-include tag asked to skip the page. Returning here drops the rest
  // of the output, and finally still releases the page context.
  if(callHeadinc((JspTag)_jspx_th_html_html_1, pageContext)) return;
  out.write("\r\n<title>往来账明细</title>\r\n</head>\r\n");
  // BodyTag
      com.brinolor.ask.base.taglib.BodyTag _jspx_th_body_2 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_pool$body.get(com.brinolor.ask.base.taglib.BodyTag.class);
      _jspx_th_body_2.setPageContext(pageContext);
      // The parent is the html handler, so the body tag can find its enclosing tag.
      _jspx_th_body_2.setParent((Tag) _jspx_th_html_html_1);
      int _jspx_eval_body_2 = _jspx_th_body_2.doStartTag();
      if (_jspx_eval_body_2 != Tag.SKIP_BODY) {
        // A result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
        // buffered. out is swapped for a BodyContent, handed to the tag and initialised before the
        // first write. All output until popBody then goes into that buffer for the tag to handle.
        if (_jspx_eval_body_2 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_body_2.setBodyContent((BodyContent) out);
          _jspx_th_body_2.doInitBody();
        }
        do {
          out.write('\r');
          out.write('\n');
          // The menu comes first inside the body. The helpers look up the current writer through
          // pageContext, so while the body is buffered their output lands in the same BodyContent
          // as the text written here.
          if(callAuditMenu((JspTag)_jspx_th_body_2, pageContext)) return;
          // The script's onChangePeriodClick reads the client_id, period and account_id fields
          // rendered further down and reloads the detail action with them. For example, client 7,
          // period 3 and account 12 give
          // /currentAccountAction.do?action=detail&client_id=7&period=3&account_id=12. fMouseOver
          // and fMouseOut recolour a row only when its background is not chekedColor.
          out.write("\r\n\r\n<script>\r\nfunction onChangePeriodClick(){\r\n  var client_id=document.all(\"client_id\").value;\r\n  var period=document.all(\"period\").value;\r\n  var account_id=document.all(\"account_id\").value;\r\n  window.location.href=\"/currentAccountAction.do?action=detail&client_id=\"+client_id+\"&period=\"+period+\"&account_id=\"+account_id;\r\n}\r\n\r\nvar chekedColor=\"#fa8072\";\r\nfunction fMouseOver(el){\r\n  if (el.style.background!=chekedColor){\r\n    el.style.background='#BECFF1'\r\n  }\r\n}\r\n\r\nfunction fMouseOut(el){\r\n  if (el.style.background!=chekedColor){\r\n    el.style.background='#FFFFFF'\r\n  }\r\n}\r\n</script>\r\n\r\n<br>\r\n\r\n<div align=\"center\">\r\n\r\n往来账明细<br><br>\r\n\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr bgcolor=\"#eeeeee\">\r\n    <td align=\"left\">\r\n       ");
          // The left header cell shows the bean's client_info property.
          if(callWriteClientInfo((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n    </td>\r\n    <td align=\"left\">\r\n       科目：");
          // The account_detail property follows the account label in the middle cell.
          if(callWriteAccountDetail((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n    </td>       \r\n    <td align=\"right\">会计期间：\r\n    ");
          // The hidden client_id and account_id fields exist so that onChangePeriodClick can find
          // them by name. Renaming either property means changing the script to match.
          if(callHiddenClientId((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n    ");
          if(callHiddenAccountId((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n    ");
          // The period dropdown comes last in the header row. Its onchange handler runs the script
          // written above.
          if(callSelectPeriod((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n    </td>\r\n</tr>\r\n</table>\r\n\r\n<br>\r\n\r\n<div class=\"qrblk\">\r\n\r\n<table width=\"95%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n <tr align=\"center\"   class=\"title\">\r\n  <td rowspan=\"2\">日期</td>\r\n  <td rowspan=\"2\">业务单号</td>\r\n  \r\n  ");
          // Both tests write the same two header cells, one when client_type is C and one when it
          // is V. The property cannot equal both values, so at most one pair appears, and no pair
          // appears when client_type is anything else.
          if(callEqualClientTypeC((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n  ");
          if(callEqualClientTypeV((JspTag)_jspx_th_body_2, pageContext)) return;
          out.write("\r\n  \r\n  <td colspan=\"2\">期末余额</td>\r\n </tr>\r\n <tr   class=\"title\">\r\n  <td>借方</td>\r\n  <td>贷方</td>\r\n </tr>\r\n \r\n ");
          // logic:iterate
          org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_property_name_id_3 = (org.apache.struts.taglib.logic.IterateTag) _jspx_pool$logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
          _jspx_th_logic_iterate_property_name_id_3.setPageContext(pageContext);
          _jspx_th_logic_iterate_property_name_id_3.setParent((Tag) _jspx_th_body_2);
          // Each element of currentAccountActionForm.datList is exposed under the name list, and
          // every row helper uses that name as its bean.
          _jspx_th_logic_iterate_property_name_id_3.setId("list");
          _jspx_th_logic_iterate_property_name_id_3.setName("currentAccountActionForm");
          _jspx_th_logic_iterate_property_name_id_3.setProperty("datList");
          int _jspx_eval_logic_iterate_property_name_id_3 = _jspx_th_logic_iterate_property_name_id_3.doStartTag();
          if (_jspx_eval_logic_iterate_property_name_id_3 != Tag.SKIP_BODY) {
            // Uses the same buffered-body handling as the body tag: when the iterate tag asks for
            // buffering, the rows go into its own BodyContent.
            if (_jspx_eval_logic_iterate_property_name_id_3 != BodyTag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_property_name_id_3.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_property_name_id_3.doInitBody();
            }
            pageContext.findAttribute("list");
            // Each pass renders one element. callNotEqualVoucher writes a clickable row when
            // voucher_id is not 0, and callEqualVoucherZero writes a plain row when it is 0. The
            // two compare the same property with the same value under opposite conditions.
            do {
              out.write("\r\n    ");
              if(callNotEqualVoucher((JspTag)_jspx_th_logic_iterate_property_name_id_3, pageContext)) return;
              out.write("\r\n   \r\n    ");
              if(callEqualVoucherZero((JspTag)_jspx_th_logic_iterate_property_name_id_3, pageContext)) return;
              out.write("   \r\n ");
              // EVAL_BODY_AGAIN means another element remains and list now refers to it; any other
              // result ends the rows. An empty datList already yields SKIP_BODY from doStartTag,
              // so no rows are written.
              int evalDoAfterBody = _jspx_th_logic_iterate_property_name_id_3.doAfterBody();
              pageContext.findAttribute("list");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody runs only when a body was pushed. It returns out to the body tag's writer
            // before the iterate tag's doEndTag.
            if (_jspx_eval_logic_iterate_property_name_id_3 != BodyTag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // SKIP_PAGE from doEndTag ends the request here, before the handler goes back to its
          // pool.
          if (_jspx_th_logic_iterate_property_name_id_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          // The handler is returned only after doEndTag has finished with it.
          _jspx_pool$logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_property_name_id_3);
          out.write(" \r\n</table>\r\n\r\n</div>\r\n</div>\r\n\r\n<br>\r\n<br>\r\n\r\n");
          // By returning EVAL_BODY_AGAIN the body tag can have its whole content, menu and table
          // included, written again.
          int evalDoAfterBody = _jspx_th_body_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // This undoes the pushBody done for the body tag, so the closing newline and the html
        // tag's doEndTag see the outer writer.
        if (_jspx_eval_body_2 != BodyTag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      // The same stop rule applies to the body tag's end, and its handler is pooled again only
      // when the page continues.
      if (_jspx_th_body_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_pool$body.reuse(_jspx_th_body_2);
      out.write('\r');
      out.write('\n');
      // The html tag decides here whether its content is repeated.
      int evalDoAfterBody = _jspx_th_html_html_1.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // This is the last chance for a tag to stop the page before the trailing newlines.
  if (_jspx_th_html_html_1.doEndTag() == Tag.SKIP_PAGE) {
    return;
  }
  _jspx_pool$html_html.reuse(_jspx_th_html_html_1);
  out.write("\r\n\r\n");
    } catch (Throwable t) {
      // SkipPageException is the normal way for a tag to stop the page, so it is absorbed without
      // output. Every other throwable is passed to the error page.
      if (!(t instanceof SkipPageException)){
        // out may still point to a pushed BodyContent if the failure happened inside a buffered
        // tag, so it is reset to the top-level writer first.
        out = _jspx_out;
        // Only the content still in the buffer can be discarded; anything already auto-flushed has
        // reached the client. A buffer size of 0 means the writer is unbuffered and holds nothing
        // to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Forwards to /fatalerror.jsp, the error page named when the context was created. This
        // step is skipped when the failure came before any PageContext existed.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including each early return for SKIP_PAGE, so the page context always
      // goes back to the factory that supplied it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Renders the custom head-include tag inside html. It has no body, so only doStartTag and doEndTag
 * run. The method returns true when doEndTag yields SKIP_PAGE, which makes _jspService stop, and
 * false after handing the handler back to its pool.
 */
private boolean callHeadinc(JspTag _jspx_th_html_html_1, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // headinc
        com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_headinc_1 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_pool$headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
        _jspx_th_headinc_1.setPageContext(pageContext);
        _jspx_th_headinc_1.setParent((Tag) _jspx_th_html_html_1);
        _jspx_th_headinc_1.doStartTag();
        if (_jspx_th_headinc_1.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$headinc.reuse(_jspx_th_headinc_1);
        return false;
      }

/**
 * Writes the audit menu as the first child of the body tag. It follows the same contract as
 * callHeadinc: true means stop the page.
 */
private boolean callAuditMenu(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // auditmenu
        com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_auditmenu_1 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_pool$auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
        _jspx_th_auditmenu_1.setPageContext(pageContext);
        _jspx_th_auditmenu_1.setParent((Tag) _jspx_th_body_2);
        _jspx_th_auditmenu_1.doStartTag();
        if (_jspx_th_auditmenu_1.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$auditmenu.reuse(_jspx_th_auditmenu_1);
        return false;
      }

/**
 * Prints currentAccountActionForm.client_info to whichever writer is current, which is the body
 * tag's buffer when that tag buffers. No scope is set, so the bean is looked up by name across
 * scopes.
 */
private boolean callWriteClientInfo(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_6.setPageContext(pageContext);
        _jspx_th_write_property_name_6.setParent((Tag) _jspx_th_body_2);
        _jspx_th_write_property_name_6.setName("currentAccountActionForm");
        _jspx_th_write_property_name_6.setProperty("client_info");
        _jspx_th_write_property_name_6.doStartTag();
        if (_jspx_th_write_property_name_6.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_6);
        return false;
      }

/**
 * Prints the bean's account_detail property after the account label. It shares the
 * write_property_name pool with every other write helper.
 */
private boolean callWriteAccountDetail(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_7.setPageContext(pageContext);
        _jspx_th_write_property_name_7.setParent((Tag) _jspx_th_body_2);
        _jspx_th_write_property_name_7.setName("currentAccountActionForm");
        _jspx_th_write_property_name_7.setProperty("account_detail");
        _jspx_th_write_property_name_7.doStartTag();
        if (_jspx_th_write_property_name_7.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_7);
        return false;
      }

/**
 * Renders a hidden input bound to the bean's client_id. The html hidden tag names the input after
 * its property, which is how onChangePeriodClick finds it.
 */
private boolean callHiddenClientId(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // hidden :property name
        org.apache.struts.taglib.html.HiddenTag _jspx_th_hidden_property_name_8 = (org.apache.struts.taglib.html.HiddenTag) _jspx_pool$hidden_property_name.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_hidden_property_name_8.setPageContext(pageContext);
        _jspx_th_hidden_property_name_8.setParent((Tag) _jspx_th_body_2);
        _jspx_th_hidden_property_name_8.setName("currentAccountActionForm");
        _jspx_th_hidden_property_name_8.setProperty("client_id");
        _jspx_th_hidden_property_name_8.doStartTag();
        if (_jspx_th_hidden_property_name_8.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$hidden_property_name.reuse(_jspx_th_hidden_property_name_8);
        return false;
      }

/**
 * Renders the hidden account_id input that the period script reads, in the same way as
 * callHiddenClientId.
 */
private boolean callHiddenAccountId(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // hidden :property name
        org.apache.struts.taglib.html.HiddenTag _jspx_th_hidden_property_name_9 = (org.apache.struts.taglib.html.HiddenTag) _jspx_pool$hidden_property_name.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_hidden_property_name_9.setPageContext(pageContext);
        _jspx_th_hidden_property_name_9.setParent((Tag) _jspx_th_body_2);
        _jspx_th_hidden_property_name_9.setName("currentAccountActionForm");
        _jspx_th_hidden_property_name_9.setProperty("account_id");
        _jspx_th_hidden_property_name_9.doStartTag();
        if (_jspx_th_hidden_property_name_9.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$hidden_property_name.reuse(_jspx_th_hidden_property_name_9);
        return false;
      }

/**
 * Renders the period dropdown bound to currentAccountActionForm.period. Its options come from
 * callOptionsPeriodList, run as the select's body. The onchange attribute is copied into the
 * markup as given, so it must name a script function defined on the page.
 */
private boolean callSelectPeriod(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        // Kept in a local variable because pushBody below may replace it for the body's writes.
        JspWriter out = pageContext.getOut();
    // select
        org.apache.struts.taglib.html.SelectTag _jspx_th_select_property_onchange_name_10 = (org.apache.struts.taglib.html.SelectTag) _jspx_pool$select_property_onchange_name.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_select_property_onchange_name_10.setPageContext(pageContext);
        _jspx_th_select_property_onchange_name_10.setParent((Tag) _jspx_th_body_2);
        _jspx_th_select_property_onchange_name_10.setName("currentAccountActionForm");
        _jspx_th_select_property_onchange_name_10.setProperty("period");
        _jspx_th_select_property_onchange_name_10.setOnchange("onChangePeriodClick();");
        int _jspx_eval_select_property_onchange_name_10 = _jspx_th_select_property_onchange_name_10.doStartTag();
        if (_jspx_eval_select_property_onchange_name_10 != Tag.SKIP_BODY) {
          // If the select tag buffers its body, the options are written into its BodyContent and
          // the writer is restored by popBody afterwards.
          if (_jspx_eval_select_property_onchange_name_10 != BodyTag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_select_property_onchange_name_10.setBodyContent((BodyContent) out);
            _jspx_th_select_property_onchange_name_10.doInitBody();
          }
          do {
            out.write("\r\n       ");
            // A stop signal from the options tag is passed straight up, without running the
            // select's doAfterBody or doEndTag.
            if(callOptionsPeriodList((JspTag)_jspx_th_select_property_onchange_name_10, pageContext)) return true;
            out.write("\r\n    ");
            int evalDoAfterBody = _jspx_th_select_property_onchange_name_10.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_select_property_onchange_name_10 != BodyTag.EVAL_BODY_INCLUDE)
            out = pageContext.popBody();
        }
        if (_jspx_th_select_property_onchange_name_10.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$select_property_onchange_name.reuse(_jspx_th_select_property_onchange_name_10);
        return false;
      }

/**
 * Writes the option elements from the bean's periodList collection. The select handler is the
 * parent, so the options tag can find the select it belongs to.
 */
private boolean callOptionsPeriodList(JspTag _jspx_th_select_property_onchange_name_10, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // options:property name
        org.apache.struts.taglib.html.OptionsTag _jspx_th_options_property_name_11 = (org.apache.struts.taglib.html.OptionsTag) _jspx_pool$options_property_name.get(org.apache.struts.taglib.html.OptionsTag.class);
        _jspx_th_options_property_name_11.setPageContext(pageContext);
        _jspx_th_options_property_name_11.setParent((Tag) _jspx_th_select_property_onchange_name_10);
        _jspx_th_options_property_name_11.setName("currentAccountActionForm");
        _jspx_th_options_property_name_11.setProperty("periodList");
        _jspx_th_options_property_name_11.doStartTag();
        if (_jspx_th_options_property_name_11.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$options_property_name.reuse(_jspx_th_options_property_name_11);
        return false;
      }

/**
 * Adds the two rowspan=2 header cells when the bean's client_type equals C. The body is written
 * directly to the writer that was current on entry.
 */
private boolean callEqualClientTypeC(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
    // logic:equal
        org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_value_property_name_12 = (org.apache.struts.taglib.logic.EqualTag) _jspx_pool$equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
        _jspx_th_logic_equal_value_property_name_12.setPageContext(pageContext);
        _jspx_th_logic_equal_value_property_name_12.setParent((Tag) _jspx_th_body_2);
        _jspx_th_logic_equal_value_property_name_12.setName("currentAccountActionForm");
        _jspx_th_logic_equal_value_property_name_12.setProperty("client_type");
        _jspx_th_logic_equal_value_property_name_12.setValue("C");
        int _jspx_eval_logic_equal_value_property_name_12 = _jspx_th_logic_equal_value_property_name_12.doStartTag();
        if (_jspx_eval_logic_equal_value_property_name_12 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n    <td rowspan=\"2\">借方</td>\r\n    <td rowspan=\"2\">贷方</td>\r\n  ");
            int evalDoAfterBody = _jspx_th_logic_equal_value_property_name_12.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_value_property_name_12.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$equal_value_property_name.reuse(_jspx_th_logic_equal_value_property_name_12);
        return false;
      }

/**
 * This is the V counterpart of callEqualClientTypeC and writes identical header cells. Because the
 * two tests use different values, only one of them can succeed for a given client_type.
 */
private boolean callEqualClientTypeV(JspTag _jspx_th_body_2, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
    // logic:equal
        org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_value_property_name_13 = (org.apache.struts.taglib.logic.EqualTag) _jspx_pool$equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
        _jspx_th_logic_equal_value_property_name_13.setPageContext(pageContext);
        _jspx_th_logic_equal_value_property_name_13.setParent((Tag) _jspx_th_body_2);
        _jspx_th_logic_equal_value_property_name_13.setName("currentAccountActionForm");
        _jspx_th_logic_equal_value_property_name_13.setProperty("client_type");
        _jspx_th_logic_equal_value_property_name_13.setValue("V");
        int _jspx_eval_logic_equal_value_property_name_13 = _jspx_th_logic_equal_value_property_name_13.doStartTag();
        if (_jspx_eval_logic_equal_value_property_name_13 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n    <td rowspan=\"2\">借方</td>\r\n    <td rowspan=\"2\">贷方</td>\r\n  ");
            int evalDoAfterBody = _jspx_th_logic_equal_value_property_name_13.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_value_property_name_13.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$equal_value_property_name.reuse(_jspx_th_logic_equal_value_property_name_13);
        return false;
      }

/**
 * Renders the clickable row for an element whose voucher_id is not 0. Clicking calls popWin with a
 * voucher URL, and the six cells hold date, document code, debit, credit and the two closing
 * balances. If any nested write signals SKIP_PAGE, the method returns true at once without closing
 * the row.
 */
private boolean callNotEqualVoucher(JspTag _jspx_th_logic_iterate_property_name_id_3, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
    // logic:notEqual
        org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_value_property_name_4 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_pool$notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
        _jspx_th_logic_notEqual_value_property_name_4.setPageContext(pageContext);
        _jspx_th_logic_notEqual_value_property_name_4.setParent((Tag) _jspx_th_logic_iterate_property_name_id_3);
        _jspx_th_logic_notEqual_value_property_name_4.setName("list");
        _jspx_th_logic_notEqual_value_property_name_4.setProperty("voucher_id");
        // The literal 0 is compared with list.voucher_id, the same comparison that
        // callEqualVoucherZero tests the other way round.
        _jspx_th_logic_notEqual_value_property_name_4.setValue("0");
        int _jspx_eval_logic_notEqual_value_property_name_4 = _jspx_th_logic_notEqual_value_property_name_4.doStartTag();
        if (_jspx_eval_logic_notEqual_value_property_name_4 != Tag.SKIP_BODY) {
          do {
            // The voucher_id and form_id writes land inside the onclick attribute. For example,
            // voucher_id 15 and form_id 3 produce
            // popWin('/ledgerInfoAction.do?action=voucher&voucher_id=15&form_id=3',1000,700).
            out.write("\r\n      <tr bgcolor=\"#FFFFFF\" \r\n         onclick=\"popWin('/ledgerInfoAction.do?action=voucher&voucher_id=");
            if(callWriteVoucherId((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("&form_id=");
            if(callWriteFormId((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("',1000,700);return false;\"\r\n         style=\"cursor:hand\"\r\n         onMouseOver=\"fMouseOver(this);\"\r\n         onMouseOut=\"fMouseOut(this);\"          \r\n         >\r\n        <td  nowrap width=\"20%\">");
            if(callWriteFormDate((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            // Six non-breaking spaces indent the document code inside its cell.
            out.write("</td>\r\n        <td  width=\"20%\" class=\"left\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            if(callWriteFormCode((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap width=\"15%\">");
            if(callWriteDebitStr((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap width=\"15%\">");
            if(callWriteCreditStr((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap width=\"15%\">");
            if(callWriteEndDebit((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap width=\"15%\">");
            if(callWriteEndCredit((JspTag)_jspx_th_logic_notEqual_value_property_name_4, pageContext)) return true;
            out.write("</td>\r\n      </tr>\r\n    ");
            // The notEqual body runs once per matching element, so a value other than
            // EVAL_BODY_AGAIN ends the row.
            int evalDoAfterBody = _jspx_th_logic_notEqual_value_property_name_4.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_value_property_name_4.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_value_property_name_4);
        return false;
      }

/**
 * Writes list.voucher_id into the popup URL. The parent is the notEqual handler, not the iterate
 * tag.
 */
private boolean callWriteVoucherId(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_14 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_14.setPageContext(pageContext);
        _jspx_th_write_property_name_14.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_14.setName("list");
        _jspx_th_write_property_name_14.setProperty("voucher_id");
        _jspx_th_write_property_name_14.doStartTag();
        if (_jspx_th_write_property_name_14.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_14);
        return false;
      }

/**
 * Writes list.form_id as the second query parameter of the popup URL.
 */
private boolean callWriteFormId(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_15 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_15.setPageContext(pageContext);
        _jspx_th_write_property_name_15.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_15.setName("list");
        _jspx_th_write_property_name_15.setProperty("form_id");
        _jspx_th_write_property_name_15.doStartTag();
        if (_jspx_th_write_property_name_15.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_15);
        return false;
      }

/**
 * Fills the date cell from list.form_date. Any formatting comes from the bean property, because no
 * format attribute is set.
 */
private boolean callWriteFormDate(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_16 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_16.setPageContext(pageContext);
        _jspx_th_write_property_name_16.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_16.setName("list");
        _jspx_th_write_property_name_16.setProperty("form_date");
        _jspx_th_write_property_name_16.doStartTag();
        if (_jspx_th_write_property_name_16.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_16);
        return false;
      }

/**
 * Fills the indented document-code cell from list.form_code.
 */
private boolean callWriteFormCode(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_17 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_17.setPageContext(pageContext);
        _jspx_th_write_property_name_17.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_17.setName("list");
        _jspx_th_write_property_name_17.setProperty("form_code");
        _jspx_th_write_property_name_17.doStartTag();
        if (_jspx_th_write_property_name_17.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_17);
        return false;
      }

/**
 * Fills the debit cell from the string property debit_str. The amount arrives already formatted as
 * text.
 */
private boolean callWriteDebitStr(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_18 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_18.setPageContext(pageContext);
        _jspx_th_write_property_name_18.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_18.setName("list");
        _jspx_th_write_property_name_18.setProperty("debit_str");
        _jspx_th_write_property_name_18.doStartTag();
        if (_jspx_th_write_property_name_18.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_18);
        return false;
      }

/**
 * Fills the credit cell from the string property credit_str.
 */
private boolean callWriteCreditStr(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_19 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_19.setPageContext(pageContext);
        _jspx_th_write_property_name_19.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_19.setName("list");
        _jspx_th_write_property_name_19.setProperty("credit_str");
        _jspx_th_write_property_name_19.doStartTag();
        if (_jspx_th_write_property_name_19.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_19);
        return false;
      }

/**
 * Fills the closing debit balance cell from end_debit_balance_str.
 */
private boolean callWriteEndDebit(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_20 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_20.setPageContext(pageContext);
        _jspx_th_write_property_name_20.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_20.setName("list");
        _jspx_th_write_property_name_20.setProperty("end_debit_balance_str");
        _jspx_th_write_property_name_20.doStartTag();
        if (_jspx_th_write_property_name_20.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_20);
        return false;
      }

/**
 * Fills the closing credit balance cell, the last cell of the clickable row, from
 * end_credit_balance_str.
 */
private boolean callWriteEndCredit(JspTag _jspx_th_logic_notEqual_value_property_name_4, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_21 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_21.setPageContext(pageContext);
        _jspx_th_write_property_name_21.setParent((Tag) _jspx_th_logic_notEqual_value_property_name_4);
        _jspx_th_write_property_name_21.setName("list");
        _jspx_th_write_property_name_21.setProperty("end_credit_balance_str");
        _jspx_th_write_property_name_21.doStartTag();
        if (_jspx_th_write_property_name_21.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_21);
        return false;
      }

/**
 * Renders the row for an element whose voucher_id is 0. It has no onclick and an empty date cell,
 * a centred code, and the same four amount cells as the clickable row.
 */
private boolean callEqualVoucherZero(JspTag _jspx_th_logic_iterate_property_name_id_3, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
    // logic:equal
        org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_value_property_name_5 = (org.apache.struts.taglib.logic.EqualTag) _jspx_pool$equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
        _jspx_th_logic_equal_value_property_name_5.setPageContext(pageContext);
        _jspx_th_logic_equal_value_property_name_5.setParent((Tag) _jspx_th_logic_iterate_property_name_id_3);
        _jspx_th_logic_equal_value_property_name_5.setName("list");
        _jspx_th_logic_equal_value_property_name_5.setProperty("voucher_id");
        _jspx_th_logic_equal_value_property_name_5.setValue("0");
        int _jspx_eval_logic_equal_value_property_name_5 = _jspx_th_logic_equal_value_property_name_5.doStartTag();
        if (_jspx_eval_logic_equal_value_property_name_5 != Tag.SKIP_BODY) {
          do {
            // The first cell is written empty and only the hover handlers are attached, so this
            // row cannot be clicked.
            out.write("\r\n      <tr bgcolor=\"#FFFFFF\" \r\n         onMouseOver=\"fMouseOver(this);\"\r\n         onMouseOut=\"fMouseOut(this);\"          \r\n         >\r\n        <td  nowrap  align=\"center\"></td>\r\n        <td  nowrap  align=\"center\">");
            if(callWriteEqualFormCode((JspTag)_jspx_th_logic_equal_value_property_name_5, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap>");
            if(callWriteEqualDebit((JspTag)_jspx_th_logic_equal_value_property_name_5, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap>");
            if(callWriteEqualCredit((JspTag)_jspx_th_logic_equal_value_property_name_5, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap>");
            if(callWriteEqualEndDebit((JspTag)_jspx_th_logic_equal_value_property_name_5, pageContext)) return true;
            out.write("</td>\r\n        <td class=\"right\" nowrap>");
            if(callWriteEqualEndCredit((JspTag)_jspx_th_logic_equal_value_property_name_5, pageContext)) return true;
            out.write("</td>\r\n      </tr>\r\n    ");
            // The equal body runs once per matching element, and the row ends here.
            int evalDoAfterBody = _jspx_th_logic_equal_value_property_name_5.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_value_property_name_5.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$equal_value_property_name.reuse(_jspx_th_logic_equal_value_property_name_5);
        return false;
      }

/**
 * Writes list.form_code into the centred second cell of the plain row. Its parent is the equal
 * handler.
 */
private boolean callWriteEqualFormCode(JspTag _jspx_th_logic_equal_value_property_name_5, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_22 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_22.setPageContext(pageContext);
        _jspx_th_write_property_name_22.setParent((Tag) _jspx_th_logic_equal_value_property_name_5);
        _jspx_th_write_property_name_22.setName("list");
        _jspx_th_write_property_name_22.setProperty("form_code");
        _jspx_th_write_property_name_22.doStartTag();
        if (_jspx_th_write_property_name_22.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_22);
        return false;
      }

/**
 * Writes list.debit_str into the plain row's debit cell.
 */
private boolean callWriteEqualDebit(JspTag _jspx_th_logic_equal_value_property_name_5, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_23 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_23.setPageContext(pageContext);
        _jspx_th_write_property_name_23.setParent((Tag) _jspx_th_logic_equal_value_property_name_5);
        _jspx_th_write_property_name_23.setName("list");
        _jspx_th_write_property_name_23.setProperty("debit_str");
        _jspx_th_write_property_name_23.doStartTag();
        if (_jspx_th_write_property_name_23.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_23);
        return false;
      }

/**
 * Writes list.credit_str into the plain row's credit cell.
 */
private boolean callWriteEqualCredit(JspTag _jspx_th_logic_equal_value_property_name_5, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_24 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_24.setPageContext(pageContext);
        _jspx_th_write_property_name_24.setParent((Tag) _jspx_th_logic_equal_value_property_name_5);
        _jspx_th_write_property_name_24.setName("list");
        _jspx_th_write_property_name_24.setProperty("credit_str");
        _jspx_th_write_property_name_24.doStartTag();
        if (_jspx_th_write_property_name_24.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_24);
        return false;
      }

/**
 * Writes list.end_debit_balance_str into the plain row's closing debit cell.
 */
private boolean callWriteEqualEndDebit(JspTag _jspx_th_logic_equal_value_property_name_5, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_25 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_25.setPageContext(pageContext);
        _jspx_th_write_property_name_25.setParent((Tag) _jspx_th_logic_equal_value_property_name_5);
        _jspx_th_write_property_name_25.setName("list");
        _jspx_th_write_property_name_25.setProperty("end_debit_balance_str");
        _jspx_th_write_property_name_25.doStartTag();
        if (_jspx_th_write_property_name_25.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_25);
        return false;
      }

/**
 * Writes list.end_credit_balance_str, the last cell of the plain row. Like every helper, it
 * returns true only when doEndTag yields SKIP_PAGE.
 */
private boolean callWriteEqualEndCredit(JspTag _jspx_th_logic_equal_value_property_name_5, PageContext pageContext) throws Throwable {
        pageContext.getOut();
    // write:property name
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_property_name_26 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool$write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_write_property_name_26.setPageContext(pageContext);
        _jspx_th_write_property_name_26.setParent((Tag) _jspx_th_logic_equal_value_property_name_5);
        _jspx_th_write_property_name_26.setName("list");
        _jspx_th_write_property_name_26.setProperty("end_credit_balance_str");
        _jspx_th_write_property_name_26.doStartTag();
        if (_jspx_th_write_property_name_26.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_pool$write_property_name.reuse(_jspx_th_write_property_name_26);
        return false;
      }
}
