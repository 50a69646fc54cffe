package com.amazon.avod.media.ads.internal.ivaliveeventreporting;

import androidx.core.util.Consumer;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleTimerMetric;
import com.amazon.avod.perf.TimerMetric;
import com.google.common.base.Preconditions;

/** Handles Pmet logging for {@link IvaLiveEventReporter} */
public class IvaPmetMetricReporter {

    /**
     * Every timer from this class is tagged with the interactive video ads metric group and
     * simple-metric schema.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
        MinervaEventData.MetricGroup.INTERACTIVE_VIDEO_ADS, MinervaEventData.MetricSchema.INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC);

    public static class SingletonHolder {
        /**
         * In production, timers and counters are forwarded straight to Profiler; tests can pass
         * their own consumers to the public constructor instead.
         */
        private static final IvaPmetMetricReporter INSTANCE = new IvaPmetMetricReporter(
            (timerMetric) -> Profiler.reportTimerMetric(timerMetric),
            (counterMetric) -> Profiler.reportCounterFromValidatedCounterMetric(counterMetric));
    }

    public static IvaPmetMetricReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Both consumers are required; passing null throws a NullPointerException.
     */
    public IvaPmetMetricReporter(
            final Consumer<TimerMetric> timerMetricReporter,
            final Consumer<ValidatedCounterMetric> counterMetricReporter) {
        mCounterMetricReporter = Preconditions.checkNotNull(counterMetricReporter);
        mTimerMetricReporter = Preconditions.checkNotNull(timerMetricReporter);
    }

    private final Consumer<ValidatedCounterMetric> mCounterMetricReporter;
    private final Consumer<TimerMetric> mTimerMetricReporter;

    /**
     * Reports a counter metric to PMET through the counter metric reporter.
     *
     * @param metric The {@link IvaLiveEventMetrics} to count
     */
    public void emitCountMetric(
            final IvaLiveEventMetrics metric) {
        mCounterMetricReporter.accept(metric.format());
    }

    /**
     * This goes through ValidatedCounterMetricBuilder.report() directly rather than through
     * mCounterMetricReporter, so an injected counter consumer does not see these metrics.
     */
    public void emitCountMetricWithValueParameters(final IvaLiveEventMetrics metric, final MetricParameter metricParameter) {
        new ValidatedCounterMetricBuilder(metric, false).addValueParameter(metricParameter).report();
    }

    /**
     * Reports an individual timing metric to PMET through the timer metric reporter.
     *
     * @param name The name of the metric
     * @param latencyMillis The length of the event, in milliseconds
     */
    public void emitTimeMetric(
            final String name,
            final long latencyMillis) {
        // The start time is the moment the metric is emitted, not when the timed work began;
        // latencyMillis is passed through as given.
        mTimerMetricReporter.accept(new SimpleTimerMetric(name, System.currentTimeMillis(), latencyMillis, EVENT_DATA));
    }
}
