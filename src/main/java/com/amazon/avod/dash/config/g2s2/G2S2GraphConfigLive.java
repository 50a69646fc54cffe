/*
 * Supplies the live-viewing threshold graphs for the G2S2 heuristic through GraphConfig: sixteen
 * getters, an X list and a Y list for each of eight graphs. Each list starts as a hard-coded
 * default of decimal strings and is wrapped in a ConfigurationValue under its own key, so
 * configuration can replace it. It is turned into a double array only when its getter is called. A
 * single instance, created lazily through a holder class, owns all sixteen configuration values.
 * Nothing here checks that an X list and its Y list have equal length or ascending X values,
 * though every default keeps both.
 */
package com.amazon.avod.dash.config.g2s2;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.GraphConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Enables dynamic configuration of thresholds associated with the G2S2 heuristic for
 * live viewing.
 */
public class G2S2GraphConfigLive extends MediaConfigBase implements GraphConfig {

    /**
     * Configuration keys, one per list; each key is joined to the default of the same name by the
     * field that wraps both. All sixteen share the graph_ prefix and _live suffix, and renaming
     * one changes which stored setting its graph reads.
     */
    private static final String TIME_OUT_GRAPH_X_VALUES_KEY = "graph_timeOutGraphXValues_live";
    private static final String TIME_OUT_GRAPH_Y_VALUES_KEY = "graph_timeOutGraphYValues_live";
    private static final String FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY = "graph_fragmentDrainRatioGraphXValues_live";
    private static final String FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY = "graph_fragmentDrainRatioGraphYValues_live";
    private static final String BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES_KEY = "graph_bitrateUpshiftLimitGraphXValues_live";
    private static final String BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES_KEY = "graph_bitrateUpshiftLimitGraphYValues_live";
    private static final String BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES_KEY = "graph_bitrateDownshiftThresholdGraphXValues_live";
    private static final String BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES_KEY = "graph_bitrateDownshiftThresholdGraphYValues_live";
    private static final String RETRY_QUALITY_PENALTY_GRAPH_X_VALUES_KEY = "graph_retryQualityPenaltyGraphXValues_live";
    private static final String RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES_KEY = "graph_retryQualityPenaltyGraphYValues_live";
    private static final String BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY = "graph_bandwidthConfidenceScaleFactorGraphXValues_live";
    private static final String BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY = "graph_bandwidthConfidenceScaleFactorGraphYValues_live";
    private static final String LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY = "graph_latencyConfidenceScaleFactorGraphXValues_live";
    private static final String LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY = "graph_latencyConfidenceScaleFactorGraphYValues_live";
    private static final String LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY = "graph_liveFragmentDrainRatioGraphXValues_live";
    private static final String LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY = "graph_liveFragmentDrainRatioGraphYValues_live";

    /**
     * Numbers are kept as strings because the configuration values below hold string lists; the
     * getters convert them to doubles. The five time-out X points, 10.0 to 90.0, line up by
     * position with five Y points rising from 1.5 to 3.8, so position 0 pairs 10.0 with 1.5 and
     * position 4 pairs 90.0 with 3.8.
     */
    private static final List<String> DEFAULT_TIME_OUT_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0",
            "30.0",
            "40.0",
            "60.0",
            "90.0"
    );
    private static final List<String> DEFAULT_TIME_OUT_GRAPH_Y_VALUES = Lists.newArrayList(
            "1.5",
            "2.5",
            "2.8",
            "3.0",
            "3.8"
    );
    /**
     * Eight points in each list; Y rises from 0.15 at X 4.0 to 1.2 at X 60.0, passing 1.0 at X
     * 50.0.
     */
    private static final List<String> DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES = Lists.newArrayList(
            "4.0",
            "8.0",
            "16.0",
            "24.0",
            "30.0",
            "40.0",
            "50.0",
            "60.0"
    );
    private static final List<String> DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.15",
            "0.2",
            "0.3",
            "0.55",
            "0.7",
            "0.9",
            "1.0",
            "1.2"
    );
    /**
     * X values come in pairs 0.1 apart, matched by repeated Y values, which gives plateaus: Y is
     * 0.0 at 10.0, 0.7 from 10.1 to 30.0, 2.0 from 30.1 to 45.0, 4.0 from 45.1 to 60.0, then
     * 1000.0 at 60.1. Editing one list without the other breaks this line-up by position.
     */
    private static final List<String> DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0",
            "10.1",
            "30.0",
            "30.1",
            "45.0",
            "45.1",
            "60.0",
            "60.1"
    );
    private static final List<String> DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.0",
            "0.7",
            "0.7",
            "2.0",
            "2.0",
            "4.0",
            "4.0",
            "1000.0"
    );
    /**
     * Downshift thresholds are zero or negative and fall as X grows, from 0.0 at X 6.0 to -1.0 at
     * X 182.0, over eight points in each list.
     */
    private static final List<String> DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES = Lists.newArrayList(
            "6.0",
            "18.0",
            "32.0",
            "46.0",
            "62.0",
            "92.0",
            "122.0",
            "182.0"
    );
    private static final List<String> DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.0",
            "-0.1",
            "-0.2",
            "-0.3",
            "-0.32",
            "-0.33",
            "-0.4",
            "-1.0"
    );
    /**
     * Six points in each list; the penalty falls from 0.78 at X 10.0 to 0.1 at X 122.0.
     */
    private static final List<String> DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0",
            "18.0",
            "32.0",
            "62.0",
            "92.0",
            "122.0"
    );
    private static final List<String> DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.78",
            "0.74",
            "0.59",
            "0.39",
            "0.14",
            "0.1"
    );
    /**
     * The bandwidth and latency confidence defaults are separate lists with equal contents, three
     * points from (0.0, 0.01) through (30.0, 0.05) to (60.0, 0.25), so either can be configured
     * without touching the other.
     */
    private static final List<String> DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES = Lists.newArrayList(
            "0.0",
            "30.0",
            "60.0"
    );
    private static final List<String> DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.01",
            "0.05",
            "0.25"
    );
    private static final List<String> DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES = Lists.newArrayList(
            "0.0",
            "30.0",
            "60.0"
    );
    private static final List<String> DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.01",
            "0.05",
            "0.25"
    );
    /**
     * The live fragment drain graph has only two default points, (10.0, 0.5) and (20.0, 1.0).
     */
    private static final List<String> DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0",
            "20.0"
    );
    private static final List<String> DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.5",
            "1.0"
    );


    /**
     * Field initializers run inside the private constructor, so all sixteen ConfigurationValue
     * objects are built once, when the single instance is created. convertToStringArray turns each
     * default list into the array form that the factory takes as the key's default.
     */
    private final ConfigurationValue<List<String>> mGraph_timeOutGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            TIME_OUT_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_TIME_OUT_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_timeOutGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            TIME_OUT_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_TIME_OUT_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_fragmentDrainRatioGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_fragmentDrainRatioGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_bitrateUpshiftLimitGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_bitrateUpshiftLimitGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_bitrateDownshiftThresholdGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_bitrateDownshiftThresholdGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_retryQualityPenaltyGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            RETRY_QUALITY_PENALTY_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_retryQualityPenaltyGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_bandwidthConfidenceScaleFactorGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_bandwidthConfidenceScaleFactorGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_latencyConfidenceScaleFactorGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_latencyConfidenceScaleFactorGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_liveFragmentDrainRatioGraphXValues_live = newSemicolonDelimitedStringListConfigurationValue(
            LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES)
    );
    private final ConfigurationValue<List<String>> mGraph_liveFragmentDrainRatioGraphYValues_live = newSemicolonDelimitedStringListConfigurationValue(
            LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES)
    );



    /**
     * Holder idiom: the JVM initializes SingletonHolder, and so builds INSTANCE, only on the first
     * getInstance call, and it serializes class initialization, so concurrent first calls still
     * share one instance.
     */
    public static class SingletonHolder {
        private static final G2S2GraphConfigLive INSTANCE = new G2S2GraphConfigLive();

        private SingletonHolder() { }
    }

    /**
     * Returns the same object on every call.
     */
    public static G2S2GraphConfigLive getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so the holder's INSTANCE is the only object of this class and callers must go
     * through getInstance.
     */
    private G2S2GraphConfigLive() { }

    /** {@inheritDoc} */
    @Override
    public double[] getBandwidthConfidenceScaleFactorGraphXValues() {
        // Each getter calls getValue() again every time and converts the strings to doubles, with
        // nothing cached here, so the heuristic gets whatever value the configuration holds at
        // call time; how a non-numeric entry is handled depends on convertToDoubleArray.
        return convertToDoubleArray(mGraph_bandwidthConfidenceScaleFactorGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getBandwidthConfidenceScaleFactorGraphYValues() {
        return convertToDoubleArray(mGraph_bandwidthConfidenceScaleFactorGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getBitrateDownshiftThresholdGraphXValues() {
        return convertToDoubleArray(mGraph_bitrateDownshiftThresholdGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getBitrateDownshiftThresholdGraphYValues() {
        return convertToDoubleArray(mGraph_bitrateDownshiftThresholdGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getBitrateUpshiftLimitGraphXValues() {
        // The upshift X and Y lists come from two independent keys, so nothing here reconciles a
        // configured X list whose length differs from the Y list.
        return convertToDoubleArray(mGraph_bitrateUpshiftLimitGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getBitrateUpshiftLimitGraphYValues() {
        return convertToDoubleArray(mGraph_bitrateUpshiftLimitGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getFragmentDrainRatioGraphXValues() {
        return convertToDoubleArray(mGraph_fragmentDrainRatioGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getFragmentDrainRatioGraphYValues() {
        return convertToDoubleArray(mGraph_fragmentDrainRatioGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getLatencyConfidenceScaleFactorGraphXValues() {
        return convertToDoubleArray(mGraph_latencyConfidenceScaleFactorGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getLatencyConfidenceScaleFactorGraphYValues() {
        return convertToDoubleArray(mGraph_latencyConfidenceScaleFactorGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getLiveFragmentDrainRatioGraphXValues() {
        // Reads the live fragment drain key, which is separate from the fragment drain key read by
        // getFragmentDrainRatioGraphXValues.
        return convertToDoubleArray(mGraph_liveFragmentDrainRatioGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getLiveFragmentDrainRatioGraphYValues() {
        return convertToDoubleArray(mGraph_liveFragmentDrainRatioGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getRetryQualityPenaltyGraphXValues() {
        return convertToDoubleArray(mGraph_retryQualityPenaltyGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getRetryQualityPenaltyGraphYValues() {
        return convertToDoubleArray(mGraph_retryQualityPenaltyGraphYValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getTimeOutGraphXValues() {
        return convertToDoubleArray(mGraph_timeOutGraphXValues_live.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public double[] getTimeOutGraphYValues() {
        // A configured time-out Y list does not change the X list that getTimeOutGraphXValues
        // reads, since each has its own key.
        return convertToDoubleArray(mGraph_timeOutGraphYValues_live.getValue());
    }
}
