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
		int head = page.indexOf("测试公司2005年度会计报表附注"), item = page.indexOf("A1货币资金"), foot = page.indexOf("测试会计师事务所");
		assertTrue(page, head > 0 && head < item && item < foot && page.contains("onModifyFuzhuClick(11,oFZ11)"));
	}
}
