/*
 * Struts action that picks one branch from the form's action value: it sets up the ledger page,
 * streams the general ledger as plain text, loads entry details, shows a voucher and steps to the
 * next or previous one, and runs voucher searches. Each branch works through a LedgerInfoBL built
 * for the current ledger id. The initLedger branch stores the form's show setting in the session,
 * and the ledger download, a separate request, reads it back. That means initLedger must run first
 * in the session. An unmatched action falls through to the "success" forward.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/***
 * 处理总账 明细账 凭证等显示问题<br>
 * 利用LedgerInfoActionForm存放显示列信息逻辑
 *
 */
public class LedgerInfoAction extends BaseAction {
	
	private static Log log = LogFactory.getLog(LedgerInfoAction.class);
	
	 
	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		LedgerInfoActionForm ledgerInfoForm = (LedgerInfoActionForm) form;
		String action = ledgerInfoForm.getAction();
		int ledger_id = DAO_LEDGER.getLedger_id();
		LedgerInfoBL ledgerInfoBL = new LedgerInfoBL(ledger_id);
		
		 
		// Session key shared by two branches: initLedger writes the show array under it and the
		// ledger download reads it.
		String sessSesionName = "base.zzshow";
	
		if("initLedger".equalsIgnoreCase(action)){
			CommBL cbl = new CommBL();
			ledgerInfoForm.setAllMonth(cbl.getLedgerMonths(ledger_id));
			String bPeriod = ledgerInfoForm.getBeginPeriod();
			// An empty or missing begin period defaults to the ledger's current month, and the end
			// period gets the same treatment. If both are blank, the range starts and ends at the
			// current month.
			if( bPeriod == null || bPeriod.equals("")){
				bPeriod = cbl.getCurrentMonth(ledger_id);
				ledgerInfoForm.setBeginPeriod(bPeriod);
			}
			String ePeriod = ledgerInfoForm.getEndPeriod();
			if( ePeriod == null || ePeriod.equals("")){
				ePeriod = cbl.getCurrentMonth(ledger_id);
				ledgerInfoForm.setEndPeriod(ePeriod);
			}
			String[] periods = null;
			//输入期间
			periods = Util.getMonthPeriod(bPeriod,ePeriod);
			ledgerInfoForm.setPeriods(periods);
			// The show setting is kept in the session so the later download request can use the
			// same columns.
			request.getSession().setAttribute(sessSesionName,ledgerInfoForm.getShow());
			return mapping.findForward("ledger");
		}
		
		 
		if ("ledger".equalsIgnoreCase(action)) {
			
			log.info("开始下载总分类账");
			
			// This is null when initLedger has not run in this session.
			String[] showAcc = (String[])request.getSession().getAttribute(sessSesionName);
			String account_code = ledgerInfoForm.getAccountCode();
			int layer = ledgerInfoForm.getLayer();
			CommBL cbl = new CommBL();		
			
			String bPeriod = ledgerInfoForm.getBeginPeriod();
			if( bPeriod == null || bPeriod.equals("")){
				bPeriod = cbl.getCurrentMonth(ledger_id);
				ledgerInfoForm.setBeginPeriod(bPeriod);
			}
			//输入结束期间
			String ePeriod = ledgerInfoForm.getEndPeriod();
			if( ePeriod == null || ePeriod.equals("")){
				ePeriod = cbl.getCurrentMonth(ledger_id);
				ledgerInfoForm.setEndPeriod(ePeriod);
			}
			ledgerInfoForm.setAllMonth(cbl.getLedgerMonths(ledger_id));
			String[] periods = null;
			String result ="";
			//利于总账计算
			periods = Util.getMonthPeriod(bPeriod,ePeriod);
			ledgerInfoForm.setPeriods(periods);
			try{
				// If the lookup fails, the body becomes the literal text "ERROR", so the client
				// can tell a failure apart from ledger data.
				result = ledgerInfoBL.getLedgerInfo(account_code,layer,bPeriod,ePeriod,showAcc,periods);
			}catch(Exception e){
				result = "ERROR";
				log.error("总账下载失败:"+e.getMessage());
			}
			
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (Exception e) {
			}
			log.info("结束下载总分类账");
			
			// Returning null tells Struts the response has already been written, so no page
			// forward follows.
			return null;

		}
		
		 
		if ("entry".equalsIgnoreCase(action)) {
			ledgerInfoForm.setAllMonth(new CommBL().getLedgerMonths(ledger_id));
			try {
				ledgerInfoBL.setEntrys(ledgerInfoForm);
			} catch (Exception e) {
				log.error("明细账加载失败:"+e.getMessage());
				Message message = new Message();
				message.add("明细账加载失败:"+e.getMessage(), null, false);
				request.setAttribute("error", message);
				// The message is placed in the "error" request attribute for the error page to
				// show.
				return mapping.findForward("error");
			}
			return mapping.findForward("entry");
		}
		
		if ("voucher".equalsIgnoreCase(action)){
			int voucher_id = ledgerInfoForm.getVoucher_id();
			try {
				ledgerInfoForm.setDao_audit_voucher(ledgerInfoBL.getVoucher(voucher_id));
				ledgerInfoForm.setDatList(ledgerInfoBL.getRelationFormList(voucher_id,ledgerInfoForm.getForm_id()));
			} catch (Exception e) {
				log.error("凭证加载失败:"+e.getMessage());
			}
			// The voucher page is shown even when loading fails, because the failure is only
			// logged.
			return mapping.findForward("voucher");
		}
		
		 
		if("next".equals(action)){
			int voucher_id = ledgerInfoForm.getVoucher_id();
			// If the lookup throws, over_id keeps the current id and the redirect simply reloads
			// the same voucher.
			int over_id = voucher_id;
			try {
				// The flag is true here and false in the pre branch, which is the only difference
				// between the two branches.
				over_id = ledgerInfoBL.getAgainstVoucherID(voucher_id,true);
			} catch (Exception e) {
			}
			ledgerInfoForm.setVoucher_id(over_id);
			// The voucher id is put in the query string so that this action runs again with the
			// voucher branch.
			return new ActionForward("/ledgerInfoAction.do?action=voucher&voucher_id="+over_id);
		}
		
		
		if("pre".equals(action)){
			int voucher_id = ledgerInfoForm.getVoucher_id();
			int over_id = voucher_id;
			try {
				over_id = ledgerInfoBL.getAgainstVoucherID(voucher_id,false);
			} catch (Exception e) {
			}
			ledgerInfoForm.setVoucher_id(over_id);
			return new ActionForward("/ledgerInfoAction.do?action=voucher&voucher_id="+over_id);
		}
		 
		if("voucher_search".equals(action)){		
			ledgerInfoForm.setAllMonth(new CommBL().getLedgerMonths(ledger_id));
			//初始化即空列表
			ledgerInfoForm.setDaoList(new ArrayList());
			try {
				ledgerInfoForm.setAccountList(ledgerInfoBL.getOriginalAccount());
			} catch (Exception e) {
				log.error("凭证查询失败:"+e.getMessage());
				Message message = new Message();
				message.add("凭证查询失败:"+e.getMessage(), null, false);
				message.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			return mapping.findForward("voucher_search");
		}
		
		 
		if("voucher_search_result".equals(action)){
			String queryBtn = request.getParameter("queryBtn");
			VoucherConGroupBean[] groupBeans = null;
			//取查询条件，如果是按查询按钮点击而来
			if(queryBtn != null && !queryBtn.equals("")){
				request.getSession().removeAttribute("base.voucher.search");
				groupBeans = getVoucherSearchCon(request);
				ledgerInfoForm.setGroupBeans(groupBeans);
			}
			try {
				ledgerInfoBL.search(ledgerInfoForm,request);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return mapping.findForward("voucher_search_result");
		}
		
		
		return mapping.findForward("success");		
	}
	

	/**
	 * Builds one condition group for each "direction_<key>" parameter. It reads the parallel
	 * arrays accountCode_<key>, moneyLogic_<key> and money_<key>, where index i in each array
	 * belongs to the same account condition. For example, direction_3=1 with
	 * accountCode_3=[1001,1002] and money_3=["50","x"] gives one group with direction 1 and two
	 * account beans, and the second bean's money is Double.MIN_VALUE.
	 */
	private VoucherConGroupBean[] getVoucherSearchCon(HttpServletRequest request) {
		List searchConList = new ArrayList();
		Enumeration names = request.getParameterNames();
		while(names.hasMoreElements()){
			String name = (String)names.nextElement();
			//找到一组条件的方向
			if(name.startsWith("direction_")){
				//借贷方向
				String direction = request.getParameter(name);
				//关键字，用它找出其他条件的参数值
				String key = name.substring("direction_".length());
				String[] codes = request.getParameterValues("accountCode_"+key);
				String[] moneyLogics = request.getParameterValues("moneyLogic_"+key);
				String[] moneys = request.getParameterValues("money_"+key);
				//如果查询过的科目代码不为空，证明此组条件有效
				if(codes != null){
					VoucherConGroupBean cgBean = new VoucherConGroupBean();
					cgBean.setDirection(Integer.parseInt(direction));
					ArrayList accountConList = new ArrayList();
					for (int i = 0; i < codes.length; i++) {
						String code = codes[i];
						VoucherConAccountBean aBean = new VoucherConAccountBean();
						aBean.setAccountCode(code);
						try{
							aBean.setMoney(Double.parseDouble(moneys[i]));
						}
						catch(NumberFormatException e){
							// Money text that does not parse is stored as Double.MIN_VALUE, which
							// marks a missing amount.
							aBean.setMoney(Double.MIN_VALUE);
						}
						// Relies on moneyLogic_<key> having at least as many values as
						// accountCode_<key>, in the same order.
						aBean.setMoneyLogic(Integer.parseInt(moneyLogics[i]));
						accountConList.add(aBean);
					}
					cgBean.setAccountConList(accountConList);
					searchConList.add(cgBean);
				}
			}
		}
		
		// Groups come out in the order the request enumerates its parameter names.
		return (VoucherConGroupBean[]) searchConList.toArray(new VoucherConGroupBean[0]);
	}
}
