/*
 * Holds one row of the movement and balance table: raw doubles that BalanceBL uses for sums and
 * rate calculations, preformatted strings for display and export, and a flag that tells month rows
 * apart from quarter, half-year and total rows.
 */
package com.brinolor.ask.base.audit;

public class BalanceBean {
    /**
     * Holds the two-digit month from the database for month rows; for summary rows it holds a
     * label such as 第一季度 or 合计, which is then shown in the month column.
     */
    private String month;
    private double start_balance;//期初余额
    private double debit;//借方发生数
    private double credit;//贷方发生数
    private double end_balance;//期末余额

    /**
     * These strings are what the export writes. Quarter and half-year rows set only the debit and
     * credit strings, so their balance strings stay null.
     */
    private String start_balance_str;//期初余额(格式化后)
    private String debit_str;//借方发生数(格式化后)
    private String credit_str;//贷方发生数(格式化后)
    private String end_balance_str;//期末余额(格式化后)
    /**
     * Each rate is either a RATEFORMAT string or Constants.N_A; the total row leaves all three
     * null.
     */
    private String debit_rate;//借方增长率(格式化后)
    private String credit_rate;//贷方增长率(格式化后)
    private String rate;//增长率(格式化后)

    /**
     * BalanceBL copies the account direction here, and 1 signs the net rate as debit minus credit.
     */
    private int direction;//方向
    /**
     * The value is compared with BalanceBL's ROW_ constants. Only rows marked as months are summed
     * into periods, used as predecessors or charted.
     */
    private int flag;//0正常月份,1季度,2半年,3合计

    /**
     * Set only for month rows, as year and month joined by "-".
     */
    private String yearAndMonth;
    public BalanceBean() {
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getStart_balance() {
        return start_balance;
    }

    public void setStart_balance(double start_balance) {
        this.start_balance = start_balance;
    }

    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getEnd_balance() {
        return end_balance;
    }

    public void setEnd_balance(double end_balance) {
        this.end_balance = end_balance;
    }

    public String getStart_balance_str() {
        return start_balance_str;
    }

    public void setStart_balance_str(String start_balance_str) {
        this.start_balance_str = start_balance_str;
    }

    public String getDebit_str() {
        return debit_str;
    }

    public void setDebit_str(String debit_str) {
        this.debit_str = debit_str;
    }

    public String getCredit_str() {
        return credit_str;
    }

    public void setCredit_str(String credit_str) {
        this.credit_str = credit_str;
    }

    public String getEnd_balance_str() {
        return end_balance_str;
    }

    public void setEnd_balance_str(String end_balance_str) {
        this.end_balance_str = end_balance_str;
    }

    public String getDebit_rate() {
        return debit_rate;
    }

    public void setDebit_rate(String debit_rate) {
        this.debit_rate = debit_rate;
    }

    public String getCredit_rate() {
        return credit_rate;
    }

    public void setCredit_rate(String credit_rate) {
        this.credit_rate = credit_rate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }
}
