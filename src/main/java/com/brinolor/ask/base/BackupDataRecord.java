/*
 * Holds one archived row's field values in document order, matched by index to the table's
 * metadata fields.
 */
package com.brinolor.ask.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于备份时，存储从xml中读取到的行记录<br>
 * 与BackupMetaDataField 一一配对，标识一个完整的行记录
 * 
 */
public class BackupDataRecord {

	private List fieldList = new ArrayList();

	public void addField(String field) {
		this.fieldList.add(field);
	}

	public List getFieldList() {
		return fieldList;
	}
}
