/*
 * Dispatches report-item requests on the action parameter to an ItemBL built for the current
 * ledger id. Load actions let ItemBL fill the form or its data list and then forward to a view.
 * The downItem action writes a plain-text list of child items to the response, and saveFuzhu
 * stores the note text for an item and returns to the note view. Any failure puts a Message
 * holding the error text under the "error" request attribute and forwards to the error view, with
 * no close link.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The report-item page with its tree, the model index, the editor of a note to the statements, and
 * the audit approval tables exported to Excel.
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
		
		// Errors, including Errors thrown by the JVM, are logged and shown on the error page
		// instead of the export view.
		if ("sd_toexcel".equalsIgnoreCase(action)){
			try{
				bl.setSdForm(aform,request);
			}catch(Throwable e){
				log.error("审定失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("审定失败:" + e.getMessage(), null, false);
				request.setAttribute("error", mess);
				return mapping.findForward("error");
			}
			return mapping.findForward("sd_toexcel");
		}else if("sdmx_toexcel".equalsIgnoreCase(action)){
			try{
				// "BS" in any letter case selects the BS table. Any other type, null included,
				// selects the PL table, since equalsIgnoreCase on the literal returns false for
				// null.
				if("BS".equalsIgnoreCase(aform.getType())){
					bl.setSdmxBSForm(aform);
				}else{
					bl.setSdmxPLForm(aform);
				}
			}catch(Throwable e){
				log.error("审定明细表失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("审定明细表失败:" + e.getMessage(), null, false);
				request.setAttribute("error", mess);
				return mapping.findForward("error");
			}
			return mapping.findForward("sdmx_toexcel");
		}else if("index".equals(action) || "inner".equals(action)){
			try{
				aform.setDatList(bl.getItemtopList());
			}catch(Exception e){
				log.error("审计项目加载失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("审计项目加载失败:" + e.getMessage(), null, false);
				request.setAttribute("error", mess);
				return mapping.findForward("error");
			}
			return mapping.findForward("index");
		}else if("downItem".equals(action)){
			String errMess = null;
			// Output starts with an "OK" line, then one line per child item: itemtop_id, item
			// code, name, and "true" or "false" for whether item_leaf is "1", each followed by
			// ReformBL.FILTER. For itemtop_id 5 and item 01 named Cash with leaf "1", the line is
			// 5, FILTER, 01, FILTER, Cash, FILTER, true, FILTER, then CRLF.
			StringBuffer strBuff = new StringBuffer("OK\r\n");
			try{
				List list = bl.getDownItemList(aform.getItemtop_id(), aform.getItem_code());
				for(int i=0;i<list.size();i++){
					DAO_AUDIT_ITEM item = (DAO_AUDIT_ITEM)list.get(i);
					strBuff.append(aform.getItemtop_id() + ReformBL.FILTER);
					strBuff.append(item.getItem_code() + ReformBL.FILTER);
					strBuff.append(item.getItem_name() + ReformBL.FILTER);
					strBuff.append("1".equals(item.getItem_leaf()) + ReformBL.FILTER);
					strBuff.append("\r\n");
				}
			}catch(Exception e){
				// On any error the buffer is dropped and only ReformBL.ERROR is sent, so the
				// client never sees a half-built list.
				errMess = ReformBL.ERROR;
				log.error("下载下级审计项目失败:" + e.getMessage());
			}
			try{
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(errMess==null?strBuff.toString():errMess);
			}catch(IOException io){}
			// A null return means no forward is done, since the response body is already written;
			// a write failure is ignored.
			return null;
		}else if("modelindex".equals(action)){
			try{
				aform.setDatList(bl.getModelIndexList(aform.getCat_guid()));
			}catch(Exception e){
				log.error("模型索引加载失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("模型索引加载失败:" + e.getMessage(), null, false);
				request.setAttribute("error", mess);
				return mapping.findForward("error");
			}
			return mapping.findForward("modelindex");
		}else if("fuzhu".equals(action)){
			try{
				bl.loadFuzhu(aform);
			}catch(Exception e){
				log.error("附注加载失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("附注加载失败:" + e.getMessage(), null, false);
				request.setAttribute("error", mess);
				return mapping.findForward("error");
			}
			return mapping.findForward("fuzhu");
		}else if("saveFuzhu".equals(action)){
			// A failed save is logged and shown on the error page.
			try{
				bl.saveFuzhu(aform.getItemtop_id(), aform.getSumm_fuzhu());
			}catch(Exception e){
				log.error("保存附注失败:" + e.getMessage());
				Message mess = new Message();
				mess.add("保存附注失败:" + e.getMessage(), null, false);
				request.setAttribute("error", mess);
				return mapping.findForward("error");
			}
			// Forwards to the note view without calling loadFuzhu, so the page shows whatever the
			// submitted form still holds.
			return mapping.findForward("fuzhu");
		}
		
		
		// Unknown actions reach the index view without getItemtopList being called.
		return mapping.findForward("index");
	}
}
