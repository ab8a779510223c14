/*
 * Evaluates a spreadsheet-formula function that reads one figure for an account code from the
 * ledger through FetchData. Arguments come from the fun token array at offsets after arg_index:
 * the account, a value type, the year, and the begin and end months. parse resolves the relative
 * year and month codes, calculate fetches and formats the number, and getValue runs the two in
 * that order. getSingleFun and getData call getValue again and wrap the formatted figure in an
 * HTML link whose tooltip shows the period and account.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.ledger.FetchData;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public class FUN_YSKM
    extends BaseFun {
  private String argAccounts = null;
  private String argType = null;
  private String argYear = null;
  private String argBeginMonth = null;
  private String argEndMonth = null;
  /**
   * practiceYear holds the resolved year; practicePeriod is set only in calculate, so the links
   * built after getValue read the value from that same call.
   */
  private String practiceYear = null;
  private String practicePeriod = null;

  public FUN_YSKM() {
  }

  public void setDefaultFormat() {
    this.defaultFormat = new Formats(2);
  }

  /**
   * parse and calculate rerun on every call, so each call reads fun again and returns the
   * unformatted text from Basis.getCommonFormat.
   */
  public String getValue() {
    parse();
    calculate();
    return this.result;
  }

  public String getSingleFun() {
    getValue();
    this.result = this.defaultFormat.getFormat(this.result);
    // month1 and month2 both carry practicePeriod, which is built from the begin month only, so
    // the popup shows one month even when the tooltip shows a range.
    this.result =
        "<a href='#' title='会计期间:" + this.practiceYear + "年" + this.argBeginMonth +
        "--" + this.argEndMonth + "月" +
        "\r\n标准科目:" + this.argAccounts + "\r\n原始科目:" + this.argAccounts +
        "' onclick=\"popWin('/showInfoAction.do?action=showInfo" +
        "&month1=" + this.practicePeriod + "&month2=" + this.practicePeriod +
        "&accountStr=" + this.argAccounts + "', 'abc', 780,500)\">" + this.result +
        "</a>";
    return this.result;
  }

  public String[] getData() {
    // Slot 0 holds the raw value, slot 1 the formatted value and slot 2 the linked HTML.
    String data[] = new String[3];
    getValue();
    data[0] = this.result;
    this.result = this.defaultFormat.getFormat(this.result);
    data[1] = this.result;
    this.result =
        "<a href='#' title='会计期间:" + this.practiceYear + "年" + this.argBeginMonth +
        "--" + this.argEndMonth + "月" +
        "\r\n标准科目:" + this.argAccounts + "\r\n原始科目:" + this.argAccounts +
        "' onclick=\"popWin('/showInfoAction.do?action=showInfo" +
        "&month1=" + this.practicePeriod + "&month2=" + this.practicePeriod +
        "&accountStr=" + this.argAccounts + "', 'abc', 780,500)\">" + this.result +
        "</a>";
    data[2] = this.result;
    return data;
  }

  private void parse() {
    this.argAccounts = this.fun[this.arg_index + 1];
    this.argType = this.fun[this.arg_index + 2];
    // A slot is read only when its index is below 8; with arg_index 3 the end month would be at 8,
    // so it stays null and the next step falls back to the begin month.
    if (arg_index + 3 < 8) {
      this.argYear = this.fun[this.arg_index + 3];
    }
    if (arg_index + 4 < 8) {
      this.argBeginMonth = this.fun[this.arg_index + 4];
    }
    if (arg_index + 5 < 8) {
      this.argEndMonth = this.fun[this.arg_index + 5];
    }
    if (this.argEndMonth == null) {
      this.argEndMonth = this.argBeginMonth;
    }
    // BN, SN and XN are the current year, the year before and the year after; any other text is
    // used as the literal year.
    if ("BN".equalsIgnoreCase(this.argYear)) {
      this.practiceYear = String.valueOf(this.cx.getCurr_year());
    }
    else if ("SN".equalsIgnoreCase(this.argYear)) {
      this.practiceYear = String.valueOf(this.cx.getCurr_year() - 1);
    }
    else if ("XN".equalsIgnoreCase(this.argYear)) {
      this.practiceYear = String.valueOf(this.cx.getCurr_year() + 1);
    }
    else {
      this.practiceYear = this.argYear;
    }

    // BY, SY and XY shift the current month by 0, -1 and +1.
    if ("BY".equalsIgnoreCase(this.argBeginMonth)) {
      this.argBeginMonth = String.valueOf(this.curr_month);
    }
    else if ("SY".equalsIgnoreCase(this.argBeginMonth)) {
      this.argBeginMonth = String.valueOf(this.curr_month - 1);
    }
    else if ("XY".equalsIgnoreCase(this.argBeginMonth)) {
      this.argBeginMonth = String.valueOf(this.curr_month + 1);
    }

    if ("BY".equalsIgnoreCase(this.argEndMonth)) {
      this.argEndMonth = String.valueOf(this.curr_month);
    }
    else if ("SY".equalsIgnoreCase(this.argEndMonth)) {
      this.argEndMonth = String.valueOf(this.curr_month - 1);
    }
    else if ("XY".equalsIgnoreCase(this.argEndMonth)) {
      this.argEndMonth = String.valueOf(this.curr_month + 1);
    }

    // A range that is all SY in January, or all XY in December, lies in the year before or after.
    if ("0".equals(argBeginMonth) && "0".equals(argEndMonth)) {
      argBeginMonth = argEndMonth = "12";
      // For example, curr_month 1 with both months SY gives "0", so the range becomes month 12 of
      // the year before; parseInt throws if the year is not numeric.
      practiceYear = String.valueOf(Integer.parseInt(practiceYear) - 1);
    }
    else if ("13".equals(argBeginMonth) && "13".equals(argEndMonth)) {
      argBeginMonth = argEndMonth = "1";
      practiceYear = String.valueOf(Integer.parseInt(practiceYear) + 1);
    }

    // 如果长度为1附加0
    if (argBeginMonth != null && argBeginMonth.length() == 1) {
      argBeginMonth = "0" + argBeginMonth;
    }
    if (argEndMonth != null && argEndMonth.length() == 1) {
      argEndMonth = "0" + argEndMonth;
    }
  }

  private void calculate() {
    double value = 0;
	// Year and zero-padded begin month joined by a hyphen; this value is used only for the popup
	// link.
	practicePeriod = practiceYear + "-" + argBeginMonth;
	
	FetchData fd = new FetchData(this.cx.getLedger_id());

	// Every type passes only argBeginMonth to FetchData, so the end month has no effect here; a
	// type matching no branch leaves value at 0.
	if ("QCYE".equalsIgnoreCase(this.argType)) { // 期初余额
	  value = fd.getOriginalAccount(practiceYear, argBeginMonth, argAccounts, fd.QCYE);
	}
	else if ("QMYE".equalsIgnoreCase(this.argType)) {//期末余额
	  value = fd.getOriginalAccount(practiceYear, argBeginMonth, argAccounts, fd.QMYE);
	}
	else if ("JFFS".equalsIgnoreCase(this.argType)) {//借方发生
	  value = fd.getOriginalAccount(practiceYear, argBeginMonth, argAccounts, fd.JFFS);
	}
	else if ("DFFS".equalsIgnoreCase(this.argType)) {//贷方发生
	  value = fd.getOriginalAccount(practiceYear, argBeginMonth, argAccounts, fd.DFFS);
	}
	else if ("JFSE".equalsIgnoreCase(this.argType)) {
	}

	// Values within 0.01 of zero are snapped to 0, so a residue such as -0.004 is not printed as a
	// small negative number.
	if (value > -0.01 && value < 0.01) {
	  value = 0;
	}
    result = Basis.getCommonFormat(value);
  }
}
