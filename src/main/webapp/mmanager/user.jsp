<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>设置编制人/审核人</title><app:headinc/></head>
<body>
<form name="managerActionForm" action="/managerAction.do" method="post">
<input type="hidden" name="action" value="saveUser">
<input type="hidden" name="type1" value="<bean:write name="managerActionForm" property="type1"/>">
<input type="hidden" name="type2" value="<bean:write name="managerActionForm" property="type2"/>">
<input type="hidden" name="guid" value="<bean:write name="managerActionForm" property="guid"/>">
<input type="hidden" name="puid" value="<bean:write name="managerActionForm" property="puid"/>">
<input type="hidden" name="range" value="<bean:write name="managerActionForm" property="range"/>">
<input type="hidden" name="manage" value="<bean:write name="managerActionForm" property="manage"/>">
<p><logic:equal name="managerActionForm" property="type1" value="1">为本分类下的所有底稿设置</logic:equal>
<logic:equal name="managerActionForm" property="type2" value="1">编制人：<input name="lister"></logic:equal>
<logic:notEqual name="managerActionForm" property="type2" value="1">审核人：<input name="assessor"></logic:notEqual></p>
<input type="submit" value="确 定"> <input type="button" value="返 回" onclick="history.back();">
</form>
</body>
</html>
