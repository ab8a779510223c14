/*
 * Manages the category tree in MM_CATEGORY, where each row points to its parent through
 * cat_parentid and guid 0 serves as the root. Reading either builds one category's slash path by
 * walking up the parent chain, or a flat depth-first list of all categories by walking down from
 * the root. Adding, renaming and deleting each change a single row. Most operations come in pairs:
 * the version without a connection opens one through BaseDAO, delegates to the version taking a
 * Connection, and closes it in finally.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.util.GUID;
import com.brinolor.ask.base.util.Sequence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**分类管理
 */
public class CateBL extends BaseDAO
{
 private static Log log = LogFactory.getLog(CateBL.class);
	private int ledger_id;
	
	public CateBL(int ledger_id)
	{
		this.ledger_id=ledger_id;
	}
	
	/**
	 * Accumulator written by setCategoryPath and read by getCategoryPath; because it is shared,
	 * one instance should not build two paths at once.
	 */
	String categoryPath="";
	
	/**取得模型文件名
	 * @param cat_guid
	 * @return
	 * @throws SQLException
	 */
	public String getExcelFileName(long cat_guid) throws SQLException
	{
		
		String name="";
		try {
			this.openConnection();
		
		} finally {
			this.closeConnection();
		}
		
		
		if(name==null)
			return "errorname";
		else
		{
			// Slashes become dashes, ".xls" is appended and the first character is dropped.
			// Example: "/A/B" becomes "-A-B.xls", then "A-B.xls".
			name=name.replace('/','-');
			name=name+".xls";
			return name.substring(1,name.length());

		}
	}
	
	/**得到一个分类的对应路径
	 * @param cat_guid
	 * @return "/A/B/C"
	 * @throws SQLException
	 */
	public String getCategoryPath(long cat_guid,Connection cn) throws SQLException
	{
		
		// Reset first, because the field still holds the previous call's path.
		categoryPath="";
		setCategoryPath(cat_guid,cn);
		return categoryPath;
		
	}

	/**多级递归，找父亲的路径，直到找不到父分类为止
	 * @param cat_guid
	 * @throws SQLException
	 */
	public void setCategoryPath(long cat_guid,Connection cn) throws SQLException
	{
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		pstmt=cn.prepareStatement("select cat_name,cat_parentid from MM_CATEGORY where cat_guid=? ");
		pstmt.setLong(1,cat_guid);
		
		rs=pstmt.executeQuery();
		if(rs.next()){
			String name=rs.getString("cat_name");
			long parentid=rs.getLong("cat_parentid");
			// Each level prepends its own name, so starting at C with parents B and A yields
			// "/A/B/C". Recursion stops at the first guid that has no row.
			categoryPath="/"+name+categoryPath;
			setCategoryPath(parentid,cn);
		}
		else
		{
			// Only an empty path at guid 0 becomes "/"; an unknown nonzero guid leaves the path
			// "".
			if(categoryPath.equals("")&&cat_guid==0)
				categoryPath="/";
		}
		rs.close();
		pstmt.close();
	}
	/**从根分类开始递归读取所有的分类
	 * @return DAO_MM_CATEGORY[]
	 * @throws SQLException
	 */
	public DAO_MM_CATEGORY[] getAllCategorys() throws SQLException
	{	
		ArrayList mm_CategorysList = new ArrayList();
		try {
			this.openConnection();
			// Starting at parent 0 puts the top-level categories first in the list.
			this.setLowLayerCategory(mm_CategorysList,0,this.conn);
			
			 
		} catch (SQLException e) {
			throw e;
		}finally{
			this.closeConnection();
		}
		
		return (DAO_MM_CATEGORY[])mm_CategorysList.toArray(new DAO_MM_CATEGORY[0]);
	
	}
	/**设置一个分类的所有下级分类,递归算法，用一个LIST接受结果，自顶向下
	 * 对于没有下级的分类，设置其leaf为true
	 * @param mm_CategorysList
	 * @param guid
	 * @return 是否存在下级分类
	 * @throws SQLException
	 */


	public boolean setLowLayerCategory(ArrayList mm_CategorysList,long guid,Connection cn) throws SQLException
	{	boolean flag=false;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		String[] fieldList={"cat_guid","cat_name","cat_parentid"};
		DAO_MM_CATEGORY category;
		// Children are ordered by cat_position then cat_guid, and each child is added before its
		// own descendants, giving a pre-order list.
		pstmt=cn.prepareStatement("select * from MM_CATEGORY where cat_parentid="+guid+" order by cat_position ,cat_guid");
		rs=pstmt.executeQuery();
		while (rs.next()){
			flag=true;
			category=new DAO_MM_CATEGORY();
			readObjectFromResultSet(rs,category,fieldList);
			mm_CategorysList.add(category);
			// The recursive call reports whether the child has children, which decides its leaf
			// flag. Each level keeps its result set open while recursing, so one statement is open
			// per level of depth.
			if(setLowLayerCategory(mm_CategorysList,category.getCat_guid(),cn))
			{
				category.setCat_leaf(false);
			}
			else
			{
				category.setCat_leaf(true);
			}
		}
		rs.close();
		pstmt.close();
		return flag;
	}	
	
	//  以下函数用来对category进行更改，删除，添加 等操作
		
	/**在指定的父分类下添加分类
	 * @param cat_guid 父分类
	 * @param cat_name
	 * @throws Exception
	 */
	public void addCategory(long cat_guid,String cat_name) throws Exception
	{
		try {
			this.openConnection();
			this.addCategory(cat_guid, cat_name,this.conn);
			
		} finally {
			this.closeConnection();
			
		}
	}
	/**在指定的父分类下添加分类，名称为空时不添加
	 * @param cat_guid 父分类
	 * @param cat_name
	 * @param cn
	 * @throws Exception
	 */
	public void addCategory(long cat_guid,String cat_name,Connection cn) throws Exception{
		
		// A null or blank name is ignored silently rather than rejected with an exception.
		if((cat_name==null)||cat_name.trim().equals("")){//名称为空
			
			return;
		}
		
		cat_name=cat_name.trim();
		PreparedStatement pstmt=null;
		pstmt=cn.prepareStatement("insert into MM_CATEGORY (cat_id,cat_guid,cat_name,cat_parentid) values(?,?,?,?)");
		//取得分类编号
		pstmt.setInt(1,Sequence.getInstance().getNextKey("MM_CATEGORY"));
		// cat_id comes from the MM_CATEGORY sequence and cat_guid is a freshly generated GUID; the
		// parent guid is stored as given, without checking that it exists.
		pstmt.setLong(2,GUID.getGUID());
		pstmt.setString(3,cat_name);
		pstmt.setLong(4,cat_guid);
		pstmt.executeUpdate();
		pstmt.close();
	}
	
	/**更改分类名称
	 * @param cat_guid
	 * @param cat_name
	 * @throws SQLException
	 */
	public void updateCategory(long cat_guid,String cat_name) throws SQLException{
		try {
			this.openConnection();
			this.updateCategory(cat_guid, cat_name,this.conn);
			
		} finally {
			this.closeConnection();
		}
	}
	
	/**更改分类名称
	 * @param cat_guid
	 * @param cat_name
	 * @throws SQLException
	 */
	public void updateCategory(long cat_guid,String cat_name,Connection cn) throws SQLException{
		// Root guid 0 and blank names are skipped silently; the stored name is trimmed.
		if((cat_guid==0)||(cat_name==null)||cat_name.trim().equals("")){//根节点不能更改，名称为空不能更改
			return;
		}
		
		//加载该分类信息
		DAO_MM_CATEGORY newCatg = new DAO_MM_CATEGORY();
		newCatg.setCat_guid(cat_guid);
		newCatg.loadObjectByCatGuid();
		cat_name=cat_name.trim();
		PreparedStatement pstmt=null;
		pstmt=cn.prepareStatement("update MM_CATEGORY set cat_name=? where cat_guid=?");
		pstmt.setString(1,cat_name);
		pstmt.setLong(2,cat_guid);
		pstmt.executeUpdate();
		pstmt.close();
	}
	
	/**删除分类
	 * 在删除前要判断该分类是否为空叶子分类，如不是则不能删除。
	 * 根分类不能删除.
	 * @param cat_guid
	 * @throws Exception 删除失败的话抛出异常，
	 */
	public void deleteGategory(long cat_guid) throws Exception	{
		try {
			this.openConnection();
			this.deleteGategory(cat_guid,this.conn);
			
		} finally {
			this.closeConnection();
		}
	}
	
	/**删除分类
	 * 在删除前要判断该分类是否为空叶子分类，如不是则不能删除。
	 * 根分类不能删除.
	 * @param cat_guid
	 * @throws Exception 删除失败的话抛出异常，
	 */
	public void deleteGategory(long cat_guid,java.sql.Connection cn) throws Exception	{
		// Deleting the root returns silently, while the other refusals below throw.
		if(cat_guid==0){//根节点不能删除。
			return;
		}
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		
		//判断是否有下级目录
		pstmt=cn.prepareStatement("select cat_guid from mm_category where cat_parentid=?");
		pstmt.setLong(1,cat_guid);
		rs=pstmt.executeQuery();
		// Any child category blocks deletion before models are checked; only a leaf with no rows
		// in mm_model reaches the delete.
		if(rs.next()){//有下级目录，不能删除
			throw new Exception("该分类存在下级分类，不能删除");
		}
		rs.close();
		pstmt.close();
		
		//判断是否下面有模型，有模型不能删除
		pstmt=cn.prepareStatement("select model_guid from mm_model where cat_guid=?");
		pstmt.setLong(1,cat_guid);
		rs=pstmt.executeQuery();
		if(rs.next()){//有模型，不能删除
			throw new Exception("该分类下存在模型，不能删除");
		}
		rs.close();
		pstmt.close();
		
		//符合删除条件，删除此分类
		pstmt=cn.prepareStatement("delete  from mm_category where cat_guid=?");
		pstmt.setLong(1,cat_guid);
		pstmt.executeUpdate();
		rs.close();
		pstmt.close();
	}
	

   

	
	
}
