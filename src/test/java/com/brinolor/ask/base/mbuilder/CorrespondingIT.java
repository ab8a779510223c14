/*
 * Drives the account correspondence for ledger 1. It lists codes 1001 and 1002 of a balance-sheet
 * model, then removes and re-adds the mapping of account 1002 to item 1002. After each change it
 * checks the mapping row and the standard sums of item 1002, which are recalculated in the
 * background.
 */
package com.brinolor.ask.base.mbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Test;

/**
 * Account correspondence for the standard codes a sheet uses: the list and the mapping saved
 * from it.
 */
public class CorrespondingIT extends AppTestSupport {
	/**
	 * Yields "count|sum" of item 1002's standard rows, so "12|0" reads as twelve rows whose end
	 * balances add to zero.
	 */
	private static final String SUMS = "select concat(count(*),'|',sum(ssum_endbalance)) from audit_stdsum where ledger_id=1 and item_code='1002'";

	/** A changed mapping has the standard sums recalculated in the background. */
	private static void awaitSums(String expected) throws Exception {
		// Polls up to 50 times at 200 ms, about ten seconds, then asserts once more so that a
		// timeout fails showing the last value read.
		for (int i = 0; i < 50 && !expected.equals(query(SUMS)); i++) {
			Thread.sleep(200);
		}
		assertEquals(expected, query(SUMS));
	}

	@Test
	public void theCodesOfASheetAreMappedToAccounts() throws Exception {
		openLedger(1);
		String page = get("/correspondingAction.do?action=list&rssl=1001,1002&model_guid=20050329054442281&model_code=ZCFZB");
		assertEquals(200, status);
		assertTrue(page, page.contains("〖1002〗银行存款") && page.contains("【1002】银行存款\n\">") && page.contains("【1243】库存商品"));
		// Taken before the removal so that re-adding the mapping must bring back exactly the
		// earlier sums.
		String sums = query(SUMS);
		page = get("/correspondingAction.do?action=save&opt=remove&item_code=1002&account_code=1002&rssl=1001,1002");
		assertTrue(page, !page.contains("【1002】银行存款\n\">") && page.contains("【1001】现金\n\">"));
		// After removal the mapping flag is 0 and the account's item_code is empty, which concat
		// renders as "0|".
		assertEquals("0|", query("select concat(m.mapping_flag,'|',a.item_code) from audit_mapping m, audit_account a where m.ledger_id=1 and a.ledger_id=1 and m.account_code='1002' and a.account_code='1002'"));
		awaitSums("12|0");
		get("/correspondingAction.do?action=save&opt=add&item_code=1002&account_code=1002&rssl=1001,1002");
		awaitSums(sums);
		assertEquals("1|1002", query("select concat(m.mapping_flag,'|',a.item_code) from audit_mapping m, audit_account a where m.ledger_id=1 and a.ledger_id=1 and m.account_code='1002' and a.account_code='1002'"));
		// Listing without the sheet's codes and model parameters is expected to give the error
		// page.
		assertTrue(get("/correspondingAction.do?action=list").contains("<title>错误</title>"));
	}
}
