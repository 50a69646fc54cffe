package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.framework.error.MediaException;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * An error produced on the playback thread which indicates that we should terminate.
 */
public class PlaybackNeedsTerminationEvent {
    private final MediaException mMediaException;

    public PlaybackNeedsTerminationEvent(@Nonnull final MediaException mediaException) {
        // A termination event always has a cause, so getCause never returns null.
        Preconditions.checkNotNull(mediaException, "mediaException");
        mMediaException = mediaException;
    }

    public MediaException getCause() {
        return mMediaException;
    }
}
