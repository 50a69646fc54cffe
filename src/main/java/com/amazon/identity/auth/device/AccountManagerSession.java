package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.TokenManagement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One account migration (P2A): the token calls it makes, and whether its post-authentication flow
 * has finished, which a later success uses to report completion.
 */
public final class AccountManagerSession {
    public final AppContext context;
    public final TokenManagement tokenManagement;
    /**
     * Atomic, so a thread that sets it and one that reads it agree without a lock; it starts
     * false.
     */
    public final AtomicBoolean postAuthFlowFinished = new AtomicBoolean(false);

    public AccountManagerSession(final AppContext context) {
        this.context = context;
        this.tokenManagement = new TokenManagement(context);
    }
}
