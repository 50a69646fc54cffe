/*
 * Sends counter metrics to the static Profiler after a null check; an instance holds no state.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.perf.CounterMetric;
import com.amazon.avod.perf.Profiler;
import com.google.common.base.Preconditions;

/**
 * Reports PMET counter metrics through the Profiler.
 */

public class PMETEventReporter {

    public void reportCounterMetric(final CounterMetric counterMetric) {
        // A null metric throws NullPointerException before anything reaches the Profiler.
        Preconditions.checkNotNull(counterMetric, "metric");
        Profiler.reportCounterMetric(counterMetric);
    }
}
