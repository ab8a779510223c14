package com.brinolor.ask.base.mbuilder.fz;

import com.brinolor.ask.base.BaseActionForm;

/**
 * The notes to the statements, as the text BbfzBL builds.
 */
public class BbfzActionForm extends BaseActionForm {
	/**
	 * The whole notes text in one string; null until it is set.
	 */
	private String content;

	public String getContent() {	return content;	}
	public void setContent(String content) {	this.content = content;	}
}
