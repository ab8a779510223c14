/*
 * Draws an XY chart from a block of cells. parse reads the chart name, the axis labels, the range
 * and a percent flag, and reserves an image index that no other chart shares. calculate turns each
 * column of the range into one series, named after its top cell, with the evaluated cells below it
 * as points 1, 2 and so on. getValue stores the finished ShowImage in the HTTP session under
 * "imageSession" plus the index and returns "0", and getLink emits an img tag that points
 * showImage.jsp at that same index.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import javax.servlet.http.HttpSession;

import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;
import com.brinolor.ask.base.mbuilder.sh.formula.ShowImage;
import com.brinolor.ask.base.mbuilder.sh.formula.UnitCalculater;

import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;

public class FUN_CHART extends BaseFun {
	
	//图表名称
	private String chartName = null;
	//X轴名称
	private String chartX = null;
	//Y轴名称
	private String chartY = null;
	//参数值数据范围
	private String argRange = null;
	//是否按百分比的形式显示Y轴上的值，Y：是 N：否
	private String isPercent = null;
	
	/**
	 * Every point is multiplied by this value: 1 by default, or 100 when the percent flag is
	 * exactly "Y".
	 */
	private int percent = 1;
	
	private long imageIndex = 0;
	
	XYSeriesCollection dataset = new XYSeriesCollection();
	
	public FUN_CHART() {
	}

	//	2：缺省格式化为带两位小数点的值
	public void setDefaultFormat() {
		defaultFormat = new Formats(2);
	}
	
	//返回：“0”
	public String getValue() {
		try {
			parse();
			calculate();
			
			ShowImage si = new ShowImage(chartName,chartX,chartY,dataset);
			HttpSession session = cx.getRequest().getSession();
			session.setAttribute("imageSession" + imageIndex,si);
			
			//记录函数深度
			calFunDeep(true,this);
			//下级单元格总是显示
			calAlwaysShow(this);
		} catch (Exception e) {
		}
		// The cell's own value is always "0"; the chart itself is shown through the image tag from
		// getLink.
		return "0";
	}
	
	public String getLink(String value) {
		String style = new StringBuffer().append("<img src='")
		  .append(cx.getRequest().getContextPath())
		  .append("/mbuilder/sh/showImage.jsp?index=")
		  .append(imageIndex)
		  .append("' />")
		  .toString();
		return style;
	}
	
	//解析函数内容
	private void parse() {
		chartName = fun[arg_index + 1];
		chartX = fun[arg_index + 2];
		chartY = fun[arg_index + 3];
		argRange = fun[arg_index + 4];
		if(arg_index + 5 < 8)
			isPercent = fun[arg_index + 5];
		
		if(isPercent != null && isPercent.equals("Y"))
			percent = 100;
		// The index is shared and static, so parse bumps and reads it under a lock, and getValue
		// and getLink use this chart's own copy.
		synchronized (Basis.class) {
			Basis.imageIndex ++;
			imageIndex = Basis.imageIndex;
		}
	}
	
	//函数运行
	public void calculate() {
		try {
			// A range such as "B2:D10" splits into "B2" and "D10"; without a colon, substring
			// throws, the catch below swallows it and the dataset stays empty.
			int pos = argRange.indexOf(":");
			String left = argRange.substring(0, pos);
			String right = argRange.substring(pos + 1, argRange.length());
			
			// Element 0 of each result is the column and element 1 is the row, as their use with
			// getChar and the row loop shows.
			int[] pos1 = Basis.parseUnitCode(left);
			int[] pos2 = Basis.parseUnitCode(right);
			
			int x_start = pos1[0];
			int x_end = pos2[0];
			int y_start = pos1[1];
			int y_end = pos2[1];
			
			UnitCalculater uc = new UnitCalculater(cx);
			
			for(int j = x_start;j <= x_end;j ++)
			{
				String baldUnit = "";
				try {
					// If the top cell cannot be read, the series gets an empty name.
					baldUnit = uc.getBaldUnit(Basis.getChar(j) + y_start,sheet_code);
				} catch (Exception e) {}
				XYSeries s1 = new XYSeries(baldUnit);
				
				int k = 0;
				// For B2:D10 this gives three series, B, C and D, each with points k = 1 to 8
				// taken from rows 3 to 10.
				for(int i = y_start + 1;i <= y_end;i ++) {
					k ++;
					double d = 0;
					try {
						// A cell that fails to calculate or to parse adds a point of 0, so every
						// series has the same number of points.
						String result = uc.calculate(Basis.getChar(j) + i,sheet_code,curr_month);
						d = Double.parseDouble(result);
					} catch (Exception e1) {
					}
					s1.add(k,d * percent);
				}
				dataset.addSeries(s1);
			}
		} catch (Exception e) {
		}
	}

}
