/*
 * A Struts action that serves a ledger's account-balance screens by switching on the form's action
 * value. "list" loads accounts into the form for the list page, "downAccount" writes a plain-text
 * listing of an account's rows straight to the response, "inner" builds the report into the form
 * and records the current page in the session, and "export" streams a file. Failures in list,
 * inner and export forward to "error" with a Message, while downAccount writes an error marker
 * instead.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 发生额余额表
 */

public class BalanceAction extends BaseAction{
   private static Log log = LogFactory.getLog(BalanceAction.class);
   /* (non-Javadoc)
    * @see com.brinolor.ask.base.BaseAction#forward(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
    */
   public ActionForward forward(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response) {

      BalanceActionForm fm=(BalanceActionForm)form;   
      String action=fm.getAction();
      // A missing or empty action is treated as "list", so a bare request shows the list page.
      if(action==null||action.equals(""))action="list";
      
      // The ledger id is read once and passed to every business object and query below.
      int ledger_id=DAO_LEDGER.getLedger_id();
      
      if("list".equals(action)){//显示
         try {
            ReformBL bl=new ReformBL(ledger_id);
            List datList=bl.getOriginalAccount(ledger_id,fm.getAccount_code());
            fm.setDatList(datList);
         } catch (Exception e) {
            log.error("发生额余额表加载失败:"+e.getMessage());
            Message message=new Message();
            message.add("发生额余额表加载失败:"+e.getMessage(),null,false);            
            // Only the list failure gets a second entry, a link that closes the browser window.
            message.add("关 闭","javascript:window.close();",true);            
            
            request.setAttribute("error",message);
            return mapping.findForward("error");
         }
         return mapping.findForward("list");
      }else if("downAccount".equals(action)){//查询下一级
         String result=null;
         
         // The body is an "OK" line, then the requested code, then one line per row holding code,
         // name and leaf flag, each followed by ReformBL.FILTER. For code "1001" with two rows the
         // body has four lines.
         StringBuffer sb=new StringBuffer("OK\r\n");
         ReformBL bl=new ReformBL(ledger_id);
         try{
            String account_code=fm.getAccount_code();
            List datList=bl.getOriginalAccount(ledger_id,account_code);
            sb.append(account_code+"\r\n");
            for(int i=0;i<datList.size();i++){
               DAO_AUDIT_ACCOUNT dao=(DAO_AUDIT_ACCOUNT)datList.get(i);
               sb.append(dao.getAccount_code()+ReformBL.FILTER);
               sb.append(dao.getAccount_chiname()+ReformBL.FILTER);
               sb.append(dao.getAccount_leaf()+ReformBL.FILTER);
               sb.append("\r\n");
            }
            result=sb.toString();
         
         } catch (Exception e) {
            // Any failure replaces the whole body with ReformBL.ERROR, so a partly built buffer is
            // never sent.
            result=ReformBL.ERROR;
            log.error("下载下级企业科目失败:"+e.getMessage());
         }
         PrintWriter pw=null;
         try {            
            // The content type is set before getWriter so the writer uses the gb2312 charset.
            response.setContentType("text/plain;charset=gb2312");
            pw=response.getWriter();
            pw.write(result);
         } catch (IOException e) {}
         
         // Returning null tells Struts the response is already written and no page should follow.
         return null;          
      }else if("inner".equals(action)){//科目类型发生额余额表
         BalanceBL bl=new BalanceBL(ledger_id);
         try {            
            bl.setReport(fm);
            // The session page marker is set only after setReport succeeds.
            request.getSession().setAttribute("base.page",MainBL.CURRENT_PAGE_BALANCE);
         } catch (Exception e) {
            log.error("发生额余额表计算失败:"+e.getMessage());
            Message message=new Message();
            message.add("发生额余额表计算失败:"+e.getMessage(),null,false);                        
            request.setAttribute("error",message);
            return mapping.findForward("error");
         }
         return mapping.findForward("balance_inner");   
      }else if("export".equals(action)){//导出
         BalanceBL bl=new BalanceBL(ledger_id);
         String account_code=fm.getAccount_code();
         try {
            List datList=bl.export(fm.getAccount_code(),fm.getItemtop_id());
            ExportUtil util=new ExportUtil(response);
            util.export("发生额余额表【"+account_code+"】",datList);
         } catch (Exception e) { 
            log.error("发生额余额表导出失败:"+e.getMessage());
            Message message=new Message();
            message.add("发生额余额表导出失败:"+e.getMessage(),null,false);                        
            request.setAttribute("error",message);
            return mapping.findForward("error");
        }
        // The file itself was written to the response by ExportUtil, so no page follows.
        return null;
      }
      
      // Any other action value reaches the list page without loading its rows.
      return mapping.findForward("list");
   }

}
