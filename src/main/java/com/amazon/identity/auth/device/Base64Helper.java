package com.amazon.identity.auth.device;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of stored keys and values (no line breaks), and the UTF-8 bytes of a string.
 */
public abstract class Base64Helper {
    public static String encode(final byte[] data) {
        // NO_WRAP leaves out line breaks, so the text stays on one line. Null stays null.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(final String text) {
        // Null stays null. Malformed text throws IllegalArgumentException.
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] toBytes(final String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean isNullOrEmpty(final String text) {
        return TextUtils.isEmpty(text);
    }
}
