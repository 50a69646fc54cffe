package com.amazon.avod.playbackclient.subtitle.internal;

import javax.annotation.Nonnull;

/**
 * The subtitle document parsed but holds no subtitle elements; the loaders treat it as "no
 * captions" rather than as a failure.
 */
public class EmptySubtitleException extends SubtitleException {
    /**
     * Exceptions are Serializable; a fixed version keeps serialized instances compatible when the
     * class changes.
     */
    private static final long serialVersionUID = 1L;

    public EmptySubtitleException(@Nonnull final SubtitleErrorCode code, final String message) {
        super(code, message);
    }
}
