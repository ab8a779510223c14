/*
 * Lists every industry row, ordered by id, for the industry select, copying each into a
 * DAO_COMM_INDUSTRY with its four columns.
 */
package com.brinolor.ask.base.util;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_COMM_INDUSTRY;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of comm_industry, for the industry select.
 */
public class Industry extends BaseDAO {
	public List getList() throws Exception {
		List list = new ArrayList();
		this.openConnection();
		try {
			Statement stmt = this.conn.createStatement();
			ResultSet rs = stmt.executeQuery("select * from comm_industry order by industry_id");
			while (rs.next()) {
				DAO_COMM_INDUSTRY dao = new DAO_COMM_INDUSTRY();
				this.readObjectFromResultSet(rs, dao, new String[] {
					"industry_id", "industry_name", "industry_desc", "industry_parentid"});
				list.add(dao);
			}
			rs.close();
			stmt.close();
		} finally {
			// The connection is closed even when the query fails, and the exception still reaches
			// the caller.
			this.closeConnection();
		}
		return list;
	}
}
