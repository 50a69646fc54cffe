package com.amazon.avod.playback;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticsConfig;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Engineering failover tool for debugging.
 */
public class OriginFailoverTestingManager {
    /**
     * The scheduled executor service to process driving these diagnostic features.
     */
    private final ScheduledExecutorService mExecutor;

    /**
     * A task that zig zags on origins.
     */
    private ScheduledFuture<?> mZigZagScheduledTask;

    /**
     * Create an OriginFailoverTestingManager with default settings.
     */
    public OriginFailoverTestingManager() {
        // The executor is created only when the diagnostics view is available; with null, every
        // public method does nothing.
        this(DiagnosticsConfig.getInstance().isDiagnosticsViewAvailable()
                ? ScheduledExecutorBuilder.newBuilderFor("OriginFailoverTestingManager")
                .withFixedThreadPoolSize(1)
                .withDefaultCoreThreadExpiry()
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build()
                : null);
    }

    public OriginFailoverTestingManager(final ScheduledExecutorService executor) {
        mExecutor = executor;
    }

    /**
     * Cancels any zig zag scheduled task.
     */
    private void cancelRepeatingTask() {
        if (mZigZagScheduledTask != null) {
            // Interrupts a run already in progress; the cancelled future stays in the field, which
            // is harmless because cancel is repeatable.
            mZigZagScheduledTask.cancel(true);
        }
    }

    /**
     * @param failoverType type of failover event
     * @param failoverMode set the failover mode to specify a certain origin in a group to set
     *                     priority as primary.
     * @param playbackSession Current manager playback session.
     */
    public void manuallyTriggerFailover(
            final FailoverType failoverType, final FailoverMode failoverMode, final PlaybackSession playbackSession) {
        // Arguments are checked only when the executor is live, so null arguments are accepted
        // silently once terminated or without diagnostics.
        if (mExecutor != null && !mExecutor.isShutdown()) {
            Preconditions.checkNotNull(failoverType, "failoverType");
            Preconditions.checkNotNull(playbackSession, "playbackSession");

            final ContentSession contentSession = playbackSession.getContentSession();
            if (contentSession == null) {
                PlayerDLog.logf("Unable to trigger failover, session was null");
                return;
            }
            final ContentUrlSelector contentUrlSelector = contentSession.getContentUrlSelector();
            if (contentUrlSelector == null) {
                PlayerDLog.logf("Unable to trigger failover, urlSelector was null");
                return;
            }
            final VideoPlaybackEngine playbackEngine = playbackSession.getPlaybackEngine();
            if (playbackEngine == null) {
                PlayerDLog.logf("Unable to trigger failover, engine was null");
                return;
            }
            // Failover is applied at the engine's current position in nanoseconds.
            contentUrlSelector.manuallyTriggerFailover(failoverType, failoverMode, playbackEngine.getCurrentPositionInNanos());
        }
    }

    /**
     * Sets the zig zag speed. Cancels the last used origin zig zag speed first.
     * @param intervalInSeconds interval, in seconds, between which to perform failover.
     * @param playbackSession Current manager playback session.
     */
    public void setFailoverZigZagSpeed(final long intervalInSeconds, final PlaybackSession playbackSession) {
        if (mExecutor != null && !mExecutor.isShutdown()) {
            Preconditions.checkNotNull(playbackSession, "playbackSession");

            // The previous task is cancelled first so only one zig zag runs at a time; an interval
            // of zero or less just stops it.
            cancelRepeatingTask();

            if (intervalInSeconds > 0) {
                mZigZagScheduledTask = mExecutor.scheduleAtFixedRate(
                        new Runnable() {

                            @Override
                            public void run() {
                                PlayerDLog.devf("Origin Failover Zig Zag triggered, interval is %s", intervalInSeconds);
                                // A null failover mode is passed to the origin failover on every
                                // tick.
                                OriginFailoverTestingManager.this.manuallyTriggerFailover(FailoverType.ORIGIN, null, playbackSession);
                            }
                        }, intervalInSeconds, intervalInSeconds, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Terminate any executing task.
     */
    public void terminate() {
        if (mExecutor != null && !mExecutor.isShutdown()) {
            cancelRepeatingTask();

            // After shutdown every method becomes a no-op, so a manager cannot be restarted.
            mExecutor.shutdown();
        }
    }
}
