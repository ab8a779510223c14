/*
 * Handles the account-correspondence page. An empty, blank or "list" action loads the related
 * items and accounts into the form, and "save" first applies the submitted mapping and then
 * reloads both lists. Any other action goes to the error forward. Both branches use one
 * CorrespondingBL built for the current ledger.
 */
package com.brinolor.ask.base.mbuilder;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CorrespondingAction extends BaseAction {

  private static Log log = LogFactory.getLog(CorrespondingAction.class);

  public CorrespondingAction() {
  }

  public ActionForward forward(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) {

    CorrespondingActionForm af = (CorrespondingActionForm) form;
    String command = af.getAction();
    int ledger_id = DAO_LEDGER.getLedger_id();

    Message error_msg = new Message();

    // Built per request for the ledger read from DAO_LEDGER, so listing and saving both work on
    // that ledger.
    CorrespondingBL bl = new CorrespondingBL(ledger_id);

    if (command == null || "".equals(command.trim()) || command.equals("list")) {
      try {
        // Items must load first: getRelatedSSL may set a default item code on the form, and
        // getRelatedOSL then reads it.
        bl.getRelatedSSL(af);
        bl.getRelatedOSL(af);
      }
      catch (Exception e) {
        log.error("显示失败:" + e.getMessage());
        request.setAttribute("error", error_msg);
        return mapping.findForward("error");
      }
      return mapping.findForward("correspond_list");
    }

    if (command.equals("save")) {
      try {
        // Reloading after the save lets the list page show the mapping just written; a failure in
        // any step puts a fresh Message on the request and goes to the error page.
        bl.accountMapping(af);
        bl.getRelatedSSL(af);
        bl.getRelatedOSL(af);
      }
      catch (Exception e) {
        log.error("保存失败:" + e.getMessage());
        request.setAttribute("error", error_msg);
        return mapping.findForward("error");
      }
      return mapping.findForward("correspond_list");
    }

    return mapping.findForward("error");
  }
}
