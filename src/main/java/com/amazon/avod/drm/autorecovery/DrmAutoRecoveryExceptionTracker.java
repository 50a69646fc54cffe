package com.amazon.avod.drm.autorecovery;

import com.amazon.avod.drm.autorecovery.DrmAutoRecoveryPolicy.AutoResetConfig;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Exception tracker class for {@link DrmAutoRecoveryManager} - tracks DRM exceptions, and returns whether
 * a reset threshold was breached.
 */
class DrmAutoRecoveryExceptionTracker {
    /**
     * The window is read and written under this lock, so a threshold check never sees a
     * half-recorded event; the config lookup in isTracked needs no lock.
     */
    private final Object mWindowStateMutex = new Object();

    @Nonnull
    private final AutoResetConfig mAutoResetConfig;

    @Nonnull
    private final SlidingWindowEventTracker mExceptionWindow;

    /**
     * Creates a tracker with the default config. For testing, use {@link #DrmAutoRecoveryExceptionTracker(AutoResetConfig, SlidingWindowEventTracker)}.
     */
    public DrmAutoRecoveryExceptionTracker() {
        // Reads the shared config once; the same config also sizes the sliding window built below.
        this(AutoResetConfig.getInstance());
    }

    /**
     * @return true, if the DRM exception-per-window threshold was breached during the last sliding window; false otherwise
     */
    public boolean isThresholdBreached() {
        synchronized (mWindowStateMutex) {
            return mExceptionWindow.isEventCountGreaterThanOrEqualToThreshold();
        }
    }

    /**
     * @return true, if the specified {@code exception} is one that the error tracker tracks; false otherwise.
     */
    public boolean isTracked(@Nonnull final MediaException exception) {
        Preconditions.checkNotNull(exception, "exception");
        // Membership is by integer error code only, so two exception classes that share a code are
        // tracked alike.
        return mAutoResetConfig.getDrmAutoRecoveryErrorConfig().contains(exception.getIntegerErrorCode());
    }

    /**
     * Reports an exception to tracker. If it is one of the error types that are being tracked, it records an event
     * for considering during threshold breach detection.
     * @see SlidingWindowEventTracker#recordEvent(TimeSpan)
     */
    public void reportException(@Nonnull final MediaException exception) {
        Preconditions.checkNotNull(exception, "exception");
        // Untracked exceptions are filtered out before the lock is taken, so they never count
        // toward the threshold.
        if (isTracked(exception)) {
            synchronized (mWindowStateMutex) {
                PlayerDLog.logf("Tracked event for exception %s for DRM Auto Recovery", exception);
                // Each tracked exception is stamped with the current time; the window decides
                // later which stamps still fall inside it.
                mExceptionWindow.recordEvent(TimeSpan.now());
            }
        }
    }

    /**
     * Builds the sliding window tracker from the given config. To create an instance of this class, use
     * {@link #DrmAutoRecoveryExceptionTracker()}.
     */
    private DrmAutoRecoveryExceptionTracker(@Nonnull final AutoResetConfig autoResetConfig) {
        // Window and config come from one object, so the threshold and window length match the
        // error codes being tracked.
        this(autoResetConfig, new SlidingWindowEventTracker(autoResetConfig));
    }

    @VisibleForTesting
    public DrmAutoRecoveryExceptionTracker(@Nonnull final AutoResetConfig autoResetConfig, @Nonnull final SlidingWindowEventTracker slidingWindowEventTracker) {
        Preconditions.checkNotNull(autoResetConfig, "autoResetConfig");
        mAutoResetConfig = autoResetConfig;

        Preconditions.checkNotNull(slidingWindowEventTracker, "slidingWindowEventTracker");
        mExceptionWindow = slidingWindowEventTracker;
    }
}
