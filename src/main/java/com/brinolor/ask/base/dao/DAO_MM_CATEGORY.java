/*
 * Represents one MM_CATEGORY row for AutoManagedDAO. The constructor fills in the inherited table
 * name and column list. loadObjectByCatGuid builds a SELECT from that list, filters by the current
 * cat_guid and ledger_id, and copies the first row into this object. cat_path, layer and cat_leaf
 * are not in the list, so they are never loaded and must be set by the caller. SQL errors are
 * discarded without logging, so a failed query looks the same as no match.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAO_MM_CATEGORY extends AutoManagedDAO implements Serializable{
	private int cat_id;
	private long cat_guid;
	private long cat_parentid;
	private int ledger_id;
	private String cat_name;
	private String cat_path;
	private int cat_position;
	private String cat_desc;
	private int cat_industry;
	private int cat_range;	
	private int layer;
	private boolean cat_leaf;
	
	public DAO_MM_CATEGORY() {
		super();
		table_name="MM_CATEGORY";
		// The order of this array sets both the SELECT column order and the fields
		// readObjectFromResultSet fills. Each name must match a column and a property here.
		dbFields = new String[]{"cat_id","cat_guid","cat_parentid","ledger_id","cat_name","cat_position","cat_desc","cat_industry","cat_range"};
	}
     
    public void setCat_id(int cat_id){
        this.cat_id = cat_id;
    }
     
    public int getCat_id(){
        return this.cat_id;
    }
     
    public void setCat_guid(long cat_guid){
        this.cat_guid = cat_guid;
    }
     
    public long getCat_guid(){
        return this.cat_guid;
    }
     
    public void setCat_parentid(long cat_parentid){
        this.cat_parentid = cat_parentid;
    }
     
    public long getCat_parentid(){
        return this.cat_parentid;
    }
     
    public void setLedger_id(int ledger_id){
        this.ledger_id = ledger_id;
    }
     
    public int getLedger_id(){
        return this.ledger_id;
    }
     
    public void setCat_name(String cat_name){
        this.cat_name = cat_name;
    }
     
    public String getCat_name(){
        return this.cat_name;
    }
     
    public void setCat_path(String cat_path){
        this.cat_path = cat_path;
    }
     
    public String getCat_path(){
        return this.cat_path;
    }
     
    public void setCat_position(int cat_position){
        this.cat_position = cat_position;
    }
     
    public int getCat_position(){
        return this.cat_position;
    }
     
    public void setCat_desc(String cat_desc){
        this.cat_desc = cat_desc;
    }
     
    public String getCat_desc(){
        return this.cat_desc;
    }
     
    public void setCat_industry(int cat_industry){
        this.cat_industry = cat_industry;
    }
     
    public int getCat_industry(){
        return this.cat_industry;
    }
     
    public void setCat_range(int cat_range){
        this.cat_range = cat_range;
    }
     
    public int getCat_range(){
        return this.cat_range;
    }
     
    public void setLayer(int layer){
        this.layer = layer;
    }
     
    public int getLayer(){
        return this.layer;
    }
     
    public void setCat_leaf(boolean cat_leaf){
        this.cat_leaf = cat_leaf;
    }
     
    public boolean isCat_leaf(){
        return this.cat_leaf;
    }
    
    /**
     * Set cat_guid and ledger_id before calling, because both are read from this object to build
     * the filter.
     */
    public void loadObjectByCatGuid(){
    	String sql="";
		try{
			 openConnection();
			 // The first column comes without a comma and each later one with one, giving "SELECT
			 // cat_id,cat_guid,...,cat_range FROM MM_CATEGORY".
			 sql = new StringBuffer().append("SELECT ").append(dbFields[0]).toString();
		     for(int i=1;i<dbFields.length;i++){
		       sql = new StringBuffer().append(sql).append(",").append(dbFields[i]).toString();
		     }
		     sql = new StringBuffer().append(sql).append(" FROM ").append(table_name).toString();          
		     // Both numbers are appended as text. For example, guid 1001 and ledger 2 give " WHERE
		     // cat_guid=1001 and ledger_id=2".
		     sql = new StringBuffer().append(sql).append(" WHERE cat_guid=").append(this.cat_guid).append(" and ledger_id=").append(this.ledger_id).toString();
		     PreparedStatement prep=conn.prepareStatement(sql);
	         ResultSet rs=prep.executeQuery();
	         // Only the first row is used. With no match, the fields keep their old values and
	         // nothing is reported.
	         if(rs.next())
	        	readObjectFromResultSet(rs,this,dbFields);
	         rs.close();
	         prep.close();
		}catch(SQLException e){
		}finally{closeConnection();}
    	
    }
    
   
     
}
