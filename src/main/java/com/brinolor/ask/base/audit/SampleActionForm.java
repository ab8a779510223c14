/*
 * Holds the request and page state for the sampling screens as a Struts form bean: the chosen
 * account, the sample scope, totals for all entries, for sampled entries and after adjustment, the
 * reconciling-item settings, and the detail of one sampled voucher. The class has no logic of its
 * own. Each getter returns its field and each setter overwrites it, with no validation, conversion
 * or copying, so arrays, lists, maps, dates and the voucher object are shared by reference with
 * whoever set or read them. Most fields start as null or 0. The exceptions are the empty-string
 * defaults, the period of 1 and the one-element rule array.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;

import java.sql.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: SampleActionForm</p>
 * <p>Description:抽查FORM类
 * </p>
 *
 */

public class SampleActionForm extends BaseActionForm{
    /**
     * 科目ID
     */
    private int itemtop_id;
    /**
     * 科目代码
     */
    private String account_code;
    /**
     * 科目借贷方向
     */
    private String account_direction;
    /**
     * 科目长名称
     */
    private String  account_path;

    /*抽查范围登记模块*/
    /**
     * 抽查范围、函证、跟多个科目不需要加载或显示的标记
     */
    private boolean init;
    /**
     * 抽凭范围
     */
    private String[] contents;
    /**
     * 同contents
     */
    private String[] content_ids;
    /**
     * 抽查范围flag
     */
    private String content = "";
    /**
     * 抽查范围理由
     */
    private int content_id; 
    /**
     * 总笔数
     */
    private int s_all_count;
    /**
     * 借方发生总金额,数字型
     */
    private double s_all_money_debit;
    /**
     * 借方发生总金额,字符串
     */
    private String s_all_money_debit_str;
    /**
     * 贷方发生总金额,数字型
     */
    private double s_all_money_credit;
    /**
     * 贷方发生总金额,字符串
     */
    private String s_all_money_credit_str;
    /**
     * 菜单序号
     */
    private String index = "";

    /*模型(规则引擎)模块*/
    /**
     * 范围内的序号
     */
    private int contentnum;
    /**
     * 模型主ID
     */
    private String modelGuid;
    /**
     * 范围内记录集序号
     */
    private String ranges;

    /*抽查凭证模块*/
    /**
     * 顺序号
     */
    private int entry_id;
    /**
     * 选择checkbox
     */
    private int check_item;
    /**
     * 判断抽凭  重要 不重要标志
     */
    private String check_flag;
    /**
     * 凭证id
     */
    private int voucher_id;
    /**
     * 序号
     */
    private int num;
    /**
     * 抽查总金额
     */
    private double s_sample_money_debit;
    /**
     * 抽查总金额
     */
    private String s_sample_money_debit_str;
    /**
     * 抽查总金额
     */
    private double s_sample_money_credit;
    /**
     * 抽查总金额
     */
    private String s_sample_money_credit_str;
    /**
     * 抽查凭证笔数
     */
    private String s_sample_count;
    /**
     * 1判断该凭证的可信程度
     */
    private String s_believelevel="";
    /**
     * 判断该凭证的重要性程度
     */
    private String s_importantlevel="";
    /**
     * 结果：重要 不重要
     */
    private String[] s_believelevels;
    /**
     *调整后借方金额
     */
    private double s_adjust_money_debit;
    /**
     *调整后借方金额
     */
    private String s_adjust_money_debit_str;
    /**
     *调整后贷方金额
     */
    private double s_adjust_money_credit;
    /**
     *调整后贷方金额
     */
    private String s_adjust_money_credit_str;
    /**
     * 未达笔数
     */
    private String s_deal_count;
    /**
     * 未达笔数
     */
    private String s_num;
    /**
     * 凭证ID
     */
    private int samplevoucher_id;
    /**
     * 凭证日期
     */
    private Date voucher_createdate;
    /**
     * 凭证类型
     */
    private String voucher_typenum;
    /**
     * 抽查凭证VO
     */
    private DAO_AUDIT_VOUCHER voucher;
    /**
     * 抽查凭证分录代码
     */
    private String[] f_code;
    /**
     * 抽查凭证分录摘要
     */
    private String[] f_summary;
    /**
     * 抽查凭证分录借方
     */
    private String[] f_debit;
    /**
     * 抽查凭证分录贷方
     */
    private String[] f_credit;
    /**
     * 抽查凭证分录flag
     */
    private String[] f_flag;
    /**
     *凭证结论
     */
    private String s_result1;
    /**
     *分类汇总结论
     */
    private String s_result2;

    /**
     * Raw untyped map that nothing in this class fills, so it stays null until setColsMap is
     * called. It is paired with rowsMap, which is declared at the end of the class.
     */
    private Map colsMap;

	public String getS_num() {
		return s_num;
	}
	/**
	 * This writes the String field s_num. The int field num is a different field, and only setNum
	 * changes it.
	 */
	public void setS_num(String num) {
		s_num = num;
	}
	/**
	 * adjustvoucher_period has a field initializer of 1, so a fresh form returns 1 here. Most
	 * other int fields on the form return 0 until set.
	 */
	public int getAdjustvoucher_period(){
		return adjustvoucher_period;
	}
	public void setAdjustvoucher_period(int adjustvoucher_period){
		this.adjustvoucher_period = adjustvoucher_period;
	}
	public int getAdjustvoucher_type(){
		return adjustvoucher_type;
	}
	public void setAdjustvoucher_type(int adjustvoucher_type){
		this.adjustvoucher_type = adjustvoucher_type;
	}
	/**
	 * Raw List that stays null until set; the getter does not create an empty list on demand.
	 */
	public List getAdjustvoucher_rulelist(){
		return adjustvoucher_rulelist;
	}
	public void setAdjustvoucher_rulelist(List adjustvoucher_rulelist){
		this.adjustvoucher_rulelist = adjustvoucher_rulelist;
	}
	/**
	 * A fresh form returns the one-element array {"100"} that its field initializer created. The
	 * same array object is handed out, so writing into it changes the form, and passing null to
	 * the setter makes this return null.
	 */
	public String[] getAdjustvoucher_rules(){
		return adjustvoucher_rules;
	}
	public void setAdjustvoucher_rules(String[] adjustvoucher_rules){
		this.adjustvoucher_rules = adjustvoucher_rules;
	}
	/**
	 *记录未达账项的类型 
	 */
	private int adjustvoucher_type;
	/**
	 *记录未达账项的时期 
	 */
	private int adjustvoucher_period = 1;
	/**
	 * 存放未达账项的指标 
	 */
	private List adjustvoucher_rulelist;
	/**
	 * 存放未达账项规则指标值 
	 */
	private String[] adjustvoucher_rules = new String[]{"100"};
	  /**
	   * Plain int, so an unset account id reads as 0 rather than null.
	   */
	  public int getItemtop_id() {
	      return itemtop_id;
	  }
	  public void setItemtop_id(int itemtop_id) {
	    this.itemtop_id = itemtop_id;
	  }
	  public String getAccount_code(){
		  return account_code;
	  }
	  public void setAccount_code(String account_code){
		  this.account_code = account_code;
	  }
	  public String getAccount_direction(){
		return account_direction;
	  }
	  public void setAccount_direction(String account_direction){
		  this.account_direction = account_direction;
	  }
	  public String getAccount_path(){
		  return account_path;
	  }
	  public void setAccount_path(String account_path){
		  this.account_path = account_path;
	  }
	  /**
	   * content starts as an empty string, so a fresh form returns "" here rather than null.
	   */
	  public String getContent(){
		  return content;
	  }
	  public void setContent(String content){
		  this.content =content;
	  }

	  /*抽查范围信息*/
	  public int getS_all_count(){
			  // The total count is held as an int, but the sampled count (s_sample_count) and the
			  // outstanding count (s_deal_count) are Strings. Comparing them needs a parse by the
			  // caller.
			  return s_all_count;
	  }
	  public void setS_all_count(int s_all_count){
		  this.s_all_count = s_all_count;
	  }
      /**
       * Each money total has a double field and a separate _str field. Setting the number never
       * updates its text form, and the reverse is also true, so callers must set both to keep them
       * in step.
       */
      public double getS_all_money_debit(){
              return s_all_money_debit;
      }
      public void setS_all_money_debit(double s_all_money_debit){
          this.s_all_money_debit = s_all_money_debit;
      }
	  /**
	   * Sampled count is stored as text and is null until set.
	   */
	  public String getS_sample_count(){
		  return s_sample_count;
	  }
	  public void setS_sample_count(String s_sample_count){
		  this.s_sample_count = s_sample_count;
	  }
	  public double getS_sample_money_debit(){
			 return s_sample_money_debit;
	  }
	  public void setS_sample_money_debit(double s_sample_money_debit){
		 this.s_sample_money_debit = s_sample_money_debit;
	  }
	  public double getS_adjust_money_debit(){
			  return s_adjust_money_debit;
	  }
	  public void setS_adjust_money_debit(double s_adjust_money_debit){
		  this.s_adjust_money_debit = s_adjust_money_debit;
	  }
	  public String getS_deal_count(){
		  return s_deal_count;
	  }
	  public void setS_deal_count(String s_deal_count){
		  this.s_deal_count = s_deal_count;
	  }
	  /**
	   * sample_money_str is a separate field from the debit and credit _str totals, and nothing
	   * here derives one from the others.
	   */
	  public String getSample_money_str(){
		  return sample_money_str;
	  }
	  public void setSample_money_str(String sample_money_str){
		  this.sample_money_str = sample_money_str;
	  }
	private String sample_money_str;
  /**
   * Returns only what setS_adjust_money_debit_str stored. It is not formatted from
   * s_adjust_money_debit.
   */
  public String getS_adjust_money_debit_str() {
	return s_adjust_money_debit_str;
  }
  public void setS_adjust_money_debit_str(String s_adjust_money_debit_str) {
	this.s_adjust_money_debit_str = s_adjust_money_debit_str;
  }
  public String getS_all_money_debit_str() {
	return s_all_money_debit_str;
  }
  public void setS_all_money_debit_str(String s_all_money_debit_str) {
	this.s_all_money_debit_str = s_all_money_debit_str;
  }
  public double getS_all_money_credit() {
	return s_all_money_credit;
  }
  public void setS_all_money_credit(double s_all_money_credit) {
	this.s_all_money_credit = s_all_money_credit;
  }
  public String getS_all_money_credit_str() {
	return s_all_money_credit_str;
  }
  public void setS_all_money_credit_str(String s_all_money_credit_str) {
	this.s_all_money_credit_str = s_all_money_credit_str;
  }
  public int getContentnum() {
		return contentnum;
  }
  public void setContentnum(int contentnum) {
	  this.contentnum = contentnum;
  }
  public int getEntry_id() {
		  return entry_id;
  }
  public void setEntry_id(int entry_id) {
	this.entry_id = entry_id;
  }
  public int getCheck_item() {
		return check_item;
  }
  public void setCheck_item(int check_item) {
	this.check_item = check_item;
  }
  public String getCheck_flag() {
	return check_flag;
  }
  public void setCheck_flag(String check_flag) {
	this.check_flag = check_flag;
  }
  public int getVoucher_id() {
		return voucher_id;
  }
  public void setVoucher_id(int voucher_id) {
	  this.voucher_id = voucher_id;
  }
  public int getNum() {
		return num;
  }
  public void setNum(int num) {
	this.num = num;
  }

  /**
   * Sampled debit total as text; like the other _str fields, it is filled independently of its
   * double counterpart.
   */
  public String getS_sample_money_debit_str() {
    return s_sample_money_debit_str;
  }

  public void setS_sample_money_debit_str(String s_sample_money_debit_str) {
    this.s_sample_money_debit_str = s_sample_money_debit_str;
  }

  public double getS_sample_money_credit() {
    return s_sample_money_credit;
  }

  public void setS_sample_money_credit(double s_sample_money_credit) {
    this.s_sample_money_credit = s_sample_money_credit;
  }

  public String getS_sample_money_credit_str() {
    return s_sample_money_credit_str;
  }

  public void setS_sample_money_credit_str(String s_sample_money_credit_str) {
    this.s_sample_money_credit_str = s_sample_money_credit_str;
  }

  public double getS_adjust_money_credit() {
    return s_adjust_money_credit;
  }

  public void setS_adjust_money_credit(double s_adjust_money_credit) {
    this.s_adjust_money_credit = s_adjust_money_credit;
  }

  public String getS_adjust_money_credit_str() {
    return s_adjust_money_credit_str;
  }

  public void setS_adjust_money_credit_str(String s_adjust_money_credit_str) {
    this.s_adjust_money_credit_str = s_adjust_money_credit_str;
  }

  /**
   * The array of levels and the single s_believelevel are separate fields, and setting one leaves
   * the other unchanged.
   */
  public String[] getS_believelevels() {
    return s_believelevels;
  }

  public void setS_believelevels(String[] s_believelevels) {
    this.s_believelevels = s_believelevels;
  }

  /**
   * Starts as an empty string rather than null, as does s_importantlevel.
   */
  public String getS_believelevel() {
    return s_believelevel;
  }

  public void setS_believelevel(String s_believelevel) {
    this.s_believelevel = s_believelevel;
  }

  public String getS_importantlevel() {
    return s_importantlevel;
  }

  public void setS_importantlevel(String s_importantlevel) {
    this.s_importantlevel = s_importantlevel;
  }

  public int getSamplevoucher_id() {
    return samplevoucher_id;
  }

  public void setSamplevoucher_id(int samplevoucher_id) {
    this.samplevoucher_id = samplevoucher_id;
  }

  /**
   * Returns the stored java.sql.Date object itself. A caller that changes it with setTime changes
   * the form's value.
   */
  public Date getVoucher_createdate() {
    return voucher_createdate;
  }

  public void setVoucher_createdate(Date voucher_createdate) {
    this.voucher_createdate = voucher_createdate;
  }

  public String getVoucher_typenum() {
    return voucher_typenum;
  }

  public void setVoucher_typenum(String voucher_typenum) {
    this.voucher_typenum = voucher_typenum;
  }

  /**
   * The five f_ arrays (code, summary, debit, credit, flag) are set one by one, and nothing here
   * checks that they have equal lengths. Code that reads entry i from each must check every
   * array's length itself.
   */
  public String[] getF_code() {
    return f_code;
  }

  public String[] getF_credit() {
    return f_credit;
  }

  public String[] getF_debit() {
    return f_debit;
  }

  public String[] getF_summary() {
    return f_summary;
  }

  public void setF_code(String[] f_code) {
    this.f_code = f_code;
  }

  public void setF_credit(String[] f_credit) {
    this.f_credit = f_credit;
  }

  public void setF_debit(String[] f_debit) {
    this.f_debit = f_debit;
  }

  public void setF_summary(String[] f_summary) {
    this.f_summary = f_summary;
  }

  /**
   * The voucher object is kept by reference, so changes made through it after setVoucher are
   * visible to every later reader of the form.
   */
  public DAO_AUDIT_VOUCHER getVoucher() {
    return voucher;
  }

  public void setVoucher(DAO_AUDIT_VOUCHER voucher) {
    this.voucher = voucher;
  }

  public String[] getF_flag() {
    return f_flag;
  }

  public void setF_flag(String[] f_flag) {
    this.f_flag = f_flag;
  }

  public String getS_result1() {
    return s_result1;
  }

  public void setS_result1(String s_result1) {
    this.s_result1 = s_result1;
  }

  public String getS_result2() {
    return s_result2;
  }

  public void setS_result2(String s_result2) {
    this.s_result2 = s_result2;
  }
  /**
   * Null until setColsMap is called; see the field declaration for its pairing with rowsMap.
   */
  public Map getColsMap() {
	    return colsMap;
	  }

	  public void setColsMap(Map colsMap) {
	    this.colsMap = colsMap;
	  }
	  /**
	   * Defaults to false, because no initializer is given.
	   */
	  public boolean isInit() {
	    return init;
	  }
	  public void setInit(boolean init) {
	    this.init = init;
	  }
	  /**
	   * contents and content_ids are two independent arrays. Setting one does not fill the other,
	   * so callers must set each one they need.
	   */
	  public String[] getContents() {
	    return contents;
	  }
	  public void setContents(String[] contents) {
	    this.contents = contents;
	  }
	  /**
	   * Plain int id; it reads as 0 when it has never been set.
	   */
	  public int getContent_id() {
	    return content_id;
	  }
	  public void setContent_id(int content_id) {
	    this.content_id = content_id;
	  }
	  public String[] getContent_ids() {
	    return content_ids;
	  }
	  public void setContent_ids(String[] content_ids){
	    this.content_ids = content_ids;
	  }
	  /**
	   * Starts as an empty string rather than null.
	   */
	  public String getIndex() {
	    return index;
	  }
	  public void setIndex(String index) {
	    this.index = index;
	  }
	  public String getModelGuid() {
	    return modelGuid;
	  }
	  public void setModelGuid(String modelGuid) {
	    this.modelGuid = modelGuid;
	  }
	  /**
	   * ranges is a single String, not a list; any splitting into separate record numbers happens
	   * outside this class.
	   */
	  public String getRanges() {
	    return ranges;
	  }
	  public void setRanges(String ranges) {
	    this.ranges = ranges;
	  }
	  /**
	   * Returns the map declared just below, or null if setRowsMap has not been called.
	   */
	  public Map getRowsMap() {
	    return rowsMap;
	  }
	  public void setRowsMap(Map rowsMap) {
	    this.rowsMap = rowsMap;
	  }
	  /**
	   * Declared after its accessors. Java allows this, and the field behaves the same as if it
	   * were declared at the top.
	   */
	  private Map rowsMap;
}
