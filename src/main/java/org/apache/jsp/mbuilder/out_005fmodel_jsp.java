/*
 * Writes a short script block that shows an "ok" alert, then zips the modelLib directory under the
 * system home into modelLib.zip beside it. The zip runs while the page is still being produced, so
 * a failure there is caught like any other page error: the buffered output is cleared and the
 * exception goes to handlePageException.
 */
package org.apache.jsp.mbuilder;

import com.brinolor.ask.base.dao.DAO_AUDIT_EXCEL;
import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class out_005fmodel_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static Vector _jspx_dependants;

  public List getDependants() {
    return _jspx_dependants;
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context obtains the writer, so output is encoded as GBK.
      response.setContentType("text/html; charset=GBK");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    
      out.write("\r\n\r\n");

new DAO_AUDIT_EXCEL();
ArrayList modelLib = new ArrayList();

      out.write("\r\n<script language=\"javascript\">\r\nvar xlApplication;\r\nvar xlBook=null;\r\nvar xlsheet = null;\r\n/*\r\nxlApplication = new ActiveXObject(\"Excel.Application\");\r\nxlApplication.Visible= true;\r\nxlApplication.Workbooks.Open(\"C:\\\\CofiAskExt\")\r\n");
for(int i=0;i<modelLib.size();i++){ 
      out.write("\r\nxlBook = xlApplication.Workbooks.Open(\"");
      out.print(modelLib.get(i) );
      out.write("\");\r\nxlApplication.run(\"CofiAskExt!clearCache\",xlBook);\r\nxlBook.Save();\r\nxlBook.close();\r\n");
 } 
      out.write("\r\nxlApplication.quit();\r\n*/\r\nalert(\"ok\");\r\n");

	// Example: with a system home of /opt/app this zips /opt/app/modelLib into
	// /opt/app/modelLib.zip; it runs on every request to this page.
	ZipUtil.zipDirectory(Config.getSysHome()+File.separator+"modelLib",Config.getSysHome()+File.separator+"modelLib.zip");

      out.write("\r\n</script>\r\n");
    } catch (Throwable t) {
      // Anything other than SkipPageException, including a failure in the zip step, clears the
      // buffered output and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Releases the page context on every exit path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
