/*
 * Turns a flat list of ExcelBean cells into a single-sheet workbook and streams it as the
 * response. setExcelTitle lets report builders put the common header cells into that list first.
 * Cell positions are 1-based in the beans and are converted to POI's 0-based indexes as each cell
 * is written.
 */
package com.brinolor.ask.base.util;

import com.brinolor.ask.base.audit.ExcelBean;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;

/**
 * Writes a list of ExcelBean cells into the response as an .xls download named after its title.
 */
public class ExportUtil {
	private HttpServletResponse response;

	public ExportUtil(HttpServletResponse response) {
		this.response = response;
	}

	public void export(String title, List cells) throws Exception {
		HSSFWorkbook book = new HSSFWorkbook();
		// Characters a sheet name may not hold are replaced and long titles shortened, so any
		// title gives a valid sheet.
		HSSFSheet sheet = book.createSheet(WorkbookUtil.createSafeSheetName(title));
		// One shared style per alignment is created on first use, instead of one per cell. Index 0
		// is never used, so default-aligned cells keep the sheet's style.
		HSSFCellStyle[] styles = new HSSFCellStyle[4];
		for (Iterator it = cells.iterator(); it.hasNext();) {
			ExcelBean bean = (ExcelBean) it.next();
			// Rows already created are reused, so several beans on the same row land in one row.
			HSSFRow row = sheet.getRow(bean.getRow() - 1);
			if (row == null) {
				row = sheet.createRow(bean.getRow() - 1);
			}
			HSSFCell cell = row.createCell(bean.getCol() - 1);
			cell.setCellValue(bean.getValue());
			if (bean.getAlign() > 0 && bean.getAlign() < styles.length) {
				if (styles[bean.getAlign()] == null) {
					styles[bean.getAlign()] = book.createCellStyle();
					styles[bean.getAlign()].setAlignment(HorizontalAlignment.forInt(bean.getAlign()));
				}
				cell.setCellStyle(styles[bean.getAlign()]);
			}
			if (bean.getColspan() > 1 || bean.getRowspan() > 1) {
				// The last row and column are start plus span minus one, less one more for 0-based
				// indexing. A cell at row 1, column 1 spanning 8 columns merges row 0, columns 0
				// to 7.
				sheet.addMergedRegion(new CellRangeAddress(bean.getRow() - 1, bean.getRow() + bean.getRowspan() - 2,
						bean.getCol() - 1, bean.getCol() + bean.getColspan() - 2));
			}
		}
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-disposition", "attachment; filename="
				+ new String((title + ".xls").getBytes("GBK"), "ISO-8859-1"));
		OutputStream out = response.getOutputStream();
		book.write(out);
		// closed, so the download is complete; the caller forwards to no page after it
		out.close();
	}

	/**
	 * Adds the common report header under the sheet's own first row: the report's name, the
	 * audited company and the ledger's period. Returns the next free row.
	 */
	public static int setExcelTitle(int ledger_id, String title, List cells, int row) {
		DAO_AUDIT_LEDGER ledger = new DAO_AUDIT_LEDGER();
		ledger.loadObject(String.valueOf(ledger_id));
		// With row 1, the title spans columns 1 to 8 on row 1, company and period share row 2 in
		// four-column halves, and 3 is returned.
		addCell(cells, row++, 1, 8, title);
		addCell(cells, row, 1, 4, "被审计单位：" + ledger.getLedger_company());
		addCell(cells, row++, 5, 4, "会计期间：" + ledger.getLedger_fromperiod() + "至" + ledger.getLedger_toperiod());
		return row;
	}

	private static void addCell(List cells, int row, int col, int colspan, String value) {
		ExcelBean bean = new ExcelBean();
		bean.setRow(row);
		bean.setCol(col);
		bean.setColspan(colspan);
		bean.setValue(value);
		cells.add(bean);
	}
}
