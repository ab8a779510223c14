/*
 * Handles the adjusting-entry pages by reading the form's action string and running one branch per
 * value: preparing the add page, returning an account lookup as plain text, saving, listing
 * totals, showing entries and vouchers, deleting, and exporting. All branches share one AdjustBL
 * built for the current ledger id before dispatch. A branch ends in one of three ways: it forwards
 * to a named mapping, it builds a path to another action, or it writes the response itself and
 * returns null. In most branches a failure is logged, a Message is stored under the request
 * attribute "error", and the request forwards to "error".
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdjustAction extends BaseAction {

	private static Log log = LogFactory.getLog(AdjustAction.class);

	/**
	 * Action values are matched with mixed case rules: "add", "downAccount", "save", "adjustTotal"
	 * and "toExcel" ignore case, while "list", "entry", "entry_inner", "voucher", "delete",
	 * "export_total" and "export_entry" must match exactly. So "LIST" falls through to the "index"
	 * forward.
	 */
	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// 取得当前action
		AdjustActionForm f = (AdjustActionForm) form;
		String action = f.getAction();
		// The ledger id is read once, before dispatch, so every handler call in this request works
		// against the same ledger.
		int ledger_id = DAO_LEDGER.getLedger_id();
		AdjustBL handler = new AdjustBL(ledger_id);
		// A missing or empty action opens the add page, so a bare request to this action shows the
		// entry form.
		if (action == null || action.equals(""))
			action = "add";
		if ("add".equalsIgnoreCase(action)) {
			// 新增凭证
			try {
				handler.setAdjustVoucherForm(f);
				// The "LEDGER_RULE" mapping list supplies the rule choices the page offers. The
				// adjustTotal and toExcel branches load the same list.
				List l = new CommBL().getListOfSysmapping("LEDGER_RULE");
				f.setAdjustvoucher_rulelist(l);
			} catch (Exception e) {
				log.error("增加调整分录失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}

			// 处理成功，转向凭证添加页面
			return mapping.findForward("add");
		} else if ("downAccount".equalsIgnoreCase(action)) {
			String account_code = f.getAccount_code();
			String account_title = null;
			String range = f.getRange();
			try {
				// The account code and range come straight from the form and are passed unchanged
				// to the handler's lookup.
				account_title = handler.getOriginalAccount(account_code, range);
			} catch (Exception e) {
				log.error("下载企业科目失败:" + e);
				// On failure the client still gets a plain-text body, ReformBL.ERROR, instead of
				// an error page. This lets the caller that requested the text detect the failure.
				account_title = ReformBL.ERROR;
			}

			try {
				// The body is written directly, and the branch returns null so Struts renders no
				// view after it.
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(account_title);
			} catch (IOException ex1) {
			}
			return null;
		} else if ("save".equalsIgnoreCase(action)) {
			try {
				handler.saveAdjust(f);
			} catch (Exception e) {
				log.error("保存调整分录失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("保存调整分录失败:" + e.getMessage(), null, false);
				msg.add("后 退", "javascript:window.history.go(-1);", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}

			// After a save started from the summary table, the summary is rebuilt for the same
			// selection. For example, period 2 and type 1 give
			// "/adjustAction.do?action=adjustTotal&adjustvoucher_period=2&adjustvoucher_type=1". A
			// path-only ActionForward is a server-side forward, not a browser redirect.
			if ("ADJUST_TOTAL".equalsIgnoreCase(f.getFrom())) {
				// 来自调整分录汇总表
				int adjustvoucher_period = f.getAdjustvoucher_period();
				int adjustvoucher_type = f.getAdjustvoucher_type();
				return new ActionForward("/adjustAction.do?action=adjustTotal" + "&adjustvoucher_period=" + adjustvoucher_period + "&adjustvoucher_type="
						+ adjustvoucher_type);
			}
			//继续追加
			try {
				// The redirect path starts with "/" and is sent as is, so it resolves against the
				// server root, not the web application context.
				response.sendRedirect("/adjustAction.do?action=add");
			} catch (IOException ex2) {
			}
			return null;
		} else if ("list".equals(action)) {
			// 列表
			try {
				// The summary rows are placed on the form for the "list" view to render.
				List l = handler.getAdjustTotal();
				f.setDatList(l);
			} catch (Exception e) {
				log.error("调整分录汇总失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录汇总加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("list");
		} else if ("entry".equals(action)) {
			// 某个会计科目中的明细
			try {
				handler.setEntrysToForm(f);
			} catch (Exception e) {
				log.error("调整分录-明细失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录-明细加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("entry");
		} else if ("entry_inner".equals(action)) {
			// 内嵌明细，并记录来源页面
			try {
				handler.setEntrysToInner(f);
				// The "base.page" session value is set only after the entries load, so a failure
				// leaves the earlier value in place.
				request.getSession().setAttribute("base.page", MainBL.CURRENT_PAGE_ADJUST);
			} catch (Exception e) {
				log.error("调整分录-明细失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录-明细加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("entry_inner");
		} else if ("voucher".equals(action)) {
			//加载此凭证
			try {
				//如果此凭证是某个凭证的调整，转向被调整的凭证
				int voucher_id = handler.getAdjustedVoucher(f.getAdjustvoucher_id());
				// A non-zero id means the requested adjustment belongs to another voucher, so that
				// voucher's adjust view is shown and this form is never filled. Zero means the
				// voucher is loaded here.
				if (voucher_id != 0) {
					return new ActionForward("/sampleAction.do?action=view_adjust&voucher_id=" + voucher_id);
				}
				handler.setVoucherToForm(f);
			} catch (Exception e) {
				log.error("调整分录-凭证失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录-凭证加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("voucher");
		} else if ("delete".equals(action)) {
			//删除此凭证
			try {
				// A failed delete is only logged, and the request still navigates below as if it
				// had succeeded.
				handler.delete(f.getVoucher_id(), f.getAdjustvoucher_id());
			} catch (Exception e) {
				log.error("删除失败:" + e.getMessage());
			}
			// The return page is chosen in this order. A from value of "ADJUST_TOTAL" returns to
			// the summary with its period and type. A null account code returns to the list. Any
			// other account code, for example "1001", returns to
			// "/sampleAction.do?action=view_inner&account_code=1001&modelGuid=" followed by the
			// form's modelGuid.
			if ("ADJUST_TOTAL".equalsIgnoreCase(f.getFrom())) {
				// 来自调整分录汇总表
				int adjustvoucher_period = f.getAdjustvoucher_period();
				int adjustvoucher_type = f.getAdjustvoucher_type();
				return new ActionForward("/adjustAction.do?action=adjustTotal" + "&adjustvoucher_period=" + adjustvoucher_period + "&adjustvoucher_type="
						+ adjustvoucher_type);
			} else if (f.getAccount_code() == null) {
				// 来自调整分录凭证：回到调整分录汇总
				return new ActionForward("/adjustAction.do?action=list");
			} else {
				return new ActionForward("/sampleAction.do?action=view_inner&account_code=" + f.getAccount_code() + "&modelGuid=" + f.getModelGuid());
			}
		} else if ("export_total".equals(action)) {
			//导出调整分录汇总表
			try {
				List datList = handler.exportTotal();
				// ExportUtil writes the file to the response, which is then complete.
				new ExportUtil(response).export("调整分录汇总表", datList);
			} catch (Exception e) {
				log.error("调整分录汇总表导出失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录汇总表导出失败:" + e.getMessage(), null, false);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return null;
		} else if ("export_entry".equals(action)) {
			//导出调整分录明细表
			String account_code = f.getAccount_code();
			try {
				List datList = handler.exportEntry(account_code);
				// The export title carries the account code in brackets. For code 1001 the title
				// is "调整分录明细表【1001】".
				new ExportUtil(response).export("调整分录明细表【" + account_code + "】", datList);
			} catch (Exception e) {
				log.error("调整分录明细表导出失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整分录明细表导出失败:" + e.getMessage(), null, false);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return null;
		} else if ("adjustTotal".equalsIgnoreCase(action)) {
			// 完整的调整分录汇总表
			try {
				// This branch and toExcel load exactly the same data and differ only in the
				// forward they return, so the target view alone decides how the table is rendered.
				handler.setAdjustTotal(f);
				List l = new CommBL().getListOfSysmapping("LEDGER_RULE");
				f.setAdjustvoucher_rulelist(l);
			} catch (Exception e) {
				log.error("调整汇总表加载失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整汇总表加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("adjustTotal");
		} else if ("toExcel".equalsIgnoreCase(action)) {
			// excel
			try {
				handler.setAdjustTotal(f);
				List l = new CommBL().getListOfSysmapping("LEDGER_RULE");
				f.setAdjustvoucher_rulelist(l);
			} catch (Exception e) {
				log.error("调整汇总表加载失败:" + e.getMessage());
				Message msg = new Message();
				msg.add("调整汇总表加载失败:" + e.getMessage(), null, false);
				msg.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("toExcel");
		}

		// 默认处理
		return mapping.findForward("index");
	}
}
