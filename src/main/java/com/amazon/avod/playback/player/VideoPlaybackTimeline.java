package com.amazon.avod.playback.player;

import com.amazon.avod.media.framework.error.InvalidRendererTimestampException;
import com.amazon.avod.media.playback.support.VideoRenderer;

import java.util.Objects;

public class VideoPlaybackTimeline {
    /**
     * Any real timestamp of -1 would be read as "no override".
     */
    private static final long INVALID_TIME = -1L;

    private final VideoRenderer mRenderer;
    private final Object mMutex = new Object();
    private long mLastObservedTimeInNanoseconds = 0l;
    private long mOverrideSetAtInNanoseconds = 0l;
    private long mOverrideTimeInNanoseconds = INVALID_TIME;

    public VideoPlaybackTimeline(final VideoRenderer renderer) {
        mRenderer = Objects.requireNonNull(renderer);
    }

    /**
     * When a seek heuristic is used to tell PlaybackState a seek has ended, but the current play position from the renderer has not updated
     * to reflect this, then instead update the play position from the presentation timestamp that has been stored.
     * The override timestamp is reset once the renderer reports a position other than the one observed when the override was set.
     * If while a seek is pending (and a presentation timestamp is overridden) the renderer throws an exception,
     * then return the override timestamp.
     */
    public long getCurrentPlayTimeInNanos() {
        synchronized (mMutex) {
            try {
                final long currentPlayTimeInNanos = mRenderer.getLastRenderedTimeStampInNanos();
                mLastObservedTimeInNanoseconds = currentPlayTimeInNanos;
                // The override holds only while the renderer still reports the position seen when
                // it was set. For example, if the override is set to 60s while the renderer
                // reports 10s, reads return 60s until the renderer moves off 10s.
                if (mOverrideTimeInNanoseconds != INVALID_TIME
                        && mOverrideSetAtInNanoseconds == mLastObservedTimeInNanoseconds) {
                    return mOverrideTimeInNanoseconds;
                }
                // Once the renderer moves, the override is cleared for good, so a later return to
                // the old position will not restore it.
                mOverrideSetAtInNanoseconds = 0l;
                mOverrideTimeInNanoseconds = INVALID_TIME;
                return currentPlayTimeInNanos;
            } catch (final InvalidRendererTimestampException ex) {
                // If the renderer fails, an active override is returned; otherwise the last
                // observed value is returned, which may have been set by setObservedTimeInNanos.
                if (mOverrideTimeInNanoseconds != INVALID_TIME
                        && mOverrideSetAtInNanoseconds == mLastObservedTimeInNanoseconds) {
                    return mOverrideTimeInNanoseconds;
                }
                return mLastObservedTimeInNanoseconds;
            }
        }
    }

    public void setObservedTimeInNanos(final long playheadInNanos) {
        synchronized (mMutex) {
            mLastObservedTimeInNanoseconds = playheadInNanos;
        }
    }

    public void setOverrideTimeInNanos(final long overrideTimeInNanos) {
        synchronized (mMutex) {
            mOverrideTimeInNanoseconds = overrideTimeInNanos;
            // The anchor is the last observed position, so calling setObservedTimeInNanos just
            // before this one chooses what counts as "not yet moved".
            mOverrideSetAtInNanoseconds = mLastObservedTimeInNanoseconds;
        }
    }
}
