/*
 * Lists a category, its sub-categories and their models as one flat DAO_MM_MODEL array. Each
 * category entry is followed by that category's models, which carry browse and edit links from the
 * builder for their model type. The class also deletes a model and moves a model to another
 * category. CateBL, built for the same ledger, supplies sub-categories and category paths. Methods
 * without a Connection argument open and close their own through BaseDAO, while the overload
 * taking one uses the caller's connection and leaves it open.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mbuilder.ModelControler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * 数据模型业务处理类。
 */
public class ModelBL extends BaseDAO {
	
	private int ledger_id;	
	/**
	 * Category helper sharing this ledger_id, set once in the constructor.
	 */
	CateBL cb = null;
	
	public ModelBL(int ledger_id) {
		this.ledger_id = ledger_id;
		cb = new CateBL(ledger_id);
	}

	/**
	 * @param cat_guid
	 * 			要取其数据的类别前缀
	 */
	public DAO_MM_MODEL[] getCategoryAndModelList(long cat_guid)
		throws SQLException {
		try {			
			openConnection();
			return getCategoryAndModelList(cat_guid,conn);

		} finally {
			closeConnection();
		}
	}

	/**
	 * 根据类别号查找其子类下的类别以及其下的所有模型
	 * @param cat_guid				类别id
	 * @return						返回数据结构DAO_MM_MODEL对象列表
	 */
	public DAO_MM_MODEL[] getCategoryAndModelList(long cat_guid,Connection connection)
			throws SQLException {
		ArrayList category_array = new ArrayList();
		ArrayList model_array = new ArrayList();	
		
		//在树形结构中总是自己跟自己的child的类别
		DAO_MM_CATEGORY dao_category = new DAO_MM_CATEGORY();
		dao_category.setCat_guid(cat_guid);
		dao_category.loadObjectByCatGuid();
		//类别存在或为根节点
		if (dao_category.getCat_guid() != 0 || cat_guid == 0) {		
			dao_category.setCat_guid(cat_guid);		
			category_array.add(dao_category);
		}
		// The same list is handed to CateBL, and the loop below walks whatever it holds
		// afterwards.
		cb.setLowLayerCategory(category_array,cat_guid,connection);
		
		// For example, category 10 with models m1 and m2, followed in the list by sub-category 11
		// with m3, gives [10, m1, m2, 11, m3], with the category entries flagged through
		// setCatgory(true).
		for (int i=0;i<category_array.size();i++) {
			long current_guid = ((DAO_MM_CATEGORY)category_array.get(i)).getCat_guid();
			//设置其下的所有模型
			DAO_MM_MODEL dao_model = new DAO_MM_MODEL();
			dao_model.setCat_path(cb.getCategoryPath(current_guid,connection));
			dao_model.setCat_guid(current_guid);
			dao_model.setCatgory(true);
			model_array.add(dao_model);
			setModelsOfThisCategory(model_array,current_guid,connection);			
		}
		
		return (DAO_MM_MODEL[]) model_array.toArray(new DAO_MM_MODEL[0]);
	}
	
	private void setModelsOfThisCategory(ArrayList model_array,long cat_guid,Connection connection) throws SQLException {
		ResultSet lc_rs = null;
		String[] fieldNames = new String[] { "model_guid", "cat_guid",
						"model_name", "model_type", "model_desc","model_imp" };

		// Models come in model_position order, with ties broken by name.
		String lc_sql = "select * from MM_MODEL where cat_guid =? order by model_position,model_name ,cat_guid";
		PreparedStatement ps = connection.prepareStatement(lc_sql);
		ps.setLong(1, cat_guid);
		lc_rs = ps.executeQuery();
		while (lc_rs.next()) {
			DAO_MM_MODEL dao_model = new DAO_MM_MODEL();
			readObjectFromResultSet(lc_rs, dao_model, fieldNames);
			MCBBase mb = ModelControler.getMBuilder(dao_model
					.getModel_type());

			// One command object is reused: its type is changed between the two excute calls, so
			// each link is read right after its own type is set.
			ModelCommand cmd = new ModelCommand();
			cmd.setModel_guid(dao_model.getModel_guid());
			//命令类型3取浏览链接，2取编辑链接
			cmd.setCommand_type(ModelCommand.BROWSE_MODEL);
			String browseLink = mb.excute(cmd).getLink();
			cmd.setCommand_type(ModelCommand.EDIT_MODEL);
			String editLink = mb.excute(cmd).getLink();
			dao_model.setEditLink(editLink);
			dao_model.setBrowseLink(browseLink);
			model_array.add(dao_model);
		}
		lc_rs.close();
		ps.close();		
	}
	
	/**
	 * 删除某个模型
	 * @param modelID		模型id
	 */
	public void deleteModel(long modelID) throws Exception {
		// Id 0 is ignored. The model row and the audit_sheet row with the same guid are deleted on
		// one connection.
		if (modelID==0) return;
		
		PreparedStatement lc_prepstmt = null;
		Statement	lc_stmt = null;
		String sql = "";
		try {
			openConnection();
			lc_stmt = conn.createStatement();
			sql = "delete from mm_model where model_guid="+modelID;
			lc_stmt.executeUpdate(sql);
			sql = "delete from audit_sheet where sheet_guid="+modelID;
			lc_stmt.executeUpdate(sql);
			lc_stmt.close();
		} finally {
			closeConnection();
		}
		return;
	}
	
	/**
	 * 把某个模型移动到另一个类别下
	 * @param from		被移动的模型id
	 * @param to		目标类别id
	 */
	public void moveModel(long from,long to) throws SQLException {
		PreparedStatement lc_prepstmt = null;
		Statement lc_stmt = null;
		String sql = "";
		try {
			openConnection();
			// The model keeps its guid; only its cat_guid changes to the target category.
			sql = "update mm_model set cat_guid="+to+" where model_guid="+from;
			lc_stmt = conn.createStatement();			
			lc_stmt.executeUpdate(sql);			
			lc_stmt.close();
		} finally {
			closeConnection();
		}
		return;
	}

}
