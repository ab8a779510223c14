<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- 存货明细账: the brought-forward balance, the receipts and issues of one month with their running balance, the total --%>
<html>
<head><title>存货明细账</title><app:headinc/></head>
<body>
<html:form action="/invAction" method="get">
<html:hidden property="action"/><html:hidden property="inv_id"/><html:hidden property="account_id"/>
<table width="95%" align="center"><tr>
  <td>存货：<bean:write name="invActionForm" property="inv_name"/> <bean:write name="invActionForm" property="inv_model"/></td>
  <td>单位：<bean:write name="invActionForm" property="inv_unit"/></td>
  <td>科目：<bean:write name="invActionForm" property="account_detail"/></td>
  <td align="right">会计期间：<html:select property="period" onchange="this.form.submit();"><html:options property="periodList"/></html:select></td>
</tr></table>
</html:form>
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="2">
<tr align="center"><td rowspan="2">日期</td><td rowspan="2">业务单号</td><td colspan="3">入库</td><td colspan="3">出库</td><td colspan="3">结余</td></tr>
<tr align="center"><td>数量</td><td>单价</td><td>金额</td><td>数量</td><td>单价</td><td>金额</td><td>数量</td><td>单价</td><td>金额</td></tr>
<logic:iterate id="list" name="invActionForm" property="datList">
<logic:notEqual name="list" property="voucher_id" value="-1">
<tr align="right">
  <td align="center"><bean:write name="list" property="form_date" format="yyyy-MM-dd" ignore="true"/></td>
  <td align="center"><logic:greaterThan name="list" property="voucher_id" value="0"><a href="/ledgerInfoAction.do?action=voucher&voucher_id=<bean:write name="list" property="voucher_id"/>"><bean:write name="list" property="form_code"/></a></logic:greaterThan><logic:equal name="list" property="voucher_id" value="0"><bean:write name="list" property="form_code"/></logic:equal></td>
  <td><bean:write name="list" property="i_count_str"/></td><td><bean:write name="list" property="i_price_str"/></td><td><bean:write name="list" property="i_money_str"/></td>
  <td><bean:write name="list" property="o_count_str"/></td><td><bean:write name="list" property="o_price_str"/></td><td><bean:write name="list" property="o_money_str"/></td>
  <td><bean:write name="list" property="e_count_str"/></td><td><bean:write name="list" property="e_price_str"/></td><td><bean:write name="list" property="e_money_str"/></td>
</tr>
</logic:notEqual>
<logic:equal name="list" property="voucher_id" value="-1">
<tr align="right">
  <td colspan="2" align="center">合 计</td>
  <td><bean:write name="list" property="i_count_str"/></td><td></td><td><bean:write name="list" property="i_money_str"/></td>
  <td><bean:write name="list" property="o_count_str"/></td><td></td><td><bean:write name="list" property="o_money_str"/></td>
  <td></td><td></td><td></td>
</tr>
</logic:equal>
</logic:iterate>
</table>
</body>
</html>
