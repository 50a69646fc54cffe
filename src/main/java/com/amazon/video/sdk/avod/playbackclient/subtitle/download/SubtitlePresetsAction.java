/*
 * Fetches the customer's subtitle presets from the playback resources cache and saves them to disk
 * on a background thread, then passes control to the URL action. call() marks the holder LOADING,
 * starts a stopwatch, tags the log with the title id and sets the URL action as next before any
 * check that can fail. Being offline, missing or erroneous resources, or presets that cannot be
 * converted each lead to getFailureResult, which records a DISK-sourced status with the elapsed
 * time. Success records a NETWORK-sourced status instead. The listener setters only forward to the
 * URL action.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginActionBase;
import com.amazon.avod.media.download.plugin.action.ContentPluginActionResult;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLog;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginResponseHolder;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePresets;
import com.amazon.video.sdk.avod.playbackclient.utils.ForwardingPlaybackResourcesCachePluginUtil;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class represents the action for making the call PlaybackResources (PRS) for the updated
 * customer subtitle presets
 */
class SubtitlePresetsAction extends ContentFetcherPluginActionBase {
    /**
     * The next action in the chain; it receives both listeners and the plugin context.
     */
    private final SubtitleUrlAction mUrlAction;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final PresetSerializer mPresetSerializer;
    private final SubtitlePluginResponseHolder mSubtitlePluginResponseHolder;
    private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;
    /**
     * Used together with the Download consumption type to choose the resources cache key.
     */
    private final boolean mShouldOnlyRequestFeatureResources;

    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES,
            MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID
    );

    /**
     * Ends every failure path: logs a PRS error if one with a message is present, records the DISK
     * status and elapsed time, and returns a failed result. prs may be null.
     */
    private ContentPluginActionResult getFailureResult(
            final String reason,
            final SubtitlePluginLog.Builder subtitleLogBuilder,
            final Stopwatch stopWatchTimer,
            final PlaybackResourcesInterface prs) {

        final PRSException error;

        // The offline and conversion-failure paths pass null, so no PRS error is logged for them.
        if (prs != null) {
            error = prs.getError().orNull();
        } else {
            error = null;
        }

        if (error != null && error.message.isPresent()) {
            subtitleLogBuilder.withPresetActionPRSError(error);
        }

        // Guava's Stopwatch.stop throws if it is already stopped; each path through call() stops
        // it exactly once.
        subtitleLogBuilder.withPresetActionStatus(PluginLoadStatus.Source.DISK, stopWatchTimer.stop().elapsed(TimeUnit.MILLISECONDS));
        PlayerDLog.errorf("DWNLD_SDK %s", reason);

        return createFailedResult(reason);
    }

    /**
     * Builds a new single-thread executor on each call. shutdown in finally still lets the queued
     * task finish but refuses new work. This method returns without waiting, so call() can return
     * success before the write is done.
     */
    private void savePresetsToDisk(final SubtitlePresets subtitlePresets) {
        final ThreadPoolExecutor executorService = ExecutorBuilder.newBuilderFor(this, "SerializeToDisk")
                .withFixedThreadPoolSize(1)
                .build();

        try {
            executorService.execute(new Runnable() {

                @Override
                public void run() {

                   // A failed save is only logged and does not change the action's result.
                   if (!mPresetSerializer.savePresetsToDisk(subtitlePresets)) {
                       PlayerDLog.warnf("DWNLD_SDK Unable to save subtitle presets to disk");
                   } else {
                       PlayerDLog.logf("DWNLD_SDK Finished saving customer's subtitle presets");
                   }
                }
            });
        } finally {
            executorService.shutdown();
        }

    }

    public void setLanguageDownloadListener(final LanguageDownloadListener listener) {
        mUrlAction.setLanguageDownloadListener(listener);
    }

    public void setLanguageSupportedListener(final LanguageSupportedListener listener) {
        mUrlAction.setLanguageSupportedListener(listener);
    }

    /**
     * Constructs a SubtitlePresetsAction with default parameters.
     */
    public SubtitlePresetsAction(final DownloadService downloadService, SubtitlePluginResponseHolder subtitleResponseHolder) {
        // Default wiring gives the URL action the same response holder and uses the process-wide
        // network manager and resources cache.
        this(new SubtitleUrlAction(downloadService, subtitleResponseHolder),
             NetworkConnectionManager.getInstance(),
             new PresetSerializer(),
             subtitleResponseHolder,
             ForwardingPlaybackResourcesCacheImpl.getInstance(),
             PlaybackResourceConfig.getInstance().shouldOnlyRequestFeatureResources());
    }

    /**
     * Constructs a SubtitlePresetsAction with the provided parameters.
     */
    public SubtitlePresetsAction(
            final SubtitleUrlAction subtitleUrlAction,
            final NetworkConnectionManager networkConnectivityManager,
            final PresetSerializer presetSerializer,
            final SubtitlePluginResponseHolder subtitleResponseHolder,
            final ForwardingPlaybackResourcesCache playbackResourcesCache,
            final boolean shouldOnlyRequestFeatureResources) {

        Preconditions.checkNotNull(subtitleUrlAction, "subtitleUrlAction");
        mUrlAction = subtitleUrlAction;

        Preconditions.checkNotNull(networkConnectivityManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectivityManager;

        Preconditions.checkNotNull(presetSerializer, "presetSerializer");
        mPresetSerializer = presetSerializer;

        Preconditions.checkNotNull(subtitleResponseHolder, "subtitleResponseHolder");
        mSubtitlePluginResponseHolder = subtitleResponseHolder;

        Preconditions.checkNotNull(playbackResourcesCache, "playbackResourcesCache");
        mPlaybackResourcesCache = playbackResourcesCache;

        mShouldOnlyRequestFeatureResources = shouldOnlyRequestFeatureResources;
    }

    /**
     * Attempts to make a PRS call to get the customer's subtitle presets and saves them to disk.
     *
     * @return The result of the attempt to retrieve the customer's subtitle presets
     */
    @Override
    public ContentPluginActionResult call() throws Exception {
        final ContentFetcherPluginContext context = getPluginContext();
        Preconditions.checkState(context != null, "Must initialize the plugin context");
        // The LOADING status is set before the offline check, so offline attempts also pass
        // through it.
        mSubtitlePluginResponseHolder.transitionToStatus(PluginLoadStatus.Status.LOADING);

        // The stopwatch runs on the Android ticker and is read in milliseconds when stopped.
        final Stopwatch stopWatchTimer = Stopwatch.createStarted(Tickers.androidTicker());
        final SubtitlePluginLog.Builder subtitleLogBuilder = mSubtitlePluginResponseHolder.getSubtitleLogBuilder();
        subtitleLogBuilder.withAsin(context.getTitleId());

        /* the url action runs next whether or not the presets are retrieved */
        mUrlAction.init(context);
        setNextAction(mUrlAction);

        /* If we can't communicate with PRS which is an online only service we should fail */
        if (!mNetworkConnectionManager.hasDataConnection()) {
            final String failureReason = "Subtitle presets could not download because device is offline";
            return getFailureResult(failureReason, subtitleLogBuilder, stopWatchTimer, null);
        }

        // The feature-only flag is true only when the config enables it and the consumption type
        // is Download. For example, config true with any other consumption type gives false.
        final ForwardingPlaybackResourcesCacheKey playbackResourcesCacheKey =
                ForwardingPlaybackResourcesCachePluginUtil.INSTANCE.buildPlaybackResourcesCacheKeyFromPluginContext(getPluginContext(),
                        mShouldOnlyRequestFeatureResources && getPluginContext().getConsumptionType() == ConsumptionType.Download);

        final PlaybackResourcesInterface prs = mPlaybackResourcesCache.getResources(playbackResourcesCacheKey);
        // The request counter goes up after the cache lookup, whether or not presets are found.
        Profiler.incrementCounter("PRSRequest:SubtitlePresetsAction", EVENT_DATA);

        // Any one of three conditions fails the action: no resources, a resource error, or no
        // presets. prs is passed so its error can be logged.
        if (prs == null || prs.hasError() || !prs.getSubtitlePresets().isPresent()) {
            final String failureReason = "Failed retrieving the customers subtitle presets, PRS unreachable or No Subtitle Presets in PRS Response.";
            return getFailureResult(failureReason, subtitleLogBuilder, stopWatchTimer, prs);

        } else {
            // Conversion can return null, which is checked just below.
            final SubtitlePresets subtitlePresets = SubtitlePresets.convertGetPresetsOutput(prs.getSubtitlePresets().get());

            if (subtitlePresets == null) {
                final String failureReason = "Failed retrieving the customers subtitle presets, No Subtitle Presets in" +
                        "PRS Response";
                // Passes null here, so the PRS error branch in getFailureResult is skipped.
                return getFailureResult(failureReason, subtitleLogBuilder, stopWatchTimer, null);
            }
            // Returns at once; the write finishes on the executor's thread.
            savePresetsToDisk(subtitlePresets);

            // Success is logged with the NETWORK source and the elapsed time since call() started.
            subtitleLogBuilder.withPresetActionStatus(
                PluginLoadStatus.Source.NETWORK,
                stopWatchTimer.stop().elapsed(TimeUnit.MILLISECONDS)
            );
            PlayerDLog.logf("DWNLD_SDK SubtitlePresetsAction Retrieved the customers subtitle presets");
            return createSuccessfulResult("Retrieved the customers subtitle presets");
        }

    }
}
