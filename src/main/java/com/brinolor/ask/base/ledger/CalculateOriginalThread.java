/*
 * Runs the full original-summary calculation for one ledger on its own thread; a failure is logged
 * and its stack trace printed, with nothing passed back to the starting thread.
 */
package com.brinolor.ask.base.ledger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CalculateOriginalThread extends Thread {
	private int ledger_id;
	private static Log log = LogFactory.getLog(CalculateOriginalThread.class);
	public CalculateOriginalThread(int ledger_id){
		this.ledger_id = ledger_id;
	}
	public void run(){
		CalculateOriginalBL calculateOriginalBL = new CalculateOriginalBL(ledger_id);
		try{
			calculateOriginalBL.calculateOriginal();	
		}catch(Exception e){
			log.error(e.getMessage());
			e.printStackTrace();
		}
			
		
	}
}
