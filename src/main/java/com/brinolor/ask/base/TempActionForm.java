package com.brinolor.ask.base;

import org.apache.struts.upload.FormFile;

/**
 * Internal administration: the standard-account and report-item workbooks, and the model whose
 * board is shown.
 */
public class TempActionForm extends BaseActionForm {
	/**
	 * The two uploaded workbooks; each stays null when the request posted no file under that name.
	 */
	private FormFile file1;
	private FormFile file2;
	private String modelGuid;

	public FormFile getFile1() {	return file1;	}
	public void setFile1(FormFile file1) {	this.file1 = file1;	}

	public FormFile getFile2() {	return file2;	}
	public void setFile2(FormFile file2) {	this.file2 = file2;	}

	public String getModelGuid() {	return modelGuid;	}
	public void setModelGuid(String modelGuid) {	this.modelGuid = modelGuid;	}
}
