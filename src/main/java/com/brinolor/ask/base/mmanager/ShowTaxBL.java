/*
 * Builds the model-tree data shown for one ledger: the top categories of the tax audit tree, and
 * for a given category a backtick-separated text listing of its child categories and displayable
 * models. Category rows come from MM_CATEGORY (cat_range 2 only), and model rows come from
 * MM_MODEL filtered by ledger. Each model gets browse and edit links from a builder chosen by its
 * type, and only some kinds of model are kept. getTopCategoryList, getModelListStr and getCateLink
 * open and close the inherited connection themselves. The helpers that take a Connection expect it
 * already open and leave it open.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mbuilder.ModelControler;
import com.brinolor.ask.base.mbuilder.vc.CompareBL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ShowTaxBL extends BaseDAO {
  private int ledger_id;

  /**
   * Field separator appended after every field of each line written by getModelListStr. It is
   * public and non-final, so changing it alters the format for all instances.
   */
  public static String FILTER = "`";

  /**
   * Resolves a category's path from its guid over a passed connection; it is created once per
   * instance with the same ledger.
   */
  CateBL cb = null;
  public ShowTaxBL(int ledger_id) {
    this.ledger_id = ledger_id;
    cb = new CateBL(ledger_id);
  }

  /**
   * Returns a synthetic root entry at layer 1, then every category whose parent id is 0 at layer
   * 2, with '/' in each path replaced by '-' (a/b becomes a-b). CompareBL runs for the ledger
   * before the connection opens. Any Throwable is swallowed, including one from that step, and the
   * entries gathered so far are returned.
   */
  public ArrayList getTopCategoryList() throws SQLException {
    ArrayList list = new ArrayList();
    try {
      CompareBL compareBL = new CompareBL(ledger_id);
      compareBL.exec();
      openConnection();
      ArrayList clist = new ArrayList();
      //模型的顶层节点
      DAO_MM_CATEGORY entity = new DAO_MM_CATEGORY();
      entity.setCat_name("税务稽查模型");
      entity.setCat_path("");
      entity.setLayer(1);
      list.add(entity);
      setCategoryList(clist, 0, conn);
      for (int i = 0; i < clist.size(); i++) {
        DAO_MM_CATEGORY item = (DAO_MM_CATEGORY) clist.get(i);
        item.setCat_path(cb.getCategoryPath(item.getCat_guid(), conn));
        if (item.getCat_path() != null) {
          item.setCat_path(item.getCat_path().replace('/', '-'));
        }
        //设置层次,顶层层为（1），一级模型为（2）

        item.setLayer(2);
        list.add(item);
      }

    }
    catch (Throwable e) {
      //出错时返回已取得的部分
    }
    finally {
      closeConnection();
    }
    return list;
  }

  /**
   * Produces the text reply for one category: an OK line, one line per child category, one line
   * per kept model, then an empty line, each ending in CRLF. A category line reads
   * c`guid`name`k`k`path` and a model line reads m`guid`name`editLink`browseLink`k`, so every line
   * ends with a separator. Unlike getTopCategoryList, SQL errors reach the caller after the
   * connection is closed.
   */
  public String getModelListStr(long cat_parentid) throws SQLException {
    //获得数据
    StringBuffer buffer = new StringBuffer();
    buffer.append("OK\r\n");

    ArrayList clist = new ArrayList();
    ArrayList mlist = new ArrayList();
    try {
      openConnection();
      setCategoryList(clist, cat_parentid, conn);

      setModelList(mlist, cat_parentid, conn);
      for (int i = 0; i < clist.size(); i++) {
        DAO_MM_CATEGORY item = (DAO_MM_CATEGORY) clist.get(i);
        //对于类别,没有子项,类别中存放模型
        buffer.append("c" + FILTER); //类型,文件夹类型c
        buffer.append(item.getCat_guid() + FILTER); //编号
        buffer.append(item.getCat_name() + FILTER); //名称
        buffer.append("k" + FILTER); //未用项
        buffer.append("k" + FILTER); //未用项
        item.setCat_path(cb.getCategoryPath(item.getCat_guid(), conn));
        if (item.getCat_path() != null) {
          item.setCat_path(item.getCat_path().replace('/', '-'));
        }
        buffer.append(item.getCat_path() + FILTER); //目录路径
        buffer.append("\r\n");
      }

      for (int i = 0; i < mlist.size(); i++) {
        DAO_MM_MODEL item = (DAO_MM_MODEL) mlist.get(i);
        buffer.append("m" + FILTER); //类型,模型类型m
        buffer.append(item.getModel_guid() + FILTER); //编号
        buffer.append(item.getModel_name() + FILTER); //名称
        //模型的编辑链接
        buffer.append(item.getEditLink() + FILTER);
        //模型的浏览链接
        buffer.append(item.getBrowseLink() + FILTER);
        buffer.append("k" + FILTER); //未用项
        buffer.append("\r\n");
      }

    }
    finally {
      closeConnection();
    }

    buffer.append("\r\n");
    return buffer.toString();
  }

  /**
   * Adds the category's models for this ledger, ordered by position, name, then category. It keeps
   * only LK models whose import text starts with AD or EX, and VC models that have rows in
   * audit_doubtvoucher.
   */
  private void setModelList(ArrayList list, long cat_guid,
                            Connection conn) throws SQLException {
    PreparedStatement ps = null;
    ResultSet rs = null;
    String[] fidlds = new String[] {"model_guid", "cat_guid",
        "model_name", "model_type", "model_desc", "model_imp"};
    String sql =
        "select * from MM_MODEL where cat_guid =? and (ledger_id=? ) order by model_position,model_name ,cat_guid";

    ps = conn.prepareStatement(sql);
    ps.setLong(1, cat_guid);
    ps.setInt(2, this.ledger_id);
    rs = ps.executeQuery();
    while (rs.next()) {
      DAO_MM_MODEL entity = new DAO_MM_MODEL();
      readObjectFromResultSet(rs, entity, fidlds);

      // The builder is picked by model_type. The same command object is sent twice: first as a
      // browse request, then, with only the command type changed, as an edit request.
      MCBBase mcb = ModelControler.getMBuilder(entity.getModel_type()); //根据模语种类获得模型管理器
      ModelCommand command = new ModelCommand();
      //设置模型的主键值
      command.setModel_guid(entity.getModel_guid());
      //账套的主键值
      command.setLedger_id(this.ledger_id);
      //设置执行模型的方式,1=独立模型,2=维护模型,3-执行模型
      command.setCommand_type(ModelCommand.BROWSE_MODEL);
      //设置引入参数
      command.setModel_imp(entity.getModel_imp());
      // The browse link is captured before the command type is switched, because the command is
      // reused for the edit call.
      String link = mcb.excute(command).getLink();

      command.setCommand_type(ModelCommand.EDIT_MODEL);
      entity.setEditLink(mcb.excute(command).getLink());
      entity.setBrowseLink(link);
      //1.审定表
      if ("LK".equals(entity.getModel_type()) && entity.getModel_imp() != null &&
          entity.getModel_imp().startsWith("YF")) {
        String accounts = "";
        accounts = getAttrValue(entity.getModel_imp(), "account");
        //转换成原始的科目
        ArrayList originalAccounts = null;
        originalAccounts = getOrigialAccounts(accounts);

        //进行连接的变换
        int itemtop_id = getItemtopId(accounts, conn);
        DAO_MM_MODEL model = new DAO_MM_MODEL();
        model.setModel_name("审定表");
        //审计调整表
        model.setBrowseLink("/mainAction.do?action=inner&itemtop_id=" + itemtop_id +
                            "");

      }else
        //2.调整
        if ("LK".equals(entity.getModel_type()) &&
            entity.getModel_imp() != null &&
            entity.getModel_imp().startsWith("AD")) {
           list.add(entity);
        }else
          //输出
          if ("LK".equals(entity.getModel_type()) &&
              entity.getModel_imp() != null &&
              entity.getModel_imp().startsWith("EX")) {
             list.add(entity);
          }
        //其它可输出的直接链接
        if ("VC".equals(entity.getModel_type())) {
          // A VC model's builder link is replaced by a link to the comparison detail page. The
          // model is listed only when at least one doubt voucher references its guid.
          entity.setBrowseLink("/compareAction.do?action=showDeatil&model_guid=" +
                               entity.
                               getModel_guid()
              );
          if (hasCorespondence(entity.getModel_guid(), conn)) {
            list.add(entity);
          }
      }
    }
    rs.close();
    ps.close();
  }

  /**
   * 顶层，只能看模型类型
   * @param list ArrayList
   * @param cat_parentid long
   * @param conn Connection
   * @throws SQLException
   */
  public void setCategoryList(ArrayList list, long cat_parentid,
                              Connection conn) throws
      SQLException {
    PreparedStatement ps = null;
    ResultSet rs = null;
    String[] fidlds = new String[] {"cat_guid", "cat_name",
        "cat_parentid"};
    // cat_parentid is a long, so it is concatenated as a plain numeric literal. cat_range=2 limits
    // the rows to the categories this view shows, ordered by cat_position.
    String sql =
        "select * from MM_CATEGORY where cat_parentid=" + cat_parentid +
        " and cat_range=2 order by cat_position";
    ps = conn.prepareStatement(sql);
    rs = ps.executeQuery();
    while (rs.next()) {
      DAO_MM_CATEGORY entity = new DAO_MM_CATEGORY();
      // Only guid, name and parent id are copied; callers fill in path and layer themselves.
      readObjectFromResultSet(rs, entity, fidlds);

      list.add(entity);

    }
    rs.close();
    ps.close();
  }

  /**
   * 得到疑点凭证表中是否存有该模型的数据
   * @param model_guid long 模型编号
   * @param conn Connection
   * @return boolean true 存在 false 不存在
   * @throws SQLException
   */
  public boolean hasCorespondence(long model_guid, Connection conn) throws
      SQLException {
    PreparedStatement ps = null;
    ResultSet rs = null;
    boolean flag = false;
    String sql =
        "select VOUCHER_ID from audit_doubtvoucher where model_guid=" +
        model_guid + "";
    ps = conn.prepareStatement(sql);
    rs = ps.executeQuery();
    // One row is enough to answer, so the result set is not read further.
    if (rs.next()) {
      flag = true;
    }
    rs.close();
    ps.close();
    return flag;
  }

  /**
   * Returns the compare-list link only when the category holds at least one VC model in mm_model,
   * with no ledger filter applied; otherwise it returns null. The category guid is passed as the
   * model_guid parameter. Errors are swallowed and also yield null, since link is assigned only
   * after the query succeeds.
   */
  public String getCateLink(long cat_guid) {
    PreparedStatement ps = null;
    ResultSet rs = null;
    String link = null;
    int count = 0;
    //分类是否有意义，（是否存在vc的模型
    try{
      openConnection();
      String sql ="select * from mm_model where cat_guid="+cat_guid+" and model_type='VC'";
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();
      if (rs.next()) {
        count = 1;
      }
      rs.close();
      ps.close();
      if(count!=0){
        link = "/compareAction.do?action=list&model_guid=" + cat_guid;
      }
    }catch(Exception ex){
      //出错时返回已取得的链接
    }finally{
      closeConnection();
    }
    return link;
  }

  /**
   * 将id科目转换成原始的科目，形如"10001,10003"
   * @param accounts String
   * @return ArrayList
   */
  public ArrayList getOrigialAccounts(String accounts) {
    // Splits on commas and maps each id code through ReformBL, dropping null or blank mappings.
    // For "10001,10003", two lookups are made and up to two codes are returned. A null input or a
    // failing lookup is caught, and the codes mapped before it are returned.
    ArrayList list = new ArrayList();
    ReformBL rb = new ReformBL(ledger_id);
    try {
      String[] as = accounts.split(",");
      for (int i = 0; i < as.length; i++) {
        String origial_code = rb.getItemMapping(as[i]);
        if (origial_code != null && !"".equals(origial_code.trim())) {
          list.add(origial_code);
        }
      }
    }
    catch (Exception e) {
      //出错时返回已转换的科目
    }
    return list;
  }

  /**
   * 得到属性值如“10011201,1002.12N”当属性为“account”，
   * 得到结果为“10011201,1002.12N”
   * @param model_imp String
   * @param attr_name String
   * @return String
   */
  public String getAttrValue(String model_imp, String attr_name) {
    // Returns null when model_imp is null or the attribute is absent.
    if (model_imp == null) {
      return null;
    }
    // Example: for "a=1;account=1001,1002;k=v" with attr_name "account", this finds "account=",
    // takes "1001,1002;k=v" and cuts at the first ';' to give "1001,1002". With no ';' after the
    // value, the rest of the string is returned. The first match anywhere counts, so a longer name
    // ending in the attribute name would match too.
    int index = model_imp.indexOf(attr_name + "=");
    if (index == -1) {
      return null;
    }
    String attr_value = model_imp.substring(index + attr_name.length() + 1,
                                            model_imp.length());
    index = attr_value.indexOf(";");
    if (index == -1) {
      return attr_value;
    }
    else {
      attr_value = attr_value.substring(0, index);
    }
    return attr_value;
  }

  public int getItemtopId(String accounts, Connection conn) throws
      SQLException {
    int itemtop_id = 0;
    PreparedStatement ps = null;
    ResultSet rs = null;
    // Only the account before the first comma is looked up, so "1001,1002" uses "1001". The result
    // is 0 when comm_itemaccount has no matching item_code.
    int index = accounts.indexOf(",");
    if (index != -1) {
      accounts = accounts.substring(0, index);
    }
    String sql =
        "select itemtop_id from comm_itemaccount where item_code=?";
    ps = conn.prepareStatement(sql);
    ps.setString(1, accounts);
    rs = ps.executeQuery();
    if (rs.next()) {
      itemtop_id = rs.getInt("itemtop_id");
    }
    rs.close();
    ps.close();
    return itemtop_id;
  }

  public String getOAccountName(String accounts, Connection conn) throws
      SQLException {
    return "";
  }

  /**
   * Returns the XTRACK_ID values for the item and this ledger in ascending id order, as Integer
   * objects; the list is empty when none match.
   */
  public ArrayList getXTrack(int itemtop_id, Connection conn) throws
      SQLException {
    ArrayList list = new ArrayList();
    PreparedStatement ps = null;
    ResultSet rs = null;
    String sql =
        "select * from AUDIT_XTRACK where ITEMTOP_ID=? and ledger_id=? order by XTRACK_ID";
    ps = conn.prepareStatement(sql);
    ps.setInt(1, itemtop_id);
    ps.setInt(2, this.ledger_id);
    rs = ps.executeQuery();
    while (rs.next()) {
      int xtrack_id = rs.getInt("XTRACK_ID");
      list.add(new Integer(xtrack_id));
    }
    rs.close();
    ps.close();
    return list;
  }

  /**
   * Works like getXTrack but reads MULTIPLE_ID values from AUDIT_MULTIPLE.
   */
  public ArrayList getMultiSubject(int itemtop_id, Connection conn) throws
      SQLException {
    ArrayList list = new ArrayList();
    PreparedStatement ps = null;
    ResultSet rs = null;
    String sql =
        "select * from AUDIT_MULTIPLE where ITEMTOP_ID=? and ledger_id=? order by MULTIPLE_ID";
    ps = conn.prepareStatement(sql);
    ps.setInt(1, itemtop_id);
    ps.setInt(2, this.ledger_id);
    rs = ps.executeQuery();
    while (rs.next()) {
      int MULTIPLE_ID = rs.getInt("MULTIPLE_ID");
      list.add(new Integer(MULTIPLE_ID));
    }
    rs.close();
    ps.close();
    return list;
  }





}
