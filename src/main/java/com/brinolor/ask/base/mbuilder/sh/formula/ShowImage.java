/*
 * Renders an XY line chart of the given series as a JPEG image. The constructor builds and styles
 * the chart once from the title, axis labels and dataset. drawImage can then be called to write
 * that chart to any output stream at the fixed size held in the width and height fields.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.ui.Spacer;
import org.jfree.chart.StandardLegend;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.data.XYSeriesCollection;

public class ShowImage {
	
	private JFreeChart chart;//图表
	
	private int width = 420;                    //图表宽度

	private int height = 280;                   //图表高度

	public ShowImage(String title,    //图表标题
					String x,        //横坐标名称
					String y,        //纵坐标名称
					XYSeriesCollection result) {  //数据集合

		chart = initXYSeriesChart(title, x, y, result);

	}

	@SuppressWarnings("deprecation")

	public void drawImage(OutputStream os) {//jpg格式输出


		// The rendering info gathers chart entities while drawing but is not read afterwards; only
		// the image itself is written.
		ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());

		try {

		ImageIO.write(chart.createBufferedImage(width, height, info), "jpeg", os);//将报表输出到输出流

		} catch (IOException e) {

		// A write failure is printed and swallowed, so the caller gets no exception and the stream
		// may hold a partial image.
		e.printStackTrace();

		}

	}

	/**
	 * The casts below rely on createXYLineChart supplying a StandardLegend and a
	 * StandardXYItemRenderer; any other type throws ClassCastException. The legend flag is true in
	 * the factory call, so getLegend has a legend to cast.
	 */
	JFreeChart initXYSeriesChart(String title, String x, String y,
								XYSeriesCollection result) {

		JFreeChart chart = ChartFactory.createXYLineChart(//定义表

		title,  //图表标题

		x,  //横坐标名称(自变量)

		y,   //纵坐标名称（因变量）

		result, //数据源

		PlotOrientation.VERTICAL, //图表显示方式(垂直)

		true,true,false //是否显示图例，提示，网址

		);

		chart.setBackgroundPaint(Color.white);                  //设置整个表的背景色为白色

		((StandardLegend) chart.getLegend()).setDisplaySeriesShapes(true);  //设置提示为方块提示

		XYPlot xyplot = chart.getXYPlot();             //获得标的plot

		xyplot.setBackgroundPaint(new Color(245, 245, 245));  //plot的背景色为灰色

		// Keeps the axes 5 units away from the data area on each side.
		xyplot.setAxisOffset(new Spacer(1, 5D, 5D, 5D, 5D));

		xyplot.setDomainGridlinePaint(new Color(153, 204, 153));   //plot图的网格线颜色

		xyplot.setRangeGridlinePaint(new Color(153, 204, 153));    //plot图的网格线颜色

		StandardXYItemRenderer standardxyitemrenderer = (StandardXYItemRenderer) xyplot.getRenderer();//获得plot的renderer,即绘制的对象

		standardxyitemrenderer.setPlotShapes(true);                                    //在数据点上显示形状

		standardxyitemrenderer.setShapesFilled(true);                                  //设定shapeFilled方法为真

		// Only series 0 to 4 get fixed colours; a sixth or later series keeps the renderer's
		// default paint.
		standardxyitemrenderer.setSeriesPaint(0, Color.red);                           //设定颜色

		standardxyitemrenderer.setSeriesPaint(1, Color.blue);								//设定颜色

		standardxyitemrenderer.setSeriesPaint(2, new Color(153, 0, 51));		  				//设定颜色

		standardxyitemrenderer.setSeriesPaint(3, new Color(236, 8, 241));		  			//设定颜色

		standardxyitemrenderer.setSeriesPaint(4, new Color(0, 204, 0));		  			//设定颜色

		NumberAxis numberaxis = (NumberAxis) xyplot.getRangeAxis();  					//设定纵坐标

		// Integer tick units keep the value-axis labels whole even when the data are fractional.
		numberaxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());   //刻度只用整数

		return chart;

	}

}
