/*
 * Builds JFreeChart charts and writes them as JPEG images. Three static factories (an XY line
 * chart, a time-series chart with monthly ticks, and a vertical bar chart) give the charts a
 * shared look: a white chart background, and in the XY and time-series charts fixed colours for
 * series 0 to 4. They do not touch instance state. An instance wraps one chart plus an output
 * size, 600 by 400 unless changed. drawImage needs a chart from the constructor or setChart first;
 * otherwise jFreeChart is null and rendering fails with NullPointerException.
 */
package com.brinolor.ask.base.util;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.JFreeChartConstants;
import org.jfree.ui.Spacer;
import org.jfree.chart.StandardLegend;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.BarRenderer;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.data.DefaultCategoryDataset;
import org.jfree.data.XYDataset;


public class ChartUtil {
	private JFreeChart jFreeChart;
	private int width=600;
	private int height=400;

	public ChartUtil() {

	}
    public ChartUtil(JFreeChart jFreeChart) {
    	this.jFreeChart = jFreeChart;
    }

    /**
     * Uses ChartFactory.createXYLineChart with vertical orientation, legend and tooltips on and
     * URLs off. The legend must be on, because the legend is cast to StandardLegend just below.
     */
    public static JFreeChart getXYSeriesChart(String title, String xAxis,
                                          String yAxis, XYDataset xyDataset) {

        JFreeChart chart = ChartFactory.createXYLineChart(title,
                                                          xAxis,
                                                          yAxis,
                                                          xyDataset,
                                                          PlotOrientation.VERTICAL,
                                                          true,
                                                          true,
                                                          false
                );
         chart.setBackgroundPaint(Color.white);


        ( (StandardLegend) chart.getLegend()).setDisplaySeriesShapes(false);


        // Light grey plot area and pale green gridlines; the Spacer keeps each axis 5 units from
        // the data area.
        XYPlot xyPlot = (XYPlot) chart.getXYPlot();
        xyPlot.setBackgroundPaint(new Color(245, 245, 245));
        xyPlot.setAxisOffset(new Spacer(Spacer.ABSOLUTE, 5.0, 5.0, 5.0, 5.0));
        xyPlot.setDomainGridlinePaint(new Color(153, 204, 153));
        xyPlot.setRangeGridlinePaint(new Color(153, 204, 153));

        StandardXYItemRenderer renderer = (StandardXYItemRenderer) xyPlot.
                getRenderer();
        renderer.setPlotShapes(true);
        renderer.setShapesFilled(true);
        // Only series 0 to 4 get fixed colours; any later series keeps whatever paint the renderer
        // itself assigns.
        renderer.setSeriesPaint(0, Color.red);
        renderer.setSeriesPaint(1, Color.blue);
        renderer.setSeriesPaint(2, new Color(153, 0, 51));
        renderer.setSeriesPaint(3, new Color(236, 8, 241));
        renderer.setSeriesPaint(4, new Color(0, 204, 0));

        // Integer tick units make the range axis label only whole numbers, for example 0, 1, 2
        // rather than 0.5 steps.
        NumberAxis rateAxis = (NumberAxis) xyPlot.getRangeAxis();
        rateAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        return chart;
    }

    /**
     * Same series styling as the XY chart, but built with createTimeSeriesChart, so the dataset's
     * x values are read as dates. Legend, tooltips and URLs are all on, and the plot background
     * and gridlines are not restyled here.
     */
    public static JFreeChart getDateXYSeriesChart(String title, String xAxis,
                                          String yAxis, XYDataset xyDataset) {
    	 JFreeChart chart = ChartFactory.createTimeSeriesChart(title,
    			 xAxis,
    			 yAxis,
    			 xyDataset,
    			 true,
                             true,
                             true
                );
         chart.setBackgroundPaint(Color.white);
         ( (StandardLegend) chart.getLegend()).setDisplaySeriesShapes(false);


        XYPlot xyPlot = (XYPlot) chart.getXYPlot();

        StandardXYItemRenderer renderer = (StandardXYItemRenderer) xyPlot.
                getRenderer();
        renderer.setPlotShapes(true);
        renderer.setShapesFilled(true);
        renderer.setSeriesPaint(0, Color.red);
        renderer.setSeriesPaint(1, Color.blue);
        renderer.setSeriesPaint(2, new Color(153, 0, 51));
        renderer.setSeriesPaint(3, new Color(236, 8, 241));
        renderer.setSeriesPaint(4, new Color(0, 204, 0));

         // Forces one tick per month, labelled as a two-digit month followed by the 月 character.
         // Both the override and the tick unit use that pattern, so labels read the same whatever
         // tick unit the axis would otherwise choose.
         DateAxis domainAxis=(DateAxis)xyPlot.getDomainAxis();
         domainAxis.setDateFormatOverride(new SimpleDateFormat("MM月"));
         domainAxis.setTickUnit(new DateTickUnit(DateTickUnit.MONTH,1,new SimpleDateFormat("MM月")));

        return chart;
    }

    /**
     * Builds the bar chart by hand from its own axes and renderer rather than through
     * ChartFactory. It attaches a standard item label generator, turns the legend on, and uses the
     * same grey plot and green gridlines as the XY chart.
     */
    public static JFreeChart getCategoryChart(String title, String xAxis,String yAxis, DefaultCategoryDataset categoryDataSet){
    	CategoryAxis domainAxis = new CategoryAxis(xAxis);
    	NumberAxis rangeAxis = new NumberAxis(yAxis);
    	BarRenderer renderer = new BarRenderer();
    	renderer.setLabelGenerator(new StandardCategoryItemLabelGenerator());

    	CategoryPlot categoryPlot = new CategoryPlot(categoryDataSet, domainAxis, rangeAxis, renderer);
    	categoryPlot.setOrientation(PlotOrientation.VERTICAL);

    	JFreeChart jfreeChart = new JFreeChart(title, JFreeChartConstants.DEFAULT_TITLE_FONT, categoryPlot, true);
    	jfreeChart.setBackgroundPaint(Color.white);

    	categoryPlot.setBackgroundPaint(new Color(245, 245, 245));
    	categoryPlot.setDomainGridlinePaint(new Color(153, 204, 153));
        categoryPlot.setRangeGridlinePaint(new Color(153, 204, 153));

    	// Caps each bar at 0.5 of the available width, so a single bar does not fill the whole
    	// plot. An item margin of 0 leaves no gap between bars in the same category.
    	renderer.setMaxBarWidth(0.5);
    	renderer.setItemMargin(0);
    	return jfreeChart;
    }


	/**
	 * Renders the chart at the current width and height and writes it as JPEG to the given stream,
	 * which is left open for the caller. An IOException is only printed, so the caller cannot tell
	 * that the write failed. The rendering info is collected and then discarded.
	 */
	public void drawImage(OutputStream outputStream){

		ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
        try{
        	// The JDK no longer has the com.sun JPEG codec that ChartUtilities.writeChartAsJPEG uses.
        	ImageIO.write(jFreeChart.createBufferedImage(width, height, info), "jpeg", outputStream);
        }catch(IOException e){
            e.printStackTrace();
        }
	}

    public JFreeChart getChart() {
    	return jFreeChart;
    }
    public void setChart(JFreeChart chart) {
    	this.jFreeChart = chart;
    }
    public int getWidth(){
    	return width;
    }
    /**
     * Takes effect on the next drawImage call; the chart object itself is unchanged.
     */
    public void setWidth(int width){
    	this.width = width;
    }
    public int getHeight(){
    	return height;
    }
    public void setHeight(int height){
    	this.height = height;
    }

}
