<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" isErrorPage="true" %>
<html><head><title>错误</title></head>
<body><div align="center"><p>系统错误：<%= exception == null ? "" : String.valueOf(exception.getMessage()) %></p>
<input type="button" value="返 回" onclick="history.go(-1)"></div></body></html>
