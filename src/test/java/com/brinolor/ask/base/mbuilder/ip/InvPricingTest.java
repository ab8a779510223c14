package com.brinolor.ask.base.mbuilder.ip;

import static org.junit.Assert.assertEquals;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Test;

/**
 * The four pricing methods on the seeded item P901: 10 at 10 to open; January in 10 at 12, out 15,
 * in 10 at 16; February in 5 at 14, out 8.
 */
public class InvPricingTest extends AppTestSupport {
	private InvModel[] price(int method) throws Exception {
		InvPricingActionForm form = new InvPricingActionForm();
		form.setInv_pmethod(method);
		InvPricingBL bl = new InvPricingBL(1);
		bl.getInvList(form, 9001);
		bl.setIOInvList(form, 9001);
		return form.getIoinvs();
	}

	/** Cost of the issues of January and of February by the method. */
	private void assertCosts(int method, double january, double february) throws Exception {
		InvModel[] rows = price(method);
		assertEquals(7, rows.length);
		assertEquals("05年01月合计", rows[3].getName());
		assertEquals(january, rows[3].getTheoreticalOutMoney(), 0.001);
		assertEquals("05年02月合计", rows[6].getName());
		assertEquals(february, rows[6].getTheoreticalOutMoney(), 0.001);
		assertEquals(method, Integer.parseInt(query("select inv_pmethod from arapin_inv where inv_id=9001")));
	}

	@Test
	public void eachMethodCostsTheIssuesItsOwnWay() throws Exception {
		assertCosts(InvPricingUtil.PRICING_METHOD_FIFO, 10 * 10 + 5 * 12, 5 * 12 + 3 * 16);
		assertCosts(InvPricingUtil.PRICING_METHOD_LIFO, 10 * 12 + 5 * 10, 5 * 14 + 3 * 16);
		assertCosts(InvPricingUtil.PRICING_METHOD_WA, (100 + 120 + 160) / 30.0 * 15, (190 + 70) / 20.0 * 8);
		assertCosts(InvPricingUtil.PRICING_METHOD_MA, 220 / 20.0 * 15, 285 / 20.0 * 8);
	}

	@Test
	public void rowsCarryTheRecordedBalanceAndNoMethodKeepsTheStoredOne() throws Exception {
		InvModel[] rows = price(InvPricingUtil.PRICING_METHOD_FIFO);
		assertEquals("2005-01-20", rows[1].getName());
		assertEquals(-1, rows[1].getFormType());
		assertEquals(160 / 15.0, rows[1].getTheoreticalOutPrice(), 0.001);
		assertEquals(165, rows[1].getOutMoney(), 0.001);
		assertEquals(5, rows[1].getBalAmount(), 0.001);
		assertEquals(55, rows[1].getBalMoney(), 0.001);
		assertEquals(12, rows[6].getBalAmount(), 0.001);
		assertEquals(285 - 8 * 13, rows[6].getBalMoney(), 0.001);
		price(InvPricingUtil.PRICING_METHOD_LIFO);
		assertEquals(170, price(0)[3].getTheoreticalOutMoney(), 0.001);
	}
}
