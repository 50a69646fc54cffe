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
    /**
     * A null exception throws NullPointerException at construction, so getPlaybackException never
     * returns null.
     */
    private final MediaException mPlaybackException;
    /**
     * 0 means the error came without an HTTP status.
     */
    private final int mHttpErrorCode;
    private final String mRequestId;
    private final String mNote;

    /**
     * @param note what the poster tells of the error (e.g. a renderer stall's description); may be null.
     * @param httpErrorCode the HTTP status the error came with, 0 where none.
     */
    protected PlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException playbackException,
            @Nullable final String note,
            final int httpErrorCode) {
        // This form keeps a note but never a request id.
        super(position);
        mPlaybackException = Preconditions.checkNotNull(playbackException, "playbackException");
        mHttpErrorCode = httpErrorCode;
        mRequestId = null;
        mNote = note;
    }

    protected PlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException playbackException,
            @Nullable final String consumptionId,
            final int httpErrorCode,
            @Nullable final String requestId) {
        // This form sets the consumption id and request id but never a note. A four-argument call
        // always takes the note form, so its third argument is a note, not a consumption id.
        super(position, consumptionId);
        mPlaybackException = Preconditions.checkNotNull(playbackException, "playbackException");
        mHttpErrorCode = httpErrorCode;
        mRequestId = requestId;
        mNote = null;
    }

    @Nonnull
    public MediaException getPlaybackException() {
        return mPlaybackException;
    }

    public int getHttpErrorCode() {
        return mHttpErrorCode;
    }

    @Nullable
    public String getNote() {
        return mNote;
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
