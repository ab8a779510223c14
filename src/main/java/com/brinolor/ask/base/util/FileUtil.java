package com.brinolor.ask.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * Deletes folder trees, saves upload streams and sends files to the browser as downloads.
 */
public class FileUtil {
	public static void delAll(File file) {
		// listFiles is null for a plain file, so the recursion stops there. A failed delete is not
		// reported.
		File[] files = file.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				delAll(files[i]);
			}
		}
		file.delete();
	}

	public static void saveFile(InputStream stream, String path) throws IOException {
		// Overwrites any file at path. The input stream is left open for the caller.
		OutputStream out = new FileOutputStream(path);
		try {
			copy(stream, out);
		} finally {
			out.close();
		}
	}

	public static void downloadFile(String fileName, File file, HttpServletResponse response) throws IOException {
		// The GBK bytes of the name are re-read as ISO-8859-1 so the header carries a Chinese name.
		response.setContentType("application/octet-stream");
		response.setHeader("Content-disposition", "attachment; filename="
				+ new String(fileName.getBytes("GBK"), "ISO-8859-1"));
		response.setContentLength((int) file.length());
		InputStream in = new FileInputStream(file);
		try {
			copy(in, response.getOutputStream());
		} finally {
			in.close();
		}
		response.flushBuffer();
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		// Copies until the end of the stream; neither stream is closed here.
		byte[] buf = new byte[8192];
		int len;
		while ((len = in.read(buf)) != -1) {
			out.write(buf, 0, len);
		}
	}
}
