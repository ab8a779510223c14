/*
 * Renders a ledger's FU_ZHU rows from audit_summ as HTML. Both methods run the same three queries
 * in the same order: rows with itemtop_id 1 as the header, then rows joined with comm_itemtop and
 * sorted by itemtop_index, then rows with itemtop_id 2 as the footer. They share the conn, pstmt
 * and rs fields inherited from BaseDAO, opening the connection per call and closing it in finally.
 * getBbfzContent builds a plain read-only page, and getBbfzList builds a table whose sections each
 * carry a link to onModifyFuzhuClick.
 */
package com.brinolor.ask.base.mbuilder.fz;

import com.brinolor.ask.base.dao.BaseDAO;

import java.sql.SQLException;

public class BbfzBL extends BaseDAO{

	/**
	 * Fixed at construction and concatenated into the WHERE clause of every query.
	 */
	private int ledger_id;
	public BbfzBL(int ledger_id){
		this.ledger_id = ledger_id;		
	}

	public String getBbfzContent() throws SQLException{
		StringBuffer buffer = new StringBuffer();

		try {
			// closeConnection in finally runs even when a query throws, and each result set and
			// statement is closed before the shared fields are reused.
			openConnection();
			
			buffer.append("<html><body>");
			
			pstmt = conn.prepareStatement(
                    "SELECT summ_value FROM audit_summ " +
                    "where itemtop_id=1 " +
    				"and summ_type='FU_ZHU' " +
    				"and ledger_id="+ledger_id);	
			rs = pstmt.executeQuery();			
			// Each header value gets its own <br>; with no rows, only the html and body tags are
			// produced.
			while (rs.next()) {
		        buffer.append(rs.getString("summ_value")+"<br>");
			}
			rs.close();
			pstmt.close();
			
			// The join has no itemtop_id filter, so it returns every FU_ZHU row of the ledger
			// whose itemtop_id exists in comm_itemtop.
			pstmt = conn.prepareStatement(
                    "SELECT t.itemtop_name as name, t.itemtop_index as inde, s.summ_value as value " +
                    "FROM audit_summ s,comm_itemtop t where " +
                    "s.itemtop_id=t.itemtop_id " +
    				"and s.summ_type='FU_ZHU' " +
    				"and s.ledger_id="+ledger_id +" order by t.itemtop_index");			
			rs = pstmt.executeQuery();
			while (rs.next()) {
		        // Index and name are joined with no separator, e.g. index "1." and name "Notes"
		        // give "<h3>1.Notes</h3><br>".
		        buffer.append("<h3>"+rs.getString("inde")+rs.getString("name")+"</h3><br>");
		        buffer.append(rs.getString("value")+"<br>");
			}
			rs.close();
			pstmt.close();
	
			pstmt = conn.prepareStatement(
                    "SELECT summ_value FROM audit_summ " +
                    "where itemtop_id=2 " +
    				"and summ_type='FU_ZHU' " +
    				"and ledger_id="+ledger_id);			
			rs = pstmt.executeQuery();			
			while (rs.next()) {
		        buffer.append(rs.getString("summ_value")+"<br>");
			}
			buffer.append("</body></html>");
			rs.close();
			pstmt.close();
			
		} finally {
			closeConnection();
		}
		return buffer.toString();
	}

	/**
	 * Unlike getBbfzContent, values are placed in table cells with ids that the modify links point
	 * to.
	 */
	public String getBbfzList() throws SQLException{
		StringBuffer buffer = new StringBuffer();

		try {
			openConnection();
			
		    // This outer div and table stay open until they are closed after the footer section.
		    buffer.append("<div class=\"outerblk\">\n");	      
	        buffer.append("  <table width=\"95%\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\" bgcolor=\"#FFFFFF\">\n");
			pstmt = conn.prepareStatement(
                    "SELECT summ_value FROM audit_summ " +
                    "where itemtop_id=1 " +
    				"and summ_type='FU_ZHU' " +
    				"and ledger_id="+ledger_id);	
			rs = pstmt.executeQuery();	
			
	        buffer.append("<tr class=\"title\" >\n");                        	
	        buffer.append("<td bgcolor='#eeebbb' style=\"text-align:left; padding:4 0 2 50; border-top:1 solid none\">\n");
	        // The link passes itemtop id 1 and oHead, the id of the cell below that holds the
	        // header text.
	        buffer.append("表头 <a href=\"#\" onclick=\"onModifyFuzhuClick(1,oHead)\">修改</a>\n");
	        buffer.append("</td></tr>\n");	        
	        buffer.append("<tr id=\"g_1\" style=\"display:block\" >\n");
	        buffer.append("<td style=\"border-top:1 solid none\">\n");
	        buffer.append("<div class=\"noteblk\">\n");
	        buffer.append("<table  width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"#FFFFFF\">\n");
	        buffer.append("<tr>\n");
	        buffer.append("<td class=\"left\" id=\"oHead\">\n");		
			// Header values are concatenated with no separator, unlike the <br> used in
			// getBbfzContent.
			while (rs.next()) {
		        buffer.append(rs.getString("summ_value"));
			}
	        buffer.append("</td>\n");
	        buffer.append("</table>\n");
	        buffer.append("</div>\n");
	        buffer.append("</td>\n");
	        buffer.append("</tr>\n");
			rs.close();
			pstmt.close();
			
			pstmt = conn.prepareStatement(
                    "SELECT t.itemtop_name as name, t.itemtop_index as inde, s.summ_value as value " +
                    ", t.itemtop_id as itemtop_id " +
                    "FROM audit_summ s,comm_itemtop t where " +
                    "s.itemtop_id=t.itemtop_id " +
    				"and s.summ_type='FU_ZHU' " +
    				"and s.ledger_id="+ledger_id +" order by t.itemtop_index");			
			rs = pstmt.executeQuery();
			
	        buffer.append("");	
			while (rs.next()) {
				// The id is only spliced into markup, so a string is enough; id 7 yields
				// onModifyFuzhuClick(7,oFZ7) and a cell with id "oFZ7".
				String itemtop_id = rs.getString("itemtop_id");
		        buffer.append("<tr class=\"title\" >\n");
		        buffer.append("<td  bgcolor='#eeebbb' style=\"text-align:left; padding:4 0 2 50; border-top:1 solid none\">\n");
		        buffer.append(rs.getString("inde")+rs.getString("name") + " <a href=\"#\" onclick=\"onModifyFuzhuClick("+itemtop_id+",oFZ" + itemtop_id + ")\">修改</a>\n");
		        buffer.append("</td></tr>\n");
		        buffer.append("<tr id=\"g_1\" style=\"display:block\" >\n");
		        buffer.append("<td style=\"border-top:1 solid none\">\n");
		        buffer.append("<table  width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"#FFFFFF\">\n");
		        buffer.append("<tr>\n");
		        buffer.append("<td style=\"text-align:left;\" id=\"oFZ" + itemtop_id + "\">\n");
		        buffer.append("" + rs.getString("value") + "\n");		        
		        buffer.append("</td>\n"); 
		        buffer.append("</table>\n");
		        buffer.append("</td>\n");	                    
		        buffer.append("</tr>\n"); 
			}
	        buffer.append("");	
			rs.close();
			pstmt.close();
	
			pstmt = conn.prepareStatement(
                    "SELECT summ_value FROM audit_summ " +
                    "where itemtop_id=2 " +
    				"and summ_type='FU_ZHU' " +
    				"and ledger_id="+ledger_id);			
			rs = pstmt.executeQuery();			

	        buffer.append("<tr class=\"title\"  >\n");
	        buffer.append("<td  bgcolor='#eeebbb' style=\"text-align:left; padding:4 0 2 50; border-top:1 solid none\">\n");
	        // The footer uses itemtop id 2 and the cell id oFoot, following the same pattern as
	        // the header.
	        buffer.append("表尾 <a href=\"#\" onclick=\"onModifyFuzhuClick(2,oFoot)\">修改</a>\n");
	        buffer.append("</td></tr>\n");	        
	        buffer.append("<tr id=\"g_1\" style=\"display:block\" >\n");
	        buffer.append("<td style=\"border-top:1 solid none\">\n");
	        buffer.append("<div class=\"noteblk\">\n");
	        buffer.append("<table  width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"#FFFFFF\">\n");
	        buffer.append("<tr>\n");
	        buffer.append("<td  class=\"left\" id=\"oFoot\">\n");					
			while (rs.next()) {
		        buffer.append(rs.getString("summ_value"));
			}
	        buffer.append("</td>\n");
	        buffer.append("</table>\n");
	        buffer.append("</div>\n");
	        buffer.append("</td>\n");
	        buffer.append("</tr>\n");
			rs.close();
			pstmt.close();	        
			
	        // A trailing empty row precedes the closing of the outer table and div opened at the
	        // start.
	        buffer.append("<tr>\n");         	
	        buffer.append("<td style=\"border-top:1 solid none\"></td>\n");
	        buffer.append("</tr>\n");
	        buffer.append("</table>\n");	                         	                                                   	                    
	        buffer.append("</div>\n");
			
		    
		} finally {
			closeConnection();
		}
		return buffer.toString();
	}	
}
