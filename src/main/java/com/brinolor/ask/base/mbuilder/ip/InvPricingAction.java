/*
 * Handles the inventory pricing request by always loading the category and item list first. That
 * load also saves a new pricing method when the form carries one, and any failure goes to the
 * error forward with a message. The list action then fills the chosen item's ledger rows,
 * editCategory shows the list without them, and any other action returns a forward to the list
 * path.
 */
package com.brinolor.ask.base.mbuilder.ip;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InvPricingAction extends BaseAction{
	
	private static Log log = LogFactory.getLog(InvPricingAction.class);
	
	public InvPricingAction() {
    }
	
	public ActionForward forward(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
		
		InvPricingActionForm pForm = (InvPricingActionForm) form;
        // getSession creates a session if none exists; the returned session is discarded.
        request.getSession();
		String action = pForm.getAction();
		// Every query the pricing logic runs is scoped to this ledger id.
		int ledgerId = DAO_LEDGER.getLedger_id();
		InvPricingBL ip = new InvPricingBL(ledgerId);
		int iId=pForm.getInvId();
		
		InvModel[] invs=null;
		try{
			invs = ip.getInvList(pForm,iId);
		}catch (Exception e) {
			log.error("存货列表加载失败:" + e.getMessage());
			Message msgs = new Message();
			msgs.add("存货列表加载失败:" + e.getMessage(), null, false);
			request.setAttribute("error", msgs);
			return mapping.findForward("error");
		}
		pForm.setInvs(invs);
		
		// Returned only when the action is neither list nor editCategory.
		ActionForward url=new ActionForward("/invPricingAction.do?action=list&invId=");
		
		if ("list".equals(action)){
			try{
				ip.setIOInvList(pForm,iId);
			}catch (Exception e) {
				System.out.println(e.getMessage());
			}
			
        	return mapping.findForward("list");	
        }

		if ("editCategory".equals(action)){
        	return mapping.findForward("list");	
        }
        return url;
    }
	
}
