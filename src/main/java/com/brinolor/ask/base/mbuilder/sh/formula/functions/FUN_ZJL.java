/*
 * Computes, for a period range, an amount for vouchers that debit one account prefix and credit
 * another. parse resolves the relative year and month codes in place in argYear and the month
 * fields. calculate then uses the shared connection from cx in two steps: it maps the year and
 * months to period_sign values, then sums the entries of matching vouchers. getValue runs these
 * two steps in order and hides any exception. getLink gives no drill-down link.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class FUN_ZJL
    extends BaseFun {
  private String argAccounts1 = null;
  private String argAccounts2 = null;
  private String direction = null;
  private String argYear = null;
  private String argBeginMonth = null;
  private String argEndMonth = null;
  private String practiceYear = null;
  private String practicePeriod = null;

  public FUN_ZJL() {
  }

  public void setDefaultFormat() {
    this.defaultFormat = new Formats(2);
  }

  public String getValue() {
    // Any exception from parse or calculate is dropped, and getValue returns whatever result holds
    // at that point.
    try {
      parse();
      calculate();
      defaultFormat.getFormat(result);
    }catch (Exception ex){

    }
    return result;
  }

  public String getLink(String flag) {
    return "";
  }

  private void parse() {
    this.argAccounts1 = this.fun[this.arg_index + 1];
    this.argAccounts2 = this.fun[this.arg_index + 2];
    if (arg_index + 3 < 8) {
      this.argYear = this.fun[this.arg_index + 3];
    }
    if (arg_index + 4 < 8) {
      this.argBeginMonth = this.fun[this.arg_index + 4];
    }
    if (arg_index + 5 < 8) {
      this.argEndMonth = this.fun[this.arg_index + 5];
    }
    if (this.argEndMonth == null) {
      this.argEndMonth = this.argBeginMonth;
    }
    // Unlike the ledger-figure function, the resolved year overwrites argYear, because calculate
    // compares it as text with period_year.
    if ("BN".equalsIgnoreCase(this.argYear)) {
      this.argYear = String.valueOf(this.cx.getCurr_year());
    }
    else if ("SN".equalsIgnoreCase(this.argYear)) {
      this.argYear = String.valueOf(this.cx.getCurr_year() - 1);
    }
    else if ("XN".equalsIgnoreCase(this.argYear)) {
      this.argYear = String.valueOf(this.cx.getCurr_year() + 1);
    }

    if ("BY".equalsIgnoreCase(this.argBeginMonth)) {
      this.argBeginMonth = String.valueOf(this.curr_month);
    }
    else if ("SY".equalsIgnoreCase(this.argBeginMonth)) {
      this.argBeginMonth = String.valueOf(this.curr_month - 1);
    }
    else if ("XY".equalsIgnoreCase(this.argBeginMonth)) {
      this.argBeginMonth = String.valueOf(this.curr_month + 1);
    }

    if ("BY".equalsIgnoreCase(this.argEndMonth)) {
      this.argEndMonth = String.valueOf(this.curr_month);
    }
    else if ("SY".equalsIgnoreCase(this.argEndMonth)) {
      this.argEndMonth = String.valueOf(this.curr_month - 1);
    }
    else if ("XY".equalsIgnoreCase(this.argEndMonth)) {
      this.argEndMonth = String.valueOf(this.curr_month + 1);
    }

    // A range that is all SY in January, or all XY in December, lies in the year before or after.
    if ("0".equals(argBeginMonth) && "0".equals(argEndMonth)) {
      argBeginMonth = argEndMonth = "12";
      argYear = String.valueOf(Integer.parseInt(argYear) - 1);
    }
    else if ("13".equals(argBeginMonth) && "13".equals(argEndMonth)) {
      argBeginMonth = argEndMonth = "1";
      argYear = String.valueOf(Integer.parseInt(argYear) + 1);
    }

    // 如果长度为1附加0
    if (argBeginMonth != null && argBeginMonth.length() == 1) {
      argBeginMonth = "0" + argBeginMonth;
    }
    if (argEndMonth != null && argEndMonth.length() == 1) {
      argEndMonth = "0" + argEndMonth;
    }
  }

  private void calculate() throws Exception{
    PreparedStatement stmt = null;
    ResultSet rs = null;
    int begin_sign = 0;
    int end_sign = 0;
    double value = 0;
    try {

      //查出期间分录标识
      stmt = this.cx.getCn().prepareStatement(
          "select period_year,period_month,period_sign from audit_period where ledger_id=? order by period_sign asc");
      stmt.setInt(1,this.cx.getLedger_id());
      rs = stmt.executeQuery();
      while(rs.next()){
        String period_year = rs.getString("period_year");
        String period_month = rs.getString("period_month");
        int period_sign = rs.getInt("period_sign");
        if(argBeginMonth.equals(period_month) && argYear.equals(period_year)) begin_sign = period_sign;
        if(argEndMonth.equals(period_month) && argYear.equals(period_year)) end_sign = period_sign;
      }
      rs.close();
      stmt.close();

      //取双方都有的分录
      stmt =this.cx.getCn().prepareStatement(
          "select sum(entry_debit) as debit, sum(entry_credit) as credit from audit_entry where item_code like ? and voucher_id in (select a1.voucher_id as voucher_id from (select distinct voucher_id from audit_entry where item_code like ? and entry_debit<>0 and ledger_id=?) a1, (select distinct voucher_id from audit_entry where item_code like ? and entry_credit<>0 and ledger_id=?) a2, audit_voucher a3 where a1.voucher_id=a2.voucher_id and a2.voucher_id=a3.voucher_id and a3.period_sign>=? and a3.period_sign<=?)");
      stmt.setString(1,this.argAccounts2+"%");
      stmt.setString(2,this.argAccounts1+"%");
      stmt.setInt(3,this.cx.getLedger_id());
      stmt.setString(4,this.argAccounts2+"%");
      stmt.setInt(5,this.cx.getLedger_id());
      stmt.setInt(6,begin_sign);
      stmt.setInt(7,end_sign);
      rs = stmt.executeQuery();
      if(rs.next()){
        double debit = rs.getDouble("debit");
        double credit = rs.getDouble("credit");
        // value takes the smaller of the two sums, so with debit 500 and credit 300 it is 300; SQL
        // SUM over no rows is null, which getDouble reads as 0.
        if(debit>credit)
          value = credit;
        else
          value = debit;
      }
      rs.close();
      stmt.close();

    }catch(Exception ex){
      System.out.println("获取原始账套数据:"+ex.getMessage());
    }

    result = Basis.getCommonFormat(value);
  }
}
