/*
 * Caps the number of records that are not queued at the maximum from CacheConfig, reading both
 * counts from the persistence layer on each check.
 */
package com.amazon.avod.media.contentcache.internal.admittance;

import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.amazon.avod.media.contentcache.internal.CachedContentPersistence;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;

/**
 * Admits records if the number of records that are not queued is less than the maximum allowed
 * by the {@link CacheConfig}
 */
public class RecordCountingAdmittancePolicy implements AdmittancePolicy {
    private final CachedContentPersistence mPersistence;
    private final CacheConfig mConfig;

    public RecordCountingAdmittancePolicy(CacheConfig config, CachedContentPersistence persistence) {
        this.mConfig = config;
        this.mPersistence = persistence;
    }

    @Override
    public AdmittancePolicyResult canAdmit(final WritableCacheRecord recordToCache) {
        // Queued records are subtracted, so only records past the queued state count toward the
        // limit; for example, 12 total with 3 queued gives 9.
        int cachedRecords = mPersistence.getTotalRecords() - mPersistence.getNumRecordsByState(Downloadable.DownloadableState.QUEUED);
        // The comparison is strict: with a maximum of 10, a count of 9 admits one more record,
        // while 10 denies with DENIED_CACHE_FULL.
        if (cachedRecords < mConfig.getMaxNumberOfCacheRecords()) {
            return AdmittancePolicyResult.ALLOWED;
        } else {
            return AdmittancePolicyResult.DENIED_CACHE_FULL;
        }
    }
}
