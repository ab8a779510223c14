/*
 * Maps one row of the audit_mappingstate table, keyed by item_id, onto three fields and moves it
 * to and from the database with JDBC prepared statements. Save, update and delete each come in two
 * forms. The form taking a Connection runs the statement on the caller's connection and leaves it
 * open. The no-argument form opens the inherited connection, hands conn to the first form and
 * closes the connection in finally, while loadObject always manages its own connection. SQL
 * failures never propagate: they are logged with the statement text and show up as a false return,
 * or as unchanged fields after a load.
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

public class DAO_AUDIT_MAPPINGSTATE extends BaseDAO implements Serializable  {
	private static Log log = LogFactory.getLog(DAO_AUDIT_MAPPINGSTATE.class);
    
 	/**
 	 * Zero means the row has no key yet; saveObject(Connection) replaces it from the sequence
 	 * before inserting.
 	 */
 	private int item_id = 0;
 	private int period_sign = 0;
 	private String state_flag = "";

	public DAO_AUDIT_MAPPINGSTATE(){
	}


    /*****
     * getItem_id()
     *
     */
	public int getItem_id(){
		return this.item_id;
	}

    /****
     * setItem_id()
     *
     */
	public void setItem_id(int item_id){
		this.item_id = item_id;
	}


    /*****
     * getPeriod_sign()
     *
     */
	public int getPeriod_sign(){
		return this.period_sign;
	}

    /****
     * setPeriod_sign()
     *
     */
	public void setPeriod_sign(int period_sign){
		this.period_sign = period_sign;
	}


    /*****
     * getState_flag()
     *
     */
	public String getState_flag(){
		return this.state_flag;
	}

    /****
     * setState_flag()
     *
     */
	public void setState_flag(String state_flag){
		this.state_flag = state_flag;
	}



	/**
	 * Builds a one-line debug form such as DAO_AUDIT_MAPPINGSTATE -
	 * [|item_id=3|period_sign=1|state_flag=Y], with a bar before the first field as well.
	 */
	public String toString(){
		StringBuffer SB = new StringBuffer("DAO_AUDIT_MAPPINGSTATE");
		SB.append(" - [");
		SB.append("|item_id=");
		SB.append(this.item_id);
		SB.append("|period_sign=");
		SB.append(this.period_sign);
		SB.append("|state_flag=");
		SB.append(this.state_flag);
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
            // These names list the same three columns as the SELECT below, so a column added to
            // one must be added to the other.
            String[] FIELDNAMES = {"item_id","period_sign","state_flag"};
			LOADSTRING = new StringBuffer().append("SELECT item_id, period_sign, state_flag FROM audit_mappingstate WHERE ITEM_ID=?").toString();
            PreparedStatement PS = conn.prepareStatement(LOADSTRING);
            // The key is bound as a string, so callers pass the id in text form, for example "42".
            PS.setString(1, WKEY);
            ResultSet RS=PS.executeQuery();

            // Only the first matching row is read; when nothing matches, the fields keep whatever
            // values they held before the call.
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


        // A zero id is treated as unsaved and replaced from the AUDIT_MAPPINGSTATE sequence; the
        // new id stays on the object even if the insert then fails, so a retry reuses it.
        if (this.item_id == 0){
        	this.item_id = Sequence.getInstance().getNextKey("AUDIT_MAPPINGSTATE");
        }

        try{
			SAVESTRING = new StringBuffer().append("INSERT INTO audit_mappingstate (item_id, period_sign, state_flag) VALUES(?, ?, ?)").toString();
            PreparedStatement PS = CONN.prepareStatement(SAVESTRING);

			int indx = 1;

			PS.setInt(indx++, this.getItem_id());
			PS.setInt(indx++, this.getPeriod_sign());
			PS.setString(indx++, this.getState_flag());
            // Nothing here commits or closes CONN; that is left to whoever supplied it.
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
            // A SQLException from openConnection is caught below, so false is returned without the
            // insert being tried.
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
			// item_id is also in the SET list, so the row found by WKEY takes the object's current
			// item_id: with WKEY "5" and item_id 7, row 5 is renumbered to 7.
			UPSTMT = new StringBuffer().append("UPDATE audit_mappingstate SET item_id=? , period_sign=? , state_flag=? WHERE ITEM_ID=?").toString();
            PreparedStatement PS = CONN.prepareStatement(UPSTMT);

			int indx = 1;

			PS.setInt(indx++, this.getItem_id());
			PS.setInt(indx++, this.getPeriod_sign());
			PS.setString(indx++, this.getState_flag());
			// The fourth placeholder is the WHERE key, bound as text after the three SET values
			// that indx filled in order.
			PS.setString(indx++, WKEY);
            PS.executeUpdate();

            PS.close();
            // True means only that no SQLException was raised; the affected-row count is ignored,
            // so a WKEY matching no row still returns true.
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
			DLSTMT = new StringBuffer().append("DELETE FROM  audit_mappingstate WHERE ITEM_ID=?").toString();
            PreparedStatement PS = CONN.prepareStatement(DLSTMT);
            PS.setString(1, WKEY);
            PS.executeUpdate();

            PS.close();
            // As with update, a key that matches no row still yields true.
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
