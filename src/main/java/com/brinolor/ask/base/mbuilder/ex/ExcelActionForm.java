package com.brinolor.ask.base.mbuilder.ex;

import com.brinolor.ask.base.BaseActionForm;

import org.apache.struts.upload.FormFile;

/**
 * Form for ExcelAction: the target ledger, a numeric guid and the uploaded file.
 */
public class ExcelActionForm extends BaseActionForm {

	/**
	 * Zero means "not given"; ExcelAction then uses the DAO_LEDGER ledger.
	 */
	private int ledger_id = 0;

	/**
	 * Used only when the uploaded file name is short. Long names supply their own guid.
	 */
	private long guid = 0;

	private FormFile content;

	/**
	 * Returns the ledger_id.
	 * 
	 * @return int
	 */
	public int getLedger_id() {
		return ledger_id;
	}

	/**
	 * Sets the ledger_id.
	 * 
	 * @param ledger_id
	 *            The ledger_id to set
	 */
	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	/**
	 * Returns the guid.
	 * 
	 * @return long
	 */
	public long getGuid() {
		return guid;
	}

	/**
	 * Sets the guid.
	 * 
	 * @param guid
	 *            The guid to set
	 */
	public void setGuid(long guid) {
		this.guid = guid;
	}



	/**
	 * Returns the content.
	 * 
	 * @return FormFile
	 */
	public FormFile getContent() {
		return content;
	}

	/**
	 * Sets the content.
	 * @param content The content to set
	 */
	public void setContent(FormFile content) {
		this.content = content;
	}

}
