<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>选择报表项目</title><app:headinc/>
<script>
// hands the ticked report items to the opener's itemtop_ids and closes
function onOkClick() {
  var ids = "";
  var checks = document.getElementsByName("checks");
  for (var i = 0; i < checks.length; i++) {
    if (checks[i].checked) ids += (ids == "" ? "" : ",") + checks[i].value;
  }
  if (ids == "") { alert("请选择报表项目"); return; }
  window.dialogArguments.document.forms[0].itemtop_ids.value = ids;
  window.close();
}
</script>
</head>
<body>
<html:form action="/commAction.do">
<table border="1" cellspacing="0" cellpadding="3" width="100%">
<tr><th></th><th>编号</th><th>报表项目</th></tr>
<logic:present name="commActionForm" property="datList">
<logic:iterate id="item" name="commActionForm" property="datList">
<tr><td><html:multibox property="checks"><bean:write name="item" property="itemtop_id"/></html:multibox></td>
<td><bean:write name="item" property="itemtop_index"/></td><td><bean:write name="item" property="itemtop_name"/></td></tr>
</logic:iterate>
</logic:present>
</table>
<input type="button" value="确 定" onclick="onOkClick()"> <input type="button" value="取 消" onclick="window.close()">
</html:form>
</body>
</html>
