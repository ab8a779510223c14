<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- 审查内容: the audit procedures of the account's standard item, saved back with save_content --%>
<html>
<head><title>审查内容</title><app:headinc/></head>
<body>
<bean:define id="code" name="sampleActionForm" property="account_code" type="java.lang.String"/>
<h3>审查内容【<%=code%>】</h3>
<form action="/sampleAction.do" method="post">
<input type="hidden" name="action" value="save_content">
<input type="hidden" name="account_code" value="<%=code%>">
<input type="hidden" name="itemtop_id" value="<bean:write name="sampleActionForm" property="itemtop_id"/>">
<input type="hidden" name="modelGuid" value="<bean:write name="sampleActionForm" property="modelGuid"/>">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>序号</th><th>审查内容</th><th>删除</th></tr>
<logic:present name="sampleActionForm" property="datList">
<logic:iterate id="content" name="sampleActionForm" property="datList" indexId="i">
<tr>
  <td><%=i.intValue() + 1%></td>
  <td><input type="hidden" name="content_ids" value="<bean:write name="content" property="content_id"/>"><input type="text" name="contents" size="60" value="<bean:write name="content" property="content_body"/>"></td>
  <td><a href="/sampleAction.do?action=delete_content&account_code=<%=code%>&content_id=<bean:write name="content" property="content_id"/>" onclick="return confirm('确定删除该审查内容？')">删除</a></td>
</tr>
</logic:iterate>
</logic:present>
<tr>
  <td>新增</td>
  <td><input type="hidden" name="content_ids" value="0"><input type="text" name="contents" size="60"></td>
  <td></td>
</tr>
</table>
<input type="submit" value="保 存"> <input type="button" value="关 闭" onclick="window.close();">
</form>
</body>
</html>
