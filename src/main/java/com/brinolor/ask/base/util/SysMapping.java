/*
 * Loads the COMM_SYSMAPPING table once into two static Hashtables and answers lookups from them:
 * getMapping gives the list for a type, getMappingName gives the name for an id. Either getter
 * calls init on a new instance while its table is still null. init uses the inherited BaseDAO
 * connection and rebuilds both tables in one pass over rows sorted by type.
 */
package com.brinolor.ask.base.util;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_COMM_SYSMAPPING;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 用途: 系统下拉列表使用的类
 */

public class SysMapping extends BaseDAO {
	/**
	 * Maps an Integer id to its name for the rows of every type; the id 0 placeholder entries are
	 * not stored here.
	 */
	private static Hashtable ht_idAndName = null;
	private static Hashtable ht_typeAndList = null;

	/**
	 * 函数名称: getMapping
	 * 功    能: 通过类型得到系统适用下拉表
	 * 入口参数: String type 系统配置表中配置的列表变量(字母请使用大写)
	 * 出口参数: 对应列表变量的集合
	 */
	public static ArrayList getMapping(String type) throws Exception {
		if (ht_typeAndList == null) {
			try {
				new SysMapping().init();
			}
			catch (Exception e) {
				e.printStackTrace();
				// If loading fails, the caller gets null instead of the exception.
				return null;
			}
		}

		//返回结果
		return (ArrayList) ht_typeAndList.get(type.toUpperCase());
	}

	/**
	 * 函数名称: getMappingName
	 * 功    能: 通过系统配置表中ID得到名称
	 * 入口参数: int id 系统配置表中配置的ID
	 * 出口参数: ID对应的名称
	 */
	public static String getMappingName(int id) {
		if (ht_idAndName == null) {
			try {
				new SysMapping().init();
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		//返回结果
		return (String) ht_idAndName.get(new Integer(id));
	}


	private synchronized void init() throws Exception {
		this.openConnection();

		try {
			// Sorting by type keeps each type's rows together, which the grouping below depends
			// on; a type that showed up again later would get a new list that replaces the earlier
			// one.
			String strSql = "select * from COMM_SYSMAPPING order by SYSMAPPING_TYPE,SYSMAPPING_ID";
			Statement ps = this.conn.createStatement();
			ResultSet rs = ps.executeQuery(strSql);
			String curr_type = null;
			ArrayList al = null;

			ht_idAndName = new Hashtable();
			ht_typeAndList = new Hashtable();

			String[] col = new String[] {
			    "sysmapping_id", "sysmapping_type", "sysmapping_name",
			    "sysmapping_desc"};

			while (rs.next()) {
				String t = rs.getString("sysmapping_type");
				if (!t.equals(curr_type)) {
					// Each type's list starts with a placeholder entry (id 0, name
					// Constants.TITLENAME) ahead of the real rows.
					al = new ArrayList();
					DAO_COMM_SYSMAPPING tmpdao = new DAO_COMM_SYSMAPPING();
					tmpdao.setSysmapping_id(0);
					tmpdao.setSysmapping_type(t);
					tmpdao.setSysmapping_name(Constants.TITLENAME);
					al.add(tmpdao);

					ht_typeAndList.put(t, al);
					curr_type = t;
				}
				DAO_COMM_SYSMAPPING dao = new DAO_COMM_SYSMAPPING();
				this.readObjectFromResultSet(rs, dao, col);

				al.add(dao);

				ht_idAndName.put(new Integer(dao.getSysmapping_id()),
					dao.getSysmapping_name());

			}
			rs.close();
			ps.close();
		}
		finally {
			this.closeConnection();
		}
	}

}
