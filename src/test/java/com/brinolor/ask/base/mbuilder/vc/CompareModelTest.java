package com.brinolor.ask.base.mbuilder.vc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_VOUCHER;
import com.brinolor.ask.base.dao.DAO_COMM_ENTRYMODELCON;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The voucher-check match: every group must hold; a positive group wants an entry on its side
 * under one of its codes, a negative group wants none; red-ink codes match negative amounts.
 */
public class CompareModelTest {
	/** A group: its number (negative for "must not"), its side (1 debit, -1 credit), codes with "0" normal or "1" red ink. */
	private static ModelConGroupBean group(int group, int direction, String... codesAndRed) {
		// Codes come in pairs, so codesAndRed must have an even length.
		ArrayList cons = new ArrayList();
		for (int i = 0; i < codesAndRed.length; i += 2) {
			DAO_COMM_ENTRYMODELCON con = new DAO_COMM_ENTRYMODELCON();
			con.setStandardaccount_code(codesAndRed[i]);
			con.setEntrymodelcon_isredword(codesAndRed[i + 1]);
			cons.add(con);
		}
		ModelConGroupBean bean = new ModelConGroupBean();
		bean.setGroup(group);
		bean.setEntrymodelcon_direction(direction);
		bean.setModelConList(cons);
		return bean;
	}

	/** A voucher of entries: standard code, debit, credit in turn. */
	private static DAO_AUDIT_VOUCHER voucher(Object... entries) {
		ArrayList list = new ArrayList();
		// Entries come in triples, so the argument count must be a multiple of three.
		for (int i = 0; i < entries.length; i += 3) {
			DAO_AUDIT_ENTRY entry = new DAO_AUDIT_ENTRY();
			entry.setAccount_code((String) entries[i]);
			entry.setEntry_debit(((Number) entries[i + 1]).doubleValue());
			entry.setEntry_credit(((Number) entries[i + 2]).doubleValue());
			list.add(entry);
		}
		DAO_AUDIT_VOUCHER voucher = new DAO_AUDIT_VOUCHER();
		voucher.setChild(list);
		return voucher;
	}

	private static CompareModel model(ModelConGroupBean... groups) {
		return new CompareModel(new ArrayList(Arrays.asList(groups)));
	}

	@Test
	public void everyPositiveGroupNeedsAnEntryOnItsSide() {
		CompareModel cashExpense = model(group(1, 1, "5502", "0"), group(2, -1, "1001", "0"));
		// Codes match by prefix: 550202 falls under 5502.
		assertTrue(cashExpense.hasDoubt(voucher("550202", 800, 0, "1001", 0, 800)));
		assertFalse(cashExpense.hasDoubt(voucher("550202", 800, 0, "1002", 0, 800)));
		// The same codes on the opposite sides match neither group.
		assertFalse(cashExpense.hasDoubt(voucher("550202", 0, 800, "1001", 800, 0)));
		// Any one code of a group is enough.
		assertTrue(model(group(1, 1, "5401", "0", "5502", "0")).hasDoubt(voucher("550201", 50, 0)));
	}

	@Test
	public void redInkCodesMatchNegativeAmounts() {
		CompareModel redIncome = model(group(1, -1, "5101", "1"));
		// The red-ink code is met by a negative credit of -100 on 5101; the same entry at +100 is
		// not.
		assertTrue(redIncome.hasDoubt(voucher("113101", -100, 0, "5101", 0, -100)));
		assertFalse(redIncome.hasDoubt(voucher("113101", 100, 0, "5101", 0, 100)));
	}

	@Test
	public void aNegativeGroupRejectsTheVouchersThatHaveItsCode() {
		CompareModel notByBank = model(group(1, 1, "5502", "0"), group(-2, -1, "1002", "0"));
		assertTrue(notByBank.hasDoubt(voucher("550202", 800, 0, "1001", 0, 800)));
		// A credit on 1002 breaks the negative group, so the voucher is not doubtful.
		assertFalse(notByBank.hasDoubt(voucher("550201", 5000, 0, "1002", 0, 5000)));
		// 5502 appears only on the credit side and 1002 is credited, so both groups fail.
		assertFalse(notByBank.hasDoubt(voucher("1001", 100, 0, "1002", 0, 50, "550201", 0, 50)));
	}
}
