package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;

/**
 * An event that occurs every time the player pauses.
 */
public class PauseEvent extends PlaybackEvent {
    /**
     * Carries only the playhead position at which playback paused.
     */
    public PauseEvent(@Nonnull final TimeSpan position) {
        super(position);
    }
}
