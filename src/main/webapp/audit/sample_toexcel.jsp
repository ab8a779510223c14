<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- 抽凭表 as an Excel web query reads it: the account, the sample figures and the sampled entries --%>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=GBK"><title>抽凭表</title></head>
<body>
<table border="1">
<tr><td colspan="2">企业科目：【<bean:write name="sampleActionForm" property="account_code"/>】<bean:write name="sampleActionForm" property="account_path"/></td>
  <td colspan="2">余额方向：<bean:write name="sampleActionForm" property="account_direction"/></td></tr>
<tr><td>置信度</td><td><bean:write name="sampleActionForm" property="s_believelevel"/></td>
  <td>重要性水平</td><td><bean:write name="sampleActionForm" property="s_importantlevel"/></td></tr>
<tr><td>测算的剩余偏差</td><td><bean:write name="sampleActionForm" property="s_result1"/></td>
  <td>建议再抽取</td><td><bean:write name="sampleActionForm" property="s_result2"/></td></tr>
<tr><td>总体</td><td><bean:write name="sampleActionForm" property="s_all_count"/></td>
  <td>已选</td><td><bean:write name="sampleActionForm" property="s_sample_count"/></td></tr>
<tr><td>已处理</td><td><bean:write name="sampleActionForm" property="s_deal_count"/></td><td></td><td></td></tr>
</table>
<table border="1">
<tr><td>凭证日期</td><td>凭证号</td><td>摘要</td><td>科目代码及名称</td><td>借方金额</td><td>贷方金额</td><td>审查结果</td></tr>
<logic:present name="sampleActionForm" property="datList">
<logic:iterate id="entry" name="sampleActionForm" property="datList">
<tr>
  <td><logic:equal name="entry" property="showVoucherInfo" value="true"><bean:write name="entry" property="voucher_createdate" format="yyyy-MM-dd"/></logic:equal></td>
  <td><logic:equal name="entry" property="showVoucherInfo" value="true"><bean:write name="entry" property="voucher_typenum"/></logic:equal></td>
  <td><bean:write name="entry" property="entry_summary"/></td>
  <td>【<bean:write name="entry" property="account_code"/>】<bean:write name="entry" property="entry_detail_account"/></td>
  <td align="right"><bean:write name="entry" property="entry_debit_str"/></td>
  <td align="right"><bean:write name="entry" property="entry_credit_str"/></td>
  <td><logic:present name="entry" property="map"><logic:iterate id="flag" name="entry" property="map"><bean:write name="flag" property="value"/> </logic:iterate></logic:present></td>
</tr>
</logic:iterate>
</logic:present>
</table>
</body>
</html>
