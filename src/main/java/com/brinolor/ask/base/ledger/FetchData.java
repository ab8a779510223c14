/*
 * Reads summed ledger figures for one ledger, fixed at construction, from the audit tables:
 * original account sums, standard item sums, voucher entry totals for an accounting item, and
 * adjustment entry totals. Comma-separated code lists pass through splitCodes, placeholders and
 * bindCodes, so each code gets its own bound parameter. bindCodes returns the next free index,
 * which the period and ledger parameters then use. Overloads without a Connection open the
 * inherited conn, delegate to the overload that takes one, and close it in finally. The
 * Connection-taking overloads leave closing to the caller.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;
import com.brinolor.ask.base.dao.DAO_AUDIT_STDSUM;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Inherits openConnection, closeConnection and the conn field from BaseDAO. Every method without a
 * Connection parameter works through that inherited conn between an open call and a close in
 * finally.
 */
public class FetchData extends BaseDAO {

    private static Log log = LogFactory.getLog(FetchData.class);

    /**
     * Bound into every query as the ledger filter. When it is 0, the year/month overloads of
     * getOriginalAccount and getStandardAccount return 0.0 without opening a connection.
     */
    private int ledger_id;
    /**
     * QCYE, JFFS, DFFS and QMYE choose the column that the year/month lookups return: 1 is the
     * opening balance, 2 debit, 3 credit and 4 the closing balance. Those methods compare against
     * this.DFFS and the like because their int parameter is also named DFFS and hides the field.
     */
    public int QCYE = 1;
    public int JFFS = 2;
    public int DFFS = 3;
    public int QMYE = 4;

    /**
     * No method here changes the id afterwards, so one instance serves one ledger.
     */
    public FetchData(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    /**
     * Turns a list such as "'1001', '1002'" into {"1001", "1002"}: each part is trimmed, then one
     * pair of enclosing single quotes is removed. A lone "'" is shorter than 2 and is kept as it
     * is. A null list throws NullPointerException.
     */
    private static String[] splitCodes(String codes) {
        String[] parts = codes.split(",");
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i].trim();
            if (p.length() >= 2 && p.startsWith("'") && p.endsWith("'")) {
                p = p.substring(1, p.length() - 1);
            }
            parts[i] = p;
        }
        return parts;
    }

    /**
     * Builds one marker per code, so the IN list has exactly as many parameters as bindCodes will
     * set; placeholders(3) gives "?,?,?".
     */
    private static String placeholders(int count) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("?");
        }
        return sb.toString();
    }

    /**
     * Binds the codes from index start onward and returns the first unused index. With start 1 and
     * two codes it sets 1 and 2 and returns 3, where the caller binds the period parameters.
     */
    private static int bindCodes(PreparedStatement pstmt, String[] codes, int start)
            throws SQLException {
        for (int i = 0; i < codes.length; i++) {
            pstmt.setString(start++, codes[i]);
        }
        return start;
    }

    /**
     * Sums voucher entry debit and credit for one account group and item code, from the start date
     * of period startmonth to the end date of period endmonth, both given as year-month text. The
     * first query maps the text to dates. If either period is not found, the DTO comes back with
     * nothing set. On an exception the error is logged and the DTO is returned as far as it was
     * filled.
     */
    public DAO_AUDIT_STDSUM getHsxm(String startmonth, String endmonth,
                                    String account_groupcode, String item_code) {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        DAO_AUDIT_STDSUM dao = new DAO_AUDIT_STDSUM();
        try {

            openConnection();
            Date startdate = null;
            Date enddate = null;
            pstmt = conn
                    .prepareStatement("select * from audit_period where ledger_id=? order by period_sign");
            pstmt.setInt(1, this.ledger_id);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                // Rebuilds the year-month form of the arguments from the row, so a match depends
                // on period_year and period_month being stored in that form. Rows come in
                // period_sign order, so if several rows match, the last one wins.
                String rspm = new StringBuffer().append(
                        rs.getString("period_year")).append("-").append(
                        rs.getString("period_month")).toString();
                if (rspm.equals(startmonth)) {
                    startdate = rs.getDate("PERIOD_STARTDATE");
                }
                if (rspm.equals(endmonth)) {
                    enddate = rs.getDate("PERIOD_ENDDATE");
                }
            }
            rs.close();
            pstmt.close();
            if ((startdate == null) || (enddate == null)) {
                return dao;
            }
            System.out.println(new StringBuffer().append("start:").append(
                    startdate).toString());
            System.out.println(new StringBuffer().append("end:").append(enddate)
                    .toString());
            // Voucher creation dates are compared inclusively against both bounds. ledger_id is
            // bound twice: once for the item link table and once for the entries.
            pstmt = conn
                    .prepareStatement("SELECT sum(e.entry_debit) as debit,sum(e.entry_credit) as credit FROM accitem_entryaccitem i,audit_entry e,audit_voucher v where  i.accgrpcode=? and i.accitemcode=?  and i.entry_id=e.entry_id and i.ledger_id=? and e.ledger_id=? and v.voucher_id=e.voucher_id and v.voucher_createdate>=? and v.voucher_createdate<=?");
            pstmt.setString(1, account_groupcode);
            pstmt.setString(2, item_code);
            pstmt.setInt(3, this.ledger_id);
            pstmt.setInt(4, this.ledger_id);

            pstmt.setDate(5, startdate);
            pstmt.setDate(6, enddate);
            rs = pstmt.executeQuery();

            // The aggregate gives one row. With no matching entries the sums are SQL NULL, which
            // getDouble reads as 0.0.
            while (rs.next()) {

                dao.setSsum_debit(rs.getDouble("debit"));
                dao.setSsum_credit(rs.getDouble("credit"));
            }
            rs.close();
            pstmt.close();
            System.out
                    .println(new StringBuffer().append(
                            "dao.getSsum_debit():").append(dao.getSsum_debit())
                            .toString());
            System.out
                    .println(new StringBuffer().append(
                            "dao.getSsum_credit():").append(
                            dao.getSsum_credit()).toString());
        } catch (Exception e) {
            log.error(new StringBuffer().append("获取原始账套数据:").append(
                            e.getMessage()).toString());
        } finally {
            // Runs on every path, including the early return when a period is missing.
            closeConnection();
        }
        return dao;
    }

    /**
     * 取得原科目数据
     * @param year 年度
     * @param month 月份
     * @param subjectCode 原科目编码
     * @param DFFS 取数类型
     * @return 符合条件的科目数据，如无返回0.0
     */
    public double getOriginalAccount(String year, String month,
                                     String subjectCode, int DFFS) {
        // A ledger id of 0 returns 0.0 before any connection is opened.
        if (this.ledger_id == 0) {
            return 0.0D;
        }
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        double value = 0.0D;
        try {
            openConnection(true);
            // All codes are summed together for the single month. For codes 1001,1002 the query
            // reads account_code in (?,?): the codes take indexes 1 and 2, month 3, year 4 and
            // ledger 5.
            String[] codes = splitCodes(subjectCode);
            pstmt = conn
                    .prepareStatement(new StringBuffer()
                            .append(
                                    "select sum(osum_startbalance) as osum_startbalance, sum(osum_debit) as osum_debit, sum(osum_credit) as osum_credit, sum(osum_endbalance) as osum_endbalance from audit_originalsum where account_code in (")
                            .append(placeholders(codes.length)).append(")").append(
                                    " and osum_month=?").append(" and osum_year=?")
                            .append(" and ledger_id=?").toString());
            int idx = bindCodes(pstmt, codes, 1);
            pstmt.setString(idx++, month);
            pstmt.setString(idx++, year);
            pstmt.setInt(idx, this.ledger_id);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                // At most one of the four tests can match. A type outside 1 to 4 leaves value at
                // 0.0, as does a month with no rows, since SUM over no rows is NULL.
                if (DFFS == this.QCYE) {
                    value = rs.getDouble("osum_startbalance");
                }
                if (DFFS == this.JFFS) {
                    value = rs.getDouble("osum_debit");
                }
                if (DFFS == this.DFFS) {
                    value = rs.getDouble("osum_credit");
                }
                if (DFFS == this.QMYE) {
                    value = rs.getDouble("osum_endbalance");
                }
            }
            rs.close();
            pstmt.close();
        } catch (Exception e) {
            log.error(new StringBuffer().append("获取原始账套数据:").append(
                            e.getMessage()).toString());
            // Failures are logged and reported as 0.0, the same value as an empty month.
            return 0.0D;
        } finally {
            closeConnection();
        }
        return value;
    }

    /**
     * 取得标准科目数据
     *
     * @param month
     *            String
     * @param year
     *            String
     * @param subjectCode
     *            String
     * @param DFFS
     *            取数类型
     * @throws Exception
     * @return double
     */
    public double getStandardAccount(String month, String year,
                                     String subjectCode, int DFFS)
            throws Exception {
        // Takes month before year, the opposite order to the year/month getOriginalAccount; the
        // ledger-id 0 check works the same way.
        if (this.ledger_id == 0) {
            return 0.0D;
        }
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        double value = 0.0D;
        try {
            openConnection(true);

            // The codes here are standard item codes. audit_mapping links each one to original
            // account codes of the same ledger, and the month's original sums of all those
            // accounts are added up.
            String[] codes = splitCodes(subjectCode);
            pstmt = conn
                    .prepareStatement(new StringBuffer()
                            .append(
                                    "select sum(o.osum_startbalance) as osum_startbalance, sum(o.osum_debit) as osum_debit, sum(o.osum_credit) as osum_credit, sum(o.osum_endbalance) as osum_endbalance from audit_originalsum o, audit_mapping m where o.account_code=m.account_code and m.item_code in (")
                            .append(placeholders(codes.length)).append(")").append(
                                    " and o.ledger_id=m.ledger_id").append(
                                    " and o.osum_month=?").append(" and o.osum_year=?")
                            .append(" and o.ledger_id=?").toString());
            int idx = bindCodes(pstmt, codes, 1);
            pstmt.setString(idx++, month);
            pstmt.setString(idx++, year);
            pstmt.setInt(idx, this.ledger_id);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                if (DFFS == this.QCYE) {
                    value = rs.getDouble("osum_startbalance");
                }
                if (DFFS == this.JFFS) {
                    value = rs.getDouble("osum_debit");
                }
                if (DFFS == this.DFFS) {
                    value = rs.getDouble("osum_credit");
                }
                if (DFFS == this.QMYE) {
                    value = rs.getDouble("osum_endbalance");
                }
            }
            rs.close();
            pstmt.close();
        } catch (Exception e) {
            log.error(new StringBuffer().append("获取标准账套数据:").append(
                            e.getMessage()).toString());
            // Unlike the year/month getOriginalAccount, this rethrows the exception after logging;
            // finally still closes the connection.
            throw e;
        } finally {
            closeConnection();
        }
        return value;
    }

    /**
     * 取得原科目数据
     * @param beginPeriod 开始期间
     * @param endPeriod 结束期间
     * @param subjectCode 原科目编码
     * @param conn 连接
     * @return 符合条件的科目数据
     * @throws Exception 取数异常
     */
    public DAO_AUDIT_ORIGINALSUM getOriginalAccount(String beginPeriod, String endPeriod,
                                                    String subjectCode, Connection conn)throws Exception{

        // Builds the range figures in three queries on the caller's connection, which stays open.
        // They give the opening balance at beginPeriod alone, debit, credit and net summed from
        // beginPeriod to endPeriod, and the closing balance at endPeriod alone.
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String[] codes = splitCodes(subjectCode);
        int idx;

        // Each row's period is rebuilt as year-month and compared as text, so beginPeriod and
        // endPeriod must match the stored form of those columns.
        pstmt = conn
                .prepareStatement(new StringBuffer()
                        .append(
                                "select sum(osum_startbalance) as osum_startbalance from audit_originalsum where account_code in (")
                        .append(placeholders(codes.length)).append(")").append(
                                " and concat(concat(osum_year,_utf8'-'),osum_month)=?")
                        .append(" and ledger_id=?").toString());
        idx = bindCodes(pstmt, codes, 1);
        pstmt.setString(idx++, beginPeriod);
        pstmt.setInt(idx, this.ledger_id);
        rs = pstmt.executeQuery();
        DAO_AUDIT_ORIGINALSUM dao = new DAO_AUDIT_ORIGINALSUM();
        if (rs.next()) {
           dao.setOsum_startbalance(rs.getDouble("osum_startbalance"));
        }
        rs.close();
        pstmt.close();

         // Both bounds are inclusive and compared as strings. Only debit, credit and net are read
         // from this query; the two single-month queries supply the balances.
         pstmt = conn
         .prepareStatement(new StringBuffer()
                 .append(
                         "select sum(osum_net) as osum_net,sum(osum_startbalance) as osum_startbalance, sum(osum_debit) as osum_debit, sum(osum_credit) as osum_credit, sum(osum_endbalance) as osum_endbalance from audit_originalsum where account_code in (")
                 .append(placeholders(codes.length)).append(")").append(
                         " and concat(concat(osum_year,_utf8'-'),osum_month)>=?")
                 .append(" and concat(concat(osum_year,_utf8'-'),osum_month)<=?")
                 .append(" and ledger_id=?").toString());
        // Indexes restart at 1 because this is a new statement. With two codes, begin is 3, end 4
        // and ledger 5.
        idx = bindCodes(pstmt, codes, 1);
        pstmt.setString(idx++, beginPeriod);
        pstmt.setString(idx++, endPeriod);
        pstmt.setInt(idx, this.ledger_id);
        rs = pstmt.executeQuery();

        if (rs.next()) {
           dao.setOsum_debit(rs.getDouble("osum_debit"));

            dao.setOsum_credit(rs.getDouble("osum_credit"));

            dao.setOsum_net(rs.getDouble("osum_net"));

        }
        rs.close();
        pstmt.close();

        pstmt = conn
                .prepareStatement(new StringBuffer()
                        .append(
                                "select sum(osum_endbalance) as osum_endbalance from audit_originalsum where account_code in (")
                        .append(placeholders(codes.length)).append(")").append(
                                " and concat(concat(osum_year,_utf8'-'),osum_month)=?")
                        .append(" and ledger_id=?").toString());
        idx = bindCodes(pstmt, codes, 1);
        pstmt.setString(idx++, endPeriod);
        pstmt.setInt(idx, this.ledger_id);
        rs = pstmt.executeQuery();
        if (rs.next()) {
            dao.setOsum_endbalance(rs.getDouble("osum_endbalance"));
        }
        rs.close();
        pstmt.close();
        return dao;
    }

    /**
     * 取得标准科目数据
     * @param beginPeriod 开始期间
     * @param endPeriod 结束期间
     * @param subjectCode 科目编码
     * @param conn 连接
     * @param request 请求
     * @return 符合条件的科目数据
     * @throws Exception 取数异常
     */
    public DAO_AUDIT_STDSUM getStandardAccount(String beginPeriod, String endPeriod,
                                               String subjectCode, Connection conn,HttpServletRequest request)throws Exception{

        // Reads AUDIT_STDSUM directly instead of going through audit_mapping. It sums every column
        // over the inclusive year-month range for the listed item codes, on the caller's
        // connection.
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String[] codes = splitCodes(subjectCode);

        pstmt = conn
                .prepareStatement(new StringBuffer()
                        .append(
                                "select sum(ssum_direction) as ssum_direction,sum(ssum_startbalance) as ssum_startbalance, sum(ssum_debit) as ssum_debit, sum(ssum_credit) as ssum_credit,sum(ssum_net) as ssum_net, sum(ssum_endbalance) as ssum_endbalance from AUDIT_STDSUM  where  item_code in (")
                        .append(placeholders(codes.length)).append(")").append(
                                " and  concat(concat(ssum_year,_utf8'-'),ssum_month)>=?")
                        .append(" and concat(concat(ssum_year,_utf8'-'),ssum_month)<=?")
                        .append(" and ledger_id=?").toString());
        int idx = bindCodes(pstmt, codes, 1);
        pstmt.setString(idx++, beginPeriod);
        pstmt.setString(idx++, endPeriod);
        pstmt.setInt(idx, this.ledger_id);
        rs = pstmt.executeQuery();
        DAO_AUDIT_STDSUM dao = new DAO_AUDIT_STDSUM();
        if (rs.next()) {
            dao.setSsum_startbalance(rs.getDouble("ssum_startbalance"));
            dao.setSsum_debit(rs.getDouble("ssum_debit"));
            dao.setSsum_credit(rs.getDouble("ssum_credit"));
            dao.setSsum_endbalance(rs.getDouble("ssum_endbalance"));
            int direction=rs.getInt("ssum_direction");
            dao.setSsum_net(rs.getDouble("ssum_net"));
            int isDebit=0;
            if(direction>=0){
              isDebit=1;
            }else  if(direction<0){
                isDebit=-1;
            }

        }
        rs.close();
        pstmt.close();
        // The balances summed over the range are replaced by the opening balance of the first
        // month and the closing balance of the last; debit, credit and net stay sums.
        if (!beginPeriod.equals(endPeriod)) {
            // For a range from A to B, the first call runs with A to A and the second with B to B.
            // In each nested call begin equals end, so neither recurses further.
            dao.setSsum_startbalance(getStandardAccount(beginPeriod, beginPeriod, subjectCode, conn, request).getSsum_startbalance());
            dao.setSsum_endbalance(getStandardAccount(endPeriod, endPeriod, subjectCode, conn, request).getSsum_endbalance());
        }
        return dao;
    }

    /**
     * The opening (mode ..QCYE) or closing (..QMYE) balance of the range as getStandardAccount
     * gives it, on the debit side (JF..) or the credit side (DF..); 0.0 on the other side.
     */
    public double getBZKMJDFYE(String beginPeriod, String endPeriod,
                               String subjectCode, String mode, Connection conn)throws Exception{

        double value = 0.0D;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String[] codes = splitCodes(subjectCode);

        pstmt = conn
                .prepareStatement(new StringBuffer()
                        .append(
                                "select sum(ssum_direction) as ssum_direction,sum(ssum_startbalance) as ssum_startbalance, sum(ssum_debit) as ssum_debit, sum(ssum_credit) as ssum_credit,sum(ssum_net) as ssum_net, sum(ssum_endbalance) as ssum_endbalance from AUDIT_STDSUM  where  item_code in (")
                        .append(placeholders(codes.length)).append(")").append(
                                " and  concat(concat(ssum_year,_utf8'-'),ssum_month)>=?")
                        .append(" and concat(concat(ssum_year,_utf8'-'),ssum_month)<=?")
                        .append(" and ledger_id=?").toString());
        int idx = bindCodes(pstmt, codes, 1);
        pstmt.setString(idx++, beginPeriod);
        pstmt.setString(idx++, endPeriod);
        pstmt.setInt(idx, this.ledger_id);
        rs = pstmt.executeQuery();
        DAO_AUDIT_STDSUM dao = new DAO_AUDIT_STDSUM();
        if (rs.next()) {
            dao.setSsum_startbalance(rs.getDouble("ssum_startbalance"));
            dao.setSsum_debit(rs.getDouble("ssum_debit"));
            dao.setSsum_credit(rs.getDouble("ssum_credit"));
            dao.setSsum_endbalance(rs.getDouble("ssum_endbalance"));
            // The summed direction of all listed items sets the sign: 0 or more gives 1, below 0
            // gives -1.
            int direction=rs.getInt("ssum_direction");
            dao.setSsum_net(rs.getDouble("ssum_net"));
            int isDebit=0;
            if(direction>=0){
              isDebit=1;
            }else  if(direction<0){
                isDebit=-1;
            }
            // The opening balance of the first month or the closing balance of the last; with the
            // item's own sign it lies on its side, negative on the other.
            double balance = isDebit * (mode.endsWith("QCYE")
                    ? getStandardAccount(beginPeriod, beginPeriod, subjectCode, conn, null).getSsum_startbalance()
                    : getStandardAccount(endPeriod, endPeriod, subjectCode, conn, null).getSsum_endbalance());
            // Worked case: a summed direction of -1 and a closing balance of 500 give balance
            // -500, so mode DFQMYE returns 500 and JFQMYE returns 0.0. A mode starting with
            // neither JF nor DF returns 0.0, and any mode not ending in QCYE uses the closing
            // balance.
            if (mode.startsWith("JF") && balance > 0) {
                value = balance;
            } else if (mode.startsWith("DF") && balance < 0) {
                value = -balance;
            }

        }
        rs.close();
        pstmt.close();

        // A zero balance, or one on the side the mode does not ask for, leaves value at 0.0.
        return value;
    }
    //获取原始科目的调整额
    public double getOriginalNetAdjust(String subjects,int period,Connection conn)throws SQLException{
        // Returns the net adjustment, debit minus credit, for adjustment vouchers of type 300 or
        // 310 in one period. Each entry is scaled by its account's account_direction, and only
        // accounts whose codes begin with one of the listed codes count.
        double d=0;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String subject="";
        String[] subjectTmp=new String[0];
        try{
            // For codes 1001,1002 the loop builds " and (e.account_code like ? or e.account_code
            // like ?)". Parts are not trimmed or unquoted as splitCodes does. If subjects is null,
            // the split throws, the catch leaves the clause empty and subjectTmp has no codes, so
            // every account of the ledger is counted.
            subjectTmp=subjects.split(",");
            int flag=0;
            for(int i=0;i<subjectTmp.length;i++){
                if(flag==0){
                   subject=" and (e.account_code like ?";
                   flag=1;
                }else{
                  subject=new StringBuffer().append(subject).append(" or e.account_code like ?").toString();
                }
            }
            subject=new StringBuffer().append(subject).append(")").toString();
        }catch(Exception ex){

        }
        pstmt = conn
        .prepareStatement(new StringBuffer()
                .append(
                        "select sum(e.ENTRY_DEBIT*a.account_direction) as ssum_debit, sum(e.ENTRY_CREDIT*a.account_direction) as ssum_credit from audit_adjustentry e,audit_adjustvoucher v  , audit_account a where  a.account_code=e.account_code and e.ADJUSTVOUCHER_ID=v.ADJUSTVOUCHER_ID and v.ledger_id=? and a.ledger_id=? and v.ADJUSTVOUCHER_PERIOD=? and (v.ADJUSTVOUCHER_TYPE=300 or v.ADJUSTVOUCHER_TYPE=310)")
                .append(subject).toString());
        pstmt.setInt(1, this.ledger_id);
        pstmt.setInt(2, this.ledger_id);
        pstmt.setInt(3,period);
        // 科目编码按前缀匹配
        for(int i=0;i<subjectTmp.length;i++){
            // Codes bind after the three fixed parameters, from index 4, each with % appended. So
            // 1001 becomes 1001%, matching 1001 and every code that starts with it.
            pstmt.setString(4+i,subjectTmp[i]+"%");
        }
        rs = pstmt.executeQuery();
        if(rs.next()){
            // SUM over no matching entries is NULL and reads as 0.0, so an empty result nets to 0.
            d=rs.getDouble("ssum_debit")-rs.getDouble("ssum_credit");
        }
        rs.close();
        pstmt.close();
        return d;
    }

    //获取原始科目的调整额
    public double getOriginalNetAdjust(String subjects,int period,int type,Connection conn)throws SQLException{
        // Works like the overload above, except that the voucher type is a parameter at index 4
        // instead of the fixed 300 or 310, so the code parameters start at 5.
        double d=0;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String subject="";
        String[] subjectTmp=new String[0];
        try{
            subjectTmp=subjects.split(",");
            int flag=0;
            for(int i=0;i<subjectTmp.length;i++){
                if(flag==0){
                   subject=" and (e.account_code like ?";
                   flag=1;
                }else{
                  subject=new StringBuffer().append(subject).append(" or e.account_code like ?").toString();
                }
            }
            subject=new StringBuffer().append(subject).append(")").toString();
        }catch(Exception ex){

        }
        pstmt = conn
        .prepareStatement(new StringBuffer()
                .append(
                        "select sum(e.ENTRY_DEBIT*a.account_direction) as ssum_debit, sum(e.ENTRY_CREDIT*a.account_direction) as ssum_credit from audit_adjustentry e,audit_adjustvoucher v  , audit_account a where  a.account_code=e.account_code and e.ADJUSTVOUCHER_ID=v.ADJUSTVOUCHER_ID and v.ledger_id=? and a.ledger_id=? and v.ADJUSTVOUCHER_PERIOD=? and v.ADJUSTVOUCHER_TYPE=? ")
                .append(subject).toString());
        pstmt.setInt(1, this.ledger_id);
        pstmt.setInt(2, this.ledger_id);
        pstmt.setInt(3,period);
        pstmt.setInt(4,type);
        // 科目编码按前缀匹配
        for(int i=0;i<subjectTmp.length;i++){
            // With codes 1001,1002 the patterns 1001% and 1002% go to indexes 5 and 6.
            pstmt.setString(5+i,subjectTmp[i]+"%");
        }
        rs = pstmt.executeQuery();
        if(rs.next()){
            d=rs.getDouble("ssum_debit")-rs.getDouble("ssum_credit");
        }
        rs.close();
        pstmt.close();
        return d;
    }

    /**
     * Returns the raw debit and credit sums of adjustment entries for one period and voucher type,
     * kept apart rather than netted and not scaled by account direction. With no join to
     * audit_account, the ledger filter applies to the voucher only and the code parameters start
     * at index 4. The prefix clause and the null case behave as in getOriginalNetAdjust.
     */
    public DAO_AUDIT_STDSUM getOriginalAdjust(String subjects,int period,int type,Connection conn) throws SQLException{
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String subject="";
        String[] subjectTmp=new String[0];
        try{
            subjectTmp=subjects.split(",");
            int flag=0;
            for(int i=0;i<subjectTmp.length;i++){
                if(flag==0){
                   subject=" and (e.account_code like ?";
                   flag=1;
                }else{
                  subject=new StringBuffer().append(subject).append(" or e.account_code like ?").toString();
                }
            }
            subject=new StringBuffer().append(subject).append(")").toString();
        }catch(Exception ex){

        }
        pstmt = conn
        .prepareStatement(new StringBuffer()
                .append(
                        "select sum(e.ENTRY_DEBIT) as ssum_debit, sum(e.ENTRY_CREDIT) as ssum_credit from audit_adjustentry e,audit_adjustvoucher v  where  e.ADJUSTVOUCHER_ID=v.ADJUSTVOUCHER_ID and v.ledger_id=? and v.ADJUSTVOUCHER_PERIOD=? and v.ADJUSTVOUCHER_TYPE=?")
                .append(subject).toString());
        pstmt.setInt(1, this.ledger_id);
        pstmt.setInt(2,period);
        pstmt.setInt(3,type);
        // 科目编码按前缀匹配
        for(int i=0;i<subjectTmp.length;i++){
            pstmt.setString(4+i,subjectTmp[i]+"%");
        }
        rs = pstmt.executeQuery();
        DAO_AUDIT_STDSUM dao=new DAO_AUDIT_STDSUM();
        if(rs.next()){
           dao.setSsum_debit(rs.getDouble("ssum_debit"));
           dao.setSsum_credit(rs.getDouble("ssum_credit"));
        }
        rs.close();
        pstmt.close();
        return dao;
    }

    /**
     * 获取标准科目对应原始科目的调整额
     * @param subjects 标准科目
     * @param period 期间
     * @param type 调整类型
     * @param conn 连接
     * @throws SQLException
     * @return 调整数
     */
    public DAO_AUDIT_STDSUM getStandardAdjust(String subjects,int period,int type,Connection conn) throws SQLException{
        // Translates standard item codes to original account codes through getOriginalSubject,
        // then sums the adjustments of those accounts. When no code maps, an empty DTO is returned
        // without running the prefix query.
        DAO_AUDIT_STDSUM dao=null;
        String originalSubject=this.getOriginalSubject(subjects,conn);
        if (originalSubject == null || "".equals(originalSubject.trim())) {
            dao=new DAO_AUDIT_STDSUM();
        } else {
           dao=getOriginalAdjust(originalSubject,period,type,conn);
        }
        return dao;
    }

    /**
     * 获取原始科目名称
     *
     * @param subject
     *            标准科目
     * @return 原始科目
     */
    public String getOriginalSubject(String subject) {

        // Opens the inherited connection only around the delegate call. A SQLException is logged
        // and null is returned, while the two-argument form returns an empty string when nothing
        // maps.
        try {
            openConnection();
            return getOriginalSubject(subject,conn);
        } catch (SQLException ex) {
            log.error(new StringBuffer().append("获取原始科目名称:")
                            .append(ex.getMessage()).toString());
        } finally {
            closeConnection();
        }
        return null;
    }

    /**
     * 获取原始科目名称
     * @param subject 标准科目
     * @param conn 连接
     * @return 原始科目
     */
    public String getOriginalSubject(String subject,Connection conn) {
        // Looks up each comma-separated item with ReformBL for this ledger and joins the non-blank
        // results. Items A,B mapping to x and to nothing build ",x", and cutting the first
        // character gives "x". If nothing maps, substring(1, 0) throws, the catch swallows it and
        // "" is returned.
        String itemMappingName = "";
        ReformBL reform = new ReformBL(this.ledger_id);
        try {
            String[] items = subject.split(",");
            for (int i = 0; i < items.length; i++) {
                String tmp=reform.getItemMapping(items[i]);
                if(tmp!=null&&!"".equals(tmp.trim()))
                itemMappingName = new StringBuffer()
                        .append(itemMappingName).append(",").append(tmp).toString();
            }
            itemMappingName = itemMappingName.substring(1,
                    itemMappingName.length());

        } catch (Exception ex) {
        }
        return itemMappingName;
    }

    /**
     * 取得标准科目数据
     * @param beginPeriod 开始期间
     * @param endPeriod 结束期间
     * @param subjectCode 科目编码
     * @return 符合条件的科目数据
     * @throws Exception 取数异常
     */
    public DAO_AUDIT_STDSUM getStandardAccount(String beginPeriod, String endPeriod,
                                               String subjectCode)throws Exception{
        // Passes a null request. A SQLException is logged and an empty DTO is returned; other
        // exceptions reach the caller.
        try {
            openConnection();
            return getStandardAccount(beginPeriod, endPeriod, subjectCode, conn,null);
        } catch (SQLException ex) {
            log.error(new StringBuffer().append("获取标准账套数据:")
                            .append(ex.getMessage()).toString());
        } finally {
            closeConnection();
        }
        return new DAO_AUDIT_STDSUM();
    }

    /**
     * 取得标准科目借贷方余额
     */
    public double getBZKMJDFYE(String beginPeriod, String endPeriod,
                               String subjectCode, String mode)
            throws Exception {
        double value = 0.0D;
        try {
            // A SQLException is logged and 0.0 is returned, the same value as a balance on the
            // other side; other exceptions propagate.
            openConnection();
            return getBZKMJDFYE(beginPeriod, endPeriod, subjectCode, mode, conn);
        } catch (SQLException ex) {
            log.error(new StringBuffer().append("获取标准账套借贷方余额:")
                            .append(ex.getMessage()).toString());
        } finally {
            closeConnection();
        }
        return value;
    }

    /**
     * 取得原科目数据
     * @param beginPeriod 开始期间
     * @param endPeriod 结束期间
     * @param subjectCode 原科目编码
     * @return 符合条件的科目数据
     * @throws Exception 取数异常
     */
    public DAO_AUDIT_STDSUM getOriginalAccount(String beginPeriod, String endPeriod,
                                                    String subjectCode)
            throws Exception {

        try {
            openConnection(true);
            // Copies the original-sum figures into a standard-sum DTO, so range lookups on
            // original and standard codes return the same type.
            DAO_AUDIT_ORIGINALSUM data=getOriginalAccount(beginPeriod, endPeriod, subjectCode, conn);
            DAO_AUDIT_STDSUM dao=new DAO_AUDIT_STDSUM();
            dao.setSsum_startbalance(data.getOsum_startbalance());
            dao.setSsum_debit(data.getOsum_debit());
            dao.setSsum_credit(data.getOsum_credit());
            dao.setSsum_endbalance(data.getOsum_endbalance());
            dao.setSsum_net(data.getOsum_net());
            return dao;
        } catch (SQLException ex) {
            log.error(new StringBuffer().append("获取标准账套数据:")
                            .append(ex.getMessage()).toString());
        } finally {
            closeConnection();
        }
        return new DAO_AUDIT_STDSUM();
    }

    /**
     * 获取标准科目对应原始科目的调整额
     *
     * @param subject
     *            标准科目
     * @param period
     *            期间
     * @param type
     *            调整类型
     * @return 调整数
     */
    public DAO_AUDIT_STDSUM getStandardAdjust(String subject, int period, int type)
            throws SQLException{
        try {
            openConnection(true);
            // A SQLException raised while the adjustment is looked up is logged and becomes an
            // empty DTO, so callers see zero sums instead of the exception.
            return getStandardAdjust(subject,period,type,conn);
        } catch (SQLException ex) {
            log.error(new StringBuffer().append("获取调整额出错:")
                            .append(ex.getMessage()).toString());
        } finally {
            closeConnection();
        }
        return new DAO_AUDIT_STDSUM();
    }

    /**
     * 获取原始科目的调整额
     * @param subjects
     * @param period
     * @param type
     * @throws SQLException
     * @return
     */
    public DAO_AUDIT_STDSUM getOriginalAdjust(String subjects,int period,int type)throws SQLException{
        try {
            openConnection(true);
            // Follows the same pattern as getStandardAdjust above, but the codes given are used
            // directly as original account prefixes, with no mapping step.
            return getOriginalAdjust(subjects,period,type,conn);
        } catch (SQLException ex) {
            log.error(new StringBuffer().append("获取调整额出错:")
                            .append(ex.getMessage()).toString());
        } finally {
            closeConnection();
        }
        return new DAO_AUDIT_STDSUM();
    }

}
