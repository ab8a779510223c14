/*
 * Generates script text that fills one worksheet of a spreadsheet application with the cells of a
 * stored sheet model. The guid-based exportSheet loads the model, builds the formula context for
 * the ledger's current month and loads the sheet range, then hands the cell list to the list-based
 * exportSheet, which walks every row and column of that range and appends one assignment statement
 * per value or formula. Both methods share the cx and ss fields, so the list-based exportSheet
 * works only once they have been set. Every string placed inside the script's double quotes passes
 * through escapeScript.
 */
package com.brinolor.ask.base.mbuilder.sh.excel;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEET;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEETENT;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Context;
import com.brinolor.ask.base.mbuilder.sh.formula.FormulaParser;
import com.brinolor.ask.base.mbuilder.sh.show.ShowSheet;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 
 * excel 导出
 *  
 */
public class SHExport extends BaseDAO {

    /**
     * Formula context and sheet view shared by the two exportSheet methods; the guid-based call
     * replaces both each time it runs.
     */
    Context cx = null;
    ShowSheet ss = null;
    private int ledger_id;

    public SHExport(int ledger_id) {
        this.ledger_id = ledger_id;
    }

   /**
    * Returns the same buffer it was given, with this sheet's statements appended; dao_sheet
    * supplies both the cell list and the worksheet name, which is its sheet code.
    */
   public StringBuffer exportSheet(long model_guid, StringBuffer buffer,
            Connection cn) throws SQLException {
        DAO_AUDIT_SHEET dao_sheet = new DAO_AUDIT_SHEET();
        dao_sheet.loadObjectByGuid(model_guid);

        ArrayList detailEnts = dao_sheet.getDetailEnts();

        // The context is built for the ledger's current (last) month, the one the sheet page
        // shows first; the sheet range must be loaded before the cells are exported, because the
        // loop reads its bounds from this context.
        String[] period = new CommBL().getCurrentMonth(ledger_id).split("-");
        cx = new Context(ledger_id, Integer.parseInt(period[0]), Integer.parseInt(period[1]));
        ss = new ShowSheet(cx);
        ss.getSheetRange(dao_sheet.getSheet_id(), cn);
        cx.setCn(cn);
        exportSheet(detailEnts,dao_sheet.getSheet_code(),buffer);
        return buffer;
    }

    /**
     * 生成把工作底稿的单元格写入 excel 的脚本
     * @param detailEnts 单元格列表
     * @param sheetName 工作表名称
     * @param sb 脚本输出
     */
    public void exportSheet(ArrayList detailEnts,String sheetName, StringBuffer sb) {
        FormulaParser fp=new FormulaParser(cx);    
        Hashtable dht=new Hashtable();
        // dht is read below with keys built as x + "A" + y, so row 3 and column 5 give "3A5"; bmp
        // is indexed as bmp[x][y] with x and y starting at 1.
        int[][] bmp = ss.getSheetBMP(detailEnts,dht);
        
        sb.append("xlsheet = getSheet(xlApplication,\""+escapeScript(sheetName)+"\");\n");
  
        for (int x = 1; x <= cx.getRangeX(); x++) {
            for (int y = 1; y <= cx.getRangeY(); y++) {
                String unitName = x + "A" + y;
                String unitPos = Basis.getUnit(y, x);

                DAO_AUDIT_SHEETENT dao_sheetent = (DAO_AUDIT_SHEETENT) dht.get(unitName);
                String[] tempStr = new String[]{"", "", ""};
                String cName = "";
                if (dao_sheetent != null && 
                        dao_sheetent.getSheetent_formula() != null) {
                    String showStr=null;
                    //公式的解析过程
                    String ts = dao_sheetent.getSheetent_formula().toUpperCase();
                    
                    // Format type and current unit are set on the shared context for this cell
                    // before any parsing below.
                    cx.setFormat_type(dao_sheetent.getSheetent_innerobj());
                    cx.setCurr_unit(unitName);
                    
                    // Text without a leading "=" is written as a value once leading &nbsp;
                    // entities become spaces; it is dropped when bmp marks the cell as nonzero.
                    if (!ts.startsWith("=")) {
                        showStr = replaceSpace(ts);
                    } else {
                        // Formulas naming these functions or containing "!" are evaluated here
                        // through FormulaParser and only the result text is written; any other
                        // formula is handed to the spreadsheet as is, and one containing a double
                        // quote is not written at all.
                        if ((ts.indexOf("BZKM(") > -1) ||(ts.indexOf("YSKM(") > -1) || (ts.indexOf("KJY(") > -1) 
                                        || (ts.indexOf("!") > -1) || ts.indexOf("DMZLFX(")>-1) {
                            String[] s_v = fp.parse(unitPos,dao_sheetent.getSheetent_formula(),sheetName,cx.getCurr_month());
                            // A result containing a double quote is written as the word "error"
                            // instead of the computed text.
                            if (s_v[1] != null && s_v[1].indexOf("\"") > -1) {
                                s_v[1] = "error";
                            }
                            sb.append("xlsheet.Cells("+x+","+y+").value = \""+escapeScript(s_v[1])+"\";\n");
                        } else if(ts !=null  && ts.indexOf("\"") == -1){
                            sb.append("xlsheet.Cells("+x+","+y+").formula = \""+escapeScript(ts)+"\";\n");
                        }
                        
                        
                    }
                    
                    if(bmp[x][y] ==0 && showStr !=null){  
                        sb.append("xlsheet.Cells("+x+","+y+").value = \""+escapeScript(showStr)+"\";\n");
                    }                       
                }
                // A value the context holds for this cell name is appended after any statement
                // above, so when the script runs it is the last assignment to that cell.
                Object val_temp = cx.getDht().get(unitName);
                if(val_temp != null){
                    sb.append("xlsheet.Cells("+x+","+y+").value = \""+escapeScript((String)val_temp)+"\";\n");
                }
                
                
            }
        }
    }

    
    /**
     * 
     * 开头的 &nbsp; 替换成空格，转为小写
     * @param strValue String
     * @return String
     */
    public String replaceSpace(String strValue) {
        String reStr = "";
        // A null or empty strValue returns an empty string; for example "&nbsp;&nbsp;Total&nbsp;"
        // becomes "  total&nbsp;".
        if (strValue != null && !"".equals(strValue)) {
            StringBuffer sb = new StringBuffer(strValue.toLowerCase());
            StringBuffer resultBuffer = new StringBuffer();
            boolean flag = false;
            for (int i = 0; i < sb.length(); i++) {
                // Only &nbsp; entities before the first non-space character become spaces; ones
                // after it are kept as text. Needs six characters from i, so an entity ending
                // exactly at the last character is not replaced.
                if (flag == false && sb.length() > (i + 5) && sb.charAt(i) == '&' && sb.charAt(i + 1) == 'n' && sb.charAt(i + 2) == 'b' && sb.charAt(i + 3) == 's' &&
                    sb.charAt(i + 4) == 'p' && sb.charAt(i + 5) == ';') {
                    resultBuffer.append(" ");
                    i += 5;
                } else {
                    //出现非空格字符后，不再替换 &nbsp;
                    resultBuffer.append(sb.charAt(i));
                    if (sb.charAt(i) != ' ') {    
                        flag = true;
                    }
                }
            }
            reStr = resultBuffer.toString();
        }
        return reStr;
    }

    private static String escapeScript(String s) {
        String str = String.valueOf(s);
        StringBuffer out = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\\') {
                out.append("\\\\");
            } else if (c == '"') {
                out.append("\\\"");
            } else if (c == '\'') {
                out.append("\\'");
            } else if (c == '\n') {
                out.append("\\n");
            } else if (c == '\r') {
                out.append("\\r");
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                out.append('\\').append('u').append(Integer.toHexString(c | 0x10000).substring(1));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
    
}
