/*
 * Carries one shared-code record as three plain properties (content_id, content_body, item_code)
 * with getters and setters. It declares no queries or saves of its own.
 */
package com.brinolor.ask.base.dao;

/**
 * 公共代码容器
 */
public class DAO_COMM_CONTENT extends BaseDAO  {
	private int			content_id ;		// 公共代码的ID号
	private String		content_body ;		// 所处的大项目，比如被属性、国民经济行业代码等
	private String		item_code ;			// 对应的公共代码

	// setter && getter 函数
	public int getContent_id()
	{
		return content_id ;
	}
	
	public void setContent_id( int content_id )
	{
		this.content_id = content_id ;
	}
	
	public String getItem_code()
	{
		return item_code ;
	}
	
	public void setItem_code( String item_code )
	{
		this.item_code = item_code ;
	}
	
	public String getContent_body()
	{
		return content_body ;
	}
	
	public void setContent_body( String content_body )
	{
		this.content_body = content_body ;
	}
}
