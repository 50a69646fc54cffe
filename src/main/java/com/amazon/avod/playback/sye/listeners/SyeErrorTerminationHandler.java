/*
 * Turns SYE failures into a posted playback event followed by an onError call on the listener
 * proxy. Each public method does both steps, in that order. Midstream errors fall back unless
 * config disables fallback or the video is multiview, in which case the session exits. Startup
 * errors report a UDP block unless the video is multiview, which also exits. Surface creation
 * errors are fatal except for autoplay requests when config opts in, and generic SYE playback
 * errors are posted as non-fatal events with a wrapped error code.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.playback.sye.events.SyeErrorEvent;
import com.amazon.avod.playback.sye.events.SyeExitMidStreamEvent;
import com.amazon.avod.playback.sye.events.SyeFallbackMidStreamEvent;
import com.amazon.avod.playback.sye.events.SyeUDPBlockEvent;
import com.amazon.avod.playback.sye.monitors.FallbackMonitor;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.PlayerError;

import javax.annotation.Nonnull;

import java.util.ArrayList;

import static com.google.common.base.Preconditions.checkNotNull;

public class SyeErrorTerminationHandler {
    private final PlaybackListenerProxy mPlaybackListenerProxy;
    private final PlaybackEventTransport mPlaybackEventBus;
    private final SyeConfig mSyeConfig;

    private final FallbackMonitor mFallbackMonitor;
    private final VideoSpecification mVideoSpecification;


    public SyeErrorTerminationHandler(@Nonnull final PlaybackListenerProxy playbackListenerProxy,
                                      @Nonnull final PlaybackEventTransport eventTransport,
                                      @Nonnull final SyeConfig syeConfig,
                                      @Nonnull final FallbackMonitor fallbackMonitor,
                                      @Nonnull final VideoSpecification videoSpecification) {
        mPlaybackListenerProxy = checkNotNull(playbackListenerProxy, "playbackListenerProxy");
        mPlaybackEventBus = checkNotNull(eventTransport, "eventTransport");
        mSyeConfig = checkNotNull(syeConfig, "syeConfig");
        mFallbackMonitor = checkNotNull(fallbackMonitor, "fallbackMonitor");
        mVideoSpecification = checkNotNull(videoSpecification, "videoSpecification");
    }

    /**
     * Shared exit path: the event's fatal flag comes from getReportFatalForFallback, and listeners
     * receive EXIT_MIDSTREAM.
     */
    private void handleErrorByTerminating(@Nonnull final String consumptionId) {
        PlayerDLog.warnf("SyeErrorTerminationHandler#handleMidstreamError, notifying EXIT_MIDSTREAM");
        mPlaybackEventBus.postEvent(new SyeExitMidStreamEvent(
                mSyeConfig.getReportFatalForFallback(),
                consumptionId));
        mPlaybackListenerProxy.onError(SyeMediaErrorCodeExtra.EXIT_MIDSTREAM);
    }

    /**
     * Any multiview type other than NONE counts as unable to fall back.
     */
    private boolean isFallbackUnsupported(){
        return mVideoSpecification.getMultiviewType() != MultiviewType.NONE;
    }

    public void handleMidstreamError(@Nonnull final String consumptionId,
                                     @Nonnull final PlayerError playerError) {
        // Either condition forces termination; a multiview session exits even when midstream
        // fallback is enabled.
        if (mSyeConfig.getDisableMidStreamFallback() || isFallbackUnsupported()) {
            handleErrorByTerminating(consumptionId);
        } else {
            PlayerDLog.warnf("SyeErrorTerminationHandler#handleMidstreamError, notifying FALLBACK_MIDSTREAM");
            // The error history is copied into a new list before it is cleared below, so the event
            // keeps its own snapshot.
            mPlaybackEventBus.postEvent(new SyeFallbackMidStreamEvent(playerError,
                    false,
                    consumptionId,
                    new ArrayList<>(mFallbackMonitor.getErrorHistory())));
            mFallbackMonitor.clearErrorHistory();
            mPlaybackListenerProxy.onError(SyeMediaErrorCodeExtra.FALLBACK_MIDSTREAM);
        }
    }

    /**
     * Unlike the midstream path, no config flag turns this fallback off; only multiview forces an
     * exit.
     */
    public void handleStartupError(@Nonnull final String consumptionId) {
        if (isFallbackUnsupported()) {
            handleErrorByTerminating(consumptionId);
        } else {
            PlayerDLog.warnf("SyeErrorTerminationHandler#handleStartupError, notifying UDP_BLOCKED");
            mPlaybackEventBus.postEvent(new SyeUDPBlockEvent(false, consumptionId));
            mPlaybackListenerProxy.onError(SyeMediaErrorCodeExtra.UDP_BLOCKED);
        }
    }

    public void handleSurfaceCreationError(@Nonnull final MediaException mediaException) {
        PlayerDLog.warnf("SyeErrorTerminationHandler#handleSurfaceCreationError, notifying SyeMediaErrorCode");

        // For autoplay sessions, we wish to report a non-fatal error for surface creation error.
        // For other sessions, we continue to report a fatal error for surface creation error.
        final boolean isFatal =
                !(mSyeConfig.getReportNonFatalForAutoplaySurfaceCreationError() &&
                        mVideoSpecification.isAutoPlayRequest());
        // isFatal is false only when the config flag is on and the request is an autoplay request.
        if(!isFatal) {
            PlayerDLog.warnf("SyeErrorTerminationHandler#handleSurfaceCreationError, reporting a non-fatal error for autoplay surface creation error.");
        }

        // The surface failure event carries no consumption id.
        mPlaybackEventBus.postEvent(new SyeErrorEvent(
                PlayerError.kException,
                "Surface creation failure",
                isFatal,
                null));
        // Listeners get the external code of the exception's error code, not a SYE-specific code.
        mPlaybackListenerProxy.onError(mediaException.getErrorCode().getExternalCode());
    }

    public void handleSyePlaybackError(
            @Nonnull final String consumptionId,
            @Nonnull final PlayerError playerError,
            @Nonnull final String detail) {
        PlayerDLog.warnf("SyeErrorTerminationHandler#handleSyePlaybackError, notifying SyeMediaErrorCode");
        // Always posted as non-fatal; listeners then receive the PlayerError wrapped as a
        // SyeMediaErrorCode.
        mPlaybackEventBus.postEvent(new SyeErrorEvent(playerError, detail, false, consumptionId));
        mPlaybackListenerProxy.onError(new SyeMediaErrorCode(playerError));
    }
}
