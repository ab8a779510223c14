/*
 * Checks the ledger-info pages of the seeded project 1 over HTTP: the general ledger and the
 * branch rows it loads, period columns, the detail ledger with its running balance and filters, a
 * single voucher with its neighbours, and the voucher search. Each test opens project 1 first.
 * initLedger sets the period range and the figure columns that the following ledger requests use.
 * rows and vouchers reduce the HTML to short strings, so a whole table compares in one assertion.
 */
package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 总分类账, 明细账, 凭证 and 凭证查询 of the seeded project.
 */
public class LedgerInfoIT extends AppTestSupport {
	/**
	 * The first quarter of 2005, as query parameters.
	 */
	private static final String Q1 = "&beginPeriod=2005-01&endPeriod=2005-03";

	@Test
	public void generalLedgerLoadsItsBranches() throws Exception {
		openLedger(1);
		// The show values choose the figure columns, and the page holds only a dlurl that loads
		// the rows of account class 1 at layer 0.
		String page = get("/ledgerInfoAction.do?action=initLedger" + Q1 + "&show=1&show=2&show=3&show=4");
		assertEquals(200, status);
		assertTrue(page, page.contains("dlurl=\"/ledgerInfoAction.do?accountCode=1&layer=0&action=ledger" + Q1 + "\""));
		String lines = get("/ledgerInfoAction.do?accountCode=1&layer=0&action=ledger" + Q1);
		// The reply is a ZFLZ line followed by rows of backtick-separated fields: code, layer,
		// name, whether the account has children, its link, and then thousand-separated amounts.
		// For 1001, movements of 800 and 500 take 5,000 down to 3,700, which is 1,300 over the
		// range.
		assertTrue(lines, lines.startsWith("ZFLZ\r\n1001`1`现金`false`/ledgerInfoAction.do?action=entry" + Q1 + "&account_id=1``"
				+ "5,000.00`0.00`0.00`800.00`4,200.00`0.00`4,200.00`0.00`0.00`500.00`3,700.00`0.00`3,700.00`0.00`0.00`0.00`3,700.00`0.00`"
				+ "5,000.00`0.00`0.00`1,300.00`3,700.00`0.00`5,000.00`0.00`0.00`1,300.00`3,700.00`0.00\r\n"));
		// 1131 has children, so its link loads the next layer rather than its entries.
		assertTrue(lines, lines.contains("\r\n1131`1`应收账款`true`/ledgerInfoAction.do?action=ledger&query=true" + Q1 + "&accountCode=1131&layer=1``"));
	}

	@Test
	public void periodColumnsFollowTheRangeAndTheChosenFigures() throws Exception {
		openLedger(1);
		// one month: no range subtotal, only the year to date; a credit account shows on the credit side
		get("/ledgerInfoAction.do?action=initLedger&beginPeriod=2005-02&endPeriod=2005-02");
		assertTrue(get("/ledgerInfoAction.do?accountCode=1131&layer=1&action=ledger&beginPeriod=2005-02&endPeriod=2005-02").contains(
				"&account_id=4``14,040.00`0.00`0.00`0.00`14,040.00`0.00`30,000.00`0.00`40,950.00`30,000.00`40,950.00`0.00\r\n"));
		assertTrue(get("/ledgerInfoAction.do?accountCode=2&layer=0&action=ledger&beginPeriod=2005-02&endPeriod=2005-02").contains(
				"&account_id=7``0.00`35,000.00`0.00`23,400.00`0.00`58,400.00`0.00`35,000.00`23,400.00`23,400.00`0.00`35,000.00\r\n"));
		// only the debit column chosen
		get("/ledgerInfoAction.do?action=initLedger&beginPeriod=2005-02&endPeriod=2005-02&show=3");
		// With show=3 only the debit figures are kept, so account 8's row is shorter.
		assertTrue(get("/ledgerInfoAction.do?accountCode=2&layer=0&action=ledger&beginPeriod=2005-02&endPeriod=2005-02").contains(
				"&account_id=8``3,400.00`0.00`0.00`3,400.00`9,010.00`0.00`5,610.00"));
	}

	@Test
	public void detailLedgerRunsTheBalanceAndMarksFilteredRows() throws Exception {
		openLedger(1);
		// q_summary does not drop rows. The row that does not match is flagged false but still
		// counted, so the balance still runs: 30,000 + 14,040 = 44,040, then − 30,000 = 14,040.
		String page = post("/ledgerInfoAction.do", "action", "entry", "account_id", "4", "beginPeriod", "2005-01", "endPeriod", "2005-01",
				"q_summary", "收到");
		assertEquals(200, status);
		assertEquals("期初余额 30,000.00 | 2005-01-10 记-1 销售商品 14,040.00 0.00 44,040.00 false | 2005-01-25 记-4 收到货款 0.00 30,000.00 14,040.00 | "
				+ "本期合计 14,040.00 30,000.00 | 本年合计 40,950.00 30,000.00", rows(page));
		// the sampled V01 has no 抽 link any more
		assertFalse(page, page.contains("voucher_id=\"1\" account_code=\"113101\">抽</a>"));
		// The unsampled V04 keeps its 抽 link.
		assertTrue(page, page.contains("voucher_id=\"4\" account_code=\"113101\">抽</a>"));
	}

	@Test
	public void detailLedgerBalanceSideAndAmountFilter() throws Exception {
		openLedger(1);
		// 应付账款 is a credit account: a debit lowers its balance
		assertEquals("期初余额 58,400.00 | 2005-03-05 记-1 支付货款 23,400.00 0.00 35,000.00 | 本期合计 23,400.00 0.00 | 本年合计 23,400.00 23,400.00",
				rows(get("/ledgerInfoAction.do?action=entry&account_id=7&beginPeriod=2005-03&endPeriod=2005-03")));
		// credit at least 20,000
		assertTrue(rows(post("/ledgerInfoAction.do", "action", "entry", "account_id", "4", "beginPeriod", "2005-01", "q_direction", "2",
				"q_logic", "1", "q_money", "20000")).contains("44,040.00 false | 2005-01-25 记-4 收到货款 0.00 30,000.00 14,040.00 |"));
	}

	@Test
	public void voucherWithItsAdjustmentAndFormsAndItsNeighbours() throws Exception {
		openLedger(1);
		String page = get("/ledgerInfoAction.do?action=voucher&voucher_id=1");
		assertEquals(200, status);
		// The header fields of voucher 1 show its code, its date and its period.
		assertTrue(page, page.contains("凭证字号：记-1") && page.contains("日期：2005-01-10") && page.contains("期间：2005-01"));
		assertTrue(page, page.contains("【113101】应收账款|广州华南商贸有限公司</td>\n  <td align=\"right\">14,040.00</td>\n  <td align=\"right\">0.00</td>\n"
				+ "  <td align=\"center\">已抽</td>"));
		assertTrue(page, page.contains("【2171】应交税金</td>\n  <td align=\"right\">0.00</td>\n  <td align=\"right\">2,040.00</td>\n  <td align=\"center\"></td>"));
		assertTrue(page, page.contains("<td align=\"right\">14,040.00</td>\n  <td align=\"right\">14,040.00</td>"));
		assertTrue(page, page.contains("/adjustAction.do?action=add&adjustvoucher_id=5001"));
		assertTrue(page, page.contains("销售发票 FP001") && page.contains("<td>P001</td><td>激光打印机</td>\n    <td align=\"right\">4.00</td>\n"
				+ "    <td align=\"right\">3,000.00</td>\n    <td align=\"right\">17.00%</td>\n    <td align=\"right\">12,000.00</td>\n    <td align=\"right\">2,040.00</td>"));
		// next and previous stay within the voucher's month
		assertTrue(get("/ledgerInfoAction.do?action=next&voucher_id=1").contains("凭证字号：记-2"));
		assertTrue(get("/ledgerInfoAction.do?action=pre&voucher_id=4").contains("凭证字号：记-3"));
		// From voucher 5 the next one is still dated 2005-01-31, and from voucher 6 the previous
		// one is dated 2005-02-03.
		assertTrue(get("/ledgerInfoAction.do?action=next&voucher_id=5").contains("日期：2005-01-31"));
		assertTrue(get("/ledgerInfoAction.do?action=pre&voucher_id=6").contains("日期：2005-02-03"));
		// a taxed stock line: the form's total is net of tax and sums the tax
		execute("update arapin_formdetail set taxrate=17, invamount=9360 where formdetail_id=2");
		page = get("/ledgerInfoAction.do?action=voucher&voucher_id=2").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		// Worked: 9,360 at 17% tax is 9,360 / 1.17 = 8,000 net, plus 1,360 tax.
		assertTrue(page, page.contains(" 合 计 4.00 8,000.00 1,360.00 "));
	}

	@Test
	public void voucherSearchByFieldsAndAccountConditions() throws Exception {
		openLedger(1);
		assertTrue(get("/ledgerInfoAction.do?action=voucher_search").contains("【113101】广州华南商贸有限公司"));
		// The string is the count, then the ids in the order listed.
		assertEquals("6: 6 7 8 9 10 11", vouchers(post("/ledgerInfoAction.do", "action", "voucher_search_result", "queryBtn", "查 询",
				"q_period", "2005-02")));
		assertEquals("2: 7 8", vouchers(post("/ledgerInfoAction.do", "action", "voucher_search_result", "queryBtn", "查 询",
				"q_period", "2005-02", "q_entrysummary", "销售")));
		// debit 管理费用 and credit 现金
		String page = post("/ledgerInfoAction.do", "action", "voucher_search_result", "queryBtn", "查 询", "direction_1", "1", "accountCode_1", "5502",
				"moneyLogic_1", "1", "money_1", "", "direction_2", "2", "accountCode_2", "1001", "moneyLogic_2", "1", "money_2", "");
		assertEquals("2: 3 9", vouchers(page));
		// a later page runs the search kept in the session
		assertEquals("2: 3 9", vouchers(get("/ledgerInfoAction.do?action=voucher_search_result&page=1")));
		assertEquals("1: 4", vouchers(post("/ledgerInfoAction.do", "action", "voucher_search_result", "queryBtn", "查 询", "direction_1", "1",
				"accountCode_1", "1002", "moneyLogic_1", "2", "money_1", "25000")));
		// Lowering the amount from 25,000 to 20,000 adds voucher 15.
		assertEquals("2: 4 15", vouchers(post("/ledgerInfoAction.do", "action", "voucher_search_result", "queryBtn", "查 询", "direction_1", "1",
				"accountCode_1", "1002", "moneyLogic_1", "2", "money_1", "20000")));
		// debit 银行存款 but no credit to 深圳东方电子
		assertEquals("1: 4", vouchers(post("/ledgerInfoAction.do", "action", "voucher_search_result", "queryBtn", "查 询", "direction_1", "1",
				"accountCode_1", "1002", "moneyLogic_1", "1", "money_1", "", "direction_2", "4", "accountCode_2", "113102", "moneyLogic_2", "1", "money_2", "")));
	}

	/** Date, voucher, summary, amounts, balance and match flag of each row of the detail ledger. */
	private static String rows(String page) {
		// Cuts out the table with id entryTable up to its closing tag, splits it on <tr, strips
		// the 抽 links, other tags and &nbsp;, then collapses whitespace. It skips the 日期 header
		// row and joins the rows with " | ", adding false to each row marked match="false".
		// Because the 抽 links are removed, rows compare the same whether or not they are sampled.
		int from = page.indexOf("id=\"entryTable\"");
		StringBuilder s = new StringBuilder();
		for (String tr : page.substring(from, page.indexOf("</table>", from)).split("<tr")) {
			String text = tr.substring(tr.indexOf('>') + 1).replaceAll("<a [^>]*>抽</a>|<[^>]*>|&nbsp;", " ").replaceAll("\\s+", " ").trim();
			if (text.length() > 0 && !text.startsWith("日期")) {
				s.append(s.length() == 0 ? "" : " | ").append(text).append(tr.contains("match=\"false\"") ? " false" : "");
			}
		}
		return s.toString();
	}

	/** The count and the voucher ids listed by the search result. */
	private static String vouchers(String page) {
		// Reads the count from 共 n 张凭证, or writes "?" if it is missing, then lists the id of each
		// V_ target.
		Matcher count = Pattern.compile("共 (\\d+) 张凭证").matcher(page);
		StringBuilder s = new StringBuilder(count.find() ? count.group(1) + ":" : "?");
		Matcher m = Pattern.compile("target=\"V_(\\d+)\"").matcher(page);
		String last = "";
		while (m.find()) {
			// Only consecutive repeats are collapsed, so a voucher whose several links sit
			// together is listed once.
			if (!m.group(1).equals(last)) {
				s.append(' ').append(m.group(1));
			}
			last = m.group(1);
		}
		return s.toString();
	}
}
