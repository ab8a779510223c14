/*
 * Tests the adjusting-voucher pages of project 7; each test first opens that project for its
 * session. A save is posted as repeated f_code, f_summary, f_debit and f_credit groups, one group
 * per entry line. Results are checked both in the pages, where amounts have thousands separators
 * and two decimals, and in audit_adjustvoucher and audit_adjustentry, where they come back
 * unformatted. Tests edit and delete the seeded vouchers 7001 to 7004, which the inherited seed
 * restores before each test.
 */
package com.brinolor.ask.base.audit;

import static com.brinolor.ask.base.audit.BalanceIT.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

/**
 * Adjusting vouchers of project 7: entering, checking, editing and deleting them, the summary per
 * account, the register by period and type, and one account's entries.
 */
public class AdjustIT extends AppTestSupport {
	/**
	 * The voucher id is appended to this query. It joins each entry's code, debit and credit in
	 * entry order with "|", for example "1002 1234.5 0|2171 0 1234.5".
	 */
	private static final String LINES = "select group_concat(concat(account_code,' ',entry_debit,' ',entry_credit) order by adjustentry_id separator '|')"
			+ " from audit_adjustentry where adjustvoucher_id=";

	@Before
	public void open() throws Exception {
		// JUnit 4 runs the inherited seed before this, so the project is opened on freshly seeded
		// data.
		openLedger(7);
	}

	@Test
	public void anAdjustmentIsSavedAndShown() throws Exception {
		assertTrue(get("/adjustAction.do").contains("<label FOR=\"oCTL_7110\">企业会计准则</label>"));
		// The debit "1,234.50" with an ASCII comma and the credit "1，234.50" with a full-width
		// comma are both expected to be stored as 1234.5. The third, blank line group is expected
		// to add no entry.
		post("/adjustAction.do", "action", "save", "adjustvoucher_type", "310", "adjustvoucher_period", "1", "adjustvoucher_rules", "7110",
				"f_code", "1002", "f_summary", "银行利息", "f_debit", "1,234.50", "f_credit", "",
				"f_code", "2171", "f_summary", "银行利息", "f_debit", "", "f_credit", "1，234.50",
				"f_code", "", "f_summary", "", "f_debit", "", "f_credit", "");
		// one answer: back to an empty form
		assertEquals(302, status);
		assertTrue(location, location.endsWith("/adjustAction.do?action=add"));
		// The newest voucher of project 7 is taken to be the one just saved.
		String id = query("select max(adjustvoucher_id) from audit_adjustvoucher where ledger_id=7");
		// The chosen rules are stored comma-terminated, so the single rule 7110 reads "7110,".
		assertEquals("310 1 7110,", query("select concat(adjustvoucher_type,' ',adjustvoucher_period,' ',adjustvoucher_rule) from audit_adjustvoucher where adjustvoucher_id=" + id));
		assertEquals("1002 1234.5 0|2171 0 1234.5", query(LINES + id));
		String voucher = get("/adjustAction.do?action=voucher&adjustvoucher_id=" + id);
		// The voucher page names type 310 as 重分类 and shows account 2171 with its name.
		assertTrue(voucher, voucher.contains("调整类型：重分类") && voucher.contains("&nbsp;企业会计准则") && voucher.contains("【2171】应交税金"));
		// the adjustment of a sampled voucher opens on the voucher
		assertTrue(get("/adjustAction.do?action=voucher&adjustvoucher_id=7003").contains("凭证编号：记-1"));
	}

	@Test
	public void unbalancedEmptyTwoSidedOrUnreadableAdjustmentsAreRefused() throws Exception {
		// The arguments are the debit and credit of the first line, then of the second: 100
		// against 90 does not balance.
		assertRefused("借贷不相等", "100", "", "", "90");
		assertRefused("发生额为0,拒绝保存", "0", "", "", "0.00");
		// The first line carries both a debit and a credit.
		assertRefused("借方和贷方不能都有发生额", "100", "100", "", "200");
		// "1O0" has a letter O where a zero belongs.
		assertRefused("发生额数据格式错误", "1O0", "", "", "100");
		// Four is the seeded count, so none of the refused saves added a voucher.
		assertEquals(4, count("select 1 from audit_adjustvoucher where ledger_id=7"));
		// a refused edit keeps the voucher it was to replace
		post("/adjustAction.do", "action", "save", "adjustvoucher_id", "7001", "f_code", "1002", "f_summary", "x", "f_debit", "1", "f_credit", "");
		// A single debit of 1 does not balance, so the edit is refused and the three seeded lines
		// of 7001 remain.
		assertEquals("1002 5850 0|5101 0 5000|2171 0 850", query(LINES + "7001"));
	}

	private void assertRefused(String message, String debit1, String credit1, String debit2, String credit2) throws Exception {
		// Every refused save here has type 300 and the accounts 1002 and 5101; only the amounts
		// differ.
		String page = post("/adjustAction.do", "action", "save", "adjustvoucher_type", "300", "f_code", "1002", "f_summary", "x", "f_debit", debit1,
				"f_credit", credit1, "f_code", "5101", "f_summary", "x", "f_debit", debit2, "f_credit", credit2);
		assertTrue(page, page.contains("保存调整分录失败:" + message));
	}

	@Test
	public void theRegisterEditsAndDeletesItsVouchers() throws Exception {
		// Opened from the register, the edit form fills in the stored lines with formatted amounts
		// and selects the voucher's type 300.
		String form = get("/adjustAction.do?action=add&from=ADJUST_TOTAL&adjustvoucher_id=7001");
		assertTrue(form, form.contains("CustData('1002','银行存款','5,850.00','0.00','补记销售收入')") && form.contains("value=\"300\" selected"));
		// Runs of whitespace are collapsed, so the expected cells can match across the page's line
		// breaks.
		String register = post("/adjustAction.do", "action", "save", "from", "ADJUST_TOTAL", "adjustvoucher_id", "7001", "adjustvoucher_type", "300",
				"adjustvoucher_period", "1", "f_code", "1002", "f_summary", "补记收入", "f_debit", "5,850", "f_credit", "",
				"f_code", "5101", "f_summary", "补记收入", "f_debit", "", "f_credit", "5,850").replaceAll("\\s+", " ");
		assertTrue(register, register.contains("合 计</td> <td class=\"right\">5,850.00</td> <td class=\"right\">0.00</td> <td class=\"right\">0.00</td> <td class=\"right\">5,850.00</td>"));
		// After this edit, no entries are left under the id 7001.
		assertEquals(0, count("select 1 from audit_adjustentry where adjustvoucher_id=7001"));
		// an edited adjustment of a sampled voucher stays on that voucher
		post("/adjustAction.do", "action", "save", "from", "ADJUST_TOTAL", "adjustvoucher_id", "7003", "adjustvoucher_type", "320",
				"adjustvoucher_period", "1", "f_code", "5101", "f_summary", "销售折让", "f_debit", "500", "f_credit", "",
				"f_code", "113102", "f_summary", "销售折让", "f_debit", "", "f_credit", "500");
		assertEquals("7001", query("select voucher_id from audit_adjustvoucher where ledger_id=7 and adjustvoucher_type=320"));
		// from the register, back on it for the same type
		assertTrue(get("/adjustAction.do?action=delete&from=ADJUST_TOTAL&adjustvoucher_period=1&adjustvoucher_type=310&adjustvoucher_id=7002")
				.contains("<option value=\"310\" selected>重分类</option>"));
		// by the sampled voucher it adjusts, back on the sample sheet
		assertTrue(get("/adjustAction.do?action=delete&voucher_id=7001&account_code=113102&modelGuid=").contains("企业科目：【113102】应收账款|东方电子"));
		// 7002 was deleted by its own id; 7003 went through the delete by voucher_id 7001, the
		// sampled voucher it was left on above.
		assertEquals(0, count("select 1 from audit_adjustvoucher where adjustvoucher_id in (7002,7003)"));
		assertEquals(0, count("select 1 from audit_adjustentry where adjustvoucher_id in (7002,7003)"));
		// by the adjusting voucher's own page, back on the summary without it: 1002 loses its credit of 2,000, 1131 is gone
		String list = get("/adjustAction.do?action=delete&adjustvoucher_id=7004");
		// Worked from the columns: 132,550.00 unaudited debit plus the 5,850.00 adjusting debit
		// gives the audited debit of 138,400.00.
		assertTrue(list, list.contains("CustData(\"1002\",\"132,550.00\",\"0.00\",\"5,850.00\",\"0.00\",\"138,400.00\",\"0.00\",\"false\")")
				&& !list.contains("CustData(\"1131\""));
		assertEquals(0, count("select 1 from audit_adjustentry where adjustvoucher_id=7004"));
	}

	@Test
	public void summaryPerAccountAndItsExport() throws Exception {
		String list = get("/adjustAction.do?action=list");
		// code, unaudited Dr, Cr, adjusted Dr, Cr, audited Dr, Cr; sales are the net of the year
		assertTrue(list, list.contains("CustData(\"1131\",\"102,650.00\",\"0.00\",\"3,000.00\",\"1,585.00\",\"104,065.00\",\"0.00\",\"false\")"));
		// On the credit side: 80,000.00 plus 5,000.00 less 500.00 gives 84,500.00.
		assertTrue(list, list.contains("CustData(\"5101\",\"0.00\",\"80,000.00\",\"500.00\",\"5,000.00\",\"0.00\",\"84,500.00\",\"true\")"));
		HSSFSheet sheet = xls("/adjustAction.do?action=export_total");
		assertEquals("调整分录汇总表", sheet.getSheetName());
		// Row 9 of the export holds sub-account 113102: 78,500.00 plus 1,000.00 less 585.00 gives
		// 78,915.00.
		assertEquals("  【113102】东方电子 78,500.00 1,000.00 585.00 78,915.00",
				text(sheet, 9, 1) + " " + text(sheet, 9, 2) + " " + text(sheet, 9, 4) + " " + text(sheet, 9, 5) + " " + text(sheet, 9, 6));
		assertEquals("【2171】应交税金 5,200.00 5,965.00", text(sheet, 11, 1) + " " + text(sheet, 11, 3) + " " + text(sheet, 11, 7));
	}

	@Test
	public void registerByPeriodAndTypeAndItsWebQuery() throws Exception {
		// type 0 is read as 300: the closing adjustment only, balance-sheet and income-statement sides apart
		String register = get("/adjustAction.do?action=adjustTotal&adjustvoucher_period=1&adjustvoucher_type=0").replaceAll("\\s+", " ");
		// Of the three sample vouchers, only 补记销售收入 belongs to period 1 and type 300.
		assertTrue(register, register.contains("补记销售收入") && !register.contains("期初串户") && !register.contains("客户串户"));
		assertTrue(register, register.contains("合 计</td> <td class=\"right\">5,850.00</td> <td class=\"right\">850.00</td> <td class=\"right\">0.00</td> <td class=\"right\">5,000.00</td>"));
		// The opening adjustment 期初串户 is listed under period 0.
		assertTrue(get("/adjustAction.do?action=adjustTotal&adjustvoucher_period=0&adjustvoucher_type=300").contains("期初串户"));
		String query = get("/adjustAction.do?action=toExcel&adjustvoucher_period=1&adjustvoucher_type=320").replaceAll("\\s+", " ");
		assertTrue(query, query.contains("<td>销售折让</td> <td>【113102】东方电子</td> <td align=\"right\">0.00</td><td align=\"right\">585.00</td><td></td><td></td>"));
		assertTrue(query, query.contains("合 计</td> <td align=\"right\">85.00</td><td align=\"right\">585.00</td> <td align=\"right\">500.00</td><td align=\"right\">0.00</td>"));
	}

	@Test
	public void entriesOfOneAccountWithTheirBalance() throws Exception {
		// The popup's closing row below repeats the summary's figures for 1131, ending at
		// 104,065.00.
		String popup = get("/adjustAction.do?action=entry&account_code=1131").replaceAll("\\s+", " ");
		assertTrue(popup, popup.contains("<td>113101</td> <td>期初串户</td> <td class=\"right\">2,000.00</td> <td class=\"right\">0.00</td> <td class=\"right\">103,650.00</td>"));
		assertTrue(popup, popup.contains("<td class=\"right\">102,650.00</td><td class=\"right\">3,000.00</td> <td class=\"right\">1,585.00</td><td class=\"right\">104,065.00</td>"));
		// sampled for this account, sampled elsewhere only, not sampled: 销售折让 adjusts the voucher sampled on 113102
		String inner = get("/adjustAction.do?action=entry_inner&account_code=1131&itemtop_id=7002").replaceAll("\\s+", " ");
		// The whitespace was collapsed first because "." does not match a line break.
		// String.matches must match the whole page, so the sections are expected in this order.
		assertTrue(inner, inner.matches(".*本科目取证凭证的调整.*销售折让.*其他科目取证凭证的调整.*未取证凭证的调整.*客户串户.*期初串户.*调整合计.*104,065.00.*"));
		assertTrue(get("/adjustAction.do?action=entry_inner&account_code=5101&itemtop_id=7004").replaceAll("\\s+", " ")
				.matches(".*其他科目取证凭证的调整.*销售折让.*未取证凭证的调整.*补记销售收入.*"));
		HSSFSheet sheet = xls("/adjustAction.do?action=export_entry&account_code=1131");
		assertEquals("调整分录明细表【1131】", sheet.getSheetName());
		// getLastRowNum counts from 0, and text counts rows from 1, so adding 1 addresses the last
		// row.
		int last = sheet.getLastRowNum() + 1;
		assertEquals("102,650.00 3,000.00 1,585.00 104,065.00", text(sheet, last, 1) + " " + text(sheet, last, 2) + " " + text(sheet, last, 3) + " " + text(sheet, last, 4));
	}

	private HSSFSheet xls(String path) throws Exception {
		// The exports checked here hold their table on the first sheet.
		return new HSSFWorkbook(new ByteArrayInputStream(getBytes(path))).getSheetAt(0);
	}
}
