<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>报表附注</title><app:headinc/></head>
<body>
<h3>报表附注</h3>
<bean:write name="bbfzActionForm" property="content" filter="false" ignore="true"/>
<script>
function onModifyFuzhuClick(itemtop_id, cell){
   showModalDialog('/itemAction.do?action=fuzhu&itemtop_id='+itemtop_id,cell,'scrollbar:no;status:no;resizable:yes;dialogHeight:500px;dialogWidth:700px;');
}
</script>
</body>
</html>
