package com.amazon.identity.auth.device;

/**
 * Appends the string forms of the parts to a builder and returns its text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            // Appends after whatever the builder already holds, and the builder keeps the text; a
            // null part appends "null".
            builder.append(part);
        }
        return builder.toString();
    }
}
