/*
 * Pairs an integer direction with a raw ArrayList of account conditions; the setter stores the
 * given list reference and the getter returns that same reference.
 */
package com.brinolor.ask.base.ledger;

import java.util.ArrayList;

public class VoucherConGroupBean {
	private int direction;
	private ArrayList accountConList;
	public int getDirection() {
		return direction;
	}
	public void setDirection(int direction) {
		this.direction = direction;
	}
	public ArrayList getAccountConList() {
		return accountConList;
	}
	public void setAccountConList(ArrayList accountConList) {
		this.accountConList = accountConList;
	}
}
