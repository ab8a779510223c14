/*
 * Records audit adjustment vouchers and their debit/credit entries for one ledger, and reads them
 * back as form data, per-account summaries and Excel cell lists. saveAdjust checks that the entry
 * rows balance, then writes one row to audit_adjustvoucher and one row to audit_adjustentry for
 * each non-zero line, in a single commit. The read methods add the stored adjustments to each
 * account's unadjusted balance, taken from FetchData, to give the audited balance. Several methods
 * share inherited JDBC fields (conn, pstmt, rs, sql) and per-instance totals, so one instance
 * should serve one request at a time. The export methods first call the form builders and then lay
 * out cells with explicit row and column numbers.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ADJUSTENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_ADJUSTVOUCHER;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_COMM_SYSMAPPING;
import com.brinolor.ask.base.ledger.FetchData;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every query is scoped to ledger_id, and the instance fields below carry totals between
 * cooperating methods.
 */
public class AdjustBL extends BaseDAO{
	/**
	 * Fixed at construction and added to every WHERE clause, so an instance never reads or writes
	 * another ledger's rows.
	 */
	private int ledger_id;
	private String lastPeriod = null;					//最新期间
	/**
	 * Assigned only by getAdjustTotal. The other balance readers build their own FetchData
	 * locally.
	 */
	private FetchData fd = null;						//取数对象
	/**
	 * Running balance shared between setEntrysToInner and getEntrysToInnerDetail, so the balance
	 * column continues from one group's last row into the next group.
	 */
	private double lastBalance = 0.00;					//期末金额
	
	/**
	 * Only ever increased, by getEntrysToInnerDetail, so it holds the total of every group read on
	 * this instance so far; a new instance starts at zero.
	 */
	private double debit_all = 0.00;					//发生额-借方合计
	private double credit_all = 0.00;					//发生额-贷方合计
	
	/**
	 * hj1/hj2 collect debit/credit of asset-and-liability entries and hj3/hj4 those of
	 * profit-and-loss entries, added up in getAdjustTotalEntryList and printed by setAdjustTotal.
	 */
	private double hj1 = 0.00;
	private double hj2 = 0.00;
	private double hj3 = 0.00;
	private double hj4 = 0.00;
	
	/**
	 * Holds no connection; each public method opens its own or uses the one passed in.
	 */
	public AdjustBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	/**
	 * 得到明细科目：参数中两种传入方式：1.  只给定前缀，（通过前缀得到上一级科目，从而得到需要显示的级次）2.  单独给出几个科目（只显示一级科目；如果都没有，显示一级科目）
	 * @param account_code_prefix 科目前缀
	 * @param account_codes 逗号分隔的一级科目代码
	 * @return 以"OK"开头、每行一个科目的文本
	 * @throws Exception
	 */
	public String getOriginalAccount(String account_code_prefix , String account_codes) throws Exception{
		// Reply text is "OK", then the prefix exactly as passed (a null prefix appends the four
		// characters "null"), then one line per account: code, ReformBL.FILTER, then the Chinese
		// name.
		StringBuffer sb = new StringBuffer("OK\r\n");
		sb.append(account_code_prefix).append("\r\n");
		
		try{
			openConnection();
			// Base query that the branches below extend by string concatenation. Only the values
			// in params are bound.
			String preSql = new StringBuffer().append("select * from audit_account where ledger_id=").append(ledger_id).toString();
			// Values for the "?" markers, in the order they are added to preSql. They are bound
			// positionally at the end.
			List params = new ArrayList();
			//查找前缀长度 如果有
			if(account_code_prefix!=null && !account_code_prefix.trim().equals("")){
				//由account_code_prefix得到account_layer
				account_code_prefix = account_code_prefix.trim();
				// Used only to find the level of the first account, ordered by code, that starts
				// with the prefix.
				String sql1 = "select account_code ,account_layer from audit_account where ledger_id=?  and account_code like ? order by account_code";
				
				pstmt = conn.prepareStatement(sql1);
				pstmt.setInt(1, ledger_id);
				pstmt.setString(2, account_code_prefix+"%");
				rs = pstmt.executeQuery();
				// Example: prefix "1002" matching account 1002 at layer 1 gives layer 2, so 1002
				// and its direct children show. Prefix "10" whose first match is 1001 at layer 1
				// keeps layer 1.
				if(rs.next()){
					String code = rs.getString("account_code");
					int layer = rs.getInt("account_layer");
					if(code.equals(account_code_prefix)){  //如果code和输入的前缀一样，那么reLayer=layer+1
						layer++;
					}
					// Shows the prefixed accounts no deeper than the computed layer.
					preSql = new StringBuffer().append(preSql).append(" and account_code like ? and account_layer<=").append(layer).toString();
				}else{
					// No account starts with the prefix, so no layer cap is added and the query
					// returns nothing.
					preSql = new StringBuffer().append(preSql).append(" and account_code like ?").toString();
				}
				// Added in both branches because each of them appended exactly one "account_code
				// like ?".
				params.add(account_code_prefix+"%");
				rs.close();
				pstmt.close();
			}else{
				// With no prefix, only top-level accounts are listed.
				preSql = new StringBuffer().append(preSql).append(" and account_layer=1 ").toString();
				if(account_codes!=null && !account_codes.equals("")){
					preSql = new StringBuffer().append(preSql).append(" and ( ").toString();
					// Each comma-separated code becomes one "account_code=?" joined by OR. For
					// "1001,1002" this is "( account_code=? or account_code=? )".
					String[] acs = account_codes.split(",");
					for(int i=0;i<acs.length;i++){
						if(i!=0){
							preSql = new StringBuffer().append(preSql).append(" or ").toString();
						}
						preSql = new StringBuffer().append(preSql).append(" account_code=? ").toString();
						params.add(acs[i]);
					}
					preSql = new StringBuffer().append(preSql).append(" ) ").toString();
				}
			}
			preSql = new StringBuffer().append(preSql).append(" order by account_code").toString();
			pstmt = conn.prepareStatement(preSql);
			// JDBC markers are 1-based, hence k+1.
			for(int k=0;k<params.size();k++){
				pstmt.setString(k+1, (String)params.get(k));
			}
			rs = pstmt.executeQuery();
			while(rs.next()){
				// Code and name are joined by ReformBL.FILTER, which the reader of this text
				// presumably splits on.
				sb.append(new StringBuffer().append(rs.getString("account_code")).append(ReformBL.FILTER).toString());
				sb.append(rs.getString("account_chiname"));
				sb.append("\r\n");
			}
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
		return sb.toString();
	}
	
	/**
	 * 保存调账凭证
	 * @param aaf
	 * @throws Exception
	 */
	public void saveAdjust(AdjustActionForm aaf) throws Exception{
		//		事务处理
		sql = "";
		// Edit (delete old rows) and insert run on one connection, so a failure anywhere reaches
		// the rollback in the catch below.
		try{
			// Opened with the flag this class uses wherever it later calls commit and rollback
			// itself.
			openConnection(true);
			int adjustvoucher_id = aaf.getAdjustvoucher_id();
			int old_voucher_id = 0;
			boolean hasVoucher = false;
			// A non-zero id means an edit. The old rows are removed and rebuilt under a fresh id
			// instead of being updated in place.
			if(adjustvoucher_id!=0){				//修改时先删除原有的调账分录和调账凭证
				sql = new StringBuffer().append("select voucher_id from audit_adjustvoucher where ledger_id=").append(ledger_id).append(" and adjustvoucher_id=").append(adjustvoucher_id).toString();
				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
				if(rs.next()){
					old_voucher_id = rs.getInt("voucher_id");
					// getInt returns 0 for SQL NULL, so wasNull tells "no linked voucher" apart
					// from a real voucher id.
					hasVoucher = !rs.wasNull();
				}
				rs.close();
				pstmt.close();
				
				// Entries go before their voucher. Both deletes are undone by the rollback if the
				// new rows fail validation.
				sql = new StringBuffer().append("delete from audit_adjustentry where ledger_id=").append(ledger_id).append(" and adjustvoucher_id=").append(adjustvoucher_id).toString();
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
				pstmt.close();
				
				sql = new StringBuffer().append("delete from audit_adjustvoucher where ledger_id=").append(ledger_id).append(" and adjustvoucher_id=").append(adjustvoucher_id).toString();
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
				pstmt.close();
			}
		
			// Parallel arrays indexed by row. The summary, debit and credit arrays must be at
			// least as long as the code array.
			String[] account_code = aaf.getF_code();
			String[] entry_summary = aaf.getF_summary();
			String[] entry_debit = aaf.getF_debit();
			String[] entry_credit = aaf.getF_credit();
			
			String[] adjustvoucher_rules = aaf.getAdjustvoucher_rules();		//调账凭证生成规则
			int adjustvoucher_type = aaf.getAdjustvoucher_type();				//调账凭证类型
			
			// Every rule gets a trailing comma, e.g. {"12","15"} becomes "12,15,". Readers split
			// on "," and String.split drops the trailing empty item.
			String adjustvoucher_rules_str = "";
			if(adjustvoucher_rules!=null){
				for(int i=0;i<adjustvoucher_rules.length;i++){
					adjustvoucher_rules_str = new StringBuffer().append(adjustvoucher_rules_str).append(adjustvoucher_rules[i]).append(",").toString();
				}
			}
			
			double entry_debit_all = 0.00;
			double entry_credit_all = 0.00;
			// First pass only validates and totals, so a bad row throws before any insert is
			// issued.
			for(int i=0;i<account_code.length;i++){
				String code = account_code[i];
				String summary = entry_summary[i];
				String tdebit = entry_debit[i];
				String tcredit = entry_credit[i];
				
				// Removes ASCII and full-width thousands separators, so "1,234.50" parses as
				// 1234.5.
				if(tdebit!=null){
					tdebit = tdebit.replaceAll(",", "").replaceAll("，", "");
				}
				if(tcredit!=null){
					tcredit = tcredit.replaceAll(",", "").replaceAll("，", "");
				}
				
				// Rows with a blank code, or with both amounts blank, are ignored entirely.
				if(code!=null && !code.trim().equals("")
					&& ((tdebit!=null && !tdebit.trim().equals("")) || (tcredit!=null && !tcredit.trim().equals("")))			//借贷都为空的分录跳过
					){
					double tmpd = 0.00;
					double tmpc = 0.00;
					try{
						if(tdebit!=null && !tdebit.trim().equals("")){
							tmpd = Double.parseDouble(tdebit);
						}
						if(tcredit!=null && !tcredit.trim().equals("")){
							tmpc = Double.parseDouble(tcredit);
						}
					}catch(NumberFormatException e){
						throw new Exception("发生额数据格式错误"); 
					}
					// A row may carry only one side. Values within 0.00001 of zero count as empty.
					if(Math.abs(tmpd) >0.00001 && Math.abs(tmpc)>0.00001){
						throw new Exception("借方和贷方不能都有发生额");
					}
					// A row whose two amounts are both effectively zero adds nothing to the
					// totals.
					if(!(Math.abs(tmpd) <0.00001 && Math.abs(tmpc)<0.00001)){  //如果都是0的话 就不计入
						entry_debit_all += tmpd;
						entry_credit_all += tmpc;
					}
				}
			}
			
			// Example: debit 100 on one row and credit 60 plus 40 on two others gives 100 against
			// 100, which passes. 100 against 90 throws.
			if(Math.abs(entry_debit_all-entry_credit_all)>0.00001){
				throw new Exception("借贷不相等");
			}else if(entry_debit_all==0 || entry_credit_all==0){	//不允许为0的情况
				throw new Exception("发生额为0,拒绝保存");
			}
			
			int adv_id;
			//保存新id
			sql = new StringBuffer().append("insert into audit_adjustvoucher")
				.append("(ADJUSTVOUCHER_ID,LEDGER_ID,VOUCHER_CREATEDATE,ADJUSTVOUCHER_TYPE,ADJUSTVOUCHER_RULE,ADJUSTVOUCHER_PERIOD,VOUCHER_ID)")
				.append(" values (?,?,now(),?,?,?,?)").toString();
			// A new key is drawn even when editing, so the adjustvoucher_id of an edited voucher
			// changes. Only the old voucher_id link is carried over.
			adv_id = Sequence.getInstance().getNextKey("AUDIT_ADJUSTVOUCHER");			//调账凭证
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, adv_id);
			pstmt.setInt(2, ledger_id);
			pstmt.setInt(3, adjustvoucher_type);
			pstmt.setString(4, adjustvoucher_rules_str);
			pstmt.setInt(5, aaf.getAdjustvoucher_period());			//调账期间
			// Keeps the original voucher link on edit. New vouchers store NULL.
			if(hasVoucher){
				pstmt.setInt(6, old_voucher_id);
			}else{
				pstmt.setNull(6, Types.INTEGER);
			}
			pstmt.executeUpdate();
			
			pstmt.close();
			// Second pass repeats the same cleaning and filtering as the first, so exactly the
			// rows that were totalled get inserted.
			for(int i=0;i<account_code.length;i++){
				String code = account_code[i];
				String summary = entry_summary[i];
				String tdebit = entry_debit[i];
				String tcredit = entry_credit[i];
				if(tdebit!=null){
					tdebit = tdebit.replaceAll(",", "").replaceAll("，", "");
				}
				if(tcredit!=null){
					tcredit = tcredit.replaceAll(",", "").replaceAll("，", "");
				}
				if(code!=null && !code.trim().equals("")
					&& ((tdebit!=null && !tdebit.trim().equals("")) || (tcredit!=null && !tcredit.trim().equals("")))			//借贷都为空的分录跳过
					){
					double tmpd = 0.00;
					double tmpc = 0.00;
					try{
						if(tdebit!=null && !tdebit.trim().equals("")){
							tmpd = Double.parseDouble(tdebit);
						}
						if(tcredit!=null && !tcredit.trim().equals("")){
							tmpc = Double.parseDouble(tcredit);
						}
					}catch(NumberFormatException e){
						throw new Exception("发生额数据格式错误"); 
					}
					// Zero rows are skipped here too, so they are neither saved nor counted.
					if(!(Math.abs(tmpd) <0.00001 && Math.abs(tmpc)<0.00001)){  //如果都是0的话 就不保存了
						sql = "insert into audit_adjustentry (ADJUSTENTRY_ID,ADJUSTVOUCHER_ID,ACCOUNT_CODE,ENTRY_DEBIT,ENTRY_CREDIT,ENTRY_SUMMARY,ledger_id) values(?,?,?,?,?,?,?)";
						// One sequence key per stored entry, drawn only for rows that are
						// inserted.
						int adj_id = Sequence.getInstance().getNextKey("AUDIT_ADJUSTENTRY");					
						pstmt = conn.prepareStatement(sql);
						int pint = 1;
						pstmt.setInt(pint++, adj_id);
						pstmt.setInt(pint++, adv_id);
						pstmt.setString(pint++, code.trim());
						pstmt.setDouble(pint++, tmpd);
						pstmt.setDouble(pint++, tmpc);
						// The summary is trimmed, so a kept row needs a non-null summary, or this
						// line throws and the rollback below runs.
						pstmt.setString(pint++, summary.trim());
						pstmt.setInt(pint++, ledger_id);
						pstmt.executeUpdate();
						
						pstmt.close();
						
					}
				}
			}
			
			// Single commit for the deletes, the voucher insert and all entry inserts.
			conn.commit();
		}catch(Exception e){
			// Any failure, including the validation exceptions above, undoes the edit's deletes as
			// well, then the exception is rethrown to the caller.
			conn.rollback();
			throw e;
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * Returns one AdjustBean per account that has adjustments on itself or a descendant, with the
	 * unadjusted, adjustment and audited amounts.
	 */
	public List getAdjustTotal() throws Exception{
		List list=new ArrayList();
		try{
			// The loaded ledger object is not read afterwards in this method.
			DAO_AUDIT_LEDGER ledger = new DAO_AUDIT_LEDGER();
			ledger.loadObject(Integer.toString(ledger_id));
			ledger.getIndustry_id();
			openConnection();
			CommBL bl = new CommBL();
			// Stored in the field because FetchData needs the latest period for the balance
			// lookups below.
			lastPeriod = bl.getCurrentMonth(ledger_id);												//最新会计期间
			String firstPeriod = bl.getFirstPeriod(ledger_id);
			// Kept in the fd field and reused for every account row in the loop.
			fd = new FetchData(ledger_id);
			
			//按科目汇总调账发生额
			String sql = new StringBuffer()
				.append("select t2.account_code,t2.account_chiname,t2.account_layer ,t2.account_direction,sum(t1.debit) as debit,sum(t1.credit) as credit from ")
				.append(" (select e.account_code,sum(e.entry_debit) as debit,sum(e.entry_credit) as credit ")
				.append("         from audit_adjustentry as e, audit_adjustvoucher as v ")
				.append("         where v.adjustvoucher_id=e.adjustvoucher_id and v.ledger_id=").append(ledger_id).append(" ")
				.append("         group by e.account_code) as t1,")
				.append(" (select * from audit_account where ledger_id=").append(ledger_id).append(") as t2 ")
				.append(" where t1.account_code like concat(t2.account_code,'%')")
				.append(" group by t2.account_code")
				.append(" order by t2.account_code")
				.toString();
			
			// The query matches every account whose code is a prefix of the entry code, so parents
			// roll up children. Entries of 50 on 100201 and 30 on 100202 give 1002=80, 100201=50
			// and 100202=30. Accounts with no adjustments do not appear.
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			while(rs.next()){
				double debit = rs.getDouble("debit");									//本期发生额借方
				double credit = rs.getDouble("credit");									//本期发生额贷方
				
				AdjustBean entryBean = new AdjustBean();
				entryBean.setAccount_code(rs.getString("account_code"));
				entryBean.setAccount_name(rs.getString("account_chiname"));
				entryBean.setDebit(debit);
				entryBean.setDebit_str(Constants.MONEYFORMAT.format(debit));
				entryBean.setCredit(credit);
				entryBean.setCredit_str(Constants.MONEYFORMAT.format(credit));
				entryBean.setAccount_direction(rs.getInt("account_direction"));
				entryBean.setAccount_layer(rs.getInt("account_layer"));
				
				String account_title = new StringBuffer()
					.append("【").append(entryBean.getAccount_code())
					.append("】")
					.append(entryBean.getAccount_name())
					.toString();
				entryBean.setAccount_title(account_title);
				// Display label capped at 20 characters. The full title stays in account_title.
				int maxlength = 20;
				entryBean.setAccount_show((account_title.length()>maxlength?account_title.substring(0,maxlength):account_title));
				
				// Profit-and-loss accounts use a different unadjusted figure, chosen just below.
				boolean isSy = bl.isSY(conn, ledger_id, entryBean.getAccount_code());
				entryBean.setSy(isSy?"true":"false");
				
				//找到期初和期末：取最新期间的原始发生额
				double startBalance = 0.00;												//期初金额
				double endBalance = 0.00;												//期末金额
				// Non-P&L accounts take the latest period's end balance. P&L accounts take the net
				// movement from the first period to the latest.
				if(!isSy){
					startBalance = endBalance = fd.getOriginalAccount(lastPeriod, lastPeriod, entryBean.getAccount_code(),conn).getOsum_endbalance();					//由于期末借方和期末贷方不会同时都有，所以只取最有效的一个
				}else{
					startBalance = endBalance = fd.getOriginalAccount(firstPeriod, lastPeriod, entryBean.getAccount_code(),conn).getOsum_net();
				}
				// Debit-side accounts show the figures under debit: start 1000, debit 200, credit
				// 50 gives 1150. Credit-side accounts subtract debits and add credits instead.
				if(entryBean.getAccount_direction()==1){
					entryBean.setStart_debit_str(Constants.MONEYFORMAT.format(startBalance));
					entryBean.setStart_credit_str(Constants.MONEYFORMAT.format(0));
					endBalance = startBalance+entryBean.getDebit()-entryBean.getCredit();
					entryBean.setEnd_debit_str(Constants.MONEYFORMAT.format(endBalance));
					entryBean.setEnd_credit_str(Constants.MONEYFORMAT.format(0));
				}else{
					entryBean.setStart_debit_str(Constants.MONEYFORMAT.format(0));
					entryBean.setStart_credit_str(Constants.MONEYFORMAT.format(startBalance));
					endBalance = startBalance-entryBean.getDebit()+entryBean.getCredit();
					entryBean.setEnd_debit_str(Constants.MONEYFORMAT.format(0));
					entryBean.setEnd_credit_str(Constants.MONEYFORMAT.format(endBalance));
				}
				
				list.add(entryBean);
			}
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
		return list;
	}
	
	/**
	 * Fills the detail form for one account (or all entries when no code is given): unadjusted
	 * balance, each entry with a running balance, and a total row.
	 */
	public void setEntrysToForm(AdjustActionForm aaf) throws Exception{
		String account_code = aaf.getAccount_code();
		aaf.getItemtop_id();
		
		List datList=new ArrayList();
		DAO_AUDIT_ENTRY entry;
		sql="";
		try{
			openConnection();
			// Stays 0 when no account code is given, which selects the credit label and the
			// credit-side arithmetic below.
			int direction=0;
			if(account_code!=null && !account_code.equals("")){
				DAO_AUDIT_ACCOUNT daa = new DAO_AUDIT_ACCOUNT();
				daa.loadByCode(ledger_id, account_code,conn);
				aaf.setAccount_code(account_code);
				aaf.setAccount_path(CommBL.getDetailAccount(ledger_id, account_code, conn));
				direction=daa.getAccount_direction();
			}
			if(direction==1){
				aaf.setAccount_direction("借");
			}else{
				aaf.setAccount_direction("贷");
			}
			// Local variable that hides the lastBalance field, so this method does not disturb the
			// running balance used by setEntrysToInner.
			double lastBalance=0.00;															//期末发生额
			CommBL bl = new CommBL();
			String currentMonth = bl.getCurrentMonth(ledger_id);
			FetchData fd = new FetchData(ledger_id);
			String firstPeriod = bl.getFirstPeriod(ledger_id);
//				期末金额处理处
			/*
			 * 总账报表中的数据 
			 * 	如果为损益类科目：
			 * 		发生额表中从第一个期间到当前期间的净发生额
			 * 	否则：
			 * 		发生额表中的期末金额
			 */
			boolean sy = bl.isSY(conn, ledger_id, account_code);
			// Same choice as in getAdjustTotal: end balance for balance-sheet accounts, net
			// movement from the first period for P&L accounts.
			aaf.setSy(sy?"true":"false");
			if(!sy){
				lastBalance = fd.getOriginalAccount(currentMonth, currentMonth, account_code ,conn ).getOsum_endbalance();
			}else{
				lastBalance = fd.getOriginalAccount(firstPeriod, currentMonth, account_code ,conn ).getOsum_net();
			}
			aaf.setBalance(Constants.MONEYFORMAT.format(lastBalance));
			
			// Joins each entry to its voucher's creation date and to its own account's direction.
			// Entries whose code has no account row in this ledger are dropped.
			sql=new StringBuffer().append("select t1.adjustentry_id,t1.adjustvoucher_id,t1.account_code,t1.entry_debit, t1.entry_credit,t1.entry_summary,t1.createdate,t2.account_direction  from ")
			.append(" ( select e.*,DATE_FORMAT(v.voucher_createdate,'%Y-%m-%d') as createdate ")
			.append("         from audit_adjustentry as e, audit_adjustvoucher as v ")
			.append("        where v.adjustvoucher_id=e.adjustvoucher_id and v.ledger_id=").append(ledger_id).append(") as t1,audit_account as t2 ")
			.append(" where t2.ledger_id=").append(ledger_id).append(" and t1.account_code=t2.account_code ").toString();
			
			// The prefix match also takes in entries posted to sub-accounts.
			if(account_code!=null && !account_code.equals("")){
				sql = new StringBuffer().append(sql).append(" and t1.account_code like ?").toString();
			}
			// Sorted by code and then entry id, so the running balance follows that order.
			sql=new StringBuffer().append(sql).append(" order by account_code,adjustentry_id").toString();
			
			pstmt = conn.prepareStatement(sql);
			if(account_code!=null && !account_code.equals("")){
				pstmt.setString(1, account_code+"%");
			}
			rs = pstmt.executeQuery();
			
			// Columns copied into DAO_AUDIT_ENTRY by the inherited readObjectFromResultSet.
			String[] more = new String[]{
				"adjustentry_id","adjustvoucher_id",
				"account_code","entry_debit","entry_credit",
				"entry_summary",
				"createdate","account_direction"
				};
			
			double debit_all = 0.00;
			double credit_all = 0.00;
			while(rs.next()){
				entry=new DAO_AUDIT_ENTRY();
				readObjectFromResultSet(rs,entry,more);
				entry.setEntry_debit_str(Constants.MONEYFORMAT.format(entry.getEntry_debit()));
				entry.setEntry_credit_str(Constants.MONEYFORMAT.format(entry.getEntry_credit()));
				
				debit_all += entry.getEntry_debit();
				credit_all += entry.getEntry_credit();
				
				// Example for a debit-side account: balance 500, then an entry debit 100 gives
				// 600, then credit 30 gives 570.
				if(direction == 1){
					lastBalance = lastBalance + entry.getEntry_debit()-entry.getEntry_credit();
				}else{
					lastBalance = lastBalance - entry.getEntry_debit()+entry.getEntry_credit(); 
				}
				//明细表结算金额
				entry.setBalance_str(Constants.MONEYFORMAT.format(lastBalance));
				// Overwritten on each row, so it ends as the final running balance. With no
				// entries it is never set here.
				aaf.setEnd_balance_str(Constants.MONEYFORMAT.format(lastBalance));
				
				datList.add(entry);
			}
			// Total row with entry id 0. Export code uses a zero id to tell total rows apart.
			entry = new DAO_AUDIT_ENTRY();
			entry.setEntry_id(0);
			entry.setItem_code("");
			entry.setEntry_summary("<span align='center'>调整合计</span>");
			entry.setEntry_debit_str(Constants.MONEYFORMAT.format(debit_all));
			entry.setEntry_credit_str(Constants.MONEYFORMAT.format(credit_all));
			datList.add(entry);
			
			rs.close();
			pstmt.close();
			// The page receives both the row list and separate formatted totals.
			aaf.setDatList(datList);
			aaf.setDebit_all(Constants.MONEYFORMAT.format(debit_all));
			aaf.setCredit_all(Constants.MONEYFORMAT.format(credit_all));
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * 按取证情况将本科目的调账分录分为三组：
	 * 本科目的取证凭证、仅其他科目的取证凭证、未取证的凭证；第四组为调整合计及调整后余额
	 * @param aaf
	 * @throws Exception
	 */
	public void setEntrysToInner(AdjustActionForm aaf) throws Exception{
		// Splits one account's adjustments into groups by how their source vouchers were sampled,
		// with subtotals, a running balance and a final adjusted balance.
		String account_code = aaf.getAccount_code();
		// Without an account there is nothing to group, and the form is left untouched.
		if(account_code==null || account_code.equals("")){
			return;
		}
		aaf.getItemtop_id();
			
		sql="";
		try{
			openConnection();
			// Unlike setEntrysToForm, the account is required here, so the direction always comes
			// from its record.
			int direction=0;
			DAO_AUDIT_ACCOUNT daa = new DAO_AUDIT_ACCOUNT();
			daa.loadByCode(ledger_id, account_code,conn);
			aaf.setAccount_code(account_code);
			aaf.setAccount_path(CommBL.getDetailAccount(ledger_id, account_code, conn));
			direction=daa.getAccount_direction();
			if(direction==1){
				aaf.setAccount_direction("借");
			}else{
				aaf.setAccount_direction("贷");
			}
//			期末金额处理处
			CommBL bl = new CommBL();
			String currentMonth = bl.getCurrentMonth(ledger_id);
			FetchData fd = new FetchData(ledger_id);
			String firstPeriod = bl.getFirstPeriod(ledger_id);
			
			/*
			 * 总账报表中的数据 
			 * 	如果为损益类科目：
			 * 		发生额表中从第一个期间到当前期间的净发生额
			 * 	否则：
			 * 		发生额表中的期末金额
			 */
			boolean sy = bl.isSY(conn, ledger_id, account_code);
			aaf.setSy(sy?"true":"false");
			// Written to the lastBalance field, which is the starting point for the running
			// balance across all three groups.
			if(!sy){
				lastBalance = fd.getOriginalAccount(currentMonth, currentMonth, account_code ,conn ).getOsum_endbalance();
			}else{
				lastBalance = fd.getOriginalAccount(firstPeriod, currentMonth, account_code ,conn ).getOsum_net();
			}
			aaf.setBalance(Constants.MONEYFORMAT.format(lastBalance));
			
			// Copied before the group queries move lastBalance row by row, so the final adjusted
			// balance starts from the unadjusted figure.
			double originalBalance = lastBalance;												//期末发生额
			
			sql=new StringBuffer().append("select t1.voucher_id, t1.adjustentry_id,t1.adjustvoucher_id,t1.account_code,t1.entry_debit, t1.entry_credit,t1.entry_summary,t1.createdate,t2.account_direction  from ")
			.append(" ( select e.*,DATE_FORMAT(v.voucher_createdate,'%Y-%m-%d') as createdate ,v.voucher_id ")
			.append("         from audit_adjustentry as e, audit_adjustvoucher as v ")
			.append("        where v.adjustvoucher_id=e.adjustvoucher_id and v.ledger_id=").append(ledger_id).append(") as t1,audit_account as t2 ")
			.append(" where t2.ledger_id=").append(ledger_id).append(" and t1.account_code=t2.account_code ").toString();
			
			// First marker of every group query is the account prefix. Group-specific markers
			// follow in the order of their subqueries.
			sql = new StringBuffer().append(sql)
				.append(" and t1.account_code like ? ")
				.toString();
			// One prefix string serves every marker, e.g. "1002%".
			String codeLike = account_code+"%";
			
			// Group 1: entries whose voucher was sampled under this account or a sub-account.
			// Binds two values (outer filter and subquery).
			aaf.setGroupList1(getEntrysToInnerDetail(new StringBuffer().append(sql)
					.append(" and t1.voucher_id in ")
					.append("( select voucher_id from audit_samplevoucher ")
					.append("  where ledger_id=").append(ledger_id)
					.append("  and account_code like ?")
					.append(")").toString()
					,daa, codeLike, codeLike));
			// Group 2: vouchers sampled only under other accounts, i.e. sampled elsewhere and
			// never under this prefix. Binds three values.
			aaf.setGroupList2(getEntrysToInnerDetail(new StringBuffer().append(sql)
					.append(" and t1.voucher_id in ")
					.append("( select voucher_id from audit_samplevoucher ")
					.append("  where ledger_id=").append(ledger_id)
					.append("  and account_code not like ?")
					.append(") and t1.voucher_id not in ")
					.append("( select voucher_id from audit_samplevoucher ")
					.append("  where ledger_id=").append(ledger_id)
					.append("  and account_code like ?")
					.append(")").toString()
					,daa, codeLike, codeLike, codeLike));
			// Group 3: entries with a blank or NULL voucher link, or whose voucher was never
			// sampled in this ledger. Binds only the outer prefix.
			aaf.setGroupList3(getEntrysToInnerDetail(new StringBuffer().append(sql)
					.append(" and (t1.voucher_id='' or t1.voucher_id is null or t1.voucher_id not in ")
					.append("( select voucher_id from audit_samplevoucher ")
					.append("  where ledger_id=").append(ledger_id)
					.append("))").toString()
					,daa, codeLike));
			
			List listGroup = new ArrayList();
			
			// Group 4 is a single total row built from the field totals gathered over the three
			// groups.
			DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
			
			entry.setEntry_summary("<span align='center'>调整合计</span>");
			entry.setEntry_debit_str(Constants.MONEYFORMAT.format(debit_all));
			entry.setEntry_credit_str(Constants.MONEYFORMAT.format(credit_all));
			double endBalance;
			// Same direction rule as the running balance, applied to the cumulative totals from
			// the originalBalance snapshot.
			if(direction == 1){
				endBalance = originalBalance + debit_all - credit_all;
			}else{
				endBalance = originalBalance - debit_all + credit_all;
			}
			// Formatted with Util.FORMAT_MONEY here, not with Constants.MONEYFORMAT.
			entry.setBalance_str(Util.FORMAT_MONEY(endBalance));
			
			listGroup.add(entry);
			
			aaf.setGroupList4(listGroup);
		}finally{
			closeConnection();
		}
			
	}
	
	/**
	 * Runs one group query, appends a subtotal row, and updates the shared lastBalance and total
	 * fields as it goes. Relies on conn already being open.
	 */
	private List getEntrysToInnerDetail(String sql,DAO_AUDIT_ACCOUNT daa,String... params) throws Exception{
		List list = new ArrayList();
		DAO_AUDIT_ENTRY entry;
		PreparedStatement ps = conn.prepareStatement(sql);
		// Values are bound in order, so the varargs must follow the order of the "?" markers in
		// sql.
		for(int k=0;k<params.length;k++){
			ps.setString(k+1, params[k]);
		}
		ResultSet rs = ps.executeQuery();
		
		String[] more = new String[]{
			"voucher_id",
			"adjustentry_id","adjustvoucher_id",
			"account_code","entry_debit","entry_credit",
			"entry_summary",
			"createdate","account_direction"
			};
		// Taken from the account record, not from each row's account_direction column.
		int direction = 0;
		direction = daa.getAccount_direction();
		
		double debit_all = 0.00;
		double credit_all = 0.00;
		
		// Prepared once and reused for every row. It looks up a sample record of the same voucher
		// under an account outside this prefix.
		PreparedStatement st = conn.prepareStatement("select account_code from audit_samplevoucher  where ledger_id=? and voucher_id=? and account_code not like ?");
		while(rs.next()){
			entry = new DAO_AUDIT_ENTRY();
			readObjectFromResultSet(rs,entry,more);
			entry.setEntry_debit_str(Constants.MONEYFORMAT.format(entry.getEntry_debit()));
			entry.setEntry_credit_str(Constants.MONEYFORMAT.format(entry.getEntry_credit()));
			
			//合计集合
			this.debit_all += entry.getEntry_debit();
			// These field sums, with the line above, build up across all groups and feed
			// setEntrysToInner's group-4 total.
			this.credit_all += entry.getEntry_credit();
			
			//小计集合
			debit_all += entry.getEntry_debit();
			// Local sums, reset on each call, give this group's own subtotal.
			credit_all += entry.getEntry_credit();
			
			// Continues from the previous group's last balance because lastBalance is a field.
			if(direction == 1){
				lastBalance = lastBalance + entry.getEntry_debit()-entry.getEntry_credit();
			}else{
				lastBalance = lastBalance - entry.getEntry_debit()+entry.getEntry_credit(); 
			}
			//明细表结算金额
			entry.setBalance_str(Constants.MONEYFORMAT.format(lastBalance));
			
			// The voucher id is bound as a string. The comparison against the numeric column is
			// left to the database.
			st.setInt(1, ledger_id);
			st.setString(2, String.valueOf(entry.getVoucher_id()));
			st.setString(3, daa.getAccount_code()+"%");
			ResultSet rs1=st.executeQuery();
			// Only the first matching sample account is kept as srcAccount.
			if(rs1.next()){
				entry.setSrcAccount(rs1.getString("account_code"));
			}
			rs1.close();
			
			list.add(entry);
		}   
		// Subtotal row for this group. Its empty srcAccount marks it as a non-entry row.
		entry = new DAO_AUDIT_ENTRY();
		
		entry.setEntry_summary("小 计");
		entry.setEntry_debit_str(Constants.MONEYFORMAT.format(debit_all));
		entry.setEntry_credit_str(Constants.MONEYFORMAT.format(credit_all));
		entry.setSrcAccount("");	
		list.add(entry);
		
		st.close();
		
		return list ;
		
	}

	/**
	 * Convenience overload that owns the connection and delegates to the version below.
	 */
	public void setVoucherToForm(AdjustActionForm aaf) throws Exception{
		try{
			openConnection();
			setVoucherToForm(aaf,conn);
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * Uses the caller's connection and does not close it, so exportEntry can call it inside its
	 * own open connection.
	 */
	public void setVoucherToForm(AdjustActionForm aaf,Connection conn) throws Exception{
		int adjustvoucher_id = aaf.getAdjustvoucher_id();
		List list = new ArrayList();
		DAO_AUDIT_ENTRY entry  = null;
		
		// A zero id means a new, unsaved voucher: an empty list and no header data.
		if(adjustvoucher_id==0){
			aaf.setDatList(list);
			return ;
		}
		String adjust_rules_str = "";
		PreparedStatement pps = null;
		java.sql.ResultSet rss = null;
		//读取调账凭证的日期、类型和规则
		pps = conn.prepareStatement(new StringBuffer().append("select VOUCHER_CREATEDATE as createdate,ADJUSTVOUCHER_TYPE,ADJUSTVOUCHER_RULE from audit_adjustvoucher where adjustvoucher_id=").append(adjustvoucher_id).toString());
		// At most one voucher row is expected. If none matches, the date, type and rules on the
		// form stay unset.
		rss = pps.executeQuery();
		if(rss.next()){
			aaf.setCreatedate(rss.getDate("createdate"));
			int adjustvoucher_type = rss.getInt("ADJUSTVOUCHER_TYPE");
			DAO_COMM_SYSMAPPING adjustvoucher_type_dcs = new DAO_COMM_SYSMAPPING();
			// The stored type is a COMM_SYSMAPPING key, shown by its name.
			adjustvoucher_type_dcs.loadObject(adjustvoucher_type);
			aaf.setAdjustvoucher_type_str(adjustvoucher_type_dcs.getSysmapping_name());
			String adjustvoucher_rule_str = rss.getString("ADJUSTVOUCHER_RULE");
			if(adjustvoucher_rule_str!=null && !adjustvoucher_rule_str.equals("")){
				// "12,15," splits into "12" and "15" because String.split drops trailing empty
				// strings. Each part must parse as an integer.
				String[] adjustvoucher_rules = adjustvoucher_rule_str.split(",");
				if(adjustvoucher_rules!=null){
					for(int k=0;k<adjustvoucher_rules.length;k++){
						String adjustvoucher_rule = adjustvoucher_rules[k];
						DAO_COMM_SYSMAPPING rule = new DAO_COMM_SYSMAPPING();
						rule.loadObject(Integer.parseInt(adjustvoucher_rule));
						// Each rule name gets a leading "&nbsp;", e.g. "&nbsp;A&nbsp;B" for two
						// rules.
						adjust_rules_str = new StringBuffer().append(adjust_rules_str).append("&nbsp;").append(rule.getSysmapping_name()).toString();
					}
				}
			}
			aaf.setAdjustvoucher_rules_str(adjust_rules_str);
		}
		rss.close();
		pps.close();
	
		
		// Entries are listed in insertion order by id, across all accounts of the voucher.
		String entrySql = new StringBuffer().append("select * from audit_adjustentry where adjustvoucher_id=").append(adjustvoucher_id).append(" order by adjustentry_id").toString();
		ResultSet entryRs = conn.prepareStatement(entrySql).executeQuery();
		String[] more = new String[]{
				"adjustentry_id","adjustvoucher_id",
				"account_code","entry_debit","entry_credit",
				"entry_summary"
				};
		double debit_all = 0.00;
		double credit_all = 0.00;
		// Each entry also gets its full account path for display.
		while(entryRs.next()){
			entry = new DAO_AUDIT_ENTRY();
			readObjectFromResultSet(entryRs,entry,more);
			entry.setEntry_debit_str(Constants.MONEYFORMAT.format(entry.getEntry_debit()));
			entry.setEntry_credit_str(Constants.MONEYFORMAT.format(entry.getEntry_credit()));
			entry.setEntry_detail_account(CommBL.getDetailAccount(ledger_id, entry.getAccount_code(), conn));
			
			debit_all += entry.getEntry_debit();
			credit_all += entry.getEntry_credit();
			
			list.add(entry);
		}
		// Total row. Export code checks adjustentry_id to print its code column as empty.
		entry = new DAO_AUDIT_ENTRY();
		entry.setEntry_summary("合计");
		entry.setEntry_debit_str(Constants.MONEYFORMAT.format(debit_all));
		entry.setEntry_credit_str(Constants.MONEYFORMAT.format(credit_all));
		list.add(entry);
		aaf.setDatList(list);
	}
	/**
	 * 删除调账凭证,并级联删除其entry
	 * @param voucher_id
	 * @param adjustvoucher_id  如果有的话 直接传 否则传0 根据voucher_id查找adjustvoucher_id
	 * @throws Exception
	 */
	public void delete(int voucher_id,int adjustvoucher_id)throws Exception{
		// Deletes one adjustment voucher and its entries, found either by its own id or by the
		// linked voucher id.
		sql ="";
		try{
			openConnection(true);
			// A zero id means "look it up from voucher_id". If no voucher links there, the id
			// stays 0.
			if(adjustvoucher_id==0){
				sql = new StringBuffer().append("select adjustvoucher_id from audit_adjustvoucher where ledger_id=").append(ledger_id).append(" and voucher_id=").append(voucher_id).toString();
				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
				if(rs.next()){
					adjustvoucher_id = rs.getInt("adjustvoucher_id");
				}
				rs.close();
				pstmt.close();
			}
			
			// Nothing found: returns before any delete, so there is nothing to commit.
			if(adjustvoucher_id==0){
				return ;
			}
			
			// Voucher and entries are removed under the same commit, and the rollback in the catch
			// undoes both.
			sql = new StringBuffer().append("delete from audit_adjustvoucher where ledger_id=").append(ledger_id).append(" and adjustvoucher_id=").append(adjustvoucher_id).toString();
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
			pstmt.close();
			
			sql = new StringBuffer().append("delete from audit_adjustentry where ledger_id=").append(ledger_id).append(" and adjustvoucher_id=").append(adjustvoucher_id).toString();
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
			pstmt.close();
		
			conn.commit();
		}catch(Exception e){
			conn.rollback();
			throw e;
		}finally{
			closeConnection();
		}
		
	}

	/**
	 * Returns {total debit, total credit} of adjustments for the account and its sub-accounts,
	 * optionally filtered by entry_flag. Uses the caller's connection and leaves it open.
	 */
	public double[] getAdjustMoney(String account_code,String adjust_type,Connection connection) throws Exception{
		// The connection is required because this method never opens one of its own.
		if(account_code==null || account_code.trim().equals("") || connection==null){
			throw new Exception("参数错误");
		}
		double[] adjustMoneys = new double[2];
		// Results go to the inherited sql, pstmt and rs fields, so this must not run while another
		// method on the instance uses them.
		sql = new StringBuffer().append("select sum(entry_debit) as debit ,sum(entry_credit) as credit  ")
					.append(" from   audit_adjustvoucher as v,audit_adjustentry as e where  v.ledger_id=").append(ledger_id).append(" and v.adjustvoucher_id=e.adjustvoucher_id")
					.append("        and e.account_code like ?").toString();
		// A null adjust_type means no flag filter. The flag is then bound as marker 2.
		if(adjust_type!=null){
			sql = new StringBuffer().append(sql).append(" and e.entry_flag=?").toString();
		}
		
		pstmt = connection.prepareStatement(sql);
		pstmt.setString(1, account_code+"%");
		if(adjust_type!=null){
			pstmt.setString(2, adjust_type);
		}
		rs = pstmt.executeQuery();
		// SUM over no rows yields SQL NULL, which getDouble reads as 0, so an account without
		// adjustments returns {0, 0}.
		if(rs.next()){
			adjustMoneys[0]=rs.getDouble("debit"); 
			adjustMoneys[1]=rs.getDouble("credit");
		}
		rs.close();
		pstmt.close();
			
		return adjustMoneys;
	}
	
	/**
	 * Returns the voucher linked to an adjustment voucher, or 0 when there is none.
	 */
	public int getAdjustedVoucher(int adjustvoucher_id)throws Exception{
		int voucher_id=0;
		try{
			openConnection();
			sql = new StringBuffer().append("select voucher_id from audit_adjustvoucher where adjustvoucher_id=").append(adjustvoucher_id).toString();
			pstmt = conn.prepareStatement(sql);
			rs =pstmt.executeQuery();
			// getInt maps a NULL link to 0, the same as a missing row.
			if(rs.next()){
				voucher_id = rs.getInt("voucher_id");
			}
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
		return voucher_id;
	}

	/**
	 * Lays out the summary from getAdjustTotal as Excel cells: unadjusted, adjustment and audited
	 * debit/credit for each account.
	 */
	public List exportTotal() throws Exception{
		List list = new ArrayList();					//list中的对象为ExcelBean
		// Runs the full summary query first, with its own connection, before any cell is laid out.
		List adjustTotalList = getAdjustTotal();
		// Rows are 1-based. Row 1 is the title, row 2 is blank, rows 3–4 are the two-level header,
		// and data starts on row 5.
		int rownum = 1;
		//大标题
		ExcelBean title = new ExcelBean();
		title.setRow(rownum++);
		title.setCol(1);
		title.setColspan(7);
		title.setValue("调整分录汇总表");
		list.add(title);
		//隔行
		ExcelBean contracted = new ExcelBean();
		contracted.setRow(rownum++);
		contracted.setCol(1);
		contracted.setColspan(7);
		contracted.setValue("");
		list.add(contracted);
		//第一行标题
		ExcelBean entName = new ExcelBean();
		// Spans both header rows. The three amount groups to its right each cover two columns
		// (2–3, 4–5, 6–7).
		entName.setRow(rownum);
		entName.setRowspan(2);
		entName.setCol(1);
		entName.setValue("企业科目");
		list.add(entName);
		ExcelBean unaudited = new ExcelBean();
		unaudited.setRow(rownum);
		unaudited.setCol(2);
		unaudited.setColspan(2);
		unaudited.setValue("未审数");
		list.add(unaudited);
		ExcelBean adjust = new ExcelBean();
		adjust.setRow(rownum);
		adjust.setCol(4);
		adjust.setColspan(2);
		adjust.setValue("调整数");
		list.add(adjust);
		ExcelBean audited = new ExcelBean();
		audited.setRow(rownum);
		audited.setCol(6);
		audited.setColspan(2);
		audited.setValue("审定数");
		list.add(audited);
		
		// Moves to the debit/credit sub-header row under each group.
		rownum++;
		
		ExcelBean bm1= new ExcelBean();
		bm1.setRow(rownum);
		bm1.setCol(2);
		bm1.setValue("借方");
		list.add(bm1);
		ExcelBean dm1= new ExcelBean();
		dm1.setRow(rownum);
		dm1.setCol(3);
		dm1.setValue("贷方");
		list.add(dm1);
		ExcelBean bm2= new ExcelBean();
		bm2.setRow(rownum);
		bm2.setCol(4);
		bm2.setValue("借方");
		list.add(bm2);
		ExcelBean dm2= new ExcelBean();
		dm2.setRow(rownum);
		dm2.setCol(5);
		dm2.setValue("贷方");
		list.add(dm2);
		ExcelBean bm3= new ExcelBean();
		bm3.setRow(rownum);
		bm3.setCol(6);
		bm3.setValue("借方");
		list.add(bm3);
		ExcelBean dm3= new ExcelBean();
		dm3.setRow(rownum);
		dm3.setCol(7);
		dm3.setValue("贷方");
		list.add(dm3);
		// First data row.
		rownum++;
		int a = 0;
		for(Iterator it = adjustTotalList.iterator();it.hasNext();){
			a = a+1;
			AdjustBean adj = (AdjustBean)it.next();
			int layer = adj.getAccount_layer();
			// Inserts a blank row before each top-level account except the first, so each
			// top-level block is separated.
			if(a!=1 && layer==1){
				ExcelBean secSpace = new ExcelBean();
				secSpace.setRow(rownum++);
				secSpace.setCol(1);
				secSpace.setColspan(7);
				secSpace.setValue("");
				list.add(secSpace);
			}
			
			ExcelBean eb = new ExcelBean();
			eb.setRow(rownum);
			eb.setCol(1);
			// Indents by level, e.g. layer 3 gets four spaces before the bracketed code.
			String space = getSpaceForExport(layer);
			String format_output = new StringBuffer().append(space).append("【").append(adj.getAccount_code()).append("")
			.append("】").append(adj.getAccount_name()).toString();
			eb.setValue(format_output);
			eb.setAlign((short)1);//居左
			list.add(eb);
			// Unadjusted and audited cells are written only when the formatted value is not
			// "0.00". Adjustment cells are always written.
			if(!"0.00".equals(adj.getStart_debit_str())){
			ExcelBean eb1 = new ExcelBean();
			eb1.setRow(rownum);
			eb1.setCol(2);
			eb1.setValue(adj.getStart_debit_str());
			eb1.setAlign((short)3);//居右
			list.add(eb1);
			}
			if(!"0.00".equals(adj.getStart_credit_str())){
			ExcelBean eb2 = new ExcelBean();
			eb2.setRow(rownum);
			eb2.setCol(3);
			eb2.setValue(adj.getStart_credit_str());
			eb2.setAlign((short)3);//居右
			list.add(eb2);
			}
			
			// Adjustment amounts always fill columns 4–5.
			ExcelBean eb3 = new ExcelBean();
			eb3.setRow(rownum);
			eb3.setCol(4);
			eb3.setValue(adj.getDebit_str());
			eb3.setAlign((short)3);//居右
			list.add(eb3);
			
			ExcelBean eb4 = new ExcelBean();
			eb4.setRow(rownum);
			eb4.setCol(5);
			eb4.setValue(adj.getCredit_str());
			eb4.setAlign((short)3);//居右
			list.add(eb4);
			if(!"0.00".equals(adj.getEnd_debit_str())){
			ExcelBean eb5 = new ExcelBean();
			eb5.setRow(rownum);
			eb5.setCol(6);
			eb5.setValue(adj.getEnd_debit_str());
			eb5.setAlign((short)3);//居右
			list.add(eb5);
			}
			if(!"0.00".equals(adj.getEnd_credit_str())){
			ExcelBean eb6 = new ExcelBean();
			eb6.setRow(rownum);
			eb6.setCol(7);
			eb6.setValue(adj.getEnd_credit_str());
			eb6.setAlign((short)3);//居右
			list.add(eb6);
			}
			rownum++;
		}
		return list;
	}
	
	/**
	 * Two spaces per level below the top. Layer 1 or lower returns an empty string.
	 */
	private String getSpaceForExport(int layer) throws Exception{
		String s = "";
		for(int k=1;k<layer;k++){
			s = new StringBuffer().append(s).append("  ").toString();
		}
		return s;
		
	}

	
	/**
	 * Builds the Excel cells for one account's adjustment detail: each voucher touching the
	 * account, then the balance summary.
	 */
	public List exportEntry(String account_code) throws Exception{
		List list = new ArrayList();					//list中的对象为ExcelBean
		AdjustActionForm aaf = null;
		if(account_code==null || account_code.equals("")){
			return list ;
		}
		aaf = new AdjustActionForm();
		aaf.setAccount_code(account_code);
		// Fills aaf with path, direction, balance, totals and end balance. It opens and closes its
		// own connection before this method opens one.
		this.setEntrysToForm(aaf);
		
//		导出
		int rownum = 1;
		//大标题
		ExcelBean title = new ExcelBean();
		// Row 1 is the title, row 2 is blank, row 3 holds account and direction, row 4 is blank.
		title.setRow(rownum++);
		title.setCol(1);
		title.setColspan(4);
		title.setValue("调整分录明细表");
		list.add(title);

		//隔行
		ExcelBean contracted = new ExcelBean();
		contracted.setRow(rownum++);
		contracted.setCol(1);
		contracted.setColspan(4);
		contracted.setValue("");
		list.add(contracted);
		
		// The account cell covers columns 1–2 and the direction cell 3–4, both on row 3.
		ExcelBean accountCode = new ExcelBean();
		accountCode.setRow(rownum);
		accountCode.setCol(1);
		accountCode.setColspan(2);
		accountCode.setValue(new StringBuffer().append("企业科目：【").append(aaf.getAccount_code()).append("】").append(aaf.getAccount_path()).toString());
		list.add(accountCode);
		ExcelBean accountDirection = new ExcelBean();
		accountDirection.setRow(rownum++);
		accountDirection.setCol(3);
		accountDirection.setColspan(2);
		accountDirection.setValue(new StringBuffer().append("余额方向：").append(aaf.getAccount_direction()).toString());
		list.add(accountDirection);
		
		//隔行
		ExcelBean contracted2 = new ExcelBean();
		contracted2.setRow(rownum++);
		contracted2.setCol(1);
		contracted2.setColspan(4);
		contracted2.setValue("");
		list.add(contracted2);
		try{
			openConnection();
			// Each adjustment voucher with at least one entry on the account or a sub-account,
			// listed once, in id order.
			String voucherSql = new StringBuffer()
					.append("select v.adjustvoucher_id from audit_adjustvoucher as v,audit_adjustentry as e where v.adjustvoucher_id=e.adjustvoucher_id and v.ledger_id=").append(ledger_id)
					.append(" and e.account_code like ?")
					.append(" group by v.adjustvoucher_id")
					.append(" order by v.adjustvoucher_id ")
					.toString();
			PreparedStatement voucherPstmt = conn.prepareStatement(voucherSql);
			voucherPstmt.setString(1, account_code+"%");
			ResultSet voucherRs = voucherPstmt.executeQuery();
			// Each voucher is printed whole, including its entries on other accounts, followed by
			// its total row.
			while(voucherRs.next()){
				int adjustvoucher_id = voucherRs.getInt("adjustvoucher_id");
				AdjustActionForm aaff = new AdjustActionForm();
				aaff.setAdjustvoucher_id(adjustvoucher_id);
				// Reuses this method's open connection, since that overload does not close it.
				this.setVoucherToForm(aaff,conn);
				//隔行
				ExcelBean contracted3 = new ExcelBean();
				contracted3.setRow(rownum++);
				contracted3.setCol(1);
				contracted3.setColspan(4);
				contracted3.setValue("");
				list.add(contracted3);
				
				ExcelBean date = new ExcelBean();
				date.setRow(rownum++);
				date.setCol(1);
				date.setColspan(4);
				date.setValue(new StringBuffer().append("记账日期：").append(aaff.getCreatedate()).toString());
				list.add(date);
				
				ExcelBean entName = new ExcelBean();
				entName.setRow(rownum);
				entName.setCol(1);
				entName.setValue("企业科目");
				list.add(entName);
				ExcelBean entAsb = new ExcelBean();
				entAsb.setRow(rownum);
				entAsb.setCol(2);
				entAsb.setValue("摘要");
				list.add(entAsb);
				ExcelBean entDebit = new ExcelBean();
				entDebit.setRow(rownum);
				entDebit.setCol(3);
				entDebit.setValue("借方发生额");
				list.add(entDebit);
				ExcelBean entCredit = new ExcelBean();
				entCredit.setRow(rownum);
				entCredit.setCol(4);
				entCredit.setValue("贷方发生额");
				list.add(entCredit);
				rownum++;
				List dlist = aaff.getDatList();
				for(int kk = 0;kk<dlist.size();kk++){
					DAO_AUDIT_ENTRY entry = (DAO_AUDIT_ENTRY)dlist.get(kk);
					int entry_id = entry.getAdjustentry_id();
					ExcelBean even1 = new ExcelBean();
					even1.setRow(rownum);
					even1.setCol(1);
					// The total row from setVoucherToForm has id 0 and gets an empty account cell.
					if(entry_id!=0)
					even1.setValue(new StringBuffer().append("【").append(entry.getAccount_code()).append("】").append(entry.getEntry_detail_account()).toString());
					else
					even1.setValue("");
					even1.setAlign((short)1);
					list.add(even1);
					ExcelBean even2 = new ExcelBean();
					even2.setRow(rownum);
					even2.setCol(2);
					even2.setValue(entry.getEntry_summary());
					list.add(even2);
					// Zero amounts are left blank, compared on the formatted "0.00" string.
					if(!"0.00".equals(entry.getEntry_debit_str())){
						ExcelBean even3 = new ExcelBean();
						even3.setRow(rownum);
						even3.setCol(3);
						even3.setValue(entry.getEntry_debit_str());
						even3.setAlign((short)3);
						list.add(even3);
					}
					if(!"0.00".equals(entry.getEntry_credit_str())){
						ExcelBean even4 = new ExcelBean();
						even4.setRow(rownum);
						even4.setCol(4);
						even4.setValue(entry.getEntry_credit_str());
						even4.setAlign((short)3);
						list.add(even4);
					}
					rownum++;
				}
			}
			voucherRs.close();
			voucherPstmt.close();
			
			ExcelBean contracted4 = new ExcelBean();
			contracted4.setRow(rownum++);
			contracted4.setCol(1);
			contracted4.setColspan(4);
			contracted4.setValue("");
			list.add(contracted4);
			
			// A label row followed by a value row. The values come from aaf as filled by
			// setEntrysToForm.
			ExcelBean balanceStr = new ExcelBean();
			balanceStr.setRow(rownum);
			balanceStr.setCol(1);
			balanceStr.setValue("调整前余额");
			list.add(balanceStr);
			ExcelBean debitAll = new ExcelBean();
			debitAll.setRow(rownum);
			debitAll.setCol(2);
			debitAll.setValue("借方累计调整额");
			list.add(debitAll);
			ExcelBean creditAll = new ExcelBean();
			creditAll.setRow(rownum);
			creditAll.setCol(3);
			creditAll.setValue("贷方累计调整额");
			list.add(creditAll);
			ExcelBean endBalance = new ExcelBean();
			endBalance.setRow(rownum++);
			endBalance.setCol(4);
			endBalance.setValue("调整后余额");
			list.add(endBalance);
			
			// The end balance is unset when the account has no entries, since setEntrysToForm
			// assigns it only inside its loop.
			ExcelBean balanceStr1 = new ExcelBean();
			balanceStr1.setRow(rownum);
			balanceStr1.setCol(1);
			balanceStr1.setValue(aaf.getBalance());
			balanceStr1.setAlign((short)3);
			list.add(balanceStr1);
			ExcelBean debitAll1 = new ExcelBean();
			debitAll1.setRow(rownum);
			debitAll1.setCol(2);
			debitAll1.setValue(aaf.getDebit_all());
			debitAll1.setAlign((short)3);
			list.add(debitAll1);
			ExcelBean creditAll1 = new ExcelBean();
			creditAll1.setRow(rownum);
			creditAll1.setCol(3);
			creditAll1.setValue(aaf.getCredit_all());
			creditAll1.setAlign((short)3);
			list.add(creditAll1);
			ExcelBean endBalance1 = new ExcelBean();
			endBalance1.setRow(rownum);
			endBalance1.setCol(4);
			endBalance1.setValue(aaf.getEnd_balance_str());
			endBalance1.setAlign((short)3);
			list.add(endBalance1);
		}finally{
			closeConnection();
		}
		
		return list;
	}

	/**
	 * Loads a stored voucher back into the edit form: entries newest first, plus type, period and
	 * rules.
	 */
	public void setAdjustVoucherForm(AdjustActionForm aaf) throws Exception{
		List datList = new ArrayList();
		int adjustvoucher_id = aaf.getAdjustvoucher_id();
		// A zero id means a new voucher, and datList is left as it was.
		if(adjustvoucher_id==0){
			return ;
		}
		AdjustBean entry ;
		
		new CommBL();
		
		try{
			openConnection();
			// Ordered by descending entry id, the reverse of insertion order.
			sql =new StringBuffer().append("select * from audit_adjustentry where ledger_id=").append(ledger_id).append(" and adjustvoucher_id=").append(adjustvoucher_id).append(" order by ADJUSTENTRY_ID desc").toString(); 
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while(rs.next()){
				entry = new AdjustBean();
				entry.setAccount_code(rs.getString("account_code"));												//设置科目代码
				double debit = rs.getDouble("entry_debit");															//设置借方发生额
				entry.setDebit_str(Util.FORMAT_MONEY(debit));
				double credit = rs.getDouble("entry_credit");																//设置贷方发生额
				entry.setCredit_str(Util.FORMAT_MONEY(credit));
				entry.setEntry_summary(rs.getString("entry_summary"));					//设置摘要
				// The full account path is shown in the name field.
				entry.setAccount_name(CommBL.getDetailAccount(ledger_id, entry.getAccount_code(), conn));
				
				datList.add(entry);
			}
			rs.close();
			pstmt.close();
			
			// The voucher header is looked up by id only, without the ledger filter used for the
			// entries.
			sql = new StringBuffer().append("select * from audit_adjustvoucher where adjustvoucher_id=").append(adjustvoucher_id).toString();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if(rs.next()){
				aaf.setAdjustvoucher_type(rs.getInt("ADJUSTVOUCHER_TYPE"));
				aaf.setAdjustvoucher_period(rs.getInt("ADJUSTVOUCHER_PERIOD"));
				String adjustvoucher_rule_str = rs.getString("ADJUSTVOUCHER_RULE");
				if(adjustvoucher_rule_str!=null && !adjustvoucher_rule_str.equals("")){
					// The trailing comma written by saveAdjust is dropped by split, so the array
					// holds only the rule keys.
					aaf.setAdjustvoucher_rules(adjustvoucher_rule_str.split(","));
				}
			}
			rs.close();
			pstmt.close();
			
		}finally{
			closeConnection();
		}
		// Set only after the connection is closed, so an exception above leaves the form's list
		// unchanged.
		aaf.setDatList(datList);
	}

	/**
	 * Lists all vouchers of one period and type with their entries, and ends with a grand-total
	 * row split into asset/liability and P&L columns.
	 */
	public void setAdjustTotal(AdjustActionForm aaf) throws Exception{
		try{
			openConnection();
			List list = new ArrayList();

			int period = aaf.getAdjustvoucher_period();
			int adjustvoucher_type = aaf.getAdjustvoucher_type();
			// The reason text is set for every type except the Basis.ACCOUNT_DATA_TYPE_INT_ZBT
			// one.
			if(adjustvoucher_type!=Basis.ACCOUNT_DATA_TYPE_INT_ZBT){
				aaf.setAdjustvoucher_reason("调整");
			}
			
			// The form keeps the requested type, including 0, before the query substitutes a
			// default below.
			aaf.setAdjustvoucher_period(period);
			aaf.setAdjustvoucher_type(adjustvoucher_type);
			//未指定类型时按300查询
			if(adjustvoucher_type==0){
				adjustvoucher_type = Basis.ACCOUNT_DATA_TYPE_INT_TZ;
			}
			
			// Period and type are numbers appended directly into the SQL.
			sql = new StringBuffer().append("select * from audit_adjustvoucher  where ledger_id=").append(ledger_id)
				.append(" and adjustvoucher_period=").append(period)
				.append(" and adjustvoucher_type=").append(adjustvoucher_type)
				.append("  order by adjustvoucher_id ")
				.toString();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			// Sequence number shown per voucher, starting at 1.
			int num = 0;
			while(rs.next()){
				num++;
				DAO_AUDIT_ADJUSTVOUCHER adjustvoucher = new DAO_AUDIT_ADJUSTVOUCHER();
				adjustvoucher.setAdjustvoucher_id(rs.getInt("adjustvoucher_id"));
				adjustvoucher.setVoucher_id(rs.getInt("voucher_id"));
				adjustvoucher.setNum(num);
				// Each call also adds to the hj1–hj4 fields, so the grand total covers every
				// voucher listed.
				List entrylist = getAdjustTotalEntryList(rs.getInt("adjustvoucher_id"), conn);
				adjustvoucher.setEntryNum(entrylist.size());
				adjustvoucher.setEntryList(entrylist);
				list.add(adjustvoucher);
			}
			rs.close();
			pstmt.close();
			
			// Trailing row holding one entry with the four totals. Because hj fields are never
			// reset, a second call on the same instance adds to the first.
			DAO_AUDIT_ADJUSTVOUCHER adjustvoucher = new DAO_AUDIT_ADJUSTVOUCHER();	
			DAO_AUDIT_ADJUSTENTRY entry = new DAO_AUDIT_ADJUSTENTRY();
			entry.setAccount_name("");
			entry.setEntry_summary("合 计");
			// hj1/hj2 are the asset-and-liability debit and credit, hj3/hj4 the P&L debit and
			// credit.
			entry.setHj1_str(Util.FORMAT_MONEY(hj1));
			entry.setHj2_str(Util.FORMAT_MONEY(hj2));
			entry.setHj3_str(Util.FORMAT_MONEY(hj3));
			entry.setHj4_str(Util.FORMAT_MONEY(hj4));
			List entrylist = new ArrayList();
			entrylist.add(entry);
			adjustvoucher.setEntryNum(1);
			adjustvoucher.setEntryList(entrylist);
			list.add(adjustvoucher);
			aaf.setDatList(list);
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * Loads one voucher's entries with account names, marks each ZC or SY, and adds its amounts to
	 * the hj fields.
	 */
	private List getAdjustTotalEntryList(int adjustvoucher_id,Connection connection) throws Exception{
		// Inner join on account code, so entries whose code has no account in this ledger are left
		// out, both from the list and from the totals.
		PreparedStatement pstm = connection.prepareStatement(new StringBuffer()
		.append("select E.*,A.account_chiname from audit_adjustentry as E ,audit_account as A where A.ledger_id=").append(ledger_id).append(" and E.ledger_id=").append(ledger_id).append(" and A.account_code=E.account_code")
		.append(" and E.adjustvoucher_id=").append(adjustvoucher_id).append(" order by E.adjustentry_id").toString());
		ResultSet rs1 = pstm.executeQuery();
		List entrylist = new ArrayList();
		
		CommBL bl = new CommBL();
		// The query is closed at the end, but the caller's connection stays open.
		while(rs1.next()){
			DAO_AUDIT_ADJUSTENTRY entry = new DAO_AUDIT_ADJUSTENTRY();
			entry.setEntry_summary(rs1.getString("ENTRY_SUMMARY"));					//摘要
			String code = rs1.getString("account_code");										//科目编号
			String account_name = rs1.getString("account_chiname");												//科目名称
			double entry_debit = rs1.getDouble("entry_debit");									//借方发生额
			double entry_credit = rs1.getDouble("entry_credit");									//贷方发生额
			
			entry.setEntry_debit_str(Util.FORMAT_MONEY(entry_debit));			//借方发生额
			entry.setEntry_credit_str(Util.FORMAT_MONEY(entry_credit));
			
			entry.setAccount_name(new StringBuffer().append("【").append(code).append("】").append(account_name).toString());
			String std = bl.getStdOfThisAccount(ledger_id, code, connection);
			// A standard code not starting with "5" counts as assets/liabilities. A code starting
			// with "5", or a null code, falls to the P&L branch.
			if(std!=null && !std.startsWith("5")){										//资产债务标准
				entry.setType("ZC");
				hj1 += entry_debit;
				hj2 += entry_credit;
			}else{															//损益标准
				entry.setType("SY");
				hj3 += entry_debit;
				hj4 += entry_credit;
			}
			entrylist.add(entry);
		}
		rs1.close();
		pstm.close();
		return entrylist;
	}
}
