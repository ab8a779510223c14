/*
 * Streams the vouchers of one ledger as an Iterator. The constructor opens the inherited
 * connection and runs one query over vouchers, entries, accounts and periods, optionally limited
 * to given year-month values. Rows arrive ordered by voucher id, then entry id, and next groups
 * each run of rows sharing a voucher id into one DAO_AUDIT_VOUCHER whose child list holds its
 * entries. The cursor, statement and connection stay open across calls until close is called.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VoucherList extends BaseDAO implements Iterator {
	/**
	 * Bound as the first query parameter and matched against AUDIT_VOUCHER.ledger_id.
	 */
	int case_id = 0;

	String[] yearAndMonth = null;

	PreparedStatement ps = null;

	ResultSet rs = null;

	/**
	 * Id of the voucher being built, 0 before the first one; last_voucher_id is set when a voucher
	 * is returned.
	 */
	int voucher_id = 0;

	int last_voucher_id = 0;

	public VoucherList(int case_id, String[] yearAndMonth) {
		this.case_id = case_id;
		this.yearAndMonth = yearAndMonth;
		init();
	}

	public VoucherList(int case_id) {
		this.case_id = case_id;
		this.yearAndMonth = null;
		init();
	}

	private void init() {
		String sql = getVouchers(this.yearAndMonth);
		try {
			openConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1, case_id);
			// Month values fill parameters 2 onward in array order, matching the placeholders
			// getVouchers adds.
			for (int i = 0; yearAndMonth != null && i < yearAndMonth.length; i++) {
				ps.setString(i + 2, yearAndMonth[i]);
			}

			rs = ps.executeQuery();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * With rows for vouchers 5, 5 and 7: the first call builds voucher 5 from two rows, meets 7,
	 * steps back and returns 5, setting last_voucher_id to 5. The second call sees voucher_id
	 * equal to last_voucher_id, builds 7 and returns it when the rows run out. A third call
	 * returns null.
	 */
	public Object next() {
		int v_id = 0;

		DAO_AUDIT_VOUCHER voucher = null;
		List entries = null;
		try {
			while (rs.next()) {
				v_id = rs.getInt("voucher_id");
				if (v_id != voucher_id) {
					// a new voucher starts: build it, or step back and return the finished one
					if((voucher_id==0 || voucher_id==last_voucher_id)){
						voucher = new DAO_AUDIT_VOUCHER();
						entries = new ArrayList();
						voucher.setChild(entries);
						voucher.setVoucher_id(v_id);
						voucher.setVoucher_type(rs.getString("voucher_type"));
						voucher.setVoucher_createdate(rs.getDate("voucher_createdate"));
						voucher.setVoucher_num(rs.getString("voucher_num"));
						voucher_id = v_id;
					}else{
						// Stepping back leaves the first row of the next voucher to be read again
						// by the next call.
						rs.previous();
						last_voucher_id = voucher_id;
						return voucher;
					}
				}
				DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
				entry.setOriginalAccountCode(rs.getString("account_code"));
				entry.setBalance(rs.getDouble("account_balance"));
				entry.setEntry_credit(rs.getDouble("entry_credit"));
				entry.setEntry_debit(rs.getDouble("entry_debit"));
				entry.setEntry_summary(rs.getString("entry_summary"));
				entries.add(entry);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return voucher;
	}

	public void close() {
		try {
			if (ps != null)
				ps.close();
			if (rs != null)
				rs.close();
			closeConnection();
		} catch (SQLException ex) {

		}

	}

	

	/**
	 * Peeks by advancing and stepping back, so the position next reads from is unchanged; a
	 * SQLException counts as no more rows.
	 */
	public boolean hasNext() {
		boolean hasnext = false;
		try {
			hasnext = rs.next();
			if (hasnext) {
				rs.previous();
			}
		} catch (SQLException ex) {
			hasnext=false;
		}
		return hasnext;
	}

	/**
	 * Clearing both ids lets the next call start a fresh voucher; SQL errors here are ignored.
	 */
	public void reset() {
		try {
			voucher_id = 0;
			last_voucher_id = 0;
			rs.first();
		} catch (SQLException ex) {

		}
	}

	public void remove() {

	}
	/**
	 * Adds one year-month placeholder per array element, joined with or; two months give a
	 * condition of the form (… =? or … =?). The final order by is what next relies on to find
	 * where each voucher ends.
	 */
	public String getVouchers(String[] yearAndMonth) {
		StringBuffer vouchers = new StringBuffer();

		vouchers.append("select ");
		vouchers.append("AUDIT_VOUCHER.VOUCHER_ID as VOUCHER_ID, ");
		vouchers.append("AUDIT_VOUCHER.VOUCHER_TYPE as VOUCHER_TYPE, ");
		vouchers.append("AUDIT_VOUCHER.VOUCHER_CREATEDATE as VOUCHER_CREATEDATE, ");
		vouchers.append("AUDIT_VOUCHER.VOUCHER_NUM as VOUCHER_NUM, ");
		vouchers.append("AUDIT_ACCOUNT.ACCOUNT_CODE as ACCOUNT_CODE, ");
		vouchers.append("AUDIT_ACCOUNT.ACCOUNT_BALANCE as ACCOUNT_BALANCE, ");
		vouchers.append("AUDIT_ENTRY.ENTRY_CREDIT as ENTRY_CREDIT, ");
		vouchers.append("AUDIT_ENTRY.ENTRY_DEBIT as ENTRY_DEBIT, ");
		vouchers.append("AUDIT_ENTRY.entry_summary as entry_summary ");
		vouchers.append("from AUDIT_VOUCHER, AUDIT_ACCOUNT, AUDIT_ENTRY, AUDIT_PERIOD ");
		vouchers.append("where AUDIT_VOUCHER.ledger_id=? and ");
		vouchers.append(
				"AUDIT_VOUCHER.ledger_id= AUDIT_PERIOD.ledger_id and ");
		vouchers.append(
				"AUDIT_VOUCHER.VOUCHER_ID=AUDIT_ENTRY.VOUCHER_ID and ");
		vouchers.append(
				"AUDIT_ENTRY.ACCOUNT_ID=AUDIT_ACCOUNT.ACCOUNT_ID and ");
		vouchers.append(
				"AUDIT_VOUCHER.PERIOD_SIGN=AUDIT_PERIOD.PERIOD_SIGN ");
		if (yearAndMonth != null && yearAndMonth.length != 0) {
			vouchers.append("and (");
			vouchers.append(
					"concat(AUDIT_PERIOD.PERIOD_YEAR,concat('-',AUDIT_PERIOD.PERIOD_MONTH))=? ");
			for (int i = 1; i < yearAndMonth.length; i++) {
				vouchers.append(
						"or ");
				vouchers.append(
						"concat(AUDIT_PERIOD.PERIOD_YEAR,concat('-',AUDIT_PERIOD.PERIOD_MONTH))=? ");
			}
			vouchers.append(") ");
		}
		vouchers.append(" order by AUDIT_VOUCHER.VOUCHER_ID,AUDIT_ENTRY.ENTRY_ID");
		return vouchers.toString();
	}
}
