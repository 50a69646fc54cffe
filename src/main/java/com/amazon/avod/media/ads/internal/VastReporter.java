package com.amazon.avod.media.ads.internal;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

import com.amazon.avod.content.event.AuxCacheKeyEvent;
import com.amazon.avod.content.event.ManifestFetchedEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.event.AdPlanFetchedEvent;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.ServerInsertedStreamPmetMetrics;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;

/**
 * Reports VAST state on a per-title basis.
 */
public class VastReporter {
    private static final String ADS_ENABLED = "ads_enabled";
    private static final String ADS_DISABLED = "ads_disabled";

    private static final String AUX_ENABLED = "aux_key_enabled";
    private static final String AUX_DISABLED = "aux_key_disabled";

    private static final String MANIFEST_STITCHED = "manifest_stitched";
    private static final String MANIFEST_UNSTITCHED = "manifest_unstitched";

    private static final String TYPE_SSAI = "ssai";

    private final boolean mIsVastReportingEnabled;
    private final PlaybackEventReporter mReporter;
    private final AloysiusDiagnosticsReporter mAloysiusDiagnosticsReporter;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    /**
     * Boolean is used instead of boolean so that null can mean "not yet received". Reporting waits
     * until all three are non-null.
     */
    private Boolean mHasAdPlan;
    private Boolean mHasStitchedManifest;
    private Boolean mHasAuxKey;

    /**
     * Constructs a new instance of {@code VastReporter}.
     *
     * @param isVastReportingEnabled Enables/Disables metric reporting
     * @param reporter Reports metric events
     */
    public VastReporter(final boolean isVastReportingEnabled,
            final PlaybackEventReporter reporter,
            final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
            final PlaybackPmetMetricReporter pmetMetricReporter) {
        mIsVastReportingEnabled = isVastReportingEnabled;

        Preconditions.checkNotNull(reporter, "reporter");
        mReporter = reporter;
        mAloysiusDiagnosticsReporter = aloysiusDiagnosticsReporter;

        Preconditions.checkNotNull(pmetMetricReporter, "PmetMetricReporter");
        mPmetMetricReporter = pmetMetricReporter;
    }

    /**
     * Checks the state of ad information and reports a metric event if VAST reporting is enabled and
     * all required ad-related information is able to be collected.
     */
    private void checkVastState() {
        // if not all information has been gathered yet
        if (mHasAdPlan == null || mHasStitchedManifest == null || mHasAuxKey == null) {
            return;
        }

        // Disabled reporting is checked only after all three values are known. Events are still
        // recorded either way.
        if (!mIsVastReportingEnabled) {
            return;
        }

        // if of all the ad information is not consistent
        if (!mHasAdPlan.equals(mHasStitchedManifest) ||
                !mHasAdPlan.equals(mHasAuxKey)) {
            mReporter.reportError("ServerInsertedAdMismatch", "VastMismatch", null);
            mPmetMetricReporter.reportServerInsertedStreamMetrics(ServerInsertedStreamPmetMetrics.VAST_MISMATCH);
            if (mAloysiusDiagnosticsReporter != null) {
                mAloysiusDiagnosticsReporter.handleDiagnosticsEvent(
                        new AloysiusDiagnosticEvent("VastMismatch", "VastMismatch",
                                AloysiusDiagnosticsState.Discrete));
            }
        }

        // generate meta data and report
        final String adsEnabled = mHasAdPlan ? ADS_ENABLED : ADS_DISABLED;
        final String auxStateEnabled = mHasAuxKey ? AUX_ENABLED : AUX_DISABLED;
        final String manifestStitchedEnabled = mHasStitchedManifest ? MANIFEST_STITCHED : MANIFEST_UNSTITCHED;
        // Example result: "ssai_ads_enabled_aux_key_enabled_manifest_stitched".
        final String metadata = ((StringBuilder) new StringBuilder()
                .append(TYPE_SSAI)
                .append("_")
                .append(adsEnabled)
                .append("_")
                .append(auxStateEnabled)
                .append("_")
                .append(manifestStitchedEnabled))
                .toString();
        // This runs again every time any of the three events arrives after all are known, so
        // repeated events produce repeated reports.
        mReporter.reportMetric("AdEvent", "AdSessionMetaData", null, metadata, null);
        mPmetMetricReporter.reportServerInsertedStreamMetrics(ServerInsertedStreamPmetMetrics.SSAI);
        if (mAloysiusDiagnosticsReporter != null) {
            mAloysiusDiagnosticsReporter.handleDiagnosticsEvent(new AloysiusDiagnosticEvent(
                    "AdSessionMetadata", metadata, AloysiusDiagnosticsState.Discrete));
        }
    }

    /**
     * Handle ad plan fetched event to determine whether an ad plan exists for a given title.
     */
    @Subscribe
    public void handleAdPlanFetchedEvent(final AdPlanFetchedEvent event) {
        // An ad plan counts as present only when it has at least one break. An empty plan is
        // treated as no ads.
        mHasAdPlan = !event.getAdPlan().getBreaks().isEmpty();
        checkVastState();
    }

    /**
     * Handle aux cache key event to determine whether VAST removal has been enabled for a given
     * title.
     */
    @Subscribe
    public void handleAuxCacheKeyEvent(final AuxCacheKeyEvent event) {
        mHasAuxKey = event.hasAuxCacheKey();
        checkVastState();
    }

    /**
     * Handle the manifest fetched event to determine whether the title was constructed from a
     * manifest stitched with a baked in ad system.
     */
    @Subscribe
    public void handleManifestFetchedEvent(final ManifestFetchedEvent event) {
        mHasStitchedManifest = event.getManifest().hasStitchedAds();
        checkVastState();
    }
}
