/*
 * Serves a Struts action for the voucher sampling table of a ledger and picks a branch by the
 * form's action value, with an empty or missing value treated as "view_inner". Each branch builds
 * a SampleBL and calls it. The ones that work on the current sample pass ledger, model guid,
 * itemtop id and account code, and the rest pass only the ledger id. A branch then forwards to a
 * JSP, sends the browser back to view_inner with itemtop_id and account_code, or writes plain text
 * and returns null. Only the view, adjust, export and openNew branches show failures through the
 * "error" forward, and the others just log them.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SampleAction extends BaseAction{

	private static Log log = LogFactory.getLog(SampleAction.class);

	/**
	 * Returning null tells Struts the response has already been written or redirected, so no
	 * forward is resolved.
	 */
	public ActionForward forward(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		SampleActionForm sampleForm = (SampleActionForm) form;
		String action = sampleForm.getAction();
		if(action==null || action.equals(""))
			action = "view_inner";

		// The ledger id comes from DAO_LEDGER rather than the request, so every SampleBL built
		// below is scoped to that ledger.
		int ledger_id = DAO_LEDGER.getLedger_id();
		DAO_LEDGER.getIndustry_id();
		int itemtop_id = sampleForm.getItemtop_id();
		String code = sampleForm.getAccount_code();
		SampleBL sampleBL;

		if ("view_inner".equalsIgnoreCase(action)) {
			try {
				// Clears the take-count field so the input is blank each time the table is shown.
				sampleForm.setS_num("");
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				sampleBL.view(sampleForm);
				sampleForm.setDat2List(sampleBL.getContentList(sampleForm.getAccount_code()));
				// Records in the session which page is current, and only this branch sets it.
				request.getSession().setAttribute("base.page", MainBL.CURRENT_PAGE_SAMPLE);
			} catch (Exception e) {
				log.error("抽凭表加载失败:" + e.getMessage());
				// The Message is stored under the "error" request attribute for the error page to
				// render.
				Message message = new Message();
				message.add("抽凭表加载失败:" + e.getMessage(), null,false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}

			return mapping.findForward("view_inner");
		}
		//--------------------- 保存已经修改过的审查内容
		else if ("updateContent".equalsIgnoreCase(action)) {
			try {
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				sampleBL.updateContent(itemtop_id, sampleForm.getContent());
			}catch(Exception e) {
				log.error("保存修改过的审查内容失败:" + e.getMessage());
			}
			
			// Failures above are only logged, so the user is returned to the same view_inner table
			// either way.
			return new ActionForward(new StringBuffer("/sampleAction.do?action=view_inner&itemtop_id=").append(itemtop_id).append("&account_code=").append(code).toString());
		}
		//-------------------- 修改分录的审查状态
		else if ("updateCheckFlag".equalsIgnoreCase(action)) {
			try {
				sampleBL = new SampleBL(ledger_id);
				sampleBL.updateCheckFlag(sampleForm.getSamplevoucher_id(), sampleForm.getEntry_id(), sampleForm.getContent_id(), sampleForm.getCheck_flag());
			}catch(Exception e) {
				log.error("修改分录的审查状态失败:" + e.getMessage());
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				// "OK" is written whether or not updateCheckFlag succeeded, because its exception
				// is caught and logged above.
				response.getWriter().write("OK");
			} catch (IOException e) {
			}
			return null;
		}
		//-------------------- 删除抽凭
		else if ("delete".equalsIgnoreCase(action)) {
			try {
				sampleBL = new SampleBL(ledger_id);
				sampleBL.delete(sampleForm.getSamplevoucher_id());
			}catch(Exception e) {
				log.error("删除抽凭失败:" + e.getMessage());
			}
			return new ActionForward(new StringBuffer("/sampleAction.do?action=view_inner&itemtop_id=").append(itemtop_id).append("&account_code=").append(code).toString());
		}
		//------------- 调整列
		else if ("adjustColumn".equalsIgnoreCase(action)) {
			try {
				sampleBL = new SampleBL(ledger_id);
				// Returns null without writing a body, so the caller gets an empty response.
				sampleBL.adjustColumn(itemtop_id, sampleForm.getNum());
			}catch(Exception e) {
				log.error("下载凭证失败:" + e);
			}
			return null;
		}
		//------------------- 提取指定数量的凭证进行抽凭
		else if ("take".equalsIgnoreCase(action)) {
			String s_num = sampleForm.getS_num();
			try {
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				
				// A null or non-numeric s_num makes parseInt throw NumberFormatException, which is
				// logged, and s_num is then left as entered. The redirect below still runs.
				sampleBL.take(Integer.parseInt(s_num));
				sampleForm.setS_num("");
			}catch(Exception e) {
				log.error("抽凭失败:" + e);
			}
			try {
				// Unlike the other returns to view_inner, this redirect also carries modelGuid,
				// and it is a client redirect rather than a Struts forward.
				response.sendRedirect("/sampleAction.do?action=view_inner&itemtop_id="+itemtop_id+"&account_code="+code+"&modelGuid="+sampleForm.getModelGuid());
			} catch (IOException e) {
			}
			return null;
		}
		//---- 抽取指定的单张凭证
		else if ("takeone".equalsIgnoreCase(action)) {
			int voucher_id = sampleForm.getVoucher_id();
			try {
				sampleBL = new SampleBL(ledger_id);
				// Adds one chosen voucher to the sample under the form's account code, with no
				// view returned.
				sampleBL.addToSample(voucher_id, sampleForm.getAccount_code());
			}catch(Exception e) {
				log.error("抽凭失败:" + e);
			}
			return null;
		}
		//----------------- 调整置信度或重要性水平
		else if ("adjustLevel".equalsIgnoreCase(action)) {
			try {
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				// Saves the confidence and importance levels for the account code and then reloads
				// the table so values derived from them show up.
				sampleBL.saveBelieveAndImportant(code, sampleForm.getS_believelevel(), sampleForm.getS_importantlevel());
			}catch(Exception e) {
				log.error("调整置信度或重要性水平失败:" + e);
			}
			return new ActionForward(new StringBuffer("/sampleAction.do?action=view_inner&itemtop_id=").append(itemtop_id).append("&account_code=").append(code).toString());
		}
		//----------------- 打开调整凭证页面
		else if( "view_adjust".equalsIgnoreCase(action) ) {
			try {
				// Fills the adjust page with the ledger's original accounts, the prepared
				// adjustment voucher and the "LEDGER_RULE" mapping list.
				sampleForm.setDatList(new CommBL().getOriginalAccount(ledger_id));
				sampleBL = new SampleBL(ledger_id);
				sampleBL.setAdjustVoucher(sampleForm);
				sampleForm.setAdjustvoucher_rulelist(new CommBL().getListOfSysmapping("LEDGER_RULE"));
			} catch (Exception e) {
				log.error("打开调整凭证失败:" + e.getMessage());
				Message message = new Message();
				message.add("打开调整凭证失败:" + e.getMessage(), null,false);
				request.setAttribute("error", message);
				// Added after setAttribute, yet it still appears because the request holds the
				// same Message object.
				message.add("关 闭","javascript:window.close();",true);
				return mapping.findForward("error");
			}
			return mapping.findForward("view_adjust");
		}
		//----------------- 保存抽样调整凭证
		else if( "save_adjust".equalsIgnoreCase(action) ) {
			try {
				sampleBL = new SampleBL(ledger_id);
				sampleBL.saveAdjust(sampleForm);
			}catch (Exception e) {
				log.error("保存抽凭调整凭证失败:" + e.getMessage());
				Message message = new Message();
				message.add("保存抽凭调整凭证失败:" + e.getMessage(), null,false);
				// The back link returns the user to the filled-in adjust form instead of closing
				// the window.
				message.add("后 退","javascript:window.history.go(-1);",true);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}

			return new ActionForward(new StringBuffer("/sampleAction.do?action=view_inner&itemtop_id=").append(itemtop_id).append("&account_code=").append(code).toString());
		}
		//----------------- 重新指定抽样
		else if( "openNew".equalsIgnoreCase(action) ) {
			int voucher_id = sampleForm.getVoucher_id();
			int itemtop_id2;
			try {
				sampleBL = new SampleBL(ledger_id);
				// Works out the itemtop from the account code. The reload uses this value instead
				// of the form's itemtop_id, and it is always assigned here because the catch
				// returns.
				itemtop_id2 = sampleBL.findItemtopidByAccountcode(code);
				sampleBL.addToSample(voucher_id, code);
			} catch (Exception e) {
				log.error("指定抽样失败:" + e.getMessage());
				Message message = new Message();
				message.add("抽样失败:" + e.getMessage(), null,false);
				request.setAttribute("error", message);
				message.add("关 闭","javascript:window.close();",true);
				return mapping.findForward("error");
			}
			return new ActionForward(new StringBuffer("/sampleAction.do?action=view_inner&itemtop_id=").append(itemtop_id2).append("&account_code=").append(code).toString());
		}
		//----------------- 打开审查内容窗口
		else if( "view_content".equalsIgnoreCase(action) ) {
			// Built outside the try, so a constructor exception is not caught by this branch.
			sampleBL = new SampleBL(ledger_id);
			try {
				sampleForm.setDatList(sampleBL.getContentList(code));
			} catch (Exception e) {
				log.error("读取审查内容失败:" + e.getMessage());
			}
			return mapping.findForward("view_content");
		}
		//----------------- 保存审查内容
		else if( "save_content".equalsIgnoreCase(action) ) {
			sampleBL = new SampleBL(ledger_id);
			try {
				sampleBL.saveContent(sampleForm);
			} catch (Exception e) {
				log.error("保存审查内容失败:" + e.getMessage());
			}
			return new ActionForward(new StringBuffer("/sampleAction.do?action=view_inner&itemtop_id=").append(itemtop_id).append("&account_code=").append(code).toString());
		}
		//----------------- 删除审查内容
		else if( "delete_content".equalsIgnoreCase(action) ) {
			int content_id = sampleForm.getContent_id();
			sampleBL = new SampleBL(ledger_id);
			try {
				sampleBL.deleteContent(content_id, itemtop_id, code);
			} catch (Exception e) {
				log.error("删除审查内容失败:" + e.getMessage());
			}
			// Goes back to the content window without itemtop or account parameters.
			return new ActionForward("/sampleAction.do?action=view_content");
		}
		//--------------- 凭证总额动态计算
		else if ("calculate".equalsIgnoreCase(action)) {
			String result = "";

			try {
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				result = sampleBL.calculate(sampleForm);
			}catch(Exception e) {
				// Any failure replaces the computed total with ReformBL.ERROR, so the client
				// always gets a text body.
				result = ReformBL.ERROR;
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			return null;
		}
		//-----------------------数据导出
		else if( "export".equals(action)) {
			try {
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				ExcelModel model = sampleBL.export();
				// The ExcelModel's data list is streamed as a spreadsheet titled with the account
				// code.
				new ExportUtil(response).export("抽凭表【"+ code+"】", model.getDataList());
			}catch(Exception e) {
				log.error("抽凭表导出失败:" + e.getMessage());
				Message message = new Message();
				message.add("抽凭表导出失败:" + e.getMessage(), null,false);
				request.setAttribute("error", message);
				return mapping.findForward("error");
			}
			return null;
		}
		else if("toExcel".equalsIgnoreCase(action)) {
			try {
				sampleForm.setS_num("");
				sampleBL = new SampleBL(ledger_id, sampleForm.getModelGuid(), itemtop_id, code);
				sampleBL.view(sampleForm);
				sampleForm.setDat2List(sampleBL.getContentList(sampleForm.getAccount_code()));
			}catch(Exception e){
				log.error("抽凭表(Excel的web查询)加载失败:" + e.getMessage());
			}
			return mapping.findForward("toExcel");
		}

		// Any unknown action forwards to view_inner without loading data into the form.
		return mapping.findForward("view_inner");
	}

}
