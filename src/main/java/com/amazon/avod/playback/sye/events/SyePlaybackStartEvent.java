package com.amazon.avod.playback.sye.events;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

/**
 * Playback event signalling that SYE playback has started.
 */
public class SyePlaybackStartEvent extends PlaybackEvent {
    /**
     * The player position is passed straight through to PlaybackEvent.
     */
    public SyePlaybackStartEvent(final TimeSpan playerPosition) {
        super(playerPosition);
    }
}
