package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.List;

import org.apache.struts.upload.FormFile;

/**
 * Form bean for the account-mapping action; fields are bound from request parameters by name.
 */
public class ReformActionForm extends BaseActionForm {

	/** 原始科目分录 主键*/
	
	private int item_id;
	
	/**
	 * Stays 0 when no entry_id parameter is sent; the saveEntry branch treats 0 as no selection.
	 */
	private int entry_id;
	
	
	/** 操作类型，创建或者删除 */
	private String opt;
	
	/** 目标科目 */
	private int account_id;
	
	/** 原始科目 */
	private String account_code;
	
	/** 审计项目 */
	private String item_code;
	
	/** 当前分录分页数 */
	private int page;
	
	/** 凭证主键 */
	private int voucher_id;
	
	
	/** 选中分录项主键 */
	private String[] id;
	/** 选中分录项借 */
	private String[] cd;
	/** 选中分录项摘要 */
	private String[] sm;
	/** 选中分录项金额 */
	private double[] mn;
	
	
	/** 凭证查询时间(起) */
	private String query_begin_date;
	/** 凭证查询时间(止) */
	private String query_end_date;
	/** 凭证查询条件：凭证类型 */
	private String query_voucher_type;
	/** 凭证查询条件：凭证号 */
	private String query_voucher_num;
	/** 凭证查询条件：分录摘要 */
	private String query_entry_summary;
	/** 凭证查询条件：借/贷 */
	private String query_direction;
	/** 凭证查询条件：逻辑条件  */
	private String query_logic;
	/** 凭证查询条件：金额（作为字符串输入） */
	private String query_money;
	
	
	
	/** 审计项目：以逗号分隔的多个审计项目 */
	private String item;

	/** 导入的文件 */
	private FormFile formFile;
	
	/** 审计项目列表 */
	private List items;
	
	/**
	 * @return account_code 获取 account_code。
	 */
	public String getAccount_code() {
		// May be null when the parameter is absent; the saveAccount branch rejects null as no
		// account selected.
		return account_code;
	}

	
	/**
	 * @param account_code 设置 account_code。
	 */
	public void setAccount_code(String account_code) {
		this.account_code = account_code;
	}


	
	
	/**
	 * @return cd 获取 cd。
	 */
	public String[] getCd() {
		return cd;
	}

	
	/**
	 * @param cd 设置 cd。
	 */
	public void setCd(String[] cd) {
		this.cd = cd;
	}

	/**
	 * @return id 获取 id。
	 */
	public String[] getId() {
		// The selected entry ids are handed unchanged to findEntryItemMapping in the
		// downEntryMatch branch.
		return id;
	}

	
	/**
	 * @param id 设置 id。
	 */
	public void setId(String[] id) {
		this.id = id;
	}

	
	/**
	 * @return item_code 获取 item_code。
	 */
	public String getItem_code() {
		// May be null when the parameter is absent; both save branches reject null as no item
		// selected.
		return item_code;
	}

	
	/**
	 * @param item_code 设置 item_code。
	 */
	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}


	/**
	 * @return opt 获取 opt。
	 */
	public String getOpt() {
		// Passed unchanged to the accountMapping and entryMapping calls.
		return opt;
	}

	
	/**
	 * @param opt 设置 opt。
	 */
	public void setOpt(String opt) {
		this.opt = opt;
	}

	
	/**
	 * @return sm 获取 sm。
	 */
	public String[] getSm() {
		return sm;
	}

	
	/**
	 * @param sm 设置 sm。
	 */
	public void setSm(String[] sm) {
		this.sm = sm;
	}


	
	/**
	 * @return account_id 获取 account_id。
	 */
	public int getAccount_id() {
		return account_id;
	}

	
	/**
	 * @param account_id 设置 account_id。
	 */
	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}

	
	/**
	 * @return item_id 获取 item_id。
	 */
	public int getItem_id() {
		return item_id;
	}

	
	/**
	 * @param item_id 设置 item_id。
	 */
	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}
	
	
	/**
	 * @return entry_id 获取 entry_id。
	 */
	public int getEntry_id() {
		return entry_id;
	}

	
	/**
	 * @param entry_id 设置 entry_id。
	 */
	public void setEntry_id(int entry_id) {
		this.entry_id = entry_id;
	}

	
	/**
	 * @return page 获取 page。
	 */
	public int getPage() {
		// Defaults to 0 when not sent, and is echoed into the forward URL after a save so the same
		// page reloads.
		return page;
	}

	
	/**
	 * @param page 设置 page。
	 */
	public void setPage(int page) {
		this.page = page;
	}

	
	/**
	 * @return voucher_id 获取 voucher_id。
	 */
	public int getVoucher_id() {
		return voucher_id;
	}

	
	/**
	 * @param voucher_id 设置 voucher_id。
	 */
	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}

	
	/**
	 * @return mn 获取 mn。
	 */
	public double[] getMn() {
		return mn;
	}

	
	/**
	 * @param mn 设置 mn。
	 */
	public void setMn(double[] mn) {
		this.mn = mn;
	}

	
	/**
	 * @return query_begin_date 获取 query_begin_date。
	 */
	public String getQuery_begin_date() {
		return query_begin_date;
	}

	
	/**
	 * @param query_begin_date 设置 query_begin_date。
	 */
	public void setQuery_begin_date(String query_begin_date) {
		this.query_begin_date = query_begin_date;
	}

	
	/**
	 * @return query_end_date 获取 query_end_date。
	 */
	public String getQuery_end_date() {
		return query_end_date;
	}

	
	/**
	 * @param query_end_date 设置 query_end_date。
	 */
	public void setQuery_end_date(String query_end_date) {
		this.query_end_date = query_end_date;
	}

	
	/**
	 * @return query_voucher_type 获取 query_voucher_type。
	 */
	public String getQuery_voucher_type() {
		return query_voucher_type;
	}

	
	/**
	 * @param query_voucher_type 设置 query_voucher_type。
	 */
	public void setQuery_voucher_type(String query_voucher_type) {
		this.query_voucher_type = query_voucher_type;
	}

	
	/**
	 * @return query_voucher_num 获取 query_voucher_num。
	 */
	public String getQuery_voucher_num() {
		return query_voucher_num;
	}

	
	/**
	 * @param query_voucher_num 设置 query_voucher_num。
	 */
	public void setQuery_voucher_num(String query_voucher_num) {
		this.query_voucher_num = query_voucher_num;
	}
	


	public String getQuery_entry_summary() {
		return query_entry_summary;
	}


	public void setQuery_entry_summary(String query_entry_summary) {
		this.query_entry_summary = query_entry_summary;
	}


	
	
	/**
	 * @return query_direction 获取 query_direction。
	 */
	public String getQuery_direction() {
		return query_direction;
	}

	
	/**
	 * @param query_direction 设置 query_direction。
	 */
	public void setQuery_direction(String query_direction) {
		this.query_direction = query_direction;
	}

	
	/**
	 * @return query_logic 获取 query_logic。
	 */
	public String getQuery_logic() {
		return query_logic;
	}

	
	/**
	 * @param query_logic 设置 query_logic。
	 */
	public void setQuery_logic(String query_logic) {
		this.query_logic = query_logic;
	}

	
	/**
	 * @return query_money 获取 query_money。
	 */
	public String getQuery_money() {
		return query_money;
	}

	
	/**
	 * @param query_money 设置 query_money。
	 */
	public void setQuery_money(String query_money) {
		this.query_money = query_money;
	}

	
	/**
	 * @return item 获取 item。
	 */
	public String getItem() {
		// The raw comma-separated string; the index branch splits it into the items list.
		return item;
	}

	
	/**
	 * @param item 设置 item。
	 */
	public void setItem(String item) {
		this.item = item;
	}

	
	/**
	 * @return formFile 获取 formFile。
	 */
	public FormFile getFormFile() {
		// Null when no file was uploaded; the import branch rejects that case.
		return formFile;
	}

	
	/**
	 * @param formFile 设置 formFile。
	 */
	public void setFormFile(FormFile formFile) {
		this.formFile = formFile;
	}

	
	/**
	 * @return items 获取 items。
	 */
	public List getItems() {
		// Set only by the index branch, and only when the item string could be split.
		return items;
	}

	
	/**
	 * @param items 设置 items。
	 */
	public void setItems(List items) {
		this.items = items;
	}

}
