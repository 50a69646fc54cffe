/*
 * Immutable record of a playhead position that fell outside an ad break, carrying the break id,
 * the break start and end times and the observed position as raw longs.
 */
package com.amazon.avod.playback.event.playback;

import com.google.common.base.Preconditions;

/**
 * Playhead position is outside of the ad break boundaries
 */
public class AdPlayHeadOutOfBoundsEvent {
    final String mAdBreakId;
    final long mAdBreakStartTime;
    final long mAdBreakEndTime;
    final long mPlayHeadPosition;

    /**
     * The argument order is id, playhead position, break start, break end, so swapping two of the
     * long arguments at a call site still compiles but mislabels the values.
     */
    public AdPlayHeadOutOfBoundsEvent(
            final String adBreakId,
            final long playHeadPosition,
            final long adBreakStartTime,
            final long adBreakEndTime) {
        Preconditions.checkNotNull(adBreakId, "adClipId");
        mAdBreakId = adBreakId;
        mAdBreakStartTime = adBreakStartTime;
        mAdBreakEndTime = adBreakEndTime;
        mPlayHeadPosition = playHeadPosition;
    }

    public long getAdBreakEndTime() {
        return mAdBreakEndTime;
    }

    public String getAdBreakId() {
        return mAdBreakId;
    }

    public long getAdBreakStartTime() {
        return mAdBreakStartTime;
    }

    public long getPlayHeadPosition() {
        return mPlayHeadPosition;
    }
}
