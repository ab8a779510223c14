/*
 * Checks against the running application how a project is shared with remote users. The password
 * is set with setpwd over the test's own connection, and other loopback addresses log in with it,
 * see the shared project, appear in the remote user list and are dropped. Remote calls go through
 * remote, which binds a raw socket to a chosen local address so the server sees a different
 * client, and keeps one session cookie per address in cookies.
 */
package com.brinolor.ask.base;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Sharing the database: the password is set on this machine, remote users (other loopback
 * addresses) log in with it and see the shared project only, at most three at a time.
 */
public class AppIT extends AppTestSupport {
	private static final String LOGIN = "value=\"login\"";
	/**
	 * Maps each source address to its JSESSIONID=... pair taken from Set-Cookie. It is sent back
	 * on later calls from that address, so each address keeps its own session; JUnit makes a new
	 * instance per test, so the map starts empty.
	 */
	private final Map cookies = new HashMap();

	@Test
	public void aRemoteUserLogsInWithTheSharedPasswordAndSeesTheSharedProject() throws Exception {
		// A second project that setpwd does not name (it names ledger 1), used to show that remote
		// users see only the shared one.
		execute("insert into audit_ledger (ledger_id, ledger_name) values (4002, '未共享项目')");
		assertTrue(post("/appAction.do", "action", "setpwd", "password", "口令1", "ledger_id", "1").contains("window.close()"));

		assertTrue(remote("127.0.0.2", "/ledgerAction.do").contains(LOGIN));
		assertTrue(remote("127.0.0.2", "/appAction.do", "action", "login", "password", "错误").contains("密码不正确"));
		// The spaces around the password are expected to be ignored, since this login is expected
		// to reach the project list.
		String list = remote("127.0.0.2", "/appAction.do", "action", "login", "password", " 口令1 ");
		assertTrue(list, list.contains("测试项目") && !list.contains("未共享项目"));
		assertTrue(get("/ledgerAction.do").contains("未共享项目"));
		String users = remote("127.0.0.2", "/appAction.do", "action", "remoteUserList");
		assertTrue(users, users.contains("127.0.0.2") && users.contains("action=dropUser&ip=127.0.0.2"));
		// a new password signs the earlier logins out, also for the user list's drop
		post("/appAction.do", "action", "setpwd", "password", "口令2", "ledger_id", "1");
		assertTrue(remote("127.0.0.2", "/appAction.do", "action", "dropUser", "ip", "").contains(LOGIN));
		assertTrue(remote("127.0.0.2", "/ledgerAction.do").contains(LOGIN));
	}

	@Test
	public void atMostThreeRemoteUsersAndOnlyThisMachineSetsThePassword() throws Exception {
		post("/appAction.do", "action", "setpwd", "password", "pw", "ledger_id", "1");
		// A setpwd sent from a remote address is expected to change nothing: the logins below
		// still use "pw".
		remote("127.0.0.2", "/appAction.do", "action", "setpwd", "password", "other", "ledger_id", "1");
		// Addresses .2, .3 and .4 are the three remote users let in.
		for (int i = 2; i <= 4; i++) {
			assertTrue(remote("127.0.0." + i, "/appAction.do", "action", "login", "password", "pw").contains("测试项目"));
		}
		// The fourth address gets the user list instead of the projects; the list shows the three
		// logged-in addresses but not its own.
		String users = remote("127.0.0.5", "/appAction.do", "action", "login", "password", "pw");
		assertTrue(users, users.contains("127.0.0.2") && users.contains("127.0.0.4") && !users.contains("127.0.0.5"));

		assertTrue(remote("127.0.0.5", "/appAction.do", "action", "dropUser", "ip", "127.0.0.2").contains("测试项目"));
		assertTrue(remote("127.0.0.2", "/ledgerAction.do").contains(LOGIN));
		assertTrue(remote("127.0.0.3", "/ledgerAction.do").contains("测试项目"));
	}

	/** A form POST from another local address, with a session of its own. */
	private String remote(String ip, String path, String... params) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			// Names go out as they are and only the values are GBK-encoded, so every name passed
			// in must already be form-safe.
			body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "GBK"));
		}
		try (Socket socket = new Socket()) {
			// Binding to the given local address, on port 0 so the system picks any free port,
			// makes the server see that address as the client.
			socket.bind(new InetSocketAddress(ip, 0));
			socket.connect(new InetSocketAddress("127.0.0.1", Integer.parseInt(System.getProperty("jetty.port", "335"))));
			OutputStream out = socket.getOutputStream();
			String cookie = cookies.containsKey(ip) ? "Cookie: " + cookies.get(ip) + "\r\n" : "";
			// HTTP/1.0 lets the server close the connection after its answer, which ends the read
			// loop below. URLEncoder output is ASCII, so body.length() is also its byte count.
			out.write(("POST " + path + " HTTP/1.0\r\nHost: 127.0.0.1\r\n" + cookie
					+ "Content-Type: application/x-www-form-urlencoded\r\nContent-Length: " + body.length() + "\r\n\r\n" + body)
					.getBytes("ISO-8859-1"));
			out.flush();
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// Reads until read returns -1 at end of stream.
			for (int n; (n = in.read(buf)) > 0;) {
				bytes.write(buf, 0, n);
			}
			// Headers and body are decoded together as GBK; the headers are ASCII, so they read
			// the same.
			String response = new String(bytes.toByteArray(), "GBK");
			// In a status line such as "HTTP/1.1 200 OK", characters 9 to 11 are the code "200";
			// this sets the status field shared with the inherited helpers.
			status = Integer.parseInt(response.substring(9, 12));
			// Only the first JSESSIONID cookie is kept; when the response sets none, the address
			// keeps its earlier session.
			Matcher m = Pattern.compile("Set-Cookie: (JSESSIONID=[^;\r\n]*)").matcher(response);
			if (m.find()) {
				cookies.put(ip, m.group(1));
			}
			// The body starts after the first blank line, which ends the headers.
			return response.substring(response.indexOf("\r\n\r\n") + 4);
		}
	}
}
