/*
 * Struts action that dispatches on the form's action value to the current-account logic for the
 * ledger from DAO_LEDGER.getLedger_id(). The index, period and detail actions fill the form and
 * forward to the mapping of the same name. On failure they put a Message with a close link under
 * "error" and forward to "error". downClient writes its result straight into the response, and
 * form redirects to the voucher view.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CurrentAccountAction extends BaseAction {

	private static Log log = LogFactory.getLog(CurrentAccountAction.class);
    
	public ActionForward forward(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response) 
	{
		CurrentAccountActionForm caForm=(CurrentAccountActionForm)form;
		String action=caForm.getAction();
		// A missing or empty action falls back to index; "index" is matched case-sensitively,
		// while the others ignore case.
		if(action==null||action.equals(""))
		{
			action="index";
		}
		
		int ledger_id=DAO_LEDGER.getLedger_id();
		CurrentAccountBL ca=new CurrentAccountBL(ledger_id);
		//调用实现方法
		if("index".equals(action))
		{
			try {
				ca.setCAList(caForm);
			} catch (Exception e) {
				log.error("往来账加载失败:"+e.getMessage());
				Message msg = new Message();
				msg.add("往来账加载失败:"+e.getMessage(), null,false);
				msg.add("关 闭", "javascript:window.close();",true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			return mapping.findForward("index");
		}
		//下载并返回下一级往来户
		else if("downClient".equalsIgnoreCase(action))
 		{  
 			String result=null;
		try {
			result=ca.getNextLevelClient(caForm);
		} catch (Exception e) {
			log.error("下载下一级往来户失败:"+e);
			// On failure the client receives ReformBL.ERROR as the body instead of the exception
			// text.
			result=ReformBL.ERROR;
		}
 		try {
 				// The result is written as plain text in gb2312; an IOException while writing is
 				// swallowed.
 				response.setContentType("text/plain;charset=gb2312");
				PrintWriter pw = response.getWriter();
				pw.write(result);				
			} catch (IOException e) {
			}
			// Returning null tells Struts that the response is already complete, so no forward
			// follows.
			return null;
 		}
		
		else if("period".equalsIgnoreCase(action))
		{
			try {
				ca.setPeriodInfo(caForm);
			} catch (Exception e) {
				log.error("客户期间汇总加载失败:"+e.getMessage());
				Message msg = new Message();
				msg.add("客户期间汇总加载失败:"+e.getMessage(), null,false);
				msg.add("关 闭", "javascript:window.close();",true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
		return mapping.findForward("period");
		}
		else if("detail".equalsIgnoreCase(action))
		{
			try {
				ca.setDetailInfo(caForm);
			} catch (Exception e) {
				log.error("客户期间明细加载失败:"+e.getMessage());
				Message msg = new Message();
				msg.add("客户期间明细加载失败:"+e.getMessage(), null,false);
				msg.add("关 闭", "javascript:window.close();",true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
		return mapping.findForward("detail");
		}
		else if("form".equalsIgnoreCase(action))
		{
			int form_id=caForm.getForm_id();
			try {
				int voucher_id=ca.getVoucherID(form_id);
				// Redirects to the ledger voucher view for the voucher that belongs to this
				// business form.
				return new ActionForward( "/ledgerInfoAction.do?action=voucher&voucher_id="+voucher_id);
				
			} catch (Exception e) {
				log.error("业务单加载失败:"+e.getMessage());
				Message msg = new Message();
				msg.add("业务单加载失败:"+e.getMessage(), null,false);
				msg.add("关 闭", "javascript:window.close();",true);
				request.setAttribute("error", msg);
				return mapping.findForward("error");
			}
			
		}
		// Unrecognised action values reach the index page without setCAList having loaded the
		// form.
		return mapping.findForward("index");	
	}


	
}
