package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The account condition groups of the voucher search: direction, includes or excludes, account
 * prefix and amount, every group to be met.
 */
public class VoucherSearchTest {
	/** A voucher of two entries: 100201 debit 1000, 5101 credit 1000. */
	private static DAO_AUDIT_VOUCHER voucher() {
		ArrayList entries = new ArrayList();
		entries.add(entry("100201", 1000, 0));
		entries.add(entry("5101", 0, 1000));
		DAO_AUDIT_VOUCHER v = new DAO_AUDIT_VOUCHER();
		v.setChild(entries);
		return v;
	}

	private static DAO_AUDIT_ENTRY entry(String code, double debit, double credit) {
		DAO_AUDIT_ENTRY e = new DAO_AUDIT_ENTRY();
		e.setOriginalAccountCode(code);
		e.setEntry_debit(debit);
		e.setEntry_credit(credit);
		return e;
	}

	/** direction 1..4 = debit/credit includes, debit/credit excludes; logic 1 =, 2 >, 3 <; no amount = any. */
	private static VoucherConGroupBean group(int direction, String code, int logic, double money) {
		VoucherConAccountBean a = new VoucherConAccountBean();
		a.setAccountCode(code);
		a.setMoneyLogic(logic);
		a.setMoney(money);
		ArrayList list = new ArrayList();
		list.add(a);
		VoucherConGroupBean g = new VoucherConGroupBean();
		g.setDirection(direction);
		g.setAccountConList(list);
		return g;
	}

	private static boolean match(VoucherConGroupBean... groups) {
		return new LedgerInfoBL(1).match(groups, voucher());
	}

	@Test
	public void anAccountPrefixMatchesOnItsSideOnly() {
		assertTrue(match(group(1, "1002", 1, Double.MIN_VALUE)));
		assertFalse(match(group(2, "1002", 1, Double.MIN_VALUE)));
		assertTrue(match(group(2, "51", 1, Double.MIN_VALUE)));
		assertFalse(match(group(1, "1001", 1, Double.MIN_VALUE)));
	}

	@Test
	public void amountsCompareEqualGreaterOrLess() {
		assertTrue(match(group(1, "1002", 1, 1000)));
		assertFalse(match(group(1, "1002", 1, 999)));
		assertTrue(match(group(1, "1002", 2, 999)));
		assertFalse(match(group(1, "1002", 2, 1000)));
		assertTrue(match(group(2, "5101", 3, 1001)));
		assertFalse(match(group(2, "5101", 3, 1000)));
	}

	@Test
	public void excludedAccountsAndSeveralGroups() {
		assertFalse(match(group(3, "1002", 1, Double.MIN_VALUE)));
		assertTrue(match(group(3, "1001", 1, Double.MIN_VALUE)));
		assertTrue(match(group(4, "5101", 2, 1000)));
		assertFalse(match(group(4, "5101", 1, 1000)));
		assertTrue(match(group(1, "1002", 1, Double.MIN_VALUE), group(2, "5101", 1, 1000)));
		assertFalse(match(group(1, "1002", 1, Double.MIN_VALUE), group(2, "2121", 1, Double.MIN_VALUE)));
	}
}
