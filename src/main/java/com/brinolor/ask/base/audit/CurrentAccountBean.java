/*
 * Carries one row of a client ledger report: opening, period debit and credit, and closing
 * balances as doubles, each with a matching string field. It also holds the client and category
 * keys, the row's layer and leaf flag, the period, voucher details (form id, code and date,
 * voucher id), the account and a type flag. It extends BaseDAO, yet every member shown is a plain
 * field with its accessor, and no method here reads or writes a database. The numeric and string
 * forms of each amount are separate fields with no link between them, so code that fills a row
 * must set both.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.dao.BaseDAO;

import java.sql.Date;

public class CurrentAccountBean extends BaseDAO{

	private String name;
	private double start_debit_balance;		//期初余额
	private double debit;					//本期借方发生额
	private double credit;					//本期贷方发生额
	private double end_debit_balance;		//期末借方余额
	
	private int clientcat_layer;
	private String code;
	/**
	 * The string forms start as an empty string rather than null, so their getters return an empty
	 * string for a row whose string amounts were never set.
	 */
	private String start_debit_balance_str="";
	private String debit_str="";
	private String credit_str="";
	private String end_debit_balance_str="";
	
	/**
	 * The opening balance is split into this credit side and the debit side above; both default to
	 * 0.0.
	 */
	private double start_credit_balance;	//期初余额
	
	private String start_credit_balance_str="";
	private double end_credit_balance;		//期末贷方余额
	private String end_credit_balance_str="";
	/**
	 * Rows default to non-leaf; only setLeaf(true) marks one as a leaf.
	 */
	private boolean leaf=false;
	private String client_type;
	private int client_id;
	private int clientcat_id;
	private String clientcat_code;
	
	private String period;
//	voucher表form_id
	private int form_id;
//	voucher表form_code
	private String form_code;
//	voucher表form_date
	private Date form_date;
	private int voucher_id;
	private int account_id;
	/**
	 * 结转标志
	 */
	private String type;
	
	
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public double getStart_debit_balance() {
		return start_debit_balance;
	}
	public void setStart_debit_balance(double start_debit_balance) {
		this.start_debit_balance = start_debit_balance;
	}
	public double getDebit() {
		return debit;
	}
	/**
	 * Sets only the number; debit_str keeps its old text, which is an empty string until
	 * setDebit_str is called.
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
	public double getEnd_debit_balance() {
		return end_debit_balance;
	}
	/**
	 * Nothing here derives the closing balance from the opening balance, debit and credit;
	 * whatever value the caller computes is stored as given.
	 */
	public void setEnd_debit_balance(double end_debit_balance) {
		this.end_debit_balance = end_debit_balance;
	}

	public int getClientcat_layer() {
		return clientcat_layer;
	}
	public void setClientcat_layer(int clientcat_layer) {
		this.clientcat_layer = clientcat_layer;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getStart_debit_balance_str() {
		return start_debit_balance_str;
	}
	public void setStart_debit_balance_str(String start_debit_balance_str) {
		this.start_debit_balance_str = start_debit_balance_str;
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
	public String getEnd_debit_balance_str() {
		return end_debit_balance_str;
	}
	public void setEnd_debit_balance_str(String end_debit_balance_str) {
		this.end_debit_balance_str = end_debit_balance_str;
	}
	public double getStart_credit_balance() {
		return start_credit_balance;
	}
	public void setStart_credit_balance(double start_credit_balance) {
		this.start_credit_balance = start_credit_balance;
	}

	public String getStart_credit_balance_str() {
		return start_credit_balance_str;
	}
	public void setStart_credit_balance_str(String start_credit_balance_str) {
		this.start_credit_balance_str = start_credit_balance_str;
	}
	public double getEnd_credit_balance() {
		return end_credit_balance;
	}
	public void setEnd_credit_balance(double end_credit_balance) {
		this.end_credit_balance = end_credit_balance;
	}

	public String getEnd_credit_balance_str() {
		return end_credit_balance_str;
	}
	public void setEnd_credit_balance_str(String end_credit_balance_str) {
		this.end_credit_balance_str = end_credit_balance_str;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	public String getClient_type() {
		return client_type;
	}
	public void setClient_type(String client_type) {
		this.client_type = client_type;
	}
	public int getClient_id() {
		return client_id;
	}
	public void setClient_id(int client_id) {
		this.client_id = client_id;
	}
	public int getClientcat_id() {
		return clientcat_id;
	}
	public void setClientcat_id(int clientcat_id) {
		this.clientcat_id = clientcat_id;
	}
	public String getClientcat_code() {
		return clientcat_code;
	}
	public void setClientcat_code(String clientcat_code) {
		this.clientcat_code = clientcat_code;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public int getForm_id() {
		return form_id;
	}
	public void setForm_id(int form_id) {
		this.form_id = form_id;
	}
	public String getForm_code() {
		return form_code;
	}
	public void setForm_code(String form_code) {
		this.form_code = form_code;
	}
	public Date getForm_date() {
		return form_date;
	}
	public void setForm_date(Date form_date) {
		this.form_date = form_date;
	}
	public int getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}
	public int getAccount_id() {
		return account_id;
	}
	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
