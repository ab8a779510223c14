/*
 * Renders the account-mapping page. It reads three lists from the reformActionForm bean: standard
 * items, enterprise accounts, and item codes that need a source. It writes them into inline
 * JavaScript arrays and emits a client script that builds a standard-item tree on the left and an
 * enterprise-account tree on the right. After the page loads, the script talks to /reformAction.do
 * through download requests. Their plain-text replies are CRLF-separated lines with
 * backtick-separated fields, and a first line of ERROR means failure. These replies drive basket
 * coloring, the mapping column, paged entry lists, voucher views and entry splitting. Tag handlers
 * come from pools created in _jspInit, are borrowed and returned around each use in _jspService,
 * and are released in _jspDestroy. On the browser side, globals such as CUR_ITEM, CUR_PANE and the
 * RUNNING lock are shared by every script function.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;
import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.NotEqualTag;

/**
 * Page servlet run by the Jasper runtime. HttpJspBase routes each request to _jspService.
 * Implementing JspSourceDependent lets the container ask which tag library descriptor files the
 * page relies on.
 */
public final class reform_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static and shared by every instance. The class does not change it after the static block, and
   * getDependants hands out this same Vector rather than a copy.
   */
  private static Vector dependants;
  static {
    // The capacity of 4 matches the four descriptors added below: the Struts logic, bean and html
    // libraries plus app.tld. The page's tags with the struts and app prefixes come from these.
    dependants = new Vector(4);
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared list itself. The runtime reads it to learn which descriptor files the page
   * depends on, so entries must stay valid web-application paths.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * One pool per tag and attribute combination. A handler taken with get is handed back with reuse
   * only after its doEndTag, so the next request can set its attributes afresh.
   */
  private TagHandlerPool _jspx_tagPool_app_headinc;
  private TagHandlerPool _jspx_tagPool_app_body_scroll;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_auditmenu;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;

  /**
   * Runs once before the first request. Every pool is built from this servlet's config here, so
   * all seven must exist before _jspService borrows from them.
   */
  public void _jspInit() {
    _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body_scroll = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the servlet is taken out of service. After this the pools
   * must not be used, so no request may still be running.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body_scroll.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_auditmenu.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_bean_define_property_name_id.release();
  }

  /**
   * Writes the whole response in one pass through nested tags: html wraps headinc and body, and
   * body wraps auditmenu, the three bean:define tags, the inline script and the markup. Any tag
   * returning SKIP_PAGE ends the method early. Any other throwable is routed to the error page by
   * the catch block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext. The writer obtained from the context encodes with the charset
      // in force at that moment, so the GBK setting covers all output, including the Chinese text
      // in the script.
      response.setContentType("text/html; charset=GBK");
      // Arguments: uncaught exceptions go to /fatalerror.jsp, the page takes part in the HTTP
      // session, output is buffered in 8192 bytes, and the buffer flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      // These three calls keep no result. The page holds no local reference to the servlet
      // context, config or session; the bean tags find the form through the page context instead.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer. The catch block can then clear the real response
      // buffer even after out has been switched to a pushed BodyContent inside the body tag.
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n");
          out.write("<head>\r\n");
          //  app:headinc
          HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _jspx_tagPool_app_headinc.get(HeadIncTag.class);
          _jspx_th_app_headinc_0.setPageContext(pageContext);
          _jspx_th_app_headinc_0.setParent(_jspx_th_html_html_0);
          _jspx_th_app_headinc_0.doStartTag();
          // A SKIP_PAGE result ends the request at once. The handler is then not returned to its
          // pool, but the finally block still releases the page context.
          if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
          out.write("\r\n");
          out.write("<title>科目对应</title>\r\n");
          out.write("</head>\r\n");
          //  app:body
          BodyTag _jspx_th_body_0 = (BodyTag) _jspx_tagPool_app_body_scroll.get(BodyTag.class);
          _jspx_th_body_0.setPageContext(pageContext);
          _jspx_th_body_0.setParent(_jspx_th_html_html_0);
          _jspx_th_body_0.setScroll("no");
          int _jspx_eval_body_0 = _jspx_th_body_0.doStartTag();
          if (_jspx_eval_body_0 != Tag.SKIP_BODY) {
            // Only buffered evaluation needs pushBody and doInitBody. With EVAL_BODY_INCLUDE the
            // body writes straight through to the current writer, so nothing is pushed and nothing
            // is popped after the loop.
            if (_jspx_eval_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_body_0.setBodyContent((BodyContent) out);
              _jspx_th_body_0.doInitBody();
            }
            do {
              out.write("\r\n");
              //  app:auditmenu
              AuditMenuTag auditmenu_0 = (AuditMenuTag) _jspx_tagPool_auditmenu.get(AuditMenuTag.class);
              auditmenu_0.setPageContext(pageContext);
              auditmenu_0.setParent(_jspx_th_body_0);
              auditmenu_0.doStartTag();
              if (auditmenu_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_auditmenu.reuse(auditmenu_0);
              out.write("\r\n");
              out.write("\r\n");
              // Each bean:define reads one property of the reformActionForm bean and stores it
              // under its id. findAttribute then searches page, request, session and application
              // scopes in that order, so it returns the value just stored in page scope.
              DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get(DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(pageContext);
              _jspx_th_bean_define_0.setParent(_jspx_th_body_0);
              // datList becomes itemListDef. It is later cast to a List of DAO_AUDIT_ITEM rows for
              // the left tree.
              _jspx_th_bean_define_0.setId("itemListDef");
              _jspx_th_bean_define_0.setName("reformActionForm");
              _jspx_th_bean_define_0.setProperty("datList");
              _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object itemListDef = null;
              itemListDef = (java.lang.Object) pageContext.findAttribute("itemListDef");
              out.write('\r');
              out.write('\n');
              DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get(DefineTag.class);
              _jspx_th_bean_define_1.setPageContext(pageContext);
              _jspx_th_bean_define_1.setParent(_jspx_th_body_0);
              // dat2List becomes accountListDef. It is later cast to a List of DAO_AUDIT_ACCOUNT
              // rows for the right tree.
              _jspx_th_bean_define_1.setId("accountListDef");
              _jspx_th_bean_define_1.setName("reformActionForm");
              _jspx_th_bean_define_1.setProperty("dat2List");
              _jspx_th_bean_define_1.doStartTag();
              if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
              java.lang.Object accountListDef = null;
              accountListDef = (java.lang.Object) pageContext.findAttribute("accountListDef");
              out.write('\r');
              out.write('\n');
              DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get(DefineTag.class);
              _jspx_th_bean_define_2.setPageContext(pageContext);
              _jspx_th_bean_define_2.setParent(_jspx_th_body_0);
              // items becomes itemDef. It is later cast to a List whose elements are cast to
              // String: the item codes written into aCheckedItem.
              _jspx_th_bean_define_2.setId("itemDef");
              _jspx_th_bean_define_2.setName("reformActionForm");
              _jspx_th_bean_define_2.setProperty("items");
              _jspx_th_bean_define_2.doStartTag();
              if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_2);
              java.lang.Object itemDef = null;
              itemDef = (java.lang.Object) pageContext.findAttribute("itemDef");
              out.write('\r');
              out.write('\n');
              
  // These lines only cast. itemList and accountList are iterated below with no null check, so the
  // form must supply both lists; itemDefSelect alone is allowed to be null or empty.
  java.util.List itemList=(java.util.List)itemListDef;
  java.util.List accountList=(java.util.List)accountListDef;
  java.util.List itemDefSelect=(java.util.List)itemDef;

              out.write("\r\n");
              out.write("\r\n");
              // The script uses these classes. tree styles both trees, exticon marks the clickable
              // action glyphs, signal styles the busy marker that turn writes, and hand styles the
              // marker placed on items listed in aCheckedItem.
              out.write("<style>\r\n");
              out.write(".tree      { border:0 solid blue; width:100%; }\r\n");
              out.write(".tree td   { font-size:12px; border:0 solid gray; border-width:0 0 0 0; }\r\n");
              out.write(".tree span { vertical-align:middle; }\r\n");
              out.write(".exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n");
              out.write(".signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n");
              out.write(".hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n");
              out.write("</style>\r\n");
              out.write("\r\n");
              // The page calls several functions that this file does not define: TreeBuilder,
              // TreeItemData, spInit, spReposition, fPopCalendar, popWin, wait and trim. They are
              // expected from these scripts, which must load before onBodyLoad runs.
              out.write("<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n");
              out.write("<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n");
              out.write("<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n");
              out.write("<script language=\"JavaScript\" src=\"/res/calendar.js\"></script>\r\n");
              out.write("<script id=\"templateScript\" src=\"/res/wait.js\"></script>\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("<script>\r\n");
              // Globals shared by every function below. The color constants feed highlight,
              // unhighlight, rendarEntry and the voucher rows, and the N_ICON values are the keys
              // getIconString accepts.
              out.write("var COLOR_LINK_ORIGINAL=\"#006666\";//原始连接的颜色\r\n");
              out.write("var COLOR_LINK_SELECTED=\"#FF0000\";//连接选中后的颜色\r\n");
              out.write("\r\n");
              out.write("var COLOR_ALL      =\"#FF0000\"; //全部入筐颜色\r\n");
              out.write("var COLOR_PART     =\"#FF69B4\"; //部分入筐颜色\r\n");
              out.write("var COLOR_ORIGINAL =\"#000000\"; //原始颜色\r\n");
              out.write("var COLOR_VOUCHER=\"#7FFFD4\";//凭证颜色\r\n");
              out.write("var COLOR_NEW_ENTRY=\"#FFFF00\";//新分录的颜色\r\n");
              out.write("var COLOR_ODD=\"#FFFFFF\";//奇数行的底色\r\n");
              out.write("var COLOR_EVEN=\"#FFFFFF\";//偶数行的底色\r\n");
              out.write("\r\n");
              out.write("var COLOR_MOUSEON=\"#eeeeee\";\r\n");
              out.write("var COLOR_MOUSEOFF=\"#FFFFFF\";\r\n");
              out.write("var COLOR_MOUSECLICK=\"moccasin\";\r\n");
              out.write("var LAST_CLICK_TR=null;//刚才点击的行\r\n");
              out.write("\r\n");
              out.write("var N_ICON_TOLEFT  = 1; //入筐图标\r\n");
              out.write("var N_ICON_TORIGHT = 2; //出筐图标\r\n");
              out.write("var N_ICON_TOUP = 3; //\r\n");
              out.write("var N_ICON_TODOWN = 4; //增加新分录\r\n");
              out.write("var N_ICON_TOSPLIT = 5; //分裂图标\r\n");
              out.write("var N_ICON_SAVE=6;//保存\r\n");
              out.write("var N_ICON_CLOSE=7;//关闭\r\n");
              out.write("var N_ICON_HAND=10;//手\r\n");
              out.write("\r\n");
              // turn only checks for STATE_BUSY. Any other value, STATE_IDLE included, clears the
              // busy state.
              out.write("var STATE_BUSY=1;//下载状态-进行中\r\n");
              out.write("var STATE_IDLE=2;//下载状态-完成\r\n");
              out.write("\r\n");
              // CUR_PANE holds one of these two strings and decides what onClickedItem does. In
              // tree mode it reloads account matches; in entry mode it recolors the current entry
              // page.
              out.write("var PANE_TREE=\"1\";//右侧显示为科目树\r\n");
              out.write("var PANE_ENTRY=\"2\";//右侧显示为分录列表\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("//分录查询条件\r\n");
              // The QUERY_ variables hold the last entry filter. clearQueryCondition resets them
              // when a new account's entries are opened, onQueryClick fills them from the inputs,
              // and onDownloadEntryDone writes them back into the rebuilt inputs.
              out.write("var QUERY_BEGIN_DATE=null;//开始日期\r\n");
              out.write("var QUERY_END_DATE=null;//结束日期\r\n");
              out.write("var QUERY_VOUCHER_TYPE=null;//凭证字\r\n");
              out.write("var QUERY_VOUCHER_NUM=null;//凭证号\r\n");
              out.write("var QUERY_ENTRY_SUMMARY=null;//摘要\r\n");
              out.write("var QUERY_DIRECTION=null;//发生额方向\r\n");
              out.write("var QUERY_LOGIC=null;//发生额逻辑关系\r\n");
              out.write("var QUERY_MONEY=null;//发生额大小\r\n");
              out.write("var QUERY_STR=\"\";//查询字符串\r\n");
              out.write("\r\n");
              out.write("\r\n");
              // CUR_ITEM is 0 while no standard item is selected. checkItem and onClickedItem
              // treat 0 as nothing selected.
              out.write("var CUR_ITEM=0;//当前选中标准科目的编号\r\n");
              out.write("var CUR_ITEM_OLD=0;//在进入分录列表时的标准科目\r\n");
              out.write("var CUR_PANE=PANE_TREE;//当前右侧的显示模式\r\n");
              out.write("var CUR_ENTRY_TR=null;//当前分录的行对象\r\n");
              out.write("var CUR_ACCOUNT=null;//当前正在查看的分录列表的科目代码\r\n");
              out.write("var CUR_PAGE=0;//当前分录页码\r\n");
              // RUNNING is the page's one-request lock. Guarded handlers return early while it is
              // true, and only turn clears it, so every reply path must end in turn(STATE_IDLE) to
              // keep the page usable.
              out.write("var RUNNING=false;//正在运行\r\n");
              // AccountFlagArray is rebuilt by onSubmitDone and emptied by unhighlight. EntryArray
              // lists the current page's entry ids in table order for rendarEntry. MappingArray
              // collects account-to-item pairs from saved splits, and nothing in the script clears
              // it.
              out.write("var AccountFlagArray =new Array();\r\n");
              out.write("var EntryArray=null;//分录列表中当前页所有分录编号的数组\r\n");
              out.write("var MappingArray=new Array();//科目项目映射记忆数组\r\n");
              out.write("\r\n");
              out.write("var bDate=null;\r\n");
              out.write("\r\n");
              // Reloads the whole page through the index action. All tree, selection and lock
              // state starts over.
              out.write("function f_refresh(){\r\n");
              out.write("  window.location.href=\"/reformAction.do?action=index\";\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // Runs when the page unloads. If any items were flagged on load, it reloads the
              // window that opened this one; any error, for example when there is no opener, is
              // ignored.
              out.write("function onBodyUnload(){\r\n");
              out.write("  //alert(\"unload\");\r\n");
              out.write("  if (aCheckedItem.length>0) {\r\n");
              out.write("   try{\r\n");
              out.write("     window.opener.location.reload();\r\n");
              out.write("   }catch(e){}\r\n");
              out.write("  }\r\n");
              out.write("}\r\n" );
              out.write("\r\n");
              // The Java loop below completes this array literal. Items 1001 and 1002 give new
              // Array("1001","1002"). A null or empty list gives new Array(), whose length 0 skips
              // both the hand markers and the opener reload.
              out.write("var aCheckedItem=new Array(\r\n");

 // i!=0 puts a comma only between elements. Each code goes through escapeJs because it ends up
 // inside a double-quoted JavaScript string.
 if (itemDefSelect!=null && itemDefSelect.size()>0){
   for (int i=0;i<itemDefSelect.size();i++){
     if (i!=0) out.print(",");
     out.print("\""+escapeJs((String)itemDefSelect.get(i))+"\"");
   }
 }

              out.write("\r\n");
              out.write(");\r\n");
              out.write("\r\n");
              // The Java loop writes one TreeItemData per DAO_AUDIT_ITEM in list order. onBodyLoad
              // appends the rows in that same order.
              out.write("var aLeftTree = new Array(\r\n");

 // A tab before the first element and a tab plus comma before each later one keep the literal a
 // valid comma-separated argument list. An empty list gives new Array().
 for (int i=0;i<itemList.size();i++){
   DAO_AUDIT_ITEM dao=(DAO_AUDIT_ITEM)itemList.get(i);
   if (i!=0) out.print("\t,"); else out.print("\t");
   dao.getItem_id();
   String code=dao.getItem_code();
   boolean blank=dao.isBlank();
   String url=null;
   // Non-leaf items get a quoted downItem URL for loading children; for code 1001 that is
   // "/reformAction.do?action=downItem&item_code=1001". For a leaf (item_leaf "1"), url stays the
   // Java null, which concatenation prints as the bare word null, so the script sees no URL.
   if (!"1".equals(dao.getItem_leaf())) url="\"/reformAction.do?action=downItem&item_code="+escapeJs(code)+"\"";

   // The label is HTML inside a JavaScript string. The code and name are HTML-escaped here, and
   // the whole label is JS-escaped at the print below. onClickedItem recolors the anchor id ITEM_H
   // plus code, and getItemName reads it.
   String codeHtml=escapeHtml(code);
   String label="<a href='#' id='ITEM_H"+codeHtml+"'  onclick='onClickedItem();return false;'>〖"+codeHtml+"〗"+escapeHtml(dao.getItem_name())+"</a>";
   // The tree level is item_layer minus 1, so a layer-1 item sits at level 0. blank is printed
   // inside quotes as the string "true" or "false", which is why onBodyLoad compares it with the
   // string "true". println ends each element with a line separator.
   out.println("new TreeItemData("+(dao.getItem_layer()-1)+",\""+escapeJs(label)+"\",false, "+url+",new CustData(\"" + escapeJs(code) + "\",null"+",null,\""+blank+"\"))");
 }

              out.write("\r\n");
              out.write(");\r\n");
              out.write("\r\n");
              out.write("var aRightTree = new Array(\r\n");

 // Accounts follow the same element-separator rule as the item tree. tosplit starts as the text
 // false and url as Java null for every row.
 for (int i=0;i<accountList.size();i++){
   String tosplit="false";
   String url=null;
   DAO_AUDIT_ACCOUNT dao=(DAO_AUDIT_ACCOUNT)accountList.get(i);
   if (i!=0) out.print("\t,"); else out.print("\t");
   dao.getAccount_id();
   String code=dao.getAccount_code();
   // Leaf accounts (account_leaf "1") get tosplit true and no URL, so only they show the
   // entry-list icon. Branches get a downAccount URL for their children and keep tosplit false.
   if ("1".equals(dao.getAccount_leaf())){
     tosplit="true";
   }else{//分支
     url="\"/reformAction.do?action=downAccount&account_code="+escapeJs(code)+"\"";
   }

   // The label is plain text, 【code】 followed by the Chinese name, with both parts HTML-escaped.
   // Unlike the left tree it has no anchor, because clicks on account rows go to the row handlers.
   String label="【"+escapeHtml(dao.getAccount_code())+"】"+escapeHtml(dao.getAccount_chiname());
   // tosplit is printed without quotes, so CustData receives a real boolean, and the if test in
   // onBodyLoad works on it directly.
   out.println("new TreeItemData("+(dao.getAccount_layer()-1)+",\""+escapeJs(label)+"\",false, "+url+",new CustData(\"" + escapeJs(code) + "\"," + tosplit + "))");
 }

              out.write("\r\n");
              out.write(");\r\n");
              out.write("\r\n");
              out.write("//行节点上附带的属性对象\r\n");
              // Data attached to each tree row as cdata. id is the suffix of the row's DOM id
              // (ITEM or ACC plus id) and of its icon and mapping elements. tosplit decides
              // whether an account row gets the split icon, and blank picks the empty or full item
              // icon.
              out.write("function CustData(id,tosplit,type,blank) {\r\n");
              out.write("    this.id = id;//编号\r\n");
              out.write("    this.tosplit=tosplit;//是否可以分裂\r\n");
              out.write("    this.type=type;\r\n");
              out.write("    this.blank=blank;//是否空筐\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//将文本转换为HTML字符\r\n");
              // Makes the same five replacements as the Java escapeHtml, for values taken from
              // download replies. & is replaced first so the entities added after it are not
              // escaped twice; a<b&c becomes a&lt;b&amp;c. null or undefined comes back unchanged.
              out.write("function htmlEncode(s) {\r\n");
              out.write("    if (s==null) return s;\r\n");
              out.write("    return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//初始化树\r\n");
              // Runs once the markup exists. In order, it builds the left tree, builds the right
              // tree, starts the splitter, marks flagged items, requests the mapping column, shows
              // any form message, and finally swaps the wait panel for the main panel.
              out.write("function onBodyLoad() {\r\n");
              out.write("    var oTreeBuilder = new TreeBuilder();\r\n");
              out.write("\r\n");
              out.write("    //创建左侧标准科目树\r\n");
              out.write("    var oLeftTree = oTreeBuilder.createTree();\r\n");
              out.write("    LeftPane.insertAdjacentElement(\"beforeEnd\", oLeftTree);\r\n");
              out.write("    oLeftTree.id = \"LeftTree\";\r\n");
              out.write("    oLeftTree.className = \"tree\";\r\n");
              out.write("    oLeftTree.skin=new AccountSkin();\r\n");
              out.write("    oLeftTree.onDownloadDone = onDownloadItemDone;\r\n");
              out.write("\r\n");
              // Left row ids become ITEM plus code; fMouseClick, onDownloadIconDone and the
              // aCheckedItem loop look rows up by this id. The icon depends on blank, where the
              // string "true" means the empty-basket image.
              out.write("    for (var i=0; i < aLeftTree.length; i++) {\r\n");
              out.write("        oItem = oLeftTree.appendItem(aLeftTree[i]);\r\n");
              out.write("        oItem.id=\"ITEM\"+aLeftTree[i].cdata.id;\r\n");
              out.write("        oItem.onmouseover=fMouseOver;\r\n");
              out.write("        oItem.onmouseout=fMouseOut;\r\n");
              out.write("        oItem.onclick=fMouseClick;\r\n");
              out.write("\r\n");
              out.write("        var blank=aLeftTree[i].cdata.blank;\r\n");
              out.write("        if(blank==\"true\"){//空筐\r\n");
              out.write("          oItem.setIcon(\"<img src='/res/tree/account_blank.gif'>\");\r\n");
              out.write("        }else{\r\n");
              out.write("          oItem.setIcon(\"<img src='/res/tree/account_full.gif'>\");\r\n");
              out.write("        }\r\n");
              out.write("    }\r\n");
              out.write("    oLeftTree.finish();\r\n");
              out.write("\r\n");
              out.write("    //创建右侧企业科目树\r\n");
              out.write("    var oRightTree = oTreeBuilder.createTree();\r\n");
              out.write("    RightTreeDIV.insertAdjacentElement(\"beforeEnd\", oRightTree)\r\n");
              out.write("    oRightTree.id = \"RightTree\";\r\n");
              out.write("    oRightTree.className = \"tree\";\r\n");
              out.write("    oRightTree.skin = new AccountSkin();\r\n");
              out.write("    oRightTree.onDownloadDone = onDownloadAccountDone;\r\n");
              out.write("\r\n");
              out.write("    // 创建每一个节点行\r\n");
              out.write("    for (var i=0; i < aRightTree.length; i++) {\r\n");
              out.write("        oItem = oRightTree.appendItem(aRightTree[i]);\r\n");
              // Every account row gets a to-left icon that calls onLeftClick. Only rows whose
              // cdata.tosplit is true also get the split icon that calls onSplitClick. highlight
              // and unhighlight later recolor and rewire the ACC_ICON and ACC_SICON ids.
              out.write("        var str = \"<span id='ACC_ICON\"+htmlEncode(aRightTree[i].cdata.id)+\"' class='exticon' style='color:black;' title='将本科目内的分录导入左侧选定的标准账套科目' onclick='onLeftClick();return false;'>\" + getIconString(N_ICON_TOLEFT) + \"</span>\";\r\n");
              out.write("        if (aRightTree[i].cdata.tosplit){\r\n");
              out.write("            str += \"&nbsp;<span id='ACC_SICON\"+htmlEncode(aRightTree[i].cdata.id)+\"' class='exticon' style='color:black' title='查看本科目的分录明细' onclick='onSplitClick();return false;'>\" + getIconString(N_ICON_TOSPLIT) + \"</span>\";\r\n");
              out.write("        }\r\n");
              out.write("        oItem.ext.innerHTML = str;\r\n");
              out.write("        oItem.id=\"ACC\"+aRightTree[i].cdata.id;\r\n");
              out.write("        oItem.onmouseover=fMouseOver;\r\n");
              out.write("        oItem.onmouseout=fMouseOut;\r\n");
              out.write("        oItem.onclick=fMouseClick;\r\n");
              out.write("\r\n");
              // Adds a third cell with id MAPPING_ plus code, 200 pixels wide, that stays empty
              // until onDownloadMappingDone fills it with the mapped item text. fMouseClick reads
              // that text back to find the item on the left.
              out.write("        var oNewTD=document.createElement(\"TD\");\r\n");
              out.write("        oItem.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("        oNewTD.innerText=\"\";\r\n");
              out.write("        oNewTD.id=\"MAPPING_\"+aRightTree[i].cdata.id;\r\n");
              out.write("        oNewTD.width=\"200\";\r\n");
              out.write("        oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("        //设置行的底色\r\n");
              // COLOR_EVEN and COLOR_ODD are both #FFFFFF, so this alternation shows no difference
              // unless one of them is changed.
              out.write("        oItem.bgColor=(i%2==0)?COLOR_EVEN:COLOR_ODD;\r\n");
              out.write("    }\r\n");
              out.write("    oRightTree.finish();\r\n");
              out.write("\r\n");
              out.write("    //初始化分隔栏\r\n");
              // Hands the two panes and the handle between them to the splitter script. The two
              // numbers are passed through as given, and onBodyResize later reads spLeftWidth and
              // sets spTotalWidth.
              out.write("    spInit(LeftPane, SplitterHandle, RightPane, 400, 250);\r\n");
              out.write("\r\n");
              out.write("    //展开指定取数的标准科目\r\n");
              // Each flagged code must already have a rendered ITEM row, because the document.all
              // result is used without a null check. The row gets the hand glyph in its ext cell,
              // expose is called on it, and only the first one sets the left pane's scroll
              // position.
              out.write("    for (var i=0;i<aCheckedItem.length;i++){\r\n");
              out.write("      var theItemCode=aCheckedItem[i];\r\n");
              out.write("      var oTR=document.all(\"ITEM\"+theItemCode);\r\n");
              out.write("      oTR.ext.innerHTML=\"<span class='hand' style='color:hand' title='当前计算要求您对该项目指定取数来源' >\" + getIconString(N_ICON_HAND) + \"</span>\"\r\n");
              out.write("      oTR.expose();\r\n");
              out.write("      if (i==0){\r\n");
              out.write("        LeftPane.scrollTop=oTR.offsetTop;\r\n");
              out.write("      }\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    //填充第三列,科目对应信息\r\n");
              // Called with no code, so downloadMapping sends an empty account_code. The reply
              // fills the mapping cells of whichever rendered rows it lists.
              out.write("    downloadMapping();\r\n");
              out.write("    \r\n");
              out.write("    ");
              // The Java helper writes alert("message") into onBodyLoad only when the form's
              // message is not the empty string. A true result means a tag asked to skip the rest
              // of the page, so the response stops here.
              if (_jspx_meth_logic_notEqual_0(_jspx_th_body_0, pageContext)) {
                return;
              }
              out.write("    \r\n");
              out.write("    \r\n");
              out.write("    \r\n");
              // The main panel appears and the wait panel hides only after everything above has
              // run. If an earlier step throws, the user keeps seeing the wait message.
              out.write("    divPane1.style.display=\"block\";\r\n");
              out.write("    divPane2.style.display=\"none\";\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // The width is the body width minus 10, and the resize is ignored if that leaves
              // less than 100 pixels beyond spLeftWidth. The height is body_wa's pixel height
              // minus 40, floored at 100. For example, width 900 with spLeftWidth 400 gives 890
              // and proceeds; a body_wa height of 120 gives 80, raised to 100.
              out.write("function onBodyResize() {\r\n");
              out.write("    var nWidth = document.body.clientWidth - 10;\r\n");
              out.write("    if (nWidth < spLeftWidth + 100) return;\r\n");
              out.write("\r\n");
              out.write("    var nHeight = document.all.body_wa.style.pixelHeight - 40;\r\n");
              out.write("    if (nHeight < 100) nHeight = 100;\r\n");
              out.write("\r\n");
              out.write("    spTotalWidth = nWidth;\r\n");
              out.write("    LeftPane.style.height = nHeight;\r\n");
              out.write("    RightPane.style.height = nHeight;\r\n");
              out.write("    spReposition();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//科目树的样式\r\n");
              // Skin object shared by both trees, with zero indentation and line and handle images
              // under ICON_PATH. In getDefIconString every listed state returns account_full.gif,
              // and any other state falls back to tree_notice.gif without the ICON_PATH prefix.
              out.write("function AccountSkin() {\r\n");
              out.write("    this.N_INDENT = 0;\r\n");
              out.write("\r\n");
              out.write("    this.STR_STYLE_PREFIX = \"\";\r\n");
              out.write("    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n");
              out.write("    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n");
              out.write("\r\n");
              out.write("    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n");
              out.write("    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n");
              out.write("    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n");
              out.write("    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n");
              out.write("\r\n");
              out.write("    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n");
              out.write("    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n");
              out.write("    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n");
              out.write("\r\n");
              out.write("    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n");
              out.write("    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n");
              out.write("    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n");
              out.write("\r\n");
              out.write("    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n");
              out.write("    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n");
              out.write("    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n");
              out.write("\r\n");
              out.write("    this.getDefIconString = ImageSkin_getDefIconString;\r\n");
              out.write("    function ImageSkin_getDefIconString(n) {\r\n");
              out.write("        switch (n) {\r\n");
              out.write("            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
              out.write("            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
              out.write("            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
              out.write("            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
              out.write("            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
              out.write("            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"account_full.gif>\";\r\n");
              out.write("        }\r\n");
              out.write("        return \"<img align=middle src=tree_notice.gif>\";\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    this.getDefColorString = ImageSkin_getDefColorString;\r\n");
              // Notice states and unknown states are colored red, and the downloader row blue. The
              // other listed states return an empty string, leaving the default color.
              out.write("    function ImageSkin_getDefColorString(n) {\r\n");
              out.write("        switch (n) {\r\n");
              out.write("            case N_ITEM_COLLAPSED:  return \"\";\r\n");
              out.write("            case N_ITEM_EXPANDED:   return \"\";\r\n");
              out.write("            case N_ITEM_TBD:        return \"\";\r\n");
              out.write("            case N_ITEM_LEAF:       return \"\";\r\n");
              out.write("            case N_ITEM_NOTICE:     return \"red\";\r\n");
              out.write("            case N_ITEM_DOWNLOADER: return \"blue\";\r\n");
              out.write("        }\r\n");
              out.write("        return \"red\";\r\n");
              out.write("    }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // Hover coloring skips LAST_CLICK_TR, so the last clicked row keeps its click color
              // until a different row is clicked.
              out.write("function fMouseOver(){\r\n");
              out.write("    var el=getTR();\r\n");
              out.write("    if (el!=LAST_CLICK_TR)\r\n");
              out.write("      el.bgColor=COLOR_MOUSEON;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("function fMouseOut(){\r\n");
              out.write("    var el=getTR();\r\n");
              out.write("    if (el!=LAST_CLICK_TR)\r\n");
              out.write("      el.bgColor=COLOR_MOUSEOFF;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // Marks the clicked row in either tree. For a right-tree row it also finds the
              // standard item mapped to that account, scrolls it into view and selects it. Errors
              // anywhere, for example an account with no mapping text, are swallowed, so a click
              // never raises a script error.
              out.write("function fMouseClick(){\r\n");
              out.write("  try{\r\n");
              out.write("    var el=getTR();//当前点击的行\r\n");
              out.write("\r\n");
              out.write("    var elID=el.id;\r\n");
              // Any id containing ACC counts as an account row, and substring(3) drops the prefix.
              // The mapping text is expected as 〖code〗name: dropping the first character and
              // cutting at 〗 leaves the code, so 〖1001〗Cash gives 1001.
              out.write("    if (elID!=null && elID.indexOf(\"ACC\")!=-1){//只针对右侧原始科目行\r\n");
              out.write("      elID=elID.substring(3);\r\n");
              out.write("      var oTD=document.all(\"MAPPING_\"+elID);\r\n");
              out.write("      var oStdAcc=oTD.innerText;//原始科目对应的标准科目代码  \r\n");
              out.write("      if (oStdAcc!=null && oStdAcc!=\"\"){\r\n");
              out.write("        oStdAcc=oStdAcc.substring(1);\r\n");
              out.write("        oStdAcc=oStdAcc.substring(0,oStdAcc.indexOf(\"〗\"));\r\n");
              out.write("      }\r\n");
              out.write("      \r\n");
              out.write("      //alert(oStdAcc);\r\n");
              out.write("      \r\n");
              out.write("      var obj=document.all(\"ITEM\"+oStdAcc);//标准科目行对象\r\n");
              // If that item has no rendered row and its code is longer than four characters, the
              // first four characters are tried instead. For example, 100101 falls back to 1001,
              // the level-one item whose row is present while its children are not loaded.
              out.write("      if (obj==null && oStdAcc.length>4){//对应的是下级标准科目，但是还没有展开，那么操作它的一级科目\r\n");
              out.write("        oStdAcc=oStdAcc.substring(0,4);\r\n");
              out.write("        obj=document.all(\"ITEM\"+oStdAcc);\r\n");
              out.write("      }\r\n");
              out.write("      \r\n");
              out.write("      if (obj!=null){\r\n");
              // itemTop is the row's lower edge measured from the pane's top, with the title
              // table's height added. If it lies outside scrollTop to scrollTop plus clientHeight,
              // the pane scrolls to put the row mid-view: a clientHeight of 500 and itemTop of
              // 1200 set scrollTop to 950.
              out.write("        var pos1=LeftPane.scrollTop;\r\n");
              out.write("        var hi=LeftPane.clientHeight;\r\n");
              out.write("        var pos2=LeftPane.scrollTop+hi;\r\n");
              out.write("        var itemTop=obj.offsetTop+oLeftTreeTitle.clientHeight+obj.clientHeight;\r\n");
              out.write("        if (itemTop<pos1 || itemTop>pos2){//将标准科目卷滚到当前位置\r\n");
              out.write("          LeftPane.scrollTop=itemTop-hi/2;\r\n");
              out.write("        }\r\n");
              // onClickedItem deselects when given the item that is already current, so it is
              // called only for a different item; otherwise clicking the account would unselect
              // the item.
              out.write("        if (CUR_ITEM!=oStdAcc)  onClickedItem(obj);//如果该标准科目没有选中，则选中它\r\n");
              out.write("      }\r\n");
              out.write("      \r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              // Moves the click color from the previously clicked row to this one. Clicking the
              // same row again changes nothing.
              out.write("    if (el!=LAST_CLICK_TR){\r\n");
              out.write("      if (LAST_CLICK_TR!=null)\r\n");
              out.write("        LAST_CLICK_TR.bgColor=COLOR_MOUSEOFF;\r\n");
              out.write("      el.bgColor=COLOR_MOUSECLICK;\r\n");
              out.write("      LAST_CLICK_TR=el;\r\n");
              out.write("    }else{\r\n");
              out.write("      //LAST_CLICK_TR.bgColor=COLOR_MOUSEOFF;\r\n");
              out.write("    }\r\n");
              out.write("  }catch(e){\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // Returns character references shown in the exticon or hand fonts; callers insert
              // the result as HTML. Any key not listed falls back to one default reference.
              out.write("function getIconString(t) {\r\n");
              out.write("    switch (t) {\r\n");
              out.write("        case N_ICON_TOLEFT :   return \"&#231;\";\r\n");
              out.write("        case N_ICON_TORIGHT:   return \"&#232;\";\r\n");
              out.write("        case N_ICON_TOUP:      return \"&#233;\";\r\n");
              out.write("        case N_ICON_TODOWN:    return \"&#234;\";\r\n");
              out.write("        case N_ICON_TOSPLIT:   return \"&#238;\";\r\n");
              out.write("        case N_ICON_CLOSE:     return \"&#253;\";\r\n");
              out.write("        case N_ICON_SAVE:      return \"&#254;\";\r\n");
              out.write("        case N_ICON_HAND:      return \"&#62;\";\r\n");
              out.write("    }\r\n");
              out.write("    return \"&#119;\";\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//清空分录查询条件\r\n");
              // Setting QUERY_STR back to "" means page turns and entry saves send no filter until
              // onQueryClick builds a new one.
              out.write("function clearQueryCondition(){\r\n");
              out.write("    QUERY_BEGIN_DATE=null;//开始日期\r\n");
              out.write("    QUERY_END_DATE=null;//结束日期\r\n");
              out.write("    QUERY_VOUCHER_TYPE=null;//凭证字\r\n");
              out.write("    QUERY_VOUCHER_NUM=null;//凭证号\r\n");
              out.write("    QUERY_ENTRY_SUMMARY=null;//摘要\r\n");
              out.write("    QUERY_DIRECTION=null;//发生额方向\r\n");
              out.write("    QUERY_LOGIC=null;//发生额逻辑关系\r\n");
              out.write("    QUERY_MONEY=null;//发生额大小\r\n");
              out.write("    QUERY_STR=\"\";//查询字符串\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//###########################公用########################################\r\n");
              out.write("//找到当前对象所在的行对象\r\n");
              // Climbs parentElement from the event source to the nearest TR. It relies on the
              // global event object, so it only works inside an event handler, and it assumes the
              // source sits inside a row.
              out.write("function getTR() {\r\n");
              out.write("    var obj=event.srcElement;\r\n");
              out.write("    while (obj.tagName != \"TR\") {\r\n");
              out.write("        obj = obj.parentElement;\r\n");
              out.write("    }\r\n");
              out.write("    return obj;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//得到当前点击的\"节点行对象\"\r\n");
              // Climbs exactly three levels instead of searching like getTR. Callers must be
              // elements nested that deep inside a tree row, like the icon spans and the item
              // anchor, whose row carries cdata.
              out.write("function getRow(){\r\n");
              out.write("  return event.srcElement.parentElement.parentElement.parentElement;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//得到标准科目的名称\r\n");
              // Returns the anchor's full text, which includes the 〖code〗 prefix as well as the
              // name.
              out.write("function getItemName(item_code){\r\n");
              out.write("  return document.all(\"ITEM_H\"+item_code).innerText;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//转换下载状态\r\n");
              // Sets or clears RUNNING and writes or clears the marker in the signal span. That
              // span sits in a table styled display:none, so the marker is written but not shown.
              out.write("function turn(state){\r\n");
              out.write("  if (state==STATE_BUSY){\r\n");
              out.write("    RUNNING=true;\r\n");
              out.write("    document.all.signal.innerHTML=\"&#108\";\r\n");
              out.write("  }else{\r\n");
              out.write("    RUNNING=false;\r\n");
              out.write("    document.all.signal.innerHTML=\"\";\r\n");
              out.write("  }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("//右侧原始科目的状态,1=表示部分入筐,0=完全入筐\r\n");
              // highlight reads flag as 2 for a partial basket and treats any other value as full.
              out.write("function AccountFlag(id,flag){\r\n");
              out.write("  this.id=id;\r\n");
              out.write("  this.flag=flag;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//为右侧特定的行用特定颜色高亮显示\r\n");
              // Flags come from reply text, so flag is a string, and flag==2 still matches "2"
              // through JavaScript's loose comparison. Once an id has no rendered row, later ids
              // that start with it are skipped; a missing 1002 skips 100201 and 100202 without
              // lookups. The closing turn(STATE_IDLE) is how onSubmitDone and
              // onDownloadAccountDone release the lock.
              out.write("function highlight() {\r\n");
              out.write("  //加亮\r\n");
              out.write("  var NullID=\"\";//不存在\r\n");
              out.write("  for (var i=0; i < AccountFlagArray.length; i++) {\r\n");
              out.write("     var id=AccountFlagArray[i].id;\r\n");
              out.write("     var flag=AccountFlagArray[i].flag;\r\n");
              out.write("     if (NullID!=\"\" && id.indexOf(NullID)==0) continue;\r\n");
              // Partial rows change only color. Their icon stays the to-left arrow, so clicking it
              // adds the rest of the account.
              out.write("     if (flag==2) {//粉红\r\n");
              out.write("       if (document.all(\"ACC\"+id)!=null)    {\r\n");
              out.write("          document.all(\"ACC\"+id).highlight(COLOR_PART);\r\n");
              out.write("          document.all(\"ACC_ICON\"+id).style.color=COLOR_PART;\r\n");
              out.write("          if (document.all(\"ACC_SICON\"+id)!=null) document.all(\"ACC_SICON\"+id).style.color=COLOR_PART;\r\n");
              out.write("       }else{\r\n");
              out.write("         NullID=id;\r\n");
              out.write("       }\r\n");
              out.write("     }else {//全红\r\n");
              // Full rows get the to-right arrow, a remove tooltip and onRightClick, so the next
              // icon click removes the account from the current item.
              out.write("       if (document.all(\"ACC\"+id)!=null)  {\r\n");
              out.write("         document.all(\"ACC\"+id).highlight(COLOR_ALL);\r\n");
              out.write("         document.all(\"ACC_ICON\"+id).title=\"从左侧选定的标准账套科目中去除本科目的分录\";\r\n");
              out.write("         document.all(\"ACC_ICON\"+id).onclick=onRightClick;\r\n");
              out.write("         document.all(\"ACC_ICON\"+id).innerHTML=getIconString(N_ICON_TORIGHT);\r\n");
              out.write("         document.all(\"ACC_ICON\"+id).style.color=COLOR_ALL;\r\n");
              out.write("         if (document.all(\"ACC_SICON\"+id)!=null)document.all(\"ACC_SICON\"+id).style.color=COLOR_ALL;\r\n");
              out.write("       }else{\r\n");
              out.write("         NullID=id;\r\n");
              out.write("       }\r\n");
              out.write("     }\r\n");
              out.write("  }\r\n");
              out.write("  var eDate=new Date();\r\n");
              out.write("  //alert(bDate.getMinutes()+\":\"+bDate.getSeconds()+\" \"+eDate.getMinutes()+\":\"+eDate.getSeconds());\r\n");
              out.write("  turn(STATE_IDLE);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//为右侧特定的行恢复原色\r\n");
              // Reverses highlight for every id in AccountFlagArray: original color, to-left
              // arrow, add tooltip and onLeftClick again. It then empties the array, so the next
              // highlight works only from fresh flags.
              out.write("function unhighlight() {\r\n");
              out.write("  var NullID=\"\";//不存在\r\n");
              out.write("  for (var i=0; i < AccountFlagArray.length; i++) {\r\n");
              out.write("     var id=AccountFlagArray[i].id;\r\n");
              out.write("     if (NullID!=\"\" && id.indexOf(NullID)==0) continue;\r\n");
              out.write("     if (document.all(\"ACC\"+id)!=null)    {\r\n");
              out.write("       document.all(\"ACC\"+id).highlight(COLOR_ORIGINAL);\r\n");
              out.write("       document.all(\"ACC_ICON\"+id).style.color=COLOR_ORIGINAL;\r\n");
              out.write("       document.all(\"ACC_ICON\"+id).title=\"将本科目内的分录导入左侧选定的标准账套科目\";\r\n");
              out.write("       document.all(\"ACC_ICON\"+id).onclick=onLeftClick;\r\n");
              out.write("       document.all(\"ACC_ICON\"+id).innerHTML=getIconString(N_ICON_TOLEFT);\r\n");
              out.write("       if (document.all(\"ACC_SICON\"+id)!=null) document.all(\"ACC_SICON\"+id).style.color=COLOR_ORIGINAL;\r\n");
              out.write("     }else {\r\n");
              out.write("       NullID=id;\r\n");
              out.write("     }\r\n");
              out.write("  }\r\n");
              out.write("  AccountFlagArray=new Array();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载下级企业科目完成,画到页面\r\n");
              out.write("function onDownloadAccountDone(oDownloader, s) {\r\n");
              out.write("    //alert(s);\r\n");
              out.write("    //首先确认下载内容的合法性\r\n");
              out.write("    var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("    if (lineArray[0] == \"ERROR\") {\r\n");
              // dr is set on the downloader object: -2 for an ERROR reply, otherwise 0 and then
              // one more for each child line.
              out.write("        oDownloader.dr = -2;\r\n");
              out.write("        return;\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    //父级科目代码\r\n");
              out.write("    var account_code_parent=lineArray[1];\r\n");
              out.write("\r\n");
              out.write("    oDownloader.dr = 0;\r\n");
              out.write("    for (var i=2; i<lineArray.length-1; i++) {\r\n");
              out.write("        // 解析下载文件的每一行，如果合适的话，生成一个下级节点\r\n");
              out.write("        var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("        oDownloader.dr ++;\r\n");
              out.write("        var account_code=txtArray[0];\r\n");
              out.write("        var account_name=txtArray[1];\r\n");
              out.write("        var leaf=txtArray[2];\r\n");
              out.write("\r\n");
              out.write("        var tosplit=false;\r\n");
              out.write("        var durl=null;\r\n");
              out.write("        if (leaf!=\"1\"){//分支\r\n");
              out.write("          durl=\"/reformAction.do?action=downAccount&account_code=\"+account_code;\r\n");
              out.write("        }else{//叶子\r\n");
              out.write("          tosplit=true;\r\n");
              out.write("        }\r\n");
              out.write("\r\n");
              // Each child is rendered at the downloader's level and inserted before the
              // downloader row. It then gets the same ACC id scheme, hover and click handlers,
              // icons and mapping cell as rows built in onBodyLoad.
              out.write("        var oLine = (new TreeItemData(oDownloader.lv, \"【\"+htmlEncode(account_code)+\"】\"+htmlEncode(account_name), false, durl, new CustData(account_code,tosplit))).renderItem(oDownloader);\r\n");
              out.write("        oLine.id=\"ACC\"+account_code;\r\n");
              out.write("        oLine.insertBefore(oDownloader);\r\n");
              out.write("        oLine.onmouseover=fMouseOver;\r\n");
              out.write("        oLine.onmouseout=fMouseOut;\r\n");
              out.write("        oLine.onclick=fMouseClick;\r\n");
              out.write("\r\n");
              out.write("        var str = \"<span id='ACC_ICON\"+htmlEncode(account_code)+\"' class='exticon' style='color:black;' title='将本科目内的分录导入左侧选定的标准账套科目' onclick='onLeftClick();return false;'>\" + getIconString(N_ICON_TOLEFT) + \"</span>\";\r\n");
              out.write("        if (tosplit){\r\n");
              out.write("            str += \"&nbsp;<span id='ACC_SICON\"+htmlEncode(account_code)+\"' class='exticon' style='color:black' title='查看本科目的分录明细' onclick='onSplitClick();return false;'>\" + getIconString(N_ICON_TOSPLIT) + \"</span>\";\r\n");
              out.write("        }\r\n");
              out.write("        oLine.ext.innerHTML=str;\r\n");
              out.write("\r\n");
              out.write("        var oNewTD=document.createElement(\"TD\");\r\n");
              out.write("        oLine.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("        oNewTD.innerText=\"\";\r\n");
              out.write("        oNewTD.id=\"MAPPING_\"+account_code;\r\n");
              out.write("        oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("        //设置行的底色\r\n");
              // Uses the table rowIndex for parity because children land in the middle of the
              // tree. With both colors equal, the result looks the same.
              out.write("        oLine.bgColor=(oLine.rowIndex%2==0)?COLOR_EVEN:COLOR_ODD;\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("    //下载后,填充这些科目对应的项目\r\n");
              // Passes the parent code to downloadMapping to fill the new children's mapping
              // cells. highlight then reapplies the current AccountFlagArray, so children already
              // in the basket are colored at once.
              out.write("    downloadMapping(account_code_parent);\r\n");
              out.write("\r\n");
              out.write("    //下载后,刷新这些科目的颜色\r\n");
              out.write("    highlight();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载下级标准科目完成\r\n");
              out.write("function onDownloadItemDone(oDownloader, s) {\r\n");
              out.write("    //alert(s);\r\n");
              out.write("    //首先确认下载内容的合法性\r\n");
              out.write("    var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("    if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("        oDownloader.dr = -2;\r\n");
              out.write("        return;\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    oDownloader.dr = 0;\r\n");
              out.write("    for (var i=1; i<lineArray.length-1; i++) {\r\n");
              out.write("        // 解析下载文件的每一行，如果合适的话，生成一个下级节点\r\n");
              out.write("        var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("        oDownloader.dr ++;\r\n");
              out.write("        var item_code=txtArray[0];\r\n");
              out.write("        var item_name=txtArray[1];\r\n");
              out.write("        var leaf=txtArray[2];\r\n");
              out.write("        var blank=txtArray[3];\r\n");
              out.write("\r\n");
              out.write("        var durl=null;\r\n");
              out.write("        if (leaf!=\"1\"){//分支\r\n");
              out.write("          durl=\"/reformAction.do?action=downItem&item_code=\"+item_code;\r\n");
              out.write("        }\r\n");
              out.write("\r\n");
              out.write("        var oLine = (new TreeItemData(oDownloader.lv, \"<a href='#' id='ITEM_H\"+htmlEncode(item_code)+\"'  onclick='onClickedItem();return false;'>〖\"+htmlEncode(item_code)+\"〗\"+htmlEncode(item_name)+\"</a>\", false, durl, new CustData(item_code,null))).renderItem(oDownloader);\r\n");
              out.write("        //var oLine = (new TreeItemData(oDownloader.lv, item_code, false, durl, new CustData(item_code,null))).renderItem(oDownloader);\r\n");
              out.write("        oLine.id=\"ITEM\"+item_code;\r\n");
              out.write("        oLine.insertBefore(oDownloader);\r\n");
              out.write("        oLine.onmouseover=fMouseOver;\r\n");
              out.write("        oLine.onmouseout=fMouseOut;\r\n");
              out.write("        oLine.onclick=fMouseClick;\r\n");
              out.write("\r\n");
              out.write("        if(blank==\"true\"){//空筐\r\n");
              out.write("          oLine.setIcon(\"<img src='/res/tree/account_blank.gif'>\");\r\n");
              out.write("        }else{\r\n");
              out.write("          oLine.setIcon(\"<img src='/res/tree/account_full.gif'>\");\r\n");
              out.write("        }\r\n");
              out.write("    }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//提交完成后触发的函数,用于对本筐的科目加亮\r\n");
              out.write("function onSubmitDone(s) {\r\n");
              out.write("  //alert(s);\r\n");
              out.write("  unhighlight();\r\n");
              out.write("\r\n");
              out.write("  var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("  if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("    alert(\"操作失败\");\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("    return;\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //点击入筐或出筐时,点击的科目代码\r\n");
              out.write("  var account_code=lineArray[1];\r\n");
              out.write("\r\n");
              out.write("  AccountFlagArray = new Array();\r\n");
              out.write("  for (var i=2; i<lineArray.length-1; i++) {\r\n");
              out.write("    var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("\r\n");
              // Only the first listed account is brought into view, using the same middle-scroll
              // rule as fMouseClick but against the right pane and its title table.
              out.write("    if (i==2){//判断第一个对应的原始科目是否在视野内，如果没有将其卷滚到视野内\r\n");
              out.write("      var obj=document.all(\"ACC\"+txtArray[0]);\r\n");
              out.write("      var pos1=RightPane.scrollTop;\r\n");
              out.write("      var hi=RightPane.clientHeight;\r\n");
              out.write("      var pos2=RightPane.scrollTop+hi;\r\n");
              out.write("      var accTop=obj.offsetTop+oRightTreeTitle.clientHeight+obj.clientHeight;\r\n");
              out.write("      //alert(accTop+\":\"+pos1+\":\"+pos2);\r\n");
              out.write("      if (accTop<pos1 || accTop>pos2){\r\n");
              out.write("        RightPane.scrollTop=accTop-hi/2;\r\n");
              out.write("      }\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              // Record i lands at index i-2, so the array is dense from 0 and highlight visits the
              // accounts in reply order.
              out.write("    AccountFlagArray[i-2]=new AccountFlag(txtArray[0],txtArray[1]);\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //将本次出筐或入筐操作影响的科目-项目对应改掉\r\n");
              // Only a non-empty clicked code triggers a mapping refresh.
              out.write("  if (account_code!=null && account_code!=\"\"){\r\n");
              out.write("    downloadMapping(account_code);\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //刷新科目的颜色\r\n");
              out.write("  highlight();\r\n");
              out.write("\r\n");
              out.write("  //刷新标准科目的图标状态\r\n");
              // Asks the server for each item's blank state so the left icons match the basket
              // after the change.
              out.write("  setItemIcon();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // A missing code, or the text "undefined", becomes an empty string, which asks for
              // mappings without an account filter. RightListDIV hosts the request, and
              // setItemIcon also uses it.
              out.write("function downloadMapping(account_code){\r\n");
              out.write("    if (account_code==null || account_code==\"undefined\"){\r\n");
              out.write("      account_code=\"\";\r\n");
              out.write("    }\r\n");
              out.write("    RightListDIV.addBehavior(\"#default#download\");\r\n");
              out.write("    var suburl=\"/reformAction.do?action=downMapping&account_code=\"+account_code;\r\n");
              out.write("    RightListDIV.startDownload(suburl,onDownloadMappingDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载科目对应的项目\r\n");
              // Lines from 1 on are code`text. The text goes into the MAPPING_ cell with
              // innerText, so it shows literally, and codes with no rendered cell are ignored. It
              // never calls turn on success, so it neither takes nor releases the lock.
              out.write("function onDownloadMappingDone(s) {\r\n");
              out.write("    //alert(s);\r\n");
              out.write("    //首先确认下载内容的合法性\r\n");
              out.write("   var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("   if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("     alert(\"操作失败\");\r\n");
              out.write("     turn(STATE_IDLE);\r\n");
              out.write("     return;\r\n");
              out.write("   }\r\n");
              out.write("\r\n");
              out.write("    var NullID=\"\";\r\n");
              out.write("    for (var i=1; i<lineArray.length-1; i++) {\r\n");
              out.write("       var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("       var theCode=txtArray[0];\r\n");
              out.write("       if (NullID!=\"\" && id.indexOf(theCode)==0) continue;\r\n");
              out.write("       var oTD=document.all(\"MAPPING_\"+theCode);\r\n");
              out.write("       if (oTD!=null){\r\n");
              out.write("         oTD.innerText=txtArray[1];\r\n");
              out.write("       }\r\n");
              out.write("    }\r\n");
              out.write("}\r\n");
              out.write("//###########################标准科目########################################\r\n");
              out.write("//点击一个标准科目\r\n");
              // Takes the lock at once. In tree mode, clicking the current item deselects it and
              // unlocks. Clicking another item selects it and requests downMatch; onSubmitDone
              // recolors the accounts and unlocks through highlight. In entry mode, selecting an
              // item calls rendarEntry, whose callback unlocks. When called from a link, oTR comes
              // from getRow.
              out.write("function onClickedItem(oTR){\r\n");
              out.write("   if (RUNNING) return false;\r\n");
              out.write("   turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    if (oTR==null) oTR=getRow();\r\n");
              out.write("  \t\r\n");
              out.write("  \tvar id=oTR.cdata.id;\r\n");
              out.write("\r\n");
              out.write("   bDate=new Date();\r\n");
              out.write("\r\n");
              out.write("   if (CUR_PANE==PANE_TREE){//控制树\r\n");
              // Deselecting the old item first also runs unhighlight, so its account colors never
              // mix with the new item's.
              out.write("      \tif (CUR_ITEM!=0 && CUR_ITEM!=id){//未盖盖\r\n");
              out.write("      \t  unClickedItem(CUR_ITEM);\r\n");
              out.write("      \t}\r\n");
              out.write("\r\n");
              out.write("      \tif (CUR_ITEM==id){//盖盖\r\n");
              out.write("      \t  unClickedItem(CUR_ITEM);\r\n");
              out.write("      \t  turn(STATE_IDLE);\r\n");
              out.write("      \t}else{//选中\r\n");
              out.write("      \t  CUR_ITEM=id;\r\n");
              out.write("      \t  document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_SELECTED;\r\n");
              out.write("\r\n");
              out.write("      \t  //下载与该标准科目相关的科目信息\r\n");
              out.write("         oTR.addBehavior(\"#default#download\");\r\n");
              out.write("         var suburl=\"/reformAction.do?action=downMatch&item_code=\"+CUR_ITEM;\r\n");
              out.write("         oTR.startDownload(suburl,onSubmitDone);\r\n");
              out.write("      \t}\r\n");
              out.write("  \t}else{//控制列表\r\n");
              // In entry mode the old item is only recolored and CUR_ITEM reset. Account colors
              // are left alone because the tree is hidden.
              out.write("      \tif (CUR_ITEM!=0 && CUR_ITEM!=id){//未盖盖\r\n");
              out.write("      \t  document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_ORIGINAL;\r\n");
              out.write("      \t  CUR_ITEM=0;\r\n");
              out.write("      \t}\r\n");
              out.write("\r\n");
              out.write("      \tif (CUR_ITEM==id){//盖盖\r\n");
              out.write("      \t  turn(STATE_IDLE);\r\n");
              out.write("      \t  return;\r\n");
              out.write("      \t}else{//选中\r\n");
              out.write("      \t  CUR_ITEM=id;\r\n");
              out.write("      \t  document.all(\"ITEM_H\"+CUR_ITEM).style.color=COLOR_LINK_SELECTED;\r\n");
              out.write("\r\n");
              out.write("         //刷新分录的样式\r\n");
              out.write("         rendarEntry();\r\n");
              out.write("      \t}\r\n");
              out.write("  \t}\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//取消选中一个标准科目\r\n");
              // Restores the link color, clears CUR_ITEM and removes all account highlights,
              // leaving no item selected.
              out.write("function unClickedItem(id){\r\n");
              out.write("   document.all(\"ITEM_H\"+id).style.color=COLOR_LINK_ORIGINAL;\r\n");
              out.write("   CUR_ITEM=0;\r\n");
              out.write("   unhighlight();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//##########################原始科目#########################################\r\n");
              out.write("//检查是否已经选择了标准科目\r\n");
              // Alerts and returns false when no item is selected. Callers test it before the
              // lock, so the alert appears even while a request is running.
              out.write("function checkItem(){\r\n");
              out.write("  if (CUR_ITEM==0){\r\n");
              out.write("    alert(\"未选择标准账套科目\");\r\n");
              out.write("    return false;\r\n");
              out.write("  }\r\n");
              out.write("  return true;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("//点击入筐箭头\r\n");
              // Sends saveAccount with opt=add, the selected item and the clicked row's account.
              // For item 1001 and account 5501 the URL is
              // /reformAction.do?action=saveAccount&opt=add&item_code=1001&account_code=5501.
              // onSubmitDone recolors the tree and unlocks.
              out.write("function onLeftClick() {\r\n");
              out.write("    if (!checkItem()) return false;\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    var oTR=getRow();\r\n");
              out.write("    var id=oTR.cdata.id;\r\n");
              out.write("\r\n");
              out.write("    //即时保存科目映射结果\r\n");
              out.write("    oTR.addBehavior(\"#default#download\");\r\n");
              out.write("    var suburl=\"/reformAction.do?action=saveAccount&opt=add&item_code=\"+CUR_ITEM+\"&account_code=\"+id;\r\n");
              out.write("    oTR.startDownload(suburl,onSubmitDone);\r\n");
              out.write("\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击科目出筐箭头\r\n");
              // Mirror of onLeftClick with opt=remove. highlight wires it only to fully included
              // accounts, and the reply goes through the same onSubmitDone path.
              out.write("function onRightClick() {\r\n");
              out.write("    if (!checkItem()) return false;\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    var oTR=getRow();\r\n");
              out.write("    var id=oTR.cdata.id;\r\n");
              out.write("\r\n");
              out.write("    //即时保存科目映射结果\r\n");
              out.write("    oTR.addBehavior(\"#default#download\");\r\n");
              out.write("    var suburl=\"/reformAction.do?action=saveAccount&opt=remove&item_code=\"+CUR_ITEM+\"&account_code=\"+id;\r\n");
              out.write("    oTR.startDownload(suburl,onSubmitDone);\r\n");
              out.write("\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击明细科目分裂箭头,显示分录列表\r\n");
              // Switches the right side to entry mode. It stores the account in CUR_ACCOUNT,
              // copies CUR_ITEM into CUR_ITEM_OLD and clears the filter before requesting
              // downEntry without a page number. It skips checkItem, so CUR_ITEM may still be 0
              // here.
              out.write("function onSplitClick() {\r\n");
              out.write("    //if (!checkItem()) return false;\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    var oTR=getRow();\r\n");
              out.write("    var id=oTR.cdata.id;\r\n");
              out.write("\r\n");
              out.write("    CUR_PANE=PANE_ENTRY;\r\n");
              out.write("    CUR_ACCOUNT=id;\r\n");
              out.write("    CUR_ITEM_OLD=CUR_ITEM;\r\n");
              out.write("    clearQueryCondition();\r\n");
              out.write("\r\n");
              out.write("    RightListDIV.addBehavior(\"#default#download\");\r\n");
              out.write("    var suburl=\"/reformAction.do?action=downEntry&item_code=\"+CUR_ITEM+\"&account_code=\"+id;\r\n");
              out.write("    RightListDIV.startDownload(suburl,onDownloadEntryDone);\r\n");
              out.write("\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//##########################分录列表#########################################\r\n");
              out.write("//点击按钮,右侧还原显示企业科目树\r\n");
              // Requests downMatch for CUR_ITEM so the tree colors reflect changes made in entry
              // mode. It then plays the wipe forward and shows the tree. The lock is released
              // right away, before onSubmitDone handles the reply.
              out.write("function toTreeClick() {\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    //if (CUR_ITEM!=CUR_ITEM_OLD){\r\n");
              out.write("        RightTreeDIV.addBehavior(\"#default#download\");\r\n");
              out.write("        var suburl=\"/reformAction.do?action=downMatch&item_code=\"+CUR_ITEM;\r\n");
              out.write("        RightTreeDIV.startDownload(suburl,onSubmitDone);\r\n");
              out.write("    //}\r\n");
              out.write("\r\n");
              out.write("    //隐藏行标志\r\n");
              out.write("    //linemarker1.style.visibility = \"hidden\";\r\n");
              out.write("\r\n");
              out.write("    RightPane.filters[0].motion = \"forward\";\r\n");
              out.write("    RightPane.filters[0].Apply();\r\n");
              out.write("    RightTreeDIV.style.display = \"inline\";\r\n");
              out.write("    RightListDIV.style.display = \"none\";\r\n");
              out.write("    RightPane.filters[0].Play();\r\n");
              out.write("    CUR_PANE=PANE_TREE;\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击分录跳转翻页\r\n");
              // document.all returns both goPage inputs, because the pager markup is written at
              // both the top and the bottom of the list. The top input wins when both are filled,
              // and nothing happens when both are empty.
              out.write("function onGoPageClick(page){\r\n");
              out.write("    var goPage=document.all(\"goPage\");\r\n");
              out.write("    var page=goPage[0].value;\r\n");
              out.write("    if (page!=null && page!=\"\"){\r\n");
              out.write("      onTurnPageClick(page);\r\n");
              out.write("    }else{\r\n");
              out.write("      page=goPage[1].value;\r\n");
              out.write("      if (page!=null && page!=\"\"){\r\n");
              out.write("        onTurnPageClick(page);\r\n");
              out.write("      }\r\n");
              out.write("    }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击分录翻页\r\n");
              // Scrolls the pane to the top and requests the given page with the current filter.
              // pageDiv, the bottom pager, hosts the request, so this only works after
              // onDownloadEntryDone has built it.
              out.write("function onTurnPageClick(page){\r\n");
              out.write("    if (!checkItem()) return false;\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    //隐藏行标志\r\n");
              out.write("    //linemarker1.style.visibility = \"hidden\";\r\n");
              out.write("    //卷滚条卷到顶部\r\n");
              out.write("    RightPane.scrollTop =0;\r\n");
              out.write("\r\n");
              out.write("    pageDiv.addBehavior(\"#default#download\");\r\n");
              out.write("    var suburl=\"/reformAction.do?action=downEntry&item_code=\"+CUR_ITEM+\"&account_code=\"+CUR_ACCOUNT+\"&page=\"+page+QUERY_STR;\r\n");
              out.write("    pageDiv.startDownload(suburl,onDownloadEntryDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载分录完成，显示分录列表\r\n");
              // Rebuilds the whole entry view from a reply: button bar, filter form, top pager,
              // entry table, bottom pager. It then requests colors through rendarEntry, restores
              // the filter inputs and wipes the list into view. The lock stays held until
              // onDownloadEntryMatchDone unlocks.
              out.write("function onDownloadEntryDone(s){\r\n");
              out.write("  //alert(s);\r\n");
              out.write("  var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("  if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("    alert(\"操作失败\");\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("    return;\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  RightListDIV.innerHTML=\"\";//清空\r\n");
              out.write("  var txtArray = lineArray[1].split(\"`\");\r\n");
              out.write("  var count=txtArray[0];//总记录数\r\n");
              out.write("  var page_num=txtArray[1];//总页数\r\n");
              out.write("  var page=parseInt(txtArray[2]);//当前页数\r\n");
              out.write("  var account_code=txtArray[3];//科目代码\r\n");
              out.write("  var detail_account=txtArray[4];//明细科目名称\r\n");
              // Copying the dates lets the restore step below refill the date inputs even when the
              // user left them empty.
              out.write("  QUERY_BEGIN_DATE=txtArray[5];//查询开始日期\r\n");
              out.write("  QUERY_END_DATE=txtArray[6];//查询结束日期\r\n");
              out.write("\r\n");
              out.write("  CUR_PAGE=page;\r\n");
              out.write("\r\n");
              out.write("  //按钮区\r\n");
              // The button row shows the account heading, plus query and return buttons that call
              // onQueryClick and toTreeClick.
              out.write("  var oTable = document.createElement(\"TABLE\");\r\n");
              out.write("  RightListDIV.insertAdjacentElement(\"beforeEnd\", oTable);\r\n");
              out.write("  oTable.id=\"ButtonTable\";\r\n");
              out.write("  oTBODY = document.createElement(\"TBODY\");\r\n");
              out.write("  oTable.insertAdjacentElement(\"afterBegin\", oTBODY);\r\n");
              out.write("  oTable.width=\"100%\";\r\n");
              out.write("  oTable.border=\"0\";\r\n");
              out.write("\r\n");
              out.write("  var oNewTR = document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("  oNewTR.align=\"center\";\r\n");
              out.write("\r\n");
              out.write("  var oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerHTML=\"明细账：【\"+htmlEncode(account_code)+\"】\"+htmlEncode(detail_account);\r\n");
              out.write("  oNewTD.align=\"left\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerHTML=\"<input type='button' name='query' value='查询' onclick=\\\"onQueryClick();return false;\\\">\"+\r\n");
              out.write("                   \"&nbsp;<input type=\\\"button\\\" value=\\\"返回\\\" onclick=\\\"toTreeClick()\\\">\";\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("\r\n");
              out.write("  //查询区第一行\r\n");
              // The filter form's input names match the ids read by onQueryClick and refilled at
              // the end of this function.
              out.write("  oTable = document.createElement(\"TABLE\");\r\n");
              out.write("  RightListDIV.insertAdjacentElement(\"beforeEnd\", oTable);\r\n");
              out.write("  oTable.id=\"QueryTable\";\r\n");
              out.write("  oTBODY = document.createElement(\"TBODY\");\r\n");
              out.write("  oTable.insertAdjacentElement(\"afterBegin\", oTBODY);\r\n");
              out.write("  oTable.width=\"100%\";\r\n");
              out.write("  oTable.border=\"0\";\r\n");
              out.write("  oTable.bgColor=\"#99cccc\";\r\n");
              out.write("  oTable.cellPadding=\"0\"\r\n");
              out.write("  oTable.cellSpacing=\"0\"\r\n");
              out.write("\r\n");
              out.write("  oNewTR = document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("  oNewTR.bgColor=\"#eeeeee\";\r\n");
              out.write("  oNewTR.align=\"center\";\r\n");
              out.write("\r\n");
              out.write("  var oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerText=\"凭证日期\";\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerHTML=\"<input type=\\\"text\\\" name=\\\"query_begin_date\\\" style=\\\"WIDTH: 80px; HEIGHT: 22px\\\" readonly=\\\"true\\\"  onclick=\\\"fPopCalendar(this,this,this.value);return false\\\">\"+\r\n");
              out.write("                    \"至<input type=\\\"text\\\" name=\\\"query_end_date\\\" style=\\\"WIDTH: 80px; HEIGHT: 22px\\\" readonly=\\\"true\\\"  onclick=\\\"fPopCalendar(this,this,this.value);return false\\\">\";\r\n");
              out.write("  oNewTD.align=\"left\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerText=\"凭证号\";\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerHTML=\"<select name=\\\"query_voucher_type\\\"  style=\\\"width:55\\\"><option value=\\\"\\\"></option><option value=\\\"收\\\">收</option><option value=\\\"转\\\">转</option><option value=\\\"付\\\">付</option></select>\"+\r\n");
              out.write("                   \"-<input  type=\\\"text\\\" name=\\\"query_voucher_num\\\" size=\\\"6\\\" maxlength=\\\"6\\\">\";\r\n");
              out.write("  oNewTD.align=\"left\";\r\n");
              out.write("\r\n");
              out.write("  //查询区第二行\r\n");
              out.write("  oNewTR = document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("  oNewTR.bgColor=\"#eeeeee\";\r\n");
              out.write("  oNewTR.align=\"center\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerText=\"摘要\";\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerHTML=\"<input  type=\\\"text\\\" name='query_entry_summary' size='27' maxlength='30'>\";\r\n");
              out.write("  oNewTD.align=\"left\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerText=\"发生额\";\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("  oNewTD.innerHTML=\"<select name='query_direction' style=\\\"width:55\\\"><option value=''></option><option value='1'>借方</option><option value='2'>贷方</option></select>\"+\r\n");
              out.write("                   \"&nbsp;<select name='query_logic'><option value=''></option><option value='1'>大于</option><option value='2'>等于</option><option value='3'>小于</option></select>\"+\r\n");
              out.write("                   \"&nbsp;<input  type=\\\"text\\\" name='query_money' size='10' maxlength='15'>\";\r\n");
              out.write("  oNewTD.align=\"left\";\r\n");
              out.write("\r\n");
              // The pager string is built once and later reused for the bottom div, so both pagers
              // behave the same.
              out.write(" //输出翻页栏\r\n");
              out.write("  var oNewDIV=document.createElement(\"DIV\");\r\n");
              out.write("  RightListDIV.insertAdjacentElement(\"beforeEnd\", oNewDIV);\r\n");
              out.write("  oNewDIV.align=\"right\";\r\n");
              out.write("  var str=\"共\"+count+\"条记录&nbsp;第\"+page+\"/\"+page_num+\"页&nbsp;&nbsp;\";\r\n");
              // page is a number and page_num a string. The < and != comparisons convert the
              // string to a number. On page 2 of "3": first links to 1, previous to 1, next to 3
              // and last to 3. On page 3 only first and previous are links.
              out.write("  if (page<=1){\r\n");
              out.write("    str+=\"首页\";\r\n");
              out.write("  }else{\r\n");
              out.write("    str+=\"<a href=\\\"#\\\" onclick=\\\"onTurnPageClick(1);return false;\\\">首页</a>\";\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  if (page>1){\r\n");
              out.write("    str+=\"&nbsp;<a href=\\\"#\\\" onclick=\\\"onTurnPageClick(\"+(page-1)+\");return false;\\\">上页</a>\";\r\n");
              out.write("  }else{\r\n");
              out.write("    str+=\"&nbsp;上页\";\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  if (page<page_num){\r\n");
              out.write("    str+=\"&nbsp;<a href=\\\"#\\\" onclick=\\\"onTurnPageClick(\"+(page+1)+\");return false;\\\">下页</a>\";\r\n");
              out.write("  }else{\r\n");
              out.write("    str+=\"&nbsp;下页\";\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  if (page!=page_num){\r\n");
              out.write("    str+=\"&nbsp;<a href=\\\"#\\\" onclick=\\\"onTurnPageClick(\"+page_num+\");return false;\\\">尾页</a>\";\r\n");
              out.write("  }else{\r\n");
              out.write("    str+=\"&nbsp;尾页\";\r\n");
              out.write("  }\r\n");
              // Both copies of the pager include a goPage input, which is why onGoPageClick reads
              // index 0 and index 1.
              out.write("  str+=\"&nbsp;<input type='text' name='goPage'  size='3' maxlength='5'>页\"+\r\n");
              out.write("       \"<input type='button' name='goPageBtn' value='GO' onclick=\\\"onGoPageClick();return false;\\\">&nbsp;\";\r\n");
              out.write("  oNewDIV.innerHTML=str;\r\n");
              out.write("\r\n");
              out.write("  //输出分录表格\r\n");
              // Six columns: date, voucher number, summary, debit, credit and an action cell that
              // rendarEntry fills in. onDownloadEntryMatchDone writes into cells(5).
              out.write("  oTable = document.createElement(\"TABLE\");\r\n");
              out.write("  RightListDIV.insertAdjacentElement(\"beforeEnd\", oTable);\r\n");
              out.write("  oTable.id=\"EntryTable\";\r\n");
              out.write("  oTBODY = document.createElement(\"TBODY\");\r\n");
              out.write("  oTable.insertAdjacentElement(\"afterBegin\", oTBODY);\r\n");
              out.write("  oTable.width=\"100%\";\r\n");
              out.write("  oTable.border=\"0\";\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("  //输出标题栏\r\n");
              out.write("  oNewTR = document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("  oNewTR.bgColor=\"#eeebbb\";\r\n");
              out.write("  oNewTR.align=\"center\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText = \"日期\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText = \"凭号\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText = \"摘要\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText = \"借方发生数\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText = \"贷方发生数\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD = document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText = \"取数\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  EntryArray=new Array();\r\n");
              out.write("  //输出每行分录\r\n");
              out.write("  for (var i=2; i<lineArray.length-1; i++) {\r\n");
              out.write("    var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("    var voucher_id=txtArray[0];\r\n");
              out.write("    var voucher_typenum=txtArray[1];\r\n");
              out.write("    var voucher_createdate=txtArray[2];\r\n");
              out.write("    var entry_id=txtArray[3];\r\n");
              out.write("    var entry_debit=txtArray[4];\r\n");
              out.write("    var entry_credit=txtArray[5];\r\n");
              out.write("    var entry_summary=txtArray[6];\r\n");
              // EntryArray follows table order and is what rendarEntry sends back. Rows added
              // later by other means are not in it.
              out.write("    EntryArray[i-2]=entry_id;\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("    var oNewTR = document.createElement(\"TR\");\r\n");
              out.write("    oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("    oNewTR.id=entry_id;\r\n");
              out.write("    oNewTR.voucher_id=voucher_id;\r\n");
              // Records start at i=2, so the first entry row is gray and rows alternate after
              // that.
              out.write("    if (i%2==0) oNewTR.bgColor=\"#eeeeee\";\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("    var oNewTD = document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.innerText = voucher_createdate;\r\n");
              out.write("    oNewTD.width=\"14%\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD = document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.innerHTML = htmlEncode(voucher_typenum);\r\n");
              out.write("    oNewTD.width=\"10%\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD = document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.innerText = entry_summary;\r\n");
              out.write("    oNewTD.width=\"30%\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD = document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.innerText = entry_debit;\r\n");
              out.write("    oNewTD.align=\"right\";\r\n");
              out.write("    oNewTD.width=\"20%\";\r\n");
              out.write("    oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD = document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.innerText = entry_credit;\r\n");
              out.write("    oNewTD.align=\"right\";\r\n");
              out.write("    oNewTD.width=\"20%\";\r\n");
              out.write("    oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              // The action cell is left empty here. onDownloadEntryMatchDone fills it once the
              // basket state of each entry is known.
              out.write("    oNewTD = document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"center\";\r\n");
              out.write("    oNewTD.width=\"6%\";\r\n");
              out.write("    oNewTD.noWrap=\"true\";\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //输出一个换行\r\n");
              out.write("  oNewBR = document.createElement(\"BR\");\r\n");
              out.write("  RightListDIV.insertAdjacentElement(\"beforeEnd\", oNewBR);\r\n");
              out.write("\r\n");
              out.write("  //输出翻页栏\r\n");
              // The bottom pager gets id pageDiv, which onTurnPageClick uses as its request host.
              out.write("  oNewDIV=document.createElement(\"DIV\");\r\n");
              out.write("  RightListDIV.insertAdjacentElement(\"beforeEnd\", oNewDIV);\r\n");
              out.write("  oNewDIV.align=\"right\";\r\n");
              out.write("  oNewDIV.id=\"pageDiv\";\r\n");
              out.write("  oNewDIV.innerHTML=str;\r\n");
              out.write("\r\n");
              out.write("  //刷新分录的样式\r\n");
              // Runs before the filter restore and the wipe. The request is asynchronous, so the
              // list shows before its colors arrive.
              out.write("  rendarEntry();\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("  //重置查询条件\r\n");
              // Refills only the filter values that are not null. After clearQueryCondition, only
              // the dates from the header are restored.
              out.write("  if (QUERY_BEGIN_DATE!=null) document.all(\"query_begin_date\").value=QUERY_BEGIN_DATE;\r\n");
              out.write("  if (QUERY_END_DATE!=null) document.all(\"query_end_date\").value=QUERY_END_DATE;\r\n");
              out.write("  if (QUERY_VOUCHER_TYPE!=null) checkedOneOption(document.all(\"query_voucher_type\"),QUERY_VOUCHER_TYPE);\r\n");
              out.write("  if (QUERY_VOUCHER_NUM!=null) document.all(\"query_voucher_num\").value=QUERY_VOUCHER_NUM;\r\n");
              out.write("  if (QUERY_ENTRY_SUMMARY!=null) document.all(\"query_entry_summary\").value=QUERY_ENTRY_SUMMARY;\r\n");
              out.write("  if (QUERY_DIRECTION!=null) checkedOneOption(document.all(\"query_direction\"),QUERY_DIRECTION);\r\n");
              out.write("  if (QUERY_LOGIC!=null) checkedOneOption(document.all(\"query_logic\"),QUERY_LOGIC);\r\n");
              out.write("  if (QUERY_MONEY!=null) document.all(\"query_money\").value=QUERY_MONEY;\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("  //执行画面切换效果\r\n");
              // Plays the wipe in reverse while swapping the tree for the list. toTreeClick plays
              // it forward.
              out.write("  RightPane.filters[0].motion = \"reverse\";\r\n");
              out.write("  RightPane.filters[0].Apply();\r\n");
              out.write("  RightTreeDIV.style.display = \"none\";\r\n");
              out.write("  RightListDIV.style.display = \"inline\";\r\n");
              out.write("  RightPane.filters[0].Play();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//将选择筐oSelect中值为oValue的项目选中\r\n");
              // Selects the first option whose value matches and stops there. If none matches, the
              // current selection is left as it is.
              out.write("function checkedOneOption (oSelect,oValue){\r\n");
              out.write("  for (var i=0; i< oSelect.options.length; i++)\r\n");
              out.write("    if (oSelect.options(i).value==oValue){\r\n");
              out.write("      oSelect.options(i).selected=true;\r\n");
              out.write("      break;\r\n");
              out.write("    }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//得到分录的行对象\r\n");
              // Climbs exactly two levels from the clicked icon, the span inside the action cell,
              // to reach the entry row.
              out.write("function getEntryTR(){\r\n");
              out.write("  return event.srcElement.parentElement.parentElement;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击分录入筐\r\n");
              // Sends saveEntry opt=add with item, account, entry, current page and filter. The
              // reply goes to onDownloadEntryDone, so the same page is redrawn with updated colors
              // and the lock is released when those colors arrive.
              out.write("function onEntryLeftClick(){\r\n");
              out.write("  if (!checkItem()) return false;\r\n");
              out.write("  if (RUNNING) return false;\r\n");
              out.write("  turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("  var oTR=getEntryTR();\r\n");
              out.write("  var entry_id=oTR.id;\r\n");
              out.write("  moveLineMarker();\r\n");
              out.write("\r\n");
              out.write("  oTR.addBehavior(\"#default#download\");\r\n");
              out.write("  var suburl=\"/reformAction.do?action=saveEntry&opt=add&item_code=\"+CUR_ITEM+\"&account_code=\"+CUR_ACCOUNT+\"&entry_id=\"+entry_id+\"&page=\"+CUR_PAGE+QUERY_STR;\r\n");
              out.write("  oTR.startDownload(suburl,onDownloadEntryDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击分录出筐\r\n");
              // Mirror of onEntryLeftClick with opt=remove. rendarEntry attaches it only to
              // entries whose flag is 1.
              out.write("function onEntryRightClick(){\r\n");
              out.write("  if (!checkItem()) return false;\r\n");
              out.write("  if (RUNNING) return false;\r\n");
              out.write("  turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("  var oTR=getEntryTR();\r\n");
              out.write("  var entry_id=oTR.id;\r\n");
              out.write("  moveLineMarker();\r\n");
              out.write("\r\n");
              out.write("  oTR.addBehavior(\"#default#download\");\r\n");
              out.write("  var suburl=\"/reformAction.do?action=saveEntry&opt=remove&item_code=\"+CUR_ITEM+\"&account_code=\"+CUR_ACCOUNT+\"&entry_id=\"+entry_id+\"&page=\"+CUR_PAGE+QUERY_STR;\r\n");
              out.write("  oTR.startDownload(suburl,onDownloadEntryDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击显示凭证\r\n");
              // Returns without a request when this entry's voucher table already exists, so a
              // second click does nothing. Otherwise it remembers the row in CUR_ENTRY_TR and
              // requests downVoucher; onDownloadVoucherDone inserts the voucher below that row.
              out.write("function onShowVoucherClick(voucher_id){\r\n");
              out.write("  if (!checkItem()) return false;\r\n");
              out.write("  if (RUNNING) return false;\r\n");
              out.write("\r\n");
              out.write("  var oTR=getTR();\r\n");
              out.write("  var oTable=document.all(\"VOUCHER_TABLE_\"+oTR.id);\r\n");
              out.write("  if (oTable!=null){//凭证已经展开,返回\r\n");
              out.write("      return false;\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  moveLineMarker();\r\n");
              out.write("\r\n");
              out.write("  turn(STATE_BUSY);\r\n");
              out.write("  CUR_ENTRY_TR=oTR;\r\n");
              out.write("  oTR.addBehavior(\"#default#download\");\r\n");
              out.write("  var suburl=\"/reformAction.do?action=downVoucher&item_code=\"+CUR_ITEM+\"&voucher_id=\"+voucher_id;\r\n");
              out.write("  oTR.startDownload(suburl,onDownloadVoucherDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载凭证完成，显示凭证\r\n");
              // The reply holds a status line, a header voucher_id`date`typenum, entry lines, a
              // totals line and a trailing empty part. With two entries the split yields six
              // parts: the loop reads indexes 2 and 3, and the totals come from index 4.
              out.write("function onDownloadVoucherDone(s){\r\n");
              out.write("  //alert(s);\r\n");
              out.write("  var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("  if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("    alert(\"操作失败\");\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("    return;\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  var txtArray = lineArray[1].split(\"`\");\r\n");
              out.write("  var voucher_id=txtArray[0];//凭证ID\r\n");
              out.write("  var voucher_createdate=txtArray[1];//记账日期\r\n");
              out.write("  var voucher_typenum=txtArray[2];//凭证编号\r\n");
              out.write("\r\n");
              out.write("  //在分录的下方插入一个新行,并在里面放置一个新的表格(凭证区),用于显示凭证\r\n");
              // The voucher appears as a new row right after the entry, with a single cell
              // spanning all six columns and holding a nested table.
              out.write("  var oNewTR=document.createElement(\"TR\");\r\n");
              out.write("  CUR_ENTRY_TR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n");
              out.write("  oNewTR.id=\"VOUCHER_TR_\"+CUR_ENTRY_TR.id;\r\n");
              out.write("  var oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.colSpan=\"6\";\r\n");
              out.write("  oNewTD.bgColor=\"#FFFFFF\";\r\n");
              out.write("\r\n");
              out.write("  var oTable = document.createElement(\"TABLE\");\r\n");
              out.write("  oNewTD.insertAdjacentElement(\"beforeEnd\", oTable);\r\n");
              out.write("  oTable.id=\"VOUCHER_TABLE_\"+CUR_ENTRY_TR.id;\r\n");
              out.write("  var oTBODY = document.createElement(\"TBODY\");\r\n");
              out.write("  oTable.insertAdjacentElement(\"afterBegin\", oTBODY);\r\n");
              out.write("  oTable.width=\"100%\";\r\n");
              out.write("  oTable.border=\"0\";\r\n");
              out.write("\r\n");
              out.write("  //在凭证区插入一行,显示凭证题头\r\n");
              out.write("  oNewTR=document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              // The voucher header row reuses the entry's id. Its save icon starts hidden until
              // onEntrySplitClick shows it. Both icons carry cdata_pid, which onVoucherSaveClick
              // and onVoucherCloseClick read from the clicked span.
              out.write("  oNewTR.id=CUR_ENTRY_TR.id;\r\n");
              out.write("  oNewTR.bgColor=COLOR_VOUCHER;\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.colSpan=\"5\";\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerHTML=\"记账日期：\"+htmlEncode(voucher_createdate)+\"&nbsp;&nbsp;&nbsp;凭证编号：\"+htmlEncode(voucher_typenum);\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerHTML=\"<span id='ICON_SAVE_\"+CUR_ENTRY_TR.id+\"' cdata_pid='\"+CUR_ENTRY_TR.id+\"' class='exticon' style='color:black; display:none;' onclick='onVoucherSaveClick();return false;' title='保存'>\"+getIconString(N_ICON_SAVE)+\"</span>\"\r\n");
              out.write("      +\"&nbsp;<span id='ICON_CLOSE_\"+CUR_ENTRY_TR.id+\"'  cdata_pid='\"+CUR_ENTRY_TR.id+\"' class='exticon' style='color:black' onclick='onVoucherCloseClick();return false;' title='关闭'>\"+getIconString(N_ICON_CLOSE)+\"</span>\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  //在凭证区循环插入分录标题栏\r\n");
              out.write("  oNewTR=document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("  oNewTR.bgColor=COLOR_VOUCHER;\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerText=\"摘要\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerText=\"标准科目\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerText=\"企业科目\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerText=\"借方\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerText=\"贷方\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"center\";\r\n");
              out.write("  oNewTD.innerText=\"取数\";\r\n");
              out.write("  oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  //输出每行分录\r\n");
              // Stops at length-2 because the line before the empty last part is the totals line,
              // handled after the loop.
              out.write("  for (var i=2; i<lineArray.length-2; i++) {\r\n");
              out.write("    txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("    var entry_id=txtArray[0];\r\n");
              out.write("    var entry_debit=txtArray[1];\r\n");
              out.write("    var entry_credit=txtArray[2];\r\n");
              out.write("    var entry_summary=txtArray[3];\r\n");
              out.write("    var entry_detail_account=txtArray[4];\r\n");
              out.write("    var entry_split=txtArray[5];\r\n");
              out.write("    var item_code=txtArray[6];\r\n");
              out.write("    var item_name=txtArray[7];\r\n");
              out.write("\r\n");
              out.write("    oNewTR=document.createElement(\"TR\");\r\n");
              out.write("    oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              // Lines with split flag "2" are rows that already came from a split. They are
              // colored as new entries and get no action icons, and onEntrySplitClick later finds
              // them through cdata_split.
              out.write("    if (entry_split==\"2\"){//新分录\r\n");
              out.write("      oNewTR.bgColor=COLOR_NEW_ENTRY;\r\n");
              out.write("    }else{\r\n");
              out.write("      oNewTR.bgColor=COLOR_VOUCHER;\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              // These expando properties carry the row's data for onEntrySplitClick and
              // onVoucherSaveClick. cdata_new is false for existing entries, which is how the save
              // loop tells them from rows being edited.
              out.write("    oNewTR.id=entry_id;//该分录编号\r\n");
              out.write("    oNewTR.cdata_pid=CUR_ENTRY_TR.id;//弹出凭证的分录编号\r\n");
              out.write("    oNewTR.cdata_account=entry_detail_account;//明细科目名称\r\n");
              out.write("    oNewTR.cdata_debit=entry_debit;//借方\r\n");
              out.write("    oNewTR.cdata_credit=entry_credit;//贷方\r\n");
              out.write("    oNewTR.cdata_new=false;//是否新分录\r\n");
              out.write("    oNewTR.cdata_split=entry_split;//分裂标志\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"left\";\r\n");
              out.write("    oNewTD.innerText=entry_summary;\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"center\";\r\n");
              out.write("    oNewTD.innerHTML=\"<span code='\"+htmlEncode(item_code)+\"'>\"+htmlEncode(item_name)+\"</span>\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"left\";\r\n");
              out.write("    oNewTD.innerText=entry_detail_account;\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"right\";\r\n");
              out.write("    oNewTD.innerText=entry_debit;\r\n");
              out.write("    oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"right\";\r\n");
              out.write("    oNewTD.innerText=entry_credit;\r\n");
              out.write("    oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"center\";\r\n");
              // Only entries that are not split rows get the to-left and split icons. The to-left
              // icon's onEntryLeftClick relies on getEntryTR's fixed two-level climb from the
              // span.
              out.write("    if (entry_split!=\"2\"){\r\n");
              out.write("      var str=\"<span  class='exticon' style='color:\"+COLOR_ORIGINAL+\";' title='将本分录导入左侧选定的标准账套科目' onclick=\\\"onEntryLeftClick();return false;\\\">\"+getIconString(N_ICON_TOLEFT)+\"</span>\";\r\n");
              out.write("      str+= \"&nbsp;<span class='exticon' style='color:black' title='将本分录分解到多个标准账套科目' onclick='onEntrySplitClick();return false;'>\" + getIconString(N_ICON_TOSPLIT) + \"</span>\";\r\n");
              out.write("      oNewTD.innerHTML=str;\r\n");
              out.write("    }\r\n");
              out.write("    oNewTD.noWrap=\"true\";\r\n");
              out.write("\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //输出合计\r\n");
              // The totals line gives the debit and credit sums. They are shown as text only;
              // onVoucherSaveClick checks each entry against its own amount instead.
              out.write("  txtArray = lineArray[lineArray.length-2].split(\"`\");\r\n");
              out.write("  var debit_hj=txtArray[0];//借方合计\r\n");
              out.write("  var credit_hj=txtArray[1];//贷方合计\r\n");
              out.write("\r\n");
              out.write("  oNewTR=document.createElement(\"TR\");\r\n");
              out.write("  oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);\r\n");
              out.write("  oNewTR.bgColor=\"#7FFFD4\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText=\"合 计\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText=\"\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText=\"\";\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("  oNewTD.innerText=debit_hj;\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.align=\"right\";\r\n");
              out.write("  oNewTD.innerText=credit_hj;\r\n");
              out.write("\r\n");
              out.write("  oNewTD=document.createElement(\"TD\");\r\n");
              out.write("  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("  oNewTD.innerText=\"\";\r\n");
              out.write("\r\n");
              // The voucher view is complete, so the lock is released here. No coloring request
              // follows.
              out.write("  turn(STATE_IDLE);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载分录与标准科目的映射,刷新分录\r\n");
              // Joins the page's entry ids as repeated id parameters: [11,12] becomes
              // &id=11&id=12. EntryTable must exist and host the request, so this runs only after
              // onDownloadEntryDone has built it.
              out.write("function rendarEntry(){\r\n");
              out.write("   var id=\"\";\r\n");
              out.write("   if (EntryArray!=null){\r\n");
              out.write("       for (var i=0;i<EntryArray.length;i++){\r\n");
              out.write("           var entry_id=EntryArray[i];\r\n");
              out.write("           id+=\"&id=\"+entry_id;\r\n");
              out.write("       }\r\n");
              out.write("   }\r\n");
              out.write("\r\n");
              out.write("  EntryTable.addBehavior(\"#default#download\");\r\n");
              out.write("  var suburl=\"/reformAction.do?action=downEntryMatch&item_code=\"+CUR_ITEM+\"&account_code=\"+CUR_ACCOUNT+id;\r\n");
              out.write("  EntryTable.startDownload(suburl,onDownloadEntryMatchDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//下载分录映射完成\r\n");
              // Lines from 1 on are entry_id`flag. Flag 0 is unrelated to the item and gets the
              // add icon, 1 is fully included and gets the remove icon, and 2 is partly included
              // and keeps the add icon. A show-voucher icon is appended to each; the lock is
              // released at the end.
              out.write("function onDownloadEntryMatchDone(s){\r\n");
              out.write("  //alert(s);\r\n");
              out.write("  var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("  if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("    alert(\"操作失败\");\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("    return;\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //给每个分录刷上相应的颜色\r\n");
              out.write("   var index=0;\r\n");
              out.write("   for (var i=1; i<lineArray.length-1; i++) {\r\n");
              out.write("     var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("     var entry_id=txtArray[0];\r\n");
              out.write("     var flag=txtArray[1];\r\n");
              out.write("     var oColor=\"\";\r\n");
              out.write("     var str=\"\";\r\n");
              out.write("     if (flag==\"0\")  {//无关\r\n");
              out.write("       oColor=COLOR_ORIGINAL;\r\n");
              out.write("       str=\"<span  class='exticon' style='color:\"+oColor+\";' title='将本分录导入左侧选定的标准账套科目' onclick=\\\"onEntryLeftClick();return false;\\\">\"+getIconString(N_ICON_TOLEFT)+\"</span>\";\r\n");
              out.write("     }else if(flag==\"1\"){//全红\r\n");
              out.write("       oColor=COLOR_ALL;\r\n");
              out.write("       str =\"<span  class='exticon' style='color:\"+oColor+\";' title='从左侧选定的标准账套科目去除本分录' onclick=\\\"onEntryRightClick();return false;\\\">\"+getIconString(N_ICON_TORIGHT)+\"</span>\";\r\n");
              out.write("     }else if (flag==\"2\"){//粉红\r\n");
              out.write("       oColor=COLOR_PART;\r\n");
              out.write("       str =\"<span  class='exticon' style='color:\"+oColor+\";' title='将本分录导入左侧选定的标准账套科目' onclick=\\\"onEntryLeftClick();return false;\\\">\"+getIconString(N_ICON_TOLEFT)+\"</span>\";\r\n");
              out.write("     }\r\n");
              out.write("\r\n");
              // index walks EntryTable rows, skipping voucher rows and rows with an empty id such
              // as the title row. It moves past a data row only when that row's id matches the
              // reply line, so the reply must list entries in table order.
              out.write("     var oTR=EntryTable.rows(index);\r\n");
              out.write("     while(1){\r\n");
              out.write("       if ((oTR!=null && oTR.id.indexOf(\"VOUCHER_\")!=-1) || oTR.id==\"\" ){\r\n");
              out.write("         index++;\r\n");
              out.write("         oTR=EntryTable.rows(index);\r\n");
              out.write("       }else{\r\n");
              out.write("         break;\r\n");
              out.write("       }\r\n");
              out.write("     }\r\n");
              out.write("\r\n");
              out.write("     if (oTR!=null && oTR.id==entry_id){\r\n");
              out.write("       oTR.style.color=oColor;\r\n");
              // The show-voucher icon passes the row's voucher_id, stored when the row was built.
              // The whole action cell is replaced, so icons set earlier are discarded.
              out.write("       str += \"&nbsp;<span class='exticon' style='color:\"+oColor+\"' title='显示凭证' onclick='onShowVoucherClick(\"+oTR.voucher_id+\");return false;'>\" + getIconString(N_ICON_TOSPLIT) + \"</span>\";\r\n");
              out.write("       oTR.cells(5).innerHTML=str;\r\n");
              out.write("       index++;\r\n");
              out.write("     }\r\n");
              out.write("   }\r\n");
              out.write("\r\n");
              out.write("  turn(STATE_IDLE);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击查询按钮\r\n");
              // Reads every filter input into the QUERY_ globals and builds QUERY_STR. Only the
              // summary goes through urlPart; the other values are appended as typed. It then
              // reloads CUR_PAGE of the same account, and the reply handling releases the lock.
              out.write("function onQueryClick(){\r\n");
              out.write("    //if (!checkItem()) return false;\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    QUERY_BEGIN_DATE=document.all(\"query_begin_date\").value;//开始日期\r\n");
              out.write("    QUERY_END_DATE=document.all(\"query_end_date\").value;//结束日期\r\n");
              out.write("    QUERY_VOUCHER_TYPE=document.all(\"query_voucher_type\").value;//凭证字\r\n");
              out.write("    QUERY_VOUCHER_NUM=document.all(\"query_voucher_num\").value;//凭证号\r\n");
              out.write("    QUERY_ENTRY_SUMMARY=document.all(\"query_entry_summary\").value;//摘要\r\n");
              out.write("    QUERY_DIRECTION=document.all(\"query_direction\").value;//发生额方向\r\n");
              out.write("    QUERY_LOGIC=document.all(\"query_logic\").value;//发生额逻辑关系\r\n");
              out.write("    QUERY_MONEY=document.all(\"query_money\").value;//发生额大小\r\n");
              out.write("\r\n");
              out.write("    //隐藏行标志\r\n");
              out.write("    //linemarker1.style.visibility = \"hidden\";\r\n");
              out.write("    //卷滚条卷到顶部\r\n");
              out.write("    RightPane.scrollTop =0;\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("    //组合查询字符串\r\n");
              out.write("    QUERY_STR=\"&query_begin_date=\"+QUERY_BEGIN_DATE+\"&query_end_date=\"+QUERY_END_DATE\r\n");
              out.write("              +\"&query_voucher_type=\"+QUERY_VOUCHER_TYPE+\"&query_voucher_num=\"+QUERY_VOUCHER_NUM\r\n");
              out.write("              +\"&query_entry_summary=\"+urlPart(QUERY_ENTRY_SUMMARY)+\"&query_direction=\"+QUERY_DIRECTION\r\n");
              out.write("              +\"&query_logic=\"+QUERY_LOGIC+\"&query_money=\"+QUERY_MONEY;\r\n");
              out.write("\r\n");
              out.write("    QueryTable.addBehavior(\"#default#download\");\r\n");
              out.write("    var suburl=\"/reformAction.do?action=downEntry&item_code=\"+CUR_ITEM+\"&account_code=\"+CUR_ACCOUNT+\"&page=\"+CUR_PAGE+QUERY_STR;\r\n");
              out.write("    QueryTable.startDownload(suburl,onDownloadEntryDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("function moveLineMarker(){\r\n");
              out.write("    //var oTR=getTR();\r\n");
              out.write("    //var rc = oTR.getBoundingClientRect();\r\n");
              out.write("    //linemarker1.style.visibility = \"visible\";\r\n");
              out.write("    //linemarker1.style.posLeft = -5;\r\n");
              out.write("    //linemarker1.style.posTop  = RightPane.scrollTop+rc.top-105;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//##########################凭证信息#########################################\r\n");
              out.write("//点击分录分裂\r\n");
              // Turns an existing voucher entry into a split editor. Its action becomes an add-row
              // icon and the voucher's save icon is shown. Existing split rows below it become
              // editable rows. If there are none, rows are prefilled from remembered mappings for
              // this account, and failing that one empty row is added. The lock is released at the
              // end.
              out.write("function onEntrySplitClick() {\r\n");
              out.write("    if (!checkItem()) return false;\r\n");
              out.write("    if (RUNNING) return false;\r\n");
              out.write("    turn(STATE_BUSY);\r\n");
              out.write("\r\n");
              out.write("    var oTR=getTR();\r\n");
              out.write("    var id=oTR.id;\r\n");
              out.write("    var cdata_account=oTR.cdata_account;\r\n");
              out.write("    var cdata_debit=oTR.cdata_debit;\r\n");
              out.write("    var cdata_credit=oTR.cdata_credit;\r\n");
              out.write("    var cdata_pid=oTR.cdata_pid;\r\n");
              // The direction is 1 for debit and -1 for credit. An entry counts as credit when its
              // credit text is anything other than exactly "0.00".
              out.write("    var direction=\"1\";\r\n");
              out.write("    if (cdata_credit!=\"0.00\"){\r\n");
              out.write("      direction=\"-1\";\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    //分裂箭头改为新增箭头\r\n");
              // Replacing cell 5 also removes the split icon, so splitting the same entry twice
              // through this icon is not possible without reloading.
              out.write("    oTR.cells(5).innerHTML=\"<span  class='exticon' style='color:black' title='增加子分录' onclick='onInsertNewEntryClick();return false;'>\" + getIconString(N_ICON_TODOWN) + \"</span>\";\r\n");
              out.write("    document.all(\"ICON_SAVE_\"+cdata_pid).style.display=\"inline\";\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("    //判断该分录下方有没有曾经分裂过的分录,如果有,将其设为编辑状态,如果没有,生成一个新行\r\n");
              // The loop starts at the row below the entry. Each split row is copied as an
              // editable row and then deleted; rowIndex is read after the insert, because the
              // insert shifts it down. With the entry at 3 and split rows at 4 and 5, the copy
              // lands at 4, the old row moves to 5 and is deleted, and 5 is read next.
              out.write("    var rowIndex=oTR.rowIndex+1;\r\n");
              out.write("    var oTable=document.all(\"VOUCHER_TABLE_\"+cdata_pid);\r\n");
              out.write("    var w=true;\r\n");
              out.write("    var n=0;\r\n");
              out.write("    while(w){\r\n");
              out.write("      var oNextTR=oTable.rows(rowIndex);\r\n");
              out.write("      if (oNextTR!=null){\r\n");
              out.write("        var split=oNextTR.cdata_split;\r\n");
              out.write("        if (split==\"2\"){\r\n");
              out.write("          var entry_id=oNextTR.id;\r\n");
              out.write("          var entry_pid=oNextTR.cdata_pid;\r\n");
              out.write("          var summary=oNextTR.cells(0).innerText;\r\n");
              out.write("          var item_code=oNextTR.cells(1).childNodes(\"SPAN\").code;\r\n");
              out.write("          var item_name=oNextTR.cells(1).innerText;\r\n");
              out.write("          var account=oNextTR.cells(2).innerText;\r\n");
              out.write("          var debit=oNextTR.cells(3).innerText;\r\n");
              out.write("          var credit=oNextTR.cells(4).innerText;\r\n");
              out.write("          var direction=\"1\";\r\n");
              out.write("          if (credit!=\"0.00\"){\r\n");
              out.write("            direction=\"-1\";\r\n");
              out.write("          }\r\n");
              out.write("\r\n");
              out.write("          var oEntryTR=new EntryTR(entry_id,entry_pid,summary,item_code,item_name,account,debit,credit,direction);\r\n");
              out.write("          createNewEntryTR(oTR,oEntryTR);\r\n");
              out.write("          rowIndex=oNextTR.rowIndex;\r\n");
              out.write("          oTable.deleteRow(oNextTR.rowIndex);\r\n");
              out.write("\r\n");
              out.write("          n++;\r\n");
              out.write("        }else{\r\n");
              out.write("          w=false;\r\n");
              out.write("        }\r\n");
              out.write("      }else{\r\n");
              out.write("        w=false;\r\n");
              out.write("      }\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              // Used only when no split rows existed. Each remembered pair whose account equals
              // CUR_ACCOUNT becomes a row with the item prefilled and empty amounts.
              out.write("    if (n==0 && MappingArray!=null){\r\n");
              out.write("        for (var i=0;i<MappingArray.length;i++){\r\n");
              out.write("           var oMapping=MappingArray[i];\r\n");
              out.write("           var account=oMapping.account;\r\n");
              out.write("           var item_code=oMapping.item_code;\r\n");
              out.write("           var item_name=oMapping.item_name;\r\n");
              out.write("           if (account==CUR_ACCOUNT){\r\n");
              out.write("               var oEntryTR=new EntryTR(id,cdata_pid,\"\",item_code,item_name,cdata_account,\"\",\"\",direction);\r\n");
              out.write("               createNewEntryTR(oTR,oEntryTR);\r\n");
              out.write("               n++;\r\n");
              out.write("           }\r\n");
              out.write("        }\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    if (n==0){\r\n");
              out.write("      onInsertNewEntryClick(oTR);\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("//点击插入新的空分录行\r\n");
              // Adds one empty editable row under the given entry, or under the clicked row when
              // called from the add icon. It copies the entry's id, voucher id and account, and
              // takes the direction from its credit text.
              out.write("function onInsertNewEntryClick(oTR){\r\n");
              out.write("    if (oTR==null) oTR=getTR();\r\n");
              out.write("    var entry_id=oTR.id;\r\n");
              out.write("    var entry_pid=oTR.cdata_pid;\r\n");
              out.write("    var account=oTR.cdata_account;\r\n");
              out.write("\r\n");
              out.write("    var direcion=\"1\";\r\n");
              out.write("    if (oTR.cdata_credit!=\"0.00\"){\r\n");
              out.write("       direcion=\"-1\";\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    var oEntryTR=new EntryTR(entry_id,entry_pid,\"\",\"\",\"\",account,\"\",\"\",direcion);\r\n");
              out.write("    createNewEntryTR(oTR,oEntryTR);\r\n");
              out.write("\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("//新分录行对象\r\n");
              // Plain data holder passed from the split handlers to createNewEntryTR. Callers pass
              // amounts and summary as strings, empty for a fresh row.
              out.write("function EntryTR(entry_id,entry_pid,summary,item_code,item_name,account,debit,credit,direction){\r\n");
              out.write("    this.entry_id=entry_id;//被分裂分录的编号\r\n");
              out.write("    this.entry_pid=entry_pid;//展开凭证的分录编号\r\n");
              out.write("    this.summary=summary;//摘要\r\n");
              out.write("    this.item_code=item_code;//标准科目代码\r\n");
              out.write("    this.item_name=item_name;//标准科目名称\r\n");
              out.write("    this.account=account;//明细科目\r\n");
              out.write("    this.debit=debit;//借方\r\n");
              out.write("    this.credit=credit;//贷方\r\n");
              out.write("    this.direction=direction;//发生额方向,1=借方,-1=贷方\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//得到凭证里面下一个分录行对象\r\n");
              // Returns the row just below in the same voucher table, found through cdata_pid, or
              // null at the end of the table or when oTR is null.
              out.write("function getNextEntryTR(oTR){\r\n");
              out.write("    if (oTR==null) return null;\r\n");
              out.write("    var oTable=document.all(\"VOUCHER_TABLE_\"+oTR.cdata_pid);\r\n");
              out.write("    return oTable.rows(oTR.rowIndex+1);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//在凭证的某行分录的下方创建一个新分录行\r\n");
              // First moves down past any rows already marked cdata_new, so new rows stack in the
              // order they were added, under the entry and its earlier new rows. The new row takes
              // the parent entry's id and is flagged cdata_new.
              out.write("function createNewEntryTR(oUpTR,oEntryTR){\r\n");
              out.write("    //在编辑状态最后一行新分录的后面插入新行\r\n");
              out.write("    while(1){\r\n");
              out.write("       var oNextTR= getNextEntryTR(oUpTR);\r\n");
              out.write("       if (oNextTR!=null && oNextTR.cdata_new){\r\n");
              out.write("           oUpTR=oNextTR;\r\n");
              out.write("       }else{\r\n");
              out.write("           break;\r\n");
              out.write("       }\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("    var oNewTR=document.createElement(\"TR\");\r\n");
              out.write("    oUpTR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n");
              out.write("    oNewTR.bgColor=COLOR_NEW_ENTRY;\r\n");
              out.write("    oNewTR.id=oEntryTR.entry_id;//ID=父级分录编号\r\n");
              out.write("    oNewTR.cdata_new=true;//是否新分录\r\n");
              out.write("    oNewTR.cdata_pid=oEntryTR.entry_pid;//弹出凭证的分录编号\r\n");
              out.write("\r\n");
              out.write("    var oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"left\";\r\n");
              // Values are HTML-encoded because they go into an attribute written by innerHTML.
              // Item code and name are kept on a span so the save and split code can read them
              // back.
              out.write("    oNewTD.innerHTML=\"<input type='text' size='10' maxLength='10' value='\"+htmlEncode(oEntryTR.summary)+\"'>\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"center\";\r\n");
              out.write("    oNewTD.innerHTML=\"<span code='\"+htmlEncode(oEntryTR.item_code)+\"'>\"+htmlEncode(oEntryTR.item_name)+\"</span>\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.innerHTML=htmlEncode(oEntryTR.account);\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"right\";\r\n");
              // Only the column matching direction gets an amount input. onVoucherSaveClick reads
              // cell 3 or 4 based on the parent entry's debit text, so the two must agree.
              out.write("    if (oEntryTR.direction==\"1\")  oNewTD.innerHTML=\"<input type='text' size='10' maxLength='10' value='\"+htmlEncode(oEntryTR.debit)+\"'>\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              out.write("    oNewTD.align=\"right\";\r\n");
              out.write("    if (oEntryTR.direction==\"-1\")  oNewTD.innerHTML=\"<input type='text' size='10' maxLength='10' value='\"+htmlEncode(oEntryTR.credit)+\"'>\";\r\n");
              out.write("\r\n");
              out.write("    oNewTD=document.createElement(\"TD\");\r\n");
              out.write("    oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
              // The to-left icon on a new row calls onNewEntryLeftClick, which assigns the
              // selected item to that row.
              out.write("    var str=\"<span class='exticon' style='color:black' title='将子分录导入左侧选定的标准账套科目' onclick='onNewEntryLeftClick();return false;'>\" + getIconString(N_ICON_TOLEFT) + \"</span>\";\r\n");
              out.write("    oNewTD.innerHTML=str;\r\n");
              out.write("    oNewTD.align=\"center\";\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击新分录装到当前筐\r\n");
              // Puts CUR_ITEM and its name into the row's item cell. getItemName returns the
              // anchor text, so the name shown includes the 〖code〗 prefix. No request is sent, and
              // the item is saved only when the voucher is saved.
              out.write("function onNewEntryLeftClick(){\r\n");
              out.write("    var oTR=getTR();\r\n");
              out.write("    var id=oTR.id;\r\n");
              out.write("\r\n");
              out.write("    var item_name=getItemName(CUR_ITEM);\r\n");
              out.write("    oTR.cells(1).innerHTML=\"<span code='\"+htmlEncode(CUR_ITEM)+\"'>\"+htmlEncode(item_name)+\"</span>\";\r\n");
              out.write("\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击关闭凭证\r\n");
              // Removes the whole voucher row, nested table and any unsaved new rows included, by
              // the rowIndex of VOUCHER_TR_ plus pid in EntryTable.
              out.write("function onVoucherCloseClick(){\r\n");
              out.write("  var pid=event.srcElement.cdata_pid;\r\n");
              out.write("  EntryTable.deleteRow(document.all(\"VOUCHER_TR_\"+pid).rowIndex);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//科目-项目映射对象\r\n");
              out.write("function mapping(account,item_code,item_name){\r\n");
              out.write("    this.account=account;\r\n");
              out.write("    this.item_code=item_code;\r\n");
              out.write("    this.item_name=item_name;\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//记忆一个科目-项目映射,如果已经记忆了,不再记忆\r\n");
              // Adds a pair only when the same account and item code are not already stored, so
              // repeated saves of the same split do not grow the array.
              out.write("function pushToMappingArray(oMapping){\r\n");
              out.write("  if (MappingArray==null || oMapping==null) return;\r\n");
              out.write("  var oAccount=oMapping.account;\r\n");
              out.write("  var oItem_code=oMapping.item_code;\r\n");
              out.write("  var exist=false;\r\n");
              out.write("  for (var i=0;i<MappingArray.length;i++){\r\n");
              out.write("    var oMap=MappingArray[i];\r\n");
              out.write("    var oTheAccount=oMap.account;\r\n");
              out.write("    var oTheItem_code=oMap.item_code;\r\n");
              out.write("    if (oAccount==oTheAccount && oItem_code==oTheItem_code){\r\n");
              out.write("        exist=true;\r\n");
              out.write("        break;\r\n");
              out.write("    }\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  if (!exist){//没有记忆,加入记忆\r\n");
              out.write("     MappingArray.push(oMapping);\r\n");
              out.write("  }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//点击保存凭证\r\n");
              // Walks the voucher table top to bottom. Each existing entry starts a group, and the
              // new rows below it must add up to that entry's amount. Each new row adds an id, cd,
              // sm, mn record to the URL. The result goes to saveVoucher, and onDownloadEntryDone
              // redraws the list.
              out.write("function onVoucherSaveClick(){\r\n");
              out.write("  var pid=event.srcElement.cdata_pid;\r\n");
              out.write("  var oTable=document.all(\"VOUCHER_TABLE_\"+pid);\r\n");
              out.write("  var oRows=oTable.rows;\r\n");
              out.write("\r\n");
              out.write("  var entry_id=null;\r\n");
              out.write("  var cdata_new=null;\r\n");
              out.write("  var cdata_debit=null;\r\n");
              out.write("  var cdata_credit=null;\r\n");
              out.write("\r\n");
              out.write("  var old_money=0;\r\n");
              out.write("  var new_money=null;\r\n");
              out.write("  var new_money_all=0;\r\n");
              out.write("  var suburl=\"\";\r\n");
              out.write("\r\n");
              out.write("  for (i=0; i < oRows.length; i++) {//循环凭证区的每一行\r\n");
              out.write("    var oRow=oRows(i);\r\n");
              out.write("    cdata_new=oRow.cdata_new;\r\n");
              // Header, title and totals rows carry no cdata_new. Undefined equals null under
              // loose comparison, so those rows are skipped.
              out.write("    if (cdata_new==null) continue;\r\n");
              out.write("\r\n");
              out.write("    if (cdata_new){//新分录\r\n");
              out.write("      var new_summay=oRow.cells(0).childNodes(\"INPUT\").value;\r\n");
              out.write("      var new_item=oRow.cells(1).childNodes(\"SPAN\").code;\r\n");
              out.write("      var new_item_name=oRow.cells(1).innerText;\r\n");
              out.write("\r\n");
              // When the parent's debit is "0.00" the group is a credit split and cell 4 holds the
              // input; otherwise the debit side and cell 3 are used.
              out.write("      if (cdata_debit==\"0.00\"){//取贷方\r\n");
              out.write("        old_money=getMoney(cdata_credit);\r\n");
              out.write("        new_money=oRow.cells(4).childNodes(\"INPUT\").value;\r\n");
              out.write("      }else{//取借方\r\n");
              out.write("        old_money=getMoney(cdata_debit);\r\n");
              out.write("        new_money=oRow.cells(3).childNodes(\"INPUT\").value;\r\n");
              out.write("      }\r\n");
              out.write("\r\n");
              out.write("      new_money=trim(new_money);\r\n");
              // A blank amount is sent as mn=0 and does not count toward the sum. A value getMoney
              // cannot parse alerts and stops the save without a request.
              out.write("      if (new_money!=null && new_money!=\"\"){\r\n");
              out.write("          new_money=getMoney(new_money);\r\n");
              out.write("          if (new_money==null || isNaN (new_money)) {\r\n");
              out.write("              alert(\"发生额填写有误,请检查\");\r\n");
              out.write("              return false;\r\n");
              out.write("          }\r\n");
              out.write("          new_money_all+=new_money;\r\n");
              out.write("          //形成一条提交记录\r\n");
              // entry_id is the parent's id from the group's existing row, so each record tells
              // the server which entry it splits. The summary alone goes through urlPart.
              out.write("          suburl+=\"&id=\"+entry_id+\"&cd=\"+new_item+\"&sm=\"+urlPart(new_summay)+\"&mn=\"+new_money;\r\n");
              // Only a non-zero amount with an item assigned is remembered in MappingArray, for
              // prefilling later splits of the same account.
              out.write("          if (new_money!=0 && new_item!=null && new_item!=\"\"){//记忆\r\n");
              out.write("              var oMapping=new mapping(CUR_ACCOUNT,new_item,new_item_name);\r\n");
              out.write("              pushToMappingArray(oMapping);\r\n");
              out.write("          }\r\n");
              out.write("      }else {\r\n");
              out.write("          //形成一条提交记录\r\n");
              out.write("          suburl+=\"&id=\"+entry_id+\"&cd=\"+new_item+\"&sm=\"+urlPart(new_summay)+\"&mn=0\";\r\n");
              out.write("      }\r\n");
              out.write("    }else{//原分录\r\n");
              // Reaching the next existing entry closes the previous group. Amounts are compared
              // in whole cents: a parent of 1,000.00 split into 600 and 400 gives 100000 on both
              // sides and passes, while 600 and 300 alert. A group with no amounts is not checked.
              out.write("        if (new_money_all!=0 && Math.round(new_money_all*100)!=Math.round(old_money*100)){\r\n");
              out.write("            alert(\"分录拆分不正确,请检查\");\r\n");
              out.write("            return false;\r\n");
              out.write("        }\r\n");
              out.write("        entry_id=oRow.id;\r\n");
              out.write("        cdata_debit=oRow.cdata_debit;\r\n");
              out.write("        cdata_credit=oRow.cdata_credit;\r\n");
              out.write("        new_money_all=0;\r\n");
              out.write("        old_money=0;\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              // The last row is the totals row, so index length-2 is the last row that can belong
              // to a group. The same cent check runs there for the final group.
              out.write("    if (i==oRows.length-2){//校验新增分录的合法性\r\n");
              out.write("       if (new_money_all!=0 && Math.round(new_money_all*100)!=Math.round(old_money*100)){\r\n");
              out.write("           alert(\"分录拆分不正确,请检查\");\r\n");
              out.write("           return false;\r\n");
              out.write("       }\r\n");
              out.write("    }\r\n");
              out.write("\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("  //提交\r\n");
              out.write("  oTable.addBehavior(\"#default#download\");\r\n");
              // The request repeats the current item, account, page and filter, so the redrawn
              // list stays on the same page with the same filter.
              out.write("  suburl=\"/reformAction.do?action=saveVoucher\"+suburl+\"&item_code=\"+CUR_ITEM+\"&account_code=\"+CUR_ACCOUNT+\"&page=\"+CUR_PAGE+QUERY_STR;\r\n");
              out.write("  oTable.startDownload(suburl,onDownloadEntryDone);\r\n");
              out.write("\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//得到金额的数值类型\r\n");
              // Trims the text, removes thousands commas and parses the rest: "1,234.50" gives
              // 1234.5. null or blank gives 0, text that does not start with a number gives NaN,
              // and an exception alerts and returns NaN.
              out.write("function getMoney(money){\r\n");
              out.write("  var value=0;\r\n");
              out.write("  try{\r\n");
              out.write("    if (money!=null){\r\n");
              out.write("      money=trim(money);\r\n");
              out.write("      if (money==\"\") return value;\r\n");
              out.write("      var re = /,/g;\r\n");
              out.write("      money=money.replace(re,\"\");//去掉逗号\r\n");
              out.write("      value=parseFloat(money);//将字符串转换成数值\r\n");
              out.write("    }\r\n");
              out.write("  }catch(e){\r\n");
              out.write("    alert(\"发生额转换出现错误:\"+e);\r\n");
              out.write("    return Number.NaN;\r\n");
              out.write("  }\r\n");
              out.write("  return value;\r\n");
              out.write("}\r\n");
              out.write("//只转义URL的分隔字符,汉字仍按页面的GBK发送\r\n");
              // Example: "A&B 50%" becomes "A%26B 50%25". Only characters that would break the
              // query string are replaced.
              out.write("function urlPart(s){\r\n");
              out.write("  return String(s).replace(/%/g,\"%25\").replace(/&/g,\"%26\").replace(/\\+/g,\"%2B\").replace(/#/g,\"%23\");\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("//设置当前标准科目的图标\r\n");
              // Requests downIcon for CUR_ITEM using RightListDIV, the same host downloadMapping
              // uses. onDownloadIconDone updates the item icons.
              out.write("function setItemIcon(){\r\n");
              out.write("  RightListDIV.addBehavior(\"#default#download\");\r\n");
              out.write("  suburl=\"/reformAction.do?action=downIcon&item_code=\"+CUR_ITEM;\r\n");
              out.write("  RightListDIV.startDownload(suburl,onDownloadIconDone);\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              // Lines from 1 on are item_code`blank. Rendered rows get the empty or full icon and
              // unknown codes are ignored. On success it does not touch the lock.
              out.write("function onDownloadIconDone(s){\r\n");
              out.write("  var lineArray = s.split(\"\\r\\n\");\r\n");
              out.write("  if (lineArray[0] == \"ERROR\") {\r\n");
              out.write("    turn(STATE_IDLE);\r\n");
              out.write("    return;\r\n");
              out.write("  }\r\n");
              out.write("\r\n");
              out.write("   for (var i=1; i<lineArray.length-1; i++) {\r\n");
              out.write("     var txtArray = lineArray[i].split(\"`\");\r\n");
              out.write("     var item_code=txtArray[0];\r\n");
              out.write("     var blank=txtArray[1];\r\n");
              out.write("     var oItem=document.all(\"ITEM\"+item_code);\r\n");
              out.write("     if (oItem!=null){\r\n");
              out.write("        if(blank==\"true\"){//空筐\r\n");
              out.write("          oItem.setIcon(\"<img src='/res/tree/account_blank.gif'>\");\r\n");
              out.write("        }else{\r\n");
              out.write("          oItem.setIcon(\"<img src='/res/tree/account_full.gif'>\");\r\n");
              out.write("        }\r\n");
              out.write("     }\r\n");
              out.write("   }\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("</script>\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("\r\n");
              // The main panel starts hidden, and onBodyLoad shows it once both trees are built.
              // The table holding the signal span stays hidden.
              out.write("<div align=\"center\" id=\"divPane1\" style=\"display:none\">\r\n");
              out.write("<table border=\"0\" width=\"80%\" style=\"display:none\">\r\n");
              out.write("<tr>\r\n");
              out.write("<td align=\"right\">\r\n");
              out.write("   <span id=\"signal\" class='signal'></span>\r\n");
              out.write("</td>\r\n");
              out.write("</tr>\r\n");
              out.write("</table>\r\n");
              out.write("\r\n");
              out.write("<table border=\"0\" cellspacing=\"0\"   >\r\n");
              out.write("<tr>\r\n");
              out.write("    <td>\r\n");
              // LeftPane is the left tree's scroll container. fMouseClick and onBodyLoad set its
              // scrollTop, and the title table's height is added in the scroll math.
              out.write("        <div id=\"LeftPane\" style=\"overflow:auto; height:550; border:1px solid green; border-width:1 0 1 1;\">\r\n");
              out.write("          <table width=\"100%\" bgColor=\"#eeeddd\" id=\"oLeftTreeTitle\"><tr><td align=\"center\">标准账套科目</td></tr></table>\r\n");
              out.write("        </div>\r\n");
              out.write("    </td>\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("    <td style=\"width:5px; border:1px solid green;\">\r\n");
              out.write("        <div id=\"SplitterHandle\"></div>\r\n");
              out.write("    </td>\r\n");
              out.write("\r\n");
              out.write("    <td>\r\n");
              // RightPane carries the wipe filter that toTreeClick and onDownloadEntryDone reach
              // through filters[0]. Its scrollTop is reset by paging and queries.
              out.write("       <div id=\"RightPane\" style=\"overflow:auto; xposition:relative; filter:progid:DXImageTransform.Microsoft.Wipe(GradientSize=0.1, wipeStyle=0, motion='reverse'); height:550; border:1px solid green; border-width:1 1 1 0;\">\r\n");
              out.write("          <div id=\"linemarker1\" style=\"font-family:Webdings; font-size:12pt;visibility:hidden;position:absolute;\">4</div>\r\n");
              out.write("          <div id=\"linemarker2\" style=\"font-family:Webdings; font-size:9pt;visibility:hidden;position:absolute;\">3</div>\r\n");
              out.write("\r\n");
              // RightTreeDIV holds the account tree and RightListDIV the entry view. Only one is
              // shown at a time, and CUR_PANE records which.
              out.write("          <div id=\"RightTreeDIV\" style=\"border:0px solid red;display:inline\">\r\n");
              out.write("            <table width=\"100%\" bgColor=\"#eeeddd\" id=\"oRightTreeTitle\"><tr><td align=\"center\">企业账套科目</td>\r\n");
              out.write("            <td align=\"center\" width=\"200\">对应的标准账套科目</td></tr></table>\r\n");
              out.write("          </div>\r\n");
              out.write("\r\n");
              out.write("          <div id=\"RightListDIV\" style=\"border:0px solid red; display:none;overflow:auto;\">\r\n");
              out.write("          </div>\r\n");
              out.write("       </div>\r\n");
              out.write("    </td>\r\n");
              out.write("</tr>\r\n");
              out.write("</table>\r\n");
              out.write("\r\n");
              out.write("<br>\r\n");
              // Asks for confirmation through wait and then navigates the parent window to the
              // auto action. Returning false keeps the button from doing anything further.
              out.write("<input  class=\"theButton\" type=\"button\" onclick=\"if (wait(this,'您确认要自动对应吗?')){self.parent.location='/reformAction.do?action=auto';return true;}return false;\" value=\"自动对应\">&nbsp;&nbsp;\r\n");
              // Export goes through the empty exportForm as a POST. Import opens reform_import.jsp
              // in a popup through popWin.
              out.write("<input  class=\"theButton\" type=\"button\"   value=\"导出对应\"  name=\"Submit2\" Onclick=\"f_export();return false;\">&nbsp;&nbsp;\r\n");
              out.write("<input  class=\"theButton\" type=\"button\"   value=\"导入对应\"  name=\"Submit2\" onclick=\"popWin('/audit/reform_import.jsp','mxdr',290,165);return false;\">\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("<script>\r\n");
              out.write("//导出，由于用get方法发起连接，在IE5上会报错，所以使用post\r\n");
              out.write("function f_export(){\r\n");
              out.write(" document.body.style.cursor=\"default\";\r\n");
              out.write(" document.exportForm.submit();\r\n");
              out.write("}\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("\r\n");
              out.write("</script>\r\n");
              out.write("\r\n");
              // An empty form whose only job is to POST to the export action. f_export submits it.
              out.write("<form name=\"exportForm\" action=\"/reformAction.do?action=export\" method=\"post\">\r\n");
              out.write("</form>\r\n");
              out.write("\r\n");
              out.write("</div>\r\n");
              out.write("\r\n");
              // The wait message visible while the script loads and the trees are built.
              // onBodyLoad hides it at its very end.
              out.write("<div align=\"center\" id=\"divPane2\">\r\n");
              out.write("<table aign=\"center\" valign=\"center\" width=\"100%\" height=\"100%\" border=\"0\">\r\n");
              out.write("  <tr>\r\n");
              out.write("    <td  width=\"100%\" align=\"center\" valign=\"center\" >\r\n");
              out.write("      <div aign=\"center\" valign=\"center\" style=\"background:#E4E4E4;padding:20px;width:200px; height:55px; border:1px solid #666666;font-size:10pt;\">\r\n");
              out.write("        数据处理中, 请稍候……\r\n");
              out.write("      </div>\r\n");
              out.write("    </td>\r\n");
              out.write("  </tr>\r\n");
              out.write("</table>\r\n");
              out.write("</div>\r\n");
              out.write("\r\n");
            } while (_jspx_th_body_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
            // Restores the writer saved by pushBody only when one was pushed, so out again points
            // at the html tag's writer.
            if (_jspx_eval_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // The body handler goes back to its pool only after doEndTag, and only when the page is
          // not being skipped.
          if (_jspx_th_body_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_body_scroll.reuse(_jspx_th_body_0);
          out.write("\r\n");
        } while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
      }
      // The outermost tag ends last. Its handler is returned before the final line breaks are
      // written.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n");
      out.write("\r\n");
    } catch (Throwable t) {
      // SkipPageException is ignored because it only means a tag ended the page on purpose. For
      // anything else, buffered output is discarded if there is a buffer, and handlePageException
      // forwards to the error page set above.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always runs, including after the early returns, so the page context goes back to the
      // factory even when a tag skips the page.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // logic:notEqual, shows the form message in an alert when it is not empty
  private boolean _jspx_meth_logic_notEqual_0(JspTag _jspx_th_body_0, PageContext pageContext)
          throws Throwable {
    // Writes its body only when the form's message differs from the empty string. The body becomes
    // alert(" message "); inside onBodyLoad. It returns true when a tag asks to skip the page, so
    // the caller stops the response.
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(pageContext);
    _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_body_0);
    _jspx_th_logic_notEqual_0.setName("reformActionForm");
    _jspx_th_logic_notEqual_0.setProperty("message");
    _jspx_th_logic_notEqual_0.setValue("");
    if (_jspx_th_logic_notEqual_0.doStartTag() != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    alert(\"");
        if (_jspx_meth_bean_write_0(_jspx_th_logic_notEqual_0, pageContext)) {
          return true;
        }
        out.write("\");\r\n    ");
      } while (_jspx_th_logic_notEqual_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  // bean:write of the form message
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext)
          throws Throwable {
    // Writes the message between the quotes of the alert call. The value goes straight into the
    // script text, with no JavaScript escaping in this method.
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_0.setName("reformActionForm");
    _jspx_th_bean_write_0.setProperty("message");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  // HTML character encoding of a text value
  private static String escapeHtml(String s) {
    // A null value becomes the text null rather than an empty string. Otherwise each of the five
    // special characters becomes its entity: Tom & "Jo" gives Tom &amp; &quot;Jo&quot;.
    if (s == null) return "null";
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

  // escaping of a value for a JavaScript string literal
  private static String escapeJs(String s) {
    // Makes a value fit inside a quoted JavaScript string: backslash and both quote kinds get a
    // backslash, CR and LF become escape sequences. A null value becomes the text null, which
    // shows as that word inside the quotes.
    if (s == null) return "null";
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '<': sb.append("\\u003C"); break;
        case '>': sb.append("\\u003E"); break;
        default:
          // U+2028 and U+2029 count as line terminators to older JavaScript parsers and would end
          // the string literal, so they are written as escape sequences.
          if (c == 0x2028) sb.append("\\u2028");
          else if (c == 0x2029) sb.append("\\u2029");
          else sb.append(c);
      }
    }
    return sb.toString();
  }
}
