/*
 * Struts action that, for show_tree, asks the tool-package AccountDataBL to load the current
 * ledger's account tree into the tool-package form, then forwards to show_tree. An exception
 * during that load, or any action other than show_tree or show_table, leads to the error forward.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.tool.AccountDataActionForm;
import com.brinolor.ask.base.tool.AccountDataBL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AccountDataAction extends BaseAction {
    public ActionForward forward(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        AccountDataActionForm frm = (AccountDataActionForm) form;
        String act = frm.getAction();

        int ledger_id = DAO_LEDGER.getLedger_id();
        AccountDataBL bl = new AccountDataBL(ledger_id);

        if (act.equals("show_tree")) {
            try {
                bl.setAccountTree(frm);
            } catch (Exception e) {
                e.printStackTrace();
                return mapping.findForward("error");
            }

            return mapping.findForward("show_tree");
        } else if (act.equals("show_table")) {
            // show_table loads nothing and reuses the show_tree forward.
            return mapping.findForward("show_tree");
        } else {
            return mapping.findForward("error");
        }
    }
}
