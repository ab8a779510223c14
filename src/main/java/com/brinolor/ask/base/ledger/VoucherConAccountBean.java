/*
 * Holds one account condition: an account code, a double money amount, an integer moneyLogic and
 * an integer word, each read and written only through its getter and setter.
 */
package com.brinolor.ask.base.ledger;

public class VoucherConAccountBean {
	public String getAccountCode() {
		return accountCode;
	}
	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}
	public int getMoneyLogic() {
		return moneyLogic;
	}
	public void setMoneyLogic(int moneyLogic) {
		this.moneyLogic = moneyLogic;
	}
	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public int getWord() {
		return word;
	}
	public void setWord(int word) {
		this.word = word;
	}
	private String accountCode;
	private int moneyLogic;
	private double money;
	private int word;
}
