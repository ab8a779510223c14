/*
 * Builds the listing for one category of a ledger and moves or deletes models in it.
 * getCategoryAndModelList returns one DAO_MM_MODEL array: a link to the parent category (except at
 * the root), then entries for the categories CateBL collects around the current one, then the
 * models stored in that category with browse and edit links from their type's builder. deleteModel
 * and moveModel each open their own connection. The constructor's ledger id is shared with the
 * CateBL instance.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mbuilder.ModelControler;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * 模型管理业务逻辑
 */
public class ModelBL extends BaseDAO {
    private int ledger_id;//帐套ID
    /**
     * Built with the same ledger id, so category paths and sub-category lists come from the same
     * ledger as the models.
     */
    CateBL cb=null;//分类业务逻辑
    public ModelBL(int ledger_id){
        this.ledger_id=ledger_id;
        cb=new CateBL(ledger_id);
    }
    
    /**   
    获取某一范围内的某一分类下的所有模型和分类，并且可以获取它上一层分类的路径
    @param   cat_guid      当前分类guid
    @param   range 要查询多少层的下级分类              
    @return	    DAO_MM_MODEL[]  返回模型信息及分类信息集合                       
    @exception   SQLException   
    */
    public  DAO_MM_MODEL[] getCategoryAndModelList(long cat_guid,int range) throws SQLException{
        // The connection opened here is passed to the overload and closed in finally, even when
        // the query throws.
        try {
            openConnection();
            return getCategoryAndModelList(cat_guid,range,conn);
        }finally{
            closeConnection();
        }
        
    }
	/**   
	获取某一范围内的某一分类下的所有模型和分类，并且可以获取它上一层分类的路径
	@param   cat_guid      当前分类guid
	@param   range 要查询多少层的下级分类 
	@param   con 数据库连接
	@return	    DAO_MM_MODEL[]  返回模型信息及分类信息集合                       
	@exception   SQLException   
	*/
	public  DAO_MM_MODEL[] getCategoryAndModelList(long cat_guid,int range , Connection con) throws SQLException{
		ArrayList cateAList = new ArrayList() ;//用于显示的分类
		ArrayList cateBList = new ArrayList() ;//相对分类		
		ArrayList modelList = new ArrayList() ;//临时模型集合
		DAO_MM_CATEGORY thisCate = new DAO_MM_CATEGORY() ;//本分类		
        thisCate.setCat_guid(cat_guid) ;
        thisCate.setLedger_id(ledger_id) ;
        thisCate.loadObjectByCatGuid();
		// loadObjectByCatGuid may reset cat_guid, so the guid is put back before the entry is
		// listed; the entry is kept when the reload left a non-zero guid or when the root (0) was
		// requested.
		if(thisCate.getCat_guid() != 0 || cat_guid == 0){//分类存在或为根
			thisCate.setCat_guid(cat_guid) ;
			cateAList.add(thisCate);
			cateBList.add(thisCate) ;
		}
		// For a non-root category, an extra first entry links to the parent: its label is the
		// parent's name in red, or 根分类 when the name is null, and its out path is the parent's own
		// path.
		if(cat_guid !=0){//如果不为根,动态生成上级分类的父路径
			DAO_MM_MODEL lastMod=new DAO_MM_MODEL();
			DAO_MM_CATEGORY lastCate = new DAO_MM_CATEGORY() ;//上级分类	
			lastCate.setCat_guid(thisCate.getCat_parentid()) ;
			lastCate.setLedger_id(ledger_id) ;
            lastCate.loadObjectByCatGuid() ;
			
			String lCatPath = cb.getCategoryPath(thisCate.getCat_parentid(), con) ;
            
            String lCatName=lastCate.getCat_name();
            if(lCatName==null){
                lCatName="根分类";
            }
			lastMod.setCat_path("<font color=\"#FF0000\">"+Util.htmlReplace(lCatName)+"(上级分类)</font>") ;
            lastMod.setIs_link(1);
			lastMod.setCat_out_path(lCatPath) ;
			lastMod.setCat_guid(thisCate.getCat_parentid()) ;
			lastMod.setCatgory(true) ;
            modelList.add(lastMod);
		}		
		
		// setLowLayerCategory fills cateAList with lower categories within range levels, while the
		// entries built below come from cateBList, which setLowLayerCategoryEx fills.
		cb.setLowLayerCategory(cateAList, cat_guid , range , 0 , con) ;//取下级分类集合
		cb.setLowLayerCategoryEx(cateBList , cat_guid , range ,  con) ;//取相对分类集合
		
		DAO_MM_MODEL model = null ;
		// Each category in cateBList becomes a DAO_MM_MODEL marked as a category; only the current
		// one (templg equal to cat_guid) gets is_link 1 and a blue label.
		for(int yy = 0 ;yy<cateBList.size();yy++){
			thisCate = (DAO_MM_CATEGORY)cateBList.get(yy) ;
			long templg = thisCate.getCat_guid() ;
			model = new DAO_MM_MODEL() ;
			
			String catPath = cb.getCategoryPath(templg,con);
			
            String tempname = thisCate.getCat_name() ;
            if(tempname==null){
                tempname="根分类";
            }
            if(templg == cat_guid){//当前分类的名字被标识
                tempname = "<font color=\"#0000FF\">"+Util.htmlReplace(tempname)+"(当前分类)</font>" ;
                model.setIs_link(1);
            }
			model.setCat_path(tempname) ;
			model.setCat_out_path(catPath) ;	
			model.setCat_guid(templg) ;
			model.setCatgory(true) ;
			
			modelList.add(model) ;
		}
		
        // Models are appended last, so the array runs: parent link, categories, models.
        setModelsOfThisCategory(modelList,cat_guid,con);	//获得本分类的模型
		
        return (DAO_MM_MODEL[])modelList.toArray(new DAO_MM_MODEL[0]) ;
	}
	
	
	/**
	将本分类下的模型及其浏览、编辑链接加入集合
	@param modelList 模型集合
	@param cat_guid 分类guid
	@param conn 数据库连接                    
	@return	    无                  
	*/
	private void setModelsOfThisCategory(ArrayList modelList , long cat_guid ,Connection conn) throws SQLException{
		// Uses the caller's connection without closing it; only the listed columns are copied into
		// each model, and rows come ordered by model_position, then model_name.
		PreparedStatement stmt=null;
		ResultSet rst=null;			
		String[] columns=new String[]{"model_guid","cat_guid","model_name","model_type","model_desc","model_imp"};
		String sql = "select * from MM_MODEL where cat_guid =" + cat_guid + " and ledger_id=? order by model_position,model_name ,cat_guid" ;		
		System.out.println("sql:"+sql);
		stmt = conn.prepareStatement(sql);
		stmt.setInt(1, ledger_id);

		rst=stmt.executeQuery();
		while(rst.next()){
			DAO_MM_MODEL model = new DAO_MM_MODEL() ;
			readObjectFromResultSet(rst,model,columns);
            // The builder is chosen by model_type; the same command runs twice, first as
            // BROWSE_MODEL and then, with only its type changed, as EDIT_MODEL, to get the two
            // links.
            MCBBase mbuilder=ModelControler.getMBuilder(model.getModel_type());
            ModelCommand command=new ModelCommand();
            command.setModel_guid(model.getModel_guid());
            command.setModel_puid(cat_guid);
            command.setLedger_id(ledger_id);
            command.setCommand_type(ModelCommand.BROWSE_MODEL);
            command.setModel_imp(model.getModel_imp());
			String link = mbuilder.excute(command).getLink();//执行
            
            command.setCommand_type(ModelCommand.EDIT_MODEL);
            model.setEditLink(mbuilder.excute(command).getLink());
			model.setBrowseLink(link);
			modelList.add(model) ;
		}
		rst.close();
		stmt.close();
	}
	
	/**
	 * 删除 模型
	 * 1、删除模型表及相关表的记录
	 * @param model_guid 模型guid
	 * @throws Exception
	 */
	public void deleteModel(long model_guid)throws Exception{
		if(model_guid==0){
			return ;
		}
        Statement stm = null ;		
		String sql="";
		try{
            openConnection();//获得连接
            stm=conn.createStatement();
			sql = "delete from mm_model where model_guid=" + model_guid ;
			stm.executeUpdate(sql);
			sql = "delete from audit_excel where excel_guid=" + model_guid ;
            stm.executeUpdate(sql);
            // comm_entrymodelcon rows are removed before comm_entrymodel because the subquery
            // finds them through the comm_entrymodel rows with this guid; in the reverse order,
            // the subquery would match nothing and those rows would stay.
            sql = "delete from comm_entrymodelcon where entrymodel_id in (select entrymodel_id from comm_entrymodel where entrymodel_guid="+model_guid+")" ;		
			stm.executeUpdate(sql);
            sql = "delete from comm_entrymodel where entrymodel_guid="+model_guid;		
            stm.executeUpdate(sql);
			stm.close();
		}finally{
			closeConnection();
		}
	}
	/**
	 * 移动模型到一个新分类
	 * @param model_guid 模型guid
	 * @param cat_guid 要移到分类guid
	 * @throws SQLException
	 */
	public void moveModel(long model_guid,long cat_guid) throws SQLException{
		Statement stm = null ;		
		String sql="";
		try{
            openConnection();//获得连接
            stm = conn.createStatement() ;
			// Only cat_guid changes, so the model keeps the model_position it had in the old
			// category until positions are renumbered.
			sql = "update mm_model set cat_guid=" + cat_guid + " where model_guid=" + model_guid ;
			stm.executeUpdate(sql);				
			stm.close();
		}finally{
			closeConnection();
		}
	}
}
