/*
 * Holds the form state for the review-summary page as a Struts form bean. It carries the account
 * identity, the summary texts, the list of selected procedure values, four numeric values kept as
 * text, and a detail list. The accessors only store and return fields. The defaults are summ_summ
 * "1", an empty summ_iden array and an empty index, so those three are non-null on a fresh form.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.List;

/**
 * 审定表FORM
 */
public class SummActionForm extends BaseActionForm{
    /**
     * 科目编码
     */
    private String account_code;
    /**
     * 科目ID
     */
    private int itemtop_id;
    /**
     * 抽查描述
     */
    private String summ_desc;
    /**
     * 抽查总结
     */
    private String summ_summ="1";
    /**
     * 抽查审定程序
     */
    private String[] summ_iden=new String[0];



    /**
     * Four numeric values kept as text. Each is null until set, and none is converted or checked
     * here.
     */
    private String num1_str;
    private String num2_str;
    private String num3_str;
    private String num4_str;
    /**
     * 科目长名称
     */
    private String  account_path;
    /**
     * 科目借贷方向
     */
    private String account_direction;
    
    /**
     * Separate from itemtop_id; the two ids are set independently.
     */
    private int account_id;
    
    /**
     * sy has no default and is null until set.
     */
    private String sy ;
    /*列表*/
    private List detailList;
	  public String getAccount_code(){
		  return account_code;
	  }
	  public void setAccount_code(String account_code){
		  this.account_code = account_code;
	  }
	  public int getItemtop_id() {
		    return itemtop_id;
	  }
	  public void setItemtop_id(int itemtop_id) {
		    this.itemtop_id = itemtop_id;
	  }
	  public String getSumm_desc() {
		return summ_desc;
	  }
	  public void setSumm_desc(String summ_desc) {
		this.summ_desc = summ_desc;
	  }
	  /**
	   * Returns "1" on a fresh form because of the field initializer, not null.
	   */
	  public String getSumm_summ() {
		return summ_summ;
	  }
	  public void setSumm_summ(String summ_summ) {
		this.summ_summ = summ_summ;
	  }
	  /**
	   * A fresh form returns a zero-length array, so callers can loop over it without a null
	   * check. That holds only until someone passes null to the setter.
	   */
	  public String[] getSumm_iden() {
		return summ_iden;
	  }
	  public void setSumm_iden(String[] summ_iden) {
		this.summ_iden = summ_iden;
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
	  public String getAccount_path(){
		  return account_path;
	  }
	  public void setAccount_path(String account_path){
		  this.account_path = account_path;
	  }
	  public String getAccount_direction(){
		return account_direction;
	  }
	  public void setAccount_direction(String account_direction){
		  this.account_direction = account_direction;
	  }
	public int getAccount_id() {
		return account_id;
	}
	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}
	public String getSy() {
		return sy;
	}
	public void setSy(String sy) {
		this.sy = sy;
	}
	/**
	 * @return Returns the detailList.
	 */
	public List getDetailList() {
		// Raw List, null until set.
		return detailList;
	}
	/**
	 * @param detailList The detailList to set.
	 */
	public void setDetailList(List detailList) {
		this.detailList = detailList;
	}
	  /**
	   * 菜单序号
	   */
	  private String index = "";
	  /**
	   * Starts as an empty string rather than null.
	   */
	  public String getIndex() {
		    return index;
		  }
	  public void setIndex(String index) {
		    this.index = index;
		  }
}
