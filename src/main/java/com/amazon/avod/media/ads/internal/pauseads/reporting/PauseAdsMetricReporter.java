/*
 * Sends pause-ads counter and timer metrics to Profiler. A PauseAdsMetrics counter is formatted
 * into a ValidatedCounterMetric and handed to an injected consumer, which in the shared instance
 * forwards it to Profiler. The overloads that take a value parameter build and report through
 * ValidatedCounterMetricBuilder and bypass that consumer. Timers are wrapped in a
 * SimpleTimerMetric stamped with the current wall-clock time and go straight to Profiler.
 */
package com.amazon.avod.media.ads.internal.pauseads.reporting;

import androidx.core.util.Consumer;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleTimerMetric;

/**
 * Emits Pause Ads Metrics to Minerva.
 */
public class PauseAdsMetricReporter {
    /**
     * Attached to every timer; PauseAdsMetrics builds equivalent event data the same way for
     * counters.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.PAUSE_ADS, MinervaEventData.MetricSchema.PAUSE_ADS_SIMPLE_METRIC);

    /**
     * Receives each formatted counter from emitCounterMetric, so a caller can swap in a consumer
     * that records metrics instead of reporting them.
     */
    private final Consumer<ValidatedCounterMetric> mCounterMetricReporter;

    public PauseAdsMetricReporter(final Consumer<ValidatedCounterMetric> reporter) {
        mCounterMetricReporter = reporter;
    }

    /**
     * Lazy Singleton.
     */
    public static PauseAdsMetricReporter getInstance() {
        return PauseAdsMetricReporter.SingletonHolder.INSTANCE;
    }

    public void emitCounterMetric(final PauseAdsMetrics metric) {
        // Uses the parameterless format(), which supplies no required parameters and a single
        // empty value list.
        mCounterMetricReporter.accept(metric.format());
    }

    public void emitTimeMetric(final String name, final long value) {
        Profiler.reportTimerMetric(
                new SimpleTimerMetric(name, System.currentTimeMillis(), value, EVENT_DATA)
        );
    }

    public void emitCounterMetricValueParameters(final PauseAdsMetrics metric, final MetricParameter value) {
        // The false flag is passed to the builder as is, and report() sends the metric itself
        // without going through mCounterMetricReporter.
        new ValidatedCounterMetricBuilder(metric, false).addValueParameter(value).report();
    }

    public void emitCounterMetricValueParameters(final PauseAdsMetrics metric, final MetricParameter value, final long incrementValue) {
        new ValidatedCounterMetricBuilder(metric, false).addValueParameter(value).setIncrementValue(incrementValue).report();
    }

    /**
     * PauseAdsMetricReporter.SingletonHolder is loaded on the first execution of
     * {@link com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsMetricReporter#getInstance()}
     * or the first access to {@link com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsMetricReporter.SingletonHolder#INSTANCE},
     * not before.
     */
    public static class SingletonHolder {
        private static final PauseAdsMetricReporter INSTANCE = new PauseAdsMetricReporter(
                (counterMetric) -> Profiler.reportCounterFromValidatedCounterMetric(counterMetric));
    }
}
