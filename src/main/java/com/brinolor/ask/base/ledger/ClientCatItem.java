/*
 * Holds one client category, a numeric id, a code and a name, with getters, setters and a toString
 * that prints all three. Code and name start as empty strings and the id as 0, so an unset item
 * prints empty brackets and zero rather than null.
 */
package com.brinolor.ask.base.ledger;

public class ClientCatItem {
	private int clientCatID ;
	private String clientCatCode="";
	private String clientCatName="";
	
	public ClientCatItem() {
	}
	/**
	 * @return 返回 clientCatID。
	 */
	public int getClientCatID() {
		return clientCatID;
	}
	/**
	 * @param clientCatID 要设置的 clientCatID。
	 */
	public void setClientCatID(int clientCatID) {
		this.clientCatID = clientCatID;
	}
	/**
	 * @return 返回 clientCatCode。
	 */
	public String getClientCatCode() {
		return clientCatCode;
	}
	/**
	 * @param clientCatCode 要设置的 clientCatCode。
	 */
	public void setClientCatCode(String clientCatCode) {
		this.clientCatCode = clientCatCode;
	}
	/**
	 * @return 返回 clientCatName。
	 */
	public String getClientCatName() {
		return clientCatName;
	}
	/**
	 * @param clientCatName 要设置的 clientCatName。
	 */
	public void setClientCatName(String clientCatName) {
		this.clientCatName = clientCatName;
	}
	/**
	 * Renders the item as "ClientCatItem -" followed by each field in square brackets, for example
	 * " clientCatID[0]" on a fresh item.
	 */
	public String toString(){
		StringBuffer result = new StringBuffer();
		result.append("ClientCatItem -") ;
		result.append(" clientCatID["+clientCatID+"]") ;
		result.append(" clientCatCode["+clientCatCode+"]") ;
		result.append(" clientCatName["+clientCatName+"]") ;
		return result.toString();
	}
}
