<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>调整分录明细</title><app:headinc/></head>
<body>
<app:otool name="adjustActionForm">调整分录明细</app:otool>
<div align="center">
<table width="95%">
<tr><td>企业科目：【<bean:write name="adjustActionForm" property="account_code" ignore="true"/>】<bean:write name="adjustActionForm" property="account_path" ignore="true"/></td>
<td>余额方向：<bean:write name="adjustActionForm" property="account_direction" ignore="true"/></td>
<td><app:itemuser type="1"><bean:write name="adjustActionForm" property="itemtop_id"/></app:itemuser></td></tr>
</table>
<table width="95%" border="1" cellspacing="0" cellpadding="3">
<tr class="title"><td>记账日期</td><td>企业科目</td><td>摘要</td><td>借方发生额</td><td>贷方发生额</td><td>余额</td><td>取证科目</td></tr>
<tr><td colspan="5">调整前余额</td><td class="right"><bean:write name="adjustActionForm" property="balance" ignore="true"/></td><td></td></tr>
<% String[][] groups = {{"groupList1", "本科目取证凭证的调整"}, {"groupList2", "其他科目取证凭证的调整"}, {"groupList3", "未取证凭证的调整"}, {"groupList4", null}};
   for (int g = 0; g < groups.length; g++) { %>
<% if (groups[g][1] != null) { %><tr><td colspan="7"><b><%= groups[g][1] %></b></td></tr><% } %>
<logic:iterate id="entry" name="adjustActionForm" property="<%= groups[g][0] %>">
<tr>
  <td><logic:notEqual name="entry" property="adjustvoucher_id" value="0"><a href="/adjustAction.do?action=voucher&adjustvoucher_id=<bean:write name="entry" property="adjustvoucher_id"/>" target="_blank"><bean:write name="entry" property="createdate" format="yyyy-MM-dd" ignore="true"/></a></logic:notEqual></td>
  <td><bean:write name="entry" property="account_code" ignore="true"/></td>
  <td><bean:write name="entry" property="entry_summary" filter="false" ignore="true"/></td>
  <td class="right"><bean:write name="entry" property="entry_debit_str" ignore="true"/></td>
  <td class="right"><bean:write name="entry" property="entry_credit_str" ignore="true"/></td>
  <td class="right"><bean:write name="entry" property="balance_str" ignore="true"/></td>
  <td><bean:write name="entry" property="srcAccount" ignore="true"/></td>
</tr>
</logic:iterate>
<% } %>
</table>
<form action="/adjustAction.do" method="post" target="_blank">
<input type="hidden" name="action" value="export_entry">
<input type="hidden" name="account_code" value="<bean:write name="adjustActionForm" property="account_code" ignore="true"/>">
<input type="submit" value="导 出">
</form>
</div>
</body>
</html>
