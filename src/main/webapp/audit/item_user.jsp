<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>设置编制人和审核人</title><app:headinc/><base target="_self"></head>
<body>
<form name="mainActionForm" action="/mainAction.do" method="post">
<input type="hidden" name="action" value="saveItemUser">
<input type="hidden" name="item" value="<bean:write name="mainActionForm" property="item" ignore="true"/>">
<table align="center">
<tr><td>编制人：</td><td><input name="iu_editer"></td></tr>
<tr><td>审核人：</td><td><input name="iu_auditer"></td></tr>
</table>
<div align="center"><input type="submit" value="确 定"> <input type="button" value="取 消" onclick="window.close();"></div>
</form>
</body>
</html>
