/*
 * Handles inventory ledger requests by reading the action parameter and calling one InvBL method
 * per action, with the InvBL built for the current ledger id. The index, period and detail actions
 * let InvBL fill the form and then forward to a view of the same name. The downInv action instead
 * writes the text returned by InvBL straight to the response. A load failure puts a Message with
 * the error text and a window-close link under the "error" request attribute and forwards to the
 * error view.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InvAction extends BaseAction {
	private static Log log = LogFactory.getLog(InvAction.class);
	
	public ActionForward forward(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		InvActionForm aform = (InvActionForm)form;
		
		String action = aform.getAction();
		if (action == null || action.equals("")){
			action = "index";
		}
		
		int ledger_id = DAO_LEDGER.getLedger_id();
		InvBL bl = new InvBL(ledger_id);
		
		// Only index is matched case-sensitively; the other actions use equalsIgnoreCase, so
		// "DownInv" or "PERIOD" also match.
		if("index".equals(action)){
			try{
				bl.setInvList(aform);
			}catch(Exception e){
				log.error("存货帐加载失败:" + e.getMessage());
				Message message = new Message();
				message.add("存货帐加载失败:" + e.getMessage(),null,false);
				message.add("关 闭","javascript:window.close();",true);
				request.setAttribute("error",message);
				return mapping.findForward("error");
			}
			return mapping.findForward("index");
		}else if("downInv".equalsIgnoreCase(action)){
			String JSON = null;
			try{
				JSON = bl.getNextLevelInv(aform);
			}catch(Exception e){
				log.error("下载下一级存货失败:" + e);
				// On failure the client receives ReformBL.ERROR in place of the JSON text, so it
				// never gets a partial result.
				JSON = ReformBL.ERROR;
			}
			
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(JSON);
			} catch (IOException e) {
			}
			// Returning null tells Struts the response is already written, so no forward is done;
			// a failed write above is ignored.
			return null;
		}else if ("period".equalsIgnoreCase(action)){
			try{
				bl.setPeriodInfo(aform);
			}catch(Exception e){
				log.error("存货期间汇总加载失败:" + e.getMessage());
				Message message = new Message();
				message.add("存货期间汇总加载失败:" + e.getMessage(),null,false);
				message.add("关 闭","javascript:window.close();",true);
				request.setAttribute("error",message);
				return mapping.findForward("error");
			}
			return mapping.findForward("period");
			
		}else if ("detail".equalsIgnoreCase(action)){
			try{
				bl.setDetailInfo(aform);
			}catch(Exception e){
				log.error("存货期间明细加载失败:" + e.getMessage());
				Message message = new Message();
				message.add("存货期间明细加载失败:" + e.getMessage(),null,false);
				message.add("关 闭","javascript:window.close();",true);
				request.setAttribute("error",message);
				return mapping.findForward("error");
			}
			return mapping.findForward("detail");
			
		}
		// An unrecognised action reaches the index view without setInvList being called.
		return mapping.findForward("index");
	}
}
