/*
 * A Runnable that decides, for one account id, whether account migration can go on from cached
 * metadata or must fetch it first. It reads the cache's store while holding the cache's lock. It
 * then either proceeds with the cached copy or starts a fetch, and hands the callback to whichever
 * path runs.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;

public final class MigrationFetchTask implements Runnable {
    public final AccountManagerSession migrationLogic;
    public final String accountId;
    public final Callback callback;

    public MigrationFetchTask(AccountManagerSession migrationLogic, String accountId, Callback callback) {
        this.migrationLogic = migrationLogic;
        this.accountId = accountId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AccountManagerSession accountMigrationLogic = this.migrationLogic;
        String str = this.accountId;
        Callback errorCallback2 = this.callback;
        // The context label names this decision step and is passed on to shouldRefetch.
        RequestContext2 requestContext2 = new RequestContext2("AccountMigrationLogic:FetchGlobalMetadata");
        P2AMetadataCache p2AMetadataCache = accountMigrationLogic.metadataCache;
        String metadata;
        // Locking on the cache object keeps this read from overlapping other code that
        // synchronizes on the same cache.
        synchronized (p2AMetadataCache) {
            metadata = p2AMetadataCache.store.read(str);
        }
        // Cached metadata is used unless it is missing or has to be fetched again
        if (metadata != null && !accountMigrationLogic.shouldRefetch(requestContext2, str, metadata, "P2ARetryNonTransientFailure")) {
            accountMigrationLogic.proceedWithMetadata(str, errorCallback2);
            return;
        }
        accountMigrationLogic.fetchMetadata(str, errorCallback2);
    }
}
