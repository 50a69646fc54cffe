package com.amazon.identity.auth.device;

/**
 * A token the token exchange returned: its value and how many seconds it stays valid from the
 * time it was received.
 */
public final class KeyedEntry {
    public final String value;
    /**
     * A duration, not a point in time, e.g. 3600 means valid for one hour after receipt.
     */
    public final int expiresInSeconds;

    public KeyedEntry(String value, int expiresInSeconds) {
        this.value = value;
        this.expiresInSeconds = expiresInSeconds;
    }
}
