package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

/**
 * Fired when the media begins playing.
 */
public class ResumeEvent extends PlaybackEvent {

    /**
     * Carries only the media time, with no extra state.
     */
    public ResumeEvent(final TimeSpan mediaTime) { super(mediaTime); }
}
