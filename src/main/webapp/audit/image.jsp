<%@ page contentType="image/jpeg" import="com.brinolor.ask.base.util.ChartUtil,org.jfree.chart.JFreeChart" %><%
// The chart a balance, comparison or cross-index page put in the session.
new ChartUtil((JFreeChart) session.getAttribute("tmpImageSession")).drawImage(response.getOutputStream());
%>
