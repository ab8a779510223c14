/*
 * Carries the inventory pricing request and its results between the action, the pricing logic and
 * the view. The request supplies the item id and, when a method is being changed, the export flag
 * and method code. The logic fills in the tree list, the selected item's opening price, amount,
 * name and unit, and its ledger rows.
 */
package com.brinolor.ask.base.mbuilder.ip;

import com.brinolor.ask.base.BaseActionForm;

public class InvPricingActionForm extends BaseActionForm{
	private int invId;
	
	/**
	 * Categories, each followed by its items, as built by getCateAndInvList.
	 */
	private InvModel[] invs;
	/**
	 * Ledger detail rows, with a summary row after each month.
	 */
	private InvModel[] ioinvs;
	
	private double initPrice;
	private double initAmount;
	private String invName;
	private String invUnit;

	private int pricingMethod;
	private int inv_export;
	private int inv_pmethod;
	

	public void setInvId(int invId) {
		this.invId = invId;
	}
	public int getInvId() {
		return invId;
	}
	public void setInvs(InvModel[] invs) {
		this.invs = invs;
	}
	public InvModel[] getInvs() {
		return invs;
	}
	public void setIoinvs(InvModel[] ioinvs) {
		this.ioinvs = ioinvs;
	}
	public InvModel[] getIoinvs() {
		return ioinvs;
	}
	
	public void setInitPrice(double initPrice) {
		this.initPrice = initPrice;
	}
	public double getInitPrice() {
		return initPrice;
	}
	public void setInitAmount(double initAmount) {
		this.initAmount = initAmount;
	}
	public double getInitAmount() {
		return initAmount;
	}
	/**
	 * Opening value derived from the two opening fields; 10 units at 2.5 give 25.
	 */
	public double getInitMoney(){
		return initAmount*initPrice;
	}
	public void setInvName(String invName) {
		this.invName = invName;
	}
	public String getInvName() {
		return invName;
	}
	public void setInvUnit(String invUnit) {
		this.invUnit = invUnit;
	}
	public String getInvUnit() {
		return invUnit;
	}
	public void setPricingMethod(int pricingMethod) {
		this.pricingMethod = pricingMethod;
	}
	public int getPricingMethod() {
		return pricingMethod;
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
}
