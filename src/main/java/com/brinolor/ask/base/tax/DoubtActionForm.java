/*
 * Form bean that carries the fields of one doubt record (id, level, note, range, user type,
 * summary, sign), the page values url, refresh and type, and comment data (a comment array, one
 * current comment, a group list, comment id, model guid, case id) between a request and its view.
 * It has no logic of its own: every member is a plain getter or setter over a private field, so
 * all state lives in the instance. Only two fields start with a value: doubt_range is "1" and
 * comment is a fresh DAO_MM_COMMENT. The int fields read as 0 and the other object fields as null
 * until they are set.
 */
package com.brinolor.ask.base.tax;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_MM_COMMENT;

import java.util.ArrayList;


public class DoubtActionForm extends BaseActionForm {
	/**
	 * An int, so a form whose id was never set reports 0 rather than "missing"; the same holds for
	 * doubtuser_id, case_id and comment_id.
	 */
	private int doubt_id;
	private String doubt_level;
	private String doubt_note;
	/**
	 * Starts as "1", so getDoubt_range returns "1" rather than null when nothing assigned a range.
	 */
	private String doubt_range="1";
	private String doubt_usertype;

	private String mark;
	private String doubt_summary;
	private String doubt_sign;
	/**
	 * Set through setUserType, which stores the caller's array reference, so later changes made to
	 * that array show through getUserType.
	 */
	private String userType[];
	private String url;
	private String refresh;
	private String type;
	private String doubtuser_group;
	private int doubtuser_id;
	private int case_id;
	private String comment_type;
	/**
	 * Null until setComments runs; code that reads it must allow for a form where no comment list
	 * was loaded.
	 */
	private DAO_MM_COMMENT comments[];
	/**
	 * Pre-built so getComment returns an object even before any setter runs; setComment replaces
	 * it and can make it null.
	 */
	private DAO_MM_COMMENT comment = new DAO_MM_COMMENT();
	/**
	 * A raw ArrayList, so this class does not fix the element type; readers must cast whatever the
	 * code that set it put in.
	 */
	private ArrayList groupList;
	private int comment_id;
	private String model_guid;
	public int getDoubt_id() {
		return doubt_id;
	}

	public void setDoubt_id(int doubt_id) {
		this.doubt_id = doubt_id;
	}

	public String getDoubt_level() {
		return doubt_level;
	}

	public void setDoubt_level( String doubt_level ) {
		this.doubt_level = doubt_level;
	}

	public String getDoubt_note() {
		return doubt_note;
	}

	public void setDoubt_note( String doubt_note ) {
		this.doubt_note = doubt_note;
	}

	public String getDoubt_range() {
		return doubt_range;
	}
	public void setDoubt_range( String doubt_range ) {
		this.doubt_range = doubt_range;
	}

	public String getDoubt_usertype() {
		return doubt_usertype;
	}
	public void setDoubt_usertype( String doubt_usertype ) {
		this.doubt_usertype = doubt_usertype;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getDoubt_summary() {
		return doubt_summary;
	}
	public void setDoubt_summary(String doubt_summary) {
		this.doubt_summary = doubt_summary;
	}
	public String getDoubt_sign() {
		return doubt_sign;
	}
	public void setDoubt_sign(String doubt_sign) {
		this.doubt_sign = doubt_sign;
	}

	public String[] getUserType() {
		return userType;
	}
	public void setUserType(String[] userType) {
		this.userType = userType;
	}
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	public String getRefresh() {
		return refresh;
	}
	public void setRefresh(String refresh) {
		this.refresh = refresh;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDoubtuser_group() {
		return doubtuser_group;
	}
	public void setDoubtuser_group(String doubtuser_group) {
		this.doubtuser_group = doubtuser_group;
	}
	public int getDoubtuser_id() {
		return doubtuser_id;
	}
	public void setDoubtuser_id(int doubtuser_id) {
		this.doubtuser_id = doubtuser_id;
	}
	
	public String getModel_guid() {
		return model_guid;
	}
	public void setModel_guid(String model_guid) {
		this.model_guid = model_guid;
	}
	public int getCase_id() {
		return case_id;
	}
	public void setCase_id(int case_id) {
		this.case_id = case_id;
	}
	public String getComment_type() {
		return comment_type;
	}
	public void setComment_type(String comment_type) {
		this.comment_type = comment_type;
	}
	public ArrayList getGroupList() {
		return groupList;
	}
	public void setGroupList(ArrayList groupList) {
		this.groupList = groupList;
	}
	public int getComment_id() {
		return comment_id;
	}
	public void setComment_id(int comment_id) {
		this.comment_id = comment_id;
	}

  	public DAO_MM_COMMENT[] getComments() {
  		return comments;
  	}
  	public void setComments(DAO_MM_COMMENT[] comments) {
  		this.comments = comments;
  	}
  	public DAO_MM_COMMENT getComment() {
  		return comment;
  	}
  	public void setComment(DAO_MM_COMMENT comment) {
  		this.comment = comment;
  	}
}
