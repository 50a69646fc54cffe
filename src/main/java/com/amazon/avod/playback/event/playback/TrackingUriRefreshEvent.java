package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

/**
 * Signals that the tracking-URIs for the media have been updated.
 */
public class TrackingUriRefreshEvent extends PlaybackEvent {
    /**
     * Holds only the media time. Listeners re-read the tracking URIs themselves.
     */
    public TrackingUriRefreshEvent(final TimeSpan mediaTime) {
        super(mediaTime);
    }
}
