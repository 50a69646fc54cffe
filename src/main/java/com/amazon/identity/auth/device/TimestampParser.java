package com.amazon.identity.auth.device;

import java.text.ParseException;

/**
 * Reads timestamps stored as text.
 */
public abstract class TimestampParser {
    /**
     * A stored time in milliseconds since the epoch (as Long.toString writes it); null for null.
     */
    public static Long parse(final String value) throws ParseException {
        // Null gives null; surrounding blanks are trimmed, so " 12345 " reads as 12345, and other
        // text throws ParseException at offset 0.
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new ParseException("Not a timestamp: " + value, 0);
        }
    }
}
