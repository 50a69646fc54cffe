package com.amazon.avod.perf;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Facade class for tracking counters that have logic executed in parallel in different threads.
 * 
 * Whilst DelayedCounter is an entity that holds the state of a counter of a specific counter name and type, 
 * this class allows to easily increment and track multiple different counters that can be 
 * used throughout the code.
 * 
 */
public class DelayedCountersTracker {
    
    private static final CounterFactory COUNTER_FACTORY = new CounterFactory();
    
    private final CounterFactory mCounterFactory;
    
    /**
     * Guarded by synchronizing on itself; the counters it holds are thread safe on their own.
     */
    private final Map<CounterKey, DelayedCounter> mMap = new HashMap<>();

    /**
     * Creates an instance
     */
    public DelayedCountersTracker() {
        this(COUNTER_FACTORY);
    }
    
    public DelayedCountersTracker(final CounterFactory counterFactory) {
        mCounterFactory = counterFactory;
    }
    
    public static class CounterKey {
        private final String mCounterName;
        private final ImmutableList<String> mTypeList;

        public CounterKey(final String counterName, final ImmutableList<String> typeList) {
            mCounterName = counterName;
            mTypeList = typeList;
        }

        @Override
        public boolean equals(final Object obj) {
            // This check comes first, so a null argument returns false.
            if (!(obj instanceof CounterKey)) {
                return false;
            } else if (obj == this) {
                return true;
            } else {
                final CounterKey that = (CounterKey) obj;
                return Objects.equal(this.mCounterName, that.mCounterName)
                        && Objects.equal(this.mTypeList, that.mTypeList);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields equals compares, so equal keys always share a hash.
            return Arrays.hashCode(new Object[] { mCounterName, mTypeList });
        }
    }
    
    private DelayedCounter getCounter(final String counterName, final ImmutableList<String> typeList) {
        // Lookup and insert happen under one lock, so two threads asking for the same key never
        // create two counters.
        synchronized(mMap) {
            CounterKey key = new CounterKey(counterName, typeList);
            DelayedCounter counter = mMap.get(key);
            if (counter == null) {
                counter = mCounterFactory.create(counterName, typeList);
                mMap.put(key, counter);
            }
            return counter;
        }
    }
    
    /**
     * Increments a given counter specified by counterName and typeList
     * @param counterName the name of the metric
     * @param typeList type list of the metric
     */
    public void incrementCounter(final String counterName, final ImmutableList<String> typeList) {
        incrementCounter(counterName, typeList, 1);
    }
    
    /**
     * Increments a given counter specified by counterName and typeList
     * @param counterName the name of the metric
     * @param typeList type list of the metric
     * @param incrementValue value to increment on the counter
     */
    public void incrementCounter(final String counterName, final ImmutableList<String> typeList, final long incrementValue) {
        // The increment runs after the map lock is released; it is atomic inside the counter.
        getCounter(counterName, typeList).increment(incrementValue);
    }
    
    /**
     * Submits all counters and resets their values
     */
    public void submit() {
        ArrayList<DelayedCounter> counters;
        synchronized(mMap) {
            // Values are copied under the lock so reporting runs without holding it; counters
            // added after the copy are reported on the next submit.
            counters = Lists.newArrayList(mMap.values());
        }
        for (DelayedCounter counter : counters) {
            // Counters stay in the map after submit and keep counting from zero.
            counter.submit();
        }
    }
    
    /**
     * Creates the counters tracked by a DelayedCountersTracker
     */
    public static class CounterFactory {
        /**
         * Overridable, so a tracker can be given counters that use a different reporter.
         */
        public DelayedCounter create(final String counterName, final ImmutableList<String> typeList) {
            return new DelayedCounter(counterName, typeList);
        }
    }

}
