/*
 * Checks the windowed statistics against hand-worked numbers, and the plain SummaryStats when it
 * has no samples.
 */
package com.amazon.avod.qos.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WindowedSummaryStatsTest {
    @Test
    public void windowKeepsOnlyTheLastSamplesForMeanAndVariance() {
        final WindowedSummaryStats stats = new WindowedSummaryStats(3);
        for (final double sample : new double[] {100, 1, 2, 3, 4}) {
            stats.append(sample);
        }
        // the window holds 2, 3, 4 once 100 and 1 have been pushed out
        assertEquals(3, stats.numSamples());
        assertEquals(3.0, stats.getArithmeticMean(), 1e-9);
        // The mean of 2, 3 and 4 is 3. The squared deviations 1, 0 and 1 sum to 2. A standard
        // deviation of 1 therefore means dividing by n minus one, which is 2, and not by n.
        assertEquals(1.0, stats.getStandardDeviation(), 1e-9);
    }

    @Test
    public void emptyStatisticsHaveNoMean() {
        final SummaryStats stats = new SummaryStats();
        // The OrNull variant asks for the mean without a catch. getArithmeticMean throws instead.
        assertNull(stats.getArithmeticMeanOrNull());
        try {
            stats.getArithmeticMean();
            fail("the mean of no samples must be refused");
        } catch (final IllegalStateException expected) {
            assertEquals("Arithmetic mean is undefined for empty sequence.", expected.getMessage());
        }
    }
}
