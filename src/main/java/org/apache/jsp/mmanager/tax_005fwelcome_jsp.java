/*
 * Writes one fixed HTML page that loads the tab-pane scripts and creates a full-size tab pane. It
 * defines linkTab, which appends and selects a new tab for the given URL, and del1, which removes
 * the tab at index 0. No request data is read; the page context is used only for its writer and is
 * released in finally.
 */
package org.apache.jsp.mmanager;

import java.io.IOException;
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

public final class tax_005fwelcome_jsp extends 	HttpJspBase
    implements JspSourceDependent {

  public tax_005fwelcome_jsp( ) {
  }

//  <editor-fold defaultstate="collapsed" desc=" Begin JspDependents ">

  private static Vector _jspx_dependants;
  public List getDependants() {
    return _jspx_dependants;
  }
//  </editor-fold>

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter		_jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Plain text/html with no charset, so the container's default encoding applies.
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The page context was created with session support, so a session exists after this call
      // even though the page never uses it.
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The counter i is shared by the whole page, so each linkTab call labels its tab with the
      // next number, starting at 1.
      out.write("<html>\r\n<head>\r\n<link href=\"/res/tree2/gt.css\" rel=\"stylesheet\" type=\"text/css\"/>\r\n<SCRIPT language=\"JavaScript\" src=\"/res/tree2/function.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\" src=\"/res/tree2/tabpane.js\"></SCRIPT>\r\n</head>\r\n<body>\r\n<script>\r\n\tvar tp = new TabPane(\"p1\", \"100%\", \"100%\");\r\n\ttp.loadPane();\r\n    var i = 0;\t\r\n\tfunction linkTab(url){\r\n\t\ti++;\r\n\t\tvar it = new TabItem(\"A\",\"?\u00b0??????\"+i, url);\r\n\t\ttp.appendItem(it);\r\n\t\ttp.selectItem(it);\r\n\t}\r\n\t\r\n\tfunction del1(){\r\n\t\ttp.remove(0);\r\n\t}\r\n</script>\r\n</body>\r\n</html>\r\n");

    } catch (Throwable t) {
      // Same error path as above: a SkipPageException is ignored, and any other error clears the
      // buffer and is handed to the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
