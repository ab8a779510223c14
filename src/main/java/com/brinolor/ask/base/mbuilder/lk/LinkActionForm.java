/*
 * Struts form bean that carries one link model's fields, its parent and item ids, and an optional
 * uploaded file between the pages and LinkAction; LinkBL reads and writes these fields directly.
 */
package com.brinolor.ask.base.mbuilder.lk;

import com.brinolor.ask.base.BaseActionForm;

import org.apache.struts.upload.FormFile;

public class LinkActionForm extends BaseActionForm {

	public void setSysmapping_id(int sysmapping_id) {
		this.sysmapping_id = sysmapping_id;
	}

	public int getSysmapping_id() {
		return sysmapping_id;
	}

	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}

	public int getItemtop_id() {
		return itemtop_id;
	}

	/**
	 * Parent category guid; saveExcelModel overwrites it with the category found from the item's
	 * accounts.
	 */
	public void setPuid(long puid) {
		this.puid = puid;
	}

	public long getPuid() {
		return puid;
	}

	/**
	 * A guid of 0 marks a model that is not yet saved; LinkBL.saveLinkModel replaces it with a
	 * generated one.
	 */
	public void setGuid(long guid) {
		this.guid = guid;
	}

	public long getGuid() {
		return guid;
	}

	public void setHmodel_id(String hmodel_id) {
		this.hmodel_id = hmodel_id;
	}

	public String getHmodel_id() {
		return hmodel_id;
	}

	public void setRadioStr(String radioStr) {
		this.radioStr = radioStr;
	}

	public String getRadioStr() {
		return radioStr;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public String getModel_name() {
		return model_name;
	}

	public void setModel_imp(String model_imp) {
		this.model_imp = model_imp;
	}

	public String getModel_imp() {
		return model_imp;
	}

	public void setModel_stdcode(String model_stdcode) {
		this.model_stdcode = model_stdcode;
	}

	public String getModel_stdcode() {
		return model_stdcode;
	}

	private int sysmapping_id;

	private int itemtop_id;

	private long puid;

	private long guid;

	private String hmodel_id;

	private String radioStr;

	private String model_name;

	private String model_imp;

	private String model_stdcode;
	
	/**
	 * Uploaded file. LinkAction stores it only when model_imp is "WD" or "EX", and in the
	 * saveExcelModel branch only for "EX".
	 */
	private FormFile content;

	public FormFile getContent() {
		return content;
	}

	public void setContent(FormFile content) {
		this.content = content;
	}

}
