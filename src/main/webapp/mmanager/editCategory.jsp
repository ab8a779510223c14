<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>分类</title><app:headinc/></head>
<body>
<form name="modelActionForm" action="/modelAction.do" method="post">
<input type="hidden" name="action" value="saveCategory">
<input type="hidden" name="opt" value="<bean:write name="modelActionForm" property="opt"/>">
<input type="hidden" name="cat_guid" value="<bean:write name="modelActionForm" property="cat_guid"/>">
<input type="hidden" name="range" value="<bean:write name="modelActionForm" property="range"/>">
<p><logic:equal name="modelActionForm" property="opt" value="add">添加下级分类</logic:equal><logic:notEqual name="modelActionForm" property="opt" value="add">分类重命名</logic:notEqual>：
<input name="cat_name" value="<bean:write name="modelActionForm" property="cat_name" ignore="true"/>"></p>
<input type="submit" value="保 存"> <input type="button" value="返 回" onclick="history.back();">
</form>
</body>
</html>
