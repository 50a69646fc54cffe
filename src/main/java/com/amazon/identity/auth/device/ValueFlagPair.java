/*
 * Immutable holder pairing a string value with a boolean flag; note that the constructor takes the
 * flag first.
 */
package com.amazon.identity.auth.device;

public final class ValueFlagPair {
    public final String value;
    public final boolean flag;

    public ValueFlagPair(final boolean flag, final String value) {
        this.value = value;
        this.flag = flag;
    }
}
