package com.amazon.avod.media.framework.util;

import java.util.Collections;
import java.util.PriorityQueue;

/**
 * Keeps the running median and sum of the samples added so far, each in O(log n) per sample
 * (a max-heap of the lower half and a min-heap of the upper half).
 */
public class RollingMedian {
    /**
     * Max-heap of the lower half; its head is the median for an odd count.
     */
    private final PriorityQueue<Long> mLower = new PriorityQueue<>(11, Collections.<Long>reverseOrder());
    private final PriorityQueue<Long> mUpper = new PriorityQueue<>();
    private double mSum;

    public synchronized void addSample(final long sample) {
        mSum += sample;
        // Ties go to the lower half. The empty check comes first, so peek() never runs on an empty
        // heap.
        if (mLower.isEmpty() || sample <= mLower.peek()) {
            mLower.add(sample);
        } else {
            mUpper.add(sample);
        }
        // Keeps the lower half the same size as the upper half, or one larger.
        if (mLower.size() > mUpper.size() + 1) {
            // Each sample changes one size by one, so at most one element moves per call.
            mUpper.add(mLower.poll());
        } else if (mUpper.size() > mLower.size()) {
            mLower.add(mUpper.poll());
        }
    }

    /**
     * @return the median of the samples, the mean of the middle two for an even count, 0 without samples
     */
    public synchronized double getMedian() {
        if (mLower.isEmpty()) {
            return 0;
        }
        if (mLower.size() > mUpper.size()) {
            return mLower.peek();
        }
        // Even count: the cast comes before the addition, so two large longs can't overflow. Heads
        // 3 and 4 give 3.5.
        return (mLower.peek() + (double) mUpper.peek()) / 2;
    }

    /**
     * @return the sum of all samples added
     */
    public synchronized double getSum() {
        return mSum;
    }
}
