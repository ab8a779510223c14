<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>登录</title></head>
<body>
<div align="center">
<p><bean:write name="appActionForm" property="message" ignore="true"/></p>
<form action="/appAction.do" method="post">
<input type="hidden" name="action" value="login">
共享密码：<input type="password" name="password"> <input type="submit" value="登 录">
</form>
</div>
</body>
</html>
