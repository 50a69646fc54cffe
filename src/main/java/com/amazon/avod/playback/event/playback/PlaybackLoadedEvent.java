package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Posted when the player has loaded the content and is ready to play it.
 */
public class PlaybackLoadedEvent extends PlaybackEvent {
    /**
     * @param position where playback is about to start.
     * @param consumptionId the consumption id of the playback, if it has one.
     */
    public PlaybackLoadedEvent(@Nonnull final TimeSpan position, @Nullable final String consumptionId) {
        // PlaybackEvent holds both values; this class adds no fields, only the event's type.
        super(position, consumptionId);
    }
}
