/*
 * Tests the cross-index action for cash on ledger 8. otherside offers the accounts that share
 * cash's vouchers. show renders the movements and the formula rows, save redirects to the saved
 * query, and the test also covers the export, the delete, and a split entry that is read once. The
 * request is the flat name/value array TRACK. Table checks strip the tags and collapse whitespace
 * so rows can be matched as text.
 */
package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Cross-index of cash: the accounts its vouchers touch, their movements in those vouchers, and a
 * formula row; the module is not licensed here, so the unlicensed limit applies.
 */
public class XTrackIT extends AppTestSupport {
	/**
	 * Names and values alternate; index 11 holds j_code's formula "1+2".
	 */
	private static final String[] TRACK = {"b_code", "1001", "b_radio1", "3", "d_code", "5101", "d_radio0", "4", "d_code", "2121",
			"j_code", "1+2", "j_name", "合计", "j_radio4", "3", "show", "3", "show", "4"};

	@Test
	public void crossIndexIsShownSavedExportedAndDeleted() throws Exception {
		openLedger(8);
		assertTrue(get("/xTrackAction.do").contains("<form name=\"xTrackActionForm\" id=\"oForm\" method=\"post\" action=\"/xTrackAction.do\">"));
		// Account 1131 is not among the offered d_code checkboxes.
		String page = post("/xTrackAction.do", "action", "otherside", "b_code", "1001", "b_radio1", "3");
		assertTrue(page, page.contains("value=\"100201\"") && page.contains("value=\"2121\"") && page.contains("value=\"5101\"")
				&& !page.contains("name=\"d_code\" onclick=\"onCheckD();\" value=\"1131\""));

		page = post("/xTrackAction.do", "show", TRACK);
		assertTrue(page, page.contains("var periodLimit=3;"));
		String table = page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		// cash by month then the year; sales credited in January's cash voucher; payables debited in March's
		assertTrue(table, table.contains("【1001】现金 1,000.00 0.00 0.00 0.00 200.00 300.00 1,200.00 300.00 "));
		assertTrue(table, table.contains("【5101】主营业务收入 0.00 1,000.00 0.00 0.00 0.00 0.00 0.00 1,000.00 "));
		assertTrue(table, table.contains("【2121】应付账款 0.00 0.00 0.00 0.00 300.00 0.00 300.00 0.00 "));
		// The rows add up as 1,000 + 0 = 1,000 debit in January and 1,200 + 0 debit and 300 +
		// 1,000 credit for the year.
		assertTrue(table, table.contains("【1+2】合计 1,000.00 1,000.00 0.00 0.00 200.00 300.00 1,200.00 1,300.00 "));
		// an account links to its class ledger, the formula row does not
		assertTrue(page, page.contains("【<a href='#' onclick=\\\"popWin('/showInfoAction.do?action=showInfo&OAccountStr=5101','SLZ_5101',1000,700);"
				+ "return false;\\\">5101</a>】主营业务收入\";") && page.contains("innerHTML =\"&nbsp;【1+2】合计\";"));
		// brackets in the formula row: cash plus sales, less payables
		String[] bracketed = TRACK.clone();
		// Cloning keeps TRACK intact for the later save and the later show.
		bracketed[11] = "(1+2)-3";
		table = post("/xTrackAction.do", "show", bracketed).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		// The bracketed formula gives 200 + 0 − 300 = −100 for March's debit and 1,200 − 300 = 900
		// for the year, with credits of 300 + 1,000 − 0 = 1,300.
		assertTrue(table, table.contains("【(1+2)-3】合计 1,000.00 1,000.00 0.00 0.00 -100.00 300.00 900.00 1,300.00 "));

		post("/xTrackAction.do", "save", TRACK, "itemtop_ids", "8001");
		String id = query("select xtrack_id from audit_xtrack where ledger_id=8");
		// The save answers with a redirect whose location carries the new xtrack_id.
		assertEquals(BASE + "/xTrackAction.do?action=query&xtrack_id=" + id, location);
		page = get("/xTrackAction.do?action=query&xtrack_id=" + id);
		assertEquals("1'1001'现金'3'", query("select xtrack_bcon from audit_xtrack where ledger_id=8"));
		// Fields are joined by apostrophes and rows by semicolons; 2121's last field is 0 because
		// TRACK sends no radio value for it.
		assertEquals("2'5101'主营业务收入'4';3'2121'应付账款'0'", query("select xtrack_dcon from audit_xtrack where ledger_id=8"));
		assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").contains("【2121】应付账款 0.00 0.00 0.00 0.00 300.00 0.00"));

		HSSFRow cash = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/xTrackAction.do?action=export&itemtop_id=8001&xtrack_id=" + id)))
				.getSheetAt(0).getRow(8);
		// Row 8, counted from zero, is cash; columns 1 to 3 hold its name and January figures.
		assertEquals("【1001】现金 1,000.00 0.00", MultipleIT.text(cash, 1) + " " + MultipleIT.text(cash, 2) + " " + MultipleIT.text(cash, 3));

		get("/xTrackAction.do?action=delete&xtrack_id=" + id);
		assertEquals(0, count("select 1 from audit_xtrack where ledger_id=8"));
		// Deleting also removes the map rows of ledger 8.
		assertEquals(0, count("select 1 from audit_xtrackmap where ledger_id=8"));

		// January's sales line split whole onto 5101 is read once
		execute("update audit_entry set entry_split='1' where entry_id in (8002)", "insert into audit_entry (entry_id, voucher_id, ledger_id, account_id, account_code, account_direction,"
				+ " entry_summary, entry_debit, entry_credit, item_code, entry_split, entry_parentid) select entry_id+900, voucher_id, ledger_id, account_id, account_code,"
				+ " account_direction, entry_summary, entry_debit, entry_credit, item_code, '2', entry_id from audit_entry where entry_id in (8002)");
		table = post("/xTrackAction.do", "show", TRACK).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		// The sales row keeps the single 1,000 credit after the split.
		assertTrue(table, table.contains("【5101】主营业务收入 0.00 1,000.00 0.00 0.00 0.00 0.00 0.00 1,000.00 "));
	}
}
