package com.amazon.avod.playback.event;

import com.amazon.avod.media.TimeSpan;

/**
 * Indicates that the bit rate changed.
 */
public abstract class QualityChangeEvent extends PlaybackEvent {
    private final int mBitrate;

    /**
     * @param eventTimeStamp The timestamp of the event, non-null.
     * @param bitrate The new quality level as expressed in bps.
     */
    public QualityChangeEvent(final TimeSpan eventTimeStamp, final int bitrate) {
        super(eventTimeStamp);
        // No range check: zero and negative bitrates are stored as given.
        mBitrate = bitrate;
    }

    /**
     * Gets the new bit rate.
     * @return the bit rate in bps.
     */
    public int getBitrate() {
        return mBitrate;
    }
}
