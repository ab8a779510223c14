<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>远程用户</title></head>
<body>
<div align="center">
<h3>远程用户</h3>
<p>最多允许3个远程用户同时登录，可断开其他用户后进入。</p>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>IP地址</th><th>登录时间</th><th>操作</th></tr>
<logic:present name="appActionForm" property="map">
<logic:iterate id="user" name="appActionForm" property="map">
<tr>
  <td><bean:write name="user" property="key"/></td>
  <td><bean:write name="user" property="value"/></td>
  <td><a href="/appAction.do?action=dropUser&ip=<bean:write name="user" property="key"/>">断开</a></td>
</tr>
</logic:iterate>
</logic:present>
</table>
</div>
</body>
</html>
