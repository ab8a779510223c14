/*
 * Holds one COMM_ENTRYMODEL row as a bean and reads it, with its detail lines, inside one ledger.
 * The constructor sets the table name and the column list that the inherited AutoManagedDAO code
 * works from. loadObjectByGUID stores a GUID, resolves it to the numeric entrymodel_id with
 * getIdByGUID, and then passes that id to the inherited loadObject, so the lookup has to come
 * before the load. getDetails uses the resulting id to read COMM_ENTRYMODELCON rows into
 * DAO_COMM_ENTRYMODELCON beans.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class DAO_COMM_ENTRYMODEL extends AutoManagedDAO implements Serializable, DAO_MODEL_INTERFACE
{			
	/**
	 * Zero on a new object; getIdByGUID overwrites it, and getDetails and loadObjectByGUID build
	 * their queries from its current value.
	 */
	private int entrymodel_id = 0; //entrymodel_id : PRIMARY KEY

	private int ledger_id = 0;
	
    private long entrymodel_guid;

	private long entrymodel_puid;

	private int sm_taxtype = 0;

	private int  sm_modeltype = 0; 	//单据模板

	private int  user_id = 0;

	private String  entrymodel_name = "";   // 模板名称

	private String entrymodel_policy = "";	// 附加策略类

	private boolean isCheck=true;
	
    public DAO_COMM_ENTRYMODEL() 
	{	
		table_name = "COMM_ENTRYMODEL";
		// entrymodel_puid and isCheck are not in this column list, while ledger_id is, in last
		// place.
		dbFields = new String[]{"entrymodel_id", "entrymodel_guid", "sm_taxtype", "sm_modeltype", "user_id", "entrymodel_name", "entrymodel_policy","ledger_id"};
	}
	
	public int getEntrymodel_id()
	{
		return entrymodel_id;
	}

	public void setEntrymodel_id(int entrymodel_id)
	{
		this.entrymodel_id = entrymodel_id;
	}

	/**
	 * @return the ledger_id
	 */
	public int getLedger_id() {
		return ledger_id;
	}

	/**
	 * @param ledgerId the ledger_id to set
	 */
	public void setLedger_id(int ledgerId) {
		ledger_id = ledgerId;
	}

	public void setEntrymodel_guid(long entrymodel_guid)
	{
		this.entrymodel_guid = entrymodel_guid;
	}
	
	public long getEntrymodel_guid()
	{
		return entrymodel_guid;
	}
	
	public void setEntrymodel_puid(long entrymodel_puid)
	{
		this.entrymodel_puid = entrymodel_puid;
	}

	public long getEntrymodel_puid()
	{
		return entrymodel_puid;
	}
	
	public int getSm_taxtype()
	{
		return sm_taxtype;
	}

	public void setSm_taxtype(int sm_taxtype)
	{
		this.sm_taxtype = sm_taxtype;
	}

	public int getSm_modeltype()
	{
		return sm_modeltype;
	}

	public void setSm_modeltype(int sm_modeltype)
	{
		this.sm_modeltype = sm_modeltype;
	}

	public int getUser_id()
	{
		return user_id;
	}

	public void setUser_id(int user_id)
	{
		this.user_id = user_id;
	}

	public String getEntrymodel_name()
	{
		return entrymodel_name;
	}

	public void setEntrymodel_name(String entrymodel_name)
	{
		this.entrymodel_name = entrymodel_name;
	}

	public String getEntrymodel_policy()
	{
		return entrymodel_policy;
	}

	public void setEntrymodel_policy(String entrymodel_policy)
	{
		this.entrymodel_policy = entrymodel_policy;
	}
    
    public boolean isIsCheck() {
		return isCheck;
	}

	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	/**
     * 得到模板数据库内部ID
     */
	public void getIdByGUID(int ledger_id)
    {		try{
        	openConnection();
	    	// Needs entrymodel_guid set beforehand: the GUID is written into the SQL text as a
	    	// number, while the ledger id is bound as a parameter.
	    	String sqlstring = new StringBuffer().append("select entrymodel_id from ")
	    	.append("COMM_ENTRYMODEL where entrymodel_guid=")
	    	.append(getEntrymodel_guid()).append(" and ledger_id=?").toString();
	    	
			
	    	PreparedStatement pst = conn.prepareStatement(sqlstring);
	        pst.setInt(1, ledger_id);
		
	        ResultSet rs = pst.executeQuery();
	        // With several matches the last row's id wins; with none, entrymodel_id keeps whatever
	        // it held before the call.
	        while (rs.next()) 
	        {
	        	entrymodel_id = rs.getInt(1);
	        }
	               
	        rs.close();
	        pst.close();
        }catch(SQLException e){
			// A failure is printed to standard output and leaves entrymodel_id unchanged; the
			// connection is closed either way.
			System.out.println(e.getMessage());
		}finally{
			closeConnection();
		}
    }
	
	/**
	 * 通过GUID加载模板
	 * @param entrymodel_guid
	 */
	public void loadObjectByGUID(long entrymodel_guid,int ledger_id)
	{
		// Must come first, since getIdByGUID reads the GUID from this field.
		this.entrymodel_guid = entrymodel_guid;
		getIdByGUID(ledger_id);
		// The id is passed as text, so 42 becomes "42"; if the GUID matched no row, the previous
		// id is passed instead, which is 0 on a fresh object.
		super.loadObject(entrymodel_id+"");
	}
	
    /**
     * 获取模板明细
     * @return ArrayList<DAO_COMM_ENTRYMODELCON>
     */
    public ArrayList getDetails(int ledger_id)
    {
    	try{
	    	openConnection();
	    	// Filters on the current entrymodel_id, so the template must be loaded or its id set
	    	// first; rows come back ordered by entrymodelcon_id.
	    	String sqlstring = new StringBuffer().append("select * from ")
	    	.append("COMM_ENTRYMODELCON where entrymodel_id= ").append(getEntrymodel_id())
	    	.append(" and ledger_id=?")
	    	.append(" order by entrymodelcon_id")
	    	.toString();
	    	
	    	PreparedStatement pst = conn.prepareStatement(sqlstring, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    	   	
	        pst.setInt(1, ledger_id);

	        ResultSet rs = pst.executeQuery();
	        
	        ArrayList details = new ArrayList();
	        
	        // Six columns are named for each row, and ledger_id is not among them.
	        String[] fields = {"entrymodelcon_id","entrymodel_id","standardaccount_code","entrymodelcon_direction","entrymodelcon_group","entrymodelcon_isredword"};
			
	        while (rs.next()) 
	        {
	        	DAO_COMM_ENTRYMODELCON dac = new DAO_COMM_ENTRYMODELCON();
	        	readObjectFromResultSet(rs, dac, fields);
	        	details.add(dac);
	        }
	               
	        rs.close();
	        pst.close();
	        	        
	        // An empty list means the template has no lines; null, from the catch block, means the
	        // query failed.
	        return details;
        }catch(SQLException e){
			System.out.println(e.getMessage());
			return null;
		}finally{
			closeConnection();
		}
        
    }

	/**
	 * These getters map the template onto generic fields: the parent GUID serves as the category
	 * GUID, user_id is the owner, the implementation and standard code are null, and the type is
	 * the fixed string "VC".
	 */
	public long getCat_guid() {
		return entrymodel_puid;
	}

	public long getModel_guid() {
		return entrymodel_guid;
	}

	public String getModel_imp() {		
		return null;
	}

	public String getModel_name() {
		return entrymodel_name;
	}

	public int getModel_owner() {

		return user_id;
	}

	public String getModel_stdcode() {
		
		return null;
	}

	public String getModel_type() {
		
		return "VC";
	}
}
