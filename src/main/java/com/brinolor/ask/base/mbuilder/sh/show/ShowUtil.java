package com.brinolor.ask.base.mbuilder.sh.show;

/**
 * 显示工具类，控件类型常量
 * 
 */
public final class ShowUtil {

	/** 控件类型：金额 */
	public static final int INNEROBJ_TYPE_MONEY = 1;
	/** 控件类型：比例 */
	public static final int INNEROBJ_TYPE_RATIO = 2;
	/** 控件类型：数量 */
	public static final int INNEROBJ_TYPE_QUANTITY = 3;
}
