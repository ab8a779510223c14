package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

import org.jfree.chart.JFreeChart;

/**
 * 发生额余额表
 */
public class BalanceActionForm extends BaseActionForm{
   /**
    * Account code sent by the client. It selects whose children are listed and which account is
    * exported.
    */
   private String account_code;
   private String account_path;
   private String account_direction;
   /**
    * Passed to the export together with the account code. It stays 0 unless the request sets it.
    */
   private int itemtop_id;
   private int account_id;
   /**
    * Chart kept on the form for the view. This action never sets it.
    */
   private JFreeChart chart;
   /**
    * Starts as an empty string, not null, so the page can read it before any request sets it.
    */
   private String index="";
   /**
    * @return account_code
    */
   public String getAccount_code() {
      return account_code;
   }
   /**
    * @param account_code 要设置的 account_code
    */
   public void setAccount_code(String account_code) {
      this.account_code = account_code;
   }
   /**
    * @return account_path
    */
   public String getAccount_path() {
      return account_path;
   }
   /**
    * @param account_path 要设置的 account_path
    */
   public void setAccount_path(String account_path) {
      this.account_path = account_path;
   }
   
   /**
    * @return account_direction
    */
   public String getAccount_direction() {
      return account_direction;
   }
   /**
    * @param account_direction 要设置的 account_direction
    */
   public void setAccount_direction(String account_direction) {
      this.account_direction = account_direction;
   }
   /**
    * @return itemtop_id
    */
   public int getItemtop_id() {
      return itemtop_id;
   }
   /**
    * @param itemtop_id 要设置的 itemtop_id
    */
   public void setItemtop_id(int itemtop_id) {
      this.itemtop_id = itemtop_id;
   }
   /**
    * @return account_id
    */
   public int getAccount_id() {
      return account_id;
   }
   /**
    * @param account_id 要设置的 account_id
    */
   public void setAccount_id(int account_id) {
      this.account_id = account_id;
   }
   /**
    * @return chart
    */
   public JFreeChart getChart() {
      return chart;
   }
   /**
    * @param chart 要设置的 chart
    */
   public void setChart(JFreeChart chart) {
      this.chart = chart;
   }
   /**
    * @return index
    */
   public String getIndex() {
      return index;
   }
   /**
    * @param index 要设置的 index
    */
   public void setIndex(String index) {
      this.index = index;
   }
}
