/*
 * Maps one row of MM_MODEL onto a bean whose table name and persisted columns are set in the
 * inherited table_name and dbFields. Both load methods build a SELECT over exactly the dbFields
 * columns and pass the first matching row to readObjectFromResultSet. loadObjectByModelGuid opens
 * and closes its own connection and takes model_guid from the field, so setModel_guid must be
 * called first. loadObject instead takes both keys as arguments and runs on a caller-supplied
 * connection that it leaves open. Fields outside dbFields, such as cat_path, editLink, layer,
 * is_link, lister and assessor, are never loaded here and only carry values set by callers.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAO_MM_MODEL extends AutoManagedDAO implements Serializable {
	private int ledger_id;

	private int model_id;

	private long model_guid;

	private long cat_guid;

	private String model_name;

	private String model_stdcode;

	private int model_position;

	private String model_type;

	private String model_desc;

	private String model_imp;

	private int model_industry;

	private int model_range;

	private String cat_path;

	private String cat_out_path;

	private String editLink;

	private String sheetStr;

	private String browseLink;

	private boolean catgory;

	private int layer;

	private int is_link;

	private String cat_name;

	private String link;

	private String lister;

	private String assessor;

	/**
	 * Fixes the table and column list that both load methods use; the order of dbFields is the
	 * order of the columns in each generated SELECT.
	 */
	public DAO_MM_MODEL() {
		super();
		table_name = "MM_MODEL";
		dbFields = new String[] { "model_id", "model_guid", "cat_guid", "ledger_id", "model_name", "model_stdcode",
				"model_type", "model_position", "model_desc", "model_imp", "model_industry", "model_range" };
	}


	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public int getLedger_id() {
		return this.ledger_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public int getModel_id() {
		return this.model_id;
	}

	public void setModel_guid(long model_guid) {
		this.model_guid = model_guid;
	}

	public long getModel_guid() {
		return this.model_guid;
	}

	public void setCat_guid(long cat_guid) {
		this.cat_guid = cat_guid;
	}

	public long getCat_guid() {
		return this.cat_guid;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public String getModel_name() {
		return this.model_name;
	}

	public void setModel_stdcode(String model_stdcode) {
		this.model_stdcode = model_stdcode;
	}

	public String getModel_stdcode() {
		return this.model_stdcode;
	}

	public void setModel_position(int model_position) {
		this.model_position = model_position;
	}

	public int getModel_position() {
		return this.model_position;
	}

	public void setModel_type(String model_type) {
		this.model_type = model_type;
	}

	public String getModel_type() {
		return this.model_type;
	}

	public void setModel_desc(String model_desc) {
		this.model_desc = model_desc;
	}

	public String getModel_desc() {
		return this.model_desc;
	}

	public void setModel_imp(String model_imp) {
		this.model_imp = model_imp;
	}

	public String getModel_imp() {
		return this.model_imp;
	}

	public void setModel_industry(int model_industry) {
		this.model_industry = model_industry;
	}

	public int getModel_industry() {
		return this.model_industry;
	}

	public void setModel_range(int model_range) {
		this.model_range = model_range;
	}

	public int getModel_range() {
		return this.model_range;
	}

	public void setCat_path(String cat_path) {
		this.cat_path = cat_path;
	}

	public String getCat_path() {
		return this.cat_path;
	}

	public void setCat_out_path(String cat_out_path) {
		this.cat_out_path = cat_out_path;
	}

	public String getCat_out_path() {
		return this.cat_out_path;
	}

	public void setEditLink(String editLink) {
		this.editLink = editLink;
	}

	public String getEditLink() {
		return this.editLink;
	}

	public void setSheetStr(String sheetStr) {
		this.sheetStr = sheetStr;
	}

	public String getSheetStr() {
		return this.sheetStr;
	}

	public void setBrowseLink(String browseLink) {
		this.browseLink = browseLink;
	}

	public String getBrowseLink() {
		return this.browseLink;
	}

	public void setCatgory(boolean catgory) {
		this.catgory = catgory;
	}

	public boolean getCatgory() {
		return this.catgory;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public int getLayer() {
		return this.layer;
	}

	public void loadObjectByModelGuid(int ledger_id) {
		PreparedStatement pstmt;
		ResultSet rs;
		String sql = "";
		try {
			openConnection();
			// Builds the column list from dbFields: the first two entries give "SELECT
			// model_id,model_guid", and the loop appends each later entry after a comma.
			sql = "SELECT " + dbFields[0];
			for (int i = 1; i < dbFields.length; i++) {
				sql = sql + "," + dbFields[i];
			}
			// The guid comes from this object's field and the ledger from the parameter, which
			// shadows the ledger_id field; both are concatenated as numbers, so an unset guid
			// searches for model_guid=0.
			sql = sql + " FROM " + table_name + " WHERE model_guid=" + this.model_guid + " and ledger_id=" + ledger_id;
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			// Only the first matching row is read; with no match the fields stay as they were and
			// nothing tells the caller.
			if (rs.next()) {
				readObjectFromResultSet(rs, this, dbFields);
			}
			rs.close();
			pstmt.close();
		}
		catch (SQLException e) {
			// A SQLException ends the method with no error reaching the caller; the finally block
			// still closes the connection.
			return;
		}
		finally {
			closeConnection();
		}
	}

	/**
	 * Runs the same query as loadObjectByModelGuid with both keys taken from the arguments, on the
	 * given connection, which this method neither opens nor closes, so the caller keeps control of
	 * its lifetime.
	 */
	public void loadObject(int ledger_id, long model_guid, Connection conn) {
		PreparedStatement pstmt;
		ResultSet rs;
		String sql = "";
		try {
			sql = "SELECT " + dbFields[0];
			for (int i = 1; i < dbFields.length; i++) {
				sql = sql + "," + dbFields[i];
			}
			sql = sql + " FROM " + table_name + " WHERE ledger_id=" + ledger_id + " and model_guid=" + model_guid;
			// Prints the finished SQL to standard output on every call.
			System.out.println(sql);
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				readObjectFromResultSet(rs, this, dbFields);
			}
			rs.close();
			pstmt.close();
		}
		catch (SQLException e) {
			// Only the error message is printed and nothing is rethrown.
			System.out.println(e.getMessage());
		}
	}

	public void setIs_link(int is_link) {
		this.is_link = is_link;
	}

	public int getIs_link() {
		return this.is_link;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLister() {
		return lister;
	}

	public void setLister(String lister) {
		this.lister = lister;
	}

	public String getAssessor() {
		return assessor;
	}

	public void setAssessor(String assessor) {
		this.assessor = assessor;
	}
}
