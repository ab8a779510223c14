<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>调整分录汇总表</title></head>
<body>
<table border="1">
  <tr>
    <td rowspan="2">序号</td><td rowspan="2">索引号</td><td rowspan="2">调整原因</td><td rowspan="2">调整分录（科目名称）</td>
    <td colspan="2">资产负债表</td><td colspan="2">损益表</td><td rowspan="2">被审单位调整情况及未调整原因</td>
  </tr>
  <tr><td>借方</td><td>贷方</td><td>借方</td><td>贷方</td></tr>
<logic:iterate id="vList" name="adjustActionForm" property="datList">
<logic:iterate id="eList" name="vList" property="entryList" indexId="i">
<logic:notEqual name="eList" property="account_name" value="">
  <tr>
    <% if (i.intValue() == 0) { %><td rowspan="<bean:write name="vList" property="entryNum"/>"><bean:write name="vList" property="num"/></td><% } %>
    <td></td>
    <td><bean:write name="eList" property="entry_summary"/></td>
    <td><bean:write name="eList" property="account_name"/></td>
    <logic:equal name="eList" property="type" value="ZC"><td align="right"><bean:write name="eList" property="entry_debit_str"/></td><td align="right"><bean:write name="eList" property="entry_credit_str"/></td><td></td><td></td></logic:equal>
    <logic:equal name="eList" property="type" value="SY"><td></td><td></td><td align="right"><bean:write name="eList" property="entry_debit_str"/></td><td align="right"><bean:write name="eList" property="entry_credit_str"/></td></logic:equal>
    <td><bean:write name="adjustActionForm" property="adjustvoucher_reason" ignore="true"/></td>
  </tr>
</logic:notEqual>
<logic:equal name="eList" property="account_name" value="">
  <tr>
    <td colspan="4" align="center"><bean:write name="eList" property="entry_summary"/></td>
    <td align="right"><bean:write name="eList" property="hj1_str"/></td><td align="right"><bean:write name="eList" property="hj2_str"/></td>
    <td align="right"><bean:write name="eList" property="hj3_str"/></td><td align="right"><bean:write name="eList" property="hj4_str"/></td><td></td>
  </tr>
</logic:equal>
</logic:iterate>
</logic:iterate>
</table>
</body>
</html>
