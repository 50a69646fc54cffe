package com.amazon.avod.media.playback.avsync;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * The renderer's media clock: started at an anchor media time, it advances with its {@link TimeSource} (the audio output
 * once the audio pipeline hands one in), else with the system's monotonic clock. Stopped, it holds the time it stopped at.
 */
public class MediaClock {
    private static final TimeSource SYSTEM_TIME_SOURCE = new TimeSource() {
        @Override
        public long getCurrentTimeUs() {
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
        }
    };

    /**
     * Until an audio time source is set, the clock runs on System.nanoTime. That clock is
     * monotonic, so changes to the wall clock never move media time.
     */
    private TimeSource mTimeSource = SYSTEM_TIME_SOURCE;
    private boolean mIsStarted;
    private long mAnchorMediaTimeUs;
    private long mAnchorSourceTimeUs;

    public synchronized void setTimeSource(@Nonnull final TimeSource timeSource) {
        Preconditions.checkNotNull(timeSource, "timeSource");
        if (mIsStarted) {
            // Re-anchor so the media time runs on without a jump.
            mAnchorMediaTimeUs = getCurrentMediaTimeUs();
            // Read the new source at the switch, because later readings of it are measured from
            // here. Only differences matter, so the two sources' epochs need not agree.
            mAnchorSourceTimeUs = timeSource.getCurrentTimeUs();
        }
        mTimeSource = timeSource;
    }

    public synchronized void start(final long anchorMediaTimeUs) {
        mAnchorMediaTimeUs = anchorMediaTimeUs;
        mAnchorSourceTimeUs = mTimeSource.getCurrentTimeUs();
        mIsStarted = true;
    }

    public synchronized void stop() {
        if (mIsStarted) {
            // Freeze at the time reached, so reads while stopped return it. A later start()
            // replaces it with its own anchor.
            mAnchorMediaTimeUs = getCurrentMediaTimeUs();
            mIsStarted = false;
        }
    }

    public synchronized boolean isStarted() {
        return mIsStarted;
    }

    public synchronized long getCurrentMediaTimeUs() {
        if (!mIsStarted) {
            return mAnchorMediaTimeUs;
        }
        // Example: anchored at media 10000000 us while the source read 500; the source now reads
        // 2500, giving 10002000 us.
        return mAnchorMediaTimeUs + (mTimeSource.getCurrentTimeUs() - mAnchorSourceTimeUs);
    }
}
