/*
 * Carries the state for one formula evaluation run: ledger, year, month and unit, output format
 * type, request and database connection, two Hashtables, and per-cell flags. FormulaParser reads
 * and resets those flags after each cell and stores each cell result in ht. BasicCalculate writes
 * error_code on division by zero. getLink delegates to the function object last given to setFun.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import com.brinolor.ask.base.mbuilder.sh.formula.functions.BaseFun;

import java.sql.Connection;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

//环境类 mbuilder
public final class Context {
  /**
   * Initialised empty, so getHt returns a usable table unless setHt replaces it;
   * FormulaParser.parseFormula stores results here.
   */
  private Hashtable ht = new Hashtable();
  private Hashtable dht = new Hashtable();
  private int ledger_id, curr_year, curr_month;
  private String curr_unit;
  /**
   * Left at 0 unless set; Formats treats 0 as the money format.
   */
  private int format_type;
  private HttpServletRequest request;
  private Connection cn;
  /**
   * FormulaParser.parse shows a link when this is 1 and then sets it back to 0.
   */
  private int funDeep = 0;
  /**
   * Held as Object, but getLink casts it to BaseFun, so anything else stored here fails there with
   * ClassCastException.
   */
  private Object fun;
  private boolean alwaysShow;
  private int error_code;
  private String correspond;
  private int rangeX = 0;
  private int rangeY = 0;

  public String getLink(String text) {
    // With no function set, returns a fixed not-found message instead of a link.
    if (fun != null) return ((BaseFun)fun).getLink(text);
    return "未找到函数";
  }

  public void setFun(Object fun) {
    this.fun = fun;
  }

  public void setFunDeep(int funDeep) {
    this.funDeep = funDeep;
  }

  public int getFunDeep() {
    return funDeep;
  }

  public void setLedger_id(int ledger_id) {
    this.ledger_id = ledger_id;
  }

  public int getLedger_id() {
    return ledger_id;
  }

  public void setCn(Connection cn) {
    this.cn = cn;
  }

  public Connection getCn() {
    return cn;
  }

  public void setRequest(HttpServletRequest request) {
    this.request = request;
  }

  public HttpServletRequest getRequest() {
    return request;
  }

  public void setFormat_type(int format_type) {
    this.format_type = format_type;
  }

  public int getFormat_type() {
    return format_type;
  }

  public void setCurr_year(int curr_year) {
    this.curr_year = curr_year;
  }

  public int getCurr_year() {
    return curr_year;
  }

  public void setAlwaysShow(boolean alwaysShow) {
    this.alwaysShow = alwaysShow;
  }

  public boolean getAlwaysShow() {
    return alwaysShow;
  }

  public void setHt(Hashtable ht) {
    this.ht = ht;
  }

  public Hashtable getHt() {
    return ht;
  }

  public void setDht(Hashtable dht) {
    this.dht = dht;
  }

  public Hashtable getDht() {
    return dht;
  }

  public void setError_code(int error_code) {
    this.error_code = error_code;
  }

  public int getError_code() {
    return error_code;
  }

  public void setCurr_month(int curr_month) {
    this.curr_month = curr_month;
  }

  public int getCurr_month() {
    return curr_month;
  }

  public void setCorrespond(String correspond) {
    this.correspond = correspond;
  }

  public String getCorrespond() {
    return correspond;
  }

  public void setCurr_unit(String curr_unit) {
    this.curr_unit = curr_unit;
  }

  public String getCurr_unit() {
    return curr_unit;
  }

  public void setRangeX(int x) {
    rangeX = x;
  }

  public int getRangeX() {
    return rangeX;
  }
  public void setRangeY(int y) {
    rangeY = y;
  }

  public int getRangeY() {
    return rangeY;
  }

  public Context(int ledger_id, int curr_year, int curr_month, HttpServletRequest request) {
    this.ledger_id = ledger_id;
    this.curr_year = curr_year;
    this.curr_month = curr_month;
    this.request = request;
  }
  
  /**
   * Leaves request and cn null; callers that need them must use the setters.
   */
  public Context(int ledger_id, int curr_year, int curr_month) {
    this.ledger_id = ledger_id;
    this.curr_year = curr_year;
    this.curr_month = curr_month;
  }  
}
