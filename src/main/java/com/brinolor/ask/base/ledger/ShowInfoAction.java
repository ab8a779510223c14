/*
 * Struts action that dispatches on the form's action string, compared case-insensitively, for the
 * ledger returned by DAO_LEDGER.getLedger_id(). showInfo fills the form through ShowInfoBL,
 * confirmPLList loads the sum list, confirmPLSave updates and then reloads it, and any other
 * action forwards to "success".
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.BaseAction;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowInfoAction extends BaseAction {
	
	public ActionForward forward(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ShowInfoActionForm f = (ShowInfoActionForm) form;		
		String action = f.getAction();
		int ledger_id = DAO_LEDGER.getLedger_id();
		ShowInfoBL sib = new ShowInfoBL(ledger_id);
		
		if ("showInfo".equalsIgnoreCase(action)){
			 String beginMonth = f.getBeginMonth();
			 String endMonth = f.getEndMonth();
			 ArrayList s = new ArrayList();
			 ArrayList o = new ArrayList();
			 
			 //接口2(根据科目编码，返回各科目期间凭证显示)
			 sib.getAccounts(f.getSAccountStr(),f.getOAccountStr(), beginMonth, endMonth, f);
			 return mapping.findForward("showInfo");
			}
		               	
		if ("confirmPLList".equalsIgnoreCase(action)){
            CalculateOriginalBL cpl = new CalculateOriginalBL(ledger_id);
			ArrayList sum_list = null;
            try{
				sum_list = cpl.getOsumList();
            }catch(Exception e){
            	System.out.println(e.getMessage());
            }
            
            f.setSum_list(sum_list);
            return mapping.findForward("confirmPLList");        	
			}
		
		if ("confirmPLSave".equalsIgnoreCase(action)){
			CalculateOriginalBL cpl = new CalculateOriginalBL(ledger_id);
			ArrayList sum_list = null;
			try{
				cpl.updateOsumList(request, f.getOsum_id());
			}catch(Exception e){
				throw new RuntimeException(e);
			}
			try{
				sum_list = cpl.getOsumList();
			}catch(Exception e){
				System.out.println(e.getMessage());
			}
            
			f.setSum_list(sum_list);
			return mapping.findForward("confirmPLList");        	
		}	 	
		return mapping.findForward("success");
		
	}
	
	
	
}
