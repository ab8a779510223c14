/*
 * Renders an HTML summary page whose inline script holds one tree row per category from a form
 * bean's list, plus client code that grows the tree from later downloads. _jspService wraps its
 * output in the Struts html tag and the body tag, and draws the head include and audit menu
 * through two render helpers. It then uses bean:define to fetch a list of DAO_MM_CATEGORY items.
 * Each item's name passes through htmlText and then jsText before it goes into a JavaScript string
 * literal, while its identifiers are URL-encoded for query strings. Tag handlers come from
 * per-kind pools that _jspInit creates and _jspDestroy releases.
 */
package org.apache.jsp.mmanager;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;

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

/**
 * Servlet compiled from a JSP; HttpJspBase routes each request to _jspService.
 */
public final class show_jsp extends HttpJspBase implements JspSourceDependent {

// 在 HttpJspBase 中没有的东西
    private static Vector dependants = new Vector(4);
    static {
        // These tag library descriptors are reported through JspSourceDependent, so the container
        // can compare their timestamps against this class when deciding whether to recompile.
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/app.tld");
    }
    /**
     * Returns the shared static Vector itself, not a copy.
     */
    public List getDependants() {
        return dependants;
    }

// 标记实例池
    private org.apache.jasper.runtime.TagHandlerPool htmlTagPool;
    /**
     * One pool per tag kind, so a handler taken from a pool is only ever set up as that one tag
     * type.
     */
    private org.apache.jasper.runtime.TagHandlerPool headIncPool;
    private org.apache.jasper.runtime.TagHandlerPool bodyPool;
    private org.apache.jasper.runtime.TagHandlerPool auditMenuPool;
    private org.apache.jasper.runtime.TagHandlerPool defineNameIdPool;

    /**
     * Runs once before any request, so every pool exists by the time _jspService or a render
     * helper calls get on it.
     */
    public void _jspInit() {
        htmlTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        headIncPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        bodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        auditMenuPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        defineNameIdPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pooled handler when the servlet is taken out of service; no request may use
     * the pools afterwards.
     */
    public void _jspDestroy() {
        htmlTagPool.release();
        headIncPool.release();
        bodyPool.release();
        auditMenuPool.release();
        defineNameIdPool.release();
    }

// 服务方法
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

// 服务方法的生成变量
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
            // Must run before the page context and writer are created, so the GBK charset applies
            // to all output.
            response.setContentType("text/html; charset=GBK");
            // Arguments: "/fatalerror.jsp" as error page, session needed, 8192-character buffer,
            // autoflush on; handlePageException in the catch block forwards failures to that error
            // page.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/fatalerror.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

/////  <html:html>
    org.apache.struts.taglib.html.HtmlTag _jspx_th_html_1 = (org.apache.struts.taglib.html.HtmlTag) htmlTagPool.get(htmlTagClass == null ? (htmlTagClass = loadClass("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
    _jspx_th_html_1.setPageContext(pageContext);
    _jspx_th_html_1.setParent(null);
    int _jspx_eval_html_1 = _jspx_th_html_1.doStartTag();
    // Tag.SKIP_BODY from doStartTag skips the whole head and body; the loop otherwise repeats the
    // body until doAfterBody returns another value.
    if (_jspx_eval_html_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            /*  <html>的主体 */
out.write("\r\n<head>\r\n");
            
  // app:headinc
  if (renderHeadInc(_jspx_th_html_1, pageContext))
    return;

out.write("\r\n<title>审计底稿汇总</title>\r\n</head>\r\n");

/////  <app:body>
com.brinolor.ask.base.taglib.BodyTag _jspx_th_html_body_3 = (com.brinolor.ask.base.taglib.BodyTag) bodyPool.get(bodyTagClass == null ? (bodyTagClass = loadClass("com.brinolor.ask.base.taglib.BodyTag")) : bodyTagClass);
_jspx_th_html_body_3.setPageContext(pageContext);
_jspx_th_html_body_3.setParent(_jspx_th_html_1);
int _jspx_eval_html_body_3 = _jspx_th_html_body_3.doStartTag();
// A body tag can ask for buffering: if doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE,
// out is swapped for a BodyContent, and everything written until popBody below lands in the tag's
// buffer rather than the response.
if (_jspx_eval_html_body_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_html_body_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_body_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        // doInitBody must follow setBodyContent, so the tag sees its buffer before the first body
        // pass.
        _jspx_th_html_body_3.doInitBody();
    }
    do {
/* <body>的主体 */
out.write("\r\n");
            
  // app:auditmenu
  if (renderAuditMenu(_jspx_th_html_body_3, pageContext))
    return;

out.write("\r\n");

  ///检查审计对象是否为空
    int ledger_id=0;
    DAO_AUDIT_LEDGER thisAudit = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
    if (thisAudit!=null) thisAudit.getLedger_id();

out.write("\r\n\r\n");

/////  <bean:define>
org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_6 = (org.apache.struts.taglib.bean.DefineTag) defineNameIdPool.get(defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
_jspx_th_bean_define_6.setPageContext(pageContext);
_jspx_th_bean_define_6.setParent(_jspx_th_html_body_3);
// The define tag reads property "modelLists" of the bean named "modelActionForm" and stores the
// value under the id "listDef".
_jspx_th_bean_define_6.setId("listDef");
_jspx_th_bean_define_6.setName("modelActionForm");
_jspx_th_bean_define_6.setProperty("modelLists");
int _jspx_eval_bean_define_6 = _jspx_th_bean_define_6.doStartTag();
// SKIP_PAGE ends the request here; in that case the handler is not returned to its pool.
if (_jspx_th_bean_define_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
defineNameIdPool.reuse(_jspx_th_bean_define_6);
java.lang.Object aListDef = null;
// findAttribute searches page, request, session and application scope in turn, and yields null if
// "listDef" is in none of them.
aListDef = pageContext.findAttribute("listDef");

out.write("\r\n");

// If aListDef is null, lists.size() below throws NullPointerException, which the catch block hands
// to handlePageException.
List lists = (List)aListDef;

out.write("\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n");
// Opens the JavaScript array literal that the loop below fills; with an empty list it stays "new
// Array()" and the tree gets no rows.
out.write("\r\n<script>\r\nvar COLOR_ODD=\"#eeeeee\";//奇数行的底色\r\nvar COLOR_EVEN=\"#FFFFFF\";//偶数行的底色\r\n\r\nvar aTreeData = new Array(\r\n");


for (int i=0;i<lists.size();i++) {
    DAO_MM_CATEGORY thisCat=(DAO_MM_CATEGORY)lists.get(i);
    // String.valueOf turns a null guid, name or path into the text "null" instead of throwing.
    String ageguid = String.valueOf(thisCat.getCat_guid());
    String name=jsText(htmlText(String.valueOf(thisCat.getCat_name())));
    String excelfile=String.valueOf(thisCat.getCat_path());
    int layer=thisCat.getLayer();
    // Encoded in GBK to match the page charset; an unsupported charset name would raise
    // UnsupportedEncodingException, an IOException.
    String guidParam=java.net.URLEncoder.encode(ageguid, "GBK");
    String pathParam=java.net.URLEncoder.encode(excelfile, "GBK");

    // The markup appended here is not escaped, since it must stay live HTML; the Java sequence
    // \\\" prints \" so the quotes around the onclick value do not end the enclosing double-quoted
    // JavaScript string.
    name+="&nbsp&nbsp&nbsp<a href='#'  Onclick=\\\"popWin('/mbuilder/file_pos.jsp?cat_guid="+guidParam+"&model_path="+pathParam+"','toexcel',500,300);return false;\\\"><img  src='/res/tree2/mm_outcat.gif' border='0' alt='导出到Excel' markable></a>";

    // Only the first row gets the print link, which opens in the showFrame iframe.
    if (i==0) name+="&nbsp&nbsp&nbsp<a href='/mbuilder/print.jsp' target='showFrame'><img  src='/res/printer3.jpg' border='0' alt='打印' markable></a>";

    // durl already carries its own double quotes, because it is spliced into the script as a
    // complete JavaScript string literal.
    String durl="\"/modelAction.do?action=downShow&cat_guid="+guidParam+"&account_layer="+0+"\"";
    // A comma goes before every item except the first, so the array literal never gets an empty or
    // trailing element.
    if (i!=0) out.print("\t,");
    else out.print("\t");
    // Each row becomes new TreeItemData(layer, name, false, durl, CustData(guid, path)); guid and
    // path go through jsText again so quotes or backslashes cannot end their literals.
    out.println("new TreeItemData("+layer+",\""+name+"\",false,"+durl+",new CustData(\""+jsText(ageguid)+"\",\""+jsText(excelfile)+"\"))");

}

// Client side, onBodyLoad appends the rows from aTreeData with alternating colours, then sets up
// the splitter between aPane and RightPane.
out.write("\r\n);\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(guid,cat_path) {\r\n  this.guid=guid;\r\n  this.cat_path=cat_path;\r\n}\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n    //返回table类型的对象\r\n    var oTree = oTreeBuilder.createTree();\r\n    aPane.insertAdjacentElement(\"beforeEnd\", oTree);\r\n    oTree.id = \"oTree\";\r\n    oTree.className = \"tree\";\r\n    oTree.onDownloadDone = onDownloadAccountDone;\r\n    oTree.skin=new AccountSkin();\r\n\r\n    var oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"150\";\r\n    var oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n\r\n\t//插入标题-第一行\r\n    var theTBODY=oTree.theBody;\r\n\r\n    for (var i=0; i < aTreeData.length; i++) {\r\n        var cdata=aTreeData[i].cdata;\r\n        oItem = oTree.appendItem(aTreeData[i]);\r\n        if (i%2==0) oItem.bgColor=COLOR_EVEN;\r\n        else oItem.bgColor=COLOR_ODD;\r\n        oItem.expose();\r\n    } \r\n    oTree.finish();\r\n    \r\n    spInit(aPane, SplitterHandle, RightPane, 990, 280);\r\n");
out.write("}\r\n\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n    \r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=1; i<lineArray.length-2; i++) {\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n\t\tvar type=txtArray[0];\r\n        var oLine =null;\r\n\r\n        var guid =txtArray[1];\r\n        var name =txtArray[2];\r\n        var edit =txtArray[3];\r\n        var browse =txtArray[4];\r\n        var excelPath =txtArray[5];\r\n        if (type==\"c\"){//分组\r\n            var durl=\"/modelAction.do?action=downShow&cat_guid=\"+guid+\"\";\r\n            name = \"<a href='/mmanager/cate.jsp?guid=\"+guid+\"' target='showFrame'>\"+name+\"</a>\" + \"&nbsp&nbsp&nbsp<a href='#'  Onclick=\\\"popWin('/mbuilder/file_pos.jsp?cat_guid=\"+guid+\"','toexcel',500,300);return false;\\\"><img  src='/res/tree2/mm_outcat.gif' border='0' alt='导出到Excel' markable></a>\";\r\n\r\n            oLine= (new TreeItemData(oDownloader.lv, name, false, durl, null)).renderItem(oDownloader);\r\n");
// A type other than "c" is treated as a leaf whose link opens the browse URL in showFrame.
out.write("            oLine.insertBefore(oDownloader);\r\n            \r\n       }else{\r\n            //if(browse.indexOf(\"FramerControl\")>1){\r\n            //    name = \"<a href='\"+ browse +\"' target='_blank'>\"+name+\"</a>\";            \r\n            //}else{\r\n                name = \"<a href='\"+ browse +\"' target='showFrame'>\"+name+\"</a>\";\r\n            //}\r\n            \r\n            oLine= (new TreeItemData(oDownloader.lv, name, false, null, null)).renderItem(oDownloader);\r\n            oLine.insertBefore(oDownloader);\r\n            oLine.setIcon(\"<img src='/res/dot.gif'>\");\r\n  \r\n       }   \r\n       if (i%2==0) oLine.bgColor=COLOR_EVEN;\r\n       else oLine.bgColor=COLOR_ODD; \r\n    }\r\n\r\n}\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n");
out.write("    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n");
out.write("            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"tree_exp.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"tree_notice.gif>\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"tree_leaf.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n");
// The links above target the iframe named showFrame, so they depend on it existing in this markup.
out.write("            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n\r\n\r\n</script>\r\n\r\n\r\n<div align=\"center\" >\r\n\r\n\r\n<table border=\"0\" cellspacing=\"0\">\r\n<tr>\r\n    <td>\r\n        <div id=\"aPane\" style=\"overflow:auto; height:638; border:1px solid green; border-width:1 0 1 1;\">\r\n        <table width=\"100%\" bgColor=\"#eeeddd\"><tr><td align=\"center\">审计底稿</td></tr></table>\r\n        </div>\r\n    </td>\r\n\r\n\r\n    <td style=\"width:5px; border:1px solid green;\">\r\n        <div id=\"SplitterHandle\"></div>\r\n    </td>\r\n\r\n    <td>\r\n       <div id=\"RightPane\" style=\"overflow:no; xposition:relative; filter:progid:DXImageTransform.Microsoft.Wipe(GradientSize=0.1, wipeStyle=0, motion='reverse'); height:638; border:1px solid green; border-width:1 1 1 0;\">\r\n        <IFRAME ID=\"showFrame\" name=\"showFrame\" FRAMEBORDER=0 SCROLLING=auto SRC=\"\" width=\"100%\" height=\"100%\"></IFRAME>\r\n       </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n</div>\r\n");
/* </body>的主体 */
            int tmpVar3 = _jspx_th_html_body_3.doAfterBody();
            // The body repeats only while doAfterBody returns EVAL_BODY_BUFFERED; any other value
            // leaves the loop.
            if (tmpVar3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) break;
        } while (true);
    // Mirrors the pushBody condition above, so out is restored to the enclosing writer exactly
    // when it was replaced.
    if (_jspx_eval_html_body_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
}
if (_jspx_th_html_body_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
// The handler is returned to its pool only after doEndTag, once the tag has finished with it.
bodyPool.reuse(_jspx_th_html_body_3);
out.write("\r\n");
            int tmpVar2 = _jspx_th_html_1.doAfterBody();
            if (tmpVar2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) break;
        } while (true);
    }
    if (_jspx_th_html_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    htmlTagPool.reuse(_jspx_th_html_1);
out.write("\r\n\r\n");
        } catch (Throwable t) {
            // SkipPageException only signals that the page should stop, so it is dropped silently
            // rather than reported.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // pageContext is null only if getPageContext itself failed, in which case the
                // exception is swallowed.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns for SKIP_PAGE, so each obtained page
            // context goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Renders the head include tag under the given parent and returns true when its doEndTag asks
     * to skip the rest of the page, telling the caller to return at once.
     */
    private boolean renderHeadInc(javax.servlet.jsp.tagext.JspTag _parent, PageContext pageContext) throws Throwable {

/////  <app:headinc>
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_appHeadInc_2 = (com.brinolor.ask.base.taglib.HeadIncTag) headIncPool.get(headIncTagClass == null ? (headIncTagClass = loadClass("com.brinolor.ask.base.taglib.HeadIncTag")) : headIncTagClass);
    JspWriter out = pageContext.getOut();
    _jspx_th_appHeadInc_2.setPageContext(pageContext);
    _jspx_th_appHeadInc_2.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    int _jspx_eval_appHeadInc_2 = _jspx_th_appHeadInc_2.doStartTag();
    // On SKIP_PAGE the helper returns before reuse, so the handler stays out of its pool.
    if (_jspx_th_appHeadInc_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    headIncPool.reuse(_jspx_th_appHeadInc_2);
    return false;
  }

    /**
     * Same contract as renderHeadInc for the audit menu tag: true means stop rendering, false
     * means continue.
     */
    private boolean renderAuditMenu(javax.servlet.jsp.tagext.JspTag _parent, PageContext pageContext) throws Throwable {

/////  <app:auditmenu>
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_auditMenu_4 = (com.brinolor.ask.base.taglib.AuditMenuTag) auditMenuPool.get(auditMenuTagClass == null ? (auditMenuTagClass = loadClass("com.brinolor.ask.base.taglib.AuditMenuTag")) : auditMenuTagClass);
    JspWriter out = pageContext.getOut();
    _jspx_th_auditMenu_4.setPageContext(pageContext);
    _jspx_th_auditMenu_4.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    int _jspx_eval_auditMenu_4 = _jspx_th_auditMenu_4.doStartTag();
    // The menu writes through the page context's current writer, which here is the body tag's
    // buffer when that tag chose buffering.
    if (_jspx_th_auditMenu_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    auditMenuPool.reuse(_jspx_th_auditMenu_4);
    return false;
  }

    /**
     * Replaces the five HTML-special characters with entities, so "<a>" becomes "&lt;a&gt;". The
     * extra 16 characters of capacity leave room for a few entities before the buffer grows.
     */
    private static String htmlText(String s) {
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // The numeric entity is used for the apostrophe so single-quoted attributes stay
                // closed.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String jsText(String s) {
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c == '/'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // Pads the hex digits to exactly four; every char fits in four hex digits, so
                // nothing is ever truncated.
                for (int k = hex.length(); k < 4; k++) sb.append('0');
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the field
     * initialisers in the ternaries need no try block.
     */
    static java.lang.Class loadClass(java.lang.String name) {
    try {
        return (Class.forName(name));
    } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
}

/**
 * Filled lazily by the ternaries on first use; two threads racing on the first request would each
 * store the Class returned by Class.forName for the same name.
 */
static java.lang.Class htmlTagClass;
static java.lang.Class bodyTagClass;
static java.lang.Class defineTagClass;
static java.lang.Class headIncTagClass;
static java.lang.Class auditMenuTagClass;
}
