/*
 * Builds the data behind one ledger's audit working-paper pages: report items and their audit
 * items, model categories with their models, per-item notes, and account tables with their
 * adjusting vouchers. Every query is filtered by the ledger_id given to the constructor and runs
 * on the conn, pstmt, rs and sql fields inherited from BaseDAO. Each public method that opens a
 * connection also closes it in its finally block. The three form builders read the model's
 * comma-separated account codes through CommBL and take the first and last ledger month as the
 * range. They ask FetchData for original sums and net adjustments, then write formatted rows back
 * into the ItemActionForm. getAdjustList and getAdjustTotalEntryList open no connection, so they
 * must run inside a caller's open one.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ADJUSTENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_ADJUSTVOUCHER;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;
import com.brinolor.ask.base.dao.DAO_COMM_ITEMTOP;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.ledger.FetchData;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Each method overwrites the inherited pstmt and rs fields, so two calls on one instance cannot
 * overlap.
 */
public class ItemBL extends BaseDAO{
	/**
	 * Set once in the constructor and used in every query, so one instance only ever sees one
	 * ledger's rows.
	 */
	private int ledger_id;
	
	//资产负债表
	public static String SHEET_ZCFZB = "1";
	
	//利润分配表
	public static String SHEET_LRFPB = "2";

	public ItemBL(int ledger_id){
		this.ledger_id = ledger_id;
	}
	/**
	 * 取得本项目行业的报表项目
	 * @return List<DAO_COMM_ITEMTOP>
	 * @throws Exception
	 */
	public List getItemtopList() throws Exception{
		List datList = new ArrayList();
		// readObjectFromResultSet copies only the listed columns into the DAO, so this array must
		// stay in step with the select list.
		String[] columnNames = {"itemtop_id","itemtop_name","itemtop_index"};
		try{
			openConnection();
			// The join through audit_ledger picks the report items of this ledger's industry; an
			// unknown ledger_id gives an empty list.
			pstmt = conn.prepareStatement("select T.itemtop_id,T.itemtop_name,T.itemtop_index from comm_itemtop as T,audit_ledger as L"
				+ " where L.ledger_id=? and T.industry_id=L.industry_id order by T.itemtop_index");
			pstmt.setInt(1, ledger_id);
			rs = pstmt.executeQuery();
			while(rs.next()){
				DAO_COMM_ITEMTOP itemtop = new DAO_COMM_ITEMTOP();
				readObjectFromResultSet(rs, itemtop, columnNames);
				datList.add(itemtop);
			}
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
		return datList;
	}
	
	/**
	 * 取得下级审计项目，没有item_code时为报表项目的审计项目
	 * @return List<DAO_AUDIT_ITEM>
	 * @throws Exception
	 */
	public List getDownItemList(int itemtop_id, String item_code) throws Exception{
		// A non-empty item_code is passed to CommBL.getAuditItemList with -1 and null, and
		// itemtop_id is then not used.
		if(item_code != null && !item_code.equals("")){
			return new CommBL().getAuditItemList(ledger_id,-1,item_code,null);
		}
		List itemList = new ArrayList();
		String[] columnNames = {"item_code","item_name","item_leaf"};
		try{
			openConnection();
			// comm_itemaccount maps item codes to report items and is not filtered by ledger; only
			// audit_item is.
			pstmt = conn.prepareStatement("select I.item_code,I.item_name,I.item_leaf from audit_item as I,comm_itemaccount as IA"
				+ " where I.ledger_id=? and IA.itemtop_id=? and I.item_code=IA.item_code order by I.item_code");
			pstmt.setInt(1, ledger_id);
			pstmt.setInt(2, itemtop_id);
			rs = pstmt.executeQuery();
			while(rs.next()){
				DAO_AUDIT_ITEM item = new DAO_AUDIT_ITEM();
				readObjectFromResultSet(rs, item, columnNames);
				itemList.add(item);
			}
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
		return itemList;
	}
	
	/**
	 * 取得分类本身及其下各分类的模型，本分类在前，分类行的model_guid为0
	 * @return List<DAO_MM_MODEL>
	 * @throws Exception
	 */
	public List getModelIndexList(long cat_guid) throws Exception{
		List datList = new ArrayList();
		String[] catColumns = {"cat_guid","cat_name"};
		String[] modelColumns = {"cat_guid","model_guid","model_name","model_desc"};
		try{
			openConnection();
			// Sorting on cat_guid<>? sorts the requested category (false) before its direct
			// children (true), which then follow in cat_position order.
			pstmt = conn.prepareStatement("select cat_guid,cat_name from mm_category where ledger_id=? and (cat_guid=? or cat_parentid=?) order by cat_guid<>?,cat_position");
			pstmt.setInt(1, ledger_id);
			pstmt.setLong(2, cat_guid);
			pstmt.setLong(3, cat_guid);
			pstmt.setLong(4, cat_guid);
			rs = pstmt.executeQuery();
			// Prepared once and re-bound for each category row; rs_m is closed before the next
			// binding.
			PreparedStatement ps = conn.prepareStatement("select * from mm_model where ledger_id=? and cat_guid=? order by model_position");
			while(rs.next()){
				// A category row fills only cat_guid and cat_name. For category 5 with children 7
				// and 9 the list reads: cat 5, models of 5, cat 7, models of 7, cat 9, models of
				// 9.
				DAO_MM_MODEL cat = new DAO_MM_MODEL();
				readObjectFromResultSet(rs, cat, catColumns);
				datList.add(cat);
				ps.setInt(1, ledger_id);
				ps.setLong(2, cat.getCat_guid());
				ResultSet rs_m = ps.executeQuery();
				while(rs_m.next()){
					DAO_MM_MODEL model = new DAO_MM_MODEL();
					readObjectFromResultSet(rs_m, model, modelColumns);
					datList.add(model);
				}
				rs_m.close();
			}
			ps.close();
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
		return datList;
	}
	
	/**
	 * 读取报表项目的附注；给出模型时，取该模型所连接的报表项目
	 * @throws Exception
	 */
	public void loadFuzhu(ItemActionForm aform) throws Exception{
		try{
			openConnection();
			// With a model guid given, the form's itemtop_id is replaced by the report item that
			// audit_itemmodel links to the model.
			if(aform.getModelGuid() != null && !"".equals(aform.getModelGuid())){
				pstmt = conn.prepareStatement("select itemtop_id from audit_itemmodel where ledger_id=? and model_guid=?");
				pstmt.setInt(1, ledger_id);
				pstmt.setString(2, aform.getModelGuid());
				rs = pstmt.executeQuery();
				// With no link row, the itemtop_id already in the form is kept.
				if(rs.next()){
					aform.setItemtop_id(rs.getInt("itemtop_id"));
				}
				rs.close();
				pstmt.close();
			}
			pstmt = conn.prepareStatement("select summ_value from audit_summ where ledger_id=? and itemtop_id=? and summ_type=?");
			pstmt.setInt(1, ledger_id);
			pstmt.setInt(2, aform.getItemtop_id());
			pstmt.setString(3, SummBL.SUMM_TYPE_FUZHU);
			rs = pstmt.executeQuery();
			// With no note row, summ_fuzhu in the form is left as it was.
			if(rs.next()){
				aform.setSumm_fuzhu(rs.getString("summ_value"));
			}
			rs.close();
			pstmt.close();
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * 保存报表项目的附注，替换原有的附注
	 * @throws Exception
	 */
	public void saveFuzhu(int itemtop_id, String summ_fuzhu) throws Exception{
		try{
			openConnection(true);
			// Deleting before inserting leaves one note row per ledger and report item after each
			// save.
			pstmt = conn.prepareStatement("delete from audit_summ where ledger_id=? and itemtop_id=? and summ_type=?");
			pstmt.setInt(1, ledger_id);
			pstmt.setInt(2, itemtop_id);
			pstmt.setString(3, SummBL.SUMM_TYPE_FUZHU);
			pstmt.executeUpdate();
			pstmt.close();
			pstmt = conn.prepareStatement("insert into audit_summ (summ_id,ledger_id,account_code,itemtop_id,summ_type,summ_value) values (?,?,?,?,?,?)");
			// The key comes from the AUDIT_SUMM sequence, not from the database.
			pstmt.setInt(1, Sequence.getInstance().getNextKey("AUDIT_SUMM"));
			pstmt.setInt(2, ledger_id);
			// A note belongs to a report item, not to an account, so account_code is stored empty.
			pstmt.setString(3, "");
			pstmt.setInt(4, itemtop_id);
			pstmt.setString(5, SummBL.SUMM_TYPE_FUZHU);
			pstmt.setString(6, summ_fuzhu);
			pstmt.executeUpdate();
			pstmt.close();
			conn.commit();
		}catch(Exception ex){
			conn.rollback();
			throw ex;
		}finally{
			closeConnection();
		}
	}
	/**
	 * Maps "1" and "2" to fixed sheet names; any other value, including null, gives "".
	 */
	private String getSheetName(String sheet_type){
		String sheet_name = "";
    	if(SHEET_ZCFZB.equals(sheet_type)){
    		sheet_name = "资产负债表12月";
    	}
    	if(SHEET_LRFPB.equals(sheet_type)){
    		sheet_name = "年度";
    	}
    	return sheet_name;
	}
	/**
	 * 设置调整科目
	 * @param aff
	 * @throws Throwable
	 */
	public void setSdForm(ItemActionForm aff, HttpServletRequest request) throws Throwable{
		// Empty lists are put on the form before the early returns, so the page gets non-null
		// lists even when there is no model or code.
		List datList = new ArrayList();
		ArrayList addDetailList = new ArrayList();
		ArrayList reduceDetailList = new ArrayList();
		ArrayList resultDetailList = new ArrayList();
		aff.setDatList(datList);
		aff.setDat2List(addDetailList);
		aff.setDat3List(reduceDetailList);
		aff.setDat4List(resultDetailList);
		String item_type = aff.getType();
		String modelGuid = aff.getModelGuid();
		if(modelGuid == null || modelGuid.equals("")){
			return;
		}
		CommBL bl = new CommBL(ledger_id);
		String oriCodes = bl.getOriCodesByGuid(modelGuid);//科目体系
		if(oriCodes == null || oriCodes.equals("")){
			return;
		}
		// "1001,1002" gives two codes, and each code becomes one detail row.
		String[] codes = oriCodes.split(",");
		List monthList = bl.getLedgerMonths(ledger_id);
		// The ledger must have at least one month; an empty list throws IndexOutOfBoundsException
		// here.
		String startMonthCode = (String)monthList.get(0);
		String endMonthCode = (String)monthList.get(monthList.size()-1);
		int direction = -1;
		double total_startbalance = 0,total_endbalance = 0,total_adjust = 0,total_revenue = 0,total_result = 0;
		FetchData fd = new FetchData(ledger_id);
		try{
			openConnection();
			for(int i=0;i<codes.length;i++){
				String oriCode = codes[i];
				DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
				// loadByCode uses the open conn, so it must come after openConnection.
				account.loadByCode(ledger_id,oriCode,conn);
    			direction = account.getAccount_direction();
    			
    			
    			// Direction 1 is shown as 借; every other value, including 0 for a missing account,
    			// is shown as 贷.
    			if(direction==1){
    				account.setDirectionName("借");
    			}else{
    				account.setDirectionName("贷");
    			}
    			double startbalance = 0,endbalance = 0,adjust = 0,revenue = 0,result = 0;
    			//获取起始余额，期末余额
    			DAO_AUDIT_ORIGINALSUM originalSum = fd.getOriginalAccount(startMonthCode,endMonthCode,oriCode,conn);
    			// For item type "BS" (any case), the start balance includes the net adjustment
    			// fetched with 0, and the end balance is the original end balance.
    			if("BS".equalsIgnoreCase(item_type)){//资产负债表
    				startbalance = originalSum.getOsum_startbalance() + fd.getOriginalNetAdjust(oriCode,0,conn);
        			endbalance = originalSum.getOsum_endbalance();
        			adjust = fd.getOriginalNetAdjust(oriCode,1,Basis.ACCOUNT_DATA_TYPE_INT_TZ,conn);
        			revenue = fd.getOriginalNetAdjust(oriCode,1,Basis.ACCOUNT_DATA_TYPE_INT_CFL,conn);
        			// result adds every net adjustment fetched with 1 to the end balance, while
        			// adjust and revenue each cover only type TZ or type CFL.
        			result = endbalance + fd.getOriginalNetAdjust(oriCode,1,conn);
    			}else{//利润分配表
    				// For other item types the start balance stays 0, and the end balance is the
    				// period amount on the account's own side: debit for direction 1, credit
    				// otherwise.
    				if(direction==1){
    					endbalance = originalSum.getOsum_debit();
    				}else{
    					endbalance = originalSum.getOsum_credit();
    				}

        			adjust = fd.getOriginalNetAdjust(oriCode,1,Basis.ACCOUNT_DATA_TYPE_INT_TZ,conn);
        			revenue = fd.getOriginalNetAdjust(oriCode,1,Basis.ACCOUNT_DATA_TYPE_INT_CFL,conn);
        			result = endbalance + fd.getOriginalNetAdjust(oriCode,1,conn);
    			}
    		
    			account.setNum1_str(Util.FORMAT_MONEY(startbalance));
    			account.setNum2_str(Util.FORMAT_MONEY(endbalance));
    			account.setNum3_str(Util.FORMAT_MONEY(adjust));
    			account.setNum4_str(Util.FORMAT_MONEY(revenue));
    			account.setNum5_str(Util.FORMAT_MONEY(result));
    			
    			// Totals add up only the listed codes, one row per code.
    			total_startbalance = total_startbalance + startbalance;
    			total_endbalance = total_endbalance + endbalance;
    			total_adjust = total_adjust + adjust;
    			total_revenue = total_revenue + revenue;
    			total_result = total_result + result;
    			datList.add(account);
			}
			
			//科目情况
			DAO_AUDIT_ACCOUNT blankAcc = new DAO_AUDIT_ACCOUNT();
			datList.add(blankAcc);
			DAO_AUDIT_ACCOUNT detailTotal = new DAO_AUDIT_ACCOUNT();
			detailTotal.setAccount_chiname("合计");
			detailTotal.setNum1_str(Util.FORMAT_MONEY(total_startbalance));
			detailTotal.setNum2_str(Util.FORMAT_MONEY(total_endbalance));
			detailTotal.setNum3_str(Util.FORMAT_MONEY(total_adjust));
			detailTotal.setNum4_str(Util.FORMAT_MONEY(total_revenue));
			detailTotal.setNum5_str(Util.FORMAT_MONEY(total_result));
			datList.add(detailTotal);
			DAO_AUDIT_ACCOUNT detailDesc = new DAO_AUDIT_ACCOUNT();
			detailDesc.setAccount_chiname("其中：");
			// Each insert at index 0 lands above the rows already there. With codes A and B the
			// final order is 报表数, blank, 明细账合计, 其中：, A, B, blank, 合计.
			datList.add(0,detailDesc);
			DAO_AUDIT_ACCOUNT detailTotal2 = new DAO_AUDIT_ACCOUNT();
			detailTotal2.setAccount_chiname("明细账合计");
			detailTotal2.setNum1_str(Util.FORMAT_MONEY(total_startbalance));
			detailTotal2.setNum2_str(Util.FORMAT_MONEY(total_endbalance));
			detailTotal2.setNum3_str(Util.FORMAT_MONEY(total_adjust));
			detailTotal2.setNum4_str(Util.FORMAT_MONEY(total_revenue));
			detailTotal2.setNum5_str(Util.FORMAT_MONEY(total_result));
			datList.add(0,detailTotal2);
			datList.add(0,new DAO_AUDIT_ACCOUNT());
			
			//账薄指标
			String directionStr = "借";
			// The report row's direction comes from the form, not from the accounts: "1" is 借,
			// anything else 贷.
			if(!"1".equals(aff.getDirection())){
				directionStr = "贷";
			}
			String start_table = aff.getStart_table();
			String start_sheet = getSheetName(aff.getStart_sheet());
			String start_grid = aff.getStart_grid();
			String end_table = aff.getEnd_table();
			String end_sheet = getSheetName(aff.getEnd_sheet());
			String end_grid = aff.getEnd_grid();
			String blank = "";
			fd.getOriginalNetAdjust(oriCodes,0,conn);
			String structForStart = "='http://"+request.getServerName()+":335/xls/[" + start_table + "]" + start_sheet + "'!" + start_grid;
			String structForEnd = "='http://"+request.getServerName()+":335/xls/[" + end_table + "]" + end_sheet + "'!" + end_grid +blank;
			
			DAO_AUDIT_ACCOUNT detailTotal3 = new DAO_AUDIT_ACCOUNT();
			detailTotal3.setAccount_chiname("报表数");
			detailTotal3.setDirectionName(directionStr);
			detailTotal3.setNum1_str(Util.FORMAT_MONEY(total_startbalance));//报表实际起始金额
			detailTotal3.setNum2_str(Util.FORMAT_MONEY(total_endbalance));
			detailTotal3.setNum3_str(Util.FORMAT_MONEY(total_adjust));
			detailTotal3.setNum4_str(Util.FORMAT_MONEY(total_revenue));
			detailTotal3.setNum5_str(Util.FORMAT_MONEY(total_result));
			// 报表数 repeats the detail totals and differs from 明细账合计 only in showing a direction.
			datList.add(0,detailTotal3);
			aff.setDatList(datList);
			
			//调账明细
			List addAdjustList = this.getAdjustList(oriCodes,1,Basis.ACCOUNT_DATA_TYPE_INT_TZ,conn);
			aff.setDat2List(addAdjustList);
			List reduceAdjustList = this.getAdjustList(oriCodes,1,Basis.ACCOUNT_DATA_TYPE_INT_CFL,conn);
			aff.setDat3List(reduceAdjustList);
			
			List nextAdjustList = this.getAdjustList(oriCodes,1,Basis.ACCOUNT_DATA_TYPE_INT_ZBT,conn);
			aff.setDat4List(nextAdjustList);
		}finally{
			closeConnection();
		}
		
	}
	
	/**
	 * 设置调整科目
	 * @param aff
	 * @throws Throwable
	 */
	public void setSdmxBSForm(ItemActionForm aff) throws Throwable{
		// Set before the early returns, so the page always gets a list.
		List datList = new ArrayList();
		aff.setDatList(datList);
		String modelGuid = aff.getModelGuid();
		if(modelGuid == null || modelGuid.equals("")){
			return;
		}
		CommBL bl = new CommBL(ledger_id);
		String oriCodes = bl.getOriCodesByGuid(modelGuid);//科目体系
		if(oriCodes == null || oriCodes.equals("")){
			return;
		}
		String[] codes = oriCodes.split(",");
		List monthList = bl.getLedgerMonths(ledger_id);
		String startMonthCode = (String)monthList.get(0);
		String endMonthCode = (String)monthList.get(monthList.size()-1);
		double total_startbalance = 0,total_debit = 0,total_credit = 0,total_endbalance = 0,total_adjust = 0,total_result = 0;
		FetchData fd = new FetchData(ledger_id);
		try{
			openConnection();
			for(int i=0;i<codes.length;i++){
				String oriCode = codes[i];
				// The prefix match lists the code and every account under it: for "1001" the rows
				// are 1001, 100101, 100102 in code order.
				sql = "select account_id, account_code,account_chiname,account_direction from audit_account "
					+ " where ledger_id=" + ledger_id
					+ " and account_code like ?"
					+" order by account_code";
				pstmt = conn.prepareStatement(sql);
				pstmt.setString(1, oriCode + "%");
				rs = pstmt.executeQuery();
				while(rs.next()){
					int account_id = rs.getInt("account_id");
					String account_code = rs.getString("account_code");
					String account_chiname = rs.getString("account_chiname");
					DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
					account.setAccount_id(account_id);
					account.setAccount_code(account_code);
					account.setAccount_chiname("【"+account_code+"】"+account_chiname);
					int direction = rs.getInt("account_direction");
					if(direction==1){
	    				account.setDirectionName("借");
	    			}else{
	    				account.setDirectionName("贷");
	    			}
					
					double startbalance = 0,debit = 0,credit = 0,endbalance = 0,adjust = 0,result = 0;
	    			//获取起始余额，期末余额
	    			DAO_AUDIT_ORIGINALSUM originalSum = fd.getOriginalAccount(startMonthCode,endMonthCode,account_code,conn);
	    			// The start balance includes the net adjustment fetched with 0, and result is
	    			// the end balance plus the adjustment fetched with 1: end 500 and adjust -20
	    			// give 480.
	    			startbalance = originalSum.getOsum_startbalance() + fd.getOriginalNetAdjust(account_code,0,conn);
	    			debit = originalSum.getOsum_debit();
	    			credit = originalSum.getOsum_credit();
	    			endbalance = originalSum.getOsum_endbalance();
	    			adjust = fd.getOriginalNetAdjust(account_code,1,conn);
	    			result = endbalance + adjust;
	    			
	    			account.setNum1_str(Util.FORMAT_MONEY(startbalance));
	    			account.setNum2_str(Util.FORMAT_MONEY(debit));
	    			account.setNum3_str(Util.FORMAT_MONEY(credit));
	    			account.setNum4_str(Util.FORMAT_MONEY(endbalance));
	    			account.setNum5_str(Util.FORMAT_MONEY(adjust));
	    			account.setNum6_str(Util.FORMAT_MONEY(result));
	    			
	    			// Sub-account rows are still shown, but only the row whose code equals a
	    			// listed code adds to the totals.
	    			if(account_code.equals(oriCode)){//只有一级科目才需要累计总额
		    			total_startbalance = total_startbalance + startbalance;
		    			total_debit = total_debit + debit;
		    			total_credit = total_credit + credit;
		    			total_endbalance = total_endbalance + endbalance;
		    			total_adjust = total_adjust + adjust;
		    			total_result = total_result + result;
	    			}
	    			datList.add(account);
				}
				rs.close();
				pstmt.close();
			}
			
			//合计
			DAO_AUDIT_ACCOUNT total = new DAO_AUDIT_ACCOUNT();
			total.setAccount_chiname("合计");
			total.setNum1_str(Util.FORMAT_MONEY(total_startbalance));
			total.setNum2_str(Util.FORMAT_MONEY(total_debit));
			total.setNum3_str(Util.FORMAT_MONEY(total_credit));
			total.setNum4_str(Util.FORMAT_MONEY(total_endbalance));
			total.setNum5_str(Util.FORMAT_MONEY(total_adjust));
			total.setNum6_str(Util.FORMAT_MONEY(total_result));
			datList.add(total);
			
			aff.setDatList(datList);
		}finally{
			closeConnection();
		}
		
	}
	
	/**
	 * 设置调整科目 损益
	 * @param aff
	 * @throws Throwable
	 */
	public void setSdmxPLForm(ItemActionForm aff) throws Throwable{
		List datList = new ArrayList();
		CommBL bl = new CommBL(ledger_id);
		
		//表头行
		List titleList = new ArrayList();
		// As in setSdForm, an empty month list throws at get(0).
		List monthList = bl.getLedgerMonths(ledger_id);
		String startMonthCode = (String)monthList.get(0);
		String endMonthCode = (String)monthList.get(monthList.size()-1);
		titleList.add("项目");
		titleList.add("借贷方向");

		for (int i = 0; i < monthList.size(); i++) {
				String month = (String)monthList.get(i);
				// Characters 5 and 6 of each month code, followed by 月, become one column header.
				titleList.add(month.substring(5,7)+"月");
		}
		titleList.add("未审数");
		titleList.add("各项比率");
		titleList.add("调整数");
		titleList.add("审定数");
		datList.add(titleList);
		aff.setDatList(datList);
		
		//调整科目
		String modelGuid = aff.getModelGuid();
		// The header row is already on the form when these returns happen.
		if(modelGuid == null || modelGuid.equals("")){
			return;
		}
		String oriCodes = bl.getOriCodesByGuid(modelGuid);//科目体系
		if(oriCodes == null || oriCodes.equals("")){
			return;
		}
		String[] codes = oriCodes.split(",");
		try{
			openConnection();
			// total_debit is the base of every ratio: each account's amount on its own side, debit
			// for direction 1, credit otherwise.
			double total_debit = 0,total_credit = 0,total_endbalance = 0,total_adjust = 0,total_result = 0;
			FetchData fd = new FetchData(ledger_id);
			// Loaded once so the monthly totals below can reuse each listed account's direction
			// without reloading it.
			DAO_AUDIT_ACCOUNT[] sides = new DAO_AUDIT_ACCOUNT[codes.length];
			for(int i=0;i<codes.length;i++){
				sides[i] = new DAO_AUDIT_ACCOUNT();
				sides[i].loadByCode(ledger_id,codes[i],conn);
				DAO_AUDIT_ORIGINALSUM sumAll = fd.getOriginalAccount(startMonthCode,endMonthCode,codes[i],conn);
				//合计
				total_debit = total_debit + (sides[i].getAccount_direction() == 1 ? sumAll.getOsum_debit() : sumAll.getOsum_credit());
			}
			//调整额
			total_adjust = total_adjust + fd.getOriginalNetAdjust(oriCodes,1,conn);
			Statement stmt_s = conn.createStatement();
			for(int i=0;i<codes.length;i++){
				String oriCode = codes[i];
				String sql_a = "select account_id, account_code,account_chiname,account_direction from audit_account "
					+ " where ledger_id=" + ledger_id
					+ " and account_code like ?"
					+" order by account_code";
				PreparedStatement pstmt_a = conn.prepareStatement(sql_a);
				pstmt_a.setString(1, oriCode + "%");
				ResultSet rs_a = pstmt_a.executeQuery();
				while(rs_a.next()){
					// Row layout: name, direction, one amount per original-sum row, unaudited sum,
					// ratio, adjustment and audited amount.
					List dataList = new ArrayList();//子项列表,为datList的一个记录
					int account_id = rs_a.getInt("account_id");
					String account_code = rs_a.getString("account_code");
					String account_chiname = rs_a.getString("account_chiname");
					DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
					account.setAccount_id(account_id);
					account.setAccount_code(account_code);
					account.setAccount_chiname("【"+account_code+"】"+account_chiname);
					int direction = rs_a.getInt("account_direction");
					String directionStr = "";
					if(direction==1){
					  directionStr = "借";
			    	}else{
			    	  directionStr = "贷";
		    	    }
					dataList.add("【"+account_code+"】"+account_chiname);
					dataList.add(directionStr);
					
					double unAuditSum = 0;//未审金额
					// Each audit_originalsum row of the account adds one cell in period order, so
					// a row lines up with the month headers only when there is one row per month.
					ResultSet rs_c = stmt_s.executeQuery("select * from audit_originalsum "
						+ " where ledger_id=" + ledger_id
						+ " and account_code=" + account_code
						+" order by osum_period");
					while(rs_c.next()){
		    			double amount = 0;
		    			if(direction==1){
		    				amount = rs_c.getDouble("osum_debit");
		    			}else{	//贷方
		    				amount = rs_c.getDouble("osum_credit");
		    			}
		    			dataList.add(Util.FORMAT_MONEY(amount));
		    			unAuditSum += amount;
					}
					
					dataList.add(Util.FORMAT_MONEY(unAuditSum));
					
					//各比率
					if(total_debit == 0){
						dataList.add("");
					}else{
						dataList.add(Constants.RATEFORMAT.format(unAuditSum/total_debit));//比率

					}
					//调整数
					double adjust = fd.getOriginalNetAdjust(account_code,1,conn);
	    			dataList.add(Util.FORMAT_MONEY(adjust));
	    			//审定数
	    			dataList.add(Util.FORMAT_MONEY(unAuditSum + adjust));
	    			rs_c.close();
	    			datList.add(dataList);
				}
				rs_a.close();
				pstmt_a.close();
			}
				
			//明细加上合计和各项比率，组成完整表格
			//插入blank行
			datList.add(new ArrayList());
			//合计
			List totalList = new ArrayList();
			//百分比
			List rateList = new ArrayList();
			
			//合计
			totalList.add("合计");
			//空格
			totalList.add("");
			//百分比
			rateList.add("各月比率");
			//空格
			rateList.add("");
			//各月
			for (int i = 0; i < monthList.size(); i++) {
					// Each month's total adds only the listed codes, each on the side given by its
					// direction in sides, so sub-account rows do not count twice.
					String month = (String)monthList.get(i);
					//金额
					double mouth_de = 0;
					for(int j=0;j<codes.length;j++){
						DAO_AUDIT_ORIGINALSUM sum = fd.getOriginalAccount(month,month,codes[j],conn);
						mouth_de = mouth_de + (sides[j].getAccount_direction() == 1 ? sum.getOsum_debit() : sum.getOsum_credit());
					}
					totalList.add(Util.FORMAT_MONEY(mouth_de));
					
					if (total_debit == 0){
						rateList.add("");
					}else{
						rateList.add(Constants.RATEFORMAT.format(mouth_de / total_debit));//比率
					}
					

			}
			//未审数
			totalList.add(Util.FORMAT_MONEY(total_debit));
			//空格
			rateList.add("");
			//合计比例
			rateList.add("100%");
			//合计比例
			totalList.add("100%");
			
			
			//调整数
			totalList.add(Util.FORMAT_MONEY(total_adjust));
			//审定数
			total_result = total_debit + total_adjust;
			totalList.add(Util.FORMAT_MONEY(total_result));
			//添加
			datList.add(totalList);
			datList.add(rateList);
			
			aff.setDatList(datList);
		}finally{
			closeConnection();
		}
		
	}
	/**
	 * 取得调整凭证列表
	 * @param orgCode 科目体系
	 * @param adjust_type 凭证期间
	 * @param adjust_target 凭证类型，为0时按300处理
	 * @return List<DAO_AUDIT_ADJUSTVOUCHER>
	 * @throws Exception
	 */
	public List getAdjustList(String orgCode,int adjust_type,int adjust_target,Connection pconn)throws Exception{
		List adjustList = new ArrayList();
		// A target of 0 is read as voucher type TZ; any other value is used as the voucher type.
		int adjustvoucher_type = adjust_target == 0 ? Basis.ACCOUNT_DATA_TYPE_INT_TZ : adjust_target;
		sql = "select * from audit_adjustvoucher "
			+ " where ledger_id=" + ledger_id
			+ " and adjustvoucher_period=" + adjust_type
			+ " and adjustvoucher_type=" + adjustvoucher_type
			+ "  order by adjustvoucher_id ";
		pstmt = pconn.prepareStatement(sql);
		rs = pstmt.executeQuery();
		// num counts every voucher read, skipped ones included, so the kept vouchers can be
		// numbered 1, 3.
		int num = 0;
		while(rs.next()){
			num++;
			DAO_AUDIT_ADJUSTVOUCHER entity = new DAO_AUDIT_ADJUSTVOUCHER();
			entity.setAdjustvoucher_id(rs.getInt("adjustvoucher_id"));
			entity.setVoucher_id(rs.getInt("voucher_id"));
			entity.setNum(num);
			// Entries are read on the inherited conn field, not on pconn, so conn must also be
			// open.
			List entryList = this.getAdjustTotalEntryList(orgCode,rs.getInt("adjustvoucher_id"),conn);
			if(entryList == null){//不涉及该科目体系的凭证跳过
				continue;
			}
			entity.setEntryNum(entryList.size());
			entity.setEntryList(entryList);
			adjustList.add(entity);
		}
		rs.close();
		pstmt.close();
		return adjustList;
	}
	
	/**
	 * 根据凭证ID取得调整分录列表
	 * @param oriCodes 科目体系
	 * @param adjustvoucher_id 调整凭证id
	 * @return List<DAO_AUDIT_ADJUSTENTRY>，没有分录涉及科目体系时返回null
	 * @throws Exception
	 */
	private List getAdjustTotalEntryList(String oriCodes,int adjustvoucher_id,Connection pconn)throws Exception{
		// The join with audit_account adds each entry's account name; an entry whose code has no
		// account row in this ledger is left out.
		PreparedStatement ps = pconn.prepareStatement("select E.*,A.account_chiname from audit_adjustentry as E ,audit_account as A "
				+ " where A.ledger_id="+ledger_id
				+ " and E.ledger_id="+ledger_id
				+ " and A.account_code=E.account_code"
				+ " and E.adjustvoucher_id=" + adjustvoucher_id
				+ " order by E.adjustentry_id");
		ResultSet re = ps.executeQuery();
		List adjustentryList = new ArrayList();
		CommBL cbl = new CommBL();
		boolean isAdd = false;
		while(re.next()){
			DAO_AUDIT_ADJUSTENTRY entity = new DAO_AUDIT_ADJUSTENTRY();
			entity.setEntry_summary(re.getString("ENTRY_SUMMARY"));
			String account_code = re.getString("account_code");
			// An entry counts when a listed code is a prefix of its code, so 100201 belongs to
			// 1002 of "1001,1002".
			String[] codes = oriCodes.split(",");
			for(int i=0;i<codes.length;i++){
				if(account_code.startsWith(codes[i])){
					// Once set, isAdd stays true for the rest of the voucher.
					isAdd = true;
				}
			}
			String account_chiname = re.getString("account_chiname");
			double debitValue = re.getDouble("entry_debit");
			double creditValue = re.getDouble("entry_credit");
			entity.setEntry_debit_str(Util.FORMAT_MONEY(debitValue));
			entity.setEntry_credit_str(Util.FORMAT_MONEY(creditValue));
			entity.setAccount_name("【"+account_code+"】"+account_chiname);
			String std_code = cbl.getStdOfThisAccount(ledger_id,account_code,pconn);
			// An entry is typed ZC when its standard code exists and does not start with "5", and
			// SY otherwise, including when no standard code is found.
			if(std_code != null && !std_code.startsWith("5")){
				entity.setType("ZC");
			}else{
				entity.setType("SY");
			}
			adjustentryList.add(entity);
		}
		re.close();
		ps.close();
		// Null, not an empty list, tells getAdjustList to skip this voucher. When even one entry's
		// account code starts with a listed code, all entries of the voucher are returned,
		// including those of accounts outside the set.
		return isAdd ? adjustentryList : null;
	}
}
