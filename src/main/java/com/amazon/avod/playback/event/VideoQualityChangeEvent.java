/*
 * Video quality change event that adds the new resolution and the offered resolutions to the
 * timestamp and bitrate held by the QualityChangeEvent base class.
 */
package com.amazon.avod.playback.event;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;

import javax.annotation.Nonnull;

/**
 * The video stream switched quality: its new bitrate and resolution, and the resolutions the
 * stream offers.
 */
public class VideoQualityChangeEvent extends QualityChangeEvent {
    private final VideoResolution mResolution;
    private final VideoResolution[] mAvailableResolutions;

    public VideoQualityChangeEvent(@Nonnull final TimeSpan eventTimeStamp, final int bitrate,
            @Nonnull final VideoResolution resolution, @Nonnull final VideoResolution[] availableResolutions) {
        super(eventTimeStamp, bitrate);
        mResolution = resolution;
        // Keeps the array it was given, and the getter returns that same array, so a change made
        // through either reference shows in the event.
        mAvailableResolutions = availableResolutions;
    }

    @Nonnull
    public VideoResolution getResolution() {
        // Neither resolution argument is null-checked; the Nonnull annotations only state the
        // expectation.
        return mResolution;
    }

    @Nonnull
    public VideoResolution[] getAvailableResolutions() {
        return mAvailableResolutions;
    }
}
