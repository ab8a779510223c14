/*
 * Runs CalculateOriginalBL for ledger 1 directly, without any request. It first changes two
 * entries over JDBC and then calls calculateOriginal. It checks that 5101 is the only marked row,
 * that testConfirmPL is false and that getOsumList returns the marked account.
 */
package com.brinolor.ask.base.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brinolor.ask.base.AppTestSupport;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;

/**
 * The original sums of a project: a profit-and-loss account whose closing entry differs from
 * what the month booked on its side is marked for confirmation (损益确认).
 */
public class CalculateOriginalBLTest extends AppTestSupport {
	@Test
	public void aClosingEntryThatDiffersFromTheMonthIsMarked() throws Exception {
		// Try-with-resources closes the statement and the connection before the calculation reads
		// the data.
		try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
			stmt.execute("update audit_entry set entry_debit=11000 where entry_id=10");
			stmt.execute("update audit_entry set entry_credit=2200 where entry_id=13");
		}
		CalculateOriginalBL bl = new CalculateOriginalBL(1);
		bl.calculateOriginal();
		// For 5101, osum_cor_net is 11,000 against a net of 12,000, the row carries mark 1, and
		// the closing balance is 12,000 − 11,000 = 1,000.
		assertEquals("0 11000 12000 12000 11000 12000 1 1000", query("select concat_ws(' ', osum_startbalance, osum_debit, osum_credit, osum_net, osum_cor_net,"
				+ " osum_cur_net, osum_mark, osum_endbalance) from audit_originalsum where ledger_id=1 and account_code='5101' and osum_period=1"));
		// For 5502, every amount is 800, and the row is not marked.
		assertEquals("0 800 800 800 800 800 0 0", query("select concat_ws(' ', osum_startbalance, osum_debit, osum_credit, osum_net, osum_cor_net,"
				+ " osum_cur_net, osum_mark, osum_endbalance) from audit_originalsum where ledger_id=1 and account_code='5502' and osum_period=1"));
		assertEquals(1, count("select * from audit_originalsum where ledger_id=1 and osum_mark=1"));
		// With a marked row present, testConfirmPL returns false.
		assertFalse(new CalculateOriginalBL(1).testConfirmPL());
		// The list is raw, so each element is cast to DAO_AUDIT_ORIGINALSUM.
		List marked = new CalculateOriginalBL(1).getOsumList();
		assertEquals("5101 主营业务收入 1", ((DAO_AUDIT_ORIGINALSUM) marked.get(0)).getAccount_code() + " "
				+ ((DAO_AUDIT_ORIGINALSUM) marked.get(0)).getAccount_name() + " " + marked.size());
	}
}
