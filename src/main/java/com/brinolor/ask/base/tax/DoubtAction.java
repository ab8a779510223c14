/*
 * Loads the comments of the one record the form names and forwards to the list page; any other
 * action forwards to success without loading anything.
 */
package com.brinolor.ask.base.tax;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 评述：列出当前审计项目中某一总账、明细账、凭证或底稿（model_guid、comment_type）的评述
 */
public class DoubtAction extends BaseAction {

	private static Log log = LogFactory.getLog(DoubtAction.class);

	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		DoubtActionForm f = (DoubtActionForm) form;
		String action = f.getAction();
		int ledger_id = DAO_LEDGER.getLedger_id();

		if ("list".equalsIgnoreCase(action)) {
			try {
				// Which record is listed rests entirely on the form's model_guid and comment_type,
				// within the ledger of the open project.
				DoubtBL bl = new DoubtBL(ledger_id, f.getModel_guid(), f.getComment_type());
				f.setComments(bl.getCommentOfThisModel());
			} catch (Exception e) {
				// A failed load logs the message and shows it on the error page instead of the
				// list.
				log.error("评述加载失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("评述加载失败:" + e.getMessage(), null, false);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("list");
		}

		return mapping.findForward("success");
	}
}
