/*
 * Builds auxiliary-ledger balance trees, per-period summaries and per-voucher detail listings for
 * one ledger and one auxiliary group, and writes the results into an AccitemActionForm. The
 * constructor must run first: it loads every group of the ledger onto the form and fixes accgrp_id
 * and accgrpcode, which nearly every later query filters on. Each public method opens its own
 * connection, fills the form or returns a text payload, and closes the connection in finally. The
 * private helpers assume that connection is already open. All balances come from getAllMoney and
 * getMoney, which sum opening rows and voucher entry lines and roll them forward by the account's
 * debit or credit direction.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_ACCITEM_ACCGRP;
import com.brinolor.ask.base.dao.DAO_ACCITEM_ACCITEM;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.util.Util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 辅助账余额及明细账查询
 */
public class AccitemBL extends BaseDAO {
	
	//指定帐套
	private int ledger_id;		  //帐套标志
	/**
	 * Set only by setOneAccgrp during construction, and stays 0 until then.
	 */
	private int accgrp_id;        //辅助帐类别标志
  
  //模式（1 目录模式 2 窗口模式）
	private int model=1;
	
	private AccitemActionForm form = null;
	/**
	 * Code of the chosen group, spliced into nearly every query, so setOneAccgrp must set it
	 * before those queries run. It stays empty when the group row is not found.
	 */
	private String accgrpcode ="";
	
  /**
   * Shared statement, result set and SQL text used by getAccounts, setOneAccgrp, getAccgrpList and
   * getItemInfo. Methods that declare locals of the same names shadow these fields.
   */
  private PreparedStatement pstmt = null;
  private ResultSet rs;
	String sql = "";

	/**
	 * 构造函数
	 * 
	 * @param ledger_id：指定帐套
	 * @param form：ActionForm
	 * @throws Throwable
	 */
	public AccitemBL(int ledger_id,AccitemActionForm form) throws Throwable {
		this.ledger_id=ledger_id;
		this.form=form;
		// A model of 0 means the form carried none, so it falls back to 1. The choice is written
		// back to the form so the next request sends it again.
		int inputmodel=form.getModel();
		if(inputmodel==0){
			inputmodel=1;
		}
		this.model=inputmodel;
		form.setModel(this.model);
		
		// The group list has to be on the form before setOneAccgrp runs, because that method falls
		// back to the list's first entry.
		try {
			openConnection();
			
			//取所有辅助账类别集
			form.setAccgrpList(this.getAccgrpList());
			
			//根据Form中指定的辅助帐类别标志，取相应辅助帐设置内容
			setOneAccgrp();
		} finally {
			closeConnection();
		}
  }
	
	/**
	 * 
	 * 设置actionForm内容
	 * @throws Throwable
	 */
	public void setActionForm() throws Throwable {		
		List datList = new java.util.ArrayList();
		
		try {
			openConnection();
			
			// Model 1 gives one top-level ACCOUNT row per account from getAccounts(0), each
			// followed by its first-level categories and uncategorized items filtered to that
			// account. Otherwise addLevelOneCat gets account 0, which drops the account filter so
			// the figures cover all accounts.
			if(this.model==1){
				//取全部核算帐
				List accountlist = getAccounts(0);
				
				for(int i=0;i<accountlist.size();i++) {
					DAO_AUDIT_ACCOUNT account = (DAO_AUDIT_ACCOUNT)accountlist.get(i);
					AccitemBean bean=new AccitemBean();	
					bean.setId(account.getAccount_id());
					bean.setCode(account.getAccount_code());
					// Direction 1 is shown as debit (借) and anything else as credit (贷). The label
					// is also appended to the row name.
					bean.setDirection_str(account.getAccount_direction()==1?"借":"贷");
					bean.setName(account.getAccount_chiname()+" ["+bean.getDirection_str()+"]");
					bean.setLayer(1);
					bean.setAccount_id(account.getAccount_id());
					bean.setType("ACCOUNT");
					bean.setAccgrp_id(this.accgrp_id);
					
					// A null category and item 0 add no filter beyond the account, so these are
					// the account's totals for the whole group over all dates. The array holds
					// opening, debit, credit and closing, each as count then money.
					String[] values = getAllMoney(account.getAccount_id(),null,0);			
					bean.setS_count_str(values[0]);
					bean.setS_money_str(values[1]);
					
					bean.setD_count_str(values[2]);
					bean.setD_money_str(values[3]);
					
					bean.setC_count_str(values[4]);
					bean.setC_money_str(values[5]);
					
					bean.setE_count_str(values[6]);
					bean.setE_money_str(values[7]);
					
					//添加到结果集中
					datList.add(bean);
					
					//添加第一级辅助帐
					addLevelOneCat(account.getAccount_id(),datList);	
				}
			}else{
				//辅助帐类下直接是第一级辅助帐
				addLevelOneCat(0,datList);
			}
		  
		  form.setDatList(datList);
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			closeConnection();
		}
	}
	
	/**
	 * 取下一级别的类目内容
	 * 
	 * @throws Throwable
	 */
	public String getNextLevelItem() throws Throwable {
		form.getAcccat_id();
		String acccatcode=form.getAcccatcode();
		int parentlayer=form.getLayer();
		int account_id=form.getAccount_id();
		int model=form.getModel();
		int parentitem_id=form.getAccitem_id();
		
		// The reply is plain text: an OK line, then one line per child node. Fields are each
		// followed by ReformBL.FILTER, in this order: type, id, code, name, a fifth field,
		// account_id, an empty group field and the eight figures from getAllMoney.
		StringBuffer result = new StringBuffer("OK"+"\r\n");
		// These locals shadow the shared fields of the same names, so this method leaves the
		// fields untouched.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		boolean hasCat=false;
		
		try {
			openConnection();	
			// In model 2 an item node's children are the accounts that carry that item. This
			// branch returns early and never reaches the category or item queries.
			if(model==2&&parentitem_id!=0){
				List list=this.getAccounts(parentitem_id);
				for(int i=0;i<list.size();i++){
					// Each account line sends the parent item id in the id field and the account
					// id in the sixth field. Its code and fifth fields are empty.
					DAO_AUDIT_ACCOUNT account=(DAO_AUDIT_ACCOUNT)list.get(i);
					//type
					result.append("ACCOUNT"+ReformBL.FILTER);
					//id
					result.append(parentitem_id+ReformBL.FILTER);
					//code
					result.append(""+ReformBL.FILTER);
					//name
					result.append("【"+account.getAccount_code()+"】"+account.getAccount_chiname()+ReformBL.FILTER);
					//accitem_id
					result.append(""+ReformBL.FILTER);
					//account_id
					result.append(account.getAccount_id()+ReformBL.FILTER);
					//ACCGRP_ID
					result.append(""+ReformBL.FILTER);
					
					//发生明细
					String[] values = getAllMoney(account.getAccount_id(),acccatcode,parentitem_id);	
					// These figures are limited to this account, to the parent item and to the
					// category code prefix taken from the form.
					for(int j=0;j<values.length;j++){
						result.append(values[j]+ReformBL.FILTER);
					}
					
					//换行
					result.append("\r\n");
				} 
				
				return result.toString();
			}
			
		  
			// Selects categories whose code starts with the form's code and whose stored layer
			// equals the form's layer. Each row sends layer+1, so expanding it asks for the next
			// depth.
			sql="select * from accitem_acccat "+
					" where ledger_id="+this.ledger_id+
					" and accgrp_id="+this.accgrp_id+
					" and acccatcode like ?"+
					" and acccat_layer="+parentlayer+
					" order by acccatcode";
			// The prefix is bound as a parameter with a trailing % wildcard, so a code of 01
			// matches 01, 0101 and so on.
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1,acccatcode+"%");
			rs = pstmt.executeQuery();
			while (rs.next()) {
				hasCat=true;
				
				int acccat_id=rs.getInt("acccat_id");
				String _acccatcode=rs.getString("acccatcode");
				String acccatname = rs.getString("acccatname");
				int layer=rs.getInt("acccat_layer");
				
				//type
				result.append("CAT"+ReformBL.FILTER);
				//id
				result.append(acccat_id+ReformBL.FILTER);
				//code
				result.append(_acccatcode+ReformBL.FILTER);
				//name
				result.append(acccatname+ReformBL.FILTER);
				//layer
				result.append((layer+1)+ReformBL.FILTER);
				//account_id
				result.append(account_id+ReformBL.FILTER);
				//ACCGRP_ID
				result.append(""+ReformBL.FILTER);
				
				//发生明细
				String[] values = getAllMoney(account_id,_acccatcode,0);	
				for(int i=0;i<values.length;i++){
					result.append(values[i]+ReformBL.FILTER);
				}
				
				//换行
				result.append("\r\n");
			}
			rs.close();
			pstmt.close();
			
			//下级辅助账类目为空，显示辅助项目
			if(!hasCat){
				// Items are listed only when no category matched, so a node shows either
				// subcategories or items. This query uses an exact match on acccatcode, so only
				// items filed directly in this category appear.
				sql = "select * from accitem_accitem "+
							" where accgrpcode='"+this.accgrpcode+"'"+
							" and ledger_id="+this.ledger_id+
							" and acccatcode=? "+
							" order by accitemcode";
				pstmt = conn.prepareStatement(sql);
				pstmt.setString(1,acccatcode);
				rs = pstmt.executeQuery();
				while (rs.next()) {
				
					int item_id=rs.getInt("accitem_id");
					// Item totals with no category filter. An account_id of 0 from the form drops
					// the account filter.
					String[] values = getAllMoney(account_id,null,item_id);
					boolean flag=true;
					// An item is skipped only when all eight formatted figures, counts included,
					// read 0.00.
					for(int i=0;i<values.length;i++){
						if(!values[i].equals("0.00")){
							flag=false;
						}
					}
					
					if(flag){
						continue;
					}
					
					hasCat=true;
					//type
					result.append("ITEM"+ReformBL.FILTER);
					//id
					result.append(item_id+ReformBL.FILTER);
					//code
					result.append(rs.getString("accitemcode")+ReformBL.FILTER);
					//name
					result.append(rs.getString("accitemname")+ReformBL.FILTER);
					
					//单位
					String unit=getItemUnit(account_id,item_id);
					// For item rows the fifth field carries the unit, where category rows carry
					// the layer.
					result.append(unit+ReformBL.FILTER);
					
					//account_id
					result.append(account_id+ReformBL.FILTER);
					
					//ACCGRP_ID
					result.append(""+ReformBL.FILTER);
					
					//发生明细
					for(int i=0;i<values.length;i++){
						result.append(values[i]+ReformBL.FILTER);
					}
					
					//换行
					result.append("\r\n");
				}

				rs.close();
				pstmt.close();
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			closeConnection();
		}
	
		// When nothing matched, the reply is just the OK line.
		return result.toString();
	}
	
	/**
	 * 取核算帐下的明细账期间信息
	 * @throws Throwable
	 */
	public void setPeriodInfo() throws Throwable {
		int accitem_id = form.getAccitem_id();	
		int account_id=form.getAccount_id();
		
		List datlist =new java.util.ArrayList();
		try {
			openConnection();	
			
			// Defaults to debit when no account is given. Direction decides whether debits add to
			// or subtract from the balance.
			int direction=1;
			//显示核算帐信息
			if(account_id!=0){
				CommBL commbl=new CommBL();
				DAO_AUDIT_ACCOUNT dao=new DAO_AUDIT_ACCOUNT();
				dao.loadObject(String.valueOf(account_id),this.conn);
				
				direction=dao.getAccount_direction();
				form.setAccount_code(dao.getAccount_code());
				if(direction==1){
					form.setAccount_direction("借");
				}else{
					form.setAccount_direction("贷");
				}
				form.setAccount_detail(CommBL.getDetailAccountById(this.ledger_id,account_id,this.conn));
			}
			
			//显示辅助帐项目
			DAO_ACCITEM_ACCITEM dao=getItemInfo(accitem_id,account_id);
			// The item info also supplies the opening quantity and amount: the item's opening rows
			// for this account, or summed over all accounts when account_id is 0.
			form.setAccitemname(dao.getAccitemname());
			form.setUnit(dao.getUnit());
			
			//期间
			ArrayList periodlist = (new CommBL()).getLedgerMonths(ledger_id);
			
			// Running totals of movements across all periods, used only by the final total row.
			double sum_d_count=0;
			double sum_d_money=0;
			double sum_c_count=0;
			double sum_c_money=0;
			
			//期初因为没有时间性，需要在此赋值
			double s_count=dao.getQuantity();
			// The balance is carried from one period to the next in the order getLedgerMonths
			// returns them.
			double s_money=dao.getAmount();
			
			//逐期输出
			for(int i=1;i<=periodlist.size();i++){
				
				double d_price=0,c_price=0;
				double e_count=0,e_money=0;
				
				// Start and end month are the same, so values hold that one month's movements.
				// Indexes 0 and 2 are debit count and money, and 3 and 5 are credit count and
				// money.
				String period=(String)periodlist.get(i-1);
				
				//取当前期间的发生额
				double[]  values = getMoney(account_id,null,accitem_id,period,period);	

				//合计数
				sum_d_count=sum_d_count+values[0];
				sum_d_money=sum_d_money+values[2];
				
				sum_c_count=sum_c_count+values[3];
				sum_c_money=sum_c_money+values[5];
	
				//输出
				AccitemBean bean=new AccitemBean();	
				bean.setPeriod(period);
				
				bean.setS_count_str(Util.FORMAT_MONEY(s_count));
				bean.setS_money_str(Util.FORMAT_MONEY(s_money));
				
				bean.setD_count_str(Util.FORMAT_MONEY(values[0]));
				bean.setD_money_str(Util.FORMAT_MONEY(values[2]));
				
				bean.setC_count_str(Util.FORMAT_MONEY(values[3]));
				bean.setC_money_str(Util.FORMAT_MONEY(values[5]));
				
				// Debit direction: closing = opening + debit − credit, so opening 100, debit 30
				// and credit 10 give 120. Credit direction reverses the signs: 100 − 30 + 10 = 80.
				if(direction==1){
					e_count=s_count+values[0]-values[3];
					e_money=s_money+values[2]-values[5];								
				}else{
					e_count=s_count-values[0]+values[3];
					e_money=s_money-values[2]+values[5];
				}
				bean.setE_count_str(Util.FORMAT_MONEY(e_count));
				bean.setE_money_str(Util.FORMAT_MONEY(e_money));
				
				//数据设置
				s_count=e_count;
				// This period's closing becomes the next period's opening.
				s_money=e_money;
				
				//添加到结果集中
				datlist.add(bean);
			}
			
			// The total row carries only the movement sums. Its opening and closing fields are
			// left unset.
			AccitemBean bean=new AccitemBean();	
			bean.setPeriod("合计");
		
			bean.setD_count_str(Util.FORMAT_MONEY(sum_d_count));
			bean.setD_money_str(Util.FORMAT_MONEY(sum_d_money));
			bean.setC_count_str(Util.FORMAT_MONEY(sum_c_count));
			bean.setC_money_str(Util.FORMAT_MONEY(sum_c_money));
			
			//设置为不能树展开
			bean.setLeaf(true);
			
			//添加到结果集中
			datlist.add(bean);
			
			//设置datlist
			form.setDatList(datlist);
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			closeConnection();
		}
	}
	
	/**
	 * 取核算帐指定期间的明细账内容
	 * @throws Throwable
	 */
	public void setDetailInfo() throws Throwable {
		int accitem_id = form.getAccitem_id();	
		int account_id=form.getAccount_id();
		// period is compared with equals below and bound as both month limits of the detail query,
		// so it must not be null.
		String period =form.getPeriod();
		
		List datlist =new java.util.ArrayList();
		try {
			openConnection();	
			
			int direction=1;
			//显示核算帐信息
			if(account_id!=0){
				CommBL commbl=new CommBL();
				DAO_AUDIT_ACCOUNT dao=new DAO_AUDIT_ACCOUNT();
				dao.loadObject(String.valueOf(account_id),this.conn);
				
				direction=dao.getAccount_direction();
				form.setAccount_code(dao.getAccount_code());
				if(direction==1){
					form.setAccount_direction("借");
				}else{
					form.setAccount_direction("贷");
				}
				form.setAccount_detail(CommBL.getDetailAccountById(this.ledger_id,account_id,this.conn));
			}
			
			//显示辅助帐项目
			DAO_ACCITEM_ACCITEM dao=getItemInfo(accitem_id,account_id);	
			form.setAccitemname(dao.getAccitemname());
			form.setUnit(dao.getUnit());
			
			//期间
			ArrayList periodlist = (new CommBL()).getLedgerMonths(ledger_id);
			form.setPeriodList(periodlist);
			
			double sum_d_count=0;
			double sum_d_money=0;
			double sum_c_count=0;
			double sum_c_money=0;
			// Sums the movements of every listed period before the chosen one. If the chosen
			// period is not in the list, all periods are summed.
			for(int i=0;i<periodlist.size();i++){
				
				String cur_period=(String)periodlist.get(i);
				if(period.equals(cur_period)){
					//指定的期间已经到，不再累计
					break;
				}
				
				//取当前期间的发生额
				double[]  values = getMoney(account_id,null,accitem_id,cur_period,cur_period);	

				//合计数
				sum_d_count=sum_d_count+values[0];
				sum_d_money=sum_d_money+values[2];
				
				sum_c_count=sum_c_count+values[3];
				sum_c_money=sum_c_money+values[5];
			}
			
			//取期初余额
			//期末余额
			double e_count;
			double e_money;
			// The chosen period's opening balance is the item opening plus the earlier movements,
			// signed by direction.
			if(direction==1){
				e_count=dao.getQuantity()+sum_d_count-sum_c_count;
				e_money=dao.getAmount()+sum_d_money-sum_c_money;
			}else{
				e_count=dao.getQuantity()-sum_d_count+sum_c_count;
				e_money=dao.getAmount()-sum_d_money+sum_c_money;
			}

			double e_price=0;
			
			// Unit price is money divided by count. It stays 0 when the count is 0, which avoids
			// dividing by zero.
			if(e_count!=0){
				e_price=e_money/e_count;
			}
			
			// In Java -0.0 == 0 is true, so this replaces a negative zero with a positive zero
			// before formatting.
			if(e_price==0){
				e_price=0;
			}
			
			//显示期初
			AccitemBean bean=new AccitemBean();	
			bean.setE_count_str(Util.FORMAT_MONEY(e_count));
			bean.setE_price_str(Util.FORMAT_MONEY(e_price));
			bean.setE_money_str(Util.FORMAT_MONEY(e_money));
			// The opening row is marked by putting a label in the voucher type-number column.
			bean.setVoucher_typenum("期初余额");
			
			//添加到结果集中
			datlist.add(bean);
			
			PreparedStatement pstmt = null;
			ResultSet rs = null;
			String sql = "";
			
			double allsum_d_count=0;
			double allsum_d_money=0;
			double allsum_c_count=0;
			double allsum_c_money=0;
			
			// Returns one row per auxiliary entry line, ordered by date, then voucher type and
			// number, so the running balance follows posting order. The account filter is added
			// only when account_id is nonzero.
			sql="select v.voucher_id,v.voucher_type,v.voucher_num, "+
					" e.entry_debit,e.entry_credit,v.voucher_createdate,i.quantity,i.price "+
					" from accitem_entryaccitem as i,audit_entry as e ,audit_voucher as v "+
					" where i.entry_id=e.entry_id and e.voucher_id=v.voucher_id and "+
					" i.ledger_id="+this.ledger_id+
					" and i.accgrpcode='"+this.accgrpcode+"'"+
					(account_id!=0?" and e.account_id="+account_id:"")+
					" and i.accitem_id="+accitem_id+
					" and DATE_FORMAT(v.voucher_createdate,'%Y-%m')>=?"+
					" and DATE_FORMAT(v.voucher_createdate,'%Y-%m')<=?"+
					" order by v.voucher_createdate,v.voucher_type,v.voucher_num";
			
			pstmt=conn.prepareStatement(sql);
			// Both limits get the same period, so only that month matches. The comparison is on
			// year-month text, which DATE_FORMAT renders at a fixed width, so text order matches
			// date order.
			pstmt.setString(1,period);
			pstmt.setString(2,period);
			rs=pstmt.executeQuery();
			while(rs.next()){
	
			  bean=new AccitemBean();	
				
				//期初
				bean.setS_count_str(Util.FORMAT_MONEY(e_count));
				bean.setS_price_str(Util.FORMAT_MONEY(e_price));
				bean.setS_money_str(Util.FORMAT_MONEY(e_money));
				
				bean.setVoucher_id(rs.getInt("voucher_id"));
				bean.setVoucher_createdate(rs.getDate("voucher_createdate"));
				bean.setVoucher_typenum(rs.getString("voucher_type")+"-"+rs.getString("voucher_num"));
				
				double quantity=rs.getDouble("quantity");
				double price=rs.getDouble("price");
				double entry_debit=rs.getDouble("entry_debit");
				double entry_credit=rs.getDouble("entry_credit");
				
				double d_count=0;
				double d_money=entry_debit;
				double d_price=0;
				double c_count=0;
				double c_money=entry_credit;
				double c_price=0;
				
				// A line with a nonzero debit counts its quantity and price as debit, and any
				// other line counts them as credit. Money is taken from both columns as stored.
				if(entry_debit!=0){
					d_count=quantity;
					d_price=price;
				}else{
					c_count=quantity;
					c_price=price;
				}
				
				
				
				//期末余额
				double sd_count=0;
				double sd_money=0;
				double sd_price=0;
				double ec_count=0;
				double ec_money=0;
				double ec_price=0;
				
				if(direction==1){
					ec_count=e_count+d_count-c_count;
					ec_money=e_money+d_money-c_money;
				}else{
					ec_count=e_count-d_count+c_count;
					ec_money=e_money-d_money+c_money;
				}
				
				// Closing price is recomputed as closing money over closing count, so 240 over 2
				// gives 120, rather than taken from the entry's own price.
				if(ec_count!=0){
					ec_price=ec_money/ec_count;
				}
				
				bean.setD_count_str(Util.FORMAT_MONEY(d_count));
				bean.setD_price_str(Util.FORMAT_MONEY(d_price));
				bean.setD_money_str(Util.FORMAT_MONEY(d_money));
				
				bean.setC_count_str(Util.FORMAT_MONEY(c_count));
				bean.setC_price_str(Util.FORMAT_MONEY(c_price));
				bean.setC_money_str(Util.FORMAT_MONEY(c_money));
				
				bean.setE_count_str(Util.FORMAT_MONEY(ec_count));
				bean.setE_price_str(Util.FORMAT_MONEY(ec_price));
				bean.setE_money_str(Util.FORMAT_MONEY(ec_money));
				
				//将此时的期末赋值给下次输出的期初
				e_count=ec_count;
				e_money=ec_money;
				e_price=ec_price;
				
				//累计数
				allsum_d_count=allsum_d_count+d_count;
				allsum_d_money=allsum_d_money+d_money;
				allsum_c_count=allsum_c_count+c_count;
				allsum_c_money=allsum_c_money+c_money;
				
				datlist.add(bean);
			}
			
			rs.close();
			pstmt.close();
			
			//显示合计
		  bean=new AccitemBean();	

			// A voucher id of -1 marks this as the total row.
			bean.setVoucher_id(-1);
			bean.setD_count_str(Util.FORMAT_MONEY(allsum_d_count));
			bean.setD_money_str(Util.FORMAT_MONEY(allsum_d_money));
			bean.setC_count_str(Util.FORMAT_MONEY(allsum_c_count));
			bean.setC_money_str(Util.FORMAT_MONEY(allsum_c_money));
			
			//添加到结果集中
			datlist.add(bean);
			
			//设置datList
			form.setDatList(datlist);
		} finally {
			closeConnection();
		}
	}
	
	/**
	 * 取辅助账项目的计量单位
	 * @param account_id
	 * @param accitem_id
	 * @return
	 * @throws Exception
	 */
	private String getItemUnit(int account_id,int accitem_id) throws Exception {	
	  // Returns the UNIT of the first opening row for this ledger and item, or an empty string
	  // when there is none. The query filters on ledger and item only.
	  String unit="";
	  
	  //先检查期初中的设置
		String sql="select UNIT from ACCITEM_ACCOUNTACCITEM "+
				" where ledger_id="+this.ledger_id+
				" and accitem_id="+accitem_id;
	
		PreparedStatement pstmt=conn.prepareStatement(sql);
		ResultSet rs=pstmt.executeQuery();
		if(rs.next()){
			unit=rs.getString("UNIT");
		}
		rs.close();
		pstmt.close();
		
		return unit;
	}
	
	/**
	 * 往列表中增加第一级辅助帐类目及未归类的辅助帐项目
	 * 
	 * @param account_id
	 * @param alist
	 * @throws Throwable
	 */
	private void addLevelOneCat(int account_id,List alist) throws Throwable {	
		AccitemBean bean=new AccitemBean();
		
		// Selects every first-level category of the group. Each is given its stored layer plus
		// one, so under an account it sits at layer 2.
		String sql="select * from accitem_acccat "+
				" where ledger_id="+this.ledger_id+
				" and accgrp_id="+this.accgrp_id+
				" and acccat_layer=1"+
				" order by acccatcode";
	
		PreparedStatement pstmt=conn.prepareStatement(sql);
		ResultSet rs=pstmt.executeQuery();
		while(rs.next()){
			bean=new AccitemBean();	
			bean.setId(rs.getInt("acccat_id"));
			bean.setName(rs.getString("acccatname"));
			bean.setCode(rs.getString("acccatcode"));
			bean.setLayer(rs.getInt("acccat_layer")+1);
			bean.setAccount_id(account_id);
			bean.setAccgrp_id(this.accgrp_id);
			
			//发生明细
			String[] values = getAllMoney(account_id,bean.getCode(),0);			
			// Category totals are found by code prefix, so the figures of subcategories roll up
			// into their parent.
			bean.setS_count_str(values[0]);
			bean.setS_money_str(values[1]);
			
			bean.setD_count_str(values[2]);
			bean.setD_money_str(values[3]);
			
			bean.setC_count_str(values[4]);
			bean.setC_money_str(values[5]);
			
			bean.setE_count_str(values[6]);
			bean.setE_money_str(values[7]);
			
			//添加到结果集中
			alist.add(bean);
		}
		rs.close();
		pstmt.close();
		
		//取辅助账类下未归类的辅助帐项目
		sql = "select * from accitem_accitem "+
				" where accgrpcode='"+this.accgrpcode+"'"+
				" and ledger_id="+this.ledger_id+
				" and acccat_id=0"+
				" order by accitemcode";
		// Items with acccat_id 0 belong to no category. They are listed after the categories.
		pstmt=conn.prepareStatement(sql);
		rs=pstmt.executeQuery();
		while(rs.next()){
				
			int accitem_id=rs.getInt("accitem_id");
			
			bean=new AccitemBean();
			// Id 0 and an empty code set item rows apart from category rows. The item itself is
			// identified by accitem_id.
			bean.setId(0);
			bean.setName(rs.getString("accitemname"));
			bean.setCode("");
			// With no account, items sit at the top level. Under an account they sit beside the
			// layer-2 categories and are typed ITEM.
			if(account_id==0){
				bean.setLayer(1);
			}else{
				bean.setLayer(2);
				bean.setType("ITEM");
			}
			
			bean.setAccount_id(account_id);
			bean.setAccgrp_id(this.accgrp_id);
			bean.setAccitem_id(rs.getInt("accitem_id"));

			//发生明细
			String[] values = getAllMoney(account_id,null,accitem_id);
			bean.setS_count_str(values[0]);
			bean.setS_money_str(values[1]);
			bean.setD_count_str(values[2]);
			bean.setD_money_str(values[3]);
			bean.setC_count_str(values[4]);
			bean.setC_money_str(values[5]);
			bean.setE_count_str(values[6]);
			bean.setE_money_str(values[7]);
			
			// Items whose opening, debit, credit and closing money are all zero are dropped.
			// Counts are not checked here, unlike the check in getNextLevelItem.
			if(bean.getS_money_str().equals("0.00")&&
				bean.getD_money_str().equals("0.00")&&
				bean.getC_money_str().equals("0.00")&&
				bean.getE_money_str().equals("0.00")){
				continue;
			}
			alist.add(bean);
		}
		rs.close();
		pstmt.close();
	}
	
	/**
	 * 取类目及帐户下面的项目发生明细
	 * 
	 * @param account_id:
	 * @param catcode: 类目代码
	 * @param accitem_id：项目标志
	 * @return
	 * @throws Throwable
	 */
	private String[] getAllMoney(int account_id,String catcode,int accitem_id) throws Throwable {	
		String[] values= new String[8];
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		
		//核算的科目借贷方向
		int direction=1;
		// Without an account, direction stays 1, so balances are worked out on the debit side.
		if(account_id!=0){
			DAO_AUDIT_ACCOUNT dao=new DAO_AUDIT_ACCOUNT();
			dao.loadObject(String.valueOf(account_id),this.conn);
			direction=dao.getAccount_direction();
		}
		
		//期初
		double s_count=0;
		double s_money=0;
		
		double s_price=0;
		double d_price=0;
		double c_price=0;
		double e_price=0;
		
		double d_count=0;
		double d_money=0;
		double c_count=0;
		double c_money=0;
		
		double e_count=0;
		double e_money=0;
		
		//期初余额
		sql = "select sum(quantity) as s_count,"+
					"sum(amount) as s_money "+
					" from accitem_accountaccitem where ledger_id="+this.ledger_id+
					" and accgrpcode='"+this.accgrpcode+"'";
		
		// The opening balance is summed from opening rows, filtered by whichever of account,
		// category prefix and item is given. A 0, null or empty argument adds no filter for that
		// field.
		if(account_id!=0){
			sql=sql+" and account_id="+account_id;
		}
		if(catcode!=null&&!catcode.equals("")){
			sql=sql+" and acccatcode like ?";
		}
		if(accitem_id!=0){
			sql=sql+" and accitem_id="+accitem_id;
		}
			
		pstmt=conn.prepareStatement(sql);
		if(catcode!=null&&!catcode.equals("")){
			pstmt.setString(1,catcode+"%");
		}
		rs=pstmt.executeQuery();
		// SUM over no rows yields SQL NULL, which getDouble reads as 0, so an unmatched filter
		// gives zero.
		if(rs.next()){
			s_count=rs.getDouble("s_count");
			s_money=rs.getDouble("s_money");
		}
		
		rs.close();
		pstmt.close();
		
		//本期发生明细
		double[] moneyArray=getMoney(account_id,catcode,accitem_id,null,null);		
		// Null months mean no date range, so this is the movement over every voucher posted.
		d_count=moneyArray[0];
		d_money=moneyArray[2];
		
		c_count=moneyArray[3];
		c_money=moneyArray[5];
		
		//期末余额
		if(direction==1){
			// For example, a credit-direction account with opening 50, debit 20 and credit 5
			// closes at 50 − 20 + 5 = 35.
			e_count=s_count+d_count-c_count;
			e_money=s_money+d_money-c_money;
		}else{
			e_count=s_count-d_count+c_count;
			e_money=s_money-d_money+c_money;
		}
		
		// Every caller relies on this order: opening count, opening money, debit count, debit
		// money, credit count, credit money, closing count, closing money.
		values[0]=Util.FORMAT_MONEY(s_count);
		values[1]=Util.FORMAT_MONEY(s_money);
		values[2]=Util.FORMAT_MONEY(d_count);
		values[3]=Util.FORMAT_MONEY(d_money);
		values[4]=Util.FORMAT_MONEY(c_count);
		values[5]=Util.FORMAT_MONEY(c_money);
		values[6]=Util.FORMAT_MONEY(e_count);
		values[7]=Util.FORMAT_MONEY(e_money);
		
		return values;
	}
	
	/**
	 * 取发生明细
	 * 
	 * @param account_id
	 * @param catcode
	 * @param accitem_id
	 * @param startmonth
	 * @param endmonth
	 * @return
	 * @throws Exception
	 */
	private double[] getMoney(int account_id,String catcode,int accitem_id,String startmonth,String endmonth) throws Exception {
		// Six slots: 0 debit count, 1 debit unit price, 2 debit money, 3 credit count, 4 credit
		// unit price, 5 credit money.
		double[] values= new double[6];
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		
		//本期发生明细
		double d_count=0;
		double d_money=0;
		double d_price=0;
		double c_count=0;
		double c_money=0;
		double c_price=0;
		
		// A line's quantity counts as debit when its credit is 0 and as credit when its debit is
		// 0. A line with both nonzero adds to neither count, though its money adds to both sums.
		sql = "select  SUM(e.entry_debit) as d_money, "+
			"SUM(e.entry_credit) as c_money, "+
			"SUM(CASE e.entry_credit WHEN 0 THEN i.QUANTITY ELSE 0 END) as d_count, "+
			"SUM(CASE e.entry_debit  WHEN 0 THEN i.QUANTITY ELSE 0 END) as c_count "+
			"from accitem_entryaccitem as i,audit_entry as e,audit_voucher as v where "+
			"i.entry_id=e.entry_id and e.voucher_id=v.voucher_id and i.ledger_id="+this.ledger_id+
			" and i.accgrpcode='"+this.accgrpcode+"'";

		if(catcode!=null&&!catcode.equals("")){
			sql=sql+" and i.acccatcode like ?";
		}
		
		if(accitem_id!=0){
			sql=sql+" and i.accitem_id="+accitem_id;
		}

		if(account_id!=0){
			sql=sql+" and e.account_id="+account_id;
		}
		
		if(startmonth!=null&&!startmonth.equals("")){
			sql=sql+" and DATE_FORMAT(v.voucher_createdate,'%Y-%m')>=?";
		}
		
		if(endmonth!=null&&!endmonth.equals("")){
			sql=sql+" and DATE_FORMAT(v.voucher_createdate,'%Y-%m')<=?";
		}  
	
		pstmt=conn.prepareStatement(sql);
		// Parameters are bound in the order their clauses were appended (category, start month,
		// end month). The index advances only for the clauses present.
		int index=1;
		if(catcode!=null&&!catcode.equals("")){
			pstmt.setString(index++,catcode+"%");
		}
		if(startmonth!=null&&!startmonth.equals("")){
			pstmt.setString(index++,startmonth);
		}
		if(endmonth!=null&&!endmonth.equals("")){
			pstmt.setString(index++,endmonth);
		}
		rs=pstmt.executeQuery();
		if(rs.next()){
			d_count=rs.getDouble("d_count");
			d_money=rs.getDouble("d_money");
			c_count=rs.getDouble("c_count");
			c_money=rs.getDouble("c_money");
		}					 
		rs.close();
		pstmt.close();
		
		values[0]=d_count;
		values[2]=d_money;
		
		values[3]=c_count;
		values[5]=c_money;
		
		// Price is money over count, so debit money 500 over a count of 4 gives 125. With a count
		// of 0 the price stays 0.
		try{
			if(d_count!=0){
				d_price=d_money/d_count;
			}
		}catch(Exception e){
			d_price=0;	
		}
		
		try{
			if(c_count!=0){
				c_price=c_money/c_count;
			}
		}catch(Exception e){
			c_price=0;	
		}
		values[1]=d_price;
		values[4]=c_price;
		
		return values;
	}
	
	/**
	 * 取指定辅助项目下面的核算帐
	 * 
	 * @param parentitem_id:指定的辅助项目值
	 * @return
	 * @throws Throwable
	 */
	private List getAccounts(int parentitem_id) throws Throwable {
		// hash records the account ids already added, so an account found by both queries is
		// listed once.
		Map hash = new java.util.Hashtable();
		List list = new java.util.ArrayList();
		
		// The first query finds accounts that have opening rows for this group, and for the item
		// when one is given.
		sql="select distinct account_id from accitem_accountaccitem "+
				"where ledger_id="+this.ledger_id+
				" and accgrpcode='"+this.accgrpcode+"'";
		if(parentitem_id!=0){
			sql=sql+" and accitem_id="+parentitem_id;
		}
		pstmt = conn.prepareStatement(sql);
		rs=pstmt.executeQuery();
		while(rs.next()){
			int account_id=rs.getInt("account_id");
			//保证无凭证的核算科目也参数其中
			if(account_id==0){
				// Rows with account_id 0 have no account to load, so they are skipped.
				continue;
			}
			DAO_AUDIT_ACCOUNT dao=new DAO_AUDIT_ACCOUNT();
			dao.loadObject(Integer.toString(account_id),conn);
			list.add(dao);
			hash.put(String.valueOf(account_id),"");
		}
		rs.close();
		pstmt.close();
		
		// The second query finds accounts that have voucher entry lines for the group.
		sql="select distinct e.account_id  from accitem_entryaccitem as i,"+
				"audit_entry as e where i.entry_id=e.entry_id "+
				" and i.ledger_id="+this.ledger_id+
				" and i.accgrpcode='"+this.accgrpcode+"'";
		if(parentitem_id!=0){
			sql=sql+" and i.accitem_id="+parentitem_id;
		}
		pstmt = conn.prepareStatement(sql);
		rs=pstmt.executeQuery();
		while(rs.next()){
			int account_id=rs.getInt("account_id");
			// Accounts not already seen are loaded and added.
			if(!hash.containsKey(String.valueOf(account_id))){
				DAO_AUDIT_ACCOUNT dao=new DAO_AUDIT_ACCOUNT();
				dao.loadObject(Integer.toString(account_id),conn);
				list.add(dao);
				hash.put(String.valueOf(account_id),"");
			}	
		}
		
		rs.close();
		pstmt.close();

		//对list排序
		list = this.sort(list);
		
		// The list is sorted by account code, so its order does not depend on which query found an
		// account.
		return list;
	}
	
	/**
	 * 设置当前帐类目标依据(1)检查ActionForm中是否有accgrp_id的传递参数
	 * 如有，取该参数值
	 * (2)否则，取辅助帐类目集的首个辅助帐类目为当前目标类目
	 * 
	 * 设置成员变量和ActionForm
	 * @throws Throwable
	 */
	private void setOneAccgrp() throws Throwable {
		int accgrp_id = form.getAccgrp_id();
		
		// A value of 0 means the form named no group. The first group in accgrp_id order is used
		// instead, or 0 is kept when the ledger has none.
		if(accgrp_id == 0) {
			List list = form.getAccgrpList();
			if(list != null && list.size() > 0)
				accgrp_id = ((DAO_ACCITEM_ACCGRP)list.get(0)).getAccgrp_id();
		}
		
		String accgrpcode="";
		String isinv="0";
		
		sql = "select * from accitem_accgrp where ledger_id="+ledger_id+
					" and accgrp_id="+accgrp_id;
		pstmt = conn.prepareStatement(sql);
		rs=pstmt.executeQuery();	
		// When no row matches, the code stays empty and isinv stays "0". Both are still written to
		// the fields and the form.
		if(rs.next()){
			  accgrpcode=rs.getString("accgrpcode");
			  isinv=rs.getString("isinv");
		}
		
		rs.close();
		pstmt.close();
		
		//传值
		this.accgrp_id=accgrp_id;
		this.accgrpcode=accgrpcode;
		
		//传值
		form.setAccgrp_id(accgrp_id);
		form.setAccgrpcode(accgrpcode);
		form.setIsinv(isinv);
	}
	
	/**
	 * 返回帐套下辅助账各类目集，以List的形式做函数返回值.
	 * 
	 * @return List<DAO_ACCITEM_ACCGRP>:辅助账各类目集
	 * @throws Throwable
	 */
	private List getAccgrpList() throws Throwable {
		List list = new java.util.ArrayList();
				
		// Every group of the ledger in accgrp_id order. The constructor stores the list on the
		// form before setOneAccgrp reads it.
		sql = "select * from accitem_accgrp where ledger_id="+ledger_id+
					" order by accgrp_id";
		pstmt = conn.prepareStatement(sql);
		rs=pstmt.executeQuery();	
		while(rs.next()){
			String accgrpname=rs.getString("accgrpname");
			DAO_ACCITEM_ACCGRP dao=new DAO_ACCITEM_ACCGRP();
			dao.setAccgrp_id(rs.getInt("accgrp_id"));
			dao.setAccgrpcode(rs.getString("accgrpcode"));
			dao.setAccgrpname(accgrpname);
			dao.setIsinv(rs.getString("isinv"));
			dao.setLedger_id(ledger_id);
			list.add(dao);
		}
		rs.close();
		pstmt.close();
		
		return list;
	}
	  
	/**
	 * 内部排序
	 * 
	 * @param list
	 * @return
	 */
	private static List sort(List list){
		// 对list排序
		Collections.sort(list, new Comparator() {
			// Codes are compared as strings, so 1002 sorts before 101.
			public int compare(Object arg0, Object arg1) {
				DAO_AUDIT_ACCOUNT user0 = (DAO_AUDIT_ACCOUNT) arg0;
				DAO_AUDIT_ACCOUNT user1 = (DAO_AUDIT_ACCOUNT) arg1;
				return user0.getAccount_code().compareTo(user1.getAccount_code());
			}
		});
		
		// Collections.sort reorders the list in place, so the same list object is returned.
		return list;
	}
	
	/**
	 * 取辅助账项目信息
	 * @param accitem_id
	 * @param account_id
	 * @return
	 * @throws Throwable
	 */
	private DAO_ACCITEM_ACCITEM getItemInfo(int accitem_id,int account_id) throws Throwable {	
	  // When the item does not exist, the object comes back with accitem_id 0. The opening query
	  // is then skipped, and unit, quantity and amount are not set.
	  DAO_ACCITEM_ACCITEM dao=new DAO_ACCITEM_ACCITEM();
	  
	  // The item is looked up by id alone, without ledger or group filters.
	  sql="select * from ACCITEM_ACCITEM where accitem_id="+accitem_id;
		pstmt=conn.prepareStatement(sql);
		rs=pstmt.executeQuery();
		if(rs.next()){
			dao.setAcccat_id(rs.getInt("acccat_id"));
			dao.setAcccatcode(rs.getString("acccatcode"));
			dao.setAccgrpcode(rs.getString("accgrpcode"));
			dao.setAccitem_id(rs.getInt("accitem_id"));
			dao.setAccitemcode(rs.getString("accitemcode"));
			dao.setAccitemname(rs.getString("accitemname"));
		}
		rs.close();
		pstmt.close();
		
		//取计量单位
		if(dao.getAccitem_id()!=0){
			// The balance row is per ledger, account and item. With account_id 0 the rows of every
			// account are summed.
			sql="select max(unit) as unit,sum(quantity) as quantity,sum(amount) as amount from ACCITEM_ACCOUNTACCITEM "+
					" where ledger_id="+this.ledger_id+
					(account_id!=0?" and account_id="+account_id:"")+
					" and accitem_id="+accitem_id;
		
			// max(unit) picks a single unit when rows differ. Quantity and amount are the summed
			// opening balance that setPeriodInfo and setDetailInfo start from.
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			if(rs.next()){
				dao.setUnit(rs.getString("unit"));
				dao.setQuantity(rs.getDouble("quantity"));
				dao.setAmount(rs.getDouble("amount"));
			}
			rs.close();
			pstmt.close();
		}
		
		return dao;
	}

}
