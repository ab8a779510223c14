/*
 * Struts form bean carrying the tax-management request parameters and the data the views render,
 * through plain getters and setters with no validation.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;

import java.util.ArrayList;

import org.apache.struts.upload.FormFile;

public class ManagerActionForm extends BaseActionForm {
  /**
   * Category id whose models ManagerAction lists.
   */
  private long guid;
  public long getGuid() {
    return guid;
  }

  public void setGuid(long guid) {
    this.guid = guid;
  }

  /**
   * Top category id for the tax tree; range picks which category range is read.
   */
  private long root;
  private int range;
  /**
   * Tax-manage flag: ManagerAction treats 11 and 10 as requests to switch it on or off, then
   * overwrites it with the value kept in the session.
   */
  private int manage;
  private int type1;
  public long getRoot() {
    return root;
  }

  public void setRoot(long root) {
    this.root = root;
  }

  public int getRange() {
    return range;
  }

  public void setRange(int range) {
    this.range = range;
  }

  public int getManage() {
    return manage;
  }

  public void setManage(int manage) {
    this.manage = manage;
  }
  public int getType1() {
    return type1;
  }

  public void setType1(int type1) {
    this.type1 = type1;
  }
  public int getType2() {
    return type2;
  }

  public void setType2(int type2) {
    this.type2 = type2;
  }
  private int type2;

  /**
   * Tree rows from TaxBL for the tax tree view.
   */
  private ArrayList models;

  public ArrayList getModels() {
    return models;
  }

  public void setModels(ArrayList models) {
    this.models = models;
  }

  private String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
  private String msg;

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }
  private String lister;

  public String getLister() {
    return lister;
  }

  public void setLister(String lister) {
    this.lister = lister;
  }
  private String assessor;

  public String getAssessor() {
    return assessor;
  }

  public void setAssessor(String assessor) {
    this.assessor = assessor;
  }

  private DAO_MM_CATEGORY cate;

  public DAO_MM_CATEGORY getCate() {
    return cate;
  }

  public void setCate(DAO_MM_CATEGORY cate) {
    this.cate = cate;
  }

  /**
   * Parent id that saveUser redirects back to for the category listing.
   */
  private long puid;
  public long getPuid() {
    return puid;
  }

  public void setPuid(long puid) {
    this.puid = puid;
  }
  /**
   * Uploaded file bound by Struts multipart handling.
   */
  private FormFile formFile;

  public FormFile getFormFile() {
    return formFile;
  }

  public void setFormFile(FormFile formFile) {
    this.formFile = formFile;
  }
}
