/*
 * Holds the request values that AdjustAction reads and the data its handler puts back for the
 * views. The four String arrays take the repeated entry-row parameters of a submitted adjustment.
 * Single values carry the account, voucher ids, type, period, range and the page the request came
 * from. Several defaults matter before any parameter arrives: rules start as {"100"}, the period
 * starts at 1, close starts at "true", and the group lists start empty rather than null. Every
 * accessor reads or replaces a field directly.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * @see com.brinolor.ask.base.audit.AdjustAction
 */
public class AdjustActionForm extends BaseActionForm {

	// 增加一个分录
	private String[] f_code = null;
	private String[] f_summary = null;
	private String[] f_debit = null;
	private String[] f_credit = null;
	/**
	 * Account code has three uses: it is the lookup key for downAccount, it goes into the detail
	 * export title, and a null value sends a delete back to the list.
	 */
	private String account_code = null;
	private String account_name = null;
	private String account_path = null;
	private String balance = null;
	private String account_direction = null;
	/**
	 * With the default of 0, a delete request that carries no voucher id passes 0 to the handler.
	 */
	private int voucher_id = 0;
	private Date createdate = null;

	// 修改
	private int itemtop_id = 0;
	/**
	 * Adjust voucher id is passed to getAdjustedVoucher and to delete. It stays 0 when the request
	 * omits it.
	 */
	private int adjustvoucher_id = 0;
	private String end_balance_str = null;
	private String debit_all = null;
	private String credit_all = null;

	//增加以下字段用于分组
	private List groupList1 = new ArrayList();
	/**
	 * Like groupList1, the other group lists start as empty lists, so a view can iterate them
	 * before anything is set, unless a setter stores null.
	 */
	private List groupList2 = new ArrayList();
	private List groupList3 = new ArrayList();
	private List groupList4 = new ArrayList();

	private String sy = null;

	// for adjust type
	private int adjustvoucher_type = 0;
	/**
	 * Rules default to a one-element array holding "100" until the request supplies its own
	 * values.
	 */
	private String[] adjustvoucher_rules = { "100" };
	/**
	 * The rule list stays null until the add, adjustTotal or toExcel branches fill it from the
	 * "LEDGER_RULE" mapping.
	 */
	private List adjustvoucher_rulelist = null;

	//为导出设置
	private String adjustvoucher_type_str = null;
	private String adjustvoucher_rules_str = null;
	/**
	 * Close is kept as the string "true", not a boolean, so it is compared as text wherever it is
	 * read.
	 */
	private String close = "true";

	/**
	 * The modelGuid value is copied into the view_inner path when a delete returns to an account's
	 * entries.
	 */
	private String modelGuid;
	/**
	 * Range is passed unchanged, together with the account code, to the account lookup.
	 */
	private String range;

	//存在多个期间
	private int adjustvoucher_period = 1;
	private String adjustvoucher_reason;

	//dispatch whether from adjust_total
	private String from;

	public String[] getF_code() {
		return f_code;
	}

	/**
	 * The array is stored as given, without a copy, so later changes to it show through the
	 * getter.
	 */
	public void setF_code(String[] f_code) {
		this.f_code = f_code;
	}

	public String[] getF_summary() {
		return f_summary;
	}

	public void setF_summary(String[] f_summary) {
		this.f_summary = f_summary;
	}

	public String[] getF_debit() {
		return f_debit;
	}

	public void setF_debit(String[] f_debit) {
		this.f_debit = f_debit;
	}

	public String[] getF_credit() {
		return f_credit;
	}

	public void setF_credit(String[] f_credit) {
		this.f_credit = f_credit;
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

	public String getAccount_path() {
		return account_path;
	}

	public void setAccount_path(String account_path) {
		this.account_path = account_path;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getAccount_direction() {
		return account_direction;
	}

	public void setAccount_direction(String account_direction) {
		this.account_direction = account_direction;
	}

	public int getVoucher_id() {
		return voucher_id;
	}

	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public int getItemtop_id() {
		return itemtop_id;
	}

	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}

	public int getAdjustvoucher_id() {
		return adjustvoucher_id;
	}

	public void setAdjustvoucher_id(int adjustvoucher_id) {
		this.adjustvoucher_id = adjustvoucher_id;
	}

	public String getEnd_balance_str() {
		return end_balance_str;
	}

	public void setEnd_balance_str(String end_balance_str) {
		this.end_balance_str = end_balance_str;
	}

	public String getDebit_all() {
		return debit_all;
	}

	public void setDebit_all(String debit_all) {
		this.debit_all = debit_all;
	}

	public String getCredit_all() {
		return credit_all;
	}

	public void setCredit_all(String credit_all) {
		this.credit_all = credit_all;
	}

	public List getGroupList1() {
		return groupList1;
	}

	public void setGroupList1(List groupList1) {
		this.groupList1 = groupList1;
	}

	public List getGroupList2() {
		return groupList2;
	}

	public void setGroupList2(List groupList2) {
		this.groupList2 = groupList2;
	}

	public List getGroupList3() {
		return groupList3;
	}

	public void setGroupList3(List groupList3) {
		this.groupList3 = groupList3;
	}

	public List getGroupList4() {
		return groupList4;
	}

	public void setGroupList4(List groupList4) {
		this.groupList4 = groupList4;
	}

	public String getSy() {
		return sy;
	}

	public void setSy(String sy) {
		this.sy = sy;
	}

	public int getAdjustvoucher_type() {
		return adjustvoucher_type;
	}

	public void setAdjustvoucher_type(int adjustvoucher_type) {
		this.adjustvoucher_type = adjustvoucher_type;
	}

	/**
	 * The getter returns the stored array itself, so callers share it with the form.
	 */
	public String[] getAdjustvoucher_rules() {
		return adjustvoucher_rules;
	}

	public void setAdjustvoucher_rules(String[] adjustvoucher_rules) {
		this.adjustvoucher_rules = adjustvoucher_rules;
	}

	public List getAdjustvoucher_rulelist() {
		return adjustvoucher_rulelist;
	}

	/**
	 * This setter is filled from the "LEDGER_RULE" list.
	 */
	public void setAdjustvoucher_rulelist(List arl) {
		this.adjustvoucher_rulelist = arl;
	}

	public String getAdjustvoucher_type_str() {
		return adjustvoucher_type_str;
	}

	public void setAdjustvoucher_type_str(String adjustvoucher_type_str) {
		this.adjustvoucher_type_str = adjustvoucher_type_str;
	}

	public String getAdjustvoucher_rules_str() {
		return adjustvoucher_rules_str;
	}

	public void setAdjustvoucher_rules_str(String adjustvoucher_rules_str) {
		this.adjustvoucher_rules_str = adjustvoucher_rules_str;
	}

	public String getClose() {
		return close;
	}

	public void setClose(String close) {
		this.close = close;
	}

	public String getModelGuid() {
		return modelGuid;
	}

	public void setModelGuid(String modelGuid) {
		this.modelGuid = modelGuid;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public int getAdjustvoucher_period() {
		return adjustvoucher_period;
	}

	/**
	 * The period, which defaults to 1, is written into the adjustTotal path after a save or a
	 * delete that came from the summary table.
	 */
	public void setAdjustvoucher_period(int adjustvoucher_period) {
		this.adjustvoucher_period = adjustvoucher_period;
	}

	public String getAdjustvoucher_reason() {
		return adjustvoucher_reason;
	}

	public void setAdjustvoucher_reason(String adjustvoucher_reason) {
		this.adjustvoucher_reason = adjustvoucher_reason;
	}

	/**
	 * From is compared with "ADJUST_TOTAL" ignoring case, so any casing of that value sends save
	 * and delete back to the summary table. Any other value, or null, takes the other routes.
	 */
	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}
}
