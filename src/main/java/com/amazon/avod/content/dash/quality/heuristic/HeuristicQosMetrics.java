/*
 * Copies a heuristics engine's identity and its bandwidth and latency statistics into plain
 * fields, so a QoS report can read them without holding the engine. initialize must run before
 * toJsonString returns anything, and a later call overwrites the snapshot with the engine's
 * current values. Only the bandwidth and latency averages have getters; the other fields reach
 * callers only through the JSON text.
 */
package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.util.PlayerDLog;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nullable;

/**
 * A snapshot of a heuristics engine's state for QoS reports: which engine and settings, and its bandwidth
 * and latency estimates.
 */
public class HeuristicQosMetrics {
    /**
     * Holds the algorithm's enum name, or null when the engine reported no algorithm.
     */
    private String mAlgorithm;
    private float mVersion;
    private String mSettingsId;
    private String mProfileId;
    private String mOrchestratorTreatmentName;
    private long mBandwidthAverageBytesPerSecond;
    private long mBandwidthStandardDeviationBytesPerSecond;
    private long mBandwidthPredictionErrorAverageBytesPerSecond;
    private long mLatencyAverageMillis;
    private long mLatencyStandardDeviationMillis;
    /**
     * Becomes true only when initialize reaches its last step. Until then toJsonString returns
     * null and both getters return 0.
     */
    private boolean mIsInitialized;

    /**
     * Takes the snapshot; a null engine leaves the metrics empty.
     */
    public void initialize(@Nullable final Heuristics heuristics) {
        // A null engine leaves any earlier snapshot and the initialized flag as they were.
        if (heuristics == null) {
            return;
        }
        final HeuristicAlgorithm algorithm = heuristics.getAlgorithm();
        mAlgorithm = algorithm == null ? null : algorithm.name();
        mVersion = heuristics.getVersionInfo();
        mSettingsId = heuristics.getSettingsId();
        mProfileId = heuristics.getProfileId();
        mOrchestratorTreatmentName = heuristics.getOrchestratorTreatmentName();
        mBandwidthAverageBytesPerSecond = heuristics.getBandwidthAverageBytesPerSecond();
        mBandwidthStandardDeviationBytesPerSecond = heuristics.getBandwidthStandardDeviationBytesPerSecond();
        mBandwidthPredictionErrorAverageBytesPerSecond = heuristics.getBandwidthPredictionErrorAvgBytesPerSecond();
        mLatencyAverageMillis = heuristics.getLatencyAverageMillis();
        mLatencyStandardDeviationMillis = heuristics.getLatencyStandardDeviationMillis();
        mIsInitialized = true;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public long getBandwidthAverageBytesPerSecond() {
        return mBandwidthAverageBytesPerSecond;
    }

    public long getLatencyAverageMillis() {
        return mLatencyAverageMillis;
    }

    /**
     * @return the snapshot as a JSON object's text, or null when there is none or it cannot be written.
     */
    @Nullable
    public String toJsonString() {
        if (!mIsInitialized) {
            return null;
        }
        try {
            // The float version is widened to double for put. Null text fields, such as a missing
            // settings id, are left out of the object, because JSONObject.put removes a key whose
            // value is null.
            return new JSONObject()
                    .put("algorithm", mAlgorithm)
                    .put("version", (double) mVersion)
                    .put("settingsId", mSettingsId)
                    .put("profileId", mProfileId)
                    .put("orchestratorTreatment", mOrchestratorTreatmentName)
                    .put("bandwidthAvgBps", mBandwidthAverageBytesPerSecond)
                    .put("bandwidthStdDevBps", mBandwidthStandardDeviationBytesPerSecond)
                    .put("bandwidthPredictionErrorAvgBps", mBandwidthPredictionErrorAverageBytesPerSecond)
                    .put("latencyAvgMs", mLatencyAverageMillis)
                    .put("latencyStdDevMs", mLatencyStandardDeviationMillis)
                    .toString();
        } catch (final JSONException e) {
            // The failure is logged and null is returned, the same result as an uninitialized
            // snapshot, so callers need only a null check.
            PlayerDLog.warnf("HeuristicQosMetrics could not be written as JSON: %s", e);
            return null;
        }
    }
}
