/*
 * Renders a sheet as an HTML table with row and column headers, reading layout rows through the
 * Context's database connection. show first loads column widths and row heights (getSheetHL), then
 * sets the row and column counts on the shared Context (getSheetRange), then builds a merge map
 * and a position-keyed cell lookup (getSheetBMP), and only then walks the grid, whose bounds come
 * from the Context. Each stored cell gets its display text from getUnitContent, which sets the
 * Context's current unit and format before handing formulas to FormulaParser. getUnitContent also
 * collects script lines that the generated holl() function runs to show input fields.
 */
package com.brinolor.ask.base.mbuilder.sh.show;

import com.brinolor.ask.base.dao.DAO_AUDIT_SHEETENT;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Context;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;
import com.brinolor.ask.base.mbuilder.sh.formula.FormulaParser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 将表格单元格渲染为HTML
 * 
 */
public class ShowSheet {

	/**
	 * Built from the same Context in the constructor, so parsing sees the unit and format that
	 * getUnitContent sets on that Context.
	 */
	FormulaParser fp = null;

	/**
	 * Taken from the Context once; show passes it to both layout queries.
	 */
	Connection cn = null;

	Context cx = null;

	public ShowSheet(Context cx) {
		this.cx = cx;
		fp = new FormulaParser(cx);
		cn = cx.getCn();
	}

	/**
	 * 从sheetents中得到相应参数，格式化成html页面
	 * 
	 * @param sheetents 单元格列表
	 * @param sheet_id 表ID
	 * @param sheet_code 表编码
	 * @param mode 公式解析方式
	 * @return html内容
	 */
	public String show(ArrayList sheetents, int sheet_id, String sheet_code, int mode) {
		Hashtable dht1 = new Hashtable();
		Hashtable dw = new Hashtable();// 列宽
		Hashtable dh = new Hashtable();// 行高
		getSheetHL(dw, dh, sheet_id, cn);
		getSheetRange(sheet_id, cn);

		int[][] bmp = getSheetBMP(sheetents, dht1);
		StringBuffer htmlcontent = new StringBuffer();
		StringBuffer action = new StringBuffer();

		htmlcontent.append("<table border=\"0\" cellspacing=\"1\">\n");

		DAO_AUDIT_SHEETENT sheetent = null;
		String[] ss = { "", "", "" };
		String align = "", cellid = "", valign = "", nowrap = "", formulas = "";
		int sheetent_id = 0;
		// Used for any column or row with no audit_sheethl entry.
		int defaultWidth = 82;
		int defaultHeight = 23;
		String curr_unit = "", formula = "";

		// i is the row (the sheetent's vertical value) and j is the column (its horizontal value),
		// matching the "rowAcol" keys built in getSheetBMP.
		for (int i = 0; i < cx.getRangeX(); i++) {
			htmlcontent.append("  <tr>\n");
			for (int j = 0; j < cx.getRangeY(); j++) {
				sheetent = null;
				// 是否可输入
				int isInput = 0;

				int isTextarea = 0;

				// 是否是select控件
				int isSelect = 0;

				// input的宽
				int innerObjWidth = 1;

				// input的高
				int innerObjHeight = 1;

				// get the unit's number name
				cellid = i + "A" + j;

				curr_unit = Basis.getUnit(j, i);

				formula = "";

				int colspan = 1;

				int rowspan = 1;

				if (i == 0 && j == 0) {
					htmlcontent.append("    <td width=\"30\" style=\"background-color: #C0C0C0\" class=\"fixButton\" nowrap>&nbsp;&nbsp; </td>\n");
					continue;
				}

				// Column 0 holds row numbers; double-clicking calls popSS with 1 for a row, while
				// the header row below passes 0 for a column.
				if (i != 0 && j == 0) {
					int d = getHLSize(dh, i, defaultHeight);
					htmlcontent.append("    <td height=\"" + d + "\"  style=\"background-color: #C0C0C0\" class=\"fixButton\" align=\"center\" onDblclick=\"popSS(" + sheet_id + ",1," + i + ");\" nowrap>" + i + "</td>\n");
					continue;
				}
				if (i == 0 && j != 0) {

					int d = getHLSize(dw, j, defaultWidth);
					htmlcontent.append("    <td width=\"" + d + "\" style=\"background-color: #C0C0C0\" class=\"fixButton\"  align=\"center\" onDblclick=\"popSS(" + sheet_id + ",0," + j + ");\" nowrap>" + Basis.getChar(j) + "</td>\n");
					continue;
				}

				// Converts the column's pixel width into a character size for the text input: for
				// the default 82, (82 - 10) / 7 = 10 in integer division.
				int w = (getHLSize(dw, j, defaultWidth) - 10) / 7;

				sheetent = (DAO_AUDIT_SHEETENT) dht1.get(cellid);

				// Reset for every cell so a cell with no stored sheetent does not keep the
				// previous cell's content or alignment.
				ss = new String[] { "", "", "" };

				align = "";

				valign = "";

				nowrap = "";

				sheetent_id = 0;

				formulas = "";

				if (sheetent != null) {
					sheetent_id = sheetent.getSheetent_id();

					sheetent.setSheet_code(sheet_code);

					colspan = sheetent.getSheetent_colspan();

					rowspan = sheetent.getSheetent_rowspan();

					ss = getUnitContent(sheetent, cellid, curr_unit, mode, action);

					align = Basis.getAlign(sheetent.getSheetent_align());
					valign = Basis.getVAlign(sheetent.getSheetent_valign());
					formulas = sheetent.getSheetent_formula();

					formula = formulas;

					// A formula result with the default alignment 0 is right-aligned and kept on
					// one line.
					if (formula != null && formula.startsWith("=") && sheetent.getSheetent_align() == 0) {

						align = Basis.getAlign(Basis.STYLE_ALIGN_RIGHT);
						nowrap = "nowrap";

					}

					if (sheetent.getSheetent_innerobj() == Formats.INNEROBJ_TYPE_USERINPUT || sheetent.getSheetent_innerobj() == Formats.INNEROBJ_TYPE_USERINPUT_TEXT) { // input or area

						isInput = 1;

					}
					if (sheetent.getSheetent_innerobj() == Formats.INNEROBJ_TYPE_USERINPUT_TEXT) { // area

						isTextarea = 1;

					}

					innerObjWidth = sheetent.getSheetent_width();
					innerObjHeight = sheetent.getSheetent_height();

					// A select also counts as input, so the hidden C field reports 1 for it.
					if (sheetent.getSheetent_innerobj() == Formats.INNEROBJ_TYPE_SELLECT) {
						isSelect = 1;
						isInput = 1;
					}

					// Input cells with an empty formula show a prompt text in the control instead
					// of a blank.
					if (isInput == 1 && (formula == null || "".equals(formula.trim()))) {
						formula = "请输入";
					}
				}

				// A value held in the Context's table under this cell id replaces the display and
				// selection values (ss[1], ss[2]) computed above.
				Object o = this.cx.getDht().get(cellid);

				if (o != null) {
					ss[1] = (String) o;
					ss[2] = (String) o;
				}

				// Cells covered by another cell's colspan or rowspan are 1 in the map and get no
				// td, so the origin cell's spans fill their place.
				if (bmp[i][j] == 0) {
					if (isTextarea == 1) { // 可以填写
						htmlcontent.append(("    <td " + align + " " + valign + " colspan=\"" + colspan + "\" rowspan=\"" + rowspan + "\" id=\"X" + cellid + "\" class=\"unit\" " + getEventStr(cellid) + " " + nowrap + "><textarea rows=\"" + innerObjHeight + "\" name=A" + cellid + " id=I" + cellid + " cols=\"" + innerObjWidth + "\" onChange=\"setIV(" + sheetent_id + "," + i + ",") + j + ",this.value);\">" + escapeHtml(formula) + "</textarea><input type=hidden name=C" + cellid + " value='" + isInput + "'></input><div id=B" + cellid + ">" + replaceSpace(escapeHtml(ss[2])) + "</div></td>\n");
						continue;
					}
					if (isSelect == 1) { // 下拉框

						// Options come from the comma-separated sheetobj_text after a fixed first
						// option, and the one equal to the trimmed display value is marked
						// selected.
						String ostr = "<option>--请选择--</option>";
						if (sheetent.getSheetobj_text() != null) {
							String[] oo = sheetent.getSheetobj_text().split(",");
							for (int iii = 0; iii < oo.length; iii++) {
								if (oo[iii] != null && oo[iii].equals(ss[2].trim())) {
									ostr = ostr + "<option value=\"" + escapeHtml(oo[iii]) + "\" selected>" + escapeHtml(oo[iii]) + "</option>";
								} else {
									ostr = ostr + "<option value=\"" + escapeHtml(oo[iii]) + "\">" + escapeHtml(oo[iii]) + "</option>";
								}
							}
						}
						htmlcontent.append(("    <td " + align + " " + valign + " colspan=\"" + colspan + "\" rowspan=\"" + rowspan + "\" id=\"X" + cellid + "\" class=\"unit\"  " + getEventStr(cellid) + " " + nowrap + "> <select name=A" + cellid + " id=I" + cellid + " onChange=\"setIV(" + sheetent_id + "," + i + ",") + j + ",this.value);\"> " + ostr + "</select><input type=hidden name=C" + cellid + " value='" + isInput + "'></input><div id=B" + cellid + "></div></td>\n");
						continue;
					} else {
						// The text input starts hidden and the B div shows the value. The value is
						// escaped unless the formula starts with "=", in which case the parsed
						// result is inserted as it is.
						htmlcontent.append(("    <td " + align + " " + valign + " colspan=\"" + colspan + "\" rowspan=\"" + rowspan + "\" id=\"X" + cellid + "\" class=\"unit\"  " + getEventStr(cellid) + " " + nowrap + "> <input type=text size=" + w + " style=\"display:none\" name=A" + cellid + " id=I" + cellid + " onChange=\"setIV(" + sheetent_id + "," + i + ",") + j + ",this.value);\" value='" + escapeHtml(formula) + "'></input><input type=hidden name=C" + cellid + " value='" + isInput + "'></input><div id=B" + cellid + ">" + replaceSpace(formula != null && formula.startsWith("=") ? ss[2] : escapeHtml(ss[2])) + "</div></td>\n");
						continue;
					}
				}

			}

			htmlcontent.append("  </tr>\n");

		}

		htmlcontent.append("</table>\n");

		// holl() gathers the per-cell lines that getUnitContent added to action, making input
		// cells' A controls visible and their B divs hidden.
		htmlcontent.append("<script>\n");

		htmlcontent.append("function holl() {\n");
		htmlcontent.append(action);
		htmlcontent.append("}\n");
		htmlcontent.append("</script>\n");

		return htmlcontent.toString();

	}

	/**
	 * Replaces the five HTML special characters with entities; null is returned as null.
	 */
	private static String escapeHtml(String str) {
		if (str == null) {
			return null;
		}
		StringBuffer s = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '&': s.append("&amp;"); break;
			case '<': s.append("&lt;"); break;
			case '>': s.append("&gt;"); break;
			case '"': s.append("&quot;"); break;
			case '\'': s.append("&#39;"); break;
			default: s.append(c);
			}
		}
		return s.toString();
	}

	public String getEventStr(String cellid) {
		StringBuffer s = new StringBuffer();
		s.append("onMouseUp=\"exonmouseup('").append(cellid).append("')\"");
		s.append(" onMouseDown=\"exonmousedown('").append(cellid).append("')\"");
		s.append(" onDblclick=\"exondblclick('").append(cellid).append("');\"");
		return s.toString();
	}

	/**
	 * 将开头的空格替换为&amp;nbsp;
	 * 
	 * @param str
	 * @return
	 */
	public String replaceSpace(String str) {
		// Only leading spaces become &nbsp;, so indentation is kept in HTML. Spaces after the
		// first other character stay as they are.
		if (str == null || "".equals(str)) {
			// Since escapeHtml passes null through, a null value reaches here and is shown as an
			// empty string.
			return "";
		}
		StringBuffer s1 = new StringBuffer(str);
		StringBuffer s2 = new StringBuffer();
		boolean start = false;
		for (int i = 0; i < s1.length(); i++) {
			if (!start && s1.charAt(i) == ' ') {
				s2.append("&nbsp;");
			} else {
				start = true;
				s2.append(s1.charAt(i));
			}
		}
		return s2.toString();
	}

	/**
	 * Returns three strings, of which show reads index 1 and 2. Text that does not start with "="
	 * is copied into all three slots without parsing, while a formula, or a null one, goes to
	 * FormulaParser.parse with the cell's coordinate name and sheet code.
	 */
	public String[] getUnitContent(DAO_AUDIT_SHEETENT sheetent, String unit, String curr_unit, int mode, StringBuffer action) {

		int colspan = 1;

		int rowspan = 1;

		int type = 1;

		// Set before parse because the parser shares this Context.
		cx.setFormat_type(sheetent.getSheetent_innerobj());

		cx.setCurr_unit(unit);

		String[] ss = { "", "", "" };

		if (sheetent.getSheetent_formula() != null && !sheetent.getSheetent_formula().startsWith("=")) { // 如果是内容,则直接取内容

			ss[0] = sheetent.getSheetent_formula();
			ss[1] = sheetent.getSheetent_formula();
			ss[2] = sheetent.getSheetent_formula();

		} else ss = fp.parse(curr_unit, sheetent.getSheetent_formula(), sheetent.getSheet_code(), mode);

		colspan = sheetent.getSheetent_colspan();

		rowspan = sheetent.getSheetent_rowspan();

		type = sheetent.getSheetent_innerobj();

		if (type == Formats.INNEROBJ_TYPE_USERINPUT || type == Formats.INNEROBJ_TYPE_USERINPUT_TEXT) { // input
			action.append("sheetActionForm.all(\"A" + unit + "\").style.display=\"block\";\n");
			action.append("sheetActionForm.all(\"B" + unit + "\").style.display=\"none\";\n");
		}
		return ss;
	}

	/**
	 * Builds a 200-row by 30-column map in which a merged cell's origin is 0 and the other cells
	 * it spans are 1, and stores each origin sheetent in dht1 under "verticalAhorizontal".
	 */
	public int[][] getSheetBMP(ArrayList sheetents, Hashtable dht1) {

		int[][] m = new int[200][30];

		Object o = null;

		int index = 0;

		// 合并单元格：左上角为原格子(0)，被覆盖的其余格子为虚拟格子(1)，遍历时跳过虚拟格子

		for (int x = 0; x < sheetents.size(); x++) {

			o = sheetents.get(x);

			// A sheetent whose position is already covered by an earlier span is neither stored
			// nor allowed to mark cells. A cell stored earlier but covered by a later span stays
			// in dht1, yet is marked 1 and so is not rendered.
			if (m[((DAO_AUDIT_SHEETENT) o).getSheetent_vertical()][((DAO_AUDIT_SHEETENT) o).getSheetent_horizontal()] == 1) { // 这个格子是虚拟格子

				continue;
			} else {

				dht1.put(((DAO_AUDIT_SHEETENT) o).getSheetent_vertical() + "A" + ((DAO_AUDIT_SHEETENT) o).getSheetent_horizontal(), o);

				for (int row = ((DAO_AUDIT_SHEETENT) o).getSheetent_vertical(); row < ((DAO_AUDIT_SHEETENT) o).getSheetent_vertical() + ((DAO_AUDIT_SHEETENT) o).getSheetent_rowspan(); row++) {
					for (int col = ((DAO_AUDIT_SHEETENT) o).getSheetent_horizontal(); col < ((DAO_AUDIT_SHEETENT) o).getSheetent_horizontal() + ((DAO_AUDIT_SHEETENT) o).getSheetent_colspan(); col++) {
						m[row][col] = 1;
					}
				}
				// The span loop also marked the origin itself, so it is reset to 0 to keep it
				// rendered.
				m[((DAO_AUDIT_SHEETENT) o).getSheetent_vertical()][((DAO_AUDIT_SHEETENT) o).getSheetent_horizontal()] = 0;
				continue;
			}
		}

		return m;

	}

	/**
	 * Sets the row and column counts to the furthest extent plus 2. For example, a last cell at
	 * horizontal 5 with colspan 2 gives 7, then 9, which the minimum raises to 13. If the query
	 * fails, the Context keeps its earlier values before the minimums apply.
	 */
	public void getSheetRange(int sheet_id, Connection cn) {
		try {
			PreparedStatement ps1 = cn.prepareStatement("select max(sheetent_horizontal+sheetent_colspan) as col," + "max(sheetent_vertical+sheetent_rowspan) as row from audit_sheetent where sheet_id=?");
			ps1.setInt(1, sheet_id);
			ResultSet rs1 = ps1.executeQuery();
			while (rs1.next()) {
				cx.setRangeX(rs1.getInt("row") + 2);
				cx.setRangeY(rs1.getInt("col") + 2);
			}
			rs1.close();
			ps1.close();
		} catch (Exception es) {
		}

		// A sheet is always shown with at least 21 rows and 13 columns, headers included.
		if (cx.getRangeX() < 20) cx.setRangeX(21);
		if (cx.getRangeY() < 12) cx.setRangeY(13);
	}

	/**
	 * Rows with sheethl_type 0 fill the width table and all other types fill the height table,
	 * both keyed by position. Exceptions are ignored, leaving whatever was read so far.
	 */
	public void getSheetHL(Hashtable dw, Hashtable dh, int sheet_id, Connection cn) {
		try {
			PreparedStatement ps1 = cn.prepareStatement("select * from audit_sheethl where sheet_id=?");
			ps1.setInt(1, sheet_id);
			ResultSet rs1 = ps1.executeQuery();
			while (rs1.next()) {
				int sheethl_type = rs1.getInt("sheethl_type");// 横纵标识 0横 1纵
				int sheethl_pos = rs1.getInt("sheethl_pos");// 位置
				int sheethl_size = rs1.getInt("sheethl_size");// 横宽或纵高

				if (sheethl_type == 0) {
					dw.put(new Integer(sheethl_pos), new Integer(sheethl_size));// 横向
				} else {
					dh.put(new Integer(sheethl_pos), new Integer(sheethl_size));// 纵向
				}
			}
			rs1.close();
			ps1.close();
		} catch (Exception es) {
		}
	}

	/**
	 * Returns the stored size for the position, or def when none was loaded.
	 */
	public int getHLSize(Hashtable dht, int pos, int def) {
		int value = def;
		Object o = dht.get(new Integer(pos));
		if (o != null) {
			value = ((Integer) o).intValue();
		}
		return value;
	}

}
