/*
 * Keeps the last seen account id in a future. getLastSeenAccountId blocks until that id is set.
 * The constructor wraps CacheKeyRenames in a memoized supplier that reads the id only on the first
 * get. CacheKeyRenames builds AppStartupConfig directory names from the hash of the empty name
 * and, when an account id is known, from the hash of that id.
 */
package com.amazon.avod.cache;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

/**
 * Computes cache key renames based on the last seen account id.
 */
class TokenKeyMigration {


    // The account id last seen, used to work out which cached responses can be migrated forward.
    private final SettableFuture<String> mLastSeenAccountId = SettableFuture.create();

    TokenKeyMigration() {
        final Supplier<CacheKeyRenames> cacheKeyRenames = Suppliers.memoize(new Supplier<CacheKeyRenames>() {

            @Override
            public CacheKeyRenames get() {
                return new CacheKeyRenames(getLastSeenAccountId());
            }
        });

        final ListenableFuture<Void> aVoid = SettableFuture.create();
    }

    /**
     * Waits through interrupts and restores the interrupt flag afterwards; a future that failed
     * with setException is rethrown as RuntimeException.
     */
    String getLastSeenAccountId() {
        try {
            return Uninterruptibles.getUninterruptibly(mLastSeenAccountId);
        } catch (final ExecutionException e) {
            //Should never get here.
            throw new RuntimeException("Why are we here??", e);
        }
    }

    public static class CacheKeyRenames {
        private CacheKeyRenames(final String lastSeenAccountId) {
            // The hash of the empty name matches what tokenKeyToDirectoryName gives for a null
            // key, that is, data with no account.
            final String profileCacheDirWithoutSuffix = "AppStartupConfig-" + DiskCacheUtils.makeCacheFileName("");
            // With no account seen, only the no-account name is computed.
            if (lastSeenAccountId != null) {
                final String lastSeenKeyWithoutSuffix = "AppStartupConfig" + "-" + DiskCacheUtils.makeCacheFileName(lastSeenAccountId);
            }
        }
    }
}
