/*
 * Reads the policy category table and the policy document table through a connection opened and
 * closed by the BaseDAO helpers. Category trees are built by recursive depth-first queries that
 * share the instance fields below. The result is a flat array in display order, indented with one
 * &nbsp; per level. setList reuses that walk to widen a category filter to all descendants before
 * running a paged document search. getPolicyType(int) and getType need a connection that is
 * already open.
 */
package com.brinolor.ask.base.policy;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_POLICY_POLICY;
import com.brinolor.ask.base.dao.DAO_POLICY_TYPE;
import com.brinolor.ask.base.util.Constants;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The fields hold state across the recursive getType calls, so concurrent calls on one instance
 * would mix their results.
 */
public class PolicyBL extends BaseDAO{
    //法规分类列表
    ArrayList list=new ArrayList();
    //用于构造缩进字符
    String prefix="";
    //根节点编号
    int root_parent_id=0;
    //当前记录的父节点编号
    int current_parent_id=0;

	public DAO_POLICY_TYPE[] getPolicyType(int parent_id,boolean isUnder) {
	    // Returns the empty array if the query fails. Either way the connection is closed.
	    DAO_POLICY_TYPE[] dao_array=new DAO_POLICY_TYPE[0];
	    try {
	     openConnection();
	     list=new ArrayList();
	     root_parent_id=parent_id;
	     return getType(parent_id,isUnder);
	    } catch(SQLException e) {
	     e.printStackTrace();
	    } finally {
	     closeConnection();
	    }
	    return dao_array;
	}

    /**
     * Neither opens nor closes the connection, so it is only called inside setList's open
     * connection. It always descends into subcategories.
     */
    public DAO_POLICY_TYPE[] getPolicyType(int parent_id) throws SQLException {
    	list=new ArrayList();
    	DAO_POLICY_TYPE[] dao_array=new DAO_POLICY_TYPE[0];
    	this.root_parent_id=parent_id;
    	return getType(parent_id,true);
	}

	/**
	 * Adds each child of parent_id to the shared list, then recurses into it, which gives
	 * pre-order. A row whose parent differs from current_parent_id adds one &nbsp;. A row directly
	 * under the root resets the indent and is bolded. Both values are restored after each
	 * recursion. Example from root 0: A is "<b>A</b>", its child B is "&nbsp;B", B's child C is
	 * "&nbsp;&nbsp;C", and B's sibling D is "&nbsp;D". Each call returns the whole list built so
	 * far.
	 */
	public DAO_POLICY_TYPE[] getType(int parent_id,boolean isUnder) throws SQLException {
		String temp="";
		PreparedStatement ps=conn.prepareStatement(
		 "SELECT *  FROM policy_type WHERE parent_id = ?  and policy_db=1 order by policy_type_id");
		ps.setInt(1,parent_id);
		ResultSet rs=ps.executeQuery();
		while (rs.next()) {
			int policy_type_id=rs.getInt("policy_type_id");
		    String policy_type_name=fromRead(rs.getString("policy_type_name"));
			int parent_id_2=rs.getInt("parent_id");
		    if (parent_id_2!=current_parent_id) {
		    	current_parent_id=parent_id_2;
		    	prefix=prefix+"&nbsp;";
		    }
		    if (parent_id_2==root_parent_id) {
		    	prefix="";
		    	policy_type_name="<b>"+prefix+policy_type_name+"</b>";
		    }
		    DAO_POLICY_TYPE obj=new DAO_POLICY_TYPE();
		    obj.setPolicy_type_id(policy_type_id);
		    obj.setPolicy_type_name(prefix+policy_type_name);
		    obj.setParent_id(parent_id_2);
		    list.add(obj);
		   	if (isUnder) {
		   		String saved_prefix=prefix;
		   		getType(policy_type_id,isUnder);
		   		prefix=saved_prefix;
		   		current_parent_id=parent_id_2;
		   	}
		}
		rs.close();
		ps.close();
		return (DAO_POLICY_TYPE[])list.toArray(new DAO_POLICY_TYPE[0]);
	}

	//得到领域树
	public DAO_POLICY_TYPE[] getTypeTree() {
		// Returns every category with policy_db=1 in id order, unindented and marked leaf or
		// branch. On SQLException it returns the rows gathered so far.
		ArrayList list2 = new ArrayList();
		String temp1 = "";
        String temp2 = "";
        try {
            openConnection();
			PreparedStatement stmt = conn.prepareStatement(
				"select * from POLICY_TYPE where policy_db=1  order by POLICY_TYPE_ID");
            ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				int POLICY_TYPE_ID = rs.getInt("POLICY_TYPE_ID");
	            temp1 = fromRead(rs.getString("POLICY_TYPE_NAME"));
	            int PARENT_ID = rs.getInt("PARENT_ID");

		        DAO_POLICY_TYPE obj=new DAO_POLICY_TYPE();
			    obj.setPolicy_type_id(POLICY_TYPE_ID);
			    obj.setPolicy_type_name(temp1);
			    obj.setParent_id(PARENT_ID);

				// Any row naming this id as its parent makes it a branch. This child check has no
				// policy_db filter.
				PreparedStatement stmt2 = conn.prepareStatement(
					"select POLICY_TYPE_ID from POLICY_TYPE where PARENT_ID=?");
	        	stmt2.setInt(1, POLICY_TYPE_ID);
				ResultSet rs2 = stmt2.executeQuery();
				//有子节点则不是枝叶
				if (rs2.next())
		       		obj.setIsLeaf(false);
				else
		       		obj.setIsLeaf(true);
	            list2.add(obj);
	            rs2.close();
	            stmt2.close();
	            rs2 = null;
	            stmt2 = null;
			}
			rs.close();
            stmt.close();
            rs = null;
            stmt = null;
		}
		catch (SQLException e) {
        	e.printStackTrace();
        } finally {
         closeConnection();
        }
        return (DAO_POLICY_TYPE[]) list2.toArray(new DAO_POLICY_TYPE[0]);
	}

    //显示法规文件列表
    public void setList(PolicyActionForm f) throws Exception {

    	openConnection();

		try {
		String sql =
		 "SELECT p.policy_id, p.policy_title, p.policy_senddate, p.policy_wordnum FROM policy_policy p "
		 + "WHERE   p.policy_db=1  ";
		//查询条件的参数值，按占位符顺序
		ArrayList params = new ArrayList();

		int policy_type_id = f.getPolicy_type_id();

		// Id 0 searches all categories. Otherwise the selected id and all its descendants are
		// joined with OR, so 5 with children 6 and 7 yields "( p.sm_policytype =5 or
		// p.sm_policytype=6 or p.sm_policytype=7 )".
		if (policy_type_id != 0) {
			sql = sql + " and ( p.sm_policytype =" + policy_type_id;
		 	list = new ArrayList();

		 	//显示该分类下的法规以及子分类下的法规
		 	DAO_POLICY_TYPE[] darray = getPolicyType(policy_type_id);
		 	for (int pos1 = 0; pos1 < darray.length; pos1++) {
		  		sql = sql + " or p.sm_policytype=" + darray[pos1].getPolicy_type_id();
		 	}
		 	sql = sql + " )";
		}

		//法规题目
		String _title=f.getPolicy_title();
		// Blank criteria are skipped. A title such as " tax " is bound twice as "%tax%", in the
		// order its placeholders were appended.
		if (_title!=null&&!_title.trim().equals("")) {
			sql=sql+" and( p.policy_title like ?";
			sql=sql+" or p.POLICY_CONTENT like ?) ";
			params.add("%" + _title.trim() + "%");
			params.add("%" + _title.trim() + "%");
		}
	  
		//法规关键词
		String _keyword = f.getPolicy_key();
		if (_keyword!=null&&!_keyword.trim().equals("")) {
			sql=sql+" and p.policy_key like ?";
			params.add("%" + _keyword.trim() + "%");
		}
	  
		//法规字数
		String _word_num=f.getPolicy_wordnum();
		if(_word_num!= null && !_word_num.trim().equals("")) {
			sql=sql+" and p.policy_wordnum like ?";
			params.add("%" + _word_num.trim() + "%");
		}
	  
		//法规有效性
		String _validity = f.getPolicy_validity();
		if (_validity!=null && !_validity.trim().equals("")) {
			sql=sql+" and p.policy_validity =?";
			params.add(_validity.trim());
		}
	  
        sql=sql+ " order by policy_senddate DESC ";
		// The statement is scroll-insensitive, so the cursor can be moved to any row, not only
		// forward.
		PreparedStatement stmt = conn.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		for (int pos2 = 0; pos2 < params.size(); pos2++) {
			stmt.setString(pos2 + 1, (String) params.get(pos2));
		}
		ResultSet rs = stmt.executeQuery();

		//从此步就开始整个分页查询过程的最核心调用
		ArrayList temp_list = new ArrayList(Constants.PAGENUM);
		boolean b = f.resetPageParams(rs);
		if (b) {
			// Reads the current row before advancing, so it relies on resetPageParams leaving the
			// cursor on the page's first row when it returns true. It stops after
			// Constants.PAGENUM rows or at the end of the result. A false return leaves the list
			// empty.
			for (int pos = 0; pos < Constants.PAGENUM; pos++) {
		   		DAO_POLICY_POLICY obj = new DAO_POLICY_POLICY();
		   		obj.setPolicy_id(rs.getInt("policy_id"));
		   		obj.setPolicy_title(fromRead(rs.getString("policy_title")));
		   		obj.setPolicy_senddate(rs.getDate("policy_senddate"));
          	 	temp_list.add(obj);
		   		boolean b_4 = rs.next();
		   		if (!b_4) break;
		  	}
		}
		
		f.setDaoList(temp_list);
		rs.close();
		stmt.close();
		} finally {
		closeConnection();
		}
	}


    //返回法规分类名称（全路径)
    public String getTypeNamePath(int objid) {
    	// Walks up the parent chain, prepending each name plus "--", until an id has no row, then
    	// cuts the trailing separator. For C(3) under B(2) under A(1) under 0, the steps are
    	// "C--", "B--C--", "A--B--C--", and the result is "A--B--C".
    	String temp="";
     	if (objid==0) {
      		return temp;
     	}
     	String typename="";
     	String separator="--";
     	try {
        	openConnection();

        	boolean b = true;
        	while (b) {
         		PreparedStatement stmt = conn.prepareStatement(
           			"select * from POLICY_TYPE "
           			+ " where POLICY_TYPE_ID=? ");
         		stmt.setInt(1, objid);
         		ResultSet rs = stmt.executeQuery();

         		boolean b_1 = rs.next();
         		if (b_1) {
          			typename=fromRead(rs.getString("policy_type_name"));
          			objid=rs.getInt("parent_id");
          			temp=typename+separator+temp;
          			rs.close();
          			stmt.close();
          			rs = null;
          			stmt = null;
         		} else {
          			b = false;
         		}
        	}
        	typename = null;
       } catch (SQLException e) {
       		e.printStackTrace();
       } finally {
       		closeConnection();
       }
       if (temp != null && !temp.equals("")) {
       		temp=temp.substring(0, temp.length() - separator.length());
       }
       return temp;
	}

}
