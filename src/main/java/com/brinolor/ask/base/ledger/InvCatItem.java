/*
 * Holds an inventory category as an int ID, a code and a name, with plain accessors and a
 * bracketed toString.
 */
package com.brinolor.ask.base.ledger;

public class InvCatItem
{
	/**
	 * Defaults to 0 until the setter is called, because no constructor sets it.
	 */
	private int invCatID; /* 商品大类ID */
	private String invCatCode=""; /* 商品大类代码 */
	private String invCatName=""; /* 商品大类名称 */

	public int getInvCatID()
	{
		return invCatID;
	}

	/**
	 * Whatever int is passed, under this parameter name, is stored in invCatID.
	 */
	public void setInvCatID(int invID)
	{
		this.invCatID=invID;
	}

	public String getInvCatCode()
	{
		return invCatCode;
	}

	public void setInvCatCode(String invCatCode)
	{
		this.invCatCode=invCatCode;
	}

	public String getInvCatName()
	{
		return invCatName;
	}

	public void setInvCatName(String invCatName)
	{
		this.invCatName=invCatName;
	}

	public String toString()
	{
		StringBuffer sb=new StringBuffer();

		sb.append("InvCatItem -");
		sb.append(" invCatID["+invCatID+"]");
		sb.append(" invCatCode["+invCatCode+"]");
		sb.append(" invCatName["+invCatName+"]");

		return sb.toString();
	}
}
