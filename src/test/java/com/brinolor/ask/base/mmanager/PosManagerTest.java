/*
 * Calls PosManager and TaxBL directly for project 6000 and reads the resulting order back with
 * SQL. The move test makes its calls one after another, so each expected order follows from the
 * call before it.
 */
package com.brinolor.ask.base.mmanager;

import static org.junit.Assert.assertEquals;

import com.brinolor.ask.base.AppTestSupport;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The rules under the model tree: moving categories and models within one project, and the order
 * in which the tree lists categories and papers.
 */
public class PosManagerTest extends AppTestSupport {
	@Test
	public void movesSwapNeighboursOfTheSameProjectOnly() throws Exception {
		// Positions of ledger 1's top categories are read before and after the move, showing that
		// only project 6000 changes.
		String otherProject = "select group_concat(cat_position order by cat_id) from mm_category where ledger_id=1 and cat_parentid=0";
		String before = query(otherProject);
		PosManager manager = new PosManager(6000);
		// With both flags true, category 004 moves ahead of its neighbour 001.
		manager.changePosition(20060600000000004L, true, true);
		assertEquals("20060600000000004,20060600000000001", query("select group_concat(cat_guid order by cat_position) from mm_category where ledger_id=6000 and cat_parentid=0"));
		assertEquals(before, query(otherProject));
		manager.changePosition(20060600000000004L, true, true);
		manager.changePosition(20060600000000103L, false, false);
		assertEquals("20060600000000101,20060600000000102,20060600000000103", query("select group_concat(model_guid order by model_position) from mm_model where cat_guid=20060600000000002"));
		manager.changePosition(20060600000000101L, false, false);
		// With both flags false, model 101 trades places with its next neighbour 102, so
		// 101,102,103 becomes 102,101,103.
		assertEquals("20060600000000102,20060600000000101,20060600000000103", query("select group_concat(model_guid order by model_position) from mm_model where cat_guid=20060600000000002"));
	}

	@Test
	public void treeListsEachCategoryBeforeItsPapersAndSubcategories() throws Exception {
		ArrayList rows = new TaxBL(6000).getCategoriesAndModels(0, 0);
		StringBuffer names = new StringBuffer();
		for (int i = 0; i < rows.size(); i++) {
			DAO_MM_MODEL row = (DAO_MM_MODEL) rows.get(i);
			// Category rows get a + prefix, so the expected string shows where each category
			// starts.
			names.append(row.getCatgory() ? "+" : "").append(row.getModel_name()).append(' ');
		}
		assertEquals("+审计底稿 +负债类 [B1_01]应付账款明细表 +资产类 [A1_04_01]货币资金审定表 管理建议书 +空分类 ", names.toString());
		// Given category 002, the list begins with that category's first paper rather than with
		// the category row.
		assertEquals("[A1_04_01]货币资金审定表", ((DAO_MM_MODEL) new TaxBL(6000).getCategoriesAndModels(0, 20060600000000002L).get(0)).getModel_name());
	}
}
