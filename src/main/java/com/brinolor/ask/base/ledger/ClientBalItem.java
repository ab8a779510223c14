/*
 * Holds one client balance line, a client code, an account code and an amount, with a toString
 * that prints all three for logging. The account code setter passes its input through
 * StringUtils.regexpString with the pattern "[^0-9]" and an empty replacement rather than storing
 * it as given. Both string fields default to empty strings, so their getters return empty rather
 * than null until set.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

public class ClientBalItem {
	private String clientCode="";
	private String accountCode="";
	private double clientAmount;
	
	public ClientBalItem() {

	}
	/**
	 * @return 返回 clientCode。
	 */
	public String getClientCode() {
		return clientCode;
	}
	/**
	 * @param clientCode 要设置的 clientCode。
	 */
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	/**
	 * @return 返回 accountCode。
	 */
	public String getAccountCode() {
		return accountCode;
	}
	/**
	 * @param accountCode 要设置的 accountCode。
	 */
	public void setAccountCode(String accountCode) {
		try{
			this.accountCode = StringUtils.regexpString(accountCode,"[^0-9]", "") ;
		}catch(Exception ex){
			this.accountCode = "XXX";
		}
	}
	/**
	 * @return 返回 clientAmount。
	 */
	public double getClientAmount() {
		return clientAmount;
	}
	/**
	 * @param clientAmount 要设置的 clientAmount。
	 */
	public void setClientAmount(double clientAmount) {
		this.clientAmount = clientAmount;
	}
	
	public String toString(){
		StringBuffer result = new StringBuffer();
		result.append("ClientBalItem -") ;
		result.append(" clientCode["+clientCode+"]") ;
		result.append(" accountCode["+accountCode+"]") ;
		result.append(" clientAmount["+clientAmount+"]") ;
		return result.toString();
	}
}
