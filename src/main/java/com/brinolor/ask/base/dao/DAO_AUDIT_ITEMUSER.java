/*
 * Holds one audit_itemuser row that links a ledger item and a type to editor and auditor strings,
 * and loads it by that three-part key using the connection, statement and result-set fields
 * inherited from BaseDAO.
 */
package com.brinolor.ask.base.dao;

public class DAO_AUDIT_ITEMUSER extends BaseDAO {

	private int iu_id;

	private int ledger_id;

	private String iu_editer = "";

	private String iu_auditer = "";

	private int iu_type;

	private long iu_itemid;

	public int getIu_id() {
		return iu_id;
	}

	public void setIu_id(int iu_id) {
		this.iu_id = iu_id;
	}

	public int getLedger_id() {
		return ledger_id;
	}

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public String getIu_editer() {
		return iu_editer;
	}

	public void setIu_editer(String iu_editer) {
		this.iu_editer = iu_editer;
	}

	public String getIu_auditer() {
		return iu_auditer;
	}

	public void setIu_auditer(String iu_auditer) {
		this.iu_auditer = iu_auditer;
	}

	public int getIu_type() {
		return iu_type;
	}

	public void setIu_type(int iu_type) {
		this.iu_type = iu_type;
	}

	public long getIu_itemid() {
		return iu_itemid;
	}

	public void setIu_itemid(long iu_itemid) {
		this.iu_itemid = iu_itemid;
	}

	/**
	 * Any zero key skips the query and leaves every field as it was. Exceptions propagate, but the
	 * finally block still closes the connection.
	 */
	public void lodObject(int ledgerId, long iu_itemId, int iu_type)
			throws Exception {
		if (ledgerId == 0 || iu_itemId == 0 || iu_type == 0) {
			return;
		}
		try {
			this.openConnection();

			sql = "select * from audit_itemuser where ledger_id=? and iu_itemid=? and iu_type=?";
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, ledgerId);
			pstmt.setLong(2, iu_itemId);
			pstmt.setInt(3, iu_type);
			rs = pstmt.executeQuery();
			String columnNames[] = { "iu_id", "ledger_id", "iu_itemid",
					"iu_editer", "iu_auditer", "iu_type" };
			// With no matching row, the fields keep their prior values.
			if (rs.next()) {
				readObjectFromResultSet(rs, this, columnNames);
			}
			// Puts empty strings back if the read left these null, so both getters return non-null
			// values after a load.
			if (this.iu_editer == null) {
				setIu_editer("");
			}
			if (this.iu_auditer == null) {
				setIu_auditer("");
			}
			rs.close();
			pstmt.close();
		} finally {
			this.closeConnection();
		}
	}

}
