/*
 * Base state for the player lifecycle state machine: every state's entry is profiled, and a
 * MediaException thrown while entering is turned into error handling. handleError tries three
 * outcomes in order. If the auto-eval canary claims the failure, it posts a restart. Otherwise,
 * for non-download sessions, it asks for a player stack failover policy and posts a restart if one
 * is returned. Failing both, it posts a fatal error event, may upload a manifest and fires a
 * TearDown trigger. The manifest-upload settings are read once at construction from
 * ManifestCapturerConfig and a weblab treatment.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerConfig;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.fsm.StateBase;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.PlayerStackFailover;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.qos.ErrorReportingConfiguration;
import com.amazon.avod.util.DLog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The abstract base class from which all player lifecycle states derive.
 */
@Deprecated
public abstract class PlayerLifecycleState extends StateBase {
    public final PlaybackSessionResources mPlaybackSessionResources;
    public final PlaybackSessionContext mPlaybackSessionContext;
    public final Type mType;
    public final ErrorReportingConfiguration mErrorConfig;
    /**
     * Not set by the constructor, so it stays null until assigned from outside; while null,
     * postManifestIfNecessary never uploads.
     */
    @Nullable
    public ManifestCapturerInterface mManifestCapturer;
    /**
     * Fixed at construction: true when the weblab treatment is T1, otherwise taken from the config
     * value.
     */
    public final boolean mIsUploadManifestsWhenBufferAndFatalEnabled;

    /**
     * Threshold for uploads: an error qualifies only when its computed severity is less than or
     * equal to this number.
     */
    public final int mErrorSeverityLevelToUploadManifest;

    public PlayerLifecycleState(@Nonnull final PlayerLifecycleStateMachine stateMachine,
                         @Nonnull final Type type,
                         @Nonnull final PLSMBasedPlaybackSessionResources playbackSessionResources,
                         @Nonnull final PLSMBasedPlaybackSessionContext playbackSessionContext) {
        // Every state constructed reads the config singleton and the weblab treatment afresh, so
        // states built at different times may hold different settings.
        super(stateMachine);
        mType = type;
        mPlaybackSessionResources = playbackSessionResources;
        mPlaybackSessionContext = playbackSessionContext;
        final ManifestCapturerConfig config = ManifestCapturerConfig.INSTANCE;
        mIsUploadManifestsWhenBufferAndFatalEnabled = isUploadManifestWhenErrorsEnabled(config);
        mErrorSeverityLevelToUploadManifest = config.getErrorSeverityLevelToUploadManifest();
        mErrorConfig = new ErrorReportingConfiguration();
    }

    /**
     * Final, so subclasses put their work in doEnter. Start and stop use the same name string so
     * the profiler can pair them. Only MediaException is caught and routed to handleError, and
     * stop runs after handleError returns; any other exception propagates and skips stop.
     */
    @Override
    public final void enter(@Nonnull final Trigger trigger) {
        mPlaybackSessionResources.getProfiler().start(getClass().getSimpleName() + ".onEnter()");
        try {
            doEnter(trigger);
        } catch (final MediaException e) {
            handleError(e);
        }
        mPlaybackSessionResources.getProfiler().stop(getClass().getSimpleName() + ".onEnter()");
    }

    /**
     * The implementation for entering a specific state.
     *
     * @param trigger The trigger transitioning to this state. To get the action that caused the
     *                transition, call {@link Trigger#getType()}.
     */

    public abstract void doEnter(@Nonnull final Trigger<Triggers.Type> trigger) throws MediaException;

    /**
     * No-op by default and not final, so a subclass may override it.
     */
    @Override
    public void exit(@Nonnull final Trigger trigger) {
    }

    @Override
    public final Object getType() {
        // The Type passed to the constructor.
        return mType;
    }

    public final void handleError(@Nonnull final MediaException exception) {
        final PlaybackSessionContext playbackSessionContext = mPlaybackSessionContext;
        final ContentSession contentSession = playbackSessionContext.getContentSession();
        // Stays null when there is no content session or it throws IllegalStateException; the
        // fatal event then carries a null consumption id.
        String consumptionId = null;
        if (contentSession != null) {
            try {
                consumptionId = contentSession.getConsumptionId();
            } catch (final IllegalStateException e) {
                // No consumption id available; report without it
            }
        }
        // The canary is consulted first; when it returns true, neither failover nor fatal
        // reporting runs.
        final boolean isHandledByAutoEvalCanary = mPlaybackSessionResources.getRendererSchemeController()
                .notifyAutoEvalCanaryPlaybackFailureEvent(exception);
        // If auto eval canary failed and player errored, restart the player
        if (isHandledByAutoEvalCanary) {
            DLog.warnf("Restarting the player as auto eval canary has failed due to: %s", exception);
            // Position defaults to 0 ms with no playback engine; otherwise nanoseconds are
            // truncated to milliseconds, e.g. 12,345,678,901 ns becomes 12,345 ms.
            long timestampMillisBeforeRestart = 0;
            final VideoPlaybackEngine videoPlaybackEngine = playbackSessionContext.getPlaybackEngine();
            if (videoPlaybackEngine != null) {
                timestampMillisBeforeRestart = TimeUnit.NANOSECONDS
                        .toMillis(videoPlaybackEngine.getCurrentPositionInNanos());
            }
            mPlaybackSessionResources.getPlaybackEventTransport()
                    .postEvent(PlaybackRestartEvent.newAutoEvalCanaryFailedRestartEvent(
                            timestampMillisBeforeRestart,
                            exception.getErrorCode().getExternalCode().getName()
                    ));
            // Reported after the restart event is posted; the return that follows skips the fatal
            // event and the TearDown trigger.
            mPlaybackSessionResources.getEventReporter().mPlaybackReporterView.reportMetric(
                    "Information",
                    "PlayerAutoEvalCanaryFailed",
                    TimeSpan.ZERO,
                    String.format(Locale.US, "AutoEvalCanary failed: %s", exception),
                    null);
            return;
        }

        final PlayerStackFailover playerStackFailover;
        // A null session type is treated as non-download, so the failover policy is still
        // consulted.
        if (playbackSessionContext.getContentSessionType() != null
                && playbackSessionContext.getContentSessionType().mIsDownload) {
            // Player stack failover is not used during offline playback
            playerStackFailover = null;
        } else {
            playerStackFailover = mPlaybackSessionResources.getRendererSchemeController()
                    .notifyPlayerStackFailoverPolicy(exception, playbackSessionContext.getRendererSchemeType());
        }
        // A non-null policy means restart: the event records the policy, the exception and the
        // playback position, computed as in the canary branch.
        if (playerStackFailover != null) {
            DLog.warnf("Restarting the player as per player stack failover policy %s due to: %s",
                    playerStackFailover, exception);
            long timestampMillisBeforeRestart = 0;
            final VideoPlaybackEngine videoPlaybackEngine = playbackSessionContext.getPlaybackEngine();
            if (videoPlaybackEngine != null) {
                timestampMillisBeforeRestart = TimeUnit.NANOSECONDS
                        .toMillis(videoPlaybackEngine.getCurrentPositionInNanos());
            }

            mPlaybackSessionResources.getPlaybackEventTransport()
                    .postEvent(PlaybackRestartEvent.newPlayerStackFailoverRestartEvent(
                            playerStackFailover,
                            exception,
                            timestampMillisBeforeRestart)
                    );
            return;
        }

        FatalPlaybackErrorEvent errorEvent;
        // A ContentException contributes its status code and pre-cache flag; any other exception
        // uses the constructor without the flag and passes a null status code.
        if (exception instanceof ContentException) {
            final ContentException cException = (ContentException) exception;
            errorEvent = new FatalPlaybackErrorEvent(TimeSpan.ZERO, exception,
                    cException.getStatusCode(), consumptionId, cException.mIsPreCache);
        } else {
            errorEvent = new FatalPlaybackErrorEvent(TimeSpan.ZERO, exception, null, consumptionId);
        }
        // The event is posted and reported before any manifest upload; the TearDown trigger fires
        // only after all three.
        mPlaybackSessionResources.getPlaybackEventTransport().postEvent(errorEvent);
        mPlaybackSessionResources.getMediaEventReporters().getAloysiusErrorEventReporter().reportError(errorEvent);
        postManifestIfNecessary(errorEvent);

        // Cause change to teardown state.
        doTrigger(new Triggers.TearDown(false));
    }

    public final void postManifestIfNecessary(@Nonnull final FatalPlaybackErrorEvent event) {
        // Severity comes from the exception, the pre-cache flag and the HTTP error code. With a
        // threshold of 2, severity 1 or 2 uploads and severity 3 does not, provided a capturer is
        // set and uploads are enabled.
        final int severity = ErrorReportingConfiguration.getSeverityFor(
                event.mPlaybackException,
                event.mIsPreCache,
                event.getHttpErrorCode());

        if (mManifestCapturer != null &&
                mIsUploadManifestsWhenBufferAndFatalEnabled &&
                severity <= mErrorSeverityLevelToUploadManifest) {
            DLog.logf(event.mPlaybackException, "Attempt to post manifest due to exception: %s");
            mManifestCapturer.uploadFromException(event.mPlaybackException);
        }
    }

    private boolean isUploadManifestWhenErrorsEnabled(@Nonnull final ManifestCapturerConfig config) {
        // T1 forces uploads on. Any other treatment falls back to the config value, which is read
        // once for the log line and again for the result.
        final MobileWeblab weblab = PlaybackWeblabs.PLAYBACK_WEBLABS_MAP.get("AIVPLAYERS_243004");
        final WeblabTreatment treatment = weblab.getCurrentTreatment();
        final boolean isEnabled;
        if (WeblabTreatment.T1.equals(treatment)) {
            DLog.logf("AIVPLAYERS_243004", "Buffering based PostManifest enabled by weblab %s");
            isEnabled = true;
        } else {
            final ConfigurationValue<Boolean> uploadWhenBufferEnabled = config.mIsUploadManifestsWhenBufferEnabled;
            DLog.logf(uploadWhenBufferEnabled.getValue().booleanValue() ? "enabled" : "disabled",
                    "Buffering based PostManifest %s by config");
            isEnabled = uploadWhenBufferEnabled.getValue().booleanValue();
        }
        return isEnabled;
    }

    /**
     * The four states a PlayerLifecycleState can represent, returned by getType.
     */
    public enum Type {
        IDLE,
        PREPARING,
        ACTIVE,
        TEARDOWN
    }
}
