package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Metrics of the card cache (the store of auxiliary cards stitched into playback). The operation
 * constants share the names of the cache's operations.
 */
public final class CardCacheMetrics {
    /**
     * Holds only the two enums; never instantiated.
     */
    private CardCacheMetrics() {
    }

    /**
     * A timed card cache operation, reported as a CARD_CACHE_TIMER pivot.
     */
    public enum CardCacheTimerMetrics implements MetricParameter {
        /**
         * The reported string is name(), so renaming a constant changes the reported pivot.
         */
        OPEN, FLUSH, LOAD, STORE, EVICT_ERR, EVICT_TTL, EVICT_CLR, EVICT_LRU;

        @Override
        public String toReportableString() {
            return name();
        }
    }

    /**
     * A counted card cache event, reported as a CARD_CACHE_COUNTER value.
     */
    public enum CardCacheCounterMetrics implements MetricParameter {
        /**
         * Unlike the timers, there is no OPEN or FLUSH here, and EVICTED_WITH_REUSE exists only
         * here.
         */
        LOAD, STORE, EVICT_ERR, EVICT_TTL, EVICT_CLR, EVICT_LRU, EVICTED_WITH_REUSE;

        @Override
        public String toReportableString() {
            return name();
        }
    }
}
