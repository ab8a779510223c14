package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.util.CellReference;

/**
 * 跨表引用 KBYY("工作簿编码","工作表","单元格"): the value of that cell of that sheet in the stored
 * workbook of the open project's working paper with that code (Excel calls it as CAE_kbyy).
 */
public class FUN_KBYY extends BaseFun {

	//	2：缺省格式化为带两位小数点的值
	public void setDefaultFormat() {
		defaultFormat = new Formats(2);
	}

	// A missing paper, sheet or cell leaves result empty.
	public String getValue() {
		result = "";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			// Arguments 1 to 3 are the workbook code, the sheet and the cell. Any failure on the
			// way leaves result empty: a bad guid, or a missing sheet, row or cell.
			String guid = new CommBL(cx.getLedger_id()).getModelGuidByCode(arg(1));
			ps = cx.getCn().prepareStatement("select excel_data from audit_excel where ledger_id=? and excel_guid=?");
			ps.setInt(1, cx.getLedger_id());
			ps.setLong(2, Long.parseLong(guid));
			rs = ps.executeQuery();
			if (rs.next()) {
				// An A1-style reference. CellReference gives the 0-based row and column that
				// getRow and getCell take.
				CellReference ref = new CellReference(arg(3));
				Cell cell = new HSSFWorkbook(rs.getBinaryStream(1)).getSheet(arg(2)).getRow(ref.getRow()).getCell(ref.getCol());
				// Text is quoted, so the engine keeps it as text instead of calculating it.
				result = cell.getCellTypeEnum() == CellType.STRING ? "\"" + cell.getStringCellValue() + "\"" : String.valueOf(cell.getNumericCellValue());
			}
		} catch (Exception e) {
		} finally {
			try { if (rs != null) rs.close(); } catch (Exception e) { }
			try { if (ps != null) ps.close(); } catch (Exception e) { }
		}
		return result;
	}

	private String arg(int i) {
		// Argument i is at fun[arg_index + i], so arguments count from 1. Double quotes become
		// spaces and are then trimmed away.
		return fun[arg_index + i].replace('"', ' ').trim();
	}
}
