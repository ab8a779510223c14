/*
 * Supplies the compare-model pages and deletion for the model hierarchy tree. Three methods turn a
 * ModelCommand's guid, and for editing also its parent guid, into compareAction.do query links.
 * delModel removes the matching DAO_AUDIT_SHEET row and then tells a TreeControler that the model
 * is gone.
 */
package com.brinolor.ask.base.mbuilder.vc;

import com.brinolor.ask.base.dao.DAO_AUDIT_SHEET;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mmanager.TreeControler;

/**
 * 话单模型――比对模型相关语句的实现.
 * 
 * @该类实现了主题涉及的语句具体的语句.
 * 
 */
public class CompareImpl extends MCBBase {
    /**
     * @功能：浏览模型, 为浏览模型返回模型link
     * @param mc
     *            模型命令，提供模型对应的guid
     * @return 层次树叶子结点调模型浏览页面的链接
     */
    public String getBrowseModelLink(ModelCommand mc) {
        return "/compareAction.do?action=showEdit&dao_comm_entrymodel."
                + "entrymodel_guid=" + mc.getModel_guid();
    }

    /**
     * @功能：添加子模型, 为添加子模型返回模型link
     * @param mc
     *            模型命令，提供模型对应的guid
     * @return 层次树节点调模型添加子模型页面的链接
     */
    public String getAddModelLink(ModelCommand mc) {
        // The model's own guid is sent as entrymodel_puid, so the page receives this model as the
        // parent of the one being added.
        return "/compareAction.do?action=showEdit&dao_comm_entrymodel."
                + "entrymodel_puid=" + mc.getModel_guid();
    }

    /**
     * @功能：编辑子模型, 为编辑子模型返回模型link
     * @param mc
     *            模型命令，提供模型对应的guid及其父模型对应的guid
     * @return 层次树节点调模型编辑子模型页面的链接
     */
    public String getEditModelLink(ModelCommand mc) {
        return "/compareAction.do?action=showEdit&dao_comm_entrymodel."
                + "entrymodel_puid=" + mc.getModel_puid()
                + "&dao_comm_entrymodel.entrymodel_guid=" + mc.getModel_guid();
    }

    /**
     * @功能：删除子模型，删除模型前要判断该模型是否被引用，有些操作只有顶级
     *        模型才可以进行，但并不要求在这里实现，可在dao层实现
     * @param mc
     *            模型命令，提供模型对应的guid
     */
    public void delModel(ModelCommand mc) {
        // A null command or a guid of 0 deletes nothing.
        if (mc == null || mc.getModel_guid() == 0)
            return;
        DAO_AUDIT_SHEET das = new DAO_AUDIT_SHEET();
        das.setSheet_guid(mc.getModel_guid());
        TreeControler tc = new TreeControler(0);
        // The labeled do-while(false) runs its body exactly once, and break die just leaves it.
        // Only the delete and the tree notification are guarded: a failed delete is printed, not
        // rethrown, and the notification is then skipped.
        die: do {
            das.getIdByGUID();
            try {
                das.deleteObject(das.getSheet_id()+"");
                tc.informModelDeleted(mc.getModel_guid());
            } catch (Exception e) {
                System.out.println("error from delmodel:"+e.getMessage());
            }
            break die;
        } while (false);
    }
}
