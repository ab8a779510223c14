package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * The audited tables of a working paper's report item that Excel pulls in: bank (balance sheet) and
 * sales (income statement) of project 7 with their adjustments.
 */
public class ItemExcelIT extends AppTestSupport {
	/**
	 * Query suffix naming the working paper and its type; BS and PL select the balance-sheet and
	 * income-statement layouts.
	 */
	private static final String BANK = "&modelGuid=20060101000007001&type=BS";
	private static final String SALES = "&modelGuid=20060101000007002&type=PL";

	@Before
	public void open() throws Exception {
		openLedger(7);
	}

	@Test
	public void auditedTableWithItsAdjustments() throws Exception {
		// opening 100,000 less the opening adjustment, closing 132,550 plus the closing one
		String page = get("/itemAction.do?action=sd_toexcel&direction=1" + BANK).replaceAll("\\s+", " ");
		// Whitespace is collapsed above, so this row matches however the page breaks its lines.
		// Closing 132,550 plus the 5,850 adjustment gives 138,400.
		assertTrue(page, page.contains("报表数</td> <td align=\"center\">借</td> <td align=\"right\">98,000.00</td> <td align=\"right\">132,550.00</td>"
				+ " <td align=\"right\">5,850.00</td> <td align=\"right\">0.00</td> <td align=\"right\">138,400.00</td>"));
		// Only this paper's adjustments are listed, so the receivables adjustment 期初串户 must not
		// appear here.
		assertTrue(page, page.contains("补记销售收入") && !page.contains("期初串户"));
		// the reclassification between the two customers of receivables
		assertTrue(get("/itemAction.do?action=sd_toexcel&direction=1&modelGuid=20060101000007003&type=BS").contains("客户串户"));
	}

	@Test
	public void detailTablesOfBalanceSheetAndIncomeItems() throws Exception {
		String bank = get("/itemAction.do?action=sdmx_toexcel" + BANK).replaceAll("\\s+", " ");
		assertTrue(bank, bank.contains("<td align=\"left\">【1002】银行存款</td> <td align=\"center\">借</td> <td align=\"right\">98,000.00</td>"
				+ " <td align=\"right\">40,950.00</td> <td align=\"right\">8,400.00</td> <td align=\"right\">132,550.00</td> <td align=\"right\">5,850.00</td>"
				+ " <td align=\"right\">138,400.00</td>"));
		String sales = get("/itemAction.do?action=sdmx_toexcel" + SALES).replaceAll("\\s+", " ");
		assertTrue(sales, sales.contains("<td>01月</td><td>02月</td><td>03月</td><td>04月</td><td>05月</td><td>06月</td><td>未审数</td>"));
		// The months sum to 20,000 + 10,000 + 30,000 + 0 + 15,000 + 5,000 = 80,000 unaudited;
		// adding the 5,000 adjustment gives 85,000.
		assertTrue(sales, sales.contains("<td>【5101】主营业务收入</td><td>贷</td><td>20,000.00</td><td>10,000.00</td><td>30,000.00</td><td>0.00</td>"
				+ "<td>15,000.00</td><td>5,000.00</td><td>80,000.00</td><td>100.00%</td><td>5,000.00</td><td>85,000.00</td>"));
		// January's ratio is 20,000 / 80,000 = 25.00%.
		assertTrue(sales, sales.contains("<td>各月比率</td><td></td><td>25.00%</td>"));
		// an unknown paper gives empty tables
		String none = get("/itemAction.do?action=sdmx_toexcel&modelGuid=1&type=BS");
		assertEquals(200, status);
		// The header row is still written, but no 【code】 account row follows it.
		assertTrue(none, none.contains("<td>期末审定数</td></tr>") && !none.contains("【"));
		// sales of project 8 on the credit side only
		openLedger(8);
		sales = get("/itemAction.do?action=sdmx_toexcel&modelGuid=20060101000008001&type=PL").replaceAll("\\s+", " ");
		// 1,000 + 2,340 = 3,340; the -100 adjustment leaves 3,240.
		assertTrue(sales, sales.contains("<td>合计</td><td></td><td>1,000.00</td><td>2,340.00</td><td>0.00</td><td>3,340.00</td><td>100%</td><td>-100.00</td><td>3,240.00</td>"));
	}
}
