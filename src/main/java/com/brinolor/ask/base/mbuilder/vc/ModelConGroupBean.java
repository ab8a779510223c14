/*
 * Holds one group of compare-model conditions: its group number, whose sign hasDoubt reads as
 * require (zero or positive) or exclude (negative); the shared debit (1) or credit (-1) direction;
 * and the list of DAO_COMM_ENTRYMODELCON conditions.
 */
package com.brinolor.ask.base.mbuilder.vc;

import java.util.ArrayList;

/**
 * 模型在旧实现中不可分割。这次涉及到合集的移植，所以重新编写实现
 *
 * 模型的所有条件以group为组相加
 *
 */
public class ModelConGroupBean {

    /**
     * 组号
     */
    private int group;

    /**
     * 条件一条条的记录（DAO_COMM_ENTRYMODELCON）
     */
    private ArrayList modelConList;

    /**
     * 该组条件共同的方向，即全部贷方，或者全部借方
     */
    private int entrymodelcon_direction;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /**
     * Returns the stored list itself, which CompareModel.init keeps filling after setting it.
     */
    public ArrayList getModelConList() {
        return modelConList;
    }

    public void setModelConList(ArrayList modelConList) {
        this.modelConList = modelConList;
    }

    public int getEntrymodelcon_direction() {
        return entrymodelcon_direction;
    }

    public void setEntrymodelcon_direction(int entrymodelcon_direction) {
        this.entrymodelcon_direction = entrymodelcon_direction;
    }
}
