/*
 * Drives the model-tree pages of ledger 6000 over HTTP and checks both the returned page text and
 * the rows left in the database. Every test starts from ledger 6000, opened by the @Before method.
 * The category guids ROOT, ASSETS and DEBTS are shared by all tests, and the summary tree shows
 * ASSETS and DEBTS as the two children of ROOT. The category test changes the tree step by step,
 * so its later steps rely on the earlier ones: DEBTS is renamed, gains and reorders models, and is
 * finally deleted.
 */
package com.brinolor.ask.base.mmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * The model tree of project 6000: browsing, preparer and reviewer, category and model management,
 * the working-paper summary and the report-item dialog.
 */
public class ModelTreeIT extends AppTestSupport {
	private static final String ROOT = "20060600000000001", ASSETS = "20060600000000002", DEBTS = "20060600000000003";

	@Before
	public void open() throws Exception {
		// Runs before each test, so every request sees ledger 6000 as the open project.
		openLedger(6000);
	}

	@Test
	public void treeAndListRunTheVoucherChecksOfAReformedProject() throws Exception {
		String tree = get("/managerAction.do?action=tax_tree&range=0&root=0");
		// The tree script links each category to its tax_list page by guid and names the papers
		// under it.
		assertTrue(tree, tree.contains("gFld('资产类', '/managerAction.do?action=tax_list&guid=" + ASSETS) && tree.contains("[A1_04_01]货币资金审定表"));
		String list = get("/managerAction.do?action=tax_list&guid=" + DEBTS + "&manage=11");
		assertTrue(list, list.contains("showDeatil&amp;model_guid=20060600000000104") && list.contains("隐藏管理操作"));
		// Listing DEBTS leaves voucher 6001 recorded as doubtful for model 104, while the ledger's
		// reformed flag stays 0.
		assertEquals("6001", query("select group_concat(voucher_id) from audit_doubtvoucher where model_guid=20060600000000104"));
		assertEquals("0", query("select ledger_reformed from audit_ledger where ledger_id=6000"));
	}

	@Test
	public void preparerIsSetOnEveryPaperOfACategory() throws Exception {
		String page = get("/managerAction.do?action=setUser&type1=1&type2=1&range=0&manage=1&puid=0&guid=" + ROOT);
		assertTrue(page, page.contains("name=\"lister\"") && page.contains("name=\"guid\" value=\"" + ROOT + "\""));
		// Saving a preparer on ROOT writes it to all five papers under it in audit_itemuser, and
		// the reviewer of paper 101 keeps its old value.
		post("/managerAction.do", "action", "saveUser", "type1", "1", "type2", "1", "range", "0", "manage", "1", "puid", "0", "guid", ROOT, "lister", "王编");
		assertEquals(200, status);
		assertEquals(5, count("select * from audit_itemuser where ledger_id=6000 and iu_editer='王编'"));
		assertEquals("李四", query("select iu_auditer from audit_itemuser where iu_itemid=20060600000000101"));
		// With type1 and type2 set to 2, only the reviewer of the single paper 102 changes, and
		// the preparer from the step above remains.
		post("/managerAction.do", "action", "saveUser", "type1", "2", "type2", "2", "guid", "20060600000000102", "puid", ASSETS, "assessor", "赵审");
		assertEquals("王编/赵审", query("select concat(iu_editer,'/',iu_auditer) from audit_itemuser where iu_itemid=20060600000000102"));
	}

	@Test
	public void categoriesAndModelsAreManaged() throws Exception {
		assertTrue(get("/modelAction.do?action=editCategory&opt=edit&range=0&cat_guid=" + ASSETS).contains("name=\"cat_name\" value=\"资产类\""));
		post("/modelAction.do", "action", "saveCategory", "opt", "add", "range", "0", "cat_guid", ASSETS, "cat_name", "银行存款");
		assertEquals("1", query("select count(*) from mm_category where ledger_id=6000 and cat_parentid=" + ASSETS + " and cat_name='银行存款'"));
		post("/modelAction.do", "action", "saveCategory", "opt", "edit", "range", "0", "cat_guid", DEBTS, "cat_name", "负债及权益");
		assertEquals("负债及权益", query("select cat_name from mm_category where cat_guid=" + DEBTS));

		// ROOT still has children, so the delete is refused with a message.
		assertTrue(get("/modelAction.do?action=deleteCategory&cat_guid=" + ROOT + "&cat_parentid=0").contains("请先删除子节点"));
		get("/modelAction.do?action=deleteCategory&cat_guid=20060600000000004&cat_parentid=0");
		// Of the guids below 005 only 001 to 003 remain, so category 004 was deleted.
		assertEquals(3, count("select * from mm_category where ledger_id=6000 and cat_guid<20060600000000005"));

		get("/modelAction.do?action=cutModel&model_guid=20060600000000103&cat_parentid=" + ASSETS);
		get("/modelAction.do?action=pasteModel&cat_guid=" + DEBTS + "&cat_parentid=" + DEBTS);
		// Cut remembers model 103 and paste moves it to DEBTS by rewriting its cat_guid.
		assertEquals(DEBTS, query("select cat_guid from mm_model where model_guid=20060600000000103"));
		get("/modelAction.do?action=deleteModel&model_guid=20060600000000101&cat_parentid=" + ASSETS);
		// Deleting a model also deletes the audit_excel row that shares its guid.
		assertEquals(0, count("select model_guid from mm_model where model_guid=20060600000000101 union all select excel_guid from audit_excel where excel_guid=20060600000000101"));

		get("/modelAction.do?action=moveUp&model_guid=20060600000000105&cat_parentid=" + DEBTS);
		// Moving 105 up puts it ahead of 104, while the pasted 103 stays last.
		assertEquals("20060600000000105,20060600000000104,20060600000000103", query("select group_concat(model_guid order by model_position) from mm_model where cat_guid=" + DEBTS));
		assertTrue(get("/modelAction.do?action=addModel&cat_guid=" + DEBTS).contains("/linkAction.do?action=addLinkModel&puid=" + DEBTS));
		String manager = get("/modelAction.do?action=list&range=0&cat_guid=" + DEBTS);
		// The manager list marks the renamed DEBTS as the current category and does not show 内控调查.
		assertTrue(manager, manager.contains("负债及权益(当前分类)") && !manager.contains("内控调查"));

		// a category goes with its models: the workbook of [B1_01] is no longer served
		assertEquals(4096, getBytes("/xls/B1_01").length);
		get("/modelAction.do?action=deleteCategory&cat_guid=" + DEBTS + "&cat_parentid=" + ROOT);
		// Deleting a category that still holds models removes those models along with it.
		assertEquals(0, count("select cat_guid from mm_model where cat_guid=" + DEBTS + " union all select cat_guid from mm_category where cat_guid=" + DEBTS));
		// The same path now answers with RTF text instead of the workbook bytes.
		assertTrue(get("/xls/B1_01").startsWith("{\\rtf1"));
	}

	@Test
	public void summaryTreeLoadsBranchesAndCategoryPages() throws Exception {
		assertTrue(get("/modelAction.do?action=show").contains("downShow&cat_guid=" + ROOT));
		// The branch text starts with OK and then has one backtick-separated line per child: c for
		// a category, its guid, its name, two k fields and its path, with an empty line at the
		// end; DEBTS comes before ASSETS.
		assertEquals("OK\r\nc`" + DEBTS + "`负债类`k`k`-审计底稿-负债类`\r\nc`" + ASSETS + "`资产类`k`k`-审计底稿-资产类`\r\n\r\n",
				get("/modelAction.do?action=downShow&cat_guid=" + ROOT));
		assertTrue(get("/modelAction.do?action=show_tax").contains("downTaxShow&cat_guid=0"));
		// Model lines start with m, followed by the model guid and name.
		assertTrue(get("/modelAction.do?action=downTaxShow&cat_guid=" + DEBTS).contains("m`20060600000000104`现金借方检查`"));
		String cate = get("/mmanager/cate.jsp?guid=" + ASSETS);
		// A category page shows its name as a heading and opens each paper through wait.jsp, with
		// ledger and guid joined by $ in the url.
		assertTrue(cate, cate.contains("<h4>资产类</h4>") && cate.contains("href=\"/wait.jsp?url=/FramerControl.jsp?ledger_id=6000$guid=20060600000000101\""));
		openLedger(1);
		assertTrue(get("/modelAction.do?action=downShow&cat_guid=20060101000000001").contains("m`0`【1002】银行存款审定表`"));
	}

	@Test
	public void itemDialogTicksTheItemsOfTheCrossIndex() throws Exception {
		String dialog = get("/commAction.do?action=item_dialog&xtrack_id=6001");
		// For cross index 6001, item 6002 comes ticked and item 6001 unticked.
		assertTrue(dialog, dialog.contains("value=\"6002\" checked=\"checked\"") && dialog.contains("value=\"6001\">"));
		// An unknown action answers with the failure page.
		assertTrue(get("/commAction.do?action=other").contains("操作失败"));
	}
}
