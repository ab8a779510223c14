<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="/WEB-INF/app.tld" prefix="app" %>
<html>
<head><title>政策法规</title><app:headinc/></head>
<body>
<h3>政策法规</h3>
<html:form action="/policyAction" method="post">
<html:hidden property="action"/>
<html:hidden property="policy_id"/>
<html:hidden property="policy_type_id"/>
<table>
<tr><td>标题</td><td><html:text property="dao_policy_policy.policy_title" size="80"/></td></tr>
<tr><td>分类</td><td><html:select property="dao_policy_policy.sm_policytype"><html:optionsCollection property="dao_policy_type_array" value="policy_type_id" label="policy_type_name" filter="false"/></html:select></td></tr>
<tr><td>行业</td><td><html:select property="dao_policy_policy.sm_industry"><logic:present name="policyActionForm" property="sm_industry_array"><html:optionsCollection property="sm_industry_array" value="sysmapping_id" label="sysmapping_name"/></logic:present></html:select></td></tr>
<tr><td>文号</td><td><html:text property="dao_policy_policy.policy_wordnum"/></td></tr>
<tr><td>文件编号</td><td><html:text property="dao_policy_policy.policy_filenum"/></td></tr>
<tr><td>发文单位</td><td><html:text property="dao_policy_policy.policy_senddept"/></td></tr>
<tr><td>发文日期</td><td><html:text property="dao_policy_policy.policy_senddate"/></td></tr>
<tr><td>地区</td><td><html:text property="dao_policy_policy.policy_zone"/></td></tr>
<tr><td>关键词</td><td><html:text property="dao_policy_policy.policy_key"/></td></tr>
<tr><td>适用范围</td><td><html:text property="dao_policy_policy.policy_scope"/></td></tr>
<tr><td>性质</td><td><html:text property="dao_policy_policy.policy_property"/></td></tr>
<tr><td>相关法规</td><td><html:text property="dao_policy_policy.policy_relation" size="80"/></td></tr>
<tr><td>有效性</td><td><html:select property="dao_policy_policy.policy_validity"><html:option value="1">有效</html:option><html:option value="0">无效</html:option></html:select></td></tr>
<tr><td>文件内容</td><td><html:textarea property="dao_policy_policy.policy_content" rows="20" cols="80"/></td></tr>
</table>
<input type="submit" value="保 存">
<logic:equal name="policyActionForm" property="action" value="update_save">
<input type="button" value="删 除" onclick="if (confirm('您确认要删除吗？')) {document.forms[0].action.value='delete';document.forms[0].submit();}">
</logic:equal>
</html:form>
</body>
</html>
