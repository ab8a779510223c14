/*
 * Carries the request parameters for the inventory ledger pages, which InvAction passes to InvBL
 * to fill in. It holds an inventory category (id, code, name, layer), an inventory item (id, name,
 * model, unit), the chosen period and list of periods, the display model, and an account with its
 * detail. Members are plain fields with unchecked getters and setters.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.List;

public class InvActionForm extends BaseActionForm {

	private int invcat_id;				//存货类别ID
	private String invcat_code;			//存货类别编码
	private String invcat_name;			//存货类别名称
	private int invcat_layer;			//存货类别层次
	private int inv_id;					//存货ID
	private String inv_name;			//存货名称
	private String inv_model;			//型号
	private String inv_unit;			//单位
	
	
	/**
	 * 会计期间.
	 */
	private String period;
	/**
	 * 会计期间集合.
	 */
	private List periodList;
	
	/**
	 * 账表的分级模式
	 */
	private int model = 1 ;
	
	/**
	 * The account fields sit alongside the inventory fields; like the other int fields, account_id
	 * reads as 0 until it is set.
	 */
	private int account_id;
	private String account_detail;
	
	
	public int getInvcat_id() {
		return invcat_id;
	}
	public void setInvcat_id(int invcat_id) {
		this.invcat_id = invcat_id;
	}
	public String getInvcat_code() {
		return invcat_code;
	}
	public void setInvcat_code(String invcat_code) {
		this.invcat_code = invcat_code;
	}
	public String getInvcat_name() {
		return invcat_name;
	}
	public void setInvcat_name(String invcat_name) {
		this.invcat_name = invcat_name;
	}
	public int getInvcat_layer() {
		return invcat_layer;
	}
	public void setInvcat_layer(int invcat_layer) {
		this.invcat_layer = invcat_layer;
	}
	public int getInv_id() {
		return inv_id;
	}
	public void setInv_id(int inv_id) {
		this.inv_id = inv_id;
	}
	public String getInv_name() {
		return inv_name;
	}
	public void setInv_name(String inv_name) {
		this.inv_name = inv_name;
	}
	public String getInv_model() {
		return inv_model;
	}
	public void setInv_model(String inv_model) {
		this.inv_model = inv_model;
	}
	public String getInv_unit() {
		return inv_unit;
	}
	public void setInv_unit(String inv_unit) {
		this.inv_unit = inv_unit;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	/**
	 * Raw List: element types are not declared here, so readers must cast to whatever type the
	 * code that filled it stored.
	 */
	public List getPeriodList() {
		return periodList;
	}
	public void setPeriodList(List periodList) {
		this.periodList = periodList;
	}
	public int getModel() {
		return model;
	}
	/**
	 * Accepts any int; model stays at its initial 1 until set.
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
	


	
}
