/*
 * Contract for a formula function: init hands it the context, token array, argument index and link
 * and append types, and the getters return formatted, unformatted or raw results.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Context;

public interface Function {
    /**
     * 初始化参数
     */
    public void init(Context context, String[] fun, int argIndex, 
                String linktype, String appendtype);

    /**
     * 获取格式化后的单元格内容
     */
    public String getSingleFun(); 

    /**
     * 获取未格式化的单元格内容
     */
    public String getMixedFun(); 

    /**
     * 获取数字化的最原始内容
     */
    public String[] getData();
    
    /**
     * 根据上下文参数计算内容
     */
    public void execute();
    
}
