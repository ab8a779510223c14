/*
 * Drives the running web application over HTTP through the ledger action. The tests cover creating
 * a project from a pack and cancelling one, paging the project list, deleting a project, backing
 * it up or exporting its template set and importing either back, recalculating original sums, and
 * building the collector kit. Each test reads the returned page and then checks the database with
 * count and query, relying on the seeded project with ledger_id 1. Zip bodies are read and written
 * as GBK text, and the temp folder named by the base.temp property is where the server looks up
 * dataTempFileName.
 */
package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Audit projects: a new one from a ledger pack (behind the lock), deleting, backing up and
 * restoring, importing a working-paper template set, recalculating the original sums, and the
 * collector kit.
 */
public class LedgerIT extends AppTestSupport {
	/**
	 * The server finds packs named by dataTempFileName in this folder, so the tests create files
	 * here and later check that they are gone.
	 */
	private static final File TEMP = new File(System.getProperty("base.temp"));

	@Test
	public void aNewProjectFromAPackStopsAtTheLockAndLeavesNothing() throws Exception {
		// The listing is taken before the upload so the comparison below can show that a rejected
		// pack leaves no file behind.
		String[] files = TEMP.list();
		// Three bytes are not a valid pack, so addFile answers with the format error.
		String page = upload("/ledgerAction.do", "data", "pack.dat", new byte[] {1, 2, 3}, "action", "addFile");
		assertTrue(page, page.contains("新建审计项目失败:账套文件格式不对"));
		assertEquals(Arrays.asList(files), Arrays.asList(TEMP.list()));

		// the pack as the lock would have decrypted it: its members still go through the lock
		File pack = new File(TEMP, "4001");
		// saveLedger reads this zip through dataTempFileName 4001: a one-line GBK index and an
		// empty account member.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack))) {
			zip.putNextEntry(new ZipEntry(LedgerPack.FILENAME_INDEX));
			zip.write("账套名称=新项目\r\n".getBytes("GBK"));
			zip.putNextEntry(new ZipEntry(LedgerPack.FILENAME_ACCOUNT));
		}
		// ledger_id 0 together with a template and the pack name lets the save get past the
		// template and data-file checks, so it reaches the lock.
		page = post("/ledgerAction.do", "action", "saveLedger", "dataTempFileName", "4001", "dao_audit_ledger.ledger_id", "0",
				"dao_audit_ledger.ledger_name", "新项目", "dao_audit_ledger.ledger_templet", "模板.zip", "dao_audit_ledger.ledger_collectdate",
				"2006-01-10", "dao_audit_ledger.ledger_createdate", "2006-01-10", "dao_audit_ledger.ledger_enddate", "2005-12-31");
		assertTrue(page, page.contains("保存审计项目失败:加密锁异常 [永久禁止使用]"));
		// After the lock refuses, there is no project row and the server has removed the pack
		// file.
		assertEquals(0, count("select * from audit_ledger where ledger_name='新项目'"));
		assertFalse(pack.exists());

		// An empty file named 4002 is removed by the cancle action, which returns to the
		// new-project page.
		assertTrue(new File(TEMP, "4002").createNewFile());
		assertTrue(post("/ledgerAction.do", "action", "cancle", "dataTempFileName", "4002").contains("新建审计项目"));
		assertFalse(new File(TEMP, "4002").exists());
	}

	@Test
	public void theProjectListShowsOnePageAtATime() throws Exception {
		// seq_1_to_48 is a MariaDB sequence table that yields 1 to 48, so this adds projects 4001
		// to 4048, named 项目1 to 项目48, next to the seeded ones.
		execute("insert into audit_ledger (ledger_id, ledger_name) select 4000 + seq, concat('项目', seq) from seq_1_to_48");
		String page = get("/ledgerAction.do");
		// Page one shows 50 info links and page two shows 2, which puts the total at 52 rows; the
		// seeded ids 7 and 1 sort last, so they appear only on page two.
		assertTrue(page, page.contains("共 2 页 第 1 页") && page.contains("ledger_id=4001\">项目1<") && !page.contains("ledger_id=7\""));
		// Splitting on the link prefix gives one more piece than there are links, hence the minus
		// one.
		assertEquals(50, page.split("action=info&ledger_id=").length - 1);
		page = post("/ledgerAction.do", "action", "", "currentPage", "2");
		assertTrue(page, page.contains("共 2 页 第 2 页") && page.contains("ledger_id=7\">调整测试项目<") && page.contains("ledger_id=1\">测试项目<"));
		assertEquals(2, page.split("action=info&ledger_id=").length - 1);
	}

	@Test
	public void deletingAProjectClearsItsTables() throws Exception {
		// These tables carry a ledger_id column that the delete must clear for project 1. The
		// sheet parts, which are keyed by sheet_id or sheetent_id, are counted separately through
		// parts.
		String[] tables = {"accitem_acccat", "accitem_accgrp", "accitem_accitem", "accitem_accountaccitem", "accitem_entryaccitem",
				"arapin_client", "arapin_clientbalance", "arapin_clientcat", "arapin_form", "arapin_formdetail", "arapin_inv",
				"arapin_invbalance", "arapin_invcat", "audit_account", "audit_adjustentry", "audit_adjustvoucher", "audit_doubtvoucher",
				"audit_entry", "audit_excel", "audit_item", "audit_itemcontent", "audit_itemuser", "audit_ledger", "audit_mapping",
				"audit_originalsum", "audit_period", "audit_samplecheck", "audit_samplevoucher", "audit_stdsum", "audit_voucher",
				"mm_model", "mm_comment", "mm_category", "comm_entrymodel", "comm_entrymodelcon",
				"audit_summ", "audit_itemmodel", "audit_sheet", "audit_xtrack", "audit_xtrackmap", "audit_multiple", "audit_multiplemap"};
		// One row goes into each sheet and cross-reference table for project 1, with sheetent,
		// sheethl and sheetobj chained under sheet 4001, so the delete has to follow those keys
		// down to rows that have no ledger_id.
		execute("insert into audit_sheet (sheet_id, ledger_id) values (4001, 1)", "insert into audit_sheetent (sheetent_id, sheet_id) values (4001, 4001)",
				"insert into audit_sheethl (sheethl_id, sheet_id) values (4001, 4001)", "insert into audit_sheetobj (sheetobj_id, sheetent_id) values (4001, 4001)",
				"insert into audit_itemmodel (itemmodel_id, ledger_id) values (4001, 1)", "insert into audit_xtrack (xtrack_id, ledger_id) values (4001, 1)",
				"insert into audit_xtrackmap (xtrack_id, itemtop_id, ledger_id) values (4001, 3, 1)", "insert into audit_multiple (multiple_id, ledger_id) values (4001, 1)",
				"insert into audit_multiplemap (multiple_id, itemtop_id, ledger_id) values (4001, 3, 1)");
		String parts = "select sheet_id from audit_sheetent union all select sheet_id from audit_sheethl union all select sheetent_id from audit_sheetobj";
		int sheetParts = count(parts);
		// Unions the ledger_id column of every listed table, so a single count covers them all.
		String all = "select ledger_id from " + String.join(" union all select ledger_id from ", tables);
		// Requiring more than 400 rows means the zero count after the delete cannot pass just
		// because there was nothing to delete.
		assertTrue(count("select * from (" + all + ") t where ledger_id=1") > 400);
		// Rows of other projects are counted before and after, to show the delete leaves them
		// untouched.
		int others = count("select * from (" + all + ") t where ledger_id<>1");
		openLedger(1);
		get("/ledgerAction.do?action=delete&ledger_id=1");
		// The delete redirects to the index action.
		assertEquals(BASE + "/ledgerAction.do?action=index", location);
		assertEquals(0, count("select * from (" + all + ") t where ledger_id=1"));
		assertEquals(others, count("select * from (" + all + ") t where ledger_id<>1"));
		// Exactly the three parts inserted under sheet 4001 are gone.
		assertEquals(sheetParts - 3, count(parts));
		assertTrue(get("/managerAction.do?action=tax&range=0&root=0").contains("新建审计项目"));
	}

	@Test
	public void backupAndTemplateExportDownloadTheirTables() throws Exception {
		// The backup returns the content-disposition header under the key "" plus one entry per
		// table, 45 tables in all.
		Map<String, String> zip = download("/ledgerAction.do?action=backup&ledger_id=1");
		assertEquals("attachment; filename=测试项目[审计项目].zip", zip.get(""));
		assertTrue(zip.get("AUDIT_LEDGER.xml"), zip.get("AUDIT_LEDGER.xml").contains("<field>1</field>\r\n<field>1</field>\r\n<field>1</field>\r\n<field>测试项目</field>"));
		// Splitting on <record> gives one piece more than there are records, so 46 pieces means 45
		// entries, the same 45 the restore test joins below.
		assertEquals(46, zip.get("AUDIT_ENTRY.xml").split("<record>").length);
		assertTrue(zip.get("AUDIT_EXCEL.xml").contains("<field>20050908010004218</field>\r\n<field>0M8R4KGxGuE"));
		assertEquals(46, zip.size());

		openLedger(1);
		// Once a project is open, the control page links to the template export.
		assertTrue(get("/ledger/control.jsp").contains("<a href=\"/ledgerAction.do?action=backup&rule=model_rule.xml\">导出整套底稿模板</a>"));
		// No ledger_id is sent, so the export covers the opened project, and model_rule.xml limits
		// it to the 13 tables listed below.
		zip = download("/ledgerAction.do?action=backup&rule=model_rule.xml");
		assertEquals("attachment; filename=审计项目模板.zip", zip.get(""));
		assertTrue(zip.get("MM_CATEGORY.xml").contains("<field>20051202090143220</field>\r\n<field>0</field>\r\n<field>1</field>\r\n<field>内控调查</field>"));
		// TreeMap keeps the keys sorted, so the header key "" comes first and the string
		// comparison does not depend on the order of the zip.
		assertEquals("[, AUDIT_EXCEL.xml, AUDIT_ITEM.xml, AUDIT_ITEMCONTENT.xml, AUDIT_ITEMMODEL.xml, AUDIT_SHEET.xml, AUDIT_SHEETENT.xml, AUDIT_SHEETHL.xml, "
				+ "AUDIT_SHEETOBJ.xml, AUDIT_SUMM.xml, COMM_ENTRYMODEL.xml, COMM_ENTRYMODELCON.xml, MM_CATEGORY.xml, MM_MODEL.xml]", zip.keySet().toString());
	}

	@Test
	public void aBackupComesBackAsANewProjectWithNewKeys() throws Exception {
		// Adds rows to project 1 that reference one another before the backup. An adjustment of
		// type 300 points at voucher 3 and one of type 310 at voucher 0. A sample check ties a
		// sampled voucher, entry 23 and item content 4001 together. A sheet chain and a
		// cross-track map are added too. The restore must rewrite every one of these keys.
		execute("insert into audit_adjustvoucher (adjustvoucher_id, ledger_id, voucher_id, voucher_code, adjustvoucher_type, adjustvoucher_period) values (4001, 1, 3, 'V03', 300, 1), (4002, 1, 0, '', 310, 1)",
				"insert into audit_adjustentry (adjustentry_id, adjustvoucher_id, ledger_id, account_code, entry_debit) values (4001, 4001, 1, '1001', 100), (4002, 4002, 1, '1002', 100)",
				"insert into audit_itemcontent (content_id, ledger_id, item_code, content_body) values (4001, 1, '1001', '盘点现金')",
				"insert into audit_samplevoucher (samplevoucher_id, ledger_id, voucher_id, voucher_code, account_code) values (4001, 1, 9, 'V09', '1001')",
				"insert into audit_samplecheck (check_id, ledger_id, samplevoucher_id, entry_id, entry_code, content_id, check_flag) values (4001, 1, 4001, 23, 'V09-2', 4001, '1')",
				"insert into audit_sheet (sheet_id, sheet_guid, ledger_id, sheet_code) values (4001, 20060101000000021, 1, 'XJ')",
				"insert into audit_sheetent (sheetent_id, sheet_id, sheetent_innerobj) values (4001, 4001, 7)",
				"insert into audit_sheetobj (sheetobj_id, sheetent_id, sheetobj_text) values (4001, 4001, '现金盘点表')",
				"insert into audit_xtrack (xtrack_id, ledger_id, xtrack_name) values (4001, 1, '收入')",
				"insert into audit_xtrackmap (xtrack_id, itemtop_id, ledger_id, type) values (4001, 3, 1, 1)");
		// The backup bytes are uploaded straight back through imp, and the restored project is the
		// one with the highest ledger_id.
		byte[] zip = getBytes("/ledgerAction.do?action=backup&ledger_id=1");
		String page = upload("/ledgerAction.do", "data", "测试项目.zip", zip, "action", "imp");
		String id = query("select max(ledger_id) from audit_ledger");
		assertTrue(page, page.contains("action=open&ledger_id=" + id + "\">测试项目</a>"));
		// concat_ws skips NULL arguments, so ifnull makes an unset ledger_lastopened show up as
		// the word null.
		assertEquals("测试公司 2005-12-31 null", query("select concat_ws(' ', ledger_company, ledger_enddate, ifnull(ledger_lastopened, 'null')) from audit_ledger where ledger_id=" + id));

		// each reference points at the new project's row of the same code
		String in = " and %1$s.ledger_id=" + id;
		// All 45 restored entries must join to a voucher and an account of the new project whose
		// codes match, where the entry code is the voucher code followed by a dash and a suffix.
		assertEquals(45, count(String.format("select e.entry_id from audit_entry e, audit_voucher v, audit_account a where e.voucher_id=v.voucher_id and e.account_id=a.account_id"
				+ " and e.entry_code like concat(v.voucher_code, '-%%') and e.account_code=a.account_code and v.ledger_id=e.ledger_id and a.ledger_id=e.ledger_id" + in, "e")));
		assertEquals(13, count(String.format("select d.formdetail_id from arapin_formdetail d, arapin_form f, audit_account a where d.form_id=f.form_id and f.ledger_id=d.ledger_id"
				+ " and a.account_id=d.account_id_1 and a.ledger_id=d.ledger_id" + in, "d")));
		// account_id_2 values of 0 are not remapped, so the count of zero rows is the same in
		// source and copy.
		assertEquals(count("select * from arapin_formdetail where account_id_2=0 and ledger_id=1"),
				count("select * from arapin_formdetail where account_id_2=0 and ledger_id=" + id));
		// Follows every reference of the restored sample check: its entry, its content, its
		// sampled voucher, the voucher and entries behind the type-300 adjustment, and the
		// type-310 adjustment, whose voucher_id must still be 0.
		assertEquals("V09-2 盘点现金 V09 V03 1001 0", query(String.format("select concat_ws(' ', e.entry_code, c.content_body, s.voucher_code, v.voucher_code, j.account_code, z.voucher_id)"
				+ " from audit_samplecheck k join audit_entry e on e.entry_id=k.entry_id join audit_itemcontent c on c.content_id=k.content_id"
				+ " join audit_samplevoucher s on s.samplevoucher_id=k.samplevoucher_id join audit_adjustvoucher a on a.ledger_id=k.ledger_id and a.adjustvoucher_type=300"
				+ " join audit_voucher v on v.voucher_id=a.voucher_id join audit_adjustentry j on j.adjustvoucher_id=a.adjustvoucher_id"
				+ " join audit_adjustvoucher z on z.ledger_id=k.ledger_id and z.adjustvoucher_type=310 where e.ledger_id=k.ledger_id" + in, "k")));
		assertEquals("现金盘点表 收入", query(String.format("select concat_ws(' ', o.sheetobj_text, x.xtrack_name) from audit_sheetobj o join audit_sheetent t on t.sheetent_id=o.sheetent_id"
				+ " join audit_sheet s on s.sheet_id=t.sheet_id join audit_xtrack x on x.ledger_id=s.ledger_id join audit_xtrackmap m on m.xtrack_id=x.xtrack_id and m.ledger_id=x.ledger_id where 1" + in, "s")));
		// All 180 original-sum rows come across.
		assertEquals(180, count("select * from audit_originalsum where ledger_id=" + id));
		// The Excel row keeps its data, with more than 1,000 bytes, while its location stays null.
		assertEquals(1, count("select * from audit_excel where excel_location is null and length(excel_data)>1000 and ledger_id=" + id));

		// the keys it brought stay below the key allocator
		for (String key : new String[] {"AUDIT_LEDGER.LEDGER_ID", "AUDIT_ACCOUNT.ACCOUNT_ID", "AUDIT_VOUCHER.VOUCHER_ID", "AUDIT_ENTRY.ENTRY_ID",
				"AUDIT_SAMPLECHECK.CHECK_ID", "ARAPIN_FORMDETAIL.FORMDETAIL_ID", "MM_CATEGORY.CAT_ID", "AUDIT_XTRACK.XTRACK_ID"}) {
			// Splitting on an escaped dot separates the table from the key column.
			String[] t = key.split("\\.");
			assertEquals(key, 1, count("select * from comm_sequence where sequence_name='" + t[0] + "' and sequence_key>=(select max(" + t[1] + ") from " + t[0] + ")"));
		}
	}

	@Test
	public void aTemplateSetIsImportedIntoTheOpenProject() throws Exception {
		// The template set of project 1 is imported into the empty project 4001 while that project
		// is open.
		byte[] zip = getBytes("/ledgerAction.do?action=backup&ledger_id=1&rule=model_rule.xml");
		execute("insert into audit_ledger (ledger_id, ledger_name) values (4001, '空项目')");
		openLedger(4001);
		String page = upload("/ledgerAction.do", "data", "审计项目模板.zip", zip, "action", "imp", "rule", "model_rule.xml");
		assertEquals(200, status);
		assertTrue(page, page.contains("空项目"));
		// With several arguments, group_concat joins each row's guid, name and parent id, so the
		// two category trees must match field for field.
		assertEquals(query("select group_concat(cat_guid, cat_name, cat_parentid order by cat_guid) from mm_category where ledger_id=1"),
				query("select group_concat(cat_guid, cat_name, cat_parentid order by cat_guid) from mm_category where ledger_id=4001"));
		assertEquals(5, count("select * from mm_model where ledger_id=4001"));
		assertEquals("1001 -1", query("select concat_ws(' ', c.standardaccount_code, c.entrymodelcon_direction) from comm_entrymodelcon c join comm_entrymodel m"
				+ " on m.entrymodel_id=c.entrymodel_id and m.ledger_id=4001 where c.ledger_id=4001 and c.entrymodelcon_group=2"));
		assertEquals(1, count("select * from audit_excel where ledger_id=4001"));
		assertEquals(1, count("select * from comm_sequence where sequence_name='MM_CATEGORY' and sequence_key>=(select max(cat_id) from mm_category)"));

		// a broken set is refused and leaves nothing behind
		int rows = count("select * from mm_category");
		// The same zip is rebuilt with MM_MODEL.xml cut down to an unclosed fragment; the
		// unchanged mm_category count then shows that none of the set's rows stayed.
		ByteArrayOutputStream broken = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(broken)) {
			for (Map.Entry<String, String> file : unzip(new ZipInputStream(new ByteArrayInputStream(zip))).entrySet()) {
				out.putNextEntry(new ZipEntry(file.getKey()));
				out.write((file.getKey().equals("MM_MODEL.xml") ? "<table><data><record>" : file.getValue()).getBytes("GBK"));
			}
		}
		page = upload("/ledgerAction.do", "data", "x.zip", broken.toByteArray(), "action", "imp", "rule", "model_rule.xml");
		assertTrue(page, page.contains("导入失败:文件格式不对"));
		assertEquals(rows, count("select * from mm_category"));
	}

	@Test
	public void recalculationRebuildsTheOriginalSums() throws Exception {
		// Turns each original-sum row of project 1 into one line, sorted by period and account, so
		// the whole table compares as a single string.
		String sums = "select group_concat(concat_ws(' ', account_code, osum_period, osum_startbalance, osum_debit, osum_credit, osum_net, osum_cor_net, osum_cur_net,"
				+ " osum_mark, osum_endbalance, osum_direction, osum_year, osum_month) order by osum_period, account_code separator '\\n') from audit_originalsum where ledger_id=1";
		String seeded = query(sums);
		// Dropping the periods after 6 and zeroing the debit and end balance means only a full
		// rebuild can bring back the seeded string.
		execute("delete from audit_originalsum where ledger_id=1 and osum_period>6", "update audit_originalsum set osum_debit=0, osum_endbalance=0 where ledger_id=1");
		// cal answers with the new-project page straight away, and the loop then polls up to 100
		// times, 200 ms apart, about 20 s in all, for the sums to match.
		assertTrue(get("/ledgerAction.do?action=cal&ledger_id=1").contains("新建审计项目"));
		for (int i = 0; i < 100 && !seeded.equals(query(sums)); i++) {
			Thread.sleep(200);
		}
		assertEquals(seeded, query(sums));
		// For example, account 1131 in period 3: the opening 55,100 plus the debit 26,910 minus
		// the credit 21,060 gives the end balance 60,950.
		assertTrue(seeded, seeded.contains("1131 3 55100 26910 21060 0 0 0 0 60950 1 2005 03"));
	}

	@Test
	public void theCollectorKitNeedsTheLock() throws Exception {
		// Without a working lock, the page still answers 200 and shows the error text.
		String page = get("/lanceAction.do");
		assertEquals(200, status);
		assertTrue(page, page.contains("生成采集工具包时出现错误。请检查加密锁是否可用。"));
	}

	/** A zip download: its attachment header under "", then each member as GBK text. */
	private static Map<String, String> download(String path) throws Exception {
		// HttpURLConnection reads header bytes as ISO-8859-1, so encoding the header back to those
		// bytes and decoding them as GBK restores the Chinese file name.
		HttpURLConnection conn = (HttpURLConnection) new URL(BASE + path).openConnection();
		Map<String, String> files = new TreeMap<String, String>();
		files.put("", new String(conn.getHeaderField("Content-disposition").getBytes("ISO-8859-1"), "GBK"));
		files.putAll(unzip(new ZipInputStream(conn.getInputStream())));
		return files;
	}

	/**
	 * Reads each member fully into memory, decodes it as GBK and keys it by entry name in sorted
	 * order, then closes the stream.
	 */
	private static Map<String, String> unzip(ZipInputStream zip) throws Exception {
		Map<String, String> files = new TreeMap<String, String>();
		for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// read returns -1 at the end of a member, which ends this loop and moves on to the
			// next entry.
			for (int n; (n = zip.read(buf)) > 0;) {
				bytes.write(buf, 0, n);
			}
			files.put(entry.getName(), new String(bytes.toByteArray(), "GBK"));
		}
		zip.close();
		return files;
	}
}
