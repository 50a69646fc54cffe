/*
 * Names the playback startup stages whose timings are reported, pairing each stage's metric string
 * with its matching REX event type. toReportableString gives the string used as the metric
 * parameter, and toREXEvent gives the event type for the same stage.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

/**
 * Profiler metrics for which PMET parameters need to be generated.
 */
public enum LifecycleProfilerMetrics implements MetricParameter {
    /**
     * Each constant takes its reportable string first and its REX type second. The strings differ
     * from the constant names, so callers must use toReportableString rather than name().
     */
    DAG_PREPARE("DAG.Prepare", REXType.TTFF_DAG_PREPARE),
    CONTENT_SESSION_BEGIN("CS.begin", REXType.TTFF_CONTENT_SESSION_BEGIN),
    FETCH_PLAYBACK_RESOURCES("FetchPlaybackResources", REXType.TTFF_FETCH_PLAYBACK_RESOURCES),
    AVSM("AVSM", REXType.TTFF_AVSM),
    CRSM("CRSM", REXType.TTFF_CRSM),
    VDSM("VDSM", REXType.TTFF_VDSM),
    PARSE_MANIFEST("rtwParseManifest", REXType.TTFF_PARSE_MANIFEST),
    ACQUIRE_MANIFEST("rtwAcquireManifest", REXType.TTFF_ACQUIRE_MANIFEST),
    LICENSING("Licensing", REXType.TTFF_LICENSING),
    CONFIGURE_DECRYPTION("VideoRenderer.configureDecryption", REXType.TTFF_CONFIGURE_DECRYPTION),
    CONFIGURE_CODECS("VideoRenderer.configureCodecs", REXType.TTFF_CONFIGURE_CODECS),
    QUEUEING_SAMPLES("QueueingSamples", REXType.TTFF_QUEUEING_SAMPLES),
    SURFACE_CREATION("SurfaceCreation", REXType.TTFF_SURFACE_CREATION),
    ACTIVITY_CREATION("ActivityCreation", REXType.TTFF_ACTIVITY_CREATION),
    VMAP_PARSING_LATENCY("VmapParsing", REXType.TTFF_VMAP_PARSING),
    ADPLAN_INITIALIZE("AdPlanInitialize", REXType.TTFF_ADPLAN_INITIALIZE),
    INTERACTION_TIME_OFFSET("InteractionTimeOffset", REXType.TTFF_INTERACTION_TIME_OFFSET);

    private final String mReportableString;
    private final REXType mREXType;

    /**
     * Both arguments are null-checked, so a constant declared without a value fails as soon as the
     * enum class is first loaded.
     */
    LifecycleProfilerMetrics(final String reportableString, final REXType rexType) {
        this.mReportableString = Preconditions.checkNotNull(reportableString, "reportableString");
        this.mREXType = Preconditions.checkNotNull(rexType, "rexType");
    }

    /**
     * Returns the REX type fixed at construction; for example, PARSE_MANIFEST gives
     * TTFF_PARSE_MANIFEST.
     */
    public REXType toREXEvent() {
        return mREXType;
    }

    @Override
    public String toReportableString() {
        return mReportableString;
    }
}
