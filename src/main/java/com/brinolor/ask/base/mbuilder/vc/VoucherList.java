/*
 * Iterates over a ledger's vouchers one at a time instead of loading them all. init runs a single
 * query on a scrollable result set, joining vouchers, entries, accounts and periods, ordered by
 * voucher id and entry id. next folds the consecutive rows of one voucher into a DAO_AUDIT_VOUCHER
 * with its entries, then steps back onto the first row of the following voucher for the next call.
 * hasNext peeks without moving, reset rewinds, and close releases the statement, result set and
 * connection.
 */
package com.brinolor.ask.base.mbuilder.vc;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 从综合上来看，所有的凭证均拷贝了一份，效率过于低下。
 * 因此改进为一次取出一个凭证并可实现对所有凭证的遍历
 */
public class VoucherList extends BaseDAO implements Iterator {

    /**
     * 帐套id
     */
    int ledger_id = 0;

    /**
     * 时间段
     */
    String [] yearAndMonth = null;

    PreparedStatement ps = null;
    ResultSet rs = null;

    /**
     * voucher_id is the voucher being read and last_voucher_id the one last finished; next
     * compares them to tell a fresh start from the middle of a voucher.
     */
    int voucher_id = 0;
    int last_voucher_id = 0;

    CommBL commBL = new CommBL();

    public VoucherList(int ledger_id,String [] yearAndMonth) {
        this.ledger_id = ledger_id;
        this.yearAndMonth = yearAndMonth;
        init();
    }

    public VoucherList(int ledger_id) {
        this.ledger_id = ledger_id;
        this.yearAndMonth = null;
        init();
    }

    private void init() {
        String sql = getVouchersSQL(this.yearAndMonth);
        try {
            openConnection();
            // 需要可滚动的结果集，以便 previous()/beforeFirst() 可用
            ps = conn.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Parameter 1 is the ledger; each period string then fills parameters 2, 3 and so on,
            // in the order getVouchersSQL emitted them.
            ps.setInt(1,ledger_id);
            for (int i = 0; this.yearAndMonth != null && i < this.yearAndMonth.length; i++) {
                ps.setString(i+2,this.yearAndMonth[i]);
            }
            rs = ps.executeQuery();
        }
        catch (Exception e) {
            // Failures are only printed, leaving ps or rs unset.
            e.printStackTrace();
        }
    }

    private String getVouchersSQL(String [] yearAndMonth) {

        StringBuffer sb = new StringBuffer();

        sb.append("select ");
        sb.append("AUDIT_VOUCHER.VOUCHER_ID as VOUCHER_ID, ");
        sb.append("AUDIT_VOUCHER.VOUCHER_TYPE as VOUCHER_TYPE, ");
        sb.append("AUDIT_VOUCHER.VOUCHER_CREATEDATE as VOUCHER_CREATEDATE, ");
        sb.append("AUDIT_VOUCHER.VOUCHER_NUM as VOUCHER_NUM, ");
        sb.append("AUDIT_VOUCHER.VOUCHER_CODE as VOUCHER_CODE, ");

        sb.append("AUDIT_ACCOUNT.ACCOUNT_CODE as ACCOUNT_CODE, ");
        sb.append("AUDIT_ACCOUNT.ACCOUNT_BALANCE as ACCOUNT_BALANCE, ");

        sb.append("AUDIT_ENTRY.ENTRY_CREDIT as ENTRY_CREDIT, ");
        sb.append("AUDIT_ENTRY.ENTRY_DEBIT as ENTRY_DEBIT, ");
        sb.append("AUDIT_ENTRY.entry_summary as entry_summary ");

        sb.append("from AUDIT_VOUCHER, AUDIT_ACCOUNT, AUDIT_ENTRY, AUDIT_PERIOD ");

        sb.append("where AUDIT_VOUCHER.LEDGER_ID=? and ");
        sb.append("AUDIT_VOUCHER.LEDGER_ID= AUDIT_PERIOD.LEDGER_ID and ");
        sb.append("AUDIT_VOUCHER.VOUCHER_ID=AUDIT_ENTRY.VOUCHER_ID and ");
        sb.append("AUDIT_ENTRY.ACCOUNT_ID=AUDIT_ACCOUNT.ACCOUNT_ID and ");
        sb.append("AUDIT_VOUCHER.PERIOD_SIGN=AUDIT_PERIOD.PERIOD_SIGN ");

        // Each period string must equal PERIOD_YEAR, '-' and PERIOD_MONTH joined together. Several
        // periods are ORed, so two strings give two placeholders inside one pair of brackets. A
        // null or empty array adds no period filter.
        if(yearAndMonth != null && yearAndMonth.length != 0) {
            sb.append("and (");
            sb.append("concat(AUDIT_PERIOD.PERIOD_YEAR,concat('-',AUDIT_PERIOD.PERIOD_MONTH))=? ");
            for (int i = 1; i < yearAndMonth.length ; i++) {
                sb.append("or ");
                sb.append("concat(AUDIT_PERIOD.PERIOD_YEAR,concat('-',AUDIT_PERIOD.PERIOD_MONTH))=? ");
            }
            sb.append(") ");
        }
        // Ordering by voucher id keeps each voucher's rows together, which next depends on.
        sb.append(" order by AUDIT_VOUCHER.VOUCHER_ID,AUDIT_ENTRY.ENTRY_ID");

        return sb.toString();
    }

    /**
     * ordered by voucher id,you can get only one voucher a time
     * @return Object dao_audit_voucher
     */
    public Object next()
    {
        DAO_AUDIT_VOUCHER dao_audit_voucher = null;
        List entrys = null;
        try {
            while(rs.next()) {

                int tmp_voucher_id = rs.getInt("voucher_id");

                if( tmp_voucher_id != voucher_id ) {
                    // Trace with rows A,A,B. The first call sees voucher_id 0, starts A and reads
                    // both A rows. On B, voucher_id A differs from last_voucher_id 0, so the call
                    // steps back, records A as finished and returns. The second call reads B
                    // again; now voucher_id equals last_voucher_id, so it starts B.
                    if(voucher_id == 0 || voucher_id == last_voucher_id) {
                        dao_audit_voucher = new DAO_AUDIT_VOUCHER();
                        entrys = new ArrayList();
                        dao_audit_voucher.setChild(entrys);

                        dao_audit_voucher.setVoucher_id(tmp_voucher_id);
                        dao_audit_voucher.setVoucher_type(rs.getString("voucher_type"));
                        dao_audit_voucher.setVoucher_createdate(rs.getDate("voucher_createdate"));
                        dao_audit_voucher.setVoucher_num(rs.getString("voucher_num"));
                        String voucher_code = rs.getString("voucher_code");
                        if(voucher_code == null) voucher_code = "";
                        dao_audit_voucher.setVoucher_code(voucher_code);

                        voucher_id = tmp_voucher_id;
                    }
                    else {//表示前一个凭证录入完毕！
                        rs.previous();
                        last_voucher_id = voucher_id;
                        break;
                    }
                }

                DAO_AUDIT_ENTRY dao_audit_entry = new DAO_AUDIT_ENTRY();
                dao_audit_entry.setOriginalAccountCode(rs.getString("account_code"));
                // The entry's code becomes whatever commBL.getStdOfThisAccount gives for this
                // ledger, and that is the code CompareModel prefix-matches; the raw code is kept
                // as the original.
                dao_audit_entry.setAccount_code(commBL.
                        getStdOfThisAccount(ledger_id,dao_audit_entry.getOriginalAccountCode(),conn));
                dao_audit_entry.setBalance(rs.getDouble("account_balance"));
                dao_audit_entry.setEntry_credit(rs.getDouble("entry_credit"));
                dao_audit_entry.setEntry_debit(rs.getDouble("entry_debit"));
                dao_audit_entry.setEntry_summary(rs.getString("entry_summary"));

                entrys.add(dao_audit_entry);
            }
        }
        catch(Throwable t) {
            t.printStackTrace();
            throw new RuntimeException(t);
        }
        // When no rows remain this is null, and it stays null on every later call.
        return dao_audit_voucher;
    }

    public void close() {
        try {
            if(ps != null) ps.close();
            if(rs !=null) rs.close();
            closeConnection();
        }
        catch(SQLException e) {
            ;
        }
    }

    public boolean hasNext() {
        boolean retval = false;
        try {
            // Advancing and, on success, stepping back leaves the cursor where it was.
            retval = rs.next();
            if(retval) rs.previous();
        }
        catch(SQLException e) {
            ;
        }
        return retval;
    }

    public void remove() {
    }

    /**
     * 重置遍历状态，回到第一条记录之前
     */
    public void reset() {
        try {
            // Zeroing both ids makes the next row start a new voucher, as on the first call.
            voucher_id = 0;
            last_voucher_id = 0;
            rs.beforeFirst();
        }
        catch (SQLException e) {
            ;
        }
    }
}
