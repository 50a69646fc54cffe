/*
 * A concrete response cache database whose invalidation tracker watches only the ResponseManifest
 * table.
 */
package com.amazon.avod.cache.room;

import android.arch.persistence.room.InvalidationTracker;

public class ResponseCacheDatabase_Impl extends ResponseCacheDatabase {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ResponseManifest");
    }
}
