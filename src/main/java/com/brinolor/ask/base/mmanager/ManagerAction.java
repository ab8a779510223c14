/*
 * Struts action for the tax-model management screens that dispatches on the form's action value.
 * It keeps a manage flag in the session, fills the form through TaxBL, and then forwards to the
 * named view or redirects back to a listing. Failures in the business calls are printed or
 * ignored, and the request still reaches its view.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.mbuilder.vc.CompareBL;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ManagerAction extends BaseAction {
  private static Log log = LogFactory
      .getLog(ManagerAction.class);

  public ManagerAction() {
    super();
  }

  public ActionForward forward(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) {
    ManagerActionForm arrForm = (ManagerActionForm) form;
    HttpSession session = request.getSession();

    String action = arrForm.getAction();

    int ledger_id = DAO_LEDGER.getLedger_id();
    TaxBL taxBL = new TaxBL(ledger_id, session);

    long guid = arrForm.getGuid();
    long puid = arrForm.getPuid();
    long root = arrForm.getRoot();
    int range = arrForm.getRange();
    int manage = arrForm.getManage();
    // Codes 11 and 10 set the session flag TAX_MANAGE to 1 and 0. Once a value is stored, it
    // replaces whatever manage the form sent, so manage=11 ends up as 1 on the form and in the
    // saveUser URL.
    if (manage == 11) {
      session.setAttribute("TAX_MANAGE", new Integer("1"));
    }
    if (manage == 10) {
      session.setAttribute("TAX_MANAGE", new Integer("0"));
    }
    if (session.getAttribute("TAX_MANAGE") != null) {
      manage = ( (Integer) session.getAttribute("TAX_MANAGE")).intValue();
    }
    arrForm.setManage(manage);
    if ("tax_tree".equals(action)) {
      ArrayList models = new ArrayList();
      try {
        models = taxBL.getCategoriesAndModels(range, root);
      }
      catch (Exception ex) {
        System.out.println(ex.getMessage());
      }
      arrForm.setModels(models);
      return mapping.findForward("tax_tree");
    }
    if ("tax_list".equals(action)) {
      // The comparison runs before each listing, and any Throwable it raises is dropped so that
      // the list still loads.
      CompareBL bl = new CompareBL(ledger_id);
      try {
        bl.exec();
      }
      catch (Throwable ex2) {
      }

      try {
        taxBL.getModelsByCategory(range, guid, arrForm);
      }
      catch (Exception ex1) {
        System.out.println(ex1.getMessage());
      }
      return mapping.findForward("tax_list");
    }
    if ("tax".equals(action)) {
      return mapping.findForward("tax");
    }
    if ("setUser".equals(action)) {
      return mapping.findForward("user");
    }
    if ("saveUser".equals(action)) {
      try {
        taxBL.saveUser(arrForm);
      }
      catch (Exception ex3) {
        System.out.println(ex3.getMessage());
      }
      // After saving, the category list is shown again for puid, carrying the current manage flag.
      return new ActionForward("/managerAction.do?action=tax_list&guid=" + puid
                               + "&manage=" + manage);
    }
    // An unrecognised action gives Struts no forward.
    return null;
  }

}
