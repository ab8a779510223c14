/*
 * Renders a paging form for a bean stored in request scope under the actionForm name. doStartTag
 * requires both action and actionForm and includes the body. doEndTag reflects over the bean's
 * public getters and turns each String, int or String[] property into hidden inputs. It also takes
 * currentPage and maxPages from the bean and writes first, previous, next and last links plus a
 * page box. All of these submit the form through submitGotoPage. If the bean is absent, nothing is
 * printed.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Util;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 生成分页控件
 * 把分页信息放入表单
 */
public class PageTag extends TagSupport{
	private String action=null; 
	private String actionForm = null;//FORM名,且与FormBean名一致
	public int doStartTag() throws JspException{
	    if ((null == this.action) || (this.action.equals(""))){
	        // A missing attribute stops rendering before the body is processed.
	        throw new JspException("错误：没有action属性");
	    }
	    if ((null == this.actionForm) || (this.actionForm.equals(""))){
	        throw new JspException("错误：没有actionForm属性");
	    }
		return EVAL_BODY_INCLUDE;
	}
	public int doEndTag() throws JspException{
		//从request中取得FormBean
		Object actionObject = ((HttpServletRequest)pageContext.getRequest()).getAttribute(actionForm);
		if(actionObject==null){
			return EVAL_PAGE;
		}
		//反射类得到所有GETTER方法
		Method[] m = actionObject.getClass().getMethods();
		//输出流
		StringBuffer out = new StringBuffer();
		//取得当前页和总页数
		int currentPage = 0;
		int maxPages = 0;
		for(int i=0;i<m.length;i++){
			String name = m[i].getName();
			String returnTypeName = m[i].getReturnType().getName();
			if(returnTypeName.equals("java.lang.String")||returnTypeName.equals("int")||returnTypeName.equals("[Ljava.lang.String;")){
				// Only getters whose fourth character is 'A' to 'Z' qualify. The field name is
				// made by adding 32 to that character, so getUserName becomes userName.
				if(name.length()>3&&name.startsWith("get")&&name.charAt(3)>64&&name.charAt(3)<91){
					//数组
					if(returnTypeName.equals("[Ljava.lang.String;")){
						try{
							// Each array element becomes its own hidden input with the same name.
							// A null array, or a getter that throws, adds nothing.
							String[] result = (String[])m[i].invoke(actionObject,null);
							if(result==null){
							}else{
								for(int j=0;j<result.length;j++){
									String value = result[j];
									out.append("<input type=\"hidden\" name=\"");
									out.append((char)(name.charAt(3)+32));
									out.append(name.substring(4));
									out.append("\" value=\"");
									out.append(Util.htmlReplace(value));
									out.append("\">");
								}
							}
						}catch(Exception e){
							
						}
					}else{
						String value = "";
						try{
							Object text = m[i].invoke(actionObject,null);
							if(text==null){
								value = "";
							}else{ 
								value = text.toString();
							}
						}catch(Exception e){
							// A failing getter for a String or int property aborts the tag,
							// whereas array getter errors are ignored.
							e.printStackTrace();
							throw new JspException(e.getMessage());
						}
						// currentPage gets no hidden field, because the visible text box of the
						// same name carries it. An empty value counts as 0.
						if(name.equals("getCurrentPage")){
							currentPage = Integer.parseInt(value.equals("")?"0":value);
						}else{
							if(name.equals("getMaxPages")){
								// maxPages is recorded and is also written as a hidden field.
								maxPages = Integer.parseInt(value.equals("")?"0":value);
							}
							out.append("<input type=\"hidden\" name=\"");
							out.append((char)(name.charAt(3)+32));
							out.append(name.substring(4));
							out.append("\" value=\"");
							out.append(Util.htmlReplace(value));
							out.append("\">");
						}
					}
				}
			}
		}
        JspWriter writer = pageContext.getOut();
		try{
	        //生成输出
	        writer.println("<form action=\""+this.action+"\" method=\"post\" name=\"pageTurnToForm\">");
	        writer.println("共 "+maxPages+" 页 第 "+currentPage+" 页 ");
	        // For example, on page 1 of 5, first and previous are plain text, next links to 2 and
	        // last links to 5. On page 0 of 0, all four are plain text.
	        if(currentPage<=1){
		        writer.println("首页 ");
		        writer.println("上一页 ");
	        }else{
		        writer.println("<a href=\"#\" onclick=\"submitGotoPage(1);return false;\">首页</a> ");
		        writer.println("<a href=\"#\" onclick=\"submitGotoPage("+(currentPage-1)+");return false;\">上一页</a> ");
	        }
	        if(currentPage>=maxPages){
	        	writer.println("下一页 ");
	        	writer.println("尾页 ");
	        }else{
	        	writer.println("<a href=\"#\" onclick=\"submitGotoPage("+(currentPage+1)+");return false;\">下一页</a> ");
		        writer.println("<a href=\"#\" onclick=\"submitGotoPage("+(maxPages)+");return false;\">尾页</a> ");
	        }
	        writer.println("跳转 <input type='text' name='currentPage' size='4'> 页");
	        writer.println(out.toString());
	        writer.println("<input class='button' type='submit' value='Go'>");
	        writer.println("</form>");
	        // The script writes the requested page into the currentPage box and submits
	        // pageTurnToForm, finding the form through document.all.
	        writer.println("<script>function submitGotoPage(currentPage){document.all(\"pageTurnToForm\").currentPage.value=currentPage;document.all(\"pageTurnToForm\").submit();}</script>");
		}catch(IOException ioe){
			ioe.printStackTrace();
			throw new JspException(ioe.getMessage());
		}
		return EVAL_PAGE;
	}


	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getActionForm() {
		return actionForm;
	}
	public void setActionForm(String actionForm) {
		this.actionForm = actionForm;
	}
}
