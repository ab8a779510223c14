/*
 * Holds one record's header fields plus a child list and several display strings, all reached only
 * through getters and setters that read or overwrite them. No method computes anything: numeric
 * values and their _str forms, and ids and their code or name strings, are each set on their own.
 * A caller filling this object must therefore set every form it later reads. The class extends
 * BaseDAO and adds no constructor, so fields start at 0, null or false.
 */
package com.brinolor.ask.base.dao;

import java.sql.Date;
import java.util.List;

public class DAO_ARAPIN_FORM extends BaseDAO
{
	private int 	form_id;
	private int 	ledger_id;
	private String form_code;
	private String form_type;
	private int 	client_id;
	private int 	voucher_id;
	/**
	 * form_date is a mutable java.sql.Date. The getter and setter pass the same reference, so
	 * changing the returned object also changes this field.
	 */
	private Date form_date;
	private String form_desc;
	private double form_discount;
	private int 	account_id;
	/**
	 * account_direction is a plain int with no range check, and account_direction_str is not
	 * derived from it.
	 */
	private int 	account_direction;
	/**
	 * childs is a raw List, so its element type is unchecked at compile time and callers must
	 * cast. It stays null until setChilds is called, and it holds the caller's list itself.
	 */
	private List childs;
	private String inv_code;
	private String  account_code;
	private String account_detail;
	private String client_name;
	private String account_direction_str;
	private String form_discount_str;
	private String assocformcode;
	/**
	 * account_code_1 and account_detail_1 sit beside account_code and account_detail as separate
	 * fields, and setting one pair leaves the other untouched.
	 */
	private String account_code_1;
	private String account_detail_1;
	private double amount;
	private String amount_str;
	/**
	 * checked starts false and changes only through setChecked.
	 */
	private boolean checked;
	
	public int getForm_id() {
		return form_id;
	}
	public void setForm_id(int formId) {
		form_id = formId;
	}
	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}
	public String getForm_code() {
		return form_code;
	}
	public void setForm_code(String formCode) {
		form_code = formCode;
	}
	public String getForm_type() {
		return form_type;
	}
	public void setForm_type(String formType) {
		form_type = formType;
	}
	public int getClient_id() {
		return client_id;
	}
	public void setClient_id(int clientId) {
		client_id = clientId;
	}
	public int getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(int voucherId) {
		voucher_id = voucherId;
	}
	public Date getForm_date() {
		return form_date;
	}
	public void setForm_date(Date formDate) {
		form_date = formDate;
	}
	public String getForm_desc() {
		return form_desc;
	}
	public void setForm_desc(String formDesc) {
		form_desc = formDesc;
	}
	public double getForm_discount() {
		return form_discount;
	}
	public void setForm_discount(double formDiscount) {
		form_discount = formDiscount;
	}
	public int getAccount_id() {
		return account_id;
	}
	public void setAccount_id(int accountId) {
		account_id = accountId;
	}
	public int getAccount_direction() {
		return account_direction;
	}
	public void setAccount_direction(int accountDirection) {
		account_direction = accountDirection;
	}
	public List getChilds() {
		return childs;
	}
	public void setChilds(List childs) {
		this.childs = childs;
	}
	public String getInv_code() {
		return inv_code;
	}
	public void setInv_code(String invCode) {
		inv_code = invCode;
	}
	public String getAccount_code() {
		return account_code;
	}
	/**
	 * The argument goes into account_code, whatever the parameter is called.
	 */
	public void setAccount_code(String account_name) {
		this.account_code = account_name;
	}
	public String getAccount_detail() {
		return account_detail;
	}
	public void setAccount_detail(String account_detail) {
		this.account_detail = account_detail;
	}
	public String getClient_name() {
		return client_name;
	}
	public void setClient_name(String clientName) {
		client_name = clientName;
	}
	public String getAccount_direction_str() {
		return account_direction_str;
	}
	public void setAccount_direction_str(String accountDirectionStr) {
		account_direction_str = accountDirectionStr;
	}
	public String getForm_discount_str() {
		return form_discount_str;
	}
	public void setForm_discount_str(String formDiscountStr) {
		form_discount_str = formDiscountStr;
	}
	public String getAssocformcode() {
		return assocformcode;
	}
	public void setAssocformcode(String assocformcode) {
		this.assocformcode = assocformcode;
	}
	public String getAccount_code_1() {
		return account_code_1;
	}
	public void setAccount_code_1(String accountCode_1) {
		account_code_1 = accountCode_1;
	}
	public String getAccount_detail_1() {
		return account_detail_1;
	}
	public void setAccount_detail_1(String accountDetail_1) {
		account_detail_1 = accountDetail_1;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public String getAmount_str() {
		return amount_str;
	}
	public void setAmount_str(String amountStr) {
		amount_str = amountStr;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	 
}
