/*
 * Holds one detail line of a form: two account-code and direction pairs, inventory code, quantity,
 * unit, price and amount, tax rate, warehouse, original currency and price, amount, and a linked
 * form code. Most setters store their argument as given. The two account-code setters instead pass
 * the value through StringUtils.regexpString, and they store "XXX" if that call throws. No field
 * is derived from another, so amount and invAmount keep whatever the caller sets. FormItem
 * collects these objects in its detail list, and its toString prints each of them.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

public class FormDetailItem
{
	/**
	 * String fields start as "" and numeric fields start at zero, so an unset field prints as []
	 * or [0.0] rather than null.
	 */
	private String accountCode1="";          /* 科目代码1							*/
	/**
	 * A plain int that is never checked, so any value, including negatives, is accepted.
	 */
	private int direction1;                  /* 方向1							      */
	private String accountCode2= "";         /* 科目代码2 						      */
	private int direction2;                  /* 方向2							      */
	private String invCode="";               /* 存货代码							  */
	private double invQuantity;              /* 存货数量							  */	
	private String invUnit="";               /* 存货单位							  */
	private double invPrice;                 /* 存货单价							  */
	private double invAmount;                /* 存货金额							  */
	private double taxRate;                  /* 税率							      */
	private String warehouse="";             /* 仓库								  */
	private String originalCurrency= "";     /* 原始币别 						      */
	private double originalPrice;            /* 原始单价							  */
	private double amount;                   /* 金额								 */
	private String assocFormCode="";         /* 关联单据号							 */

	
	public String getAccountCode1() {
		return accountCode1;
	}
	
	/**
	 * The argument goes to regexpString with the pattern [^0-9], which matches any character that
	 * is not a digit, and an empty replacement.
	 */
	public void setAccountCode1(String accountCode1) {
		try {
			this.accountCode1 =	StringUtils.regexpString(accountCode1,"[^0-9]","");
		} catch (Exception e) {
			// Any exception stops here instead of reaching the caller, and the old value is
			// overwritten with the marker rather than kept.
			this.accountCode1="XXX";
		}
	}
	
	public int getDirection1() {
		return direction1;
	}
	
	public void setDirection1(int direction1) {
		this.direction1 = direction1;
	}
	
	public String getAccountCode2() {
		return accountCode2;
	}
	
	/**
	 * Follows the same rule as setAccountCode1, including the "XXX" value stored on failure.
	 */
	public void setAccountCode2(String accountCode2) {
		try {
			this.accountCode2 =	StringUtils.regexpString(accountCode2,"[^0-9]","");
		} catch (Exception e) {
			this.accountCode2="XXX";
		}
	}
	
	public int getDirection2() {
		return direction2;
	}
	
	public void setDirection2(int direction2) {
		this.direction2 = direction2;	
	}
	
	public String getInvCode() {
		return invCode;
	}
	
	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}
	
	public double getInvQuantity() {
		return invQuantity;
	}
	
	public void setInvQuantity(double invQuantity) {
		this.invQuantity = invQuantity;
	}
	
	public String getInvUnit() {
		return invUnit;
	}
	
	public void setInvUnit(String invUnit) {
		this.invUnit = invUnit;
	}
	
	public double getInvPrice() {
		return invPrice;
	}
	
	public void setInvPrice(double invPrice) {
		this.invPrice = invPrice;
	}
	
	public double getInvAmount() {
		return invAmount;
	}
	
	/**
	 * Nothing here recomputes this from quantity and price. Setting quantity 2 and price 5 leaves
	 * invAmount at 0.0 until it is set directly.
	 */
	public void setInvAmount(double invAmount) {
		this.invAmount = invAmount;
	}
	
	public double getTaxRate() {
		return taxRate;
	}
	
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	
	public String getWarehouse() {
		return warehouse;
	}
	
	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}
	
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	
	public void setOriginalCurrency(String originalCurrency) {
		this.originalCurrency = originalCurrency;
	}
	
	public double getOriginalPrice() {
		return originalPrice;
	}
	
	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}
	
	public double getAmount() {
		return amount;
	}
	
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
	public String getAssocFormCode() {
		return assocFormCode;
	}
	
	public void setAssocFormCode(String assocFormCode) {
		this.assocFormCode = assocFormCode;
	}
	
	/**
	 * Appends every field in declaration order as name[value]. Doubles use Java's default text
	 * form, so 12.5 prints as "12.5" and 3 prints as "3.0".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("FormDetailItem -");
		sb.append(" accountCode1["+accountCode1+"]");
		sb.append(" direction1["+direction1+"]");
		sb.append(" accountCode2["+accountCode2+"]");
		sb.append(" direction2["+direction2+"]");
		sb.append(" invCode["+invCode+"]");
		sb.append(" invQuantity["+invQuantity+"]");
		sb.append(" invUnit["+invUnit+"]");
		sb.append(" invPrice["+invPrice+"]");
		sb.append(" invAmount["+invAmount+"]");
		sb.append(" taxRate["+taxRate+"]");
		sb.append(" warehouse["+warehouse+"]");
		sb.append(" originalCurrency["+originalCurrency+"]");
		sb.append(" originalPrice["+originalPrice+"]");
		sb.append(" amount["+amount+"]");
		sb.append(" assocFormCode["+assocFormCode+"]");
		return sb.toString();
	}
}
