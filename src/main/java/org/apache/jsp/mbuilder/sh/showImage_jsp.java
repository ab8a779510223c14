/*
 * Streams an image for one request: it takes a drawing helper that an earlier request left in the
 * HTTP session, under a key built from the index parameter, and has it write straight to the
 * response. Once drawing returns, it removes that session entry, so a second request with the same
 * index finds nothing. Any throwable other than SkipPageException clears the page writer's buffer
 * and goes to the page context's error handling. The page context is released in every case.
 */
package org.apache.jsp.mbuilder.sh;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class showImage_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static java.util.Vector dependants;

    public java.util.List getDependants() {
        return dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        showImage_jsp page = this;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Passing true for the session flag is what makes the session lookup below possible.
            // The writer gets an 8192-byte buffer that flushes automatically when full.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

    // The helper must already be in the session under "imageSession<index>", as FUN_CHART stored
    // it. The image goes straight to the response byte stream, not through the page writer.
    com.brinolor.ask.base.mbuilder.sh.formula.ShowImage helper = (com.brinolor.ask.base.mbuilder.sh.formula.ShowImage)session.getAttribute("imageSession" + request.getParameter("index"));
    helper.drawImage(response.getOutputStream());
    // Removal only happens if drawImage returns normally; when drawing throws, the helper stays in
    // the session. Both index reads must yield the same key.
    session.removeAttribute("imageSession" + request.getParameter("index"));
    

        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                // This clears only the page writer's buffer; bytes already sent through
                // getOutputStream are not affected.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // This runs on success, error and early exit alike.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
