<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" import="com.brinolor.ask.base.mbuilder.vc.ModelConGroupBean" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%! static final String[] DIRECTIONS = {"", "借方含有", "贷方含有", "借方不含", "贷方不含"}; %>
<html>
<head><title>记账凭证检查模型</title><app:headinc/></head>
<body>
<h3><bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_name" ignore="true"/></h3>
<p>附加策略：<bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_policy" ignore="true"/></p>
<logic:iterate id="grp" name="compareActionForm" property="oneModelConList" indexId="gi">
<fieldset><legend>第<%= gi.intValue() + 1 %>组：<%= DIRECTIONS[((ModelConGroupBean) grp).getEntrymodelcon_direction()] %></legend>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>标准科目</th><th>科目名称</th><th>金额</th></tr>
<logic:iterate id="con" name="grp" property="modelConList">
<tr><td><bean:write name="con" property="standardaccount_code" ignore="true"/></td>
<td><bean:write name="con" property="standardaccount_name" ignore="true"/></td>
<td><logic:equal name="con" property="entrymodelcon_isredword" value="0">正常</logic:equal><logic:notEqual name="con" property="entrymodelcon_isredword" value="0">红字</logic:notEqual></td></tr>
</logic:iterate>
</table>
</fieldset>
</logic:iterate>
<input type="button" value="关 闭" onclick="window.close();">
</body>
</html>
