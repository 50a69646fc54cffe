/*
 * Builds eight HeuristicsGraph objects in the constructor, each from one public config key plus
 * the X and Y arrays of the matching getter pair on a supplied GraphConfig. Every GraphConfig
 * getter then returns either the X or the Y values of one of those stored graphs. The graphs are
 * fixed once built; later changes to the source maps do not affect them. Each key constant, graph
 * field, default getter pair and output getter pair belongs to one graph, and all four must change
 * together.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.dash.quality.heuristic.GraphConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsGraph;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * These configurations are used for controlling Dash Heuristic Graphs.
 */
class FixedGraphConfig extends HeuristicsConfigBase implements GraphConfig {

    /**
     * Each public key is passed to getHeuristicsGraphConfigValue in the constructor and names the
     * entry looked up for its graph. Other code can refer to the same key through these constants.
     */
    public static final String TIME_OUT_GRAPH_KEY = "scheduler_bufferFullnessSecondsToTimeoutFactorGraph";

    public static final String FRAGMENT_DRAIN_RATIO_GRAPH_KEY =
            "timeToDownloadPredictor_bufferFullnessSecondsToBandwidthThrottleFactorGraph";

    public static final String BITRATE_UPSHIFT_LIMIT_GRAPH_KEY =
            "filters_bufferFullnessSecondsToBitrateUpshiftLimitFactorGraph";

    public static final String BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_KEY =
            "filters_bufferFullnessSecondsToBitrateDownshiftLimitFactorGraph";

    public static final String RETRY_QUALITY_PENALTY_GRAPH__KEY =
            "timeToDownloadPredictor_bufferFullnessSecondsToRetryBandwidthThrottleFactorGraph";

    public static final String BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_KEY =
            "bandwidthPredictor_bufferFullnessSecondsToConfidenceFactorGraph";

    public static final String LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_KEY =
            "latencyPredictor_bufferFullnessSecondsToConfidenceFactorGraph";

    /**
     * Unlike the other seven keys, this one carries no predictor or filters prefix, so it is
     * looked up under this bare name.
     */
    public static final String LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_KEY =
            "bufferFullnessSecondsToLiveBandwidthThrottleFactorGraph";

    /**
     * Each graph field bundles one X array and one Y array. The getters below split it back into
     * the two arrays the GraphConfig interface exposes.
     */
    private final HeuristicsGraph mHeuristicsTimeoutGraph;

    private final HeuristicsGraph mFragmentDrainRatioGraph;

    private final HeuristicsGraph mBitrateUpshiftLimitGraph;

    private final HeuristicsGraph mBitrateDownshiftThresholdGraph;

    private final HeuristicsGraph mRetryQualityPenaltyGraph;

    private final HeuristicsGraph mBandwidthConfidenceScaleFactorGraph;

    private final HeuristicsGraph mLatencyConfidenceScaleFactorGraph;

    private final HeuristicsGraph mLiveFragmentDrainRatioGraph;

    public FixedGraphConfig(@Nonnull final Map<String, String> carmelConfigOverrides,
                            @Nonnull final Map<String, String> nerdConfigOverrides,
                            @Nonnull final Map<String, String> carmelDefaultConfig,
                            @Nonnull final GraphConfig defaultValue) {
        // Runs first so the graph lookups below can read the three maps held by the base class.
        super(carmelConfigOverrides, nerdConfigOverrides, carmelDefaultConfig);
        // The fallback for each graph takes both its X and its Y getter from the same graph on
        // defaultValue. Pairing getters from two different graphs would build one graph out of
        // unrelated points.
        mHeuristicsTimeoutGraph = getHeuristicsGraphConfigValue(TIME_OUT_GRAPH_KEY,
                defaultValue.getTimeOutGraphXValues(),
                defaultValue.getTimeOutGraphYValues());

        mFragmentDrainRatioGraph = getHeuristicsGraphConfigValue(FRAGMENT_DRAIN_RATIO_GRAPH_KEY,
                defaultValue.getFragmentDrainRatioGraphXValues(),
                defaultValue.getFragmentDrainRatioGraphYValues());

        mBitrateUpshiftLimitGraph = getHeuristicsGraphConfigValue(BITRATE_UPSHIFT_LIMIT_GRAPH_KEY,
                defaultValue.getBitrateUpshiftLimitGraphXValues(),
                defaultValue.getBitrateUpshiftLimitGraphYValues());

        mBitrateDownshiftThresholdGraph = getHeuristicsGraphConfigValue(BITRATE_DOWNSHIFT_THRESHOLD_GRAPH_KEY,
                defaultValue.getBitrateDownshiftThresholdGraphXValues(),
                defaultValue.getBitrateDownshiftThresholdGraphYValues());

        // The retry key, read from the timeToDownloadPredictor settings, feeds the retry quality
        // penalty graph.
        mRetryQualityPenaltyGraph = getHeuristicsGraphConfigValue(RETRY_QUALITY_PENALTY_GRAPH__KEY,
                defaultValue.getRetryQualityPenaltyGraphXValues(),
                defaultValue.getRetryQualityPenaltyGraphYValues());

        mBandwidthConfidenceScaleFactorGraph = getHeuristicsGraphConfigValue(BANDWIDTH_CONFIDENCE_SCALE_FACTOR_GRAPH_KEY,
                defaultValue.getBandwidthConfidenceScaleFactorGraphXValues(),
                defaultValue.getBandwidthConfidenceScaleFactorGraphYValues());

        mLatencyConfidenceScaleFactorGraph = getHeuristicsGraphConfigValue(LATENCY_CONFIDENCE_SCALE_FACTOR_GRAPH_KEY,
                defaultValue.getLatencyConfidenceScaleFactorGraphXValues(),
                defaultValue.getLatencyConfidenceScaleFactorGraphYValues());

        // Kept apart from the fragment drain ratio graph; it has its own key and defaults even
        // though its getters mirror the non-live pair.
        mLiveFragmentDrainRatioGraph = getHeuristicsGraphConfigValue(LIVE_FRAGMENT_DRAIN_RATIO_GRAPH_KEY,
                defaultValue.getLiveFragmentDrainRatioGraphXValues(),
                defaultValue.getLiveFragmentDrainRatioGraphYValues());
    }

    /**
     * Both halves of each output pair are read from one HeuristicsGraph object built in the
     * constructor, so X and Y for a given graph always come from that single object.
     */
    @Override
    public double[] getBandwidthConfidenceScaleFactorGraphXValues() {
        return mBandwidthConfidenceScaleFactorGraph.getXValues();
    }

    @Override
    public double[] getBandwidthConfidenceScaleFactorGraphYValues() {
        return mBandwidthConfidenceScaleFactorGraph.getYValues();
    }

    @Override
    public double[] getBitrateDownshiftThresholdGraphXValues() {
        return mBitrateDownshiftThresholdGraph.getXValues();
    }

    @Override
    public double[] getBitrateDownshiftThresholdGraphYValues() {
        return mBitrateDownshiftThresholdGraph.getYValues();
    }

    @Override
    public double[] getBitrateUpshiftLimitGraphXValues() {
        return mBitrateUpshiftLimitGraph.getXValues();
    }

    @Override
    public double[] getBitrateUpshiftLimitGraphYValues() {
        return mBitrateUpshiftLimitGraph.getYValues();
    }

    @Override
    public double[] getFragmentDrainRatioGraphXValues() {
        return mFragmentDrainRatioGraph.getXValues();
    }

    @Override
    public double[] getFragmentDrainRatioGraphYValues() {
        return mFragmentDrainRatioGraph.getYValues();
    }

    @Override
    public double[] getLatencyConfidenceScaleFactorGraphXValues() {
        return mLatencyConfidenceScaleFactorGraph.getXValues();
    }

    @Override
    public double[] getLatencyConfidenceScaleFactorGraphYValues() {
        return mLatencyConfidenceScaleFactorGraph.getYValues();
    }

    @Override
    public double[] getLiveFragmentDrainRatioGraphXValues() {
        return mLiveFragmentDrainRatioGraph.getXValues();
    }

    @Override
    public double[] getLiveFragmentDrainRatioGraphYValues() {
        return mLiveFragmentDrainRatioGraph.getYValues();
    }

    @Override
    public double[] getRetryQualityPenaltyGraphXValues() {
        return mRetryQualityPenaltyGraph.getXValues();
    }

    @Override
    public double[] getRetryQualityPenaltyGraphYValues() {
        return mRetryQualityPenaltyGraph.getYValues();
    }

    /**
     * The timeout getters read mHeuristicsTimeoutGraph, built from TIME_OUT_GRAPH_KEY, even though
     * the field name differs from the getter names.
     */
    @Override
    public double[] getTimeOutGraphXValues() {
        return mHeuristicsTimeoutGraph.getXValues();
    }

    @Override
    public double[] getTimeOutGraphYValues() {
        return mHeuristicsTimeoutGraph.getYValues();
    }
}
