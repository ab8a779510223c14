/*
 * Maps a row of comm_sequence, made of a name and an integer key, and supports load, insert,
 * update and delete. The insert, update and delete methods each come in two forms. One takes a
 * Connection and neither opens nor closes it. The other opens this object's connection through
 * BaseDAO, delegates to the first form and closes the connection in finally. SQL errors are logged
 * together with the statement text and reported as false rather than thrown. loadObject returns
 * nothing, so a failed load cannot be told apart from a missing row. Writes take their values from
 * the current fields, so set or load them first.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_COMM_SEQUENCE extends BaseDAO implements Serializable{
	private static Log log = LogFactory.getLog(DAO_COMM_SEQUENCE.class);
	/**
	 * These defaults mean saving an object that was never filled inserts an empty name with key 0.
	 */
	private String sequence_name="";
	private int sequence_key=0;
	
	public DAO_COMM_SEQUENCE() {
		super();
	}
	public String getSequence_name() {
		return sequence_name;
	}
	public void setSequence_name(String sequence_name) {
		this.sequence_name = sequence_name;
	}
	public int getSequence_key() {
		return sequence_key;
	}
	public void setSequence_key(int sequence_key) {
		this.sequence_key = sequence_key;
	}
	
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("DAO_COMM_SEQUENCE - [");		
		sb.append("|sequence_name=");
		sb.append(sequence_name);
		sb.append("|sequence_key=");
		sb.append(sequence_key);
		sb.append("]");
		return sb.toString();
	}
	/**
	 * 从数据库中加载出对象
	 * @param sequence_name
	 */
	public void loadObject(String sequence_name){
		String sql="";
		try{
		   openConnection();
		   String[] fields={"sequence_name","sequence_key"};
		   // The selected columns match the fields array, which is the list
		   // readObjectFromResultSet copies into this object.
		   sql= new StringBuffer().append("SELECT ").append("sequence_name, sequence_key").append(" FROM ").append("comm_sequence ").append("WHERE SEQUENCE_NAME=?").toString();		   	      
		   PreparedStatement prep=conn.prepareStatement(sql);
		   prep.setString(1,sequence_name);
		   ResultSet rs=prep.executeQuery();
		   // If no row has this name, the object keeps its previous values.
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
		try{
		   sql="INSERT INTO "+"comm_sequence"+" (sequence_name, sequence_key) VALUES(?, ?)";
		   PreparedStatement prep=conn.prepareStatement(sql);
		   // The counter keeps the bind positions in the same order as the column list. Add a
		   // column by inserting a set call at its place.
		   int ii=1;
		   prep.setString(ii++,getSequence_name());
		   prep.setInt(ii++,getSequence_key());
		   prep.executeUpdate();
		   prep.close();
		   // The result only means executeUpdate did not throw. Affected rows are not counted, so
		   // an update or delete that matches nothing still returns true.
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
		   // The return inside try still runs finally, so the connection is closed before the
		   // caller sees the result. A failure in openConnection lands in the catch below.
		   return saveObject(conn);
		}catch(SQLException e){
		   log.error(e.getMessage());
		   return false;
		}finally{closeConnection();}
	}
	/**
	 * 主动连接数据库,修改
	 * @param sequence_name
	 */
	public boolean updateObject(String sequence_name){
		try{
		   openConnection();
		   return updateObject(sequence_name, conn);
		}catch(SQLException e){
		   log.error(e.getMessage());
		   return false;
		}finally{closeConnection();}
	}
	
	/**
	 * 不主动连接数据库,修改
	 * @param sequence_name
	 * @param conn
	 * @return true为修改成功,false为修改失败
	 */
	public boolean updateObject(String sequence_name,Connection conn){
		String sql = "";
		boolean result=false;
		try{
		   // The row is chosen by the parameter, while the new values come from the fields, so
		   // this can rename a row. For example, updateObject("A") with sequence_name "B" turns
		   // row A into row B with the current key.
		   sql= new StringBuffer().append("UPDATE ").append("comm_sequence ").append("SET sequence_name=? , sequence_key=? WHERE SEQUENCE_NAME=?").toString();
		   PreparedStatement prep=conn.prepareStatement(sql);
		   int ii=1;
		   prep.setString(ii++,getSequence_name());
		   prep.setInt(ii++,getSequence_key());
		   prep.setString(ii++,sequence_name);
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
	 * @param sequence_name
	 */
	public boolean deleteObject(String sequence_name){
		try{
		  openConnection();
		  return deleteObject(sequence_name, conn);
		}catch(SQLException e){
		 log.error(e.getMessage());
		 return false;
		}finally{closeConnection();}
	}
	/**
	 * 不主动连接数据库,删除
	 * @param sequence_name
	 * @param conn
	 * @return true为删除成功,false为删除失败
	 */
	public boolean deleteObject(String sequence_name,Connection conn){
		String sql = "";
		boolean result=false;
		try{
		   // The row to delete is chosen by the parameter alone. The object's own sequence_name
		   // field plays no part.
		   sql = new StringBuffer().append("DELETE FROM  ").append("comm_sequence WHERE SEQUENCE_NAME=?").toString();
		   PreparedStatement prep=conn.prepareStatement(sql);
		   prep.setString(1,sequence_name);
		   prep.executeUpdate();
		   prep.close();
		   result=true;
		}catch(SQLException e){
		   log.error(e.getMessage());
		   log.error(new StringBuffer().append("sqlstatement - ").append(sql).toString());
		}
		return result;
	}	
}
