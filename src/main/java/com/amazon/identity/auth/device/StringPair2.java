/*
 * Holds one key string and one value string, and neither is checked for null.
 */
package com.amazon.identity.auth.device;

public final class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
