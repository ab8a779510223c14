/*
 * Renders an Internet Explorer dialog that builds letters in Word from a session list and a chosen
 * template. The Java side lists the .DOC files in the templates folder and writes them out twice.
 * Their hex-encoded names become a VBScript array, and their plain names become select options
 * with matching indexes. It also embeds the session attribute "MailList.XML", or an empty
 * skeleton, as the xmlMailList data island. In the browser, window_onload takes the active
 * document of the parent window's oFramer, loads template curTemplate into oTemplate through
 * LoadMailTemplate.jsp, and fills the table from the island. Clicking oDoIt appends one filled
 * copy of the template per list row to that document.
 */
package org.apache.jsp.letter;

import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Encrypt;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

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
import org.apache.jasper.runtime.JspSourceDependent;

public final class MailComposerDlg_jsp
	extends HttpJspBase
	implements JspSourceDependent
{

	
	public MailComposerDlg_jsp() {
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

out.write("\r\n\r\n\r\n\r\n<html>\r\n");
out.write("<head>\r\n");
out.write("<title>询证函生成器</title>\r\n");
out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">\r\n");
out.write("<link href=\"/res/skinUI.css\" rel=\"stylesheet\" type=\"text/css\">\r\n");
out.write("<script language=\"VBScript\">\r\n");
out.write("\r\n");
out.write("Dim mailDoc\r\n");
out.write("Set mailDoc = Nothing\r\n");
out.write("\r\n");
out.write("Dim curTemplate\r\n");
out.write("curTemplate = 0\r\n");

// 样稿目录下的 Word 文件
String mailTemplatesRoot = Config.getMailTemplatesHome();
File folder = new File ( mailTemplatesRoot );
// The name is upper-cased before the test, so "a.doc" and "B.DOC" both pass but "c.docx" does not.
// The index of each file in this array is used both for templateId and for the option values
// below, so both loops must walk this same array.
File[] files = folder.listFiles(new FileFilter() {
	public boolean accept(File f) {
		return f.getName().toUpperCase().endsWith(".DOC");
	}
});
// In VBScript, Dim x(n) gives indexes 0 to n. With three files, templateId(0) to templateId(2) are
// filled and templateId(3) stays empty.
out.write("\r\nDim templateId(");
out.print(files.length);
out.write(")\r\n");
for ( int i = 0; i < files.length; i++ ) {
	// Hex keeps the name to plain ASCII characters inside the VBScript string and the query
	// string; LoadMailTemplate_jsp decodes it with the same GBK charset.
	String id = Encrypt.encodeHex(files[i].getName().getBytes("GBK"));
	out.println("templateId("+i+") = \""+id+"\"");
}

out.write("\r\n");
out.write("\r\n");
out.write("Sub window_onload()\r\n");
out.write("    Dim oParentWindow, oFramer, oApp\r\n");
// The page expects to be opened as a dialog whose argument is a window holding an oFramer control.
out.write("    Set oParentWindow = window.dialogArguments\r\n");
out.write("    Set oFramer = oParentWindow.document.all(\"oFramer\")\r\n");
out.write("    If Not oFramer.DocType = \"word\" Then\r\n");
out.write("        alert \"只适用于 Word 文档！\"\r\n");
out.write("        window.Close\r\n");
out.write("        Exit Sub\r\n");
out.write("    End If\r\n");
out.write("\r\n");
out.write("    ' 获取“询证函”文档对象\r\n");
out.write("    Set mailDoc = oFramer.ActiveDocument\r\n");
out.write("\r\n");
out.write("    ' 向父窗口注册，把自己作为“无模式对话框”处理（实现自动显示/隐藏）\r\n");
out.write("    oParentWindow.external.HandleModelessWindow window\r\n");
out.write("\r\n");
out.write("    ' 打开一个样稿文件\r\n");
out.write("    LoadTemplate\r\n");
out.write("\r\n");
out.write("    ' 显示函证列表\r\n");
out.write("    showList\r\n");
out.write("    \r\n");

	// 检查会话中是否有询证函列表 XML
	Object mailListXML = session.getAttribute("MailList.XML");
	// When the attribute is missing, the message box line lands inside window_onload, after
	// showList has already run over the empty skeleton.
	if ( mailListXML == null ) {

out.write("\r\n");
out.write("msgbox \"询证函列表不存在，请到相应EXCEL底稿中生成！\"\r\n");

	}

out.write("    \r\n");
out.write("End Sub\r\n");
out.write("\r\n");
out.write("Sub oDoIt_onclick()\r\n");
out.write("    writeMails\r\n");
out.write("    window.close\r\n");
out.write("End Sub\r\n");
out.write("Sub oDoClose_onclick()\r\n");
out.write("    window.close\r\n");
out.write("End Sub\r\n");
out.write("Sub oSelector_onchange()\r\n");
// Each option value is an array index, so the selected value indexes templateId directly.
out.write("    curTemplate = CInt(oSelector.options(oSelector.selectedIndex).value)\r\n");
out.write("    LoadTemplate\r\n");
out.write("End Sub\r\n");
out.write("\r\n");
// Disables every command bar of the document opened in oTemplate.
out.write("Function oTemplate_OnDocumentOpened(filename, oDoc)\r\n");
out.write("    ' 关闭所有工具条\r\n");
out.write("    Dim oCommandBar, oDropdown\r\n");
out.write("    For Each oCommandBar In oDoc.CommandBars\r\n");
out.write("        oCommandBar.Enabled = False\r\n");
out.write("    Next\r\n");
out.write("End Function\r\n");
out.write("\r\n");
// A SAVE command from the template control is answered with a message box; any other command goes
// to Case Else, which does nothing.
out.write("Sub oTemplate_OnCommand(cmd, arg)\r\n");
out.write("    Select Case UCase(cmd)\r\n");
out.write("    Case \"SAVE\"\r\n");
out.write("        MsgBox \"要修改询证函样稿，请到“询证函样稿”文件夹下找到相应文件后自行修改。\", 0, \"不能保存文档\"\r\n");
out.write("\r\n");
out.write("    Case Else\r\n");
out.write("    End Select\r\n");
out.write("End Sub\r\n");
out.write("\r\n");
out.write("Sub LoadTemplate()\r\n");
// The URL is built from the request's server name, port 335 and the hex id at
// templateId(curTemplate).
out.write("    oTemplate.Open \"http://");
out.print(request.getServerName());
out.write(":335/letter/LoadMailTemplate.jsp?id=\" + templateId(curTemplate)\r\n");
out.write("End Sub\r\n");
out.write("\r\n");
// Pastes the clipboard contents, which writeMails fills with the whole template, at the current
// selection. It then runs Find.Execute once for each key, with the key as the text to find and the
// dictionary item as its replacement.
out.write("Sub writeOneMail(ByRef dict)\r\n");
out.write("    Dim sel\r\n");
out.write("    Set sel = mailDoc.Application.Selection\r\n");
out.write("    sel.Paste\r\n");
out.write("\r\n");
out.write("    sel.Find.ClearFormatting\r\n");
out.write("    sel.Find.Replacement.ClearFormatting\r\n");
out.write("    For Each key In dict.Keys\r\n");
out.write("        sel.Find.Execute key, False, False, False, False, False, True, 1, False, dict.Item(key), 2, False, False, False, False\r\n");
out.write("    Next\r\n");
out.write("End Sub\r\n");
out.write("\r\n");
// The template is copied before mailDoc is activated and its selection moved to the end of the
// story, so each letter is appended after the existing text.
out.write("Sub writeMails()\r\n");
out.write("    Dim tempDoc\r\n");
out.write("    Set tempDoc = oTemplate.ActiveDocument\r\n");
out.write("    tempDoc.Activate\r\n");
out.write("    tempDoc.Application.Selection.WholeStory\r\n");
out.write("    tempDoc.Application.Selection.Copy\r\n");
out.write("\r\n");
out.write("    mailDoc.Activate\r\n");
out.write("    mailDoc.Application.Selection.EndKey 6 ' wdStory = 6\r\n");
out.write("\r\n");
out.write("    Dim dict\r\n");
out.write("    Set dict = CreateObject(\"Scripting.Dictionary\")\r\n");
out.write("\r\n");
out.write("    Dim elCol, nCol, elRow, elFld, i\r\n");
out.write("    Dim aHead, aList\r\n");
out.write("    Dim bNeedBreak\r\n");
out.write("    Set aHead = xmlMailList.XMLDocument.documentElement.getElementsByTagName(\"head\").item(0).childNodes\r\n");
out.write("    Set aList = xmlMailList.XMLDocument.documentElement.getElementsByTagName(\"list\").item(0).childNodes\r\n");
out.write("    nCol = aHead.length\r\n");
out.write("    bNeedBreak = False\r\n");
// bNeedBreak is False only for the first row, so a page break comes before every later letter;
// three rows give two breaks.
out.write("    For Each elRow In aList\r\n");
out.write("        If bNeedBreak Then\r\n");
out.write("            mailDoc.Application.Selection.InsertBreak 7 'wdPageBreak = 7\r\n");
out.write("        End If\r\n");
out.write("        bNeedBreak = True\r\n");
out.write("\r\n");
// Head column i is paired with field i of the row by position, so each row needs at least nCol
// child nodes. Scripting.Dictionary.Add raises an error on a repeated key, so two head columns
// with the same text fail. RemoveAll empties the dictionary for the next row.
out.write("        For i = 0 To nCol-1\r\n");
out.write("            Set elCol = aHead.item(i)\r\n");
out.write("            Set elFld = elRow.childNodes.item(i)\r\n");
out.write("            dict.Add elCol.text, elFld.text\r\n");
out.write("        Next\r\n");
out.write("        writeOneMail dict\r\n");
out.write("        dict.RemoveAll\r\n");
out.write("    Next\r\n");
out.write("End Sub\r\n");
out.write("\r\n");
// Builds one header cell per head column, then one table row per list entry with one cell per
// field, in the oHead and oList elements below.
out.write("Sub showList()\r\n");
out.write("    Dim elCol, elTD\r\n");
out.write("    For Each elCol In xmlMailList.XMLDocument.documentElement.getElementsByTagName(\"head\").item(0).childNodes\r\n");
out.write("        Set elTD = document.createElement(\"TD\")\r\n");
out.write("        elTD.innerText = elCol.text\r\n");
out.write("        oHead.appendChild(elTD)\r\n");
out.write("    Next\r\n");
out.write("\r\n");
out.write("    Dim elRow, elFld, elTR\r\n");
out.write("    For Each elRow In xmlMailList.XMLDocument.documentElement.getElementsByTagName(\"list\").item(0).childNodes\r\n");
out.write("        Set elTR = document.createElement(\"TR\")\r\n");
out.write("        oList.appendChild(elTR)\r\n");
out.write("        For Each elFld In elRow.childNodes\r\n");
out.write("            Set elTD = document.createElement(\"TD\")\r\n");
out.write("            elTD.innerText = elFld.text\r\n");
out.write("            elTR.appendChild(elTD)\r\n");
out.write("        Next\r\n");
out.write("    Next\r\n");
out.write("End Sub\r\n");
out.write("</script>\r\n");
out.write("</head>\r\n");
out.write("\r\n");
out.write("<body style=\"margin:0; overflow-y:scroll;\">\r\n");
out.write("\r\n");
out.write("<object\r\n");
out.write("    classid=\"clsid:00000103-92E6-4AB6-A701-C40315913A5D\"\r\n");
out.write("    id=\"oTemplate\"\r\n");
out.write("    width=\"100%\"\r\n");
out.write("    height=\"450\"\r\n");
out.write("    >\r\n");
out.write("    <param name=\"BorderStyle\" value=\"1\">\r\n");
out.write("    <param name=\"Titlebar\" value=\"0\">\r\n");
out.write("    <param name=\"Menubar\" value=\"0\">\r\n");
out.write("    <param name=\"Toolbars\" value=\"0\">\r\n");
out.write("</object>\r\n");
out.write("\r\n");
out.write("<br>\r\n");
out.write("<div align=\"center\">\r\n");
out.write("当前使用的样稿：\r\n");
out.write("<select id=\"oSelector\">\r\n");
out.write("Dim templateName(");
out.print(files.length);
out.write(")\r\n");
// The option value i matches index i of templateId. Having no selected attribute, the first option
// shows first, which agrees with curTemplate = 0.
for ( int i = 0; i < files.length; i++ ) {
	out.println("<option value=\""+i+"\">"+files[i].getName());
}
out.write("\r\n");
out.write("</select>\r\n");
out.write("&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
out.write("<button id=\"oDoIt\">按如下列表生成询证函</button> &nbsp;&nbsp;&nbsp;&nbsp; <button id=\"oDoClose\">关闭</button>\r\n");
out.write("</div>\r\n");
out.write("\r\n");
out.write("<br>\r\n");
out.write("<XML id=\"xmlMailList\">\r\n");

	// The fallback skeleton keeps the head and list elements present, so the item(0) lookups in
	// showList and writeMails find a node and their loops run zero times.
	if ( mailListXML != null ) {
		out.println(mailListXML);
	} else {
		out.println("<root><head></head><list></list></root>");
	}

out.write("\r\n");
out.write("</XML>\r\n");
out.write("\r\n");
out.write("<table border=\"1\" width=\"100%\" cellspacing=\"0\" style=\"border-collapse:collapse\">\r\n");
out.write("<thead><tr id=\"oHead\"></tr></thead>\r\n");
out.write("<tbody id=\"oList\"></tbody>\r\n");
out.write("</table>\r\n");
out.write("</body>\r\n");
out.write("</html>\r\n");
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
