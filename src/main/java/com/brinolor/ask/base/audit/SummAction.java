package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 审定表ACTION类
 */

public class SummAction  extends BaseAction {


  private static Log log = LogFactory.getLog(SummAction.class);

  /**
    * 查询 保存 导出  ACTION
    *
    * @param mapping ActionMapping
    * @param form ActionForm
    * @param req HttpServletRequest
    * @param res HttpServletResponse
    * @return ActionForward
    */
   public ActionForward forward(ActionMapping mapping, ActionForm form,
                                HttpServletRequest req, HttpServletResponse res) {
     // The cast assumes the mapping binds a SummActionForm; any other form type throws
     // ClassCastException before any branch runs.
     SummActionForm futForm = (SummActionForm) form;
     String action = futForm.getAction();
     // A missing or empty action falls back to the inner view.
     if (action == null || action.equals("")) {
       action = "inner";
     }
     // The ledger id comes from the static DAO_LEDGER, not from the request.
     int ledger_id = DAO_LEDGER.getLedger_id();
     String accountCode = futForm.getAccount_code();  //科目编码
     SummBL bl = new SummBL(ledger_id,accountCode);
   
     /**
      * 内部
      */
     if ("inner".equalsIgnoreCase(action)) {
       try {
         bl.setForm(futForm);
         req.getSession().setAttribute(
            "base.page",MainBL.CURRENT_PAGE_SUMM);
       } catch (Exception e) {
         log.error("审定表加载失败:"+e.getMessage());
         com.brinolor.ask.base.util.Message message = new com.brinolor.ask.base.util.Message();
         message.add("审定表加载失败:"+e.getMessage(),null,false);
         req.setAttribute("error", message);
         return mapping.findForward("error");
       }
       return mapping.findForward("inner");
     }
     
     /**
     * 保存
     */
    if ("save".equals(action)) {
      // A failed save is logged and reported on the error page instead of the reloaded page.
      try {
    	  bl.save(futForm);
      } catch (Exception e) {
        log.error("保存审定表失败:"+e.getMessage());
        Message message = new Message();
        message.add("保存审定表失败:"+e.getMessage(),null,false);
        req.setAttribute("error", message);
        return mapping.findForward("error");
      }
      // Forwards to the inner action so the page reloads from stored data after the save.
      return new ActionForward("/summAction.do?action=inner");
    }
    
    /**
     *导出
     */
    if ("export".equals(action)) {
      try{
    	  ExcelModel em = bl.export(futForm.getItemtop_id(),accountCode);
	      ExportUtil ex = new ExportUtil(res);
	      ex.export("审定表【"+accountCode+"】",em.getDataList());
      }catch(Exception e){
    	  log.error("审定表导出失败:"+e.getMessage());
	    	Message message = new Message();
			message.add("审定表导出失败:"+e.getMessage(),null,false);
			req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
      // No page follows, since the response was already used for the file download.
      return null;
    }
    return mapping.findForward("inner");
   }
}
