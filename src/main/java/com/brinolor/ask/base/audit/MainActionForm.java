package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

/**
 * Form bean for MainAction. code and itemtop_id select the account and item for downAccount and
 * inner. item is a comma-separated list used by saveItemUser, and iu_editer and iu_auditer are the
 * user values it stores.
 */
public class MainActionForm extends BaseActionForm{
	private String code;
	/**
	 * Holds 0 when the request has no itemtop_id, because it is a primitive int.
	 */
	private int itemtop_id;
	private String item;
	private String iu_editer;
	private String iu_auditer;

	/**
	 * @param code The code to set.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @return Returns the code.
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param itemtop_id The itemtop_id to set.
	 */
	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}
	/**
	 * @return Returns the itemtop_id.
	 */
	public int getItemtop_id() {
		return itemtop_id;
	}
	/**
	 * @param item The item to set.
	 */
	public void setItem(String item) {
		this.item = item;
	}
	/**
	 * @return Returns the item.
	 */
	public String getItem() {
		return item;
	}
	/**
	 * @param iu_editer The iu_editer to set.
	 */
	public void setIu_editer(String iu_editer) {
		this.iu_editer = iu_editer;
	}
	/**
	 * @return Returns the iu_editer.
	 */
	public String getIu_editer() {
		return iu_editer;
	}
	/**
	 * @param iu_auditer The iu_auditer to set.
	 */
	public void setIu_auditer(String iu_auditer) {
		this.iu_auditer = iu_auditer;
	}
	/**
	 * @return Returns the iu_auditer.
	 */
	public String getIu_auditer() {
		return iu_auditer;
	}
}
