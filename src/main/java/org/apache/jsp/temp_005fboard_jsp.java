/*
 * Renders an HTML page, in the GBK charset, of drag handles and tables meant to be dragged into
 * Excel, wrapped in the Struts html tag and a custom app body tag. An optional codeStr request
 * parameter is escaped and embedded in the tables' dragtext attributes. A VBScript function builds
 * a query URL from the request's host name, the tempActionForm bean's modelGuid and the checked
 * radio buttons, then adds that URL as a web query to the active sheet of the Excel document
 * reached through window.dialogArguments. Tag handlers come from four pools created in _jspInit
 * and released in _jspDestroy. Each helper method runs one handler, returns it to its pool and
 * reports true when the page must stop.
 */
package org.apache.jsp;

import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.util.Constants;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;

public final class temp_005fboard_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the four tag library descriptors the page's tags come from, filled once by the
     * static block and handed to the container through getDependants so it can watch them for
     * changes.
     */
    private static Vector _jspx_dependants;

    static
    {
        _jspx_dependants = new java.util.Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    /**
     * Returns the shared static Vector itself, so any change a caller makes to the list is seen by
     * every later call.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool holds reusable handlers of one tag kind. All four fields stay null until _jspInit
     * runs, so _jspService, the helpers and _jspDestroy all rely on that call coming first. The
     * last pool serves all six writeModelGuid helpers.
     */
    private TagHandlerPool _jspx_tagPool_html_html;
    private TagHandlerPool _jspx_tagPool_app_headinc;
    private TagHandlerPool _jspx_tagPool_app_body;
    private TagHandlerPool _jspx_tagPool_bean_write_property_name;

    /**
     * Every get and reuse below dereferences these fields, so this must run before the first
     * request.
     */
    public void _jspInit() {
        _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Frees the pooled handlers when the servlet goes out of service; run before _jspInit it would
     * throw NullPointerException on the null fields.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_headinc.release();
        _jspx_tagPool_app_body.release();
        _jspx_tagPool_bean_write_property_name.release();
    }

    /**
     * Writes the head and body inside the html tag, then a trailing script after it. When a helper
     * returns true or a doEndTag returns SKIP_PAGE, the method returns at once and the rest of the
     * output is not written. Any throwable goes to the catch, and the finally block releases the
     * page context on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Declared null outside the try so the catch and finally blocks can test how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer are obtained, so the GBK charset is in
            // place before any output is produced.
            response.setContentType("text/html; charset=GBK");
            // No error page URL, a session is needed, an 8192-char buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, because out is replaced by a body buffer while the body
            // tag runs and the catch needs the original back.
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
            // The handler is borrowed from the pool, not created, and goes back through reuse only
            // after its doEndTag. As the outermost tag it has no parent.
            HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(HtmlTag.class);
            _jspx_th_html_html_0.setPageContext(pageContext);
            _jspx_th_html_html_0.setParent(null);
            int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
            // SKIP_BODY leaves out both the head and the body content, but doEndTag still runs
            // below.
            if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<head>\r\n");
                    // True means the head include tag asked to skip the rest of the page. Nothing
                    // more is written, and the html handler is not put back in its pool.
                    if (includeHeadInc(_jspx_th_html_html_0, pageContext)) return;
                    out.write("\r\n<title></title>\r\n</head>\r\n<base target=\"_self\">\r\n");
                    BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get(BodyTag.class);
                    _jspx_th_app_body_0.setPageContext(pageContext);
                    // The html handler is the parent so the body tag can find its enclosing tag.
                    _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
                    int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
                    if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
                        // EVAL_BODY_INCLUDE writes straight to the current writer. Any other
                        // non-skip value, such as EVAL_BODY_BUFFERED, swaps out for a BodyContent
                        // buffer. The body tag is given that buffer before doInitBody, and the
                        // popBody after the loop undoes the swap.
                        if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_app_body_0.setBodyContent((BodyContent) out);
                            _jspx_th_app_body_0.doInitBody();
                        }
                        do {
                            // The whole body, including the header setting and the parameter read
                            // below, runs again each time doAfterBody returns EVAL_BODY_AGAIN.
                            out.write("\r\n\r\n\r\n");

        // These headers take effect only while the response is uncommitted, that is, until earlier
        // output has flushed the 8192-char buffer. Expires 0 is the epoch, a date already past, so
        // with the two no-cache headers it asks browsers and proxies not to reuse the page.
        response.setHeader( "Pragma", "No-cache" );
        response.setHeader( "Cache-Control", "no-cache" );
        response.setDateHeader("Expires", 0);

        // A missing parameter becomes the empty string with no dash. Otherwise the value is
        // escaped and given a trailing dash, so "A1" becomes "A1-" and "a<b" becomes "a&lt;b-".
        String codeStr = request.getParameter("codeStr");
        if (codeStr == null) {
            codeStr = "";
        } else {
            codeStr = escapeHtml(codeStr) + "-";
        }
        
        
            // The script picks one of four URLs from whichever oSelect radio button is checked.
            // Each URL names the host this request was addressed to, port 335, and the bean's
            // modelGuid. Only the first and third options also append the direction chosen in the
            // direction radios.
            out.write(" \r\n\r\n\r\n<script language=\"JavaScript\" src=\"/res/DragSource.js\"></script>\r\n\r\n<script language=\"VBScript\">\r\nFunction handleDragEndExcel()\r\n    If Document.oForm.direction(0).checked Then direction=\"1\"  End If\r\n    If Document.oForm.direction(1).checked Then direction=\"-1\" End If    \r\n\r\n    If Document.oForm.oSelect(0).checked Then 'BS\u5ba1\u5b9a\u8868\r\n       sURL=\"http://");
            // The host comes from the request, so the script targets whatever host name the
            // browser used for this page.
            out.print(request.getServerName());
            out.write(":335/itemAction.do?action=sd_toexcel&modelGuid=");
            // Each helper writes the bean value in place; a true result stops the page. The value
            // is written six times, including into two VBScript lines that begin with a comment
            // mark, because the tag runs whatever the surrounding script text is.
            if (  writeModelGuid0(_jspx_th_app_body_0, pageContext) ) return;
            // The second option uses the sdmx_toexcel action with type BS and no direction.
            out.write("&direction=\"+direction+\"&type=BS\"\r\n    End If\r\n   \r\n    If Document.oForm.oSelect(1).checked Then 'BS\u5ba1\u5b9a\u660e\u7ec6\u8868\r\n        sURL=\"http://");
            out.print(request.getServerName());
            out.write(":335/itemAction.do?action=sdmx_toexcel&modelGuid=");
            if (  writeModelGuid1(_jspx_th_app_body_0, pageContext) ) return;
            // The third option repeats the first URL with type PL in place of BS.
            out.write("&type=BS\"\r\n    End If      \r\n    \r\n    If Document.oForm.oSelect(2).checked Then 'PL\u5ba1\u5b9a\u8868\r\n       sURL=\"http://");
            out.print(request.getServerName());
            out.write(":335/itemAction.do?action=sd_toexcel&modelGuid=");
            if (  writeModelGuid2(_jspx_th_app_body_0, pageContext) ) return;
            // The fourth option mirrors the second with type PL.
            out.write("&direction=\"+direction+\"&type=PL\"\r\n    End If\r\n   \r\n    If Document.oForm.oSelect(3).checked Then 'PL\u5ba1\u5b9a\u660e\u7ec6\u8868\r\n        sURL=\"http://");
            out.print(request.getServerName());
            out.write(":335/itemAction.do?action=sdmx_toexcel&modelGuid=");
            if (  writeModelGuid3(_jspx_th_app_body_0, pageContext) ) return;
            out.write("&type=PL\"\r\n    End If  \r\n    \r\n    'Msgbox sURL      \r\n\r\n    'If sel=1 Then '\u5ba1\u5b9a\u8868\r\n    '    direction=Document.oForm.direction.Value\r\n    '    start_table=Document.oForm.start_table.Value\r\n    '    start_sheet=Document.oForm.start_sheet.Value\r\n    '    start_grid=Document.oForm.start_grid.Value\r\n    '    end_table=Document.oForm.end_table.Value\r\n    '    end_sheet=Document.oForm.end_sheet.Value\r\n    '    end_grid=Document.oForm.end_grid.Value   \r\n    '    sURL=\"http://localhost:335/itemAction.do?action=sd_toexcel&modelGuid=");
            if (  writeModelGuid4(_jspx_th_app_body_0, pageContext) ) return;
            out.write("&direction=\"+direction+\"&start_table=\"+start_table+\"&start_sheet=\"+start_sheet+\"&start_grid=\"+start_grid+\"&end_table=\"+end_table+\"&end_sheet=\"+end_sheet+\"&end_grid=\"+end_grid\r\n    '    sURL=\"http://localhost:335/itemAction.do?action=sd_toexcel&modelGuid=");
            if (  writeModelGuid5(_jspx_th_app_body_0, pageContext) ) return;
            // With sURL built, the script exits unless the opener's DocType is "excel". Otherwise
            // it adds a web query at the active cell and refreshes it. AdjustColumnWidth ends up
            // False for the first and third options and True for the second and fourth.
            out.write("&direction=\"+direction\r\n    'End If\r\n    \r\n    set oFramer = window.dialogArguments\r\n    \r\n    if oFramer.DocType <> \"excel\" then\r\n        Msgbox \"\u53ea\u80fd\u62d6\u62fd\u5230 Excel \u6587\u6863\u91cc\uff01\"\r\n        exit function\r\n    end if\r\n\r\n    set oDoc = oFramer.ActiveDocument\r\n    set oApp = oDoc.Application\r\n    set oSheet = oApp.ActiveSheet\r\n\r\n    set wLink = oSheet.QueryTables.Add(\"URL;\"+sURL,oApp.ActiveCell)\r\n    wLink.Name = \"test\"\r\n    wLink.FieldNames = True\r\n    wLink.RowNumbers = False\r\n    wLink.FillAdjacentFormulas = False\r\n    wLink.PreserveFormatting = False\r\n    wLink.RefreshOnFileOpen = False\r\n    wLink.BackgroundQuery = True\r\n    'wLink.RefreshStyle = xlInsertDeleteCells\r\n    wLink.SavePassword = False\r\n    wLink.SaveData = True\r\n    wLink.AdjustColumnWidth = True\r\n    wLink.RefreshPeriod = 0\r\n    wLink.WebSelectionType = xlAllTables\r\n    wLink.WebPreFormattedTextToColumns = True\r\n    wLink.WebConsecutiveDelimitersAsOne = True\r\n    wLink.WebSingleBlockTextImport = False\r\n    wLink.WebDisableDateRecognition = False\r\n\r\n    If Document.oForm.oSelect(0).checked Then\r\n        wLink.AdjustColumnWidth = False\r\n    End If\r\n        \r\n    If Document.oForm.oSelect(1).checked Then\r\n        wLink.AdjustColumnWidth = True\r\n    End If\r\n    \r\n    If Document.oForm.oSelect(2).checked Then\r\n        wLink.AdjustColumnWidth = False\r\n    End If\r\n    \r\n    If Document.oForm.oSelect(3).checked Then\r\n        wLink.AdjustColumnWidth = True\r\n    End If\r\n\r\n    \r\n    wLink.Refresh False    \r\nEnd Function\r\n</script>\r\n\r\n<br><br>\r\n\r\n\r\n<span id=\"dragOBJ\" ondragend=\"handleDragEndExcel()\"  style=\"cursor:move\">\r\n&nbsp;&nbsp");
            // The drag handle text is three copies of Constants.DRAG_SYMBOL.
            out.print(Constants.DRAG_SYMBOL);
            out.print(Constants.DRAG_SYMBOL);
            out.print(Constants.DRAG_SYMBOL);
            // Three tables follow. They differ mainly in the span of the wide cell, which is 6, 3
            // and 8 columns in turn. In each table the first cell's dragtext carries the whole
            // table's HTML, and most of the other marked cells carry a single formula or codeStr.
            out.write("\r\n</span>\r\n\r\n<br><br>\r\n<FORM NAME=\"oForm\">\r\n    &nbsp;&nbsp;\u501f\u8d37\u65b9\u5411\uff1a<input type=\"radio\" name=\"direction\" value=\"1\" checked>\u501f<input type=\"radio\" name=\"direction\" value=\"-1\">\u8d37\r\n\r\n    <br><br>&nbsp;&nbsp;<input type=\"radio\" name=\"oSelect\" value=\"1\" checked>BS\u5ba1\u5b9a\u8868\r\n    \r\n    <br><br>&nbsp;&nbsp;<input type=\"radio\" name=\"oSelect\" value=\"2\">BS\u5ba1\u5b9a\u660e\u7ec6\u8868\r\n    \r\n    <br><br>&nbsp;&nbsp;<input type=\"radio\" name=\"oSelect\" value=\"3\">PL\u5ba1\u8868\r\n    \r\n    <br><br>&nbsp;&nbsp;<input type=\"radio\" name=\"oSelect\" value=\"4\">PL\u5ba1\u5b9a\u660e\u7ec6\u8868\r\n\r\n        \r\n\r\n</FORM>\r\n\r\n<hr>\r\n\r\n<table title=\"\u53ef\u4ee5\u62d6\u62fd\u5230EXCEL\u4e2d\" border=\"1\"  width=\"592\" height=\"74\">\r\n<tr>\r\n    <td  colspan=\"2\" style=\"cursor:move;\" dragtext='<table border=\"1\"><tr>   <td colspan=\"2\">\u88ab\u5ba1\u8ba1\u5355\u4f4d</td>    <td colspan=\"6\">=CAE_jcxx(\"bsjdw\")</td>    <td></td>    <td>\u7b7e\u540d</td>    <td>\u65e5\u671f</td>    <td>\u7d22\u5f15\u53f7</td></tr><tr>    <td colspan=\"2\">\u5ba1\u8ba1\u9879\u76ee\u540d\u79f0</td>    <td colspan=\"6\"></td>    <td >\u7f16\u5236\u4eba</td>    <td >=CAE_bzr()</td>    <td ></td>    <td >");
            // codeStr sits inside a single-quoted dragtext attribute, which is why escapeHtml also
            // turns apostrophes into &#39;. An unescaped ' would end the attribute early. For
            // example, O'Neil arrives here as O&#39;Neil-.
            out.print(codeStr);
            out.write("</td>            </tr><tr>    <td colspan=\"2\">\u4f1a\u8ba1\u671f\u95f4\u6216\u622a\u6b62\u65e5</td>    <td >\u81ea</td>    <td colspan=\"2\">=CAE_jcxx(\"ksrq\")</td>    <td >\u6b62</td>    <td colspan=\"2\">=CAE_jcxx(\"jsrq\")</td>    <td >\u590d\u6838\u4eba</td>    <td >=CAE_fhr()</td>     <td ></td>    <td ></td></tr></table>'>");
            out.print(Constants.DRAG_SYMBOL);
            out.write("\u88ab\u5ba1\u8ba1\u5355\u4f4d</td>\r\n    <td colspan=\"6\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"bsjdw\")'>$\u88ab\u5ba1\u8ba1\u5355\u4f4d$</td>\r\n    <td></td>\r\n    <td>\u7b7e\u540d</td>\r\n    <td>\u65e5\u671f</td>\r\n    <td>\u7d22\u5f15\u53f7</td>\r\n</tr>\r\n<tr>\r\n    <td colspan=\"2\">\u5ba1\u8ba1\u9879\u76ee\u540d\u79f0</td>\r\n    <td colspan=\"6\"></td>\r\n  \r\n    <td >\u7f16\u5236\u4eba</td>\r\n    <td style=\"cursor:move;\" dragtext='=CAE_bzr()'>$\u7f16\u5236\u4eba$</td>\r\n    <td ></td>\r\n    <td style=\"cursor:move;\" dragtext='");
            // The second use of codeStr per table is the dragtext of the cell alone, so a drag of
            // that cell drops only the code.
            out.print(codeStr);
            out.write("'>$\u7d22\u5f15\u53f7$</td> \r\n</tr>\r\n<tr>\r\n    <td colspan=\"2\">\u4f1a\u8ba1\u671f\u95f4\u6216\u622a\u6b62\u65e5</td>\r\n    <td >\u81ea</td>\r\n    <td colspan=\"2\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"ksrq\")'>$\u5f00\u59cb\u65e5\u671f$</td>\r\n    <td >\u6b62</td>\r\n    <td colspan=\"2\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"jsrq\")'>$\u7ed3\u675f\u65e5\u671f$</td>\r\n    \r\n    <td >\u590d\u6838\u4eba</td>\r\n    <td style=\"cursor:move;\" dragtext='=CAE_fhr()'>$\u590d\u6838\u4eba$</td> \r\n    <td ></td>\r\n    <td ></td>\r\n</tr>\r\n</table>\r\n\r\n<br>\r\n<table title=\"\u53ef\u4ee5\u62d6\u62fd\u5230EXCEL\u4e2d\" border=\"1\"  width=\"592\" height=\"74\">\r\n<tr>\r\n    <td  colspan=\"1\" style=\"cursor:move;\" dragtext='<table border=\"1\" ><tr>    <td  colspan=\"1\" >\u88ab\u5ba1\u8ba1\u5355\u4f4d</td>    <td colspan=\"3\" >=CAE_jcxx(\"bsjdw\")</td>    <td></td>    <td>\u7b7e\u540d</td>    <td>\u65e5\u671f</td>    <td>\u7d22\u5f15\u53f7</td></tr><tr>    <td colspan=\"1\">\u5ba1\u8ba1\u9879\u76ee\u540d\u79f0</td>    <td colspan=\"3\"></td>    <td >\u7f16\u5236\u4eba</td>    <td >=CAE_bzr()</td>    <td ></td>    <td >");
            out.print(codeStr);
            out.write("</td> </tr><tr>    <td colspan=\"1\">\u4f1a\u8ba1\u671f\u95f4\u6216\u622a\u6b62\u65e5</td>    <td colspan=\"1\" >=CAE_jcxx(\"ksrq\")</td>    <td >\uff5e</td>    <td colspan=\"1\" >=CAE_jcxx(\"jsrq\")</td>   <td >\u590d\u6838\u4eba</td>    <td >=CAE_fhr()</td>     <td ></td>    <td ></td></tr></table>'>");
            out.print(Constants.DRAG_SYMBOL);
            out.write("\u88ab\u5ba1\u8ba1\u5355\u4f4d</td>\r\n    <td colspan=\"3\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"bsjdw\")'>$\u88ab\u5ba1\u8ba1\u5355\u4f4d$</td>\r\n    <td></td>\r\n    <td>\u7b7e\u540d</td>\r\n    <td>\u65e5\u671f</td>\r\n    <td>\u7d22\u5f15\u53f7</td>\r\n</tr>\r\n<tr>\r\n    <td colspan=\"1\">\u5ba1\u8ba1\u9879\u76ee\u540d\u79f0</td>\r\n    <td colspan=\"3\"></td>\r\n  \r\n    <td >\u7f16\u5236\u4eba</td>\r\n    <td style=\"cursor:move;\" dragtext='=CAE_bzr()'>$\u7f16\u5236\u4eba$</td>\r\n    <td ></td>\r\n    <td style=\"cursor:move;\" dragtext='");
            out.print(codeStr);
            out.write("'>$\u7d22\u5f15\u53f7$</td> \r\n</tr>\r\n<tr>\r\n    <td colspan=\"1\">\u4f1a\u8ba1\u671f\u95f4\u6216\u622a\u6b62\u65e5</td>\r\n    <td colspan=\"1\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"ksrq\")'>$\u5f00\u59cb\u65e5\u671f$</td>\r\n    <td >\uff5e</td>\r\n    <td colspan=\"1\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"jsrq\")'>$\u7ed3\u675f\u65e5\u671f$</td>\r\n    \r\n    <td >\u590d\u6838\u4eba</td>\r\n    <td style=\"cursor:move;\" dragtext='=CAE_fhr()'>$\u590d\u6838\u4eba$</td> \r\n    <td ></td>\r\n    <td ></td>\r\n</tr>\r\n</table>\r\n\r\n<br>\r\n\r\n<table title=\"\u53ef\u4ee5\u62d6\u62fd\u5230EXCEL\u4e2d\" border=\"1\"  width=\"650\" height=\"74\">\r\n<tr>\r\n    <td  colspan=\"1\" style=\"cursor:move;\" dragtext='<table border=\"1\"><tr> <td  colspan=\"1\">\u88ab\u5ba1\u8ba1\u5355\u4f4d</td><td colspan=\"8\">=CAE_jcxx(\"bsjdw\")</td><td></td><td>\u7b7e\u540d</td><td>\u65e5\u671f</td>    <td>\u7d22\u5f15\u53f7</td></tr><tr>    <td colspan=\"1\">\u5ba1\u8ba1\u9879\u76ee\u540d\u79f0</td>    <td colspan=\"8\"></td>    <td >\u7f16\u5236\u4eba</td>    <td >=CAE_bzr()</td>    <td ></td>    <td >");
            out.print(codeStr);
            out.write("</td> </tr><tr>    <td colspan=\"1\">\u4f1a\u8ba1\u671f\u95f4\u6216\u622a\u6b62\u65e5</td>    <td colspan=\"1\" >=CAE_jcxx(\"ksrq\")</td>    <td align=\"center\">\uff5e</td>    <td colspan=\"1\">=CAE_jcxx(\"jsrq\")</td>    <td colspan=\"5\" > </td>    <td >\u590d\u6838\u4eba</td>    <td >=CAE_fhr()</td>     <td ></td>    <td ></td></tr></table>'>");
            // The third table adds a five-column spacer in its date row, so the reviewer cells
            // line up under the wider eight-column layout.
            out.print(Constants.DRAG_SYMBOL);
            out.write("\u88ab\u5ba1\u8ba1\u5355\u4f4d</td>\r\n    <td colspan=\"8\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"bsjdw\")'>$\u88ab\u5ba1\u8ba1\u5355\u4f4d$</td>\r\n    <td></td>\r\n    <td>\u7b7e\u540d</td>\r\n    <td>\u65e5\u671f</td>\r\n    <td>\u7d22\u5f15\u53f7</td>\r\n</tr>\r\n<tr>\r\n    <td colspan=\"1\">\u5ba1\u8ba1\u9879\u76ee\u540d\u79f0</td>\r\n    <td colspan=\"8\"></td>\r\n  \r\n    <td >\u7f16\u5236\u4eba</td>\r\n    <td style=\"cursor:move;\" dragtext='=CAE_bzr()'>$\u7f16\u5236\u4eba$</td>\r\n    <td ></td>\r\n    <td style=\"cursor:move;\" dragtext='");
            out.print(codeStr);
            out.write("'>$\u7d22\u5f15\u53f7$</td> \r\n</tr>\r\n<tr>\r\n    <td colspan=\"1\">\u4f1a\u8ba1\u671f\u95f4\u6216\u622a\u6b62\u65e5</td>\r\n    <td colspan=\"1\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"ksrq\")'>$\u5f00\u59cb\u65e5\u671f$</td>\r\n    <td >\uff5e</td>\r\n    <td colspan=\"1\" style=\"cursor:move;\" dragtext='=CAE_jcxx(\"jsrq\")'>$\u7ed3\u675f\u65e5\u671f$</td>\r\n    <td colspan=\"5\" ></td>\r\n    <td >\u590d\u6838\u4eba</td>\r\n    <td style=\"cursor:move;\" dragtext='=CAE_fhr()'>$\u590d\u6838\u4eba$</td> \r\n    <td ></td>\r\n    <td ></td>\r\n</tr>\r\n</table>\r\n\r\n");
                            // Any value other than EVAL_BODY_AGAIN ends the loop.
                            int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
                            if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Pops only when a buffer was pushed, which restores the enclosing writer.
                        // A pop without a push would unbalance the page context's writer stack.
                        if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.popBody();
                        }
                    }
                    // On SKIP_PAGE the body handler is not reused and the trailing script is never
                    // written.
                    if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE) return;
                    // Only after doEndTag does the handler go back to the pool, where later
                    // requests can take it.
                    _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
                    // Two single-char writes emit CRLF after the body tag.
                    out.write('\r');
                    out.write('\n');
                    // A repeat here replays the head, the body tag and all their output.
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                    if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // Same early-return rule as for the body tag. The finally block still releases the
            // page context.
            if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) return;
            _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
            // Written after the html tag's end, so this script follows whatever closing markup
            // that tag writes. It registers the document body, not the dragOBJ span, as the drag
            // source.
            out.write("\r\n\r\n<script>\r\n//setDragObject(dragOBJ);\r\n\r\nsetDragObject(document.body);\r\n\r\nfunction onChangeItem(){\r\n  if (document.forms[0].oSelect.value==1)\r\n    oSD.style.display=\"inline\";\r\n  else\r\n    oSD.style.display=\"none\";\r\n}\r\n</script>");
        } catch (Throwable t) {
            // A SkipPageException ends the page early in the normal way and is dropped. Any other
            // throwable clears buffered output and goes to handlePageException.
            if (!(t instanceof SkipPageException)) {
                // out may still be a body buffer if the throw came from inside the body tag. Going
                // back to the top-level writer makes the clear apply to the page's own buffer, so
                // partial output is not sent before the error is handled.
                out = _jspx_out;
                // A buffer size of 0 means the writer is unbuffered, and clearBuffer would throw
                // IOException on such a writer.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // A null page context means getPageContext itself failed. The throwable is then
                // neither handled nor rethrown.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Sits in finally so the context is also released on the early returns taken for
            // SKIP_PAGE or a true helper result.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    // Escapes text so that it is safe inside HTML content and quoted attribute values
    private static String escapeHtml(String value) {
        // The starting capacity is the input length, and the buffer grows as entities are added.
        // For example, "a&b" (3 chars) becomes "a&amp;b" (7 chars). A null value throws, which is
        // why the only caller passes a non-null parameter.
        StringBuffer escaped = new StringBuffer(value.length());
        // Works one char at a time. Each half of a surrogate pair passes through untouched, since
        // neither half matches a case. Non-ASCII text is left for the GBK writer to encode.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                // A numeric reference is used because HTML 4 defines no named entity for the
                // apostrophe.
                case '\'':
                    escaped.append("&#39;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Runs the head include tag with the html handler as parent. doStartTag's result is ignored,
     * so no body is evaluated. Returns true, leaving the handler out of the pool, when doEndTag
     * asks to skip the page; otherwise the handler is reused and false is returned.
     */
    private boolean includeHeadInc(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
        _jspx_th_app_headinc_0.setPageContext(pageContext);
        _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
        _jspx_th_app_headinc_0.doStartTag();
        if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
        return false;
    }

    /**
     * Writes the modelGuid property of the tempActionForm bean into the current writer, which is
     * the body tag's writer when that tag buffered. Like includeHeadInc, it returns true only on
     * SKIP_PAGE. If the bean is missing, the Struts tag throws, with ignore left unset, and the
     * exception reaches the catch in _jspService.
     */
    private boolean writeModelGuid0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_0.setPageContext(pageContext);
        _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
        // No scope is set, so the tag searches page, request, session and application scope for
        // the bean.
        _jspx_th_bean_write_0.setName("tempActionForm");
        _jspx_th_bean_write_0.setProperty("modelGuid");
        _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * Same as writeModelGuid0; it fills the BS detail URL.
     */
    private boolean writeModelGuid1(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
        _jspx_th_bean_write_1.setName("tempActionForm");
        _jspx_th_bean_write_1.setProperty("modelGuid");
        _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * Same as writeModelGuid0; it fills the PL URL that carries direction.
     */
    private boolean writeModelGuid2(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_2.setPageContext(pageContext);
        _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
        _jspx_th_bean_write_2.setName("tempActionForm");
        _jspx_th_bean_write_2.setProperty("modelGuid");
        _jspx_th_bean_write_2.doStartTag();
        if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
        return false;
    }

    /**
     * Same as writeModelGuid0; it fills the PL detail URL.
     */
    private boolean writeModelGuid3(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_3.setPageContext(pageContext);
        _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
        _jspx_th_bean_write_3.setName("tempActionForm");
        _jspx_th_bean_write_3.setProperty("modelGuid");
        _jspx_th_bean_write_3.doStartTag();
        if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
        return false;
    }

    /**
     * Same as writeModelGuid0; its output lands in a VBScript comment line, so the script ignores
     * it, though a missing bean still throws.
     */
    private boolean writeModelGuid4(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_4.setPageContext(pageContext);
        _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
        _jspx_th_bean_write_4.setName("tempActionForm");
        _jspx_th_bean_write_4.setProperty("modelGuid");
        _jspx_th_bean_write_4.doStartTag();
        if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
        return false;
    }

    /**
     * Same as writeModelGuid0; its output also falls inside a VBScript comment line.
     */
    private boolean writeModelGuid5(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_5.setPageContext(pageContext);
        _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
        _jspx_th_bean_write_5.setName("tempActionForm");
        _jspx_th_bean_write_5.setProperty("modelGuid");
        _jspx_th_bean_write_5.doStartTag();
        if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
        return false;
    }
}
