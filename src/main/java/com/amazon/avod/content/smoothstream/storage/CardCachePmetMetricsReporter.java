package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.pmet.CardCacheMetrics;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Reports the card cache's metrics to PMET: open and flush times, each operation's count and time, each
 * cache's size, and the evicted fragments that had been reused.
 */
public class CardCachePmetMetricsReporter {
    private final PlaybackPmetMetricReporter mReporter;

    public CardCachePmetMetricsReporter() {
        this(PlaybackPmetMetricReporter.getInstance());
    }

    /**
     * Takes any reporter; the public constructor uses the shared instance.
     */
    CardCachePmetMetricsReporter(@Nonnull final PlaybackPmetMetricReporter reporter) {
        mReporter = Preconditions.checkNotNull(reporter, "reporter");
    }

    public void reportCacheOpenTimeMs(final long timeMs) {
        mReporter.reportCardCacheTimerMetric(CardCacheMetrics.CardCacheTimerMetrics.OPEN, timeMs);
    }

    public void reportCacheFlushTimeMs(final long timeMs) {
        mReporter.reportCardCacheTimerMetric(CardCacheMetrics.CardCacheTimerMetrics.FLUSH, timeMs);
    }

    /**
     * Reports how often the operation ran and how long it took in all; nothing when it did not run.
     */
    public void reportCacheOperationMetrics(final long operationCount, final long operationTimeMs,
            @Nonnull final CardCacheOperation operation) {
        // Zero or negative counts report neither counter nor timer.
        if (operationCount <= 0) {
            return;
        }
        // valueOf throws IllegalArgumentException when no metric has the operation's name. The
        // count is capped to fit an int, so 3,000,000,000 is reported as 2,147,483,647.
        mReporter.reportCardCacheCounterMetric(CardCacheMetrics.CardCacheCounterMetrics.valueOf(operation.name()),
                (int) Math.min(Integer.MAX_VALUE, operationCount));
        mReporter.reportCardCacheTimerMetric(CardCacheMetrics.CardCacheTimerMetrics.valueOf(operation.name()), operationTimeMs);
    }

    /**
     * @param sizeBytes the cache's size in bytes, reported in megabytes
     */
    public void reportCacheSizeMB(@Nonnull final ContentType contentType, final long sizeBytes) {
        mReporter.reportCardCacheSizeMetric(contentType, (long) DataUnit.BYTES.toMegaBytes(sizeBytes));
    }

    public void reportTotalFragmentsEvictedWithReuse(final int count) {
        // Nothing is reported for zero.
        if (count > 0) {
            mReporter.reportCardCacheCounterMetric(CardCacheMetrics.CardCacheCounterMetrics.EVICTED_WITH_REUSE, count);
        }
    }
}
