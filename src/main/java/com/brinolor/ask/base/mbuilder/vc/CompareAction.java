/*
 * Handles the entry comparison model screens as a Struts action. The action value on
 * CompareActionForm picks a branch, each branch hands the form to a CompareBL bound to the current
 * ledger, and the outcome picks a named forward. Saving a model also reruns the comparison for
 * that one model, so its doubtful voucher rows are rebuilt before the redirect back to the model
 * tree listing. Request parameters named standardAccountIds plus a group number are gathered into
 * per-group arrays in group order, and saveEntryModel pairs them by position with the form's
 * direction codes.
 */
package com.brinolor.ask.base.mbuilder.vc;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODEL;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Util;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CompareAction extends BaseAction {
	
	/**
	 * Shared logger used by the save and detail failure paths.
	 */
	private static Log log = LogFactory.getLog(CompareAction.class); 	
	
	public ActionForward forward(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		CompareActionForm myForm = (CompareActionForm)form;
		String action = myForm.getAction();
		
		// Every CompareBL query below is scoped by this ledger id.
		int ledger_id =  DAO_LEDGER.getLedger_id();
		CompareBL compareBL = new CompareBL(ledger_id);
		
		// A missing or empty action falls back to listing, so the bare URL shows the model list.
		if(action==null||"".equals(action)||"list".equals(action)){
			try {
				compareBL.setShowList(myForm);
			} catch (Exception e) {
				e.printStackTrace();
				return mapping.findForward("error");
			}
			return mapping.findForward("list");
		}else if("showEdit".equals(action) 
				||"view".equals(action)
				||"onlyView".equals(action)){
			try {
				compareBL.setOneModel(myForm);
					} catch (Exception e) {
				e.printStackTrace();
				return mapping.findForward("error");
			}
			// The three view modes share the same loading and differ only in which page the
			// same-named forward shows.
			return mapping.findForward(action);

		}else if("saveModel".equals(action)){
			String operation = "";
			// An entrymodel_id of 0 marks a model not yet stored, the same test saveEntryModel
			// uses to choose insert over update.
			if(myForm.getDao_comm_entrymodel().getEntrymodel_id()==0){
				operation = "增加分录比对模型";
			}else{
				operation = "修改分录比对模型";
			}
			try {
				compareBL.saveEntryModel(myForm,getStandardAccountIds(request));
				// For a new model, saveEntryModel has just written a fresh guid into this same
				// form object, so both paths pass a real guid. The model is already committed at
				// this point, so a failing comparison shows the error page but keeps the saved
				// model.
				compareBL.entryCompare(new long[] {myForm.getDao_comm_entrymodel().getEntrymodel_guid()});
			} catch (Throwable e) {
				log.error("保存模型失败:"+e.getMessage());
				Message msgs = new Message();
				msgs.add("保存模型失败:"+e.getMessage(),null,false);
				request.setAttribute("error",msgs);
				return mapping.findForward("error");
			}
			StringBuffer strb = new StringBuffer();
			strb.append("/managerAction.do?action=tax_list&guid=");
			strb.append(myForm.getDao_comm_entrymodel().getEntrymodel_puid());
			// Redirects to the listing of the model's parent node, given by entrymodel_puid.
			ActionForward forward = new ActionForward(strb.toString());
			return forward;	
		}else if( "delete".equals(action)){
		}else if("showDeatil".equals(action)){
			Util util = new Util();
			String period = myForm.getPeriod();
			if(period == null || period.equals(""))
				myForm.setPeriod(period);
			
            long model_guid = myForm.getModel_guid();
            DAO_COMM_ENTRYMODEL dao_comm_entrymodel = new DAO_COMM_ENTRYMODEL();
            // Loaded by guid only so the detail page can show the model name as its title.
            dao_comm_entrymodel.loadObjectByGUID(model_guid, ledger_id);
            myForm.setShowName(dao_comm_entrymodel.getEntrymodel_name());
			try {
				
				// showDetail caps the list at 200 vouchers.
				myForm.setVoucherList(compareBL.showDetail(model_guid, period));
				myForm.setPeriods(util.getLedgerYears(ledger_id));
			} catch (Exception e) {
				log.error("查看详情失败:"+ e.getMessage());
				Message msgs = new Message();				
				msgs.add("查看详情失败:"+ e.getMessage(),null,false);
			
				request.setAttribute("error",msgs);

				return mapping.findForward("error");
			}

			return mapping.findForward("showDetail");
		}
		
		// Any action not matched above ends on the error page.
		return mapping.findForward("error");
	}
	
	/**
	 * Collects the account codes submitted per group, ordered by absolute group number. Example:
	 * standardAccountIds2=[A,B] and standardAccountIds-1=[C] give [[C],[A,B]]. Two names with the
	 * same absolute number keep only the one read last. A non-numeric suffix throws
	 * NumberFormatException, which the save branch's catch turns into the error page.
	 */
	private Object[] getStandardAccountIds(HttpServletRequest request){
		Enumeration enume = request.getParameterNames();
		
		TreeMap map = new TreeMap();//存放科目信息
		
		
		while(enume.hasMoreElements()){//取到提交过来的科目信息，有多行
			String name = (String)enume.nextElement();
			if(name.startsWith("standardAccountIds")){
				// 18 is the length of "standardAccountIds", so the rest of the name is the group
				// number, possibly with a minus sign.
				String key = name.substring(18);//截取到组号，为后面排序使用，树图排序就是按组别排序
				// Integer keys make the TreeMap sort numerically, so group 10 comes after group 2,
				// not before it as a string would.
				map.put(new Integer(Math.abs(Integer.parseInt(key))), request.getParameterValues(name));
			}
		}
		
		Iterator iterator = map.values().iterator();
		// Index i of this array becomes group i+1 in saveEntryModel, whatever number the page
		// used, so gaps in the numbering collapse.
		Object[] result = new Object[map.size()];
		int i = 0;
		
		while(iterator.hasNext()){
			result[i] = iterator.next();
			i++;
		}
		
		return result;
	}
	
}
