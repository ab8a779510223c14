/*
 * Formats a numeric string for display according to the format type chosen at construction.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import java.text.DecimalFormat;

//格式--类型
public class Formats {
  public static final int INNEROBJ_TYPE_DEFAULT = 1;
  public static final int INNEROBJ_TYPE_MONEY = 2;
  public static final int INNEROBJ_TYPE_RATIO = 3;
  public static final int INNEROBJ_TYPE_QUANTITY = 4;
  public static final int INNEROBJ_TYPE_USERINPUT = 5;
  public static final int INNEROBJ_TYPE_USERINPUT_TEXT = 6;
  public static final int INNEROBJ_TYPE_SELLECT = 7;

  private int formatType = INNEROBJ_TYPE_MONEY;

  public Formats() {}

  public Formats(int formatType) {
    this.formatType = formatType;
    // Zero, which a Context gives when no format type was set, is treated as money.
    if (this.formatType == 0) this.formatType = INNEROBJ_TYPE_MONEY;
  }

  public String getFormat(String number) {
    String sFormat = "";
    DecimalFormat tmpDF = null;
    // RATIO multiplies by 100 and appends '%', so "0.125" becomes "12.50%". DEFAULT and both
    // USERINPUT types return the input unchanged, and SELLECT or any other code returns an empty
    // string.
    switch(formatType){
      case INNEROBJ_TYPE_DEFAULT:
        sFormat = number;
        break;
      case INNEROBJ_TYPE_MONEY:
        tmpDF = new DecimalFormat("#,##0.00");
        sFormat = tmpDF.format(getDouble(number));
        break;
      case INNEROBJ_TYPE_RATIO:
        tmpDF = new DecimalFormat("#0.00");
        sFormat = tmpDF.format(getDouble(number) * 100) + "%";
        break;
      case INNEROBJ_TYPE_QUANTITY:
        tmpDF = new DecimalFormat("#0.0000");
        sFormat = tmpDF.format(getDouble(number));
        break;
      case INNEROBJ_TYPE_USERINPUT:
        sFormat = number;
        break;
      case INNEROBJ_TYPE_USERINPUT_TEXT:
        sFormat = number;
        break;
    }
    return sFormat;
  }

  /**
   * Unparsable or null input becomes 0.0, so the money format of "abc" shows "0.00".
   */
  private double getDouble(String sValue)  {
    double value = 0.0;
    try{
      value = Double.parseDouble(sValue);
    }
    catch(Exception ex) {}
    return value;
  }


}
