/*
 * Builds the rows and totals of a balance report for one ledger over a month range, and writes
 * both into a ShowInfoActionForm. getAccounts opens the inherited connection and fills a blank
 * begin or end month from the ledger's periods. It then turns either the item codes, through the
 * mappings ReformBL returns, or the plain account codes into account code prefixes. For each
 * prefix, addList appends one row per leaf account to a shared result vector and adds its amounts
 * into a shared totals object. addList reads through the inherited conn, so it must run while
 * getAccounts holds the connection open.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class ShowInfoBL extends BaseDAO{
	private int ledger_id;
	DAO_AUDIT_ORIGINALSUM total = new DAO_AUDIT_ORIGINALSUM();
	public ShowInfoBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}
	public DAO_AUDIT_ORIGINALSUM getTotal() {
		return total;
	}
	/**
	 * @param itemCodes 侧
	 * @param accountCodes 科目
	 * @param beginMonth "2007-05" 期间
	 * @param endMonth "2007-05" 期间
	 * @param form 存放的form
	 */
	public void getAccounts(String itemCodes,String accountCodes,String beginMonth,String endMonth,ShowInfoActionForm form){
		 // Rows from every addList call gather here in call order, and their amounts add up in the
		 // local total below, which is the object setOneosum receives at the end.
		 Vector result = new Vector();
		 PreparedStatement ps=null;
		 ResultSet rs=null;
		 DAO_AUDIT_ORIGINALSUM total = new DAO_AUDIT_ORIGINALSUM();
		 ReformBL reformBL = new ReformBL(this.ledger_id);
		 try {
			openConnection();
			boolean is1stperiod=false;
			String endPeriod=null;//默认获取本期
			// Periods come in period_sign order, and each is read as period_year-period_month: the
			// first row gives the default begin month and the last row the default end month.
			ps = conn.prepareStatement("select * from audit_period where ledger_id=? order by period_sign");
			ps.setInt(1,this.ledger_id);
			rs=ps.executeQuery();
			while(rs.next()){
				if(!is1stperiod){
					is1stperiod=true;
					// A begin month that was passed in is kept; only null or whitespace-only input
					// is replaced.
					if(beginMonth==null||"".equals(beginMonth.trim()))
					   beginMonth = rs.getString("period_year")+"-"+rs.getString("period_month");
				}
				endPeriod = rs.getString("period_year")+"-"+rs.getString("period_month");
			}
			rs.close();
			ps.close();
			// If the ledger has no periods, endPeriod stays null. addList then gets a null
			// endMonth, and the exception is passed on to the caller below.
			if(endMonth==null||"".equals(endMonth.trim()))
				endMonth = endPeriod;
			form.setBeginMonth(beginMonth);
			form.setEndMonth(endMonth);
			
			String saccount_code = null;
			String saccount_name = "";
			// Item codes take precedence: account codes are used only when itemCodes is blank, and
			// if both are blank no rows are added.
			if(itemCodes!=null&&!"".equals(itemCodes.trim())){
				// Codes are split on commas without trimming, so spaces around a code stay part of
				// it and reach the query.
				String[] itemCodesArr = itemCodes.split(",");
				for(int i=0;i<itemCodesArr.length;i++){
					saccount_code = itemCodesArr[i];
					saccount_name = "";
					if(saccount_code!=null){
						ps = conn.prepareStatement("select item_name from audit_item  where item_code =? and ledger_id=?");
						ps.setString(1,saccount_code);
						ps.setInt(2,this.ledger_id);
						rs= ps.executeQuery();
						if (rs.next()) {
							saccount_name=rs.getString("item_name");
						}
						rs.close();
						ps.close();
					}
					// The mapping string is split on commas and each piece becomes an account code
					// prefix for addList; a null or blank mapping adds nothing for this item.
					String mappingAccounts = reformBL.getItemMapping(saccount_code);
					String[] mappingAccountCodes =null;
					if(mappingAccounts!=null&&!"".equals(mappingAccounts.trim())){
						mappingAccountCodes = mappingAccounts.split(",");
						for(int m=0;m<mappingAccountCodes.length;m++){
							addList(result,saccount_code,saccount_name,mappingAccountCodes[m],beginMonth,endMonth,total,conn);
						}
					}
				}
			}else if(accountCodes!=null&&!"".equals(accountCodes.trim())){
				String[] accountCodesArr = accountCodes.split(",");
				for(int i=0;i<accountCodesArr.length;i++){
					// Direct account codes carry no item, so these rows get a null item code and
					// an empty item name.
					addList(result,null,"",accountCodesArr[i],beginMonth,endMonth,total,conn);
				}
			}
		} catch(Exception e) {
			System.out.println(e.getMessage());
			throw new RuntimeException(e);
		} finally {
			closeConnection();
		}
		if(result.size()==0){
			//为了让打印输出有一张表格
			result.add(new DAO_AUDIT_ORIGINALSUM());
		}
		form.setSums((DAO_AUDIT_ORIGINALSUM[]) result.toArray(new DAO_AUDIT_ORIGINALSUM[0]));
		form.setOneosum(total);
	}
	/**
	 * Appends one row per leaf account whose code starts with mappingAccountCode and adds its
	 * amounts into total. When the months differ, debit and credit are summed over the range and
	 * the start balance comes from beginMonth; otherwise all amounts come from the single month. A
	 * null beginMonth throws here.
	 */
	public void addList(Vector result,String saccount_code,String saccount_name,String mappingAccountCode,String beginMonth,String endMonth,DAO_AUDIT_ORIGINALSUM total,Connection connection) throws SQLException,Exception{
		PreparedStatement ps=null;
		ResultSet rs=null;
		if(!beginMonth.equals(endMonth)){
			// The range bounds are compared with year-month text built in SQL, so they must use
			// the same format as that text.
			Hashtable accountmap = new Hashtable();
			//将多期累计发生额放入MAP中
			ps = conn.prepareStatement(new StringBuffer().append("select account_code,sum(osum_startbalance) as osum_startbalance,"+
					"sum(osum_debit) as osum_debit,sum(osum_credit) as osum_credit, sum(osum_endbalance) as osum_endbalance "+
					" from audit_originalsum where account_code like ?").
					append(" and concat(concat(osum_year,_utf8'-'),osum_month)>= ? and concat(concat(osum_year,_utf8'-'),osum_month)<= ? "+
							" and ledger_id=? group by account_code").toString());				
			ps.setString(1,mappingAccountCode+"%");
			ps.setString(2,beginMonth);
			ps.setString(3,endMonth);
			ps.setInt(4,this.ledger_id);
			rs= ps.executeQuery();
			while (rs.next()) {
				DAO_AUDIT_ORIGINALSUM temp = new DAO_AUDIT_ORIGINALSUM();
				// Only the summed debit and credit are kept; the summed balances are not used.
				temp.setOsum_debit(rs.getDouble("osum_debit"));
				temp.setOsum_credit(rs.getDouble("osum_credit"));
				// Keyed by account code; this query has no leaf filter, but only codes returned by
				// the leaf query below are read back.
				accountmap.put(rs.getString("account_code"),temp);
			}
			rs.close();
			ps.close();
			
			//加入起始期间的科目期初余额
			ps = conn.prepareStatement(new StringBuffer().append("select a.account_id as account_id, a.account_direction as account_direction,a.account_code as account_code,osum_startbalance from ").
					append("audit_originalsum o,audit_account a where a.account_code=o.account_code and a.account_leaf=1 and ").
					append("a.account_code like ?").
					append(" and concat(concat(o.osum_year,_utf8'-'),o.osum_month)=? ").
					append("and a.ledger_id=? and o.ledger_id=?").toString());			
			ps.setString(1,mappingAccountCode+"%");
			ps.setString(2,beginMonth);
			ps.setInt(3,this.ledger_id);
			ps.setInt(4,this.ledger_id);
			// Only leaf accounts that have a row in beginMonth itself come back, so an account
			// with later activity but no beginMonth row gets no row.
			rs= ps.executeQuery();
			while (rs.next()) {
				String account_code = rs.getString("account_code");
				
				DAO_AUDIT_ORIGINALSUM originalsum =null;
				Object obj = accountmap.get(account_code);
				// Reusing the summed object carries the range's debit and credit into the row; an
				// account with no sums gets zero for both.
				if(obj!=null)//表示此科目存在累计发生额
					originalsum = (DAO_AUDIT_ORIGINALSUM)obj;
				else
					originalsum = new DAO_AUDIT_ORIGINALSUM();
				originalsum.setOsum_direction(rs.getInt("account_direction"));
				originalsum.setAccount_id(rs.getInt("account_id"));	
				originalsum.setAccount_code(account_code);
				originalsum.setAccount_name(CommBL.getDetailAccount(this.ledger_id,account_code,connection));
				originalsum.setSaccount_code(saccount_code);
				originalsum.setSaccount_name(saccount_name);
				originalsum.setOsum_startbalance(rs.getDouble("osum_startbalance"));
				// End balance is start plus direction times (debit minus credit): start 100, debit
				// 30, credit 10 gives 120 with direction 1 and 80 with direction -1.
				originalsum.setOsum_endbalance( originalsum.getOsum_startbalance()+originalsum.getOsum_direction()
				*(originalsum.getOsum_debit()-originalsum.getOsum_credit()));
				//调整各侧合计，预防有的方向相反
				if(originalsum.getOsum_direction()==1)
					total.setOsum_startbalance_debit(total.getOsum_startbalance_debit()+originalsum.getOsum_startbalance());
				else
					total.setOsum_startbalance_credit(total.getOsum_startbalance_credit()+originalsum.getOsum_startbalance());
				// Debit and credit activity go into the totals whatever the direction, while start
				// and end balances go to the debit side only when the direction is 1, and to the
				// credit side otherwise.
				total.setOsum_debit(total.getOsum_debit()+originalsum.getOsum_debit());
				total.setOsum_credit(total.getOsum_credit()+originalsum.getOsum_credit());
				if(originalsum.getOsum_direction()==1)
					total.setOsum_endbalance_debit(total.getOsum_endbalance_debit()+originalsum.getOsum_endbalance());
				else
					total.setOsum_endbalance_credit(total.getOsum_endbalance_credit()+originalsum.getOsum_endbalance());
				result.add(originalsum);
			}
			rs.close();
			ps.close();
		}else{
			// Single month: start, debit and credit are read for that month, and the end balance
			// is recomputed with the same formula instead of taken from osum_endbalance.
			ps = conn.prepareStatement(new StringBuffer().append("select a.account_id as account_id, a.account_direction as account_direction,a.account_code as account_code,osum_startbalance,osum_debit,osum_credit,osum_endbalance from ").
					append("audit_originalsum o,audit_account a where a.account_code=o.account_code and a.account_leaf=1 and ").
					append("a.account_code like ?").
					append(" and concat(concat(o.osum_year,_utf8'-'),o.osum_month)=? ").
					append("and a.ledger_id=? and o.ledger_id=?").toString());
			ps.setString(1,mappingAccountCode+"%");
			ps.setString(2,endMonth);
			ps.setInt(3,this.ledger_id);
			ps.setInt(4,this.ledger_id);
			rs= ps.executeQuery();
			while (rs.next()) {
				String account_code = rs.getString("account_code");
				
				DAO_AUDIT_ORIGINALSUM originalsum = new DAO_AUDIT_ORIGINALSUM();
				originalsum.setOsum_direction(rs.getInt("account_direction"));
				originalsum.setAccount_id(rs.getInt("account_id"));	
				originalsum.setAccount_code(account_code);
				originalsum.setAccount_name(CommBL.getDetailAccount(this.ledger_id,account_code,connection));
				originalsum.setSaccount_code(saccount_code);
				originalsum.setSaccount_name(saccount_name);
				originalsum.setOsum_startbalance(rs.getDouble("osum_startbalance"));
				originalsum.setOsum_debit(rs.getDouble("osum_debit"));
				originalsum.setOsum_credit(rs.getDouble("osum_credit"));
				originalsum.setOsum_endbalance( originalsum.getOsum_startbalance()+originalsum.getOsum_direction()
				*(originalsum.getOsum_debit()-originalsum.getOsum_credit()));
				//调整各侧合计，预防有的方向相反
				if(originalsum.getOsum_direction()==1)
					total.setOsum_startbalance_debit(total.getOsum_startbalance_debit()+originalsum.getOsum_startbalance());
				else
					total.setOsum_startbalance_credit(total.getOsum_startbalance_credit()+originalsum.getOsum_startbalance());
				total.setOsum_debit(total.getOsum_debit()+originalsum.getOsum_debit());
				total.setOsum_credit(total.getOsum_credit()+originalsum.getOsum_credit());
				if(originalsum.getOsum_direction()==1)
					total.setOsum_endbalance_debit(total.getOsum_endbalance_debit()+originalsum.getOsum_endbalance());
				else
					total.setOsum_endbalance_credit(total.getOsum_endbalance_credit()+originalsum.getOsum_endbalance());
				result.add(originalsum);
			}
			rs.close();
			ps.close();
		}
	}
}
