<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>内部管理</title><app:headinc/></head>
<body>
<app:mainmenu/>
<h3>内部管理</h3>
<form action="/tempAction.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="action" value="impAccount">
导入标准科目（Excel：A 科目编码，B 科目名称，C 借/贷）：<input type="file" name="file1"> <input type="submit" value="导 入">
</form>
<form action="/tempAction.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="action" value="impItem">
导入报表项目（Excel：A 项目编号，B 项目名称，C 科目编码，E 借/贷）：<input type="file" name="file2"> <input type="submit" value="导 入">
</form>
<ul>
<li><a href="/tempAction.do?action=backupSysModels">备份系统模型</a></li>
<li><a href="/tempAction.do?action=itemmodel" target="_blank">审核模型 SQL</a></li>
<li><a href="/tempAction.do?action=print_mm_model" target="_blank">比对模型目录 SQL</a></li>
</ul>
</body>
</html>
