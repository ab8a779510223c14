/*
 * Struts action that dispatches on the form's action value. It can load the account index rows for
 * the main page, stream a ledger's lower-level accounts as plain text, redirect an inner request
 * to the balance, sample, adjust or summary action chosen by the session's current page, or show
 * and save per-item user settings. A MainBL built for the ledger id from DAO_LEDGER does the data
 * work for every branch.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MainAction extends BaseAction{
	private static Log log = LogFactory.getLog(MainAction.class);

	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		MainActionForm mainForm = (MainActionForm) form;
		String action = mainForm.getAction();
		// A missing or empty action is treated as main, so a bare request loads the index page.
		if (action == null || action.equals(""))
			action = "main";
		int ledger_id = DAO_LEDGER.getLedger_id();
		MainBL blBo = new MainBL(ledger_id);
		if ("main".equals(action)) {
			try {		
				//设置科目索引页面所需的信息数组，完成后返回各科目对应的会计科目数组						
				mainForm.setDatList(blBo.getItemAccountList());
			} catch (Exception e) {
				log.error("主控界面加载失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("主控界面加载失败:" + e.getMessage(), null, false);
				// The error page reads this Message from the request attribute named error.
				request.setAttribute("error", mess);
				return mapping.findForward("error");				
			}
			return mapping.findForward("main");
		}
		else if ("downAccount".equals(action)) {
			// Set only on failure. The buffer is then discarded and only ReformBL.ERROR is sent,
			// even if some rows were already appended.
			String errMess = null;
			StringBuffer strBuff = new StringBuffer("OK\r\n");
			try {
				String itemCode = mainForm.getCode();
				int itemtop_id = mainForm.getItemtop_id();
								
				List list = blBo.getOriginalAccount(itemCode);	
				
				// The body is an OK line, then the itemtop_id line, then one line per account
				// holding code, name and leaf, each followed by ReformBL.FILTER. For example,
				// itemtop_id 5 with one account gives OK, then 5, then code FILTER name FILTER
				// leaf FILTER, each line ending in CRLF.
				strBuff.append(itemtop_id + "\r\n");
				for (int i = 0; i < list.size(); i++) {
					DAO_AUDIT_ACCOUNT account = (DAO_AUDIT_ACCOUNT)list.get(i);
					strBuff.append(account.getAccount_code() + ReformBL.FILTER);
                    strBuff.append(account.getAccount_chiname() + ReformBL.FILTER);
                    strBuff.append(account.getAccount_leaf() + ReformBL.FILTER);
					strBuff.append("\r\n");				
				}
				
			} catch (Exception e) {
				errMess = ReformBL.ERROR;
				log.error("下载下级企业科目失败:" + e.getMessage());
			}
			try {
				response.setContentType("text/plain;charset=gb2312");			
				Writer writer = response.getWriter();	
				String errout = errMess==null?strBuff.toString():errMess;	
				writer.write(errout);			
			}	catch (IOException io) {}
			
			// Returning null tells Struts the response is already written, so no forward follows.
			return null;			
		}
		else if ("inner".equals(action)) {			
			String forwardName = null;
			int itemtop_id = mainForm.getItemtop_id();
			String code = mainForm.getCode();
			// Without an account code, the request goes to the item action's inner view instead.
			if (code == null || code.equals("")) {
				forwardName = "/itemAction.do?action=inner&itemtop_id="+ itemtop_id;
				return new ActionForward(forwardName);				
			}
			HttpSession session = request.getSession();
			String curr_page = (String)session.getAttribute("base.page");
			// The session's base.page value picks the target. A missing or unmatched value falls
			// back to the balance action, the same as CURRENT_PAGE_BALANCE.
			if (MainBL.CURRENT_PAGE_BALANCE.equals(curr_page))				
				forwardName = "/balanceAction.do?action=inner&itemtop_id="+ itemtop_id +"&account_code=" + code;
            else if (MainBL.CURRENT_PAGE_SAMPLE.equals(curr_page))
				forwardName = "/sampleAction.do?action=view_inner&init=true&itemtop_id="+ itemtop_id +"&account_code=" + code;
			else if (MainBL.CURRENT_PAGE_ADJUST.equals(curr_page))
				forwardName = "/adjustAction.do?action=entry_inner&itemtop_id="+ itemtop_id +"&account_code=" + code;
			else if (MainBL.CURRENT_PAGE_SUMM.equals(curr_page))
				forwardName = "/summAction.do?action=inner&itemtop_id="+ itemtop_id +"&account_code=" + code;
			else
				forwardName = "/balanceAction.do?action=inner&itemtop_id="+ itemtop_id +"&account_code=" + code;
			return new ActionForward(forwardName);
		}
		else if ("item_user".equalsIgnoreCase(action)) {
			return mapping.findForward("item_user");
		}
		else if("saveItemUser".equalsIgnoreCase(action)) {
			try {
				blBo.saveItemUser(mainForm);
			} catch (Exception e) {
				log.error("保存用户设置失败:"+ e.getMessage());
			}
			// Save failures are only logged, and the close forward is returned either way.
			return mapping.findForward("close");	
		}
		// Any other action value shows the main page without loading its list.
		return mapping.findForward("main");
	}

}
