/*
 * Integration tests for the working papers of ledger 6000. They cover the Office control page that
 * opens a paper, the byte streams served under /xls, saving through upload, the functions.jsp
 * worksheet functions, and the export and print scripts. Several tests are order-sensitive within
 * themselves: a save is checked by streaming the paper back, and a folder posted to one page is
 * checked on another. The model-library test rewrites home/modelLib.zip and puts the shipped bytes
 * back when it ends.
 */
package com.brinolor.ask.base.mbuilder.ex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.io.ByteArrayOutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Excel and Word working papers of project 6000: the Office control's page, the document streams,
 * saving back, the worksheet functions, and the export and print scripts.
 */
public class WorkingPaperIT extends AppTestSupport {
	/**
	 * PAPER has content of its own. UNSAVED has none, so its stream falls back to the library
	 * workbook until a save.
	 */
	private static final String PAPER = "20060600000000101", UNSAVED = "20060600000000105";

	@Test
	public void controlPageOpensThePaperAndChecksItOut() throws Exception {
		openLedger(6000);
		String page = get("/FramerControl.jsp?ledger_id=6000&guid=" + PAPER);
		// The page embeds the stream URL named after the paper's code, its title, and no
		// last-access alert on a first open.
		assertTrue(page, page.contains("oFramer.Open(\"http://127.0.0.1:335/xls/A1_04_01\")") && page.contains("<title>[A1_04_01]货币资金审定表</title>")
				&& page.contains("board&modelGuid=" + PAPER + "&codeStr=A1_04_01") && !page.contains("alert(\"最近"));
		// Opening the paper stores the client address in excel_location. Once another address is
		// stored, the page shows the last-access alert instead.
		assertEquals("127.0.0.1", query("select excel_location from audit_excel where excel_guid=" + PAPER));
		execute("update audit_excel set excel_location='10.0.0.9' where excel_guid=" + PAPER);
		assertTrue(get("/FramerControl.jsp?guid=" + PAPER).contains("alert(\"最近一次访问时间是："));
		// A paper can also be opened by code alone, without a guid.
		assertTrue(get("/FramerControl.jsp?code=B1_01").contains("oFramer.Open(\"http://127.0.0.1:335/xls/B1_01\")"));
		// type=note opens the note stream, whose name is "note" followed by the guid.
		assertTrue(get("/FramerControl.jsp?guid=" + PAPER + "&type=note").contains("oFramer.Open(\"http://127.0.0.1:335/xls/note" + PAPER + "\")"));
	}

	@Test
	public void papersStreamAndSaveByteForByte() throws Exception {
		openLedger(6000);
		// ISO-8859-1 maps each byte to one char, so the strings compare byte for byte: 20 copies
		// of the digits and 40 of "note.".
		assertEquals(repeat("0123456789", 20), new String(getBytes("/xls/A1_04_01"), "ISO-8859-1"));
		assertEquals(repeat("note.", 40), new String(getBytes("/xls/note" + PAPER), "ISO-8859-1"));
		// Papers with no saved content stream the library template files: model.xls for UNSAVED,
		// model.doc for the Word paper.
		assertArrayEquals(Files.readAllBytes(Paths.get("home/modelLib/model.xls")), getBytes("/xls/guid" + UNSAVED));
		assertArrayEquals(Files.readAllBytes(Paths.get("home/modelLib/model.doc")), getBytes("/xls/guid20060600000000102"));

		// A one-sheet workbook is built in memory to serve as the upload body for every save
		// below.
		HSSFWorkbook workbook = new HSSFWorkbook();
		workbook.createSheet("审定表");
		ByteArrayOutputStream book = new ByteArrayOutputStream();
		workbook.write(book);
		// a paper with only its note saved still lists the sheets of the library's workbook
		assertEquals("保存成功", upload("/excelAction.do?action=save", "content", "note" + UNSAVED, book.toByteArray()));
		// The regex needs Sheet1 to follow the paper's link with no "[" in between, tying the
		// sheet to that entry and not to a later one.
		assertTrue(get("/managerAction.do?action=tax_list&guid=20060600000000003").matches("(?s).*应付账款明细表</a>[^\\[]*Sheet1.*"));
		assertEquals("保存成功", upload("/excelAction.do?action=save", "content", "guid" + UNSAVED, book.toByteArray()));
		// After the workbook itself is saved, the stream returns exactly the uploaded bytes.
		assertArrayEquals(book.toByteArray(), getBytes("/xls/guid" + UNSAVED));
		// refresh=1 makes the list show the uploaded sheet's name.
		assertTrue(get("/managerAction.do?action=tax_list&guid=20060600000000003&refresh=1").contains("审定表"));
		// Saving by code stores the content under PAPER's guid stream, as the next read shows.
		assertEquals("保存成功", upload("/excelAction.do?action=save", "content", "A1_04_01", book.toByteArray()));
		assertArrayEquals(book.toByteArray(), getBytes("/xls/guid" + PAPER));

		// The default cookie handler is replaced by an empty one. The next upload carries no
		// session and is refused.
		CookieHandler.setDefault(new CookieManager());
		assertEquals("保存失败session不存在", upload("/excelAction.do?action=save", "content", "A1_04_01", book.toByteArray()));
	}

	@Test
	public void functionsReturnTheProjectsFigures() throws Exception {
		// Before any ledger is opened, functions.jsp answers NoSession.
		assertEquals("NoSession", get("/functions.jsp?name=kjn"));
		openLedger(6000);
		// the year before (QN) reads December 2004
		execute("insert into audit_stdsum (ssum_id, ledger_id, item_code, ssum_startbalance, ssum_debit, ssum_credit, ssum_net, ssum_endbalance,"
				+ " ssum_direction, ssum_year, ssum_month, ssum_period) values (6090, 6000, '1001', 600, 300, 100, 200, 800, 1, '2004', '12', 12)");
		// Each pair is a query string after name= and the exact text expected back. The last pair
		// checks that an unknown function gives an empty answer.
		String[][] cases = {{"bzkm&code=1001&type=QCYE&year=BN&beginMonth=1", "1,000.00"}, {"bzkm&code=1001&type=QMYE&year=QN&beginMonth=12", "800.00"}, {"bzkm&code=1001&type=QMYE&beginMonth=2", "1,000.00"},
				{"bzkm&code=1001&type=JFFS&beginMonth=1&endMonth=2", "350.00"}, {"bzkm&code=1001&type=JFSE", "0.00"}, {"bzkm&code=2121&type=QCYE", "none"},
				{"bzkm&code=1001&type=QCYE&beginMonth=1&endMonth=2", "1,000.00"}, {"bzkm&code=1001&type=QMYE&beginMonth=1&endMonth=2", "1,000.00"},
				{"bzkm&code=1001&type=JFQCYE&beginMonth=1", "1,000.00"}, {"bzkm&code=1001&type=JFQMYE&beginMonth=1", "1,200.00"}, {"bzkm&code=1001&type=DFQMYE&beginMonth=1", "0.00"},
				{"bztz&code=1001&type=JF&qijian=QM&tiaozheng=TZ", "80.00"}, {"ystz&code=501&type=DF&qijian=QM&tiaozheng=TZ", "80.00"},
				{"bztz&code=1001&type=JF&qijian=QC&tiaozheng=TZ", "0.00"}, {"kjn", "2005"}, {"bzr&code=A1_04_01", "张三"},
				{"fhr&code=guid" + PAPER, "李四"}, {"sjxm", "底稿项目"}, {"jcxx&code=bsjdw", "底稿公司"}, {"jcxx&code=jsrq", "200512"},
				{"gzbmc&code=A1_04_01", "货币资金审定表"}, {"gzbguid&code=A1_04_01", PAPER}, {"nosuch", ""}};
		for (String[] c : cases) {
			// The query string is used as the assertion message, so a failing case names itself.
			assertEquals(c[0], c[1], get("/functions.jsp?name=" + c[0]));
		}
		openLedger(1);
		String bzkm = "/functions.jsp?name=bzkm&code=3131&beginMonth=2&endMonth=3&type=";
		// Three credit and debit balances of account 3131 over February to March, joined with
		// spaces into one check.
		assertEquals("3,200.00 6,700.00 0.00", get(bzkm + "DFQCYE") + " " + get(bzkm + "DFQMYE") + " " + get(bzkm + "JFQMYE"));
		// kbyy answers with raw double text, not the formatted figures bzkm gives.
		assertEquals("221360.0", post("/functions.jsp", "name", "kbyy", "bname", "BS", "sname", "资产负债表12月", "uname", "C3"));
		openLedger(7);
		// In ledger 7, gzbguid with code A1 gives ledger 7's own paper guid.
		assertEquals("20060101000007001", get("/functions.jsp?name=gzbguid&code=A1"));
	}

	@Test
	public void exportAndPrintScriptsUseTheChosenFolder() throws Exception {
		openLedger(6000);
		String pos = get("/mbuilder/file_pos.jsp?cat_guid=20060600000000001");
		assertTrue(pos, pos.contains("action=\"/mbuilder/export2excel.jsp\"") && pos.contains("var company = \"底稿项目\""));
		// The backslash in the posted folder comes back doubled, escaped for a JavaScript string
		// literal.
		String script = post("/mbuilder/export2excel.jsp", "rootPath", "D:\\底稿", "cat_guid", "20060600000000001");
		assertTrue(script, script.contains("rootPath=\"D:\\\\底稿\";") && script.contains("var count = 5;") && script.contains("total=2;")
				&& script.contains("if(cIndex==1){\nsaveWord(\"20060600000000102\",\"管理建议书\");") && script.contains("saveExcel(\"" + UNSAVED + "\""));
		// The print page reads the folder saved by the export post, so this check depends on the
		// step before.
		assertTrue(get("/mbuilder/print.jsp").contains("var path = \"D:\\\\底稿\";"));
		post("/mbuilder/print.jsp", "rootPath", "E:/底稿");
		// Posting a folder to print.jsp also changes the one set_path.jsp shows.
		assertTrue(get("/mbuilder/set_path.jsp").contains("name=\"rootPath\" size=\"40\" value=\"E:/底稿\""));
	}

	@Test
	public void modelLibraryIsRebuiltFromItsFolder() throws Exception {
		Path zip = Paths.get("home/modelLib.zip");
		// The shipped archive is read first, so the finally block can restore it even when an
		// assertion fails.
		byte[] shipped = Files.readAllBytes(zip);
		try {
			assertTrue(get("/mbuilder/out_model.jsp").contains("alert(\"ok\")"));
			try (ZipFile lib = new ZipFile(zip.toFile())) {
				// The rebuilt archive holds model.xls at its size on disk, and has exactly two
				// entries.
				assertEquals(Files.size(Paths.get("home/modelLib/model.xls")), lib.getEntry("model.xls").getSize());
				assertEquals(2, lib.size());
			}
		} finally {
			Files.write(zip, shipped);
		}
	}

	private static String repeat(String s, int n) {
		// A char array of n NUL chars is built, then each NUL is replaced by s. For example,
		// repeat("ab", 3) gives "ababab", and n=0 gives "".
		return new String(new char[n]).replace("\0", s);
	}
}
