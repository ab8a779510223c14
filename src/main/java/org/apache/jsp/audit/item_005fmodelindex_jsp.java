/*
 * Renders an HTML page from the "datList" property of the "itemActionForm" bean, writing a
 * category header row or a hidden model row for each element. _jspService writes the static markup
 * and drives a nested chain of tag handlers (html, then body, then iterate) taken from per-tag
 * pools that _jspInit creates and _jspDestroy releases. For each element, equalRow and notEqualRow
 * decide which row to write by comparing model_guid with "0", and the write helpers fill in
 * property values. Each helper returns true when its tag's doEndTag returns SKIP_PAGE, and every
 * caller then returns at once. A trailing script sets CURRENT_CAT_GUID from the form's cat_guid
 * and calls pucker, which toggles the display of every row whose id is "tr_" plus that value.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.AuditMenuTag;
import com.brinolor.ask.base.taglib.BodyTag;
import com.brinolor.ask.base.taglib.HeadIncTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;

/**
 * <p>JSP Servlet class for "/audit/item_modelindex.jsp".
 */
public final class item_005fmodelindex_jsp extends HttpJspBase implements JspSourceDependent
{
    // Static data
    private static java.util.Vector _jspx_dependants;

    /**
     * Records the four tag library descriptors the page relies on; getDependants hands this list
     * to the container through the JspSourceDependent contract.
     */
    static
    {
        _jspx_dependants = new java.util.Vector(4);
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/app.tld");
    }


    // Implemented JspSourceDependent

    public java.util.List getDependants()
    {
        // Returns the shared static Vector itself, not a copy, so every caller sees the same four
        // entries.
        return _jspx_dependants;
    }


    // Class data

    private TagHandlerPool _html_html_;
    /**
     * One pool per tag kind; a handler is taken with get and goes back with reuse only after its
     * doEndTag has returned something other than SKIP_PAGE.
     */
    private TagHandlerPool _app_headinc_;
    private TagHandlerPool _app_body_;
    private TagHandlerPool _app_audit_menu_;
    /**
     * Pool for the iterate handler that walks datList; one handler is in use per request.
     */
    private TagHandlerPool _logic_iterate_;
    private TagHandlerPool _logic_equal_;
    /**
     * Shared by all eight bean:write helpers; each helper returns its handler to this pool before
     * the next one runs.
     */
    private TagHandlerPool _bean_write_;
    private TagHandlerPool _logic_notEqual_;

    /**
     * Must run before any request, because _jspService and every helper call get and reuse on
     * these fields without checking them for null.
     */
    public void _jspInit()
    {
        _html_html_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _app_headinc_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _app_body_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _app_audit_menu_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _logic_iterate_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _logic_equal_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _bean_write_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _logic_notEqual_ = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all eight pools; the fields still hold the released pools afterwards, so no request
     * should be served after this call.
     */
    public void _jspDestroy()
    {
        _html_html_.release();
        _app_headinc_.release();
        _app_body_.release();
        _app_audit_menu_.release();
        _logic_iterate_.release();
        _logic_equal_.release();
        _bean_write_.release();
        _logic_notEqual_.release();
    }

    /**
     * Work runs in a fixed order: set the content type, obtain the page context and writer, write
     * the html tag tree with the rows, and then the script that needs the form's cat_guid.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The GBK charset is set before the page context creates its writer, so the writer
            // encodes in GBK, including the non-ASCII title text.
            response.setContentType("text/html; charset=GBK");
            // Arguments: error page "/fatalerror.jsp", a session is required, an 8192-character
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/fatalerror.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer, because out is replaced by pushBody and popBody below;
            // the catch block goes back to this one.
            _jspx_out = out;


			out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
			//  html:html
			HtmlTag _jspx_th_html_html_0 = (HtmlTag) _html_html_.get(htmlTagClass == null ? (htmlTagClass = classForName("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
			_jspx_th_html_html_0.setPageContext(pageContext);
			_jspx_th_html_html_0.setParent(null);
			// Any result other than SKIP_BODY writes the head and body markup; the loop repeats
			// while doAfterBody returns EVAL_BODY_AGAIN.
			int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
			if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\r\n<head>\r\n");
					//  app:headinc
					if (headincTag(_jspx_th_html_html_0, pageContext)) return;
					out.write("\r\n<title>分析性复核|政策测算</title>\r\n</head>\r\n");
					//  app:body
					BodyTag _jspx_th_app_body_0 = (BodyTag) _app_body_.get(bodyTagClass == null ? (bodyTagClass = classForName("com.brinolor.ask.base.taglib.BodyTag")) : bodyTagClass);
					_jspx_th_app_body_0.setPageContext(pageContext);
					_jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
					int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
					if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						// A result other than EVAL_BODY_INCLUDE asks for a buffered body, so
						// output is sent to a BodyContent until the matching popBody restores the
						// outer writer.
						if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
							out = pageContext.pushBody();
							_jspx_th_app_body_0.setBodyContent((BodyContent) out);
							_jspx_th_app_body_0.doInitBody();
						}
						do {
							out.write('\r');
							out.write('\n');
							//  app:auditmenu
							if (auditMenuTag(_jspx_th_app_body_0, pageContext)) return;
							out.write("\r\n<div align=\"center\">\r\n<br><br>\r\n\r\n<table width=\"70%\" border=\"0\" cellpadding=\"4\" cellspacing=\"1\" bgcolor=\"#ffffff\" id=\"oTable\">\r\n\r\n  ");
							//  logic:iterate
							IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _logic_iterate_.get(iterateTagClass == null ? (iterateTagClass = classForName("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
							_jspx_th_logic_iterate_0.setPageContext(pageContext);
							_jspx_th_logic_iterate_0.setParent(_jspx_th_app_body_0);
							// Each element of itemActionForm.datList is exposed as the scoped
							// attribute "list", which the equal, notEqual and write tags then read
							// by that name.
							_jspx_th_logic_iterate_0.setId("list");
							_jspx_th_logic_iterate_0.setName("itemActionForm");
							_jspx_th_logic_iterate_0.setProperty("datList");
							int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
							if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								// Same buffering rule as the body tag: a pushed BodyContent must
								// be popped after the loop, or later writes would land in the body
								// buffer.
								if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
									out = pageContext.pushBody();
									_jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
									_jspx_th_logic_iterate_0.doInitBody();
								}

								Object list = null;
								// Takes the element the iterate tag has just exposed; it is read
								// again after each doAfterBody because that call moves to the next
								// element.
								list = (Object) _jspx_page_context.findAttribute("list");
								do
								{
									out.write("\r\n    ");
									//  logic:equal
									if (equalRow(_jspx_th_logic_iterate_0, pageContext)) return;
									out.write("\r\n  \r\n    ");
									//  logic:notEqual
									if (notEqualRow(_jspx_th_logic_iterate_0, pageContext)) return;
									out.write("\r\n    \r\n  ");
									// Example: with three elements in datList, doStartTag exposes
									// the first and doAfterBody returns EVAL_BODY_AGAIN twice, so
									// the body runs three times; if doStartTag returns SKIP_BODY,
									// the table is written with no rows.
									int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
									list = (Object) _jspx_page_context.findAttribute("list");
									if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
								} while (true);
								if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
									out = pageContext.popBody();
								}
							}
							// On SKIP_PAGE the handler is left out of the pool and the rest of the
							// page is not written.
							if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
							_logic_iterate_.reuse(_jspx_th_logic_iterate_0);
							out.write("  \r\n  \r\n</table>\r\n\r\n</div>\r\n\r\n");
						} while (_jspx_th_app_body_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
							out = pageContext.popBody();
						}
					}
					if (_jspx_th_app_body_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
					_app_body_.reuse(_jspx_th_app_body_0);
					out.write('\r');
					out.write('\n');
				} while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			}
			// The html handler goes back to its pool only after a normal end, the same as the
			// inner tags.
			if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
			_html_html_.reuse(_jspx_th_html_html_0);
			// The script is written after the html element closes, and the form's cat_guid goes
			// inside the JavaScript string quotes.
			out.write("\r\n\r\n<script>\r\nvar CURRENT_CAT_GUID=\"");
			if (writeCurrentCatGuid(pageContext)) return;
			// Example: with cat_guid "A1", the final pucker call switches each row with id "tr_A1"
			// between "none" and "block", the same toggle a click on that category's header row
			// performs.
			out.write("\";\r\n\r\nfunction pucker(cat_guid){\r\n  for (i=0; i < document.all.oTable.rows.length; i++) {\r\n     var oRow=document.all.oTable.rows(i);\r\n     if (oRow.id!=null && oRow.id==\"tr_\"+cat_guid){\r\n        if (oRow.style.display==\"none\"){\r\n          oRow.style.display=\"block\"\r\n        }else{\r\n          oRow.style.display=\"none\"\r\n        }          \r\n     }\r\n  }\r\n}\r\n\r\npucker(CURRENT_CAT_GUID);\r\n</script>");
        }
        catch( Throwable t )
        {
            // A SkipPageException ends the page with no further action; any other Throwable clears
            // the unflushed buffer and goes to handlePageException, which uses the error page
            // given above.
            if( !(t instanceof SkipPageException))
            {
                out = _jspx_out;
                if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
                // If the failure happened before the page context existed, the Throwable is not
                // passed on.
                if( _jspx_page_context != null ) _jspx_page_context.handlePageException( t );
            }
        }
        finally
        {
            // Runs on every path, including the early returns after SKIP_PAGE, so the page context
            // is always handed back when the factory was obtained.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

	/**
	 * Writes the head include tag under the given parent; it sets no attributes and handles no
	 * body, so only doStartTag and doEndTag run, and it returns true when the page must stop.
	 */
	private boolean headincTag(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  app:headinc
		HeadIncTag _jspx_th_app_headinc_0 = (HeadIncTag) _app_headinc_.get(headIncTagClass == null ? (headIncTagClass = classForName("com.brinolor.ask.base.taglib.HeadIncTag")) : headIncTagClass);
		_jspx_th_app_headinc_0.setPageContext(pageContext);
		_jspx_th_app_headinc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
		if (_jspx_th_app_headinc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_app_headinc_.reuse(_jspx_th_app_headinc_0);
		return false;
	}
	/**
	 * Writes the audit menu tag as a child of the body tag; like headincTag it runs only start and
	 * end and reports SKIP_PAGE as true.
	 */
	private boolean auditMenuTag(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  app:auditmenu
		AuditMenuTag _jspx_th_app_audit_menu_0 = (AuditMenuTag) _app_audit_menu_.get(auditMenuTagClass == null ? (auditMenuTagClass = classForName("com.brinolor.ask.base.taglib.AuditMenuTag")) : auditMenuTagClass);
		_jspx_th_app_audit_menu_0.setPageContext(pageContext);
		_jspx_th_app_audit_menu_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		int _jspx_eval_app_audit_menu_0 = _jspx_th_app_audit_menu_0.doStartTag();
		if (_jspx_th_app_audit_menu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_app_audit_menu_.reuse(_jspx_th_app_audit_menu_0);
		return false;
	}
	/**
	 * Writes a clickable category header row only when the current element's model_guid equals
	 * "0"; the row's onclick passes that element's cat_guid to pucker.
	 */
	private boolean equalRow(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_equal_0 = (EqualTag) _logic_equal_.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
		_jspx_th_logic_equal_0.setPageContext(pageContext);
		_jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_logic_equal_0.setName("list");
		_jspx_th_logic_equal_0.setProperty("model_guid");
		_jspx_th_logic_equal_0.setValue("0");
		int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
		if (_jspx_eval_logic_equal_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("\r\n      <tr bgColor=\"#eeebbb\" onclick=\"pucker('");
				// A true return from a nested write is passed straight up, so the iterate loop and
				// _jspService also stop.
				if (writeCatGuid(_jspx_th_logic_equal_0, pageContext)) return true;
				out.write("');\" style=\"cursor:hand\">\r\n      <td align=\"center\" height=\"20\" colspan=\"2\">\r\n        ");
				if (writeCatName(_jspx_th_logic_equal_0, pageContext)) return true;
				out.write("\r\n      </td>\r\n      </tr>\r\n    ");
				int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_logic_equal_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_logic_equal_.reuse(_jspx_th_logic_equal_0);
		return false;
	}
	/**
	 * Writes the current element's cat_guid into the header row's pucker argument.
	 */
	private boolean writeCatGuid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_0 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_0.setPageContext(pageContext);
		_jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_0.setName("list");
		_jspx_th_bean_write_0.setProperty("cat_guid");
		int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
		if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_0);
		return false;
	}
	/**
	 * Writes the current element's cat_name as the header row's centered label.
	 */
	private boolean writeCatName(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_1 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_1.setPageContext(pageContext);
		_jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_1.setName("list");
		_jspx_th_bean_write_1.setProperty("cat_name");
		int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
		if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_1);
		return false;
	}
	/**
	 * Writes a model row, hidden at first, when model_guid is not "0"; its id "tr_" plus cat_guid
	 * ties it to the header row with the same cat_guid.
	 */
	private boolean notEqualRow(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  logic:notEqual
		NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _logic_notEqual_.get(notEqualTagClass == null ? (notEqualTagClass = classForName("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
		_jspx_th_logic_notEqual_0.setPageContext(pageContext);
		_jspx_th_logic_notEqual_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_logic_notEqual_0.setName("list");
		_jspx_th_logic_notEqual_0.setProperty("model_guid");
		_jspx_th_logic_notEqual_0.setValue("0");
		int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
		if (_jspx_eval_logic_notEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("  \r\n      <tr bgColor=\"#eeeeee\" style=\"display:none\" id=\"tr_");
				if (writeCatGuidHidden(_jspx_th_logic_notEqual_0, pageContext)) return true;
				// popWin receives a URL carrying the model_guid, a name made of "D" plus the same
				// model_guid, and the two numbers shown.
				out.write("\">\r\n      <td  height=\"20\" width=\"60%\" nowrap align=\"left\">&nbsp;&nbsp;\r\n        <a href=\"#\" onclick=\"popWin('/FramerControl.jsp?guid=");
				if (writeModelGuidLink(_jspx_th_logic_notEqual_0, pageContext)) return true;
				out.write("', 'D");
				if (writeModelGuidName(_jspx_th_logic_notEqual_0, pageContext)) return true;
				out.write("', 650, 450);return false;\">");
				if (writeModelName(_jspx_th_logic_notEqual_0, pageContext)) return true;
				out.write("</a>\r\n      </td>\r\n      <td align=\"left\" height=\"20\">\r\n      ");
				if (writeModelDesc(_jspx_th_logic_notEqual_0, pageContext)) return true;
				out.write("\r\n      </td>\r\n      </tr>\r\n    ");
				int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_logic_notEqual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_logic_notEqual_.reuse(_jspx_th_logic_notEqual_0);
		return false;
	}
	/**
	 * Writes cat_guid into the hidden row's id, the value pucker compares against.
	 */
	private boolean writeCatGuidHidden(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_2 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_2.setPageContext(pageContext);
		_jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_2.setName("list");
		_jspx_th_bean_write_2.setProperty("cat_guid");
		int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
		if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_2);
		return false;
	}
	/**
	 * Writes model_guid into the guid query parameter of the popWin URL.
	 */
	private boolean writeModelGuidLink(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_3 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_3.setPageContext(pageContext);
		_jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_3.setName("list");
		_jspx_th_bean_write_3.setProperty("model_guid");
		int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
		if (_jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_3);
		return false;
	}
	/**
	 * Writes model_guid again, after the "D" prefix of popWin's second argument.
	 */
	private boolean writeModelGuidName(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_4 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_4.setPageContext(pageContext);
		_jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_4.setName("list");
		_jspx_th_bean_write_4.setProperty("model_guid");
		int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
		if (_jspx_th_bean_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_4);
		return false;
	}
	/**
	 * Writes model_name as the link text.
	 */
	private boolean writeModelName(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_5 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_5.setPageContext(pageContext);
		_jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_5.setName("list");
		_jspx_th_bean_write_5.setProperty("model_name");
		int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
		if (_jspx_th_bean_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_5);
		return false;
	}
	/**
	 * Writes model_desc into the row's second cell.
	 */
	private boolean writeModelDesc(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_6 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_6.setPageContext(pageContext);
		_jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) parent);
		_jspx_th_bean_write_6.setName("list");
		_jspx_th_bean_write_6.setProperty("model_desc");
		int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
		if (_jspx_th_bean_write_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_6);
		return false;
	}
	/**
	 * Has a null parent because it runs after the html tag has ended; it reads cat_guid from
	 * itemActionForm itself, not from a list element.
	 */
	private boolean writeCurrentCatGuid(javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_write_7 = (WriteTag) _bean_write_.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
		_jspx_th_bean_write_7.setPageContext(pageContext);
		_jspx_th_bean_write_7.setParent(null);
		_jspx_th_bean_write_7.setName("itemActionForm");
		_jspx_th_bean_write_7.setProperty("cat_guid");
		int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
		if (_jspx_th_bean_write_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
		_bean_write_.reuse(_jspx_th_bean_write_7);
		return false;
	}
/**
 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the handler lookups in
 * field initializers and ternaries need no throws clause.
 */
static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
/**
 * Class objects cached on first use by the ternaries at each pool get; the caching is not
 * synchronized, so two first uses at the same moment may each look up the class and store the same
 * result.
 */
static Class htmlTagClass;
static Class bodyTagClass;
static Class iterateTagClass;
static Class headIncTagClass;
static Class auditMenuTagClass;
static Class equalTagClass;
static Class writeTagClass;
static Class notEqualTagClass;
}
