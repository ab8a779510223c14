/*
 * Serves as the common Struts entry point: disables caching, loads the session's ledger DAO into
 * DAO_LEDGER, checks non-local clients for database sharing and login, and holds most subclasses
 * back until a ledger is connected. Only then does it call the subclass forward method, turning
 * any exception into the error forward.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.ledger.LedgerAction;
import com.brinolor.ask.base.mbuilder.ex.ExcelAction;
import com.brinolor.ask.base.policy.PolicyAction;
import com.brinolor.ask.base.tax.AuditNoteAction;
import com.brinolor.ask.base.tax.AuditNoteActionForm;
import com.brinolor.ask.base.util.Message;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class BaseAction extends Action
{
	/**
	 * Set from the session attribute base.ledger at the start of each execute call; null means no
	 * ledger database is connected.
	 */
	protected DAO_AUDIT_LEDGER DAO_LEDGER	= null;

	private static Log log = LogFactory.getLog(BaseAction.class);

	abstract public ActionForward forward(ActionMapping mapping, ActionForm form,	HttpServletRequest request,HttpServletResponse response);

	/**
	 * Synchronized because DAO_LEDGER is an instance field rewritten per request on a shared
	 * Struts action instance.
	 */
	public synchronized ActionForward execute( ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		/***** 取消 IE 对当前页面 Cache 处理 **************/
		response.setHeader("Pragma", "No-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setDateHeader("Expires", 0);

		BaseActionForm bf		= (BaseActionForm)form;
		String useragent =  request.getHeader("user-agent");//浏览器识别
		HttpSession session	= request.getSession();

		DAO_LEDGER	=	(DAO_AUDIT_LEDGER)session.getAttribute("base.ledger");

		String remote=request.getRemoteAddr();
		if (( remote != null) && (!remote.equals("127.0.0.1")))	//非本机
		{
			String share = (String) getServlet().getServletContext().getAttribute("base.sharepwd");
			if (share== null)		//服务器没有设置成共享数据库
			{
				Message msg = new Message();
				msg.add("服务器端没有设置共享",null,false);
				msg.add("重 试","/ledgerAction.do",false);
				request.setAttribute("error",msg);
				return (mapping.findForward("error"));
			}
			String id = (String) session.getAttribute("base.remote");
			// A remote session counts as logged in only while its base.remote id is a key of
			// AppBL.ONLINE_USER; otherwise the stale id is dropped.
			if (( id == null) ||!AppBL.ONLINE_USER.containsKey(id))	//没有经过认证过的
			{
				session.removeAttribute("base.remote");
				return mapping.findForward("login");
			}
		}

		if ( this instanceof AuditNoteAction )
		{
			String action=((AuditNoteActionForm)form).getAction();
			// With no ledger, these two audit-note actions get an empty plain-text body, and null
			// tells Struts no forward follows.
			if (( DAO_LEDGER == null)	&& ( "show".equalsIgnoreCase(action)||"saveExcelNote".equalsIgnoreCase(action)))	//没连接数据库
			{
				try
				{
					response.setContentType("text/plain;charset=gb2312");
					PrintWriter out = response.getWriter();
					out.write("");
				}catch (Exception e){}
				return null;
			}
		}

		// Only these four action types may run without a connected ledger; all others are sent to
		// the ledger index.
		if ( (!(this instanceof LedgerAction))
			&&(!(this instanceof TempAction))
			&&(!(this instanceof PolicyAction))
			&&(!(this instanceof ExcelAction))
			&& (DAO_LEDGER == null))		//没连接数据库
		{
			return new ActionForward("/ledgerAction.do?action=index");
		}

		ActionForward forward = null;
		try
		{
			forward	= forward(mapping,form,request,response);
		}catch (Exception e)
		{
			log.error( e.getMessage());
			return mapping.findForward("error");
		}
		return	forward;
	}




}
