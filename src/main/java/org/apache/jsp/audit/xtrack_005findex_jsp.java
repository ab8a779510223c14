/*
 * Serves the related-account turnover analysis page. It has a condition form where the user enters
 * own-side accounts, ticks counter-side accounts from the bean's dlist and writes row formulas.
 * When the bean's data text is not empty, it also shows a result grid, a chart image and a hidden
 * copy of the grid for dragging. Bean values reach local variables through bean:define tags, and
 * the show codes are turned once into column counts (before_c, month_c, last_c, flagb, flagbx)
 * that drive the header rows, colgroups, data cells and hidden table, so all of them must keep one
 * column order. Java mostly writes JavaScript that builds the grid in the browser, while static
 * script handles renumbering, validation, submission and a slide bar that hides colgroups; a last
 * script, written after the html element, replays the saved blist, dclist and jlist into the
 * condition table.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.audit.XTrackActionForm;
import com.brinolor.ask.base.audit.XTrackBean;
import com.brinolor.ask.base.util.Constants;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the page; as a JspSourceDependent it reports, through getDependants, the four tag
 * library descriptors its tags come from.
 */
public final class xtrack_005findex_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static and shared by every request; getDependants returns this Vector itself, not a copy.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Capacity 4 matches the four descriptor paths added below: the logic, bean and html libraries
    // and the application's app library.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * There is one pool per distinct tag and attribute-set combination. _jspService and the helper
   * methods take a handler with get, configure and run it, and hand it back with reuse only when
   * doEndTag did not answer SKIP_PAGE.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_styleId_method_action;
  /**
   * A second hidden-field pool is needed because the action field sets a value attribute while the
   * xtrack_id field does not.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_value_property_onclick;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  /**
   * bean:write handlers that turn filter off come from this pool rather than the plain one,
   * because their attribute set differs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter;

  /**
   * Returns the static list of descriptor paths that the page's tags depend on.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request. Every get in _jspService and in the helpers dereferences these
   * fields, so a pool left null would fail with a NullPointerException on first use.
   */
  public void _jspInit() {
    _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_headinc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_styleId_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_value_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers of every pool. Nothing recreates the pools afterwards, so no
   * request may be served once this has run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_app_headinc.release();
    _jspx_tagPool_app_body.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_html_form_styleId_method_action.release();
    _jspx_tagPool_html_hidden_value_property.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_button_value_property_onclick.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_bean_write_property_name_filter.release();
  }

  /**
   * Renders one request in a fixed order: page context, head, body tag, bean values, column
   * layout, client script, condition form, slide bar and result table markup, and the hidden drag
   * copy. Last comes a script, written after the html element closes, that restores the saved
   * conditions. An early return happens only when a tag answers SKIP_PAGE, and the finally block
   * still releases the page context on that path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so that the catch and finally blocks can still read them
    // when setup fails partway.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before getPageContext obtains the writer, so the writer encodes
      // the page, Chinese labels included, in GBK.
      response.setContentType("text/html; charset=GBK");
      // The arguments name /fatalerror.jsp as the error page, join the HTTP session, ask for an
      // 8192-character buffer and turn auto-flush on. handlePageException in the catch block
      // forwards failures to that error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is needed near the end of the page, where the chart object is stored for the
      // separate image request.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer. out is replaced by a BodyContent whenever a body tag buffers
      // its body, and the catch block restores the page-level writer from here.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The body is written only when doStartTag does not answer SKIP_BODY, and it is repeated for
      // as long as doAfterBody asks for EVAL_BODY_AGAIN.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // The helper returns true when the head-include tag ended the page, so rendering stops
          // at once.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          // Head markup. The title reads related-account turnover analysis, and the month and
          // yearsum style classes defined here are the ones given later to grid headings, slide
          // bar cells and colgroups.
          out.write("\r\n<title>关联科目发生额分析</title>\r\n<base target=\"_self\">\r\n\r\n<style>\r\nbody { font-size:12px; }\r\ntd { font-size:12px; border-width:0 0 1 1; }\r\n.def { background-color:white; }\r\n.month { background-color:#EEEEEE; }\r\n.intersum { background-color:#DDDDDD; }\r\n.yearsum { background-color:#DDDDDD; }\r\n</style>\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n\r\n\r\n</head>\r\n");
          //  app:body
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            // When the tag asks for a buffered body, out becomes a BodyContent from pushBody until
            // the popBody after the loop. Everything written in between is therefore collected by
            // the tag rather than sent straight to the response.
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write("\r\n<script language=\"JavaScript\" src=\"/res/DragSource.js\"></script>\r\n<script id=\"templateScript\" src=\"/res/wait.js\"></script>\r\n\r\n");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(pageContext);
              _jspx_th_bean_define_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_bean_define_0.setId("defPerids");
              _jspx_th_bean_define_0.setName("xTrackActionForm");
              _jspx_th_bean_define_0.setProperty("periods");
              _jspx_th_bean_define_0.doStartTag();
              // SKIP_PAGE from doEndTag ends rendering at once; on that path the handler is not
              // returned to its pool.
              if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.String[] periods = null;
              // One entry per period. Its length fixes how many month groups the headings,
              // colgroups and hidden table get.
              periods = (java.lang.String[]) pageContext.findAttribute("defPerids");
              out.write('\r');
              out.write('\n');
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_1.setPageContext(pageContext);
              _jspx_th_bean_define_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_bean_define_1.setId("defBeginPeriod");
              _jspx_th_bean_define_1.setName("xTrackActionForm");
              _jspx_th_bean_define_1.setProperty("beginPeriod");
              _jspx_th_bean_define_1.doStartTag();
              if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
              java.lang.String beginPeriod = null;
              // Characters 0 to 3 and 5 to 6 of this value are read below, so it needs at least
              // seven characters.
              beginPeriod = (java.lang.String) pageContext.findAttribute("defBeginPeriod");
              out.write('\r');
              out.write('\n');
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_2.setPageContext(pageContext);
              _jspx_th_bean_define_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_bean_define_2.setId("defEndPeriod");
              _jspx_th_bean_define_2.setName("xTrackActionForm");
              _jspx_th_bean_define_2.setProperty("endPeriod");
              _jspx_th_bean_define_2.doStartTag();
              if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_2);
              java.lang.String endPeriod = null;
              endPeriod = (java.lang.String) pageContext.findAttribute("defEndPeriod");
              out.write('\r');
              out.write('\n');
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_3.setPageContext(pageContext);
              _jspx_th_bean_define_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_bean_define_3.setId("defShow");
              _jspx_th_bean_define_3.setName("xTrackActionForm");
              _jspx_th_bean_define_3.setProperty("show");
              _jspx_th_bean_define_3.doStartTag();
              if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_3);
              java.lang.String[] show = null;
              // Codes of the columns the user chose to show; the loop below parses them into
              // column counts.
              show = (java.lang.String[]) pageContext.findAttribute("defShow");
              out.write('\r');
              out.write('\n');
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_4.setPageContext(pageContext);
              _jspx_th_bean_define_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_bean_define_4.setId("defData");
              _jspx_th_bean_define_4.setName("xTrackActionForm");
              _jspx_th_bean_define_4.setProperty("data");
              _jspx_th_bean_define_4.doStartTag();
              if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_4);
              java.lang.String data = null;
              // Result text, with rows separated by CRLF and fields by a backquote. A null or
              // empty value means there is no result, which turns off the grid script, the chart
              // and the hidden table.
              data = (java.lang.String) pageContext.findAttribute("defData");
              out.write('\r');
              out.write('\n');
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_5.setPageContext(pageContext);
              _jspx_th_bean_define_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_bean_define_5.setId("defPeriodLimit");
              _jspx_th_bean_define_5.setName("xTrackActionForm");
              _jspx_th_bean_define_5.setProperty("periodLimit");
              _jspx_th_bean_define_5.doStartTag();
              if (_jspx_th_bean_define_5.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_5);
              java.lang.Integer periodLimit = null;
              // Written into the page as the JavaScript variable periodLimit; the slide bar opens
              // only when it is -1.
              periodLimit = (java.lang.Integer) pageContext.findAttribute("defPeriodLimit");
              out.write("\r\n\r\n<script language=\"JavaScript\" src=\"/res/account_select.js\"></script>\r\n\r\n\r\n\r\n");

// intValue needs a non-null Integer from the bean.
int plimit=periodLimit.intValue();
String data2=data;
String[] p_arr=periods;
// loopC is periods.length and serves as the multiplier for the total column count.
int loopC=p_arr.length;
// For a seven-character beginPeriod, syear gets characters 5 and 6 and syear2 the first four.
// syear2 labels the year-to-date heading, while each month heading takes characters 5 and 6 of its
// own periods entry.
String syear=beginPeriod.substring(5, 7);
String syear2=beginPeriod.substring(0, 4);
String qyear=endPeriod.substring(5, 7);


//获取要显示哪些列
int month_c=0;//月的显示列数
int before_c=0;//本年期初的显示列数，0表示不显示期初值
int last_c=0;//本年期末的显示列数，0表示不显示期末值
// flagb and flagbx record whether a debit and a credit turnover column were chosen. The third
// heading row, the colgroups and the hidden table test these flags, while month_c sets the span of
// the turnover heading.
boolean flagb=false,flagbx=false;
String[] shows=show;
// Code 1 adds an opening-balance debit and credit pair, code 2 a closing-balance pair, code 3 a
// debit turnover column, and any other value a credit turnover column. Repeating 1 or 2 leaves the
// count at 2.
for (int i=0;i<shows.length;i++){
  if (shows[i].equals("1")){
    before_c=2;
  }else if (shows[i].equals("2")) {
    last_c=2;
  }else if (shows[i].equals("3")) {//借
    month_c=month_c+1;
    flagb=true;
  }else{//贷
    month_c=month_c+1;
    flagbx=true;
  }
}
// Worked example: show = {1, 3, 4} gives before_c 2, month_c 2 and last_c 0, so years_c is 4
// columns under each month heading.
int years_c=before_c+last_c+month_c;//每月占那些列

// With three periods and years_c 4, columns is 3*4+2 = 14: the month columns plus the two
// year-to-date columns. That equals the number of third-row heading cells, small slide-bar grids
// and numbered colgroups cg1 to cg14. The separator row adds 2 for the row-number and account
// columns.
int columns=loopC*years_c+2;//一共占多少列

out.write("\r\n\r\n<script>\r\n");

// These globals are printed before the static script, so functions such as onMouseEnterBar can
// read periodLimit.
out.println("var columns="+columns+";");
out.println("var periodLimit="+plimit+";");

// Static script for the condition table aTable. fillRowNum walks its rows by their type attribute:
// B and J rows always get the next line number and radio names b_radio or j_radio plus that
// number. D rows get a number only while their checkbox is ticked, and their radios become
// d_radio0, d_radio1 and so on in ticked order, while unticked D rows share the plain name
// d_radio. ALL_ROWNUM ends as the count of rows visited plus one per ticked D row.
out.write("\r\n\r\nvar ALL_ROWNUM=1;\r\n\r\n//################################################# 表 单 区 #################################################\r\nfunction getChildNode(obj,tag){\r\n  var arr=obj.childNodes;\r\n  for (var i=0;i<arr.length;i++){\r\n   var o=arr(i);\r\n   if (o.tagName==tag){\r\n    return o;\r\n   }\r\n  }\r\n}\r\n\r\n\r\n//填入行号\r\nfunction fillRowNum(){\r\n  var line=1;\r\n  ALL_ROWNUM=0;\r\n  var dc=0;\r\n  for (var i=0;i<aTable.rows.length;i++){\r\n    var oTR=aTable.rows(i);\r\n    var type=oTR.type;\r\n    var cell_0=aTable.rows(i).cells(0);\r\n    var cell_1=aTable.rows(i).cells(1);\r\n    var cell_3=aTable.rows(i).cells(3);\r\n    var cell_4=aTable.rows(i).cells(4);\r\n\r\n    checked3=cell_3.childNodes(\"INPUT\").checked==true?\"checked\":\"\";\r\n    checked4=cell_4.childNodes(\"INPUT\").checked==true?\"checked\":\"\";\r\n        \r\n    if (type==\"B\"){\r\n      cell_0.innerHTML=line+\"&nbsp;\"+\"<a href='#' onclick='onClickAdd();return false;' title='增加本方科目'>+</a>\";\r\n      cell_3.innerHTML=\"<input type='radio' \"+checked3+\" name='b_radio\"+line+\"' value='3'  ondblclick='unselectRadio();'>作图\";\r\n");
      // The checked state of each B and J radio is captured before its cell is rewritten and
      // written back into the new markup, so renumbering keeps the chart choice. The plus link of
      // a B row calls onClickAdd and that of a J row calls onExpressAdd, so each inserts after the
      // row clicked.
      out.write("      cell_4.innerHTML=\"<input type='radio' \"+checked4+\" name='b_radio\"+line+\"' value='4'  ondblclick='unselectRadio();'>作图\";\r\n      line++;\r\n      \r\n    }else if(type==\"D\"){\r\n      var chk=getChildNode(cell_1,\"INPUT\");\r\n      if (chk.checked==true) {\r\n        cell_0.innerHTML=line;\r\n        cell_3.childNodes(\"INPUT\").name=\"d_radio\"+dc;\r\n        cell_4.childNodes(\"INPUT\").name=\"d_radio\"+dc;\r\n        line++;\r\n        ALL_ROWNUM++;\r\n        dc++;\r\n      }else{\r\n        cell_0.innerHTML=\"\";\r\n        cell_3.childNodes(\"INPUT\").name=\"d_radio\";\r\n        cell_4.childNodes(\"INPUT\").name=\"d_radio\";\r\n      }\r\n    }else if(type==\"J\"){\r\n      cell_0.innerHTML=line+\"&nbsp;\"+\"<a href='#' onclick='onExpressAdd();return false;' title='增加计算公式'>+</a>\";\r\n        cell_3.innerHTML=\"<input type='radio' \"+checked3+\" name='j_radio\"+line+\"' value='3'   ondblclick='unselectRadio();'>作图\";\r\n        cell_4.innerHTML=\"<input type='radio' \"+checked4+\" name='j_radio\"+line+\"' value='4'   ondblclick='unselectRadio();'>作图\";\r\n      \r\n      line++;\r\n");
      // checkD ticks the counter-side checkbox whose value equals the account code. For radio 3 or
      // 4 it selects item radio-3 of d_radio plus the checkbox index: 3 picks the debit radio and
      // 4 the credit one. checkRadio refuses a chart choice when the show box at index value-1 is
      // unticked. setRadio clears cell value+2 in every row but the first when a show box is
      // unticked, so show value 1 maps to cell 3.
      out.write("    }\r\n\r\n    ALL_ROWNUM++;\r\n  }\r\n\r\n}\r\n\r\n\r\n//点击对方科目\r\nfunction onCheckD(){\r\n fillRowNum();\r\n}\r\n\r\n\r\n//选中对方科目\r\nfunction checkD(account_code,radio){\r\n  var d_codes=document.forms[0].d_code;\r\n  for (var i=0;i<d_codes.length;i++){\r\n    var d_code=document.forms[0].d_code[i];\r\n    if (d_code.value==account_code){\r\n      d_code.checked=true;\r\n       if (radio!=0){\r\n        radio=parseInt(radio);\r\n        var d_radio=eval(\"document.forms[0].d_radio\"+i);\r\n        d_radio(radio-3).checked=true;\r\n      }\r\n    }\r\n  }\r\n}\r\n\r\n//点击作图选择钮，检查是否允许选中组图\r\nfunction checkRadio(){\r\n  var oRadio=event.srcElement;\r\n  var oShow=document.all(\"show\");\r\n  if (!oShow[oRadio.value-1].checked){\r\n    oRadio.checked=false;\r\n    alert(\"该列不被显示，不能用于作图\");\r\n  }\r\n}\r\n\r\n//双击取消对作图的选择\r\nfunction unselectRadio(){\r\n  var oRadio=event.srcElement;\r\n  oRadio.checked=false;\r\n}\r\n\r\n//选择显示列时，如果该列不显示，那么取消使用该列作图的选择\r\nfunction setRadio(){\r\n  var oCheck=event.srcElement;\r\n  var num=parseInt(oCheck.value)+2;\r\n  if (!oCheck.checked){//取消了选择\r\n      for (var i=0;i<aTable.rows.length;i++){\r\n");
      // checkForm checks only J rows with a non-empty formula. Every character must be a digit or
      // one of + - ＋ － * / ( ), and each run of digits between operators is collected as a line
      // number: for the formula 1+3 the list is [1, 3].
      out.write("        if (i<1) continue;\r\n        var oRow=aTable.rows(i);\r\n        oRow.cells(num).childNodes(\"INPUT\").checked=false;\r\n      }\r\n  }\r\n}\r\n\r\n//提交时，检查是否填写正确\r\nfunction checkForm(){\r\n  for (var i=0;i<aTable.rows.length;i++){\r\n    var type=aTable.rows(i).type;\r\n    if (type==null || type==\"undefined\" || type!=\"J\") continue;\r\n\r\n    var cell2=aTable.rows(i).cells(1);\r\n    var value2=cell2.childNodes(\"INPUT\").value;\r\n\r\n    if (value2==\"\") continue;\r\n\r\n    var opStr=\"+-＋－*/()\";\r\n    var okStr=\"0123456789\"+opStr;\r\n    for(var j=0;j<value2.length;j++){\r\n        if(okStr.indexOf(value2.charAt(j))==-1){\r\n            alert(\"计算公式格式错误：非法字符\");\r\n            return false;\r\n        }\r\n    }\r\n\r\n    var lineArray=new Array();\r\n    var theLine=\"\";\r\n    for(var j=0;j<value2.length;j++){\r\n      var c=value2.charAt(j);\r\n      if (opStr.indexOf(c)==-1){//行号\r\n        theLine+=c;\r\n      }else{//操作符\r\n        if (theLine!=\"\") lineArray.push(theLine);\r\n        theLine=\"\";\r\n      }\r\n    }\r\n    if (theLine!=\"\") lineArray.push(theLine);\r\n\r\n\r\n    for (var j=0;j<lineArray.length;j++){\r\n");
      // Each number must be positive, no greater than ALL_ROWNUM, and less than i, the table index
      // of the formula's own row. The submit handlers put query, show, save, delete, export or
      // otherside into the hidden action field and post the form. onSaveClick first opens a modal
      // dialog with the current xtrack_id and posts only once the dialog has filled itemtop_ids.
      out.write("      var line=lineArray[j];\r\n      var number= new Number(line);\r\n      if (isNaN(number)) {\r\n        alert(\"计算公式格式错误：非数字\");\r\n        return false;\r\n      }\r\n\r\n      if (number>=i){\r\n        alert(\"计算公式格式错误：行号只能小于本行\");\r\n        return false;\r\n      }\r\n\r\n      if (number>ALL_ROWNUM || number<=0){\r\n        alert(\"计算公式格式错误：行号超出范围\");\r\n        return false;\r\n      }\r\n    }\r\n\r\n  }\r\n\r\n  return true;\r\n}\r\n\r\n//展示-新的\r\nfunction onSubmitClick(){\r\n if (checkForm()){\r\n   document.forms[0].action.value=\"query\";\r\n   //document.forms[0].xtrack_id.value=0;\r\n   document.forms[0].submit();\r\n }\r\n}\r\n\r\n//展示-已经保存的\r\nfunction onShowClick(){\r\n if (checkForm()){\r\n   document.forms[0].action.value=\"show\";\r\n   document.forms[0].submit();\r\n }\r\n}\r\n\r\n//保存\r\nfunction onSaveClick(){\r\n if (checkForm()){\r\n   var xtrack_id=document.forms[0].xtrack_id.value;\r\n   showModalDialog('/commAction.do?action=item_dialog&xtrack_id='+xtrack_id,window,'scrollbar:no;status:no;resizable:no;dialogHeight:500px;dialogWidth:400px;');\r\n\r\n   if (document.forms[0].itemtop_ids.value!=\"\"){\r\n");
      // onDialogDone posts a save directly. onClickAdd inserts a B row right after the row it is
      // given, or after getTR() when called from a link. It does nothing once ROWS_LIMIT is
      // nonzero and CURRENT_ROWS has reached it.
      out.write("    document.forms[0].action.value=\"save\";\r\n    document.forms[0].submit();\r\n   }\r\n   \r\n }\r\n}\r\n\r\nfunction onDialogDone(){\r\n  document.forms[0].action.value=\"save\";\r\n  document.forms[0].submit();\r\n}\r\n\r\n//删除\r\nfunction onDeleteClick(){\r\n if (window.confirm(\"您确认要删除吗？\")){\r\n   document.forms[0].action.value=\"delete\";\r\n   document.forms[0].submit();\r\n }\r\n}\r\n\r\n//导出\r\nfunction onExportClick(){\r\n if (checkForm()){\r\n   document.forms[0].action.value=\"export\";\r\n   document.forms[0].submit();\r\n }\r\n}\r\n\r\n//查询对方科目\r\nfunction onOtherSideClick(){\r\n  document.forms[0].action.value=\"otherside\";\r\n  document.forms[0].submit();\r\n}\r\n\r\n//增加一行(本方科目)\r\nfunction onClickAdd(oTR){\r\n  if (oTR==null) oTR=getTR();\r\n  CURRENT_TR=oTR;\r\n  var rowNum=oTR.rowIndex+1;//行号\r\n  if (ROWS_LIMIT!=0 && CURRENT_ROWS>=ROWS_LIMIT) return;\r\n\r\n  var oNewTR=document.createElement(\"TR\");\r\n  oTR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n  oNewTR.height=\"30\";\r\n  oNewTR.type=\"B\"\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n");
      // The new B row has its five cells in the same positions as the static rows: link, a code
      // input wired to the account-picker events, a name cell, then debit and credit radios with
      // values 3 and 4. fillRowNum then renumbers every row.
      out.write("  oNewTD.innerHTML=\"<a href='#' onclick='onClickAdd();'>+</a>\";\r\n  oNewTD.title=\"增加科目\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='b_code' size='30' maxlength='30' onselectstart='onPopDivClick();' onclick='onPopDivClick();' onkeydown='onKeyDownEvent();' onkeyup='onKeyUpEvent();'>\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"\";\r\n\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='b_radio\"+rowNum+\"' value='3'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='b_radio\"+rowNum+\"' value='4'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  CURRENT_ROWS++;\r\n\r\n  fillRowNum();//修改行号\r\n\r\n  return oNewTR;\r\n}\r\n\r\n//增加一行(计算行)\r\nfunction onExpressAdd(oTR){\r\n");
      // onExpressAdd builds a J row the same way, except that a formula input j_code and a title
      // input j_name take the place of the account cells.
      out.write("  if (oTR==null) oTR=getTR();\r\n  CURRENT_TR=oTR;\r\n  var rowNum=oTR.rowIndex+1;//行号\r\n  if (ROWS_LIMIT!=0 && CURRENT_ROWS>=ROWS_LIMIT) return;\r\n\r\n  var oNewTR=document.createElement(\"TR\");\r\n  oTR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n  oNewTR.height=\"30\";\r\n  oNewTR.type=\"J\"\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<a href='#' onclick='onExpressAdd();'>+</a>\";\r\n  oNewTD.title=\"增加公式\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='j_code' size='30' maxlength='100' >\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='j_name' size='30' maxlength='100'>\";\r\n\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='j_radio\"+rowNum+\"' value='3'  ondblclick='unselectRadio();'>作图\";\r\n");
      // setNew_BTR and setNew_JTR replay saved conditions. The radio value serves directly as a
      // cell index: 3 checks the debit radio in cells(3), 4 the credit radio in cells(4), and 0
      // selects neither. setNew_BTR inserts after the row it is given, while setNew_JTR always
      // inserts after the last row.
      out.write("\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='j_radio\"+rowNum+\"' value='4'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  CURRENT_ROWS++;\r\n\r\n  fillRowNum();//修改行号\r\n\r\n  return oNewTR;\r\n}\r\n\r\n//插入新的科目条件行，并赋值\r\nfunction setNew_BTR(row,account_code,account_name,radio){\r\n    var oNewTR=onClickAdd(aTable.rows(row));\r\n\r\n    oNewTR.cells(1).childNodes(\"INPUT\").value=account_code;\r\n    oNewTR.cells(2).innerText=account_name;\r\n    if (radio!=0){\r\n      radio=parseInt(radio);\r\n      oNewTR.cells(radio).childNodes(\"INPUT\").checked=true;\r\n    }\r\n    \r\n}\r\n\r\n//插入新的计算公式条件行，并赋值\r\nfunction setNew_JTR(account_code,account_name,radio){\r\n    var oNewTR=onExpressAdd(aTable.rows(aTable.rows.length-1));\r\n\r\n    oNewTR.cells(1).childNodes(\"INPUT\").value=account_code;\r\n    oNewTR.cells(2).childNodes(\"INPUT\").value=account_name;\r\n\r\n    if (radio!=0){\r\n      radio=parseInt(radio);\r\n      oNewTR.cells(radio).childNodes(\"INPUT\").checked=true;\r\n    }\r\n}\r\n\r\n");
      // The Java just below fills in the body of onBodyLoad.
      out.write("//进入输入公式模式\r\n//function onExpressModelClick(oTR){\r\n//  if (oTR==null) oTR=getTR();\r\n//  var rowNum=oTR.rowIndex;//行号\r\n//  oTR.cells(1).innerHTML=\"<input type='text' name='f_code' size='12'>&nbsp;<span title='点击后切换到：选择科目' style='cursor:hand' onclick='onSelectModelClick();'><img src='/res/multiple_cal.gif' border='0'></span>\";\r\n//  oTR.cells(2).innerHTML=\"<input type='text' name='f_name\"+rowNum+\"' size='30'>\";\r\n//}\r\n//\r\n////进入选择科目模式\r\n//function onSelectModelClick(){\r\n//  var oTR=getTR();\r\n//  oTR.cells(1).innerHTML=\"<input type='text' name='f_code' size='12'  maxlength='12' onclick='onPopDivClick();' onkeydown='onKeyDownEvent();' onkeyup='onKeyUpEvent();'>&nbsp;<span title='点击后切换到：输入公式' style='cursor:hand' onclick='onExpressModelClick();'><img src='/res/tree/account_full.gif' border='0'></span>\";\r\n//  oTR.cells(2).innerHTML=\"\";\r\n//}\r\n\r\n\r\n\r\n\r\n\r\n//################################################# 列 表 区 #################################################\r\n\r\nfunction onBodyLoad() {\r\n    ");

  // With no result data, onBodyLoad stays empty, so the grid headings, slide bar and data rows are
  // never built.
  if (data!=null && !data.equals("")){
      out.println("onBodyScrollInit();");
      out.println("onBodyInit();");
      out.println("onDataInit();");
  }
     
      // onBodyScrollInit builds the heading of dragTable in script. Row height is fixed at 20, and
      // the first title row starts with a row-number cell and an account cell that each span three
      // rows.
      out.write("\r\n}\r\n\r\nvar oTitleTR0 = null;\r\nvar oTitleTR1 = null;\r\nvar oTitleTR2 = null;\r\nvar oTitleTR3 = null;\r\nvar oTitleTR4 = null;\r\nvar oTABLE = null;\r\nvar nRowHeight = 1;\r\nvar bLockTitle = false;\r\nvar nTimeoutID = 0;\r\n\r\n\r\n//初始化,结果列表的表头\r\nfunction onBodyScrollInit() {\r\n    // 初始化一些常量\r\n    oTABLE = document.all.dragTable;\r\n    //nRowHeight = oTABLE.rows(1).cells(0).offsetTop - oTABLE.rows(0).cells(0).offsetTop;\r\n    nRowHeight =20;\r\n    bLockTitle = true;\r\n\r\n    // 构造标题行，并将其插在表的开头\r\n    //标题第一行\r\n    oTitleTR1=document.createElement(\"TR\");\r\n    oTitleTR1.bgColor = \"white\";\r\n    oTitleTR1.id=\"titleRow1\";\r\n    oTitleTR1.onmouseleave=onMouserLeaveGridTitle;\r\n\r\n    var oNewTD = document.createElement(\"TD\");\r\n    oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.style.textAlign = \"center\";\r\n    oNewTD.style.cursor = \"move\";\r\n    oNewTD.innerHTML = \"");
      // The row-number heading carries Constants.DRAG_SYMBOL and the id dragTD, which onDataInit
      // later looks up to register the drag source.
      out.print(Constants.DRAG_SYMBOL);
      out.write("行号\";\r\n    oNewTD.rowSpan=\"3\";\r\n    oNewTD.id=\"dragTD\";\r\n    oNewTD.title=\"托拽本表格到Excel\";\r\n\r\n    oNewTD = document.createElement(\"TD\");\r\n    oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.style.textAlign = \"center\";\r\n    oNewTD.innerText = \"企业科目\";\r\n    oNewTD.rowSpan=\"3\";\r\n\r\n    ");

    // Writes one month heading per period. Each spans years_c columns and is labelled with
    // characters 5 and 6 of its period. sbt holds the long label and sbts the short one that the
    // slide bar uses when space runs out.
    for (int k=0;k<p_arr.length;k++){
        String _syear=p_arr[k].substring(5, 7);
    	
	out.println("oNewTD = document.createElement(\"TD\");");
	out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	out.println("oNewTD.colSpan=\""+years_c+"\";");
	out.println("oNewTD.className=\"month\";");
	out.println("oNewTD.sbt=\""+_syear+"月\";");
	out.println("oNewTD.sbts=\""+_syear+"\";");
	out.println("oNewTD.innerText=\""+_syear+"月\";");
    }
// The year-to-date heading spans 2, matching the fixed debit and credit pair in the third row.
out.println("oNewTD = document.createElement(\"TD\");");
out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
out.println("oNewTD.colSpan=\"2\";");
out.println("oNewTD.className=\"yearsum\";");
out.println("oNewTD.sbt=\"年累计\";");
out.println("oNewTD.sbts=\"累计\";");
out.println("oNewTD.innerText=\""+syear2+"年累计\";");
      out.write("\r\n\r\n\r\n    //标题第二行\r\n    oTitleTR2=document.createElement(\"TR\");\r\n    oTitleTR2.bgColor = \"white\";\r\n    oTitleTR2.id=\"titleRow2\";\r\n    oTitleTR2.onmouseleave=onMouserLeaveGridTitle;\r\n    ");

    // The second row splits each month into opening, turnover and closing headings. Their spans of
    // 2, month_c and 2 add up to years_c, so they line up with the month heading above.
    for (int k=0;k<p_arr.length;k++){
    
        if (before_c>0){ 
          out.println("oNewTD = document.createElement(\"TD\");");
          out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.colSpan=\"2\";");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"期初\";");
	  out.println("oNewTD.innerText=\"期初余额\";");
	}
	if (month_c>0){
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.colSpan=\""+month_c+"\";");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"发生\";");
	  out.println("oNewTD.innerText=\"发生额\";");
	}
	if (last_c>0){
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.colSpan=\"2\";");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"期末\";");
	  out.println("oNewTD.innerText=\"期末余额\";");
	}
    }
    // Turnover heading over the two year-to-date columns.
    out.println("oNewTD = document.createElement(\"TD\");");
    out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
    out.println("oNewTD.colSpan=\"2\";");
    out.println("oNewTD.className=\"yearsum\";");
    out.println("oNewTD.sbt=\"发生\";");
    out.println("oNewTD.innerText=\"发生额\";");
      out.write("\r\n\r\n    //标题第三行\r\n    oTitleTR3=document.createElement(\"TR\");\r\n    oTitleTR3.bgColor = \"white\";\r\n    oTitleTR3.id=\"titleRow3\";\r\n    oTitleTR3.onmouseleave=onMouserLeaveGridTitle;\r\n\r\n    ");

    // The third row holds one cell per real column. Within a month the order is opening debit,
    // opening credit, debit turnover, credit turnover, closing debit and closing credit, each only
    // if chosen. The colgroups and the hidden dataDiv table repeat this order, and the values of
    // each data line are placed in cells one after another, so they line up only if they follow it
    // too.
    for (int k=0;k<p_arr.length;k++){
        if (before_c>0){
          out.println("oNewTD = document.createElement(\"TD\");");
          out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"借\";");
	  out.println("oNewTD.innerText=\"借方\";");
	  
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"贷\";");
	  out.println("oNewTD.innerText=\"贷方\";");
	}
	if (flagb){
	  out.println("oNewTD = document.createElement(\"TD\");");
   	  out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"借\";");
	  out.println("oNewTD.innerText=\"借方\";");
	}
	if (flagbx){
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"贷\";");
	  out.println("oNewTD.innerText=\"贷方\";");
	}
	if (last_c>0){
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"借\";");
	  out.println("oNewTD.innerText=\"借方\";");
	  
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.className=\"month\";");
	  out.println("oNewTD.sbt=\"贷\";");
	  out.println("oNewTD.innerText=\"贷方\";");
	}
    }
      // The last two cells are the year-to-date debit and credit.
      out.println("oNewTD = document.createElement(\"TD\");");
      out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
      out.println("oNewTD.className=\"yearsum\";");
      out.println("oNewTD.sbt=\"借\";");
      out.println("oNewTD.innerText=\"借方\";");
      
      out.println("oNewTD = document.createElement(\"TD\");");
      out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
      out.println("oNewTD.className=\"yearsum\";");
      out.println("oNewTD.sbt=\"贷\";");
      out.println("oNewTD.innerText=\"贷方\";");
      
      // The three title rows go into a new TBODY of dragTable. oTBODY is assigned without var, so
      // it is a global that onDataInit appends data rows to. The separator row spans columns+2,
      // which is 16 cells in the three-period example.
      out.write("\r\n\r\n    oTBODY=document.createElement(\"TBODY\");\r\n    oTABLE.insertAdjacentElement(\"beforeEnd\", oTBODY);\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR1);\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR2);\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR3);\r\n\r\n    //标题栏分隔行\r\n    oTitleTR4=document.createElement(\"TR\");\r\n    oTitleTR4.bgColor = \"#99cccc;\";\r\n    oNewTD = document.createElement(\"TD\");\r\n    oTitleTR4.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.style.textAlign = \"center\";\r\n    oNewTD.colSpan=\"");
      out.print(columns+2);
      out.write("\";\r\n    oNewTD.height=\"4\";\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR4);\r\n\r\n    //空行\r\n    //oTitleTR0=document.createElement(\"TR\");\r\n    //oTitleTR0.bgColor = \"white\";\r\n    //oNewTD = document.createElement(\"TD\");\r\n    //oTitleTR0.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    //oNewTD.style.textAlign = \"center\";\r\n    //oNewTD.colSpan=\"");
      out.print(columns+2);
      // Slide bar state: the handle covers nHandleSpan = 6 small grids starting at grid
      // nHandleFrom. onBodyInit mirrors the three title rows into the bar, skipping the row-number
      // and account cells of the first row, and takes the small-grid row as the baseline.
      // repaintTable then shows colgroup cg(i+1) only for a small grid i inside the window: with
      // nHandleFrom 2, that is cg3 to cg8.
      out.write("\";\r\n    //oNewTD.height=\"20\";\r\n}\r\n\r\n\r\n// handle 跨多少个“小格”\r\nvar nHandleSpan = 6;\r\n// handle 的当前位置（从第几个“小格”开始）\r\nvar nHandleFrom = 0;\r\n// 是否需要以“短格式”显示 slide bar title\r\nvar bShortSBT1 = false;\r\nvar bShortSBT2 = false;\r\nvar bShortSBT3 = false;\r\n// slide 过程中的基准\r\nvar oBaselineGrids = null;\r\n// 如果卷滚到一个位置，造成切断了某个“大格”或“中格”，要把它们记住\r\nvar oSpanLargeGrid = null;\r\nvar oSpanMiddleGrid = null;\r\n\r\nfunction onBodyInit() {\r\n    // !!!! 以现存 table 中的实际 title row 作为模板，构建 slide bar !!!!\r\n    buildSlideBarGrids(document.all.slideLargeGrids, document.all.titleRow1, 2, \"bShortSBT1\");\r\n    buildSlideBarGrids(document.all.slideMiddleGrids, document.all.titleRow2, 0, \"bShortSBT2\");\r\n    buildSlideBarGrids(document.all.slideSmallGrids, document.all.titleRow3, 0, \"bShortSBT3\");\r\n    oBaselineGrids = document.all.slideSmallGrids;\r\n    repaintTable();\r\n}\r\n\r\nfunction repaintTable() {\r\n    // !!!! 按照 slide bar 的设定对页面内容进行调整 !!!!\r\n\r\n    // 重新设置各 colgroup 的显示/隐藏状态\r\n    for (var i=0; i<oBaselineGrids.cells.length; i++) {\r\n        document.all(\"cg\" + (i+1)).style.display = (i>=nHandleFrom && i<(nHandleFrom + nHandleSpan)) ? \"inline\" : \"none\";\r\n");
      // A heading split on the last repaint is first merged back, by adding the span of the next
      // cell and removing that cell. nCutNum sums the spans of the small grids left of the handle,
      // and since each small grid spans one column it equals nHandleFrom. The search then walks
      // the first row from its third cell to find the heading that the cut falls inside.
      out.write("    }\r\n\r\n    // 如果之前曾经切断过某个“大格”或“中格”，首先要恢复它们\r\n    var oSplitGrid;\r\n    if (oSpanLargeGrid != null) {\r\n        oSplitGrid = oSpanLargeGrid.parentNode.cells(oSpanLargeGrid.cellIndex + 1);\r\n        oSpanLargeGrid.colSpan += oSplitGrid.colSpan;\r\n        oSplitGrid.parentElement.removeChild(oSplitGrid);\r\n    }\r\n    if (oSpanMiddleGrid != null) {\r\n        oSplitGrid = oSpanMiddleGrid.parentNode.cells(oSpanMiddleGrid.cellIndex + 1);\r\n        oSpanMiddleGrid.colSpan += oSplitGrid.colSpan;\r\n        oSplitGrid.parentElement.removeChild(oSplitGrid);\r\n    }\r\n\r\n    // 找到“剪切线”的位置\r\n    var nCutNum = 0;\r\n    for (var i=0; i<nHandleFrom; i++) {\r\n        nCutNum += oBaselineGrids.cells(i).colSpan;\r\n    }\r\n\r\n    // 重新查找是否有需要切断的“大格”，如果有，要切断它\r\n    var nSkipNum = nCutNum;\r\n    for (var i=2; i<document.all.titleRow1.cells.length; i++) {\r\n        oSpanLargeGrid = document.all.titleRow1.cells(i);\r\n        if (nSkipNum < oSpanLargeGrid.colSpan) break;\r\n        nSkipNum -= document.all.titleRow1.cells(i).colSpan;\r\n    }\r\n    if (nSkipNum > 0) {\r\n");
      // When the cut lands inside a heading, that heading is cloned and split. With years_c 4 and
      // nHandleFrom 2, the first month heading keeps span 2 for the part left of the cut, and the
      // clone gets the other 2. The second row is cut the same way, searching from its first cell.
      out.write("        oSplitGrid = oSpanLargeGrid.cloneNode(true);\r\n        oSpanLargeGrid.colSpan = nSkipNum;\r\n        oSplitGrid.colSpan -= nSkipNum;\r\n        oSpanLargeGrid.insertAdjacentElement(\"afterEnd\", oSplitGrid);\r\n        oSplitGrid.onmouseenter = onMouseEnterBar;\r\n    } else {\r\n        oSpanLargeGrid = null;\r\n    }\r\n\r\n    // 重新查找是否有需要切断的“中格”，如果有，要切断它\r\n    nSkipNum = nCutNum;\r\n    for (var i=0; i<document.all.titleRow2.cells.length; i++) {\r\n        oSpanMiddleGrid = document.all.titleRow2.cells(i);\r\n        if (nSkipNum < oSpanMiddleGrid.colSpan) break;\r\n        nSkipNum -= document.all.titleRow2.cells(i).colSpan;\r\n    }\r\n    if (nSkipNum > 0) {\r\n        oSplitGrid = oSpanMiddleGrid.cloneNode(true);\r\n        oSpanMiddleGrid.colSpan = nSkipNum;\r\n        oSplitGrid.colSpan -= nSkipNum;\r\n        oSpanMiddleGrid.insertAdjacentElement(\"afterEnd\", oSplitGrid);\r\n        oSplitGrid.onmouseenter = onMouseEnterBar;\r\n    } else {\r\n        oSpanMiddleGrid = null;\r\n    }\r\n}\r\n\r\nfunction buildSlideBarGrids(barGrids, templateRow, nFrom, strFlag) {\r\n");
      // Each bar cell copies class and span from its template cell. Its innerText is a dynamic
      // expression that shows sbts while the named bShortSBT flag is true and sbt otherwise. Cells
      // without sbt fall back to their own text, and cells without sbts to an empty string.
      out.write("    // 按照 templateRow 中的 cell 形式，在 barGrids 中创建相应的 cell\r\n    for (var i=nFrom; i < templateRow.cells.length; i++) {\r\n        // 注册鼠标事件，用于弹出 slide bar\r\n        templateRow.cells(i).onmouseenter = onMouseEnterBar;\r\n\r\n        // 在 barGrids 中创建 cell\r\n        var oNewTD = document.createElement(\"TD\");\r\n        barGrids.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.style.paddingBottom = 0;\r\n        oNewTD.style.color = \"darkblue\";\r\n        oNewTD.className = templateRow.cells(i).className;\r\n        oNewTD.style.fontSize = \"12px\";\r\n        oNewTD.noWrap = true;\r\n        oNewTD.colSpan = templateRow.cells(i).colSpan;\r\n\r\n        // 在 bar grid 中填上合适的文字（将来根据 bar 的实际宽度，可能会选择“普通格式”或者“短格式”）\r\n        var sbt = templateRow.cells(i).sbt;\r\n        sbt = typeof(sbt) != \"undefined\" ? sbt : templateRow.cells(i).innerText;\r\n        var sbts = templateRow.cells(i).sbts;\r\n        sbts = typeof(sbts) != \"undefined\" ? sbts : \"\";\r\n        oNewTD.setExpression(\"innerText\", strFlag + \" ? \\\"\" + sbts + \"\\\" : \\\"\" + sbt + \"\\\"\");\r\n");
      // The bar opens only when periodLimit is -1, and only after the pointer has stayed over a
      // heading for 1000 ms; leaving the title rows cancels the pending timer. The bar is placed
      // over the first title row, starting to the right of the account cell and as wide as the
      // remaining columns.
      out.write("    }\r\n}\r\n\r\nvar nTimeoutID2 = 0;\r\nfunction onMouseEnterBar() {\r\n  if (periodLimit==-1){\r\n    window.clearTimeout(nTimeoutID2);\r\n    //横向滚动条延迟显示\r\n    nTimeoutID2 = window.setTimeout(\"onMouseEnterBarDelay()\", 1000);\r\n  }\r\n}\r\n\r\nfunction onMouseEnterBarDelay() {\r\n    // 为 bar 计算出一个合适的位置和尺寸\r\n    var l = findLeftOffset(document.all.titleRow1.cells(1)) + document.all.titleRow1.cells(1).offsetWidth;\r\n    var t = findTopOffset(document.all.titleRow1.cells(1)) ;\r\n    var w = document.all.titleRow1.offsetWidth - document.all.titleRow1.cells(0).offsetWidth-document.all.titleRow1.cells(1).offsetWidth;\r\n    var h = document.all.titleRow1.cells(0).offsetHeight - 2;\r\n\r\n    // 在指定位置显示 bar\r\n    showBar(l-1, t-1, w+2, h+3);\r\n}\r\n\r\n//鼠标移开标题栏时,等待显示横向滚动条不再显示\r\nfunction onMouserLeaveGridTitle(){\r\n    window.clearTimeout(nTimeoutID2);\r\n}\r\n\r\nfunction showBar(l, t, w, h) {\r\n    document.all.slideBar.style.pixelLeft = l;\r\n    document.all.slideBar.style.pixelTop = t;\r\n    document.all.slideBar.style.pixelWidth = w;\r\n    document.all.slideBar.style.pixelHeight = h;\r\n");
      // showBar starts with every label in long form. While the bar is still wider than w, it
      // switches the small, middle and large rows to short labels one at a time, measuring
      // offsetWidth again after each change.
      out.write("    document.all.slideBar.onmouseleave = onMouseLeaveBar;\r\n\r\n    // 根据实际的 bar 尺寸，试探决定为 slide bar title 选用“普通格式”或者“短格式”\r\n    bShortSBT1 = false;\r\n    bShortSBT2 = false;\r\n    bShortSBT3 = false;\r\n    document.all.slideBar.style.visibility = \"visible\";\r\n    if (document.all.slideBar.offsetWidth > w) {\r\n        bShortSBT3 = true;\r\n        document.all.slideBar.style.visibility = \"hidden\";\r\n        document.all.slideBar.style.visibility = \"visible\";\r\n    }\r\n    if (document.all.slideBar.offsetWidth > w) {\r\n        bShortSBT2 = true;\r\n        document.all.slideBar.style.visibility = \"hidden\";\r\n        document.all.slideBar.style.visibility = \"visible\";\r\n    }\r\n    if (document.all.slideBar.offsetWidth > w) {\r\n        bShortSBT1 = true;\r\n    }\r\n\r\n    // 设置 slide handle 的尺寸和初始位置\r\n    resetSlideHandle();\r\n    document.all.slideHandle.style.pixelHeight = h;\r\n}\r\n\r\nfunction resetSlideHandle() {\r\n    document.all.slideHandle.style.pixelLeft = oBaselineGrids.cells(nHandleFrom).offsetLeft;\r\n    document.all.slideHandle.style.pixelWidth = -1;\r\n");
      // The handle starts at the left edge of its first grid. Its width starts at -1 and adds each
      // covered grid's width plus one. onClickBar finds the clicked grid by scanning from the
      // right for the first grid whose left edge is left of the click.
      out.write("    for (var i=nHandleFrom; i<nHandleFrom + nHandleSpan; i++)\r\n        document.all.slideHandle.style.pixelWidth += oBaselineGrids.cells(i).offsetWidth + 1;\r\n}\r\n\r\nfunction onMouseLeaveBar() {\r\n    document.all.slideBar.style.visibility = \"hidden\";\r\n    document.all.slideBar.onmouseleave = null;\r\n    return false;\r\n}\r\n\r\nfunction findLeftOffset(el) {\r\n    var left = 0;\r\n    while (el.tagName != \"BODY\") {\r\n        left += el.offsetLeft;\r\n        el = el.offsetParent;\r\n    }\r\n    return left;\r\n}\r\n\r\nfunction findTopOffset(el) {\r\n    var top = 0;\r\n    while (el.tagName != \"BODY\") {\r\n        top += el.offsetTop;\r\n        el = el.offsetParent;\r\n    }\r\n    return top;\r\n}\r\n\r\nfunction onClickBar() {\r\n    // 如果鼠标直接点击在 slide bar 上，则计算出点击的“小格”数\r\n    var nClickX = event.clientX - document.all.slideBar.offsetLeft;\r\n    var nClickGrid;\r\n    for (nClickGrid=oBaselineGrids.cells.length-1; nClickGrid>0; nClickGrid--) {\r\n        if (oBaselineGrids.cells(nClickGrid).offsetLeft < nClickX) break;\r\n    }\r\n\r\n    // 移动 slide handle，使其覆盖到被点击的“小格”\r\n");
      // The window moves only as far as needed to cover the clicked grid: with nHandleFrom 0 and a
      // span of 6, a click on grid 8 sets nHandleFrom to 3. A drag recomputes nHandleFrom from the
      // mouse offset plus half a grid width, starting its scan at cells.length minus the span, and
      // repaints the table only on mouse-up.
      out.write("    if (nClickGrid < nHandleFrom) {\r\n        nHandleFrom = nClickGrid;\r\n    } else if (nClickGrid > nHandleFrom + (nHandleSpan-1)) {\r\n        nHandleFrom = nClickGrid - (nHandleSpan-1);\r\n    }\r\n\r\n    // 重新设置 slide handle 的尺寸和位置\r\n    resetSlideHandle();\r\n\r\n    repaintTable();\r\n}\r\n\r\n// drag handle\r\nvar bDragging = false;\r\nvar nBeginMouseX;\r\nvar nBeginHandleX;\r\n\r\nfunction onDragBegin() {\r\n    // 开始 Drag，记录下初始的坐标位置\r\n    bDragging = true;\r\n    nBeginHandleX = document.all.slideHandle.offsetLeft;\r\n    nBeginMouseX = event.clientX;\r\n    document.onmousemove = onDragMove;\r\n    document.onmouseup = onDragEnd;\r\n}\r\n\r\nfunction onDragMove(){\r\n    if (event.button==1 && bDragging) {\r\n        // 根据鼠标的位置，计算出 slideHandle 的新位置\r\n        var nDeltaX = event.clientX - nBeginMouseX;\r\n        var nCurHandleX = nBeginHandleX + nDeltaX + oBaselineGrids.cells(0).offsetWidth/2;\r\n        for (nHandleFrom=oBaselineGrids.cells.length-nHandleSpan; nHandleFrom>0; nHandleFrom--) {\r\n            if (oBaselineGrids.cells(nHandleFrom).offsetLeft < nCurHandleX) break;\r\n");
      // The Java below writes the body of onDataInit.
      out.write("        }\r\n        // 重新设置 slide handle 的尺寸和位置\r\n        resetSlideHandle();\r\n        return false;\r\n    }\r\n}\r\n\r\nfunction onDragEnd() {\r\n    // 清理现场\r\n    bDragging = false;\r\n    document.onmousemove = null;\r\n    document.onmouseup = null;\r\n    repaintTable();\r\n}\r\n\r\n\r\n\r\nfunction onDataInit(){\r\n  ");

// Each non-empty CRLF-separated line of data becomes one grid row. Field 0 is the account code,
// field 1 its name, field 2 its type, and every further field one right-aligned value cell, so a
// line needs at least three backquote-separated fields. The row number shown is the line's index
// in the split array, so an empty line in the middle still uses up a number.
if (data!=null && !data.equals("")){

    String[] rows=data2.split("\r\n");
    for (int i=0;i<rows.length;i++){
        String line=rows[i];
        if (line==null || line.equals("")) continue;
        
        out.println("");
	String[] cols=line.split("`");
	String account=cols[0];
	String account_chiname=cols[1];
	String account_type=cols[2];
	
	out.println("var oNewTR = document.createElement(\"TR\");");
	out.println("oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);");
	out.println("var oNewTD = document.createElement(\"TD\");");
	out.println("oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	out.println("oNewTD.noWrap=\"true\";");
	out.println("oNewTD.style.textAlign = \"center\";");
        out.println("oNewTD.innerText =\""+i+"\";");

	out.println("oNewTD = document.createElement(\"TD\");");
	out.println("oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	out.println("oNewTD.noWrap=\"true\";");
	out.println("oNewTD.style.textAlign = \"left\";");
	
	// Rows of any type but J link the code to a popup window showing the account's details. J rows
	// show code and name as plain text.
	String http="";
	if (!account_type.equals("J")){
	  http="popWin('/showInfoAction.do?action=showInfo&OAccountStr="+account+"','SLZ_"+account+"',1000,700);return false;";
	  out.println("oNewTD.innerHTML =\"&nbsp;【<a href='#' onclick=\\\""+http+"\\\">"+account+"</a>】"+account_chiname+"\";");
	}else{
	  out.println("oNewTD.innerHTML =\"&nbsp;【"+account+"】"+account_chiname+"\";");
	}

	for (int j=3;j<cols.length;j++){
	  String value=cols[j];
	  out.println("oNewTD = document.createElement(\"TD\");");
	  out.println("oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);");
	  out.println("oNewTD.noWrap=\"true\";");
	  out.println("oNewTD.style.textAlign = \"right\";");
          out.println("oNewTD.innerText =\""+value+"\";");
	}
    }

  // Still inside the data check: the row-number heading becomes a drag source whose text is the
  // HTML of dataDiv, the hidden table written further down the page.
  out.println("var dragTD=document.all(\"dragTD\");\n");
  out.println("if (dragTD!=null){\n");
  out.println("setDragObject(dragTD);\n");
  out.println("setDragText(dataDiv.innerHTML);\n");
  out.println("}\n");
      }
      out.write("\r\n\r\n}\r\n\r\n\r\n\r\n</script>\r\n\r\n\r\n<br>\r\n<div align=\"center\">\r\n\r\n\r\n");
              //  html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_styleId_method_action.get(org.apache.struts.taglib.html.FormTag.class);
              _jspx_th_html_form_0.setPageContext(pageContext);
              _jspx_th_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
              _jspx_th_html_form_0.setAction("/xTrackAction.do");
              _jspx_th_html_form_0.setMethod("post");
              _jspx_th_html_form_0.setStyleId("oForm");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write('\r');
                  out.write('\n');
                  // The hidden action field starts as query; each submit function overwrites it
                  // before posting.
                  if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  // The hidden xtrack_id field comes from the bean, and onSaveClick passes it to
                  // the save dialog.
                  if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
                    return;
                  // itemtop_ids starts empty; onSaveClick posts a save only after the dialog has
                  // filled it. After it come the page heading table and the toolbar row.
                  out.write("\r\n<input type=\"hidden\" name=\"itemtop_ids\" value=\"\">\r\n<table width=\"99%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr align=\"center\">\r\n  <td>关联科目发生额分析</td>\r\n</tr>\r\n</table>\r\n\r\n<table width=\"99%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr>\r\n  <td>\r\n\r\n\r\n  \r\n  ");
                  // The index number, editor and auditor appear only for a saved record, meaning
                  // one whose xtrack_id is not 0.
                  if (_jspx_meth_logic_notEqual_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n  \r\n  </td>\r\n  <td align=\"right\">\r\n  ");
                  // The Show button validates the conditions and posts a new query.
                  if (_jspx_meth_html_button_0(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("     \r\n  \r\n  ");
                  // The Delete button and the show/hide toggle for the condition area also appear
                  // only for a saved record.
                  if (_jspx_meth_logic_notEqual_1(_jspx_th_html_form_0, pageContext))
                    return;
                  out.write("\r\n\r\n  \r\n\r\n\r\n  \r\n  </td>\r\n</tr>\r\n</table>\r\n\r\n\r\n<div class=\"qrblk\">\r\n  <table  border=\"0\"  align=\"center\" cellpadding=\"2\" cellspacing=\"0\" style=\"border-collapse:collapse\"  id=\"aTable\" width=\"99%\">\r\n    \r\n    <tr bgcolor=\"#eeebbb\" class=\"center\" type=\"N\">\r\n      <td nowrap width=\"10%\">行号</td>\r\n      <td nowrap  width=\"25%\">本方科目代码</td>\r\n      <td  width=\"25%\" nowrap>本方科目名称</td>\r\n      <td nowrap  width=\"20%\">借 方</td>\r\n      <td nowrap  width=\"20%\">贷 方</td>\r\n    </tr>\r\n\r\n    <tr height=\"30\" type=\"B\">\r\n      <td>1 <a href=\"#\" onclick=\"onClickAdd();\" title=\"增加本方科目\">+</a></td>\r\n      <td valign=\"center\"><input type=\"text\" name=\"b_code\" size=\"30\"  maxlength=\"30\" onselectstart=\"onPopDivClick();\" onclick=\"onPopDivClick();\" onkeydown=\"onKeyDownEvent();\" onkeyup=\"onKeyUpEvent();\"></td>\r\n      <td valign=\"center\"></td>\r\n      <td><input type=\"radio\" name=\"b_radio1\" value=\"3\"  ondblclick=\"unselectRadio();\">作图</td>\r\n      <td><input type=\"radio\" name=\"b_radio1\" value=\"4\"  ondblclick=\"unselectRadio();\">作图</td>\r\n    </tr>\r\n\r\n   \r\n");
                  out.write("   <tr bgcolor=\"#eeebbb\" class=\"center\" type=\"N\">\r\n      <td nowrap>行号</td>\r\n      <td nowrap >对方科目代码</td>\r\n      <td nowrap>对方科目名称</td>\r\n      <td nowrap>借 方</td>\r\n      <td nowrap>贷 方</td>\r\n    </tr>\r\n\r\n    ");

    // dRow starts at -1 and is raised at the top of each iteration, so the first counter-side row
    // uses d_radio0. The suffix then equals the row's index among the d_code checkboxes, which is
    // how checkD finds the radios.
    int dRow=-1;

                  out.write("\r\n    ");
                  //  logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_0.setPageContext(pageContext);
                  _jspx_th_logic_iterate_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
                  _jspx_th_logic_iterate_0.setId("dList");
                  _jspx_th_logic_iterate_0.setName("xTrackActionForm");
                  _jspx_th_logic_iterate_0.setProperty("dlist");
                  int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                  if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    // Same buffering rule as the body tag: a buffered body switches out until the
                    // popBody after the loop.
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_logic_iterate_0.doInitBody();
                    }
                    pageContext.findAttribute("dList");
                    do {
                      out.write("\r\n    ");

    dRow++;

                      out.write("\r\n    <tr height=\"30\" type=\"D\">\r\n      <td></td>\r\n      <td class=\"left\"><input type=\"checkbox\" name=\"d_code\" onclick=\"onCheckD();\" value=\"");
                      // The checkbox value is the account code. After it come the space property
                      // and the code again in brackets, and the name follows in the next cell.
                      if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write('"');
                      out.write('>');
                      if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("  【");
                      if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("】</td>\r\n      <td >");
                      if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write("</td>\r\n      <td><input type=\"radio\" name=\"d_radio");
                      // Both radios of a row share the name d_radio plus dRow, so at most one of
                      // debit or credit can be selected in that row.
                      out.print(dRow);
                      out.write("\" value=\"3\"  ondblclick=\"unselectRadio();\">作图</td>\r\n      <td><input type=\"radio\" name=\"d_radio");
                      out.print(dRow);
                      out.write("\" value=\"4\"  ondblclick=\"unselectRadio();\">作图</td>\r\n    </tr>\r\n    ");
                      // The loop ends as soon as doAfterBody stops asking for EVAL_BODY_AGAIN.
                      int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                      pageContext.findAttribute("dList");
                      if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores out to the enclosing writer, which is the body content of app:body
                    // whenever that tag buffers.
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
                  out.write("\r\n\r\n    \r\n    <tr bgcolor=\"#eeebbb\" class=\"center\" type=\"N\">\r\n      <td nowrap>行号</td>\r\n      <td nowrap>计算公式</td>\r\n      <td nowrap>标 题</td>\r\n      <td nowrap>借 方</td>\r\n      <td nowrap>贷 方</td>\r\n    </tr>\r\n\r\n    <tr height=\"30\" type=\"J\">\r\n      <td>2 <a href=\"#\" onclick=\"onExpressAdd();return false;\" title=\"增加计算公式\">+</a></td>\r\n      <td valign=\"center\"><input type='text' name='j_code' size='30' maxlength='100'></td>\r\n      <td><input type='text' name='j_name' size='30' maxlength='100'></td>\r\n      <td><input type=\"radio\" name=\"j_radio1\" value=\"3\"  ondblclick=\"unselectRadio();\">作图</td>\r\n      <td><input type=\"radio\" name=\"j_radio1\" value=\"4\"  ondblclick=\"unselectRadio();\">作图</td>\r\n    </tr>\r\n\r\n  </table>\r\n</div>\r\n\r\n");
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_styleId_method_action.reuse(_jspx_th_html_form_0);
              // Slide bar overlay with a draggable handle over three empty grid rows, which
              // onBodyInit fills. Then comes the result table dragTable, with fixed colgroups for
              // the row-number and account columns.
              out.write("\r\n\r\n\r\n<br>\r\n<div id=\"slideBar\" style=\"position:absolute;visibility:hidden;border:0;cursor:default;z-index:2\">\r\n    <div id=\"slideHandle\" onmousedown=\"onDragBegin()\" style=\"position:absolute;z-index:3;border:2px dotted black;cursor:default;background-color:gold;filter:Alpha(opacity=40);\"></div>\r\n    <table onmousedown=\"onClickBar()\" border=\"0\" cellspacing=\"1\" width=\"100%\"  height=\"100%\" style=\"border-collapse:collapse;background-color:darkblue;\">\r\n        <tr id=\"slideLargeGrids\" align=\"center\" height=\"30%\"></tr>\r\n        <tr id=\"slideMiddleGrids\" align=\"center\" height=\"30%\"></tr>\r\n        <tr id=\"slideSmallGrids\" align=\"center\" height=\"30%\"></tr>\r\n    </table>\r\n</div>\r\n\r\n<div class=\"zzblk\">\r\n<table width=\"99%\"  cellpadding=\"2\" cellspacing=\"0\" id=\"dragTable\" align=\"center\">\r\n  <colgroup id=\"cgA\" align=\"center\" width=\"20\"><col></colgroup>\r\n  <colgroup id=\"cgB\" align=\"center\" width=\"140\"><col></colgroup>\r\n  ");

  // Numbered colgroups must start at cg1 and run without gaps, because repaintTable addresses them
  // as cg plus i+1 for each small grid i. Per period they follow the third-row order, so with
  // years_c 4 and three periods they are cg1 to cg12.
  int cgId=1;
  for (int i=0;i<p_arr.length;i++){
    if (before_c>0){
       out.println("<colgroup id='cg"+(cgId++)+"' align='center' width='100'><col class='month'></colgroup>");
       out.println("<colgroup id='cg"+(cgId++)+"' align='center' width='100'><col></colgroup>");
    }
    if (flagb){
       out.println("<colgroup id='cg"+(cgId++)+"' align='center' width='100'><col class='month'></colgroup>");
    }
    if (flagbx){
       out.println("<colgroup id='cg"+(cgId++)+"' align='center' width='100'><col></colgroup>");
    }
    if (last_c>0){
       out.println("<colgroup id='cg"+(cgId++)+"' align='center' width='100'><col class='month'></colgroup>");
       out.println("<colgroup id='cg"+(cgId++)+"' align='center' width='100'><col></colgroup>");
    }
  }
      out.write("\r\n\r\n\r\n\r\n  <colgroup id=\"cg");
      // The two year-to-date colgroups end the sequence, as cg13 and cg14 in that example.
      out.print(cgId++);
      out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n  <colgroup id=\"cg");
      out.print(cgId++);
      out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n\r\n\r\n</table>\r\n</div>\r\n\r\n\r\n\r\n<br>\r\n");

// Only with result data: the chart from the request-scoped form is stored in the session under
// tmpImageSession before the img tag for /audit/image.jsp is written, so it is in place before the
// browser requests the image.
if (data!=null && !data.equals("")){

  XTrackActionForm aForm=(XTrackActionForm)request.getAttribute("xTrackActionForm");
  session.setAttribute("tmpImageSession",aForm.getChart());

      out.write("\r\n    <img src=\"/audit/image.jsp\" />\r\n");
}
      out.write("\r\n\r\n<br>\r\n</div>\r\n\r\n\r\n<div id=\"dataDiv\" style=\"display:none\">\r\n");
// Hidden dataDiv copy of the grid as a plain HTML table, used as the drag text. Its three heading
// rows and its value cells keep the column order of the script-built heading.
if (data!=null && !data.equals("")){

out.println("<table width=99% border=1 cellpadding=2 cellspacing=0  align=center style='border-left:0.3cm groove;border-right:0.3cm groove;border-top:0.3cm groove;border-bottom:0.3cm groove'>");
out.println("<tr style='vertical-align:middle;text-align:center'><td align=center rowSpan=3 nowrap valign=middle>行号</td>");
out.println("<td rowSpan=3 valign=middle>企业科目</td>");

for (int i=0;i<p_arr.length;i++){
  String month=p_arr[i].substring(5, 7);
  out.println("<td colSpan="+years_c+">"+month+"月</td>");
}
out.println("<td colSpan=2>"+syear2+"年累计</td>");
out.println("</tr>");

out.println("<tr align=center>");
    for (int i=0;i<p_arr.length;i++){
        if (before_c>0){
	  out.println("<td colSpan=2>期初余额</td>");
	}
	if (month_c>0){
	  out.println("<td colSpan="+month_c+">发生额</td>");
	}
	if (last_c>0){
	  out.println("<td colSpan=2>期末余额</td>");
	}
    }
    out.println("<td colSpan=2>发生额</td>");
out.println("</tr>");


out.println("<tr align=center>");
    for (int k=0;k<p_arr.length;k++){
    
        if (before_c>0){
	  out.println("<td>借方</td>");
	  out.println("<td>贷方</td>");
	}
	if (flagb){
	  out.println("<td>借方</td>");
	}
	if (flagbx){
	  out.println("<td>贷方</td>");
	}
	if (last_c>0){
	  out.println("<td>借方</td>");
	  out.println("<td>贷方</td>");
	}
    }
    out.println("<td>借方</td>");
    out.println("<td>贷方</td>");
out.println("</tr>");

  // Same parsing and row numbering as onDataInit, but the type field is not used and no popup link
  // is added.
  String[] rows=data2.split("\r\n");
  for (int i=0;i<rows.length;i++){
    String line=rows[i];
    if (line==null || line.equals("")) continue;
        
    out.println("");
    String[] cols=line.split("`");
    String account=cols[0];
    String account_chiname=cols[1];
    String account_type=cols[2];

    out.println("<tr><td align=center>"+i+"</td>");
    out.println("<td nowrap align=left>【"+account+"】"+account_chiname+"</td>");
    
    for (int j=3;j<cols.length;j++){
      String value=cols[j];
      out.println("<td nowrap align=right>"+value+"</td>");
    }
    out.println("</tr>");
  }
  out.println("</table>"); 
}
      out.write("\r\n\r\n\r\n</div>\r\n\r\n");
            } while (_jspx_th_app_body_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_app_body_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
        } while (_jspx_th_html_html_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      // These defines sit outside html:html, so their parent is null. They read the bean's saved
      // own-side, counter-side and formula lists.
      out.write("\r\n\r\n\r\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_6 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_6.setPageContext(pageContext);
      _jspx_th_bean_define_6.setParent(null);
      _jspx_th_bean_define_6.setId("bListDef");
      _jspx_th_bean_define_6.setName("xTrackActionForm");
      _jspx_th_bean_define_6.setProperty("blist");
      _jspx_th_bean_define_6.doStartTag();
      if (_jspx_th_bean_define_6.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_6);
      java.lang.Object bListDef = null;
      bListDef = (java.lang.Object) pageContext.findAttribute("bListDef");
      out.write('\r');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_7 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_7.setPageContext(pageContext);
      _jspx_th_bean_define_7.setParent(null);
      _jspx_th_bean_define_7.setId("dcListDef");
      _jspx_th_bean_define_7.setName("xTrackActionForm");
      _jspx_th_bean_define_7.setProperty("dclist");
      _jspx_th_bean_define_7.doStartTag();
      if (_jspx_th_bean_define_7.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_7);
      java.lang.Object dcListDef = null;
      dcListDef = (java.lang.Object) pageContext.findAttribute("dcListDef");
      out.write('\r');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_8 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_8.setPageContext(pageContext);
      _jspx_th_bean_define_8.setParent(null);
      _jspx_th_bean_define_8.setId("jListDef");
      _jspx_th_bean_define_8.setName("xTrackActionForm");
      _jspx_th_bean_define_8.setProperty("jlist");
      _jspx_th_bean_define_8.doStartTag();
      if (_jspx_th_bean_define_8.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_8);
      java.lang.Object jListDef = null;
      jListDef = (java.lang.Object) pageContext.findAttribute("jListDef");
      // Second script that replays the saved conditions into aTable. The browser runs it as it
      // reads it, after the table markup above.
      out.write("\r\n<script>\r\n");

java.util.List bList=(java.util.List)bListDef;
// The initial empty B row at index 1 is removed first, then entry i is inserted after row i. Entry
// 0 lands at row 1, just below the heading, and entry 1 lands at row 2, so the saved order is
// kept. Codes and names pass through jsEscape because they sit inside single-quoted literals.
if (bList!=null && bList.size()>0){

  out.println("aTable.deleteRow(1);");
  for (int i=0;i<bList.size();i++){
      XTrackBean bb=(XTrackBean)bList.get(i);
      out.println("setNew_BTR("+i+",'"+jsEscape(bb.getAccount_code())+"','"+jsEscape(bb.getAccount_name())+"','"+bb.getRadio()+"');");
  }
}

java.util.List dcList=(java.util.List)dcListDef;
// Each saved counter-side code is ticked with checkD, which receives the radio as a quoted number.
// fillRowNum then runs once to number the ticked rows and rename their radios.
if (dcList!=null && dcList.size()>0){
  for (int i=0;i<dcList.size();i++){
      XTrackBean bb=(XTrackBean)dcList.get(i);
      String account_code=bb.getAccount_code();
      int radio=bb.getRadio();
      out.println("checkD('"+jsEscape(account_code)+"','"+radio+"');");
  }
  out.println("fillRowNum();");
}

java.util.List jList=(java.util.List)jListDef;
if (jList!=null && jList.size()>0){
  // The initial J row, which is the last row of aTable, is removed; each saved formula is then
  // appended at the end, keeping list order.
  out.println("aTable.deleteRow(aTable.rows.length-1);");
  for (int i=0;i<jList.size();i++){
      XTrackBean bb=(XTrackBean)jList.get(i);
      out.println("setNew_JTR('"+jsEscape(bb.getAccount_code())+"','"+jsEscape(bb.getAccount_name())+"','"+bb.getRadio()+"');");
  }
}
      out.write("\r\n\r\n");
      // For a saved record the condition table starts hidden, and the hiddenButton toggle shows it
      // again.
      if (_jspx_meth_logic_notEqual_2(pageContext))
        return;
      // onShowConClick checks whether the button label contains the word for show. If it does, it
      // displays aTable and relabels the button to hide; otherwise it does the reverse.
      out.write("\r\n\r\nfunction onShowConClick(){\r\n  var oButton=document.forms[0].hiddenButton;\r\n  if (oButton.value.indexOf(\"显示\")!=-1){\r\n    aTable.style.display=\"block\";\r\n    oButton.value=\"隐藏条件区\";\r\n  }else{\r\n    aTable.style.display=\"none\";\r\n    oButton.value=\"显示条件区\";\r\n  }\r\n}\r\n\r\n</script>\r\n");
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, and it is ignored. For any
      // other error, out is reset to the page writer, buffered output is cleared when the writer
      // is buffered, and handlePageException passes the error on to /fatalerror.jsp.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, early returns included, so the page context goes back to the factory
      // whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the application's head-include tag inside html:html. Like each _jspx_meth helper below,
   * it returns true when the tag answered SKIP_PAGE so the caller can stop, and it returns the
   * handler to its pool only otherwise.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Writes the hidden action field with the starting value query.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("query");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes the hidden xtrack_id field; with no value attribute set, the tag takes the value from
   * the bean property.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("xtrack_id");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the index number, editor and auditor labels only when the bean's xtrack_id is not 0. A
   * nested bean:write that ends the page makes this return true at once.
   */
  private boolean _jspx_meth_logic_notEqual_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notEqual_0.setName("xTrackActionForm");
    _jspx_th_logic_notEqual_0.setProperty("xtrack_id");
    _jspx_th_logic_notEqual_0.setValue("0");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  索引号：");
        if (_jspx_meth_bean_write_0(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("&nbsp;\r\n  编制人：");
        if (_jspx_meth_bean_write_1(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("&nbsp;\r\n  审核人：");
        if (_jspx_meth_bean_write_2(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("&nbsp;\r\n  ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * Writes the bean's index property with the tag's default HTML filtering.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_0.setName("xTrackActionForm");
    _jspx_th_bean_write_0.setProperty("index");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the bean's iu_editer property after the editor label.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_1.setName("xTrackActionForm");
    _jspx_th_bean_write_1.setProperty("iu_editer");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the bean's iu_auditer property after the auditor label.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_2.setName("xTrackActionForm");
    _jspx_th_bean_write_2.setProperty("iu_auditer");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Show button: its click runs onSubmitClick and then wait(this).
   */
  private boolean _jspx_meth_html_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:button
    org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_0 = (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(org.apache.struts.taglib.html.ButtonTag.class);
    _jspx_th_html_button_0.setPageContext(_jspx_page_context);
    _jspx_th_html_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_button_0.setValue("展 示");
    _jspx_th_html_button_0.setProperty("Submit8");
    _jspx_th_html_button_0.setOnclick("onSubmitClick();wait(this);");
    _jspx_th_html_button_0.doStartTag();
    if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_0);
    return false;
  }

  /**
   * Writes the Delete button and the condition-area toggle, but only when xtrack_id is not 0.
   */
  private boolean _jspx_meth_logic_notEqual_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_1 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notEqual_1.setName("xTrackActionForm");
    _jspx_th_logic_notEqual_1.setProperty("xtrack_id");
    _jspx_th_logic_notEqual_1.setValue("0");
    int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
    if (_jspx_eval_logic_notEqual_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    ");
        if (_jspx_meth_html_button_1(_jspx_th_logic_notEqual_1, _jspx_page_context))
          return true;
        out.write("\r\n    <input type=\"button\" value=\"显示条件区\" name=\"hiddenButton\" onclick=\"onShowConClick();\" id=\"hiddenButton\">\r\n    \r\n  ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_1);
    return false;
  }

  /**
   * Delete button; onDeleteClick asks for confirmation before posting.
   */
  private boolean _jspx_meth_html_button_1(JspTag _jspx_th_logic_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:button
    org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_1 = (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(org.apache.struts.taglib.html.ButtonTag.class);
    _jspx_th_html_button_1.setPageContext(_jspx_page_context);
    _jspx_th_html_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_1);
    _jspx_th_html_button_1.setValue("删 除");
    _jspx_th_html_button_1.setProperty("Submit7");
    _jspx_th_html_button_1.setOnclick("onDeleteClick();");
    _jspx_th_html_button_1.doStartTag();
    if (_jspx_th_html_button_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_1);
    return false;
  }

  /**
   * account_code of the current dList element, used as the checkbox value.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("dList");
    _jspx_th_bean_write_3.setProperty("account_code");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * The space property is written with filter off, so its markup goes out as it is, ahead of the
   * code.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("dList");
    _jspx_th_bean_write_4.setProperty("space");
    _jspx_th_bean_write_4.setFilter(false);
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * account_code again, as the bracketed label next to the checkbox.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("dList");
    _jspx_th_bean_write_5.setProperty("account_code");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * account_chiname is written with filter off into the name cell.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_6.setName("dList");
    _jspx_th_bean_write_6.setProperty("account_chiname");
    _jspx_th_bean_write_6.setFilter(false);
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes the statement that hides aTable when xtrack_id is not 0. Its parent is null because it
   * sits outside every other tag.
   */
  private boolean _jspx_meth_logic_notEqual_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_2 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_2.setParent(null);
    _jspx_th_logic_notEqual_2.setName("xTrackActionForm");
    _jspx_th_logic_notEqual_2.setProperty("xtrack_id");
    _jspx_th_logic_notEqual_2.setValue("0");
    int _jspx_eval_logic_notEqual_2 = _jspx_th_logic_notEqual_2.doStartTag();
    if (_jspx_eval_logic_notEqual_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\naTable.style.display=\"none\";\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_2.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_2);
    return false;
  }

  // Escapes a value for use inside a quoted JavaScript string literal; null becomes "null".
  private static String jsEscape(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        // Each input character is handled exactly once, so the backslashes added by other cases
        // are never doubled again: a'b becomes a\'b.
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        // Line breaks become \r and \n escapes, because a raw line break cannot appear inside a
        // JavaScript string literal.
        case '\r': sb.append("\\r"); break;
        case '\n': sb.append("\\n"); break;
        // A < becomes \x3C, so a value containing </script> cannot close the enclosing script
        // element, while the string still holds the same character.
        case '<': sb.append("\\x3C"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
