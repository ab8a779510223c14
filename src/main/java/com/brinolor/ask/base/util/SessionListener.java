/*
 * Holds a ledger id and receives the servlet container's callbacks when an instance is set on, or
 * removed from, an HTTP session.
 */
package com.brinolor.ask.base.util;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class SessionListener implements HttpSessionBindingListener {
	private int ledger_id;
	
	public SessionListener( int ledger_id ){
		this.ledger_id = ledger_id;
	}
	
	public void valueBound(HttpSessionBindingEvent event) {
	    event.getSession();
	}

	public void valueUnbound(HttpSessionBindingEvent event) {
	    event.getSession();
	}
	
}
