/*
 * Builds the header's main-menu table and passes it to an enclosing BodyTag. This happens only
 * when Config.MODE_DEV is true; otherwise doEndTag returns at once and produces nothing. Each item
 * is a table cell separated by break cells, and the item whose title equals ctitle gets the
 * highlight class. resPath starts as "/" and doEndTag replaces it with the context path plus
 * "res/".
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Config;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 生成headerbar上的主菜单
 * 
 */

public final class MainMenuTag extends TagSupport {
	/**
	 * 标签
	 */
	private String ctitle = null;
	
	/**
	 * 资源路径
	 */
	private String resPath = "/";
	
	
	public String getCtitle() {
		return ctitle;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}

	/**
	 * 开始标签
	 * @throws JspException
	 * @return SKIP_BODY
	 */
	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	/**
	 * 分隔线
	 * @return 分隔线的html文本
	 */
	String getMainMenuItemBreak() {
		return "<td class=\"mmbrk\" nowrap></td>\r\n";
	}

	/**
	 * 生成主菜单
	 * @param title 标签名称
	 * @param location 链接路径
	 * @param enabled 是否可用
	 * @return 主菜单的html文本
	 */
	String getMainMenuItem(String title, String location, boolean enabled) {
		String jscript = "";
		if (enabled) {
			// Only enabled items get a click handler, which sends the top window to location.
			jscript = "onClick=\"top.document.location.href='" + location + "';\"";
		}
		// A disabled item uses mmdisabled even when it is the current title.
		String cssClass = title.equals(ctitle) ? "mmhot" : "mmitem";
		if (!enabled) {
			cssClass = "mmdisabled";
		}
		return "<td class=\"" + cssClass + "\" " + jscript + " nowrap>" + title + "</td>\r\n";
	}

	/**
	 * 生成显示帮助栏
	 * @param location 链接路径
	 * @return 主菜单的html文本
	 */
	String getMainMenuAssistant(String location,boolean isOpen) {
		String txt = "";
		if(isOpen){
			// Each click flips isOpen and reloads the image from location with a=off or a=on. The
			// two branches differ only in the starting isOpen value and which image is shown
			// first.
			txt+="<script>var isOpen=true;function changeImg(obj){obj.src='"+location+"?a='+(isOpen?'off':'on');isOpen=!isOpen;}</script>"+
			"<td class=\"mmassist\"><img onclick=\"changeImg(this);\" src=\""+resPath+"assist_on.gif\"></td>\r\n";
		}else{
			txt+="<script>var isOpen=false;function changeImg(obj){obj.src='"+location+"?a='+(isOpen?'off':'on');isOpen=!isOpen;}</script>"+
			"<td class=\"mmassist\"><img onclick=\"changeImg(this);\" src=\""+resPath+"assist_off.gif\"></td>\r\n";
		}
		return txt;
	}

	/**
	 * 判断菜单是否可用
	 * @param id 菜单id
	 * @return 菜单是否可用
	 */
	boolean isEnabled(int id) {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		HttpSession session = request.getSession();
		// Returns true for every id, so all menu items are clickable.
		return true;
	}

	/**
	 * 结束标签
	 * @throws JspException
	 * @return EVAL_PAGE
	 */
	public int doEndTag() throws JspException {
		if (!Config.MODE_DEV) {
			return EVAL_PAGE;
		}
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		String root = request.getContextPath() + "/";
		resPath = root + "res/";
		String mainMenu;
		StringBuffer s = new StringBuffer();
		s.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n");
		s.append("  <tr height=\"25\">\r\n");
		s.append(getMainMenuItemBreak());
		// Links are rooted at the context path. For example, context "/app" gives
		// "/app/ledgerAction.do".
		s.append(getMainMenuItem("账套管理", root + "ledgerAction.do", isEnabled(1)));
		s.append(getMainMenuItemBreak());
		s.append(getMainMenuItem("报表审计", root + "ledgerAction.do?action=open", isEnabled(2)));
		s.append(getMainMenuItemBreak());
		s.append(getMainMenuItem("政策法规", root + "policyAction.do", isEnabled(2)));
		s.append(getMainMenuItemBreak());
		s.append(getMainMenuItem("内部管理", root + "tempAction.do", isEnabled(2)));
		s.append("  </tr>\r\n");
		s.append("</table>\r\n");
		mainMenu = s.toString();
		//把上下文信息放入有MainMenuTag的父标签中
		BodyTag bodyTag = (BodyTag) findAncestorWithClass(this, BodyTag.class);
		if (bodyTag != null) {
			bodyTag.setMainMenu(mainMenu);
		}
		return EVAL_PAGE;
	}
}
