/*
 * A BaseDAO subclass that keeps the ledger id passed to its constructor.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.dao.BaseDAO;

public class InitModels extends BaseDAO {
  private int ledger_id;

  public InitModels(int ledger_id) {
    super();
    this.ledger_id = ledger_id;
  }

  public void init() {
  }
}
