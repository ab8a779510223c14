<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>错误</title><app:headinc/></head>
<body>
<div align="center">
<logic:present name="error" scope="request">
<logic:iterate id="line" name="error" property="lines" scope="request">
  <logic:notPresent name="line" property="link"><p class="error"><bean:write name="line" property="text"/></p></logic:notPresent>
  <logic:present name="line" property="link"><input type="button" value="<bean:write name="line" property="text"/>" onclick="<logic:equal name="line" property="flag" value="false">top.</logic:equal>location.href='<bean:write name="line" property="link"/>'"></logic:present>
</logic:iterate>
</logic:present>
<logic:notPresent name="error" scope="request"><p class="error">操作失败</p></logic:notPresent>
</div>
</body>
</html>
