/*
 * Builds per-period summary rows in audit_originalsum for one ledger from its accounts, periods
 * and voucher entries, and lets a user settle flagged rows afterwards. calculateOriginal deletes
 * the ledger's old rows, loads opening balances into a map and the account list into accal, then
 * walks the periods in ascending period_sign order. For each period, calProfitAndLossPart may
 * total one selected group of entries into acc_pl; calOtherPart then totals all entries per
 * account and builds one multi-row INSERT whose beans go into insertRows for setInsertParameters
 * to bind. Each period's end balance is written back into the balance map, so it becomes the next
 * period's start balance. Rows whose two computed figures disagree get osum_mark 1; getOsumList
 * lists rows with a positive mark, updateOsumList settles one row to mark 2 and recalculates its
 * mapped items, and testConfirmPL reports whether any mark-1 row remains.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.audit.CalculateStdBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;
import com.brinolor.ask.base.util.Sequence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CalculateOriginalBL extends BaseDAO  {
	private static Log log = LogFactory.getLog(CalculateOriginalBL.class);
	/**
	 * Ledger whose rows are read and written; every query filters on it, and calculateOriginal
	 * does nothing when it is 0.
	 */
	private int ledger_id;
	/**
	 * Starts true and is only ever set to false, by calProfitAndLossPart when its query returns no
	 * rows; from then on later periods skip that query and calOtherPart forces every mark to 0.
	 */
	private boolean pl = true;
	private Sequence seq = Sequence.getInstance();
	/**
	 * One TempAccount per audit_account row, filled by getBalanceAtBegin; only its direction and
	 * code are read, and its order fixes the order of the value tuples in each period's INSERT.
	 */
	ArrayList accal = new ArrayList();
	/**
	 * Beans of the INSERT being built, in the same order as its value tuples; cleared before each
	 * period so parameter binding matches the placeholders.
	 */
	private ArrayList insertRows = new ArrayList();
	public CalculateOriginalBL(int ledger_id){
		this.ledger_id=ledger_id;
	}
	/**
	 * 清除上次计算过的汇总数据
	 * @param conn
	 * @exception Exception
	 */
	private void clearAuditOriginalsum(Connection conn) throws Exception {
		PreparedStatement ps = null;
		ps = conn.prepareStatement("DELETE FROM audit_originalsum WHERE ledger_id="+ledger_id);
		ps.executeUpdate();
		ps.close();
	}
	
	/**
	 * 从科目表（Audit_Account)查询所有科目的年初金额
	 * @param balanceAtBegin 年初金额存放的容器
	 * @param conn
	 * @exception Exception
	 */
	private void getBalanceAtBegin(HashMap balanceAtBegin,Connection conn) throws Exception{
		PreparedStatement ps=null;
		ResultSet rs = null;
		ps = conn.prepareStatement("select account_code, account_balance,account_direction from audit_account where ledger_id=?");
		ps.setInt(1,ledger_id);
		rs = ps.executeQuery();
		while(rs.next()){
			int account_direction = rs.getInt("account_direction");
			String account_code = rs.getString("account_code");
			double account_balance = rs.getDouble("account_balance");
			// The map starts with the stored account balance and is overwritten by calOtherPart
			// with each period's end balance, so by period n it holds the end balance of period
			// n-1.
			balanceAtBegin.put(account_code,new Double(account_balance));
			// Only direction and code matter here; the zero amounts are placeholders because
			// calOtherPart reads real totals from its own per-period map.
			TempAccount ca = new TempAccount(account_direction,account_code,0,0,0,0,0,0);
			accal.add(ca);
		}
		rs.close();
		ps.close();
	}
	
	/**
	 * 从AUDIT_PERIOD表查询所有计算期间
	 * @param periods 以period_sign为键存放“年:月”
	 * @param vec 按顺序存放所有period_sign值
	 * @param conn
	 * @exception Exception
	 */
	private void getPeriods(Hashtable periods,ArrayList vec,Connection conn) throws Exception{
		PreparedStatement ps=null;
		ResultSet rs = null;
		ps = conn.prepareStatement("select period_year,period_month,period_sign from audit_period where ledger_id=? order by period_sign asc");
		ps.setInt(1,ledger_id);
		rs = ps.executeQuery();
		while(rs.next()){
			String period_year = rs.getString("period_year");
			String period_month = rs.getString("period_month");
			String period_sign = rs.getString("period_sign");
			// The "year:month" value is split by fixed positions in calculateOriginal, and vec
			// keeps the query's ascending period_sign order, which the balance carry-forward
			// depends on.
			periods.put(period_sign,period_year+":"+period_month);
			vec.add(period_sign);
		}	
		rs.close();
		ps.close();
	}
	private void calProfitAndLossPart(Hashtable acc_pl,String period_sign,Connection conn) throws Exception{
		PreparedStatement ps = null;
		ResultSet rs = null;
		// The inner subquery picks this period's vouchers having a non-split entry whose code
		// starts with "3"; all non-split entries of those vouchers are summed per code, then each
		// account collects the totals of every entry code it is a prefix of, keeping only entry
		// codes above '4' in string order. For example, account "1001" would sum entries coded
		// "1001" and "100101".
		ps = conn.prepareStatement("select t1.account_code as account_code ,t1.account_direction as account_direction,sum(t2.debit) as debit,sum(t2.credit) as credit"+
									" from audit_account t1, "+
		                            "(select e.account_code as account_code, sum(e.entry_debit) as debit, sum(e.entry_credit) as credit from audit_entry e, "+
									"(select distinct v.voucher_id as voucher_id from audit_entry e, audit_voucher v where e.entry_split=0 and e.voucher_id=v.voucher_id and v.ledger_id=? and v.period_sign=? and e.account_code like '3%' group by voucher_id)"+ 
									" v " +
									"where e.entry_split=0 and e.voucher_id=v.voucher_id " +
									"group by e.account_code) t2 " +
									"where t2.account_code like concat(t1.account_code,_utf8'%') and t2.account_code>'4' and t1.ledger_id=? group by t1.account_code");
		ps.setInt(1,ledger_id);
		ps.setString(2,period_sign);
		ps.setInt(3,ledger_id);
		rs = ps.executeQuery();
		// Local flag that shadows the field; it records whether this period returned any rows.
		boolean pl = false;
		while(rs.next()){
			pl = true;
			String account_code = rs.getString("account_code");
			double debit = rs.getDouble("debit");
			double credit = rs.getDouble("credit");
			int direction = rs.getInt("account_direction");
			double v=0;
			if(direction==1){
				v = credit-debit;	
			}else{
				v = credit-debit;	
			}
			// Stores direction times (credit - debit); for example credit 800, debit 300 and
			// direction 1 give 500, and direction -1 gives -500.
			acc_pl.put(account_code,new Double(direction*v));
				
			
		}
		// Only switches the field off, never back on, so once a period has no matching rows every
		// later period skips this method.
		if(pl==false)
			this.pl=false;
		rs.close();
		ps.close();
	}
	/**
	 * 计算各科目本期发生额及期末余额，并生成插入语句
	 * @param acc_pl
	 * @param period_sign
	 * @param sql
	 * @param year
	 * @param month
	 * @param balanceAtBegin 期初余额
	 * @param conn
	 * @exception Exception
	 */
	private void calOtherPart(Hashtable acc_pl,String period_sign,StringBuffer sql,String year,String month,HashMap balanceAtBegin,Connection conn) throws Exception{
		Hashtable acc_net = new Hashtable();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Same prefix roll-up as the other query, but over every non-split entry of the ledger's
		// vouchers in this period, so a parent account's debit and credit include all of its
		// sub-accounts.
		ps = conn.prepareStatement("select t1.account_code as account_code ,t1.account_direction as account_direction,t1.account_chiname as account_chiname, "+ 
										"sum(t2.debit) as debit,"+
										"sum(t2.credit) as credit from audit_account t1, (select e.account_code as account_code, sum(e.entry_debit) as debit, sum(e.entry_credit) as credit from audit_entry e, audit_voucher v " +
										"where e.entry_split=0 and e.voucher_id=v.voucher_id and v.ledger_id=? and v.period_sign=? " +
										"group by e.account_code) t2 " +
										"where t2.account_code like concat(t1.account_code,_utf8'%') and t1.ledger_id=? group by t1.account_code");
		ps.setInt(1,ledger_id);
		ps.setString(2,period_sign);
		ps.setInt(3,ledger_id);
		rs = ps.executeQuery();
		log.info("正在计算"+month+"月");
		// The column order here must match the fifteen placeholders appended per row and the
		// binding order in setInsertParameters.
		sql.append("INSERT INTO audit_originalsum " +
					"(osum_id, ledger_id, account_code, "+
					"osum_startbalance, osum_debit, osum_credit,"+
					"osum_net, osum_endbalance, osum_direction,"+
					" osum_year, osum_month, osum_period,osum_cor_net,osum_cur_net,osum_mark) VALUES");
		while(rs.next()){
			
			String account_code = rs.getString("account_code");
			String acc_chi = rs.getString("account_chiname");
			acc_chi = new String(acc_chi.getBytes("iso-8859-1"),"gb2312");
			double debit = rs.getDouble("debit");
			double credit = rs.getDouble("credit");
			int direction = rs.getInt("account_direction");
			TempAccount ac = (TempAccount)acc_net.get(account_code);
			double net = 0;
			int mark = 0;
			double tpl = 0;
			double cv = 0;
			// Only accounts whose code starts with "5" get the comparison fields; every other
			// account keeps net, both comparison figures and mark at 0.
			if(account_code.startsWith("5")){
				Object tmp = acc_pl.get(account_code);
				if(tmp!=null){
					tpl = ((Double)tmp).doubleValue();
				}
				// net is the one side of the period's total that matches the account's direction:
				// debit for direction 1, credit otherwise.
				if(direction==1)
					net = debit;
				else
					net = credit;
				cv = net;	
				// mark is 1 only when the two figures differ and the acc_pl figure is nonzero; for
				// example 500 against 480 gives 1, while 0 against 480, or 480 against 480, gives
				// 0.
				if(tpl!=cv){
					if(tpl==0)
						mark=0;
					else
						mark=1;
				}	
				if(this.pl==false)
					mark=0;
			}
			// The acc_pl figure is stored as cor_net and this method's own net as cur_net;
			// updateOsumList later copies one of them into osum_net.
			acc_net.put(account_code,new TempAccount(direction,account_code,debit,credit,net,tpl,cv,mark));
		}
		rs.close();
		ps.close();
		boolean first=true;
		// Iterates every account, including those with no entries this period, so each account
		// gets one row per period; missing totals default to zero.
		for(int i=0;i<accal.size();i++){
			TempAccount ca = (TempAccount)accal.get(i);
			int direction = ca.getAccount_direction();
			String account_code = ca.getAccount_code();
			TempAccount tca = (TempAccount)acc_net.get(account_code);
			double debit = 0;
			double credit = 0;
			double net = 0;
			double cor_net = 0;
			double cur_net = 0;
			int mark = 0;
			if(tca!=null){
				debit = tca.getDebit();
				credit = tca.getCredit();
				net = tca.getNet();
				cor_net = tca.getCor_net();
				cur_net = tca.getCur_net();
				mark = tca.getMark();
			}
			DAO_AUDIT_ORIGINALSUM osum = new DAO_AUDIT_ORIGINALSUM();
			// Each row takes a fresh key from the shared Sequence for the AUDIT_ORIGINALSUM table.
			int id = seq.getNextKey("AUDIT_ORIGINALSUM");
			osum.setOsum_id(id);
			osum.setLedger_id(ledger_id);
			osum.setAccount_code(account_code);
			Object tmp = balanceAtBegin.get(account_code);
			double startbalance = 0;
			if(tmp!=null){
				startbalance = ((Double)tmp).doubleValue();
			}
			osum.setOsum_startbalance(startbalance);
			osum.setOsum_debit(debit);
			osum.setOsum_credit(credit);
			osum.setOsum_net(net);
			osum.setOsum_cor_net(cor_net);
			osum.setOsum_cur_net(cur_net);
			osum.setOsum_mark(mark);
			// For example, start 100, debit 30 and credit 10 give 120 with direction 1 and 80 with
			// direction -1.
			double endbalance = startbalance+direction*(debit-credit);
			// Overwrites the start balance so the next period in the loop starts from this end
			// balance.
			balanceAtBegin.put(account_code,new Double(endbalance));
			osum.setOsum_endbalance(endbalance);
			osum.setOsum_direction(direction);
			osum.setOsum_year(year);
			osum.setOsum_month(month);
			// Throws NumberFormatException if period_sign is not an integer string, and the whole
			// calculation then fails.
			osum.setOsum_period(Integer.parseInt(period_sign));	
			// The first row gets no leading comma; every later row is preceded by one.
			appendInsertSql(sql,osum,first);
			first=false;
		}
	}
	
	/**
	 * 根据当前帐套中保存的数据计算借贷两方的汇总数
	 *
	 * @exception Exception
	 */
	public void calculateOriginal()throws Exception {
		// Opens the connection, runs the whole calculation in one unit, commits only if every
		// period succeeded, and rolls back otherwise so no partial set of rows stays behind.
		try{
			openConnection(true);
			calculateOriginal(conn);
			conn.commit();
		}catch(Exception ex){
			conn.rollback();
			throw ex;
		}finally{
			closeConnection();
		}
	}
	public void calculateOriginal(Connection conn)throws Exception {
		// The conn parameter shadows the inherited field, so the helpers run on whatever
		// connection the caller passes; commit and rollback are left to the caller.
		if(ledger_id==0) return;
		PreparedStatement ps = null;
		try {
			log.info(Integer.toString(ledger_id));
			//清理以前的计算平台数据
			clearAuditOriginalsum(conn);
			//获取年初金额
			HashMap balanceAtBegin = new HashMap();	
			getBalanceAtBegin(balanceAtBegin,conn);
			//取得所有期间
			Hashtable periods = new Hashtable();
			ArrayList vec = new ArrayList();
			getPeriods(periods,vec,conn);
			for(int n=0;n<vec.size();n++){
				
				String period_sign = (String)vec.get(n);
				String year_month = (String)periods.get(period_sign);
				// Assumes a four-character year, a colon and at least a two-character month; a
				// one-character month makes substring(5,7) throw StringIndexOutOfBoundsException.
				String year = year_month.substring(0,4);
				String month = year_month.substring(5,7);
				//循环按期计算某期收入成本类科目汇总数
				Hashtable acc_pl = new Hashtable();
					if(pl==true)//如果有收入科目才计算
						calProfitAndLossPart(acc_pl,period_sign,conn);
				//计算各科目本期发生额及期末余额
				StringBuffer sql = new StringBuffer();
				// Must be cleared before calOtherPart appends this period's beans; otherwise
				// parameters from earlier periods would be bound first.
				insertRows.clear();
				calOtherPart(acc_pl,period_sign,sql,year,month,balanceAtBegin,conn);
							
				// One INSERT per period carrying one value tuple per account in accal.
				ps = conn.prepareStatement(sql.toString());
				setInsertParameters(ps);
				ps.executeUpdate();
				
				ps.close();
			}
			System.out.println("pl is : "+pl);
		} catch (Exception e) {
			log.error("计算原始账套期间汇总失败:"+e.getMessage());
			throw e;
		}
		
	}
	private void appendInsertSql(StringBuffer sb, DAO_AUDIT_ORIGINALSUM bean, boolean first) throws Exception {
		if(!first){
			sb.append(",");
		}
 		int par = 0;
 		// Fifteen placeholders per row, matching the fifteen setters applied to each bean in
 		// setInsertParameters.
 		sb.append("(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		insertRows.add(bean);
	}
	
	private void setInsertParameters(PreparedStatement ps) throws Exception {
		// The running index continues across beans, so row i uses placeholders 15*i+1 to 15*i+15.
		int par = 0;
		for(int i=0;i<insertRows.size();i++){
			DAO_AUDIT_ORIGINALSUM bean = (DAO_AUDIT_ORIGINALSUM)insertRows.get(i);
			ps.setInt(++par,bean.getOsum_id());
			ps.setInt(++par,bean.getLedger_id());
			ps.setString(++par,bean.getAccount_code());
			ps.setDouble(++par,bean.getOsum_startbalance());
			ps.setDouble(++par,bean.getOsum_debit());
			ps.setDouble(++par,bean.getOsum_credit());
			ps.setDouble(++par,bean.getOsum_net());
			ps.setDouble(++par,bean.getOsum_endbalance());
			ps.setInt(++par,bean.getOsum_direction());
			ps.setString(++par,bean.getOsum_year());
			ps.setString(++par,bean.getOsum_month());
			ps.setInt(++par,bean.getOsum_period());
			ps.setDouble(++par,bean.getOsum_cor_net());
			ps.setDouble(++par,bean.getOsum_cur_net());
			ps.setInt(++par,bean.getOsum_mark());
		}
	}
	
	/**
	 * 
	 * 功能：取得AuditOriginalsum的数据列表
	 * @param conn
	 * @exception Exception
	 */
	private ArrayList getOsumList(Connection conn)throws Exception {
		ArrayList alist = new ArrayList();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Only rows with osum_mark above 0 are listed, that is, those flagged by the calculation
		// or already settled by updateOsumList; the join repeats ledger_id on both tables so codes
		// match within the same ledger.
		ps = conn.prepareStatement("select a.account_id as account_id, a.account_chiname as account_chiname,o.osum_id as osum_id,o.account_code as account_code,"+
				"o.osum_startbalance as osum_startbalance, o.osum_debit as osum_debit, o.osum_credit as osum_credit, "+
				"o.osum_endbalance as osum_endbalance,o.osum_direction as osum_direction,"+
				"o.osum_year as osum_year,o.osum_month as osum_month,o.osum_net as osum_net,o.osum_cor_net as osum_cor_net,"+
				"o.osum_cur_net as osum_cur_net,o.osum_mark as osum_mark from audit_originalsum o,audit_account a where o.account_code=a.account_code and o.osum_mark>0  and o.ledger_id=? and a.ledger_id=? "+
				"order by o.account_code");
				
		ps.setInt(1,ledger_id);
		ps.setInt(2,ledger_id);
		rs = ps.executeQuery();
		while(rs.next()) {
			DAO_AUDIT_ORIGINALSUM osum = new DAO_AUDIT_ORIGINALSUM();
			osum.setOsum_id(rs.getInt("osum_id"));
			osum.setLedger_id(ledger_id);
			osum.setAccount_code(rs.getString("account_code"));
			osum.setAccount_name(rs.getString("account_chiname"));
			osum.setOsum_startbalance(rs.getDouble("osum_startbalance"));
			osum.setOsum_debit(rs.getDouble("osum_debit"));
			osum.setOsum_credit(rs.getDouble("osum_credit"));
			osum.setOsum_endbalance(rs.getDouble("osum_endbalance"));
			osum.setOsum_net(rs.getDouble("osum_net"));
			osum.setOsum_cur_net(rs.getDouble("osum_cur_net"));
			osum.setOsum_cor_net(rs.getDouble("osum_cor_net"));
			osum.setOsum_mark(rs.getInt("osum_mark"));
			osum.setOsum_direction(rs.getInt("osum_direction"));
			osum.setOsum_year(rs.getString("osum_year"));
			osum.setOsum_month(rs.getString("osum_month"));
			osum.setAccount_id(rs.getInt("account_id"));
			alist.add(osum);
		}
		rs.close();
		ps.close();
		return alist;
	}
	
	/**
	 * 功能：取得AuditOriginalsum的数据列表
	 * 
	 */
	public  ArrayList getOsumList()throws Exception {
		ArrayList alist = new ArrayList();
		try{
			openConnection();
			alist = getOsumList(conn);
			return alist;
		}catch(Exception ex){
			throw ex;
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * 判断是否已经处理过所有的利润科目
	 * 
	 * @return boolean
	 */
	public boolean testConfirmPL()throws Exception {
		// Any row still at mark 1 makes the result false; a ledger with no such rows, including
		// one never calculated, yields true.
		boolean result = true;
		try{
			openConnection();
			PreparedStatement ps = null;
			ResultSet rs = null;
			ps = conn.prepareStatement("select osum_id from audit_originalsum where osum_mark=1 and ledger_id=?");
			ps.setInt(1,ledger_id);
			rs = ps.executeQuery();
			if(rs.next()){
				result = false;
			}
			rs.close();
			ps.close();
		}catch(Exception ex){
			throw ex;
		}finally{
			closeConnection();
		}
		return result;
	}
	/*
	 * @param request
	 * @param osum_id
	 * @param conn
	 * @exception Exception
	 */
	private void updateOsumList(HttpServletRequest request,int osum_id,Connection conn)throws Exception {
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Request parameter "R" plus the row id selects the choice: V1 takes cur_net, V2 takes
		// cor_net, V3 takes the typed value from "T" plus the id; each sets mark 2.
		if(request.getParameter("R"+osum_id)!=null){
			String flag = (String)request.getParameter("R"+osum_id);
			if("V1".equals(flag)){
				ps = conn.prepareStatement("update audit_originalsum set osum_net=osum_cur_net,osum_mark=2 where osum_id=?");	
				ps.setInt(1,osum_id);
				ps.executeUpdate();
				ps.close();
			}else if("V2".equals(flag)){
				ps = conn.prepareStatement("update audit_originalsum set osum_net=osum_cor_net,osum_mark=2 where osum_id=?");	
				ps.setInt(1,osum_id);
				ps.executeUpdate();
				ps.close();
			}else if("V3".equals(flag)){
				if(request.getParameter("T"+osum_id)!=null){
					double net=0d;
					try{
						// 去掉千分位分隔符后再解析
						StringBuffer temp = new StringBuffer(request.getParameter("T"+osum_id)); 
                     	StringBuffer resultTemp = new StringBuffer();
                     	for(int i=0;i<temp.length();i++){
                     		if (temp.charAt(i) != ',') {
                     			resultTemp.append(temp.charAt(i));         
                     		} 
                     	}
                     	net=Double.parseDouble(resultTemp.toString());
						ps = conn.prepareStatement("update audit_originalsum set osum_net=?,osum_mark=2 where osum_id=?");	
						ps.setDouble(1,net);
						ps.setInt(2,osum_id);
						ps.executeUpdate();
						ps.close();
					}catch(Exception e){}
					
				}
			}
			// Runs whenever the "R" parameter is present, even when no update above applied: it
			// finds the row's account code, collects the item codes mapped to it in audit_mapping,
			// and passes them to calculateItems on the same connection.
			CalculateStdBL cstdl = new CalculateStdBL(ledger_id);
			String account_code="";
			ps = conn.prepareStatement("select account_code from audit_originalsum  where osum_id=?");
			ps.setInt(1,osum_id);
			rs = ps.executeQuery();
			if(rs.next()){
				account_code = rs.getString("account_code");
			}
			rs.close();
			ps.close();
			ArrayList aimlist = new ArrayList();
			ps = conn.prepareStatement("select item_code from audit_mapping  where ledger_id=? and account_code=?");
			ps.setInt(1,ledger_id);
			ps.setString(2,account_code);
			rs = ps.executeQuery();
			while(rs.next()){
				aimlist.add(rs.getString("item_code"));
			}
			rs.close();
			ps.close();
			// With no mapped items, no recalculation is requested.
			if(aimlist.size()>0){
				cstdl.calculateItems(false,aimlist,conn);
			}
		}
			
		
	}
	public void updateOsumList(HttpServletRequest request,int osum_id)throws Exception {
		try{
			openConnection();
			updateOsumList(request,osum_id,conn);
		}catch(Exception ex){
			throw ex;
		}finally{
			closeConnection();
		}
	}
	/**
	 * Per-account holder used twice: as accal entries, where only direction and code are set, and
	 * as per-period totals keyed by account code inside calOtherPart.
	 */
	class TempAccount{
		private int account_direction;
		private String account_code;
		private double debit;
		private double credit;
		private double net;
		private double cor_net;
		private double cur_net;
		private int mark;
		TempAccount(int account_direction,String account_code,double debit,double credit,double net,double cor_net,double cur_net,int mark){
			this.account_direction = account_direction;
			this.account_code =  account_code;
			this.debit = debit;
			this.credit = credit;
			this.net = net;
			this.cor_net = cor_net;
			this.cur_net = cur_net;
			this.mark = mark;
		}
		public void setAccount_direction(int v){ 
			this.account_direction=v;
		}
		public int getAccount_direction(){ 
			return this.account_direction;
		}
		public void setAccount_code(String v){ 
			this.account_code=v;
		}
		public String getAccount_code(){ 
			return this.account_code;
		}
		public void setDebit(double v){ 
			this.debit=v;
		}
		public double getDebit(){ 
			return this.debit;
		}
		public void setCredit(double v){ 
			this.credit=v;
		}
		public double getCredit(){ 
			return this.credit;
		}
		public void setNet(double v){ 
			this.net=v;
		}
		public double getNet(){ 
			return this.net;
		}
		public void setCor_net(double v){ 
			this.cor_net=v;
		}
		public double getCor_net(){ 
			return this.cor_net;
		}
		public void setCur_net(double v){ 
			this.cur_net=v;
		}
		public double getCur_net(){ 
			return this.cur_net;
		}
		public void setMark(int v){ 
			this.mark=v;
		}
		public int getMark(){ 
			return this.mark;
		}
		
	}
	
}
