/*
 * Carries the comparison model pages' state between the request and CompareBL. The list page gets
 * modelList, the edit page reads and writes the model and its grouped content rows, and the detail
 * page gets the voucher list, the model name and the period choices. Every member is a plain field
 * with a getter and setter; CompareAction reads the action and model fields, and CompareBL writes
 * its results straight into the form.
 */
package com.brinolor.ask.base.mbuilder.vc;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODEL;

import java.util.ArrayList;
import java.util.List;

public class CompareActionForm extends BaseActionForm{
	/**
	 * Filled by setShowList with DAO_COMM_ENTRYMODEL objects carrying id, name, policy and guid.
	 */
	private ArrayList modelList;//模型列表
	
	/**
	 * Created with the form so CompareAction can read entrymodel_id on save without a null check;
	 * an id of 0 means a new model.
	 */
	private DAO_COMM_ENTRYMODEL dao_comm_entrymodel = new DAO_COMM_ENTRYMODEL();
	
	private int[] selectedModelIds;//选定要参与检测的模型ID
	
	/**
	 * Holds ModelConGroupBean entries built by setOneModel, one per group, each with its own
	 * content rows.
	 */
	private ArrayList oneModelConList = new ArrayList();//单个模型的内容，用来创建模型有什么内容使用
	
	private String[] groups;
	/**
	 * One code per group, in group order. Codes 1 and 2 are the two directions with a positive
	 * group, and 3 and 4 are the same directions with a negative group, as decoded in
	 * saveEntryModel.
	 */
	private String[] entrymodelcon_direction;
	/**
	 * One value per account row across all groups in submit order, not one per group;
	 * saveEntryModel walks it with a running index.
	 */
	private String[] entrymodelcon_isredword;
	
	private String mark;
	private int sm_taxtype;

	/**
	 * Set by the detail branch from showDetail, so it holds at most 200 vouchers.
	 */
	private List voucherList;
	/**
	 * setShowList reads this as the mm_model category guid, while the detail branch reads it as
	 * the model's own guid.
	 */
	private long model_guid;
	/**
	 * Model name shown as the title on the detail page.
	 */
	private String showName;
	private String period;
	/**
	 * Years from Util.getLedgerYears, offered as period choices on the detail page.
	 */
	private ArrayList periods;
	
	
	
	public ArrayList getModelList() {
		return modelList;
	}

	public void setModelList(ArrayList modelList) {
		this.modelList = modelList;
	}

	public DAO_COMM_ENTRYMODEL getDao_comm_entrymodel() {
		return dao_comm_entrymodel;
	}

	public void setDao_comm_entrymodel(DAO_COMM_ENTRYMODEL dao_comm_entrymodel) {
		this.dao_comm_entrymodel = dao_comm_entrymodel;
	}

	public int[] getSelectedModelIds() {
		return selectedModelIds;
	}

	public void setSelectedModelIds(int[] selectedModelIds) {
		this.selectedModelIds = selectedModelIds;
	}

	public ArrayList getOneModelConList() {
		return oneModelConList;
	}

	public void setOneModelConList(ArrayList oneModelConList) {
		this.oneModelConList = oneModelConList;
	}

	public String[] getGroups() {
		return groups;
	}

	public void setGroups(String[] groups) {
		this.groups = groups;
	}

	public String[] getEntrymodelcon_direction() {
		return entrymodelcon_direction;
	}

	public void setEntrymodelcon_direction(String[] entrymodelcon_direction) {
		this.entrymodelcon_direction = entrymodelcon_direction;
	}

	public String[] getEntrymodelcon_isredword() {
		return entrymodelcon_isredword;
	}

	public void setEntrymodelcon_isredword(String[] entrymodelcon_isredword) {
		this.entrymodelcon_isredword = entrymodelcon_isredword;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public int getSm_taxtype() {
		return sm_taxtype;
	}

	public void setSm_taxtype(int sm_taxtype) {
		this.sm_taxtype = sm_taxtype;
	}

	/**
	 * @return Returns the voucherList.
	 */
	public List getVoucherList() {
		return voucherList;
	}
	/**
	 * @param voucherList The voucherList to set.
	 */
	public void setVoucherList(List voucherList) {
		this.voucherList = voucherList;
	}
	/**
	 * @return Returns the model_guid.
	 */
	public long getModel_guid() {
		return model_guid;
	}
	/**
	 * @param model_guid The model_guid to set.
	 */
	public void setModel_guid(long model_guid) {
		this.model_guid = model_guid;
	}
	/**
	 * @return Returns the showName.
	 */
	public String getShowName() {
		return showName;
	}
	/**
	 * @param showName The showName to set.
	 */
	public void setShowName(String showName) {
		this.showName = showName;
	}
	/**
	 * @return Returns the period.
	 */
	public String getPeriod() {
		return period;
	}
	/**
	 * @param period The period to set.
	 */
	public void setPeriod(String period) {
		this.period = period;
	}
	/**
	 * @return Returns the periods.
	 */
	public ArrayList getPeriods() {
		return periods;
	}
	/**
	 * @param periods The periods to set.
	 */
	public void setPeriods(ArrayList periods) {
		this.periods = periods;
	}
}
