/*
 * Implements the bundle-future provider with both operations, the cache-only extras lookup and the
 * fetch, throwing UnsupportedOperationException instead of returning a value. The callback passed
 * to fetchFuture is never invoked.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPFuture;

public final class UnsupportedPrivacyRegulations implements BundleFutureProvider {
    @Override
    public final Bundle getExtras() {
        throw new UnsupportedOperationException("getPrivacyRegulationsFromCacheOnly is not supported on FireOS");
    }

    @Override
    public final MAPFuture fetchFuture(final SessionTokenCallback callback) {
        throw new UnsupportedOperationException("getPrivacyRegulations is not supported on FireOS");
    }
}
