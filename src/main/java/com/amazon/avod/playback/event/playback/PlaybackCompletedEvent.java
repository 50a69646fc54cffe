package com.amazon.avod.playback.event.playback;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Posted when playback reached the end of the content, or (for a live stream) was ended by a close-player signal.
 */
public class PlaybackCompletedEvent extends PlaybackEvent {
    private final boolean mIsPlayerCloseDriven;
    /**
     * Null when built with the one-argument constructor or when the caller passes no session.
     */
    private final ContentSessionContext mContext;

    /**
     * Short form for an ordinary end of content: not close-driven, no session context.
     */
    public PlaybackCompletedEvent(@Nonnull final TimeSpan position) {
        this(position, false, null);
    }

    /**
     * @param isPlayerCloseDriven whether a close-player signal of the stream ended playback.
     * @param context the content session that completed.
     */
    public PlaybackCompletedEvent(@Nonnull final TimeSpan position, final boolean isPlayerCloseDriven,
            @Nullable final ContentSessionContext context) {
        super(position);
        mIsPlayerCloseDriven = isPlayerCloseDriven;
        mContext = context;
    }

    public boolean isPlayerCloseDriven() {
        return mIsPlayerCloseDriven;
    }

    @Nullable
    public ContentSessionContext getContext() {
        return mContext;
    }
}
