/*
 * Form bean that carries a tracking page's inputs and results between request handling and the
 * view: a period range and period list, chosen group ids, the report text, a JFreeChart chart,
 * image export data and five lists of entries. It holds state only. Each getter returns the field
 * as stored, and each setter replaces the reference it is given, so a list or array passed in is
 * shared with the caller, not copied.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.JFreeChart;

public class XTrackActionForm extends BaseActionForm
{
	private String beginPeriod; // 起始期间
	private String endPeriod; // 结束期间
	private String[] periods; // 期间
	private List itemList; // 组指标下拉列表
	/**
	 * Starts as an empty string, so a view that reads it before setData sees "" rather than null.
	 */
	private String data = ""; // 重大指标跟踪表数据
	private JFreeChart chart; // 故障图
	/**
	 * Defaults to the two entries "3" and "4". setShow replaces the whole array, and passing null
	 * makes getShow return null.
	 */
	private String[] show = { "3", "4" }; // 图
	/**
	 * Int fields such as this id, lineNum and periodLimit read as 0 when the form is never
	 * populated.
	 */
	private int xtrack_id; // 跟踪id
	private int itemtop_id; // 组指标id

	/**
	 * These five lists start empty rather than null, so callers may iterate over them or add to
	 * them without a prior set. itemList and exportImageDataList have no such default and stay
	 * null until set.
	 */
	private List conList = new ArrayList(); // 内容、措施信息
	private List blist = new ArrayList(); // 标志、完成程度
	private List dlist = new ArrayList(); // 描述、原因
	private List jlist = new ArrayList(); // 建议、分析
	private List dclist = new ArrayList(); // 等待决策、未完成指标完整估计

	private List exportImageDataList; // 图片信息list
	private int lineNum; // 环比时有多少个图
	private int periodLimit; // 定义环比期间个数
	private String itemtop_ids; // 组指标id
	private String index; // 维护标志
	private String iu_editer;
	private String iu_auditer;

	public String getBeginPeriod()
	{
		return beginPeriod;
	}

	public void setBeginPeriod(String beginPeriod)
	{
		this.beginPeriod = beginPeriod;
	}

	public String getEndPeriod()
	{
		return endPeriod;
	}

	public void setEndPeriod(String endPeriod)
	{
		this.endPeriod = endPeriod;
	}

	public String[] getPeriods()
	{
		return periods;
	}

	public void setPeriods(String[] periods)
	{
		this.periods = periods;
	}

	public List getItemList()
	{
		return itemList;
	}

	public void setItemList(List itemList)
	{
		this.itemList = itemList;
	}

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public JFreeChart getChart()
	{
		return chart;
	}

	public void setChart(JFreeChart chart)
	{
		this.chart = chart;
	}

	public String[] getShow()
	{
		return show;
	}

	public void setShow(String[] show)
	{
		this.show = show;
	}

	public int getXtrack_id()
	{
		return xtrack_id;
	}

	public void setXtrack_id(int xtrack_id)
	{
		this.xtrack_id = xtrack_id;
	}

	public int getItemtop_id()
	{
		return itemtop_id;
	}

	public void setItemtop_id(int itemtop_id)
	{
		this.itemtop_id = itemtop_id;
	}

	public List getConList()
	{
		return conList;
	}

	public void setConList(List conList)
	{
		this.conList = conList;
	}

	public List getBlist()
	{
		return blist;
	}

	public void setBlist(List blist)
	{
		this.blist = blist;
	}

	public List getDlist()
	{
		return dlist;
	}

	public void setDlist(List dlist)
	{
		this.dlist = dlist;
	}

	public List getJlist()
	{
		return jlist;
	}

	public void setJlist(List jlist)
	{
		this.jlist = jlist;
	}

	public List getDclist()
	{
		return dclist;
	}

	public void setDclist(List dclist)
	{
		this.dclist = dclist;
	}

	public List getExportImageDataList()
	{
		return exportImageDataList;
	}

	public void setExportImageDataList(List exportImageDataList)
	{
		this.exportImageDataList = exportImageDataList;
	}

	public int getLineNum()
	{
		return lineNum;
	}

	public void setLineNum(int lineNum)
	{
		this.lineNum = lineNum;
	}

	public int getPeriodLimit()
	{
		return periodLimit;
	}

	public void setPeriodLimit(int periodLimit)
	{
		this.periodLimit = periodLimit;
	}

	public String getItemtop_ids()
	{
		return itemtop_ids;
	}

	public void setItemtop_ids(String itemtop_ids)
	{
		this.itemtop_ids = itemtop_ids;
	}

	public String getIndex()
	{
		return index;
	}

	public void setIndex(String index)
	{
		this.index = index;
	}

	public String getIu_editer()
	{
		return iu_editer;
	}

	public void setIu_editer(String iu_editer)
	{
		this.iu_editer = iu_editer;
	}

	public String getIu_auditer()
	{
		return iu_auditer;
	}

	public void setIu_auditer(String iu_auditer)
	{
		this.iu_auditer = iu_auditer;
	}
}
