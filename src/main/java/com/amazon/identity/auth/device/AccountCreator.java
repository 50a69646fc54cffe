package com.amazon.identity.auth.device;

import java.nio.charset.StandardCharsets;

/**
 * Encodes request text for the account requests: UTF-8 bytes, an empty array for null.
 */
public final class AccountCreator {
    private AccountCreator() {
    }

    public static byte[] toBytes(final String text) {
        if (text == null) {
            return new byte[0];
        }
        // The charset is fixed to UTF-8 rather than the platform default, so every device gives
        // the same bytes; "é" becomes two bytes.
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
