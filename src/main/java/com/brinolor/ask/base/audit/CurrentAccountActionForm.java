/*
 * Holds the request parameters for a client ledger view as a Struts form bean built on
 * BaseActionForm. It carries the client category (id, code, layer), the client (id, type, info),
 * the chosen period and period list, a form id, the display model, an account and its detail, and
 * a type flag. Every member is a plain field with a getter and setter that neither checks nor
 * converts values.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.List;

public class CurrentAccountActionForm extends BaseActionForm {
	private int clientcat_id;
	private String client_type;
	private int client_id;
	
	private String clientcat_code;
	private int clientcat_layer;
	private String client_info;

	
	/**
	 * 会计期间.
	 */
	private String period;
	/**
	 * 会计期间集合.
	 */
	private List periodList;
	
//	voucher form_id
	private int form_id;
	
	/**
	 * 账表的分级模式
	 */
	private int model = 1 ;
	
	private int account_id;
	private String account_detail;

	/**
	 * 结转标志
	 */
	private String type;


	public int getClientcat_id() {
		return clientcat_id;
	}
	public void setClientcat_id(int clientcat_id) {
		this.clientcat_id = clientcat_id;
	}
	public String getClient_type() {
		return client_type;
	}
	public void setClient_type(String client_type) {
		this.client_type = client_type;
	}
	public int getClient_id() {
		return client_id;
	}
	public void setClient_id(int client_id) {
		this.client_id = client_id;
	}
	public String getClientcat_code() {
		return clientcat_code;
	}
	public void setClientcat_code(String clientcat_code) {
		this.clientcat_code = clientcat_code;
	}
	public int getClientcat_layer() {
		return clientcat_layer;
	}
	public void setClientcat_layer(int clientcat_layer) {
		this.clientcat_layer = clientcat_layer;
	}
	public String getClient_info() {
		return client_info;
	}
	public void setClient_info(String client_info) {
		this.client_info = client_info;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	/**
	 * The list is raw, so callers get untyped elements and must cast them to whatever type the
	 * code that filled it stored.
	 */
	public List getPeriodList() {
		return periodList;
	}
	/**
	 * Keeps the caller's own list reference, so later changes to that list show through this form.
	 */
	public void setPeriodList(List periodList) {
		this.periodList = periodList;
	}
	public int getForm_id() {
		return form_id;
	}
	public void setForm_id(int form_id) {
		this.form_id = form_id;
	}
	public int getModel() {
		return model;
	}
	/**
	 * No range check is made; model keeps its initial 1 until this is called.
	 */
	public void setModel(int model) {
		this.model = model;
	}
	public int getAccount_id() {
		return account_id;
	}
	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}
	public String getAccount_detail() {
		return account_detail;
	}
	public void setAccount_detail(String account_detail) {
		this.account_detail = account_detail;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
