/*
 * Reads rows of the mm_comment table through the connection handling inherited from BaseDAO
 * (openConnection, conn, readObjectFromResultSet, closeConnection). The three-argument constructor
 * fixes the ledger id, model guid and comment type that getCommentOfThisModel filters on.
 * isMyComment checks whether one comment's stored user_id equals the id of the user given to
 * setUser. Each query method opens its own connection and closes it in a finally block, so neither
 * holds a connection between calls.
 */
package com.brinolor.ask.base.tax;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_COMMENT;
import com.brinolor.ask.base.dao.DAO_SYS_USER;
import com.brinolor.ask.base.util.Constants;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;


public class DoubtBL extends BaseDAO {
	String splite= "-";
	private int ledger_id;
	private String model_guid;
	private String comment_type;

	/**
	 * The current user, set through setUser before isMyComment is called.
	 */
	private DAO_SYS_USER user;

	/**
	 * Leaves ledger_id at 0 and model_guid and comment_type null, so getCommentOfThisModel would
	 * filter on those values.
	 */
	public DoubtBL() {
	}

	public void setUser(DAO_SYS_USER user) {
		this.user = user;
	}

	public DoubtBL(int ledger_id,String model_guid,String comment_type) {
		this.ledger_id = ledger_id;
		this.model_guid = model_guid;
		this.comment_type = comment_type;
	}
	/**
	 * Maps each row with ledger_id, model_guid and comment_type equal to this object's fields into
	 * a DAO_MM_COMMENT through colnames, and marks every one with permission true. If a
	 * SQLException occurs, the stack trace is printed and the rows read so far are returned, so
	 * the result is never null but can be empty.
	 */
	public  DAO_MM_COMMENT[] getCommentOfThisModel() throws Exception {
		ArrayList commentsList = new ArrayList();
		PreparedStatement ps;
		ResultSet rs;
		String sql="";
		String colnames[] = {
				"comment_id",
				"ledger_id",
				"model_guid",
				"user_id",
				"comment_content",
				"comment_group",
				"comment_date",
				"comment_type",
				"comment_level"};
		if(Constants.COMMENT_TYPE_VOUCHER.equals(this.comment_type)){

		}
		try {
			openConnection();
			sql= "select * from mm_comment  where  ledger_id=? and model_guid=? and comment_type=?";
			ps  = conn.prepareStatement(sql);
			ps.setInt(1,this.ledger_id);
			ps.setString(2, this.model_guid);
			ps.setString(3, this.comment_type);

			rs=ps.executeQuery();

			while (rs.next()) {
				DAO_MM_COMMENT comment = new DAO_MM_COMMENT();
				readObjectFromResultSet(rs, comment, colnames);
				comment.setHavePermisson(true);
				commentsList.add(comment);
			}
			rs.close();
			rs = null;
			ps.close();
			ps = null;
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			closeConnection();
		}
		// Passing a zero-length typed array makes toArray build a DAO_MM_COMMENT[] of the right
		// size, so the cast is valid.
		DAO_MM_COMMENT comments[] = new DAO_MM_COMMENT[0];
		comments = (DAO_MM_COMMENT[]) commentsList.toArray(comments);
		return comments;
	}
	/**
	 * Returns true only when a row exists for comment_id and its user_id equals the current user's
	 * id. A missing row or a SQLException gives false, and the exception is dropped silently. If a
	 * row exists, setUser must have been called first, or user.getUser_id() throws
	 * NullPointerException.
	 */
	public boolean isMyComment(long comment_id){
		boolean flag = false;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql= "";
		try{
			openConnection();
			sql 	 = "select user_id from mm_comment where comment_id=?";
			ps 		 = conn.prepareStatement(sql);
			ps.setLong(1,comment_id);
			rs 		 = ps.executeQuery();
			if(rs.next()){
				int user_id = rs.getInt("user_id");
				if(user.getUser_id() == user_id)
					flag = true;
				else
					flag = false;;
			}
			rs.close();
			rs = null;
			ps.close();
			ps = null;
		}catch (SQLException ex) {
		}finally{
			closeConnection();
		}
		return flag;
	}

}
