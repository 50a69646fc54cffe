package com.amazon.avod.media.ads.internal.syeeventreporting;

import androidx.core.util.Consumer;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.TimerMetric;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Emits metrics to PMET
 */
public class SyePmetMetricReporter {

    private final Consumer<ValidatedCounterMetric> mCounterMetricReporter;
    private final Consumer<TimerMetric> mTimerMetricReporter;

    /**
     * Initialize SyePmetMetricReporter's fields.
     *
     * The fields are injectable for unit-testing purpose.
     */
    @VisibleForTesting
    public SyePmetMetricReporter(@Nonnull final Consumer<TimerMetric> timerMetricReporter,
                                 @Nonnull final Consumer<ValidatedCounterMetric> counterMetricReporter) {
        this.mCounterMetricReporter = Preconditions.checkNotNull(counterMetricReporter);
        this.mTimerMetricReporter = Preconditions.checkNotNull(timerMetricReporter);
    }

    /**
     * singleton pattern : thread safety and lazy loading using the "Initialization on Demand Holder" method.
     */
    public static class SingletonHolder {
        /**
         * Built lazily on the first getInstance call, relying on class-initialisation locking for
         * thread safety.
         */
        private static final SyePmetMetricReporter INSTANCE = new SyePmetMetricReporter(
                (timerMetric) -> Profiler.reportTimerMetric(timerMetric),
                (counterMetric) -> Profiler.reportCounterFromValidatedCounterMetric(counterMetric));
    }

    /**
     * Retrieve SINGLETON instance
     */
    public static SyePmetMetricReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Report an SyeLiveEventMetric event to PMET.
     *
     * @param metricName The name of the counter metric
     * @param valueParameter The value parameter of the metric
     */
    public void emitCountMetricWithValueParameters(@Nonnull final SyeLiveEventMetrics metricName,
                                                   @Nonnull final MetricParameter valueParameter) {
        // The constructor's consumers are not used here; the builder reports the metric itself,
        // and a fresh builder is created per call.
        new ValidatedCounterMetricBuilder(metricName, false).addValueParameter(valueParameter).report();
    }
}
