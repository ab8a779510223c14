/*
 * Static helpers and constants shared by the formula code. They cover HTML align and valign
 * attribute text, account data type and period codes, and conversion between a column number and
 * its letter for cell names like "C5". They also provide number checks, DecimalFormat output,
 * string reversal used to recover function names, and a test for whether an expression is a single
 * function call. The only instance state is case_id and curr_year, set by the constructor.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import java.text.DecimalFormat;

public final class Basis    //mbuilder
{
    public int case_id, curr_year;
    /**
     * Static, so one counter is shared by every instance in the JVM.
     */
    public static int imageIndex = 0;

    public static final int STYLE_ALIGN_DEFAULT = 0;
    public static final int STYLE_ALIGN_LEFT = 1;
    public static final int STYLE_ALIGN_MIDDLE = 2;
    public static final int STYLE_ALIGN_RIGHT = 3;

    public static final int STYLE_VALIGN_DEFAULT = 0;
    public static final int STYLE_VALIGN_TOP = 1;
    /* 就用middle，中文就是处于中间，不知道为什么要用center */
    public static final int STYLE_VALIGN_MIDDLE = 2;
    public static final int STYLE_VALIGN_BOTTOM = 3;

    public static final String ACCOUNT_DATA_TYPE_QCYE = "QCYE";
    public static final String ACCOUNT_DATA_TYPE_QMYE = "QMYE";
    public static final String ACCOUNT_DATA_TYPE_JFFS = "JFFS";
    public static final String ACCOUNT_DATA_TYPE_DFFS = "DFFS";
    public static final String ACCOUNT_DATA_TYPE_JFSE = "JFSE";

    public static final String ACCOUNT_DATA_TYPE_JFQCYE = "JFQCYE";
    public static final String ACCOUNT_DATA_TYPE_JFQMYE = "JFQMYE";
    public static final String ACCOUNT_DATA_TYPE_DFQCYE = "DFQCYE";
    public static final String ACCOUNT_DATA_TYPE_DFQMYE = "DFQMYE";
    public static final String ACCOUNT_DATA_TYPE_JFTZ   = "JFTZ";
    public static final String ACCOUNT_DATA_TYPE_DFTZ   = "DFTZ";
    public static final String ACCOUNT_DATA_TYPE_JF     = "JF";
    public static final String ACCOUNT_DATA_TYPE_DF     = "DF";

    public static final String ACCOUNT_DATA_TYPE_QC     = "QC";
    public static final String ACCOUNT_DATA_TYPE_QM     = "QM";

    public static final int ACCOUNT_DATA_TYPE_INT_QC   = 0;
    public static final int ACCOUNT_DATA_TYPE_INT_QM   = 1;

    public static final String ACCOUNT_DATA_TYPE_TZ =   "TZ";
    public static final String ACCOUNT_DATA_TYPE_CFL =  "CFL";
    public static final String ACCOUNT_DATA_TYPE_ZBT =  "ZBT";
    public static final int ACCOUNT_DATA_TYPE_INT_TZ=   300;
    public static final int ACCOUNT_DATA_TYPE_INT_CFL=  310;
    public static final int ACCOUNT_DATA_TYPE_INT_ZBT=  320;

    public static final String ACCOUNT_THIS_YEAR = "BN";
    public static final String ACCOUNT_LAST_YEAR = "SN";
    public static final String ACCOUNT_NEXT_YEAR = "XN";
    public static final String ACCOUNT_THIS_MONTH = "BY";
    public static final String ACCOUNT_LAST_MONTH = "SY";
    public static final String ACCOUNT_NEXT_MONTH = "XY";

    //每个函数最多参数个数
    public static final int FUN_ARG_NUM = 8;
    public static final String CALCULATE_ERROR = "ERROR!";

    public Basis(int case_id, int curr_year)
    {
        this.case_id = case_id;
        this.curr_year = curr_year;
    }

   /**
    * 根据输入的整数代码返回相应的align属性
    */
    public static final String getAlign(int style_code)
    {
        // The default code and any unknown code both give an empty string, meaning no attribute;
        // STYLE_ALIGN_MIDDLE maps to the HTML value center.
        String align = "";
        switch(style_code)
        {
            case STYLE_ALIGN_LEFT:
                align = "align='left'";
                break;
            case STYLE_ALIGN_MIDDLE:
                align = "align='center'";
                break;
            case STYLE_ALIGN_RIGHT:
                align = "align='right'";
                break;
            case STYLE_ALIGN_DEFAULT:
                align = "";
                break;
            default:
                break;
        }
        return align;
    }

   /**
    * 根据输入的整数代码返回相应的valign属性
    */
    public static final String getVAlign(int style_code)
    {
        // Unknown codes fall through to an empty string, the same as STYLE_VALIGN_DEFAULT.
        String valign = "";
        switch(style_code)
        {
            case STYLE_VALIGN_TOP:
                valign = "valign='top'";
                break;
            case STYLE_VALIGN_MIDDLE:
                valign = "valign='middle'";
                break;
            case STYLE_VALIGN_BOTTOM:
                valign = "valign='bottom'";
                break;
            case STYLE_VALIGN_DEFAULT:
                valign = "";
                break;
            default:
                break;
        }
        return valign;
    }

    public static final void debug(String sMsg)
    {
    }

    /**
     * Prints the message, then each element as "index:value"; a null array prints only the
     * message.
     */
    public static final void debug(String sMsg, final String[] sMsgs){
        System.out.println(sMsg);
        if (sMsgs==null) return;
	for(int i=0; i < sMsgs.length; i++) {
            System.out.println(i+":"+sMsgs[i]);
        }
    }
    public static final void debug(String sMsg, final int[] sMsgs){
        System.out.println(sMsg);
        if (sMsgs==null) return;
        for(int i=0; i < sMsgs.length; i++) {
            System.out.println(i+":"+sMsgs[i]);
        }
    }

    /**
     * Offsets by 64, so 1 maps to 'A', 2 to 'B' and 26 to 'Z'; only single letters are produced.
     */
    public static final String getChar(int code) {
      return new Character((char)(code+64)).toString();
    }

    /**
     * Inverse of getChar on the first character only: "C" gives 3, and an empty string throws.
     */
    public static final int getInt(String c) {
      return c.charAt(0) - 64;
    }

    /**
     * getUnit(3, 5) gives "C5".
     */
    public static String getUnit(int col,int row)   {
      return getChar(col)+row;
  }

  /**
   * Any parse failure, including null, gives false; the string "NaN" parses but is rejected by the
   * isNaN check.
   */
  public static boolean isNumber(String sNumber)    {
      boolean isNumber = true;
      try  {
          Double dou = new Double(sNumber);
          if(dou.isNaN())    {
              isNumber = false;
          }
      }
      catch(Exception ex)    {
          isNumber = false;
      }
      return isNumber;
  }
  public static boolean isDigit(char cDigit) {
    return Character.isDigit(cDigit);
  }

  public static boolean isLetter(char cLetter) {
    return Character.isLetter(cLetter);
  }
  /**
   * Reverses each element in place and returns the same array. The caller's array therefore
   * changes, a second call restores the original text, and null elements stay null.
   */
  public static String[] revertAll(String[] unit) {
    for(int i=0; i<unit.length; i++) {
      unit[i] = revert(unit[i]);
    }
    return unit;
  }
  private static String revert(String sString) {
    if (sString==null) return null;
    StringBuffer sb = new StringBuffer(sString);
    StringBuffer sbR = new StringBuffer();
    for(int i=sb.length()-1; i>=0; i--) {
      sbR.append(sb.charAt(i));
    }
    return sbR.toString();
  }
  /**
   * Expects one column letter followed by a row number, so "C12" gives {3, 12}. An empty row part
   * or a two-letter column such as "AB12" throws NumberFormatException.
   */
  public static int[] parseUnitCode(String unitCode) {
    int[] unitPoint;
    unitPoint = new int[2];
    unitPoint[0] = getInt(unitCode.substring(0,1));
    unitPoint[1] = Integer.parseInt(unitCode.substring(1,unitCode.length()));
    return unitPoint;
  }

  /**
   * Four fixed decimals without grouping, e.g. 1.5 becomes "1.5000".
   */
  public static String getCommonFormat(double number) {
    return (new DecimalFormat("#0.0000")).format(number);
  }

  /**
   * Grouped with two decimals, e.g. 1234.5 becomes "1,234.50".
   */
  public static String getMoneyFormat(double number) {
    return (new DecimalFormat("#,##0.00")).format(number);
  }
  
  public static boolean checkSingleFun(String cone) {
    StringBuffer sb = new StringBuffer(cone);
    StringBuffer sbR = new StringBuffer();
    int braceCount = 0;
    boolean isSingle = true;
    // Without any '(' the expression is never a single function.
    if (cone.indexOf("(")==-1) isSingle = false;
    else {
      for (int i=0; i<sb.length(); i++)  {
        // Only one nesting level is counted: the first '(' sets the count to 1 and the next ')'
        // returns it to 0. Any + - * / or & met while the count is 0 marks the expression as not
        // single, so "SUM(A1+B1)" is single and "SUM(A1)+1" is not.
        if ( sb.charAt(i) != '+' && sb.charAt(i) != '-' &&
             sb.charAt(i) != '*' && sb.charAt(i) != '/' && sb.charAt(i) != '&' || braceCount>0 )   {
          if ( sb.charAt(i) == '(' && braceCount==0 )   {
            braceCount++;
          }
          else if ( sb.charAt(i) == ')' && braceCount==1)  {
            braceCount--;
          }
        }
        else {
          isSingle = false;
        }
      }
    }
    // This calls the one-argument debug overload, whose body is empty, so nothing is printed.
    debug("表达式:"+cone+"是否是单函数:"+isSingle);
    return isSingle;
  }
  
}
