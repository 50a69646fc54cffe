package com.amazon.avod.media.contentcache.internal;

import com.amazon.avod.util.DataUnit;

/**
 * Contains some configurble parameters for the Content Cache.
 */
public class ClientCacheConfig {

    /**
     * Maximum number of kilobytes of the file system made available for caching.
     */
    private long mMaxCacheSizeInKb;

    public long getMaxCacheSizeInKb() {
        return mMaxCacheSizeInKb;
    }

    /**
     * The parameter is in bytes, though the field and getter are in kilobytes; the cast truncates
     * any fraction.
     */
    public void setMaxCacheSizeInKb(final long maxCacheSizeInBytes) {
        mMaxCacheSizeInKb = (long) DataUnit.BYTES.toKiloBytes(maxCacheSizeInBytes);
    }
}
