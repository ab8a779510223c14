package com.brinolor.ask.base;

/**
 * 用于备份时，存储从xml中读取到的外键信息<br>
 * 隶属于BackupRuleTable，用于读取FK相关的信息记录
 * 
 */
public class BackupRuleFK {

	/**
	 * Filled from the attributes of an fk element. key names the column in the owning table and is
	 * compared in upper case. ref_value wins over ref_guid, which wins over ref_table plus
	 * ref_key.
	 */
	private String key;
	private String ref_table;
	private String ref_key;
	private String ref_value;
	private String ref_guid;

	/**
	 * @return Returns the key.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key
	 *            The key to set.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return Returns the ref_table.
	 */
	public String getRef_table() {
		return ref_table;
	}

	/**
	 * @param ref_table
	 *            The ref_table to set.
	 */
	public void setRef_table(String ref_table) {
		this.ref_table = ref_table;
	}

	/**
	 * @return Returns the ref_key.
	 */
	public String getRef_key() {
		return ref_key;
	}

	/**
	 * @param ref_key
	 *            The ref_key to set.
	 */
	public void setRef_key(String ref_key) {
		this.ref_key = ref_key;
	}

	/**
	 * @return Returns the ref_value.
	 */
	public String getRef_value() {
		return ref_value;
	}

	/**
	 * @param ref_value
	 *            The ref_value to set.
	 */
	public void setRef_value(String ref_value) {
		this.ref_value = ref_value;
	}

	/**
	 * @return Returns the ref_guid.
	 */
	public String getRef_guid() {
		return ref_guid;
	}

	/**
	 * @param ref_guid
	 *            The ref_guid to set.
	 */
	public void setRef_guid(String ref_guid) {
		this.ref_guid = ref_guid;
	}

}
