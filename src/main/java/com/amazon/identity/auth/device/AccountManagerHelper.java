package com.amazon.identity.auth.device;

/**
 * Deregisters the accounts delegated to the device; failures are counted on its metrics.
 */
public final class AccountManagerHelper {
    public final RequestContext3 metricsCollector;

    public AccountManagerHelper(final RequestContext3 metricsCollector) {
        // The collector is stored as given; null is not checked here.
        this.metricsCollector = metricsCollector;
    }
}
