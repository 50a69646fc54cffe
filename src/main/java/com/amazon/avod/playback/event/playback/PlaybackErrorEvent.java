package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A playback error posted on the event bus: the exception, the playback position it happened at, and whether the
 * playback may be tried again.
 */
public abstract class PlaybackErrorEvent extends PlaybackEvent {
    private final MediaException mPlaybackException;
    private final int mErrorCodeNumber;
    private final String mRequestId;

    protected PlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException playbackException,
            @Nullable final String consumptionId,
            final int errorCodeNumber) {
        this(position, playbackException, consumptionId, errorCodeNumber, null);
    }

    protected PlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException playbackException,
            @Nullable final String consumptionId,
            final int errorCodeNumber,
            @Nullable final String requestId) {
        super(position, consumptionId);
        mPlaybackException = Preconditions.checkNotNull(playbackException, "playbackException");
        mErrorCodeNumber = errorCodeNumber;
        mRequestId = requestId;
    }

    @Nonnull
    public MediaException getPlaybackException() {
        return mPlaybackException;
    }

    public int getErrorCodeNumber() {
        return mErrorCodeNumber;
    }

    @Nullable
    public String getRequestId() {
        return mRequestId;
    }

    /**
     * @return whether the playback may be tried again after this error.
     */
    public abstract boolean isRetriable();
}
