/*
 * Samples vouchers for audit of one ledger account and estimates from the checked ones whether
 * more are needed. The full constructor runs init, which loads the account's direction, voucher
 * count and money total. init then splits the vouchers into money-ordered groups, reads confidence
 * and materiality, and lists the sampled and fully checked vouchers. Last it calls calculate(),
 * which gives each group one advice count and sets the residual deviation WARP. view, take, export
 * and calculate(form) read these fields, so they need an instance built with the full constructor.
 * The other methods write sample, check, adjustment and content rows directly. Most public methods
 * open and close the inherited conn themselves. Private helpers and the overloads taking a
 * Connection expect it to be open already.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEMUSER;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;
import com.brinolor.ask.base.dao.DAO_COMM_CONTENT;
import com.brinolor.ask.base.ledger.LedgerInfoBL;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Inherits conn, openConnection, closeConnection and readObjectFromResultSet from BaseDAO. The
 * private fields hold per-account results filled once by init and never refreshed, so after take
 * or any write a new instance is needed to see current figures.
 */
public class SampleBL extends BaseDAO
{
	/*账套的id*/
	private int ledger_id ;

	/*抽凭记录id对应的本科目分录数*/
	private Map colsMap = new Hashtable() ;

	/*抽凭记录id对应的全部分录数*/
	private Map rowsMap = new Hashtable() ;

	//科目下会计凭证的笔数，去除拆分
	private int ALL_NUM =0 ;

	//科目下各凭证金额绝对值的合计
	private double ALL_MONEY =0 ;

	/*项目一的itemtop_id*/
	private int ITEMTOP_ID = 0 ;

	/*审计内容的数量*/
	private int AUDIT_NUM = 0 ;

	/*置信度*/
	private double B_LEVEL = 0 ;

	/*重要性水平*/
	private double I_LEVEL = 0 ;

	/*科目的标准科目代码*/
	private String MODEL_GUID = "";

	/*标准科目对应的原始科目范围，逗号分隔*/
	private String ACCOUNT_RANGE = "";

	/*科目的DAO*/
	private DAO_AUDIT_ACCOUNT DAO_ACCOUNT = new DAO_AUDIT_ACCOUNT();

	/*科目代码*/
	private String ACCOUNT_CODE = "";

	//科目的方向   1 借方    -1 贷方
	private int ACCOUNT_DIRE = 0;

	/*科目对应的项目代码*/
	private String ITEM_CODE="";

	//拆分规则得到的结果
	private List GROUP_LIST = new ArrayList();

	//已处理的样本
	private List DEALED_SAMPLE_LIST = new ArrayList();

	//所有的样本
	private List ALL_SAMPLE_LIST = new ArrayList();

	//每组建议抽取的凭证数量
	private List ADVICE_NUM_LIST = new ArrayList();

	//测算的剩余偏差
	private double WARP = 0;

	/**
	 * @param ledger_id
	 */
	public SampleBL(int ledger_id) {
		// Leaves every account field at its default, with an empty ACCOUNT_CODE and no groups.
		// Only methods that receive their account, voucher or content as arguments give meaningful
		// results on such an instance; export returns an empty model because ACCOUNT_CODE is
		// empty.
		this.ledger_id = ledger_id;
	}

	public SampleBL(int ledger_id,String moblie_id,int itemtop_id,String ori_code) throws Exception
	{
		this.ledger_id = ledger_id;

		// Any failure in init, such as a missing account mapping, propagates, so a
		// half-initialised object is never returned.
		try {
			this.init(moblie_id,itemtop_id,ori_code) ;
		} catch (Exception e) {
			throw e;
		}


	}

	/*使用相应的参数进行初始化*/
	public void init(String moblie_id,int itemtop_id,String ori_code) throws Exception
	{
		// A non-empty standard-account guid replaces the range with the mapped original codes. For
		// example, ranges "1001,1002" with no ori_code makes the sampled account "1001".
		if(moblie_id != null && !moblie_id.equals("")){
			String ranges = new CommBL(this.ledger_id).getOriCodesByGuid(moblie_id);
			ACCOUNT_RANGE = ranges ;
			// An empty mapping aborts here, before any connection is opened.
			if(ranges == null || ranges.equals("")){
				throw new Exception("请确认为本报表项目设置了标准科目，并且为该标准科目做了科目对应");
			}

			/*如果没有带入原始科目编号的话，那么使用范围第一个*/
			if(ori_code == null || ori_code.equals("")){
				ori_code = ranges.split(",")[0];
			}
		}

		// Without a guid the caller must pass ori_code itself, otherwise the same message is
		// thrown.
		if(ori_code == null || ori_code.equals("")){
			throw new Exception("请确认为本报表项目设置了标准科目，并且为该标准科目做了科目对应");
		}

		ITEMTOP_ID = itemtop_id ;

		PreparedStatement pstmt = null;

		String sql="";
		try {

			// The helper calls below all use conn and depend on each other's results, so their
			// order matters. ACCOUNT_DIRE and ALL_MONEY must exist before getGroupList, and
			// B_LEVEL, I_LEVEL and both sample lists before calculate.
			this.openConnection();

			ACCOUNT_CODE = ori_code;

			// ITEM_CODE becomes "" when no mapping row matches. The content count query below then
			// finds nothing and AUDIT_NUM stays 0.
			ITEM_CODE = this.findItemOfThisAccount(ACCOUNT_CODE);

			DAO_AUDIT_ACCOUNT tmp_dao = new DAO_AUDIT_ACCOUNT();
			// Loads the account row only to read its balance direction, 1 for debit and -1 for
			// credit.
			tmp_dao.loadByCode(this.ledger_id,ACCOUNT_CODE,conn);

			//科目的方向
			ACCOUNT_DIRE = tmp_dao.getAccount_direction();

			//科目下会计凭证的笔数，去除拆分
			ALL_NUM =  this.getAllNum();

			//科目下各凭证金额绝对值的合计
			ALL_MONEY = this.getMoneyForSplit();

			/*进行拆分算法*/
			GROUP_LIST = this.getGroupList();

			/*置信度，重要性水平*/
			String[] believe_important = getBelieveAndImportant(ACCOUNT_CODE,conn);

			// A stored level such as "95%" becomes the error rate 0.05. When it is null or blank,
			// B_LEVEL stays 0 and every group is later marked -1 (no conclusion).
			String b_level = believe_important[0];
			if(b_level != null && !b_level.trim().equals("")){
				B_LEVEL = convertBelieveLevel(b_level) ;
			}

			String i_level = believe_important[1];
			// getBelieveAndImportant returns a formatted number when the account row exists and
			// null when it does not; null leaves I_LEVEL at 0.
			if(i_level != null && !i_level.equals("")){
				I_LEVEL = convertImportantLevel(i_level);
			}


			/*已经处理过的样本*/
			DEALED_SAMPLE_LIST = this.getDealedSample();

			/*所有的样本*/
			ALL_SAMPLE_LIST = this.getAllSampleList();

			// Must run after GROUP_LIST, DEALED_SAMPLE_LIST and ALL_SAMPLE_LIST are filled,
			// because it compares each group's vouchers against both lists.
			this.calculate();

			/*审计内容的数量*/
			sql = "select ITEM_CONTENTNUM from audit_item where item_code=? and ledger_id="+ledger_id;
			// AUDIT_NUM is the number of audit contents defined for the item. view uses it as the
			// form's content count, and export uses it as the number of check columns.
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, this.ITEM_CODE);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()){
				AUDIT_NUM = rs.getInt("ITEM_CONTENTNUM");
			}
			rs.close();
			pstmt.close();
		}catch(Exception e){
			// The exception is printed and rethrown; finally still releases the connection.
			e.printStackTrace();
			throw e;
		}finally{
			this.closeConnection();
		}
	}

	/*进入抽凭页面*/
	public void view(SampleActionForm form) throws Exception
	{

		// Reads state prepared by init rather than requerying it, so the form shows the figures
		// from construction time.
		form.setAccount_code(this.ACCOUNT_CODE);
		form.setRanges(ACCOUNT_RANGE);

		int itemtop_id = form.getItemtop_id();

		// The report index for this original account is built by CommBL from the itemtop id the
		// caller put in the form.
		String index = (new CommBL()).getReportIndex(this.ledger_id,itemtop_id, CommBL.INDEX_TYPE_ORIGINAL, String.valueOf(this.ACCOUNT_CODE), "2");
		form.setIndex(index);

		PreparedStatement pstmt = null;


		try {

			this.openConnection();
			//科目的全路径
			String path = CommBL.getDetailAccount(this.ledger_id,ACCOUNT_CODE, conn);
			form.setAccount_path(path);

			//科目的余额方向
			if(ACCOUNT_DIRE == 1){
				form.setAccount_direction("借");
			}else{
				form.setAccount_direction("贷");
			}

			//审计内容的数量
			int num = AUDIT_NUM;
			form.setContentnum(num);


			//全部凭证的数量和金额
			form.setS_all_count(this.ALL_NUM);
			// Debit and credit totals include every entry under the account prefix except those
			// with entry_split '2'. A SQL NULL sum reads as 0.
			double[] all_money = this.getAllMoney();

			form.setS_all_money_debit_str(Constants.MONEYFORMAT.format(all_money[0]));
			form.setS_all_money_credit_str(Constants.MONEYFORMAT.format(all_money[1]));


			//已处理的凭证数量
			form.setS_deal_count(String.valueOf(this.DEALED_SAMPLE_LIST.size()));

			AdjustBL adjust_bl = new AdjustBL(this.ledger_id);
			// Index 0 is the adjusted debit and index 1 the adjusted credit, as returned by
			// AdjustBL for this account with the argument "1".
			double[] adjust_money = adjust_bl.getAdjustMoney(ACCOUNT_CODE,"1",conn);

			form.setS_adjust_money_debit_str(Constants.MONEYFORMAT.format(adjust_money[0]));
			form.setS_adjust_money_credit_str(Constants.MONEYFORMAT.format(adjust_money[1]));

			//置信度
			form.setS_believelevels(Util.split("90%,95%,99%",","));

			/*置信度，重要性水平*/
			String[] believe_important = getBelieveAndImportant(ACCOUNT_CODE,conn);

			String believe_level = believe_important[0];

			if(believe_level == null || believe_level.equals("")){
				believe_level = "";
			}
			form.setS_believelevel(believe_level);

			String importantlevel = believe_important[1];
			if(importantlevel == null || importantlevel.equals("")){
				importantlevel = "";
			}
			form.setS_importantlevel(importantlevel);



			//填充dat列表
			List dat_list = new ArrayList();

			/*取得抽凭表中的凭证对于此科目的分录*/
			String sql = " select sv.samplevoucher_id,v.voucher_id,v.voucher_createdate,v.voucher_type,v.voucher_num,"+
			"        e.entry_id,        e.entry_summary,e.account_code,e.entry_debit,e.entry_credit "+
			" from "+
			" audit_samplevoucher as sv ,"+
			" audit_voucher as v,audit_entry as e "+
			" where sv.ledger_id="+this.ledger_id+"       and sv.account_code like ?"+ //抽凭条件
			"       and sv.voucher_id=v.voucher_id"+ //关联凭证
			"       and v.voucher_id=e.voucher_id"+//关联分录
			"       and e.account_code like ?"+ //条件：只要根科目对应的分录信息
			"       and e.entry_split!='2'"+
			" order by sv.samplevoucher_id,voucher_id,account_code,entry_id";

			// Rows are limited to sample records of this account prefix and to entries under the
			// same prefix that are not split '2'. They are ordered by sample id and voucher, so
			// all entries of one voucher arrive together; the change detection below relies on
			// that order.
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, ACCOUNT_CODE+"%");
			pstmt.setString(2, ACCOUNT_CODE+"%");

			ResultSet rs = pstmt.executeQuery();

			// These column names are copied into the DAO by readObjectFromResultSet; voucher_type
			// and voucher_num are read separately to build the voucher label.
			String[] field = new String[]{"samplevoucher_id","voucher_id","voucher_createdate","entry_id","entry_summary","account_code","entry_debit","entry_credit"};

			double debit_sum = 0.00;

			double credit_sum = 0.00;


			//当前凭证编号
			int voucher_id = 0;

			// id is a 1-based display number that is increased once per voucher and shared by all
			// its entries, including the other-account ones added by addOtherEntry.
			int id = 0;

			//临时变量
			int samplevoucher_id_tmp = 0;
			int t_count = 0;

			while(rs.next()){
				DAO_AUDIT_ENTRY dao = new DAO_AUDIT_ENTRY();

				this.readObjectFromResultSet(rs,dao,field);
				int t_id = rs.getInt("voucher_id");

				//凭证发生变化
				if(t_id != voucher_id){

					// voucher_id 0 means no voucher has been seen yet. Otherwise the previous
					// voucher is finished first, while samplevoucher_id_tmp and t_count still hold
					// its values.
					if(voucher_id != 0){
						this.addOtherEntry(dat_list, samplevoucher_id_tmp, id, t_count, ACCOUNT_CODE,conn);
					}

					// t_count restarts at 1 for the first own-account entry of the new voucher,
					// and it ends as the number passed to addOtherEntry for colsMap.
					id += 1;
					t_count = 1;

					// 是否显示凭证相关信息,第一个分录显示
					dao.setShowVoucherInfo(true);

					//是否已经调整过
					if(isAdjustedVoucher(t_id,conn)){
						// The adjustment mark is set only on a voucher's first entry, the one that
						// carries the voucher information.
						dao.setAdjusted(true);
					}

					voucher_id = t_id;
				}else{
					//只有第一个分录显示凭证相关信息
					dao.setShowVoucherInfo(false);
					// Each further entry of the same voucher under this account adds to t_count.
					t_count += 1;
				}
				DAO_AUDIT_ENTRY dao_tmp = dao;

				dao_tmp.setId(id);

				// Updated only after the flush above, so addOtherEntry always received the
				// previous voucher's sample id.
				samplevoucher_id_tmp = dao_tmp.getSamplevoucher_id();

				//是否显示，用于统计金额
				dao_tmp.setShow(true);

				// The sample totals cover only the entries of this account, not the voucher's
				// other entries.
				debit_sum = debit_sum + dao_tmp.getEntry_debit();

				credit_sum = credit_sum + dao_tmp.getEntry_credit();

				//凭证号显示
				String vtn = rs.getString("voucher_type")+"-"+rs.getString("voucher_num");
				dao_tmp.setVoucher_typenum(vtn);

				//科目代码及名称
				String detail_account = CommBL.getDetailAccount(this.ledger_id,dao_tmp.getAccount_code(), conn);
				dao_tmp.setEntry_detail_account(detail_account);


				//格式化借方金额
				String dStr = Constants.MONEYFORMAT.format(dao_tmp.getEntry_debit());
				dao_tmp.setEntry_debit_str(dStr);

				//格式化贷方金额
				String cStr = Constants.MONEYFORMAT.format(dao_tmp.getEntry_credit());
				dao_tmp.setEntry_credit_str(cStr);

				// TreeMap keeps content ids ascending, which export relies on to place each check
				// in column 7, 8 and so on, in content order.
				Map content_map = new TreeMap();
				/*取得各审计内容在本分录上的审核结果*/
				sql = "select c.content_id,s.check_flag from "+
				"(select * from audit_itemcontent where ledger_id="+this.ledger_id+" and  item_code=?) as c "+
				" left join "+
				" (select * from audit_samplecheck where samplevoucher_id="+samplevoucher_id_tmp+" and entry_id="+dao_tmp.getEntry_id()+") as s "+
				" on c.content_id=s.content_id "+
				" order by c.content_id";
				// The left join returns every content of the item even when this entry has no
				// check row yet; such contents get "" instead of null.
				PreparedStatement pstmt_tmp = conn.prepareStatement(sql);
				pstmt_tmp.setString(1, ITEM_CODE);
				ResultSet rs_tmp = pstmt_tmp.executeQuery();
				int count = 0;
				while(rs_tmp.next()){
					count +=1;
					String check_flag = rs_tmp.getString("check_flag");
					if(check_flag == null){
						check_flag = "";
					}
					content_map.put(new Integer(rs_tmp.getInt("content_id")), check_flag);
				}
				rs_tmp.close();
				pstmt_tmp.close();

				// The map gives the check flag of each content on this entry, keyed by content id.
				dao_tmp.setMap(content_map);
				dat_list.add(dao_tmp);
			}
			rs.close();

			// After the loop the last voucher is flushed too. With no rows at all, this runs with
			// sample id 0 and count 0 and records "0" in both maps.
			pstmt.close();

			//处理最后一张凭证的其他分录
			this.addOtherEntry(dat_list, samplevoucher_id_tmp, id, t_count, ACCOUNT_CODE,conn);

			//已选样本
			form.setS_sample_count(String.valueOf(this.ALL_SAMPLE_LIST.size()));

			// Formatted sums of own-account debit and credit across the listed sample entries.
			form.setS_sample_money_debit_str(Constants.MONEYFORMAT.format(debit_sum));

			form.setS_sample_money_credit_str(Constants.MONEYFORMAT.format(credit_sum));


			/*测算的剩余偏差*/
			if(this.WARP>=0){
				// A negative WARP means no estimate could be made, so result1 stays unset.
				form.setS_result1(Constants.MONEYFORMAT.format(this.WARP));
			}

			/*全部的分组的建议的总量*/
			int advice_num = 0 ;
			if(this.ADVICE_NUM_LIST != null)
			{
				for(int i=0; i<this.ADVICE_NUM_LIST.size() ;i++)
				{
					// Each group contributes exactly one advice string, and "-1" entries lower the
					// total. For example, ["12","-1"] gives 11. A negative total leaves result2
					// unset, and a zero total leaves s_num unset.
					advice_num =advice_num + Integer.parseInt((String)this.ADVICE_NUM_LIST.get(i));
				}
			}
			if(advice_num >=0){
				form.setS_result2(String.valueOf(advice_num));
			}
			if(advice_num > 0){
				form.setS_num(String.valueOf(advice_num));
			}

			//设置视图化处理过的dat对象
			form.setDatList(dat_list);

			//设置视图化处理过的：科目列数对应表
			form.setColsMap(colsMap);

			//设置视图化处理过的：科目和拆分凭证行数对应表
			form.setRowsMap(rowsMap);

		}finally{
			this.closeConnection();
		}
	}



	/***
	 * 是否进行过调整
	 */
	public boolean isAdjustedVoucher(int voucher_id,Connection conn) throws Exception
	{

		// The result is true when any adjustment voucher exists for this voucher in the ledger.
		// The caller's connection is used and not closed.
		boolean adjusted = false;

		PreparedStatement pstmt = null;

		//是否存在调整凭证
		String sql="";


			sql="select voucher_id from audit_adjustvoucher where ledger_id="+this.ledger_id+" and voucher_id="+voucher_id;
			pstmt = conn.prepareStatement(sql);
			ResultSet rs = pstmt.executeQuery();

			if(rs.next())
			{
				adjusted =true;
			}
			rs.close();

			pstmt.close();

			return adjusted;

	}



	/**
	 * This overload opens and closes its own connection around the same check.
	 */
	public boolean isAdjustedVoucher(int voucher_id) throws Exception
	{

		try{
			this.openConnection();
			return this.isAdjustedVoucher(voucher_id, conn);

		}catch(Exception e)
		{

			throw e;
		}finally{
			this.closeConnection();
		}

	}

	//添加无凭证信息的其他分录
	private void addOtherEntry(List dat_list,int samplevoucher_id,int id,int t_count,String ranges,Connection conn) throws Exception
	{
		//查询其他科目的分录信息
		String sql=" select sv.samplevoucher_id,v.voucher_id,v.voucher_createdate,v.voucher_type,"+
		" v.voucher_num,e.entry_id,e.entry_summary,e.account_code,e.entry_debit,e.entry_credit "+
		" from audit_samplevoucher as sv,audit_voucher as v,audit_entry as e "+
		" where sv.ledger_id="+this.ledger_id+"       and sv.samplevoucher_id="+samplevoucher_id+
		"       and sv.voucher_id=v.voucher_id"+
		"       and v.voucher_id=e.voucher_id"+
		"       and e.account_code not like ?"+
		"       and e.entry_split!='2'"+
		" order by sv.samplevoucher_id,voucher_id,account_code,entry_id";
				

		// Lists the sampled voucher's entries whose account does not start with the given prefix
		// (the caller passes ACCOUNT_CODE), skipping split '2' rows. In the view they appear below
		// the voucher's own entries.
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ranges+"%");

		ResultSet rs = pstmt.executeQuery();

		String[] field={"samplevoucher_id","voucher_id","voucher_createdate","entry_id","entry_summary","account_code","entry_debit","entry_credit"};

		int t_count_tmp = 0;

		while(rs.next()){
			DAO_AUDIT_ENTRY dao = new DAO_AUDIT_ENTRY();

			this.readObjectFromResultSet(rs,dao,field);
			DAO_AUDIT_ENTRY dao_tmp = dao;

			// The other-account entries share the voucher's display id and are marked not shown,
			// so view's totals and export's check columns leave them out.
			dao_tmp.setId(id);

			//不是抽凭记录
			dao_tmp.setShow(false);

			//凭证号显示
			String vtn = rs.getString("voucher_type")+"-"+rs.getString("voucher_num");
			dao_tmp.setVoucher_typenum(vtn);

			//科目代码及名称
			String detail_account = CommBL.getDetailAccount(this.ledger_id,dao_tmp.getAccount_code(), conn);
			dao_tmp.setEntry_detail_account(detail_account);


			//格式化借方金额
			String dStr = Constants.MONEYFORMAT.format(dao_tmp.getEntry_debit());
			dao_tmp.setEntry_debit_str(dStr);

			//格式化贷方金额
			String cStr = Constants.MONEYFORMAT.format(dao_tmp.getEntry_credit());
			dao_tmp.setEntry_credit_str(cStr);

			dat_list.add(dao_tmp);

			//该分录的科目是否也已抽凭
			sql = "select * from audit_samplevoucher where voucher_id="+dao_tmp.getVoucher_id()+" "+
			" and ? like concat(account_code,'%')";
			// Exist becomes true when some sample row for this voucher has an account_code that is
			// a prefix of this entry's account, meaning the entry is already sampled under its own
			// account.
			PreparedStatement pstmt_tmp = conn.prepareStatement(sql);
			pstmt_tmp.setString(1, dao_tmp.getAccount_code());
			ResultSet rs_tmp = pstmt_tmp.executeQuery();
			if(rs_tmp.next()){
				dao_tmp.setExist(true);
			}else{
				dao_tmp.setExist(false);
			}
			rs_tmp.close();
			pstmt_tmp.close();
			t_count_tmp +=1;
		}
		rs.close();

		pstmt.close();

		//记录行
		colsMap.put(String.valueOf(samplevoucher_id),String.valueOf(t_count));
		// Keyed by sample id as a string. colsMap gets the own-account entry count and rowsMap
		// that count plus the other entries. For example, 2 own and 3 other entries store "2" and
		// "5".
		rowsMap.put(String.valueOf(samplevoucher_id),String.valueOf(t_count+t_count_tmp));

	}


	/*
	 * 取得抽凭拆分行已处理的凭证ID
	 */
	private List getDealedSample() throws Exception
	{	
		//已选择并且处理了的凭证id
		List list = new ArrayList();


		PreparedStatement pstmt = null;

		//审计内容的数量
		int s_num = 0;
		// s_num is the number of audit contents for this account's item. It is read through conn,
		// which the caller must already have opened.
		String sql = "select ITEM_CONTENTNUM from   audit_item  where ledger_id="+ledger_id+" and item_code=?";
		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1,this.findItemOfThisAccount(ACCOUNT_CODE));
		ResultSet rs = pstmt.executeQuery();
		if(rs.next()){
			s_num = rs.getInt("ITEM_CONTENTNUM");
		}
		rs.close();
		pstmt.close();


		//得到此科目下，已审查凭证的审核记录数和分录数
		sql = "select t1.voucher_id,t1.count,t2.count as entry_num "+
		" from "+
		"    (select sv.voucher_id,count(sc.check_id) as count "+
		"   from audit_samplevoucher as sv,audit_samplecheck as sc "+
		"   where sv.ledger_id="+this.ledger_id+" and sv.account_code like ?"+
		"   and sv.samplevoucher_id=sc.samplevoucher_id"+
		"   group by sc.samplevoucher_id) as t1,"+
		"   (select voucher_id,count(entry_id) as count "+
		"   from audit_entry where ledger_id="+this.ledger_id+" and account_code like ?"+
		"   group by voucher_id) as t2"+
		" where t1.voucher_id=t2.voucher_id ";

		// t1 counts the check rows of each sample record under the prefix and carries only records
		// with at least one check. t2 counts each voucher's entries under the prefix, including
		// split entries.
		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ACCOUNT_CODE+"%");
		pstmt.setString(2, ACCOUNT_CODE+"%");
		rs = pstmt.executeQuery();

		while(rs.next())
		{
			int t_count = rs.getInt("count");

			int id = rs.getInt("voucher_id");
			int entry_num = rs.getInt("entry_num");


			// A voucher counts as processed only when its checks cover every content on every
			// entry. For example, 3 contents and 4 entries need 12 checks, so 11 skips it. With
			// s_num 0, any checked voucher passes.
			if(t_count < s_num*entry_num){
				continue;
			}

			list.add(String.valueOf(id));


		}
		rs.close();
		pstmt.close();

		return list;
	}

	/*
	 * 取得抽凭拆分行所要处理的全部凭证数量
	 */
	private int getAllNum() throws Exception
	{	
		int s_count = 0;

		PreparedStatement pstmt = null;

		// Counts distinct vouchers that have at least one non-split-'2' entry under the prefix.
		// take uses this as its upper bound on sample size.
		String sql = "select count(1) as count from "+
		"(  select voucher_id  from audit_entry  "+
		"  where ledger_id="+this.ledger_id+" "+
		"  and ENTRY_SPLIT!='2' "+
		"  and account_code like ? "+
		"  group by voucher_id) as t";

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ACCOUNT_CODE+"%");
		ResultSet rs = pstmt.executeQuery();
		if(rs.next()){
			s_count = rs.getInt("count");
		}

		rs.close();
		pstmt.close();


		return s_count;
	}

	/*
	 * 取得抽凭拆分行所要处理的借贷金额
	 */
	private double[] getAllMoney() throws Exception
	{	
		double[] money = new double[2];

		PreparedStatement pstmt = null;



		// Sums over entries, not vouchers. When there are no entries, the SQL NULL sums read back
		// as 0 through getDouble.
		String sql = "select sum(entry_debit) as debit,sum(entry_credit) as credit "+
		" from audit_entry where ledger_id="+this.ledger_id+" and ENTRY_SPLIT!='2'"+
		" and account_code like ?";

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ACCOUNT_CODE+"%");
		ResultSet rs = pstmt.executeQuery();

		if(rs.next()){
			money[0] = rs.getDouble("debit");
			money[1] = rs.getDouble("credit");
		}

		rs.close();
		pstmt.close();


		return money;
	}

	private double convertBelieveLevel(String b_level)
	{
		double level = 0.00;

		// Every % sign is stripped, so "99" and "99%" both give 0.01. A non-numeric string throws
		// NumberFormatException to the caller.
		if(b_level != null && !b_level.trim().equals(""))
		{
			//例如95% => 0.05
			level = (100.00-Double.parseDouble(b_level.replaceAll("%", "")))/100.00;
		}

		return level;
	}

	private double convertImportantLevel(String i_level)
	{
		double level = 0;

		// Both ASCII and full-width commas are removed before parsing, so "1,000,000.00" becomes
		// 1000000.0. Other text throws NumberFormatException, which saveBelieveAndImportant turns
		// into its own message.
		if(i_level != null && !i_level.trim().equals(""))
		{
			level = Double.parseDouble(i_level.replaceAll(",","").replaceAll("，", ""));

		}
		return level;
	}


	/*
	 * 取得科目的置信度和重要性水平
	 */
	private String[] getBelieveAndImportant(String account_code,Connection conn) throws Exception 
	{	
		// Both slots stay null when the account row is missing; callers treat null as not set.
		String[] besides = new String[2];

		String sql = "select ACCOUNT_BELIEVELEVEL,ACCOUNT_IMPORTANTLEVEL from audit_account where ledger_id=? and account_code=?";

		PreparedStatement pstmt = conn.prepareStatement(sql);

		pstmt.setInt(1,this.ledger_id);
		pstmt.setString(2,account_code);

		ResultSet rs = pstmt.executeQuery();


		if(rs.next()){
			besides[0] = rs.getString("ACCOUNT_BELIEVELEVEL");
			// The materiality number comes back formatted by MONEYFORMAT. It round-trips through
			// convertImportantLevel, which strips any grouping commas.
			besides[1] = Constants.MONEYFORMAT.format(rs.getDouble("ACCOUNT_IMPORTANTLEVEL"));
		}
		rs.close();
		pstmt.close();

		return besides;
	}


	/*
	 * 先按分组的建议数量抽凭，剩余数量在全科目中随机抽取
	 */
	public void take(int n) throws Exception
	{	
		// A non-positive request does nothing, and a request above ALL_NUM is cut to ALL_NUM.
		if(n<=0){
			return;
		}

		if(n>this.ALL_NUM){
			n = this.ALL_NUM;
		}

		PreparedStatement pstmt = null;

		String sql="";

		int t_count = 0;

		try
		{
			this.openConnection();

			//按照分组和分组建议抽凭个数的信息进行抽凭
			if(GROUP_LIST != null)
			{
				// Groups are visited in GROUP_LIST order, which is descending voucher money, so
				// high-value groups are filled first. Returning here when n reaches 0 still runs
				// finally and closes the connection.
				for(int i=0; i<GROUP_LIST.size(); i++)
				{
					if(n<=0)
					{
						return;
					}
					List group = (List)GROUP_LIST.get(i);

					//取得本组的推荐数量
					int advice_num = Integer.parseInt((String)ADVICE_NUM_LIST.get(i));

					// n shrinks by the number actually inserted, which can be less than step when
					// the group has too few unsampled vouchers.
					int step = n < advice_num ? n : advice_num;

					//剩余的大小
					n -= this.fetchVoucherFromThisGroup(group, step);
				}
			}
			//如果还有抽凭的量，就采用随机抽凭，在全科目中进行
			sql = "select voucher_id from audit_entry  where ledger_id="+this.ledger_id+"" +
			" and account_code like ? "+ //抽凭条件
			" and voucher_id not in (select voucher_id from audit_samplevoucher "+
			"                      where ledger_id="+this.ledger_id+" and account_code like ?)"+ //未抽凭的凭证
			" group by voucher_id     "+
			" order by rand()"+
			" limit 0,"+n;

			// Whatever remains is drawn at random from the account's vouchers not yet sampled
			// under the prefix. With n at 0 the query is limited to zero rows and inserts nothing.
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, ACCOUNT_CODE+"%");
			pstmt.setString(2, ACCOUNT_CODE+"%");
			ResultSet rs = pstmt.executeQuery();

			while(rs.next() && t_count<n){
				int v_id = rs.getInt("voucher_id");

				// Each insert takes a new key from the AUDIT_SAMPLEVOUCHER sequence; the loop ends
				// when the LIMIT-bounded result set is exhausted.
				int id = Sequence.getInstance().getNextKey("AUDIT_SAMPLEVOUCHER");

				sql = "insert into audit_samplevoucher"+
				"(samplevoucher_id,voucher_id,account_code,ledger_id) values (?,?,?,?)";

				PreparedStatement tmp_pstmt = conn.prepareStatement(sql);
				tmp_pstmt.setInt(1, id);
				tmp_pstmt.setInt(2, v_id);
				tmp_pstmt.setString(3, ACCOUNT_CODE);
				tmp_pstmt.setInt(4, ledger_id);
				tmp_pstmt.executeUpdate();
				tmp_pstmt.close();

			}
			rs.close();
			pstmt.close();

		}finally{
			this.closeConnection();
		}

	}

	//向抽凭表里面添加凭证
	public void addToSample(int voucher_id,String account_code) throws Exception {
		// A zero voucher id or empty account code returns without any action, so isSample is never
		// given bad arguments from here.
		if(voucher_id == 0 || account_code == null || account_code.equals(""))
			return;

		PreparedStatement pstmt = null;

		String sql="";

		try{
			this.openConnection();

			//是否已经在样本中
			if(this.isSample(voucher_id,account_code,conn)){
				return;
			}

			//凭证编号
			DAO_AUDIT_VOUCHER dao = new DAO_AUDIT_VOUCHER();

			// The voucher is loaded only for its voucher_code, which is stored on the sample row.
			dao.loadObject(voucher_id, conn);
			String v_code = dao.getVoucher_code();

			//插入到抽凭记录
			int id = Sequence.getInstance().getNextKey("AUDIT_SAMPLEVOUCHER");
			sql = "insert into audit_samplevoucher" +
			"(samplevoucher_id,voucher_id,voucher_code,account_code,ledger_id)" +
			"  values(?,?,?,?,?)";

			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, id);
			pstmt.setInt(2, voucher_id);
			pstmt.setString(3, v_code);
			pstmt.setString(4, account_code);
			pstmt.setInt(5, ledger_id);

			pstmt.executeUpdate();

			pstmt.close();

		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			this.closeConnection();
		}
	}

	//判断凭证是否已在样本中
	public boolean isSample(int voucher_id, String account_code,Connection conn) throws Exception {
		boolean breaked = false;
		// Unlike addToSample, invalid arguments raise an exception here.
		if(voucher_id == 0 || account_code == null || account_code.equals("")){
			throw new Exception("参数错误");
		}
		PreparedStatement pstmt = null;

		// Matches when the stored account_code is a prefix of the given code, so a sample taken at
		// a parent account also covers its sub-accounts.
		String sql = "select * from audit_samplevoucher "+
		" where voucher_id="+voucher_id+
		" and ? like concat(account_code,'%')";
		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, account_code);

		ResultSet rs = pstmt.executeQuery();

		if(rs.next()){
			breaked = true;
		}
		rs.close();
		pstmt.close();

		return breaked;
	}



	//组的个数
	private int getGroupNum(){
		// Fixed at 1. getGroupList therefore aims for a single group, and getResultOfThisGroup
		// divides I_LEVEL by 1.
		int n = 1;
		
		return n;
	}


	/*
	 * 误差比率
	 */
	private double getErrorRatio()
	{
		return 0.05;
	}

	/*
	 * 所有的抽凭样本
	 */
	private List getAllSampleList() throws Exception
	{
		List list = new ArrayList();

		// Ids are stored as strings so that List.contains can compare them with String.valueOf of
		// voucher ids elsewhere. A voucher sampled under two codes of the prefix appears twice.
		String sql = "select voucher_id from audit_samplevoucher where ledger_id="+this.ledger_id+
		" and account_code like ?";

		PreparedStatement pstmt = null;

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, this.ACCOUNT_CODE+"%");

		ResultSet rs = pstmt.executeQuery();
		while(rs.next())
		{
			list.add(String.valueOf(rs.getInt("voucher_id")));
		}
		rs.close();
		pstmt.close();

		return list;
	}


	/*规则中约定的用于“拆分”的总金额*/
	private double getMoneyForSplit() throws Exception
	{
		double m = 0;

		List list = this.getAllSampleList();

		String voucher_ids = "";

		if(list != null)
		{
			for(int i=0; i<list.size(); i++)
			{
				if(i != 0){
					voucher_ids += ",";
				}
				voucher_ids +=(String)list.get(i) ;
			}
		}

		// Sums, over all vouchers under the prefix, the absolute net of debit minus credit. For
		// example, one voucher with debit 100 and credit 30 gives 70 and another with credit 50
		// gives 50, for a total of 120, whatever the account's direction.
		String sql = " select sum(money) as money from ("+
		"       select voucher_id, abs(sum(entry_debit-entry_credit)) as money       from audit_entry  "+
		"       where ledger_id="+this.ledger_id+
		"             and account_code like ?";

		sql +=" group by voucher_id) as T";

		PreparedStatement pstmt = null;

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ACCOUNT_CODE+"%");

		ResultSet rs = pstmt.executeQuery();

		if(rs.next())
		{
			// No entries yields SQL NULL, read as 0, which makes getGroupList return null.
			m = rs.getDouble("money");
		}

		rs.close();
		pstmt.close();
		return m;
	}


	//计算每组的建议抽凭数量和剩余偏差
	private void calculate() throws Exception
	{
		// The list is rebuilt so it gets exactly one entry per group. WARP is not reset: a group
		// that returns early sets it to -1, and a full estimate raises it only if larger, so the
		// last groups decide the final value.
		ADVICE_NUM_LIST = new ArrayList();
		if(GROUP_LIST != null)
		{
			for(int i=0; i<GROUP_LIST.size() ;i++)
			{
				List list = (List)GROUP_LIST.get(i);

				this.getResultOfThisGroup(list);
			}
		}
	}


	//按金额从大到小将凭证分组
	private List getGroupList() throws Exception{
		List list = new ArrayList();

		//组的个数（这个决定组的大小和数量，不开放）
		int num = this.getGroupNum();

		// getGroupNum is 1, so this return never fires with the shown code.
		if(num<=0){
			return null;
		}

		//所有金额除以分组则是，平均组的金额
		double avg = ALL_MONEY/num;
		// A total below 0.01 (for example, an account with no entries) gives null. take and
		// calculate both skip a null GROUP_LIST.
		if(Math.abs(avg) < 0.01){
			return null;
		}
		// The sign follows the balance direction, so the descending order puts vouchers with the
		// largest balance-side movement first. Groups are still closed on absolute amounts.
		String money_str = "entry_debit-entry_credit";
		if(ACCOUNT_DIRE == -1){
			money_str = "entry_credit-entry_debit";
		}
		//组的金额大于平均大小，产生新组

		String sql = "select voucher_id,sum("+money_str+") as money from audit_entry"+
		" where ledger_id="+this.ledger_id+
		" and account_code like ?" +
		" group by voucher_id"+
		" order by money desc";

		PreparedStatement pstmt = null;

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ACCOUNT_CODE+"%");

		ResultSet rs = pstmt.executeQuery();

		//刚组建立时，一个空的列表
		List groupList = new ArrayList();

		/*本组现在的总金额*/
		double groupMoneyTmp = 0;

		while(rs.next()){
			//凭证id，金额
			int voucher_id = rs.getInt("voucher_id");
			double money = rs.getDouble("money");

			// Each DAO holds only the voucher id and its signed net money for later random picking
			// and materiality sums.
			DAO_AUDIT_VOUCHER dao = new DAO_AUDIT_VOUCHER();
			dao.setVoucher_id(voucher_id);
			dao.setMoney(money);
			//如果组的金额大于avg，且组的个数不多于num，建立新的组
			if(groupMoneyTmp >= avg && list.size() <= num){
				list.add(groupList);
				groupList = new ArrayList();
				groupMoneyTmp = 0;
			}

			groupMoneyTmp += Math.abs(money);

			groupList.add(dao);
		}

		//最后一个组插入list
		if(groupList != null && groupList.size()>0){
			list.add(groupList);
		}

		rs.close();
		pstmt.close();
		return list;
	}

	//从一个组中随机选取凭证插入抽凭表
	private int fetchVoucherFromThisGroup(List list,int step) throws Exception{

		// An empty group or a non-positive step inserts nothing and reports 0.
		if(list == null || list.size() == 0 || step <= 0){
			return 0;
		}

		//本组实际可抽凭的个数
		int t = step;
		if(step > list.size()){
			t = list.size();
		}

		//随机数生成器
		Random r = new Random();

		//已在样本中的凭证
		List samplevoucherList = this.getAllSampleList();
		int g_size = list.size();

		//本组中尚未抽凭的凭证个数
		int rest = 0;
		// rest is the number of unsampled vouchers in the group. The loop stops after inserting
		// all of them or after step inserts, whichever comes first. For example, 10 vouchers with
		// 7 sampled and step 5 insert 3.
		for(int i=0; i<g_size; i++){
			if(!samplevoucherList.contains(String.valueOf(((DAO_AUDIT_VOUCHER)list.get(i)).getVoucher_id()))){
				rest += 1;
			}
		}

		//已经抽凭的个数
		int tmp = 0;

		while(tmp < rest){

			// Indexes are drawn with repetition, and already-sampled hits are retried, so the loop
			// ends only by inserting.
			int v_id = r.nextInt(g_size);
			if(v_id >=g_size || v_id <0){
				continue;
			}

			//随机抽取中凭证的id
			v_id = ((DAO_AUDIT_VOUCHER)list.get(v_id)).getVoucher_id();

			//已经被抽凭过
			if(samplevoucherList.contains(String.valueOf(v_id))){
				continue;
			}

			//凭证信息
			DAO_AUDIT_VOUCHER dao = new DAO_AUDIT_VOUCHER();
			// The voucher is loaded for its code, which this insert stores, unlike the random
			// phase of take.
			dao.loadObject(v_id,conn);
			String voucher_code = dao.getVoucher_code();

			int id = Sequence.getInstance().getNextKey("AUDIT_SAMPLEVOUCHER");

			String sql = "insert into audit_samplevoucher"+
			"(samplevoucher_id,voucher_id,voucher_code,account_code,ledger_id) values "+
			" (?,?,?,?,?)";

			PreparedStatement pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, id);
			pstmt.setInt(2, v_id);
			pstmt.setString(3, voucher_code);
			pstmt.setString(4, this.ACCOUNT_CODE);
			pstmt.setInt(5, ledger_id);
			pstmt.executeUpdate();
			pstmt.close();

			tmp += 1;
			//记录已抽的凭证
			samplevoucherList.add(String.valueOf(v_id));

			//达到本组的抽凭数量，退出抽凭过程
			if(tmp >= step)
				break;
		}


		//返回本组的抽凭个数
		return tmp;
	}


	//计算一个组的剩余偏差和建议补抽的凭证数量
	private double[] getResultOfThisGroup(List list) throws Exception
	{
		double[] result = new double[2];

		PreparedStatement pstmt = null;
		try
		{
			//置信度和本组的重要性水平
			double b_level = this.B_LEVEL;
			// The group's materiality is I_LEVEL split evenly over the group count, which is 1
			// here.
			double i_level = this.I_LEVEL/this.getGroupNum();

			//置信度或重要性水平过小，不能进行结论
			if(b_level < 0.0001 || i_level < 1)
			{
				this.WARP = -1;
				this.ADVICE_NUM_LIST.add("-1");

				return null;
			}

			//本组凭证个数
			int n = list.size();
			if(n <= 0)
			{
				this.WARP = -1;
				this.ADVICE_NUM_LIST.add("-1");

				return null;
			}

			//本组凭证金额绝对值的合计
			double q_sj = 0;

			//已处理的凭证个数
			int samplevoucher_num_t = 0;

			/*本组中已处理的凭证*/
			List tmp_list = new ArrayList();

			/*本组中已在样本中的凭证*/
			List test_list = new ArrayList();

			// Counts the group's fully processed vouchers (DEALED_SAMPLE_LIST) and collects both
			// those and the merely sampled ones (ALL_SAMPLE_LIST) for the checks below.
			for(int i=0; i<list.size(); i++)
			{
				DAO_AUDIT_VOUCHER vdao = (DAO_AUDIT_VOUCHER)list.get(i);

				q_sj += Math.abs(vdao.getMoney());

				if(this.DEALED_SAMPLE_LIST.contains(String.valueOf(vdao.getVoucher_id()))){
					samplevoucher_num_t +=1;
					tmp_list.add(String.valueOf(vdao.getVoucher_id()));
				}
				if(this.ALL_SAMPLE_LIST.contains(String.valueOf(vdao.getVoucher_id()))){
					test_list.add(String.valueOf(vdao.getVoucher_id())); 
				}
			}

			//总共需要抽取的凭证样本的数量
			int s_count = 0 ;
			//凭证条数的2%
			int small_sample  = (int)(n*0.02)+1;

			//凭证条数的10%
			int big_sample = (int)(n*0.1)+1;

			//至少10个或2%
			int t = 10>small_sample ? 10 :small_sample;

			//不超过10%
			t = t < big_sample ? t : big_sample;
			/*最小的取样数量*/
			s_count = t ;

			//已处理的样本不足2个
			if(samplevoucher_num_t < 2)
			{
				/*本组凭证数不多于2且尚有凭证未抽*/
				if(n <= 2 && test_list.size() < n){
					//全部推荐
					this.ADVICE_NUM_LIST.add(String.valueOf(n));
				}else if(n>2 && test_list.size()==0)//n>2，而且一个都没有
				{
					// No voucher of a larger group is sampled yet, so the minimum sample is
					// advised: at least 10, at most 2%+1 and 10%+1 of the group. For example,
					// n=300 gives 10, n=50 gives 6 and n=1000 gives 21.
					this.ADVICE_NUM_LIST.add(String.valueOf(s_count));
				}
				else{
					//剩余抽凭数量
					int rest_count = s_count - test_list.size();
					// Advises the shortfall against the minimum. For example, a minimum of 10 with
					// 4 sampled advises 6. A group of 2 with both sampled has a minimum of 1, so
					// 1-2 gives -1.
					this.ADVICE_NUM_LIST.add(String.valueOf(rest_count<=0 ? -1 : rest_count));
				}

				// With fewer than two processed vouchers no estimate is made; the standard
				// deviation below divides by the processed count minus one.
				this.WARP = -1;
				return null;
			}
		
			// When fewer samples have been processed than the minimum, -1 is appended and the
			// method returns. This group adds exactly one entry, so ADVICE_NUM_LIST stays
			// aligned with the groups.
			if(samplevoucher_num_t < s_count)
			{
				this.WARP = -1;
				this.ADVICE_NUM_LIST.add("-1");
				return null;
			}

			String stat_cids = "";
			// Builds a comma-separated id list, for example "12,15,19", for the IN clause of
			// getAdjustMoney. At this point it has at least s_count ids.
			for(int i=0; i<tmp_list.size(); i++){
				String id = (String)tmp_list.get(i);
				if(i != 0){
					stat_cids+=",";
				}
				stat_cids+=id;
			}
			
			//已处理凭证的调整借贷金额
			double[] adjust_money = this.getAdjustMoney(stat_cids);

			// Before this, adjust_money holds the adjustment debit and credit on this account
			// prefix summed over the processed vouchers only. getC then reads c from
			// comm_distribute for the processed count and b_level.
			double alpha_sigma=0 ;

			//样本的标准差
			double sigma = 0d;
			//调整额与平均调整额的偏差平方和
			double sigma_sum = 0d;
			//已处理凭证的平均调整额
			double avg  = 0d;
			// avg is the mean adjustment per processed voucher, signed toward the balance side.
			// For example, a debit account with adjusted debit 300 and credit 100 over 4 vouchers
			// gives 50.
			if(ACCOUNT_DIRE == 1){
				avg = (adjust_money[0]-adjust_money[1])/samplevoucher_num_t;
			}else{
				avg = (adjust_money[1]-adjust_money[0])/samplevoucher_num_t;
			}
				
			/*给定可靠性水平下的查询数值*/
			double c = this.getC(samplevoucher_num_t, b_level);
			
			//逐个凭证计算调整额
			for(int i=0; i<tmp_list.size(); i++)
			{
				double m_adjust = 0;
				
				double d_adjust = 0;
				double c_adjust = 0;
				
				// Each processed voucher's own adjustment is read again with the same sign rule,
				// so its squared deviation from avg can be summed.
				int v_id = Integer.parseInt((String)tmp_list.get(i));
				//得到此样本凭证的调整借贷方发生额
				String sql = "select sum(se.entry_debit) as debit_t,sum(se.entry_credit) as credit_t from"+
				" audit_adjustvoucher as sv ,audit_adjustentry as se where sv.ledger_id="+this.ledger_id+
				"    and sv.adjustvoucher_id=se.adjustvoucher_id"+
				"    and sv.voucher_id ="+v_id+
				"    and se.account_code like ?";

				pstmt = conn.prepareStatement(sql);
				pstmt.setString(1, ACCOUNT_CODE+"%");

				ResultSet rs = pstmt.executeQuery();
				
				if(rs.next())
				{
					// A voucher without adjustments yields NULL sums, read as 0, so it still
					// counts with a zero adjustment.
					d_adjust = rs.getDouble("debit_t");
					c_adjust = rs.getDouble("credit_t");
					
					
				}

				rs.close();
				pstmt.close();
				
				
				if(ACCOUNT_DIRE == 1){
					m_adjust = d_adjust+(-c_adjust);
				}else{
					m_adjust = c_adjust+(-d_adjust);
				}
				double tmp = (m_adjust-avg)*(m_adjust-avg);
				
				sigma_sum  += tmp;
			}
			//用样本的方差，代替总体的方差
			
			//标准差
			sigma = Math.sqrt(sigma_sum/(samplevoucher_num_t-1));
			
			// measure projects the mean adjustment onto the group's unprocessed vouchers. For
			// example, n=100, 10 processed and avg 50 give |90*50| = 4500. Before this, sigma is
			// the sample standard deviation with n-1 in the divisor.
			double measure = Math.abs((n-samplevoucher_num_t)*avg);
			
			result[0] = measure;
			if(measure > this.WARP)
			{
				this.WARP = measure;
			}

			// The sampling-error term is (n-k)*c*sigma/sqrt(k) for k processed vouchers. For
			// example, k=10, sigma 20 and c=2 give 90*2*20/3.162 ≈ 1138.4. WARP keeps the largest
			// of these values.
			alpha_sigma = (n-samplevoucher_num_t)*(c*sigma/Math.sqrt(samplevoucher_num_t));
			if(alpha_sigma > this.WARP)
			{
				this.WARP = alpha_sigma;
			}


			//判断是否要进行补样
			//偏差与重要性水平比较
			if(measure<=i_level && alpha_sigma<=i_level)
			{
				//不需要补抽
				this.ADVICE_NUM_LIST.add("0");
			}
			else if(samplevoucher_num_t < test_list.size())
			{
				// Advice is "0" when both measure and alpha_sigma are within the group's
				// materiality. Otherwise "-1" is recorded while the group still has sampled
				// vouchers that are not yet processed.
				this.ADVICE_NUM_LIST.add("-1");
			}
			else
			{
				//可靠程度的样本要求
				double rec0 = 1/(1.0/n+1/Math.sqrt(samplevoucher_num_t*(n*c*sigma/i_level)*(n*c*sigma/i_level)));

				// Two sample-size requirements are compared and the larger one is kept. rec0 =
				// 1/(1/n + i/(sqrt(k)*n*c*sigma)) and rec1 = n*|k*avg|/(i+|k*avg|). With n=100,
				// k=10, c=2, sigma 20, i=1000 and avg 50, rec0 ≈ 11.2 and rec1 ≈ 33.3.
				double rec1 = n*(Math.abs(samplevoucher_num_t*avg)/(i_level+Math.abs(samplevoucher_num_t*avg)));
				
				//rec中最大的那个
				rec0 = rec0<rec1 ? rec1 : rec0;

				int rec_int = (int)rec0;
				// The size is rounded up by truncating and adding one, then reduced by the
				// processed count. In the example, 33 + 1 - 10 = 24 more vouchers.
				int rec_r = rec_int+1;

				int real_rest = samplevoucher_num_t;

				//减去已处理的样本
				rec_r = rec_r-real_rest;
				
	
				if((tmp_list.size()+rec_r)>list.size())
				{
					// Advice never exceeds the group's vouchers minus its processed ones. For
					// example, 95 processed in a group of 100 caps a result of 24 at 5.
					rec_r = list.size()-tmp_list.size();
				}

				result[1] = (double)rec_r;
				this.ADVICE_NUM_LIST.add(String.valueOf(rec_r));
				
			}

			return result;
		}catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}


	//从分布表中查询c值
	private double getC(int size,double error) throws Exception{
		double c = 0;

		// Uses the sample size minus one, capped at 121, as the table's N.
		int guding = size-1;
		if(guding > 121){
			guding = 121;
		}
		
		PreparedStatement pstmt = null;
		
		String sql="select DISTRIBUTE_VALUE from comm_distribute "+
		" where DISTRIBUTE_A=? and DISTRIBUTE_N>=? order by DISTRIBUTE_N";
		
		// Takes the row with the smallest DISTRIBUTE_N at or above that N and with DISTRIBUTE_A
		// equal to the error rate. The match on DISTRIBUTE_A is exact on a double. No row leaves c
		// at 0, so alpha_sigma becomes 0.
		pstmt = conn.prepareStatement(sql);
		
		
		pstmt.setDouble(1,error);
		pstmt.setDouble(2,(double)guding);
		
		ResultSet rs = pstmt.executeQuery();
		
		if(rs.next()){
			c = rs.getDouble("DISTRIBUTE_VALUE");
		}
		rs.close();
		pstmt.close();
		
		return c;
	}
	
	
	//取得调整借贷金额，stat_cids不为空时只统计这些凭证
	private double[] getAdjustMoney(String stat_cids) throws Exception
	{
		double[] m_adjust = new double[2];
		
		
		PreparedStatement pstmt = null;
		String sql = "select sum(entry_debit) as debit ,sum(entry_credit) as credit from "+
		"  audit_adjustvoucher as v,audit_adjustentry as e where "+
		" v.ledger_id="+this.ledger_id+" and v.adjustvoucher_id=e.adjustvoucher_id"+
		"        and e.account_code like ?";

		// An empty id list sums adjustments of every voucher in the ledger on this account prefix;
		// a non-empty list restricts the sums to those vouchers.
		if(stat_cids != null && !stat_cids.equals(""))
		{
			sql = sql+" and v.voucher_id in ("+stat_cids+")";
			
		}

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, ACCOUNT_CODE+"%");

		ResultSet rs = pstmt.executeQuery();
		
		if(rs.next())
		{
			m_adjust[0] = rs.getDouble("debit");
			m_adjust[1] = rs.getDouble("credit");
		}

		rs.close();
		pstmt.close();
		
		return m_adjust;
		
	}



	//读取凭证的调整信息
	public void setAdjustVoucher(SampleActionForm form) throws Exception{
		//凭证编号
		int voucher_id = form.getVoucher_id();

		// A missing voucher id is an error here, whereas saveAdjust silently ignores it.
		if(voucher_id == 0){
			throw new Exception("缺少凭证编号");
		}


		PreparedStatement pstmt = null;


		try {
			this.openConnection();

			LedgerInfoBL bl = new LedgerInfoBL(this.ledger_id);
			// LedgerInfoBL supplies the voucher with its entries as children; their account codes
			// drive the per-account rows below.
			DAO_AUDIT_VOUCHER dao = bl.getVoucher(voucher_id, conn);

			form.setVoucher(dao);

			List lst = new ArrayList();
			List acc_lst = new ArrayList();
			List tmp = dao.getChild();

			// One row is made per distinct account code, in first-seen order, and filled from the
			// flag-'1' adjustment entry for that code.
			for(int i=0;i<tmp.size();i++){
				DAO_AUDIT_ENTRY entry = (DAO_AUDIT_ENTRY)tmp.get(i);

				String cCode = entry.getAccount_code();
				if(!acc_lst.contains(cCode)){
					DAO_AUDIT_ENTRY tmp_entry = new DAO_AUDIT_ENTRY();

					tmp_entry.setAccount_code(cCode);
					tmp_entry.setEntry_detail_account(entry.getEntry_detail_account());

					acc_lst.add(cCode);

					setAdjustInfo(voucher_id,tmp_entry,conn);

					lst.add(tmp_entry);
				}
			}
			form.setDat2List(lst);

			String sql = "select * from audit_adjustvoucher where ledger_id="+this.ledger_id+
			" and voucher_id="+voucher_id;

			pstmt = conn.prepareStatement(sql);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()){
				form.setAdjustvoucher_type(rs.getInt("ADJUSTVOUCHER_TYPE"));
				form.setAdjustvoucher_period(rs.getInt("ADJUSTVOUCHER_PERIOD"));
				String rules = rs.getString("ADJUSTVOUCHER_RULE");
				if(rules != null && !rules.equals("")){
					// saveAdjust stores rules with a trailing comma. String.split drops the
					// trailing empty part, so "1,3," becomes {"1","3"}.
					form.setAdjustvoucher_rules(rules.split(","));
				}
			}
			rs.close();
			pstmt.close();

			List dat_list = new ArrayList();

			//设置分录
			sql ="select se.* from audit_adjustvoucher as sv,audit_adjustentry as se "+
			" where sv.adjustvoucher_id=se.adjustvoucher_id "+
			" and se.entry_flag='0' and "+
			" sv.voucher_id="+voucher_id;

			// Only flag-'0' adjustment entries of this voucher are listed, in the separate
			// daoList.
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while(rs.next()){
				DAO_AUDIT_ENTRY _dao = new DAO_AUDIT_ENTRY();
				_dao.setAccount_code(rs.getString("account_code"));
				_dao.setEntry_credit(rs.getDouble("entry_credit"));
				_dao.setEntry_debit(rs.getDouble("entry_debit"));
				_dao.setEntry_summary(rs.getString("entry_summary"));

				_dao.setEntry_credit_str(Constants.MONEYFORMAT.format(_dao.getEntry_credit()));
				_dao.setEntry_debit_str(Constants.MONEYFORMAT.format(_dao.getEntry_debit()));

				String detail_account = CommBL.getDetailAccount(this.ledger_id,_dao.getAccount_code(), conn);
				_dao.setEntry_detail_account(detail_account);
				dat_list.add(_dao);
			}
			rs.close();
			pstmt.close();

			form.setDaoList(dat_list);
		} finally {
			this.closeConnection();
		}
	}
	//填充借贷方字段
	private void setAdjustInfo(int voucher_id,DAO_AUDIT_ENTRY dao,Connection conn) throws Exception {
		PreparedStatement pstmt = null;
		String sql = "select se.* from audit_adjustvoucher as sv,audit_adjustentry as se "+
		" where se.entry_flag='1' and sv.adjustvoucher_id=se.adjustvoucher_id and "+
		" sv.voucher_id="+voucher_id+
		" and se.account_code=?";
		// Only the first matching flag-'1' entry is used. Without one, the amounts stay at the
		// DAO's defaults and are still formatted.
		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, dao.getAccount_code());
		ResultSet rs = pstmt.executeQuery();
		if(rs.next()){
			dao.setEntry_debit(rs.getDouble("entry_debit"));
			dao.setEntry_credit(rs.getDouble("entry_credit"));
			dao.setEntry_summary(rs.getString("entry_summary"));
		}
		rs.close();
		pstmt.close();

		dao.setEntry_debit_str(Constants.MONEYFORMAT.format(dao.getEntry_debit()));
		dao.setEntry_credit_str(Constants.MONEYFORMAT.format(dao.getEntry_credit()));
	}
	public void saveAdjust(SampleActionForm form) throws Exception {
		//凭证编号
		int voucher_id = form.getVoucher_id();

		// A zero voucher id returns without saving or reporting an error.
		if(voucher_id == 0){
			return;
		}

		PreparedStatement pstmt = null;

		String sql = "";

		try {
			// The deletes and inserts below are committed together at the end; any exception rolls
			// them all back before rethrowing.
			this.openConnection(true);

			DAO_AUDIT_VOUCHER dao = new DAO_AUDIT_VOUCHER();
			dao.loadObject(voucher_id, conn);
			String v_code=dao.getVoucher_code();

			//简单的合计试算平衡验证
			String[] f_code = form.getF_code();
			String[] f_summary = form.getF_summary();
			String[] f_debit = form.getF_debit();
			String[] f_credit = form.getF_credit();
			String[] f_flag = form.getF_flag();

			double d_total = 0;
			double c_total = 0;
			// The first pass validates the whole form before any write. Rows with a blank code, or
			// with both amounts blank or zero, are skipped. f_summary, f_debit, f_credit and
			// f_flag are indexed in step with f_code.
			for(int i=0;i<f_code.length;i++) {

				String _f_code = f_code[i];
				String _f_summary = f_summary[i];
				String _f_debit = f_debit[i];
				String _f_credit = f_credit[i];
				String _f_flag = f_flag[i];

				if(_f_debit != null){
					_f_debit = _f_debit.replaceAll(",", "").replaceAll("，", "");
				}
				if(_f_credit != null){
					_f_credit = _f_credit.replaceAll(",", "").replaceAll("，", "");
				}

				if(_f_code == null || _f_code.trim().equals("")){
					continue;
				}

				if((_f_debit == null || _f_debit.trim().equals("")) && (_f_credit == null || _f_credit.trim().equals(""))){
					continue;
				}

				double _debit = 0d;
				double _credit = 0d;
				try
				{
					if(_f_debit == null || _f_debit.trim().equals("")){
					} else {
						_debit = Double.parseDouble(_f_debit);
					}

					if(_f_credit == null || _f_credit.trim().equals("")){
					} else {
						_credit = Double.parseDouble(_f_credit);
					}
				}catch(NumberFormatException e){
					throw new Exception("发生额数据格式错误");
				}


				// One line may hold a debit or a credit, not both; amounts within 0.00001 of zero
				// count as empty.
				if(Math.abs(_debit) > 0.00001 && Math.abs(_credit) > 0.00001){
					throw new Exception("借方和贷方不能都有发生额");
				}

				if(Math.abs(_debit) < 0.00001 && Math.abs(_credit) < 0.00001){
					continue;
				}

				d_total += _debit;
				c_total += _credit;
			}


			// Totals must balance, for example debits 100 and 50 against one credit of 150. Then
			// at least one non-zero line is required, so an all-empty form is refused.
			if(Math.abs(d_total - c_total) > 0.00001){
				throw new Exception("借贷不相等");
			}

			if(d_total == 0 || c_total == 0){
				throw new Exception("发生额为0,拒绝保存");
			}

			//在分录借贷平衡的情况下，保存此调整凭证

			int adjust_id = 0;
			//取得此凭证已经存在的ID
			sql = "select adjustvoucher_id from  audit_adjustvoucher where ledger_id="+this.ledger_id+
			" and voucher_id="+voucher_id;
			pstmt = conn.prepareStatement(sql);
			ResultSet rs = pstmt.executeQuery();
			// An existing adjustment is replaced, not merged: its entries and header are deleted
			// and a new header with a new key is inserted.
			if(rs.next()){
				adjust_id = rs.getInt("adjustvoucher_id");
			}
			rs.close();
			pstmt.close();

			if(adjust_id != 0){
				//删除以前的调整分录
				sql = "delete from audit_adjustentry where adjustvoucher_id="+adjust_id;
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
				pstmt.close();

				//删除以前的调整凭证
				sql = "delete from audit_adjustvoucher where adjustvoucher_id="+adjust_id;
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
				pstmt.close();
			}

			//添加调整类别、调整规则、调整期间
			String[] rules = form.getAdjustvoucher_rules();
			String rules_str = "";
			if(rules != null){
				for(int i=0;i<rules.length;i++){
					// Rules are joined with a trailing comma, for example {"1","3"} becomes
					// "1,3,".
					rules_str = rules_str+rules[i]+",";
				}
			}

			sql = "insert into audit_adjustvoucher(adjustvoucher_id,LEDGER_ID,"+
			"VOUCHER_CREATEDATE,VOUCHER_ID,voucher_code,ADJUSTVOUCHER_TYPE,ADJUSTVOUCHER_RULE,ADJUSTVOUCHER_PERIOD) "+
			"values (?,?,now(),?,?,?,?,?)";

			int a_key = Sequence.getInstance().getNextKey("AUDIT_ADJUSTVOUCHER");

			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, a_key);
			pstmt.setInt(2, this.ledger_id);
			pstmt.setInt(3, voucher_id);
			pstmt.setString(4,v_code);

			pstmt.setInt(5, form.getAdjustvoucher_type());
			pstmt.setString(6, rules_str);
			pstmt.setInt(7, form.getAdjustvoucher_period());

			pstmt.executeUpdate();

			pstmt.close();
			// The second pass repeats the parsing and inserts each non-zero line under the new
			// header. A null summary throws at trim and rolls back the whole save.
			for(int i=0;i<f_code.length;i++) {

				String _f_code = f_code[i];
				String _f_summary = f_summary[i];
				String _f_debit = f_debit[i];
				String _f_credit = f_credit[i];
				String _f_flag = f_flag[i];

				if(_f_debit != null){
					_f_debit = _f_debit.replaceAll(",", "").replaceAll("，", "");
				}
				if(_f_credit != null){
					_f_credit = _f_credit.replaceAll(",", "").replaceAll("，", "");
				}

				if(_f_code == null || _f_code.trim().equals("")){
					continue;
				}

				if((_f_debit == null || _f_debit.trim().equals("")) && (_f_credit == null || _f_credit.trim().equals(""))){
					continue;
				}

				double _debit = 0d;
				double _credit = 0d;
				try
				{
					if(_f_debit == null || _f_debit.trim().equals("")){
					} else {
						_debit = Double.parseDouble(_f_debit);
					}

					if(_f_credit == null || _f_credit.trim().equals("")){
					} else {
						_credit = Double.parseDouble(_f_credit);
					}
				}catch(NumberFormatException e){
					throw new Exception("发生额数据格式错误");
				}


				if(Math.abs(_debit) < 0.00001 && Math.abs(_credit) < 0.00001){
					continue;
				}

				//保存分录值
				sql = "insert into audit_adjustentry (ADJUSTENTRY_ID,ADJUSTVOUCHER_ID,LEDGER_ID,ACCOUNT_CODE,ENTRY_DEBIT,"+
				"ENTRY_CREDIT,ENTRY_SUMMARY,ENTRY_FLAG) values(?,?,?,?,?,?,?,?)";

				int id = Sequence.getInstance().getNextKey("AUDIT_ADJUSTENTRY");

				pstmt = conn.prepareStatement(sql);

				int j = 1;
				pstmt.setInt(j++, id);
				pstmt.setInt(j++,a_key);
				pstmt.setInt(j++, this.ledger_id);
				pstmt.setString(j++, _f_code.trim());
				pstmt.setDouble(j++, _debit);
				pstmt.setDouble(j++, _credit);
				pstmt.setString(j++, _f_summary.trim());
				pstmt.setString(j++, _f_flag);
				pstmt.executeUpdate();

				pstmt.close();
			}

			conn.commit();

		} catch(Exception e) {
			e.printStackTrace();
			conn.rollback();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	//保存审核结果
	public void updateCheckFlag(int samplevoucher_id, int entry_id,int content_id,String check_flag) throws Exception {
		// A zero entry or content id returns silently; a zero sample id is not checked.
		if(entry_id == 0 ||content_id == 0){
			return;
		}

		PreparedStatement pstmt = null;

		String sql = "";

		try {
			this.openConnection();
			DAO_AUDIT_ENTRY dao = new DAO_AUDIT_ENTRY();
			// The entry's code is copied onto a newly inserted check row.
			dao.loadObject(entry_id, conn);
			String e_code = dao.getEntry_code();

			// Works as an upsert: update first, and insert with a new key only when no row
			// matched. A null or blank flag deletes the check row instead.
			if(check_flag != null && !check_flag.trim().equals("")){
				sql  = "update audit_samplecheck set check_flag=? where samplevoucher_id=?"+
				" and entry_id=? and content_id=?";

				//存在记录则更新
				pstmt = conn.prepareStatement(sql);
				pstmt.setString(1, check_flag);
				pstmt.setInt(2, samplevoucher_id);
				pstmt.setInt(3,entry_id);
				pstmt.setInt(4, content_id);

				int count = pstmt.executeUpdate();

				pstmt.close();

				if(count <= 0){
					//没有更新到记录，需要插入
					sql = "insert into audit_samplecheck(check_id,samplevoucher_id,entry_id,entry_code,"+
					"content_id,check_flag,ledger_id) values(?,?,?,?,?,?,?)";

					int id = Sequence.getInstance().getNextKey("AUDIT_SAMPLECHECK");
					pstmt = conn.prepareStatement(sql);
					pstmt.setInt(1,id);
					pstmt.setInt(2,samplevoucher_id);
					pstmt.setInt(3,entry_id);
					pstmt.setString(4, e_code);
					pstmt.setInt(5, content_id);
					pstmt.setString(6, check_flag);
					pstmt.setInt(7, this.ledger_id);

					pstmt.executeUpdate();
					pstmt.close();
				}
			}else{
				//清空标记则删除该记录
				sql  = "delete from audit_samplecheck where samplevoucher_id=?"+
				" and entry_id=? and content_id=?";

				pstmt = conn.prepareStatement(sql);
				pstmt.setInt(1, samplevoucher_id);
				pstmt.setInt(2,entry_id);
				pstmt.setInt(3, content_id);

				pstmt.executeUpdate();
				pstmt.close();
			}

			return;
		} finally {
			this.closeConnection();
		}

	}

	//删除抽凭记录及相关审核记录
	public void delete(int samplevoucher_id) throws Exception {
		PreparedStatement pstmt = null;

		String sql = "";

		try
		{
			// The sample row and all its check rows are removed in one commit, so a failure leaves
			// both in place.
			this.openConnection(true);

			sql = "delete from audit_samplevoucher where samplevoucher_id="+samplevoucher_id;
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();

			pstmt.close();

			//删除检查结果
			sql = "delete from audit_samplecheck where samplevoucher_id="+samplevoucher_id;
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();

			pstmt.close();

			conn.commit();
		}catch(Exception e){
			conn.rollback();
			throw e;
		}finally{
			this.closeConnection();
		}
	}




	//调整项目的内容列数
	public void adjustColumn(int itemtop_id,int count) throws Exception
	{
		PreparedStatement pstmt = null;

		String sql = "";

		try {
			this.openConnection(true);

			//获得原来的column值
			sql = "select ITEMTOP_CONTENTNUM from comm_itemtop where itemtop_id="+itemtop_id;

			pstmt = conn.prepareStatement(sql);

			ResultSet rs = pstmt.executeQuery();

			int num =0;
			if(rs.next()){
				num = rs.getInt("ITEMTOP_CONTENTNUM");
			}
			rs.close();
			pstmt.close();

			// Read-modify-write on the count: 5 with count -1 becomes 4. A missing row starts from
			// 0, and the update then matches nothing.
			num +=count;

			sql = "update comm_itemtop set ITEMTOP_CONTENTNUM=? where itemtop_id=?";

			pstmt = conn.prepareStatement(sql);

			pstmt.setInt(1, num);
			pstmt.setInt(2,itemtop_id);

			pstmt.executeUpdate();

			pstmt.close();

			conn.commit();

		} catch(Exception e) {
			conn.rollback();
			throw e;
		} finally {
			this.closeConnection();
		}

	}


	//保存单项内容
	public void updateContent(int itemtop_id,String item_content) throws Exception {
		PreparedStatement pstmt = null;

		String sql = "";
		try {
			this.openConnection();
			// Overwrites the content text of one itemtop row; no other column changes.
			sql = "update comm_itemtop set ITEMTOP_CONTENT=? where itemtop_id=?";

			pstmt = conn.prepareStatement(sql);

			pstmt.setString(1, item_content);
			pstmt.setInt(2, itemtop_id);

			pstmt.executeUpdate();
			pstmt.close();
		} finally {
			this.closeConnection();
		}
	}

	//保存重要性水平，置信度
	public void saveBelieveAndImportant(String account_code,String b_level,String i_level) throws Exception {
		// Any empty argument skips the save without an error.
		if(account_code == null || account_code.equals("")){
			return;
		}

		if(b_level == null || b_level.equals("")){
			return;
		}

		if(i_level == null || i_level.equals("")){
			return;
		}

		double _i_level = 0;
		try{
			// Materiality is stored as a number after stripping commas, while the confidence level
			// is stored as the given string, for example "95%", to be parsed later by
			// convertBelieveLevel.
			_i_level = this.convertImportantLevel(i_level);
		}catch(NumberFormatException e){
			throw new Exception("重要性水平格式错误");
		}

		PreparedStatement pstmt = null;

		String sql = ""  ;
		try {
			this.openConnection();

			sql = "update audit_account set ACCOUNT_BELIEVELEVEL=?,ACCOUNT_IMPORTANTLEVEL=? where ledger_id=? and account_code=?";
			pstmt = conn.prepareStatement(sql);

			pstmt.setString(1, b_level);
			pstmt.setDouble(2, _i_level);
			pstmt.setInt(3, this.ledger_id);
			pstmt.setString(4, account_code);

			pstmt.executeUpdate();
			pstmt.close();
		}finally{
			this.closeConnection();
		}

	}



	//保存审计内容
	public void saveContent(SampleActionForm form) throws Exception {


		String account_code = form.getAccount_code();
		String[] contents = form.getContents();
		if(contents == null || contents.length == 0){
			return;
		}
		String[] content_ids = form.getContent_ids();

		PreparedStatement pstmt = null;

		String sql = "";

		int num = 0;

		try
		{
			this.openConnection(true);

			// Contents are stored under the account's item code, not the account code; with no
			// mapping the method returns before writing.
			account_code = this.findItemOfThisAccount(account_code);

			if(account_code == null || account_code.equals("")){
				return;
			}
			// content_ids runs in step with contents, and a non-numeric id throws. Id 0 means a
			// new content, and a blank new one is skipped. Existing ids are updated and counted
			// even when blank. For example, ids [5,0,0] with contents ["a","","b"] update 5,
			// insert "b" and store a count of 2.
			for(int i=0;i<contents.length;i++){
				String content = contents[i];
				int id = Integer.parseInt(content_ids[i]);

				if(id != 0){
				}else{
					if(content == null || content.trim().equals("")){
						continue;
					}
				}

				num +=1;

				if(id == 0){
					int tmp_id = Sequence.getInstance().getNextKey("AUDIT_ITEMCONTENT");

					sql = "insert into AUDIT_ITEMCONTENT (CONTENT_ID,LEDGER_ID,ITEM_CODE,CONTENT_BODY) "+
					"values (?,?,?,?)";

					pstmt = conn.prepareStatement(sql);

					pstmt.setInt(1, tmp_id);

					pstmt.setInt(2, ledger_id);
					pstmt.setString(3,account_code);
					pstmt.setString(4, contents[i]);

					pstmt.executeUpdate();
					pstmt.close();
				}else {
					//为更新
					sql = "update AUDIT_ITEMCONTENT set CONTENT_BODY=? "  +
					" where  content_id=?";
					pstmt = conn.prepareStatement(sql);

					pstmt.setString(1, content);
					pstmt.setInt(2, id);

					pstmt.executeUpdate();
					pstmt.close();
				}
			}

			//更新内容数量
			sql = "update AUDIT_ITEM set ITEM_CONTENTNUM=? where ledger_id="+ledger_id+" and ITEM_CODE=?";

			pstmt = conn.prepareStatement(sql);

			pstmt.setInt(1,num);
			pstmt.setString(2, account_code);

			pstmt.executeUpdate();

			pstmt.close();

			conn.commit();
		} catch(Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	/*科目所对应的原始报表项目代码*/
	private String findItemOfThisAccount(String account_code) throws Exception
	{
		/*科目所对应的原始报表项目代码*/
		String item_code = "";

		PreparedStatement pstmt = null;

		String sql = "select item_code from audit_mapping "+
		" where ledger_id="+ledger_id+" and length(item_code)="+CommBL.getStdAccountStructure()[0]+
		" and account_code like ?"+
		" limit 0,1 ";

		// Takes the first mapping row whose item code has the length given by the standard account
		// structure and whose account starts with the given code. It returns "" when none match
		// and needs conn to be open.
		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, account_code+"%");

		ResultSet rs = pstmt.executeQuery();

		if(rs.next()){
			item_code = rs.getString("item_code");
		}
		rs.close();
		pstmt.close();

		return item_code;
	}

	/**
	 * Opens its own connection; the overload below uses the caller's connection.
	 */
	public List getContentList(String account_code) throws Exception
	{
		try {
			this.openConnection();
			return this.getContentList(account_code, conn);
		}finally
		{
			this.closeConnection();
		}

	}

	//得到审计内容
	public List getContentList(String account_code,Connection conn) throws Exception {

		List list = new ArrayList();

		if(account_code == null || account_code.equals("")){
			return list;
		}

		PreparedStatement pstmt = null;

		String sql = "";
		String[] field = new String[]{"content_id","item_code","content_body"};

		//科目所对应的原始报表项目代码
		String item_code = this.findItemOfThisAccount(account_code);

		// An account without an item mapping has no contents, so an empty list is returned.
		if(item_code.equals("")){
			return list;
		}

		sql = "select * from AUDIT_ITEMCONTENT "+
		" where ledger_id="+ledger_id+" and  "+
		" item_code=? order by content_id";

		pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, item_code);

		ResultSet rs = pstmt.executeQuery();

		while(rs.next()){
			DAO_COMM_CONTENT dao = new DAO_COMM_CONTENT();
			this.readObjectFromResultSet(rs,dao,field);

			list.add(dao);
		}
		rs.close();
		pstmt.close();

		return list;
	}

	//删除审计内容
	public void deleteContent(int content_id,int num,String code) throws Exception {
		// A zero content id returns silently.
		if(content_id == 0){
			return;
		}

		PreparedStatement pstmt = null;

		String sql = "";
		try
		{
			this.openConnection(true);
			//删除内容
			sql = "delete from AUDIT_ITEMCONTENT where content_id="+content_id;
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();

			pstmt.close();

			//删除对应的审查结果
			sql = "delete from audit_samplecheck where content_id="+content_id;
			// Check results referring to the content are removed together with it, in the same
			// commit.
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();

			pstmt.close();

			//科目所对应的原始报表项目代码
			String item_code = this.findItemOfThisAccount(code);


			//对应的内容数量要减一
			sql = "update AUDIT_ITEM set ITEM_CONTENTNUM=ITEM_CONTENTNUM-1 where "+
			" LEDGER_ID="+ledger_id+" and ITEM_CODE=?";
			// The item's content count is decremented by one in SQL, whatever num is passed.
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1,item_code);

			pstmt.executeUpdate();

			pstmt.close();

			conn.commit();
		} catch(Exception e) {
			e.printStackTrace();
			conn.rollback();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	public String calculate(SampleActionForm form) throws Exception
	{
		// Builds a plain-text reply: "OK\r\n", then the processed count, WARP, advice total,
		// adjusted debit and adjusted credit, separated by ReformBL.FILTER. All of these come from
		// fields set by init. For example, with WARP -1 and advice ["-1"], the second and third
		// fields are empty.
		String json = "OK\r\n";

		try {
			this.openConnection();

			json += this.DEALED_SAMPLE_LIST.size()+ReformBL.FILTER;

			String _warp = this.WARP >=0 ? Constants.MONEYFORMAT.format(this.WARP) : "";
			json += _warp+ReformBL.FILTER;
			
			int advice_num = 0 ;
			if(this.ADVICE_NUM_LIST != null)
			{
				for(int i=0; i<this.ADVICE_NUM_LIST.size() ;i++)
				{
					advice_num =advice_num + Integer.parseInt((String)this.ADVICE_NUM_LIST.get(i));
				}
			}

			json += (advice_num>=0 ? String.valueOf(advice_num) : "")+ReformBL.FILTER;
			
			AdjustBL adjust_bl = new AdjustBL(this.ledger_id);
			double[] _x = adjust_bl.getAdjustMoney(ACCOUNT_CODE,"1",conn);
			json += Constants.MONEYFORMAT.format(_x[0])+ReformBL.FILTER;
			json += Constants.MONEYFORMAT.format(_x[1]);


		} finally {
			this.closeConnection();
		}
		return json;
	}


	/*查询科目对应的项目一的itemtop_id*/
	public int findItemtopidByAccountcode(String account_code) throws Exception
	{
		int itemtop_id = 0;
		 
		PreparedStatement pstmt = null;

		// The first four characters of the item code from each active mapping (mapping_flag not
		// '0') are joined to comm_itemaccount; only the first row is used.
		String sql = "select T2.itemtop_id from "+
		" (select substring(item_code ,1,4) as item_code from audit_mapping " +
		"   where ledger_id="+ledger_id+" and account_code like ? and mapping_flag!='0') as T1, "+
		" 	comm_itemaccount as T2"+
		" where T1.item_code=T2.item_code";

		try
		{
			this.openConnection();

			pstmt=conn.prepareStatement(sql);
			pstmt.setString(1, account_code+"%");

			ResultSet rs = pstmt.executeQuery();

			if(rs.next())
			{
				itemtop_id = rs.getInt("itemtop_id");
			}else{

				// An account with no active mapping cannot be sampled, so an exception is thrown.
				throw new Exception("该科目未做对应，无法抽凭");
			}
			rs.close();

			pstmt.close();
		}
		finally
		{
			this.closeConnection();
		}
		return itemtop_id;
	}

	/*获取抽凭底稿excel*/
	public ExcelModel export() throws Exception
	{	
		//得到excel的model对象
		ExcelModel model = new ExcelModel();

		//定义改变单元格的list（包括行列、列数、宽度、高度、格式和内容）
		List datList = new ArrayList();

		// Without an account, an empty model is returned with no cells.
		if(this.ACCOUNT_CODE == null || this.ACCOUNT_CODE.equals(""))
		{	
			//返回model（excel单元格list为空）
			return model;
		}
		//创建SampleActionForm对象
		SampleActionForm form = new SampleActionForm();

		int itemtop_id = this.ITEMTOP_ID;

		//设置itemtop_id
		form.setItemtop_id(itemtop_id); 

		// view fills the form and opens and closes its own connection. export opens another
		// connection later for the body rows.
		form.setAccount_code(ACCOUNT_CODE);

		//填充各项：科目代码、标题、科目余额方向、内容，等等
		this.view(form);

		int row = 1;
		//表头：抽凭表、索引号、企业科目、余额方向、编制人、审核人

		//标题
		ExcelBean bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setCol(1);
		bean1.setValue("抽凭表");
		datList.add(bean1);

		//索引
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setCol(3);
		bean1.setValue("索引号："+form.getIndex());
		datList.add(bean1);
		
		// setExcelTitle adds the title cells and returns the next free row, which the cells below
		// continue from.
		row++;
		//标题
		row = ExportUtil.setExcelTitle(this.ledger_id,"【"+form.getAccount_code()+"】"+form.getAccount_path()+"抽凭表", datList, row);
		
		//企业科目
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setCol(1);
		bean1.setColspan(3);
		bean1.setValue("企业科目：【"+form.getAccount_code()+"】"+form.getAccount_path());
		datList.add(bean1);
		//余额方向
		bean1 = new ExcelBean();
		// The post-increment puts the direction on the same row as the account and then moves to
		// the next row.
		bean1.setRow(row++);
		bean1.setCol(4);
		bean1.setColspan(3);
		bean1.setValue("余额方向： "+form.getAccount_direction());
		datList.add(bean1);

		//根据项目代码ID，得到编制人和审核人
		DAO_AUDIT_ITEMUSER user = new DAO_AUDIT_ITEMUSER();
		// Loads the preparer and reviewer for this ledger and itemtop, with the argument 1.
		user.lodObject(this.ledger_id, itemtop_id, 1);
		//编制人
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setCol(5);
		bean1.setValue("编制人："+user.getIu_editer());
		datList.add(bean1);
		//审核人
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setCol(6);
		bean1.setValue("审核人："+user.getIu_auditer());
		datList.add(bean1);

		row++;
		//凭证表头：凭证日期、凭证号、摘要、科目、借方、贷方、核对内容

		//凭证日期
		bean1 = new ExcelBean();
		bean1.setRow(row);
		// The six fixed column heads span two rows, because the check columns use a second row for
		// their numbers.
		bean1.setRowspan(2);
		bean1.setCol(1);
		bean1.setValue("凭证日期");
		datList.add(bean1);
		//凭证号
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setRowspan(2);
		bean1.setCol(2);
		bean1.setValue("凭证号");
		datList.add(bean1);
		//摘要
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setRowspan(2);
		bean1.setCol(3);
		bean1.setValue("摘要");
		datList.add(bean1);						

		//科目代码及名称
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setRowspan(2);
		bean1.setCol(4);
		bean1.setValue("科目代码及名称");
		datList.add(bean1);						

		//借方金额
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setRowspan(2);
		bean1.setCol(5);
		bean1.setValue("借方金额");
		datList.add(bean1);						
		//贷方金额
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setRowspan(2);
		bean1.setCol(6);
		bean1.setValue("贷方金额");
		datList.add(bean1);

		int contentnum = form.getContentnum();
		
		// The last column is 6 plus the content count; for example, 3 contents end at column 9.
		model.setCol1(7+contentnum-1);
		//核对标题
		bean1 = new ExcelBean();
		bean1.setRow(row);
		bean1.setCol(7);
		bean1.setColspan(contentnum);
		bean1.setValue("核对内容");
		datList.add(bean1);

		row++;
		//添加从1-n的标识
		for(int i=0;i<contentnum;i++)
		{
			// Numbers 1 to contentnum go under the check heading, one per content, in content
			// order.
			bean1 = new ExcelBean();
			bean1.setRow(row);
			bean1.setCol(7+i);
			bean1.setValue(String.valueOf(i+1));
			datList.add(bean1);
		}
		row++;

		//填充dat列表
		List dat_list = form.getDatList();
		// With no sampled entries the model is returned before setDataList, so no cells are
		// attached.
		if(dat_list == null || dat_list.size() == 0){
			//返回model（excel单元格list为空）
			return model;
		}
		Iterator it  =dat_list.iterator();

		//抽凭记录对应的分录数
		Map map = form.getColsMap();
		int count = 0;

		try 
		{
			//连接数据库
			this.openConnection();

			//遍历list，一个一个的插
			while(it.hasNext())
			{
				count += 1;
				DAO_AUDIT_ENTRY dao = (DAO_AUDIT_ENTRY)it.next();
				//是否为本科目的分录
				boolean show = dao.isShow();
				//凭证主要部分是否显示
				boolean show_v = dao.isShowVoucherInfo();
				//抽凭记录号
				int samplevoucher_id = dao.getSamplevoucher_id();
				// Own-account entries (show) get the voucher cells and check marks. Other-account
				// entries only get summary, account and amounts.
				if(show){
					//凭证主要部分是否显示
					if(show_v){
						//第一个凭证是不加空行的
						if(count != 1){	
							// A blank row separates vouchers; the first one starts directly under
							// the header.
							row += 1;
						}	
						//凭证日期

						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(1);

						//得到本凭证的分录数
						int t_count = this.getEntryNumOfThisVoucher(dao.getVoucher_id());



						//凭证日期、凭证号的单元格合并
						bean1.setValue(String.valueOf(dao.getVoucher_createdate()));
						// The date and voucher cells span all non-split-'2' entries of the
						// voucher. For example, 2 own and 3 other entries span 5 rows.
						bean1.setRowspan(t_count);
						datList.add(bean1);

						//凭证号显示
						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(2);
						bean1.setValue(dao.getVoucher_typenum());
						bean1.setRowspan(t_count);
						datList.add(bean1);
					}

					//摘要
					bean1 = new ExcelBean();
					bean1.setRow(row);
					bean1.setCol(3);
					bean1.setValue(dao.getEntry_summary());
					datList.add(bean1);

					//科目代码及名称
					bean1 = new ExcelBean();
					bean1.setRow(row);
					bean1.setCol(4);
					bean1.setValue("【"+dao.getAccount_code()+"】"+dao.getEntry_detail_account());
					bean1.setAlign((short) 1);
					datList.add(bean1);

					//借方金额
					if(!"0.00".equals(dao.getEntry_debit_str())){
						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(5);
						bean1.setValue((dao.getEntry_debit_str()));
						bean1.setAlign((short) 3);
						datList.add(bean1);
					}
					//贷方金额
					if(!"0.00".equals(dao.getEntry_credit_str())){
						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(6);
						bean1.setValue((dao.getEntry_credit_str()));
						bean1.setAlign((short) 3);
						datList.add(bean1);
					}

					//审核项目
					Map tmp_map = dao.getMap();
					Iterator tmp_it = tmp_map.keySet().iterator();

					int t = 0;
					// Keys come in ascending content id from view's TreeMap, so the t-th check
					// goes to column 6+t. Y shows as √, N as ×, and any other value, including "",
					// is written unchanged.
					while(tmp_it.hasNext()){
						t+=1;
						Object key = tmp_it.next();
						String value = (String)tmp_map.get(key);
						//添加grid
						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(6+t);
						if("Y".equals(value)){
							value = "√";
						}
						if("N".equals(value)){
							value = "×";
						}

						bean1.setValue(value);
						datList.add(bean1);
					}
				}else{

					//其他科目分录的摘要
					bean1 = new ExcelBean();
					bean1.setRow(row);
					bean1.setCol(3);
					bean1.setValue(dao.getEntry_summary());
					datList.add(bean1);

					//科目代码及名称
					bean1 = new ExcelBean();
					bean1.setRow(row);
					bean1.setCol(4);
					bean1.setValue("【"+dao.getAccount_code()+"】"+dao.getEntry_detail_account());
					bean1.setAlign((short) 1);
					datList.add(bean1);

					//借方金额				
					if(!"0.00".equals(dao.getEntry_debit_str())){
						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(5);
						bean1.setValue(dao.getEntry_debit_str());
						bean1.setAlign((short) 3);
						datList.add(bean1);
					}
					//贷方金额
					if(!"0.00".equals(dao.getEntry_credit_str())){
						bean1 = new ExcelBean();
						bean1.setRow(row);
						bean1.setCol(6);
						bean1.setValue(dao.getEntry_credit_str());
						bean1.setAlign((short) 3);
						datList.add(bean1);
					}
				}
				row += 1;
			}
			// Marks the row just after the last entry as the end of the data area.
			model.setRow1(row);
			
			//结论部分	
			row +=1;

			bean1 = new ExcelBean();
			bean1.setRow(row);
			bean1.setCol(1);
			bean1.setColspan(3);
			bean1.setValue("审查内容");
			datList.add(bean1);


			// Contents are listed from the row after the heading with numbering such as "1、". The
			// sampling notes fill columns 4 and 5 on the heading row and the six rows below it.
			List content_list = this.getContentList(this.ACCOUNT_CODE,conn);
			Iterator it2 = content_list.iterator();
			int t = 0;
			while(it2.hasNext()){
				t+=1;
				DAO_COMM_CONTENT dao = (DAO_COMM_CONTENT)it2.next();
				//审核内容
				bean1 = new ExcelBean();
				bean1.setRow(row+t);
				bean1.setCol(1);
				bean1.setColspan(3);
				bean1.setValue(t+"、"+dao.getContent_body());
				datList.add(bean1);
			}
			//抽样说明
			bean1 = new ExcelBean();
			bean1.setRow(row);
			bean1.setCol(4);
			bean1.setValue("抽样说明");
			datList.add(bean1);

			//置信度
			bean1 = new ExcelBean();
			bean1.setRow(row+1);
			bean1.setCol(4);
			bean1.setValue("置信度");
			datList.add(bean1);
			bean1 = new ExcelBean();
			bean1.setRow(row+1);
			bean1.setCol(5);
			bean1.setValue(form.getS_believelevel());
			datList.add(bean1);


			//重要性水平
			bean1 = new ExcelBean();
			bean1.setRow(row+2);
			bean1.setCol(4);
			bean1.setValue("重要性水平");
			datList.add(bean1);
			bean1 = new ExcelBean();
			bean1.setRow(row+2);
			bean1.setCol(5);
			bean1.setValue(form.getS_importantlevel());
			datList.add(bean1);



			//测算的剩余偏差
			bean1 = new ExcelBean();
			bean1.setRow(row+3);
			bean1.setCol(4);
			bean1.setValue("测算的剩余偏差");
			datList.add(bean1);
			bean1 = new ExcelBean();
			bean1.setRow(row+3);
			bean1.setCol(5);
			bean1.setValue(form.getS_result1());
			datList.add(bean1);


			//总体：全部凭证的数量
			bean1 = new ExcelBean();
			bean1.setRow(row+4);
			bean1.setCol(4);
			bean1.setValue("总体");
			datList.add(bean1);
			bean1 = new ExcelBean();
			bean1.setRow(row+4);
			bean1.setCol(5);
			bean1.setValue(String.valueOf(form.getS_all_count()));
			datList.add(bean1);

			//已选：已选凭证的数量
			bean1 = new ExcelBean();
			bean1.setRow(row+5);
			bean1.setCol(4);
			bean1.setValue("已选");
			datList.add(bean1);
			bean1 = new ExcelBean();
			bean1.setRow(row+5);
			bean1.setCol(5);
			bean1.setValue(String.valueOf(form.getS_sample_count()));
			datList.add(bean1);

			//已处理：已处理凭证的数量
			bean1 = new ExcelBean();
			bean1.setRow(row+6);
			bean1.setCol(4);
			bean1.setValue("已处理");
			datList.add(bean1);
			bean1 = new ExcelBean();
			bean1.setRow(row+6);
			bean1.setCol(5);
			bean1.setValue(String.valueOf(form.getS_deal_count()));
			datList.add(bean1);


			//结论
			bean1 = new ExcelBean();
			bean1.setRow(row);
			bean1.setCol(6);
			bean1.setValue("结论");
			datList.add(bean1);

		} catch (Exception e) {
			//打印异常扔出异常
			e.printStackTrace();
			throw e;
		} finally {
			//关闭db
			this.closeConnection();
		}

		//设置dataList（包括行列、列数、宽度、高度、格式和内容）
		model.setDataList(datList);
		//返回model（包含excel单元格list和其他数据）
		return model;
	}

	//某凭证在表中有多少分录
	private int getEntryNumOfThisVoucher(int voucher_id) throws Exception{

		int count = 0;
		Statement stmt = null;
		ResultSet rs = null;

		// Counts all of the voucher's entries, whatever their account, except split '2'. It uses a
		// plain Statement on the already open conn.
		String sql = "select count(1) as count from audit_entry where voucher_id="+voucher_id+" and entry_split!='2'";

		stmt = conn.createStatement();
		rs = stmt.executeQuery(sql);
		if(rs.next()){
			count = rs.getInt("count");
		}
		rs.close();
		stmt.close();

		return count;
	}
}
