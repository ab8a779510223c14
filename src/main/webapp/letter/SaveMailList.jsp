<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%
	// 函证列表(Excel底稿中生成的XML),供询证函生成器使用
	session.setAttribute("MailList.XML", request.getParameter("list"));
%>
<html>
<head><title>函证列表</title></head>
<body>
<p>函证列表已保存，请到 Word 文档中生成询证函。</p>
<input type="button" value="关 闭" onclick="window.close();">
</body>
</html>
