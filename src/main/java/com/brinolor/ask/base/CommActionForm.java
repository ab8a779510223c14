/*
 * Extends the base form with an active-cell tracking id, a multiple-selection id and the values of
 * checked boxes, read by CommAction for the report-item dialog.
 */
package com.brinolor.ask.base;

public class CommActionForm extends BaseActionForm
{
	private int     xtrack_id;      //活动单元追踪id
	private int		multiple_id;	//多选ID
	
	private String[]	checks;		//多选框数组

	public int getXtrack_id() { return xtrack_id; }
	public void setXtrack_id(int xtrack_id) { this.xtrack_id = xtrack_id; }

	public int getMultiple_id() { return multiple_id; }
	public void setMultiple_id(int multiple_id) { this.multiple_id = multiple_id; }

	public String[] getChecks() { return checks; }
	public void setChecks(String[] checks) { this.checks = checks; }
	
}
