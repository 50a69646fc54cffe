/*
 * Audio quality change event that adds the new audio format to the timestamp and bitrate held by
 * the QualityChangeEvent base class.
 */
package com.amazon.avod.playback.event;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;

/**
 * The audio stream switched quality: its new bitrate and format.
 */
public class AudioQualityChangeEvent extends QualityChangeEvent {
    private final AudioFormat mAudioFormat;

    public AudioQualityChangeEvent(@Nonnull final TimeSpan eventTimeStamp, final int bitrate,
            @Nonnull final AudioFormat audioFormat) {
        super(eventTimeStamp, bitrate);
        // Stored without a null check; the Nonnull annotation only states the expectation.
        mAudioFormat = audioFormat;
    }

    @Nonnull
    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }
}
