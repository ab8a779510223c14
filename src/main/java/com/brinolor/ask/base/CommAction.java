/*
 * Handles the report-item dialog request: it builds a CommBL for the current ledger and lets it
 * fill the form. It then forwards to item_dialog, or to error with a message when loading fails or
 * the action is unknown.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.util.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CommAction extends  BaseAction
{
	private static Log log = LogFactory.getLog(CommAction.class);


	public ActionForward forward(ActionMapping mapping, ActionForm form,	HttpServletRequest request,HttpServletResponse response)
	{		
		CommActionForm cf	=	(CommActionForm)form;
		String action = cf.getAction();
		// DAO_LEDGER is non-null here because BaseAction redirects this class to the ledger index
		// when no ledger is connected.
		int ledger_id = DAO_LEDGER.getLedger_id();
		CommBL bl = new CommBL(ledger_id);
		
		if ( "item_dialog".equalsIgnoreCase(action))
		{
			try
			{
				bl.setItemDialogForm(cf);
			}catch (Throwable t)
			{
				log.error("报表项目对话筐加载失败:"+t.getMessage());
				Message msg = new Message();
				msg.add("报表项目对话筐加载失败:"+t.getMessage(),null,false);
				request.setAttribute("error",msg);				
				return mapping.findForward("error");
			}
			return mapping.findForward("item_dialog");
		}

		return mapping.findForward("error");
	}




}
