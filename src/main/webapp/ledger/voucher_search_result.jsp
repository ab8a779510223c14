<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>凭证查询结果</title><app:headinc/></head>
<body>
<bean:define id="pageNo" name="ledgerInfoActionForm" property="page" type="java.lang.Integer"/>
<bean:define id="allPage" name="ledgerInfoActionForm" property="allPage" type="java.lang.Integer"/>
<h3 align="center">凭证查询结果</h3>
<p align="center">共 <bean:write name="ledgerInfoActionForm" property="allCount"/> 张凭证，第 <%=pageNo%>/<%=allPage%> 页
<% if (pageNo.intValue() > 1) { %><a href="/ledgerInfoAction.do?action=voucher_search_result&page=<%=pageNo.intValue() - 1%>">上一页</a><% } %>
<% if (pageNo.intValue() < allPage.intValue()) { %><a href="/ledgerInfoAction.do?action=voucher_search_result&page=<%=pageNo.intValue() + 1%>">下一页</a><% } %>
<a href="/ledgerInfoAction.do?action=voucher_search">重新查询</a></p>
<table width="95%" align="center" border="1" cellspacing="0" cellpadding="3">
<tr><th>日期</th><th>凭证字号</th><th>摘要</th><th>科目</th><th>借方金额</th><th>贷方金额</th></tr>
<logic:present name="ledgerInfoActionForm" property="daoList">
<logic:iterate id="voucher" name="ledgerInfoActionForm" property="daoList">
<bean:define id="vid" name="voucher" property="voucher_id"/>
<logic:iterate id="entry" name="voucher" property="child">
<tr>
  <td><bean:write name="voucher" property="voucher_createdate"/></td>
  <td><a href="/ledgerInfoAction.do?action=voucher&voucher_id=<%=vid%>" target="V_<%=vid%>"><bean:write name="voucher" property="voucher_typenum"/></a></td>
  <td><bean:write name="entry" property="entry_summary"/></td>
  <td>【<bean:write name="entry" property="account_code"/>】<bean:write name="entry" property="entry_detail_account"/></td>
  <td align="right"><bean:write name="entry" property="entry_debit_str"/></td>
  <td align="right"><bean:write name="entry" property="entry_credit_str"/></td>
</tr>
</logic:iterate>
<tr><td colspan="4" align="right">合 计</td><td align="right"><bean:write name="voucher" property="voucher_debit_hj"/></td><td align="right"><bean:write name="voucher" property="voucher_credit_hj"/></td></tr>
</logic:iterate>
</logic:present>
</table>
</body>
</html>
