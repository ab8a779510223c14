/*
 * Serves a Struts page that pairs a ledger's original accounts with standard audit items, plus the
 * plain-text calls that page makes to read and change those pairings. The single forward method
 * switches on the form's action value. "index" loads both lists into the form for the view. The
 * "down…" actions write text straight to the response and return null. The "save…" actions change
 * mappings through ReformBL and then forward internally to a matching "down…" action, so the
 * caller receives refreshed data; each request builds one ReformBL from the current ledger id.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Holds no instance fields apart from the static logger; everything request-specific stays local
 * to forward.
 */
public class ReformAction extends BaseAction {
	
	private static Log log=LogFactory.getLog(ReformAction.class);
	
	/**
	 * Dispatches on action: a null or empty value counts as "index", and a value matching no
	 * branch falls through to the "reform" view without loading any lists.
	 */
	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		
		final ReformActionForm reformForm=(ReformActionForm)form;
		String action=reformForm.getAction();
		
		if(null==action||action.equals("")) action="index";
		
		// The ledger id read from DAO_LEDGER scopes both the page lists and the ReformBL that
		// every branch below shares.
		int ledgerId = DAO_LEDGER.getLedger_id();
		final ReformBL reformBL = new ReformBL(ledgerId);

		if ("index".equals(action)) {
			
			log.info("开始-显示科目对应界面");
			
			CommBL commBL=new CommBL();
			
			try {
				// item is a comma-separated list of audit item codes; when split returns non-null,
				// its parts are kept in the form as a List, e.g. "A01,B02" becomes [A01, B02]. The
				// same array also filters the standard item list loaded just after.
				String[] items = Util.split(reformForm.getItem(),",");
				if(null!=items){
					List itemList=new ArrayList();
					for(int i=0;i<items.length;i++){
						itemList.add(items[i]);
					}
					reformForm.setItems(itemList);
				}
				// 标准科目
				reformForm.setDatList(commBL.getAuditItemList(ledgerId,1,null,items));
				//原始科目
				reformForm.setDat2List(reformBL.getOriginalAccount(ledgerId, reformForm.getAccount_code()));
			} catch (Exception e) {
				// A failure in loading either list sends the user to the error view, with the
				// message and a link that closes the window, rather than showing a half-filled
				// page.
				log.error("科目对应页面加载失败:"+e.getMessage());
				//加载失败页面显示错误信息
				
				final Message message=new Message();
				message.add("科目对应页面加载失败:"+e.getMessage(), null, false);
				message.add("关 闭", "javascript:window.close();", true);
				request.setAttribute("error",message);
				return mapping.findForward("error");
			}
			log.info("结束-显示科目对应界面");
			return mapping.findForward("reform");
		}
		/** 下载 原始科目 */
		else if("downAccount".equals(action)){
			log.info("开始-【下载】下级企业科目");

			String result=null;
			
			// Body format: first line "OK", then the requested account code on its own line, then
			// one line per original account holding code, name and leaf flag, each field followed
			// by ReformBL.FILTER and each line ended by CRLF.
			StringBuffer buffer=new StringBuffer("OK"+"\r\n");
			try {
				final String account_code = reformForm.getAccount_code();
				final String item_code = reformForm.getItem_code();
				final List accountList=reformBL.getOriginalAccount(ledgerId, account_code);
				buffer.append(account_code+"\r\n");
				for(int i=0;i<accountList.size();i++){
					final DAO_AUDIT_ACCOUNT daoAuditAccount=(DAO_AUDIT_ACCOUNT) accountList.get(i);
					buffer.append(daoAuditAccount.getAccount_code()+ReformBL.FILTER);
					buffer.append(daoAuditAccount.getAccount_chiname()+ReformBL.FILTER);
					buffer.append(daoAuditAccount.getAccount_leaf()+ReformBL.FILTER);
					buffer.append("\r\n");
				}
				result=buffer.toString();
				
			} catch (Exception e) {
				// On any failure the whole body becomes ReformBL.ERROR, and lines already appended
				// to the buffer are dropped.
				result=ReformBL.ERROR;
				log.error("下载下级企业科目失败:"+e.getMessage());
			}

			try {
				// Every text branch declares the same GB2312 plain-text type; an IOException while
				// writing is swallowed, and null is still returned because the response was
				// written directly.
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			
			log.info("结束-【下载】下级企业科目");
			return null;
		}
		/** 下载 审计项目 */
		else if("downItem".equals(action)){
			log.info("开始-【下载】下级审计项目");
			CommBL commBL=new CommBL();
			String result=null;
			// Uses the same "OK" header as downAccount but has no echo line; each item line
			// carries code, name, leaf flag and the isBlank flag, all terminated by FILTER.
			StringBuffer buffer=new StringBuffer("OK"+"\r\n");
			try {
				final String code = reformForm.getItem_code();
				
				// Passes -1 with item_code as the code argument, whereas the index load passes 1,
				// null and the selected codes.
				final List itemList=commBL.getAuditItemList(ledgerId,-1,code,null);
				
				for(int i=0;i<itemList.size();i++){
					final DAO_AUDIT_ITEM  auditItem = (DAO_AUDIT_ITEM) itemList.get(i);
					
					buffer.append(auditItem.getItem_code()+ReformBL.FILTER);
					buffer.append(auditItem.getItem_name()+ReformBL.FILTER);
					buffer.append(auditItem.getItem_leaf()+ReformBL.FILTER);
					buffer.append(auditItem.isBlank()+ReformBL.FILTER);
					buffer.append("\r\n");
				}
				result=buffer.toString();
			} catch (Exception e) {
				result=ReformBL.ERROR;
				log.error("下级审计项目失败:"+e.getMessage());
			}
			
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			
			log.info("结束-【下载】下级审计项目");
			return null;
		}
		/** 下载 科目与项目 对应关系 */
		else if("downMatch".equals(action)){
			log.info("开始-【下载】项目-科目映射");
			
			final String item_code = reformForm.getItem_code();
			final String account_code = reformForm.getAccount_code();
			String result=null;
			try {
				// ReformBL builds the whole text body; this branch only turns an exception into
				// ReformBL.ERROR.
				result = reformBL.findAccountItemMapping(item_code, account_code);
			} catch (Exception e) {
				log.error("查询科目映射情况失败:"+e);
				result=ReformBL.ERROR;
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			
			
			log.info("结束-【下载】项目-科目映射");
			return null;
		}
		/** 下载 科目与 分录列表项 对应关系 */
		else if("downEntryMatch".equals(action)){
			log.info("开始-【下载】分录列表与当前审计项目的映射情况");
			

			String result=null;
			final String item_code = reformForm.getItem_code();
			final String account_code = reformForm.getAccount_code();
			// id holds the entry keys selected on the page and is passed through unchanged.
			final String[] entrys = reformForm.getId();
			try {
				result=reformBL.findEntryItemMapping(item_code,account_code,entrys);
			} catch (Exception e) {
				log.error("查询分录映射情况失败:"+e);
				result=ReformBL.ERROR;
			}
			
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			
			log.info("结束-【下载】分录列表与当前审计项目的映射情况");
			return null;
		}
		/** 下载 分录 */
		else if("downEntry".equals(action)){
			log.info("开始-【下载】分录信息");
			
			final String account_code = reformForm.getAccount_code();
			final String item_code = reformForm.getItem_code();
			final int page = reformForm.getPage();
			String result=null;
			try {
				// The whole form is handed over together with the requested page number.
				result = reformBL.getEntrys(reformForm, account_code, item_code, page);
			} catch (Exception e) {
				log.error("下载分录信息失败:"+e);
				result=ReformBL.ERROR;
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			
			
			log.info("结束-【下载】分录信息");
			return null;
		}
		/** 下载 凭证 */ 
		else if("downVoucher".equals(action)){
			log.info("开始-【下载】凭证信息");
			
			final String item_code = reformForm.getItem_code();
			final int voucher_id = reformForm.getVoucher_id();
			
			String result=null;
			try {
				result = reformBL.getVoucher(item_code,voucher_id);
			} catch (Exception e) {
				log.error("下载凭证信息失败:"+e);
				result=ReformBL.ERROR;
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			log.info("结束-【下载】凭证信息");
			return null;
		}
		/** 下载 科目 的 项目 映射 */
		else if("downMapping".equalsIgnoreCase(action)){
			log.info("开始-【下载】科目对应的项目信息");
			String result="";
			final String account_code = reformForm.getAccount_code();
			try {
				final Map map=reformBL.getMapping(account_code);
				StringBuffer buffer=new StringBuffer("OK"+"\r\n");
				if(null!=map){
					Set set=map.keySet();
					Iterator iterator=set.iterator();
					while(iterator.hasNext()){
						String key=(String) iterator.next();
						String value=(String) map.get(key);
						buffer.append(key+ReformBL.FILTER+value+"\r\n");
					}
					result=buffer.toString();
				}
			} catch (Exception e) {
				result=ReformBL.ERROR;
				log.error(e.getMessage());
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			log.info("结束-【下载】科目对应的项目信息");
			return null;
		}
		/** 标准科目图标信息 */
		else if("downIcon".equals(action)){
			
			// Unlike the other branches, this one logs only on failure.
			final String item_code = reformForm.getItem_code();
			String result=null;
			try {
				result = reformBL.getItemIconInfo(item_code);
			} catch (Exception e) {
				log.error("标准科目图标状态信息失败:"+e);
				result=ReformBL.ERROR;
			}
			try {
				response.setContentType("text/plain;charset=gb2312");
				response.getWriter().write(result);
			} catch (IOException e) {
			}
			return null;
		}
		/** 保存 */
		else if("saveAccount".equals(action)){
			log.info("开始-保存科目映射");
			
			final String item_code = reformForm.getItem_code();
			final String account_code = reformForm.getAccount_code();
			final String opt = reformForm.getOpt();
			
			try {
				
				// A missing item or account is raised as an exception, so it takes the same path
				// as a failed save: it is logged and answered with ReformBL.ERROR as text.
				if(null==item_code) throw new Exception("未选择审计项目");
					
				if(null==account_code) throw new Exception("未选择目标科目");
				
				reformBL.accountMapping(opt, item_code, account_code);
				
			} catch (Exception e) {
				log.error("科目对应映射保存失败:"+e.getMessage());
				try {
					response.setContentType("text/plain;charset=gb2312");
					response.getWriter().write(ReformBL.ERROR);
				} catch (IOException e1) {
				}
				return null;
			}
			log.info("结束-保存科目映射");
			// On success the request forwards to downMatch with the same codes, so the caller gets
			// the updated mapping as the reply to the save. The codes are concatenated into the
			// path as they are.
			return new ActionForward("/reformAction.do?action=downMatch&item_code="+item_code+"&account_code="+account_code);
		}
		/** 保存 分录 */
		else if("saveEntry".equals(action)){
			log.info("开始-保存分录映射");
			
			final String item_code = reformForm.getItem_code();
			final int entry_id = reformForm.getEntry_id();
			final String opt = reformForm.getOpt();
			
			final String account_code = reformForm.getAccount_code();
			final int page = reformForm.getPage();
			
			try {
				if(null==item_code) throw new Exception("未选择审计项目");
				// entry_id is an int, so 0, its value when no entry was sent, marks no selection.
				if(0==entry_id) throw new Exception("未选择目标分录");
				
				reformBL.entryMapping(opt,item_code,entry_id);
				
			} catch (Exception e) {
				log.error("科目对应映射保存失败:"+e.getMessage());
				try {
					response.setContentType("text/plain;charset=gb2312");
					response.getWriter().write(ReformBL.ERROR);
				} catch (IOException e1) {
				}
				return null;
			}
			log.info("结束-保存分录映射");
			// Forwards to downEntry with the same account, item and page, so the reply is the
			// refreshed entry page.
			return new ActionForward("/reformAction.do?action=downEntry&item_code="+item_code+"&account_code="+account_code+"&page="+page);
		}
		/** 保存 凭证 */
		else if("saveVoucher".equals(action)){
			log.info("开始-保存凭证映射");
			
			final String item_code = reformForm.getItem_code();
			
			final String account_code = reformForm.getAccount_code();
			
			final int page = reformForm.getPage();
			try {
				// The whole form is passed, so saveVoucher takes its input from the form rather
				// than from separate arguments.
				reformBL.saveVoucher(reformForm);
			} catch (Exception e) {
				log.error("保存凭证失败:"+e.getMessage());
				try {
					response.setContentType("text/plain;charset=gb2312");
					response.getWriter().write(ReformBL.ERROR);
				} catch (IOException e1) {
				}
				return null;
			}
			log.info("结束-保存凭证映射");
			// Gives the same downEntry refresh as saveEntry and keeps the current page.
			return new ActionForward("/reformAction.do?action=downEntry&item_code="+item_code+"&account_code="+account_code+"&page="+page);
		}
		/** 自动 对应*/
		else if("auto".equals(action)){
			try {
				log.info("开始－－自动对应");
				// A failure is only logged and sets no message; in both cases the index view
				// reloads through a forward. The doubled backslashes put a literal backslash-n
				// pair into the message in place of line breaks.
				reformBL.autoReform();
				reformForm.setMessage("科目自动对应完成。\\n请对原始科目逐项检查：\\n1) 为没有自动匹配上标准科目者手工指定对应关系；\\n2) 若自动匹配的标准科目不合理，则作适当调整。");
				log.info("结束－－自动对应");
			} catch (Exception e) {
				log.error("自动对应失败："+e.getMessage());
			}
			return new ActionForward("/reformAction.do?action=index");
		}
		else if("export".equals(action)){
			try {	
				String reformName = DAO_LEDGER.getLedger_name();
				reformName += "[科目对应关系].xml";
				// Encoding the name as GB2312 and reading those bytes back as ISO-8859-1 keeps
				// every byte unchanged when the container writes the header, so the download name
				// carries GB2312 bytes. For example, ledger "L1" gives "L1" followed by the
				// bracketed suffix and ".xml".
				reformName = new String(reformName.getBytes("gb2312"),"ISO-8859-1");
		        response.setHeader("Content-disposition", "attachment; filename=" +reformName); 
		        response.setContentType("text/html; charset=GBK");  
				PrintWriter w = response.getWriter();		  
		        // The export body comes whole from getExportMapping; a failure is only logged and
		        // nothing more is sent.
		        w.write(reformBL.getExportMapping());
		        w.flush();
		        if (w!=null){
		        w.close();
		        }
			    response.setStatus(HttpServletResponse.SC_OK);  
		        response.flushBuffer();  
			}catch (Exception e){
				log.error("导出映射失败:"+e.getMessage());
		    }
		    return null;
		}else if("import".equals(action)){
			try {
				FormFile formFile = reformForm.getFormFile();
				if (null == formFile) throw new Exception("没有文件");
				// Only an upload whose declared content type is exactly text/xml is accepted;
				// importMapping then reads its stream.
				if (!"text/xml".equals(formFile.getContentType())) throw new Exception("文件格式不正确");
				reformBL.importMapping(formFile.getInputStream());
			}catch (Exception e){
				// The failure reason goes back to the import view through the form, while success
				// forwards to "close".
				reformForm.setMessage("导入失败："+e.getMessage());
				try {
					return mapping.findForward("import");
				} catch (Exception ex) {	
				}
				return null;
		    } 
			return mapping.findForward("close");
		}
		return mapping.findForward("reform");
	}

}
