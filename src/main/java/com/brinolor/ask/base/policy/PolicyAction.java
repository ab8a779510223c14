/*
 * Handles every policy-document request in one Struts action, choosing a branch from the form's
 * action value: list, add, view, edit or delete. Each branch reads the category and document ids
 * from PolicyActionForm, calls PolicyBL or a DAO_POLICY_POLICY object, puts the results on the
 * same form and returns a named forward. Adding and editing each take two requests. The *_pre step
 * fills the edit form and changes the form's action to the matching *_save value, which the edit
 * page then submits.
 */
package com.brinolor.ask.base.policy;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_POLICY_POLICY;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.SysMapping;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PolicyAction extends BaseAction{

    //日志
    private static Log log =
        LogFactory.getLog(PolicyAction.class);
    
    public ActionForward forward
    (ActionMapping mapping, ActionForm form,
     HttpServletRequest request,
     HttpServletResponse response) {
    	PolicyActionForm f = (PolicyActionForm) form;

		String action = f.getAction();
		// A missing or empty action falls back to the list view.
		if (action == null || action.equals(""))
			action = "list";
		
		int policy_type_id;
		int policy_id;
		// A new PolicyBL for each request keeps its tree-walk state from carrying over between
		// requests.
		PolicyBL bl=new PolicyBL();
		policy_type_id = f.getPolicy_type_id();
	    policy_id = f.getPolicy_id();
		
		//获得类型列表，用于所有的页面
		 f.setDao_policy_type_array(bl.getPolicyType(0,true));
		
		 if ("list".equalsIgnoreCase(action)) {
		 //如果是显示某种分类的法规文件列表
			 
			 
			 //法规文件列表
		  try {
		   // Failures are only printed, so the list page still renders with whatever setList
		   // stored.
		   bl.setList(f);
		  } catch(Exception e) {
		   e.printStackTrace();
		  }
		  f.setPolicy_type_name(bl.getTypeNamePath(policy_type_id));
		  return mapping.findForward("list");
		 }

		//如果是增加新法规文件 PolicyAction.do?action=add_pre&policy_type_id=''
		 else if("add_pre".equalsIgnoreCase(action)) {
		  //行业
			 try{
				 f.setSm_industry_array(SysMapping.getMapping("registertype"));
			 }catch(Exception e){
				 e.printStackTrace();
			 }
		  // Presets the blank record's category to the category being browsed.
		  f.getDao_policy_policy().setSm_policytype(policy_type_id);
		  f.setAction("add_save");
		  return mapping.findForward("edit");
		 }
	
		//如果是保存新法规文件对象
		else if("add_save".equalsIgnoreCase(action)) {
			// When saveObject returns false, an error message is put in the error request
			// attribute and the error page is shown. Otherwise the list for the same category is
			// shown.
			if (!f.getDao_policy_policy().saveObject()) {
				log.error("保存新的法规文件");
				Message msg = new Message();
				msg.add("保存新的法规文件", null, false);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
		  	}
			else return new ActionForward("/policyAction.do?action=list&policy_type_id=" + policy_type_id);
		}
	
		//点法规文件标题，查看法规的内容
		else if("view".equalsIgnoreCase(action)) {
				DAO_POLICY_POLICY obj = new DAO_POLICY_POLICY();
				obj.loadObject(String.valueOf(policy_id));
		   		f.setDao_policy_policy(obj);
		   		// The category comes from the loaded record rather than the request, so the view
		   		// page's category path matches the document.
		   		f.setPolicy_type_id(obj.getSm_policytype());
		   		f.setPolicy_type_name(bl.getTypeNamePath(obj.getSm_policytype()));
		   		return mapping.findForward("view");
		}
		//准备修改法规文件
		else if("update_pre".equalsIgnoreCase(action)) {
			//行业
			try{
			 f.setSm_industry_array(SysMapping.getMapping("registertype"));
			}catch(Exception e){
			 e.printStackTrace();
			}
			
		 	DAO_POLICY_POLICY obj = new DAO_POLICY_POLICY();
		 	// Stored content holds <BR> and &nbsp;, which are turned back into newlines and spaces
		 	// for editing. For example, "a<BR>&nbsp;b" becomes "a\n b".
		 	obj.loadObject(String.valueOf(policy_id));
		 	
		 	//将正文中的<BR> -> \n
		 	String content = (obj.getPolicy_content()).replaceAll("<BR>", "\n");
		 	//将正文中的空格转化 &nbsp; -> 空格
		 	content = content.replaceAll("&nbsp;", " ");
		 	obj.setPolicy_content(content);
			
		 	f.setDao_policy_policy(obj);
		 	f.setPolicy_type_id(obj.getSm_policytype());
		 	f.setAction("update_save");
			return mapping.findForward("edit");
		}
		//保存所修改的法规文件
		else if("update_save".equalsIgnoreCase(action)) {
			// Updates the row named by the request's policy_id. On failure the error message also
			// offers a link that closes the window.
			if (!f.getDao_policy_policy().updateObject(String.valueOf(policy_id))) {
				log.error("保存修改过的法规");
				Message msg = new Message();
				msg.add("保存修改过的法规失败", null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
		  else return new ActionForward("/policyAction.do?action=view&policy_id=" + policy_id);
		}
		else if ("delete".equalsIgnoreCase(action)) {
			DAO_POLICY_POLICY obj = new DAO_POLICY_POLICY();
		    obj.loadObject(Integer.toString(policy_id));
		    String s = obj.getPolicy_title();
			
		    boolean success = obj.deleteObject(String.valueOf(policy_id));
			
		    if (success)
		    	return new ActionForward("/policyAction.do?action=list&policy_type_id=" + policy_type_id);
		    else {
		    	log.error("删除失败");
		    	Message msg = new Message();
		    	msg.add("删除失败", null, false);
		    	msg.add("关 闭", "javascript:window.close();", true);
		    	request.setAttribute("error", msg);
		    	return mapping.findForward("error");
		    }
		}
		// Any unrecognised action value ends at the success forward.
		return mapping.findForward("success");
   }
   
	
	
}
