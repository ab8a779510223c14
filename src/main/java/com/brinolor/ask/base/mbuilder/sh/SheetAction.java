/*
 * Routes a Struts request to SheetBL operations on a sheet and its entries, chosen by the form's
 * exact, case-sensitive action string. Most branches follow the same steps: load the sheet into
 * the form with setOneSheet, run one operation, fill the request with listSheetent, and forward to
 * a named view. On failure a branch logs the message, stores an empty Message under "error" and
 * forwards to "error". The popup save and delete branches hand back a script that refreshes the
 * opener window and closes the popup. "updateUnit" instead writes plain text straight to the
 * response.
 */
package com.brinolor.ask.base.mbuilder.sh;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.util.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SheetAction extends BaseAction {
	private static Log log = LogFactory.getLog(SheetAction.class);

	public SheetAction() {
	}

	/**
	 * Every branch returns, so any unmatched action reaches the final else and forwards to
	 * "error". The action string must be non-null, because equals is called on it directly.
	 */
	public ActionForward forward(ActionMapping actionmapping,
			ActionForm actionform, HttpServletRequest httpservletrequest,
			HttpServletResponse httpservletresponse) {
		SheetActionForm sheetactionform = (SheetActionForm) actionform;
		String action = sheetactionform.getAction();
		// The SheetBL instance is scoped to the current ledger id, so each operation below works
		// within that ledger.
		int ledger_id = DAO_LEDGER.getLedger_id();
		// Nothing in this method fills this Message, so every error forward carries it empty.
		Message message = new Message();
		SheetBL sheetBL = new SheetBL(ledger_id);
		// The save runs before setOneSheet, so the sheet reloaded into the form reflects the data
		// just written.
		if (action.equals("save")) {
			try {
				sheetBL.saveSheet(sheetactionform);
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception) {
				log.error((new StringBuffer()).append("保存失败:").append(
						exception.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			// Switching the action to "edit" before passing the form to the inherited execute
			// means any dispatch there sees edit rather than save.
			sheetactionform.setAction("edit");
			return execute(actionmapping, sheetactionform, httpservletrequest,
					httpservletresponse);
		}
		// "add" and "edit" run the same code and forward to the same view.
		if (action.equals("add")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
			} catch (Exception exception1) {
				log.error((new StringBuffer()).append("失败:").append(
						exception1.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheet_add");
		}
		if (action.equals("edit")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
			} catch (Exception exception2) {
				log.error((new StringBuffer()).append("失败:").append(
										exception2.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheet_add");
		}
		// The script sends the opener window to this sheet's entry list, then closes the popup.
		// For example, sheet_id 7 gives
		// '/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=7'. The return sits inside
		// the try, so a failure while building the script also goes to "error".
		if (action.equals("savesheetent")) {
			try {
				sheetBL.saveSheetent(sheetactionform);
				sheetactionform.setMessage((new StringBuffer())
						.append("<script language='javascript'>")
						.append("window.opener.location='/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=")
						.append(sheetactionform.getDao_audit_sheet()
								.getSheet_id()).append("';").append("window.close();")
						.append("</script>").toString());
				return actionmapping.findForward("sheetent_add");
			} catch (Exception exception3) {
				log.error((new StringBuffer()).append("失败:").append(exception3.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
		}
		// Builds the same opener-refresh script as "savesheetent", but forwards to the sheethl_add
		// view.
		if (action.equals("savesheethl")) {
			try {
				sheetBL.saveSheethl(sheetactionform);
				sheetactionform.setMessage((new StringBuffer())
						.append("<script language='javascript'>")
						.append("window.opener.location='/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=")
						.append(sheetactionform.getDao_audit_sheet()
								.getSheet_id()).append("';").append("window.close();")
				.append("</script>").toString());
				return actionmapping.findForward("sheethl_add");
			} catch (Exception exception4) {
				log.error((new StringBuffer()).append("失败:").append(
						exception4.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
		}
		// The parent sheet is loaded before the entry, so the add view holds both.
		if (action.equals("addsheetent")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.setOneSheetent(sheetactionform);
			} catch (Exception exception5) {
				log.error((new StringBuffer()).append("失败:").append(
										exception5.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_add");
		}
		if (action.equals("addsheethl")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.setOneSheethl(sheetactionform);
			} catch (Exception exception6) {
				log.error((new StringBuffer()).append("失败:").append(
						exception6.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheethl_add");
		}
		// Although this branch lists entries, it calls saveOneEnt between loading and listing, so
		// the list shows whatever that call persisted.
		if (action.equals("listsheetent")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.saveOneEnt(sheetactionform);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception7) {
				log.error((new StringBuffer()).append("失败:").append(
										exception7.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		if (action.equals("paste")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.savePasteEnt(sheetactionform);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception8) {
				log.error((new StringBuffer()).append("失败:").append(
										exception8.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		// "zdq", "jzq" and "ydq" differ only in the alignment constant (left, middle, right). Each
		// realigns the entries and then re-lists them.
		if (action.equals("zdq")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.duiqi(sheetactionform, Basis.STYLE_ALIGN_LEFT);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception9) {
				log.error((new StringBuffer()).append("失败:").append(
										exception9.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		if (action.equals("updateunitform")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.updateUnitForm(sheetactionform);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			}catch (Exception exception80) {
				log.error((new StringBuffer()).append("失败:").append(
										exception80.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		// Returns a bare text result for in-page calls instead of a view. The body holds the
		// string from updateUnit, or "ERROR" if that call throws.
		if (action.equals("updateUnit")) {
			/**
			 * @Description 更新单元格
			 */
			String str = null;
			try {
				str = sheetBL.updateUnit(sheetactionform);
			} catch (Exception e) {
				log.error("更新单元格失败:" +e);
				str = "ERROR";
			}
			try {
				// The content type is set before getWriter so the writer encodes using gb2312. Any
				// write failure is silently ignored.
				httpservletresponse.setContentType("text/plain;charset=gb2312");
				httpservletresponse.getWriter().write(str);
			} catch (Exception e) {}
			// Returning null tells Struts the response is already written, so no forward takes
			// place.
			return null;
		}
		if (action.equals("jzq")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.duiqi(sheetactionform, Basis.STYLE_ALIGN_MIDDLE);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception10) {
				log.error((new StringBuffer()).append("失败:").append(
										exception10.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		if (action.equals("ydq")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.duiqi(sheetactionform, Basis.STYLE_ALIGN_RIGHT);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception11) {
				log.error((new StringBuffer()).append("失败:").append(
										exception11.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		// Follows the same load, operate, list sequence as the other list-view branches, with
		// userInput as the operation.
		if (action.equals("userinput")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.userInput(sheetactionform);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception12) {
				log.error((new StringBuffer()).append("失败:").append(
										exception12.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		// Uses the same sequence as "userinput", with saveExtentEnt as the operation.
		if (action.equals("extent")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.saveExtentEnt(sheetactionform);
				sheetBL.listSheetent(sheetactionform, httpservletrequest);
			} catch (Exception exception13) {
				log.error((new StringBuffer()).append("失败:").append(
										exception13.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_list");
		}
		// Matches "addsheetent" except that viewMode is set to "edit", so the shared sheetent_add
		// view can tell editing apart from adding.
		if (action.equals("editsheetent")) {
			try {
				sheetBL.setOneSheet(sheetactionform);
				sheetBL.setOneSheetent(sheetactionform);
				sheetactionform.setViewMode("edit");
			} catch (Exception exception14) {
				log.error((new StringBuffer()).append("失败:").append(
										exception14.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			return actionmapping.findForward("sheetent_add");
		}
		// No sheet is loaded here. On success the script reloads the opener in place rather than
		// navigating it, then closes the popup.
		if (action.equals("deletesheetent")) {
			try {
				sheetBL.deleteSheetent(sheetactionform);
			} catch (Exception exception15) {
				log.error((new StringBuffer()).append("失败:").append(
										exception15.getMessage()).toString());
				httpservletrequest.setAttribute("error", message);
				return actionmapping.findForward("error");
			}
			sheetactionform
					.setMessage("<script language='javascript'>window.opener.location.reload();window.close();</script>");
			return actionmapping.findForward("sheetent_add");
		} else {
			// Reached by "deletesheetent" never, and by every unrecognised action string.
			return actionmapping.findForward("error");
		}
	}


}
