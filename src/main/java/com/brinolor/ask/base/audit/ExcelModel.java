package com.brinolor.ask.base.audit;

import java.util.List;

/**
 * An export's cells, with the bottom-right corner of its table (row1, col1) and of its chart data
 * (row2, col2).
 */
public class ExcelModel {
	private List dataList;
	/**
	 * row1/col1 bound the table and row2/col2 the chart data; all four are zero until set.
	 */
	private int row1;
	private int col1;
	private int row2;
	private int col2;

	public List getDataList() {	return dataList;	}
	public void setDataList(List dataList) {	this.dataList = dataList;	}

	public int getRow1() {	return row1;	}
	public void setRow1(int row1) {	this.row1 = row1;	}

	public int getCol1() {	return col1;	}
	public void setCol1(int col1) {	this.col1 = col1;	}

	public int getRow2() {	return row2;	}
	public void setRow2(int row2) {	this.row2 = row2;	}

	public int getCol2() {	return col2;	}
	public void setCol2(int col2) {	this.col2 = col2;	}
}
