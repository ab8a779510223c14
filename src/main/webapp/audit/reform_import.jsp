<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%-- 导入科目对应关系: the mapping file that the export wrote, posted back to ReformAction import --%>
<html>
<head><title>导入科目对应关系</title><app:headinc/></head>
<body>
<logic:present name="reformActionForm"><logic:notEmpty name="reformActionForm" property="message">
<p class="error"><bean:write name="reformActionForm" property="message"/></p>
</logic:notEmpty></logic:present>
<form action="/reformAction.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="action" value="import">
科目对应文件(.xml)：<input type="file" name="formFile" accept="text/xml">
<input type="submit" value="导 入"> <input type="button" value="关 闭" onclick="window.close();">
</form>
</body>
</html>
