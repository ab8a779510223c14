<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<html>
<head><title>函证列表</title><base target="_self"></head>
<body>
<p>函证列表（XML：&lt;root&gt;&lt;head&gt;各列名&lt;/head&gt;&lt;list&gt;各行&lt;/list&gt;&lt;/root&gt;）</p>
<textarea id="oList" rows="12" cols="80"></textarea><br>
<input type="button" value="确 定" onclick="window.returnValue=document.all.oList.value;window.close();">
<input type="button" value="取 消" onclick="window.close();">
</body>
</html>
