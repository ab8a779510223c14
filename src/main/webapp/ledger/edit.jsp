<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>审计项目属性</title><app:headinc/></head>
<body>
<h3>审计项目属性</h3>
<form name="ledgerActionForm" action="/ledgerAction.do" method="post">
<input type="hidden" name="action" value="saveLedger">
<input type="hidden" name="dataTempFileName" value="<bean:write name="ledgerActionForm" property="dataTempFileName" ignore="true"/>">
<input type="hidden" name="dao_audit_ledger.ledger_id" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_id"/>">
<input type="hidden" name="dao_audit_ledger.ledger_createdate" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_createdate"/>">
<input type="hidden" name="dao_audit_ledger.ledger_enddate" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_enddate"/>">
<table>
<tr><td>项目名称</td><td><input name="dao_audit_ledger.ledger_name" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_name"/>"></td></tr>
<tr><td>被审计单位</td><td><input name="dao_audit_ledger.ledger_company" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_company"/>"></td></tr>
<tr><td>税务登记证号</td><td><input name="dao_audit_ledger.ledger_taxcode" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_taxcode"/>"></td></tr>
<tr><td>财务年度</td><td><input name="dao_audit_ledger.ledger_fiscalyear" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_fiscalyear"/>"></td></tr>
<tr><td>起始期间</td><td><input name="dao_audit_ledger.ledger_fromperiod" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_fromperiod" ignore="true"/>"></td></tr>
<tr><td>结束期间</td><td><input name="dao_audit_ledger.ledger_toperiod" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_toperiod" ignore="true"/>"></td></tr>
<tr><td>采集人</td><td><input name="dao_audit_ledger.ledger_collector" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_collector"/>"></td></tr>
<tr><td>采集日期</td><td><input name="dao_audit_ledger.ledger_collectdate" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_collectdate"/>"></td></tr>
<tr><td>事务所</td><td><input name="dao_audit_ledger.ledger_officename" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_officename" ignore="true"/>"></td></tr>
<tr><td>行业</td><td><app:industry name="dao_audit_ledger.industry_id"><bean:write name="ledgerActionForm" property="dao_audit_ledger.industry_id"/></app:industry></td></tr>
<tr><td>本位币</td><td><app:smselect property="dao_audit_ledger.sm_stdcurrency" type="CURRENCY"><bean:write name="ledgerActionForm" property="dao_audit_ledger.sm_stdcurrency"/></app:smselect></td></tr>
<tr><td>打开密码</td><td><input type="password" name="dao_audit_ledger.ledger_openpassword" value="<bean:write name="ledgerActionForm" property="dao_audit_ledger.ledger_openpassword"/>"></td></tr>
<logic:present name="ledgerActionForm" property="templetList">
<tr><td>审计项目模板</td><td><select name="dao_audit_ledger.ledger_templet">
<logic:iterate id="templet" name="ledgerActionForm" property="templetList"><option><bean:write name="templet"/></option></logic:iterate>
</select></td></tr>
</logic:present>
</table>
<input type="submit" value="保 存">
<input type="button" value="取 消" onclick="document.forms[0].action.value='cancle';document.forms[0].submit();">
</form>
</body>
</html>
