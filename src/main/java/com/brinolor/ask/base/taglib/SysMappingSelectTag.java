/*
 * Writes all of its markup in doEndTag, after the body has been buffered, so the body's trimmed
 * text can be matched against each row's id as the options are written.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.dao.DAO_COMM_SYSMAPPING;
import com.brinolor.ask.base.util.SysMapping;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * A select named property with the comm_sysmapping rows of one type; the body gives the id
 * selected.
 */
public class SysMappingSelectTag extends BodyTagSupport {
	private String property;
	private String type;

	public int doEndTag() throws JspException {
		List resultList = null;
		try {
			// A failed lookup becomes a JspException, so the page stops instead of showing an
			// empty select.
			resultList = SysMapping.getMapping(type);
		} catch (Exception e) {
			throw new JspException(e.getMessage());
		}
		JspWriter out = pageContext.getOut();
		try {
			out.println("<select name=\"" + property + "\">");

			// 处理预选
			String selected = null;
			BodyContent bc = getBodyContent();
			// With no body there is nothing to match, and no option is marked selected.
			if (bc != null) {
				selected = bc.getString().trim();
			}
			for (int i = 0; resultList != null && i < resultList.size(); i++) {
				DAO_COMM_SYSMAPPING model = (DAO_COMM_SYSMAPPING) resultList.get(i);
				String id = Integer.toString(model.getSysmapping_id());
				// The id is compared as text, so a body of " 7 " trims to "7" and selects the row
				// whose id is 7.
				out.println("<option value=\"" + id + "\"" + (id.equals(selected) ? " selected" : "") + ">"
						+ model.getSysmapping_name() + "</option>");
			}
			out.println("</select>");
		} catch (IOException e) {
			throw new JspException(e.getMessage());
		}
		return EVAL_PAGE;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setType(String type) {
		this.type = type;
	}
}
