/*
 * Holds one record's values as private fields, each read and written only through a paired getter
 * and setter with no logic of their own. Setters store their argument unchanged, so unset ints
 * read 0 and unset Strings read null.
 */
package com.brinolor.ask.base.dao;

public class DAO_ACCITEM_ACCCAT{

	private int 	acccat_id;
	private int 	accgrp_id;
	private int 	ledger_id;
	/**
	 * acccatcode and accgrpcode are set separately from acccat_id and accgrp_id, and nothing here
	 * keeps an id and its code in step.
	 */
	private String acccatcode;
	private String accgrpcode;
	private String acccatname;
	private int 	acccat_layer;
	public int getAcccat_id() {
		return acccat_id;
	}
	public void setAcccat_id(int acccatId) {
		acccat_id = acccatId;
	}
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
	public String getAcccatcode() {
		return acccatcode;
	}
	public void setAcccatcode(String acccatcode) {
		this.acccatcode = acccatcode;
	}
	public String getAccgrpcode() {
		return accgrpcode;
	}
	public void setAccgrpcode(String accgrpcode) {
		this.accgrpcode = accgrpcode;
	}
	public String getAcccatname() {
		return acccatname;
	}
	public void setAcccatname(String acccatname) {
		this.acccatname = acccatname;
	}
	public int getAcccat_layer() {
		return acccat_layer;
	}
	public void setAcccat_layer(int acccatLayer) {
		acccat_layer = acccatLayer;
	}
	
	
}
