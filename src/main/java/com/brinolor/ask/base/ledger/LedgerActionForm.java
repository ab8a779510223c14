/*
 * Struts form bean carrying what LedgerAction reads and fills: the uploaded file, the project
 * record being edited, the temp file name, the target project id and the backup rule file name.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;

import java.util.List;

import org.apache.struts.upload.FormFile;

public class LedgerActionForm extends BaseActionForm {
	/**
	 * 文件数据
	 */
	private FormFile data;

	/**
	 * 项目信息对象
	 */
	private DAO_AUDIT_LEDGER dao_audit_ledger = new DAO_AUDIT_LEDGER();
	
	/**
	 * 暂存文件名
	 */
	private String dataTempFileName;
	
	/**
	 * 0 means no project was given; update rejects it, backup falls back to the session project,
	 * and open skips loading.
	 */
	private int ledger_id;

	/**
	 * 规则文件名
	 */
	private String rule = "backup_rule.xml";
	
	private int module = 1;
	
	private String templet;
	
	private List templetList;
	
	public FormFile getData() {
		return this.data;
	}

	public void setData(FormFile data) {
		this.data = data;
	}
	

	/**
	 * @return Returns the dao_audit_ledger.
	 */
	public DAO_AUDIT_LEDGER getDao_audit_ledger() {
		// Never null unless set to null, because the field starts as an empty record whose id is
		// 0, which saveLedger treats as a new project.
		return dao_audit_ledger;
	}
	/**
	 * @param dao_audit_ledger The dao_audit_ledger to set.
	 */
	public void setDao_audit_ledger(DAO_AUDIT_LEDGER dao_audit_ledger) {
		this.dao_audit_ledger = dao_audit_ledger;
	}

	public String getDataTempFileName() {
		return dataTempFileName;
	}

	public void setDataTempFileName(String dataTempFileName) {
		// The update branch sets this to the sequence-number temp name before calling saveLedger.
		this.dataTempFileName = dataTempFileName;
	}

	public int getLedger_id() {
		return ledger_id;
	}

	public void setLedger_id(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public int getModule() {
		return module;
	}

	public void setModule(int module) {
		this.module = module;
	}

	public String getTemplet() {
		return templet;
	}

	public void setTemplet(String templet) {
		this.templet = templet;
	}

	public List getTempletList() {
		return templetList;
	}

	public void setTempletList(List templetList) {
		this.templetList = templetList;
	}
}
