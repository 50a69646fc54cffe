/*
 * Joins a prefix and a value into one message string.
 */
package com.amazon.identity.auth.device;

/**
 * Builds log messages.
 */
public abstract class MessageUtils {
    public static String concat(final String prefix, final String value) {
        return prefix + value;
    }
}
