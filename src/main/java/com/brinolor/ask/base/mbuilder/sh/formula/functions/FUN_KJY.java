/*
 * Returns the context's current month as a string, ignoring any arguments.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public class FUN_KJY extends BaseFun {

  public void setDefaultFormat() {
    defaultFormat=new Formats(1);
  }


  public String getValue() {  //得到此函数的运算结果
    return cx.getCurr_month()+"";
  }
}
