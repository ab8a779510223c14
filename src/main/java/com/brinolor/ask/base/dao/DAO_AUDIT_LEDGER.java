/*
 * Holds one audit_ledger row as bean fields and moves it to and from the database with JDBC
 * prepared statements. loadObject fills the fields from the row whose LEDGER_ID matches,
 * saveObject inserts a new row, updateObject rewrites an existing one and deleteObject removes it.
 * Save and update first call isExisted and reject a ledger_name that another row already holds.
 * The forms without a Connection argument open the inherited connection, delegate to the
 * Connection form and close it in finally. A caller that passes its own Connection keeps opening,
 * closing and any commit in its own hands.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_AUDIT_LEDGER extends BaseDAO implements Serializable {
    private static Log log = LogFactory.getLog(DAO_AUDIT_LEDGER.class);
	private int ledger_id = 0;
	private int sm_stdcurrency = 0;
	private int industry_id = 0;
	private String ledger_name = "";
	private String ledger_company = "";
	private String ledger_taxcode = "";
	private String ledger_fiscalyear = "";
	/**
	 * Date defaults come from the clock when the object is built, so a date that is never set is
	 * stored as the construction day rather than null.
	 */
	private Date ledger_collectdate = new Date(System.currentTimeMillis());
	private String ledger_collector = "";
	private Date ledger_createdate = new Date(System.currentTimeMillis());
	private String ledger_openpassword = "";
	private Date ledger_enddate = new Date(System.currentTimeMillis());
	/**
	 * These fields start null, unlike the string fields above, and are handed to setString as they
	 * are.
	 */
	private String ledger_officename;
	private String ledger_fromperiod;
	private String ledger_toperiod;
	/**
	 * Listed in loadObject's columns, but neither saveObject nor updateObject writes it.
	 */
	private int ledger_reformed;
    /**
     * Not bound by either statement: the insert fills this column with now() and the update leaves
     * it alone.
     */
    private Date ledger_lastopened = new Date(System.currentTimeMillis());
	/**
	 * Written only on insert; updateObject leaves the column as it is, and loadObject's column
	 * list does not include it.
	 */
	private String ledger_templet;

	public DAO_AUDIT_LEDGER() {
	}

	public int getLedger_id() {
		return ledger_id;
	}

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public int getSm_stdcurrency() {
		return sm_stdcurrency;
	}

	public void setSm_stdcurrency(int sm_stdcurrency) {
		this.sm_stdcurrency = sm_stdcurrency;
	}

	public int getIndustry_id() {
		return industry_id;
	}

	public void setIndustry_id(int industry_id) {
		this.industry_id = industry_id;
	}

	public String getLedger_name() {
		return ledger_name;
	}

	public void setLedger_name(String ledger_name) {
		this.ledger_name = ledger_name;
	}

	public String getLedger_company() {
		return ledger_company;
	}

	public void setLedger_company(String ledger_company) {
		this.ledger_company = ledger_company;
	}

	public String getLedger_taxcode() {
		return ledger_taxcode;
	}

	public void setLedger_taxcode(String ledger_taxcode) {
		this.ledger_taxcode = ledger_taxcode;
	}

	public String getLedger_fiscalyear() {
		return ledger_fiscalyear;
	}

	public void setLedger_fiscalyear(String ledger_fiscalyear) {
		this.ledger_fiscalyear = ledger_fiscalyear;
	}

	public Date getLedger_collectdate() {
		return ledger_collectdate;
	}

	public void setLedger_collectdate(Date ledger_collectdate) {
		this.ledger_collectdate = ledger_collectdate;
	}

	public String getLedger_collector() {
		return ledger_collector;
	}

	public void setLedger_collector(String ledger_collector) {
		this.ledger_collector = ledger_collector;
	}

	public Date getLedger_createdate() {
		return ledger_createdate;
	}

	public void setLedger_createdate(Date ledger_createdate) {
		this.ledger_createdate = ledger_createdate;
	}

	public String getLedger_openpassword() {
		return ledger_openpassword;
	}

	public void setLedger_openpassword(String ledger_openpassword) {
		this.ledger_openpassword = ledger_openpassword;
	}

	public Date getLedger_enddate() {
		return ledger_enddate;
	}

	public void setLedger_enddate(Date ledger_enddate) {
		this.ledger_enddate = ledger_enddate;
	}

	/**
	 * Lists the fields only up to ledger_enddate; the period, office, reformed, last-opened and
	 * template fields are left out.
	 */
	public String toString() {
		StringBuffer stringbuffer = new StringBuffer("DAO_AUDIT_LEDGER - [");
		stringbuffer.append("|ledger_id=");
		stringbuffer.append(ledger_id);
		stringbuffer.append("|sm_stdcurrency=");
		stringbuffer.append(sm_stdcurrency);
		stringbuffer.append("|industry_id=");
		stringbuffer.append(industry_id);
		stringbuffer.append("|ledger_name=");
		stringbuffer.append(ledger_name);
		stringbuffer.append("|ledger_company=");
		stringbuffer.append(ledger_company);
		stringbuffer.append("|ledger_taxcode=");
		stringbuffer.append(ledger_taxcode);
		stringbuffer.append("|ledger_fiscalyear=");
		stringbuffer.append(ledger_fiscalyear);
		stringbuffer.append("|ledger_collectdate=");
		stringbuffer.append(ledger_collectdate);
		stringbuffer.append("|ledger_collector=");
		stringbuffer.append(ledger_collector);
		stringbuffer.append("|ledger_createdate=");
		stringbuffer.append(ledger_createdate);
		stringbuffer.append("|ledger_openpassword=");
		stringbuffer.append(ledger_openpassword);
		stringbuffer.append("|ledger_enddate=");
		stringbuffer.append(ledger_enddate);
		stringbuffer.append("]");

		return stringbuffer.toString();
	}

	/**
	 * Fills this object from the row whose LEDGER_ID equals object_ID. When no row matches, the
	 * fields keep their current values. An SQLException is only logged, so a caller cannot tell a
	 * failure from a missing row.
	 */
	public void loadObject(String object_ID) {
		// Names handed to readObjectFromResultSet with the row; the query selects every column,
		// but only these sixteen are passed, so ledger_lastopened and ledger_templet are left out.
		String[] colNames = {
				"ledger_id",      "sm_stdcurrency",      "industry_id",      "ledger_name",      "ledger_company"          ,      "ledger_taxcode"      ,      "ledger_fiscalyear"      ,"ledger_collectdate",      "ledger_collector",      "ledger_createdate",      "ledger_openpassword",      "ledger_enddate", 
                "ledger_fromperiod","ledger_toperiod","ledger_officename","ledger_reformed"
			};
		String sqlstatement = "";
		try {
			openConnection();
			sqlstatement = new StringBuffer()
					.append("SELECT")      

							 .append(" * ")
	
				.append(" FROM audit_ledger")
				.append(" WHERE LEDGER_ID=?")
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
			DAO_AUDIT_LEDGER.log.error(sqlexception.getMessage());
			DAO_AUDIT_LEDGER.log.error(new StringBuffer().append(
					"sqlstatement - ").append(sqlstatement).toString());
		} finally {
			closeConnection();
		}
	}

	/**
	 * Inserts this ledger through the caller's Connection; no commit or close is issued here. A
	 * duplicate name raises an Exception before any key is drawn. An SQLException is logged
	 * together with the SQL text and then rethrown.
	 */
	public void saveObject(Connection connection) throws Exception {
		String sqlstatement = "";
		try {
		    // Passing 0 as the excluded id compares the trimmed name against every row whose
		    // ledger_id is not 0; a null ledger_name fails inside isExisted on trim().
		    if (isExisted(0,getLedger_name(),connection)) throw new Exception("账套名称已经存在");
			// A preset non-zero ledger_id is kept. Only 0 draws the next key from the AUDIT_LEDGER
			// sequence, and the drawn key stays in ledger_id, so the caller can read it after the
			// insert.
			if (ledger_id==0) ledger_id = Sequence.getInstance().getNextKey("AUDIT_LEDGER");
			// The statement lists seventeen columns but has sixteen placeholders, because
			// ledger_lastopened takes the database's now(). The bindings below must therefore skip
			// it and put ledger_templet last.
			sqlstatement = "INSERT INTO " + "audit_ledger" + " ("+"ledger_id, sm_stdcurrency, industry_id, ledger_name, ledger_company, ledger_taxcode, ledger_fiscalyear, ledger_collectdate, ledger_collector, ledger_createdate, ledger_openpassword, ledger_enddate,"+			
                "ledger_fromperiod,ledger_toperiod,ledger_officename,ledger_lastopened,ledger_templet"+") "+
            "VALUES("+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
            "?,?,?,now(),?"+
            ")";	
			PreparedStatement stmt = connection.prepareStatement(sqlstatement);
			int i=1;
			stmt.setInt(i++,this.getLedger_id());
			stmt.setInt(i++,this.getSm_stdcurrency());
			stmt.setInt(i++,this.getIndustry_id());
			// Trimmed to match the trimmed comparison in isExisted, so " Main " is stored as
			// "Main".
			stmt.setString(i++,this.getLedger_name().trim());
			stmt.setString(i++,this.getLedger_company());
			stmt.setString(i++,this.getLedger_taxcode());
			stmt.setString(i++,this.getLedger_fiscalyear());
			stmt.setDate(i++,this.getLedger_collectdate());
			stmt.setString(i++,this.getLedger_collector());
			stmt.setDate(i++,this.getLedger_createdate());
			stmt.setString(i++,this.getLedger_openpassword());
			stmt.setDate(i++,this.getLedger_enddate());
            stmt.setString(i++,this.getLedger_fromperiod());
            stmt.setString(i++,this.getLedger_toperiod());
            stmt.setString(i++,this.getLedger_officename());
            stmt.setString(i++,this.getLedger_templet());

			stmt.executeUpdate();
			stmt.close();
		} catch (SQLException sqlexception) {
			DAO_AUDIT_LEDGER.log.error(sqlexception.getMessage());
			DAO_AUDIT_LEDGER.log.error(new StringBuffer().append(
					"sqlstatement - ").append(sqlstatement).toString());
			throw sqlexception;
		} 
	}
	
    /**
     * Opens the inherited connection, delegates to the Connection form and closes it in finally;
     * any Exception, including a duplicate name, propagates to the caller.
     */
    public void saveObject() throws Exception{
        try {
            openConnection();
            saveObject(conn);
        } finally {
            closeConnection();
        }
    }
    
    /**
     * Same wrapper as saveObject(): every Throwable from the Connection form passes through after
     * the connection is closed.
     */
    public void updateObject(String id) throws Throwable {
        try {
            openConnection();
            updateObject(id,conn);
        } finally {
            closeConnection();
        }
    }
    /**
     * Rewrites the row whose LEDGER_ID equals object_ID and catches nothing. An empty name, a
     * duplicate name, a non-numeric object_ID (NumberFormatException from parseInt) or an
     * SQLException all reach the caller.
     */
    public void updateObject(String object_ID,Connection connection) throws Throwable {
        if (getLedger_name()==null||getLedger_name().trim().equals("")) throw new Exception("账套名称不能空");
        // Excluding the row's own id lets a ledger keep its name: with rows 5 "Main" and 7 "Side",
        // updating 5 to "Main" finds nothing, while updating 5 to "Side" matches row 7 and throws.
        if (isExisted(Integer.parseInt(object_ID),getLedger_name(),connection)) throw new Exception("账套名称已经存在");
		// ledger_templet, ledger_lastopened and ledger_reformed are not in the SET list and keep
		// their stored values; ledger_id appears only in the WHERE clause.
		PreparedStatement stmt = connection
				.prepareStatement(new StringBuffer()
		                .append("UPDATE ").append("audit_ledger").append(" SET sm_stdcurrency=? , ")
						.append("industry_id=? , ")
						 
						 .append("ledger_name=? , ")
						.append("ledger_company=? , ")
						.append("ledger_taxcode=? , ")
						.append("ledger_fiscalyear=? , ")
						.append("ledger_collectdate=? , ")
						.append("ledger_collector=? , ")
						.append("ledger_createdate=? , ")

						.append("ledger_openpassword=? , ")
						.append("ledger_enddate=?, ")  
						.append( " ledger_fromperiod=?,")
						.append("ledger_toperiod=?,")
						.append("ledger_officename=? ")
						 
						.append(" WHERE ")
						.append("LEDGER_ID").append("=?")
		                .toString());
		int i=1;
		stmt.setInt(i++,this.getSm_stdcurrency());
		stmt.setInt(i++,this.getIndustry_id());
		stmt.setString(i++,this.getLedger_name().trim());
		stmt.setString(i++,this.getLedger_company());
		stmt.setString(i++,this.getLedger_taxcode());
		stmt.setString(i++,this.getLedger_fiscalyear());
		stmt.setDate(i++,this.getLedger_collectdate());
		stmt.setString(i++,this.getLedger_collector());
		stmt.setDate(i++,this.getLedger_createdate());
		stmt.setString(i++,this.getLedger_openpassword());
		stmt.setDate(i++,this.getLedger_enddate());
        stmt.setString(i++,this.getLedger_fromperiod());
        stmt.setString(i++,this.getLedger_toperiod());
        stmt.setString(i++,this.getLedger_officename());
        // Fifteenth placeholder, the WHERE key; the setters above must follow the SET list order
        // exactly.
        stmt.setString(i++,object_ID);
		stmt.executeUpdate();
		stmt.close();
	}


	/**
	 * The catch handles an SQLException from openConnection; failures inside the Connection form
	 * are caught there and come back as false.
	 */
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
	 * Returns true once the DELETE runs, even if no row matched; an SQLException is logged and
	 * gives false.
	 */
	public boolean deleteObject(String object_ID,Connection connection) {
		String sqlstatement = "";
		boolean executeok = false;

		try {
			sqlstatement = new StringBuffer()
					.append("DELETE FROM ")
					.append(" ")
					.append("audit_ledger")
					.append(" WHERE ")
					.append("LEDGER_ID").append("=?")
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
	/**
	 * Reports whether some row other than id already carries the trimmed name, true on the first
	 * result; name must not be null.
	 */
	private boolean isExisted(int id,String name,Connection connection) throws SQLException {
        boolean result = false;
        PreparedStatement stmt = connection.prepareStatement("select ledger_id FROM  "+"audit_ledger"+"  WHERE "+"LEDGER_ID"+"!=? and ledger_name=?");
        stmt.setInt(1,id);
        stmt.setString(2,name.trim());
        ResultSet rs = stmt.executeQuery();
        if (rs.next()) result = true;
        // Closing the statement also closes its current ResultSet under JDBC rules, so rs needs no
        // separate close.
        stmt.close();
        return result;
    }
	   public String getLedger_fromperiod() {
	        return ledger_fromperiod;
	    }

	    public void setLedger_fromperiod(String ledger_fromperiod) {
	        this.ledger_fromperiod = ledger_fromperiod;
	    }
	    public String getLedger_toperiod() {
	        return ledger_toperiod;
	    }

	    public void setLedger_toperiod(String ledger_toperiod) {
	        this.ledger_toperiod = ledger_toperiod;
	    }
	    public String getLedger_officename() {
	        return ledger_officename;
	    }

	    public void setLedger_officename(String ledger_officename) {
	        this.ledger_officename = ledger_officename;
	    }	
	    public int getLedger_reformed() {
	        return ledger_reformed;
	    }

	    public void setLedger_reformed(int ledger_reformed) {
	        this.ledger_reformed = ledger_reformed;
	    }
	    public Date getLedger_lastopened() {
	        return ledger_lastopened;
	    }

	    public void setLedger_lastopened(Date ledger_lastopened) {
	        this.ledger_lastopened = ledger_lastopened;
	    }
	    public String getLedger_templet() {
	        return ledger_templet;
	    }

	    public void setLedger_templet(String ledger_templet) {
	        this.ledger_templet = ledger_templet;
	    }
}
