/*
 * Builds a breadcrumb bar and hands it to an enclosing BodyTag. doEndTag first records the current
 * request URL in a session Hashtable under the loc name. It then walks a child-to-parent page-name
 * map upward from loc, prepending one segment per level. Each parent segment links to whatever URL
 * the session last recorded for that name. The parent map is built once and kept in a static field
 * shared by all instances.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 生成页面导航条
 * 
 */

public final class LocationTag extends TagSupport {

	/**
	 * 页面的请求名
	 */
	private String loc = null;
	
	public String getLoc() {
		return loc;
	}

	public void setLoc(String loc) {
		this.loc = loc;
	}

	/**
	 * 为"show"时在导航条右侧显示工具图标
	 */
	private String bar = null;

	public String getBar() {
		return bar;
	}

	public void setBar(String bar) {
		this.bar = bar;
	}

	/**
	 * session中存放页面请求地址映射的键名
	 */
	private String SESSION_LOCATION_MAPPING = "location.mapping";

	/**
	 * 导航路径信息中层次map对象缓存
	 */
	private static Map FOOTMARKMAP = null;

	/**
	 * 将页面的请求名与存放到session中的map对象中
	 * @param loc 页面的请求名
	 */
	void setLocationMapping(String loc) {
		// The session mapping is created on first use and holds one URL per page name. A later
		// visit with a different query string overwrites the earlier one.
		Hashtable mapping = (Hashtable) pageContext.getSession().getAttribute(SESSION_LOCATION_MAPPING);
		if (mapping == null) {
			mapping = new Hashtable();
			pageContext.getSession().setAttribute(SESSION_LOCATION_MAPPING, mapping);
		}
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		String url = request.getRequestURL().toString();
		if (request.getQueryString() != null) {
			url += "?" + request.getQueryString();
		}
		mapping.put(loc, url);
	}

	/**
	 * 根据页面的请求名从session中的map对象中取得页面请求地址
	 * @param loc 页面的请求名
	 * @return 页面请求地址
	 */
	String getLocationMapping(String loc) {
		Hashtable mapping = (Hashtable) pageContext.getSession().getAttribute(SESSION_LOCATION_MAPPING);
		if (mapping == null) {
			return null;
		}
		return (String) mapping.get(loc);
	}

	/**
	 * 根据页面的请求名和要生成的链接直接生成html的a标签文本
	 * @param loc 页面的请求名
	 * @param hasAnchor 是否生成a标签
	 * @return html的a标签文本
	 */
	String getSegment(String loc, boolean hasAnchor) {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		String resPath = request.getContextPath() + "/res/";
		// Without an anchor, or when no URL was recorded for the name, the segment is the dot
		// image followed by the plain name.
		String segment = "<img src=\"" + resPath +"dot.gif\">" + loc + "\r\n";
		if (hasAnchor) {
			String targetPath = getLocationMapping(loc);
			if (targetPath != null) {
				// The recorded URL goes through Util.htmlReplace before it is placed in the href.
				segment = "<img src=\"" + resPath +"dot.gif\"><a href=\"" + Util.htmlReplace(targetPath) + "\">" + loc + "</a>" + "\r\n";
			}
		}
		String icons = "";
        icons+="<a href=\"#\" onclick=\"popWin('/ledgerInfoAction.do?action=initLedger', 'zzmxz', 800, 700);return false;\"><img width=22 height=22 border=0 title=\"总账明细账\" src=\""+resPath+"volume.jpg\" style='FILTER: gray()'></a>"+"&nbsp;&nbsp;";
        icons+="<a href=\"#\" onclick=\"popWin('/wait.jsp?url=/ledgerInfoAction.do?action=voucher_search', 'pzcx', 800, 700);return false;\"><img width=22 height=22 border=0 title=\"凭证查询\" src=\""+resPath+"search.jpg\" style='FILTER: gray()'></a>"+"&nbsp;&nbsp;";
        icons+="<a border=0 href=\"#\" onclick=\"popWin('/audit/calculate.jsp', 'cal', 300, 200);return false;\"><img width=22 height=22 border=0 title=\"计算器\" src=\""+resPath+"calculate.jpg\" style='FILTER: gray()'></a>";
		
        // The icon strip is built on every call but used only when bar is "show". In that case the
        // segment and the icons become two cells of a full-width table.
        if("show".equals(bar)){
			segment = "<table width='100%'><tr><td>"+segment+"</td><td align='right'>"+icons+"</td></tr></table>";        	
        }
        return segment;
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
	 * 结束标签
	 * @throws JspException
	 * @return EVAL_PAGE
	 */
	public int doEndTag() throws JspException {
		// The URL is recorded before the bar is built. Other pages whose parent is this loc can
		// then link back to it.
		setLocationMapping(loc);
		String locationStr = getLocationStr(loc);
		//把上下文信息放入有LocationTag的父标签中
		BodyTag bodyTag = (BodyTag) findAncestorWithClass(this, BodyTag.class);
		if (bodyTag != null) {
			bodyTag.setLocation(locationStr);
		}
		return EVAL_PAGE;
	}

	/**
	 * 获得导航条的html文本
	 * @param loc 页面的请求名
	 * @return 导航条的html文本
	 */
	private String getLocationStr(String loc) {
		//首次使用时生成并缓存
		if(FOOTMARKMAP==null){
			// The map is built lazily and is then shared across all requests.
			FOOTMARKMAP = getFootMarkMap();
		}
		//定义字符串缓存
		StringBuffer strBuff = new StringBuffer();
		//当前的链接放在最边
		strBuff.insert(0, getSegment(loc, false));
		// Example: "修改政策法规" maps to "查看政策法规", which maps to "政策法规", which maps to "", and the
		// empty value ends the loop. The bar then reads 政策法规, 查看政策法规, 修改政策法规. A name missing from
		// the map gives null, so only the current segment is shown.
		String parentKey = (String) FOOTMARKMAP.get(loc);
		//把父链接一层一层前放，一直到没有上级
		while (null != parentKey && !parentKey.equals("")) {
			strBuff.insert(0, getSegment(parentKey, true));
			parentKey = (String) FOOTMARKMAP.get(parentKey);
		}
		// The div is added after the loop so that the insert(0, ...) calls above cannot land
		// outside it.
		strBuff.append("</div>"+"\r\n");
		strBuff.insert(0,"<div class=\"loc\">"+"\r\n");
		return strBuff.toString();
	}

	/**
	 * 获得页面的层次关系map对象
	 * @return 页面的层次关系map对象 map的key为链接名，value为其上级链接名
	 */
	private Map getFootMarkMap(){
		// An empty parent value marks a top-level page and stops the upward walk.
		Map m = new HashMap();
		m.put("账套管理","");
		m.put("添加账套","账套管理");
		m.put("修改账套信息","账套管理");
		m.put("报表审计","");
		m.put("政策法规","");
		m.put("编辑政策法规","政策法规");
		m.put("查看政策法规","政策法规");
		m.put("修改政策法规","查看政策法规");
		return m;
	}
}
