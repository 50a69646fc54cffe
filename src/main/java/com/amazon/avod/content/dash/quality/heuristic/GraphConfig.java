package com.amazon.avod.content.dash.quality.heuristic;

/**
 * The graphs (x and y values) the streaming heuristics interpolate: bandwidth and latency confidence, bitrate
 * up- and downshift limits, fragment drain ratios, as the fixed and G2S2 configurations give them.
 */
public interface GraphConfig {
    /**
     * Each graph comes as an X getter and a Y getter, and the two must change together. The arrays
     * are returned as they are.
     */
    double[] getBandwidthConfidenceScaleFactorGraphXValues();

    double[] getBandwidthConfidenceScaleFactorGraphYValues();

    double[] getBitrateDownshiftThresholdGraphXValues();

    double[] getBitrateDownshiftThresholdGraphYValues();

    double[] getBitrateUpshiftLimitGraphXValues();

    double[] getBitrateUpshiftLimitGraphYValues();

    double[] getFragmentDrainRatioGraphXValues();

    double[] getFragmentDrainRatioGraphYValues();

    double[] getLatencyConfidenceScaleFactorGraphXValues();

    double[] getLatencyConfidenceScaleFactorGraphYValues();

    double[] getLiveFragmentDrainRatioGraphXValues();

    double[] getLiveFragmentDrainRatioGraphYValues();

    double[] getRetryQualityPenaltyGraphXValues();

    double[] getRetryQualityPenaltyGraphYValues();

    double[] getTimeOutGraphXValues();

    double[] getTimeOutGraphYValues();
}
