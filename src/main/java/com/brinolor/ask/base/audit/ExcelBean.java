package com.brinolor.ask.base.audit;

/**
 * One cell of an export: 1-based row and column, the rows and columns it spans, its text and its
 * horizontal alignment (1 left, 3 right, 0 the sheet's default).
 */
public class ExcelBean {
	private int row;
	private int col;
	/**
	 * Spans default to 1, a single cell. ExportUtil merges only when either span is above 1.
	 */
	private int colspan = 1;
	private int rowspan = 1;
	private String value;
	/**
	 * Passed to HorizontalAlignment.forInt. ExportUtil styles only values 1 to 3 and leaves any
	 * other value unstyled.
	 */
	private short align;

	public int getRow() {	return row;	}
	public void setRow(int row) {	this.row = row;	}

	public int getCol() {	return col;	}
	public void setCol(int col) {	this.col = col;	}

	public int getColspan() {	return colspan;	}
	public void setColspan(int colspan) {	this.colspan = colspan;	}

	public int getRowspan() {	return rowspan;	}
	public void setRowspan(int rowspan) {	this.rowspan = rowspan;	}

	public String getValue() {	return value;	}
	public void setValue(String value) {	this.value = value;	}

	public short getAlign() {	return align;	}
	public void setAlign(short align) {	this.align = align;	}
}
