/*
 * Opens ledger 1 and checks which comments the doubt list shows for a given model and comment
 * type.
 */
package com.brinolor.ask.base.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Test;

/**
 * 评述: the comment frame of a ledger, voucher or model.
 */
public class DoubtIT extends AppTestSupport {
	@Test
	public void commentsOfOneLedgerOrModelAndType() throws Exception {
		openLedger(1);
		// model_guid 0 with type 2 lists the ledger's own comments.
		String page = get("/doubtAction.do?action=list&model_guid=0&comment_type=2");
		assertEquals(200, status);
		// A row holds the date, an empty cell, the level and the content.
		assertTrue(page, page.contains("<td nowrap>2006-01-13</td>\n  <td></td>\n  <td align=\"center\">1</td>\n  <td>总账现金余额为负</td>"));
		assertFalse(page, page.contains("收入确认时点提前"));
		page = get("/doubtAction.do?action=list&model_guid=20050901041047359&comment_type=5");
		assertTrue(page, page.contains("收入确认时点提前") && page.contains("销售发票未全部入账") && !page.contains("总账现金余额为负"));
		// With type 3, none of that model's notes are listed.
		assertFalse(get("/doubtAction.do?action=list&model_guid=20050901041047359&comment_type=3").contains("收入"));
	}
}
