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
		page = get("/invPricingAction.do?action=list&invId=9001&inv_pmethod=2&inv_export=1");
		assertEquals("2|1", query("select concat(inv_pmethod,'|',inv_export) from arapin_inv where inv_id=9001"));
		assertTrue(page, page.contains("<option value=\"2\" selected>后进先出</option>") && page.contains("期初数量 10.00"));
		String january = page.substring(page.indexOf("05年01月合计"));
		assertTrue(january, january.indexOf("<td>170.00</td>") < january.indexOf("05年02月合计"));
		assertTrue(page, page.substring(page.indexOf("05年02月合计")).contains("<td>118.00</td>"));
	}
}
