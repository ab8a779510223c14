package com.brinolor.ask.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines the error page shows: a line without a link is text, one with a link is a button.
 */
public class Message {
	private List lines = new ArrayList();

	/**
	 * Lines keep the order they were added in; flag is stored as given for the page.
	 */
	public void add(String text, String link, boolean flag) {
		lines.add(new Line(text, link, flag));
	}

	public List getLines() {
		return lines;
	}

	public static class Line {
		private String text;
		private String link;
		private boolean flag;

		Line(String text, String link, boolean flag) {
			this.text = text;
			this.link = link;
			this.flag = flag;
		}

		public String getText() {	return text;	}
		public String getLink() {	return link;	}
		public boolean isFlag() {	return flag;	}
	}
}
