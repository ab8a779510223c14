/*
 * Carries one row of the inventory pricing screens: a category node, an inventory item leaf, or a
 * ledger row for one document detail or one month's summary. Tree rows use the id, parent id,
 * code, name and leaf flag. Ledger rows use in, out and balance figures of price, amount and
 * money, kept twice: once from the document prices and once as the theoretical value the chosen
 * pricing method yields. The two difference getters compare those pairs.
 */
package com.brinolor.ask.base.mbuilder.ip;

import java.sql.Date;

public class InvModel {
	
	private int ledger_id;
	private int invId;
	private int inv_export;
	/**
	 * Pricing method code from InvPricingUtil; it is 0 when no method has been set.
	 */
	private int inv_pmethod;
	private int formdetail_id;
	/**
	 * Parent category id. For an item leaf it is the category the item belongs to, and it is 0 for
	 * a top-level category.
	 */
	private int invPId;
	private String code;
	/**
	 * On monthly summary rows, holds that month's detail ids, each followed by a colon, such as
	 * 100:123:.
	 */
	private String area;
	/**
	 * Holds the category or item name, or on ledger rows the document date text or the month
	 * label.
	 */
	private String name;
	private boolean isLeaf;
	private Date date;
	/**
	 * +1 for an inbound detail and -1 for an outbound one. The ledger multiplies by it, so one
	 * formula both adds and removes stock. Summary rows leave it at 0.
	 */
	private int formType;
	
	private double theoreticalOutPrice;//理论出库单价
	private double theoreticalBalPrice;//理论结余单价
	private double theoreticalBalMoney;//理论结余成本
	private double theoreticalOutMoney;//理论出库成本
	
	
	private double inPrice;//入库单价
	private double inAmount;//入库数量
	private double inMoney;//入库金额
	
	private double outPrice;//出库单价
	private double outAmount;//出库数量
	private double outMoney;//出库金额
	
	private double balPrice;//结余单价
	private double balAmount;//结余数量
	private double balMoney;//结余金额
		

	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}
	public void setInvId(int invId) {
		this.invId = invId;
	}
	public int getInvId() {
		return invId;
	}
	public void setInv_export(int inv_export) {
		this.inv_export = inv_export;
	}
	public int getInv_export() {
		return inv_export;
	}
	public void setInv_pmethod(int inv_pmethod) {
		this.inv_pmethod = inv_pmethod;
	}
	public int getInv_pmethod() {
		return inv_pmethod;
	}
	public void setFormdetail_id(int formdetail_id) {
		this.formdetail_id = formdetail_id;
	}
	public int getFormdetail_id() {
		return formdetail_id;
	}
	public void setInvPId(int invPId) {
		this.invPId = invPId;
	}
	public int getInvPId() {
		return invPId;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getArea() {
		return area;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
	public boolean getIsLeaf() {
		return isLeaf;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public Date getDate() {
		return date;
	}
	public void setFormType(int formType) {
		this.formType = formType;
	}
	public int getFormType() {
		return formType;
	}
	/**
	 * Recorded balance money minus the method's balance money; 120 recorded against 110
	 * theoretical gives 10.
	 */
	public double getBalDiff(){
		return balMoney-theoreticalBalMoney;
	}
	
	/**
	 * Inbound rows leave both prices at 0, so their difference is 0.
	 */
	public double getOutPriceDiff(){
		return outPrice-theoreticalOutPrice;
		
	}
	
	public void setTheoreticalOutPrice(double theoreticalOutPrice) {
		this.theoreticalOutPrice = theoreticalOutPrice;
	}
	public double getTheoreticalOutPrice() {
		return theoreticalOutPrice;
	}
	public void setTheoreticalBalPrice(double theoreticalBalPrice) {
		this.theoreticalBalPrice = theoreticalBalPrice;
	}
	public double getTheoreticalBalPrice() {
		return theoreticalBalPrice;
	}
	public void setTheoreticalBalMoney(double theoreticalBalMoney) {
		this.theoreticalBalMoney = theoreticalBalMoney;
	}
	public double getTheoreticalBalMoney() {
		return theoreticalBalMoney;
	}
	public void setTheoreticalOutMoney(double theoreticalOutMoney) {
		this.theoreticalOutMoney = theoreticalOutMoney;
	}
	public double getTheoreticalOutMoney() {
		return theoreticalOutMoney;
	}
	
	public void setInPrice(double inPrice) {
		this.inPrice = inPrice;
	}
	public double getInPrice() {
		return inPrice;
	}
	public void setInAmount(double inAmount) {
		this.inAmount = inAmount;
	}
	public double getInAmount() {
		return inAmount;
	}
	public void setInMoney(double inMoney) {
		this.inMoney = inMoney;
	}
	public double getInMoney() {
		return inMoney;
	}
	public void setOutPrice(double outPrice) {
		this.outPrice = outPrice;
	}
	public double getOutPrice() {
		return outPrice;
	}
	public void setOutAmount(double outAmount) {
		this.outAmount = outAmount;
	}
	public double getOutAmount() {
		return outAmount;
	}
	public void setOutMoney(double outMoney) {
		this.outMoney = outMoney;
	}
	public double getOutMoney() {
		return outMoney;
	}
	public void setBalPrice(double balPrice) {
		this.balPrice = balPrice;
	}
	public double getBalPrice() {
		return balPrice;
	}
	public void setBalAmount(double balAmount) {
		this.balAmount = balAmount;
	}
	public double getBalAmount() {
		return balAmount;
	}
	public void setBalMoney(double balMoney) {
		this.balMoney = balMoney;
	}
	public double getBalMoney() {
		return balMoney;
	}
}
