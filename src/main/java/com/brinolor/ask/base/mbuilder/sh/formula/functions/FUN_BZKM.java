/*
 * Fetches standard-account amounts from the ledger for one year and a month range, and picks
 * debit, credit, net, opening or closing balance, or an adjustment total, according to a type
 * code. parse resolves relative year and month codes against the context's year and the current
 * month, zero-pads the months and adds the account to the context's correspond list. calculate
 * looks up the original accounts and the totals through FetchData, sets values near zero to 0 and
 * formats the result. getLink renders a tooltip, plus a popup link when original accounts exist,
 * from fields that parse and calculate set; before getValue has run, those fields are null.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.dao.DAO_AUDIT_STDSUM;
import com.brinolor.ask.base.ledger.FetchData;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public class FUN_BZKM extends BaseFun {
	
	//参数1:科目名称
	private String argAccounts = null;
	//参数2:金额类型(借方，贷方，调差，期初，期末)
	private String argType = null;
	//参数3:会计年
	private String argYear = null;
	//参数4:会计期间1
	private String argBeginMonth = null;
	//参数5:会计期间2
	private String argEndMonth = null;
	
	//会计年度
	private String practiceYear = null;
	//起止会计期间（年-月）
	private String practicePeriod = null;
	/**
	 * Set only by calculate, with practicePeriod, and passed to the popup as its end month.
	 */
	private String practiceEndPeriod = null;
	/**
	 * Original accounts mapped to the standard account; any value longer than 100 characters is
	 * cut to its first 90 characters plus "...".
	 */
	private String originalAccounts = null;
	/**
	 * True for the JFTZ and DFTZ adjustment types, which read no period, so getLink leaves the
	 * period line out of the tooltip.
	 */
	private boolean isAdjusted = false;
	
	public FUN_BZKM() {
	}

	//	2：缺省格式化为带两位小数点的值
	public void setDefaultFormat() {
		defaultFormat = new Formats(2);
	}
	
	public String getValue() {
		try {
			parse();
			calculate();
			defaultFormat.getFormat(result);
			
			//记录函数深度
			calFunDeep(true,this);
		} catch (Exception e) {
		}
		return result;
	}
	
	public String getLink(String value) {
		String style = null;
		String arg = null;
		arg = "会计期间:" + practiceYear + "年" + argBeginMonth + "--" + argEndMonth + "月" + "\r\n";
		String toolTip = "标准科目:" + argAccounts + "\r\n" + "原始科目:" + originalAccounts;
		String popScript = "popWin('/showInfoAction.do?action=showInfo&beginMonth=" + escapeJs(practicePeriod) + "&endMonth=" + escapeJs(practiceEndPeriod) + "&OAccountStr=" + escapeJs(originalAccounts) + "&SAccountStr=" + escapeJs(argAccounts) + "', 'abc', 780,500)";
		String popUrl = "onclick=\"" + escapeHtml(popScript) + "\"";
		
		//调整类型不显示会计期间
		if(!isAdjusted)
			toolTip = arg + toolTip;
		
		// With no original accounts the value appears as plain green text; otherwise it becomes a
		// link that opens the popup.
		if(originalAccounts == null || "".equals(originalAccounts.trim())) {
			style = new StringBuffer().append("<font color='#33CC33' title='")
				  .append(escapeHtml(toolTip))
				  .append("'>")
				  .append(value)
				  .append("</font>")
				  .toString();
		} else {
			style = new StringBuffer().append("<a href='#' title='")
				  .append(escapeHtml(toolTip))
				  .append("' ")
				  .append(popUrl)
				  .append(">")
				  .append(value)
				  .append("</a>")
				  .toString();
		}
		
		return style;
	}
	
	private static String escapeHtml(String s) {
		// String.valueOf turns null into the text "null" before escaping, so an unset field shows
		// as that word rather than throwing.
		String text = String.valueOf(s);
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private static String escapeJs(String s) {
		String text = String.valueOf(s);
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\r': sb.append("\\r"); break;
				case '\n': sb.append("\\n"); break;
				case '<': sb.append("\\u003c"); break;
				case '>': sb.append("\\u003e"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private void parse() {
		argAccounts = fun[arg_index + 1];
		// Double quotes are replaced by spaces and then trimmed away, so "\"1001\"" becomes 1001.
		argAccounts = argAccounts.replace('"',' ');
		argAccounts = argAccounts.trim();
		
		argType = fun[arg_index + 2];
		// Offsets of 8 or more are not read, and those arguments stay null.
		if(arg_index + 3 < 8)
			argYear = fun[arg_index + 3];
		if(arg_index + 4 < 8)
			argBeginMonth = fun[arg_index + 4];
		if(arg_index + 5 < 8)
			argEndMonth   = fun[arg_index + 5];
		
		if(cx.getCorrespond() != null) {
			// The account is added only when its name does not already appear anywhere in the
			// comma-separated list as a substring.
			if(cx.getCorrespond().indexOf(argAccounts) == -1)
				cx.setCorrespond(cx.getCorrespond() + "," + argAccounts);
		} else
			cx.setCorrespond(argAccounts);
		
		// With no second period the range covers a single month.
		if(argEndMonth == null)
			argEndMonth = argBeginMonth;
			
		// BN, SN and XN stand for the context's current, previous and next year; any other value
		// is used as the year itself.
		if("BN".equalsIgnoreCase(argYear))
			practiceYear = String.valueOf(cx.getCurr_year());
		else if("SN".equalsIgnoreCase(argYear))
			practiceYear = String.valueOf(cx.getCurr_year() - 1);
		else if("XN".equalsIgnoreCase(argYear))
			practiceYear = String.valueOf(cx.getCurr_year() + 1);
		else practiceYear = argYear;

		// BY, SY and XY map to the current, previous and next month.
		if("BY".equalsIgnoreCase(argBeginMonth))
			argBeginMonth = String.valueOf(curr_month);
		else if("SY".equalsIgnoreCase(argBeginMonth))
			argBeginMonth = String.valueOf(curr_month - 1);
		else if("XY".equalsIgnoreCase(argBeginMonth))
			argBeginMonth = String.valueOf(curr_month + 1);
		
		if("BY".equalsIgnoreCase(argEndMonth))
			argEndMonth = String.valueOf(curr_month);
		else if("SY".equalsIgnoreCase(argEndMonth))
			argEndMonth = String.valueOf(curr_month - 1);
		else if("XY".equalsIgnoreCase(argEndMonth))
			argEndMonth = String.valueOf(curr_month + 1);
		
		// A range that is all SY in January, or all XY in December, lies in the year before or after.
		if("0".equals(argBeginMonth) && "0".equals(argEndMonth)) {
			// For example, SY and SY when the current month is 1 give 0 and 0, which becomes month
			// 12 of the previous year.
			argBeginMonth = argEndMonth = "12";
			practiceYear = String.valueOf(Integer.parseInt(practiceYear) - 1);
		} else if("13".equals(argBeginMonth) && "13".equals(argEndMonth)) {
			argBeginMonth = argEndMonth = "1";
			practiceYear = String.valueOf(Integer.parseInt(practiceYear) + 1);
		}
		
		// Single digits are padded, so "3" becomes "03" and periods take the form year-03.
		if(argBeginMonth != null && argBeginMonth.length() == 1)
			argBeginMonth = "0" + argBeginMonth;
		
		if(argEndMonth != null && argEndMonth.length() == 1)
			argEndMonth = "0" + argEndMonth;
	}
	
	private void calculate() throws Exception{
		// The ledger id from the context selects which ledger FetchData reads.
		FetchData fd = new FetchData(cx.getLedger_id());
		
		practicePeriod = practiceYear + "-" + argBeginMonth;
		practiceEndPeriod = practiceYear + "-" + argEndMonth;
		originalAccounts = fd.getOriginalSubject(argAccounts,cx.getCn());
		if(originalAccounts != null && originalAccounts.length() > 100)
			originalAccounts = originalAccounts.substring(0, 90) + "...";
		
		DAO_AUDIT_STDSUM bean = null;
		double data = 0;
		// Adjustment types read debit or credit adjustment totals for the standard accounts, which
		// getStandardAdjust maps to their original accounts, and skip the period.
		if("JFTZ".equalsIgnoreCase(argType) || "DFTZ".equalsIgnoreCase(argType)) {
			// Both period arguments are passed as 0 because adjustment totals take no month range.
			bean = fd.getStandardAdjust(argAccounts, 0, 0,cx.getCn());
			if("JFTZ".equalsIgnoreCase(argType))
				data = bean.getSsum_debit();
			else if("DFTZ".equalsIgnoreCase(argType))
				data = bean.getSsum_credit();
			isAdjusted = true;
		} else {
			bean = fd.getStandardAccount(practiceYear + "-" + argBeginMonth, practiceYear + "-" + argEndMonth,argAccounts,cx.getCn(),cx.getRequest());
			// QCYE selects the opening balance, QMYE the closing balance, JFFS debits, DFFS
			// credits and JFSE the net amount; any other type leaves data at 0.
			if("QCYE".equalsIgnoreCase(argType))
				data = bean.getSsum_startbalance();
			else if("QMYE".equalsIgnoreCase(argType))
				data = bean.getSsum_endbalance();
			else if("JFFS".equalsIgnoreCase(argType))
				data = bean.getSsum_debit();
			else if("DFFS".equalsIgnoreCase(argType))
				data = bean.getSsum_credit();
			else if("JFSE".equalsIgnoreCase(argType))
				data = bean.getSsum_net();
		}
		
		//绝对值小于0.01的数值显示为0
		if(data > -0.01 && data < 0.01)
			data = 0;
		// For example, 0.004 and -0.009 both become 0 before formatting.
		result = Basis.getCommonFormat(data);
	}

}
