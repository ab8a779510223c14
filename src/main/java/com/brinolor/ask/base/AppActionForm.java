/*
 * Form bean carrying the shared-login password, the ledger ID, an address to drop and the
 * online-user map that the action fills in, plus rule and module defaults.
 */
package com.brinolor.ask.base;

import java.util.Map;

public class AppActionForm extends BaseActionForm {
    private String password;
    /**
     * Left at 0, this makes setpwd store nothing.
     */
    private int ledger_id;
    // 删除的IP
    private String ip;
    // 已登录的用户
    private Map map;

    /**
     * Default value that stays in place until a request sets it.
     */
    private String rule = "backup_rule.xml";
    private int module = 1;

    public AppActionForm() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLedger_id() {
        return ledger_id;
    }

    public void setLedger_id(int ledgerID) {
        this.ledger_id = ledgerID;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }
}
