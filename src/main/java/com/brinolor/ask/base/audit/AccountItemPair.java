/*
 * Plain holder that links an account code to an item code, along with the account's leaf marker,
 * the item's layer and a flag string; it has only accessors.
 */
package com.brinolor.ask.base.audit;

public class AccountItemPair {
    private String account_code;
    private String item_code;
    /**
     * A String, like the ACCOUNT_LEAF value that AccountDataBL reads with getString.
     */
    private String account_leaf;
    private int item_layer;
    private String flag;

    public String getAccount_code() {
        return account_code;
    }

    public void setAccount_code(String account_code) {
        this.account_code = account_code;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getAccount_leaf() {
        return account_leaf;
    }

    public void setAccount_leaf(String account_leaf) {
        this.account_leaf = account_leaf;
    }

    public int getItem_layer() {
        return item_layer;
    }

    public void setItem_layer(int item_layer) {
        this.item_layer = item_layer;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
