package com.amazon.avod.content.smoothstream.streamstate.retentionpolicy;

import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Builds a stream's {@link RetentionPolicy}: sessions that download the whole content keep every fragment;
 * streaming sessions keep the window around the play position (the back buffer behind it, the front buffer
 * ahead of it), which for live streams slides up with the play position toward the live edge.
 */
public class RetentionPolicyFactory {
    /**
     * It keeps no state, so every session outside the streaming types shares this one instance,
     * and disposing it changes nothing.
     */
    private static final RetentionPolicy RETAIN_ALL = new RetentionPolicy() {
        @Override
        public boolean shouldRetain(@Nonnull final SmoothStreamingURI uri, final long playPositionInNanos,
                @Nonnull final ContentSessionContext context) {
            return true;
        }

        @Override
        public void dispose() {
        }
    };

    public RetentionPolicyFactory(@Nonnull final ContentSessionConfiguration sessionConfiguration,
            @Nonnull final DownloadService downloadService) {
        Preconditions.checkNotNull(sessionConfiguration, "sessionConfiguration");
        Preconditions.checkNotNull(downloadService, "downloadService");
    }

    @Nonnull
    public RetentionPolicy newRetentionPolicy(@Nonnull final ContentSessionContext context) {
        Preconditions.checkNotNull(context, "context");
        // Any session type not listed here, including one added to the enum later, keeps every
        // fragment.
        switch (context.getSessionType()) {
            case STREAMING:
            case STREAMING_CONTINUOUS:
            case LIVE_CACHE:
                // A new instance for each call, though it keeps no state either; the window is
                // worked out from the arguments each time.
                return new PlayPositionWindowRetentionPolicy();
            default:
                return RETAIN_ALL;
        }
    }

    /**
     * Keeps the fragments that end after the back buffer behind the play position and start before the front
     * buffer ahead of it.
     */
    private static final class PlayPositionWindowRetentionPolicy implements RetentionPolicy {
        @Override
        public boolean shouldRetain(@Nonnull final SmoothStreamingURI uri, final long playPositionInNanos,
                @Nonnull final ContentSessionContext context) {
            final long startInNanos = uri.getPresentationTimeInNanos();
            final long endInNanos = startInNanos + uri.getDurationInNanos();
            // This can be negative near the start of the stream. Every fragment from 0 then lies
            // after it.
            final long windowStart = playPositionInNanos - context.getMaxBackBufferSize().getTotalNanoSeconds();
            final long windowEnd = playPositionInNanos + context.getMaxFrontBufferSize().getTotalNanoSeconds();
            // Both ends are strict. Example: play 60 s, back 30 s, front 20 s gives the window (30
            // s, 80 s). A fragment from 28 to 30 s is dropped, 78 to 80 s is kept, and 80 to 82 s
            // is dropped.
            return endInNanos > windowStart && startInNanos < windowEnd;
        }

        @Override
        public void dispose() {
        }
    }
}
