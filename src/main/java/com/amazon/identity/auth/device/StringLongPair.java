/*
 * Holds an immutable name paired with a boxed, and so nullable, Long timestamp; note that the
 * constructor takes the timestamp first.
 */
package com.amazon.identity.auth.device;

public final class StringLongPair {
    public final String name;
    public final Long timestamp;

    public StringLongPair(Long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
