/*
 * Renders an HTML list page of the models held by the compareActionForm bean. A Struts html tag
 * wraps the page and a Struts iterate tag walks the form's modelList property. For each entry, a
 * toggle tag writes the row class, and two bean:write tags write the entry's id into a popup link
 * and its name as the link text. Tag handlers come from per-tag pools created in _jspInit and
 * released in _jspDestroy; each use takes a handler, sets the page context and parent, runs start
 * and end, then returns it to the pool. Any SKIP_PAGE result ends the request at once.
 */
package org.apache.jsp.mbuilder.vc;

import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.ToggleValueTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.IterateTag;

public final class list_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * These are the tag library descriptors this page depends on; getDependants hands this list to
     * the container.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(4);
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/app.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * There is one pool per tag class. writeTagPool serves both bean:write uses, one after the
     * other, each handler going back before the next is taken.
     */
    private TagHandlerPool htmlTagPool;
    private TagHandlerPool headincTagPool;
    private TagHandlerPool iterateTagPool;
    private TagHandlerPool toggleTagPool;
    private TagHandlerPool writeTagPool;

    /**
     * The pools must exist before any request reaches _jspService, because every tag use calls get
     * on them.
     */
    public void _jspInit() {
        htmlTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headincTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        toggleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held in all five pools.
     */
    public void _jspDestroy() {
        htmlTagPool.release();
        headincTagPool.release();
        iterateTagPool.release();
        toggleTagPool.release();
        writeTagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        list_jsp page = this;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // GBK is the encoding the page writer uses for the Chinese static text written below.
            response.setContentType("text/html; charset=GBK");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, because out is replaced by a body-content writer while
            // the iterate tag buffers its body; the error path restores it from here.
            _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) htmlTagPool.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // The html tag body is written directly with no pushBody, and the do-while repeats it only
      // when doAfterBody asks for another pass.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n\r\n<head>\r\n<title>记账凭证检查模型列表</title>\r\n");
      
// A true result means a nested tag returned SKIP_PAGE, so the rest of the page is abandoned; the
// finally block still releases the page context.
if (appHeadincTag(_jspx_th_html_html_0, pageContext)) return;

          out.write("\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n</head>\r\n\r\n<body>\r\n  <div class=\"qrblk\">\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" bgcolor=\"#99cccc\">\r\n    <tr class=\"title\">\r\n      <td>记账凭证检查模型名称</td>\r\n      <td>查看</td>\r\n    </tr>\r\n\r\n    ");
          //  logic:iterate
          IterateTag _jspx_th_logic_iterate_0 = (IterateTag) iterateTagPool.get(IterateTag.class);
          _jspx_th_logic_iterate_0.setPageContext(pageContext);
          _jspx_th_logic_iterate_0.setParent(_jspx_th_html_html_0);
          // Each element of compareActionForm.modelList is exposed under the name list, which the
          // two bean:write tags read.
          _jspx_th_logic_iterate_0.setId("list");
          _jspx_th_logic_iterate_0.setName("compareActionForm");
          _jspx_th_logic_iterate_0.setProperty("modelList");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
            // Unless the tag asks for EVAL_BODY_INCLUDE, its body is captured into a BodyContent
            // pushed onto the page context, and out points at that buffer until popBody.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // This is re-read after every pass so it matches the element currently exposed. With
            // three models, the body runs three times and emits three table rows.
            Object list = (Object) pageContext.findAttribute("list");
            do {
              out.write("\r\n    <tr class=\"");
      
if (appToggleTag(_jspx_th_logic_iterate_0, pageContext)) return;

              // The id written next ends up inside a JavaScript string in the onclick URL, which
              // is passed to popWin along with 800 and 600.
              out.write("\">\r\n      <td align=\"left\">\r\n          <div align=\"left\">\r\n\t        <a href=\"#\" onclick=\"popWin('/compareAction.do?action=onlyView&dao_comm_entrymodel.entrymodel_id=");
      
if (writeEntrymodelId(_jspx_th_logic_iterate_0, pageContext)) return;

              out.write("',800,600)\">");
      
if (writeEntrymodelName(_jspx_th_logic_iterate_0, pageContext)) return;

              out.write("</a>\r\n          </div>\r\n      </td>\r\n      <td>\r\n      </td>\r\n    </tr>\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              list = (Object) pageContext.findAttribute("list");
              // Any result other than EVAL_BODY_AGAIN ends the iteration.
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // This must mirror the pushBody above, restoring out to the enclosing writer before
            // more static text is written.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // On SKIP_PAGE the method returns before the handler is handed back to its pool.
          if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          iterateTagPool.reuse(_jspx_th_logic_iterate_0);
          out.write("\r\n  </table>\r\n</div>\r\n<body>\r\n\r\n");
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      htmlTagPool.reuse(_jspx_th_html_html_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        // If the throwable came from inside the iterate body, out may still be the pushed body
        // writer, so the saved outer writer is restored before its buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs app:headinc inside html:html with no attributes and no body. It returns true only when
   * doEndTag gives SKIP_PAGE, telling _jspService to stop; otherwise the handler goes back to
   * headincTagPool.
   */
  private boolean appHeadincTag(JspTag _jspx_th_html_html_0, PageContext pageContext) 
            throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:headinc
    HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) headincTagPool.get(HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE) return true;
    headincTagPool.reuse(_jspx_th_app_headinc_0);
    return false;
  }

  private boolean appToggleTag(JspTag _jspx_th_logic_iterate_0, PageContext pageContext) 
            throws Throwable {
    JspWriter out = pageContext.getOut();
    //  app:toggle
    ToggleValueTag _jspx_th_app_toggleTag_0 = (ToggleValueTag) toggleTagPool.get(ToggleValueTag.class);
    _jspx_th_app_toggleTag_0.setPageContext(pageContext);
    _jspx_th_app_toggleTag_0.setParent((Tag) _jspx_th_logic_iterate_0);
    // These are the two class values given to the toggle tag, whose output fills the row's class
    // attribute.
    _jspx_th_app_toggleTag_0.setV1("row_even");
    _jspx_th_app_toggleTag_0.setV2("row_odd");
    int _jspx_eval_app_toggleTag_0 = _jspx_th_app_toggleTag_0.doStartTag();
    if (_jspx_th_app_toggleTag_0.doEndTag() == Tag.SKIP_PAGE) return true;
    toggleTagPool.reuse(_jspx_th_app_toggleTag_0);
    return false;
  }

  private boolean writeEntrymodelId(JspTag _jspx_th_logic_iterate_0, PageContext pageContext) 
            throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) writeTagPool.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
    // Reads property entrymodel_id from the bean that the iterate tag stores as list, writing it
    // into the link URL.
    _jspx_th_bean_write_0.setName("list");
    _jspx_th_bean_write_0.setProperty("entrymodel_id");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) return true;
    writeTagPool.reuse(_jspx_th_bean_write_0);
    return false;
  }

  private boolean writeEntrymodelName(JspTag _jspx_th_logic_iterate_0, PageContext pageContext) 
            throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) writeTagPool.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    // This follows the same pattern as writeEntrymodelId but writes entrymodel_name as the visible
    // link text, drawing from the same writeTagPool.
    _jspx_th_bean_write_1.setName("list");
    _jspx_th_bean_write_1.setProperty("entrymodel_name");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) return true;
    writeTagPool.reuse(_jspx_th_bean_write_1);
    return false;
  }
}
