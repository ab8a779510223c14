/*
 * Generates script text that exports every model filed under a category and all its subcategories
 * of one ledger. exportBook opens a connection, collects the category guids depth first with
 * getCatList, gathers each category's models with getModelList, and writes one block per model,
 * chosen by the script variable cIndex, holding a save call, a progress percentage and the running
 * count. getCatPath separately builds a category's name path by walking up its parents.
 */
package com.brinolor.ask.base.mbuilder.sh.excel;

import com.brinolor.ask.base.dao.BaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 
 * 导出
 *  
 */
public class ToExcelScript extends BaseDAO {

    private int ledger_id;

    /**
     * Static, so every instance and every concurrent call adds to the same count; exportBook sets
     * it back to 0 after writing the final total line.
     */
    public static int total = 0;
    /**
     * Number of models found by the last exportBook call, used as the divisor for the progress
     * percentage.
     */
    public int modelSize = 0;
    
    public ToExcelScript(int ledger_id) {
        this.ledger_id = ledger_id;

    }

    /**
     * @param cat_guid 目录对应的guid
     * 生成导出该目录及其子目录下所有工作底稿的脚本
     */
    public String exportBook(long cat_guid) {
    	String str = "";
        StringBuffer sb = new StringBuffer();
        String nextName = "";
        try {
            openConnection();
            ArrayList modelList = new ArrayList();
            ArrayList single_list = new ArrayList();
            single_list.add(new Long(cat_guid));
            ArrayList cat_list = getCatList(single_list, cat_guid, conn);
            for (int i = 0; i < cat_list.size(); i++) {
                long cat_id = ((Long) cat_list.get(i)).longValue();
                ArrayList tempList = getModelList(cat_id, conn);
                for (int j = 0; j < tempList.size(); j++) {
                    modelList.add((TransData) tempList.get(j));
                }
            }
            modelSize = modelList.size();
            for (int i = 0; i < modelList.size(); i++) {
                TransData td = (TransData) modelList.get(i);
                // On the last model nextName keeps the value set one step earlier, which is that
                // model's own name; with a single model it stays empty.
                if(i!=modelList.size()-1)
                	nextName = ((TransData) modelList.get(i+1)).model_name;
                sb.append("if(cIndex=="+i+"){\n");
                // Only models of type "LK" get a save call: "EX" ones are saved as Excel and
                // counted in total, with two particular model guids adding 10 and 7 more; others
                // are saved as Word and not counted. Every model still gets its block and progress
                // lines.
                if ("LK".equals(td.model_type)) {
                    if ("EX".equals(td.model_imp)) {
                        total++;
                    	if(20050908010004218L==td.model_guid)total+=10;
                        if(20050908010856843L==td.model_guid)total+=7;
                        sb.append("saveExcel(\""+td.model_guid+"\",\""+escapeScript(td.model_name)+"\");\n");
                    } else {
                        sb.append("saveWord(\""+td.model_guid+"\",\""+escapeScript(td.model_name)+"\");\n");
                    }	
                }
                // Integer percentage of models before this one: with 8 models, index 3 gives 300 /
                // 8 = 37; when modelSize is 0 the loop does not run, so there is no division by
                // zero.
                int numberRate = ((i*100)/modelSize);
                sb.append("rate.value=\""+numberRate+"\";\n");
                sb.append("curr="+total+";\n");
                sb.append("return \"正在导出：工作底稿"+escapeScript(nextName)+".xls\";\n");
                sb.append("}\n");
            }
            sb.append("total="+total+";\n");
            total = 0;
        } catch (Exception e) {
            // On any error the message is printed and the error is passed on to the caller.
            System.out.println(e.getMessage());
            throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
        return sb.toString();
    }
    
    /**
     * Escapes s for a quoted script string exactly as SHExport.escapeScript does; a null s becomes
     * the text "null".
     */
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

    private class TransData {
        long model_guid;

        String model_name;

        String model_type;

        String model_imp;
    }

    /**
     * Reads every model row of the given category for this instance's ledger; the caller owns conn
     * and keeps it open, while the statement and result set are closed here after reading.
     */
    public ArrayList getModelList(long cat_id, Connection conn)
            throws SQLException {
        ArrayList list = new ArrayList();
        //取得该目录下所有工作底稿信息
        String sql = "select model_guid,model_type,model_name,model_imp from mm_model where cat_guid=? and ledger_id=?";
        System.out.println(sql);
        PreparedStatement pstmt = conn.prepareStatement(sql);
        pstmt.setLong(1, cat_id);
        pstmt.setInt(2, ledger_id);

        ResultSet rs = pstmt.executeQuery();
        while (rs.next()) {
            long model_guid = rs.getLong("model_guid");
            String model_type = rs.getString("model_type");
            String model_name = rs.getString("model_name");
            String model_imp = rs.getString("model_imp");

            TransData td = new TransData();
            td.model_guid = model_guid;
            td.model_type = model_type;
            td.model_name = model_name;
            td.model_imp = model_imp;

            list.add(td);
        }
        rs.close();
        pstmt.close();
        return list;
    }

//  遍历查找所有的子目录
    public ArrayList getCatList(ArrayList list, long parent, Connection conn)
            throws SQLException {
        // Appends subcategory guids depth first, each child followed by its own subtree, siblings
        // ordered by cat_position then cat_guid: if list starts as [R] and R has children A (with
        // child A1) and B, the result is [R, A, A1, B]. Each recursive call opens a statement
        // while the parent's result set is still open.
        String sql = "select cat_guid,cat_name from mm_category where cat_parentid=? and cat_range=0 and ledger_id=? order by cat_position,cat_guid";
        PreparedStatement pstmt = conn.prepareStatement(sql);
        pstmt.setLong(1, parent);
        pstmt.setInt(2, ledger_id);
        ResultSet rs = pstmt.executeQuery();
        System.out.println(sql);
        while (rs.next()) {
            long cat_guid = rs.getLong("cat_guid");
            Long parentObj = new Long(cat_guid);
            list.add(parentObj);
            getCatList(list, cat_guid, conn);
        }
        rs.close();
        pstmt.close();
        return list;
    }

//    查询目录所对应的路径
    public String getCatPath(long cat_guid, Connection conn)
            throws SQLException {
        // Walks up at most six levels, prepending "-" and each name, so C under P under a top
        // category T whose parent is 0 gives "-T-P-C"; the walk stops when a parent id is 0 or a
        // guid has no row with cat_range 0.
        long temp_guid = cat_guid;
        String path = "";
        String sql = "";
        String cat_name = "";
        for (int i = 0; i <= 5; i++) {
            // Reached only after five lookups each found a nonzero parent; the message is printed,
            // the sixth lookup still runs, and the loop then ends whatever it found.
            if (i == 5) {
                System.out.println("查找分类上级目录超出最大限制!");
            }
            sql = "select cat_parentid,cat_name from mm_category where cat_guid=" +
                    temp_guid + " and cat_range=0";
            PreparedStatement pstmt = conn.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                cat_name = rs.getString("cat_name");
                path = "-" + cat_name + path;
                temp_guid = rs.getLong("cat_parentid");
            } else {
                temp_guid = 0;
            }
            rs.close();
            pstmt.close();
            if (temp_guid == 0) {
                break;
            }
        }
        return path;
    }
    
}
