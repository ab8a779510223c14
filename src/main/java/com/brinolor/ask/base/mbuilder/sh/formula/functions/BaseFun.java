/*
 * Base class for the formula functions: init stores the context, the compiled formula array, the
 * index of the function's own entry in that array, the sheet code, the cell position and the
 * month, and then chooses a format. Subclasses read their arguments from fun[arg_index + 1] onward
 * and override getValue and getLink, so init has to run before either of them.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Context;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public abstract class BaseFun {
	
	//结果字符串
	protected String result;
	
	protected Context cx = null;
	
	//函数公式编译结果数组
	protected String[] fun = null;
	
	//函数在函数数组中的位置
	protected int arg_index = 0;
	
	//所在sheet的编号
	protected String sheet_code = null;
	
	//函数所在的位置
	protected String position = null;
	
	//当前编辑的月份
	protected int curr_month = 0;
	
	//缺省格式化
	protected Formats defaultFormat = new Formats();
	
	//初始化函数
	public void init(Context cx, String[] fun, int arg_index, String sheet_code, String position, int curr_month) {
		this.cx = cx;
		this.fun = fun;
		this.arg_index = arg_index;
		this.curr_month = curr_month;
		this.sheet_code = sheet_code;
		this.position = position;
		
		// A nonzero format type set on the context takes priority; only when it is 0 does the
		// subclass supply its own default.
		if(cx.getFormat_type() != 0) {
			defaultFormat = new Formats(cx.getFormat_type());
		} else
			this.setDefaultFormat();
	}
	
	//设置函数缺省的格式化
	public abstract void setDefaultFormat();
	
	//返回计算结果,该函数在实现函数公式各自类时进行覆盖
	public String getValue() {
		return null;
	}
	
	//生成函数属性信息的js代码
	public String getLink(String text) {
		return null;
	}
	
	//函数内部深度计算
	public void calFunDeep(boolean isDeep, Object fun) {
		// Depth runs from 0 to 1 and then to -1: the first deep call records this function, a
		// second deep call sets -1, and once the depth is -1 every later call returns at once.
		if(cx.getFunDeep() == -1)
			return;
		if(isDeep)
			if(cx.getFunDeep() == 0) {
				cx.setFunDeep(1);
				cx.setFun(fun);
			} else cx.setFunDeep(-1);
	}
	
	//设置下级单元格总是显示
	public void calAlwaysShow(Object fun) {
		cx.setFun(fun);
		cx.setAlwaysShow(true);
	}

}
