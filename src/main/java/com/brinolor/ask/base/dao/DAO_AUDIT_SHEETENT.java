/*
 * Holds one AUDIT_SHEETENT row, a cell of an audit sheet with its position, spans, alignment, size
 * and formula. Cells whose sheetent_innerobj is 7 also keep text in the audit_sheetobj table,
 * keyed by sheetent_id. The save and update overrides write the main row through the inherited
 * methods and then upsert that text on the same connection. loadObject and loadObjectByCoordinate
 * read the text back after loading the main row. loadObjectByCoordinate locates a cell by sheet_id
 * and horizontal and vertical position, and removes duplicate rows as it reads.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAO_AUDIT_SHEETENT extends AutoManagedDAO  implements Serializable { 

      private int sheetent_vertical;
      private int sheetent_horizontal;
      private int sheetent_innerobj;
      private int sheetent_height;
      private int sheetent_width;
      private int sheetent_valign;
      private int sheetent_align;
      /**
       * Spans start at 1, so a new cell covers one row and one column unless set otherwise.
       */
      private int sheetent_rowspan = 1;
      private int sheetent_colspan = 1;
      private String sheetent_formula = "";
      private int sheet_id;
      private int sheetent_id;

    /**
     * Neither field is in dbFields, so the inherited row methods never read or write them;
     * sheetobj_text is handled through audit_sheetobj.
     */
    private String sheet_code;
    private String sheetobj_text;

    /**
     * Default Constructor
     */
      public DAO_AUDIT_SHEETENT() {
        super();
	table_name = "AUDIT_SHEETENT";
	dbFields = new String[] {"sheetent_id","sheet_id","sheetent_formula","sheetent_colspan","sheetent_rowspan","sheetent_align","sheetent_valign","sheetent_width","sheetent_height","sheetent_innerobj","sheetent_horizontal","sheetent_vertical"};
      }

         public void setSheetent_vertical( int argSheetent_vertical) {
        sheetent_vertical = argSheetent_vertical;
      }
      public int getSheetent_vertical() {
	return sheetent_vertical;
      }
         public void setSheetent_horizontal( int argSheetent_horizontal) {
        sheetent_horizontal = argSheetent_horizontal;
      }
      public int getSheetent_horizontal() {
	return sheetent_horizontal;
      }
         public void setSheetent_innerobj( int argSheetent_innerobj) {
        sheetent_innerobj = argSheetent_innerobj;
      }
      public int getSheetent_innerobj() {
	return sheetent_innerobj;
      }
         public void setSheetent_height( int argSheetent_height) {
        sheetent_height = argSheetent_height;
      }
      public int getSheetent_height() {
	return sheetent_height;
      }
         public void setSheetent_width( int argSheetent_width) {
        sheetent_width = argSheetent_width;
      }
      public int getSheetent_width() {
	return sheetent_width;
      }
    /** 垂直对齐 */
        public void setSheetent_valign( int argSheetent_valign) {
        sheetent_valign = argSheetent_valign;
      }
      public int getSheetent_valign() {
	return sheetent_valign;
      }
    /** 水平对齐 */
        public void setSheetent_align( int argSheetent_align) {
        sheetent_align = argSheetent_align;
      }
      public int getSheetent_align() {
	return sheetent_align;
      }
         public void setSheetent_rowspan( int argSheetent_rowspan) {
        sheetent_rowspan = argSheetent_rowspan;
      }
      public int getSheetent_rowspan() {
	return sheetent_rowspan;
      }
         public void setSheetent_colspan( int argSheetent_colspan) {
        sheetent_colspan = argSheetent_colspan;
      }
      public int getSheetent_colspan() {
	return sheetent_colspan;
      }
    /** 单据格公式 */
        public void setSheetent_formula( String argSheetent_formula) {
        sheetent_formula = argSheetent_formula;
      }
      public String getSheetent_formula() {
	return sheetent_formula;
      }
    /** 表中标识 */
        public void setSheet_id( int argSheet_id) {
        sheet_id = argSheet_id;
      }
      public int getSheet_id() {
	return sheet_id;
      }
        public void setSheetent_id( int argSheetent_id) {
        sheetent_id = argSheetent_id;
      }
      public int getSheetent_id() {
	return sheetent_id;
      }

      public void setSheet_code( String argSheet_code) {
        sheet_code = argSheet_code;
      }
      public String getSheet_code() {
	return sheet_code;
      }

      public void setSheetobj_text( String argSheetobj_text) {
        sheetobj_text = argSheetobj_text;
      }
      public String getSheetobj_text() {
	return sheetobj_text;
      }

    public void importObject()
	{
		try
		{
			saveObject();
		}

		catch(Exception e)
		{	
			// Any failure is printed and not rethrown, so callers cannot see whether the save
			// worked.
			System.out.println(e.getMessage());
		}	
	}
    /** 按坐标（水平，垂直）读取单据格，同一坐标上的重复记录会被删除，只保留最后一条 */
    public void loadObjectByCoordinate()
	{

     String sqlstatement = "";
     // Tracks whether a row has been read yet, so the first match is never deleted.
     boolean first = true;

     try {

        openConnection();

        String ysql = "SELECT " + dbFields[0];
        for (int i=1; i< dbFields.length; i++)
          ysql += "," + dbFields[i];

        ysql += " FROM " + table_name;

        // sheet_id, sheetent_horizontal and sheetent_vertical must be set before the call, since
        // they form the only filter.
        sqlstatement = ysql + " WHERE sheetent_horizontal=" + sheetent_horizontal
                        + " and sheetent_vertical="+sheetent_vertical
                        + " and sheet_id="+sheet_id;

        PreparedStatement ps = conn.prepareStatement(sqlstatement);

        ResultSet rs = ps.executeQuery();

        while (rs.next()) {
            // 删除前一条已读取的记录
            if (!first)
            {
                // sheetent_id still holds the previous row, so with rows A, B and C at one
                // position, reading B deletes A and reading C deletes B, leaving C loaded. The
                // delete runs on the same connection while the result set is open.
                deleteObject(sheetent_id + "", conn);
            }

           readObjectFromResultSet(rs, this, dbFields);
            first = false;

        }

        rs.close();
        ps.close();

        // The text is fetched whatever sheetent_innerobj is, using the last row's id; if no row
        // matched, the id held before the call is used.
        PreparedStatement ps2 = conn.prepareStatement("select sheetobj_text from audit_sheetobj where sheetent_id=?");
        ps2.setInt(1,sheetent_id);
        ResultSet rs2 = ps2.executeQuery();
        while(rs2.next())
        sheetobj_text=rs2.getString(1);
                 
        rs2.close();
        ps2.close();
     } catch (SQLException e) {
        // SQL errors are wrapped with their cause in an unchecked exception after the connection
        // is released in finally.
        throw new IllegalStateException("Failed to load " + table_name + " row", e);
     } finally {
      closeConnection();
    }

  }
    public boolean saveObject(java.sql.Connection dbconn)throws SQLException {

        // The base row is written first; addSheetObj then uses the sheetent_id this object holds
        // after that save. The result reports only the base save, and an error from the text write
        // propagates.
        boolean retval = super.saveObject(dbconn);
        if(this.sheetent_innerobj==7)
            addSheetObj(dbconn);
        return retval;

  }

    public boolean updateObject(String p_id, java.sql.Connection dbconn) throws SQLException {

        // Updating a type 7 cell also inserts or replaces its text, keyed by this object's
        // sheetent_id rather than p_id.
        boolean retval = super.updateObject(p_id, dbconn);
        if (this.sheetent_innerobj == 7)
            addSheetObj(dbconn);
        
        return retval;

    }

    public void addSheetObj(java.sql.Connection dbconn) throws SQLException {
        boolean oldobj = false;

        PreparedStatement ps = dbconn.prepareStatement("select sheetobj_text from audit_sheetobj where sheetent_id=?");
        ps.setInt(1, sheetent_id);
        ResultSet rs = ps.executeQuery();
        // Any existing text row for this cell decides between update and insert, which keeps one
        // text row per cell.
        if (rs.next()) {
            oldobj = true;
        }

        rs.close();
        ps.close();

        if (oldobj) {
            PreparedStatement ps3 = dbconn.prepareStatement("UPDATE audit_sheetobj SET sheetobj_text=? where sheetent_id=?");

            ps3.setString(1, sheetobj_text);
            ps3.setInt(2, sheetent_id);
            ps3.executeUpdate();
            ps3.close();

        } else {
            // The new id is one more than the current maximum: a maximum of 41 gives 42, and an
            // empty table gives a null maximum that getInt reads as 0, so the id becomes 1.
            int sheetobj_id = 0;
            PreparedStatement ps2 = dbconn.prepareStatement("SELECT max(sheetobj_id) as id FROM audit_sheetobj");

            ResultSet rs2 = ps2.executeQuery();

            if (rs2.next()) {
                sheetobj_id = rs2.getInt("id");
            }
            sheetobj_id++;
            rs2.close();
            ps2.close();
            PreparedStatement ps3 = dbconn.prepareStatement("INSERT INTO audit_sheetobj (sheetobj_id,sheetent_id,sheetobj_text) values (?,?,?)");
            ps3.setInt(1, sheetobj_id);
            ps3.setInt(2, sheetent_id);
            ps3.setString(3, sheetobj_text);
            ps3.executeUpdate();
            ps3.close();

        }
    }

    public void loadObject(String p_id) {
        // Loads the main row through the inherited method, then fetches the text only for type 7
        // cells; for other types sheetobj_text keeps its earlier value.
        super.loadObject(p_id);
        System.out.println(this.sheetent_innerobj);
        System.out.println(this.sheetent_id);
        if (this.sheetent_innerobj == 7) {
            try {
                // Opens its own connection for the text lookup and closes it in finally; SQL
                // errors are printed and not rethrown.
                this.openConnection();
                PreparedStatement ps2 = conn.prepareStatement("select sheetobj_text from audit_sheetobj where sheetent_id=?");
                ps2.setInt(1, sheetent_id);
                ResultSet rs2 = ps2.executeQuery();
                while (rs2.next()) {
                    sheetobj_text = rs2.getString(1);
                }
                rs2.close();
                ps2.close();
            } catch (SQLException e) {
                System.out.println(e.getMessage());

            } finally {
                this.closeConnection();
            }

        }

    }
}
