/*
 * Loads accounting data from the first sheet of an Excel workbook into database tables, and turns
 * template rows back into SQL INSERT text. impAccount fills comm_item for industry 1, then works
 * out each item's layer and leaf flag from code prefixes. impItem groups rows by code into
 * comm_itemtop, links each new group to fixed tool ids through saveItemTool, and adds one
 * comm_itemaccount row per sheet row. Both imports delete existing rows first, then commit at the
 * end or roll back and rethrow on any exception. The backup and print methods read ledger-0
 * template rows and emit INSERT statements to a file, a returned string or standard output.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Sequence;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class TempBL extends BaseDAO {
    private static Log log = LogFactory.getLog(TempBL.class);

    //导入会计科目
    public void impAccount(InputStream is) throws Exception {
    	// A null stream returns before any connection is opened or any row is deleted.
    	if(is==null) return;
        
        // The industry id is fixed at 1 and scopes the delete, every insert and both subqueries of
        // the layer query.
        int INDUSTRY_ID=1;

        HSSFWorkbook workbook=new HSSFWorkbook(is);
        int ID=-1;
        String code="";
        String name="";
        String direction="";
        String sql;
        PreparedStatement pstmt;
        ResultSet rs;

        HSSFSheet sheet; //第一张sheet
        HSSFRow row;  //行
        try {
            openConnection(true);
            Statement stmt=conn.createStatement();
            // The industry's existing items are removed first, so a second import replaces the
            // rows instead of duplicating them.
            stmt.executeUpdate("delete from comm_item where INDUSTRY_ID="+INDUSTRY_ID);
            sheet = workbook.getSheetAt(0);
            // rowi steps 0, 1, 2, and so on; the >= 0 test holds for any reachable row, so the
            // loop in practice ends only at the first null row.
            for (int rowi = -1; (++rowi) >= 0; ) {
                row = sheet.getRow(rowi);
                if (row == null) {
                    break;
                }

                code=this.getCellStringValue(row.getCell((short) 0));

                // Rows with an empty code in column A are skipped, but reading goes on past them.
                if(code.equals(""))
                    continue;
                name=this.getCellStringValue(row.getCell((short) 1));
                
                int itemDirection=-1;
                direction=this.getCellStringValue(row.getCell((short) 2));
                // Only the literal "借" gives direction 1; any other text, including a blank cell,
                // stores -1.
                if("借".equals(direction)){
                	itemDirection=1;
                }

                sql="insert into comm_item(ITEM_ID,INDUSTRY_ID,ITEM_CODE, ITEM_NAME,ITEM_DIRECTION,ITEM_SHOW) values (?,?,?,?,?,?)";

                // Each inserted row draws its own key from the COMM_ITEM sequence.
                ID=Sequence.getInstance().getNextKey("COMM_ITEM");

                pstmt=conn.prepareStatement(sql);
                pstmt.setInt(1,ID);
                pstmt.setInt(2,INDUSTRY_ID);
                pstmt.setString(3,code);
                pstmt.setString(4,name);
                pstmt.setInt(5,itemDirection);
                pstmt.setString(6,"1");
                
                pstmt.executeUpdate();
                pstmt.close();
                log.info(code+":"+name);
            }

            // The self-join counts, for each item, the items whose code is a prefix of its own
            // code, itself included. For codes 1001, 100101 and 10010101 the counts are 1, 2 and
            // 3, so the count is the depth. Sorting by code places each child right after its
            // parent.
            sql="select item_id,item_code,count(item_id) as count from "
                +" (select item_id,item_code from comm_item where INDUSTRY_ID="+INDUSTRY_ID+") as T1 "
                +" left join  "
                +" (select item_code as code from comm_item where INDUSTRY_ID="+INDUSTRY_ID+") as T2 "
                +" on T1.item_code like concat(T2.code,'%') "
                +" group by item_id"
                +" order by item_code ";

            pstmt=conn.prepareStatement(sql);
            rs=pstmt.executeQuery();
            // A row's leaf flag depends on the next row, so each pass writes the previous item;
            // oldId 0 marks that there is no previous item yet.
            int oldId=0,layer=1;
            String oldcode="NULL";
            while(rs.next()){
                ID=rs.getInt("item_id");
                code=rs.getString("item_code");
                int count=rs.getInt("count");
                if(oldId!=0){
                    String leaf="1";
                    // The previous item is a parent when the current code extends it. With 1001
                    // then 100101, item 1001 gets leaf '0'; with 100101 then 1002, item 100101
                    // gets leaf '1'.
                    if(code.startsWith(oldcode)){
                        leaf="0";
                    }
                    stmt.execute("update comm_item set item_layer="+layer+" ,item_leaf='"+leaf+"' where item_id="+oldId);

                }
                oldId=ID;
                oldcode=code;
                layer=count;
            }
                        
            // The last item has no successor, so it is always written as a leaf. With no rows,
            // oldId is still 0 and layer is 1.
            stmt.execute("update comm_item set item_layer="+layer+" ,item_leaf='"+1+"' where item_id="+oldId);
            rs.close();
            pstmt.close();
            stmt.close();
            conn.commit();
        } catch (Exception ex) {
            // Rolls back all work from this call, then rethrows; finally still closes the
            // connection.
            conn.rollback();
            throw ex;
        } finally {
            closeConnection();
        }
    }

    //导入工具
    public void impItem(InputStream is) throws Exception {
    	if(is==null) return;
        
        int INDUSTRY_ID=1;
        
        HSSFWorkbook workbook=new HSSFWorkbook(is);
        HSSFSheet sheet; //第一张sheet
        HSSFRow row;  //行

        int ID=-1;
        String code="";
        String name="";
        String direction="";
        String account="";
        String sql;
        Map topMap=new Hashtable();
        try {
            openConnection(true);

            Statement stmt=conn.createStatement();
            // Tool links and account links are cleared for all industries, while the top-level
            // groups are cleared only for industry 1.
            stmt.executeUpdate("delete from comm_itemtool ");
            stmt.executeUpdate("delete from comm_itemaccount ");
            stmt.executeUpdate("delete from comm_itemtop where INDUSTRY_ID="+INDUSTRY_ID);

            sheet = workbook.getSheetAt(0);
            for (int rowi = -1; (++rowi) >= 0; ) {
                row = sheet.getRow(rowi);
                if (row == null) {
                    break;
                }
                code=this.getCellStringValue(row.getCell((short) 0));
                // Unlike impAccount, an empty code ends the import at that row.
                if(code.equals("")) break;
                
                name=this.getCellStringValue(row.getCell((short) 1));
                int itemDirection=-1;
                // Direction is read from column E here, not from column C as in impAccount.
                direction=this.getCellStringValue(row.getCell((short) 4));
                if("借".equals(direction)){
                	itemDirection=1;
                }

                // The first row with a given code creates the group and fixes its name and
                // direction. Later rows with that code reuse the id stored in topMap. The code
                // itself is stored as ITEMTOP_INDEX.
                if(!topMap.containsKey(code)){
                    sql="insert into COMM_ITEMTOP (ITEMTOP_ID,INDUSTRY_ID, ITEMTOP_NAME,ITEMTOP_INDEX,LEDGER_ID,ITEMTOP_DIRECTION) values(?,?,?,?,0,?)";    
                    ID=Sequence.getInstance().getNextKey("COMM_ITEMTOP");

                    PreparedStatement ps=conn.prepareStatement(sql);
                    ps.setInt(1,ID);
                    ps.setInt(2,INDUSTRY_ID);
                    ps.setString(3,name);
                    ps.setString(4,code);
                    ps.setInt(5,itemDirection);
                    ps.executeUpdate();
                    ps.close();
                    topMap.put(code,new Integer(ID));
                    
                    // Tool links use the same connection, so they are committed or rolled back
                    // together with the group.
                    this.saveItemTool(ID);
                }
                
                account=this.getCellStringValue(row.getCell((short) 2));
                // The lookup cannot miss, because any code that was not yet present was put into
                // topMap just above.
                int itemTopId=((Integer)topMap.get(code)).intValue();
                
                sql="insert into comm_itemaccount(IANDA_ID,ITEMTOP_ID,ITEM_CODE) values (?,?,?)";
                ID=Sequence.getInstance().getNextKey("COMM_ITEMACCOUNT");
                
                PreparedStatement ps=conn.prepareStatement(sql);
                ps.setInt(1,ID);
                ps.setInt(2,itemTopId);
                ps.setString(3,account);
                ps.executeUpdate();
                ps.close();
            }
            stmt.close();
            conn.commit();
        } catch (Exception ex) {
            conn.rollback();
            throw ex;
        } finally {
            closeConnection();
        }
    }

    /**
     为新增的科目分类保存默认工具关联
     */
    private void saveItemTool(int itemTopId) throws Exception {
        // Id 0 or an absent connection makes the method return without doing anything, rather than
        // throw.
        if (itemTopId == 0){
            return;
        }
        if (this.conn == null) {
            return;
        }
        // Every new group gets the same six mapping ids, one COMM_ITEMTOOL row each, and each row
        // gets its own sequence key.
        String[] toolIds={"60","65","70","75","80","85"};
        for(int i=0;i<toolIds.length;i++){
            int iandt_id;
            PreparedStatement ps;
            iandt_id = Sequence.getInstance().getNextKey("COMM_ITEMTOOL");
            ps = this.conn.prepareStatement("insert into COMM_ITEMTOOL (IANDT_ID,ITEMTOP_ID,SYSMAPPING_ID) values (?,?,?)");
            ps.setInt(1, iandt_id);
            ps.setInt(2, itemTopId);
            ps.setInt(3, Integer.parseInt(toolIds[i]));
            ps.executeUpdate();
            ps.close();
        }
    }


    /**
     * Returns a trimmed string for any cell; a null cell, and any cell type other than string,
     * numeric or blank, gives "".
     */
    private String getCellStringValue(HSSFCell cell) throws Exception {
        String value = "";
        if (cell == null) {
            return value;
        }
        if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) { //如果是字符串，直接转换
            value = cell.getStringCellValue();
        }
        else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) { //如果是数字，则转换只整型取消科学计数法的字符串
            // 注意数据表的金额是否有小数位
            double num = cell.getNumericCellValue();
            // The "##0" pattern drops grouping, decimals and exponent. For example, 1001.0 becomes
            // "1001" and 1.23E5 becomes "123000", while fractions are rounded (HALF_EVEN), so 2.5
            // becomes "2".
            value = new java.text.DecimalFormat("##0").format(num);
        }
        else if (cell.getCellType() == HSSFCell.CELL_TYPE_BLANK) { //空白单元格
            // For a blank cell, POI returns an empty string here.
            value = cell.getStringCellValue();
        }
        return value.trim();
    }

    /**
     * 备份系统模版
     */
    public void backupSysModels() throws Exception{
        // The file sits in the configured temp directory, and FileWriter overwrites it on each
        // run.
        String backupSqlFile=Config.getSysTemp()+File.separator+"init-models.sql";
    	PrintWriter pw=new PrintWriter(new FileWriter(backupSqlFile));

        String sql="select * from mm_category where ledger_id=0 or ledger_id is null or ledger_id='' ";
        this.backup(sql,"mm_category",backupSqlFile,pw);
        sql="SELECT * FROM mm_model where ledger_id=0";
        this.backup(sql,"mm_model",backupSqlFile,pw);
        sql="SELECT * FROM audit_sheet where ledger_id=0 ";
        this.backup(sql,"audit_sheet",backupSqlFile,pw);
        // Child rows are picked by a join on sheet_id to their ledger-0 parent sheet, because they
        // are not filtered by ledger directly.
        sql="select t2.* from audit_sheet as t1,audit_sheetent as t2 where t1.sheet_id=t2.sheet_id and t1.ledger_id=0 ";
        this.backup(sql,"audit_sheetent",backupSqlFile,pw);
        sql="select t2.* from audit_sheet as t1,audit_sheethl as t2 where t1.sheet_id=t2.sheet_id and t1.ledger_id=0 ";
        this.backup(sql,"audit_sheethl",backupSqlFile,pw);
        
        sql="select * from comm_toolsheet";
        this.backup(sql,"comm_toolsheet",backupSqlFile,pw);
        // Only the COMM_TOOLSHEET sequence row is saved, alongside the full comm_toolsheet table.
        sql="select * from comm_sequence where SEQUENCE_NAME='COMM_TOOLSHEET'";
        this.backup(sql,"comm_sequence",backupSqlFile,pw);

        pw.close();
        log.info("备份成功 "+backupSqlFile);
    }
    
    /**
     * 把执行SQL脚本导出到一个sql文件
     * @param sql String
     * @param tb String
     * @param backupSqlFile String
     * @throws Exception
     */
    private void backup(String sql,String tb,String backupSqlFile,PrintWriter pw) throws Exception {
    	// A null or empty query or file name makes this a no-op; output goes only through pw.
    	if(sql==null||sql.equals("")||backupSqlFile==null||backupSqlFile.equals(""))
    		return;
    	log.info("备份 "+tb);
    	boolean hasBackup=false;
        try {
            // Each table opens and closes its own connection in this method's finally block.
            openConnection();
            PreparedStatement pstm=conn.prepareStatement(sql) ;
            ResultSet rst=pstm.executeQuery();
            ResultSetMetaData rsmd = rst.getMetaData();
            
            int countcol = rsmd.getColumnCount();
            
            //构造 INSERT INTO 
           StringBuffer sbf=new StringBuffer();
           // One multi-row INSERT is built per table, with the table name and the metadata column
           // names in lower case, for example INSERT INTO mm_model (a, b ) VALUES
           // ("1","x"),("2","y") ;
           sbf.append("INSERT INTO "+tb.toLowerCase()+" (");
           
           for(int ii=0;ii<countcol;ii++){
                String colName=rsmd.getColumnName(ii+1);
                if(ii>0) sbf.append(", ");

                colName=colName.toLowerCase(); //小写字母
                sbf.append(colName);
           };//构造列名结束
           sbf.append(" ) VALUES ");
           
           sql="";
           int ic=0;
           while (rst.next()) {
        	   hasBackup=true;
        	   ic++;
        	   if(ic!=1) sbf.append(",");
        	   
               sbf.append("(");
               
               for(int ii=1;ii<=countcol;ii++){    
           		String id="";
    	   		// A SQL NULL is written as an empty quoted string, and every value is quoted,
    	   		// whatever its type.
    	   		Object obj1=rst.getObject(ii);
    	        if (obj1!=null) {
    	            id=String.valueOf(obj1);
    	        }

    	        if(ii!=1) sbf.append(",");
    	        
    	        if(id==null) id="";
    	        // Backslashes are doubled before quotes are escaped; the other order would double
    	        // the backslashes just added for quotes. For example, a"b\ becomes a\"b\\.
    	        id=id.replace("\\","\\\\").replace("\"","\\\"");
    	        sbf.append("\""+(id)+"\"");
               }
               
               sbf.append(")");
           }             
           
           sbf.append(" ;\r\n\r\n");
           sql=sbf.toString();
           
           // The statement is printed only when at least one row was read, since an INSERT with no
           // value list would be invalid.
           if(hasBackup){
        	   pw.print(sql);
           }
           
           rst.close();
           pstm.close();
        } finally {
            closeConnection();
        }
    }
    
    /**
     * 审核模型
     * @throws Exception
     */
    public String printSQL_audit_itemmodel() throws Exception{
        StringBuffer sqls=new StringBuffer();
        try {
            openConnection();
            // The sql, pstmt and rs used here are fields not declared in this class, so they are
            // shared with other methods.
            sql="select * from audit_itemmodel where ledger_id=0 order by itemmodel_id";
            pstmt=conn.prepareStatement(sql);
            rs=pstmt.executeQuery();
            
            int ii=0; //id
            
            while (rs.next()) {
            	// Ids are renumbered 1..n in itemmodel_id order instead of copying the stored ids.
            	// Columns 2 to 5 are quoted without escaping, and a null becomes the text null.
            	ii++;
            	
            	sqls.append("\r\n");
            	sqls.append("INSERT INTO audit_itemmodel VALUES(\""+ii+"\", \""+rs.getString(2)+"\", "
            			+ "\""+rs.getString(3)+"\", \""+rs.getString(4)+"\", \""+rs.getString(5)+"\");");
            }
            
            rs.close();
            pstmt.close();
            
        } finally {
            closeConnection();
        }
        
        return sqls.toString();
    }

    /**
     * 模型目录
     * @throws Exception
     */
    public String printSQL_MM_MODEL() throws Exception{
        StringBuffer sqls=new StringBuffer();
        try {
            openConnection();
            sql="select MODEL_GUID,CAT_GUID,MODEL_NAME,MODEL_TYPE from mm_model where MODEL_TYPE='VC'";
            pstmt=conn.prepareStatement(sql);
            rs=pstmt.executeQuery();
        
            // The generated MODEL_IDs start at 601 and rise by one per row. Only MODEL_NAME is
            // escaped, and String.valueOf turns a null name into "null".
            int startid=600;
            
            while (rs.next()) {
            	startid++;
            	sqls.append("\r\n");
            	sqls.append("INSERT INTO MM_MODEL (MODEL_ID,MODEL_GUID,CAT_GUID,MODEL_NAME,MODEL_TYPE) "
            			+ "VALUES("+startid+", \""+rs.getString(1)+"\", \""+rs.getString(2)+"\", "
            					+ "\""+String.valueOf(rs.getString(3)).replace("\\","\\\\").replace("\"","\\\"")+"\", \""+rs.getString(4)+"\");");
            }
            
            rs.close();
            pstmt.close();
            
        } finally {
            closeConnection();
        }
        
        return sqls.toString();
    }

        
    public void test() throws Throwable {

    	try {
    		openConnection();
    		// Runs the query and discards the result set unread; only the time taken and any
    		// exception come out of it.
    		sql = "SELECT * FROM ARAPIN_FORMDETAIL " +
            "WHERE LEDGER_ID=406 " +
            "ORDER BY FORMDETAIL_ID limit 0,20000";
    		pstmt = conn.prepareStatement(sql);
    		rs = pstmt.executeQuery();
    		rs.close();
    		pstmt.close();

    	} finally {
    		closeConnection();
    	}
    }


    /**
     * Executes nothing against audit_item. It prints one UPDATE line per comm_item with a non-zero
     * content number, quoting the code without escaping it.
     */
    public void updateContentNum() throws Exception{
        try {
            openConnection();
            sql="select item_code,ITEM_CONTENTNUM from comm_item where ITEM_CONTENTNUM!=0";
            pstmt=conn.prepareStatement(sql);
            rs=pstmt.executeQuery();
            while(rs.next()){
                String itemcode=rs.getString("item_code");
                int contentNum=rs.getInt("ITEM_CONTENTNUM");
                System.out.println("update audit_item set ITEM_CONTENTNUM="+contentNum+" where item_code='"+itemcode+"';");
            }
            rs.close();
            pstmt.close();
        } finally {
            closeConnection();
        }
    }

}
