/*
 * Supplies the quality heuristic with eight graphs. Each graph is a set of points given as a pair
 * of x and y coordinate arrays, and its values come from configuration with built-in defaults. For
 * each graph the class keeps two keys, two default string lists and two ConfigurationValue fields
 * built from them. Two getters turn the current string list into a double array through
 * MediaConfigBase.convertToDoubleArray. A single instance, created by the nested holder class and
 * returned by getInstance, is shared by every caller. The x entry at an index pairs with the y
 * entry at the same index, so the two lists of a graph are meant to be read together.
 */
package com.amazon.avod.dash.config.g2s2;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.GraphConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Graph data for G2S2.
 * The following arrays represent sets of values for a single graph.
 * These values represent points on a graph.
 *
 * xValues is the list of x coordinates for the graph points.
 * yValues is the list of y coordinates for the graph points.
 */
public class G2S2GraphConfigVOD extends MediaConfigBase implements GraphConfig {
    // key names for the TimeOutGraph data
    private static final String TIME_OUT_GRAPH_X_VALUES_KEY = "graph_timeOutGraphXValues";
    private static final String TIME_OUT_GRAPH_Y_VALUES_KEY = "graph_timeOutGraphYValues";
    /**
     * Timeout defaults have five points, with x rising from 10.0 to 90.0. The values are strings
     * because the configuration fields hold string lists, and the getters convert them to doubles.
     */
    private static final List<String> DEFAULT_TIME_OUT_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0", "30.0", "40.0", "60.0", "90.0");
    /**
     * Index-paired with the x list above, so x 40.0 maps to y 2.8 and x 90.0 maps to y 3.8; both
     * lists must keep five entries to stay paired.
     */
    private static final List<String> DEFAULT_TIME_OUT_GRAPH_Y_VALUES = Lists.newArrayList(
            "1.5", "2.5", "2.8", "3.0", "3.8");

    // key names for fragment drain ratio graph data
    private static final String FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY = "graph_fragmentDrainRatioGraphXValues";
    private static final String FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY = "graph_fragmentDrainRatioGraphYValues";
    /**
     * Nine points for the fragment drain ratio. Here y rises from 0.2 at x 4.0, reaches 1.0 at x
     * 60.0 and ends at 3.5 at x 120.0.
     */
    private static final List<String> DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES = Lists.newArrayList(
            "4.0", "10.0", "16.0", "24.0", "30.0", "44.0", "60.0", "90.0", "120.0");
    /**
     * Nine y values, matching the nine x values above one for one.
     */
    private static final List<String> DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.2", "0.35", "0.4", "0.55", "0.65", "0.8", "1.0", "2.5", "3.5");

    // key names for the bitrate upshift limit graph data
    private static final String BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES_KEY = "graph_bitrateUpshiftLimitGraphXValues";
    private static final String BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES_KEY = "graph_bitrateUpshiftLimitGraphYValues";
    /**
     * The x values come in pairs 0.1 apart (10.0/10.1, 45.0/45.1, 60.0/60.1), and at each pair y
     * steps up. The y list gives 0.0 at 10.0, then 0.7 from 10.1 through 45.0, 2.0 from 45.1
     * through 60.0, 4.0 from 60.1 through 90.0, and 1000.0 at 120.0.
     */
    private static final List<String> DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0", "10.1", "45.0", "45.1", "60.0", "60.1", "90.0", "120.0");
    /**
     * Eight entries, like the x list. The equal values at each plateau's two ends (0.7, 2.0, 4.0)
     * are what keep y flat between the steps.
     */
    private static final List<String> DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.0", "0.7", "0.7", "2.0", "2.0", "4.0", "4.0", "1000.0");

    // key names for bitrate downshift threshold graph data
    private static final String BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES_KEY = "graph_bitrateDownshiftThresholdGraphXValues";
    private static final String BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES_KEY = "graph_bitrateDownshiftThresholdGraphYValues";
    /**
     * Eight points over x from 6.0 to 182.0 for the downshift threshold.
     */
    private static final List<String> DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES = Lists.newArrayList(
            "6.0", "18.0", "32.0", "46.0", "62.0", "92.0", "122.0", "182.0");
    /**
     * None of these y values is positive: they fall from 0.0 at x 6.0 through -0.3 at x 46.0 to
     * -1.0 at x 182.0.
     */
    private static final List<String> DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.0", "-0.1", "-0.2", "-0.3", "-0.32", "-0.33", "-0.4", "-1.0");

    // key names for retry quality penalty graph data
    private static final String RETRY_QUALITY_PENALTY_GRAPH_X_VALUES_KEY = "graph_retryQualityPenaltyGraphXValues";
    private static final String RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES_KEY = "graph_retryQualityPenaltyGraphYValues";
    /**
     * Six points for the retry quality penalty, spanning x from 10.0 to 122.0.
     */
    private static final List<String> DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0", "18.0", "32.0", "62.0", "92.0", "122.0");
    /**
     * The penalty falls as x grows, from 0.78 at x 10.0 through 0.39 at x 62.0 to 0.1 at x 122.0.
     */
    private static final List<String> DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.78", "0.74", "0.59", "0.39", "0.14", "0.1");

    // key names for bandwidth confidence scale factor graph data
    private static final String BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY = "graph_bandwidthConfidenceScaleFactorGraphXValues";
    private static final String BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY = "graph_bandwidthConfidenceScaleFactorGraphYValues";
    /**
     * Three points for the bandwidth confidence scale factor. These defaults equal the latency
     * defaults below, but each graph has its own keys, so overriding one does not change the
     * other.
     */
    private static final List<String> DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES = Lists.newArrayList(
            "0.0", "30.0", "60.0");
    /**
     * Here y grows from 0.01 at x 0.0 to 0.05 at 30.0 and 0.25 at 60.0.
     */
    private static final List<String> DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.01", "0.05", "0.25");

    // key names for latency confidence scale factor graph data
    private static final String LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY = "graph_latencyConfidenceScaleFactorGraphXValues";
    private static final String LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY = "graph_latencyConfidenceScaleFactorGraphYValues";
    /**
     * Same three x points as the bandwidth graph, read from a separate key.
     */
    private static final List<String> DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES = Lists.newArrayList(
            "0.0", "30.0", "60.0");
    private static final List<String> DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.01", "0.05", "0.25");

    // key names for live fragment drain ratio graph data
    private static final String LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY = "graph_liveFragmentDrainRatioGraphXValues_live";
    /**
     * These two keys end in "_live", unlike the other graphs' keys, so a configuration entry must
     * use that exact suffix to override them.
     */
    private static final String LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY = "graph_liveFragmentDrainRatioGraphYValues_live";
    /**
     * Two points for the live graph: x 10.0 maps to y 0.5 and x 20.0 maps to y 1.0.
     */
    private static final List<String> DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES = Lists.newArrayList(
            "10.0", "20.0");
    private static final List<String> DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES = Lists.newArrayList(
            "0.5", "1.0");

    // ConfigurationValues for the TimeOutGraph data
    private final ConfigurationValue<List<String>> mGraph_timeOutGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    TIME_OUT_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_TIME_OUT_GRAPH_X_VALUES));
    /**
     * Each field binds one key to its default. convertToStringArray turns the default list into
     * the array the factory takes, and the configured value is split on semicolons. X and Y use
     * separate keys, so overriding only one key of a pair can leave the two lists with different
     * counts.
     */
    private final ConfigurationValue<List<String>> mGraph_timeOutGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    TIME_OUT_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_TIME_OUT_GRAPH_Y_VALUES));

    // ConfigurationValue for Fragment Drain Ratio graph data
    private final ConfigurationValue<List<String>> mGraph_fragmentDrainRatioGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES));
    /**
     * Y side of the fragment drain ratio graph, paired by index with the field above.
     */
    private final ConfigurationValue<List<String>> mGraph_fragmentDrainRatioGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES));

    // ConfigurationValue for BitrateUpshiftLimit graph data
    private final ConfigurationValue<List<String>> mGraph_bitrateUpshiftLimitGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_X_VALUES));
    /**
     * Y side of the upshift limit graph; its step pattern depends on the x field above keeping its
     * 0.1-apart pairs.
     */
    private final ConfigurationValue<List<String>> mGraph_bitrateUpshiftLimitGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_BITRATE_UPSHIFT_LIMIT_GRAPH_Y_VALUES));

    // ConfigurationValue for BitrateDownshiftThreshold graph data
    private final ConfigurationValue<List<String>> mGraph_bitrateDownshiftThresholdGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_X_VALUES));
    /**
     * Y side of the downshift threshold graph, paired by index with the x field above.
     */
    private final ConfigurationValue<List<String>> mGraph_bitrateDownshiftThresholdGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_Y_VALUES));

    // ConfigurationValue for RetryQualityPenalty graph data
    private final ConfigurationValue<List<String>> mGraph_retryQualityPenaltyGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    RETRY_QUALITY_PENALTY_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_X_VALUES));
    /**
     * Y side of the retry quality penalty graph.
     */
    private final ConfigurationValue<List<String>> mGraph_retryQualityPenaltyGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_RETRY_QUALITY_PENALTY_GRAPH_Y_VALUES));

    // ConfigurationValues for BandwidthConfidenceScaleFactor graph data
    private final ConfigurationValue<List<String>> mGraph_bandwidthConfidenceScaleFactorGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES));
    /**
     * Y side of the bandwidth confidence scale factor graph.
     */
    private final ConfigurationValue<List<String>> mGraph_bandwidthConfidenceScaleFactorGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES));

    // ConfigurationValues for LatencyConfidenceScaleFactor graph data
    private final ConfigurationValue<List<String>> mGraph_latencyConfidenceScaleFactorGraphXValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES_KEY,
                    convertToStringArray(DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_X_VALUES));
    /**
     * Y side of the latency confidence scale factor graph.
     */
    private final ConfigurationValue<List<String>> mGraph_latencyConfidenceScaleFactorGraphYValues =
            newSemicolonDelimitedStringListConfigurationValue(
                    LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES_KEY,
                    convertToStringArray(DEFAULT_LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_Y_VALUES));

    // ConfigurationValue for live fragment drain ratio graph data
    private final ConfigurationValue<List<String>> mGraph_liveFragmentDrainRatioGraphXValues_live =
            newSemicolonDelimitedStringListConfigurationValue(
            LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES_KEY,
            convertToStringArray(DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_X_VALUES));

    /**
     * Y side of the live fragment drain ratio graph, bound to the "_live" key.
     */
    private final ConfigurationValue<List<String>> mGraph_liveFragmentDrainRatioGraphYValues_live =
            newSemicolonDelimitedStringListConfigurationValue(
            LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES_KEY,
            convertToStringArray(DEFAULT_LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_Y_VALUES));

    /**
     * All fourteen getters follow one pattern. Each reads getValue on every call instead of
     * caching a converted array, then hands the string list to convertToDoubleArray. The x and y
     * getters of one graph read separately, so callers take both arrays and pair them by index.
     */
    @Override
    public double[] getBandwidthConfidenceScaleFactorGraphXValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_bandwidthConfidenceScaleFactorGraphXValues.getValue());
    }

    /**
     * Y counterpart of the getter above; its array should have as many entries as the x array.
     */
    @Override
    public double[] getBandwidthConfidenceScaleFactorGraphYValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_bandwidthConfidenceScaleFactorGraphYValues.getValue());
    }

    /**
     * Reads the downshift threshold x list (eight entries by default).
     */
    @Override
    public double[] getBitrateDownshiftThresholdGraphXValues() {
        return  MediaConfigBase.convertToDoubleArray(
                mGraph_bitrateDownshiftThresholdGraphXValues.getValue());
    }

    @Override
    public double[] getBitrateDownshiftThresholdGraphYValues() {
        return  MediaConfigBase.convertToDoubleArray(
                mGraph_bitrateDownshiftThresholdGraphYValues.getValue());
    }

    /**
     * Reads the upshift limit x list, including the 0.1-apart step pairs.
     */
    @Override
    public double[] getBitrateUpshiftLimitGraphXValues() {
        return  MediaConfigBase.convertToDoubleArray(
                mGraph_bitrateUpshiftLimitGraphXValues.getValue());
    }

    @Override
    public double[] getBitrateUpshiftLimitGraphYValues() {
        return  MediaConfigBase.convertToDoubleArray(
                mGraph_bitrateUpshiftLimitGraphYValues.getValue());
    }

    @Override
    public double[] getFragmentDrainRatioGraphXValues() {
        return  MediaConfigBase.convertToDoubleArray(
                mGraph_fragmentDrainRatioGraphXValues.getValue());
    }

    @Override
    public double[] getFragmentDrainRatioGraphYValues() {
        return  MediaConfigBase.convertToDoubleArray(
                mGraph_fragmentDrainRatioGraphYValues.getValue());
    }

    @Override
    public double[] getLatencyConfidenceScaleFactorGraphXValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_latencyConfidenceScaleFactorGraphXValues.getValue());
    }

    @Override
    public double[] getLatencyConfidenceScaleFactorGraphYValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_latencyConfidenceScaleFactorGraphYValues.getValue());
    }

    /**
     * Reads the field bound to the "_live" x key.
     */
    @Override
    public double[] getLiveFragmentDrainRatioGraphXValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_liveFragmentDrainRatioGraphXValues_live.getValue());
    }

    /**
     * Reads the field bound to the "_live" y key.
     */
    @Override
    public double[] getLiveFragmentDrainRatioGraphYValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_liveFragmentDrainRatioGraphYValues_live.getValue());
    }

    @Override
    public double[] getRetryQualityPenaltyGraphXValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_retryQualityPenaltyGraphXValues.getValue());
    }

    @Override
    public double[] getRetryQualityPenaltyGraphYValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_retryQualityPenaltyGraphYValues.getValue());
    }

    /**
     * Timeout graph x values, five by default.
     */
    @Override
    public double[] getTimeOutGraphXValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_timeOutGraphXValues.getValue());
    }

    @Override
    public double[] getTimeOutGraphYValues() {
        return MediaConfigBase.convertToDoubleArray(
                mGraph_timeOutGraphYValues.getValue());
    }

    /**
     * Singleton holder
     */
    public static class SingletonHolder {
        /**
         * Created on the first initialization of this nested class, which the JVM performs once
         * and under a lock, so only one instance exists. This class is separate from the outer
         * one, so the outer static defaults are already set when the constructor builds the
         * fields.
         */
        private static final G2S2GraphConfigVOD INSTANCE = new G2S2GraphConfigVOD();

        /**
         * The private constructor stops code from instantiating the holder; it exists only to
         * carry INSTANCE.
         */
        private SingletonHolder() {}
    }

    /**
     * Singleton: use getInstance.
     */
    private G2S2GraphConfigVOD() {}

    /**
     * @return G2S2GraphConfigVOD singleton instance.
     */
    public static G2S2GraphConfigVOD getInstance() {
        // Returns the same shared instance on every call, and the first call triggers the holder's
        // initialization.
        return SingletonHolder.INSTANCE;
    }
}
