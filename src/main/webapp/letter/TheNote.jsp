<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%-- 报表附注: the note editor for the model's report item --%>
<jsp:forward page="/itemAction.do?action=fuzhu"/>
