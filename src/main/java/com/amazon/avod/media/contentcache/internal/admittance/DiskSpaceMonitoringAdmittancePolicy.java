/*
 * Decides whether a cache record may be written by checking two limits in order: free device space
 * against the configured minimum, then the cache's current total size against a maximum. Because
 * the disk check comes first, a full device reports DENIED_DISK_FULL even when the cache is also
 * over its limit. The record passed to canAdmit is never read, so only device and cache state
 * decide the result.
 */
package com.amazon.avod.media.contentcache.internal.admittance;

import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.amazon.avod.media.contentcache.internal.CachedContentPersistence;
import com.amazon.avod.media.contentcache.internal.ClientCacheConfig;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Admits a record while the device keeps the configured minimum of free space and the cache stays under its
 * maximum size (the client's size when it set one, else the server configuration's).
 */
public class DiskSpaceMonitoringAdmittancePolicy implements AdmittancePolicy {
    private final CacheConfig mConfig;
    private final CachedContentPersistence mPersistence;
    private final FileSystem mFileSystem;
    private final ClientCacheConfig mClientCacheConfig;

    public DiskSpaceMonitoringAdmittancePolicy(@Nonnull final CacheConfig config,
            @Nonnull final CachedContentPersistence persistence,
            @Nonnull final FileSystem fileSystem,
            @Nonnull final ClientCacheConfig clientCacheConfig) {
        mConfig = Preconditions.checkNotNull(config, "config");
        mPersistence = Preconditions.checkNotNull(persistence, "persistence");
        mFileSystem = Preconditions.checkNotNull(fileSystem, "fileSystem");
        mClientCacheConfig = Preconditions.checkNotNull(clientCacheConfig, "clientCacheConfig");
    }

    @Override
    public AdmittancePolicyResult canAdmit(final WritableCacheRecord record) {
        if (mFileSystem.getRemainingDiskSpaceInBytes() < mConfig.getMinimalFreeSpaceInBytes()) {
            return AdmittancePolicyResult.DENIED_DISK_FULL;
        }
        // A client maximum of zero or less counts as unset, so the server configuration's maximum
        // applies. For example, client 0 with config 2,000,000 gives 2,000,000, while client
        // 500,000 gives 500,000 whatever the config holds.
        final long clientMaxCacheSizeInKb = mClientCacheConfig.getMaxCacheSizeInKb();
        final long maxCacheSizeInKb = clientMaxCacheSizeInKb > 0 ? clientMaxCacheSizeInKb : mConfig.getMaxCacheSizeInKb();
        // Denies once the total reaches the maximum, not only when it exceeds it; both sides are
        // in kilobytes.
        if (mPersistence.getTotalCacheFilesizeKb() >= maxCacheSizeInKb) {
            return AdmittancePolicyResult.DENIED_CACHE_FULL;
        }
        return AdmittancePolicyResult.ALLOWED;
    }
}
