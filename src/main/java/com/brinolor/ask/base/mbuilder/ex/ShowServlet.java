/*
 * Serves a stored document back to the browser on GET. The URI tail after "xls" chooses the
 * document: "guid" plus a number, "note" plus a number, or any other text used as a string guid.
 * The ledger comes from the session's "base.ledger" or, failing that, the servlet context's
 * "ledger_id". Notes are sent as Word with type 1; otherwise the model found by guid sets the
 * type, and "EX" selects Excel with type 0.
 */
package com.brinolor.ask.base.mbuilder.ex;

import com.brinolor.ask.base.dao.DAO_AUDIT_EXCEL;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShowServlet extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		// These headers stop the browser from reusing a cached copy, so a re-saved document is
		// fetched again.
		resp.setHeader("Pragma", "No-cache"); 
		resp.setHeader("Cache-Control", "no-cache"); 
		resp.setDateHeader("Expires", 0);

		boolean isNote = false;

		int ledger_id = 0;
		// the part of the URI after "xls/" identifies the document
		String url = req.getRequestURI();
		// The +4 skips "xls" and the following separator, e.g. "/app/xls/guid123" gives "guid123";
		// the first "xls" in the URI is the one used.
		url = url.substring(url.indexOf("xls") + 4, url.length());
		// Re-decodes the container's ISO-8859-1 characters as GBK so non-ASCII names come through
		// intact.
		url = new String(url.getBytes("ISO-8859-1"),"GBK");

		DAO_AUDIT_LEDGER ledger = (DAO_AUDIT_LEDGER) req.getSession()
				.getAttribute("base.ledger");
		if (ledger != null){
			ledger_id = ledger.getLedger_id();
		}else{
			System.out.println("session不存在，取application");
		}
		// If the context attribute is absent, String.valueOf gives "null" and parseInt throws
		// NumberFormatException.
		if (ledger_id == 0)
			ledger_id = Integer.parseInt(String.valueOf(this.getServletContext().getAttribute(
					"ledger_id")));

		DAO_AUDIT_EXCEL dao = new DAO_AUDIT_EXCEL();

		dao.setLedger_id(ledger_id);
		
		if (url == null) {
			resp.setStatus(HttpServletResponse.SC_OK);
			return;
		} else if (url.startsWith("guid")) {
			// "guid123" sets excel_guid 123; a non-numeric suffix throws NumberFormatException out
			// of doGet.
			dao.setExcel_guid(new Long(url.substring(4,url.length())).longValue());
		} else if (url.startsWith("note")) {
			isNote = true;
			dao.setExcel_guid(new Long(url.substring(4,url.length())).longValue());
		} else{
			dao.setGuid(url);
		}
		
		String imp = "";

		if (isNote) {
			imp = "WD";
			dao.setIsData(false);
			dao.setType(1);
		}else{			
			DAO_MM_MODEL model = new DAO_MM_MODEL();
			model.setLedger_id(ledger_id);
			model.setModel_guid(dao.getExcel_guid());
			model.loadObjectByModelGuid( ledger_id);
			imp = model.getModel_imp();
			if ("EX".equals(imp))
				dao.setType(0);
			else
				dao.setType(1);
		}

		try {
			// Any other imp leaves the content type unset.
			if ("EX".equals(imp))
				resp.setContentType("application/vnd.ms-excel");
			else if ("WD".equals(imp))
				resp.setContentType("application/msword");

			ServletOutputStream servletOutputStream = resp.getOutputStream();
			
			dao.loadObject(servletOutputStream);
			
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.flushBuffer();

			servletOutputStream.close();
		} catch (Exception e) {
			// Failures are only logged, so the client may receive a partial body.
			log.error("显示excel失败:" + e.getMessage());
		}
		System.out.println(ledger_id+"|"+req.getRequestURI()+"|"+url+"|"+dao.getExcel_guid()+"|"+imp);

	}
	private static Log log = LogFactory.getLog(ShowServlet.class);

}
