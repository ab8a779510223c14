/*
 * Drives the audit-note pages of ledger 1 over HTTP and checks three things: the listed order, the
 * stored mm_comment rows and the exported Excel files, which are read with POI. The notes helper
 * turns a list page into its group headings and note ids in page order, so one string shows
 * grouping and filtering together. The edit test changes data step by step: note 10002 is
 * regrouped and note 10003 deleted before the exports are checked.
 */
package com.brinolor.ask.base.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * 稽查笔记: the notes of the open project by group with their filters and display modes, editing,
 * deleting and exporting them, and the notes written from an Excel working paper.
 */
public class AuditNoteIT extends AppTestSupport {
	@Test
	public void notesListedByGroupWithWhereTheyWereWritten() throws Exception {
		openLedger(1);
		String page = get("/auditNoteAction.do?action=list");
		assertEquals(200, status);
		// Each group heading is followed by its notes' ids: 10002 under <未定义>, and 10001 and 10003
		// under 收入.
		assertEquals("<未定义> 10002 收入 10001 10003", notes(page));
		// Each note shows where it was written, either 总账 or the model it came from.
		assertTrue(page, page.contains("<div align=\"left\">总账</div>") && page.contains("<div align=\"left\">模型：企业会计政策调查表</div>"));
		// The group filter escapes <未定义> in its checkbox value.
		assertTrue(page, page.contains("<input type=\"checkbox\" name=\"q_groups\" value=\"&lt;未定义&gt;\">") && page.contains("<OPTION>收入</OPTION>"));
	}

	@Test
	public void filtersAndDisplayModes() throws Exception {
		openLedger(1);
		assertEquals("收入 10003", notes(post("/auditNoteAction.do", "action", "list", "state", "0", "q_doubt_level", "3")));
		assertEquals("<未定义> 10002", notes(post("/auditNoteAction.do", "action", "list", "state", "0", "q_doubt_level", "-1", "q_groups", "<未定义>")));
		// A group that holds no notes adds nothing to the result.
		assertEquals("收入 10001 10003", notes(post("/auditNoteAction.do", "action", "list", "state", "0", "q_doubt_level", "-1", "q_groups", "收入",
				"q_groups", "其他")));
		assertEquals("收入 10003", notes(post("/auditNoteAction.do", "action", "list", "state", "0", "q_doubt_level", "-1", "q_comment_content", "发票")));
		// 简化模式: by date, no group rows; the mode stays for the session
		assertEquals("10001 10002 10003", notes(post("/auditNoteAction.do", "action", "list", "state", "1", "q_doubt_level", "-1")));
		// This GET passes no state, so the mode chosen by the earlier post decides the layout.
		String page = get("/auditNoteAction.do?action=list");
		assertEquals("10001 10002 10003", notes(page));
		assertTrue(page, page.contains("<option value=\"1\" selected=\"selected\">简化模式</option>"));
	}

	@Test
	public void editDeleteAndExport() throws Exception {
		openLedger(1);
		// Edited values come in fields named after the note id, here newcontent_, newlevel_ and
		// newgroup_ with 10002.
		String page = post("/auditNoteAction.do", "action", "save", "comment_id", "10002", "state", "0", "q_doubt_level", "-1",
				"newcontent_10002", "现金余额为负，需查明", "newlevel_10002", "3", "newgroup_10002", "货币资金");
		assertEquals("现金余额为负，需查明 货币资金 3", query("select concat_ws(' ', comment_content, comment_group, comment_level) from mm_comment where comment_id=10002"));
		// The saved group moves 10002 under a new 货币资金 heading after 收入.
		assertEquals("收入 10001 10003 货币资金 10002", notes(page));
		page = post("/auditNoteAction.do", "action", "delete", "comment_id", "10003", "state", "0", "q_doubt_level", "-1");
		assertEquals(0, count("select * from mm_comment where comment_id=10003"));
		assertEquals("收入 10001 货币资金 10002", notes(page));
		// Saving 10001 without its new fields fails with a message.
		assertTrue(post("/auditNoteAction.do", "action", "save", "comment_id", "10001").contains("稽查笔记失败"));

		// The export keeps the list filters, and with level 2 the sheet holds one note.
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/auditNoteAction.do?action=export&state=0&q_doubt_level=2"))).getSheetAt(0);
		assertEquals("稽查笔记", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("被审计单位：测试公司", sheet.getRow(1).getCell(0).getStringCellValue());
		assertEquals("线索来源", sheet.getRow(2).getCell(2).getStringCellValue());
		// Row 3 holds the group, the source, the level, the content and the date.
		assertEquals("收入 模型：企业会计政策调查表 2 收入确认时点提前 2006-01-12", cells(sheet, 3));
		assertEquals(3, sheet.getLastRowNum());
		sheet = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/auditNoteAction.do?action=exportNote"))).getSheetAt(0);
		// replaceFirst drops the last cell, so only the fixed columns of row 4 are compared.
		assertEquals("货币资金 总账 3 现金余额为负，需查明", cells(sheet, 4).replaceFirst(" \\S+$", ""));
	}

	@Test
	public void notesOfAnExcelWorkingPaper() throws Exception {
		// without an open project the Excel side gets an empty answer
		assertEquals("", get("/auditNoteAction.do?action=show&model_guid=20050901041047359"));
		openLedger(1);
		// The response body is the new comment's id.
		String id = post("/auditNoteAction.do", "action", "saveExcelNote", "model_guid", "20050901041047359", "comment.comment_content", "存货盘点差异",
				"comment.comment_group", "存货", "comment.comment_level", "1");
		// The note is stored for ledger 1 with comment_type 5.
		assertEquals("1 20050901041047359 5 存货盘点差异 存货 1", query("select concat_ws(' ', ledger_id, model_guid, comment_type, comment_content, "
				+ "comment_group, comment_level) from mm_comment where comment_id=" + id));
		// show returns the model's note contents one per line, each ending in CRLF, with the new
		// note last.
		assertEquals("收入确认时点提前\r\n销售发票未全部入账\r\n存货盘点差异\r\n", get("/auditNoteAction.do?action=show&model_guid=20050901041047359"));
	}

	/** The group rows and the note ids, in order. */
	private static String notes(String page) {
		StringBuilder notes = new StringBuilder();
		// The two alternatives fill different groups: group 1 holds a heading name and group 2 a
		// note id.
		Matcher m = Pattern.compile("线索类别：([^<\\s]+)\\s*</td>|id=\"content_(\\d+)\"").matcher(page);
		while (m.find()) {
			// Heading names are unescaped from &lt; and &gt;, so <未定义> reads as it is stored.
			notes.append(notes.length() == 0 ? "" : " ").append(m.group(1) != null ? m.group(1).replace("&lt;", "<").replace("&gt;", ">") : m.group(2));
		}
		return notes.toString();
	}

	/** The cells of a row after its number, joined by spaces. */
	private static String cells(HSSFSheet sheet, int row) {
		StringBuilder text = new StringBuilder();
		// getLastCellNum is one past the last cell, so the loop reads from column 1 to the last
		// cell and skips column 0.
		for (int col = 1; col < sheet.getRow(row).getLastCellNum(); col++) {
			// Each cell is read as a string, so the columns compared must hold text.
			text.append(col == 1 ? "" : " ").append(sheet.getRow(row).getCell(col).getStringCellValue());
		}
		return text.toString();
	}
}
