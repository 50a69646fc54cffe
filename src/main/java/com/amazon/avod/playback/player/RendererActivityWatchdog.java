/*
 * Restarts playback when the renderer stalls, by comparing successive renderer timestamps against
 * wall-clock time. When validateRendererTimestamp sees a changed timestamp, reset records it
 * together with the current system time. When it sees the same timestamp, it throws
 * RENDERER_DECODER_STALLED once more than the threshold has passed since that record. Nothing is
 * checked when config disables the watchdog. Both clock fields start at zero, so without a prior
 * reset a first call with timestamp 0 measures elapsed time from a baseline of zero.
 */
package com.amazon.avod.playback.player;

import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * A watchdog to restart playback if there has not been any decoder progress within a certain time limit.
 */
public class RendererActivityWatchdog {
    private final RendererSchemeType mSelectedRendererSchemeType;
    private final boolean mIsRendererActivityWatchdogEnabled;
    /**
     * The elapsed time must be strictly greater than this, so with a 5 s threshold exactly 5 s
     * elapsed does not trigger.
     */
    private final long mRendererInactivityThresholdInNanos;

    private long mLastRenderedTimestampInNanos = 0;
    /**
     * The wall-clock time at which mLastRenderedTimestampInNanos was recorded, kept at millisecond
     * resolution.
     */
    private long mLastSystemClockTimestampInNanos = 0;

    public RendererActivityWatchdog(final PlaybackConfig config, final RendererScheme selectedRendererScheme) {
        this(selectedRendererScheme.getSchemeType(),
                config.isRendererActivityWatchdogEnabled(),
                config.getRendererInactivityThreshold().getTotalNanoSeconds());
    }

    public RendererActivityWatchdog(
            @Nonnull final RendererSchemeType selectedRendererSchemeType,
            final boolean isRendererActivityWatchdogEnabled,
            final long rendererInactivityThresholdInNanos) {
        Preconditions.checkNotNull(selectedRendererSchemeType, "selectedRendererSchemeType");

        mSelectedRendererSchemeType = selectedRendererSchemeType;

        mIsRendererActivityWatchdogEnabled = isRendererActivityWatchdogEnabled;
        mRendererInactivityThresholdInNanos = rendererInactivityThresholdInNanos;
    }

    public void reset(final long lastRenderedTimestampInNanos) {
        mLastRenderedTimestampInNanos = lastRenderedTimestampInNanos;
        mLastSystemClockTimestampInNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    public void validateRendererTimestamp(long timestampInNanos) throws PlaybackException {
        if (mIsRendererActivityWatchdogEnabled) {
            // Any change counts as progress, forward or backward. For example, a timestamp moving
            // from 2,000 ms back to 1,000 ms also restarts the timer.
            if (Math.abs(timestampInNanos - mLastRenderedTimestampInNanos) > 0) {
                //  Update with latest rendered time.
                reset(timestampInNanos);
            } else {
                final long currentTimeInNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
                final long elapsedTimeSinceLastRendererTimestampInNanos =
                        Math.abs(mLastSystemClockTimestampInNanos - currentTimeInNanos);
                if (elapsedTimeSinceLastRendererTimestampInNanos > mRendererInactivityThresholdInNanos) {
                    // With a 3,000,000,000 ns threshold and the last change 3.5 s ago, elapsed is
                    // 3500 ms, which is over 3000 ms, so the error is logged and thrown.
                    long elapsedTimeInMs = TimeUnit.NANOSECONDS.toMillis(elapsedTimeSinceLastRendererTimestampInNanos);
                    long inactivityThresholdInMs = TimeUnit.NANOSECONDS.toMillis(mRendererInactivityThresholdInNanos);
                    long lastRenderedTimeInMs = TimeUnit.NANOSECONDS.toMillis(timestampInNanos);
                    String message = "RendererActivityWatchdog triggering player restart: "
                            + "System time elapsed since last renderer activity " + elapsedTimeInMs + " ms"
                            + ", Inactivity threshold " + inactivityThresholdInMs + " ms"
                            + ", lastRenderedTimeInMs: " + lastRenderedTimeInMs;
                    PlayerDLog.errorf(message);
                    throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_DECODER_STALLED, message);
                }
            }
        }
    }
}
