<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>审定表</title><app:headinc/></head>
<body>
<app:otool name="summActionForm">审定表</app:otool>
<div align="center">
<table width="95%">
<tr><td>企业科目：【<bean:write name="summActionForm" property="account_code" ignore="true"/>】<bean:write name="summActionForm" property="account_path" ignore="true"/></td>
<td>余额方向：<bean:write name="summActionForm" property="account_direction" ignore="true"/></td>
<td>索引号：<bean:write name="summActionForm" property="index"/></td>
<td><app:itemuser type="1"><bean:write name="summActionForm" property="itemtop_id"/></app:itemuser></td></tr>
</table>
<table width="95%" border="1" cellspacing="0" cellpadding="3">
<logic:notEqual name="summActionForm" property="sy" value="true">
<tr class="title"><td>项目</td><td>期初数</td><td>期末未审数</td><td>调整金额</td><td>期末审定数</td></tr>
<tr><td>总账数</td><td class="right"><bean:write name="summActionForm" property="num1_str" ignore="true"/></td><td class="right"><bean:write name="summActionForm" property="num2_str" ignore="true"/></td>
<td class="right"><bean:write name="summActionForm" property="num3_str" ignore="true"/></td><td class="right"><bean:write name="summActionForm" property="num4_str" ignore="true"/></td></tr>
<tr><td>明细账合计</td><td class="right"><bean:write name="summActionForm" property="num1_str" ignore="true"/></td><td class="right"><bean:write name="summActionForm" property="num2_str" ignore="true"/></td>
<td class="right"><bean:write name="summActionForm" property="num3_str" ignore="true"/></td><td class="right"><bean:write name="summActionForm" property="num4_str" ignore="true"/></td></tr>
</logic:notEqual>
<logic:equal name="summActionForm" property="sy" value="true">
<tr class="title"><td>明细项目</td><td>未审数</td><td>调整数</td><td>审定数</td></tr>
<logic:iterate id="detail" name="summActionForm" property="detailList">
<tr><td><bean:write name="detail" property="account_chiname"/></td><td class="right"><bean:write name="detail" property="num1_str"/></td>
<td class="right"><bean:write name="detail" property="num2_str"/></td><td class="right"><bean:write name="detail" property="num3_str"/></td></tr>
</logic:iterate>
</logic:equal>
</table>
<br>
<table width="95%" border="1" cellspacing="0" cellpadding="3">
<tr><td colspan="5"><b>调整明细</b></td></tr>
<tr class="title"><td>记账日期</td><td>企业科目</td><td>摘要</td><td>借方发生额</td><td>贷方发生额</td></tr>
<logic:present name="summActionForm" property="datList">
<logic:iterate id="voucher" name="summActionForm" property="datList">
<logic:iterate id="entry" name="voucher" property="datList">
<tr><td><logic:notEqual name="entry" property="adjustentry_id" value="0"><bean:write name="voucher" property="createdate" format="yyyy-MM-dd" ignore="true"/></logic:notEqual></td>
<td><logic:notEqual name="entry" property="adjustentry_id" value="0">【<bean:write name="entry" property="account_code"/>】<bean:write name="entry" property="entry_detail_account" ignore="true"/></logic:notEqual></td>
<td><bean:write name="entry" property="entry_summary" ignore="true"/></td>
<td class="right"><bean:write name="entry" property="entry_debit_str"/></td><td class="right"><bean:write name="entry" property="entry_credit_str"/></td></tr>
</logic:iterate>
</logic:iterate>
</logic:present>
</table>
<html:form action="/summAction.do" method="post">
<input type="hidden" name="action" value="save">
<html:hidden property="account_code"/>
<html:hidden property="itemtop_id"/>
<table width="95%" border="1" cellspacing="0" cellpadding="3">
<tr><td><b>审计说明</b></td><td><html:textarea property="summ_desc" cols="80" rows="4"/></td></tr>
<tr><td><b>审计结论</b></td><td>
<html:radio property="summ_summ" value="1"/>审计后，无调整事项，可以确认余额<br>
<html:radio property="summ_summ" value="2"/>经调整后，余额可以确认<br>
<html:radio property="summ_summ" value="3"/>需调整，企业不同意；金额小，不影响总体<br>
<html:radio property="summ_summ" value="4"/>需调整，企业不同意；出具保留意见</td></tr>
<tr><td><b>审计标识</b></td><td>
<html:multibox property="summ_iden" value="1"/>B 期初余额与上年审计后报表期末数核对相符<br>
<html:multibox property="summ_iden" value="2"/>G 与总帐核对相符<br>
<html:multibox property="summ_iden" value="3"/>S 与明细帐核对相符<br>
<html:multibox property="summ_iden" value="4"/>↑ 直栏数字加计，复核无误<br>
<html:multibox property="summ_iden" value="5"/>← 横栏数字加计，复核无误<br>
<html:multibox property="summ_iden" value="6"/>T/B 与试算平衡表核对相符</td></tr>
</table>
<input type="submit" value="保 存">
<input type="button" value="导 出" onclick="window.open('/summAction.do?action=export&account_code=<bean:write name="summActionForm" property="account_code" ignore="true"/>&itemtop_id=<bean:write name="summActionForm" property="itemtop_id"/>');">
</html:form>
</div>
</body>
</html>
