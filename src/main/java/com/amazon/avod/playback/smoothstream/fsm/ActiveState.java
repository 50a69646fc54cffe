/*
 * Handles the ACTIVE lifecycle state: entering it stores the activation trigger's rendering
 * settings, optionally pauses user downloads, restricts background downloads and, unless the
 * content session is restarting, activates any progressive download, subscribes to the playback
 * event transport and queues a LaunchAction on the playback engine. While subscribed it feeds
 * performance reports into streaming content sessions and, on playback start, either posts a
 * rights-validated event once or validates playback rights on the resources' executor. Leaving the
 * state unsubscribes from the transport, so events reach this object only between a full entry and
 * exit.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.PlaybackRightsValidatedEvent;
import com.amazon.avod.playback.event.playback.PlaybackPerformanceEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.player.actions.LaunchAction;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.listeners.DefaultPlaybackEventReporter;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

/**
 * Represents the {@link PlayerLifecycleState}.Type.ACTIVE state in the {@link PlayerLifecycleStateMachine}.
 */
@Deprecated
public final class ActiveState extends PlayerLifecycleState {

    /** Main constructor.
     */
    public ActiveState(final PlayerLifecycleStateMachine fsm,
                final PLSMBasedPlaybackSessionResources playbackSessionResources,
                final PLSMBasedPlaybackSessionContext playbackSessionContext) {
        // Type.ACTIVE tells the base state which lifecycle state this object stands for.
        super(fsm, Type.ACTIVE, playbackSessionResources, playbackSessionContext);
    }

    @Override
    public final void doEnter(@Nonnull Trigger<Triggers.Type> trigger) {
        // Any other trigger type fails with IllegalArgumentException before any session state or
        // download is touched.
        Preconditions.checkArgument(trigger instanceof Triggers.Activate, "trigger must be instance of Triggers.Activating");
        final Triggers.Activate activateTrigger = (Triggers.Activate) trigger;
        final VideoRenderingSettings outputSettings = activateTrigger.mSettings;
        // The settings go into the session context first; the LaunchAction below reads them back
        // from the context rather than from the trigger.
        mPlaybackSessionContext.setOutputSettings(outputSettings);
        final PlaybackSessionResources psResources = mPlaybackSessionResources;
        final PVDownloadManagerPlayerShim downloadMgr = psResources.getDownloadManager();
        final boolean isPauseDownloadWhileStreaming = psResources.getPlaybackConfig().mPauseDownloadWhileStreaming.getValue().booleanValue();
        if (isPauseDownloadWhileStreaming) {
            // The token returned by the pause is kept on the session context so it outlives this
            // method.
            final String downloadsPausedToken = downloadMgr.pause(PauseCause.PLAYBACK_STARTED_PAUSE);
            mPlaybackSessionContext.setDownloadsPausedToken(downloadsPausedToken);
        }
        final DownloadService downloadService = psResources.getDownloadService();
        // Background downloads are restricted on every entry, whether or not user downloads were
        // paused above.
        downloadService.restrictBackgroundDownloads(true);
        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        // A null content session throws IllegalStateException here, after the download pause and
        // restriction have already taken effect.
        Preconditions.checkState(contentSession != null);

        // Nothing more to do while the content session is restarting
        if (contentSession.isRestarting()) {
            // Returning here skips download activation, event bus registration and the launch, so
            // neither subscriber method below receives events in this case.
            return;
        }

        // Uses the declared session type, whereas the performance handler checks the effective
        // session type.
        if(contentSession.getContext().mSessionType == ContentSessionType.PROGRESSIVE_PLAYBACK) {
            final PVDownloadPlayerShim download = mPlaybackSessionContext.getDownload();
            // Any of these five states, including DOWNLOADING and PAUSED, leads to makeActive;
            // every other state skips it.
            final boolean notStarted =   download.getState() == UserDownloadState.QUEUED
                                      || download.getState() == UserDownloadState.QUEUEING
                                      || download.getState() == UserDownloadState.DOWNLOADING
                                      || download.getState() == UserDownloadState.PAUSED
                                      || download.getState() == UserDownloadState.WAITING;

            if (notStarted) {
                // Activate download
                downloadMgr.makeActive(download, MakeActiveCause.PROGRESSIVE_PLAYBACK);
            }

            // The streaming listener is registered for every progressive session, whatever the
            // download state was.
            downloadMgr.registerStreamingDownloadEventListener(download, contentSession);
        }
        // Cleared so playback is not limited to content already buffered.
        contentSession.setPlaybackRestrictedToBufferedContent(false);
        // This registration is what routes PlaybackPerformanceEvent and PlaybackStartEvent to the
        // @Subscribe methods; it happens before the launch is queued.
        psResources.getPlaybackEventTransport().registerEventBusHandler(this);

        // Queue the launch of playback on the engine
        final boolean isDashUrl = ContentUrl.isDashUrl(contentSession.getContext().getContentUrl());
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSessionContext.getPlaybackEngine();
        final VideoRenderingSettings videoRenderingSettings = mPlaybackSessionContext.getOutputSettings();
        final String offlineKeyId = mPlaybackSessionContext.getOfflineKeyId();
        final DrmScheme drmScheme = mPlaybackSessionContext.getDrmScheme();
        final RendererSchemeType rendererSchemeType = mPlaybackSessionContext.getRendererSchemeType();
        // The launch is only enqueued on the engine's state machine, not run here; the DASH flag
        // comes from the content session's URL.
        videoPlaybackEngine.mStateMachine.enqueueAction(new LaunchAction(videoRenderingSettings, offlineKeyId, drmScheme, rendererSchemeType, isDashUrl));
    }

    @Override
    public final void exit(@Nonnull Trigger<Triggers.Type> trigger) {
        // A null trigger throws NullPointerException with this message before unregistering.
        Preconditions.checkNotNull(trigger, "exit() must be called with a valid trigger.");
        this.mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
    }

    @Subscribe
    public void onPlaybackPerformanceEvent(final PlaybackPerformanceEvent playbackPerformanceEvent) {
        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        Preconditions.checkState (contentSession != null);

        // Reports are stored only when the context exists and its effective type is STREAMING;
        // other session types ignore them.
        if (contentSession.getContext() != null
            && contentSession.getContext().getEffectiveSessionType() == ContentSessionType.STREAMING) {
            contentSession.setPlaybackPerformanceReport(playbackPerformanceEvent.mPerformanceReport);
        }
    }

    @Subscribe
    public void onPlaybackStartEvent(final PlaybackStartEvent playbackStartEvent) {
        final PlaybackSessionContext psContext = mPlaybackSessionContext;
        final ContentSession session = psContext.getContentSession();

        final PlaybackSessionResources psResources = mPlaybackSessionResources;
        final SmoothStreamingVideoPresentationEventReporter videoPresentationEventReporter = psResources.getEventReporter();
        final DefaultPlaybackEventReporter playbackEventReporter = videoPresentationEventReporter.mPlaybackReporterView;
        final PlaybackEventTransport playbackEventTransport = psResources.getPlaybackEventTransport();

        final ContentSessionContext context = session.getContext();
        final AudioVideoUrls audioVideoUrls = context.mAudioVideoUrls;
        final VideoOptions videoOptions = this.mPlaybackSessionContext.getVideoOptions();
        final RendererSchemeType contentRendererSchemeType = this.mPlaybackSessionContext.getRendererSchemeType();
        // The renderer scheme is resolved on the calling thread so the asynchronous task below can
        // capture it as a final value.
        final RendererScheme rendererScheme = this.mPlaybackSessionResources.getRendererSchemeController().getRendererScheme(contentRendererSchemeType, this.mPlaybackSessionContext.getDrmScheme());

        // These checks fail with NullPointerException before any validation is posted or
        // scheduled.
        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls");
        Preconditions.checkNotNull(context.mVideoSpec, "videoSpecification");

        // URLs from the validation endpoint: post the validated event once, without validating again
        if (audioVideoUrls.mIsFromValidationEndpoint) {
            final AVODContentUrlPolicyManager contentUrlPolicyManager = this.mPlaybackSessionResources.getContentUrlPolicyManager();
            // The session id comes from the first content URL, so an empty URL list throws
            // IndexOutOfBoundsException here.
            final String sessionId = audioVideoUrls.mContentUrls.get(0).sessionId;
            // getAndSet(true) is atomic, so only the first caller posts: with two start events,
            // the first flips false to true and posts, the second reads true and does nothing.
            if (!contentUrlPolicyManager.mHaveValidated.getAndSet(true)) {
                contentUrlPolicyManager.mEventBus.postEvent(new PlaybackRightsValidatedEvent(sessionId, audioVideoUrls.mSessionToken));
            }
        } else {
            // Validate playback rights asynchronously
            this.mPlaybackSessionResources.getExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    // Runs on the resources' executor, so the start handler returns without
                    // waiting for validation.
                    try {
                        // Both reporter casts throw ClassCastException if the reporter objects are
                        // not of those types; that exception is not caught below.
                        ActiveState.this.mPlaybackSessionResources.getContentUrlPolicyManager()
                                .validate(session, videoOptions.mSessionContext,
                                        ((VideoPresentationEventReporter) videoPresentationEventReporter).getUserWatchSessionId(),
                                        (PlaybackEventReporter) playbackEventReporter,
                                        contentRendererSchemeType, rendererScheme);
                    } catch (MediaException e) {
                        // Only MediaException is caught; it is logged with the current video
                        // specification and passed to handleError on the executor thread, not the
                        // event bus thread.
                        DLog.exceptionf(e, "Caught exception asynchronously validating playback rights for content %s!",
                                ActiveState.this.mPlaybackSessionContext.getVideoSpec());
                        ActiveState.this.handleError(e);
                    }
                }
            });
        }
    }
}
