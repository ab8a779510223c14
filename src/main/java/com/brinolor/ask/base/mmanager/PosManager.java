/*
 * Moves a category or a model one place up or down among its siblings in a ledger. The public
 * method reads the sibling guids in position order, rewrites each sibling's position to its list
 * index, then swaps the target with its neighbour. All writes go through the private overload,
 * which opens and closes a connection for each single-row update.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.dao.BaseDAO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * 位置管理：模型或分类的顺序调整
 */
public class PosManager extends BaseDAO {
	private int ledger_id;//帐套ID

	public PosManager(int ledger_id) {
		this.ledger_id = ledger_id;
	}
	
	/**
	 * 改变位置的方法
	 * @param guid 要改变位置的对象guid
	 * @param isCategory 是否为分类
	 * @param isUp true:升位,false:降位
	 * @throws Exception
	 */
	public void changePosition(long guid,boolean isCategory,boolean isUp) throws Exception{
		// Guid 0 stands for the root and is left unchanged.
		if(guid==0){
			return;//根目录
		}
		int confirmPosition=0;//升位的目标目录的位置（角标形式）
		PreparedStatement stm=null;
		ResultSet rst=null;
		String sql="";
		// Siblings are the rows of this project that share the parent (or category) of the given
		// guid, read in their current position order.
		String sql_category="select cat_guid from mm_category where cat_parentid in (select distinct cat_parentid from mm_category where cat_guid = ?) and ledger_id=? order by cat_position ASC";
		String sql_model="select model_guid from mm_model where cat_guid in (select distinct cat_guid from mm_model where model_guid = ?) and ledger_id=? order by model_position ASC";
		if(isCategory){
			sql=sql_category;
		}else{
			sql=sql_model;
		}
		ArrayList posList=new ArrayList();//位置集合
		try{
			openConnection();
			stm=conn.prepareStatement(sql);
			stm.setLong(1,guid);
			stm.setInt(2,ledger_id);
			rst=stm.executeQuery();
			// confirmPosition stays 0 if the guid is not among the rows; when no rows come back,
			// posList.get below throws IndexOutOfBoundsException.
			int n=0;
			while(rst.next()){
				long temp=rst.getLong(1);
				if(guid==temp){
					confirmPosition=n;
				}
				posList.add(new Long(temp));				
				n++;
			}
			rst.close();
			stm.close();
		}finally{//关闭数据库连接
			closeConnection();
		}
		//刷新位置, 把同层或同返回路径的分类（或模型）都进行排列(考虑旧数据的影响，所以全都刷一次)
		for(int i=0;i<posList.size();i++){
			long temp_guid=((Long)posList.get(i)).longValue();
			changePosition(temp_guid,i,isCategory);
		}
		
		//互换位置，升位或降位（考虑邻近有相同的数据）
		for(;;){
			long temp_id=((Long)posList.get(confirmPosition)).longValue();//要升位或降位的目录ID
			if(isUp){//升位
				if(confirmPosition==0||posList.size()==1){//如果已经是第一个，要么不能升（角标为零的），要么没办法互换位置（只有自己）
					break;//就不调了，结束循环吧
				}
				
				long confirmUp=((Long)posList.get(confirmPosition-1)).longValue();//目的位置的目录ID
				changePosition(temp_id,confirmPosition-1,isCategory);
				changePosition(confirmUp,confirmPosition,isCategory);
			}else{//降位
				if(confirmPosition==posList.size()-1||posList.size()==1){
					break;
				}
				
				long confirmDown=((Long)posList.get(confirmPosition+1)).longValue();
				changePosition(temp_id,confirmPosition+1,isCategory);
				changePosition(confirmDown,confirmPosition,isCategory);
			}
			break;
		}
	}
	
	/**
	 * 根据guid,自动修改其位置position
	 * @param guid
	 * @param position
	 * @throws Exception
	 */
	private void changePosition(long guid,int position,boolean isCategory) throws Exception{
		PreparedStatement stm=null;
		String sql="";
		// The position is an int concatenated into the SQL; only the guid is bound as a parameter.
		String sql_category="update mm_category set cat_position= "+position+" where cat_guid=?";
		String sql_model="update mm_model set model_position= "+position+" where model_guid=?";
		if(isCategory){
			sql=sql_category;
		}else{
			sql=sql_model;
		}

		try{
			openConnection();
			stm=conn.prepareStatement(sql);
			stm.setLong(1,guid);
			stm.executeUpdate();
			stm.close();
		}finally{//关闭数据库连接
			closeConnection();
		}
	}
}
