<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%-- Callers write the & of the inner url as $. --%>
<% String url = request.getParameter("url"); url = url == null ? "/" : url.replace('$', '&'); %>
<html><head><title>请稍候</title></head>
<body><div align="center">正在处理，请稍候……</div>
<script>location.replace('<%= url.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c") %>');</script>
</body></html>
