package com.brinolor.ask.base.dao;

import java.util.List;

/**
 * Holds item-to-tool mapping data with child models for display; it has no SQL of its own.
 */
public class DAO_COMM_ITEMTOOL extends BaseDAO {
	private int iandt_id;
	private int itemtop_id;
	private String item_code;
	private int sysmapping_id;
	private String sysmapping_name;
	/**
	 * Defaults to an empty string, while the other reference fields default to null.
	 */
	private String link = "";
	/**
	 * Null until setChildModels is called; callers must check for null before iterating.
	 */
	private List childModels;
	/**
	 * @return Returns the childModels.
	 */
	public List getChildModels() {
		return childModels;
	}
	/**
	 * @param childModels The childModels to set.
	 */
	public void setChildModels(List childModels) {
		this.childModels = childModels;
	}
	/**
	 * @return Returns the iandt_id.
	 */
	public int getIandt_id() {
		return iandt_id;
	}
	/**
	 * @param iandt_id The iandt_id to set.
	 */
	public void setIandt_id(int iandt_id) {
		this.iandt_id = iandt_id;
	}
	/**
	 * @return Returns the itemtop_id.
	 */
	public int getItemtop_id() {
		return itemtop_id;
	}
	/**
	 * @param itemtop_id The itemtop_id to set.
	 */
	public void setItemtop_id(int itemtop_id) {
		this.itemtop_id = itemtop_id;
	}
	/**
	 * @return Returns the item_code.
	 */
	public String getItem_code() {
		return item_code;
	}
	/**
	 * @param item_code The item_code to set.
	 */
	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}
	/**
	 * @return Returns the sysmapping_id.
	 */
	public int getSysmapping_id() {
		return sysmapping_id;
	}
	/**
	 * @param sysmapping_id The sysmapping_id to set.
	 */
	public void setSysmapping_id(int sysmapping_id) {
		this.sysmapping_id = sysmapping_id;
	}
	/**
	 * @return Returns the sysmapping_name.
	 */
	public String getSysmapping_name() {
		return sysmapping_name;
	}
	/**
	 * @param sysmapping_name The sysmapping_name to set.
	 */
	public void setSysmapping_name(String sysmapping_name) {
		this.sysmapping_name = sysmapping_name;
	}
	/**
	 * @return Returns the link.
	 */
	public String getLink() {
		return link;
	}
	/**
	 * @param link The link to set.
	 */
	public void setLink(String link) {
		this.link = link;
	}
}
