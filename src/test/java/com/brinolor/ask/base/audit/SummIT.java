/*
 * Tests the audited-figures sheet on ledger 7. It covers receivables (1131) under item 7002, the
 * saving of a description, conclusion and marks, the Excel export of the receivables and bank
 * accounts, and the income item that lists its accounts. open reopens ledger 7 before each test.
 * The exported cells are read through BalanceIT.text, which takes a sheet, a row and a column.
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
 * The audited-figures sheet of project 7: receivables laid out as a balance, sales as a list of
 * accounts, the auditor's description, conclusion and marks, and the export.
 */
public class SummIT extends AppTestSupport {
	@Before
	public void open() throws Exception {
		openLedger(7);
	}

	@Test
	public void sheetShowsTheFiguresAndKeepsTheConclusion() throws Exception {
		// Collapsing whitespace lets the HTML fragments match regardless of line breaks.
		String page = get("/summAction.do?account_code=1131&itemtop_id=7002").replaceAll("\\s+", " ");
		assertTrue(page, page.contains("索引号：A2_51_03") && page.contains("总账数</td><td class=\"right\">50,000.00</td><td class=\"right\">102,650.00</td>"));
		assertTrue(page, page.contains("客户串户") && page.contains("销售折让") && page.contains("期初串户") && !page.contains("补记销售收入"));
		// nothing saved yet: every mark ticked
		assertEquals(6, page.split("name=\"summ_iden\" value=\"\\d\" checked").length - 1);

		page = post("/summAction.do", "action", "save", "account_code", "1131", "itemtop_id", "7002", "summ_desc", "已函证，回函相符", "summ_summ", "2",
				"summ_iden", "1", "summ_iden", "3").replaceAll("\\s+", " ");
		// The save writes three rows, and the marks are joined as 1,3.
		assertEquals("SHUO_MING 已函证，回函相符|JIE_LUN 2|BIAO_SHI 1,3", query("select group_concat(concat(summ_type,' ',summ_value) order by summ_id separator '|')"
				+ " from audit_summ where ledger_id=7 and account_code='1131'"));
		// Mark 4 is no longer checked, because only 1 and 3 were sent.
		assertTrue(page, page.contains(">已函证，回函相符</textarea>") && page.contains("value=\"2\" checked") && page.contains("value=\"3\" checked")
				&& !page.contains("value=\"4\" checked"));

		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/summAction.do?action=export&account_code=1131&itemtop_id=7002"))).getSheetAt(0);
		assertEquals("审定表【1131】", sheet.getSheetName());
		assertEquals("总账数 50,000.00 102,650.00 0.00 102,650.00",
				text(sheet, 7, 1) + " " + text(sheet, 7, 2) + " " + text(sheet, 7, 3) + " " + text(sheet, 7, 4) + " " + text(sheet, 7, 5));
		StringBuilder ticked = new StringBuilder();
		// row runs from 8 to the last row number plus one and skips any row whose zero-based index
		// row − 1 is missing or has no first cell.
		for (int row = 8; row <= sheet.getLastRowNum() + 1; row++) {
			if (sheet.getRow(row - 1) != null && sheet.getRow(row - 1).getCell(0) != null && "√".equals(text(sheet, row, 1))) {
				ticked.append(text(sheet, row, 2)).append(' ');
			}
		}
		// Three rows carry √, and their third-column texts are collected in sheet order.
		assertEquals("2 B S ", ticked.toString());
		HSSFSheet bank = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/summAction.do?action=export&account_code=1002&itemtop_id=7001"))).getSheetAt(0);
		// The bank row adds up as 132,550 + 5,850 = 138,400.
		assertEquals("132,550.00 5,850.00 138,400.00", text(bank, 7, 3) + " " + text(bank, 7, 4) + " " + text(bank, 7, 5));
	}

	@Test
	public void incomeItemsListTheirAccounts() throws Exception {
		String page = get("/summAction.do?action=inner&account_code=5101&itemtop_id=7004").replaceAll("\\s+", " ");
		// The figures add up as 80,000 + 5,000 = 85,000, and the total row equals the single
		// account row.
		String figures = "<td class=\"right\">80,000.00</td> <td class=\"right\">5,000.00</td><td class=\"right\">85,000.00</td>";
		assertTrue(page, page.contains("<td>【5101】主营业务收入</td>" + figures) && page.contains("<td>合计</td>" + figures));
		// without an account the sheet is empty and the export ends on the error page
		assertTrue(get("/summAction.do?action=inner&itemtop_id=7004").contains("<tr><td>企业科目：【】</td>"));
		assertTrue(get("/summAction.do?action=export&itemtop_id=7004").contains("审定表导出失败"));
	}
}
