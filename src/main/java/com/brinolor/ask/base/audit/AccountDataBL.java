/*
 * Loads a ledger's chart of accounts as a flat list with parent codes, and reads model details
 * into AccountDataActionForm. setAccountTree feeds each code, in ascending order, through
 * getParent_code, which keeps the current path on a stack. The handles conn, pstmt and rs come
 * from BaseDAO; setAccountTree and editLinkModel open and close their own connection.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Stack;

public class AccountDataBL extends BaseDAO {
    int ledger_id;

    public AccountDataBL(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    public void setAccountTree(AccountDataActionForm frm) {
        String parent_code = "";
        ArrayList treelist = new ArrayList();
        Stack parentStack = new Stack();
        // "r" is the root marker: the first code, if longer than one character, gets "r" as its
        // parent.
        parentStack.push("r");
        try {
            openConnection();
            String sql = "SELECT ACCOUNT_CODE,ACCOUNT_CHINAME,ACCOUNT_LEAF"
                    + " from audit_account where ledger_id = " + ledger_id
                    + " order by ACCOUNT_CODE ASC";
            PreparedStatement pstmt = conn.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            // Ascending order is required, because getParent_code assumes each code arrives right
            // after its parent or an earlier sibling's subtree.
            while (rs.next()) {
                DAO_AUDIT_ACCOUNT dao = new DAO_AUDIT_ACCOUNT();
                dao.setAccount_code(rs.getString(1));
                dao.setAccount_chiname(rs.getString(2));
                dao.setAccount_leaf(rs.getString(3));
                parent_code = getParent_code(dao.getAccount_code(), parentStack);
                dao.setParent_code(parent_code);
                treelist.add(dao);
            }
            rs.close();
            pstmt.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection();
        }
        frm.setTreelist(treelist);
    }

    /**
     * Works by length alone: a longer code is a child of the stack top, an equal length is a
     * sibling and takes the top's parent, and a shorter code pops one level and retries. Example:
     * 1001 gets r; 100101 gets 1001; 100102 pops 100101 and gets 1001; 1002 pops 100102, then as a
     * sibling of 1001 gets r.
     */
    public String getParent_code(String account_code, Stack parentStack)
            throws SQLException {
        String fatherCode = null;
        String grandCode = (String) parentStack.peek();
        if (account_code.length() > grandCode.length()) {
            fatherCode = grandCode;
            grandCode = account_code;
            parentStack.push(grandCode);
        } else if (account_code.length() == grandCode.length()) {
            parentStack.pop(); // 出栈
            fatherCode = (String) parentStack.peek();
            grandCode = account_code;
            parentStack.push(grandCode);
        } else {
            parentStack.pop();
            fatherCode = getParent_code(account_code, parentStack);
        }
        return fatherCode;
    }

    public void editLinkModel(AccountDataActionForm frm) {
        try {
            openConnection();
            String sql = "SELECT model_imp,model_name,cat_guid,model_stdcode"
                    + " from mm_model where model_guid = " + frm.getGuid();
            PreparedStatement pstmt = conn.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            // If several rows match, the last one wins; with none, the form keeps its old values.
            while (rs.next()) {
                frm.setModel_imp(rs.getString(1));
                frm.setModel_name(rs.getString(2));
                frm.setPuid(rs.getLong(3));
                frm.setModel_stdcode(rs.getString(4));
            }
            rs.close();
            pstmt.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection();
        }
    }

    /**
     * Uses the caller's connection and leaves it open, but stores the statement and result set in
     * the inherited fields and closes both.
     */
    public long getPuid(int mygroup_id, Connection conn) throws SQLException {
        long puid = 0;
        ArrayList alist = new ArrayList();
        String sqlmark = "SELECT item_code from comm_itemaccount where itemtop_id=?";
        pstmt = conn.prepareStatement(sqlmark);
        pstmt.setInt(1, mygroup_id);
        rs = pstmt.executeQuery();
        while (rs.next()) {
            alist.add(rs.getString(1));
        }
        rs.close();
        pstmt.close();
        return puid;
    }
}
