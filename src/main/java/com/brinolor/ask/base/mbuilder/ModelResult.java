/*
 * Result of MCBBase.excute; only link is filled there, and it stays null for delete and unhandled
 * commands.
 */
package com.brinolor.ask.base.mbuilder;

public class ModelResult {

    private long model_guid;
    private String link;

    public void setModel_guid(long model_guid) {
        this.model_guid = model_guid;
    }

    public long getModel_guid() {
        return model_guid;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
