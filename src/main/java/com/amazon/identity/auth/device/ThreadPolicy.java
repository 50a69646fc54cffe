package com.amazon.identity.auth.device;

/**
 * How the library's background threads run; the library has the one default policy.
 */
public final class ThreadPolicy {
    /**
     * The policy's label, e.g. "default".
     */
    public final String name;

    public ThreadPolicy(final String name) {
        this.name = name;
    }
}
