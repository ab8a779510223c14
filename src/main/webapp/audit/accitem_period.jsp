<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- 核算项目期间汇总: one row a ledger month for one item, then the total; a month opens its detail --%>
<html>
<head><title>核算项目期间汇总</title><app:headinc/></head>
<body>
<bean:define id="accgrp_id" name="accitemActionForm" property="accgrp_id"/>
<bean:define id="account_id" name="accitemActionForm" property="account_id"/>
<bean:define id="accitem_id" name="accitemActionForm" property="accitem_id"/>
<table width="95%" align="center"><tr>
  <td>核算项目：<bean:write name="accitemActionForm" property="accitemname"/></td>
  <td>科目：<bean:write name="accitemActionForm" property="account_detail"/> <bean:write name="accitemActionForm" property="account_direction"/></td>
  <td>单位：<bean:write name="accitemActionForm" property="unit"/></td>
</tr></table>
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="2">
<tr align="center"><td rowspan="2">期间</td><td colspan="2">期初余额</td><td colspan="2">借方</td><td colspan="2">贷方</td><td colspan="2">期末余额</td></tr>
<tr align="center"><td>数量</td><td>金额</td><td>数量</td><td>金额</td><td>数量</td><td>金额</td><td>数量</td><td>金额</td></tr>
<logic:iterate id="list" name="accitemActionForm" property="datList">
<tr align="right">
  <td align="center"><logic:equal name="list" property="leaf" value="false"><a href="/accitemAction.do?action=detail&accgrp_id=<%=accgrp_id%>&account_id=<%=account_id%>&accitem_id=<%=accitem_id%>&period=<bean:write name="list" property="period"/>"><bean:write name="list" property="period"/></a></logic:equal><logic:equal name="list" property="leaf" value="true"><bean:write name="list" property="period"/></logic:equal></td>
  <td><bean:write name="list" property="s_count_str"/></td><td><bean:write name="list" property="s_money_str"/></td>
  <td><bean:write name="list" property="d_count_str"/></td><td><bean:write name="list" property="d_money_str"/></td>
  <td><bean:write name="list" property="c_count_str"/></td><td><bean:write name="list" property="c_money_str"/></td>
  <td><bean:write name="list" property="e_count_str"/></td><td><bean:write name="list" property="e_money_str"/></td>
</tr>
</logic:iterate>
</table>
</body>
</html>
