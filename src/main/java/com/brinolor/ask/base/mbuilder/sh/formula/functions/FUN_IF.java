/*
 * Evaluates an IF function by splitting the condition argument at its comparison operator,
 * evaluating both sides as formulas and returning the true or false argument text. Operators are
 * tested in the order <=, >=, <, >, =, so two-character operators are found before the single
 * characters they contain.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Formats;
import com.brinolor.ask.base.mbuilder.sh.formula.FormulaParser;

public class FUN_IF extends BaseFun {
  private String condition=null;
  private String iftrue=null;
  private String iffalse=null;

  public void setDefaultFormat() {
    defaultFormat = new Formats(2);
  }

  public String getValue() {
    try {
      parse();
      calculate();
    } catch (Exception ex) {
    }
    return result;
  }

  public String getLink(String Coordinator) {
    return "";
  }
  /**
   * Expects three arguments after the function name: the condition, the value if true and the
   * value if false.
   */
  private void parse(){
    condition=this.fun[arg_index+1];
    iftrue=this.fun[arg_index+2];
    iffalse=this.fun[arg_index+3];
  }
  private void calculate() throws Exception{
    // Starts true, so a condition with none of the five operators selects iftrue.
    boolean condition_ok=true;
    String condition_str=null;
    FormulaParser fp=new FormulaParser(this.cx);
    // Checked before "<" because splitting "a<=b" on "<" would leave "=b" as the right side.
    if(condition.indexOf("<=")>-1){
      // Only the first two pieces of the split are used, so "a<=b<=c" compares a with b.
      String conditionstr[]=this.condition.split("<=");
      // Each side gets a leading "=" and is evaluated as a formula. A side that does not parse as
      // a number throws in Double.parseDouble, and getValue then keeps the previous result.
      String condition1=fp.parseFormula(null,"="+conditionstr[0],this.sheet_code,this.curr_month);
      String condition2=fp.parseFormula(null,"="+conditionstr[1],this.sheet_code,this.curr_month);
      // No margin here, so equal values pass "<=".
      if(Double.parseDouble(condition1)<=Double.parseDouble(condition2)){
        condition_ok=true;
      }else{
        condition_ok=false;
      }
    }
    else if(condition.indexOf(">=")>-1){
      String conditionstr[]=this.condition.split(">=");
      String condition1=fp.parseFormula(null,"="+conditionstr[0],this.sheet_code,this.curr_month);
      String condition2=fp.parseFormula(null,"="+conditionstr[1],this.sheet_code,this.curr_month);
      // No margin here, so equal values pass ">=".
      if(Double.parseDouble(condition1)>=Double.parseDouble(condition2)){
        condition_ok=true;
      }else{
        condition_ok=false;
      }
    }
    else if(condition.indexOf("<")>-1){
      String conditionstr[]=this.condition.split("<");
      String condition1=fp.parseFormula(null,"="+conditionstr[0],this.sheet_code,this.curr_month);
      String condition2=fp.parseFormula(null,"="+conditionstr[1],this.sheet_code,this.curr_month);
      // Strict with a 0.01 margin: 1.01<1.005 is false and 1.01<1.02 is true.
      if(Double.parseDouble(condition1)+0.01<Double.parseDouble(condition2)){
        condition_ok=true;
      }else{
        condition_ok=false;
      }
    }else if(condition.indexOf(">")>-1){
      String conditionstr[]=this.condition.split(">");
      String condition1=fp.parseFormula(null,"="+conditionstr[0],this.sheet_code,this.curr_month);
      String condition2=fp.parseFormula(null,"="+conditionstr[1],this.sheet_code,this.curr_month);
      // Same margin on the other side: 2.02>2.00 is true, while 2.005>2.00 is false.
      if(Double.parseDouble(condition1)>Double.parseDouble(condition2)+0.01){
        condition_ok=true;
      }else{
        condition_ok=false;
      }
    }
    else if(condition.indexOf("=")>-1){
      double compare_double=0.00;
      String conditionstr[]=this.condition.split("=");
      String condition1=fp.parseFormula(null,"="+conditionstr[0],this.sheet_code,this.curr_month);
      String condition2=fp.parseFormula(null,"="+conditionstr[1],this.sheet_code,this.curr_month);
      compare_double=Double.parseDouble(condition1)-Double.parseDouble(condition2);
      // Equal within 0.01 either way: 2.004 and 2.0 differ by 0.004 and count as equal, while a
      // difference of 0.01 or more does not.
      if(compare_double<0.01&&compare_double>-0.01){
        condition_ok=true;
      }else{
        condition_ok=false;
      }
    }
    String result_str=null;
    if(condition_ok){
      // The chosen argument is returned as written, without being evaluated.
      result_str=iftrue;
    }else{
      result_str=iffalse;
    }
    this.result=result_str;
  }

}
