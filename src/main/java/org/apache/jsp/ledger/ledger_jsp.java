/*
 * Renders the general ledger page for a chosen run of accounting periods. The body tag method
 * first publishes the form's periods, its begin and end period and the session's show flags
 * through bean:define. A scriptlet then turns them into per-month and total column counts, which
 * drive the emitted header-building script, the script's columns variable and the table's
 * colgroups, so those three must stay in step. In the browser, six top-level account rows load
 * their children on click, and floating header rows and a slide bar handle vertical and horizontal
 * scrolling. Tag handlers come from pools created in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.ledger;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.CommentTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.ProductTag;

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

import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;

/**
 * Each request runs through _jspService on one shared instance, so per-request state lives only in
 * locals and the PageContext; the pool fields are set once at init and shared by all requests.
 */
public final class ledger_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page uses; the JSP engine reads the list through getDependants to
   * notice when one of them changes.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the static vector itself, so every caller sees the same four entries filled in by the
   * static block.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per distinct combination of tag class and attribute set: the twelve bean:write uses
   * share the write pool, both selects share one, both options tags share one, all four multiboxes
   * share one, and three of the four bean:define calls share the name/id pool while the
   * session-scoped one has its own.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_HeadInc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ZZBody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_Location;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_AuditMenu;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_scope_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleClass_onclick_value_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_styleId_value_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ZZProduct_type;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ZZComment_type_nobody;

  /**
   * Creates every pool before the first request; each tag method below calls get on its pool, so a
   * pool left unset here would fail with a NullPointerException on the first render.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_HeadInc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ZZBody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_Location = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_AuditMenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_scope_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleClass_onclick_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_styleId_value_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ZZProduct_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ZZComment_type_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool when the servlet is taken out of service, letting pooled tag handlers run
   * their release logic; it mirrors _jspInit one for one.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_HeadInc.release();
    _jspx_tagPool_ZZBody.release();
    _jspx_tagPool_Location.release();
    _jspx_tagPool_AuditMenu.release();
    _jspx_tagPool_bean_define_name_id_nobody.release();
    _jspx_tagPool_bean_define_scope_id_nobody.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_value_property_nobody.release();
    _jspx_tagPool_html_submit_styleClass_onclick_value_property_nobody.release();
    _jspx_tagPool_html_select_property_name.release();
    _jspx_tagPool_html_options_property_name_nobody.release();
    _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_ZZProduct_type.release();
    _jspx_tagPool_ZZComment_type_nobody.release();
  }

  /**
   * Entry point per request: obtains a PageContext, writes the leading newlines, then delegates
   * the whole page to _jspx_meth_html_html_0. Any Throwable other than SkipPageException,
   * including a NullPointerException from a missing form attribute in the body scriptlet, is
   * routed to the page context's exception handling, and the finally block returns the context to
   * the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The GBK charset has to be set before getPageContext obtains the writer, because the page
      // text is full of Chinese literals that would otherwise be encoded with the default charset.
      response.setContentType("text/html; charset=GBK");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on; the session requirement matters because bean_define_3 reads defShow from
      // session scope.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // These three results are discarded; only the writer obtained below is used by this method.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // A true return means some nested tag's doEndTag returned SKIP_PAGE, so nothing further is
      // written.
      if (_jspx_meth_html_html_0(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException is the normal way a tag ends the page early and is dropped silently;
      // everything else is treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // With a nonzero buffer the partial page is discarded first, so error output is not
        // appended to half a ledger; a zero-size buffer has already flushed and cannot be cleared.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs after an error or an early return as well, so the PageContext and its writers go back
      // to the factory on every path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Renders the html tag: head with title, the included head fragment and the inline style, then
   * the body tag. Returns true as soon as any nested method reports SKIP_PAGE, and in that case
   * this handler is not returned to its pool.
   */
  private boolean _jspx_meth_html_html_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html_html_0
    HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
    _jspx_th_html_html_0.setPageContext(_jspx_page_context);
    _jspx_th_html_html_0.setParent(null);
    // doStartTag decides whether the body runs at all; with SKIP_BODY only doEndTag is called.
    int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
    if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("<head>\r\n");
        // The title text is the page name, general ledger, the same text later passed to the
        // Location tag.
        out.write("<title>总分类账</title>\r\n");
        if (_jspx_meth_HeadInc_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_html_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");
        // The month, intersum and yearsum classes are the ones the header script assigns to title
        // cells and the colgroups assign to columns, so renaming one requires renaming the others.
        out.write("<style>\r\n");
        out.write("body { font-size:12px; }\r\n");
        out.write("td { font-size:12px; border-width:0 0 1 1; }\r\n");
        out.write(".def { background-color:white; }\r\n");
        out.write(".month { background-color:#EEEEEE; }\r\n");
        out.write(".intersum { background-color:#DDDDDD; }\r\n");
        out.write(".yearsum { background-color:#DDDDDD; }\r\n");
        out.write("</style>\r\n");
        out.write("\r\n");
        out.write("</head>\r\n");
        out.write("\r\n");
        if (_jspx_meth_ZZBody_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_html_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        // The body is repeated only while doAfterBody returns EVAL_BODY_AGAIN; any other value
        // ends the loop after one pass.
        int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is dropped without reuse and true tells _jspService to stop.
    if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
    out.write("\r\n");
    out.write("\r\n");
    return false;
  }

  /**
   * Bodyless tag: the doStartTag result is ignored because there is nothing to evaluate; only
   * doEndTag can stop the page.
   */
  private boolean _jspx_meth_HeadInc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    //  HeadInc
    HeadIncTag _jspx_th_HeadInc_0 = (HeadIncTag) _jspx_tagPool_HeadInc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_HeadInc_0.setPageContext(_jspx_page_context);
    _jspx_th_HeadInc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_HeadInc_0.doStartTag();
    if (_jspx_th_HeadInc_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_HeadInc.reuse(_jspx_th_HeadInc_0);
    return false;
  }

  /**
   * Renders everything inside the page body tag. Order matters: Location and AuditMenu first, then
   * the four bean:define calls, because the scriptlet after them reads defPerids, defBeginPeriod,
   * defEndPeriod and defShow with findAttribute and casts them without null checks. The computed
   * columnPerMonth, columns and quarter values are then used in the script variable, in the
   * header-building script and in the colgroups, so a change to one place must be made in all
   * three.
   */
  private boolean _jspx_meth_ZZBody_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  ZZBody
    BodyTag _jspx_th_ZZBody_0 = (BodyTag) _jspx_tagPool_ZZBody.get(com.brinolor.ask.base.taglib.BodyTag.class);
    _jspx_th_ZZBody_0.setPageContext(_jspx_page_context);
    _jspx_th_ZZBody_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    int _jspx_eval_ZZBody_0 = _jspx_th_ZZBody_0.doStartTag();
    if (_jspx_eval_ZZBody_0 != Tag.SKIP_BODY) {
      // When the tag asks for a buffered body, output is redirected into a BodyContent until
      // popBody after the loop; with EVAL_BODY_INCLUDE the page writer is used directly.
      if (_jspx_eval_ZZBody_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_ZZBody_0.setBodyContent((BodyContent) out);
        _jspx_th_ZZBody_0.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_Location_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_AuditMenu_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");
        // Publishes the form's periods array as defPerids; bean:define without a toScope stores it
        // in page scope, where findAttribute finds it first.
        if (_jspx_meth_bean_define_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write(13);
        out.write(10);
        if (_jspx_meth_bean_define_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write(13);
        out.write(10);
        if (_jspx_meth_bean_define_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write(13);
        out.write(10);
        if (_jspx_meth_bean_define_3((javax.servlet.jsp.tagext.JspTag)_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");

        // A null periods array throws a NullPointerException on the next line and the whole page
        // goes to error handling; an empty array gives months = 0.
        String[] periods = (String[])pageContext.findAttribute("defPerids");
        int months = periods.length;
        // Characters 5 and 6 of the begin period are taken as the month and characters 0 to 3 as
        // the year; a period string shorter than seven characters throws
        // StringIndexOutOfBoundsException. Only the month of the end period is used, in the
        // interim total label.
        String beginMonth = ((String)pageContext.findAttribute("defBeginPeriod")).substring(5,7);
        String beginYear = ((String)pageContext.findAttribute("defBeginPeriod")).substring(0,4);
        String endMonth = ((String)pageContext.findAttribute("defEndPeriod")).substring(5,7);
        // Show flags come from the session attribute published as defShow; each element selects
        // one column group, using the same values 1 to 4 as the multiboxes in the form.
        String[] showFlags = (String[])pageContext.findAttribute("defShow");
        
        // beginBalance and endBalance are column counts, 0 or 2 (a debit and a credit column
        // each); debit and credit count flags and so can exceed 1 if a value repeats.
        int beginBalance = 0;
        int endBalance = 0;
        int debit = 0;
        int credit = 0;
        
        //根据 defShow 的值，得到应该显示的各“期间”栏，及其中各“项目”栏的个数和排列顺序
        for (int i=0; i<showFlags.length; i++) {
        	// Flag mapping: 1 turns on the opening balance pair, 2 the closing balance pair, 3
        	// adds a debit movement column, and any other value, 4 or otherwise, adds a credit
        	// movement column. Repeating 1 or 2 has no further effect, while repeating 3 or
        	// another value raises the count again.
        	if (showFlags[i].equals("1")) {
        		beginBalance = 2;
        	} else if (showFlags[i].equals("2")) {
        		endBalance = 2;
        	} else if (showFlags[i].equals("3")) {
        		debit++;
        	} else {
        		credit++;
        	}
        }
        
        //计算每月（或年）所占的列数，以及总路数
        int columnPerMonth = beginBalance + debit + credit + endBalance;
        // Each month takes columnPerMonth data columns and the year-to-date block always adds 6.
        // Example: flags 1,2,3,4 give 2+1+1+2 = 6 per month; three periods give 3*6+6 = 24, which
        // the interim block below raises to 30. With no flags at all columnPerMonth is 0 and only
        // the 6 year columns remain.
        int columns = months * columnPerMonth + 6;
        int quarter = 0;
        // The interim period-total block of 6 columns appears only for 2 to 11 periods: one period
        // gets no separate total and twelve periods get none either. quarter acts as the flag for
        // this block everywhere below.
        if (months>1 && months<12) {
        	columns = columns + 6;
        	quarter = 1;
        }
        
        
        out.write("\r\n");
        out.write("\r\n");
        out.write("<script language=\"javascript\">\r\n");
        // Hands the server's column count to the browser script; onDownloadDoneFunc accepts only
        // downloaded lines with exactly 6 + columns fields and fills that many value cells.
        out.println("var columns=" + columns + ";");
        out.write("\r\n");
        out.write("\r\n");
        out.write("//**********************************************************************************************\r\n");
        // Validation run by the query button: returns false, which cancels the submit, when the
        // begin period sorts after the end period as a string or when their first four characters,
        // the year part, differ.
        out.write("function checkPeriod(){\r\n");
        out.write("var period=document.forms[0].beginPeriod.value;\r\n");
        out.write("var period2=document.forms[0].endPeriod.value;\r\n");
        out.write("if (period>period2){\r\n");
        out.write("  alert(\"开始期间应该小于或等于结束期间\");\r\n");
        out.write("  return false;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("if (period.substring(0,4)!=period2.substring(0,4)){\r\n");
        out.write("  alert(\"会计期间不能跨年度\");\r\n");
        out.write("  return false;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("return true;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//**********************************************************************************************\r\n");
        // onBodyScrollInit must run before onBodyInit: it inserts the rows with ids titleRow1 to
        // titleRow3 that onBodyInit uses as templates for the slide bar.
        out.write("function onBodyLoad() {\r\n");
        out.write("  onBodyScrollInit();\r\n");
        out.write("  onBodyInit();\r\n");
        // Copying is blocked by cancelling the copy event through onCopyClick.
        out.write("  document.body.oncopy=onCopyClick;//禁止拷贝\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("function onCopyClick(){\r\n");
        out.write(" event.returnValue=false;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Escapes the five HTML-significant characters; the downloaded account code and name pass
        // through it before being placed into innerHTML and a title attribute.
        out.write("function htmlEncode(s){\r\n");
        out.write("  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//**************************************逐级下载************************************************\r\n");
        // Called on a click on an unloaded branch. The loaded attribute is set before the download
        // starts, so further clicks while the download runs, or after it fails, never start a
        // second request for the same row.
        out.write("function startDownload(loc) {\r\n");
        out.write("    // 检查并设置下载标志\r\n");
        out.write("    if (loc.getAttribute(\"loaded\") == \"true\") return;\r\n");
        out.write("    loc.setAttribute(\"loaded\", \"true\");\r\n");
        out.write("    //loc.cells[0].style.fontWeight = \"normal\";\r\n");
        out.write("\r\n");
        out.write("    var newWrapper = new DownloadWrapper();\r\n");
        out.write("    newWrapper.startDownload(loc);\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//**********************************************************************************************\r\n");
        // Each wrapper owns one download: oLocator is the clicked row and oDownloader a temporary
        // placeholder row inserted after it. The closure keeps both until the callback runs, so
        // downloads on different rows do not share state.
        out.write("function DownloadWrapper() {\r\n");
        out.write("    var oDownloader = null;\r\n");
        out.write("    var oLocator = null;\r\n");
        out.write("\r\n");
        out.write("    this.startDownload = startDownloadFunc;\r\n");
        out.write("    function startDownloadFunc(loc) {\r\n");
        out.write("        oLocator = loc;\r\n");
        out.write("\r\n");
        out.write("        // 在指定的 loc 之后创建一个 downloader 对象\r\n");
        // The placeholder row carries the browser's download behavior and shows a reading-data
        // message until the response arrives.
        out.write("        oDownloader = document.createElement(\"TR\");\r\n");
        out.write("        oDownloader.bgColor = \"#ffffff\";\r\n");
        out.write("        oDownloader.addBehavior(\"#default#download\");\r\n");
        out.write("        var oNewTD = document.createElement(\"TD\");\r\n");
        out.write("        oNewTD.innerText = \"　　正在读取数据……\";\r\n");
        out.write("        oNewTD.colSpan = 8;\r\n");
        out.write("        oNewTD.style.color = \"blue\";\r\n");
        out.write("        oNewTD.className = \"left\";\r\n");
        out.write("        oDownloader.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("\r\n");
        out.write("        loc.insertAdjacentElement(\"afterEnd\", oDownloader);\r\n");
        out.write("\r\n");
        out.write("        // 根据 loc 指定的 dlurl 启动下载过程\r\n");
        out.write("        var url = loc.getAttribute(\"dlurl\");\r\n");
        // The callback receives the whole response text; the URL comes from the dlurl attribute
        // set on the row by the server markup or by an earlier download.
        out.write("        oDownloader.startDownload(url, this.onDownloadDone);\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    this.onDownloadDone = onDownloadDoneFunc;\r\n");
        out.write("    function onDownloadDoneFunc(s) {\r\n");
        out.write("        //alert(s);\r\n");
        out.write("        // 首先确认下载内容的合法性\r\n");
        // The response is split on CRLF and its first line must equal a fixed marker; otherwise
        // the placeholder shows a red read-failure message, stays in the table, and the row is
        // marked E without any child range.
        out.write("        var lineArray = s.split(\"\\r\\n\");\r\n");
        out.write("        if (lineArray[0] != \"ZFLZ\") {\r\n");
        out.write("            oDownloader.cells[0].innerText = \"　　发生错误，读取数据失败。\";\r\n");
        out.write("            oDownloader.cells[0].style.color = \"red\";\r\n");
        out.write("            oLocator.bgColor = \"#ffffff\";\r\n");
        out.write("            oLocator.nodeStatus = \"E\";\r\n");
        out.write("            return;\r\n");
        out.write("        }\r\n");
        out.write("\r\n");
        out.write("        // 更改 oLocator 的属性，把它设定为“展开的分支”\r\n");
        // On success the clicked row becomes an expanded branch, and its child range is reset so
        // the first inserted row can claim childFirst.
        out.write("        oLocator.nodeStatus = \"E\";\r\n");
        out.write("        //oLocator.cells[1].style.fontWeight = \"normal\";\r\n");
        out.write("        oLocator.childFirst = \"\";\r\n");
        out.write("        oLocator.childLast = \"\";\r\n");
        out.write("\r\n");
        out.write("        // 在 downloader 之前插入下载的内容\r\n");
        out.write("        var bHasLines = false;\r\n");
        out.write("        for (var i=0; i<lineArray.length; i++) {\r\n");
        out.write("\r\n");
        out.write("            // 解析下载文件的每一行，如果合适的话，生成一个 TR\r\n");
        out.write("            var txtArray = lineArray[i].split(\"`\");\r\n");
        // Lines are split on backquotes. Fields 0 to 5 are code, level, name, branch flag, child
        // URL and a standard account field not used here; the remaining columns fields are the
        // values. A line with any other field count, including the marker line and a trailing
        // empty line, is skipped silently.
        out.write("            if (txtArray.length == (6+columns)) {\r\n");
        out.write("                bHasLines = true;\r\n");
        out.write("\r\n");
        out.write("                // 每行的字段定义为：\r\n");
        out.write("                //     科目代码,科目级别,科目名称,是否分支,下游内容的URL,标准科目,借方,贷方,借方,贷方,借方,贷方\r\n");
        out.write("                var oNewTR = document.createElement(\"TR\");\r\n");
        out.write("                oDownloader.insertAdjacentElement(\"beforeBegin\", oNewTR);\r\n");
        out.write("\r\n");
        out.write("                // 逐个处理每个 TD\r\n");
        out.write("                // 科目代码\r\n");
        out.write("                //var oNewTD = document.createElement(\"TD\"); oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("                //oNewTD.innerText = txtArray[0];\r\n");
        out.write("                //oNewTD.className = \"left\";\r\n");
        out.write("\r\n");
        out.write("                // 科目名称\r\n");
        // Each new row is inserted before the placeholder, so rows keep response order and all
        // land between the clicked row and the placeholder.
        out.write("                oNewTD = document.createElement(\"TD\"); oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD); oNewTD.noWrap = true;\r\n");
        // The level sets indentation: a non-numeric level becomes 0 and values are clamped to
        // 0..8. Example: level 3 gives 30px left padding and a name box 220 - 30 = 190px wide, so
        // deeper rows keep their right edge aligned.
        out.write("                var level = parseInt(txtArray[1]);\r\n");
        out.write("                if (isNaN(level)) level = 0;\r\n");
        out.write("                if (level < 0) level = 0;\r\n");
        out.write("                if (level > 8) level = 8;\r\n");
        out.write("                oNewTD.style.paddingLeft = level * 10;\r\n");
        out.write("                oNewTD.style.paddingTop = 0;\r\n");
        out.write("                oNewTD.style.paddingBottom = 0;\r\n");
        out.write("                oNewTD.className = \"left\";\r\n");
        out.write("\r\n");
        out.write("                var w = 220 - level * 10;\r\n");
        out.write("                var h = oNewTD.clientHeight;\r\n");
        out.write("                var sCode = htmlEncode(txtArray[0]);\r\n");
        out.write("                var sName = htmlEncode(txtArray[2]);\r\n");
        // The code is shown in full-width brackets before the name, both escaped, and the same
        // text goes into the tooltip so a name clipped by the fixed width can still be read.
        out.write("                oNewTD.innerHTML = \"<div style='border:0 solid red;word-break:keep-all;width:\" + w + \"px;overflow-x:hidden;overflow-y:hidden;' title='【\" + sCode+\"】\"+sName + \"'><nobr>【\" + sCode+\"】\" + sName + \"</nobr></div>\";\r\n");
        out.write("\r\n");
        out.write("                //循环列示各月的数据\r\n");
        // Value cells use fields 6 to 5 + columns; the length check above guarantees every index
        // exists. Example: with columns = 30, fields 6 through 35 fill 30 right-aligned cells.
        out.write("                for (var p=1;p<=columns;p++){\r\n");
        out.write("                        oNewTD = document.createElement(\"TD\"); \r\n");
        out.write("                        oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("                        oNewTD.innerText = txtArray[5+p]; \r\n");
        out.write("                        oNewTD.style.textAlign = \"right\";\r\n");
        out.write("                        oNewTD.noWrap=\"true\";\r\n");
        out.write("                }\r\n");
        out.write("            \r\n");
        out.write("\r\n");
        out.write("                // 然后再设定 TR 所需的一些属性\r\n");
        out.write("                //oNewTR.onmouseover = new Function(\"this.style.backgroundColor='#aadddd'\");\r\n");
        out.write("                //oNewTR.onmouseout = new Function(\"this.style.backgroundColor=this.defColor\");\r\n");
        out.write("                oNewTR.style.cursor = \"hand\";\r\n");
        // Downloaded rows use the same click handler and dlurl attribute as the server-rendered
        // root rows, so branches can be expanded to any depth.
        out.write("                oNewTR.onclick = new Function(\"onClickTree(this)\");\r\n");
        out.write("                oNewTR.setAttribute(\"dlurl\", txtArray[4]);\r\n");
        out.write("\r\n");
        // Field 3 compared case-insensitively with true marks a branch, which starts unloaded (U)
        // and bold; anything else is a leaf (L) whose dlurl is opened in a window instead of
        // downloaded.
        out.write("                if (txtArray[3].toLowerCase() == \"true\") {\r\n");
        out.write("                    // 是分支科目\r\n");
        out.write("                    oNewTR.bgColor = \"#eeeeee\";\r\n");
        out.write("                    oNewTR.nodeStatus = \"U\";\r\n");
        out.write("                    // nodeStatus 的定义：\r\n");
        out.write("                    //     U - Unloaded branch\r\n");
        out.write("                    //     E - Expanded branch\r\n");
        out.write("                    //     C - Collapsed branch\r\n");
        out.write("                    //     L - Leaf\r\n");
        out.write("                    oNewTR.cells[0].style.fontWeight = \"bold\";\r\n");
        out.write("                } else {\r\n");
        out.write("                    // 是叶子科目\r\n");
        out.write("                    oNewTR.bgColor = \"#ffffff\";\r\n");
        out.write("                    oNewTR.nodeStatus = \"L\";\r\n");
        out.write("                    oNewTR.cells[0].style.fontWeight = \"normal\";\r\n");
        out.write("                }\r\n");
        out.write("\r\n");
        out.write("                // 最后把生成的 TR 注册成为 oLocator 的 child\r\n");
        // Only the first and last new rows are recorded, by uniqueID; showTRs later treats every
        // row between them by index as a descendant, which holds because children are inserted
        // contiguously.
        out.write("                if (oLocator.childFirst == \"\") oLocator.childFirst = oNewTR.uniqueID;\r\n");
        out.write("                oLocator.childLast = oNewTR.uniqueID;\r\n");
        out.write("            }\r\n");
        out.write("        }\r\n");
        out.write("\r\n");
        out.write("        // 如果没有得到实际内容，则将该分支标记为“无内容”\r\n");
        // With no valid lines a single red no-content row is inserted and used as both ends of the
        // child range, so collapse and expand still have a range to work on. Its status NA matches
        // no case in onClickTree, and it has no click handler.
        out.write("        if (!bHasLines) {\r\n");
        out.write("            var oNewTR = document.createElement(\"TR\");\r\n");
        out.write("            oNewTR.nodeStatus = \"NA\";\r\n");
        out.write("\r\n");
        out.write("            oDownloader.insertAdjacentElement(\"beforeBegin\", oNewTR);\r\n");
        out.write("            oNewTD = document.createElement(\"TD\"); oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("            oNewTD.innerText = \"　　　　（无内容）\";\r\n");
        out.write("            oNewTD.style.color = \"red\";\r\n");
        out.write("            oNewTD.colSpan = 7;\r\n");
        out.write("            oNewTD.style.textAlign = \"left\";\r\n");
        out.write("            oLocator.childFirst = oNewTR.uniqueID;\r\n");
        out.write("            oLocator.childLast = oNewTR.uniqueID;\r\n");
        out.write("        }\r\n");
        out.write("\r\n");
        out.write("        // 删除 oDownloader 自己\r\n");
        // Removing the placeholder last keeps the inserted rows in place and drops the wrapper's
        // reference to it.
        out.write("        oDownloader.parentElement.removeChild(oDownloader);\r\n");
        out.write("        oDownloader = null;\r\n");
        out.write("    }\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//**********************************************************************************************\r\n");
        out.write("// 点击到某一行，根据该行的状态分别处理\r\n");
        // Dispatches on the row's nodeStatus: U starts a download, E collapses, C expands, L opens
        // the detail window; any other status, such as NA, only moves the markers.
        out.write("function onClickTree(el) {\r\n");
        out.write("    // 把 linemaker 移动到当前行的两端\r\n");
        // The two marker divs are placed just left and right of the clicked row, adding the scroll
        // offsets so they stay aligned when the page is scrolled.
        out.write("    var rc = el.getBoundingClientRect();\r\n");
        out.write("    linemarker1.style.visibility = \"visible\";\r\n");
        out.write("    linemarker1.style.posLeft = document.body.scrollLeft + rc.left - 12;\r\n");
        out.write("    linemarker1.style.posTop = document.body.scrollTop + rc.top - 2;\r\n");
        out.write("    linemarker2.style.visibility = \"visible\";\r\n");
        out.write("    linemarker2.style.posLeft = document.body.scrollLeft + rc.right - 2;\r\n");
        out.write("    linemarker2.style.posTop = document.body.scrollTop + rc.top - 2;\r\n");
        out.write("\r\n");
        out.write("    var st = el.getAttribute(\"nodeStatus\");\r\n");
        out.write("    if (st == \"U\") {\r\n");
        out.write("        // 原来是未下载分支，启动下载，下载完成时它会变成“展开的分支”\r\n");
        out.write("        startDownload(el);\r\n");
        out.write("    } else if (st == \"E\") {\r\n");
        out.write("        // 原来是展开的分支，折叠它\r\n");
        // Collapsing hides the stored child range and flips the status to C; the rows stay in the
        // table, so a later expand needs no new download.
        out.write("        showTRs(el.childFirst, el.childLast, false);\r\n");
        out.write("        el.nodeStatus = \"C\";\r\n");
        out.write("        //el.cells[0].style.fontWeight = \"bold\";\r\n");
        out.write("    } else if (st == \"C\") {\r\n");
        out.write("        // 原来是折叠的分支，展开它\r\n");
        out.write("        showTRs(el.childFirst, el.childLast, true);\r\n");
        out.write("        el.nodeStatus = \"E\";\r\n");
        out.write("        //el.cells[0].style.fontWeight = \"normal\";\r\n");
        // For a leaf, everything after account_id= in the URL (11 characters past its start)
        // becomes the window name passed to popWin with size arguments 800 and 700. A URL without
        // account_id= gives indexOf -1, so the substring starts at index 10.
        out.write("    } else if (st == \"L\") {\r\n");
        out.write("        // 是叶子节点，打开相应的浏览窗口\r\n");
        out.write("        var url = el.getAttribute(\"dlurl\");\r\n");
        out.write("        //得到科目序号，为了唯一命名弹出的明细账窗口\r\n");
        out.write("        var position=url.indexOf(\"account_id=\");\r\n");
        out.write("        var account_id=url.substr(position+11,url.length);\r\n");
        out.write("        popWin(url,account_id,800,700);\r\n");
        out.write("    }\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//**********************************************************************************************\r\n");
        out.write("// 对指定范围内的行进行处理，设定其显示状态（完成树的展开和折叠操作）\r\n");
        out.write("//    from - 第一行的 uniqueID\r\n");
        out.write("//    to - 最后一行的 uniqueID\r\n");
        out.write("//    bShow - 显示与否\r\n");
        // Shows or hides the rows between two uniqueIDs, recursing into nested branches. It relies
        // on children following their parent contiguously, with a branch's own descendants
        // directly after it.
        out.write("function showTRs(from, to, bShow) {\r\n");
        out.write("    //alert(document.all(from).innerHTML);\r\n");
        out.write("    //alert(document.all(to).innerHTML);\r\n");
        // rowIndex counts rows across the table while oTBODY.rows counts within the section; the
        // two agree because every row of theTable sits in one section.
        out.write("    var oTBODY = document.all(from).parentElement;\r\n");
        out.write("    var r1 = document.all(from).rowIndex;\r\n");
        out.write("    var r2 = document.all(to).rowIndex;\r\n");
        out.write("\r\n");
        out.write("    // 对于折叠操作，只要把所有行都隐藏即可\r\n");
        // Hiding needs only one pass, because everything in the range disappears regardless of
        // nested state.
        out.write("    if (!bShow) {\r\n");
        out.write("        for (var i=r1; i<=r2; i++) {\r\n");
        out.write("            var oTR = oTBODY.rows[i];\r\n");
        out.write("            oTR.style.display = \"none\";\r\n");
        out.write("        }\r\n");
        out.write("        // 如果范围内的最后一行恰好是一个“展开的分支”，则要对它再进行一次“折叠”操作\r\n");
        // If the last row of the range is itself an expanded branch, its children lie beyond r2,
        // so they are hidden by a recursive call; nested branches earlier in the range are already
        // covered since their children fall inside r1..r2.
        out.write("        if (oTBODY.rows[r2].getAttribute(\"nodeStatus\") == \"E\") {\r\n");
        out.write("            var oTR = oTBODY.rows[r2];\r\n");
        out.write("            showTRs(oTR.childFirst, oTR.childLast, false);\r\n");
        out.write("        }\r\n");
        out.write("        return;\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 对于展开操作，如果范围内有处于折叠状态的分支，要隐藏掉该分支下游的内容\r\n");
        // Expanding shows each row, but a collapsed branch inside the range keeps its children
        // hidden: they are hidden again and the loop index jumps to the branch's last child so the
        // following iterations do not show them.
        out.write("    for (var i=r1; i<=r2; i++) {\r\n");
        out.write("        var oTR = oTBODY.rows[i];\r\n");
        out.write("        oTR.style.display = \"inline\";\r\n");
        out.write("        if (oTR.getAttribute(\"nodeStatus\") == \"C\") {\r\n");
        out.write("            showTRs(oTR.childFirst, oTR.childLast, false);\r\n");
        out.write("            i = document.all(oTR.childLast).rowIndex;\r\n");
        out.write("        }\r\n");
        out.write("    }\r\n");
        out.write("    // 如果范围内的最后一行恰好是一个“展开的分支”，则要对它再进行一次“展开”操作\r\n");
        // An expanded branch as the last row of the range has children after r2 that the loop
        // never reached, so they are expanded recursively.
        out.write("    if (oTBODY.rows[r2].getAttribute(\"nodeStatus\") == \"E\") {\r\n");
        out.write("        var oTR = oTBODY.rows[r2];\r\n");
        out.write("        showTRs(oTR.childFirst, oTR.childLast, true);\r\n");
        out.write("    }\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//***********************************横向卷滚*******************************************\r\n");
        out.write("\r\n");
        out.write("// handle 跨多少个“小格”\r\n");
        // The handle covers six small grids, so six data columns are visible at a time next to the
        // always-visible account column.
        out.write("var nHandleSpan = 6;\r\n");
        out.write("\r\n");
        out.write("// handle 的当前位置（从第几个“小格”开始）\r\n");
        out.write("var nHandleFrom = 0;\r\n");
        out.write("\r\n");
        out.write("// 是否需要以“短格式”显示 slide bar title\r\n");
        // Flags read by the innerText expressions set in buildSlideBarGrids; true switches that
        // bar row to its short labels.
        out.write("var bShortSBT1 = false;\r\n");
        out.write("var bShortSBT2 = false;\r\n");
        out.write("var bShortSBT3 = false;\r\n");
        out.write("\r\n");
        out.write("// slide 过程中的基准\r\n");
        out.write("var oBaselineGrids = null;\r\n");
        out.write("\r\n");
        out.write("// 如果卷滚到一个位置，造成切断了某个“大格”或“中格”，要把它们记住\r\n");
        // A header cell split by repaintTable is remembered so the next repaint can merge the
        // split part back before cutting again.
        out.write("var oSpanLargeGrid = null;\r\n");
        out.write("var oSpanMiddleGrid = null;\r\n");
        out.write("\r\n");
        // Builds the three bar rows from the three header rows and paints the initial six-column
        // window starting at column 0.
        out.write("function onBodyInit() {\r\n");
        out.write("    // !!!! 以现存 table 中的实际 title row 作为模板，构建 slide bar !!!!\r\n");
        out.write("\r\n");
        // Header row 1 starts at index 1 to skip the account name cell, which spans all three
        // header rows; rows 2 and 3 have no such cell and start at 0. Only row 1 cells carry sbts,
        // so rows 2 and 3 show empty text in short form.
        out.write("    buildSlideBarGrids(document.all.slideLargeGrids, document.all.titleRow1, 1, \"bShortSBT1\");\r\n");
        out.write("    buildSlideBarGrids(document.all.slideMiddleGrids, document.all.titleRow2, 0, \"bShortSBT2\");\r\n");
        out.write("    buildSlideBarGrids(document.all.slideSmallGrids, document.all.titleRow3, 0, \"bShortSBT3\");\r\n");
        out.write("    oBaselineGrids = document.all.slideSmallGrids;\r\n");
        out.write("    repaintTable();\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Applies the handle position to the table: shows the colgroups inside the window, merges
        // any earlier split header cells, then splits the large and middle header cells that
        // straddle the left edge of the window.
        out.write("function repaintTable() {\r\n");
        out.write("    // !!!! 按照 slide bar 的设定对页面内容进行调整 !!!!\r\n");
        out.write("\r\n");
        out.write("    // 重新设置各 colgroup 的显示/隐藏状态\r\n");
        out.write("    for (var i=0; i<oBaselineGrids.cells.length; i++) {\r\n");
        // Colgroup ids cg1..cgN correspond one to one with small grid cells, which is why the
        // server emits one colgroup per title-row-3 cell; cg0, the account column, is never
        // touched and stays visible. Example: nHandleFrom 8 shows cg9 to cg14.
        out.write("        document.all(\"cg\" + (i+1)).style.display = (i>=nHandleFrom && i<(nHandleFrom + nHandleSpan)) ? \"inline\" : \"none\";\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 如果之前曾经切断过某个“大格”或“中格”，首先要恢复它们\r\n");
        out.write("    var oSplitGrid;\r\n");
        // The cell after the split cell is the clone inserted last time; its span is added back
        // and the clone removed, restoring the original cell before a new cut is computed.
        out.write("    if (oSpanLargeGrid != null) {\r\n");
        out.write("        oSplitGrid = oSpanLargeGrid.parentNode.cells(oSpanLargeGrid.cellIndex + 1);\r\n");
        out.write("        oSpanLargeGrid.colSpan += oSplitGrid.colSpan;\r\n");
        out.write("        oSplitGrid.parentElement.removeChild(oSplitGrid);\r\n");
        out.write("    }\r\n");
        out.write("    if (oSpanMiddleGrid != null) {\r\n");
        out.write("        oSplitGrid = oSpanMiddleGrid.parentNode.cells(oSpanMiddleGrid.cellIndex + 1);\r\n");
        out.write("        oSpanMiddleGrid.colSpan += oSplitGrid.colSpan;\r\n");
        out.write("        oSplitGrid.parentElement.removeChild(oSplitGrid);\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 找到“剪切线”的位置\r\n");
        out.write("    var nCutNum = 0;\r\n");
        // nCutNum is the number of data columns left of the window. Small grid cells copy the
        // row-3 cells, which have no colSpan, so each counts 1 and nCutNum equals nHandleFrom.
        out.write("    for (var i=0; i<nHandleFrom; i++) {\r\n");
        out.write("        nCutNum += oBaselineGrids.cells(i).colSpan;\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 重新查找是否有需要切断的“大格”，如果有，要切断它\r\n");
        out.write("    var nSkipNum = nCutNum;\r\n");
        // Walks header row 1 subtracting spans until the remaining count falls inside a cell.
        // Example: 6 columns per month and nCutNum 8: the first month cell leaves 2, which is less
        // than the second month's 6, so the loop stops there with nSkipNum 2.
        out.write("    for (var i=1; i<document.all.titleRow1.cells.length; i++) {\r\n");
        out.write("        oSpanLargeGrid = document.all.titleRow1.cells(i);\r\n");
        out.write("        if (nSkipNum < oSpanLargeGrid.colSpan) break;\r\n");
        out.write("        nSkipNum -= document.all.titleRow1.cells(i).colSpan;\r\n");
        out.write("    }\r\n");
        // A nonzero remainder means the window edge cuts the cell: the original keeps the nSkipNum
        // hidden columns and a clone takes the rest, 2 and 4 in the example, so the visible part
        // has its own labelled cell. The clone gets the same hover handler as the other header
        // cells.
        out.write("    if (nSkipNum > 0) {\r\n");
        out.write("        oSplitGrid = oSpanLargeGrid.cloneNode(true);\r\n");
        out.write("        oSpanLargeGrid.colSpan = nSkipNum;\r\n");
        out.write("        oSplitGrid.colSpan -= nSkipNum;\r\n");
        out.write("        oSpanLargeGrid.insertAdjacentElement(\"afterEnd\", oSplitGrid);\r\n");
        out.write("        oSplitGrid.onmouseenter = onMouseEnterBar;\r\n");
        out.write("    } else {\r\n");
        out.write("        oSpanLargeGrid = null;\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 重新查找是否有需要切断的“中格”，如果有，要切断它\r\n");
        out.write("    nSkipNum = nCutNum;\r\n");
        // Same cut for header row 2, whose cells begin at index 0 because it has no account name
        // cell.
        out.write("    for (var i=0; i<document.all.titleRow2.cells.length; i++) {\r\n");
        out.write("        oSpanMiddleGrid = document.all.titleRow2.cells(i);\r\n");
        out.write("        if (nSkipNum < oSpanMiddleGrid.colSpan) break;\r\n");
        out.write("        nSkipNum -= document.all.titleRow2.cells(i).colSpan;\r\n");
        out.write("    }\r\n");
        out.write("    if (nSkipNum > 0) {\r\n");
        out.write("        oSplitGrid = oSpanMiddleGrid.cloneNode(true);\r\n");
        out.write("        oSpanMiddleGrid.colSpan = nSkipNum;\r\n");
        out.write("        oSplitGrid.colSpan -= nSkipNum;\r\n");
        out.write("        oSpanMiddleGrid.insertAdjacentElement(\"afterEnd\", oSplitGrid);\r\n");
        out.write("        oSplitGrid.onmouseenter = onMouseEnterBar;\r\n");
        out.write("    } else {\r\n");
        out.write("        oSpanMiddleGrid = null;\r\n");
        out.write("    }\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Creates one bar cell per template cell, copying class and colSpan so the bar's grids
        // line up with the table columns, and hooks the template cell's hover to the delayed bar
        // display.
        out.write("function buildSlideBarGrids(barGrids, templateRow, nFrom, strFlag) {\r\n");
        out.write("    // 按照 templateRow 中的 cell 形式，在 barGrids 中创建相应的 cell\r\n");
        out.write("    for (var i=nFrom; i < templateRow.cells.length; i++) {\r\n");
        out.write("        // 注册鼠标事件，用于弹出 slide bar\r\n");
        out.write("        templateRow.cells(i).onmouseenter = onMouseEnterBar;\r\n");
        out.write("\r\n");
        out.write("        // 在 barGrids 中创建 cell\r\n");
        out.write("        var oNewTD = document.createElement(\"TD\");\r\n");
        out.write("        barGrids.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("        oNewTD.style.paddingBottom = 0;\r\n");
        out.write("        oNewTD.style.color = \"darkblue\";\r\n");
        out.write("        oNewTD.className = templateRow.cells(i).className;\r\n");
        out.write("        oNewTD.style.fontSize = \"12px\";\r\n");
        out.write("        oNewTD.noWrap = true;\r\n");
        out.write("        oNewTD.colSpan = templateRow.cells(i).colSpan;\r\n");
        out.write("\r\n");
        out.write("        // 在 bar grid 中填上合适的文字（将来根据 bar 的实际宽度，可能会选择“普通格式”或者“短格式”）\r\n");
        out.write("        var sbt = templateRow.cells(i).sbt;\r\n");
        out.write("        sbt = typeof(sbt) != \"undefined\" ? sbt : templateRow.cells(i).innerText;\r\n");
        out.write("        var sbts = templateRow.cells(i).sbts;\r\n");
        out.write("        sbts = typeof(sbts) != \"undefined\" ? sbts : \"\";\r\n");
        // innerText is bound to a dynamic expression that picks the short text when the named
        // global flag is true, so changing bShortSBT1..3 relabels the bar without rebuilding it.
        // Texts come from the cell's sbt and sbts properties, falling back to the cell text and an
        // empty string.
        out.write("        oNewTD.setExpression(\"innerText\", strFlag + \" ? \\\"\" + sbts + \"\\\" : \\\"\" + sbt + \"\\\"\");\r\n");
        out.write("    }\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("var nTimeoutID2 = 0;\r\n");
        // Hovering a header cell shows the bar only after one second; a new hover restarts the
        // timer and leaving a header row cancels it through onMouserLeaveGridTitle.
        out.write("function onMouseEnterBar() {\r\n");
        out.write("    window.clearTimeout(nTimeoutID2);\r\n");
        out.write("    //横向滚动条延迟显示\r\n");
        out.write("    nTimeoutID2 = window.setTimeout(\"onMouseEnterBarDelay()\", 1000);   \r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("function onMouseEnterBarDelay() {\r\n");
        out.write("    // 为 bar 计算出一个合适的位置和尺寸\r\n");
        // The bar covers header row 1 to the right of the account name cell: left is that cell's
        // page offset plus its width, and width is the row width minus that cell.
        out.write("    var l = findLeftOffset(document.all.titleRow1.cells(0)) + document.all.titleRow1.cells(0).offsetWidth;\r\n");
        out.write("    var t = findTopOffset(document.all.titleRow1.cells(0)) ;\r\n");
        out.write("    var w = document.all.titleRow1.offsetWidth - document.all.titleRow1.cells(0).offsetWidth;\r\n");
        out.write("    var h = document.all.titleRow1.cells(0).offsetHeight - 2;\r\n");
        out.write("\r\n");
        out.write("    // 在指定位置显示 bar\r\n");
        out.write("    showBar(l-1, t-1, w+2, h+3);\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//鼠标移开标题栏时,等待显示横向滚动条不再显示\r\n");
        out.write("function onMouserLeaveGridTitle(){\r\n");
        out.write("    window.clearTimeout(nTimeoutID2);\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Positions the bar, then starts with full labels and shortens rows one at a time, small
        // grids first, while the bar is still wider than the requested width.
        out.write("function showBar(l, t, w, h) {\r\n");
        out.write("    document.all.slideBar.style.pixelLeft = l;\r\n");
        out.write("    document.all.slideBar.style.pixelTop = t;\r\n");
        out.write("    document.all.slideBar.style.pixelWidth = w;\r\n");
        out.write("    document.all.slideBar.style.pixelHeight = h;\r\n");
        out.write("    document.all.slideBar.onmouseleave = onMouseLeaveBar;\r\n");
        out.write("\r\n");
        out.write("    // 根据实际的 bar 尺寸，试探决定为 slide bar title 选用“普通格式”或者“短格式”\r\n");
        out.write("    bShortSBT1 = false;\r\n");
        out.write("    bShortSBT2 = false;\r\n");
        out.write("    bShortSBT3 = false;\r\n");
        out.write("    document.all.slideBar.style.visibility = \"visible\";\r\n");
        // Toggling visibility after changing a flag makes the browser re-evaluate the label
        // expressions, so the next offsetWidth check measures the shortened text.
        out.write("    if (document.all.slideBar.offsetWidth > w) {\r\n");
        out.write("        bShortSBT3 = true;\r\n");
        out.write("        document.all.slideBar.style.visibility = \"hidden\";\r\n");
        out.write("        document.all.slideBar.style.visibility = \"visible\";\r\n");
        out.write("    }\r\n");
        out.write("    if (document.all.slideBar.offsetWidth > w) {\r\n");
        out.write("        bShortSBT2 = true;\r\n");
        out.write("        document.all.slideBar.style.visibility = \"hidden\";\r\n");
        out.write("        document.all.slideBar.style.visibility = \"visible\";\r\n");
        out.write("    }\r\n");
        out.write("    if (document.all.slideBar.offsetWidth > w) {\r\n");
        out.write("        bShortSBT1 = true;\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 设置 slide handle 的尺寸和初始位置\r\n");
        out.write("    resetSlideHandle();\r\n");
        out.write("    document.all.slideHandle.style.pixelHeight = h;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Aligns the handle with grid nHandleFrom and sizes it over six grids: width starts at -1
        // and adds each width plus 1 for the cell spacing. Example: six grids of 40px give -1 +
        // 6*41 = 245px.
        out.write("function resetSlideHandle() {\r\n");
        out.write("    document.all.slideHandle.style.pixelLeft = oBaselineGrids.cells(nHandleFrom).offsetLeft;\r\n");
        out.write("    document.all.slideHandle.style.pixelWidth = -1;\r\n");
        out.write("    for (var i=nHandleFrom; i<nHandleFrom + nHandleSpan; i++)\r\n");
        out.write("        document.all.slideHandle.style.pixelWidth += oBaselineGrids.cells(i).offsetWidth + 1;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("function onMouseLeaveBar() {\r\n");
        out.write("    document.all.slideBar.style.visibility = \"hidden\";\r\n");
        out.write("    document.all.slideBar.onmouseleave = null;\r\n");
        out.write("    return false;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Sums offsetLeft up the offsetParent chain until BODY, giving the page-absolute position
        // used for the bar; findTopOffset does the same vertically.
        out.write("function findLeftOffset(el) {\r\n");
        out.write("    var left = 0;\r\n");
        out.write("    while (el.tagName != \"BODY\") {\r\n");
        out.write("        left += el.offsetLeft;\r\n");
        out.write("        el = el.offsetParent;\r\n");
        out.write("    }\r\n");
        out.write("    return left;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("function findTopOffset(el) {\r\n");
        out.write("    var top = 0;\r\n");
        out.write("    while (el.tagName != \"BODY\") {\r\n");
        out.write("        top += el.offsetTop;\r\n");
        out.write("        el = el.offsetParent;\r\n");
        out.write("    }\r\n");
        out.write("    return top;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Maps the click to a grid by scanning from the right for the first grid starting left of
        // the click, defaulting to grid 0, then moves the window only as far as needed to include
        // it.
        out.write("function onClickBar() {\r\n");
        out.write("    // 如果鼠标直接点击在 slide bar 上，则计算出点击的“小格”数\r\n");
        out.write("    var nClickX = event.clientX - document.all.slideBar.offsetLeft;\r\n");
        out.write("    var nClickGrid;\r\n");
        out.write("    for (nClickGrid=oBaselineGrids.cells.length-1; nClickGrid>0; nClickGrid--) {\r\n");
        out.write("        if (oBaselineGrids.cells(nClickGrid).offsetLeft < nClickX) break;\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 移动 slide handle，使其覆盖到被点击的“小格”\r\n");
        // Example: a window at 2 covers grids 2..7; clicking grid 10 moves nHandleFrom to 10 - 5 =
        // 5, clicking grid 1 moves it to 1, clicking grid 4 leaves it unchanged.
        out.write("    if (nClickGrid < nHandleFrom) {\r\n");
        out.write("        nHandleFrom = nClickGrid;\r\n");
        out.write("    } else if (nClickGrid > nHandleFrom + (nHandleSpan-1)) {\r\n");
        out.write("        nHandleFrom = nClickGrid - (nHandleSpan-1);\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        out.write("    // 重新设置 slide handle 的尺寸和位置\r\n");
        out.write("    resetSlideHandle();\r\n");
        out.write("\r\n");
        out.write("    repaintTable();\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("// drag handle\r\n");
        out.write("var bDragging = false;\r\n");
        out.write("var nBeginMouseX;\r\n");
        out.write("var nBeginHandleX;\r\n");
        out.write("\r\n");
        // Records the starting handle and mouse positions and installs document-level move and up
        // handlers, so the drag continues when the pointer leaves the bar.
        out.write("function onDragBegin() {\r\n");
        out.write("    // 开始 Drag，记录下初始的坐标位置\r\n");
        out.write("    bDragging = true;\r\n");
        out.write("    nBeginHandleX = document.all.slideHandle.offsetLeft;\r\n");
        out.write("    nBeginMouseX = event.clientX;\r\n");
        out.write("    document.onmousemove = onDragMove;\r\n");
        out.write("    document.onmouseup = onDragEnd;\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("function onDragMove(){\r\n");
        // Only moves while event.button is 1, the left button in this event model. The table is
        // not repainted during the drag; only the handle moves, and repaintTable runs on release.
        out.write("    if (event.button==1 && bDragging) {\r\n");
        out.write("        // 根据鼠标的位置，计算出 slideHandle 的新位置\r\n");
        out.write("        var nDeltaX = event.clientX - nBeginMouseX;\r\n");
        // Adding half a grid width snaps to the nearest grid. The scan starts at the last allowed
        // start, length minus six, so the window never runs past the last column, and stops at 0.
        out.write("        var nCurHandleX = nBeginHandleX + nDeltaX + oBaselineGrids.cells(0).offsetWidth/2;\r\n");
        out.write("        for (nHandleFrom=oBaselineGrids.cells.length-nHandleSpan; nHandleFrom>0; nHandleFrom--) {\r\n");
        out.write("            if (oBaselineGrids.cells(nHandleFrom).offsetLeft < nCurHandleX) break;\r\n");
        out.write("        }\r\n");
        out.write("\r\n");
        out.write("        // 重新设置 slide handle 的尺寸和位置\r\n");
        out.write("        resetSlideHandle();\r\n");
        out.write("        return false;\r\n");
        out.write("    }\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Removes the document handlers and applies the final handle position to the table once.
        out.write("function onDragEnd() {\r\n");
        out.write("    // 清理现场\r\n");
        out.write("    bDragging = false;\r\n");
        out.write("    document.onmousemove = null;\r\n");
        out.write("    document.onmouseup = null;\r\n");
        out.write("\r\n");
        out.write("    repaintTable();\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("//***********************************纵向卷滚*******************************************\r\n");
        // State for the floating title rows: oTitleTR1..3 are the header rows, oTitleTR4 the
        // separator, oTitleTR0 a blank spacer placed above them when they float; nCurTitleRow is
        // the visible-row index they were last placed at.
        out.write("var nCurTitleRow = -1;\r\n");
        out.write("var oTitleTR0 = null;\r\n");
        out.write("var oTitleTR1 = null;\r\n");
        out.write("var oTitleTR2 = null;\r\n");
        out.write("var oTitleTR3 = null;\r\n");
        out.write("var oTitleTR4 = null;\r\n");
        out.write("var oTABLE = null;\r\n");
        out.write("var nRowHeight = 1;\r\n");
        out.write("var bLockTitle = false;\r\n");
        out.write("var nTimeoutID = 0;\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Builds the header rows with cells emitted by the server loops, inserts them above the
        // first data row, and leaves title floating enabled.
        out.write("function onBodyScrollInit() {\r\n");
        out.write("    // 初始化一些常量\r\n");
        out.write("    nCurTitleRow = 0;\r\n");
        out.write("    oTABLE = document.all.theTable;\r\n");
        // Row height is taken from the gap between the first two rows before any header is
        // inserted; the table must already have at least two rows, which the six root category
        // rows provide.
        out.write("    nRowHeight = oTABLE.rows(1).cells(0).offsetTop - oTABLE.rows(0).cells(0).offsetTop;\r\n");
        out.write("    bLockTitle = true;\r\n");
        out.write("\r\n");
        out.write("    // 构造标题行，并将其插在表的开头\r\n");
        out.write("    //标题第一行\r\n");
        out.write("    oTitleTR1=document.createElement(\"TR\");\r\n");
        out.write("    oTitleTR1.bgColor = \"white\";\r\n");
        out.write("    oTitleTR1.id=\"titleRow1\";\r\n");
        out.write("    oTitleTR1.onmouseleave=onMouserLeaveGridTitle;\r\n");
        out.write("    \r\n");
        out.write("    \r\n");
        out.write("    var oNewTD = document.createElement(\"TD\"); \r\n");
        out.write("    oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("    oNewTD.style.textAlign = \"center\";\r\n");
        out.write("    //oNewTD.innerHTML = \"<div id='handleLock' onclick='onLockTitle()' style='position:absolute;left:13px;border:1px solid blue;cursor:hand;font-family:Wingdings;font-size:14pt'></div>科目\";\r\n");
        // The account name cell spans all three header rows, which is why the later loops over
        // header row 1 skip index 0.
        out.write("    oNewTD.innerText = \"企业科目\";\r\n");
        out.write("    oNewTD.rowSpan=\"3\";\r\n");
        out.write("    \r\n");
        out.write("        ");

            // One row-1 cell per period spanning columnPerMonth columns, labelled with the
            // two-digit month plus the month character; sbts holds the bare digits for the short
            // bar label.
            for(int m=0; m<periods.length; m++) {     
                // Same index 5..6 extraction as beginMonth, applied to each period string.
                String monthStr = periods[m].substring(5,7); 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"" + columnPerMonth + "\";"); 
out.println("oNewTD.className=\"month\";"); 
out.println("oNewTD.sbt=\"" + monthStr + "月\";"); 
out.println("oNewTD.sbts=\"" + monthStr + "\";"); 
out.println("oNewTD.innerText=\"" + monthStr + "月\";"); 
            }

            // Interim total header, 6 columns, emitted only when quarter is set; its label reads
            // from beginMonth to endMonth, month period total.
            if(quarter != 0){ 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"6\";"); 
out.println("oNewTD.className=\"intersum\";"); 
out.println("oNewTD.sbt=\"期间合计\";");
out.println("oNewTD.sbts=\"合计\";");
out.println("oNewTD.innerText=\"" + beginMonth + "～" + endMonth + "月期间合计\";");
            } 

// Year-to-date header, always 6 columns, labelled with beginYear and the year-cumulative text.
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"6\";");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"年累计\";");
out.println("oNewTD.sbts=\"累计\";");
out.println("oNewTD.innerText=\"" + beginYear + "年累计\";");
        out.write("    \r\n");
        out.write("\r\n");
        out.write("        \r\n");
        out.write("    //标题第二行\r\n");
        out.write("    oTitleTR2=document.createElement(\"TR\");\r\n");
        out.write("    oTitleTR2.bgColor = \"white\";\r\n");
        out.write("    oTitleTR2.id=\"titleRow2\";\r\n");
        out.write("    oTitleTR2.onmouseleave=onMouserLeaveGridTitle;     \r\n");
        out.write("      ");

            // Row 2 splits each month into opening balance (2 columns), movement (debit + credit
            // columns) and closing balance (2 columns), each only when its count is nonzero, so
            // the spans add up to columnPerMonth.
            for(int m=0; m<periods.length; m++) {   
              if (beginBalance > 0) { 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"期初\";");
out.println("oNewTD.innerText=\"期初余额\";");
              } 
              if (debit + credit > 0) { 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);"); 
out.println("oNewTD.colSpan=\"" + (debit + credit) + "\";"); 
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"发生\";");
out.println("oNewTD.innerText=\"发生额\";");
              } 
              if (endBalance > 0) { 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);"); 
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"期末\";");
out.println("oNewTD.innerText=\"期末余额\";");
              } 
            } 

            // The interim and year blocks have the same three two-column groups, opening, movement
            // and closing, for 6 columns each.
            if(quarter != 0){
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"期初\";");
out.println("oNewTD.innerText=\"期初余额\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"发生\";");
out.println("oNewTD.innerText=\"发生额\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"期末\";");
out.println("oNewTD.innerText=\"期末余额\";");
            }

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"期初\";");
out.println("oNewTD.innerText=\"期初余额\";");

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"发生\";");
out.println("oNewTD.innerText=\"发生额\";");

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"期末\";");
out.println("oNewTD.innerText=\"期末余额\";");
        out.write("      \r\n");
        out.write(" \r\n");
        out.write("    \r\n");
        out.write("    //标题第三行\r\n");
        out.write("    oTitleTR3=document.createElement(\"TR\");\r\n");
        out.write("    oTitleTR3.bgColor = \"white\";\r\n");
        out.write("    oTitleTR3.id=\"titleRow3\";\r\n");
        out.write("    oTitleTR3.onmouseleave=onMouserLeaveGridTitle;     \r\n");
        out.write("    \r\n");
        out.write("        ");
// Row 3 holds one cell per data column and no colSpan, which makes its cell count the number of
// small bar grids and colgroups.
for(int m=0; m<periods.length; m++) {  
              // Each balance pair gets a debit and a credit cell.
              if (beginBalance > 0) {
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");
              } 
              // A single debit cell and a single credit cell are written whenever the count is
              // positive, whatever the count is, matching the single colgroup written for each
              // further down.
              if (debit > 0) { 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
              } 
              if (credit > 0) { 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");
              } 
              if (endBalance > 0) { 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"month\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");
              } 
            } 

            // Three debit/credit pairs for the interim block, matching the 6 interim colgroups.
            if(quarter !=0 ){ 
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"intersum\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");
            } 

// Three debit/credit pairs for the year block, matching its 6 colgroups and the fixed + 6 in
// columns.
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");

out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"借\";");
out.println("oNewTD.innerText=\"借方\";");
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"贷\";");
out.println("oNewTD.innerText=\"贷方\";");
        out.write("       \r\n");
        out.write("    \r\n");
        out.write("\r\n");
        // Each header goes before the row currently at the next index, so after the three inserts
        // they sit at rows 0, 1 and 2 in order, followed by the separator at row 3 and then the
        // category rows.
        out.write("    nCurTitleRow=0;\r\n");
        out.write("    var oFirstTR = oTABLE.rows(nCurTitleRow);\r\n");
        out.write("    oFirstTR.insertAdjacentElement(\"beforeBegin\", oTitleTR1);  \r\n");
        out.write("\r\n");
        out.write("    nCurTitleRow=1;\r\n");
        out.write("    oFirstTR = oTABLE.rows(nCurTitleRow);\r\n");
        out.write("    oFirstTR.insertAdjacentElement(\"beforeBegin\", oTitleTR2); \r\n");
        out.write("    \r\n");
        out.write("    nCurTitleRow=2;  \r\n");
        out.write("    oFirstTR = oTABLE.rows(nCurTitleRow);\r\n");
        out.write("    oFirstTR.insertAdjacentElement(\"beforeBegin\", oTitleTR3);        \r\n");
        out.write("    \r\n");
        out.write("    //标题栏分隔行        \r\n");
        // A thin coloured separator row between the headers and the data, spanning every column.
        out.write("    oTitleTR4=document.createElement(\"TR\");\r\n");
        out.write("    oTitleTR4.bgColor = \"#99cccc;\";\r\n");
        out.write("    oNewTD = document.createElement(\"TD\"); \r\n");
        out.write("    oTitleTR4.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("    oNewTD.style.textAlign = \"center\";\r\n");
        out.write("    oNewTD.colSpan=\"");
 // columns + 1 covers all data columns plus the account column; the root category cells below use
 // the same span.
 out.print(columns+1); 
        out.write("\";    \r\n");
        out.write("    oNewTD.height=\"4\";    \r\n");
        out.write("  \r\n");
        out.write("    nCurTitleRow=3;  \r\n");
        out.write("    oFirstTR = oTABLE.rows(nCurTitleRow);\r\n");
        out.write("    oFirstTR.insertAdjacentElement(\"beforeBegin\", oTitleTR4);    \r\n");
        out.write("  \r\n");
        // bLockTitle was set to true above, so this toggle leaves it false and onBodyScroll
        // active.
        out.write("    onLockTitle();\r\n");
        out.write("    \r\n");
        out.write("    //空行\r\n");
        // The spacer row is created here but not inserted; rePositionTitle places it above the
        // floating headers whenever they are not at the top.
        out.write("    oTitleTR0=document.createElement(\"TR\");\r\n");
        out.write("    oTitleTR0.bgColor = \"white\";\r\n");
        out.write("    oNewTD = document.createElement(\"TD\"); \r\n");
        out.write("    oTitleTR0.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
        out.write("    oNewTD.style.textAlign = \"center\";\r\n");
        out.write("    oNewTD.colSpan=\"");
 out.print(columns+1); 
        out.write("\";    \r\n");
        out.write("    oNewTD.height=\"20\";  \r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Flips the lock; while bLockTitle is true, onBodyScroll does nothing and the headers stay
        // where they are.
        out.write("function onLockTitle() {\r\n");
        out.write("    bLockTitle = !bLockTitle;\r\n");
        out.write("    //document.all.handleLock.innerHTML = bLockTitle ? \"&#240;\" : \"&#244;\";\r\n");
        out.write("    //onBodyScroll();\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Debounces repositioning: every call restarts a one-second timer, so the headers move
        // only after scrolling pauses.
        out.write("function onBodyScroll() {\r\n");
        out.write("    if (bLockTitle) return;\r\n");
        out.write("\r\n");
        out.write("    window.clearTimeout(nTimeoutID);\r\n");
        out.write("    //纵向卷滚时,标题栏延迟显示\r\n");
        out.write("    nTimeoutID = window.setTimeout(\"rePositionTitle()\", 1000);\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        // Moves the header rows so they sit above the first visible data row, then hides the slide
        // bar.
        out.write("function rePositionTitle() {\r\n");
        out.write("    // 计算出第一个可见行的行号\r\n");
        out.write("    var nScrollTop = document.body.scrollTop;\r\n");
        out.write("    var nTABLETop = findTopOffset(oTABLE);\r\n");
        // Row number from scroll position. Example: scrollTop 500, table top 100, row height 20
        // give floor(400/20) = 20; a position above the table gives a negative value, clamped to
        // 0.
        out.write("    var nTopRow = Math.floor( (nScrollTop - nTABLETop) / nRowHeight );\r\n");
        out.write("    if (nTopRow < 0) nTopRow = 0;\r\n");
        out.write("    //alert(\"nScrollTop=\"+nScrollTop+\" nTABLETop=\"+nTABLETop+\" nTopRow=\"+nTopRow+\" nCurTitleRow=\"+nCurTitleRow);\r\n");
        out.write("\r\n");
        out.write("    // 如果发生变化\r\n");
        // If the computed row equals the last placement nothing moves, but the bar is still hidden
        // below.
        out.write("    if (nTopRow != nCurTitleRow) {\r\n");
        out.write("    \r\n");
        out.write("        // 从表中摘除标题行\r\n");
        // The spacer is absent at the top position, so it is removed only when attached; the other
        // four rows are always in the table at this point.
        out.write("        if (oTitleTR0.parentElement!=null){\r\n");
        out.write("                oTitleTR0.parentElement.removeChild(oTitleTR0);\r\n");
        out.write("        }\r\n");
        out.write("        oTitleTR1.parentElement.removeChild(oTitleTR1);\r\n");
        out.write("        oTitleTR2.parentElement.removeChild(oTitleTR2);\r\n");
        out.write("        oTitleTR3.parentElement.removeChild(oTitleTR3);\r\n");
        out.write("        oTitleTR4.parentElement.removeChild(oTitleTR4);\r\n");
        out.write("\r\n");
        out.write("        // 再把标题行插到指定的位置\r\n");
        out.write("        var oTopTR =null;        \r\n");
        out.write("        var T=0;                  \r\n");
        // Counts only displayed rows, after the headers were removed, so rows hidden by a collapse
        // do not shift the target; the loop stops at the (nTopRow + 1)th visible row.
        out.write("        for (var i=0;i<oTABLE.rows.length;i++){\r\n");
        out.write("                var oTR = oTABLE.rows(i);   \r\n");
        out.write("                if (oTR.style.display!=\"none\"){\r\n");
        out.write("                        T++;\r\n");
        out.write("                        if (T==nTopRow+1){\r\n");
        out.write("                                oTopTR=oTABLE.rows(i);  \r\n");
        out.write("                                break;\r\n");
        out.write("                        }\r\n");
        out.write("                }\r\n");
        out.write("        }\r\n");
        out.write("        \r\n");
        out.write("        if (oTopTR != null) {\r\n");
        // At the top position no spacer is inserted, giving the same layout as the initial one.
        out.write("            if (nTopRow!=0){\r\n");
        out.write("                oTopTR.insertAdjacentElement(\"beforeBegin\", oTitleTR0);\r\n");
        out.write("            }\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"beforeBegin\", oTitleTR1);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"beforeBegin\", oTitleTR2);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"beforeBegin\", oTitleTR3);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"beforeBegin\", oTitleTR4);\r\n");
        out.write("        } else {\r\n");
        out.write("            // 表的最后一行已经滚到页面上方\r\n");
        // When fewer visible rows exist than nTopRow + 1, the rows go after the last table row
        // instead; each afterEnd insert lands directly after that same row, so a row inserted
        // later ends up before the earlier ones.
        out.write("            oTopTR = oTABLE.rows(oTABLE.rows.length-1);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"afterEnd\", oTitleTR0);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"afterEnd\", oTitleTR1);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"afterEnd\", oTitleTR2);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"afterEnd\", oTitleTR3);\r\n");
        out.write("            oTopTR.insertAdjacentElement(\"afterEnd\", oTitleTR4);\r\n");
        out.write("        }\r\n");
        out.write("        nCurTitleRow = nTopRow;\r\n");
        out.write("    }\r\n");
        // Hides the slide bar, since its position was computed for the old header location.
        out.write("    onMouseLeaveBar();\r\n");
        out.write("}\r\n");
        out.write("\r\n");
        out.write("</script>\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("<br>\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // The query form follows the script, so checkPeriod is defined before its submit button
        // exists.
        if (_jspx_meth_form_0(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");
        out.write("<br>\r\n");
        out.write("\r\n");
        // The slide bar is absolutely positioned and hidden until a header hover; the handle
        // inside it is dragged through onDragBegin and the table beneath it takes clicks through
        // onClickBar. Its three empty rows are filled by buildSlideBarGrids.
        out.write("<div id=\"slideBar\" style=\"position:absolute;visibility:hidden;border:0;cursor:default;z-index:2\">\r\n");
        out.write("    <div id=\"slideHandle\" onmousedown=\"onDragBegin()\" style=\"position:absolute;z-index:3;border:2px dotted black;cursor:default;background-color:gold;filter:Alpha(opacity=40);\"></div>\r\n");
        out.write("\r\n");
        out.write("    <table onmousedown=\"onClickBar()\" border=\"0\" cellspacing=\"1\" width=\"100%\"  height=\"100%\" style=\"border-collapse:collapse;background-color:darkblue;\">\r\n");
        out.write("        <tr id=\"slideLargeGrids\" align=\"center\" height=\"30%\"></tr>\r\n");
        out.write("        <tr id=\"slideMiddleGrids\" align=\"center\" height=\"30%\"></tr>\r\n");
        out.write("        <tr id=\"slideSmallGrids\" align=\"center\" height=\"30%\"></tr>\r\n");
        out.write("    </table>\r\n");
        out.write("</div>\r\n");
        out.write("\r\n");
        out.write("<div class=\"zzblk\">\r\n");
        // theTable is the element that onBodyScrollInit, repaintTable and showTRs address by id.
        out.write("<table width=\"95%\"  cellpadding=\"2\" cellspacing=\"0\" id=\"theTable\" align=\"center\">\r\n");
        // cg0 is the account column; repaintTable only touches cg1 and above, so it never hides.
        out.write("        <colgroup id=\"cg0\" align=\"center\" width=\"160\"><col></colgroup>\r\n");
        out.write("        ");

            
            // colgrpNum numbers the colgroups from 1 in the same order as the row-3 header cells,
            // so cg(i+1) is the column under small grid i.
            int colgrpNum = 1;
            for (int m=0; m<periods.length; m++) {
              if (beginBalance > 0) {
                // Within each pair the first column carries the month class and the second none,
                // giving alternating shading between debit and credit columns.
                out.println("<colgroup id='cg" + (colgrpNum++) + "' align='center' width='100'><col class='month'></colgroup>");
                out.println("<colgroup id='cg" + (colgrpNum++) + "' align='center' width='100'><col></colgroup>");
              }
              if (debit > 0) {
                out.println("<colgroup id='cg" + (colgrpNum++) + "' align='center' width='100'><col class='month'></colgroup>");
              }
              if (credit > 0) {
                out.println("<colgroup id='cg" + (colgrpNum++) + "' align='center' width='100'><col></colgroup>");
              }
              if (endBalance > 0) {
                out.println("<colgroup id='cg" + (colgrpNum++) + "' align='center' width='100'><col class='month'></colgroup>");
                out.println("<colgroup id='cg" + (colgrpNum++) + "' align='center' width='100'><col></colgroup>");              
              }
            }
            
            // Six interim colgroups, alternating intersum and plain, only when quarter is set.
            if (quarter != 0) {
        
        out.write("\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col class=\"intersum\"></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col class=\"intersum\"></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col class=\"intersum\"></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n        \r\n        ");
 } 
        out.write("  \r\n");
        out.write("        \r\n");
        // Six year-to-date colgroups, always present.
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n");
        out.write("            <colgroup id=\"cg");
 out.print(colgrpNum++); 
        out.write("\" align=\"center\" width=\"100\"><col></colgroup>        \r\n");
        out.write("\r\n");
        out.write("      \r\n");
        // Six root category rows, all starting unloaded (U): asset, liability, equity, cost,
        // profit and loss, and other, with account codes 1 to 5 and 0 at layer 0. Their dlurl
        // carries the selected begin and end period, so children load for the same range as the
        // header.
        out.write("  <tr id=\"initLoc1\"\r\n");
        out.write("    dlurl=\"/ledgerInfoAction.do?accountCode=1&layer=0&action=ledger&beginPeriod=");
// bean:write writes the form's beginPeriod into the attribute text, followed by endPeriod; a true
// return from either stops the page.
if (_jspx_meth_bean_write_0(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
if (_jspx_meth_bean_write_1(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\"\r\n");
        out.write("    onclick=\"onClickTree(this);\"\r\n");
        out.write("    nodeStatus=\"U\"\r\n");
        out.write("    style=\"cursor:hand;font-size:14pt;background-color:#c0c0c0;\"\r\n");
        out.write("    >\r\n");
        out.write("    <td colspan=\"");
 out.print(columns+1); 
        // One cell spanning the account column and all data columns carries the category label.
        out.write("\" class=\"left\" style=\"padding-left:60;border-left:0;border-top:1 solid black;border-bottom:1 solid black;font-weight:bold;\">资产类</td>\r\n");
        out.write("  </tr>\r\n");
        out.write("  <tr id=\"initLoc2\"\r\n");
        out.write("    dlurl=\"/ledgerInfoAction.do?accountCode=2&layer=0&action=ledger&beginPeriod=");
if (_jspx_meth_bean_write_2(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
if (_jspx_meth_bean_write_3(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\"\r\n");
        out.write("    onclick=\"onClickTree(this);\"\r\n");
        out.write("    nodeStatus=\"U\"\r\n");
        out.write("    style=\"cursor:hand;font-size:14pt;background-color:#c0c0c0;\"\r\n");
        out.write("    >\r\n");
        out.write("    <td colspan=\"");
 out.print(columns+1); 
        out.write("\" class=\"left\" style=\"padding-left:60;border-left:0;border-top:1 solid black;border-bottom:1 solid black;font-weight:bold;\">负债类</td>\r\n");
        out.write("  </tr>\r\n");
        out.write("  <tr dlurl=\"/ledgerInfoAction.do?accountCode=3&layer=0&action=ledger&beginPeriod=");
if (_jspx_meth_bean_write_4(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
if (_jspx_meth_bean_write_5(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\"\r\n");
        out.write("    onclick=\"onClickTree(this);\"\r\n");
        out.write("    nodeStatus=\"U\"\r\n");
        out.write("    style=\"cursor:hand;font-size:14pt;background-color:#c0c0c0;\"\r\n");
        out.write("    >\r\n");
        out.write("    <td colspan=\"");
 out.print(columns+1); 
        out.write("\" class=\"left\" style=\"padding-left:60;border-left:0;border-top:1 solid black;border-bottom:1 solid black;font-weight:bold;\">权益类</td>\r\n");
        out.write("  </tr>\r\n");
        out.write("  <tr dlurl=\"/ledgerInfoAction.do?accountCode=4&layer=0&action=ledger&beginPeriod=");
if (_jspx_meth_bean_write_6(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
if (_jspx_meth_bean_write_7(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\"\r\n");
        out.write("    onclick=\"onClickTree(this);\"\r\n");
        out.write("    nodeStatus=\"U\"\r\n");
        out.write("    style=\"cursor:hand;font-size:14pt;background-color:#c0c0c0;\"\r\n");
        out.write("    >\r\n");
        out.write("    <td colspan=\"");
 out.print(columns+1); 
        out.write("\" class=\"left\" style=\"padding-left:60;border-left:0;border-top:1 solid black;border-bottom:1 solid black;font-weight:bold;\">成本类</td>\r\n");
        out.write("  </tr>\r\n");
        out.write("  <tr dlurl=\"/ledgerInfoAction.do?accountCode=5&layer=0&action=ledger&beginPeriod=");
if (_jspx_meth_bean_write_8(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
if (_jspx_meth_bean_write_9(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\"\r\n");
        out.write("    onclick=\"onClickTree(this);\"\r\n");
        out.write("    nodeStatus=\"U\"\r\n");
        out.write("    style=\"cursor:hand;font-size:14pt;background-color:#c0c0c0;\"\r\n");
        out.write("    >\r\n");
        out.write("    <td colspan=\"");
 out.print(columns+1); 
        out.write("\" class=\"left\" style=\"padding-left:60;border-left:0;border-top:1 solid black;border-bottom:1 solid black;font-weight:bold;\">损益类</td>\r\n");
        out.write("  </tr> \r\n");
        out.write("  <tr dlurl=\"/ledgerInfoAction.do?accountCode=0&layer=0&action=ledger&beginPeriod=");
if (_jspx_meth_bean_write_10(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("&endPeriod=");
if (_jspx_meth_bean_write_11(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\"\r\n");
        out.write("    onclick=\"onClickTree(this);\"\r\n");
        out.write("    nodeStatus=\"U\"\r\n");
        out.write("    style=\"cursor:hand;font-size:14pt;background-color:#c0c0c0;\"\r\n");
        out.write("    >\r\n");
        out.write("    <td colspan=\"");
 out.print(columns+1); 
        out.write("\" class=\"left\" style=\"padding-left:60;border-left:0;border-top:1 solid black;border-bottom:1 solid black;font-weight:bold;\">其它</td>\r\n");
        out.write("  </tr>        \r\n");
        out.write("</table>\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("</div>\r\n");
        out.write("\r\n");
        // Trailing product block with a nested comment tag of type 2.
        if (_jspx_meth_ZZProduct_0(_jspx_th_ZZBody_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_ZZBody_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody is needed only when the body was buffered; it restores the enclosing writer for
      // the output after the tag.
      if (_jspx_eval_ZZBody_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_ZZBody_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_ZZBody.reuse(_jspx_th_ZZBody_0);
    return false;
  }

  /**
   * Sets the location text to the page name, general ledger; bodyless, so only doEndTag can stop
   * the page.
   */
  private boolean _jspx_meth_Location_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  Location
    LocationTag _jspx_th_Location_0 = (LocationTag) _jspx_tagPool_Location.get(com.brinolor.ask.base.taglib.LocationTag.class);
    _jspx_th_Location_0.setPageContext(_jspx_page_context);
    _jspx_th_Location_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_Location_0.setLoc("总分类账");
    _jspx_th_Location_0.doStartTag();
    if (_jspx_th_Location_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_Location.reuse(_jspx_th_Location_0);
    return false;
  }

  /**
   * Bodyless tag without attributes; the handler goes back to its pool unless doEndTag returns
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_AuditMenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  AuditMenu
    AuditMenuTag _jspx_th_AuditMenu_0 = (AuditMenuTag) _jspx_tagPool_AuditMenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_AuditMenu_0.setPageContext(_jspx_page_context);
    _jspx_th_AuditMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_AuditMenu_0.doStartTag();
    if (_jspx_th_AuditMenu_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_AuditMenu.reuse(_jspx_th_AuditMenu_0);
    return false;
  }

  /**
   * Publishes ledgerInfoActionForm.periods as defPerids; the body scriptlet casts it to String[].
   */
  private boolean _jspx_meth_bean_define_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:define
    DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_define_0.setId("defPerids");
    _jspx_th_bean_define_0.setName("ledgerInfoActionForm");
    _jspx_th_bean_define_0.setProperty("periods");
    _jspx_th_bean_define_0.doStartTag();
    if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_define_name_id_nobody.reuse(_jspx_th_bean_define_0);
    return false;
  }

  /**
   * Publishes beginPeriod as defBeginPeriod; the scriptlet takes month and year from it for the
   * header labels.
   */
  private boolean _jspx_meth_bean_define_1(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:define
    DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_define_1.setId("defBeginPeriod");
    _jspx_th_bean_define_1.setName("ledgerInfoActionForm");
    _jspx_th_bean_define_1.setProperty("beginPeriod");
    _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_define_name_id_nobody.reuse(_jspx_th_bean_define_1);
    return false;
  }

  /**
   * Publishes endPeriod as defEndPeriod; only its month part is used, in the interim total label.
   */
  private boolean _jspx_meth_bean_define_2(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:define
    DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_define_2.setId("defEndPeriod");
    _jspx_th_bean_define_2.setName("ledgerInfoActionForm");
    _jspx_th_bean_define_2.setProperty("endPeriod");
    _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_define_name_id_nobody.reuse(_jspx_th_bean_define_2);
    return false;
  }

  /**
   * Looks up base.zzshow in session scope only and publishes it as defShow; it must be a String[]
   * for the scriptlet's cast, which reads its elements with the same values 1 to 4 used by the
   * multiboxes.
   */
  private boolean _jspx_meth_bean_define_3(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:define
    DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_scope_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_define_3.setId("defShow");
    _jspx_th_bean_define_3.setName("base.zzshow");
    _jspx_th_bean_define_3.setScope("session");
    _jspx_th_bean_define_3.doStartTag();
    if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_define_scope_id_nobody.reuse(_jspx_th_bean_define_3);
    return false;
  }

  /**
   * Renders the query form posting to /ledgerInfoAction.do: a hidden action field, the two row
   * markers, the query button, two period selects and four show checkboxes.
   */
  private boolean _jspx_meth_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  form
    FormTag _jspx_th_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_form_0.setPageContext(_jspx_page_context);
    _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_form_0.setAction("/ledgerInfoAction.do");
    _jspx_th_form_0.setMethod("post");
    int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
    if (_jspx_eval_form_0 != Tag.SKIP_BODY) {
      do {
        out.write(13);
        out.write(10);
        // Sends action=initLedger with every query, alongside the periods and show values.
        if (_jspx_meth_html_hidden_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        // Markers in a symbol font, hidden until onClickTree positions them beside the clicked
        // row.
        out.write("<div id=\"linemarker1\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">4</div>\r\n");
        out.write("<div id=\"linemarker2\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">3</div>\r\n");
        out.write("\r\n");
        out.write("<table width=\"95%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n");
        out.write("<tr>\r\n");
        out.write("  <td></td>\r\n");
        out.write("  <td align=\"right\">");
        if (_jspx_meth_html_submit_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n");
        out.write("</tr>\r\n");
        out.write("</table>\r\n");
        out.write("\r\n");
        out.write("<div align=\"center\">      \r\n");
        out.write("<div class=\"qfblk\">\r\n");
        out.write("  <table  border=\"0\"  align=\"center\" cellpadding=\"2\" cellspacing=\"0\" style=\"border-collapse:collapse\" >\r\n");
        out.write("    <tr bgcolor=\"#FFFFFF\">\r\n");
        out.write("      <td class=\"title\"> 会计期间\r\n");
        out.write("      </td>\r\n");
        out.write("      <td>\r\n");
        out.write("\t       ");
        // Begin and end selects both list the allMonth options; checkPeriod compares their values
        // before submit.
        if (_jspx_meth_html_select_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t       至：\r\n");
        out.write("\t       ");
        if (_jspx_meth_html_select_1(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("       \t&nbsp;\r\n");
        out.write("\t       ");
        // The four checkboxes bind to the same show property with values 1 to 4, and their
        // styleIds let the following labels toggle them.
        if (_jspx_meth_html_multibox_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("<label FOR=\"oCtrlID1\" >显示期初余额</label>\r\n");
        out.write("\t       &nbsp;");
        if (_jspx_meth_html_multibox_1(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("<label FOR=\"oCtrlID2\">显示期末余额</label>\r\n");
        out.write("\t       &nbsp;");
        if (_jspx_meth_html_multibox_2(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("<label FOR=\"oCtrlID3\">显示发生额借方</label>\r\n");
        out.write("\t       &nbsp;");
        if (_jspx_meth_html_multibox_3(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("<label FOR=\"oCtrlID4\">显示发生额贷方</label>\r\n");
        out.write("      </td>\r\n");
        out.write("    </tr>\r\n");
        out.write("  </table>\r\n");
        out.write("</div>\r\n");
        out.write("</div>\r\n");
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_form_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_form_0);
    return false;
  }

  /**
   * Bodyless hidden field with a fixed property and value.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_value_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("initLedger");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Query button; its onclick returns checkPeriod's result, so a false result stops the form from
   * submitting.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_styleClass_onclick_value_property_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_submit_0.setStyleClass("btn");
    _jspx_th_html_submit_0.setValue("查 询");
    _jspx_th_html_submit_0.setProperty("Submit4");
    _jspx_th_html_submit_0.setOnclick("return checkPeriod();");
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleClass_onclick_value_property_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Select bound to beginPeriod; its body holds only the options tag, buffered when doStartTag
   * asks for it.
   */
  private boolean _jspx_meth_html_select_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_select_0.setName("ledgerInfoActionForm");
    _jspx_th_html_select_0.setProperty("beginPeriod");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t       ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_select_property_name.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Lists the allMonth collection of the form bean as options of the enclosing select.
   */
  private boolean _jspx_meth_html_options_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_name_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setName("ledgerInfoActionForm");
    _jspx_th_html_options_0.setProperty("allMonth");
    _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_options_property_name_nobody.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Same structure as the begin select, bound to endPeriod.
   */
  private boolean _jspx_meth_html_select_1(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_1.setPageContext(_jspx_page_context);
    _jspx_th_html_select_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_select_1.setName("ledgerInfoActionForm");
    _jspx_th_html_select_1.setProperty("endPeriod");
    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_1.setBodyContent((BodyContent) out);
        _jspx_th_html_select_1.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_html_options_1(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("       \t");
        int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_select_property_name.reuse(_jspx_th_html_select_1);
    return false;
  }

  private boolean _jspx_meth_html_options_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_tagPool_html_options_property_name_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_1.setPageContext(_jspx_page_context);
    _jspx_th_html_options_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_options_1.setName("ledgerInfoActionForm");
    _jspx_th_html_options_1.setProperty("allMonth");
    _jspx_th_html_options_1.doStartTag();
    if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_options_property_name_nobody.reuse(_jspx_th_html_options_1);
    return false;
  }

  /**
   * Checkbox value 1, the opening balance flag in the scriptlet's mapping; rendered checked when
   * the form's show array contains that value.
   */
  private boolean _jspx_meth_html_multibox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_multibox_0.setStyleId("oCtrlID1");
    _jspx_th_html_multibox_0.setName("ledgerInfoActionForm");
    _jspx_th_html_multibox_0.setProperty("show");
    _jspx_th_html_multibox_0.setValue("1");
    _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Checkbox value 2, the closing balance flag.
   */
  private boolean _jspx_meth_html_multibox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag) _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_1.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_multibox_1.setStyleId("oCtrlID2");
    _jspx_th_html_multibox_1.setName("ledgerInfoActionForm");
    _jspx_th_html_multibox_1.setProperty("show");
    _jspx_th_html_multibox_1.setValue("2");
    _jspx_th_html_multibox_1.doStartTag();
    if (_jspx_th_html_multibox_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.reuse(_jspx_th_html_multibox_1);
    return false;
  }

  /**
   * Checkbox value 3, the debit movement flag.
   */
  private boolean _jspx_meth_html_multibox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_2.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_multibox_2.setStyleId("oCtrlID3");
    _jspx_th_html_multibox_2.setName("ledgerInfoActionForm");
    _jspx_th_html_multibox_2.setProperty("show");
    _jspx_th_html_multibox_2.setValue("3");
    _jspx_th_html_multibox_2.doStartTag();
    if (_jspx_th_html_multibox_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.reuse(_jspx_th_html_multibox_2);
    return false;
  }

  /**
   * Checkbox value 4, which the scriptlet counts as a credit movement column.
   */
  private boolean _jspx_meth_html_multibox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_3 = (MultiboxTag) _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_3.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_html_multibox_3.setStyleId("oCtrlID4");
    _jspx_th_html_multibox_3.setName("ledgerInfoActionForm");
    _jspx_th_html_multibox_3.setProperty("show");
    _jspx_th_html_multibox_3.setValue("4");
    _jspx_th_html_multibox_3.doStartTag();
    if (_jspx_th_html_multibox_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_styleId_value_property_name_nobody.reuse(_jspx_th_html_multibox_3);
    return false;
  }

  /**
   * First of twelve bean:write handlers sharing one pool; even-numbered ones write beginPeriod and
   * odd-numbered ones endPeriod into the root rows' dlurl attributes, in row order.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_0.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_0.setProperty("beginPeriod");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_1.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_1.setProperty("endPeriod");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_2.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_2.setProperty("beginPeriod");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_3.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_3.setProperty("endPeriod");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_4.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_4.setProperty("beginPeriod");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_5.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_5.setProperty("endPeriod");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
    return false;
  }

  private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_6.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_6.setProperty("beginPeriod");
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_6);
    return false;
  }

  private boolean _jspx_meth_bean_write_7(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_7.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_7.setProperty("endPeriod");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_7);
    return false;
  }

  private boolean _jspx_meth_bean_write_8(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_8.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_8.setProperty("beginPeriod");
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_8);
    return false;
  }

  private boolean _jspx_meth_bean_write_9(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_9.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_9.setProperty("endPeriod");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_9);
    return false;
  }

  private boolean _jspx_meth_bean_write_10(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_10.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_10.setProperty("beginPeriod");
    _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_10);
    return false;
  }

  private boolean _jspx_meth_bean_write_11(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_bean_write_11.setName("ledgerInfoActionForm");
    _jspx_th_bean_write_11.setProperty("endPeriod");
    _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * Product tag with type tax; when it evaluates its body, the body wraps the comment tag in a
   * centred div.
   */
  private boolean _jspx_meth_ZZProduct_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZBody_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  ZZProduct
    ProductTag _jspx_th_ZZProduct_0 = (ProductTag) _jspx_tagPool_ZZProduct_type.get(com.brinolor.ask.base.taglib.ProductTag.class);
    _jspx_th_ZZProduct_0.setPageContext(_jspx_page_context);
    _jspx_th_ZZProduct_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZBody_0);
    _jspx_th_ZZProduct_0.setType("tax");
    int _jspx_eval_ZZProduct_0 = _jspx_th_ZZProduct_0.doStartTag();
    if (_jspx_eval_ZZProduct_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_ZZProduct_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_ZZProduct_0.setBodyContent((BodyContent) out);
        _jspx_th_ZZProduct_0.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("<div width=\"95%\" align=\"center\">\r\n");
        if (_jspx_meth_ZZComment_0(_jspx_th_ZZProduct_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("</div>\r\n");
        int evalDoAfterBody = _jspx_th_ZZProduct_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_ZZProduct_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_ZZProduct_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_ZZProduct_type.reuse(_jspx_th_ZZProduct_0);
    return false;
  }

  /**
   * Bodyless comment tag with type 2, nested in the product tag.
   */
  private boolean _jspx_meth_ZZComment_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ZZProduct_0, PageContext _jspx_page_context)
          throws Throwable {
    //  ZZComment
    CommentTag _jspx_th_ZZComment_0 = (CommentTag) _jspx_tagPool_ZZComment_type_nobody.get(com.brinolor.ask.base.taglib.CommentTag.class);
    _jspx_th_ZZComment_0.setPageContext(_jspx_page_context);
    _jspx_th_ZZComment_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ZZProduct_0);
    _jspx_th_ZZComment_0.setType("2");
    _jspx_th_ZZComment_0.doStartTag();
    if (_jspx_th_ZZComment_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_ZZComment_type_nobody.reuse(_jspx_th_ZZComment_0);
    return false;
  }
}
