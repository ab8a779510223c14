<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>记账凭证</title><app:headinc/></head>
<body>
<logic:present name="ledgerInfoActionForm" property="dao_audit_voucher">
<bean:define id="voucher" name="ledgerInfoActionForm" property="dao_audit_voucher"/>
<bean:define id="vid" name="voucher" property="voucher_id"/>
<h3 align="center">记账凭证</h3>
<table width="95%" align="center">
<tr>
  <td>凭证字号：<bean:write name="voucher" property="voucher_typenum"/></td>
  <td>日期：<bean:write name="voucher" property="voucher_createdate"/></td>
  <td>期间：<bean:write name="voucher" property="period" ignore="true"/></td>
  <td>附件：<bean:write name="voucher" property="voucher_attnum"/> 张</td>
</tr>
</table>
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="3">
<tr><th>摘要</th><th>科目</th><th>借方金额</th><th>贷方金额</th><th>抽凭</th></tr>
<logic:iterate id="entry" name="voucher" property="child">
<tr>
  <td><bean:write name="entry" property="entry_summary"/></td>
  <td>【<bean:write name="entry" property="account_code"/>】<bean:write name="entry" property="entry_detail_account"/></td>
  <td align="right"><bean:write name="entry" property="entry_debit_str"/></td>
  <td align="right"><bean:write name="entry" property="entry_credit_str"/></td>
  <td align="center"><logic:equal name="entry" property="sample" value="true">已抽</logic:equal></td>
</tr>
</logic:iterate>
<tr>
  <td colspan="2" align="center">合 计</td>
  <td align="right"><bean:write name="voucher" property="voucher_debit_hj"/></td>
  <td align="right"><bean:write name="voucher" property="voucher_credit_hj"/></td>
  <td></td>
</tr>
</table>
<logic:notEqual name="voucher" property="adjustvoucher_id" value="0">
<p align="center">此凭证已有调整分录：<a href="/adjustAction.do?action=add&adjustvoucher_id=<bean:write name="voucher" property="adjustvoucher_id"/>">查看调整</a></p>
</logic:notEqual>
<logic:notEmpty name="ledgerInfoActionForm" property="datList">
<h4 align="center">相关单据</h4>
<logic:iterate id="form" name="ledgerInfoActionForm" property="datList">
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="3">
<tr<logic:equal name="form" property="checked" value="true"> bgcolor="#FFFFCC"</logic:equal>>
  <td><bean:write name="form" property="form_type"/> <bean:write name="form" property="form_code"/></td>
  <td>日期：<bean:write name="form" property="form_date"/></td>
  <td>往来单位：<bean:write name="form" property="client_name" ignore="true"/></td>
  <td>科目：<bean:write name="form" property="account_detail" ignore="true"/>（<bean:write name="form" property="account_direction_str"/>）</td>
</tr>
<tr><td colspan="4">
  <bean:write name="form" property="form_desc" ignore="true"/>
  <logic:present name="form" property="assocformcode">关联单据：<bean:write name="form" property="assocformcode"/></logic:present>
  <logic:present name="form" property="account_detail_1">对方科目：<bean:write name="form" property="account_detail_1"/></logic:present>
  <logic:present name="form" property="amount_str">金额：<bean:write name="form" property="amount_str"/></logic:present>
  <logic:present name="form" property="form_discount_str">折扣：<bean:write name="form" property="form_discount_str"/></logic:present>
</td></tr>
<tr><td colspan="4">
  <table width="100%" border="1" cellspacing="0" cellpadding="2">
  <tr><th>存货编码</th><th>存货名称</th><th>数量</th><th>单价</th><th>税率</th><th>金额</th><th>税额</th><th>科目</th></tr>
  <logic:iterate id="detail" name="form" property="childs">
  <tr>
    <logic:equal name="detail" property="hj" value="true"><td colspan="2" align="center">合 计</td></logic:equal>
    <logic:notEqual name="detail" property="hj" value="true"><td><bean:write name="detail" property="inv_code" ignore="true"/></td><td><bean:write name="detail" property="inv_name" ignore="true"/></td></logic:notEqual>
    <td align="right"><bean:write name="detail" property="quantity_str" ignore="true"/></td>
    <td align="right"><bean:write name="detail" property="price_str" ignore="true"/></td>
    <td align="right"><bean:write name="detail" property="taxrate_str" ignore="true"/></td>
    <td align="right"><bean:write name="detail" property="amount_str" ignore="true"/></td>
    <td align="right"><bean:write name="detail" property="taxmoney_str" ignore="true"/></td>
    <td><bean:write name="detail" property="account_detail_1" ignore="true"/></td>
  </tr>
  </logic:iterate>
  </table>
</td></tr>
</table>
<br>
</logic:iterate>
</logic:notEmpty>
<p align="center">
<input type="button" value="上一张" onclick="location.href='/ledgerInfoAction.do?action=pre&voucher_id=<%=vid%>'">
<input type="button" value="下一张" onclick="location.href='/ledgerInfoAction.do?action=next&voucher_id=<%=vid%>'">
<input type="button" value="关 闭" onclick="window.close();">
</p>
</logic:present>
</body>
</html>
