/*
 * Holds one AUDIT_SHEET row and finds it by sheet_guid within a ledger rather than by its numeric
 * id. The constructor sets table_name and dbFields, which the inherited methods and loadObject
 * here use to build their SQL. getIdByGUID resolves sheet_id from the guid and ledger, and both
 * guid loaders depend on it, so ledger_id must be set before either is called. importObject uses
 * these lookups to replace an existing sheet with this one. getDetails reads the sheet's cells
 * from AUDIT_SHEETENT, and the remaining getters present the sheet through the model interface.
 */
package com.brinolor.ask.base.dao;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class  DAO_AUDIT_SHEET extends AutoManagedDAO  implements Serializable,DAO_MODEL_INTERFACE { 

      private int sheet_cyc;
      private int sheet_isread;
      private int sheet_id;
      private long sheet_puid;
      private int ledger_id;
      private long sheet_guid;
      private String sheet_code;
      private String sheet_name;
      private String sheet_desc;

    /**
     * Default Constructor
     */
      public DAO_AUDIT_SHEET() {
        super();
	table_name = "AUDIT_SHEET";
	// sheet_puid is not in this list, so the column-list queries and result reads here never touch
	// it.
	dbFields = new String[] {"sheet_id","sheet_guid","ledger_id","sheet_code","sheet_name","sheet_desc","sheet_isread","sheet_cyc"};
      }

         public void setSheet_cyc( int argSheet_cyc) {
        sheet_cyc = argSheet_cyc;
      }
      public int getSheet_cyc() {
	return sheet_cyc;
      }
         public void setSheet_isread( int argSheet_isread) {
        sheet_isread = argSheet_isread;
      }
      public int getSheet_isread() {
	return sheet_isread;
      }
         public void setSheet_id( int argSheet_id) {
        sheet_id = argSheet_id;
      }
      public int getSheet_id() {
	return sheet_id;
      }
         public void setSheet_puid( long argSheet_puid) {
        sheet_puid = argSheet_puid;
      }
      public long getSheet_puid() {
	return sheet_puid;
      }
         public void setLedger_id( int argLedger_id) {
        ledger_id = argLedger_id;
      }
      public int getLedger_id() {
	return ledger_id;
      }
         public void setSheet_guid( long argSheet_guid) {
        sheet_guid = argSheet_guid;
      }
      public long getSheet_guid() {
	return sheet_guid;
      }
    /** 报表编码 */
        public void setSheet_code( String argSheet_code) {
        sheet_code = argSheet_code;
      }
      public String getSheet_code() {
	return sheet_code;
      }
         public void setSheet_name( String argSheet_name) {
        sheet_name = argSheet_name;
      }
      public String getSheet_name() {
	return sheet_name;
      }
    /** 报表描述 */
        public void setSheet_desc( String argSheet_desc) {
        sheet_desc = argSheet_desc;
      }
      public String getSheet_desc() {
	return sheet_desc;
      }

    public void loadObject() throws SQLException {

     String sqlstatement = "";

     try {

        openConnection();

        // Builds the column list from dbFields, giving "SELECT sheet_id,sheet_guid,...,sheet_cyc
        // FROM AUDIT_SHEET".
        String ysql = "SELECT " + dbFields[0];
        for (int i=1; i< dbFields.length; i++)
          ysql += "," + dbFields[i];

        ysql += " FROM " + table_name;

        // Both sheet_guid and ledger_id must be set before the call; a guid in another ledger does
        // not match.
        sqlstatement = ysql + " WHERE sheet_guid=" + sheet_guid+" and ledger_id="+ledger_id;

        PreparedStatement ps = conn.prepareStatement(sqlstatement);

        ResultSet rs = ps.executeQuery();

        if (rs.next()) {
           readObjectFromResultSet(rs, this, dbFields);
        }

        rs.close();

        ps.close();

    } finally {
        closeConnection();
    }

  }

    /**
     * Sets the guid, resolves sheet_id, then loads by guid and ledger through loadObject above.
     */
    public void loadObjectByGuid(long guid) throws SQLException {

        this.sheet_guid=guid;

        this.getIdByGUID();

        loadObject();

    }

    public void getIdByGUID() {
        try {
            openConnection();

            // Matches on guid within this object's ledger.
            String querysql="select sheet_id from AUDIT_SHEET where sheet_guid="+this.getSheet_guid()+" and ledger_id="+this.getLedger_id();

            PreparedStatement ps = conn.prepareStatement(querysql);
            ResultSet rs = ps.executeQuery();


            // If several rows match, the last one read sets sheet_id; if none match, sheet_id
            // keeps its earlier value.
            while (rs.next()) {
                sheet_id = rs.getInt(1);

            }

            rs.close();

            ps.close();

        } catch (SQLException e) {
            // Errors are printed and swallowed, so a failed lookup leaves sheet_id unchanged.
            System.out.println(e.getMessage());

        } finally {
            closeConnection();
        }

    }


    /**
     * Replaces any sheet with the same guid and ledger: the existing row is deleted, then this object is
     * inserted. Returns the saved sheet_id, or 0 on any failure.
     */
    public int importObject()
	{
		try
		{
			// A separate helper carries the same ledger so the lookup and delete touch only this
			// ledger's copy and leave this object's fields alone.
			DAO_AUDIT_SHEET importSheet=new DAO_AUDIT_SHEET();
			importSheet.setLedger_id(this.ledger_id);
            importSheet.loadObjectByGUID(this.sheet_guid);
			//删除已有的同GUID对象
            importSheet.deleteObject(importSheet.getSheet_id() + "");
			
			saveObject();
			   
			// Returns sheet_id as this object holds it after saveObject.
			return this.sheet_id;		

		}
		catch(Exception e)
		{	
			System.out.println(e.getMessage());
			return 0;
		}	
	}

    /**
     * Unlike loadObjectByGuid, this loads through the inherited loadObject using the resolved
     * sheet_id as a string.
     */
    public void loadObjectByGUID(long argGuid)
	{
      this.sheet_guid = argGuid;

      this.getIdByGUID();

      super.loadObject(this.sheet_id + "");		

	}

    public ArrayList getDetails()throws SQLException {

        String sqlstatement = "select * from AUDIT_SHEETENT where sheet_id= " + this.getSheet_id() + " order by sheetent_id";


        // Uses conn without opening it, so the caller must already hold an open connection;
        // getDetailEnts does that.
        PreparedStatement ps = conn.prepareStatement(sqlstatement);

        ResultSet rs = ps.executeQuery();

        DAO_AUDIT_SHEETENT An_SheetEntObject = null;
        ArrayList al = new ArrayList();
        // Same column list as the DAO_AUDIT_SHEETENT constructor, so each cell is filled the same
        // way as when it loads itself.
        String[] dbFields = {"sheetent_id","sheet_id","sheetent_formula","sheetent_colspan","sheetent_rowspan","sheetent_align","sheetent_valign","sheetent_width","sheetent_height","sheetent_innerobj","sheetent_horizontal","sheetent_vertical"};
        while (rs.next()) {
            An_SheetEntObject = new DAO_AUDIT_SHEETENT();
            readObjectFromResultSet(rs, An_SheetEntObject, dbFields);
            // 类型为7的单据格，其文本存放在audit_sheetobj中
            if(rs.getInt("sheetent_innerobj")==7)
             {  
              String sheetentobj_qry="select sheetobj_text from audit_sheetobj where sheetent_id=?";
              PreparedStatement ps2 = conn.prepareStatement(sheetentobj_qry);
              ps2.setInt(1,rs.getInt("sheetent_id"));
              ResultSet rs2 = ps2.executeQuery();
                while(rs2.next())
                {
                  An_SheetEntObject.setSheetobj_text(rs2.getString(1));
                }   
                
               rs2.close();
               ps2.close();
              }
            al.add(An_SheetEntObject);
        }

        rs.close();

        ps.close();

        return al;

    }

    public ArrayList getDetailEnts()throws SQLException {
        try { 
            openConnection();
            return getDetails();
        } finally {
            closeConnection();
        }
    }

    /**
     * The model interface sees sheet_puid as the category guid, sheet_guid as the model guid,
     * sheet_code as the name and the fixed type "SH"; imp and stdcode are always null.
     */
    public long getCat_guid() {
        return this.sheet_puid;
    };
    public long getModel_guid() {
        return this.sheet_guid;
    };
    public String getModel_name() {
        return this.sheet_code;
    }
    public String getModel_type() {
        return "SH";
    }
    public String getModel_imp() {
        return null;
    }
    public String getModel_stdcode() {
        return null;
    }
  
}
