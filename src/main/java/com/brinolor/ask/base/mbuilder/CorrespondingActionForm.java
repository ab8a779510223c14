/*
 * Holds the page state between requests: the chosen item, parent account, layer and full-list flag
 * as input, and the item and account lists and paging numbers that CorrespondingBL fills in. The
 * lists are raw ArrayLists, holding DAO_AUDIT_ITEM and DAO_AUDIT_ACCOUNT objects as
 * CorrespondingBL fills them.
 */
package com.brinolor.ask.base.mbuilder;

import com.brinolor.ask.base.BaseActionForm;

import java.util.ArrayList;

/**
 *  <p>Description: 科目对应表单定义</p>
 */

public class CorrespondingActionForm extends BaseActionForm {

  private ArrayList item_list;
  private ArrayList account_list;
  /**
   * Comma-separated item codes, each optionally in single quotes; when null, getRelatedSSL gives
   * an empty item list.
   */
  private String rssl;
  private int account_layer;
  /**
   * When 1 and no parent account code is given, the account list is not narrowed by the item
   * code's first character.
   */
  private int isfull;
  private String item_code;
  private String account_code;
  private String opt;
  private String paccount_code;
  /**
   * Starts at 1 so a first request is on page one.
   */
  private int currPage = 1;
  private int totalPage;

  public CorrespondingActionForm() {
  }

  public ArrayList getItem_list() {
    return item_list;
  }

  public void setItem_list(ArrayList item_list) {
    this.item_list = item_list;
  }

  public ArrayList getAccount_list() {
    return account_list;
  }

  public void setAccount_list(ArrayList account_list) {
    this.account_list = account_list;
  }

  public void setRssl(String rssl) {
    this.rssl = rssl;
  }

  public String getRssl() {
    return rssl;
  }

  public void setAccount_layer(int account_layer) {
    this.account_layer = account_layer;
  }

  public int getAccount_layer() {
    return account_layer;
  }

  public void setIsfull(int isfull) {
    this.isfull = isfull;
  }

  public int getIsfull() {
    return isfull;
  }

  public void setItem_code(String item_code) {
    this.item_code = item_code;
  }

  public String getItem_code() {
    return item_code;
  }

  public void setAccount_code(String account_code) {
    this.account_code = account_code;
  }

  public String getAccount_code() {
    return account_code;
  }

  public void setOpt(String opt) {
    this.opt = opt;
  }

  public String getOpt() {
    return opt;
  }

  public void setPaccount_code(String paccount_code) {
    this.paccount_code = paccount_code;
  }

  public String getPaccount_code() {
    return paccount_code;
  }

  public void setCurrPage(int currPage) {
    this.currPage = currPage;
  }

  public int getCurrPage() {
    return currPage;
  }

  public void setTotalPage(int totalPage) {
    this.totalPage = totalPage;
  }

  public int getTotalPage() {
    return totalPage;
  }

  /**
   * Previous and next pages are plain arithmetic with no bounds check: on page 1 getLastPage gives
   * 0, and getNextPage can go past totalPage.
   */
  public int getLastPage() {
    return currPage - 1;
  }

  public int getNextPage() {
    return currPage + 1;
  }
}
