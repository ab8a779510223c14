/*
 * Holds one row of audit_originalsum, an account summary keyed by osum_id, and reads and writes it
 * with JDBC prepared statements. Only eleven fields are persisted, and they appear in the same
 * order in the SELECT, the INSERT and the UPDATE SET list; the rest live only in memory. Save,
 * update and delete each run either on a caller's Connection, which is left open, or through a
 * no-argument form that opens the inherited connection, delegates and closes it in finally.
 * loadObject manages its own connection. SQL errors are logged with the statement text and surface
 * as a false return, or as unchanged fields after a load.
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

public class DAO_AUDIT_ORIGINALSUM extends BaseDAO implements Serializable  {
	private static Log log = LogFactory.getLog(DAO_AUDIT_ORIGINALSUM.class);
    
 	/**
 	 * Zero marks an unsaved row; saveObject(Connection) then draws a key from the
 	 * AUDIT_ORIGINALSUM sequence.
 	 */
 	private int osum_id = 0;
 	private int ledger_id = 0;
 	/**
 	 * account_id, account_name, saccount_code and saccount_name appear in no SQL here: loadObject
 	 * leaves them as they were, and neither save nor update stores them.
 	 */
 	private int account_id = 0;
 	private String account_code = "";
 	private String account_name = "";
 	private String saccount_code = "";
 	private String saccount_name = "";
 	private double osum_startbalance = 0.0;
 	/**
 	 * The debit and credit splits of the start and end balances are memory-only; only the single
 	 * osum_startbalance and osum_endbalance values reach the table.
 	 */
 	private double osum_startbalance_debit = 0.0;
 	private double osum_startbalance_credit = 0.0;
 	private double osum_debit = 0.0;
 	private double osum_credit = 0.0;
 	/**
 	 * osum_net, osum_cor_net, osum_cur_net and osum_mark have no initializer, so they start at
 	 * Java's default of zero; none is persisted or printed by toString.
 	 */
 	private double osum_net;
 	private double osum_cor_net;
 	private double osum_cur_net;
 	private int osum_mark;
 	private double osum_endbalance = 0.0;
 	private double osum_endbalance_debit = 0.0;
 	private double osum_endbalance_credit = 0.0;
 	/**
 	 * Starts at 1 rather than 0, so a new object saved without calling setOsum_direction stores
 	 * direction 1.
 	 */
 	private int osum_direction = 1;
 	/**
 	 * Year and month are kept as text while osum_period is an int; an unset year or month is
 	 * inserted as an empty string.
 	 */
 	private String osum_year = "";
 	private String osum_month = "";
 	private int osum_period = 0;

	public DAO_AUDIT_ORIGINALSUM(){
	}


    /*****
     * getOsum_id()
     *
     */
	public int getOsum_id(){
		return this.osum_id;
	}

    /****
     * setOsum_id()
     *
     */
	public void setOsum_id(int osum_id){
		this.osum_id = osum_id;
	}


    /*****
     * getLedger_id()
     *
     */
	public int getLedger_id(){
		return this.ledger_id;
	}

    /****
     * setLedger_id()
     *
     */
	public void setLedger_id(int ledger_id){
		this.ledger_id = ledger_id;
	}


    /*****
     * getAccount_id()
     *
     */
	public int getAccount_id(){
		return this.account_id;
	}

    /****
     * setAccount_id()
     *
     */
	public void setAccount_id(int account_id){
		this.account_id = account_id;
	}


    /*****
     * getAccount_code()
     *
     */
	public String getAccount_code(){
		return this.account_code;
	}

    /****
     * setAccount_code()
     *
     */
	public void setAccount_code(String account_code){
		this.account_code = account_code;
	}


    /*****
     * getAccount_name()
     *
     */
	public String getAccount_name(){
		return this.account_name;
	}

    /****
     * setAccount_name()
     *
     */
	public void setAccount_name(String account_name){
		this.account_name = account_name;
	}


    /*****
     * getSaccount_code()
     *
     */
	public String getSaccount_code(){
		return this.saccount_code;
	}

    /****
     * setSaccount_code()
     *
     */
	public void setSaccount_code(String saccount_code){
		this.saccount_code = saccount_code;
	}


    /*****
     * getSaccount_name()
     *
     */
	public String getSaccount_name(){
		return this.saccount_name;
	}

    /****
     * setSaccount_name()
     *
     */
	public void setSaccount_name(String saccount_name){
		this.saccount_name = saccount_name;
	}


    /*****
     * getOsum_startbalance()
     *
     */
	public double getOsum_startbalance(){
		return this.osum_startbalance;
	}

    /****
     * setOsum_startbalance()
     *
     */
	public void setOsum_startbalance(double osum_startbalance){
		this.osum_startbalance = osum_startbalance;
	}


    /*****
     * getOsum_startbalance_debit()
     *
     */
	public double getOsum_startbalance_debit(){
		return this.osum_startbalance_debit;
	}

    /****
     * setOsum_startbalance_debit()
     *
     */
	public void setOsum_startbalance_debit(double osum_startbalance_debit){
		this.osum_startbalance_debit = osum_startbalance_debit;
	}


    /*****
     * getOsum_startbalance_credit()
     *
     */
	public double getOsum_startbalance_credit(){
		return this.osum_startbalance_credit;
	}

    /****
     * setOsum_startbalance_credit()
     *
     */
	public void setOsum_startbalance_credit(double osum_startbalance_credit){
		this.osum_startbalance_credit = osum_startbalance_credit;
	}


    /*****
     * getOsum_debit()
     *
     */
	public double getOsum_debit(){
		return this.osum_debit;
	}

    /****
     * setOsum_debit()
     *
     */
	public void setOsum_debit(double osum_debit){
		this.osum_debit = osum_debit;
	}


    /*****
     * getOsum_credit()
     *
     */
	public double getOsum_credit(){
		return this.osum_credit;
	}

    /****
     * setOsum_credit()
     *
     */
	public void setOsum_credit(double osum_credit){
		this.osum_credit = osum_credit;
	}

    /****
     * setOsum_net()
     *
     */
	public void setOsum_net(double osum_net){
		this.osum_net = osum_net;
	}

    /*****
     * getOsum_net()
     *
     */
	public double getOsum_net(){
		return this.osum_net;
	}

    /****
     * setOsum_cor_net()
     *
     */
	public void setOsum_cor_net(double osum_cor_net){
		this.osum_cor_net = osum_cor_net;
	}

    /*****
     * getOsum_cor_net()
     *
     */
	public double getOsum_cor_net(){
		return this.osum_cor_net;
	}

    /****
     * setOsum_cur_net()
     *
     */
	public void setOsum_cur_net(double osum_cur_net){
		this.osum_cur_net = osum_cur_net;
	}

    /*****
     * getOsum_cur_net()
     *
     */
	public double getOsum_cur_net(){
		return this.osum_cur_net;
	}

	public void setOsum_mark( int osum_mark){
		this.osum_mark = osum_mark;
	}

	public int getOsum_mark(){
		return this.osum_mark;
	}

    /*****
     * getOsum_endbalance()
     *
     */
	public double getOsum_endbalance(){
		return this.osum_endbalance;
	}

    /****
     * setOsum_endbalance()
     *
     */
	public void setOsum_endbalance(double osum_endbalance){
		this.osum_endbalance = osum_endbalance;
	}


    /*****
     * getOsum_endbalance_debit()
     *
     */
	public double getOsum_endbalance_debit(){
		return this.osum_endbalance_debit;
	}

    /****
     * setOsum_endbalance_debit()
     *
     */
	public void setOsum_endbalance_debit(double osum_endbalance_debit){
		this.osum_endbalance_debit = osum_endbalance_debit;
	}


    /*****
     * getOsum_endbalance_credit()
     *
     */
	public double getOsum_endbalance_credit(){
		return this.osum_endbalance_credit;
	}

    /****
     * setOsum_endbalance_credit()
     *
     */
	public void setOsum_endbalance_credit(double osum_endbalance_credit){
		this.osum_endbalance_credit = osum_endbalance_credit;
	}


    /*****
     * getOsum_direction()
     *
     */
	public int getOsum_direction(){
		return this.osum_direction;
	}

    /****
     * setOsum_direction()
     *
     */
	public void setOsum_direction(int osum_direction){
		this.osum_direction = osum_direction;
	}


    /*****
     * getOsum_year()
     *
     */
	public String getOsum_year(){
		return this.osum_year;
	}

    /****
     * setOsum_year()
     *
     */
	public void setOsum_year(String osum_year){
		this.osum_year = osum_year;
	}


    /*****
     * getOsum_month()
     *
     */
	public String getOsum_month(){
		return this.osum_month;
	}

    /****
     * setOsum_month()
     *
     */
	public void setOsum_month(String osum_month){
		this.osum_month = osum_month;
	}


    /*****
     * getOsum_period()
     *
     */
	public int getOsum_period(){
		return this.osum_period;
	}

    /****
     * setOsum_period()
     *
     */
	public void setOsum_period(int osum_period){
		this.osum_period = osum_period;
	}



	/**
	 * Prints exactly the eleven persisted fields, for example
	 * ...|osum_debit=100.0|osum_credit=40.0|..., so the memory-only fields never appear in this
	 * output.
	 */
	public String toString(){
		StringBuffer SB = new StringBuffer("DAO_AUDIT_ORIGINALSUM");
		SB.append(" - [");
		SB.append("|osum_id=");
		SB.append(this.osum_id);
		SB.append("|ledger_id=");
		SB.append(this.ledger_id);
		SB.append("|account_code=");
		SB.append(this.account_code);
		SB.append("|osum_startbalance=");
		SB.append(this.osum_startbalance);
		SB.append("|osum_debit=");
		SB.append(this.osum_debit);
		SB.append("|osum_credit=");
		SB.append(this.osum_credit);
		SB.append("|osum_endbalance=");
		SB.append(this.osum_endbalance);
		SB.append("|osum_direction=");
		SB.append(this.osum_direction);
		SB.append("|osum_year=");
		SB.append(this.osum_year);
		SB.append("|osum_month=");
		SB.append(this.osum_month);
		SB.append("|osum_period=");
		SB.append(this.osum_period);
		SB.append("]");

		return SB.toString();
	}

    /****
     * loadObject()
     *
     */
    public void loadObject(String WKEY){
		String LOADSTRING = "";

        try{
            this.openConnection();
            // These eleven names match the SELECT columns one for one; a column added to the query
            // needs its name added here as well.
            String[] FIELDNAMES = {"osum_id","ledger_id","account_code","osum_startbalance","osum_debit","osum_credit","osum_endbalance","osum_direction","osum_year","osum_month","osum_period"};
			LOADSTRING = new StringBuffer().append("SELECT osum_id, ledger_id, account_code, osum_startbalance, osum_debit, osum_credit, osum_endbalance, osum_direction, osum_year, osum_month, osum_period FROM audit_originalsum WHERE OSUM_ID=?").toString();
            PreparedStatement PS = conn.prepareStatement(LOADSTRING);
            // The key is bound as a string, so callers pass osum_id in text form, for example
            // "42".
            PS.setString(1, WKEY);
            ResultSet RS=PS.executeQuery();

            // Only the first matching row is copied in; when no row matches, every field keeps the
            // value it held before the call.
            if (RS.next() == true) {
                readObjectFromResultSet(RS,this,FIELDNAMES);
            }

            RS.close();
            PS.close();
        }catch(SQLException e){
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(LOADSTRING).toString());
        }finally{
            this.closeConnection();
        }
    }


    /*****
     * saveObject(Connection CONN)
     *
     */
    public boolean saveObject(Connection CONN){
		String SAVESTRING = "";
        boolean SUCCESS = false;


        // A zero id is replaced from the sequence before the insert; the new id stays on the
        // object even if the insert fails, so a retry reuses it.
        if (this.osum_id == 0){
        	this.osum_id = Sequence.getInstance().getNextKey("AUDIT_ORIGINALSUM");
        }

        try{
			SAVESTRING = new StringBuffer().append("INSERT INTO audit_originalsum (osum_id, ledger_id, account_code, osum_startbalance, osum_debit, osum_credit, osum_endbalance, osum_direction, osum_year, osum_month, osum_period) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();
            PreparedStatement PS = CONN.prepareStatement(SAVESTRING);

			int indx = 1;

			// indx runs from 1 to 11 and must follow the column order of the INSERT: for example,
			// the fourth value is osum_startbalance and the eighth is osum_direction.
			PS.setInt(indx++, this.getOsum_id());
			PS.setInt(indx++, this.getLedger_id());
			PS.setString(indx++, this.getAccount_code());
			PS.setDouble(indx++, this.getOsum_startbalance());
			PS.setDouble(indx++, this.getOsum_debit());
			PS.setDouble(indx++, this.getOsum_credit());
			PS.setDouble(indx++, this.getOsum_endbalance());
			PS.setInt(indx++, this.getOsum_direction());
			PS.setString(indx++, this.getOsum_year());
			PS.setString(indx++, this.getOsum_month());
			PS.setInt(indx++, this.getOsum_period());
            // Nothing here commits or closes CONN; the caller that supplied it owns both.
            PS.executeUpdate();

            PS.close();
            SUCCESS = true;
        }catch(SQLException e){
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(SAVESTRING).toString());
        }

		return SUCCESS;
	}

    /****
     * saveObject()
     *
     */
	public boolean saveObject(){
        boolean SUCCESS = false;

        try{
            // A SQLException from openConnection lands in the catch, so false is returned without
            // the insert being tried, and finally still calls closeConnection.
            this.openConnection();
            SUCCESS = this.saveObject(conn);
        }catch(SQLException e){
            log.error(e.getMessage());
        }finally{
            this.closeConnection();
        }


		return SUCCESS;
	}

    /****
     * updateObject()
     *
     */
	public boolean updateObject(String WKEY) {
        boolean SUCCESS = false;

        try{
            this.openConnection();
            SUCCESS = this.updateObject(WKEY,conn);
        }catch(SQLException e){
            log.error(e.getMessage());
        }finally{
            this.closeConnection();
        }


		return SUCCESS;
	}

	/****
     * updateObject(String WKEY, Connection CONN)
     *
     */
	public boolean updateObject(String WKEY,Connection CONN) {
		String UPSTMT = "";
        boolean SUCCESS = false;

        try{
			// osum_id is part of the SET list, so the row matched by WKEY takes the object's
			// current osum_id: with WKEY "5" and osum_id 9, row 5 becomes row 9.
			UPSTMT = new StringBuffer().append("UPDATE audit_originalsum SET osum_id=? , ledger_id=? , account_code=? , osum_startbalance=? , osum_debit=? , osum_credit=? , osum_endbalance=? , osum_direction=? , osum_year=? , osum_month=? , osum_period=? WHERE OSUM_ID=?").toString();
            PreparedStatement PS = CONN.prepareStatement(UPSTMT);

			int indx = 1;

			PS.setInt(indx++, this.getOsum_id());
			PS.setInt(indx++, this.getLedger_id());
			PS.setString(indx++, this.getAccount_code());
			PS.setDouble(indx++, this.getOsum_startbalance());
			PS.setDouble(indx++, this.getOsum_debit());
			PS.setDouble(indx++, this.getOsum_credit());
			PS.setDouble(indx++, this.getOsum_endbalance());
			PS.setInt(indx++, this.getOsum_direction());
			PS.setString(indx++, this.getOsum_year());
			PS.setString(indx++, this.getOsum_month());
			PS.setInt(indx++, this.getOsum_period());
			// The twelfth placeholder is the WHERE key, bound as text after the eleven SET values.
			PS.setString(indx++, WKEY);
            PS.executeUpdate();

            PS.close();
            // True means only that no SQLException was raised; the affected-row count is not
            // checked, so a WKEY matching no row still returns true.
            SUCCESS = true;
        }catch(SQLException e){
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(UPSTMT).toString());
        }


		return SUCCESS;
	}

	/****
     * deleteObject()
     *
     */
	public boolean deleteObject(String WKEY) {
        boolean SUCCESS = false;

        try{
            this.openConnection();
            SUCCESS = this.deleteObject(WKEY,conn);
        }catch(SQLException e){
            log.error(e.getMessage());
        }finally{
            this.closeConnection();
        }


		return SUCCESS;
	}

	/****
     * deleteObject(String WKEY, Connection CONN)
     *
     */
	public boolean deleteObject(String WKEY,Connection CONN) {
		String DLSTMT = "";
        boolean SUCCESS = false;

        try{
			DLSTMT = new StringBuffer().append("DELETE FROM  audit_originalsum WHERE OSUM_ID=?").toString();
            PreparedStatement PS = CONN.prepareStatement(DLSTMT);
            // The key is bound as text, the same way as in loadObject and updateObject.
            PS.setString(1, WKEY);
            PS.executeUpdate();

            PS.close();
            // As with update, deleting a key that matches no row still returns true.
            SUCCESS = true;
        }catch(SQLException e){
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(DLSTMT).toString());
        }


		return SUCCESS;
	}

}

//Local Variables:
//mode:java
//c-indentation-style: java
//c-basic-offset: 4
//tab-width: 4
//End:
//
