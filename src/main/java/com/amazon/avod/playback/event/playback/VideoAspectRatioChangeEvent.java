/*
 * Event carrying a new video aspect ratio as a double, together with the media time at which it
 * changed.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

/**
 * Signals that the aspect ratio of the video changed.
 */
public class VideoAspectRatioChangeEvent extends PlaybackEvent {

    private final double mAspectRatio;

    /**
     * The ratio is stored without validation, so zero, negative or NaN values pass through
     * unchanged.
     */
    public VideoAspectRatioChangeEvent(final TimeSpan mediaTime, final double mAspectRatio) {
        super(mediaTime);
        this.mAspectRatio = mAspectRatio;
    }
    
    public double getAspectRatio() { return mAspectRatio; }
}
