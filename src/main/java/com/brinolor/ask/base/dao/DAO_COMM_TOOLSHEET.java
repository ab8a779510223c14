/*
 * Carries tands_id, iandt_id, model_guid, model_name and model_desc as plain properties. It has no
 * database methods of its own, and anything beyond that comes from BaseDAO.
 */
package com.brinolor.ask.base.dao;

public class DAO_COMM_TOOLSHEET extends BaseDAO {
	private int tands_id;		//仪器仪表库存号
	private int iandt_id;		//仪器仪表代码
	/**
	 * Unlike the two int ids, this guid is a long, so code copying it into an int can lose its
	 * upper bits.
	 */
	private long model_guid;		//附表模版guid
	private String model_name;	//业表模版名称
	private String model_desc;	//附表模版说明
	public int getTands_id() {
		return tands_id;
	}
	public void setTands_id(int tands_id) {
		this.tands_id = tands_id;
	}
	public int getIandt_id() {
		return iandt_id;
	}
	public void setIandt_id(int iandt_id) {
		this.iandt_id = iandt_id;
	}
	
	public long getModel_guid() {
		return model_guid;
	}
	public void setModel_guid(long model_guid) {
		this.model_guid = model_guid;
	}
	public String getModel_name() {
		return model_name;
	}
	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}
	public String getModel_desc() {
		return model_desc;
	}
	public void setModel_desc(String model_desc) {
		this.model_desc = model_desc;
	}
	
}
