package com.amazon.identity.auth.device;

/**
 * Deregisters the secondary accounts of the device; failures are counted on its metrics.
 */
public final class SecondaryAccountDeregistrar {
    /**
     * The context whose counters record deregistration failures.
     */
    public final RequestContext3 metrics;

    public SecondaryAccountDeregistrar(final RequestContext3 metrics) {
        this.metrics = metrics;
    }
}
