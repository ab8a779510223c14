/*
 * Holds shared number formats, paging and sequence sizes, date patterns, session and application
 * attribute keys, entry direction codes and comment type codes used across the program. All
 * members are static; the formats and a few values are not final, so they can be reassigned at run
 * time.
 */
package com.brinolor.ask.base.util;

import java.text.DecimalFormat;


public final class Constants
{
  /**
   * Examples: MONEYFORMAT turns 1234.5 into "1,234.50", RATEFORMAT turns 0.1234 into "12.34%"
   * because the percent sign multiplies by 100, and SIZEFORMAT turns 1234.6 into "1,235".
   */
  public static DecimalFormat MONEYFORMAT = new DecimalFormat("#,##0.00");
  public static DecimalFormat RATEFORMAT = new DecimalFormat("#,##0.00%");
  public static DecimalFormat SIZEFORMAT = new DecimalFormat("#,##0");

  public static int SEQUENCE_POOLSIZE = 20;
  public static int PAGENUM = 50;
  public static final String SYSTEMSEQUENCE = "SYSTEMSEQUENCE";
  public static final String DATE_PATTERN = "yyyy-MM-dd";
  public static final String DATE_PATTERN_NOMINUS = "yyyyMMdd";
  public static final String TITLENAME = "--请选择--";

  public static final String SYSMAPPING_TYPE_CURRENCY = "CURRENCY";
  public static final String SYSMAPPING_TYPE_DEFAULT_CURRENCY = "人民币";

  /**
   * Debit, credit and balance are the integers 1, -1 and 0, so they compare as plain ints.
   */
  public static final int DIRC_DEBIT = 1;
  public static final int DIRC_CREDIT = -1;
  public static final int DIRC_BALANCE = 0;

  public static final String APPLICATION_SHAREPWD = "base.sharepwd";
  public static final String APPLICATION_SHARELEDGER = "base.shareledger";

  public static final String SESSION_REMOTE = "base.remote";
  public static final String SESSION_LEDGER = "base.ledger";
  public static final String SESSION_PAGE = "base.page";
  public static final String SESSION_ITEMNAME = "base.itemname";

  public static final String N_A ="N/A";
  public static final String BELIEVE_LEVEL="90%,95%,99%";
  public static final String STD_ACCOUNT_STRUCTURE="4,2,2";
  /**
   * Comment types are the strings "1" to "5" and are compared as strings; DoubtBL checks
   * COMMENT_TYPE_VOUCHER with equals.
   */
  public static final String COMMENT_TYPE_COMPARE ="1";
  public static final String COMMENT_TYPE_LEDGER ="2";
  public static final String COMMENT_TYPE_LEDGERDETAIL ="3";
  public static final String COMMENT_TYPE_VOUCHER ="4";
  public static final String COMMENT_TYPE_MODEL ="5";
  public static String SESSION_NOTE_STATE="base.note.state";
  public static String DRAG_SYMBOL="※";
}
