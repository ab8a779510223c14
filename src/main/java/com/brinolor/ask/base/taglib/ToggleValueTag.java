package com.brinolor.ask.base.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Prints v1 and v2 in turn, one each time the page reaches it (row classes of a table).
 */
public class ToggleValueTag extends TagSupport {
	private String v1;
	private String v2;

	public int doStartTag() throws JspException {
		// The key holds both values, so tags with different pairs on one page alternate
		// independently. Page scope means each request starts again with v1.
		String key = ToggleValueTag.class.getName() + v1 + v2;
		boolean second = pageContext.getAttribute(key) != null;
		if (second) {
			pageContext.removeAttribute(key);
		} else {
			pageContext.setAttribute(key, key);
		}
		try {
			pageContext.getOut().print(second ? v2 : v1);
		} catch (Exception ex) {
			throw new JspException("IO Error: " + ex.getMessage());
		}
		return SKIP_BODY;
	}

	public void setV1(String v1) {
		this.v1 = v1;
	}

	public void setV2(String v2) {
		this.v2 = v2;
	}
}
