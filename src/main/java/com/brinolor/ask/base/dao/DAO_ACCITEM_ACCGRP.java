/*
 * A plain value holder whose five private fields are each exposed through a getter that returns
 * the field and a setter that overwrites it without checks, so unset ints read 0 and unset Strings
 * read null.
 */
package com.brinolor.ask.base.dao;

public class DAO_ACCITEM_ACCGRP{

	private int 	accgrp_id;
	private int 	ledger_id;
	private String accgrpcode;
	private String accgrpname;
	/**
	 * isinv is kept as a String, not a boolean, so any text is accepted and null is possible.
	 */
	private String isinv;
	
	public int getAccgrp_id() {
		return accgrp_id;
	}
	public void setAccgrp_id(int accgrpId) {
		accgrp_id = accgrpId;
	}
	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}
	public String getAccgrpcode() {
		return accgrpcode;
	}
	public void setAccgrpcode(String accgrpcode) {
		this.accgrpcode = accgrpcode;
	}
	public String getAccgrpname() {
		return accgrpname;
	}
	public void setAccgrpname(String accgrpname) {
		this.accgrpname = accgrpname;
	}
	public String getIsinv() {
		return isinv;
	}
	public void setIsinv(String isinv) {
		this.isinv = isinv;
	}
	
	
}
