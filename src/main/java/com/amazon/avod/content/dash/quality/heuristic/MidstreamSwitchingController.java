/*
 * Reclassifies the session's network conditions on a schedule and, when the nearest cluster
 * changes, swaps in that cluster's playback settings. Download sizes and durations fed through
 * reportDownload build up in a shared statistics store. After start, a one-thread executor
 * periodically turns them into a four-value feature vector and asks the classifier for a label. A
 * new label produces a merged heuristics config for the heuristics, new clampers for the
 * midstream-switching components when the max bitrate setting differs, and an event on the event
 * bus. The statistics store is guarded by its own monitor and the scheduled task by a separate
 * mutex.
 */
package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.classifier.Classifier;
import com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.classifier.NearestNeighborClassifier;
import com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.distancemeasure.EuclideanDistance;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.quality.MidstreamSwitchingBitrateSelectionComponent;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionComponent;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionComponentSet;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.event.playback.HeuristicTreatmentUpdateEvent;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MidstreamSwitchingController {
    private static final String LOG_TAG = "MidstreamSwitchingController";

    /**
     * Key in the base settings whose value is the starting cluster label; the first constructor
     * reads it, and a missing key fails the label null check in the second.
     */
    private static final String CLUSTER_LABEL_KEY = "metadata_clusterLabel";

    private final StreamingBitrateSelectionComponentSet mStreamingBitrateSelectionComponentSet;
    private final QualityLevelClamperFactory mQualityLevelClamperFactory;
    private final ContentSessionContext mContentSessionContext;
    private final Heuristics mHeuristics;
    private final ContentManagementEventBus mEventBus;
    private final HeuristicsConfigStore mHeuristicsConfigStore;

    private final NetworkStatisticsStore mNetworkStatisticsStore;
    private final Classifier mClassifier;

    /**
     * Settings in force for mCurrentClusterLabel; they start as the same map as the base settings
     * and are replaced on each cluster switch, so they are the reference for the max bitrate
     * comparison.
     */
    private Map<String, String> mCurrentPlaybackSettings;
    /**
     * Fallback for a classified cluster with no settings of its own; start schedules nothing while
     * this is null.
     */
    private final Map<String, String> mBasePlaybackSettings;
    /**
     * Last label acted on; a classification equal to it changes nothing.
     */
    private String mCurrentClusterLabel;

    /**
     * Delay before the first classification, then the delay between the end of one run and the
     * start of the next, both in milliseconds.
     */
    private final int mSessionStartIntervalInMilliseconds;
    private final int mIntervalInMilliseconds;

    private final PlaybackSettingsMap mClusterSpecificPlaybackSettingsMap;

    /**
     * Handle of the scheduled task, guarded by mSchedulerMutex; null before start and after
     * shutdown.
     */
    private ScheduledFuture<?> mUpdaterFuture;

    private final ScheduledExecutorService mClassifierExecutorService;
    private final Object mSchedulerMutex = new Object();
    /**
     * Created once, so every scheduling call submits the same task.
     */
    private final Runnable mClassifierRunnable;

    /**
     * Builds a nearest-neighbor classifier over the config's cluster centroids and feature weights
     * using Euclidean distance, takes the starting label from the base settings, and gives the
     * controller its own executor with a single thread.
     */
    public MidstreamSwitchingController(final ContentSessionContext contentSessionContext,
                                        final StreamingBitrateSelectionComponentSet bitrateSelectionComponentSet,
                                        final QualityLevelClamperFactory qualityLevelClamperFactory,
                                        final Heuristics heuristics,
                                        final Map<String, String> basePlaybackSettings,
                                        final ContinuousOptimizationConfigInterface continuousOptimizationConfig,
                                        final PlaybackSettingsMap clusterSpecificPlaybackSettings,
                                        ContentManagementEventBus eventBus) {
        this(contentSessionContext,
             bitrateSelectionComponentSet,
             qualityLevelClamperFactory,
             heuristics,
             contentSessionContext.getHeuristicsConfigStore(),
             new NearestNeighborClassifier(new EuclideanDistance(),
                                           continuousOptimizationConfig.getClusterModel().getCentroids(),
                                           continuousOptimizationConfig.getClusterModel().getFeatureWeights()),
             basePlaybackSettings,
             continuousOptimizationConfig,
             clusterSpecificPlaybackSettings,
             basePlaybackSettings.get(CLUSTER_LABEL_KEY),
             eventBus,
             ScheduledExecutorBuilder.newBuilderFor(LOG_TAG).withFixedThreadPoolSize(1).withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).build());
    }

    /**
     * Takes every collaborator directly, including the executor; the given settings map serves as
     * both the current and the base settings, and the settings maps and config are not
     * null-checked.
     */
    public MidstreamSwitchingController(final ContentSessionContext contentSessionContext,
                                        final StreamingBitrateSelectionComponentSet bitrateSelectionComponentSet,
                                        final QualityLevelClamperFactory qualityLevelClamperFactory,
                                        final Heuristics heuristics,
                                        HeuristicsConfigStore heuristicsConfigStore,
                                        final Classifier classifier,
                                        final Map<String, String> currentPlaybackSettings,
                                        final ContinuousOptimizationConfigInterface continuousOptimizationConfig,
                                        final PlaybackSettingsMap clusterSpecificPlaybackSettings,
                                        final String currentClusterLabel,
                                        ContentManagementEventBus eventBus,
                                        ScheduledExecutorService classifierExecutorService) {

        this.mStreamingBitrateSelectionComponentSet = Preconditions.checkNotNull(bitrateSelectionComponentSet, "bitrateSelectionComponentSet");
        this.mQualityLevelClamperFactory = Preconditions.checkNotNull(qualityLevelClamperFactory, "qualityLevelClamperFactory");

        this.mContentSessionContext = Preconditions.checkNotNull(contentSessionContext, "context");
        this.mHeuristics = Preconditions.checkNotNull(heuristics, "heuristics");
        this.mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        this.mHeuristicsConfigStore = Preconditions.checkNotNull(heuristicsConfigStore, "heuristicsConfigStore");
        // Holds the samples that reportDownload adds and getFeatureVector reads, built from the
        // config's feature computation settings.
        this.mNetworkStatisticsStore = new NetworkStatisticsStore(continuousOptimizationConfig.getFeatureComputation());

        this.mClassifier = Preconditions.checkNotNull(classifier, "classifier");
        this.mCurrentPlaybackSettings = currentPlaybackSettings;
        this.mBasePlaybackSettings = currentPlaybackSettings;
        this.mCurrentClusterLabel = Preconditions.checkNotNull(currentClusterLabel, "currentClusterLabel");

        this.mSessionStartIntervalInMilliseconds = continuousOptimizationConfig.getSessionStartIntervalInMilliseconds();
        this.mIntervalInMilliseconds = continuousOptimizationConfig.getIntervalInMillis();

        this.mClusterSpecificPlaybackSettingsMap = clusterSpecificPlaybackSettings;

        this.mClassifierExecutorService = Preconditions.checkNotNull(classifierExecutorService, "classifierExecutorService");

        this.mClassifierRunnable = this::runClassifier;
    }

    /**
     * Reads all four statistics under the store's monitor, so reportDownload cannot add a sample
     * between reads; returns null while average bandwidth or average latency is zero, and the
     * caller then skips classification.
     */
    private List<Double> getFeatureVector() {
        double avgBandwidthMbps;
        double stdDevBandwidthMbps;
        double avgLatencyMs;
        double stdDevLatencyMs;
        synchronized (mNetworkStatisticsStore) {
            // Dividing by 1000 turns kbps into Mbps, so an average of 4500 kbps becomes 4.5.
            avgBandwidthMbps = mNetworkStatisticsStore.getBandwidthKbpsAvg() / 1000.0f;
            stdDevBandwidthMbps = mNetworkStatisticsStore.getBandwidthKbpsStd() / 1000.0f;
            avgLatencyMs = mNetworkStatisticsStore.getLatencyMsAvg();
            stdDevLatencyMs = mNetworkStatisticsStore.getLatencyMsStd();
            if (avgBandwidthMbps == 0 || avgLatencyMs == 0) {
                return null;
            }

            PlayerDLog.devf("%s avgBandwidthMbps %f, stdDevBandwidthMbps %f, avgLatencyMs %f, stdDevLatencyMs %f",
                            LOG_TAG, avgBandwidthMbps, stdDevBandwidthMbps, avgLatencyMs, stdDevLatencyMs);
            // The order (bandwidth mean, bandwidth deviation, latency mean, latency deviation) has
            // to line up with the centroids and feature weights the classifier compares against.
            return Arrays.asList(avgBandwidthMbps, stdDevBandwidthMbps, avgLatencyMs, stdDevLatencyMs);
        }
    }

    /**
     * Task body run on the executor thread; it performs the same update as a direct call to
     * updatePlaybackSettingsIfNecessary.
     */
    private void runClassifier() {
        updatePlaybackSettingsIfNecessary();
    }

    /**
     * Schedules the task only when none is pending or running, so repeated start calls do not
     * stack tasks. If a run throws, the periodic schedule ends and the future reports done, so a
     * later start can schedule it again; fixed delay means an overlong run pushes the next one
     * back rather than overlapping it.
     */
    private void scheduleClassifierRun(int initialDelay, int repeatInterval) {
        synchronized (mSchedulerMutex) {
            try {
                if (mUpdaterFuture == null || mUpdaterFuture.isDone()) {
                    mUpdaterFuture = mClassifierExecutorService.scheduleWithFixedDelay(
                            mClassifierRunnable,
                            initialDelay,
                            repeatInterval,
                            TimeUnit.MILLISECONDS);
                }
            } catch (RejectedExecutionException e) {
                PlayerDLog.warnf("%s scheduling a classifier task on a halted executor, message: %s",
                                 LOG_TAG, e.getMessage());
            }
        }
    }

    /**
     * Builds one clamper from the manifest and hands it to each midstream-switching component in
     * the set, leaving other component types alone; a non-null override is parsed as an integer
     * kbps cap, and a non-numeric value throws NumberFormatException.
     */
    private void updateMaxBitrate(String maxBitrateKbpsOverride) {
        // Without an override the components go back to the session's own clamp, as built at
        // their initialization.
        QualityLevelClamper qualityLevelClamper = maxBitrateKbpsOverride == null
                ? mQualityLevelClamperFactory.newServerConfigurableQualityLevelClamper(mContentSessionContext.getManifest())
                : mQualityLevelClamperFactory
                        .newServerConfigurableQualityLevelClamper(mContentSessionContext.getManifest(), Integer.parseInt(maxBitrateKbpsOverride), 0);
        for (StreamingBitrateSelectionComponent streamingBitrateSelectionComponent :
                mStreamingBitrateSelectionComponentSet.getComponents()) {
            if (streamingBitrateSelectionComponent instanceof MidstreamSwitchingBitrateSelectionComponent) {
                MidstreamSwitchingBitrateSelectionComponent component =
                        (MidstreamSwitchingBitrateSelectionComponent) streamingBitrateSelectionComponent;
                component.updateClamper(qualityLevelClamper);
            }
        }
    }

    /**
     * Returns the label last applied, or the starting label if no switch has happened yet.
     */
    public String getClusterLabel() {
        return mCurrentClusterLabel;
    }

    /**
     * Adds one sample per download under the store's monitor, converting bits to kilobits and
     * nanoseconds to milliseconds before narrowing both to float; TimeUnit truncates, so 2,999,999
     * ns is recorded as 2 ms.
     */
    public void reportDownload(long responseSizeInBits, long durationInNanos) {
        synchronized (mNetworkStatisticsStore) {
            double responseSizeInKBits = DataUnit.BITS.toKiloBits(responseSizeInBits);
            double latencyInMillis = TimeUnit.NANOSECONDS.toMillis(durationInNanos);
            mNetworkStatisticsStore.addSample((float) responseSizeInKBits, (float) latencyInMillis);
        }
    }

    /**
     * Cancels the task with interruption, clears the handle and halts the executor, all under the
     * scheduling mutex so a concurrent start cannot schedule in between.
     */
    public void shutdown() {
        synchronized (mSchedulerMutex) {
            if (mUpdaterFuture != null) {
                mUpdaterFuture.cancel(true);
                mUpdaterFuture = null;
            }

            mClassifierExecutorService.shutdownNow();
        }
    }

    /**
     * Schedules classification only with base settings and a non-empty cluster settings map to
     * switch between; otherwise the controller never reclassifies.
     */
    public void start() {
        if (mBasePlaybackSettings != null && mClusterSpecificPlaybackSettingsMap != null
                && !mClusterSpecificPlaybackSettingsMap.isEmpty()) {
            scheduleClassifierRun(mSessionStartIntervalInMilliseconds, mIntervalInMilliseconds);
        }
    }

    /**
     * Runs one classification and acts only on a non-null label that differs from the current one.
     * For example, with current label A and a result of B, B's settings, or the base settings if B
     * has none, are merged into a heuristics config and applied. The clampers are rebuilt if the
     * max bitrate differs, then the label and settings are stored and the event is posted, in that
     * order.
     */
    public void updatePlaybackSettingsIfNecessary() {
        List<Double> featureVector = getFeatureVector();
        if (featureVector != null) {
            String classifiedLabel = mClassifier.classify(featureVector);
            if (classifiedLabel != null && !classifiedLabel.equals(mCurrentClusterLabel)) {
                Map<String, String> updatedPlaybackSettings =
                        mClusterSpecificPlaybackSettingsMap.getSettingsMapByCluster(classifiedLabel);
                if (updatedPlaybackSettings == null) {
                    updatedPlaybackSettings = mBasePlaybackSettings;
                    PlayerDLog.logf("%s Playback settings tailored for network cluster %s but use base playback settings",
                                    LOG_TAG, classifiedLabel);
                }

                // This comes before the label and settings are stored, so if it throws, the
                // previous ones stay in place; on the executor thread the throw also ends the
                // periodic schedule.
                HeuristicsConfig updatedHeuristicsConfig = mHeuristicsConfigStore.createMergedHeuristicsConfig(updatedPlaybackSettings);
                mHeuristics.reconfigure(updatedHeuristicsConfig);

                // Rebuild the clampers only when the new settings carry a different max bitrate, or
                // none where the current settings carry one.
                if (!Objects.equals(updatedPlaybackSettings.get("filters_maxBitrateKbps"),
                        mCurrentPlaybackSettings.get("filters_maxBitrateKbps"))) {
                    // Objects.equals counts two missing caps as equal, so no rebuild happens then;
                    // "8000" against a missing cap rebuilds with an 8000 kbps cap, and the reverse
                    // rebuilds without one.
                    updateMaxBitrate(updatedPlaybackSettings.get("filters_maxBitrateKbps"));
                }

                // Stored only after reconfiguration, so the next max bitrate comparison uses the
                // settings just applied.
                mCurrentClusterLabel = classifiedLabel;
                mCurrentPlaybackSettings = updatedPlaybackSettings;

                // The event carries the newly applied settings and the reconfigured heuristics.
                mEventBus.postEvent(new HeuristicTreatmentUpdateEvent(mCurrentPlaybackSettings, mHeuristics));
                PlayerDLog.logf("%s Playback settings tailored for network cluster %s", LOG_TAG, mCurrentClusterLabel);
            }
        }
    }
}
