package com.brinolor.ask.base.dao;

import java.sql.Date;
import java.util.List;

/**
 * Header of an adjusting voucher in a ledger, together with its entries. Values are held only in
 * memory.
 */
public class DAO_AUDIT_ADJUSTVOUCHER  extends BaseDAO{

	private int	voucher_id;
	private int	ledger_id;
	private Date voucher_createdate;
	private String	voucher_src;
	private int	adjustvoucher_id;
	private int	adjustvoucher_type;
    /**
     * adjustvoucher_type_str and adjustvoucher_rules_str are text that is set separately. The
     * setters of adjustvoucher_type and adjustvoucher_rules do not update them.
     */
    private String adjustvoucher_type_str;
	private String adjustvoucher_rules;
    private String adjustvoucher_rules_str;
	
    private int num;
    
    /**
     * Untyped list of entries. entryNum is stored apart from it and is not kept in step with
     * entryList.size().
     */
    private List entryList;
    private int entryNum;
    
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
	 * @return Returns the adjustvoucher_rules.
	 */
	public String getAdjustvoucher_rules() {
		return adjustvoucher_rules;
	}
	/**
	 * @param adjustvoucher_rules The adjustvoucher_rules to set.
	 */
	public void setAdjustvoucher_rules(String adjustvoucher_rules) {
		this.adjustvoucher_rules = adjustvoucher_rules;
	}
	/**
	 * @return Returns the adjustvoucher_type.
	 */
	public int getAdjustvoucher_type() {
		return adjustvoucher_type;
	}
	/**
	 * @param adjustvoucher_type The adjustvoucher_type to set.
	 */
	public void setAdjustvoucher_type(int adjustvoucher_type) {
		this.adjustvoucher_type = adjustvoucher_type;
	}
	/**
	 * @return Returns the ledger_id.
	 */
	public int getLedger_id() {
		return ledger_id;
	}
	/**
	 * @param ledger_id The ledger_id to set.
	 */
	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}
	/**
	 * @return Returns the voucher_id.
	 */
	public int getVoucher_id() {
		return voucher_id;
	}
	/**
	 * @param voucher_id The voucher_id to set.
	 */
	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}
	/**
	 * @return Returns the voucher_src.
	 */
	public String getVoucher_src() {
		return voucher_src;
	}
	/**
	 * @param voucher_src The voucher_src to set.
	 */
	public void setVoucher_src(String voucher_src) {
		this.voucher_src = voucher_src;
	}
	/**
	 * @return Returns the voucher_createdate.
	 */
	public Date getVoucher_createdate() {
		return voucher_createdate;
	}
	/**
	 * @param voucher_createdate The voucher_createdate to set.
	 */
	public void setVoucher_createdate(Date voucher_createdate) {
		this.voucher_createdate = voucher_createdate;
	}
	
	
	/**
	 * @return Returns the adjustvoucher_rules_str.
	 */
	public String getAdjustvoucher_rules_str() {
		return adjustvoucher_rules_str;
	}
	/**
	 * @param adjustvoucher_rules_str The adjustvoucher_rules_str to set.
	 */
	public void setAdjustvoucher_rules_str(String adjustvoucher_rules_str) {
		this.adjustvoucher_rules_str = adjustvoucher_rules_str;
	}
	/**
	 * @return Returns the adjustvoucher_type_str.
	 */
	public String getAdjustvoucher_type_str() {
		return adjustvoucher_type_str;
	}
	/**
	 * @param adjustvoucher_type_str The adjustvoucher_type_str to set.
	 */
	public void setAdjustvoucher_type_str(String adjustvoucher_type_str) {
		this.adjustvoucher_type_str = adjustvoucher_type_str;
	}
	
	/**
	 * Has an empty body: calling it loads nothing and changes no field.
	 */
	public void loadObject(){
		
	}
    
    /**
	 * @return Returns the num.
	 */
	public int getNum() {
		return num;
	}
	/**
	 * @param num The num to set.
	 */
	public void setNum(int num) {
		this.num = num;
	}
	
	
	
	/**
	 * @return Returns the entryList.
	 */
	public List getEntryList() {
		return entryList;
	}
	/**
	 * @param entryList The entryList to set.
	 */
	public void setEntryList(List entryList) {
		this.entryList = entryList;
	}
	
	
	/**
	 * @return Returns the entryNum.
	 */
	public int getEntryNum() {
		return entryNum;
	}
	/**
	 * @param entryNum The entryNum to set.
	 */
	public void setEntryNum(int entryNum) {
		this.entryNum = entryNum;
	}
	
	
}
