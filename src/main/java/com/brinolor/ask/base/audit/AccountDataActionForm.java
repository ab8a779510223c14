/*
 * Struts form bean for this package's account-tree and model-link screens. AccountDataBL fills
 * treelist with one DAO_AUDIT_ACCOUNT per account. Its editLinkModel reads guid and writes back
 * the model's name, formula, standard code and category puid. The remaining fields carry request
 * input, including an uploaded file.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.ArrayList;

import org.apache.struts.upload.FormFile;

public class AccountDataActionForm extends BaseActionForm {
    /**
     * Package-private and created as an empty list, so the getter returns an empty list rather
     * than null until setTreelist replaces it.
     */
    ArrayList treelist = new ArrayList();
    private int sysmapping_id;// 标准模型表ID
    private int itemtop_id;// 分类ID
    /**
     * A long, matching the getLong that editLinkModel uses to read the category guid column into
     * it.
     */
    private long puid;// 模型类别标识
    private long guid;// 模型唯一标识
    private String hmodel_id;// 模型标识
    private String radioStr;// 选择联系模型钱点择的radio值

    private String model_name;// 模型名称
    private String model_imp;// 模型公式
    private String model_stdcode;// 模型的标准代码
    /**
     * Struts fills this from a multipart upload field; it stays null unless the request supplies
     * that field.
     */
    private FormFile content;// 上传的文件

    public void setTreelist(ArrayList treelist) {
        this.treelist = treelist;
    }

    public ArrayList getTreelist() {
        return treelist;
    }

    public void setSysmapping_id(int sysmapping_id) {
        this.sysmapping_id = sysmapping_id;
    }

    public int getSysmapping_id() {
        return sysmapping_id;
    }

    public void setItemtop_id(int itemtop_id) {
        this.itemtop_id = itemtop_id;
    }

    public int getItemtop_id() {
        return itemtop_id;
    }

    public void setPuid(long puid) {
        this.puid = puid;
    }

    public long getPuid() {
        return puid;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public long getGuid() {
        return guid;
    }

    public void setHmodel_id(String hmodel_id) {
        this.hmodel_id = hmodel_id;
    }

    public String getHmodel_id() {
        return hmodel_id;
    }

    public void setRadioStr(String radioStr) {
        this.radioStr = radioStr;
    }

    public String getRadioStr() {
        return radioStr;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_imp(String model_imp) {
        this.model_imp = model_imp;
    }

    public String getModel_imp() {
        return model_imp;
    }

    public void setModel_stdcode(String model_stdcode) {
        this.model_stdcode = model_stdcode;
    }

    public String getModel_stdcode() {
        return model_stdcode;
    }

    public FormFile getContent() {
        return content;
    }

    public void setContent(FormFile content) {
        this.content = content;
    }

}
