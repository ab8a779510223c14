<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>评述</title><app:headinc/></head>
<body>
<b>评述</b>
<table width="100%" border="1" cellspacing="0" cellpadding="3">
<tr><th>日期</th><th>分组</th><th>级别</th><th>内容</th></tr>
<logic:iterate id="comment" name="doubtActionForm" property="comments">
<tr>
  <td nowrap><bean:write name="comment" property="comment_date"/></td>
  <td><bean:write name="comment" property="comment_group"/></td>
  <td align="center"><bean:write name="comment" property="comment_level"/></td>
  <td><bean:write name="comment" property="comment_content"/></td>
</tr>
</logic:iterate>
</table>
</body>
</html>
