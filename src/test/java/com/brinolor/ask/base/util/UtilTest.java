package com.brinolor.ask.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The helpers the jobs rest on: periods, keys and the settings file.
 */
public class UtilTest {
	@Test
	public void monthPeriodsRunAcrossYears() {
		assertArrayEquals(new String[] {"2004-11", "2004-12", "2005-01", "2005-02"}, Util.getMonthPeriod("2004-11", "2005-02"));
		assertArrayEquals(new String[] {"2005-03"}, Util.getMonthPeriod("2005-03", "2005-03"));
		assertEquals(0, Util.getMonthPeriod("2005-04", "2005-03").length);
	}

	@Test
	public void guidsAreTimestampsNeverGivenTwice() {
		Set keys = new HashSet();
		for (int i = 0; i < 2000; i++) {
			long guid = GUID.getGUID();
			assertEquals(17, String.valueOf(guid).length());
			assertTrue(keys.add(Long.valueOf(guid)));
		}
	}

	@Test
	public void settingsAreNestedElementsUnderDottedNames() throws Exception {
		File file = File.createTempFile("config", ".xml");
		Files.write(file.toPath(), "<base><mode>dev</mode><database><url>jdbc:x</url></database></base>".getBytes(StandardCharsets.UTF_8));
		XMLProperties properties = new XMLProperties(file.getPath());
		assertEquals("jdbc:x", properties.getProperty("database.url"));
		assertNull(properties.getProperty("database.user"));
		properties.setProperty("database.user", "audit");
		assertEquals("audit", new XMLProperties(file.getPath()).getProperty("database.user"));
		assertEquals("dev", new XMLProperties(file.getPath()).getProperty("mode"));
		file.delete();
	}
}
