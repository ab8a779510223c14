/*
 * Logs launcher progress at info level. A positive total appends the count, so report("Copy", 2,
 * 5) logs "Copy (2/5)", while the one-argument form logs the text alone.
 */
package webalone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The launcher's progress line: each step is logged.
 */
public class ProgressReporter {
	private static Log log = LogFactory.getLog(ProgressReporter.class);

	public static void report(String text, int current, int total) {
		log.info(text + (total > 0 ? " (" + current + "/" + total + ")" : ""));
	}

	public static void report(String text) {
		report(text, 0, 0);
	}
}
