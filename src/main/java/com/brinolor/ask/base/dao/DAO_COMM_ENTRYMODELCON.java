/*
 * Holds one COMM_ENTRYMODELCON row, a detail line of an entry template, as a plain bean with
 * getters and setters. The constructor fixes the table name and the column list for the inherited
 * AutoManagedDAO code. DAO_COMM_ENTRYMODEL.getDetails creates one instance per result row, and
 * toString prints the stored column values.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;

public class DAO_COMM_ENTRYMODELCON extends AutoManagedDAO implements Serializable {

	private int entrymodelcon_id = 0;
	private int ledger_id = 0;
	/**
	 * Holds the entrymodel_id of the parent template, which getDetails uses to select these lines.
	 */
	private int entrymodel_id = 0;
	private String standardaccount_code = "";
	private int entrymodelcon_group = 0; 
	/**
	 * Kept as text with a default of "0", so it is set and read as a string, not a boolean.
	 */
	private String entrymodelcon_isredword = "0";
	/**
	 * Not among the columns in dbFields, and starts as null unlike the other strings, so it has to
	 * be set through its setter.
	 */
	private String standardaccount_name;
	private int entrymodelcon_direction;
	
	
	public DAO_COMM_ENTRYMODELCON() {
		table_name = "COMM_ENTRYMODELCON";
		// Unlike the six-column list that getDetails reads, this list also includes ledger_id.
		dbFields = new String[]{"entrymodelcon_id", "entrymodel_id", "standardaccount_code", "entrymodelcon_direction", "entrymodelcon_group", "entrymodelcon_isredword","ledger_id"};
	}

	public int getEntrymodelcon_id() {
		return entrymodelcon_id;
	}

	public void setEntrymodelcon_id(int entrymodelcon_id) {
		this.entrymodelcon_id = entrymodelcon_id;
	}

	

	/**
	 * @return the ledger_id
	 */
	public int getLedger_id() {
		return ledger_id;
	}

	/**
	 * @param ledger_id the ledger_id to set
	 */
	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public int getEntrymodel_id() {
		return entrymodel_id;
	}

	public void setEntrymodel_id(int entrymodel_id) {
		this.entrymodel_id = entrymodel_id;
	}

	public String getStandardaccount_code() {
		return standardaccount_code;
	}

	public void setStandardaccount_code(String standardaccount_code) {
		this.standardaccount_code = standardaccount_code;
	}

	public int getEntrymodelcon_direction() {
		return entrymodelcon_direction;
	}

	public void setEntrymodelcon_direction(int entrymodelcon_direction) {
		this.entrymodelcon_direction = entrymodelcon_direction;
	}

	public int getEntrymodelcon_group() {
		return entrymodelcon_group;
	}

	public void setEntrymodelcon_group(int entrymodelcon_group) {
		this.entrymodelcon_group = entrymodelcon_group;
	}

	public String getEntrymodelcon_isredword() {
		return entrymodelcon_isredword;
	}

	public void setEntrymodelcon_isredword(String entrymodelcon_isredword) {
		this.entrymodelcon_isredword = entrymodelcon_isredword;
	}
	
	

	/**
	 * @return the standardaccount_name
	 */
	public String getStandardaccount_name() {
		return standardaccount_name;
	}

	/**
	 * @param standardaccount_name the standardaccount_name to set
	 */
	public void setStandardaccount_name(String standardaccount_name) {
		this.standardaccount_name = standardaccount_name;
	}

	/**
	 * Leaves out ledger_id and standardaccount_name, giving for example "DAO_COMM_ENTRYMODELCON -
	 * [|entrymodelcon_id=3|entrymodel_id=1|...]".
	 */
	public String toString() {
		StringBuffer bf = new StringBuffer("DAO_COMM_ENTRYMODELCON - [");
		bf.append("|entrymodelcon_id=").append(entrymodelcon_id);
		bf.append("|entrymodel_id=").append(entrymodel_id);
		bf.append("|standardaccount_code=").append(standardaccount_code);
		bf.append("|entrymodelcon_direction=").append(entrymodelcon_direction);
		bf.append("|entrymodelcon_group=").append(entrymodelcon_group);
		bf.append("|entrymodelcon_isredword=").append(entrymodelcon_isredword);
		bf.append("]");
		
		return bf.toString();
	}
	
}
