package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for the ledger query pages: financial reports, account balances, detail ledger and voucher
 * search. Struts fills the fields from request parameters, and actions write results back for the
 * page to render.
 */
public class LedgerInfoActionForm extends BaseActionForm{
	
	//财务报表
	private ArrayList allMonth;
	private String beginPeriod;
	private String endPeriod;
	private String[] periods;
	/**
	 * All four values are selected by default. A request that submits no show parameter leaves
	 * this array as it is.
	 */
	private String[] show = {"1","2","3","4"};
	/**
	 * The layer is a plain int, so it is 0 until a request or an action sets it.
	 */
	private int layer;
	
	//科目余额表
	private String accountCode;
	/**
	 * account_id is an int, so it reads 0 when no parameter is sent. Treat 0 as "not chosen", not
	 * as a real id.
	 */
	private int account_id;
	
	//明细账
	private DAO_AUDIT_ENTRY[] entrys;
	private DAO_AUDIT_ACCOUNT dao_audit_account;
	private String q_summary;
	/**
	 * This starts false. The separate flag all has no initializer, so it also starts false. The
	 * two are set independently.
	 */
	private boolean showAll = false;
	private boolean all;
	
	//凭证查询
	private String q_voucher_type;
	private String q_voucher_num;
	private String q_logic;
	private String q_money;
	private String q_direction;
	
	private int voucher_id;
	private DAO_AUDIT_VOUCHER dao_audit_voucher;
	private List accountList;
	/**
	 * Holds the voucher query results grouped into VoucherConGroupBean rows for display.
	 */
	private VoucherConGroupBean[] groupBeans;
	
	/**
	 * The page number is an int, so it is 0 unless the request sends one.
	 */
	private int page;
	
	/**
	 * These are a second set of search criteria, separate from the q_voucher_* fields above. The
	 * names differ only by underscores, so set the one the page actually reads.
	 */
	private String q_period;
	private String q_vouchertype;
	private String q_vouchernum;
	private String q_entrysummary;
	
	/**
	 * allCount and allPage are output values for the paging display. Both read 0 until an action
	 * stores a query result in them.
	 */
	private int allCount;		/*查询出来的数据有多少*/
	private int allPage;		/*一共有多少页*/
	
	private int form_id;

	public ArrayList getAllMonth() {
		return allMonth;
	}
	public void setAllMonth(ArrayList allMonth) {
		this.allMonth = allMonth;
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
	public String[] getPeriods() {
		return periods;
	}
	public void setPeriods(String[] periods) {
		this.periods = periods;
	}
	
	
	/** Returns the show.
	 * @return String[]
	 */
	public String[] getShow() {
		return show;
	}

	/** Sets the show.
	 * @param show The show to set
	 */
	public void setShow(String[] show) {
		this.show = show;
	}

	public int getLayer() {
		return layer;
	}
	public void setLayer(int layer) {
		this.layer = layer;
	}
	public String getAccountCode() {
		return accountCode;
	}
	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}
	public int getAccount_id() {
		return account_id;
	}
	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}
	public DAO_AUDIT_ENTRY[] getEntrys() {
		return entrys;
	}
	public void setEntrys(DAO_AUDIT_ENTRY[] entrys) {
		this.entrys = entrys;
	}
	public DAO_AUDIT_ACCOUNT getDao_audit_account() {
		return dao_audit_account;
	}
	public void setDao_audit_account(DAO_AUDIT_ACCOUNT dao_audit_account) {
		this.dao_audit_account = dao_audit_account;
	}
	public String getQ_summary() {
		return q_summary;
	}
	public void setQ_summary(String q_summary) {
		this.q_summary = q_summary;
	}
	/** Returns the showAll.
	 * @return boolean
	 */
	public boolean isShowAll() {
		return showAll;
	}
	/** Sets the showAll.
	 * @param showAll The showAll to set
	 */
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}
	/**
	 * @return Returns the all.
	 */
	public boolean isAll() {
		return all;
	}
	/**
	 * @param all The all to set.
	 */
	public void setAll(boolean all) {
		this.all = all;
	}
	/**
	 * @return Returns the q_voucher_type.
	 */
	public String getQ_voucher_type() {
		return q_voucher_type;
	}
	/**
	 * @param q_voucher_type The q_voucher_type to set.
	 */
	public void setQ_voucher_type(String q_voucher_type) {
		this.q_voucher_type = q_voucher_type;
	}
	/**
	 * @return Returns the q_voucher_num.
	 */
	public String getQ_voucher_num() {
		return q_voucher_num;
	}
	/**
	 * @param q_voucher_num The q_voucher_num to set.
	 */
	public void setQ_voucher_num(String q_voucher_num) {
		this.q_voucher_num = q_voucher_num;
	}
	/** Returns the q_direction.
	 * @return String
	 */
	public String getQ_direction() {
		return q_direction;
	}
	/** Sets the q_direction.
	 * @param q_direction The q_direction to set
	 */
	public void setQ_direction(String q_direction) {
		this.q_direction = q_direction;
	}
	/**
	 * @return Returns the q_logic.
	 */
	public String getQ_logic() {
		return q_logic;
	}
	/**
	 * @param q_logic The q_logic to set.
	 */
	public void setQ_logic(String q_logic) {
		this.q_logic = q_logic;
	}
	/**
	 * @return Returns the q_money.
	 */
	public String getQ_money() {
		return q_money;
	}
	/**
	 * @param q_money The q_money to set.
	 */
	public void setQ_money(String q_money) {
		this.q_money = q_money;
	}
	/**
	 * @return Returns the voucher_id.
	 */
	public int getVoucher_id() {
		return voucher_id;
	}
	/**
	 * @param voucher_id The voucher_id to set.
	 */
	public void setVoucher_id(int voucher_id) {
		this.voucher_id = voucher_id;
	}
	/**
	 * @return Returns the dao_audit_voucher.
	 */
	public DAO_AUDIT_VOUCHER getDao_audit_voucher() {
		return dao_audit_voucher;
	}
	/**
	 * @param dao_audit_voucher The dao_audit_voucher to set.
	 */
	public void setDao_audit_voucher(DAO_AUDIT_VOUCHER dao_audit_voucher) {
		this.dao_audit_voucher = dao_audit_voucher;
	}
	/**
	 * @return Returns the accountList.
	 */
	public List getAccountList() {
		return accountList;
	}
	/**
	 * @param accountList The accountList to set.
	 */
	public void setAccountList(List accountList) {
		this.accountList = accountList;
	}
	/**
	 * @return Returns the groupBeans.
	 */
	public VoucherConGroupBean[] getGroupBeans() {
		return groupBeans;
	}
	/**
	 * @param groupBeans The groupBeans to set.
	 */
	public void setGroupBeans(VoucherConGroupBean[] groupBeans) {
		this.groupBeans = groupBeans;
	}
	/**
	 * @return Returns the page.
	 */
	public int getPage() {
		return page;
	}
	/**
	 * @param page The page to set.
	 */
	public void setPage(int page) {
		this.page = page;
	}
	/**
	 * @return Returns the q_period.
	 */
	public String getQ_period() {
		return q_period;
	}
	/**
	 * @param q_period The q_period to set.
	 */
	public void setQ_period(String q_period) {
		this.q_period = q_period;
	}
	/**
	 * @return Returns the q_vouchertype.
	 */
	public String getQ_vouchertype() {
		return q_vouchertype;
	}
	/**
	 * @param q_vouchertype The q_vouchertype to set.
	 */
	public void setQ_vouchertype(String q_vouchertype) {
		this.q_vouchertype = q_vouchertype;
	}
	/**
	 * @return Returns the q_vouchernum.
	 */
	public String getQ_vouchernum() {
		return q_vouchernum;
	}
	/**
	 * @param q_vouchernum The q_vouchernum to set.
	 */
	public void setQ_vouchernum(String q_vouchernum) {
		this.q_vouchernum = q_vouchernum;
	}
	/**
	 * @return Returns the q_entrysummary.
	 */
	public String getQ_entrysummary() {
		return q_entrysummary;
	}
	/**
	 * @param q_entrysummary The q_entrysummary to set.
	 */
	public void setQ_entrysummary(String q_entrysummary) {
		this.q_entrysummary = q_entrysummary;
	}
	/**
	 * @return Returns the allCount.
	 */
	public int getAllCount() {
		return allCount;
	}
	/**
	 * @param allCount The allCount to set.
	 */
	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}
	/**
	 * @return Returns the allPage.
	 */
	public int getAllPage() {
		return allPage;
	}
	/**
	 * @param allPage The allPage to set.
	 */
	public void setAllPage(int allPage) {
		this.allPage = allPage;
	}
	/** Returns the form_id.
	 * @return int
	 */
	public int getForm_id() {
		return form_id;
	}

	/** Sets the form_id.
	 * @param form_id The form_id to set
	 */
	public void setForm_id(int form_id) {
		this.form_id = form_id;
	}
}
