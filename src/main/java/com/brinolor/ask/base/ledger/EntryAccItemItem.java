/*
 * Holds one line linking an entry code to an accounting item, category and group code, with a
 * quantity and a price stored as doubles. Each field has a plain getter and setter that accept any
 * value, null and negatives included. The constructor sets every code to empty and both numbers to
 * zero, so an unset item has no null fields, and toString lists all six fields in labelled
 * brackets.
 */
package com.brinolor.ask.base.ledger;

public class EntryAccItemItem {

  private String entryCode;
  private String accItemCode;
  private String accCatCode;
  private String accGrpCode;
  /**
   * Quantity is a double, so fractions such as 0.5 are allowed, and toString prints a whole value
   * such as 2 as 2.0.
   */
  private double quantity;
  private double price;

  public EntryAccItemItem() {
    entryCode = "";
    accItemCode = "";
    accCatCode = "";
    accGrpCode = "";
    quantity = 0D;
    price = 0D;
  }

  public String getEntryCode() {
    return entryCode;
  }

  public void setEntryCode(String entryCode) {
    this.entryCode = entryCode;
  }

  public String getAccItemCode() {
    return accItemCode;
  }

  public void setAccItemCode(String accItemCode) {
    this.accItemCode = accItemCode;
  }

  public String getAccCatCode() {
    return accCatCode;
  }

  public void setAccCatCode(String accCatCode) {
    this.accCatCode = accCatCode;
  }

  public String getAccGrpCode() {
    return accGrpCode;
  }

  public void setAccGrpCode(String accGrpCode) {
    this.accGrpCode = accGrpCode;
  }

  public double getQuantity() {
    return quantity;
  }

  public void setQuantity(double quantity) {
    this.quantity = quantity;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("EntryAccItemItem -");
    sb.append(" entryCode[" + entryCode + "]");
    sb.append(" accItemCode[" + accItemCode + "]");
    sb.append(" accCatCode[" + accCatCode + "]");
    sb.append(" accGrpCode[" + accGrpCode + "]");
    sb.append(" quantity[" + quantity + "]");
    sb.append(" price[" + price + "]");
    return sb.toString();
  }
}
