/*
 * Carries one record's fields through getters and setters that only read or overwrite them, with
 * no validation and no derived values. It keeps acccat_id alongside acccatcode and accgrpcode as
 * independent fields, so a caller that changes one must update the others itself.
 */
package com.brinolor.ask.base.dao;

public class DAO_ACCITEM_ACCITEM{

	private int    accitem_id;
	private int 	acccat_id;
	private int 	ledger_id;
	private String acccatcode;
	private String accgrpcode;
	private String accitemname;
	private String accitemcode;
	private String unit;
	/**
	 * quantity and amount are stored as given and default to 0.0, and nothing here derives amount
	 * from quantity. Because they are doubles they carry binary rounding, so 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double quantity;
	private double amount;
	public int getAccitem_id() {
		return accitem_id;
	}
	public void setAccitem_id(int accitemId) {
		accitem_id = accitemId;
	}
	public int getAcccat_id() {
		return acccat_id;
	}
	public void setAcccat_id(int acccatId) {
		acccat_id = acccatId;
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
	public String getAccitemname() {
		return accitemname;
	}
	public void setAccitemname(String accitemname) {
		this.accitemname = accitemname;
	}
	public String getAccitemcode() {
		return accitemcode;
	}
	public void setAccitemcode(String accitemcode) {
		this.accitemcode = accitemcode;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public double getQuantity() {
		return quantity;
	}
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
	
}
