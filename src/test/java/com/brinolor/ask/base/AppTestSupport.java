package com.brinolor.ask.base;

import com.brinolor.ask.base.util.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Before;

/**
 * Base of the tests: seeds the database with src/test/resources/seed.sql before each test, and
 * talks to the running application as the browser does (GBK forms, one session per test).
 */
public abstract class AppTestSupport {
	protected static final String BASE = "http://127.0.0.1:" + System.getProperty("jetty.port", "335");

	/** Status code of the last request. */
	protected int status;
	/** Location header of the last request, where it redirected. */
	protected String location;

	@Before
	public void seed() throws Exception {
		// A fresh default cookie store before each test gives every test its own HttpURLConnection
		// session; remote() in AppIT keeps its own cookies instead.
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
		String script = new String(Files.readAllBytes(Paths.get("src/test/resources/seed.sql")), StandardCharsets.UTF_8);
		try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
			// A statement ends at a semicolon that closes a line. A chunk of only blanks and "--"
			// lines is skipped, but a chunk mixing comments and SQL runs as it is.
			for (String sql : script.split(";\\s*\n")) {
				if (!sql.replaceAll("(?m)^--.*$", "").trim().isEmpty()) {
					stmt.execute(sql);
				}
			}
		}
	}

	protected static Connection connect() throws Exception {
		return DriverManager.getConnection(Config.getProperty("database.url"), Config.getProperty("database.user"),
				Config.getProperty("database.password"));
	}

	/** The first column of the first row, as text; null where there is no row. */
	protected static String query(String sql) throws Exception {
		try (Connection conn = connect(); Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	protected static void execute(String... sqls) throws Exception {
		try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
			for (String sql : sqls) {
				stmt.execute(sql);
			}
		}
	}

	protected static int count(String sql) throws Exception {
		// sql must be a SELECT without a trailing semicolon; the derived table needs the alias t.
		return Integer.parseInt(query("select count(*) from (" + sql + ") t"));
	}

	/** GET of a path, the page decoded as GBK. */
	protected String get(String path) throws Exception {
		return new String(getBytes(path), "GBK");
	}

	protected byte[] getBytes(String path) throws Exception {
		return send(open(path, "GET"), null);
	}

	/** POST of a form, names and values in turn, encoded as the GBK pages encode them. */
	protected String post(String path, String... params) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "GBK")).append('=')
					.append(URLEncoder.encode(params[i + 1], "GBK"));
		}
		HttpURLConnection conn = open(path, "POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// URL-encoded text is ASCII, so ISO-8859-1 keeps the bytes the GBK encoding produced.
		return new String(send(conn, body.toString().getBytes("ISO-8859-1")), "GBK");
	}

	/** POST of a form whose fields stay the same but for its action and a few more. */
	protected String post(String path, String action, String[] fields, String... more) throws Exception {
		// The layout is "action", its value, then fields, then more; fields and more each hold
		// name-value pairs.
		String[] params = new String[fields.length + 2 + more.length];
		params[0] = "action";
		params[1] = action;
		System.arraycopy(fields, 0, params, 2, fields.length);
		System.arraycopy(more, 0, params, fields.length + 2, more.length);
		return post(path, params);
	}

	/** Multipart POST: fields as names and values, then one file under fileField. */
	protected String upload(String path, String fileField, String fileName, byte[] file, String... params) throws Exception {
		return upload(path, fileField, fileName, "application/octet-stream", file, params);
	}

	/** Multipart POST whose file part carries the given content type. */
	protected String upload(String path, String fileField, String fileName, String contentType, byte[] file, String... params)
			throws Exception {
		// A value or file containing this boundary would split the body in the wrong place.
		String boundary = "----AppTestBoundary";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < params.length; i += 2) {
			// Field values go raw in GBK, not URL-encoded.
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + params[i] + "\"\r\n\r\n"
					+ params[i + 1] + "\r\n").getBytes("GBK"));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
				+ fileName + "\"\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes("GBK"));
		body.write(file);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("GBK"));
		HttpURLConnection conn = open(path, "POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		return new String(send(conn, body.toByteArray()), "GBK");
	}

	/** Opens a project as the project list's link does. */
	protected String openLedger(int ledgerId) throws Exception {
		return get("/ledgerAction.do?action=open&ledger_id=" + ledgerId);
	}

	private HttpURLConnection open(String path, String method) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(BASE + path).openConnection();
		// Redirects are not followed, so tests can check the 302 and its Location.
		conn.setInstanceFollowRedirects(false);
		conn.setRequestMethod(method);
		return conn;
	}

	private byte[] send(HttpURLConnection conn, byte[] body) throws Exception {
		if (body != null) {
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body);
			}
		}
		status = conn.getResponseCode();
		location = conn.getHeaderField("Location");
		// A 4xx or 5xx body is only in the error stream, which may be null; getInputStream would
		// throw instead.
		InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				bytes.write(buf, 0, n);
			}
			in.close();
		}
		return bytes.toByteArray();
	}
}
