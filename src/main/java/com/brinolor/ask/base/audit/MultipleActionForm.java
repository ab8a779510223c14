/*
 * Struts form bean for the account comparison page that carries request inputs and results both
 * ways between the page and MultipleAction. Each request, the action writes the ledger's begin
 * period, end period and period list into it. The action also reads multiple_id and itemtop_id to
 * pick the comparison to show or export. Its other fields are plain getter and setter pairs with
 * no logic.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.JFreeChart;

public class MultipleActionForm extends BaseActionForm {
	/**
	 * Defaults to the four values 1 to 4 and keeps them unless a request supplies its own.
	 */
	private String[] show = new String[]{"1","2","3","4"};
	private String[] f_code;
	private String[] f_radio1;
	private String[] f_radio2;
	private String[] f_radio3;
	private String[] f_radio4;
	/**
	 * Zero is the value the show branch sets while it runs its query, and save's redirect puts the
	 * saved id back in here.
	 */
	private int multiple_id;
	/**
	 * Starts as an empty list rather than null.
	 */
	private List conList = new ArrayList();
	private String data = "";
	/**
	 * The empty-array and empty-string defaults keep these from being null before the action fills
	 * them from the ledger months.
	 */
	private String[] periods = new String[0];
	private String beginPeriod = "";
	private String endPeriod = "";
	/**
	 * Has no default, so it stays null until something sets it.
	 */
	private JFreeChart chart;
	//节点
	private int itemtop_id;
	//节点列表
	private List itemList;
	//导出图片数据列表
	private List exportImageDataList;
	//线条数量
	private int lineNum;
	//展示节点
	private String itemtop_ids;
	/**
	 * Starts as an empty string rather than null.
	 */
	private String index = "";
	//编辑人
	private String iu_editer;
	//审核人
	private String iu_auditer;
	public String[] getShow() {
		return show;
	}
	public void setShow(String[] show) {
		this.show = show;
	}
	public String[] getF_code() {
		return f_code;
	}
	public void setF_code(String[] f_code) {
		this.f_code = f_code;
	}
	public String[] getF_radio1() {
		return f_radio1;
	}
	public void setF_radio1(String[] f_radio1) {
		this.f_radio1 = f_radio1;
	}
	public String[] getF_radio2() {
		return f_radio2;
	}
	public void setF_radio2(String[] f_radio2) {
		this.f_radio2 = f_radio2;
	}
	public String[] getF_radio3() {
		return f_radio3;
	}
	public void setF_radio3(String[] f_radio3) {
		this.f_radio3 = f_radio3;
	}
	public String[] getF_radio4() {
		return f_radio4;
	}
	public void setF_radio4(String[] f_radio4) {
		this.f_radio4 = f_radio4;
	}
	public int getMultiple_id() {
		return multiple_id;
	}
	/**
	 * The show branch calls this twice in a row, first to clear the id for its query and then to
	 * restore it.
	 */
	public void setMultiple_id(int multiple_id) {
		this.multiple_id = multiple_id;
	}
	public List getConList() {
		return conList;
	}
	public void setConList(List conList) {
		this.conList = conList;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String[] getPeriods() {
		return periods;
	}
	public void setPeriods(String[] periods) {
		this.periods = periods;
	}
	public String getBeginPeriod() {
		return beginPeriod;
	}
	public void setBeginPeriod(String beginPeriod) {
		this.beginPeriod = beginPeriod;
	}
	public String getEndPeriod() {
		return endPeriod;
	}
	public void setEndPeriod(String endPeriod) {
		this.endPeriod = endPeriod;
	}
	public JFreeChart getChart() {
		return chart;
	}
	public void setChart(JFreeChart chart) {
		this.chart = chart;
	}
	public int getItemtop_id() {
		return itemtop_id;
	}
	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}
	public List getItemList() {
		return itemList;
	}
	public void setItemList(List itemList) {
		this.itemList = itemList;
	}
	public List getExportImageDataList() {
		return exportImageDataList;
	}
	public void setExportImageDataList(List exportImageDataList) {
		this.exportImageDataList = exportImageDataList;
	}
	public int getLineNum() {
		return lineNum;
	}
	public void setLineNum(int lineNum) {
		this.lineNum = lineNum;
	}
	public String getItemtop_ids() {
		return itemtop_ids;
	}
	public void setItemtop_ids(String itemtop_ids) {
		this.itemtop_ids = itemtop_ids;
	}
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public String getIu_editer() {
		return iu_editer;
	}
	public void setIu_editer(String iu_editer) {
		this.iu_editer = iu_editer;
	}
	public String getIu_auditer() {
		return iu_auditer;
	}
	public void setIu_auditer(String iu_auditer) {
		this.iu_auditer = iu_auditer;
	}
	
	
}
