package com.amazon.avod.sonarclientsdk.platform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Sonar's bitrate fluctuation count, which its fluctuation trigger reads: downshifts inside the
 * rolling window are counted, older ones drop out, and out-of-order samples are refused.
 */
public class BitrateFluctuationAggregatorTest {

    @Test
    public void countsDownshiftsInsideTheWindow() {
        final DashBitrateFluctuationAggregator aggregator = new DashBitrateFluctuationAggregator(true, 1000L);
        aggregator.addSample(3000, 0L);
        aggregator.addSample(2000, 100L);   // down
        aggregator.addSample(4000, 200L);   // up: not counted
        aggregator.addSample(1000, 300L);   // down
        assertEquals(2, aggregator.getFluctuationCount());

        // At 1250 the window reaches back to 250: the downshift at 100 drops out, the one at 300
        // stays and this one joins it, so the count is still 2.
        aggregator.addSample(500, 1250L);   // down; the downshift at 100 is now out of the window
        assertEquals(2, aggregator.getFluctuationCount());

        // A sample with the same time as the last one is refused and not counted, so times must
        // strictly increase.
        assertFalse(aggregator.addSample(400, 1250L));
        assertEquals(2, aggregator.getFluctuationCount());
    }

    @Test
    public void syeCountsChangesAtOrAboveTheThreshold() {
        final SyeBitrateFluctuationAggregator aggregator = new SyeBitrateFluctuationAggregator(0.5f, 10_000L);
        aggregator.addSample(1000, 0L);
        // Change is measured against the previous sample: 400 of 1000 is 0.4, then 700 of 1400 is
        // exactly 0.5, so the threshold is inclusive.
        aggregator.addSample(1400, 10L);    // 40 %: not counted
        aggregator.addSample(2100, 20L);    // 50 %: counted
        aggregator.addSample(0, 30L);       // no bitrate: counted
        assertEquals(2, aggregator.getFluctuationCount());
    }
}
