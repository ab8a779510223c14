/*
 * Runs the standard item calculation for one ledger on a separate thread. With no connection
 * given, CalculateStdBL opens and commits its own transaction; with one given, the work runs on it
 * and committing is left to the caller. A failure is only logged by its message and ends the
 * thread.
 */
package com.brinolor.ask.base.audit;

import java.sql.Connection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**计算标准科目表
 */

public class CalculateStdThread extends Thread
{
	private int ledger_id;
	
	private List list;
	
	private Connection conn;
	
	private boolean DEAL_NOTFULLSKEP;
	
	private static Log log = LogFactory.getLog(CalculateStdThread.class);
	
	
	public CalculateStdThread(int ledger_id,boolean DEAL_NOTFULLSKEP,List list,Connection conn)
	{
		this.ledger_id=ledger_id;
		this.list = list;
		this.conn = conn;
		this.DEAL_NOTFULLSKEP=DEAL_NOTFULLSKEP;
	}
	public void run()
	{
		CalculateStdBL bl=new CalculateStdBL(this.ledger_id);
		try {
			if(this.conn==null)
			{
				bl.calculateItems(this.DEAL_NOTFULLSKEP, this.list);
			}
			else
			{
				//无论哪种科目，这里仅将list传入计算，具体规则到计算里面实现
				bl.calculateItems(this.DEAL_NOTFULLSKEP, this.list, this.conn);
			}
		}
		catch(Exception e)
		{
			log.error(e.getMessage());
		}

	}
	



}
