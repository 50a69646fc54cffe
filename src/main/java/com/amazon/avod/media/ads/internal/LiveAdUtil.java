/*
 * Computes a video position with the audio/video sync offset removed. The public method subtracts
 * an offset in milliseconds from the player's current position. That offset is read through the
 * player's content session, then its protocol, then that protocol's sample stream state, and it
 * falls back to zero when any of these is null, when the session is inactive, or when an
 * IllegalStateException is thrown along the way.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.SampleStreamState;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Utility class for live ad insertion.
 */
public class LiveAdUtil
{
    /**
     * Prevent instantiation.
     */
    private LiveAdUtil() {
    }

    /**
     * Returns 0 whenever the offset can't be read, so callers get the unadjusted position; a null
     * player still throws a NullPointerException, which the catch below does not handle.
     */
    private static long getAvOffsetInMilliseconds(final VideoPlayer videoPlayer) {
        try {
            Preconditions.checkNotNull(videoPlayer, "videoPlayer can't be null");
            final ContentSession contentSession = videoPlayer.getContentSession();
            if (contentSession != null && contentSession.isActive()) {
                final PlaybackSessionProtocol playbackSessionProtocol =
                        getPlaybackSessionProtocol(contentSession);
                if (playbackSessionProtocol != null) {
                    SampleStreamState sampleStreamState = playbackSessionProtocol.getSampleStreamState();
                    if (sampleStreamState != null) {
                        // Conversion truncates toward zero: an offset of 1,999,999 ns becomes 1
                        // ms.
                        return TimeUnit.NANOSECONDS.toMillis(sampleStreamState.getAvSyncOffsetInNanoseconds());
                    }
                }
            }
        }
        catch (IllegalStateException e) {
            PlayerDLog.devf("LiveAdUtil:Can't get avOffset, got exception(%s)", e);

        }
        return 0;
    }

    private static PlaybackSessionProtocol getPlaybackSessionProtocol(
            final ContentSession contentSession) {
        Preconditions.checkNotNull(contentSession, "contentSession");
        try {
            return contentSession.getProtocol();
        } catch (IllegalStateException e) {
            // The protocol may not be initialized yet; the exception is only logged.
            PlayerDLog.exceptionf(e, "The protocol of the content session has not been initialized yet.");
            return null;
        }
    }

    /**
     * Strips the AV offset from the presentation position to get the raw video position.
     */
    public static long getRawVideoPositionInMillisecond(final VideoPlayer videoPlayer) {
        // For example, a position of 10,000 ms with a 250 ms offset gives 9,750 ms.
        return videoPlayer.getCurrentPosition() - getAvOffsetInMilliseconds(videoPlayer);
    }
}
