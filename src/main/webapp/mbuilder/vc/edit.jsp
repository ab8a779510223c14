<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" import="com.brinolor.ask.base.mbuilder.vc.ModelConGroupBean,com.brinolor.ask.base.mbuilder.vc.CompareActionForm" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<%! static final String[] DIRECTIONS = {"", "借方含有", "贷方含有", "借方不含", "贷方不含"}; %>
<html>
<head><title>记账凭证检查模型</title><app:headinc/>
<script>
// 空行不提交；整组为空时该组的方向也不提交
function dropBlank() {
  for (var g = 1, d; (d = document.getElementById('d' + g)) != null; g++) {
    var codes = document.getElementsByName('standardAccountIds' + g), used = false;
    for (var k = 0; k < codes.length; k++) {
      if (codes[k].value == '') {
        codes[k].disabled = true;
        codes[k].parentNode.parentNode.getElementsByTagName('select')[0].disabled = true;
      } else used = true;
    }
    if (!used) d.disabled = true;
  }
  return true;
}
</script>
</head>
<body>
<h3>记账凭证检查模型</h3>
<form name="compareActionForm" action="/compareAction.do" method="post" onsubmit="return dropBlank();">
<input type="hidden" name="action" value="saveModel">
<input type="hidden" name="dao_comm_entrymodel.entrymodel_id" value="<bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_id"/>">
<input type="hidden" name="dao_comm_entrymodel.entrymodel_guid" value="<bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_guid"/>">
<input type="hidden" name="dao_comm_entrymodel.entrymodel_puid" value="<bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_puid"/>">
<table>
<tr><td>模型名称</td><td><input name="dao_comm_entrymodel.entrymodel_name" size="40" value="<bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_name" ignore="true"/>"></td></tr>
<tr><td>附加策略</td><td><input name="dao_comm_entrymodel.entrymodel_policy" size="40" value="<bean:write name="compareActionForm" property="dao_comm_entrymodel.entrymodel_policy" ignore="true"/>"></td></tr>
</table>
<% int groups = ((CompareActionForm) request.getAttribute("compareActionForm")).getOneModelConList().size(); %>
<logic:iterate id="grp" name="compareActionForm" property="oneModelConList" indexId="gi">
<% int g = gi.intValue() + 1, dir = ((ModelConGroupBean) grp).getEntrymodelcon_direction(); %>
<fieldset><legend>第<%= g %>组</legend>
<select name="entrymodelcon_direction" id="d<%= g %>">
<% for (int k = 1; k <= 4; k++) { %><option value="<%= k %>" <%= k == dir ? "selected" : "" %>><%= DIRECTIONS[k] %></option><% } %>
</select>
<table>
<tr><th>标准科目</th><th>科目名称</th><th>金额</th></tr>
<logic:iterate id="con" name="grp" property="modelConList">
<tr><td><input name="standardAccountIds<%= g %>" value="<bean:write name="con" property="standardaccount_code" ignore="true"/>"></td>
<td><bean:write name="con" property="standardaccount_name" ignore="true"/></td>
<td><select name="entrymodelcon_isredword"><option value="0">正常</option><option value="1" <logic:notEqual name="con" property="entrymodelcon_isredword" value="0">selected</logic:notEqual>>红字</option></select></td></tr>
</logic:iterate>
<tr><td><input name="standardAccountIds<%= g %>"></td><td></td><td><select name="entrymodelcon_isredword"><option value="0">正常</option><option value="1">红字</option></select></td></tr>
</table>
</fieldset>
</logic:iterate>
<fieldset><legend>第<%= groups + 1 %>组（新增）</legend>
<select name="entrymodelcon_direction" id="d<%= groups + 1 %>">
<% for (int k = 1; k <= 4; k++) { %><option value="<%= k %>"><%= DIRECTIONS[k] %></option><% } %>
</select>
<table>
<tr><td><input name="standardAccountIds<%= groups + 1 %>"></td><td><select name="entrymodelcon_isredword"><option value="0">正常</option><option value="1">红字</option></select></td></tr>
</table>
</fieldset>
<input type="submit" value="保 存">
<input type="button" value="关 闭" onclick="window.close();">
</form>
</body>
</html>
