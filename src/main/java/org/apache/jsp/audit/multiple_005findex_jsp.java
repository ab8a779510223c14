/*
 * Renders an account-comparison page with two parts: a condition form, where the user lists
 * accounts or row formulas and chooses which balance columns to show, and a result grid that can
 * be scrolled sideways. `_jspService` reads periods, beginPeriod, endPeriod, show and data from
 * the request's multipleActionForm through bean:define tags. It turns the show flags into column
 * counts and writes inline JavaScript whose header cells, slide-bar cells and colgroups have to
 * line up one for one. Tag handlers come from pools that `_jspInit` creates and `_jspDestroy`
 * releases. Each `_jspx_meth` helper returns true when its tag asks to skip the rest of the page,
 * and the caller then returns straight away. After the html tag closes, the saved conditions in
 * conList are replayed in the browser through setNewTR.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.audit.MultipleActionForm;
import com.brinolor.ask.base.audit.MultipleBean;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * The container drives this servlet through HttpJspBase: it calls `_jspInit` once, then
 * `_jspService` for every request, and `_jspDestroy` when the page is unloaded. The pool fields
 * are instance state shared by all concurrent requests; everything else lives in locals of
 * `_jspService`.
 */
public final class multiple_005findex_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page relies on. The container reads them through getDependants;
   * the static block fills the vector once when the class loads.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 4 matches the four descriptors added below: struts logic, bean and html, and
    // the application's own tag library.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * One pool per tag class and attribute combination. A handler taken with get must go back
   * through reuse only after its doEndTag has run. On a SKIP_PAGE exit the code returns before
   * reuse, so that handler is simply not returned to its pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headinc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_styleId_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_value_property_onclick;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_styleId_property_onclick_name;

  /**
   * Returns the shared static vector itself, the same object on every call, so callers see the
   * four descriptor paths in the order they were added.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every pool field is null until this runs, so the container must call it before the first
   * `_jspService`. Each pool is built from this servlet's config, which is where the pool reads
   * its sizing settings.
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
    _jspx_tagPool_html_multibox_value_styleId_property_onclick_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each of the eleven pools. After this the pools must not be
   * handed out again, so no request may be in progress when the container calls it.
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
    _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.release();
  }

  /**
   * Builds the whole response in one pass: the html tag wraps the head and the app body tag, and
   * the body holds the client script, the form and the grid skeleton. After the html tag closes, a
   * second script block replays saved conditions. Every tag step checks for SKIP_PAGE and returns
   * at once; the finally block still releases the page context on those early returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext obtains the response writer, so the GBK charset governs every
      // character written afterwards, including the Chinese labels in the markup and scripts.
      response.setContentType("text/html; charset=GBK");
      // The arguments give /fatalerror.jsp as the error page, join the session (needed later for
      // the chart attribute), and use an 8192-byte buffer with autoflush. The buffer is what lets
      // the catch block discard partial output before forwarding to the error page, provided
      // nothing has been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/fatalerror.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Kept for the end of the body, where the chart object is stored in the session for the
      // image request.
      session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // The root tag has no parent. Its body runs in a loop until doAfterBody stops returning
      // EVAL_BODY_AGAIN.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0= (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // The head-include helper returns true only when its tag's doEndTag returned SKIP_PAGE.
          // In that case the whole page stops here, and the finally block still releases the
          // context.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          // Writes the page title and the CSS classes. The month and yearsum classes are reused by
          // the header cells and the colgroups the scripts create later, which is how month blocks
          // and the year-total block get their shading.
          out.write("\r\n<title>账户比对</title>\r\n<style>\r\nbody { font-size:12px; }\r\ntd { font-size:12px; border-width:0 0 1 1; }\r\n.def { background-color:white; }\r\n.month { background-color:#EEEEEE; }\r\n.intersum { background-color:#DDDDDD; }\r\n.yearsum { background-color:#DDDDDD; }\r\n</style>\r\n</head>\r\n");
          // The application's body tag encloses everything visible. Its own handling of its body
          // decides whether that content is written straight through or buffered.
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0= (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered evaluation:
            // output is redirected into a BodyContent handed to the tag. The matching popBody
            // after the loop tests the same condition. If the two ever disagreed, the writer stack
            // would be left unbalanced and later output would go to the wrong writer.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write("\r\n\r\n");
              // Each bean:define copies one property of the multipleActionForm bean into a page
              // attribute under the given id, and findAttribute then reads it back. The id set
              // here and the name passed to findAttribute must stay identical, or the local ends
              // up null.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0= (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(pageContext);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_0.setId("defPerids");
              _jspx_th_bean_define_0.setName("multipleActionForm");
              _jspx_th_bean_define_0.setProperty("periods");
              int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
              // A SKIP_PAGE from any define stops the page at once. Checking only doEndTag is
              // enough, because a bean:define has no body to evaluate.
              if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              Object periods_def = null;
              // findAttribute searches page, request, session and application scope in that order.
              // The define tag has just stored the value in page scope, so that copy is the one
              // found.
              periods_def = (Object) pageContext.findAttribute("defPerids");
              out.write('\r');
              out.write('\n');
              // Same pattern for beginPeriod. Only its year is used below, for the label of the
              // year-total header.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1= (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_1.setPageContext(pageContext);
              _jspx_th_bean_define_1.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_1.setId("defBeginPeriod");
              _jspx_th_bean_define_1.setName("multipleActionForm");
              _jspx_th_bean_define_1.setProperty("beginPeriod");
              int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
              if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_1);
              Object beginPeriod_def = null;
              beginPeriod_def = (Object) pageContext.findAttribute("defBeginPeriod");
              out.write('\r');
              out.write('\n');
              // Same pattern for endPeriod.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2= (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_2.setPageContext(pageContext);
              _jspx_th_bean_define_2.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_2.setId("defEndPeriod");
              _jspx_th_bean_define_2.setName("multipleActionForm");
              _jspx_th_bean_define_2.setProperty("endPeriod");
              int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
              if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_2);
              Object endPeriod_def = null;
              endPeriod_def = (Object) pageContext.findAttribute("defEndPeriod");
              out.write('\r');
              out.write('\n');
              // Same pattern for show: the array of values ticked in the four show checkboxes,
              // which decides which balance columns each period gets.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3= (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_3.setPageContext(pageContext);
              _jspx_th_bean_define_3.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_3.setId("defShow");
              _jspx_th_bean_define_3.setName("multipleActionForm");
              _jspx_th_bean_define_3.setProperty("show");
              int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
              if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_3);
              Object show_def = null;
              show_def = (Object) pageContext.findAttribute("defShow");
              out.write('\r');
              out.write('\n');
              // Same pattern for data: the pre-formatted result text that onDataInit turns into
              // table rows. When it is empty, no grid is built.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4= (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_4.setPageContext(pageContext);
              _jspx_th_bean_define_4.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_4.setId("defData");
              _jspx_th_bean_define_4.setName("multipleActionForm");
              _jspx_th_bean_define_4.setProperty("data");
              int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
              if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_4);
              Object data_def = null;
              data_def = (Object) pageContext.findAttribute("defData");
              // Pulls in an external script ahead of the inline block, so anything it defines is
              // available before the inline script runs.
              out.write("\r\n\r\n<script language=\"JavaScript\" src=\"/res/account_select.js\"></script>\r\n\r\n\r\n");
 
	// From here on the code assumes each period string holds a four-digit year in characters 0 to
	// 3 and a two-digit month in characters 5 and 6. For a value shaped like YYYY-MM,
	// substring(5,7) gives MM and substring(0,4) gives YYYY.
	String data = (String) data_def;
	String[] periods = (String[]) periods_def;
	// The number of periods multiplies into the column count, and it sets how many times each
	// header, slide-bar and colgroup loop repeats its per-period block.
	int period_num = periods.length;
	String beginPeriod = (String) beginPeriod_def;
	String beginPeriod_Month =beginPeriod.substring(5,7);
	String beginPeriod_Year =beginPeriod.substring(0,4);
	String endPeriod = (String) endPeriod_def;
	String endPeriod_Month =endPeriod.substring(5,7);
	// Holds the values of the ticked show checkboxes, as strings "1" to "4".
	String shows[] = (String[]) show_def;
	
	//参照类变量 
	boolean bBeginPeriod=false;
	boolean bHappenDebit=false;
	boolean bHappenCredit=false;
	boolean bEndPeriod=false;
	// Counts how many occurrence columns (debit and credit turnover) each period shows, normally
	// 0, 1 or 2.
	int nHappen=0;
  
  // Maps each ticked value: "1" means opening balance, "2" means closing balance, "3" means
  // occurrence debit, and anything else is taken as occurrence credit. A duplicated value counts
  // twice towards nHappen. For example, {"3","3"} gives nHappen 2 with only bHappenDebit set.
  for (int ii=0;ii<shows.length;ii++){
      if(shows[ii].equals("1")){
          bBeginPeriod=true;
      }else if(shows[ii].equals("2")){
          bEndPeriod=true;
      }else if(shows[ii].equals("3")){
          nHappen++;
          bHappenDebit=true;
      }else{          
          nHappen++;
          bHappenCredit=true;          
      }      
  }            	

	// Columns per period: the opening and closing balances each take a debit and a credit column,
	// and each occurrence column takes one. Example: show {"1","3","4"} gives 2 + 2 + 0 = 4.
	int monthShow=(bBeginPeriod?2:0)+nHappen+(bEndPeriod?2:0);
	// Adds 2 + 4 = 6 fixed columns to the per-period columns. Example: 3 periods with monthShow 4
	// gives 3 × 4 + 6 = 18. The separator row later spans columns + 2, which is 20 here.
	int columns=period_num*monthShow+2+4;
 out.write("\r\n\r\n<script>\r\n");
// Emits the count as a JavaScript global, for example "var columns=18;", so client code can read
// it.
out.println(new StringBuffer()
	.append("var columns=")
	.append(columns)
	.append(";")
	.toString());
// fillRowNum walks the condition table, skipping header row 0. It rewrites each row's number cell
// and renames formula-mode name inputs to f_name plus the row index. It also rebuilds the four
// chart radios as f_radio plus the row index while keeping which one was checked, so every row
// stays its own radio group after insertions. ALL_ROWNUM ends up as the last row index, which
// checkForm uses as the upper bound.
out.write("\r\n\r\nvar ALL_ROWNUM=0;\r\n\r\n//###################################################################表单区\r\n//填入行号\r\nfunction fillRowNum(){\r\n  for (var i=0;i<aTable.rows.length;i++){\r\n    if (i==0) continue;//开始两行不填\r\n    var cell=aTable.rows(i).cells(0);\r\n    cell.innerHTML=i+\"&nbsp;\"+\"<a href='#' onclick='onClickAdd();'>+</a>\";\r\n    \r\n    try{//计算行\r\n      aTable.rows(i).cells(2).childNodes(\"INPUT\").name=\"f_name\"+i;\r\n    }catch(e){\r\n    \r\n    }\r\n    \r\n    try{\r\n        var checked3=aTable.rows(i).cells(3).childNodes(\"INPUT\").checked;\r\n        var checked4=aTable.rows(i).cells(4).childNodes(\"INPUT\").checked;\r\n        var checked5=aTable.rows(i).cells(5).childNodes(\"INPUT\").checked;\r\n        var checked6=aTable.rows(i).cells(6).childNodes(\"INPUT\").checked;\r\n\r\n        checked3=checked3==true?\"checked\":\"\";\r\n        checked4=checked4==true?\"checked\":\"\";\r\n        checked5=checked5==true?\"checked\":\"\";\r\n        checked6=checked6==true?\"checked\":\"\";\r\n        \r\n        aTable.rows(i).cells(3).innerHTML=\"<input type='radio' \"+checked3+\" name='f_radio\"+i+\"' value='1' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n");
// checkRadio uses the radio's value minus 1 as an index into the four show checkboxes and refuses
// the choice if that column is hidden. setRadio maps a show checkbox value to its radio cell by
// adding 2, so value 1 maps to cell 3. When a box is unticked, it clears that cell's radio in
// every condition row.
out.write("        aTable.rows(i).cells(4).innerHTML=\"<input type='radio' \"+checked4+\" name='f_radio\"+i+\"' value='2' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n        aTable.rows(i).cells(5).innerHTML=\"<input type='radio' \"+checked5+\" name='f_radio\"+i+\"' value='3' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n        aTable.rows(i).cells(6).innerHTML=\"<input type='radio' \"+checked6+\" name='f_radio\"+i+\"' value='4' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n    }catch(e){\r\n        //alert(e);\r\n    }\r\n    \r\n    ALL_ROWNUM=i;\r\n  }\r\n}\r\n\r\n//点击作图选择钮，检查是否允许选中组图\r\nfunction checkRadio(){\r\n  var oRadio=event.srcElement;\r\n  //alert(oRadio.name);\r\n  var oShow=document.all(\"show\");\r\n  if (!oShow[oRadio.value-1].checked){\r\n    oRadio.checked=false;\r\n    alert(\"该列不被显示，不能用于作图\");\r\n  }\r\n}\r\n\r\n//双击取消对作图的选择\r\nfunction unselectRadio(){\r\n  var oRadio=event.srcElement;\r\n  oRadio.checked=false;\r\n}\r\n\r\n//选择显示列时，如果该列不显示，那么取消使用该列作图的选择\r\nfunction setRadio(){\r\n  var oCheck=event.srcElement;\r\n  var num=parseInt(oCheck.value)+2;\r\n");
// checkForm first requires at least one of the four show boxes. It then treats a row as a formula
// row only when cell 2 holds an INPUT, which is what formula mode puts there. For those rows, the
// formula in cell 1 may contain only digits and the operators + - * /, plus the full-width plus
// and minus; an empty formula is allowed and skipped.
out.write("  if (!oCheck.checked){//取消了选择\r\n      for (var i=0;i<aTable.rows.length;i++){\r\n        if (i<1) continue;\r\n        var oRow=aTable.rows(i);\r\n        oRow.cells(num).childNodes(\"INPUT\").checked=false;\r\n      }\r\n  }\r\n}\r\n\r\n//提交时，检查是否填写正确\r\nfunction checkForm(){\r\n var oShow=document.all(\"show\");\r\n if (!oShow[0].checked && !oShow[1].checked && !oShow[2].checked && !oShow[3].checked){\r\n  alert(\"您至少应选择一列数据显示\");\r\n  return false;\r\n }\r\n \r\n  for (var i=0;i<aTable.rows.length;i++){\r\n    if (i==0) continue;\r\n    var cell3=aTable.rows(i).cells(2);\r\n    var value3=null;\r\n    try{            \r\n      value3=cell3.childNodes(\"INPUT\");\r\n    }catch(e){\r\n      continue;\r\n    }\r\n    \r\n    if(value3!=null && value3.tagName==\"INPUT\"){//计算行\r\n       var cell2=aTable.rows(i).cells(1); \r\n       var value2=cell2.childNodes(\"INPUT\").value;\r\n       \r\n       if (value2==\"\") continue;\r\n\r\n       var opStr=\"+-＋－*/\";\r\n       var okStr=\"0123456789\"+opStr;\r\n       for(var j=0;j<value2.length;j++){\r\n           if(okStr.indexOf(value2.charAt(j))==-1){\r\n");
// The formula is split into row numbers at every operator, and each number must lie between 1 and
// ALL_ROWNUM and be below the current row. Example: on row 4, "1+2-3" passes; "4+1" fails because
// 4 is not below 4; "0*2" fails the range check.
out.write("               alert(\"计算公式格式错误：非法字符\");\r\n               return false;\r\n           }\r\n       }\r\n       \r\n       var lineArray=new Array();\r\n       var theLine=\"\";\r\n       for(var j=0;j<value2.length;j++){\r\n         var c=value2.charAt(j);\r\n         if (opStr.indexOf(c)==-1){//行号\r\n           theLine+=c;\r\n         }else{//操作符\r\n           if (theLine!=\"\") lineArray.push(theLine);\r\n           theLine=\"\";\r\n         }\r\n       }\r\n       if (theLine!=\"\") lineArray.push(theLine);\r\n       \r\n       \r\n       for (var j=0;j<lineArray.length;j++){\r\n         var line=lineArray[j];\r\n         var number= new Number(line);\r\n         if (isNaN(number)) {\r\n           alert(\"计算公式格式错误：非数字\");\r\n           return false;\r\n         }\r\n         \r\n         if (number>=i){\r\n           alert(\"计算公式格式错误：行号只能小于本行\");\r\n           return false;           \r\n         }\r\n         \r\n         if (number>ALL_ROWNUM || number<=0){\r\n           alert(\"计算公式格式错误：行号超出范围\");\r\n           return false;\r\n         }\r\n       }\r\n                       \r\n    }\r\n  }\r\n  \r\n");
// Each button handler stores a verb (query, show, save, delete or export) in the hidden action
// field and submits. The new-query path also resets multiple_id to 0. onSaveClick opens a modal
// dialog keyed by the current multiple_id and submits only if the dialog has put a value into
// itemtop_ids.
out.write("  return true; \r\n}\r\n\r\n//展示--新的\r\nfunction onSubmitClick(){\r\n if (checkForm()){\r\n   document.forms[0].action.value=\"query\";\r\n   document.forms[0].multiple_id.value=0;\r\n   document.forms[0].submit(); \r\n }\r\n}\r\n\r\n//展示--已经保存的\r\nfunction onShowClick(){\r\n if (checkForm()){\r\n   document.forms[0].action.value=\"show\";\r\n   document.forms[0].submit(); \r\n }\r\n}\r\n\r\n//保存\r\nfunction onSaveClick(){\r\n if (checkForm()){\r\n   var multiple_id=document.forms[0].multiple_id.value;\r\n   showModalDialog('/commAction.do?action=item_dialog&multiple_id='+multiple_id,window,'scrollbar:no;status:no;resizable:no;dialogHeight:500px;dialogWidth:400px;');\r\n\r\n   if (document.forms[0].itemtop_ids.value!=\"\"){\r\n    document.forms[0].action.value=\"save\";\r\n    document.forms[0].submit();\r\n   }\r\n   \r\n }\r\n}\r\n\r\n//删除\r\nfunction onDeleteClick(){\r\n if (window.confirm(\"您确认要删除吗？\")){\r\n   document.forms[0].action.value=\"delete\";\r\n   document.forms[0].submit();\r\n }\r\n}\r\n\r\n//导出\r\nfunction onExportClick(){\r\n if (checkForm()){\r\n   document.forms[0].action.value=\"export\";\r\n");
// onClickAdd inserts a new condition row after the given row, or after the current one when none
// is given. It does nothing once CURRENT_ROWS reaches a non-zero ROWS_LIMIT. The new row gets a
// number cell, an account-code input, an empty name cell and four radio cells, the same layout as
// the first row.
out.write("   document.forms[0].submit();\r\n }\r\n}\r\n\r\n//增加一行\r\nfunction onClickAdd(oTR){\r\n  if (oTR==null) oTR=getTR();\r\n  CURRENT_TR=oTR;\r\n  var rowNum=oTR.rowIndex+1;//行号\r\n  if (ROWS_LIMIT!=0 && CURRENT_ROWS>=ROWS_LIMIT) return;\r\n\r\n  var oNewTR=document.createElement(\"TR\");\r\n  oTR.insertAdjacentElement(\"afterEnd\", oNewTR);\r\n  oNewTR.height=\"30\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<a href='#' onclick='onClickAdd();'>+</a>\";\r\n  oNewTD.title=\"增加科目\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='text' name='f_code' size='20' maxlength='20' onclick='onPopDivClick();' onkeydown='onKeyDownEvent();' onkeyup='onKeyUpEvent();'>&nbsp;<span title='点击后切换到：输入公式' style='cursor:hand' onclick='onExpressModelClick();'><img src='/res/tree/account_full.gif' border='0'></span>\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"\";\r\n");
// The new radios are first named from rowIndex + 1, but fillRowNum then renames every row's radios
// from its actual index. That renumbering is what keeps the groups distinct once rows shift.
out.write("\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='f_radio\"+rowNum+\"' value='1' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='f_radio\"+rowNum+\"' value='2' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='f_radio\"+rowNum+\"' value='3' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  oNewTD=document.createElement(\"TD\");\r\n  oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n  oNewTD.innerHTML=\"<input type='radio' name='f_radio\"+rowNum+\"' value='4' onclick='checkRadio();'  ondblclick='unselectRadio();'>作图\";\r\n\r\n  CURRENT_ROWS++;\r\n\r\n  fillRowNum();//修改行号\r\n\r\n  return oNewTR;\r\n}\r\n\r\n//插入新的科目条件行，并赋值\r\nfunction setNewTR(type,account_code,account_name,radio){\r\n");
// setNewTR always appends after the last row. Type '2' switches the row to formula mode, so the
// code goes into cell 1's input and the name into cell 2's input. Otherwise the name is shown as
// plain text. A non-zero radio is offset by 2 to reach its cell, so radio 3 checks cell 5.
out.write("  var oNewTR=onClickAdd(aTable.rows(aTable.rows.length-1));\r\n  if (type=='2'){//模式－输入公式\r\n    onExpressModelClick(oNewTR);\r\n    oNewTR.cells(1).childNodes(\"INPUT\").value=account_code;\r\n    oNewTR.cells(2).childNodes(\"INPUT\").value=account_name;\r\n  }else{//模式－选择科目\r\n    oNewTR.cells(1).childNodes(\"INPUT\").value=account_code;\r\n    oNewTR.cells(2).innerText=account_name;\r\n  }\r\n  if (radio!=0){\r\n    radio=parseInt(radio)+2;\r\n    oNewTR.cells(radio).childNodes(\"INPUT\").checked=true;\r\n  }\r\n}\r\n\r\n//进入输入公式模式\r\nfunction onExpressModelClick(oTR){\r\n  if (oTR==null) oTR=getTR();\r\n  var rowNum=oTR.rowIndex;//行号\r\n  oTR.cells(1).innerHTML=\"<input type='text' name='f_code' size='20'>&nbsp;<span title='点击后切换到：选择科目' style='cursor:hand' onclick='onSelectModelClick();'><img src='/res/multiple_cal.gif' border='0'></span>\";\r\n  oTR.cells(2).innerHTML=\"<input type='text' name='f_name\"+rowNum+\"' size='20'>\";\r\n}\r\n\r\n//进入选择科目模式\r\nfunction onSelectModelClick(){\r\n  var oTR=getTR();\r\n  oTR.cells(1).innerHTML=\"<input type='text' name='f_code' size='20'  maxlength='20' onclick='onPopDivClick();' onkeydown='onKeyDownEvent();' onkeyup='onKeyUpEvent();'>&nbsp;<span title='点击后切换到：输入公式' style='cursor:hand' onclick='onExpressModelClick();'><img src='/res/tree/account_full.gif' border='0'></span>\";\r\n");
// onBodyLoad is the entry point for building the result grid. Its body is written by the server
// just below, depending on whether there is data.
out.write("  oTR.cells(2).innerHTML=\"\";\r\n}\r\n\r\n\r\n//###################################################################列表区\r\n\r\nfunction onBodyLoad() {\r\n    ");
// With no result data the three init calls are left out, so onBodyLoad does nothing: no header,
// slide bar or data rows are built, and the table stays as bare colgroups.
if (data!=null && !data.equals("")) {
out.println("onBodyScrollInit();");
out.println("onBodyInit();");	
out.println("onDataInit();");	
}
// onBodyScrollInit builds header row 1 as detached elements and attaches them later. The
// row-number and account cells span all three header rows.
out.write("\r\n}\r\n\r\nvar oTitleTR0 = null;\r\nvar oTitleTR1 = null;\r\nvar oTitleTR2 = null;\r\nvar oTitleTR3 = null;\r\nvar oTitleTR4 = null;\r\nvar oTABLE = null;\r\nvar nRowHeight = 1;\r\nvar bLockTitle = false;\r\nvar nTimeoutID = 0;\r\n\r\n\r\n//初始化,结果列表的表头\r\nfunction onBodyScrollInit() {\r\n    // 初始化一些常量\r\n    oTABLE = document.all.theTable;\r\n    //nRowHeight = oTABLE.rows(1).cells(0).offsetTop - oTABLE.rows(0).cells(0).offsetTop;\r\n    nRowHeight =20;\r\n    bLockTitle = true;\r\n\r\n    // 构造标题行，并将其插在表的开头\r\n    //标题第一行\r\n    oTitleTR1=document.createElement(\"TR\");\r\n    oTitleTR1.bgColor = \"white\";\r\n    oTitleTR1.id=\"titleRow1\";\r\n    oTitleTR1.onmouseleave=onMouserLeaveGridTitle;\r\n\r\n    var oNewTD = document.createElement(\"TD\");\r\n    oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.style.textAlign = \"center\";\r\n    oNewTD.innerText = \"行号\";\r\n    oNewTD.rowSpan=\"3\";\r\n    \r\n    oNewTD = document.createElement(\"TD\");\r\n    oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.style.textAlign = \"center\";\r\n    oNewTD.innerText = \"企业科目\";\r\n");
out.write("    oNewTD.rowSpan=\"3\";\r\n\r\n    ");

      // One month cell per period, spanning monthShow columns. sbt holds the full label and sbts
      // the short label; the slide bar picks between them when space is tight.
      for (int i = 0; i < periods.length; i++){
		      String period=periods[i].substring(5,7);
				  out.println("oNewTD = document.createElement(\"TD\");");
					out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
					out.println(new StringBuffer().append("oNewTD.colSpan=\"").append(monthShow).append("\";").toString());
					out.println("oNewTD.className=\"month\";");
					out.println(new StringBuffer().append("oNewTD.sbt=\"").append(period).append("月\";").toString());
					out.println(new StringBuffer().append("oNewTD.sbts=\"").append(period).append("\";").toString());
					out.println(new StringBuffer().append("oNewTD.innerText=\"").append(period).append("月\";").toString());
				}
				// The year-total cell always spans 6 columns, matching the six year-sum cells in
				// rows 2 and 3. Its label takes the year from beginPeriod.
				out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oTitleTR1.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.colSpan=\"6\";");
				out.println("oNewTD.className=\"yearsum\";");
				out.println("oNewTD.sbt=\"年累计\";");
				out.println("oNewTD.sbts=\"累计\";");
				out.println(new StringBuffer().append("oNewTD.innerText=\"").append(beginPeriod_Year).append("年累计\";").toString());
				
// Header row 2 holds one group cell per balance kind. Within each period the groups must add up to
// monthShow, so that they sit exactly under their month cell.
out.write("\r\n\r\n\r\n    //标题第二行\r\n    oTitleTR2=document.createElement(\"TR\");\r\n    oTitleTR2.bgColor = \"white\";\r\n    oTitleTR2.id=\"titleRow2\";\r\n    oTitleTR2.onmouseleave=onMouserLeaveGridTitle;\r\n    ");

    // For each period: opening balance spans 2, occurrences span nHappen and closing balance spans
    // 2. Example: show {"1","3","4"} gives groups of 2 and 2, which is 4 and equals monthShow.
    for (int i = 0; i < periods.length; i++){
       if (bBeginPeriod){
       	out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.colSpan=\"2\";");
				out.println("oNewTD.className=\"month\";");
				out.println("oNewTD.sbt=\"期初\";");				
				out.println("oNewTD.innerText=\"期初余额\";");
			 }

       if (nHappen>0){
       	out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println(new StringBuffer().append("oNewTD.colSpan=\"").append(nHappen).append("\";").toString());
				out.println("oNewTD.className=\"month\";");
				out.println("oNewTD.sbt=\"发生\";");				
				out.println("oNewTD.innerText=\"发生额\";");
			 }

       if (bEndPeriod){
       	out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.colSpan=\"2\";");
				out.println("oNewTD.className=\"month\";");
				out.println("oNewTD.sbt=\"期末\";");				
				out.println("oNewTD.innerText=\"期末余额\";");
			 }
     
     }
    
    // The year-total block gets all three groups, each 2 wide, whatever the show flags say. The
    // total of 6 matches the year cell in row 1.
    out.println("oNewTD = document.createElement(\"TD\");");
		out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
		out.println("oNewTD.colSpan=\"2\";");
		out.println("oNewTD.className=\"yearsum\";");
		out.println("oNewTD.sbt=\"期初\";");				
		out.println("oNewTD.innerText=\"期初余额\";");

    out.println("oNewTD = document.createElement(\"TD\");");
		out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
		out.println("oNewTD.colSpan=\"2\";");
		out.println("oNewTD.className=\"yearsum\";");
		out.println("oNewTD.sbt=\"发生\";");				
		out.println("oNewTD.innerText=\"发生额\";");

    out.println("oNewTD = document.createElement(\"TD\");");
		out.println("oTitleTR2.insertAdjacentElement(\"beforeEnd\", oNewTD);");
		out.println("oNewTD.colSpan=\"2\";");
		out.println("oNewTD.className=\"yearsum\";");
		out.println("oNewTD.sbt=\"期末\";");				
		out.println("oNewTD.innerText=\"期末余额\";");

// Header row 3 holds the leaf cells. These are the "small grids" that the slide bar counts and
// that map one to one onto colgroups cg1, cg2 and so on.
out.write("\r\n\r\n    //标题第三行\r\n    oTitleTR3=document.createElement(\"TR\");\r\n    oTitleTR3.bgColor = \"white\";\r\n    oTitleTR3.id=\"titleRow3\";\r\n    oTitleTR3.onmouseleave=onMouserLeaveGridTitle;\r\n\r\n    ");

    // Leaf cells are written in the same order as the colgroups below: opening debit and credit,
    // occurrence debit, occurrence credit, closing debit and credit. Changing the order in only
    // one of the two places would hide the wrong columns during scrolling.
    for (int i = 0; i < periods.length; i++){
       if (bBeginPeriod){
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

       if (bHappenDebit){
       	out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.className=\"month\";");
				out.println("oNewTD.sbt=\"借\";");				
				out.println("oNewTD.innerText=\"借方\";");
			 }

       if (bHappenCredit){
       	out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oTitleTR3.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.className=\"month\";");
				out.println("oNewTD.sbt=\"贷\";");				
				out.println("oNewTD.innerText=\"贷方\";");
			 }
			 

       if (bEndPeriod){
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
    
    // Six year-sum leaf cells, a debit and credit pair for each of the opening, occurrence and
    // closing groups, always present.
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

// The three title rows go into a new TBODY stored in the global oTBODY. onDataInit later appends
// data rows to that same TBODY, so this function must run first. The separator row that follows
// spans the whole width.
out.write("\r\n\r\n    oTBODY=document.createElement(\"TBODY\");\r\n    oTABLE.insertAdjacentElement(\"beforeEnd\", oTBODY);\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR1);\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR2);\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR3);\r\n\r\n    //标题栏分隔行\r\n    oTitleTR4=document.createElement(\"TR\");\r\n    oTitleTR4.bgColor = \"#99cccc;\";\r\n    oNewTD = document.createElement(\"TD\");\r\n    oTitleTR4.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    oNewTD.style.textAlign = \"center\";\r\n    oNewTD.colSpan=\"");
// Emits columns + 2 as the separator's colSpan. Example: 18 columns gives a span of 20.
out.print(columns+2);
out.write("\";\r\n    oNewTD.height=\"4\";\r\n    oTBODY.insertAdjacentElement(\"beforeEnd\", oTitleTR4);\r\n\r\n    //空行\r\n    //oTitleTR0=document.createElement(\"TR\");\r\n    //oTitleTR0.bgColor = \"white\";\r\n    //oNewTD = document.createElement(\"TD\");\r\n    //oTitleTR0.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n    //oNewTD.style.textAlign = \"center\";\r\n    //oNewTD.colSpan=\"");
out.print(columns+2);
// The slide bar shows nHandleSpan leaf columns at a time, starting at leaf nHandleFrom. onBodyInit
// builds the three slide-bar rows from the three title rows; row 1 starts at cell 2 to skip the
// row-number and account cells. Leaf cells from row 3 become the baseline for all position math
// before the first repaint.
out.write("\";\r\n    //oNewTD.height=\"20\";\r\n}\r\n\r\n\r\n// handle 跨多少个“小格”\r\nvar nHandleSpan = 6;\r\n// handle 的当前位置（从第几个“小格”开始）\r\nvar nHandleFrom = 0;\r\n// 是否需要以“短格式”显示 slide bar title\r\nvar bShortSBT1 = false;\r\nvar bShortSBT2 = false;\r\nvar bShortSBT3 = false;\r\n// slide 过程中的基准\r\nvar oBaselineGrids = null;\r\n// 如果卷滚到一个位置，造成切断了某个“大格”或“中格”，要把它们记住\r\nvar oSpanLargeGrid = null;\r\nvar oSpanMiddleGrid = null;\r\n\r\nfunction onBodyInit() {\r\n    // !!!! 以现存 table 中的实际 title row 作为模板，构建 slide bar !!!!\r\n    buildSlideBarGrids(document.all.slideLargeGrids, document.all.titleRow1, 2, \"bShortSBT1\");\r\n    buildSlideBarGrids(document.all.slideMiddleGrids, document.all.titleRow2, 0, \"bShortSBT2\");\r\n    buildSlideBarGrids(document.all.slideSmallGrids, document.all.titleRow3, 0, \"bShortSBT3\");\r\n    oBaselineGrids = document.all.slideSmallGrids;\r\n    repaintTable();\r\n}\r\n\r\n\r\n\r\nfunction repaintTable() {\r\n    // !!!! 按照 slide bar 的设定对页面内容进行调整 !!!!\r\n\r\n    // 重新设置各 colgroup 的显示/隐藏状态\r\n    for (var i=0; i<oBaselineGrids.cells.length; i++) {\r\n        document.all(\"cg\" + (i+1)).style.display = (i>=nHandleFrom && i<(nHandleFrom + nHandleSpan)) ? \"inline\" : \"none\";\r\n");
// repaintTable shows only colgroups cg(nHandleFrom+1) through cg(nHandleFrom+nHandleSpan).
// Example: nHandleFrom 2 with span 6 shows cg3 to cg8. It then undoes any earlier split by merging
// the clone back into the original header cell. Only after that does it sum the baseline colSpans
// before the handle to find the new cut position.
out.write("    }\r\n\r\n    // 如果之前曾经切断过某个“大格”或“中格”，首先要恢复它们\r\n    var oSplitGrid;\r\n    if (oSpanLargeGrid != null) {\r\n        oSplitGrid = oSpanLargeGrid.parentNode.cells(oSpanLargeGrid.cellIndex + 1);\r\n        oSpanLargeGrid.colSpan += oSplitGrid.colSpan;\r\n        oSplitGrid.parentElement.removeChild(oSplitGrid);\r\n    }\r\n    if (oSpanMiddleGrid != null) {\r\n        oSplitGrid = oSpanMiddleGrid.parentNode.cells(oSpanMiddleGrid.cellIndex + 1);\r\n        oSpanMiddleGrid.colSpan += oSplitGrid.colSpan;\r\n        oSplitGrid.parentElement.removeChild(oSplitGrid);\r\n    }\r\n\r\n    // 找到“剪切线”的位置\r\n    var nCutNum = 0;\r\n    for (var i=0; i<nHandleFrom; i++) {\r\n        nCutNum += oBaselineGrids.cells(i).colSpan;\r\n    }\r\n\r\n    // 重新查找是否有需要切断的“大格”，如果有，要切断它\r\n    var nSkipNum = nCutNum;\r\n    for (var i=2; i<document.all.titleRow1.cells.length; i++) {\r\n        oSpanLargeGrid = document.all.titleRow1.cells(i);\r\n        if (nSkipNum < oSpanLargeGrid.colSpan) break;\r\n        nSkipNum -= document.all.titleRow1.cells(i).colSpan;\r\n    }\r\n    if (nSkipNum > 0) {\r\n");
// When the cut falls inside a month cell or group cell, that cell is split in two. The original
// keeps the columns left of the cut, and a clone takes the rest. Example: a cut 3 leaf columns
// into a month cell of span 4 leaves 3 in the original and 1 in the clone. The split cell is
// remembered so the next repaint can rejoin it.
out.write("        oSplitGrid = oSpanLargeGrid.cloneNode(true);\r\n        oSpanLargeGrid.colSpan = nSkipNum;\r\n        oSplitGrid.colSpan -= nSkipNum;\r\n        oSpanLargeGrid.insertAdjacentElement(\"afterEnd\", oSplitGrid);\r\n        oSplitGrid.onmouseenter = onMouseEnterBar;\r\n    } else {\r\n        oSpanLargeGrid = null;\r\n    }\r\n\r\n    // 重新查找是否有需要切断的“中格”，如果有，要切断它\r\n    nSkipNum = nCutNum;\r\n    for (var i=0; i<document.all.titleRow2.cells.length; i++) {\r\n        oSpanMiddleGrid = document.all.titleRow2.cells(i);\r\n        if (nSkipNum < oSpanMiddleGrid.colSpan) break;\r\n        nSkipNum -= document.all.titleRow2.cells(i).colSpan;\r\n    }\r\n    if (nSkipNum > 0) {\r\n        oSplitGrid = oSpanMiddleGrid.cloneNode(true);\r\n        oSpanMiddleGrid.colSpan = nSkipNum;\r\n        oSplitGrid.colSpan -= nSkipNum;\r\n        oSpanMiddleGrid.insertAdjacentElement(\"afterEnd\", oSplitGrid);\r\n        oSplitGrid.onmouseenter = onMouseEnterBar;\r\n    } else {\r\n        oSpanMiddleGrid = null;\r\n    }\r\n}\r\n\r\nfunction buildSlideBarGrids(barGrids, templateRow, nFrom, strFlag) {\r\n");
// Each slide-bar cell copies its template's class and colSpan. Its text is set through a dynamic
// expression that reads the named global flag, so changing the bShortSBT flags switches every
// label between sbt and sbts without rebuilding the bar.
out.write("    // 按照 templateRow 中的 cell 形式，在 barGrids 中创建相应的 cell\r\n    for (var i=nFrom; i < templateRow.cells.length; i++) {\r\n        // 注册鼠标事件，用于弹出 slide bar\r\n        templateRow.cells(i).onmouseenter = onMouseEnterBar;\r\n\r\n        // 在 barGrids 中创建 cell\r\n        var oNewTD = document.createElement(\"TD\");\r\n        barGrids.insertAdjacentElement(\"beforeEnd\", oNewTD);\r\n        oNewTD.style.paddingBottom = 0;\r\n        oNewTD.style.color = \"darkblue\";\r\n        oNewTD.className = templateRow.cells(i).className;\r\n        oNewTD.style.fontSize = \"12px\";\r\n        oNewTD.noWrap = true;\r\n        oNewTD.colSpan = templateRow.cells(i).colSpan;\r\n\r\n        // 在 bar grid 中填上合适的文字（将来根据 bar 的实际宽度，可能会选择“普通格式”或者“短格式”）\r\n        var sbt = templateRow.cells(i).sbt;\r\n        sbt = typeof(sbt) != \"undefined\" ? sbt : templateRow.cells(i).innerText;\r\n        var sbts = templateRow.cells(i).sbts;\r\n        sbts = typeof(sbts) != \"undefined\" ? sbts : \"\";\r\n        oNewTD.setExpression(\"innerText\", strFlag + \" ? \\\"\" + sbts + \"\\\" : \\\"\" + sbt + \"\\\"\");\r\n");
// Entering a header cell starts a 1000 ms timer, and leaving the title row cancels it, so the bar
// appears only after hovering. The bar is placed over the month columns: it starts right of the
// account cell and covers the row's width minus the first two cells.
out.write("    }\r\n}\r\n\r\nvar nTimeoutID2 = 0;\r\nfunction onMouseEnterBar() {\r\n    window.clearTimeout(nTimeoutID2);\r\n    //横向滚动条延迟显示\r\n    nTimeoutID2 = window.setTimeout(\"onMouseEnterBarDelay()\", 1000);\r\n}\r\n\r\nfunction onMouseEnterBarDelay() {\r\n    // 为 bar 计算出一个合适的位置和尺寸\r\n    var l = findLeftOffset(document.all.titleRow1.cells(1)) + document.all.titleRow1.cells(1).offsetWidth;\r\n    var t = findTopOffset(document.all.titleRow1.cells(1)) ;\r\n    var w = document.all.titleRow1.offsetWidth - document.all.titleRow1.cells(0).offsetWidth-document.all.titleRow1.cells(1).offsetWidth;\r\n    var h = document.all.titleRow1.cells(0).offsetHeight - 2;\r\n\r\n    // 在指定位置显示 bar\r\n    showBar(l-1, t-1, w+2, h+3);\r\n}\r\n\r\n//鼠标移开标题栏时,等待显示横向滚动条不再显示\r\nfunction onMouserLeaveGridTitle(){\r\n    window.clearTimeout(nTimeoutID2);\r\n}\r\n\r\nfunction showBar(l, t, w, h) {\r\n    document.all.slideBar.style.pixelLeft = l;\r\n    document.all.slideBar.style.pixelTop = t;\r\n    document.all.slideBar.style.pixelWidth = w;\r\n    document.all.slideBar.style.pixelHeight = h;\r\n    document.all.slideBar.onmouseleave = onMouseLeaveBar;\r\n");
// After the bar is shown at its target width, it is measured. If it overflows, the leaf labels
// switch to short form, then the group labels, then the month labels, so the coarser labels keep
// their full text as long as possible. The hidden-then-visible toggles make the bar lay out again
// before each new measurement.
out.write("\r\n    // 根据实际的 bar 尺寸，试探决定为 slide bar title 选用“普通格式”或者“短格式”\r\n    bShortSBT1 = false;\r\n    bShortSBT2 = false;\r\n    bShortSBT3 = false;\r\n    document.all.slideBar.style.visibility = \"visible\";\r\n    if (document.all.slideBar.offsetWidth > w) {\r\n        bShortSBT3 = true;\r\n        document.all.slideBar.style.visibility = \"hidden\";\r\n        document.all.slideBar.style.visibility = \"visible\";\r\n    }\r\n    if (document.all.slideBar.offsetWidth > w) {\r\n        bShortSBT2 = true;\r\n        document.all.slideBar.style.visibility = \"hidden\";\r\n        document.all.slideBar.style.visibility = \"visible\";\r\n    }\r\n    if (document.all.slideBar.offsetWidth > w) {\r\n        bShortSBT1 = true;\r\n    }\r\n\r\n    // 设置 slide handle 的尺寸和初始位置\r\n    resetSlideHandle();\r\n    document.all.slideHandle.style.pixelHeight = h;\r\n}\r\n\r\nfunction resetSlideHandle() {\r\n    document.all.slideHandle.style.pixelLeft = oBaselineGrids.cells(nHandleFrom).offsetLeft;\r\n    document.all.slideHandle.style.pixelWidth = -1;\r\n    for (var i=nHandleFrom; i<nHandleFrom + nHandleSpan; i++)\r\n");
// resetSlideHandle places the handle at the left of leaf nHandleFrom and widens it by each covered
// leaf's width plus 1, starting from -1. findLeftOffset and findTopOffset add offsets up the
// offsetParent chain to BODY to get page coordinates.
out.write("        document.all.slideHandle.style.pixelWidth += oBaselineGrids.cells(i).offsetWidth + 1;\r\n}\r\n\r\nfunction onMouseLeaveBar() {\r\n    document.all.slideBar.style.visibility = \"hidden\";\r\n    document.all.slideBar.onmouseleave = null;\r\n    return false;\r\n}\r\n\r\nfunction findLeftOffset(el) {\r\n    var left = 0;\r\n    while (el.tagName != \"BODY\") {\r\n        left += el.offsetLeft;\r\n        el = el.offsetParent;\r\n    }\r\n    return left;\r\n}\r\n\r\nfunction findTopOffset(el) {\r\n    var top = 0;\r\n    while (el.tagName != \"BODY\") {\r\n        top += el.offsetTop;\r\n        el = el.offsetParent;\r\n    }\r\n    return top;\r\n}\r\n\r\nfunction onClickBar() {\r\n    // 如果鼠标直接点击在 slide bar 上，则计算出点击的“小格”数\r\n    var nClickX = event.clientX - document.all.slideBar.offsetLeft;\r\n    var nClickGrid;\r\n    for (nClickGrid=oBaselineGrids.cells.length-1; nClickGrid>0; nClickGrid--) {\r\n        if (oBaselineGrids.cells(nClickGrid).offsetLeft < nClickX) break;\r\n    }\r\n\r\n    // 移动 slide handle，使其覆盖到被点击的“小格”\r\n    if (nClickGrid < nHandleFrom) {\r\n        nHandleFrom = nClickGrid;\r\n");
// onClickBar finds the clicked leaf, then shifts the window just enough to include it. Example:
// span 6 with nHandleFrom 0 and a click on leaf 8 sets nHandleFrom to 3, so leaves 3 to 8 are
// shown. While dragging, the handle position is offset by half a leaf width so it snaps to the
// nearest leaf, but it never starts past length minus span.
out.write("    } else if (nClickGrid > nHandleFrom + (nHandleSpan-1)) {\r\n        nHandleFrom = nClickGrid - (nHandleSpan-1);\r\n    }\r\n\r\n    // 重新设置 slide handle 的尺寸和位置\r\n    resetSlideHandle();\r\n\r\n    repaintTable();\r\n}\r\n\r\n// drag handle\r\nvar bDragging = false;\r\nvar nBeginMouseX;\r\nvar nBeginHandleX;\r\n\r\nfunction onDragBegin() {\r\n    // 开始 Drag，记录下初始的坐标位置\r\n    bDragging = true;\r\n    nBeginHandleX = document.all.slideHandle.offsetLeft;\r\n    nBeginMouseX = event.clientX;\r\n    document.onmousemove = onDragMove;\r\n    document.onmouseup = onDragEnd;\r\n}\r\n\r\nfunction onDragMove(){\r\n    if (event.button==1 && bDragging) {\r\n        // 根据鼠标的位置，计算出 slideHandle 的新位置\r\n        var nDeltaX = event.clientX - nBeginMouseX;\r\n        var nCurHandleX = nBeginHandleX + nDeltaX + oBaselineGrids.cells(0).offsetWidth/2;\r\n        for (nHandleFrom=oBaselineGrids.cells.length-nHandleSpan; nHandleFrom>0; nHandleFrom--) {\r\n            if (oBaselineGrids.cells(nHandleFrom).offsetLeft < nCurHandleX) break;\r\n        }\r\n        // 重新设置 slide handle 的尺寸和位置\r\n        resetSlideHandle();\r\n");
// The drag only moves the handle; the table is repainted once, when the mouse is released.
// onDataInit, whose body the server writes next, appends one table row per data line to oTBODY.
out.write("        return false;\r\n    }\r\n}\r\n\r\nfunction onDragEnd() {\r\n    // 清理现场\r\n    bDragging = false;\r\n    document.onmousemove = null;\r\n    document.onmouseup = null;\r\n    repaintTable();\r\n}\r\n\r\n\r\nfunction onDataInit(){\r\n\r\n  ");
 // data holds lines separated by CRLF and fields separated by backticks. Field 0 is the account
 // code, field 1 the name, field 2 a link flag, and fields 3 onward are the amounts. Every
 // non-blank line needs at least three fields.
 if (data!=null && !data.equals("")){
			String[] rows=data.split("\r\n");
			for (int r=0;r<rows.length;r++){
				String row=rows[r];
				// Blank lines are skipped, but r keeps counting. The number shown in each row is
				// therefore the zero-based line index in data, blank lines included.
				if (row==null || row.equals("")) continue;
				out.println("");
				// Java's split drops trailing empty strings, so empty amounts at the end of a line
				// produce no cells. Such a row then has fewer cells than the header.
				String[] cells=row.split("`");

        String account_code=cells[0];
        String account_name=cells[1];
        String show=cells[2];
				out.println("var oNewTR = document.createElement(\"TR\");");
				out.println("oTBODY.insertAdjacentElement(\"beforeEnd\", oNewTR);");
        out.println("var oNewTD = document.createElement(\"TD\");");
				out.println("oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.noWrap=\"true\";");
				out.println("oNewTD.style.textAlign = \"center\";");
        // r is an int, so it needs no escaping inside the emitted string literal.
        out.println(new StringBuffer().append("oNewTD.innerText =\"").append(r).append("\";").toString());
    
        out.println("oNewTD = document.createElement(\"TD\");");
				out.println("oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);");
				out.println("oNewTD.noWrap=\"true\";");
				out.println("oNewTD.style.textAlign = \"left\";");				
        String OAccountStr="";
        // When the flag is "1", the code becomes a link that opens a popup for that account.
        // Escaping is layered from the inside out: jsEscape for the strings inside onclick,
        // htmlEscape for the attribute and the text, then jsEscape again for the whole markup
        // placed in an innerHTML string literal. Reordering these layers would break either the
        // attribute or the literal.
        if (show.equals("1")){          
          String click="popWin('/showInfoAction.do?action=showInfo&OAccountStr="+jsEscape(account_code)+"','SLZ_"+jsEscape(account_code)+"',1000,700);return false;";
          String html=new StringBuffer().append("&nbsp;【<a href='#' onclick=\"").append(htmlEscape(click)).append("\">").append(htmlEscape(account_code)).append("</a>】").append(htmlEscape(account_name)).toString();
          out.println(new StringBuffer().append("oNewTD.innerHTML =\"").append(jsEscape(html)).append("\";").toString());        
        }else{
          String html=new StringBuffer().append("&nbsp;【").append(htmlEscape(account_code)).append("】").append(htmlEscape(account_name)).toString();
          out.println(new StringBuffer().append("oNewTD.innerHTML =\"").append(jsEscape(html)).append("\";").toString());        
        }

				// Each remaining field becomes a right-aligned cell. innerText shows the value as
				// text, so only JavaScript-literal escaping is needed here.
				for (int i=3;i<cells.length;i++){
					String cell=cells[i];
					out.println("oNewTD = document.createElement(\"TD\");");
					out.println("oNewTR.insertAdjacentElement(\"beforeEnd\", oNewTD);");
					
					out.println("oNewTD.noWrap=\"true\";");
					out.println("oNewTD.style.textAlign = \"right\";");
					out.println(new StringBuffer().append("oNewTD.innerText =\"").append(jsEscape(cell)).append("\";").toString());					
				}
        

			}
		}
// Closes onDataInit and the script block, then opens the centered container that holds the form,
// the slide bar and the result table.
out.write("\r\n\r\n\r\n}\r\n\r\n\r\n</script>\r\n\r\n\r\n<br>\r\n<div align=\"center\">\r\n\r\n\r\n");
              // The form helper returns true only when a tag inside the form signalled SKIP_PAGE.
              if (_jspx_meth_html_form_0(_jspx_th_app_body_0, pageContext))
                return;
              // The slide bar is hidden and absolutely positioned, with the drag handle layered
              // above it. Its three rows start empty and are filled by buildSlideBarGrids.
              // theTable starts with just the fixed cgA and cgB colgroups, and the title rows are
              // added in the browser.
              out.write("\r\n\r\n\r\n<br>\r\n<div id=\"slideBar\" style=\"position:absolute;visibility:hidden;border:0;cursor:default;z-index:2\">\r\n    <div id=\"slideHandle\" onmousedown=\"onDragBegin()\" style=\"position:absolute;z-index:3;border:2px dotted black;cursor:default;background-color:gold;filter:Alpha(opacity=40);\"></div>\r\n    <table onmousedown=\"onClickBar()\" border=\"0\" cellspacing=\"1\" width=\"100%\"  height=\"100%\" style=\"border-collapse:collapse;background-color:darkblue;\">\r\n        <tr id=\"slideLargeGrids\" align=\"center\" height=\"30%\"></tr>\r\n        <tr id=\"slideMiddleGrids\" align=\"center\" height=\"30%\"></tr>\r\n        <tr id=\"slideSmallGrids\" align=\"center\" height=\"30%\"></tr>\r\n    </table>\r\n</div>\r\n\r\n<div class=\"zzblk\">\r\n<table width=\"95%\"  cellpadding=\"2\" cellspacing=\"0\" id=\"theTable\" align=\"center\" >\r\n  <colgroup id=\"cgA\" align=\"center\" width=\"20\"><col></colgroup>\r\n  <colgroup id=\"cgB\" align=\"center\" width=\"140\"><col></colgroup>\r\n  ");
// num numbers the colgroups cg1, cg2 and so on, in the same order as the leaf cells in header row
// 3. repaintTable links leaf index i to "cg" + (i+1), so the two sequences must match exactly.
int num = 1;
          for (int i=0;i<periods.length;i++){
            if (bBeginPeriod){
              // In each debit and credit pair, the first column gets the month class for shading
              // and the second does not, which makes the columns alternate.
              out.println(new StringBuffer().append("<colgroup id='cg").append(num++).append("' align='center' width='100'><col class='month'></colgroup>").toString());
 					   	out.println(new StringBuffer().append("<colgroup id='cg").append(num++).append("' align='center' width='100'><col></colgroup>").toString());
 					   } 
 					   
            if (bHappenDebit){
 					   	out.println(new StringBuffer().append("<colgroup id='cg").append(num++).append("' align='center' width='100'><col class='month'></colgroup>").toString());
            } 
             
            if (bHappenCredit){ 
 					   	out.println(new StringBuffer().append("<colgroup id='cg").append(num++).append("' align='center' width='100'><col></colgroup>").toString());
           } 

            if (bEndPeriod){ 
 					   	out.println(new StringBuffer().append("<colgroup id='cg").append(num++).append("' align='center' width='100'><col class='month'></colgroup>").toString());
 					   	out.println(new StringBuffer().append("<colgroup id='cg").append(num++).append("' align='center' width='100'><col></colgroup>").toString());
 					   }

           } 
         // The six year-sum colgroups follow, alternating between the yearsum class and plain.
         // Example: 3 periods with monthShow 4 give 12 per-period colgroups plus these 6, numbered
         // cg1 to cg18.
         out.write("\r\n\r\n  <colgroup id=\"cg");
out.print(num++);
out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n  <colgroup id=\"cg");
out.print(num++);
out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n  <colgroup id=\"cg");
out.print(num++);
out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n  <colgroup id=\"cg");
out.print(num++);
out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n  <colgroup id=\"cg");
out.print(num++);
out.write("\" align=\"center\" width=\"100\"><col class=\"yearsum\"></colgroup>\r\n  <colgroup id=\"cg");
out.print(num++);
out.write("\" align=\"center\" width=\"100\"><col></colgroup>\r\n\r\n</table>\r\n</div>\r\n\r\n\r\n\r\n<br>\r\n");
// The chart is stored only when there is data. This line reads the form straight from request
// scope rather than through bean:define, so multipleActionForm must be a request attribute here.
// The chart object goes into the session under tmpImageSession before the img tag pointing at
// /audit/image.jsp is written.
if (data!=null && !data.equals("")){
session.setAttribute("tmpImageSession",((MultipleActionForm) request.getAttribute("multipleActionForm")).getChart());
out.write("\r\n    <img src=\"/audit/image.jsp\" />\r\n");
}
out.write("    \r\n\r\n<br>\r\n</div>\r\n\r\n");
              // Loops while the body tag asks to evaluate its body again.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer under the same condition that pushed the body. The html tag's
            // own output then continues on the outer writer.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // A SKIP_PAGE from the body tag ends the page before its handler is returned to the
          // pool.
          if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          // The html tag's body loop works the same way as the inner one. A repeat would write the
          // head and body again.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The html tag's end may also stop the page, in which case the saved-condition script below
      // is not written.
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n\r\n");
      // This define has a null parent because it sits outside the html tag. Its script runs after
      // aTable and setNewTR exist in the document, which is why it comes last.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5= (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_5.setPageContext(pageContext);
      _jspx_th_bean_define_5.setParent(null);
      _jspx_th_bean_define_5.setId("conListDef");
      _jspx_th_bean_define_5.setName("multipleActionForm");
      _jspx_th_bean_define_5.setProperty("conList");
      int _jspx_eval_bean_define_5 = _jspx_th_bean_define_5.doStartTag();
      if (_jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_5);
      Object conList_def = null;
      conList_def = (Object) pageContext.findAttribute("conListDef");
      out.write("\r\n<script>\r\n");
 
	// When there are saved conditions, the default blank condition row (row 1) is deleted and one
	// row per bean is appended through setNewTR, in list order. A null or empty list leaves the
	// default row in place.
	List conList = (List) conList_def;
	if (conList!=null && conList.size()>0){
		out.println("aTable.deleteRow(1);");
		for (int i=0;i<conList.size();i++){
			MultipleBean mb=(MultipleBean) conList.get(i);	
			// Each value is jsEscaped because it sits inside a single-quoted literal. A quote in
			// an account name would otherwise end the argument early.
			out.println(new StringBuffer()
      	.append("setNewTR('").append(jsEscape(mb.getType())).append("','")
      	.append(jsEscape(mb.getAccount_code())).append("','")
      	.append(jsEscape(mb.getAccount_name())).append("','")
      	.append(jsEscape(mb.getRadio())).append("');")
      	.toString());
		}	
	}
 out.write("\r\n\r\n");
// When multiple_id is not "0", the emitted statement hides the condition table at load. The user
// reveals it with the toggle button.
if (_jspx_meth_logic_notEqual_2(pageContext))
        return;
      // The toggle decides what to do from its own label: a label containing the word for "show"
      // means the table is currently hidden, so it is displayed and the label flipped. Changing
      // the button text elsewhere must keep that word in the hidden-state label.
      out.write("\r\n\r\nfunction onShowConClick(){\r\n  var oButton=document.forms[0].hiddenButton;\r\n  if (oButton.value.indexOf(\"显示\")!=-1){\r\n    aTable.style.display=\"block\";\r\n    oButton.value=\"隐藏条件区\";\r\n  }else{\r\n    aTable.style.display=\"none\";\r\n    oButton.value=\"显示条件区\";\r\n  }\r\n}\r\n</script>\r\n\r\n");
    } catch (Throwable t) {
      // A SkipPageException is swallowed without output. Any other error discards what is still
      // buffered, so a half-written page never reaches the error page, and is then handed to the
      // page context, which forwards to /fatalerror.jsp.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns, so the page context is handed back to the
      // factory exactly once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Escapes a value for use inside a quoted JavaScript string literal.
  private static String jsEscape(Object value) {
    // String.valueOf turns null into the text "null". Each character is handled separately, so the
    // order of the cases does not matter. Example: He said "a\b" becomes He said \"a\\b\". '<'
    // becomes \x3c, so a value containing "</script>" cannot end the inline script block.
    String text = String.valueOf(value);
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '\\': escaped.append("\\\\"); break;
        case '\'': escaped.append("\\'"); break;
        case '"': escaped.append("\\\""); break;
        case '\r': escaped.append("\\r"); break;
        case '\n': escaped.append("\\n"); break;
        case '<': escaped.append("\\x3c"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  // Escapes plain text for use inside HTML content or a quoted attribute.
  private static String htmlEscape(Object value) {
    // Null also becomes "null" here. The five characters covered are enough for element text and
    // for both single- and double-quoted attributes. Example: a<b & 'c' becomes a&lt;b &amp;
    // &#39;c&#39;.
    String text = String.valueOf(value);
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Runs the head-include tag under the html tag. Like every helper below, it returns true only
   * when doEndTag returned SKIP_PAGE, and returns false after giving the handler back to its pool.
   */
  private boolean _jspx_meth_app_headinc_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0= (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * The form posts to /multipleAction.do, and its style id oForm gives scripts a handle on it. The
   * body writes the two hidden fields, the title table, the meta line and buttons, then the
   * condition table aTable with its header row and one blank row. The client scripts address that
   * form as document.forms[0].
   */
  private boolean _jspx_meth_html_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0= (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_styleId_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
    _jspx_th_html_form_0.setAction("/multipleAction.do");
    _jspx_th_html_form_0.setMethod("post");
    _jspx_th_html_form_0.setStyleId("oForm");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
          return true;
        // itemtop_ids starts empty, and onSaveClick submits only after the save dialog has filled
        // it.
        out.write("\r\n<input type=\"hidden\" name=\"itemtop_ids\" value=\"\">\r\n<table width=\"95%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr align=\"center\">\r\n  <td>账户比对</td>\r\n</tr>\r\n</table>\r\n\r\n<table width=\"95%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr>\r\n  <td>\r\n  \r\n \r\n  \r\n  ");
        // The index, editor and auditor line appears only for a saved comparison, that is, when
        // multiple_id is not "0".
        if (_jspx_meth_logic_notEqual_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n  \r\n  </td>\r\n  <td align=\"right\">\r\n  ");
        if (_jspx_meth_html_button_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\r\n  \r\n  ");
        if (_jspx_meth_logic_notEqual_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("  \r\n  \r\n   ");
        if (_jspx_meth_html_button_2(_jspx_th_html_form_0, pageContext))
          return true;
        out.write(" \r\n   \r\n  </td>\r\n</tr>\r\n</table>\r\n\r\n\r\n<div class=\"qrblk\">\r\n  <table  border=\"0\"  align=\"center\" cellpadding=\"2\" cellspacing=\"0\" style=\"border-collapse:collapse\"  id=\"aTable\" width=\"95%\">\r\n    <tr bgcolor=\"#eeebbb\" class=\"center\">\r\n      <td nowrap  width=\"10%\">行号</td>\r\n      <td nowrap  width=\"25%\">科目代码</td>\r\n      <td  width=\"25%\" nowrap>科目名称</td>\r\n      <td nowrap width=\"10%\">");
        // The four show checkboxes sit in the condition header, each tied to its label through the
        // oCtrlID1 to oCtrlID4 ids. Their order here (1 opening, 2 closing, 3 debit, 4 credit) is
        // the order the scripts index as show[0] to show[3].
        if (_jspx_meth_html_multibox_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("<label FOR=\"oCtrlID1\">显示期初余额</label>&nbsp;</td>\r\n      <td nowrap width=\"10%\">");
        if (_jspx_meth_html_multibox_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("<label FOR=\"oCtrlID2\">显示期末余额</label>&nbsp;</td>\r\n      <td nowrap width=\"10%\">");
        if (_jspx_meth_html_multibox_2(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("<label FOR=\"oCtrlID3\">显示发生额借方</label>&nbsp;</td>\r\n      <td nowrap width=\"10%\">");
        if (_jspx_meth_html_multibox_3(_jspx_th_html_form_0, pageContext))
          return true;
        // This default row is row 1 of aTable. The conList replay deletes exactly this row before
        // adding saved conditions, so the header must stay the only row above it.
        out.write("<label FOR=\"oCtrlID4\">显示发生额贷方</label></td>\r\n    </tr>\r\n\r\n  <tr height=\"30\">\r\n    <td>1 <a href=\"#\" onclick=\"onClickAdd();\" title=\"增加科目\">+</a></td>\r\n    <td valign=\"center\"><input type=\"text\" name=\"f_code\" size=\"20\"  maxlength=\"20\" onclick=\"onPopDivClick();\" onkeydown=\"onKeyDownEvent();\" onkeyup=\"onKeyUpEvent();\">&nbsp;<span title='点击后切换到：输入公式' style='cursor:hand' onclick='onExpressModelClick();'><img src='/res/tree/account_full.gif' border='0'></span></td>\r\n    <td valign=\"center\"></td>\r\n    <td><input type=\"radio\" name=\"f_radio1\" value=\"1\" onclick=\"checkRadio();\" ondblclick=\"unselectRadio();\">作图</td>\r\n    <td><input type=\"radio\" name=\"f_radio1\" value=\"2\" onclick=\"checkRadio();\" ondblclick=\"unselectRadio();\">作图</td>\r\n    <td><input type=\"radio\" name=\"f_radio1\" value=\"3\" onclick=\"checkRadio();\" ondblclick=\"unselectRadio();\">作图</td>\r\n    <td><input type=\"radio\" name=\"f_radio1\" value=\"4\" onclick=\"checkRadio();\" ondblclick=\"unselectRadio();\">作图</td>\r\n  </tr>\r\n  </table>\r\n</div>\r\n\r\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_form_styleId_method_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Writes the hidden action field with a default of "query". Each button handler overwrites it
   * before submitting.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0= (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("query");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes multiple_id with the form's current value. onSubmitClick sets it to 0 so the request is
   * treated as a new comparison.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1= (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("multiple_id");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Shows its body only when the form's multiple_id is not "0", which is the case for a comparison
   * that has already been saved.
   */
  private boolean _jspx_meth_logic_notEqual_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0= (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notEqual_0.setName("multipleActionForm");
    _jspx_th_logic_notEqual_0.setProperty("multiple_id");
    _jspx_th_logic_notEqual_0.setValue("0");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n    索引号：");
        if (_jspx_meth_bean_write_0(_jspx_th_logic_notEqual_0, pageContext))
          return true;
        out.write("&nbsp;\r\n    编制人：");
        if (_jspx_meth_bean_write_1(_jspx_th_logic_notEqual_0, pageContext))
          return true;
        out.write("&nbsp;\r\n    审核人：");
        if (_jspx_meth_bean_write_2(_jspx_th_logic_notEqual_0, pageContext))
          return true;
        out.write("&nbsp;    \r\n  ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * Writes the form's index property into the meta line. bean:write HTML-escapes by default.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0= (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_0.setName("multipleActionForm");
    _jspx_th_bean_write_0.setProperty("index");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the iu_editer property next to the editor label.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1= (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_1.setName("multipleActionForm");
    _jspx_th_bean_write_1.setProperty("iu_editer");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the iu_auditer property next to the auditor label.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2= (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_2.setName("multipleActionForm");
    _jspx_th_bean_write_2.setProperty("iu_auditer");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * The display button runs onSubmitClick, which validates the form and submits a fresh query.
   */
  private boolean _jspx_meth_html_button_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:button
    org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_0= (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(org.apache.struts.taglib.html.ButtonTag.class);
    _jspx_th_html_button_0.setPageContext(_jspx_page_context);
    _jspx_th_html_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_button_0.setValue("展 示");
    _jspx_th_html_button_0.setProperty("Submit8");
    _jspx_th_html_button_0.setOnclick("onSubmitClick();");
    int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
    if (_jspx_th_html_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_0);
    return false;
  }

  /**
   * For saved comparisons only, adds the delete button and the toggle button. The toggle starts
   * with the "show conditions" label because the condition table is hidden at load in that case.
   */
  private boolean _jspx_meth_logic_notEqual_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_1= (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notEqual_1.setName("multipleActionForm");
    _jspx_th_logic_notEqual_1.setProperty("multiple_id");
    _jspx_th_logic_notEqual_1.setValue("0");
    int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
    if (_jspx_eval_logic_notEqual_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n    ");
        if (_jspx_meth_html_button_1(_jspx_th_logic_notEqual_1, pageContext))
          return true;
        out.write("\r\n    <input type=\"button\" value=\"显示条件区\" name=\"hiddenButton\" onclick=\"onShowConClick();\" id=\"hiddenButton\">\r\n    \r\n  ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_1);
    return false;
  }

  /**
   * The delete button asks for confirmation in the browser before submitting action "delete".
   */
  private boolean _jspx_meth_html_button_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:button
    org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_1= (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(org.apache.struts.taglib.html.ButtonTag.class);
    _jspx_th_html_button_1.setPageContext(_jspx_page_context);
    _jspx_th_html_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_1);
    _jspx_th_html_button_1.setValue("删 除");
    _jspx_th_html_button_1.setProperty("Submit7");
    _jspx_th_html_button_1.setOnclick("onDeleteClick();");
    int _jspx_eval_html_button_1 = _jspx_th_html_button_1.doStartTag();
    if (_jspx_th_html_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_1);
    return false;
  }

  /**
   * The save button is always rendered. It runs onSaveClick, which opens the item dialog before
   * submitting.
   */
  private boolean _jspx_meth_html_button_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:button
    org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_2= (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(org.apache.struts.taglib.html.ButtonTag.class);
    _jspx_th_html_button_2.setPageContext(_jspx_page_context);
    _jspx_th_html_button_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_button_2.setValue("保存到报表项目");
    _jspx_th_html_button_2.setProperty("Submit4");
    _jspx_th_html_button_2.setOnclick("onSaveClick();");
    int _jspx_eval_html_button_2 = _jspx_th_html_button_2.doStartTag();
    if (_jspx_th_html_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_2);
    return false;
  }

  /**
   * The multibox is ticked when the form's show array contains "1". Its onclick calls setRadio,
   * which clears chart radios in that column when the box is unticked.
   */
  private boolean _jspx_meth_html_multibox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0= (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_multibox_0.setStyleId("oCtrlID1");
    _jspx_th_html_multibox_0.setName("multipleActionForm");
    _jspx_th_html_multibox_0.setProperty("show");
    _jspx_th_html_multibox_0.setValue("1");
    _jspx_th_html_multibox_0.setOnclick("setRadio();");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Same as the first box, for value "2", the closing balance.
   */
  private boolean _jspx_meth_html_multibox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_1= (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_1.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_multibox_1.setStyleId("oCtrlID2");
    _jspx_th_html_multibox_1.setName("multipleActionForm");
    _jspx_th_html_multibox_1.setProperty("show");
    _jspx_th_html_multibox_1.setValue("2");
    _jspx_th_html_multibox_1.setOnclick("setRadio();");
    int _jspx_eval_html_multibox_1 = _jspx_th_html_multibox_1.doStartTag();
    if (_jspx_th_html_multibox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.reuse(_jspx_th_html_multibox_1);
    return false;
  }

  /**
   * Same as the first box, for value "3", the debit occurrence.
   */
  private boolean _jspx_meth_html_multibox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_2= (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_2.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_multibox_2.setStyleId("oCtrlID3");
    _jspx_th_html_multibox_2.setName("multipleActionForm");
    _jspx_th_html_multibox_2.setProperty("show");
    _jspx_th_html_multibox_2.setValue("3");
    _jspx_th_html_multibox_2.setOnclick("setRadio();");
    int _jspx_eval_html_multibox_2 = _jspx_th_html_multibox_2.doStartTag();
    if (_jspx_th_html_multibox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.reuse(_jspx_th_html_multibox_2);
    return false;
  }

  /**
   * Same as the first box, for value "4", the credit occurrence.
   */
  private boolean _jspx_meth_html_multibox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_3= (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_3.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_multibox_3.setStyleId("oCtrlID4");
    _jspx_th_html_multibox_3.setName("multipleActionForm");
    _jspx_th_html_multibox_3.setProperty("show");
    _jspx_th_html_multibox_3.setValue("4");
    _jspx_th_html_multibox_3.setOnclick("setRadio();");
    int _jspx_eval_html_multibox_3 = _jspx_th_html_multibox_3.doStartTag();
    if (_jspx_th_html_multibox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_value_styleId_property_onclick_name.reuse(_jspx_th_html_multibox_3);
    return false;
  }

  /**
   * Writes a JavaScript statement into the trailing script that hides aTable when multiple_id is
   * not "0". It has no parent tag because it sits outside the html tag.
   */
  private boolean _jspx_meth_logic_notEqual_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_2= (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_2.setParent(null);
    _jspx_th_logic_notEqual_2.setName("multipleActionForm");
    _jspx_th_logic_notEqual_2.setProperty("multiple_id");
    _jspx_th_logic_notEqual_2.setValue("0");
    int _jspx_eval_logic_notEqual_2 = _jspx_th_logic_notEqual_2.doStartTag();
    if (_jspx_eval_logic_notEqual_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\naTable.style.display=\"none\";\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_2);
    return false;
  }
}
