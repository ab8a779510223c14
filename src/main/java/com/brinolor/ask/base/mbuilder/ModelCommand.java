/*
 * Carries one request to a model builder: which ledger, which action and which model.
 * MCBBase.excute acts on the first four command types only.
 */
package com.brinolor.ask.base.mbuilder;

/**
 * <p>Description: model controler command object</p>
 */

public class ModelCommand {

    /**
     * Compared with getCommand_type in MCBBase.excute; IMPORT_MODEL and EXPORT_MODEL pass through
     * there with no action.
     */
    public static final int ADD_MODEL = 1;
    public static final int EDIT_MODEL = 2;
    public static final int BROWSE_MODEL = 3;
    public static final int DEL_MODEL = 4;
    public static final int IMPORT_MODEL = 5;
    public static final int EXPORT_MODEL = 6;

    private int ledger_id = 0;
    /**
     * Defaults to 0, which matches no constant, so an unset command yields a result with no link.
     */
    private int command_type;
    private long model_guid;
    private long model_puid;
    private String model_imp;

    public int getLedger_id() {
        return ledger_id;
    }

    public void setLedger_id(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    public void setCommand_type(int command_type) {
        this.command_type = command_type;
    }

    public int getCommand_type() {
        return command_type;
    }

    public void setModel_guid(long model_guid) {
        this.model_guid = model_guid;
    }

    public long getModel_guid() {
        return model_guid;
    }

    public void setModel_puid(long model_puid) {
        this.model_puid = model_puid;
    }

    public long getModel_puid() {
        return model_puid;
    }

    public void setModel_imp(String model_imp) {
        this.model_imp = model_imp;
    }

    public String getModel_imp() {
        return model_imp;
    }
}
