/*
 * Serves the index view of accounting items as an HTML page. Struts form properties supply a list
 * of AccitemBean rows plus the view mode, group id, inventory flag and quantity flag, and the
 * service method turns them into a JavaScript array that a client-side tree script renders as a
 * table. Tag handlers are borrowed from TagHandlerPool fields created in _jspInit, handed back
 * with reuse after each doEndTag, and freed in _jspDestroy. Each nested tag is driven by a small
 * private helper that returns true when its tag ends the page, so every caller returns at once. A
 * group select, a mode select and, for inventory accounting, a quantity checkbox all resubmit the
 * same form to reload the page.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.audit.AccitemBean;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * All output comes from _jspService; getDependants lets the Jasper runtime track the four tag
 * library descriptors listed in the static block as dependencies of this page.
 */
public final class accitem_005findex_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Filled once by the static initializer with the four descriptor paths; a raw Vector is used so
   * it can be returned directly as the List that getDependants declares.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool holds handlers for one tag class with one attribute set; handlers are taken with
   * get, returned with reuse once doEndTag finishes without SKIP_PAGE, and all are freed by
   * release in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headInc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditMenu;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_id_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_onchange;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_styleId_property_onclick;

  static {
    // Capacity four matches the four descriptors added below: the logic, bean and html libraries
    // and the application's own app library.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared static list itself rather than a copy, so every caller sees the same four
   * entries.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Called once by the container before the first request; every pool is bound to this servlet's
   * configuration, and _jspService assumes all twelve are non-null when it runs.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headInc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditMenu = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_id_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_styleId_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers held by each of the twelve pools when the container takes the page out of
   * service; the list must stay in step with the fields created in _jspInit, or a pool added there
   * would keep its handlers.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headInc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_app_auditMenu.release();
    _jspx_tagPool_bean_define_id_property_name.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_select_property_onchange.release();
    _jspx_tagPool_html_options_property_labelProperty_collection.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_multibox_value_styleId_property_onclick.release();
  }

  /**
   * Writes the page for one request in document order: the head, the audit menu, the script block
   * holding the tree data, the form with its selects, and finally the empty cPane container that
   * the script fills on load. Any Throwable, including a ClassCastException from a form property
   * of the wrong type, is caught below and passed to the page's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // page and config mirror the implicit JSP objects; they are set up like the others but nothing
    // below reads them.
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type has to be set before the page context obtains the writer, so that the
      // Chinese literals below are encoded as GBK.
      response.setContentType("text/html; charset=GBK");
      // Errors go to /fatalerror.jsp, the page joins the HTTP session, and output is held in an
      // 8192-character buffer that flushes automatically when full; after such a flush, clearing
      // the buffer in the catch block can only discard what is still unsent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
        			"/fatalerror.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      // html:html is the outermost tag, so its parent is null and every other tag on the page
      // nests under it directly or indirectly.
      _jspx_th_html_html_0.setPageContext(_jspx_page_context);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The whole document is written only when doStartTag does not return SKIP_BODY, and the
      // do-while repeats it only while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // A true result means headInc ended the page with SKIP_PAGE; the method returns without
          // writing the rest and without handing the outer handlers back to their pools.
          if (_jspx_meth_app_headInc_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // The base script is referenced in the head, so it loads before any of the body's own
          // scripts run.
          out.write("\r\n<title>核算项目</title>\r\n<script language=\"JavaScript\" src=\"/res/base.js\"></script>\r\n</head>\r\n");
          //  app:body
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          // app:body nests inside html:html; its handler stays borrowed until after its doEndTag
          // below.
          _jspx_th_app_body_0.setPageContext(_jspx_page_context);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When the body tag asks for buffering rather than EVAL_BODY_INCLUDE, output is
            // redirected into a BodyContent, and out is reassigned so every write inside the loop
            // lands there until popBody restores the outer writer.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
out.write('\r');
out.write('\n');
              // The audit menu comes first inside the body, ahead of the data definitions and the
              // script.
              if (_jspx_meth_app_auditMenu_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
out.write("\r\n\r\n");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_property_name.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              // Copies accitemActionForm.datList into a scripting variable named invListDef; the
              // define tag has no body, so only doStartTag and doEndTag are called.
              _jspx_th_bean_define_0.setId("invListDef");
              _jspx_th_bean_define_0.setName("accitemActionForm");
              _jspx_th_bean_define_0.setProperty("datList");
              int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
              // SKIP_PAGE from doEndTag stops the request here, leaving this handler outside its
              // pool.
              if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              // Returning the handler right away lets the next bean:define, which has the same
              // attribute set, take it again from the same pool.
              _jspx_tagPool_bean_define_id_property_name.reuse(_jspx_th_bean_define_0);
              java.lang.Object invListDef = null;
              // findAttribute searches page, request, session and application scope in that order,
              // so it picks up the value bean:define has just stored.
              invListDef = (java.lang.Object) pageContext.findAttribute("invListDef");
out.write('\r');
out.write('\n');
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_property_name.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_1.setParent(_jspx_th_app_body_0);
              // Same pattern for the form's model property, which both the server-side download
              // URLs and the client script use as the view mode.
              _jspx_th_bean_define_1.setId("modelDef");
              _jspx_th_bean_define_1.setName("accitemActionForm");
              _jspx_th_bean_define_1.setProperty("model");
              int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
              if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_id_property_name.reuse(_jspx_th_bean_define_1);
              java.lang.Object modelDef = null;
              modelDef = (java.lang.Object) pageContext.findAttribute("modelDef");
out.write('\r');
out.write('\n');
// Precondition: datList must be a java.util.List of AccitemBean and model a non-null Integer;
// otherwise the cast or intValue throws, and the catch block hands the exception to the error
// page.
java.util.List invList=(java.util.List)invListDef;
                                int model=((java.lang.Integer)modelDef).intValue();
// Starts the inline style and script; the bean:write helpers that follow print MODEL, ISINV,
// ACCGRP_ID and HIDDEN_Q straight into JavaScript without quotes, so these form properties must
// render as bare numbers for the script to parse.
out.write("\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n<script>\r\nvar COLOR_ODD=\"#eeeeee\";//奇数行的底色\r\nvar COLOR_EVEN=\"#FFFFFF\";//偶数行的底色\r\nvar MODEL=");
              // Prints accitemActionForm.model as MODEL, the same property already read into the
              // local model for the server-built URLs.
              if (_jspx_meth_bean_write_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
out.write(";//查看模式\r\nvar ISINV=");
              // ISINV chooses between the two header layouts in onBodyLoad and decides whether
              // downloaded rows get a unit cell; a bare number 1 still matches ISINV=="1" because
              // JavaScript == converts between string and number.
              if (_jspx_meth_bean_write_1(_jspx_th_app_body_0, _jspx_page_context))
                return;
out.write(";//是否存货核算\r\nvar ACCGRP_ID=");
              // ACCGRP_ID is used in place of a per-row group id in the URLs built on the client
              // for rows downloaded later.
              if (_jspx_meth_bean_write_2(_jspx_th_app_body_0, _jspx_page_context))
                return;
out.write(";//分组编号\r\nvar HIDDEN_Q=");
              // HIDDEN_Q works together with ISINV: quantity columns appear only when ISINV is 1
              // and HIDDEN_Q is 0.
              if (_jspx_meth_bean_write_3(_jspx_th_app_body_0, _jspx_page_context))
                return;
// Opens the array literal; the loop prints one TreeItemData expression per row, and an empty list
// leaves new Array() with no arguments, which is an empty array.
out.write(";//分组编号\r\n\r\nvar cTreeData = new Array(\r\n");

    // Rows are emitted in list order, which is the order onBodyLoad appends them and so the order
    // of the table rows.
    for (int i=0;i<invList.size();i++){

     	// Every element must be an AccitemBean; any other type throws ClassCastException after
     	// part of the script has already been written.
     	AccitemBean rd=(AccitemBean)invList.get(i);

 	    // A separator goes before every entry but the first, so three rows print as tab-entry,
 	    // tab-comma-entry, tab-comma-entry and the array literal has no stray comma at either end.
 	    if (i!=0)
			out.print("\t,");
		else
			out.print("\t");

     	//取类别数据
     	int id=rd.getId();
		// accitem_id and accgrp_id are only placed into URLs, while id becomes the CustData key
		// and the acccat_id of download URLs.
		int accitem_id=rd.getAccitem_id();
		int accgrp_id=rd.getAccgrp_id();
		int layer=rd.getLayer();
     	String inv_code=rd.getCode();
		String inv_name=rd.getName();
		String s_count_str=rd.getS_count_str();
		String s_money_str=rd.getS_money_str();
		String d_count_str=rd.getD_count_str();
		String d_money_str=rd.getD_money_str();
		String c_count_str=rd.getC_count_str();
		String c_money_str=rd.getC_money_str();
		String e_count_str=rd.getE_count_str();
		String e_money_str=rd.getE_money_str();
     	// account_id is copied into both the period link and the download URL so the next request
     	// knows which account the row belongs to.
     	int account_id=rd.getAccount_id();
		String type=rd.getType();
	    // Account rows get their code in corner brackets ahead of the name, so code 1001 and name
	    // Cash give 【1001】Cash; a null type matches neither the account nor the item case.
	    if (type!=null && type.equals("ACCOUNT")) inv_name="【"+inv_code+"】"+inv_name;  //科目，加上方括号
        // s holds the complete TreeItemData expression for this row; one of the two branches below
        // always assigns it.
        String s="";
        // Packs the row's figures into a CustData call; every value except the numeric id goes
        // through jsString because each sits in a double-quoted JavaScript string, and a null
        // value appears as the text null since jsString starts with String.valueOf.
        String cust="new CustData(\""+id+"\",\""+jsString(inv_code)+"\",\""+jsString(s_count_str)+"\",\""+jsString(s_money_str)+"\",\""+jsString(d_count_str)+"\",\""+jsString(d_money_str)+"\",\""+jsString(c_count_str)+"\",\""+jsString(c_money_str)+"\",\""+jsString(e_count_str)+"\",\""+jsString(e_money_str)+"\",\""+jsString(type)+"\")";
        // Item rows are leaves: the label is a link that opens the period window, and the download
        // URL argument of TreeItemData is null.
        if (type!=null && type.equals("ITEM")){//项目-多期间
          String inv_url="<a href='#' onclick=popWin('/accitemAction.do?action=period&accgrp_id="+accgrp_id+"&account_id="+account_id+"&accitem_id="+accitem_id+"','HSZPERIOD',1000,700);fClickTR();return false;>"+htmlText(inv_name)+"</a>";
          s="new TreeItemData("+layer+",\""+jsString(inv_url)+"\",false,null,"+cust+")";
        }else{
		  // Category and account rows carry a quoted downItem URL as their download address; the
		  // numeric ids need no escaping, while the code goes through jsString. For layer 2 the
		  // result reads like new
		  // TreeItemData(2,"name",false,"/accitemAction.do?action=downItem&...&layer=2",new
		  // CustData(...)).
		  String durl="\"/accitemAction.do?action=downItem&model="+model+"&accgrp_id="+accgrp_id+"&account_id="+account_id+"&acccat_id="+id+"&accitem_id="+accitem_id+"&acccatcode="+jsString(inv_code)+"&layer="+layer+"\"";
		  // The label is HTML-escaped first and JavaScript-escaped second, the same layering as
		  // the item link, so quotes or angle brackets in a name cannot end the string literal
		  // early.
		  s="new TreeItemData("+layer+",\""+jsString(htmlText(inv_name))+"\",false,"+durl+","+cust+")";
        }

	  // println ends each entry with the platform line separator, so every array element sits on
	  // its own line of script.
	  out.println(s);

	}
// Closes the array and writes the client code: CustData keeps the per-row figures, and onBodyLoad
// builds the tree inside cPane and then picks the header layout from ISINV and HIDDEN_Q. In the
// inventory layout the first header row spans two rows for name and unit and two columns for each
// of the four balance groups.
out.write("\r\n);\r\n\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(invcat_id,invcat_code,s_count,s_money,d_count,d_money,c_count,c_money,e_count,e_money,type) {\r\n   this.invcat_id=invcat_id;\r\n   this.invcat_code=invcat_code;\r\n   this.s_count=s_count;\r\n   this.s_money=s_money;\r\n   this.d_count=d_count;\r\n   this.d_money=d_money;\r\n   this.c_count=c_count;\r\n   this.c_money=c_money;\r\n   this.e_count=e_count;\r\n   this.e_money=e_money;\r\n   this.type=type;\r\n}\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n\r\n    //返回table类型的对象\r\n    var oTree = oTreeBuilder.createTree();\r\n    cPane.insertAdjacentElement(\"beforeEnd\", oTree);\r\n    oTree.id = \"oTree\";\r\n    oTree.className = \"tree\";\r\n    oTree.skin=new AccountSkin();\r\n    oTree.onDownloadDone = onDownloadAccountDone;\r\n\r\n   if (ISINV==\"1\" && HIDDEN_Q==\"0\"){//--------------------------存货核算的标题\r\n\t//插入标题-第一行\r\n    var theTBODY=oTree.theBody;\r\n    var oNewTR=document.createElement(\"TR\");\r\n    oNewTR.bgColor=\"#eeebbb\";\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
out.write("\r\n    var oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"核算项目分类/名称\";\r\n    oNewTD.rowSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"单位\";\r\n    oNewTD.rowSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"期初余额\";\r\n    oNewTD.colSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.colSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.colSpan=\"2\";\r\n");
out.write("    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"期末余额\";\r\n    oNewTD.colSpan=\"2\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n\t//插入标题-第二行\r\n    oNewTR=document.createElement(\"TR\");\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n    oNewTR.bgColor=\"#eeebbb\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
// In that layout every appended row gets a blank unit cell followed by eight right-aligned cells,
// count then money for the opening, debit, credit and closing figures, each 7% wide; a count
// column per group is why the header groups span two columns.
out.write("    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"数量\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"金额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    for (var i=0; i < cTreeData.length; i++) {\r\n        var oItem = oTree.appendItem(cTreeData[i]);\r\n        var cdata=cTreeData[i].cdata;\r\n        oItem.expose();\r\n        if (cdata.type==\"ACCOUNT\") oItem.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n");
out.write("        oItem.onmouseover=fMouseOver;\r\n        oItem.onmouseout=fMouseOut;         \r\n        oItem.bgColor=\"#ffffff\";\r\n\r\n        var oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerHTML=\"&nbsp;\";\r\n        oNewTD.align=\"center\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.s_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.s_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.d_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n");
out.write("        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.d_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.c_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.c_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.e_count;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n");
// The other layout has a single header row and four money cells per row; while ISINV and HIDDEN_Q
// stay within 0 and 1, exactly one of the two layouts is built.
out.write("        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.e_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n        oNewTD.width=\"7%\";\r\n    }\r\n   }\r\n\r\n   if (ISINV==\"0\" || HIDDEN_Q==\"1\"){//-----------------------非存货核算的标题\r\n    var theTBODY=oTree.theBody;\r\n    var oNewTR=document.createElement(\"TR\");\r\n    oNewTR.bgColor=\"#eeebbb\";\r\n    theTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n\r\n    var oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"核算项目分类/名称\";\r\n    oNewTD.noWrap=\"true\";\r\n    oNewTD.width=\"40%\";\r\n\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"期初余额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"借方\";\r\n    oNewTD.noWrap=\"true\";\r\n");
out.write("\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"贷方\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    oNewTD=document.createElement(\"TD\");\r\n    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.align=\"center\";\r\n    oNewTD.innerText=\"期末余额\";\r\n    oNewTD.noWrap=\"true\";\r\n\r\n    for (var i=0; i < cTreeData.length; i++) {\r\n        var oItem = oTree.appendItem(cTreeData[i]);\r\n        var cdata=cTreeData[i].cdata;\r\n        oItem.expose();\r\n        if (cdata.type==\"ACCOUNT\") oItem.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n        oItem.onmouseover=fMouseOver;\r\n        oItem.onmouseout=fMouseOut;        \r\n        oItem.bgColor=\"#ffffff\"; \r\n        \r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.s_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
// onDownloadAccountDone parses a child-row reply: lines are split on CRLF, a first line of ERROR
// sets dr to -2, and otherwise lines from the second up to, but not including, the last are read
// as backtick-separated fields, with dr counting them. Field 0 is the row type, fields 1 to 5 hold
// id, code, name, unit and account id, and each new row is inserted before the downloader row.
out.write("        oNewTD.innerText=cdata.d_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.c_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n\r\n        oNewTD=document.createElement(\"TD\");\r\n        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.innerText=cdata.e_money;\r\n        oNewTD.align=\"right\";\r\n        oNewTD.noWrap=\"true\";\r\n    }\r\n   }\r\n\r\n    oTree.finish();\r\n}\r\n\r\n\r\n\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n\r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=1; i<lineArray.length-1; i++) {\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n\t\tvar type=txtArray[0];\r\n        var oLine =null;\r\n\r\n        if (type==\"CAT\"){//分类\r\n          var acccat_id=txtArray[1];\r\n");
out.write("          var acccatcode=txtArray[2];\r\n          var acccatname=txtArray[3];\r\n          var acccat_layer=txtArray[4];\r\n          var account_id=txtArray[5];\r\n          var durl=\"/accitemAction.do?action=downItem&model=\"+MODEL+\"&accgrp_id=\"+ACCGRP_ID+\"&account_id=\"+account_id+\"&acccat_id=\"+acccat_id+\"&acccatcode=\"+acccatcode+\"&layer=\"+acccat_layer;\r\n          oLine= (new TreeItemData(oDownloader.lv, acccatname, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          if (ISINV==\"1\" && HIDDEN_Q==\"0\"){\r\n              //单位\r\n              var oNewTD=document.createElement(\"TD\");\r\n              oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n              oNewTD.innerHTML=\"&nbsp;\";\r\n              oNewTD.align=\"center\";\r\n              oNewTD.noWrap=\"true\";\r\n          }\r\n        }else if (type==\"ITEM\" && MODEL==1){//科目模式-项目\r\n          var accitem_id=txtArray[1];\r\n          var accitemcode=txtArray[2];\r\n          var accitemname=txtArray[3];\r\n          var unit=txtArray[4];\r\n");
// In account view (MODEL 1) an item becomes a period link with no download URL, and an empty unit
// is replaced by a non-breaking space so the cell keeps its borders.
out.write("          if (unit==\"\") unit=\"&nbsp;\";\r\n          var account_id=txtArray[5];\r\n          var durl=null;\r\n          accitemname=\"<a href='#' onclick=\\\"popWin('/accitemAction.do?action=period&accgrp_id=\"+ACCGRP_ID+\"&account_id=\"+account_id+\"&accitem_id=\"+accitem_id+\"','HSZPERIOD',1000,700);fClickTR();return false;\\\">\"+accitemname+\"</a>\";\r\n          oLine = (new TreeItemData(oDownloader.lv, accitemname, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          if (ISINV==\"1\" && HIDDEN_Q==\"0\"){\r\n              //单位\r\n              var oNewTD=document.createElement(\"TD\");\r\n              oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n              oNewTD.innerHTML=unit;\r\n              oNewTD.align=\"center\";\r\n              oNewTD.noWrap=\"true\";\r\n          }\r\n        }else if (type==\"ITEM\" && MODEL==2){//分类模式-项目\r\n          var accitem_id=txtArray[1];\r\n          var accitemcode=txtArray[2];\r\n          var accitemname=txtArray[3];\r\n          var unit=txtArray[4];\r\n          var account_id=txtArray[5];\r\n");
// In category view (MODEL 2) items get their own downItem URL so they can be expanded further,
// while accounts become period links carrying the account icon.
out.write("          var durl=\"/accitemAction.do?action=downItem&accgrp_id=\"+ACCGRP_ID+\"&accitem_id=\"+accitem_id+\"&model=\"+MODEL;\r\n          oLine = (new TreeItemData(oDownloader.lv, accitemname, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          if (ISINV==\"1\" && HIDDEN_Q==\"0\"){\r\n              //单位\r\n              if (unit==\"\") unit=\"&nbsp;\";\r\n              var oNewTD=document.createElement(\"TD\");\r\n              oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n              oNewTD.innerHTML=unit;\r\n              oNewTD.align=\"center\";\r\n              oNewTD.noWrap=\"true\";\r\n          }\r\n        }else if (type==\"ACCOUNT\" && MODEL==2){//分类模式-科目\r\n          var accitem_id=txtArray[1];\r\n          var accitemcode=txtArray[2];\r\n          var accitemname=txtArray[3];\r\n          var unit=txtArray[4];\r\n          var account_id=txtArray[5];\r\n          var durl=null;\r\n          inv_name=\"<a href='#' onclick=\\\"popWin('/accitemAction.do?action=period&accgrp_id=\"+ACCGRP_ID+\"&account_id=\"+account_id+\"&accitem_id=\"+accitem_id+\"','CHZPERIOD',1000,700);fClickTR();return false;\\\">\"+accitemname+\"</a>\";\r\n");
// Figures start at field 7 and stop before the last field; when quantities are hidden, odd indexes
// are skipped, so fields 7 to 14 leave only 8, 10, 12 and 14.
out.write("          oLine = (new TreeItemData(oDownloader.lv, inv_name, false, durl, null)).renderItem(oDownloader);\r\n          oLine.insertBefore(oDownloader);\r\n          if (ISINV==\"1\" && HIDDEN_Q==\"0\"){\r\n              //单位\r\n              var oNewTD=document.createElement(\"TD\");\r\n              oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n              oNewTD.innerHTML=\"&nbsp;\";\r\n              oNewTD.align=\"center\";\r\n              oNewTD.noWrap=\"true\";\r\n          }\r\n          oLine.setIcon(\"<img src='/res/tree/account_full.gif' border='0'>\");\r\n        }\r\n\r\n\t\tfor (var j=7;j<txtArray.length-1;j++){\r\n\t\t  if ((ISINV==\"0\" || HIDDEN_Q==\"1\") && j%2==1) continue; //不是存货核算，不输入数量\r\n          var oNewTD=document.createElement(\"TD\");\r\n          oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n          oNewTD.innerHTML=txtArray[j];\r\n          oNewTD.align=\"right\";\r\n          oNewTD.noWrap=\"true\";\r\n\t    }\r\n\r\n        oLine.onmouseover=fMouseOver;\r\n        oLine.onmouseout=fMouseOut;     \r\n        oLine.bgColor=\"#ffffff\";    \r\n");
out.write("    }\r\n}\r\n\r\n\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    ");
              // Inside AccountSkin the two logic:equal tags write the theICON declaration for
              // isinv 0 or 1; getDefIconString reads theICON for every node state.
              if (_jspx_meth_logic_equal_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
out.write("\r\n\r\n    ");
              if (_jspx_meth_logic_equal_1(_jspx_th_app_body_0, _jspx_page_context))
                return;
// Skin settings read by the tree script: a zero indent and connector and handle images built from
// ICON_PATH, with the to-be-downloaded handles reusing the collapsed images.
out.write("\r\n\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n");
out.write("    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+theICON+\">\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+theICON+\">\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+theICON+\">\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+theICON+\">\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+theICON+\">\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+theICON+\">\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n");
// Colour rules: notice rows red, downloader rows blue, other listed states the default colour,
// anything else red; after the script the page markup and the form begin.
out.write("        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n\r\n</script>\r\n\r\n<br>\r\n\r\n<div align=\"center\">\r\n\r\n\r\n");
              //  html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
              // The form posts back to the index action, so a change in either select or a click
              // on the checkbox reloads this page with the new form values.
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_app_body_0);
              _jspx_th_html_form_0.setAction("/accitemAction.do?action=index");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              // The form body, with both selects and the optional checkbox cell, runs once unless
              // doAfterBody returns EVAL_BODY_AGAIN.
              if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
out.write("\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr align=\"left\" bgcolor=\"#eeeeee\">\r\n    <td >\r\n    核算项目：\r\n    ");
                  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_property_name.get(org.apache.struts.taglib.bean.DefineTag.class);
                  _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
                  _jspx_th_bean_define_2.setParent(_jspx_th_html_form_0);
                  // Publishes accgrpList under the name accgrpListDef; html:options finds its
                  // collection by that name, so this define must run before the group select.
                  _jspx_th_bean_define_2.setId("accgrpListDef");
                  _jspx_th_bean_define_2.setName("accitemActionForm");
                  _jspx_th_bean_define_2.setProperty("accgrpList");
                  int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
                  if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_define_id_property_name.reuse(_jspx_th_bean_define_2);
                  java.lang.Object accgrpList = null;
                  accgrpList = (java.lang.Object) pageContext.findAttribute("accgrpListDef");
out.write("\r\n    ");
                  // Group select bound to accgrp_id, with one option per entry of accgrpListDef.
                  if (_jspx_meth_html_select_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
out.write("\r\n    </td>\r\n\r\n    <td>\r\n    查看模式：\r\n    ");
                  // Mode select bound to model, offering the values 1 and 2.
                  if (_jspx_meth_html_select_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
out.write("\r\n\r\n    </td>\r\n    \r\n    ");
                  // The quantity checkbox cell is written only when isinv equals 1.
                  if (_jspx_meth_logic_equal_2(_jspx_th_html_form_0, _jspx_page_context))
                    return;
out.write("\r\n</tr>\r\n</table>\r\n");
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The form handler goes back to its pool after doEndTag; on SKIP_PAGE it stays out
              // and the request ends.
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
// cPane is the empty container that onBodyLoad locates by its id and fills with the tree.
out.write("\r\n\r\n<br>\r\n<table border=\"0\" cellspacing=\"0\" width=\"95%\">\r\n<tr>\r\n    <td>\r\n        <div id=\"cPane\" >\r\n        </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n<br><br>\r\n\r\n</div>\r\n\r\n");
              // The app:body content is written once unless doAfterBody returns EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer saved by pushBody, only in the buffered case, so out again
            // points at the page writer for the closing markup.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // The body handler is handed back to its pool only after doEndTag completes, and only
          // when it did not end the page.
          if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
out.write('\r');
out.write('\n');
          // The html:html loop has the same single-pass rule as the inner tags.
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
      // SkipPageException means a tag ended the page on purpose and is swallowed; any other
      // Throwable goes to error handling.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent, so it is reset to the page writer saved at
        // the start before anything is cleared.
        out = _jspx_out;
        // Discards output still waiting in the buffer so the error page is not mixed with partial
        // content; with a zero-size buffer there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException passes the error on to the /fatalerror.jsp page configured when the
        // page context was obtained.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is always returned to the factory, even after an error or an early return
      // on SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Replaces the five characters that matter in HTML text and attributes with entities and copies
   * all others, so A&B "x" becomes A&amp;B &quot;x&quot;.
   */
  private static String htmlText(String s) {
    // String.valueOf turns a null argument into the four letters null, so a null name is shown as
    // that text rather than throwing.
    String v = String.valueOf(s);
    // The 16 extra characters of capacity leave room for a few entities before the buffer has to
    // grow.
    StringBuffer b = new StringBuffer(v.length() + 16);
    for (int i = 0; i < v.length(); i++) {
      char c = v.charAt(i);
      switch (c) {
        // Ampersands are replaced like any other character in a single pass, so text that already
        // holds an entity is escaped again: &lt; becomes &amp;lt;.
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  private static String jsString(String s) {
    String v = String.valueOf(s);
    StringBuffer b = new StringBuffer(v.length() + 16);
    for (int i = 0; i < v.length(); i++) {
      char c = v.charAt(i);
      switch (c) {
        case '\\': b.append("\\\\"); break;
        case '"': b.append("\\\""); break;
        case '\'': b.append("\\'"); break;
        case '<': b.append("\\u003c"); break;
        case '>': b.append("\\u003e"); break;
        case '&': b.append("\\u0026"); break;
        // CR and LF get short escapes because a raw line break inside a JavaScript string literal
        // is a syntax error.
        case '\n': b.append("\\n"); break;
        case '\r': b.append("\\r"); break;
        default:
          if (c < 0x20 || c == 0x2028 || c == 0x2029) {
            String h = Integer.toHexString(c);
            b.append("\\u");
            for (int k = h.length(); k < 4; k++) b.append('0');
            b.append(h);
          } else {
            b.append(c);
          }
      }
    }
    return b.toString();
  }

  /**
   * Runs app:headInc under html:html with no attributes; returns true when its doEndTag returns
   * SKIP_PAGE, in which case the handler stays out of the pool.
   */
  private boolean _jspx_meth_app_headInc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    //  app:headInc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headInc_1 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headInc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headInc_1.setPageContext(_jspx_page_context);
    _jspx_th_app_headInc_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headInc_1 = _jspx_th_app_headInc_1.doStartTag();
    if (_jspx_th_app_headInc_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headInc.reuse(_jspx_th_app_headInc_1);
    return false;
  }

  /**
   * Same pattern for app:auditMenu under app:body: true only on SKIP_PAGE, and the handler goes
   * back to its pool otherwise.
   */
  private boolean _jspx_meth_app_auditMenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    //  app:auditMenu
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditMenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditMenu.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
    _jspx_th_app_auditMenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_auditMenu_0 = _jspx_th_app_auditMenu_0.doStartTag();
    if (_jspx_th_app_auditMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditMenu.reuse(_jspx_th_app_auditMenu_0);
    return false;
  }

  /**
   * Prints accitemActionForm.model for MODEL; the four bean:write helpers share one pool because
   * each sets only name and property.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_0.setName("accitemActionForm");
    _jspx_th_bean_write_0.setProperty("model");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Prints accitemActionForm.isinv for ISINV, the value that both client header layouts and unit
   * cells depend on.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_1.setName("accitemActionForm");
    _jspx_th_bean_write_1.setProperty("isinv");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Prints accitemActionForm.accgrp_id for ACCGRP_ID, used in client-built download and period
   * URLs.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_2.setName("accitemActionForm");
    _jspx_th_bean_write_2.setProperty("accgrp_id");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Prints accitemActionForm.hiddenq for HIDDEN_Q; the same property is bound to the quantity
   * checkbox, whose checked value is 0.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_bean_write_3.setName("accitemActionForm");
    _jspx_th_bean_write_3.setProperty("hiddenq");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Compares accitemActionForm.isinv with 0 and writes its body only on a match, declaring theICON
   * as client.gif inside AccountSkin.
   */
  private boolean _jspx_meth_logic_equal_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    // The body text goes to the writer that is current in the page context, which inside app:body
    // may be a pushed BodyContent.
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_logic_equal_0.setName("accitemActionForm");
    _jspx_th_logic_equal_0.setProperty("isinv");
    _jspx_th_logic_equal_0.setValue("0");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n      var theICON=\"client.gif\";//客户图标\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // If isinv is neither 0 nor 1, this helper and the next both skip their bodies and no theICON
    // declaration is written.
    if (_jspx_th_logic_equal_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Same comparison for the value 1, declaring theICON as inv.gif.
   */
  private boolean _jspx_meth_logic_equal_1(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_logic_equal_1.setName("accitemActionForm");
    _jspx_th_logic_equal_1.setProperty("isinv");
    _jspx_th_logic_equal_1.setValue("1");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n      var theICON=\"inv.gif\";//存货图标\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
    return false;
  }

  /**
   * Group select: choosing another entry submits the first form on the page at once.
   */
  private boolean _jspx_meth_html_select_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setProperty("accgrp_id");
    _jspx_th_html_select_0.setOnchange("document.forms[0].submit();");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the select asks for buffering, its body goes into a pushed BodyContent that is popped
      // again after the loop.
      if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\r\n        ");
        // A true result from the nested options tag is passed straight up so the page stops
        // without popping the body.
        if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * html:options writes one option per bean in the collection named accgrpListDef, taking
   * accgrp_id as value and accgrpname as label; the enclosing select marks the option equal to the
   * form's accgrp_id as selected.
   */
  private boolean _jspx_meth_html_options_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setCollection("accgrpListDef");
    _jspx_th_html_options_0.setProperty("accgrp_id");
    _jspx_th_html_options_0.setLabelProperty("accgrpname");
    int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_options_property_labelProperty_collection.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Mode select bound to model with two fixed options; like the group select, any change submits
   * the form.
   */
  private boolean _jspx_meth_html_select_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_1.setPageContext(_jspx_page_context);
    _jspx_th_html_select_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_1.setProperty("model");
    _jspx_th_html_select_1.setOnchange("document.forms[0].submit();");
    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
    if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_select_1.doInitBody();
      }
      do {
        out.write("\r\n        ");
        // The two option helpers run in this order, so the view-by-account option precedes the
        // view-by-category option.
        if (_jspx_meth_html_option_0(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_1);
    return false;
  }

  /**
   * Option with value 1, labelled view by account; its body text becomes the label.
   */
  private boolean _jspx_meth_html_option_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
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
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Option with value 2, labelled view by category.
   */
  private boolean _jspx_meth_html_option_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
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
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Compares isinv with 1 and, on a match, writes a table cell holding the checkbox and a
   * show-quantity label linked to it through the id oCtrlID1.
   */
  private boolean _jspx_meth_logic_equal_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_2 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_2.setName("accitemActionForm");
    _jspx_th_logic_equal_2.setProperty("isinv");
    _jspx_th_logic_equal_2.setValue("1");
    int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
    if (_jspx_eval_logic_equal_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n    <td>\r\n    ");
        // A true result from the checkbox helper is passed straight up so the page stops at once.
        if (_jspx_meth_html_multibox_0(_jspx_th_logic_equal_2, _jspx_page_context))
          return true;
        out.write(" <label FOR=\"oCtrlID1\">显示数量</label>\r\n    </td>\r\n    ");
        int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
    return false;
  }

  /**
   * Multibox bound to hiddenq with value 0: Struts checks it when the form's hiddenq values
   * include 0, the HIDDEN_Q==0 case that shows quantities, and its styleId gives the label's
   * target id; a click submits the form.
   */
  private boolean _jspx_meth_html_multibox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext _jspx_page_context)
          throws Throwable {
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_onclick.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    _jspx_th_html_multibox_0.setProperty("hiddenq");
    _jspx_th_html_multibox_0.setValue("0");
    _jspx_th_html_multibox_0.setStyleId("oCtrlID1");
    _jspx_th_html_multibox_0.setOnclick("document.forms[0].submit();");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox_value_styleId_property_onclick.reuse(_jspx_th_html_multibox_0);
    return false;
  }
}
