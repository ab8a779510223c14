/*
 * Renders the current-account page: an HTML page with an audit menu, a form for picking the view
 * mode, and two tree tables, one for customers and one for suppliers, which the browser builds
 * from JavaScript arrays. _jspService reads the datList and dat2List properties and the model
 * property of the currentAccountActionForm bean. It turns each CurrentAccountBean into a
 * TreeItemData literal, escaping text first with htmlText and then with jsText. Tag handlers come
 * from pools that _jspInit creates and _jspDestroy releases, so _jspInit must run before any
 * request. Errors other than SkipPageException go to /fatalerror.jsp, and the page context is
 * released on every exit path.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.audit.CurrentAccountBean;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class ca_005findex_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, filled once in the static block and handed to
   * the container through getDependants so it can check whether any of them has changed.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 4 matches the four descriptors added below, so the vector never has to grow.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * One handler pool for each pairing of a tag class with the set of attributes it is given. The
   * bean define pool serves both define tags and the option pool serves both options, one after
   * the other. A handler is taken with get and returned with reuse only after its doEndTag has
   * finished.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditmenu;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_onchange;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;

  /**
   * Returns the static vector itself rather than a copy, so every caller shares the same list.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Escapes the five HTML-special characters as entities so that a name shows as literal text once
   * the tree puts it into markup. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Null
   * input gives the four letters null rather than an empty string, so a missing name appears as
   * that word. The StringBuffer capacity is only a starting size and grows when entities lengthen
   * the text.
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

  private static String jsText(String s) {
    if (s == null) return "null";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c == '/'
          || c < 0x20 || c == 0x2028 || c == 0x2029) {
        // Integer.toHexString gives lowercase hex without leading zeros. For example, '"' (0x22)
        // gives "22" and a newline (0x0A) gives "a".
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int k = hex.length(); k < 4; k++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Creates every tag pool from the servlet config. _jspService calls get on these fields, so they
   * must be set before the first request reaches it.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held in each pool once the page is taken out of service. It assumes
   * _jspInit has already filled every field.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_auditmenu.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_select_property_onchange.release();
    _jspx_tagPool_html_option_value.release();
  }

  /**
   * Writes the whole page. Tags are opened and closed in the same nesting as the markup: html,
   * then head and body, then the menu, the bean definitions, the script, the form with its select
   * and options, and finally the two tree containers.
   */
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
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Sets the GBK charset before the page context obtains its writer, so that the writer
      // encodes the Chinese text and the data from the beans in GBK.
      response.setContentType("text/html; charset=GBK");
      // The arguments set /fatalerror.jsp as the error page, require a session, and give an
      // 8192-character buffer with autoFlush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/fatalerror.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // The outermost tag has a null parent. Every other handler below names its enclosing handler
      // as its parent.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(_jspx_page_context);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The html tag's body is written at least once and runs again only while its doAfterBody
      // returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
          _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
          _jspx_th_app_headinc_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
          // SKIP_PAGE from any doEndTag ends the request at once. The handler is then not returned
          // to its pool, but the finally block still releases the page context.
          if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
          out.write("\r\n<title>往来账</title>\r\n</head>\r\n");
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_body_0.setPageContext(_jspx_page_context);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When the body tag asks for its body to be buffered, out is switched to a pushed
            // BodyContent. From here on every write, including those from the scriptlet loops
            // below, goes into that buffer until the matching popBody after the body loop.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
              _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
              _jspx_th_app_auditmenu_0.setParent(_jspx_th_app_body_0);
              int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
              if (_jspx_th_app_auditmenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
              out.write("\r\n\r\n");
              // Stores the datList property of currentAccountActionForm under the name clistDef,
              // where the findAttribute call below can reach it. findAttribute searches the page,
              // request, session and application scopes in that order.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_0.setId("clistDef");
              _jspx_th_bean_define_0.setName("currentAccountActionForm");
              _jspx_th_bean_define_0.setProperty("datList");
              int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object clistDef = null;
              clistDef = (java.lang.Object) _jspx_page_context.findAttribute("clistDef");
              out.write('\r');
              out.write('\n');
              // Does the same for dat2List, stored as vlistDef. This reuses the same pool, which
              // works because the first handler was returned with reuse above.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_1.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_1.setId("vlistDef");
              _jspx_th_bean_define_1.setName("currentAccountActionForm");
              _jspx_th_bean_define_1.setProperty("dat2List");
              int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
              if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
              java.lang.Object vlistDef = null;
              vlistDef = (java.lang.Object) _jspx_page_context.findAttribute("vlistDef");
              out.write('\r');
              out.write('\n');

// Both values are cast to List. A null value makes the size() call in the loops below throw a
// NullPointerException, and a value of another type throws a ClassCastException here. Either
// exception reaches the catch block and the error page.
List clistData = (List)clistDef;
List vlistData = (List)vlistDef;

      // Writes the styles, the script includes and the row colour constants, then opens the
      // statement var MODEL=. The bean:write output that follows is placed unquoted, so MODEL
      // holds the form's model value as a JavaScript value. onDownloadAccountDone compares it with
      // the numbers 1 and 2.
      out.write("\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\nvar COLOR_ODD=\"#eeeeee\";//奇数行的底色\r\nvar COLOR_EVEN=\"#FFFFFF\";//偶数行的底色\r\nvar MODEL=");
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
      _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_write_0.setParent(_jspx_th_app_body_0);
      _jspx_th_bean_write_0.setName("currentAccountActionForm");
      _jspx_th_bean_write_0.setProperty("model");
      int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
      if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
      // Ends the MODEL statement and opens the cTreeData array literal, which the first scriptlet
      // loop fills.
      out.write(";//查看模式\r\n\r\nvar cTreeData = new Array(\r\n");

// Writes one TreeItemData element for each bean in the customer list. A comma comes before every
// element except the first, so the array has no trailing comma. With three beans the lines begin
// with a tab, then a tab and comma, then a tab and comma again. An empty list gives an empty
// array.
for(int i=0;i<clistData.size();i++){
	CurrentAccountBean bean = (CurrentAccountBean)clistData.get(i);
	
if(i!=0)out.print("\t,");
else out.print("\t");
	
	
// The category layer is written unquoted as the first TreeItemData argument. The tree script uses
// it as the item's depth.
int clientcat_layer = bean.getClientcat_layer();

int clientcat_id = bean.getClientcat_id();
int client_id = bean.getClient_id();
String name = bean.getName();
String client_type = bean.getClient_type();
String clientcat_code = bean.getClientcat_code();
String start_debit_balance_str = bean.getStart_debit_balance_str();
String start_credit_balance_str = bean.getStart_credit_balance_str();
String debit_str = bean.getDebit_str();
String credit_str = bean.getCredit_str();
String end_debit_balance_str = bean.getEnd_debit_balance_str();
String end_credit_balance_str = bean.getEnd_credit_balance_str();

String type = bean.getType();
// Only rows of type ACCOUNT with a non-null code get the code put in front of the name in
// brackets. For example, code 1122 and name X give 【1122】X. The checks make null types and codes
// fall through without throwing.
if(type!=null && type.equals("ACCOUNT") && clientcat_code!=null){
	name = "【"+clientcat_code+"】"+name;
}


int account_id = bean.getAccount_id();
	String downloadUrl = "\""+jsText("/currentAccountAction.do?action=downClient&"+"type="+type+
						"&account_id="+account_id+
						 "&client_type="+client_type+
						 "&clientcat_id="+clientcat_id+
						 "&clientcat_code="+clientcat_code+
						 "&clientcat_layer="+clientcat_layer)+
 						"\"";


// Writes new TreeItemData(layer, name, false, url, CustData). The name goes through htmlText and
// then jsText, so after the browser decodes the literal the text is still entity-escaped markup.
// The integer ids are placed inside quotes without escaping because they hold only digits and a
// minus sign. The CustData arguments must stay in the same order as the parameters of the CustData
// function written further down.
out.println(
    "new TreeItemData("+clientcat_layer+",\""+jsText(htmlText(name))+"\",false,"
	+downloadUrl+
    ",new CustData(\""+clientcat_id+"\",\""+jsText(clientcat_code)+"\",\""+client_id+"\",\""+jsText(client_type)+"\",\""+jsText(start_debit_balance_str)+
    "\",\""+jsText(start_credit_balance_str)+"\",\""+jsText(debit_str)+
    "\",\""+jsText(credit_str)+"\",\""+jsText(end_debit_balance_str)+
    "\",\""+jsText(end_credit_balance_str)+
    "\",\""+jsText(type)+
    "\"))"
);
} 

      // Closes cTreeData and opens the vTreeData array, which the second loop fills from the
      // supplier list.
      out.write("\r\n);\r\n\r\nvar vTreeData = new Array(\r\n");

// Repeats the customer loop exactly, but for vlistData. A change to the row format must be made in
// both loops and must match CustData.
for(int i=0;i<vlistData.size();i++){
	CurrentAccountBean bean = (CurrentAccountBean)vlistData.get(i);
	
if(i!=0)out.print("\t,");
else out.print("\t");
	
	
int clientcat_layer = bean.getClientcat_layer();

int clientcat_id = bean.getClientcat_id();
int client_id = bean.getClient_id();
String name = bean.getName();
String client_type = bean.getClient_type();
String clientcat_code = bean.getClientcat_code();
String start_debit_balance_str = bean.getStart_debit_balance_str();
String start_credit_balance_str = bean.getStart_credit_balance_str();
String debit_str = bean.getDebit_str();
String credit_str = bean.getCredit_str();
String end_debit_balance_str = bean.getEnd_debit_balance_str();
String end_credit_balance_str = bean.getEnd_credit_balance_str();

String type = bean.getType();
// Applies the same ACCOUNT code prefix to supplier rows, with the same checks for null.
if(type!=null && type.equals("ACCOUNT") && clientcat_code!=null){
	name = "【"+clientcat_code+"】"+name;
}


int account_id = bean.getAccount_id();
	// Builds the same download URL as the customer loop. The supplier tree's expand requests
	// therefore reach the same downClient action and are told apart only by the parameters.
	String downloadUrl = "\""+jsText("/currentAccountAction.do?action=downClient&"+"type="+type+
						 "&account_id="+account_id+
						 "&client_type="+client_type+
						 "&clientcat_id="+clientcat_id+
						 "&clientcat_code="+clientcat_code+
						 "&clientcat_layer="+clientcat_layer)+
 						"\"";


// Writes the supplier element in the same shape as the customer element, so one CustData
// definition and one onDownloadAccountDone handler serve both trees.
out.println(
    "new TreeItemData("+clientcat_layer+",\""+jsText(htmlText(name))+"\",false,"
	+downloadUrl+
    ",new CustData(\""+clientcat_id+"\",\""+jsText(clientcat_code)+"\",\""+client_id+"\",\""+jsText(client_type)+"\",\""+jsText(start_debit_balance_str)+
    "\",\""+jsText(start_credit_balance_str)+"\",\""+jsText(debit_str)+
    "\",\""+jsText(credit_str)+"\",\""+jsText(end_debit_balance_str)+
    "\",\""+jsText(end_credit_balance_str)+
    "\",\""+jsText(type)+
    "\"))"
);
} 

      // Writes the CustData constructor and onBodyLoad. onBodyLoad builds the customer tree inside
      // the element cPane and then the supplier tree inside vPane. Each tree gets a two-row
      // header: the name, debit and credit columns span both rows, and the two balance groups each
      // span two columns.
      out.write("\r\n);\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(clientcat_id,clientcat_code,client_id,client_type,start_debit_balance,start_credit_balance,debit,credit,end_debit_balance,end_credit_balance,type) {\r\n  this.clientcat_id=clientcat_id;\r\n  this.clientcat_code=clientcat_code;\r\n  this.client_id=client_id;\r\n  this.client_type=client_type;\r\n  this.start_debit_balance=start_debit_balance;\r\n  this.start_credit_balance=start_credit_balance;\r\n  this.debit=debit;\r\n  this.credit=credit;\r\n  this.end_debit_balance=end_debit_balance;\r\n  this.end_credit_balance=end_credit_balance;\r\n  this.type=type;\r\n}\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n\r\n    //-----------初始化客户信息-----------\r\n    //返回table类型的对象\r\n    var oTree = oTreeBuilder.createTree();\r\n    cPane.insertAdjacentElement(\"beforeEnd\", oTree);\r\n    oTree.id = \"oTree\";\r\n    oTree.className = \"tree\";\r\n    oTree.skin=new AccountSkin();\r\n    oTree.onDownloadDone = onDownloadAccountDone;\r\n\r\n\t\t\t\t//插入标题-第一行\r\n    var theTBODY=oTree.theBody;\r\n    var oNewTR=document.createElement(\"TR\");\r\n");
      out.write("    oNewTR.bgColor=\"#eeeeee\";\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n\r\n    var oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"分类名称\";\r\n    oNewTD.rowSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"年初余额\";\r\n    oNewTD.colSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.rowSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n    oNewTD.rowSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"年末余额\";\r\n    oNewTD.colSpan=\"2\";\r\n");
      // In each tree-building loop only the item at index 1 is expanded. Items of type ACCOUNT get
      // the account icon. Each item then gets six right-aligned cells holding the opening, period
      // and closing debit and credit values from its CustData.
      out.write("\r\n\t//插入标题-第二行\r\n    oNewTR=document.createElement(\"TR\");\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n    oNewTR.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n\r\n\r\n    for (var i=0; i < cTreeData.length; i++) {\r\n        var oItem = oTree.appendItem(cTreeData[i]);\r\n        //if (i%2==0) oItem.bgColor=COLOR_EVEN;\r\n        //else oItem.bgColor=COLOR_ODD;\r\n        var cdata=cTreeData[i].cdata;\r\n        if (i==1) oItem.expose();\r\n");
      out.write("        if (cdata.type==\"ACCOUNT\") oItem.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n\r\n        //年初借方\r\n        var oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.start_debit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n\r\n        //年初贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.start_credit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n\r\n\t\t//年度应收增加\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.debit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n\r\n        //年度应收减少、预收增加\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.credit;\r\n");
      // The supplier tree uses the same skin and the same download callback as the customer tree,
      // so expanding a row in either tree is handled by one parser.
      out.write("        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n\r\n        //年末借方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.end_debit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n\r\n        //年末贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.end_credit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    }\r\n    oTree.finish();\r\n\r\n    //-----------初始化供应商信息-----------\r\n    var oTree2 = oTreeBuilder.createTree();\r\n    vPane.insertAdjacentElement(\"beforeEnd\", oTree2);\r\n    oTree2.id = \"oTree2\";\r\n    oTree2.className = \"tree\";\r\n    oTree2.skin=new AccountSkin();\r\n    oTree2.onDownloadDone = onDownloadAccountDone;\r\n\r\n\t\t\t\t//插入标题-第一行\r\n    theTBODY=oTree2.theBody;\r\n    oNewTR=document.createElement(\"TR\");\r\n");
      out.write("    oNewTR.bgColor=\"#eeeeee\";\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"分类名称\";\r\n    oNewTD.rowSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"年初余额\";\r\n    oNewTD.colSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.rowSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.bgColor=\"#eeeeee\";\r\n    oNewTD.rowSpan=\"2\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"年末余额\";\r\n    oNewTD.colSpan=\"2\";\r\n");
      out.write("\r\n\t\t\t\t//插入标题-第二行\r\n    oNewTR=document.createElement(\"TR\");\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n    oNewTR.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n\r\n\r\n    for (var i=0; i < vTreeData.length; i++) {\r\n        var oItem = oTree2.appendItem(vTreeData[i]);\r\n        //if (i%2==0) oItem.bgColor=COLOR_EVEN;\r\n        //else oItem.bgColor=COLOR_ODD;\r\n        var cdata=vTreeData[i].cdata;\r\n        if (i==1) oItem.expose();\r\n");
      out.write("        if (cdata.type==\"ACCOUNT\") oItem.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n    \r\n        //年初借方\r\n        var oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.start_debit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    \r\n        //年初贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.start_credit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    \r\n\t\t//年度应收增加\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.debit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    \r\n        //年度应收减少、预收增加\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
      // onDownloadAccountDone parses the text returned by a downClient request. Lines are split on
      // CRLF, and a first line equal to ERROR sets dr to -2 and stops. Otherwise the first and
      // last lines are skipped. For example, the text OK, CRLF, then one data row, then CRLF,
      // splits into three entries, and only index 1 is processed.
      out.write("        oNewTD.innerText=cdata.credit;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    \r\n        //年末借方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.end_debit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    \r\n        //年末贷方\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.end_credit_balance;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"10%\";\r\n    }\r\n    oTree2.finish();\r\n}\r\n\r\n//点击一个科目\r\nfunction onClickedItem(){\r\n  \t//var oTR=getRow();\r\n   //var account_code=oTR.cdata.account_code;\r\n   //popWin(\"/wait.jsp?url=/adjustAction.do?action=entry$account_code=\"+account_code, account_code, 800, 550);\r\n}\r\n\r\n\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n");
      // Each data line is split on backticks. Field 0 is the type, 1 the client type, 2 the
      // category id, 3 and 4 a code or id and a name, 5 the account id, and 6 to 11 the six
      // balance values. dr counts the rows that were read.
      out.write("    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=1; i<lineArray.length-1; i++) {\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n\r\n\t    var type=txtArray[0];\r\n        var client_type=txtArray[1];\r\n        var clientcat_id=txtArray[2];\r\n        var account_id=txtArray[5];\r\n\r\n        if (type==\"CLIENTCAT\"){//分组\r\n          var clientcat_code=txtArray[3];\r\n          var clientcat_name=txtArray[4];\r\n          var durl=\"/currentAccountAction.do?action=downClient&account_id=\"+account_id+\"&client_type=\"+client_type+\"&clientcat_id=\"+clientcat_id+\"&clientcat_code=\"+clientcat_code;\r\n          var oLine = (new TreeItemData(oDownloader.lv, clientcat_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n        }else if (type==\"CLIENT\" && MODEL==1){//科目模式-客户\r\n          var client_id=txtArray[3];\r\n          var client_name=txtArray[4];\r\n          var durl=null;\r\n          client_name=\"<a href='#' onclick=\\\"popWin('/currentAccountAction.do?action=period&account_id=\"+account_id+\"&client_id=\"+client_id+\"','WLHPERIOD',1000,700);return false;\\\">\"+client_name+\"</a>\";\r\n");
      // In mode 2 a CLIENT row becomes an expandable item whose URL carries the model and client
      // id. An ACCOUNT row becomes a leaf that links to the period popup and gets the account
      // icon.
      out.write("          var oLine = (new TreeItemData(oDownloader.lv, client_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n        }else if (type==\"CLIENT\" && MODEL==2){//分类模式-客户\r\n          var client_id=txtArray[3];\r\n          var client_name=txtArray[4];\r\n          var durl=\"/currentAccountAction.do?action=downClient&client_type=\"+client_type+\"&clientcat_id=\"+clientcat_id+\"&clientcat_code=\"+clientcat_code+\"&model=\"+MODEL+\"&client_id=\"+client_id;\r\n          var oLine = (new TreeItemData(oDownloader.lv, client_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n        }else if (type==\"ACCOUNT\" && MODEL==2){//分类模式-科目\r\n          var client_id=txtArray[3];\r\n          var client_name=txtArray[4];\r\n          client_name=\"<a href='#' onclick=\\\"popWin('/currentAccountAction.do?action=period&account_id=\"+account_id+\"&client_id=\"+client_id+\"','WLHPERIOD',1000,700);return false;\\\">\"+client_name+\"</a>\";\r\n          var oLine = (new TreeItemData(oDownloader.lv, client_name, false, durl, null)).renderItem(oDownloader);\r\n");
      // After the branch for the row's type, the inserted line gets the six balance cells from
      // fields 6 to 11, right-aligned and kept from wrapping, in the same order as the header
      // columns.
      out.write("          oLine.insertBefore(oDownloader);\r\n          \r\n          oLine.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n        }\r\n        \r\n        \r\n\r\n          //年初借方\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=txtArray[6];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\r\n          //年初贷方\r\n          oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=txtArray[7];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\r\n          //年累计借方\r\n          oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=txtArray[8];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\r\n\t\t  //年累计贷方\r\n          oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=txtArray[9];\r\n");
      // AccountSkin sets the tree's indent, styles and connector images. Every item state uses the
      // same client icon, and only the notice and downloader states get a text colour.
      out.write("          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\r\n          //年末借方\r\n          oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=txtArray[10];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\r\n\t      //年末贷方\r\n          oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=txtArray[11];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n    }\r\n}\r\n\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n");
      out.write("\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"client.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"client.gif>\";\r\n");
      out.write("            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"client.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"client.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"client.gif>\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"client.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n\r\n</script>\r\n\r\n<br>\r\n\r\n<div align=\"center\">\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n");
      out.write("    ");
      // The form posts to the index action. Its select is bound to the model property, and the
      // select's onchange submits document.forms[0]. Picking an option therefore reloads the page
      // in the chosen mode, which becomes MODEL in the script.
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(_jspx_th_app_body_0);
      _jspx_th_html_form_0.setAction("/currentAccountAction.do?action=index");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n    查看模式：");
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setProperty("model");
          _jspx_th_html_select_0.setOnchange("document.forms[0].submit();");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // The select and option tags may buffer their bodies. Each pushBody here must be
            // matched by the popBody after that tag's loop, or out would keep pointing at the
            // tag's buffer.
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\r\n        ");
              org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
              _jspx_th_html_option_0.setPageContext(_jspx_page_context);
              _jspx_th_html_option_0.setParent(_jspx_th_html_select_0);
              // The option values 1 and 2 are the same numbers that onDownloadAccountDone compares
              // against MODEL, so changing one means changing the other.
              _jspx_th_html_option_0.setValue("1");
              int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
              if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_option_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_html_option_0.doInitBody();
                }
                do {
                  // This body text becomes the option's visible label. The same applies to the
                  // second option below.
                  out.write("按科目查看");
                } while (_jspx_th_html_option_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
              out.write("\r\n        ");
              org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
              _jspx_th_html_option_1.setPageContext(_jspx_page_context);
              _jspx_th_html_option_1.setParent(_jspx_th_html_select_0);
              _jspx_th_html_option_1.setValue("2");
              int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
              if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_option_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_html_option_1.doInitBody();
                }
                do {
                  out.write("按往来户查看");
                } while (_jspx_th_html_option_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_html_option_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
              out.write("\r\n    ");
              // The select body runs again only while doAfterBody returns EVAL_BODY_AGAIN.
              // Otherwise the loop breaks and the tag's buffer, if one was pushed, is popped.
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
          out.write("\r\n    ");
          // The form body follows the same repeat rule as the select before the form's end tag is
          // processed.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      // Writes the two empty divs, cPane and vPane, that onBodyLoad fills with the trees. Their
      // ids must match the names the script uses.
      out.write("\r\n    </td>\r\n</tr>\r\n</table>\r\n\r\n客户往来账<br>\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n        <div id=\"cPane\" >\r\n        </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n<br><br>\r\n\r\n供应商往来账<br>\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n        <div id=\"vPane\" >\r\n        </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n<br>\r\n</div>\r\n\r\n");
              // This ends the body tag's loop. Everything written since the push, including the
              // script and the tree data, is still in the BodyContent at this point.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores out to the enclosing writer. Without this pop, the html tag's closing
            // output would go into a buffer that nothing reads any more.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          // The html tag's loop ends the same way, then its end tag is processed and its handler
          // is returned to the pool.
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
      // SkipPageException means a tag has already chosen to stop the page, so it is not treated as
      // an error.
      if (!(t instanceof SkipPageException)){
        // Resets out to the page's own writer, because the exception may have been thrown while
        // out still pointed at a pushed BodyContent.
        out = _jspx_out;
        // clearBuffer drops only the output that is still buffered, so the error page does not
        // follow half a page. Anything already flushed because the 8192-character buffer filled
        // under autoFlush has already been sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException forwards the exception to /fatalerror.jsp, the error page set when
        // the page context was created. It is skipped if the exception came before that context
        // existed.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns on SKIP_PAGE, so the page context is
      // always given back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
