package com.amazon.avod.util.sequence;

/**
 * Very boring sequence.  Keeps returning the same value.
 */
public class ConstantIntSequence extends AbstractIntSequence {    
    public ConstantIntSequence(final int theValue) {
        // Start equals max, so isSequenceEnd() is true from the start.
        super(theValue, theValue);
    }
    
    @Override
    public int computeNextValue(final int currentValue) {
        return currentValue;
    }
}
