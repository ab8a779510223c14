/*
 * Runs maintenance tasks picked by the form's action value, each delegated to a TempBL: importing
 * standard accounts or report items from uploads, backing up system models, printing model SQL as
 * plain text, and test or content-number updates. BaseAction lets this class run with no ledger
 * connected. Failed imports and backups show an error with a link back; text outputs return null;
 * the rest end at temp or board.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.util.Message;

import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class TempAction extends  BaseAction
{
	private static Log log = LogFactory.getLog(TempAction.class);


	public ActionForward forward(ActionMapping mapping, ActionForm form,	HttpServletRequest request,HttpServletResponse response)
	{		
		TempActionForm tf	=	(TempActionForm)form;
		String action = tf.getAction();
		TempBL bl = new TempBL();

		if ( "impAccount".equals(action))
		{
			InputStream is=null;
			try
			{
				FormFile f1	=	tf.getFile1();
				// A missing upload becomes an exception so it takes the same error path as a
				// failed import.
				if (f1 == null)		throw new Exception("文件为空，上传失败" );
				is	=	f1.getInputStream();

				bl.impAccount(is);

				log.info("导入标准科目成功");

			}catch (Throwable e) {
				log.error("导入标准科目失败:"+e.getMessage());
				Message msg=new Message();
				msg.add("导入标准科目失败:"+e.getMessage(),null,false);
				msg.add("返 回","/tempAction.do",true);
				request.setAttribute("error",msg);
				return mapping.findForward("error");
			} finally
			{
				// The upload stream is closed on both success and failure; close errors are
				// ignored.
				try{if (is != null )	is.close();} catch (Exception e){}
			}

			return mapping.findForward("temp");
		}

		if ( "impItem".equals( action))
		{
			InputStream is=null;
			try
			{
				FormFile f2	=	tf.getFile2();
				if (f2 == null)		throw new Exception("文件为空，上传失败" );
				is	=	f2.getInputStream();

				bl.impItem(is);

				log.info("导入报表项目成功");

			}catch (Throwable e) {
				log.error("导入报表项目失败:"+e.getMessage());
				Message msg=new Message();
				msg.add("导入报表项目失败:"+e.getMessage(),null,false);
				msg.add("返 回","/tempAction.do",true);
				request.setAttribute("error",msg);
				return mapping.findForward("error");
			} finally
			{
				try{if (is != null )	is.close();} catch (Exception e){}
			}

			return mapping.findForward("temp");

		}

		// On success this branch falls through; no later action matches, so it ends at the temp
		// forward.
		if ( "backupSysModels".equals(action))		//备份系统模型
		{
			try
			{
				bl.backupSysModels();
			}catch (Exception e) {
				log.error("备份系统模型 失败："+e.getMessage());
				Message msg=new Message();
				msg.add("备份系统模型 失败:"+e.getMessage(),null,false);
				msg.add("返 回","/tempAction.do",true);
				request.setAttribute("error",msg);
				return mapping.findForward("error");
			}
		}
		
		if ( "itemmodel".equals(action))
		{
			String src="";
			try
			{
				// If building the text fails, the error is logged and an empty body is sent
				// instead.
				src=bl.printSQL_audit_itemmodel();
			}catch (Exception e) 	{				log.error(e.getMessage());		}
			try
			{
				response.setContentType("text/plain;charset=gb2312");
				PrintWriter out = response.getWriter();
				out.write(src);
			}catch (Exception e){			}
			// Returning null tells Struts the response is already written, so no page is
			// forwarded.
			return null;
		}
		
		if ( "print_mm_model".equals(action))
		{
			String src="";
			try
			{
				src=bl.printSQL_MM_MODEL();
			}catch (Exception e) 	{				log.error(e.getMessage());		}
			try
			{
				response.setContentType("text/plain;charset=gb2312");
				PrintWriter out = response.getWriter();
				out.write(src);
			}catch (Exception e){			}
			return null;
		}
		
		// Errors from test and updateContentNum are only printed, and both still end at the temp
		// page.
		if ( "test".equalsIgnoreCase(action))
		{
			try{bl.test();}catch (Throwable t){t.printStackTrace();}
		} else
		if ( "updateContentNum".equalsIgnoreCase(action))
		{
			try{bl.updateContentNum();}catch (Exception t){t.printStackTrace();}
		} else
		if ( "board".equalsIgnoreCase(action))
			return	mapping.findForward("board");
		
		return mapping.findForward("temp");
	}



}
