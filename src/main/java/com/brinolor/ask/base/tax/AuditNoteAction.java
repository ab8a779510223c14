/*
 * Dispatches one request on the form's action. show and saveExcelNote answer an Excel caller with
 * plain text and stop there. save and delete change one comment and then fall through to rebuild
 * the list, and any other action only rebuilds it. The list is filtered by the form and shown in
 * the display mode remembered in the session, and export reuses that same list to write a workbook
 * instead of forwarding to the page.
 */
package com.brinolor.ask.base.tax;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_MM_COMMENT;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The tax inspection notes of the open project.
 */
public class AuditNoteAction extends BaseAction {
	private static Log log = LogFactory.getLog(AuditNoteAction.class);

	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		AuditNoteActionForm f = (AuditNoteActionForm) form;
		String action = f.getAction();
		int ledger_id = DAO_LEDGER.getLedger_id();
		AuditNoteBL bl = new AuditNoteBL(ledger_id);
		try {
			if ("show".equalsIgnoreCase(action)) {
				//Excel中显示模型的评述,每条一行
				DAO_MM_COMMENT[] comments = new DoubtBL(ledger_id, f.getModel_guid(), Constants.COMMENT_TYPE_MODEL).getCommentOfThisModel();
				StringBuffer sb = new StringBuffer();
				// Each comment takes one line ending in CRLF; with no comments the reply is empty.
				for (int i = 0; i < comments.length; i++) {
					sb.append(comments[i].getComment_content()).append("\r\n");
				}
				return reply(response, sb.toString());
			} else if ("saveExcelNote".equalsIgnoreCase(action)) {
				//保存Excel中写的模型评述,回复其编号
				DAO_MM_COMMENT comment = f.getComment();
				comment.setLedger_id(ledger_id);
				comment.setModel_guid(f.getModel_guid());
				comment.setComment_type(Constants.COMMENT_TYPE_MODEL);
				// The reply is the new comment's id, or empty when saveObject reports failure, so
				// the caller can tell the two apart.
				return reply(response, comment.saveObject() ? String.valueOf(comment.getComment_id()) : "");
			} else if ("save".equalsIgnoreCase(action)) {
				//保存修改的评述
				int id = f.getComment_id();
				DAO_MM_COMMENT comment = new DAO_MM_COMMENT();
				// The edited values come from parameters suffixed with the comment id, so for id
				// 12 it reads newcontent_12, newlevel_12 and newgroup_12. A level that is not a
				// number throws and ends on the error page.
				comment.loadObject(String.valueOf(id));
				comment.setComment_content(request.getParameter("newcontent_" + id));
				comment.setComment_level(Integer.parseInt(request.getParameter("newlevel_" + id)));
				comment.setComment_group(request.getParameter("newgroup_" + id));
				comment.updateObject(id);
			} else if ("delete".equalsIgnoreCase(action)) {
				new DAO_MM_COMMENT().deleteComment(f.getComment_id());
			}

			//显示模式保存在session中
			HttpSession session = request.getSession();
			if (f.getState() == null) {
				f.setState((String) session.getAttribute(Constants.SESSION_NOTE_STATE));
			} else {
				session.setAttribute(Constants.SESSION_NOTE_STATE, f.getState());
			}
			f.setComments(bl.getNotes(f, "1".equals(f.getState())));
			f.setGroupList(bl.getGroupList());

			// ExportUtil writes and closes the response itself, so null is returned and no page is
			// forwarded to.
			if ("export".equalsIgnoreCase(action) || "exportNote".equalsIgnoreCase(action)) {
				new ExportUtil(response).export("稽查笔记", bl.export(f.getComments()));
				return null;
			}
		} catch (Exception e) {
			// Any failure above, including in save and delete, ends on the error page, which has a
			// button that closes the window.
			log.error("稽查笔记:" + e.getMessage());
			Message msg = new Message();
			msg.add("稽查笔记失败:" + e.getMessage(), null, false);
			msg.add("关 闭", "javascript:window.close();", true);
			request.setAttribute("error", msg);
			return mapping.findForward("error");
		}
		return mapping.findForward("list");
	}

	//回复Excel的纯文本
	private ActionForward reply(HttpServletResponse response, String text) throws Exception {
		response.setContentType("text/plain;charset=gb2312");
		PrintWriter out = response.getWriter();
		out.write(text);
		return null;
	}
}
