<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>审计项目底稿</title><app:headinc/></head>
<body>
<h3>审计项目底稿</h3>
<form name="linkActionForm" action="/linkAction.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="action" value="saveExcelModel">
<input type="hidden" name="model_imp" value="EX">
<input type="hidden" name="sysmapping_id" value="<bean:write name="linkActionForm" property="sysmapping_id"/>">
<table>
<tr><td>审计项目</td><td><input name="itemtop_id" size="6" value="<bean:write name="linkActionForm" property="itemtop_id"/>"></td></tr>
<tr><td>底稿名称</td><td><input name="model_name" size="40" value="<bean:write name="linkActionForm" property="model_name" ignore="true"/>"></td></tr>
<tr><td>底稿文件</td><td><input type="file" name="content"></td></tr>
</table>
<input type="submit" value="保 存">
<input type="button" value="关 闭" onclick="window.close();">
</form>
</body>
</html>
