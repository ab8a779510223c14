/*
 * Static helpers for sheet cell addressing: column numbers and letters are converted through their
 * offset from 'A', a cell code such as "C15" is split into a column and row pair, and strings can
 * be reversed. It also holds the alignment codes, the account data-type and year codes, and the
 * table of data modes with their labels.
 */
package com.brinolor.ask.base.mbuilder.sh;

public final class SheetUtil {

    public final static int STYLE_ALIGN_DEFAULT = 0;
    public final static int STYLE_ALIGN_LEFT    = 1;
    public final static int STYLE_ALIGN_MIDDLE  = 2;
    public final static int STYLE_ALIGN_RIGHT   = 3;

    public final static int STYLE_VALIGN_DEFAULT = 0;
    public final static int STYLE_VALIGN_TOP     = 1;
    public final static int STYLE_VALIGN_MIDDLE  = 2;
    public final static int STYLE_VALIGN_BOTTOM  = 3;

    public final static String ACCOUNT_DATA_TYPE_QCYE = "CY";
    public final static String ACCOUNT_DATA_TYPE_QMYE = "MY";
    public final static String ACCOUNT_DATA_TYPE_JFFS = "JF";
    public final static String ACCOUNT_DATA_TYPE_DFFS = "DF";

    public final static String ACCOUNT_THIS_YEAR = "T";
    public final static String ACCOUNT_LAST_YEAR = "L";
    public final static String ACCOUNT_NEXT_YEAR = "N";

    public final static int FUN_ARG_NUM = 8;

    public final static String CALCULATE_ERROR = "ERROR!";
    
    /**
     * Pairs each data mode code "1" to "5" with its label: opening balance, closing balance, debit
     * amount, credit amount and net amount.
     */
    static String[][] data_modes = {{"1", "期初余额"},
                                                              {"2", "期末余额"},
                                                              {"3", "借方发生额"},
                                                              {"4", "贷方发生额"},
                                                              {"5", "净发生额"}};                                                          
    /**
     *
     * 得到 alphabet char
     *
     * @param id int  1   --  A
     */

    public final static String getChar(int id) {
        // Adds 64 so that 1 maps to 'A' (65) and 26 to 'Z'; there is no range check, so 0 gives
        // '@' and 27 gives '['.
        return new Character((char) (id + 64)).toString();
    }

    /**
     * Inverse of getChar: only the first character counts, so "B" and "BC" both give 2; lowercase
     * letters are not folded, so "a" gives 33, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public final static int getInt(String say) {
        String alphabet = null;
        return (alphabet = say).charAt(0) - 64;
    }

    public static boolean isDigit(char curChar) {
        return Character.isDigit(curChar);
    }

    public static boolean isLetter(char curChar) {
        return Character.isLetter(curChar);
    }

    /**
     * Builds the characters of formula in reverse order, e.g. "A1+B2" becomes "2B+1A"; a null
     * argument makes the StringBuffer constructor throw NullPointerException.
     */
    public static String revert(String formula) {
        StringBuffer temp = new StringBuffer(formula);
        StringBuffer buffer = new StringBuffer();

        for(int i = temp.length() -1; i >= 0; i--)
        {
            buffer.append(temp.charAt(i));
        }

        return buffer.toString();
    }

    /**
     * Takes exactly one letter as the column and parses the rest as the row, e.g. "C15" gives {3,
     * 15}; a code with two letters such as "AA3" fails in Integer.parseInt with
     * NumberFormatException.
     */
    public static int[] parseUnitCode(String unit_code) {
          int[] unit_xy = new int[2];

          unit_xy[0] = getInt(unit_code.substring(0, 1));

          unit_xy[1] = Integer.parseInt(unit_code.substring(1, unit_code.length()));

          return unit_xy;
    }

    public final static double getSUM(String unitName, int flag, String conditionName, String calcul){
          return 1;
    }
    
    /**
     * ACCOUNT(科目，数据类型，数据年份，数据月份，套帐编号，用户序号，用户类型),CY:期初余额:MY:期末余额:JF:借方发生额:DF:
     * 贷方发生额
     */
    public final static double getACCOUNT(String subjectname,String datatype,String year,
                                          String mouth,int ledger_id,int user_id){
        System.out.println("1:"+subjectname);
        System.out.println("2:"+datatype);
        System.out.println("3:"+year);
        System.out.println("4:"+ledger_id);
        String dataMouth = null ;
        String dataYear = null ;
		if(ACCOUNT_THIS_YEAR.equalsIgnoreCase(year))
			dataYear = String.valueOf(user_id); 
		else if(ACCOUNT_LAST_YEAR.equalsIgnoreCase(datatype))
			dataYear = String.valueOf(user_id-1); 
		else if(ACCOUNT_NEXT_YEAR.equalsIgnoreCase(datatype))		
			dataYear = String.valueOf(user_id+1);
		
		 double dValue = 0;
		 if(ACCOUNT_DATA_TYPE_QCYE.equalsIgnoreCase(datatype) ==false
				 && ACCOUNT_DATA_TYPE_QMYE.equalsIgnoreCase(datatype)==false 
				 && ACCOUNT_DATA_TYPE_JFFS.equalsIgnoreCase(datatype)==false
				 && ACCOUNT_DATA_TYPE_DFFS.equalsIgnoreCase(datatype)==false)
		 {
	     }
		 else
		 {
		 }
       return dValue;
    }
}
