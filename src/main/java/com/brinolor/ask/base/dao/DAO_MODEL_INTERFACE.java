package com.brinolor.ask.base.dao;

/**
 * Read-only view of a model's identifying fields. The getter names and types match those of
 * DAO_MM_MODEL.
 */
public interface DAO_MODEL_INTERFACE {

	/**
	 * 获取目录编码
	 * @return
	 */
	public long getCat_guid();

	/**
	 * 获取模型编码
	 * @return
	 */
	public long getModel_guid();

	/**
	 * 获取模型名称
	 * @return
	 */
	public String getModel_name();

	/**
	 * 获取模型类型
	 * @return
	 */
	public String getModel_type();

	/**
	 * 获取模型概述
	 * @return
	 */
	public String getModel_imp();

	/**
	 * 获取模型标准代码
	 * @return
	 */
	public String getModel_stdcode();

	/**
	 * 获取模型帐套代码
	 * @return
	 */
	public int getLedger_id();

}
