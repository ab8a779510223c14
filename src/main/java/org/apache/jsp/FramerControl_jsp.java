/*
 * Renders an HTML page that hosts an embedded document control and opens one spreadsheet model in
 * it, with VBScript handlers that open server dialogs for each toolbar command. _jspService reads
 * the ledger from the session and applies a remote-address gate. It then resolves the model and
 * its load URL from either a numeric guid or a code parameter, and records a checkout for numeric
 * guids. It escapes the values and writes the page inside a pooled html tag, with an audit menu
 * tag nested in the body. encodeParam and jsString prepare values for URL and script contexts; the
 * two tag pools live from _jspInit to _jspDestroy.
 */
package org.apache.jsp;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.util.Util;

import java.util.ArrayList;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class FramerControl_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Tag library descriptors this page depends on, returned by getDependants; the four entries
     * are added once in the static block.
     */
    private static java.util.Vector dependants;
    static {
	dependants = new java.util.Vector(4);
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/app.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Pools reused across requests: htmlTagPool supplies the outer HtmlTag and auditMenuTagPool
     * the nested AuditMenuTag; both are created in _jspInit and released in _jspDestroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool htmlTagPool;
    private org.apache.jasper.runtime.TagHandlerPool auditMenuTagPool;

    public void _jspInit() {
	htmlTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	auditMenuTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
	htmlTagPool.release();
	auditMenuTagPool.release();
    }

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
            response.setContentType("text/html; charset=GBK");
            // Session is enabled and output is buffered at 8192 bytes with autoflush, so a
            // redirect later in the method still works as long as the buffer has not been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");


	//ledgerID
	int ledger_id=0;

	DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
	if(ledger!=null){
		ledger_id = ledger.getLedger_id();
            } else {

      // Only writes a script that alerts and closes the window; the request is not stopped here
      // and processing continues with ledger_id 0.
      out.write("\r\n<script language=\"JavaScript\">\r\nalert(\"session不存在,请重新选择审计项目!\");\r\nwindow.close();\r\n</script>\r\n");

	}

	// Stored in application scope, so the value is shared by every request and overwritten by
	// whichever request ran last.
	application.setAttribute("ledger_id",String.valueOf(ledger_id));



	String remoteip=request.getRemoteAddr();
	// Requests from any address other than the IPv4 loopback are redirected to the ledger action
	// while the application attribute base.sharepwd is unset; the return ends the page before any
	// tag output.
	if(remoteip!=null&&!remoteip.equals("127.0.0.1")){
		String sharepwd=(String)application.getAttribute("base.sharepwd");
		if(sharepwd==null){
			response.sendRedirect("/ledgerAction.do");
			return;
		}
	}
	CommBL bl=new CommBL(ledger_id);

	String guid=request.getParameter("guid");
	String code=request.getParameter("code");
	String type=request.getParameter("type");
	String url;
	String guidStr=null;

	long guidl=0;
	String model_name="";
	String sheetname="";
	if(guid!=null){
		// A guid that is not a decimal long throws NumberFormatException, which the outer catch
		// hands to handlePageException.
		guidl=new Long(guid).longValue();
		model_name = bl.getModelName(guidl);
		// For Excel models named like "[Sheet1]Balance", indexOf gives 7 and substring(1,7) yields
		// "Sheet1"; a name "[]x" gives an index of 1 and an empty sheet name, which falls back to
		// the guid form of the URL.
		if(bl.isExcel(guidl) && model_name!=null && model_name.startsWith("[")){
			int i = model_name.indexOf("]");
			if(i>0&&i!=model_name.length()){
				sheetname = model_name.substring(1,i);
			}
		}
		if(sheetname!=null && !"".equals(sheetname.trim())){
			url="http://"+request.getServerName()+":335"+"/xls/"+sheetname;
		}else{
			url="http://"+request.getServerName()+":335"+"/xls/guid"+String.valueOf(guidl);
		}

	}else{
		// Without a guid the code parameter serves as both sheet name and URL suffix, and guidl
		// stays 0, so the checkout block further down is skipped.
		sheetname = code;
		guid = bl.getModelGuidByCode(code);
		model_name = bl.getModelNameByCode(code);
		url="http://"+request.getServerName()+":335"+"/xls/"+code;
	}
	if("note".equals(type)){
		// The note URL always uses guidl, so when the page was opened by code rather than guid it
		// becomes /xls/note0.
		url="http://"+request.getServerName()+":335"+"/xls/note"+String.valueOf(guidl);
		model_name = model_name+"报表附注";
	}
	System.out.println("framercontrol url:"+url);
	// Looked up with the unencoded guid; a non-blank result later enables the note dialog in the
	// WTITENOTE command.
	String codes=bl.getStdCodesByGuid(guid);
	ArrayList list=bl.getAuditItemList();

	// After this point guid and sheetname are URL-encoded and are only meant to be printed into
	// query strings; url is escaped for the JavaScript string literals it is printed into.
	guid = encodeParam(guid);
	sheetname = encodeParam(sheetname);
	url = jsString(url);


      out.write("\r\n\r\n");
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) htmlTagPool.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      // Standard tag cycle: the body is written only when doStartTag does not return SKIP_BODY,
      // and it repeats while doAfterBody returns EVAL_BODY_AGAIN.
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head><title>");
          // The title uses model_name, which may carry the note suffix added above; String.valueOf
          // turns a null name into "null" before htmlReplace.
          out.print(Util.htmlReplace(String.valueOf(model_name)));
          out.write("</title>\r\n\r\n\r\n\r\n<style>\r\nbody { font-family:宋体; font-size:9pt; color:black; cursor:default; margin:0; }\r\ntd { font-family:宋体; font-size:9pt; color:black; cursor:default; }\r\n.icon { font-family:Wingdings; font-size:12pt; cursor:default; display:none; }\r\n.fakehlink {cursor: hand; text-decoration: underline; color: #0066CC; font-weight:normal;}\r\n</style>\r\n\r\n<script language=\"VBScript\">\r\nDim dlgComposer\r\nSet dlgComposer = Nothing\r\n\r\nDim dlgWorkingBoard\r\nSet dlgWorkingBoard = Nothing\r\n\r\nDim dlgWorkingBoard_FETCHDATA\r\nSet dlgWorkingBoard_FETCHDATA = Nothing\r\n\r\nDim dlgWorkingBoard_SAMPLE\r\nSet dlgWorkingBoard_SAMPLE = Nothing\r\n\r\nDim dlgWorkingBoard_XTRACK\r\nSet dlgWorkingBoard_XTRACK = Nothing\r\n\r\nDim dlgWorkingBoard_TABLETITLE\r\nSet dlgWorkingBoard_TABLETITLE = Nothing\r\n\r\nDim dlgWorkingBoard_ADJUSTTOTAL\r\nSet dlgWorkingBoard_ADJUSTTOTAL = Nothing\r\n\r\nDim dlgWorkingBoard_ADMIN\r\nSet dlgWorkingBoard_ADMIN = Nothing\r\n\r\n'汇总报表附注\r\nSub InsertFile(doc, url)\r\n    Dim oApp, filename\r\n\r\n    ' 把指定的文件下载到本地的一个临时文件里\r\n    filename = window.external.DownloadFile(url)\r\n");
          out.write("\r\n    ' 把文件插入到当前文档\r\n    Set oApp = doc.Application\r\n    doc.Activate\r\n    'oApp.Selection.EndKey 6 ' wdStory = 6\r\n    oApp.Selection.InsertFile filename\r\n\r\n    ' 删除临时文件\r\n    Dim fso, f\r\n    Set fso = CreateObject(\"Scripting.FileSystemObject\")\r\n    Set f = fso.GetFile(filename)\r\n    f.Delete True\r\nEnd Sub\r\n\r\n'汇总报表附注\r\nSub InsertNote()\r\n\t\t");

		// Emits one InsertFile call per audit item, each pointing at /xls/note followed by the
		// item; every element is cast to String, so a non-String element raises
		// ClassCastException.
		for(int i = 0;i<list.size();i++){

          out.write("\r\n\t\tInsertFile oFramer.ActiveDocument, \"");
          out.print("/xls/note"+(String)list.get(i));
          out.write("\"\r\n\t\t");
}

          out.write("\r\nEnd Sub\r\n\r\n\r\n\r\nFunction oFramer_OnCommand(cmd, arg)\r\n    'MsgBox \"命令名: \" + cmd + chr(13) + \"参数值: \" + arg, 0, \"命令\" + \"");
          // guid is printed inside a VBScript comment here, and below inside string literals; URL
          // encoding turns characters such as quotes into percent escapes.
          out.print(guid);
          out.write("\"\r\n    \r\n    Select Case UCase(cmd)\r\n    Case \"SAVE\"\r\n        result = oFramer.SaveToServer(\"/excelAction.do?action=save\")\r\n        MsgBox result, 0, \"保存文档\"\r\n        'oFramer.Activate()\r\n    \r\n    '科目取数\r\n    Case \"FETCHDATA\"\r\n        If Not dlgWorkingBoard_FETCHDATA Is Nothing Then\r\n            If dlgWorkingBoard_FETCHDATA.Closed Then\r\n                Set dlgWorkingBoard_FETCHDATA = Nothing\r\n            End If\r\n        End If\r\n        If dlgWorkingBoard_FETCHDATA Is Nothing Then\r\n            arg = \"/accountDataAction.do?action=show_tree&guidStr=");
          out.print(guid);
          out.write("\"\r\n            Set dlgWorkingBoard_FETCHDATA = window.showModelessDialog(arg, oFramer, \"dialogWidth:700px;dialogHeight:500px;status:no\")\r\n        End If\r\n        dlgWorkingBoard_FETCHDATA.Focus\r\n    \r\n    '抽凭\r\n    Case \"SAMPLE\"\r\n        If Not dlgWorkingBoard_SAMPLE Is Nothing Then\r\n            If dlgWorkingBoard_SAMPLE.Closed Then\r\n                Set dlgWorkingBoard_SAMPLE = Nothing\r\n            End If\r\n        End If\r\n        If dlgWorkingBoard_SAMPLE Is Nothing Then\r\n            arg=\"/sampleAction.do?action=view_inner&init=true&modelGuid=");
          out.print(guid);
          out.write("\"\r\n            Set dlgWorkingBoard_SAMPLE = window.showModelessDialog(arg, oFramer, \"dialogWidth:900px;dialogHeight:600px;status:no\")\r\n        End If\r\n        dlgWorkingBoard_SAMPLE.Focus   \r\n        \r\n    '关联分析\r\n    Case \"XTRACK\"\r\n        If Not dlgWorkingBoard_XTRACK Is Nothing Then\r\n            If dlgWorkingBoard_XTRACK.Closed Then\r\n                Set dlgWorkingBoard_XTRACK = Nothing\r\n            End If\r\n        End If\r\n        If dlgWorkingBoard_XTRACK Is Nothing Then\r\n            arg = \"/xTrackAction.do\"\r\n            Set dlgWorkingBoard_XTRACK = window.showModelessDialog(arg, oFramer, \"resizable:yes;dialogWidth:900px;dialogHeight:600px;status:no\")\r\n        End If\r\n        dlgWorkingBoard_XTRACK.Focus\r\n    \r\n    '底稿表头\r\n    Case \"TITLE\"\r\n        If Not dlgWorkingBoard_TABLETITLE Is Nothing Then\r\n            If dlgWorkingBoard_TABLETITLE.Closed Then\r\n                Set dlgWorkingBoard_TABLETITLE = Nothing\r\n            End If\r\n        End If\r\n        If dlgWorkingBoard_TABLETITLE Is Nothing Then\r\n            arg = \"/tool/title.jsp?codeStr=");
          out.print(sheetname);
          out.write("\"\r\n            Set dlgWorkingBoard_TABLETITLE = window.showModelessDialog(arg, oFramer, \"dialogWidth:625px;dialogHeight:75px;status:no\")\r\n        End If\r\n        dlgWorkingBoard_TABLETITLE.Focus\r\n        \r\n    '调整汇总\r\n    Case \"ADJUSTTOTAL\"\r\n        If Not dlgWorkingBoard_ADJUSTTOTAL Is Nothing Then\r\n            If dlgWorkingBoard_ADJUSTTOTAL.Closed Then\r\n                Set dlgWorkingBoard_ADJUSTTOTAL = Nothing\r\n            End If\r\n        End If\r\n        If dlgWorkingBoard_ADJUSTTOTAL Is Nothing Then\r\n            arg = \"/adjustAction.do?action=adjustTotal\"\r\n            Set dlgWorkingBoard_ADJUSTTOTAL = window.showModelessDialog(arg, oFramer, \"dialogWidth:900px;dialogHeight:600px;status:no\")\r\n        End If\r\n        dlgWorkingBoard_ADJUSTTOTAL.Focus   \r\n         \r\n    '函证列表\r\n    Case \"MAILLIST\"\r\n        Dim strList\r\n        strList = window.showModalDialog(\"/letter/MailListerDlg.jsp\", oFramer, \"dialogWidth:700px;dialogHeight:300px;edge:sunken;help:no;status:no;resizable:yes\")\r\n        If Len(strList) > 0 Then\r\n");
          out.write("            document.all.oList.value = strList\r\n            oForm.Submit\r\n        End If\r\n        \r\n    '报表附注\r\n    Case \"WTITENOTE\"\r\n        ");
 // codes non-blank means the model is a report item, so the note dialog is offered; otherwise a
 // message box says the document is not one.
 if(codes!=null&&!"".equals(codes.trim())){
          
      out.write("\r\n        \twindow.showModelessDialog \"/letter/TheNote.jsp?modelGuid=");
          out.print(guid);
          out.write("\", oFramer, \"dialogWidth:700px;dialogHeight:500px;edge:sunken;help:no;status:no;resizable:yes\"\r\n        ");
          	}else{

          out.write("\r\n        \tmsgbox \"本文档不是报表项目\",0,\"报表附注\"\r\n        ");
}
      out.write("        \r\n        ");
 // Both branches only emit VBScript comment lines, so type changes the page source but not the
 // command behaviour.
 if(!"note".equals(type)){
        		
      out.write("\r\n        \t'window.open \"/FramerControl.jsp?guid=");
          out.print(guid);
          out.write("&type=note\",\"note");
          out.print(guid);
          out.write("\"\r\n        \t'window.showModelessDialog \"/FramerControl.jsp?guid=");
          out.print(guid);
          out.write("&type=note\", oFramer, \"dialogWidth:700px;dialogHeight:500px;edge:sunken;help:no;status:no;resizable:yes\"\r\n        ");
			}else{
          
      out.write("\r\n        \t'msgbox \"本文档就是报表附注\"\r\n        ");
}
      out.write("\r\n        \r\n    'word中生成函证\r\n    Case \"MAILCOMPOSER\"\r\n        If Not dlgComposer Is Nothing Then\r\n            If dlgComposer.Closed Then\r\n                Set dlgComposer = Nothing\r\n            End If\r\n        End If\r\n        If dlgComposer Is Nothing Then\r\n            Set dlgComposer = window.showModelessDialog(\"/letter/MailComposerDlg.jsp\", window, \"dialogWidth:800px;dialogHeight:650px;edge:sunken;help:no;status:no;resizable:yes\")\r\n        End If\r\n        dlgComposer.Focus\r\n        \r\n    'word中生成报表附注\r\n    Case \"INSERTNOTES\"\r\n\t\tif msgbox(\"是否插入报表附注?\",1,\"报表附注\")=1 then\r\n    \t\twindow.setTimeout \"InsertNote()\", 0\r\n\t\tend if\r\n    \r\n    '内部管理\r\n    Case \"ADMIN\"\r\n        If Not dlgWorkingBoard_ADMIN Is Nothing Then\r\n            If dlgWorkingBoard_ADMIN.Closed Then\r\n                Set dlgWorkingBoard_ADMIN = Nothing\r\n            End If\r\n        End If\r\n        If dlgWorkingBoard_ADMIN Is Nothing Then\r\n            arg = \"/tempAction.do?action=board&modelGuid=");
          out.print(guid);
          out.write("&codeStr=");
          out.print(sheetname);
          out.write("\"\r\n            Set dlgWorkingBoard_ADMIN = window.showModelessDialog(arg, oFramer, \"dialogWidth:900px;dialogHeight:700px;status:no\")\r\n        End If\r\n        dlgWorkingBoard_ADMIN.Focus    \r\n        \r\n    Case Else\r\n    End Select            \r\nEnd Function\r\n</script>\r\n\r\n<script language=\"JavaScript\">\r\n");
 // Runs only for a nonzero numeric guid. The last-checkout tip is read before checkOutModel
 // records this remote host, and a non-null tip becomes an alert escaped by jsString.
 if(guidl!=0){
		String msg=bl.getLastOutTip(ledger_id,guidl,request.getRemoteHost());
		if(msg!=null)
			out.println("alert(\""+jsString(msg)+"\");");
		bl.checkOutModel(ledger_id,guidl,request.getRemoteHost());
}

          out.write("\r\nfunction onBodyLoaded() {\r\n    document.body.scroll = \"no\";\r\n    if (typeof(document.all(\"oFramer\")) == \"undefined\" || typeof(document.all(\"oFramer\").Open) == \"undefined\") {\r\n        alert(\"Excel 操作失败\");\r\n        return;\r\n    }\r\n    //alert(\"");
          // The same escaped url appears in a commented alert and in oFramer.Open, which the body
          // onload handler calls after it confirms the control exposes Open.
          out.print(url);
          out.write("\");\r\n    oFramer.Open(\"");
          out.print(url);
          out.write("\");\r\n}\r\nfunction onBodyUnload() {\r\n    if (typeof(document.all(\"oFramer\")) == \"undefined\" || typeof(document.all(\"oFramer\").Open) == \"undefined\") {\r\n        return;\r\n    }\r\n    oFramer.close();\r\n}\r\nfunction onBodyFocus() {\r\n    window.setTimeout(\"oFramer.Activate()\", 0);\r\n}\r\n</script>\r\n\r\n</head>\r\n<body onload=\"onBodyLoaded()\" onunload=\"onBodyUnload()\" onfocus=\"onBodyFocus()\">\r\n\r\n");
          // Returns true only when the menu tag asks to skip the page; the method then returns
          // without reusing the html tag.
          if (_jspx_meth_app_auditmenu_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n<form id=\"oForm\" method=\"POST\" action=\"/letter/SaveMailList.jsp\" target=\"_blank\">\r\n<input id=\"oList\" type=\"hidden\" name=\"list\">\r\n</form>\r\n\r\n<table width=\"100%\" height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n<!--\r\n<tr>\r\n    <td bgcolor=\"#FFCC00\" valign=\"middle\" height=\"20\" align=\"center\" nowrap=\"true\">\r\n      <b>CAE Framer ActiveX Document Control Demo</b>\r\n    </td>\r\n</tr>\r\n<tr><td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"1\"></td></tr>\r\n<tr><td bgcolor=\"#FFCC00\" valign=\"top\" height=\"1\"></td></tr>\r\n<tr><td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"2\"></td></tr>\r\n-->\r\n\r\n<tr height=\"100%\">\r\n<td valign=\"top\" width=\"100%\">\r\n\r\n   <object\r\n        classid=\"clsid:00000103-92E6-4AB6-A701-C40315913A5D\"\r\n        id=\"oFramer\"\r\n        width=\"100%\"\r\n        height=\"100%\"\r\n        >\r\n        <param name=\"BorderStyle\" value=\"0\">\r\n   </object>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</body>\r\n");
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the html tag is not returned to its pool; otherwise it is reused for later
      // requests.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      htmlTagPool.reuse(_jspx_th_html_html_0);
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other throwable discards buffered output,
      // when there is a buffer, before handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released in every outcome, including the early returns after the
      // redirect or a SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Null passes through unchanged; otherwise the value is form-encoded in GBK, so "A 1" becomes
   * "A+1". An unsupported charset raises UnsupportedEncodingException, which reaches the outer
   * catch.
   */
  private static String encodeParam(String s) throws java.io.UnsupportedEncodingException {
    if (s == null) return null;
    return java.net.URLEncoder.encode(s, "GBK");
  }

  private static String jsString(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Runs the audit menu tag with the html tag as parent and no body. It returns true when doEndTag
   * requests SKIP_PAGE, leaving the tag out of the pool; otherwise it reuses the tag and returns
   * false.
   */
  private boolean _jspx_meth_app_auditmenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) auditMenuTagPool.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(pageContext);
    _jspx_th_app_auditmenu_0.setParent((Tag) _jspx_th_html_html_0);
    _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    auditMenuTagPool.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }
}
