package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.sampling.SampleType;

import javax.annotation.Nonnull;

/**
 * An event that occurs when a new bitrate is used for playback.
 */
public class BitrateChangeEvent extends PlaybackEvent {

    /**
     * Bitrates are stored as given with no range or sign check; the new value may equal the old
     * one.
     */
    private final int mNewBitrate;
    private final int mOldBitrate;
    /**
     * Not null-checked, so getSampleType can return null if a caller passes it.
     */
    private final SampleType mSampleType;

    public BitrateChangeEvent(@Nonnull final TimeSpan position, final int newBitrate,
                              final int oldBitrate, final SampleType sampleType) {
        super(position);
        mNewBitrate = newBitrate;
        mOldBitrate = oldBitrate;
        mSampleType = sampleType;
    }

    /**
     * @return The bitrate for the stream immediately after the change occurred.
     */
    public int getNewBitrate() {
        return mNewBitrate;
    }

    /**
     * @return The bitrate for the stream before the change occurred.
     */
    public int getOldBitrate() {
        return mOldBitrate;
    }

    /**
     * @return The type of track where the bitrate change occurred. i.e. VIDEO or AUDIO
     */
    public SampleType getSampleType() {
        return mSampleType;
    }
}
