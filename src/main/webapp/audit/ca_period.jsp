<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- 往来账期间汇总: one row a ledger month for one customer or vendor, then the total; a month opens its detail --%>
<html>
<head><title>往来账期间汇总</title><app:headinc/></head>
<body>
<bean:define id="client_id" name="currentAccountActionForm" property="client_id"/>
<bean:define id="account_id" name="currentAccountActionForm" property="account_id"/>
<table width="95%" align="center"><tr>
  <td><bean:write name="currentAccountActionForm" property="client_info"/></td>
  <td>科目：<bean:write name="currentAccountActionForm" property="account_detail"/></td>
</tr></table>
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="2">
<tr align="center"><td rowspan="2">期间</td><td colspan="2">期初余额</td><td rowspan="2">借方</td><td rowspan="2">贷方</td><td colspan="2">期末余额</td></tr>
<tr align="center"><td>借方</td><td>贷方</td><td>借方</td><td>贷方</td></tr>
<logic:iterate id="list" name="currentAccountActionForm" property="datList">
<tr align="right">
  <td align="center"><logic:equal name="list" property="leaf" value="false"><a href="/currentAccountAction.do?action=detail&client_id=<%=client_id%>&account_id=<%=account_id%>&period=<bean:write name="list" property="period"/>"><bean:write name="list" property="period"/></a></logic:equal><logic:equal name="list" property="leaf" value="true"><bean:write name="list" property="period"/></logic:equal></td>
  <td><bean:write name="list" property="start_debit_balance_str"/></td><td><bean:write name="list" property="start_credit_balance_str"/></td>
  <td><bean:write name="list" property="debit_str"/></td><td><bean:write name="list" property="credit_str"/></td>
  <td><bean:write name="list" property="end_debit_balance_str"/></td><td><bean:write name="list" property="end_credit_balance_str"/></td>
</tr>
</logic:iterate>
</table>
</body>
</html>
