package com.amazon.avod.perf;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * Immutable counter description; name, type list and event data are required non-null, and the
 * increment may be any long, including zero or negative.
 */
public class SimpleCounterMetric implements CounterMetric {

    /** Default value to use when no specific value is required for this class. */
    public static final ImmutableList<String> DEFAULT_TYPE_LIST = ImmutableList.of("Counter");

    private final long mIncrementValue;
    private final ImmutableList<String> mTypeList;
    private final String mCounterMetricName;
    private final MinervaEventData mMinervaEventData;

    /**
     * Creates a new counter metric. {@link #DEFAULT_TYPE_LIST} will be used for {@link #getTypeList()} and
     * {@code 1} will be used for {@link #getIncrementValue()}.
     */
    public SimpleCounterMetric(final String name, final MinervaEventData minervaEventData) {
        // Defaults give type list ["Counter"] and an increment of 1 per call.
        this(name, DEFAULT_TYPE_LIST, minervaEventData);
    }

    /**
     * Creates a new Counter metric with the increment value provided. {@link #DEFAULT_TYPE_LIST} will be used
     * for the type list.
     */
    public SimpleCounterMetric(final String name, final long incrementValue, final MinervaEventData minervaEventData) {
        this(name, DEFAULT_TYPE_LIST, incrementValue, minervaEventData);
    }

    /**
     * Creates a new Counter metric with the type list provided. 1 will be used for the increment value.
     */
    /**
     * A counter that names no Minerva group of its own; it goes with the other legacy metrics.
     */
    public SimpleCounterMetric(final String name, final ImmutableList<String> typeList) {
        this(name, typeList, Profiler.LEGACY_EVENT_DATA);
    }

    /**
     * A legacy counter ({@link Profiler#LEGACY_EVENT_DATA}) with {@link #DEFAULT_TYPE_LIST} and an increment of 1.
     */
    public SimpleCounterMetric(final String name) {
        this(name, DEFAULT_TYPE_LIST, Profiler.LEGACY_EVENT_DATA);
    }

    /**
     * A legacy counter ({@link Profiler#LEGACY_EVENT_DATA}) with {@link #DEFAULT_TYPE_LIST}.
     */
    public SimpleCounterMetric(final String name, final long incrementValue) {
        this(name, DEFAULT_TYPE_LIST, incrementValue, Profiler.LEGACY_EVENT_DATA);
    }

    /**
     * A legacy counter ({@link Profiler#LEGACY_EVENT_DATA}).
     */
    public SimpleCounterMetric(final String name, final ImmutableList<String> typeList, final long incrementValue) {
        this(name, typeList, incrementValue, Profiler.LEGACY_EVENT_DATA);
    }

    public SimpleCounterMetric(final String name, final ImmutableList<String> typeList, final MinervaEventData
            minervaEventData) {
        // Increment 1 means each report adds one to the counter.
        this(name, typeList, 1, minervaEventData);
    }

    /**
     * Creates a new Counter metric with the values provided.
     *
     * @param typeList
     *            list of type values to associate with metric
     * @param counterName
     *            name to associate with metric
     * @param incrementValue
     *            value to increment by each time called
     */
    public SimpleCounterMetric(final String counterName, final ImmutableList<String> typeList, final long incrementValue,
            final MinervaEventData minervaEventData) {
        // Fails fast with NullPointerException naming the argument, so a bad metric is caught at
        // construction, not at report time.
        Preconditions.checkNotNull(counterName, "counterName");
        mCounterMetricName = counterName;
        Preconditions.checkNotNull(typeList, "typeList");
        mTypeList = typeList;
        mIncrementValue = incrementValue;
        Preconditions.checkNotNull(minervaEventData, "eventData");
        mMinervaEventData = minervaEventData;
    }

    @Override
    public long getIncrementValue() {
        return mIncrementValue;
    }

    @Override
    public ImmutableList<String> getTypeList() {
        return mTypeList;
    }

    @Override
    public String getName() {
        return mCounterMetricName;
    }

    @Override
    public String toString() {
        // Locale.US keeps the text independent of the device locale.
        return String.format(Locale.US, "Metric[name=%s, type=%s, val=%s]", mCounterMetricName, mTypeList, mIncrementValue);
    }

    @Override
    public MinervaEventData getMinervaEventData() {
        return mMinervaEventData;
    }
}
