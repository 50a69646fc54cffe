/*
 * Runs while an ad clip plays. On entry it checks that the context's current clip is prepared,
 * sends its start event, schedules the creative's time-based beacons on the clip player's
 * timeline, attaches volume, pause/resume and buffer listeners, starts the player, reports a
 * playback-info metric and can post position events from a fixed-delay executor. The listeners
 * built in the constructor read the current clip from the context when an event arrives, and do
 * nothing when there is none. exit sends the skip event when leaving through a skip trigger and,
 * once a full enter has run, releases the listeners and shuts the executor down; the next enter
 * creates a new executor.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.api.Creative;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.PlaybackZoomConfig;
import com.amazon.avod.media.framework.volume.VolumeChangeListener;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.VideoAttributes;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.event.playback.TimeDataChangeEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;

/**
 * Plays the current ad clip and reports its tracking events.
 */
public final class PlayClipState extends AdEnabledPlaybackState {
    @Nonnull
    public final TimelineMonitor mTimelineMonitor;
    @Nonnull
    public final VolumeManager mVolumeManager;
    @Nonnull
    public final VolumeChangeListener mVolumeChangeListener;
    @Nonnull
    public final AdBreakBufferEventListener mBufferEventListener;
    @Nonnull
    public final PlaybackStateEventListener mStateEventListener;
    @Nonnull
    public final AdsConfig mAdsConfig;
    @Nonnull
    public final PlaybackZoomLevel mPlaybackZoomLevel;
    @Nonnull
    public final PlaybackEventTransport mPlaybackEventTransport;
    /**
     * Not final because exit shuts it down and the next enter replaces it with a new single-thread
     * executor, since a shut-down executor rejects new tasks.
     */
    @Nonnull
    public ScheduledExecutorService mExecutor;
    /**
     * Period for posting clip position events; zero or less turns the periodic posting off in
     * enter.
     */
    @Nonnull
    public final TimeSpan mStatusEventIntervalMillis;
    /**
     * When true, enter leaves the ad volume unscaled.
     */
    public final boolean mIsSdkPlayer;
    @Nonnull
    public final AloysiusReportingExtensions mREX;
    /**
     * Set to true only at the end of a full enter; exit releases the volume listener, buffer
     * listener and executor only when it is true.
     */
    public boolean mHasEnterExecuted;

    /**
     * @param context current playback state context
     * @param adsConfig holds ad specific config
     * @param timelineMonitor for event notifications
     * @param volumeManager volume management
     * @param playbackEventTransport to report playback progress
     */
    public PlayClipState(@Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AdsConfig adsConfig,
            @Nonnull final TimelineMonitor timelineMonitor,
            @Nonnull final VolumeManager volumeManager,
            @Nonnull final PlaybackEventTransport playbackEventTransport) {
        super(AdEnabledPlayerStateType.PLAYING_AD, context);
        // Compares each change against the manager's minimum volume. With a minimum of 0, going
        // from 0 to 5 sends unmute, 5 to 0 sends mute, and 3 to 5 sends nothing.
        mVolumeChangeListener = new VolumeChangeListener() {
            @Override
            public void onVolumeChange(final int oldVolume, final int newVolume) {
                final AdManagerBasedAdClip currentClip = getContext().getCurrentAdClip();
                if (currentClip == null) {
                    return;
                }
                if (oldVolume == mVolumeManager.getMinimumVolume() && newVolume != mVolumeManager.getMinimumVolume()) {
                    currentClip.sendUnmuteEvent(getContext().getOfferType());
                }
                if (oldVolume != mVolumeManager.getMinimumVolume() && newVolume == mVolumeManager.getMinimumVolume()) {
                    currentClip.sendMuteEvent(getContext().getOfferType());
                }
            }
        };
        // Built with the global AdsConfig instance and the context's state machine; enter signals
        // it with onStartingClip and exit with onEndingClip.
        mBufferEventListener = new AdBreakBufferEventListener(context, AdsConfig.getInstance(), context.getStateMachine());
        // Forwards only pause and resume to the current clip as tracking events; the other
        // playback callbacks are ignored.
        mStateEventListener = new PlaybackStateEventListener() {
            @Override
            public void onPause(final PlaybackEventContext playbackEventContext) {
                final AdManagerBasedAdClip currentClip = getContext().getCurrentAdClip();
                if (currentClip == null) {
                    return;
                }
                currentClip.sendPauseEvent(getContext().getOfferType());
            }

            @Override
            public void onResume(final PlaybackEventContext playbackEventContext) {
                final AdManagerBasedAdClip currentClip = getContext().getCurrentAdClip();
                if (currentClip == null) {
                    return;
                }
                currentClip.sendResumeEvent(getContext().getOfferType());
            }

            @Override
            public void onStart(final PlaybackEventContext playbackEventContext) { }

            @Override
            public void onStop(final PlaybackEventContext playbackEventContext) { }

            @Override
            public void onRestartSuccess() { }

            @Override
            public void onSeekStart(final TimeSpan seekTo, final PlaybackEventContext playbackEventContext) { }

            @Override
            public void onSeekEnd(final PlaybackEventContext playbackEventContext) { }
        };
        mTimelineMonitor = Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mVolumeManager = Preconditions.checkNotNull(volumeManager, "volumeManager");
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
        mPlaybackZoomLevel = Preconditions.checkNotNull(PlaybackZoomConfig.getInstance().getPlaybackZoomLevel(), "playbackZoomLevel");
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mExecutor = Preconditions.checkNotNull(Executors.newSingleThreadScheduledExecutor(), "executor");
        mStatusEventIntervalMillis = Preconditions.checkNotNull(PlaybackConfig.INSTANCE.getPlaybackStatusEventIntervalMillis(), "playbackStatusEventIntervalMillis");
        mIsSdkPlayer = MediaSystemSharedDependencies.getInstance().isSDKPlayer();
        mREX = Preconditions.checkNotNull(AloysiusReportingExtensions.getInstance(), "rex");
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // The context must already hold the clip to play; a null clip fails here.
        final AdManagerBasedAdClip adClip = getContext().getCurrentAdClip();
        Preconditions.checkNotNull(adClip);
        // An unprepared clip is not played: a ClipErrorTrigger with FILE_NOT_AVAILABLE is fired
        // and enter returns before any listener, executor or the enter flag is set.
        if (!adClip.isPrepared()) {
            DLog.warnf("Skipping ad due to entering PlayClipState while clip is not yet prepared");
            final AdError adError = AdError.FILE_NOT_AVAILABLE;
            doTrigger(new ClipErrorTrigger(adClip, adError, "Entered PlayClipState with the clip not prepared"));
            return;
        }
        final String consumptionId = getConsumptionId();
        adClip.sendStartEvent(getContext().getOfferType(), consumptionId);

        // Schedule the creative's tracking beacons on the clip's timeline
        final Creative creative = adClip.mCreativeLinear;
        // Each beacon gets its own monitoring task, which sends it with this entry's consumption
        // id when the clip player's timeline reaches its resolved position.
        final LinkedList<Beacon> beacons = new LinkedList<>();
        beacons.addAll(creative.getTimeBasedBeacons());
        for (Beacon beacon : beacons) {
            // The beacon's offset is resolved against the clip's total duration in milliseconds to
            // get its position on the clip's timeline.
            TimeSpan at = TimeSpan.fromMilliseconds(beacon.getOffset().getDuration(adClip.getDuration().getTotalMilliseconds()).getTotalMilliseconds());
            final TimelineMonitoringTask tracking = new TimelineMonitoringTask(
                    () -> adClip.sendBeacon(beacon, consumptionId), at);
            mTimelineMonitor.scheduleTask(adClip.getPlayer(), tracking);
        }

        // Report on the volume when we start if it is 0
        if (mVolumeManager.getCurrentVolume() == 0) {
            adClip.sendMuteEvent(getContext().getOfferType());
        }

        // Listening to its volume change
        mVolumeManager.startListening(mVolumeChangeListener);

        // The buffer listener is told a clip is starting before it is attached to the player and
        // playback starts.
        mBufferEventListener.onStartingClip();

        final VideoPlayer player = adClip.getPlayer();
        player.addListener(mStateEventListener);
        player.addListener(mBufferEventListener);
        player.start();

        final AdManagerBasedAdClip curAdClip = getContext().getCurrentAdClip();
        final VideoPresentation presentation = curAdClip.mPresentation;
        final VideoAttributes attributes = presentation.getSpecification().getAttributes();
        final VideoResolution resolution = attributes.getResolution();
        final PlaybackEventReporter reporter = presentation.getReporter();
        final String mediaFileData = curAdClip.getSelectedMediaFile().toString();
        // Labels the metric by whether the context's ad plan is a Draper plan.
        final String adType = getContext().getPlan().isDraper() ? "Draper" : "Non-Draper";

        final AdSkipInfo adSkipInfo = curAdClip.getAdSkipInfo();
        // Skippable only when skip info exists and its minimum ad length fits within the clip. A
        // 15000 ms minimum on a 30000 ms clip gives true; on a 10000 ms clip it gives false.
        final boolean skippable = adSkipInfo != null && adSkipInfo.getMinAdLength()
                <= curAdClip.getDuration().getTotalMilliseconds();

        final String information = String.format(Locale.US,
                "Skippable: %b, AdType: %s, MediaFile: %s", skippable, adType, mediaFileData);
        DLog.logf(information);

        // The same information string goes to the presentation's metrics reporter, together with
        // resolution and bitrate, and to the REX reporter.
        final MetricsBuilder metricsBuilder = new MetricsBuilder();
        metricsBuilder.eventType = "Information";
        metricsBuilder.eventSubtype = "AdClipPlaybackInfo";
        metricsBuilder.clientWidth = resolution.getWidth();
        metricsBuilder.clientHeight = resolution.getHeight();
        metricsBuilder.adBitrate = (int)attributes.getBitrate().getBitsPerSecond();
        metricsBuilder.note = information;

        reporter.reportMetric(metricsBuilder);
        mREX.report(AloysiusReportingExtensions.REXType.AdClipPlaybackInfo, information);

        // Zoom and volume scaling both need the player's experience controller; without one,
        // neither is applied.
        if (player.getPlaybackExperienceController() != null) {
            // Zoom unless scalability is honored and the current ad is not scalable.
            final Boolean mediaFileIsScalable = adClip.getSelectedMediaFile().isScalable();
            // Zooms when the media file gives no scalable flag, when the config does not honor
            // that flag, or when the flag is honored and the file is scalable. Only an honored
            // flag that is false skips the zoom.
            if (mediaFileIsScalable == null || !mAdsConfig.getHonorAdScalableProperty()
                    || (mAdsConfig.getHonorAdScalableProperty() && mediaFileIsScalable)) {
                player.getPlaybackExperienceController().setZoomLevel(mPlaybackZoomLevel);
            }

            // reduce the volume of ads only if not playing in the SDK player
            if (!mIsSdkPlayer) {
                player.getPlaybackExperienceController().scaleVolume(mAdsConfig.getAdVolumeScaleFactor());
            }
        }

        // Posts a TimeDataChangeEvent with the clip position at a fixed delay, with the first run
        // immediate.
        if (mStatusEventIntervalMillis.getTotalMilliseconds() > 0) {
            if (mExecutor.isShutdown()){
                mExecutor = Executors.newSingleThreadScheduledExecutor();
            }
            // Holds the last posted position. Starting at -1 makes the first run post; later runs
            // post only when the position has changed, so with a 1000 ms interval a clip paused at
            // 5000 ms is posted once.
            final AtomicLong millis = new AtomicLong(-1L);
            mExecutor.scheduleWithFixedDelay(() -> {
                // Reads the clip from the context on each run rather than using the captured
                // adClip.
                final long millisPos = getContext().getCurrentAdClip().getPlayer().getCurrentPosition();
                if (millisPos != millis.get()) {
                    final TimeDataChangeEvent event = new TimeDataChangeEvent(millisPos);
                    mPlaybackEventTransport.postEvent(event);
                    millis.set(millisPos);
                }
            }, 0, mStatusEventIntervalMillis.getTotalMilliseconds(), TimeUnit.MILLISECONDS);
        }
        mHasEnterExecuted = true;
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // When ad clip is skipped from the UI, send off the skip clip event and end the creative.
        if (trigger.getType() == AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_CLIP) {
            final AdManagerBasedAdClip adClip = getContext().getCurrentAdClip();
            adClip.sendSkipClipEvent(getContext().getOfferType());
            adClip.endCreative(EndCreativeCode.USER_INITIATED);
        }
        // Cleanup runs only if enter has completed at least once, because the listeners and
        // executor are set up at its end.
        if (mHasEnterExecuted) {
            mVolumeManager.stopListening();
            mBufferEventListener.onEndingClip();
            mExecutor.shutdown();
        }
    }
}
