/*
 * Tests the sampling sheet for cash (1001) under report item 8001 on ledger 8. The checks cover
 * viewing the sheet, the calculate statistics, changing levels, drawing and removing sampled
 * vouchers, check flags, audit procedures, Excel export and adjusting vouchers. SHEET is the
 * shared URL prefix, and each request appends only its action and extra parameters. SPLIT_V8001
 * marks entries 8001 and 8002 as split and inserts a copy of each as its child, with id + 900,
 * split 2 and the parent's id. Two tests run it to show that split lines are read only once.
 */
package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.junit.Before;
import org.junit.Test;

/**
 * The sampling sheet of cash (1001): two seeded samples, both processed against the two audit
 * procedures, one adjusted by 100 on the credit side.
 */
public class SampleIT extends AppTestSupport {
	/**
	 * The prefix ends in action=, so callers append the action name and then any further
	 * parameters.
	 */
	private static final String SHEET = "/sampleAction.do?account_code=1001&itemtop_id=8001&action=";
	/** V8001's cash and sales lines, each split whole onto its own item. */
	private static final String[] SPLIT_V8001 = {"update audit_entry set entry_split='1' where entry_id in (8001,8002)", "insert into audit_entry (entry_id, voucher_id,"
			+ " ledger_id, account_id, account_code, account_direction, entry_summary, entry_debit, entry_credit, item_code, entry_split, entry_parentid) select entry_id+900,"
			+ " voucher_id, ledger_id, account_id, account_code, account_direction, entry_summary, entry_debit, entry_credit, item_code, '2', entry_id from audit_entry"
			+ " where entry_id in (8001,8002)"};

	@Before
	public void open() throws Exception {
		// Runs before each test, so every request acts on ledger 8.
		openLedger(8);
	}

	@Test
	public void sheetShowsTheSamplesAndTheStatistics() throws Exception {
		String page = get(SHEET + "view_inner");
		assertEquals(200, status);
		assertTrue(page, page.contains("企业科目：【1001】现金") && page.contains("记-1") && page.contains("记-6"));
		// The sheet shows 635.31 in span_result1 and 1 in span_result2, the same values calculate
		// returns.
		assertTrue(page, page.contains("<span id=\"span_result1\">635.31</span>") && page.contains("<span id=\"span_result2\">1</span>"));
		// processed, residual deviation (t 12.706 for 1 degree of freedom at 95%), advice, adjusted Dr, Cr
		assertEquals("OK\r\n2`635.31`1`0.00`100.00", get(SHEET + "calculate"));
		// toExcel carries the deviation, the sales account and the check marks Y N.
		String query = get(SHEET + "toExcel");
		assertTrue(query, query.contains("635.31") && query.contains("【5101】主营业务收入") && query.contains("Y N"));
		// V8001's cash and sales lines, each split whole onto its own item, are read once: sample debit 1,000 + 200, one sales line
		execute(SPLIT_V8001);
		// Tags become spaces and whitespace runs collapse, so the cell texts can be matched as one
		// sequence.
		page = get(SHEET + "view_inner").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		// Splitting on 【5101】 into exactly two parts means the sales account appears once and is
		// not repeated.
		assertTrue(page, page.contains(" 1,200.00 300.00 1,200.00 0.00 ") && page.split("【5101】").length == 2);
	}

	@Test
	public void levelsChangeTheAdvice() throws Exception {
		get(SHEET + "adjustLevel&s_believelevel=99%25&s_importantlevel=1,000");
		assertEquals("99%", query("select account_believelevel from audit_account where ledger_id=8 and account_code='1001'"));
		assertEquals("1000", query("select round(account_importantlevel) from audit_account where ledger_id=8 and account_code='1001'"));
		// The 99% level raises the deviation from 635.31 to 3,182.84, while the other fields are
		// unchanged.
		assertEquals("OK\r\n2`3,182.84`1`0.00`100.00", get(SHEET + "calculate"));
		// fewer than two processed samples: no deviation and no advice yet
		post("/sampleAction.do", "action", "updateCheckFlag", "samplevoucher_id", "8002", "entry_id", "8011", "content_id", "8001", "check_flag", "");
		// Clearing content 8001's flag on sample 8002 drops the processed count to 1, and the
		// deviation and advice fields become empty.
		assertEquals("OK\r\n1```0.00`100.00", get(SHEET + "calculate"));
	}

	@Test
	public void vouchersAreDrawnAndRemoved() throws Exception {
		get(SHEET + "take&s_num=5");
		// take answers with a redirect, and although five were asked for, three rows exist for
		// 1001.
		assertEquals(302, status);
		assertEquals(3, count("select voucher_id from audit_samplevoucher where ledger_id=8 and account_code='1001'"));
		get("/sampleAction.do?action=takeone&voucher_id=8002&account_code=1131");
		// takeone records the voucher under the account code given in the request, 1131.
		assertEquals("V8002", query("select voucher_code from audit_samplevoucher where ledger_id=8 and account_code='1131'"));
		assertTrue(get("/sampleAction.do?action=openNew&voucher_id=8004&account_code=5101").contains("企业科目：【5101】主营业务收入"));
		// Account 9999 has no mapping, so the request is refused and no sample row is written for
		// it.
		assertTrue(get("/sampleAction.do?action=openNew&voucher_id=8004&account_code=9999").contains("该科目未做对应，无法抽凭"));
		assertEquals(0, count("select 1 from audit_samplevoucher where account_code='9999'"));
		get(SHEET + "delete&samplevoucher_id=8001");
		assertEquals(0, count("select 1 from audit_samplevoucher where ledger_id=8 and samplevoucher_id=8001"));
		// Deleting a sample also removes its check rows.
		assertEquals(0, count("select 1 from audit_samplecheck where samplevoucher_id=8001"));
	}

	@Test
	public void checksAndAuditProcedures() throws Exception {
		// updateCheckFlag answers with a bare OK and no CRLF.
		assertEquals("OK", get("/sampleAction.do?action=updateCheckFlag&samplevoucher_id=8002&entry_id=8011&content_id=8002&check_flag=Y"));
		assertEquals("Y", query("select check_flag from audit_samplecheck where samplevoucher_id=8002 and content_id=8002"));
		String contents = get("/sampleAction.do?action=view_content&account_code=1001");
		assertTrue(contents, contents.contains("value=\"核对金额\"") && contents.contains("content_id=8002"));
		post("/sampleAction.do", "action", "save_content", "account_code", "1001", "content_ids", "8001", "contents", "核对金额及日期",
				"content_ids", "8002", "contents", "检查附件", "content_ids", "0", "contents", "检查审批", "content_ids", "0", "contents", " ");
		assertEquals("核对金额及日期", query("select content_body from audit_itemcontent where ledger_id=8 and content_id=8001"));
		assertEquals(1, count("select 1 from audit_itemcontent where ledger_id=8 and content_body='检查审批' and item_code='1001'"));
		// The content_ids and contents values pair by position. Id 8001 is updated, 8002 stays,
		// and the first 0 adds 检查审批. The count of 3 shows that the blank content was not stored.
		assertEquals("3", query("select item_contentnum from audit_item where ledger_id=8 and item_code='1001'"));
		get("/sampleAction.do?action=delete_content&account_code=1001&content_id=8002");
		assertEquals(0, count("select 1 from audit_samplecheck where content_id=8002"));
		// Deleting procedure 8002 removes its checks and lowers the count from 3 to 2.
		assertEquals("2", query("select item_contentnum from audit_item where ledger_id=8 and item_code='1001'"));
		post("/sampleAction.do?action=updateContent&itemtop_id=8001&account_code=1001", "content", "监盘");
		get("/sampleAction.do?action=adjustColumn&itemtop_id=8001&num=-1");
		// updateContent writes 监盘 to the report item, and after adjustColumn with -1 its content
		// count reads 1.
		assertEquals("监盘 1", query("select concat(itemtop_content,' ',itemtop_contentnum) from comm_itemtop where itemtop_id=8001"));
	}

	@Test
	public void sheetExportsToExcel() throws Exception {
		byte[] xls = getBytes(SHEET + "export");
		assertEquals(200, status);
		// ExcelExtractor flattens the workbook to plain text, so the checks are plain substring
		// matches.
		String text = new ExcelExtractor(new HSSFWorkbook(new ByteArrayInputStream(xls))).getText();
		assertTrue(text, text.contains("【1001】现金抽凭表") && text.contains("1,000.00") && text.contains("635.31"));
		// with V8001's lines split, the export gives the lines of the sheet, each once
		execute(SPLIT_V8001);
		text = new ExcelExtractor(new HSSFWorkbook(new ByteArrayInputStream(getBytes(SHEET + "export")))).getText();
		// With the split applied, the sheet still lists the 2005-01-05 line, and 【5101】 appears
		// once.
		assertTrue(text, text.contains("2005-01-05") && text.split("【5101】").length == 2);
	}

	@Test
	public void sampledVoucherIsAdjusted() throws Exception {
		String page = get("/sampleAction.do?action=view_adjust&voucher_id=8001");
		// The adjusting form is prefilled with the voucher's other account, 5101.
		assertTrue(page, page.contains("name=\"f_code\" value=\"5101\""));
		post("/sampleAction.do", "action", "save_adjust", "voucher_id", "8001", "account_code", "1001", "adjustvoucher_type", "310",
				"adjustvoucher_period", "1", "f_code", "1001", "f_summary", "调整", "f_debit", "", "f_credit", "1,500", "f_flag", "1",
				"f_code", "5101", "f_summary", "调整", "f_debit", "1500", "f_credit", "", "f_flag", "1");
		// The credit was sent as 1,500 and the debit as 1500; the stored debit total is 1500.
		assertEquals("310 1500", query("select concat(v.adjustvoucher_type,' ',round(sum(e.entry_debit))) from audit_adjustvoucher v,"
				+ " audit_adjustentry e where v.adjustvoucher_id=e.adjustvoucher_id and v.voucher_id=8001 group by v.adjustvoucher_id"));
		// The save leaves one adjusting voucher for 8001.
		assertEquals(1, count("select 1 from audit_adjustvoucher where voucher_id=8001"));
		page = post("/sampleAction.do", "action", "save_adjust", "voucher_id", "8001", "f_code", "1001", "f_summary", "", "f_debit", "1",
				"f_credit", "", "f_flag", "1", "f_code", "5101", "f_summary", "", "f_debit", "", "f_credit", "2", "f_flag", "1");
		// A debit of 1 against a credit of 2 is refused with 借贷不相等.
		assertTrue(page, page.contains("借贷不相等"));
	}
}
