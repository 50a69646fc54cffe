package com.amazon.avod.media.ads.internal.ivaliveeventreporting;

import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.media.ads.internal.AdReportingUtils;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.config.IvaLiveEventConfig;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * This class exposes the basic interfaces for reporting interactive video event data to both PMET and Aloysius(or REX).
 * It also fires a callback with the PmetMetric and a given parameter to listeners if the listener is to Aloysius.
 * This is a singleton so all reporting should be fired through this class as it filters out reporting depending on
 * the {@link IvaLiveEventConfig}.
 */
public class IvaLiveEventReporter {

    /**
     * Static entry point so executor lambdas can route a counter through the private emit method;
     * it reports unconditionally, so the PMET config check must already have been made by the
     * caller.
     */
    public static void reportCounterWithParameter(final IvaLiveEventReporter reporter, final IvaLiveEventMetrics metrics,
                                                  final MetricParameter parameter) {
        reporter.emitCounterWithParameter(metrics, parameter);
    }

    /**
     * Static entry point so executor lambdas can reach the private REX emit; it does no config
     * check of its own, so callers must check the REX flag before queueing.
     */
    public static void reportRexFromExecutor(final IvaLiveEventReporter reporter, final AloysiusReportingExtensions.REXType rexType,
                                             final String value) {
        reporter.emitRexReport(rexType, value);
    }

    /**
     * Lazy-initialized singleton.
     */
    public static IvaLiveEventReporter getInstance() {
        // The holder class is loaded only on first call here, so the default config and reporter
        // singletons are read once, at that moment, and never again.
        return SingletonHolder.INSTANCE;
    }

    private IvaLiveEventReporter() {
        this(IvaLiveEventConfig.getInstance(),
            IvaPmetMetricReporter.getInstance(),
            AloysiusReportingExtensions.getInstance());
    }

    /**
     * The three report flags are copied from the config once here and are final, so later config
     * changes do not affect an existing reporter.
     */
    public IvaLiveEventReporter(final IvaLiveEventConfig ivaLiveEventConfig,
                                final IvaPmetMetricReporter pmetMetricReporter,
                                final AloysiusReportingExtensions aloysiusReportingExtensions) {
        // A null argument fails fast with a NullPointerException whose message names the missing
        // dependency.
        Preconditions.checkNotNull(pmetMetricReporter, "PMET");
        mPmetMetricReporter = pmetMetricReporter;

        Preconditions.checkNotNull(aloysiusReportingExtensions, "REX");
        mAloysiusReportingExtensions = aloysiusReportingExtensions;

        Preconditions.checkNotNull(ivaLiveEventConfig, "ivaLiveEventConfig");
        mReportIvaEventsToPmet = ivaLiveEventConfig.shouldReportToPmet();
        mReportIvaEventsToRex = ivaLiveEventConfig.shouldReportToREX();
        mReportIvaEventsToAloysius = ivaLiveEventConfig.shouldReportToAloysius();

        // This constructor always builds its own HTTP client from the global ads config; use the
        // four-argument constructor to supply a different client.
        mAdHttpClient = AdReportingUtils.getInstance().createAdHttpClient(AdsConfig.getInstance());

        // Insertion order keeps listener callbacks in registration order; adding the same listener
        // twice registers it only once.
        mIvaLiveEventReporterListenerSet = Collections.synchronizedSet(new LinkedHashSet<IvaLiveEventReporterListener>());

    }

    /**
     * Same as the three-argument constructor except that the beacon HTTP client is injected and
     * must not be null.
     */
    public IvaLiveEventReporter(final IvaLiveEventConfig ivaLiveEventConfig,
                                final IvaPmetMetricReporter pmetMetricReporter,
                                final AloysiusReportingExtensions aloysiusReportingExtensions,
                                final AdHttpClient adHttpClient) {
        Preconditions.checkNotNull(pmetMetricReporter, "PMET");
        mPmetMetricReporter = pmetMetricReporter;

        Preconditions.checkNotNull(aloysiusReportingExtensions, "REX");
        mAloysiusReportingExtensions = aloysiusReportingExtensions;

        Preconditions.checkNotNull(ivaLiveEventConfig, "ivaLiveEventConfig");
        mReportIvaEventsToPmet = ivaLiveEventConfig.shouldReportToPmet();
        mReportIvaEventsToRex = ivaLiveEventConfig.shouldReportToREX();
        mReportIvaEventsToAloysius = ivaLiveEventConfig.shouldReportToAloysius();

        Preconditions.checkNotNull(adHttpClient, "adHttpClient");
        mAdHttpClient = adHttpClient;

        mIvaLiveEventReporterListenerSet = Collections.synchronizedSet(new LinkedHashSet<IvaLiveEventReporterListener>());
    }
    public static class SingletonHolder {
        private static final IvaLiveEventReporter INSTANCE = new IvaLiveEventReporter();

        private SingletonHolder() { }
    }

    /**
     * If a listener wishes to receive callbacks about Aloysius events, it should implement this interface.
     *
     * All listeners will receive a callback from the {@link IvaLiveEventReporter} in the form
     * of {@link IvaLiveEventReporterListener#onReportSpecificCounterMetric(IvaLiveEventMetrics, MetricParameter)}.
     */
    public interface IvaLiveEventReporterListener {
        /**
         * A callback that is sent with REX metrics and information about the task that prompted those metrics when
         * {@link IvaLiveEventReporter#reportSpecificCounterMetric(IvaLiveEventMetrics, MetricParameter)} is invoked.
         *
         * @param metric The {@link IvaLiveEventMetrics} that resulted from the task.
         * @param metricParameter The {@link MetricParameter} related to the task.
         */
        void onReportSpecificCounterMetric(IvaLiveEventMetrics metric, MetricParameter metricParameter);
    }

    /**
     * Runs on the executor thread; only reached through reportRexFromExecutor.
     */
    private void emitRexReport(final AloysiusReportingExtensions.REXType rexType, final String value) {
        mAloysiusReportingExtensions.report(rexType, value);
    }

    private void emitCounterWithParameter(final IvaLiveEventMetrics metrics, final MetricParameter parameter) {
        mPmetMetricReporter.emitCountMetricWithValueParameters(metrics, parameter);
    }

    /**
     * Callbacks run synchronously on the caller's thread, not on the executor. When Aloysius
     * reporting is off, the loop still walks the set but calls nothing. The loop walks a copy of
     * the set taken under its lock, so an add or remove from another thread during this loop does
     * not affect it.
     */
    private void notifyListeners(final IvaLiveEventMetrics metric, final MetricParameter metricParameter) {
        for (IvaLiveEventReporterListener listeners : mIvaLiveEventReporterListenerSet.toArray(new IvaLiveEventReporterListener[0])) {
            if (mReportIvaEventsToAloysius) {
                listeners.onReportSpecificCounterMetric(metric, metricParameter);
            }
        }
    }

    /**
     * Replaces the executor used by tasks queued after this call; tasks already queued stay on the
     * old executor. The field is not volatile, so a call from another thread may not be seen at
     * once.
     */
    public void setExecutor(final ThreadPoolExecutor executor) {
        mExecutor = executor;
    }

    //The single-threaded executor which performs all the reporting.
    private ThreadPoolExecutor mExecutor = ExecutorBuilder.newBuilderFor(this).withFixedThreadPoolSize(1)
                                                          .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                                                          .withDefaultCoreThreadExpiry().build();

    private final IvaPmetMetricReporter mPmetMetricReporter;
    private final AloysiusReportingExtensions mAloysiusReportingExtensions;

    private final boolean mReportIvaEventsToAloysius;
    private final boolean mReportIvaEventsToPmet;
    private final boolean mReportIvaEventsToRex;
    private final AdHttpClient mAdHttpClient;

    private final Set<IvaLiveEventReporterListener> mIvaLiveEventReporterListenerSet;

    /**
     * Registers an instance of the listener interface to receive callbacks about the progress of logging Aloysius events.
     *
     * @param listener Implementation of the {@link IvaLiveEventReporterListener} interface.
     */
    public void addListener(final IvaLiveEventReporterListener listener) {
        mIvaLiveEventReporterListenerSet.add(listener);
    }

    /**
     * Unregisters an instance of the listener interface from receiving callbacks about the progress of logging Aloysius events.
     *
     * @param listener Implementation of the {@link IvaLiveEventReporterListener} interface.
     */
    public void removeListener(final IvaLiveEventReporterListener listener) {
        mIvaLiveEventReporterListenerSet.remove(listener);
    }

    /**
     * Reports the generic counter with no additional parameters to the PMET metric store.
     *
     * @param metric Identifies the {@link IvaLiveEventMetrics} to report.
     */
    public void reportCounterToPmet(final IvaLiveEventMetrics metric) {
        // When PMET reporting is off, nothing is queued.
        if (mReportIvaEventsToPmet) {
            mExecutor.execute(() -> mPmetMetricReporter.emitCountMetric(metric));
        }
    }

    /**
     * Reports the given {@link IvaLiveEventMetrics} as a counter to PMET and to REX.
     */
    public void reportIvaEvent(final IvaLiveEventMetrics metrics) {
        reportCounterToPmet(metrics);
        // The REX report is sent with a fixed value of 1 for each event and is gated only by the
        // REX flag, independent of the PMET flag.
        reportMetricToRex(metrics.toRexType(), 1);
    }

    /**
     * Reports the specified timer metric to PMET.
     *
     * @param timerName The unique identifier to use for the timer metric in PMET
     * @param latencyMillis The length of time to report, in milliseconds
     */
    public void reportTimerToPmet(final String timerName, final long latencyMillis) {
        if (mReportIvaEventsToPmet) {
            mExecutor.execute(() -> mPmetMetricReporter.emitTimeMetric(timerName, latencyMillis));
        }
    }

    /**
     * Sends the tracking url as an IVA creative beacon, asynchronously on the executor used by this class.
     * Should be a registered IVA tracking url.
     *
     * @param trackingUrl The IVA tracking url application wants to log.
     */
    public void reportTrackingUrl(final String trackingUrl) {
        // The TERS counter is recorded before the beacon is attempted, so it counts attempts, not
        // successes.
        reportSpecificCounterMetric(IvaLiveEventMetrics.TERS, IvaTERSEventMetricParameter.TRACKING_URL_CALLED);
        // The URL is parsed on the executor thread, so a malformed URL shows up only as an error
        // metric and is never thrown to the caller.
        mExecutor.execute(() -> {
                try {
                    PlayerDLog.devf("IvaLiveEventReporter.reportTrackingUrl: %s", trackingUrl);
                    mAdHttpClient.sendIVACreativeBeacon(new URL(trackingUrl));
                } catch (final AdNetworkException exception) {
                    PlayerDLog.logf("AdNetworkException while reporting IVA live event tracking URL! Stack trace: [%s]", exception);
                    reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaLiveEventErrors.TEVS_TERS_NETWORK_ERROR);
                } catch (final MalformedURLException exception) {
                    PlayerDLog.logf("MalformedURLException while reporting IVA live event tracking URL! Stack trace: [%s]", exception);
                    reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaLiveEventErrors.MALFORMED_TRACKING_URL);
                }
            }
        );
    }

    /**
     * Sends the tracking url as an IVA creative beacon, synchronously.
     * Should be a registered IVA tracking url.
     *
     * @param trackingUrl The IVA tracking url application wants to log.
     */
    public void reportTrackingUrlSync(final String trackingUrl) {
        // Runs on the caller's thread and blocks it for the whole network call; only the metrics
        // it records are sent asynchronously.
        reportSpecificCounterMetric(IvaLiveEventMetrics.TERS, IvaTERSEventMetricParameter.TRACKING_URL_CALLED);

        try {
            PlayerDLog.devf("IvaLiveEventReporter.reportTrackingUrl: %s", trackingUrl);
            mAdHttpClient.sendIVACreativeBeacon(new URL(trackingUrl));
        } catch (final AdNetworkException exception) {
            PlayerDLog.logf("AdNetworkException while reporting IVA live event tracking URL! Stack trace: [%s]", exception);
            reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaLiveEventErrors.TEVS_TERS_NETWORK_ERROR);
        } catch (final MalformedURLException exception) {
            PlayerDLog.logf("MalformedURLException while reporting IVA live event tracking URL! Stack trace: [%s]", exception);
            reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaLiveEventErrors.MALFORMED_TRACKING_URL);
        }
    }

    /**
     * PMET and REX reporting are queued on the single-thread executor, which keeps their relative
     * order, while listeners are notified at once on the caller's thread. Each of the three paths
     * is gated by its own flag.
     */
    public void reportSpecificCounterMetric(final IvaLiveEventMetrics metric,
                                            final MetricParameter metricParameter) {
        if (mReportIvaEventsToPmet) {
            mExecutor.execute(() -> reportCounterWithParameter(this, metric, metricParameter));
        }

        reportMetricToRex(metric.toRexType(), 1);
        notifyListeners(metric, metricParameter);
    }

    /**
     *
     * If configured to report REX metrics in the {@link IvaLiveEventConfig}, this method will report the REX metric
     * followed by a payload data to Aloysius asynchronously.
     */
    public void reportMetricToRex(final AloysiusReportingExtensions.REXType rexType, final String value) {
        if (mReportIvaEventsToRex) {
            mExecutor.execute(() -> reportRexFromExecutor(this, rexType, value));
        }
    }

    /**
     *
     * If configured to report REX metrics in the {@link IvaLiveEventConfig}, this method will report the REX metric
     * followed by a payload data to Aloysius asynchronously.
     */
    public void reportMetricToRex(final AloysiusReportingExtensions.REXType rexType, final long value) {
        // The value is boxed into the lambda, so the call resolves to the long overload of report.
        if (mReportIvaEventsToRex) {
            mExecutor.execute(() -> mAloysiusReportingExtensions.report(rexType, value));
        }
    }
}
