/*
 * Prints the editor and auditor names for one item. doAfterBody reads the item id from the body,
 * looks up the record using the session's ledger and the type attribute, and stores the label in
 * newValue. doEndTag then prints newValue. When the lookup throws, newValue keeps whatever it last
 * held.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.dao.DAO_AUDIT_ITEMUSER;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ItemUserTag extends BodyTagSupport {
	private String newValue = "";
	private String type = "1";
	public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public final int doAfterBody() throws JspException{
        // 取得body内容中的值
    	BodyContent bodyContent =getBodyContent();
        String body = "";
        if(bodyContent!=null){
            body = bodyContent.getString().trim();
        }
        // 尝试将源数值转换为整数
        int item_id=0; 
        try{
            // A body that is not an integer, including an empty one, leaves item_id at 0.
            item_id=Integer.parseInt(body);
        }catch(NumberFormatException e){
        }
        DAO_AUDIT_ITEMUSER audit = new DAO_AUDIT_ITEMUSER();
        DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)((HttpServletRequest) pageContext.getRequest()).getSession().getAttribute("base.ledger");
        int ledger_id = 0;
        // Without a ledger stored in the session under "base.ledger", the lookup runs with ledger
        // id 0.
        if (ledger != null) ledger_id = ledger.getLedger_id();
        try {
	        audit.lodObject(ledger_id,item_id,Integer.parseInt(type));
	        String iu_editer=audit.getIu_editer();
	        String iu_auditer=audit.getIu_auditer();
	        // Null names are shown as empty text, so the label still prints both captions.
	        if(null==iu_editer) {
	        	iu_editer="";
	        }
	        if(null==iu_auditer){
	        	iu_auditer="";
	        }
	        newValue = "编制人："+iu_editer+" &nbsp;&nbsp;  审核人："+iu_auditer;
        } catch (Exception e) {
        }
        // Clearing the body keeps the raw item id out of the page, so only the label from doEndTag
        // appears.
        bodyContent.clearBody();
        return SKIP_BODY;
    }
    public int doEndTag() throws JspException {
        try {
            // getPreviousOut is the writer outside the body buffer, so the label reaches the page.
            // Write errors are only logged.
            getPreviousOut().print(newValue);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return EVAL_PAGE;
    }
}
