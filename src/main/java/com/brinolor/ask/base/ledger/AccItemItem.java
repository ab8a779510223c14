/*
 * Holds one account item, the category and group codes it sits under, and its name, all defaulting
 * to empty strings, so toString never prints null unless a setter is given null.
 */
package com.brinolor.ask.base.ledger;

public class AccItemItem {

    private String accItemCode = "";

    private String accCatCode = "";

    private String accGrpCode = "";

    private String accItemName = "";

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

    public String getAccItemName() {
        return accItemName;
    }

    public void setAccItemName(String accItemName) {
        this.accItemName = accItemName;
    }

    /**
     * Lists the codes from the most specific to the least (item, then category, then group),
     * followed by the name, each wrapped in square brackets.
     */
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("AccItemItem -");
        s.append( " accItemCode["+this.accItemCode+"]");       
        s.append( " accCatCode["+this.accCatCode+"]");
        s.append( " accGrpCode["+this.accGrpCode+"]");
        s.append( " accItemName["+this.accItemName+"]");
        return s.toString();
    }
}
