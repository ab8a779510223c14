package com.brinolor.ask.base;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * The workbook import rules: codes read from text or number cells, blank rows, account layers and
 * leaves, directions, and report items grouped by their code.
 */
public class TempBLTest extends AppTestSupport {
	@Test
	public void accountsGetLayersLeavesAndDirections() throws Exception {
		byte[] book = TempIT.workbook(new String[][] {{"1002", "银行存款", "借"}, {"", "空行"}, {"100201", "工行"}, {"10020101", "活期", "借"}, {"2121", "应付账款", "贷"}});
		new TempBL().impAccount(new ByteArrayInputStream(book));
		assertEquals("1002/1/0/1,100201/2/0/-1,10020101/3/1/1,2121/1/1/-1", query("select group_concat(concat_ws('/',item_code,item_layer,item_leaf,item_direction) order by item_code) from comm_item where industry_id=1"));

		org.apache.poi.hssf.usermodel.HSSFWorkbook numeric = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
		numeric.createSheet().createRow(0).createCell(0).setCellValue(1001.0);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		numeric.write(out);
		new TempBL().impAccount(new ByteArrayInputStream(out.toByteArray()));
		assertEquals("1001", query("select group_concat(item_code) from comm_item where industry_id=1"));
	}

	@Test
	public void reportItemsGroupByCodeAndStopAtABlankCode() throws Exception {
		byte[] book = TempIT.workbook(new String[][] {{"A1", "货币资金", "1001", "", "借"}, {"B1", "应付账款", "2121", "", "贷"}, {"A1", "别名", "1002"}, {""}, {"C1", "忽略", "3001"}});
		new TempBL().impItem(new ByteArrayInputStream(book));
		assertEquals("A1货币资金1:1001,1002;B1应付账款-1:2121", query("select group_concat(x order by x separator ';') from (select concat(t.itemtop_index,t.itemtop_name,t.itemtop_direction,':',group_concat(a.item_code order by a.item_code)) x"
				+ " from comm_itemtop t join comm_itemaccount a on a.itemtop_id=t.itemtop_id where t.industry_id=1 group by t.itemtop_id) g"));
		assertEquals(12, count("select * from comm_itemtool"));
	}
}
