/*
 * Keeps a heuristics config store filled with settings from DefaultHeuristicsSettingsFetcher while
 * the device has network access and the app is active. initialize() records the current network
 * and visibility state, registers two listeners, and submits one shared loading task. Each
 * listener updates its volatile flag and resubmits the task whenever its condition becomes true.
 * The task returns at once unless the service config enables it and both flags are true. Otherwise
 * it either reloads an expired store and schedules itself for the new TTL, or, when nothing is
 * queued, schedules itself for when the cached data expires.
 */
package com.amazon.avod.media.service.playbackoptimizationservice;

import com.amazon.avod.connectivity.ConnectionChangeListener;
import com.amazon.avod.connectivity.DetailedNetworkInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.dash.config.miyagi.SharedPreferencesHeuristicsConfigStore;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.ApplicationVisibility;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Listens to network connection and application visibility change, when either change can lead to
 * true, it starts to request default heuristics configuration and save it to the heuristics config store
 * for consumer to consume.
 */
public class DefaultHeuristicsConfigurationSynchronizer implements MediaComponent {
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final ApplicationVisibilityTracker mAppVisibilityTracker;
    private final HeuristicsConfigStore mHeuristicsConfigStore;
    private final DefaultHeuristicsSettingsFetcher mDefaultHeuristicsSettingsFetcher;
    /**
     * Set near the end of initialize() and before the listeners are registered; both listener
     * callbacks throw IllegalStateException while it is false.
     */
    private volatile boolean mIsInitialized;
    /**
     * Runs every load, whether immediate or delayed; the default constructor gives it a single
     * thread, so loads there never overlap.
     */
    private final ScheduledThreadPoolExecutor mScheduledExecutorService;
    private final AVODServiceConfig mAVODServiceConfig;
    /**
     * One instance is shared by initialize(), both listeners and its own rescheduling; it is
     * created in initialize() and is null before that.
     */
    private DefaultHeuristicsConfigurationLoadingTask mDefaultHeuristicsConfigurationLoadingTask;
    /**
     * Volatile because listener callbacks write these flags while the executor thread reads them
     * in run().
     */
    private volatile boolean mIsApplicationActive;
    private volatile boolean mHasInternetAccess;

    /**
     * Construct the DefaultHeuristicsConfigurationSynchronizer with default dependency.
     *
     * @param eventReporterFactory Event reporter used by the fetcher.
     */
    public DefaultHeuristicsConfigurationSynchronizer(final EventReporterFactory eventReporterFactory) {
        // Default wiring: shared singleton instances for network, visibility, store and service
        // config, a fetcher with a standalone event reporter, and a one-thread scheduled executor.
        this(NetworkConnectionManager.getInstance(),
                ApplicationVisibilityTracker.getInstance(),
                SharedPreferencesHeuristicsConfigStore.getInstance(),
                new DefaultHeuristicsSettingsFetcher(
                        eventReporterFactory
                                .newStandaloneEventReporter(null)),
                ScheduledExecutorBuilder.newBuilder("HeuristicsConfigurationScheduler")
                        .withFixedThreadPoolSize(1)
                        .withDefaultCoreThreadExpiry().withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                        .build(),
                AVODServiceConfig.getInstance());
    }

    /**
     * Construct DefaultHeuristicsConfigurationSynchronizer with customized dependencies.
     *
     * @param networkConnectionManager Customized network connection manager.
     * @param appVisibilityTracker Customized application visibility tracker.
     * @param heuristicsConfigStore Customized heuristics configuration store.
     * @param defaultHeuristicsSettingsFetcher Customized default heuristics settings fetcher.
     * @param scheduledThreadPoolExecutor Customized scheduled thread pool executor.
     * @param avodServiceConfig Customized avod service configuration.
     */
    public DefaultHeuristicsConfigurationSynchronizer(final NetworkConnectionManager networkConnectionManager,
            final ApplicationVisibilityTracker appVisibilityTracker,
            final HeuristicsConfigStore heuristicsConfigStore,
            final DefaultHeuristicsSettingsFetcher defaultHeuristicsSettingsFetcher,
            final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor,
            final AVODServiceConfig avodServiceConfig) {
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mAppVisibilityTracker = Preconditions.checkNotNull(appVisibilityTracker, "applicationVisibilityTracker");
        mHeuristicsConfigStore = Preconditions.checkNotNull(heuristicsConfigStore, "heuristicsConfigStore");
        mDefaultHeuristicsSettingsFetcher = Preconditions.checkNotNull(defaultHeuristicsSettingsFetcher,
                "defaultHeuristicsSettingsFetcher");
        mScheduledExecutorService = Preconditions.checkNotNull(
                scheduledThreadPoolExecutor, "scheduledThreadPoolExecutor");
        mAVODServiceConfig = Preconditions.checkNotNull(avodServiceConfig, "avodServiceConfig");
    }

    @Override
    public void initialize() {
        // A second call throws IllegalStateException, which prevents duplicate listeners and
        // duplicate loading chains.
        Preconditions.checkState(!mIsInitialized, "Cannot initialize twice");
        mDefaultHeuristicsConfigurationLoadingTask = new DefaultHeuristicsConfigurationLoadingTask();
        // The flags are seeded before the first run, so that run sees the current state even if no
        // callback ever arrives.
        mIsApplicationActive = mAppVisibilityTracker.getApplicationVisibility().isDeviceActive();
        mHasInternetAccess = mNetworkConnectionManager.hasDataConnection();
        // Must come before the listeners are registered: if the visibility tracker calls the new
        // listener immediately, its checkState would otherwise throw.
        mIsInitialized = true;
        mNetworkConnectionManager.registerListener(new PrivateConnectionChangeListener());
        mAppVisibilityTracker.addAppVisibilityListenerWithImmediateCallback(
                new PrivateApplicationVisibilityListener());
        // First load attempt; if the device is offline or inactive it returns at once, and a later
        // listener callback resubmits the task.
        mScheduledExecutorService.submit(mDefaultHeuristicsConfigurationLoadingTask);
    }

    public boolean isInitialized() {
        return this.mIsInitialized;
    }

    public class PrivateConnectionChangeListener extends ConnectionChangeListener {
        private PrivateConnectionChangeListener() {}

        @Override
        public void onConnectionChange(final DetailedNetworkInfo before,
                final DetailedNetworkInfo after) {
            Preconditions.checkState(mIsInitialized,
                    "onConnectionChange should not be called before initialization");
            // Only full network access counts as online; any other state clears the flag so the
            // next run returns early, though already scheduled runs are not cancelled.
            if (after.hasFullNetworkAccess()) {
                mHasInternetAccess = true;
                mScheduledExecutorService.submit(mDefaultHeuristicsConfigurationLoadingTask);
            } else {
                mHasInternetAccess = false;
            }
        }
    }

    public class PrivateApplicationVisibilityListener
            implements ApplicationVisibilityTracker.ApplicationVisibilityListener {
        private PrivateApplicationVisibilityListener() {}

        @Override
        public void onApplicationVisibilityChanged(final ApplicationVisibility before,
                final ApplicationVisibility after) {
            Preconditions.checkState(mIsInitialized,
                    "onApplicationStateChanged should not be called before initialization");
            // Every change to an active state triggers a load attempt; the task itself decides
            // from the cached TTL whether a fetch is needed.
            if (after.isDeviceActive()) {
                mIsApplicationActive = true;
                mScheduledExecutorService.submit(mDefaultHeuristicsConfigurationLoadingTask);
            } else {
                mIsApplicationActive = false;
            }
        }
    }

    public class DefaultHeuristicsConfigurationLoadingTask implements Runnable {
        private DefaultHeuristicsConfigurationLoadingTask() {}

        @Override
        public void run() {
            // When isMiyagiEnabled is false the task returns without rescheduling, so no periodic
            // refresh is started.
            if (!mAVODServiceConfig.isMiyagiEnabled()) {
                return;
            }

            // Returning here also ends the refresh chain, which restarts only when a listener
            // reports connectivity or activity again.
            if (!mHasInternetAccess
                    || !mIsApplicationActive) {
                PlayerDLog.logf("Stop loading heuristics configuration because device is offline or inactive");
                return;
            }

            final long cachedTtlMills = mHeuristicsConfigStore.getTimeToLiveMillis();
            // A TTL of zero or less is treated as an expired or absent cache, so fresh settings
            // are fetched.
            if( cachedTtlMills <= 0 ) {
                final Map<String, String> playbackSettings = mDefaultHeuristicsSettingsFetcher.getPlaybackSettings();
                // A null map ends this run without a reload or a reschedule, so the store keeps
                // its previous content.
                if (playbackSettings == null) {
                    PlayerDLog.warnf("There is an error while getting playback settings. Skip updating");
                    return;
                }
                mHeuristicsConfigStore.reload(playbackSettings);

                // Read after reload so the delay follows the newly stored TTL; for example,
                // 3,600,000 ms schedules the next load in one hour, and a non-positive value makes
                // the executor run it at once.
                final long nextLoadingTimerMillis = mHeuristicsConfigStore.getTimeToLiveMillis();
                mScheduledExecutorService.schedule(mDefaultHeuristicsConfigurationLoadingTask, nextLoadingTimerMillis, TimeUnit.MILLISECONDS);
            } else if(mScheduledExecutorService.getQueue().isEmpty() ) {
                // the cached configuration is still valid but no refresh is scheduled yet,
                // so schedule the next refresh for when the cached configuration expires
                mScheduledExecutorService.schedule(mDefaultHeuristicsConfigurationLoadingTask, cachedTtlMills, TimeUnit.MILLISECONDS);
            }
        }
    }
}
