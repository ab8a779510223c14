/*
 * Holds an inventory item: int ID, item code, category code, name, model and a purchase price.
 * Setters store values unchanged, and toString prints each field in declaration order.
 */
package com.brinolor.ask.base.ledger;

public class InvItem
{
	private int invID; /* 商品ID */
	private String invCode=""; /* 商品代码 */
	/**
	 * Kept only as a string. Nothing here checks it against any InvCatItem code.
	 */
	private String invCatCode=""; /* 商品大类代码 */
	private String invName=""; /* 商品名称 */
	private String invModel=""; /* 商品型号 */
	/**
	 * Defaults to 0.0. It is a double, so default formatting prints 20 as "20.0".
	 */
	private double invPPrice; /* 商品采购价 */

	public int getInvID()
	{
		return invID;
	}

	public void setInvID(int invID)
	{
		this.invID=invID;
	}

	public String getInvCode()
	{
		return invCode;
	}

	public void setInvCode(String invCode)
	{
		this.invCode=invCode;
	}

	public String getInvCatCode()
	{
		return invCatCode;
	}

	public void setInvCatCode(String invCatCode)
	{
		this.invCatCode=invCatCode;
	}

	public String getInvName()
	{
		return invName;
	}

	public void setInvName(String invName)
	{
		this.invName=invName;
	}

	public String getInvModel()
	{
		return invModel;
	}

	public void setInvModel(String invModel)
	{
		this.invModel=invModel;
	}

	public double getInvPPrice()
	{
		return invPPrice;
	}

	public void setInvPPrice(double invPPrice)
	{
		this.invPPrice=invPPrice;
	}

	public String toString()
	{
		StringBuffer sb=new StringBuffer();

		sb.append("InvItem -");
		sb.append(" invID["+invID+"]");
		sb.append(" invCode["+invCode+"]");
		sb.append(" invCatCode["+invCatCode+"]");
		sb.append(" invName["+invName+"]");
		sb.append(" invModel["+invModel+"]");
		sb.append(" invPPrice["+invPPrice+"]");

		return sb.toString();
	}
}
