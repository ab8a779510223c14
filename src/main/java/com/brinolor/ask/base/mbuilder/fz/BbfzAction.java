/*
 * Serves the ledger's FU_ZHU summary list: for action "list" it asks BbfzBL for the editable HTML,
 * stores it in the form's content and forwards to "list". The ledger id comes from the inherited
 * DAO_LEDGER.
 */
package com.brinolor.ask.base.mbuilder.fz;

import com.brinolor.ask.base.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BbfzAction extends BaseAction {

	public ActionForward forward(ActionMapping mapping, 
								 ActionForm form,
	                             HttpServletRequest request, 
			                     HttpServletResponse response) {
		BbfzActionForm aform = (BbfzActionForm)form;
		request.getSession();
		
		String action = aform.getAction();
		int ledger_id = DAO_LEDGER.getLedger_id();
		
		BbfzBL bl = new BbfzBL(ledger_id);
		
		if ("list".equals(action)){
			try {
				aform.setContent(bl.getBbfzList());
			} catch(Exception e){
				// On failure the form keeps its previous content, and the forward to "list" still
				// happens.
				System.out.println(e.getMessage());
			}			
			return mapping.findForward("list");	
		}


		// Any action other than "list" returns no forward.
		return null;
	}

	private static Log log = LogFactory.getLog(BbfzAction.class);

}
