package com.amazon.avod.perf;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicLong;

/**
 * This class is useful when operations are being run in multiple threads in parallel.
 * This class makes sure that the counter metrics are correctly accumulated in relation to when they are submitted to the Profiler.
 */
public class DelayedCounter {
    private final AtomicLong mAtomicLong = new AtomicLong(0);
    private final String mCounterName;
    private final ImmutableList<String> mTypeList;
    /**
     * Shared by every counter built without its own reporter.
     */
    private static final Reporter REPORTER = new Reporter();
    private final Reporter mReporter;

    /**
     * Creates an instance
     * @param counterName name of the counter metric
     * @param typeList type of the counter metric. This disambiguates counters with the same name.
     */
    public DelayedCounter(final String counterName, final ImmutableList<String> typeList) {
        this(REPORTER, counterName, typeList);
    }

    public DelayedCounter(final Reporter reporter, final String counterName, final ImmutableList<String> typeList) {
        mReporter = reporter;
        mCounterName = counterName;
        mTypeList = typeList;
    }
    
    /**
     * This instance will keep track of the number of times this method was called after it was created or after previous time it was submitted to the Profiler
     */
    public void increment() {
        increment(1);
    }

    /**
     * This instance will keep track of the number of times this method was called after it was created or after previous time it was submitted to the Profiler
     * Increment counter by n 
     * @param n amount to increase the counter
     */
    public void increment(final long n) {
        // Atomic, so concurrent increments from several threads are never lost.
        mAtomicLong.addAndGet(n);
    }

    /**
     * Submits recorded metric to the Profiler and reset the counter
     */
    public void submit() {
        // Reading and zeroing in one atomic step means an increment racing with submit lands
        // either in this report or in the next one.
        long value = mAtomicLong.getAndSet(0);
        // Zero totals are not reported, and neither are negative totals from negative increments;
        // both are still cleared.
        if (value > 0) {
            mReporter.report(mCounterName, mTypeList, value);
        }
    }

    public static class Reporter {

        private static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PERFORMANCE,
                MinervaEventData.MetricSchema.PERFORMANCE_SIMPLE_METRIC);

        public void report(final String counterName, final ImmutableList<String> typeList, final long count) {
           // Every report uses the same performance event data.
           Profiler.reportCounterMetric(new SimpleCounterMetric(counterName, typeList, count, EVENT_DATA));
        }
    }
}
