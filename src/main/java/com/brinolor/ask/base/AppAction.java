/*
 * Struts action that runs a shared-ledger login scheme, choosing its branch from the form's action
 * field. "setpwd" stores a password, a fresh stamp object and a ledger ID in the servlet context
 * and resets AppBL's static online-user map. "login" checks the submitted password against that
 * context value and records the caller's address and stamp in the session. "dropUser" only works
 * while that session stamp is still the current context stamp. "remoteUserList" and "dropUser"
 * both rely on the session address that login sets, and most paths finish by forwarding to
 * /ledgerAction.do.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.Util;

import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AppAction extends Action {
    private static Log log = LogFactory.getLog(AppAction.class);

    public AppAction() {
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // A form of any other type here throws ClassCastException.
        AppActionForm theForm = (AppActionForm) form;
        String action = theForm.getAction();

        // 服务器端设置
        if ("setpwd".equals(action)) {
            String thePassword = theForm.getPassword();
            int theShareLedgerID = theForm.getLedger_id();
            if (thePassword == null) {
                thePassword = "";
            }
            thePassword = thePassword.trim();

            String ip = request.getRemoteAddr();
            // 只允许本机操作
            if (ip != null && ip.equals("127.0.0.1") && theShareLedgerID != 0) {
                ServletContext context = this.getServlet().getServletContext();
                context.setAttribute("base.sharepwd", thePassword);
                // A new object on every successful setpwd acts as a generation marker; sessions
                // that stored an earlier one fail the identity check in dropUser.
                context.setAttribute("base.sharestamp", new Object());
                context.setAttribute("base.shareledger", String.valueOf(theShareLedgerID));
                // 清除ip登录条目
                request.getSession().removeAttribute("base.remote");
                //清空已登录的用户
                AppBL.ONLINE_USER = new Hashtable<>();
                AppBL.SHARE_LEDGER_ID = theShareLedgerID;
            }
            return mapping.findForward("close");
        }

        // 用户登录
        if ("login".equals(action)) {
            String pwd = (String) getServlet().getServletContext().getAttribute("base.sharepwd");
            // A null value means setpwd has not yet succeeded on this server.
            if (pwd == null) {
                Message msg = new Message();
                msg.add("服务器端没有设置共享", null, false);
                msg.add("重 试", "/ledgerAction.do", false);
                request.setAttribute("error", msg);
                return mapping.findForward("error");
            }

            String password = theForm.getPassword();
            if (password == null) {
                password = "";
            }
            // Both sides are trimmed, so a password set from a null or blank input matches an
            // empty or whitespace-only entry.
            if (!pwd.equals(password.trim())) {
                theForm.setMessage("密码不正确");
                return mapping.findForward("login");
            }

            String address = request.getRemoteAddr();
            request.getSession().setAttribute("base.remote", address);
            // The session keeps the stamp current at login so dropUser can later tell whether the
            // share was reset since.
            request.getSession().setAttribute("base.sharestamp", getServlet().getServletContext().getAttribute("base.sharestamp"));

            // 最多只能3个用户登录
            if (AppBL.ONLINE_USER.size() >= 3 && !AppBL.ONLINE_USER.containsKey(address)) {
                return new ActionForward("/appAction.do?action=remoteUserList");
            } else {
                AppBL.ONLINE_USER.put(address, Util.getCurrentDateTime());
            }
        }
        // user list
        else if ("remoteUserList".equalsIgnoreCase(action)) {
            String user = (String) request.getSession().getAttribute("base.remote");
            // Only the session address is checked here, not the stamp.
            if (user == null) return mapping.findForward("login");
            theForm.setMap(AppBL.ONLINE_USER);
            return mapping.findForward("remoteUserList");
        }

        // drop user
        else if ("dropUser".equals(action)) {
            String remoteHost = (String) request.getSession().getAttribute("base.remote");
            Object stamp = request.getSession().getAttribute("base.sharestamp");
            // The stamp comparison uses != on purpose, testing object identity.
            if (remoteHost == null || stamp == null || stamp != getServlet().getServletContext().getAttribute("base.sharestamp")) return mapping.findForward("login");

            String user = theForm.getIp();

            // A caller cannot drop its own address; a null or empty ip removes nothing.
            if (user != null && !user.equals("") && !user.equals(remoteHost)) AppBL.ONLINE_USER.remove(user);
            AppBL.ONLINE_USER.put(remoteHost, Util.getCurrentDateTime());
        }

        // A successful login, a dropUser and any unknown action all end here.
        return new ActionForward("/ledgerAction.do");
    }

}
