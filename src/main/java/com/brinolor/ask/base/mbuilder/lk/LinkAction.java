/*
 * Routes a link-model request to LinkBL by the form's action string, then chooses the next page.
 * The ledger id is read once from DAO_LEDGER and passed into LinkBL, so every database step in the
 * request uses that ledger. A branch that calls LinkBL catches any exception, prints it and
 * forwards to "error". An unrecognised action also goes to "error". The two save branches save the
 * model first and then store the uploaded file under the model's guid.
 */
package com.brinolor.ask.base.mbuilder.lk;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_AUDIT_EXCEL;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class LinkAction extends BaseAction {
	public ActionForward forward(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		LinkActionForm form = (LinkActionForm) actionForm;
		// The form must carry an action, because equals is called on it directly; a null action
		// throws before any branch runs.
		String action = form.getAction();
		int ledger_id = DAO_LEDGER.getLedger_id();

		LinkBL bl = new LinkBL(ledger_id);

		if (action.equals("addLinkModel")) {
			return actionMapping.findForward("link_add");
		} else if (action.equals("editLinkModel")) {
			try {
				bl.editLinkModel(form);
			} catch (Exception e) {
				e.printStackTrace();
				return actionMapping.findForward("error");
			}
			// editLinkModel has filled the form from the stored model, so the add page opens
			// prefilled for editing.
			return actionMapping.findForward("link_add");
		} else if (action.equals("batchCreate")) {
			try {
				bl.batchCreateModelCode();
			} catch (Exception e) {
				e.printStackTrace();
				return actionMapping.findForward("error");
			}
			return actionMapping.findForward("link_add");
		} else if (action.equals("saveLinkModel")) {
			InputStream is = null;
			try {
				// This must run before getGuid is read below. For a new model it writes the
				// generated guid into the form, so the file is stored under that guid rather than
				// 0.
				bl.saveLinkModel(form);
				FormFile file = form.getContent();
				if (("WD".equals(form.getModel_imp())
						|| "EX".equals(form.getModel_imp())) && file != null) {
					is = file.getInputStream();
					DAO_AUDIT_EXCEL excel = new DAO_AUDIT_EXCEL();
					excel.setLedger_id(ledger_id);
					excel.setExcel_guid(form.getGuid());
					System.out.println("ledger_id:" + ledger_id);
					System.out.println("form.getGuid():" + form.getGuid());
					// Uploads that report 100 or fewer available bytes are skipped without an
					// error.
					if (is.available() > 100) {
						excel.saveObject(is);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return actionMapping.findForward("error");
			}

			return new ActionForward("/managerAction.do?action=tax_list&guid="
					+ form.getPuid() + "");
		} else if (action.equals("saveExcelModel")) {
			InputStream is = null;
			// An itemtop_id of 0 is rejected before anything is saved, because saveExcelModel
			// needs it to find the category.
			if (form.getItemtop_id() == 0)
				return actionMapping.findForward("error");
			try {
				// saveLinkModel creates or updates the model and fixes its guid. saveExcelModel
				// then links that guid to the item and adds the code prefix to the model's name.
				bl.saveLinkModel(form);
				bl.saveExcelModel(form);

				FormFile file = form.getContent();
				if ("EX".equals(form.getModel_imp()) && file != null) {
					is = file.getInputStream();
					DAO_AUDIT_EXCEL excel = new DAO_AUDIT_EXCEL();
					excel.setLedger_id(ledger_id);
					excel.setExcel_guid(form.getGuid());
					System.out.println("ledger_id:" + ledger_id);
					System.out.println("form.getGuid():" + form.getGuid());
					System.out.println("is.available():" + is.available());
					if (is.available() > 100) {
						excel.saveObject(is);
						excel.synchronizeModel();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return actionMapping.findForward("error");
			}

			return actionMapping.findForward("close");
		} else if (action.equals("deleteExcelModel")) {
			try {
				bl.deleteExcelModel(form);
			} catch (Exception e) {
				e.printStackTrace();
				return actionMapping.findForward("error");
			}

			return actionMapping.findForward("close");
		} else if (action.equals("addExcelModel")) {
			return actionMapping.findForward("excel_add");
		} else {
			return actionMapping.findForward("error");
		}
	}
}
