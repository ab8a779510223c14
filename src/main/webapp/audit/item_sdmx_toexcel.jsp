<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" import="com.brinolor.ask.base.audit.ItemActionForm" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>审定明细表</title></head>
<body>
<table border="1">
<% if ("BS".equalsIgnoreCase(((ItemActionForm) request.getAttribute("itemActionForm")).getType())) { %>
  <tr><td>项目</td><td>借贷方向</td><td>期初审定数</td><td>借方发生额</td><td>贷方发生额</td><td>期末未审数</td><td>调整数</td><td>期末审定数</td></tr>
<logic:iterate id="dList" name="itemActionForm" property="datList">
  <tr>
    <td align="left"><bean:write name="dList" property="account_chiname" ignore="true"/></td>
    <td align="center"><bean:write name="dList" property="directionName" ignore="true"/></td>
    <td align="right"><bean:write name="dList" property="num1_str" ignore="true"/></td>
    <td align="right"><bean:write name="dList" property="num2_str" ignore="true"/></td>
    <td align="right"><bean:write name="dList" property="num3_str" ignore="true"/></td>
    <td align="right"><bean:write name="dList" property="num4_str" ignore="true"/></td>
    <td align="right"><bean:write name="dList" property="num5_str" ignore="true"/></td>
    <td align="right"><bean:write name="dList" property="num6_str" ignore="true"/></td>
  </tr>
</logic:iterate>
<% } else { %>
<logic:iterate id="row" name="itemActionForm" property="datList">
  <tr><logic:iterate id="cell" name="row"><td><bean:write name="cell"/></td></logic:iterate></tr>
</logic:iterate>
<% } %>
</table>
</body>
</html>
