/*
 * Decides a fragment's timeout from the try count held in the selection state. Each request
 * compares that count with a fixed limit. Above the limit it answers Long.MAX_VALUE and logs the
 * decision. Otherwise the wrapped selector computes the value from the same state and quality
 * level. The object itself only reads its two final fields.
 */
package com.amazon.avod.content.smoothstream.quality.timeout;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Removes the fragment timeout once the try count exceeds the configured limit; otherwise defers to the
 * delegate selector.
 */
public class RetryCountingFragmentTimeoutSelector implements FragmentTimeoutSelector {
    private final FragmentTimeoutSelector mDelegateSelector;
    private final int mTriesBeforeRemovingTimeout;

    public RetryCountingFragmentTimeoutSelector(final FragmentTimeoutSelector delegateTimeoutSelector,
                                                final int triesBeforeRemovingTimeout) {
        mDelegateSelector = delegateTimeoutSelector;
        // checkState throws IllegalStateException for a negative limit, while zero is accepted;
        // with a limit of 0, any try count of 1 or more gets the maximum timeout.
        Preconditions.checkState(
                triesBeforeRemovingTimeout >= 0, "triesBeforeRemovingTimeout must be positive!");
        mTriesBeforeRemovingTimeout = triesBeforeRemovingTimeout;
    }

    @Override
    public long getFragmentTimeoutDurationInNanos(final StreamingBitrateSelectionState selectionState,
                                                  final QualityLevel qualityLevel) {
        // With a limit of 2, tries 1 and 2 go to the delegate and try 3 returns Long.MAX_VALUE; a
        // try count of 0 or below always goes to the delegate.
        if (selectionState.getTryCount() > 0 && selectionState.getTryCount() > mTriesBeforeRemovingTimeout) {
            PlayerDLog.logf("Fragment timeout set to MAX [Try count: %d, Limit before removing timeout: %d]",
                    selectionState.getTryCount(), mTriesBeforeRemovingTimeout);
            return Long.MAX_VALUE;
        }

        return mDelegateSelector.getFragmentTimeoutDurationInNanos(selectionState, qualityLevel);
    }
}
