/*
 * Reads, inserts, updates and deletes comm_industry rows, with the object's four fields serving as
 * the row's columns. Each write comes in two forms. One takes the caller's Connection and leaves
 * opening and closing it to the caller. The other opens the inherited connection, delegates to the
 * first form, and closes the connection in finally. loadObject opens and closes its own
 * connection, and every method catches SQLException, logging the message together with the
 * statement text.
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

public class DAO_COMM_INDUSTRY extends BaseDAO implements Serializable {
	private static Log log = LogFactory.getLog(DAO_COMM_INDUSTRY.class);

	/**
	 * Zero marks an industry that has no key yet; saveObject replaces it with a sequence value
	 * before inserting.
	 */
	private int industry_id = 0;

	private String industry_name = "";

	private String industry_desc = "";

	private int industry_parentid = 0;


	public int getIndustry_id() {
		return industry_id;
	}

	public void setIndustry_id(int industryId) {
		industry_id = industryId;
	}

	public String getIndustry_name() {
		return industry_name;
	}

	public void setIndustry_name(String industryName) {
		industry_name = industryName;
	}

	public String getIndustry_desc() {
		return industry_desc;
	}

	public void setIndustry_desc(String industryDesc) {
		industry_desc = industryDesc;
	}

	public int getIndustry_parentid() {
		return industry_parentid;
	}

	public void setIndustry_parentid(int industryParentid) {
		industry_parentid = industryParentid;
	}



	public String toString() {
		StringBuffer bf = new StringBuffer("DAO_COMM_INDUSTRY - [");
		bf.append("|industry_id=").append(industry_id);
		bf.append("|industry_name=").append(industry_name);
		bf.append("|industry_desc=").append(industry_desc);
		bf.append("|industry_parentid=").append(industry_parentid);
		bf.append("]");
		
		return bf.toString();
	}
	
    /**
     * <p>查找DAO_COMM_INDUSTRY对象,根据INDUSTRY_ID</p>
     * @return void
     * @param INDUSTRY_ID
     */
    public void loadObject(String INDUSTRY_ID) {
        // Declared outside the try so that the catch block can still log the statement text.
        String sqlstatement = "";
        try {
            this.openConnection();
            
            String[] fields = {"industry_id", "industry_name", "industry_desc", "industry_parentid"};
            sqlstatement = new StringBuffer().append( "SELECT ")
            .append("industry_id, industry_name, industry_desc, industry_parentid")
            .append(" FROM comm_industry WHERE INDUSTRY_ID=?").toString();
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            // The id is bound as a string, so callers pass it as text, for example "12".
            pst.setString(1, INDUSTRY_ID);
            ResultSet rs = pst.executeQuery();
            
            // Only the first matching row is read; when no row matches, the fields keep their
            // current values.
            if (rs.next()) {
                readObjectFromResultSet(rs, this, fields);
            }
            
            rs.close();
            pst.close();
            
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        finally {
        	closeConnection();
        }
    }


    /**
     * <p>保存DAO_COMM_INDUSTRY对象-使用外部conn</p>
     * @return boolean
     * @param conn
     */
    public boolean saveObject(Connection conn) {
        String sqlstatement = "";
        boolean flag = false;
        
        // A zero id is replaced with the next COMM_INDUSTRY key from Sequence, and the id stays
        // assigned even if the insert then fails; a nonzero id is inserted as it is.
        if(this.industry_id == 0) this.industry_id = Sequence.getInstance().getNextKey("COMM_INDUSTRY"); 
        try {
            
            sqlstatement = new StringBuffer().append("INSERT INTO comm_industry ")
            .append("(industry_id, industry_name, industry_desc, industry_parentid) ")
            .append("VALUES(?, ?, ?, ?)").toString();
            
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            // i counts placeholders, so the four values take positions 1 to 4 in column order.
            int i = 1;
            pst.setInt(i++, this.getIndustry_id());
            pst.setString(i++, this.getIndustry_name());
            pst.setString(i++, this.getIndustry_desc());
            pst.setInt(i++, this.getIndustry_parentid());
            pst.executeUpdate();
            pst.close();
            
            // Reached only when executeUpdate did not throw; the returned row count is not read.
            flag = true;
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        
        return flag;
    }

    /**
     * <p>保存DAO_COMM_INDUSTRY对象</p>
     * @return boolean
     */
    public boolean saveObject() {
        try {
        	this.openConnection();
            // The connection form does the work, and the finally block closes the connection
            // whether that form succeeds or fails.
            return this.saveObject(conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        }
        finally {
        	this.closeConnection();
        }
    }

    
    /**
     * <p>更新DAO_COMM_INDUSTRY对象</p>
     * @return boolean
     * @param INDUSTRY_ID
     */
    public boolean updateObject(String INDUSTRY_ID) {
        try {
        	this.openConnection();
            return this.updateObject(INDUSTRY_ID, conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        }
        finally {
        	this.closeConnection();
        }
    }


    /**
     * <p>更新DAO_COMM_INDUSTRY对象</p>
     * @param conn
     * @param INDUSTRY_ID
     * @return boolean
     */
    public boolean updateObject(String INDUSTRY_ID, Connection conn) {
        String sqlstatement = "";
        boolean flag = false;

        try {
            // Every column is rewritten, industry_id included, while WHERE uses the argument:
            // calling updateObject("5") on an object whose industry_id is 7 changes row 5's key to
            // 7.
            sqlstatement = new StringBuffer().append("UPDATE comm_industry SET ")
            .append("industry_id=? , industry_name=? , industry_desc=? , industry_parentid=? ")
            .append("WHERE INDUSTRY_ID=?").toString();
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            
            int i = 1;
            pst.setInt(i++, this.getIndustry_id());
            pst.setString(i++, this.getIndustry_name());
            pst.setString(i++, this.getIndustry_desc());
            pst.setInt(i++, this.getIndustry_parentid());
            // Position 5 follows the four SET values at positions 1 to 4.
            pst.setString(i++, INDUSTRY_ID);
            pst.executeUpdate();
            pst.close();
            // True even when no row has the given id, since the update count is not checked.
            flag = true;
           
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        
        return flag;
    }

    /**
     * <p>删除DAO_COMM_INDUSTRY对象,根据INDUSTRY_ID</p>
     * @return boolean
     * @param INDUSTRY_ID
     */
    public boolean deleteObject(String INDUSTRY_ID) {
        try {
        	this.openConnection();
            // The open, delegate and close order matches saveObject, so a failure to open the
            // connection returns false without reaching the delete.
            return this.deleteObject(INDUSTRY_ID, conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        }
        finally {
        	this.closeConnection();
        }
    }


    /**
     * <p>删除DAO_COMM_INDUSTRY对象,根据INDUSTRY_ID</p>
     * @param conn
     * @param INDUSTRY_ID
     * @return boolean
     */
    public boolean deleteObject(String INDUSTRY_ID, Connection conn) {
        String sqlstatement = "";
        boolean flag = false;
        
        try {
        	sqlstatement = new StringBuffer().append("DELETE FROM ").append(" comm_industry WHERE INDUSTRY_ID=?").toString();
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            pst.setString(1, INDUSTRY_ID);
            pst.executeUpdate();
            pst.close(); 
            // Deleting an id that is not present still returns true; false comes only from an
            // SQLException.
            flag = true;
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        return flag;
    }    

}
