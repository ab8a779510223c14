/*
 * Tests voucher-check models of ledger 1 in category 20060101000000004. It covers listing, viewing
 * and the editor, and how the form's groups are stored. A saved model is run at once, and the
 * model tree runs all models only when the ledger is flagged reformed. The doubtful vouchers each
 * run records in audit_doubtvoucher are checked both in the table and on the detail page.
 */
package com.brinolor.ask.base.mbuilder.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * Voucher-check models: the list of a category, the editor and viewer, saving, the run that
 * finds the doubtful vouchers, and their detail.
 */
public class CompareIT extends AppTestSupport {
	/**
	 * Guid of the voucher-check category that the seeded model 1 (guid 20060101000000012) belongs
	 * to.
	 */
	private static final String CATEGORY = "20060101000000004";

	@Before
	public void open() throws Exception {
		openLedger(1);
	}

	/** Saves a new model: debit 管理费用 and no credit on 银行存款. */
	private String saveNotByBank() throws Exception {
		// The form's parallel arrays give one entry per group: 5502 with direction 1, and 1002
		// with direction 4, which is stored as side -1 in group -2, a "must not" group on the
		// credit side.
		return post("/compareAction.do", "action", "saveModel", "dao_comm_entrymodel.entrymodel_id", "0",
				"dao_comm_entrymodel.entrymodel_puid", CATEGORY, "dao_comm_entrymodel.entrymodel_name", "费用未经银行",
				"dao_comm_entrymodel.entrymodel_policy", "", "standardAccountIds1", "5502", "standardAccountIds2", "1002",
				"entrymodelcon_direction", "1", "entrymodelcon_direction", "4", "entrymodelcon_isredword", "0", "entrymodelcon_isredword", "0");
	}

	@Test
	public void modelsAreListedAndShown() throws Exception {
		String page = get("/compareAction.do?action=list&model_guid=" + CATEGORY);
		assertTrue(page, page.contains("action=onlyView&dao_comm_entrymodel.entrymodel_id=1',800,600)\">现金支付费用检查</a>"));
		page = get("/compareAction.do?action=onlyView&dao_comm_entrymodel.entrymodel_id=1");
		assertTrue(page, page.contains("第1组：借方含有") && page.contains("<td>5502</td>\n<td>管理费用</td>") && page.contains("第2组：贷方含有"));
		// Viewing by guid must render the same page as onlyView by id 1, so both address the
		// seeded model.
		assertEquals(page, get("/compareAction.do?action=view&dao_comm_entrymodel.entrymodel_guid=20060101000000012"));
		// Editing shows the stored groups and one blank group after them; a new model shows a
		// single blank group 2.
		page = get("/compareAction.do?action=showEdit&dao_comm_entrymodel.entrymodel_puid=" + CATEGORY + "&dao_comm_entrymodel.entrymodel_guid=20060101000000012");
		assertTrue(page, page.contains("name=\"standardAccountIds2\" value=\"1001\"") && page.contains("<option value=\"2\" selected>贷方含有</option>")
				&& page.contains("第3组（新增）"));
		page = get("/compareAction.do?action=showEdit&dao_comm_entrymodel.entrymodel_puid=" + CATEGORY);
		assertTrue(page, page.contains("name=\"dao_comm_entrymodel.entrymodel_id\" value=\"0\"") && page.contains("第2组（新增）"));
		// the add-model page offers a voucher-check model only under the licence, which refuses here
		page = get("/modelAction.do?action=addModel&cat_guid=" + CATEGORY);
		assertTrue(page, page.contains("链接底稿") && !page.contains("/compareAction.do?action=showEdit"));
	}

	@Test
	public void aModelIsSavedWithItsGroups() throws Exception {
		saveNotByBank();
		String guid = query("select entrymodel_guid from comm_entrymodel where entrymodel_name='费用未经银行' and ledger_id=1");
		assertEquals("5502 1 1,1002 -1 -2", query("select group_concat(concat(standardaccount_code,' ',entrymodelcon_direction,' ',entrymodelcon_group) order by entrymodelcon_id)"
				+ " from comm_entrymodelcon c join comm_entrymodel m on m.entrymodel_id=c.entrymodel_id where m.entrymodel_guid=" + guid));
		assertEquals("VC|" + CATEGORY + "|1", query("select concat(model_type,'|',cat_guid,'|',ledger_id) from mm_model where model_guid=" + guid));
		// a saved model is run at once
		assertEquals("V03,V09", query("select group_concat(voucher_code order by voucher_id) from audit_doubtvoucher where ledger_id=1 and model_guid=" + guid));
		// Model 1 is resaved with two codes in group 1, the second in red ink; the rerun is then
		// expected to find four vouchers.
		post("/compareAction.do", "action", "saveModel", "dao_comm_entrymodel.entrymodel_id", "1", "dao_comm_entrymodel.entrymodel_guid", "20060101000000012",
				"dao_comm_entrymodel.entrymodel_puid", CATEGORY, "dao_comm_entrymodel.entrymodel_name", "现金支出检查", "dao_comm_entrymodel.entrymodel_policy", "",
				"standardAccountIds1", "5502", "standardAccountIds1", "5401", "entrymodelcon_direction", "1", "entrymodelcon_isredword", "0", "entrymodelcon_isredword", "1");
		assertEquals("5502 0,5401 1", query("select group_concat(concat(standardaccount_code,' ',entrymodelcon_isredword) order by entrymodelcon_id) from comm_entrymodelcon where entrymodel_id=1"));
		assertEquals("现金支出检查", query("select model_name from mm_model where model_guid=20060101000000012"));
		assertTrue(get("/compareAction.do?action=showDeatil&model_guid=20060101000000012").contains("共发现了<font color=\"red\"> 4 </font>张需要关注的凭证"));
		// A group without a direction must fail the save and leave no model row.
		String page = post("/compareAction.do", "action", "saveModel", "dao_comm_entrymodel.entrymodel_id", "0", "dao_comm_entrymodel.entrymodel_name", "缺方向",
				"standardAccountIds1", "5502", "entrymodelcon_isredword", "0");
		assertTrue(page, page.contains("保存模型失败"));
		assertEquals("0", query("select count(*) from comm_entrymodel where entrymodel_name='缺方向'"));
	}

	@Test
	public void theModelTreeRunsTheModelsOfAReformedProject() throws Exception {
		saveNotByBank();
		String guid = query("select entrymodel_guid from comm_entrymodel where entrymodel_name='费用未经银行'");
		// The doubtful-voucher table is emptied so that only the model tree's run can fill it;
		// with ledger_reformed 0 it must stay empty.
		execute("delete from audit_doubtvoucher");
		execute("update audit_ledger set ledger_reformed=0 where ledger_id=1");
		get("/managerAction.do?action=tax_list&range=2&guid=" + CATEGORY);
		assertEquals(0, count("select * from audit_doubtvoucher"));
		execute("update audit_ledger set ledger_reformed=1 where ledger_id=1");
		get("/managerAction.do?action=tax_list&range=2&guid=" + CATEGORY);
		assertEquals("V03,V09", query("select group_concat(voucher_code order by voucher_id) from audit_doubtvoucher where ledger_id=1 and model_guid=" + guid));
		assertEquals("V03,V09", query("select group_concat(voucher_code order by voucher_id) from audit_doubtvoucher where ledger_id=1 and model_guid=20060101000000012"));
		// After running the models the tree resets the reformed flag to 0.
		assertEquals("0", query("select ledger_reformed from audit_ledger where ledger_id=1"));
	}

	@Test
	public void theDoubtfulVouchersOfAModelAreShown() throws Exception {
		// The seeded model finds vouchers 3 and 9, shown with the detail code 550202.
		String page = get("/compareAction.do?action=showDeatil&model_guid=20060101000000012");
		assertEquals(200, status);
		assertTrue(page, page.contains("共发现了<font color=\"red\"> 2 </font>张需要关注的凭证") && page.contains("voucher_id=3'") && page.contains("voucher_id=9'")
				&& page.contains("【550202】"));
	}
}
