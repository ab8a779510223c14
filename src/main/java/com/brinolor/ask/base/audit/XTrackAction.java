/*
 * Handles every request for the cross-reference page and picks its branch from the form's action
 * value. Before any branch runs, each request reads the ledger's months and fills in the form's
 * first period, last period and period range. The display branches then fill the form through
 * XTrackBL and forward to "index". Save redirects to a query for the saved id, delete forwards to
 * "close", and export writes a file and returns null. A failure in any business call is logged and
 * shown on the "error" page.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Util;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 交叉索引ACTION类
 * 查询 导出 保存 勾稽关系说明删除
 */

public class XTrackAction
    extends BaseAction {


  private static Log log = LogFactory.getLog(XTrackAction.class);


  /**
   * 查询 导出 保存 勾稽关系说明删除
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param req HttpServletRequest
   * @param res HttpServletResponse
   * @return ActionForward
   */
  public ActionForward forward(ActionMapping mapping, ActionForm form,
                               HttpServletRequest req, HttpServletResponse res) {
    XTrackActionForm futForm = (XTrackActionForm) form;
    String action = futForm.getAction();
    // A missing or empty action is treated as "index", so a plain request just shows the page with
    // its periods filled in.
    if (action == null || action.equals("")) {
      action = "index";
    }
    int ledger_id = DAO_LEDGER.getLedger_id();
    XTrackBL bl = new XTrackBL(ledger_id);
    /**
     * 页面初始化时加载账簿的起始和结束期间
     */
    CommBL cbl = new CommBL();
    // The first month in the list becomes beginPeriod and the last becomes endPeriod. For a
    // one-month ledger both are the same month. An empty list throws IndexOutOfBoundsException
    // here, outside any try block.
    ArrayList periods = cbl.getLedgerMonths(ledger_id);
    String begin = (String) periods.get(0);
    String end = (String) periods.get(periods.size() - 1);
    futForm.setBeginPeriod(begin);
    futForm.setEndPeriod(end);
    futForm.setPeriods(Util.getMonthPeriod(begin, end));
    
    new ItemBL(ledger_id);
    /**
     * index
     */
    if ("index".equals(action)) {
      // Returns before any XTrackBL call, so only the period fields are filled.
      return mapping.findForward("index");
    }


    /**
     * 交叉索引
     */
    if ("otherside".equals(action)) {
      try {
        // The catch takes Throwable, so errors as well as exceptions end on the error page with
        // their message.
        bl.setConForm(futForm,req);
      }catch (Throwable e) {
    	log.error("交叉索引加载失败:"+e.getMessage());
    	Message message = new Message();
		message.add("交叉索引加载失败:"+e.getMessage(),null,false);
		req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
      return mapping.findForward("index");
    }
    /**
     * 查询
     */
    if ("query".equals(action)) {
      try {
    	  bl.setQueryToActionForm(futForm,req);
      }catch (Throwable e) {
    	  log.error("交叉索引加载失败:"+e.getMessage());
	    	Message message = new Message();
			message.add("交叉索引加载失败:"+e.getMessage(),null,false);
			req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
      return mapping.findForward("index");
    }
    /**
     * 查询
     */
    if ("show".equals(action)) {
      try {
    	  // xtrack_id is cleared to 0 for the query and then restored. For example, id 42 is
    	  // queried as 0, and the form gets 42 back for the page. If the query throws, the restore
    	  // is skipped and the form keeps 0.
    	  int itemtop_id = futForm.getXtrack_id();
    	  futForm.setXtrack_id(0);
    	  bl.setQueryToActionForm(futForm,req);
    	  futForm.setXtrack_id(itemtop_id);
      }catch (Throwable e) {
    	  log.error("交叉索引加载失败:"+e.getMessage());
	    	Message message = new Message();
			message.add("交叉索引加载失败:"+e.getMessage(),null,false);
			req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
      return mapping.findForward("index");
    }


    /**
     * 保存
     */
    if ("save".equals(action)) {
      // Stays 0 if save throws, but that path returns the error page before the id is used.
      int id = 0;
      try {
    	  id = bl.save(futForm,req);
      }catch (Throwable e) {
    	  log.error("交叉索引保存失败:"+e.getMessage());
	    	Message message = new Message();
			message.add("交叉索引保存失败:"+e.getMessage(),null,false);
			req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
      // The redirect flag makes the browser issue a new request to the query branch with the saved
      // id. Reloading the result page then repeats the query, not the save.
      return new ActionForward("/xTrackAction.do?action=query&xtrack_id="+id, true);
    }

    /**
     * 删除勾稽关系说明
     */
    if ("delete".equals(action)) {
      // This branch catches only Exception, while the other branches catch Throwable, so an Error
      // thrown here is not turned into the error page.
      try {
        bl.delete(futForm.getXtrack_id());
      } catch (Exception e) {
    	  log.error("交叉索引删除失败:"+e.getMessage());
	    	Message message = new Message();
			message.add( "交叉索引删除失败:"+e.getMessage(),null,false);
			req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
     return mapping.findForward("close");
    }

    /**
     * 导出
     */
    if ("export".equals(action)) {
      try{
      	int xtrack_id = futForm.getXtrack_id();
      	int itemtop_id =futForm.getItemtop_id();
      	// The export file name is built from the xtrack id alone. For example, id 7 gives
      	// "交叉索引_7".
      	ExcelModel em = bl.export(xtrack_id,itemtop_id);
  	    ExportUtil ex = new ExportUtil(res);
  	    ex.export("交叉索引_"+ xtrack_id,em.getDataList());
      }catch(Throwable e){
    	  log.error("交叉索引导出失败:"+e.getMessage());
	    	Message message = new Message();
			message.add("交叉索引导出失败:"+e.getMessage(),null,false);
			req.setAttribute("error", message);
  			return mapping.findForward("error");
      }
      // The response already carries the exported file, so no page is forwarded.
      return null;
    }

    // Any unrecognised action value falls through to the index page.
    return mapping.findForward("index");
  }

}
