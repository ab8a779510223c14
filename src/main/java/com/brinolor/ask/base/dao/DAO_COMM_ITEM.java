/*
 * Reads, inserts, updates and deletes comm_item rows, using the object's eight fields as the row's
 * columns. The shape matches the industry DAO: a load that opens and closes its own connection,
 * and write methods that come in pairs. In each pair, one form uses a caller's Connection and
 * leaves its lifetime to the caller, while the other opens the inherited connection, delegates,
 * and closes it in finally. Failures never escape as exceptions: they are logged with the
 * statement text and reported through a false result, or, for a load, by leaving the fields
 * untouched.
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

public class DAO_COMM_ITEM extends BaseDAO implements Serializable {
	private static Log log = LogFactory.getLog(DAO_COMM_ITEM.class);

	/**
	 * Zero means the item has no key yet; saveObject fills it from the COMM_ITEM sequence.
	 */
	private int item_id = 0;

	/**
	 * Stores an industry id as a plain int, written and read with the other columns.
	 */
	private int industry_id = 0;

	private String item_code = "";

	private String item_name = "";

	private int item_direction = 0;

	private int item_layer = 0;

	private String item_leaf = "";

	private String item_show = "";


	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int itemId) {
		item_id = itemId;
	}

	public int getIndustry_id() {
		return industry_id;
	}

	public void setIndustry_id(int industryId) {
		industry_id = industryId;
	}

	public String getItem_code() {
		return item_code;
	}

	public void setItem_code(String itemCode) {
		item_code = itemCode;
	}

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String itemName) {
		item_name = itemName;
	}

	public int getItem_direction() {
		return item_direction;
	}

	public void setItem_direction(int itemDirection) {
		item_direction = itemDirection;
	}

	public int getItem_layer() {
		return item_layer;
	}

	public void setItem_layer(int itemLayer) {
		item_layer = itemLayer;
	}

	public String getItem_leaf() {
		return item_leaf;
	}

	public void setItem_leaf(String itemLeaf) {
		item_leaf = itemLeaf;
	}

	public String getItem_show() {
		return item_show;
	}

	public void setItem_show(String itemShow) {
		item_show = itemShow;
	}



	public String toString() {
		StringBuffer bf = new StringBuffer("DAO_COMM_ITEM - [");
		bf.append("|item_id=").append(item_id);
		bf.append("|industry_id=").append(industry_id);
		bf.append("|item_code=").append(item_code);
		bf.append("|item_name=").append(item_name);
		bf.append("|item_direction=").append(item_direction);
		bf.append("|item_layer=").append(item_layer);
		bf.append("|item_leaf=").append(item_leaf);
		bf.append("|item_show=").append(item_show);
		bf.append("]");
		
		return bf.toString();
	}
	
    /**
     * <p>查找DAO_COMM_ITEM对象,根据ITEM_ID</p>
     * @return void
     * @param ITEM_ID
     */
    public void loadObject(String ITEM_ID) {
        String sqlstatement = "";
        try {
            this.openConnection();
            
            // Names the same eight columns as the SELECT list, in the same order.
            String[] fields = {"item_id", "industry_id", "item_code", "item_name", "item_direction", "item_layer", "item_leaf", "item_show"};
            sqlstatement = new StringBuffer().append( "SELECT ")
            .append("item_id, industry_id, item_code, item_name, item_direction, item_layer, item_leaf, item_show")
            .append(" FROM comm_item WHERE ITEM_ID=?").toString();
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            // The id is bound as text, so a caller loading item 30 passes "30".
            pst.setString(1, ITEM_ID);
            ResultSet rs = pst.executeQuery();
            
            // Only the first row is read; with no match, no field is changed.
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
     * <p>保存DAO_COMM_ITEM对象-使用外部conn</p>
     * @return boolean
     * @param conn
     */
    public boolean saveObject(Connection conn) {
        String sqlstatement = "";
        boolean flag = false;
        
        // Runs before the try, so a new item keeps its sequence-drawn id even when the insert
        // fails, and a second call with a nonzero id then inserts that same id rather than drawing
        // another.
        if(this.item_id == 0) this.item_id = Sequence.getInstance().getNextKey("COMM_ITEM"); 
        try {
            
            sqlstatement = new StringBuffer().append("INSERT INTO comm_item ")
            .append("(item_id, industry_id, item_code, item_name, item_direction, item_layer, item_leaf, item_show) ")
            .append("VALUES(?, ?, ?, ?, ?, ?, ?, ?)").toString();
            
            
            
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            // Eight placeholders bound in column order: i runs from 1 to 8, with item_id first and
            // item_show last.
            int i = 1;
            pst.setInt(i++, this.getItem_id());
            pst.setInt(i++, this.getIndustry_id());
            pst.setString(i++, this.getItem_code());
            pst.setString(i++, this.getItem_name());
            pst.setInt(i++, this.getItem_direction());
            pst.setInt(i++, this.getItem_layer());
            pst.setString(i++, this.getItem_leaf());
            pst.setString(i++, this.getItem_show());
            pst.executeUpdate();
            pst.close();
            
            // Set only after executeUpdate returns without throwing; the number of rows written is
            // not checked.
            flag = true;
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        
        return flag;
    }

    /**
     * <p>保存DAO_COMM_ITEM对象</p>
     * @return boolean
     */
    public boolean saveObject() {
        try {
        	this.openConnection();
            // Uses the inherited conn opened above; closeConnection in finally runs after the
            // result is computed, on success or failure.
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
     * <p>更新DAO_COMM_ITEM对象</p>
     * @return boolean
     * @param ITEM_ID
     */
    public boolean updateObject(String ITEM_ID) {
        try {
        	this.openConnection();
            // Same open, delegate and close order as saveObject, so a failure to open the
            // connection also returns false.
            return this.updateObject(ITEM_ID, conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        }
        finally {
        	this.closeConnection();
        }
    }


    /**
     * <p>更新DAO_COMM_ITEM对象</p>
     * @param conn
     * @param ITEM_ID
     * @return boolean
     */
    public boolean updateObject(String ITEM_ID, Connection conn) {
        String sqlstatement = "";
        boolean flag = false;

        try {
            // item_id is in the SET list, so an object whose item_id differs from the argument
            // moves that row to a new key: ITEM_ID "20" with item_id 21 rewrites row 20's key as
            // 21.
            sqlstatement = new StringBuffer().append("UPDATE comm_item SET ")
            .append("item_id=? , industry_id=? , item_code=? , item_name=? , item_direction=? , item_layer=? , item_leaf=? , item_show=? ")
            .append("WHERE ITEM_ID=?").toString();
            
            
            
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            
            int i = 1;
            pst.setInt(i++, this.getItem_id());
            pst.setInt(i++, this.getIndustry_id());
            pst.setString(i++, this.getItem_code());
            pst.setString(i++, this.getItem_name());
            pst.setInt(i++, this.getItem_direction());
            pst.setInt(i++, this.getItem_layer());
            pst.setString(i++, this.getItem_leaf());
            pst.setString(i++, this.getItem_show());
            // Position 9, after the eight SET values at positions 1 to 8.
            pst.setString(i++, ITEM_ID);
            pst.executeUpdate();
            pst.close();
            // True even if no row had the given id, since the update count is not read.
            flag = true;
           
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        
        return flag;
    }

    /**
     * <p>删除DAO_COMM_ITEM对象,根据ITEM_ID</p>
     * @return boolean
     * @param ITEM_ID
     */
    public boolean deleteObject(String ITEM_ID) {
        try {
        	this.openConnection();
            // A failed open is caught here and returns false, while a failed delete is caught
            // inside the connection form.
            return this.deleteObject(ITEM_ID, conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        }
        finally {
        	this.closeConnection();
        }
    }


    /**
     * <p>删除DAO_COMM_ITEM对象,根据ITEM_ID</p>
     * @param conn
     * @param ITEM_ID
     * @return boolean
     */
    public boolean deleteObject(String ITEM_ID, Connection conn) {
        String sqlstatement = "";
        boolean flag = false;
        
        try {
        	sqlstatement = new StringBuffer().append("DELETE FROM ").append(" comm_item WHERE ITEM_ID=?").toString();
            PreparedStatement pst = conn.prepareStatement(sqlstatement);
            pst.setString(1, ITEM_ID);
            pst.executeUpdate();
            pst.close(); 
            // Also true when no row matched the id; only an SQLException gives false.
            flag = true;
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append( sqlstatement).toString());
        }
        return flag;
    }    

}
