package com.amazon.avod.perf;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * Base class for metrics which merely need to record a duration in milliseconds.
 * This class allows for specific implementation classes to determine the underlying type list, though it does not
 * handle any state-machine like behavior.
 * 
 * This metric type is used alongside timer metrics, and returns -1 for getStartTimeMillis().
 */
public class DurationMetric implements TimerMetric {

    public static final ImmutableList<String> DEFAULT_TYPE_LIST = ImmutableList.of("Metric");
    
    /**
     * Start time reported by this metric, which has no start time of its own.
     */
    private static final long NO_START_TIME = -1;
    
    private final String mMetricName;
    private final ImmutableList<String> mTypeList;
    private final long mDurationMillis;
    private final MinervaEventData mMinervaEventData;

    /**
     * Construct the common elements needed for all duration-type metrics.
     * @param name The metric name
     * @param durationMillis The duration for this metric. Must be non-negative.
     * @param minervaEventData The MinervaEventData object to be added to the Metric data.
     */
    public DurationMetric (final String name, final long durationMillis,
            final MinervaEventData minervaEventData) {
        // Event data is checked here and again in the delegated constructor.
        this(name, DEFAULT_TYPE_LIST, durationMillis, Preconditions.checkNotNull(minervaEventData, "eventData"));
    }

    /**
     * A legacy duration metric ({@link Profiler#LEGACY_EVENT_DATA}) with the given type list.
     */
    public DurationMetric(final String name, final ImmutableList<String> typeList, final long durationMillis) {
        this(name, typeList, durationMillis, Profiler.LEGACY_EVENT_DATA);
    }

    /**
     * Construct the common elements needed for all duration-type metrics.
     * @param name The metric name.
     * @param typeList The metric type list
     * @param durationMillis The duration for this metric. Must be non-negative.
     * @param minervaEventData The MinervaEventData object to be added to the Metric data.
     */
    public DurationMetric(final String name, final ImmutableList<String> typeList, 
            final long durationMillis, final MinervaEventData minervaEventData) {
        Preconditions.checkNotNull(name, "name");
        mMetricName = name;
        Preconditions.checkNotNull(typeList, "typeList");
        mTypeList = typeList;
        // A negative duration goes to Preconditions2 and is not rejected by this class itself.
        mDurationMillis = Preconditions2.checkNonNegativeWeakly(durationMillis, durationMillis, "durationMillis");
        Preconditions.checkNotNull(minervaEventData, "eventData");
        mMinervaEventData = minervaEventData;
    }

    @Override
    public final String getName() {
        return mMetricName;
    }

    @Override
    public ImmutableList<String> getTypeList() {
        return mTypeList;
    }

    @Override
    public final long getStartTimeMillis() {
        // Always -1, so notRunning treats a duration metric as a stopped timer.
        return NO_START_TIME;
    }

    @Override
    public final long getDurationMillis() {
        return mDurationMillis;
    }

    @Override
    public final MinervaEventData getMinervaEventData() {
        return mMinervaEventData;
    }
    
    @Override
    public String toString() {
        // The type list prints as a list, e.g. "[Metric]" for the default.
        return String.format(Locale.US, "Metric[name=%s, type=%s, duration=%s]", mMetricName, mTypeList, mDurationMillis);
    }
}
