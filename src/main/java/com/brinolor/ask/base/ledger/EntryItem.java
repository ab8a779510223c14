package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

/**
 * One entry of a voucher in VOUCHER.XML: its code, account, summary and amounts.
 */
public class EntryItem {
	private int id;
	/**
	 * Strings start empty, so an unset field prints and compares as an empty string.
	 */
	private String code = "";
	private String accountCode = "";
	private String desc = "";
	private double debit;
	private double credit;

	public int getId() {	return id;	}
	public void setId(int id) {	this.id = id;	}

	public String getCode() {	return code;	}
	public void setCode(String code) {	this.code = code;	}

	public String getAccountCode() {	return accountCode;	}

	/**
	 * Keeps only the digits, as AccountItem does with the codes this one is looked up among.
	 */
	public void setAccountCode(String accountCode) {
		try {
			this.accountCode = StringUtils.regexpString(accountCode, "[^0-9]", "");
		} catch (Exception ex) {
			// Any failure stores XXX. It has no digits, so it cannot equal a digits-only code.
			this.accountCode = "XXX";
		}
	}

	public String getDesc() {	return desc;	}
	public void setDesc(String desc) {	this.desc = desc;	}

	public double getDebit() {	return debit;	}
	public void setDebit(double debit) {	this.debit = debit;	}

	public double getCredit() {	return credit;	}
	public void setCredit(double credit) {	this.credit = credit;	}

	public String toString() {
		return "EntryItem - code[" + code + "] account[" + accountCode + "] desc[" + desc + "] debit[" + debit + "] credit[" + credit + "]";
	}
}
