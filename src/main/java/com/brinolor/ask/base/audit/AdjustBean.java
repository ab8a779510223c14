/*
 * Data holder for one row of adjustment data. It pairs report-item fields (code, name, layer,
 * direction, top id) with account fields (code, name, direction, layer, title, display text) and
 * carries the debit and credit figures in two forms. The opening, period and closing amounts are
 * kept as preformatted strings, and the period debit and credit are also kept as doubles. No
 * member computes anything: each getter returns its field and each setter overwrites it.
 */
package com.brinolor.ask.base.audit;

public class AdjustBean {
	private String item_code;
	private String item_name;
	/**
	 * Layer and direction fields are ints that default to 0 when never set. The form carries
	 * account_direction as a String instead.
	 */
	private int item_layer;
	private String credit_str;
	private String debit_str;
	private String end_credit_str;
	private String end_debit_str;
	private String start_credit_str;
	private String start_debit_str;
	private int itemtop_id;
	/**
	 * The numeric debit and credit are separate from debit_str and credit_str. Setting one does
	 * not update the other, so callers must keep both in step.
	 */
	private double debit;
	private double credit;
	private int item_direction;
	private String account_code;
	private String account_name;
	private int account_direction;
	private int account_layer;
	private String account_title;
	private String account_show;
	/**
	 * The field names sy and entry_summary are shared with AdjustActionForm.
	 */
	private String sy;
	private String entry_summary;

	public String getItem_code() {
		return item_code;
	}

	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public int getItem_layer() {
		return item_layer;
	}

	public void setItem_layer(int item_layer) {
		this.item_layer = item_layer;
	}

	public String getStart_debit_str() {
		return start_debit_str;
	}

	public void setStart_debit_str(String start_debit_str) {
		this.start_debit_str = start_debit_str;
	}

	public String getStart_credit_str() {
		return start_credit_str;
	}

	public void setStart_credit_str(String start_credit_str) {
		this.start_credit_str = start_credit_str;
	}

	public String getDebit_str() {
		return debit_str;
	}

	public void setDebit_str(String debit_str) {
		this.debit_str = debit_str;
	}

	public String getCredit_str() {
		return credit_str;
	}

	public void setCredit_str(String credit_str) {
		this.credit_str = credit_str;
	}

	public String getEnd_debit_str() {
		return end_debit_str;
	}

	public void setEnd_debit_str(String end_debit_str) {
		this.end_debit_str = end_debit_str;
	}

	public String getEnd_credit_str() {
		return end_credit_str;
	}

	public void setEnd_credit_str(String end_credit_str) {
		this.end_credit_str = end_credit_str;
	}

	public int getItemtop_id() {
		return itemtop_id;
	}

	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}

	public double getDebit() {
		return debit;
	}

	/**
	 * Stores the raw amount only. Any formatted text must be set through setDebit_str.
	 */
	public void setDebit(double debit) {
		this.debit = debit;
	}

	public double getCredit() {
		return credit;
	}

	public void setCredit(double credit) {
		this.credit = credit;
	}

	public int getItem_direction() {
		return item_direction;
	}

	public void setItem_direction(int item_direction) {
		this.item_direction = item_direction;
	}

	public String getAccount_code() {
		return account_code;
	}

	public void setAccount_code(String account_code) {
		this.account_code = account_code;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public int getAccount_direction() {
		return account_direction;
	}

	public void setAccount_direction(int account_direction) {
		this.account_direction = account_direction;
	}

	public int getAccount_layer() {
		return account_layer;
	}

	public void setAccount_layer(int account_layer) {
		this.account_layer = account_layer;
	}

	public String getAccount_title() {
		return account_title;
	}

	public void setAccount_title(String account_title) {
		this.account_title = account_title;
	}

	public String getAccount_show() {
		return account_show;
	}

	public void setAccount_show(String account_show) {
		this.account_show = account_show;
	}

	public String getSy() {
		return sy;
	}

	public void setSy(String sy) {
		this.sy = sy;
	}

	public String getEntry_summary() {
		return entry_summary;
	}

	public void setEntry_summary(String entry_summary) {
		this.entry_summary = entry_summary;
	}
}
