/*
 * Maps one row of the policy_type table to an object and back. loadObject fills the fields from
 * the row whose POLICY_TYPE_ID matches the given key, saveObject inserts the current fields,
 * updateObject rewrites a row and deleteObject removes one. Each write comes in two forms. The
 * no-argument form opens a connection through BaseDAO, delegates to the overload that takes a
 * Connection, and closes it in finally. The Connection form works on the caller's connection and
 * leaves it open, so several writes can share it. Failures surface only as a false return, or as
 * unchanged fields for loadObject.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAO_POLICY_TYPE extends BaseDAO implements Serializable {
  private int policy_type_id=0;
  private String policy_type_name="";
  private int parent_id=0;
  /**
   * isLeaf has accessors, but none of the SQL in this class reads or writes it and toString leaves
   * it out, so it lives only in memory.
   */
  private boolean isLeaf;

  public int getPolicy_type_id() {
    return policy_type_id;
  }
  public void setPolicy_type_id(int p) {
    policy_type_id = p;
  }
  public String getPolicy_type_name() {
    return policy_type_name;
  }
  public void setPolicy_type_name(String p) {
      policy_type_name = p;
  }
  public int getParent_id() {
      return parent_id;
  }
  public void setParent_id(int p) {
     parent_id = p;
  }
  
  public boolean isIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

  public String toString() {
    StringBuffer s = new StringBuffer("DAO_POLICY_TYPE - [");
    s.append("|policy_type_id=");
    s.append(policy_type_id);
    s.append("|policy_type_name=");
    s.append(policy_type_name);
    s.append("|parent_id=");
    s.append(parent_id);
    s.append("]");
    return s.toString();
  }

  /**
   * Runs the parameterised SELECT with pkey bound as a string, and hands the first matching row
   * and the three listed columns to readObjectFromResultSet; if no row matches, the fields keep
   * their previous values.
   */
  public void loadObject(String pkey) {
    String sqlId = "";
    try {
      this.openConnection();
      String[] columns = new String[] {
          "policy_type_id","policy_type_name","parent_id"
      };
      StringBuffer s = new StringBuffer();
      s.append("SELECT policy_type_id, policy_type_name, parent_id FROM policy_type");
      s.append(" WHERE POLICY_TYPE_ID=?");
     
      PreparedStatement stmt = this.conn.prepareStatement(s.toString());
      stmt.setString(1, pkey);
      ResultSet rs = stmt.executeQuery();
      if (rs.next()) {
        this.readObjectFromResultSet(rs, this, columns);
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException ex) {

    }
    finally {
      this.closeConnection();
    }
  }

  public boolean saveObject(Connection conn) {

    String sqlId = "";
    boolean success = false;
    // Zero marks an unsaved object, so a key is drawn from the POLICY_TYPE sequence and stored on
    // this object before the insert; a failed insert leaves the new id in place, and a retry
    // reuses it instead of drawing another.
    if(policy_type_id == 0) {
      policy_type_id = Sequence.getInstance().getNextKey("POLICY_TYPE");
    }
    try {
    	String sql = "INSERT INTO policy_type (policy_type_id, policy_type_name, parent_id) VALUES(?, ?, ?)";
      	
		PreparedStatement stmt = conn.prepareStatement(sql);

      int k = 1;
      stmt.setInt(k++, this.getPolicy_type_id());
      stmt.setString(k++, this.getPolicy_type_name());
      stmt.setInt(k++, this.getParent_id());

      stmt.executeUpdate();
      stmt.close();
		success = true;
    }
    catch(SQLException ex) {
    }
    return success;
  }

  public boolean saveObject() {
    boolean success = false;
    try {
      this.openConnection();
      success = this.saveObject(conn);
    }
    catch (SQLException ex) {
      success = false;
    }
    finally {
      this.closeConnection();
    }
    return success;
  }

  public boolean updateObject(String pkey) {
    boolean success = false;

    try {
      this.openConnection();
      success = this.updateObject(pkey, conn);
    }
    catch(SQLException ex) {
      success = false;
    }
    finally {
      this.closeConnection();
    }
    return success;
  }

  /**
   * The SET clause writes the current policy_type_id while the WHERE uses pkey, so the key itself
   * can change; for example, pkey "5" with policy_type_id 7 turns row 5 into row 7.
   */
  public boolean updateObject(String pkey, Connection conn) {
    String sqlId = "";
    boolean success = false;
    try {
      StringBuffer s = new StringBuffer();
      s.append("UPDATE policy_type SET ");
      s.append("policy_type_id=? ");
      s.append(", policy_type_name=? ");
      s.append(", parent_id=? ");
      s.append(" WHERE POLICY_TYPE_ID=?");
      PreparedStatement stmt = conn.prepareStatement(s.toString());
      int k = 1;
      stmt.setInt(k++, this.getPolicy_type_id());
      stmt.setString(k++, this.getPolicy_type_name());
      stmt.setInt(k++, this.getParent_id());
      stmt.setString(k++, pkey);
      stmt.executeUpdate();
      stmt.close();
      success = true;

    }
    catch(SQLException ex) {
     
    }
    return success;
  }

  public boolean deleteObject(String pkey) {
    boolean success = false;
    try {
      this.openConnection();
      success = this.deleteObject(pkey, conn);
    }
    catch (SQLException ex) {
      success = false;
    }
    finally {
      this.closeConnection();
    }
    return success;
  }

  public boolean deleteObject(String pkey, Connection conn) {
    String sqlId = "";
    boolean success = false;
    try {
      StringBuffer s = new StringBuffer();
      s.append("DELETE FROM  policy_type");
     s.append(" WHERE POLICY_TYPE_ID=?");
      PreparedStatement stmt = conn.prepareStatement(s.toString());
      stmt.setString(1, pkey);
      stmt.executeUpdate();
      stmt.close();
      success = true;
    }
    catch (SQLException ex) {
    }
    return success;
  }

}
