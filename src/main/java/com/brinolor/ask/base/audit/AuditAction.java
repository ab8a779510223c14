/*
 * Sends every request, whatever its action value, to "/mainAction.do?action=main". It uses a
 * path-only ActionForward, which Struts treats as a server-side forward rather than a browser
 * redirect.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @see com.brinolor.ask.base.audit.AuditActionForm
 */
public class AuditAction extends BaseAction {

	/**
	 * @see com.brinolor.ask.base.BaseAction#forward(org.apache.struts.action.ActionMapping,org.apache.struts.action.ActionForm,javax.servlet.http.HttpServletRequest,javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// 取得当前action
		AuditActionForm f = (AuditActionForm) form;
		String action = f.getAction();

		if (action == null || action.equals(""))
			action = "index";

		// 转向主页面
		return new ActionForward("/mainAction.do?action=main");
	}
}
