package com.amazon.avod.content.readytowatch;

import com.google.common.base.MoreObjects;

/**
 * Whether playback can start (or resume) at a position without waiting for the download: the time still to wait
 * before enough is downloaded there, and the time to download the rest of the content.
 */
public class ReadyToWatchResult {
    /**
     * Nanoseconds; negative values are kept as given and count as ready.
     */
    private final long mExpectedWaitTimeInNanos;
    private final long mExpectedTimeToDownloadInNanos;

    /**
     * @param expectedWaitTimeInNanos the time until enough is downloaded after the position; 0 when it already is.
     * @param expectedTimeToDownloadInNanos the time to download what remains of the content.
     */
    public ReadyToWatchResult(final long expectedWaitTimeInNanos, final long expectedTimeToDownloadInNanos) {
        mExpectedWaitTimeInNanos = expectedWaitTimeInNanos;
        mExpectedTimeToDownloadInNanos = expectedTimeToDownloadInNanos;
    }

    /**
     * @return whether playback can start at the position right away.
     */
    public boolean isReadyToWatch() {
        // A wait of zero or less is ready; for example, 0 or -5 ns is ready and 1 ns is not. The
        // download time plays no part.
        return mExpectedWaitTimeInNanos <= 0;
    }

    public long getExpectedWaitTimeInNanos() {
        return mExpectedWaitTimeInNanos;
    }

    public long getExpectedTimeToDownloadInNanos() {
        return mExpectedTimeToDownloadInNanos;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("expectedWaitTimeInNanos", mExpectedWaitTimeInNanos)
                .add("expectedTimeToDownloadInNanos", mExpectedTimeToDownloadInNanos)
                .toString();
    }
}
