package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Hands out the device's cookie fetcher, created on first use under this provider's lock (see
 * {@link TokenManagerFactory}).
 */
public final class TokenManagementProvider {
    public final Context context;
    /**
     * Stays null until the first request builds it; later requests get the same fetcher.
     */
    public CookieFetcher cookieFetcher;

    public TokenManagementProvider(final Context context) {
        this.context = context;
    }
}
