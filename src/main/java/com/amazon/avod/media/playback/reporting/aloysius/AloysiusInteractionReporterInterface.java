package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.MediaEventContext;

import javax.annotation.Nonnull;

/**
 * Interface that shows the public surface for reporting interaction events.
 */
public interface AloysiusInteractionReporterInterface {
    /**
     * Report a seek event from the start position to the end position.
     */
    void reportSeekEvent(@Nonnull final TimeSpan startPosition, @Nonnull final TimeSpan endPosition);

    /**
     * Takes the same positions as reportSeekEvent, for seeks the player starts on its own rather
     * than ones the user requests.
     */
    void reportAutomaticSeekEvent(@Nonnull final TimeSpan startPosition, @Nonnull final TimeSpan endPosition);
    /**
     * Report a next event.
     */
    void reportNextEvent();

    /**
     * Get the media event context.
     */
    MediaEventContext getMediaEventContext();
}
