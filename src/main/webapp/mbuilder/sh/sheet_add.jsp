<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>工作表</title><app:headinc/></head>
<body>
<h3>工作表</h3>
<form name="sheetActionForm" action="/sheetAction.do" method="post">
<input type="hidden" name="action" value="save">
<input type="hidden" name="dao_audit_sheet.sheet_id" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_id"/>">
<input type="hidden" name="dao_audit_sheet.sheet_guid" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_guid"/>">
<input type="hidden" name="dao_audit_sheet.sheet_puid" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_puid"/>">
<input type="hidden" name="dao_audit_sheet.ledger_id" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.ledger_id"/>">
<table>
<tr><td>工作表编号</td><td><input name="dao_audit_sheet.sheet_code" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_code" ignore="true"/>"></td></tr>
<tr><td>工作表名称</td><td><input name="dao_audit_sheet.sheet_name" size="40" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_name" ignore="true"/>"></td></tr>
<tr><td>说明</td><td><textarea name="dao_audit_sheet.sheet_desc" rows="4" cols="40"><bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_desc" ignore="true"/></textarea></td></tr>
<tr><td>只读</td><td><select name="dao_audit_sheet.sheet_isread">
  <option value="0">否</option>
  <option value="1" <logic:equal name="sheetActionForm" property="dao_audit_sheet.sheet_isread" value="1">selected</logic:equal>>是</option>
</select></td></tr>
<tr><td>周期</td><td><input name="dao_audit_sheet.sheet_cyc" size="4" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_cyc"/>"></td></tr>
</table>
<input type="submit" value="保 存">
<input type="button" value="关 闭" onclick="window.close();">
<logic:notEqual name="sheetActionForm" property="dao_audit_sheet.sheet_id" value="0">
<a href="/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_id"/>">编辑单元格</a>
</logic:notEqual>
</form>
</body>
</html>
