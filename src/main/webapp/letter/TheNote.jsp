<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%-- 报表附注: the note editor for the model's report item --%>
<jsp:useBean id="itemActionForm" class="com.brinolor.ask.base.audit.ItemActionForm" scope="request"/>
<jsp:forward page="/editer/index.jsp"/>
