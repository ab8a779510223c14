/*
 * Struts form bean shared by AccitemAction, AccitemBL and the forwarded pages. Request parameters
 * bind to its properties, and AccitemAction hands the form to the BL for each view, reading
 * accgrpList back after setActionForm. It holds three groups of state: the selected group or
 * category level with its display switches, the chosen account and item, and the periods for the
 * summary and detail views. The action property inherited from BaseActionForm selects which view
 * is prepared.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import java.util.List;

public class AccitemActionForm extends BaseActionForm {
    // 模式; 0: 默认，显示目前分类的信息
    private int model;

    // -------------------------- 模式:0 --------------------------
    // 组别信息
    private int accgrp_id;
    /**
     * AccitemAction treats an empty list after setActionForm as data without item-accounting
     * information and shows an error page. A null list reaches its catch block instead.
     */
    private List accgrpList;
    private String accgrpname; // 组别名称
    private String accgrpcode; // 组别编码
    private int acccat_id; // 小类号
    private String acccatcode; // 小类编码
    private int layer; // 显示层数，分别为 1,2,3,4,5

    /**
     * Kept as a String rather than a boolean, so it binds directly from the request value; the
     * default is "0".
     */
    private String isinv = "0"; // 是否显示历史成本, 默认为0,表示不显示
    private int account_id;
    private int accitem_id;
    private String account_detail;

    // 项目信息
    private String accitemname;
    private String unit; // 计量单位

    // 显示的期间信息
    private String period;
    /**
     * Raw List, like accgrpList, so whoever fills it and the page that reads it must agree on the
     * element type.
     */
    private List periodList;

    // 余额方向
    private String account_direction;
    // 客户的科目代码
    private String account_code;

    // 保留字段，用于是否显示查询条件,默认显示, 0表示不显示
    private String hiddenq = "1";

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getAccgrp_id() {
        return accgrp_id;
    }

    public void setAccgrp_id(int accgrp_id) {
        this.accgrp_id = accgrp_id;
    }

    public List getAccgrpList() {
        return accgrpList;
    }

    public void setAccgrpList(List accgrpList) {
        this.accgrpList = accgrpList;
    }

    public String getAccgrpname() {
        return accgrpname;
    }

    public void setAccgrpname(String accgrpname) {
        this.accgrpname = accgrpname;
    }

    public String getAccgrpcode() {
        return accgrpcode;
    }

    public void setAccgrpcode(String accgrpcode) {
        this.accgrpcode = accgrpcode;
    }

    public int getAcccat_id() {
        return acccat_id;
    }

    public void setAcccat_id(int acccat_id) {
        this.acccat_id = acccat_id;
    }

    public String getAcccatcode() {
        return acccatcode;
    }

    public void setAcccatcode(String acccatcode) {
        this.acccatcode = acccatcode;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getIsinv() {
        return isinv;
    }

    public void setIsinv(String isinv) {
        this.isinv = isinv;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getAccitem_id() {
        return accitem_id;
    }

    public void setAccitem_id(int accitem_id) {
        this.accitem_id = accitem_id;
    }

    public String getAccount_detail() {
        return account_detail;
    }

    public void setAccount_detail(String account_detail) {
        this.account_detail = account_detail;
    }

    public String getAccitemname() {
        return accitemname;
    }

    public void setAccitemname(String accitemname) {
        this.accitemname = accitemname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public List getPeriodList() {
        return periodList;
    }

    public void setPeriodList(List periodList) {
        this.periodList = periodList;
    }

    public String getAccount_direction() {
        return account_direction;
    }

    public void setAccount_direction(String account_direction) {
        this.account_direction = account_direction;
    }

    public String getAccount_code() {
        return account_code;
    }

    public void setAccount_code(String account_code) {
        this.account_code = account_code;
    }

    public String getHiddenq() {
        return hiddenq;
    }

    public void setHiddenq(String hiddenq) {
        this.hiddenq = hiddenq;
    }

}
