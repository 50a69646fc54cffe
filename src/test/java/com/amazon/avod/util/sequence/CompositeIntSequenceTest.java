/*
 * Draws seven values from a CompositeIntSequence made of an exponential part followed by an
 * arithmetic part, resets it, and checks that the same seven values come back.
 */
package com.amazon.avod.util.sequence;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.Arrays;

public class CompositeIntSequenceTest {

    @Test
    public void resetStartsTheProgressionAgainFromTheFirstComponent() {
        // The amount-streamed throttle's intervals: doubling up to 15, then every 15.
        final CompositeIntSequence sequence = new CompositeIntSequence(Arrays.asList(
                new ExponentialSequence(1, 2.0, 15), new ArithmeticIntSequence(15, 15, Integer.MAX_VALUE)));
        // The seven values cover both parts: 1 to 8 by doubling, then 15, 30 and 45, spaced 15
        // apart.
        final int[] expected = {1, 2, 4, 8, 15, 30, 45};

        assertArrayEquals(expected, next(sequence, 7));
        sequence.reset();
        assertArrayEquals(expected, next(sequence, 7));
    }

    private static int[] next(final AbstractIntSequence sequence, final int count) {
        final int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = sequence.getNextValue();
        }
        return values;
    }
}
