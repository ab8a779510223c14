/*
 * Exercises the account-mapping action on ledger 8. The checks cover the mapping page and its
 * download requests, adding and removing a whole account, moving and splitting entries, the
 * name-based automatic mapping, and the XML mapping file round trip. open makes each test act on
 * ledger 8. Standard sums are rewritten in the background after mapping changes, so awaited polls
 * the database until the expected value appears before the tests assert it. The download responses
 * begin with OK, and their lines are separated by CRLF, with backtick-separated fields.
 */
package com.brinolor.ask.base.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;

/**
 * Account mapping: the mapping page and its requests, whole-account and entry splits with the
 * flags and standard sums they leave, the automatic name match, and the mapping file.
 */
public class ReformIT extends AppTestSupport {
	/**
	 * Runs before every test, so each request is made against ledger 8.
	 */
	@Before
	public void open() throws Exception {
		openLedger(8);
	}

	/** The value once the background recalculation of the standard sums has written it. */
	private String awaited(String expected, String sql) throws Exception {
		// Polls at most 50 times, 100 ms apart, which is about five seconds; it returns the last
		// value read even on a miss, so the caller's assertEquals shows what was actually found.
		String value = query(sql);
		for (int i = 0; i < 50 && !expected.equals(value); i++) {
			Thread.sleep(100);
			value = query(sql);
		}
		return value;
	}

	@Test
	public void mappingPageAndItsRequests() throws Exception {
		String page = get("/reformAction.do");
		assertEquals(200, status);
		assertTrue(page, page.contains("应收帐款") && page.contains("主营业务收入"));
		// The reply is OK, then the account code, then one line per sub-account with
		// backtick-separated fields, each line ending in CRLF.
		assertEquals("OK\r\n1002\r\n100201`工商银行`1`\r\n", get("/reformAction.do?action=downAccount&account_code=1002"));
		assertEquals("OK\r\n100201`人民币存款`1`false`\r\n", get("/reformAction.do?action=downItem&item_code=1002"));
		assertEquals("OK\r\n1002\r\n1002`1\r\n100201`1\r\n", get("/reformAction.do?action=downMatch&item_code=1002&account_code=1002"));
		assertTrue(get("/reformAction.do?action=downMapping&account_code=100201").contains("1002`〖100201〗 人民币存款"));
		String voucher = get("/reformAction.do?action=downVoucher&item_code=1002&voucher_id=8002");
		assertTrue(voucher, voucher.contains("8004`0.00`5,000.00`收回货款`应收帐款`0`1131`应收账款"));
		// the summary is sent %-encoded in GBK in the query string, as the page's script sends it
		String entries = get("/reformAction.do?action=downEntry&account_code=100201&item_code=1002&page=1&query_entry_summary="
				+ URLEncoder.encode("提取", "GBK"));
		// The GBK-encoded 提取 matches only entry 8006, whose summary is 提取现金.
		assertEquals("OK\r\n1`1`1`100201`银行存款|工商银行`2005-01-01`2005-03-31\r\n8006`记-6`2005-03-28`8012`0.00`200.00`提取现金\r\n", entries);
		// The money filter of 1000 with query_logic=1 leaves two entries, among them 8003 and
		// 8010.
		entries = get("/reformAction.do?action=downEntry&account_code=100201&item_code=1002&page=1&query_money=1000&query_logic=1");
		assertTrue(entries, entries.startsWith("OK\r\n2`") && entries.contains("`8003`5,000.00`") && entries.contains("`8010`0.00`3,000.00`"));
	}

	@Test
	public void accountMappingSetsFlagsAndStandardSums() throws Exception {
		get("/reformAction.do?action=saveAccount&opt=remove&item_code=1243&account_code=1243");
		// Removal sets the flag to 0, clears the account's item_code to an empty string and sets
		// item_balanceflag to 0.
		assertEquals("0", query("select mapping_flag from audit_mapping where ledger_id=8 and account_code='1243'"));
		assertEquals("", query("select item_code from audit_account where ledger_id=8 and account_code='1243'"));
		assertEquals("0", query("select item_balanceflag from audit_item where ledger_id=8 and item_code='1243'"));
		// Adding the mapping back answers in the same OK/CRLF/backtick form as downMatch, and the
		// later checks show that entry 8005 takes the item and the ledger is marked reformed.
		assertEquals("OK\r\n1243\r\n1243`1\r\n", get("/reformAction.do?action=saveAccount&opt=add&item_code=1243&account_code=1243"));
		assertEquals("1", query("select mapping_flag from audit_mapping where ledger_id=8 and account_code='1243'"));
		assertEquals("1243", query("select item_code from audit_entry where entry_id=8005"));
		assertEquals("1", query("select ledger_reformed from audit_ledger where ledger_id=8"));
		// The standard-sum row for period 2 must reach 2,000 opening plus 3,000 debit, which gives
		// 5,000 closing.
		assertEquals("2000 3000 5000", awaited("2000 3000 5000", "select concat(round(ssum_startbalance),' ',round(ssum_debit),' ',round(ssum_endbalance))"
				+ " from audit_stdsum where item_code='1243' and ssum_period=2"));
	}

	@Test
	public void entriesAndVouchersAreSplit() throws Exception {
		get("/reformAction.do?action=saveEntry&opt=add&item_code=1131&entry_id=8012&account_code=100201&page=1");
		assertEquals("1131", query("select item_code from audit_entry where entry_id=8012"));
		assertEquals("2", query("select mapping_flag from audit_mapping where ledger_id=8 and item_code='1131' and account_code='100201'"));
		assertEquals("2", query("select mapping_flag from audit_mapping where ledger_id=8 and item_code='1002' and account_code='100201'"));
		// the page sends the split in the query string, its summaries %-encoded in GBK
		get("/reformAction.do?action=saveVoucher&item_code=1002&account_code=100201&page=1&id=8010&cd=2121&mn=1000&sm=" + URLEncoder.encode("拆分付款", "GBK")
				+ "&id=8010&cd=100201&mn=2000&sm=" + URLEncoder.encode("支付货款", "GBK"));
		// The parent keeps entry_split 1 and an empty item_code; its children carry entry_split 2
		// and point back through entry_parentid.
		assertEquals("1 ", query("select concat(entry_split,' ',item_code) from audit_entry where entry_id=8010"));
		assertEquals("2121 拆分付款 0 1000 8005", query("select concat(item_code,' ',entry_summary,' ',round(entry_debit),' ',round(entry_credit),"
				+ "' ',voucher_id) from audit_entry where entry_parentid=8010 and entry_split='2'"));
		// March's standard sums follow the lines as mapped: the bank carries its opening 10,000 and January's 5,000 and pays out
		// the 2,000 left of the split; the 200 moved to receivables and the 1,000 split to payables move their balances
		String march = "1002:15000 0 2000 13000,1131:5340 0 200 5140,2121:4000 3300 1000 1700";
		// The figures are worked as follows: bank 15,000 − 2,000 = 13,000, receivables 5,340 − 200
		// = 5,140, and payables 4,000 − 3,300 + 1,000 = 1,700.
		assertEquals(march, awaited(march, "select group_concat(concat(item_code,':',round(ssum_startbalance),' ',round(ssum_debit),' ',"
				+ "round(ssum_credit),' ',round(ssum_endbalance)) order by item_code) from audit_stdsum"
				+ " where ledger_id=8 and ssum_period=3 and item_code in ('1002','1131','2121')"));
	}

	@Test
	public void automaticMappingMatchesNames() throws Exception {
		// Clearing both the mappings and the accounts' item codes gives auto an empty ledger to
		// match from.
		execute("delete from audit_mapping where ledger_id=8");
		execute("update audit_account set item_code='' where ledger_id=8");
		get("/reformAction.do?action=auto");
		assertEquals(200, status);
		// 应收帐款 takes 应收账款 (帐 counts as 账); 工商银行 shares too little of 人民币存款's name
		assertEquals("1001:1001,1002:100201,1131:1131,1243:1243,2121:2121,5101:5101", query("select group_concat(concat(item_code,':',account_code)"
				+ " order by item_code) from audit_mapping where ledger_id=8 and mapping_flag='1'"));
		assertEquals("1002", query("select item_code from audit_account where ledger_id=8 and account_code='100201'"));
		// The automatic run also writes standard sums, 21 rows for ledger 8.
		assertEquals(21, count("select 1 from audit_stdsum where ledger_id=8"));
	}

	@Test
	public void mappingFileIsExportedAndImported() throws Exception {
		get("/reformAction.do?action=saveVoucher&item_code=1002&account_code=100201&page=1&id=8010&cd=2121&mn=1000&sm=" + URLEncoder.encode("拆分付款&运费", "GBK"));
		// the standard sums recalculated in the background are awaited before the data is seeded again
		assertEquals("4000 3300 1000 1700", awaited("4000 3300 1000 1700", "select concat(round(ssum_startbalance),' ',round(ssum_debit),' ',"
				+ "round(ssum_credit),' ',round(ssum_endbalance)) from audit_stdsum where ledger_id=8 and ssum_period=3 and item_code='2121'"));
		// The export is XML encoded in GBK, in which the & of the summary is escaped as &amp;.
		byte[] xml = getBytes("/reformAction.do?action=export");
		String text = new String(xml, "GBK");
		assertTrue(text, text.contains("<item_code>1131</item_code>") && text.contains("<entry_summary>拆分付款&amp;运费</entry_summary>")
				&& text.contains("<entry_serial>2</entry_serial>"));
		// After the data is seeded again, the ledger is reopened before the import.
		seed();
		openLedger(8);
		// The same bytes uploaded without a content type are refused; the next upload differs only
		// in sending text/xml, and it is accepted.
		String page = upload("/reformAction.do", "formFile", "map.xml", xml, "action", "import");
		assertTrue(page, page.contains("导入失败：文件格式不正确"));
		page = upload("/reformAction.do", "formFile", "map.xml", "text/xml", xml, "action", "import");
		assertTrue(page, page.contains("window.close()"));
		// The import restores the split of 8010 and its child's item, credit, ledger and summary,
		// & included.
		assertEquals("1", query("select entry_split from audit_entry where entry_id=8010"));
		assertEquals("2121 1000 8 拆分付款&运费", query("select concat(item_code,' ',round(entry_credit),' ',ledger_id,' ',entry_summary) from audit_entry where entry_parentid=8010"));
		assertEquals("2", query("select mapping_flag from audit_mapping where ledger_id=8 and item_code='1002' and account_code='100201'"));
		assertTrue(get("/audit/reform_import.jsp").contains("name=\"formFile\""));
	}
}
