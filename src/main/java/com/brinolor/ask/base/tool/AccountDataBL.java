/*
 * Turns one ledger's audit account data into HTML tables whose cells hold a formatted amount and,
 * after a "!", a spreadsheet formula; it also loads the account tree for a form. setTableContent
 * copies the form's account, period and item selections and the x/y layout into instance fields.
 * It merges the periods into consecutive runs in qList, reads the ledger's first and last period,
 * then passes one open connection to setAccountData, setAdjustData or setResultData. Each
 * generator reads those shared fields, builds a list of string rows, may transpose it with revert,
 * and renders it with listToHtml, so it must run after setTableContent.
 */
package com.brinolor.ask.base.tool;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.util.Constants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;

/**
 * Relies on BaseDAO for openConnection, closeConnection and the conn, pstmt, rs and sql fields
 * used below. Each instance is tied to one ledger_id, and its selection fields keep their values
 * between calls.
 */
public class AccountDataBL extends BaseDAO {

    /**
     * 帐套 ID
     */
    int ledger_id;

    /** 会计期间 */
    ArrayList alQ = new ArrayList();
    /** 科目code */
    ArrayList alA = new ArrayList();
    /** 项目 */
    ArrayList alS = new ArrayList();
    /** 会计期间 */
    String alQStr = "";
    /** 科目code */
    String alAStr = "";
    /** 项目 */
    String alSStr = "";

    /** 会计期间,起始 */
    String beginPeriod = null;
    /** 会计期间,结束 */
    String endPeriod = null;

    /** 连续会计期间段,格式 "起始,结束" */
    ArrayList qList = new ArrayList();
    /** 行标示 */
    int x = 3;
    /** 列标示 */
    int y = 1;
    /** 科目类型 */
    int accType = 1;
    /** 项目类型 */
    int itemType = 1;

    /**
     * 构造函数
     * 
     * @param ledger_id
     */
    public AccountDataBL(int ledger_id) {
        // Every query in this class filters on this ledger id, either bound as a parameter or
        // concatenated into the SQL as an int.
        this.ledger_id = ledger_id;
    }

    /**
     * @Destination text: 得到表格行头
     * @param actionForm
     */
    public void setAccountTree(AccountDataActionForm actionForm) {
        // Collects one DAO_AUDIT_ACCOUNT per returned row, in ascending code order, each with its
        // parent code already filled in.
        ArrayList list = new ArrayList();
        // 根据树的结构生成一个stack
        Stack stack = new Stack();
        // "r" marks the root of the tree; getParent_code treats it as length 0, so top-level
        // accounts get "r" as their parent.
        stack.push("r");
        try {
            String sqlStr = "";
            ArrayList codeList = new ArrayList();
            // Unless a full tree is requested, the query is limited to accounts whose codes start
            // with one of the comma-separated codes resolved from the guid. For example,
            // "1001,2201" yields " and (ACCOUNT_CODE like ? or ACCOUNT_CODE like ?)". A null or
            // blank result adds no filter, so all accounts load.
            if (actionForm.getIsFull() != 1) {
                String curCode = new CommBL(ledger_id).getOriCodesByGuid(actionForm.getGuidStr());
                if(curCode!= null && !"".equals(curCode.trim())){
                    codeList = parseStrToList(curCode);
                    for(int i=0;i<codeList.size();i++){
                        if(i==0){
                            sqlStr = sqlStr + " and (ACCOUNT_CODE like ?";
                        }else{
                            sqlStr = sqlStr + " or ACCOUNT_CODE like ?";
                        }
                    }
                    // The closing parenthesis is added only inside this branch, so sqlStr stays
                    // empty when no codes were found and the SQL remains balanced.
                    sqlStr = sqlStr + ")";
                }               
            }

            openConnection();
            // The ascending ORDER BY is required: getParent_code assumes each parent arrives
            // before its children and that siblings arrive next to each other.
            String accountSql = "SELECT ACCOUNT_CODE,ACCOUNT_CHINAME,ACCOUNT_LEAF from audit_account where ledger_id = "
                    + ledger_id + sqlStr + " order by ACCOUNT_CODE ASC";
            PreparedStatement accountStat = conn.prepareStatement(accountSql);
            for (int i = 0; i < codeList.size(); i++) {
                // Binds positions 1..n in the same order as the LIKE clauses, with a trailing "%"
                // for a prefix match. "1001" becomes "1001%", which also matches "100101".
                accountStat.setString(i + 1, (String) codeList.get(i) + "%");
            }
            ResultSet accSet = accountStat.executeQuery();
            while (accSet.next()) {
                DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
                account.setAccount_code(accSet.getString(1));
                account.setAccount_chiname(accSet.getString(2));
                if(account.getAccount_chiname()!=null){
                    // Single quotes in the Chinese name are turned into spaces before the name is
                    // stored.
                    account.setAccount_chiname(account.getAccount_chiname().replace('\'', ' '));
                }
                account.setAccount_leaf(accSet.getString(3));
                // Uses the one stack shared by the whole loop, so parent lookup depends on the
                // rows being processed in sorted order.
                account.setParent_code(getParent_code(account.getAccount_code(), stack));
                list.add(account);
            }
            accSet.close();
            accountStat.close();
        } catch (Exception e) {
            // A failure is only printed. The tree list is still set below with whatever rows had
            // been read, possibly none.
            e.printStackTrace();
        } finally {
            closeConnection();
        }

        // Done after the finally block, so the form always gets a list, even when the query
        // failed.
        actionForm.setTreelist(list);
    }

    /**
     * Supporter: text: 取得科目的父科目code
     * 
     * @param account_code
     * @param stack
     * @return
     * @throws SQLException
     */
    public String getParent_code(String account_code, Stack stack) throws SQLException {
        // Finds the parent from code lengths alone. The stack holds the chain of codes from the
        // root down to the previous account. A longer code is a child of the top. An equal length
        // is a sibling, so the top is replaced. A shorter code pops a level and tries again.
        String parent_code = null;
        String topCode = (String) stack.peek();
        int tar = account_code.length();
        int source = topCode.length();
        // Trace with stack [r]: "1001" (4 > 0) gets parent r, giving [r,1001]. "100101" (6 > 4)
        // gets parent 1001. "100102" (6 == 6) pops and gets parent 1001. "1002" (4 < 6) pops to
        // [r,1001], then 4 == 4 pops again and gets parent r.
        if (topCode.equals("r")) // 根节点
        {
            source = 0;
        }
        if (tar > source) {
            parent_code = topCode;
            stack.push(account_code);
        } else if (tar == source) {
            stack.pop();
            parent_code = (String) stack.peek();
            stack.push(account_code);
        } else {
            // Only lengths are compared, not prefixes. After [r,1001,100101], a code "20010"
            // (length 5) pops once and then gets parent 1001.
            stack.pop();
            parent_code = getParent_code(account_code, stack);
        }

        return parent_code;
    }

    /**
     * 
     * @Destination text: 生成table内容
     * @param actionForm
     */
    public void setTableContent(AccountDataActionForm actionForm) {
        // accType chooses how the selected accounts are expanded (2 lower accounts, 3 opposite
        // accounts). itemType chooses which generator runs below.
        accType = actionForm.getAccType();
        itemType = actionForm.getItemType();
        // 可以为NULL
        alAStr = actionForm.getCodeStr();
        alQStr = actionForm.getQijian();
        alSStr = actionForm.getSubTypeStr();

        // Each comma-separated string becomes a list; a null or blank string gives an empty list.
        alA = parseStrToList(alAStr);
        alQ = parseStrToList(alQStr);
        alS = parseStrToList(alSStr);

        String tempBegin = null;
        String tempNow = null;
        // Merges consecutive months into "begin,end" runs for addQStr. For example,
        // ["1","2","3","5","6"] gives ["1,3","5,6"], and ["4"] gives ["4,4"]. The periods must be
        // ascending numeric strings. Values are not trimmed here, and a NumberFormatException
        // escapes this method because the loop is outside the try block.
        for (int i = 0; i < alQ.size(); i++) {
            String now = (String) alQ.get(i);
            if (tempNow != null) {
                // The run continues only when this month is exactly one more than the previous
                // one. Otherwise the finished run is stored and a new run starts at this month.
                if (Integer.parseInt(now) == (Integer.parseInt(tempNow) + 1)) {
                    tempNow = now;
                } else {
                    qList.add(tempBegin + "," + tempNow);
                    tempBegin = now;
                    tempNow = now;
                }
            } else {
                tempBegin = now;
                tempNow = now;
            }
            // 最后一个月
            if ((alQ.size() - 1) == i) {
                // The last element always closes the current run; here now equals tempNow.
                qList.add(tempBegin + "," + now);
            }
        }

        // x and y pick the table layout. Each generator supports only certain pairs and returns
        // null for the rest, which leads to the prompt message below.
        x = actionForm.getX();
        y = actionForm.getY();

        String content = null;
        String errorStr = null;
        try {
            openConnection();
            // Reads all of the ledger's periods in order. beginPeriod keeps the first one and
            // endPeriod the last, and both stay null if the ledger has none. setResultData uses
            // these, not the selected periods, for balance accounts.
            sql = "SELECT PERIOD_MONTH from audit_period where ledger_id=? order by PERIOD_MONTH";
            pstmt = conn.prepareStatement(sql);
            pstmt.setInt(1, ledger_id);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                if (beginPeriod == null)
                    beginPeriod = rs.getString("PERIOD_MONTH");
                endPeriod = rs.getString("PERIOD_MONTH");
            }
            rs.close();
            pstmt.close();

            // Replaces the selection with the expanded account list and rebuilds alAStr, because
            // setAccountData puts alAStr directly into formulas. Any accType other than 2 or 3
            // keeps the selection as entered.
            if (accType == 3) {// 对方科目
                alA = getOppositeAccounts(alA, conn);
                alAStr = parseListToStr(alA);
                if (alA.size() == 0)
                    errorStr = "对方科目不存在";
            } else if (accType == 2) {// 所有下级
                alA = getLowerAccounts(alA, conn);
                alAStr = parseListToStr(alA);
                if (alA.size() == 0)
                    errorStr = "下级科目不存在";
            }
            // Checked after the account check, so a missing period overrides any account error
            // message.
            if (alQ.size() == 0) {
                errorStr = "会计期间未选择";
            }
            if (errorStr == null) {
                // itemType 1 gives account data, 2 and 3 give opening and closing adjustments, and
                // 4 and 5 give opening and closing results. Any other value leaves content null.
                if (itemType == 1) {
                    content = setAccountData(conn);
                } else if (itemType == 2) {
                    content = setAdjustData(0, conn);
                } else if (itemType == 3) {
                    content = setAdjustData(1, conn);
                } else if (itemType == 4) {
                    content = setResultData(0, conn);
                } else if (itemType == 5) {
                    content = setResultData(1, conn);
                }
            } else {
                // Shows the error inside the same table id that the normal output uses.
                content = "<table border=\"1\"  id=\"dragTable1\" style=\"cursor:hand\"><br><br><br><br><br><br><br><br>"
                        + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                        + errorStr + "</table>";
            }

            // Reached when itemType is unknown or the chosen generator does not support the x/y
            // layout and returned null.
            if (content == null) {
                content = "<table border=\"1\"  id=\"dragTable1\" style=\"cursor:hand\"><br><br><br><br><br><br><br><br>"
                        + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                        + "请选择科目、期间、项目的组合</table>";
            }
            actionForm.setContent(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection();
        }

    }

    /**
     * 
     * @Destination text: 生成table内容 - 全年结果
     * @param type 0 期初, 1 期末
     * @param con
     * @throws SQLException
     */
    public String setResultData(int type, Connection con) throws SQLException {
        // Builds an opening (type 0) or closing (type 1) table. Each selected account gets a row
        // with the unaudited balance, debit adjustment, credit adjustment and audited balance.
        // Only layouts 3/1 and 1/3 are supported; any other layout returns null.
        ArrayList list = new ArrayList();
        // 项目
        String aa1 = alSStr + ",";
        // period周期
        String bb = alQStr + ",";
        String ye = "qc";
        if (type == 1) {
            ye = "qm";
        }

        PreparedStatement osumStat = null;
        PreparedStatement adjustStat = null;
        ResultSet osumSet = null;
        ResultSet adjustSet = null;

        String preTypeStr = "";

        // Balance accounts are read at the ledger's first or last period found in setTableContent,
        // not at a selected period.
        String periodStr = "";
        if (type == 1) {
            periodStr = endPeriod;
        } else {
            periodStr = beginPeriod;
        }
        // 行头
        if ((x == 3 && y == 1) || (x == 1 && y == 3)) {

            // 得到科目明细
            ArrayList accountList = new ArrayList();
            // Looks up the selected codes by exact match. ledger_id takes parameter 1, and
            // bindAccounts fills the IN list from 2 onward with trimmed codes.
            String accoutSql = "SELECT  account_code, account_chiname,ACCOUNT_DIRECTION from audit_account where ledger_id=? and account_code in ("
                    + placeholders(alA.size()) + ") order by account_code";
            PreparedStatement accountStat1 = con.prepareStatement(accoutSql);
            accountStat1.setInt(1, ledger_id);
            bindAccounts(accountStat1, 2);
            ResultSet accountSet = accountStat1.executeQuery();
            while (accountSet.next()) {
                ArrayList temp = new ArrayList();
                temp.add(accountSet.getString("account_code"));
                temp.add(accountSet.getString("account_chiname"));
                // 底层科目的方向，记借和贷的符号.
                temp.add(accountSet.getString("ACCOUNT_DIRECTION"));
                // Each entry is [code, Chinese name, direction]; the direction is parsed later and
                // used as a sign.
                accountList.add(temp);
            }
            accountSet.close();
            accountStat1.close();

            // Header row: an empty corner cell followed by four column titles.
            ArrayList rowHead = new ArrayList();
            rowHead.add("");
            if (type == 0) {
                rowHead.add("期初未审");
                rowHead.add("期初借方调整");
                rowHead.add("期初贷方调整");
                rowHead.add("期初已审");
            } else {
                rowHead.add("期未未审");
                rowHead.add("期未借方调整");
                rowHead.add("期未贷方调整");
                rowHead.add("期未已审");
            }
            list.add(rowHead);

            for (int i = 0; i < accountList.size(); i++) {
                ArrayList row1 = (ArrayList) accountList.get(i);
                String account_code = (String) row1.get(0);
                String account_chiname = (String) row1.get(1);
                // A null or non-numeric direction throws NumberFormatException here, which ends
                // the whole table.
                int direction = Integer.parseInt((String) row1.get(2));

                double startbalance = 0;
                double debit = 0;
                double credit = 0;
                double endbalance = 0;
                //判断底层科目是否是损益类科目，是就累加净发生额，否则取出期初或期末余额.
                if (account_code != null && account_code.startsWith("5")) {
                    // For codes starting with "5", net movement is summed over every selected
                    // month. Parameters are ledger 1, account 2 and periods from 3.
                    osumStat = con.prepareStatement("SELECT sum(osum_net) as osum_net from audit_originalsum where ledger_id=? and " +
                            "account_code=? and osum_month in (" + placeholders(alQ.size()) + ")");
                    osumStat.setInt(1, ledger_id);
                    osumStat.setString(2, account_code);
                    bindPeriods(osumStat, 3);
                    osumSet = osumStat.executeQuery();
                    // SUM over no rows still returns one row with NULL, and getDouble reads NULL
                    // as 0. The opening figure is left at 0 for these accounts.
                    if (osumSet.next()) {
                        // 期初没有值
                        if (type == 0) {
                            startbalance = 0;
                        } else {
                            startbalance = osumSet.getDouble("osum_net");
                        }
                    }
                    osumSet.close();
                    osumStat.close();
                } else {
                    // Other accounts read one row for periodStr; if no row exists the balance
                    // stays 0.
                    osumStat = con.prepareStatement("SELECT osum_startbalance,osum_endbalance from audit_originalsum where ledger_id=? and account_code=? and osum_month=?");
                    osumStat.setInt(1, ledger_id);
                    osumStat.setString(2, account_code);
                    osumStat.setString(3, periodStr);
                    osumSet = osumStat.executeQuery();
                    if (osumSet.next()) {
                        if (type == 0) {
                            startbalance = osumSet.getDouble("osum_startbalance");
                        } else {
                            startbalance = osumSet.getDouble("osum_endbalance");
                        }
                    }
                    osumSet.close();
                    osumStat.close();
                }

                // Sums debit and credit of entries for this account on voucher types 300 or 310.
                // The voucher period is bound to type, so 0 selects opening and 1 selects closing
                // vouchers.
                adjustStat = con.prepareStatement("select sum(e.ENTRY_DEBIT) as ssum_debit, sum(e.ENTRY_CREDIT) as ssum_credit from audit_adjustentry e,audit_adjustvoucher v where e.ADJUSTVOUCHER_ID=v.ADJUSTVOUCHER_ID and v.ledger_id=? and v.ADJUSTVOUCHER_PERIOD=? and (v.ADJUSTVOUCHER_TYPE=300 or v.ADJUSTVOUCHER_TYPE=310) and e.account_code=?");
                adjustStat.setInt(1, ledger_id);
                adjustStat.setInt(2, type);
                adjustStat.setString(3, account_code);
                adjustSet = adjustStat.executeQuery();
                if (adjustSet.next()) {
                    debit = adjustSet.getDouble("ssum_debit");
                    credit = adjustSet.getDouble("ssum_credit");
                }
                adjustSet.close();
                adjustStat.close();

                // Worked example: start 1000, direction -1, debit 200, credit 50 gives 1000 + (-1)
                // × 150 = 850.
                endbalance = startbalance + direction*(debit-credit);

                ArrayList row = new ArrayList();
                row.add("【" + account_code + "】" + account_chiname);

                // For "5" accounts the opening formula is the constant 0, and the closing formula
                // sums net movement over the period runs through addQStr. Other accounts use the
                // opening or closing balance at periodStr.
                String osumStr = null;
                if (account_code != null && account_code.startsWith("5")) {
                    if (type == 0) {
                        osumStr = "0";
                    } else {
                        osumStr = addQStr("CAE_yskm(\"" + account_code + "\",\"jfse\",\"bn\"");
                    }

                } else {
                    osumStr = "CAE_yskm(\"" + account_code + "\",\"" + ye + "ye\",\"bn\"," + periodStr + "," + periodStr + ")";
                }
                // Each cell is "amount!=formula"; listToHtml shows the part before "!" and puts
                // the rest into dragtext.
                row.add(this.moneyFormat(startbalance) + "!=" + osumStr);

                // The debit formula adds two CAE_ystz terms, "tz" and "cfl", for the same account,
                // side and opening or closing flag. The credit formula below follows the same
                // pattern.
                String debitStr = "CAE_ystz(\"" + account_code + "\",\"" + ye + "\",\"jf\",\"tz\")";
                debitStr = debitStr + "+CAE_ystz(\"" + account_code + "\",\"" + ye + "\",\"jf\",\"cfl\")";
                row.add(moneyFormat(debit) + "!=" + debitStr);

                String creditStr = "CAE_ystz(\"" + account_code + "\",\"" + ye + "\",\"df\",\"tz\")";
                creditStr = creditStr + "+CAE_ystz(\"" + account_code + "\",\"" + ye + "\",\"df\",\"cfl\")";
                row.add(moneyFormat(credit) + "!=" + creditStr);

                // The formula repeats the arithmetic at 382, so the dragged value follows the same
                // rule as the displayed one.
                String endbalanceStr = osumStr + "+((" + debitStr + ")-(" + creditStr + "))*" + direction + "";
                row.add(moneyFormat(endbalance) + "!=" + endbalanceStr);

                list.add(row);

            }

            // In the 1/3 layout the table is transposed, so accounts become columns and the four
            // figures become rows.
            if ((x == 1 && y == 3) || (x == 1 && y == 2)) {
                list = revert(list);
            }
            return listToHtml(list);
        }
        return null;
    }

    /**
     * 
     * @Destination text: 生成table内容 - 科目数据
     * @param con
     * @throws SQLException
     */
    public String setAccountData(Connection con) throws SQLException {
        // Builds the account-data table in one of three shapes. 3/1 or 1/3: one row per account
        // with the selected item columns. 2/1 or 1/2: one row per account with one column per
        // month. 2/3 or 3/2: one row per month summed over all selected accounts. Any other pair
        // returns null.
        ArrayList list = new ArrayList();
        // 项目
        String aa1 = alSStr + ",";
        // period周期
        String bb = alQStr + ",";
        PreparedStatement osumStat = null;
        PreparedStatement qcStat = null;
        PreparedStatement qmStat = null;
        ResultSet osumSet = null;
        ResultSet qcSet = null;
        ResultSet qmSet = null;

        // 行头
        if ((x == 3 && y == 1) || (x == 1 && y == 3)) {

            ArrayList rowHead = new ArrayList();
            rowHead.add("");
            // Items are matched as substrings of alSStr plus a trailing comma. For example, "2,4"
            // becomes "2,4,", which selects debit movement and closing balance. Rows below add
            // their cells in the same order, so columns line up with this header.
            if (aa1.indexOf("1,") > -1)
                rowHead.add("期初余额");

            if (aa1.indexOf("2,") > -1)
                rowHead.add("借方发生");

            if (aa1.indexOf("3,") > -1)
                rowHead.add("贷方发生");

            if (aa1.indexOf("4,") > -1)
                rowHead.add("期末余额");

            if (aa1.indexOf("5,") > -1)
                rowHead.add("净发生额");
            list.add(rowHead);

            // Maps each account code to its opening balance in the first selected period.
            Hashtable qcTable = new Hashtable();
            qcStat = con
                    .prepareStatement("SELECT a.account_code as account_code,a.account_chiname as account_chiname,osum_startbalance as osum_startbalance,sum(osum_debit) as osum_debit,sum(osum_credit) as osum_credit,osum_endbalance as osum_endbalance,sum(osum_net) as osum_net "
                            + "from audit_originalsum o ,audit_account a "
                            + "where o.account_code=a.account_code and o.ledger_id=? and a.ledger_id=? and osum_month=?"
                            + " and o.account_code in (" + placeholders(alA.size()) + ") group  by account_code ");
            qcStat.setInt(1, ledger_id);
            qcStat.setInt(2, ledger_id);
            // Period 0 is assumed to be the earliest; the list is used in the order the form
            // supplied.
            qcStat.setInt(3, Integer.parseInt((String) alQ.get(0)));
            bindAccounts(qcStat, 4);
            qcSet = qcStat.executeQuery();
            while (qcSet.next()) {
                qcTable.put(qcSet.getString("account_code"), new Double(qcSet.getDouble("osum_startbalance")));
            }
            qcSet.close();
            qcStat.close();

            // Maps each account code to its closing balance in the last selected period.
            Hashtable qmTable = new Hashtable();
            qmStat = con
                    .prepareStatement("SELECT a.account_code as account_code,a.account_chiname as account_chiname,osum_endbalance as osum_endbalance,sum(osum_debit) as osum_debit,sum(osum_credit) as osum_credit,osum_endbalance as osum_endbalance,sum(osum_net) as osum_net "
                            + "from audit_originalsum o ,audit_account a "
                            + "where o.account_code=a.account_code and o.ledger_id=? and a.ledger_id=? and osum_month=?"
                            + " and o.account_code in (" + placeholders(alA.size()) + ") group  by account_code ");
            qmStat.setInt(1, ledger_id);
            qmStat.setInt(2, ledger_id);
            qmStat.setInt(3, Integer.parseInt((String) alQ.get(alQ.size() - 1)));
            bindAccounts(qmStat, 4);
            qmSet = qmStat.executeQuery();
            while (qmSet.next()) {
                qmTable.put(qmSet.getString("account_code"), new Double(qmSet.getDouble("osum_endbalance")));
            }
            qmSet.close();
            qmStat.close();

            // Totals debit, credit and net movement for each account over every selected period.
            osumStat = con
                    .prepareStatement("SELECT a.account_code as account_code,a.account_chiname as account_chiname,osum_startbalance as osum_startbalance,sum(osum_debit) as osum_debit,sum(osum_credit) as osum_credit,osum_endbalance as osum_endbalance,sum(osum_net) as osum_net "
                            + "from audit_originalsum o ,audit_account a "
                            + "where o.account_code=a.account_code and o.ledger_id=? and a.ledger_id=? and o.account_code in (" + placeholders(alA.size())
                            + ") and osum_month in (" + placeholders(alQ.size()) + ") group  by account_code ");
            osumStat.setInt(1, ledger_id);
            osumStat.setInt(2, ledger_id);
            // bindAccounts returns the next free index, which becomes the start for the periods.
            // With 2 accounts and 3 periods, accounts take 3–4 and periods take 5–7.
            bindPeriods(osumStat, bindAccounts(osumStat, 3));
            osumSet = osumStat.executeQuery();
            String tempAccount = "";
            while (osumSet.next()) {
                ArrayList row = new ArrayList();
                row.add("【" + osumSet.getString("account_code") + "】"
                        + osumSet.getString("account_chiname"));

                // The opening formula uses the first selected period as both its start and end
                // argument.
                String qcStr = "!=CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"qcye\",\"bn\","
                        + (String) alQ.get(0) + "," + (String) alQ.get(0) + ")";

                double qcDouble = 0;
                double qmDouble = 0;
                // Accounts with no row in the first or last period show 0 for that balance.
                if (qcTable.get(osumSet.getString("account_code")) != null) {
                    qcDouble = ((Double) qcTable.get(osumSet.getString("account_code"))).doubleValue();
                }

                if (qmTable.get(osumSet.getString("account_code")) != null) {
                    qmDouble = ((Double) qmTable.get(osumSet.getString("account_code"))).doubleValue();
                }

                if (aa1.indexOf("1,") > -1) {
                    row.add(moneyFormat(qcDouble) + qcStr);
                }

                // addQStr closes this partial call once per period run and joins the copies with
                // "+".
                String jffsStr = "!=" + addQStr("CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"jffs\",\"bn\"");
                if (aa1.indexOf("2,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_debit")) + jffsStr);
                }

                String dffsStr = "!=" + addQStr("CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"dffs\",\"bn\"");
                if (aa1.indexOf("3,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_credit")) + dffsStr);
                }

                String qmStr = "!=CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"qmye\",\"bn\","
                        + (String) alQ.get(alQ.size() - 1) + "," + (String) alQ.get(alQ.size() - 1) + ")";
                if (aa1.indexOf("4,") > -1) {
                    row.add(moneyFormat(qmDouble) + qmStr);
                }

                String jfdfStr = "!=" + addQStr("CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"jfse\",\"bn\"");
                if (aa1.indexOf("5,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_net")) + jfdfStr);
                }

                list.add(row);

            }
            osumSet.close();
            osumStat.close();
        } else if ((x == 2 && y == 1) || (x == 1 && y == 2)) {

            // One column for each selected month, always in calendar order 1..12 whatever order
            // the form used.
            ArrayList rowHead = new ArrayList();
            rowHead.add("");
            if (hasMonth(1))
                rowHead.add("1月");

            if (hasMonth(2))
                rowHead.add("2月");

            if (hasMonth(3))
                rowHead.add("3月");

            if (hasMonth(4))
                rowHead.add("4月");

            if (hasMonth(5))
                rowHead.add("5月");

            if (hasMonth(6))
                rowHead.add("6月");

            if (hasMonth(7))
                rowHead.add("7月");

            if (hasMonth(8))
                rowHead.add("8月");

            if (hasMonth(9))
                rowHead.add("9月");

            if (hasMonth(10))
                rowHead.add("10月");

            if (hasMonth(11))
                rowHead.add("11月");

            if (hasMonth(12))
                rowHead.add("12月");

            list.add(rowHead);

            // One row per account per month, ordered by account and then month; the grouping below
            // depends on this order.
            osumStat = con
                    .prepareStatement("SELECT o.osum_month as osum_month, a.account_code as account_code,a.account_chiname as account_chiname,osum_startbalance as osum_startbalance,osum_debit as osum_debit,osum_credit as osum_credit,osum_endbalance as osum_endbalance,osum_net as osum_net "
                            + "from audit_originalsum o ,audit_account a "
                            + "where o.account_code=a.account_code and o.ledger_id=? and a.ledger_id=? and o.account_code in (" + placeholders(alA.size())
                            + ") and osum_month in (" + placeholders(alQ.size()) + ") order by o.account_code,o.osum_month");
            osumStat.setInt(1, ledger_id);
            osumStat.setInt(2, ledger_id);
            bindPeriods(osumStat, bindAccounts(osumStat, 3));
            osumSet = osumStat.executeQuery();
            String temp = "";
            ArrayList row = null;
            while (osumSet.next()) {
                // The formula starts as "!=" (length 2); a greater length means a term is already
                // present and a "+" is needed first.
                String jffs = "!=";

                // Adds together every selected item for the month. For example, items 2 and 3 with
                // debit 100 and credit 40 give 140, and the formula joins a "jffs" term and a
                // "dffs" term.
                double dou = 0;
                if (aa1.indexOf("1,") > -1) {
                    dou = dou + osumSet.getDouble("osum_startbalance");
                    jffs = jffs + "CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"qcye\",\"bn\","
                            + osumSet.getString("osum_month") + "," + osumSet.getString("osum_month") + ")";
                }
                if (aa1.indexOf("2,") > -1) {
                    dou = dou + osumSet.getDouble("osum_debit");
                    if (jffs.length() > 2) {
                        jffs = jffs + "+";
                    }
                    jffs = jffs + "CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"jffs\",\"bn\","
                            + osumSet.getString("osum_month") + "," + osumSet.getString("osum_month") + ")";
                }
                if (aa1.indexOf("3,") > -1) {
                    dou = dou + osumSet.getDouble("osum_credit");
                    if (jffs.length() > 2) {
                        jffs = jffs + "+";
                    }
                    jffs = jffs + "CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"dffs\",\"bn\","
                            + osumSet.getString("osum_month") + "," + osumSet.getString("osum_month") + ")";
                }

                if (aa1.indexOf("4,") > -1) {
                    dou = dou + osumSet.getDouble("osum_endbalance");
                    if (jffs.length() > 2) {
                        jffs = jffs + "+";
                    }
                    jffs = jffs + "CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"qmye\",\"bn\","
                            + osumSet.getString("osum_month") + "," + osumSet.getString("osum_month") + ")";
                }

                if (aa1.indexOf("5,") > -1) {
                    dou = dou + osumSet.getDouble("osum_net");
                    if (jffs.length() > 2) {
                        jffs = jffs + "+";
                    }
                    jffs = jffs + "CAE_yskm(\"" + osumSet.getString("account_code") + "\",\"jfse\",\"bn\","
                            + osumSet.getString("osum_month") + "," + osumSet.getString("osum_month") + ")";
                }

                // With no item selected, the cell shows only the amount and has no formula.
                if (jffs.length() == 2) {
                    jffs = "";
                }

                String t = osumSet.getString("account_code");

                // A new row starts whenever the account code changes from the previous result row.
                if (!t.equals(temp)) {
                    row = new ArrayList();
                    row.add("【" + osumSet.getString("account_code") + "】" + osumSet.getString("account_chiname"));
                    list.add(row);
                    temp = t;
                }
                // A month cell is added only if bb contains the month number followed by a comma
                // and the column text is the two-digit month. Cells are appended in arrival order,
                // so they line up with the header only when every selected month has a row for
                // that account.
                if (bb.indexOf("1,") > -1 && "01".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("2,") > -1 && "02".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("3,") > -1 && "03".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("4,") > -1 && "04".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("5,") > -1 && "05".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("6,") > -1 && "06".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("7,") > -1 && "07".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("8,") > -1 && "08".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("9,") > -1 && "09".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("10,") > -1 && "10".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("11,") > -1 && "11".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

                if (bb.indexOf("12,") > -1 && "12".equals(osumSet.getString("osum_month"))) {
                    row.add(moneyFormat(dou) + jffs);
                }

            }
            osumSet.close();
            osumStat.close();
        } else if ((x == 2 && y == 3) || (x == 3 && y == 2)) {

            // Same item header as the first layout, but each row is a month.
            ArrayList rowHead = new ArrayList();
            rowHead.add("");
            if (aa1.indexOf("1,") > -1)
                rowHead.add("期初余额");

            if (aa1.indexOf("2,") > -1)
                rowHead.add("借方发生");

            if (aa1.indexOf("3,") > -1)
                rowHead.add("贷方发生");

            if (aa1.indexOf("4,") > -1)
                rowHead.add("期末余额");

            if (aa1.indexOf("5,") > -1)
                rowHead.add("净发生额");

            list.add(rowHead);

            // Sums each figure over all selected accounts for each month, one row per selected
            // month.
            osumStat = con
                    .prepareStatement("SELECT osum_month, " + "sum(osum_startbalance) as osum_startbalance,"
                            + "sum(osum_debit) as osum_debit,"
                            + "sum(osum_credit) as osum_credit,"
                            + "sum(osum_endbalance) as osum_endbalance,"
                            + "sum(osum_net) as osum_net "
                            + "from audit_originalsum where ledger_id=? and account_code in (" + placeholders(alA.size()) + ") "
                            + "and osum_month in (" + placeholders(alQ.size()) + ") " + "group by osum_month order by osum_month");

            osumStat.setInt(1, ledger_id);
            // ledger_id alone takes position 1, so account binding starts at 2 and periods follow.
            bindPeriods(osumStat, bindAccounts(osumStat, 2));
            osumSet = osumStat.executeQuery();
            String tempAccount = "";
            while (osumSet.next()) {
                ArrayList row = new ArrayList();
                row.add(osumSet.getString("osum_month") + "月");

                // Here the whole comma-separated account string is passed as one formula argument,
                // so the formula covers the same set of accounts as the SQL sum.
                String qcStr = "!=CAE_yskm(\"" + alAStr + "\",\"qcye\",\"bn\"," + osumSet.getString("osum_month") + ","
                        + osumSet.getString("osum_month") + ")";

                if (aa1.indexOf("1,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_startbalance")) + qcStr);
                }

                String jffsStr = "!=CAE_yskm(\"" + alAStr + "\",\"jffs\",\"bn\"," + osumSet.getString("osum_month") + ","
                        + osumSet.getString("osum_month") + ")";
                if (aa1.indexOf("2,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_debit")) + jffsStr);
                }

                String dffsStr = "!=CAE_yskm(\"" + alAStr + "\",\"dffs\",\"bn\"," + osumSet.getString("osum_month") + ","
                        + osumSet.getString("osum_month") + ")";
                if (aa1.indexOf("3,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_credit")) + dffsStr);
                }

                String qmStr = "!=CAE_yskm(\"" + alAStr + "\",\"qmye\",\"bn\"," + osumSet.getString("osum_month") + ","
                        + osumSet.getString("osum_month") + ")";
                if (aa1.indexOf("4,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_endbalance")) + qmStr);
                }

                String jfdfStr = "!=CAE_yskm(\"" + alAStr + "\",\"jfse\",\"bn\"," + osumSet.getString("osum_month") + ","
                        + osumSet.getString("osum_month") + ")";
                if (aa1.indexOf("5,") > -1) {
                    row.add(moneyFormat(osumSet.getDouble("osum_net")) + jfdfStr);
                }
                list.add(row);

            }
            osumSet.close();
            osumStat.close();
        } else {
            return null;
        }

        // 反转
        if ((x == 1 && y == 3) || (x == 1 && y == 2) || (x == 2 && y == 3)) {
            list = revert(list);
        }
        return listToHtml(list);
    }

    /**
     * 
     * @Destination text: 生成table内容 - 期初/末调整分录
     * @param type 0 期初, 1 期末
     * @param con
     * @throws SQLException
     */
    public String setAdjustData(int type, Connection con) throws SQLException {
        // Builds a table of adjustment-voucher totals for the opening (type 0) or closing (type 1)
        // period. Each account row has debit and credit pairs for three voucher kinds. Only
        // layouts 3/1 and 1/3 are supported.
        ArrayList list = new ArrayList();
        // 项目
        String aa1 = alSStr + ",";
        // period周期
        String bb = alQStr + ",";
        PreparedStatement adjustStat = null;
        ResultSet adjustSet = null;

        String ye = "qc";
        if (type == 1) {
            ye = "qm";
        }
        String typeStr = "";

        // 行头
        if ((x == 3 && y == 1) || (x == 1 && y == 3)) {

            ArrayList rowHead = new ArrayList();
            rowHead.add("");
            rowHead.add("调整分录借方");
            rowHead.add("调整分录贷方");
            rowHead.add("重分类借方");
            rowHead.add("重分类贷方");
            rowHead.add("暂不调借方");
            rowHead.add("暂不调贷方");

            list.add(rowHead);

            // 搜索录入
            String accountSearch = "";
            // Matches entries by code prefix, so sub-accounts are included. For example,
            // ["1001","2201"] gives " and (e.account_code like ? or e.account_code like ?)".
            for (int i = 0; i < alA.size(); i++) {
                if (i == 0) {
                    accountSearch = " and (e.account_code like ?";
                } else {
                    accountSearch = accountSearch + " or e.account_code like ?";
                }
            }

            accountSearch = accountSearch + ")";

            adjustStat = con
                    .prepareStatement("select e.account_code as account_code, a.account_chiname as account_chiname,v.ADJUSTVOUCHER_TYPE as ADJUSTVOUCHER_TYPE, "
                            + "sum(e.ENTRY_DEBIT) as ssum_debit, "
                            + "sum(e.ENTRY_CREDIT) as ssum_credit "
                            + "from audit_adjustentry e,audit_adjustvoucher v ,audit_account a "
                            + "where  a.account_code=e.account_code and e.ADJUSTVOUCHER_ID=v.ADJUSTVOUCHER_ID "
                            + "and v.ledger_id=? and a.ledger_id=? and v.ADJUSTVOUCHER_PERIOD=?"
                            + accountSearch + " group by e.account_code,v.ADJUSTVOUCHER_TYPE");
            adjustStat.setInt(1, ledger_id);
            adjustStat.setInt(2, ledger_id);
            // The voucher period is bound to type, so 0 reads opening vouchers and 1 reads closing
            // vouchers.
            adjustStat.setInt(3, type);
            // The LIKE parameters start at 4, after the two ledger ids and the period, each bound
            // with a trailing "%".
            for (int i = 0; i < alA.size(); i++) {
                adjustStat.setString(4 + i, (String) alA.get(i) + "%");
            }
            adjustSet = adjustStat.executeQuery();

            ArrayList row = null;
            String temp = null;
            // Results come per account and voucher type; rows that share an account code in a row
            // go into the same table row.
            while (adjustSet.next()) {
                String t = adjustSet.getString("account_code");

                if (!t.equals(temp)) {
                    row = new ArrayList();
                    row.add("【" + adjustSet.getString("account_code") + "】"
                            + adjustSet.getString("account_chiname"));
                    // Six zero cells are filled in first, so row.set can write any column pair and
                    // voucher kinds with no entries still show 0.00.
                    for (int k = 0; k < 6; k++) {
                        row.add(moneyFormat(0));
                    }
                    list.add(row);
                    temp = t;
                }
                int type1 = adjustSet.getInt("ADJUSTVOUCHER_TYPE");
                int col = 0;
                // The three Basis constants place the voucher kind at column 1, 3 or 5, with
                // credit one column to the right. A type matching none of them leaves col at 0 and
                // the result row is skipped.
                if (type1 == Basis.ACCOUNT_DATA_TYPE_INT_TZ) {
                    typeStr = "tz";
                    col = 1;
                }
                if (type1 == Basis.ACCOUNT_DATA_TYPE_INT_CFL) {
                    typeStr = "cfl";
                    col = 3;
                }
                if (type1 == Basis.ACCOUNT_DATA_TYPE_INT_ZBT) {
                    typeStr = "zbt";
                    col = 5;
                }
                if (col > 0) {
                    // The cell holds the summed debit and a CAE_ystz formula for this account,
                    // opening or closing flag, "jf" side and voucher kind.
                    row.set(col, moneyFormat(adjustSet.getDouble("ssum_debit")) + "!" + "=CAE_ystz(\"" + t + "\",\"" + ye
                            + "\",\"jf\",\"" + typeStr + "\")");

                    row.set(col + 1, moneyFormat(adjustSet.getDouble("ssum_credit")) + "!" + "=CAE_ystz(\"" + t + "\",\"" + ye
                            + "\",\"df\",\"" + typeStr + "\")");
                }
            }
            adjustSet.close();
            adjustStat.close();

            // Only the 1/3 layout is transposed here.
            if ((x == 1 && y == 3)) {
                list = revert(list);
            }
        } else {
            return null;
        }
        return listToHtml(list);
    }

    /**
     * 
     * @Destination text: 得到对方科目Code
     * @param accountList
     * @param conn1
     * @throws SQLException
     */
    public ArrayList getOppositeAccounts(ArrayList accountList, Connection conn1) throws SQLException {

        // Finds the "opposite" accounts. It first collects vouchers with any entry on a code
        // matching a selected prefix. It then takes the other accounts used in those vouchers,
        // excluding any that match a selected prefix. Finally it returns each ledger account whose
        // code is a prefix of one of those accounts, ordered by code. A shared ancestor therefore
        // appears once for every found account below it.
        ArrayList list = new ArrayList();
        Hashtable tables = new Hashtable();

        String accounts = null;
        if (accountList != null && accountList.size() > 0) {
            String oppoSql = "select AA.* from "
                    + "(    select A.account_id,A.account_code ,A.account_layer from "
                    + "(            select distinct T.account_id from "
                    + "(                select  t1.account_id ,t1.voucher_id from audit_entry as t1 ,"
                    + "                (select EN.voucher_id"
                    + "                from audit_account as AC ,audit_entry as EN";

            oppoSql = oppoSql + "                where AC.account_id=EN.account_id";
            oppoSql = oppoSql + "                and AC.ledger_id=" + ledger_id + " and ( ";
            for (int i = 0; i < accountList.size(); i++) {
                if (i != 0) {
                    oppoSql = oppoSql + " or ";
                }
                oppoSql = oppoSql + "  AC.account_code like ? ";
            }
            oppoSql = oppoSql + ")"
                    + "                group by EN.voucher_id) as t2"
                    + "                where t1.voucher_id=t2.voucher_id ) as T "
                    + "    ) as B, audit_account as A"
                    + "    where B.account_id=A.account_id  ";

            // One NOT LIKE per selected code removes the selected accounts and their sub-accounts
            // from the result.
            for (int i = 0; i < accountList.size(); i++) {
                oppoSql = oppoSql + " and A.account_code not like ? ";
            }

            oppoSql = oppoSql + "    order by A.account_code) as TT , "
                    + "   (select * from audit_account where ledger_id=" + ledger_id + ") as AA";
            oppoSql = oppoSql + " where TT.account_code like concat(AA.account_code,'%')";
            oppoSql = oppoSql + " order by AA.account_code";

            // Runs on the inherited conn and overwrites the shared pstmt and rs fields.
            pstmt = conn.prepareStatement(oppoSql);
            // The first n parameters feed the inner LIKE clauses and the next n feed the NOT LIKE
            // clauses. With ["1001"], position 1 and position 2 are both "1001%".
            for (int i = 0; i < accountList.size(); i++) {
                String account = (String) accountList.get(i);
                pstmt.setString(i + 1, account + "%");
                pstmt.setString(accountList.size() + i + 1, account + "%");
            }
            rs = pstmt.executeQuery();

            while (rs.next()) {
                list.add(rs.getString("account_code"));
            }

            rs.close();
            pstmt.close();
        }
        return list;
    }

    /**
     * 
     * @Destination text: 得到下级科目Code
     * @param accountList
     * @param conn1
     * @throws SQLException
     */
    public ArrayList getLowerAccounts(ArrayList accountList, Connection conn1) throws SQLException {

        // Returns every strict descendant of each selected code, matched by prefix, while the code
        // itself is excluded. For example, ["1001"] returns 100101 and 100102 but not 1001. There
        // is no ORDER BY, so the order is whatever the database returns.
        ArrayList list = new ArrayList();
        String accounts = null;
        if (accountList != null && accountList.size() > 0) {
            String lowSql = "select account_code from audit_account where ledger_id=" + ledger_id;
            for (int i = 0; i < accountList.size(); i++) {
                if (i == 0) {
                    lowSql += " and ((account_code like ? and account_code<>?)";
                } else {
                    lowSql += " or (account_code like ? and account_code<>?)";
                }
            }
            lowSql += ")";
            pstmt = conn.prepareStatement(lowSql);
            for (int i = 0; i < accountList.size(); i++) {
                String account = (String) accountList.get(i);
                // Each code uses two positions: 2i+1 for the prefix pattern and 2i+2 for the
                // exclusion of the exact code.
                pstmt.setString(2 * i + 1, account + "%");
                pstmt.setString(2 * i + 2, account);
            }
            rs = pstmt.executeQuery();

            while (rs.next()) {
                list.add(rs.getString("account_code"));
            }

            rs.close();
            pstmt.close();
        }
        return list;
    }

    /**
     * 
     * @Destination text: 字符串转列表
     * @param oriStr
     * @return
     */
    public ArrayList parseStrToList(String oriStr) {
        // A null or blank string gives an empty list. Parts are not trimmed, and String.split
        // drops trailing empty parts. For example, "1,2," gives ["1","2"], while ",1" gives
        // ["","1"].
        ArrayList list = new ArrayList();
        if(oriStr!=null && !"".equals(oriStr.trim())){
            String[] strs = oriStr.split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        }
        return list;
    }

    /**
     * 
     * @Destination text: 列表转字符串
     * @param alStr
     * @return
     */
    public String parseListToStr(ArrayList alStr) {
        // Joins with commas and no spaces; null or empty gives "". For example, ["a","b"] gives
        // "a,b".
        String str = "";
        if (alStr != null) {
            for (int i = 0; i < alStr.size(); i++) {
                String temp = (String) alStr.get(i);
                if (i == 0) {
                    str = temp;
                } else {
                    str = str + "," + temp;
                }
            }
        }
        return str;
    }

    /**
     * 
     * @Destination text: 金额格式
     * @param money
     * @return
     */
    public String moneyFormat(double money) {
        // Two decimals with grouping, for example 1234.5 gives "1,234.50" and 0 gives "0.00".
        // DecimalFormat rounds half-even and uses the default locale's symbols.
        String pattern = "#,##0.00";
        DecimalFormat nf = new DecimalFormat(pattern);
        return nf.format(money);
    }

    /**
     * 
     * @Destination text: 两维数组变化 x<->y
     * @param list
     * @return
     */
    public ArrayList revert(ArrayList list) {
        // Transposes rows and columns; for example, [[a,b,c],[d,e,f]] gives [[a,d],[b,e],[c,f]]. A
        // shorter row has nothing to add to the columns it lacks, so later values in those new
        // rows move up.
        ArrayList newList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            ArrayList pre = (ArrayList) list.get(i);
            for (int j = 0; j < pre.size(); j++) {
                String str = (String) pre.get(j);
                ArrayList arr = null;
                if (newList.size() > j) {
                    arr = (ArrayList) newList.get(j);
                } else {
                    arr = new ArrayList();
                    newList.add(arr);
                }
                arr.add(str);
            }
        }
        return newList;
    }

    /**
     * 
     * @Destination text: 生成html
     * @param list
     * @return
     */
    public String listToHtml(ArrayList list) {
        StringBuffer sb = new StringBuffer();
        sb
                .append("<table border=\"1\" title=\"可以拖拽到EXCEL中\" id=\"dragTable1\" style=\"cursor:move\">");
        for (int i = 0; i < list.size(); i++) {
            ArrayList al = (ArrayList) list.get(i);
            sb.append("<tr>");
            for (int j = 0; j < al.size(); j++) {
                String data = (String) al.get(j);
                // 格式: 显示值!拖拽公式
                String font = "";
                String aim = "";
                // Splits "shown!formula". For example, "1,234.00!=CAE_yskm(...)" shows "1,234.00"
                // and drags "=CAE_yskm(...)". Without a "!" both parts are the whole text. Any
                // further "!" splits the text again, and only the first two parts are used.
                String[] txt = data.split("!");
                if (txt != null) {
                    font = txt[0];
                    aim = font;
                    if (txt.length > 1) {
                        aim = txt[1];
                    }
                } else {
                    aim = font = data;
                }
                // The corner cell shows the drag symbol instead of its value.
                if (i == 0 && j == 0) {
                    sb
                            .append("<td class=\"title\" style=\"text-align:center\" dragtext='&nbsp;&nbsp;' nowrap>" + Constants.DRAG_SYMBOL + "</td>");
                } else if (i == 0 || j == 0) {
                    sb
                            .append("<td class=\"title\" style=\"text-align:left\" dragtext='" + escapeAttr(aim) + "' nowrap>"
                                    + font + "</td>");
                } else {
                    sb.append("<td style=\"text-align:right\" dragtext='" + escapeAttr(aim) + "'>" + font + "</td>");
                }

            }
            sb.append("</tr>");
        }
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * 按连续会计期间段拼接公式,缩短字符串
     * @param str
     * @return
     */
    public String addQStr(String str){
        // Completes a formula that is missing its closing arguments, once per period run, joined
        // with "+". For example, CAE_yskm("1001","jffs","bn" with runs ["1,3","5,6"] becomes
        // CAE_yskm("1001","jffs","bn",1,3)+CAE_yskm("1001","jffs","bn",5,6). An empty qList gives
        // "".
        StringBuffer result = new StringBuffer();
        for(int i=0;i<qList.size();i++){
            String qstr = (String)qList.get(i);
            if(i==0){
                result.append(str+","+qstr+")");
            }
            else{
                result.append("+"+str+","+qstr+")");
            }
        }
        return result.toString();
    }

    /**
     * Builds the IN-list marks: 3 gives "?,?,?" and 0 gives "".
     */
    private String placeholders(int count) {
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
     * Binds each selected code, trimmed, from index onward and returns the next free index. With
     * index 3 and two codes it binds 3 and 4 and returns 5.
     */
    private int bindAccounts(PreparedStatement stat, int index) throws SQLException {
        for (int i = 0; i < alA.size(); i++) {
            stat.setString(index++, ((String) alA.get(i)).trim());
        }
        return index;
    }

    /**
     * Binds each selected period as an int and returns the next free index. Values are not
     * trimmed, so " 2" throws NumberFormatException.
     */
    private int bindPeriods(PreparedStatement stat, int index) throws SQLException {
        for (int i = 0; i < alQ.size(); i++) {
            stat.setInt(index++, Integer.parseInt((String) alQ.get(i)));
        }
        return index;
    }

    /**
     * Unlike bindPeriods, this check trims each period before parsing.
     */
    private boolean hasMonth(int month) {
        for (int i = 0; i < alQ.size(); i++) {
            if (Integer.parseInt(((String) alQ.get(i)).trim()) == month) {
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes the five characters that could end or break an HTML attribute; for example, "a'b"
     * becomes "a&#39;b".
     */
    private String escapeAttr(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (c == '"') {
                sb.append("&quot;");
            } else if (c == '\'') {
                sb.append("&#39;");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
