package com.amazon.identity.auth.device;


public abstract class StringJoinUtils {
    /**
     * Appends the separator and the item to the builder and returns its whole text.
     */
    public static String join(StringBuilder builder, String separator, String itemToJoin) {
        return builder.append(separator).append(itemToJoin).toString();
    }
}
