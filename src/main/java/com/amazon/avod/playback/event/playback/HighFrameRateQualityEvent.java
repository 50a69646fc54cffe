package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Posted by the high frame rate performance evaluator when it finds a frame drop anomaly or changes the HFR
 * quality; the diagnostics reporter passes its description on.
 */
public class HighFrameRateQualityEvent extends PlaybackEvent {
    private final String mDescription;

    public HighFrameRateQualityEvent(@Nonnull final TimeSpan eventTimeStamp, @Nonnull final String description) {
        super(eventTimeStamp);
        // A null description is rejected here, so getDescription never returns null.
        mDescription = Preconditions.checkNotNull(description, "description");
    }

    @Nonnull
    public String getDescription() {
        return mDescription;
    }
}
