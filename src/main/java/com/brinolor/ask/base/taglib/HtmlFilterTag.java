/*
 * Shows plain body text in HTML while keeping its layout. doAfterBody trims and escapes the text,
 * then turns newlines into <br>, spaces into &nbsp; and each tab into four &nbsp;. doEndTag prints
 * the result through the PageContext stored by setPageContext.
 */
package com.brinolor.ask.base.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class HtmlFilterTag extends BodyTagSupport {
    private PageContext pc;
    private String returnStr;


    public int doStartTag() throws JspException {
        return EVAL_BODY_BUFFERED;
    }

    public final int doAfterBody() throws JspException {
        BodyContent bc = getBodyContent();
        returnStr = bc.getString().trim();
        // Escaping must happen before the <br> and &nbsp; inserts, or those would be escaped too.
        returnStr = returnStr.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
        // Only "\n" is converted, so a "\r" before it stays in the output. "a b\n\tc" becomes
        // "a&nbsp;b<br>&nbsp;&nbsp;&nbsp;&nbsp;c".
        returnStr = returnStr.replaceAll("\n", "<br>");
        returnStr = returnStr.replaceAll(" ", "&nbsp;");
        returnStr = returnStr.replaceAll("\t", "&nbsp;&nbsp;&nbsp;&nbsp;");
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        try {
            // pc is assigned only by setPageContext below.
            pc.getOut().print(returnStr);
            return EVAL_PAGE;
        } catch (Exception ex) {
            throw new JspException("IO Error: " + ex.getMessage());
        }
    }

    public void setPageContext(PageContext pc) {
        this.pc = pc;
    }
}
