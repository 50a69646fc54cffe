/*
 * Classifies network conditions by buffering per-download bandwidth and latency samples. Each time
 * a window of mWindowSize samples fills, it summarises the window, folds the summary into
 * exponentially smoothed running statistics and picks the model cluster whose centroid is nearest.
 * The model version decides the summary: "v0" uses the mean, min and max of each signal, and any
 * other version uses the mean and population standard deviation. The first full window seeds the
 * smoothed values directly, and later windows blend in with weight alpha. Between windows,
 * reportDownload just returns the last chosen label.
 */
package com.amazon.avod.content.classification;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This implementation performs exponential smoothing on bandwidth and latency statistics
 * (mean and standard deviation, or mean, min and max for the v0 model).
 * The values from each window are smoothed and the nearest cluster of the model is picked.
 */
public class ExponentialSmoothingClassifier implements Classifier {

    /**
     * Centroid positions for the "v0" model, so each of its centroid lists needs at least six
     * values.
     */
    private static final int V0_MEAN_BANDWIDTH_INDEX = 0;
    private static final int V0_MIN_BANDWIDTH_INDEX = 1;
    private static final int V0_MAX_BANDWIDTH_INDEX = 2;
    private static final int V0_MEAN_LATENCY_INDEX = 3;
    private static final int V0_MIN_LATENCY_INDEX = 4;
    private static final int V0_MAX_LATENCY_INDEX = 5;

    /**
     * Centroid positions for every other version, which reads only the first four values.
     */
    private static final int V3V4_MEAN_BANDWIDTH_INDEX = 0;
    private static final int V3V4_STD_BANDWIDTH_INDEX = 1;
    private static final int V3V4_MEAN_LATENCY_INDEX = 2;
    private static final int V3V4_STD_LATENCY_INDEX = 3;

    /**
     * The Legacy label is accepted at construction even when the model lacks it. It is returned
     * until the first full window, and afterwards only if the model is empty.
     */
    private static final String LEGACY_CLUSTER_LABEL = "Legacy";
    private static final String CLUSTER_MODEL_V0 = "v0";

    // Cluster label to centroid values; the layout depends on the model version (see the index constants)
    private ImmutableMap<String, ImmutableList<Double>> mClusterModel;

    private int mWindowSize;
    private double mAlpha;

    /**
     * Samples of the current window. Both lists always grow and clear together, so they keep the
     * same length.
     */
    private List<Double> mBandwidth;
    private List<Double> mLatency;
    private String mCurrentClusterLabel;
    private String mCurrentClusterModelVersion;

    /**
     * Smoothed statistics persist across windows. The mean fields are shared by both model
     * versions, the std fields serve non-v0 models and the min/max fields serve v0.
     */
    private double mEWMABandwidthMean = 0.0;
    private double mEWMABandwidthStd = 0.0;
    private double mEWMALatencyMean = 0.0;
    private double mEWMALatencyStd = 0.0;

    private double mEWMABandwidthMin = 0.0;
    private double mEWMABandwidthMax = 0.0;
    private double mEWMALatencyMin = 0.0;
    private double mEWMALatencyMax = 0.0;

    /**
     * Stays false until the first full window seeds the smoothed values.
     */
    private boolean isInitialized = false;

    public ExponentialSmoothingClassifier(final ImmutableMap<String, ImmutableList<Double>> clusterModel,
                                          final int windowSize,
                                          final double alpha,
                                          final String currentClusterLabel,
                                          final String currentClusterModelVersion) {

        if(windowSize <= 0) {
            throw new IllegalArgumentException(String.format("Window Size has to be greater than 0. Received %d", windowSize));
        }

        if(alpha < 0 || alpha > 1) {
            throw new IllegalArgumentException(String.format("Alpha has to be between 0 and 1. Received %f", alpha));
        }

        // Any label other than Legacy must be a key of the model, so the starting label is one the
        // classifier could itself return.
        if (!LEGACY_CLUSTER_LABEL.equals(currentClusterLabel) && !clusterModel.containsKey(currentClusterLabel)) {
            throw new IllegalArgumentException("Current Cluster Label not in provided cluster model " + currentClusterLabel);
        }

        mClusterModel = Preconditions.checkNotNull(clusterModel, "clusterModel");
        mWindowSize = windowSize;
        mAlpha = alpha;

        mBandwidth = new ArrayList<>();
        mLatency = new ArrayList<>();

        mCurrentClusterLabel = Preconditions.checkNotNull(currentClusterLabel, "currentClusterLabel");
        mCurrentClusterModelVersion = Preconditions.checkNotNull(currentClusterModelVersion, "currentClusterModelVersion");

    }

    /**
     * Blends a new value with the old average: alpha 0.25, new 8 and old 4 give 0.25*8 + 0.75*4 =
     * 5. Alpha 1 keeps only the new value, and alpha 0 keeps the seed forever.
     */
    private double getEWMA(double newData, double oldEWMA){
        return newData * mAlpha + (1-mAlpha) * oldEWMA;
    }

    /**
     * Reads and divides by exactly mWindowSize entries, so it relies on being called only when the
     * buffer holds a full window. For example, [1, 2, 3, 6] with window 4 gives 3.
     */
    private double getMean(List<Double> buffer) {
        double sum = 0;

        for (int i = 0; i < mWindowSize; i++) {
            sum += buffer.get(i);
        }
        return  sum / mWindowSize;
    }

    private String getPredictedClusterLabel() {
        // An exact string match on "v0"; any other version string, including unknown ones, takes
        // the mean and standard deviation path.
        if(CLUSTER_MODEL_V0.equals(mCurrentClusterModelVersion)) {
            return getPredictedClusterLabelMeanMinAndMaxModel();
        } else {
            return getPredictedClusterLabelMeanANdStandardDeviationModel();
        }
    }

    private String getPredictedClusterLabelMeanANdStandardDeviationModel() {
        double meanBandwidth = getMean(mBandwidth);
        double stdBandwidth = getStandardDeviation(mBandwidth, meanBandwidth);

        double meanLatency = getMean(mLatency);
        double stdLatency = getStandardDeviation(mLatency, meanLatency);

        // Seeding from the first window keeps the average from being pulled toward the initial
        // zeros.
        if (!isInitialized) {
            mEWMABandwidthMean = meanBandwidth;
            mEWMABandwidthStd = stdBandwidth;

            mEWMALatencyMean = meanLatency;
            mEWMALatencyStd = stdLatency;

            isInitialized = true;
        } else {
            mEWMABandwidthMean = getEWMA(meanBandwidth, mEWMABandwidthMean);
            mEWMABandwidthStd = getEWMA(stdBandwidth, mEWMABandwidthStd);

            mEWMALatencyMean = getEWMA(meanLatency, mEWMALatencyMean);
            mEWMALatencyStd = getEWMA(stdLatency, mEWMALatencyStd);
        }

        // This default is kept only if the model has no entries. The strict comparison below makes
        // a tie go to the entry met first in the map's iteration order.
        String predictedClusterLabel = mCurrentClusterLabel;

        double euclideanDistance;
        double minEuclideanDistance = Double.POSITIVE_INFINITY;
        for (Map.Entry<String, ImmutableList<Double>> entry: mClusterModel.entrySet()) {
            // Squared distance without the square root; it orders the centroids the same way, so
            // the nearest one is unchanged.
            euclideanDistance = Math.pow(mEWMABandwidthMean - entry.getValue().get(V3V4_MEAN_BANDWIDTH_INDEX), 2) +
                    Math.pow(mEWMABandwidthStd - entry.getValue().get(V3V4_STD_BANDWIDTH_INDEX), 2) +
                    Math.pow(mEWMALatencyMean - entry.getValue().get(V3V4_MEAN_LATENCY_INDEX), 2) +
                    Math.pow(mEWMALatencyStd - entry.getValue().get(V3V4_STD_LATENCY_INDEX), 2);
            if (euclideanDistance < minEuclideanDistance) {
                minEuclideanDistance = euclideanDistance;
                predictedClusterLabel = entry.getKey();
            }
        }

        mCurrentClusterLabel = predictedClusterLabel;
        return predictedClusterLabel;
    }

    private String getPredictedClusterLabelMeanMinAndMaxModel() {
        double meanBandwidth = getMean(mBandwidth);
        // Min and max cover exactly the buffered window, which holds mWindowSize samples at this
        // point.
        double minBandwidth = Collections.min(mBandwidth);
        double maxBandwidth = Collections.max(mBandwidth);

        double meanLatency = getMean(mLatency);
        double minLatency = Collections.min(mLatency);
        double maxLatency = Collections.max(mLatency);

        if (!isInitialized) {
            mEWMABandwidthMean = meanBandwidth;
            mEWMABandwidthMin = minBandwidth;
            mEWMABandwidthMax = maxBandwidth;

            mEWMALatencyMean = meanLatency;
            mEWMALatencyMin = minLatency;
            mEWMALatencyMax = maxLatency;

            isInitialized = true;
        } else {
            mEWMABandwidthMean = getEWMA(meanBandwidth, mEWMABandwidthMean);
            mEWMABandwidthMin = getEWMA(minBandwidth, mEWMABandwidthMin);
            mEWMABandwidthMax = getEWMA(maxBandwidth, mEWMABandwidthMax);

            mEWMALatencyMean = getEWMA(meanLatency, mEWMALatencyMean);
            mEWMALatencyMin = getEWMA(minLatency, mEWMALatencyMin);
            mEWMALatencyMax = getEWMA(maxLatency, mEWMALatencyMax);
        }

        String predictedClusterLabel = mCurrentClusterLabel;

        double euclideanDistance;
        double minEuclideanDistance = Double.POSITIVE_INFINITY;
        for (Map.Entry<String, ImmutableList<Double>> entry: mClusterModel.entrySet()) {
            euclideanDistance = Math.pow(mEWMABandwidthMean - entry.getValue().get(V0_MEAN_BANDWIDTH_INDEX), 2) +
                    Math.pow(mEWMABandwidthMin - entry.getValue().get(V0_MIN_BANDWIDTH_INDEX), 2) +
                    Math.pow(mEWMABandwidthMax - entry.getValue().get(V0_MAX_BANDWIDTH_INDEX), 2) +
                    Math.pow(mEWMALatencyMean - entry.getValue().get(V0_MEAN_LATENCY_INDEX), 2) +
                    Math.pow(mEWMALatencyMin - entry.getValue().get(V0_MIN_LATENCY_INDEX), 2) +
                    Math.pow(mEWMALatencyMax - entry.getValue().get(V0_MAX_LATENCY_INDEX), 2);
            if (euclideanDistance < minEuclideanDistance) {
                minEuclideanDistance = euclideanDistance;
                predictedClusterLabel = entry.getKey();
            }
        }

        mCurrentClusterLabel = predictedClusterLabel;
        return predictedClusterLabel;
    }

    /**
     * Population standard deviation, divided by the window size rather than one less: [1, 2, 3, 6]
     * with mean 3 gives sqrt(14 / 4) ≈ 1.87.
     */
    private double getStandardDeviation(List<Double> buffer, Double mean) {
        double stdDev = 0.0;

        for (int i = 0; i < mWindowSize; i++) {
            stdDev += Math.pow(buffer.get(i) - mean, 2);
        }

        return Math.sqrt(stdDev / mWindowSize);
    }

    /**
     * Each call adds one sample pair. With window 3, the first two calls return the previous
     * label, and the third classifies the window, empties both buffers and returns the new label.
     */
    @Override
    public String reportDownload(double bandwidth, double latency) {

        mBandwidth.add(bandwidth);
        mLatency.add(latency);

        if(mBandwidth.size() == mWindowSize){
            mCurrentClusterLabel = getPredictedClusterLabel();
            // Clearing after classification keeps windows from overlapping, so each sample counts
            // toward exactly one prediction.
            mBandwidth.clear();
            mLatency.clear();
        }

        return mCurrentClusterLabel;
    }
}
