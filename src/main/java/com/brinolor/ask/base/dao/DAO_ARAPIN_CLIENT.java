/*
 * Holds one record's fields, and code reaches them only through getters and setters that read or
 * overwrite them without checks. The opening balances appear twice, once as a double and once as a
 * String, and this class never synchronises the two forms, so callers must set both.
 */
package com.brinolor.ask.base.dao;

public class DAO_ARAPIN_CLIENT extends BaseDAO
{

	private int 	client_id;
	private int 	ledger_id;
	private String client_code;
	private String client_type;
	private String client_name;
	private String client_desc;
	/**
	 * client_amount is a separate double from the two start balances, and no code here sums or
	 * nets them.
	 */
	private double client_amount;
	/**
	 * client_pcode is a free String, and nothing here resolves it against another record's
	 * client_code.
	 */
	private String client_pcode;
	private int 	client_layer;
	/**
	 * Each balance has a numeric field and a _str field. Calling setStart_debit_balance with 12.5
	 * does not refresh start_debit_balance_str, which still reads null until the caller sets it,
	 * and the reverse holds too.
	 */
	private double start_debit_balance;
	private String start_debit_balance_str;		
	private double start_credit_balance;
	private String start_credit_balance_str;	
	
	public int getClient_id() {
		return client_id;
	}
	public void setClient_id(int clientId) {
		client_id = clientId;
	}
	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}
	public String getClient_code() {
		return client_code;
	}
	public void setClient_code(String clientCode) {
		client_code = clientCode;
	}
	public String getClient_type() {
		return client_type;
	}
	public void setClient_type(String clientType) {
		client_type = clientType;
	}
	public String getClient_name() {
		return client_name;
	}
	public void setClient_name(String clientName) {
		client_name = clientName;
	}
	public String getClient_desc() {
		return client_desc;
	}
	public void setClient_desc(String clientDesc) {
		client_desc = clientDesc;
	}
	public double getClient_amount() {
		return client_amount;
	}
	public void setClient_amount(double clientAmount) {
		client_amount = clientAmount;
	}
	public String getClient_pcode() {
		return client_pcode;
	}
	public void setClient_pcode(String clientPcode) {
		client_pcode = clientPcode;
	}
	public int getClient_layer() {
		return client_layer;
	}
	public void setClient_layer(int clientLayer) {
		client_layer = clientLayer;
	}
	public double getStart_debit_balance() {
		return start_debit_balance;
	}
	public void setStart_debit_balance(double startDebitBalance) {
		start_debit_balance = startDebitBalance;
	}
	public String getStart_debit_balance_str() {
		return start_debit_balance_str;
	}
	public void setStart_debit_balance_str(String startDebitBalanceStr) {
		start_debit_balance_str = startDebitBalanceStr;
	}
	public double getStart_credit_balance() {
		return start_credit_balance;
	}
	public void setStart_credit_balance(double startCreditBalance) {
		start_credit_balance = startCreditBalance;
	}
	public String getStart_credit_balance_str() {
		return start_credit_balance_str;
	}
	public void setStart_credit_balance_str(String startCreditBalanceStr) {
		start_credit_balance_str = startCreditBalanceStr;
	}
	
	
	
}
