/*
 * Holds a form header, with code, type, voucher code, client code, date, discount, account code
 * and direction, and description, together with a list of FormDetailItem lines. Detail lines are
 * added through addDetail in call order. getDetails hands back the same list object, so changes
 * made through it are seen by toString. The date setter takes a string and stores whatever
 * StringUtils.getDateFromStr returns as a java.sql.Date.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FormItem
{
	private String formCode=""; /* 单据号 */
	private String formType=""; /* 单据类别 */
	private String voucherCode=""; /* 凭证号 */
	private String clientCode=""; /* 客户代码 */
	/**
	 * Stays null until setFormDate is called, so toString then prints formDate[null].
	 */
	private Date formDate; /* 货单日期 */
	private double discount; /* 折扣 */
	private String accountCode=""; /* 科目代码 */
	private int direction; /* 方向 */
	private String formDesc=""; /* 摘要 */
	/**
	 * A raw List. toString casts each element to FormDetailItem, so anything else placed in it
	 * through getDetails causes a ClassCastException when the form is printed.
	 */
	private List details=new ArrayList(); /* 明细 */

	public String getFormCode()
	{
		return formCode;
	}

	public void setFormCode(String formCode)
	{
		this.formCode=formCode;
	}

	public String getFormType()
	{
		return formType;
	}

	public void setFormType(String formType)
	{
		this.formType=formType;
	}

	public String getVoucherCode()
	{
		return voucherCode;
	}

	public void setVoucherCode(String voucherCode)
	{
		this.voucherCode=voucherCode;
	}

	public String getClientCode()
	{
		return clientCode;
	}

	public void setClientCode(String clientCode)
	{
		this.clientCode=clientCode;
	}

	public Date getFormDate()
	{
		return formDate;
	}

	public void setFormDate(String formDate)
	{
		this.formDate=StringUtils.getDateFromStr(formDate);
	}

	public double getDiscount()
	{
		return discount;
	}

	public void setDiscount(double discount)
	{
		this.discount=discount;
	}

	public String getAccountCode()
	{
		return accountCode;
	}

	/**
	 * Uses the same [^0-9] regexpString call and "XXX" fallback as FormDetailItem's account-code
	 * setters.
	 */
	public void setAccountCode(String accountCode)
	{
		try {
			this.accountCode = StringUtils.regexpString(accountCode, "[^0-9]", "");
		} catch (Exception e) {
			this.accountCode = "XXX";
		}
	}

	public int getDirection()
	{
		return direction;
	}

	public void setDirection(int direction)
	{
		this.direction=direction;
	}

	public String getFormDesc()
	{
		return formDesc;
	}

	public void setFormDesc(String formDesc)
	{
		this.formDesc=formDesc;
	}

	public List getDetails()
	{
		return details;
	}

	/**
	 * Appends without checking for null or duplicates, so the same detail object added twice is
	 * printed twice.
	 */
	public void addDetail(FormDetailItem detail)
	{
		this.details.add(detail);
	}

	/**
	 * Header fields come first. Each detail then follows on its own line, after a CR-LF and a tab,
	 * using FormDetailItem's toString.
	 */
	public String toString()
	{
		StringBuffer sb=new StringBuffer();

		sb.append("FormItem -");
		sb.append(" formCode["+formCode+"]");
		sb.append(" formType["+formType+"]");
		sb.append(" voucherCode["+voucherCode+"]");
		sb.append(" clientCode["+clientCode+"]");
		sb.append(" formDate["+formDate+"]");
		sb.append(" discount["+discount+"]");
		sb.append(" accountCode["+accountCode+"]");
		sb.append(" direction["+direction+"]");
		sb.append(" formDesc["+formDesc+"]");

		Iterator iterator=details.iterator();
		while (iterator.hasNext())
		{
			sb.append("\r\n"+"\t"+(FormDetailItem)iterator.next());
		}

		return sb.toString();
	}
}
