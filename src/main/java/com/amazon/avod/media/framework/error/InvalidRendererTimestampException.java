package com.amazon.avod.media.framework.error;

import com.amazon.avod.playback.PlaybackException;

/**
 * Indicates that an invalid presentation time was seen by a renderer
 */
public class InvalidRendererTimestampException extends PlaybackException {

    private static final long serialVersionUID = 1L;

    public InvalidRendererTimestampException(final String message) {
        // Every invalid timestamp is reported under the native playback error code, with the
        // detail only in the message.
        super(PlaybackError.NATIVE_PLAYBACK_ERROR, message);
    }
}
