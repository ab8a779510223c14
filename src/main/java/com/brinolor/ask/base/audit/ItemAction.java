package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Exports the audit approval tables to Excel; whatever the action is, the page is still forwarded.
 */
public class ItemAction extends BaseAction {
	private static Log log = LogFactory.getLog(ItemAction.class);
	
	public ActionForward forward(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		ItemActionForm aform = (ItemActionForm)form;
		
		String action = aform.getAction();
		if (action == null || action.equals("")){
			action = "index";
		}
		
		int ledger_id = DAO_LEDGER.getLedger_id();
		ItemBL bl = new ItemBL(ledger_id);
		
		// Errors, including Errors thrown by the JVM, are only logged; the export view is still
		// shown, with whatever data the form got before the failure.
		if ("sd_toexcel".equalsIgnoreCase(action)){
			try{
				bl.setSdForm(aform,request);
			}catch(Throwable e){
				log.error("审定失败:" + e.getMessage());
			}
			return mapping.findForward("sd_toexcel");
		}else if("sdmx_toexcel".equalsIgnoreCase(action)){
			try{
				// Only type BS, in any letter case, uses the BS detail; every other type,
				// including null, goes to the PL detail.
				if("BS".equalsIgnoreCase(aform.getType())){
					bl.setSdmxBSForm(aform);
				}else{
					bl.setSdmxPLForm(aform);
				}
			}catch(Throwable e){
				log.error("审定明细表失败:" + e.getMessage());
			}
			return mapping.findForward("sdmx_toexcel");
		}
		
		
		return mapping.findForward("index");
	}
}
