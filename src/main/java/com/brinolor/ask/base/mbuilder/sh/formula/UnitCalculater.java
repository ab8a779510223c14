package com.brinolor.ask.base.mbuilder.sh.formula;

import com.brinolor.ask.base.mbuilder.sh.formula.exceptions.CircularRefferenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * 计算单元格
 */
public class UnitCalculater {
	Context cx = null;

	public UnitCalculater(Context cx) {
		this.cx = cx;
	}

	/**
	 *
	 * @param unit
	 *            单元格名称
	 * @param sheetCode
	 *            工作表名称
	 * @param row
	 *            当前行
	 * @return 单元格值
	 */
	public String calculate(String unit, String sheetCode, int row) throws Exception {
		// Reset on every cell lookup, including nested ones started from within a formula.
		cx.setFunDeep(-1);

		String value = "ERROR!";

		Hashtable ht = cx.getHt();
		// The key combines sheet, row and cell, so the same cell on different rows is cached
		// separately; the cache lives in the shared Context.
		Object cache = ht.get(sheetCode + "[" + row + "]!" + unit);

		if (cache != null) {
			value = (String) cache;
			// The marker is stored before evaluation, so meeting it again means this cell depends
			// on itself through some chain.
			if (value.equals("processing")) {
				throw new CircularRefferenceException((sheetCode + "!" + unit));
			} else {
				return value;
			}
		}	else {
			// If parsing throws, the marker stays and a later lookup of this cell reports a
			// circular reference.
			ht.put(sheetCode + "[" + row + "]!" + unit, "processing");
		}

		String bald = getBaldUnit(unit, sheetCode);
		value = new FormulaParser(cx).parseFormula(unit, bald, sheetCode, row);
		/**
		 * 计算完成，缓存单元格的值
		 */
		ht.put(sheetCode + "[" + row + "]!" + unit, value);
		return value;
	}
	public String getBaldUnit(String mainUnitName, String sheetCode) throws Exception {
		String formula = "";
		int[] veroriz;

		//parse mainUnit into two numbers,the verticalNum and the horizontalNum
		veroriz = Basis.parseUnitCode(mainUnitName);
		formula = getUnitFormula(veroriz, sheetCode);
		return formula;
	}
	/**
	 *
	 * @param pos
	 *            单元格的左右次序
	 * @param sheetCode
	 *            工作表代码
	 * @return 公式原文
	 */
	public String getUnitFormula(int[] pos, String sheetCode) throws SQLException
	{
		String ori = "";
		PreparedStatement ps = null;
		ResultSet res = null;
		String SQL = "";

		//get the formula of the bald unit
		SQL = "select sheetent_formula from audit_sheet s, audit_sheetent t " + "where s.sheet_id=t.sheet_id and "
				+ "s.sheet_code=? and " + "t.sheetent_horizontal=? and " + "sheetent_vertical=?";
		ps = cx.getCn().prepareStatement(SQL);

		//set sheetCode
		ps.setString(1, sheetCode);
		//set the horizontal number
		ps.setInt(2, pos[0]);
		//set the vertical number
		ps.setInt(3, pos[1]);
		res = ps.executeQuery();

		// When several rows match, the last one wins; with no match an empty formula is returned.
		while (res.next())
		{
			ori = res.getString("sheetent_formula");
			if (ori == null)
			{
				ori = "";
			}
		}
		res.close();
		ps.close();

		return ori;
	}
}
