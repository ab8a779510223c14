/*
 * Serves a page that lists the spreadsheet (.xls) and document (.doc) files in a per-ledger folder
 * and lets the browser print the ones the user checks. On the server side the code only picks the
 * folder. It reads the ledger from the session and keeps the chosen path in the session under a
 * key ending in the ledger id. A rootPath request parameter can replace that path, and the result
 * is written through escapeJavaScript into an inline script. In the browser, that script uses
 * ActiveX automation objects to enumerate the folder, build the table, and print, save and close
 * each checked file.
 */
package org.apache.jsp.mbuilder;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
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

import org.apache.jasper.runtime.HttpJspBase;

public final class print_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors this page depends on; getDependants hands this shared list to the
     * container, which watches these files for changes.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One handler pool per custom tag type, created in _jspInit and released in _jspDestroy.
     * _jspService borrows a handler with get and hands it back with reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditMenu;

    public void _jspInit() {
        _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_auditMenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_auditMenu.release();
    }

    /** Escapes text for use inside a double-quoted JavaScript string literal. */
    private static String escapeJavaScript(String text) {
        if (text == null) {
            return null;
        }
        // Hex escapes replace quotes, angle brackets and CR/LF so the value stays inside the
        // literal on one line. U+2028 and U+2029 are escaped because older JavaScript treats them
        // as line terminators inside string literals. Example: a"b<c becomes a\x22b\x3cc.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': escaped.append("\\x22"); break;
                case '\'': escaped.append("\\x27"); break;
                case '<': escaped.append("\\x3c"); break;
                case '>': escaped.append("\\x3e"); break;
                case '\r': escaped.append("\\x0d"); break;
                case '\n': escaped.append("\\x0a"); break;
                case '\u2028': escaped.append("\\u2028"); break;
                case '\u2029': escaped.append("\\u2029"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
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
            // The charset is set before the page context and writer are obtained, so the writer
            // encodes the Chinese markup below as GBK.
            response.setContentType("text/html; charset=GBK");
            // The arguments mean no error page, session enabled, an 8 KB buffer and autoflush on;
            // because a session is requested, session below is non-null.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
            //  html:html
            org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
            _jspx_th_html_html_0.setPageContext(pageContext);
            _jspx_th_html_html_0.setParent(null);
            int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
            // The body is written only if the html tag does not return SKIP_BODY, and it repeats
            // while doAfterBody returns EVAL_BODY_AGAIN.
            if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<head>\r\n<title>导出到EXCEL文件</title>\r\n<STYLE>\r\nbody { font-family:宋体; font-size:9pt; color:black; cursor:default; margin:0pt 0pt 0pt 0pt;scrollbar-shadow-color:#E5F0F4;}\r\ntd { font-family:宋体; font-size:9pt; }\r\ndiv.qrblk { overflow:visible; width:100%; }\r\ndiv.qrblk table { border-collapse:collapse; border:2px solid #99cccc; }\r\ndiv.qrblk td { text-align:center;  border:1px solid silver; }\r\ndiv.qrblk .title { text-align:center; background-color:#eeebbb; }\r\ndiv.qrblk .row_even { background-color:#ffffff; }\r\ndiv.qrblk .row_odd  { background-color:#eeeeee; }\r\ndiv.qrblk .left  { text-align:left; }\r\ndiv.qrblk .right { text-align:right; }\r\ndiv.qrblk .txt  { text-align:left; background-color:#ffffff; word-break:break-all;LINE-HEIGHT: 150%;font-family:宋体; font-size:10pt;}\r\ninput.bt { behavior:url(/res/input.htc);font-family:宋体; font-size:9pt; padding-top:2px; border:1pt solid #99cccc; text-indent:1px; }\r\n</STYLE>\r\n</head>\r\n<body>\r\n");
                    //  app:auditmenu
                    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_audit_auditMenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditMenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
                    _jspx_th_audit_auditMenu_0.setPageContext(pageContext);
                    _jspx_th_audit_auditMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
                    int _jspx_eval_audit_auditMenu_0 = _jspx_th_audit_auditMenu_0.doStartTag();
                    // The menu tag has no body, so only doEndTag is checked; SKIP_PAGE ends the
                    // request at once without handing the handler back to its pool.
                    if (_jspx_th_audit_auditMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_app_auditMenu.reuse(_jspx_th_audit_auditMenu_0);
                    out.write('\r');
                    out.write('\n');

			String sCur_ledger_id = "";
			// Fallbacks used when the session holds no ledger: id 0 and an empty id string.
			int ledger_id= 0;

			DAO_AUDIT_LEDGER l = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
			// 如果帐套信息以存在, 则设置为application
			String curLedgerName = null;
			if ( l != null ){
			    // The ledger id is also stored at application scope, so anything reading ledger_id
			    // from the context sees the value from the most recent request that had a ledger.
			    ledger_id = l.getLedger_id();
			    sCur_ledger_id = String.valueOf(ledger_id);
			    application.setAttribute("ledger_id", sCur_ledger_id);

			    // 在此设置帐套Name供使用
			    curLedgerName = Util.filterFileName(l.getLedger_name());
			}
		        String tempPath = com.brinolor.ask.base.util.Config.getSysTemp();
		        // A default is stored only when the session has no path for this ledger, so a path
		        // chosen earlier survives later visits. A sysTemp of "." maps to c:/. Otherwise
		        // sysTemp /data and ledger name A give /data/A. With no ledger the key is
		        // DOCUMENT_ROOT_PATH0, and the null name is concatenated as the text null.
		        if(session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id)==null)
		        {
		            if(".".equals(tempPath))
		            {
		                 session.setAttribute("DOCUMENT_ROOT_PATH"+ledger_id,"c:/");
		            }else
		            {
		                 session.setAttribute("DOCUMENT_ROOT_PATH"+ledger_id,tempPath+"/"+curLedgerName);
		            }
		        }
		        // A rootPath parameter, as posted by the set_path form, replaces the stored path
		        // and is kept in the session for later requests under the same ledger key.
		        if(request.getParameter("rootPath")!=null)
		        {
		            session.setAttribute("DOCUMENT_ROOT_PATH"+ledger_id,request.getParameter("rootPath"));
		        }
		        // The stored path passes through getFormalPath, then escapeJavaScript for the
		        // double-quoted literals it is printed into. The same value feeds the folder check
		        // and both Open calls below.
		        String rootPath = escapeJavaScript(Util.getFormalPath((String)session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id)));

                    // Browser-side state: fso and the automation objects are created once at load,
                    // and mark records whether selectAll last checked (1) or cleared (0) every
                    // box.
                    out.write("\r\n<center>\r\n\r\n\r\n<div class=\"qrblk\">\r\n<div id=show></div>\r\n\r\n</div>\r\n<input class='bt' onclick=\"selectAll()\" type=\"button\" value=\"全选\" name=\"B1\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<input class='bt' type=\"button\" onclick=\"print()\" value=\"打印\" name=\"B3\">\r\n\r\n</center>\r\n<br>\r\n<script>\r\nvar fso = null;\r\nvar mark = 0;\r\nvar xlApplication = null;\r\nvar path = \"");
                    out.print(rootPath);
                    // In the browser the path is HTML-escaped for the header link. A file is
                    // listed when .xls or .doc occurs at index 2 or later of its lower-cased name:
                    // ab.xls is listed, while for a.xls the match is at index 1 and it is not.
                    // Rows alternate starting with row_even for i = 1, and each checkbox is named
                    // after its file.
                    out.write("\";\r\nvar str =\"<table width='100%' border='0' cellpadding='2' cellspacing='1' bgcolor='#99cccc'><tr class='title'><td nowrap width='80%'>审计底稿目录[<a href='/mbuilder/set_path.jsp'>\"+path.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;')+\"</a>]&nbsp;&nbsp;<input class='bt' type='button' onclick='print()' value='打印' name='B3'></td><td nowrap width='20%'>是否打印&nbsp;&nbsp;<input class='bt' onclick='selectAll()' type='button' value='全选' name='B2'></td></tr>\";\r\ntry{\r\n    fso = new ActiveXObject(\"Scripting.FileSystemObject\");\r\n    xlApplication = new ActiveXObject(\"Excel.Application\");\r\n    wdApplication = new ActiveXObject(\"Word.Application\");\r\n\r\n}catch(e){alert(\"加载控件失败!\");}\r\nif(fso.folderExists(path)){\r\n    var folder = fso.getFolder(path);\r\n    var colFiles = new Enumerator(folder.Files);\r\n    //Iterate through all the files in this collection\r\n    var i = 1;\r\n    for (; !colFiles.atEnd(); colFiles.moveNext()) {\r\n         var objFile = colFiles.item()\r\n         var fName = objFile.name;\r\n         var lowCase = fName.toLowerCase();\r\n         if(lowCase.indexOf(\".xls\")>1||lowCase.indexOf(\".doc\")>1){        \r\n");
                    // print() walks the folder again and finds each file's checkbox by that file's
                    // name, so it relies on the folder's contents matching the checkboxes built at
                    // load.
                    out.write("            var classname = \"row_even\";\r\n            if(i%2==0)classname = \"row_odd\";\r\n            i++;\r\n            str=str + \"<tr class='\"+classname+\"'><td><div align='left'>\"+objFile.name+\"</div></td><td nowrap><input type='checkbox' name='\"+objFile.name+\"' value='ON'></td></tr>\";\r\n         }\r\n    }\r\n}else{\r\n    alert(\"目录\\\"\"+path+\"\\\"不存在!\");\r\n} \r\nshow.innerHTML = str +\"</table>\";\r\n\r\nfunction print() {\r\n    //xlApplication.visible = true;\r\n    //wdApplication.visible = true;\r\n    var folder = fso.getFolder(path);\r\n    var colFiles = new Enumerator(folder.Files);\r\n    for (; !colFiles.atEnd(); colFiles.moveNext()) {\r\n        var objFile = colFiles.item()\r\n        if(document.all(objFile.name).checked){\r\n             var fName = objFile.name;\r\n             var lowCase = fName.toLowerCase();\r\n             if(lowCase.indexOf(\".xls\")>1){\r\n                 xlApplication.Workbooks.Open(\"");
                    out.print(rootPath);
                    // The four backslashes in the Java literal become two in the script text and
                    // one at run time, so Open receives the folder path, a backslash and the file
                    // name.
                    out.write("\\\\\"+objFile.name); //'打开找到的每一个工作\u7c19\r\n                 xlApplication.ActiveWorkbook.PrintOut(); //'打印整个工作\u7c19\r\n                 xlApplication.ActiveWorkbook.Save();// '保存当前工作\u7c19\r\n                 xlApplication.ActiveWorkbook.Close(); //'关闭当前工作\u7c19\r\n             }\r\n             if(lowCase.indexOf(\".doc\")>1){\r\n                 wdApplication.Documents.Open(\"");
                    out.print(rootPath);
                    // selectAll checks or clears every box depending on mark, then flips mark and
                    // relabels both select buttons.
                    out.write("\\\\\"+objFile.name); //'打开找到的每一个工作\u7c19\r\n                 wdApplication.ActiveDocument.PrintOut();\r\n                 wdApplication.ActiveDocument.Save();// '保存当前工作\u7c19\r\n                 wdApplication.ActiveDocument.Close(); //'关闭当前工作\u7c19\r\n             }             \r\n        }     \r\n    } \r\n    //xlApplication.quit();\r\n    //wdApplication.quit(); \r\n}\r\n\r\nfunction selectAll() {\r\n    var folder = fso.getFolder(path);\r\n    var colFiles = new Enumerator(folder.Files);\r\n    \r\n    if(mark==1){\r\n        for (; !colFiles.atEnd(); colFiles.moveNext()) {\r\n            var objFile = colFiles.item()\r\n            document.all(objFile.name).checked= false;\r\n        }\r\n         mark=0;\r\n         B1.value=\"全选\";\r\n         B2.value=\"全选\";\r\n    }else{\r\n        for (; !colFiles.atEnd(); colFiles.moveNext()) {\r\n            var objFile = colFiles.item()\r\n            document.all(objFile.name).checked= true;\r\n        }\r\n         mark=1;\r\n         B1.value=\"全不选\";\r\n         B2.value=\"全不选\";\r\n    }      \r\n}\r\n</script>\r\n</body>\r\n");
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();

                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the html end tag stops output here too; otherwise the handler goes
            // back to its pool.
            if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
            out.write("\r\n\r\n\r\n");
        } catch (Throwable t) {
            // SkipPageException means a tag ended the page on purpose, so it is swallowed. Any
            // other throwable discards buffered, unsent output through the original writer and
            // goes to handlePageException, which forwards to an error page or rethrows.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs after normal completion, early returns and exceptions alike, handing the page
            // context back whenever the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
