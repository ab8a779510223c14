/*
 * Holds one row of comm_itemtop and fills itself from the database by id. loadObject(String) opens
 * this object's connection, passes it to loadObject(String, Connection) and closes it in finally,
 * printing and swallowing any exception. Only the six columns named in the field list are copied
 * in. itemtop_content and group are never set by loading, so they keep whatever values a caller
 * gave them.
 */
package com.brinolor.ask.base.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DAO_COMM_ITEMTOP extends BaseDAO{
	private int itemtop_id;	
	private int industry_id;
	private String itemtop_name;
	private String itemtop_index;
	private int ledger_id;
	private int itemtop_direction;
	private String itemtop_content;
	private boolean group;	
	
	public int getItemtop_id() {
		return itemtop_id;
	}
	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}
	public int getIndustry_id() {
		return industry_id;
	}
	public void setIndustry_id(int industry_id) {
		this.industry_id = industry_id;
	}
	public String getItemtop_name() {
		return itemtop_name;
	}
	public void setItemtop_name(String itemtop_name) {
		this.itemtop_name = itemtop_name;
	}
	public String getItemtop_index() {
		return itemtop_index;
	}
	public void setItemtop_index(String itemtop_index) {
		this.itemtop_index = itemtop_index;
	}
	public int getLedger_id() {
		return ledger_id;
	}
	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}
	/**
	 * 加载出产品主题的基本信息
	 * @param itemtop_id
	 */
	public void loadObject(String itemtop_id){
		try{
			openConnection();
			// The two-argument form neither opens nor closes the connection, so this wrapper owns
			// the connection's whole life.
			loadObject(itemtop_id,this.conn);
		}catch(Exception ex){ex.printStackTrace();}
		finally{
			closeConnection();
		}
	}
	/**
	 * Callers that pass their own connection keep ownership of it, and exceptions propagate to
	 * them instead of being swallowed.
	 */
	public void loadObject(String itemtop_id,Connection conn) throws Exception {
		String sql = "";		
		String[] fields={"itemtop_id","industry_id","itemtop_name","itemtop_index","ledger_id","itemtop_direction"};
		sql = new StringBuffer().append("SELECT * FROM comm_itemtop WHERE itemtop_id=?").toString();
		PreparedStatement prep=conn.prepareStatement(sql);
		prep.setString(1,itemtop_id);
		ResultSet rs=prep.executeQuery();
		// Only the first matching row is read. If no row matches, the fields keep their earlier
		// values and the caller gets no signal.
		if (rs.next()){
			readObjectFromResultSet(rs,this,fields);		
		}
		rs.close();
		prep.close();
	}
	public int getItemtop_direction() {
		return itemtop_direction;
	}
	public void setItemtop_direction(int itemtop_direction) {
		this.itemtop_direction = itemtop_direction;
	}
	public String getItemtop_content() {
		return itemtop_content;
	}
	public void setItemtop_content(String itemtop_content) {
		this.itemtop_content = itemtop_content;
	}
	public boolean isGroup() {
		return group;
	}
	public void setGroup(boolean group) {
		this.group = group;
	}	
}
