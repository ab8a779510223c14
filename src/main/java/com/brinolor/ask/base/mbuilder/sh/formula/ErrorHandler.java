/*
 * Maps an error code, such as the one BasicCalculate records on division by zero, to a display
 * name; any code other than ERROR_CODE_DIVGYZERO gets the unknown-code name.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

public final class ErrorHandler {
  public static final int ERROR_CODE_DIVGYZERO = 1;

  public static String getErrorCodeName(int intErrorCode) {
    String sErrorName = "未知错误代码";
    switch (intErrorCode) {
      case ERROR_CODE_DIVGYZERO:
        sErrorName = "被零除";
        break;
    }
    return sErrorName;
  }
}
