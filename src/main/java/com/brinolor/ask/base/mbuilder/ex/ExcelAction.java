/*
 * Accepts an uploaded spreadsheet or note document for a ledger and stores it through
 * DAO_AUDIT_EXCEL. The ledger id starts from the inherited DAO_LEDGER and is replaced by a nonzero
 * form value. The document guid starts from the form and may be replaced by one taken from the
 * file name. After a successful save, TaxBL is given the stored guid to build its sheet list. For
 * "save" the reply is a plain text message written straight to the response; any other action
 * forwards to "error".
 */
package com.brinolor.ask.base.mbuilder.ex;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_AUDIT_EXCEL;
import com.brinolor.ask.base.mmanager.TaxBL;
import com.brinolor.ask.base.util.Message;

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

public class ExcelAction extends BaseAction {

	public ActionForward forward(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ExcelActionForm aform = (ExcelActionForm) form;
		HttpSession s = request.getSession();
		String action = aform.getAction();
		
		// Stays 0 when DAO_LEDGER is null and the form carries no ledger, which the save branch
		// rejects.
		int ledger_id = 0;
		if(DAO_LEDGER!=null)
			ledger_id=DAO_LEDGER.getLedger_id();

		if (aform.getLedger_id() != 0)
			ledger_id = aform.getLedger_id();
		
		Message msg = new Message();

		long excel_guid = aform.getGuid();
		DAO_AUDIT_EXCEL dao = new DAO_AUDIT_EXCEL();
		
		dao.setLedger_id(ledger_id);
		log.debug("ledger_id:"+ledger_id);
		
		dao.setExcel_guid(excel_guid);

		
		if (action.equals("save")) {

			// the control reads the reply as GB2312 bytes, written here as ISO-8859-1 characters
			response.setCharacterEncoding("ISO-8859-1");
			try {

				FormFile uploadfile = aform.getContent();
				if (uploadfile == null)
					throw new Exception("文件为空，上传失败");
				
				// An absent file is reported before an absent ledger.
				if (ledger_id == 0)
					throw new Exception("session不存在");
				
				String sn=uploadfile.getFileName();

				log.info("save begin........");
				log.info("sourceurl:" + sn);
				System.out.println("sourceurl:" + sn);
				
				String guidStr = null;
				// long file names carry the guid in their last 17 characters
				if (sn != null && sn.length() > 20){
					// Any long name containing "note" marks the upload as non-data before its guid
					// is parsed.
					if (sn.indexOf("note") >-1) dao.setIsData(false);
					// For a 25-character name this is substring(8, 25); the 17 characters must
					// parse as a long, or the NumberFormatException reaches the outer catch and a
					// failure message is sent.
					guidStr = sn.substring(sn.length() - 17, sn.length());

					excel_guid = new Long(guidStr).longValue();
					dao.setExcel_guid(excel_guid);
					log.info("guidStr:" + guidStr);
					log.info("dao.getIsData():" + dao.getIsData());
				} else {
					// Names of 20 characters or fewer are passed whole as a string guid, and
					// excel_guid keeps the form's value.
					dao.setGuid(sn);
				}
				log.info("excel_guid:" + dao.getExcel_guid());

				InputStream is = uploadfile.getInputStream();
				boolean rt = true;
				try{
					rt = dao.saveObject(is);
				}catch(Exception e){
					throw e;
				}

				// A false result from saveObject is reported as an empty upload.
				if (!rt)
					throw new Exception("上传文件为空");
				
				is.close();
		
				TaxBL taxbl = new TaxBL(ledger_id, s);
				taxbl.getAllSheetList(dao.getExcel_guid(), true);
				
				log.debug("save end........");
				// Reading the GB2312 bytes as ISO-8859-1 characters makes the ISO-8859-1 writer
				// emit exactly those bytes.
				response.getWriter().print(new String("保存成功".getBytes("GB2312"),"ISO-8859-1"));
			} catch (Exception e) {
				log.error("保存失败:" + e.getMessage());
				request.setAttribute("error", msg);
				try {
					response.getWriter().print(new String(("保存失败"+e.getMessage()).getBytes("GB2312"),"ISO-8859-1"));
				} catch (Exception e1) {
				}
			} 

			// A null forward tells Struts the response is already written.
			return null;
		} else {
			return mapping.findForward("error");
		}
	}

	private static Log log = LogFactory.getLog(ExcelAction.class);

}
