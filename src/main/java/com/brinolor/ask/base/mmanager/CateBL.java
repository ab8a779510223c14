/*
 * Reads and edits one ledger's category tree in MM_CATEGORY, where each row points to its parent
 * through cat_parentid and id 0 acts as the root. Each method without a Connection argument opens
 * the inherited connection, calls its Connection overload and closes the connection in a finally
 * block. The overloads must therefore be given a connection that is already open. Tree reads run
 * one query per node, either upward to build a slash path or downward to flatten the tree in
 * display order.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.util.GUID;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CateBL extends BaseDAO {
  /**
   * Every select, insert, update and delete is limited to this ledger.
   */
  private int ledger_id;
  private static Log log = LogFactory
      .getLog(CateBL.class);

  public CateBL(int ledger_id) {
    super();
    this.ledger_id = ledger_id;
  }

  public String getExcelFileName(long model_guid) throws SQLException {
    String excel_name = "";
    try {
      this.openConnection();
    } finally {
      this.closeConnection();
    }
    if (excel_name == null)
      return "errorname";
    // The name has each '/' turned into '-' and gains an .xls suffix, then its first character is
    // dropped; for example "/a/b" becomes "-a-b.xls" and then "a-b.xls".
    excel_name = excel_name.replace('/', '-') + ".xls";
    return excel_name.substring(1, excel_name.length());
  }

  /**
   * Accumulator shared by getCategoryPath and the recursive setCategoryPath. getCategoryPath
   * resets it first, so calling setCategoryPath directly appends to whatever an earlier call left.
   */
  String categoryPath = "";

  /**
   * Example: a category "c" whose parent "b" has parent id 0 yields "/b/c", provided no row has id
   * 0.
   */
  public String getCategoryPath(long cat_guid, Connection conn) throws SQLException {
    categoryPath = "";
    setCategoryPath(cat_guid, conn);
    return categoryPath;
  }

  /**
   * Looks up one category, prepends "/name" to the path and recurses on its parent, so names end
   * up ordered from top to bottom; the walk ends at the first id with no row for this ledger.
   */
  public void setCategoryPath(long cat_guid, Connection conn) throws SQLException {
    String cat_name = null;
    PreparedStatement prep = null;
    prep = conn.prepareStatement(
        "select cat_name,cat_parentid from MM_CATEGORY where cat_guid=? and ledger_id=" 
        					+ this.ledger_id);
    prep.setLong(1, cat_guid);
    ResultSet result = prep.executeQuery();

    if (result.next()) {
      cat_name = result.getString("cat_name");
      long parent_cat_guid = result.getLong("cat_parentid");
      categoryPath = "/" + cat_name + categoryPath;
      setCategoryPath(parent_cat_guid, conn);
    } else if (categoryPath.equals("") && cat_guid == 0) {
      categoryPath = "/";
    }
    // These closes run only after the whole chain of parent lookups has returned, so one statement
    // per level stays open during the walk.
    result.close();
    prep.close();
    return;
  }

  public DAO_MM_CATEGORY[] getAllCategorys(int range) throws SQLException {
    ArrayList categorys = new ArrayList();
    try {
      this.openConnection();
      setLowLayerCategory(categorys, 0, range, 0, conn);
    } finally {
      this.closeConnection();
    }
    return (DAO_MM_CATEGORY[]) categorys.toArray(new DAO_MM_CATEGORY[0]);
  }

  /**
   * Appends the children of cat_guid depth-first, each child before its own descendants and with
   * layer one more than its parent's. A child is marked as a leaf only if its own subtree turned
   * out empty. For example, root children A (with child A1) and B give A(1, not leaf), A1(2,
   * leaf), B(1, leaf). Returns whether cat_guid had any child.
   */
  public boolean setLowLayerCategory(ArrayList list,
                                     long cat_guid,
                                     int range,
                                     int layer,
                                     Connection conn) throws SQLException {
    boolean hasSub = false;
    PreparedStatement prep = null;
    ResultSet result = null;
    String[] columns = new String[] {
        "cat_guid", "cat_name", "cat_parentid"};
    // Siblings are sorted by cat_position, with cat_guid breaking ties, and this sets the order of
    // the flattened list.
    prep = conn.prepareStatement("select * from MM_CATEGORY where cat_parentid="
                                 + cat_guid + " and cat_range = " + range +
                                 " and ledger_id=?" +
                                 " order by cat_position ,cat_guid");
    prep.setInt(1, this.ledger_id);
    result = prep.executeQuery();
    while (result.next()) {
      hasSub = true;
      DAO_MM_CATEGORY category = new DAO_MM_CATEGORY();
      this.readObjectFromResultSet(result, category, columns);
      category.setLayer(layer + 1);
      list.add(category);
      if (setLowLayerCategory(list, category.getCat_guid(), range, layer + 1,
                              conn)) {
        category.setCat_leaf(false);
      } else {
        category.setCat_leaf(true);
      }
    }
    result.close();
    prep.close();
    return hasSub;
  }

  /**
   * Lists only the direct children of cat_guid, in the same order, without setting layer or leaf
   * flags.
   */
  public boolean setLowLayerCategoryEx(ArrayList list,
                                       long cat_guid,
                                       int range,
                                       Connection conn) throws SQLException {
    boolean hasSub = false;
    PreparedStatement prep = null;
    ResultSet result = null;
    String[] columns = new String[] {
        "cat_guid", "cat_name", "cat_parentid"};
    prep = conn.prepareStatement("select * from MM_CATEGORY where cat_parentid="
                                 + cat_guid + " and cat_range=" + range +
                                 " and ledger_id=?" +
                                 " order by cat_position ,cat_guid");
    prep.setInt(1, this.ledger_id);
    result = prep.executeQuery();
    while (result.next()) {
      hasSub = true;
      DAO_MM_CATEGORY category = new DAO_MM_CATEGORY();
      this.readObjectFromResultSet(result, category, columns);
      list.add(category);
    }
    result.close();
    prep.close();
    return hasSub;
  }

  public void addCategory(long cat_guid, String cat_name, int range) throws Exception {
    try {
      this.openConnection();
      this.addCategory(cat_guid, cat_name, range, this.conn);
    } finally {
      this.closeConnection();
    }
  }

  /**
   * cat_guid is the parent of the new category, which gets a fresh GUID; a null or blank name is
   * ignored without error, and other names are trimmed.
   */
  public void addCategory(long cat_guid, String cat_name, int range, Connection conn) throws
      Exception {
    if (cat_name == null || cat_name.trim().equals("")) {
      return;
    }
    cat_name = cat_name.trim();
    DAO_MM_CATEGORY category = new DAO_MM_CATEGORY();
    category.setCat_guid(GUID.getGUID());
    category.setCat_name(cat_name);
    category.setCat_parentid(cat_guid);
    category.setCat_range(range);
    category.setLedger_id(this.ledger_id);
    System.out.println(this.ledger_id);
    category.saveObject(conn);
  }

  public void updateCategory(long cat_guid, String cat_name) throws SQLException {
    try {
      this.openConnection();
      this.updateCategory(cat_guid, cat_name, this.conn);
    } finally {
      this.closeConnection();
    }
  }

  /**
   * Renames a category in this ledger; the root id 0 and null or blank names are ignored, and the
   * name is trimmed.
   */
  public void updateCategory(long cat_guid, String cat_name, Connection conn) throws SQLException {
    if (cat_guid == 0 || cat_name == null || cat_name.trim().equals("")) {
      return;
    }
    DAO_MM_CATEGORY category = new DAO_MM_CATEGORY();
    category.setCat_guid(cat_guid);
    category.loadObjectByCatGuid();
    cat_name = cat_name.trim();
    PreparedStatement prep = null;
    String sql = "update MM_CATEGORY set cat_name=? where cat_guid=? and ledger_id="
        + this.ledger_id;
    prep = this.conn.prepareStatement(sql);
    prep.setString(1, cat_name);
    prep.setLong(2, cat_guid);
    prep.executeUpdate();
    prep.close();
  }

  public void deleteGategory(long cat_guid) throws Exception {
    try {
      this.openConnection();
      this.deleteGategory(cat_guid, this.conn);
    } finally {
      this.closeConnection();
    }
  }

  /**
   * Removes, in order, the audit_excel rows whose excel_guid matches one of the category's model
   * guids, then the category row, then its models. The model guids are collected first because the
   * models are deleted last.
   */
  public void deleteGategory(long cat_guid, Connection conn) throws Exception {
    if (cat_guid == 0) {
      return;
    }
    PreparedStatement prep = null;
    ResultSet result = null;
    String sql = "select cat_guid from mm_category where cat_parentid=? and ledger_id="
        + this.ledger_id;
    prep = this.conn.prepareStatement(sql);
    prep.setLong(1, cat_guid);
    result = prep.executeQuery();
    // Any child category stops the deletion with an exception before anything is removed.
    if (result.next()) {
      throw new Exception("该分类存在下级分类，不能删除");
    }
    result.close();
    prep.close();
    ArrayList list = new ArrayList();
    sql = "select model_guid from mm_model where cat_guid=? and ledger_id="
        + this.ledger_id;
    prep = this.conn.prepareStatement(sql);
    prep.setLong(1, cat_guid);
    result = prep.executeQuery();
    while (result.next()) {
      list.add(new Long(result.getLong("model_guid")));
    }
    result.close();
    prep.close();
    for (int i = 0; i < list.size(); i++) {
      long model_guid = ( (Long) list.get(i)).longValue();
      sql = "delete  from audit_excel where excel_guid=? and ledger_id="
          + this.ledger_id;
      prep = this.conn.prepareStatement(sql);
      prep.setLong(1, model_guid);
      prep.executeUpdate();
      prep.close();
    }
    sql = "delete  from mm_category where cat_guid=? and ledger_id="
        + this.ledger_id;
    prep = this.conn.prepareStatement(sql);
    prep.setLong(1, cat_guid);
    prep.executeUpdate();
    prep.close();
    sql = "delete from mm_model where cat_guid=? and ledger_id=?";
    prep = this.conn.prepareStatement(sql);
    prep.setLong(1, cat_guid);
    prep.setInt(2, this.ledger_id);
    prep.executeUpdate();
    prep.close();
  }

}
