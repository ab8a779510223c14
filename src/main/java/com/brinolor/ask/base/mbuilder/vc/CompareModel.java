/*
 * Loads a compare model's header and its conditions from the database and tests vouchers against
 * them. init reads the comm_entrymodel row and then one ledger's COMM_ENTRYMODELCON rows, packing
 * consecutive rows with the same group number into ModelConGroupBean objects held in cons.
 * hasDoubt then walks a voucher's entries group by group and answers true only when every group's
 * flag ends true. After construction cons is only read, so one instance can check many vouchers in
 * turn.
 */
package com.brinolor.ask.base.mbuilder.vc;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODEL;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODELCON;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * 业务逻辑控制类，比对r和凭证的原始数据。
 * 需求和模型信息完全抽象到传入的数组引用中，可以使原封不动的被反复使用。
 *
 */
public class CompareModel extends BaseDAO{

    /**
     * 围绕模型的分组固有信息，在本例中all用了
     */
    private ArrayList cons;

    /**
     * 各组共同的方向；各组方向不一致时为0
     */
    private int anyAccountDir = Integer.MAX_VALUE;

    /**
     * Stays a fresh empty object when init finds no header row or when the list constructor is
     * used.
     */
    private DAO_COMM_ENTRYMODEL dao_comm_entrymodel = new DAO_COMM_ENTRYMODEL();

    /**
     * 帐套id
     */
    private int ledger_id;

    /**
     * Opens its own connection for init and closes it even when init throws.
     */
    public CompareModel(int entrymodel_id, int ledger_id) throws Exception
    {
         this.ledger_id = ledger_id;
         openConnection();
         try {
            init(entrymodel_id, conn);
        }
        finally {
            closeConnection();
        }
    }
    /**
     * Uses the caller's connection and leaves it open, so closing it is the caller's job.
     */
    public CompareModel(int entrymodel_id, int ledger_id, Connection conn) throws Exception
    {
        this.ledger_id = ledger_id;
        init(entrymodel_id,conn);
    }

    /**
     * Takes ready-made groups and touches no database; ledger_id stays 0 and the header object
     * stays empty.
     */
    public CompareModel(ArrayList cons) {
        this.cons = cons;
    }

    /**
     * 核心初始化段，需求和模型信息完全抽象到传入的数组引用中，
     * 可以使原封不动的被反复使用
     */
    private void init(int entrymodel_id, Connection conn) throws Exception  {
        // Only these columns are copied from the header row into dao_comm_entrymodel.
        String [] fields = new String[]{"entrymodel_id","sm_taxtype","sm_modeltype","user_id","entrymodel_name","entrymodel_policy"};
        String sqlentrymodel = "select * from comm_entrymodel where entrymodel_id=? and ledger_id=?";
        PreparedStatement pstmtentrymodel = conn.prepareStatement(sqlentrymodel);
        pstmtentrymodel.setInt(1,entrymodel_id);
        pstmtentrymodel.setInt(2,ledger_id);
        ResultSet rsentrymodel = pstmtentrymodel.executeQuery();
        // At most the first matching row is read; with none, the header keeps its defaults.
        if(rsentrymodel.next()) {
            readObjectFromResultSet(rsentrymodel,dao_comm_entrymodel,fields);
        }
        rsentrymodel.close();
        pstmtentrymodel.close();

        cons = new ArrayList();
        // Sorting by group and then account code keeps each group's rows next to each other, which
        // the change-of-group test below relies on.
        String sql = "select * from COMM_ENTRYMODELCON where ENTRYMODEL_ID=? " +
                        "and ledger_id=? " +
                        "order by ENTRYMODELCON_GROUP,STANDARDACCOUNT_CODE";
        PreparedStatement pstmt = conn.prepareStatement(sql);
        pstmt.setInt(1,entrymodel_id);
        pstmt.setInt(2,ledger_id);
        ResultSet rs = pstmt.executeQuery();
        int group = 0;
        int group_old = 0;
        ModelConGroupBean modelCongroupBean = null;
        ArrayList modelcons = null;

        String [] modelconfields = new String[] {"standardaccount_code","entrymodelcon_isredword"};

        while (rs.next()) {
            group_old = group;
            group = rs.getInt("entrymodelcon_group");
            // A new group bean starts whenever this row's group number differs from the previous
            // row's, and its direction is taken from this first row only. For example, rows with
            // groups 1,1,2 give two beans, holding two conditions and one condition.
            if(group != group_old) {
                modelCongroupBean = new ModelConGroupBean();
                modelcons = new ArrayList();
                modelCongroupBean.setModelConList(modelcons);
                modelCongroupBean.setEntrymodelcon_direction(rs.getInt("entrymodelcon_direction"));
                modelCongroupBean.setGroup(group);
                // Integer.MAX_VALUE means no group has been seen yet. The first group sets
                // anyAccountDir, and any later group with another direction sets it to 0:
                // directions 1,1 leave 1, while 1,-1 give 0.
                if(anyAccountDir == Integer.MAX_VALUE) {
                    anyAccountDir = modelCongroupBean.getEntrymodelcon_direction();
                }
                else {
                    if(anyAccountDir != modelCongroupBean.getEntrymodelcon_direction()) {
                        anyAccountDir = 0;
                    }
                }
                group_old = group;
                cons.add(modelCongroupBean);
            }

            // Every row, including the first of a group, becomes one condition holding only the
            // account code and the red-word flag, appended to the current group's list.
            DAO_COMM_ENTRYMODELCON dao= new DAO_COMM_ENTRYMODELCON();
            readObjectFromResultSet(rs,dao,modelconfields);
            modelcons.add(dao);
        }
        rs.close();
        pstmt.close();
    }

    /**
     * 核心循环体：逐组判断凭证分录是否满足模型条件，全部组满足时返回true。
     */
    public boolean hasDoubt(DAO_AUDIT_VOUCHER voucher) {
        // The voucher's child list holds its DAO_AUDIT_ENTRY objects, as VoucherList.next builds
        // them.
        List entryset = voucher.getChild();
       // There is one flag per group, in load order; each starts false, or true for a negative group.
       boolean [] result = new boolean[cons.size()];
       for (int i = 0; i < result.length ; i++) {
            ModelConGroupBean modelConGroupBean = (ModelConGroupBean) cons.get(i);
            int group = modelConGroupBean.getGroup();
            // A negative group number marks an exclusion group, which starts true and is cleared
            // by a match. A zero or positive group starts false and needs a match to become true.
            result[i] = group < 0;
            int direction =
                    modelConGroupBean.getEntrymodelcon_direction();
            ArrayList modelconlist = modelConGroupBean.getModelConList();

        loop: for (int j = 0; j < entryset.size() ; j++) {
                 DAO_AUDIT_ENTRY dao
                        = (DAO_AUDIT_ENTRY) entryset.get(j);
                String account_code = dao.getAccount_code();
                double thisdebit = dao.getEntry_debit();
                double thiscredit = dao.getEntry_credit();

                // An entry counts as debit (1) when its debit is non-zero, even if negative.
                // Otherwise it counts as credit (-1) when its credit is non-zero, and otherwise as
                // 0.
                int thisdirection = 0;
                if(thisdebit != 0) thisdirection = 1;
                else if(thiscredit != 0) thisdirection = -1;

                // Entries on the other side are skipped. A 0-direction entry passes this test, but
                // its amounts are zero, so no amount check below can match it.
                if(thisdirection == direction || thisdirection == 0) {//同向才去比较
                    if(group >=0) {//正选项是指必有一条与规则相合
                        for (int k = 0; k < modelconlist.size() ; k++) {
                            DAO_COMM_ENTRYMODELCON modelcon
                                    = (DAO_COMM_ENTRYMODELCON) modelconlist.get(k);
                            String isredword = modelcon.getEntrymodelcon_isredword();
                            //这里modelcon可能是逻辑条件,但此时并不关心
                            if(account_code.startsWith(modelcon.getStandardaccount_code())) {
                                // A condition matches by account-code prefix, so code 1001 matches
                                // entries 1001 and 100101. When the red-word flag is "0", the
                                // amount on the group's side must be positive; otherwise it must
                                // be negative. The first hit sets the flag and stops scanning
                                // entries for this group.
                                if(isredword.equals("0")) {
                                    if(modelConGroupBean.getEntrymodelcon_direction() == 1) {
                                        if(thisdebit > 0) {//同向
                                            result[i] = true;
                                            break loop;
                                        }
                                    }
                                    else if(modelConGroupBean.getEntrymodelcon_direction() == -1) {//同向
                                        if(thiscredit > 0) {
                                            result[i] = true;
                                            break loop;
                                        }
                                    }
                                }
                                else {
                                    if(modelConGroupBean.getEntrymodelcon_direction() == 1) {
                                        if(thisdebit < 0) {//同向
                                            result[i] = true;
                                            break loop;
                                        }
                                    }
                                    else if(modelConGroupBean.getEntrymodelcon_direction() == -1) {//同向
                                        if(thiscredit < 0) {
                                            result[i] = true;
                                            break loop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else{//为负时起作用，逻辑与之负数等
                        for (int k = 0; k < modelconlist.size() ; k++) {
                            DAO_COMM_ENTRYMODELCON modelcon
                                    = (DAO_COMM_ENTRYMODELCON) modelconlist.get(k);
                            String isredword = modelcon.getEntrymodelcon_isredword();
                            if(account_code.startsWith(modelcon.getStandardaccount_code())) {
                                // Uses the same match rules as the positive branch, but a hit
                                // clears the flag and stops, so any single matching entry fails
                                // the group.
                                if(isredword.equals("0")) {
                                    if(modelConGroupBean.getEntrymodelcon_direction() == 1) {
                                        if(thisdebit > 0) {//同向
                                            result[i] = false;
                                            //虽然result结果有意义，但是但是早已成组条件，不能以一概全。因此利用特殊结果，结束。
                                            break loop;
                                        }
                                    }
                                    else if(modelConGroupBean.getEntrymodelcon_direction() == -1) {//同向
                                        if(thiscredit > 0) {
                                            result[i] = false;
                                            break loop;
                                        }
                                    }
                                }
                                else {//此时红字是负数
                                    if(modelConGroupBean.getEntrymodelcon_direction() == 1) {
                                        if(thisdebit < 0) {//同向
                                            result[i] = false;
                                            break loop;
                                        }
                                    }
                                    else if(modelConGroupBean.getEntrymodelcon_direction() == -1) {//同向
                                        if(thiscredit < 0) {
                                            result[i] = false;
                                            break loop;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for each same-side entry that matched no condition, so the flag
                        // stays true until some entry matches.
                        result[i] = true;
                    }
                }
            }
            // Groups are checked in load order, and the first false one ends the test; with no
            // groups at all the result is true.
            if(result[i] == false) {
                return false;
            }
        }
        return true;
   }

    //判断数组是否为单一方向：借方or贷方or非单一（）返回1，-1，0
    private int isSingleAccount(List modelconlist) {
        // Returns the first non-zero direction found, or 0 for an empty list or as soon as a
        // condition disagrees: directions 0,1,1 give 1, and 1,-1 give 0.
        int direction = 0;
        for (int k = 0; k < modelconlist.size() ; k++) {
            DAO_COMM_ENTRYMODELCON modelcon
                    = (DAO_COMM_ENTRYMODELCON) modelconlist.get(k);
            if(direction == 0) direction = modelcon.getEntrymodelcon_direction();
            else if (modelcon.getEntrymodelcon_direction() != direction) return 0;
        }
        return direction;
    }

    public static void main(String[] args) {
    }

    public DAO_COMM_ENTRYMODEL getDao_comm_entrymodel() {
        return dao_comm_entrymodel;
    }

    public void setDao_comm_entrymodel(DAO_COMM_ENTRYMODEL dao_comm_entrymodel) {
        this.dao_comm_entrymodel = dao_comm_entrymodel;
    }
}
