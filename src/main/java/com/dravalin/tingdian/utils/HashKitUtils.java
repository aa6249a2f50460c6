/*
 * Computes MD5 and SHA-1 digests of strings as hex text, plus raw MD5 bytes. md5 and sha1 encode
 * the string as UTF-8 and format it as uppercase hex via toHexString, whereas md5Hex delegates to
 * Commons Codec, which yields lowercase hex. The string methods return null on a missing algorithm
 * or other caught exception, while compute rethrows as RuntimeException.
 */
package com.dravalin.tingdian.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.digest.DigestUtils;

public final class HashKitUtils {
    private static final char[] LETTERS = "0123456789ABCDEF".toCharArray();

    public static final byte[] compute(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static String md5(String content) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            result = hash(md, content);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String md5Hex(String content) {
		String result = null;
		try {
        	result = DigestUtils.md5Hex(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return result;
    }

    public static String sha1(String content) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            result = hash(md, content);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String toHexString(byte[] bytes) {
        // Each byte becomes two chars, high nibble first: 0x3F gives "3F", and byte -1 gives "FF"
        // because the masks drop the sign extension.
        char[] chars = new char[2 * bytes.length];
        int index = 0;
        // The loop exits only through the return once i reaches the array length; index advances
        // by two per byte.
        for (int i = 0; ; i++) {
            if (i >= bytes.length) return String.valueOf(chars);
            int value = bytes[i];
            int next = index + 1;
            chars[index] = LETTERS[((value & 0xF0) >>> 4)];
            index = next + 1;
            chars[next] = LETTERS[(value & 0xF)];
        }
    }

    private static String hash(MessageDigest digest, String content) {
        try {
            return toHexString(digest.digest(content.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this null return is not expected in
            // practice.
            return null;
        }
    }
}
