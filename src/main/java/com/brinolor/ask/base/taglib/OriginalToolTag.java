/*
 * Prints a row of four navigation cells for one account's tables, and colours red the cell whose
 * caption equals the tag body. doAfterBody takes the trimmed body as title. doEndTag reads
 * itemtop_id, account_code and showTool through Util.getValueFromRequest using name, and builds
 * links that carry the id and the encoded code. It prints the row only when showTool is "true",
 * and then clears name and title.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Util;

import java.net.URLEncoder;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 初始表页面结束后的工具按钮的显示和隐藏
 */
public class OriginalToolTag extends BodyTagSupport{
	/**
	 * 显示的类型名
	 */
    private String name;
    /**
	 * 表名称
	 */
    private String title;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
    public final int doAfterBody() throws JspException{
        // 取得body内容中的值
    	BodyContent bodyContent =getBodyContent();
        // The body replaces any title set through setTitle, because doAfterBody runs before
        // doEndTag.
        title = bodyContent.getString().trim();
        return SKIP_BODY;
    }
    public int doEndTag() throws JspException {
    	try {
    		//上下文的itemtop_id
    		int itemtop_id = ((Integer) Util.getValueFromRequest(pageContext, name, "itemtop_id")).intValue();
    		//上下文的科目
    		String account_code=(String) Util.getValueFromRequest(pageContext, name, "account_code");
    		// String.valueOf turns a null code into the text "null" before it is URL-encoded.
    		account_code = URLEncoder.encode(String.valueOf(account_code), "UTF-8");
    		//上下文判断是否显示的标识
    		String showTool=(String) Util.getValueFromRequest(pageContext, name, "showTool");    		
    		String html = "<table><tr>";
    		//发生额余额表
    		String color = "#336666";
    		// For example, title "抽凭表" leaves this cell #336666 and turns the second cell red.
    		if("发生额余额表".equals(title)){
    			color = "red";
    		}
    		html += "<td bgcolor='"+color+"' style='cursor:hand' onclick=\"document.location.href='/balanceAction.do?action=inner&itemtop_id="+itemtop_id+"&account_code="+account_code+"'\"><b><font color='#FFFFFF'>发生额余额表</font></b></td>";
    		//抽凭表
    		color = "#336666";
    		if("抽凭表".equals(title)){
    			color = "red";
    		}
    		html += "<td bgcolor='"+color+"'><b><font color='#FFFFFF' style='cursor:hand' onclick=\"document.location.href='/sampleAction.do?action=view_inner&init=true&itemtop_id="+itemtop_id+"&account_code="+account_code+"'\">抽凭表</font></b></td>";
    		//调整分录明细
    		color = "#336666";
    		if("调整分录明细".equals(title)){
    			color = "red";
    		}
    		html += "<td bgcolor='"+color+"' style='cursor:hand' onclick=\"document.location.href='/adjustAction.do?action=entry_inner&itemtop_id="+itemtop_id+"&account_code="+account_code+"'\"><b><font color='#FFFFFF'>调整分录明细</font></b></td>";
    		//审定表
    		color = "#336666";
    		if("审定表".equals(title)){
    			color = "red";
    		}
    		html += "<td bgcolor='"+color+"' style='cursor:hand' onclick=\"document.location.href='/summAction.do?action=inner&itemtop_id="+itemtop_id+"&account_code="+account_code+"'\"><b><font color='#FFFFFF'>审定表</font></b></td>";
    		        
    		html += "</tr></table>";
            // Only the exact string "true" prints the row.
            if(showTool.equals("true")){
            	pageContext.getOut().print(html);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }finally{
			//将name和title从内存中清除
			name = null;
			title = null;
        }
        return EVAL_PAGE;
    }
    /**
     * 得到title的值
     * @return
     */
    public String getTitle() {
		return title;
	}
    /**
     * 设置title的值
     * @param title
     */
	public void setTitle(String title) {
		this.title = title;
	}
}
