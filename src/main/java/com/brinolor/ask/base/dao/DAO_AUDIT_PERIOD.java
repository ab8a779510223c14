/*
 * Maps one row of the audit_period table onto this object's fields and moves it to and from the
 * database. loadObject reads a row by PERIOD_ID into this object, saveObject inserts the current
 * field values, and updateObject and deleteObject work on the row named by the given id. Each
 * save, update and delete has two forms: the one without a connection opens the inherited
 * connection, delegates to the form that takes a connection, and closes it in a finally block. The
 * forms that take a connection leave opening and closing it to the caller, so several calls can
 * share one connection. getPeriodList reads a ledger's periods as display strings.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_AUDIT_PERIOD extends BaseDAO  implements Serializable {

	private static Log log = LogFactory.getLog(DAO_AUDIT_PERIOD.class);

	
	private int period_id = 0;
	private int ledger_id = 0;
	private int period_sign = 0;
	/**
	 * Both dates default to the time the object was built, so a save with no date setters writes
	 * that day instead of null.
	 */
	private Date period_startdate = new java.sql.Date(System.currentTimeMillis());
	private Date period_enddate = new java.sql.Date(System.currentTimeMillis());
	/**
	 * Year and month are kept as strings and start empty rather than null.
	 */
	private String period_year = "";
	private String period_month = "";

    /**
     * Default Constructor
     */

      public DAO_AUDIT_PERIOD() {
	super();

      }


      public int getPeriod_id() {
	return period_id;
      }


      public void setPeriod_id(int argPeriod_id) {
	period_id = argPeriod_id;
      }


      public int getLedger_id() {
	return ledger_id;
      }


      public void setLedger_id(int argLedger_id) {
	ledger_id = argLedger_id;
      }


      public int getPeriod_sign() {
	return period_sign;
      }


      public void setPeriod_sign(int argPeriod_sign) {
	period_sign = argPeriod_sign;
      }


      public Date getPeriod_startdate() {
	return period_startdate;
      }


      public void setPeriod_startdate(Date argPeriod_startdate) {
	period_startdate = argPeriod_startdate;
      }


      public Date getPeriod_enddate() {
	return period_enddate;
      }


      public void setPeriod_enddate(Date argPeriod_enddate) {
	period_enddate = argPeriod_enddate;
      }


      public String getPeriod_year() {
	return period_year;
      }


      public void setPeriod_year(String argPeriod_year) {
	period_year = argPeriod_year;
      }


      public String getPeriod_month() {
	return period_month;
      }


      public void setPeriod_month(String argPeriod_month) {
	period_month = argPeriod_month;
      }


      /**
     * To String
     */
      public String toString() {

        StringBuffer sb = new StringBuffer( "DAO_AUDIT_PERIOD - [" );

        sb.append( "|period_id=" ); sb.append(period_id);

        sb.append( "|ledger_id=" ); sb.append(ledger_id);

        sb.append( "|period_sign=" ); sb.append(period_sign);

        sb.append( "|period_startdate=" ); sb.append(period_startdate);

        sb.append( "|period_enddate=" ); sb.append(period_enddate);

        sb.append( "|period_year=" ); sb.append(period_year);

        sb.append( "|period_month=" ); sb.append(period_month);

        sb.append( "]" );

       return sb.toString();

    }


  public void loadObject(String p_id) {

     String sqlstatement = "";
     // These names must match the SELECT columns; readObjectFromResultSet copies each named column
     // into this object.
     String[] dbFields = {"period_id","ledger_id","period_sign","period_startdate","period_enddate","period_year","period_month"};

     try {

           openConnection();

          sqlstatement = "SELECT period_id, ledger_id, period_sign, period_startdate, period_enddate, period_year, period_month FROM audit_period WHERE PERIOD_ID=?";

          PreparedStatement ps = conn.prepareStatement( sqlstatement );

          ps.setString(1, p_id);

          ResultSet rs = ps.executeQuery();

          // When no row matches, the fields keep their earlier values and no error is raised.
          if (rs.next()) {

               readObjectFromResultSet(rs, this, dbFields);

          }

          rs.close();

          ps.close();

    } catch (SQLException e) {
        // SQL errors are logged with the statement text and not rethrown, so the method returns
        // normally whether or not it loaded anything.
        log.error(e.getMessage());
        log.error("sqlstatement - " + sqlstatement );
    } finally {
      // Runs after success and after a logged failure, so the connection opened above is always
      // closed.
      closeConnection();
    }

    return;

  }

  public boolean saveObject(java.sql.Connection dbconn) {

     String sqlstatement = "";
     boolean retval = true;


     // An id of 0 means unassigned: a new key is drawn from the "AUDIT_PERIOD" sequence and stored
     // in this object, so getPeriod_id returns the new key once the save finishes.
     if(period_id == 0 ) {
	 this.period_id = Sequence.getInstance().getNextKey("AUDIT_PERIOD");
     }

    try {

          sqlstatement = "INSERT INTO audit_period (period_id, ledger_id, period_sign, period_startdate, period_enddate, period_year, period_month) VALUES(?, ?, ?, ?, ?, ?, ?)";

          PreparedStatement ps = dbconn.prepareStatement( sqlstatement );
          // ptr walks the seven placeholders in the order of the INSERT column list, so any change
          // to the columns needs the same change to the setters below.
          int ptr = 1;

          ps.setInt(ptr++, getPeriod_id());
          ps.setInt(ptr++, getLedger_id());
          ps.setInt(ptr++, getPeriod_sign());
          ps.setDate(ptr++, getPeriod_startdate());
          ps.setDate(ptr++, getPeriod_enddate());
          ps.setString(ptr++, getPeriod_year());
          ps.setString(ptr++, getPeriod_month());


          ps.executeUpdate();

          ps.close();

         retval = true;

    } catch (SQLException e) {

        // A failed insert returns false; the message and statement are logged.
        retval = false;
        log.error(e.getMessage());
        log.error("sqlstatement - " + sqlstatement );

    }

    return retval;

  }

  public boolean saveObject() {

    boolean retval = true;

     try {
	 // The connection overload catches its own SQL errors, so an SQLException caught here can only
	 // come from opening the connection.
	 openConnection();
	 retval = saveObject(conn);

    } catch (SQLException e) {

        retval = false;
        log.error(e.getMessage());

    } finally {
      closeConnection();
    }

    return retval;
  }


  public boolean updateObject(String p_id) {

    boolean retval = true;

     try {
	 openConnection();
	 retval = updateObject(p_id,conn);

    } catch (SQLException e) {

        retval = false;
        log.error(e.getMessage());

    } finally {
      closeConnection();
    }

    return retval;
  }


  public boolean updateObject(String p_id, java.sql.Connection dbconn) {

     String sqlstatement = "";
     boolean retval = true;


    try {

          // period_id is rewritten along with the rest, so a row can be moved to a new key: with
          // p_id "5" and period_id 9, row 5 becomes row 9.
          sqlstatement = "UPDATE audit_period SET period_id=? , ledger_id=? , period_sign=? , period_startdate=? , period_enddate=? , period_year=? , period_month=? WHERE PERIOD_ID=?";

          PreparedStatement ps = dbconn.prepareStatement( sqlstatement );
          int ptr = 1;

          ps.setInt(ptr++, getPeriod_id());
          ps.setInt(ptr++, getLedger_id());
          ps.setInt(ptr++, getPeriod_sign());
          ps.setDate(ptr++, getPeriod_startdate());
          ps.setDate(ptr++, getPeriod_enddate());
          ps.setString(ptr++, getPeriod_year());
          ps.setString(ptr++, getPeriod_month());
          // The eighth placeholder is the WHERE key, which is the old id passed in rather than the
          // field.
          ps.setString(ptr++, p_id);

          ps.executeUpdate();

          ps.close();

         retval = true;

    } catch (SQLException e) {

        retval = false;
        log.error(e.getMessage());
        log.error("sqlstatement - " + sqlstatement );

    }

    return retval;

  }

  public boolean deleteObject(String p_id) {


    boolean retval = true;

     try {
	 openConnection();
	 // Returns false when opening the connection or the delete fails; the connection is closed
	 // either way.
	 retval = deleteObject(p_id,conn);

    } catch (SQLException e) {

        retval = false;
        log.error(e.getMessage());

    } finally {
      closeConnection();
    }

    return retval;
  }

  public boolean deleteObject(String p_id, java.sql.Connection dbconn) {

     String sqlstatement = "";
     boolean retval = true;


    try {

          sqlstatement = "DELETE FROM  audit_period WHERE PERIOD_ID=?";

          PreparedStatement ps = dbconn.prepareStatement( sqlstatement );

          ps.setString(1, p_id);

          // Deleting an id with no row affects nothing and still returns true.
          ps.executeUpdate();

          ps.close();


         retval = true;

    } catch (SQLException e) {

        retval = false;
        log.error(e.getMessage());
        log.error("sqlstatement - " + sqlstatement );

    }

    return retval;

  }

  /**查询出本机构所有的执行期*/
	public ArrayList getPeriodList(int ledgerId,java.sql.Connection dbconn)throws Exception {

         String sqlstatement = "";

	 ArrayList periodList=new ArrayList();
		try{
       
		 // Only periods of the given ledger, ordered by period_sign ascending.
		 PreparedStatement ps = dbconn.prepareStatement("SELECT period_sign,period_year, period_month FROM audit_period WHERE ledger_id=? order by period_sign asc" );
		  
			ps.setInt(1,ledgerId);
			
			ResultSet rs=ps.executeQuery();
			
			while(rs.next()){
				
				// Each entry is "sign:year-month"; for example period_sign 3, period_year "A" and
				// period_month "B" give "3:A-B". A null column appends as the text "null".
				periodList.add(new StringBuffer().append(rs.getString("period_sign")).append(":").append(rs.getString("period_year")).append("-").append(rs.getString("period_month")).toString());
				
			}
			
			  rs.close();

      ps.close();

			}catch(Exception e){
				
				// Errors are rethrown unchanged; the caller owns dbconn and must close it.
				throw e;
				
		}
	 
	    return periodList;
	}

}
