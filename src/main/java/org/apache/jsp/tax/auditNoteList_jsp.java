/*
 * Renders the audit-note list page: a head block, inline browser scripts for editing, deleting and
 * folding notes, a Struts form posting to /auditNoteAction.do with query filters, and one block of
 * table rows per comment in the form bean's comments list. _jspInit builds one TagHandlerPool per
 * field. _jspService takes handlers from those pools, runs each through setPageContext, setParent,
 * doStartTag, its body loop and doEndTag, and then hands it back with reuse. _jspDestroy releases
 * the pools. A doEndTag result of SKIP_PAGE ends the request at once. The scripts and the markup
 * meet through element ids built from each comment_id, and through the hidden action field, which
 * each scripted submit of the form sets, and comment_id, which save and delete set.
 */
package org.apache.jsp.tax;

import com.brinolor.ask.base.taglib.BodyTag;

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
import javax.servlet.jsp.tagext.Tag;

/**
 * The container calls _jspInit once before any request, _jspService for each request and
 * _jspDestroy when the page goes out of service. The pool fields belong to the instance, so every
 * request this instance serves draws handlers from the same pools.
 */
public final class auditNoteList_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the four tag library descriptors the page uses. getDependants hands this list to the
   * container so it knows which files, besides the page itself, the page depends on.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool hands out and takes back handlers of one tag class for the matching tags in
   * _jspService. get returns a free pooled handler or makes a new one. Some pools serve several
   * tags in one request; for example, _jspx_tagPool_html_options supplies all six option tags.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_headInc_nobody;
  /**
   * Serves all three logic:iterate loops: the group checkboxes, the group selector options and the
   * comment list. The loops run one after another, so each can take the handler the previous one
   * returned.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_body_scrollId;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_location_loc;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_auditmenu_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_form_action_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_onchange_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_property_value_styleClass_onclick_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_property_nobody;
  /**
   * Used by most per-comment writes (group header, level, the element ids, group, date and the
   * button ids), each of which sets only name and property.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property_name_maxlength_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  /**
   * Used by the two bean:write tags that print a whole loop variable by name with no property:
   * groupChkbox and groups.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_stringCut_name;
  /**
   * Used by the two writes that set filter explicitly. One is the position, written with filter
   * true inside app:stringCut. The other is the comment content, written with filter false inside
   * app:htmlFilter.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_filter_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_htmlFilter;

  static {
    // Capacity 4 matches the four descriptors added below, so the vector does not need to grow.
    _jspx_dependants = new java.util.Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Returns the shared static list itself, not a copy, so every caller sees the same object.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before any request and binds every pool to this servlet's config. _jspService
   * dereferences these fields without null checks, so they must be set before the first request
   * arrives.
   */
  public void _jspInit() {
    _jspx_tagPool_app_headInc_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_body_scrollId = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_auditmenu_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_form_action_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_property_value_styleClass_onclick_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_name_maxlength_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_stringCut_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_filter_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_htmlFilter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool, which lets it release the handlers it still holds. The releases pair one
   * to one with the assignments in _jspInit, so a new pool field needs a line in both methods.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_headInc_nobody.release();
    _jspx_tagPool_logic_iterate_property_name_id.release();
    _jspx_tagPool_bean_define_property_name_id.release();
    _jspx_tagPool_app_body_scrollId.release();
    _jspx_tagPool_app_location_loc.release();
    _jspx_tagPool_app_auditmenu_nobody.release();
    _jspx_tagPool_form_action_method.release();
    _jspx_tagPool_html_hidden_value_property.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_html_select_property_onchange_name_nobody.release();
    _jspx_tagPool_html_options.release();
    _jspx_tagPool_html_button_property_value_styleClass_onclick_nobody.release();
    _jspx_tagPool_html_select_property_name_nobody.release();
    _jspx_tagPool_html_multibox_value_property_nobody.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_text_size_property_name_maxlength_nobody.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_bean_write_name_nobody.release();
    _jspx_tagPool_app_stringCut_name.release();
    _jspx_tagPool_bean_write_filter_property_name_nobody.release();
    _jspx_tagPool_app_htmlFilter.release();
  }

  /**
   * Writes the page in document order: head and scripts, then app:body wrapping the location line,
   * the menu and the Struts form. The form's body holds the filters, the hidden group selector and
   * the comment list. Output goes through out, which is swapped for a BodyContent whenever a body
   * tag buffers its body, and swapped back when that body ends.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // All locals start null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Holds the page's top-level writer. out is reassigned while body tags buffer, and the catch
    // block uses this one to reach the real response buffer.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Must come before getPageContext obtains the writer, because the servlet API only applies a
      // charset that was set before the writer is taken. The page text, including the Chinese
      // labels in the scripts, is then encoded as GBK.
      response.setContentType("text/html; charset=GBK");
      // No error page URL is passed. A session is required, so one is created if absent. The
      // output buffer is 8192 bytes, and autoflush is on, so the buffer is sent whenever it fills
      // instead of raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n\r\n\r\n\r\n\r\n<html  xmlns:v=\"urn:schemas-microsoft-com:vml\">\r\n<head>\r\n<title>稽查笔记</title>\r\n");
      //  app:headInc
      com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headInc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headInc_nobody.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
      // A top-level tag has no parent, so setParent gets null. The nested tags below get their
      // enclosing handler instead, which lets them find ancestors such as the form.
      _jspx_th_app_headInc_0.setPageContext(pageContext);
      _jspx_th_app_headInc_0.setParent(null);
      int _jspx_eval_app_headInc_0 = _jspx_th_app_headInc_0.doStartTag();
      // SKIP_PAGE from doEndTag stops the page: the method returns at once, and the finally block
      // still releases the page context. The same check follows every tag below.
      if (_jspx_th_app_headInc_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // The handler goes back to its pool only on the normal path through the tag.
      _jspx_tagPool_app_headInc_nobody.reuse(_jspx_th_app_headInc_0);
      // Script, part one. f_refresh reloads the list by URL, and exportOut submits the main form
      // with action set to export. htmlText escapes & first so that the entities added after it
      // are not escaped again: a<b&c becomes a&lt;b&amp;c, whereas replacing < first would give
      // a&amp;lt;b&amp;c. showEditBox keeps one note in edit mode at a time, tracked in
      // currentEditId, by cancelling the previous one. It reads the note's content_, level_ and
      // group_ divs, maps the <未定义> group to an empty string, and saves the original values in
      // hidden_content_, hidden_level_ and hidden_group_ inputs for cancel.
      out.write("\r\n</head>\r\n\r\n<script language=\"javascript\">\r\n//刷新本窗口\r\nfunction f_refresh(){\r\n  window.location=\"/auditNoteAction.do?action=list\";\r\n}\r\n\r\n//导出\r\nfunction exportOut(){\r\n document.forms[0].action.value=\"export\";\r\n document.forms[0].submit();\r\n}\r\n\r\n//评述内容和线索类别拼入编辑框前转义\r\nfunction htmlText(s) {\r\n return s.replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\r\n}\r\n\r\n//记录进入编辑状态的评述编号\r\ncurrentEditId=0;\r\n\r\n//进入编辑状态\r\nfunction showEditBox(noteID){\r\n //先取消其它评述的编辑状态\r\n if (currentEditId!=0){\r\n cancel(currentEditId);\r\n }\r\n\r\n currentEditId=noteID;\r\n var noteValue=eval(\"document.all.content_\"+noteID).innerText;\r\n var noteValueHtml=eval(\"document.all.content_\"+noteID).innerHTML;\r\n var levelValue=eval(\"document.all.level_\"+noteID).innerHTML;\r\n var groupValue=eval(\"document.all.group_\"+noteID).innerText;\r\n groupValue=groupValue==\"<未定义>\"?\"\":groupValue;\r\n\r\n var newHtml=\"<textarea name=\\\"newcontent_\"+noteID+\"\\\" rows='5' cols='90' >\"+htmlText(noteValue)+\"</textarea>\";\r\n newHtml +=\"<input type='hidden' name='hidden_level_\"+noteID+\"' value='\"+levelValue+\"'>\";\r\n newHtml +=\"<input type='hidden' name='hidden_content_\"+noteID+\"' value='\"+htmlText(noteValueHtml)+\"'>\";\r\n newHtml +=\"<input type='hidden' name='hidden_group_\"+noteID+\"' value='\"+htmlText(groupValue)+\"'>\";\r\n");
      // Script, part two, still inside showEditBox. The level cell becomes a select with options 0
      // to 3, and levelValue-0 turns the saved level text into a number to pick the option. The
      // div's innerHTML holds the level with surrounding line breaks and spaces, which numeric
      // conversion ignores, so a level of 2 selects item(2). The h_ div swaps its buttons for
      // confirm and cancel, and the hidden tr_ row that shows the group is made visible.
      out.write("\r\n //评述内容区用编辑框替换,并用隐藏域记录原来的'评述内容','线索级别','线索类别'\r\n eval(\"document.all.content_\"+noteID).innerHTML=newHtml;;\r\n \r\n //线索级别区用选择框替换\r\n eval(\"document.all.level_\"+noteID).innerHTML=\"<select name='newlevel_\"+noteID+\"'><option value='0'>0</option><option value='1'>1</option><option value='2'>2</option><option value='3'>3</option></select>\";\r\n \r\n //线索类别区用编辑框替换\r\n eval(\"document.all.group_\"+noteID).innerHTML=\"<input type=\\\"text\\\" name=\\\"newgroup_\"+noteID+\"\\\" size=\\\"60\\\" maxlength=\\\"80\\\" onfocus=\\\"_cb_ComeHere('theSelector')\\\" onblur=\\\"document.all.theSelector.style.visibility='hidden'\\\"  value=\\\"\"+htmlText(groupValue)+\"\\\" >\";\r\n \r\n //调整线索级别的初始值\r\n document.all('newlevel_'+noteID).item(levelValue-0).selected=true;\r\n \r\n //修改按钮替换为'确定'和'取消'按钮\r\n eval(\"document.all.h_\"+noteID).innerHTML=\"<input type=\\\"button\\\" name=\\\"\\\" value=\\\"确定\\\" onclick=\\\"saveMe(\"+noteID+\");\\\"><input type='button' name=\\\"\\\" value=\\\"取消\\\" onclick='cancel(\"+noteID+\");'>\";\r\n \r\n document.all('tr_'+noteID).style.display=\"block\";\r\n}\r\n\r\n\r\n//取消编辑状态\r\nfunction cancel(noteID){\r\n //恢复'修改'按钮\r\n");
      // Script, part three. cancel rebuilds the same edit and delete buttons the page prints in
      // each h_ div. It restores content and level from the hidden inputs as markup and the group
      // as plain text, then clears currentEditId. saveMe and deleteMe put the note id into the
      // hidden comment_id field and set action to save or delete before submitting
      // document.forms[0]. deleteMe submits only when the confirm dialog returns true.
      out.write(" eval(\"document.all.h_\"+noteID).innerHTML=\"<input type=\\\"button\\\" name=\\\"updateBtn\\\"  value=\\\"修改\\\" onclick=\\\"showEditBox('\"+noteID+\"');return false\\\"><input type=\\\"button\\\" name=\\\"updateBtn\\\"  value=\\\"删除\\\" onclick=\\\"deleteMe('\"+noteID+\"');return false\\\">\";\r\n var oldContent=document.all('hidden_content_'+noteID).value;;\r\n var oldLevel=document.all('hidden_level_'+noteID).value;\r\n var oldGroup=document.all('hidden_group_'+noteID).value;\r\n //恢复评述内容\r\n eval(\"document.all.content_\"+noteID).innerHTML=oldContent;\r\n \r\n //恢复线索级别\r\n eval(\"document.all.level_\"+noteID).innerHTML=oldLevel;\r\n \r\n //恢复线索类别\r\n eval(\"document.all.group_\"+noteID).innerText=oldGroup;\r\n currentEditId=0;\r\n}\r\n\r\n//保存修改\r\nfunction saveMe(noteID){\r\n  document.all(\"comment_id\").value=noteID;\r\n  document.all(\"action\").value=\"save\";\r\n  document.forms[0].submit();\r\n}\r\n\r\n//删除\r\nfunction deleteMe(noteID){\r\n  if (window.confirm(\"您确认要删除吗？\")){\r\n  document.all(\"comment_id\").value=noteID;\r\n  document.all(\"action\").value=\"delete\";\r\n  document.forms[0].submit();\r\n  }\r\n}\r\n");
      // Script, part four. hiddenMe toggles every row whose id is the given g_ id. document.all
      // returns a single element when one row has that id and a collection when several do, so a
      // missing length means one row. For a group of three notes the loop flips three rows between
      // block and none; the header row has no id and stays visible. execQuery resets action to
      // list, forces post and resubmits the filters.
      out.write("\r\n//分类的折叠与展开\r\nfunction hiddenMe(group){\r\n  var tr=eval(\"document.all.\"+group);\r\n  //该分类下只有一条评述\r\n  if (typeof(tr.length)==\"undefined\"){\r\n    if (tr.style.display==\"block\"){\r\n      tr.style.display=\"none\";\r\n    }else {\r\n      tr.style.display=\"block\";\r\n    }\r\n  }else{//该分类下有多条评述\r\n    for (var i=0;i<tr.length;i++){\r\n      if (eval(tr[i]).style.display==\"block\"){\r\n        eval(tr[i]).style.display=\"none\"\r\n      }else{\r\n        eval(tr[i]).style.display=\"block\";\r\n      }\r\n    }\r\n  }\r\n}\r\n\r\nfunction execQuery(){\r\n  document.forms[0].action.value=\"list\";\r\n  document.forms[0].method=\"post\";\r\n  document.forms[0].submit();\r\n}\r\n\r\n</script>\r\n\r\n");
      //  app:body
      com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body_scrollId.get(com.brinolor.ask.base.taglib.BodyTag.class);
      _jspx_th_app_body_0.setPageContext(pageContext);
      _jspx_th_app_body_0.setParent(null);
      _jspx_th_app_body_0.setScrollId("jcbj");
      int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
      // SKIP_BODY omits the body entirely. Any result other than EVAL_BODY_INCLUDE asks for the
      // body to be buffered. pushBody makes out a BodyContent, which the tag receives before
      // doInitBody, and the matching popBody after the loop restores the enclosing writer.
      if (_jspx_eval_app_body_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_app_body_0.setBodyContent((BodyContent) out);
          _jspx_th_app_body_0.doInitBody();
        }
        // Writes the body once and repeats it only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\r\n");
          //  app:location
          com.brinolor.ask.base.taglib.LocationTag _jspx_th_app_location_0 = (com.brinolor.ask.base.taglib.LocationTag) _jspx_tagPool_app_location_loc.get(com.brinolor.ask.base.taglib.LocationTag.class);
          _jspx_th_app_location_0.setPageContext(pageContext);
          // Nested inside app:body, so the body handler is its parent.
          _jspx_th_app_location_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
          _jspx_th_app_location_0.setLoc("稽查笔记");
          int _jspx_eval_app_location_0 = _jspx_th_app_location_0.doStartTag();
          if (_jspx_th_app_location_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_location_loc.reuse(_jspx_th_app_location_0);
          out.write("\r\n");
          //  app:auditmenu
          com.brinolor.ask.base.taglib.AuditMenuTag _jspx_th_app_auditmenu_0 = (com.brinolor.ask.base.taglib.AuditMenuTag) _jspx_tagPool_app_auditmenu_nobody.get(com.brinolor.ask.base.taglib.AuditMenuTag.class);
          _jspx_th_app_auditmenu_0.setPageContext(pageContext);
          _jspx_th_app_auditmenu_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
          int _jspx_eval_app_auditmenu_0 = _jspx_th_app_auditmenu_0.doStartTag();
          if (_jspx_th_app_auditmenu_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_auditmenu_nobody.reuse(_jspx_th_app_auditmenu_0);
          // Loads the two shared scripts and opens the centred wrapper div, which closes right
          // after the main form.
          out.write("\r\n\r\n<script language=\"JavaScript\" src=\"/res/vmlmark.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/combobox.js\"></script>\r\n<div align=\"center\">\r\n\r\n\r\n");
          //  html:form
          org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_form_action_method.get(org.apache.struts.taglib.html.FormTag.class);
          _jspx_th_html_form_0.setPageContext(pageContext);
          _jspx_th_html_form_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_app_body_0);
          // Struts html tags below that have no name attribute take their values from this form's
          // bean. The tags that do set a name use the bean stored as auditNoteActionForm.
          _jspx_th_html_form_0.setAction("/auditNoteAction.do");
          _jspx_th_html_form_0.setMethod("post");
          int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
          // The form's body is written straight to out, with no pushBody branch; it is left out
          // only when doStartTag returns SKIP_BODY.
          if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n");
              //  html:hidden
              org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property.get(org.apache.struts.taglib.html.HiddenTag.class);
              _jspx_th_html_hidden_0.setPageContext(pageContext);
              _jspx_th_html_hidden_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              _jspx_th_html_hidden_0.setProperty("action");
              // The value is fixed to list, so each render starts in list mode whatever the bean
              // holds. The scripts overwrite it with save, delete, export or list before
              // submitting.
              _jspx_th_html_hidden_0.setValue("list");
              int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
              if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
              out.write("\r\n");
              //  html:hidden
              org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
              _jspx_th_html_hidden_1.setPageContext(pageContext);
              _jspx_th_html_hidden_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              // Rendered with the bean's comment_id value; saveMe and deleteMe overwrite it with
              // the chosen note's id.
              _jspx_th_html_hidden_1.setProperty("comment_id");
              int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
              if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
              out.write("\r\n\r\n\r\n\r\n<br>\r\n<table width=\"95%\" align=\"center\" border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n<tr>\r\n  <td>\r\n    显示模式\r\n    ");
              //  html:select
              org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange_name_nobody.get(org.apache.struts.taglib.html.SelectTag.class);
              _jspx_th_html_select_0.setPageContext(pageContext);
              _jspx_th_html_select_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              _jspx_th_html_select_0.setName("auditNoteActionForm");
              // Display-mode select bound to the bean's state. Option 0 is detail mode and option
              // 1 simplified mode, and the option equal to state is marked selected. Changing the
              // choice resubmits through execQuery.
              _jspx_th_html_select_0.setProperty("state");
              _jspx_th_html_select_0.setOnchange("execQuery();");
              int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
              if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_0.doInitBody();
                }
                do {
                  out.write("\r\n    ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_0.setPageContext(pageContext);
                  _jspx_th_html_option_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
                  _jspx_th_html_option_0.setValue("0");
                  int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                  // Each option here has a text body. The body is buffered through pushBody so
                  // that OptionTag can use the text as the option's label.
                  if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_0.doInitBody();
                    }
                    do {
                      out.write("详情模式");
                      int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the select's writer; without popBody, later output would land in
                    // the option's BodyContent.
                    if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  // Back in the shared option pool, so the next option can receive this same
                  // handler.
                  _jspx_tagPool_html_options.reuse(_jspx_th_html_option_0);
                  out.write("\r\n    ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_1.setPageContext(pageContext);
                  _jspx_th_html_option_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
                  _jspx_th_html_option_1.setValue("1");
                  int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
                  if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_html_option_1.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_1.doInitBody();
                    }
                    do {
                      out.write("简化模式");
                      int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_options.reuse(_jspx_th_html_option_1);
                  out.write("\r\n    ");
                  // Ends the select body; the two options above were written into its buffered
                  // body content.
                  int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_select_property_onchange_name_nobody.reuse(_jspx_th_html_select_0);
              out.write("\r\n  </td>\r\n  <td align=\"right\">");
              //  html:button
              org.apache.struts.taglib.html.ButtonTag _jspx_th_html_button_0 = (org.apache.struts.taglib.html.ButtonTag) _jspx_tagPool_html_button_property_value_styleClass_onclick_nobody.get(org.apache.struts.taglib.html.ButtonTag.class);
              _jspx_th_html_button_0.setPageContext(pageContext);
              _jspx_th_html_button_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              // Query button with the same execQuery handler as the display-mode select.
              _jspx_th_html_button_0.setStyleClass("btn");
              _jspx_th_html_button_0.setValue("查 询");
              _jspx_th_html_button_0.setProperty("query");
              _jspx_th_html_button_0.setOnclick("execQuery();");
              int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
              if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_button_property_value_styleClass_onclick_nobody.reuse(_jspx_th_html_button_0);
              out.write("</td>\r\n</tr>\r\n</table>\r\n\r\n<div class=\"qfblk\">\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"0\">\r\n  <tr>\r\n    <td class=\"title\">线索级别</td>\r\n    <td>\r\n      ");
              //  html:select
              org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_name_nobody.get(org.apache.struts.taglib.html.SelectTag.class);
              _jspx_th_html_select_1.setPageContext(pageContext);
              _jspx_th_html_select_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              _jspx_th_html_select_1.setName("auditNoteActionForm");
              // Level filter bound to q_doubt_level. The first choice is a literal option with
              // value -1 and no label, so leaving the filter empty submits -1. The four tag
              // options 0 to 3 match the levels offered in showEditBox.
              _jspx_th_html_select_1.setProperty("q_doubt_level");
              int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
              if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_1.doInitBody();
                }
                do {
                  out.write("\r\n      <option value=\"-1\"></option>\r\n      ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_2.setPageContext(pageContext);
                  _jspx_th_html_option_2.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
                  _jspx_th_html_option_2.setValue("0");
                  int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
                  // These options have no body, so there is no push or pop, and doEndTag writes
                  // each option directly.
                  if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_options.reuse(_jspx_th_html_option_2);
                  out.write("\r\n      ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_3 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_3.setPageContext(pageContext);
                  _jspx_th_html_option_3.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
                  _jspx_th_html_option_3.setValue("1");
                  int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
                  if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_options.reuse(_jspx_th_html_option_3);
                  out.write("\r\n      ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_4 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_4.setPageContext(pageContext);
                  _jspx_th_html_option_4.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
                  _jspx_th_html_option_4.setValue("2");
                  int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
                  if (_jspx_th_html_option_4.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_options.reuse(_jspx_th_html_option_4);
                  out.write("\r\n      ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_5 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_5.setPageContext(pageContext);
                  _jspx_th_html_option_5.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
                  _jspx_th_html_option_5.setValue("3");
                  int _jspx_eval_html_option_5 = _jspx_th_html_option_5.doStartTag();
                  if (_jspx_th_html_option_5.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_options.reuse(_jspx_th_html_option_5);
                  out.write("\r\n      ");
                  int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_select_property_name_nobody.reuse(_jspx_th_html_select_1);
              out.write("\r\n    </td>\r\n    <td rowspan=\"2\" width=\"55%\">\r\n      <fieldset align=\"center\" style=\"padding:2 0 0 10;\">\r\n      <legend>线索类别</legend>\r\n        <div id=\"divGroup\" style=\"overflow:auto;height:90px;width:380;\">\r\n        ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(pageContext);
              _jspx_th_logic_iterate_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              // Lists every group in the bean's groupList as a checkbox. The loop variable
              // groupChkbox is read back from page scope after doInitBody and again after each
              // doAfterBody, because IterateTag publishes the current element there on each pass.
              _jspx_th_logic_iterate_0.setId("groupChkbox");
              _jspx_th_logic_iterate_0.setName("auditNoteActionForm");
              _jspx_th_logic_iterate_0.setProperty("groupList");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                Object groupChkbox = null;
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                groupChkbox = (Object) pageContext.findAttribute("groupChkbox");
                do {
                  out.write("\r\n        ");
                  //  bean:define
                  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
                  _jspx_th_bean_define_0.setPageContext(pageContext);
                  _jspx_th_bean_define_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
                  // Copies the current group into a page attribute named group_name, read back
                  // into a local just below.
                  _jspx_th_bean_define_0.setId("group_name");
                  _jspx_th_bean_define_0.setName("groupChkbox");
                  int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
                  if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
                  java.lang.String group_name = null;
                  // The cast requires every groupList element to be a String; any other type
                  // throws ClassCastException here.
                  group_name = (java.lang.String) pageContext.findAttribute("group_name");
                  out.write("\r\n        <p style=\"margin-top:1;margin-bottom:0;\">\r\n        ");
                  //  html:multibox
                  org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_property_nobody.get(org.apache.struts.taglib.html.MultiboxTag.class);
                  _jspx_th_html_multibox_0.setPageContext(pageContext);
                  _jspx_th_html_multibox_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
                  _jspx_th_html_multibox_0.setName("auditNoteActionForm");
                  // Checkbox posting group_name under q_groups. It is checked when the bean's
                  // q_groups values include this group, so groups chosen before a query stay
                  // ticked afterwards.
                  _jspx_th_html_multibox_0.setProperty("q_groups");
                  _jspx_th_html_multibox_0.setValue((java.lang.String) group_name);
                  int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
                  if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
                  out.write("\r\n        ");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_0.setPageContext(pageContext);
                  _jspx_th_bean_write_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
                  // Label next to the checkbox; bean:write escapes HTML by default.
                  _jspx_th_bean_write_0.setName("groupChkbox");
                  int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
                  if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
                  out.write("\r\n        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  groupChkbox = (Object) pageContext.findAttribute("groupChkbox");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n        </div>\r\n      </fieldset>\r\n    </td>    \r\n  </tr>\r\n  <tr>\r\n    <td class=\"title\">评述内容</td>\r\n    <td>\r\n     ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_0.setPageContext(pageContext);
              _jspx_th_html_text_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              // Content filter; size and maxlength 20 limit the query text to 20 characters in the
              // browser.
              _jspx_th_html_text_0.setName("auditNoteActionForm");
              _jspx_th_html_text_0.setProperty("q_comment_content");
              _jspx_th_html_text_0.setSize("20");
              _jspx_th_html_text_0.setMaxlength("20");
              int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
              if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_nobody.reuse(_jspx_th_html_text_0);
              // theSelector starts hidden, taken out of the page flow and out of the tab order.
              // The group input built by showEditBox names it in its focus handler and hides it
              // again on blur.
              out.write("\r\n    </td>\r\n  </tr>\r\n  </table>\r\n</div>\r\n\r\n\r\n<p>&nbsp;&nbsp;</p>\r\n\r\n\r\n\r\n\r\n\r\n<SELECT id=\"theSelector\" style=\"position:absolute;visibility:hidden;\" tabIndex=\"-1\" onfocus=\"this.style.visibility='visible'\">\r\n<OPTION value=\"\" selected></OPTION>\r\n");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_1.setPageContext(pageContext);
              _jspx_th_logic_iterate_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              _jspx_th_logic_iterate_1.setId("groups");
              _jspx_th_logic_iterate_1.setName("auditNoteActionForm");
              // Fills theSelector from the same groupList. logic:notEqual leaves out the <未定义>
              // entry, which matches showEditBox turning that placeholder into an empty group.
              _jspx_th_logic_iterate_1.setProperty("groupList");
              int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
              if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                Object groups = null;
                if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_1.doInitBody();
                }
                groups = (Object) pageContext.findAttribute("groups");
                do {
                  out.write("\r\n    ");
                  //  logic:notEqual
                  org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
                  _jspx_th_logic_notEqual_0.setPageContext(pageContext);
                  _jspx_th_logic_notEqual_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
                  _jspx_th_logic_notEqual_0.setName("groups");
                  _jspx_th_logic_notEqual_0.setValue("<未定义>");
                  int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
                  if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n        <OPTION>");
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_1.setPageContext(pageContext);
                      _jspx_th_bean_write_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
                      _jspx_th_bean_write_1.setName("groups");
                      int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
                      if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_1);
                      out.write("</OPTION>\r\n    ");
                      int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
                  out.write('\r');
                  out.write('\n');
                  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                  groups = (Object) pageContext.findAttribute("groups");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_1);
              out.write("\r\n</SELECT>\r\n\r\n\r\n<div class=\"outerblk\">\r\n  <table width=\"95%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"#FFFFFF\">\r\n  ");
              // Per-request counters. groupNo rises only on a group header and tags every
              // following comment row as g_<groupNo>, so hiddenMe can fold a group. rowNo numbers
              // comments across all groups. Take comments A (newGroup true), B (false) and C
              // (true): the output is header g_1, A as g_1 row 1, B as g_1 row 2, header g_2, then
              // C as g_2 row 3. The grouping therefore depends on the list being ordered by group,
              // with newGroup true on each group's first comment.
              int groupNo=0;
              int rowNo=0;
              out.write("\r\n  ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_2 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_2.setPageContext(pageContext);
              _jspx_th_logic_iterate_2.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
              // Main loop over the bean's comments. Each element is exposed as list and refreshed
              // after every doAfterBody, the same way as in the group loops.
              _jspx_th_logic_iterate_2.setId("list");
              _jspx_th_logic_iterate_2.setName("auditNoteActionForm");
              _jspx_th_logic_iterate_2.setProperty("comments");
              int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
              if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                Object list = null;
                if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_2.doInitBody();
                }
                list = (Object) pageContext.findAttribute("list");
                do {
                  out.write("\r\n  ");
                  //  logic:equal
                  org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                  _jspx_th_logic_equal_0.setPageContext(pageContext);
                  _jspx_th_logic_equal_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_logic_equal_0.setName("list");
                  // A group header is printed only when the comment's newGroup property, converted
                  // to a string, equals true.
                  _jspx_th_logic_equal_0.setProperty("newGroup");
                  _jspx_th_logic_equal_0.setValue("true");
                  int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
                  if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n  <tr class=\"title\" title=\"隐藏/显示\" onclick=\"hiddenMe('g_");
                      // Pre-increment, so the header and the rows after it share the new group
                      // number.
                      out.print(++groupNo);
                      out.write("')\" style=\"cursor:hand\">\r\n    <td style=\"text-align:left; padding:4 0 2 50; border-top:1 solid black\">\r\n      线索类别：");
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_2.setPageContext(pageContext);
                      _jspx_th_bean_write_2.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
                      _jspx_th_bean_write_2.setName("list");
                      _jspx_th_bean_write_2.setProperty("comment_group");
                      int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
                      if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
                      out.write("\r\n    </td>\r\n  </tr>\r\n  ");
                      int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
                  out.write("\r\n\r\n  <tr id=\"g_");
                  // Prints the current group number without changing it.
                  out.print(groupNo);
                  out.write("\" style=\"display:block\" >\r\n    <td style=\"border-top:1 solid black\">\r\n    <div class=\"noteblk\">\r\n      <table  width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"#FFFFFF\">\r\n     \r\n      <tr>\r\n        <td class=\"right\" width=\"15\" rowspan=\"5\" style=\"border-right:1 solid black\">\r\n          ");
                  // Pre-increment, so row numbering starts at 1.
                  out.print(++rowNo);
                  out.write("\r\n        </td>\r\n        <td class=\"right\" width=\"70\">线索来源：</td>\r\n        <td nowrap>\r\n          <div align=\"left\">");
                  //  app:stringCut
                  com.brinolor.ask.base.taglib.StringCutTag _jspx_th_app_stringCut_0 = (com.brinolor.ask.base.taglib.StringCutTag) _jspx_tagPool_app_stringCut_name.get(com.brinolor.ask.base.taglib.StringCutTag.class);
                  _jspx_th_app_stringCut_0.setPageContext(pageContext);
                  _jspx_th_app_stringCut_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  int _jspx_eval_app_stringCut_0 = _jspx_th_app_stringCut_0.doStartTag();
                  if (_jspx_eval_app_stringCut_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_app_stringCut_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      // pushBody's writer goes to the tag but is not assigned to out. The nested
                      // bean:write, with filter true, writes HTML-escaped position text through
                      // pageContext, whose current writer is that body content. popBody after the
                      // loop hands the outer writer back to out.
                      _jspx_th_app_stringCut_0.setBodyContent((BodyContent) pageContext.pushBody());
                      _jspx_th_app_stringCut_0.doInitBody();
                    }
                    do {
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_filter_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_3.setPageContext(pageContext);
                      _jspx_th_bean_write_3.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_app_stringCut_0);
                      _jspx_th_bean_write_3.setName("list");
                      _jspx_th_bean_write_3.setProperty("position");
                      _jspx_th_bean_write_3.setFilter(true);
                      int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
                      if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_filter_property_name_nobody.reuse(_jspx_th_bean_write_3);
                      int evalDoAfterBody = _jspx_th_app_stringCut_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_app_stringCut_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_app_stringCut_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_app_stringCut_name.reuse(_jspx_th_app_stringCut_0);
                  // The level_<id> div holds the level; showEditBox reads its innerHTML as the
                  // starting level, and cancel restores it.
                  out.write("</div>\r\n        </td>\r\n      </tr>\r\n\r\n      <tr>\r\n        <td class=\"right\" >线索级别：</td>\r\n        <td nowrap class=\"left\" valign=\"top\">\r\n        <div id=\"level_");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_4.setPageContext(pageContext);
                  _jspx_th_bean_write_4.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_4.setName("list");
                  _jspx_th_bean_write_4.setProperty("comment_id");
                  int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
                  if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
                  out.write("\">\r\n          ");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_5.setPageContext(pageContext);
                  _jspx_th_bean_write_5.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_5.setName("list");
                  _jspx_th_bean_write_5.setProperty("comment_level");
                  int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
                  if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
                  // The tr_<id> row starts hidden and shows the group; showEditBox switches it to
                  // display:block while editing.
                  out.write("\r\n        </div>\r\n        </td>\r\n      </tr>\r\n      \r\n      <tr id=\"tr_");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_6.setPageContext(pageContext);
                  _jspx_th_bean_write_6.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_6.setName("list");
                  _jspx_th_bean_write_6.setProperty("comment_id");
                  int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
                  if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_6);
                  // group_<id> holds the escaped group text; showEditBox reads it back with
                  // innerText, which undoes the escaping.
                  out.write("\" style=\"display:none\">\r\n        <td class=\"right\">线索类别：</td>\r\n        <td nowrap>\r\n          <div align=\"left\"><div id=\"group_");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_7.setPageContext(pageContext);
                  _jspx_th_bean_write_7.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_7.setName("list");
                  _jspx_th_bean_write_7.setProperty("comment_id");
                  int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
                  if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_7);
                  out.write('"');
                  out.write('>');
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_8.setPageContext(pageContext);
                  _jspx_th_bean_write_8.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_8.setName("list");
                  _jspx_th_bean_write_8.setProperty("comment_group");
                  int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
                  if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_8);
                  // content_<id> holds the comment. showEditBox takes its innerText for the
                  // textarea and its innerHTML for restoring on cancel.
                  out.write("</div></div>\r\n        </td>\r\n      </tr>\r\n\r\n      <tr>\r\n        <td class=\"right\" valign=\"top\">\r\n          评述内容：\r\n        </td>\r\n        <td class=\"left\"   style=\"word-break:break-all\">\r\n          <div id=\"content_");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_9 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_9.setPageContext(pageContext);
                  _jspx_th_bean_write_9.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_9.setName("list");
                  _jspx_th_bean_write_9.setProperty("comment_id");
                  int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
                  if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_9);
                  out.write('"');
                  out.write('>');
                  //  app:htmlFilter
                  com.brinolor.ask.base.taglib.HtmlFilterTag _jspx_th_app_htmlFilter_0 = (com.brinolor.ask.base.taglib.HtmlFilterTag) _jspx_tagPool_app_htmlFilter.get(com.brinolor.ask.base.taglib.HtmlFilterTag.class);
                  _jspx_th_app_htmlFilter_0.setPageContext(pageContext);
                  _jspx_th_app_htmlFilter_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  int _jspx_eval_app_htmlFilter_0 = _jspx_th_app_htmlFilter_0.doStartTag();
                  if (_jspx_eval_app_htmlFilter_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_app_htmlFilter_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      _jspx_th_app_htmlFilter_0.setBodyContent((BodyContent) pageContext.pushBody());
                      _jspx_th_app_htmlFilter_0.doInitBody();
                    }
                    do {
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_10 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_filter_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_10.setPageContext(pageContext);
                      _jspx_th_bean_write_10.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_app_htmlFilter_0);
                      _jspx_th_bean_write_10.setName("list");
                      _jspx_th_bean_write_10.setProperty("comment_content");
                      // The content is written unescaped into app:htmlFilter's buffered body, so
                      // the filter tag receives the raw text as its body content.
                      _jspx_th_bean_write_10.setFilter(false);
                      int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
                      if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_filter_property_name_nobody.reuse(_jspx_th_bean_write_10);
                      int evalDoAfterBody = _jspx_th_app_htmlFilter_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_app_htmlFilter_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_app_htmlFilter_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_app_htmlFilter.reuse(_jspx_th_app_htmlFilter_0);
                  // Date shown in grey brackets under the content.
                  out.write("</div>\r\n        </td>\r\n      </tr>\r\n\r\n      <tr>\r\n        <td class=\"right\" valign=\"top\">\r\n        </td>\r\n        <td class=\"left\">\r\n          <table>\r\n          <tr><td class=\"left\">\r\n          <font color=\"gray\">[");
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_11 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_11.setPageContext(pageContext);
                  _jspx_th_bean_write_11.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_bean_write_11.setName("list");
                  _jspx_th_bean_write_11.setProperty("comment_date");
                  int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
                  if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_11);
                  out.write("]</font>\r\n          </td><td class=\"right\">\r\n          ");
                  //  logic:equal
                  org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
                  _jspx_th_logic_equal_1.setPageContext(pageContext);
                  _jspx_th_logic_equal_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_2);
                  _jspx_th_logic_equal_1.setName("list");
                  // Edit and delete buttons appear only when havePermisson equals true. Otherwise
                  // no h_<id> div is printed and the note offers no edit or delete. This markup
                  // must stay identical to the buttons that cancel rebuilds.
                  _jspx_th_logic_equal_1.setProperty("havePermisson");
                  _jspx_th_logic_equal_1.setValue("true");
                  int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
                  if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n          <div id=\"h_");
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_12 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_12.setPageContext(pageContext);
                      _jspx_th_bean_write_12.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
                      _jspx_th_bean_write_12.setName("list");
                      _jspx_th_bean_write_12.setProperty("comment_id");
                      int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
                      if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_12);
                      // The id is printed inside single quotes, so showEditBox and deleteMe
                      // receive it as a string.
                      out.write("\"><input type=\"button\" name=\"updateBtn\"  value=\"修改\" onclick=\"showEditBox('");
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_13 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_13.setPageContext(pageContext);
                      _jspx_th_bean_write_13.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
                      _jspx_th_bean_write_13.setName("list");
                      _jspx_th_bean_write_13.setProperty("comment_id");
                      int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
                      if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_13);
                      out.write("');return false\"><input type=\"button\" name=\"updateBtn\"  value=\"删除\" onclick=\"deleteMe('");
                      //  bean:write
                      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_14 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
                      _jspx_th_bean_write_14.setPageContext(pageContext);
                      _jspx_th_bean_write_14.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_1);
                      _jspx_th_bean_write_14.setName("list");
                      _jspx_th_bean_write_14.setProperty("comment_id");
                      int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
                      if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_14);
                      out.write("');return false\"></div>\r\n          ");
                      int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
                  out.write("\r\n          </td><td width=\"30\"></td></tr>\r\n          </table>\r\n        </td>\r\n      </tr>\r\n      </table>\r\n    </div>\r\n    </td>\r\n  </tr>\r\n  ");
                  // Advances to the next comment and refreshes list from page scope.
                  int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                  list = (Object) pageContext.findAttribute("list");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_2);
              // A final bordered row closes the last group, then the table and the wrapper div
              // close.
              out.write("\r\n\r\n  <tr>\r\n    <td style=\"border-top:1 solid black\"></td>\r\n  </tr>\r\n  </table>\r\n</div>\r\n\r\n  <br>\r\n  <p>\r\n    \r\n  </p>\r\n  ");
              // Ends the form body; its whole content was written straight to out.
              int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_form_action_method.reuse(_jspx_th_html_form_0);
          // exportForm sits after the main form and is empty, so f_export posts only the
          // action=exportNote carried in its URL and none of the query filters.
          out.write("\r\n</div>\r\n\r\n<script>\r\n//导出，由于用get方法发起连接，在IE5上会报错，所以使用post\r\nfunction f_export(){\r\n document.body.style.cursor=\"default\";\r\n document.exportForm.submit();\r\n}\r\n</script>\r\n\r\n<form name=\"exportForm\" action=\"/auditNoteAction.do?action=exportNote\" method=\"post\">\r\n</form>\r\n ");
          // Ends app:body; if it buffered, everything since its start sits in its BodyContent
          // until popBody.
          int evalDoAfterBody = _jspx_th_app_body_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_app_body_0 != BodyTag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_app_body_scrollId.reuse(_jspx_th_app_body_0);
      out.write("\r\n</html>\r\n");
    } catch (Throwable t) {
      // SkipPageException is how a tag ends the page quietly, so it is swallowed without error
      // handling.
      if (!(t instanceof SkipPageException)){
        // Goes back to the top-level writer, because out may still point to a BodyContent from an
        // open body tag.
        out = _jspx_out;
        // Drops buffered but unsent output so an error page does not follow half a list.
        // clearBuffer does not throw even if autoflush has already sent part of the response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Forwards to the error page or rethrows as a ServletException, through the page context's
        // standard handling.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the SKIP_PAGE returns, so the page context and its writers
      // go back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
