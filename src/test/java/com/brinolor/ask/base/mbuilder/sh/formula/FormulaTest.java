/*
 * Tests that call the formula classes directly over a database connection from connect(). The
 * Context is built for ledger 9, year 2005 and month 2. calc, value and shown each wrap a fresh
 * BasicCalculate or FormulaParser over the one Context, so error codes, getCorrespond and getDht
 * are read from that Context after a call. Cell values come from the seeded sheet FUNS, where A1
 * is 10 and A2 is 20.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;

import java.sql.Connection;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The formula engine of the working-paper sheets: calculator, parsers and each function, on the
 * seeded sheet FUNS and the figures of ledger 9 for February 2005.
 */
public class FormulaTest extends AppTestSupport {
	/**
	 * A new connection is opened before each test and closed after it.
	 */
	private Connection conn;
	private Context cx;

	@Before
	public void context() throws Exception {
		conn = connect();
		cx = new Context(9, 2005, 2);
		cx.setCn(conn);
	}

	@After
	public void close() throws Exception {
		conn.close();
	}

	private double calc(String expression) {
		// Failures come back as Double.MAX_VALUE, as the calculator test asserts.
		return new BasicCalculate(cx).calNumber(expression);
	}

	/** The raw value of a formula written in a cell of FUNS. */
	private String value(String formula) throws Exception {
		// The month is passed as 2, matching the Context. ledgerFunctions calls parseFormula with
		// 1 and 12 to cross a year boundary.
		return new FormulaParser(cx).parseFormula(null, formula, "FUNS", 2);
	}

	/** What the cell shows. */
	private String shown(String formula) {
		// parse returns an array whose third element is the display text.
		return new FormulaParser(cx).parse("X1", formula, "FUNS", 2)[2];
	}

	@Test
	public void calculatorKeepsPrecedenceAndReportsFailures() {
		assertEquals(7, calc("1+2*3"), 0);
		assertEquals(9, calc("(1+2)*3"), 0);
		// Subtraction groups left to right: (8−3)−2 = 3, not 8−(3−2) = 7.
		assertEquals(3, calc("8-3-2"), 0);
		assertEquals(-3, calc("-5+2"), 0);
		assertEquals(3.5, calc("7/2"), 0);
		assertEquals(1, calc("7%3"), 0);
		// An unbalanced bracket, an empty expression and division by zero all yield
		// Double.MAX_VALUE. Only division by zero is checked for its error code.
		assertEquals(Double.MAX_VALUE, calc("(1+2"), 0);
		assertEquals(Double.MAX_VALUE, calc(""), 0);
		assertEquals(Double.MAX_VALUE, calc("1/0"), 0);
		assertEquals(ErrorHandler.ERROR_CODE_DIVGYZERO, cx.getError_code());
		assertEquals("N/A", shown("=1/0"));
	}

	@Test
	public void parsersResolveCellsSheetsAndInnerFunctionsFirst() throws Exception {
		// Cell references become their values: A1 becomes 10 and REFS!A1 becomes 31.0. The
		// operators stay as text.
		assertEquals("10*2+31.0", new UnitParser(cx).parse("A1*2+REFS!A1", "FUNS", 2));
		assertEquals("FUNS", new UnitParser(cx).getSM("FUNS[3]")[0]);
		assertEquals("3", new UnitParser(cx).getSM("FUNS[3]")[1]);
		// Without brackets, getSM gives "1" as the second element.
		assertEquals("1", new UnitParser(cx).getSM("FUNS")[1]);
		// The inner SUM is resolved first: 10+20=30. ABS formats it with four decimals and the
		// trailing "+1" is left as text.
		assertEquals("30.0000+1", new FunParser(cx).parseFun("ABS(SUM(A1:A2))+1", "FUNS", 2));
		assertEquals("30.0", value("=A1+A2"));
		assertEquals("12", value("12"));
		// An empty formula gives "0", and plain text comes back quoted.
		assertEquals("0", value(""));
		assertEquals("\"说明\"", value("说明"));
		// D2 in FUNS refers to itself, so the cell shows the circular-reference message.
		assertEquals("FUNS!D2循环引用", shown("=D2"));
		assertEquals("函数FOO()不存在", shown("=foo(1)"));
		assertEquals("<center>公式</center>", shown("=A@03"));
		// a cell after a quoted text is still resolved; equal sides pass ">=" and "<="
		assertEquals("合计10", shown("=\"合计\"&A1"));
		assertEquals("是 是", shown("=IF(A1>=A1,\"是\",\"否\")") + " " + shown("=IF(A1<=A1,\"是\",\"否\")"));
	}

	@Test
	public void formatsFollowTheCellKind() {
		// Kind 0 uses thousands separators and two decimals. The default kind leaves the number as
		// given. Ratio gives a percent, quantity four decimals, and non-numeric text "0.00".
		assertEquals("1,234.50", new Formats(0).getFormat("1234.5"));
		assertEquals("1234.5", new Formats(Formats.INNEROBJ_TYPE_DEFAULT).getFormat("1234.5"));
		assertEquals("50.00%", new Formats(Formats.INNEROBJ_TYPE_RATIO).getFormat("0.5"));
		assertEquals("0.5000", new Formats(Formats.INNEROBJ_TYPE_QUANTITY).getFormat("0.5"));
		assertEquals("0.00", new Formats(0).getFormat("abc"));
	}

	@Test
	public void ledgerFunctions() throws Exception {
		// The displayed BZKM result is a link that carries the account code.
		String link = shown("=BZKM(1001,QMYE,BN,BY)");
		assertTrue(link, link.startsWith("<a href='#'") && link.contains("OAccountStr=1001") && link.endsWith(">1,000.00</a>"));
		assertEquals("1000.0", value("=BZKM(1001,QCYE,BN,01)"));
		assertEquals("1000.0", value("=BZKM(1001,qmye,bn,by)"));
		// JFFS over months 01 to 02 sums the debits of both months.
		assertEquals("600.0", value("=BZKM(1001,JFFS,BN,01,02)"));
		assertEquals("400.0", value("=BZKM(1001,DFFS,BN,BY)"));
		// getCorrespond keeps the account code of the last BZKM call.
		assertEquals("1001", cx.getCorrespond());
		// A quoted list of codes adds up the accounts.
		assertEquals("6000.0", value("=BZKM(\"1001,1002\",QMYE,BN,BY)"));
		assertEquals("0.0", value("=BZKM(1001,QMYE,SN,BY)"));
		assertEquals("1000.0", value("=YSKM(1001,QMYE,BN,BY)"));
		assertEquals("400.0", value("=YSKM(1001,DFFS,BN,02)"));
		assertEquals("100.0", value("=ZJL(1001,1002,BN,01,02)"));
		assertEquals("150.0", value("=ZJL(1001,1002,BN,01,03)"));
		cx.setCurr_unit("1A5");
		// DMZLFX fills Dht with row number plus column keys, from the current unit "1A5": a header
		// in row 1, one company per row from row 2.
		value("=DMZLFX()");
		Hashtable table = cx.getDht();
		assertEquals("单位名称", table.get("1A5"));
		assertEquals("甲公司", table.get("2A5"));
		assertEquals("1,000.00", table.get("2A6"));
		assertEquals("300.00", table.get("2A9"));
		assertEquals("0.00", table.get("2A10"));
		assertEquals("乙公司", table.get("3A5"));
		assertEquals("300.00", table.get("3A7"));
		// the month before January and the month after December lie in another year
		execute("insert into audit_stdsum (ssum_id, ledger_id, item_code, ssum_endbalance, ssum_year, ssum_month) values (9009, 9, '1001', 800, '2004', '12')");
		assertEquals("800.0", new FormulaParser(cx).parseFormula(null, "=BZKM(1001,QMYE,BN,SY)", "FUNS", 1));
		cx.setCurr_year(2004);
		// With the year set to 2004 and month 12, XY reads January of the next year.
		assertEquals("1300.0", new FormulaParser(cx).parseFormula(null, "=BZKM(1001,QMYE,BN,XY)", "FUNS", 12));
	}
}
