/*
 * Playback error event whose isRetriable always returns true, built from a media time and a
 * MediaException.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;

/**
 * Used to signal a retriable playback error.
 */
public class RetriablePlaybackErrorEvent extends PlaybackErrorEvent {
    public RetriablePlaybackErrorEvent(final TimeSpan mediaTime, final MediaException error) {
        // Passes null and 0 for the base's third and fourth arguments.
        super(mediaTime, error, null, 0);
    }

    @Override
    public boolean isRetriable() {
        return true;
    }
}
