/*
 * Builds the ledger screens for one ledger. It produces a delimited text report of account
 * balances by month, the entry list of one account with a running balance and filter flags, and
 * voucher details with their entries and any adjusting voucher. It also finds the neighbouring
 * voucher, loads a cached account list, runs a paged voucher search with condition groups, and
 * loads the forms linked to a voucher. Each public method opens the inherited `conn` with
 * openConnection and closes it in a finally block. The overload of getVoucher that takes a
 * Connection, getFormById and setFormDetail instead use a connection that is already open. The
 * ledger id given to the constructor is part of most queries. ACCOUNT_MAP is shared by all
 * instances, and search keeps its built SQL in the HTTP session so that later page requests reuse
 * it.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.audit.SampleBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_ARAPIN_FORM;
import com.brinolor.ask.base.dao.DAO_ARAPIN_FORMDETAIL;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class LedgerInfoBL extends BaseDAO {

    /**
     * Ledger scope for this instance; it is concatenated into or bound to nearly every query, so
     * one instance never mixes ledgers.
     */
    private int ledger_id;
    /**
     * Field separator of the getLedgerInfo output; every field except the very last one of an
     * account line is followed by this backtick.
     */
    private static String FILTER = "`";
    /**
     * Static cache shared by every instance. It maps String.valueOf(ledger_id) to the account List
     * built by getOriginalAccount, which only reads entries and adds new ones and never refreshes
     * an existing one.
     */
    public static HashMap ACCOUNT_MAP = new HashMap();

    public LedgerInfoBL(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    /**
     * Returns one text report: the marker "ZFLZ", then one "\r\n"-started line for each child
     * account at layer+1. Each line holds code, layer, name, parent flag, drill-down link, an
     * empty field, the chosen columns for each month in range, an optional range subtotal and the
     * year totals. account_code is a code prefix, or "0" for codes not starting with 1 to 5.
     * Periods are read as "yyyy-MM", and period is consulted only for its length.
     */
    public String getLedgerInfo(String account_code, int layer, String begin_period,
            String end_period, String show[], String[] period) throws Exception {
        int showFirstBlance = 0;
        int showDebit = 0;
        int showCredit = 0;
        int showLastBlance = 0;
        // Maps each show code to a column flag: "1" opening, "2" closing, "3" period debit, and
        // any other value period credit. With a null array no per-month columns are written, but
        // the year totals still are.
        if (show != null) {
            for (int i = 0; i < show.length; i++) {
                if (show[i].equals("1")) { // 显示期初
                    showFirstBlance = 1;
                } else if (show[i].equals("2")) { // 显示期末
                    showLastBlance = 1;
                } else if (show[i].equals("3")) { // 显示本期借
                    showDebit = 1;
                } else { // 显示本期贷
                    showCredit = 1;
                }
            }
        }

        CommBL commBL = new CommBL();
        // The first and last entries of the ledger month list mark the year's opening and closing
        // months; they are compared with osum_year + "-" + osum_month of each row. An empty list
        // makes get(0) throw IndexOutOfBoundsException.
        ArrayList al = commBL.getLedgerMonths(ledger_id);
        String firstSign = (String) al.get(0);
        String lastSign = (String) al.get(al.size() - 1);

        // Only the year of begin_period is queried; the year part of end_period is never read, and
        // only its month is used. For "yyyy-03" the month text "03" becomes 3 through
        // getIntOfMonth.
        String year = begin_period.substring(0, 4);
        int beginMonth = this.getIntOfMonth(begin_period.substring(5, 7));
        int endMonth = this.getIntOfMonth(end_period.substring(5, 7));

        // Two sets of accumulators: the plain ones cover the whole ledger year for the year-totals
        // block, and the r-prefixed ones cover only the chosen month range for the subtotal block.
        // All are reset when a new account starts.
        double firstDebitBalance = 0, firstCreditBalance = 0, totalDebit = 0, totalCredit = 0,
        lastDebitBalance = 0, lastCreditBalance = 0, rFirstDebitBalance = 0, rFirstCreditBalance = 0,
                rDebit = 0, rCredit = 0, rLastDebitBalance = 0, rLastCreditBalance = 0;
        StringBuffer buffer = new StringBuffer("ZFLZ");
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            openConnection();
            // Inner query joining audit_originalsum to audit_account for this ledger; the account
            // subquery is still open here so that the code filter and layer filter can be appended
            // inside it.
            String sql = new StringBuffer().append("select o.*,a.account_id,a.account_chiname,a.account_direction,a.account_leaf,account_layer ").append(" from    ").append(" (select * from audit_originalsum ").append(
                    "    where ledger_id=").append(ledger_id).append(") as o, ").append(
                    "   (select account_id,account_code ,account_chiname,account_direction,account_leaf ,account_layer ").append(
                    "    from audit_account ").append(" where ledger_id=").append(ledger_id).toString();
            // "0" picks the accounts outside the 1 to 5 code classes, with no bound parameter;
            // otherwise a LIKE placeholder is added and bound later as a prefix pattern.
            if ("0".equals(account_code)) {
                // 其他
                sql = new StringBuffer().append(sql).append(
                        " and account_code not like '1%' " + " and account_code not like '2%'" + " and account_code not like '3%'" + " and account_code not like '4%'" + " and account_code not like '5%'").toString();
            } else {
                sql = new StringBuffer().append(sql).append(" and account_code like ?").toString();
            }
            // Keeps only accounts one layer below the requested layer, for the begin year.
            // Ordering by code then period keeps each account's rows together, which the header
            // and reset logic below relies on.
            sql = new StringBuffer().append(sql).append(" and account_layer=").append(layer + 1).append(") as a ").append(" where o.account_code=a.account_code ").append(" and o.osum_year=?").append(
                    " order by o.account_code,o.osum_period").toString();

            pstmt = conn.prepareStatement(sql);
            // The year placeholder is first when no LIKE placeholder was added ("0" case) and
            // second otherwise, so the index has to follow the same branch as the SQL.
            int paramIndex = 1;
            if (!"0".equals(account_code)) {
                // The prefix is bound with a trailing "%": code "1002" matches "1002", "100201"
                // and so on.
                pstmt.setString(paramIndex++, account_code + "%");
            }
            pstmt.setString(paramIndex, year);
            rs = pstmt.executeQuery();
            // Code of the account whose line is being written; when a row's code differs, a new
            // line starts.
            String oldAccountCode = "";

            while (rs.next()) {
                String accountCode = rs.getString("account_code");
                double firstBalance = rs.getDouble("osum_startbalance");
                double debit = rs.getDouble("osum_debit");
                double credit = rs.getDouble("osum_credit");
                double lastBalance = rs.getDouble("osum_endbalance");
                int direction = rs.getInt("account_direction");
                String osumYear = rs.getString("osum_year");
                String osumMonth = rs.getString("osum_month");
                int month = this.getIntOfMonth(osumMonth);
                int accountId = rs.getInt("account_id");
                String leaf = rs.getString("account_leaf");
                int layerLedger = rs.getInt("account_layer");
                String accountName = rs.getString("account_chiname");
                // Only account_leaf "1" counts as a leaf; any other value makes the account a
                // parent with a drill-down link.
                boolean isParent = !leaf.equals("1");

                // Rows arrive sorted by account, so a change of code means the previous account's
                // line is complete. The header fields are written and every accumulator is zeroed
                // so that no totals carry over.
                if (!accountCode.equals(oldAccountCode)) {
                    buffer.append("\r\n");
                    buffer.append(new StringBuffer().append(accountCode).append(FILTER).toString());

                    buffer.append(new StringBuffer().append(layerLedger).append(FILTER).toString());

                    buffer.append(new StringBuffer().append(accountName).append(FILTER).toString());

                    buffer.append(new StringBuffer().append(isParent).append(FILTER).toString()); // isParent

                    // Parent accounts link back to the ledger view with their own code and layer,
                    // which then lists their children at layer+1. Leaf accounts link to the entry
                    // view by account_id, which is served by setEntrys.
                    if (isParent) {
                        // 跳转到链接
                        buffer.append(new StringBuffer().append("/ledgerInfoAction.do?action=ledger&query=true&beginPeriod=").append(begin_period).append("&endPeriod=").append(end_period).append("&accountCode=").append(accountCode).append("&layer=").append(layerLedger).append(FILTER).toString());
                    } else {
                        // 跳转到链接
                        buffer.append(new StringBuffer().append("/ledgerInfoAction.do?action=entry&beginPeriod=").append(begin_period).append("&endPeriod=").append(end_period).append("&account_id=").append(accountId).append(FILTER).toString());
                    }

                    // Placeholder field kept empty so that the field positions after it stay
                    // fixed.
                    buffer.append(new StringBuffer().append("").append(FILTER).toString()); // 是否有样本
                    oldAccountCode = accountCode;
                    firstDebitBalance = 0;
                    firstCreditBalance = 0;
                    totalDebit = 0;
                    totalCredit = 0;
                    lastDebitBalance = 0;
                    lastCreditBalance = 0;
                    rFirstDebitBalance = 0;
                    rFirstCreditBalance = 0;
                    rDebit = 0;
                    rCredit = 0;
                    rLastDebitBalance = 0;
                    rLastCreditBalance = 0;
                }

                // Splits the single stored balance into a debit or credit column by account
                // direction. For example, direction 2 with a start balance of 500 gives an opening
                // debit of 0 and an opening credit of 500; any direction other than 1 is treated
                // as credit.
                double firstDebitBlance = 0;
                double firstCreditBlance = 0;
                double lastDebitBlance = 0;
                double lastCreditBlance = 0;
                if (direction == 1) {
                    // 若科目的方向是借方
                    firstDebitBlance = firstBalance;
                    lastDebitBlance = lastBalance;
                } else {
                    firstCreditBlance = firstBalance;
                    lastCreditBlance = lastBalance;
                }

                // Year totals add every row of the account, including months outside the chosen
                // range.
                totalDebit = totalDebit + debit;
                totalCredit = totalCredit + credit;

                // The year's opening balance is taken from the row of the first ledger month; if
                // the account has no row for that month, it stays 0.
                if (new StringBuffer().append(osumYear).append("-").append(osumMonth).toString().equals(firstSign)) {
                    firstDebitBalance = firstDebitBlance;
                    firstCreditBalance = firstCreditBlance;
                }

                // The year's closing balance is taken from the row of the last ledger month, and
                // the same match later triggers the year-totals block.
                if (new StringBuffer().append(osumYear).append("-").append(osumMonth).toString().equals(lastSign)) {
                    lastDebitBalance = lastDebitBlance;
                    lastCreditBalance = lastCreditBlance;
                }

                // The range opening balance comes from the begin-month row and the range closing
                // balance from the end-month row; the months are compared as numbers, not as
                // year-month text.
                if (month == beginMonth) {
                    rFirstDebitBalance = firstDebitBlance;
                    rFirstCreditBalance = firstCreditBlance;
                }
                if (month == endMonth) {
                    rLastDebitBalance = lastDebitBlance;
                    rLastCreditBalance = lastCreditBlance;
                }

                // For each month from beginMonth to endMonth the chosen columns are written in a
                // fixed order: opening debit and credit, debit, credit, closing debit and credit.
                // The range sums grow whatever columns are chosen.
                if (month >= beginMonth && month <= endMonth) {
                    // 若在选择的月份之间
                    if (showFirstBlance != 0) { // 选择了显示期初
                        buffer.append(new StringBuffer().append(format(firstDebitBlance)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(firstCreditBlance)).append(FILTER).toString());
                    }
                    if (showDebit != 0) { // 选择了显示借方
                        buffer.append(new StringBuffer().append(format(debit)).append(FILTER).toString());
                    }
                    if (showCredit != 0) { // 选择了显示贷方
                        buffer.append(new StringBuffer().append(format(credit)).append(FILTER).toString());
                    }
                    if (showLastBlance != 0) { // 选择了显示期末
                        buffer.append(new StringBuffer().append(format(lastDebitBlance)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(lastCreditBlance)).append(FILTER).toString());
                    }

                    rDebit = rDebit + debit;
                    rCredit = rCredit + credit;
                }

                // At the end-month row, six subtotal fields (range opening, debit, credit and
                // closing) are written when period holds 2 to 11 entries, regardless of the show
                // flags. This relies on rows in osum_period order reaching the end month after the
                // earlier months of the range.
                if (month == endMonth) {
                    if (null != period && period.length > 1 && period.length < 12) {
                        // 若选择的月份多于一个
                        buffer.append(new StringBuffer().append(format(rFirstDebitBalance)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(rFirstCreditBalance)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(rDebit)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(rCredit)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(rLastDebitBalance)).append(FILTER).toString());
                        buffer.append(new StringBuffer().append(format(rLastCreditBalance)).append(FILTER).toString());
                    }
                }

                // Year totals are written at the row of the last ledger month, and the final field
                // has no trailing separator. An account with no row for that month gets no totals
                // block.
                if (new StringBuffer().append(osumYear).append("-").append(osumMonth).toString().equals(lastSign)) {
                    buffer.append(new StringBuffer().append(format(firstDebitBalance)).append(FILTER).toString());
                    buffer.append(new StringBuffer().append(format(firstCreditBalance)).append(FILTER).toString());
                    buffer.append(new StringBuffer().append(format(totalDebit)).append(FILTER).toString());
                    buffer.append(new StringBuffer().append(format(totalCredit)).append(FILTER).toString());
                    buffer.append(new StringBuffer().append(format(lastDebitBalance)).append(FILTER).toString());
                    buffer.append(format(lastCreditBalance));
                }
            }
            // The statement is closed only on the normal path; the connection is closed in finally
            // either way.
            rs.close();
            pstmt.close();
        } finally {
            closeConnection();
        }
        return buffer.toString();
    }

    /**
     * Removes one leading "0" and then parses: "03" gives 3, "12" gives 12, "00" gives 0. A null
     * or empty string gives 0, and non-numeric text throws NumberFormatException.
     */
    private int getIntOfMonth(String strMonth) {

        int m = 0;
        if ((strMonth != null) && (!strMonth.equals(""))) {
            if (strMonth.startsWith("0")) {
                strMonth = strMonth.substring(1);
            }
            m = Integer.parseInt(strMonth);
        }

        return m;
    }

    /**
     * All money fields of the report go through the shared Constants.MONEYFORMAT, so the report's
     * numeric text follows that format.
     */
    private String format(double dbl) {
        return Constants.MONEYFORMAT.format(dbl);
    }

    /**
     * Fills the form with the entries of one account for begin_period only. Each entry gets a
     * running balance, a sample flag and a match flag from the form's filters, and two total rows
     * are added when the list is complete. When no period is given, the ledger's current month is
     * used for both begin and end.
     */
    public void setEntrys(LedgerInfoActionForm ledgerInfoActionForm) throws Exception {
        String begin_period = ledgerInfoActionForm.getBeginPeriod();
        if ((null == begin_period) || (begin_period.equals(""))) {
            // 如果没有选择月份 ,则默认选当前月份
            CommBL commbl = new CommBL();
            begin_period = commbl.getCurrentMonth(ledger_id);
            ledgerInfoActionForm.setBeginPeriod(begin_period);
            ledgerInfoActionForm.setEndPeriod(begin_period);
        }
        int account_id = ledgerInfoActionForm.getAccount_id();
        String q_voucher_type = ledgerInfoActionForm.getQ_voucher_type();
        String q_voucher_num = ledgerInfoActionForm.getQ_voucher_num();
        String q_summary = ledgerInfoActionForm.getQ_summary();
        String q_direction = ledgerInfoActionForm.getQ_direction();
        String q_logic = ledgerInfoActionForm.getQ_logic();
        String q_money = ledgerInfoActionForm.getQ_money();
        boolean isAll = ledgerInfoActionForm.isShowAll();
        // Unless showAll is set, at most 200 entries are loaded, and the total rows are then left
        // out.
        int maxCount = 200;

        Vector v = new Vector();
        String item = "";
        try {
            openConnection();
            String account_code;
            int account_direction;
            DAO_AUDIT_ACCOUNT audit_account = new DAO_AUDIT_ACCOUNT();
            // Loads the account by id, given as a string. Its code is used as a LIKE prefix below,
            // so entries of sub-accounts are included.
            audit_account.loadObject(Integer.toString(account_id), conn);
            account_code = audit_account.getAccount_code();
            account_direction = audit_account.getAccount_direction();
            ledgerInfoActionForm.setDao_audit_account(audit_account);
            audit_account.setAccount_chiname(CommBL.getDetailAccount(ledger_id, account_code, conn));
            FetchData fetchData = new FetchData(ledger_id);
            // The opening balance for begin_period comes from FetchData, and the running balance
            // starts from it.
            DAO_AUDIT_ORIGINALSUM originalsum = fetchData.getOriginalAccount(
                    begin_period, begin_period, account_code, conn);
            double balance = originalsum.getOsum_startbalance();
            audit_account.setAccount_balance_str(Constants.MONEYFORMAT.format(balance));
            // Selects the entries of vouchers in this ledger whose account code has the account's
            // prefix and whose entry_split is not '2'. It joins on the period whose "year-month"
            // text equals begin_period and sorts by date, type and number, which is the order in
            // which the running balance builds up.
            String sql = new StringBuffer().append("select t1.* from ").append(
                    "    (select v.voucher_id,v.voucher_createdate,v.voucher_type,v.voucher_num,v.period_sign,").append(
                    "    e.entry_id,e.entry_summary,e.entry_debit,e.entry_credit ").append(
                    "    from audit_voucher as v,audit_entry as e ").append(
                    "    where v.ledger_id=").append(ledger_id).append(" and e.ledger_id=").append(ledger_id).append(" and v.voucher_id=e.voucher_id ").append(
                    " and e.entry_split!='2' and e.account_code like ?) as t1 ").append(
                    " , ").append(
                    "   (select period_sign from audit_period where ledger_id=").append(ledger_id).append(
                    "   and concat(concat(period_year,'-'),period_month)=?) as t2 ").append(
                    " where t1.period_sign=t2.period_sign ").append(
                    " order by t1.voucher_createdate ,t1.voucher_type,t1.voucher_num").toString();
            PreparedStatement pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, account_code + "%");
            pstmt.setString(2, begin_period);
            ResultSet rs = pstmt.executeQuery();

            int i = 0;
            boolean all = true;

            SampleBL sampleBL = new SampleBL(ledger_id);
            while (rs.next()) {
                // Because of short-circuit evaluation, the counter moves only when isAll is false.
                // The 201st row sets all to false and stops. Exactly 200 rows end the loop
                // normally, so all stays true and the total rows are added.
                if (!isAll && (++i > maxCount)) {
                    all = false;
                    break;
                }
                Date voucher_createdate = rs.getDate("voucher_createdate");
                DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
                int entry_id = rs.getInt("entry_id");
                String voucher_type = rs.getString("voucher_type");
                String voucher_num = rs.getString("voucher_num");
                // Display key such as "type-num", built from the voucher type and number with a
                // hyphen between them.
                String voucher_typenum = new StringBuffer().append(voucher_type).append("-").append(voucher_num).toString();
                String entry_summary = rs.getString("entry_summary");
                double entry_debit = rs.getDouble("entry_debit");
                double entry_credit = rs.getDouble("entry_credit");
                int voucher_id = rs.getInt("voucher_id");
                entry.setEntry_id(entry_id);
                entry.setVoucher_id(voucher_id);
                entry.setVoucher_typenum(voucher_typenum);
                entry.setVoucher_createdate(voucher_createdate);
                entry.setEntry_summary(entry_summary);
                entry.setEntry_debit_str(Constants.MONEYFORMAT.format(entry_debit));
                entry.setEntry_credit_str(Constants.MONEYFORMAT.format(entry_credit));
                // Marks the entry when its voucher is sampled for this account code; the check
                // runs once per entry on the open connection.
                boolean isSample = sampleBL.isSample(voucher_id,
                        account_code, conn);
                if (isSample) {
                    entry.setSample(true);
                }
                // Debit-direction accounts add debit and subtract credit. For example, opening
                // 1000 with debit 200 gives 1200. Other directions do the reverse, so the same
                // entry gives 800.
                if (account_direction == 1) {
                    balance = balance + entry_debit - entry_credit;
                } else {
                    balance = balance - entry_debit + entry_credit;
                }
                entry.setBalance_str(Constants.MONEYFORMAT.format(balance));
                // Filters only set the match flag. Entries that fail are still added and still
                // move the balance, so the balance shown on each row covers every earlier entry.
                boolean is_match = true;

                // 关键字
                if ((q_voucher_type != null) && (!q_voucher_type.equals(""))) {
                    if (!voucher_type.equals(q_voucher_type)) {
                        is_match = false;
                    }
                }
                // The number filter is trimmed once and stored back, so later rows compare against
                // the trimmed value.
                if ((q_voucher_num != null) && (!q_voucher_num.trim().equals(""))) {
                    q_voucher_num = q_voucher_num.trim();
                    if (!q_voucher_num.equals(voucher_num)) {
                        is_match = false;
                    }
                }
                // The summary filter is a plain substring test on the entry summary.
                if (q_summary != null && !q_summary.trim().equals("")) {
                    q_summary = q_summary.trim();
                    if (entry_summary.indexOf(q_summary) == -1) {
                        is_match = false;
                    }
                }
                // The amount filter applies only when q_logic is also set. Text that is not a
                // number is caught and ignored, which leaves the flag from the earlier filters.
                if (q_money != null && !q_money.trim().equals("")) {
                    q_money = q_money.trim();
                    try {
                        if (q_logic != null && !q_logic.equals("")) {

                            double money = Double.parseDouble(q_money);

                            // Logic "1" means greater than or equal. Direction "1" tests debit,
                            // "2" tests credit, and any other direction passes if either side
                            // qualifies. For example, with money 100, debit 0 and credit 150, the
                            // entry matches.
                            if ("1".equals(q_logic)) {
                                // 如果逻辑是：大于等于
                                if ("1".equals(q_direction)) {
                                    // 借方
                                    if (entry_debit < money) {
                                        is_match = false;
                                    }
                                } else if ("2".equals(q_direction)) {
                                    // 贷方是
                                    if (entry_credit < money) {
                                        is_match = false;
                                    }
                                } else {
                                    // 都不是
                                    if ((entry_debit < money) && (entry_credit < money)) {
                                        is_match = false;
                                    }
                                }

                            } else if ("2".equals(q_logic)) {
                                // 如果逻辑是 : 等于
                                if ("1".equals(q_direction)) {
                                    // 借方
                                    if (entry_debit != money) {
                                        is_match = false;
                                    }
                                } else if ("2".equals(q_direction)) {
                                    // 贷方
                                    if (entry_credit != money) {
                                        is_match = false;
                                    }
                                } else {
                                    // 借方或者贷方
                                    if ((entry_debit != money) && (entry_credit != money)) {
                                        is_match = false;
                                    }
                                }
                            } else {
                                // 如果逻辑是 : 小于等于
                                if ("1".equals(q_direction)) {
                                    // 借方
                                    if (entry_debit > money) {
                                        is_match = false;
                                    }
                                } else if ("2".equals(q_direction)) {
                                    // 贷方
                                    if (entry_credit > money) {
                                        is_match = false;
                                    }
                                } else {
                                    if ((entry_debit > money) && (entry_credit > money)) {
                                        is_match = false;
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                    }
                }

                entry.setMatch(is_match);
                v.add(entry);
            }
            // The two total rows are added only when every entry was read, so a truncated list
            // never shows totals beside a partial set of rows.
            if (all) {
                // 如果是全部
                // add a 本期合计
                DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
                // The period total is the stored debit and credit for begin_period from FetchData,
                // not the sum of the listed entries.
                entry.setEntry_summary("本期合计");
                entry.setMatch(true);
                entry.setEntry_debit_str(Constants.MONEYFORMAT.format(originalsum.getOsum_debit()));
                entry.setEntry_credit_str(Constants.MONEYFORMAT.format(originalsum.getOsum_credit()));
                v.add(entry);

                // add a 本年合计
                String year = begin_period.substring(0, 4);
                String start_period = new StringBuffer().append(year).append("-01").toString();
                String end_period = new StringBuffer().append(year).append("-12").toString();
                originalsum = fetchData.getOriginalAccount(start_period,
                        end_period, account_code, conn);

                entry = new DAO_AUDIT_ENTRY();
                entry.setEntry_summary("本年合计");
                entry.setMatch(true);
                entry.setEntry_debit_str(Constants.MONEYFORMAT.format(originalsum.getOsum_debit()));
                entry.setEntry_credit_str(Constants.MONEYFORMAT.format(originalsum.getOsum_credit()));

                v.add(entry);
            }
            rs.close();
            pstmt.close();
            // Tells the view whether the list was cut at the cap.
            ledgerInfoActionForm.setAll(all);
        } catch (Exception ex) {
            // The exception is printed and rethrown unchanged; the finally block still closes the
            // connection.
            ex.printStackTrace();
            throw ex;
        } finally {
            closeConnection();
        }

        // The Vector is turned into a typed array for the form; when there are no entries and all
        // is true, it holds only the two total rows.
        DAO_AUDIT_ENTRY[] admin_entrys = (DAO_AUDIT_ENTRY[]) v.toArray(new DAO_AUDIT_ENTRY[0]);
        ledgerInfoActionForm.setEntrys(admin_entrys);
    }

    /**
     * Opens and closes its own connection around the overload below, so callers that already hold
     * `conn` must use the overload instead.
     */
    public DAO_AUDIT_VOUCHER getVoucher(int voucher) throws Exception {
        try {
            openConnection();
            return this.getVoucher(voucher, conn);
        } finally {
            closeConnection();
        }
    }

    /**
     * Loads a voucher on an open connection. It sets the voucher's period from its period sign and
     * its "type-num" key, and attaches its entries (entry_split not '2', in entry_id order) with
     * sample flags, detail-account text and debit and credit sums. It also sets the id of a
     * related row in audit_adjustvoucher. It does not close the connection, so search can call it
     * in a loop.
     */
    public DAO_AUDIT_VOUCHER getVoucher(int voucher, Connection conn)
            throws Exception {
        DAO_AUDIT_VOUCHER dao_audit_voucher = new DAO_AUDIT_VOUCHER();
        CommBL commBL = new CommBL();
        dao_audit_voucher.loadObject(voucher, conn);
        dao_audit_voucher.setPeriod(commBL.getPeriodByPeriodSign(ledger_id,
                dao_audit_voucher.getPeriod_sign(), conn));

        String voucher_type = dao_audit_voucher.getVoucher_type();
        String voucher_num = dao_audit_voucher.getVoucher_num();

        dao_audit_voucher.setVoucher_typenum(new StringBuffer().append(voucher_type).append("-").append(voucher_num).toString()); // 凭证字号
        // Columns copied into each entry DAO by readObjectFromResultSet; other fields keep their
        // defaults.
        String columns[] = {"entry_id", "account_id", "entry_summary",
            "entry_debit", "entry_credit", "account_code"};

        String sql = new StringBuffer().append(" select * from audit_entry ").append(" where voucher_id=").append(voucher).append(" and entry_split!='2' ").append(" order by entry_id ").toString();
        PreparedStatement pstmt = conn.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        Vector v = new Vector();
        double ddebit = 0;
        double dcredit = 0;
        SampleBL sampleBL = new SampleBL(ledger_id);
        while (rs.next()) {
            DAO_AUDIT_ENTRY audit_entry = new DAO_AUDIT_ENTRY();
            readObjectFromResultSet(rs, audit_entry, columns);
            audit_entry.setEntry_debit_str(Constants.MONEYFORMAT.format(audit_entry.getEntry_debit()));
            audit_entry.setEntry_credit_str(Constants.MONEYFORMAT.format(audit_entry.getEntry_credit()));
            String account_code = audit_entry.getAccount_code();
            boolean isSample = sampleBL.isSample(voucher, account_code, conn);
            if (isSample) {
                audit_entry.setSample(true);
            }
            audit_entry.setEntry_detail_account(CommBL.getDetailAccount(
                    ledger_id, account_code, conn));

            // The voucher's debit and credit sums cover every loaded entry, whether or not it is
            // sampled.
            ddebit = ddebit + audit_entry.getEntry_debit();
            dcredit = dcredit + audit_entry.getEntry_credit();
            v.add(audit_entry);
        }

        dao_audit_voucher.setChild(v);
        dao_audit_voucher.setVoucher_debit_hj(Constants.MONEYFORMAT.format(ddebit));
        dao_audit_voucher.setVoucher_credit_hj(Constants.MONEYFORMAT.format(dcredit));

        rs.close();
        pstmt.close();
        // Only the first adjusting-voucher row is read; with none, adjustvoucher_id keeps its
        // default.
        sql = new StringBuffer().append("select adjustvoucher_id from audit_adjustvoucher ").append(
                "where ledger_id=").append(ledger_id).append(" and voucher_id=").append(voucher).toString();
        pstmt = conn.prepareStatement(sql);
        rs = pstmt.executeQuery();
        if (rs.next()) {
            dao_audit_voucher.setAdjustvoucher_id(rs.getInt("adjustvoucher_id"));
        }
        rs.close();
        pstmt.close();
        return dao_audit_voucher;
    }

    /**
     * Finds the voucher next to or before the given one among the vouchers of this ledger created
     * in the same year-month, ordered by voucher_num. If the given id is not in that list, the
     * result is the last id read, or the given id when the list is empty.
     */
    public int getAgainstVoucherID(int voucher_id, boolean isNext)
            throws Exception {
        int againstID = voucher_id;
        PreparedStatement pstmt1 = null, pstmt2 = null;
        ResultSet rs1 = null, rs2 = null;
        String sql2 = "";
        try {

            openConnection();

            DAO_AUDIT_VOUCHER vchr = new DAO_AUDIT_VOUCHER();
            vchr.loadObject(voucher_id, conn);

            Date createDate = vchr.getVoucher_createdate();
            // "yyyy-MM" matches the first seven characters of voucher_createdate that the query
            // compares against.
            SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM");
            String year_month = bartDateFormat.format(createDate);

            String sql = "select voucher_id from audit_voucher where ledger_id=? and substr(voucher_createdate,1,7)=? order by voucher_num";

            pstmt1 = conn.prepareStatement(sql);
            pstmt1.setInt(1, ledger_id);
            pstmt1.setString(2, year_month);
            rs1 = pstmt1.executeQuery();

            // againstID is overwritten on every row, so whatever row the loop stops on decides the
            // result.
            while (rs1.next()) {
                int tmpVoucher_id = rs1.getInt("voucher_id");
                againstID = tmpVoucher_id;
                if (tmpVoucher_id == voucher_id) {
                    if (isNext) {
                        rs1.next();
                    } else {
                        rs1.previous();
                    }
                    if (rs1 != null) {
                        againstID = rs1.getInt("voucher_id");
                    }
                    break;
                }
            }

            rs1.close();
            pstmt1.close();

        } finally {
            closeConnection();
        }
        return againstID;

    }

    /**
     * Returns the accounts of this ledger ordered by code, with display text and a parent flag.
     * The first call for a ledger queries the database and stores the list in ACCOUNT_MAP, and
     * later calls return that same list without opening a connection. A failed query stores
     * nothing, while an empty result is stored as an empty list.
     */
    public List getOriginalAccount() throws Exception {

        List l = new ArrayList();
        if (null != ACCOUNT_MAP && ACCOUNT_MAP.containsKey(String.valueOf(this.ledger_id))) {
            return (List) ACCOUNT_MAP.get(String.valueOf(this.ledger_id));
        }
        String columns[] = {"account_id", "account_code", "account_chiname",
            "account_leaf"};
        try {
            openConnection();
            String sql = new StringBuffer().append("select ACCOUNT_ID, ACCOUNT_CODE, ACCOUNT_CHINAME,account_leaf ").append(
                    " from audit_account ").append(" where ledger_id=? order by ACCOUNT_CODE").toString();

            PreparedStatement pstmt = conn.prepareStatement(sql);
            pstmt.setInt(1, ledger_id);

            ResultSet rs = pstmt.executeQuery();

            while (rs.next()) {
                DAO_AUDIT_ACCOUNT dao = new DAO_AUDIT_ACCOUNT();
                readObjectFromResultSet(rs, dao, columns);
                String account_chiname = dao.getAccount_chiname();
                // Display text is the code in 【】 brackets followed by the name. A name longer than
                // 10 characters is cut to its first 10 and ends with "…", so a 12-character name
                // shows 10 characters.
                String account_header = new StringBuffer().append("\u3010").append(dao.getAccount_code()).append("\u3011").toString();
                if (account_chiname.length() > 10) {
                    account_chiname = new StringBuffer().append(account_chiname.substring(0, 10)).append("\u2026").toString();
                }
                dao.setCodeAndName(new StringBuffer().append(account_header).append(account_chiname).toString());
                // As in getLedgerInfo, only account_leaf "1" is a leaf; any other value marks a
                // branch.
                boolean isParent = true;
                if ("1".equals(dao.getAccount_leaf())) {
                    isParent = false;
                }
                dao.setBranch(isParent);
                l.add(dao);
            }
            rs.close();
            pstmt.close();
            ACCOUNT_MAP.put(String.valueOf(this.ledger_id), l);
        } finally {
            closeConnection();
        }

        return l;
    }

    /**
     * Shows one page of 20 vouchers for the search form. The WHERE clause is built only when the
     * session attribute "base.voucher.search" is empty and is then saved there, so later calls
     * reuse the saved SQL and ignore new filter values on the form. Page 0 is treated as page 1.
     */
    public void search(LedgerInfoActionForm vcForm,
            HttpServletRequest request) throws Exception {
        String sql = (String) request.getSession().getAttribute("base.voucher.search");

        int pagesize = 20;
        int page = vcForm.getPage();
        if (page == 0) {
            page = 1;
            vcForm.setPage(page);
        }

        VoucherList voucherList = null;
        try {
            openConnection();
            if (sql == null || sql.trim().equals("")) {
                // 新建查询
                sql = new StringBuffer().append("select distinct v.voucher_id ").append(
                        " from audit_account a,audit_voucher v,audit_entry e ").append(
                        "where v.ledger_id=").append(ledger_id).append(
                        " and a.account_id=e.account_id " + " and v.voucher_id=e.voucher_id").toString();

                // 期间
                String period = vcForm.getQ_period();
                // Each text filter is passed through Util.getSQLString and then embedded in
                // quotes. The period is compared with DATE_FORMAT(...,'%Y-%m') of the creation
                // date, so it must be in "yyyy-MM" form.
                if (period != null && !period.trim().equals("")) {
                    period = Util.getSQLString(period, false);
                    sql = new StringBuffer().append(sql).append(" and DATE_FORMAT(v.VOUCHER_CREATEDATE,'%Y-%m')='").append(period).append("'").toString();
                }
                // 凭证字
                String vouchertype = vcForm.getQ_vouchertype();
                if (vouchertype != null && !vouchertype.trim().equals("")) {
                    vouchertype = Util.getSQLString(vouchertype, false);
                    sql = new StringBuffer().append(sql).append(" and v.VOUCHER_TYPE='").append(vouchertype).append("'").toString();
                }

                // 凭证号
                String vouchernum = vcForm.getQ_vouchernum();
                if (vouchernum != null && !vouchernum.trim().equals("")) {
                    vouchernum = vouchernum.trim();
                    vouchernum = Util.getSQLString(vouchernum, false);
                    sql = new StringBuffer().append(sql).append(" and v.VOUCHER_NUM='").append(vouchernum).append("'").toString();
                }

                // 摘要
                String entrysummary = vcForm.getQ_entrysummary();
                if (entrysummary != null && !entrysummary.trim().equals("")) {
                    entrysummary = entrysummary.trim();
                    entrysummary = Util.getSQLString(entrysummary, false);
                    // The summary filter is a LIKE with '%' on both sides, so it matches anywhere
                    // in the entry summary.
                    sql = new StringBuffer().append(sql).append(" and e.ENTRY_SUMMARY like '%").append(entrysummary).append("%'").toString();
                }
                // 条件

                VoucherConGroupBean[] accountConGroupArray = vcForm.getGroupBeans();
                if (accountConGroupArray != null
                        && accountConGroupArray.length > 0) {
                    StringBuffer voucherIDBuff = new StringBuffer();
                    voucherList = new VoucherList(this.ledger_id);
                    // Iteration ends when hasNext is false or next returns null.
                    while (true) {
                        if (voucherList.hasNext()) {
                            DAO_AUDIT_VOUCHER tmpVoucher = (DAO_AUDIT_VOUCHER) voucherList.next();
                            if (tmpVoucher == null) {
                                break;
                            }
                            if (match(accountConGroupArray, tmpVoucher)) {
                                voucherIDBuff.append(new StringBuffer().append(",").append(String.valueOf(tmpVoucher.getVoucher_id())).toString());
                            }
                        } else {
                            break;
                        }
                    }
                    String voucherIDs = voucherIDBuff.toString();
                    if (voucherIDs != null && !voucherIDs.equals("")) {
                        // Each id was written with a leading comma, so the first character is
                        // removed; ",5,9" becomes "5,9".
                        voucherIDs = voucherIDs.substring(1);
                        sql = new StringBuffer().append(sql).append(" and v.voucher_id in (").append(voucherIDs).append(")").toString();
                    } else {
                        sql = new StringBuffer().append(sql).append(" and v.voucher_id =-1").toString();
                    }
                }

                request.getSession().setAttribute("base.voucher.search", sql);
            }

            int count = 0;
            // Counts the rows of the saved query by wrapping it as a derived table, so DISTINCT in
            // the inner query is respected.
            PreparedStatement pstmt = conn.prepareStatement(new StringBuffer().append("select count(T.voucher_id) as count from (").append(sql).append(") as T").toString());
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt("count");
            }

            vcForm.setAllCount(count);
            int allPage = 0;
            // Rounds the page count up: 45 rows give 2 full pages plus 5 rows, so 3 pages; 40 rows
            // give exactly 2.
            if (count % pagesize == 0) {
                allPage = count / pagesize;
            } else {
                allPage = count / pagesize + 1;
            }
            vcForm.setAllPage(allPage);
            rs.close();
            pstmt.close();
            // With no rows the form shows page 0, while the local page stays at least 1, so the
            // offset below is 0.
            if (allPage == 0) {
                vcForm.setPage(0);
            }

            sql = new StringBuffer().append(sql).append(" order by v.voucher_id  ").toString();

            // The offset is (page - 1) * 20, so page 3 gives "limit 40,20" on the query.
            int parameter = (page - 1) * pagesize;
            StringBuffer limitStr = new StringBuffer();
            sql = new StringBuffer().append(sql).append(limitStr.append(" limit ").append(parameter).append(",").append(pagesize)).toString();

            List l = new ArrayList();
            // Each id on the page is loaded in full through getVoucher on the same connection,
            // which runs several queries per voucher.
            ResultSet rs1 = conn.prepareStatement(sql).executeQuery();
            while (rs1.next()) {
                int voucher_id = rs1.getInt("voucher_id");
                DAO_AUDIT_VOUCHER dao_audit_voucher = this.getVoucher(
                        voucher_id, conn);
                l.add(dao_audit_voucher);
            }
            vcForm.setDaoList(l);
        } finally {
            closeConnection();
            // VoucherList is closed after the connection, and only when condition groups created
            // it.
            if (voucherList != null) {
                voucherList.close();
            }
        }
    }

    /**
     * Returns true only if every group passes. Direction 1 or 2 means "include", checked against
     * the debit or credit side; 3 or 4 means "exclude" on the same sides; other values act like 1.
     * An entry belongs to a side by its first non-zero amount, and an entry with both amounts zero
     * counts for either side.
     */
    public boolean match(VoucherConGroupBean[] groups,
            DAO_AUDIT_VOUCHER tmpVoucher) {
        List l = tmpVoucher.getChild();
        boolean bbb[] = new boolean[groups.length];

        for (int i = 0; i < bbb.length; i++) {
            VoucherConGroupBean accountConGroupBean = groups[i];

            boolean bb = true;
            int direction = 1;
            if (accountConGroupBean.getDirection() == 1) {
                bb = true;
                direction = 1;
            } else if (accountConGroupBean.getDirection() == 2) {
                bb = true;
                direction = -1;
            } else if (accountConGroupBean.getDirection() == 3) {
                bb = false;
                direction = 1;
            } else if (accountConGroupBean.getDirection() == 4) {
                bb = false;
                direction = -1;
            }

            ArrayList accountConList = accountConGroupBean.getAccountConList();
            entries: for (int j = 0; j < l.size(); j++) {
                DAO_AUDIT_ENTRY entry = (DAO_AUDIT_ENTRY) l.get(j);
                String code = entry.getOriginalAccountCode();
                double debit = entry.getEntry_debit();
                double credit = entry.getEntry_credit();

                // 分录方向 1,借;-1,贷
                int direction2 = 0;
                if (debit != 0) {
                    direction2 = 1;
                } else if (credit != 0) {
                    direction2 = -1;
                }

                if (direction2 == direction || direction2 == 0) {

                    // Include: the group passes once any entry on its side has a code starting
                    // with a condition's account code and passes the amount test. With no such
                    // entry, or an empty condition list, the group fails.
                    if (bb == true) {
                        for (int k = 0; k < accountConList.size(); k++) {

                            VoucherConAccountBean accountCon = (VoucherConAccountBean) accountConList.get(k);
                            int moneyLogic = accountCon.getMoneyLogic();
                            double money = accountCon.getMoney();

                            if (code.startsWith(accountCon.getAccountCode())) {
                                // Double.MIN_VALUE is the marker for "no amount given", so the
                                // code prefix alone decides the match.
                                if (money == Double.MIN_VALUE) {
                                    // 不考虑金额
                                    bbb[i] = true;
                                    break entries;
                                }

                                // moneyLogic 1 is equal, 2 is greater than and 3 is less than,
                                // each compared with the debit or credit amount of the group's
                                // side. Any other value never matches.
                                if (moneyLogic == 1) {
                                    if (direction == 1
                                            && debit == money
                                            || direction == -1
                                            && credit == money) {
                                        bbb[i] = true;
                                        break entries;
                                    }
                                } else if (moneyLogic == 2) {
                                    if (direction == 1
                                            && debit > money
                                            || direction == -1
                                            && credit > money) {
                                        bbb[i] = true;
                                        break entries;
                                    }
                                } else if (moneyLogic == 3) {
                                    if (direction == 1
                                            && debit < money
                                            || direction == -1
                                            && credit < money) {
                                        bbb[i] = true;
                                        break entries;
                                    }
                                }
                            }
                        }
                    } else {
                        // Exclude: any entry on the side that meets a condition fails the group at
                        // once. Each entry that passes sets the group true, so the group passes
                        // only if at least one entry is on its side and none meets a condition.
                        for (int k = 0; k < accountConList.size(); k++) {
                            VoucherConAccountBean accountCon = (VoucherConAccountBean) accountConList.get(k);
                            int moneyLogic = accountCon.getMoneyLogic();
                            double money = accountCon.getMoney();

                            if (code.startsWith(accountCon.getAccountCode())) {
                                if (money == Double.MIN_VALUE) {
                                    bbb[i] = false;
                                    break entries;
                                }
                                if (moneyLogic == 1) {
                                    if (direction == 1
                                            && debit == money
                                            || direction == -1
                                            && credit == money) {
                                        bbb[i] = false;
                                        break entries;
                                    }
                                } else if (moneyLogic == 2) {
                                    if (direction == 1
                                            && debit > money
                                            || direction == -1
                                            && credit > money) {
                                        bbb[i] = false;
                                        break entries;
                                    }
                                } else if (moneyLogic == 3) {
                                    if (direction == 1
                                            && debit < money
                                            || direction == -1
                                            && credit < money) {
                                        bbb[i] = false;
                                        break entries;
                                    }
                                }
                            }
                        }
                        bbb[i] = true;
                    }
                }
            }
            // The first failing group ends the check, so later groups are not evaluated.
            if (!bbb[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lists the forms of this ledger linked to the voucher, ordered by date and code, each loaded
     * with its client, account and detail rows. Voucher 0 returns an empty list without a query.
     * The form whose form_id equals voucherentryID is marked checked.
     */
    public List getRelationFormList(int voucher, int voucherentryID) throws Exception {
        List resList = new ArrayList();
        if (voucher == 0) {
            return resList;
        }
        PreparedStatement pstmt1 = null, pstmt2 = null;
        ResultSet rs1 = null, rs2 = null;
        String sql2 = "";
        try {
            openConnection();
            String sql = new StringBuffer().append("select form_id from arapin_form where ledger_id=").append(this.ledger_id).append(" and voucher_id=").append(voucher).append(" order by form_date , form_code").toString();
            pstmt1 = conn.prepareStatement(sql);
            rs1 = pstmt1.executeQuery();

            while (rs1.next()) {
                int form_id = rs1.getInt("form_id");
                DAO_ARAPIN_FORM form_list = getFormById(form_id);
                if (voucherentryID == form_id) {
                    form_list.setChecked(true);
                }
                resList.add(form_list);
            }

            rs1.close();
            pstmt1.close();
        } finally {
            closeConnection();
        }
        return resList;
    }

    /**
     * Loads one form on the already open connection; the caller owns the connection. A form id
     * with no row leaves the DAO at its defaults, and the client and account lookups then use
     * those defaults.
     */
    private DAO_ARAPIN_FORM getFormById(int form_id) throws Exception {
        DAO_ARAPIN_FORM form_list = new DAO_ARAPIN_FORM();
        PreparedStatement pstmt1 = null, pstmt2 = null;
        ResultSet rs1 = null, rs2 = null;
        String sql2 = "";
        String sql1 = new StringBuffer().append("select * from arapin_form where ledger_id=").append(this.ledger_id).append(" and form_id=").append(form_id).toString();
        pstmt1 = conn.prepareStatement(sql1);
        rs1 = pstmt1.executeQuery();
        String itemName[] = {"form_id", "ledger_id", "form_code", "form_type",
            "client_id", "voucher_id", "form_date", "form_desc",
            "form_discount", "account_id", "account_direction"};
        if (rs1.next()) {
            readObjectFromResultSet(rs1, form_list, itemName);
        }

        // The stored discount is a percentage: 5 becomes 0.05 before RATEFORMAT. A zero discount
        // leaves the display string unset.
        if (form_list.getForm_discount() != 0) {
            form_list.setForm_discount_str(Constants.RATEFORMAT.format(form_list.getForm_discount() / 100.0));
        }

        rs1.close();
        pstmt1.close();

        sql1 = new StringBuffer().append("select client_name from arapin_client where client_id=").append(form_list.getClient_id()).toString();
        pstmt1 = conn.prepareStatement(sql1);
        rs1 = pstmt1.executeQuery();

        if (rs1.next()) {
            form_list.setClient_name(rs1.getString("client_name"));
        }

        rs1.close();
        pstmt1.close();

        form_list.setAccount_detail(CommBL.getDetailAccountById(ledger_id, form_list.getAccount_id(), conn));
        // Direction 1 shows as debit ("借方"); any other value shows as credit ("贷方").
        if (form_list.getAccount_direction() == 1) {
            form_list.setAccount_direction_str("借方");
        } else {
            form_list.setAccount_direction_str("贷方");
        }
        setFormDetail(form_list);

        return form_list;
    }

    /**
     * Builds a form's detail rows plus a final total row flagged with setHj(true), holding the
     * summed tax, amount and quantity. A form_id of 0 returns early, and the form's children are
     * then not set. How each row is filled depends on the form type, and types not listed below
     * get their rows added as read.
     */
    private void setFormDetail(DAO_ARAPIN_FORM form) throws Exception {
        int form_id = form.getForm_id();
        String form_type = form.getForm_type();
        if (form_id == 0) {
            return;
        }
        List resList = new ArrayList();
        PreparedStatement pstmt1 = null, pstmt2 = null;
        ResultSet rs1 = null, rs2 = null;
        PreparedStatement pstmt3 = null;
        ResultSet rs3 = null;
        String sql2 = "";
        String sql1 = new StringBuffer().append("select t2.* from arapin_form as t1,arapin_formdetail as t2 where t1.ledger_id=").append(this.ledger_id).append(
                " and t2.ledger_id=").append(this.ledger_id).append(" and t1.form_id=t2.form_id ").append(" and t1.form_id=").append(form_id).toString();
        pstmt2 = conn.prepareStatement(sql1);
        rs2 = pstmt2.executeQuery();
        String itemName[] = {"formdetail_id", "ledger_id", "form_id", "inv_id",
            "quantity", "unit", "price", "warehouse", "originalcurrency",
            "originalprice", "taxrate", "amount", "assocformcode",
            "account_id_1", "account_direction_1", "account_id_2",
            "account_direction_2", "invamount"};
        DAO_ARAPIN_FORMDETAIL form_detail;
        double htaxmoney = 0;
        double hitemamount = 0;
        double hquantity = 0;
        while (rs2.next()) {
            form_detail = new DAO_ARAPIN_FORMDETAIL();
            readObjectFromResultSet(rs2, form_detail, itemName);
            String account_detail = CommBL.getDetailAccountById(this.ledger_id, form_detail.getAccount_id_1(), conn);
            // Sales and purchase invoices look up the inventory item. The original price and
            // amount are shown only when the original price differs from the price.
            if (("销售发票".equals(form_type)) || ("采购发票".equals(form_type))) {
                form_detail.setAccount_detail_1(account_detail);
                sql1 = new StringBuffer().append("select * from arapin_inv where inv_id=").append(form_detail.getInv_id()).toString();
                pstmt1 = conn.prepareStatement(sql1);
                rs1 = pstmt1.executeQuery();

                if (rs1.next()) {
                    form_detail.setInv_code(rs1.getString("inv_code"));
                    form_detail.setInv_name(rs1.getString("inv_name"));
                    form_detail.setQuantity_str(Constants.MONEYFORMAT.format(form_detail.getQuantity()));
                    hquantity += form_detail.getQuantity();
                    if (form_detail.getOriginalprice() != form_detail.getPrice()) {
                        form_detail.setOriginalprice_str(Constants.MONEYFORMAT.format(form_detail.getOriginalprice()));
                        form_detail.setOriginalmoney_str(Constants.MONEYFORMAT.format(form_detail.getInvamount()));
                    }
                    form_detail.setTaxrate_str(Constants.RATEFORMAT.format(form_detail.getTaxrate() / 100));

                    form_detail.setPrice_str(Constants.MONEYFORMAT.format(form_detail.getPrice()));

                    // invamount is treated as tax-inclusive. For example, 113 at rate 13 gives a
                    // factor of 1.13, so 100 before tax and 13 of tax, both added to the totals.
                    // The factor is 0 only at a rate of -100.
                    double taxFactor = form_detail.getTaxrate() / 100 + 1;
                    double invamount2 = form_detail.getInvamount();
                    double amountExTax = 0.0;
                    if (taxFactor != 0) {
                        amountExTax = invamount2 / taxFactor;
                        form_detail.setTaxmoney_str(Constants.MONEYFORMAT.format(invamount2 - amountExTax));
                        form_detail.setAmount_str(Constants.MONEYFORMAT.format(amountExTax));

                        htaxmoney += (invamount2 - amountExTax);
                        hitemamount += amountExTax;
                    }
                } else {
                    // When no inventory row is found, the stored amount is shown and summed
                    // instead of a split of invamount.
                    form_detail.setAmount_str(Constants.MONEYFORMAT.format(form_detail.getAmount()));
                    hitemamount += form_detail.getAmount();
                }

                rs1.close();
                pstmt1.close();
            } else if (("收款单".equals(form_type)) || ("付款单".equals(form_type))) {
                form.setAssocformcode(form_detail.getAssocformcode());
                form.setAccount_detail_1(account_detail);
                hitemamount += form_detail.getAmount();

                form.setAmount_str(Constants.MONEYFORMAT.format(hitemamount));
            } else if (("入库单".equals(form_type)) || ("出库单".equals(form_type))) {
                form_detail.setAccount_detail_1(account_detail);
                sql1 = new StringBuffer().append("select * from arapin_inv where inv_id=").append(form_detail.getInv_id()).toString();
                pstmt1 = conn.prepareStatement(sql1);
                rs1 = pstmt1.executeQuery();

                if (rs1.next()) {
                    form_detail.setInv_code(rs1.getString("inv_code"));
                    form_detail.setInv_name(rs1.getString("inv_name"));
                    form_detail.setQuantity_str(Constants.MONEYFORMAT.format(form_detail.getQuantity()));
                    hquantity += form_detail.getQuantity();
                    if (form_detail.getOriginalprice() != form_detail.getPrice()) {
                        form_detail.setOriginalprice_str(Constants.MONEYFORMAT.format(form_detail.getOriginalprice()));
                        form_detail.setOriginalmoney_str(Constants.MONEYFORMAT.format(form_detail.getInvamount()));
                    }
                    form_detail.setTaxrate_str(Constants.RATEFORMAT.format(form_detail.getTaxrate() / 100));

                    form_detail.setPrice_str(Constants.MONEYFORMAT.format(form_detail.getPrice()));

                    double taxFactor = form_detail.getTaxrate() / 100 + 1;
                    double invamount2 = form_detail.getInvamount();
                    if (taxFactor != 0) {
                        form_detail.setTaxmoney_str(Constants.MONEYFORMAT.format(invamount2 - invamount2 / taxFactor));
                        form_detail.setAmount_str(Constants.MONEYFORMAT.format(invamount2 / taxFactor));

                        htaxmoney += (invamount2 - invamount2 / taxFactor);
                        hitemamount += invamount2 / taxFactor;
                    }
                } else {
                    form_detail.setAmount_str(Constants.MONEYFORMAT.format(form_detail.getAmount()));
                    hitemamount += form_detail.getAmount();
                }

                rs1.close();
                pstmt1.close();
            }

            resList.add(form_detail);
        }

        // The total row is added even when there are no detail rows, and its sums are then zero.
        form_detail = new DAO_ARAPIN_FORMDETAIL();
        form_detail.setHj(true);
        form_detail.setTaxmoney_str(Constants.MONEYFORMAT.format(htaxmoney));

        form_detail.setAmount_str(Constants.MONEYFORMAT.format(hitemamount));

        form_detail.setQuantity_str(Constants.MONEYFORMAT.format(hquantity));

        resList.add(form_detail);
        rs2.close();
        pstmt2.close();
        form.setChilds(resList);
    }

}
