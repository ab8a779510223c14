/*
 * Maps a ledger's original accounts and journal entries to standard items and keeps the derived
 * tables in step. audit_mapping holds a flag per leaf account for each item and its ancestors ("0"
 * none, "1" full, "2" partial), audit_item holds a balance flag, and entries with entry_split '2'
 * are pieces of a split parent marked '1'. accountMapping, entryMapping and saveVoucher snapshot
 * account/item pairs before and after their changes, then call updateAuditMapping and
 * updateAuditItem, which marks the ledger reformed and empties the static cache that
 * getItemMappingMap reloads. Text replies use backtick-separated fields, autoReform matches by
 * name, and export/import carry the mapping as XML.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;
import com.brinolor.ask.base.dao.DAO_AUDIT_MAPPING;
import com.brinolor.ask.base.dao.DAO_AUDIT_PERIOD;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;
import com.brinolor.ask.base.util.XMLParserUtil;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import webalone.ProgressReporter;

/**
 * 科目对应模块
 */
public class ReformBL extends BaseDAO {
	/**
	 * Used by getEntrys when an amount filter does not parse and by getItemMappingMap when a cache
	 * reload fails.
	 */
	private static Log log = LogFactory.getLog(ReformBL.class);

	/**
	 * Every query and update here is scoped to this ledger; only getOriginalAccount takes its
	 * ledger as a parameter and ignores this field.
	 */
	private int ledger_id;
	/**
	 * 映射关系缓存 Key=ledger_id Value=Hashtable 科目对应关系 Key=item_code
	 * Value=对应的原始科目编码，以","分隔
	 */
	static public Map MAPPING_MAP = new Hashtable();
	/**
	 * Shared by all instances together with MAPPING_MAP, whose keys are ledger ids as Strings.
	 * setMappingState(true) sets this flag and empties the map after each mapping change.
	 * getItemMappingMap clears the flag after reloading one ledger, and the other ledgers still
	 * reload because their keys are gone.
	 */
	static public boolean MAPPING_CHANGED = false;
	/**
	 * Compared with equals against the opt argument; in both accountMapping and entryMapping any
	 * string other than remove keeps the given item_code, just as add does.
	 */
	static public String OPT_ADD = "add";
	static public String OPT_REMOVE = "remove";
	/**
	 * Field separator in every text reply built here, e.g. "1002`1" in findAccountItemMapping.
	 */
	static public String FILTER = "`";
	static public String ERROR = "ERROR";
	/**
	 * Page size for getEntrys: it drives both the page count and the LIMIT clause.
	 */
	static public int PAGE_ROWS = 50;
	
	//以下为自动对应用的属性
	public boolean MODE_AUTO=false;
	/**
	 * Account codes chosen during autoReform. match() refuses a similarity candidate already
	 * listed, while exact-name matches are added and returned regardless. Nothing in this class
	 * empties it, so it spans every autoReform call on the instance. MODE_AUTO above, once
	 * autoReform sets it, stops updateAuditItem from committing and starting the recalculation
	 * thread.
	 */
	public List MATCH_LIST=new ArrayList();
	/**
	 * Count of items examined by findMapping, passed to ProgressReporter; it is never reset, so a
	 * second run continues from the old value.
	 */
	private int PROCESS=0;
	
	/**
	 * The ledger is fixed for the instance's lifetime; MODE_AUTO, MATCH_LIST and PROCESS belong to
	 * the instance, while the cache fields are shared.
	 */
	public ReformBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	/**
	 * 获得原始科目
	 * 
	 * @param ledger_id 账套ID
	 * @param account_code 科目编码，此编码作为过滤条件，无此参数将获得一级科目
	 * @return List 所有科目（DAO_AUDIT_ACCOUNT）实体Bean
	 */
	public List getOriginalAccount(int ledger_id, String account_code)
			throws Exception {
		// A non-positive ledger yields null rather than an empty list, so callers must check for
		// null.
		if (ledger_id <= 0) {
			return null;
		}
		List list = new ArrayList();

		ResultSet rs = null;
		PreparedStatement pstmt = null;

		String[] fields = { "account_id", "ledger_id", "account_code",
				"account_chiname", "account_direction", "account_balance",
				"account_layer", "account_leaf" };

		try {

			openConnection();
			String sql = "select * from audit_account where ledger_id=?";

			// With a code, the account is loaded to learn its layer, so only its direct children
			// are listed: for "1002" on layer 1 the query keeps codes starting "1002" on layer 2.
			// Without a code, the layer-1 accounts are returned.
			if (account_code != null && !account_code.equals("")) {
				DAO_AUDIT_ACCOUNT a = new DAO_AUDIT_ACCOUNT();
				a.loadByCode(ledger_id, account_code, conn);
				int layer = a.getAccount_layer();

				sql += new StringBuffer(" and account_code like ?").append(" and account_layer=")
						.append(layer + 1).toString();

			} else {
				sql += " and account_layer=1 ";
			}

			sql += " order by account_code";

			// The second placeholder exists only when a code was given, so the binding below
			// repeats the same condition; the appended % turns the code into a prefix match.
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, ledger_id);
			if (account_code != null && !account_code.equals("")) {
				pstmt.setString(2, account_code + "%");
			}
			rs = pstmt.executeQuery();

			while (rs.next()) {
				DAO_AUDIT_ACCOUNT obj = new DAO_AUDIT_ACCOUNT();
				readObjectFromResultSet(rs, obj, fields);
				list.add(obj);
			}
			rs.close();
			pstmt.close();
		} finally {
			closeConnection();
		}
		return list;
	}

	/**
	 * 科目对应操作
	 * 
	 * @param opt
	 *            String 操作类型 "add":对应或改变对应 "remove":消除对应
	 * @param item_code
	 *            String
	 * @param account_code
	 *            String
	 */
	public void accountMapping(String opt, String item_code, String account_code) throws Exception {
		// No commit here: when MODE_AUTO is false, updateAuditItem commits at the end of the
		// four-argument overload. Any exception raised before that is rolled back here and
		// rethrown.
		try {
			openConnection(true);
			accountMapping(opt, item_code, account_code, conn);
		} catch (Exception e) {
			conn.rollback();
			throw e;
		} finally {
			closeConnection();
		}
	}

	/**
	 * 科目对应操作
	 * 
	 * @param opt String 操作类型 "add":对应或改变对应 "remove":消除对应
	 * @param item_code String
	 * @param account_code String
	 */
	public void accountMapping(String opt, String item_code, String account_code,
			Connection conn) throws Exception {
		// Pairs are gathered before the change with flag "0" and after it with flag "1".
		// updateAuditMapping falls back to that flag only for an account with no unsplit entries,
		// so an empty account still drops its old item to "0" and gains the new one as "1". The
		// after-pairs come later in the list, so they win for any item both snapshots share.
		List pairs = new ArrayList();

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		// The target account's code is the LIKE prefix for every delete and update below, so the
		// whole subtree under it is remapped together.
		DAO_AUDIT_ACCOUNT a = new DAO_AUDIT_ACCOUNT();
		a.loadByCode(ledger_id, account_code, conn);

		// For remove, the rows whose code is a prefix of account_code are read deepest first, so
		// the account's own row, or its nearest ancestor, supplies the stored item_code. If there
		// is none, or it equals the item being removed, the subtree is cleared to "". Otherwise
		// that stored item is written back, so removing an item the account did not hold leaves
		// its current item in place.
		if (opt.equals(OPT_REMOVE)) {
			String account = null;
			pstmt = conn.prepareStatement(
					new StringBuffer().append(
							"select item_code from audit_account where ledger_id= ")
							.append(ledger_id).append(" and ? like concat(account_code,'%') ").append(
									" order by account_code desc").toString());
			pstmt.setString(1, account_code);
			rs = pstmt.executeQuery();
			//註销
			if (rs.next()) {
				account = rs.getString("item_code");
			}
			if(account==null){
				item_code="";
			}else if (item_code.equals(account)) {
				item_code = "";
			} else {
				item_code = account;
			}
		}

		// 底层明细科目 对应状态 将为OPT_REMOVE （消除对应）
		setAccountItemPairToList(a, "0", pairs, conn);

		/****更新 entry ******/
		// entry entry_split 为"2"的为自动添加的分录,将这些分录删除，剩余分录设置为"0"，
		// 并重设 item_code
		StringBuffer sql = new StringBuffer().append("delete from audit_entry ")
				.append("where ledger_id=? ").append(
						" and entry_split='2' ").append(" and account_code like '")
				.append(a.getAccount_code()).append("%'");
		// Split children under the subtree are deleted before their parents are reset, because
		// remapping the whole account discards any per-entry split. The following update then
		// returns every remaining entry to '0' with the new item_code.
		pstmt = conn.prepareStatement(sql.toString());
		pstmt.setInt(1, ledger_id);
		pstmt.executeUpdate();
		pstmt.close();

		sql = new StringBuffer().append("update audit_entry set entry_split='0',")
				.append(" item_code=? ").append(" where ledger_id=? ").append(
						" and account_code like '").append(a.getAccount_code()).append("%'");
		pstmt = conn.prepareStatement(sql.toString());
		pstmt.setString(1, item_code);
		pstmt.setInt(2, ledger_id);
		pstmt.executeUpdate();
		pstmt.close();

		/****更新 account ******/
		sql = new StringBuffer().append("update audit_account set item_code=? ")
				.append("where ledger_id=? ").append(
						" and account_code like '").append(a.getAccount_code()).append("%'");
		// Account rows get the same item_code, which the snapshot helper falls back to for
		// accounts without entries and which later removes read back.
		pstmt = conn.prepareStatement(sql.toString());
		pstmt.setString(1, item_code);
		pstmt.setInt(2, ledger_id);
		pstmt.executeUpdate();
		pstmt.close();

		// The after-snapshot must follow both updates so that it sees the new entry and account
		// item codes.
		setAccountItemPairToList(a, "1", pairs, conn);
		// 更新 audit_mapping
		updateAuditMapping(pairs, conn);
		// 更新 audit_item
		updateAuditItem(pairs, conn);
	}

	/**
	 * 标准科目 找其对应的原始科目列表
	 * 
	 * @param itemCode
	 *            String 标准科目编码
	 * @param account_code
	 *            String 当前科目编码
	 * @return String 1.第一行“OK” 2.第二行当前科目编码 3.其余行：原始科目编码 +"`"+对应状态
	 * 对应状态： "1"： 完全对应 "2"： 部分对应
	 */
	public String findAccountItemMapping(String itemCode, String account_code)
			throws Exception {
		String account = "";
		StringBuffer sb = new StringBuffer("OK\r\n");
		if (account_code == null) {
			account_code = "";
		}

		// The second line echoes the requested account code, with null sent as an empty line.
		sb.append(account_code + "\r\n");

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			openConnection();

			// 挑选出所有需要显示的明细科目
			// 1.itemCode为先科目的明细科目
			// 2.已有对应关系的明细科目 --对应状态为 完全对应或部分对应
			// 3.所有层次的剩余明细科目
			String sql = "select * from ("
					+ "   select   A.account_id,A.account_code,A.account_leafcount as count,"
					+ "           SUM(CASE B.MAPPING_FLAG WHEN '0' THEN 1 ELSE 0 END) as x1, "
					+ "           SUM(CASE B.MAPPING_FLAG WHEN '1' THEN 1 ELSE 0 END) as x2, "
					+ "           SUM(CASE B.MAPPING_FLAG WHEN '2' THEN 1 ELSE 0 END) as x3 "
					+ "  from   audit_account as A   "
					+ "  left join "
					+ "  (select A2.account_code,M.MAPPING_FLAG from  audit_account A2 , audit_mapping as M "
					+ "    where  A2.ledger_id=? and M.ledger_id=? and  A2.account_leaf='1' "
					+ "          and M.ITEM_CODE=? and A2.account_code=M.account_code ) as B "
					+ "    on B.account_code like concat(A.account_code,'%')  "
					+ "  where A.ledger_id=?  "
					+ "  group by A.account_code ) as T " + "  where T.x1!=0 or T.x2!=0 or T.x3!=0 "
					+ "  order by T.account_code";

			// For every account A, B lists the leaf accounts under A (by code prefix) with their
			// mapping flag for itemCode. x1, x2 and x3 count those leaves flagged 0, 1 and 2, and
			// count is A's stored leaf count. Accounts with no such leaf are dropped by the outer
			// WHERE. The placeholders are bound as ledger, ledger, item, ledger, in text order.
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, ledger_id);
			pstmt.setInt(2, ledger_id);
			pstmt.setString(3, itemCode);
			pstmt.setInt(4, ledger_id);
			rs = pstmt.executeQuery();

			while (rs.next()) {
				int account_id = rs.getInt("account_id");
				String acc_code = rs.getString("account_code");
				int x1 = rs.getInt("x1");
				int x2 = rs.getInt("x2");
				int x3 = rs.getInt("x3");
				int count = rs.getInt("count");

				String mapping_flag = "1";

				// 未对应的科目不显示
				if (x1 != count && (x2 != 0 || x3 != 0)) {
					if (x2 != count) {
						mapping_flag = "2";
					}

					sb.append(acc_code + FILTER + mapping_flag + "\r\n");
				}
			}
			rs.close();
			pstmt.close();

		} finally {
			closeConnection();
		}
		return sb.toString();
	}

	/**
	 * Adds one pair per leaf account under the given account. The item_code property is read from
	 * the joined entry column, and the grouping keeps one row per account, so it holds one entry's
	 * item_code. When that is null or empty, for example for an account with no entries, the
	 * account's own item_code (aliased code) is used.
	 */
	private void setAccountItemPairToList(DAO_AUDIT_ACCOUNT account,
			String action_flag, List pairs, Connection conn)
			throws Exception {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer().append("select A.account_code,A.account_leaf,A.item_code as code ,E.item_code ")
				.append(" from ").append("     (select account_code,account_leaf,item_code from audit_account ").append(
						"where ledger_id=? and account_code like '").append(account.getAccount_code()).append(
						"%' and account_leaf='1') as A ").append(" left join ").append("     (select item_code ,account_code from audit_entry ").append(
						"where ledger_id=? ) as E").append(" on A.account_code=E.account_code  ").append(" group by A.account_code");
		pstmt = conn.prepareStatement(sql.toString());
		pstmt.setInt(1, ledger_id);
		pstmt.setInt(2, ledger_id);
		rs = pstmt.executeQuery();

		String[] fields = { "account_code", "account_leaf", "item_code" };

		while (rs.next()) {
			AccountItemPair pair = new AccountItemPair();
			readObjectFromResultSet(rs, pair, fields);
			pair.setFlag(action_flag);
			if(pair.getItem_code()==null || pair.getItem_code().equals("")){
				pair.setItem_code(rs.getString("code"));
			}
			pairs.add(pair);
		}
		rs.close();
		pstmt.close();
	}

	/**
	 * 获得指定明细科目的分录（分页）
	 * 
	 * @return String
	 */
	public String getEntrys(ReformActionForm form,String account_code,String account_chiname,int inpageNumber) throws Exception {
		// Returns a header line rowCount`pageCount`pageNumber`account code`CommBL.getDetailAccount
		// value`begin`end, followed by one line per entry on the page. Only entries booked on
		// exactly this account are included, and split pieces are left out.
		StringBuffer sb = new StringBuffer("OK\r\n");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Page 0 is treated as the first page; larger values are clamped once the row count is
		// known.
		if (inpageNumber == 0) {
			inpageNumber = 1;
		}
		int pageNumber = 1;
		int rowCount = 0;
		int pageCount = 0;
		try {
			openConnection();

			StringBuffer sql = new StringBuffer().append(
							"select V.voucher_id,V.voucher_type,V.voucher_num ,V.voucher_createdate ,  "
									+ "E.entry_id,E.entry_debit,E.entry_credit,E.entry_summary,E.item_code  ")
					.append(" from audit_voucher as V,audit_entry as E ")
					.append(" where V.ledger_id=").append(ledger_id)
					.append(" and E.ledger_id=").append(ledger_id)
					.append(" and V.voucher_id=E.voucher_id ")
					// 只包括底层的明细科目
					.append(" and E.account_code =?")
					// 不包括拆分生成的分录"2"
					.append(" and E.entry_split!='2' ");
			// SQL 参数，按出现顺序
			List params = new ArrayList();
			// params mirrors the ? placeholders in order: the account code first, then the begin
			// date, end date and voucher type as each is appended. The voucher number, summary and
			// amount filters are written into the SQL text, so they add nothing here.
			params.add(account_code);
			
			// When the form leaves a bound empty, the displayed range falls back to the first
			// period's start and the last period's end. An empty period list throws on get(0).
			List list = CommBL.getAllPeriods(ledger_id, conn);
			
			//凭证日期
			String q1=form.getQuery_begin_date();
			String begin="";
			String beginTemp;
			String end;
			
			if (q1!=null && !q1.trim().equals("")){
				beginTemp=q1.trim();
				begin=beginTemp;
				sql = sql.append(" and V.voucher_createdate>=?");
				params.add(beginTemp);
			}else{
				begin=((DAO_AUDIT_PERIOD)list.get(0)).getPeriod_startdate().toString();
			}
			q1=form.getQuery_end_date();
			if (q1!=null && !q1.trim().equals("")){
				beginTemp=q1.trim();
				end=beginTemp;
				sql = sql.append(" and  V.voucher_createdate<=?");
				params.add(beginTemp);
			}else{
				end=((DAO_AUDIT_PERIOD)list.get(list.size()-1)).getPeriod_enddate().toString();
			}
			
			//凭证编号
			q1 = form.getQuery_voucher_type();
			if (q1!=null && !q1.trim().equals("")){	
				beginTemp=q1.trim();
				// The request text is re-read as GBK from its ISO-8859-1 bytes before filtering;
				// the summary filter below does the same.
				beginTemp =new String(beginTemp.getBytes("iso-8859-1"),"GBK");
				sql = sql.append(" and  V.voucher_type=?");
				params.add(beginTemp);
			}
			q1 = form.getQuery_voucher_num();
			if (q1!=null && !q1.trim().equals("")){	
				beginTemp=q1.trim();
				// The voucher number is inlined into the SQL after Util.getSQLString instead of
				// being bound as a parameter.
				beginTemp = Util.getSQLString(beginTemp,false);
				sql = sql.append(" and  V.voucher_num='").append(beginTemp).append("'");
			}
			q1=form.getQuery_entry_summary();
			if (q1!=null && !q1.trim().equals("")){
				beginTemp=q1.trim();
				beginTemp =new String(beginTemp.getBytes("iso-8859-1"),"GBK");
				beginTemp = Util.getSQLString(beginTemp,false);
				sql = sql.append(" and  E.entry_summary like '%").append(beginTemp).append("%'");
			}
			q1=form.getQuery_money();
			// The amount filter applies only when a comparison is also given: logic "1" means >,
			// "2" means =, and any other value means <. Direction "1" tests the debit, any other
			// value the credit, and an empty direction tests either side. An amount that does not
			// parse is logged and the filter is dropped.
			if (q1!=null && !q1.trim().equals("")){
				beginTemp=q1.trim();
				double moneyv=0;
				try {
					moneyv=Double.parseDouble(beginTemp);
					q1=form.getQuery_logic();
					if (q1!=null && !q1.trim().equals("")){
						beginTemp=q1.trim();
						String s="";
						//1：>
						//2:=
						//3:<
						if ("1".equals(beginTemp)){
							s=">";
						}else if("2".equals(beginTemp)){
							s="=";
						}else{
							s="<";
						}
						q1=form.getQuery_direction();
						if (q1!=null && !q1.trim().equals("")){
							beginTemp=q1.trim();
							if ("1".equals(beginTemp)){
								sql = sql.append(" and  E.entry_debit").append(s).append(moneyv);
							}else{
								sql = sql.append(" and E.entry_credit").append(s).append(moneyv);
							}
						}else{
							sql = sql.append(" and ( E.entry_debit").append(s).append(moneyv).append(" or E.entry_credit").append(s).append(moneyv).append(")");
						}
					}
				}catch(NumberFormatException wex){
					log.info(new StringBuffer().append("发生额类型转换错误：").append(wex.getMessage()).toString());
				}
			}
			
			// 处理分页信息
			// 总记录数
			StringBuffer sb_row = new StringBuffer().append(
					"select count(1) as count from (").append(sql.toString())
					.append(") as T ");
			// The count wraps the same filtered query, so it counts exactly the rows later paged.
			// The parameters are bound again for the second statement.
			pstmt = conn.prepareStatement(sb_row.toString());
			for (int i = 0; i < params.size(); i++) {
				pstmt.setString(i + 1, (String) params.get(i));
			}
			rs = pstmt.executeQuery();
			if (rs.next()) {
				rowCount = rs.getInt("count");
			}
			// 总页数 即pageCount
			pageCount = rowCount % PAGE_ROWS == 0 ? rowCount / PAGE_ROWS
					: rowCount / PAGE_ROWS + 1;
			// pageCount rounds up: 120 rows give 120/50=2 plus 1 for the remainder, so 3 pages.
			// With no rows, pageCount is 0, pageNumber becomes 0 and startRow -50, which the check
			// below raises to 0.
			if (inpageNumber > pageCount) {
				pageNumber = pageCount;
			} else if (inpageNumber < 1) {
				pageNumber = 1;
			} else {
				pageNumber = inpageNumber;
			}
			// 当前页的起始记录 即 startRow
			int startRow = (pageNumber - 1) * PAGE_ROWS;
			// Page 3 starts at (3-1)*50=100; only the empty case can make this negative.
			if (startRow < 0) {
				startRow = 0;
			}

			String item_code="";
			// Fills the header's name field from CommBL.getDetailAccount for the requested
			// account.
			item_code=CommBL.getDetailAccount(ledger_id, account_code, conn);
			// 记录分页信息结束
			sb.append(rowCount).append(FILTER)
			.append(pageCount).append(FILTER)
			.append(pageNumber).append(FILTER)
			.append(account_code).append(FILTER)
			.append(item_code).append(FILTER)
			.append(begin).append(FILTER)
			.append(end).append(
							"\r\n");

			// The MySQL LIMIT that follows takes startRow as the offset and PAGE_ROWS as the
			// count.
			sql = sql
					.append(" order by E.entry_id,V.voucher_createdate,V.voucher_type,V.voucher_num ");

			sql.append(" limit ").append(startRow).append(",").append(
					PAGE_ROWS);

			pstmt = conn.prepareStatement(sql.toString());
			for (int i = 0; i < params.size(); i++) {
				pstmt.setString(i + 1, (String) params.get(i));
			}

			rs = pstmt.executeQuery();

			while (rs.next()) {
				// Each row is voucher_id`type-number`date`entry_id`debit`credit`summary, with
				// amounts formatted by Constants.MONEYFORMAT; the summary comes last, without a
				// trailing separator.
				sb.append(rs.getInt("voucher_id") + FILTER);
				sb.append(rs.getString("voucher_type") + "-"
						+ rs.getString("voucher_num") + FILTER);
				sb.append(rs.getDate("voucher_createdate") + FILTER);
				sb.append(rs.getInt("entry_id") + FILTER);
				sb.append(Constants.MONEYFORMAT.format(rs
						.getDouble("entry_debit"))
						+ FILTER);
				sb.append(Constants.MONEYFORMAT.format(rs
						.getDouble("entry_credit"))
						+ FILTER);
				sb.append(rs.getString("entry_summary"));
				sb.append("\r\n");
			}
			rs.close();
			pstmt.close();
		} finally {
			closeConnection();
		}
		return sb.toString();
	}

	/**
	 * 对应操作
	 * 
	 * @param opt
	 *            String 对应操作 1.ADD 2.REMOVE
	 * @param item_code
	 *            String 标准科目
	 * @param entry_id
	 *            int 分录号
	 * @throws Exception
	 */
	public void entryMapping(String opt, String item_code, int entry_id) throws Exception {
		// Works on one entry and its split children only, unlike accountMapping, which resets a
		// whole account subtree.
		List pairs = new ArrayList();
		try {
			openConnection(true);
			DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
			entry.loadObject(entry_id, conn);

			// For add, the given item_code is written as is. For remove, the entry's account
			// decides: if the removed item is the account's own item_code the entry is cleared to
			// "", otherwise it falls back to the account's item_code.
			if (opt.equals(OPT_ADD)) {
				// 对应操作 不改变原来的item_code
			} else if (opt.equals(OPT_REMOVE)) {
				DAO_AUDIT_ACCOUNT item = new DAO_AUDIT_ACCOUNT();
				item.loadByCode(ledger_id, entry.getAccount_code(), conn);

				if (item_code.equals(item.getItem_code())) {
					item_code = "";
				} else {
					item_code = item.getItem_code();
				}
			}

			// The before-snapshot lists each account/item combination on the entry and its
			// children, so items that lose the entry get their mapping flags recounted.
			setAccountItemPairToList(entry_id, pairs, conn);

			// 1.entry 自动添加的"2"删除
			// 2.clear code of entry:象征改变 item_code
			PreparedStatement pstmt = conn.prepareStatement("delete from audit_entry where entry_parentid=? and entry_split='2' ");
			pstmt.setInt(1, entry_id);
			pstmt.executeUpdate();
			pstmt.close();

			StringBuffer sb = new StringBuffer().append(
					"update audit_entry set item_code=?,entry_split='0' ")
					.append(" where entry_id=")
					.append(entry.getEntry_id());
			pstmt = conn.prepareStatement(sb.toString());
			pstmt.setString(1, item_code);

			pstmt.executeUpdate();
			pstmt.close();

			// The after-snapshot repeats the query once the entry carries its new item_code.
			setAccountItemPairToList(entry_id, pairs, conn);

			// 更新
			updateAuditMapping(pairs, conn);
			updateAuditItem(pairs, conn);
		} catch (Exception e) {
			// A failing rollback is swallowed so that the original exception is the one rethrown.
			try {
				conn.rollback();
			} catch (Exception ee) {
				
			}
			throw e;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Returns the distinct account/item pairs of an entry and its split children, skipping any
	 * with an empty account or item. Each pair is marked as a leaf with flag "1", so
	 * updateAuditMapping never skips it as a non-leaf.
	 */
	private void setAccountItemPairToList(int entry_id, List pairs,
			Connection conn) throws Exception {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer().append(
				"select account_code,item_code ").append(" from audit_entry")
				.append("   where entry_id=? or entry_parentid=?")
				.append("  group by account_code,item_code");
		pstmt = conn.prepareStatement(sql.toString());
		pstmt.setInt(1, entry_id);
		pstmt.setInt(2, entry_id);
		rs = pstmt.executeQuery();

		while (rs.next()) {
			AccountItemPair pair = new AccountItemPair();
			String account_code = rs.getString("account_code");
			String item_code = rs.getString("item_code");

			pair.setFlag("1");
			if (account_code != null && !account_code.equals("")
					&& item_code != null && !item_code.equals("")) {
				pair.setAccount_code(account_code);
				pair.setItem_code(item_code);
				pair.setAccount_leaf("1");
				pairs.add(pair);
			}
		}
		rs.close();
		pstmt.close();
	}

	/**
	 * 标准科目+原始科目+分录号列表 找各分录的对应状态
	 * 
	 * @param item_code
	 *            String
	 * @param account_code
	 *            String
	 * @param entry_ids
	 *            String[]
	 * @return String 1.第一行“OK” 2.其余行：分录号（对应状态）:0 未对应\1完全对应\2部分对应
	 */
	public String findEntryItemMapping(String item_code, String account_code,String entry_ids[]) throws Exception {
		String account = "";
		StringBuffer sb = new StringBuffer("OK\r\n");
		// Any null argument gives just the "OK" line.
		if (item_code == null || account_code == null || entry_ids == null) {
			return sb.toString();
		}
		String id = "";
		// One placeholder per id: three ids build "?,?,?". The ids are bound as strings ahead of
		// account_code and item_code, in the same order as the SQL.
		for (int i = 0; i < entry_ids.length; i++) {
			if (i != 0) {
				id += ",";
			}
			id += "?";
		}

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			openConnection();

			// T1 holds the requested entries with their own item_code. T2 counts, per parent, the
			// split children on account_code that carry item_code. The left join leaves a null
			// count for entries without such children, and getInt reads that as 0.
			String sql = "select * from "
					+ "    (select E.entry_id,E.item_code  from audit_entry as E "
					+ "     where E.ledger_id=" + ledger_id
					+ " and E.entry_id in (" + id + ") ) as T1 " + " left join "
					+ "  (select entry_parentid,count(1) as count from audit_entry "
					+ "   where ledger_id=" + ledger_id
					+ " and account_code=? "
					+ "and entry_split='2' and item_code=? "
					+ "   group by entry_parentid) as T2 "
					+ " on T1.entry_id=T2.entry_parentid ";

			pstmt = conn.prepareStatement(sql);
			int index = 1;
			for (int i = 0; i < entry_ids.length; i++) {
				pstmt.setString(index++, entry_ids[i]);
			}
			pstmt.setString(index++, account_code);
			pstmt.setString(index++, item_code);
			rs = pstmt.executeQuery();

			while (rs.next()) {
				int entry_id = rs.getInt("entry_id");
				String code = rs.getString("item_code");
				int count = rs.getInt("count");

				// 默认状态"0"
				String mapping_flag = "";
				// The entry's own item_code is tested with a prefix match, so an entry mapped to a
				// descendant of item_code also counts as fully mapped. Failing that, any matching
				// split child makes the entry partial.
				if (code != null && code.startsWith(item_code)) {
					// 完全相同,即完全对应
					mapping_flag = "1";
				} else if (count > 0) {
					// 对应到科目的叶科目上时，accountMapping操作所没有考虑到的这种状态
					// 考虑到这种状态，此处是为了一致化对应状态的得到方法，不会有其他影响
					mapping_flag = "2";
				} else {
					// 默认
					mapping_flag = "0";
				}

				sb.append(entry_id + FILTER + mapping_flag + "\r\n");
			}
			rs.close();
			pstmt.close();

		} finally {
			closeConnection();
		}
		return sb.toString();
	}

	/**
	 * 获得凭证
	 * 
	 * @param voucher_id
	 *            int
	 * @return String
	 */
	public String getVoucher(String account_code,int voucher_id) throws Exception {
		StringBuffer sb = new StringBuffer("OK\r\n");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			openConnection();

			// The header line is voucher_id`creation date`type-number.
			DAO_AUDIT_VOUCHER voucher = new DAO_AUDIT_VOUCHER();
			voucher.loadObject(voucher_id, conn);

			// A second Statement runs the child query so that the outer prepared result set stays
			// open; re-executing the statement that produced a result set closes it.
			Statement stmt = conn.createStatement();

			ResultSet rs_e = null;
			sb.append(voucher_id+FILTER);
			sb.append(voucher.getVoucher_createdate()+ FILTER);
			sb.append(voucher.getVoucher_type()+"-"+voucher.getVoucher_num());
			sb.append("\r\n");

			// 主分录
			String sql = " select * from audit_entry where voucher_id=? and entry_split!='2' ";
			sql += " order by entry_id ";
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, voucher_id);
			rs = pstmt.executeQuery();
			double debit=0;
			double credit=0;
			// Each main entry line is entry_id`debit`credit`summary`account
			// name`entry_split`item_code`item name, with a null item_code sent as an empty string.
			while (rs.next()) {
				int entry_id=rs.getInt("entry_id");
				sb.append(entry_id+FILTER);
				
				double debittemp=rs.getDouble("entry_debit");
				double credittemp=rs.getDouble("entry_credit");
				sb.append(Constants.MONEYFORMAT.format(debittemp)+FILTER);
				sb.append(Constants.MONEYFORMAT.format(credittemp)+FILTER);
				sb.append(rs.getString("entry_summary")+FILTER);
				String entryAccountName=CommBL.getDetailAccount(ledger_id, rs.getString("account_code"), conn);
				sb.append(entryAccountName+FILTER);
				String split=rs.getString("entry_split");
				sb.append(split+FILTER);
				String item_code=rs.getString("item_code");
				if (item_code==null){
					item_code="";
				}
				String itemName=CommBL.getItemName(ledger_id, item_code, conn);
				sb.append(item_code+FILTER);
				sb.append(itemName);
				sb.append("\r\n");
				
				// The totals cover only the main entries; split children are not added, so the
				// last line sums the voucher's own debits and credits.
				debit+=debittemp;
				credit+=credittemp;
				//拆分后的处理
				if ("1".equals(split)){
					// A parent with entry_split "1" is followed at once by all rows naming it as
					// parent, and these reuse the parent's account name.
					String s="select * from audit_entry where entry_parentid="+entry_id;
					rs_e=stmt.executeQuery(s);
					while (rs_e.next()){
						sb.append(rs_e.getInt("entry_id")+FILTER);
						sb.append(Constants.MONEYFORMAT.format(rs_e
								.getDouble("entry_debit"))+ FILTER);
						sb.append(Constants.MONEYFORMAT.format(rs_e
								.getDouble("entry_credit"))+ FILTER);
						sb.append(rs_e.getString("entry_summary")+FILTER);
						sb.append(entryAccountName+FILTER);
						sb.append(rs_e.getString("entry_split")+FILTER);
						item_code=rs_e.getString("item_code");
						if (item_code==null){
							item_code="";
						}
						itemName=CommBL.getItemName(ledger_id, item_code, conn);
						sb.append(item_code+FILTER);
						sb.append(itemName);
						sb.append("\r\n");
					}
					rs_e.close();
				}
			}
			if (stmt != null) {
				stmt.close();
			}
		
			// The final line is the debit total`credit total.
			sb.append(Constants.MONEYFORMAT.format(debit)+FILTER);
			sb.append(Constants.MONEYFORMAT.format(credit)+"\r\n");
			rs.close();
			pstmt.close();
		} finally {
			closeConnection();
		}
		return sb.toString();
	}

	/**
	 * 保存凭证对应结果
	 * 
	 * @param form
	 */
	public void saveVoucher(ReformActionForm form) throws Exception {
		// The form arrays are parallel: row i splits entry id[i] into one piece with item cd[i],
		// summary sm[i] and amount mn[i]. Several rows may name the same entry, and each array
		// must be at least as long as id.
		String entry_id[] = form.getId();
		String item[] = form.getCd();	//新的itemcode
		String summary[]= form.getSm();	//新的摘要
		double debit[] = form.getMn(); //将要拆分的分录金额		
		List pairs = new ArrayList();
		
		// A null id array means nothing was submitted, so no connection is opened.
		if (entry_id == null) {
			return;
		}
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql;
		String a_code="";
		// Id of the entry whose children were last deleted. Because it starts at 0, the first row
		// always deletes unless its id is 0.
		int e_id=0;

		try {
			openConnection(true);
			for(int i=0;i<entry_id.length;i++){
				int id=Integer.parseInt(entry_id[i]);
				String newitem_code = item[i];
				// The summary is re-read as GBK from its ISO-8859-1 bytes, as getEntrys does for
				// its filters.
				String newsummary = new String(summary[i].getBytes("iso-8859-1"),"GBK");
				
				double delamount=debit[i];
				// 获得分录
				DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
				entry.loadObject(id, conn);

				/**
				 * 每条分录只需删除一次 判断：用本次 待分录的 id 与 上次已删除的分录id进行比较 
				 * 如果不一样就删除本条分录的分录 即是新的待分录
				 * 
				 * 必须按前台提交的分录号排列顺序来进行遍历，在前台提交数据的时候可能已经进行了排序
				 * 这样可以保证不重复删除
				 */
				/**
				 * 必须先更新pairs，即有一旦有像audit_entry修改，就必须更新pairs 以免信息不一致，修改后 跟不上实际修改的分录
				 *
				 * 更新必须 在删除 "2"的分录之前
				 */
				setAccountItemPairToList(id, pairs, conn);
				// Old children are deleted only when the id differs from the previous row's, so
				// rows for one entry must arrive consecutively. If entry 7 appears, then 8, then 7
				// again, the second 7 deletes the piece inserted by the first.
				if (e_id != id) {
					e_id = id;

					sql = "delete from audit_entry where entry_parentid=? and entry_split='2' ";
					pstmt = conn.prepareStatement(sql);
					pstmt.setInt(1, id);
					pstmt.executeUpdate();
					pstmt.close();
				}
				
				//拆分额为0,不作处理
				if (Math.abs(delamount)<1e-05){
					// A zero amount (within 1e-05) inserts no piece, but the deletion of old
					// pieces above has already happened.
					continue;
				}
				// The parent gives up its own item and is marked split ('1'); from now on its '2'
				// children carry the items, while queries that exclude '2' rows still see the
				// parent.
				sql = new StringBuffer().append("update audit_entry set item_code=''")
													.append(",ENTRY_SPLIT='1' ")
													.append(" where entry_id=").append(id).toString();
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
				pstmt.close();
				
				
				// 保存分录
				sql = "INSERT INTO audit_entry (entry_id, voucher_id, account_id, ledger_id,account_code, account_direction, "
						+ "entry_summary, entry_debit, entry_credit, item_code, entry_split, "
						+ "entry_parentid) "
						+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

				pstmt = conn.prepareStatement(sql);
				int index = 1;
				// 新分录ID
				int newid = Sequence.getInstance().getNextKey("AUDIT_ENTRY");
				pstmt.setInt(index++, newid);
				pstmt.setInt(index++, entry.getVoucher_id());
				pstmt.setInt(index++, entry.getAccount_id());
				pstmt.setInt(index++, ledger_id);
				pstmt.setString(index++, entry.getAccount_code());
				pstmt.setInt(index++, entry.getAccount_direction());
				pstmt.setString(index++, newsummary);
				// 按原分录的借贷方向设置拆分金额
				if (Math.abs(entry.getEntry_debit()) > 1e-05) {
					// The piece goes on the same side as the parent: a parent with a non-zero
					// debit gets the amount as a debit, otherwise as a credit. The amount is not
					// checked against the parent's total.
					pstmt.setDouble(index++, delamount);
					pstmt.setDouble(index++, 0);
				} else {
					pstmt.setDouble(index++, 0);
					pstmt.setDouble(index++, delamount);
				}
				// 新科目代码
				pstmt.setString(index++, newitem_code);

				// entry_split=2
				pstmt.setString(index++, "2");
				// parent_id
				pstmt.setInt(index++, id);
				pstmt.executeUpdate();
				pstmt.close();
				
				// The after-snapshot is taken per row, so each new child's item is included in the
				// recount.
				setAccountItemPairToList(id, pairs, conn);
			}
			
			// 更新
			updateAuditMapping(pairs, conn);
			updateAuditItem(pairs, conn);
		} catch (Exception e) {
			try {
				conn.rollback();
			} catch (Exception ee) {
			}
			throw e;
		} finally {
			closeConnection();
		}
	}

	/******** 科目对应表 维护 **********/
	/**
	 * 更新 audit_mapping
	 * 
	 * @param pairs
	 *            List
	 */
	private void updateAuditMapping(List pairs, Connection conn)
			throws Exception {

		// Null is tolerated; an empty list does nothing.
		if (pairs == null) {
			return;
		}

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = "";
		for (int i = 0; i < pairs.size(); i++) {
			AccountItemPair pair = (AccountItemPair) pairs.get(i);

			String account_code = pair.getAccount_code();
			String account_leaf = pair.getAccount_leaf();
			String item_code = pair.getItem_code();

			// 修改前的状态
			String old_flag = pair.getFlag();

			// 仅限对叶科目 的对应
			if (!account_leaf.equals("1") || item_code==null || item_code.equals("")) {
				// Both snapshot helpers produce only leaf pairs, so in practice only pairs without
				// an item are skipped here.
				continue;
			}

			// 对应状态以不对应分录数量为基数
			// 指定科目 对应各itemcode 的对应状态 都是一样的 关系是不对应/对应的分录数量而定
			sql = new StringBuffer().append("select * from ")
					.append("(select count(*) as count1 ").append(
							"from audit_entry where ledger_id=?").append(
							" and account_code=? and item_code=? ").append(
							" and entry_split!='2') as T1,").append(
							" (select count(*) as count2 ").append(
							"from audit_entry where ledger_id=?").append(
							" and ").append(" account_code=? ").append(
							" and entry_split!='2') as T2").toString();
			// count1 is the account's unsplit entries on this item, and count2 all of its unsplit
			// entries. The resulting flag is written alike for the item and all its ancestors.
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, ledger_id);
			pstmt.setString(2, account_code);
			pstmt.setString(3, item_code);
			pstmt.setInt(4, ledger_id);
			pstmt.setString(5, account_code);
			rs = pstmt.executeQuery();

			String flag = "0";
			if (rs.next()) {
				int n1 = rs.getInt("count1");
				int n2 = rs.getInt("count2");

				// For example, 3 unsplit entries with 2 on the item give n1=2, n2=3 and flag "2";
				// 3 of 3 give "1"; 0 of 3 give "0". A split parent has item '' and counts in n2
				// but never in n1. With no unsplit entries at all the pair's own flag is kept,
				// which is how accounts without entries get mapped.
				if (n1 == n2 && n1 == 0) {
					// 都是不对应的分录
					// 维持原来的 对应状态 即 old_flag
					flag = old_flag;
				} else {
					if (n1 == 0) {
						// 所有分录都 未对应
						flag = "0";
					} else {
						if (n1 == n2) {
							// 所有分录都 完全对应
							flag = "1";
						} else {
							// 部分分录已经对应
							flag = "2";
						}
					}
				}
			}
			rs.close();
			pstmt.close();
			// 确定对应状态结束

			// 查找此对应涉及到的itemcode 的 父级科目
			List list = getAllParentItemOfThisItem(item_code, conn);
			// The item and every ancestor item receive the same flag for this account: for item
			// "100201", with "1002" and "100201" present in audit_item, both rows are written.
			for (int j = 0; j < list.size(); j++) {
				DAO_AUDIT_ITEM item = (DAO_AUDIT_ITEM) list.get(j);
				sql = new StringBuffer().append("update AUDIT_MAPPING set ")
						.append("mapping_flag=?")
						.append(" where ledger_id=?").append(
								" and item_code=?").append(" and account_code=?")
						.toString();
				pstmt = conn.prepareStatement(sql);
				pstmt.setString(1, flag);
				pstmt.setInt(2, ledger_id);
				pstmt.setString(3, item.getItem_code());
				pstmt.setString(4, account_code);
				int res = pstmt.executeUpdate();
				pstmt.close();
				// Update first, insert when no row matched, so an existing row is reused and a
				// missing one is created.
				if (res == 0) {
					sql = new StringBuffer()
							.append("insert into AUDIT_MAPPING ").append(
									"(LEDGER_ID,ITEM_CODE,ACCOUNT_CODE,MAPPING_FLAG) ")
							.append("values ").append("(?,?,?,?)").toString();

					pstmt = conn.prepareStatement(sql);
					pstmt.setInt(1, ledger_id);
					pstmt.setString(2, item.getItem_code());
					pstmt.setString(3, account_code);
					pstmt.setString(4, flag);
					res = pstmt.executeUpdate();
					pstmt.close();
				}
			}

		}// end of For pairs
	}

	/**
	 * 更新 audit_item以及相关链接 标准科目设置了balanceflag 该标志来自audit_mapping，
	 * 对应自身及上级科目都应设置,自身+上级
	 * 
	 * @param pairs
	 *            List
	 */
	private void updateAuditItem(List pairs, Connection conn)
			throws Exception {
		if (pairs == null) {
			return;
		}

		PreparedStatement pstmt = null;
		List listitem = new ArrayList();
		ResultSet rs = null;

		int res = 0;
		String sql = "";
		// Distinct non-empty items from the pairs seed the list. The loop below appends each
		// item's ancestors to the same list and re-reads its size, so those ancestors are visited
		// too, while contains() keeps out duplicates and lets the loop end.
		for (int i = 0; i < pairs.size(); i++) {
			AccountItemPair pair = (AccountItemPair) pairs.get(i);
			String item_code = pair.getItem_code();
			// 仅对item_code对应的科目
			if (item_code == null || item_code.equals("")
					|| listitem.contains(item_code)) {
				continue;
			}
			listitem.add(item_code);
		}
		/** 明细科目设置的balanceflag 应该反应在其上级科目上 */

		String balance_flag = "";
		// 1.audit_item的item_balanceflag应该等于父级科目
		for (int i = 0; i < listitem.size(); i++) {
			String item_code = (String) listitem.get(i);
			List list1 = getAllParentItemOfThisItem(item_code, conn);

			for (int j = 0; j < list1.size(); j++) {
				DAO_AUDIT_ITEM item1 = (DAO_AUDIT_ITEM) list1.get(j);

				if(item1.getItem_code()!=null && !listitem.contains(item1.getItem_code())){
					listitem.add(item1.getItem_code());
				}
				// 若某个超级明细科目 其下级明细科目 mapping_flag="2"则 它的balancflag一定是1
				sql = new StringBuffer().append(
						"select 1 from audit_mapping where ledger_id=?").append(
						" and item_code like ?").append(" and mapping_flag='2'")
						.toString();
				// The balance flag is "1" when any mapping row for this item, or for an item below
				// it by code prefix, is partial ("2"), and "0" otherwise.
				pstmt = conn.prepareStatement(sql);
				pstmt.setInt(1, ledger_id);
				pstmt.setString(2, item1.getItem_code() + "%");
				rs = pstmt.executeQuery();
				// 考虑到对应是在后台生成的，可以保证设置的是根科目
				balance_flag = "0";
				if (rs.next()) {
					balance_flag = "1";
				}
				rs.close();
				pstmt.close();

				// Rows whose item_balanceflag is '2' are excluded, so that state survives every
				// recalculation here.
				sql = new StringBuffer()
						.append("update audit_item set item_balanceflag=?")
						.append(" where ledger_id=?")
						.append(" and item_code=?")
						.append(" and item_balanceflag!='2'").toString();
				pstmt = conn.prepareStatement(sql);
				pstmt.setString(1, balance_flag);
				pstmt.setInt(2, ledger_id);
				pstmt.setString(3, item1.getItem_code());
				res = pstmt.executeUpdate();
				pstmt.close();
			}// end of for line
		}// end of itemcode
		if (rs != null) {
			rs.close();
		}

		// 重要 修改账套状态
		sql = new StringBuffer().append("update audit_ledger set ")
				.append("LEDGER_REFORMED=1 where ledger_id=").append(ledger_id)
				.toString();
		// Every mapping change marks the ledger as reformed, whether items were added or removed.
		pstmt = conn.prepareStatement(sql);
		pstmt.executeUpdate();
		pstmt.close();
		// 标记对应关系已改变，缓存需重新加载
		setMappingState(true);
		
		// In manual mode the caller's transaction commits here, and the recalculation thread
		// receives the touched items plus their ancestors. autoReform instead commits once at the
		// end and recalculates all items itself.
		if (!MODE_AUTO){
			conn.commit();
			// 后台重新计算标准科目值
			(new CalculateStdThread(ledger_id, true, listitem, null)).start();
		}
	}

	/**
	 * 标准科目 及其父级科目
	 * 
	 * @param item_code
	 * @return List
	 */
	private List getAllParentItemOfThisItem(String item_code, Connection conn)
			throws Exception {
		// Throws when either argument is null instead of returning an empty list.
		if (item_code == null || conn == null) {
			throw new Exception("参数错误");
		}

		String[] fields = { "item_id", "ledger_id", "item_code", "item_name",
				"item_direction", "item_balance", "item_layer", "item_leaf",
				"item_show", "item_balanceflag" };
		List list = new ArrayList();

		ResultSet rs = null;
		PreparedStatement pstmt = null;

		StringBuffer sb = new StringBuffer().append(
				"select * from audit_item where ledger_id=?")
				.append(" and ? like concat(item_code,'%') ").append(
						" order by item_code");

		// Selects items whose code is a prefix of item_code, ordered by code, so for "100201" the
		// list runs from the shortest existing ancestor to the item itself. A code missing from
		// audit_item contributes only its existing ancestors.
		pstmt = conn.prepareStatement(sb.toString());
		pstmt.setInt(1, ledger_id);
		pstmt.setString(2, item_code);

		rs = pstmt.executeQuery();
		while (rs.next()) {
			DAO_AUDIT_ITEM item = new DAO_AUDIT_ITEM();
			readObjectFromResultSet(rs, item, fields);
			list.add(item);
		}
		rs.close();
		pstmt.close();

		return list;
	}

	/******** 以上 科目对应表 维护 **********/

	/******** 目的：获得自动对应表 **********/
	public Map getMapping(String account_code)
			throws Exception {
		// The TreeMap keeps its keys sorted by account code.
		Map map = new TreeMap();

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		// leftString marks an account with no or incomplete coverage. mixtureString marks one
		// whose leaves all carry a non-zero mapping, but not a full mapping to a single item.
		String leftString="〖……〗";
		String mixtureString="混合";
		try {
			openConnection();
			// 	 两个集合中 科目是同层次的科目(标准科目、明细科目)
			StringBuffer sb = new StringBuffer()
					.append("select t1.*,t2.item_code,t2.item_name,   "
							+ " SUM(CASE t2.MAPPING_FLAG WHEN '1' THEN 1 ELSE 0 END) as x1, "
							+ " SUM(CASE t2.MAPPING_FLAG WHEN '2' THEN 1 ELSE 0 END) as x2 "
							+ " from "
							+ "   (select account_id,account_code,account_leafcount "
							+ "   from audit_account "
							+ "    where ledger_id=")
					.append(ledger_id);
			// 指定科目
			if (account_code != null && !account_code.trim().equals("")) {
				// With an account, the whole tree under its top-level ancestor is listed; without
				// one, only the layer-1 accounts.
				DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
				account.setTopOfThisCode(ledger_id, account_code, conn);
				String top = account.getAccount_code();

				sb.append(" and account_code like '").append(top).append("%' ");

			} else {
				// 全部科目 即1层
				sb.append(" and account_layer=1 ");
			}

			sb.append(" ) as t1 "
					+ "   left join "
					+ "   (select m.item_code,i.item_name,m.account_code as code,m.mapping_flag "
					+ "   from audit_mapping as m,audit_item as i "
					+ "   where m.ledger_id=").append(ledger_id).append(
					" and i.ledger_id=").append(ledger_id).append(
					"        and i.item_code=m.item_code "
							+
							// 0:未对应 1:完全对应 2:部分对应
							// 结果可为："混合"、"〖……〗"、"〖科目编码〗 科目名称"
							"        and (m.mapping_flag!='0')) as t2 ").append(
					" on t2.code like concat(t1.account_code,'%') ").append(
					" group by t1.account_code,t2.item_code "
							+
							// 最终结果 将按 科目排序
							" order by t1.account_code,t2.item_code");
			// t2 holds the non-zero mappings with item names. Each row is one account and one item
			// whose mapped leaves lie under that account, with x1 counting full and x2 partial
			// mappings. Rows are sorted by account, then by item.
			pstmt = conn.prepareStatement(sb.toString());
			rs = pstmt.executeQuery();

			// 0：未对应 1:完全对应 2:部分对应
			String mapping_account_code_temp = "";
			String item_code_temp = "";
			int count = 0;
			int currentcount = 0;
			boolean isrecord=false;
			// Rows are folded per account. mapping_account_code_temp and item_code_temp hold the
			// tracked account and its first item. count and currentcount hold its leaf count and
			// the mapped leaves summed so far, and isrecord shows that the account still needs a
			// result.
			while (rs.next()) {
				String account_code_temp = rs.getString("account_code");
				int account_leafcount = rs.getInt("account_leafcount");
				String item_code = rs.getString("item_code");
				String item_name = rs.getString("item_name");
				String prompt=new StringBuffer().append("〖").append(item_code).append("〗 ").append(item_name).toString();  
				int x1 = rs.getInt("x1");
				int x2 = rs.getInt("x2");
					
				// A row whose item starts with the tracked item (that item or one below it) is
				// shown only when it covers all leaves fully, and then replaces the value;
				// otherwise the row is skipped entirely.
				if (item_code != null&&!item_code.equals("")&& !item_code_temp.equals("") && item_code.startsWith(item_code_temp)){
					//只在完全对应时显示已对应的科目
					if (account_leafcount != x1 ){
						continue;
					}
					map.put(account_code_temp, prompt);
				}
				
				// On a new account, a pending one is settled first: if its leaves summed over
				// items reach its leaf count it gets mixtureString, otherwise leftString. For
				// example, 4 leaves with items A and B each fully mapping 2 give currentcount 4
				// and mixtureString; A alone gives 2 and leftString.
				if (!account_code_temp.equals(mapping_account_code_temp)) {
					if (isrecord){
						if (count==currentcount){
							map.put(mapping_account_code_temp, mixtureString);
						}else{
							map.put(mapping_account_code_temp, leftString);
						}
						mapping_account_code_temp = "";
						item_code_temp = "";
						count = 0;
						currentcount = 0;
						isrecord=false;
					}
					// The new account's first row decides. No item gives leftString, and x1 equal
					// to the leaf count gives the item prompt. Partial mappings covering every
					// leaf give mixtureString, while fewer mapped leaves than the count start
					// accumulation over the following items.
					if (item_code == null||item_code.equals("")){
						map.put(account_code_temp,leftString);
					} else if (account_leafcount==x1){
						map.put(account_code_temp,prompt);
						mapping_account_code_temp = account_code_temp;
						item_code_temp = item_code;
					} else if (x2!=0 && (x1+x2)==account_leafcount){
						map.put(account_code_temp,mixtureString);
						mapping_account_code_temp = account_code_temp;
						item_code_temp = item_code;
					}else if ((x1+x2)!=account_leafcount){
						mapping_account_code_temp = account_code_temp;
						item_code_temp = item_code;
						count=account_leafcount;
						currentcount=x1+x2;
						isrecord=true;
					}
				} else {
					// Further items for the same account add their mapped leaves to the running
					// total.
					currentcount +=x1+x2;
				}
			}// end of while
		} finally {
			closeConnection();
		}
		return map;
	}

	/**
	 * Clearing empties the shared map for every ledger, not just this one, so each ledger reloads
	 * on its next read.
	 */
	private synchronized void setMappingState(boolean flag) {
		if (flag) {
			// 对应关系改变时清除所有账套缓存，各账套在读取时重新加载
			MAPPING_MAP.clear();
		}
		MAPPING_CHANGED = flag;
	}

	/**
	 * 得到科目对应关系
	 * 
	 * @return Map key:item_code value:对应的原始科目编码，以","分隔
	 */
	public Map getItemMappingMap() throws Exception {
		// 对应关系改变或缓存中没有此账套时重新查询
		if (MAPPING_CHANGED || MAPPING_MAP.size() == 0
				|| !MAPPING_MAP.containsKey(String.valueOf(ledger_id))) {

			// Reloads when a change was flagged, when the cache is empty, or when this ledger is
			// missing, using the ledger id as a String key (ledger 12 is "12"). The flag is
			// cleared only after a successful reload; a failure is logged and rethrown and leaves
			// the flag set.
			try {
				setMappingToCache();
			} catch (Exception e) {
				log.error(new StringBuffer().append("查询标准科目与原始科目的对应 失败：").append(e.getMessage()).toString());
				throw e;
			}
			setMappingState(false);
		}
		return (Map) MAPPING_MAP.get(String.valueOf(ledger_id));
	}

	/**
	 * 根据标准科目，获得其对应的多个原始科目
	 * 
	 * @param item_code
	 * @return 多个原始科目，分隔符为“,”。
	 * @throws Exception
	 * @see getItemMappingMap
	 */
	public String getItemMapping(String item_code) throws Exception {

		String s = "";

		Map map = getItemMappingMap();
		// A missing map or item gives "" instead of null.
		if (map != null) {
			s = (String) map.get(item_code);
			if (s == null) {
				s = "";
			}
		}
		return s;
	}

	private void setMappingToCache() throws Exception {
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		String sql = "";
		// Filled completely before it is stored under the ledger's key.
		Map map = new Hashtable();
		String delim=",";
		try {
			openConnection();

			// 左表：原始科目
			// 右表：明细科目与标准科目的对应关系
			// 连接条件：右表明细科目属于左表科目 left join
			// 只取其下明细科目全部完全对应的原始科目
			sql = new StringBuffer()
					.append("select * from ")
					.append(
							"    (select   A.account_id,B.ITEM_CODE,A.account_code,A.account_leafcount as count, "
									+ "             SUM(CASE B.MAPPING_FLAG WHEN '0' THEN 1 ELSE 0 END) as x1,  "
									+ "             SUM(CASE B.MAPPING_FLAG WHEN '1' THEN 1 ELSE 0 END) as x2,  "
									+ "             SUM(CASE B.MAPPING_FLAG WHEN '2' THEN 1 ELSE 0 END) as x3  ")
					.append("  from   audit_account as A   ").append(
							"    left join  "
									+ "    (select A2.account_code,M.ITEM_CODE,M.MAPPING_FLAG ")
					.append(
							"  from  audit_account A2 , audit_mapping as M   ").append(
							"    where  A2.ledger_id=").append(ledger_id).append(
							" and M.ledger_id=").append(ledger_id).append(
							" and  A2.account_leaf='1'").append(
							"          and A2.account_code=M.account_code ) as B  ").append(
							"  on B.account_code like concat(A.account_code,'%')  ").append(
							"  where A.ledger_id=").append(ledger_id).append(
							"  group by B.ITEM_CODE,A.account_code").append(
							") as T ").append(
							" where (T.x1!=0 or T.x2!=0 or T.x3!=0 ) and T.count=T.x2 ")
							.append(" order by T.item_code,T.account_code").toString();

			// Keeps, per item and account, only the accounts whose leaf count equals their leaves
			// fully mapped to that item (T.count=T.x2). Ordering by item, then code, puts each
			// account right after its ancestors.
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();

			String temp_account_code = "";
			String temp_item_code = "";

			while (rs.next()) {
				String item_code = rs.getString("item_code");
				String account_code = rs.getString("account_code");

				// 跳过已记录科目的下级科目
				if (temp_item_code.equals("") || temp_account_code.equals("")
						|| !(item_code.equals(temp_item_code)
								&& account_code.startsWith(temp_account_code))) {
					// Only the topmost qualifying account per item is kept: for item X with
					// accounts "1002", "100201" and "1003", "100201" is skipped because it starts
					// with the last recorded "1002", giving "1002,1003".
					if (map.containsKey(item_code)) {
						String s = (String) map.get(item_code);
						map.put(item_code, s+delim+account_code);
					} else {
						map.put(item_code, account_code);
					}
					temp_item_code = item_code;
					temp_account_code = account_code;
				}
			}
			rs.close();
			pstmt.close();
			
			// Stored under the same String key that getItemMappingMap checks.
			MAPPING_MAP.put(String.valueOf(ledger_id), map);

		} finally {
			closeConnection();
		}

	}

	/**
	 * 获得标准科目树某一分枝中各标准科目的对应情况
	 * 
	 * @param item_code
	 *            String 标准科目编码
	 * @return String 返回消息指示信息,返回信息格式
	 *         <ul>
	 *         <l1>msgflag</l1>
	 *         <l2>item_code`flag</l2>
	 *         </ul>
	 * 
	 *         <br>
	 *         其中： msgflag表示操作是否成功.值为"OK"时表示成功
	 *         flag为true表示该标准科目没有对应的原始科目，否则为false
	 *         item_code表示查询出来的包含在查询范围的标准科目编码
	 *         没有一级科目时返回空字符串
	 * @throws Exception
	 */
	public String getItemIconInfo(String item_code) throws Exception {
		StringBuffer message = new StringBuffer("OK\r\n");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		try {
			openConnection();
			// Works on the whole branch under item_code's level-one item; without such an item the
			// result is "" with no OK line.
			String item = CommBL.getLevelOneOfStdAccount(item_code);
			if (item == null||item.equals("")){
				return "";
			}
			sql ="select item_code from audit_item "
								+ " where ledger_id=" + ledger_id
								+ " and item_code like '" + item + "%'"
								+ "  order by item_code";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			
			boolean flag = false;
			ResultSet rs_tmp = null;
			Statement stmt = conn.createStatement();
			while (rs.next()) {
				// Each item starts as true (no account) and turns false when audit_mapping holds
				// any row with a non-zero flag for exactly that code.
				flag = true;
				String s = rs.getString("item_code");
				sql = "select account_code from audit_mapping "
						+ " where ledger_id=" + ledger_id
						+ " and item_code='" + s+"'"
						+ " and mapping_flag!='0'";
				rs_tmp = stmt.executeQuery(sql);
				if (rs_tmp.next()) {
					flag = false;
				}
				rs_tmp.close();
				message.append(new StringBuffer().append(s).append(FILTER).append(flag).append("\r\n").toString());
			}
			rs.close();
			pstmt.close();
			stmt.close();
		} finally {
			closeConnection();
		}
		return message.toString();
	}
	
	/**
	 * 自动对应
	 */
	public void autoReform()throws Exception{
		// Set first so that updateAuditItem, reached through accountMapping, neither commits nor
		// starts a thread, and all the work stays in this one transaction. Nothing resets it
		// afterwards, so later mapping calls on this instance also skip that commit.
		MODE_AUTO=true;
		try{
			openConnection(true);
			ProgressReporter.report("自动对应准备工作……", 0, 0);
			// The ledger is first reset to a clean state: no mappings, balance flags at '0', split
			// children removed and every entry unsplit.
			String sql="delete from audit_mapping where ledger_id="+ledger_id;
			Statement stmt=conn.createStatement();
			stmt.executeUpdate(sql);
			
			sql="update audit_item set item_balanceflag='0' where ledger_id="+ledger_id;
			stmt.executeUpdate(sql);
			
			sql="delete from audit_entry where ledger_id="+ledger_id+" and entry_split='2'";
			stmt.executeUpdate(sql);
			sql="update audit_entry set entry_split='0' where ledger_id="+ledger_id;
			stmt.executeUpdate(sql);
			

			// Matching starts from the layer-1 items, and findMapping recurses down from each one.
			sql="select item_id,item_code,item_name,item_layer,item_leaf from audit_item where ledger_id="+ledger_id+" and item_layer=1"+
					"  order by item_code";
			ResultSet rs=stmt.executeQuery(sql);
			
			String fields[]={"item_id","item_code","item_name","item_layer","item_leaf"};
			while (rs.next()){
				DAO_AUDIT_ITEM item = new DAO_AUDIT_ITEM();
				readObjectFromResultSet(rs, item, fields);
				
				findMapping(item,null);
			}
			rs.close();
			stmt.close();
			
			(new CalculateStdBL(ledger_id)).calculateAllItems(conn,false);
			
			// Commits only after every item has been matched and all items recalculated; a failure
			// anywhere rolls back the whole run.
			conn.commit();
			ProgressReporter.report("", 0, 0);
		}catch(Exception ex){
			conn.rollback();
			throw ex;
		}finally{
			closeConnection();
		}
	}
	
	private void findMapping(DAO_AUDIT_ITEM item,DAO_AUDIT_ACCOUNT a_parent)throws Exception{
		try{
			// A null item, or one without an id, ends this branch.
			if (item==null||item.getItem_id()==0){
				return;
			}
			String sql="select account_id,account_code,account_chiname,account_layer,account_leaf from audit_account "+
					" where ledger_id="+ledger_id;
			// Candidates are the direct children of the account matched for the parent item; for a
			// root item they are the accounts on the item's own layer.
			if (a_parent!=null){
				sql=sql+" and account_code like '"+a_parent.getAccount_code()+"%'";
				sql=sql+" and account_layer="+(a_parent.getAccount_layer()+1);
			}else{
				sql=sql+" and account_layer="+item.getItem_layer();
			}
			String item_name=item.getItem_name();
	
			String fields[]={"account_id","account_code","account_chiname","account_layer","account_leaf"};
			PreparedStatement pstmt=conn.prepareStatement(sql);
			ResultSet rs=pstmt.executeQuery();
			DAO_AUDIT_ACCOUNT a=match(rs,item_name);

			rs.close();
			pstmt.close();
			// Progress counts every item examined, matched or not.
			PROCESS++;
			System.out.println("对应科目：〖"+item.getItem_code()+"〗"+item_name);
			ProgressReporter.report("对应科目：〖"+item.getItem_code()+"〗"+item_name, PROCESS, 0);
			// Without a match, the item's children are not tried either.
			if (a==null || a.getAccount_id()==0){
				//没有找到对应的原始科目
				return;
			}
			//应当建立对应
			accountMapping(OPT_ADD, item.getItem_code(), a.getAccount_code(), conn);
			
			// Recursion continues only while both sides still have children; each child item is
			// matched among the children of the account just mapped.
			if (item.getItem_leaf().equals("0") && a.getAccount_leaf().equals("0")){
				//两个都是不是叶子结点
				//继续向下进行对应
				sql="select item_id,item_code,item_name,item_layer,item_leaf from audit_item where ledger_id="+
					ledger_id+" and item_layer="+(item.getItem_layer()+1)+
					" and item_code like '"+item.getItem_code()+"%'";
				
				PreparedStatement pstmt1=conn.prepareStatement(sql);
				ResultSet rs1=pstmt1.executeQuery();
				String fields1[]={"item_id","item_code","item_name","item_layer","item_leaf"};
				while (rs1.next()){
					DAO_AUDIT_ITEM item1 = new DAO_AUDIT_ITEM();
					readObjectFromResultSet(rs1, item1, fields1);
					
					findMapping(item1,a);
				}
				rs1.close();
			}
		}catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
	}
	
	/**
	 * Scans the candidates once. The first exact name match wins at once and is recorded in
	 * MATCH_LIST. Otherwise the highest matchStr score is kept, with ties going to the earlier row
	 * and zero scores never chosen.
	 */
	private DAO_AUDIT_ACCOUNT match(ResultSet rs,String item_name)throws Exception{
		DAO_AUDIT_ACCOUNT a=new DAO_AUDIT_ACCOUNT();
		String fields[]={"account_id","account_code","account_chiname","account_layer","account_leaf"};
		int max=0;
		
		while(rs.next()){
			String account_name=rs.getString("account_chiname");
			if (account_name.equals(item_name)){
				//找到
				readObjectFromResultSet(rs, a, fields);
				MATCH_LIST.add(a.getAccount_code());
				return a;
			}
			int match=matchStr(item_name,account_name);
			if (match>max){
				max=match;
				readObjectFromResultSet(rs, a, fields);
			}
		}
		//默认标准为过半以上对应
		if ((max*1.0)<(item_name.length()*0.5) || MATCH_LIST.contains(a.getAccount_code())){
			// The best partial match is dropped when its score is under half the item name's
			// length (a 4-character name needs at least 2) or the account was already matched.
			// With no scoring candidate, max stays 0 and the result is null.
			a=null;
		}
		return a;
	}
	
	/**
	 * Counts the item name's characters that appear anywhere in the account name, with repeated
	 * characters counted each time. 账 also matches 帐 and 它 also matches 他, but only in that
	 * direction. For example, 应收账款 against 应收帐款 scores 4.
	 */
	private int matchStr(String item_name,String account_name)throws Exception{
		int rs=0;
		try{
			for (int i=0;i<item_name.length();i++){
				String c=item_name.substring(i,i+1);
				if (account_name.indexOf(c)>-1){
					//发现相同汉字
					rs++;
					continue;
				}
				if ("账".equals(c)){
					if (account_name.indexOf("帐")>-1){
						//相似
						rs++;
						continue;
					}
				}else if ("它".equals(c)){
					if (account_name.indexOf("他")>-1){
						//相似
						rs++;
						continue;
					}
				}
			}
			return rs;
		}catch(Exception ex){
			throw ex;
		}
	}
	
	
	/**
	 * 导出标准科目对应关系
	 * @return XML 字符串
	 * @throws Exception
	 */
	public String getExportMapping() throws Exception {
		Date now = new Date();
		Date date = new Date(now.getTime());
		
		StringBuffer result = new StringBuffer();

		// The XML declares gb2312, and the date attribute is Date.toString() of the export time.
		result.append("<?xml version=\"1.0\"  encoding=\"gb2312\" ?>\n");
		result.append("<base-model" + " date=\"" + date + "\"" + ">\n");
		result.append("     <reforming>\n");

		try {
			openConnection();
			String[] fields;
			List list;
			
			// Each fields array starts with the element name, followed by bean properties.
			// importMapping passes identical arrays to xmlToBean, so a change on one side must be
			// made on the other.
			fields=new String[]{"audit_mapping","item_code","account_code","mapping_flag"};
			list=this.get_DAO_AUDIT_MAPPING();
			for (int i=0;i<list.size();i++){
				result.append(XMLParserUtil.beanToXml(fields, (DAO_AUDIT_MAPPING) list.get(i)));
			}
			
			fields=new String[]{"audit_account","account_code","item_code"};
			list=this.get_DAO_AUDIT_ACCOUNT();
			for (int i=0;i<list.size();i++){
				result.append(XMLParserUtil.beanToXml(fields, (DAO_AUDIT_ACCOUNT) list.get(i)));
			}
			
			fields=new String[]{"audit_item","item_code","item_balanceflag"};
			list=this.get_DAO_AUDIT_ITEM();
			for (int i=0;i<list.size();i++){
				result.append(XMLParserUtil.beanToXml(fields, (DAO_AUDIT_ITEM) list.get(i)));
			}
			
			// Split entries carry voucher type, number, period and entry_serial instead of ids, so
			// the import finds each parent through these values.
			fields=new String[]{"audit_entry","voucher_type","voucher_num","period_sign","account_code","account_direction","entry_summary", 
					"entry_debit", "entry_credit", "item_code", "entry_split", "entry_serial"};  
			list=this.get_DAO_AUDIT_ENTRY();
			for (int i=0;i<list.size();i++){
				result.append(XMLParserUtil.beanToXml(fields, (DAO_AUDIT_ENTRY) list.get(i)));
			}
			
		} finally {
			closeConnection();
		}
		result.append("     </reforming>\n");
		result.append("</base-model>\n");
		return result.toString();
	}
	
	/**
	 * This and the next three readers use the connection already opened by getExportMapping and do
	 * not open their own.
	 */
	private List get_DAO_AUDIT_MAPPING()throws Exception{
		List list = new ArrayList();
		ResultSet rs = null;
		String sql = new StringBuffer().append(
				"select item_code,account_code,mapping_flag ").append(
				" from audit_mapping where ledger_id=").append(ledger_id)
				.toString();

		PreparedStatement pstmt = conn.prepareStatement(sql);
		rs = pstmt.executeQuery();

		String fields[] = { "item_code", "account_code", "mapping_flag"};

		while (rs.next()) {
			DAO_AUDIT_MAPPING o = new DAO_AUDIT_MAPPING();
			readObjectFromResultSet(rs, o, fields);
			list.add(o);
		}
		rs.close();
		pstmt.close();
		return list;
	}
	
	private List get_DAO_AUDIT_ACCOUNT()throws Exception{
		List list = new ArrayList();
		ResultSet rs = null;
		
		String sql = new StringBuffer().append(
				"select item_code,account_code ").append(
				" from audit_account where ledger_id=").append(ledger_id)
				.toString();

		PreparedStatement pstmt = conn.prepareStatement(sql);
		rs = pstmt.executeQuery();

		String fields[] = { "account_code","item_code"};

		while (rs.next()) {
			DAO_AUDIT_ACCOUNT o = new DAO_AUDIT_ACCOUNT();
			readObjectFromResultSet(rs, o, fields);
			list.add(o);
		}
		rs.close();
		pstmt.close();
		return list;
	}
	
	private List get_DAO_AUDIT_ITEM()throws Exception{
		List list = new ArrayList();
		ResultSet rs = null;
		String sql = new StringBuffer().append(
				"select item_code,item_balanceflag ").append(
				" from audit_item where ledger_id=").append(ledger_id)
				.toString();

		PreparedStatement pstmt = conn.prepareStatement(sql);
		rs = pstmt.executeQuery();

		String fields[] = { "item_code", "item_balanceflag"};

		while (rs.next()) {
			DAO_AUDIT_ITEM o = new DAO_AUDIT_ITEM();
			readObjectFromResultSet(rs, o, fields);
			list.add(o);
		}
		rs.close();
		pstmt.close();
		return list;
	}
	
	private List get_DAO_AUDIT_ENTRY()throws Exception{
		List list = new ArrayList();
		String sql="select "
			+" v.voucher_id,v.voucher_type,v.voucher_num,v.period_sign, "
			+" e.entry_id,e.account_id,e.account_code,e.account_direction,e.entry_summary,e.entry_debit,e.entry_credit,e.item_code,e.entry_split,e.entry_parentid "
			+" from audit_voucher as v,audit_entry as e "
			+" where v.voucher_id=e.voucher_id " 
			+" and v.ledger_id="+ledger_id
			+" and e.entry_split=2"
			+" order by e.entry_id";
		PreparedStatement pstmt=conn.prepareStatement(sql);
		ResultSet rs=pstmt.executeQuery();
		String [] fields = { "voucher_id","voucher_type", "voucher_num","period_sign",
				"entry_id","account_id","account_code","account_direction","entry_summary", 
				"entry_debit", "entry_credit", "item_code", "entry_split", "entry_parentid"};  
		// A separate Statement runs the per-row serial query while rs stays open.
		Statement stat=conn.createStatement();
		while (rs.next()){
			DAO_AUDIT_ENTRY o = new DAO_AUDIT_ENTRY();
			readObjectFromResultSet(rs, o, fields);
			
			//求序号
			int parent=rs.getInt("entry_parentid");
			// entry_serial is the parent's 1-based position among the voucher's unsplit entries in
			// entry_id order: with unsplit entries 501, 502 and 507 and parent 507, the serial is
			// 3. A parent that is not found leaves the count of all unsplit entries.
			ResultSet rs1=stat.executeQuery("select entry_id from audit_entry "+
					" where ledger_id="+ledger_id+" and voucher_id="+o.getVoucher_id()+" and entry_split!=2"+
					" order by entry_id");
			int serial=0;
			while (rs1.next()){
				serial++;
				if (parent==rs1.getInt("entry_id")){
					break;
				}
			}
			rs1.close();
			o.setEntry_serial(serial);
			list.add(o);
		}
		rs.close();
		pstmt.close();
		stat.close();
		return list;
	}
	
	public void importMapping(InputStream is)throws Exception{
		try{
			openConnection(true);
			//暂时不对 原科目进行校验
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 禁止DOCTYPE，防止外部实体注入
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document doc = factory.newDocumentBuilder().parse(is);

			NodeList reformings = doc.getDocumentElement().getElementsByTagName(
					"reforming");
			// Only the first reforming element is read; without one the method returns before
			// changing anything.
			if (reformings == null || reformings.getLength() == 0) {
				return;
			}
			Element reforming = (Element) reformings.item(0);
			
			// Existing mappings are deleted, but account item codes and item balance flags are
			// overwritten only for codes named in the XML; all others keep their current values.
			String sql="delete from audit_mapping where ledger_id="+ledger_id;
			Statement stmt=conn.createStatement();
			stmt.executeUpdate(sql);
			
			NodeList list=null;
			
			//1.先导入明细科目对应关系
			list = reforming.getElementsByTagName("audit_mapping");
			for (int i = 0; i < list.getLength(); i++) {
				Element item_element = (Element) list.item(i);
				import_DAO_AUDIT_MAPPING(item_element);
			}
			
			//2.修改account表的对应标准科目
			list = reforming.getElementsByTagName("audit_account");
			for (int i = 0; i < list.getLength(); i++) {
				Element item_element = (Element) list.item(i);
				import_DAO_AUDIT_ACCOUNT(item_element);
			}
			
			//3.修改标准科目的状态
			list = reforming.getElementsByTagName("audit_item");
			for (int i = 0; i < list.getLength(); i++) {
				Element item_element = (Element) list.item(i);
				import_DAO_AUDIT_ITEM(item_element);
			}
			
			//4.清除所有entry表中的entry_split=2的分录
			sql=new StringBuffer().append("delete from audit_entry ")
				.append("where ledger_id=").append(ledger_id).append(
						" and entry_split='2' ").toString();
			// Existing splits are removed and every entry made unsplit before the exported splits
			// are replayed, so the ledger ends with just the imported pieces whose parents and
			// accounts are found.
			stmt.executeUpdate(sql);
			
			//5.修正entry表中entry_split
			sql = new StringBuffer().append("update audit_entry set entry_split='0' ")
								.append(" where ledger_id=").append(ledger_id).toString();
			stmt.executeUpdate(sql);
			
			//6.导入明细分录的拆分信息
			list = reforming.getElementsByTagName("audit_entry");
			for (int i = 0; i < list.getLength(); i++) {
				Element item_element = (Element) list.item(i);
				import_DAO_AUDIT_ENTRY(item_element);
			}
			
			stmt.close();
			// A recalculation failure is printed and ignored, so the imported mapping is still
			// committed.
			try{
				//计算标注科目中间表的值
				CalculateStdBL bl=new CalculateStdBL(ledger_id);
				bl.calculateAllItems(conn, true);
			}catch(Exception ex){
				System.out.println("导入科目映射，计算标注科目中间表："+ex.getMessage());
			}
			
			conn.commit();
		}catch(Exception ex){
			conn.rollback();
			throw ex;
		}finally{
			closeConnection();
			// The stream is closed in every case, after the connection.
			if (is!=null){
				is.close();
			}
		}
	}
	
	//更新原科目与明细科目间的对应关系
	private void import_DAO_AUDIT_MAPPING(Element e)throws Exception{
		// Inserts one mapping row for this ledger; a null bean from xmlToBean is skipped.
		DAO_AUDIT_MAPPING mapping = (DAO_AUDIT_MAPPING) XMLParserUtil
				.xmlToBean(new String[] { "audit_mapping", "item_code",
						"account_code", "mapping_flag" }, e,
						new DAO_AUDIT_MAPPING());
		if (mapping == null) {
			return;
		}
		PreparedStatement pstmt1 = null;
		String sql = "insert into audit_mapping(ledger_id,item_code,account_code,mapping_flag)values (?,?,?,?)";
		pstmt1 = conn.prepareStatement(sql);
		pstmt1.setInt(1, ledger_id);
		pstmt1.setString(2, mapping.getItem_code());
		pstmt1.setString(3, mapping.getAccount_code());
		pstmt1.setString(4, mapping.getMapping_flag());
		pstmt1.executeUpdate();
		pstmt1.close();
	}
	
	//修改account表中的item_code
	private void import_DAO_AUDIT_ACCOUNT(Element e)throws Exception{
		// Updates only an existing account row with that code; an unknown code changes nothing.
		DAO_AUDIT_ACCOUNT account = (DAO_AUDIT_ACCOUNT) XMLParserUtil
				.xmlToBean(new String[] { "audit_account", "account_code",
						"item_code"}, e,
						new DAO_AUDIT_ACCOUNT());
		if (account == null) {
			return;
		}
		PreparedStatement pstmt1 = null;
		String sql = "update audit_account set item_code=? "
				+" where ledger_id=? and account_code=?";
		pstmt1 = conn.prepareStatement(sql);
		pstmt1.setString(1, account.getItem_code());
		pstmt1.setInt(2, ledger_id);
		pstmt1.setString(3, account.getAccount_code());
		pstmt1.executeUpdate();
		pstmt1.close();
	}
	
	//修改标准科目的状态
	private void import_DAO_AUDIT_ITEM(Element e)throws Exception{
		// Writes the exported balance flag onto the matching item; an unknown code changes
		// nothing.
		DAO_AUDIT_ITEM item = (DAO_AUDIT_ITEM) XMLParserUtil
				.xmlToBean(new String[] { "audit_item", "item_code",
						"item_balanceflag"}, e,
						new DAO_AUDIT_ITEM());
		if (item == null) {
			return;
		}
		PreparedStatement pstmt1 = null;
		String sql = "update audit_item set item_balanceflag=? "
				+" where ledger_id=? and item_code=?";
		pstmt1 = conn.prepareStatement(sql);
		pstmt1.setString(1, item.getItem_balanceflag());
		pstmt1.setInt(2, ledger_id);
		pstmt1.setString(3, item.getItem_code());
		pstmt1.executeUpdate();
		pstmt1.close();
	}
	
	private void import_DAO_AUDIT_ENTRY(Element e) throws Exception{
		DAO_AUDIT_ENTRY entry = (DAO_AUDIT_ENTRY) XMLParserUtil
				.xmlToBean(new String[] {"audit_entry","voucher_type",
						"voucher_num","period_sign","account_code","account_direction",
						"entry_summary","entry_debit","entry_credit","item_code",
						"entry_split","entry_serial"}, e,
						new DAO_AUDIT_ENTRY());
		if (entry ==null){
			return;
		}
		
		//根据voucher_type,voucher_num,period_sign,serial 找原分录
		int voucher_id=0;
		int entry_id=0;
		// The parent is the unsplit entry at position entry_serial among the unsplit entries of
		// the voucher identified by type, number and period.
		String sql="select v.voucher_id,e.entry_id from audit_voucher as v,audit_entry as e "+
			" where v.voucher_id=e.voucher_id"+
			" and v.ledger_id=?"+
			" and v.voucher_type=?"+
			" and v.voucher_num=?"+
			" and v.period_sign=?"+
			" and e.entry_split!=2"+
			" limit ?,1";
		PreparedStatement pstmt=conn.prepareStatement(sql);
		pstmt.setInt(1,ledger_id);
		pstmt.setString(2,entry.getVoucher_type());
		pstmt.setString(3,entry.getVoucher_num());
		pstmt.setInt(4,entry.getPeriod_sign());
		// the export counts the serial from 1
		pstmt.setInt(5,entry.getEntry_serial()-1);
		ResultSet rs=pstmt.executeQuery();
		if (rs.next()){
			voucher_id=rs.getInt("voucher_id");
			entry_id=rs.getInt("entry_id");
		}
		rs.close();
		pstmt.close();
		
		// With no matching voucher entry, the piece is dropped.
		if (voucher_id==0 || entry_id==0){
			return;
		}
		//修改原分录状态
		sql="update audit_entry "+
			" set entry_split='1' "+
			" where ledger_id=?"+
			" and entry_id=?";
		// The parent is marked split before the account lookup, so a missing account further on
		// still leaves the parent at '1' without this child.
		pstmt=conn.prepareStatement(sql);
		pstmt.setInt(1,ledger_id);
		pstmt.setInt(2,entry_id);
		pstmt.executeUpdate();
		pstmt.close();
		
		//找对应科目ID
		int account_id=0;
		pstmt=conn.prepareStatement("select account_id from audit_account where ledger_id=? and account_code=?");
		pstmt.setInt(1,ledger_id);
		pstmt.setString(2,entry.getAccount_code());
		rs=pstmt.executeQuery();
		if (rs.next()){
			account_id=rs.getInt("account_id");
		}
		rs.close();
		pstmt.close();
		if (account_id==0){
			//此时的account_id不存在，不处理此导入分录
			return;
		}
		
		//导入分录
		int newid = Sequence.getInstance().getNextKey("AUDIT_ENTRY");
		// The child gets a new Sequence id plus the exported amounts and item, and is linked to
		// the located parent; unlike saveVoucher, this does not clear the parent's item_code.
		sql = "INSERT INTO audit_entry (entry_id, voucher_id, account_id, ledger_id,account_code,"+
			" account_direction, entry_summary, entry_debit, entry_credit, item_code, entry_split, "+
			"entry_parentid) "+
			"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		pstmt = conn.prepareStatement(sql);
		int index = 1;
		pstmt.setInt(index++, newid);
		pstmt.setInt(index++, voucher_id);
		pstmt.setInt(index++, account_id);
		pstmt.setInt(index++, ledger_id);
		pstmt.setString(index++, entry.getAccount_code());
		pstmt.setInt(index++, entry.getAccount_direction());
		pstmt.setString(index++, entry.getEntry_summary());
		pstmt.setDouble(index++, entry.getEntry_debit());
		pstmt.setDouble(index++, entry.getEntry_credit());
		pstmt.setString(index++, entry.getItem_code());
		pstmt.setString(index++, "2");
		// parent_id
		pstmt.setInt(index++, entry_id);
		pstmt.executeUpdate();
		pstmt.close();
	}
}
