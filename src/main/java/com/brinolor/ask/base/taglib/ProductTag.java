/*
 * Shows the body only when at least one comma-separated module name in type passes
 * ProtUtil.hasModule; otherwise the body is skipped. doEndTag resets type to "" so a reused
 * instance starts with no modules.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.ProtUtil;
import com.brinolor.ask.base.util.Util;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ProductTag extends BodyTagSupport {
	private String type = "";

	public int doStartTag() throws JspException {
		boolean hasModule = false;
        // An empty or null type skips the body. For example, "a,b" includes the body if either a
        // or b passes, and checking stops at the first match.
        if(type!=null&&!type.equals("")){
            String types[]=Util.split(type, ",");
            for(int i=0;i<types.length;i++){
                if(ProtUtil.hasModule(types[i])){
                    hasModule = true;
                    break;
                }
            }
        }
        if (!hasModule) {
        	return SKIP_BODY;
        }
        return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {
		type = "";
        return EVAL_PAGE;
	}
	
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
