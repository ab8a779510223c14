<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ page import="com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER,com.brinolor.ask.base.dao.DAO_MM_CATEGORY,com.brinolor.ask.base.mmanager.ShowBL" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- One category of the working-paper summary: its sub-categories and its papers, as ShowBL lists them. --%>
<%
	DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");
	int ledger_id = ledger == null ? 0 : ledger.getLedger_id();
	long guid = Long.parseLong(request.getParameter("guid"));
	DAO_MM_CATEGORY cate = new DAO_MM_CATEGORY();
	cate.setCat_guid(guid);
	cate.setLedger_id(ledger_id);
	cate.loadObjectByCatGuid();
	String[] lines = new ShowBL(ledger_id).getModelListStr(guid).split("\r\n");
%>
<html>
<head><title>审计底稿</title><app:headinc/></head>
<body>
<h4><%= cate.getCat_name() == null ? "所有审计底稿" : cate.getCat_name() %></h4>
<table border="1" cellspacing="0" cellpadding="3">
<% for (int i = 1; i < lines.length; i++) {
	String[] f = lines[i].split("`");
	if (f.length < 5) continue;
	if ("c".equals(f[0])) { %>
<tr><td><a href="/mmanager/cate.jsp?guid=<%= f[1] %>"><%= f[2] %></a></td><td>分类</td></tr>
<% } else { %>
<tr><td><a href="<%= f[4] %>" target="_blank"><%= f[2] %></a></td><td><% if (!"null".equals(f[3])) { %><a href="<%= f[3] %>" target="_blank">编辑</a><% } %></td></tr>
<% } } %>
</table>
</body>
</html>
