/*
 * Holds one row of the audit_entry table plus many in-memory fields used for display and matching,
 * and reads, inserts, updates or deletes that row through JDBC. Each persistence action comes in
 * two forms. One form opens a connection with the BaseDAO helpers, hands the inherited conn to the
 * other form, and closes it in finally. The other form runs a single prepared statement on the
 * connection it is given. Only the eleven fields from entry_id to entry_parentid are ever written
 * back, while loadObject also reads entry_code and ledger_id. The write methods report SQL
 * failures by logging and returning false, whereas loadObject throws them to its caller.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Sequence;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A mutable entity whose setters store values without any checks, so callers are responsible for
 * keeping related fields consistent before saving.
 */
public class DAO_AUDIT_ENTRY extends BaseDAO implements Serializable {

    /**
     * Static, so one logger is shared by all instances and it is not part of the serialized state.
     */
    private static Log log = LogFactory.getLog(DAO_AUDIT_ENTRY.class);

    // 数据字段
    private int entry_id = 0; // 凭证分录ID
    /**
     * Like entry_id above, the data fields start as 0 or an empty string, so an object saved
     * without setting them inserts zeros and empty strings rather than relying on column defaults.
     */
    private int voucher_id = 0; // 凭证ID
    private int account_id = 0; // 科目ID
    private String account_code = ""; // 科目代码
    private int account_direction = 0; // 科目方向<>1 - 借方 2 - 贷方
    private String entry_summary = ""; // 摘要
    private double entry_debit = 0; // 借方金额
    private double entry_credit = 0; // 贷方金额
    private String item_code = ""; // 项目代码
    private String entry_split = ""; // 是否拆分
    private int entry_parentid = 0; // 拆分父科目ID，0为最项层

    // 非数据字段

    private int ledger_id;// 账簿ID

    /**
     * This field and the other non-data fields below are never bound into or read from SQL by this
     * class, apart from entry_code, so they hold only what callers set.
     */
    private String voucher_typenum;// 凭证类别

    private Date voucher_createdate;// 凭证日期

    private boolean branch;// 科目层级标志

    private String entry_detail_account;// 科目

    /**
     * Display strings kept beside the double amounts; nothing in this class formats them from
     * entry_debit or entry_credit, so they can disagree with the numbers until a caller sets them.
     */
    private String entry_debit_str, entry_credit_str;// 借方，贷方显示值

    /**
     * Likewise not derived from balance anywhere in this class.
     */
    private String balance_str;// 余额显示值

    private boolean match;// 摘要是否匹配

    private String originalAccountCode;// 与之配对的科目代码，多个以逗号分隔

    // 余额
    private double balance;

    // 借贷方，1表示借方，-1表示贷方
    private int item_direction;

    // 凭证日期
    private Date createdate;

    // 核算项目路径
    private String item_path;

    // 科目交叉自动补录分录使用 项目对应主数据在业务系统的映射关系
    private Map map;

    // 记录借贷方的分析结果 true:和科目交叉自动评定转出 false:和科目交叉自动评定转入 建议不要操作此字段
    private boolean in;

    // 本方显示标志，true：显示,false:不显示
    private boolean show;

    // 所有分录中可以唯一确定该分录的id
    private int id;

    // 样本凭证id
    private int samplevoucher_id;

    //测试专用，展现凭证信息
    private boolean showVoucherInfo = false;

    //标志位，此科目是否存在potentialimportGL_MAPPING映射 不需建议更改此属性值
    private boolean exist;

    // 当前分录是否已经调整
    private boolean adjusted = false;

    // 一个凭证做分录配比后的凭证id,保持和样本的勾稽关系
    private int adjustvoucher_id;

    // 一个分录做分录配比后的分录id,保持和样本的勾稽关系
    private int adjustentry_id;

    //凭证类别
    private String voucher_type;

    //凭证号
    private String voucher_num;

    //期间标记,0：起初数,1:累积数,99:结转凭证
    private int period_sign;

    // 凭证内分录的顺序,用于凭证细节
    private int entry_serial;

    // 参考凭证标志位，用于凭证细节模块，以此属性来区分样本凭证和凭证中分录
    // true:参考凭证 false:一般凭证
    private boolean sample = false;

    // 用于标注成本结转的特殊分录
    // 做为公式结转转出科目存在
    private String srcAccount;

    /**
     * Read by loadObject but left out of both the INSERT and the UPDATE, so a value set here is
     * not persisted by saveObject or updateObject.
     */
    private String entry_code;

    /**
     * @return 返回 entry_id。
     */
    public int getEntry_id() {
        return entry_id;
    }

    /**
     * @param entry_id
     *            要设置的 entry_id。
     */
    public void setEntry_id(int entry_id) {
        // A nonzero id makes saveObject insert with this exact key instead of drawing one from
        // Sequence, and updateObject writes it into the ENTRY_ID column.
        this.entry_id = entry_id;
    }

    /**
     * @return 返回 voucher_id。
     */
    public int getVoucher_id() {
        return voucher_id;
    }

    /**
     * @param voucher_id
     *            要设置的 voucher_id。
     */
    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    /**
     * @return 返回 account_id。
     */
    public int getAccount_id() {
        return account_id;
    }

    /**
     * @param account_id
     *            要设置的 account_id。
     */
    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    /**
     * @return 返回 account_code。
     */
    public String getAccount_code() {
        return account_code;
    }

    /**
     * @param account_code
     *            要设置的 account_code。
     */
    public void setAccount_code(String account_code) {
        this.account_code = account_code;
    }

    /**
     * @return 返回 account_direction。
     */
    public int getAccount_direction() {
        return account_direction;
    }

    /**
     * @param account_direction
     *            要设置的 account_direction。
     */
    public void setAccount_direction(int account_direction) {
        this.account_direction = account_direction;
    }

    /**
     * @return 返回 entry_summary。
     */
    public String getEntry_summary() {
        return entry_summary;
    }

    /**
     * @param entry_summary
     *            要设置的 entry_summary。
     */
    public void setEntry_summary(String entry_summary) {
        this.entry_summary = entry_summary;
    }

    /**
     * @return 返回 entry_debit。
     */
    public double getEntry_debit() {
        return entry_debit;
    }

    /**
     * @param entry_debit
     *            要设置的 entry_debit。
     */
    public void setEntry_debit(double entry_debit) {
        this.entry_debit = entry_debit;
    }

    /**
     * @return 返回 entry_credit。
     */
    public double getEntry_credit() {
        return entry_credit;
    }

    /**
     * @param entry_credit
     *            要设置的 entry_credit。
     */
    public void setEntry_credit(double entry_credit) {
        this.entry_credit = entry_credit;
    }

    /**
     * @return 返回 item_code。
     */
    public String getItem_code() {
        return item_code;
    }

    /**
     * @param item_code
     *            要设置的 item_code。
     */
    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    /**
     * @return 返回 entry_split。
     */
    public String getEntry_split() {
        return entry_split;
    }

    /**
     * @param entry_split
     *            要设置的 entry_split。
     */
    public void setEntry_split(String entry_split) {
        this.entry_split = entry_split;
    }

    /**
     * @return 返回 entry_parentid。
     */
    public int getEntry_parentid() {
        return entry_parentid;
    }

    /**
     * @param entry_parentid
     *            要设置的 entry_parentid。
     */
    public void setEntry_parentid(int entry_parentid) {
        this.entry_parentid = entry_parentid;
    }

    /**
     * 得到Object的所有属性值
     */
    public String toString() {
        // Prints only the eleven persisted columns, each prefixed by a bar; entry_code, ledger_id
        // and every in-memory field are left out. For example: DAO_AUDIT_ENTRY -
        // [|entry_id=5|voucher_id=2|...|entry_parentid=0].
        StringBuffer buf = new StringBuffer("DAO_AUDIT_ENTRY - [");
        buf.append("|entry_id=");
        buf.append(entry_id);
        buf.append("|voucher_id=");
        buf.append(voucher_id);
        buf.append("|account_id=");
        buf.append(account_id);
        buf.append("|account_code=");
        buf.append(account_code);
        buf.append("|account_direction=");
        buf.append(account_direction);
        buf.append("|entry_summary=");
        buf.append(entry_summary);
        buf.append("|entry_debit=");
        buf.append(entry_debit);
        buf.append("|entry_credit=");
        buf.append(entry_credit);
        buf.append("|item_code=");
        buf.append(item_code);
        buf.append("|entry_split=");
        buf.append(entry_split);
        buf.append("|entry_parentid=");
        buf.append(entry_parentid);
        buf.append("]");
        return buf.toString();
    }

    /**
     * 初始化表AUDIT_ENTRY到DAO_AUDIT_ENTRY实体对象中.
     * 并给DAO_AUDIT_ENTRY对象的成员变量赋值，使其值与表AUDIT_ENTRY相对应字段的值一致
     *
     * @param entry_id
     */
    public void loadObject(int entry_id) throws Exception {
        // The inherited conn is opened here and closed in finally, so it is released even when the
        // query throws; the overload called below leaves it open for this block to close.
        try {
            openConnection();
            this.loadObject(entry_id, conn);
        } finally {
            closeConnection();
        }
    }

    /**
     * 初始化表AUDIT_ENTRY到DAO_AUDIT_ENTRY实体对象中.
     * 并给DAO_AUDIT_ENTRY对象的成员变量赋值，使其值与表AUDIT_ENTRY相对应字段的值一致
     *
     * @param entry_id
     * @param conn
     */
    public void loadObject(int entry_id, Connection conn) throws Exception {
        String sqlstatement = "";
        // Column names handed, together with this object as the target, to the inherited
        // readObjectFromResultSet; entry_code and ledger_id are read even though the write methods
        // never store them.
        String[] columns = new String[] { "entry_id", "entry_code", "voucher_id", "account_id", "account_code", "account_direction", "entry_summary", "entry_debit", "entry_credit",
                "item_code", "entry_split", "entry_parentid", "ledger_id" };
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            // 生成SQL语句
            sqlstatement = new StringBuffer().append("SELECT ").append("*").append(" ").append(" FROM audit_entry ").append(" WHERE ENTRY_ID=").append(entry_id).toString();
            pstmt = conn.prepareStatement(sqlstatement);
            rs = pstmt.executeQuery();

            // 将结果保存在DAO_AUDIT_ENTRY对象中
            if (rs.next()) {
                this.readObjectFromResultSet(rs, this, columns);
            }

            // Runs whether or not a row was found, so after a normal return entry_code is never
            // null.
            if (getEntry_code() == null) {
                setEntry_code("");
            }

            rs.close();
            pstmt.close();
        } catch (SQLException e1) {
            // The SQLException passes to the caller unchanged, and in that case the entry_code
            // default above is not applied.
            throw e1;
        }
    }

    /**
     * 保存值到DAO_AUDIT_ENTRY对象中并存入数据库(AUDIT_ENTRY)
     *
     * @param conn
     */
    public boolean saveObject(Connection conn) {
        PreparedStatement pstmt = null;
        String sqlstatement = "";
        // flag stays false unless executeUpdate returns without throwing. Just below, a zero
        // entry_id draws the next AUDIT_ENTRY key from Sequence, while a nonzero id is inserted as
        // given. The drawn key stays in the field even if the insert then fails, so a retry on the
        // same object reuses it.
        boolean flag = false;
        // 设置主键值，获取数据库序列
        if (entry_id == 0)
            entry_id = Sequence.getInstance().getNextKey("AUDIT_ENTRY");

        // 生成SQL语句
        try {
            // The eleven placeholders must match, in count and order, the set calls below, which
            // move index from 1 to 11. Adding a column means changing both places together.
            sqlstatement = "INSERT INTO audit_entry ("
                + "entry_id, voucher_id, account_id, account_code, account_direction, entry_summary, entry_debit, entry_credit, item_code, entry_split, entry_parentid"
                + ") VALUES(" + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" + ")";
            pstmt = conn.prepareStatement(sqlstatement);
            int index = 1;
            pstmt.setInt(index++, this.getEntry_id());
            pstmt.setInt(index++, this.getVoucher_id());
            pstmt.setInt(index++, this.getAccount_id());
            pstmt.setString(index++, this.getAccount_code());
            pstmt.setInt(index++, this.getAccount_direction());
            pstmt.setString(index++, this.getEntry_summary());
            pstmt.setDouble(index++, this.getEntry_debit());
            pstmt.setDouble(index++, this.getEntry_credit());
            pstmt.setString(index++, this.getItem_code());
            pstmt.setString(index++, this.getEntry_split());
            pstmt.setInt(index++, this.getEntry_parentid());

            pstmt.executeUpdate();
            pstmt.close();

            // Reached only when executeUpdate completes; the number of inserted rows is not
            // checked.
            flag = true;
        } catch (SQLException e) {
            // Failures are not thrown. The message and then the full SQL text are logged, and the
            // caller learns of the failure only from the false return.
            log.error(e.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(sqlstatement).toString());
        }
        return flag;
    }

    /**
     * 保存值到DAO_AUDIT_ENTRY对象中并存入数据库(AUDIT_ENTRY)
     */
    public boolean saveObject() {
        // Any SQLException caught here can only come from openConnection, because the overload it
        // calls catches its own. The connection is closed in finally on every path.
        try {
            this.openConnection();
            return this.saveObject(conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * 根据主键更新表AUDIT_ENTRY.
     *
     * @param pkvalue
     */
    public boolean updateObject(String pkvalue) {
        // Same open, delegate and close pattern as saveObject(); a false here means either
        // openConnection failed or the update itself logged an error.
        try {
            this.openConnection();
            return this.updateObject(pkvalue, conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * 根据主键更新表AUDIT_ENTRY.
     *
     * @param pkvalue
     */
    public boolean updateObject(String pkvalue, Connection conn) {
        boolean flag = false;
        PreparedStatement pstmt = null;
        String sqlstatement = "";
        try {
            // 生成SQL语句
            sqlstatement = new StringBuffer().append("UPDATE audit_entry ").append("SET ").append("entry_id=? ").append(", voucher_id=? ").append(", account_id=? ")
                    .append(", account_code=? ").append(", account_direction=? ").append(", entry_summary=? ").append(", entry_debit=? ").append(", entry_credit=? ")
                    .append(", item_code=? ")
                    .append(", entry_split=? ").append(", entry_parentid=? ").append("WHERE ENTRY_ID=?").toString();
            pstmt = conn.prepareStatement(sqlstatement);
            int index = 1;
            pstmt.setInt(index++, this.getEntry_id());
            pstmt.setInt(index++, this.getVoucher_id());
            pstmt.setInt(index++, this.getAccount_id());
            pstmt.setString(index++, this.getAccount_code());
            pstmt.setInt(index++, this.getAccount_direction());
            pstmt.setString(index++, this.getEntry_summary());
            pstmt.setDouble(index++, this.getEntry_debit());
            pstmt.setDouble(index++, this.getEntry_credit());
            pstmt.setString(index++, this.getItem_code());
            pstmt.setString(index++, this.getEntry_split());
            pstmt.setInt(index++, this.getEntry_parentid());
            // The key is bound with setString against ENTRY_ID, leaving any conversion of the
            // string to the driver and database.
            pstmt.setString(index++, pkvalue);

            // The returned row count is ignored, so true is returned even when no row has that
            // key.
            pstmt.executeUpdate();
            pstmt.close();
            flag = true;
        } catch (SQLException e1) {
            log.error(e1.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(sqlstatement).toString());
        }
        return flag;
    }

    /**
     * 根据主键删除表AUDIT_ENTRY.
     *
     * @param pkvalue
     */
    public boolean deleteObject(String pkvalue) {
        // Same open, delegate and close pattern as the other no-connection overloads.
        try {
            this.openConnection();
            return this.deleteObject(pkvalue, conn);
        } catch (SQLException e) {
            log.error(e.getMessage());
            return false;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * 根据主键删除表AUDIT_ENTRY.
     *
     * @param pkvalue
     */
    public boolean deleteObject(String pkvalue, Connection conn) {
        String sqlstatement = "";
        PreparedStatement pstmt = null;
        boolean flag = false;
        try {
            // 生成SQL语句
            sqlstatement = new StringBuffer().append("DELETE FROM  audit_entry ").append("WHERE ENTRY_ID=?").toString();
            pstmt = conn.prepareStatement(sqlstatement);
            pstmt.setString(1, pkvalue);
            pstmt.executeUpdate();
            pstmt.close();
            // Set whenever the statement runs, even if it deleted zero rows.
            flag = true;
        } catch (SQLException e1) {
            log.error(e1.getMessage());
            log.error(new StringBuffer().append("sqlstatement - ").append(sqlstatement).toString());
        }
        return flag;
    }

    /**
     * @return 返回 ledger_id。
     */
    public int getLedger_id() {
        // Filled by loadObject from the ledger_id column or by callers, but no statement in this
        // class writes it back.
        return ledger_id;
    }

    /**
     * @param ledger_id
     *            要设置的 ledger_id。
     */
    public void setLedger_id(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    /**
     * @return 返回 voucher_typenum。
     */
    public String getVoucher_typenum() {
        return voucher_typenum;
    }

    /**
     * @param voucher_typenum
     *            要设置的 voucher_typenum。
     */
    public void setVoucher_typenum(String voucher_typenum) {
        this.voucher_typenum = voucher_typenum;
    }

    /**
     * @return 返回 voucher_createdate。
     */
    public Date getVoucher_createdate() {
        return voucher_createdate;
    }

    /**
     * @param voucher_createdate
     *            要设置的 voucher_createdate。
     */
    public void setVoucher_createdate(Date voucher_createdate) {
        this.voucher_createdate = voucher_createdate;
    }

    /**
     * @return 返回 branch。
     */
    public boolean isBranch() {
        return branch;
    }

    /**
     * @param branch
     *            要设置的 branch。
     */
    public void setBranch(boolean branch) {
        this.branch = branch;
    }

    /**
     * @return 返回 entry_detail_account。
     */
    public String getEntry_detail_account() {
        return entry_detail_account;
    }

    /**
     * @param entry_detail_account
     *            要设置的 entry_detail_account。
     */
    public void setEntry_detail_account(String entry_detail_account) {
        this.entry_detail_account = entry_detail_account;
    }

    /**
     * @return 返回 balance_str。
     */
    public String getBalance_str() {
        return balance_str;
    }

    /**
     * @param balance_str
     *            要设置的 balance_str。
     */
    public void setBalance_str(String balance_str) {
        this.balance_str = balance_str;
    }

    /**
     * @return 返回 entry_debit_str。
     */
    public String getEntry_debit_str() {
        return entry_debit_str;
    }

    /**
     * @param entry_debit_str
     *            要设置的 entry_debit_str。
     */
    public void setEntry_debit_str(String entry_debit_str) {
        this.entry_debit_str = entry_debit_str;
    }

    /**
     * @return 返回 entry_credit_str。
     */
    public String getEntry_credit_str() {
        return entry_credit_str;
    }

    /**
     * @param entry_credit_str
     *            要设置的 entry_credit_str。
     */
    public void setEntry_credit_str(String entry_credit_str) {
        this.entry_credit_str = entry_credit_str;
    }

    /**
     * @return 返回 match。
     */
    public boolean isMatch() {
        return match;
    }

    /**
     * @param match
     *            要设置的 match。
     */
    public void setMatch(boolean match) {
        this.match = match;
    }

    /**
     * @return 返回 originalAccountCode。
     */
    public String getOriginalAccountCode() {
        return originalAccountCode;
    }

    /**
     * @param originalAccountCode
     *            要设置的 originalAccountCode。
     */
    public void setOriginalAccountCode(String originalAccountCode) {
        this.originalAccountCode = originalAccountCode;
    }

    /**
     * @return 返回 balance。
     */
    public double getBalance() {
        return balance;
    }

    /**
     * @param balance
     *            要设置的 balance。
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * @return 返回 item_direction。
     */
    public int getItem_direction() {
        return item_direction;
    }

    /**
     * @param item_direction
     *            要设置的 item_direction。
     */
    public void setItem_direction(int item_direction) {
        this.item_direction = item_direction;
    }

    /**
     * @return 返回 createdate。
     */
    public Date getCreatedate() {
        return createdate;
    }

    /**
     * @param createdate
     *            要设置的 createdate。
     */
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    /**
     * @return 返回 item_path。
     */
    public String getItem_path() {
        return item_path;
    }

    /**
     * @param item_path
     *            要设置的 item_path。
     */
    public void setItem_path(String item_path) {
        this.item_path = item_path;
    }

    /**
     * @return 返回 map。
     */
    public Map getMap() {
        // Returns the stored raw-typed reference itself, so changes a caller makes to the map are
        // visible through this object as well.
        return map;
    }

    /**
     * @param map
     *            要设置的 map。
     */
    public void setMap(Map map) {
        this.map = map;
    }

    /**
     * @return 返回 in。
     */
    public boolean isIn() {
        return in;
    }

    /**
     * @param in
     *            要设置的 in。
     */
    public void setIn(boolean in) {
        this.in = in;
    }

    /**
     * @return 返回 show。
     */
    public boolean isShow() {
        return show;
    }

    /**
     * @param show
     *            要设置的 show。
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * @return 返回 id。
     */
    public int getId() {
        return id;
    }

    /**
     * @param id
     *            要设置的 id。
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return 返回 samplevoucher_id。
     */
    public int getSamplevoucher_id() {
        return samplevoucher_id;
    }

    /**
     * @param samplevoucher_id
     *            要设置的 samplevoucher_id。
     */
    public void setSamplevoucher_id(int samplevoucher_id) {
        this.samplevoucher_id = samplevoucher_id;
    }

    /**
     * @return the showVoucherInfo
     */
    public boolean isShowVoucherInfo() {
        return showVoucherInfo;
    }

    /**
     * @param showVoucherInfo the showVoucherInfo to set
     */
    public void setShowVoucherInfo(boolean showVoucherInfo) {
        this.showVoucherInfo = showVoucherInfo;
    }

    /**
     * @return the exist
     */
    public boolean isExist() {
        return exist;
    }

    /**
     * @param exist the exist to set
     */
    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isAdjusted() {
        return adjusted;
    }

    public void setAdjusted(boolean adjusted) {
        this.adjusted = adjusted;
    }

    public int getAdjustvoucher_id() {
        return adjustvoucher_id;
    }

    public void setAdjustvoucher_id(int adjustvoucher_id) {
        this.adjustvoucher_id = adjustvoucher_id;
    }

    public int getAdjustentry_id() {
        return adjustentry_id;
    }

    public void setAdjustentry_id(int adjustentry_id) {
        this.adjustentry_id = adjustentry_id;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public void setVoucher_type(String voucher_type) {
        this.voucher_type = voucher_type;
    }

    public String getVoucher_num() {
        return voucher_num;
    }

    public void setVoucher_num(String voucher_num) {
        this.voucher_num = voucher_num;
    }

    public int getPeriod_sign() {
        return period_sign;
    }

    public void setPeriod_sign(int period_sign) {
        this.period_sign = period_sign;
    }

    public int getEntry_serial() {
        return entry_serial;
    }

    public void setEntry_serial(int entry_serial) {
        this.entry_serial = entry_serial;
    }

    public boolean isSample() {
        return sample;
    }

    public void setSample(boolean sample) {
        this.sample = sample;
    }

    public String getSrcAccount() {
        return srcAccount;
    }

    public void setSrcAccount(String srcAccount) {
        this.srcAccount = srcAccount;
    }

    /**
     * Null until something sets it, because the field has no initializer; loadObject replaces a
     * null with an empty string.
     */
    public String getEntry_code() {
        return entry_code;
    }

    public void setEntry_code(String entry_code) {
        this.entry_code = entry_code;
    }
}
