/*
 * Builds receivable and payable summaries for one ledger, with customer rows (type "C") and
 * supplier rows (type "V"). It drills down from totals to accounts, client categories and clients,
 * then to monthly and per-form detail for a single client. Opening balances come from
 * arapin_clientbalance, and movements come from invoice and payment forms in arapin_form and
 * arapin_formdetail. getMoney sums those movements and getAllMoney turns them into opening,
 * movement and closing figures. Customers keep balances on the debit side and suppliers on the
 * credit side, and a negative balance moves to the other side. Each public method, directly or
 * through getCurrentAccountList, opens the inherited connection and closes it in a finally block;
 * the private query helpers run on that open connection.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_ARAPIN_CLIENT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.util.Constants;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CurrentAccountBL extends BaseDAO {
  /**
   * Ledger that every query is limited to; it is concatenated into each SQL string, so all rows
   * read by one instance belong to that ledger.
   */
  private int ledger_id;
  /**
   * Client type code for customers; it is compared with equals against client types and bound as
   * the first parameter of most queries.
   */
  public static String CLIENT_TYPE_C = "C";
  /**
   * Client type code for suppliers; most branches test only for CLIENT_TYPE_C and send every other
   * type down the supplier path.
   */
  public static String CLIENT_TYPE_V = "V";
  public CurrentAccountBL(int ledger_id) {
    this.ledger_id = ledger_id;
  }

  /**
   * Fills both summary lists of the form, datList for customers and dat2List for suppliers, with
   * the same grouping model; each getCurrentAccountList call opens and closes its own connection.
   */
  public void setCAList(CurrentAccountActionForm actionForm) throws Exception {
    // 0表示默认显示方式(按1处理),1表示按科目分类，2表示按客户分类
    int model = actionForm.getModel();
    if (model == 0) {
      model = 1;
    }
    // The customer list is built first and the supplier list second, each over a separate
    // connection.
    actionForm.setDatList(getCurrentAccountList(model, CLIENT_TYPE_C));
    actionForm.setDat2List(getCurrentAccountList(model, CLIENT_TYPE_V));
  }

  /**
   *
   * @param clientType String
   * @return List
   */
  private List getCurrentAccountList(int model, String clientType) throws
      Exception {
    // Returns the rows of one summary table: a grand-total row at layer 0, then one row per
    // account in model 1, or one row per top-level client category in any other model. Each row's
    // six amount strings come from getAllMoney in the order opening debit, opening credit,
    // movement debit, movement credit, closing debit, closing credit.
    PreparedStatement ps = null;
    ResultSet rs = null;
    String sql = "";
    List datalist = new ArrayList();
    try {
      openConnection();
      CurrentAccountBean bean1 = new CurrentAccountBean();

      // Label of the total row: "客户" (customer) or "供应商" (supplier) in category mode, "科目"
      // (account) otherwise.
      if (model == 2) {
        if (clientType.equals(this.CLIENT_TYPE_C)) {
          bean1.setName("客户");
        }else{
          bean1.setName("供应商");
        }
      }else {
        bean1.setName("科目");
      }
      bean1.setClientcat_layer(0);
      // Account 0, no category code and client 0 switch off every filter in getAllMoney, so this
      // row totals all clients of the type across the ledger.
      String[] values = this.getAllMoney(0, clientType, null, 0);
      bean1.setStart_debit_balance_str(values[0]);
      bean1.setStart_credit_balance_str(values[1]);
      bean1.setDebit_str(values[2]);
      bean1.setCredit_str(values[3]);
      bean1.setEnd_debit_balance_str(values[4]);
      bean1.setEnd_credit_balance_str(values[5]);
      bean1.setType("ACCOUNT");
      datalist.add(bean1);
      // In account mode, each account that has a balance row for some client of this type becomes
      // a layer-1 row; getClientAccount has already sorted them by account code.
      if (model == 1){
        List accountlist = this.getClientAccount(clientType,0);
        for (Iterator iter = accountlist.iterator(); iter.hasNext(); ) {
          DAO_AUDIT_ACCOUNT dataObject = (DAO_AUDIT_ACCOUNT) iter.next();

          int account_id = dataObject.getAccount_id();
          CurrentAccountBean bean = new CurrentAccountBean();
          bean.setClient_type(clientType);
          bean.setName(dataObject.getAccount_chiname());
          bean.setClientcat_layer(1);
          bean.setClientcat_code(dataObject.getAccount_code());
          bean.setAccount_id(account_id);
          bean.setType("ACCOUNT");
          // Totals for this single account, still summed over all clients of the type.
          values = this.getAllMoney(account_id, clientType, null, 0);
          bean.setStart_debit_balance_str(values[0]);
          bean.setStart_credit_balance_str(values[1]);
          bean.setDebit_str(values[2]);
          bean.setCredit_str(values[3]);
          bean.setEnd_debit_balance_str(values[4]);
          bean.setEnd_credit_balance_str(values[5]);
          datalist.add(bean);
        }
      }else{
        // Category mode passes account 0, so the category amounts are not restricted to any
        // account.
        addLevelOneClientcat(0, clientType, datalist);
      }

    } finally {
      // The connection is also closed when a query throws, so the next public call starts from a
      // fresh openConnection.
      this.closeConnection();
    }
    return datalist;
  }

  private void addLevelOneClientcat(int account_id, String client_type,
                                    List list) throws Exception {
    // Appends one row per top-level category (clientcat_layer 1) of the ledger, ordered by code,
    // using the caller's open connection. The category query has no client-type condition; the
    // type only filters the amounts. The caller closes nothing here, and this method closes only
    // its own statement and result set.
    String sql = "select * from arapin_clientcat "
        + " where ledger_id=" + this.ledger_id
        + " and clientcat_layer=1"
        + " order by clientcat_code";
    PreparedStatement ps = conn.prepareStatement(sql);
    ResultSet rs = ps.executeQuery();
    while (rs.next()) {
      CurrentAccountBean bean = new CurrentAccountBean();
      bean.setClient_type(client_type);
      bean.setClientcat_id(rs.getInt("clientcat_id"));
      bean.setName(rs.getString("clientcat_name"));
      // The stored layer is raised by one, so a top-level category sits at layer 2, below the
      // grand-total row at 0 and account rows at 1.
      bean.setClientcat_layer(rs.getInt("clientcat_layer") + 1);
      bean.setClientcat_code(rs.getString("clientcat_code"));
      // The account id is kept on the row for later drill-down and is also used as an amount
      // filter; 0 means all accounts.
      bean.setAccount_id(account_id);
      // The code is matched as LIKE code%, so the amounts include clients in every category whose
      // code starts with this one.
      String[] values = this.getAllMoney(account_id, client_type,
                                         rs.getString("clientcat_code"), 0);
      bean.setStart_debit_balance_str(values[0]);
      bean.setStart_credit_balance_str(values[1]);
      bean.setDebit_str(values[2]);
      bean.setCredit_str(values[3]);
      bean.setEnd_debit_balance_str(values[4]);
      bean.setEnd_credit_balance_str(values[5]);
      list.add(bean);

    }
    rs.close();
    ps.close();
  }

  // 取得属于客户或供应商的会计科目
  private List getClientAccount(String clientType,int client_id) throws Exception {
    // Lists the accounts that have balance rows for clients of the given type, and for one client
    // only when client_id is not 0. Each account is loaded as a DAO_AUDIT_ACCOUNT on the open
    // connection, and the list is returned sorted by account code.
    List list = new ArrayList();
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    // Keys are account ids as strings, recorded after the account is loaded, so each account is
    // loaded and listed at most once.
    Map map = new Hashtable();
    sql =
        "select distinct b.account_id "
        +" from arapin_client as c,arapin_clientbalance as b"
        +" where c.client_id=b.client_id and c.ledger_id="+ledger_id
        +" and c.client_type=?";
        // Client id 0 leaves the query open to all clients of the type.
        if (client_id!=0){
          sql=sql+" and b.client_id="+client_id;
        }

    ps = conn.prepareStatement(sql);
    ps.setString(1, clientType);
    rs = ps.executeQuery();
    while (rs.next()) {
      int account_id = rs.getInt("account_id");
      if (! map.containsKey(String.valueOf(account_id))) {
        DAO_AUDIT_ACCOUNT dataObject = new DAO_AUDIT_ACCOUNT();
        dataObject.loadObject(Integer.toString(account_id), conn);
        list.add(dataObject);
        map.put(String.valueOf(account_id), "");
      }

    }
    rs.close();
    ps.close();
    return sort(list);

  }

  /**
   * Sorts the list in place by ascending account code, using plain String comparison, and returns
   * the same list instance.
   */
  private static List sort(List list) {
    // 比较方式：根据科目代码来比较
    Comparator c = new Comparator() {
      public int compare(Object one, Object two) {
        DAO_AUDIT_ACCOUNT account1 = (DAO_AUDIT_ACCOUNT) one;
        DAO_AUDIT_ACCOUNT account2 = (DAO_AUDIT_ACCOUNT) two;
        // 从小到大排序
        return account1.getAccount_code().compareTo(account2.getAccount_code());
      }
    };
    // 使用Collections来排序
    Collections.sort(list, c);
    return list;
  }
  ///////////////////////////////////////////////////////
  //   返回下级客户或供应商
  ///////////////////////////////////////////////////////

  public String getNextLevelClient(CurrentAccountActionForm actionform) throws
      Exception {
    // Builds the text reply for one drill-down step. The first line is "OK", then comes one
    // CRLF-terminated line per child row, and every field ends with ReformBL.FILTER. The children
    // depend on the request: categories under an account row, accounts of one client in model 2,
    // subcategories one layer below the given category, or, when there are none, the clients of
    // that category.
    String client_type = actionform.getClient_type();
    int client_id = 0;
    int clientcat_id = actionform.getClientcat_id();
    String clientcat_code = actionform.getClientcat_code();
    int clientcat_layer = actionform.getClientcat_layer();

    int account_id = actionform.getAccount_id();
    int model = actionform.getModel();
    client_id = actionform.getClient_id();
    String type = actionform.getType();

    StringBuffer buf = new StringBuffer();
    PreparedStatement ps = null;
    ResultSet rs = null;
    String sql = "";
    // The "OK" line always comes first, so a step with no children replies with that line alone.
    buf.append("OK\r\n");
    boolean ifclient = false;
    try {
      openConnection();
      //只显示会计科目下的客户或供应商分类
      if (clientcat_id == 0 && client_id == 0 && account_id != 0 && "ACCOUNT".equals(type)) {
        List list = new ArrayList();
        addLevelOneClientcat(account_id, client_type, list);
        for (Iterator it = list.iterator(); it.hasNext(); ) {
          CurrentAccountBean bean = (CurrentAccountBean) it.next();
          // CLIENTCAT line layout: marker, type, category id, category code, name, account id,
          // then the six amounts.
          buf.append("CLIENTCAT" + ReformBL.FILTER);
          buf.append(client_type + ReformBL.FILTER);
          buf.append(bean.getClientcat_id() + ReformBL.FILTER);
          buf.append(bean.getClientcat_code() + ReformBL.FILTER);
          buf.append( (bean.getName()) + ReformBL.FILTER);
          buf.append(account_id + ReformBL.FILTER);
          buf.append(bean.getStart_debit_balance_str() + ReformBL.FILTER);
          buf.append(bean.getStart_credit_balance_str() + ReformBL.FILTER);
          buf.append(bean.getDebit_str() + ReformBL.FILTER);
          buf.append(bean.getCredit_str() + ReformBL.FILTER);
          buf.append(bean.getEnd_debit_balance_str() + ReformBL.FILTER);
          buf.append(bean.getEnd_credit_balance_str() + ReformBL.FILTER);
          buf.append("\r\n");
        }
        return buf.toString();
      }

      //显示某一客户或供应商下各会计科目的信息
      if (model == 2 && client_id != 0) {
        String startFormName = "";
        String endFormName = "";

        if (client_type.equals(CLIENT_TYPE_C)) {
          startFormName = "销售发票";
          endFormName = "收款单";
        } else {
          startFormName = "采购发票";
          endFormName = "付款单";
        }
        List lst = this.getClientAccount(client_type,client_id);
        for (Iterator it = lst.iterator(); it.hasNext(); ) {
          DAO_AUDIT_ACCOUNT bean = (DAO_AUDIT_ACCOUNT) it.next();
          int accountid = bean.getAccount_id();
          bean.loadObject(Integer.toString(accountid), conn);
          // ACCOUNT line layout: marker, type, requested category id, client id, "【code】name",
          // account id, then the six amounts from getAllMoney in order.
          buf.append("ACCOUNT" + ReformBL.FILTER);
          buf.append(client_type + ReformBL.FILTER);
          buf.append(clientcat_id + ReformBL.FILTER);
          buf.append(client_id + ReformBL.FILTER);
          buf.append("【" + (bean.getAccount_code()) + "】" + (bean.getAccount_chiname()) + ReformBL.FILTER);
          buf.append(accountid + ReformBL.FILTER);
          String[] values = this.getAllMoney(accountid, client_type, null,
                                             client_id);
          for (int i = 0; i < values.length;
                       i++) {
            buf.append(values[i] + ReformBL.FILTER);
          }
          buf.append("\r\n");
        }
        return buf.toString();

      }

      // 求得指定分类编码的下级分类
      sql = "select * from arapin_clientcat "
          + " where ledger_id=" + this.ledger_id + " and clientcat_code like ?"
          + " and clientcat_layer=" + (getClientcatLayer(clientcat_code) + 1)
          + " order by clientcat_code";
      // Subcategories are the categories whose code starts with the requested code and whose layer
      // is exactly one above its layer. An unknown code gives layer 0 from getClientcatLayer, so
      // layer 1 is searched. Example: a code "01" stored at layer 1 returns the layer-2 categories
      // whose codes start with "01".
      ps = conn.prepareStatement(sql);
      ps.setString(1, clientcat_code + "%");
      rs = ps.executeQuery();
      while (rs.next()) {
        // Finding any subcategory marks the step as answered, which skips the client lookup below.
        ifclient = true;
        int sub_clientcat_id = rs.getInt("clientcat_id");
        String sub_clientcat_code = rs.getString("clientcat_code");
        String sub_clientcat_name = rs.getString("clientcat_name");
        buf.append("CLIENTCAT" + ReformBL.FILTER);
        buf.append(client_type + ReformBL.FILTER);
        buf.append(sub_clientcat_id + ReformBL.FILTER);
        buf.append(sub_clientcat_code + ReformBL.FILTER);
        buf.append(sub_clientcat_name + ReformBL.FILTER);
        buf.append(account_id + ReformBL.FILTER);
        // Subcategory amounts cover all clients whose category code starts with its code, and
        // still only the requested account when that is not 0.
        String[] values = getAllMoney(account_id, client_type,
                                      sub_clientcat_code, 0);
        buf.append(values[0] + ReformBL.FILTER);
        buf.append(values[1] + ReformBL.FILTER);
        buf.append(values[2] + ReformBL.FILTER);
        buf.append(values[3] + ReformBL.FILTER);
        buf.append(values[4] + ReformBL.FILTER);
        buf.append(values[5] + ReformBL.FILTER);
        buf.append("\r\n");

      }
      rs.close();
      ps.close();

      // 产看是否有下层的客户或是供应商
      if (! (ifclient)) {
        sql =
            "select * from arapin_client "
            + " where clientcat_id=" + clientcat_id
            + " and ledger_id=" + this.ledger_id
            + " and client_type=?"
            + " order by client_code";
        ps = conn.prepareStatement(sql);
        ps.setString(1, client_type);
        rs = ps.executeQuery();
        while (rs.next()) {
          ifclient = true;
          // CLIENT line layout: marker, type, category id, client id, client name, account id,
          // then the six amounts for that client alone.
          buf.append("CLIENT" + ReformBL.FILTER);
          buf.append(client_type + ReformBL.FILTER);
          buf.append(clientcat_id + ReformBL.FILTER);
          buf.append(rs.getInt("client_id") + ReformBL.FILTER);
          buf.append(rs.getString("client_name") + ReformBL.FILTER);
          buf.append(account_id + ReformBL.FILTER);
          // The client filter narrows the amounts to this client; the category prefix and account
          // filters also stay applied.
          String[] values = getAllMoney(account_id, client_type,
                                        clientcat_code, rs.getInt("client_id"));
          buf.append(values[0] + ReformBL.FILTER);
          buf.append(values[1] + ReformBL.FILTER);
          buf.append(values[2] + ReformBL.FILTER);
          buf.append(values[3] + ReformBL.FILTER);
          buf.append(values[4] + ReformBL.FILTER);
          buf.append(values[5] + ReformBL.FILTER);

          buf.append("\r\n");

        }
        rs.close();
        ps.close();
      }
    } finally {
      this.closeConnection();
    }
    return buf.toString();
  }

  /**
   * 根据客户供应商类别编码得到该级船别
   * return
   *
   * 1 表示顶层
   */
  private int getClientcatLayer(String clientcat_code) throws Exception {
    // Returns the stored layer of the category with this code in the ledger, or 0 when no such
    // category exists. If several rows match, the first one returned is used.
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    int clientcat_layer = 0;
    sql = "select clientcat_layer from arapin_clientcat"
        + " where ledger_id=" + this.ledger_id
        + " and clientcat_code=?";
    ps = conn.prepareStatement(sql);
    ps.setString(1, clientcat_code);
    rs = ps.executeQuery();
    if (rs.next()) {
      clientcat_layer = rs.getInt("clientcat_layer");
    }
    rs.close();
    ps.close();
    return clientcat_layer;
  }

  public void setPeriodInfo(CurrentAccountActionForm actionForm) throws
      Exception {

    // Builds the month-by-month list for one client and account. Each ledger month becomes a row
    // whose opening balance is the previous row's closing balance, starting from the client's
    // opening balance from getClientInfo, and a total row comes last.
    int client_id = actionForm.getClient_id();
    List datalist = new ArrayList();
    String client_type = "";
    String client_name = "";
    int account_id = actionForm.getAccount_id();
    try {
      openConnection();
      // Account 0 skips the account description, and the amounts below are then not filtered by
      // account.
      if (account_id != 0){
        CommBL comm = new CommBL();
        actionForm.setAccount_detail(comm.getDetailAccountById(ledger_id,account_id,conn));
      }
      DAO_ARAPIN_CLIENT client = this.getClientInfo(client_id, account_id);
      client_type = client.getClient_type();
      client_name = client.getClient_name();
      double start_debit_balance = client.getStart_debit_balance();
      double start_credit_balance = client.getStart_credit_balance();
      actionForm.setClient_type(client_type);
      if (client_type.equals(CLIENT_TYPE_C)){
        actionForm.setClient_info("客户："+client_name);
      }else{
        actionForm.setClient_info("供应商："+client_name);
      }
      CommBL commbl = new CommBL();  //设置会计月份
      java.util.ArrayList periodList = commbl.getLedgerMonths(this.ledger_id);
      double end_debit_balance = start_debit_balance;
      double end_credit_balance = start_credit_balance;
      double total_debit = 0;
      double total_credit = 0;
      // Months are taken in the order getLedgerMonths returns them, and that order drives the
      // carried balance.
      for (int i = 1; i <= periodList.size(); i++) {
        double period_debit_balance = 0.00;
        double period_credit_balance = 0.00;
        String period = (String) periodList.get(i - 1);
        // Using the same month for both bounds limits the movement to that month; getMoney has
        // already mapped values[0] to debit and values[1] to credit for this client type.
        double[] values = this.getMoney(account_id, client_type, null, client_id,
                                        period, period);
        total_debit += values[0];
        total_credit += values[1];
        CurrentAccountBean bean = new CurrentAccountBean();
        bean.setPeriod(period);
        bean.setStart_debit_balance_str(Constants.MONEYFORMAT.format(end_debit_balance));
        bean.setStart_credit_balance_str(Constants.MONEYFORMAT.format(end_credit_balance));
        bean.setDebit_str(Constants.MONEYFORMAT.format(values[0]));
        bean.setCredit_str(Constants.MONEYFORMAT.format(values[1]));
        // Customers net as debit minus credit and suppliers as credit minus debit. Example for a
        // customer with opening debit 100: invoices 50 and receipts 30 give 120, shown as closing
        // debit 120. A following month with receipts 200 gives 120 - 200 = -80, shown as closing
        // credit 80 with debit 0.
        double balance = end_debit_balance - end_credit_balance + values[0] -
            values[1];
        if (client_type.equals(CLIENT_TYPE_V)) {
          balance = end_credit_balance - end_debit_balance -values[0] + values[1];
        }
        // At most one side of the closing balance is non-zero, and those carried values become the
        // next month's opening strings.
        if (client_type.equals(this.CLIENT_TYPE_C)) {
          if (balance >= 0) {
            end_debit_balance = balance;
            period_debit_balance = balance;
            end_credit_balance = 0;
          }else{
            end_credit_balance = Math.abs(balance);
            period_credit_balance = Math.abs(balance);
            end_debit_balance = 0;
          }
        }else{
          if (balance >= 0){
            end_credit_balance = balance;
            period_credit_balance = balance;
            end_debit_balance = 0;
          }else {
            end_debit_balance = Math.abs(balance);
            period_debit_balance = Math.abs(balance);
            end_credit_balance = 0;
          }
        }
        bean.setEnd_debit_balance_str(Constants.MONEYFORMAT.format(
            period_debit_balance));
        bean.setEnd_credit_balance_str(Constants.MONEYFORMAT.format(
            period_credit_balance));
        datalist.add(bean);
      }
      // The total row holds only the summed monthly debit and credit and is flagged as leaf; its
      // balance strings are left unset.
      CurrentAccountBean bean = new CurrentAccountBean();
      bean.setPeriod("合计");
      bean.setDebit_str(Constants.MONEYFORMAT.format(total_debit));
      bean.setCredit_str(Constants.MONEYFORMAT.format(total_credit));
      bean.setLeaf(true);
      datalist.add(bean);
      actionForm.setDatList(datalist);

    } finally {
      this.closeConnection();
    }
  }

  public void setDetailInfo(CurrentAccountActionForm actionForm) throws Exception {

    // Builds the per-form ledger of one client for one month: an opening-balance row, one row per
    // invoice or payment form in that month with a running balance, and a total row. The form's
    // period must not be null, because it is compared with equals in the month loop.
    int client_id = actionForm.getClient_id();
    String period = actionForm.getPeriod();
    int account_id = actionForm.getAccount_id();
    List detaiList = new ArrayList();
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    String client_type = "";
    String client_name = "";
    DAO_ARAPIN_CLIENT client = null;
    try {
      openConnection();
      if (account_id != 0){
        CommBL comm = new CommBL();
        actionForm.setAccount_detail(comm.getDetailAccountById(ledger_id,account_id,conn));
      }

      client = this.getClientInfo(client_id, account_id);
      client_type = client.getClient_type();
      client_name = client.getClient_name();
      double start_debit_balance = client.getStart_debit_balance();
      double start_credit_balance = client.getStart_credit_balance();
      actionForm.setClient_type(client_type);
      if (client_type.equals(CLIENT_TYPE_C)) {
        actionForm.setClient_info("客户：" + client_name);
      } else {
        actionForm.setClient_info("供应商：" + client_name);
      }
      CommBL commbl = new CommBL(); //设置会计月份
      java.util.ArrayList periodList = commbl.getLedgerMonths(this.ledger_id);
      actionForm.setPeriodList(periodList);
      double period_before_debit = 0;
      double period_before_credit = 0;
      // The movement of every month listed before the selected one is added to the client's
      // opening balance; if the selected month is not in the list, every listed month is added.
      for (int i = 0; i < periodList.size(); i++) {
        String thisperiod = (String) periodList.get(i);
        if (period.equals(thisperiod)) {
          break;
        }
        double[] values = this.getMoney(account_id, client_type, null, client_id,
                                        thisperiod, thisperiod);
        period_before_debit += values[0];
        period_before_credit += values[1];
      }
      double end_debit_balance = 0;
      double end_credit_balance = 0;
      double total_debit = 0;
      double total_credit = 0;
      String sql_period_before = "";
      if (client_type.equals(CLIENT_TYPE_C)) {
        // Customer balance is positive on the debit side. Example: opening debit 100, with earlier
        // invoices 40 and receipts 60, gives 80 on the debit side of the "期初余额" row.
        double balance = start_debit_balance - start_credit_balance +
            period_before_debit - period_before_credit;
        if (balance >= 0) {
          end_debit_balance = balance;
        } else {
          end_credit_balance = Math.abs(balance);
        }
        CurrentAccountBean initial_bean = new CurrentAccountBean();
        initial_bean.setForm_code("期初余额");
        initial_bean.setEnd_debit_balance_str(Constants.MONEYFORMAT.format(end_debit_balance));
        initial_bean.setEnd_credit_balance_str(Constants.MONEYFORMAT.
                                               format(end_credit_balance));
        detaiList.add(initial_bean);
        // One row per customer form: sales invoices count as debit, invoice amount plus amount;
        // receipts count as credit, amount only; both are summed over the form's detail lines.
        sql =
            "select t1.form_id,t1.form_code,t1.form_date ,t1.voucher_id,"
            +
            "  SUM(CASE t1.form_type WHEN '销售发票' THEN t2.INVAMOUNT+t2.AMOUNT ELSE 0 END) as debit, "
            +
            "  SUM(CASE t1.form_type WHEN '收款单'   THEN t2.AMOUNT            ELSE 0 END) as credit "
            + " from arapin_form as t1,arapin_formdetail as t2,arapin_client as t3"
            + "  where t1.ledger_id=" +this.ledger_id+" and t2.ledger_id="+this.ledger_id
            +"   and t1.form_id=t2.form_id"
            +"   and t1.client_id ="+client_id
            +"   and t1.client_id=t3.client_id"
            +"   and t3.client_type=?"
            +"   and (t1.form_type='销售发票'"
            +" or t1.form_type='收款单')";
        // Both bounds are the selected month, compared as year-month text, so only forms dated in
        // that month are listed; an empty period drops the date filter.
        if (period!=null && !period.equals("")){
          sql += " and DATE_FORMAT(t1.form_date,'%Y-%m')>=?";

          sql += " and DATE_FORMAT(t1.form_date,'%Y-%m')<=?";
        }
        if (account_id != 0) {
          sql = sql + " and t1.account_id=" + account_id;
        }
        sql = sql + "   group by t1.form_id"
            +"   order by t1.form_date,t1.form_code";

        ps = conn.prepareStatement(sql);
        // Parameter 1 is the client type for the join with arapin_client, so the month parameters
        // take indexes 2 and 3.
        ps.setString(1, client_type);
        if (period != null && !period.equals("")) {
          ps.setString(2, period);
          ps.setString(3, period);
        }
        rs = ps.executeQuery();
        while (rs.next()) {
          CurrentAccountBean bean = new CurrentAccountBean();
          bean.setForm_id(rs.getInt("form_id"));
          bean.setForm_code(rs.getString("form_code"));
          bean.setForm_date(rs.getDate("form_date"));
          bean.setVoucher_id(rs.getInt("voucher_id"));
          double debit = rs.getDouble("debit");
          double credit = rs.getDouble("credit");
          bean.setDebit_str(Constants.MONEYFORMAT.format(debit));
          bean.setCredit_str(Constants.MONEYFORMAT.format(credit));
          total_debit += debit;
          total_credit += credit;
          double end_debit = 0, end_credit = 0;
          // Each form's movement is applied to the previous closing balance, and the result is
          // split back onto one side; the row shows the balance after that form.
          balance = end_debit_balance - end_credit_balance + debit -
              credit;
          if (balance >= 0) {
            end_debit = balance;
          } else {
            end_credit = Math.abs(balance);
          }
          end_debit_balance = end_debit;
          end_credit_balance = end_credit;
          bean.setEnd_debit_balance_str(Constants.MONEYFORMAT.format(
              end_debit_balance));
          bean.setEnd_credit_balance_str(Constants.MONEYFORMAT.format(
              end_credit_balance));

          detaiList.add(bean);
        }
        rs.close();
        ps.close();
      } else {
        // Supplier balance is positive on the credit side, with payments as debit and purchase
        // invoices as credit.
        double balance = start_credit_balance - start_debit_balance -
            period_before_debit + period_before_credit;
        if (balance >= 0) {
          end_credit_balance = balance;
        } else {
          end_debit_balance = Math.abs(balance);
        }
        CurrentAccountBean initial_bean = new CurrentAccountBean();
        initial_bean.setForm_code("期初余额");
        initial_bean.setEnd_debit_balance_str(Constants.MONEYFORMAT.format(end_debit_balance));
        initial_bean.setEnd_credit_balance_str(Constants.MONEYFORMAT.
                                               format(end_credit_balance));
        detaiList.add(initial_bean);
        // Here purchase invoices are aliased credit and payments debit, so the columns are read
        // directly with no swap.
        sql =
            "select t1.form_id,t1.form_code,t1.form_date,t1.voucher_id,"
            +
            "  SUM(CASE t1.form_type WHEN '采购发票' THEN t2.INVAMOUNT+t2.AMOUNT ELSE 0 END) as credit , "
            +
            "  SUM(CASE t1.form_type WHEN '付款单'   THEN t2.AMOUNT            ELSE 0 END) as  debit "
            + " from arapin_form as t1,arapin_formdetail as t2"
            + "  where t1.ledger_id=" +this.ledger_id+" and t2.ledger_id="+this.ledger_id
            + "   and t1.form_id=t2.form_id"
            +"   and t1.client_id ="+client_id
            +"   and (t1.form_type='采购发票'"
            +" or t1.form_type='付款单')";
        if (period != null && !period.equals("")) {
          sql += " and DATE_FORMAT(t1.form_date,'%Y-%m')>=?";
          sql += " and DATE_FORMAT(t1.form_date,'%Y-%m')<=?";
        }
        if (account_id != 0) {
          sql = sql + " and t1.account_id=" + account_id;
        }
        sql = sql + "   group by t1.form_id"
            +"   order by t1.form_date,t1.form_code";
        // This query has no client-type placeholder, so the month parameters take indexes 1 and 2.
        ps = conn.prepareStatement(sql);
        if (period != null && !period.equals("")) {
          ps.setString(1, period);
          ps.setString(2, period);
        }
        rs = ps.executeQuery();
        while (rs.next()) {
          CurrentAccountBean bean = new CurrentAccountBean();
          bean.setForm_id(rs.getInt("form_id"));
          bean.setForm_code(rs.getString("form_code"));
          bean.setForm_date(rs.getDate("form_date"));
          bean.setVoucher_id(rs.getInt("voucher_id"));
          double debit = rs.getDouble("debit");
          double credit = rs.getDouble("credit");
          bean.setDebit_str(Constants.MONEYFORMAT.format(debit));
          bean.setCredit_str(Constants.MONEYFORMAT.format(credit));
          total_debit += debit;
          total_credit += credit;
          double end_credit = 0, end_debit = 0;
          // Same running rule with the supplier sign: credit adds to the balance and debit
          // subtracts from it.
          balance = end_credit_balance - end_debit_balance
              - debit + credit;
          if (balance >= 0) {
            end_credit = balance;
          } else {
            end_debit = Math.abs(balance);
          }
          end_credit_balance = end_credit;
          end_debit_balance = end_debit;
          bean.setEnd_debit_balance_str(Constants.MONEYFORMAT.format(
              end_debit_balance));
          bean.setEnd_credit_balance_str(Constants.MONEYFORMAT.format(
              end_credit_balance));

          detaiList.add(bean);
        }
        rs.close();
        ps.close();

      }

      // The total row sums only the forms listed for the selected month, not the earlier months
      // folded into the opening row.
      CurrentAccountBean end_bean = new CurrentAccountBean();
      end_bean.setForm_code("合 计");
      end_bean.setDebit_str(Constants.MONEYFORMAT.format(total_debit));
      end_bean.setCredit_str(Constants.MONEYFORMAT.format(total_credit));
      detaiList.add(end_bean);
      actionForm.setDatList(detaiList);
    } finally {
      this.closeConnection();
    }
  }

  public int getVoucherID(int form_id) throws Exception {
    // Returns the voucher id stored on the form in this ledger, or 0 when the form is not found;
    // it opens and closes its own connection.
    int voucher_id = 0;
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      openConnection();
      sql = "select voucher_id from arapin_form where ledger_id="
          + this.ledger_id + " and form_id=" + form_id;
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();
      if (rs.next()) {
        voucher_id = rs.getInt("voucher_id");
      }
      rs.close();
      ps.close();
    } finally {
      this.closeConnection();
    }
    return voucher_id;
  }

  /**
   * @param account_id int
   * @param client_type String
   * @param clientcat_code String
   * @return String[]
   * @throws Exception
   */
  private String[] getAllMoney(int account_id, String client_type,
                               String clientcat_code, int clientid) throws
      Exception {
    // Returns six formatted amounts: opening debit, opening credit, movement debit, movement
    // credit, closing debit, closing credit. They cover all clients of the type that match the
    // optional account, category-code prefix and client filters, where 0, null or an empty string
    // turns a filter off. Opening amounts come from summing client_amount, and movement is the
    // total over all dates from getMoney.
    String[] values = new String[6];
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    double start_debit_balance = 0, start_credit_balance = 0,
        end_debit_balance = 0, end_credit_balance = 0,
        debit_amount = 0, credit_amount = 0;

    sql = "select sum(b.client_amount) as balance"
        + " from arapin_client as c,arapin_clientbalance as b,arapin_clientcat as ca"
        + " where c.client_id=b.client_id and c.clientcat_id=ca.clientcat_id"
        + " and c.ledger_id=" + this.ledger_id
        + " and c.client_type=?";
    // Account and client ids are written into the SQL text, while the category code is bound, so
    // it is always parameter 2 after the type at 1.
    if (account_id != 0) {
      sql = sql + " and b.account_id=" + account_id;
    }
    if (clientcat_code != null && !clientcat_code.equals("")) {
      sql = sql + " and ca.clientcat_code like ?";
    }
    if (clientid != 0) {
      sql = sql + " and b.client_id=" + clientid;
    }
    ps = conn.prepareStatement(sql);
    ps.setString(1, client_type);
    if (clientcat_code != null && !clientcat_code.equals("")) {
      ps.setString(2, clientcat_code + "%");
    }
    rs = ps.executeQuery();
    // A sum over no rows is SQL NULL, which getDouble reads as 0, so missing balances give zero
    // opening amounts.
    if (rs.next()) {
      double balance = rs.getDouble("balance");
      // A positive stored amount is a debit for a customer and a credit for a supplier; a negative
      // one goes to the opposite side as its absolute value.
      if (client_type.equals(CLIENT_TYPE_C)) {
        if (balance >= 0) {
          start_debit_balance = balance;
        } else {
          start_credit_balance = Math.abs(balance);
        }
      } else {
        if (balance >= 0) {
          start_credit_balance = balance;
        } else {
          start_debit_balance = Math.abs(balance);
        }
      }
    }

    // Null periods switch off both date bounds, so the movement covers every form date.
    double[] amountValue = this.getMoney(account_id, client_type,
                                         clientcat_code, clientid, null, null);
    debit_amount = amountValue[0];
    credit_amount = amountValue[1];

    if (client_type.equals(CLIENT_TYPE_C)) {
      double balance = start_debit_balance - start_credit_balance +
          debit_amount - credit_amount;
      if (balance >= 0) {
        end_debit_balance = balance;
      } else {
        end_credit_balance = Math.abs(balance);
      }
    } else {
      // Example for a supplier: opening credit 200, payments 80 and invoices 50 give 200 - 80 + 50
      // = 170, shown as closing credit 170.
      double balance = start_credit_balance - start_debit_balance
          - debit_amount + credit_amount;
      if (balance >= 0) {
        end_credit_balance = balance;
      } else {
        end_debit_balance = Math.abs(balance);
      }
    }

    values[0] = Constants.MONEYFORMAT.format(start_debit_balance);
    values[1] = Constants.MONEYFORMAT.format(start_credit_balance);
    values[2] = Constants.MONEYFORMAT.format(debit_amount);
    values[3] = Constants.MONEYFORMAT.format(credit_amount);
    values[4] = Constants.MONEYFORMAT.format(end_debit_balance);
    values[5] = Constants.MONEYFORMAT.format(end_credit_balance);
    return values;
  }

  /**
   * @param account_id int
   * @param client_type String
   * @param clientcat_code String
   * @return double[]  0:期借 1：期贷
   * @throws Exception
   */
  private double[] getMoney(int account_id, String client_type,
                            String clientcat_code, int clientid, String from_period,
                            String to_period) throws Exception {
    // Sums invoice and payment form lines for clients of the type, optionally limited by
    // category-code prefix, year-month bounds, account and client. It returns {debit, credit}: for
    // customers, sales invoices are debit and receipts credit; for suppliers, payments are debit
    // and purchase invoices credit.
    double[] values = new double[2];
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    double debit_amount = 0, credit_amount = 0;
    String debit_type = "";
    String credit_type = "";
    // The two form type names chosen here are written into both the CASE expressions and the
    // form-type filter of the query.
    if (client_type.equals(CLIENT_TYPE_C)) {
      debit_type = "销售发票";
      credit_type = "收款单";
    } else {
      debit_type = "采购发票";
      credit_type = "付款单";

    }

    // Invoices count invoice amount plus amount, payments count amount only; every table is
    // limited to the ledger.
    sql =
        "select  SUM(CASE t3.form_type WHEN '" + debit_type +
        "' THEN t4.INVAMOUNT+t4.AMOUNT ELSE 0 END) as debit, " +
        " SUM(CASE t3.form_type WHEN '"+credit_type+"'   THEN t4.AMOUNT            ELSE 0 END) as credit"
        + " from arapin_clientcat as t1,arapin_client as t2,arapin_form as t3,arapin_formdetail as t4"
        +" where t1.ledger_id="+this.ledger_id+" and t2.ledger_id="+this.ledger_id
        +" and t3.ledger_id="+this.ledger_id+" and t4.ledger_id="+this.ledger_id
        +" and t1.clientcat_id=t2.clientcat_id"
        +" and t2.client_id=t3.client_id"
        +" and t3.form_id=t4.form_id "
        + " and (t3.form_type='" + debit_type + "' or t3.form_type='" +
        credit_type + "') "
        + " and t2.client_type=?";
    if (clientcat_code != null && !clientcat_code.equals("")) {
      sql = sql + " and t1.clientcat_code like ?";
    }
    // Periods are compared as text with DATE_FORMAT(form_date,'%Y-%m'), so they must use the same
    // year-month form; both bounds are inclusive.
    if (from_period != null && !from_period.equals("")) {
      sql=sql+" and DATE_FORMAT(t3.form_date,'%Y-%m')>='"+from_period+"'";
    }
    if (to_period != null && !to_period.equals("")) {
      sql=sql+" and DATE_FORMAT(t3.form_date,'%Y-%m')<='"+to_period+"'";
    }

    if (account_id != 0) {
      sql = sql + " and t3.account_id=" + account_id;
    }
    if (clientid != 0){
      sql = sql + " and t2.client_id="+clientid;
    }

    ps = conn.prepareStatement(sql);
    // Only the type and the category code are bound; all other filters are already in the SQL
    // text, so the code is parameter 2 when present.
    ps.setString(1, client_type);
    if (clientcat_code != null && !clientcat_code.equals("")) {
      ps.setString(2, clientcat_code + "%");
    }
    rs = ps.executeQuery();

    if (rs.next()) {
      // For suppliers the column aliased debit holds purchase invoices, so the columns are swapped
      // to keep values[0] as the debit side.
      if (client_type.equals(CLIENT_TYPE_C)) {
        debit_amount = rs.getDouble("debit");
        credit_amount = rs.getDouble("credit");
      } else {
        debit_amount = rs.getDouble("credit");
        credit_amount = rs.getDouble("debit");
      }
    }
    rs.close();
    ps.close();

    values[0] = debit_amount;
    values[1] = credit_amount;

    return values;
  }

  private DAO_ARAPIN_CLIENT getClientInfo(int client_id, int account_id) throws Exception {
    // Loads the client's name, type and opening balance for one account. The left join keeps the
    // client row when no balance exists for that account, and the NULL amount then reads as 0.
    // When the client is not in the ledger, the returned object has nothing set.
    DAO_ARAPIN_CLIENT client = new DAO_ARAPIN_CLIENT();
    String startFormName = "";
    String endFormName = "";
    double start_debit_balance = 0, start_credit_balance = 0;
    String sql = "";
    PreparedStatement ps = null;
    ResultSet rs = null;
    sql =
        "select c.client_id,c.client_name,c.client_type,b.account_id,b.client_amount "
        + " from "
        + "       (select * from arapin_client where ledger_id = " + ledger_id
        + " and client_id = " + client_id + ") as c"
        + "       left join"
        + "       (select * from arapin_clientbalance where ledger_id = " +
        ledger_id + " and account_id = " + account_id +
        " and client_id = " + client_id + ") as b"
        + "       on c.client_id = b.client_id";
    ps = conn.prepareStatement(sql);
    rs = ps.executeQuery();
    if (rs.next()) {
      client.setClient_name(rs.getString("client_name"));
      String client_type = rs.getString("client_type");
      client.setClient_type(client_type);
      double balance = rs.getDouble("client_amount");
      // Same sign rule as getAllMoney: positive is debit for customers and credit for suppliers,
      // and a negative amount goes to the other side.
      if (client_type.equals(CLIENT_TYPE_C)) {
        if (balance >= 0) {
          start_debit_balance = balance;
        } else {
          start_credit_balance = Math.abs(balance);
        }
      } else {
        if (balance >= 0) {
          start_credit_balance = balance;
        } else {
          start_debit_balance = Math.abs(balance);
        }
      }
      client.setStart_debit_balance(start_debit_balance);
      client.setStart_debit_balance_str(Constants.MONEYFORMAT.format(start_debit_balance));
      client.setStart_credit_balance(start_credit_balance);
      client.setStart_credit_balance_str(Constants.MONEYFORMAT.format(start_credit_balance));
    }
    rs.close();
    ps.close();
    return client;
  }
}
