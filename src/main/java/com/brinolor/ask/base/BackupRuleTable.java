package com.brinolor.ask.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于备份时，存储从xml中读取到的表信息<br>
 * 用于读取table相关的信息记录
 * 
 */
public class BackupRuleTable {

	private String name;
	private String export_sql;
	private String pk;
	private String import_sql;
	/**
	 * Never null, so callers iterate it without a check.
	 */
	private List fks = new ArrayList();
	private String pk_guid;
	/**
	 * Set during import, not read from the rule file. nextPK starts at maxPK + 1 and is the key
	 * given to the first record.
	 */
	private int maxPK;
	private int nextPK;
	/**
	 * Raised before each record is handled, so a value of 1 means the first record.
	 */
	private int count = 0;
	/**
	 * Decided once from the metadata when the INSERT header is first built for the table.
	 */
	private boolean binary = false;

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the export_sql.
	 */
	public String getExport_sql() {
		return export_sql;
	}

	/**
	 * @param export_sql
	 *            The export_sql to set.
	 */
	public void setExport_sql(String export_sql) {
		this.export_sql = export_sql;
	}

	/**
	 * @return Returns the pk.
	 */
	public String getPk() {
		return pk;
	}

	/**
	 * @param pk
	 *            The pk to set.
	 */
	public void setPk(String pk) {
		this.pk = pk;
	}

	public void addFK(BackupRuleFK fk) {
		this.fks.add(fk);
	}

	public List getFKs() {
		return this.fks;
	}

	/**
	 * @return Returns the import_sql.
	 */
	public String getImport_sql() {
		return import_sql;
	}

	/**
	 * @param import_sql
	 *            The import_sql to set.
	 */
	public void setImport_sql(String import_sql) {
		this.import_sql = import_sql;
	}

	/**
	 * @return Returns the pk_guid.
	 */
	public String getPk_guid() {
		return pk_guid;
	}

	/**
	 * @param pk_guid
	 *            The pk_guid to set.
	 */
	public void setPk_guid(String pk_guid) {
		this.pk_guid = pk_guid;
	}

	/**
	 * @return Returns the maxPK.
	 */
	public int getMaxPK() {
		return maxPK;
	}

	/**
	 * @param maxPK
	 *            The maxPK to set.
	 */
	public void setMaxPK(int maxPK) {
		this.maxPK = maxPK;
	}

	/**
	 * @return Returns the nextPK.
	 */
	public int getNextPK() {
		return nextPK;
	}

	/**
	 * @param nextPK
	 *            The nextPK to set.
	 */
	public void setNextPK(int nextPK) {
		this.nextPK = nextPK;
	}

	/**
	 * @return Returns the count.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count
	 *            The count to set.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return Returns the binary.
	 */
	public boolean isBinary() {
		return binary;
	}

	/**
	 * @param binary
	 *            The binary to set.
	 */
	public void setBinary(boolean binary) {
		this.binary = binary;
	}

}
