/*
 * Holds one row of the MM_COMMENT table as a bean and reads, inserts, updates and deletes that row
 * over the inherited connection. Each database method calls openConnection first and
 * closeConnection in its finally block, so callers need no connection handling and no particular
 * call order. loadObject fills the fields from a row, saveObject inserts the current field values,
 * and updateObject rewrites part of the row for a given id. havePermisson, newGroup, position and
 * positionName appear in none of the SQL and only carry values that callers set.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAO_MM_COMMENT extends BaseDAO {
	/**
	 * Zero means not yet keyed; saveObject replaces it with a Sequence key before inserting.
	 */
	private int comment_id;
	
	private int ledger_id;
	
	private int user_id;

	private String comment_content;

	private String comment_group;

	/**
	 * Defaults to the moment the object is built; saveObject writes this value, while updateObject
	 * stamps the current time instead.
	 */
	private Date comment_date = new Date( System.currentTimeMillis());
	
	private String comment_type;
	
	private boolean havePermisson=false;
	
	private boolean newGroup;
	
	private String position;
	
	private String positionName;

	private int comment_level;
	
	private String model_guid;
	
	public String getComment_content() {
		return comment_content;
	}

	public Date getComment_date() {
		return comment_date;
	}

	public String getComment_group() {
		return comment_group;
	}

	public int getComment_id() {
		return comment_id;
	}
	
	public String getModel_guid() {
		return model_guid;
	}
	
	public int getUser_id() {
		return user_id;
	}

	public void setComment_content(String string) {
		comment_content = string;
	}

	public void setComment_date(Date date) {
		comment_date = date;
	}

	public void setComment_group(String string) {
		comment_group = string;
	}
	
	public void setModel_guid(String model_guid) {
		this.model_guid = model_guid;
	}
	public void setComment_id(int i) {
		comment_id = i;
	}
	
	public void setUser_id(int i) {
		user_id = i;
	}
	

	/**
	 * Looks a comment up by its key, bound as a string parameter; if no row matches, the fields
	 * keep their current values, and SQL errors are printed while finally still closes the
	 * connection.
	 */
	public void loadObject(String id) {
		String sql = "";
		try	{
			openConnection();
			PreparedStatement pstmt;
			ResultSet rs;
			// Column names handed to readObjectFromResultSet; they match the insert's column list,
			// so a new column belongs in both places.
			String strs[]={"comment_id","ledger_id","model_guid","user_id","comment_content","comment_group","comment_date","comment_type","comment_level"};
			sql = "SELECT * FROM MM_COMMENT WHERE comment_id=?";
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, id);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				readObjectFromResultSet(rs, this, strs);
			}
			rs.close();
			pstmt.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			closeConnection();
		}
	}
	/**
	 * 保存评论
	 * @return
	 */
	public boolean saveObject() {
		String sql = "";
		boolean b=false;
		PreparedStatement pstmt;
		// A 0 id asks for a new key: a fresh object gets the next MM_COMMENT key from Sequence,
		// kept in comment_id so the caller can read it after the call, even if the insert then
		// fails.
		if (comment_id == 0) {
			comment_id = Sequence.getInstance().getNextKey( "MM_COMMENT");
		}
		try {
			openConnection();
			pstmt = conn.prepareStatement("INSERT INTO MM_COMMENT " +
					"(comment_id,ledger_id,model_guid,user_id,comment_content,comment_group,comment_date,comment_type,comment_level" +
					") VALUES" +
					"(?, ?, ?, ?, ?, ?, ?,?,?)");
			// The counter advances once per bind, so each value lands on the next placeholder in
			// column-list order, 1 through 9; a new column needs a bind at the same position.
			int i = 1;
			pstmt.setInt(i++,getComment_id());
			pstmt.setInt(i++,getLedger_id());
			pstmt.setString(i++,getModel_guid());
            pstmt.setInt(i++,getUser_id());
            pstmt.setString(i++,getComment_content());
            pstmt.setString(i++,getComment_group());
            pstmt.setDate(i++,getComment_date());
            pstmt.setString(i++,getComment_type());
            pstmt.setInt(i++,getComment_level());
            
			pstmt.executeUpdate();
			pstmt.close();
			pstmt = null;
			// Set only after executeUpdate returns, so false means the insert threw a
			// SQLException.
			b=true;
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			closeConnection();
		}
		return b;
	}

	/**
	 * 更新评论
	 * @return
	 */
	public boolean updateObject(int id) {
		String sql = "";
		PreparedStatement pstmt;
		boolean b=false;
		// An id of 0 returns false at once without touching the database.
		if (id == 0)
			return b;
		try {
			openConnection();
			// Rewrites user, content, group, date and level; ledger_id, model_guid and
			// comment_type keep their stored values.
			pstmt = conn.prepareStatement("update MM_COMMENT set user_id=?,comment_content=?,comment_group=?,comment_date=?,comment_level=? where comment_id=?");
			int i = 1;
			pstmt.setInt(i++, getUser_id());
			pstmt.setString(i++, getComment_content());
			pstmt.setString(i++, getComment_group());
			// The stored date becomes the time of this update, and this object's comment_date is
			// left unchanged.
			pstmt.setDate(i++,new Date( System.currentTimeMillis()));		
			pstmt.setInt(i++, getComment_level());
			pstmt.setInt(i++, id);
			
			pstmt.executeUpdate();
			pstmt.close();
			pstmt = null;
			b=true;
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			closeConnection();
		}
		return b;
	}

	/**
	 * Lets a SQLException reach the caller, unlike the other methods; the finally block still
	 * closes the connection.
	 */
	public void deleteComment(int commentId) throws Exception {
		String sql = "";
		PreparedStatement pstmt;
		try {
			openConnection();

			pstmt = conn.prepareStatement("delete from mm_comment  where comment_id=?");

			pstmt.setInt(1, commentId);

			pstmt.executeUpdate();
			pstmt.close();
			pstmt = null;
		}
		finally {
			closeConnection();
		}
	}

	public String getComment_type() {
		return comment_type;
	}

	public void setComment_type(String comment_type) {
		this.comment_type = comment_type;
	}

	public boolean isHavePermisson() {
		return havePermisson;
	}

	public void setHavePermisson(boolean havePermisson) {
		this.havePermisson = havePermisson;
	}

	public boolean isNewGroup() {
		return newGroup;
	}
	
	
	
	public void setNewGroup(boolean newGroup) {
		this.newGroup = newGroup;
	}
	
	public String getPosition() {
		return position;
	}
	
	public void setPosition(String position) {
		this.position = position;
	}
	
	public String getPositionName() {
		return positionName;
	}
	
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public int getComment_level() {
		return comment_level;
	}

	
	
	
	public void setComment_level(int comment_level) {
		this.comment_level = comment_level;
	}

	public int getLedger_id() {
		return ledger_id;
	}

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}
}
