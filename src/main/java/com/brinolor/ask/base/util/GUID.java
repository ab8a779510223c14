package com.brinolor.ask.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keys for models, categories and sheets: the time as yyyyMMddHHmmssSSS, moved on by one
 * millisecond where the clock has not yet passed the last key given.
 */
public class GUID {
	private static long last = 0;

	public static synchronized long getGUID() {
		long now = System.currentTimeMillis();
		// Keys stay strictly increasing within this JVM, even when several are asked for in one
		// millisecond or the clock goes back.
		if (now <= last) {
			now = last + 1;
		}
		last = now;
		return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(now)));
	}
}
