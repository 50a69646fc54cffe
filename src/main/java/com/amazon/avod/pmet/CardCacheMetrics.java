package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Metrics of the card cache (the cache of auxiliary cards stitched into playback).
 */
public final class CardCacheMetrics {
    private CardCacheMetrics() {
    }

    /**
     * A timed card cache operation, reported as a CARD_CACHE_TIMER pivot.
     */
    public interface CardCacheTimerMetrics extends MetricParameter {
    }

    /**
     * A counted card cache event, reported as a CARD_CACHE_COUNTER value.
     */
    public interface CardCacheCounterMetrics extends MetricParameter {
    }
}
