/*
 * Exercises the link action for ledger 1. Link models are created and edited from multipart
 * uploads, and Excel working papers are saved for item 11 under system mapping 90, where they
 * receive numbered names within the item's category. The test checks the rows written to mm_model,
 * audit_itemmodel and audit_excel at each step, including their removal on delete.
 */
package com.brinolor.ask.base.mbuilder.lk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * Link models and the Excel working papers of an audit item: add, edit, save with the upload,
 * attach to the item's category, delete, renumber.
 */
public class LinkIT extends AppTestSupport {
	/**
	 * Three hundred bytes of 7 rather than a real workbook; the tests only compare stored lengths
	 * against 300.
	 */
	private static final byte[] WORKBOOK = new byte[300];
	static {
		Arrays.fill(WORKBOOK, (byte) 7);
	}

	@Before
	public void open() throws Exception {
		openLedger(1);
	}

	/**
	 * Uploads WORKBOOK as a new Excel paper for item 11 under system mapping 90; the caller
	 * supplies only the name.
	 */
	private String saveExcel(String name) throws Exception {
		return upload("/linkAction.do", "content", "paper.xls", WORKBOOK, "action", "saveExcelModel", "itemtop_id", "11", "sysmapping_id", "90",
				"model_name", name, "model_imp", "EX");
	}

	@Test
	public void aLinkModelIsAddedAndEdited() throws Exception {
		String page = get("/linkAction.do?action=addLinkModel&puid=20060101000000002");
		assertTrue(page, page.contains("name=\"puid\" value=\"20060101000000002\"") && page.contains("name=\"guid\" value=\"0\""));
		// A guid of 0 asks for a new link model; the saved row is expected to take puid as its
		// category and the open ledger 1.
		upload("/linkAction.do", "content", "利润表.xls", WORKBOOK, "action", "saveLinkModel", "guid", "0", "puid", "20060101000000002",
				"model_name", "[PL]利润表", "model_imp", "EX", "model_stdcode", "5101,5401");
		String guid = query("select model_guid from mm_model where model_name='[PL]利润表'");
		assertEquals("LK|EX|20060101000000002|1|5101,5401", query("select concat(model_type,'|',model_imp,'|',cat_guid,'|',ledger_id,'|',model_stdcode) from mm_model where model_guid=" + guid));
		assertEquals("300", query("select length(excel_data) from audit_excel where ledger_id=1 and excel_guid=" + guid));
		page = get("/linkAction.do?action=editLinkModel&guid=" + guid);
		assertTrue(page, page.contains("value=\"[PL]利润表\"") && page.contains("name=\"model_imp\" size=\"40\" value=\"EX\""));
		// An empty upload on an existing guid updates name and standard codes but keeps the stored
		// 300 bytes, as checked afterwards.
		upload("/linkAction.do", "content", "", new byte[0], "action", "saveLinkModel", "guid", guid, "puid", "20060101000000002",
				"model_name", "[PL]利润及利润分配表", "model_imp", "EX", "model_stdcode", "5101");
		assertEquals("[PL]利润及利润分配表|5101", query("select concat(model_name,'|',model_stdcode) from mm_model where model_guid=" + guid));
		assertEquals("300", query("select length(excel_data) from audit_excel where ledger_id=1 and excel_guid=" + guid));
	}

	@Test
	public void excelPapersOfAnItemAreNumberedInItsCategory() throws Exception {
		String page = get("/linkAction.do?action=addExcelModel&itemtop_id=11&sysmapping_id=90");
		assertTrue(page, page.contains("name=\"itemtop_id\" size=\"6\" value=\"11\"") && page.contains("name=\"sysmapping_id\" value=\"90\""));
		page = saveExcel("现金盘点表");
		assertTrue(page, page.contains("window.close()"));
		saveExcel("银行对账单");
		// Papers saved for item 11 are expected to be numbered in save order within category
		// 20060101000000001: the first as [A1_04_01], the second as [A1_04_02].
		assertEquals("[A1_04_01]现金盘点表,[A1_04_02]银行对账单",
				query("select group_concat(model_name order by model_name) from mm_model where cat_guid=20060101000000001 and model_imp='EX'"));
		String guid = query("select model_guid from mm_model where model_name='[A1_04_01]现金盘点表'");
		assertEquals("11|90", query("select concat(itemtop_id,'|',sysmapping_id) from audit_itemmodel where ledger_id=1 and model_guid=" + guid));
		// The upload is expected to be stored twice, as the paper's data and as its model, 300
		// bytes each.
		assertEquals("300|300", query("select concat(length(excel_data),'|',length(excel_model)) from audit_excel where excel_guid=" + guid));
		// Item id 0 is expected to give the error page instead of a saved paper.
		assertTrue(upload("/linkAction.do", "content", "x.xls", WORKBOOK, "action", "saveExcelModel", "itemtop_id", "0", "model_name", "无项目", "model_imp", "EX")
				.contains("<title>错误</title>"));
		get("/linkAction.do?action=batchCreate");
		assertEquals("[A1_04_01][A1_04_01]现金盘点表", query("select model_name from mm_model where model_guid=" + guid));
		get("/linkAction.do?action=deleteExcelModel&guid=" + guid);
		// Deleting one paper must remove its rows in all three tables.
		assertEquals(0, count("select * from mm_model where model_guid=" + guid));
		assertEquals(0, count("select * from audit_itemmodel where model_guid=" + guid));
		assertEquals(0, count("select * from audit_excel where excel_guid=" + guid));
	}
}
