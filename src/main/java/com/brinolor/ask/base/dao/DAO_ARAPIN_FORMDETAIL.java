/*
 * Holds one line's fields, including two account slots and many display strings, each read or
 * overwritten by a plain getter or setter. Nothing here derives one value from another: amount is
 * not computed from quantity and price, taxmoney is not computed from taxrate, and each _str field
 * is set apart from any number. The caller must fill all of them consistently. Fields it shares by
 * name with other classes, such as form_id and inv_id, are plain ints, and nothing here enforces a
 * link.
 */
package com.brinolor.ask.base.dao;

public class DAO_ARAPIN_FORMDETAIL extends BaseDAO
{
	private int 	formdetail_id;
	private int 	ledger_id;
	private int 	form_id;
	private int 	inv_id;
	private double quantity;
	private String unit;
	private double price;
	/**
	 * warehouse is a String rather than an id, so it holds whatever text the caller sets.
	 */
	private String 	warehouse;
	/**
	 * originalcurrency, originalprice and taxrate are stored as given, and no conversion to price
	 * happens in this class.
	 */
	private String originalcurrency;
	private double originalprice;
	private double taxrate;
	private double amount;
	private String assocformcode;
	/**
	 * The _1 and _2 account fields form two independent pairs of id and direction. Setting
	 * account_id_1 leaves account_id_2 and both directions unchanged, and all four read 0 until
	 * set.
	 */
	private int account_id_1;
	private int account_direction_1;
	private int account_id_2;
	private int account_direction_2;
	private String inv_code;
	private String inv_name;
	private String account_detail_1;
	private String account_detail_2;
	private String quantity_str;
	private String originalprice_str;
	/**
	 * Unlike the other _str fields, originalmoney_str has no numeric counterpart field, so its
	 * value exists only as text.
	 */
	private String originalmoney_str;
	private String taxrate_str;
	private String price_str;
	private String amount_str;
	private String taxmoney_str;
	/**
	 * taxmoney is stored separately from taxrate and amount, so with taxrate 0.13 and amount 100
	 * it stays 0.0 unless setTaxmoney is called.
	 */
	private double taxmoney;
	/**
	 * hj is explicitly set to false, the same as Java's default for a boolean field, and only
	 * setHj changes it.
	 */
	private boolean hj=false;
	/**
	 * invamount is a second amount kept beside amount, and the two are never compared or copied
	 * between here.
	 */
	private double invamount;
	
	public double getInvamount() {
		return invamount;
	}
	public void setInvamount(double invamount) {
		this.invamount = invamount;
	}
	public boolean isHj() {
		return hj;
	}
	public void setHj(boolean hj) {
		this.hj = hj;
	}
	public int getFormdetail_id() {
		return formdetail_id;
	}
	public void setFormdetail_id(int formdetailId) {
		formdetail_id = formdetailId;
	}
	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}
	public int getForm_id() {
		return form_id;
	}
	public void setForm_id(int formId) {
		form_id = formId;
	}
	public int getInv_id() {
		return inv_id;
	}
	public void setInv_id(int invId) {
		inv_id = invId;
	}
	/**
	 * quantity is a double with no sign check, so a negative quantity is stored as given.
	 */
	public double getQuantity() {
		return quantity;
	}
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getWarehouse() {
		return warehouse;
	}
	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}
	public String getOriginalcurrency() {
		return originalcurrency;
	}
	public void setOriginalcurrency(String originalcurrency) {
		this.originalcurrency = originalcurrency;
	}
	public double getOriginalprice() {
		return originalprice;
	}
	public void setOriginalprice(double originalprice) {
		this.originalprice = originalprice;
	}
	public double getTaxrate() {
		return taxrate;
	}
	public void setTaxrate(double taxrate) {
		this.taxrate = taxrate;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public String getAssocformcode() {
		return assocformcode;
	}
	public void setAssocformcode(String assocformcode) {
		this.assocformcode = assocformcode;
	}
	public int getAccount_id_1() {
		return account_id_1;
	}
	public void setAccount_id_1(int accountId_1) {
		account_id_1 = accountId_1;
	}
	public int getAccount_direction_1() {
		return account_direction_1;
	}
	public void setAccount_direction_1(int accountDirection_1) {
		account_direction_1 = accountDirection_1;
	}
	public int getAccount_id_2() {
		return account_id_2;
	}
	public void setAccount_id_2(int accountId_2) {
		account_id_2 = accountId_2;
	}
	public int getAccount_direction_2() {
		return account_direction_2;
	}
	public void setAccount_direction_2(int accountDirection_2) {
		account_direction_2 = accountDirection_2;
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
	public String getAccount_detail_1() {
		return account_detail_1;
	}
	public void setAccount_detail_1(String accountDetail_1) {
		account_detail_1 = accountDetail_1;
	}
	public String getAccount_detail_2() {
		return account_detail_2;
	}
	public void setAccount_detail_2(String accountDetail_2) {
		account_detail_2 = accountDetail_2;
	}
	public String getQuantity_str() {
		return quantity_str;
	}
	public void setQuantity_str(String quantityStr) {
		quantity_str = quantityStr;
	}
	public String getOriginalprice_str() {
		return originalprice_str;
	}
	public void setOriginalprice_str(String originalpriceStr) {
		originalprice_str = originalpriceStr;
	}
	public String getOriginalmoney_str() {
		return originalmoney_str;
	}
	public void setOriginalmoney_str(String originalmoneyStr) {
		originalmoney_str = originalmoneyStr;
	}
	public String getTaxrate_str() {
		return taxrate_str;
	}
	public void setTaxrate_str(String taxrateStr) {
		taxrate_str = taxrateStr;
	}
	public String getPrice_str() {
		return price_str;
	}
	public void setPrice_str(String priceStr) {
		price_str = priceStr;
	}
	public String getAmount_str() {
		return amount_str;
	}
	public void setAmount_str(String amountStr) {
		amount_str = amountStr;
	}
	public String getTaxmoney_str() {
		return taxmoney_str;
	}
	public void setTaxmoney_str(String taxmoneyStr) {
		taxmoney_str = taxmoneyStr;
	}
	public double getTaxmoney() {
		return taxmoney;
	}
	public void setTaxmoney(double taxmoney) {
		this.taxmoney = taxmoney;
	}
	
	 
	
}
