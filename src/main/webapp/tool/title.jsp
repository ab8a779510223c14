<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" import="com.brinolor.ask.base.util.Util" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%
	// 底稿(sheet)名,FramerControl按GBK编码放在查询串中
	String codeStr = request.getParameter("codeStr");
	codeStr = codeStr == null ? "" : new String(codeStr.getBytes("ISO-8859-1"), "GBK");
%>
<html>
<head><title>底稿表头</title><app:headinc/></head>
<body>
底稿表头：<%= Util.htmlReplace(codeStr) %>
<input type="button" value="关 闭" onclick="window.close();">
</body>
</html>
