package com.brinolor.ask.base.util;

import static org.junit.Assert.assertEquals;

import com.brinolor.ask.base.AppTestSupport;
import com.brinolor.ask.base.audit.ExcelBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.junit.Test;

/**
 * The .xls an export writes: cells at their 1-based places, spans merged, alignment kept, the
 * common report header of the project, and the download's name.
 */
public class ExportUtilTest extends AppTestSupport {
	@Test
	public void cellsSpansAndHeaderLandWhereTheExportPutsThem() throws Exception {
		List cells = new ArrayList();
		cells.add(cell(1, 1, 3, 1, "调整分录汇总表", 0));
		int row = ExportUtil.setExcelTitle(7, "【1131】应收账款审定表", cells, 2);
		cells.add(cell(row, 1, 1, 2, "企业科目", 1));
		cells.add(cell(row, 2, 1, 1, "1,000.00", 3));
		cells.add(cell(row + 1, 2, 1, 1, null, 0));

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Map headers = new HashMap();
		new ExportUtil(response(body, headers)).export("调整分录汇总表【1131】", cells);

		assertEquals("application/vnd.ms-excel", headers.get("Content-Type"));
		assertEquals("attachment; filename=调整分录汇总表【1131】.xls",
				new String(((String) headers.get("Content-disposition")).getBytes("ISO-8859-1"), "GBK"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(body.toByteArray())).getSheetAt(0);
		assertEquals("调整分录汇总表【1131】", sheet.getSheetName());
		assertEquals(4, row);
		assertEquals("调整分录汇总表|【1131】应收账款审定表|被审计单位：调整测试公司|会计期间：200501至200506|企业科目|1,000.00|",
				text(sheet, 0, 0) + "|" + text(sheet, 1, 0) + "|" + text(sheet, 2, 0) + "|" + text(sheet, 2, 4) + "|" + text(sheet, 3, 0) + "|"
						+ text(sheet, 3, 1) + "|" + text(sheet, 4, 1));
		StringBuilder merged = new StringBuilder();
		for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
			merged.append(sheet.getMergedRegion(i).formatAsString()).append(' ');
		}
		assertEquals("A1:C1 A2:H2 A3:D3 E3:H3 A4:A5 ", merged.toString());
		assertEquals(HorizontalAlignment.LEFT, sheet.getRow(3).getCell(0).getCellStyle().getAlignmentEnum());
		assertEquals(HorizontalAlignment.RIGHT, sheet.getRow(3).getCell(1).getCellStyle().getAlignmentEnum());
		assertEquals(HorizontalAlignment.GENERAL, sheet.getRow(0).getCell(0).getCellStyle().getAlignmentEnum());
	}

	private static ExcelBean cell(int row, int col, int colspan, int rowspan, String value, int align) {
		ExcelBean bean = new ExcelBean();
		bean.setRow(row);
		bean.setCol(col);
		bean.setColspan(colspan);
		bean.setRowspan(rowspan);
		bean.setValue(value);
		bean.setAlign((short) align);
		return bean;
	}

	private static String text(HSSFSheet sheet, int row, int col) {
		return sheet.getRow(row).getCell(col).getStringCellValue();
	}

	/** A response that keeps its body and its headers. */
	private static HttpServletResponse response(final ByteArrayOutputStream body, final Map headers) {
		return (HttpServletResponse) Proxy.newProxyInstance(ExportUtilTest.class.getClassLoader(), new Class[] {HttpServletResponse.class},
				(proxy, method, args) -> {
					if ("getOutputStream".equals(method.getName())) {
						return new ServletOutputStream() {
							public void write(int b) {
								body.write(b);
							}
						};
					}
					if ("setContentType".equals(method.getName())) {
						headers.put("Content-Type", args[0]);
					} else if ("setHeader".equals(method.getName())) {
						headers.put(args[0], args[1]);
					}
					return null;
				});
	}
}
