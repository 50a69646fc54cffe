package com.amazon.identity.auth.device;

/**
 * An account's country of residence (with where it came from) and preferred marketplace, as a
 * registration or a later fetch returns them.
 */
public final class AsyncResult {
    /**
     * Set once at construction. Any of the three may be null; nothing here checks them.
     */
    public final String cor;
    public final String sourceOfCor;
    public final String pfm;

    public AsyncResult(final String cor, final String sourceOfCor, final String pfm) {
        this.cor = cor;
        this.sourceOfCor = sourceOfCor;
        this.pfm = pfm;
    }
}
