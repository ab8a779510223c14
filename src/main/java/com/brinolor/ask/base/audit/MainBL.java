/*
 * Builds the flat row list behind the account index page and caches it statically for one ledger.
 * It also fetches lower-level company accounts through ReformBL, groups a ledger's layer-1
 * accounts by the standard item they map to, and saves editor and auditor assignments per item
 * group. Each instance is bound to one ledger_id, which every query filters on. getItemAccountList
 * and saveItemUser open and close their own connection through BaseDAO, while getMapOfStdToAccount
 * works on a connection the caller owns and leaves it open. The cached list and its ledger are
 * static: all instances share them, and they are read and written under the MainBL class lock.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.mbuilder.lk.LinkBL;
import com.brinolor.ask.base.util.Sequence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class MainBL extends BaseDAO {
	
	private int ledger_id;
	
	/**
	 * These values are compared with the session attribute base.page in MainAction to choose the
	 * inner-view target.
	 */
	public static String CURRENT_PAGE_BALANCE = "1";	
	public static String CURRENT_PAGE_SAMPLE = "2";	
	public static String CURRENT_PAGE_ADJUST = "3";
	public static String CURRENT_PAGE_SUMM = "4";
	
	/**
	 * 显示在科目索引页面的所有信息：
	 * 包括会计科目，其顺序由会计科目在itemtop表中的顺序决定
	 */
	public static List ITEM_ACCOUNT_LIST = null;	
	// 缓存列表所属的帐套
	private static int ITEM_ACCOUNT_LEDGER = 0;
	
	public MainBL(int ledger_id) {
		this.ledger_id = ledger_id;			
	}
	
	/**
	 * 显示在科目索引页面的所有信息：
	 * 包括会计科目，其顺序由会计科目在itemtop表中的顺序决定
	 */
	public List getItemAccountList() throws Exception {		
		DAO_AUDIT_LEDGER audit_ledger = new DAO_AUDIT_LEDGER();
		audit_ledger.loadObject(Integer.toString(ledger_id));
		int industry_id = audit_ledger.getIndustry_id();
		
		int reformed = audit_ledger.getLedger_reformed();
		//对于重整后的帐套总是重新计算需要显示的科目
		synchronized (MainBL.class) {
		// The cached list is reused only when it exists, was built for this ledger, and the
		// ledger's reformed flag is not 1. Every cache hit returns the same list instance. The
		// lock is released before the query below, so concurrent misses may each rebuild, and the
		// later assignment replaces the earlier one.
		if (ITEM_ACCOUNT_LIST != null && reformed != 1 && ITEM_ACCOUNT_LEDGER == ledger_id) {			
			return ITEM_ACCOUNT_LIST;
		}		
		
		}
		List alists = new ArrayList();
		Connection lc_con = null;		
		PreparedStatement lc_prepstmt = null;
		ResultSet lc_rs = null;
		String currentItem_code = "";
		String currentItem_index = "";
			
		try{
			openConnection();	
			// A second statement serves the per-row mapping lookups, because re-executing the
			// statement that owns lc_rs would close that result set.
			Statement lc_stmt = conn.createStatement();
			// tb1 is every itemtop of the ledger's industry paired with its item codes. tb2 pairs
			// each layer-1 item mapped with a mapping_flag other than '0' to the layer-1 accounts
			// whose code prefixes the mapped account code. The left join keeps items with no such
			// account, giving null account columns. The ordering keeps each itemtop's rows
			// together, which the header logic below relies on.
			String lc_sql = "select tb1.itemtop_id,tb1.itemtop_index,tb1.itemtop_name,tb1.item_code,tb2.account_code,tb2.account_chiname,tb2.account_layer," +
					"tb2.account_leaf from    (select IT.*,IA.item_code from comm_itemtop as IT,comm_itemaccount as IA " +
					"  where IT.itemtop_id=IA.itemtop_id and IT.industry_id=" + industry_id + ") as tb1 " +
					" left join" +
					"   (select B.item_code ,A.*" +
					"   from  (select account_code,account_chiname,account_layer,account_leaf from audit_account where ledger_id=" + ledger_id + " and account_layer=1) as A," +
					"         (select t2.item_code,t2.account_code " +
					"            from  (select item_code from audit_item where ledger_id=" + ledger_id + " and item_layer=1) as t1," +
					"                  (select item_code ,account_code from audit_mapping where ledger_id=" + ledger_id + " and mapping_flag!='0') as t2" +
					"            where t1.item_code=t2.item_code) as B" +
					"   where B.account_code like concat(A.account_code,'%')" +
					"   group by item_code,account_code) as tb2" +
					" on tb1.item_code=tb2.item_code" +
					" order by tb1.itemtop_index,tb1.item_code,tb2.account_code";		
			DAO_AUDIT_ACCOUNT audit_account=null;
			
			lc_prepstmt = conn.prepareStatement(lc_sql);
			lc_rs = lc_prepstmt.executeQuery();
					

			// Starts at 0, so the first row opens a header unless its itemtop_id is itself 0.
			int currentItemTopId = 0;		
			while (lc_rs.next()) {				
				int lc_itemtop_id = lc_rs.getInt("itemtop_id");
				//将所在条目的itemtop_id赋给它的第一个会计科目记录
				if (lc_itemtop_id != currentItemTopId) {	
					// This is the header row for a new itemtop. account_code carries itemtop_index
					// and account_chiname the itemtop name, with layer 0, leaf "0" and the item
					// flag set, so the page can tell headers from accounts.
					audit_account = new DAO_AUDIT_ACCOUNT();
					
					audit_account.setItemtop_id(lc_itemtop_id);
					
					audit_account.setAccount_code(lc_rs.getString("itemtop_index"));
					audit_account.setAccount_chiname(lc_rs.getString("itemtop_name"));
					audit_account.setAccount_layer(0);
					audit_account.setAccount_leaf("0");
					audit_account.setItem(true);
					
					alists.add(audit_account);
					currentItemTopId = lc_itemtop_id;
				} 
				
				//加入科目的会计科目编码
				String lc_item_code = lc_rs.getString("item_code");
				// Item codes longer than the first segment of the standard account structure also
				// show their directly mapped account. Only the first audit_mapping row is used,
				// and the account's details come from loadByCode on the open connection.
				if (lc_item_code.length() > CommBL.getStdAccountStructure()[0]) {
					ResultSet lc_mapping_rs = lc_stmt.executeQuery("select account_code from audit_mapping "+
							" where ledger_id=" + ledger_id + " and item_code='" + lc_item_code + "'");
					if (lc_mapping_rs.next()) {
						String account_code = lc_mapping_rs.getString("account_code");
						audit_account = new DAO_AUDIT_ACCOUNT();
						audit_account.loadByCode(ledger_id, account_code,conn);
						audit_account.setItemtop_id(currentItemTopId);
						audit_account.setAccount_code(account_code);
						audit_account.setAccount_chiname(audit_account.getAccount_chiname());
						audit_account.setAccount_layer(audit_account.getAccount_layer());
						audit_account.setAccount_leaf(audit_account.getAccount_leaf());
						audit_account.setItem(false);
						alists.add(audit_account);
					}					
					lc_mapping_rs.close();								
				} 				
					
				String account_code = lc_rs.getString("account_code");
				// A null account_code comes from the left join when an item has no matching
				// account. Any header already added is kept, but no account row is added.
				if (account_code == null || account_code.equals("")) {
					continue;
				} 
				//加入科目的会计科目名称				
				audit_account = new DAO_AUDIT_ACCOUNT();
				audit_account.setItemtop_id(currentItemTopId);
				audit_account.setAccount_code(account_code);
				audit_account.setAccount_chiname(lc_rs.getString("account_chiname"));
				audit_account.setAccount_layer(lc_rs.getInt("account_layer"));
				audit_account.setAccount_leaf(lc_rs.getString("account_leaf"));	
				audit_account.setItem(false);
				// For example, rows for itemtop 7 with accounts 1001 and 1002 yield a header for 7
				// followed by two account rows, both tagged with itemtop_id 7.
				alists.add(audit_account);		
				
			} 
						
			lc_rs.close();
			lc_prepstmt.close();
			lc_stmt.close();			
		}finally{
			closeConnection();
		}
		
		// Only a completed build reaches the cache; an exception leaves the previous list in
		// place.
		synchronized (MainBL.class) {
			ITEM_ACCOUNT_LIST = alists;
			ITEM_ACCOUNT_LEDGER = ledger_id;
		}
			
		return alists;	
	}

	/**
	 * 获得下级企业科目
	 */
	public List getOriginalAccount(String code) throws Exception{
		// Delegates to a ReformBL built for the same ledger.
		return new ReformBL(ledger_id).getOriginalAccount(ledger_id,code);
	}
	
	/**
	 * 找到每个科目对应的本公司会计科目
	 */
	public Map getMapOfStdToAccount(Connection connection) throws Exception {		
		Map lc_itemToAccountMap = new Hashtable();
		
		// Uses the same layer-1 item-to-account pairing as tb2 in getItemAccountList, run on the
		// caller's connection.
		PreparedStatement lc_prepstmt = 
			connection.prepareStatement("select B.item_code ,A.* from  (select account_code,account_chiname,account_layer,account_leaf from audit_account where ledger_id=" + ledger_id + " and account_layer=1) as A," +
					"       (select t2.item_code,t2.account_code " +
					"          from  (select item_code from audit_item where ledger_id=" + ledger_id + " and item_layer=1) as t1," +
					"                (select item_code ,account_code from audit_mapping where ledger_id=" + ledger_id + " and mapping_flag!='0') as t2" +
					"          where t1.item_code=t2.item_code) as B" +
					" where B.account_code like concat(A.account_code,'%')" +
					" group by item_code,account_code" +
					" order by item_code,account_code");
		ResultSet lc_rs = lc_prepstmt.executeQuery();
		
		String currentItem_code = "";
		List accountList = new ArrayList();
		
		while (lc_rs.next()) {
			String item_code = lc_rs.getString("item_code");
			String account_code = lc_rs.getString("account_code");
			String account_chiname = lc_rs.getString("account_chiname");	
			int account_layer = lc_rs.getInt("account_layer");
			String account_leaf = lc_rs.getString("account_leaf");
			
			DAO_AUDIT_ACCOUNT dao_account = new DAO_AUDIT_ACCOUNT();
			dao_account.setAccount_code(account_code);
			dao_account.setAccount_chiname(account_chiname);	
			dao_account.setAccount_layer(account_layer);
			dao_account.setAccount_leaf(account_leaf);
			// Rows arrive ordered by item_code, so a change of item_code closes the previous
			// group. For example, rows (I1,A1), (I1,A2), (I2,A3) give I1 -> [A1, A2] and I2 ->
			// [A3]. The empty list created before the loop is replaced on the first row.
			if (!item_code.equals(currentItem_code)) {
				if (!currentItem_code.equals("")) {
					lc_itemToAccountMap.put(currentItem_code,accountList);
				}
				currentItem_code = item_code;
				accountList = new ArrayList();
			}
			accountList.add(dao_account);
		}
		//处理最后一个科目
		if (!currentItem_code.equals(""))
			lc_itemToAccountMap.put(currentItem_code,accountList);
		
		lc_rs.close();
		lc_prepstmt.close();		
		
		// An empty result gives an empty map.
		return lc_itemToAccountMap;
	}
	
	/**
	 * 保存用户设置信息
	 */
	public void saveItemUser(MainActionForm mainForm) throws Exception{		

		String itemString = mainForm.getItem();
		// An empty or missing item list saves nothing. A null editor or auditor is stored as an
		// empty string.
		if (itemString == null || itemString.equals("")) return;
		String tmp_editer = mainForm.getIu_editer();
		String editer = (tmp_editer == null) ? "":tmp_editer;
		String tmp_auditer = mainForm.getIu_auditer();
		String auditer = (tmp_auditer == null) ? "":tmp_auditer;			
		
		try {
			openConnection();		

			String[] items = itemString.split(",");
			// sql, pstmt and rs are inherited fields. 1>2 is always false, so the base clause
			// matches nothing and each item just appends an or clause. For example, items "1,3"
			// match itemtops whose itemtop_index starts with 1 or 3. An item longer than one
			// character can never equal the one-character substring.
			sql = "select itemtop_id from comm_itemtop  where 1>2  ";
			for (int i=0;i<items.length;i++) {
				sql += " or substring(itemtop_index,1,1)=?";
			}

			pstmt = conn.prepareStatement(sql);
			for (int i=0;i<items.length;i++) {
				pstmt.setString(i + 1, items[i]);
			}
			rs = pstmt.executeQuery();
			PreparedStatement updateSt = conn.prepareStatement("update audit_itemuser set iu_editer=?,iu_auditer=?" +
					" where iu_type=1 and ledger_id=? and iu_itemid=?");
			PreparedStatement insertSt = conn.prepareStatement("insert into audit_itemuser(iu_id,ledger_id,iu_itemid,iu_editer,iu_auditer,iu_type) " +
					"values (?,?,?,?,?,1) ");
			
			LinkBL linkBL = new LinkBL(ledger_id);
			
			while (rs.next()) {
				int lc_itemtop_id = rs.getInt("itemtop_id");
				updateSt.setString(1, editer);
				updateSt.setString(2, auditer);
				updateSt.setInt(3, ledger_id);
				updateSt.setInt(4, lc_itemtop_id);

				// Update comes first. Only when no type-1 row exists for this ledger and itemtop
				// is one inserted, keyed from the AUDIT_ITEMUSER sequence, so a repeat save
				// updates rather than adds.
				int result = updateSt.executeUpdate();
				if (result == 0) {
					int lc_iu_id = Sequence.getInstance().getNextKey("AUDIT_ITEMUSER");
					insertSt.setInt(1, lc_iu_id);
					insertSt.setInt(2, ledger_id);
					insertSt.setInt(3, lc_itemtop_id);
					insertSt.setString(4, editer);
					insertSt.setString(5, auditer);
					insertSt.executeUpdate();
				}
				
				// LinkBL receives the same assignment on this connection after the row is written.
				linkBL.saveItemUser(lc_itemtop_id,editer,auditer,conn);				
			}
			
			rs.close();
			pstmt.close();
			updateSt.close();
			insertSt.close();
		} finally{			
			closeConnection();
		}
		
		return;
	}
	
}
