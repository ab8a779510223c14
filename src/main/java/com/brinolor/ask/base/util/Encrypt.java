package com.brinolor.ask.base.util;

import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Hex for file names carried in URLs, a one-way hash for user passwords. The database password
 * is kept in config.xml as it is and handed on unchanged.
 */
public class Encrypt {
	public static String getBaseDecryptPassword(String password) {
		return password;
	}

	public static String hash(String text) {
		// Null is hashed as the empty string, so the result is always 64 hex characters.
		return DigestUtils.sha256Hex(text == null ? "" : text);
	}

	public static String encodeHex(byte[] bytes) {
		return Hex.encodeHexString(bytes);
	}

	public static byte[] decodeHex(String text) throws Exception {
		// Throws on an odd length or on characters that are not hex.
		return Hex.decodeHex(text.toCharArray());
	}
}
