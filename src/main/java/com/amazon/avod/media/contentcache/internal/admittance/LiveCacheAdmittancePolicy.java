/*
 * Blocks live cache records whose title the live cache reports as already cached or prepared, and
 * lets every other record through.
 */
package com.amazon.avod.media.contentcache.internal.admittance;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.media.contentcache.internal.LiveCache;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The admittance policy for live caching.
 * Live cache records are denied if their title is already cached or prepared.
 */
public class LiveCacheAdmittancePolicy implements AdmittancePolicy {
    private final LiveCache mLiveCache;

    public LiveCacheAdmittancePolicy(@Nonnull final LiveCache liveCache) {
        Preconditions.checkNotNull(liveCache, "liveCache");
        mLiveCache = liveCache;
    }

    @Override
    public AdmittancePolicyResult canAdmit(WritableCacheRecord record) {
        // Records from any other session type are allowed without consulting the live cache.
        if (record.getSessionType() != ContentSessionType.LIVE_CACHE) {
            return AdmittancePolicyResult.ALLOWED;
        }

        // The title id is read only for the log messages; the check itself passes the whole
        // specification to the live cache.
        String titleId = record.getSpecification().getTitleId();

        if (mLiveCache.isTitleCachedOrPrepared(record.getSpecification())) {
            PlayerDLog.logf("LiveCache: Denied admittance as titleId: %s is already cached or prepared", titleId);
            // A duplicate live title is reported as not permitted rather than as cache full.
            return AdmittancePolicyResult.DENIED_CACHING_NOT_PERMITTED;
        }

        PlayerDLog.logf("LiveCache: Admitted titleId: %s", titleId);
        return AdmittancePolicyResult.ALLOWED;
    }
}
