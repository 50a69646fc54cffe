package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * Various timeline calculations.
 */
@Deprecated
public final class TimelineUtils {

    public final TimeSpan mResumeMarginFromEnd;
    public final TimeSpan mRequiredCacheSizeForPlayback;
    public final TimeSpan mSeekingBeyondEndMargin;

    public TimelineUtils() {
        final SmoothStreamingPlaybackConfig config = SmoothStreamingPlaybackConfig.INSTANCE;
        // Margins are snapshotted from the shared config at construction; later config changes are
        // not seen by an existing instance.
        final TimeSpan resumeMarginFromEnd = config.mLastResumablePositionFromEndOfContent.getValue();
        final TimeSpan requiredCacheSizeForProgressivePlayback = config.getRequiredCacheSizeForProgressivePlayback();
        // Fixed two-second margin, independent of config.
        final TimeSpan seekingBeyondEndMargin = TimeSpan.fromSeconds(2.0);
        mResumeMarginFromEnd = resumeMarginFromEnd;
        mRequiredCacheSizeForPlayback = requiredCacheSizeForProgressivePlayback;
        mSeekingBeyondEndMargin = seekingBeyondEndMargin;
    }

    /**
     * Gets the last position in content that we allow resumes of.
     * @param contentSession The content session associated with the playback session
     * @param durationFromEnd The duration to subtract from the length of the content
     * to "finish" the content
     * @return The last position where content is still valid.
     */
    public final TimeSpan getLastValidPosition(final ContentSession contentSession, final TimeSpan durationFromEnd) {
        Preconditions.checkState(true);

        final ContentSessionContext context = contentSession.getContext();
        final TimeSpan contentLength;
        final TimeSpan marginFromEnd;
        // Downloads measure length by what is available so far and also reserve the required
        // cache. For example, 600s available, 10s cache and 30s from end gives 560s.
        if (context.mSessionType.mIsDownload) {
            // In download mode we have to take the required cache into account
            contentLength = contentSession.getLastAvailableTime();
            marginFromEnd = TimeSpan.add(mRequiredCacheSizeForPlayback, durationFromEnd);
        } else {
            contentLength = context.getDuration();
            marginFromEnd = durationFromEnd;
        }

        // If the content length is less than the margin from the end then
        // return the start.
        if (contentLength.compareTo(marginFromEnd) < 0) {
            return TimeSpan.ZERO;
        }

        return TimeSpan.difference(contentLength, marginFromEnd);
    }

}
