/*
 * One display row for the item-accounting pages. The same type serves tree rows, which type tells
 * apart (group, category, account, item, area or total), and, when period is set, a one-period
 * summary of an item's opening, debit, credit and closing figures. It also has voucher fields for
 * rows tied to a single voucher. Every quantity, amount and unit price is kept as ready-to-show
 * text, so the producer does the formatting and readers must parse before calculating.
 */
package com.brinolor.ask.base.audit;

import java.sql.Date;

public class AccitemBean {
    private String type; // g: 组别， c:大类， a:科目，t:Total(总计)， i:项目, p:片区
    private int id; // 组别 或小类的 组ID 或Item的组ID，0表示总计
    private int accgrp_id; // 与Item相关联的组ID, 其它不显示
    private String name;
    private String code;
    private int layer;

    private int account_id; // period详细中点击使用该ID
    private int accitem_id;
    /**
     * 0 is the Java default, so a row with no voucher set reads the same as voucher id 0.
     */
    private int voucher_id;
    /**
     * Uses the JDBC type java.sql.Date, so it can be set straight from a ResultSet date column.
     */
    private Date voucher_createdate;
    private String voucher_typenum;
    /**
     * Text form of direction, kept beside the int. Nothing here keeps the two in step, so set both
     * together.
     */
    private String direction_str; // 方向
    private int direction; // 方向, 1借，0贷

    // 记录一条Item在一个期间的汇总信息，period不为空
    // 日期
    private String period;
    /**
     * The s, d, c and e prefixes group the figures into opening, debit, credit and closing. Each
     * group has a count, a money amount and a unit price, all as Strings.
     */
    private String s_count_str; // 期初数量
    private String s_money_str; // 期初金额
    private String d_count_str; // 借方数量
    private String d_money_str; // 借方金额
    private String c_count_str; // 贷方数量
    private String c_money_str; // 贷方金额
    private String e_count_str; // 期末数量
    private String e_money_str; // 期末金额
    private String d_price_str; // 借方单价
    private String c_price_str; // 贷方单价
    private String s_price_str; // 期初单价
    private String e_price_str; // 期末单价

    /**
     * A primitive that defaults to false, so producers must set it explicitly on leaf rows.
     */
    private boolean leaf;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getS_count_str() {
        return s_count_str;
    }

    public void setS_count_str(String s_count_str) {
        this.s_count_str = s_count_str;
    }

    public String getS_money_str() {
        return s_money_str;
    }

    public void setS_money_str(String s_money_str) {
        this.s_money_str = s_money_str;
    }

    public String getD_count_str() {
        return d_count_str;
    }

    public void setD_count_str(String d_count_str) {
        this.d_count_str = d_count_str;
    }

    public String getD_money_str() {
        return d_money_str;
    }

    public void setD_money_str(String d_money_str) {
        this.d_money_str = d_money_str;
    }

    public String getE_count_str() {
        return e_count_str;
    }

    public void setE_count_str(String e_count_str) {
        this.e_count_str = e_count_str;
    }

    public String getE_money_str() {
        return e_money_str;
    }

    public void setE_money_str(String e_money_str) {
        this.e_money_str = e_money_str;
    }

    public String getC_count_str() {
        return c_count_str;
    }

    public void setC_count_str(String c_count_str) {
        this.c_count_str = c_count_str;
    }

    public String getC_money_str() {
        return c_money_str;
    }

    public void setC_money_str(String c_money_str) {
        this.c_money_str = c_money_str;
    }

    public int getAccgrp_id() {
        return accgrp_id;
    }

    public void setAccgrp_id(int accgrp_id) {
        this.accgrp_id = accgrp_id;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public String getD_price_str() {
        return d_price_str;
    }

    public void setD_price_str(String d_price_str) {
        this.d_price_str = d_price_str;
    }

    public String getC_price_str() {
        return c_price_str;
    }

    public void setC_price_str(String c_price_str) {
        this.c_price_str = c_price_str;
    }

    public String getE_price_str() {
        return e_price_str;
    }

    public void setE_price_str(String e_price_str) {
        this.e_price_str = e_price_str;
    }

    public String getS_price_str() {
        return s_price_str;
    }

    public void setS_price_str(String s_price_str) {
        this.s_price_str = s_price_str;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    public Date getVoucher_createdate() {
        return voucher_createdate;
    }

    public void setVoucher_createdate(Date voucher_createdate) {
        this.voucher_createdate = voucher_createdate;
    }

    public String getVoucher_typenum() {
        return voucher_typenum;
    }

    public void setVoucher_typenum(String voucher_typenum) {
        this.voucher_typenum = voucher_typenum;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getDirection_str() {
        return direction_str;
    }

    public void setDirection_str(String direction_str) {
        this.direction_str = direction_str;
    }

    public int getAccitem_id() {
        return accitem_id;
    }

    public void setAccitem_id(int accitem_id) {
        this.accitem_id = accitem_id;
    }
}
