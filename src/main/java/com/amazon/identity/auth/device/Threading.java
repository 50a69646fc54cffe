package com.amazon.identity.auth.device;

/**
 * The thread policies of the library.
 */
public abstract class Threading {
    /**
     * ThreadPolicy defines no equals, so policies compare by identity.
     */
    public static final ThreadPolicy DEFAULT_POLICY = new ThreadPolicy("default");
}
