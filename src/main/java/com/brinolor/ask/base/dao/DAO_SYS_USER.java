/*
 * Reads, inserts and deletes sys_user rows through the inherited BaseDAO connection handling, and
 * carries a few extra values that live only in memory. loadObject joins the user to its sys_org
 * row to pick up org_name, then derives user_topadmin from the loaded flags. saveObject fills in a
 * key and default flag values before inserting, and passes the password through Encrypt.hash. The
 * no-argument save and delete open a connection, delegate to the overload taking a Connection and
 * close it in finally, while the Connection overloads leave the caller's connection open. Errors
 * are printed and reported as a false return.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Encrypt;
import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAO_SYS_USER extends BaseDAO implements Serializable {
    private int user_id = 0;

    private String user_name = "";

    private String user_password = "";

    private String user_realname = "";

    private String user_note = "";

    /**
     * Defaults to the time this object is constructed, as a java.sql.Date, so an insert without an
     * explicit date records when this instance was built.
     */
    private Date user_createdate = new java.sql.Date(System.currentTimeMillis());
    
    /**
     * The flag strings user_isauditor, user_isadmin and user_locked are compared with "1" or
     * defaulted to "0" below; each is null until loaded or set.
     */
    private String user_isauditor;

    private int org_id;

    private String user_isadmin;

    //锁定
    private String user_locked;

    private String org_name;

    /**
     * usercase_roles, roles, user_disabled and user_topadmin appear in none of the SQL in this
     * class; roles starts as an empty array rather than null.
     */
    private String usercase_roles = "";

    private String[] roles = new String[0];

    private boolean user_disabled = false;

    private boolean user_topadmin = false;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int p) {
        user_id = p;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String p) {
        user_name = p;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String p) {
        user_password = p;
    }

    public String getUser_realname() {
        return user_realname;
    }

    public void setUser_realname(String p) {
        user_realname = p;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String p) {
        user_note = p;
    }

    public java.sql.Date getUser_createdate() {
        return user_createdate;
    }

    public void setUser_createdate(java.sql.Date p) {
        user_createdate = p;
    }

    public String getUser_isadmin() {
        return user_isadmin;
    }

    public String getUser_locked() {
        return user_locked;
    }

    public void setUser_locked(String p) {
        user_locked = p;
    }

    public void setUser_isadmin(String p) {
        user_isadmin = p;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int p) {
        org_id = p;
    }

    /**
     * The WHERE clause joins sys_user to sys_org on org_id, so a user whose org_id has no sys_org
     * row is not found and the fields keep their previous values; user_password is not in the
     * column list passed to readObjectFromResultSet.
     */
    public void loadObject(String pkey) {
        String sqlId = "";
        try {
            this.openConnection();
            String[] columns = new String[]{"user_id", "user_name",
                    "user_realname", "org_id", "user_note", "user_createdate",
                    "user_isadmin", "user_locked","user_isauditor","org_name"};
            StringBuffer s = new StringBuffer();
            s
                    .append("SELECT u.*,o.org_name  FROM sys_user u,sys_org o ");
            s.append(" WHERE u.org_id=o.org_id and  u.USER_ID=?");

            PreparedStatement stmt = this.conn.prepareStatement(s.toString());
            stmt.setString(1, pkey);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                this.readObjectFromResultSet(rs, this, columns);
                // A user counts as top admin only when user_isadmin is "1" and org_id is 1; this
                // method only ever sets the flag to true and never clears it.
                if ("1".equals(getUser_isadmin()) && getOrg_id() == 1) {
                    setUser_topadmin(true);
                }
            }
            rs.close();
            stmt.close();
        } catch (SQLException ex) {

            ex.printStackTrace();
        } finally {
            this.closeConnection();
        }
    }

    public boolean saveObject() {
        boolean success = false;
        try {
            this.openConnection();
            success = this.saveObject(conn);
        } catch (SQLException ex) {

            success = false;
            ex.printStackTrace();
        } finally {
            this.closeConnection();
        }
        return success;
    }

    public boolean saveObject(Connection conn) {

        String sqlId = "";
        boolean success = false;
        // Zero marks an unsaved user, so a key is drawn from the SYS_USER sequence; the key stays
        // on the object even if the insert then fails.
        if (user_id == 0) {
            user_id = Sequence.getInstance().getNextKey("SYS_USER");
        }
        // Null or empty flags become "0" before binding, so the insert never writes null into
        // user_locked, user_isadmin or user_isauditor; the defaults also stay on this object
        // afterwards.
        if (this.getUser_locked() == null || this.getUser_locked().equals("")) {
            this.setUser_locked("0");
        }
        if (this.getUser_isadmin() == null
                || this.getUser_isadmin().equals("")) {
            this.setUser_isadmin("0");
        }
        if (this.getUser_isauditor() == null
                || this.getUser_isauditor().equals("")) {
            this.setUser_isauditor("0");
        }
        try {
            String sql = "INSERT INTO sys_user (user_id, user_name, user_password, "
                    + " user_realname, user_note, user_createdate,org_id,user_isadmin,user_isauditor,user_locked) "
                    + "VALUES(?, ?, ?, ?, ?, ?,?,?,?,?)";

            PreparedStatement stmt = conn.prepareStatement(sql);

            int k = 1;
            stmt.setInt(k++, this.getUser_id());
            stmt.setString(k++, this.getUser_name());
            // The stored password is the result of Encrypt.hash applied to user_password, while
            // the field on this object keeps the value as set.
            stmt.setString(k++, Encrypt.hash(this.getUser_password()));
            stmt.setString(k++, this.getUser_realname());
            stmt.setString(k++, this.getUser_note());
            stmt.setDate(k++, this.getUser_createdate());
            stmt.setInt(k++, this.getOrg_id());
            stmt.setString(k++, this.getUser_isadmin());
            stmt.setString(k++, this.getUser_isauditor());
            stmt.setString(k++, this.getUser_locked());
            stmt.executeUpdate();
            stmt.close();
            success = true;

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return success;
    }

    public boolean deleteObject(String pkey) {
        boolean success = false;
        try {
            this.openConnection();
            success = this.deleteObject(pkey, conn);
        } catch (SQLException ex) {
            ex.printStackTrace();
            success = false;
        } finally {
            this.closeConnection();
        }
        return success;
    }

    /**
     * Binds pkey as a string against USER_ID and deletes whatever rows match; zero matches still
     * return true, because the update count is not checked.
     */
    public boolean deleteObject(String pkey, Connection conn) {
        String sqlId = "";
        boolean success = false;
        try {
            StringBuffer s = new StringBuffer();
            s.append("DELETE FROM  sys_user");
            s.append(" WHERE USER_ID=?");

            PreparedStatement stmt = conn.prepareStatement(s.toString());
            stmt.setString(1, pkey);
            stmt.executeUpdate();
            stmt.close();
            success = true;
        } catch (SQLException ex) {

            ex.printStackTrace();
        }
        return success;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getUsercase_roles() {
        return usercase_roles;
    }

    public void setUsercase_roles(String usercase_roles) {
        this.usercase_roles = usercase_roles;
    }

    public String[] getRoles() {
        return roles;
    }

    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    public boolean isUser_disabled() {
        return user_disabled;
    }

    public void setUser_disabled(boolean user_disabled) {
        this.user_disabled = user_disabled;
    }

    public String getUser_isauditor() {
        return user_isauditor;
    }

    public void setUser_isauditor(String user_isauditor) {
        this.user_isauditor = user_isauditor;
    }

    public boolean isUser_topadmin() {
        return user_topadmin;
    }

    public void setUser_topadmin(boolean user_topadmin) {
        this.user_topadmin = user_topadmin;
    }
}
