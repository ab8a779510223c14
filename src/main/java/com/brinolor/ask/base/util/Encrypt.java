package com.brinolor.ask.base.util;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * Hex for file names carried in URLs, a salted, slow one-way hash for user passwords. The
 * database password is kept in config.xml as it is and handed on unchanged.
 */
public class Encrypt {
	public static String getBaseDecryptPassword(String password) {
		return password;
	}

	/**
	 * PBKDF2 with HMAC-SHA256 over a random 16-byte salt, given as "salt:hash" in hex.
	 */
	public static String hash(String text) {
		try {
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			PBEKeySpec spec = new PBEKeySpec((text == null ? "" : text).toCharArray(), salt, 100000, 256);
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
			return encodeHex(salt) + ":" + encodeHex(key);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	public static String encodeHex(byte[] bytes) {
		return Hex.encodeHexString(bytes);
	}

	public static byte[] decodeHex(String text) throws Exception {
		return Hex.decodeHex(text.toCharArray());
	}
}
