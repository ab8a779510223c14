/*
 * Rebuilds the per-period standard item summary rows in audit_stdsum for one ledger.
 * calculateAllItems collects the distinct item codes mapped in audit_mapping and passes them to
 * calculateItems. The two-argument calculateItems opens its own connection and runs the
 * three-argument version in one transaction, committing on success and rolling back on failure.
 * For each item the old rows are deleted, then one row per ledger period is built from the mapped
 * original sums, optionally topped up with entry amounts of unmapped accounts. The sql, pstmt, rs
 * and conn members are inherited from BaseDAO and reused by every step, so calls on one instance
 * should not overlap.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_PERIOD;
import com.brinolor.ask.base.dao.DAO_AUDIT_STDSUM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import webalone.ProgressReporter;

/**计算标准科目表
 */

public class CalculateStdBL extends BaseDAO
{
	private int ledger_id;
	
	/**
	 * Counts items processed over the whole life of the instance and is sent as the progress
	 * value; it is never reset, so a second run continues from the previous count.
	 */
	private int PROCESS=0;
	
	private static Log log = LogFactory.getLog(CalculateStdBL.class);
	/**构造函数
	 * @param ledger_id
	 */
	public CalculateStdBL(int ledger_id)
	{
		this.ledger_id=ledger_id;
	}
	
	/**计算所有业务科目表
	 * @param cn
	 * @param DEAL_NOTFULLSKEP
	 * @throws Exception
	 */
	public void calculateAllItems(Connection cn,boolean DEAL_NOTFULLSKEP)throws Exception
	{
		List list=new ArrayList();
		// Sorting by item_code makes items get processed and reported in code order.
		sql="select distinct item_code from audit_mapping where  ledger_id="+this.ledger_id+" order by item_code";
		pstmt=cn.prepareStatement(sql);
		rs=pstmt.executeQuery();
		while(rs.next())
		{
			list.add(rs.getString("item_code"));
		}
		rs.close();
		pstmt.close();
		this.calculateItems(DEAL_NOTFULLSKEP,list,cn );
	}
	
	/**计算指定的多个业务科目表
	 * @param list 科目代码列表
	 * @throws Exception
	 */
	public void calculateItems(boolean DEAL_NOTFULLSKEP,List list)throws Exception{
		
		// Everything done on this.conn is rolled back and the exception rethrown on any failure;
		// the connection is closed in every case.
		try	{
			//建立数据库连接，
			//调用含有Connection的方法，使得所有计算在一个事务当中
			this.openConnection(true);
			
			calculateItems(DEAL_NOTFULLSKEP,list,this.conn);
			this.conn.commit();
		}
		catch(Exception e)
		{
			this.conn.rollback();
			throw e;
		}
		finally
		{
			this.closeConnection();
			
		}
	}
	
/**计算指定的多个业务科目表
 * @param list 科目代码列表
 * @throws Exception
 */
public void calculateItems(boolean DEAL_NOTFULLSKEP,List list,Connection cn)throws Exception
{
	// These checks run before any delete, so bad input leaves audit_stdsum untouched.
	if(list==null|| list.size()==0)
		throw new Exception("CalculateStdBL calculateItems:itemList空");
	if(cn==null)
		throw new Exception("CalculateStdBL calculateItems:cn==null");

	if(this.ledger_id==0)
		throw new Exception("CalculateStdBL calculateItems:ledger_id == 0");
	
	try
	{
		// Holds the rows of every item until the end, so nothing is inserted until all queries
		// succeed; the deletes, however, have already run on cn, and undoing them is left to
		// whoever owns cn.
		List ssumList=new ArrayList();
		//取得账的期间列表
		List period=(new DAO_AUDIT_PERIOD()).getPeriodList(this.ledger_id,cn);
		//科目代码
		String item_code=null;
		//科目方向
		int item_direction;
		//业务期间，格式为 年-月
		String ssum_year;

		//期间标志:年-月，拆分
		String[] sec;
		//年、月拆分
		String[] ym;
		//未完全对应科目的余额，逐月结转
		double carry=0;
		
		for(int i=0;i<list.size();i++)
		{
			item_code=(String)list.get(i);
			PROCESS++;
			ProgressReporter.report("计算科目：〖"+item_code+"〗",PROCESS,0);
			//删除本条科目信息
			pstmt=cn.prepareStatement("delete from audit_stdsum where item_code=? and ledger_id=?");
			pstmt.setString(1,item_code);
			pstmt.setInt(2,this.ledger_id);
			pstmt.executeUpdate();
			pstmt.close();
			//取得科目的方向
			item_direction=1;
			// item_direction stays 1 when audit_item has no row for this code; it is multiplied
			// into the start and end balances below.
			pstmt=cn.prepareStatement("select item_direction from audit_item where item_code=?");
			pstmt.setString(1,item_code);
			rs=pstmt.executeQuery();
			if(rs.next())
				item_direction=rs.getInt("item_direction");
			rs.close();
			pstmt.close();
			log.info("取数："+item_code);
			//按期间建立科目期间
			for(int j=0;j<period.size();j++)
			{
				//取本科目本期间的余额、发生额
				pstmt=cn.prepareStatement(
						"select " +
						"sum(o.osum_startbalance*o.osum_direction) as osum_startbalance, " +
						"sum(o.osum_debit) as osum_debit, " +
						"sum(o.osum_credit) as osum_credit, " +
						"sum(o.osum_endbalance*o.osum_direction) as osum_endbalance, " +
						"sum(o.osum_net) as osum_net " +
						"from audit_originalsum o, " +
						"audit_mapping m " +
						"where  " +
						"m.mapping_flag=1 and " +
						"o.account_code=m.account_code and " +
						"m.item_code = ? and " +
						"o.ledger_id=m.ledger_id and " +
						"concat(concat(o.osum_year,_utf8'-'),o.osum_month)=? and " +
						"o.ledger_id=? "
						);
				// Each period entry has the form "period:year-month"; sec[0] is the period number
				// and sec[1] is the key compared with concat(osum_year,'-',osum_month).
				sec=((String)period.get(j)).split(":");
				ssum_year=sec[1];
				pstmt.setString(1,item_code);
				pstmt.setString(2,ssum_year);
				pstmt.setInt(3,this.ledger_id);
				rs=pstmt.executeQuery();
				DAO_AUDIT_STDSUM sum=new DAO_AUDIT_STDSUM();
				// An aggregate select with no GROUP BY returns one row even when nothing matches,
				// with null sums that getDouble reads as 0, so the else branch only builds an
				// all-zero row.
				if(rs.next())
				{
					sum.setLedger_id(this.ledger_id);
					sum.setItem_code(item_code);
					ym=ssum_year.split("-");
					sum.setSsum_year(ym[0]);
					sum.setSsum_month(ym[1]);
					sum.setSsum_direction(item_direction);
					// Balances are first signed by each account's own direction, then multiplied
					// by the item direction. Example: an account balance of 100 with direction -1
					// sums to -100, and an item direction of -1 turns it into 100. Debit, credit
					// and net are taken unsigned.
					sum.setSsum_startbalance(rs.getDouble("osum_startbalance")*item_direction);
					sum.setSsum_debit(rs.getDouble("osum_debit"));
					sum.setSsum_credit(rs.getDouble("osum_credit"));
					sum.setSsum_net(rs.getDouble("osum_net"));
					sum.setSsum_endbalance(rs.getDouble("osum_endbalance")*item_direction);
					sum.setSsum_period(Integer.parseInt(sec[0]));
				}
				else
				{
					sum.setLedger_id(this.ledger_id);
					sum.setItem_code(item_code);
					ym=ssum_year.split("-");
					sum.setSsum_year(ym[0]);
					sum.setSsum_month(ym[1]);
					sum.setSsum_direction(item_direction);
					sum.setSsum_startbalance(0);
					sum.setSsum_debit(0);
					sum.setSsum_credit(0);
					sum.setSsum_net(0);
					sum.setSsum_endbalance(0);
					sum.setSsum_period(Integer.parseInt(sec[0]));
				}
				rs.close();
				pstmt.close();
				
	
				// Accounts with no fully mapped item are summed from their entries as mapped and
				// split (entry_split 0 and 2, not the split parents 1): their opening balance goes to
				// the item the account is mapped to, and the balance is carried from month to month.
				if(DEAL_NOTFULLSKEP){//如果处理非完整账
					// The opening carry is fetched only in the first period of each item, from
					// leaf accounts whose item_code starts with this code and which have no
					// mapping row with mapping_flag=1. Later periods reuse the running carry.
					if(j==0){
						//取未完全对应科目的期初余额
						pstmt=cn.prepareStatement(
								"select sum(o.osum_startbalance*o.osum_direction) as osum_startbalance " +
								"from audit_originalsum o,audit_account a " +
								"where o.account_code=a.account_code and o.ledger_id=a.ledger_id and " +
								"a.account_leaf='1' and a.item_code like concat(?,_utf8'%') and " +
								"concat(concat(o.osum_year,_utf8'-'),o.osum_month)=? and a.ledger_id=? and " +
								"not exists (select 1 from audit_mapping m where m.ledger_id=a.ledger_id and m.account_code=a.account_code and m.mapping_flag=1)"
								);
						pstmt.setString(1,item_code);
						pstmt.setString(2,ssum_year);
						pstmt.setInt(3,this.ledger_id);
						rs=pstmt.executeQuery();
						// Reassigning carry here also discards the carry left over from the
						// previous item.
						carry=rs.next()?rs.getDouble("osum_startbalance")*item_direction:0;
						rs.close();
						pstmt.close();
					}
					//取本科目本期间按分录对应（含拆分、改对应）的发生额
					pstmt=cn.prepareStatement(
							"select " +
							" sum(e.entry_debit) as osum_debit, " +
							"sum(e.entry_credit) as osum_credit " +
							"from audit_entry e,audit_voucher v " +
							"where  v. voucher_id=e.voucher_id and " +
							"e.item_code like concat(?,_utf8'%') and "+ 
							"v.period_sign=? and " +
							"e.ledger_id=? and " +
							"v.ledger_id=? and " +
							"e.entry_split!=1 and " +
							"not exists (select 1 from audit_mapping m where m.ledger_id=e.ledger_id and m.account_code=e.account_code and m.mapping_flag=1)"
							);
					pstmt.setString(1,item_code);
					pstmt.setInt(2,Integer.parseInt(sec[0]));
					pstmt.setInt(3,this.ledger_id);
					pstmt.setInt(4,this.ledger_id);
					rs=pstmt.executeQuery();
					
					// Entries whose entry_split is 1 are excluded, and the like match takes in
					// sub-item codes starting with this code.
					if(rs.next())
					{
						sum.setSsum_debit(sum.getSsum_debit()+rs.getDouble("osum_debit"));
						sum.setSsum_credit(sum.getSsum_credit()+rs.getDouble("osum_credit"));
						// Worked example: carry 100, direction 1, debit 30, credit 10 gives a
						// start of +100, carry 120 and an end of +120. The next period then starts
						// from 120.
						sum.setSsum_startbalance(sum.getSsum_startbalance()+carry);
						carry+=(rs.getDouble("osum_debit")-rs.getDouble("osum_credit"))*item_direction;
						sum.setSsum_endbalance(sum.getSsum_endbalance()+carry);
					}
					rs.close();
					pstmt.close();
				}
				ssumList.add(sum);
			}
		}
		// Rows are inserted on cn only after every item and period is computed; the two-argument
		// caller commits them.
		for(int i=0;i<ssumList.size();i++)
		{
			((DAO_AUDIT_STDSUM)ssumList.get(i)).saveObject(cn);
		}
		
	}
	catch(Exception e)
	{
		e.printStackTrace();
		throw e;
	}
	finally
	{
		// Clears the progress message whether the calculation succeeded or failed.
		ProgressReporter.report("");
	}
}



}
