<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- 存货期间汇总: one row a ledger month for one inventory item, then the total; a month opens its detail --%>
<html>
<head><title>存货期间汇总</title><app:headinc/></head>
<body>
<bean:define id="inv_id" name="invActionForm" property="inv_id"/>
<bean:define id="account_id" name="invActionForm" property="account_id"/>
<table width="95%" align="center"><tr>
  <td>存货：<bean:write name="invActionForm" property="inv_name"/> <bean:write name="invActionForm" property="inv_model"/></td>
  <td>单位：<bean:write name="invActionForm" property="inv_unit"/></td>
  <td>科目：<bean:write name="invActionForm" property="account_detail"/></td>
</tr></table>
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="2">
<tr align="center"><td rowspan="2">期间</td><td colspan="3">期初结余</td><td colspan="3">本期入库</td><td colspan="3">本期出库</td><td colspan="3">期末结余</td></tr>
<tr align="center"><td>数量</td><td>单价</td><td>金额</td><td>数量</td><td>单价</td><td>金额</td><td>数量</td><td>单价</td><td>金额</td><td>数量</td><td>单价</td><td>金额</td></tr>
<logic:iterate id="list" name="invActionForm" property="datList">
<tr align="right">
  <td align="center"><logic:equal name="list" property="leaf" value="false"><a href="/invAction.do?action=detail&inv_id=<%=inv_id%>&account_id=<%=account_id%>&period=<bean:write name="list" property="period"/>"><bean:write name="list" property="period"/></a></logic:equal><logic:equal name="list" property="leaf" value="true"><bean:write name="list" property="period"/></logic:equal></td>
  <td><bean:write name="list" property="s_count_str"/></td><td><bean:write name="list" property="s_price_str"/></td><td><bean:write name="list" property="s_money_str"/></td>
  <td><bean:write name="list" property="i_count_str"/></td><td><bean:write name="list" property="i_price_str"/></td><td><bean:write name="list" property="i_money_str"/></td>
  <td><bean:write name="list" property="o_count_str"/></td><td><bean:write name="list" property="o_price_str"/></td><td><bean:write name="list" property="o_money_str"/></td>
  <td><bean:write name="list" property="e_count_str"/></td><td><bean:write name="list" property="e_price_str"/></td><td><bean:write name="list" property="e_money_str"/></td>
</tr>
</logic:iterate>
</table>
</body>
</html>
