/*
 * Checks the entry pages over HTTP. The root redirects to the project list, and opening project 1
 * shows its model tree and stamps ledger_lastopened. Updating a pack fails at the lock. Chinese
 * typed into the project form comes back unchanged from both the table and the info page.
 */
package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Test;

/**
 * The start: the first page lists the projects, opening one shows its model tree, and a ledger
 * pack is refused by the lock.
 */
public class StartIT extends AppTestSupport {
	@Test
	public void firstPageListsTheSeededProject() throws Exception {
		get("/");
		// Removing the scheme and host leaves only the path to compare.
		assertEquals("/ledgerAction.do", location.replaceFirst("^https?://[^/]+", ""));
		String page = get("/ledgerAction.do");
		assertEquals(200, status);
		assertTrue(page, page.contains("测试项目") && page.contains("action=open&ledger_id=1"));
	}

	@Test
	public void openingAProjectShowsItsModelTree() throws Exception {
		String frames = openLedger(1);
		assertTrue(frames, frames.contains("/managerAction.do?action=tax_tree&range=0&root=0"));
		String tree = get("/managerAction.do?action=tax_tree&range=0&root=0");
		assertEquals(200, status);
		assertTrue(tree, tree.contains("内控调查") && tree.contains("货币资金"));
		assertEquals("1", query("select count(*) from audit_ledger where ledger_id=1 and ledger_lastopened is not null"));
	}

	@Test
	public void aLedgerPackIsRefusedByTheLock() throws Exception {
		// An update of project 1 with a three-byte pack still goes to the lock, which refuses it.
		String page = upload("/ledgerAction.do", "data", "pack.dat", new byte[] {1, 2, 3}, "action", "update", "ledger_id", "1");
		assertTrue(page, page.contains("更新账套失败:加密锁异常 [永久禁止使用]"));
	}

	@Test
	public void chineseTypedIntoAFormIsStoredAsTyped() throws Exception {
		// ledger_id 1 makes this a save over the seeded project, and the name must be identical in
		// the table and in the info form's value attribute.
		post("/ledgerAction.do", "action", "saveLedger", "dao_audit_ledger.ledger_id", "1", "dao_audit_ledger.ledger_name", "改名后的项目",
				"dao_audit_ledger.industry_id", "1", "dao_audit_ledger.ledger_collectdate", "2006-01-10",
				"dao_audit_ledger.ledger_createdate", "2006-01-10", "dao_audit_ledger.ledger_enddate", "2005-12-31");
		assertEquals("改名后的项目", query("select ledger_name from audit_ledger where ledger_id=1"));
		assertTrue(get("/ledgerAction.do?action=info&ledger_id=1").contains("value=\"改名后的项目\""));
	}
}
