package com.amazon.avod.util.sequence;

/**
 * A sequence of numbers which grows by a fixed/constant increment from one number to the next
 *  (i.e. an arithmetic sequence)
 */
public class ArithmeticIntSequence extends AbstractIntSequence {
    private final int mIncrement;
    
    /**
     * @param startValue the initial value of the sequence
     * @param increment the value added to produce each next value
     * @param maxValue the maximum value of the sequence; once reached, getNextValue (with no
     *                 sequence reset) will only return the maxValue
     */
    public ArithmeticIntSequence(final int startValue, final int increment, final int maxValue) {
        super(startValue, maxValue);
        mIncrement = increment;
    }
    
    @Override
    public int computeNextValue(final int currentValue) {
        // Overflow wraps to a negative int, which the base class turns into the max. Example:
        // start 1, increment 2, max 6 gives 1, 3, 5, 6, 6.
        return currentValue + mIncrement;
    }
}
