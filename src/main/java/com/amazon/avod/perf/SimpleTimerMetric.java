package com.amazon.avod.perf;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * Immutable record of one finished timing; unlike the counter, name and type list are not
 * null-checked, only the event data is.
 */
public class SimpleTimerMetric implements TimerMetric {
    /**
     * Default type ["Metric"], matching the type StateMachineMetric reports.
     */
    public static final ImmutableList<String> DEFAULT_TYPE_LIST = ImmutableList.of("Metric");
    
    private final String mMetricName;
    private final ImmutableList<String> mTypeList;
    private final long mStartTimeMillis;
    private final long mDurationMillis;
    private final MinervaEventData mMinervaEventData;
    
    /**
     * Uses {@link #DEFAULT_TYPE_LIST} for {@link #getTypeList()}.
     */
    public SimpleTimerMetric(final String metricName, final long startTimeMillis, final long durationMillis, MinervaEventData
            minervaEventData) {
        // Example: a span from 1000 ms lasting 250 ms has start 1000 and duration 250; the end
        // time is not stored and is start plus duration.
        this(metricName, DEFAULT_TYPE_LIST, startTimeMillis, durationMillis, minervaEventData);
    }

    /**
     * Allows the metric to behave like an immutable field.
     * 
     * @param metricName
     *            Name to associate with metric
     * @param typeList
     *            Type values to associate with metric
     * @param startTimeMillis
     *            Time to use for {@link #getStartTimeMillis()}.
     * @param durationMillis
     *            Duration to use for {@link #getDurationMillis()} in milliseconds
     */
    public SimpleTimerMetric(final String metricName, final ImmutableList<String> typeList, final long startTimeMillis, final long durationMillis,
            MinervaEventData minervaEventData) {
        mMetricName = metricName;
        mTypeList = typeList;
        mStartTimeMillis = startTimeMillis;
        mDurationMillis = durationMillis;
        // Only the event data is required non-null; a null name or type list is stored as given.
        Preconditions.checkNotNull(minervaEventData, "eventData");
        this.mMinervaEventData = minervaEventData;
    }

    @Override
    public final long getDurationMillis() {
        return mDurationMillis;
    }
    
    @Override
    public final String getName() {
        return mMetricName;
    }
    
    @Override
    public final long getStartTimeMillis() {
        return mStartTimeMillis;
    }
    
    @Override
    public ImmutableList<String> getTypeList() {
        return mTypeList;
    }
    
    @Override
    public String toString() {
        // The start time is not included in this text.
        return String.format(Locale.US, "Metric[name=%s, type=%s, duration=%s]", mMetricName, mTypeList, mDurationMillis);
    }

    @Override
    public final MinervaEventData getMinervaEventData() {
        return mMinervaEventData;
    }
}
