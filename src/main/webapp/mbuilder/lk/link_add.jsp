<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>链接模型</title><app:headinc/></head>
<body>
<h3>链接模型</h3>
<form name="linkActionForm" action="/linkAction.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="action" value="saveLinkModel">
<input type="hidden" name="guid" value="<bean:write name="linkActionForm" property="guid"/>">
<input type="hidden" name="puid" value="<bean:write name="linkActionForm" property="puid"/>">
<table>
<tr><td>模型名称</td><td><input name="model_name" size="40" value="<bean:write name="linkActionForm" property="model_name" ignore="true"/>"></td></tr>
<tr><td>模型类型</td><td><input name="model_imp" size="40" value="<bean:write name="linkActionForm" property="model_imp" ignore="true"/>">
  <br>EX 底稿(Excel)　WD 文档(Word)　AD 调整分录　IV 存货　IP 存货计价　WL 往来款项　YF;account=科目,科目 审定表　CP　FZ 报表附注</td></tr>
<tr><td>标准科目</td><td><input name="model_stdcode" size="40" value="<bean:write name="linkActionForm" property="model_stdcode" ignore="true"/>"></td></tr>
<tr><td>底稿文件</td><td><input type="file" name="content">（EX、WD）</td></tr>
</table>
<input type="submit" value="保 存">
<input type="button" value="关 闭" onclick="window.close();">
</form>
</body>
</html>
