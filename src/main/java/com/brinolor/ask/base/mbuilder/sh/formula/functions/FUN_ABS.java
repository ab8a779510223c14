/*
 * Returns the absolute value of the one argument after the function name, passed through
 * Basis.getCommonFormat; an argument that does not parse as a number counts as 0.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public class FUN_ABS extends BaseFun {
	
	//第一参数值（数字）
	private String argValue = null;
	
	public FUN_ABS() {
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
		} catch (Exception e) {
		}
		// If the argument slot is missing, parse throws, the exception is swallowed and result
		// keeps whatever it held before, which is null on a fresh instance.
		return result;
	}
	
	public String getLink(String value) {
		String style = "";

		return style;
	}
	
	private void parse() {
		argValue = fun[arg_index + 1];
	}
	
	private void calculate() throws Exception{
		double data = 0;
		try {
			// For example, "-3.5" gives 3.5.
			data = Math.abs(Double.parseDouble(argValue));
		} catch (Exception e) {
		}
		result = Basis.getCommonFormat(data);
	}

}
