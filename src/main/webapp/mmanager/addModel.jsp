<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<bean:define id="cat" name="modelActionForm" property="cat_guid"/>
<html>
<head><title>添加底稿</title><app:headinc/></head>
<body>
<h4>添加底稿</h4>
<ul>
<li><a href="/sheetAction.do?action=add&dao_audit_sheet.sheet_puid=<%=cat%>">电子表格底稿</a></li>
<li><a href="/linkAction.do?action=addLinkModel&puid=<%=cat%>">链接底稿（Excel、Word及审计工具）</a></li>
<app:product type="tax"><li><a href="/compareAction.do?action=showEdit&dao_comm_entrymodel.entrymodel_puid=<%=cat%>">分录比对模型</a></li></app:product>
</ul>
<input type="button" value="返 回" onclick="history.back();">
</body>
</html>
