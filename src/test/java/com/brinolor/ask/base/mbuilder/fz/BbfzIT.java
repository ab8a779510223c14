/*
 * Checks the notes to the statements of ledger 1. The notes page must show header, item notes and
 * footer in that order. A note saved from the editor dialog must replace the item's stored note,
 * and a working paper linked to the item must open the same note.
 */
package com.brinolor.ask.base.mbuilder.fz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Test;

/**
 * Notes to the statements: header, the notes of each report item, footer.
 */
public class BbfzIT extends AppTestSupport {
	@Test
	public void theNotesAreListedInOrder() throws Exception {
		openLedger(1);
		String page = get("/bbfzAction.do?action=list");
		assertEquals(200, status);
		// Each indexOf is -1 when the text is missing; head > 0 together with the ascending chain
		// proves that all three are present and in order.
		int head = page.indexOf("测试公司2005年度会计报表附注"), item = page.indexOf("A1货币资金"), foot = page.indexOf("测试会计师事务所");
		assertTrue(page, head > 0 && head < item && item < foot && page.contains("onModifyFuzhuClick(11,oFZ11)"));
	}

	@Test
	public void aNoteSavedInTheEditorReplacesTheEarlierOne() throws Exception {
		openLedger(1);
		// Joins every FU_ZHU row of item 11 with '|', so reading back a single value proves that a
		// save replaced the note rather than adding a row.
		String stored = "select group_concat(summ_value separator '|') from audit_summ where ledger_id=1 and itemtop_id=11 and summ_type='FU_ZHU'";
		// 修改 on the notes page opens the editor with the item's stored note
		assertTrue(get("/bbfzAction.do?action=list").contains("showModalDialog('/itemAction.do?action=fuzhu&itemtop_id='+itemtop_id,cell,"));
		String page = get("/itemAction.do?action=fuzhu&itemtop_id=11");
		assertTrue(page, page.contains("sendbody=\"货币资金年末余额221,360.00元") && page.contains("name=\"itemtop_id\" value=\"11\""));
		// With close=false the dialog reloads showing the saved note and stays open; with
		// close=true the returned page holds window.close().
		page = post("/itemAction.do?action=saveFuzhu", "itemtop_id", "11", "summ_fuzhu", "货币资金均为人民币", "close", "false");
		assertTrue(page, page.contains("sendbody=\"货币资金均为人民币\"") && page.contains("name=\"itemtop_id\" value=\"11\"") && !page.contains("window.close()"));
		assertEquals("货币资金均为人民币", query(stored));
		assertTrue(post("/itemAction.do?action=saveFuzhu", "itemtop_id", "11", "summ_fuzhu", "其中现金3,700.00元", "close", "true").contains("window.close()"));
		assertEquals("其中现金3,700.00元", query(stored));
		assertTrue(get("/bbfzAction.do?action=list").contains("id=\"oFZ11\">\n其中现金3,700.00元"));
		// a working paper's 报表附注 opens the note of the report item it is linked to
		execute("insert into audit_itemmodel (itemmodel_id, ledger_id, itemtop_id, sysmapping_id, model_guid) values (1, 1, 11, 90, 20060101000000011)");
		page = get("/letter/TheNote.jsp?modelGuid=20060101000000011");
		assertTrue(page, page.contains("sendbody=\"其中现金3,700.00元\"") && page.contains("name=\"itemtop_id\" value=\"11\""));
	}
}
