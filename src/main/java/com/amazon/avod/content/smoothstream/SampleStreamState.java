package com.amazon.avod.content.smoothstream;

/**
 * {@code SampleStreamState} is state shared between all the sample streams for a session.
 */
public class SampleStreamState {

    /*
     * Offset used to keep audio and video streams in sync.
     */
    private volatile long mAvSyncOffsetInNanoseconds = 0;

    /**
     * Read-add-write on a volatile is not atomic, so concurrent adjustments can lose an update.
     */
    public void adjustAvSyncOffsetByNanoseconds(final long offset) {
        mAvSyncOffsetInNanoseconds += offset;
    }

    public long getAvSyncOffsetInNanoseconds() {
        return mAvSyncOffsetInNanoseconds;
    }

    public void resetAvSyncOffset() {
        mAvSyncOffsetInNanoseconds = 0;
    }
}
