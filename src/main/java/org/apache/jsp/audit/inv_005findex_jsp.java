/*
 * Renders an inventory ledger page as HTML together with a script that builds an expandable tree
 * table in the browser. For each request, _jspService drives a nested set of Struts and
 * application tags. It reads the datList list of InvBean rows from the invActionForm bean through
 * bean:define, and prints one JavaScript TreeItemData entry per row into the cTreeData array,
 * passing every string through jsEscape so it cannot end the double-quoted literal it sits in. The
 * emitted script adds header rows and balance cells in onBodyLoad, then loads child rows on demand
 * from each node's URL, parsing backtick-separated lines in onDownloadAccountDone. Tag handler
 * pools are created in _jspInit and released in _jspDestroy. The form's model property becomes
 * MODEL, which picks how downloaded rows are drawn, and a select box resubmits the form to change
 * it.
 */
package org.apache.jsp.audit;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class inv_005findex_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the four tag library descriptors the page uses; the static block below fills it once
   * when the class loads.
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
   * Lets the container know which descriptor files the page depends on; it returns the shared
   * static Vector itself, so a change made by any caller is seen by every later call.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  private static String jsEscape(String s) {
    if (s == null) return null;
    // The sixteen spare chars leave room for a few escapes before the buffer has to grow; each
    // escape adds five chars over the one it replaces.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == 0x2028 || c == 0x2029) {
        // toHexString drops leading zeros, so the loop below pads to four digits; no escaped char
        // is above 0x2029, so the hex never needs more than four.
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * One pool per tag class and attribute set on the page. A handler is taken with get, configured,
   * run, and handed back with reuse once its doEndTag has returned, so a later get can give it out
   * again.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base_body_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_audit_menu_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_nobody_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_onchange;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;

  /**
   * Builds each of the nine pools from the servlet config; it has to run before the first request,
   * because _jspService uses these fields without null checks.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_base_body_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_audit_menu_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_nobody_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the nine pools built in _jspInit; no request may use them afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html_nobody.release();
    _jspx_tagPool_app_headinc_nobody.release();
    _jspx_tagPool_app_base_body_nobody.release();
    _jspx_tagPool_app_audit_menu_nobody.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_bean_write_nobody_property_name.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_select_property_onchange.release();
    _jspx_tagPool_html_option_value.release();
  }

  /**
   * Writes the whole page for one request. Tags run through their start, body and end callbacks in
   * nesting order. A tag whose doEndTag returns SKIP_PAGE ends the method at once, and any other
   * throwable goes to the catch block, which hands it to the error page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the catch and finally blocks can see them; they stay null if
    // getDefaultFactory or getPageContext fails, and the null checks below allow for that.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is written, so the response writer encodes the Chinese text of the
      // page in GBK.
      response.setContentType("text/html; charset=GBK");
      // Names /fatalerror.jsp as the error page, asks for a session, and gives an 8192-char
      // autoflush buffer, so up to that much output can still be discarded by clearBuffer when an
      // exception occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer, because out is swapped for body-content buffers by
      // pushBody; the catch block goes back to this one before clearing.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html_nobody.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(_jspx_page_context);
      _jspx_th_html_html_0.setParent(null);
      // html:html takes no attributes here. Unless its start returns SKIP_BODY, the whole page
      // body is written inside the do loop, which repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          //  app:headinc
          com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc_nobody.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
          // headinc, like the other attribute-less app tags below, is run start then end with no
          // body, with its enclosing tag set as parent.
          _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
          _jspx_th_app_headinc_0.setParent(_jspx_th_html_html_0);
          _jspx_th_app_headinc_0.doStartTag();
          // A SKIP_PAGE result stops the page here; the finally block still releases the page
          // context.
          if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_headinc_nobody.reuse(_jspx_th_app_headinc_0);
          out.write("\r\n<title>存货账</title>\r\n</head>\r\n");
          //  app:body
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_base_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_base_body_nobody.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_base_body_0.setPageContext(_jspx_page_context);
          _jspx_th_app_base_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_base_body_0 = _jspx_th_app_base_body_0.doStartTag();
          if (_jspx_eval_app_base_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // For the app body tag, EVAL_BODY_INCLUDE writes the body straight through. Any other
            // non-skip result sends out into a BodyContent buffer via pushBody, which the tag
            // receives through setBodyContent; popBody after the loop brings back the outer
            // writer.
            if (_jspx_eval_app_base_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_app_base_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_base_body_0.doInitBody();
            }
            do {
              out.write("\r\n");
              //  app:auditMenu
              com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_audit_menu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_audit_menu_nobody.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
              _jspx_th_app_audit_menu_0.setPageContext(_jspx_page_context);
              _jspx_th_app_audit_menu_0.setParent(_jspx_th_app_base_body_0);
              _jspx_th_app_audit_menu_0.doStartTag();
              if (_jspx_th_app_audit_menu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_app_audit_menu_nobody.reuse(_jspx_th_app_audit_menu_0);
              out.write("\r\n\r\n");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_base_body_0);
              // Copies the datList property of the invActionForm bean into the attribute
              // invListDef, which the next lines read back.
              _jspx_th_bean_define_0.setId("invListDef");
              _jspx_th_bean_define_0.setName("invActionForm");
              _jspx_th_bean_define_0.setProperty("datList");
              _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object datList = null;
              // findAttribute searches page, request, session and application scope in that order
              // and returns the first match, here the list the define tag just stored.
              datList = (java.lang.Object) _jspx_page_context.findAttribute("invListDef");
              out.write("\r\n");

	//取出数据

	List col = (List)datList;

              // Writes the tree styles, loads the tree, splitter and item scripts, and opens the
              // script block; the text ends with var MODEL= so that the bean:write below supplies
              // the value as a bare JavaScript expression.
              out.write("\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\nvar COLOR_ODD=\"#eeeeee\";//奇数行的底色\r\nvar COLOR_EVEN=\"#FFFFFF\";//偶数行的底色\r\nvar MODEL=");
              //  bean:write
              org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_nobody_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
              _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_write_0.setParent(_jspx_th_app_base_body_0);
              _jspx_th_bean_write_0.setName("invActionForm");
              // The model property is printed without quotes, so the client script can compare
              // MODEL with the numbers 1 and 2; the select box further down posts the same
              // property back.
              _jspx_th_bean_write_0.setProperty("model");
              _jspx_th_bean_write_0.doStartTag();
              if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_write_nobody_property_name.reuse(_jspx_th_bean_write_0);
              // Closes the MODEL statement and opens new Array( so the loop below can write one
              // constructor call per row as the array's arguments.
              out.write(";//查看模式\r\n\r\nvar cTreeData = new Array(\r\n");

	// col is datList cast to List, and each element is cast to InvBean; a failed cast throws, and
	// the catch block sends the request to the error page. Every entry except the first is
	// preceded by a comma, so three rows print as tab then the first call, then tab and comma
	// before each of the next two. An empty list leaves new Array() with no arguments, which gives
	// an empty tree.
	for (int i = 0; i < col.size(); i++) {
		com.brinolor.ask.base.audit.InvBean inv = (com.brinolor.ask.base.audit.InvBean)col.get(i);
		if (i != 0) 
		  out.print("\t,");
		else
		  out.print("\t");

	    // The layer, id and account id are Java ints and are printed without escaping; the eight
	    // count and money strings go to the client as the s_, i_, o_ and e_ cells of CustData.
	    int invcat_layer=inv.getInvcat_layer();
	    int invcat_id=inv.getInvcat_id();
	    String invcat_code=inv.getInvcat_code();
	    String invcat_name=inv.getInvcat_name();
	    String s_count=inv.getS_count_str(); 
	    String s_money=inv.getS_money_str();
	    String i_count=inv.getI_count_str();
	    String i_money=inv.getI_money_str();
	    String o_count=inv.getO_count_str();
	    String o_money=inv.getO_money_str();
	    String e_count=inv.getE_count_str();
	    String e_money=inv.getE_money_str();
	    int account_id=inv.getAccount_id();

	    String type=inv.getType();
	    // ACCOUNT rows show their code in 【】 before the name, so code 1403 with name X becomes
	    // 【1403】X, and the client also gives these rows the account icon. type has to be non-null,
	    // since equals is called on it.
	    if (type.equals("ACCOUNT")){//如果是科目,就显示科目编码。名称
	      invcat_name="【"+invcat_code+"】"+invcat_name;
		}

  	    String tdurl="\""+jsEscape("/invAction.do?action=downInv&account_id="+account_id+"&invcat_id="+invcat_id+"&invcat_code="+invcat_code+"&invcat_layer="+invcat_layer)+"\"";
	    String name_js=jsEscape(org.apache.struts.util.ResponseUtils.filter(invcat_name));
	    
	    //输出tree
		out.println("new TreeItemData("+invcat_layer+",\""+name_js+"\",false,"+tdurl+",new CustData(\""+invcat_id+"\",\""+jsEscape(invcat_code)+"\",\""+jsEscape(s_count)+"\",\""+jsEscape(s_money)+"\",\""+jsEscape(i_count)+"\",\""+jsEscape(i_money)+"\",\""+jsEscape(o_count)+"\",\""+jsEscape(o_money)+"\",\""+jsEscape(e_count)+"\",\""+jsEscape(e_money)+"\",\""+jsEscape(type)+"\"))");
	}
      
      // Closes the array and defines CustData with its eleven parameters, then onBodyLoad.
      // onBodyLoad builds the tree inside the cPane div, sets AccountSkin and the download
      // callback, and adds two header rows. In the first row the name and unit cells span two rows
      // and four group cells each span three columns; the second row holds quantity, price and
      // amount under each group.
      out.write("\r\n);\r\n\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(invcat_id,invcat_code,s_count,s_money,i_count,i_money,o_count,o_money,e_count,e_money,type) {\r\n   this.invcat_id=invcat_id;\r\n   this.invcat_code=invcat_code;\r\n   this.s_count=s_count;\r\n   this.s_money=s_money;\r\n   this.i_count=i_count;\r\n   this.i_money=i_money;\r\n   this.o_count=o_count;\r\n   this.o_money=o_money;\r\n   this.e_count=e_count;\r\n   this.e_money=e_money;\r\n   this.type=type;\r\n}\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n\r\n    //返回table类型的对象\r\n    var oTree = oTreeBuilder.createTree();\r\n    cPane.insertAdjacentElement(\"beforeEnd\", oTree);\r\n    oTree.id = \"oTree\";\r\n    oTree.className = \"tree\";\r\n    oTree.skin=new AccountSkin();\r\n    oTree.onDownloadDone = onDownloadAccountDone;\r\n\r\n\t//插入标题-第一行\r\n    var theTBODY=oTree.theBody;\r\n    var oNewTR=document.createElement(\"TR\");\r\n    oNewTR.bgColor=\"#eeeeee\";\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n\r\n    var oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"存货分类/存货名称\";\r\n    oNewTD.rowSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"单位\";\r\n    oNewTD.rowSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"期初余额\";\r\n    oNewTD.colSpan=\"3\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"入库单\";\r\n    oNewTD.colSpan=\"3\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"出库单\";\r\n    oNewTD.colSpan=\"3\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"期末余额\";\r\n    oNewTD.colSpan=\"3\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n\t//插入标题-第二行\r\n    oNewTR=document.createElement(\"TR\");\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n    oNewTR.bgColor=\"#eeeeee\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"价格\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"价格\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n");
      // For each cTreeData entry, onBodyLoad appends an item, shows it, and gives ACCOUNT rows the
      // account icon. It then adds thirteen cells: a centred blank unit cell, then for each of the
      // four groups a count, a blank price and a money cell, right-aligned at 7% width.
      out.write("    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"价格\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"价格\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    for (var i=0; i < cTreeData.length; i++) {\r\n        var oItem = oTree.appendItem(cTreeData[i]);\r\n        //if (i%2==0) oItem.bgColor=COLOR_EVEN;\r\n        //else oItem.bgColor=COLOR_ODD;\r\n        var cdata=cTreeData[i].cdata;\r\n        oItem.expose();\r\n        if (cdata.type==\"ACCOUNT\") oItem.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n\r\n        var oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerHTML=\"&nbsp;\";\r\n        oNewTD.align=\"center\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n");
      out.write("        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.s_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerHTML=\"&nbsp;\";\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.s_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.i_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerHTML=\"&nbsp;\";\r\n");
      out.write("        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.i_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.o_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerHTML=\"&nbsp;\";\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.o_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n");
      // After all rows the tree is finished. onDownloadAccountDone is the callback set above; it
      // receives the downloader node and the text fetched from that node's URL.
      out.write("\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.e_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerHTML=\"&nbsp;\";\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.e_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n    }\r\n    oTree.finish();\r\n\r\n\r\n}\r\n\r\n//点击一个科目\r\nfunction onClickedItem(){\r\n  \t//var oTR=getRow();\r\n   //var account_code=oTR.cdata.account_code;\r\n   //popWin(\"/wait.jsp?url=/adjustAction.do?action=entry$account_code=\"+account_code, account_code, 800, 550);\r\n}\r\n\r\n\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n");
      // The reply is split on CRLF. A first piece of ERROR sets dr to -2 and stops; otherwise dr
      // counts the lines handled. Entries from index 1 up to the second-to-last are read, so
      // H\r\nA\r\nB\r\n gives four pieces of which only A and B are used. Each is split on
      // backticks, and field 0 is the row type. An INVCAT line becomes a group row at the
      // downloader's level with its own download URL and a blank unit cell.
      out.write("    \r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=1; i<lineArray.length-1; i++) {\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n\t\tvar type=txtArray[0];\r\n        var oLine =null;\r\n\r\n        if (type==\"INVCAT\"){//分组\r\n          var invcat_id=txtArray[1];\r\n          var invcat_code=txtArray[2];\r\n          var invcat_name=txtArray[3];\r\n          var invcat_layer=txtArray[4];\r\n          var account_id=txtArray[5];\r\n          var durl=\"/invAction.do?action=downInv&account_id=\"+account_id+\"&invcat_id=\"+invcat_id+\"&invcat_code=\"+invcat_code+\"&invcat_layer=\"+invcat_layer;\r\n          oLine= (new TreeItemData(oDownloader.lv, invcat_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          //单位\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
      // With MODEL 1, an INV line becomes a leaf whose name is wrapped in a link that opens the
      // period view for that account and item in a 1000 by 700 popup, with the unit in the next
      // cell.
      out.write("          oNewTD.innerHTML=\"&nbsp;\";\r\n          oNewTD.align=\"center\";\r\n          oNewTD.noWrap=\"true\";\r\n        }else if (type==\"INV\" && MODEL==1){//科目模式-物品\r\n          var inv_id=txtArray[1];\r\n          var inv_code=txtArray[2];\r\n          var inv_name=txtArray[3];\r\n          var inv_model=txtArray[4];\r\n          var inv_unit=txtArray[5];\r\n          var account_id=txtArray[6];\r\n          var durl=null;\r\n          inv_name=\"<a href='#' onclick=\\\"popWin('/invAction.do?action=period&account_id=\"+account_id+\"&inv_id=\"+inv_id+\"','CHZPERIOD',1000,700);return false;\\\">\"+inv_name+\"</a>\";\r\n          oLine = (new TreeItemData(oDownloader.lv, inv_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          //单位\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=inv_unit;\r\n          oNewTD.align=\"center\";\r\n          oNewTD.noWrap=\"true\";\r\n        }else if (type==\"INV\" && MODEL==2){//分类模式-物品\r\n");
      // With MODEL 2, an INV line instead gets a download URL carrying its inv_id and the model,
      // so it can be expanded. An ACCOUNT line reads the same seven leading fields and becomes a
      // linked popup leaf.
      out.write("          var inv_id=txtArray[1];\r\n          var inv_code=txtArray[2];\r\n          var inv_name=txtArray[3];\r\n          var inv_model=txtArray[4];\r\n          var inv_unit=txtArray[5];\r\n          var account_id=txtArray[6];\r\n          var durl=\"/invAction.do?action=downInv&inv_id=\"+inv_id+\"&model=\"+MODEL;\r\n          oLine = (new TreeItemData(oDownloader.lv, inv_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          //单位\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerText=inv_unit;\r\n          oNewTD.align=\"center\";\r\n          oNewTD.noWrap=\"true\";\r\n        }else if (type==\"ACCOUNT\" && MODEL==2){//分类模式-科目\r\n          var inv_id=txtArray[1];\r\n          var inv_code=txtArray[2];\r\n          var inv_name=txtArray[3];\r\n          var inv_model=txtArray[4];\r\n          var inv_unit=txtArray[5];\r\n          var account_id=txtArray[6];\r\n          var durl=null;\r\n          inv_name=\"<a href='#' onclick=\\\"popWin('/invAction.do?action=period&account_id=\"+account_id+\"&inv_id=\"+inv_id+\"','CHZPERIOD',1000,700);return false;\\\">\"+inv_name+\"</a>\";\r\n");
      // Each field from index 7 on becomes one right-aligned cell set through innerHTML.
      // AccountSkin, which starts here, uses no indent, a hand cursor and connector images under
      // ICON_PATH.
      out.write("          oLine = (new TreeItemData(oDownloader.lv, inv_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          //单位\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerHTML=\"&nbsp;\";\r\n          oNewTD.align=\"center\";\r\n          oNewTD.noWrap=\"true\";\r\n          \r\n          oLine.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n        }\r\n\r\n\t\tfor (var j=7;j<txtArray.length;j++){\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerHTML=txtArray[j];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\t    }\r\n\r\n    }\r\n}\r\n\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n");
      out.write("    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n");
      // Every known item state maps to the same inv.gif icon; the notice and downloader states
      // differ only in colour, red and blue, and any unlisted state falls back to red and the
      // notice image.
      out.write("    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"inv.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"inv.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"inv.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"inv.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"inv.gif>\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"inv.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n");
      // Ends the script and starts the centred layout; the form below is written inside the first
      // table cell.
      out.write("            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n\r\n</script>\r\n\r\n<br>\r\n\r\n<div align=\"center\">\r\n存货账<br>\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n    ");
              //  html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_app_base_body_0);
              // Posts to /invAction.do?action=index, so submitting reloads this listing with the
              // chosen model.
              _jspx_th_html_form_0.setAction("/invAction.do?action=index");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n    查看模式：");
                  //  html:select
                  org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange.get(org.apache.struts.taglib.html.SelectTag.class);
                  _jspx_th_html_select_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
                  // Bound to the model property of the form bean. onchange submits the page's
                  // first form as soon as the choice changes, so no submit button is needed.
                  _jspx_th_html_select_0.setProperty("model");
                  _jspx_th_html_select_0.setOnchange("document.forms[0].submit();");
                  int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
                  if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_html_select_0.doInitBody();
                    }
                    do {
                      out.write("\r\n        ");
                      //  html:option
                      org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                      _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                      _jspx_th_html_option_0.setParent(_jspx_th_html_select_0);
                      // Value 1 is labelled as the per-account view and value 2 below as the
                      // per-category view; these are the numbers the client script compares MODEL
                      // against.
                      _jspx_th_html_option_0.setValue("1");
                      int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_html_option_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_html_option_0.doInitBody();
                        }
                        do {
                          out.write("按科目查看");
                        } while (_jspx_th_html_option_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        // Restores the select's writer after the option body; each pushBody must
                        // be matched by a popBody, or later output lands in the wrong buffer.
                        if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                      out.write("\r\n        ");
                      //  html:option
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
                          out.write("按分类查看");
                        } while (_jspx_th_html_option_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_option_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
                      out.write("\r\n    ");
                    } while (_jspx_th_html_select_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
                  out.write("\r\n    ");
                } while (_jspx_th_html_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
              // Writes the empty cPane div that onBodyLoad fills with the tree, then closes the
              // layout.
              out.write("\r\n    </td>\r\n</tr>\r\n</table>\r\n\r\n<br>\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n        <div id=\"cPane\" >\r\n        </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n<br><br>\r\n\r\n</div>\r\n\r\n");
              // The app body tag may ask for its body again; any result other than EVAL_BODY_AGAIN
              // ends the loop.
              int evalDoAfterBody = _jspx_th_app_base_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // When the body went to a BodyContent buffer, popBody brings back the enclosing writer
            // before the tag's doEndTag runs.
            if (_jspx_eval_app_base_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_app_base_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_base_body_nobody.reuse(_jspx_th_app_base_body_0);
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
      _jspx_tagPool_html_html_nobody.reuse(_jspx_th_html_html_0);
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // SkipPageException means a tag chose to stop the page, so it is ignored. For any other
      // throwable the top-level writer is restored, its buffer is cleared if it has one, and
      // handlePageException passes the error on to the error page named in getPageContext.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, so the page context always goes
      // back to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
