package com.amazon.avod.util.sequence;

/**
 * Base class for a bounded int sequence.
 *  Subclasses must implement computeNextValue to derive each value from the previous one.
 *  If this sequence hits the max value it will return the max value until the sequence is reset
 */
public abstract class AbstractIntSequence {
    private final int mStartValue;
    private final int mMaxValue;
    private int mCurrentValue;
    
    public AbstractIntSequence(final int startValue, final int maxValue) {
        mStartValue = startValue;
        mMaxValue = maxValue;
        
        mCurrentValue = startValue;
    }
    
    public int getMaxValue( ) {
        return mMaxValue;
    }
    
    public synchronized int getNextValue() {
        // The value handed out is the one computed on the previous call; the first call returns
        // the start value.
        final int returnValue = mCurrentValue;
        try {
            final int nextValue = computeNextValue(mCurrentValue);
            // A computed value above the max, or zero/negative (int overflow wraps negative), pins
            // the sequence at the max so it never runs past or wraps around.
            mCurrentValue = (nextValue > mMaxValue || nextValue <= 0) ? mMaxValue : nextValue;
        } catch (ArithmeticException e) {
            // arithmetic failure, settle on the max value
            mCurrentValue = mMaxValue;
        }
        return returnValue;
    }
    
    /**
     * True once the max is reached; the max stays until reset().
     */
    public synchronized boolean isSequenceEnd() {
        return mCurrentValue == mMaxValue;
    }
    
    public synchronized int peekNextValue( ) {
        return mCurrentValue;
    }
    
    public synchronized void reset() {
        mCurrentValue = mStartValue;
    }
    
    public abstract int computeNextValue(int currentValue);
}
