/*
 * Integration tests that drive the audit index and item pages over HTTP through the AppTestSupport
 * helpers. They check the returned HTML, the backtick-separated download bodies and rows in audit
 * tables. Every test starts after openLedger(7), and a test that needs ledger 1 calls openLedger
 * itself. Some tests change data with execute or post and then read it back with get, query or
 * count, so their assertions rest on the seeded data of ledgers 1 and 7.
 */
package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;


import org.junit.Before;
import org.junit.Test;

/**
 * The audit-by-report-item index of project 7: its report items with their accounts, the page each
 * account opens, and the preparer and reviewer of a class of report items.
 */
public class AuditItemIT extends AppTestSupport {
	/**
	 * JUnit runs this before every test method, so ledger 7 is where each test begins.
	 */
	@Before
	public void open() throws Exception {
		openLedger(7);
	}

	@Test
	public void indexListsTheReportItemsWithTheirAccounts() throws Exception {
		String page = get("/auditAction.do");
		// The status is checked right after this get, before any other request is made.
		assertEquals(200, status);
		assertTrue(page, page.contains(">〖A2〗应收账款</a>") && page.contains("itemtop_id=7002&amp;code=1131' id='ITEM_H7002_1131'"));
		assertTrue(page, page.contains(">〖I1〗主营业务收入</a>") && page.contains("code=5101"));
		// The whole body is compared: an OK line, the item id, then one backtick-separated row per
		// child account of 1131, each ending in CRLF. An extra row or field makes the test fail.
		assertEquals("OK\r\n7002\r\n113101`华南商贸`1`\r\n113102`东方电子`1`\r\n", get("/mainAction.do?action=downAccount&itemtop_id=7002&code=1131"));
	}

	@Test
	public void aProjectNotMappedAgainStillGetsItsOwnIndex() throws Exception {
		// ledger_reformed is cleared for ledger 7 first. Switching to ledger 1 and back then shows
		// that ledger 7's index lists its own item 7002 and keeps none of ledger 1's item 11
		// links.
		execute("update audit_ledger set ledger_reformed=0 where ledger_id=7");
		openLedger(1);
		assertTrue(get("/mainAction.do").contains("itemtop_id=11&amp;code=1001"));
		openLedger(7);
		String page = get("/mainAction.do");
		assertTrue(page, page.contains("itemtop_id=7002&amp;code=1131") && !page.contains("itemtop_id=11&amp;"));
	}

	@Test
	public void theItemHeaderOpensTheItemPage() throws Exception {
		String page = get("/mainAction.do?action=inner&itemtop_id=7002");
		// The item header's link carries the downItem URL that the item tree calls to load
		// children.
		assertTrue(page, page.contains("<title>审计项目</title>") && page.contains("id='ITEM_H7002_'  onclick='onClickedItem();'>〖A2〗应收账款</a>\",false, \"/itemAction.do?action=downItem&itemtop_id=7002\""));
		assertTrue(page, page.contains(">〖I1〗主营业务收入</a>") && !page.contains("itemtop_id=11'"));
		assertTrue(page, page.contains("popWin('/invPricingAction.do?action=list', 'chjj'"));
	}

	@Test
	public void theItemTreeDownloadsTheItemsOfAReportItem() throws Exception {
		openLedger(1);
		// Without item_code the download gives the single top row of report item 43. With
		// item_code=5502 it gives that item's two children. The last field is false on the parent
		// row and true on both child rows.
		assertEquals("OK\r\n43`5502`管理费用`false`\r\n", get("/itemAction.do?action=downItem&itemtop_id=43"));
		assertEquals("OK\r\n43`550201`工资`true`\r\n43`550202`办公费`true`\r\n", get("/itemAction.do?action=downItem&itemtop_id=43&item_code=5502"));
	}

	@Test
	public void theModelIndexListsTheCategoriesWithTheirModels() throws Exception {
		openLedger(1);
		// Runs of whitespace collapse to one space, so the assertions don't depend on the page's
		// line breaks or indentation.
		String page = get("/itemAction.do?action=modelindex&cat_guid=20051202090331556").replaceAll("\\s+", " ");
		assertTrue(page, page.contains("pucker('20060101000000001');\" style=\"cursor:hand\"> <td align=\"center\" height=\"20\" colspan=\"2\"> 货币资金 </td>"));
		assertTrue(page, page.contains("id=\"tr_20060101000000001\">") && page.contains("guid=20060101000000011', 'D20060101000000011', 650, 450);return false;\">[A1]货币资金</a>"));
		// the models of project 7 in that category are not listed
		assertTrue(page, !page.contains("20060101000007001"));
		// a category's own papers are listed under it, the rows the page opens on load
		page = get("/itemAction.do?action=modelindex&cat_guid=20051202090143220").replaceAll("\\s+", " ");
		assertTrue(page, page.contains("id=\"tr_20051202090143220\">") && page.contains("guid=20050901041047359', 'D20050901041047359', 650, 450);return false;\">企业会计政策调查表</a>"));
	}

	@Test
	public void anAccountOpensThePageLastUsed() throws Exception {
		String inner = "/mainAction.do?action=inner&itemtop_id=7002&code=1131";
		// The same inner URL is fetched three times. Between fetches another page of account 1131
		// is opened, and the title that follows tracks it, so the order of these requests matters.
		assertTrue(get(inner).contains("<title>发生额余额表</title>"));
		get("/summAction.do?action=inner&itemtop_id=7002&account_code=1131");
		assertTrue(get(inner).contains("<title>审定表</title>"));
		get("/adjustAction.do?action=entry_inner&itemtop_id=7002&account_code=1131");
		String page = get(inner);
		assertTrue(page, page.contains("<title>调整分录明细</title>") && page.contains("企业科目：【1131】应收账款"));
	}

	@Test
	public void preparerAndReviewerAreSetForAClassOfItems() throws Exception {
		String dialog = get("/mainAction.do?action=item_user&item=A,B,C,D");
		assertTrue(dialog, dialog.contains("name=\"item\" value=\"A,B,C,D\"") && dialog.contains("value=\"saveItemUser\""));
		// post is given alternating parameter names and values; the reply only closes the dialog
		// window.
		String page = post("/mainAction.do", "action", "saveItemUser", "item", "A,B,C,D", "iu_editer", "王五", "iu_auditer", "赵六");
		assertTrue(page, page.contains("window.close()"));
		// The iu_type=1 row for item 7002 holds both names, joined here by one space by the query
		// itself.
		assertEquals("王五 赵六", query("select concat(iu_editer,' ',iu_auditer) from audit_itemuser where ledger_id=7 and iu_type=1 and iu_itemid=7002"));
		// the working papers in the category of the item's link model get them too
		assertEquals("王五 赵六", query("select concat(iu_editer,' ',iu_auditer) from audit_itemuser where ledger_id=7 and iu_type=2 and iu_itemid=20060101000007001"));
		// Items of the same class that were not named in the request get no row.
		assertEquals(0, count("select 1 from audit_itemuser where ledger_id=7 and iu_itemid=7003"));
		// The balance page of the account shows the names just saved in its preparer and reviewer
		// line.
		assertTrue(get("/balanceAction.do?action=inner&account_code=1131&itemtop_id=7002").contains("编制人：王五 &nbsp;&nbsp;  审核人：赵六"));
	}
}
