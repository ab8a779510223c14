/*
 * Checked exception offering a message-only and a message-plus-cause constructor.
 */
package com.brinolor.ask.base.ledger;

public class LedgerException extends Exception {
	public LedgerException(String message){
		super(message);
	}
	public LedgerException(String message,Throwable cause){
		super(message,cause);
	}
}
