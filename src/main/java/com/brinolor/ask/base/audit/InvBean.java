/*
 * Holds one row of an inventory ledger report: the inventory category keys and layer, and the
 * opening, period in, period out and closing quantity, unit price and amount. It also carries the
 * period and leaf flag and, for voucher rows, the form date, code and id, the voucher id, the
 * account and a type flag. Unlike CurrentAccountBean it extends nothing and keeps every amount
 * only as a String, so any arithmetic must be done before values are set here.
 */
package com.brinolor.ask.base.audit;

import java.sql.Date;

public class InvBean{
	
	private int invcat_id;
	private String invcat_code;
	private String invcat_name;
	private int invcat_layer;
	
	/**
	 * Each of the four groups has count, price and money strings that are stored independently;
	 * nothing here checks that count times price equals money.
	 */
	private String s_count_str;			//期初数量
	private String s_price_str;			//期初单价
	private String s_money_str;			//期初金额
	private String i_count_str;			//本期借方数量
	private String i_price_str;			//本期借方单价
	private String i_money_str;			//本期借方金额
	private String o_count_str;			//本期贷方数量
	private String o_price_str;			//本期贷方单价
	private String o_money_str;			//本期贷方金额
	private String e_count_str;			//期末借方余额数量
	private String e_price_str;			//期末借方余额单价
	private String e_money_str;			//期末借方余额金额
	
	private String period;
	/**
	 * Rows are non-leaf by default; only setLeaf(true) marks a row as a leaf.
	 */
	private boolean leaf = false;
	
	/**
	 * This is java.sql.Date, as in CurrentAccountBean; a java.util.Date must be converted before
	 * it is passed to setForm_date.
	 */
	private Date form_date;
	private String form_code;
	private int form_id;
	private int voucher_id;
	
	/**
	 * type starts as an empty string while the other String fields start as null, so getType
	 * returns an empty string rather than null for a row where it was never set.
	 */
	private String type = "";
	private int account_id;
	
	
	public int getInvcat_id() {
		return invcat_id;
	}
	public void setInvcat_id(int invcat_id) {
		this.invcat_id = invcat_id;
	}
	public String getInvcat_code() {
		return invcat_code;
	}
	public void setInvcat_code(String invcat_code) {
		this.invcat_code = invcat_code;
	}
	public String getInvcat_name() {
		return invcat_name;
	}
	public void setInvcat_name(String invcat_name) {
		this.invcat_name = invcat_name;
	}
	public int getInvcat_layer() {
		return invcat_layer;
	}
	public void setInvcat_layer(int invcat_layer) {
		this.invcat_layer = invcat_layer;
	}
	/**
	 * Every _str field defaults to null, unlike the empty-string defaults in CurrentAccountBean,
	 * so these getters return null for any value never set.
	 */
	public String getS_count_str() {
		return s_count_str;
	}
	public void setS_count_str(String s_count_str) {
		this.s_count_str = s_count_str;
	}
	public String getS_price_str() {
		return s_price_str;
	}
	public void setS_price_str(String s_price_str) {
		this.s_price_str = s_price_str;
	}
	public String getS_money_str() {
		return s_money_str;
	}
	public void setS_money_str(String s_money_str) {
		this.s_money_str = s_money_str;
	}
	public String getI_count_str() {
		return i_count_str;
	}
	public void setI_count_str(String i_count_str) {
		this.i_count_str = i_count_str;
	}
	public String getI_price_str() {
		return i_price_str;
	}
	public void setI_price_str(String i_price_str) {
		this.i_price_str = i_price_str;
	}
	public String getI_money_str() {
		return i_money_str;
	}
	public void setI_money_str(String i_money_str) {
		this.i_money_str = i_money_str;
	}
	public String getO_count_str() {
		return o_count_str;
	}
	public void setO_count_str(String o_count_str) {
		this.o_count_str = o_count_str;
	}
	public String getO_price_str() {
		return o_price_str;
	}
	public void setO_price_str(String o_price_str) {
		this.o_price_str = o_price_str;
	}
	public String getO_money_str() {
		return o_money_str;
	}
	public void setO_money_str(String o_money_str) {
		this.o_money_str = o_money_str;
	}
	public String getE_count_str() {
		return e_count_str;
	}
	public void setE_count_str(String e_count_str) {
		this.e_count_str = e_count_str;
	}
	public String getE_price_str() {
		return e_price_str;
	}
	public void setE_price_str(String e_price_str) {
		this.e_price_str = e_price_str;
	}
	public String getE_money_str() {
		return e_money_str;
	}
	public void setE_money_str(String e_money_str) {
		this.e_money_str = e_money_str;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	public Date getForm_date() {
		return form_date;
	}
	public void setForm_date(Date form_date) {
		this.form_date = form_date;
	}
	public String getForm_code() {
		return form_code;
	}
	public void setForm_code(String form_code) {
		this.form_code = form_code;
	}
	public int getForm_id() {
		return form_id;
	}
	public void setForm_id(int form_id) {
		this.form_id = form_id;
	}
	public int getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getAccount_id() {
		return account_id;
	}
	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}
	

}
