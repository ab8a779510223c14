package com.brinolor.ask.base;

import com.brinolor.ask.base.dao.BaseDAO;

import java.util.Hashtable;
import java.util.Map;

/**
 * Keeps process-wide static state: online users keyed by remote address with login time, and the
 * shared ledger ID.
 */
public class AppBL extends BaseDAO {
    public static Map ONLINE_USER = new Hashtable<>();
    // 共享账册
    public static int SHARE_LEDGER_ID = 0;

    public AppBL() {
    }
}
