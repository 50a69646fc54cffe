package com.amazon.avod.media.playback.util;

import com.amazon.avod.playback.PlaybackException.PlaybackError;

import javax.annotation.Nullable;

/**
 * Outcome of one {@link TrackAdapter#writeAdaptedSample} call: the error (null on success) and the sizes the adapter saw,
 * kept for the failure's diagnostics. One instance is reused for every sample of a source.
 */
public class TrackAdaptionStatus {
    /**
     * Null means the last sample was written without error.
     */
    private PlaybackError mError;
    private long mBytesWritten;
    private long mFragmentBufferSize;
    private long mSrcBufferRemaining;
    private long mDstBufferRemaining;
    private long mNALSampleSize;

    /**
     * Every field is overwritten together, so the shared instance never mixes values from two
     * samples. Read the getters before the next sample is written.
     */
    public void set(@Nullable final PlaybackError error, final long bytesWritten, final long fragmentBufferSize,
            final long srcBufferRemaining, final long dstBufferRemaining, final long nalSampleSize) {
        mError = error;
        mBytesWritten = bytesWritten;
        mFragmentBufferSize = fragmentBufferSize;
        mSrcBufferRemaining = srcBufferRemaining;
        mDstBufferRemaining = dstBufferRemaining;
        mNALSampleSize = nalSampleSize;
    }

    @Nullable
    public PlaybackError getError() {
        return mError;
    }

    public long getBytesWritten() {
        return mBytesWritten;
    }

    public long getFragmentBufferSize() {
        return mFragmentBufferSize;
    }

    public long getSrcBufferRemaining() {
        return mSrcBufferRemaining;
    }

    public long getDstBufferRemaining() {
        return mDstBufferRemaining;
    }

    public long getNALSampleSize() {
        return mNALSampleSize;
    }
}
