/*
 * Immutable pair of two strings, kept in the order given to the constructor.
 */
package com.amazon.identity.auth.device;

public final class StringPair3 {
    public final String first;
    public final String second;

    public StringPair3(final String s, final String second) {
        this.first = s;
        this.second = second;
    }
}
