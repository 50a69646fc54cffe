package com.amazon.avod.media.ads.internal.syeeventreporting;

import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.playback.config.SyeLiveEventConfig;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A Sye Live Event Reporter emits 'metrics' related to the SyeLiveEvent.
 *
 * Depending on the configuration, the events will be sent to PMET
 * and/or Rex.
 */
public class SyeLiveEventReporter {
    private final SyePmetMetricReporter mPmetMetricReporter;
    private final AloysiusReportingExtensions mAloysiusReportingExtensions;

    /**
     * Both flags are read once at construction, so config changes after the singleton exists are
     * not picked up.
     */
    private final boolean mReportSyeEventsToPmet;
    private final boolean mReportSyeEventsToRex;

    /**
     * Retrieve the singleton instance
     */
    public static SyeLiveEventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Report a counter metric to REX
     *
     * @param counterType         The name of the counter metric
     * @param countMetricValue the amount the counter should be incremented
     */
    public void reportCounterToRex(@Nonnull final AloysiusReportingExtensions.REXType counterType,
                                   final long countMetricValue) {
        // When REX reporting is off, the call is dropped without any error.
        if (mReportSyeEventsToRex) {
            mAloysiusReportingExtensions.report(counterType, countMetricValue);
        }
    }

    /**
     * Report a SyeLiveEventMetrics metric which includes a value param to PMET
     *
     * @param metricName  The name of the counter metric
     * @param parameterValue The value parameter of the metric
     */
    public void reportSpecificCounterMetric(@Nonnull final SyeLiveEventMetrics metricName,
                                            @Nonnull final MetricParameter parameterValue) {
        // When PMET reporting is off, the metric is dropped; the reporter is still constructed and
        // held.
        if (mReportSyeEventsToPmet) {
            mPmetMetricReporter.emitCountMetricWithValueParameters(metricName, parameterValue);
        }
    }

    /**
     * Initialize SyeLiveEventReporter's fields.
     * The fields are injectable for unit-testing purpose.
     */
    @VisibleForTesting
    public SyeLiveEventReporter(@Nonnull final SyeLiveEventConfig syeLiveEventConfig,
                                @Nonnull final SyePmetMetricReporter pmetReporter,
                                @Nonnull final AloysiusReportingExtensions rexReporter) {

        // Checked before the config is read, so a null reporter fails first regardless of the
        // config.
        mPmetMetricReporter = Preconditions.checkNotNull(pmetReporter, "PMET");
        mAloysiusReportingExtensions = Preconditions.checkNotNull(rexReporter, "REX");

        Preconditions.checkNotNull(syeLiveEventConfig, "syeLiveEventConfig");
        mReportSyeEventsToPmet = syeLiveEventConfig.shouldReportToPmet();
        mReportSyeEventsToRex = syeLiveEventConfig.shouldReportToRex();
    }

    /**
     * Initialize SyeLiveEventReporter's fields
     */
    private SyeLiveEventReporter() {
        // Reads three other singletons, so the first getInstance call also initialises those.
        this(SyeLiveEventConfig.getInstance(),
                SyePmetMetricReporter.getInstance(),
                AloysiusReportingExtensions.getInstance());
    }

    /**
     * singleton pattern : thread safety and lazy loading using the "Initialization on Demand Holder" method.
     */
    public static class SingletonHolder {
        /**
         * Created on first access to SingletonHolder, which only getInstance triggers; class
         * loading makes this thread-safe.
         */
        private static final SyeLiveEventReporter INSTANCE = new SyeLiveEventReporter();

        private SingletonHolder() {
        }
    }
}
