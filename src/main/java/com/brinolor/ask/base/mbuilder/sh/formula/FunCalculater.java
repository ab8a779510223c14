/*
 * Finds and runs the function class named by one element of a unit array. The element is reversed
 * and uppercased, mapped to a class FUN_<name> in the functions package, created by reflection and
 * initialised with the shared Context. getValue is getProcessor followed by the function's own
 * getValue.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import com.brinolor.ask.base.mbuilder.sh.formula.exceptions.FunctionNotFoundException;
import com.brinolor.ask.base.mbuilder.sh.formula.functions.BaseFun;

//函数计算器 mbuilder
public class FunCalculater {
  Context cx = null;
  /**
   * Copied from the context at construction, so later context changes are not seen here.
   */
  int ledger_id = 0;
  int curr_year = 0;

  public FunCalculater(Context context) {
    this.cx = context;
    ledger_id = cx.getLedger_id();
    curr_year = cx.getCurr_year();
  }

  public String getValue(String[] unit,
                         int deep,
                         String sBeginCell,
                         int rsV) throws Exception {
    String sValue = "";
    BaseFun fun = getProcessor(unit, deep, sBeginCell, rsV);
    sValue = fun.getValue();
    return sValue;
  }

  /**
   * Reversal happens in place, so unit itself changes; "mus" becomes "SUM" and loads FUN_SUM. Any
   * failure to load, instantiate or cast becomes FunctionNotFoundException carrying the reversed
   * name, while a deep outside the array throws before the try.
   */
  public BaseFun getProcessor(String[] unit,
                              int deep,
                              String sBeginCell,
                              int rsV) throws FunctionNotFoundException {
          String funName = "com.brinolor.ask.base.mbuilder.sh.formula.functions.FUN_";
          String[] revertedUnit = Basis.revertAll(unit);
          funName = funName + revertedUnit[deep].toUpperCase();
          BaseFun fun = null;
          try {
                  fun = (BaseFun)Class.forName(funName).newInstance();
          } catch (Exception e) {
                  throw new FunctionNotFoundException(revertedUnit[deep]);
          }
          // sBeginCell is passed for both cell arguments of init.
          fun.init(cx, revertedUnit, deep, sBeginCell, sBeginCell, rsV);
          return fun;
  }
}
