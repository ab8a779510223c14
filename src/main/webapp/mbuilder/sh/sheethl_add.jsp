<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>行高列宽</title><app:headinc/></head>
<body>
<bean:write name="sheetActionForm" property="message" filter="false" ignore="true"/>
<form name="sheetActionForm" action="/sheetAction.do" method="post">
<input type="hidden" name="action" value="savesheethl">
<input type="hidden" name="dao_audit_sheet.sheet_id" value="<bean:write name="sheetActionForm" property="dao_audit_sheet.sheet_id"/>">
<input type="hidden" name="dao_audit_sheethl.sheethl_id" value="<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheethl_id"/>">
<input type="hidden" name="dao_audit_sheethl.sheet_id" value="<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheet_id"/>">
<input type="hidden" name="dao_audit_sheethl.sheethl_type" value="<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheethl_type"/>">
<input type="hidden" name="dao_audit_sheethl.sheethl_pos" value="<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheethl_pos"/>">
<table>
<tr><td>
<logic:equal name="sheetActionForm" property="dao_audit_sheethl.sheethl_type" value="1">第<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheethl_pos"/>行 行高</logic:equal>
<logic:notEqual name="sheetActionForm" property="dao_audit_sheethl.sheethl_type" value="1">第<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheethl_pos"/>列 列宽</logic:notEqual>
</td><td><input name="dao_audit_sheethl.sheethl_size" size="6" value="<bean:write name="sheetActionForm" property="dao_audit_sheethl.sheethl_size"/>"></td></tr>
</table>
<input type="submit" value="确 定">
<input type="button" value="取 消" onclick="window.close();">
</form>
</body>
</html>
