package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

/**
 * The turnover and balance sheet of receivables (1131) in project 7: six months, their quarters,
 * the half year and the total, the chart and the Excel export.
 */
public class BalanceIT extends AppTestSupport {
	@Before
	public void open() throws Exception {
		openLedger(7);
	}

	@Test
	public void accountTreeOpensLevelByLevel() throws Exception {
		String page = get("/balanceAction.do");
		assertTrue(page, page.contains("〖1131〗应收账款") && page.contains("〖5101〗主营业务收入") && !page.contains("113101"));
		assertEquals("OK\r\n1131\r\n113101`华南商贸`1`\r\n113102`东方电子`1`\r\n", get("/balanceAction.do?action=downAccount&account_code=1131"));
	}

	@Test
	public void monthsAreSubtotalledByQuarterAndHalfYear() throws Exception {
		// Whitespace is collapsed so assertRow can match cells across line breaks.
		String page = get("/balanceAction.do?action=inner&account_code=1131&itemtop_id=7002").replaceAll("\\s+", " ");
		assertEquals(200, status);
		assertTrue(page, page.contains("索引号：A2_51_01"));
		// month, opening, Dr, Cr, closing, then the Dr, Cr and net growth on the month, quarter or half year before
		assertRow(page, "02", "61,700.00", "11,700.00", "0.00", "73,400.00", "-50.00%", "-100.00%", "0.00%");
		assertRow(page, "05", "85,100.00", "17,550.00", "5,850.00", "96,800.00", "N/A", "N/A", "N/A");
		assertRow(page, "第一季度", "", "70,200.00", "35,100.00", "", "N/A", "N/A", "N/A");
		// Growth on the first quarter: Dr 23,400 / 70,200 − 1 = −66.67%, Cr 5,850 / 35,100 − 1 =
		// −83.33%, net 17,550 / 35,100 − 1 = −50.00%.
		assertRow(page, "第二季度", "", "23,400.00", "5,850.00", "", "-66.67%", "-83.33%", "-50.00%");
		assertRow(page, "上半年", "", "93,600.00", "40,950.00", "", "N/A", "N/A", "N/A");
		byte[] chart = getBytes("/audit/image.jsp");
		assertEquals(200, status);
		// FF D8 is the JPEG start-of-image marker.
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {chart[0], chart[1]});
	}

	@Test
	public void exportWritesTheSheetWithItsHeader() throws Exception {
		// the page's export form posts the account and the report item the page was opened with
		String page = get("/balanceAction.do?action=inner&account_code=1131&itemtop_id=7002");
		assertTrue(page, page.contains("action=\"/balanceAction.do?action=export\">\r\n<input type=\"hidden\" name=\"account_code\" value=\"1131\">"
				+ "\r\n<input type=\"hidden\" name=\"itemtop_id\" value=\"7002\">\r\n"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(getBytes("/balanceAction.do?action=export&account_code=1131&itemtop_id=7002")))
				.getSheetAt(0);
		assertEquals("发生额余额表【1131】", sheet.getSheetName());
		assertEquals("被审计单位：调整测试公司 会计期间：200501至200506", text(sheet, 3, 1) + " " + text(sheet, 3, 5));
		assertEquals("企业科目：【1131】应收账款 索引号：A2_51_01", text(sheet, 4, 1) + " " + text(sheet, 4, 6));
		assertEquals("净发生额增长率", text(sheet, 6, 8));
		assertEquals("第二季度 23,400.00 5,850.00 -50.00%", text(sheet, 14, 1) + " " + text(sheet, 14, 3) + " " + text(sheet, 14, 4) + " " + text(sheet, 14, 8));
		// The six-month total equals the half-year row.
		assertEquals("合计 93,600.00 40,950.00", text(sheet, 16, 1) + " " + text(sheet, 16, 3) + " " + text(sheet, 16, 4));
		// without a report item there is nothing to export
		assertEquals(0, new HSSFWorkbook(new ByteArrayInputStream(getBytes("/balanceAction.do?action=export&account_code=1131"))).getSheetAt(0)
				.getPhysicalNumberOfRows());
	}

	private static void assertRow(String page, String... cells) {
		StringBuilder row = new StringBuilder();
		// Each value cell is right-aligned and no-wrap, followed by one space once whitespace is
		// collapsed.
		for (int i = 1; i < cells.length; i++) {
			row.append("<td class=\"right\" nowrap>").append(cells[i]).append("</td> ");
		}
		// The label may be link text or plain text.
		assertTrue(cells[0], page.contains(">" + cells[0] + "</a> </td> " + row) || page.contains(" " + cells[0] + " </td> " + row));
	}

	/** The text of a cell, rows and columns counted from 1 as the export counts them. */
	static String text(HSSFSheet sheet, int row, int col) {
		// POI counts rows and cells from 0; a missing row or cell throws NullPointerException.
		return sheet.getRow(row - 1).getCell(col - 1).getStringCellValue();
	}
}
