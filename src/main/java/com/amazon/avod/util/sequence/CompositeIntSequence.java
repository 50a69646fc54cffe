package com.amazon.avod.util.sequence;

import java.util.Iterator;
import java.util.List;

/**
 * A sequence which is composed of several other int sequences.
 * 
 */
public class CompositeIntSequence extends AbstractIntSequence {
    private final List<? extends AbstractIntSequence> mComponents;
    private Iterator<? extends AbstractIntSequence> mSubsequenceIterator;
    private AbstractIntSequence mCurrentSubsequence;

    /**
     * @param component sequences to combine into a single sequence, presented sequentially,
     *            must be non-null, non-empty
     */
    public CompositeIntSequence(final List<? extends AbstractIntSequence> component) {
        // Taking the first component's start value advances that component once. The composite
        // ends at the last component's max.
        super(component.get(0).getNextValue(), component.get(component.size() - 1).getMaxValue());

        mComponents = component;
        mSubsequenceIterator = component.iterator();
        mCurrentSubsequence = mSubsequenceIterator.next();
    }

    @Override
    public synchronized void reset() {
        super.reset();
        // Back to the first component, with each component at its own start again.
        for (final AbstractIntSequence subsequence : mComponents) {
            subsequence.reset();
        }
        mSubsequenceIterator = mComponents.iterator();
        mCurrentSubsequence = mSubsequenceIterator.next();
    }

    @Override
    public int computeNextValue(final int currentValue) {
        int nextValue = mCurrentSubsequence.computeNextValue(currentValue);

        // Past this component's max, move to the next one and take its current value; loops in
        // case that value is also past its own max.
        while (nextValue > mCurrentSubsequence.getMaxValue()) {
            if (!mSubsequenceIterator.hasNext()) {
                // Out of components: settle on the last component's max.
                return getMaxValue(); //hit the end of our component sequences
            }

            mCurrentSubsequence = mSubsequenceIterator.next();
            nextValue = mCurrentSubsequence.getNextValue();
        }
        return nextValue;
    }
}
