/*
 * Struts action that picks a branch from the form's action string to list, create, open, edit,
 * delete, recalculate, replace, back up or import audit projects. A new project takes two
 * requests: addFile stores the upload under a sequence-numbered temp file and shows the edit page,
 * then saveLedger (or cancle) deletes that temp file once it is done with it. Opening a project
 * puts its record and a SessionListener into the session, and backup and imp fall back to that
 * session record when the form gives no id. Failures forward to "error" with a Message, and most
 * other paths end back on the index list.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.mmanager.InitModels;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.SessionListener;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * 审计项目操作Action<br>
 * 负责审计项目的增、删、改
 *
 */
public class LedgerAction extends BaseAction {
	
	/**
	 * One logger shared by every instance, used for both error and progress messages.
	 */
	private static Log log = LogFactory.getLog(LedgerAction.class);
	
	 
	/**
	 * Branches are plain if/else-if blocks, so a branch that does not return falls through to the
	 * final index forward; delete, update and backup return null because they have already written
	 * the response themselves.
	 */
	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		LedgerActionForm ledgerForm = (LedgerActionForm) form;
		String action = ledgerForm.getAction();
		LedgerBL ledgerBL = new LedgerBL();

		//设置默认Action
		if (action == null || action.equals("")) {
			// A missing or empty action shows the project list.
			action = "index";
		}
		
		 
		if (action.equals("index")) {
			try {
				ledgerBL.setList(ledgerForm, request);
			} catch (Exception e) {
				log.error("审计项目列表失败:" + e.getMessage());
				Message message = new Message();
			    message.add("审计项目列表失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			} 
			return mapping.findForward("index");
		}
		
		  
		if (action.equals("addFile")) {
			/** 定义输入流 */
			InputStream input = null;
			String tempFileName = null;
			try {
				FormFile file = ledgerForm.getData();
				if (file == null) {
					throw new Exception("文件为空，上传失败");
				}
				// The temp name is the next SYSTEMSEQUENCE value in plain decimal, e.g. key 1234
				// gives "1234", which is the only form isTempFileName later accepts for deletion.
				tempFileName = Integer.toString(Sequence.getInstance().getNextKey("SYSTEMSEQUENCE"));
				input = file.getInputStream();
				ledgerBL.saveFile(tempFileName, input);
				ledgerBL.setInfoFromFile(tempFileName, ledgerForm);
				return mapping.findForward("edit");
			} catch (final Throwable e) {
				// Any failure, Errors included, removes the partly written temp file; the user
				// sees a fixed format message while the real cause goes only to the log.
				if(tempFileName!=null) ledgerBL.deleteLedgerTempFile(tempFileName);
				log.error("新建审计项目失败:" + e.getMessage());
				Message message = new Message();
				message.add("新建审计项目失败:账套文件格式不对", null, false);
				message.add("返 回", "javascript:history.go(-1);", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}finally{
				// Runs on both the success and the error return; a failing close is ignored.
				if(input != null ){
					try{
						input.close();
					}
					catch(Exception e){}
				}
			}
		}
		 
		if (action.equals("saveLedger")) {
			try {
				DAO_AUDIT_LEDGER ledger = ledgerForm.getDao_audit_ledger();
				int ledgerId = ledger.getLedger_id();
				//如果是已有项目，不用初始化
				if(ledgerId != 0){
					ledger.updateObject(String.valueOf(ledgerId));
					return new ActionForward("/ledgerAction.do?action=index");
				}
				else{
					log.info("开始保存审计项目");
					// For a new project, saveLedger returns the new id, the models are set up for
					// it, and the calculation runs on its own thread so the request does not wait
					// for it.
					int ledger_id = ledgerBL.saveLedger(ledgerForm);
					log.info("审计项目保存结束");
					new InitModels(ledger_id).init();
					CalculateOriginalThread cot = new CalculateOriginalThread(ledger_id);
					cot.start();
				}
			} catch (final Throwable e) {
				log.error("保存审计项目失败:" + e.getMessage());
				Message message = new Message();
				message.add("保存审计项目失败:" + e.getMessage(), null, false);
				message.add("返 回", "/ledgerAction.do", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}finally{
				//删除临时文件
				String dataTempFileName = ledgerForm.getDataTempFileName();
				// Runs whether saving worked or not; the integer check keeps odd form values such
				// as "abc", "012" or null from being passed to the delete call.
				if(isTempFileName(dataTempFileName)) ledgerBL.deleteLedgerTempFile(dataTempFileName);
			}
		}else if (action.equals("cancle")) {
			//删除临时文件
			String dataTempFileName = ledgerForm.getDataTempFileName();
			// Cancelling the edit page throws away the uploaded temp file with the same check.
			if(isTempFileName(dataTempFileName)) ledgerBL.deleteLedgerTempFile(dataTempFileName);

		}else if( action.equals("open")){
			int ledger_id = ledgerForm.getLedger_id();	
			if(ledger_id != 0){
				DAO_AUDIT_LEDGER ledger_dao = new DAO_AUDIT_LEDGER();
				ledger_dao.loadObject(Integer.toString(ledger_id));
				// A project id that is still 0 after loading means no record was found, and
				// control falls through to the index list.
				if(ledger_dao.getLedger_id()!=0){
					HttpSession session = request.getSession();
					// Later requests read the opened project from "base.ledger", including backup
					// and imp when the form has no id.
					session.setAttribute("base.ledger", ledger_dao);
					session.setAttribute("base.listener", new SessionListener(ledger_id));
					try{
						// A failure to record the open time is ignored so the project still opens.
						ledgerBL.updateLastOpenedTime(ledger_id);
					}
					catch(Exception e){
					}
					return new ActionForward("/managerAction.do?action=tax&range=0&root=0");
				}
			}
			else if(DAO_LEDGER != null){
				return new ActionForward("/managerAction.do?action=tax&range=0&root=0");
			}
		
		}else if("info".equals(action)){
			int ledger_id = ledgerForm.getLedger_id();
			try {
				DAO_AUDIT_LEDGER dao = new DAO_AUDIT_LEDGER();
				// Loads the stored project into the form for the edit page, whose saveLedger
				// submit then takes the update path because the id is nonzero.
				dao.loadObject(String.valueOf(ledger_id));
				ledgerForm.setDao_audit_ledger(dao);
			} catch (Exception e) {
				log.error("审计项目信息读取失败:" + e.getMessage());
				Message message = new Message();
				message.add("审计项目信息读取失败:" + e.getMessage(), null, false);
				message.add("返 回", "javascript:history.go(-1);", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			return mapping.findForward("edit");
		}else if(action.equals("cal")){
			int ledger_id = ledgerForm.getLedger_id();
			// Restarts the background calculation for the given id without waiting, then shows the
			// index.
			CalculateOriginalThread cot = new CalculateOriginalThread(ledger_id);
			cot.start();
		}
		
		
		if("delete".equals(action)){
			int ledger_id = ledgerForm.getLedger_id();
			try{
				ledgerBL.deleteLedger(ledger_id);
				// The session's opened project is removed after any successful delete, even if it
				// was a different project.
				request.getSession().removeAttribute("base.ledger");
			}catch(Throwable e){
				log.error("删除审计项目失败:" + e.getMessage());
				Message message = new Message();
				message.add("删除审计项目失败:" + e.getMessage(), null, false);
				message.add("返 回", "javascript:history.go(-1);", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			try {
				// Redirects directly and returns null so Struts does no forward; a failed redirect
				// is ignored.
				response.sendRedirect("/ledgerAction.do?action=index");
			} catch (IOException e) {
			}
			return null;
		}   
		
		if(action.equals("update")){
			InputStream input = null;
			String tempFileName = null;
			try {
				FormFile file = ledgerForm.getData();
				if (file == null) {
					throw new Exception("文件为空，上传失败");
				}
				tempFileName = Integer.toString(Sequence.getInstance().getNextKey("SYSTEMSEQUENCE"));
				input = file.getInputStream();
				ledgerBL.saveFile(tempFileName, input);
				int ledger_id = ledgerForm.getLedger_id();
				if(ledger_id == 0){
					// The id is checked only after the file is saved; the finally block still
					// deletes the temp file.
					throw new Exception("未指定审计项目");
				}
				// Gives saveLedger a record that carries only the target id, plus the new temp
				// file name, so it works on the existing project.
				DAO_AUDIT_LEDGER ledger = new DAO_AUDIT_LEDGER();
				ledger.setLedger_id(ledger_id);
				ledgerForm.setDao_audit_ledger(ledger);
				ledgerForm.setDataTempFileName(tempFileName);
				ledgerBL.saveLedger(ledgerForm);
			} catch (final Throwable e) {
				log.error("更新账套失败:" + e.getMessage());
				Message message = new Message();
				message.add("更新账套失败:" + e.getMessage(), null, false);
				message.add("返 回", "javascript:history.go(-1);", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}finally{
				try{
					if(input!=null) input.close();
					// The temp file is deleted whether saveLedger succeeded or not.
					if(tempFileName != null) ledgerBL.deleteLedgerTempFile(tempFileName);
				}catch(Exception e){}
			}
			try {
				response.sendRedirect("/ledgerAction.do?action=index");
			} catch (Exception e) {
			}
			return null;
		}
		
		if("backup".equals(action)){
			try {
				int ledger_id = ledgerForm.getLedger_id();
				if(ledger_id == 0){
					// With no id on the form, the project opened in the session is used.
					DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)request.getSession().getAttribute("base.ledger");
					if(ledger != null)
					ledger_id = ledger.getLedger_id();
				}
				if(ledger_id == 0){
					throw new Exception("未指定审计项目");
				}
				// The export is written straight to the response using the rule file (default
				// backup_rule.xml), so no forward follows.
				ledgerBL.backup(ledger_id,ledgerForm.getRule(), response);
				return null;
			} catch (Throwable e) {
				log.error("导出失败:" + e.getMessage());
				Message message = new Message();
				message.add("导出失败:" + e.getMessage(), null, false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
		}
		
		if(action.equals("imp")){
			InputStream input = null;
			try {
				FormFile file = ledgerForm.getData();
				if (file == null) {
					throw new Exception("文件为空，上传失败");
				}
				// Unlike backup, the id is not checked here and may still be 0 when passed to
				// importLedger.
				int ledger_id = ledgerForm.getLedger_id();
				if(ledger_id == 0){
					DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER)request.getSession().getAttribute("base.ledger");
					if(ledger != null)
					ledger_id = ledger.getLedger_id();
				}
				String rule = ledgerForm.getRule();
				input = file.getInputStream();
				ledgerBL.importLedger(ledger_id,rule,input);
			} catch (final Throwable e) {
				log.error("导入失败:" + e.getMessage());
				Message message = new Message();
				message.add("导入失败:文件格式不对", null, false);
				message.add("返 回", "javascript:history.go(-1);", true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}finally{
				try {
					if(input!=null) input.close();
				} catch (Exception e) {}
			}
		}
		//在设置后返回到项目管理主界面
		return new ActionForward("/ledgerAction.do?action=index");		
	}

	/**
	 * True only for a canonical decimal int: parse then reformat must give the same text, so "42"
	 * passes while "042", "+42", "abc" and out-of-range "99999999999" fail.
	 */
	private static boolean isTempFileName(String name) {
		if (name == null) {
			return false;
		}
		try {
			return Integer.toString(Integer.parseInt(name)).equals(name);
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
