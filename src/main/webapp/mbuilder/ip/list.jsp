<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>存货计价</title><app:headinc/></head>
<body>
<h3>存货计价</h3>
<table width="100%"><tr><td valign="top" width="200">
<logic:present name="invPricingActionForm" property="invs">
<logic:iterate id="inv" name="invPricingActionForm" property="invs">
<logic:equal name="inv" property="isLeaf" value="true">&nbsp;&nbsp;<a href="/invPricingAction.do?action=list&invId=<bean:write name="inv" property="invId"/>"><bean:write name="inv" property="code"/> <bean:write name="inv" property="name"/></a><br></logic:equal>
<logic:equal name="inv" property="isLeaf" value="false"><b><bean:write name="inv" property="code"/> <bean:write name="inv" property="name"/></b><br></logic:equal>
</logic:iterate>
</logic:present>
</td><td valign="top">
<logic:notEqual name="invPricingActionForm" property="invId" value="0">
<form action="/invPricingAction.do" method="get">
<input type="hidden" name="action" value="list">
<input type="hidden" name="invId" value="<bean:write name="invPricingActionForm" property="invId"/>">
<b><bean:write name="invPricingActionForm" property="invName" ignore="true"/></b>（<bean:write name="invPricingActionForm" property="invUnit" ignore="true"/>）
期初数量 <bean:write name="invPricingActionForm" property="initAmount" format="#,##0.00"/>
单价 <bean:write name="invPricingActionForm" property="initPrice" format="#,##0.00"/>
金额 <bean:write name="invPricingActionForm" property="initMoney" format="#,##0.00"/>
计价方法 <select name="inv_pmethod">
  <option value="1" <logic:equal name="invPricingActionForm" property="inv_pmethod" value="1">selected</logic:equal>>先进先出</option>
  <option value="2" <logic:equal name="invPricingActionForm" property="inv_pmethod" value="2">selected</logic:equal>>后进先出</option>
  <option value="3" <logic:equal name="invPricingActionForm" property="inv_pmethod" value="3">selected</logic:equal>>月末一次加权平均</option>
  <option value="4" <logic:equal name="invPricingActionForm" property="inv_pmethod" value="4">selected</logic:equal>>移动加权平均</option>
</select>
导出 <select name="inv_export">
  <option value="0">否</option>
  <option value="1" <logic:equal name="invPricingActionForm" property="inv_export" value="1">selected</logic:equal>>是</option>
</select>
<input type="submit" value="计 算">
</form>
<table border="1" cellspacing="0" cellpadding="2">
<tr><th rowspan="2">日期</th><th colspan="3">入库</th><th colspan="6">出库</th><th colspan="5">结余</th></tr>
<tr><th>数量</th><th>单价</th><th>金额</th>
<th>数量</th><th>单价</th><th>金额</th><th>计价单价</th><th>计价金额</th><th>单价差异</th>
<th>数量</th><th>单价</th><th>金额</th><th>计价金额</th><th>金额差异</th></tr>
<logic:present name="invPricingActionForm" property="ioinvs">
<logic:iterate id="io" name="invPricingActionForm" property="ioinvs">
<tr align="right"><td align="left"><bean:write name="io" property="name" ignore="true"/></td>
<td><bean:write name="io" property="inAmount" format="#,##0.00"/></td>
<td><bean:write name="io" property="inPrice" format="#,##0.00"/></td>
<td><bean:write name="io" property="inMoney" format="#,##0.00"/></td>
<td><bean:write name="io" property="outAmount" format="#,##0.00"/></td>
<td><bean:write name="io" property="outPrice" format="#,##0.00"/></td>
<td><bean:write name="io" property="outMoney" format="#,##0.00"/></td>
<td><bean:write name="io" property="theoreticalOutPrice" format="#,##0.00"/></td>
<td><bean:write name="io" property="theoreticalOutMoney" format="#,##0.00"/></td>
<td><bean:write name="io" property="outPriceDiff" format="#,##0.00"/></td>
<td><bean:write name="io" property="balAmount" format="#,##0.00"/></td>
<td><bean:write name="io" property="balPrice" format="#,##0.00"/></td>
<td><bean:write name="io" property="balMoney" format="#,##0.00"/></td>
<td><bean:write name="io" property="theoreticalBalMoney" format="#,##0.00"/></td>
<td><bean:write name="io" property="balDiff" format="#,##0.00"/></td></tr>
</logic:iterate>
</logic:present>
</table>
</logic:notEqual>
</td></tr></table>
</body>
</html>
