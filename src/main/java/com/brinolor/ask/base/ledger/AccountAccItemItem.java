/*
 * Links an account code to an account item, with its category and group codes, and carries amount,
 * quantity, unit and price for that pairing. The account code is normalised on entry, while every
 * other setter stores its argument as given. The numeric fields default to 0.0, and none is
 * computed from the others.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

public class AccountAccItemItem {
    private String accountCode = "";

    private String accItemCode = "";

    private String accCatCode = "";

    private String accGrpCode = "";

    private double amount;

    private double quantity;

    private String unit = "";

    private double price;

    public String getAccountCode() {
        return accountCode;
    }

    /**
     * Passes the argument through StringUtils.regexpString with the pattern [^0-9] and an empty
     * replacement; if that call throws for any reason, the code becomes the literal "XXX", so the
     * field never keeps the rejected value.
     */
    public void setAccountCode(String accountCode) {
        try {
            this.accountCode = StringUtils.regexpString(accountCode,
                    "[^0-9]",
                    "");
        } catch (Exception ex) {
            this.accountCode = "XXX";
        }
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

    public double getAmount() {
        return amount;
    }

    /**
     * amount is stored independently of quantity and price; nothing here keeps amount equal to
     * quantity times price.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("AccountAccItemItem -");
        s.append( " accountCode["+this.accountCode+"]");
        s.append( " accItemCode["+this.accItemCode+"]");
        s.append( " accCatCode["+this.accCatCode+"]");
        s.append( " accGrpCode["+this.accGrpCode+"]");
        s.append( " amount["+this.amount+"]");
        s.append( " quantity["+this.quantity+"]");
        s.append( " unit["+this.unit+"]");
        s.append( " price["+this.price+"]");
        return s.toString();
    }
}
