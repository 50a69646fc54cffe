package com.amazon.avod.content.smoothstream.quality.timeout;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import javax.annotation.Nonnull;

/**
 * Gives a fragment as much time as the buffer allows: the buffered content times the scaling factor, kept
 * within the allowed range (a range of one value gives a fixed timeout).
 */
public class BufferAwareTimeoutSelector implements FragmentTimeoutSelector {
    private final Range<Long> mTimeoutRangeInNanos;
    private final double mScalingFactor;

    public BufferAwareTimeoutSelector(@Nonnull final Range<Long> timeoutRangeInNanos, final double scalingFactor) {
        mTimeoutRangeInNanos = Preconditions.checkNotNull(timeoutRangeInNanos, "timeoutRangeInNanos");
        // Both ends are needed because lowerEndpoint and upperEndpoint throw on an unbounded
        // range. Open and closed ends are used alike.
        Preconditions.checkArgument(timeoutRangeInNanos.hasLowerBound() && timeoutRangeInNanos.hasUpperBound(),
                "timeout range must be bounded");
        // NaN fails this check too.
        Preconditions.checkArgument(scalingFactor >= 0, "scalingFactor must not be negative");
        mScalingFactor = scalingFactor;
    }

    @Override
    public long getFragmentTimeoutDurationInNanos(@Nonnull final StreamingBitrateSelectionState selectionState,
            final QualityLevel qualityLevel) {
        // The double-to-long cast saturates at Long.MAX_VALUE. For example, 4 s buffered times 0.5
        // is 2 s, kept within a 1 to 10 s range; an empty buffer gives the lower end.
        final long scaled = (long) (selectionState.getBufferedContentInNanos() * mScalingFactor);
        return Math.max(mTimeoutRangeInNanos.lowerEndpoint(), Math.min(mTimeoutRangeInNanos.upperEndpoint(), scaled));
    }
}
