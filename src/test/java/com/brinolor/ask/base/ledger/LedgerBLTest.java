/*
 * Builds a ledger pack in the system temp folder as the lock would hand it over, fills a project
 * form from it through LedgerBL.setInfoFromFile, then calls saveLedger on that form three times
 * and expects it to be refused each time. The pack is a zip holding a GBK index of key=value lines
 * and an account member. A newer project row is inserted first so that the form's office name can
 * be checked against it. The saves are refused in this order: no template, then the lock, then no
 * data file.
 */
package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.brinolor.ask.base.AppTestSupport;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.util.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * A new project from a ledger pack, started behind the lock: the pack as the lock would have
 * decrypted it fills the project form, and its members still go through the lock.
 */
public class LedgerBLTest extends AppTestSupport {
	@Test
	public void aDecryptedPackFillsTheFormAndItsMembersStayBehindTheLock() throws Throwable {
		File pack = new File(Config.getSysTemp(), "4001");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack))) {
			zip.putNextEntry(new ZipEntry(LedgerPack.FILENAME_INDEX));
			// Each key in this GBK index feeds one form field, and the fields are asserted below
			// in the same order.
			zip.write("账套名称=新项目\r\n账套企业名称=新公司\r\n账套财务年度=2006\r\n采集人=李四\r\n采集日期=2007-01-05\r\n企业税务登记证号=440\r\n".getBytes("GBK"));
			zip.putNextEntry(new ZipEntry(LedgerPack.FILENAME_ACCOUNT));
			zip.write(new byte[] {1, 2, 3});
		}
		try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
			// This row gets an id one above the current highest and its own office name, and the
			// assertion below expects that office name in the filled form.
			stmt.execute("insert into audit_ledger (ledger_id, ledger_name, ledger_officename) select max(ledger_id)+1, '最新项目', '最新事务所' from audit_ledger");
		}
		LedgerBL bl = new LedgerBL();
		LedgerActionForm form = new LedgerActionForm();
		bl.setInfoFromFile("4001", form);
		DAO_AUDIT_LEDGER ledger = form.getDao_audit_ledger();
		// Joining the fields with pipes checks them all at once: the six index values, currency 1,
		// the office name of the row inserted above, and the pack's name kept as the data temp
		// file name.
		assertEquals("新项目|新公司|2006|李四|2007-01-05|440|1|最新事务所|4001",
				ledger.getLedger_name() + "|" + ledger.getLedger_company() + "|" + ledger.getLedger_fiscalyear() + "|"
						+ ledger.getLedger_collector() + "|" + ledger.getLedger_collectdate() + "|" + ledger.getLedger_taxcode() + "|"
						+ ledger.getSm_stdcurrency() + "|" + ledger.getLedger_officename() + "|" + form.getDataTempFileName());
		assertNotNull(form.getTempletList());

		assertRefused(bl, form, "未指定审计项目模板,无法保存");
		ledger.setLedger_templet("模板.zip");
		// With a template set, the save passes its first check and stops at the lock, and the
		// count below shows that no project row was written.
		assertRefused(bl, form, "加密锁异常 [永久禁止使用]");
		assertEquals("0", query("select count(*) from audit_ledger where ledger_name='新项目'"));
		// With the template still set and the data file name cleared, the save fails on the
		// missing file, so that check runs before the lock.
		form.setDataTempFileName("");
		assertRefused(bl, form, "未指定项目数据文件,无法保存");
		pack.delete();
	}

	/**
	 * fail throws an AssertionError, which is an Error and not an Exception, so it escapes the
	 * catch: the test passes only when saveLedger throws with exactly this message.
	 */
	private static void assertRefused(LedgerBL bl, LedgerActionForm form, String message) throws Throwable {
		try {
			bl.saveLedger(form);
			fail(message);
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}
}
