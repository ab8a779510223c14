<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>损益确认</title><app:headinc/></head>
<body>
<h3 align="center">损益确认</h3>
<p align="center">下列损益类科目的本期发生额与结转损益的金额不一致，请确认各期的净发生额。</p>
<table width="98%" align="center" border="1" cellspacing="0" cellpadding="3">
<tr><th>科目</th><th>期间</th><th>借方发生</th><th>贷方发生</th><th>本期发生额</th><th>结转损益额</th><th>净发生额</th><th>确认</th></tr>
<logic:present name="showInfoActionForm" property="sum_list">
<logic:iterate id="osum" name="showInfoActionForm" property="sum_list">
<bean:define id="oid" name="osum" property="osum_id"/>
<tr>
  <td>【<bean:write name="osum" property="account_code"/>】<bean:write name="osum" property="account_name"/></td>
  <td><bean:write name="osum" property="osum_year"/>-<bean:write name="osum" property="osum_month"/></td>
  <td align="right"><app:format><bean:write name="osum" property="osum_debit"/></app:format></td>
  <td align="right"><app:format><bean:write name="osum" property="osum_credit"/></app:format></td>
  <td align="right"><app:format><bean:write name="osum" property="osum_cur_net"/></app:format></td>
  <td align="right"><app:format><bean:write name="osum" property="osum_cor_net"/></app:format></td>
  <td align="right"><app:format><bean:write name="osum" property="osum_net"/></app:format></td>
  <td><form action="/showInfoAction.do" method="post">
    <input type="hidden" name="action" value="confirmPLSave"><input type="hidden" name="osum_id" value="<%=oid%>">
    <input type="radio" name="R<%=oid%>" value="V1" checked>本期发生额
    <input type="radio" name="R<%=oid%>" value="V2">结转损益额
    <input type="radio" name="R<%=oid%>" value="V3">其他 <input type="text" name="T<%=oid%>" size="10">
    <input type="submit" value="<logic:equal name="osum" property="osum_mark" value="2">重新</logic:equal>确 认">
  </form></td>
</tr>
</logic:iterate>
</logic:present>
</table>
<p align="center"><input type="button" value="关 闭" onclick="window.close();"></p>
</body>
</html>
