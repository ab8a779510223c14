/*
 * Maps a row of comm_sysmapping (id, type, name, description) and supports load, insert, update
 * and delete. Each write has a form that takes a Connection and leaves it open, and a form that
 * opens this object's connection, delegates and closes it in finally. SQL errors are logged with
 * the statement text and returned as false. When the id is still 0, saveObject first takes a new
 * id from the shared Sequence under the name COMM_SYSMAPPING. childModels and link are plain
 * properties that no SQL here reads or writes.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_COMM_SYSMAPPING extends BaseDAO implements Serializable{
	private static Log log = LogFactory.getLog(DAO_COMM_SYSMAPPING.class);
	/**
	 * 0 means no id has been assigned yet. saveObject replaces it with the next sequence key
	 * before inserting.
	 */
	private int sysmapping_id=0;//系统sysmapping_id
	private String sysmapping_type="";//系统sysmapping_type种类
	private String sysmapping_name="";//系统sysmapping_name内容
	private String sysmapping_desc="";//系统sysmapping_desc说明
	/**
	 * Neither this list nor link appears in any statement or in toString, so they live only in
	 * memory.
	 */
	private List childModels;//系统子mapping
	private String link;
	public DAO_COMM_SYSMAPPING() {
		super();
	}
	public int getSysmapping_id() {
		return sysmapping_id;
	}
	public void setSysmapping_id(int sysmapping_id) {
		this.sysmapping_id = sysmapping_id;
	}
	public String getSysmapping_type() {
		return sysmapping_type;
	}
	public void setSysmapping_type(String sysmapping_type) {
		this.sysmapping_type = sysmapping_type;
	}
	public String getSysmapping_name() {
		return sysmapping_name;
	}
	public void setSysmapping_name(String sysmapping_name) {
		this.sysmapping_name = sysmapping_name;
	}
	public String getSysmapping_desc() {
		return sysmapping_desc;
	}
	public void setSysmapping_desc(String sysmapping_desc) {
		this.sysmapping_desc = sysmapping_desc;
	}
	
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("DAO_COMM_SYSMAPPING - [");		
		sb.append("|sysmapping_id=");
		sb.append(sysmapping_id);
		sb.append("|sysmapping_type=");
		sb.append(sysmapping_type);
		sb.append("|sysmapping_name=");
		sb.append(sysmapping_name);
		sb.append("|sysmapping_desc=");
		sb.append(sysmapping_desc);
		sb.append("]");
		return sb.toString();
	}
	/**
	 * 从数据库中加载出对象
	 * @param sysmapping_id
	 */
	public void loadObject(int sysmapping_id){
		String sql="";
		try{
		   openConnection();
		   String[] fields={"sysmapping_id","sysmapping_type","sysmapping_name","sysmapping_desc"};
		   // The int id is appended straight into the text, not bound. For example, id 15 gives
		   // "... WHERE SYSMAPPING_ID=15".
		   sql= new StringBuffer().append("SELECT ").append("sysmapping_id, sysmapping_type, sysmapping_name, sysmapping_desc").append(" FROM ").append("comm_sysmapping ").append("WHERE SYSMAPPING_ID=").append(sysmapping_id).toString();		   	      
		   PreparedStatement prep=conn.prepareStatement(sql);
		   ResultSet rs=prep.executeQuery();
		   // When no row has this id, the fields keep their earlier values.
		   if (rs.next()){ 
		   	 readObjectFromResultSet(rs,this,fields);
		   }
		   rs.close();
		   prep.close();
	   }catch(SQLException e){
		log.error(e.getMessage());
		log.error(new StringBuffer().append("sqlstatement - ").append(sql).toString());
	   }finally{closeConnection();}
	}
	/**
	 * 保存到数据库
	 * @param conn
	 * @return true为保存成功,false为保存失败
	 */
	public boolean saveObject(Connection conn){
		String sql = "";
		boolean result=false;
		// The id is assigned before the insert runs and stays on the object even if the insert
		// fails, so a retry reuses the same id.
		if (sysmapping_id==0){
			Sequence seq=Sequence.getInstance();
			sysmapping_id=seq.getNextKey("COMM_SYSMAPPING");		
		}
		try{
		   sql="INSERT INTO "+"comm_sysmapping"+" (sysmapping_id, sysmapping_type, sysmapping_name, sysmapping_desc) VALUES(?, ?, ?, ?)";
		   PreparedStatement prep=conn.prepareStatement(sql);
		   int ii=1;
		   // The bind order must follow the column list in the INSERT text above.
		   prep.setInt(ii++,getSysmapping_id());
		   prep.setString(ii++,getSysmapping_type());
		   prep.setString(ii++,getSysmapping_name());
		   prep.setString(ii++,getSysmapping_desc());
		   prep.executeUpdate();
		   prep.close();
		   result=true;
	    }catch(SQLException e){
		  log.error(e.getMessage());
		  log.error(new StringBuffer().append("sqlstatement - ").append(sql).toString());
		}
	    return result;
	}
	/**
	 * 主动连接数据库,保存
	 */
	public boolean saveObject(){
		try{
		   openConnection();
		   return saveObject(conn);
		}catch(SQLException e){
		   log.error(e.getMessage());
		   return false;
		}finally{closeConnection();}
	}
	/**
	 * 主动连接数据库,修改
	 * @param sysmapping_id
	 */
	public boolean updateObject(String sysmapping_id){
		try{
		   openConnection();
		   return updateObject(sysmapping_id, conn);
		}catch(SQLException e){
		   log.error(e.getMessage());
		   return false;
		}finally{closeConnection();}
	}
	
	/**
	 * 不主动连接数据库,修改
	 * @param sysmapping_id
	 * @param conn
	 * @return true为修改成功,false为修改失败
	 */
	public boolean updateObject(String sysmapping_id,Connection conn){
		String sql = "";
		boolean result=false;
		try{
		   sql= new StringBuffer().append("UPDATE ").append("comm_sysmapping ").append("SET sysmapping_id=? , sysmapping_type=? , sysmapping_name=? , sysmapping_desc=? WHERE SYSMAPPING_ID=?").toString();
		   PreparedStatement prep=conn.prepareStatement(sql);
		   int ii=1;
		   prep.setInt(ii++,getSysmapping_id());
		   prep.setString(ii++,getSysmapping_type());
		   prep.setString(ii++,getSysmapping_name());
		   prep.setString(ii++,getSysmapping_desc());
		   // The int key column is bound with a string value, the parameter as given.
		   prep.setString(ii++,sysmapping_id);
		   prep.executeUpdate();
		   prep.close();
		   result=true;
		}catch(SQLException e){
		   log.error(e.getMessage());
		   log.error(new StringBuffer().append("sqlstatement - ").append(sql).toString());
		}
		return result;
	}
	/**
	 * 主动连接数据库,删除
	 * @param sysmapping_id
	 */
	public boolean deleteObject(String sysmapping_id){
		try{
		  openConnection();
		  return deleteObject(sysmapping_id, conn);
		}catch(SQLException e){
		 log.error(e.getMessage());
		 return false;
		}finally{closeConnection();}
	}
	/**
	 * 不主动连接数据库,删除
	 * @param sysmapping_id
	 * @param conn
	 * @return true为删除成功,false为删除失败
	 */
	public boolean deleteObject(String sysmapping_id,Connection conn){
		String sql = "";
		boolean result=false;
		try{
		   // The row to delete is chosen only by the string parameter, not by the sysmapping_id
		   // field.
		   sql = new StringBuffer().append("DELETE FROM  ").append("comm_sysmapping WHERE SYSMAPPING_ID=?").toString();
		   PreparedStatement prep=conn.prepareStatement(sql);
		   prep.setString(1,sysmapping_id);
		   prep.executeUpdate();
		   prep.close();
		   result=true;
		}catch(SQLException e){
		   log.error(e.getMessage());
		   log.error(new StringBuffer().append("sqlstatement - ").append(sql).toString());
		}
		return result;
	}
	/**
	 * This is a raw List with no element type fixed here. Whatever a caller stored is returned as
	 * is.
	 */
	public List getChildModels() {
		return childModels;
	}
	public void setChildModels(List childModels) {
		this.childModels = childModels;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	
}
