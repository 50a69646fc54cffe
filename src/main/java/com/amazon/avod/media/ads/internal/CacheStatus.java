package com.amazon.avod.media.ads.internal;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Immutable holder for value representing percentage of ad cached.
 */
public class CacheStatus {

    private static final String TYPE_UNCACHED = "UNCACHED";
    private static final String TYPE_FULLY_CACHED = "FULLY_CACHED";
    private static final String TYPE_PARTIALLY_CACHED = "PARTIALLY_CACHED";

    /**
     * Status indicating not a single byte of the ad is cached.
     */
    public static final CacheStatus UNCACHED = new CacheStatus(0.0f);

    /**
     * Status indicating full ad is cached.
     */
    public static final CacheStatus FULLY_CACHED = new CacheStatus(100.0f);

    private final float mPercentCached;

    /**
     * @param percentCached percentage of ad file cached, inclusively in range [0, 100]
     */
    public CacheStatus(final float percentCached) {
        // NaN fails both comparisons and is rejected. The bounds are inclusive, so exactly 0 and
        // 100 are accepted.
        Preconditions.checkState(
                percentCached >= 0f && percentCached <= 100f,
                String.format(Locale.US, "Calculated percent cache %f; not >= 0 and <= 100",
                                      percentCached));
        mPercentCached = percentCached;
    }

    /**
     * @return percentage of ad cached, as a float in range [0-100]
     */
    public float getPercentCached() {
        return mPercentCached;
    }

    /**
     * @return true if fully cached, false otherwise
     */
    public boolean isFullyCached() {
        // This is an exact float comparison. A value like 99.999 counts as partially cached.
        return mPercentCached == FULLY_CACHED.getPercentCached();
    }

    /**
     * @return true if uncached, false otherwise
     */
    public boolean isUncached() {
        return mPercentCached == UNCACHED.getPercentCached();
    }

    @Override
    public String toString() {
        String cacheStringType = TYPE_PARTIALLY_CACHED;
        if (mPercentCached == UNCACHED.mPercentCached) {
            cacheStringType = TYPE_UNCACHED;
        } else if (mPercentCached == FULLY_CACHED.mPercentCached) {
            cacheStringType = TYPE_FULLY_CACHED;
        }
        // The value is printed with two decimals, for example 42.5 gives "PARTIALLY_CACHED:42.50".
        return String.format(Locale.ENGLISH, "%s:%.2f", cacheStringType, mPercentCached);
    }

}
