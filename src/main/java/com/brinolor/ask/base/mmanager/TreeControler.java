/*
 * Mirrors model lifecycle events from a DAO_MODEL_INTERFACE into MM_MODEL rows for one ledger.
 * Creation inserts a row tagged with the ledger. Change and deletion first load the row by model
 * guid and ledger, then update or delete it by its model_id.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.dao.DAO_MODEL_INTERFACE;

import java.sql.SQLException;

public final class TreeControler extends BaseDAO {
  //当前账目
  int ledger_id;

  public TreeControler(int ledger_id) {
    this.ledger_id = ledger_id;
  }

  public void informModelChanged(DAO_MODEL_INTERFACE dmi) throws Exception {
    DAO_MM_MODEL entity = new DAO_MM_MODEL();
    entity.setModel_guid(dmi.getModel_guid());
    // Loading fills model_id and the columns left unchanged; the guid is set again afterwards so
    // the incoming one is what gets written.
    entity.loadObjectByModelGuid(this.ledger_id);
    entity.setModel_guid(dmi.getModel_guid());
    entity.setModel_name(dmi.getModel_name());
    entity.setModel_imp(dmi.getModel_imp());
    entity.setModel_stdcode(dmi.getModel_stdcode());
    entity.updateObject(String.valueOf(entity.getModel_id()));
  }

  public void informModelCreated(DAO_MODEL_INTERFACE dmi) throws SQLException {
    DAO_MM_MODEL entity = new DAO_MM_MODEL();
    entity.setCat_guid(dmi.getCat_guid());
    entity.setModel_guid(dmi.getModel_guid());
    entity.setModel_name(dmi.getModel_name());
    entity.setModel_type(dmi.getModel_type());
    entity.setModel_imp(dmi.getModel_imp());
    entity.setModel_stdcode(dmi.getModel_stdcode());
    // The row belongs to this controller's ledger, the open project.
    entity.setLedger_id(this.ledger_id);
    entity.saveObject();
  }

  /**
   *
   * @param model_guid long
   */
  public void informModelDeleted(long model_guid) throws Exception {
    DAO_MM_MODEL entity = new DAO_MM_MODEL();
    entity.setModel_guid(model_guid);
    // The lookup by guid supplies the model_id that deleteObject keys on.
    entity.loadObjectByModelGuid(this.ledger_id);
    entity.deleteObject(String.valueOf(entity.getModel_id()));
  }
}
