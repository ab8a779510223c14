/*
 * Holds one record's fields, each read by a getter and replaced by a setter with no validation or
 * side effects. It extends BaseDAO without adding a constructor, so ints and doubles start at 0
 * and Strings at null.
 */
package com.brinolor.ask.base.dao;

public class DAO_ARAPIN_INV extends BaseDAO
{

	private int 	inv_id;
	private int 	invcat_id;
	private int 	ledger_id;
	private String inv_code;
	private String inv_name;
	private String inv_model;
	/**
	 * inv_quantity, inv_price and inv_money are independent doubles. Setting quantity 4 and price
	 * 2.5 leaves inv_money at 0.0 rather than 10.0 until setInv_money is called.
	 */
	private double inv_quantity;
	private String inv_unit;
	private double inv_price;
	private double inv_money;
	
	public int getInv_id() {
		return inv_id;
	}
	public void setInv_id(int invId) {
		inv_id = invId;
	}
	public int getInvcat_id() {
		return invcat_id;
	}
	public void setInvcat_id(int invcatId) {
		invcat_id = invcatId;
	}
	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}
	public String getInv_code() {
		return inv_code;
	}
	public void setInv_code(String invCode) {
		inv_code = invCode;
	}
	public String getInv_name() {
		return inv_name;
	}
	public void setInv_name(String invName) {
		inv_name = invName;
	}
	public String getInv_model() {
		return inv_model;
	}
	public void setInv_model(String invModel) {
		inv_model = invModel;
	}
	public double getInv_quantity() {
		return inv_quantity;
	}
	public void setInv_quantity(double invQuantity) {
		inv_quantity = invQuantity;
	}
	public String getInv_unit() {
		return inv_unit;
	}
	public void setInv_unit(String invUnit) {
		inv_unit = invUnit;
	}
	public double getInv_price() {
		return inv_price;
	}
	public void setInv_price(double invPrice) {
		inv_price = invPrice;
	}
	public double getInv_money() {
		return inv_money;
	}
	public void setInv_money(double invMoney) {
		inv_money = invMoney;
	}
	
	
}
