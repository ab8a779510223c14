/*
 * Maps one row of the audit_account table to an object and loads, inserts, updates and deletes
 * that row through JDBC, alongside many report fields (opening, period and closing debit and
 * credit, formatted strings, tree spacing) that no SQL here reads or writes. Most database
 * operations come in pairs: the variant without a Connection calls BaseDAO's openConnection,
 * passes the inherited conn to the variant that takes a Connection, and calls closeConnection in a
 * finally block, while the Connection variants leave the connection open for their caller. The
 * SELECT and INSERT statements cover nine columns, including item_code; the UPDATE sets the other
 * eight. Failures are handled differently per method: save, update and delete log SQLException and
 * return false, loadObject(String) logs and swallows any exception, and loadByCode and
 * setTopOfThisCode throw to the caller.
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

public class DAO_AUDIT_ACCOUNT extends BaseDAO implements Serializable {

    /**
     * Shared by every catch block in this class, which log only the exception message and, for
     * writes, the SQL text.
     */
    private static Log log = LogFactory.getLog(DAO_AUDIT_ACCOUNT.class);
    
    
    /**
     * Zero marks an account with no key yet; saveObject draws a new key from Sequence when it
     * still sees 0.
     */
    private int account_id = 0;
    private int ledger_id = 0;
    private String account_code = "";
    private String parent_code = "";
    private String account_chiname = "";
    private int account_direction = 0;
    private double account_balance = 0;
    private int account_layer = 0;
    private String account_leaf = "";
    /**
     * Unlike the fields above it, this has no initializer and stays null until a load or setter
     * fills it; saveObject binds whatever it holds.
     */
    private String item_code;  //科目编号中不包含末级
    private double account_startdebit;   //期初借 
    private double account_startcredit;  //期初贷	
    private double account_perioddebit;  //期间借	
    private double account_periodcredit; //期间贷	
    private double account_enddebit;  //期末借
    private double account_endcredit;     //期末贷

    private String account_balance_str; //科目余额   
    private String codeAndName;  //科目编号和名称
    /**
     * Together with item, space and the num fields, this is a report field only: no statement in
     * this class reads or writes it.
     */
    private boolean branch;
    private int itemtop_id; //所属科目大类
    
    private boolean item; //是否是科目行
    private String space; //显示树形科目名称用
    
    private String num1_str;
    private String num2_str;
    private String num3_str;
    
    private double num1;
  	private double num2;
  	private double num3;
  	
  	private String account_believelevel;//科目可信度等  "高","中","低","其他"
  	private double account_importantlevel;
  	private String directionName;      //科目方向
  	

  	private String num4_str; //计算 账户余额 在科目余额表中的位置(序列号) 用于直接跳转 修改
  	
  	private double num5;     //总金额
  	private double num6; //总数量 
  	
  	private String num5_str;    //总金额
  	private String num6_str; //总数量 
	    
    public int getAccount_id() {
        return account_id;
    }

    public int getLedger_id() {
        return ledger_id;
    }

    public String getAccount_code() {
        return this.account_code;
    }

    public String getParent_code() {
        return this.parent_code;
    }

    public String getAccount_chiname() {
        return this.account_chiname;
    }

    public int getAccount_direction() {
        return this.account_direction;
    }

    public double getAccount_balance() {
        return this.account_balance;
    }

    public int getAccount_layer() {
        return this.account_layer;
    }

    public String getAccount_leaf() {
        return this.account_leaf;
    }

    public void setAccount_id(
        int i) {
        this.account_id = i;
    }

    public void setLedger_id(
        int i) {
        this.ledger_id = i;
    }

    public void setAccount_code(
        String string) {
        this.account_code = string;
    }

    public void setParent_code(
        String string) {
        this.parent_code = string;
    }

    public void setAccount_chiname(
        String string) {
        this.account_chiname = string;
    }

    public void setAccount_direction(
        int i) {
        this.account_direction = i;
    }

    public void setAccount_balance(
        double d) {
        this.account_balance = d;
    }

    public void setAccount_layer(
        int i) {
        this.account_layer = i;
    }

    public void setAccount_leaf(
        String string) {
        this.account_leaf = string;
    }

    public DAO_AUDIT_ACCOUNT(

    ) {
        super();
    }
    /**
       * @see java.lang.Object#toString()
       */
    public String toString() {
        // Only the eight columns shown are printed; parent_code, item_code and all report fields
        // are left out.
        StringBuffer result =
            new StringBuffer("DAO_AUDIT_ACCOUNT - [");
        result.append("|account_id=");
        result.append(account_id);
        result.append("|ledger_id=");
        result.append(ledger_id);
        result.append("|account_code=");
        result.append(account_code);
        result.append("|account_chiname=");
        result.append(account_chiname);
        result.append("|account_direction=");
        result.append(account_direction);
        result.append("|account_balance=");
        result.append(account_balance);
        result.append("|account_layer=");
        result.append(account_layer);
        result.append("|account_leaf=");
        result.append(account_leaf);
        result.append("]");
        return result.toString();
    }

    /**
     * Reads the row whose ACCOUNT_ID equals key into this object. If no row matches, rs.next() is
     * false and every field keeps the value it had before the call. Exceptions reach the caller,
     * which also owns the connection.
     */
    public void loadObject(String key, Connection connection)
        throws Exception {
        // Columns to read into this object
        String[] pkVector =
            new String[] {
                "account_id",
                "ledger_id",
                "account_code",
                "account_chiname",
                "account_direction",
                "account_balance",
                "account_layer",
                "account_leaf",
                "item_code"};

        // Create SQL String
        StringBuffer strSQL = new StringBuffer();
        strSQL.append(
            "SELECT account_id, ledger_id, account_code, account_chiname, account_direction, account_balance, account_layer, account_leaf,item_code FROM audit_account ");
        strSQL.append("WHERE ACCOUNT_ID=?");

        // Create Statement
        PreparedStatement ps =
            connection.prepareStatement(strSQL.toString());
        // The key is bound as text even though account_id is held as an int, so the database does
        // the comparison with the numeric column.
        ps.setString(1, key);

        // Execute Query
        ResultSet rs = ps.executeQuery();
        // ACCOUNT_ID is the lookup key, so only the first returned row is read.
        if (rs.next()) {
            readObjectFromResultSet(rs, this, pkVector);
        }
        rs.close();
        ps.close();
    }

    /**
     * Any exception, including one from openConnection, is logged by message and dropped, so the
     * caller cannot tell a failed load from a missing row; both leave the fields unchanged.
     */
    public void loadObject(String key) {

        try {
            // Create a Connection
            openConnection();
            loadObject(key, conn);

        } catch (Exception e) {
            log.error(e.getMessage());
        } finally {
            closeConnection();
        }
    }

    /**
     * Unlike loadObject(String), exceptions propagate here, but the finally block still closes the
     * connection first.
     */
    public void loadByCode(int ledger, String code)
        throws Exception {
        try {
            // Create a Connection
            openConnection();
            loadByCode(ledger, code, conn);

        } finally {
            closeConnection();
        }
    }

    /**
     * Finds an account by its code within one ledger, with the same nine columns and the same
     * no-match behavior as loadObject.
     */
    public void loadByCode(
        int ledger,
        String code,
        Connection connection)
        throws Exception {

        String strSQL = "";
        // Columns to read into this object
        String[] pkVector =
            new String[] {
                "account_id",
                "ledger_id",
                "account_code",
                "account_chiname",
                "account_direction",
                "account_balance",
                "account_layer",
                "account_leaf",
                "item_code"};
        // Create SQL String
        strSQL =
            "SELECT account_id, ledger_id, account_code, account_chiname,  account_direction, account_balance, account_layer,  account_leaf,item_code FROM audit_account ";
        // The ledger number is written into the SQL text as an int, while the code goes through
        // the single bind parameter set below.
        strSQL
            += "WHERE ledger_id="
                + ledger
                + " and account_code=?";

        // Create Statement
        PreparedStatement ps = connection.prepareStatement(strSQL);
        ps.setString(1, code);

        // Execute Query
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            readObjectFromResultSet(rs, this, pkVector);
        }
        rs.close();
        ps.close();
    }

    /**
     * Loads the top-layer account whose code is a prefix of the given code.
     */
    public void setTopOfThisCode(
        int ledger,
        String code,
        Connection connection)
        throws Exception {

        // With a zero ledger, a null code or no connection the method returns without querying,
        // and this object is left as it was.
        if ((ledger == 0)
            || (code == null)
            || (connection == null))
            return;

        String strSQL = "";
        strSQL =
            "select account_code  from audit_account where ledger_id="
                + ledger
                + " and account_layer=1 ";
        // A layer-1 account matches when its code is a prefix of the given code: for code
        // "100201", a row with account_code "1002" matches because "100201" LIKE "1002%" is true,
        // and "1003" does not.
        strSQL += " and ? like concat(account_code,'%') ";

        // Create Statement
        PreparedStatement ps = connection.prepareStatement(strSQL);
        ps.setString(1, code);

        // Execute Query
        ResultSet rs = ps.executeQuery();
        
        // Only the first match is used, and no ORDER BY is given, so if several layer-1 codes are
        // prefixes, which one is loaded depends on the database. This result set and statement are
        // closed after the match has been loaded.
        if (rs.next()) {
            // The matched code is reloaded through loadByCode on the same connection, so every
            // loaded column, not only the code, ends up in this object.
            this.loadByCode(
                ledger,
                rs.getString("account_code"),
                connection);
        }
        rs.close();
        ps.close();
    }

    /**
     * Inserts this object as a new row and returns true once executeUpdate completes. Only
     * SQLException is caught; anything else, including a failure while drawing a key, goes to the
     * caller.
     */
    public boolean saveObject(Connection connection) {
        String sqlStatement = "";
        boolean IsOk = false;

        // This assignment runs before the insert is tried, so the new id stays on the object even
        // when the INSERT then fails.
        if (this.account_id == 0)
            this.account_id =
                Sequence.getInstance().getNextKey("AUDIT_ACCOUNT");
        try {
            sqlStatement =
                "INSERT INTO audit_account (account_id, ledger_id, account_code, account_chiname, account_direction, account_balance, account_layer, account_leaf,item_code) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";

            PreparedStatement ps = connection.prepareStatement(sqlStatement);
            // Each set call uses param and then increments it, so the nine values bind to
            // placeholders 1 to 9 in the column order of the INSERT text; a new column must be
            // added at the same position in both.
            int param = 1;

            ps.setInt(param++, this.getAccount_id());

            ps.setInt(param++, this.getLedger_id());

            ps.setString(param++, this.getAccount_code());

            ps.setString(param++, this.getAccount_chiname());

            ps.setInt(param++, this.getAccount_direction());

            ps.setDouble(param++, this.getAccount_balance());

            ps.setInt(param++, this.getAccount_layer());

            ps.setString(param++, this.getAccount_leaf());
            
            // item_code is the ninth column and is bound last; a null value here is passed to
            // setString unchanged.
            ps.setString(param++, this.getItem_code());

            ps.executeUpdate();

            ps.close();

            IsOk = true;

        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(
                new StringBuffer().append("sqlstatement - ").append(
                    sqlStatement).toString());
        }

        return IsOk;
    }

    /**
     * An SQLException from openConnection gives false; the finally block closes the connection
     * after saveObject(Connection) has produced its result.
     */
    public boolean saveObject() {
        try {
            this.openConnection();
            return this.saveObject(this.conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * Same wrapping as saveObject(): false on an SQLException while opening, and the connection is
     * always closed.
     */
    public boolean updateObject(String key) {
        try {
            this.openConnection();
            return this.updateObject(key, this.conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        } finally {
            this.closeConnection();
        }

    }

    /**
     * Overwrites eight columns of the row whose ACCOUNT_ID equals key with this object's values.
     * Because account_id is itself in the SET list, a key naming the old id together with a
     * different account_id on the object changes that row's id. item_code is not in the statement,
     * so its stored value is kept.
     */
    public boolean updateObject(String key, Connection connection) {
        String sqlStatement = "";
        boolean IsOk = false;

        try {
            // The SQL Update Statement
            sqlStatement = "UPDATE audit_account SET";
            sqlStatement += " account_id=? ,";
            sqlStatement += " ledger_id=? ,";
            sqlStatement += " account_code=? ,";
            sqlStatement += " account_chiname=? ,";
            sqlStatement += " account_direction=? ,";
            sqlStatement += " account_balance=? ,";
            sqlStatement += " account_layer=? ,";
            sqlStatement += " account_leaf=? ";
            sqlStatement += "WHERE ACCOUNT_ID=?";

            // Create PrepareStatement
            PreparedStatement ps = connection.prepareStatement(sqlStatement);
            int param = 1;

            ps.setInt(param++, this.getAccount_id());

            ps.setInt(param++, this.getLedger_id());

            ps.setString(param++, this.getAccount_code());

            ps.setString(param++, this.getAccount_chiname());

            ps.setInt(param++, this.getAccount_direction());

            ps.setDouble(param++, this.getAccount_balance());

            ps.setInt(param++, this.getAccount_layer());

            ps.setString(param++, this.getAccount_leaf());

            // The key is the ninth and last placeholder, the one in the WHERE clause.
            ps.setString(param++, key);

            // The row count from executeUpdate is not checked, so true is returned even when no
            // row has the given key.
            ps.executeUpdate();

            ps.close();
            IsOk = true;
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(
                new StringBuffer().append("sqlstatement - ").append(
                    sqlStatement).toString());
        }

        return IsOk;
    }

    /**
     * Same wrapping as the other no-connection methods; the fields of this object are not touched
     * by the delete.
     */
    public boolean deleteObject(String key) {
        try {
            this.openConnection();
            return this.deleteObject(key, this.conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        } finally {
            this.closeConnection();
        }

    }

    /**
     * Removes the row whose ACCOUNT_ID equals key, bound as text as in loadObject. As in
     * updateObject, a key that matches no row still gives true.
     */
    public boolean deleteObject(String key, Connection connection) {
        String sqlStatement = "";
        boolean IsOk = false;

        try {

            // Generate the delete statement
            sqlStatement =
                new StringBuffer().append("DELETE FROM  audit_account ").append(
                    "WHERE ACCOUNT_ID=?").toString();

            // Create PrepareStatement
            PreparedStatement ps = connection.prepareStatement(sqlStatement);
            ps.setString(1, key);
            ps.executeUpdate();

            ps.close();
            IsOk = true;
        } catch (SQLException e) {
            log.error(e.getMessage());
            log.error(
                new StringBuffer().append("sqlstatement - ").append(
                    sqlStatement).toString());
        }

        return IsOk;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String string) {
        item_code = string;
    }


    public double getAccount_startdebit() {
        return account_startdebit;
    }

    public double getAccount_startcredit() {
        return account_startcredit;
    }

    public void setAccount_startdebit(double d) {
        account_startdebit = d;
    }

    public void setAccount_startcredit(double d) {
        account_startcredit = d;
    }

    public double getAccount_perioddebit() {
        return account_perioddebit;
    }

    public double getAccount_periodcredit() {
        return account_periodcredit;
    }

    public void setAccount_perioddebit(double d) {
        account_perioddebit = d;
    }

    public void setAccount_periodcredit(double d) {
        account_periodcredit = d;
    }

    public double getAccount_enddebit() {
        return account_enddebit;
    }

    public double getAccount_endcredit() {
        return account_endcredit;
    }

    public void setAccount_enddebit(double d) {
        account_enddebit = d;
    }

    public void setAccount_endcredit(double d) {
        account_endcredit = d;
    }

    public String getAccount_balance_str() {
        return account_balance_str;
    }

    public void setAccount_balance_str(String string) {
        account_balance_str = string;
    }

    public String getCodeAndName() {
        return codeAndName;
    }

    public void setCodeAndName(String string) {
        codeAndName = string;
    }

    public boolean isBranch() {
        return branch;
    }

    public void setBranch(boolean b) {
        branch = b;
    }

   
    public int getItemtop_id() {
        return itemtop_id;
    }

    public void setItemtop_id(int i) {
        itemtop_id = i;
    }

    public boolean isItem() {
        return item;
    }

    public void setItem(boolean b) {
        item = b;
    }

   


    public String getSpace() {
        return space;
    }

    public void setSpace(String string) {
        space = string;
    }

    public String getNum1_str() {
        return num1_str;
    }

    public String getNum2_str() {
        return num2_str;
    }

    public String getNum3_str() {
        return num3_str;
    }

    public void setNum1_str(String string) {
        num1_str = string;
    }

    public void setNum2_str(String string) {
        num2_str = string;
    }

    public void setNum3_str(String string) {
        num3_str = string;
    }

    public double getNum1() {
        return num1;
    }

    public double getNum2() {
        return num2;
    }

    public double getNum3() {
        return num3;
    }

    public void setNum1(double d) {
        num1 = d;
    }

    public void setNum2(double d) {
        num2 = d;
    }

    public void setNum3(double d) {
        num3 = d;
    }
    /**
     * @return Returns the account_believelevel.
     */
    public String getAccount_believelevel() {
        return account_believelevel;
    }
    /**
     * @param account_believelevel The account_believelevel to set.
     */
    public void setAccount_believelevel(String account_believelevel) {
        this.account_believelevel = account_believelevel;
    }
    
   
    
    public double getAccount_importantlevel() {
		return account_importantlevel;
	}
	public void setAccount_importantlevel(double account_importantlevel) {
		this.account_importantlevel = account_importantlevel;
	}
    /**
     * @return Returns the directionName.
     */
    public String getDirectionName() {
        return directionName;
    }
    /**
     * @param directionName The directionName to set.
     */
    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }
    
   
    /**
     * @return Returns the num4_str.
     */
    public String getNum4_str() {
        return num4_str;
    }
    /**
     * @param num4_str The num4_str to set.
     */
    public void setNum4_str(String num4_str) {
        this.num4_str = num4_str;
    }
    
    
    /**
     * @return Returns the num5.
     */
    public double getNum5() {
        return num5;
    }
    /**
     * @param num5 The num5 to set.
     */
    public void setNum5(double num5) {
        this.num5 = num5;
    }
    /**
     * @return Returns the num6.
     */
    public double getNum6() {
        return num6;
    }
    /**
     * @param num6 The num6 to set.
     */
    public void setNum6(double num6) {
        this.num6 = num6;
    }
    /**
     * @return Returns the num5_str.
     */
    public String getNum5_str() {
        return num5_str;
    }
    /**
     * @param num5_str The num5_str to set.
     */
    public void setNum5_str(String num5_str) {
        this.num5_str = num5_str;
    }
    /**
     * @return Returns the num6_str.
     */
    public String getNum6_str() {
        return num6_str;
    }
    /**
     * @param num6_str The num6_str to set.
     */
    public void setNum6_str(String num6_str) {
        this.num6_str = num6_str;
    }



}
