/*
 * Holds an inventory balance: item code, account code, quantity, unit, unit price and amount. All
 * setters store their values directly, except setAccountCode, which uses the [^0-9] regexpString
 * call and stores "XXX" if it throws.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

public class InvBalItem
{
	private String invCode=""; /* 商品代码 */
	private String accountCode=""; /* 科目代码 */
	private double invQuantity; /* 存货数量 */
	private String invUnit=""; /* 存货单位 */
	private double invPrice; /* 存货单价 */
	/**
	 * Kept separate from quantity and price. With quantity 4 and price 2.5, this stays 0.0 unless
	 * it is set to 10 or to any other value.
	 */
	private double invAmount; /* 存货金额 */

	public String getInvCode()
	{
		return invCode;
	}

	public void setInvCode(String invCode)
	{
		this.invCode=invCode;
	}

	public String getAccountCode()
	{
		return accountCode;
	}
	
	public void setAccountCode(String accountCode)
	{
		// Because the exception is caught here, a failed conversion never reaches the caller. The
		// field simply holds "XXX".
		try {
			this.accountCode = StringUtils.regexpString(accountCode, "[^0-9]", "");
		} catch (Exception e) {
			this.accountCode = "XXX";
		}
	}
	
	public double getInvQuantity()
	{
		return invQuantity;
	}

	public void setInvQuantity(double invQuantity)
	{
		this.invQuantity=invQuantity;
	}

	public String getInvUnit()
	{
		return invUnit;
	}

	public void setInvUnit(String invUnit)
	{
		this.invUnit=invUnit;
	}

	public double getInvPrice()
	{
		return invPrice;
	}

	public void setInvPrice(double invPrice)
	{
		this.invPrice=invPrice;
	}

	public double getInvAmount()
	{
		return invAmount;
	}

	public void setInvAmount(double invAmount)
	{
		this.invAmount=invAmount;
	}

	public String toString()
	{
		StringBuffer sb=new StringBuffer();

		sb.append("InvBalItem -");
		sb.append(" invCode["+invCode+"]");
		sb.append(" accountCode["+accountCode+"]");
		sb.append(" invQuantity["+invQuantity+"]");
		sb.append(" invUnit["+invUnit+"]");
		sb.append(" invPrice["+invPrice+"]");
		sb.append(" invAmount["+invAmount+"]");

		return sb.toString();
	}
}
