package com.amazon.avod.content.smoothstream.quality.timeout;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Tracks the qualities a fragment's tries were made at. A retry at a quality that already timed out for the
 * same fragment (nothing lower was left to switch to) gets no timeout, so the fragment can finish; other tries
 * get the delegate's timeout.
 */
public class RetryQualityTrackingFragmentTimeoutSelector implements FragmentTimeoutSelector {
    private final FragmentTimeoutSelector mDelegateSelector;
    private final Set<Integer> mTriedBitrates = new HashSet<>();
    private int mChunkIndex = -1;

    public RetryQualityTrackingFragmentTimeoutSelector(@Nonnull final FragmentTimeoutSelector delegateSelector) {
        mDelegateSelector = Preconditions.checkNotNull(delegateSelector, "delegateSelector");
    }

    /**
     * Synchronized because the chunk index and set carry over from call to call.
     */
    @Override
    public synchronized long getFragmentTimeoutDurationInNanos(@Nonnull final StreamingBitrateSelectionState selectionState,
            @Nonnull final QualityLevel qualityLevel) {
        // A new chunk or a first try starts a fresh record, so a try count of 0 clears the set
        // even for the same chunk.
        if (selectionState.getChunkIndex() != mChunkIndex || selectionState.getTryCount() == 0) {
            mChunkIndex = selectionState.getChunkIndex();
            mTriedBitrates.clear();
        }
        // Tries are told apart by bitrate alone. For example, chunk 5 tried at 3000, then 1500,
        // then 1500 again: the third try gets no timeout.
        if (!mTriedBitrates.add(qualityLevel.getBitrate())) {
            PlayerDLog.logf("Fragment timeout set to MAX [chunk %d retried at bitrate %d]", mChunkIndex,
                    qualityLevel.getBitrate());
            return Long.MAX_VALUE;
        }
        return mDelegateSelector.getFragmentTimeoutDurationInNanos(selectionState, qualityLevel);
    }
}
