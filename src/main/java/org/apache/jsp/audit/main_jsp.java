/*
 * Renders the audit-by-report-item page. The page has two panes: the left one holds a client-side
 * tree of audit items and accounts, and the right one holds an iframe that the tree links load
 * into. _jspService sets up the page context and calls _jspx_meth_html_html_0, which nests the
 * html, head-include, body, location, audit-menu and bean-define tags; each handler is borrowed
 * from a pool built in _jspInit and released in _jspDestroy. The datList property of
 * mainActionForm becomes the aLeftTree script array, one entry per account, plus a header row for
 * each code-prefix category. The emitted script builds the tree on load, downloads child accounts
 * for branch nodes and highlights the clicked link.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;

import java.util.ArrayList;
import java.util.List;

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

/**
 * <p>标题: 按报表项目逐项审计界面</p>
 */

public final class main_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, filled once in the static block and returned by
   * getDependants. The list is shared by all instances of the page.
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
   * Escapes the five HTML-special characters as entities, so the text can sit in element content
   * or in an attribute quoted either way; for example "a<b" becomes "a&lt;b". Other characters are
   * copied unchanged. A null input yields the four-letter text "null", which is the same output
   * string concatenation would give.
   */
  private static String htmlText(String s) {
    if (s == null) return "null";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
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

  /**
   * Escapes text for a JavaScript string literal delimited by either quote; for example O'Neil
   * becomes O\'Neil. The output never holds a literal < or >, so text such as </script> cannot end
   * the surrounding script element. U+2028 and U+2029 are escaped because older JavaScript treats
   * them as line terminators inside string literals. Each character is handled once, so the order
   * of the cases does not matter.
   */
  private static String jsText(String s) {
    if (s == null) return "null";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '\r': sb.append("\\r"); break;
        case '\n': sb.append("\\n"); break;
        case '<': sb.append("\\u003c"); break;
        case '>': sb.append("\\u003e"); break;
        case '\u2028': sb.append("\\u2028"); break;
        case '\u2029': sb.append("\\u2029"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * One handler pool per tag and attribute-set combination. get borrows a handler and reuse
   * returns it; a handler is returned only when its tag did not ask to skip the page.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body_scroll;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_location_loc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditmenu;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;

  /**
   * Creates every pool from the servlet config. This must run before _jspService, because the tag
   * methods call get on these fields.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body_scroll = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers. The pools must not be used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body_scroll.release();
    _jspx_tagPool_app_location_loc.release();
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
      // The content type is set before the page context obtains its writer, so that output is
      // encoded as GBK.
      response.setContentType("text/html; charset=GBK");
      // Arguments: errors forward to /fatalerror.jsp, a session is joined, and output is buffered
      // in 8192 characters with auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // A true result means a nested tag returned SKIP_PAGE, so nothing more is written; the
      // finally block still releases the page context.
      if (_jspx_meth_html_html_0(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException is a request to stop quietly, so it is not reported. For any other
      // failure, partial page output is discarded so that the error page does not follow half a
      // page, and then it is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and holds no output to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early return and the error path, so the page
      // context is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the whole document inside the html tag. It returns true as soon as any nested tag
   * reports SKIP_PAGE, and returns false after a normal end.
   */
  private boolean _jspx_meth_html_html_0(PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:html
    org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
    _jspx_th_html_html_0.setPageContext(_jspx_page_context);
    _jspx_th_html_html_0.setParent(null);
    int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
    // The body is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<head>\r\n");
        if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, _jspx_page_context))
          return true;
        out.write("\r\n<title>按报表项目逐项审计</title>\r\n</head>\r\n");
        //  app:body
        com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body_scroll.get(com.brinolor.ask.base.taglib.BodyTag.class);
        _jspx_th_app_body_0.setPageContext(_jspx_page_context);
        _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
        // The body tag is told not to scroll; the left and right panes scroll on their own.
        _jspx_th_app_body_0.setScroll("no");
        int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
        // If the body tag asks for buffered content, out is redirected into a BodyContent here.
        // popBody near the end of the loop must undo this, or later writes would go into the wrong
        // buffer.
        if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_app_body_0.doInitBody();
          }
          do {
            out.write('\r');
            out.write('\n');
            if (_jspx_meth_app_location_0(_jspx_th_app_body_0, _jspx_page_context))
              return true;
            out.write('\r');
            out.write('\n');
            if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, _jspx_page_context))
              return true;
            out.write("\r\n\r\n");
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
            // The define tag stores the datList property of the mainActionForm bean under the name
            // itemListDef, which is read back just below.
            _jspx_th_bean_define_0.setId("itemListDef");
            _jspx_th_bean_define_0.setName("mainActionForm");
            _jspx_th_bean_define_0.setProperty("datList");
            _jspx_th_bean_define_0.doStartTag();
            if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE){
              return true;
            }
            _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
            java.lang.Object itemListObj = null;
            // findAttribute searches the page, request, session and application scopes in that
            // order, and returns null if the name is in none of them.
            itemListObj = (java.lang.Object) _jspx_page_context.findAttribute("itemListDef");
            out.write('\r');
            out.write('\n');

// The loop below calls size() on this list. A missing attribute therefore throws there, and a
// value that is not a List fails this cast; either failure reaches the catch in _jspService.
List itemList = (List)itemListObj;

            // Opens the aLeftTree array literal. The loop below prints its elements, and the write
            // after the loop closes it with ");".
            out.write("\r\n\r\n<style>\r\n.tree      { border:0 solid blue; width:100%; }\r\n.tree td   { font-size:12px; border:0 solid gray; border-width:0 0 0 0; }\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\nvar COLOR_LINK_ORIGINAL=\"#006666\";//原始连接的颜色\r\nvar COLOR_LINK_SELECTED=\"#FF0000\";//连接选中后的颜色\r\n\r\nvar CUR_ITEM=0;//当前选中审计项目的编号\r\n\r\n\r\nvar aLeftTree = new Array(\r\n");

// Headers already printed. The contains check lets each category header appear once, before the
// first account of that category.
List itemHeaderList = new ArrayList();
for (int i=0; i<itemList.size(); i++){
  DAO_AUDIT_ACCOUNT ACCOUNT = (DAO_AUDIT_ACCOUNT)itemList.get(i);

  // Every entry after the first is preceded by a comma, so the array gets no trailing comma. A
  // header printed in this pass adds its own comma and is then followed by this pass's entry.
  if (i!=0){
    out.print("\t,");
  }else{
    out.print("\t");
  }

  int itemtop_id = ACCOUNT.getItemtop_id();
  String account_chiname = ACCOUNT.getAccount_chiname();
  String account_code = ACCOUNT.getAccount_code();
  int account_layer = ACCOUNT.getAccount_layer();
  String account_leaf = ACCOUNT.getAccount_leaf();
  boolean item = ACCOUNT.isItem();

  String DURL=null;

  //头
  String header = "";
  if (account_code.startsWith("A") ||
      account_code.startsWith("B") ||
      account_code.startsWith("C") ||
      account_code.startsWith("D")
          ){
    header = "<a href=\"#\" onclick=onSetUserClick(\"A,B,C,D\"); title=\"设置本类报表项目的编制人和审核人\">资产类</a>";
  }else if (account_code.startsWith("F") ||
      account_code.startsWith("G")
          ){
    header = "<a href=\"#\" onclick=onSetUserClick(\"F,G\"); title=\"设置本类报表项目的编制人和审核人\">负债类</a>";
  }else if (account_code.startsWith("H")){
    header = "<a href=\"#\" onclick=onSetUserClick(\"H\"); title=\"设置本类报表项目的编制人和审核人\">权益类</a>";
  }else if (account_code.startsWith("I")){
    header = "<a href=\"#\" onclick=onSetUserClick(\"I\"); title=\"设置本类报表项目的编制人和审核人\">损益类</a>";
  }

  if (header != null && !header.equals("") && itemHeaderList.contains(header)==false){
    // A header row sits at level 0, has no download URL, and carries CustData with empty strings.
    // The onBodyLoad script sees an isItem of "" and gives the row the "----" icon and a shaded
    // background.
    out.println("new TreeItemData(0,'-----"+header+"---------',false, null,new CustData('','','')),");
    itemHeaderList.add(header);
  }

  // Only accounts that are not items and whose leaf flag is "0" can be expanded. For itemtop_id 5
  // and code "A01", DURL is the quoted string
  // "/mainAction.do?action=downAccount&itemtop_id=5&code=A01". In every other case DURL stays null
  // and prints as the bare JavaScript word null.
  if (item==false && account_leaf.equals("0")){//分支
    DURL="\""+jsText("/mainAction.do?action=downAccount&itemtop_id="+itemtop_id+"&code="+account_code)+"\"";
  }

  String name = "";
  String url = "";
  // An item wraps its code in 〖〗 and links without a code parameter. An account uses 【】 and adds
  // &code=; for example, code "A01" with name "Cash" gives "【A01】Cash" and
  // ".../mainAction.do?action=inner&itemtop_id=5&code=A01".
  if (item){
    name="〖"+account_code+"〗"+account_chiname ;
    url="/mainAction.do?action=inner&itemtop_id="+itemtop_id;
  }else{
    name="【"+account_code+"】"+account_chiname;
    url="/mainAction.do?action=inner&itemtop_id="+itemtop_id+"&code="+account_code;
  }

  // The HTML escape runs before the JS escape because the value sits in an HTML attribute that is
  // itself inside a JS double-quoted string. For example, name "A<B" becomes "A&lt;B", and jsText
  // then leaves '&' and ';' unchanged. With itemtop_id 5 and code "A01", the link id is
  // 'ITEM_H5_A01', which onClickedItem looks up again as "ITEM_H"+itemtop_id+"_"+code. The third
  // CustData argument prints as "true" or "false", and the client script compares isItem to the
  // string "true".
  out.println("new TreeItemData("+account_layer+",\"<a href='"+jsText(htmlText(url))+"' id='ITEM_H"+itemtop_id+"_"+jsText(htmlText(account_code))+"'  onclick='onClickedItem();' target='inFrame' >"+jsText(htmlText(name))+"</a>\",false, "+DURL+",new CustData(\""+itemtop_id+"\",\""+jsText(account_code)+"\",\""+item+"\"))");
}

            // The client script starts here. On load, each aLeftTree entry is appended to the
            // tree; items get item.gif and header rows get "----". The splitter is then set up
            // with 400 and 200 as its arguments.
            out.write("\r\n);\r\n\r\nfunction onSetUserClick(item){\r\n   showModalDialog('/mainAction.do?action=item_user&item='+item,window,'scrollbar:no;status:no;resizable:no;dialogHeight:120px;dialogWidth:300px;');\r\n}\r\n\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(itemtop_id,code,isItem) {\r\n    this.itemtop_id = itemtop_id;//审计项目编号\r\n    this.code=code;//标准科目代码\r\n    this.isItem=isItem;\r\n}\r\n\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n\r\n    //创建左侧审计项目树\r\n    var oLeftTree = oTreeBuilder.createTree();\r\n    LeftPane.insertAdjacentElement(\"beforeEnd\", oLeftTree);\r\n    oLeftTree.id = \"LeftTree\";\r\n    oLeftTree.className = \"tree\";\r\n    oLeftTree.skin=new AccountSkin();\r\n    oLeftTree.onDownloadDone = onDownloadAccountDone;\r\n\r\n    for (var i=0; i < aLeftTree.length; i++) {\r\n        oItem = oLeftTree.appendItem(aLeftTree[i]);\r\n        oItem.id=\"ITEM\"+aLeftTree[i].cdata.itemtop_id;\r\n        var isItem=aLeftTree[i].cdata.isItem;\r\n        if (isItem==\"true\"){\r\n          oItem.setIcon(\"<img src='/res/tree/item.gif'>\");\r\n        }else if(isItem==\"\"){\r\n");
            // onDownloadAccountDone reads the reply line by line. A first line of ERROR sets dr to
            // -2. Otherwise the second line is the itemtop_id, and each line from the third up to,
            // but not including, the last is code`name`leaf. Each such line adds one child at the
            // downloader's level and increments dr.
            out.write("          oItem.setIcon(\"----\");\r\n          oItem.bgColor=\"#eeebbb\";\r\n        }\r\n    }\r\n    oLeftTree.finish();\r\n\r\n    //初始化分隔栏\r\n    spInit(LeftPane, SplitterHandle, RightPane, 400, 200);\r\n}\r\n\r\nfunction onBodyResize() {\r\n    var nWidth = document.body.clientWidth - 10;\r\n    if (nWidth < spLeftWidth + 100) return;\r\n\r\n    var nHeight = document.all.body_wa.style.pixelHeight - 2;\r\n    if (nHeight < 100) nHeight = 100;\r\n\r\n    spTotalWidth = nWidth;\r\n    LeftPane.style.height = nHeight;\r\n    RightPane.style.height = nHeight;\r\n    spReposition();\r\n}\r\n\r\n//下载的科目代码和名称在拼入链接前转义\r\nfunction htmlText(s) {\r\n    return s.replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\r\n}\r\n\r\n//下载下级科目完成\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    var itemtop_id=lineArray[1];\r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=2; i<lineArray.length-1; i++) {\r\n        // 解析下载文件的每一行，如果合适的话，生成一个下级节点\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n        var code=txtArray[0];\r\n");
            // Downloaded code and name are escaped by the client-side htmlText before they are
            // placed in the link. A leaf flag of "0" again gives the child its own download URL.
            out.write("        var name=txtArray[1];\r\n        var leaf=txtArray[2];\r\n\r\n        var durl=null;\r\n        if (leaf==\"0\"){//分支\r\n          durl=\"/mainAction.do?action=downAccount&itemtop_id=\"+itemtop_id+\"&code=\"+code;\r\n        }\r\n\r\n        var oLine = (new TreeItemData(oDownloader.lv, \"<a href='/mainAction.do?action=inner&itemtop_id=\"+itemtop_id+\"&code=\"+htmlText(code)+\"' target='inFrame' id='ITEM_H\"+itemtop_id+\"_\"+htmlText(code)+\"'  onclick='onClickedItem();'>【\"+htmlText(code)+\"】\"+htmlText(name)+\"</a>\", false, durl, new CustData(itemtop_id,code,false))).renderItem(oDownloader);\r\n        oLine.id=\"ITEM\"+itemtop_id+\"_\"+code;\r\n        oLine.insertBefore(oDownloader);\r\n    }\r\n}\r\n\r\n//得到当前点击的\"节点行对象\"\r\nfunction getRow(){\r\n  return event.srcElement.parentElement.parentElement.parentElement;\r\n}\r\n\r\n//点击一个审计项目\r\nfunction onClickedItem(){\r\n  \tvar oTR=getRow();\r\n  \tvar itemtop_id=oTR.cdata.itemtop_id;\r\n  \tvar code=oTR.cdata.code;\r\n  \tvar thisItem=itemtop_id+\"_\"+code;\r\n\r\n  \tif (CUR_ITEM!=0 && CUR_ITEM!=thisItem){//未盖盖\r\n      document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_ORIGINAL;\r\n");
            // CUR_ITEM holds the "itemtop_id_code" key of the highlighted link, or 0 when none is
            // highlighted. Clicking another link restores the old link's color and colors the new
            // one red; clicking the same link again changes nothing. The key matches the link id
            // ITEM_H+itemtop_id+_+code written above.
            out.write("      CUR_ITEM=0;\r\n  \t}\r\n\r\n  \tif (CUR_ITEM==thisItem){//盖盖\r\n  \t  return;\r\n  \t}else{//选中\r\n  \t  CUR_ITEM=thisItem;\r\n  \t  document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_SELECTED;\r\n\r\n  \t  //刷新右侧帧\r\n  \t  return true;\r\n  \t}\r\n}\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n");
            // The skin uses account_full.gif for every known node state; any other state gets
            // tree_notice.gif.
            out.write("    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
            // Notice rows are drawn red and downloader rows blue; any other state falls through to
            // red.
            out.write("            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n</script>\r\n\r\n\r\n<div align=\"center\" >\r\n<table border=\"0\" cellspacing=\"0\">\r\n<tr>\r\n    <td>\r\n        <div id=\"LeftPane\" style=\"overflow:auto; height:600; border:1px solid green; border-width:1 0 1 1;\">\r\n        <table width=\"100%\" bgColor=\"#eeeddd\"><tr><td align=\"center\">报表项目</td></tr></table>\r\n        </div>\r\n    </td>\r\n\r\n\r\n    <td style=\"width:5px; border:1px solid green;\">\r\n        <div id=\"SplitterHandle\"></div>\r\n");
            // inFrame is the target window named by every tree link, so item pages open in the
            // right pane.
            out.write("    </td>\r\n\r\n    <td>\r\n       <div id=\"RightPane\" style=\"overflow:no; xposition:relative; filter:progid:DXImageTransform.Microsoft.Wipe(GradientSize=0.1, wipeStyle=0, motion='reverse'); height:600; border:1px solid green; border-width:1 1 1 0;\">\r\n        <IFRAME ID=\"inFrame\" name=\"inFrame\" FRAMEBORDER=0 SCROLLING=auto SRC=\"\" width=\"100%\" height=\"100%\"></IFRAME>\r\n       </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n\r\n</div>\r\n\r\n");
            int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
            // Pairs with pushBody above, so out points again at the enclosing writer.
            out = _jspx_page_context.popBody();
          }
        }
        // SKIP_PAGE from the body tag stops the page; the handler is then not returned to its
        // pool.
        if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE){
          return true;
        }
        _jspx_tagPool_app_body_scroll.reuse(_jspx_th_app_body_0);
        out.write('\r');
        out.write('\n');
        // The html tag's body repeats only while doAfterBody asks for it again.
        int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Same skip rule for the outermost tag; after a normal end, its handler goes back to its pool.
    if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE){
      return true;
    }
    _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
    out.write("\r\n\r\n");
    return false;
  }

  /**
   * Runs the body-less head-include tag under the html tag. The doStartTag result is not used, and
   * only SKIP_PAGE from doEndTag makes it return true.
   */
  private boolean _jspx_meth_app_headinc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE){
      return true;
    }
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Runs the location tag with the same page title as the title element, nested under the body
   * tag. It returns true only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_app_location_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:location
    com.brinolor.ask.base.taglib.LocationTag _jspx_th_app_location_0 = (com.brinolor.ask.base.taglib.LocationTag) _jspx_tagPool_app_location_loc.get(com.brinolor.ask.base.taglib.LocationTag.class);
    _jspx_th_app_location_0.setPageContext(_jspx_page_context);
    _jspx_th_app_location_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("按报表项目逐项审计");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE){
      return true;
    }
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Runs the body-less audit-menu tag under the body tag. It returns true only on SKIP_PAGE;
   * otherwise it returns the handler to its pool.
   */
  private boolean _jspx_meth_app_auditmenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:auditmenu
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditmenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE){
      return true;
    }
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }
}
