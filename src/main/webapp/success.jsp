<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<html><head><title>成功</title></head><body><div align="center">操作成功</div></body></html>
