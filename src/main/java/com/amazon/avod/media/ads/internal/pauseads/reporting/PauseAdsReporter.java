/*
 * Routes pause-ads reports to Profiler counters and timers, to the REX extensions reporter, and to
 * tracking-beacon HTTP calls. Counter and REX reports are each gated by a config flag read once at
 * construction. Every report is queued on mExecutor, a single-thread pool by default, so callers
 * do not wait on reporting. reportPauseEvent pairs a counter with a REX count of 1.
 * reportTrackingUrl sends a beacon and records success or failure as further counters. The shared
 * instance is built lazily from global singletons, and the public constructors let callers inject
 * collaborators.
 */
package com.amazon.avod.media.ads.internal.pauseads.reporting;

import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.media.ads.internal.AdReportingUtils;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.pauseads.configurations.PauseAdsServerConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;

public class PauseAdsReporter {
    /**
     * With only one worker thread, queued reports run one at a time.
     */
    private Executor mExecutor = ExecutorBuilder.newBuilderFor(this).withFixedThreadPoolSize(1)
            .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
            .withDefaultCoreThreadExpiry()
            .build();

    private PauseAdsMetricReporter mPauseAdsMetricReporter;
    private final AloysiusReportingExtensions mAloysiusReportingExtensions;
    /**
     * Null when built with the three-argument constructor, so reportTrackingUrl needs an instance
     * made with the four-argument form.
     */
    private final AdHttpClient mAdHttpClient;
    private final boolean mReportPauseAdsToMinerva;
    private final boolean mReportPauseAdsToAloysius;
    private final boolean mReportPauseAdsToRex;

    /**
     * Lazy Singleton.
     */
    public static PauseAdsReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Pulls every collaborator from its global instance, including an AdHttpClient created from
     * AdsConfig.
     */
    private PauseAdsReporter() {
        this(PauseAdsServerConfig.getInstance(),
            PauseAdsMetricReporter.getInstance(),
            AloysiusReportingExtensions.getInstance(),
            AdReportingUtils.getInstance().createAdHttpClient(AdsConfig.getInstance()));
    }

    public PauseAdsReporter(final PauseAdsServerConfig config,
                            final PauseAdsMetricReporter minervaReporter,
                            final AloysiusReportingExtensions rexReporter) {
        this(config, minervaReporter, rexReporter, null);
    }

    public PauseAdsReporter(final PauseAdsServerConfig config,
                            final PauseAdsMetricReporter minervaReporter,
                            final AloysiusReportingExtensions rexReporter,
                            final AdHttpClient adHttpClient) {
        mPauseAdsMetricReporter = Preconditions.checkNotNull(minervaReporter, "Minerva");
        mAloysiusReportingExtensions = Preconditions.checkNotNull(rexReporter, "REX");
        Preconditions.checkNotNull(config, "PauseAdsServerConfig");
        mAdHttpClient = adHttpClient;
        // Read only here, so later config changes do not affect an existing reporter.
        mReportPauseAdsToMinerva = config.shouldReportToMinerva();
        mReportPauseAdsToAloysius = config.shouldReportToAloysius();
        mReportPauseAdsToRex = config.shouldReportToRex();
    }

    /**
     * Affects only reports submitted after the call, and tasks already queued stay on the previous
     * executor. Passing an executor that runs tasks inline makes reporting synchronous.
     */
    public void setExecutor(final Executor executor) {
        mExecutor = executor;
    }

    public void reportPauseEvent(final PauseAdsMetrics adsMetrics) {
        reportCounterToMinerva(adsMetrics);
        // Sends a count of 1 under the metric's REX type; for example, TRACKING_URL_ERROR lands on
        // PAUSE_ADS_UNKNOWN_ERROR. The two sends are queued as separate tasks and gated by
        // separate flags.
        reportMetricToRex(adsMetrics.toRexType(), 1L);
    }

    public void reportCounterToMinerva(final PauseAdsMetrics adsMetrics) {
        if (mReportPauseAdsToMinerva) {
            // The metric is formatted on the executor thread rather than the caller's.
            mExecutor.execute(() -> mPauseAdsMetricReporter.emitCounterMetric(adsMetrics) );
        }
    }

    public void reportSpecificCounterMetric(final PauseAdsMetrics adsMetrics, final MetricParameter parameter) {
        if (mReportPauseAdsToMinerva) {
            mExecutor.execute(() -> mPauseAdsMetricReporter.emitCounterMetricValueParameters(adsMetrics, parameter) );
        }
    }

    public void reportSpecificCounterMetric(final PauseAdsMetrics adsMetrics, final MetricParameter parameter, final long incrementValue) {
        if (mReportPauseAdsToMinerva) {
            mExecutor.execute(() -> mPauseAdsMetricReporter.emitCounterMetricValueParameters(adsMetrics, parameter, incrementValue) );
        }
    }

    public void reportTimerToMinerva(final String timerName, final long timerValue) {
        if (mReportPauseAdsToMinerva) {
            // The timer is stamped with the time the task runs, which can be later than the call.
            mExecutor.execute(() -> mPauseAdsMetricReporter.emitTimeMetric(timerName, timerValue));
        }
    }

    public void reportMetricToRex(final AloysiusReportingExtensions.REXType rexType, final String value) {
        if (mReportPauseAdsToRex) {
            mExecutor.execute(() -> mAloysiusReportingExtensions.report(rexType, value));
        }
    }

    public void reportMetricToRex(final AloysiusReportingExtensions.REXType rexType, final long value) {
        if (mReportPauseAdsToRex) {
            mExecutor.execute(() -> mAloysiusReportingExtensions.report(rexType, value));
        }
    }

    public void reportTrackingUrl(final String trackingUrl) {
        // No reporting flag gates the beacon itself, but the counters recorded afterwards still
        // depend on mReportPauseAdsToMinerva.
        mExecutor.execute(() -> {
            try {
                //Calling TEVS/TERS service endpoints to report using the trackingUrl
                mAdHttpClient.sendIVACreativeBeacon(new URL(trackingUrl));
                // These calls queue further tasks on mExecutor instead of reporting inline. On
                // success, TRACKING_URL_CALLED gets one count and IMPRESSION_AVAILABILITY gets an
                // increment of 1, while the failure branches add 0 to it.
                reportSpecificCounterMetric(PauseAdsMetrics.TRACKING_URL_ERROR, PauseAdsTrackingEventMetricParameter.TRACKING_URL_CALLED);
                reportSpecificCounterMetric(PauseAdsMetrics.CLIENT_METRIC, PauseAdsClientMetric.IMPRESSION_AVAILABILITY, 1L);

            } catch (AdNetworkException e) { //Encountered any network error
                PlayerDLog.logf("AdNetworkException while reporting PauseAds event tracking URL! Stack trace: [%s]", e);
                reportSpecificCounterMetric(PauseAdsMetrics.PAUSE_ADS_ERROR, PauseEventErrors.TEVS_TERS_NETWORK_ERROR);
                reportSpecificCounterMetric(PauseAdsMetrics.CLIENT_METRIC, PauseAdsClientMetric.IMPRESSION_AVAILABILITY, 0L);
            } catch (MalformedURLException e) { //Encountered issue while parsing tracking URL
                PlayerDLog.logf("MalformedURLException while reporting PauseAds event tracking URL! Stack trace: [%s]", e);
                reportSpecificCounterMetric(PauseAdsMetrics.PAUSE_ADS_ERROR, PauseEventErrors.MALFORMED_TRACKING_URL);
                reportSpecificCounterMetric(PauseAdsMetrics.CLIENT_METRIC, PauseAdsClientMetric.IMPRESSION_AVAILABILITY, 0L);
            }
        });
    }

    /**
     * PauseAdsReporter.SingletonHolder is loaded on the first execution of
     * {@link com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsReporter#getInstance()}
     * or the first access to {@link com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsReporter.SingletonHolder#INSTANCE},
     * not before.
     */
    public static class SingletonHolder {
        /**
         * Created on the first getInstance call, which also pulls in the config, metric reporter,
         * extensions and HTTP client singletons.
         */
        private static final PauseAdsReporter INSTANCE = new PauseAdsReporter();

        private SingletonHolder() {}
    }
}
