package com.brinolor.ask.base.audit;

/**
 * One account row (group B, D or J) of the cross-index, and one period's totals of it: a
 * comparison series that also knows its account's id.
 */
public class XTrackBean extends MultipleBean {
	/**
	 * This class has no getter for it; the id is only written.
	 */
	private int account_id;

	public void setAccount_id(int account_id) {	this.account_id = account_id;	}
}
