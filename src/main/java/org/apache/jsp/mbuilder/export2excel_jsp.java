/*
 * Serves a page that exports audit workpapers to files on the client machine. _jspService reads
 * the ledger from the session and, if a rootPath parameter is given, stores it in the session
 * under a key tied to that ledger. It then builds an export script from ToExcelScript for the
 * cat_guid category. _jspx_meth_html_html_0 writes the page around that script: the head include,
 * the audit menu, a progress display, and JavaScript that drives Excel and Word ActiveX objects to
 * save each workbook under the root path. Tag handlers come from three pools that _jspInit creates
 * and _jspDestroy releases.
 */
package org.apache.jsp.mbuilder;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.mbuilder.sh.excel.ToExcelScript;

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
import javax.servlet.jsp.tagext.JspTag;

/**
 * One instance serves all requests, so per-request values travel as method arguments rather than
 * fields; only the tag pools are instance state.
 */
public final class export2excel_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, reported to the JSP container through
   * getDependants.
   */
  private static java.util.Vector jspDependants;

  /**
   * Each tag helper takes a handler from its pool, sets it up, runs it, then returns it with
   * reuse; the pools must exist before the first request.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headInc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditMenu;

  static {
    // The capacity of 4 matches the four descriptors added below.
    jspDependants = new java.util.Vector(4);
    jspDependants.add("/WEB-INF/struts-logic.tld");
    jspDependants.add("/WEB-INF/struts-bean.tld");
    jspDependants.add("/WEB-INF/struts-html.tld");
    jspDependants.add("/WEB-INF/app.tld");
  }

  public java.util.List getDependants() {
    return jspDependants;
  }

  /**
   * Runs once before any request is served, so the pools are ready for the tag helpers.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headInc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditMenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headInc.release();
    _jspx_tagPool_app_auditMenu.release();
  }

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
      // Set before the page context is created so that the writer it supplies encodes output as
      // GBK.
      response.setContentType("text/html; charset=GBK");
      // No error page, session required, 8192-character buffer, autoflush on; the buffer is what
      // lets the catch block below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// Stays 0 when the session has no ledger, so the root path is then kept under
	// "DOCUMENT_ROOT_PATH0".
	int ledger_id=0;
	DAO_AUDIT_LEDGER ledger= (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
	if(ledger!=null)ledger_id=ledger.getLedger_id();
	// A supplied rootPath replaces the stored one for this ledger only, and later requests without
	// the parameter reuse it; for example, ledger 7 with rootPath=D:\out stores it under
	// DOCUMENT_ROOT_PATH7.
	if(request.getParameter("rootPath")!=null)
		session.setAttribute("DOCUMENT_ROOT_PATH"+ledger_id,request.getParameter("rootPath"));
	String docPathRoot=(String)session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id);
	ToExcelScript tes2 = new ToExcelScript(ledger_id);

	// A missing or non-numeric cat_guid makes parseLong throw, and the catch block passes that to
	// handlePageException; sc2 becomes the body of the page's exports() function.
	String sc2 =tes2.exportBook(Long.parseLong(request.getParameter("cat_guid")));
	String path=com.brinolor.ask.base.util.Util.getFormalPath(docPathRoot);
	
      out.write('\r');
      out.write('\n');
      // A true result means a tag asked to skip the rest of the page, so nothing further is
      // written.
      if (_jspx_meth_html_html_0(pageContext, request, tes2, sc2, path))
        return;
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other error discards unflushed output before
      // the page's error handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return, so the page context is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the whole document inside the html tag, taking the export script, its size and the root
   * path from _jspService. The body loop repeats only while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_html_html_0(PageContext _jspx_page_context, HttpServletRequest request,
          ToExcelScript tes2, String sc2, String path)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:html
    org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
    _jspx_th_html_html_0.setPageContext(_jspx_page_context);
    _jspx_th_html_html_0.setParent(null);
    int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
    if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The head include goes inside the head element, before it is closed.
        out.write("\r\n<head>\r\n<title>导出为MS Office文件</title>\r\n");
        if (_jspx_meth_app_headInc_0(_jspx_th_html_html_0, _jspx_page_context))
          return true;
        out.write("\r\n\r\n</head>\r\n\r\n<body onunload=\"clearApp()\">\r\n");
        if (_jspx_meth_app_auditMenu_0(_jspx_th_html_html_0, _jspx_page_context))
          return true;
        // The hidden fields file and rate hold the status text and percentage that setState draws
        // into the show div.
        out.write("\r\n<div class=\"docframeblk\" >\r\n<input type=\"hidden\" name=\"file\" value=\"正在导出:\">\r\n<input type=\"hidden\" name=\"rate\" value=\"\">\r\n<center>\r\n<div id=show>\r\n</div>\r\n</center>\r\n</div>\r\n<script language=\"javascript\">\r\nvar rootPath = \"\";\r\n\r\nrootPath=\"");
        // Escaped so that a quote or line break in the path cannot end the JavaScript string
        // literal it is placed in.
        out.print(jsStringEscape(path));
        out.write("\";\r\nvar baseObjectPath = rootPath+\"\\\\审计底稿-\";\r\n\r\nvar xlApplication;\r\nvar xlBook=null;\r\nvar xlsheet = null;\r\nvar cIndex = 0;\r\nvar count = ");
        // count decides the script's path. With 1, exports runs once and the page closes.
        // Otherwise exportExcel reschedules itself with setTimeout and increments cIndex on each
        // call, stopping once cIndex+1 exceeds count. With count 3, the calls leave cIndex at 1, 2
        // and 3, so exports runs three times.
        out.print(tes2.modelSize);
        out.write(";\r\nvar beginDate = new Date();\r\nvar beginTime=beginDate.getTime();\r\nvar cDate = new Date();\r\nvar cTime= cDate.getTime();\r\nvar perFileTime;\r\nvar leftTime;\r\nvar total = 0;\r\nvar curr = 0;\r\nvar ar11 = new Array();\r\nvar ar12 = new Array();\r\nvar arp1 = 1;\r\n\r\nvar ar21 = new Array();\r\nvar ar22 = new Array();\r\nvar arp2 = 1;\r\n\r\nvar bookName = null;\r\n\r\ntry{\r\n    xlApplication = new ActiveXObject(\"Excel.Application\");\r\n    wdApplication = new ActiveXObject(\"Word.Application\");\r\n    //flApplication = new ActiveXObject(\"Scripting.FileSystemObject\");\r\n    xlApplication.DisplayAlerts = false;\r\n    //xlApplication.Visible= true;\r\n    xlApplication.Workbooks.Open(\"C:\\\\CofiAskExt.xla\")\r\n    xlApplication.run(\"CofiAskExt.xla!Broker\",\"name=kjn\",true);\r\n    if(count==1){\r\n       show.innerHTML=\"<table aign='center' valign='center' width='100%' height='100%' border='0'><tr><td  width='100%' align='center' valign='center' ><div aign='center' valign='center' style='background:#E4E4E4;padding:20px;width:200px; height:55px; border:1px solid #666666;font-size:10pt;'>正在保存底稿，请稍候…… </div></td></tr></table>\";\r\n");
        out.write("       exports();\r\n       xlApplication.quit();\r\n       alert(\"导出完成\");  \r\n       window.close();     \r\n    }else{\r\n        cDate = new Date();\r\n        cTime= cDate.getTime();    \r\n        setTimeout(\"tmpExcel()\",1);\r\n        setState(file.value,rate.value);\r\n    }\r\n    \r\n}catch(e){\r\n    //alert(\"保存失败!可能是导出文件正在被打开着!\");\r\n    alert(\"导出失败,启动Office控件错误!\");\r\n    window.close();//如果用户取消了启用ActiveX控件，关闭窗口\r\n   \r\n} \r\n  \r\nfunction popWin(url,n,w,h) {\r\n  var l = (window.screen.availWidth-w-6)/2;\r\n  var t = (window.screen.availHeight-h-24)/2;\r\n  var nW = window.open(url,n,'toolbars=0,scrollbars=1,location=0,statusbars=0,menubars=0,location=no,resizable=1,width=' + w + ',height=' + h + ',left=' + l + ',top=' + t);\r\n  try{nW.focus();}catch(e){}\r\n}\r\nfunction tmpExcel(){\r\n   setTimeout(\"exportExcel()\",1);\r\n}\r\nfunction exportExcel(){\r\n    \r\n    file.value = exports();\r\n    cIndex++;\r\n    setState(file.value,rate.value);     \r\n    if((cIndex+1)>count){\r\n        file.value = \"完成!\";\r\n        rate.value = \"100\";\r\n        show.innerHTML=\"<table aign='center' valign='center' width='100%' height='100%' border='0'><tr><td  width='100%' align='center' valign='center' ><div aign='center' valign='center' style='background:#E4E4E4;padding:20px;width:200px; height:55px; border:1px solid #666666;font-size:10pt;'>正在保存底稿，请稍候…… </div></td></tr></table>\";\r\n");
        out.write("        xlApplication.quit();\r\n        wdApplication.quit();\r\n        alert(\"导出完成\");\r\n        window.close();\r\n    }else{    \r\n        setTimeout(\"exportExcel()\",1);\r\n    }\r\n    \r\n   \r\n}\r\nfunction exports(){\r\n    try{\r\n        ");
        // Inserted as code inside a try block in exports, so a script error there is swallowed and
        // the loop goes on to the next call.
        out.print(sc2);
        // setState estimates time per file as elapsed milliseconds divided by curr when curr is
        // non-zero; the bar is an inner table whose width is rate percent, so rate 40 fills 40% of
        // the 429-pixel frame.
        out.write("\r\n    }catch(e){\r\n        //alert(\"错误:\"+e);\r\n    }\r\n}\r\nfunction setState(file,rate){\r\n    cDate = new Date();\r\n    cTime= cDate.getTime();\r\n    //alert(curr+\":\" + total+\":\"+file)\r\n    if(curr!=0){\r\n        perFileTime = (cTime-beginTime)/curr;\r\n        leftTime = perFileTime*(total-curr)/1000;\r\n    }    \r\n    var leftMin = Math.floor(leftTime);\r\n    var showLeftTime = \"\";\r\n    //if(curr>1&&leftMin>=0){\r\n    //    if(leftMin>18*60)leftMin = 15*60+Math.floor(Math.random()*3*60);\r\n    //    showLeftTime = \"估计剩余时间:\" + Math.floor(leftMin/60) +\"分钟\"+(leftMin%60)+\"秒\";\r\n    //}\r\n    \r\n    if(file==null||\"\"==file||\"undefined\"==file)file=\"正在导出:\";\r\n    show.innerHTML=\"<br><br><br><br><br><br><br><br><br><br><br><br><table><tr><td align=left>\"+file+\"</td><td align=right>\"+ rate +\"%</td></tr><tr><td colspan=2><table  width=\\\"429\\\" bordercolor=\\\"#C0C0C0\\\" border=1 cellspacing=\\\"0\\\" cellpadding=\\\"0\\\"><tr><td ><table width=\\\"\"+rate+\"%\\\" bordercolor=\\\"#C0C0C0\\\" cellspacing=\\\"0\\\" cellpadding=\\\"0\\\"><tr><td bgcolor=\\\"#C0C0C0\\\">　</td></tr></table></td></tr></table></td></tr><tr><td align=center>\"+showLeftTime+\"</td></tr></table>\";\r\n");
        // saveExcel names the copy baseObjectPath plus fileName plus ".xls". JavaScript's replace
        // with a string argument removes only the first '[' and the first ']', so "[A1]" becomes
        // "A1".
        out.write("}\r\n\r\nfunction saveExcel(guid,fileName){\r\n\tvar newName = baseObjectPath+fileName.replace('[','').replace(']','')+\".xls\";\r\n\tvar xlBook1 = null;\r\n\ttry{\r\n\t\txlBook1 = xlApplication.Workbooks.Open(\"http://");
        // The workbook URL uses the host name from this request with the guid appended.
        out.print(request.getServerName());
        out.write(":335/xls/guid\"+guid,3);\r\n\t    xlApplication.run(\"CofiAskExt.xla!cal\",xlBook1.name);\r\n\t\txlBook1.SaveAs(newName);\r\n\t\txlBook1.close();\r\n\t}catch(e){\r\n\t    alert(\"导出\"+newName+\"失败,可能是该文件正在打开着.\");\r\n\t}\r\n\treturn xlBook1;\r\n}\r\n\r\nfunction saveWord(guid,fileName){\r\n\tvar newName = baseObjectPath+fileName.replace('[','').replace(']','')+\".doc\";\r\n\tvar doc1 = null;\r\n\ttry{\r\n\t\tdoc1 = wdApplication.Documents.Open(\"http://");
        out.print(request.getServerName());
        // clearApp runs on page unload and quits both applications, ignoring errors if either
        // never started.
        out.write(":335/xls/guid\"+guid);\r\n\t\tdoc1.SaveAs(newName);\r\n\t\tdoc1.close();\r\n\t}catch(e){\r\n\t    alert(\"导出\"+newName+\"失败,可能是该文件正在打开着.\");\r\n\t}\r\n\treturn doc1;\r\n}\r\n\r\nfunction clearApp(){\r\n\ttry{\r\n\t    xlApplication.quit();\r\n    \twdApplication.quit();\r\n    }catch(e){}\r\n}\r\n</script>\r\n</body>\r\n");
        int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the method returns true before the handler goes back to the pool.
    if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
    return false;
  }

  private static String jsStringEscape(String s) {
    if (s == null) return s;
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c == '\r' || c == '\n' || c == '\u2028' || c == '\u2029') {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Runs the head-include tag as a child of the html tag; it has no body, so only the start and
   * end calls are made.
   */
  private boolean _jspx_meth_app_headInc_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headInc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headInc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headInc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headInc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_app_headInc_0.doStartTag();
    if (_jspx_th_app_headInc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_app_headInc.reuse(_jspx_th_app_headInc_0);
    return false;
  }

  /**
   * Same pattern as the head include, for the audit menu written at the start of the body.
   */
  private boolean _jspx_meth_app_auditMenu_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:auditmenu
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditMenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditMenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_app_auditMenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_app_auditMenu_0.doStartTag();
    if (_jspx_th_app_auditMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_app_auditMenu.reuse(_jspx_th_app_auditMenu_0);
    return false;
  }
}
