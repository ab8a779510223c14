package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents 1 voucher record in a journal account.
 * <p>
 * 	- voucher code //凭证编号
 * 	- voucher date //凭证日期
 * 	- voucher type //凭证类别
 * 	- voucher num //凭证字号
 * 	- voucher att //凭证填单张数	
 */
public class VoucherItem {
	/**	//凭证ID */
	private int id;
	/**	//凭证编号 */
	private String code="";
	/**	//凭证日期 */
	private java.sql.Date date;
	/**	//凭证类别 */
	private String type="";
	/**	//凭证字号 */
	private String num="";
	/**	//凭证填单张数 */
	private int att;
	/**
	 * Entries are kept in the order they are added. Entries that are not EntryItem make toString
	 * throw a ClassCastException.
	 */
	private List entries=new ArrayList();
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public java.sql.Date getDate() {
		return date;
	}
	/**	
	 * Parses the given date string and sets the date.
	 * @param date
	 */
	public void setDate(String date){
		// The result of StringUtils.getDateFromStr is stored as returned.
		this.date = StringUtils.getDateFromStr(date);
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public int getAtt() {
		return att;
	}
	public void setAtt(int att) {
		this.att = att;
	}
	/**
	 * Returns the live list, so changes made by the caller alter this voucher.
	 */
	public List getEntries() {
		return entries;
	}
	/**	
	 * Adds an entry to this voucher.
	 * @param entry
	 */
	public void addEntry(EntryItem entry){	
		this.entries.add(entry);
	}	
	
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("VoucherItem -");
		result.append(" code[" + code + "]");
		result.append(" date[" + date + "]");
		result.append(" type[" + type + "]");
		result.append(" num[" + num + "]");
		result.append(" att[" + att + "]");
		for (Iterator it = entries.iterator(); it.hasNext();) {
			EntryItem entry = (EntryItem) it.next();
			result.append("\r\n\t" + entry);
		}
		return result.toString();
	}
	
}
