/*
 * Holds one audit_voucher row plus in-memory values that no SQL here reads or writes: the child
 * list, the debit and credit totals, period, money, adjustment id and type number. loadObject
 * reads eight columns by voucher_id, while the insert and the update write seven, leaving out
 * voucher_code. Each insert, update and delete has a form that takes a Connection and does the SQL
 * alone. Its no-argument twin opens the inherited conn, delegates to it, and closes it in finally.
 * An object whose voucher_id is 0 gets its id from Sequence when saved.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_AUDIT_VOUCHER extends BaseDAO implements Serializable {

	/** 用于日志记录的静态对象 */
	private static Log log = LogFactory.getLog(DAO_AUDIT_VOUCHER.class);

	////////////////////////////////////////////////////////////////////////////////////////////
	private int 	voucher_id = 0 ;
	private int 	ledger_id = 0 ;
	private String	voucher_type = "" ;
	private String	voucher_num ;
	private String voucher_code;
	/**
	 * Defaults to the moment the object is built, so a voucher saved without a date set is stored
	 * with that day.
	 */
	private Date	voucher_createdate = new Date(System.currentTimeMillis()) ;
	private int		period_sign = 0 ;
	private int		voucher_attnum = 0 ;
	private String voucher_typenum;
	/**
	 * Raw List with no element type. It is reached only through its accessors and is never stored.
	 */
	private List child;
	private String voucher_credit_hj;
	private String voucher_debit_hj;
	private String period;//凭证的会计期间
	private double money;//凭证的金额
	private int adjustvoucher_id;
	
	public int getAdjustvoucher_id() {
		return adjustvoucher_id;
	}

	public void setAdjustvoucher_id(int adjustvoucher_id) {
		this.adjustvoucher_id = adjustvoucher_id;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public List getChild() {
		return child;
	}

	public void setChild(List child) {
		this.child = child;
	}

	public String getVoucher_debit_hj() {
		return voucher_debit_hj;
	}

	public void setVoucher_debit_hj(String voucher_debit_hj) {
		this.voucher_debit_hj = voucher_debit_hj;
	}

	public String getVoucher_credit_hj() {
		return voucher_credit_hj;
	}

	public void setVoucher_credit_hj(String voucher_credit_hj) {
		this.voucher_credit_hj = voucher_credit_hj;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	public int getVoucher_id() {
		return voucher_id;
	}

	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}

	public int getLedger_id() {
		return ledger_id;
	}

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public String getVoucher_type() {
		return voucher_type;
	}

	public void setVoucher_type(String voucher_type) {
		this.voucher_type = voucher_type;
	}

	public String getVoucher_num() {
		return voucher_num;
	}

	public void setVoucher_num(String voucher_num) {
		this.voucher_num = voucher_num;
	}

	public Date getVoucher_createdate() {
		return voucher_createdate;
	}

	public void setVoucher_createdate(Date voucher_createdate) {
		this.voucher_createdate = voucher_createdate;
	}

	public int getPeriod_sign() {
		return this.period_sign;
	}

	public void setPeriod_sign(int period_sign) {
		this.period_sign = period_sign;
	}
	
	public int getVoucher_attnum() {
		return this.voucher_attnum;
	}

	public void setVoucher_attnum(int voucher_attnum) {
		this.voucher_attnum = voucher_attnum;
	}
	
	/**
	 * Lists the seven stored fields other than voucher_code, and none of the in-memory extras.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("DAO_AUDIT_VOUCHER - [") ;
		sb.append("|voucher_id=") ;
		sb.append( voucher_id ) ;
		sb.append("|ledger_id=") ;
		sb.append( ledger_id ) ;
		sb.append("|voucher_type=") ;
		sb.append( voucher_type ) ;
		sb.append("|voucher_num=") ;
		sb.append( voucher_num ) ;
		sb.append("|voucher_createdate=") ;
		sb.append( voucher_createdate ) ;
		sb.append("|period_sign=") ;
		sb.append( period_sign ) ;
		sb.append("|voucher_attnum=") ;
		sb.append( voucher_attnum ) ;
		sb.append("]") ;
		return sb.toString() ;
	}


	/**
	 * Opens the inherited connection, loads, and closes it in finally. Any exception from the load
	 * reaches the caller.
	 */
	public void loadObject(int keyValue) throws Exception
	{
		try
		{
			openConnection() ;
			loadObject(keyValue, conn) ;
		}
		finally
		{
			closeConnection() ;
		}
	}
	
	/**
	 * The int key is joined straight into the SQL, and exceptions are not caught here. With no
	 * match, the fields keep their values. voucher_code is still turned from null into "", so a
	 * fresh object that matches nothing ends with voucher_code "".
	 */
	public void loadObject(int keyValue, Connection conn) throws Exception
	{
		String sql = "" ;
			// Names must stay in step with the SELECT list, since both go into
			// readObjectFromResultSet together.
			String[] dbFields = {"voucher_id", "ledger_id", "voucher_type", "voucher_num","voucher_code",  "voucher_createdate", "period_sign", "voucher_attnum"} ;
					
			sql = "SELECT voucher_id, ledger_id, voucher_type, voucher_num,voucher_code,  voucher_createdate, period_sign, voucher_attnum FROM audit_voucher" ;
			sql = sql + " WHERE VOUCHER_ID=" +keyValue ;
			PreparedStatement stmt = conn.prepareStatement(sql) ;
			
			ResultSet resultSet = stmt.executeQuery() ;
			if( resultSet.next() )
			{
				readObjectFromResultSet(resultSet, this, dbFields) ;
			}

			if(this.getVoucher_code()==null)
				this.setVoucher_code("");
			// 关闭结果集与语句
			resultSet.close() ;
			stmt.close() ;
	}

//	注意: 以下3个保存函数所涉及对象的属性! 需要手工修改! 非常容易出错!
	public boolean saveObject(Connection conn) 
	{
		String sql = "" ;
		boolean retValue = false ;
		
		// Zero means unsaved: a new AUDIT_VOUCHER key is stored in voucher_id before the insert,
		// so the caller can read the key afterwards.
		if( voucher_id == 0 )
	    {
	    	int voucher_id =  Sequence.getInstance().getNextKey("AUDIT_VOUCHER");
	    	this.voucher_id = voucher_id;
	    }
		
		try
		{
			// voucher_code is not in this column list, so a code set on the object is not stored
			// by this method.
			sql = "INSERT INTO audit_voucher (voucher_id, ledger_id, voucher_type, voucher_num, voucher_createdate, period_sign, voucher_attnum) VALUES(?, ?, ?, ?, ?, ?, ?)";
			PreparedStatement pstmt = conn.prepareStatement(sql) ;

			// Indices 1 to 7 follow the column order above. updateObject uses the same order and
			// adds the key as slot 8.
			int i = 1 ;
			pstmt.setInt(i++, getVoucher_id());
			pstmt.setInt(i++, getLedger_id());
			pstmt.setString(i++, getVoucher_type());
			pstmt.setString(i++, getVoucher_num());
			pstmt.setDate(i++, getVoucher_createdate());
			pstmt.setInt(i++, getPeriod_sign());
			pstmt.setInt(i++, getVoucher_attnum());
			pstmt.executeUpdate() ;

			// 关闭语句
			pstmt.close() ;
			// Set only after executeUpdate returns. A SQLException is logged, and the method
			// returns false.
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
	 * Returns false if opening the connection fails. A failed insert has already been logged
	 * inside saveObject(conn).
	 */
	public boolean saveObject()
	{
		try
		{
			openConnection() ;
			return saveObject(conn) ;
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
	 * 根据主键更新记录
	 */
	public boolean updateObject(String keyValue, Connection conn)
	{
		String sql = "" ;
		boolean retValue = false ;
		try
		{
			// Also sets voucher_id, so a keyValue that differs from the object's id re-keys the
			// row, for example "5" becoming 9.
			sql = "UPDATE audit_voucher SET voucher_id=? , ledger_id=? , voucher_type=? , voucher_num=? , voucher_createdate=? , period_sign=? , voucher_attnum=?" ;
			sql += " WHERE VOUCHER_ID=?" ;
			PreparedStatement pstmt = conn.prepareStatement(sql) ;

			int i = 1 ;
			pstmt.setInt(i++, getVoucher_id());
			pstmt.setInt(i++, getLedger_id());
			pstmt.setString(i++, getVoucher_type());
			pstmt.setString(i++, getVoucher_num());
			pstmt.setDate(i++, getVoucher_createdate());
			pstmt.setInt(i++, getPeriod_sign());
			pstmt.setInt(i++, getVoucher_attnum());
			pstmt.setString(i++, keyValue);
			pstmt.executeUpdate() ;

			// 关闭语句
			pstmt.close() ;
			// True even when keyValue matched no row. Only a SQLException gives false.
			retValue = true ;
		}
		catch(SQLException e)
		{
			log.error(e.getMessage()) ;
			log.error("sqlstatement - "+sql) ;
		}
		return retValue ;
	}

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
	 * Binds keyValue as a string against VOUCHER_ID. It returns true even if nothing was deleted.
	 */
	public boolean deleteObject(String keyValue, Connection conn)
	{
		String sql = "" ;
		boolean retValue = false ;
		try
		{
			sql = "DELETE FROM  audit_voucher WHERE VOUCHER_ID=?" ;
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
	 * Opens the inherited connection, delegates, and closes it in finally. An open failure is
	 * logged and returns false.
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

	/**
	 * voucher_typenum lives only in memory through this pair of accessors.
	 */
	public String getVoucher_typenum() {
		return voucher_typenum;
	}

	public void setVoucher_typenum(String voucher_typenum) {
		this.voucher_typenum = voucher_typenum;
	}

	public String getVoucher_code() {
		return voucher_code;
	}

	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}

	
	
}
