/*
 * Exercises the internal administration pages against the seeded database. It imports accounts
 * (file1, impAccount) and report items (file2, impItem) from workbooks built in memory by
 * workbook, and sends a failing import of bytes that are not a workbook. It also dumps system
 * models to init-models.sql under base.temp and checks the model listing, the item-model listing
 * and the header board.
 */
package com.brinolor.ask.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Internal administration: the two workbook imports, the system-model dump, the SQL listings and
 * the header board.
 */
public class TempIT extends AppTestSupport {
	/** A workbook of one sheet holding the given rows, as a page uploads it. */
	static byte[] workbook(String[][] rows) throws Exception {
		// HSSF writes the binary .xls format, matching the .xls names the uploads carry.
		HSSFWorkbook workbook = new HSSFWorkbook();
		org.apache.poi.hssf.usermodel.HSSFSheet sheet = workbook.createSheet();
		for (int i = 0; i < rows.length; i++) {
			HSSFRow row = sheet.createRow(i);
			for (int j = 0; j < rows[i].length; j++) {
				// Every cell is written as a string, codes included, so "1002" reaches the import
				// as text.
				row.createCell(j).setCellValue(rows[i][j]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		return out.toByteArray();
	}

	@Test
	public void workbooksImportAccountsAndReportItems() throws Exception {
		assertTrue(get("/tempAction.do").contains("name=\"file1\""));
		// In the result checked below, code lengths 4, 6 and 8 give layers 1, 2 and 3, and only
		// 10020101 and 2121, which no other code extends, are leaves.
		String page = upload("/tempAction.do", "file1", "科目.xls", workbook(new String[][] {{"1002", "银行存款", "借"}, {"", "空行"}, {"100201", "工行"}, {"10020101", "活期", "借"}, {"2121", "应付账款", "贷"}}), "action", "impAccount");
		assertTrue(page, page.contains("<h3>内部管理</h3>"));
		// layers and leaves from the codes; a row without a code is skipped, a blank direction is the credit side
		assertEquals("1002/1/0/1,100201/2/0/-1,10020101/3/1/1,2121/1/1/-1", query("select group_concat(concat_ws('/',item_code,item_layer,item_leaf,item_direction) order by item_code) from comm_item where industry_id=1"));

		// The second A1 row is expected to add its account 1002 under the first row's name 货币资金,
		// not under 别名.
		upload("/tempAction.do", "file2", "项目.xls", workbook(new String[][] {{"A1", "货币资金", "1001", "", "借"}, {"B1", "应付账款", "2121", "", "贷"}, {"A1", "别名", "1002"}, {""}, {"C1", "忽略", "3001"}}), "action", "impItem");
		// rows group by their code; the import stops at a blank code
		assertEquals("A1货币资金1:1001,1002;B1应付账款-1:2121", query("select group_concat(x order by x separator ';') from (select concat(t.itemtop_index,t.itemtop_name,t.itemtop_direction,':',group_concat(a.item_code order by a.item_code)) x"
				+ " from comm_itemtop t join comm_itemaccount a on a.itemtop_id=t.itemtop_id where t.industry_id=1 group by t.itemtop_id) g"));
		// The item import also fills comm_itemtool; the expected text is the row count, a colon,
		// then the distinct sysmapping ids.
		assertEquals("12:60,65,70,75,80,85", query("select concat(count(*),':',group_concat(distinct sysmapping_id order by sysmapping_id)) from comm_itemtool"));

		page = upload("/tempAction.do", "file1", "坏.xls", "not a workbook".getBytes(), "action", "impAccount");
		assertTrue(page, page.contains("导入标准科目失败:"));
		// The failed import leaves the four accounts of the first import in place.
		assertEquals(4, count("select * from comm_item where industry_id=1"));
	}

	@Test
	public void systemModelsAreDumpedAndListed() throws Exception {
		// A ledger_id of 0 puts this model among the system models that the dump writes, so it
		// shows "0" in its dump line.
		execute("update mm_model set ledger_id=0 where model_guid=20060600000000104");
		get("/tempAction.do?action=backupSysModels");
		assertEquals(200, status);
		// The dump is a GBK file in the directory named by the base.temp property.
		String dump = new String(Files.readAllBytes(Paths.get(System.getProperty("base.temp"), "init-models.sql")), "GBK");
		assertTrue(dump, dump.contains("INSERT INTO mm_model (model_id, model_guid,") && dump.contains("\"20060600000000104\",\"20060600000000003\",\"0\",\"现金借方检查\""));
		assertTrue(get("/tempAction.do?action=print_mm_model").contains("\"20060600000000104\", \"20060600000000003\", \"现金借方检查\", \"VC\");"));
		execute("insert into audit_itemmodel values (9, 0, 3, 300, 20060600000000104)");
		assertEquals("\r\nINSERT INTO audit_itemmodel VALUES(\"1\", \"0\", \"3\", \"300\", \"20060600000000104\");", get("/tempAction.do?action=itemmodel"));
		// The board is expected to link to the sd_toexcel export of the given model and to show
		// the code string followed by a dash.
		String board = get("/tempAction.do?action=board&modelGuid=20060600000000101&codeStr=A1_04_01");
		assertTrue(board, board.contains("sd_toexcel&modelGuid=20060600000000101") && board.contains("A1_04_01-"));
	}
}
