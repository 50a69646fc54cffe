/*
 * Starts playback and finishes only after playback rights are checked. execute may pause and
 * restrict downloads, wires a progressive download into the content session, registers this task
 * for events, and launches the playback engine. When PlaybackStartEvent arrives, accumulated
 * metrics are reported and rights validation is queued on the session executor. Validation either
 * refreshes the playback envelope and starts a heartbeat session, or defers to the content URL
 * policy manager. It then reports success or failure, and the event handler is unregistered in
 * every outcome. executeAbort only unregisters the handler.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.session.workflow.CustomMetricsAccumulator;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Configures and starts playback, then validates playback rights once playback has started.
 */
public class StartPlayback extends AsyncResponseBasedTask {
	
	/**
	 * Source of the download manager, configs, event transport, executor and validators.
	 */
	private final PlaybackSessionResources mPlaybackSessionResources;
	/**
	 * Shared session state; validatePlaybackRights replaces its video specification after a
	 * refresh.
	 */
	private final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * Refreshes the playback envelope during validation and is handed to the heartbeat
     * start-session call.
     */
    private final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;
    /**
     * Receives the accumulated metrics when playback starts.
     */
    private final AloysiusCustomMetricsReporter mAloysiusCustomMetricsReporter;
    /**
     * Fetched lazily on the first PlaybackStartEvent and reused after that.
     */
    private CustomMetricsAccumulator mMetricsAccumulator;
	
	/**
	 * Product constructor
	 * 
	 * @param eventBus The event bus for task coordination
     * @param exceptionCallback A means of notifying the workflow that an error has occurred
     * @param playbackSessionResources Access to components
     * @param playbackSessionContext The common context for a session
	 */
	public StartPlayback(final EventBus eventBus,
			             final ExceptionCallback exceptionCallback, 
			             final PlaybackSessionResources playbackSessionResources,
			             final PlaybackSessionContext playbackSessionContext) {
        // Takes the envelope validator from the shared singleton and the metrics reporter from the
        // session's media event reporters.
        this(eventBus,
             exceptionCallback,
             playbackSessionResources,
             playbackSessionContext,
             MediaSystemSharedDependencies.getInstance().getPlaybackEnvelopeValidator(),
             playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter()
        );
	}

	/**
	 * Constructor with explicit dependencies.
	 */
    public StartPlayback(final EventBus eventBus,
                         final ExceptionCallback exceptionCallback,
                         final PlaybackSessionResources playbackSessionResources,
                         final PlaybackSessionContext playbackSessionContext,
                         final PlaybackEnvelopeValidator playbackEnvelopeValidator,
                         final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        // The metrics reporter goes both to the base task and to a field here for the
        // start-of-playback report.
        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);
        Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionResources = playbackSessionResources;
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;
        Preconditions.checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        mPlaybackEnvelopeValidator = playbackEnvelopeValidator;
        mAloysiusCustomMetricsReporter = aloysiusCustomMetricsReporter;
    }

	/** 
	 * @throws MediaException All exceptions are pass-through
     * {@inheritDoc}
	 */
	@Override
    public void execute() throws MediaException {
        // Downloads are paused and restricted only when a specification exists and the request is
        // not autoplay, or when autoplay pausing is configured. For example, an autoplay request
        // with autoplay pausing disabled gets neither.
        final PVDownloadManagerPlayerShim downloadManager = mPlaybackSessionResources.getDownloadManager();
        final PlaybackConfig playbackConfig = mPlaybackSessionResources.getPlaybackConfig();

        if (mPlaybackSessionContext.getVideoSpec() != null) {
            if (!mPlaybackSessionContext.getVideoSpec().isAutoPlayRequest()
                    || playbackConfig.shouldPauseDownloadWhileAutoplay()) {
                if (playbackConfig.shouldPauseDownloadWhileStreaming()) {
                    // The pause token is kept on the context rather than released here.
                    PauseToken downloadsPausedToken = downloadManager.pause(PauseCause.PLAYBACK_STARTED_PAUSE);
                    mPlaybackSessionContext.setDownloadsPausedToken(downloadsPausedToken);
                }

                // Make sure background downloads are restricted while playback is happening
                mPlaybackSessionResources.getDownloadService().restrictBackgroundDownloads(true);
            }
        }

        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        Preconditions.checkNotNull(contentSession, "session");
        // Progressive playback is fed by a download, so one must exist.
        if (contentSession.getContext().getSessionType() == ContentSessionType.PROGRESSIVE_PLAYBACK) {
            final PVDownloadPlayerShim download = mPlaybackSessionContext.getDownload();
            Preconditions.checkNotNull(download, "userDownload");
            // If the download is not yet finished, force it to be active.
            if (download.getState() == UserDownloadState.QUEUED ||
                download.getState() == UserDownloadState.QUEUEING ||
                download.getState() == UserDownloadState.DOWNLOADING ||
                download.getState() == UserDownloadState.PAUSED ||
                download.getState() == UserDownloadState.WAITING) {
                downloadManager.makeActive(download, MakeActiveCause.PROGRESSIVE_PLAYBACK);
            }
            // Hook the session up to be fed by the download
            downloadManager.registerStreamingDownloadEventListener(download, contentSession);
        }

        // Playback may go past buffered content.
        contentSession.setPlaybackRestrictedToBufferedContent(false);
        // Registered before launchPlayback, so the handler is already in place for whichever
        // PlaybackStartEvent arrives.
        mPlaybackSessionResources.getPlaybackEventTransport().registerEventBusHandler(this);

        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSessionContext.getPlaybackEngine();
        Preconditions.checkNotNull(videoPlaybackEngine, "videoPlaybackEngine");

        final VideoRenderingSettings videoRenderingSettings = mPlaybackSessionContext.getOutputSettings();
        Preconditions.checkNotNull(videoRenderingSettings, "videoRenderingSettings");

        // Passes the rendering settings, offline key, DRM and renderer schemes, and the DASH flag
        // from the context.
        videoPlaybackEngine.launchPlayback(videoRenderingSettings,
                                           mPlaybackSessionContext.getOfflineKeyId(),
                                           mPlaybackSessionContext.getDrmScheme(),
                                           mPlaybackSessionContext.getRendererSchemeType(),
                                           mPlaybackSessionContext.isDashSession());
	}

	/**
	 * Unregisters the handler only; no success or failure is reported.
	 */
	@Override
	public void executeAbort() {
		mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
	}
	
	/**
	 * Captures the session, options, reporters and renderer scheme here, then runs validation on
	 * the executor, away from the thread that delivers events.
	 */
	@Subscribe
	public void onPlaybackStartEvent(final PlaybackStartEvent event) {
        if (mMetricsAccumulator == null) {
            mMetricsAccumulator = getMetricsAccumulator();
        }
        mMetricsAccumulator.reportAccumulatedMetrics(mAloysiusCustomMetricsReporter);
	    
        final ContentSession session = mPlaybackSessionContext.getContentSession();
        final Map<String, String> sessionContext = mPlaybackSessionContext.getVideoOptions().getSessionContext();
        final VideoPresentationEventReporter reporter = mPlaybackSessionResources.getEventReporter();
        final PlaybackEventReporter playbackEventReporter = reporter.getPlaybackReporter();
        final String userWatchSessionId = reporter.getUserWatchSessionId();
        final Executor executor = mPlaybackSessionResources.getExecutor();
        final RendererSchemeType rendererSchemeType = mPlaybackSessionContext.getRendererSchemeType();
        final RendererScheme rendererScheme = mPlaybackSessionResources.getRendererSchemeController().getRendererScheme(rendererSchemeType, mPlaybackSessionContext.getDrmScheme());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                validatePlaybackRights(session, sessionContext, userWatchSessionId, playbackEventReporter, rendererSchemeType, rendererScheme);
            }
        });
	}

	/**
	 * Completes the task: notifyTaskSuccess or notifyFailure, then always unregisters. It also
	 * runs when no validation takes place: a non-streaming session that has an envelope and
	 * heartbeat reaches notifyTaskSuccess without any check.
	 */
	@SuppressWarnings("deprecation")
    public void validatePlaybackRights(
	              final ContentSession session,
	              final Map<String, String> sessionContext,
	              final String userWatchSessionId,
	              final PlaybackEventReporter reporter,
	              final RendererSchemeType rendererSchemeType,
	              final RendererScheme rendererScheme) {
        final VideoSpecification videoSpecification = mPlaybackSessionContext.getVideoSpec();
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        final PlaybackEnvelope oldPlaybackEnvelope = videoSpecification.getPlaybackEnvelope();
        try {
            PlaybackHeartbeatV2 playbackHeartbeatV2 = mPlaybackSessionResources.getPlaybackHeartbeatV2();
            // The envelope path needs both an envelope and a heartbeat service; otherwise the URL
            // policy manager validates.
            if (oldPlaybackEnvelope != null && playbackHeartbeatV2 != null) {
                if (ContentSessionType.isStreamingSession(session.getContext().getSessionType())) {
                    final PlaybackEnvelope newPlaybackEnvelope;
                    try {
                        // A validation failure is rethrown as a ContentException with
                        // PLAYBACK_ENVELOPE_REFRESH_ERROR and the validator's message.
                        newPlaybackEnvelope = mPlaybackEnvelopeValidator.validate(oldPlaybackEnvelope);
                    } catch (PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException exception) {
                        throw new ContentException(
                                ContentException.ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR,
                                exception.getErrorMessage()
                        );
                    }
                    // Copies the specification with the refreshed envelope and stores it, so later
                    // readers of the context see the new envelope.
                    final VideoSpecification newVideoSpecification = VideoSpecification.newBuilder(videoSpecification)
                            .setPlaybackEnvelope(newPlaybackEnvelope)
                            .build();
                    mPlaybackSessionContext.setVideoSpec(newVideoSpecification);
                    final AudioVideoUrls audioVideoUrls = mPlaybackSessionContext.getAudioVideoUrls();
                    // The handoff token is null when there are no URLs or no sessionization data.
                    final String sessionHandoffToken = (audioVideoUrls != null && audioVideoUrls.getSessionization() != null)
                            ? audioVideoUrls.getSessionization().getSessionHandoffToken()
                            : null;
                    // Starts the heartbeat session with the refreshed envelope, the handoff token
                    // if present, and the same validator.
                    playbackHeartbeatV2.getPlaybackEventServiceExecutor().callStartSession(newPlaybackEnvelope,
                                                                                           sessionHandoffToken,
                                                                                           null,
                                                                                           null,
                                                                                           mPlaybackEnvelopeValidator);
                }
            } else {
                mPlaybackSessionResources.getContentUrlPolicyManager().validate(
                        session, sessionContext, userWatchSessionId, reporter, rendererSchemeType, rendererScheme);
            }

            notifyTaskSuccess();
        } catch (final MediaException e) {
            PlayerDLog.exceptionf(e, "Caught exception asynchronously validating playback rights for content %s!", videoSpecification);
            // Failures reach the workflow through notifyFailure after being logged with the
            // specification.
            notifyFailure(e);
        } finally {
            // In finally, so the handler is removed on success, failure or an unchecked exception.
            mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
        }
    }

}
