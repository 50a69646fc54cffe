/*
 * Reacts to the SYE player's retry requests by scheduling a playResume after the suggested delay
 * and arming one watchdog that checks, after mMaxRetryTimeoutMillis, whether the player reached
 * kPlaying. If the suggested delay exceeds that limit, or the watchdog finds the player not
 * playing, playNextDomainOrFallback asks the domain selector for the next CDN. A switch restarts
 * playback on the executor and may report an origin switch. When no domain is left,
 * SyeErrorTerminationHandler gets a startup or midstream error, depending on whether kPlaying was
 * ever seen. setSyePlayer must be called before onErrorRetry, and all delayed work runs on the
 * shared executor.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.content.event.LiveStreamingRestartEvent;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.sye.domain.SyeDomainSelector;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.PlaybackType;
import com.amazon.sye.PlayerError;
import com.amazon.sye.PlayerState;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.sye.player.playerListeners.OnErrorRetry;
import com.amazon.sye.player.playerListeners.OnStateChange;

import javax.annotation.Nonnull;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Handles onErrorRetry and onStateChange call back messages from SYE
 */
public class SyeErrorRetryHandler implements OnStateChange, OnErrorRetry
{
    /**
     * Runs every delayed task: resume retries, the watchdog and CDN switch restarts; once shut
     * down, those steps log and skip.
     */
    private final ScheduledExecutorService mExecutor;
    private final SyeDomainSelector mSyeDomainSelector;
    private final PlaybackMediaEventReporters mReporters;
    private final SyeConfig mConfig;
    private final SyeTimelineHolder mSyeTimelineHolder;

    private final SyeErrorTerminationHandler mErrorTerminationHandler;
    /**
     * Read once from config at construction; serves both as the upper bound for an acceptable
     * retryAfterMillis and as the watchdog delay.
     */
    private final int mMaxRetryTimeoutMillis;

    /**
     * Pending watchdog; non-null means one is already armed, so repeated errors do not stack more
     * watchdogs.
     */
    private ScheduledFuture<?> mRetryTimeoutFuture;
    /**
     * Set once the player reports kPlaying and never reset here; chooses between startup and
     * midstream handling when no further CDN is available.
     */
    private boolean mHasPlayed = false;
    /**
     * Set through setSyePlayer and read by onErrorRetry and every scheduled task, so it must be
     * set first.
     */
    private ISyePlayer mSyePlayer;

    public SyeErrorRetryHandler(
            @Nonnull final ScheduledExecutorService executor,
            @Nonnull final PlaybackMediaEventReporters reporters,
            @Nonnull final SyeConfig config,
            @Nonnull final SyeErrorTerminationHandler errorTerminationHandler,
            @Nonnull final SyeTimelineHolder syeTimelineHolder,
            @Nonnull final SyeDomainSelector syeDomainSelector)
    {
        mExecutor = checkNotNull(executor, "executor");
        mSyeDomainSelector = checkNotNull(syeDomainSelector, "syeDomainSelector");
        mReporters = checkNotNull(reporters, "reporters");
        mConfig = checkNotNull(config, "config");
        mMaxRetryTimeoutMillis = config.getMaxRetryTimeoutMillis();
        mErrorTerminationHandler = checkNotNull(
                errorTerminationHandler,
                "errorTerminationHandler");
        mSyeTimelineHolder = checkNotNull(
                syeTimelineHolder,
                "timelineHolder");
    }

    /**
     * Cancels the watchdog, allowing interruption, and forgets it so the next error can arm a new
     * one.
     */
    private void clearErrorHandleTimeout()
    {
        if (mRetryTimeoutFuture != null) {
            mRetryTimeoutFuture.cancel(true);
            mRetryTimeoutFuture = null;
        }
    }

    /**
     * Arms the watchdog at most once per episode; with a 10000 ms limit, an error at t=0 schedules
     * a check at t=10000, and a second error at t=2000 leaves that check in place.
     */
    private void setErrorHandleTimeout(@Nonnull final PlayerError playerError)
    {
        if (mRetryTimeoutFuture != null) {
            // we have already scheduled a handler, just return
            return;
        }

        // Checking first avoids handing a task to an executor that would reject it.
        if(mExecutor.isTerminated() || mExecutor.isShutdown()) {
            PlayerDLog.warnf("SyeErrorRetryHandler#setErrorHandleTimeout executor is shutdown...");
            return;
        }

        try {
            mRetryTimeoutFuture = mExecutor.schedule(() -> {
                // The state is read from the player's state delegate when the task fires; only a
                // non-playing player triggers failover.
                if (mSyePlayer.getOnStateChangeDelegate().getValue() != PlayerState.kPlaying) {
                    PlayerDLog.warnf(
                            "SyeErrorRetryHandler#setErrorHandleTimeout playerState is not Playing %s",
                            mSyePlayer.getOnStateChangeDelegate().getValue());
                    playNextDomainOrFallback(playerError);
                }
                // Clearing the handle afterwards lets a later error arm a fresh watchdog.
                clearErrorHandleTimeout();
            }, mMaxRetryTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException re) {
            // The executor can still shut down between the check and schedule; the rejection is
            // only logged, and no watchdog is armed.
            PlayerDLog.warnf(
                    "SyeErrorRetryHandler#setErrorHandleTimeout executor rejected task, executor was shutdown: %s",
                    re.getMessage());
        }
    }

    @Override
    public void onErrorRetry(
            @Nonnull final PlayerError playerError,
            @Nonnull final String message,
            final int retryAfterMillis)
    {
        // checkArgument throws IllegalArgumentException if setSyePlayer was never called.
        checkArgument(mSyePlayer != null, "setSyePlayer must be called before start");

        PlayerDLog.warnf(
                "SyeErrorRetryHandler#onErrorRetry %s : %s : retryMs %s",
                playerError,
                message,
                retryAfterMillis);

        // Example: with a 10000 ms limit, retryAfterMillis 15000 means SYE's own retry is too
        // slow, so failover starts now; with 3000 the resume runs in 3 s and the watchdog catches
        // the case where playback does not reach kPlaying.
        if (retryAfterMillis > mMaxRetryTimeoutMillis) {
            PlayerDLog.warnf(
                    "SyeErrorRetryHandler#onErrorRetry, retryAfterMillis exceeds %s",
                    mMaxRetryTimeoutMillis);

            // Handles error before activating error handling timer task
            playNextDomainOrFallback(playerError);
            // Drops any watchdog left from earlier errors, since failover has already been
            // started.
            clearErrorHandleTimeout();
        } else {
            // On a shut-down executor no resume is scheduled, and setErrorHandleTimeout runs the
            // same shutdown check and returns without arming.
            if(mExecutor.isTerminated() || mExecutor.isShutdown()) {
                PlayerDLog.warnf("onErrorRetry executor is shutdown, player was exiting...");
                setErrorHandleTimeout(playerError);
                return;
            }

            try {
                mExecutor.schedule(() -> {
                    try {
                        // Exceptions from playResume are caught and logged so the scheduled task
                        // ends without propagating them.
                        mSyePlayer.playResume();
                    } catch (final Exception e) {
                        PlayerDLog.logf("failed to playResume() : %s", e.getMessage());
                    }
                }, retryAfterMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException re) {
                PlayerDLog.warnf("onErrorRetry executor rejected task, executor was shutdown: %s",
                        re.getMessage());
            }

            // Runs even if the resume task was rejected; a watchdog that is already armed is kept.
            setErrorHandleTimeout(playerError);
        }
    }

    @Override
    public void onStateChange(
            @Nonnull final PlayerState oldState,
            @Nonnull final PlayerState newState)
    {
        PlayerDLog.logf("SyeErrorRetryHandler#onStateChange from %s -> %s", oldState, newState);
        // Only kPlaying sets the flag; no state clears it.
        if (newState == PlayerState.kPlaying) {
            mHasPlayed = true;
        }
    }

    /**
     * Public, so it can be called directly as well; the selector receives mSyePlayer, so the
     * player must already be set.
     */
    public void playNextDomainOrFallback(@Nonnull final PlayerError error)
    {
        // The selector decides whether another CDN domain is available and supplies the delay plus
        // the previous and new domains.
        final SyeDomainSelector.FailoverResult failoverResult = mSyeDomainSelector.failoverToNextCdn(mSyePlayer, error);

        if (failoverResult.didSwitchDomain()) {
            // Returns silently on a shut-down executor, so no restart or report happens.
            if(mExecutor.isTerminated() || mExecutor.isShutdown()) return;

            try {
                mExecutor.schedule(() -> {
                    // With stop-before-failover enabled, live playback is stopped and restarted
                    // from the live edge on the new domain's channel; other playback types are
                    // paused, then resumed.
                    if (mConfig.getStopPlaybackBeforeCDNFailover()) {
                        if (mSyeTimelineHolder.getPlaybackType() == PlaybackType.kLive) {
                            mSyePlayer.stop();
                            mSyePlayer.playFromLive(failoverResult.getNewDomain().getChannelId());
                        } else {
                            mSyePlayer.pause();
                            mSyePlayer.playResume();
                        }
                    } else {
                        mSyePlayer.playResume();
                    }

                    // Only a result flagged as a new domain triggers the origin-switch report,
                    // which carries the new and previous consumption ids and the current
                    // wall-clock time.
                    if (failoverResult.isNewDomain()) {
                        mReporters.getAloysiusFailoverReporter().handleLiveStreamingRestartEvent(
                                LiveStreamingRestartEvent.newOriginSwitchEvent(
                                        failoverResult.getNewDomain().getConsumptionId(),
                                        null,
                                        System.currentTimeMillis(),
                                        false,
                                        null,
                                        null,
                                        failoverResult.getPreviousDomain().getConsumptionId(),
                                        null
                                ));
                    }
                }, failoverResult.delayMs(), TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException re) {
                PlayerDLog.warnf(
                        "SyeErrorRetryHandler#playNextDomainOrFailover executor rejected task, executor was shutdown: %s",
                        re.getMessage());
            }

        } else if (!mHasPlayed) {
            // We have failed over, and we have not played yet.
            // Post that we got a startup error.

            PlayerDLog.warnf("SyeErrorRetryHandler#playNextDomainOrFailover, mHasPlayed is false");
            // The previous domain's consumption id identifies the session in the startup error
            // report.
            mErrorTerminationHandler.handleStartupError(
                    failoverResult.getPreviousDomain().getConsumptionId());
        } else {
            // We have failed over, depending on config and the current multiview type,
            // attempt fallback or terminate.
            mErrorTerminationHandler.handleMidstreamError(
                    failoverResult.getPreviousDomain().getConsumptionId(),
                    error);
        }
    }

    public void setSyePlayer(@Nonnull final ISyePlayer syePlayer)
    {
        mSyePlayer = syePlayer;
    }
}
