/*
 * Holds one row of the policy_policy table and reads, inserts, updates and deletes it. Each write
 * comes in two forms: one opens the inherited connection, delegates and closes it in finally,
 * while the other uses a Connection the caller passes in and never closes it, so several writes
 * can share a connection the caller manages. Writes report success as true or false instead of
 * throwing. String fields start as empty strings and the send date as the construction time, so a
 * new object can be saved without setting every field; policy_validity alone starts as null.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO_POLICY_POLICY entity class
 */
public class DAO_POLICY_POLICY extends BaseDAO implements Serializable {
	/**
	 * 0 marks an unsaved policy; saveObject(Connection) swaps it for a Sequence key before
	 * inserting.
	 */
	private int policy_id = 0;

	private int sm_policytype = 0;

	private int sm_industry = 0;

	private String policy_filenum = "";

	private String policy_wordnum = "";

	/**
	 * Defaults to construction time; both insert and update write whatever value is held here.
	 */
	private Date policy_senddate = new Date(System.currentTimeMillis());

	private String policy_senddept = "";

	private String policy_title = "";

	private String policy_zone = "";

	private String policy_key = "";

	private String policy_scope = "";

	private String policy_property = "";

	/**
	 * Starts empty instead of null because insert and update call length() on it to size the
	 * character stream, so it must not be set to null before a save or update.
	 */
	private String policy_content = "";

	private String policy_relation = "";
	
	/**
	 * The only field with no default, so it stays null unless set.
	 */
	private String policy_validity;
	
	public DAO_POLICY_POLICY() {
		super();
	}

	public int getPolicy_id() {
		return policy_id;
	}

	public void setPolicy_id(int policy_id) {
		this.policy_id = policy_id;
	}

	public int getSm_policytype() {
		return sm_policytype;
	}

	public void setSm_policytype(int sm_policytype) {
		this.sm_policytype = sm_policytype;
	}

	public int getSm_industry() {
		return sm_industry;
	}

	public void setSm_industry(int sm_industry) {
		this.sm_industry = sm_industry;
	}

	public String getPolicy_filenum() {
		return policy_filenum;
	}

	public void setPolicy_filenum(String policy_filenum) {
		this.policy_filenum = policy_filenum;
	}

	public String getPolicy_wordnum() {
		return policy_wordnum;
	}

	public void setPolicy_wordnum(String policy_wordnum) {
		this.policy_wordnum = policy_wordnum;
	}

	public Date getPolicy_senddate() {
		return policy_senddate;
	}

	public void setPolicy_senddate(Date policy_senddate) {
		this.policy_senddate = policy_senddate;
	}

	public String getPolicy_senddept() {
		return policy_senddept;
	}

	public void setPolicy_senddept(String policy_senddept) {
		this.policy_senddept = policy_senddept;
	}

	public String getPolicy_title() {
		return policy_title;
	}

	public void setPolicy_title(String policy_title) {
		this.policy_title = policy_title;
	}

	public String getPolicy_zone() {
		return policy_zone;
	}

	public void setPolicy_zone(String policy_zone) {
		this.policy_zone = policy_zone;
	}

	public String getPolicy_key() {
		return policy_key;
	}

	public void setPolicy_key(String policy_key) {
		this.policy_key = policy_key;
	}

	public String getPolicy_scope() {
		return policy_scope;
	}

	public void setPolicy_scope(String policy_scope) {
		this.policy_scope = policy_scope;
	}

	public String getPolicy_property() {
		return policy_property;
	}

	public void setPolicy_property(String policy_property) {
		this.policy_property = policy_property;
	}

	public String getPolicy_content() {
		return policy_content;
	}

	public void setPolicy_content(String policy_content) {
		this.policy_content = policy_content;
	}

	public String getPolicy_relation() {
		return policy_relation;
	}

	public void setPolicy_relation(String policy_relation) {
		this.policy_relation = policy_relation;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("DAO_POLICY_POLICY - [");
		buffer.append("|");
		buffer.append("policy_id").append("=").append(policy_id);
		buffer.append("|");
		buffer.append("sm_policytype").append("=").append(sm_policytype);
		buffer.append("|");
		buffer.append("sm_industry").append("=").append(sm_industry);
		buffer.append("|");
		buffer.append("policy_filenum").append("=").append(policy_filenum);
		buffer.append("|");
		buffer.append("policy_wordnum").append("=").append(policy_wordnum);
		buffer.append("|");
		buffer.append("policy_senddate").append("=").append(policy_senddate);
		buffer.append("|");
		buffer.append("policy_senddept").append("=").append(policy_senddept);
		buffer.append("|");
		buffer.append("policy_title").append("=").append(policy_title);
		buffer.append("|");
		buffer.append("policy_zone").append("=").append(policy_zone);
		buffer.append("|");
		buffer.append("policy_key").append("=").append(policy_key);
		buffer.append("|");
		buffer.append("policy_scope").append("=").append(policy_scope);
		buffer.append("|");
		buffer.append("policy_property").append("=").append(policy_property);
		buffer.append("|");
		buffer.append("policy_content").append("=").append(policy_content);
		buffer.append("|");
		buffer.append("policy_relation").append("=").append(policy_relation);		
		buffer.append("]");
		return buffer.toString();
	}



	/**
	 * Reads every column the update writes. The id is bound as a string.
	 */
	public void loadObject(String id) {
		String sql = "";
		try	{
			openConnection();
			PreparedStatement pstmt;
			ResultSet rs;
			// Column names for readObjectFromResultSet, in the same order as the SELECT list; a
			// new column goes into both and into the write statements.
			String strs[]={"policy_id","sm_policytype","sm_industry","policy_filenum","policy_wordnum","policy_senddate","policy_senddept","policy_title",
					"policy_zone","policy_key","policy_scope","policy_property","policy_content","policy_relation","policy_validity"};
			sql = "SELECT policy_id, sm_policytype, sm_industry, policy_filenum, policy_wordnum, policy_senddate, policy_senddept, "
					+ "policy_title, policy_zone, policy_key, policy_scope, policy_property, policy_content, policy_relation, policy_validity FROM policy_policy WHERE POLICY_ID=?";
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, id);
			rs = pstmt.executeQuery();
			// Only the first matching row is read; with no match the fields keep their current
			// values.
			if (rs.next()) {
				readObjectFromResultSet(rs, this, strs);
			}
			rs.close();
			pstmt.close();
		}
		catch (SQLException e) {
			// Errors are printed and the connection is still closed in finally.
			e.printStackTrace();
		}
		finally {
			closeConnection();
		}
	}
	/**
	 * 保存政策、标准、法规
	 * @return
	 */
	public boolean saveObject() {
		// openConnection is the only call here that can throw SQLException, since
		// saveObject(Connection) catches its own, so this catch turns a failure to connect into
		// false.
		try {
			openConnection();
			// Returning from inside try still runs finally, so the connection is closed after the
			// insert completes.
			return saveObject(conn);			
		} catch (SQLException e) {
			return false;
		} finally { 
			closeConnection();
		}
	}
	
	/**
	 * 保存政策、标准、法规
	 * @param conn 数据库连接
	 * @return
	 */
	public boolean saveObject(Connection conn) {
		Connection c = null;
		String sql = "";
		PreparedStatement pstmt;
		boolean b=false;
		// A new object with policy_id 0 takes the next POLICY_POLICY key from Sequence; the key
		// stays in the field even if the insert fails, so calling again reuses it instead of
		// drawing another.
		if (policy_id == 0) {
			policy_id = Sequence.getInstance().getNextKey( "POLICY_POLICY");
		}
		try {
			c=conn;
			pstmt = c.prepareStatement("INSERT INTO policy_policy " +
					"(policy_id, sm_policytype, sm_industry, policy_filenum, policy_wordnum, policy_senddate, " +
					" policy_senddept, policy_title, policy_zone, policy_key, policy_scope, " +
					"policy_property, policy_content, policy_relation,policy_validity) VALUES" +
					"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");
			// Fifteen placeholders are filled in column-list order by the advancing counter: 1 is
			// the id, 6 the date, 13 the content, 15 the validity.
			int i = 1;
			pstmt.setInt(i++,getPolicy_id());
			pstmt.setInt(i++,getSm_policytype());
			pstmt.setInt(i++, getSm_industry());
			pstmt.setString(i++,getPolicy_filenum());
			pstmt.setString(i++,getPolicy_wordnum());
			pstmt.setDate(i++,getPolicy_senddate());
			pstmt.setString(i++,getPolicy_senddept());
			pstmt.setString(i++,getPolicy_title());
			pstmt.setString(i++,getPolicy_zone());
			pstmt.setString(i++,getPolicy_key());
			pstmt.setString(i++,getPolicy_scope());
			pstmt.setString(i++,getPolicy_property());
			// The content is passed as a character stream whose length is the string's char count,
			// taken from the same getter.
			pstmt.setCharacterStream(i++,new StringReader(getPolicy_content()),getPolicy_content().length());
			pstmt.setString(i++,getPolicy_relation());
			pstmt.setString(i++,getPolicy_validity());
			pstmt.executeUpdate();
			pstmt.close();
			pstmt = null;
			// Reached only if executeUpdate did not throw; a SQLException leaves b false and
			// nothing is logged.
			b=true;
		}
		catch (SQLException e) {
			
		}
		return b;
	}

	/**
	 * 更新政策、标准、法规
	 * @return
	 */
	public boolean updateObject(String id) {
		// Same pattern as saveObject(): open, delegate, close in finally; a failure to connect
		// returns false.
		try {
			openConnection();
			return updateObject(id,conn);
		} catch (SQLException e) {
			return false;
		} finally { 
			closeConnection();
		}
	}
	/**
	 * 更新政策、标准、法规
	 * @param id 政策ID
	 * @param conn 数据库连接
	 * @return
	 */
	public boolean updateObject(String id,Connection conn) {
		Connection c = null;
		String sql = "";
		PreparedStatement pstmt;
		boolean b=false;
		try {
			c=conn;
			// Rewrites every column except policy_id, which instead picks the row through the last
			// placeholder.
			pstmt = c.prepareStatement("UPDATE policy_policy " +
					"SET sm_policytype=? , " +
					"sm_industry=? , policy_filenum=? , " +
					"policy_wordnum=?  , policy_senddate=? , " +
					"policy_senddept=? , policy_title=? , " +
					"policy_zone=? , policy_key=? , " +
					"policy_scope=? ,   " +
					"policy_property=? , policy_content=? , " +
					"policy_relation=? ," +
					"policy_validity=?  " +
					"WHERE POLICY_ID=?");
			// Fourteen column values are bound in SET order, then the id as a string at position
			// 15.
			int i=1;
			pstmt.setInt(i++,getSm_policytype());
			pstmt.setInt(i++, getSm_industry());
			pstmt.setString(i++,getPolicy_filenum());
			pstmt.setString(i++,getPolicy_wordnum());
			pstmt.setDate(i++,getPolicy_senddate());
			pstmt.setString(i++,getPolicy_senddept());
			pstmt.setString(i++,getPolicy_title());
			pstmt.setString(i++,getPolicy_zone());
			pstmt.setString(i++,getPolicy_key());
			pstmt.setString(i++,getPolicy_scope());
			pstmt.setString(i++,getPolicy_property());
			pstmt.setCharacterStream(i++,new StringReader(getPolicy_content()),getPolicy_content().length());
			pstmt.setString(i++,getPolicy_relation());
			pstmt.setString(i++,getPolicy_validity());
			pstmt.setString(i++,id);
			pstmt.executeUpdate();
			pstmt.close();
			pstmt = null;
			// True once the statement runs, whether or not any row had that id.
			b=true;
		}
		catch (SQLException e) {
				
		}
		return b;
	}
	/**
	 * 删除政策、标准、法规
	 * @param id 政策ID
	 * @return
	 */	
	public boolean deleteObject(String id) {
		// Same open, delegate and close pattern as the other connection-less writes.
		try {
			openConnection();
			return deleteObject(id,conn);
		} catch (SQLException e) {
			return false;
		} finally { 
			closeConnection();
		}
	}
	
	/**
	 * 删除政策、标准、法规
	 * @param id 政策ID
	 * @param conn 数据库连接
	 * @return
	 */	
	public boolean deleteObject(String id,Connection conn) {
		Connection c = null;
		String sql = "";
		PreparedStatement pstmt;
		boolean b=false;
		try {
			c=conn;
			pstmt = c.prepareStatement("DELETE FROM  policy_policy "	+
					"WHERE POLICY_ID=?");
			// The id is bound as a string, as in loadObject and updateObject, so callers pass the
			// key in text form, for example "42".
			pstmt.setString(1, id);

			pstmt.executeUpdate();
			pstmt.close();
			pstmt = null;
			// True once the statement runs, even if no row matched.
			b=true;
		}
		catch (SQLException e) {
			
		}
		return b;
	}

	public String getPolicy_validity() {
		return policy_validity;
	}

	public void setPolicy_validity(String policy_validity) {
		this.policy_validity = policy_validity;
	}
}
