/*
 * Presents an ad-enabled player and a plain content presentation to callers as one video
 * presentation. Ad concerns, such as ad listeners, the ad plan, skipping clips and rendering
 * settings for ads, go to the playback manager. Content concerns, such as diagnostics, reporter,
 * specification, storage path and listener, go to a SinglePlayerVideoPresentation built over the
 * primary player. Callers must call prepareAsync before playback, and it initializes the manager
 * before preparing the content. terminate shuts the manager down first and then either stops
 * monitoring the primary player or shuts down the whole timeline monitor.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.ads.AdEnabledVideoPresentation;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.AdEnabledVideoEventListener;
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.SinglePlayerVideoPresentation;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.qahooks.VerificationLogger;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@Deprecated
public final class MultiPlayerVideoPresentation implements AdEnabledVideoPresentation {
    /**
     * getPlayer returns this ad-enabled player, not the primary presentation's player.
     */
    @Nonnull
    public final AdEnabledVideoPlayer mAdPlayer;
    /**
     * Every ad-related call on this presentation is passed straight to this manager.
     */
    @Nonnull
    public final AdEnabledPlaybackManager mPlaybackManager;
    /**
     * Built in the constructor and never replaced. Its player is the one that terminate stops
     * monitoring.
     */
    @Nonnull
    public final VideoPresentation mPrimaryPresentation;
    /**
     * Taken from the session's resources and used only in terminate.
     */
    @Nonnull
    public final TimelineMonitor mTimelineMonitor;
    /**
     * The same options are also given to the primary presentation, but getVideoOptions returns
     * this field.
     */
    @Nonnull
    public final VideoOptions mVideoOptions;
    @Nullable
    public final PlaybackHeartbeatV2 mPlaybackHeartbeatV2;

    /**
     * Builds the primary presentation over the session's player and takes the session's timeline
     * monitor.
     */
    public MultiPlayerVideoPresentation(@Nonnull PlaybackSession session, @Nonnull VideoSpecification videoSpecification,
            @Nonnull VideoPlayer primaryPlayer, @Nonnull VideoPresentationEventReporter reporter,
            @Nonnull DiagnosticsController diagnosticsController, @Nonnull VideoPlayerLifecyleEventHandler eventHandler,
            @Nonnull VerificationLogger verificationLogger, @Nullable File storagePath, @Nonnull AdEnabledVideoPlayer adPlayer,
            @Nonnull AdPlaybackStateMachine playbackManager, @Nonnull VideoOptions videoOptions,
            @Nonnull UserWatchSessionIdManager userWatchSessionIdManager, @Nullable PlaybackHeartbeatV2 playbackHeartbeatV2) {
        // The primary presentation is built before the event handler is pointed at this object.
        // Whatever that construction does with the handler happens before the handler is
        // redirected.
        this.mPrimaryPresentation = new SinglePlayerVideoPresentation(videoSpecification, videoOptions, primaryPlayer, reporter,
                diagnosticsController, eventHandler, storagePath, verificationLogger, userWatchSessionIdManager);
        // The session's lifecycle events reach the listeners with this presentation, not the primary one.
        eventHandler.setPresentation(this);
        // The monitor is taken from the session's resources and null-checked with the other
        // arguments below.
        TimelineMonitor timelineMonitor = session.getResources().getTimelineMonitor();
        this.mPlaybackHeartbeatV2 = playbackHeartbeatV2;
        this.mPlaybackManager = playbackManager;
        // The playback manager is not null-checked here, unlike the ad player, the timeline monitor
        // and the video options.
        this.mAdPlayer = (AdEnabledVideoPlayer) Preconditions.checkNotNull(adPlayer, "adPlayer");
        this.mTimelineMonitor = (TimelineMonitor) Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        this.mVideoOptions = (VideoOptions) Preconditions.checkNotNull(videoOptions, "videoOptions");
    }

    /**
     * The boolean result comes from the manager unchanged.
     */
    public final boolean addAdEventListener(@Nonnull AdEnabledVideoEventListener listener) {
        return this.mPlaybackManager.addAdEventListener(listener);
    }

    public final boolean removeAdEventListener(@Nonnull AdEnabledVideoEventListener listener) {
        return this.mPlaybackManager.removeAdEventListener(listener);
    }

    public final boolean addAdPlanUpdateListener(@Nonnull AdPlanUpdateListener listener) {
        return this.mPlaybackManager.addAdPlanUpdateListener(listener);
    }

    public final boolean removeAdPlanUpdateListener(@Nonnull AdPlanUpdateListener listener) {
        return this.mPlaybackManager.removeAdPlanUpdateListener(listener);
    }

    public final void skipCurrentAdClip() {
        this.mPlaybackManager.skipCurrentAdClip();
    }

    @Nonnull
    public final AdPlan getAdPlan() {
        // The plan comes from the manager on each call, so repeated calls can return different
        // plans as ads progress.
        return this.mPlaybackManager.getPlan();
    }

    @Nonnull
    public final DiagnosticsController getDiagnosticsController() {
        return this.mPrimaryPresentation.getDiagnosticsController();
    }

    /**
     * The session's heartbeat, when the session has one.
     */
    @Nullable
    public final PlaybackHeartbeatV2 getPlaybackHeartbeatV2() {
        return this.mPlaybackHeartbeatV2;
    }

    @Nonnull
    public final VideoPlayer getPlayer() {
        // Callers that control playback through this presentation act on the ad-enabled player.
        return this.mAdPlayer;
    }

    @Nullable
    public final PlaybackEventReporter getReporter() {
        return this.mPrimaryPresentation.getReporter();
    }

    @Nonnull
    public final VideoSpecification getSpecification() {
        return this.mPrimaryPresentation.getSpecification();
    }

    @Nullable
    public final File getStoragePath() {
        return this.mPrimaryPresentation.getStoragePath();
    }

    @Nonnull
    public final VideoOptions getVideoOptions() {
        return this.mVideoOptions;
    }

    /**
     * Preparation initializes the playback manager (its states), then prepares the primary
     * presentation, whose player loads the content and reports prepared to the listeners.
     */
    public final void prepareAsync() throws MediaException {
        // The manager's states must exist before the primary player starts loading and reporting
        // events.
        this.mPlaybackManager.initialize();
        this.mPrimaryPresentation.prepareAsync();
    }

    /**
     * The listener joins the session's lifecycle event handler, through the primary presentation.
     */
    public final void setListener(@Nonnull VideoPresentationEventListener primaryListener) {
        this.mPrimaryPresentation.setListener(primaryListener);
    }

    public final void setRenderingSettings(@Nonnull VideoRenderingSettings settings) {
        // A null value fails here, before either the primary presentation or the manager sees it.
        Preconditions.checkNotNull(settings, "settings");
        // The primary player renders into the same settings; the playback manager keeps them for the ad clips.
        this.mPrimaryPresentation.setRenderingSettings(settings);
        this.mPlaybackManager.setRenderingSettings(settings);
    }

    public final void terminate(boolean synchronous) {
        // The manager shuts down first in both modes, with the same synchronous flag.
        this.mPlaybackManager.shutdown(synchronous);
        TimelineMonitor timelineMonitor = this.mTimelineMonitor;
        // A synchronous terminate only stops monitoring the primary player and leaves the timeline
        // monitor itself running. The other mode shuts the monitor down completely.
        if (synchronous) {
            VideoPlayer primaryPlayer = this.mPrimaryPresentation.getPlayer();
            // If the primary presentation has no player, this throws before monitoring is stopped.
            Preconditions.checkNotNull(primaryPlayer, "primaryPlayer");
            timelineMonitor.stopMonitoring(primaryPlayer);
            return;
        }
        timelineMonitor.shutdown();
    }
}
