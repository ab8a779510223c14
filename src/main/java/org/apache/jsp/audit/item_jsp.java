/*
 * Serves the audit-item page: an HTML page whose left pane is a tree of top-level audit items and
 * whose right pane is an iframe that shows the clicked item. _jspService nests the html, body and
 * auditmenu tags. It then reads the datList property of the itemActionForm bean into a list and
 * writes one JavaScript TreeItemData entry for each DAO_COMM_ITEMTOP, passing its index and name
 * through htmlInJsString. The browser script builds the tree on load, fetches child items lazily
 * from itemAction.do with action=downItem, and highlights the selected link. Tag handlers come
 * from pools that _jspInit creates and _jspDestroy releases, so _jspInit must run before the first
 * request.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.dao.DAO_COMM_ITEMTOP;
import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.HtmlTag;

/**
 * Per-request state lives only in locals of _jspService. The fields hold the dependency list and
 * the tag handler pools that every request shares.
 */
public final class item_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Filled once in the static block with the four tag library descriptors that the page's tags
     * come from. getDependants hands it to the container, which can then tell when a descriptor
     * changed.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    /**
     * There is one pool per tag and attribute set. The pool named with property_name_id serves the
     * Struts DefineTag used with id, name and property set.
     */
    private TagHandlerPool _jspx_tagPool_html_html;
    private TagHandlerPool _jspx_tagPool_app_headinc;
    private TagHandlerPool _jspx_tagPool_app_body;
    private TagHandlerPool _jspx_tagPool_app_auditmenu;
    private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;

    public List getDependants() {
        return _jspx_dependants;
    }

    public void _jspInit() {
        // Every pool is built from the same servlet config. They stay null until this runs, and
        // _jspService would fail on the first get without them.
        _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // Releases each pooled handler. After this the pools must not be used again.
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_headinc.release();
        _jspx_tagPool_app_body.release();
        _jspx_tagPool_app_auditmenu.release();
        _jspx_tagPool_bean_define_property_name_id.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=GBK");
            // The page context sets /fatalerror.jsp as the error page, joins or creates the
            // session, and uses an 8192-character buffer with auto-flush on. The GBK content type
            // is set just before, so it applies before the writer is obtained.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/fatalerror.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer. out is swapped for a BodyContent while the body tag
            // buffers, and the catch block needs the original to clear output.
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
            HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
            _jspx_th_html_html_0.setPageContext(pageContext);
            _jspx_th_html_html_0.setParent(null);
            // The html tag's body runs unless doStartTag returns SKIP_BODY. The loop repeats it
            // for as long as doAfterBody returns EVAL_BODY_AGAIN.
            int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
            if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<head>\r\n");
                    // The helper returns true when the head include asked to skip the rest of the
                    // page. The whole request then ends here with nothing more written.
                    if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
                        return;
                    out.write("\r\n<title>审计项目</title>\r\n</head>\r\n");
                    BodyTag _jspx_th_app_body_0 = (BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
                    _jspx_th_app_body_0.setPageContext(pageContext);
                    _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
                    int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
                    if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // The value 1 is Tag.EVAL_BODY_INCLUDE, which writes the body straight
                        // through. Any other non-skip result means the tag wants buffered output,
                        // so the body goes into a pushed BodyContent until popBody below restores
                        // out.
                        if (_jspx_eval_app_body_0 != 1) {
                            out = pageContext.pushBody();
                            _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                            _jspx_th_app_body_0.doInitBody();
                        }
                        do {
                            out.write('\r');
                            out.write('\n');
                            if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, pageContext))
                                return;
                            out.write("\r\n\r\n");
                            // The define tag reads the datList property of the itemActionForm bean
                            // and stores it as the scripting variable itemListDef. The work
                            // happens in doStartTag and doEndTag, so the lookup below must follow
                            // them.
                            Tag _jspx_th_bean_define_0 = (Tag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                            _jspx_th_bean_define_0.setPageContext(pageContext);
                            _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
                            ((org.apache.struts.taglib.bean.DefineTag)_jspx_th_bean_define_0).setId("itemListDef");
                            ((org.apache.struts.taglib.bean.DefineTag)_jspx_th_bean_define_0).setName("itemActionForm");
                            ((org.apache.struts.taglib.bean.DefineTag)_jspx_th_bean_define_0).setProperty("datList");
                            int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
                            if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            // The handler is returned to its pool only after a normal end. The
                            // SKIP_PAGE return above leaves before this line.
                            _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
                            Object itemListDef = null;
                            // findAttribute searches the page, request, session and application
                            // scopes in that order. It returns the first attribute named
                            // itemListDef.
                            itemListDef = (Object) pageContext.findAttribute("itemListDef");
                            out.write('\r');
                            out.write('\n');
  // The list must hold DAO_COMM_ITEMTOP objects, because each element is cast in the loop below.
  List itemList = (List)itemListDef; 
                            // Writes the tree styles and the three script includes, then opens the
                            // aLeftTree array literal that the loop below fills with one entry per
                            // item.
                            out.write("\r\n\r\n<style>\r\n.tree      { border:0 solid blue; width:100%; }\r\n.tree td   { font-size:12px; border:0 solid gray; border-width:0 0 0 0; }\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\nvar COLOR_LINK_ORIGINAL=\"#006666\";//原始连接的颜色\r\nvar COLOR_LINK_SELECTED=\"#FF0000\";//连接选中后的颜色\r\n\r\nvar CUR_ITEM=0;//当前选中审计项目的编号\r\n\r\n\r\nvar aLeftTree = new Array(\r\n");

  for (int _i=0;_i<itemList.size();_i++){
  DAO_COMM_ITEMTOP vo=(DAO_COMM_ITEMTOP)itemList.get(_i);
// Puts a comma before every entry but the first, so the array literal stays valid. With two items
// the output is a tab, the first entry, then a tab and comma before the second.
out.print(_i!=0?"	,":"	");
                      
  
    int itemtop_id=vo.getItemtop_id();
    String itemtop_name=vo.getItemtop_name();
    String itemtop_index=vo.getItemtop_index();

    // The quotes are part of the value, so it drops into the generated JavaScript as a string
    // literal. It is the URL the tree calls to download this item's children.
    String durl="\"/itemAction.do?action=downItem&itemtop_id="+itemtop_id+"\"";

// Example: itemtop_id 5, index A1, name Cash. This yields an anchor with id ITEM_H5_ and text
// 〖A1〗Cash, the downItem URL, and CustData("5",""). The empty item code makes onClickedItem build
// the key 5_, which matches the id suffix, and the link loads the inner view into inFrame.
out.println("new TreeItemData(0,\"<a href='/itemAction.do?action=inner&itemtop_id="+itemtop_id+"' target='inFrame' id='ITEM_H"+itemtop_id+"_'  onclick='onClickedItem();'>〖"+htmlInJsString(itemtop_index)+"〗"+htmlInJsString(itemtop_name)+"</a>\",false, "+durl+",new CustData(\""+itemtop_id+"\",\"\"))");
  }

                            // CustData travels with each row and supplies the item number and
                            // code. onBodyLoad fills the left pane from aLeftTree and sets each
                            // row id to ITEM plus the item number. It then hands download results
                            // to onDownloadItemDone. A first response line of ERROR marks the
                            // downloader with -2 and adds no rows.
                            out.write("\r\n);\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(itemtop_id,item_code) {\r\n    this.itemtop_id = itemtop_id;//审计项目编号\r\n    this.item_code=item_code;//标准科目代码\r\n}\r\n\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n\r\n    //创建左侧审计项目树\r\n    var oLeftTree = oTreeBuilder.createTree();\r\n    LeftPane.insertAdjacentElement(\"beforeEnd\", oLeftTree);\r\n    oLeftTree.id = \"LeftTree\";\r\n    oLeftTree.className = \"tree\";\r\n    oLeftTree.skin=new AccountSkin();\r\n    oLeftTree.onDownloadDone = onDownloadItemDone;\r\n\r\n    for (var i=0; i < aLeftTree.length; i++) {\r\n        oItem = oLeftTree.appendItem(aLeftTree[i]);\r\n        oItem.id=\"ITEM\"+aLeftTree[i].cdata.itemtop_id;\r\n    }\r\n    oLeftTree.finish();\r\n\r\n    //初始化分隔栏\r\n    spInit(LeftPane, SplitterHandle, RightPane, 700, 250);\r\n}\r\n\r\n\r\n//下载下级审计项目完成\r\nfunction onDownloadItemDone(oDownloader, s) {\r\n    //alert(s);\r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    oDownloader.dr = 0;\r\n");
                            out.write("    for (var i=1; i<lineArray.length-1; i++) {\r\n        // 解析下载文件的每一行，如果合适的话，生成一个下级节点\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n        var itemtop_id=txtArray[0];\r\n        var item_code=txtArray[1];\r\n        var item_name=txtArray[2];\r\n        var item_leaf=txtArray[3];\r\n    \r\n        var durl=null;\r\n        if (item_leaf==\"false\"){//分支\r\n          durl=\"/itemAction.do?action=downItem&itemtop_id=\"+itemtop_id+\"&item_code=\"+item_code;\r\n        }\r\n    \r\n        var oLine = (new TreeItemData(oDownloader.lv, \"<a href='/itemAction.do?action=inner&itemtop_id=\"+itemtop_id+\"&item_code=\"+item_code+\"' target='inFrame' id='ITEM_H\"+itemtop_id+\"_\"+item_code+\"'  onclick='onClickedItem();'>〖\"+item_code+\"〗\"+item_name+\"</a>\", false, durl, new CustData(itemtop_id,item_code))).renderItem(oDownloader);\r\n        oLine.id=\"ITEM\"+itemtop_id+\"_\"+item_code;\r\n        oLine.insertBefore(oDownloader);\r\n    }\r\n}\r\n\r\n//得到当前点击的\"节点行对象\"\r\nfunction getRow(){\r\n  return event.srcElement.parentElement.parentElement.parentElement;\r\n");
                            // getRow climbs three parent levels from the clicked link to reach the
                            // row that carries cdata. onClickedItem keeps the selected key,
                            // id_code, in CUR_ITEM. It resets the previous link's colour, ignores
                            // a repeat click on the same item, and otherwise colours the new link.
                            // It returns true so the link's own navigation into inFrame goes
                            // ahead.
                            out.write("}\r\n\r\n//点击一个审计项目\r\nfunction onClickedItem(){\r\n  \tvar oTR=getRow();\r\n  \tvar itemtop_id=oTR.cdata.itemtop_id;\r\n  \tvar item_code=oTR.cdata.item_code;\r\n  \tvar thisItem=itemtop_id+\"_\"+item_code;\r\n   \r\n  \tif (CUR_ITEM!=0 && CUR_ITEM!=thisItem){//未盖盖\r\n      document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_ORIGINAL;\r\n      CUR_ITEM=0;\r\n  \t}\r\n   \r\n  \tif (CUR_ITEM==thisItem){//盖盖\r\n  \t  return;\r\n  \t}else{//选中\r\n  \t  CUR_ITEM=thisItem;\r\n  \t  document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_SELECTED;\r\n  \t  \r\n  \t  //刷新右侧帧\r\n  \t  return true;\r\n  \t  //inFrame.src=\"/itemAction.do?action=inner&itemtop_id=\"+itemtop_id+\"&item_code=\"+item_code;\r\n  \t  //inFrame.setActive();\r\n  \t}\r\n}\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n");
                            // The skin maps each tree connector and expand or collapse handle to
                            // an image under ICON_PATH. That value is expected to come from the
                            // included tree script.
                            out.write("    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n");
                            // Maps each node state to an icon. Collapsed, to-be-downloaded and
                            // leaf nodes share the same image, and an unknown state falls back to
                            // the notice image.
                            out.write("            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"tree_exp.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"tree_notice.gif>\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"tree_leaf.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n");
                            // Each toolbar link opens its report in a named popup window of the
                            // given size through popWin. return false stops the placeholder href
                            // from navigating.
                            out.write("            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n</script>\r\n\r\n\r\n<div align=\"center\" >\r\n<table  width=\"90%\" border=\"0\" bgColor=\"#eeeddd\" >\r\n<tr align=\"center\">\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/ledgerInfoAction.do?action=initLedger', 'ZFLZ', 900, 700);return false;\">总账明细账</a>\r\n</td>\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/balanceAction.do?action=list', 'pzcx', 1000, 700);return false;\">发生额余额表</a>\r\n</td>\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/reformAction.do', 'kmqs', 900, 650);return false;\">取 数</a>\r\n</td>\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/adjustAction.do?action=add', 'addaddjust', 650, 450);return false;\">录入调整分录</a>\r\n</td>\r\n\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/invPricingAction.do?action=list', 'chjj', 650, 450);return false;\">存货计价</a>\r\n</td>\r\n\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/sheetAction.do?action=listsheetent&viewMode=view&model_guid=20050329054442281&dao_audit_sheet.sheet_guid=20050329054442281', 'zcfzb', 650, 450);return false;\">资产负债表</a>\r\n");
                            // LeftPane receives the tree built in onBodyLoad. SplitterHandle is
                            // the drag bar that spInit attaches between the two panes.
                            out.write("</td>\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/sheetAction.do?action=listsheetent&viewMode=view&model_guid=20050329054349125&dao_audit_sheet.sheet_guid=20050329054349125', 'lrb', 650, 450);return false;\">利润表</a>\r\n</td>\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/sheetAction.do?action=listsheetent&viewMode=view&model_guid=20050406102208515&dao_audit_sheet.sheet_guid=20050406102208515', 'lrfpb', 650, 450);return false;\">利润分配表</a>\r\n</td>\r\n<td>\r\n<a href=\"#\" onclick=\"popWin('/sheetAction.do?action=listsheetent&viewMode=view&model_guid=20050405033809000&dao_audit_sheet.sheet_guid=20050405033809000', 'xjllb', 650, 450);return false;\">现金流量表</a>\r\n</td>\r\n\r\n</tr>\r\n</table>\r\n\r\n<br>\r\n\r\n<table border=\"0\" cellspacing=\"0\">\r\n<tr>\r\n    <td>\r\n        <div id=\"LeftPane\" style=\"overflow:auto; height:510; border:1px solid green; border-width:1 0 1 1;\">\r\n        <table width=\"100%\" bgColor=\"#eeeddd\"><tr><td align=\"center\">审计项目</td></tr></table>\r\n        </div>\r\n    </td>\r\n\r\n\r\n    <td style=\"width:5px; border:1px solid green;\">\r\n        <div id=\"SplitterHandle\"></div>\r\n");
                            // The iframe's name, inFrame, is the target of every item link, so
                            // clicking a tree item loads its detail here.
                            out.write("    </td>\r\n\r\n    <td>\r\n       <div id=\"RightPane\" style=\"overflow:auto; xposition:relative; filter:progid:DXImageTransform.Microsoft.Wipe(GradientSize=0.1, wipeStyle=0, motion='reverse'); height:510; border:1px solid green; border-width:1 1 1 0;\">\r\n        <IFRAME ID=\"inFrame\" name=\"inFrame\" FRAMEBORDER=0 SCROLLING=auto SRC=\"\" width=\"448\" height=\"100%\"></IFRAME>\r\n       </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n\r\n</div>\r\n\r\n");
                            // A body tag asking for EVAL_BODY_AGAIN makes the whole body, tree
                            // script and layout included, be written again.
                            int evalDoAfterBody18 = _jspx_th_app_body_0.doAfterBody();
                            if (evalDoAfterBody18 != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_app_body_0 != 1)
                            out = pageContext.popBody();
                    }
                    // SKIP_PAGE from the body tag ends the request before the closing html tag
                    // runs.
                    if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
                    out.write('\r');
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
            out.write("\r\n\r\n");
        } catch (Throwable t) {
            // SkipPageException means a tag stopped the page on purpose, so it is swallowed
            // without reaching the error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Buffered partial output is discarded so the error page does not follow half a
                // page. A zero buffer size means output has already been sent and nothing can be
                // cleared.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, including early returns, so the page context is always handed
            // back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Makes text safe inside the double-quoted JavaScript string that holds the anchor HTML.
     * HTML-special characters become entities. Backslash, CR, LF, U+2028 and U+2029 become
     * JavaScript escapes, because a raw line terminator would end the string literal. Example:
     * a"b<c becomes a&quot;b&lt;c.
     */
    private static String htmlInJsString(String s) {
        // String.valueOf turns a null into the text null, so a missing index or name prints that
        // word rather than failing.
        String v = String.valueOf(s);
        // The extra 16 characters leave room for a few entity expansions before the buffer has to
        // grow.
        StringBuffer sb = new StringBuffer(v.length() + 16);
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '\\': sb.append("\\\\"); break;
                case '\r': sb.append("\\r"); break;
                case '\n': sb.append("\\n"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private boolean _jspx_meth_app_headinc_0(Tag _jspx_th_html_html_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  app:headinc
        HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
        _jspx_th_app_headinc_0.setPageContext(pageContext);
        _jspx_th_app_headinc_0.setParent(_jspx_th_html_html_0);
        int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
        // The head include has no body, so only its end tag result matters. A true return tells
        // _jspService to stop the whole page.
        if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
        return false;
    }

    private boolean _jspx_meth_app_auditmenu_0(Tag _jspx_th_app_body_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  app:auditmenu
        AuditMenuTag _jspx_th_app_auditmenu_0 = (AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
        _jspx_th_app_auditmenu_0.setPageContext(pageContext);
        _jspx_th_app_auditmenu_0.setParent(_jspx_th_app_body_0);
        int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
        // The same contract applies for the audit menu. SKIP_PAGE leaves the handler out of the
        // pool and makes the caller return.
        if (_jspx_th_app_auditmenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
        return false;
    }
}
