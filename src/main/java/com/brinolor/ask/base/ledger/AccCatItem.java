/*
 * Holds one account category: its code, the code of the group it belongs to and its name, each
 * defaulting to an empty string, with toString printing all three in brackets for logs.
 */
package com.brinolor.ask.base.ledger;

public class AccCatItem {
    private String accCatCode = "";

    private String accGrpCode = "";

    private String accCatName = "";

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

    public String getAccCatName() {    
        return accCatName;
    }

    public void setAccCatName(String accCatName) {
        this.accCatName = accCatName;    
    }
    

    /**
     * Builds the text by concatenating inside each append, e.g. "AccCatItem - accCatCode[01]
     * accGrpCode[1] accCatName[Cash]".
     */
    public String toString() {
    	StringBuffer s = new StringBuffer();
    	s.append("AccCatItem -");
    	s.append( " accCatCode["+this.accCatCode+"]");
    	s.append( " accGrpCode["+this.accGrpCode+"]");
    	s.append( " accCatName["+this.accCatName+"]");
        return s.toString();
    }
}
