<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<% String range = request.getParameter("range"), root = request.getParameter("root"); %>
<html>
<head><title>审计</title></head>
<frameset cols="260,*">
  <frame name="tax_tree" src="/managerAction.do?action=tax_tree&range=<%= range == null ? "0" : range.replaceAll("\\W", "") %>&root=<%= root == null ? "0" : root.replaceAll("\\W", "") %>">
  <frame name="basefrm" src="/mmanager/tax_welcome.jsp">
</frameset>
</html>
