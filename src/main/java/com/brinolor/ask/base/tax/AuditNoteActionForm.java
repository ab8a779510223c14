/*
 * Adds the note list's filters to the comment form; AuditNoteBL.getNotes reads them to build its
 * query.
 */
package com.brinolor.ask.base.tax;

/**
 * The tax inspection notes list: the comment fields of DoubtActionForm and the list's filters.
 */
public class AuditNoteActionForm extends DoubtActionForm {
	private String q_comment_content;
	/**
	 * Empty or "-1" leaves the level unfiltered.
	 */
	private String q_doubt_level;
	private String q_groups[];
	/**
	 * "1" picks the simple, date-ordered list; a null value is replaced by the choice kept in the
	 * session.
	 */
	private String state;

	public String getQ_comment_content() {	return q_comment_content;	}
	public void setQ_comment_content(String q_comment_content) {	this.q_comment_content = q_comment_content;	}

	public String getQ_doubt_level() {	return q_doubt_level;	}
	public void setQ_doubt_level(String q_doubt_level) {	this.q_doubt_level = q_doubt_level;	}

	public String[] getQ_groups() {	return q_groups;	}
	public void setQ_groups(String[] q_groups) {	this.q_groups = q_groups;	}

	public String getState() {	return state;	}
	public void setState(String state) {	this.state = state;	}
}
