/*
 * Covers the working-paper sheets of ledger 1, mostly seeded sheet 9001. The tests check the grid
 * computed from the cell formulas, including errors and a picture. They also cover saving a sheet
 * header, editing one cell in its popup, the in-grid operations on ranges, and row heights and
 * column widths. Cells are named row-then-column, and each change is checked both in
 * audit_sheetent and in the rendered grid.
 */
package com.brinolor.ask.base.mbuilder.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * Working-paper sheets: the computed grid, the sheet header, one cell, the in-grid operations,
 * widths and heights, and the chart picture.
 */
public class SheetIT extends AppTestSupport {
	/**
	 * Used as both model guid and sheet guid of the seeded formula sheet.
	 */
	private static final String FUNS = "20060101000009001";

	@Before
	public void open() throws Exception {
		openLedger(1);
	}

	/**
	 * The grid renders each cell as a div with id "B" plus row, "A" and column; "6A1" is row 6,
	 * column 1, the cell saved with sheetent_vertical=6 and sheetent_horizontal=1.
	 */
	private static void assertCell(String page, String cell, String shown) {
		assertTrue(cell + " " + shown, page.contains("<div id=B" + cell + ">" + shown + "</div>"));
	}

	/**
	 * Fixes sheet 9001 and the account period parameter in its encoded form; the caller adds the
	 * action and range.
	 */
	private String cells(String path) throws Exception {
		return get("/sheetAction.do?dao_audit_sheet.sheet_id=9001&account_period=2005$Xa02&" + path);
	}

	/**
	 * assertNull on this means the cell at that row and column has no formula left.
	 */
	private String formula(int row, int col) throws Exception {
		return query("select sheetent_formula from audit_sheetent where sheet_id=9001 and sheetent_vertical=" + row + " and sheetent_horizontal=" + col);
	}

	@Test
	public void aSheetIsComputedFromItsFormulas() throws Exception {
		String page = get("/sheetAction.do?action=listsheetent&viewMode=view&model_guid=" + FUNS + "&dao_audit_sheet.sheet_guid=" + FUNS + "&account_period=2005-02");
		assertEquals(200, status);
		assertCell(page, "3A1", "30.00");
		assertCell(page, "1A2", "60.00");
		assertCell(page, "2A2", "7.50");
		assertCell(page, "3A2", "小");
		assertCell(page, "4A2", "平");
		assertCell(page, "5A2", "2.00");
		// Beyond numbers, a cell can render an input box, a picture, or an error text for an
		// unknown function or a circular reference.
		assertCell(page, "1A3", "<input type='text' name='FUNS' size='10' value='5'>");
		assertCell(page, "3A3", "<img src='/mbuilder/sh/showImage.jsp?index=1' />");
		assertCell(page, "1A4", "函数FOO()不存在");
		assertCell(page, "2A4", "FUNS!D3循环引用");
		// 5A1 is rendered inside a link, so anchors are stripped before matching its text.
		assertCell(page.replaceAll("<a [^>]*>|</a>", ""), "5A1", "3,700.00");
		// Opened by guid alone with no period; the page must still compute 3A2 and carry its rssl
		// code list.
		String balance = get("/sheetAction.do?action=listsheetent&viewMode=view&dao_audit_sheet.sheet_guid=20050329054442281");
		assertCell(balance, "3A2", "205,000.00");
		assertTrue(balance, balance.contains("rssl=1002,1001,1131,1243,"));
	}

	@Test
	public void theChartOfASheetIsDrawn() throws Exception {
		get("/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=9001&account_period=2005-02");
		// The picture is produced while the grid above is drawn; FF D8 are the JPEG start-of-image
		// bytes.
		byte[] jpeg = getBytes("/mbuilder/sh/showImage.jsp?index=1");
		assertEquals(200, status);
		assertTrue(jpeg.length > 1000 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
		// A second fetch of the same index is expected to fail with 500, so the picture can be
		// read only once per drawing.
		getBytes("/mbuilder/sh/showImage.jsp?index=1");
		assertEquals(500, status);
	}

	@Test
	public void aSheetHeaderIsAddedAndEdited() throws Exception {
		String page = get("/sheetAction.do?action=add&dao_audit_sheet.sheet_puid=20060101000000002");
		assertTrue(page, page.contains("name=\"dao_audit_sheet.sheet_puid\" value=\"20060101000000002\""));
		// Sheet id 0 asks for a new header; the test expects it to receive id 9003 and a matching
		// SH model under the parent category.
		page = post("/sheetAction.do", "action", "save", "dao_audit_sheet.sheet_id", "0", "dao_audit_sheet.sheet_puid", "20060101000000002",
				"dao_audit_sheet.ledger_id", "0", "dao_audit_sheet.sheet_code", "XJPD", "dao_audit_sheet.sheet_name", "现金盘点表",
				"dao_audit_sheet.sheet_desc", "", "dao_audit_sheet.sheet_isread", "0", "dao_audit_sheet.sheet_cyc", "1");
		String guid = query("select sheet_guid from audit_sheet where sheet_code='XJPD'");
		assertEquals("9003", query("select sheet_id from audit_sheet where sheet_code='XJPD'"));
		assertEquals("SH|20060101000000002|XJPD", query("select concat(model_type,'|',cat_guid,'|',model_name) from mm_model where model_guid=" + guid));
		// its tree row is the open project's, listed in the project's category and not among the templates
		assertTrue(get("/modelAction.do?action=list&range=0&cat_guid=20060101000000002").contains("&nbsp;&nbsp;XJPD\r\n"));
		assertEquals(0, count("select * from mm_model where ledger_id<>1 and model_guid=" + guid));
		assertTrue(page, page.contains("value=\"现金盘点表\"") && page.contains("dao_audit_sheet.sheet_id=9003"));
		page = get("/sheetAction.do?action=edit&dao_audit_sheet.sheet_guid=" + guid);
		assertTrue(page, page.contains("value=\"XJPD\""));
		// An edit is saved under the existing id and guid; only the name is changed.
		post("/sheetAction.do", "action", "save", "dao_audit_sheet.sheet_id", "9003", "dao_audit_sheet.sheet_guid", guid,
				"dao_audit_sheet.ledger_id", "0", "dao_audit_sheet.sheet_code", "XJPD", "dao_audit_sheet.sheet_name", "库存现金盘点表");
		assertEquals("库存现金盘点表", query("select sheet_name from audit_sheet where sheet_id=9003"));
	}

	@Test
	public void oneCellIsEditedInItsPopup() throws Exception {
		String page = get("/sheetAction.do?action=addsheetent&dao_audit_sheet.sheet_id=9001&dao_audit_sheetent.sheetent_vertical=6&dao_audit_sheetent.sheetent_horizontal=1");
		assertTrue(page, page.contains("savesheetent"));
		page = post("/sheetAction.do", "action", "savesheetent", "dao_audit_sheet.sheet_id", "9001", "dao_audit_sheetent.sheet_id", "9001",
				"dao_audit_sheetent.sheetent_id", "0", "dao_audit_sheetent.sheetent_vertical", "6", "dao_audit_sheetent.sheetent_horizontal", "1",
				"dao_audit_sheetent.sheetent_formula", "=A3*2", "dao_audit_sheetent.sheetent_colspan", "1", "dao_audit_sheetent.sheetent_rowspan", "1",
				"dao_audit_sheetent.sheetent_innerobj", "0", "dao_audit_sheetent.sheetent_align", "3");
		// After saving, the popup reloads the grid in its opener.
		assertTrue(page, page.contains("window.opener.location='/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=9001'"));
		String id = query("select sheetent_id from audit_sheetent where sheet_id=9001 and sheetent_vertical=6 and sheetent_horizontal=1");
		assertEquals("=A3*2|3", query("select concat(sheetent_formula,'|',sheetent_align) from audit_sheetent where sheetent_id=" + id));
		// =A3*2 refers to column A, row 3, the cell 3A1 shown as 30.00, so row 6 must show 60.00.
		assertCell(get("/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=9001&account_period=2005-02"), "6A1", "60.00");
		page = get("/sheetAction.do?action=editsheetent&dao_audit_sheet.sheet_id=9001&dao_audit_sheetent.sheetent_vertical=6&dao_audit_sheetent.sheetent_horizontal=1");
		assertTrue(page, page.contains("=A3*2"));
		// Inner object 7 with sheetobj_text "是,否" turns the cell into a select with one option per
		// comma-separated value.
		post("/sheetAction.do", "action", "savesheetent", "dao_audit_sheet.sheet_id", "9001", "dao_audit_sheetent.sheet_id", "9001",
				"dao_audit_sheetent.sheetent_id", id, "dao_audit_sheetent.sheetent_vertical", "6", "dao_audit_sheetent.sheetent_horizontal", "1",
				"dao_audit_sheetent.sheetent_formula", "", "dao_audit_sheetent.sheetent_innerobj", "7", "dao_audit_sheetent.sheetobj_text", "是,否");
		assertEquals("是,否", query("select sheetobj_text from audit_sheetobj where sheetent_id=" + id));
		assertTrue(get("/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=9001&account_period=2005-02").contains("<option value=\"是\">是</option>"));
		// Saving with an empty formula and inner object 0 is expected to leave no formula in the
		// cell.
		post("/sheetAction.do", "action", "savesheetent", "dao_audit_sheet.sheet_id", "9001", "dao_audit_sheetent.sheet_id", "9001",
				"dao_audit_sheetent.sheetent_id", id, "dao_audit_sheetent.sheetent_vertical", "6", "dao_audit_sheetent.sheetent_horizontal", "1",
				"dao_audit_sheetent.sheetent_formula", "", "dao_audit_sheetent.sheetent_innerobj", "0");
		assertNull(formula(6, 1));
		get("/sheetAction.do?action=deletesheetent&dao_audit_sheetent.sheetent_id=9012");
		assertNull(formula(1, 4));
	}

	@Test
	public void cellsAreChangedInTheGrid() throws Exception {
		// updateUnit answers "mark'formula" after storing the decoded formula; a mark without a
		// column part, such as "7", yields ERROR.
		assertEquals("7A1'=A1+2", get("/sheetAction.do?action=updateUnit&sheet_id=9001&unit_id=0&currMark=7A1&formula=$XdA1$Xj2"));
		assertEquals("=A1+2", formula(7, 1));
		assertEquals("ERROR", get("/sheetAction.do?action=updateUnit&sheet_id=9001&unit_id=0&currMark=7&formula=1"));
		// Listing with dao_audit_sheetent fields first stores that cell (row 7, column 2) and then
		// draws the grid.
		assertCell(cells("action=listsheetent&dao_audit_sheetent.sheet_id=9001&dao_audit_sheetent.sheetent_horizontal=2&dao_audit_sheetent.sheetent_vertical=7&dao_audit_sheetent.sheetent_formula=$XdB5$Xa1"), "7A2", "1.00");
		// The paste starts at 8A1, and the expected cells fill rows 8 to 10.
		post("/sheetAction.do", "action", "paste", "dao_audit_sheet.sheet_id", "9001", "currMark", "8A1", "pasteText", "甲Yt$Xd1$Xj1Xr乙Yt丙Xr丁");
		// a last row shorter than the others does not narrow the pasted block
		assertEquals("甲|=1+1|乙|丙|丁", formula(8, 1) + "|" + formula(8, 2) + "|" + formula(9, 1) + "|" + formula(9, 2) + "|" + formula(10, 1));
		// The formula is extended down from 10A1 with its row reference moving with each row: row
		// 10 gets A2 and row 21 gets A13, eight rows back each time.
		String page = post("/sheetAction.do", "action", "extent", "dao_audit_sheet.sheet_id", "9001", "account_period", "2005-02", "currMark", "10A1", "formula", "=A@01*2");
		assertEquals("=A2*2|=A13*2", formula(10, 1) + "|" + formula(21, 1));
		assertCell(page, "10A1", "40.00");
		// zdq over 8A1 to 9A3 must set alignment 1 on the four non-empty cells in rows 8 and 9.
		cells("action=zdq&startRange=8A1&endRange=9A3");
		assertEquals("4|1|1", query("select concat(count(*),'|',min(sheetent_align),'|',max(sheetent_align)) from audit_sheetent where sheet_id=9001 and sheetent_vertical in (8,9) and sheetent_formula<>''"));
		// Percent format shows 1A2's 60.00 as 6000.00%.
		cells("action=updateunitform&unitForm=bfb&startRange=1A2&endRange=1A2");
		assertCell(cells("action=listsheetent"), "1A2", "6000.00%");
		// Both yhlr on an empty cell and userinput on 1A1 are expected to set inner object 5.
		cells("action=updateunitform&unitForm=yhlr&startRange=30A1&endRange=30A1");
		assertEquals("5", query("select sheetent_innerobj from audit_sheetent where sheet_id=9001 and sheetent_vertical=30"));
		cells("action=userinput&startRange=1A1&endRange=1A1");
		assertEquals("5", query("select sheetent_innerobj from audit_sheetent where sheetent_id=9001"));
		// A range that is not a cell mark is expected to give the error page.
		assertTrue(cells("action=zdq&startRange=x&endRange=y").contains("<title>错误</title>"));
	}

	@Test
	public void widthsAndHeightsAreSet() throws Exception {
		// Type 1 is a row height (第4行 行高) and type 0 a column width (第3列 列宽); with no stored size
		// the form proposes 23.
		String page = get("/sheetAction.do?action=addsheethl&dao_audit_sheet.sheet_id=9001&dao_audit_sheethl.sheethl_type=1&dao_audit_sheethl.sheethl_pos=4");
		assertTrue(page, page.contains("第4行 行高") && page.contains("name=\"dao_audit_sheethl.sheethl_size\" size=\"6\" value=\"23\""));
		page = post("/sheetAction.do", "action", "savesheethl", "dao_audit_sheet.sheet_id", "9001", "dao_audit_sheethl.sheethl_id", "0",
				"dao_audit_sheethl.sheet_id", "9001", "dao_audit_sheethl.sheethl_type", "0", "dao_audit_sheethl.sheethl_pos", "3", "dao_audit_sheethl.sheethl_size", "120");
		assertTrue(page, page.contains("window.close()"));
		assertEquals("120", query("select sheethl_size from audit_sheethl where sheet_id=9001 and sheethl_type=0 and sheethl_pos=3"));
		// The saved width of column 3 must reach the grid as width="120".
		assertTrue(get("/sheetAction.do?action=listsheetent&dao_audit_sheet.sheet_id=9001&account_period=2005-02").contains("width=\"120\""));
		page = get("/sheetAction.do?action=addsheethl&dao_audit_sheet.sheet_id=9001&dao_audit_sheethl.sheethl_type=0&dao_audit_sheethl.sheethl_pos=3");
		assertTrue(page, page.contains("第3列 列宽") && page.contains("value=\"120\""));
	}
}
