/*
 * Integration tests for ledger 8's sub-ledgers: project accounting, customer and vendor current
 * accounts, and inventory. Each test walks from an index page through a backtick-delimited
 * download row and a period summary to one month's detail page. Before matching, pages are reduced
 * to plain text by table, so expected strings list cell values in page order, separated by single
 * spaces. Figures are compared as formatted text with thousands separators and two decimals. Two
 * tests change data with execute after their main checks, to reach the empty-data message and the
 * non-leaf account form.
 */
package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * The sub-ledgers of the collected data: project accounting on sales, current accounts of one
 * customer and one vendor, and one inventory item; each from its tree to a month's detail.
 */
public class SubLedgerIT extends AppTestSupport {
	/**
	 * Runs before each test, so every test reads ledger 8.
	 */
	@Before
	public void open() throws Exception {
		openLedger(8);
	}

	/**
	 * Tags become a space rather than vanishing, then &nbsp; does too, then each whitespace run
	 * shrinks to one space. For example, "<td>10.00</td><td>&nbsp;1,000.00</td>" gives " 10.00
	 * 1,000.00 " and then " 10.00 1,000.00 ". That is why expected strings start and end with a
	 * space.
	 */
	private static String table(String page) {
		return page.replaceAll("<[^>]*>", " ").replaceAll("&nbsp;", " ").replaceAll("\\s+", " ");
	}

	@Test
	public void projectAccountingFromTreeToDetail() throws Exception {
		String page = get("/accitemAction.do?action=index&model=1");
		// The index embeds its tree nodes as quoted, comma-separated JavaScript values.
		assertTrue(page, page.contains("【5101】主营业务收入 [贷]") && page.contains("\"30.00\",\"3,340.00\",\"30.00\",\"3,340.00\""));
		assertEquals("OK\r\nITEM`8001`0101`销售一部`件`8007``0.00`0.00`0.00`0.00`30.00`3,340.00`30.00`3,340.00`\r\n",
				get("/accitemAction.do?action=downItem&model=1&accgrp_id=8001&account_id=8007&acccat_id=8001&accitem_id=0&acccatcode=01&layer=2"));
		page = table(get("/accitemAction.do?action=period&accgrp_id=8001&account_id=8007&accitem_id=8001"));
		// In the February row, the closing pair is the opening pair plus the credit pair: 10+20=30
		// and 1,000+2,340=3,340. The total row sums only the movement columns.
		assertTrue(page, page.contains("核算项目：销售一部") && page.contains(" 2005-02 10.00 1,000.00 0.00 0.00 20.00 2,340.00 30.00 3,340.00 ")
				&& page.contains(" 合计 0.00 0.00 30.00 3,340.00 "));
		page = get("/accitemAction.do?action=detail&accgrp_id=8001&account_id=8007&accitem_id=8001&period=2005-02");
		// The detail page preselects the asked-for month. In the running balance checked next,
		// each price is amount over quantity, e.g. 2,340/20 = 117.00 and 3,340/30 = 111.33.
		assertTrue(page, page.contains("<option value=\"2005-02\" selected=\"selected\">"));
		// brought forward from January, then the credit sale with its running balance
		assertTrue(table(page), table(page).contains(" 期初余额 10.00 100.00 1,000.00 2005-02-25 记-4 0.00 0.00 0.00 20.00 117.00 2,340.00 30.00 111.33 3,340.00 "));
		// With ledger 8's accitem_accgrp rows gone, the index shows its no-data message instead of
		// a tree.
		execute("delete from accitem_accgrp where ledger_id=8");
		assertTrue(get("/accitemAction.do?action=index").contains("采集的数据中不包含核算项目信息"));
	}

	@Test
	public void currentAccountsFromTreeToDetail() throws Exception {
		String page = get("/currentAccountAction.do?action=index&model=1");
		// The customer's figures balance as 8,000 + 2,340 − 5,000 = 5,340.
		assertTrue(page, page.contains("\"【1131】应收帐款\"") && page.contains("\"8,000.00\",\"0.00\",\"2,340.00\",\"5,000.00\",\"5,340.00\",\"0.00\""));
		assertEquals("OK\r\nCLIENT`C`8001`8001`广州甲公司`8004`8,000.00`0.00`2,340.00`5,000.00`5,340.00`0.00`\r\n",
				get("/currentAccountAction.do?action=downClient&account_id=8004&client_type=C&clientcat_id=8001&clientcat_code=01&clientcat_layer=2&model=1"));
		page = table(get("/currentAccountAction.do?action=period&account_id=8004&client_id=8001"));
		// January: 8,000 opening less the 5,000 credit leaves 3,000, which is also February's
		// opening below.
		assertTrue(page, page.contains("客户：广州甲公司") && page.contains(" 2005-01 8,000.00 0.00 0.00 5,000.00 3,000.00 0.00 ")
				&& page.contains(" 合计 2,340.00 5,000.00 "));
		// a vendor's balance is on the credit side: the March payment brings 4,000 down to 1,000
		page = table(get("/currentAccountAction.do?action=period&account_id=8006&client_id=8002"));
		assertTrue(page, page.contains("供应商：深圳乙公司") && page.contains(" 2005-03 0.00 4,000.00 3,000.00 0.00 0.00 1,000.00 "));
		// the sale's debit holds its tax, as in the month's totals; the vendor's opening balance is on the credit side
		page = table(get("/currentAccountAction.do?action=detail&account_id=8004&client_id=8001&period=2005-02"));
		// February starts from January's 3,000; the 2,340 debit raises it to 5,340.
		assertTrue(page, page.contains(" 期初余额 3,000.00 0.00 2005-02-25 XS001 2,340.00 0.00 5,340.00 0.00 "));
		page = table(get("/currentAccountAction.do?action=detail&account_id=8006&client_id=8002&period=2005-03"));
		assertTrue(page, page.contains(" 期初余额 0.00 4,000.00 2005-03-15 FK001 3,000.00 0.00 0.00 1,000.00 "));
		// the voucher of the sale with its two forms
		page = table(get("/currentAccountAction.do?action=form&form_id=8002"));
		// One voucher page shows the voucher number and both forms of the sale.
		assertTrue(page, page.contains(" 凭证字号：记-4 ") && page.contains(" 出库单 CK001 ") && page.contains(" 销售发票 XS001 "));
	}

	@Test
	public void inventoryFromTreeToDetail() throws Exception {
		String page = get("/invAction.do?action=index&model=1");
		assertTrue(page, page.contains("库存商品"));
		// Quantities run 20+30−10=40, amounts 2,000+3,000−1,000=4,000, all at a unit price of 100.
		assertEquals("OK\r\nINV`8001`0101`甲商品`A型`件`8005`20.00`100.00`2,000.00`30.00`100.00`3,000.00`10.00`100.00`1,000.00`40.00`100.00`4,000.00`\r\n",
				get("/invAction.do?action=downInv&account_id=8005&invcat_id=8001&invcat_code=01&invcat_layer=2&model=1"));
		page = table(get("/invAction.do?action=period&account_id=8005&inv_id=8001"));
		assertTrue(page, page.contains("存货：甲商品 A型") && page.contains(" 2005-02 20.00 100.00 2,000.00 30.00 100.00 3,000.00 10.00 100.00 1,000.00 40.00 100.00 4,000.00 "));
		page = table(get("/invAction.do?action=detail&account_id=8005&inv_id=8001&period=2005-02"));
		// The receipt row's running balance is 20+30=50 units and 2,000+3,000=5,000.
		assertTrue(page, page.contains(" 期初结余 20.00 100.00 2,000.00 2005-02-10 RK001 30.00 100.00 3,000.00 0.00 0.00 0.00 50.00 100.00 5,000.00 ")
				&& page.contains(" 合 计 30.00 3,000.00 10.00 1,000.00 "));
	}

	@Test
	public void accountPickerListsTheAccountTree() throws Exception {
		String page = get("/accountDataAction.do?action=show_tree&guidStr=20050901041047359");
		// The account tree is sent as insFld and insDoc script calls, one per node.
		assertTrue(page, page.contains("insFld(foldersTree, gFld('[1002]银行存款', ''))") && page.contains("insDoc(tree_1002, gLnk('S', '[100201]工商银行', ''))"));
		// the first option of each radio group is the one shown, as the page's script starts with it
		assertTrue(page, page.contains("value=\"1\" checked name=\"itemType\"") && !page.contains("value=\"5\" checked name=\"itemType\"")
				&& !page.contains("value=\"3\" checked name=\"Y\""));
		// Once account 100201 is no longer a leaf, its tree node gets a checkbox named after its
		// code.
		execute("update audit_account set account_leaf='0' where ledger_id=8 and account_code='100201'");
		page = get("/accountDataAction.do?action=show_tree&guidStr=20050901041047359");
		assertTrue(page, page.contains("tree_100201.propendHTML = \"<input type='checkbox' onclick='onAccountCheck(this)' name='C100201' value='100201'>\";"));
		// Without an action parameter the page answers with its failure message.
		assertTrue(get("/accountDataAction.do").contains("操作失败"));
	}
}
