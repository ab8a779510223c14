/*
 * Checks two pages of project 1. The class ledger is shown for original accounts over a period
 * range and for a standard item in one month. The profit and loss confirmation writes the chosen
 * net into audit_originalsum and recalculates audit_stdsum. mark11 puts osum_id 11 back in the
 * to-confirm state before a confirmation, and rows flattens the table found after the last 贷方
 * header.
 */
package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;


import org.junit.Test;

/**
 * 分类账 of mapped accounts and 损益确认 of the seeded project.
 */
public class ShowInfoIT extends AppTestSupport {
	@Test
	public void classLedgerOfOriginalAccountsOverAPeriodRange() throws Exception {
		openLedger(1);
		// OAccountStr 1131 lists its child accounts 113101 and 113102.
		String page = get("/showInfoAction.do?action=showInfo&OAccountStr=1131&beginMonth=2005-01&endMonth=2005-03");
		assertEquals(200, status);
		assertTrue(page, page.contains("<b>会计期间</b>：2005-01--2005-03"));
		// The total row adds up the two accounts: 30,000 + 20,000 = 50,000 opening, 40,950 +
		// 21,060 = 62,010 debit, 30,000 + 21,060 = 51,060 credit, and 40,950 + 20,000 = 60,950
		// closing.
		assertEquals("〖〗 【113101】应收账款|广州华南商贸有限公司 30,000.00 0.00 40,950.00 30,000.00 40,950.00 0.00 | "
				+ "〖〗 【113102】应收账款|深圳东方电子有限公司 20,000.00 0.00 21,060.00 21,060.00 20,000.00 0.00 | "
				+ "合计: 50,000.00 0.00 62,010.00 51,060.00 60,950.00 0.00", rows(page));
		assertTrue(page, page.contains("popWin('/ledgerInfoAction.do?action=entry&beginPeriod=2005-01&endPeriod=2005-03&account_id=5'"));
	}

	@Test
	public void classLedgerOfAStandardItemInOneMonth() throws Exception {
		openLedger(1);
		assertEquals("〖5502〗管理费用 【550201】管理费用|工资 0.00 0.00 5,000.00 5,000.00 0.00 0.00 | "
				+ "〖5502〗管理费用 【550202】管理费用|办公费 0.00 0.00 500.00 500.00 0.00 0.00 | 合计: 0.00 0.00 5,500.00 5,500.00 0.00 0.00",
				rows(get("/showInfoAction.do?action=showInfo&SAccountStr=5502&beginMonth=2005-02&endMonth=2005-02")));
	}

	@Test
	public void confirmingAProfitAndLossNetRecalculatesItsItem() throws Exception {
		mark11();
		openLedger(1);
		String page = get("/showInfoAction.do?action=confirmPLList");
		assertEquals(200, status);
		// The row waits at 11,000, the net of the closing entry, with V2 as the checked choice.
		assertTrue(page, page.contains("【5101】主营业务收入</td>\n  <td>2005-01</td>") && page.contains("<td align=\"right\">11,000.00</td>")
				&& page.contains("name=\"R11\" value=\"V2\""));
		post("/showInfoAction.do", "action", "confirmPLSave", "osum_id", "11", "R11", "V2");
		// Choosing V2 keeps 11,000 and sets the mark to 2. The standard sums for 5101 then hold
		// 11,000 in January across 12 monthly rows.
		assertEquals("11000 2", query("select concat_ws(' ', osum_net, osum_mark) from audit_originalsum where osum_id=11"));
		assertEquals("11000 12", query("select concat_ws(' ', sum(case when ssum_month='01' then ssum_net end), count(*)) from audit_stdsum"
				+ " where ledger_id=1 and item_code='5101'"));
	}

	@Test
	public void theNetConfirmedIsTheChosenOne() throws Exception {
		mark11();
		openLedger(1);
		// V3 takes the typed T11 value, so 9,500.50 with its separator is stored as 9500.5.
		post("/showInfoAction.do", "action", "confirmPLSave", "osum_id", "11", "R11", "V3", "T11", "9,500.50");
		assertEquals("9500.5 2", query("select concat_ws(' ', osum_net, osum_mark) from audit_originalsum where osum_id=11"));
		// V1 restores 12,000, and the standard sum for January follows it.
		post("/showInfoAction.do", "action", "confirmPLSave", "osum_id", "11", "R11", "V1");
		assertEquals("12000 2", query("select concat_ws(' ', osum_net, osum_mark) from audit_originalsum where osum_id=11"));
		assertEquals("12000", query("select ssum_net from audit_stdsum where ledger_id=1 and item_code='5101' and ssum_month='01'"));
		// no choice sent: nothing saved
		mark11();
		post("/showInfoAction.do", "action", "confirmPLSave", "osum_id", "11");
		// With no R11 sent, the row keeps mark 1 and the previous net of 12,000.
		assertEquals("12000 1", query("select concat_ws(' ', osum_net, osum_mark) from audit_originalsum where osum_id=11"));
	}

	/** 主营业务收入 of January left to confirm: its closing entry carried 11,000 instead of 12,000. */
	private static void mark11() throws Exception {
		execute("update audit_originalsum set osum_mark=1, osum_cor_net=11000 where osum_id=11");
	}

	/** The cells of each data row, the total last. */
	private static String rows(String page) {
		// Starts just past the last 贷方 header cell, strips tags and collapses whitespace in each
		// row, then joins the non-empty rows with " | ".
		StringBuilder s = new StringBuilder();
		for (String tr : page.substring(page.lastIndexOf("<b>贷方</b>") + 10).split("<tr")) {
			String text = tr.substring(tr.indexOf('>') + 1).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
			if (text.length() > 0) {
				s.append(s.length() == 0 ? "" : " | ").append(text);
			}
		}
		return s.toString();
	}
}
