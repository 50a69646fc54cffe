package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Pivots of the video cache ("Whisper cache") timer metrics that {@link PlaybackPmetMetricReporter}
 * reports: cache operations, cache status and evictions. Each reports its constant name.
 */
public final class WhisperCacheMetrics {
    private WhisperCacheMetrics() {
    }

    /** Timed cache operations. */
    public enum CacheOperation implements MetricParameter {
        PREINIT,
        CONTENT_CACHE,
        DELETE;

        @Override
        public String toReportableString() {
            return name();
        }
    }

    /** Measures of the cache as a whole. */
    public enum CacheStatus implements MetricParameter {
        RECORD_COUNT,
        SIZE_ON_DISK;

        @Override
        public String toReportableString() {
            return name();
        }
    }

    /** Why a title was evicted from the cache. */
    public enum CacheEviction implements MetricParameter {
        CACHE_FULL,
        CLEAR_CACHE,
        CONTENT_REPUBLISHED,
        LICENSE_ERROR,
        LIVE_ORIGIN_FAILOVER,
        NULL_DOWNLOAD_TIME,
        SFR_FALLBACK,
        TTL_EXPIRE;

        @Override
        public String toReportableString() {
            return name();
        }
    }
}
