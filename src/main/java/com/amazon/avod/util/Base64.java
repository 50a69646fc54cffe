package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Standard Base64 (RFC 4648, with padding) for DRM headers, challenges and licenses.
 */
public final class Base64 {
    private static final Pattern WHITESPACE = Pattern.compile("\\s");

    private Base64() {
    }

    public static String encodeBytes(final byte[] bytes) {
        // Base64 output is all ASCII, so reading it as US-ASCII loses nothing.
        return new String(java.util.Base64.getEncoder().encode(Preconditions.checkNotNull(bytes, "bytes")),
                StandardCharsets.US_ASCII);
    }

    /**
     * Decodes Base64 text; line breaks and other whitespace are ignored.
     *
     * @throws IOException when the text is not Base64
     */
    public static byte[] decode(final String base64) throws IOException {
        Preconditions.checkNotNull(base64, "base64");
        try {
            // The basic decoder rejects whitespace, so it is removed first: "QUJD\nRA==" is read
            // as "QUJDRA==". Bad characters or bad padding throw IllegalArgumentException.
            return java.util.Base64.getDecoder().decode(WHITESPACE.matcher(base64).replaceAll(""));
        } catch (final IllegalArgumentException e) {
            throw new IOException("Not Base64 data", e);
        }
    }
}
