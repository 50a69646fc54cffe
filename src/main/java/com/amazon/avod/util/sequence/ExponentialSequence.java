package com.amazon.avod.util.sequence;

/**
 * A sequence of numbers which grows by a fixed ratio from one number to the next
 *  (i.e. a geometric sequence)
 */
public class ExponentialSequence extends AbstractIntSequence {
    private final double mMultiplier;
    
    /**
     * @param theStartValue the initial value of the sequence
     * @param theMultiplier the factor applied to produce each next value
     * @param theMaxValue the maximum value of the sequence; once reached, getNextValue (with no
     *                 sequence reset) will only return the maxValue
     */
    public ExponentialSequence(final int theStartValue, final double theMultiplier, final int theMaxValue) {
        super(theStartValue, theMaxValue);
        mMultiplier = theMultiplier;
    }
    
    @Override
    public int computeNextValue(final int currentValue) {
        // A product beyond int range casts to Integer.MAX_VALUE, which the base class treats as
        // past the max.
        final double value = ((double) currentValue) * mMultiplier;
        // The cast truncates toward zero; when that would repeat a positive current value with a
        // growing multiplier, the next value is one more instead. Example: start 1, multiplier 1.5
        // gives 1, 2, 3, 4, 6; start 2 gives 2, 3, 4, 6.
        final int next = (int) value;
        if (mMultiplier > 1 && currentValue > 0 && next == currentValue && next < Integer.MAX_VALUE) {
            return currentValue + 1;
        }
        return next;
    }
}
