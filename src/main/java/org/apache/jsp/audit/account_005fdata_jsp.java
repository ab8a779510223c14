/*
 * Renders an HTML page for choosing accounts, months and item types. A Struts form property
 * holding a list of account records becomes a JavaScript folder tree built with the tree script
 * files, and the right pane holds radio buttons and checkboxes whose handlers assemble a query
 * string in the browser. _jspService drives the whole response inside nested html and body tag
 * handlers, which it borrows from pools that _jspInit creates and _jspDestroy releases, so
 * _jspInit has to run before any request is served. Account codes and names pass through html,
 * jsString and jsIdent before they are spliced into script, so quotes, angle brackets and other
 * special characters in them are written as escapes. Any failure other than a skip-page signal
 * clears the unsent buffer and goes to the page context's exception handling, and the page context
 * is released on every path.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class account_005fdata_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Tag library descriptors this page depends on, filled once in the static block; getDependants
     * hands out this same Vector rather than a copy.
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
     * One handler pool per tag type used on the page: _jspInit creates them, _jspService borrows a
     * handler with get and returns it with reuse, and _jspDestroy releases them.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_head_inc;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_body;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define;

    public void _jspInit() {
        _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_head_inc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_head_inc.release();
        _jspx_tagPool_body.release();
        _jspx_tagPool_bean_define.release();
    }

    /**
     * Writes the whole response in document order: static markup, then the html tag, the head
     * include and the inline script, then the body tag wrapping the account tree and the selection
     * panes.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Declared null before the try so that the catch and finally blocks can test what was
        // actually obtained before a failure.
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
            // The content type is set before the page context and writer exist, so the Chinese
            // literals below are encoded as GBK.
            response.setContentType("text/html; charset=GBK");
            // No error page URL, a session is required, an 8192-character buffer, and auto-flush
            // on, so output beyond the buffer may already be sent when an error occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, because out is later swapped for a body buffer and the
            // error path has to go back to this one.
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
            org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
            _jspx_th_html_html_0.setPageContext(pageContext);
            _jspx_th_html_html_0.setParent(null);
            int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
            // The html tag body is written again for as long as doAfterBody returns
            // EVAL_BODY_AGAIN; SKIP_BODY from doStartTag leaves out the whole head and body.
            if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<head>\r\n<title>账套取数</title>\r\n");
                    // A true result means the head include asked to skip the rest of the page, so
                    // nothing more is written.
                    if (writeHeadInc(_jspx_th_html_html_0, pageContext)) return;
                    // The inline script keeps codes as pairs of [code, flag]; addCode sets the
                    // flag to 1 or appends a new pair, and removeCode only sets it to 0, so
                    // unchecking never shrinks the array. Checking 1001, then 1002, then
                    // unchecking 1001 leaves [[1001,0],[1002,1]].
                    out.write("\r\n</head> \r\n<style>\r\nSPAN .TreeviewSpanAreaBODY {background-color: white}\r\nSPAN.TreeviewSpanArea TD {\r\n    font-size: 9pt;\r\n    font-family: verdana,helvetica;\r\n    padding-left:0pt;\r\n    padding-right:0pt;\r\n    padding-top:0pt;\r\n    padding-bottom:0pt;\r\n}\r\n</style>\r\n<script src=\"/res/tree2/ua.js\"></script>\r\n<script src=\"/res/tree2/ftiens4.js\"></script>\r\n\r\n<script language=\"javascript\">\r\n//科目\r\nvar codes = new Array();\r\nvar codeStr = \"\";\r\nfunction addCode(code,ar){\r\n\t//\r\n\tvar ok = false;\r\n\tfor(var i=0;i<ar.length;i++){\r\n\t\tif(ar[i][0]==code){\r\n\t\t\tar[i][1]=1;\r\n\t\t\tok = true;\r\n\t\t}\r\n\t}\r\n\tif(!ok){\r\n\t\tar[ar.length]=new Array(code,1);\r\n\t}\r\n}\r\nfunction removeCode(code,ar){\r\n\t//\r\n\tfor(var i=0;i<ar.length;i++){\r\n\t\tif(ar[i][0]==code){\r\n\t\t\tar[i][1]=0;\r\n\t\t}\r\n\t}\r\n}\r\nfunction onAccountCheck(box){\r\n\tif(box.checked){\r\n\t\taddCode(box.value,codes);\r\n\t}else{\r\n\t\tremoveCode(box.value,codes);\r\n\t}\t\r\n\texcute();\r\n}\r\n//科目类型\r\nvar at = 1;\r\nfunction onAccTypeCheck(ri){\r\n\tat = ri;\r\n\texcute();\r\n}\r\n//项目类型\r\nvar it = 1;\r\nfunction onItemTypeCheck(ri){\r\n");
                    // excute joins the flagged codes with commas and stops with an alert when none
                    // are flagged; it then collects the checked month boxes Q1 to Q12 and sub-type
                    // boxes subType1 to subType5 as comma lists (months 1 and 3 checked give
                    // "1,3") and builds the query string from them and the current radio values.
                    out.write("\tit = ri;\r\n\texcute();\r\n}\r\n//X\r\nvar x = 3;\r\nfunction onXCheck(ri){\r\n\tx = ri;\r\n\texcute();\r\n}\r\n//Y\r\nvar y = 1;\r\nfunction onYCheck(ri){\r\n\ty = ri;\r\n\texcute();\r\n}\r\n//期间\r\nvar qStr = \"\";\r\nfunction onQCheck(ri){\r\n\texcute();\r\n}\r\n\r\nvar subTypeStr = \"\";\r\nfunction onSubTypeCheck(ri){\r\n\texcute();\r\n}\r\nfunction excute(){\r\n\tvar str=\"\";\r\n\tfor(var i=0;i<codes.length;i++){\r\n\t\tif(codes[i][1]==1){\r\n\t\t\tif(str==\"\")\r\n\t\t\t\tstr=codes[i][0];\r\n\t\t\telse\r\n\t\t\t\tstr=str+\",\"+codes[i][0];\r\n\t\t}\t \t\r\n\t}\r\n\tcodeStr = str;\t\r\n\tif(codeStr==\"\"){\r\n\t\talert(\"请选择科目\");\r\n\t\treturn;\r\n\t}\r\n\tstr=\"\";\r\n\tfor(var i=1;i<=12;i++){\r\n\t\tif(document.all(\"Q\"+i).checked){\r\n\t\t\tif(str==\"\"){\r\n\t\t\t\tstr=\"\"+i;\r\n\t\t\t}else{\r\n\t\t\t\tstr=str+\",\"+i;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n\tqStr = str;\r\n\tstr=\"\";\r\n\tfor(var i=1;i<=5;i++){\r\n\t\tif(document.all(\"subType\"+i).checked){\r\n\t\t\tif(str==\"\"){\r\n\t\t\t\tstr=\"\"+i;\r\n\t\t\t}else{\r\n\t\t\t\tstr=str+\",\"+i;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n\tsubTypeStr = str;\t\r\n\t\r\n\tvar reqStr = \"codeStr=\"+codeStr+\"&accType=\"+at+\"&itemType=\"+it+\"&x=\"+x+\"&y=\"+y+\"&qStr=\"+qStr+\"&subTypeStr=\"+subTypeStr;\r\n\talert(reqStr);\r\n\t//iframe2.location=\"http://www.yahoo.com.cn\";\r\n");
                    out.write("}\r\n</script>\r\n");
                    com.brinolor.ask.base.taglib.BodyTag _jspx_th_body_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
                    _jspx_th_body_body_0.setPageContext(pageContext);
                    _jspx_th_body_body_0.setParent(_jspx_th_html_html_0);
                    int _jspx_eval_body_body_0 = _jspx_th_body_body_0.doStartTag();
                    if (_jspx_eval_body_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // For any result other than EVAL_BODY_INCLUDE the body is buffered: out
                        // now points to a BodyContent handed to the tag, so the scriptlet output
                        // below goes into that buffer and not straight to the response.
                        if (_jspx_eval_body_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_body_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_body_body_0.doInitBody();
                        }
                        do {
                            out.write("\r\n<div class=\"docframeblk\" style=\"width: 190; height: 500;\">\r\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#FFFFFF\" >\r\n<tr>\r\n<td bgcolor=\"#eeeeee\" valign=\"top\" style=\"border: 1 solid #99CCCC\">\r\n<div id=\"docTree\">\r\n");
                            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define.get(org.apache.struts.taglib.bean.DefineTag.class);
                            _jspx_th_bean_define_0.setPageContext(pageContext);
                            _jspx_th_bean_define_0.setParent(_jspx_th_body_body_0);
                            // Exposes the treelist property of the accountDataActionForm bean as
                            // the attribute alDef.
                            _jspx_th_bean_define_0.setId("alDef");
                            _jspx_th_bean_define_0.setName("accountDataActionForm");
                            _jspx_th_bean_define_0.setProperty("treelist");
                            _jspx_th_bean_define_0.doStartTag();
                            // SKIP_PAGE from the define tag ends rendering at once; the handler is
                            // returned to the pool only on the normal path.
                            if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_bean_define.reuse(_jspx_th_bean_define_0);
                            java.lang.Object alDef = null;
                            // findAttribute looks in page, request, session and application scope
                            // in that order and returns the first match.
                            alDef = (java.lang.Object) pageContext.findAttribute("alDef");
                            out.write('\r');
                            out.write('\n');

    // The attribute must be an ArrayList of account records; any other type throws
    // ClassCastException here, which the catch block passes to the page's exception handling.
    java.util.ArrayList account_list=(java.util.ArrayList)alDef;
	// Parent code that marks a top-level account; it is also placed in the link of the root
	// folder.
	String catGuid = "r";

	out.println("<script>");

	// Global settings are emitted before any gFld or insFld call, so the tree script has them when
	// the folders are built.
	out.println("USETEXTLINKS = 1\n");
	out.println("STARTALLOPEN = 0\n");
	out.println("USEFRAMES = 1\n");
	out.println("USEICONS = 0\n");
	out.println("WRAPTEXT = 1\n");
	out.println("PERSERVESTATE = 1\n");
	out.println("HIGHLIGHT = 1\n");
	out.println("foldersTree = gFld(\"<b>会计科目</b>\", " +
		"\"/modelAction.do?action=list&range=&cat_guid=" + catGuid + "\")\n");
	out.println("foldersTree.treeID = 't2'\n");

	// A child refers to its parent's tree_ variable, so the list must give each non-leaf parent
	// before its children; otherwise the emitted script names a variable that does not yet exist.
	for (int ii = 0; ii < account_list.size(); ii ++) {
		DAO_AUDIT_ACCOUNT account = (DAO_AUDIT_ACCOUNT)account_list.get(ii);

		String account_code=account.getAccount_code();
		String parent_code=account.getParent_code();
		String account_chiname = account.getAccount_chiname();
		String account_leaf=account.getAccount_leaf();

		// Order matters here: html runs first, then jsString. Once the browser decodes the string
		// literal, the tree receives entity-escaped markup, so "[1001]A&B" reaches it as
		// "[1001]A&amp;B".
		String accountName = jsString(html("[" + account_code + "]" + account_chiname));
		// The codes become parts of JavaScript variable names, so they go through jsIdent and not
		// jsString; the same code always gives the same name, which lets a child find its parent's
		// folder.
		String codeId = jsIdent(account_code);
		String parentId = jsIdent(parent_code);
		// The code is entity-escaped and then escaped for the JavaScript literal, so once the
		// literal and the HTML are parsed the checkbox value is the plain code again, and
		// onAccountCheck adds that value to codes.
		String codeAttr = jsString(html(account_code));
	    // Top-level accounts become folders under the root with a checkbox; below that, a leaf
	    // flagged "1" becomes a plain link with no checkbox, and any other account becomes a
	    // folder with a checkbox under its parent.
	    if(catGuid.equals(parent_code)){
	    	out.println("tree_"+codeId+" = insFld(foldersTree, gFld('" + accountName + "', ''))\n");
	    	out.println("tree_"+codeId+".propendHTML = \"<input type='checkbox' onclick='onAccountCheck(this)' name='C"+codeAttr+"' value='"+codeAttr+"'>\";\n");
	    }else{
	    	if("1".equals(account_leaf)){
		    	out.println("insDoc(tree_"+parentId+", gLnk('S', '" + accountName + "', ''))\n");		    	
		    }else{
		    	out.println("tree_"+codeId+" = insFld(tree_"+parentId+", gFld('" + accountName + "', ''))\n");
		    	out.println("tree_"+codeId+".propendHTML = \"<input type='checkbox' onclick='onAccountCheck(this)' name='C"+codeAttr+"' value='"+codeAttr+"'>\";\n");
	    	}
	    }
	}
    // Closes the script block that was opened before the tree settings, once every account has
    // been emitted.
    out.println("</script>");
        // initializeDocument runs after the script that builds foldersTree, so the whole tree
        // exists before it is drawn; the radio buttons and checkboxes below call the handlers of
        // the head script, and each handler ends in excute.
        out.write("\r\n<a  href=\"http://www.treemenu.net/\" onclick=\"return false;\" style=\"visibility:hidden;\"></a>\r\n<span class=\"TreeviewSpanArea\" style=\"width: 190; height: 500;overflow:auto\">\r\n<script>\r\ninitializeDocument();\r\n</script>\r\n</span>\r\n</div>\r\n</td>\r\n\r\n<td valign=\"top\">\r\n<div class=\"vblk\" style=\"width: 600; height: 500;\">\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center;\">科目</td>\r\n    <td class=\"view\">  \r\n    本科目:<input type=\"radio\" onclick=\"onAccTypeCheck(1)\" name=\"accType\" value=\"1\" checked>&nbsp;&nbsp;\r\n    下级科目:<input type=\"radio\" onclick=\"onAccTypeCheck(2)\" name=\"accType\" value=\"2\">&nbsp;&nbsp;\r\n    对方科目:<input type=\"radio\" onclick=\"onAccTypeCheck(3)\" name=\"accType\" value=\"3\">&nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n   <tr>\r\n    <td class=\"title\"  style=\"text-align:center;\">期间</td>\r\n    <td class=\"view\" >  \r\n    1月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q1\" value=\"ON\" checked>\r\n    2月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q2\" value=\"ON\" checked>\r\n");
        out.write("    3月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q3\" value=\"ON\" checked>\r\n    4月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q4\" value=\"ON\" checked>\r\n    5月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q5\" value=\"ON\" checked>\r\n    6月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q6\" value=\"ON\" checked>\r\n    7月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q7\" value=\"ON\" checked>\r\n    8月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q8\" value=\"ON\" checked>\r\n    9月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q9\" value=\"ON\" checked>\r\n    10月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q10\" value=\"ON\" checked>\r\n    11月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q11\" value=\"ON\" checked>\r\n    12月<input type=\"checkbox\" onclick=\"onQCheck(this)\" name=\"Q12\" value=\"ON\" checked>\r\n    </td>\r\n   </tr>   \r\n   <tr  >\r\n    <td class=\"title\" rowspan=\"2\" style=\"text-align:center;\">项目</td>\r\n    <td class=\"view\" >  \r\n    未审    <input type=\"radio\" onclick=\"onItemTypeCheck(1)\" style=\"\" value=\"1\" checked name=\"itemType\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
        out.write("    期初调整<input type=\"radio\" onclick=\"onItemTypeCheck(2)\" style=\"\" value=\"2\" name=\"itemType\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    期末调整<input type=\"radio\" onclick=\"onItemTypeCheck(3)\" style=\"\" value=\"3\" name=\"itemType\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    期初已审<input type=\"radio\" onclick=\"onItemTypeCheck(4)\" style=\"\" value=\"4\" name=\"itemType\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    期末未审<input type=\"radio\" onclick=\"onItemTypeCheck(5)\" style=\"\" value=\"5\" name=\"itemType\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    </td>\r\n\r\n   </tr>  \r\n    <tr >\r\n    <td class=\"view\" >  \r\n    期初<input type=\"checkbox\" onclick=\"onSubTypeCheck(this)\" name=\"subType1\" value=\"ON\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    借方<input type=\"checkbox\" onclick=\"onSubTypeCheck(this)\" name=\"subType2\" value=\"ON\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    贷方<input type=\"checkbox\" onclick=\"onSubTypeCheck(this)\" name=\"subType3\" value=\"ON\">&nbsp;&nbsp;    \r\n    期末<input type=\"checkbox\" onclick=\"onSubTypeCheck(this)\" name=\"subType4\" value=\"ON\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    净额<input type=\"checkbox\" onclick=\"onSubTypeCheck(this)\" name=\"subType5\" value=\"ON\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
        // The X and Y radio groups set the x and y values of the query string; the iframe named
        // iframe2 sits beside the Y choices.
        out.write("    </td>    \r\n   </tr>       \r\n  </table>\r\n <table  width=\"100%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n  <tr>\r\n    <td width=\"4%\" height=\"16\"></td>\r\n    <td align=\"center\" width=\"36%\" colspan=\"4\" height=\"16\">\r\n    科目<input type=\"radio\" onclick=\"onXCheck(1)\" style=\"\" value=\"1\"  name=\"X\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    期间<input type=\"radio\" onclick=\"onXCheck(2)\" value=\"2\" checked name=\"X\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n    项目<input type=\"radio\" onclick=\"onXCheck(3)\" value=\"3\" checked checked name=\"X\">&nbsp;&nbsp;\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"3%\" rowspan=\"3\" >\r\n    科<br>目<br><input type=\"radio\" onclick=\"onYCheck(1)\" value=\"1\" checked name=\"Y\"><br><br>\r\n    期<br>间<br><input type=\"radio\" onclick=\"onYCheck(2)\" value=\"2\" name=\"Y\"><br><br>\r\n    项<br>目<br><input type=\"radio\" onclick=\"onYCheck(3)\" value=\"3\" name=\"Y\"><br><br>\r\n    </td>\r\n    <td width=\"96%\" colspan=\"4\" rowspan=\"3\" height=\"350\">\r\n    <iframe name=\"iframe2\" width=\"556\" height=\"350\" marginwidth=\"1\" marginheight=\"1\" src=\"\"></iframe>\r\n");
        out.write("    </td>\r\n  </tr>\r\n</table>  \r\n</div>\r\n</td>\r\n</tr>\r\n</table>\r\n</div>\r\n");
                            // The body is written again only if the body tag asks for it with
                            // EVAL_BODY_AGAIN.
                            int evalDoAfterBody = _jspx_th_body_body_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Puts back the enclosing writer before doEndTag, matching the pushBody
                        // above; both run only when the body was buffered.
                        if (_jspx_eval_body_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                    }
                    if (_jspx_th_body_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    // The body tag handler goes back to its pool only after doEndTag did not ask
                    // to skip the page.
                    _jspx_tagPool_body.reuse(_jspx_th_body_body_0);
                    out.write('\r');
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // An html tag that returns SKIP_PAGE stops output before the final line breaks.
            if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
            out.write("\r\n\r\n");
        } catch (Throwable t) {
            // SkipPageException only means a tag ended the page early and is not handled as an
            // error.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
            	// Goes back to the top-level writer, since out may still be a pushed body buffer,
            	// and drops output that has not yet been sent before the page context handles the
            	// error.
            	out = _jspx_out;
            	if (out != null && out.getBufferSize() != 0)
                	out.clearBuffer();
            	if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns, so the page context is released
            // even when a tag skips the page.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Escapes the five HTML-special characters as entities so that an account name or code shows
     * as text and cannot open a tag or end an attribute. A null input becomes the text "null"
     * through String.valueOf, not an exception. For example, A&B<1> becomes A&amp;B&lt;1&gt;.
     */
    private static String html(String s) {
        String v = String.valueOf(s);
        StringBuffer sb = new StringBuffer(v.length());
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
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

    private static String jsString(String s) {
        String v = String.valueOf(s);
        StringBuffer sb = new StringBuffer(v.length());
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
                    || c == '&' || c == '/' || c == '\u2028' || c == '\u2029') {
                String h = Integer.toHexString(c);
                sb.append("\\u");
                for (int k = h.length(); k < 4; k++) sb.append('0');
                sb.append(h);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Turns a code into a string usable in a JavaScript identifier: ASCII letters and digits stay,
     * and every other character, non-ASCII ones included, becomes its hex value between two dollar
     * signs, so "1001.01" becomes "1001$2e$01". The result always follows the tree_ prefix, so a
     * leading digit is allowed; a null input gives "null".
     */
    private static String jsIdent(String s) {
        String v = String.valueOf(s);
        StringBuffer sb = new StringBuffer(v.length());
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append('$').append(Integer.toHexString(c)).append('$');
            }
        }
        return sb.toString();
    }

    /**
     * Runs the head include tag under the given parent and returns true when its doEndTag asks to
     * skip the page, in which case the handler is not returned to the pool and the caller stops
     * writing.
     */
    private boolean writeHeadInc(javax.servlet.jsp.tagext.JspTag tag, PageContext pageContext) throws java.lang.Throwable {
        JspWriter out = pageContext.getOut();
        com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_head_inc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_head_inc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
        _jspx_th_head_inc_0.setPageContext(pageContext);
        _jspx_th_head_inc_0.setParent((javax.servlet.jsp.tagext.Tag) tag);
        _jspx_th_head_inc_0.doStartTag();
        if (_jspx_th_head_inc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_head_inc.reuse(_jspx_th_head_inc_0);
        return false;
    }
}
