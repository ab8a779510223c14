/*
 * Holds the values of one item form as plain fields, each read and written through a matching
 * getter and setter that only return or assign the field, with no checks, conversion or
 * cross-field logic. A few fields start with fixed defaults so a fresh instance reads non-null for
 * them, while every other reference field starts null and every numeric field starts at zero until
 * its setter runs. The arrays and the list are kept by reference, so whoever sets them and whoever
 * reads them share the same object.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;

import java.util.List;

/**
 * Adds only state and accessors, and no method here calls another, so the setters can be called in
 * any order.
 */
public class ItemActionForm extends BaseActionForm 
{
	//Item
	private String itemtop_index;                  //目录号
	private String item_code;                      //系统号
	/**
	 * itemtop_id and iandt_id are primitives, so an unset value reads as 0 rather than null, and a
	 * 0 that was never set looks the same as one that was.
	 */
	private int    itemtop_id;                     //item_id
	private int    iandt_id;                       //iata_id
	/**
	 * models and model_ids are separate fields, and setting one does not touch the other, so any
	 * match between them in length or order is up to the caller.
	 */
	private DAO_MM_MODEL[] models;                 //使用该i项目标的模型
	private String[] model_ids;
	private String itemtop_desc;                   //项目名称
	private String itemtop_desc2;                  //qynm
	/**
	 * A long that reads 0 until set, unlike the String modelGuid further down.
	 */
	private long   cat_guid;
	/**
	 * The four num fields hold text, not numbers; nothing here parses or validates them, so any
	 * number format check has to happen where they are used.
	 */
	private String num1_str;                       //内部号
	private String num2_str;                       //自编号
	private String num3_str;                       //当量值
	private String num4_str;                       //涂装面积
	/**
	 * Starts as "1", so a reader gets "1" rather than null until a setter call replaces it;
	 * setting null later is allowed and overwrites this default.
	 */
	private String summ_summ = "1";                       //当量值
	private String summ_desc;                      //参数
	/**
	 * Stored exactly as given, so it may be null or empty, and a reader must handle both.
	 */
	private String[] summ_iden;                       //参数
	private String itemtop_name;                       
	private int    sysmapping_id;
	private String direction;
	private String link;
	/**
	 * A raw List with no element type, so the compiler checks nothing about its contents and
	 * readers must cast each element.
	 */
	private List detailList;
	private String sy;
	/**
	 * Starts empty rather than null, so calling length or equals on it in a fresh instance cannot
	 * throw.
	 */
	private String summ_fuzhu = ""; 
	
	//签名信息
	private String iu_editer;//编制单位
	private String iu_auditer;//审批单位
	
	//一些状态
	private String saved = "";
	/**
	 * A String, not a boolean: it starts as the text "false", so tests must compare text, for
	 * example "true".equals(getClose()), because the setter can store any value, null included.
	 */
	private String close = "false";
	
	//用来记录编辑模型的guid，不是该项目所属模型，是被编辑模型
	private String modelGuid;
	
	/**
	 * Starts empty like summ_fuzhu and saved, while the start and end fields below have no default
	 * and read null until set.
	 */
	private String index = "";
	/**
	 * Start and end each come as a group of src, table, sheet and grid, and nothing here ties a
	 * start value to its end value.
	 */
	private String start_src;
	private String end_src;
	private String start_table;
	private String start_sheet;
	private String start_grid;
	private String end_table;
	private String end_sheet;
	private String end_grid;
	
	//类型（默认为BS表）
	private String type = "BS";
	
	
	/**
	 * @return the start_src
	 */
	public String getStart_src() {
		return start_src;
	}
	/**
	 * @param start_src the start_src to set
	 */
	public void setStart_src(String start_src) {
		this.start_src = start_src;
	}
	/**
	 * @return the end_src
	 */
	public String getEnd_src() {
		return end_src;
	}
	/**
	 * @param end_src the end_src to set
	 */
	public void setEnd_src(String end_src) {
		this.end_src = end_src;
	}
	/**
	 * @return the start_table
	 */
	public String getStart_table() {
		return start_table;
	}
	/**
	 * @param start_table the start_table to set
	 */
	public void setStart_table(String start_table) {
		this.start_table = start_table;
	}
	/**
	 * @return the start_sheet
	 */
	public String getStart_sheet() {
		return start_sheet;
	}
	/**
	 * @param start_sheet the start_sheet to set
	 */
	public void setStart_sheet(String start_sheet) {
		this.start_sheet = start_sheet;
	}
	/**
	 * @return the start_grid
	 */
	public String getStart_grid() {
		return start_grid;
	}
	/**
	 * @param start_grid the start_grid to set
	 */
	public void setStart_grid(String start_grid) {
		this.start_grid = start_grid;
	}
	/**
	 * @return the end_table
	 */
	public String getEnd_table() {
		return end_table;
	}
	/**
	 * @param end_table the end_table to set
	 */
	public void setEnd_table(String end_table) {
		this.end_table = end_table;
	}
	/**
	 * @return the end_sheet
	 */
	public String getEnd_sheet() {
		return end_sheet;
	}
	/**
	 * @param end_sheet the end_sheet to set
	 */
	public void setEnd_sheet(String end_sheet) {
		this.end_sheet = end_sheet;
	}
	/**
	 * @return the end_grid
	 */
	public String getEnd_grid() {
		return end_grid;
	}
	/**
	 * @param end_grid the end_grid to set
	 */
	public void setEnd_grid(String end_grid) {
		this.end_grid = end_grid;
	}
	/**
	 * @return the index
	 */
	public String getIndex() {
		return index;
	}
	/**
	 * @param index the index to set
	 */
	public void setIndex(String index) {
		this.index = index;
	}
	public String getItemtop_index() {
		return itemtop_index;
	}
	public void setItemtop_index(String itemtop_index) {
		this.itemtop_index = itemtop_index;
	}
	public String getItem_code() {
		return item_code;
	}
	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}
	public int getItemtop_id() {
		return itemtop_id;
	}
	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}
	public int getIandt_id() {
		return iandt_id;
	}
	public void setIandt_id(int iandt_id) {
		this.iandt_id = iandt_id;
	}
	public DAO_MM_MODEL[] getModels() {
		return models;
	}
	/**
	 * Keeps the caller's array itself, so a later change to an element through either reference is
	 * also seen through getModels.
	 */
	public void setModels(DAO_MM_MODEL[] models) {
		this.models = models;
	}
	public String[] getModel_ids() {
		return model_ids;
	}
	public void setModel_ids(String[] model_ids) {
		this.model_ids = model_ids;
	}
	public String getItemtop_desc() {
		return itemtop_desc;
	}
	public void setItemtop_desc(String itemtop_desc) {
		this.itemtop_desc = itemtop_desc;
	}
	public String getItemtop_desc2() {
		return itemtop_desc2;
	}
	public void setItemtop_desc2(String itemtop_desc2) {
		this.itemtop_desc2 = itemtop_desc2;
	}
	public long getCat_guid() {
		return cat_guid;
	}
	public void setCat_guid(long cat_guid) {
		this.cat_guid = cat_guid;
	}
	public String getNum1_str() {
		return num1_str;
	}
	public void setNum1_str(String num1_str) {
		this.num1_str = num1_str;
	}
	public String getNum2_str() {
		return num2_str;
	}
	public void setNum2_str(String num2_str) {
		this.num2_str = num2_str;
	}
	public String getNum3_str() {
		return num3_str;
	}
	public void setNum3_str(String num3_str) {
		this.num3_str = num3_str;
	}
	public String getNum4_str() {
		return num4_str;
	}
	public void setNum4_str(String num4_str) {
		this.num4_str = num4_str;
	}
	public String getSumm_summ() {
		return summ_summ;
	}
	public void setSumm_summ(String summ_summ) {
		this.summ_summ = summ_summ;
	}
	public String getSumm_desc() {
		return summ_desc;
	}
	public void setSumm_desc(String summ_desc) {
		this.summ_desc = summ_desc;
	}
	public String[] getSumm_iden() {
		return summ_iden;
	}
	public void setSumm_iden(String[] summ_iden) {
		this.summ_iden = summ_iden;
	}
	public String getItemtop_name() {
		return itemtop_name;
	}
	public void setItemtop_name(String itemtop_name) {
		this.itemtop_name = itemtop_name;
	}
	public int getSysmapping_id() {
		return sysmapping_id;
	}
	public void setSysmapping_id(int sysmapping_id) {
		this.sysmapping_id = sysmapping_id;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	/**
	 * Returns the stored list itself, so a caller that adds or removes elements changes this
	 * form's state.
	 */
	public List getDetailList() {
		return detailList;
	}
	public void setDetailList(List detailList) {
		this.detailList = detailList;
	}
	public String getSy() {
		return sy;
	}
	public void setSy(String sy) {
		this.sy = sy;
	}
	public String getSumm_fuzhu() {
		return summ_fuzhu;
	}
	public void setSumm_fuzhu(String summ_fuzhu) {
		this.summ_fuzhu = summ_fuzhu;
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
	public String getSaved() {
		return saved;
	}
	public void setSaved(String saved) {
		this.saved = saved;
	}
	public String getClose() {
		return close;
	}
	/**
	 * Accepts any string, so passing null replaces the "false" default, and getClose then returns
	 * null.
	 */
	public void setClose(String close) {
		this.close = close;
	}
	public String getModelGuid() {
		return modelGuid;
	}
	public void setModelGuid(String modelGuid) {
		this.modelGuid = modelGuid;
	}
	/**
	 * Returns "BS" on a fresh instance, and setType(null) makes it return null.
	 */
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
