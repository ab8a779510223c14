/*
 * Maps one audit_mapping row, made of ledger_id, item_code, account_code and mapping_flag, to bean
 * fields and back through JDBC. Lookup, update and delete all key on ACCOUNT_CODE alone, never on
 * ledger_id. The forms without a Connection argument open the inherited connection, delegate to
 * the Connection form and close it in finally. The Connection forms leave opening and closing to
 * the caller. Failures are logged and reported as a false result rather than thrown; for
 * loadObject, a failure leaves the fields unchanged.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_AUDIT_MAPPING extends BaseDAO implements Serializable {
    private static Log log = LogFactory.getLog(DAO_AUDIT_MAPPING.class);
    private int ledger_id = 0;	
	private String item_code = "";	
	private String account_code = "";	
	private String mapping_flag = "";	


	public DAO_AUDIT_MAPPING() {	}	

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


	public String getAccount_code() {
		return account_code;
	}


	public void setAccount_code(String account_code) {
		this.account_code = account_code;
	}


	public String getMapping_flag() {
		return mapping_flag;
	}


	public void setMapping_flag(String mapping_flag) {
		this.mapping_flag = mapping_flag;
	}

	public String toString() {
		StringBuffer stringbuffer=new StringBuffer("DAO_AUDIT_MAPPING - [");
		stringbuffer.append("|ledger_id=");
		stringbuffer.append(ledger_id);
		stringbuffer.append("|item_code=");
		stringbuffer.append(item_code);
		stringbuffer.append("|account_code=");
		stringbuffer.append(account_code);
		stringbuffer.append("|mapping_flag=");
		stringbuffer.append(mapping_flag);

		stringbuffer.append("]");

		return stringbuffer.toString();
	}

	/**
	 * Fills the fields from the first row whose ACCOUNT_CODE equals object_ID. If several ledgers
	 * share that code, the query has no ORDER BY, so the database decides which row comes first.
	 * No match, or an SQLException, leaves the fields as they were.
	 */
	public void loadObject(String object_ID) {
		String[] colNames = {
				"ledger_id",      "item_code",      "account_code",      "mapping_flag"
			};
		String sqlstatement = "";
		try {
			openConnection();
			sqlstatement = new StringBuffer()
					.append("SELECT ")
						.append("ledger_id").append(", ")
						.append("item_code").append(", ")
						.append("account_code").append(", ")
						.append("mapping_flag")
				.append(" FROM ").append("audit_mapping")
				.append(" WHERE ")
				.append("ACCOUNT_CODE").append("=?")
				.toString();


			PreparedStatement stmt = conn.prepareStatement(sqlstatement);
			stmt.setString(1, object_ID);
			ResultSet rs=stmt.executeQuery();
			if (rs.next()) {
				readObjectFromResultSet(rs, this, colNames);
			}
			rs.close();
			stmt.close();
		} catch (SQLException sqlexception) {
			DAO_AUDIT_MAPPING.log.error(sqlexception.getMessage());
			DAO_AUDIT_MAPPING.log.error(new StringBuffer().append(
					"sqlstatement - ").append(sqlstatement).toString());
		} finally {
			closeConnection();
		}
	}

	/**
	 * Inserts one row with the four fields as they stand. No duplicate check is made, so the same
	 * account_code can be inserted more than once. Returns false after logging when the insert
	 * fails.
	 */
	public boolean saveObject(Connection connection) {
		String sqlstatement = "";
		boolean executeok = false;

		try {
			sqlstatement = "INSERT INTO " + "audit_mapping" + " ("+"ledger_id, item_code, account_code, mapping_flag"+") "+
            "VALUES("+"?, ?, ?, ?"+")";


			PreparedStatement stmt = connection.prepareStatement(sqlstatement);
			int i=1;
			//ledger_id
			stmt.setInt(i++,this.getLedger_id());
			//item_code
			stmt.setString(i++,this.getItem_code());
			//account_code
			stmt.setString(i++,this.getAccount_code());
			//mapping_flag
			stmt.setString(i++,this.getMapping_flag());


			stmt.executeUpdate();
			stmt.close();
			executeok = true;
		} catch (SQLException sqlexception) {
			DAO_AUDIT_MAPPING.log.error(sqlexception.getMessage());
			DAO_AUDIT_MAPPING.log.error(new StringBuffer().append(
					"sqlstatement - ").append(sqlstatement).toString());
		} 
		return executeok;
	}
	
	/**
	 * The catch exists because openConnection can throw SQLException; insert failures are already
	 * turned into false by the Connection form.
	 */
	public boolean saveObject() {
		try {
			openConnection();
			return saveObject(conn);
		} catch(SQLException sqle) {
			log.error(sqle.getMessage());
			return false;
		} finally {
			closeConnection();
		}
	}


	public boolean updateObject(String id) {
		try {
			openConnection();
			return updateObject(id,conn);
		} catch(SQLException sqle) {
			log.error(sqle.getMessage());
			return false;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Sets all four columns, account_code included, on rows matching object_ID. Passing the old
	 * code as object_ID with a new account_code in the field therefore renames the mapping. Every
	 * row sharing the old code is changed, whatever its ledger_id.
	 */
	public boolean updateObject(String object_ID,Connection connection) {
		String sqlstatement = "";
		boolean executeok = false;

		try {
			sqlstatement = new StringBuffer()
					.append("UPDATE ").append("audit_mapping").append(" SET ")
						.append("ledger_id").append("=? , ")
						.append("item_code").append("=? , ")
						.append("account_code").append("=? , ")
						.append("mapping_flag").append("=? ")
						.append(" WHERE ")
						.append("ACCOUNT_CODE").append("=?")
		                .toString();


				PreparedStatement stmt = connection.prepareStatement(sqlstatement);
				int i=1;
				//ledger_id
				stmt.setInt(i++,this.getLedger_id());
				//item_code
				stmt.setString(i++,this.getItem_code());
				//account_code
				stmt.setString(i++,this.getAccount_code());
				//mapping_flag
				stmt.setString(i++,this.getMapping_flag());
				// Fifth placeholder is the WHERE key, the code the rows hold before the update.
				stmt.setString(i++,object_ID);


			stmt.executeUpdate();
			stmt.close();
			executeok = true;
		} catch (SQLException sqlexception) {
			log.error(sqlexception.getMessage());
			log.error(new StringBuffer().append("sqlstatement - ").append(
					sqlstatement).toString());
		}

		return executeok;
	}


	public boolean deleteObject(String id) {

		try {
			openConnection();
			return deleteObject(id,conn);
		} catch(SQLException sqle) {
			log.error(sqle.getMessage());
			return false;
		} finally {
			closeConnection();
		}
	}


	/**
	 * Removes every row whose ACCOUNT_CODE matches, across all ledgers; returns true once the
	 * statement runs, even when nothing matched.
	 */
	public boolean deleteObject(String object_ID,Connection connection) {
		String sqlstatement = "";
		boolean executeok = false;

		try {
			sqlstatement = new StringBuffer()
					.append("DELETE FROM ")
					.append(" ")
					.append("audit_mapping")
					.append(" WHERE ")
					.append("ACCOUNT_CODE").append("=?")
					.toString();
			PreparedStatement stmt = connection.prepareStatement(sqlstatement);
			stmt.setString(1, object_ID);
			stmt.executeUpdate();
			stmt.close();
			executeok = true;
		} catch (SQLException sqlexception) {
			log.error(sqlexception.getMessage());
			log.error(new StringBuffer().append("sqlstatement - ").append(
					sqlstatement).toString());
		}

		return executeok;
	}
}
