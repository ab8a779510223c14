/*
 * Carries one comparison series and the totals of one period as a mutable bean with no logic
 * beyond its accessors. The amounts are opening, movement and closing figures, each split into
 * debit and credit sides. clone gives a caller an independent copy of a series: every field is a
 * primitive or a String, so the shallow copy shares nothing that can change.
 */
package com.brinolor.ask.base.audit;

/**
 * One series of the account comparison (type 1 account, 2 formula; radio 1-4 chooses the amount
 * charted), and one period's totals of it.
 */
public class MultipleBean implements Cloneable {
	private String type;
	private int rownum;
	private String account_code;
	private String account_name;
	private int account_direction;
	private int radio;
	private int period;
	/**
	 * Debit and credit are kept as separate sides at each stage, and nothing in this class nets
	 * them against each other or against account_direction.
	 */
	private double start_debit;
	private double start_credit;
	private double debit;
	private double credit;
	private double end_debit;
	private double end_credit;

	/**
	 * The class implements Cloneable, so super.clone cannot fail here; the catch exists only
	 * because the exception is checked.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.getMessage());
		}
	}

	public String getType() {	return type;	}
	public void setType(String type) {	this.type = type;	}

	public int getRownum() {	return rownum;	}
	public void setRownum(int rownum) {	this.rownum = rownum;	}

	public String getAccount_code() {	return account_code;	}
	public void setAccount_code(String account_code) {	this.account_code = account_code;	}

	public String getAccount_name() {	return account_name;	}
	public void setAccount_name(String account_name) {	this.account_name = account_name;	}

	public int getAccount_direction() {	return account_direction;	}
	public void setAccount_direction(int account_direction) {	this.account_direction = account_direction;	}

	public int getRadio() {	return radio;	}
	public void setRadio(int radio) {	this.radio = radio;	}

	public int getPeriod() {	return period;	}
	public void setPeriod(int period) {	this.period = period;	}

	public double getStart_debit() {	return start_debit;	}
	public void setStart_debit(double start_debit) {	this.start_debit = start_debit;	}

	public double getStart_credit() {	return start_credit;	}
	public void setStart_credit(double start_credit) {	this.start_credit = start_credit;	}

	public double getDebit() {	return debit;	}
	public void setDebit(double debit) {	this.debit = debit;	}

	public double getCredit() {	return credit;	}
	public void setCredit(double credit) {	this.credit = credit;	}

	public double getEnd_debit() {	return end_debit;	}
	public void setEnd_debit(double end_debit) {	this.end_debit = end_debit;	}

	public double getEnd_credit() {	return end_credit;	}
	public void setEnd_credit(double end_credit) {	this.end_credit = end_credit;	}
}
