<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>审计项目</title><app:headinc/></head>
<body>
<app:mainmenu/>
<h3>审计项目</h3>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>项目名称</th><th>被审计单位</th><th>财务年度</th><th>操作</th><th>更新账套</th></tr>
<logic:present name="ledgerActionForm" property="daoList">
<logic:iterate id="ledger" name="ledgerActionForm" property="daoList">
<bean:define id="id" name="ledger" property="ledger_id"/>
<tr>
  <td><a href="/ledgerAction.do?action=open&ledger_id=<%=id%>"><bean:write name="ledger" property="ledger_name"/></a></td>
  <td><bean:write name="ledger" property="ledger_company"/></td>
  <td><bean:write name="ledger" property="ledger_fiscalyear"/></td>
  <td>
    <a href="/ledgerAction.do?action=open&ledger_id=<%=id%>">打开</a>
    <a href="/ledgerAction.do?action=info&ledger_id=<%=id%>">属性</a>
    <a href="/ledgerAction.do?action=backup&ledger_id=<%=id%>">备份</a>
    <a href="/ledgerAction.do?action=cal&ledger_id=<%=id%>">重新计算</a>
    <a href="/ledgerAction.do?action=delete&ledger_id=<%=id%>" onclick="return confirm('确定删除该审计项目？')">删除</a>
  </td>
  <td><form action="/ledgerAction.do" method="post" enctype="multipart/form-data">
    <input type="hidden" name="action" value="update"><input type="hidden" name="ledger_id" value="<%=id%>">
    <input type="file" name="data"><input type="submit" value="更新">
  </form></td>
</tr>
</logic:iterate>
</logic:present>
</table>
<app:page action="/ledgerAction.do" actionForm="ledgerActionForm"/>

<h4>新建审计项目</h4>
<form action="/ledgerAction.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="action" value="addFile">
账套文件：<input type="file" name="data"> <input type="submit" value="新 建">
</form>
<p><a href="/ledger/ledger_imp.jsp">导入审计项目</a></p>

<h4>共享数据库</h4>
<form action="/appAction.do" method="post">
<input type="hidden" name="action" value="setpwd">
项目：<select name="ledger_id">
<logic:present name="ledgerActionForm" property="daoList">
<logic:iterate id="ledger" name="ledgerActionForm" property="daoList">
<option value="<bean:write name="ledger" property="ledger_id"/>"><bean:write name="ledger" property="ledger_name"/></option>
</logic:iterate>
</logic:present>
</select>
共享密码：<input type="password" name="password"> <input type="submit" value="共 享">
<a href="/appAction.do?action=remoteUserList">远程用户</a>
</form>
</body>
</html>
