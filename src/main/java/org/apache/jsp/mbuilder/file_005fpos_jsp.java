/*
 * Renders the page where a user picks the folder to export the current document to as an MS Office
 * file. It reads the ledger from the session, publishes its id in application scope and keeps a
 * default export folder in the session for each ledger. It then writes a form that posts rootPath
 * and cat_guid to /mbuilder/export2excel.jsp. When that folder equals the system temp path, it
 * adds a browser script that appends the company name to the field and tries to create that folder
 * through the ActiveX FileSystemObject. Tag handlers come from pools built in _jspInit and
 * released in _jspDestroy.
 */
package org.apache.jsp.mbuilder;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Util;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.HtmlTag;

public final class file_005fpos_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Tag library descriptors the page relies on, returned by getDependants so the container can
   * track them.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per custom tag type; a handler taken with get goes back with reuse only after its
   * doEndTag did not return SKIP_PAGE.
   */
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_app_headinc;
  private TagHandlerPool _jspx_tagPool_app_body;
  private TagHandlerPool _jspx_tagPool_app_auditmenu;

  /**
   * Pools must exist before the first request, since _jspService and the helper methods call get
   * on them without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_auditmenu.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context obtains the writer, so page output is encoded as GBK.
      response.setContentType("text/html; charset=GBK");
      // No error page URL, a session is required, an 8192-byte buffer, and autoflush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The html tag body is written once, then repeated only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n<title>导出为MS Office文件</title>\r\n");
          // A true result means the headinc tag asked to skip the rest of the page, so rendering
          // stops here.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n</head>\r\n");
          BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get(BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            // When the body tag wants its body buffered, output is redirected into a BodyContent
            // until the matching popBody after the loop.
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write('\r');
              out.write('\n');

	// With no ledger in the session, ledger_id stays 0, so the session key becomes
	// "DOCUMENT_ROOT_PATH0" and company stays null.
	int ledger_id = 0;
	DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
	String company = null;
    if(ledger!=null){
    	ledger_id = ledger.getLedger_id();    
        // Application scope is shared by every session, so the value left here is the one from the
        // latest request that had a ledger.
        application.setAttribute("ledger_id",String.valueOf(ledger_id)); 
    	company = Util.filterFileName(ledger.getLedger_name());
     }    	
     
  	String sysTemp = Config.getSysTemp();
     //如果未保存过记录手工设置的默认EXCEL路径，则读系统设置
     if (session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id) == null){
     	// Example: ledger 12 with sysTemp "d:/tmp" stores "d:/tmp" under "DOCUMENT_ROOT_PATH12";
     	// with sysTemp "." it stores "c:/" instead.
     	if(".".equals(sysTemp))
     		session.setAttribute("DOCUMENT_ROOT_PATH"+ledger_id, "c:/");  
     	else
     		session.setAttribute("DOCUMENT_ROOT_PATH"+ledger_id, sysTemp);
     }	
     //找到上次保存的路径     
     String rootPath = (String)session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id);

      // The check function confirms through FileSystemObject that the typed folder exists, then
      // asks the user to confirm before submitting form1.
      out.write("\r\n<div class=\"docframeblk\" >\r\n<br>\r\n<br>\r\n<br>\r\n<br>\r\n<center>\r\n<script>\r\nfunction check(){\r\n    var fso = null;\r\n    try{\r\n        fso1 = new ActiveXObject(\"Scripting.FileSystemObject\");\r\n    }catch(e){alert(\"加载控件失败!\");}\r\n    if(!fso1.FolderExists(form1.rootPath.value)){\r\n        alert(\"文件夹不存在，请先建立!\");\r\n    }else{\r\n    \r\n    \tif(window.confirm('请您确认：被导出文档的内容已经被计算（刷新）和保存。否则被导出的文档将保持模板的原始状态，包括公式未曾计算的标志字符。')){\r\n        \tform1.submit();\r\n        }\r\n    }\r\n}\r\n</script>\r\n<form name=\"form1\" method=\"POST\" action=\"/mbuilder/export2excel.jsp\" >\r\n<p>导出到文件夹：<input type=\"text\" name=\"rootPath\" size=\"40\" value=\"");
      out.print((String)session.getAttribute("DOCUMENT_ROOT_PATH"+ledger_id));
      out.write("\"></p>\r\n<input type=\"hidden\" name=\"cat_guid\" value=\"");
      // cat_guid from the request is carried through to the export page as a hidden field,
      // HTML-escaped for the attribute.
      out.print(escapeHtml(new String(request.getParameter("cat_guid"))));
      out.write("\">\r\n<input type=\"button\" value=\"确定\" name=\"B1\" onclick=\"check()\">    <input type=\"button\" value=\"取消\" name=\"B2\" onClick=\"javascript:window.close();\">\r\n</form>\r\n</center>\r\n</div>\r\n\r\n");
    // Only a path still equal to the system temp setting gets the company subfolder; when sysTemp
    // is "." the stored path is "c:/", so this block is skipped.
    if(rootPath.equals(sysTemp)){  
    	// The path is normalized with Util.getFormalPath before being embedded as a script string.
    	rootPath = Util.getFormalPath(rootPath);    
      out.write("\r\n<script>\r\n\r\n\r\nvar wshShell = null;\r\nvar fso = null;\r\nvar sysTempPath = \"");
      out.print(rootPath);
      out.write("\";\r\nvar company = \"");
      out.print(company);
      // The script appends "\\" plus company to the form field and calls CreateFolder; any error
      // from that is caught and ignored in the browser.
      out.write("\";\r\nvar newFold = (sysTempPath+\"\\\\\"+company);\r\nvar oldFold = form1.rootPath.value;\r\ntry{\r\n    //wshShell = new ActiveXObject(\"WScript.Shell\");\r\n    fso = new ActiveXObject(\"Scripting.FileSystemObject\");\r\n}catch(e){alert(\"加载控件失败!\");}\r\n \r\n\r\ntry{\r\n    if(company!=null){\r\n        //alert(\"|\"+newFold+\"|\");\r\n        //alert(fso.FileExists(newFold));\r\n        //if(!fso.FileExists(newFold)){\r\n            form1.rootPath.value=form1.rootPath.value + \"\\\\\"+company;\r\n            fso.CreateFolder(newFold);\r\n        //}    \r\n    }\r\n}catch(e){\r\n    //alert(\"新建文件夹出错：\"+company);\r\n    //form1.rootPath.value=oldFold;\r\n}\r\n\r\n\r\n</script>\r\n");
    }
              out.write('\r');
              out.write('\n');
              // Repeats the body-tag body while the handler returns EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // On SKIP_PAGE the method returns at once and the handler is not returned to its pool.
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n");
    } catch (Throwable t) {
      // SkipPageException signals that a tag ended the page on purpose, so it is not reported; any
      // other error clears the buffered output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, so the page context is always
      // released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the headinc tag as a child of the html tag and returns true when its end tag asks to skip
   * the page.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Same pattern as the headinc helper, for the auditmenu tag nested in the body tag.
   */
  private boolean _jspx_meth_app_auditmenu_0(JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get(AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditmenu_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }

  // Escapes a value for output inside an HTML attribute.
  private static String escapeHtml(String value) {
    // Capacity starts at the input length; the builder grows when entities are added. The value
    // must be non-null, since length() is called on it.
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Example: a"<b becomes a&quot;&lt;b; characters other than these five are copied unchanged.
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
