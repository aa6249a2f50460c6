package com.dravalin.tingdian.utils;

public final class MD5Utils {
    /**
     * Lowercase hex MD5 of the UTF-8 text; null when the text is null.
     */
    public static String encrypt(String content) {
        return HashKitUtils.md5Hex(content);
    }
}
