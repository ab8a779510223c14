/*
 * Serves a form for choosing the folder that print.jsp lists and prints for the ledger held in the
 * session. It resolves the ledger the same way print.jsp does and reads the path stored under
 * DOCUMENT_ROOT_PATH plus the ledger id. That path is written through escapeAttribute into the
 * text field. The form posts rootPath to /mbuilder/print.jsp, which saves it in the session. A
 * browser-side check() first asks an ActiveX file-system object whether the folder exists.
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

public final class set_005fpath_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors reported through getDependants so the container can watch them for
     * changes.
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
     * Four pools, one per custom tag used below; each handler is taken with get and returned with
     * reuse after its doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_MT_bodyTag;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_aux_headInc;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditMenu;

    public void _jspInit() {
        _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_MT_bodyTag = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_aux_headInc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_auditMenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_MT_bodyTag.release();
        _jspx_tagPool_aux_headInc.release();
        _jspx_tagPool_app_auditMenu.release();
    }

    /** Escapes text for use inside a double-quoted HTML attribute. */
    private static String escapeAttribute(String text) {
        if (text == null) {
            return null;
        }
        // &, <, > and " become entities. Single quotes pass through, which the double-quoted value
        // attribute allows. For example, a&"b becomes a&amp;&quot;b, and a null input returns
        // null.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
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
            // GBK is fixed before the writer exists so all markup below is encoded with it.
            response.setContentType("text/html; charset=GBK");
            // No error page, session on, 8 KB buffer, autoflush; session is therefore available
            // for the ledger lookup below.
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
            if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<head>\r\n<title>导出到EXCEL文件</title>\r\n");
                    //  app:headinc
                    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_MT_headInc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_aux_headInc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
                    _jspx_th_MT_headInc_0.setPageContext(pageContext);
                    _jspx_th_MT_headInc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
                    int _jspx_eval_MT_headInc_0 = _jspx_th_MT_headInc_0.doStartTag();
                    // The head include tag has no body; SKIP_PAGE ends the request before the
                    // handler is returned to its pool.
                    if (_jspx_th_MT_headInc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_aux_headInc.reuse(_jspx_th_MT_headInc_0);
                    // check() runs in the browser and submits form1 only when the typed folder
                    // exists; otherwise it alerts and nothing is posted.
                    out.write("\r\n<script>\r\nfunction check(){\r\n    var fso = null;\r\n    try{\r\n        fso1 = new ActiveXObject(\"Scripting.FileSystemObject\");\r\n    }catch(e){alert(\"加载控件失败!\");}\r\n    if(!fso1.FolderExists(form1.rootPath.value)){\r\n        alert(\"文件夹不存在，请先建立!\");\r\n    }else{\r\n        form1.submit();\r\n    }\r\n}\r\n</script>\r\n</head>\r\n");
                    //  app:body
                    com.brinolor.ask.base.taglib.BodyTag _jspx_th_MT_bodyTag_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_MT_bodyTag.get(com.brinolor.ask.base.taglib.BodyTag.class);
                    _jspx_th_MT_bodyTag_0.setPageContext(pageContext);
                    _jspx_th_MT_bodyTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
                    int _jspx_eval_MT_bodyTag_0 = _jspx_th_MT_bodyTag_0.doStartTag();
                    // Body handling depends on doStartTag. SKIP_BODY writes nothing between the
                    // body tags. EVAL_BODY_INCLUDE writes straight to the current writer. Any
                    // other value swaps out for a BodyContent handed to the tag, so the menu and
                    // form below are collected by the tag.
                    if (_jspx_eval_MT_bodyTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_MT_bodyTag_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_MT_bodyTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_MT_bodyTag_0.doInitBody();
                        }
                        do {
                            out.write('\r');
                            out.write('\n');
                            //  app:auditmenu
                            com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_audit_auditMenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditMenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
                            _jspx_th_audit_auditMenu_0.setPageContext(pageContext);
                            // The menu's parent is the body tag, not html, because it is nested
                            // inside it.
                            _jspx_th_audit_auditMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_MT_bodyTag_0);
                            int _jspx_eval_audit_auditMenu_0 = _jspx_th_audit_auditMenu_0.doStartTag();
                            if (_jspx_th_audit_auditMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_app_auditMenu.reuse(_jspx_th_audit_auditMenu_0);
                            out.write('\r');
                            out.write('\n');

			String sCur_ledger_id = "";
			// Same fallbacks as print.jsp: without a ledger in the session the id is 0, which
			// selects the DOCUMENT_ROOT_PATH0 key.
			int ledger_id= 0;

			DAO_AUDIT_LEDGER l = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
			// 如果帐套信息以存在, 则设置为application
			String curLedgerName = null;
			if ( l != null ){
			    // As in print.jsp, the id is published at application scope, where the last
			    // request with a ledger decides the value.
			    ledger_id = l.getLedger_id();
			    sCur_ledger_id = String.valueOf(ledger_id);
			    application.setAttribute("ledger_id", sCur_ledger_id);

			    // 在此设置帐套Name供使用
			    curLedgerName = Util.filterFileName(l.getLedger_name());
			}
		        // Read only, with no default. Until print.jsp has stored a path for this ledger,
		        // the value is null. escapeAttribute then returns null, and JspWriter.print writes
		        // the text null into the field.
		        String rootPath = (String)session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id);

                            // The form posts to print.jsp, whose rootPath handling overwrites the
                            // session path under the same ledger key this page just read.
                            out.write("\r\n<div class=\"docframeblk\" >\r\n<br>\r\n<br>\r\n<br>\r\n<br>\r\n<center>\r\n<form name=\"form1\" method=\"POST\" action=\"/mbuilder/print.jsp\">\r\n请指定审计底稿所在的文件夹\r\n<p><input type=\"text\" name=\"rootPath\" size=\"40\" value=\"");
                            out.print(escapeAttribute(rootPath));
                            out.write("\"></p>\r\n<input type=\"button\" value=\"确定\" name=\"B1\" onclick=\"check()\">    <input type=\"button\" value=\"取消\" name=\"B2\" onClick=\"javascript:history.back();\">\r\n</form>\r\n</center>\r\n</div>\r\n");
                            // The body is emitted once unless the tag's doAfterBody returns
                            // EVAL_BODY_AGAIN.
                            int evalDoAfterBody = _jspx_th_MT_bodyTag_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Pops only when a body was pushed, keeping pushBody and popBody paired
                        // and restoring the enclosing writer before the end tag runs.
                        if (_jspx_eval_MT_bodyTag_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                    }
                    // SKIP_PAGE from the body tag ends the request; otherwise its handler returns
                    // to the pool.
                    if (_jspx_th_MT_bodyTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_MT_bodyTag.reuse(_jspx_th_MT_bodyTag_0);
                    out.write('\r');
                    out.write('\n');
                    // Repeats the html body only while the html tag returns EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();

                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException is swallowed. Any other throwable clears unsent buffered output
            // and is passed to handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Hands the page context back after every outcome, provided the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
