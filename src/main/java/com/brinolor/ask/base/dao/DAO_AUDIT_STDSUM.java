/*
 * Holds one audit_stdsum row and reads, inserts, updates and deletes it by ssum_id. The row
 * carries a ledger, an item code, start balance, debit, credit, net, end balance, direction, and
 * year, month and period. The insert, update and delete each have a form that takes the caller's
 * Connection and does no connection handling. Each also has a twin that opens the inherited conn,
 * delegates to that form, and closes it in finally. saveObject draws a new key from Sequence while
 * ssum_id is still 0. loadObject, updateObject and deleteObject log SQLException instead of
 * throwing, but saveObject lets exceptions reach the caller.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_AUDIT_STDSUM extends BaseDAO implements Serializable {

	/** 用于日志记录的静态对象 */
	private static Log log = LogFactory.getLog(DAO_AUDIT_STDSUM.class);

	////////////////////////////////////////////////////////////////////////////////////////////
	private int 	ssum_id = 0 ;
	private int 	ledger_id = 0 ;
	private String	item_code = "" ;
	private double	ssum_startbalance = 0 ;
	private double	ssum_debit = 0 ;
	private double  ssum_credit = 0 ; 
	private double ssum_net = 0;
	private double ssum_endbalance = 0 ;
	private int		ssum_direction = 0 ;
	private String	ssum_year = "" ;
	private String	ssum_month = "" ;
	private int		ssum_period = 0 ;
	/**
	 * Kept in memory only: none of the SQL in this class reads or writes this column.
	 */
	private int		period_sign = 0 ;
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	public int getSsum_id() {
		return ssum_id;
	}

	public void setSsum_id(int ssum_id) {
		this.ssum_id = ssum_id;
	}

	public int getLedger_id() {
		return ledger_id;
	}

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public String getItem_code() {
		return item_code;
	}

	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}

	public double getSsum_startbalance() {
		return ssum_startbalance;
	}

	public void setSsum_startbalance(double ssum_startbalance) {
		this.ssum_startbalance = ssum_startbalance;
	}

	public double getSsum_debit() {
		return ssum_debit;
	}

	public void setSsum_debit(double ssum_debit) {
		this.ssum_debit = ssum_debit;
	}

	public double getSsum_credit() {
		return ssum_credit;
	}

	public void setSsum_credit(double ssum_credit) {
		this.ssum_credit = ssum_credit;
	}
	
	public double getSsum_net() {
		return ssum_net;
	}

	public void setSsum_net(double ssum_net) {
		this.ssum_net = ssum_net;
	}
	
	

	public double getSsum_endbalance() {
		return ssum_endbalance;
	}

	public void setSsum_endbalance(double ssum_endbalance) {
		this.ssum_endbalance = ssum_endbalance;
	}

	public int getSsum_direction() {
		return ssum_direction;
	}

	public void setSsum_direction(int ssum_direction) {
		this.ssum_direction = ssum_direction;
	}

	public String getSsum_year() {
		return ssum_year;
	}

	public void setSsum_year(String ssum_year) {
		this.ssum_year = ssum_year;
	}

	public String getSsum_month() {
		return ssum_month;
	}

	public void setSsum_month(String ssum_month) {
		this.ssum_month = ssum_month;
	}

	public int getSsum_period() {
		return ssum_period;
	}

	public void setSsum_period(int ssum_period) {
		this.ssum_period = ssum_period;
	}
	
	
	public int getPeriod_sign() {
		return this.period_sign;
	}

	public void setPeriod_sign(int period_sign) {
		this.period_sign = period_sign;
	}	
	
	/**
	 * Builds a pipe-separated debug string that leaves out ssum_net and period_sign.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("DAO_AUDIT_STDSUM - [") ;
		sb.append("|ssum_id=") ;
		sb.append( ssum_id ) ;
		sb.append("|ledger_id=") ;
		sb.append( ledger_id ) ;
		sb.append("|item_code=") ;
		sb.append( item_code ) ;
		sb.append("|ssum_startbalance=") ;
		sb.append( ssum_startbalance ) ;
		sb.append("|ssum_debit=") ;
		sb.append( ssum_debit ) ;
		sb.append("|ssum_credit=") ;
		sb.append( ssum_credit ) ;
		sb.append("|ssum_endbalance=") ;
		sb.append( ssum_endbalance ) ;
		sb.append("|ssum_direction=") ;
		sb.append( ssum_direction ) ;
		sb.append("|ssum_year=") ;
		sb.append( ssum_year ) ;
		sb.append("|ssum_month=") ;
		sb.append( ssum_month ) ;
		sb.append("|ssum_period=") ;
		sb.append( ssum_period ) ;
		sb.append("]") ;
		return sb.toString() ;
	}


	/**
	 * Binds keyValue as a string against SSUM_ID and copies the first matching row into this
	 * object. When nothing matches, the fields keep their current values. A SQL error is only
	 * logged, so the caller sees the same result as a miss.
	 */
	public void loadObject(String keyValue)
	{
		String sql = "" ;
		try
		{
			openConnection() ;
			// These names go with the result set to readObjectFromResultSet. Keep them aligned
			// with the SELECT list whenever a column is added.
			String[] dbFields = {"ssum_id", "ledger_id", "item_code", "ssum_startbalance", "ssum_debit", "ssum_credit", "ssum_net", "ssum_endbalance", "ssum_direction", "ssum_year", "ssum_month", "ssum_period"} ;
					
			sql = "SELECT ssum_id, ledger_id, item_code, ssum_startbalance, ssum_debit, ssum_credit, ssum_net, ssum_endbalance, ssum_direction, ssum_year, ssum_month, ssum_period FROM audit_stdsum" ;
			sql = sql + " WHERE SSUM_ID=?" ;
			PreparedStatement stmt = conn.prepareStatement(sql) ;
			stmt.setString(1, keyValue) ;
			
			ResultSet resultSet = stmt.executeQuery() ;
			if( resultSet.next() )
			{
				readObjectFromResultSet(resultSet, this, dbFields) ;
			}

			// 关闭结果集与语句
			resultSet.close() ;
			stmt.close() ;
		}
		catch(SQLException e)
		{
			log.error(e.getMessage()) ;
			log.error("sqlstatement - "+sql) ;
		}
		finally
		{
			closeConnection() ;
		}
	}

//	注意: 以下3个保存函数所涉及对象的属性! 需要手工修改! 非常容易出错!
	public void saveObject(Connection conn) throws Exception 
	{
		String sql = "" ;

		// A zero id marks an unsaved object. A fresh AUDIT_STDSUM key is written back into ssum_id
		// before the insert, so getSsum_id returns the stored key afterwards. A non-zero id is
		// inserted as it is.
		if( ssum_id == 0 )
	    {
	    	int ssum_id =  Sequence.getInstance().getNextKey("AUDIT_STDSUM");
	    	this.ssum_id = ssum_id;
	    }

		sql = "INSERT INTO audit_stdsum (ssum_id, ledger_id, item_code, ssum_startbalance, ssum_debit, ssum_credit,ssum_net, ssum_endbalance, ssum_direction, ssum_year, ssum_month, ssum_period) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		PreparedStatement pstmt = conn.prepareStatement(sql) ;

		// Parameter index i runs from 1 to 12 in the same order as the column list above. A new
		// column needs its setter at the matching position in both this method and updateObject.
		int i = 1 ;
		pstmt.setInt(i++, getSsum_id());
		pstmt.setInt(i++, getLedger_id());
		pstmt.setString(i++, getItem_code());
		pstmt.setDouble(i++, getSsum_startbalance());
		pstmt.setDouble(i++, getSsum_debit());
		pstmt.setDouble(i++, getSsum_credit());
		pstmt.setDouble(i++, getSsum_net());
		pstmt.setDouble(i++, getSsum_endbalance());
		pstmt.setInt(i++, getSsum_direction());
		pstmt.setString(i++, getSsum_year());
		pstmt.setString(i++, getSsum_month());
		pstmt.setInt(i++, getSsum_period());
		pstmt.executeUpdate() ;

		// 关闭语句
		pstmt.close() ;
	}
	
	/**
	 * Opens the inherited connection, saves through it, and closes it even when the insert throws.
	 * The exception still reaches the caller.
	 */
	public void saveObject() throws Exception
	{
		try
		{
			openConnection() ;
			saveObject(conn) ;
		}
		finally
		{
			closeConnection() ;
		}
	}
	
	/**
	 * 根据主键更新记录
	 */
	public boolean updateObject(String keyValue, Connection conn)
	{
		String sql = "" ;
		boolean retValue = false ;
		try
		{
			// Rewrites every stored column, ssum_id included. For example, keyValue "5" with
			// ssum_id 9 moves row 5 to key 9.
			sql = "UPDATE audit_stdsum SET ssum_id=? , ledger_id=? , item_code=? , ssum_startbalance=? , ssum_debit=? , ssum_credit=? , ssum_net=? , ssum_endbalance=? , ssum_direction=? , ssum_year=? , ssum_month=? , ssum_period=?" ;
			sql += " WHERE SSUM_ID=?" ;
			PreparedStatement pstmt = conn.prepareStatement(sql) ;

			int i = 1 ;
			pstmt.setInt(i++, getSsum_id());
			pstmt.setInt(i++, getLedger_id());
			pstmt.setString(i++, getItem_code());
			pstmt.setDouble(i++, getSsum_startbalance());
			pstmt.setDouble(i++, getSsum_debit());
			pstmt.setDouble(i++, getSsum_credit());
			pstmt.setDouble(i++, getSsum_net());
			pstmt.setDouble(i++, getSsum_endbalance());
			pstmt.setInt(i++, getSsum_direction());
			pstmt.setString(i++, getSsum_year());
			pstmt.setString(i++, getSsum_month());
			pstmt.setInt(i++, getSsum_period());
			// keyValue takes the thirteenth slot, after the twelve SET values.
			pstmt.setString(i++, keyValue);
			pstmt.executeUpdate() ;

			// 关闭语句
			pstmt.close() ;
			// Reached once executeUpdate returns, so an id that matches no row still yields true.
			// Only a SQLException gives false.
			retValue = true ;
		}
		catch(SQLException e)
		{
			log.error(e.getMessage()) ;
			log.error("sqlstatement - "+sql) ;
		}
		return retValue ;
	}

	/**
	 * A failure to open the connection is logged and returns false. The connection is closed on
	 * every path.
	 */
	public boolean updateObject(String keyValue)
	{
		try
		{
			openConnection() ;
			return updateObject( keyValue, conn ) ;
		}
		catch(SQLException e)
		{
			log.error(e.getMessage()) ;
			return false ;
		}
		finally
		{
			closeConnection() ;
		}
	}
		
	/**
	 * Binds keyValue as a string against SSUM_ID. It returns true even when no row had that id,
	 * and false only on SQLException.
	 */
	public boolean deleteObject(String keyValue, Connection conn)
	{
		String sql = "" ;
		boolean retValue = false ;
		try
		{
			sql = "DELETE FROM  audit_stdsum WHERE SSUM_ID=?" ;
			PreparedStatement pstmt = conn.prepareStatement(sql) ;
			pstmt.setString(1, keyValue) ;
			pstmt.executeUpdate() ;

			// 关闭语句
			pstmt.close() ;
			retValue = true ;
		}
		catch(SQLException e)
		{
			log.error(e.getMessage()) ;
			log.error("sqlstatement - "+sql) ;
		}
		return retValue ;
	}
	
	/**
	 * Same connection handling as the update wrapper: open, delegate, close in finally.
	 */
	public boolean deleteObject(String keyValue)
	{
		try
		{
			openConnection() ;
			return deleteObject( keyValue, conn ) ;
		}
		catch( SQLException e )
		{
			log.error(e.getMessage()) ;
			return false ;
		}
		finally
		{
			closeConnection() ;
		}
	}
	
}
