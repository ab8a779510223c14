/*
 * Renders the balance-sheet page as a two-pane HTML page: a left pane builds an account tree in
 * the browser from a JavaScript array, and a right iframe named inFrame shows whatever account
 * link is clicked. The account list is read from the datList property of the balanceActionForm
 * attribute through a bean:define tag. The loop then writes one TreeItemData entry per account,
 * with each code and name escaped for the HTML and JavaScript contexts they land in. Non-leaf
 * accounts carry a downAccount URL so their children can be fetched later. Tag handler pools are
 * created in _jspInit, used during _jspService and released in _jspDestroy.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Implements JspSourceDependent so the container can learn which tag library descriptors this page
 * relies on through getDependants.
 */
public final class balance_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Filled once in the static block with the four tag library descriptor paths, and never changed
   * after that.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared static vector itself, so callers see the same four entries on every call.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Replaces the five HTML-special characters with entities and copies all other characters
   * unchanged. String.valueOf turns a null value into the text "null". For example, A<B'C becomes
   * A&lt;B&#39;C. The 16 extra characters of buffer capacity only reduce regrowth when entities
   * lengthen the text.
   */
  private static String htmlEscape(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length() + 16);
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

  private static String jsEscape(String value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c);
        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * One pool per tag and attribute combination, so handlers are borrowed with get and returned
   * with reuse only after their doEndTag completes normally.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditmenu;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;

  /**
   * Must run before _jspService, which reads these pools without null checks; each pool is built
   * from this servlet's configuration.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the page is taken out of service; after this the pools must
   * not be used.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_auditmenu.release();
    _jspx_tagPool_bean_define_property_name_id.release();
  }

  /**
   * Serves one request by writing the html tag, the head with its include tag and title, then the
   * body tag that wraps the menu, the account tree script and the two-pane layout. Any early
   * return on SKIP_PAGE still reaches the finally block, which releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer are obtained, so the page
      // output, including its Chinese text, is encoded as GBK.
      response.setContentType("text/html; charset=GBK");
      // Uses /fatalerror.jsp as the error page, joins the session, and writes through an 8192-byte
      // buffer that flushes automatically.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The html tag body is written at least once, and again for as long as doAfterBody returns
      // EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // The helper returns true only when the head include tag asked to skip the rest of the
          // page, and in that case no further output is written.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("\r\n<title>发生额余额表</title>\r\n</head>\r\n");
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_body_0.setPageContext(_jspx_page_context);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When the body tag asks for buffered body content, output is redirected into a pushed
            // BodyContent that the tag can read. The matching popBody after the loop restores the
            // outer writer.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write("\r\n\r\n\r\n");
              // bean:define reads the datList property of the balanceActionForm attribute and
              // stores the value under the name accountListDef.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_0.setId("accountListDef");
              _jspx_th_bean_define_0.setName("balanceActionForm");
              _jspx_th_bean_define_0.setProperty("datList");
              int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
              // The define work happens in doEndTag, and a SKIP_PAGE result stops the page before
              // the list is used.
              if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object accountListDef = null;
              // findAttribute searches the page, request, session and application scopes in turn,
              // so it picks up the value that bean:define just stored.
              accountListDef = (java.lang.Object) _jspx_page_context.findAttribute("accountListDef");
              out.write('\r');
              out.write('\n');

    // The loop below casts every element to DAO_AUDIT_ACCOUNT, so the list may hold only such
    // objects.
    List vAccount=(List)accountListDef;

              // Writes the styles, the tree and splitter script includes, the link colour
              // constants, CUR_ITEM, and the opening of the aLeftTree array literal that the loop
              // below fills.
              out.write("\r\n\r\n<style>\r\n.tree      { border:0 solid blue; width:100%; }\r\n.tree td   { font-size:12px; border:0 solid gray; border-width:0 0 0 0; }\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\nvar COLOR_LINK_ORIGINAL=\"#006666\";//原始连接的颜色\r\nvar COLOR_LINK_SELECTED=\"#FF0000\";//连接选中后的颜色\r\n\r\nvar CUR_ITEM=0;//当前选中科目的编号\r\n\r\n\r\nvar aLeftTree = new Array(\r\n");

              // Writes one array element per account, in list order. An empty list yields an empty
              // aLeftTree array.
              for (int i=0;i<vAccount.size();i++)
              {
                String topLeafStr="false";
                // The text "null" is written unquoted, so leaf accounts pass a JavaScript null
                // instead of a download URL.
                String url="null";
                DAO_AUDIT_ACCOUNT account=(DAO_AUDIT_ACCOUNT)vAccount.get(i);

                // Every entry except the first is preceded by a comma, so the array literal has no
                // leading or trailing comma.
                if (i!=0)
                  out.print("	,");
                else
                  out.print("	");
                int account_id=account.getAccount_id();
                String account_code=account.getAccount_code();
                String codeJs=jsEscape(account_code);
                String codeHtml=jsEscape(htmlEscape(account_code));
                String nameHtml=jsEscape(htmlEscape(account.getAccount_chiname()));
                // An account_leaf value of "1" marks a leaf, which keeps url as null. Any other
                // value, including null, gets a downAccount URL so the tree can fetch its
                // children.
                if ("1".equals(account.getAccount_leaf()))
                {
                    topLeafStr="true";
                }else
                {
                    // The surrounding double quotes are part of the value because url is pasted
                    // into the argument list as is.
                    url="\"/balanceAction.do?action=downAccount&account_code="+codeJs+"\"";
                }

                // The first argument is the tree depth, account_layer minus one, so a layer-1
                // account is level 0. The anchor id ACC_H plus the code is what onClickedAccount
                // looks up to recolour links. For example, a layer-2 non-leaf account 1001 named
                // Cash writes new TreeItemData(1,"<a href='...inner&account_code=1001'
                // ...>〖1001〗Cash</a>",false,
                // "/balanceAction.do?action=downAccount&account_code=1001",new CustData("1001")).
                out.println("new TreeItemData("
                          +(account.getAccount_layer()-1)
                          +",\"<a href='/balanceAction.do?action=inner&account_code="
                          +codeHtml
                          +"' target='inFrame' id='ACC_H"+codeHtml+"'  onclick='onClickedAccount();'>〖"
                          +codeHtml
                          +"〗"
                          +nameHtml
                          +"</a>\",false, "
                          +url
                          +",new CustData(\""+codeJs+"\"))");
              }

              // Closes the array and writes the client functions. onBodyLoad appends every
              // aLeftTree item to a new tree in LeftPane and starts the splitter.
              // onDownloadAccountDone splits a child response on CRLF: a first line of ERROR sets
              // dr to -2. Otherwise line two holds the parent code, and each later line except the
              // last holds backtick-separated code, name and leaf flag.
              out.write("\r\n);\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(account_code) {\r\n    this.account_code=account_code;\r\n}\r\n\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n\r\n    //创建左侧审计项目树\r\n    var oLeftTree = oTreeBuilder.createTree();\r\n    LeftPane.insertAdjacentElement(\"beforeEnd\", oLeftTree);\r\n    oLeftTree.id = \"LeftTree\";\r\n    oLeftTree.className = \"tree\";\r\n    oLeftTree.skin=new AccountSkin();\r\n    oLeftTree.onDownloadDone = onDownloadAccountDone;\r\n\r\n    for (var i=0; i < aLeftTree.length; i++) {\r\n        oItem = oLeftTree.appendItem(aLeftTree[i]);\r\n    }\r\n    oLeftTree.finish();\r\n\r\n    //初始化分隔栏\r\n    spInit(LeftPane, SplitterHandle, RightPane, 950, 250);\r\n}\r\n\r\n\r\n//下载的科目代码和名称在拼入链接前转义\r\nfunction htmlText(s) {\r\n    return s.replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\r\n}\r\n\r\n//下载下级科目完成\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    //父级科目代码\r\n    var account_code_parent=lineArray[1];    \r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=2; i<lineArray.length-1; i++) {\r\n");
              // For each downloaded child, dr counts the rows added, a leaf flag of "0" gets a
              // download URL, and htmlText escapes the code and name before they go into the
              // anchor markup. onClickedAccount restores the colour of the previously selected
              // link and highlights the new one through CUR_ITEM.
              out.write("        // 解析下载文件的每一行，如果合适的话，生成一个下级节点\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n        var account_code=txtArray[0];\r\n        var account_name=txtArray[1];\r\n        var leaf=txtArray[2];\r\n    \r\n        var durl=null;\r\n        if (leaf==\"0\"){//分支\r\n          durl=\"/balanceAction.do?action=downAccount&account_code=\"+account_code;\r\n        }\r\n    \r\n        var oLine = (new TreeItemData(oDownloader.lv, \"<a href='/balanceAction.do?action=inner&account_code=\"+htmlText(account_code)+\"' target='inFrame' id='ACC_H\"+htmlText(account_code)+\"'  onclick='onClickedAccount();'>〖\"+htmlText(account_code)+\"〗\"+htmlText(account_name)+\"</a>\", false, durl, new CustData(account_code))).renderItem(oDownloader);\r\n        oLine.insertBefore(oDownloader);\r\n    }\r\n}\r\n\r\n//找到当前对象所在的行对象\r\nfunction getTR() {\r\n    var obj=event.srcElement;\r\n    while (obj.tagName != \"TR\") {\r\n        obj = obj.parentElement;\r\n    }\r\n    return obj;\r\n}\r\n\r\n//点击一个原始科目\r\nfunction onClickedAccount(){\r\n  	var oTR=getTR();\r\n  	var account_code=oTR.cdata.account_code;\r\n   \r\n");
              // AccountSkin supplies the tree's prefix, expand and collapse handle images, which
              // are built from ICON_PATH.
              out.write("  	if (CUR_ITEM!=0 && CUR_ITEM!=account_code){//未盖盖\r\n      document.all(\"ACC_H\"+CUR_ITEM).style.color=COLOR_LINK_ORIGINAL;\r\n      CUR_ITEM=0;\r\n  	}\r\n   \r\n  	if (CUR_ITEM==account_code){//盖盖\r\n  	  return;\r\n  	}else{//选中\r\n  	  CUR_ITEM=account_code;\r\n  	  document.all(\"ACC_H\"+CUR_ITEM).style.color=COLOR_LINK_SELECTED;\r\n  	  \r\n  	  //刷新右侧帧\r\n  	  return true;\r\n  	}\r\n}\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n");
              out.write("    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"tree_exp.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n");
              // The icon and colour lookups fall back to the notice image and red for unknown item
              // states. The layout then opens LeftPane, which holds the heading that the tree is
              // appended after.
              out.write("            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"tree_notice.gif>\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"tree_leaf.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n</script>\r\n\r\n<br>\r\n\r\n<div align=\"center\" >\r\n\r\n<table border=\"0\" cellspacing=\"0\">\r\n<tr>\r\n    <td>\r\n        <div id=\"LeftPane\" style=\"overflow:auto; height:600; border:1px solid green; border-width:1 0 1 1;\">\r\n        <table width=\"100%\" bgColor=\"#eeeddd\"><tr><td align=\"center\">企业科目</td></tr></table>\r\n");
              // SplitterHandle sits between LeftPane and RightPane, and the inFrame iframe in
              // RightPane is the target of every account link.
              out.write("        </div>\r\n    </td>\r\n\r\n\r\n    <td style=\"width:5px; border:1px solid green;\">\r\n        <div id=\"SplitterHandle\"></div>\r\n    </td>\r\n\r\n    <td>\r\n       <div id=\"RightPane\" style=\"overflow:auto; xposition:relative; filter:progid:DXImageTransform.Microsoft.Wipe(GradientSize=0.1, wipeStyle=0, motion='reverse'); height:600; border:1px solid green; border-width:1 1 1 0;\">\r\n        <IFRAME ID=\"inFrame\" name=\"inFrame\" FRAMEBORDER=0 SCROLLING=auto SRC=\"\" width=\"700\" height=\"100%\" align=\"left\"></IFRAME>\r\n       </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n\r\n</div>\r\n\r\n");
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              // Any result other than EVAL_BODY_AGAIN ends the body loop after a single pass.
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              // Restores the writer saved by pushBody, so later output goes to the page again, not
              // to the tag's buffer.
              out = pageContext.popBody();
            }
          }
          if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          // The body handler goes back to its pool only after a normal doEndTag.
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          // The html tag's own repeat check, mirroring the body tag loop above.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after normal completion, after an exception and after each early return, so the page
      // context is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a head include handler, makes it a child of the html tag, and runs its start and end.
   * It returns true on SKIP_PAGE, leaving that handler out of the pool; otherwise it returns the
   * handler to the pool and returns false.
   */
  private boolean _jspx_meth_app_headinc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Runs the audit menu tag as a child of the body tag, and returns true only when the menu asks
   * to skip the rest of the page. On the normal path the handler is put back into its pool.
   */
  private boolean _jspx_meth_app_auditmenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  app:auditmenu
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditmenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }
}
