/*
 * Renders a page with an upload form for one file, posted as multipart data to /ledgerAction.do.
 * _jspService sets up the page context and hands off to _jspx_meth_html_html_0, which nests each
 * tag in turn: head include, body, main menu, location, inline script, then the form with its
 * hidden field, submit button and close button. Each tag handler is borrowed from a pool created
 * in _jspInit and handed back after doEndTag. Every helper returns true when a tag's doEndTag
 * returns SKIP_PAGE, and each caller then returns at once, so no further output is written.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;
import com.brinolor.ask.base.taglib.LocationTag;
import com.brinolor.ask.base.taglib.MainMenuTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.html.ButtonTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;

/**
 * A servlet whose request handling is split into one private method per tag, each given the page
 * context and its parent tag handler.
 */
public final class model_005fimp_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors this page depends on. getDependants exposes them so the container
     * can check them for changes.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 4 matches the four descriptors added below.
        _jspx_dependants = new java.util.Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }

    /**
     * Returns the shared static Vector itself, not a copy.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per tag and attribute combination. Handlers are taken with get() and returned with
     * reuse(), so each pool only ever holds handlers configured in the same way.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html_nobuffer;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_head_inc;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_body_includeScript_includeDialog;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_mainMenu_ctitle;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_location_loc;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action_enctype_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_onclick;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_value_property_onclick;

    /**
     * Must run before any request is served, since every _jspx_meth helper calls get() on these
     * pools and a null field would fail there.
     */
    public void _jspInit() {
        _jspx_tagPool_html_html_nobuffer = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_base_head_inc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_base_body_includeScript_includeDialog = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_base_mainMenu_ctitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_base_location_loc = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_action_enctype_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_submit_value_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_button_value_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; no request may use the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_html_nobuffer.release();
        _jspx_tagPool_base_head_inc.release();
        _jspx_tagPool_base_body_includeScript_includeDialog.release();
        _jspx_tagPool_base_mainMenu_ctitle.release();
        _jspx_tagPool_base_location_loc.release();
        _jspx_tagPool_html_form_action_enctype_method.release();
        _jspx_tagPool_html_hidden_value_property_nobody.release();
        _jspx_tagPool_html_submit_value_property_onclick.release();
        _jspx_tagPool_html_button_value_property_onclick.release();
    }

    /**
     * Writes the page for one request. Any Throwable other than SkipPageException clears buffered
     * output and goes to the page context's error handling. The page context is always released in
     * the finally block, even after an early return.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer exist, so the GBK charset applies to all
            // output that follows.
            response.setContentType("text/html; charset=GBK");
            // Arguments: no error page URL, session required, an 8192-character buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n");
String flag = "0";
            out.write("\r\n\r\n");
      // True means a tag asked to skip the rest of the page, so the trailing line break is not
      // written.
      if (_jspx_meth_html_html_0(pageContext))
        return;
            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is dropped silently. Anything else discards unflushed buffered
            // output first, so a partial page does not reach the client ahead of the error output.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means unbuffered output, which cannot be cleared.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Drives the outer html tag. It writes the head and title, runs the head include tag, then
     * delegates the body. It returns true as soon as any nested tag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_html_html_0(PageContext _jspx_page_context)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  html:html
        HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html_nobuffer.get(HtmlTag.class);
        _jspx_th_html_html_0.setPageContext(_jspx_page_context);
        _jspx_th_html_html_0.setParent(null);
        int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
        // With SKIP_BODY the head and body are never written; otherwise the body is repeated for
        // as long as doAfterBody returns EVAL_BODY_AGAIN.
        if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
            do {
                // The title literal is the same string passed later as ctitle and loc.
                out.write("\r\n<head>\r\n<title>\u5bfc\u5165\u5e95\u7a3f\u6a21\u677f</title>\r\n");
                //  app:headinc
                HeadIncTag _jspx_th_base_head_inc_0 = (HeadIncTag) _jspx_tagPool_base_head_inc.get(HeadIncTag.class);
                _jspx_th_base_head_inc_0.setPageContext(_jspx_page_context);
                _jspx_th_base_head_inc_0.setParent((Tag) _jspx_th_html_html_0);
                _jspx_th_base_head_inc_0.doStartTag();
                // Returning here skips reuse(), so this handler is not handed back to its pool.
                if (_jspx_th_base_head_inc_0.doEndTag() == Tag.SKIP_PAGE) {
                  return true;
                }
                // Handed back only after doEndTag has finished with it.
                _jspx_tagPool_base_head_inc.reuse(_jspx_th_base_head_inc_0);
                out.write("\r\n</head>\r\n\r\n");
                if (_jspx_meth_base_body_0(_jspx_th_html_html_0, _jspx_page_context))
                  return true;
                out.write('\r');
                out.write('\n');
                int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // doEndTag runs once, after the body loop, whether or not the body was written.
        if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_html_nobuffer.reuse(_jspx_th_html_html_0);
        return false;
    }

    /**
     * Drives the body tag. When doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the
     * body is written into a pushed BodyContent for the tag to handle, instead of directly to the
     * page writer.
     */
    private boolean _jspx_meth_base_body_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  app:body
        BodyTag _jspx_th_base_body_0 = (BodyTag) _jspx_tagPool_base_body_includeScript_includeDialog.get(BodyTag.class);
        _jspx_th_base_body_0.setPageContext(_jspx_page_context);
        _jspx_th_base_body_0.setParent((Tag) _jspx_th_html_html_0);
        int _jspx_eval_base_body_0 = _jspx_th_base_body_0.doStartTag();
        if (_jspx_eval_base_body_0 != Tag.SKIP_BODY) {
            // Both the BodyContent setup and doInitBody must happen before the first body write,
            // so the tag receives everything written inside it.
            if (_jspx_eval_base_body_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_base_body_0.setBodyContent((BodyContent) out);
                _jspx_th_base_body_0.doInitBody();
            }
            do {
                out.write('\r');
                out.write('\n');
                // Menu and location go first, ahead of the script and form, inside the same body
                // content.
                if (_jspx_meth_base_mainMenu_0(_jspx_th_base_body_0, _jspx_page_context))
                  return true;
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_base_location_0(_jspx_th_base_body_0, _jspx_page_context))
                  return true;
                // check() stops submission with an alert and moves focus when the trimmed file
                // field "data" is empty. Otherwise it disables the "cancel" button and allows
                // submission.
                out.write("\r\n\r\n<script src=\"/res/item.js\"></script>\r\n<script src=\"/res/wait.js\"></script>\r\n\r\n<script>\r\nfunction check(){\r\n    var form=document.forms[0];\r\n    if(trim(form.data.value)==\"\"){\r\n    	alert(\"\u8bf7\u6307\u5b9a\u5e95\u7a3f\u6a21\u677f\");\r\n    	form.data.focus();\r\n    	return false;\r\n    }\r\n    \r\n    document.forms[0].cancel.disabled =true;\r\n    return true;\r\n}\r\n</script>\r\n\r\n<br><br>\r\n\r\n<div align=\"center\">\r\n<br><br><br><br><br><br><br><br>\r\n\r\n");
                if (_jspx_meth_html_form_0(_jspx_th_base_body_0, _jspx_page_context))
                  return true;
                out.write("\r\n</div>\r\n\r\n");
                int evalDoAfterBody = _jspx_th_base_body_0.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer. The popBody must match the pushBody above, or later
            // output would go into this tag's body content.
            if (_jspx_eval_base_body_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_base_body_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_base_body_includeScript_includeDialog.reuse(_jspx_th_base_body_0);
        return false;
    }

    /**
     * Runs the bodiless main menu tag with ctitle set. The writer is fetched but not used, since
     * the tag writes for itself.
     */
    private boolean _jspx_meth_base_mainMenu_0(JspTag _jspx_th_base_body_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  app:mainmenu
        MainMenuTag _jspx_th_base_mainMenu_0 = (MainMenuTag) _jspx_tagPool_base_mainMenu_ctitle.get(MainMenuTag.class);
        _jspx_th_base_mainMenu_0.setPageContext(_jspx_page_context);
        _jspx_th_base_mainMenu_0.setParent((Tag) _jspx_th_base_body_0);
        _jspx_th_base_mainMenu_0.setCtitle("\u5bfc\u5165\u5e95\u7a3f\u6a21\u677f");
        _jspx_th_base_mainMenu_0.doStartTag();
        if (_jspx_th_base_mainMenu_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_base_mainMenu_ctitle.reuse(_jspx_th_base_mainMenu_0);
        return false;
    }

    /**
     * Runs the bodiless location tag with loc set to the same literal used as the page title.
     */
    private boolean _jspx_meth_base_location_0(JspTag _jspx_th_base_body_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  app:location
        LocationTag _jspx_th_base_location_0 = (LocationTag) _jspx_tagPool_base_location_loc.get(LocationTag.class);
        _jspx_th_base_location_0.setPageContext(_jspx_page_context);
        _jspx_th_base_location_0.setParent((Tag) _jspx_th_base_body_0);
        _jspx_th_base_location_0.setLoc("\u5bfc\u5165\u5e95\u7a3f\u6a21\u677f");
        _jspx_th_base_location_0.doStartTag();
        if (_jspx_th_base_location_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_base_location_loc.reuse(_jspx_th_base_location_0);
        return false;
    }

    /**
     * Drives the form tag and writes its body, the hidden fields, file input and buttons, between
     * its start and end.
     */
    private boolean _jspx_meth_html_form_0(JspTag _jspx_th_base_body_0, PageContext _jspx_page_context)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  html:form
        FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action_enctype_method.get(FormTag.class);
        _jspx_th_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_html_form_0.setParent((Tag) _jspx_th_base_body_0);
        // "multipart/form-data" is needed for the browser to send the file chosen in the "data"
        // input; a plain POST would not carry its content.
        _jspx_th_html_form_0.setAction("/ledgerAction.do");
        _jspx_th_html_form_0.setEnctype("multipart/form-data");
        _jspx_th_html_form_0.setMethod("POST");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
                // The raw hidden inputs send action=imp and rule=model_rule.xml. The file input is
                // named "data", which is the field check() reads.
                out.write("\r\n<input type=\"hidden\" name=\"action\" value=\"imp\">\r\n<input type=\"hidden\" name=\"rule\" value=\"model_rule.xml\">\r\n\r\n<div class=\"qfblk\" style=\"width:250pt\">\r\n<table cellpadding=\"2\" cellspacing=\"0\">\r\n  <tr>\r\n  <td align=\"center\" height=\"25\">\u8bf7\u6307\u5b9a\u5bfc\u5165\u7684\u5e95\u7a3f\u6a21\u677f</td>\r\n  </tr>\r\n  <tr>\r\n    <td class=\"input\" height=\"25\">\r\n        <input type=\"file\" name=\"data\" size=\"50\" />\r\n    </td>\r\n  </tr>\r\n</table>\r\n</div>\r\n<br>\r\n\r\n\r\n");
                // The html:hidden tag below also uses property "action" and value "imp", so the
                // form holds two fields with that name.
                if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write('\r');
                out.write('\n');
                // The submit and close buttons are written in this order, with two non-breaking
                // spaces between them.
                if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("\r\n&nbsp;&nbsp;\r\n");
                if (_jspx_meth_html_button_0(_jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("\r\n\r\n");
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_form_action_enctype_method.reuse(_jspx_th_html_form_0);
        return false;
    }

    /**
     * Runs the bodiless hidden tag with property "action" and value "imp".
     */
    private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  html:hidden
        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_value_property_nobody.get(HiddenTag.class);
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setValue("imp");
        _jspx_th_html_hidden_0.setProperty("action");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Runs the bodiless submit tag with property "submit".
     */
    private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_property_onclick.get(SubmitTag.class);
        _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_submit_0.setValue("\u5bfc \u5165");
        _jspx_th_html_submit_0.setProperty("submit");
        // When check() fails, the handler returns false and the submission is cancelled. When it
        // passes, the result of wait(this) decides whether the form is submitted.
        _jspx_th_html_submit_0.setOnclick("if (check()){return wait(this);}return false;");
        _jspx_th_html_submit_0.doStartTag();
        if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_submit_value_property_onclick.reuse(_jspx_th_html_submit_0);
        return false;
    }

    /**
     * Runs the bodiless button tag with property "cancel", the field check() disables before
     * submission.
     */
    private boolean _jspx_meth_html_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  html:button
        ButtonTag _jspx_th_html_button_0 = (ButtonTag) _jspx_tagPool_html_button_value_property_onclick.get(ButtonTag.class);
        _jspx_th_html_button_0.setPageContext(_jspx_page_context);
        _jspx_th_html_button_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_button_0.setValue("\u5173 \u95ed");
        _jspx_th_html_button_0.setProperty("cancel");
        // Clicking the button closes the browser window; nothing is sent to the server.
        _jspx_th_html_button_0.setOnclick("window.close();");
        _jspx_th_html_button_0.doStartTag();
        if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_button_value_property_onclick.reuse(_jspx_th_html_button_0);
        return false;
    }
}
