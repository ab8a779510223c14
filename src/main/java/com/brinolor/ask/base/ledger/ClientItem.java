/*
 * Holds one client record as a mutable bean: an integer ID plus five text fields, each read and
 * written through a plain getter and setter with no checks. The constructor sets every string to
 * empty, so a fresh item has no null strings until a setter passes one, while clientID keeps
 * Java's default of 0. toString joins all six fields into one labelled line.
 */
package com.brinolor.ask.base.ledger;

public class ClientItem {

  private int clientID;
  private String clientCode;
  private String clientCatCode;

  private String clientType;
  private String clientName;
  private String clientDesc;

  public ClientItem() {

    clientCode = "";
    clientCatCode = "";

    clientType = "";
    clientName = "";
    clientDesc = "";
  }

  public int getClientID() {
    return clientID;
  }

  public void setClientID(int clientID) {
    this.clientID = clientID;
  }

  public String getClientCode() {
    return clientCode;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public String getClientCatCode() {
    return clientCatCode;
  }

  public void setClientCatCode(String clientCatCode) {
    this.clientCatCode = clientCatCode;
  }

  public String getClientType() {
    return clientType;
  }

  public void setClientType(String clientType) {
    this.clientType = clientType;
  }

  public String getClientName() {
    return clientName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public String getClientDesc() {
    return clientDesc;
  }

  public void setClientDesc(String clientDesc) {
    this.clientDesc = clientDesc;
  }

  /**
   * Each value is wrapped in square brackets, so an empty field shows as [] and a null one as
   * [null]; for example an ID of 7 appends " clientID[7]".
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("ClientItem -");
    sb.append(" clientID[" + clientID + "]");
    sb.append(" clientCode[" + clientCode + "]");
    sb.append(" clientCatCode[" + clientCatCode + "]");
    sb.append(" clientType[" + clientType + "]");
    sb.append(" clientName[" + clientName + "]");
    sb.append(" clientDesc[" + clientDesc + "]");
    return sb.toString();
  }
}
