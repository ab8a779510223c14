/*
 * Renders an HTML sheet-editing page for the form bean named sheetActionForm: a head full of
 * browser script, a toolbar and period controls, hidden form fields, and the bean's content
 * property as the grid. _jspService walks the page top to bottom, writing fixed text and calling
 * one private helper per tag. Each helper takes a handler from its pool, sets attributes, runs it,
 * and returns true if the handler asked to skip the rest of the page, which makes the caller stop
 * at once. Bean values are spliced into script string literals, so the browser code sees them as
 * constants. The pools are created in _jspInit and released in _jspDestroy, and they are the only
 * state kept between requests.
 */
package org.apache.jsp.mbuilder.sh;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * One instance serves concurrent requests, so everything tied to a single request lives in locals
 * of _jspService and is passed to the helpers as arguments; the fields hold only handler pools.
 */
public final class sheetent_005flist_jsp
  extends HttpJspBase
  implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors the page relies on, filled once by the static block; nothing in this
     * class changes the list after that.
     */
    private static java.util.Vector jspxDependants = new java.util.Vector(4);

  /**
   * One pool per tag type and attribute combination: a handler fetched with get is set up, run,
   * and handed back with reuse so a later tag with the same attributes can use it again. Handlers
   * with a different attribute set, such as hidden fields with and without a value, come from
   * separate pools.
   */
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_html_html_nobody;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_bean_write_property;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_app_location_loc_nobody;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_html_form_action_method;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_logic_equal_value_property;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_html_select_onchange_name;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_html_options_property_name;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_html_hidden_value_property;
  /**
   * Pool for bean:write with filter also set; it supplies the one handler that writes the grid
   * markup.
   */
  private org.apache.jasper.runtime.TagHandlerPool        _jspx_tagPool_bean_write_property_filter;

  static {
    // The Struts bean, html and logic libraries plus the application's own app library; a change
    // to any of these files is reported through getDependants.
    jspxDependants.add("/WEB-INF/struts-bean.tld");
    jspxDependants.add("/WEB-INF/struts-html.tld");
    jspxDependants.add("/WEB-INF/struts-logic.tld");
    jspxDependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared Vector itself rather than a copy, so a caller that modified it would affect
   * every later call.
   */
  public java.util.List getDependants() {
    return jspxDependants;
  }

  /**
   * Runs once before the first request, through HttpJspBase's init; every pool must exist before
   * _jspService runs, since the helpers call get on them without null checks.
   */
  public void _jspInit() {
    // Each pool is built from the servlet configuration, so pool settings come from the container
    // rather than from this class.
    _jspx_tagPool_html_html_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_onchange_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_filter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called once when the page is taken out of service; release lets each pool drop the handlers it
   * still holds.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_html_nobody.release();
    _jspx_tagPool_bean_write_property.release();
    _jspx_tagPool_app_location_loc_nobody.release();
    _jspx_tagPool_html_form_action_method.release();
    _jspx_tagPool_logic_equal_value_property.release();
    _jspx_tagPool_html_select_onchange_name.release();
    _jspx_tagPool_html_options_property_name.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_html_hidden_value_property.release();
    _jspx_tagPool_bean_write_property_filter.release();
  }

  /**
   * Writes the whole response for one request. Fixed text and tag output go to the same buffered
   * writer in page order, so each helper must run exactly where its value belongs in the
   * surrounding HTML or script literal. Any helper returning true ends the method early, and any
   * Throwable except SkipPageException goes to the container's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the catch and finally blocks can see whatever was set before a
    // failure; a null factory or context means setup never got that far.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Keeps the page-level writer; the error path resets out to it before clearing its buffer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The container's factory; the finally block uses it again to release the page context.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context exists and before anything is written, so the GBK charset
      // covers all output, including the non-ASCII labels and alert texts in the script.
      response.setContentType("text/html; charset=GBK");
      // Arguments: no error page, a session is needed, an 8192-character buffer, autoflush on.
      // While output stays within the buffer, clearBuffer in the catch block can still discard it;
      // text already flushed by autoflush has reached the client.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // The writer that every write in this method goes to; the helpers fetch the same writer
      // again from the page context.
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      // html:html wraps the whole document; its handler comes from the pool for tags without
      // attributes and has no parent, being the outermost tag.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html_nobody.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(_jspx_page_context);
      _jspx_th_html_html_0.setParent(null);
      // The result decides whether the head and body text below are written at all: SKIP_BODY
      // leaves only what doEndTag writes.
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // The title is the sheet_code property.
          out.write("\r\n<head>\r\n\r\n<title>");
          // A true result means the handler asked to skip the page, so nothing more is written and
          // the closing tags never appear; the finally block still releases the page context.
          if (_jspx_meth_bean_write_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // Opens the head script. popWin centres a popup: for w=400 on an available width of 1280
          // the left edge is (1280-400-6)/2 = 437. popAttr splits a cell mark such as 3A5 on the
          // letter A, giving 3 as the vertical and 5 as the horizontal part of the add-cell URL.
          out.write("</title>\r\n<style>\r\n<!--\r\ndiv.vblk { overflow:visible; width:100pt; background-color:#eeeeee; border:1px solid #99cccc; padding:0pt 0pt 0pt 0pt;BORDER-TOP: 1px groove;BORDER-LEFT: 1px groove; }\r\ndiv.vblk table { width:100%; background-color:#99cccc; }\r\ndiv.vblk td {  word-break:break-all; padding:0pt 0pt 0pt 0pt; }\r\ninput {border:1pt solid #99cccc;}\r\nselect {border:1pt solid #99cccc;}\r\n-->\r\n</style>\r\n<div id=\"downloader\" style=\"behavior:url(#default#download)\"></div>\r\n<script>\r\nvar summited=false;\r\nvar waited=false;\r\nvar currMark;\r\nvar prevMark;\r\nvar prevformulaMark;\r\nvar mouseState=0;//0 uped 1 downed \r\nvar startRange;\r\nvar endRange;\r\n\r\nfunction popWin(url,n,w,h) {\r\n  var l = (window.screen.availWidth-w-6)/2;\r\n  var t = (window.screen.availHeight-h-24)/2;\r\n  var nW = window.open(url,n,'toolbars=0,scrollbars=1,location=0,statusbars=0,menubars=0,location=no,resizable=1,width=' + w + ',height=' + h + ',left=' + l + ',top=' + t);\r\n  try{nW.focus();}catch(e){}\r\n}\r\nfunction popAttr(mark) {\r\n        var pos = mark.split(\"A\");\r\n");
          // sheet_id is written straight into this URL literal, so the popup opened by popAttr
          // targets the sheet shown on this page.
          out.write("        popWin(\"/sheetAction.do?action=addsheetent&dao_audit_sheet.sheet_id=");
          // Each helper call inside the script follows the same rule as the title: output written
          // so far stays, and a true result ends the response mid-script.
          if (_jspx_meth_bean_write_1(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // Closes popAttr, then defines popSS and the asynchronous cell update. setIV joins row
          // and column into a mark such as 2A7 and sends the update through the downloader
          // element's download behaviour; onDownloadDone splits the reply on a single quote and
          // puts the second part into the B element of the first, so a reply 2A7'15 shows 15 in
          // element B2A7. The account_period written next lands inside a script comment.
          out.write("&dao_audit_sheetent.sheetent_vertical=\" + pos[0] + \"&dao_audit_sheetent.sheetent_horizontal=\" + pos[1] + \"\", \"sheet_add_win\", 400, 300);return false;\r\n}\r\nfunction popSS(sheet_id,i,j) { \r\n        popWin(\"/sheetAction.do?action=addsheethl&dao_audit_sheet.sheet_id=\" + sheet_id + \"&dao_audit_sheethl.sheethl_type=\" + i + \"&dao_audit_sheethl.sheethl_pos=\" + j + \"\", \"sheet_add_win\", 200, 70);return false;\r\n}\r\nfunction onDownloadDone(data) {\r\n    var datas = data.split(\"'\"); \r\n    document.all(\"B\"+datas[0]).innerHTML=datas[1];\r\n} \r\nfunction setIV(sheetent_id,j,i,v) {\r\n       var cmark = j+\"A\"+i;\r\n       //alert(\"/sheetAction.do?action=updateUnit&sheet_id=\" + sheetActionForm.all(\"dao_audit_sheet.sheet_id\").value + \"&unit_id=\"+sheetent_id+\"&currMark=\"+cmark+\"&formula=\"+replaceT(v)+\"&account_period=\"+replaceT('");
          if (_jspx_meth_bean_write_2(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // The live request URL: formula and account_period both pass through replaceT, so +, -
          // and = travel as escape sequences rather than raw characters in the query string.
          out.write("'));\r\n       downloader.startDownload(\"/sheetAction.do?action=updateUnit&sheet_id=\" + sheetActionForm.all(\"dao_audit_sheet.sheet_id\").value + \"&unit_id=\"+sheetent_id+\"&currMark=\"+cmark+\"&formula=\"+replaceT(v)+\"&account_period=\"+replaceT('");
          if (_jspx_meth_bean_write_3(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // Everything from here to the closing comment marker is inert script; only the
          // server-side account_period write inside it still runs.
          out.write("'),onDownloadDone);\r\n       /*summited = true;\r\n       if(waited)return;\r\n       document.all(\"ws\").style.filter=\"gray\";\r\n       sheetActionForm.all(\"dao_audit_sheetent.sheetent_id\").value=sheetent_id;\r\n       sheetActionForm.all(\"dao_audit_sheetent.sheetent_horizontal\").value=i;\r\n       sheetActionForm.all(\"dao_audit_sheetent.sheetent_vertical\").value=j;\r\n       sheetActionForm.all(\"dao_audit_sheetent.sheetent_formula\").value=replaceT(v);\r\n       sheetActionForm.account_period.value=replaceT('");
          if (_jspx_meth_bean_write_4(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // selectRange draws or clears the outline of a rectangle. Marks are row, A, column, so
          // for 2A3 to 4A5 with a class name it sets solid borders on the left of column 3 and the
          // right of column 5 for rows 2 to 4, and on the top of row 2 and the bottom of row 4 for
          // columns 3 to 5; an empty class name sets those borders to none instead. A single-cell
          // range just gets the class name. The loops count upward, so the start must be above and
          // left of the end.
          out.write("')+\"\";\r\n       sheetActionForm.submit();  \r\n       */ \r\n}\r\n\r\nfunction selectRange(startRange,endRange,className) {\r\n        \r\n        if(startRange==endRange){\r\n            document.sheetActionForm.all(\"X\"+startRange).className=className;\r\n            return;\r\n        }\r\n        \r\n        var entered=false;\r\n        var start = startRange.split(\"A\");\r\n        var end   = endRange.split(\"A\");\r\n        var y1 = parseInt(start[0]);\r\n        var x1 = parseInt(start[1]);\r\n        var y2 = parseInt(end[0]);\r\n        var x2 = parseInt(end[1]);\r\n        if(className==null||className==\"\"){\r\n        for(var i=y1;i<=y2;i++){\r\n            if(document.sheetActionForm.all(\"X\"+i+\"A\"+x1)!=null){\r\n                document.sheetActionForm.all(\"X\"+i+\"A\"+x1).style.borderLeftStyle = \"none\";\r\n            } \r\n            if(document.sheetActionForm.all(\"X\"+i+\"A\"+x2)!=null){\r\n                document.sheetActionForm.all(\"X\"+i+\"A\"+x2).style.borderRightStyle = \"none\";\r\n            }                  \r\n        }\r\n        for(var i=x1;i<=x2;i++){\r\n");
          // Second half of the border loops; each lookup is null-checked so an edge that lands on
          // a mark the grid has no element for is skipped.
          out.write("            if(document.sheetActionForm.all(\"X\"+y1+\"A\"+i)!=null){\r\n                document.sheetActionForm.all(\"X\"+y1+\"A\"+i).style.borderTopStyle = \"none\";\r\n            }      \r\n            if(document.sheetActionForm.all(\"X\"+y2+\"A\"+i)!=null){\r\n                document.sheetActionForm.all(\"X\"+y2+\"A\"+i).style.borderBottomStyle = \"none\";\r\n            }\r\n        }\r\n        }else{\r\n       for(var i=y1;i<=y2;i++){\r\n            if(document.sheetActionForm.all(\"X\"+i+\"A\"+x1)!=null){\r\n                document.sheetActionForm.all(\"X\"+i+\"A\"+x1).style.borderLeftStyle = \"solid\";\r\n                document.sheetActionForm.all(\"X\"+i+\"A\"+x1).style.borderLeftColor = \"#99CCCC\";\r\n            } \r\n            if(document.sheetActionForm.all(\"X\"+i+\"A\"+x2)!=null){\r\n                document.sheetActionForm.all(\"X\"+i+\"A\"+x2).style.borderRightStyle = \"solid\";\r\n                document.sheetActionForm.all(\"X\"+i+\"A\"+x2).style.borderRightColor = \"#99CCCC\";\r\n            }                  \r\n        }\r\n        for(var i=x1;i<=x2;i++){\r\n            if(document.sheetActionForm.all(\"X\"+y1+\"A\"+i)!=null){\r\n");
          out.write("                document.sheetActionForm.all(\"X\"+y1+\"A\"+i).style.borderTopStyle = \"solid\";\r\n                document.sheetActionForm.all(\"X\"+y1+\"A\"+i).style.borderTopColor = \"#99CCCC\";\r\n            }      \r\n            if(document.sheetActionForm.all(\"X\"+y2+\"A\"+i)!=null){\r\n                document.sheetActionForm.all(\"X\"+y2+\"A\"+i).style.borderBottomStyle = \"solid\";\r\n                document.sheetActionForm.all(\"X\"+y2+\"A\"+i).style.borderBottomColor = \"#99CCCC\";\r\n            }\r\n        }\r\n        }\r\n        /*for(var i=parseInt(start[0]);i<=parseInt(end[0]);i++){\r\n            for(var j=parseInt(start[1]);j<=parseInt(end[1]);j++){\r\n                  if(start[0]==i||end[0]==i||start[1]==j||end[1]==j){\r\n                  if(document.sheetActionForm.all(\"X\"+i+\"A\"+j)==null){\r\n                        entered = true;\r\n                        \r\n                  }else{\r\n                        //background-color: #7B99E1\r\n                        //document.sheetActionForm.all(\"X\"+i+\"A\"+j).style.backgroundColor=\"#7B99E1\";\r\n");
          // exonmouseup closes a drag: it fixes endRange, highlights the range, disables the
          // formula box when more than one cell is chosen, copies the cell's A input into the
          // formula box and records start:end,current in currUnit, e.g. 2A3:4A5,2A3. exonmousedown
          // starts a selection: it hides the previous cell's input, shows its display element and
          // clears the old outline.
          out.write("                        document.sheetActionForm.all(\"X\"+i+\"A\"+j).className=className;\r\n                  } \r\n                  }\r\n  \r\n                \r\n            }\r\n        } \r\n        \r\n       if(entered)alert(\"暂不支持拆分过的单元格的复制!\");\r\n       */\r\n       \r\n       \r\n} \r\n\r\nfunction exonmouseup(mark) {\r\n    if(mouseState==1){\r\n        endRange = mark;\r\n    }\r\n    selectRange(startRange,endRange,\"std\");\r\n    //alert(\"!\");\r\n    mouseState=0;\r\n    if(startRange!=endRange){\r\n        sheetActionForm.formula.disabled=true;\r\n        //sheetActionForm.epaste.disabled=true;\r\n    }\r\n    sheetActionForm.formula.value=sheetActionForm.all(\"A\"+mark).value;\r\n    prevformulaMark = mark;\r\n    \r\n    sheetActionForm.currUnit.value=startRange+\":\"+endRange+\",\"+currMark;    \r\n}\r\nfunction exonmousedown(mark) {\r\n\r\n        if(summited){\r\n            waited = true;\r\n            alert(\"等待!\");\r\n        }    \r\n        //上个单元格显示未选状态\r\n        if(prevMark!=null&&prevMark!=mark){\r\n            sheetActionForm.all(\"A\"+prevMark).style.display=\"none\";\r\n");
          // The mark is then saved in the _UnitPos cookie and becomes startRange and currMark. The
          // formula box is enabled when the current cell's C value is 1 or when the sheet_isread
          // value written next equals 1; that value is inserted as a bare script expression, not a
          // quoted string.
          out.write("            sheetActionForm.all(\"B\"+prevMark).style.display=\"block\";\r\n            sheetActionForm.all(\"B\"+mark).style.display=\"block\";\r\n            selectRange(prevMark,prevMark,\"\");\r\n            //document.sheetActionForm.all(\"X\"+prevMark).className=null;\r\n        }\r\n        //上个区域显示未选状态\r\n        if(startRange!=null&&endRange!=null&&startRange!=endRange){\r\n            selectRange(startRange,endRange,\"\");\r\n        }        \r\n        //sheetActionForm.epaste.disabled=false;\r\n        sheetActionForm.formula.disabled=false;\r\n        \r\n        //把当前位置放到cookie中\r\n        var name = \"_UnitPos=\";\r\n        var strPos = mark;\r\n        document.cookie = name + escape(strPos);   \r\n        mouseState = 1;\r\n        startRange = mark;\r\n        currMark=mark;\r\n        //document.sheetActionForm.all(\"X\"+mark).className=\"std\";\r\n        selectRange(mark,mark,\"std\");\r\n        //document.sheetActionForm.all(\"X\"+mark).focus();\r\n        refinedHoll();\r\n        if(prevMark!=mark)prevMark=mark;\r\n        \r\n        if(currMark!=null&&sheetActionForm.all(\"C\"+currMark).value==1||1==");
          if (_jspx_meth_bean_write_5(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // refinedHoll swaps a cell between its B display and A input: a previous cell with C
          // value 1 keeps its input shown, and a current cell with C value 1 hides its display.
          // preventRightClick allows the context menu only on textarea, input and select elements.
          // formulaChange copies the formula box into the remembered cell and fires that cell's
          // own change handler, so the same update path as direct editing runs.
          out.write("){\r\n            sheetActionForm.formula.disabled=false;\r\n        }else{\r\n            sheetActionForm.formula.disabled=true;\r\n        }\r\n}\r\nfunction refinedHoll() {\r\n        if(prevMark!=null&&sheetActionForm.all(\"C\"+prevMark).value==1){\r\n            sheetActionForm.all(\"A\"+prevMark).style.display=\"block\";\r\n            sheetActionForm.all(\"B\"+prevMark).style.display=\"none\";\r\n        }\r\n        if(currMark!=null&&sheetActionForm.all(\"C\"+currMark).value==1){\r\n            sheetActionForm.all(\"B\"+currMark).style.display=\"none\";\r\n        }\r\n}\r\nfunction mouseOut(mark) {\r\n}\r\nfunction mouseOver(mark) {\r\n}\r\nfunction preventRightClick(){\r\n    var sSrcTagName = event.srcElement.tagName.toLowerCase();\r\n    event.returnValue = (sSrcTagName==\"textarea\" || sSrcTagName==\"input\" || sSrcTagName==\"select\");\r\n    return event.returnValue;\r\n}\r\nfunction formulaChange() {\r\n    sheetActionForm.all(\"A\"+prevformulaMark).value=sheetActionForm.formula.value;\r\n    sheetActionForm.all(\"A\"+prevformulaMark).onchange();\r\n}\r\n\r\nfunction setAttr() {\r\n");
          // setAttr opens the attribute popup for the current cell. doRefresh reloads the list for
          // a period, taking the account_period written next when called with an empty string, as
          // the refresh icon does.
          out.write("    popAttr(currMark);\r\n}\r\nfunction doRefresh(period) {\r\n    var period1='");
          if (_jspx_meth_bean_write_6(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // The sheet_guid written next is sent twice in the reload URL, as model_guid and as
          // dao_audit_sheet.sheet_guid, with the period passed through replaceT.
          out.write("';\r\n    if(period==\"\")period=period1;\r\n    period=replaceT(period);\r\n    var guid = \"");
          if (_jspx_meth_bean_write_7(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // doListRefresh, called by the period select's onchange, reloads through doRefresh; the
          // correspondingAction link and the sheet_cyc test around that call are inside script
          // comments.
          out.write("\";\r\n    var link = \"\\sheetAction.do?action=listsheetent&model_guid=\"+guid+\"&dao_audit_sheet.sheet_guid=\"+guid+\"&account_period=\"+period;\r\n    window.location = link;\r\n}\r\nfunction doListRefresh(period) {\r\n    //var link = \"/correspondingAction.do?action=list&currPage=1&rssl=");
          if (_jspx_meth_bean_write_8(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("&model_guid=");
          if (_jspx_meth_bean_write_9(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("&model_code=");
          if (_jspx_meth_bean_write_10(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // sheet_cyc is written into a commented-out condition, so the doRefresh call below runs
          // whatever its value.
          out.write("\";\r\n    //if(1==");
          if (_jspx_meth_bean_write_11(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // doCorresp opens a 400 by 300 popup on reformAction with the correspond property as
          // item and the sheet_guid as model_guid.
          out.write("){\r\n        doRefresh(period);\r\n    //}\r\n}\r\nfunction doCorresp() {\r\n    var link = \"/reformAction.do?action=index&item=");
          if (_jspx_meth_bean_write_12(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("&model_guid=");
          if (_jspx_meth_bean_write_13(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // exondblclick makes a cell editable: under the same C-value-or-sheet_isread test as
          // exonmousedown it shows and focuses the A input and hides the B display, then refreshes
          // currUnit.
          out.write("\";\r\n    popWin(link, \"corres\", 400, 300);\r\n}\r\n</script>\r\n\r\n\r\n<script>\r\nfunction exondblclick(mark) { //双击\r\n        currMark=mark;\r\n        //sheetActionForm.all(\"A\"+mark).size=sheetActionForm.all(\"X\"+mark).style.pixelWidth/20;\r\n        //sheet_isread\r\n        if(currMark!=null&&sheetActionForm.all(\"C\"+currMark).value==1||1==");
          if (_jspx_meth_bean_write_14(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // pasteFromClipBoard turns clipboard text into the paste format sent to the server:
          // cells in a row are joined with Yt and each row ends with Xr, so "1 tab 2, CRLF, 3"
          // becomes 1Yt2Xr3Xr before replaceT. An empty clipboard stops with an alert. The result
          // goes into pasteText with currMark, action becomes paste and the whole form is posted.
          out.write("){\r\n            sheetActionForm.all(\"A\"+mark).style.display=\"block\";\r\n            sheetActionForm.all(\"B\"+mark).style.display=\"none\";\r\n            sheetActionForm.all(\"A\"+mark).focus();\r\n        }\r\n\r\n        sheetActionForm.currUnit.value=startRange+\":\"+endRange+\",\"+currMark;\r\n        refinedHoll();\r\n}\r\n        \r\n//复制粘贴删除\r\nfunction pasteFromClipBoard() {//粘贴\r\n        var str = window.clipboardData.getData(\"Text\");\r\n        var con = \"\";\r\n        if(str==\"\"){\r\n            alert(\"剪贴板中无内容!\");return true;\r\n        }    \r\n        var lineArray = str.split(\"\\r\\n\");\r\n        for (var i=0; i<lineArray.length; i++) {\r\n            // 每行按字段分裂\r\n            var txtArray = lineArray[i].split(\"\\t\");\r\n            for(var j=0; j<txtArray.length; j++){\r\n                con=con + txtArray[j]+\"Yt\";\r\n            }\r\n            con=con.substring(0,con.length-2);\r\n            con=con+\"Xr\";\r\n        }    \r\n        \r\n        con = replaceT(con);\r\n        //alert(con);\r\n       //window.location=\"/sheetAction.do?action=paste&currMark=\"+currMark +\"&pasteText=\"+con+\"&dao_audit_sheet.sheet_id=\"+document.sheetActionForm.all('dao_audit_sheet.sheet_id').value+\"&account_period=\"+replaceT('");
          if (_jspx_meth_bean_write_15(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // The account_period written here goes into the form's period field, so the paste post
          // carries the period the page was shown for.
          out.write("')+\"\";\r\n       sheetActionForm.all(\"currMark\").value=currMark;\r\n       sheetActionForm.all(\"action\").value=\"paste\";\r\n       sheetActionForm.all(\"pasteText\").value=con;\r\n       sheetActionForm.account_period.value=replaceT('");
          if (_jspx_meth_bean_write_16(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // doExtent asks for confirmation, then posts the form with action extent and the current
          // mark; declining leaves the page untouched.
          out.write("')+\"\";\r\n       sheetActionForm.submit();\r\n}\r\nfunction doExtent() {\r\n       if(confirm(\"是否确实要扩展？\")){\r\n            sheetActionForm.all(\"currMark\").value=currMark;\r\n            sheetActionForm.all(\"action\").value=\"extent\";\r\n            sheetActionForm.account_period.value=replaceT('");
          if (_jspx_meth_bean_write_17(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // copyFormulaToClipBoard walks the selected rectangle row by row, reading each A input;
          // a value starting with = gets a leading #, values are tab-separated and rows end with
          // CRLF. copyDataToClipBoard does the same with the C elements.
          out.write("')+\"\";\r\n            sheetActionForm.submit();\r\n       }\r\n}\r\nfunction copyFormulaToClipBoard() {//复制公式\r\n        var str=\"\";\r\n        var start = startRange.split(\"A\");\r\n        var end   = endRange.split(\"A\");\r\n        for(var i=parseInt(start[0]);i<=parseInt(end[0]);i++){\r\n            for(var j=parseInt(start[1]);j<=parseInt(end[1]);j++){\r\n                var sunit = document.sheetActionForm.all(\"A\"+i+\"A\"+j).value;\r\n                if(sunit!=null&&sunit.indexOf(\"=\")==0)sunit=\"#\" + sunit;\r\n                str=str + sunit +\"\\t\";\r\n                \r\n            }\r\n            str=str + \"\\r\\n\";\r\n        } \r\n        //alert(str);\r\n        window.clipboardData.setData(\"Text\",str);\r\n        alert(\"复制公式完成!\");\r\n}\r\nfunction copyDataToClipBoard() {//复制数据\r\n        var str=\"\";\r\n        var start = startRange.split(\"A\");\r\n        var end   = endRange.split(\"A\");\r\n        for(var i=parseInt(start[0]);i<=parseInt(end[0]);i++){\r\n            for(var j=parseInt(start[1]);j<=parseInt(end[1]);j++){\r\n                var sunit = document.sheetActionForm.all(\"C\"+i+\"A\"+j).value;\r\n");
          // deleteSelect fills the clipboard with one space per selected cell and pastes it, so
          // clearing overwrites the range with spaces and replaces whatever the clipboard held.
          // replaceT maps + to $Xj, - to $Xa and = to $Xd and drops #: =A1+B2 becomes $XdA1$XjB2,
          // and the # added when copying formulas disappears on paste.
          out.write("                str=str + sunit +\"\\t\";\r\n                \r\n            }\r\n            str=str + \"\\r\\n\";\r\n        } \r\n        \r\n        window.clipboardData.setData(\"Text\",str);\r\n        alert(\"复制数据完成!\");\r\n}\r\nfunction deleteSelect() {//删除数据\r\n        var str=\"\";\r\n        var start = startRange.split(\"A\");\r\n        var end   = endRange.split(\"A\");\r\n        for(var i=parseInt(start[0]);i<=parseInt(end[0]);i++){\r\n            for(var j=parseInt(start[1]);j<=parseInt(end[1]);j++){\r\n                str=str + \" \"+\"\\t\";\r\n                \r\n            }\r\n            str=str + \"\\r\\n\";\r\n        } \r\n\r\n        window.clipboardData.setData(\"Text\",str);\r\n        pasteFromClipBoard();\r\n}\r\nfunction replaceT(str) {//替换\r\n    var res=\"\";\r\n    for(var i=0;i<str.length;i++){\r\n        if(str.charAt(i)=='+'){\r\n            res=res+\"$Xj\";\r\n        }else if(str.charAt(i)=='-'){\r\n            res=res+\"$Xa\";            \r\n        }else if(str.charAt(i)=='='){\r\n            res=res+\"$Xd\";\r\n        }else if(str.charAt(i)==''){\r\n            res=res+\"$Xk\";\r\n");
          // isLetter and isDigit test one character against a code range. getChar and getInt map
          // between a position and a letter of the zfj string, for example 2 to c and back; getInt
          // accepts either case and returns undefined for any other character.
          out.write("        }else if(str.charAt(i)=='#'){\r\n            res=res+\"\";\r\n        }else{\r\n            res=res+str.substring(i,i+1);\r\n        }        \r\n    }\r\n    return res;        \r\n}\r\nfunction isLetter(l){\r\n    if('A'<=l&&l<='z'){\r\n        return true;\r\n    }else{\r\n        return false;\r\n    }\r\n} \r\nfunction isDigit(l){\r\n    if('0'<=l&&l<='9'){\r\n        return true;\r\n    }else{\r\n        return false;\r\n    }\r\n} \r\nfunction getChar(num){\r\n    var zfj=\"abcdefghijgkmnopqrstuvwxyz\";\r\n    return zfj.charAt(num);\r\n}  \r\nfunction getInt(ch){\r\n    var zfj=\"abcdefghijgkmnopqrstuvwxyz\";\r\n    var dzfj=\"ABCDEFGHIJGKMNOPQRSTUVWXYZ\";\r\n    for(var i=0;i<zfj.length;i++){\r\n        if(ch==zfj.charAt(i))return i;\r\n    }\r\n    for(var i=0;i<dzfj.length;i++){\r\n        if(ch==dzfj.charAt(i))return i;\r\n    }\r\n}\r\n    \r\nfunction replaceP(str,x,y) {\r\n/*    if(str==null||\"\".equals(str))return \"\";\r\n    var res=\"\";\r\n    for(var i=0;i<str.length;i++){\r\n        if(str.length>\r\n                if(sbOld.length()>i+1&&Basis.isLetter(sbOld.charAt(i))&&Basis.isDigit(sbOld.charAt(i+1))){\r\n");
          out.write("                        sbNew.append(Basis.getChar(Basis.getInt(String.valueOf(sbOld.charAt(i)))+y));\r\n                        //如果是一位\r\n                        if(sbOld.length()<i+3||!Basis.isDigit(sbOld.charAt(i+2))){\r\n                            sbNew.append(String.valueOf(Integer.parseInt(String.valueOf(sbOld.charAt(i+1)))+x));\r\n                            i=i+2;\r\n                        }else if(sbOld.length()<i+4||!Basis.isDigit(sbOld.charAt(i+3))){\r\n                            sbNew.append(String.valueOf(Integer.parseInt(String.valueOf(sbOld.charAt(i+1))+String.valueOf(sbOld.charAt(i+2)))+x));\r\n                            i=i+3;\r\n                        }else if(sbOld.length()<i+5||!Basis.isDigit(sbOld.charAt(i+4))){\r\n                            sbNew.append(String.valueOf(Integer.parseInt(String.valueOf(sbOld.charAt(i+1))+String.valueOf(sbOld.charAt(i+2))+String.valueOf(sbOld.charAt(i+3)))+x));\r\n                            i=i+4;\r\n                        }\r\n               }else{\r\n                    sbNew.append(sbOld.charAt(i));\r\n");
          // setUnitFocus reads _UnitPos back from the cookie, falls back to 1A1 when that cell's
          // input is missing, replays exonmousedown on it and focuses its X element, so the last
          // chosen cell survives a reload or post. doUpdateUnitForm posts the selected range with
          // a format code such as zdq under action updateunitform.
          out.write("               }\r\n        }\r\n        return  sbNew.toString();   \r\n        */                     \r\n}\r\n//设置焦点\r\nfunction setUnitFocus() {\r\n  var name = \"_UnitPos=\";\r\n  var from = document.cookie.indexOf(name);\r\n  \r\n  if (from < 0) return;\r\n  from += name.length;\r\n  var to = document.cookie.indexOf (\";\", from);\r\n  if (to < 0) to = document.cookie.length;\r\n  var strPos = unescape(document.cookie.substring(from, to));\r\n  currMark = strPos;\r\n  if(sheetActionForm.all(\"A\"+currMark)==null)currMark=\"1A1\";//如果默认单元格不存在\r\n  exonmousedown(currMark);\r\n  sheetActionForm.formula.value=sheetActionForm.all(\"A\"+currMark).value;\r\n  document.sheetActionForm.all(\"X\"+currMark).focus();\r\n\r\n}\r\nfunction exonselectstart() {\r\n    var sSrcTagName = event.srcElement.tagName.toLowerCase();\r\n    event.returnValue = (sSrcTagName==\"textarea\" || sSrcTagName==\"input\" || sSrcTagName==\"select\");\r\n    return event.returnValue;\r\n}\r\nfunction doUpdateUnitForm(uf) {//更新格式\r\n        sheetActionForm.all(\"startRange\").value=startRange;\r\n        sheetActionForm.all(\"endRange\").value=endRange;\r\n");
          out.write("        sheetActionForm.all(\"unitForm\").value=uf;\r\n        sheetActionForm.all(\"action\").value=\"updateunitform\";\r\n        sheetActionForm.account_period.value=replaceT('");
          if (_jspx_meth_bean_write_18(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // The keyboard handler's body sits inside a comment, so key presses reach the cells
          // unchanged. onAutoScroll registers setASPos for unload, then restores scrollTop from
          // _ASPentlist and scrollLeft from _ASPentlistX; if the first cookie is absent it returns
          // before looking at the second.
          out.write("')+\"\";\r\n        sheetActionForm.submit();\r\n\r\n}\r\nfunction document.onkeydown() \r\n{ \r\n/*  if(window.event.ctrlKey){\r\n        if(window.event.keyCode==67){\r\n            copyFormulaToClipBoard();\r\n        }else if(window.event.keyCode==86) {\r\n            pasteFromClipBoard();\r\n        }else if(window.event.keyCode==88) {\r\n            deleteSelect()();            \r\n        }\r\n  }\r\n  if(window.event.keyCode==13&&sheetActionForm.all(\"A\"+currMark)!=null){\r\n        sheetActionForm.all(\"A\"+currMark).onchange();\r\n  }\r\n*/  \r\n}\r\n\r\n\r\nfunction onPageLoaded() {\r\n  onAutoScroll();\r\n}\r\n\r\nfunction onAutoScroll() {\r\n  document.body.onunload = setASPos;\r\n  var name = \"_ASPentlist=\";\r\n  var from = document.cookie.indexOf(name);\r\n  if (from < 0) return;\r\n  from += name.length;\r\n  var to = document.cookie.indexOf (\";\", from);\r\n  if (to < 0) to = document.cookie.length;\r\n  var strPos = unescape(document.cookie.substring(from, to));\r\n  document.body.scrollTop = strPos;\r\n\r\n  var nameX = \"_ASPentlistX=\";\r\n  var fromX = document.cookie.indexOf(nameX);\r\n");
          // setASPos stores both scroll offsets as strings in those two cookies, the counterpart
          // of onAutoScroll.
          out.write("  if (fromX < 0) return;\r\n  fromX += nameX.length;\r\n  var toX = document.cookie.indexOf (\";\", fromX);\r\n  if (toX < 0) toX = document.cookie.length;\r\n  var strPosX = unescape(document.cookie.substring(fromX, toX));\r\n  document.body.scrollLeft = strPosX;  \r\n}\r\nfunction setASPos() {\r\n  var name = \"_ASPentlist=\";\r\n  var strPos = \"\" + document.body.scrollTop;\r\n  document.cookie = name + escape(strPos);\r\n  \r\n  var nameX = \"_ASPentlistX=\";\r\n  var strPosX = \"\" + document.body.scrollLeft;\r\n  document.cookie = nameX + escape(strPosX);  \r\n}\r\n</script>\r\n\r\n<STYLE>\r\n.fixButton{\r\n\tbackground-color: #C0C0C0; border-left: 1 solid #FFFFFF; border-right: 1 solid #808080; border-top: 1 solid #FFFFFF; border-bottom: 1 solid #808080; cursor:hand\r\n}\r\nBODY {\r\n\tBORDER-TOP-WIDTH: 0px; PADDING-RIGHT: 0px; PADDING-LEFT: 0px; BORDER-LEFT-WIDTH: 0px; BORDER-BOTTOM-WIDTH: 0px; PADDING-BOTTOM: 0px; MARGIN: 0px; FONT: MessageBox; OVERFLOW: auto; COLOR: buttontext; PADDING-TOP: 0px; HEIGHT: 100%; BORDER-RIGHT-WIDTH: 0px\r\n}\r\ntd { font-size: 10pt;background-color:#eeeeee;}\r\n");
          // The body tag wires the selection, resize, context-menu and load handlers; onBodyResize
          // is defined in the script written after the form.
          out.write(".std{\r\n\t  background-color: #99CCCC\r\n}\r\n.stdd{\r\n\t   border-top-color: #000000\r\n}\r\n.stdx{\r\n\t  border-left-style: solid; border-bottom-color: #000000\r\n}\r\n.stdz{\r\n\t  border-left-style: solid; border-left-color: #000000\r\n}\r\n.stdy{\r\n\t  border-left-style: solid; border-left-color: #000000\r\n}\r\n</STYLE>\r\n\r\n\r\n</head>\r\n\r\n<body onselectstart=\"exonselectstart()\"  onresize=\"onBodyResize()\" oncontextmenu=\"preventRightClick()\" onload=\"onPageLoaded()\">\r\n\r\n");
          // app:location with a fixed label; a true result ends the response like the other
          // helpers.
          if (_jspx_meth_app_location_0(_jspx_th_html_html_0, _jspx_page_context))
            return;
          out.write("\r\n\r\n");
          // html:form posting to /sheetAction.do; every field written until its doEndTag below is
          // inside this form.
          org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action_method.get(org.apache.struts.taglib.html.FormTag.class);
          _jspx_th_html_form_0.setPageContext(_jspx_page_context);
          // Parent is the html tag handler, which lets nested tags find their enclosing tags.
          _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
          _jspx_th_html_form_0.setAction("/sheetAction.do");
          _jspx_th_html_form_0.setMethod("post");
          int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
          // As with the html tag, SKIP_BODY here leaves the toolbar, hidden fields and grid
          // unwritten.
          if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\r\n    <table border=\"0\" cellspacing=\"0\" >\r\n         \r\n      <tr bgcolor=\"#eeeeee\">\r\n        <td nowrap > \r\n       \r\n\r\n<table border=\"0\" cellspacing=\"0\" >\r\n      <tr>  \r\n      ");
              // Writes the editing toolbar when sheet_isread equals 1 and nothing otherwise.
              if (_jspx_meth_bean_write_19(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n      \r\n      \r\n      <tr> \r\n</table>\r\n<table border=\"0\" cellspacing=\"0\" >\r\n      <tr> \r\n        \r\n      <td> \r\n          <b>");
              // Sheet code in bold ahead of the period controls.
              if (_jspx_meth_bean_write_20(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</b>  \r\n               ");
              // The two helpers below test sheet_cyc for 1 and 0: 1 shows a period drop-down, 0
              // shows a hidden period field and a year; any other value writes neither.
              if (_jspx_meth_logic_equal_4(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write(" \r\n               ");
              if (_jspx_meth_logic_equal_5(_jspx_th_html_form_0, _jspx_page_context))
                return;
              // The formula box edits the selected cell through formulaChange; currUnit receives
              // the range text from exonmouseup and exondblclick. The refresh icon calls doRefresh
              // with an empty period, so the current account_period is used.
              out.write(" \r\n公式：<input type=text size=40 name=\"formula\" onchange=\"formulaChange()\"><input type=hidden size=15 name=\"currUnit\" >\r\n\r\n\r\n      </td>\r\n            <td>&nbsp;&nbsp; </td>\r\n      <td><a href=#><img src=\"/res/sh/refresh.gif\" border=\"0\" OnClick=\"doRefresh('')\" alt=\"刷新\"></a></td>  \r\n      <tr> \r\n</table>      \r\n      \r\n\t  ");
              // Hidden fields that carry the sheet's identity and the edited cell's position and
              // formula with every post.
              if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n\t  ");
              if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
                return;
              // A plain input holding the sheet id under the sheetent name, filled by bean:write
              // rather than html:hidden.
              out.write("\r\n\t  <input type=hidden name=dao_audit_sheetent.sheet_id value=\"");
              if (_jspx_meth_bean_write_21(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\">  \r\n\t  ");
              if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n\t  ");
              if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n      ");
              if (_jspx_meth_html_hidden_4(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n      ");
              if (_jspx_meth_html_hidden_5(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n      \r\n      \r\n  \r\n\t  <input type=hidden name=\"model_guid\" value=\"");
              // model_guid is echoed from the request parameter after ResponseUtils.filter escapes
              // HTML special characters such as quotes and angle brackets.
              out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("model_guid")));
              // Empty fields the script fills before a submit: currMark and pasteText for paste,
              // startRange, endRange and unitForm for format updates.
              out.write("\">\r\n\t  <input type=hidden name=\"currMark\" value=\"\">\r\n\t  <input type=hidden name=\"pasteText\" value=\"\">\r\n\t  <input type=hidden name=\"startRange\" value=\"\">\r\n\t  <input type=hidden name=\"endRange\" value=\"\">\r\n\t  <input type=hidden name=\"unitForm\" value=\"\">\r\n\t  \r\n\t  \r\n\t  \r\n      ");
              // The action field defaults to listsheetent; pasteFromClipBoard, doExtent and
              // doUpdateUnitForm overwrite it before posting.
              if (_jspx_meth_html_hidden_7(_jspx_th_html_form_0, _jspx_page_context))
                return;
              // ws is the scrolling viewport whose size the script after the form sets; vblk
              // frames the grid.
              out.write("\r\n      \r\n\r\n      \r\n\r\n\r\n        </td>      \r\n      </tr>\r\n      \r\n      <tr><td>\r\n<div id=\"ws\" style=\"overflow:auto;SCROLLBAR-FACE-COLOR:#C0C0C0;SCROLLBAR-HIGHLIGHT-COLOR:#C0C0C0;SCROLLBAR-SHADOW-COLOR:#C0C0C0;SCROLLBAR-ARROW-COLOR:#666666;SCROLLBAR-BASE-COLOR:#99CCCC; SCROLLBAR-DARK-SHADOW-COLOR:#99CCCC\">\r\n<div class=\"vblk\" >\r\n");
              // Writes the content property as the grid; the script finds cells by X, A, B and C
              // ids plus a mark, and no other part of this page writes elements with those ids.
              if (_jspx_meth_bean_write_filter_0(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\r\n</div>\r\n</div>\r\n</td>\r\n</tr>\r\n</table>   \r\n  \r\n ");
              // Anything other than EVAL_BODY_AGAIN from the form's doAfterBody ends the loop
              // after one pass.
              int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // SKIP_PAGE from the form's end tag ends the response here, and the handler is not
          // returned to its pool on that path.
          if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          // Returned only after doEndTag, so the next get cannot receive a handler this page is
          // still using.
          _jspx_tagPool_html_form_action_method.reuse(_jspx_th_html_form_0);
          out.write("            \r\n\r\n<script LANGUAGE=javascript>\r\n");
          // Sizes the viewport by sheet_cyc: height is the body height minus 40 when 1 and minus
          // 12 when 0, width the body width plus 13 in both cases; later resizes use
          // onBodyResize's minus 55 and minus 3 instead.
          if (_jspx_meth_logic_equal_8(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // Single-character writes for the space and line break between the two conditional
          // blocks.
          out.write(' ');
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_logic_equal_9(_jspx_th_html_html_0, _jspx_page_context))
            return;
          // The closing script runs as the page parses: it restores the last chosen cell from the
          // cookie, focuses its input when displayed, and sets prevformulaMark so a formula typed
          // before any click goes to that cell.
          out.write(" \r\n\r\n\r\nsetUnitFocus();\r\nholl();\r\nif(document.sheetActionForm.all(\"A\"+currMark)!=null&&document.sheetActionForm.all(\"A\"+currMark).style.display==\"block\")\r\n    document.sheetActionForm.all(\"A\"+currMark).focus();\r\nprevformulaMark = currMark;\r\n     \r\nfunction onBodyResize() {\r\n    document.all(\"ws\").style.height=document.body.clientHeight-55;\r\n    document.all(\"ws\").style.width=document.body.clientWidth-3;\r\n}\r\n\r\n</script>\r\n\r\n<body>\r\n");
        } while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // The html end tag follows all body text; SKIP_PAGE here also returns without putting the
      // handler back.
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html_nobody.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is how a tag stops the page on purpose, so it is swallowed; anything
      // else discards still-buffered output and goes to handlePageException for the container to
      // report.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means output went out unbuffered and cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, early returns included, so the page context and its writer go back to
      // the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes sheet_code of the sheetActionForm bean into the title. Like the other helpers it takes
   * the parent handler and page context, returns true when doEndTag asks to skip the page, and
   * otherwise hands the handler back to the shared bean:write pool and returns false.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_0.setName("sheetActionForm");
    _jspx_th_bean_write_0.setProperty("dao_audit_sheet.sheet_code");
    // The doStartTag result is not needed because bean:write has no body; its value is written
    // during these calls.
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // Reuse comes only after doEndTag, so a handler is back in the pool only once it has finished
    // with this page.
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * sheet_id, spliced into the popAttr add-cell URL.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_1.setName("sheetActionForm");
    _jspx_th_bean_write_1.setProperty("dao_audit_sheet.sheet_id");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * account_period inside the commented-out alert in setIV; it changes only the emitted text.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_2.setName("sheetActionForm");
    _jspx_th_bean_write_2.setProperty("account_period");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * account_period quoted inside replaceT in the live updateUnit request of setIV.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_3.setName("sheetActionForm");
    _jspx_th_bean_write_3.setProperty("account_period");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * account_period inside the commented form-submit block of setIV.
   */
  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_4.setName("sheetActionForm");
    _jspx_th_bean_write_4.setProperty("account_period");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * sheet_isread as the right operand of 1== in exonmousedown's formula-box test, written bare
   * rather than in quotes.
   */
  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_5.setName("sheetActionForm");
    _jspx_th_bean_write_5.setProperty("dao_audit_sheet.sheet_isread");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * account_period as period1 in doRefresh, the fallback when the refresh icon passes an empty
   * period.
   */
  private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_6.setName("sheetActionForm");
    _jspx_th_bean_write_6.setProperty("account_period");
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * sheet_guid assigned to guid in doRefresh, sent as both model_guid and the sheet's guid.
   */
  private boolean _jspx_meth_bean_write_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_7.setName("sheetActionForm");
    _jspx_th_bean_write_7.setProperty("dao_audit_sheet.sheet_guid");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * correspond in the commented-out correspondingAction link of doListRefresh.
   */
  private boolean _jspx_meth_bean_write_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_8.setName("sheetActionForm");
    _jspx_th_bean_write_8.setProperty("correspond");
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * sheet_guid as model_guid in that commented link.
   */
  private boolean _jspx_meth_bean_write_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_9 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_9.setName("sheetActionForm");
    _jspx_th_bean_write_9.setProperty("dao_audit_sheet.sheet_guid");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * sheet_code as model_code in that commented link.
   */
  private boolean _jspx_meth_bean_write_10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_10 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_10.setName("sheetActionForm");
    _jspx_th_bean_write_10.setProperty("dao_audit_sheet.sheet_code");
    _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * sheet_cyc in the commented condition around doListRefresh's doRefresh call.
   */
  private boolean _jspx_meth_bean_write_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_11 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_11.setName("sheetActionForm");
    _jspx_th_bean_write_11.setProperty("dao_audit_sheet.sheet_cyc");
    _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * correspond as the item parameter of doCorresp's popup URL.
   */
  private boolean _jspx_meth_bean_write_12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_12 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_12.setName("sheetActionForm");
    _jspx_th_bean_write_12.setProperty("correspond");
    _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * sheet_guid as model_guid of doCorresp's popup URL.
   */
  private boolean _jspx_meth_bean_write_13(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_13 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_13.setName("sheetActionForm");
    _jspx_th_bean_write_13.setProperty("dao_audit_sheet.sheet_guid");
    _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * sheet_isread in exondblclick's editability test, written bare like the one in exonmousedown.
   */
  private boolean _jspx_meth_bean_write_14(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_14 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_14.setName("sheetActionForm");
    _jspx_th_bean_write_14.setProperty("dao_audit_sheet.sheet_isread");
    _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * account_period in the commented window.location line of pasteFromClipBoard.
   */
  private boolean _jspx_meth_bean_write_15(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_15 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_15.setName("sheetActionForm");
    _jspx_th_bean_write_15.setProperty("account_period");
    _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * account_period assigned to the form's period field before the paste post.
   */
  private boolean _jspx_meth_bean_write_16(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_16 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_16.setName("sheetActionForm");
    _jspx_th_bean_write_16.setProperty("account_period");
    _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * account_period for the period field before the extent post.
   */
  private boolean _jspx_meth_bean_write_17(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_17 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_17.setName("sheetActionForm");
    _jspx_th_bean_write_17.setProperty("account_period");
    _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * account_period for the period field before the updateunitform post.
   */
  private boolean _jspx_meth_bean_write_18(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_18 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_bean_write_18.setName("sheetActionForm");
    _jspx_th_bean_write_18.setProperty("account_period");
    _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * app:location from the application's own tag library, given a fixed label; its handler comes
   * from a pool of its own.
   */
  private boolean _jspx_meth_app_location_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:location
    com.brinolor.ask.base.taglib.LocationTag _jspx_th_app_location_0 = (com.brinolor.ask.base.taglib.LocationTag) _jspx_tagPool_app_location_loc_nobody.get(com.brinolor.ask.base.taglib.LocationTag.class);
    _jspx_th_app_location_0.setPageContext(_jspx_page_context);
    _jspx_th_app_location_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_app_location_0.setLoc("工作单");
    _jspx_th_app_location_0.doStartTag();
    if (_jspx_th_app_location_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_location_loc_nobody.reuse(_jspx_th_app_location_0);
    return false;
  }

  /**
   * Writes the toolbar only when sheet_isread equals 1: icons calling pasteFromClipBoard,
   * copyFormulaToClipBoard, deleteSelect, setAttr and doExtent, doUpdateUnitForm with zdq, jzq,
   * ydq, mrgs, yhlr and bfb, and doCorresp. Returns true if the tag asks to skip the page.
   */
  private boolean _jspx_meth_bean_write_19(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    // Value, bean name and property together make the body conditional on the bean's sheet_isread
    // property.
    _jspx_th_logic_equal_0.setValue("1");
    _jspx_th_logic_equal_0.setName("sheetActionForm");
    _jspx_th_logic_equal_0.setProperty("dao_audit_sheet.sheet_isread");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    // When sheet_isread is anything but 1, doStartTag returns SKIP_BODY and no toolbar is written.
    if (_jspx_eval_logic_equal_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("  \r\n      \r\n      <td><a href=#><img  src=\"/res/sh/paste.gif\" border=\"0\" OnClick=\"pasteFromClipBoard()\" alt=\"粘贴\"></a></td>\r\n      <td><a href=#><img src=\"/res/sh/copy.gif\" border=\"0\" OnClick=\"copyFormulaToClipBoard()\" alt=\"复制公式\"></a></td>\r\n      <!--<input type=button name=\"edatacopy\" OnClick=\"copyDataToClipBoard()\" value=\"复制数据\">-->\r\n\r\n      <td><a href=#><img src=\"/res/sh/cut.gif\" border=\"0\" OnClick=\"deleteSelect()\" alt=\"剪切\"></a></td>\r\n\r\n      <td><a href=#><img src=\"/res/sh/props.gif\" border=\"0\" OnClick=\"setAttr()\" alt=\"属性\"></a></td>\r\n      <td><a href=#><img src=\"/res/sh/rowsize.gif\" border=\"0\" OnClick=\"doExtent()\" alt=\"扩展\"></a></td>\r\n      <td> </td><td>&nbsp;&nbsp; </td>\r\n      <td><a href=#><img src=\"/res/sh/aleft.gif\" border=\"0\" OnClick=\"doUpdateUnitForm('zdq')\"  alt=\"左对齐\"></a></td>\r\n      <td><a href=#><img src=\"/res/sh/center.gif\" border=\"0\" OnClick=\"doUpdateUnitForm('jzq')\" alt=\"居中\"></a></td>\r\n      <td><a href=#><img src=\"/res/sh/aright.gif\" border=\"0\" OnClick=\"doUpdateUnitForm('ydq')\" alt=\"右对齐\"></a></td> \r\n");
        out.write("      <td>&nbsp;&nbsp; </td>\r\n      <td><a href=#><img width=19 height=19 src=\"/res/sh/default.jpg\" border=\"0\" OnClick=\"doUpdateUnitForm('mrgs')\" alt=\"缺省数据格式\"></a></td>\r\n      <td><a href=#><img width=19 height=19 src=\"/res/sh/input.jpg\" border=\"0\" OnClick=\"doUpdateUnitForm('yhlr')\" alt=\"用户录入\"></a></td> \r\n      <td> </td>\r\n      <td><a href=#><img src=\"/res/sh/percent.jpg\" border=\"0\"  OnClick=\"doUpdateUnitForm('bfb')\" alt=\"百分比\"></a></td> \r\n      \r\n      <td>&nbsp;&nbsp; </td>\r\n      <td><a href=#><img src=\"/res/sh/coresp.jpg\" border=\"0\" OnClick=\"doCorresp()\" alt=\"取数\"></a></td>  \r\n      \r\n\r\n      ");
        // logic:equal writes its body once; the loop repeats only if doAfterBody asks for another
        // pass.
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * sheet_code again, shown in bold beside the period controls.
   */
  private boolean _jspx_meth_bean_write_20(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_20 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_20.setName("sheetActionForm");
    _jspx_th_bean_write_20.setProperty("dao_audit_sheet.sheet_code");
    _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_20);
    return false;
  }

  /**
   * When sheet_cyc equals 1, writes a period label and the select built by
   * _jspx_meth_html_select_0; a true result from that nested helper is passed straight up so the
   * whole page stops.
   */
  private boolean _jspx_meth_logic_equal_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_1.setValue("1");
    _jspx_th_logic_equal_1.setName("sheetActionForm");
    _jspx_th_logic_equal_1.setProperty("dao_audit_sheet.sheet_cyc");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n               期间：\r\n                ");
        // Passing true upward leaves this logic:equal handler out of its pool.
        if (_jspx_meth_html_select_0(_jspx_th_logic_equal_1, _jspx_page_context))
          return true;
        out.write("\r\n               ");
        int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property.reuse(_jspx_th_logic_equal_1);
    return false;
  }

  /**
   * Builds the account_period select whose change handler reloads the page for the chosen period.
   * Unlike the other helpers it reassigns its local out when the tag buffers its body, and it pops
   * that buffer before doEndTag so the select writes to the enclosing writer again.
   */
  private boolean _jspx_meth_html_select_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_onchange_name.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
    _jspx_th_html_select_0.setName("sheetActionForm");
    _jspx_th_html_select_0.setProperty("account_period");
    // The onchange text is passed through as written; doListRefresh then calls doRefresh with the
    // new value.
    _jspx_th_html_select_0.setOnchange("doListRefresh(this.value);");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than EVAL_BODY_INCLUDE means the body is captured in a BodyContent pushed
      // on the page context and handed to the tag before its body runs.
      if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\r\n                      ");
        if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n                ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer; without it later page text would go into the select's
      // buffer.
      if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_onchange_name.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Writes one option per entry of the allPeriods property, nested in the select so the options
   * tag can mark the entry matching account_period as selected.
   */
  private boolean _jspx_meth_html_options_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_name.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setName("sheetActionForm");
    _jspx_th_html_options_0.setProperty("allPeriods");
    _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_options_property_name.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * When sheet_cyc equals 0, writes a hidden account_period field and the account_year value with
   * a fixed suffix; no period select is offered.
   */
  private boolean _jspx_meth_logic_equal_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_2 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_equal_2.setValue("0");
    _jspx_th_logic_equal_2.setName("sheetActionForm");
    _jspx_th_logic_equal_2.setProperty("dao_audit_sheet.sheet_cyc");
    int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
    if (_jspx_eval_logic_equal_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n               ");
        // The hidden field keeps account_period in the posted form, since the select that would
        // carry it is not written in this case.
        if (_jspx_meth_html_hidden_8(_jspx_th_logic_equal_2, _jspx_page_context))
          return true;
        out.write("\r\n               期间：");
        if (_jspx_meth_bean_write_22(_jspx_th_logic_equal_2, _jspx_page_context))
          return true;
        out.write("年\r\n               ");
        int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property.reuse(_jspx_th_logic_equal_2);
    return false;
  }

  /**
   * Hidden account_period without a name attribute, so html:hidden reads the value from the form
   * bean of the enclosing html:form.
   */
  private boolean _jspx_meth_html_hidden_8(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_8 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_8.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    _jspx_th_html_hidden_8.setProperty("account_period");
    _jspx_th_html_hidden_8.doStartTag();
    if (_jspx_th_html_hidden_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_8);
    return false;
  }

  /**
   * account_year shown as the period text when sheet_cyc is 0.
   */
  private boolean _jspx_meth_bean_write_22(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_22 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_2);
    _jspx_th_bean_write_22.setName("sheetActionForm");
    _jspx_th_bean_write_22.setProperty("account_year");
    _jspx_th_bean_write_22.doStartTag();
    if (_jspx_th_bean_write_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_22);
    return false;
  }

  /**
   * Hidden dao_audit_sheet.sheet_id; setIV reads this field's value back by that name for its
   * update URL.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("dao_audit_sheet.sheet_id");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden sheet_code, posted with every form submit.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("dao_audit_sheet.sheet_code");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * sheet_id as the value of the plain dao_audit_sheetent.sheet_id input.
   */
  private boolean _jspx_meth_bean_write_21(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_21 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_21.setName("sheetActionForm");
    _jspx_th_bean_write_21.setProperty("dao_audit_sheet.sheet_id");
    _jspx_th_bean_write_21.doStartTag();
    if (_jspx_th_bean_write_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_21);
    return false;
  }

  /**
   * Hidden sheetent_id; in the script only the commented-out part of setIV writes to it.
   */
  private boolean _jspx_meth_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("dao_audit_sheetent.sheetent_id");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Hidden sheetent_horizontal, posted as the bean currently holds it.
   */
  private boolean _jspx_meth_html_hidden_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_3.setProperty("dao_audit_sheetent.sheetent_horizontal");
    _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Hidden sheetent_vertical, the part popAttr takes from before the A of a mark.
   */
  private boolean _jspx_meth_html_hidden_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_4 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_4.setProperty("dao_audit_sheetent.sheetent_vertical");
    _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_4);
    return false;
  }

  /**
   * Hidden sheetent_formula, posted as the bean currently holds it.
   */
  private boolean _jspx_meth_html_hidden_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_5 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_5.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_5.setProperty("dao_audit_sheetent.sheetent_formula");
    _jspx_th_html_hidden_5.doStartTag();
    if (_jspx_th_html_hidden_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_5);
    return false;
  }

  /**
   * Hidden action with the fixed value listsheetent, the action for a plain post; it comes from
   * the pool for hidden tags that also set value.
   */
  private boolean _jspx_meth_html_hidden_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_7 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_7.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_7.setProperty("action");
    _jspx_th_html_hidden_7.setValue("listsheetent");
    _jspx_th_html_hidden_7.doStartTag();
    if (_jspx_th_html_hidden_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_7);
    return false;
  }

  /**
   * Writes the content property with filtering turned off, using the pool for bean:write with
   * filter set.
   */
  private boolean _jspx_meth_bean_write_filter_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_filter_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_filter.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_filter_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_filter_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_filter_0.setName("sheetActionForm");
    // With filter false the value is written as-is, not HTML-escaped, so the tags it holds become
    // the grid.
    _jspx_th_bean_write_filter_0.setFilter(false);
    _jspx_th_bean_write_filter_0.setProperty("content");
    _jspx_th_bean_write_filter_0.doStartTag();
    if (_jspx_th_bean_write_filter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_filter.reuse(_jspx_th_bean_write_filter_0);
    return false;
  }

  /**
   * When sheet_cyc is 1, writes script sizing the viewport to the body height minus 40 and the
   * body width plus 13.
   */
  private boolean _jspx_meth_logic_equal_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_3 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_3.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_logic_equal_3.setValue("1");
    _jspx_th_logic_equal_3.setName("sheetActionForm");
    _jspx_th_logic_equal_3.setProperty("dao_audit_sheet.sheet_cyc");
    int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
    if (_jspx_eval_logic_equal_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n    document.all(\"ws\").style.height=document.body.clientHeight-40;\r\n    document.all(\"ws\").style.width=document.body.clientWidth+13;\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property.reuse(_jspx_th_logic_equal_3);
    return false;
  }

  /**
   * For sheet_cyc 0 the height is the body height minus 12; with neither value no initial sizing
   * is written and the viewport keeps its CSS size until onBodyResize runs.
   */
  private boolean _jspx_meth_logic_equal_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_4 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_4.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_html_0);
    _jspx_th_logic_equal_4.setValue("0");
    _jspx_th_logic_equal_4.setName("sheetActionForm");
    _jspx_th_logic_equal_4.setProperty("dao_audit_sheet.sheet_cyc");
    int _jspx_eval_logic_equal_4 = _jspx_th_logic_equal_4.doStartTag();
    if (_jspx_eval_logic_equal_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n    document.all(\"ws\").style.height=document.body.clientHeight-12;\r\n    document.all(\"ws\").style.width=document.body.clientWidth+13;\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property.reuse(_jspx_th_logic_equal_4);
    return false;
  }
}
