/*
 * Compares two formula arguments by evaluating each with FormulaParser and testing the resulting
 * strings for exact equality, returning "1=1" on a match and "1=2" otherwise; these are
 * comparisons that the "=" test in FUN_IF treats as true and false.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Formats;
import com.brinolor.ask.base.mbuilder.sh.formula.FormulaParser;

public class FUN_EXACT extends BaseFun {
  private String s1=null;
  private String s2=null;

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
   * Takes the two arguments that follow the function name in fun.
   */
  private void parse(){
    s1=this.fun[arg_index+1];
    s2=this.fun[arg_index+2];
    System.out.println("s1:"+s1+"|"+"s2:"+s2);
  }
  private void calculate() throws Exception{
    FormulaParser fp=new FormulaParser(this.cx);
    // Each argument gets a leading "=" so it is evaluated as a formula.
    String value1=fp.parseFormula(null,"="+this.s1,this.sheet_code,this.curr_month);
    String value2=fp.parseFormula(null,"="+this.s2,this.sheet_code,this.curr_month);
    System.out.println("value1:"+value1);
    System.out.println("value2:"+value2);
    // The comparison is on strings, not numbers: "3.00" and "3" differ and give "1=2". A null
    // value1 throws, and getValue leaves result unchanged.
    if(value1.equals(value2)){
      result="1=1";
    }else{
      result="1=2";
    }
  }

}
