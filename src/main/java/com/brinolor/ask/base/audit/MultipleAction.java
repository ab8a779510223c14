/*
 * Struts action for the account comparison page that picks one branch from the form's action value
 * and sends each outcome to a named forward. Before any branch runs, it reads the current ledger's
 * months and writes the first month, the last month and the span between them into the form, so
 * every page it returns has the period range filled in. Each branch hands its work to MultipleBL,
 * built for the same ledger. When that work throws, the branch logs the message, stores it as a
 * Message under the request attribute "error" and forwards to "error".
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Util;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MultipleAction extends BaseAction {
	private static Log log = LogFactory.getLog(MultipleAction.class);
	public ActionForward forward(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		MultipleActionForm multipleForm = (MultipleActionForm)form;
		
		String action = multipleForm.getAction();
		//action为空，则置为index
		if (action == null || action.equals("")) {
			action = "index";
		}
		int ledger_id = DAO_LEDGER.getLedger_id();

		MultipleBL bl = new MultipleBL(ledger_id) ;
		
		//获取会计期间
		ArrayList ledgerMonths = new CommBL().getLedgerMonths(ledger_id);
		// The ledger must have at least one month, or these reads throw before any branch is
		// chosen.
		String beginPeriod = (String)ledgerMonths.get(0);
		String endPeriod = (String)ledgerMonths.get(ledgerMonths.size()-1);
		multipleForm.setBeginPeriod(beginPeriod);
		multipleForm.setEndPeriod(endPeriod);
		multipleForm.setPeriods(Util.getMonthPeriod(beginPeriod, endPeriod));
		
		ItemBL itemBL = new ItemBL(ledger_id);
		
		if ("index".equals(action)) {
			return mapping.findForward("index");
		} else if ("query".equals(action)) {
			try {
				bl.setQueryToActionForm(multipleForm, request);
			} catch(Exception e) {
				log.error("账户比对加载失败:" + e.getMessage());
				Message message = new Message();
				message.add("账户比对加载失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			return mapping.findForward("index");
		} else if ("show".equals(action)) {
			try{
				int multiple_id = multipleForm.getMultiple_id();
				// The query runs with the id cleared, and then the id is restored, so the page
				// gets the query results with the chosen comparison still marked.
				multipleForm.setMultiple_id(0);
				bl.setQueryToActionForm(multipleForm, request);
				multipleForm.setMultiple_id(multiple_id);
			}catch (Exception e) {
				log.error("账户比对加载失败:" + e.getMessage());
				Message message = new Message();
				message.add("账户比对加载失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			return mapping.findForward("index");
		} else if ("save".equals(action)) {
			int ret = 0;
			try{
				// The id returned by save is the one sent on to the query.
				ret = bl.save(multipleForm, request);
			}catch (Exception e) {
				log.error("账户比对保存失败:" + e.getMessage());
				Message message = new Message();
				message.add("账户比对保存失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			// Redirecting means a browser reload repeats the query, not the save; for example, if
			// ret is 7 the browser goes to action=query&multiple_id=7.
			return new ActionForward("/multipleAction.do?action=query&multiple_id="+ret, true);
		} else if ("delete".equals(action)) {
			try{
				bl.delete(multipleForm.getMultiple_id());
			}catch (Exception e) {
				log.error("账户比对删除失败:" + e.getMessage());
				Message message = new Message();
				message.add("账户比对删除失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			// A successful delete goes to the "close" forward instead of back to the page.
			return mapping.findForward("close");
		} else if ("export".equals(action)) {
			try{
				int multiple_id = multipleForm.getMultiple_id();
				ExcelModel model = bl.export(multiple_id,multipleForm.getItemtop_id());
				// Export writes straight to the response, so no page follows it.
				ExportUtil exportUtil = new ExportUtil(response);
				// The file name is the fixed prefix joined to the comparison id, so exporting id
				// 12 gives 账户比对_12.
				exportUtil.export("账户比对_" + multiple_id,model.getDataList());
				
			}catch (Exception e) {
				log.error("账户比对导出失败:" + e.getMessage());
				Message message = new Message();
				message.add("账户比对导出失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			return null;
		} else {
			// Any action value not matched above falls back to the page.
			return mapping.findForward("index");
		}
	}
}
