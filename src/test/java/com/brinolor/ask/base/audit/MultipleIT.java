/*
 * Drives the account-comparison action end to end on ledger 8 in a single test. It posts the
 * series form and checks the amounts and the chart image, then repeats the post with a bracketed
 * formula row. It then saves the comparison, reloads it, exports it to an Excel sheet and deletes
 * it. The request is built from the flat name/value array SERIES. cells joins the values the
 * page's script writes into one space-separated string, so that a whole row can be matched at
 * once. text reads string cells from exported rows and is reused by XTrackIT.
 */
package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Account comparison of cash (closing balance charted), receivables (debits charted) and their sum.
 */
public class MultipleIT extends AppTestSupport {
	/**
	 * Names and values alternate, and repeated names such as f_code give one value per row; index
	 * 9 holds the formula row's code "1+2".
	 */
	private static final String[] SERIES = {"f_code", "1001", "f_radio1", "2", "f_code", "1131", "f_radio2", "3", "f_code", "1+2",
			"f_name3", "合计", "f_radio3", "2", "show", "1", "show", "2", "show", "3", "show", "4"};

	@Test
	public void comparisonIsShownSavedExportedAndDeleted() throws Exception {
		openLedger(8);
		assertTrue(get("/multipleAction.do").contains("<form name=\"multipleActionForm\" id=\"oForm\" method=\"post\" action=\"/multipleAction.do\">"));
		String page = post("/multipleAction.do", "show", SERIES);
		// cash by month, then the year: opening 500, Dr 1,200, Cr 300, closing 1,400; the formula row adds receivables
		assertTrue(page, page.contains("】现金") && page.contains("【1+2】合计"));
		// The endsWith check pins the formula row's yearly figures, because they are the last
		// values the script writes.
		assertTrue(cells(page), cells(page).contains(" 500.00 0.00 1,200.00 300.00 1,400.00 0.00 2 ") && cells(page).endsWith(" 8,500.00 0.00 3,540.00 5,300.00 6,740.00 0.00"));
		byte[] chart = getBytes("/audit/image.jsp");
		// Masking with 0xFF turns the signed byte into 0..255; 0xFF followed by 0xD8 is the JPEG
		// start-of-image marker.
		assertEquals(0xFF, chart[0] & 0xFF);
		assertEquals(0xD8, chart[1] & 0xFF);
		// brackets in the formula row: (cash + receivables) - cash leaves the receivables
		String[] bracketed = SERIES.clone();
		// Cloning keeps SERIES intact for the later save, and only the formula code at index 9
		// changes.
		bracketed[9] = "(1+2)-1";
		page = post("/multipleAction.do", "show", bracketed);
		assertTrue(cells(page), cells(page).endsWith(" 8,000.00 0.00 2,340.00 5,000.00 5,340.00 0.00"));

		// Without itemtop_ids the save is refused with the 未指定报表项目 message; the next post adds
		// item 8001.
		assertTrue(post("/multipleAction.do", "save", SERIES).contains("未指定报表项目"));
		page = post("/multipleAction.do", "save", SERIES, "itemtop_ids", "8001");
		String id = query("select multiple_id from audit_multiple where ledger_id=8");
		// Fields within a row are joined by apostrophes and rows by semicolons; the radio values
		// 2, 3 and 2 posted in SERIES come back as each row's last field.
		assertEquals("1'1'1001'现金'2';1'2'1131'应收帐款'3';2'3'1+2'合计'2'", query("select multiple_con from audit_multiple where ledger_id=8"));
		assertEquals("现金[期末] , 应收帐款[借方] , 合计[期末]", query("select multiple_name from audit_multiple where ledger_id=8"));
		// the chosen item, and the items of the compared accounts
		assertEquals("8001:0,8001:1,8002:0", query("select group_concat(concat(itemtop_id,':',type) order by itemtop_id,type)"
				+ " from audit_multiplemap where multiple_id=" + id));
		// the saved comparison keeps cash's balances on the debit side
		page = get("/multipleAction.do?action=query&multiple_id=" + id);
		// The first row reads 500 opening plus 1,000 debit, giving 1,500 closing, all on the debit
		// side.
		assertTrue(cells(page), cells(page).startsWith("1 500.00 0.00 1,000.00 0.00 1,500.00 0.00"));

		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/multipleAction.do?action=export&itemtop_id=8001&multiple_id=" + id))).getSheetAt(0);
		// Row 8, counted from zero, is the cash row of the exported sheet.
		HSSFRow cash = sheet.getRow(8);
		assertArrayEquals(new String[] {"1", "【1001】现金", "500.00", "0.00", "1,000.00", "0.00", "1,500.00", "0.00"},
				new String[] {text(cash, 0), text(cash, 1), text(cash, 2), text(cash, 3), text(cash, 4), text(cash, 5), text(cash, 6), text(cash, 7)});
		// Column 24 carries 1,400, the same closing figure the page shows for the year.
		assertEquals("1,400.00", text(cash, 24));
		assertEquals("1001期末余额 1,500.00 1,400.00", text(sheet.getRow(70), 0) + " " + text(sheet.getRow(70), 1) + " " + text(sheet.getRow(70), 3));

		get("/multipleAction.do?action=delete&multiple_id=" + id);
		assertEquals(0, count("select 1 from audit_multiple where ledger_id=8"));
		// The map rows are gone as well, checked by ledger rather than by the deleted id.
		assertEquals(0, count("select 1 from audit_multiplemap where ledger_id=8"));
	}

	/** The amounts the page's script writes into the table, in order. */
	static String cells(String page) {
		StringBuilder cells = new StringBuilder();
		// Each match captures the text between the quotes after innerText ="; the separator is
		// only added once something has been appended, so an empty value in the middle leaves a
		// double space.
		for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("innerText =\"([^\"]*)\"").matcher(page); m.find();) {
			cells.append(cells.length() == 0 ? "" : " ").append(m.group(1));
		}
		return cells.toString();
	}

	static String text(HSSFRow row, int col) {
		// A missing cell gives null instead of throwing; getStringCellValue expects the cell to
		// hold text.
		return row.getCell(col) == null ? null : row.getCell(col).getStringCellValue();
	}
}
