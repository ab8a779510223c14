/*
 * Renders an HTML page whose body is a JavaScript folder tree built from the models list on the
 * "managerActionForm" bean. _jspService drives the page: two bean-define tags expose that list and
 * the form, a title is picked from the enabled modules, and a helper tag writes the head. Inside
 * the body tag it writes the menu, an optional popup and one script statement per model, then
 * starts the tree. Tag handlers come from pools that _jspInit creates and _jspDestroy releases,
 * and a handler goes back to its pool only when its doEndTag did not return SKIP_PAGE. jsEscape
 * guards names and links placed inside script string literals.
 */
package org.apache.jsp.mmanager;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.ledger.CalculateOriginalBL;
import com.brinolor.ask.base.mmanager.ManagerActionForm;
import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.util.ProtUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
import org.apache.struts.taglib.html.HtmlTag;

public final class tax_005ftree_jsp extends 	HttpJspBase
    implements JspSourceDependent {

  public tax_005ftree_jsp( ) {
  }

//  <editor-fold defaultstate="collapsed" desc=" Begin JspDependents ">

  private static Vector _jspx_dependants;
  static {
    // Four tag library descriptors this page depends on, reported through getDependants.
    _jspx_dependants = new Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/app.tld");
  }
  /**
   * Returns the shared static Vector itself, so every caller sees the same list.
   */
  public List getDependants() {
    return _jspx_dependants;
  }
//  </editor-fold>

  // <editor-fold defaultstate="collapsed" desc=" Begin _jspInit ">
  private TagHandlerPool _jspx_tagPool_html_html;
  /**
   * Each pool hands out reusable handlers for one tag usage; DefineTag has two pools because it is
   * used once with a property attribute and once without.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_property;
  private TagHandlerPool _jspx_tagPool_bean_define_id;
  private TagHandlerPool _jspx_tagPool_BaseTag_head_inc;
  private TagHandlerPool _jspx_tagPool_BaseTag_body;
  private TagHandlerPool _jspx_tagPool_AUDITTag_menu;
  /**
   * Must run before _jspService, because every pool field is null until it is assigned here.
   */
  public void _jspInit()
  {
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_bean_define_property = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_bean_define_id = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_BaseTag_head_inc = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_BaseTag_body = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_AUDITTag_menu = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
  }

  /**
   * After this the pools are released and the handlers they hand out must not be used again.
   */
  public void _jspDestroy()
  {
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_bean_define_property.release();
    _jspx_tagPool_bean_define_id.release();
    _jspx_tagPool_BaseTag_head_inc.release();
    _jspx_tagPool_BaseTag_body.release();
    _jspx_tagPool_AUDITTag_menu.release();
  }
//  </editor-fold>

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter		_jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and GBK charset are set before the page context and its writer are
      // obtained, so the writer encodes the Chinese text in GBK.
      response.setContentType("text/html; charset=GBK");
      // No error page, a session is required, an 8192-character buffer is used and it flushes
      // automatically.
      pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Kept because the ledger is read from the session further down.
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

      HtmlTag _jspx_th_html_html_0 = (HtmlTag)_jspx_tagPool_html_html.get (HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The body is written again each time the html tag's doAfterBody returns EVAL_BODY_AGAIN, so
      // everything in this loop may repeat.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");

          DefineTag _jspx_th_bean_define_0 = (DefineTag)_jspx_tagPool_bean_define_property.get (DefineTag.class);
          _jspx_th_bean_define_0.setPageContext(pageContext);
          _jspx_th_bean_define_0.setParent(_jspx_th_html_html_0);
          // Exposes the form's "models" property under "modelsDef"; findAttribute then searches
          // the page, request, session and application scopes in that order.
          _jspx_th_bean_define_0.setId("modelsDef");
          _jspx_th_bean_define_0.setName("managerActionForm");
          _jspx_th_bean_define_0.setProperty("models");
          _jspx_th_bean_define_0.doStartTag();
          // Returning on SKIP_PAGE stops the page before the handler is reused, while the finally
          // block still releases the page context.
          if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_property.reuse(_jspx_th_bean_define_0);
          Object ft_models = pageContext.findAttribute("modelsDef");
          out.write(13); out.write(10);

          DefineTag _jspx_th_bean_define_1 = (DefineTag)_jspx_tagPool_bean_define_id.get (DefineTag.class);
          _jspx_th_bean_define_1.setPageContext(pageContext);
          _jspx_th_bean_define_1.setParent(_jspx_th_html_html_0);
          _jspx_th_bean_define_1.setId("formDef");
          _jspx_th_bean_define_1.setName("managerActionForm");
          _jspx_th_bean_define_1.doStartTag();
          if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_id.reuse(_jspx_th_bean_define_1);
          Object ft_formLong = pageContext.findAttribute("formDef");
          out.write(13); out.write(10);

          // The cast requires the bean to be a ManagerActionForm; the root id is both the root
          // folder's link guid and the value that marks models hanging directly under the root.
          ManagerActionForm ft_form = (ManagerActionForm)ft_formLong;
          long ft_formLong_root = ft_form.getRoot();
          ft_form.getRange();

          String ft_title = "税务稽查模型" ;

          // The title starts as the default, the audit module replaces it, and the tax check runs
          // second, so with both modules the tax title wins and with neither the default stays.
          if(ProtUtil.hasModule("audit"))
          {
              ft_title = "审计底稿" ;
          }
          if(ProtUtil.hasModule("tax"))
          {
              ft_title = "税务稽查模型" ;
          }

          out.write("\r\n\r\n<title>内部管理</title>\r\n");

          // The helper returns true when the head include tag asked to skip the rest of the page.
          if (_jspx_meth_head_inc_0(_jspx_th_html_html_0, pageContext))
            return;

          out.write("\r\n<style>\r\n.body { background-color: #ECE9D8; }\r\n</style>\r\n\r\n<script src=\"/res/tree2/ua.js\"></script>\r\n<script src=\"/res/tree2/ftiens4.js\"></script>\r\n\r\n<script>\r\nfunction popWin(url,n,w,h) {\r\n  var l = (window.screen.availWidth-w-6)/2;\r\n  var t = (window.screen.availHeight-h-24)/2;\r\n  var nW = window.open(url,n,'toolbars=0,scrollbars=1,location=0,statusbars=0,menubars=0,location=no,resizable=1,width=' + w + ',height=' + h + ',left=' + l + ',top=' + t);\r\n  try{nW.focus();}catch(e){}\r\n}\r\n</script>\r\n</head> \r\n\r\n");

          BodyTag _jspx_th_body_0 = (BodyTag)_jspx_tagPool_BaseTag_body.get (BodyTag.class);
          _jspx_th_body_0.setPageContext(pageContext);
          _jspx_th_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_body_0 = _jspx_th_body_0.doStartTag();
          if (_jspx_eval_body_0 != Tag.SKIP_BODY) {
            // For any result other than EVAL_BODY_INCLUDE, output is redirected into a BodyContent
            // so the tag gets its body buffered, until popBody restores the writer.
            if (_jspx_eval_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_body_0.setBodyContent((BodyContent)out);
              _jspx_th_body_0.doInitBody();
            }
            do {
              out.write(13); out.write(10);
              if (_jspx_meth_AUDITTag_menu_0(_jspx_th_body_0, pageContext))
                return;
              out.write(13); out.write(10);
// With no ledger in the session the id stays 0 and is still passed to CalculateOriginalBL; when
// testConfirmPL returns false, a script opens the confirmation list in an 800 by 800 popup.
int ledgerId = 0 ;
DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger") ;
if(ledger!=null){
    ledgerId = ledger.getLedger_id() ;
}
if(!(new CalculateOriginalBL(ledgerId).testConfirmPL())){
              out.write("\r\n<script>\r\npopWin(\"/showInfoAction.do?action=confirmPLList\",\"confirmPL\",800,800);\r\n</script>\r\n");
            }
              out.write(13); out.write(10);
// Each element is cast to DAO_MM_MODEL in the loop below.
ArrayList models = (ArrayList)ft_models;
out.println("<script>");
      out.println("USETEXTLINKS = 1\n");
      out.println("STARTALLOPEN = 0\n");
      out.println("USEFRAMES = 1\n");
      out.println("USEICONS = 1\n");
      out.println("WRAPTEXT = 1\n");
      out.println("PERSERVESTATE = 1\n");
      out.println("HIGHLIGHT = 1\n");
      // Root folder: the bold title, linked to tax_list for the root guid.
      out.println("foldersTree = gFld(\"<b>"+ft_title+"</b>\", \"/managerAction.do?action=tax_list&guid="+ft_formLong_root+"&refresh=1&manage=0\");\n");
      out.println("foldersTree.treeID = 't2'\n");

      String ooo = "";
      out.println("foldersTree.propendHTML = \""+ooo+"&nbsp;&nbsp;<a href='#'  Onclick=\\\"popWin('/mbuilder/file_pos.jsp?cat_guid=0','toexcel',500,300);return false;\\\"><img  src='/res/tree2/mm_outcat.gif' border='0' alt='导出为MS Office文件' markable></a>"+"&nbsp&nbsp&nbsp<a href='/mbuilder/print.jsp' target='basefrm'><img  src='/res/printer3.jpg' border='0' alt='打印' markable></a>"+"\";\n");


      // Every statement names the variable tree_<cat_guid>, which only an earlier folder entry
      // defines, so a parent folder must come before its children unless the parent is the root.
      // With root 10, folder 20 under 10 and document 30 under 20, the output is tree_20 =
      // insFld(foldersTree, ...) and then insDoc(tree_20, ...).
      for(int ii=0;ii<models.size();ii++){
        DAO_MM_MODEL model = (DAO_MM_MODEL)models.get(ii) ;
        long model_guid = model.getModel_guid();
        long cat_guid = model.getCat_guid();
        String model_name = model.getModel_name();
        boolean catgory = model.getCatgory();
        String browseLink = model.getBrowseLink() ;
        // Folder link target, built from this model's own guid.
        String co = "/managerAction.do?action=tax_list&guid="+model_guid+"&refresh=1&manage=0";
        String img = "/res/excel.jpg";
        // The Word icon is used only when model_imp is exactly "WD"; a null or any other value
        // keeps the Excel icon.
        if("WD".equals(model.getModel_imp())){
            img = "/res/word.gif";
        }
        // The export link passes this model's guid as cat_guid, where the root export link passes
        // 0.
        String aa = "&nbsp;&nbsp;<a href='#'  Onclick=\\\"popWin('/mbuilder/file_pos.jsp?cat_guid="+model_guid+"','toexcel',500,300);return false;\\\"><img  src='/res/tree2/mm_outcat.gif' border='0' alt='导出为MS Office文件' markable></a>";

        if(cat_guid == ft_formLong_root)
        {
            if(catgory)
            {
                // The name goes into a single-quoted literal and so is escaped; the guids are
                // longs and need no escaping.
                out.println("tree_"+model_guid+" = insFld(foldersTree, gFld('"+jsEscape(model_name)+"', '"+co+"'));\n");
                out.println("tree_"+model_guid+".propendHTML = \""+aa+"\";\n");
            }
            else
            {
                // setIcon is written right before each document insert, with the icon chosen for
                // this model.
                out.println("setIcon('"+img+"');\n");
                out.println("insDoc(foldersTree, gLnk('R', '"+jsEscape(model_name)+"', '"+jsEscape(browseLink)+"'));\n");
            }
        }
        else
        {
            if(catgory)
            {
                out.println("tree_"+model_guid+" = insFld(tree_"+cat_guid+", gFld('"+jsEscape(model_name)+"', '"+co+"'));\n");
                out.println("tree_"+model_guid+".propendHTML = \""+aa+"\";\n");
            }
            else
            {
                out.println("setIcon('"+img+"');\n");
                out.println("insDoc(tree_"+cat_guid+", gLnk('R', '"+jsEscape(model_name)+"', '"+jsEscape(browseLink)+"'));\n");
            }
        }
      }

out.println("</script>");
              // initializeDocument is written after the whole tree script, so every folder and
              // document statement has already run when it is called.
              out.write("\r\n\r\n<a  href=\"http://www.treemenu.net/\" onclick=\"return false;\" style=\"visibility:hidden;\"></a>\r\n<script>\r\ninitializeDocument();\r\n</script>\r\n");
              int evalDoAfterBody = _jspx_th_body_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_body_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // doEndTag runs only after popBody, so the writer is the page writer again.
          if (_jspx_th_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_BaseTag_body.reuse(_jspx_th_body_0);
          out.write(13); out.write(10);
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);

    } catch (Throwable t) {
      // A SkipPageException is dropped silently; any other error clears the unflushed buffer and
      // is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns on SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Makes a value safe inside a single- or double-quoted JavaScript string literal
  private static String jsEscape(String value) {
    // A null value becomes the text null, unquoted, inside the caller's quotes.
    if (value == null)
      return "null";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // For example O'Neil becomes O\'Neil; '<' becomes \x3c so a "</script>" inside a name cannot
      // close the script block; other characters pass through unchanged.
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '<': sb.append("\\x3c"); break;
        case '\r': sb.append("\\r"); break;
        case '\n': sb.append("\\n"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

// <editor-fold defaultstate="collapsed" desc=" Begin Tag-Handlers ">

  //-------------  Begin Tag Handler:  com.brinolor.ask.base.taglib.HeadIncTag
  private boolean _jspx_meth_head_inc_0(JspTag _jspx_th_html_html_0, PageContext pageContext) throws Throwable {
    // Returns true when the page must stop, and returns false only after the handler is back in
    // its pool.
    pageContext.getOut();
    HeadIncTag _jspx_th_head_inc_0 = (HeadIncTag)_jspx_tagPool_BaseTag_head_inc.get (HeadIncTag.class);
    _jspx_th_head_inc_0.setPageContext(pageContext);
    _jspx_th_head_inc_0.setParent((Tag)_jspx_th_html_html_0);
    _jspx_th_head_inc_0.doStartTag();
    if (_jspx_th_head_inc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_BaseTag_head_inc.reuse(_jspx_th_head_inc_0);
    return false;
  }
  //-------------  End Tag Handler:  com.brinolor.ask.base.taglib.HeadIncTag}

  //-------------  Begin Tag Handler:  com.brinolor.ask.base.taglib.AuditMenuTag
  private boolean _jspx_meth_AUDITTag_menu_0(JspTag _jspx_th_body_0, PageContext pageContext) throws Throwable {
    // Same contract as the head helper: true means stop the page.
    pageContext.getOut();
    AuditMenuTag _jspx_th_AUDITTag_menu_0 = (AuditMenuTag)_jspx_tagPool_AUDITTag_menu.get (AuditMenuTag.class);
    _jspx_th_AUDITTag_menu_0.setPageContext(pageContext);
    _jspx_th_AUDITTag_menu_0.setParent((Tag)_jspx_th_body_0);
    _jspx_th_AUDITTag_menu_0.doStartTag();
    if (_jspx_th_AUDITTag_menu_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_AUDITTag_menu.reuse(_jspx_th_AUDITTag_menu_0);
    return false;
  }
  //-------------  End Tag Handler:  com.brinolor.ask.base.taglib.AuditMenuTag}
//  </editor-fold>
}
