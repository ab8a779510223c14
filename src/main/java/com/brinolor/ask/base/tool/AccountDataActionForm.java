/*
 * Form bean with plain getters and setters only: a tree list, integer account type, item type and
 * full flag, several string parameters, and the int fields x and y with a content string. No
 * method does more than read or assign its field.
 */
package com.brinolor.ask.base.tool;

import com.brinolor.ask.base.BaseActionForm;

import java.util.ArrayList;

public class AccountDataActionForm extends BaseActionForm {
	/**
	 * Starts as an empty list rather than null, so getTreelist can be iterated before any setter
	 * runs. It is package-private, so code in the same package can also reach it without the
	 * accessors.
	 */
	ArrayList treelist = new ArrayList();
	private int accType;

	private int itemType;
	private int isFull;
	private String codeStr;
	private String guidStr;
	private String subTypeStr;
	private String qStr;
	private String qijian;

	private int x;
	private int y;
	private String content;


	/**
	 * Replaces the list reference outright; passing null makes getTreelist return null from then
	 * on.
	 */
	public void setTreelist(ArrayList treelist) {
		this.treelist = treelist;
	}
	public ArrayList getTreelist() {
		return treelist;
	}

	public void setAccType(int accType) {
		this.accType = accType;
	}
	public int getAccType() {
		return accType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
	public int getItemType() {
		return itemType;
	}
	public void setIsFull(int isFull) {
		this.isFull = isFull;
	}
	public int getIsFull() {
		return isFull;
	}
	public void setCodeStr(String codeStr) {
		this.codeStr =codeStr;
	}
	public String getCodeStr() {
		return codeStr;
	}
	public void setGuidStr(String guidStr) {
		this.guidStr =guidStr;
	}
	public String getGuidStr() {
		return guidStr;
	}
	public void setSubTypeStr(String subTypeStr) {
		this.subTypeStr =subTypeStr;
	}
	public String getSubTypeStr() {
		return subTypeStr;
	}
	public void setQStr(String qStr) {
		this.qStr =qStr;
	}
	public String getQStr() {
		return qStr;
	}
	public void setQijian(String qijian) {
		this.qijian =qijian;
	}
	public String getQijian() {
		return qijian;
	}
	public void setX(int x) {
		this.x = x;
	}

	public int getX() {
		return x;
	}


	public void setY(int y) {
		this.y = y;
	}

	public int getY() {
		return y;
	}


	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}


}
