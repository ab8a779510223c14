/*
 * Serves an HTML menu page for the audit ledger currently stored in the session, writing its
 * markup to the response in GBK. _jspInit creates one tag handler pool per custom tag kind;
 * _jspService takes handlers from those pools in page order, nests each under its parent tag and
 * returns each to its pool after doEndTag; _jspDestroy releases the pools. The page shows the
 * ledger name from the session attribute base.ledger, followed by a table of links that open popup
 * windows. Three blocks of that table sit inside app:product tags and are written only when those
 * tags let their body be evaluated.
 */
package org.apache.jsp.ledger;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.MainMenuTag;
import com.brinolor.ask.base.taglib.ProductTag;
import com.brinolor.ask.base.util.Util;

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

import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.HtmlTag;

/**
 * Servlet whose single request entry point is _jspService. The tag pools are instance fields, so
 * every request served by this instance draws handlers from the same seven pools.
 */
public final class control_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Paths of the tag library descriptors this page depends on, handed to the container through
     * getDependants. The initial capacity of 4 matches the four entries added in the static block.
     */
    private static java.util.Vector _jspx_dependants = new java.util.Vector(4);
    /**
     * One pool per tag kind and attribute combination. app:product is used three times but has one
     * pool, because all three uses set only the type attribute.
     */
    private TagHandlerPool _jspx_tagPool_html_html;
    private TagHandlerPool _jspx_tagPool_app_headinc;
    private TagHandlerPool _jspx_tagPool_app_body_scroll;
    private TagHandlerPool _jspx_tagPool_app_mainmenu_ctitle;
    private TagHandlerPool _jspx_tagPool_app_location_loc;
    private TagHandlerPool _jspx_tagPool_app_auditmenu;
    private TagHandlerPool _jspx_tagPool_app_product_type;

    static {
        // Filled once at class load. Changing a descriptor here without changing the tags used
        // below would leave the two out of step.
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    /**
     * Returns the shared static vector itself, so a caller that changes it changes it for every
     * instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before _jspService, which calls get and reuse on these fields without null checks.
     * Each pool is configured from this servlet's ServletConfig.
     */
    public void _jspInit() {
        _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_body_scroll = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_mainmenu_ctitle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_location_loc = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_product_type = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Called when the container takes the servlet out of service. After this the pools are
     * released and must not be used by a request still in flight.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_headinc.release();
        _jspx_tagPool_app_body_scroll.release();
        _jspx_tagPool_app_mainmenu_ctitle.release();
        _jspx_tagPool_app_location_loc.release();
        _jspx_tagPool_app_auditmenu.release();
        _jspx_tagPool_app_product_type.release();
    }

    /**
     * Renders the whole page for one request. A nested tag can return SKIP_PAGE from doEndTag,
     * which ends the method at once, but the finally block still releases the page context.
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
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context creates its writer, so that the GBK charset applies to
            // all text written afterwards, including the Chinese labels.
            response.setContentType("text/html; charset=GBK");
            // Arguments: no error page URL, a session is required (so session below is never
            // null), an 8192-character buffer, and auto-flush. The 8192-character buffer is what
            // lets the catch block clear partial output on failure.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      // Blank lines left where directives and taglib declarations sat in the page source.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // SKIP_BODY suppresses the entire document body. Otherwise the body is written once per
      // iteration, for as long as doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n<title>当前审计项目</title>\r\n");
          // A true result means app:headinc asked for SKIP_PAGE, so nothing more is written for
          // this request.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n<script language=\"javascript\">\r\nfunction onBodyLoad() {\r\n  window.name = \"_BBSJ_\";\r\n}\r\n</script>\r\n</head>\r\n\r\n");
          //  app:body
          BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body_scroll.get(BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          _jspx_th_app_body_0.setScroll("no");
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Only the buffered case needs a BodyContent. For example, if doStartTag returns
            // EVAL_BODY_BUFFERED, every write from here until the matching popBody goes into the
            // tag's BodyContent instead of the response. The out variable must be reassigned for
            // that to happen.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              // The three menu helpers run in this fixed order. Each one reads the current writer
              // from pageContext, so it writes into the app:body buffer when one was pushed.
              if (_jspx_meth_app_mainmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_location_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              // f_refresh sends the window to the audit index action, and its try/catch swallows
              // any script error that navigation raises.
              out.write("\r\n\r\n<script>\r\n//刷新本窗口\r\nfunction f_refresh(){\r\n try{\r\n window.location=\"/auditAction.do?action=index\";\r\n }catch(e){\r\n }\r\n}\r\n</script>\r\n\r\n<script src=\"/res/wait.js\"></script>\r\n\r\n");

	// Defaults used when no ledger is in the session: the page still renders, with an empty header
	// link.
	String ledger_name = "";
        String audit_num="";
	// The cast fails with ClassCastException if base.ledger holds another type. That exception is
	// caught below and routed to handlePageException.
	DAO_AUDIT_LEDGER model = (DAO_AUDIT_LEDGER) session.getAttribute ("base.ledger");
	if (model != null ) {
          ledger_name = model.getLedger_name();
          // Converts the numeric ledger id to text with String.valueOf.
          audit_num= String.valueOf(model.getLedger_id());
	}
      out.write("\r\n\r\n<br><br><br><br>\r\n<div align=\"center\">\r\n<div class=\"vblk\" style=\"width:400pt\">\r\n  <table cellspacing=\"1\">\r\n   <tr>\r\n    <td colspan=\"2\" class=\"header\" style=\"padding-top:10;padding-bottom:8\"><a href=\"/ledgerAction.do?action=info\">");
      // The ledger name goes through Util.htmlReplace before it is printed into the header link's
      // text.
      out.print(Util.htmlReplace(String.valueOf(ledger_name)));
      out.write("</a></td>\r\n   </tr>\r\n\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">基础数据</td>\r\n    <td class=\"view\" style=\"padding:15 5 12 10\">  <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/managerAction.do?action=tax$range=0$root=0', 'MODEL_MAIN', 1000, 700);return false;\">新主界面</a>&nbsp;&nbsp;\r\n    <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/reformAction.do', 'KMDY', 1000, 700);return false;\">科目对应</a>&nbsp;&nbsp;\r\n    <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/FramerControl.jsp?guid=20050901041047359', 'D20050901041047359', 650, 450);return false;\">企业会计政策调查表</a> &nbsp;&nbsp;\r\n    <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/FramerControl.jsp?guid=20050908035342015', 'D20050908035342015', 650, 450);return false;\">企业适用税收规定</a> &nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">自由阅账</td>\r\n    <td class=\"view\" style=\"padding:15 5 12 10\"><a href=\"#\" onclick=\"popWin('/ledgerInfoAction.do?action=initLedger', 'ZFLZ', 1000, 700);return false;\">总账明细账</a>&nbsp;&nbsp;\r\n");
      out.write("    \r\n    ");
      //  app:product
      ProductTag _jspx_th_app_product_0 = (ProductTag) _jspx_tagPool_app_product_type.get(ProductTag.class);
      _jspx_th_app_product_0.setPageContext(pageContext);
      _jspx_th_app_product_0.setParent(_jspx_th_app_body_0);
      _jspx_th_app_product_0.setType("tax");
      int _jspx_eval_app_product_0 = _jspx_th_app_product_0.doStartTag();
      if (_jspx_eval_app_product_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_app_product_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_app_product_0.setBodyContent((BodyContent) out);
          _jspx_th_app_product_0.doInitBody();
        }
        // Same body-loop contract as the outer tags: the links are written once, and again for
        // each EVAL_BODY_AGAIN from doAfterBody.
        do {
          out.write("\r\n     <a href=\"#\" onclick=\"popWin('/currentAccountAction.do?action=index', 'WLZ', 1000, 700);return false;\">往来账</a>&nbsp;&nbsp;\r\n     <a href=\"#\" onclick=\"popWin('/invAction.do?action=index', 'CHZ', 1000, 700);return false;\">存货账</a>&nbsp;&nbsp;\r\n    ");
          int evalDoAfterBody = _jspx_th_app_product_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Undoes the pushBody above, so that later writes go back to the enclosing writer.
        // Skipping this would send the rest of the page into this tag's buffer.
        if (_jspx_eval_app_product_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      // doEndTag runs whether or not the body was skipped. SKIP_PAGE ends the request here,
      // without returning the handler to its pool.
      if (_jspx_th_app_product_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // The handler is given back before the next app:product takes one from the same pool.
      _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_0);
      // Fixed rows for financial statements, audit execution, audit results and auxiliary tools.
      // Their links are always present, whatever the product tags decide.
      out.write("\r\n     <a href=\"#\" onclick=\"popWin('/accitemAction.do?action=index', 'HSXM', 1000, 700);return false;\">核算项目</a>&nbsp;&nbsp;\r\n     <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/ledgerInfoAction.do?action=voucher_search', 'PZCX', 1000, 700);return false;\">凭证查询</a>\r\n    </td>\r\n   </tr>\r\n\r\n\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">财务报表</td>\r\n    <td class=\"view\" style=\"padding:15 5 12 10\">\r\n      <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/FramerControl.jsp?guid=20050908010004218', 'D20050908010004218', 650, 450);return false;\">资产负债表</a>&nbsp;&nbsp;\r\n      <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/FramerControl.jsp?guid=20050908010856843', 'D20050908010856843', 650, 450);return false;\">利润及利润分配表</a>&nbsp;&nbsp;\r\n      <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/FramerControl.jsp?guid=20050913115058109', 'D20050913115058109', 650, 450);return false;\">现金流量表</a>&nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n\r\n\r\n\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">执行审计</td>\r\n");
      out.write("    <td class=\"view\" style=\"padding:15 5 12 10\">\r\n<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/managerAction.do?action=tax$range=0$root=20051202090143220', 'MODEL_ZHDG1', 1000, 700);return false;\">内控调查</a>&nbsp;&nbsp;\r\n<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/managerAction.do?action=tax$range=0$root=20051202090331556', 'MODEL_ZHDG2', 1000, 700);return false;\">符合性测试</a>&nbsp;&nbsp;\r\n\r\n    <a href=\"#\" onclick=\"popWin('/mainAction.do?action=main', 'AUDIT_ITEM', 1000, 700);return false;\">按报表项目逐项审计</a>&nbsp;&nbsp;\r\n    <br><br>\r\n    <a href=\"#\" onclick=\"popWin('/xTrackAction.do', 'XTracking', 1000, 700);return false;\">交叉索引</a>&nbsp;&nbsp;\r\n    <a href=\"#\" onclick=\"popWin('/multipleAction.do', 'MULTIPLE_ACCOUNT', 1000, 700);return false;\">账户比对</a>&nbsp;&nbsp;\r\n    <a href=\"#\" onclick=\"popWin('/itemAction.do?action=modelindex&cat_guid=20050408045144312', 'MODEL_INDEX', 1000, 700);return false;\">政策测算</a>&nbsp;&nbsp;\r\n    <a href=\"#\" onclick=\"popWin('/itemAction.do?action=modelindex&cat_guid=20050407042059140', 'MODEL_INDEX', 1000, 700);return false;\">分析性复核</a>&nbsp;&nbsp;\r\n");
      out.write("    <a href=\"#\" onclick=\"popWin('/adjustAction.do?action=add', 'ADD_ADJUST', 1000, 700);return false;\">录入调整分录</a> &nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">审计结果</td>\r\n    <td class=\"view\" style=\"padding:15 5 12 10\">\r\n      <a href=\"#\" onclick=\"popWin('/adjustAction.do?action=list', 'ADJUST_TOTAL', 1000, 700);return false;\">调整分录汇总</a>&nbsp;&nbsp;\r\n      <a href=\"#\" onclick=\"popWin('/bbfzAction.do?action=list', 'BBFZ', 1000, 700);return false;\">报表附注</a>&nbsp;&nbsp;\r\n      <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/modelAction.do?action=show', 'MODEL_DCDG', 1000, 700);return false;\">审计底稿汇总</a>&nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">辅助工具</td>\r\n    <td class=\"view\" style=\"padding:15 5 12 10\">\r\n      <a href=\"#\" onclick=\"popWin('/audit/model_imp.jsp','DRYSJG',1000,700);\">导入整套底稿模板</a> &nbsp;&nbsp;\r\n      <a href=\"/ledgerAction.do?action=backup&rule=model_rule.xml\">导出整套底稿模板</a>\r\n");
      out.write("    </td>\r\n   </tr>\r\n");
      //  app:product
      ProductTag _jspx_th_app_product_1 = (ProductTag) _jspx_tagPool_app_product_type.get(ProductTag.class);
      _jspx_th_app_product_1.setPageContext(pageContext);
      _jspx_th_app_product_1.setParent(_jspx_th_app_body_0);
      _jspx_th_app_product_1.setType("audit");
      int _jspx_eval_app_product_1 = _jspx_th_app_product_1.doStartTag();
      if (_jspx_eval_app_product_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_app_product_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_app_product_1.setBodyContent((BodyContent) out);
          _jspx_th_app_product_1.doInitBody();
        }
        do {
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_app_product_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_app_product_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_app_product_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_1);
      out.write("   \r\n\r\n");
      //  app:product
      ProductTag _jspx_th_app_product_2 = (ProductTag) _jspx_tagPool_app_product_type.get(ProductTag.class);
      _jspx_th_app_product_2.setPageContext(pageContext);
      _jspx_th_app_product_2.setParent(_jspx_th_app_body_0);
      _jspx_th_app_product_2.setType("tax");
      int _jspx_eval_app_product_2 = _jspx_th_app_product_2.doStartTag();
      if (_jspx_eval_app_product_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_app_product_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_app_product_2.setBodyContent((BodyContent) out);
          _jspx_th_app_product_2.doInitBody();
        }
        do {
          out.write("\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center; padding:15 5 12 10\">税务稽查</td>\r\n    <td class=\"view\" style=\"padding:15 5 12 10\">\r\n      <a href=\"#\" onclick=\"popWin('/wait.jsp?url=/managerAction.do?action=tax$range=2', 'MODEL_SWJC', 1000, 700);return false;\">查账模型</a>&nbsp;&nbsp;\r\n      <a href=\"#\" onclick=\"popWin('/auditNoteAction.do?action=list','JCBJ',1000,700);\">稽查笔记</a> &nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n");
          int evalDoAfterBody = _jspx_th_app_product_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_app_product_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_app_product_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_app_product_type.reuse(_jspx_th_app_product_2);
      // Closes the table and both divs. This is still inside app:body, so it lands in that tag's
      // buffer when the body was buffered.
      out.write("\r\n\r\n\r\n\r\n  </table>\r\n</div>\r\n</div>\r\n<br>\r\n\r\n");
              // Ends one pass of the app:body body. Only EVAL_BODY_AGAIN repeats everything from
              // the menus through the table.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Pops the app:body buffer only if one was pushed. This restores out before the
            // closing line breaks and the html tag's own loop.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // If app:body returns SKIP_PAGE here, the html tag is neither ended nor returned to its
          // pool.
          if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body_scroll.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          // The html tag's body loop ends on any result other than EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Last tag end for the page. The final blank lines are written only when it does not return
      // SKIP_PAGE.
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // SkipPageException is a deliberate early stop, so it is swallowed without touching the
      // output. Every other Throwable goes to the page error handling.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent when the failure happened, so the original
        // response writer is restored first.
        out = _jspx_out;
        // Discards partial output that has not been flushed. When the buffer size is 0 there is
        // nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null if the failure happened before getPageContext returned. In that case
        // the Throwable is dropped here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns on SKIP_PAGE, and hands the page
      // context back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs app:headinc under the html tag. Returns true when its doEndTag asks to skip the rest of
   * the page, which makes _jspService return at once. The tag is not evaluated for body content:
   * doEndTag follows doStartTag directly.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:headinc
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Runs app:mainmenu with the title attribute set before doStartTag. Like the other helpers, it
   * returns true only for SKIP_PAGE, and it returns the handler to its pool only on the normal
   * path.
   */
  private boolean _jspx_meth_app_mainmenu_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:mainmenu
    MainMenuTag _jspx_th_app_mainmenu_0 = (MainMenuTag) _jspx_tagPool_app_mainmenu_ctitle.get(MainMenuTag.class);
    _jspx_th_app_mainmenu_0.setPageContext(pageContext);
    _jspx_th_app_mainmenu_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_mainmenu_0.setCtitle("当前审计项目");
    int _jspx_eval_app_mainmenu_0 = _jspx_th_app_mainmenu_0.doStartTag();
    if (_jspx_th_app_mainmenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_mainmenu_ctitle.reuse(_jspx_th_app_mainmenu_0);
    return false;
  }

  /**
   * Runs app:location with its loc attribute set to the same text as the menu title, so both show
   * one page name.
   */
  private boolean _jspx_meth_app_location_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:location
    LocationTag _jspx_th_app_location_0 = (LocationTag) _jspx_tagPool_app_location_loc.get(LocationTag.class);
    _jspx_th_app_location_0.setPageContext(pageContext);
    _jspx_th_app_location_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("当前审计项目");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Runs app:auditmenu, which has no attributes. It is the last of the three helpers called inside
   * app:body, just before the page's own script and table.
   */
  private boolean _jspx_meth_app_auditmenu_0(JspTag _jspx_th_app_body_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:auditmenu
    AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get(AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(pageContext);
    _jspx_th_app_auditmenu_0.setParent((Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }
}
