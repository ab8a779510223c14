/*
 * Builds inventory summaries for one ledger. It produces a tree of accounts, item categories and
 * items, each with opening, inbound, outbound and ending count and money, plus a month-by-month
 * ledger for one item and a form-by-form detail for one month. Opening figures come from the
 * arapin_invbalance table. Movements come from arapin_form and arapin_formdetail rows of the two
 * stock form types: getMoney sums them, and getAllMoney folds them into twelve formatted strings.
 * Each public method opens the inherited connection, passes this.conn to the private helpers and
 * closes it in a finally block, so the helpers only work inside such a call. Results go back
 * through the InvActionForm setters, except getNextLevelInv, which returns a delimited text
 * payload.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_ARAPIN_INV;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.util.Constants;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class InvBL extends BaseDAO {
	/**
	 * Ledger that every query is limited to. It is fixed at construction and concatenated into
	 * each SQL string.
	 */
	private int ledger_id;
	public InvBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}
	/**
	 * Fills the form's datList with the top of the tree. In model 1, each account that has a
	 * balance row gets its own row, followed by the level-one categories for that account. In any
	 * other model, one ledger-wide root row is followed by the level-one categories with no
	 * account filter.
	 */
	public void setInvList(InvActionForm form) throws Exception {
		int model=form.getModel();
		// A model of 0 is treated as 1, so the account-grouped view is the default.
		if(model==0)model=1;
		List datList = new ArrayList();
		InvBean invBean = null;
		Double account=null;
		String order ="";
		try {
			openConnection();
			if(model==1){
				List accountList = this.getInvAccount(0);
				for (Iterator iter = accountList.iterator(); iter.hasNext();) {
					DAO_AUDIT_ACCOUNT element = (DAO_AUDIT_ACCOUNT) iter.next();
					invBean = new InvBean();
					invBean.setInvcat_id(element.getAccount_id());
					invBean.setInvcat_code(element.getAccount_code());
					invBean.setInvcat_name(element.getAccount_chiname());
					invBean.setInvcat_layer(1);
					invBean.setType("ACCOUNT");
					invBean.setAccount_id(element.getAccount_id());
					// Only indices 0, 2, 3, 5, 6, 8, 9 and 11 are copied, which are the count and
					// money of each block. The price positions 1, 4, 7 and 10 are left unset.
					String[] allMone= this.getAllMoney(element.getAccount_id(),null,0);
					invBean.setS_count_str(allMone[0]);
					invBean.setS_money_str(allMone[2]);
					invBean.setI_count_str(allMone[3]);
					invBean.setI_money_str(allMone[5]);
					invBean.setO_count_str(allMone[6]);
					invBean.setO_money_str(allMone[8]);
					invBean.setE_count_str(allMone[9]);
					invBean.setE_money_str(allMone[11]);
					datList.add(invBean);
					// Categories are appended right after their account row, so the list runs as
					// account, its categories, next account, its categories.
					this.addLevelOneInvcatToAccount(element.getAccount_id(),datList);
				}
			}else{
				InvBean acc = new InvBean();
				acc.setInvcat_name("存货");
				acc.setInvcat_layer(0);
				// Account 0 and a null category code turn off both filters in getAllMoney, so the
				// root row sums the whole ledger.
				String[] allMone= this.getAllMoney(0,null,0);
				acc.setS_count_str(allMone[0]);
				acc.setS_money_str(allMone[2]);
				acc.setI_count_str(allMone[3]);
				acc.setI_money_str(allMone[5]);
				acc.setO_count_str(allMone[6]);
				acc.setO_money_str(allMone[8]);
				acc.setE_count_str(allMone[9]);
				acc.setE_money_str(allMone[11]);
				datList.add(acc);
				this.addLevelOneInvcat(0,datList);
			}
			form.setDatList(datList);
		} finally {
			this.closeConnection();
		}
	}
	/**
	 * Appends every layer-1 category of the ledger in code order, with figures filtered to the
	 * given account. Each account therefore gets the same category list with different numbers.
	 * The stored layer is one above the database layer, which matches the layer+1 that
	 * getNextLevelInv writes for child rows.
	 */
	private void addLevelOneInvcatToAccount(int account_id,List dat) throws Exception{
		InvBean invBean = new InvBean();
		
		
		String sql = "select * from ARAPIN_INVCAT where ledger_id="+this.ledger_id+" and invcat_layer=1 order by invcat_code";
		PreparedStatement pst = this.conn.prepareStatement(sql);
		ResultSet rs = pst.executeQuery();
		while (rs.next()) {
			String code = rs.getString("invcat_code");
			invBean = new InvBean();
			invBean.setInvcat_id(rs.getInt("invcat_id"));
			invBean.setInvcat_code(code);
			invBean.setInvcat_name(rs.getString("invcat_name"));
			invBean.setInvcat_layer(rs.getInt("invcat_layer")+1);
			invBean.setAccount_id(account_id);
			String[] allMone= this.getAllMoney(account_id,invBean.getInvcat_code(),0);
			invBean.setS_count_str(allMone[0]);
			invBean.setS_money_str(allMone[2]);
			invBean.setI_count_str(allMone[3]);
			invBean.setI_money_str(allMone[5]);
			invBean.setO_count_str(allMone[6]);
			invBean.setO_money_str(allMone[8]);
			invBean.setE_count_str(allMone[9]);
			invBean.setE_money_str(allMone[11]);
			dat.add(invBean);
		}
		rs.close();
		pst.close();
		return ;
	}
	/**
	 * Returns true as soon as the union yields any row. The second branch matches a balance row
	 * with a nonzero amount for an item under the account whose category code starts with code.
	 */
	private boolean isMyChildCat(int account_id, String code) throws Exception{
		boolean re_bool=false;
		String sql_code="select c.invcat_id from arapin_invcat as c,arapin_inv as i,arapin_form as f" +
				" where c.invcat_id=i.invcat_id " +
				" and (f.form_type='入库单' or f.form_type='出库单')" +
				" and f.ledger_id="+this.ledger_id+
				" and c.invcat_code like '"+code+"%'"+
				" and f.account_id="+account_id+
				" union" +
				" select c.invcat_id from arapin_invcat as c ,arapin_inv as i,arapin_invbalance as b" +
				" where c.invcat_id=i.invcat_id and i.inv_id=b.inv_id" +
				" and b.inv_amount!=0"+
				" and b.ledger_id="+this.ledger_id+
				" and c.invcat_code like '"+code+"%'" +
				" and b.account_id="+account_id;
				Statement st = this.conn.createStatement();
				ResultSet rs1 = st.executeQuery(sql_code);
				if (rs1.next()){
					re_bool=true;
				}
				rs1.close();
				st.close();
				return re_bool;
	}
	
	/**
	 * Same query and row layout as addLevelOneInvcatToAccount, but every row carries the
	 * account_id given here. setInvList passes 0, so the figures cover all accounts.
	 */
	private void addLevelOneInvcat(int account_id,List dat) throws Exception{
		InvBean invBean = new InvBean();
		
		
		String sql = "select * from ARAPIN_INVCAT where ledger_id="+this.ledger_id+" and invcat_layer=1 order by invcat_code";
		PreparedStatement pst = this.conn.prepareStatement(sql);
		ResultSet rs = pst.executeQuery();
		while (rs.next()) {
			invBean = new InvBean();
			invBean.setInvcat_id(rs.getInt("invcat_id"));
			invBean.setInvcat_code(rs.getString("invcat_code"));
			invBean.setInvcat_name(rs.getString("invcat_name"));
			invBean.setInvcat_layer(rs.getInt("invcat_layer")+1);
			invBean.setAccount_id(account_id);
			String[] allMone= this.getAllMoney(account_id,invBean.getInvcat_code(),0);
			invBean.setS_count_str(allMone[0]);
			invBean.setS_money_str(allMone[2]);
			invBean.setI_count_str(allMone[3]);
			invBean.setI_money_str(allMone[5]);
			invBean.setO_count_str(allMone[6]);
			invBean.setO_money_str(allMone[8]);
			invBean.setE_count_str(allMone[9]);
			invBean.setE_money_str(allMone[11]);
			dat.add(invBean);
		}
		rs.close();
		pst.close();
		return ;
	}
	/**
	 * Loads a DAO_AUDIT_ACCOUNT for each account that has a balance row in this ledger, optionally
	 * only for one item. An inv_id of 0 means any item. The list is returned sorted by account
	 * code.
	 */
	private List getInvAccount(int inv_id)throws Exception{
		Hashtable h_has = new Hashtable();
		List datList = new ArrayList();
		String sql = "";
		String order="";
		DAO_AUDIT_ACCOUNT accountDAO = null;
		sql ="select distinct account_id from arapin_invbalance  where ledger_id="+this.ledger_id;
		if(inv_id!=0){
			sql +=" and inv_id="+inv_id;
		}
		
		PreparedStatement pst = this.conn.prepareStatement(sql);
		ResultSet rs = pst.executeQuery();
		while (rs.next()) {
			int account_id = rs.getInt("account_id");
			
			// The Hashtable keyed by the account id as a string guards against loading the same
			// account twice.
			if(!h_has.containsKey(String.valueOf(account_id))){
				accountDAO = new DAO_AUDIT_ACCOUNT();
				accountDAO.loadObject(Integer.toString(account_id),conn);
				datList.add(accountDAO);
				h_has.put(String.valueOf(account_id),"");
			}
		}
		rs.close();
		pst.close();
		return sort(datList);
	}
	private static List sort(List datList){
		Collections.sort(
				datList,
				ValueComparator);
		return  datList;
	}
	/**
	 * Orders accounts by String.compareTo on their codes, which is a character-by-character order,
	 * so "10" sorts before "9".
	 */
	private static Comparator ValueComparator = new Comparator() {
		public int compare(Object o1, Object o2) {
			DAO_AUDIT_ACCOUNT p1 = (DAO_AUDIT_ACCOUNT) o1;
			DAO_AUDIT_ACCOUNT p2 = (DAO_AUDIT_ACCOUNT) o2;
			return p1.getAccount_code().compareTo(p2.getAccount_code());
		}
	};
	/**
	 * Returns "OK\r\n" followed by one line per child node. Each field is followed by
	 * ReformBL.FILTER, including the last, and each line ends with "\r\n". The first seven fields
	 * are the node type, id, code, name, a layer or model, an account or unit, and the account id.
	 * The next twelve are the figures from getAllMoney. The form's invcat_code and invcat_layer
	 * pick which categories to list.
	 */
	public String getNextLevelInv(InvActionForm form) throws Exception{
		int invcat_id = form.getInvcat_id();
		String invcat_code = form.getInvcat_code();
		int invcat_layer = form.getInvcat_layer();	
		int account_id = form.getAccount_id();
		int model = form.getModel();	
		int inv_id = form.getInv_id();

		StringBuffer sb = new StringBuffer();
		sb.append("OK\r\n");
		
		String str_temp = null;
		String key="";
		boolean isLeaf=true;
		InvBean invBean = null;
		try {
			openConnection();
			// Model 2 with an item selected lists one ACCOUNT line for each account that has stock
			// forms for that item, then returns without looking at categories.
			if(model==2&&inv_id!=0){
				String sql_ac = "select distinct f.account_id from arapin_form as f,arapin_formdetail as fd,arapin_inv as i " +
				" where f.form_id=fd.form_id and fd.inv_id=i.inv_id" +
				" and f.ledger_id="+this.ledger_id+
				" and i.inv_id="+inv_id+
				" and (f.form_type='入库单' or f.form_type='出库单')"+
				" order by f.account_id";
				PreparedStatement pst_ac = this.conn.prepareStatement(sql_ac);
				ResultSet rs_ac = pst_ac.executeQuery();
				while (rs_ac.next()) {
					int account_id_sub = rs_ac.getInt("account_id");
					
					DAO_AUDIT_ACCOUNT accountBean = new DAO_AUDIT_ACCOUNT();
					accountBean.loadObject(Integer.toString(account_id_sub),conn);
					
					str_temp = "ACCOUNT";
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = Integer.toString(inv_id);
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = "";
					sb.append(str_temp + ReformBL.FILTER);
					// The account label is the code in 【】 brackets followed by the name. The code
					// and layer fields of this line are left empty.
					str_temp = "【"+accountBean.getAccount_code()+"】"+accountBean.getAccount_chiname();
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = "";
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = "";
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = Integer.toString(account_id_sub);
					sb.append(str_temp + ReformBL.FILTER);
					// All twelve figures are sent for the item under this account, prices
					// included.
					String[] allMone= this.getAllMoney(account_id_sub,invcat_code,inv_id);
					for (int ii = 0; ii < allMone.length; ii++) {
						str_temp = allMone[ii];
						sb.append(str_temp + ReformBL.FILTER);
					}
					sb.append("\r\n");
				}
				rs_ac.close();
				pst_ac.close();
				return sb.toString();
			}
			// Children are the categories at the requested layer whose code starts with the parent
			// code. For example, parent code "01" at layer 2 matches "0101" and "0102".
			String sql = "select * from arapin_invcat  where ledger_id="+this.ledger_id+
			" and invcat_code like ?"+
			" and invcat_layer="+invcat_layer+
			" order by invcat_code";
			PreparedStatement pst = this.conn.prepareStatement(sql);
			// The code is bound as a LIKE prefix, so an empty parent code matches every category
			// at that layer.
			pst.setString(1, invcat_code+"%");
			ResultSet rs = pst.executeQuery();
			while (rs.next()) {
				// Any category row means the node has children, so the item listing below is
				// skipped.
				isLeaf=false;
				int invcat_id_sub = rs.getInt("invcat_id");
				String invcat_code_sub = rs.getString("invcat_code");
				String invcat_name_sub = rs.getString("invcat_name");
				int invcat_layer_sub = rs.getInt("invcat_layer");
				str_temp = "INVCAT";
				sb.append(str_temp + ReformBL.FILTER);
				str_temp = Integer.toString(invcat_id_sub);
				sb.append(str_temp + ReformBL.FILTER);
				str_temp = invcat_code_sub;
				sb.append(str_temp + ReformBL.FILTER);
				str_temp = invcat_name_sub;
				sb.append(str_temp + ReformBL.FILTER);
				// The layer sent back is one deeper, so the next expansion queries the
				// grandchildren.
				str_temp = ""+(invcat_layer_sub+1);
				sb.append(str_temp + ReformBL.FILTER);
				str_temp = Integer.toString(account_id);
				sb.append(str_temp + ReformBL.FILTER);
				str_temp = "";
				sb.append(str_temp + ReformBL.FILTER);
				String[] allMone= this.getAllMoney(account_id,invcat_code_sub,0);
				for (int ii = 0; ii < allMone.length; ii++) {
					// For category lines, the price positions 1, 4, 7 and 10 are replaced by
					// "&nbsp;", and only counts and money are shown.
					if(ii%3==1){
						str_temp = "&nbsp;";
					}else{
						str_temp = allMone[ii];
					}
					sb.append(str_temp + ReformBL.FILTER);
				}
				
				sb.append("\r\n");
			}
			rs.close();
			pst.close();
			// With no child categories, the items of invcat_id are listed instead. Their fifth and
			// sixth fields carry the model and the unit rather than a layer and an account.
			if(isLeaf){
				sql = "select * from ARAPIN_INV  where invcat_id="+invcat_id+
				" and ledger_id="+this.ledger_id+
				" order by inv_code";
				PreparedStatement pst1 = this.conn.prepareStatement(sql);
				ResultSet rs1 = pst1.executeQuery();
				while (rs1.next()) {
					inv_id = rs1.getInt("inv_id");
					int invcat_layer_sub=1;
					str_temp = "INV";
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = Integer.toString(inv_id);
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = rs1.getString("inv_code");
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = rs1.getString("inv_name");
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = rs1.getString("inv_model");
					sb.append(str_temp + ReformBL.FILTER);
					// The unit comes from the balance row, or from a form detail when the balance
					// has none.
					String unit =this.getInvUnit(account_id,inv_id);
					str_temp = unit;
					sb.append(str_temp + ReformBL.FILTER);
					str_temp = Integer.toString(account_id);
					sb.append(str_temp + ReformBL.FILTER);
					
					String[] allMone= this.getAllMoney(account_id,null,rs1.getInt("inv_id"));
					for (int ii = 0; ii < allMone.length; ii++) {
						str_temp = allMone[ii];
						sb.append(str_temp + ReformBL.FILTER);
					}
					
					sb.append("\r\n");
				}	
				rs1.close();
				pst1.close();
			}
		} finally {
			this.closeConnection();
		}
		return sb.toString();
	}
	//主要获取库存商品单位		
	private String getInvUnit(int account_id,int inv_id) throws Exception{
		// Takes the unit of the first matching balance row. An account_id of 0 drops the account
		// filter. If that unit is null or empty, it falls back to the unit of the first matching
		// form detail row, and it returns "" when neither query returns a row.
		String balance="";
		String sql = "select inv_unit from arapin_invbalance where ledger_id="+this.ledger_id+" and inv_id="+inv_id+(account_id!=0?" and account_id="+account_id:"");
		PreparedStatement pst = this.conn.prepareStatement(sql);
		ResultSet rs = pst.executeQuery();
		if (rs.next()) {
			balance=rs.getString("inv_unit");
		}
		rs.close();
		pst.close();
		if(balance==null||balance.equals("")){
			String sql_balance="select d.unit from arapin_form as f,arapin_formdetail as d where f.form_id=d.form_id and f.ledger_id="+this.ledger_id+
			(account_id!=0?" and f.account_id="+account_id:"")+" and d.inv_id="+inv_id;
			PreparedStatement pst_balance = this.conn.prepareStatement(sql_balance);
			ResultSet rs_balance = pst_balance.executeQuery();
			if (rs_balance.next()) {
				balance=rs_balance.getString("unit");
			}
			rs_balance.close();
			pst_balance.close();			
		}
		return balance;
	}
	/**
	 * Builds one row per ledger month for one item, with the closing of each month carried into
	 * the next month's opening. The row list ends with a totals row that holds only inbound and
	 * outbound sums.
	 */
	public void setPeriodInfo(InvActionForm form) throws Exception{
		int inv_id = form.getInv_id();
		int account_id = form.getAccount_id();
		
		List mapList = new ArrayList();
		
		try {
			openConnection();
			if(account_id!=0){
				CommBL commBL=new CommBL();
				// Account detail is filled only when a specific account was chosen.
				form.setAccount_detail(commBL.getDetailAccountById(this.ledger_id,account_id, this.conn));
			}
			DAO_ARAPIN_INV invInfo = this.getInvInfo(inv_id,account_id);
			form.setInv_name(invInfo.getInv_name());
			form.setInv_model(invInfo.getInv_model());
			form.setInv_unit(invInfo.getInv_unit());
			CommBL commBL=new CommBL();
			ArrayList periodList = commBL.getLedgerMonths(this.ledger_id);
			// The first month opens with the balance figures from getInvInfo.
			double period_quantity=invInfo.getInv_quantity();
			double period_price=invInfo.getInv_price();
			double period_money=invInfo.getInv_money();
			
			double temp_sum_count=0;
			double temp_sum_money=0;
			double temp_sum_o_count=0;
			double temp_sum_o_money=0;
			for (int i = 1; i <= periodList.size(); i++) {
				
				double this_quantity=0;
				double this_price=0;
				double this_money=0;
				String period = (String)periodList.get(i-1);
				// massage holds inbound count, price and money at 0 to 2 and outbound count, price
				// and money at 3 to 5 for this single month.
				double[] massage=this.getMoney(account_id,null,inv_id,period,period);
				temp_sum_count+=massage[0];
				temp_sum_money+=massage[2];
				temp_sum_o_count+=massage[3];
				temp_sum_o_money+=massage[5];
				
				InvBean map = new InvBean();
				map.setPeriod(period);
				map.setS_count_str(Constants.MONEYFORMAT.format(period_quantity));
				map.setS_price_str(Constants.MONEYFORMAT.format(period_price));
				map.setS_money_str(Constants.MONEYFORMAT.format(period_money));
				map.setI_count_str(Constants.MONEYFORMAT.format(massage[0]));
				map.setI_price_str(Constants.MONEYFORMAT.format(massage[1]));
				map.setI_money_str(Constants.MONEYFORMAT.format(massage[2]));
				map.setO_count_str(Constants.MONEYFORMAT.format(massage[3]));
				map.setO_price_str(Constants.MONEYFORMAT.format(massage[4]));
				map.setO_money_str(Constants.MONEYFORMAT.format(massage[5]));
				// For example, opening 10 units and 100 money, with 5 units and 60 money in and 3
				// units and 30 money out, gives a closing of 12 units and 130 money.
				this_quantity=period_quantity+massage[0]-massage[3];
				this_money=period_money+massage[2]-massage[5];
				// A closing count of zero leaves the price at 0 instead of dividing. With the
				// numbers above, the price is 130/12 ≈ 10.83.
				if (this_quantity!=0){
				this_price=this_money/this_quantity;
				}
				map.setE_count_str(Constants.MONEYFORMAT.format(this_quantity));
				map.setE_price_str(Constants.MONEYFORMAT.format(this_price));
				map.setE_money_str(Constants.MONEYFORMAT.format(this_money));
				mapList.add(map);
				// This month's closing becomes the next month's opening, so the loop relies on
				// periodList being in month order.
				period_quantity=this_quantity;
				period_price=this_price;
				period_money=this_money;
			}
			// The totals row gets no opening or closing values and is flagged as a leaf.
			InvBean map = new InvBean();
			map.setPeriod("合计");
			map.setI_count_str(Constants.MONEYFORMAT.format(temp_sum_count));
			map.setI_money_str(Constants.MONEYFORMAT.format(temp_sum_money));
			map.setO_count_str(Constants.MONEYFORMAT.format(temp_sum_o_count));
			map.setO_money_str(Constants.MONEYFORMAT.format(temp_sum_o_money));
			map.setLeaf(true);
			mapList.add(map);
			
			
			form.setDatList(mapList);
		} finally {
			this.closeConnection();
		}
	}
	/**
	 * Shows one item for one month. It first computes an opening line from the balance plus the
	 * movements of the earlier ledger months, then adds one line per stock form in the month with
	 * a running balance, and ends with a totals line. period must not be null, because the month
	 * loop calls equals on it.
	 */
	public void setDetailInfo(InvActionForm form) throws Exception{
		int inv_id = form.getInv_id();
		int account_id = form.getAccount_id();
		String period = form.getPeriod();
		
		List mapList = new ArrayList();
		
		try {
			openConnection();
			if(account_id!=0){
				CommBL commBL=new CommBL();
				form.setAccount_detail(commBL.getDetailAccountById(this.ledger_id,account_id, this.conn));
			}
			DAO_ARAPIN_INV invInfo = this.getInvInfo(inv_id,account_id);
			form.setInv_name(invInfo.getInv_name());
			form.setInv_model(invInfo.getInv_model());
			form.setInv_unit(invInfo.getInv_unit());
			CommBL commBL=new CommBL();
			ArrayList periodList = commBL.getLedgerMonths(this.ledger_id);
			form.setPeriodList(periodList);
			double sum_quantity=0;
			double sum_money=0;
			double sum_o_quantity=0;
			double sum_o_money=0;
			// Sums movements for the months before the chosen one and stops at it. If the period
			// is not in the list, every month is summed.
			for (int i = 0; i < periodList.size(); i++) {
				String this_period = (String)periodList.get(i);
				if(period.equals(this_period)){
					break;
				}else{
				double[] massage=this.getMoney(account_id,null,inv_id,this_period,this_period);
				sum_quantity+=massage[0];
				sum_money+=massage[2];
				sum_o_quantity+=massage[3];
				sum_o_money+=massage[5];
			}
			}
			
			
			// For example, a balance of 10 units and 100 money, with 5 units and 60 money in and 3
			// units and 30 money out in earlier months, opens at 12 units and 130 money.
			double s_count=invInfo.getInv_quantity()+sum_quantity-sum_o_quantity;
			double s_money=invInfo.getInv_money()+sum_money-sum_o_money;
			double s_price=0;
			if(s_count!=0){
				s_price=s_money/s_count;
			}
			// -0.0 == 0 is true, so this assignment turns a negative zero into positive zero
			// before formatting.
			if(s_price==0)s_price=0;
			
			InvBean map = new InvBean();
			map.setForm_code("期初结余");;
			map.setE_count_str(Constants.MONEYFORMAT.format(s_count));
			map.setE_price_str(Constants.MONEYFORMAT.format(s_price));
			map.setE_money_str(Constants.MONEYFORMAT.format(s_money));
			mapList.add(map);
			InvBean rs = null;
			PreparedStatement pst = null;
			String sql ="";
			double count=0;
			double price=0;
			double money=0;
			// The accumulators are reused here for the totals of the chosen month only.
			sum_quantity=0;
			sum_money=0;
			sum_o_quantity=0;
			sum_o_money=0;
			// Rows are grouped per form, so i_count and o_count are the summed quantities and
			// i_price and o_price are the summed detail prices of that form.
			sql="select t1.form_id,t1.form_code,t1.form_date ,t1.voucher_id,  " +
					" SUM(CASE t1.form_type WHEN '入库单' THEN t2.QUANTITY ELSE 0 END) as i_count,   " +
					" SUM(CASE t1.form_type WHEN '入库单' THEN t2.PRICE ELSE 0 END) as i_price,   " +
					" SUM(CASE t1.form_type WHEN '出库单' THEN t2.QUANTITY ELSE 0 END) as o_count,  " +
					" SUM(CASE t1.form_type WHEN '出库单' THEN t2.PRICE ELSE 0 END) as o_price  " +
					" from arapin_form as t1,arapin_formdetail as t2  " +
					" where t1.ledger_id="+this.ledger_id+
					" and t2.ledger_id="+this.ledger_id+
					"     and t1.form_id=t2.form_id" +
					"     and t2.inv_id ="+inv_id+
					"     and (t1.form_type='入库单' or t1.form_type='出库单')";
			// An empty period drops the date filter, and every stock form of the item is listed.
			if(period!=null&&!period.equals("")){
				sql += " and DATE_FORMAT(t1.form_date,'%Y-%m')>=?";
				sql += " and DATE_FORMAT(t1.form_date,'%Y-%m')<=?";
			}
					
			sql +="   group by t1.form_id" +
					"   order by t1.form_date,t1.form_code";
			pst = this.conn.prepareStatement(sql);
			if(period!=null&&!period.equals("")){
				pst.setString(1, period);
				pst.setString(2, period);
			}
			ResultSet rs_detail = pst.executeQuery();
			while (rs_detail.next()) {
				rs = new InvBean();
				
				rs.setForm_date(rs_detail.getDate("form_date"));
				rs.setForm_id(rs_detail.getInt("form_id"));
				rs.setForm_code(rs_detail.getString("form_code"));
				// Each form line shows the balance before the form as its opening, then the
				// running balance after it as its closing.
				rs.setS_count_str(Constants.MONEYFORMAT.format(s_count));
				rs.setS_price_str(Constants.MONEYFORMAT.format(s_price));
				rs.setS_money_str(Constants.MONEYFORMAT.format(s_money));
				
				rs.setVoucher_id(rs_detail.getInt("voucher_id"));
				
				count=rs_detail.getDouble("i_count");
				price=rs_detail.getDouble("i_price");
				// Money is the summed count times the summed price. For example, a single detail
				// of 4 units at 2.5 gives 10.
				money=count*price;
				double o_count=rs_detail.getDouble("o_count");
				double o_price=rs_detail.getDouble("o_price");
				double o_money=o_count*o_price;
				s_count=s_count+count-o_count;
				s_money=s_money+money-o_money;
				// The running price is recomputed after each form and falls back to 0 when the
				// running count reaches zero.
				if(s_count!=0){
					s_price=s_money/s_count;
				}else{
					s_price=0;
				}
				rs.setI_count_str(Constants.MONEYFORMAT.format(count));
				rs.setI_price_str(Constants.MONEYFORMAT.format(price));
				rs.setI_money_str(Constants.MONEYFORMAT.format(money));
				rs.setO_count_str(Constants.MONEYFORMAT.format(o_count));
				rs.setO_price_str(Constants.MONEYFORMAT.format(o_price));
				rs.setO_money_str(Constants.MONEYFORMAT.format(o_money));
				
				rs.setE_count_str(Constants.MONEYFORMAT.format(s_count));
				rs.setE_price_str(Constants.MONEYFORMAT.format(s_price));
				rs.setE_money_str(Constants.MONEYFORMAT.format(s_money));
				sum_quantity+=count;
				sum_money+=money;
				sum_o_quantity+=o_count;
				sum_o_money+=o_money;
				mapList.add(rs);
			}
			rs_detail.close();
			pst.close();
			InvBean rs_form = new InvBean();
			// A voucher id of -1 marks the closing totals line. Its opening and closing fields
			// stay unset.
			rs_form.setVoucher_id(-1);
			rs_form.setI_count_str(Constants.MONEYFORMAT.format(sum_quantity));
			rs_form.setI_money_str(Constants.MONEYFORMAT.format(sum_money));
			rs_form.setO_count_str(Constants.MONEYFORMAT.format(sum_o_quantity));
			rs_form.setO_money_str(Constants.MONEYFORMAT.format(sum_o_money));
			mapList.add(rs_form);
			form.setDatList(mapList);
		} finally {
			this.closeConnection();
		}
	}
	/**
	 * Returns the distinct ids of items that appear on stock forms as a comma-separated string in
	 * ascending order, for example "3,7". It returns "" when there are none. An account of 0 or an
	 * empty code skips that filter, and code is matched as a category-code prefix.
	 */
	private String getInvOfThisAccountAndCat(int account_id,String code) throws Exception{
		String sql="select distinct i.inv_id from arapin_form as f,arapin_formdetail as fd,arapin_inv as i,arapin_invcat as ic " +
				" where f.form_id=fd.form_id and fd.inv_id=i.inv_id and i.invcat_id=ic.invcat_id" +
				" and (f.form_type='入库单' or f.form_type='出库单')"+
				" and f.ledger_id="+this.ledger_id;
				if(account_id!=0){
					sql += " and f.account_id="+account_id;
				}
				if(code!=null&&!code.equals("")){
					sql += " and ic.invcat_code like '"+code+"%'";
				}
				String order = " order by i.inv_id";
				sql += order;
				PreparedStatement pst = this.conn.prepareStatement(sql);
				ResultSet rs = pst.executeQuery();
				String ids = "";
				int x = 0;
				while (rs.next()) {
					x += 1;
					if (x != 1) {
						ids +=",";
					}
					int inv_id = rs.getInt("inv_id");
					ids += Integer.toString(inv_id);
				}
				rs.close();
				pst.close();
				return ids;
	}
	/**
	 * Returns twelve formatted strings in four blocks of count, price and money: opening from the
	 * balance table at 0 to 2, inbound at 3 to 5, outbound at 6 to 8 and ending at 9 to 11. A mod
	 * of null or "", an account_id of 0 or an inv_id of 0 each turn off that filter, and mod is
	 * matched as a category-code prefix.
	 */
	private String[] getAllMoney(int account_id,String mod,int inv_id)throws Exception{
		String[] all_money=new String[12];
		PreparedStatement pst = null;
		ResultSet rs = null;
		String sql ="";
		double s_count=0;
		double s_price=0;
		double s_money=0;
		double i_count=0;
		double i_price=0;
		double i_money=0;
		double o_count=0;
		double o_price=0;
		double o_money=0;
		double e_count=0;
		double e_price=0;
		double e_money=0;
		
		sql="select  sum(b.inv_quantity) as s_count,sum(b.inv_amount) as s_money" +
		" from arapin_invbalance as b,arapin_inv as i,arapin_invcat as c " +
		" where b.inv_id=i.inv_id" +
		" and i.invcat_id=c.invcat_id" +
		" and b.ledger_id="+this.ledger_id;
		// The placeholder is only appended when a prefix is given, and the bind below uses the
		// same test so the parameter count always matches.
		boolean hasMod = mod!=null&&!mod.equals("");
		if(hasMod){
			sql +=" and c.invcat_code like ?";
		}
		if(inv_id!=0){
			sql +=" and b.inv_id="+inv_id;
		}
		if(account_id!=0){
			sql +=" and b.account_id="+account_id;
		}
		pst = this.conn.prepareStatement(sql);
		if(hasMod){
			pst.setString(1, mod+"%");
		}
		rs = pst.executeQuery();
		if (rs.next()) {
			s_count=rs.getDouble("s_count");
			s_money=rs.getDouble("s_money");
		}
		rs.close();
		pst.close();
		
		// Null periods make getMoney sum movements over every date, so the ending reflects all
		// forms recorded against the balance.
		double[] massage=this.getMoney(account_id,mod,inv_id,null,null);
		i_count=massage[0];
		i_price=massage[1];
		i_money=massage[2];
		o_count=massage[3];
		o_price=massage[4];
		o_money=massage[5];
		// For example, an opening of 10 units and 100 money, plus 5 units and 60 money in, minus 3
		// units and 30 money out, gives an ending of 12 units and 130 money at a price of about
		// 10.83.
		e_count=s_count+i_count-o_count;
		e_money=s_money+i_money-o_money;
		try{
			if(s_count!=0){
				s_price=s_money/s_count;
			}
			if(e_count!=0){
				e_price=e_money/e_count;
			}
		}catch (Exception e) {
			e_price=0;
		}
		// Every value goes through Constants.MONEYFORMAT, counts included, so callers receive
		// display strings rather than numbers.
		all_money[0]=Constants.MONEYFORMAT.format(s_count);
		all_money[1]=Constants.MONEYFORMAT.format(s_price);
		all_money[2]=Constants.MONEYFORMAT.format(s_money);
		all_money[3]=Constants.MONEYFORMAT.format(i_count);
		all_money[4]=Constants.MONEYFORMAT.format(i_price);
		all_money[5]=Constants.MONEYFORMAT.format(i_money);
		all_money[6]=Constants.MONEYFORMAT.format(o_count);
		all_money[7]=Constants.MONEYFORMAT.format(o_price);
		all_money[8]=Constants.MONEYFORMAT.format(o_money);
		all_money[9]=Constants.MONEYFORMAT.format(e_count);
		all_money[10]=Constants.MONEYFORMAT.format(e_price);
		all_money[11]=Constants.MONEYFORMAT.format(e_money);
	
		return all_money;
	}
	/**
	 * Sums inbound and outbound quantity and INVAMOUNT from form details of the two stock form
	 * types, with optional category-prefix, item, account and month-range filters. It returns [in
	 * count, in price, in money, out count, out price, out money], where each price is money
	 * divided by count, or 0 when the count is 0.
	 */
	private double[] getMoney(int account_id,String mod,int inv_id,String period1,String period2)throws Exception{
		double[] massage=new double[6];
		PreparedStatement pst = null;
		ResultSet rs = null;
		String sql ="";
		double i_count=0;
		double i_money=0;
		double i_price=0;
		double o_count=0;
		double o_money=0;
		double o_price=0;
		
		// Inbound sums take only rows of the first form type and outbound sums only rows of the
		// second, so one query yields both directions.
		sql="select  SUM(CASE t3.form_type WHEN '入库单' THEN t4.QUANTITY ELSE 0 END) as i_count," +
				" SUM(CASE t3.form_type WHEN '入库单' THEN t4.INVAMOUNT ELSE 0 END) as i_money," +
				" SUM(CASE t3.form_type WHEN '出库单' THEN t4.QUANTITY ELSE 0 END) as o_count," +
				" SUM(CASE t3.form_type WHEN '出库单' THEN t4.INVAMOUNT ELSE 0 END) as o_money" +
				" from arapin_inv as t1,arapin_invcat as t2,arapin_form as t3,arapin_formdetail as t4" +
				" where t1.ledger_id="+this.ledger_id+
				" and t2.ledger_id="+this.ledger_id+
				" and t3.ledger_id="+this.ledger_id+
				" and t4.ledger_id="+this.ledger_id;
		sql+=" and t1.invcat_id=t2.invcat_id" +
				 " and t1.inv_id=t4.inv_id" +
				 " and t3.form_id=t4.form_id";
		boolean hasMod = mod!=null&&!mod.equals("");
		if(hasMod){
			sql +=" and t2.invcat_code like ?";
		}
		if(inv_id!=0){
			sql +=" and t4.inv_id="+inv_id;
		}
		if(account_id!=0){
			sql +=" and t3.account_id="+account_id;
		}
		// The stock form type filter is added only to sql_form, after the common joins and
		// filters, and before the date conditions.
		String sql_form=sql+" and (t3.form_type='入库单' or t3.form_type='出库单' )";
		
		boolean hasPeriod1 = period1!=null&&!period1.equals("");
		boolean hasPeriod2 = period2!=null&&!period2.equals("");
		// Form dates are formatted as year-month with MySQL DATE_FORMAT and compared as strings to
		// the bounds. Passing the same value for period1 and period2 selects a single month.
		if(hasPeriod1){
			sql_form += " and DATE_FORMAT(t3.form_date,'%Y-%m')>=?";
		}
		if(hasPeriod2){
			sql_form += " and DATE_FORMAT(t3.form_date,'%Y-%m')<=?";
		}

		pst = this.conn.prepareStatement(sql_form);
		// bind parameters in the order they appear in the statement
		int param=1;
		if(hasMod){
			pst.setString(param++, mod+"%");
		}
		if(hasPeriod1){
			pst.setString(param++, period1);
		}
		if(hasPeriod2){
			pst.setString(param++, period2);
		}
		rs = pst.executeQuery();
		if (rs.next()) {
			i_count=rs.getDouble("i_count");
			i_money=rs.getDouble("i_money");
			o_count=rs.getDouble("o_count");
			o_money=rs.getDouble("o_money");
		}
		rs.close();
		pst.close();
		
		
		massage[0]=i_count;
		massage[2]=i_money;
		massage[3]=o_count;
		massage[5]=o_money;
		
		try{
			if(i_count!=0){
				i_price=i_money/i_count;
			}
			if(o_count!=0){
				o_price=o_money/o_count;
			}
		}catch (Exception e) {
			i_price=0;
			o_price=0;
		}
		massage[1]=i_price;
		massage[4]=o_price;
		return massage;
	}
	
	
	/**
	 * Reads the balance rows first (every account when account_id is 0) and computes money as
	 * quantity times price. If no balance row
	 * exists, it fills only the descriptive fields from a stock form detail. In that case
	 * quantity, price and money stay at the DAO's defaults.
	 */
	private DAO_ARAPIN_INV getInvInfo(int inv_id,int account_id)throws Exception{
		// On its balance path it adds up quantity and money across matching rows. For example,
		// rows of 2 at 5 and 3 at 10 give 5 units and 40 money.
		DAO_ARAPIN_INV inv_detail= new DAO_ARAPIN_INV();
		PreparedStatement pst = null;
		ResultSet rs = null;
		
		int count=0;
		
		String sql_s ="select i.inv_code,i.inv_name,i.invcat_id,i.inv_model," +
		" b.inv_quantity,b.inv_unit,b.inv_price" +
		" from arapin_inv as i,arapin_invbalance as b" +
		" where i.ledger_id="+this.ledger_id+
		" and i.inv_id=b.inv_id" +
		(account_id!=0?" and b.account_id="+account_id:"")+
		" and i.inv_id="+inv_id;
		pst = this.conn.prepareStatement(sql_s);
		rs = pst.executeQuery();
		double sum_quantity=0;
		double sum_money=0;
		while (rs.next()) {
			count++;
			inv_detail.setInv_id(inv_id);
			inv_detail.setInv_name(rs.getString("inv_name"));
			inv_detail.setInv_code(rs.getString("inv_code"));
			inv_detail.setInvcat_id(rs.getInt("invcat_id"));
			double row_quantity=rs.getDouble("inv_quantity");
			inv_detail.setInv_model(rs.getString("inv_model"));
			inv_detail.setInv_unit(rs.getString("inv_unit"));
			inv_detail.setInv_price(rs.getDouble("inv_price"));
			// Money is derived from the row's quantity times its price, not read from the balance
			// table's amount column.
			double e_money=row_quantity*inv_detail.getInv_price();
			// This assignment replaces a negative zero with positive zero.
			if(e_money==0){
				e_money=0;
			}
			sum_quantity+=row_quantity;
			sum_money+=e_money;
			// Quantity and money are rewritten with the running sums on every row, so after the
			// loop they hold the totals.
			inv_detail.setInv_quantity(sum_quantity);
			inv_detail.setInv_money(sum_money);
		}
		// With more than one row, the price becomes the weighted average, 40/5 = 8 in the example
		// above. With a single row, it stays that row's own price.
		if(count>1&&sum_quantity!=0){
			inv_detail.setInv_price(sum_money/sum_quantity);
		}
		rs.close();
		pst.close();

		sql_s ="select i.inv_code,i.inv_name,i.invcat_id,i.inv_model,d.unit" +
		" from arapin_inv as i,arapin_form as f,arapin_formdetail as d " +
		" where i.inv_id=d.inv_id " +
		" and f.form_id=d.form_id" +
		" and i.ledger_id="+this.ledger_id+
		" and i.inv_id="+inv_id+
		(account_id!=0?" and f.account_id="+account_id:"");
		// The form-detail query runs only when no balance row matched, and only its first row is
		// used.
		if(count==0){
			pst = this.conn.prepareStatement(sql_s);
			rs = pst.executeQuery();
			if (rs.next()) {
				inv_detail.setInv_id(inv_id);
				inv_detail.setInv_name(rs.getString("inv_name"));
				inv_detail.setInv_code(rs.getString("inv_code"));
				inv_detail.setInvcat_id(rs.getInt("invcat_id"));
				inv_detail.setInv_model(rs.getString("inv_model"));
				inv_detail.setInv_unit(rs.getString("unit"));
			}
			rs.close();
			pst.close();
		}
		return inv_detail;
	}
}
