package com.amazon.avod.perf;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * Timer metric whose reported duration is a raw value multiplied by a bias factor,
 * truncated to whole milliseconds.
 */
public class QuantizedMetric implements TimerMetric {
    private static final ImmutableList<String> METRIC_TYPE = ImmutableList.of("Metric");

    private final String mMetricName;
    private final ImmutableList<String> mTypeList;
    private final double mRawValue;
    private final long mBiasFactor;

    /**
     * @param name Unique identification for this metric
     * @param typeList The types of this metric
     * @param rawValue The raw value of this metric; must not be negative
     * @param biasFactor Multiplies the raw value; must be positive
     */
    public QuantizedMetric(final String name,
                           final ImmutableList<String> typeList,
                           final double rawValue, final long biasFactor) {
        // The bias factor is folded into the name, so "load" with factor 1000 is reported as
        // "load:x1000" and distinct factors never share a key.
        mMetricName = String.format(Locale.US, "%s:x%s", Preconditions.checkNotNull(name, "name"), biasFactor);
        mTypeList = Preconditions.checkNotNull(typeList, "typeList");
        // Checked after the name is built, so a null name fails before the value checks run.
        Preconditions2.checkNonNegative(rawValue, "rawValue");
        mRawValue = rawValue;
        Preconditions2.checkPositive(biasFactor, "biasFactor");
        mBiasFactor = biasFactor;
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
        // There is no start time for this metric, so -1 is returned in place of a timestamp.
        return -1;
    }

    @Override
    public final long getDurationMillis() {
        // Truncates toward zero after scaling, so a raw value of 1.2345 with factor 1000 reports
        // 1234.
        return (long) (mRawValue * mBiasFactor);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "Metric[name=%s, type=%s, value=%s]",
                mMetricName, mTypeList, getDurationMillis());
    }

    /**
     * Quantized metrics name no Minerva group, so they go with the other legacy metrics.
     */
    @Override
    public MinervaEventData getMinervaEventData() {
        return Profiler.LEGACY_EVENT_DATA;
    }
}
