<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>调整分录明细表</title><app:headinc/></head>
<body>
<div align="center">
<b>调整分录明细表</b><br><br>
<table width="95%">
<tr><td>企业科目：【<bean:write name="adjustActionForm" property="account_code" ignore="true"/>】<bean:write name="adjustActionForm" property="account_path" ignore="true"/></td>
<td>余额方向：<bean:write name="adjustActionForm" property="account_direction" ignore="true"/></td></tr>
</table>
<table width="95%" border="1" cellspacing="0" cellpadding="3">
<tr class="title"><td>记账日期</td><td>企业科目</td><td>摘要</td><td>借方发生额</td><td>贷方发生额</td><td>余额</td></tr>
<tr><td colspan="5">调整前余额</td><td class="right"><bean:write name="adjustActionForm" property="balance"/></td></tr>
<logic:iterate id="entry" name="adjustActionForm" property="datList">
<tr>
  <td><logic:notEqual name="entry" property="adjustvoucher_id" value="0"><a href="/adjustAction.do?action=voucher&adjustvoucher_id=<bean:write name="entry" property="adjustvoucher_id"/>"><bean:write name="entry" property="createdate" format="yyyy-MM-dd" ignore="true"/></a></logic:notEqual></td>
  <td><bean:write name="entry" property="account_code" ignore="true"/></td>
  <td><bean:write name="entry" property="entry_summary" filter="false" ignore="true"/></td>
  <td class="right"><bean:write name="entry" property="entry_debit_str"/></td>
  <td class="right"><bean:write name="entry" property="entry_credit_str"/></td>
  <td class="right"><bean:write name="entry" property="balance_str" ignore="true"/></td>
</tr>
</logic:iterate>
</table>
<table width="95%" border="1" cellspacing="0" cellpadding="3">
<tr class="title"><td>调整前余额</td><td>借方累计调整额</td><td>贷方累计调整额</td><td>调整后余额</td></tr>
<tr><td class="right"><bean:write name="adjustActionForm" property="balance"/></td><td class="right"><bean:write name="adjustActionForm" property="debit_all"/></td>
<td class="right"><bean:write name="adjustActionForm" property="credit_all"/></td><td class="right"><bean:write name="adjustActionForm" property="end_balance_str" ignore="true"/></td></tr>
</table>
<form action="/adjustAction.do" method="post">
<input type="hidden" name="action" value="export_entry">
<input type="hidden" name="account_code" value="<bean:write name="adjustActionForm" property="account_code" ignore="true"/>">
<input type="submit" value="导 出"> <input type="button" value="关 闭" onclick="window.close();">
</form>
</div>
</body>
</html>
