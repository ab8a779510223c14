/*
 * Streams one Word template file from the mail-templates folder back to the browser as
 * application/msword. The id parameter carries the file name as the hex form of its GBK bytes, the
 * same form MailComposerDlg_jsp writes into its templateId array. The name is decoded, cut to its
 * last path element and joined to Config.getMailTemplatesHome(). The file's bytes then go in 10 KB
 * chunks straight to the servlet output stream, not through the JSP writer.
 */
package org.apache.jsp.letter;

import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Encrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class LoadMailTemplate_jsp
	extends HttpJspBase
	implements JspSourceDependent
{

	
	public LoadMailTemplate_jsp() {
	}

	private static Vector _jspx_dependants;

	public List getDependants() {
		return _jspx_dependants;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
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
			response.setContentType("text/html; charset=GBK");
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

// Reverses the encoding done in MailComposerDlg_jsp: hex digits back to raw bytes, which are then
// read as GBK to rebuild the file name.
byte[] bytes = Encrypt.decodeHex(request.getParameter("id"));
String fileName = new String(bytes, "GBK");
// 只取文件名部分，防止访问样稿目录之外的文件
fileName = new File(fileName).getName();
// Replaces the HTML content type set above; it has to be set before the output stream is taken and
// written.
response.setContentType("application/msword");
ServletOutputStream sos = response.getOutputStream();
java.io.InputStream f = new FileInputStream(Config.getMailTemplatesHome() + File.separator + fileName);
byte[] b = new byte[10240];
int length = 0;
// read returns -1 at end of file, which ends the loop; a 25,000-byte file is copied in three
// passes of 10240, 10240 and 4520 bytes.
while ( (length = f.read(b)) > 0 ) {
	sos.write(b, 0, length);
}
f.close();
sos.close();
response.setStatus(200);
response.flushBuffer();
		} catch (Throwable t) {
			// A SkipPageException is left alone; any other throwable clears buffered output and is
			// passed to the page's exception handling.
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
