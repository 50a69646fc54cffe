package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;

/**
 * A video fragment that failed to download, at the bitrate it was requested in.
 */
public class ErrorDataPoint extends DataPoint {
    private final int mBitrate;

    /**
     * In a sorted set this point counts as the same as any other point with the same time stamp.
     */
    public ErrorDataPoint(@Nonnull final TimeSpan timeStamp, final int bitrate) {
        super(timeStamp);
        mBitrate = bitrate;
    }

    public int getBitrate() {
        return mBitrate;
    }
}
