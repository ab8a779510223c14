package com.brinolor.ask.base.dao;

/**
 * One entry line of an adjusting voucher. It only holds values; this class does no database access
 * of its own.
 */
public class DAO_AUDIT_ADJUSTENTRY  extends BaseDAO {
	private int adjustentry_id;
	private int adjustvoucher_id;
	private String account_code;
	/**
	 * entry_debit and entry_credit are the numbers. The matching *_str fields hold separate text
	 * that the setters do not derive from them, so the two can disagree.
	 */
	private double entry_debit;
	private double entry_credit;
	private String entry_summary;
	private String entry_flag;
	
	private String entry_debit_str;
	private String entry_credit_str;
	private String account_name;
	
	/**
	 * type and hj1_str through hj4_str are filled in only by callers; no code here reads them or
	 * sets them.
	 */
	private String type;
	private String hj1_str;
	private String hj2_str;
	private String hj3_str;
	private String hj4_str;
	
	/**
	 * @return Returns the account_code.
	 */
	public String getAccount_code() {
		return account_code;
	}
	/**
	 * @param account_code The account_code to set.
	 */
	public void setAccount_code(String account_code) {
		this.account_code = account_code;
	}
	/**
	 * @return Returns the adjustentry_id.
	 */
	public int getAdjustentry_id() {
		return adjustentry_id;
	}
	/**
	 * @param adjustentry_id The adjustentry_id to set.
	 */
	public void setAdjustentry_id(int adjustentry_id) {
		this.adjustentry_id = adjustentry_id;
	}
	/**
	 * @return Returns the adjustvoucher_id.
	 */
	public int getAdjustvoucher_id() {
		return adjustvoucher_id;
	}
	/**
	 * @param adjustvoucher_id The adjustvoucher_id to set.
	 */
	public void setAdjustvoucher_id(int adjustvoucher_id) {
		this.adjustvoucher_id = adjustvoucher_id;
	}
	/**
	 * @return Returns the entry_credit.
	 */
	public double getEntry_credit() {
		return entry_credit;
	}
	/**
	 * @param entry_credit The entry_credit to set.
	 */
	public void setEntry_credit(double entry_credit) {
		this.entry_credit = entry_credit;
	}
	/**
	 * @return Returns the entry_debit.
	 */
	public double getEntry_debit() {
		return entry_debit;
	}
	/**
	 * @param entry_debit The entry_debit to set.
	 */
	public void setEntry_debit(double entry_debit) {
		this.entry_debit = entry_debit;
	}
	/**
	 * @return Returns the entry_flag.
	 */
	public String getEntry_flag() {
		return entry_flag;
	}
	/**
	 * @param entry_flag The entry_flag to set.
	 */
	public void setEntry_flag(String entry_flag) {
		this.entry_flag = entry_flag;
	}
	/**
	 * @return Returns the entry_summary.
	 */
	public String getEntry_summary() {
		return entry_summary;
	}
	/**
	 * @param entry_summary The entry_summary to set.
	 */
	public void setEntry_summary(String entry_summary) {
		this.entry_summary = entry_summary;
	}
	
	
	/**
	 * @return Returns the entry_credit_str.
	 */
	public String getEntry_credit_str() {
		return entry_credit_str;
	}
	/**
	 * @param entry_credit_str The entry_credit_str to set.
	 */
	public void setEntry_credit_str(String entry_credit_str) {
		this.entry_credit_str = entry_credit_str;
	}
	/**
	 * @return Returns the entry_debit_str.
	 */
	public String getEntry_debit_str() {
		return entry_debit_str;
	}
	/**
	 * @param entry_debit_str The entry_debit_str to set.
	 */
	public void setEntry_debit_str(String entry_debit_str) {
		this.entry_debit_str = entry_debit_str;
	}
	/**
	 * @return Returns the account_name.
	 */
	public String getAccount_name() {
		return account_name;
	}
	/**
	 * @param account_name The account_name to set.
	 */
	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}
	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return Returns the hj1_str.
	 */
	public String getHj1_str() {
		return hj1_str;
	}
	/**
	 * @param hj1_str The hj1_str to set.
	 */
	public void setHj1_str(String hj1_str) {
		this.hj1_str = hj1_str;
	}
	/**
	 * @return Returns the hj2_str.
	 */
	public String getHj2_str() {
		return hj2_str;
	}
	/**
	 * @param hj2_str The hj2_str to set.
	 */
	public void setHj2_str(String hj2_str) {
		this.hj2_str = hj2_str;
	}
	/**
	 * @return Returns the hj3_str.
	 */
	public String getHj3_str() {
		return hj3_str;
	}
	/**
	 * @param hj3_str The hj3_str to set.
	 */
	public void setHj3_str(String hj3_str) {
		this.hj3_str = hj3_str;
	}
	/**
	 * @return Returns the hj4_str.
	 */
	public String getHj4_str() {
		return hj4_str;
	}
	/**
	 * @param hj4_str The hj4_str to set.
	 */
	public void setHj4_str(String hj4_str) {
		this.hj4_str = hj4_str;
	}

}
