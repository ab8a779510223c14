/*
 * Builds the category and model listings for one ledger from the MM_CATEGORY and MM_MODEL tables.
 * getTopCategoryList, getModelListStr and getCateLink open the inherited connection, pass it to
 * the list builders and helpers, and close it in finally. The helpers that take a Connection
 * neither open nor close it, so their caller must hold an open one. setModelList turns each model
 * row into browse and edit links through the builder for its type, and expands balance-review
 * models into generated child entries. getModelListStr flattens categories and models into
 * backtick-separated text lines.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mbuilder.ModelControler;
import com.brinolor.ask.base.mbuilder.ModelResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ShowBL  extends BaseDAO {
	
	/**
	 * Ledger used to filter the category, model, account and map queries, and passed on to CateBL,
	 * ReformBL and each ModelCommand.
	 */
	private int ledger_id;
	/**
	 * Field separator for every line getModelListStr writes; it is static and not final, so all
	 * instances share it.
	 */
	public static String FILTER = "`";
	
	/**
	 * Resolves category paths for the same ledger, using the connection the caller has already
	 * opened.
	 */
	CateBL cb = null;
	
	public ShowBL(int ledger_id){
		this.ledger_id = ledger_id;
		cb = new CateBL(ledger_id);
	}
	
	
	public ArrayList getTopCategoryList() throws SQLException{

		ArrayList result = new ArrayList();
		try{
			openConnection();
			ArrayList catList = new ArrayList();
			
			
			//固定的根目录节点
			DAO_MM_CATEGORY rootNode = new DAO_MM_CATEGORY();
			rootNode.setCat_name("所有审计底稿");
			rootNode.setCat_path("");
			// Layer 1 marks this synthetic root and layer 2 the real categories added after it, so
			// the result is a two-level list with the root first.
			rootNode.setLayer(1);
			result.add(rootNode);
			
			// Parent id 0 selects the top-level categories of the ledger.
			setCategoryList(catList, 0, conn);
			for(int i=0; i<catList.size(); i++) {
				DAO_MM_CATEGORY cate = (DAO_MM_CATEGORY)catList.get(i);
				cate.setCat_path(cb.getCategoryPath(cate.getCat_guid(), conn));
				// Slashes in the path become dashes, as in getModelListStr; a null path is kept as
				// null.
				if (cate.getCat_path() != null)
					cate.setCat_path(cate.getCat_path().replace('/', '-'));

				cate.setLayer(2);
				result.add(cate);
			}
		}//try
		finally{
			closeConnection();
		}//finally
		return result;
	}//getTopCategoryList
	
	
	/**
	 * 根据分类id 生成下级分类和模型的列表字串
	 */
	public String getModelListStr(long cat_id) throws SQLException{
		StringBuffer result = new StringBuffer();
		// The reply is this header line, then one line per subcategory, then one line per model,
		// then an extra blank line. For example, category guid 12 named X with path A-B gives
		// "c`12`X`k`k`A-B`" followed by CRLF.
		result.append("OK\r\n");

		ArrayList catList = new ArrayList();
		ArrayList mList = new ArrayList();
		try
		{
			openConnection();
			setCategoryList(catList, cat_id, conn);
			setModelList(mList, cat_id, conn);

			int i;
			DAO_MM_CATEGORY cate;
			DAO_MM_MODEL model;

			for (i = 0; i<catList.size(); i++) {
				cate = (DAO_MM_CATEGORY)catList.get(i);
				result.append("c"+FILTER );
				result.append(cate.getCat_guid()+FILTER );
				result.append(cate.getCat_name()+FILTER );
				//预留字段
				result.append("k"+FILTER );
				result.append("k"+FILTER );
				//关于分类目录的
				cate.setCat_path(cb.getCategoryPath(cate.getCat_guid(), conn));
				//防止分类路径中依然含有'/'
				if (cate.getCat_path() != null)
					cate.setCat_path(cate.getCat_path().replace('/', '-'));

				result.append(cate.getCat_path()+FILTER );
				result.append("\r\n");
			}
			for (i = 0; i<mList.size(); i++) {
				model = (DAO_MM_MODEL)mList.get(i);
				// A model line carries the type tag "m", guid, name, edit link, browse link and a
				// placeholder, each followed by the separator.
				result.append("m"+FILTER );
				result.append(model.getModel_guid()+FILTER );
				result.append(model.getModel_name()+FILTER );
				
				result.append(model.getEditLink()+FILTER );
				result.append(model.getBrowseLink()+FILTER );
				
				//预留字段
				result.append("k"+FILTER );
				result.append("\r\n");
			}
	}//try
	finally{
		closeConnection();
	}//finally


	result.append("\r\n");
	return result.toString();
	}//getModelListStr


	//依据一个类型设置可用模型
	private void setModelList(ArrayList mList, long cat_id, Connection conn) throws SQLException{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String column[] = {"model_guid","cat_guid","model_name","model_type",
						"model_desc","model_imp"};

		// Rows come ordered by model_position, then model_name, then cat_guid, and generated
		// entries are appended in that order.
		ps = conn.prepareStatement("select * from MM_MODEL where cat_guid =? and (ledger_id=? ) order by model_position,model_name ,cat_guid");
		ps.setLong(1, cat_id);
		ps.setInt(2, ledger_id);
		
		rs = ps.executeQuery();

		while ( rs.next() ) {
			DAO_MM_MODEL record = new DAO_MM_MODEL();
			readObjectFromResultSet(rs, record, column);
			
			//取得浏览链接和编辑链接
			MCBBase mcb = ModelControler.getMBuilder(record.getModel_type());
			ModelCommand command = new ModelCommand();
			command.setModel_guid(record.getModel_guid());
			command.setLedger_id(ledger_id);
			command.setCommand_type(ModelCommand.BROWSE_MODEL);
			command.setModel_imp(record.getModel_imp());

			ModelResult c = mcb.excute(command);
			
			String browseLink = c.getLink();
			command.setCommand_type(ModelCommand.EDIT_MODEL);
			String editLink = mcb.excute(command).getLink();
			record.setEditLink(editLink);
			record.setBrowseLink(browseLink);


			//1.如果是余额审定表类型的模型增加子模型
			if ("LK".equals(record.getModel_type()))
			{
				// For a YF model such as "YF;account=1001,1002", the account string "1001,1002" is
				// mapped to accounts and itemtop id is looked up from "1001". The YF row itself is
				// not added. Instead the code adds one review entry per mapped account, then one
				// balance entry per account, then one sampling entry per account, then the
				// comparison and cross-index entries.
				if (record.getModel_imp() != null && record.getModel_imp().startsWith("YF"))
				{
					String strOAccounts = getAttrValue(record.getModel_imp(), "account");//原始科目
					ArrayList O_Accounts = getOrigialAccounts(strOAccounts);
					int itemtop_id = getItemtopId(strOAccounts, conn);

					DAO_MM_MODEL tmp = null;

					//相应的审定表模型
					tmp = new DAO_MM_MODEL();
					tmp.setModel_name("审定表");

					tmp.setBrowseLink("/mainAction.do?action=inner"+"&itemtop_id="+itemtop_id+"");

					//每个明细科目的审定表模型
					for (int i=0; i<O_Accounts.size(); i++)
					{
						String account_code = (String)O_Accounts.get(i);
						tmp = new DAO_MM_MODEL();

						// Each of the three passes looks up the account name again, so there is
						// one query per account per pass.
						String account_name = getOAccountName(account_code, conn);

						tmp.setModel_name("【"+account_code+"】"+account_name+"审定表");
						tmp.setBrowseLink("/summAction.do?action=inner"+"&itemtop_id="+itemtop_id+"&account_code="+account_code+"");
						mList.add(tmp);
					}
					//相应的余额发生额模型
					for (int i=0; i<O_Accounts.size(); i++)
					{
						String account_code = (String)O_Accounts.get(i);
						tmp = new DAO_MM_MODEL();

						String account_name = getOAccountName(account_code, conn);

						tmp.setModel_name("【"+account_code+"】"+account_name+"余额发生额表");
						tmp.setBrowseLink("/balanceAction.do?action=inner"+"&itemtop_id="+itemtop_id+"&account_code="+account_code+"");
						mList.add(tmp);
					}

					//相应的抽凭模型
					for (int i=0; i<O_Accounts.size(); i++)
					{
						String account_code = (String)O_Accounts.get(i);
						tmp = new DAO_MM_MODEL();

						String account_name = getOAccountName(account_code, conn);

						tmp.setModel_name("【"+account_code+"】"+account_name+"抽凭表");
						tmp.setBrowseLink("/sampleAction.do?action=view_inner&init=true"+"&itemtop_id="+itemtop_id+"&account_code="+account_code+"");
						mList.add(tmp);
					}


					//多项目比较对应模型
					ArrayList arrMultiples = getMultiSubject(itemtop_id, conn);
					// Labels are numbered from 1 in ascending id order, whatever the ids are; ids
					// 7 and 9 give labels 1 and 2.
					int i=1;
					for (int k=0; k<arrMultiples.size(); k++)
					{
						int multiple_id = ((Integer)arrMultiples.get(k)).intValue();
						tmp = new DAO_MM_MODEL();
						tmp.setModel_name("账户比对"+i);
						tmp.setBrowseLink("/multipleAction.do?action=query"+"&multiple_id="+multiple_id+"");
						mList.add(tmp);
						i++;
					}

					//交叉索引模型
					ArrayList arrXTrack = getXTrack(itemtop_id, conn);
					i = 1;
					for (int k=0; k<arrXTrack.size(); k++)
					{
						int xtrack_id = ((Integer)arrXTrack.get(k)).intValue();
						tmp = new DAO_MM_MODEL();
						tmp.setModel_name("交叉索引"+i);
						tmp.setBrowseLink("/xTrackAction.do?action=query"+"&xtrack_id="+xtrack_id+"");
						mList.add(tmp);
						i++;
					}
				}//yefengsheb
			}//lk

			//如果是账龄分析表类型的模型，直接加入列表
			if ("LK".equals(record.getModel_type()))
			{
				if (record.getModel_imp() != null && record.getModel_imp().startsWith("AD"))
				{
					mList.add(record);
				}//账龄分析表
			}//lk
			
			//如果是发函类型的模型
			if ("LK".equals(record.getModel_type()))
			{
				if (record.getModel_imp() != null && record.getModel_imp().startsWith("FZ"))
				{
					mList.add(record);
				}//发函
			}//lk
			
			//如果是盘点表类型的模型
			if ("LK".equals(record.getModel_type()))
			{
				if (record.getModel_imp() != null && record.getModel_imp().startsWith("EX"))
				{
					mList.add(record);
				}//盘点
			}//lk
			

		}//while
		
		rs.close();
		ps.close();
		}//setModelList
	
	
	//依据一个类型设置可用类型
	public void setCategoryList(ArrayList cList, long catID, Connection conn) throws SQLException{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String column[] = {"cat_guid", "cat_name", "cat_parentid"};
		// Appends the children of catID that have cat_range 0, ordered by name, without clearing
		// cList. catID 0 gives the top level.
		ps = conn.prepareStatement("select * from MM_CATEGORY where ledger_id="+
				ledger_id+" and cat_parentid="+catID+" and cat_range=0 order by cat_name");
		rs = ps.executeQuery();
		while ( rs.next() ) {
			DAO_MM_CATEGORY record = new DAO_MM_CATEGORY();
			readObjectFromResultSet(rs, record, column);
			cList.add(record);
		}//while
		rs.close();
		ps.close();
	}//setCategoryList
	
	/**
	 * 给定一个分类id，如果这个分类下面有余额审定表模型，查询对应的审定表id
	 * 如果没有有效的id 值，那么返回连接null
	 * 如果有多个id值，那么只返回第一个
	 */
	public String getCateLink(long catID)
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String originalLink = null;
		String model_imp = null;
		try
		{
			openConnection();
			ps = conn.prepareStatement("select model_imp from mm_model where cat_guid=? and model_type='LK' and model_imp like 'YF;account=%'");
			ps.setLong(1, catID);
			rs = ps.executeQuery();
			// Only the first matching row is used, and nothing orders the rows.
			if (rs.next()) // 只读第一条记录
			{
				model_imp = rs.getString(1);
			}
			rs.close();
			ps.close();
			if (model_imp !=null)
			{
				String strOAccounts = getAttrValue(model_imp, "account");//原始科目
				int itemtop_id = getItemtopId(strOAccounts, conn);
				// itemtop_id is 0 when no mapping row exists for the first account code.
				originalLink = "/mainAction.do?action=inner"+"&itemtop_id="+itemtop_id;
			}//if
		}
		catch (Exception ext)
		{
			// The link is assigned only after every query has succeeded, so any failure returns
			// null.
			return originalLink;
		}
		finally
		{
			closeConnection();			
		}
		return originalLink;
	}//getCateLink

	//下面是一些公共方法
	//将L_Accounts解析成原始科目
	public ArrayList getOrigialAccounts(String strAccounts)
	{
		ArrayList arrOrigial = new ArrayList();
		ReformBL blReform = new ReformBL(ledger_id);

		try
		{
			// Each comma-separated code is mapped through ReformBL, and null or blank mappings are
			// dropped. For "1001,1002", where 1002 maps to "", the result holds only the mapping
			// of 1001. Any exception, such as one from a null input, ends the loop and returns
			// what has been collected so far.
			String[] accountes = strAccounts.split(",");
			for (int i=0; i<accountes.length; i++)
			{
				String strAcc = accountes[i];
				strAcc = blReform.getItemMapping(strAcc);
				if (strAcc != null && !"".equals(strAcc.trim())) arrOrigial.add(strAcc);
			}
		}
		catch (Exception ext)
		{
		}
		return arrOrigial;
	}

	//get a attr value
	public String getAttrValue(String text, String attr)
	{
		if (text == null) return null;
		// For "YF;account=1001,1002;x=1" and attr "account", d1 is 3, the value starts at index
		// 3+7+1=11, and it ends at the next ";", giving "1001,1002". With no ";" after the value,
		// the rest of the text is returned.
		int d1 = text.indexOf(attr+"=");
		if (d1 == -1) return null;
		String s = text.substring(d1+attr.length()+1, text.length());
		int d2 = s.indexOf(";");
		if (d2 == -1) return s;
		return s.substring(0, d2);
	}

	//get the only subjectId
	public int getItemtopId(String accountCodes, Connection conn) throws SQLException
	{
		int iRet = 0;
		PreparedStatement ps = null;
		ResultSet rs = null;

		String itemCode = null;
		// Only the first comma-separated code is looked up: "1001,1002" queries "1001". If no row
		// matches, the result is 0.
		int offset = accountCodes.indexOf(",");
		if (offset == -1) itemCode = accountCodes;
		else itemCode = accountCodes.substring(0, offset);

		ps = conn.prepareStatement("select itemtop_id from comm_itemaccount where item_code=?");
		ps.setString(1, itemCode);
		rs = ps.executeQuery();

		if ( rs.next() ) {
			iRet = rs.getInt("itemtop_id");
		}//if

		rs.close();
		ps.close();
		return iRet;
	}

	/**
	 * The name of the account code in this ledger, "" where there is none, so generated names
	 * read like "【1001】现金审定表".
	 */
	public String getOAccountName(String strMapAccount, Connection conn) throws SQLException
	{
		String accountName = "";
		PreparedStatement ps = conn.prepareStatement("select account_chiname from audit_account where ledger_id=? and account_code=?");
		ps.setInt(1, ledger_id);
		ps.setString(2, strMapAccount);
		ResultSet rs = ps.executeQuery();
		if ( rs.next() )
			accountName = rs.getString("account_chiname");
		rs.close();
		ps.close();
		return accountName;
	}

	public ArrayList getXTrack(int itemtop_id, Connection conn) throws SQLException
	{
		//查询所有的交叉索引
		ArrayList arrRet = new ArrayList();
		PreparedStatement ps = null;
		ResultSet rs = null;

		// Returns the cross-index ids of type 1 for this item and ledger in ascending order, boxed
		// as Integer because setModelList unboxes them.
		ps = conn.prepareStatement("select XTRACK_ID from  audit_xtrackmap where type=1 and ITEMTOP_ID=? and ledger_id=? order by XTRACK_ID");
		ps.setInt(1, itemtop_id);
		ps.setInt(2, ledger_id);
		rs = ps.executeQuery();
		while ( rs.next() )
			{
				arrRet.add(new Integer(rs.getInt("XTRACK_ID")));
			}
		rs.close();
		ps.close();

		return arrRet;
	}

	//通过一级科目显示其相关的多项目比对
	public ArrayList getMultiSubject(int itemtop_id, Connection conn) throws SQLException
	{
		//查询所有的项目帐户比对
		ArrayList arrRet = new ArrayList();
		PreparedStatement ps = null;
		ResultSet rs = null;

		// Same shape as getXTrack, but over the comparison map: ids of type 1 for this item and
		// ledger, ascending, boxed as Integer.
		ps = conn.prepareStatement("select MULTIPLE_ID from audit_multiplemap where type=1 and ITEMTOP_ID=? and ledger_id=? order by MULTIPLE_ID");
		ps.setInt(1, itemtop_id);
		ps.setInt(2, ledger_id);
		rs = ps.executeQuery();
		while ( rs.next() )
			{
				arrRet.add(new Integer(rs.getInt("MULTIPLE_ID")));
			}
		rs.close();
		ps.close();

		return arrRet;
	}
}
