/*
 * Renders an HTML select of industries when the tag ends. The list comes from Industry.getList(),
 * and each entry is cast to DAO_COMM_INDUSTRY. The trimmed tag body, if there is one, chooses
 * which option is marked selected. The name attribute becomes the select's name.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.dao.DAO_COMM_INDUSTRY;
import com.brinolor.ask.base.util.Industry;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class IndustryTag extends BodyTagSupport {
	private String name;
	public int doEndTag() throws JspException {
		Industry industry = new Industry();
		List resultList = null;
		try {
			// If loading the list fails, the error is rethrown as a JspException that carries only
			// the message, so the page stops rendering.
			resultList = industry.getList();
		} catch (Exception e) {
			throw new JspException(e.getMessage());
		}
		JspWriter out = pageContext.getOut();
		try {
			out.print("<select name=\"");
			out.print(name);
			out.print("\"");
			out.println(">");

			// 处理预选
			String selected = null;
			BodyContent bc = getBodyContent();
			if (bc != null) {
				selected = bc.getString();
				if (selected != null) {
					selected = selected.trim();
				}
			}
			for (int i = 0; i < resultList.size(); i++) {
				DAO_COMM_INDUSTRY model = (DAO_COMM_INDUSTRY)resultList.get(i);
				// The body is compared with the id as a decimal string. For example, a body of "
				// 12 " trims to "12" and selects id 12. With no body, no option is selected.
				if (selected == null || !selected.equals(Integer.toString(model.getIndustry_id()))) {
					out.println("<option value=\"" + model.getIndustry_id() + "\">" + model.getIndustry_name() + "</option>");
				} else {
					out.println("<option value=\"" + model.getIndustry_id() + "\" selected>" + model.getIndustry_name() + "</option>");
				}
			}
			out.println("</select>");
		} catch (IOException e) {
			e.printStackTrace();
			throw new JspException(e.getMessage());
		}
		return EVAL_PAGE;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
