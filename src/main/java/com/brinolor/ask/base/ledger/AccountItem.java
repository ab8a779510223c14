/*
 * Holds an account's id, code, name, sign flag and balance; the setters for code, name and flag
 * rewrite their input, and toString prints every field except id.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.StringUtils;

public class AccountItem {
    private int id;

    private String code = "";

    private String name = "";

    private int flag;

    private double balance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        try {
            this.code = StringUtils.regexpString(code, "[^0-9]", "");
        } catch (Exception ex) {
            this.code = "XXX";
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Single and double quotes become spaces, e.g. O'Neil becomes O Neil; a null name throws
        // NullPointerException here.
        this.name = name.replace('\'', ' ').replace('\"', ' ');
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        // Only 1 stays 1, and every other value, including 0, becomes -1, though the field reads 0
        // until setFlag is called.
        this.flag = flag == 1 ? 1 : -1;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("AccountItem -");
        s.append( " code["+this.code+"]");
        s.append( " name["+this.name+"]");
        s.append( " flag["+this.flag+"]");
        s.append( " balance["+this.balance+"]");
        return s.toString();
    }
}
