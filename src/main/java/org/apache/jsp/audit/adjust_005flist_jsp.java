/*
 * Renders an HTML page that shows a list of AdjustBean rows as an expandable account tree with
 * debit and credit columns. _jspService writes the page through nested custom tags: Struts
 * html:html wraps the head and an app:body tag, whose body reads the row list from the
 * adjustActionForm bean and writes each row as a JavaScript TreeItemData literal in the aTreeData
 * array. The script written after the array builds the table in the browser from aTreeData, and
 * the export form and the aPane container follow it. Tag handlers come from pools created in
 * _jspInit and released in _jspDestroy, so _jspInit must run before any request.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.audit.AdjustBean;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.TagHandlerPool;

public final class adjust_005flist_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptor paths the page uses, filled once in the static block and returned as
   * is, not copied, by getDependants.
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
   * Escapes the five HTML-special characters so the text can sit in element content or in a
   * single- or double-quoted attribute. String.valueOf turns null into the text "null" instead of
   * throwing. Example: Tom's <A&B> becomes Tom&#39;s &lt;A&amp;B&gt;.
   */
  private static String htmlText(String s) {
    String v = String.valueOf(s);
    StringBuffer sb = new StringBuffer(v.length());
    for (int i = 0; i < v.length(); i++) {
      char c = v.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;"); break;
        case '<':  sb.append("&lt;"); break;
        case '>':  sb.append("&gt;"); break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String jsString(String s) {
    String v = String.valueOf(s);
    StringBuffer sb = new StringBuffer(v.length());
    for (int i = 0; i < v.length(); i++) {
      char c = v.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == '\u2028' || c == '\u2029') {
        sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * One handler pool per tag use on the page. A handler is returned to its pool with reuse only
   * after its doEndTag did not return SKIP_PAGE.
   */
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_app_headinc;
  private TagHandlerPool _jspx_tagPool_app_body;
  private TagHandlerPool _jspx_tagPool_app_auditmenu;
  private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;

  public void _jspInit() {
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit; no request may use the pools after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_auditmenu.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_html_form_method_action.release();
  }

  /**
   * Writes the whole response. When a helper method returns true, or a doEndTag returns SKIP_PAGE,
   * the method returns at once, writing nothing further and leaving that handler out of its pool.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // _jspx_out keeps the top-level writer, because out is replaced by a BodyContent while
    // app:body buffers, and the catch block must get back to the page's own writer.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer are obtained, so the GBK
      // charset applies to everything written below.
      response.setContentType("text/html; charset=GBK");
      // Arguments: /fatalerror.jsp as the error page for uncaught throwables, a session is
      // required, an 8192-character buffer, and automatic flushing when it fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The html:html body runs only when doStartTag does not return SKIP_BODY, and the do-while
      // repeats it for as long as doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // True means the head tag's doEndTag returned SKIP_PAGE, so the rest of the page is
          // skipped.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n<title>调整分录汇总</title>\r\n<script language=\"JavaScript\" src=\"/res/base.js\"></script>\r\n</head>\r\n");
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than EVAL_BODY_INCLUDE means the body is buffered. pushBody
            // replaces out with a BodyContent, and the tag receives it before doInitBody, so
            // everything written until popBody goes into that buffer instead of the enclosing
            // writer.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, pageContext))
                return;
              out.write("\r\n\r\n");
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(pageContext);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              // bean:define reads the datList property of the adjustActionForm bean and stores it
              // as listDef, which findAttribute below then searches for in the page, request,
              // session and application scopes, in that order.
              _jspx_th_bean_define_0.setId("listDef");
              _jspx_th_bean_define_0.setName("adjustActionForm");
              _jspx_th_bean_define_0.setProperty("datList");
              _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object listDef = null;
              listDef = (java.lang.Object) pageContext.findAttribute("listDef");
              out.write('\r');
              out.write('\n');
              // The cast expects a List of AdjustBean. If it is null, datList.size() in the loop
              // throws, and the catch block passes that to the error page.
              java.util.List datList = (java.util.List)listDef;
              out.write("\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\n\r\nvar aTreeData = new Array(\r\n");

  for(int i=0; i<datList.size(); i++){
    AdjustBean adjustBean = (AdjustBean)datList.get(i);

    // The first element gets only a tab and each later one a leading comma, so the elements are
    // comma-separated with no trailing comma. An empty list leaves new Array() with no elements.
    if (i!=0){
      out.print("\t,");
    }else{
       out.print("\t");
    }

    // The bean's layer is shifted down by one before it is written as the tree depth: a layer of 1
    // becomes depth 0, and a layer of 3 becomes 2.
    int account_layer     = adjustBean.getAccount_layer()-1;
    String account_code   = adjustBean.getAccount_code();
    adjustBean.getAccount_name();

    String start_debit    = adjustBean.getStart_debit_str();    //期初借方
    String start_credit   = adjustBean.getStart_credit_str();   //期初贷方
    String debit          = adjustBean.getDebit_str();          //本期借方
    String credit         = adjustBean.getCredit_str();         //本期贷方
    String end_debit      = adjustBean.getEnd_debit_str();      //期末借方
    String end_credit     = adjustBean.getEnd_credit_str();     //期末贷方

    String account_title  = adjustBean.getAccount_title();
    String account_show   = adjustBean.getAccount_show();
    String sy             = adjustBean.getSy();

    String item_label = "<a href='#' onclick='onClickedItem();return false;' title='"+htmlText(account_title)+ "'>"+ htmlText(account_show) + "</a>";

    // Each row is written as new TreeItemData(depth, "label", false, null, new CustData(...)),
    // with every string passed through jsString. The eight CustData arguments must stay in the
    // order in which the CustData function in the script below assigns them: account_code,
    // start_debit, start_credit, debit, credit, end_debit, end_credit, sy.
    out.println("new TreeItemData("+
           (account_layer)+
          ",\""+jsString(item_label)+"\""+
          ",false,null,new CustData(\""+
           jsString(account_code)+
          "\",\""+
           jsString(start_debit)+
          "\",\""+
           jsString(start_credit)+
          "\",\""+
           jsString(debit)+
          "\",\""+
           jsString(credit)+
          "\",\""+
           jsString(end_debit)+
          "\",\""+
           jsString(end_credit)+
          "\",\""+
           jsString(sy)+
          "\"))");

  }
 // The script defines CustData and onBodyLoad. onBodyLoad builds the table in aPane with one
 // column group 220 wide and six 90 wide, plus two header rows. For each aTreeData item it adds
 // six right-aligned amount cells and shades the row moccasin when sy equals "true". onClickedItem
 // reads the clicked row's account_code and opens a popup through popWin, and AccountSkin supplies
 // the tree's icons and colours.
 out.write("\r\n);\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(account_code,start_debit,start_credit,debit,credit,end_debit,end_credit,sy) {\r\n  this.account_code=account_code;\r\n  this.start_debit=start_debit;\r\n  this.start_credit=start_credit;\r\n  this.debit=debit;\r\n  this.credit=credit;\r\n  this.end_debit=end_debit;\r\n  this.end_credit=end_credit;\r\n  this.sy=sy;\r\n}\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n    //返回table类型的对象\r\n    var oTree = oTreeBuilder.createTree();\r\n    aPane.insertAdjacentElement(\"beforeEnd\", oTree);\r\n    oTree.id = \"oTree\";\r\n    oTree.className = \"tree\";\r\n    oTree.skin=new AccountSkin();\r\n\r\n    var oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"220\";\r\n    var oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n    oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"90\";\r\n    oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n    oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"90\";\r\n    oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n    oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"90\";\r\n    oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n    oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"90\";\r\n    oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n    oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"90\";\r\n    oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n    oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"90\";\r\n    oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n\t\t\t\t//插入标题-第一行\r\n    var theTBODY=oTree.theBody;\r\n    var oNewTR=document.createElement(\"TR\");\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n\r\n    var oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.rowSpan=\"2\";\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"企业科目\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.colSpan=\"2\";\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"未审数\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.colSpan=\"2\";\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"调整数\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
 out.write("    oNewTD.colSpan=\"2\";\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"审定数\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    //插入标题-第二行\r\n    oNewTR=document.createElement(\"TR\");\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
 out.write("    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n\r\n    for (var i=0; i < aTreeData.length; i++) {\r\n        oItem = oTree.appendItem(aTreeData[i]);\r\n       // oItem.onmouseover=fMouseOver;\r\n       // oItem.onmouseout=fMouseOut;  \r\n        \r\n        var cdata=aTreeData[i].cdata;\r\n\r\n        if (cdata.sy==\"true\"){\r\n          oItem.bgColor=\"moccasin\";\r\n        }\r\n\r\n        \r\n        //期初借方\r\n        var oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.start_debit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n        //期初贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.start_credit;\r\n        oNewTD.align=\"right\";\r\n");
 out.write("        oNewTD.noWrap=\"true\";\r\n\r\n\t\t\t\t\t\t\t\t\t//本期借方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.debit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n        //本期贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.credit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n\t\t\t\t\t\t\t\t\t//期末借方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.end_debit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n\t\t\t\t\t\t\t\t//期末贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.end_credit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n    }\r\n    oTree.finish();\r\n}\r\n\r\n//得到当前点击的\"节点行对象\"\r\nfunction getRow(){\r\n  return event.srcElement.parentElement.parentElement.parentElement;\r\n");
 out.write("}\r\n\r\n//点击一个科目\r\nfunction onClickedItem(){\r\n   var oTR=getRow();\r\n   var account_code=oTR.cdata.account_code;\r\n   fClickTR();\r\n   popWin(\"/wait.jsp?url=/adjustAction.do?action=entry$account_code=\"+account_code, account_code, 800, 550);\r\n}\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n");
 out.write("    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
 out.write("            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n\r\n\r\n</script>\r\n\r\n\r\n<br>\r\n\r\n<div align=\"center\">\r\n\r\n调整分录汇总表<br><br>\r\n");
              // Writes the html:form that posts to the export_total action; true means SKIP_PAGE,
              // so the page stops.
              if (_jspx_meth_html_form_0(_jspx_th_app_body_0, pageContext))
                return;
              // aPane is the div that onBodyLoad inserts the tree into, so its id must match the
              // name used in that script.
              out.write("\r\n<br>\r\n\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n        <div id=\"aPane\" >\r\n        </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n</div>\r\n\r\n");
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody undoes the pushBody above and restores the enclosing writer, so later writes
            // no longer go into app:body's buffer.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // SkipPageException is dropped without handling, since it only means the rest of the page is
      // to be skipped. For any other throwable, out is reset to the top-level writer in case a
      // BodyContent is still pushed. Unflushed output is discarded when the writer has a buffer,
      // and handlePageException forwards to the error page given to getPageContext.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including early returns and exceptions, as
      // long as the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs app:headinc inside html:html. Only doStartTag and doEndTag are called, and no body is
   * evaluated. Returns true when doEndTag asks to skip the page, and the handler then stays out of
   * the pool; otherwise the handler is reused and false tells the caller to go on.
   */
  private boolean _jspx_meth_app_headinc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Same start and end sequence as the head helper, for app:auditmenu nested in app:body; true
   * means the caller must stop the page.
   */
  private boolean _jspx_meth_app_auditmenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  app:auditmenu
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_app_auditmenu_0.setPageContext(pageContext);
    _jspx_th_app_auditmenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }

  /**
   * Runs html:form with the export_total action and the POST method under app:body. Its body, only
   * line breaks, goes to the writer current at call time, which is app:body's BodyContent when
   * that tag buffers, and repeats while doAfterBody returns EVAL_BODY_AGAIN. Returns true on
   * SKIP_PAGE without returning the handler to its pool, and false otherwise.
   */
  private boolean _jspx_meth_html_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_html_form_0.setAction("/adjustAction.do?action=export_total");
    _jspx_th_html_form_0.setMethod("post");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n\r\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    return false;
  }
}
