package com.brinolor.ask.base.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Shows at most length characters of its body, with "..." where text was cut.
 */
public class StringCutTag extends BodyTagSupport {
	private int length = 20;

	public int doAfterBody() throws JspException {
		String text = getBodyContent().getString().trim();
		// Trimmed first, so outer whitespace does not count toward length. For example, 25
		// characters with length 20 print 20 characters plus "...".
		if (text.length() > length) {
			text = text.substring(0, length) + "...";
		}
		try {
			getPreviousOut().print(text);
		} catch (Exception ex) {
			throw new JspException("IO Error: " + ex.getMessage());
		}
		// The body is evaluated only once.
		return SKIP_BODY;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
