/*
 * Exercises the policy pages over HTTP, reading the listed document ids from the HTML with the ids
 * helper and the stored columns with SQL. Type 10002 (增值税) sits under type 10001, and documents
 * 10001 to 10003 exist before any test adds or changes rows.
 */
package com.brinolor.ask.base.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 政策法规: the type tree and list with its filters and paging, a document's page, and adding,
 * editing and deleting documents.
 */
public class PolicyIT extends AppTestSupport {
	@Test
	public void browseByTypeAndRead() throws Exception {
		String page = get("/policyAction.do");
		assertEquals(200, status);
		// The type tree nests 增值税 under type 10001 and links it to its own list.
		assertTrue(page, page.contains("insDoc(tree_10001, gLnk('S', '增值税', '/policyAction.do?action=list&policy_type_id=10002'))"));
		// Without an action the page lists every document.
		assertTrue(page, page.contains("policy_id=10001") && page.contains("policy_id=10002") && page.contains("policy_id=10003"));
		// a type lists its own documents and those of its sub-types
		page = get("/policyAction.do?action=list&policy_type_id=10001");
		assertTrue(page, page.contains("policy_id=10001") && page.contains("policy_id=10002") && !page.contains("policy_id=10003"));
		page = get("/policyAction.do?action=view&policy_id=10001");
		// The view page shows the type path and the number, and it turns the content's line break
		// into <br>.
		assertTrue(page, page.contains("税收法规--增值税") && page.contains("国务院令第134号") && page.contains("销售货物，<br>应当缴纳增值税。"));
	}

	@Test
	public void filtersAndPaging() throws Exception {
		// 关键字 searches title and content; 文号 a part of the number; 有效性 exactly
		assertEquals("10001", ids(post("/policyAction.do", "action", "list", "policy_title", "销售货物")));
		assertEquals("10003", ids(post("/policyAction.do", "action", "list", "policy_wordnum", "财会")));
		assertEquals("10003", ids(post("/policyAction.do", "action", "list", "policy_validity", "0")));
		assertEquals("10001", ids(post("/policyAction.do", "action", "list", "policy_key", "增值", "policy_type_id", "10001")));
		// Filters combine: no document has both 增值税 in its title and validity 0.
		assertEquals("", ids(post("/policyAction.do", "action", "list", "policy_title", "增值税", "policy_validity", "0")));
		// Adds documents 10101 to 10150 of type 10003, all dated 2005-01-01, from MariaDB's
		// seq_1_to_50 sequence table.
		execute("INSERT INTO policy_policy (policy_id, sm_policytype, policy_title, policy_senddate, policy_content, policy_validity) "
					+ "SELECT 10100 + seq, 10003, concat('准则', seq), '2005-01-01', '', '1' FROM seq_1_to_50");
		// 53 documents, 50 a page, newest first: the second page holds the three oldest
		String page = post("/policyAction.do", "action", "list", "currentPage", "2");
		assertEquals("10002 10003 10001", ids(page));
		// The hidden maxPages field holds the page count: 53 documents at 50 a page give 2.
		assertTrue(page, page.contains("name=\"maxPages\" value=\"2\""));
	}

	@Test
	public void addEditAndDelete() throws Exception {
		String page = get("/policyAction.do?action=add_pre&policy_type_id=10002");
		// The add form preselects the type given in the url and lists industries such as 国有企业.
		assertTrue(page, page.contains("value=\"add_save\"") && page.contains("<option value=\"10002\" selected=\"selected\">&nbsp;增值税</option>")
				&& page.contains("国有企业"));
		// Document fields are sent as dao_policy_policy.* parameters next to the plain action and
		// type.
		page = post("/policyAction.do", "action", "add_save", "policy_type_id", "10002", "dao_policy_policy.sm_policytype", "10002",
				"dao_policy_policy.sm_industry", "1110", "dao_policy_policy.policy_title", "消费税暂行条例", "dao_policy_policy.policy_wordnum",
				"国务院令第135号", "dao_policy_policy.policy_senddate", "1993-12-13", "dao_policy_policy.policy_key", "消费税",
				"dao_policy_policy.policy_validity", "1", "dao_policy_policy.policy_content", "第一条\n第二条");
		// The new id is looked up by title, and the returned list must link to it.
		String id = query("select policy_id from policy_policy where policy_title='消费税暂行条例'");
		assertTrue(page, page.contains("policy_id=" + id));
		// policy_db was never posted but is stored as 1, and the content keeps its newline.
		assertEquals("10002 1110 国务院令第135号 1993-12-13 消费税 1 第一条\n第二条 1", query("select concat_ws(' ', sm_policytype, sm_industry, "
				+ "policy_wordnum, policy_senddate, policy_key, policy_validity, policy_content, policy_db) from policy_policy where policy_id=" + id));

		page = get("/policyAction.do?action=update_pre&policy_id=10001");
		// The edit form puts the raw content, newline included, into the textarea.
		assertTrue(page, page.contains("value=\"update_save\"") && page.contains(">在中华人民共和国境内销售货物，\n应当缴纳增值税。</textarea>"));
		// the form shows the stored industry, zone and keyword, and saving it as shown keeps them
		assertTrue(page, page.contains("<option value=\"1110\" selected=\"selected\">国有企业</option>")
				&& page.contains("policy_zone\" value=\"全国\"") && page.contains("policy_key\" value=\"增值税\""));
		// policy_type_id says 10002 while the dao field says 10001, and the stored type follows
		// the dao field.
		post("/policyAction.do", "action", "update_save", "policy_id", "10001", "policy_type_id", "10002", "dao_policy_policy.sm_policytype",
				"10001", "dao_policy_policy.policy_title", "增值税暂行条例（修订）", "dao_policy_policy.policy_senddate", "2008-11-10",
				"dao_policy_policy.policy_validity", "0", "dao_policy_policy.policy_content", "修订", "dao_policy_policy.sm_industry", "1110",
				"dao_policy_policy.policy_zone", "全国", "dao_policy_policy.policy_key", "增值税");
		assertEquals("10001 增值税暂行条例（修订） 2008-11-10 0 1110 全国 增值税", query("select concat_ws(' ', sm_policytype, policy_title, policy_senddate, "
				+ "policy_validity, sm_industry, policy_zone, policy_key) from policy_policy where policy_id=10001"));

		page = post("/policyAction.do", "action", "delete", "policy_id", "10003", "policy_type_id", "10003");
		assertEquals(0, count("select * from policy_policy where policy_id=10003"));
		// The list returned after the delete no longer links to the document.
		assertFalse(page, page.contains("policy_id=10003"));
	}

	/** The documents listed, in order. */
	private static String ids(String page) {
		StringBuilder ids = new StringBuilder();
		// Only view links are matched, so other policy_id links on the page are not counted.
		Matcher m = Pattern.compile("action=view&policy_id=(\\d+)").matcher(page);
		while (m.find()) {
			// Ids are joined by single spaces, and a page without documents gives an empty string.
			ids.append(ids.length() == 0 ? "" : " ").append(m.group(1));
		}
		return ids.toString();
	}
}
