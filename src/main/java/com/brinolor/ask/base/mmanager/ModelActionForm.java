package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;

import java.util.ArrayList;

import org.apache.struts.upload.FormFile;

/**
 * 管理模块-模型 管理
 */
public class ModelActionForm extends BaseActionForm {
    /**
     * Screen selector: 0 category management, 1 add category, 2 move model category, 3 add model,
     * -1 error. It defaults to 0.
     */
    private int manager = 0;//管理状态代码,-1,错误！null，管理主页面 0分类管理，1添加分类，2移动模型分类,3添加模型 -1是错误
    private DAO_MM_CATEGORY[] categorys;//分类集合
    private DAO_MM_MODEL[] models ;//本分类下的模型集合
    /**
     * Raw list holding DAO_MM_MODEL rows, some of which stand for categories.
     */
    private ArrayList modelLists;//分类及模型集合,继承自DAO_MM_MODEL,里面包括了DAO_MM_CATEGORIE
    private String cat_name;//当前的分类名称
    private long  cat_guid;//当前的分类GUID
    /**
     * Operation keyword such as dele, move, edit, down, up, addmod or addcat.
     */
    private String opt;//当前操作dele,move,edit,down,up,addmod.addcat等
    private long cat_parentid;//当前高层分类guid
    private long cat_guid_to;//当前目标分类guid
    private long model_guid;//当前模型guid
    /**
     * Operation state: 0 view, 1 rename, 2 delete, 3 move category.
     */
    private int state;//管理状态代码,0:查看，1重命名，2删除，3移动分类
    /**
     * How many child levels to show; -1 means all levels, n means up to n levels below.
     */
    private int range;//分类查看范围(-1,所有分类 n,n级以内分类）
    /**
     * Uploaded Excel file from the multipart form.
     */
    private FormFile formFile;// Excel文件表单
    
    /**
     * @return 返回 manager。
     */
    public int getManager() {
        return manager;
    }
    /**
     * @param manager 要设置的 manager。
     */
    public void setManager(int manager) {
        this.manager = manager;
    }
    /**
     * @return 返回 categorys。
     */
    public DAO_MM_CATEGORY[] getCategorys() {
        return categorys;
    }
    /**
     * @param categorys 要设置的 categorys。
     */
    public void setCategorys(DAO_MM_CATEGORY[] categorys) {
        this.categorys = categorys;
    }
    /**
     * @return 返回 cat_guid。
     */
    public long getCat_guid() {
        return cat_guid;
    }
    /**
     * @param cat_guid 要设置的 cat_guid。
     */
    public void setCat_guid(long cat_guid) {
        this.cat_guid = cat_guid;
    }
    /**
     * @return 返回 models。
     */
    public DAO_MM_MODEL[] getModels() {
        return models;
    }
    /**
     * @param models 要设置的 models。
     */
    public void setModels(DAO_MM_MODEL[] models) {
        this.models = models;
    }
    /**
     * @return 返回 modelLists。
     */
    public ArrayList getModelLists() {
        return modelLists;
    }
    /**
     * @param modelLists 要设置的 modelLists。
     */
    public void setModelLists(ArrayList modelLists) {
        this.modelLists = modelLists;
    }
    /**
     * @return 返回 cat_name。
     */
    public String getCat_name() {
        return cat_name;
    }
    /**
     * @param cat_name 要设置的 cat_name。
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
    /**
     * @return 返回 opt。
     */
    public String getOpt() {
        return opt;
    }
    /**
     * @param opt 要设置的 opt。
     */
    public void setOpt(String opt) {
        this.opt = opt;
    }
    /**
     * @return 返回 cat_parentid。
     */
    public long getCat_parentid() {
        return cat_parentid;
    }
    /**
     * @param cat_parentid 要设置的 cat_parentid。
     */
    public void setCat_parentid(long cat_parentid) {
        this.cat_parentid = cat_parentid;
    }
    /**
     * @return 返回 cat_guid_to。
     */
    public long getCat_guid_to() {
        return cat_guid_to;
    }
    /**
     * @param cat_guid_to 要设置的 cat_guid_to。
     */
    public void setCat_guid_to(long cat_guid_to) {
        this.cat_guid_to = cat_guid_to;
    }
    /**
     * @return 返回 model_guid。
     */
    public long getModel_guid() {
        return model_guid;
    }
    /**
     * @param model_guid 要设置的 model_guid。
     */
    public void setModel_guid(long model_guid) {
        this.model_guid = model_guid;
    }
    /**
     * @return 返回 state。
     */
    public int getState() {
        return state;
    }
    /**
     * @param state 要设置的 state。
     */
    public void setState(int state) {
        this.state = state;
    }
    /**
     * @return 返回 range。
     */
    public int getRange() {
        return range;
    }
    /**
     * @param range 要设置的 range。
     */
    public void setRange(int range) {
        this.range = range;
    }
	/**
	 * @return 返回 formFile。
	 */
	public FormFile getFormFile() {
		return formFile;
	}
	/**
	 * @param formFile 要设置的 formFile。
	 */
	public void setFormFile(FormFile formFile) {
		this.formFile = formFile;
	}
}
