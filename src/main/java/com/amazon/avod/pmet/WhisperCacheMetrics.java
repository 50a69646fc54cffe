package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.qos.metadata.EventSubtypes;

/**
 * Pivots of the video cache ("Whisper cache") timer metrics that {@link PlaybackPmetMetricReporter}
 * reports: cache operations, cache status and evictions. Each reports its constant name.
 */
public final class WhisperCacheMetrics {
    /**
     * Only groups the pivot enums and is never instantiated.
     */
    private WhisperCacheMetrics() {
    }

    /** Timed cache operations. */
    public enum CacheOperation implements MetricParameter {
        PREINIT,
        CONTENT_CACHE,
        DELETE;

        @Override
        public String toReportableString() {
            // Renaming a constant changes the metric name it is reported under.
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

    /**
     * Why a title was evicted from the cache. Each reason also carries the QoS event subtype the
     * cache manager reports it under ({@link EventSubtypes.CacheEvents}: "CacheEviction" followed
     * by the reason).
     */
    public enum CacheEviction implements MetricParameter {
        /**
         * Some subtypes are literals and others come from CacheEvents; getQosString returns either
         * one unchanged.
         */
        CACHE_FULL("CacheEvictionCacheFull"),
        CLEAR_CACHE("CacheEvictionClearCache"),
        CONTENT_REPUBLISHED(EventSubtypes.CacheEvents.EVICTION_CONTENT_REPUBLISHED),
        LICENSE_ERROR(EventSubtypes.CacheEvents.EVICTION_LICENSE_ERROR),
        LIVE_ORIGIN_FAILOVER(EventSubtypes.CacheEvents.EVICTION_LIVE_ORIGIN_FAILOVER),
        NULL_DOWNLOAD_TIME("CacheEvictionNullDownloadTime"),
        SFR_FALLBACK("CacheEvictionSFRFallback"),
        TTL_EXPIRE(EventSubtypes.CacheEvents.EVICTION_TTL_EXPIRE);

        private final String mQosString;

        CacheEviction(final String qosString) {
            mQosString = qosString;
        }

        public String getQosString() {
            return mQosString;
        }

        @Override
        public String toReportableString() {
            // The metric uses the constant name while QoS uses mQosString, so the two differ, e.g.
            // CACHE_FULL versus CacheEvictionCacheFull.
            return name();
        }
    }
}
