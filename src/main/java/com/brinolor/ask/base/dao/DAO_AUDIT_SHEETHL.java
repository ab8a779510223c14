/*
 * Maps one row of the AUDIT_SHEETHL table onto this bean, and finds that row by its sheet_id,
 * sheethl_type and sheethl_pos instead of its id. The constructor sets table_name and the dbFields
 * column list, which loadObjectByCoordinate turns into its SELECT list. Callers set the three
 * coordinate fields first. They then call the load, which copies the first matching row into this
 * object.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 报表的高亮数据
 */
public class DAO_AUDIT_SHEETHL extends AutoManagedDAO implements Serializable {
	private  int					sheethl_id ;
	private  int					sheet_id ;
	private  int					sheethl_type ;
	private  int					sheethl_pos ;
	private  int					sheethl_size = 0;

	/**
	 * 注意: 与数据表对应的语句，很容易出错，一定要仔细修改!
	 */
	public DAO_AUDIT_SHEETHL() 
	{
		table_name = "AUDIT_SHEETHL" ;
		// Column order here fixes the SELECT list built below. The same array goes to
		// readObjectFromResultSet, so a new column needs a matching field and accessor pair.
		String[] ss = {"sheethl_id", "sheet_id", "sheethl_type", "sheethl_pos", "sheethl_size"};
		dbFields = ss ;
	}

	public void setSheethl_id(int sheethl_id) {
		this.sheethl_id = sheethl_id;
	}
	public int getSheethl_id() {
		return this.sheethl_id;
	}
	public void setSheet_id(int sheet_id) {
		this.sheet_id = sheet_id;
	}
	public int getSheet_id() {
		return this.sheet_id;
	}
	public void setSheethl_type(int sheethl_type) {
		this.sheethl_type = sheethl_type;
	}
	public int getSheethl_type() {
		return this.sheethl_type;
	}
	public void setSheethl_pos(int sheethl_pos) {
		this.sheethl_pos = sheethl_pos;
	}
	public int getSheethl_pos() {
		return this.sheethl_pos;
	}

	public void setSheethl_size(int sheethl_size) {
		this.sheethl_size = sheethl_size;
	}
	public int getSheethl_size() {
		return this.sheethl_size;
	}
	
	/**
	 * 根据坐标从数据库获取一个对象，并填充相应的私有变量
	 */
	public void loadObjectByCoordinate() 
	{
		String sql = "" ;
		try
		{
			openConnection() ;
			String sqlField = "SELECT "+dbFields[0] ;
			for( int i=1 ; i<dbFields.length ; i ++)
				sqlField += ","+dbFields[i] ;
			sqlField += " FROM "+table_name ;
			// The three int coordinates are joined straight into the WHERE clause. If no row
			// matches, every field keeps the value it had before the call.
			sql =  sqlField +" WHERE sheethl_type="+sheethl_type+" and sheethl_pos="+sheethl_pos
							+" and sheet_id="+ sheet_id ;
			
			PreparedStatement pstmt = conn.prepareStatement(sql) ;
			ResultSet resultSet = pstmt.executeQuery() ;
			if( resultSet.next() )
			{
				readObjectFromResultSet(resultSet, this, dbFields) ;
			}
			
			// 关闭结果集与语句
			resultSet.close() ;
			pstmt.close() ;
		}
		catch(SQLException e)
		{
			// A SQL failure becomes an unchecked exception for the caller, and the finally block
			// still closes the connection.
			throw new IllegalStateException("Failed to load " + table_name + " row", e) ;
		}
		finally
		{
			closeConnection() ;
		}
	}
}
