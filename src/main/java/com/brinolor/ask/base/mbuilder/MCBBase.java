/*
 * Base for model builders: excute dispatches on the command type, filling the result link for add,
 * edit and browse and calling delModel for delete. Other types, including import and export,
 * return a result with no link. The defaults do nothing, so subclasses override what they support.
 */
package com.brinolor.ask.base.mbuilder;

public abstract class MCBBase {
    private long model_guid;

    public ModelResult excute(ModelCommand me) {
        ModelResult mr = new ModelResult();
        if (me.getCommand_type() == ModelCommand.ADD_MODEL) {
            mr.setLink(getAddModelLink(me));
        } else if (me.getCommand_type() == ModelCommand.EDIT_MODEL) {
            mr.setLink(getEditModelLink(me));
        } else if (me.getCommand_type() == ModelCommand.BROWSE_MODEL) {
            mr.setLink(getBrowseModelLink(me));
        } else if (me.getCommand_type() == ModelCommand.DEL_MODEL) {
            delModel(me);
        }
        return mr;
    }

    public String getAddModelLink(ModelCommand me) { return null; }

    public String getEditModelLink(ModelCommand me) { return null; }

    public String getBrowseModelLink(ModelCommand me) { return null; }

    public void delModel(ModelCommand me) {
    }
}
