package com.brinolor.ask.base.mbuilder.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Test;

/**
 * Inventory pricing: the item tree, the chosen method stored on the item and the ledger it gives.
 */
public class InvPricingIT extends AppTestSupport {
	@Test
	public void anItemIsPricedByTheChosenMethod() throws Exception {
		openLedger(1);
		String page = get("/invPricingAction.do?action=editCategory");
		assertTrue(page, page.contains("<b>09 计价测试</b>") && page.contains("action=list&invId=9001\">P901 计价测试品</a>"));
		// Listing with inv_pmethod and inv_export stores both on the item.
		page = get("/invPricingAction.do?action=list&invId=9001&inv_pmethod=2&inv_export=1");
		assertEquals("2|1", query("select concat(inv_pmethod,'|',inv_export) from arapin_inv where inv_id=9001"));
		assertTrue(page, page.contains("<option value=\"2\" selected>后进先出</option>") && page.contains("期初数量 10.00"));
		String january = page.substring(page.indexOf("05年01月合计"));
		// The search is cut at February's total, so 170.00 must lie in January's part.
		assertTrue(january, january.substring(0, january.indexOf("05年02月合计")).contains("<td>170.00</td>"));
		assertTrue(page, page.substring(page.indexOf("05年02月合计")).contains("<td>118.00</td>"));
		// first in first out, weighted average, moving average: the cost of January's and of February's issues
		String[] costs = {"1", "10.67 160.00", "13.50 108.00", "3", "12.67 190.00", "13.00 104.00", "4", "11.00 165.00", "14.25 114.00"};
		for (int i = 0; i < costs.length; i += 3) {
			// Tags become spaces so the cells read as one line. The trailing space in the expected
			// text stops a longer number from matching.
			String table = get("/invPricingAction.do?action=list&invId=9001&inv_pmethod=" + costs[i]).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
			assertTrue(table, table.contains("05年01月合计 20.00 14.00 280.00 15.00 11.00 165.00 " + costs[i + 1] + " ")
					&& table.contains("05年02月合计 5.00 14.00 70.00 8.00 13.00 104.00 " + costs[i + 2] + " "));
		}
	}
}
