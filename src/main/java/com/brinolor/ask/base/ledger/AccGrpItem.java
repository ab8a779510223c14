/*
 * Holds one account group: a code, a name and an isInv flag, with toString listing all three.
 */
package com.brinolor.ask.base.ledger;

public class AccGrpItem {
    private String accGrpCode = "";

    private String accGrpName = "";

    private boolean isInv = false;
    
    public String getAccGrpCode() {
        return accGrpCode;
    }

    public void setAccGrpCode(String accGrpCode) {
        this.accGrpCode = accGrpCode;
    }

    public String getAccGrpName() {
        return accGrpName;
    }

    public void setAccGrpName(String accGrpName) {
        this.accGrpName = accGrpName;
    }

    public boolean isInv() {
    	return this.isInv;
    }
    
    /**
     * Takes a string rather than a boolean, and only the exact value "0" yields false, so "1", "",
     * "false" or null all make isInv true.
     */
    public void setInv(String isInv) {
        this.isInv = !"0".equals(isInv);
    }
        
    public String toString() {
    	StringBuffer s = new StringBuffer();
    	s.append("AccGrpItem -");
    	s.append( " accGrpCode["+this.accGrpCode+"]");
    	s.append( " accGrpName["+this.accGrpName+"]");
    	s.append( " isInv["+this.isInv+"]");
    	return s.toString();
    }
}
