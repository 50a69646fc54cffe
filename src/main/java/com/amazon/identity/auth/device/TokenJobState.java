package com.amazon.identity.auth.device;

/**
 * Whether an asynchronous token job ran out of time or finished first; read and written under its
 * own lock.
 */
public final class TokenJobState {
    /**
     * Both start false; with neither set, the job is still running.
     */
    public boolean timedOut;
    public boolean finished;
}
