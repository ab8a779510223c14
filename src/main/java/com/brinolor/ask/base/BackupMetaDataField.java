package com.brinolor.ask.base;

/**
 * One column of a table's metadata in a backup file: its name and JDBC type.
 */
public class BackupMetaDataField {
	private String name;
	private int type;

	public String getName() {	return name;	}
	public void setName(String name) {	this.name = name;	}

	public int getType() {	return type;	}
	/**
	 * Unboxes the Integer, so a null type throws NullPointerException instead of storing zero.
	 */
	public void setType(Integer type) {	this.type = type.intValue();	}
}
