/*
 * Maps one audit_item row onto a mutable bean and back through JDBC. Each operation comes in two
 * forms: one that calls openConnection, uses the inherited conn and closes it in a finally block,
 * and one that runs on a caller-supplied Connection and leaves it open. Reads copy the first
 * matching row into this instance through readObjectFromResultSet with a fixed column list, while
 * inserts and updates bind the fields in that same column order. Most methods log a SQLException
 * and return false or return normally; the loadByCode pair lets exceptions propagate instead.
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

public class DAO_AUDIT_ITEM extends BaseDAO implements Serializable {

	/**
	 * Zero means no key has been assigned yet; saveObject replaces it with the next AUDIT_ITEM
	 * sequence value before inserting.
	 */
	private int item_id = 0;
	private int ledger_id = 0;
	private String item_code = "";
	private String item_name = "";
	private String item_fullname = "";
	private int item_direction = 0;
	private double item_balance = 0;
	private int item_layer = 0;
	private String item_leaf = "";
	private String item_show = "";
	private String item_fullshow = "";
	private String item_balanceflag = "";
	private String path;
	private boolean blank = true;
	/**
	 * Static, so the logger is not part of the serialized state.
	 */
	private static Log log = LogFactory .getLog(DAO_AUDIT_ITEM.class);

	public DAO_AUDIT_ITEM() {
	}

	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int item_id) {
		this.item_id = item_id;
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

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public String getItem_fullname() {
		return item_fullname;
	}

	public void setItem_fullname(String item_fullname) {
		this.item_fullname = item_fullname;
	}

	public int getItem_direction() {
		return item_direction;
	}

	public void setItem_direction(int item_direction) {
		this.item_direction = item_direction;
	}

	public double getItem_balance() {
		return item_balance;
	}

	public void setItem_balance(double item_balance) {
		this.item_balance = item_balance;
	}

	public int getItem_layer() {
		return item_layer;
	}

	public void setItem_layer(int item_layer) {
		this.item_layer = item_layer;
	}

	public String getItem_leaf() {
		return item_leaf;
	}

	public void setItem_leaf(String item_leaf) {
		this.item_leaf = item_leaf;
	}

	public String getItem_show() {
		return item_show;
	}

	public void setItem_show(String item_show) {
		this.item_show = item_show;
	}

	public String getItem_fullshow() {
		return item_fullshow;
	}

	public void setItem_fullshow(String item_fullshow) {
		this.item_fullshow = item_fullshow;
	}

	public String getItem_balanceflag() {
		return item_balanceflag;
	}

	public void setItem_balanceflag(String item_balanceflag) {
		this.item_balanceflag = item_balanceflag;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("DAO_AUDIT_ITEM - [");
		sb.append("|item_id=").append(item_id);
		sb.append("|ledger_id=").append(ledger_id);
		sb.append("|item_code=").append(item_code);
		sb.append("|item_name=").append(item_name);
		sb.append("|item_direction=").append(item_direction);
		sb.append("|item_balance=").append(item_balance);
		sb.append("|item_layer=").append(item_layer);
		sb.append("|item_leaf=").append(item_leaf);
		sb.append("|item_show=").append(item_show);
		sb.append("|item_balanceflag=").append(item_balanceflag);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * The id is bound as a string parameter, and the parameter shadows the item_id field. If no
	 * row matches, every field keeps its current value. On SQLException the message and statement
	 * text are logged and the method returns normally, so a caller sees the same result as for a
	 * missing row.
	 */
	public void loadObject(String item_id) {
		String sqlstatement = "";
		try {
			openConnection();
			// Same names, in the same order, as the SELECT list below; this list is what
			// readObjectFromResultSet is given to copy columns into this object.
			String columnNames[] = { "item_id", "ledger_id", "item_code",
					"item_name", "item_direction", "item_balance",
					"item_layer", "item_leaf", "item_show", "item_balanceflag" };

			StringBuffer str = new StringBuffer();
			str
					.append(
							"SELECT item_id, ledger_id, item_code, item_name, item_direction, item_balance, item_layer, item_leaf, item_show, item_balanceflag FROM audit_item WHERE ITEM_ID=?");

			sqlstatement = str.toString();
			PreparedStatement pmt = conn.prepareStatement(sqlstatement);
			pmt.setString(1, item_id);
			ResultSet rs = pmt.executeQuery();
			// Only the first row is read; any further matches are ignored.
			if (rs.next()) {
				readObjectFromResultSet(rs, this, columnNames);
			}
			rs.close();
			pmt.close();

		} catch (SQLException e) {
			log.error(e.getMessage());
			log.error((new StringBuffer()).append("sqlstatement - ").append(
					sqlstatement).toString());
		} finally {
			closeConnection();
		}
	}

	/**
	 * Exceptions propagate to the caller, but the finally block still closes the connection this
	 * method opened.
	 */
	public void loadByCode(int ledger_id, String iteam_code) throws Exception {
		try {
			openConnection();
			loadByCode(ledger_id, iteam_code, conn);
		} finally {
			closeConnection();
		}
	}

	/**
	 * Runs on conn1 and leaves it open, so the caller owns and closes it. The ledger id is an int
	 * appended as a literal, while the code is bound. For example, ledger 3 and code "1001" give
	 * WHERE ledger_id=3 and ITEM_CODE=? with "1001" bound. With no matching row, the fields are
	 * left unchanged.
	 */
	public void loadByCode(int ledger_id, String iteam_code, Connection conn1)
			throws Exception {
		String sqlstatement = "";
		String columnNames[] = { "item_id", "ledger_id", "item_code",
				"item_name", "item_direction", "item_balance", "item_layer",
				"item_leaf", "item_show", "item_balanceflag" };
		StringBuffer str = new StringBuffer();
		str.append(
				"SELECT item_id, ledger_id, item_code, item_name, "
						+ "item_direction, item_balance, "
						+ "item_layer, item_leaf, item_show, item_balanceflag "
						+ "FROM audit_item ").append("WHERE ledger_id=")
				.append(ledger_id).append(" and  ITEM_CODE=?");

		sqlstatement = str.toString();
		PreparedStatement pmt = conn1.prepareStatement(sqlstatement);
		pmt.setString(1, iteam_code);
		ResultSet rs = pmt.executeQuery();
		if (rs.next()) {
			readObjectFromResultSet(rs, this, columnNames);
		}
		rs.close();
		pmt.close();
	}

	public boolean saveObject(Connection conn1) {
		String sqlstatement = "";
		boolean retVal = false;
		// The key is stored on the object before the insert runs, so it stays set even if the
		// insert fails, and a later save reuses it instead of drawing a new one.
		if (item_id == 0) {
			item_id = Sequence.getInstance().getNextKey("AUDIT_ITEM");
		}
		try {
			sqlstatement = "INSERT INTO audit_item (item_id, ledger_id, item_code, item_name, item_direction, item_balance, item_layer, item_leaf, item_show, item_balanceflag) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			PreparedStatement pmt = conn1.prepareStatement(sqlstatement);
			// The parameter index starts at 1 and advances in the column order of the INSERT, so
			// reordering the setters without the column list misbinds values.
			int n = 1;
			pmt.setInt(n++, getItem_id());
			pmt.setInt(n++, getLedger_id());
			pmt.setString(n++, getItem_code());
			pmt.setString(n++, getItem_name());
			pmt.setInt(n++, getItem_direction());
			pmt.setDouble(n++, getItem_balance());
			pmt.setInt(n++, getItem_layer());
			pmt.setString(n++, getItem_leaf());
			pmt.setString(n++, getItem_show());
			pmt.setString(n++, getItem_balanceflag());
			pmt.executeUpdate();
			pmt.close();
			// Set only when executeUpdate returned without a SQLException.
			retVal = true;
		} catch (SQLException e) {
			log.error(e.getMessage());
			log.error((new StringBuffer()).append("sqlstatement - ").append(
					sqlstatement).toString());
		}
		return retVal;
	}

	/**
	 * Any SQLException raised while opening is logged and reported as false; the connection is
	 * closed in every case.
	 */
	public boolean saveObject() {
		try {
			openConnection();
			return saveObject(conn);
		} catch (SQLException e) {
			log.error(e.getMessage());
			return false;
		} finally {
			closeConnection();
		}
	}

	public boolean updateObject(String itemID) {
		try {
			openConnection();
			return updateObject(itemID, conn);
		} catch (SQLException e) {
			log.error(e.getMessage());
			return false;
		} finally {
			closeConnection();
		}
	}

	/**
	 * item_id is written as well as matched, so the row's key can change. For example,
	 * updateObject("5") on an object whose item_id is 7 rewrites row 5 with id 7. Like the other
	 * writes, it runs on conn1 without closing it.
	 */
	public boolean updateObject(String itemID, Connection conn1) {
		String sqlstatement = "";
		boolean retVal = false;
		try {
			StringBuffer str = new StringBuffer();
			str
					.append(
							"UPDATE audit_item SET item_id=? , ledger_id=? , item_code=? , item_name=? , item_direction=? , item_balance=? , item_layer=? , item_leaf=? , item_show=? , item_balanceflag=? WHERE ITEM_ID=?");
			sqlstatement = str.toString();
			PreparedStatement pmt = conn1.prepareStatement(sqlstatement);
			int n = 1;
			pmt.setInt(n++, getItem_id());
			pmt.setInt(n++, getLedger_id());
			pmt.setString(n++, getItem_code());
			pmt.setString(n++, getItem_name());
			pmt.setInt(n++, getItem_direction());
			pmt.setDouble(n++, getItem_balance());
			pmt.setInt(n++, getItem_layer());
			pmt.setString(n++, getItem_leaf());
			pmt.setString(n++, getItem_show());
			pmt.setString(n++, getItem_balanceflag());
			// The eleventh parameter is the WHERE key, taken from the argument rather than from
			// the field.
			pmt.setString(n++, itemID);
			pmt.executeUpdate();
			pmt.close();

			// The affected-row count is not checked, so true also results when no row had the
			// given id.
			retVal = true;
		} catch (SQLException e) {
			log.error(e.getMessage());
			log.error((new StringBuffer()).append("sqlstatement - ").append(
					sqlstatement).toString());
		}

		return retVal;
	}

	/**
	 * Opens and closes its own connection around the shared-connection variant; a SQLException is
	 * logged and reported as false.
	 */
	public boolean deleteObject(String itemID) {
		try {
			openConnection();
			return deleteObject(itemID, conn);
		} catch (SQLException e) {
			log.error(e.getMessage());
			return false;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Deletes by the given id string, not by the item_id field, and leaves conn1 open for the
	 * caller.
	 */
	public boolean deleteObject(String itemID, Connection conn1) {
		String sqlstatement = "";
		boolean retVal = false;
		try {
			StringBuffer str = new StringBuffer();
			str.append("DELETE FROM  audit_item WHERE ITEM_ID=?");
			sqlstatement = str.toString();

			PreparedStatement pmt = conn1.prepareStatement(sqlstatement);
			pmt.setString(1, itemID);
			pmt.executeUpdate();
			pmt.close();
			retVal = true;
		} catch (SQLException e) {
			log.error(e.getMessage());
			log.error((new StringBuffer()).append("sqlstatement - ").append(
					sqlstatement).toString());
		}

		return retVal;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isBlank() {
		return blank;
	}

	public void setBlank(boolean blank) {
		this.blank = blank;
	}

}
