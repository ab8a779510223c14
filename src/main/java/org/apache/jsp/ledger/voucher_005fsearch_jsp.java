/*
 * Renders the voucher query page as GBK-encoded HTML. The page is a form posted to
 * /ledgerInfoAction.do with period, voucher type, voucher number and entry summary fields, plus
 * repeatable groups of account conditions. _jspService writes the page top to bottom and hands
 * each tag to a small private method; that method returns true when the tag asks to skip the rest
 * of the page, and the caller then returns at once. Tag handlers come from per-tag pools that
 * _jspInit creates and _jspDestroy releases, and their classes are cached in static fields through
 * loadClass. The form bean's account list becomes a hidden popup table, and inline script uses it
 * to fill account fields and to add or remove condition groups and rows in the browser.
 */
package org.apache.jsp.ledger;

import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;

import java.util.ArrayList;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Per-request state lives only in locals of _jspService and the private helpers. The instance
 * fields are the tag pools set in _jspInit, and the static fields cache tag handler classes, so a
 * request writes nothing onto the instance itself. Each helper receives the parent tag and page
 * context as arguments and reads the current writer from the page context. That is how a helper
 * writes into whatever body buffer its caller pushed.
 */
public final class voucher_005fsearch_jsp extends HttpJspBase
    implements JspSourceDependent {


/**
 * Does nothing. The tag pools are created later in _jspInit, so no pool field may be used between
 * construction and initialisation.
 */
public voucher_005fsearch_jsp() {
}

/**
 * Holds the paths of the four tag library descriptors this page uses. The static block fills it
 * once, and getDependants returns it.
 */
private static java.util.Vector _jspx_dependants;

static {
  // The capacity of 4 matches the four paths added below, so the Vector does not need to grow.
  _jspx_dependants = new java.util.Vector(4);
  _jspx_dependants.add("/WEB-INF/struts-logic.tld");
  _jspx_dependants.add("/WEB-INF/struts-bean.tld");
  _jspx_dependants.add("/WEB-INF/struts-html.tld");
  _jspx_dependants.add("/WEB-INF/app.tld");
}

/**
 * Returns the shared static Vector itself rather than a copy, so a caller that changed it would
 * change what every later call sees.
 */
public java.util.List getDependants() {
  return _jspx_dependants;
}

/**
 * Each combination of tag and attribute set has its own pool, and every use of that combination
 * shares it. The select pool serves both q_period and q_vouchertype, and the option pool serves
 * all five option tags. A handler taken from a pool goes back through reuse only after its
 * doEndTag has not returned SKIP_PAGE.
 */
private TagHandlerPool _jspx_tagPool_html_html;
private TagHandlerPool _jspx_tagPool_app_headinc;
private TagHandlerPool _jspx_tagPool_app_body;
private TagHandlerPool _jspx_tagPool_app_location_loc;
private TagHandlerPool _jspx_tagPool_app_auditmenu;
private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
private TagHandlerPool _jspx_tagPool_html_form_method_action;
private TagHandlerPool _jspx_tagPool_html_hidden_value_property;
private TagHandlerPool _jspx_tagPool_html_submit_value_styleClass_property_onclick;
private TagHandlerPool _jspx_tagPool_html_select_property;
private TagHandlerPool _jspx_tagPool_html_option_value;
private TagHandlerPool _jspx_tagPool_html_options_property_name;
private TagHandlerPool _jspx_tagPool_html_text_property;
private TagHandlerPool _jspx_tagPool_logic_present_property_name;
/**
 * Shared by the outer iterate over oneModelConList and the nested iterate over modelConList. The
 * inner handler is fetched while the outer one is still running, so two handlers from this pool
 * are in use at once. Each one goes back through its own reuse call.
 */
private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
/**
 * Serves nine write sites: three per group in the outer loop and six per condition row in the
 * inner loop. Each site returns its handler through reuse before the next site fetches one.
 */
private TagHandlerPool _jspx_tagPool_bean_write_property_name;

// Tag handler classes, resolved lazily through loadClass
static Class htmlTagClass;
/**
 * Like htmlTagClass, each of these fields starts null and is filled on first use by the expression
 * field == null ? (field = loadClass(name)) : field. After that, every later use skips the lookup.
 * If two requests reach the first use together, both may call loadClass, and both store the same
 * Class.
 */
static Class bodyTagClass;
static Class defineTagClass;
static Class formTagClass;
static Class presentTagClass;
static Class iterateTagClass;
static Class headIncTagClass;
static Class locationTagClass;
static Class auditMenuTagClass;
static Class hiddenTagClass;
static Class submitTagClass;
/**
 * Shared by both select helpers; whichever runs first loads it.
 */
static Class selectTagClass;
static Class optionTagClass;
static Class optionsTagClass;
static Class textTagClass;
/**
 * Shared by all nine bean write helpers. Only the first one to run with the field still null calls
 * loadClass.
 */
static Class writeTagClass;

/**
 * Creates all sixteen pools from the servlet config. It must run before _jspService, which uses
 * these fields without null checks. A new pool field needs a line both here and in _jspDestroy;
 * without the line here, its first use throws NullPointerException.
 */
public void _jspInit() {
  _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_app_location_loc = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_app_auditmenu = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_hidden_value_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_submit_value_styleClass_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_select_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_options_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_html_text_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_logic_present_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
}

/**
 * Releases the same sixteen pools that _jspInit created, so each pool can release the handlers it
 * still holds. A pool left out here keeps its handlers until the pool itself is discarded.
 */
public void _jspDestroy() {
  _jspx_tagPool_html_html.release();
  _jspx_tagPool_app_headinc.release();
  _jspx_tagPool_app_body.release();
  _jspx_tagPool_app_location_loc.release();
  _jspx_tagPool_app_auditmenu.release();
  _jspx_tagPool_bean_define_property_name_id.release();
  _jspx_tagPool_html_form_method_action.release();
  _jspx_tagPool_html_hidden_value_property.release();
  _jspx_tagPool_html_submit_value_styleClass_property_onclick.release();
  _jspx_tagPool_html_select_property.release();
  _jspx_tagPool_html_option_value.release();
  _jspx_tagPool_html_options_property_name.release();
  _jspx_tagPool_html_text_property.release();
  _jspx_tagPool_logic_present_property_name.release();
  _jspx_tagPool_logic_iterate_property_name_id.release();
  _jspx_tagPool_bean_write_property_name.release();
}

/**
 * Handles every request method the same way. It obtains a page context, writes the page, and on
 * any Throwable other than SkipPageException clears unflushed output and hands the throwable to
 * the page context. Nested tags run in document order. A SKIP_PAGE from any doEndTag, or true from
 * a helper, makes it return immediately, and the finally block still releases the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared null outside the try so that the catch and finally blocks can test them.
    // If getDefaultFactory or getPageContext fails, _jspx_page_context stays null and the catch
    // skips handlePageException.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page's own writer. out is replaced by body-content writers while buffered tags
    // run, and the catch block restores out from this variable so that it clears the real response
    // buffer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before the page context and its writer exist, because the response charset must be
        // fixed before a writer is obtained. The non-ASCII literals written below are then encoded
        // as GBK.
        response.setContentType("text/html; charset=GBK");
        // The arguments are: no error page, session participation on, an 8192 buffer and autoflush
        // on. Output beyond the buffer is flushed automatically, and once flushed, a later error
        // can no longer clear what the browser already received.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        _jspx_page_context = pageContext;
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // The outermost tag gets a null parent because nothing encloses it. Its body, which holds
      // the entire page, is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(htmlTagClass == null ? (htmlTagClass = loadClass("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
      _jspx_th_html_html_0.setPageContext(_jspx_page_context);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // Unlike the body and iterate tags, this tag has no pushBody branch. Its body is written
      // straight to the page writer whenever doStartTag returns anything other than SKIP_BODY.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n<title>凭证查询</title>\r\n");
          // A true result means the head-include tag's doEndTag asked to skip the page. Returning
          // here skips the rest, and the outer handler is then not returned to its pool.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("\r\n</head>\r\n\r\n");
          // A body tag whose parent is the html tag. If doStartTag asks for buffering (any value
          // other than SKIP_BODY or EVAL_BODY_INCLUDE), its body goes into a pushed BodyContent.
          // The tag receives that BodyContent before doInitBody, and popBody after the loop
          // restores out.
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(bodyTagClass == null ? (bodyTagClass = loadClass("com.brinolor.ask.base.taglib.BodyTag")) : bodyTagClass);
          _jspx_th_app_body_0.setPageContext(_jspx_page_context);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE) {
              // While this branch is taken, rebinding out sends every later write into the tag's
              // body content instead of the response. That includes the scriptlet's println calls
              // and the helpers' writes.
              out = _jspx_page_context.pushBody();
              _jspx_th_app_body_0.setBodyContent((BodyContent)out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_location_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write('\r');
              out.write('\n');
              if (_jspx_meth_app_auditmenu_0(_jspx_th_app_body_0, _jspx_page_context))
                return;
              out.write("\r\n\r\n");
              // Stores the accountList property of ledgerInfoActionForm as the attribute aList.
              // The tag has no body, so doStartTag's result is ignored. This tag must run before
              // the scriptlet below, which reads aList back.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
              _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_0.setId("aList");
              _jspx_th_bean_define_0.setName("ledgerInfoActionForm");
              _jspx_th_bean_define_0.setProperty("accountList");
              _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              // Reached only when doEndTag did not return SKIP_PAGE. On the skip path the method
              // returns first, and the handler is not given back to the pool.
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object aList = null;
              // findAttribute searches page, request, session and application scope in that order,
              // so it finds the attribute the define tag just stored. If no scope holds aList, the
              // result is null.
              aList = (Object)_jspx_page_context.findAttribute("aList");
              // The emitted script drives the account popup. A click on a read-only account field
              // calls PopupSelect with the visible field and its hidden partner, which are kept in
              // SeleCtrl and SeleCtrl2. GetXY adds offsetLeft and offsetTop up the offsetParent
              // chain until it reaches BODY. For a field at offsets 10 and 20 inside a cell at 100
              // and 40, that gives 110 and 60. ID_LIST is then placed two pixels below the field's
              // bottom edge, overlapping selects are hidden, and the popup is shown.
              out.write("\r\n\r\n<script src=\"/res/item.js\"></script>\r\n<script src=\"/res/wait.js\"></script>\r\n<SCRIPT event=onclick() for=document>HideSelect()</SCRIPT>\r\n\r\n<script>\r\nvar SeleTag = new Array();\r\n\r\n\r\n//弹出列表框\r\nfunction PopupSelect(SelectObj,SelectObj2){ \r\n  event.cancelBubble=true;\r\n  SeleCtrl = SelectObj;\r\n  SeleCtrl2 = SelectObj2;\r\n  var point = GetXY(SelectObj);\r\n  with (ID_LIST.style) {\r\n\t\tleft = point.x;\r\n\t\ttop  = point.y+SelectObj.offsetHeight+2;\r\n\t\twidth = ID_LIST.offsetWidth;\r\n\t\theight = ID_LIST.offsetHeight;\r\n\t\tToggleTags();\r\n\t\tvisibility = 'visible';\r\n  }\r\n  ID_LIST.focus();\r\n}\r\n\r\n//定义坐标对象\r\nfunction aPoint(iX, iY){\r\n\tthis.x = iX;\r\n\tthis.y = iY;\r\n}\r\n\r\n//得到某个控件在页面上的坐标数组\r\nfunction GetXY(aTag){  \r\n  var oTmp = aTag;\r\n  var pt = new aPoint(0,0);\r\n  do {\r\n  \tpt.x += oTmp.offsetLeft;\r\n  \tpt.y += oTmp.offsetTop;\r\n  \toTmp = oTmp.offsetParent;\r\n  } while(oTmp.tagName!=\"BODY\");\r\n  return pt;\r\n}\r\n\r\n\r\n//为了拴牢当前下拉列表框，将页面原有的select框隐藏\r\nfunction ToggleTags(){        \r\n  with (document.all.tags(\"SELECT\")){\r\n \tfor (i=0; i<length; i++)\r\n");
              // TagInBound treats the popup as a rectangle built from its style left, top, width
              // and height. It reports a select as overlapping unless the select lies wholly to
              // the right, left, below or above. With left 100 and width 250, a select starting at
              // x 360 is clear of the right edge at 350. ToggleTags hides each overlapping select
              // and records it in SeleTag, and HideSelect shows the recorded ones again and
              // empties the array. SetSelected puts the code and name into the visible field and
              // the account code into the hidden one.
              out.write(" \t\tif (TagInBound(item(i))){\r\n \t\t\titem(i).style.visibility = \"hidden\";\r\n \t\t\tSeleTag[SeleTag.length] = item(i);\r\n \t\t}\r\n  }\r\n}\r\n\r\nfunction TagInBound(aTag){                       \r\n  with (ID_LIST.style){\r\n  \tvar l = parseInt(left);\r\n  \tvar t = parseInt(top);\r\n  \tvar r = l+parseInt(width);\r\n  \tvar b = t+parseInt(height);\r\n\tvar ptLT = GetXY(aTag);\r\n\treturn !((ptLT.x>r)||(ptLT.x+aTag.offsetWidth<l)||(ptLT.y>b)||(ptLT.y+aTag.offsetHeight<t));\r\n  }\r\n}\r\n\r\n//选中列表框的值，填入文本框，并且隐藏列表框\r\nfunction SetSelected(returnValue,returnValue2){                                   \r\n  SeleCtrl.value = returnValue;\r\n  SeleCtrl2.value = returnValue2;\r\n  HideSelect();\r\n}\r\n\r\n//隐藏列表框\r\nfunction HideSelect(){            \r\n  ID_LIST.style.visibility = \"hidden\";\r\n  for (i in SeleTag)\r\n  \tSeleTag[i].style.visibility = \"visible\";\r\n  SeleTag.length = 0;\r\n}\r\n\r\n\r\nfunction fMouseOver(el){\r\n    el.style.background='#BECFF1'\r\n}\r\n\r\nfunction fMouseOut(el){\r\n    el.style.background='#FFFFFF'\r\n}\r\n\r\n\r\n\r\nvar maxgroup=5;\r\nvar group = 1;\r\nvar unid=1;\r\n\r\n\r\n//填充科目下拉列表\r\n");
              // showAccountList fills the last element with the given id. addRow gives every new
              // row's account div the same id, tableName followed by showAccountList0, so the
              // newest row's div comes last in document order. Each call increments unid to make
              // fresh ids, such as _account_2 and _account2_2 on the first call. It writes a
              // hidden input named accountCode_ plus the group number, and a read-only text field
              // whose click opens the popup for that pair.
              out.write("function showAccountList(divName,defaultValue,ii){\r\n    var obj;\r\n    if(document.all(divName).length>0){\r\n        obj = document.all(divName)[document.all(divName).length-1];\r\n    }else{\r\n        obj = document.all(divName);\r\n    }\r\n    \r\n    unid++;\r\n    \r\n    var unname=\"_account_\"+unid;\r\n    var unname2=\"_account2_\"+unid;\r\n    \r\n    var str=\"<input type='hidden'  name='accountCode_\"+ii+\"' id='\"+unname2+\"'><input type='text' size='40' name='as' readonly id='\"+unname+\"' onclick=\\\"PopupSelect(\"+unname+\",\"+unname2+\")\\\">\";\r\n    obj.innerHTML=str;\r\n}\r\n\r\n//增加一行科目 \r\nfunction addRow(tableName){\r\n    var loc = 1;\r\n    if(typeof(eval(\"document.all.\"+tableName+\"deleteHref\"))==\"undefined\"){\r\n        loc=1;\r\n    }else{\r\n        if(typeof(eval(\"document.all.\"+tableName+\"deleteHref.length\"))==\"undefined\"){\r\n            loc=2;\r\n        }else{\r\n \t        loc=loc+document.all(tableName+\"deleteHref\").length;\r\n        }\r\n    }\r\n    var tr=document.all(tableName).insertRow(loc);\r\n\t\tvar td1=tr.insertCell();\r\n\t\tvar td2=tr.insertCell();\r\n");
              // addRow's insert index is 1 with no delete links, 2 with exactly one (a single
              // element has no length), and otherwise one more than their count. Row 0 is the
              // header, so with two condition rows the new row goes to index 3, just above the row
              // holding the add link. tableName.substr(5) strips the five letters of table,
              // turning table2 into 2. That number suffixes the names accountCode_, moneyLogic_
              // and money_, and the comparison select posts 1, 2 or 3.
              out.write("\t\tvar td3=tr.insertCell();\r\n\t\t//var td4=tr.insertCell();\r\n    td1.align=\"center\";\r\n    td2.align=\"center\";\r\n    td3.align=\"center\";\r\n    //td4.align=\"center\";\r\n\t\ttd1.innerHTML=\"<a href=\\\"#\\\" id=\\\"\"+tableName+\"deleteHref\\\" title=\\\"删除本科目\\\" onclick=\\\"deleteCon('\"+tableName+\"',this);return false;\\\">删除</a>\";\r\n\t\ttd2.innerHTML=\"<div id=\\\"\"+tableName+\"showAccountList0\\\"></div>\";\r\n    showAccountList(tableName+\"showAccountList0\",'',tableName.substr(5));\r\n    td3.innerHTML=\"<select name=\\\"moneyLogic_\"+tableName.substr(5)+\"\\\"><option value=\\\"1\\\">=</option><option value=\\\"2\\\">></option><option value=\\\"3\\\"><</option></select><input type=\\\"text\\\" name=\\\"money_\"+tableName.substr(5)+\"\\\"  size=\\\"15\\\">\";\r\n    //td4.innerHTML=\"<select name=\\\"word_\"+tableName.substr(5)+\"\\\"><option value=\\\"1\\\">红字</option><option value=\\\"0\\\" selected=\\\"selected\\\">黑字</option></select>\";\r\n}\r\n\r\n//增加一组\r\nfunction addGroup(){\r\n    var loc = group;\r\n    if (loc>maxgroup){\r\n      alert(\"最多允许设置\"+maxgroup+\"组条件\");\r\n    \treturn;\r\n    }\r\n    var tempLoc = 0;\r\n    if(typeof(eval(\"document.all.deleteGroupHref\"))==\"undefined\"){\r\n");
              // addGroup refuses once group exceeds maxgroup. It counts existing deleteGroupHref
              // links the same way addRow counts rows. A new group goes at that count plus 5,
              // because rows 0 to 4 of tableParent are the four query fields and the column
              // header; with two groups present, the new one is inserted at index 7. The group's
              // direction select is named direction_ plus the group number, and its inner table
              // gets the id table plus that number, the prefix that addRow and deleteCon use.
              out.write("        tempLoc=0;\r\n    }else{\r\n        if(typeof(eval(\"document.all.deleteGroupHref.length\"))==\"undefined\"){\r\n            tempLoc=1;\r\n        }else{\r\n \t        tempLoc=tempLoc+document.all(\"deleteGroupHref\").length;\r\n        }\r\n    }\r\n\r\n    var tr=document.all(\"tableParent\").insertRow(tempLoc+5);\r\n\t\tvar td1=tr.insertCell();\r\n\t\tvar td2=tr.insertCell();\r\n\t\tvar td3=tr.insertCell();\r\n    td1.align=\"center\";\r\n    td2.align=\"center\";\r\n    td3.align=\"center\";\r\n    td3.colspan=\"4\";\r\n\t\ttd1.innerHTML=\"<a href=\\\"#\\\" id=\\\"deleteGroupHref\\\" onclick=\\\"deleteGroup(this)\\\">删除</a>\";\r\n\t\ttd2.innerHTML=\"<div id=\\\"divGroupName\\\"><select name=\\\"direction_\"+loc+\"\\\"><option value=\\\"1\\\">借方发生(包含)</option>\t<option value=\\\"2\\\">贷方发生(包含)</option><option value=\\\"3\\\">借方发生(不包含)</option><option value=\\\"4\\\">贷方发生(不包含)</option></select></div>\";\r\n\t\ttd3.innerHTML=\"<table border='0' width='100%' cellspacing='1' bgcolor='black' id='table\"+loc+\"'><tr><td width='11%' align='center'>操作</td><td width='38%' align='center' bgcolor='#FFFFFF'>科 目</td><td width=\\\"15%\\\" align=\\\"center\\\" >发生额</td></tr><tr><td align='center' colspan='4' ><a href='#' onclick=\\\"addRow('table\"+loc+\"')\\\">增加</a></td></tr></table>\";\r\n");
              // After building the empty inner table, addGroup adds its first condition row and
              // increments group. deleteGroup never decrements group, so a removed group still
              // counts toward the limit and its number is not used again. deleteGroup and
              // deleteCon find the clicked link's index among links sharing its id and delete the
              // row at that index, offset by 5 or by 1. With only one such link, its length is
              // undefined, the loop does not run, and the fallback deletes row 5 or row 1, which
              // is that lone row.
              out.write("    addRow(\"table\"+loc);\r\n    group++;\r\n}    \r\n\r\n//删除一组条件\r\nfunction deleteGroup(obj){\r\n    for(i=0;i<document.all(\"deleteGroupHref\").length;i++){\r\n        if(obj==document.all(\"deleteGroupHref\")[i]){\r\n        document.all(\"tableParent\").deleteRow(i+5);\r\n            return;\r\n        }\r\n    }\r\n    document.all(\"tableParent\").deleteRow(5);\r\n}\r\n\r\n//删除一行科目条件\r\nfunction deleteCon(tableName,obj){\r\n    for(i=0;i<document.all(tableName+\"deleteHref\").length;i++){\r\n        if(obj==document.all(tableName+\"deleteHref\")[i]){\r\n        document.all(tableName).deleteRow(i+1);\r\n            return;\r\n        }\r\n    }\r\n    document.all(tableName).deleteRow(1);\r\n}\r\n            \r\nfunction showDetail(voucher_id){\r\n    if(document.all(\"href\"+voucher_id).innerHTML==\"显示详情\"){\r\n        document.all(\"showDetail\"+voucher_id).style.display=\"block\";\r\n        document.all(\"href\"+voucher_id).innerHTML=\"隐藏详情\";\r\n    }else{\r\n        document.all(\"showDetail\"+voucher_id).style.display=\"none\";\r\n        document.all(\"href\"+voucher_id).innerHTML=\"显示详情\";\r\n");
              // Ends the script block. showDetail reads the current label of the link whose id is
              // href plus the voucher id. From that label it decides whether to show or hide the
              // element whose id is showDetail plus the same id, and it swaps the label to match.
              out.write("    }\r\n}\r\n</script>\r\n\r\n");

// Starts as an empty list. If aList is not an ArrayList, the cast below throws ClassCastException,
// the empty catch absorbs it, and list stays empty, so the popup table is written with no account
// rows.
ArrayList list = new ArrayList();
try{
    list=(ArrayList)aList;
}catch(Exception e){}
// ID_LIST is the popup that PopupSelect positions and shows; it starts hidden. Its own onclick
// stops the click from bubbling to the document handler, which would otherwise call HideSelect and
// close it at once.
out.println("<Div id=ID_LIST onclick='event.cancelBubble=true' style='POSITION:absolute;visibility:hidden;OVERFLOW:auto;width:250;height:250;'>");
out.println("<table border='0' cellspacing='1' cellpadding='2'  bgcolor='#BECFF1' width='234'>");
// Writes one row per account, in list order. Every element must be a DAO_AUDIT_ACCOUNT, or the
// cast throws ClassCastException; nothing here catches it, so it reaches the catch block of
// _jspService.
for(int i=0;i<list.size();i++){
    DAO_AUDIT_ACCOUNT account = (DAO_AUDIT_ACCOUNT)list.get(i);
    // fMouseOver and fMouseOut, defined in the script above, switch the row background between
    // #BECFF1 and #FFFFFF as the pointer enters and leaves.
    out.println("<tr  bgcolor='#FFFFFF'  onMouseOver='fMouseOver(this);'  onMouseOut='fMouseOut(this);' >");
    // The account text goes into a JavaScript string literal that sits inside a double-quoted HTML
    // attribute. It is therefore escaped for JavaScript first and for HTML second, because the
    // browser removes the HTML layer before the script runs. For the name O'Brien, jsEscape gives
    // O\'Brien and htmlEscape then gives O\&#39;Brien. The attribute decodes that back to
    // O\'Brien, and the script reads O'Brien. In the reverse order the &#39; would decode to a
    // bare quote and end the string early. The visible cell text is element content, so it needs
    // only the HTML layer.
    out.println("<td  onclick=\"SetSelected('"+htmlEscape(jsEscape(account.getCodeAndName()))+"','"+htmlEscape(jsEscape(account.getAccount_code()))+"');\" style='cursor:hand'>"+htmlEscape(account.getCodeAndName())+"</td>");
    out.println("</tr>");
}
out.println("</TABLE>");
out.println("</Div>");

              out.write("\r\n\r\n");
              // Posts to /ledgerInfoAction.do. The tableParent table is written inside this form's
              // body, so the groups and rows that addGroup and addRow insert later are posted
              // along with the fixed fields.
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(formTagClass == null ? (formTagClass = loadClass("org.apache.struts.taglib.html.FormTag")) : formTagClass);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_app_body_0);
              _jspx_th_html_form_0.setAction("/ledgerInfoAction.do");
              _jspx_th_html_form_0.setMethod("post");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write('\r');
                  out.write('\n');
                  // A true result means the hidden tag's doEndTag asked to skip the page, and the
                  // whole method returns.
                  if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n\r\n<div align=\"center\">\r\n\r\n<table style=\"width:500pt\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr>\r\n  <td></td>\r\n  <td align=\"right\">");
                  // Places the query button in the right-hand cell of a small table above the
                  // query fields.
                  if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  // Rows of tableParent, in order: period, voucher type, voucher number, entry
                  // summary, then the column header at index 4. Condition groups start at index 5,
                  // the offset that the script's addGroup and deleteGroup depend on. Inserting a
                  // fixed row above the header would shift every group row.
                  out.write("</td>\r\n</tr>\r\n</table>\r\n\r\n<div class=\"qfblk\" style=\"width:550pt\">\r\n<table cellpadding=\"2\" cellspacing=\"1\" id=\"tableParent\">\r\n  <tr>\r\n    <td class=\"title\">凭证期间</td>\r\n    <td colspan=\"2\">\r\n    ");
                  // The period select, q_period, fills the first row.
                  if (_jspx_meth_html_select_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td class=\"title\">凭证字</td>\r\n    <td colspan=\"2\">\r\n    ");
                  // The voucher-type select, q_vouchertype, fills the second row.
                  if (_jspx_meth_html_select_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n    </td>\r\n  </tr>\r\n    \r\n  <tr>\r\n    <td  class=\"title\">凭证号</td>\r\n    <td  colspan=\"2\">");
                  // The voucher-number text field, q_vouchernum, fills the third row.
                  if (_jspx_meth_html_text_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td  class=\"title\">分录摘要</td>\r\n    <td  colspan=\"2\">");
                  // The entry-summary text field, q_entrysummary, fills the fourth row.
                  if (_jspx_meth_html_text_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\r\n  </tr>\r\n  \r\n <tr class=\"qhkAddCompareTitle\">\r\n      <td align=\"center\" width=\"10%\"> 操作 </td>\r\n      <td align=\"center\" width=\"10%\">借贷方向</td>\r\n      <td align=\"center\" > 科目组合</td>\r\n </tr>\r\n\r\n      \r\n \r\n ");
                  // Renders saved groups only when the form bean's oneModelConList property is
                  // present. Otherwise the table ends after the header row, and groups come only
                  // from addGroup in the browser.
                  org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_property_name.get(presentTagClass == null ? (presentTagClass = loadClass("org.apache.struts.taglib.logic.PresentTag")) : presentTagClass);
                  _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
                  _jspx_th_logic_present_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_logic_present_0.setName("ledgerInfoActionForm");
                  _jspx_th_logic_present_0.setProperty("oneModelConList");
                  int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
                  if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n \r\n ");
                      // Renders one group row per element of oneModelConList. setId exposes the
                      // current element as the page attribute list, which the bean writes and the
                      // nested iterate read by that name.
                      org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                      _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                      _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_0);
                      _jspx_th_logic_iterate_0.setId("list");
                      _jspx_th_logic_iterate_0.setName("ledgerInfoActionForm");
                      _jspx_th_logic_iterate_0.setProperty("oneModelConList");
                      int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                      if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                        if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                          // While the tag buffers, out is its BodyContent from here on. The nested
                          // helpers write into it because they read getOut from the page context.
                          out = _jspx_page_context.pushBody();
                          _jspx_th_logic_iterate_0.setBodyContent((BodyContent)out);
                          _jspx_th_logic_iterate_0.doInitBody();
                        }
                        _jspx_page_context.findAttribute("list");
                        do {
                          // Every group's delete link has the same id, deleteGroupHref. A group's
                          // position among those links therefore matches its row index minus 5,
                          // which is what deleteGroup relies on.
                          out.write("\r\n\r\n    <tr bgcolor=\"#FFFFFF\">\r\n    \r\n       \r\n      <td align=\"center\">\r\n        <a href=\"#\" id=\"deleteGroupHref\" onclick=\"deleteGroup(this);return false;\">删除</a>\r\n      </td>\r\n      \r\n       \r\n      <td align=\"center\">\r\n\t      <div id=\"divGroupName\">\r\n\t\t\t\t<select name=\"direction_");
                          // Writes the group value into the select name, direction_ plus group,
                          // which is the same naming addGroup uses for script-built groups.
                          if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                          out.write("\">\r\n\t\t\t\t<option value=\"1\">借方发生(包含)</option>\r\n\t\t\t\t<option value=\"2\">贷方发生(包含)</option>\r\n\t\t\t\t<option value=\"3\">借方发生(不包含)</option>\r\n\t\t\t\t<option value=\"4\">贷方发生(不包含)</option>\t\t\t\r\n\t\t\t\t</select>\r\n\t\t    </div>\r\n      </td>\r\n      \r\n       \r\n      <td>\r\n\t\t   \t <table border=\"0\" width=\"100%\" cellspacing=\"1\" id=\"table");
                          // The inner table id, table plus group, must match the tableName prefix
                          // that addRow, deleteCon and the add link below use for this group.
                          if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                          out.write("\">\r\n\t\t     <tr>\r\n\t\t      <td  align=\"center\" >操作</td>\r\n\t\t      <td  align=\"center\" >科目</td>\r\n\t\t      <td  align=\"center\" >发生额</td>\r\n\t\t      \r\n\t\t     </tr>\r\n\t\t     \r\n\t\t      \r\n\t\t\t   ");
                          // Walks the current group's conditions, exposing each one as the page
                          // attribute con.
                          org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                          _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                          _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_iterate_0);
                          _jspx_th_logic_iterate_1.setId("con");
                          // The name list here is the page attribute set by the outer iterate for
                          // the current group. It is not the scriptlet's local ArrayList of the
                          // same name.
                          _jspx_th_logic_iterate_1.setName("list");
                          _jspx_th_logic_iterate_1.setProperty("modelConList");
                          int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                          if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                            if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_logic_iterate_1.setBodyContent((BodyContent)out);
                              _jspx_th_logic_iterate_1.doInitBody();
                            }
                            _jspx_page_context.findAttribute("con");
                            do {
                              // Each condition row's delete link gets the id table plus group
                              // followed by deleteHref. addRow counts these links to place new
                              // rows, so server-rendered rows and script-added rows share one
                              // count.
                              out.write("\r\n\t\t     <tr>\r\n\t\t      <td width=\"11%\" height=\"12\" align=\"center\" >\r\n\t\t          <a href=\"#\" id=\"table");
                              if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_1, _jspx_page_context))
                                return;
                              out.write("deleteHref\" title=\"删除本科目\" onclick=\"deleteCon('table");
                              if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_1, _jspx_page_context))
                                return;
                              out.write("',this);return false;\">删除</a>\r\n\t\t      </td>\r\n\t\t      <td  width=\"28%\" height=\"12\" align=\"center\" >\r\n\t\t          <div id=\"table");
                              // The account div id is table plus group, then showAccountList, then
                              // the condition's entrymodelcon_id. That makes it distinct per
                              // condition row, whereas the script gives every added row the suffix
                              // 0.
                              if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_1, _jspx_page_context))
                                return;
                              out.write("showAccountList");
                              if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_1, _jspx_page_context))
                                return;
                              out.write("\"></div>\r\n\t\t          \r\n\t\t      </td>\r\n\t\t      <td align=\"left\">\r\n\t\t\t\t    <select name=\"moneyLogic_");
                              // Every row of a group shares the names moneyLogic_ and money_ with
                              // the group suffix. A post therefore carries several values under
                              // one name, one per row, as addRow's rows do.
                              if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_1, _jspx_page_context))
                                return;
                              out.write("\">\r\n\t\t\t\t    <option value=\"1\">=</option>\r\n\t\t\t\t    <option value=\"2\">></option>\r\n\t\t\t\t    <option value=\"3\"><</option>\r\n\t\t\t\t    </select><input type=\"text\" name=\"money_");
                              if (_jspx_meth_bean_write_7(_jspx_th_logic_iterate_1, _jspx_page_context))
                                return;
                              out.write("\" size=\"10\"/>\t\t   \r\n\t\t\t    </td>\r\n\t\t      \r\n\t\t     </tr>\r\n\t\t\t  ");
                              // doAfterBody moves to the next condition. EVAL_BODY_AGAIN repeats
                              // the row, and any other result ends the loop.
                              int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                              _jspx_page_context.findAttribute("con");
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // The inner iterate pushed a body only when it buffered, so popBody
                            // runs only in that case, restoring out to the outer iterate's writer.
                            if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          // On SKIP_PAGE the method returns before reuse, so the inner handler
                          // stays out of its pool.
                          if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_1);
                          out.write("\r\n\t\t\t  \r\n\t\t    <tr>\r\n\t\t      <td align=\"center\" colspan=\"4\">\r\n\t\t          <a href=\"#\" onclick=\"addRow('table");
                          // Each saved group also emits a script that runs group++ as the page
                          // loads. The counter therefore ends one above the number of saved
                          // groups, and addGroup's limit of maxgroup counts them too. With two
                          // saved groups, group reaches 3, and addGroup allows groups 3, 4 and 5
                          // before alerting.
                          if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                          out.write("');return false;\">增加</a>\r\n\t\t\t      <script>group++</script>\r\n\t\t      </td>\r\n\t\t    </tr>\r\n\t\t    \r\n\t\t    </table>\r\n    </td>\r\n    \r\n    </tr>\r\n   ");
                          // Moves the outer iterate to the next group; any result other than
                          // EVAL_BODY_AGAIN ends the group rows.
                          int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                          _jspx_page_context.findAttribute("list");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
                      out.write("\r\n   \r\n   ");
                      // The present tag's body holds the whole iterate, so an EVAL_BODY_AGAIN here
                      // would render every group a second time.
                      int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_0);
                  // Closes tableParent and adds the link that calls addGroup. The link returns
                  // false so that the browser does not follow the # href.
                  out.write("\r\n  </table>\r\n  \r\n</div>\r\n\r\n\r\n<table border=\"0\" width=\"99%\" cellspacing=\"1\" >\r\n\t<tr>\r\n      <td align=\"center\">\r\n          <a href=\"#\" onclick=\"addGroup();return false;\">增加科目条件</a>\r\n      </td>\r\n\t</tr>\r\n</table>\r\n \r\n</div>\r\n</div>\r\n");
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The form tag's doEndTag closes the form element; on SKIP_PAGE the method returns
              // before its handler is reused.
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
              out.write("\r\n\r\n</div>\r\n</div>\r\n\r\n<br>\r\n");
              // The body tag's loop ends on any result other than EVAL_BODY_AGAIN, and its pushed
              // body, if there was one, is popped next.
              int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outer handler is returned to its pool last, after every nested handler has been
      // returned.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException only signals that output should stop, so it is not treated as an error
      // and only the finally block runs.
      if (!(t instanceof SkipPageException)){
        // out may still be a pushed BodyContent if the throwable came from inside a buffered tag.
        // Restoring it to the page writer makes the clear act on the response buffer.
        out = _jspx_out;
        // An unbuffered writer reports size 0 and has nothing to clear. clearBuffer drops only
        // output not yet flushed, and what autoflush already sent stays with the browser.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the throwable to the page context, which turns it into the error response. With no
        // page context there is nothing to delegate to, and the throwable is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so each request's
      // page context goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders one tag that has no body: it takes a handler from the pool, sets the page context and
   * parent, runs doStartTag and doEndTag, and returns true if doEndTag asked to skip the page. In
   * that case the handler is not returned to the pool. The parent comes in as JspTag and is cast
   * to Tag, so callers must pass a classic tag handler.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(headIncTagClass == null ? (headIncTagClass = loadClass("com.brinolor.ask.base.taglib.HeadIncTag")) : headIncTagClass);
    _jspx_th_app_headinc_0.setPageContext(_jspx_page_context);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  /**
   * Same pattern as the head-include helper. setLoc receives the same text that the page writes as
   * its title.
   */
  private boolean _jspx_meth_app_location_0(JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinolor.ask.base.taglib.LocationTag _jspx_th_app_location_0 = (com.brinolor.ask.base.taglib.LocationTag) _jspx_tagPool_app_location_loc.get(locationTagClass == null ? (locationTagClass = loadClass("com.brinolor.ask.base.taglib.LocationTag")) : locationTagClass);
    _jspx_th_app_location_0.setPageContext(_jspx_page_context);
    _jspx_th_app_location_0.setParent((Tag) _jspx_th_app_body_0);
    _jspx_th_app_location_0.setLoc("凭证查询");
    int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Sets no attributes, so its output depends only on the page context and its parent body tag.
   */
  private boolean _jspx_meth_app_auditmenu_0(JspTag _jspx_th_app_body_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu.get(auditMenuTagClass == null ? (auditMenuTagClass = loadClass("com.brinolor.ask.base.taglib.AuditMenuTag")) : auditMenuTagClass);
    _jspx_th_app_auditmenu_0.setPageContext(_jspx_page_context);
    _jspx_th_app_auditmenu_0.setParent((Tag) _jspx_th_app_body_0);
    int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
    if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_auditmenu.reuse(_jspx_th_app_auditmenu_0);
    return false;
  }

  /**
   * Writes a hidden field named action whose value is voucher_search_result, so every post from
   * this form carries that value under the name action.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("voucher_search_result");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * The onclick returns whatever wait returns for this button; a false return stops the browser
   * from submitting the form. The button posts its value under the name queryBtn and is styled
   * with the class btn.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_styleClass_property_onclick.get(submitTagClass == null ? (submitTagClass = loadClass("org.apache.struts.taglib.html.SubmitTag")) : submitTagClass);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setStyleClass("btn");
    _jspx_th_html_submit_0.setValue("查 询");
    _jspx_th_html_submit_0.setProperty("queryBtn");
    _jspx_th_html_submit_0.setOnclick("return wait(this);");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_styleClass_property_onclick.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Renders the q_period select. Its body holds an option with an empty value first, then the
   * options drawn from allMonth. If a nested helper returns true, this method returns true at
   * once, without popping the pushed body or reusing the handler, and its caller returns in turn.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setProperty("q_period");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent)out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\r\n    ");
        if (_jspx_meth_html_option_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * With an empty value, choosing this option posts q_period as an empty string. The label is
   * written as the tag body, into a pushed body when the tag buffers.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_0.setBodyContent((BodyContent)out);
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        out.write("任意");
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Draws the option values from the allMonth property of ledgerInfoActionForm. It has no body, so
   * doStartTag's result is not checked.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_name.get(optionsTagClass == null ? (optionsTagClass = loadClass("org.apache.struts.taglib.html.OptionsTag")) : optionsTagClass);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setName("ledgerInfoActionForm");
    _jspx_th_html_options_0.setProperty("allMonth");
    int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_options_property_name.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Renders the q_vouchertype select: one option with an empty value and three fixed options, in
   * that order. A true result from any option helper returns at once, as in the period select.
   */
  private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
    _jspx_th_html_select_1.setPageContext(_jspx_page_context);
    _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_1.setProperty("q_vouchertype");
    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_1.setBodyContent((BodyContent)out);
        _jspx_th_html_select_1.doInitBody();
      }
      do {
        out.write("\r\n    ");
        if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        if (_jspx_meth_html_option_2(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        if (_jspx_meth_html_option_3(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        if (_jspx_meth_html_option_4(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_1);
    return false;
  }

  /**
   * With an empty value, choosing this option posts q_vouchertype as an empty string.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_1.setValue("");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent)out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write("任意");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * One of three fixed voucher-type options whose value equals its label text, so the posted value
   * is the character the user sees.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_2.setValue("转");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent)out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        out.write("转");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * A fixed voucher-type option; its value and its label are the same single character.
   */
  private boolean _jspx_meth_html_option_3(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_3 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_html_option_3.setPageContext(_jspx_page_context);
    _jspx_th_html_option_3.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_3.setValue("收");
    int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
    if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_3 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_3.setBodyContent((BodyContent)out);
        _jspx_th_html_option_3.doInitBody();
      }
      do {
        out.write("收");
        int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_3 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
    return false;
  }

  /**
   * The last fixed voucher-type option; like the other two, its value and label match.
   */
  private boolean _jspx_meth_html_option_4(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_4 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_html_option_4.setPageContext(_jspx_page_context);
    _jspx_th_html_option_4.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_4.setValue("付");
    int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
    if (_jspx_eval_html_option_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_4 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_4.setBodyContent((BodyContent)out);
        _jspx_th_html_option_4.doInitBody();
      }
      do {
        out.write("付");
        int evalDoAfterBody = _jspx_th_html_option_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_4 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_4);
    return false;
  }

  /**
   * Writes the q_vouchernum text input. Any value the tag fills in comes from the form bean that
   * the enclosing form tag resolves.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_property.get(textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("q_vouchernum");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_property.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Writes the q_entrysummary text input, in the same way as the voucher-number field.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_property.get(textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("q_entrysummary");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_property.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Writes list.group into the select name. Every write on this page except the one reading con
   * reads this same property, which is how a group's ids and field names share one suffix.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_0.setName("list");
    _jspx_th_bean_write_0.setProperty("group");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Same property as the previous write, placed in the id of the group's inner table.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("list");
    _jspx_th_bean_write_1.setProperty("group");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Called from the inner loop, so its parent is the inner iterate. It still reads list, which
   * stays defined while the inner loop runs.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_2.setName("list");
    _jspx_th_bean_write_2.setProperty("group");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_3.setName("list");
    _jspx_th_bean_write_3.setProperty("group");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_4.setName("list");
    _jspx_th_bean_write_4.setProperty("group");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * The only write that reads the inner element con. Its entrymodelcon_id keeps each account div
   * id distinct within a group.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_5.setName("con");
    _jspx_th_bean_write_5.setProperty("entrymodelcon_id");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_6.setName("list");
    _jspx_th_bean_write_6.setProperty("group");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_7.setName("list");
    _jspx_th_bean_write_7.setProperty("group");
    int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Runs after the inner loop has ended but inside the outer body, so its parent is the outer
   * iterate again.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_8.setName("list");
    _jspx_th_bean_write_8.setProperty("group");
    int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Escapes the five characters that are special in HTML text and in single- or double-quoted
   * attribute values; every other character passes through. Through String.valueOf, null becomes
   * the text "null". For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   */
  private static String htmlEscape(Object value) {
    String s = String.valueOf(value);
    // The initial capacity equals the input length, which is enough when nothing needs escaping.
    // Each escape adds three to five characters, and the buffer grows as needed.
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
   * Escapes a value for a JavaScript string literal in single or double quotes. Backslash, both
   * quotes, CR and LF become backslash sequences, and angle brackets become \x3c and \x3e, so the
   * result has no raw angle brackets. Each input character is handled once, so a backslash
   * produced by one escape is not escaped again. For example, it's "a\b" becomes it\'s \"a\\b\",
   * and null becomes the text null.
   */
  private static String jsEscape(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '<': sb.append("\\x3c"); break;
        case '>': sb.append("\\x3e"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Resolves a tag handler class by name with Class.forName, using this class's loader. A missing
   * class is rethrown as NoClassDefFoundError with the same message. Because that is an Error, the
   * lazy-load expressions can call this inline, and the catch in _jspService still receives it as
   * a Throwable.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
