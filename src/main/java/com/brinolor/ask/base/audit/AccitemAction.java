/*
 * Struts action for the item-accounting screens. It reads the requested action, defaulting to
 * index, and builds an AccitemBL for the current ledger and this form. It then has the BL fill the
 * form for one view: index, period and detail forward to a page of the same name, while downItem
 * writes the BL's text reply straight into the response. Every failure becomes a Message stored
 * under the request attribute error, followed by the error forward.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.util.Message;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AccitemAction extends BaseAction {

    private static Log log = LogFactory.getLog(AccitemAction.class);

    public ActionForward forward(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        AccitemActionForm frm = (AccitemActionForm) form;
        String act = frm.getAction();
        // A missing or empty action means index. Below, index is matched case-sensitively while
        // the other actions ignore case.
        if (act == null || act.equals("")) act = "index";

        int ledger_id = DAO_LEDGER.getLedger_id();
        AccitemBL bl = null;
        // The BL is built once, before branching, because every branch uses it; a failure here
        // sends all actions to the error page.
        try {
            bl = new AccitemBL(ledger_id, frm);
        } catch (Throwable e) {
            Message msg = new Message();
            msg.add("项目核算失败:" + e.getMessage(), null, false);
            request.setAttribute("error", msg);
            return mapping.findForward("error");
        }

        if ("index".equals(act)) {
            try {
                bl.setActionForm();
                // 判断是否包含核算项目信息
                if (frm.getAccgrpList().size() == 0) {
                    Message msg = new Message();
                    msg.add("采集的数据中不包含核算项目信息", null, false);
                    msg.add("关 闭", "javascript:window.close();", true);
                    request.setAttribute("error", msg);
                    return mapping.findForward("error");
                }
            } catch (Throwable e) {
                log.error("项目核算加载失败:" + e.getMessage());
                Message msg = new Message();
                msg.add("项目核算失败:" + e.getMessage(), null, false);
                request.setAttribute("error", msg);
                return mapping.findForward("error");
            }

            return mapping.findForward("index");
        } else if ("downItem".equalsIgnoreCase(act)) {
            // On any BL failure the reply is the ReformBL.ERROR text, so the client still gets a
            // plain-text body.
            String res = null;
            try {
                res = bl.getNextLevelItem();
            } catch (Throwable e) {
                log.error("下载下一级分类失败:" + e);
                res = ReformBL.ERROR;
            }
            try {
                response.setContentType("text/plain;charset=gb2312");
                PrintWriter pw = response.getWriter();
                pw.write(res);
            } catch (IOException e) {
            }

            // Returning null tells Struts the response is already written, so no forward is
            // processed.
            return null;
        } else if ("period".equalsIgnoreCase(act)) {
            try {
                bl.setPeriodInfo();
            } catch (Throwable e) {
                log.error("项目期间汇总加载失败:" + e.getMessage());
                Message msg = new Message();
                msg.add("项目期间汇总加载失败:" + e.getMessage(), null, false);
                msg.add("关 闭", "javascript:window.close();", true);
                request.setAttribute("error", msg);
                return mapping.findForward("error");
            }

            return mapping.findForward("period");
        } else if ("detail".equalsIgnoreCase(act)) {
            try {
                bl.setDetailInfo();
            } catch (Throwable e) {
                log.error("项目期间明细加载失败:" + e.getMessage());
                Message msg = new Message();
                msg.add("项目期间明细加载失败:" + e.getMessage(), null, false);
                msg.add("关 闭", "javascript:window.close();", true);
                request.setAttribute("error", msg);
                return mapping.findForward("error");
            }

            return mapping.findForward("detail");
        }

        // An unrecognised action lands on the index view without setActionForm being called, so
        // the form holds only what request binding put in it.
        return mapping.findForward("index");
    }

}
