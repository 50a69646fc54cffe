/*
 * Turns player, ad and content-download callbacks into playback media events (ReadyToWatch, Start,
 * Stop, Context, Update, Exit) and queues them on a MediaEventQueue, and can also send device
 * health metrics. Most handlers read the current state of AloysiusPlaybackStateTracker, trigger a
 * transition, and emit an event only for certain before-and-after state pairs, tagged Feature or
 * AdBreak. The calls must come in order: initialize registers on the event buses,
 * initializeVideoPlayback supplies the player and live flag and completes the initialization latch
 * that the handlers check, produce emits periodic Update events, and terminate unregisters and
 * drops the player references. Dropped frames are kept as running totals per player so each event
 * carries only the frames dropped since the last event. The nested PlaybackMediaEvent and its
 * Builder form the immutable payload placed on the queue.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;

import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.content.smoothstream.manifest.acquisition.events.NewContentDownloadedEvent;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdClipVideoPlayerSetEvent;
import com.amazon.avod.media.ads.AdClipVideoPlayerUnsetEvent;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.reporting.SessionInitializationType;
import com.amazon.avod.media.playback.reporting.sonar.SessionInitEvent;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.event.playback.AdPlaybackCompletedEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackLoadedEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackPausedEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackPlayingEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackStartedEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.playback.session.workflow.CustomMetricsAccumulator;
import com.amazon.avod.playback.sye.events.SyePlaybackStartEvent;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

/**
 * A {@link MediaEventProducer} that produces {@link PlaybackMediaEvent}s for live and
 * on-demand content.
 */
public class AloysiusPlaybackReporter implements AloysiusPlaybackReporterInterface, MediaEventProducer {

    private static final String LOG_PREFIX = "AloysiusPlaybackReporter";
    protected final MediaEventQueue mMediaEventQueue;
    protected final ConsumptionIdProvider mConsumptionIdProvider;
    private final ContentManagementEventBus mEventBus;
    private final PlaybackEventTransport mEventTransport;
    private final AdEventTransport mAdEventTransport;
    /**
     * Set by onBeginAdBreak and onEndAdBreak, and reset to false by initialize and terminate. It
     * picks AdBreak or Feature in the createMediaEvent overloads that take no context. It is
     * atomic because those setters are not synchronized.
     */
    private final AtomicBoolean mIsAds = new AtomicBoolean(false);
    /**
     * Started and completed in initializeVideoPlayback. Handlers call checkInitialized before
     * touching player fields, while produce asks isInitialized and simply returns until the latch
     * is complete.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Null until setClientId is called. Events built before then carry no client id.
     */
    @Nullable
    private String mClientId;
    /**
     * Set true by handlePlaybackStartEvent and false by reportPlaybackExit. produce sends
     * main-content Update events only while it is true.
     */
    protected boolean mPlaybackStarted;
    /*
     * Dropped frames are tracked on primary and ads player separately because RendererPerformanceData.getTotalRenderDropNum returns
     * dropped frames associated with the current player-- so, during ad playback, it only returns dropped frames associated with the ad player.
     */
    private int mPrimaryTotalDroppedFrames = 0;
    /**
     * Last dropped-frame total read from the ad player. It is kept apart from the primary total
     * because each player counts its own frames.
     */
    private int mAdTotalDroppedFrames = 0;
    /**
     * Shared state machine. Every handler reads its state before calling trigger, so it can
     * compare the state before and after the transition.
     */
    protected AloysiusPlaybackStateTracker mAloysiusPlaybackStateTracker;
    /**
     * When false, ad pause and ad complete always emit an ad Stop and never call trigger on the
     * tracker.
     */
    private final boolean mIsAdsAloysiusStateTransitionEnabled;
    /**
     * In live playback, decides whether events carry a playhead from the player or leave it null.
     */
    private final boolean mShouldReportPlayheadInLive;
    /**
     * When true, reportPlaybackExit emits Exit even if the tracker was still Uninitialized.
     */
    private final boolean mShouldIgnoreStateWhenReportingPlaybackExit;
    /**
     * When true, playhead lookups always use the main player, even for AdBreak events.
     */
    private final boolean mSSAIEnabled;
    private final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;
    @Nullable
    private VideoPlayer mVideoPlayer;
    protected MediaEventContext mMediaEventContext;
    /**
     * Selects the UTC player position as playhead, and adds a livehead from the controller.
     */
    private boolean mIsLive;
    @Nullable
    private VideoPlayer mCurrentAdVideoPlayer;
    @Nullable
    private PlaybackExperienceController mPlaybackExperienceController;
    /**
     * Gathers lifecycle profiler metrics on each playback start and is reset by terminate.
     */
    private final CustomMetricsAccumulator mCustomMetricsAccumulator = new CustomMetricsAccumulator();
    private final AloysiusCustomMetricsReporter mCustomMetricsReporter;
    /**
     * Read once from AloysiusConfig here, so later config changes do not switch device metrics on
     * or off for this instance.
     */
    private final boolean mShouldReportDeviceMetrics;
    @Nullable
    private final WeakReference<Context> mContextRef;

    /**
     * Convenience form with no Context: playback is not started, configs come from their
     * singletons, and device metrics are never collected because the context is null.
     */
    public AloysiusPlaybackReporter(
            final MediaEventQueue mediaEventQueue,
            final ContentManagementEventBus eventBus,
            final PlaybackEventTransport eventTransport,
            final AdEventTransport adEventTransport,
            final ConsumptionIdProvider consumptionIdProvider,
            final AloysiusPlaybackStateTracker aloysiusPlaybackStateTracker) {
        this(mediaEventQueue, eventBus, eventTransport, adEventTransport, consumptionIdProvider, false, aloysiusPlaybackStateTracker,
                AdsConfig.getInstance(), AVODServiceConfig.getInstance(),
                AloysiusDeviceFulfillmentReporter.INSTANCE, null);
    }

    /**
     * Same as above but with a Context, so device metrics can be read when AloysiusConfig enables
     * them.
     */
    public AloysiusPlaybackReporter(
            final MediaEventQueue mediaEventQueue,
            final ContentManagementEventBus eventBus,
            final PlaybackEventTransport eventTransport,
            final AdEventTransport adEventTransport,
            final ConsumptionIdProvider consumptionIdProvider,
            final AloysiusPlaybackStateTracker aloysiusPlaybackStateTracker,
            final Context context) {
        this(mediaEventQueue, eventBus, eventTransport, adEventTransport, consumptionIdProvider, false, aloysiusPlaybackStateTracker,
                AdsConfig.getInstance(), AVODServiceConfig.getInstance(), AloysiusDeviceFulfillmentReporter.INSTANCE, context);
    }

    /**
     * Rejects null for the queue, consumption id provider, tracker, both configs and the
     * fulfillment reporter. The event bus and both transports may be null, and every later use
     * checks them first.
     */
    public AloysiusPlaybackReporter(
            final MediaEventQueue mediaEventQueue,
            final ContentManagementEventBus eventBus,
            final PlaybackEventTransport eventTransport,
            final AdEventTransport adEventTransport,
            final ConsumptionIdProvider consumptionIdProvider,
            final boolean playbackStarted,
            final AloysiusPlaybackStateTracker aloysiusPlaybackStateTracker,
            final AdsConfig adsConfig,
            final AVODServiceConfig avodServiceConfig,
            final AloysiusDeviceFulfillmentReporter deviceFulfillmentReporter,
            final Context context) {

        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mConsumptionIdProvider = Preconditions.checkNotNull(consumptionIdProvider, "consumptionIdProvider");
        mEventBus = eventBus;
        mEventTransport = eventTransport;
        mAdEventTransport = adEventTransport;
        mPlaybackStarted = playbackStarted;
        mAloysiusPlaybackStateTracker = Preconditions.checkNotNull(aloysiusPlaybackStateTracker, "stateTracker");
        // adsConfig is null-checked here, before its second use for the SSAI flag;
        // avodServiceConfig likewise before the exit flag.
        mIsAdsAloysiusStateTransitionEnabled = Preconditions.checkNotNull(adsConfig, "adsConfig").isAdsAloysiusStateTransitionEnabled();
        mShouldReportPlayheadInLive = Preconditions.checkNotNull(avodServiceConfig, "avodServiceConfig").shouldReportPlayheadInLive();
        mShouldIgnoreStateWhenReportingPlaybackExit = avodServiceConfig.shouldIgnoreStateWhenReportingPlaybackExit();
        mSSAIEnabled = adsConfig.isSSAIEnabled();
        mAloysiusDeviceFulfillmentReporter = Preconditions.checkNotNull(
                deviceFulfillmentReporter, "aloysiusDeviceFulfillmentReporter");
        // Shares the media event queue. Its MediaEventContext is supplied later by
        // setMediaEventContext.
        mCustomMetricsReporter = new AloysiusCustomMetricsReporter(mediaEventQueue);
        mShouldReportDeviceMetrics = AloysiusConfig.getInstance().shouldReportDeviceMetrics();
        mContextRef = new WeakReference<>(context);
    }

    /**
     * Returns null when there is no main player. Otherwise it returns the UTC wall-clock position
     * for live and the content position for on-demand, boxed so that a null can pass straight into
     * the event's playhead.
     */
    private Long getPlayheadFromMainPlayerInMillis() {
        mInitializationLatch.checkInitialized();
        if (mVideoPlayer == null) {
            return null;
        }
        if (mIsLive) {
            return mVideoPlayer.getCurrentPositionUTC();
        } else {
            return mVideoPlayer.getCurrentPosition();
        }
    }

    /** Get playhead time of the player where the specified contentContext is playing */
    private Long getPlayheadFromPlayerInMillis(final PlaybackMediaEvent.ContentContext contentContext) {
        mInitializationLatch.checkInitialized();
        if (mSSAIEnabled) {
            return getPlayheadFromMainPlayerInMillis();
        }
        switch (contentContext) {
            case AdBreak:
                return mCurrentAdVideoPlayer != null ? mCurrentAdVideoPlayer.getCurrentPosition() : 0L;
            case Feature:
            default:
                return getPlayheadFromMainPlayerInMillis();
        }
    }

    /**
     * Builds ratios from the Android system services. For example, totalMem 4,000,000,000 with
     * availMem 1,000,000,000 gives used 3,000,000,000 and memory_usage_ratio 0.75. Storage is
     * worked out the same way from block count times block size of the data directory.
     */
    private void reportDeviceMetrics() {
        final Context context = mContextRef.get();
        if (context == null) {
            return;
        }

        final ImmutableMap.Builder metrics = ImmutableMap.builder();

        // getCurrentThermalStatus exists only from API 29, so older devices send no thermal_status
        // entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            metrics.put("thermal_status", (double) pm.getCurrentThermalStatus());
        }

        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        final long totalRam = memoryInfo.totalMem;
        final long usedRam = totalRam - memoryInfo.availMem;
        metrics.put(
                "memory_usage_ratio", (double) usedRam/totalRam
        );

        final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        final long totalBytes = stat.getBlockCountLong() * stat.getBlockSizeLong();
        final long availBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        final long usedBytes = totalBytes - availBytes;
        metrics.put(
                "storage_usage_ratio", (double) usedBytes/totalBytes
        );

        // Registering a null receiver for the sticky battery intent returns the last broadcast
        // without installing a receiver.
        final Intent batteryStatus = context.registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // -1 marks both a missing intent and a missing extra, and in either case no battery entry
        // is added. A reading of 345 becomes 34.5 degrees.
        int batteryTemp = -1;
        if (batteryStatus != null) {
            // value is in tenths of a degree Celsius
            batteryTemp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        }
        if (batteryTemp != -1) {
            metrics.put(
                    "battery_temp_celsius", batteryTemp / 10.0
            );
        }

        // Sent through the custom metrics reporter, which uses the context passed to
        // setMediaEventContext.
        final AloysiusCustomMetricsEvent event = new AloysiusCustomMetricsEvent(metrics.build());
        mCustomMetricsReporter.reportMetrics(event);
    }

    /**
     * Rejects a null event. The context is passed on as given, so it is null until
     * setMediaEventContext is called.
     */
    @Override
    public void addMediaEvent(final MediaEvent mediaEvent, final MediaEventContext mediaEventContext) {
        mMediaEventQueue.add(Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    /**
     * Core builder that every other overload ends in. It records the action as logged for the
     * current consumption id before building, and that record is what later lets the ReadyToWatch
     * handlers skip duplicates.
     */
    public PlaybackMediaEvent createMediaEvent(
            final PlaybackMediaEvent.Action action, final PlaybackMediaEvent.ContentContext contentContext,
            final Long playhead, final Long livehead) {
        mInitializationLatch.checkInitialized();
        final PlaybackMediaEvent.Builder mediaEvent = new PlaybackMediaEvent.Builder();
        PlayerDLog.devf("PlaybackMediaEvent Action: %s, Context: %s", action.name(), contentContext.name());
        // The livehead is attached only for live content, so on-demand events keep a null livehead
        // and drop it from JSON.
        if (mIsLive) {
            mediaEvent.livehead(livehead);
        }

        // The below loggedEventForId call helps ensure ReadyToWatch isn't written to mediaEventQueue more than once
        mConsumptionIdProvider.eventLoggedForId(mConsumptionIdProvider.getConsumptionId(), action.name());
        mediaEvent.action(action)
                .playhead(playhead)
                .consumptionId(mConsumptionIdProvider.getConsumptionId())
                .contentContext(contentContext);

        // Read into a local once, since setClientId is not synchronized, so the null check and the
        // use see the same value.
        final String clientId = mClientId;
        if (clientId != null) {
            mediaEvent.clientId(clientId);
        }

        PlayerStatistics playerStatistics;

        /*
                The player returns dropped frames associated with the current player from the getPlayerStatistics api.
                Because of this, dropped frames for ads are tracked separately from primary content, and
                during ad playback the dropped frames for the ad are calculated as the diff between current and
                previous dropped frames tracked for ad content.
         */
        if (PlaybackMediaEvent.ContentContext.AdBreak.equals(contentContext) && mCurrentAdVideoPlayer != null) {
            try {
                playerStatistics = mCurrentAdVideoPlayer.getPlayerStatistics();
            } catch (final IllegalStateException | NullPointerException e) {
                PlayerDLog.exceptionf(e, "Exception caught when creating Aloysius playback media event.");
                playerStatistics = PlayerStatistics.EMPTY_PLAYER_STATS;
            }
            final RendererPerformanceData performanceData = playerStatistics.getRendererPerformanceData();
            final int currentDroppedFrames = performanceData.getTotalRenderDropNum();
            // The ad player's counter drops below the stored total when a new ad clip's player
            // starts counting again from zero, so this branch reports the new player's count
            // instead of a negative difference.
            if (currentDroppedFrames < mAdTotalDroppedFrames) {
                mediaEvent.droppedFrames(Math.max(0, currentDroppedFrames));
            } else {
                // Example: stored 10 and reading 14 reports 4 and stores 14.
                mediaEvent.droppedFrames(Math.max(0, currentDroppedFrames - mAdTotalDroppedFrames));
            }
            // Clamped so the stored total never goes negative even if the player reports a
            // negative count.
            mAdTotalDroppedFrames = Math.max(0, currentDroppedFrames);

            mediaEvent.averageFrameRate(performanceData.getAverageFramesPerSecond())
                .frontBuffer(playerStatistics.getFrontBuffers())
                .backBuffer(playerStatistics.getBackBuffer())
                .rendererBuffer(performanceData.getRendererBuffers());
        } else {
            // Also reached for AdBreak events when no ad player is set, so they then carry
            // main-player statistics.
            if (mVideoPlayer == null) {
                playerStatistics = PlayerStatistics.EMPTY_PLAYER_STATS;
            } else {
                try {
                    playerStatistics = mVideoPlayer.getPlayerStatistics();
                } catch (final IllegalStateException e) {
                    PlayerDLog.exceptionf(e, "Exception caught when creating Aloysius playback media event.");
                    playerStatistics = PlayerStatistics.EMPTY_PLAYER_STATS;
                }
            }

            final RendererPerformanceData performanceData = playerStatistics.getRendererPerformanceData();
            final int currentDroppedFrames = performanceData.getTotalRenderDropNum();
            // Example: stored 100 and reading 130 reports 30. A reading below the stored total
            // reports 0 here, unlike the ad branch, which reports the raw reading.
            mediaEvent.droppedFrames(Math.max(0, currentDroppedFrames - mPrimaryTotalDroppedFrames));
            mPrimaryTotalDroppedFrames = Math.max(0, currentDroppedFrames);

            mediaEvent.averageFrameRate(performanceData.getAverageFramesPerSecond())
                .frontBuffer(playerStatistics.getFrontBuffers())
                .backBuffer(playerStatistics.getBackBuffer())
                .rendererBuffer(performanceData.getRendererBuffers());
        }

        // Both branches set all three buffer lists, which the Buffers constructor inside build
        // requires to be non-null.
        return mediaEvent.build();
    }

    /**
     * Chooses AdBreak while an ad break is flagged through onBeginAdBreak, and Feature otherwise.
     */
    public PlaybackMediaEvent createMediaEvent( final PlaybackMediaEvent.Action action, final Long playhead, final Long livehead) {
        return createMediaEvent(action, mIsAds.get() ? PlaybackMediaEvent.ContentContext.AdBreak : PlaybackMediaEvent.ContentContext.Feature, playhead, livehead);
    }

    /**
     * Same context choice as above, with the playhead worked out from the time span.
     */
    public PlaybackMediaEvent createMediaEvent(final PlaybackMediaEvent.Action action, @Nullable final TimeSpan timeSpan) {
        return createMediaEvent(action, mIsAds.get() ? PlaybackMediaEvent.ContentContext.AdBreak : PlaybackMediaEvent.ContentContext.Feature, timeSpan);
    }

    /**
     * Works out playhead and livehead from a TimeSpan. For on-demand, a 90-second span gives
     * playhead 90000, and a null span falls back to the player position. For live, the span is
     * ignored.
     */
    public PlaybackMediaEvent createMediaEvent(
            final PlaybackMediaEvent.Action action, final PlaybackMediaEvent.ContentContext contentContext,
            @Nullable final TimeSpan timeSpan) {
        mInitializationLatch.checkInitialized();
        PlayerDLog.devf("PlaybackMediaEvent Action: %s, Context: %s", action.name(), contentContext.name());

        Long playhead;
        Long livehead = null;
        if (mIsLive) {
            // In live the playhead always comes from the player, not from the given time span
            playhead = mShouldReportPlayheadInLive ? getPlayheadFromPlayerInMillis(contentContext) : null;
            // Without a controller the livehead stays null. initializeVideoPlayback demands a
            // controller for live, so this is hit only after terminate clears it.
            if (mPlaybackExperienceController != null) {
                livehead = mPlaybackExperienceController.getLiveTimeWindowEndMillis();
            }
        } else {
            playhead = timeSpan != null ? Long.valueOf(timeSpan.getTotalMilliseconds()) : getPlayheadFromPlayerInMillis(contentContext);
        }

        return createMediaEvent(action, contentContext, playhead, livehead);
    }

    /**
     * Differs from the TimeSpan overload only for live content with playhead reporting on: here
     * the given span wins over the player position, so a seek's Stop carries the event timestamp.
     */
    public PlaybackMediaEvent createMediaEventForSeekStop(
            final PlaybackMediaEvent.Action action, final PlaybackMediaEvent.ContentContext contentContext,
            @Nullable final TimeSpan timeSpan) {
        mInitializationLatch.checkInitialized();
        PlayerDLog.devf("PlaybackMediaEvent Action: %s, Context: %s", action.name(), contentContext.name());

        Long playhead;
        Long livehead = null;
        if (mIsLive) {
            if (mShouldReportPlayheadInLive) {
                playhead = timeSpan != null ? timeSpan.getTotalMilliseconds() : getPlayheadFromPlayerInMillis(contentContext);
            } else {
                playhead = null;
            }
            livehead = mPlaybackExperienceController != null ?
                    mPlaybackExperienceController.getLiveTimeWindowEndMillis() : null;
        } else {
            playhead = timeSpan != null ? Long.valueOf(timeSpan.getTotalMilliseconds()) : getPlayheadFromPlayerInMillis(contentContext);
        }

        return createMediaEvent(action, contentContext, playhead, livehead);
    }

    /**
     * Delegates to the queue and holds this object's lock while doing so.
     */
    @Override
    public synchronized String getAppInstanceId() {
        return mMediaEventQueue.getAppInstanceId();
    }

    public ConsumptionIdProvider getConsumptionIdProvider() {
        return mConsumptionIdProvider;
    }

    @Override
    public synchronized MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    /**
     * Replaces any earlier ad player with the one in the event. The cast assumes the event's
     * player is a VideoPlayer.
     */
    @Subscribe
    public synchronized void handleAdClipVideoPlayerSet(final AdClipVideoPlayerSetEvent event) {
        mInitializationLatch.checkInitialized();
        mCurrentAdVideoPlayer = (VideoPlayer) event.getVideoPlayer();
    }

    /**
     * Clears only when the event names the same instance (reference comparison), so a late unset
     * for an earlier clip cannot remove a newer clip's player.
     */
    @Subscribe
    public synchronized void handleAdClipVideoPlayerUnset(final AdClipVideoPlayerUnsetEvent event) {
        mInitializationLatch.checkInitialized();
        if (mCurrentAdVideoPlayer == event.getVideoPlayer() && mCurrentAdVideoPlayer != null) {
            mCurrentAdVideoPlayer = null;
        }
    }

    /**
     * No event is emitted for ad start here. The ad Start event is sent by
     * handlePlaybackPlayingEvent.
     */
    @Override
    public synchronized void handleAdPlaybackStartedEvent(final AdPlaybackStartedEvent adPlaybackStartedEvent) {
    }

    /**
     * Unlike handlePauseEvent this does not check the current state, so every buffer start
     * triggers MainPause and emits a Stop. Its context follows the ad flag.
     */
    @Override
    public synchronized void handleBufferStartEvent(final BufferStartEvent event) {
        mInitializationLatch.checkInitialized();

        // Buffering is treated as a pause, so explicitly send a stop for the main player
        mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainPause);
        addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Stop, event.getEventTimeStamp()), mMediaEventContext);

        PlayerDLog.devf("PlaybackEvent : BufferStartEvent sending stop for Main");
    }

    /**
     * Only flips the flag read by the context-choosing overloads. The tracker state is not
     * changed.
     */
    public void onBeginAdBreak() {
        mIsAds.set(true);
    }
    public void onEndAdBreak() {
        mIsAds.set(false);
    }

    /**
     * Adopts the session id from the URL of each audio or video fragment as the consumption id.
     * Other fragment types leave it unchanged.
     */
    @Subscribe
    public synchronized void handleFragmentDownloadedEvent(final ContentEventFragmentDownloaded event) {
        mInitializationLatch.checkInitialized();
        final FragmentInformationHolder fragmentInformationHolder = event.getFragmentInformationHolder();
        if (fragmentInformationHolder.isVideo() || fragmentInformationHolder.isAudio()) {
            mConsumptionIdProvider.setConsumptionId(fragmentInformationHolder.getContentUrl().getSessionId());
        }
    }

    /**
     * Events without a content URL are ignored, so the current consumption id stays.
     */
    @Subscribe
    public synchronized void handleNewContentDownloadedEvent(final NewContentDownloadedEvent event) {
        mInitializationLatch.checkInitialized();
        if (event.getContentUrl() != null) {
            mConsumptionIdProvider.setConsumptionId(event.getContentUrl().getSessionId());
        }
    }

    /**
     * Emits Stop only from MainPlaying, so a second pause while already paused sends nothing.
     */
    @Override
    public synchronized void handlePauseEvent(final PauseEvent event) {
        mInitializationLatch.checkInitialized();
        if (mAloysiusPlaybackStateTracker.getPlayerCurrentState() == AloysiusPlaybackStateTracker.PlaybackState.MainPlaying) {
            mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainPause);
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Stop, event.getEventTimeStamp()), mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : PauseEvent sending stop for Main");
        }
    }

    /**
     * && binds tighter than ||, so when ad transitions are disabled a Stop is always sent and
     * trigger is never called. When they are enabled, the AdPause trigger always runs, and the
     * Stop follows only if it returns AdPlayer and the state read beforehand was AdPlaying.
     */
    public synchronized void handlePlaybackCompletedEvent(final AdPlaybackCompletedEvent event) {
        mInitializationLatch.checkInitialized();
        AloysiusPlaybackStateTracker.PlaybackState preAdPauseState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();
        if (!mIsAdsAloysiusStateTransitionEnabled ||
                mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.AdPause)
                    == AloysiusPlaybackStateTracker.TransitioningTo.AdPlayer
                && preAdPauseState == AloysiusPlaybackStateTracker.PlaybackState.AdPlaying) {

            // Sending Playback Stop with context as AdBreak parameter
            addMediaEvent(
                    createMediaEvent(PlaybackMediaEvent.Action.Stop, PlaybackMediaEvent.ContentContext.AdBreak, null),
                    mMediaEventContext);

            PlayerDLog.devf("PlaybackEvent : Complete sending Ads PlaybackStopEvent");
        }

    }

    @Override
    public synchronized void handlePlaybackLoadedEvent(final PlaybackLoadedEvent playbackLoadedEvent) {
        mInitializationLatch.checkInitialized();
        // Set consumption id if present in playback loaded event
        if (playbackLoadedEvent.getConsumptionId() != null) {
            mConsumptionIdProvider.setConsumptionId(playbackLoadedEvent.getConsumptionId());
            // Runs after the set, so generation happens only if the set leaves the provider
            // without an id.
            mConsumptionIdProvider.generateIfNull();
            final String consumptionId = mConsumptionIdProvider.getConsumptionId();
            if (consumptionId != null) {
                mAloysiusDeviceFulfillmentReporter.reportDeviceFulfillment(consumptionId);
            }
        }

        final PlaybackMediaEvent.Action action = PlaybackMediaEvent.Action.ReadyToWatch;

        if (mConsumptionIdProvider.hasLoggedEventForId(mConsumptionIdProvider.getConsumptionId(), action.name())) {
            return;
        }
        // Sending Playback Ready To Watch event with context as Feature for main
        addMediaEvent(
                createMediaEvent(action, PlaybackMediaEvent.ContentContext.Feature, playbackLoadedEvent.getEventTimeStamp()),
                mMediaEventContext);
    }

    @Override
    public synchronized void handlePlaybackPausedEvent(final AdPlaybackPausedEvent event) {
        mInitializationLatch.checkInitialized();
        AloysiusPlaybackStateTracker.PlaybackState preAdPauseState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();
        if (!mIsAdsAloysiusStateTransitionEnabled ||
                mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.AdPause)
                    == AloysiusPlaybackStateTracker.TransitioningTo.AdPlayer
                && preAdPauseState == AloysiusPlaybackStateTracker.PlaybackState.AdPlaying) {

            // Sending Playback Stop with context as AdBreak parameter
            addMediaEvent(
                    createMediaEvent(PlaybackMediaEvent.Action.Stop, PlaybackMediaEvent.ContentContext.AdBreak, null),
                    mMediaEventContext);

            PlayerDLog.devf("PlaybackEvent : Pause sending Ads PlaybackStopEvent");
        }
    }

    @Override
    public synchronized void handlePlaybackPlayingEvent(final AdPlaybackPlayingEvent event) {
        mInitializationLatch.checkInitialized();
        AloysiusPlaybackStateTracker.PlaybackState preAdPlayState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();

        // Make the switch to context : Ad, if transitioning from Main Player
        if (mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.AdBegin)
                == AloysiusPlaybackStateTracker.TransitioningTo.AdPlayer
                && (preAdPlayState == AloysiusPlaybackStateTracker.PlaybackState.MainPlaying
                || preAdPlayState == AloysiusPlaybackStateTracker.PlaybackState.MainPaused)) {
            addMediaEvent(
                    createMediaEvent(PlaybackMediaEvent.Action.Context, PlaybackMediaEvent.ContentContext.AdBreak, null),
                    mMediaEventContext);

            PlayerDLog.devf("PlaybackEvent : sending context switch event for ad begin");
        }

        // The state is read again after the AdBegin trigger, so this sees the state that the
        // transition produced.
        if (mIsAdsAloysiusStateTransitionEnabled && mAloysiusPlaybackStateTracker.getPlayerCurrentState() == AloysiusPlaybackStateTracker.PlaybackState.AdPaused) {
            mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.AdResume);
        }

        // Sending Playback Play with context as AdBreak parameter
        addMediaEvent(
                createMediaEvent(PlaybackMediaEvent.Action.Start, PlaybackMediaEvent.ContentContext.AdBreak, null),
                mMediaEventContext);

        PlayerDLog.devf("PlaybackEvent : Play sending Ads PlaybackStartEvent");
    }

    @Override
    public synchronized void handlePlaybackStartEvent(final TimeSpan timeSpan, final LifecycleProfiler lifecycleProfiler) {
        mInitializationLatch.checkInitialized();
        mPlaybackStarted = true;
        AloysiusPlaybackStateTracker.PlaybackState preMainPlayState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();

        //Make the switch to context : Feature during switch from Ad Player to Primary Player
        if (mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainStart) == AloysiusPlaybackStateTracker.TransitioningTo.MainPlayer
                && (preMainPlayState == AloysiusPlaybackStateTracker.PlaybackState.AdPlaying
                || preMainPlayState == AloysiusPlaybackStateTracker.PlaybackState.AdPaused)) {

            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Context, timeSpan), mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : sending switch event during switch");

        }

        if (preMainPlayState != AloysiusPlaybackStateTracker.PlaybackState.MainPlaying) {
            PlayerDLog.devf("PlaybackEvent : Start sending Main PlaybackStartEvent");
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Start, timeSpan), mMediaEventContext);
        }

        // Profiler metrics are added and then reported on every start, not only the first.
        mCustomMetricsAccumulator.accumulateLifecycleProfilerMetrics(lifecycleProfiler);
        mCustomMetricsAccumulator.reportAccumulatedMetrics(mCustomMetricsReporter);
    }

    @Override
    public synchronized void handlePlaybackStopEvent(final TimeSpan timeSpan) {
        mInitializationLatch.checkInitialized();
        AloysiusPlaybackStateTracker.PlaybackState preStopState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();
        if (preStopState == AloysiusPlaybackStateTracker.PlaybackState.MainPlaying) {
            mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainPause);
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Stop, timeSpan), mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : PlaybackStopEvent sending stop for Main");
        } else if (preStopState == AloysiusPlaybackStateTracker.PlaybackState.AdPlaying) {
            mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.AdPause);
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Stop, PlaybackMediaEvent.ContentContext.AdBreak, timeSpan), mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : PlaybackStopEvent sending stop for Ads");
        }
    }

    @Override
    public synchronized void handleResumeEvent(final ResumeEvent event) {
        mInitializationLatch.checkInitialized();
        PlayerDLog.devf("PlaybackEvent : ResumeEvent received");
        final AloysiusPlaybackStateTracker.PlaybackState preResumePlayState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();
        mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainResume);

        //If moving to Main Player transition context : Main Player
        if (preResumePlayState == AloysiusPlaybackStateTracker.PlaybackState.AdPlaying
                || preResumePlayState == AloysiusPlaybackStateTracker.PlaybackState.AdPaused) {
            addMediaEvent(
                    createMediaEvent(PlaybackMediaEvent.Action.Context, PlaybackMediaEvent.ContentContext.Feature, event.getEventTimeStamp()),
                    mMediaEventContext);

            PlayerDLog.devf("PlaybackEvent : ResumeEvent sending context switch to main from ad");
        }

        if (preResumePlayState != AloysiusPlaybackStateTracker.PlaybackState.MainPlaying) {
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Start, event.getEventTimeStamp()), mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : ResumeEvent sending main player start event");
        }
    }

    @Override
    public synchronized void handleSeekStart(final SeekStartEvent event) {
        mInitializationLatch.checkInitialized();
        AloysiusPlaybackStateTracker.PlaybackState preStopState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();
        mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainPause);

        if (preStopState == AloysiusPlaybackStateTracker.PlaybackState.MainPlaying) {
            addMediaEvent(
                    createMediaEventForSeekStop(
                            PlaybackMediaEvent.Action.Stop,
                            PlaybackMediaEvent.ContentContext.Feature,
                            event.getEventTimeStamp()),
                    mMediaEventContext);
        }
    }

    /**
     * No event is produced for this start.
     */
    public synchronized void handleSyePlaybackStartEvent(final SyePlaybackStartEvent event) {
    }

    @Override
    public synchronized void initialize() {
        if (mEventBus != null) {
            mEventBus.registerEventBusHandler(this);
        }

        if (mEventTransport != null) {
            mEventTransport.registerEventBusHandler(this);
        }

        if (mAdEventTransport != null) {
            mAdEventTransport.registerEventBusHandler(this);
        }

        mIsAds.set(false);
    }

    /**
     * Checks the live-controller rule before the latch starts, so a bad live call fails without
     * starting it. The fields are assigned between start and complete, so the latch reports ready
     * only once they hold.
     */
    public synchronized void initializeVideoPlayback(
            final VideoPlayer videoPlayer,
            @Nullable final PlaybackExperienceController playbackExperienceController,
            final boolean isLive) {
        Preconditions.checkState(
                playbackExperienceController != null || !isLive,
                "playbackExperienceController must be nonnull for live streams");
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        mVideoPlayer = Preconditions.checkNotNull(videoPlayer, "videoPlayer");
        mPlaybackExperienceController = playbackExperienceController;
        mIsLive = isLive;
        mInitializationLatch.complete();
    }

    @Override
    public synchronized void produce() {
        if (!mInitializationLatch.isInitialized()) {
            return;
        }
        // Make sure we have played an ad & are in ad state before sending ad metrics
        if (mCurrentAdVideoPlayer != null && mAloysiusPlaybackStateTracker.getPlayerCurrentState() == AloysiusPlaybackStateTracker.PlaybackState.AdPlaying) {
            // We are playing an ad & in Ad state, add an ad media event
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Update, PlaybackMediaEvent.ContentContext.AdBreak, null), mMediaEventContext);

        } else if (mPlaybackStarted && mConsumptionIdProvider.getConsumptionId() != null
                && mAloysiusPlaybackStateTracker.getPlayerCurrentState() == AloysiusPlaybackStateTracker.PlaybackState.MainPlaying) {
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Update, null), mMediaEventContext);
        }

        if (mShouldReportDeviceMetrics) {
            reportDeviceMetrics();
        }
    }

    /**
     * Clears the started flag first so later produce calls stop sending main Updates. Exit is sent
     * unless the tracker was Uninitialized before MainStop, or unless the config flag forces it. A
     * consumption id is generated if missing, so the Exit carries one and fulfillment can be
     * reported.
     */
    public synchronized void reportPlaybackExit(final TimeSpan timeSpan) {
        mInitializationLatch.checkInitialized();
        mPlaybackStarted = false;
        AloysiusPlaybackStateTracker.PlaybackState preStopState = mAloysiusPlaybackStateTracker.getPlayerCurrentState();
        mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainStop);
        if (mShouldIgnoreStateWhenReportingPlaybackExit || preStopState != AloysiusPlaybackStateTracker.PlaybackState.Uninitialized) {
            mConsumptionIdProvider.generateIfNull();
            final String consumptionId = mConsumptionIdProvider.getConsumptionId();
            if (consumptionId != null) {
                mAloysiusDeviceFulfillmentReporter.reportDeviceFulfillment(consumptionId);
            }
            addMediaEvent(createMediaEvent(PlaybackMediaEvent.Action.Exit, null), mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : sending exit for Main");
        }
    }

    // Reports the session initialization type on the event bus
    public void reportSessionInitType(final SessionInitializationType type) {
        // Without an event bus the session type is dropped.
        if (mEventBus != null) {
            mEventBus.postEvent(new SessionInitEvent(type));
        }
    }

    /**
     * Stored as the UUID's string form and attached to every event built afterwards.
     */
    public void setClientId(final UUID clientId) {
        mClientId = Preconditions.checkNotNull(clientId.toString(), "clientId");
    }

    @Override
    public synchronized void setMediaEventContext(final MediaEventContext mediaEventContext) {
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
        mCustomMetricsReporter.setMediaEventContext(mediaEventContext);
    }

    @Override
    public synchronized void terminate() {
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }

        if (mEventTransport != null) {
            mEventTransport.unregisterEventBusHandler(this);
        }

        if (mAdEventTransport != null) {
            mAdEventTransport.unregisterEventBusHandler(this);
        }

        mPlaybackExperienceController = null;
        mVideoPlayer = null;
        mCustomMetricsAccumulator.reset();
        mIsAds.set(false);
    }

    /**
     * Update the consumption ID to the given value.
     *
     * @param consumptionId the new consumption ID to use
     */
    public void updateConsumptionId(final String consumptionId) {
        mConsumptionIdProvider.setConsumptionId(consumptionId);
    }

    @Override
    public synchronized void handlePlaybackLoadedEvent(final AdPlaybackLoadedEvent adPlaybackEvent) {
        mInitializationLatch.checkInitialized();
        final PlaybackMediaEvent.Action action = PlaybackMediaEvent.Action.ReadyToWatch;
        if (mConsumptionIdProvider.hasLoggedEventForId(mConsumptionIdProvider.getConsumptionId(), action.name())) {
            return;
        }
        // Sending Playback Ready To Watch event with context as Ads for Ad Player
        addMediaEvent(
            createMediaEvent(action, PlaybackMediaEvent.ContentContext.AdBreak, null),
            mMediaEventContext);
    }

    /**
     * Immutable event payload. Every field is copied once from the Builder, and the media event
     * type is always Playback.
     */
    public static class PlaybackMediaEvent implements MediaEvent {

        public enum Action {
            ReadyToWatch,
            Open,
            Start,
            Stop,
            Context,
            Update,
            Exit
        }
        public enum ContentContext {
            Feature,
            AdBreak
        }

        /**
         * Groups the three buffer lists taken from player statistics. The constructor rejects any
         * null list.
         */
        public static class Buffers {
            private final List<Buffer> mFront;
            private final List<Buffer> mBack;
            private final List<Buffer> mRenderer;

            public List<Buffer> getBack() {
                return mBack;
            }

            public List<Buffer> getFront() {
                return mFront;
            }

            public List<Buffer> getRenderer() {
                return mRenderer;
            }

            private Buffers(final List<Buffer> front, final List<Buffer> back, final List<Buffer> renderer) {
                mFront = Preconditions.checkNotNull(front, "front");
                mBack = Preconditions.checkNotNull(back, "back");
                mRenderer = Preconditions.checkNotNull(renderer, "renderer");
            }
        }

        /**
         * Setters check their arguments and return the builder for chaining. Fields left unset
         * keep their Java defaults (null action, null playhead, 0 dropped frames, 0.0 frame rate),
         * but build fails unless all three buffer lists were set.
         */
        public static class Builder {
            private Action mAction;
            private Long mPlayhead;
            private Long mLivehead;
            private String mConsumptionId;
            private int mDroppedFrames;
            private double mAverageFrameRate;

            private List<Buffer> mFrontBuffers;
            private List<Buffer> mBackBuffers;
            private List<Buffer> mRendererBuffers;
            @Nullable
            private String mClientId;
            private ContentContext mContentContext;

            public Builder() {
            }

            public Builder action(final Action action) {
                Preconditions.checkNotNull(action, "action type");
                mAction = action;
                return this;
            }

            public Builder averageFrameRate(final double averageFrameRate) {
                // NaN fails this comparison too, so a NaN frame rate is rejected along with
                // negative values.
                Preconditions.checkArgument(averageFrameRate >= 0.0, "averageFrameRate must be non negative");
                mAverageFrameRate = averageFrameRate;
                return this;
            }

            public Builder backBuffer(final List<Buffer> backBuffers) {
                Preconditions.checkNotNull(backBuffers, "back buffers");
                mBackBuffers = backBuffers;
                return this;
            }

            public PlaybackMediaEvent build() {
                return new PlaybackMediaEvent(this);
            }

            public Builder clientId(final String clientId) {
                mClientId = clientId;
                return this;
            }

            public Builder consumptionId(final String consumptionId) {
                mConsumptionId = consumptionId;
                return this;
            }

            public Builder contentContext(final ContentContext contentContext) {
                Preconditions.checkNotNull(contentContext, "contentContext");
                mContentContext = contentContext;
                return this;
            }

            public Builder droppedFrames(final int droppedFrames) {
                // createMediaEvent clamps every value it passes with Math.max, so this check never
                // fails from that path.
                Preconditions.checkArgument(droppedFrames >= 0, "droppedFrames must be non negative");
                mDroppedFrames = droppedFrames;
                return this;
            }

            public Builder frontBuffer(final List<Buffer> frontBuffers) {
                Preconditions.checkNotNull(frontBuffers, "front buffers");
                mFrontBuffers = frontBuffers;
                return this;
            }

            /**
             * Null is allowed and skips the check. On-demand events leave it null.
             */
            public Builder livehead(final Long livehead) {
                if (livehead != null) {
                    Preconditions.checkArgument(livehead >= 0, "livehead must be non negative");
                }
                mLivehead = livehead;
                return this;
            }

            /**
             * Null means no playhead, as in live playback with playhead reporting off or when
             * there is no main player.
             */
            public Builder playhead(final Long playhead) {
                if (playhead != null) {
                    Preconditions.checkArgument(playhead >= 0, "playhead must be non negative");
                }
                mPlayhead = playhead;
                return this;
            }

            public Builder rendererBuffer(final List<Buffer> rendererBuffers) {
                Preconditions.checkNotNull(rendererBuffers, "renderer buffers");
                mRendererBuffers = rendererBuffers;
                return this;
            }
        }

        private final Action mAction;
        private final Long mPlayhead;
        @Nullable
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private final Long mLivehead;
        private final String mConsumptionId;
        private final Buffers mBuffers;
        private final int mDroppedFrames;
        private final double mAverageFrameRate;
        private final ContentContext mContentContext;
        @Nullable
        private final String mClientId;

        public Action getAction() {
            return mAction;
        }

        public double getAverageFrameRate() {
            return mAverageFrameRate;
        }

        public Buffers getBuffers() {
            return mBuffers;
        }

        public String getClientId() {
            return mClientId;
        }

        public String getConsumptionId() {
            return mConsumptionId;
        }

        public ContentContext getContentContext() {
            return mContentContext;
        }

        public int getDroppedFrames() {
            return mDroppedFrames;
        }

        @Nullable
        public Long getLivehead() {
            return mLivehead;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Playback;
        }

        @Nullable
        public Long getPlayhead() {
            return mPlayhead;
        }

        /**
         * Buffers are built here, so a missing buffer list fails when build is called, not when
         * the event is serialized.
         */
        private PlaybackMediaEvent(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mAction = builder.mAction;
            mPlayhead = builder.mPlayhead;
            mLivehead = builder.mLivehead;
            mConsumptionId = builder.mConsumptionId;
            mContentContext = builder.mContentContext;
            mBuffers = new Buffers(builder.mFrontBuffers, builder.mBackBuffers, builder.mRendererBuffers);
            mDroppedFrames = builder.mDroppedFrames;
            mAverageFrameRate = builder.mAverageFrameRate;
            mClientId = builder.mClientId;
        }
    }
}
