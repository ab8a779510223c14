/*
 * Sums every cell in a rectangular range such as "A1:B3" by evaluating each cell with
 * UnitCalculater and adding the numeric results. The total is rendered with Basis.getCommonFormat,
 * and any failure while parsing or evaluating makes the sum 0.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;
import com.brinolor.ask.base.mbuilder.sh.formula.UnitCalculater;

public class FUN_SUM extends BaseFun {
  private String argRange = null; //参数区域

  public FUN_SUM() {}

  public void setDefaultFormat() {
    defaultFormat = new Formats(2);
  }

  /**
   * Exceptions from parse or calculate are dropped, and result then keeps its earlier value.
   */
  public String getValue() {
    try {
      parse();
      calculate();
      defaultFormat.getFormat(result);
      this.calFunDeep(false, this);
    }
     catch (Exception ex) {
    }
    return result;
  }

  /**
   * 解析参数
   */
  private void parse() {
    // The range is the single argument after the function name.
    argRange = fun[arg_index + 1]; //取得参数
  }

  /**
   * 计算处理
   */
  public void calculate() {
    double dTotal = 0.0;
    try {
      // Without a colon, indexOf returns -1, substring throws and the catch below sets the total
      // to 0.
      int locationOfColon = argRange.indexOf(":"); //计算参数中的“：”的位置
      String strStartCoord = argRange.substring(0, locationOfColon); //开始坐标
      String strEndCoord = argRange.substring(locationOfColon + 1,
                                              argRange.length());
//数组 0:坐标水平位置(转换成数字) 1:坐标垂直位置
      int[] sArray = Basis.parseUnitCode(strStartCoord); //解析开始坐标
      int[] eArray = Basis.parseUnitCode(strEndCoord); //解析结束坐标

      int iFirst = sArray[0]; //开始坐标水平位置
      int iEnd = eArray[0]; //结束坐标水平位置
      int jFirst = sArray[1]; //开始坐标垂直位置
      int jEnd = eArray[1]; //结束坐标垂直位置

      UnitCalculater gc = new UnitCalculater(cx);
      // Walks every column from iFirst to iEnd and every row from jFirst to jEnd inclusive, so
      // "A1:B2" visits A1, A2, B1 and B2. A start past the end on either axis visits nothing and
      // gives 0.
      for (int i = iFirst; i <= iEnd; i++) {
        for (int j = jFirst; j <= jEnd; j++) {
          // The cell code is rebuilt from the column letter and row number and evaluated for this
          // sheet and month; one non-numeric result throws and makes the whole sum 0.
          double dValue = Double.parseDouble(gc.calculate
                                             (Basis.getChar(i) + "" + j, sheet_code,curr_month)); //计算统计参数坐标中的数据
          if (Double.MAX_VALUE == dValue || Double.MIN_VALUE == dValue) { //如果不是数字的时候
            dValue = 0.0;
          }
          dTotal += dValue;
        }
      }
    }
    catch (Exception ex) {
      dTotal = 0.0;
    }
    //转换成金融形式
    result = Basis.getCommonFormat(dTotal);
  }
}
