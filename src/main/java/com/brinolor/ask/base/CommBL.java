/*
 * Reads and updates audit ledger data over JDBC: accounts, standard items and their mappings,
 * periods, spreadsheet models and report index strings. Public instance methods mostly open a
 * connection, run their queries on the shared conn, pstmt, rs and sql fields, and close it in a
 * finally block, so each call stands alone. Static helpers and methods that take a Connection
 * argument run on the caller's connection and never open or close it. Some methods read the
 * ledger_id field set by the constructor, while others take the ledger as a parameter. Several
 * methods catch exceptions, print them and return a default value.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.audit.MainBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;
import com.brinolor.ask.base.dao.DAO_AUDIT_PERIOD;
import com.brinolor.ask.base.dao.DAO_COMM_ITEM;
import com.brinolor.ask.base.dao.DAO_COMM_ITEMTOP;
import com.brinolor.ask.base.dao.DAO_COMM_SYSMAPPING;
import com.brinolor.ask.base.mbuilder.sh.formula.Context;
import com.brinolor.ask.base.mbuilder.sh.formula.FormulaParser;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Ledger-scoped data access; the no-argument constructor leaves ledger_id at 0, which makes
 * methods that read the field find no rows or return their empty default.
 */
public class CommBL extends BaseDAO {
	
	/**
	 * Used only by getLedgerMonths to log the failing SQL text.
	 */
	private static Log log = LogFactory.getLog(CommBL.class);
	
	/**
	 * Ledger for the methods that take no ledger parameter, such as setItemDialogForm, the
	 * mm_model lookups and getOriCodesByGuid.
	 */
	private int ledger_id;
	
	/**
	 * 报表索引类型：科目分类
	 */
	public static int INDEX_TYPE_ITEM = 1;
	
	/**
	 * 报表索引类型：横向结构
	 */
	public static int INDEX_TYPE_XTRACK = 2;
	
	/**
	 * 报表索引类型：多行结构
	 */
	public static int INDEX_TYPE_MULTIPLE = 3;
	
	/**
	 * 报表索引类型：自定义
	 */
	public static int INDEX_TYPE_CUSTOM = 4;
	
	/**
	 * 报表索引类型：被审计单位科目
	 */
	public static int INDEX_TYPE_ORIGINAL = 5;
	
	public CommBL() {
		
	}
	
	public CommBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}
	
	/**
	 * 设置报表对话框表单
	 */
	public void setItemDialogForm( CommActionForm f ) throws Throwable {
		// Only one of the two ids is used: a non-zero xtrack_id wins over multiple_id.
		int xtrack_id = f.getXtrack_id();
		int multiple_id = f.getMultiple_id();
		try {
			this.openConnection();
			// Every item category is listed for the dialog, in itemtop_index order, whatever the
			// ledger.
			sql = "select itemtop_id,itemtop_name,itemtop_index,itemtop_direction from comm_itemtop order by itemtop_index";
			pstmt = conn.prepareStatement( sql );
			rs = pstmt.executeQuery();
			String[] columnNames = { "itemtop_id", "itemtop_name", "itemtop_index", "itemtop_direction" };
			List datList = new ArrayList();
			while( rs.next() ) {
				DAO_COMM_ITEMTOP dao_ItemTop = new DAO_COMM_ITEMTOP();
				this.readObjectFromResultSet( rs, dao_ItemTop, columnNames );
				datList.add( dao_ItemTop );
			}
			rs.close();
			pstmt.close();
			
			f.setDatList( datList );
			
			// Reset so the check below can tell whether a mapping query was chosen; when both ids
			// are 0, sql keeps this same empty literal and the second query is skipped.
			sql = "";
			List checks = new ArrayList();
			if( xtrack_id != 0 ) {
				sql = "select itemtop_id from audit_xtrackmap where ledger_id=" + this.ledger_id + " and xtrack_id=" + xtrack_id;
			}
			else if( multiple_id != 0 ) {
				sql = "select itemtop_id from audit_multiplemap where ledger_id=" + this.ledger_id + " and multiple_id=" + multiple_id;
			}
			if( sql != "" ) {
				pstmt = conn.prepareStatement( sql );
				rs = pstmt.executeQuery();
				while( rs.next() ) {
					// Ids are stored as strings because the form takes a String[] of checked
					// values.
					checks.add( String.valueOf(rs.getInt("itemtop_id") ));
				}
				rs.close();
				pstmt.close();
			}
			// With neither id set, checks is an empty array, not null.
			f.setChecks( (String[])checks.toArray( new String[0]) );
			
		}
		finally {
			this.closeConnection();
		}
	}
	
	/**
	 * 获得级次为level的科目或者上级编码为superCode的科目
	 * 
	 * @param ledger_id 账套ID
	 * @param level     级次
	 * @param superCode 上级编码
	 * @return
	 * @throws Exception
	 */
	public List getAuditItemList(int ledger_id, int level, String superCode, String[] itemcode) throws Exception{
		// A non-positive ledger yields null rather than an empty list.
		if(ledger_id <= 0) return null;
		List underFirstAccountList = new ArrayList(); // 一级科目以下的科目
		// Keeps only requested codes longer than the level-one length (4 from the structure
		// "4,2,2"), such as "100201" but not "1002". These are the codes whose ancestors must be
		// expanded.
		if( itemcode != null ) {
			for( int i = 0; i < itemcode.length; i++ )
				if( itemcode[ i ].length() > getStdAccountStructure()[ 0 ])
					underFirstAccountList.add( itemcode[ i ]);
		}
		ArrayList list = new ArrayList();
		try{
			this.openConnection();
			// Passes the filtered list, which the recursive helper shrinks as it finds each code.
			getAuditItemList( list, underFirstAccountList, ledger_id, level, superCode );
		}
		finally {
			this.closeConnection();
		}
		return list;
	}
	/**
	 * Appends items to list depth-first: each matched item is followed at once by its children
	 * when a still-pending code lies below it. Example: with pending {"100201"} and level 1, item
	 * "1002" is added, then its layer-2 children are added, including "100201", which is removed
	 * from pending.
	 */
	private void getAuditItemList( List list, List underFirstAccountList, int ledger_id, int level, String superCode ) 
		throws Exception{
		PreparedStatement psItem = null;
		ResultSet rsItem = null;
        String[] columnNames = {"item_id", "ledger_id", "item_code", "item_name", "item_direction",
                                "item_balance", "item_layer", "item_leaf", "item_show", "item_balanceflag" };
		String strSql = "select * from audit_item where ledger_id=?";
		boolean hasSuperCode = false;
			// A superCode restricts rows to codes that start with it and sit exactly one layer
			// below it, which also excludes the superCode row itself.
			if( superCode != null && "".equals(superCode) == false ) { // 上级编码不为空，此时应该返回的层次应该比上级编码对应的层次多一级
				DAO_AUDIT_ITEM itemSuperCode = new DAO_AUDIT_ITEM();
				itemSuperCode.loadByCode( ledger_id, superCode, conn );
				int parentLevel = itemSuperCode.getItem_layer();
				strSql += " and item_code like concat(?,'%') and item_layer=" + (parentLevel+1);
				hasSuperCode = true;
			}
			// Recursive calls pass -1 so that only the parent-based layer filter applies.
			if(level>=0) 
				strSql += " and item_layer=" + level;
			strSql += " order by item_code";
        psItem = conn.prepareStatement(strSql);
        // Parameter positions depend on hasSuperCode: the prefix placeholder exists only when a
        // superCode was given.
        psItem.setInt(1,ledger_id);
        if( hasSuperCode )
        	psItem.setString(2, superCode);
        rsItem = psItem.executeQuery();
        // Prepared once per call and reused for each item to test whether any active mapping
        // exists for it.
        PreparedStatement stmtOriItem = conn.prepareStatement("select account_code from audit_mapping "
        		+ " where ledger_id=? and item_code=? and mapping_flag!='0'" );
        while(rsItem.next()){
        	DAO_AUDIT_ITEM item = new DAO_AUDIT_ITEM();
        	this.readObjectFromResultSet(rsItem, item, columnNames);
        	stmtOriItem.setInt(1, ledger_id);
        	stmtOriItem.setString(2, item.getItem_code());
        	ResultSet rsOriItem = stmtOriItem.executeQuery();
        	// One active mapping is enough to mark the item as not blank; items without one keep
        	// the DAO's own default.
        	if( rsOriItem.next()){
        		item.setBlank( false);
        	}
        	rsOriItem.close();
    		list.add(item);
    		// Removing found codes stops later siblings from expanding toward a code that is
    		// already listed.
    		if( underFirstAccountList.contains( item.getItem_code() ))
    			underFirstAccountList.remove( item.getItem_code() );
    		if( isRequireDown( underFirstAccountList, item.getItem_code() ))
    			getAuditItemList( list, underFirstAccountList, ledger_id, -1, item.getItem_code() );
        }
        rsItem.close();
        psItem.close();
		stmtOriItem.close();
	}
	/**
	 * True when any pending code is strictly longer than superCode and starts with it, so a code
	 * equal to superCode does not trigger descent; an empty or null list gives false.
	 */
	private boolean isRequireDown( List itemCodes, String superCode ) {
		boolean out = false;
		if( itemCodes != null && itemCodes.size() > 0 ) {
			for( int i = 0; i <itemCodes.size(); i++ ) {
				String itemCode = (String)itemCodes.get( i );
				if( itemCode.length() > superCode.length() && itemCode.startsWith( superCode ))
					return true;
			}
		}
		return out;
	}
	
	/**
	 * Returns every audit_account row of the ledger ordered by code, or null for a non-positive
	 * ledger.
	 */
	public List getOriginalAccount(int ledger_id) throws Exception{
		if(ledger_id <= 0) return null;
		
		ArrayList list = new ArrayList();
		
		PreparedStatement psAccount = null;
		ResultSet rsAccount = null;
        String[] columnNames = {"account_id", "ledger_id", "account_code", "account_chiname", "account_direction",
                                "account_balance", "account_layer", "account_leaf"};

		try{
			this.openConnection();
			String sql = "select * from audit_account where ledger_id=?" +
        	    		 " order by account_code";
			psAccount = conn.prepareStatement(sql);
			psAccount.setInt(1,ledger_id);
			rsAccount = psAccount.executeQuery();
	        while(rsAccount.next()){
	        	DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
	        	this.readObjectFromResultSet(rsAccount, account, columnNames);
	            list.add(account);
	        }
	
	        rsAccount.close();
	        psAccount.close();
		}
		finally {
			this.closeConnection();
		}

		return list;
	}
	
	/**
	 * Lists the standard item table, reading only code and name into each DAO.
	 */
	public List getStandardAccount() throws Exception{
		ArrayList list = new ArrayList();
		
		PreparedStatement plItem = null;
		ResultSet rsItem = null;
        String[] columnNames = { "item_code", "item_name" };

		try{
			this.openConnection();
			plItem = conn.prepareStatement("select * from comm_item order by ITEM_CODE");
	        rsItem = plItem.executeQuery();
	        while(rsItem.next()){
	        	DAO_COMM_ITEM item = new DAO_COMM_ITEM();
	        	this.readObjectFromResultSet(rsItem, item, columnNames);
	            list.add(item);
	        }
	
	        rsItem.close();
	        plItem.close();
		}
		finally {
			this.closeConnection();
		}

		return list;
	}
	
	/**
	 * Looks up the account code by id alone and then builds its name path; an unknown id passes ""
	 * on to getDetailAccount.
	 */
	public static String getDetailAccountById (int ledger_id, int account_id, Connection conn) throws Exception{
		PreparedStatement stmt = conn.prepareStatement("select account_code from audit_account where account_id=" + account_id);
		ResultSet rs = stmt.executeQuery();
		String account_code = "";
		if (rs.next()) {
			account_code = rs.getString("account_code");
		}
		return getDetailAccount(ledger_id, account_code, conn);
	}
	
	public static String getDetailAccount (int ledger_id, String account_code, Connection conn) throws Exception{
		String sResult = "";

		// Matches every account whose code is a prefix of the given code, meaning the account and
		// all its ancestors. Ordering by code puts the top level first, so "100201" gives "name of
		// 1002|name of 100201".
		PreparedStatement stmt = conn.prepareStatement("select account_chiname from audit_account where "
							+ " ? like concat(account_code,'%') "
							+ " and ledger_id=" + ledger_id + " "
							+ " order by account_code");
		stmt.setString(1, account_code);
		ResultSet rs = stmt.executeQuery();
		int iNum = 0;
		while( rs.next()){
			// The counter puts "|" between names only, never before the first one.
			if (++iNum != 1) sResult += "|";
			sResult += rs.getString("account_chiname");
		}
	
		rs.close();
		stmt.close();

		return sResult;
	}
	
	public static String getStandardDetailAccount(int ledger_id,String account_code,Connection conn)throws Exception{
		String sResult = "";

		// Same prefix match as getDetailAccount, but against standard items, and with no order
		// clause.
		PreparedStatement stmt = conn.prepareStatement("select item_name"
					   +" from AUDIT_ITEM"
					   +" where "
					   +" ? like concat(item_code,'%') "
					   +" and ledger_id="+ledger_id);
		stmt.setString(1, account_code);
		ResultSet rs = stmt.executeQuery();
		int iNum = 0;
		while( rs.next()){
			if (++iNum != 1) sResult += "|";
			sResult += rs.getString("item_name");
		}
		rs.close();
		stmt.close();

		return sResult;
	}

	public static String getItemName(int ledger_id, String item_code, Connection conn) throws Exception{
		String item_name = "";
		// A zero ledger, null or empty code, or no matching row all give "".
		if (ledger_id!=0&&item_code!=null&&!item_code.equals("")) {
			String strSql = "select item_name from audit_item where ledger_id=? and item_code=? ";
			PreparedStatement plItem=conn.prepareStatement(strSql);
			plItem.setInt(1,ledger_id);
			plItem.setString(2, item_code);
			ResultSet rsItem = plItem.executeQuery();
			if (rsItem.next())
				item_name = rsItem.getString("item_name");
			rsItem.close();
			plItem.close();
		}
		return item_name;
	}
	
	public static List getAllPeriods(int ledger_id,Connection cn)throws Exception{
		ArrayList periodList = new ArrayList();
		String[] columns = {"period_id", "ledger_id", "period_sign", "period_startdate", "period_enddate", "period_year", "period_month"};
		PreparedStatement pstmt = cn.prepareStatement("select * from audit_period where ledger_id=? "
				+" order by period_sign");
		pstmt.setInt(1, ledger_id);
		ResultSet rs = pstmt.executeQuery();
		while(rs.next()){
			DAO_AUDIT_PERIOD period = new DAO_AUDIT_PERIOD();
			period.setPeriod_id(rs.getInt("period_id"));
			// The ledger comes from the argument, not from the row.
			period.setLedger_id( ledger_id );
			period.setPeriod_sign(rs.getInt("period_sign"));
			period.setPeriod_startdate(rs.getDate("period_startdate"));
			period.setPeriod_enddate(rs.getDate("period_enddate"));
			period.setPeriod_year(rs.getString("period_year"));
			period.setPeriod_month(rs.getString("period_month"));
			periodList.add(period);
		}
		rs.close();
		pstmt.close();
		return periodList;
	}
	
    /**
     * 取得所有帐套阶段
     * */
    public ArrayList getLedgerMonths( int ledger_id ) {
        ArrayList out = new ArrayList();
        // Each period becomes a "year-month" string built from the stored column text as it
        // stands.
        String strSql = "select period_year, period_month "
                            + " from AUDIT_PERIOD where ledger_id=? "
                            + " order by period_year,period_month ";
        try {
            this.openConnection();
            PreparedStatement pstmt = conn.prepareStatement(strSql);
            pstmt.setInt(1, ledger_id );
            ResultSet rs = pstmt.executeQuery();
            while( rs.next()){
                String year = rs.getString("period_year");
                String month = rs.getString("period_month");
                out.add(year + "-" + month);
            }
            rs.close();
            pstmt.close();
        }
        catch( SQLException sqle ) {
           // Only SQL failures are caught; the list is then handled as if no periods were found.
           log.error( "sqlstatement - "  + strSql );
        }
        finally {
            this.closeConnection();
        }
        // The list is never empty: without periods it holds the current month formatted as
        // yyyy-MM, so the two methods below always find an element.
        if( out.size() == 0 ) {
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
             out.add( sdf.format( d ));
        }
        return out;
    }
    
    /**
     * 取第一个月份
     */
    public String getFirstPeriod( int ledger_id ) {
    	String s = null;
    	// First entry in year/month order, or the current month when the ledger has no periods.
    	ArrayList list = getLedgerMonths( ledger_id );
    	if( list != null && list.size() > 0 )
    		s = (String)list.get( 0 );
    	return s;
    }
    public String getCurrentMonth( int ledger_id ) {
    	String s = null;
    	// Last entry in year/month order, falling back to the current month like getFirstPeriod.
    	ArrayList list = getLedgerMonths( ledger_id );
    	if( list != null && list.size() > 0 )
    		s = (String)list.get( list.size()-1 );
    	return s;
    }
    /**
     * Returns "year-month" for the period with this sign, or null when none matches.
     */
    public String getPeriodByPeriodSign(int ledger_id,int psign,Connection cn)throws Exception{
    	String resultString=null;
		PreparedStatement pstmt = cn.prepareStatement("select PERIOD_YEAR,PERIOD_MONTH "
				+" from audit_period where PERIOD_SIGN=? and ledger_id=?");
		pstmt.setInt(1, psign);
		pstmt.setInt(2, ledger_id);
		ResultSet rs = pstmt.executeQuery();
		if(rs.next()){
			resultString=rs.getString(1)+"-"+rs.getString(2);
		}
		rs.close();
		pstmt.close();
		return resultString;
    	
    }
    
    public String getCurrYear(int ledger_id) {
        // "1000" is returned when no period exists or the query fails; otherwise it is the year of
        // the first row returned, with no ordering applied.
        String year = "1000";
        try {
            this.openConnection();
            PreparedStatement pstmt = conn.prepareStatement("select PERIOD_YEAR "
                        +" from audit_period where ledger_id=?");
            pstmt.setInt(1, ledger_id );
            ResultSet rs = pstmt.executeQuery();
            if( rs.next() ) {
                year = rs.getString(1);
            }
            rs.close();
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("getCurrYear error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
        return year;
    }
    
	/**
	 * Returns null when the code is absent; otherwise the item carries a path of ancestor names
	 * joined with "|".
	 */
	public DAO_AUDIT_ITEM loadItemByCode( int ledger_id, String itemCode, Connection cn ) throws Exception {
		DAO_AUDIT_ITEM item = null;
		String[] columnNames = {"item_id", "ledger_id", "item_code", "item_name", "item_direction",
								"item_balance", "item_layer", "item_leaf", "item_show", "item_balanceflag" };
		String strSql = "SELECT item_id, ledger_id, item_code, item_name, item_direction, item_balance, item_layer, item_leaf, item_show, item_balanceflag " +
						"FROM audit_item WHERE ledger_id=" + ledger_id + " and  ITEM_CODE=?";
		PreparedStatement pstmt = cn.prepareStatement( strSql );
		pstmt.setString( 1, itemCode );
		ResultSet rs = pstmt.executeQuery();
		if( rs.next() ){
			item = new DAO_AUDIT_ITEM();
			this.readObjectFromResultSet( rs, item, columnNames );
		}
		rs.close();
		pstmt.close();
        
		// The code is passed through Util.getSQLString before it is written straight into the text
		// of the second query.
		itemCode = Util.getSQLString( itemCode, false );
		PreparedStatement stmtSuper = cn.prepareStatement("select item_code,item_name from audit_item "
		 + " where ledger_id=" + ledger_id + " and '" + itemCode + "' like concat(item_code,'%')");
		ResultSet rsSuper = stmtSuper.executeQuery();
		int i = 0;
		String path = "";
		while( rsSuper.next() ){
			if (++i != 1) path += "|";
			path += rsSuper.getString("item_name");
		}
		// The ancestor query still runs for an unknown code, but its path is only stored on a
		// loaded item.
		if( item != null )
			item.setPath(path);
		
		return item;
	}
    
    /**
     * A connectivity probe: any failure to connect or query propagates to the caller, and the
     * connection is closed either way.
     */
    public void testDBConnection()throws Exception{
    	try{
    		this.openConnection();
    		String sql="select ledger_id from audit_ledger where ledger_id=1";
    		Statement pstmt = conn.createStatement();
    		pstmt.executeQuery(sql);
    		pstmt.close();
    	}finally{
    		this.closeConnection();
    	}
    }
    
    /**
     * get the structure of standard account
     */
	public static int[] getStdAccountStructure() {
		StringTokenizer strToken = new StringTokenizer( "4,2,2", "," );
		int[] intReturn = new int[ strToken.countTokens() ];
		int intCount = 0;
		for( int i=0; i < intReturn.length; i++ ) {
			intReturn[i] = intCount + Integer.parseInt( (String)strToken.nextElement() );
            intCount = intReturn[i];
		}
		return intReturn;
	}
	
	/**
	 *  get level 1 code of standard account
	 */
	public static String getLevelOneOfStdAccount( String account_code ) {
		if( account_code != null && account_code.equals("") == false ) {
			int level1_length = getStdAccountStructure()[0];
			
			if( account_code.length() <= level1_length )
				return account_code;
			else
				return account_code.substring(0,level1_length);
		}
		else
			return account_code;
	}
	
	/**
	 * Returns null both when no model matches in this ledger and when the query fails.
	 */
	public String getModelName(long model_guid){
        String model_name=null;
        try {
            this.openConnection();
            String sql="select model_name from mm_model"
            		 +" where model_guid="+model_guid+" and ledger_id="+this.ledger_id;
            PreparedStatement pstmt = conn.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            if( rs.next() ) {
            	model_name=rs.getString(1);
            }
            rs.close();
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("getModelName error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
        return model_name;		
	}
	
	public boolean isExcel(long model_guid){
		boolean bResult=false;
        try {
            this.openConnection();
            String sql="select model_imp from mm_model where ledger_id=? and model_guid="+model_guid;
            PreparedStatement pstmt = conn.prepareStatement(sql);
            pstmt.setInt(1, this.ledger_id);
            ResultSet rs = pstmt.executeQuery();
            // Any matching row whose model_imp is "EX" makes the result true.
            while( rs.next() ) {
            	if ("EX".equals(rs.getString(1))) bResult=true;
            }
            rs.close();
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("isExcel error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
        return bResult;		
	}
	
	public String getModelNameByCode(String code){
		String sResult = null;
        try {
            this.openConnection();
            // Finds a model whose name contains the code in square brackets, such as "[A1]".
            String sql="select model_name from mm_model"
            	+" where model_name like concat('%[',?,']%') and ledger_id="+this.ledger_id;
            PreparedStatement pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, code);
            ResultSet rs = pstmt.executeQuery();
            if( rs.next() ) {
                sResult = rs.getString(1);
            }else{
                // With no match a readable placeholder message holding the code is returned; only
                // an exception leaves the result null.
                sResult = "未知工作簿编码--" + code;
            }
            rs.close();  
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("getModelNameByCode error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
        return sResult;
    }
	
	public String getModelGuidByCode(String guid){
		// Null or blank input gives "0" without touching the database.
		if( guid==null ) return "0";
		else guid = guid.trim();
		
		if( guid.equals("") ) return "0";
		
		// A "guid" prefix means the rest is already the guid, so "guid123" returns "123" with no
		// lookup.
		if( guid.startsWith("guid") )
			return guid.substring(4);
		
		long lResult=0;
        try {
            this.openConnection();
            String sql="select model_guid from mm_model"
            	+" where model_name like concat('%[',?,']%') and ledger_id=?";
            PreparedStatement pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, guid);
            pstmt.setInt(2, this.ledger_id);
            ResultSet rs = pstmt.executeQuery();
            if( rs.next() ) {
                lResult = rs.getLong(1);
            }
            rs.close();  
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("getModelName error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
        // "0" when no model name contains "[code]" or the lookup fails.
        return String.valueOf(lResult);
    }
	
    public String getKBYY(int ledger_id,int period_id,String excel_guid,String cell_ref){
        String resultString="";
        // The -1 arguments here and in parse are passed as given to the formula classes.
        Context cnt= new Context(ledger_id, period_id, -1);
        FormulaParser fp = new FormulaParser( cnt );
        String ops[] = null;
        try {
            this.openConnection();
            // The parser reads through the context's connection, so it must be set before parse is
            // called.
            cnt.setCn( conn );
            ops = fp.parse(null,excel_guid,cell_ref,-1);
            
            // Only the first parser output is returned; a null result or an exception leaves "".
            if( ops != null )
                resultString=ops[0];
        } catch (Exception e) {
            System.out.println("getKBYY error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
        return resultString;
    }
    
    /**
     * Marks the model as held by userid and stamps the current time; no check is made on an
     * existing holder.
     */
    public void checkOutModel(int ledger_id,long model_guid,String userid){
    	try {
            this.openConnection();
            PreparedStatement pstmt = conn.prepareStatement("update audit_excel set excel_location=?,excel_date=? where ledger_id=? and excel_guid=?");
            pstmt.setString(1, userid);
            pstmt.setTimestamp(2, new Timestamp(new java.util.Date().getTime()));
            pstmt.setInt(3, ledger_id);
            pstmt.setLong(4, model_guid);
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("checkOutModel error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
    }
    
    public void checkInModel(int ledger_id,long model_guid,String userid){
    	try {
            this.openConnection();
            PreparedStatement pstmt = conn.prepareStatement("update audit_excel set " +
            		                                        "excel_location=? where ledger_id=? and excel_guid=? and excel_location=?");
            pstmt.setString(1, null);
            pstmt.setInt(2, ledger_id);
            pstmt.setLong(3, model_guid);
            pstmt.setString(4, userid);
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("checkInModel error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
    }
    
    /**
     * Builds a prompt naming the time and holder when someone else holds the model.
     */
    public String getLastOutTip(int ledger_id,long model_guid,String userid){
    	String sResult="最近一次访问时间是：";
    	try {
            this.openConnection();
            PreparedStatement pstmt = conn.prepareStatement(
            		"select excel_location,"
            		+"excel_date from audit_excel where ledger_id=? and excel_guid=?");
            pstmt.setInt(1, ledger_id);
            pstmt.setLong(2, model_guid);
            ResultSet rs = pstmt.executeQuery();
            if( rs.next() ){
            	String location=rs.getString(1);
            	// A blank holder, or a hold by the same user, means there is nothing to warn about
            	// and the result becomes null.
            	if (location!=null&&!"".equals(location.trim())&&!location.equals(userid))
            	sResult=sResult+rs.getString(2)+"["+location+"]";
            	else sResult=null;
            }else sResult=null;
            rs.close();
            pstmt.close();
        }
        catch( Exception e ) {
            System.out.println("checkInModel error:" + e.getMessage() );
        }
        finally {
            this.closeConnection();
        }
    	return sResult;
    }
    
    /**
     * 判断该科目是否对照到以5开头的标准科目
     * @return
     */
    public boolean isSY(Connection conn,int ledger_id,String account_code)throws Exception{
    	// Runs on the caller's connection but reuses this object's sql, pstmt and rs fields.
    	boolean re=false;
        // The account matches itself and any sub-account, since mapped codes are matched as
        // starting with account_code, and only standard items beginning with "5" count.
        sql="select account_code from audit_mapping "
                + " where ledger_id=" + ledger_id
                + " and item_code like '5%'"
                + " and account_code like concat(?,'%')";
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, account_code);
            rs=pstmt.executeQuery();
        if(rs.next()){
            re=true;
        }
        rs.close();
        pstmt.close();
    	return re;
    }
    /**
     * get standard account of given original account 
     */
    public String getStdOfThisAccount( int ledger_id, String account_code, Connection conn ) 
    		throws Exception {
    	String result = "";
    		// Among active mappings of this account the highest item_code is taken, one row only;
    		// "" when there is none.
    		PreparedStatement pstmt = conn.prepareStatement( "select item_code "
    				+ " from audit_mapping "
    				+ " where ledger_id=" + ledger_id
    				+ " and account_code=?"
    				+ " and MAPPING_FLAG!=0 "
    				+ " order by item_code desc"
    				+ " limit 0,1 " );
    		pstmt.setString(1, account_code);
	    	ResultSet rs = pstmt.executeQuery();
	    	if(rs.next())
	    		result = rs.getString("item_code");
	    	rs.close();
	    	pstmt.close();
    	return result;
    }
	/**
	 *  get the itemtop_id of the given original account code
	 */
	public int getItemtopIdByAccountCode( int ledger_id, String account_code ) 
			throws Exception {
		// Returns 0 for a zero ledger, an empty code or no matching account.
		int itemtop_id = 0;
    	if( ledger_id != 0 && account_code != null && account_code.equals("") == false ) {
    		int currentTopId = 0;
    		List subjectList = new MainBL(ledger_id).getItemAccountList();
    		for( int i=0; i<subjectList.size(); i++ ) {
    			DAO_AUDIT_ACCOUNT dao_audit_account = (DAO_AUDIT_ACCOUNT)subjectList.get(i);
    			// The list is read in order: item entries act as headers that set the current
    			// category for the accounts after them.
    			if( dao_audit_account.isItem() )
    				currentTopId = dao_audit_account.getItemtop_id();
    			else {
    				// Every account whose code prefixes the given code overwrites the result, so
    				// the last match in list order wins.
    				if( account_code.startsWith( dao_audit_account.getAccount_code() )) {
    					itemtop_id = currentTopId;
    				}
    			}
    		}
    	}
		return itemtop_id;
	}
	
	/*
	 * 返回格式化后的索引号，不足两位时前补0
	 */
	private String getFormatIndex( int inputIndex ) {
		// Pads to at least two digits: 3 becomes "03", 12 stays "12", 123 stays "123".
		String formatIndex = String.valueOf( inputIndex );
		if( formatIndex.length() < 2 )
			formatIndex = "0" + formatIndex;
		return formatIndex;
	}
	
	/**
     * 获得报表索引
     * ledger_id：账套ID
     * itemTopId：科目类型ID
     * indexType：索引类型（见INDEX_TYPE_XXX）
     * indexValue: 索引值
     * format: 格式
     */
    public String getReportIndex( int ledger_id, int itemTopId, int indexType, String indexValue, String format ) throws Exception {
    	String reportIndex = "";
    	final String delim = "_";	//底线连接符
    	int index = 0;
    	// Any missing argument returns "" with no query and no format suffix.
    	if( ledger_id != 0 && itemTopId != 0 && indexType != 0 && indexValue != null && indexValue.equals("") == false ) {
	    	try {
	    		this.openConnection();
	            //如果为横向和多行处理时，需要改变科目分类
	            if( indexType == INDEX_TYPE_XTRACK ) {
	                sql = "select itemtop_id from audit_xtrackmap "
	                		+ " where ledger_id=" + ledger_id
	                		+ " and type=1"
	                		+ " and xtrack_id=" + Integer.parseInt( indexValue );
	                pstmt = conn.prepareStatement( sql );
	                rs = pstmt.executeQuery();
	                if( rs.next() ) {
	                	itemTopId = rs.getInt("itemtop_id");
	                }
	                rs.close();
	                pstmt.close();	
	            }
	            if( indexType == INDEX_TYPE_MULTIPLE ) {
	            	sql = "select itemtop_id from audit_multiplemap "
	            			+ " where ledger_id=" + ledger_id
	            			+ " and type=1"
	            			+ " and multiple_id=" + Integer.parseInt( indexValue );
	            	pstmt = conn.prepareStatement( sql );
	            	rs = pstmt.executeQuery();
	            	if( rs.next() ) {
	            		itemTopId = rs.getInt("itemtop_id");
	            	}
	            	rs.close();
	            	pstmt.close();
	            }
	            /* 查询科目分类码COMM_ITEMTOP.itemtop_index*/
	            sql = "select itemtop_index from comm_itemtop where itemtop_id=" + itemTopId;
	            pstmt = conn.prepareStatement( sql );
	            rs = pstmt.executeQuery();
	            if( rs.next() ) {
	                reportIndex = rs.getString("itemtop_index");
	            }
	            rs.close();
	            pstmt.close();
	            
	            /* 追加报表索引类型码 */
	            if( indexType == INDEX_TYPE_ITEM ) {
	            	reportIndex += delim + getFormatIndex(INDEX_TYPE_ITEM);
	            }
	            int grpsn = 0;							// 组索引
	            // Appends "_02_" and then the id's two-digit position among the category's type=1
	            // xtracks in id order. The third such id gives "_02_03"; an id not in the list
	            // leaves the trailing "_".
	            if( indexType == INDEX_TYPE_XTRACK ) {
	            	reportIndex += delim + getFormatIndex(INDEX_TYPE_XTRACK) + delim;
	            	sql = "select xtrack_id from audit_xtrackmap "
	            			+ " where ledger_id=" + ledger_id
	            			+ " and itemtop_id=" + itemTopId
	            			+ " and type=1"
	            			+ " order by xtrack_id";
	                pstmt = conn.prepareStatement( sql );
	                rs = pstmt.executeQuery();
	                while( rs.next() ) {
	                	grpsn++;	//组索引
	                	int i = rs.getInt("xtrack_id");
	                	if( i == Integer.parseInt( indexValue )) {
	                		reportIndex += getFormatIndex(grpsn);
	                		break;
	                	}
	                }
	                rs.close();
	                pstmt.close();
	            }
	            int sortnum = 0;			//组内索引
	            // Same scheme as XTRACK, using "_03_" and the position among type=1 multiple rows.
	            if( indexType == INDEX_TYPE_MULTIPLE ) {
	            	reportIndex += delim + getFormatIndex(INDEX_TYPE_MULTIPLE) + delim; //报表索引类型，既分类码
	            	sql = "select multiple_id from audit_multiplemap"
	            			+ " where ledger_id=" + ledger_id
	            			+ " and itemtop_id=" + itemTopId
	            			+ " and type=1"
	            			+ " order by multiple_id";
	            	pstmt = conn.prepareStatement( sql );
	            	rs = pstmt.executeQuery();
	            	while( rs.next() ) {
	            		sortnum++;
	            		int i = rs.getInt("multiple_id");
	            		if( i == Integer.parseInt( indexValue )) {
	            			reportIndex += getFormatIndex(sortnum);
	            			break;
	            		}
	            	}
	            	rs.close();
               		pstmt.close();
	            }
	            if( indexType == INDEX_TYPE_CUSTOM ) {
	            	
	            }
	            /*
	             * 按照被审计单位科目分类时，追加该科目在原始科目表中的序号
	             */
	            if( indexType == INDEX_TYPE_ORIGINAL ) {
	            	boolean begin = false;	//是否有开始对顺序号进行加增
	            	List accountList = new MainBL(ledger_id).getItemAccountList();
	            	for( int i=0; i<accountList.size(); i++ ) {
	            		DAO_AUDIT_ACCOUNT dao_audit_account = (DAO_AUDIT_ACCOUNT)accountList.get(i);
	            		// Incrementing before the header test means the header itself counts as 0,
	            		// and the first account after it becomes 1, giving "_51".
	            		if( begin ) {
	            			index++;
	            		}
	                	if( dao_audit_account.isItem() && dao_audit_account.getItemtop_id() == itemTopId )
	                		begin = true;
	            		//对科目顺序号进行查找
	            		if( indexValue.startsWith( dao_audit_account.getAccount_code() )) {
	            			reportIndex += delim + INDEX_TYPE_ORIGINAL + index;
	            			break;
	            		}
	            	}
	            }
	    	}
	    	finally {
	    		this.closeConnection();
	    	}
  		
	  		// A one-character format is padded, so category index "B", type ITEM and format "3"
	  		// give "B_01_03".
	  		if( format != null &&
	      		 format.equals("") == false ) {
	  			if( format.length() == 1 )
	  				format = "0" + format;
	  			reportIndex += "_" + format;
	  		}
    	}
        
  		return reportIndex;
    }
    
    /**
     * 根据指定mapping的类型获取mapping的集合
     * @param sysmapping_type
     * @return
     */
    public List getListOfSysmapping(String sysmapping_type) throws Exception{
    	List ls = new ArrayList();
  		// A null or empty type returns an empty list without connecting.
  		if(sysmapping_type==null||sysmapping_type.equals("")) return ls;
        try {
            String[] columnNames = { "sysmapping_id", "sysmapping_type", "sysmapping_name", "sysmapping_desc" };
          	this.openConnection();
            sql = "select * from comm_sysmapping where sysmapping_type=? order by sysmapping_id";
            pstmt = conn.prepareStatement( sql );
            pstmt.setString( 1, sysmapping_type );
            rs = pstmt.executeQuery();
            DAO_COMM_SYSMAPPING dao = null;
            while( rs.next() ) {
            	dao = new DAO_COMM_SYSMAPPING();
            	this.readObjectFromResultSet( rs, dao, columnNames );
            	ls.add(dao);
            }
            rs.close();
            pstmt.close();
        }finally{
            this.closeConnection();
        }
  		return ls;
    }
    
    /**
     * 根据模板的GUID获得模板对应的标准科目编码
     * @param guid
     * @return
     * @throws Exception
     */
    public String getStdCodesByGuid(String guid) throws Exception{
    	String value = null;
    	if (guid==null) return null;
        try {
    		this.openConnection();
            sql = "select model_stdcode from mm_model where model_guid=? and ledger_id="+this.ledger_id;
            pstmt = conn.prepareStatement( sql );
            pstmt.setString( 1, guid );
            rs = pstmt.executeQuery();
            // If several rows match, the last one read is returned; no row gives null.
            while( rs.next() ) {
            	value = rs.getString( "model_stdcode" );
            }
            rs.close();
            pstmt.close();
        }finally{
            this.closeConnection();
        }
        return value;
    }
    
    /**
     * 根据电子表格模板上的资料，获取当前帐套中对应的原始帐套科目编码<br>
     * @param guid 模板的GUID，即表之间的KEY
     * @return
     * @throws Exception
     */
    public String getOriCodesByGuid(String guid)throws Exception{
    	//保存当前科目
        String value = "";
  		// Uses the ledger_id field, so an object built with the no-argument constructor always
  		// gets "".
  		if( ledger_id == 0 ||
  			guid == null ||
  			guid.equals("")) return value;
  		
  		String stdCodes = getStdCodesByGuid(guid);
  		if( stdCodes == null ||
  			stdCodes.equals("")) return value;

  		// The standard codes are stored comma-separated, and each becomes one placeholder in the
  		// OR list below.
  		String[] tmp = stdCodes.split(",");
        try {
    		this.openConnection();
            // Joins level-one accounts with the active mappings of the requested items whose
            // mapped account code starts with the level-one code. The account_code read back is
            // the level-one code, listed once for each item_code.
            sql = "select A.* , B.item_code from "
            		+ " (select account_code,account_chiname,account_layer,account_leaf " 
            		+ " from audit_account "
            		+ " where ledger_id=" + ledger_id
            		+ " and account_layer=1) as A"
            		+ " ,"
            		//标准科目和被审计单位科目的对照组合
            		+ " (select item_code ,account_code"
            		+ " from audit_mapping "
            		+ " where ledger_id=" + ledger_id
            		+ " and mapping_flag!='0'"
            		+ " and ( ";
            for( int i=0; i<tmp.length; i++ ) {
            	if( i != 0 )
            		sql +=" or ";
            	sql += " item_code=?";
            }
            sql += " ) group by item_code,account_code) as B "
            		+ " where B.account_code like concat(A.account_code,'%')" +
            		" group by account_code,item_code order by account_code";
            pstmt = conn.prepareStatement( sql );
            for( int i=0; i<tmp.length; i++ ) {
            	pstmt.setString( i + 1, tmp[i] );
            }
            rs = pstmt.executeQuery();
            while( rs.next() ) {
            	// Each code is added with a leading comma, and the first comma is removed
            	// afterwards: ",1001,1002" becomes "1001,1002".
            	value += "," + rs.getString("account_code");
            }
            rs.close();
            pstmt.close();
    		if( value != null &&
    			value.equals("") == false )
    			value = value.substring(1);
        }finally{
            this.closeConnection();
        }
        return value;
    }
    
    /**
     * 获取当前帐套中已设置标准科目编码的电子表格模板的GUID
     */
    public  ArrayList getAuditItemList()throws Exception{
    	ArrayList list = new ArrayList();
    	try {
    		this.openConnection();
	        sql = "select model_stdcode,model_guid from mm_model where model_type='LK'" 
	             +" and model_imp='EX' and ledger_id="+this.ledger_id
	             +" order by model_name";
	        pstmt = conn.prepareStatement( sql );
	        rs = pstmt.executeQuery();
	        String guid = null;
	        String stdcode = null;
	        while( rs.next() ) {
	        	guid = rs.getString("model_guid");
	        	stdcode =rs.getString("model_stdcode");
	        	// Models with a null or whitespace-only standard code are skipped.
	        	if( stdcode == null ||
	        		"".equals( stdcode.trim() ))
	        		continue;
	        	list.add(guid);
	        }
	        rs.close();
	        pstmt.close();
		}finally{
		    this.closeConnection();
		}
        return list;
    }

}
