/*
 * Value holder that describes a link model to TreeControler. LinkBL.saveLinkModel fills it from
 * the form. Its model type is fixed to "LK", the type that getPuid later searches for in mm_model.
 * It does no database work itself.
 */
package com.brinolor.ask.base.mbuilder.lk;

import com.brinolor.ask.base.dao.DAO_MODEL_INTERFACE;

public class LinkDao implements DAO_MODEL_INTERFACE {

	private long cat_guid;

	private long model_guid;

	private String model_name;

	private int cat_owner;

	private String model_imp;

	/**
	 * saveLinkModel always sets this to 0.
	 */
	private int model_owner;

	private int ledger_id;
	
	private String model_stdcode;

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public int getLedger_id() {
		return ledger_id;
	}

	/**
	 * The type is fixed and has no setter, so every instance reports "LK".
	 */
	public String getModel_type() {
		return "LK";
	}

	public void setCat_guid(long cat_guid) {
		this.cat_guid = cat_guid;
	}

	public long getCat_guid() {
		return cat_guid;
	}

	public void setModel_guid(long model_guid) {
		this.model_guid = model_guid;
	}

	public long getModel_guid() {
		return model_guid;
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

	public int getModel_owner() {
		return model_owner;
	}
	public void setModel_owner(int model_owner) {
		this.model_owner = model_owner;
	}
	
	public void setModel_stdcode(String model_stdcode) {
		this.model_stdcode = model_stdcode;
	}
	public String getModel_stdcode() {
		return model_stdcode;
	}
}
