/*
 * Validates playback rights for one Sye playback session and reports the result to the listener
 * proxy. makeValidationCall either reuses a token that already came from the validation endpoint
 * or schedules runValidationCall on the executor. runValidationCall resolves the renderer scheme
 * from the session and calls validate, which refreshes the playback envelope when one is present,
 * fetches Sye URL session data and passes its token to postValidationEvent. The mHaveValidated
 * flag is shared by these paths, so the listener is told of success at most once. MediaExceptions
 * on the scheduled path, and envelope refresh failures in makePlaybackEventServiceV2Call, go
 * through handleException, which posts a fatal error event, reports it and notifies the listener.
 */
package com.amazon.avod.playback.sye.prs;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionFactory;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * Provides access to validation call results and fabricates and posts the corresponding event.
 */
public class PlaybackResourceValidator {

    /**
     * Becomes true the first time a success is posted. validate reads it to skip the envelope
     * refresh and URL fetch, and postValidationEvent uses getAndSet so that two racing calls still
     * post only once.
     */
    private final AtomicBoolean mHaveValidated = new AtomicBoolean(false);
    private final VideoSpecification mVideoSpecification;
    private final VideoOptions mVideoOptions;
    private final PlaybackListenerProxy mPlaybackListenerProxy;
    private final PlaybackEventTransport mPlaybackEventBus;
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;
    private final ScheduledExecutorService mExecutor;
    private final PlaybackSession mPlaybackSession;
    private final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;
    /**
     * Not passed in but taken from the session's media event reporters in the full constructor, so
     * it is always the reporter of the same session held in mPlaybackSession.
     */
    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;

    /**
     * Constructs a new validator with a newly created playback session
     * and the shared playback envelope validator.
     */
    public PlaybackResourceValidator(
            final VideoSpecification videoSpecification,
            final VideoOptions videoOptions,
            final PlaybackListenerProxy playbackListenerProxy,
            final PlaybackEventTransport playbackEventBus,
            final SyeDomainVendingMachine syeDomainVendingMachine,
            final ScheduledExecutorService executor,
            final PlaybackSessionFactory playbackSessionFactory) {
        // Builds a new session for each validator, passing false as the third argument, and takes
        // the envelope validator from the shared media system dependencies singleton.
        this(videoSpecification,
                videoOptions,
                playbackListenerProxy,
                playbackEventBus,
                syeDomainVendingMachine,
                executor,
                playbackSessionFactory.newPlaybackSession(videoOptions, videoSpecification, false),
                MediaSystemSharedDependencies.getInstance().getPlaybackEnvelopeValidator());
    }

    /**
     * Handle exceptions by posting fatal FatalPlaybackErrorEvent event.
     * @see com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent#FatalPlaybackErrorEvent(TimeSpan, MediaException, String)
     */
    private void handleException(final MediaException exception) {

        // The consumption id is read when the error is handled, so it comes from whichever Sye
        // domain is current at that moment.
        final String consumptionId = mSyeDomainVendingMachine.currentSyeDomain().getConsumptionId();

        PlayerDLog.exceptionf(exception,
                "Caught exception asynchronously validating playback rights for content %s!", mVideoSpecification);
        final FatalPlaybackErrorEvent event;
        // A ContentException carries a status code and a pre-cache flag, so it gets the fuller
        // event constructor; any other MediaException gets only the time, the exception and the
        // consumption id.
        if (exception instanceof ContentException) {
            event = new FatalPlaybackErrorEvent(TimeSpan.ZERO, exception,
                    null,
                    ((ContentException) exception).getStatusCode(),
                    consumptionId,
                    ((ContentException) exception).isPreCache());
        } else {
            event = new FatalPlaybackErrorEvent(TimeSpan.ZERO, exception, consumptionId);
        }
        // The same event object goes to the event bus and to the error reporter, while the
        // listener receives only the external error code.
        mPlaybackEventBus.postEvent(event);
        mAloysiusErrorEventReporter.reportError(event);
        mPlaybackListenerProxy.onError(exception.getErrorCode().getExternalCode());
    }

    /**
     * Runs the validation service synchronously.
     */
    private void runValidationCall(@Nonnull final String consumptionId) {
        // This body runs on the executor thread, so a MediaException is caught here and turned
        // into a fatal error event; exceptions of other types are not caught here.
        try {
            final PlaybackSessionResources playbackSessionResources = mPlaybackSession.getResources();
            final PlaybackSessionContext playbackSessionContext = mPlaybackSession.getContext();

            final RendererSchemeType rendererSchemeType = playbackSessionContext.getRendererSchemeType();
            final RendererScheme rendererScheme = playbackSessionResources.getRendererSchemeController()
                    .getRendererScheme(rendererSchemeType, playbackSessionContext.getDrmScheme());

            // The session context map comes from the video options given at construction, not from
            // the playback session.
            validate(consumptionId, mVideoOptions.getSessionContext(), rendererScheme);
        } catch (final MediaException exception) {
            handleException(exception);
        }
    }

    /**
     * Fabricates and posts the successful PlaybackRightsValidatedEvent (if not already) posted.
     */
    private void postValidationEvent(@Nonnull final String consumptionId, @Nonnull final String sessionToken) {
        // getAndSet returns the previous value, so only the first caller sees false and notifies
        // the listener; every later call, from either path, does nothing.
        if (!mHaveValidated.getAndSet(true)) {
            mPlaybackListenerProxy.onPlaybackRightsValidated(consumptionId, sessionToken);
        }
    }

    /**
     * Refreshes return GBR URLs from the validation call and fabricates and posts the
     * corresponding event.
     */
    private void validate(
            @Nonnull final String consumptionId,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final RendererScheme rendererScheme) throws MediaException {
        // This check is not a lock, so two concurrent validations can both get past it;
        // postValidationEvent still keeps the success notification to one.
        if (mHaveValidated.get()) {
            return;
        }

        final PlaybackEnvelope newPlaybackEnvelope;

        if (null != mVideoSpecification.getPlaybackEnvelope()) {
            try {
                // A validation failure becomes a ContentException with
                // PLAYBACK_ENVELOPE_REFRESH_ERROR, which runValidationCall then passes to
                // handleException.
                newPlaybackEnvelope = mPlaybackEnvelopeValidator.validate(mVideoSpecification.getPlaybackEnvelope());
            } catch (final PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException e) {
                throw new ContentException(ContentException.ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR, e.getErrorMessage());
            }
        } else {
            newPlaybackEnvelope = null;
        }
        // With no envelope the original spec is used as is; with a refreshed envelope a copy
        // carrying it is built, and mVideoSpecification itself is left unchanged.
        VideoSpecification playbackValidateVideoSpecification = mVideoSpecification;
        if (newPlaybackEnvelope != null) {
            playbackValidateVideoSpecification = VideoSpecification.newBuilder(mVideoSpecification)
                                                  .setPlaybackEnvelope(newPlaybackEnvelope)
                                                  .build();
        }

        // The session token from the fetched Sye URL session data is the value reported to the
        // listener as the validation result.
        final String sessionToken = mPlaybackSession.getResources().getContentUrlPolicyManager().getSyeUrlSessionData(
                playbackValidateVideoSpecification, sessionContext, rendererScheme, true).getSessionToken();

        postValidationEvent(consumptionId, sessionToken);
    }

    /**
     * @return handler for playback heartbeat v2.
     */
    public PlaybackHeartbeatV2 getPlaybackHeartbeatV2() {
        return mPlaybackSession.getResources().getPlaybackHeartbeatV2();
    }

    public PlaybackSession getPlaybackSession() {
        return mPlaybackSession;
    }

    /**
     * Calls playback event service.
     */
    public void makePlaybackEventServiceV2Call() {
        // The envelope is refreshed before the session is started, and the rebuilt spec is stored
        // on the session context so later users of the context see the refreshed envelope.
        final PlaybackEnvelope playbackEnvelope = mVideoSpecification.getPlaybackEnvelope();

        try {
            final PlaybackSessionContext playbackSessionContext = mPlaybackSession.getContext();

            final PlaybackEnvelope newPlaybackEnvelope = mPlaybackEnvelopeValidator.validate(playbackEnvelope);
            final VideoSpecification playbackValidateVideoSpecification = VideoSpecification.newBuilder(mVideoSpecification)
                    .setPlaybackEnvelope(newPlaybackEnvelope)
                    .build();
            playbackSessionContext.setVideoSpec(playbackValidateVideoSpecification);

            // The handoff token stays null when the spec has no audio and video URLs or no
            // sessionization, and callStartSession then receives null.
            String sessionHandoffToken = null;
            final AudioVideoUrls audioVideoUrls = playbackValidateVideoSpecification.getAudioVideoUrls();
            if (audioVideoUrls != null && audioVideoUrls.getSessionization() != null) {
                sessionHandoffToken = audioVideoUrls.getSessionization().getSessionHandoffToken();
            }

            getPlaybackHeartbeatV2().getPlaybackEventServiceExecutor()
                    .callStartSession(newPlaybackEnvelope,
                            sessionHandoffToken,
                            mSyeDomainVendingMachine,
                            mPlaybackListenerProxy,
                            mPlaybackEnvelopeValidator);
        } catch (final PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException e) {
            // Only envelope validation failures are caught here; they are reported as fatal
            // through the same path as failures on the scheduled path, but on the caller's thread.
            handleException(new ContentException(ContentException.ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR, e.getErrorMessage()));
        }
    }

    /**
     * Queue up a validation call (or provide the cached result.).
     */
    public void makeValidationCall() {
        // Both values are read on the caller's thread before anything is scheduled, so the task
        // later uses the consumption id that was current at call time.
        final SyeUrlSessionData syeUrlSessionData = mVideoSpecification.getSyeUrlSessionData();
        final String consumptionId = mSyeDomainVendingMachine.currentSyeDomain().getConsumptionId();
        if (syeUrlSessionData != null && syeUrlSessionData.isFromValidationEndpoint()) {
            // The session data already came from the validation endpoint, so its token is reused
            postValidationEvent(consumptionId, syeUrlSessionData.getSessionToken());
        } else if (!(mExecutor.isShutdown() || mExecutor.isTerminated())) {
            // When the executor is shut down or terminated no call is scheduled, so the listener
            // is told of neither success nor error.
            mExecutor.execute(() -> runValidationCall(consumptionId));
        }
    }

    /**
     * Full constructor, used directly when the caller supplies the session and the envelope
     * validator; each dependency is checked with Preconditions, so a null argument throws
     * NullPointerException.
     */
    public PlaybackResourceValidator(
            final VideoSpecification videoSpecification,
            final VideoOptions videoOptions,
            final PlaybackListenerProxy playbackListenerProxy,
            final PlaybackEventTransport playbackEventBus,
            final SyeDomainVendingMachine syeDomainVendingMachine,
            final ScheduledExecutorService executor,
            final PlaybackSession playbackSession,
            final PlaybackEnvelopeValidator playbackEnvelopeValidator) {
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "specification");
        mVideoOptions = Preconditions.checkNotNull(videoOptions, "videoOptions");
        mPlaybackListenerProxy = Preconditions.checkNotNull(playbackListenerProxy, "playbackListenerProxy");
        mPlaybackEventBus = Preconditions.checkNotNull(playbackEventBus, "playbackEventBus");
        mSyeDomainVendingMachine = Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mPlaybackSession = Preconditions.checkNotNull(playbackSession, "playbackSession");
        mPlaybackEnvelopeValidator = Preconditions.checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");

        // Construction needs the session's resources to expose media event reporters with an error
        // reporter; a null error reporter makes the constructor throw.
        mAloysiusErrorEventReporter = Preconditions.checkNotNull(playbackSession.getResources()
                .getMediaEventReporters()
                .getAloysiusErrorEventReporter(), "aloysiusErrorEventReporter");
    }
}
