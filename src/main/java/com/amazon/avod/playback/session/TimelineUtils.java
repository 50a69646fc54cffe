package com.amazon.avod.playback.session;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * A utility class to help deal with clamping of timeline times.
 */
public class TimelineUtils {
    private final TimeSpan mResumeMarginFromEnd;
    private final TimeSpan mRequiredCacheSizeForPlayback;
    private final TimeSpan mSeekingBeyondEndMargin;

    public TimelineUtils() {
        this(SmoothStreamingPlaybackConfig.INSTANCE.getLastResumablePositionFromEndOfContent(),
            SmoothStreamingPlaybackConfig.INSTANCE.getRequiredCacheSizeForProgressivePlayback(),
            TimeSpan.fromSeconds(2d));
    }

    public TimelineUtils(final TimeSpan resumeMargin, final TimeSpan requiredCacheSizeForPlayback,
                         final TimeSpan seekingBeyondEndMargin) {
        mResumeMarginFromEnd = resumeMargin;
        mRequiredCacheSizeForPlayback = requiredCacheSizeForPlayback;
        mSeekingBeyondEndMargin = seekingBeyondEndMargin;
    }

    /**
     * @return The positional timer value beyond which playback might be considered over.
     */
    public TimeSpan getLastResumablePosition(final ContentSession contentSession) {
        final ContentSessionContext context = contentSession.getContext();
        Preconditions.checkNotNull(context, "context");

        // Live streams have no fixed end, so resuming is never limited by a margin from the end.
        if (context.getSpecification().isLiveStream()) {
            return TimeSpan.MAX_VALUE;
        }

        return getLastValidPosition(contentSession, mResumeMarginFromEnd);
    }

    /**
     * @return The positional time value before which any seek operations, accounting for pre buffer, is valid.
     */
    public TimeSpan getLastSeekablePosition(final ContentSession contentSession) {
        // Unlike the resumable position, this applies to live streams too and uses the seek
        // margin, 2 seconds by default.
        return getLastValidPosition(contentSession, mSeekingBeyondEndMargin);
    }

    /**
     * @return The overall last valid position (non inclusive).
     */
    public TimeSpan getLastValidPosition(final ContentSession contentSession, TimeSpan margin) {
        Preconditions.checkState(contentSession != null);
        final ContentSessionContext context = contentSession.getContext();
        final TimeSpan validEndTime;
        // Downloads end at the last available time, not the full duration, so seeks and resumes
        // stay within data already fetched.
        if (context.isDownload()) {
            validEndTime = contentSession.getLastAvailableTime();
            // For downloads, also hold back the cache size required for playback
            margin = TimeSpan.add(mRequiredCacheSizeForPlayback, margin);
        } else {
            validEndTime = context.getDuration();
        }

        // If the margin exceeds the end time the result is clamped to zero rather than going
        // negative, e.g. a 1s download with a 2s margin yields 0.
        if (validEndTime.compareTo(margin) < 0) {
            return TimeSpan.ZERO;
        } else {
            // Example: a 600s duration with a 2s margin gives a last valid position of 598s.
            return TimeSpan.difference(validEndTime, margin);
        }
    }
}
