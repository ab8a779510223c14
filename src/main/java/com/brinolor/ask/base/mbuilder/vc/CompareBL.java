/*
 * Business logic for entry comparison models, run through the connection, statement and result set
 * fields inherited from BaseDAO. Each method opens and closes that connection itself, and the
 * methods share those fields, so calls on one instance run one after another. A model is one
 * COMM_ENTRYMODEL row plus COMM_ENTRYMODELCON rows, each tying a standard account code to a group
 * number and a direction of 1 or -1; a negative group number encodes the second pair of direction
 * choices on the form. entryCompare tests the ledger's vouchers against the given models and
 * rewrites AUDIT_DOUBTVOUCHER for them in one transaction. showDetail reads those rows back, and
 * exec reruns all models once a ledger is flagged reformed.
 */
package com.brinolor.ask.base.mbuilder.vc;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODEL;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODELCON;
import com.brinolor.ask.base.ledger.LedgerInfoBL;
import com.brinolor.ask.base.mmanager.TreeControler;
import com.brinolor.ask.base.util.GUID;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompareBL extends BaseDAO {
	/**
	 * When left at 0, entryCompare and showDetail return at once without querying.
	 */
	private int ledger_id;
	public CompareBL(){
		super();
	}
	public CompareBL(int ledger_id){
		super();
		this.ledger_id = ledger_id;
	}
	public void setShowList(CompareActionForm fm) throws Exception{
		ArrayList list = new ArrayList();
		openConnection();
		try{
			String[] fields = {"entrymodel_id","entrymodel_name","entrymodel_policy","entrymodel_guid"};
			// The join with mm_model limits the list to models filed under the category whose guid
			// the form carries, within this ledger.
			String sql = "select entrymodel_id, entrymodel_name, entrymodel_policy, entrymodel_guid from comm_entrymodel e,mm_model m where m.model_guid=e.entrymodel_guid and m.ledger_id=? and e.ledger_id=? and m.cat_guid ="+fm.getModel_guid();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, this.ledger_id);
			pstmt.setInt(2, this.ledger_id);	
			rs = pstmt.executeQuery();
			while(rs.next()){
				DAO_COMM_ENTRYMODEL entrymodel = new DAO_COMM_ENTRYMODEL();
				readObjectFromResultSet(rs,entrymodel,fields);
				list.add(entrymodel);
			}
			rs.close();
			pstmt.close();
			fm.setModelList(list);
		}finally{
			closeConnection();
		}
	}
	public void saveEntryModel(CompareActionForm fm,Object[] standardaccounts) throws Exception{
		TreeControler controler = new TreeControler(this.ledger_id);
		
		try{
			// The commit at the end and the rollback in the catch make the whole save one unit.
			openConnection(true);

			
			DAO_COMM_ENTRYMODEL dao_comm_entrymodel = fm.getDao_comm_entrymodel();
			//检查模型是否已经存在
			int entrymodel_id = dao_comm_entrymodel.getEntrymodel_id();
			// For an existing model, the content rows are deleted here and all reinserted below,
			// not matched one by one.
			if(entrymodel_id!=0){
				//0.更新模型本身信息
				pstmt = conn.prepareStatement("delete from COMM_ENTRYMODELCON where ENTRYMODEL_ID=? and ledger_id=?");
				pstmt.setInt(1, entrymodel_id);
				pstmt.setInt(2, this.ledger_id);
				pstmt.executeUpdate();
				pstmt.close();
				pstmt = conn.prepareStatement("update COMM_ENTRYMODEL set ENTRYMODEL_NAME=?,ENTRYMODEL_POLICY=?,ledger_id=? where ENTRYMODEL_ID=? and ledger_id=?");
				pstmt.setString(1, dao_comm_entrymodel.getEntrymodel_name().trim());
				pstmt.setString(2, dao_comm_entrymodel.getEntrymodel_policy().trim());
				pstmt.setInt(3, this.ledger_id);	
				pstmt.setInt(4, entrymodel_id);
				pstmt.setInt(5, this.ledger_id);
				int updated = pstmt.executeUpdate();
				pstmt.close();
				// Zero updated rows means no model with this id in this ledger; throwing rolls
				// back the content deletion too.
				if(updated==0)
					throw new Exception("无法保存数据");
				
				controler.informModelChanged(dao_comm_entrymodel);
				
			}else{
				//1.保存模型本身
				dao_comm_entrymodel.setEntrymodel_guid(GUID.getGUID());
				dao_comm_entrymodel.setLedger_id(this.ledger_id);
				if(!dao_comm_entrymodel.saveObject(conn))
					throw new Exception("无法保存数据");
				// The content rows below reference the id read back from the model after
				// saveObject.
				entrymodel_id = dao_comm_entrymodel.getEntrymodel_id();
				
				controler.informModelCreated(dao_comm_entrymodel);
			}
			
			//2.保存模型内容
			String[] entrymodelcon_direction = fm.getEntrymodelcon_direction();
			String[] entrymodelcon_isredwords = fm.getEntrymodelcon_isredword();
			int m = 0;
			// i runs over groups in ascending group order, and j over the account codes within
			// that group.
			for(int i=0;i<standardaccounts.length;i++){
				String[] standardaccountArray = (String[])standardaccounts[i];
				for(int j=0;j<standardaccountArray.length;j++){
					DAO_COMM_ENTRYMODELCON dao_comm_entrymodelcon = new DAO_COMM_ENTRYMODELCON();
					// The group number is positional: the first submitted group becomes 1,
					// whatever number it had on the page.
					int group = i+1;//按照页面提交数据设置组信息
					// The direction array needs one entry per group, at the same index as the
					// group.
					String direction = entrymodelcon_direction[i];
					// Example: code "4" in the third group stores direction -1 with group -3, and
					// code "1" stores 1 with group 3. setOneModel reverses this mapping.
					if(direction.equals("1")){
						direction = "1";
					}
					if(direction.equals("2")){
						direction = "-1";
					}
					if(direction.equals("3")){
						direction = "1";
						group=-1*group;
					}
					if(direction.equals("4")){
						direction = "-1";
						group=-1*group;
					}
					dao_comm_entrymodelcon.setEntrymodelcon_direction(Integer.parseInt(direction));
					dao_comm_entrymodelcon.setEntrymodelcon_group(group);
					dao_comm_entrymodelcon.setEntrymodel_id(entrymodel_id);
					dao_comm_entrymodelcon.setLedger_id(this.ledger_id);
					// m counts rows across all groups, so this array needs one entry per account
					// in the same order. A shorter array throws and rolls the whole save back.
					dao_comm_entrymodelcon.setEntrymodelcon_isredword(entrymodelcon_isredwords[m++]);
					dao_comm_entrymodelcon.setStandardaccount_code(standardaccountArray[j]);
					if(!dao_comm_entrymodelcon.saveObject(conn))
						throw new Exception("无法保存数据");
				}
			}
			
			conn.commit();
		}catch(Exception e){
			conn.rollback();
			e.printStackTrace();
			// Rethrown after the rollback so CompareAction shows the failure message.
			throw e;
		}finally{
			closeConnection();
		}
		
	}
	/**
	 * Deletes the content rows first and then the model, both in one transaction; an id of 0 does
	 * nothing.
	 */
	public void deleteEntryModel(int entrymodel_id) throws Exception{
		if(entrymodel_id==0)
			return;
		openConnection(true);
		try{
			pstmt = conn.prepareStatement("delete from COMM_ENTRYMODELCON where ENTRYMODEL_ID=? and ledger_id=?");
			pstmt.setInt(1, entrymodel_id);
			pstmt.setInt(2, this.ledger_id);
			pstmt.executeUpdate();
			pstmt.close();
			
			pstmt = conn.prepareStatement("delete from COMM_ENTRYMODEL where ENTRYMODEL_ID=? and ledger_id=?");
			pstmt.setInt(1, entrymodel_id);
			pstmt.setInt(2, this.ledger_id);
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
	public void setOneModel(CompareActionForm fm) throws Exception{
		DAO_COMM_ENTRYMODEL dao_comm_entrymodel = fm.getDao_comm_entrymodel();
		//根据模型的guid 和 ledger_id 得到 模型id 
		dao_comm_entrymodel.getIdByGUID(this.ledger_id);
		int entrymodel_id = dao_comm_entrymodel.getEntrymodel_id();
		if(entrymodel_id!=0){
			dao_comm_entrymodel.loadObject(Integer.toString(entrymodel_id));
			try{
				openConnection();
				// Ordered by absolute group and then direction, so all rows of one group arrive
				// together, which the grouping loop below relies on.
				pstmt = conn.prepareStatement("select e.ENTRYMODELCON_ID as ENTRYMODELCON_ID, e.STANDARDACCOUNT_CODE as STANDARDACCOUNT_CODE, e.ENTRYMODELCON_DIRECTION as ENTRYMODELCON_DIRECTION, e.ENTRYMODELCON_GROUP as ENTRYMODELCON_GROUP, e.ENTRYMODELCON_ISREDWORD as ENTRYMODELCON_ISREDWORD, s.ITEM_NAME as  STANDARDACCOUNT_NAME  from COMM_ENTRYMODELCON e,audit_item s  where  e.STANDARDACCOUNT_CODE=s.ITEM_CODE  and e.ENTRYMODEL_ID=? and s.ledger_id=? and e.ledger_id=? order by abs(e.ENTRYMODELCON_GROUP),e.ENTRYMODELCON_DIRECTION");
				pstmt.setInt(1, entrymodel_id);
				pstmt.setInt(2, this.ledger_id);
				pstmt.setInt(3, this.ledger_id);
				rs = pstmt.executeQuery();
				
				ArrayList list = new ArrayList();//保存模型信息列表

				String[] fields = {"entrymodelcon_id","standardaccount_code","entrymodelcon_direction","entrymodelcon_group","entrymodelcon_isredword","standardaccount_name"};
				int group = 0;
				ArrayList tempList = null;
				
				while(rs.next()){
					
					int currentGroup = rs.getInt("entrymodelcon_group");
					
					// A new bean starts whenever the stored group number changes, and its
					// direction code comes from that group's first row. Example: a first row with
					// group -2 and direction -1 gives group 2 with code 4.
					if(currentGroup!=group){
						ModelConGroupBean modelGroup = new ModelConGroupBean();
						modelGroup.setGroup(Math.abs(currentGroup));
						tempList = new ArrayList();
						modelGroup.setModelConList(tempList);
						if(rs.getInt("entrymodelcon_direction")==1){
							if(currentGroup>=0)
								modelGroup.setEntrymodelcon_direction(1);
							else
								modelGroup.setEntrymodelcon_direction(3);
						}else{
							if(currentGroup>=0)
								modelGroup.setEntrymodelcon_direction(2);
							else
								modelGroup.setEntrymodelcon_direction(4);
						}
						group = currentGroup;
						list.add(modelGroup);						
					}
					
					DAO_COMM_ENTRYMODELCON dao_comm_entrymodelcon = new DAO_COMM_ENTRYMODELCON();
					this.readObjectFromResultSet(rs,dao_comm_entrymodelcon,fields);
					tempList.add(dao_comm_entrymodelcon);							
				}
				rs.close();
				pstmt.close();
				fm.setOneModelConList(list);
			}finally{
				closeConnection();
			}
		}else{
			// A new model starts with one group holding a single empty row of direction 1, so the
			// edit page has a row to fill.
			ArrayList groups = new ArrayList();
			ModelConGroupBean modelGroup = new ModelConGroupBean();
			ArrayList groupList = new ArrayList();
			DAO_COMM_ENTRYMODELCON dao_comm_entrymodelcon = new DAO_COMM_ENTRYMODELCON();
			dao_comm_entrymodelcon.setEntrymodelcon_direction(1);
			dao_comm_entrymodelcon.setLedger_id(this.ledger_id);
			groupList.add(dao_comm_entrymodelcon);
			modelGroup.setGroup(1);
			modelGroup.setModelConList(groupList);
			groups.add(modelGroup);
			fm.setOneModelConList(groups);
		}
	}
	public void exec() throws Throwable{
		DAO_AUDIT_LEDGER ledger = new DAO_AUDIT_LEDGER();
		ledger.loadObject(String.valueOf(this.ledger_id));
		List list =new ArrayList();
		// Only a ledger flagged as reformed is compared again; otherwise the list stays empty and
		// the method returns before touching the flag.
		if(ledger.getLedger_reformed()==1){
			try {
				openConnection();
				sql = "select distinct ENTRYMODEL_GUID  from comm_entrymodel where ledger_id=?";
				pstmt = conn.prepareStatement(sql);
				pstmt.setInt(1, this.ledger_id);
				
				rs = pstmt.executeQuery();
				while (rs.next()) {
					list.add(String.valueOf(rs.getLong("ENTRYMODEL_GUID")));
				}
				rs.close();
				pstmt.close();
				
				 
			} finally {
				closeConnection();
			}
		}
        if(list.size() == 0)
            return ;
        long[] ids = new long[list.size()];
        for(int i=0; i<ids.length; i++)
        	ids[i] = Long.parseLong((String)list.get(i));
		this.entryCompare(ids);
		
		try{
			openConnection();
			// The flag is cleared only after the comparison, so a failed comparison leaves it set
			// for the next run.
			sql = new StringBuffer().append("update audit_ledger set ledger_reformed=0 where ledger_id=").append(this.ledger_id).toString(); 
			pstmt = conn.prepareStatement(sql);
		
			pstmt.executeUpdate();
			pstmt.close();
		}finally{
			closeConnection();			
		}
	}
	/**
	 * 分录比对使用模型guid号码，而不是id号码
	 * @param ids guid列表
	 * @return 保存了doubtVoucher数量的列表
	 * @throws Throwable
	 */
	public List entryCompare(long[] ids) throws Throwable{
		List doubtnum = new ArrayList();
		HashMap doubtnum_Map = new HashMap();
		HashMap map = new HashMap();
		
		
		// Returns null rather than an empty list when the ledger is 0 or no guids are given.
		if((this.ledger_id==0)||(ids.length==0)){
			return null;
		}
		VoucherList list = new VoucherList(this.ledger_id);
		StringBuffer values = new StringBuffer();
		try{
			openConnection(true);
			// Old doubt rows for the same guids are removed inside the same transaction, so a
			// failure restores them.
			deleteDoubtVoucher(ids,this.conn);
			int count = 0;
			while(list.hasNext()){
				DAO_AUDIT_VOUCHER voucher = (DAO_AUDIT_VOUCHER)list.next();
				// A null voucher is taken as the end of the data.
				if(voucher==null) //没有可用的记录
					break;
				for(int i=0;i<ids.length;i++){
					// Each model is built once per call and cached in map under its guid string.
					CompareModel model = getCompareModel(map,ids[i]);
					 int c =0;
					 if(model.hasDoubt(voucher)){
						count ++;
						c ++;
						// Each hit appends ",(ledger,guid,voucher_id,'code')"; substring(1) drops
						// the leading comma when the batch is written.
						values.append(",(");
						values.append(this.ledger_id);
						values.append(",");
						values.append(ids[i]);
						values.append(",");
						values.append(voucher.getVoucher_id());
						values.append(",");
						values.append("'");
						// Single quotes in the voucher code are doubled so the SQL string literal
						// stays intact.
						values.append(String.valueOf(voucher.getVoucher_code()).replace("'", "''"));
						values.append("'");
						values.append(")");

						// count is reset only here, so a batch is written once it holds 1001 rows.
						if(count>1000){
							String tempSql = values.toString();
							if(tempSql==null||tempSql.trim().equals("")){
							}else{
								saveDoubtVoucher(tempSql.substring(1),this.conn);
							}
							count = 0;
							values = new StringBuffer();//已写入的记录清空，重新累积
						}
					
						 
					}
					 // c is 0 or 1 here, so each guid's tally ends up as the number of vouchers
					 // its model flagged.
					 saveDoubtNum(doubtnum_Map, ids[i], c);
				}
			}
			
			// Writes the rows left over from the last partial batch before the commit.
			String tempSql = values.toString();
			if(tempSql==null||tempSql.trim().equals("")){
			}else{
				saveDoubtVoucher(tempSql.substring(1),this.conn);
			}
			
			this.conn.commit();
		}catch(Throwable e){
			this.conn.rollback();
			throw e;
		}finally{
			closeConnection();
			list.close();
			
		}
		// Counts come back as strings in the same order as ids; when no voucher was read, the map
		// is empty and each entry is null.
		if(doubtnum_Map!=null){
			for(int i=0;i<ids.length;i++){
				doubtnum.add(doubtnum_Map.get(String.valueOf(ids[i])));
	        }
		}
		return doubtnum;
	}
	
    /**
     * 删除指定模型guid的疑点凭证
     * @param ids 模型guid列表
     * @param conn 数据库连接
     */
    private void deleteDoubtVoucher(long[] ids,Connection conn) throws Exception{
    	// Issues one delete per guid through a single statement.
    	Statement state = conn.createStatement();
    	for(int i=0;i<ids.length;i++){
        	state.execute("delete from AUDIT_DOUBTVOUCHER " + " where ledger_id=" + ledger_id +" and model_guid=" + ids[i]);
    	}
    	state.close();
    	
    }
    
    /**
     * Keeps the counts as decimal strings keyed by the guid string. Example: an existing "3" plus
     * num 1 stores "4".
     */
    private void saveDoubtNum(HashMap doubtnum_Map,long entrymodel_guid,int num)
    {
    	if(doubtnum_Map ==null){
    		return ;
    	}
		if(doubtnum_Map.containsKey(String.valueOf(entrymodel_guid)))
		{
			int count = Integer.parseInt((String)doubtnum_Map.get(String.valueOf(entrymodel_guid)))+num;
			doubtnum_Map.put(String.valueOf(entrymodel_guid), String.valueOf(count));
		}
		else
		{
			doubtnum_Map.put(String.valueOf(entrymodel_guid), String.valueOf(num));
		}
		
		
    }
    private void saveDoubtVoucher(String values,Connection conn) throws Exception{
		if(values==null||values.trim().equals("")){
			return;
		}
    	// values already holds complete row tuples joined by commas, so one insert writes the
    	// whole batch.
    	PreparedStatement state = conn.prepareStatement("insert into AUDIT_DOUBTVOUCHER(ledger_id,model_guid,voucher_id,voucher_code) values " + values );
		state.executeUpdate();
		state.close();
    }
    /**
     * 根据模型guid得到模型
     * @param map 保存模型信息的图
     * @param model_guid 模型guid
     * @return 比对模型
     */
    private CompareModel getCompareModel(HashMap map,long model_guid){
    	// The key is the guid as a string, matching how entryCompare tallies its counts.
    	if((map!=null)&&map.containsKey(String.valueOf(model_guid)))
    		return (CompareModel)map.get(String.valueOf(model_guid));
    	
    	DAO_COMM_ENTRYMODEL dao_comm_entrymodel = new DAO_COMM_ENTRYMODEL();
    	dao_comm_entrymodel.loadObjectByGUID(model_guid,this.ledger_id);
    	int entrymodel_id = dao_comm_entrymodel.getEntrymodel_id();
    	CompareModel model = null;
		try {
			// Built on this.conn, so the model is read inside the comparison's open transaction.
			model = new CompareModel(entrymodel_id ,this.ledger_id, this.conn);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	map.put(String.valueOf(model_guid), model);
    	return model;
    }
	public List showDetail(long model_guid, String period) throws Exception {
		List ret = new ArrayList();
		// Returns an empty list, not null, when there is no ledger or guid.
		if(this.ledger_id==0 || model_guid==0){
			return ret;
		}
		try{
    		
    		openConnection();
			pstmt = conn.prepareStatement("select d.voucher_id  from AUDIT_DOUBTVOUCHER d,AUDIT_VOUCHER v " +
					                      " where d.ledger_id=? and d.model_guid=?  and v.voucher_id=d.voucher_id");
			pstmt.setInt(1,ledger_id);
			pstmt.setLong(2,model_guid);
			rs = pstmt.executeQuery();
			int count = 0;
			while(rs.next()){
				count ++;
				// Stops after 200 rows, so the detail page shows at most 200 vouchers.
				if(count>200){
					
					break;
				}
				int voucher_id = rs.getInt("voucher_id");
				LedgerInfoBL linfo = new LedgerInfoBL(this.ledger_id);
				// Each voucher is loaded through LedgerInfoBL on the connection already open here.
				ret.add(linfo.getVoucher(voucher_id, conn));
			}
    		
    	}finally{
    		closeConnection();
    	}
		return ret;
	}
}
