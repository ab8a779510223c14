/*
 * Form bean that carries both request input and page output for the policy pages. Category and
 * document ids and the search criteria come in. The category tree, industry options, category path
 * and current record go out for rendering. PolicyAction and PolicyBL read and write these
 * properties, and the action value comes from the base form.
 */
package com.brinolor.ask.base.policy;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_POLICY_POLICY;
import com.brinolor.ask.base.dao.DAO_POLICY_TYPE;

import java.util.ArrayList;

public class PolicyActionForm extends BaseActionForm{

    // 法规类型树
    private DAO_POLICY_TYPE[] dao_policy_type_array;
    // 所选中的法规分类结点
    private int policy_type_id;

    // SM_INDUSTRY行业 
    private ArrayList sm_industry_array;

    /**
     * Starts as an empty record, so the add flow can set its category through the getter without a
     * null check. The view and update flows replace it with a loaded record.
     */
    private DAO_POLICY_POLICY dao_policy_policy = new DAO_POLICY_POLICY();

    // 所选中的法规信息id
    private int policy_id;

    // 分类名称(全路径)
    private String policy_type_name;

    // 标题
    private String policy_title;

    // 关键词
    private String policy_key;

    //字数
    private String policy_wordnum;
    //有效性
    private String policy_validity;
    
	public int getPolicy_type_id() {
		// 0 means no category: setList then applies no type filter, and getTypeNamePath returns an
		// empty path.
		return policy_type_id;
	}
	public void setPolicy_type_id(int policy_type_id) {
		this.policy_type_id = policy_type_id;
	}

	/**
	 * @return 返回 policy_key。
	 */
	public String getPolicy_key() {
		// Trimmed and matched as a substring against the keyword column. Null or blank disables
		// this filter.
		return policy_key;
	}
	/**
	 * @param policy_key 要设置的 policy_key。
	 */
	public void setPolicy_key(String policy_key) {
		this.policy_key = policy_key;
	}
	/**
	 * @return 返回 policy_validity。
	 */
	public String getPolicy_validity() {
		// Compared for exact equality after trimming.
		return policy_validity;
	}
	/**
	 * @param policy_validity 要设置的 policy_validity。
	 */
	public void setPolicy_validity(String policy_validity) {
		this.policy_validity = policy_validity;
	}
	/**
	 * @return 返回 policy_wordnum。
	 */
	public String getPolicy_wordnum() {
		// Matched as a text substring with LIKE, not compared as a number.
		return policy_wordnum;
	}
	/**
	 * @param policy_wordnum 要设置的 policy_wordnum。
	 */
	public void setPolicy_wordnum(String policy_wordnum) {
		this.policy_wordnum = policy_wordnum;
	}
	public void setDao_policy_type_array(DAO_POLICY_TYPE[] dao_policy_type_array) {
		this.dao_policy_type_array = dao_policy_type_array;
	}
	public DAO_POLICY_TYPE[] getDao_policy_type_array() {
		return dao_policy_type_array;
	}

	public void setSm_industry_array(ArrayList sm_industry_array) {
		this.sm_industry_array = sm_industry_array;
	}
	public ArrayList getSm_industry_array() {
		return sm_industry_array;
	}

	public void setDao_policy_policy(DAO_POLICY_POLICY dao_policy_policy) {
		this.dao_policy_policy = dao_policy_policy;
	}
	public DAO_POLICY_POLICY getDao_policy_policy() {
		return dao_policy_policy;
	}

	/**
	 * @return 返回 policy_id。
	 */
	public int getPolicy_id() {
		return policy_id;
	}
	/**
	 * @param policy_id 要设置的 policy_id。
	 */
	public void setPolicy_id(int policy_id) {
		this.policy_id = policy_id;
	}
	/**
	 * @return 返回 policy_title。
	 */
	public String getPolicy_title() {
		// A non-blank title is searched for in both the title and the content.
		return policy_title;
	}
	/**
	 * @param policy_title 要设置的 policy_title。
	 */
	public void setPolicy_title(String policy_title) {
		this.policy_title = policy_title;
	}
	/**
	 * @return 返回 policy_type_name。
	 */
	public String getPolicy_type_name() {
		// Holds the path from the top category down, joined by "--", for example "A--B--C".
		return policy_type_name;
	}
	/**
	 * @param policy_type_name 要设置的 policy_type_name。
	 */
	public void setPolicy_type_name(String policy_type_name) {
		this.policy_type_name = policy_type_name;
	}


}
