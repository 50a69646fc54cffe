package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Wrapper around {@link ConfigurationValue} that keeps track of the {@link TimeUnit} used by the
 * config parameter.
 */
public class TimeConfigurationValue {
    /**
     * The unit of time that the {@code mLongValue} represents.
     */
    private final TimeUnit mTimeUnit;
    /**
     * The config value which this wrapper class encapsulates.
     */
    private final ConfigurationValue<Long> mLongValue;

    /**
     * Creates a new instance.
     * @param longValue The config value which the newly created object encapsulates.
     * @param timeUnit The unit of time that the {@code longValue} represents.
     */
    public TimeConfigurationValue(final ConfigurationValue<Long> longValue,
                                  final TimeUnit timeUnit) {
        mTimeUnit = timeUnit;
        mLongValue = longValue;
    }

    /**
     * Gets the encapsulated config value as a new {@link TimeSpan}.
     */
    public TimeSpan getValue() {
        // Normalises to nanoseconds, e.g. 5 SECONDS becomes 5_000_000_000 ns; TimeUnit.convert
        // saturates at Long.MAX_VALUE instead of overflowing.
        final long nanosValue = TimeUnit.NANOSECONDS.convert(mLongValue.getValue(), mTimeUnit);
        return new TimeSpan(nanosValue);
    }

    public void updateValue(final TimeSpan newValue) {
        Preconditions.checkNotNull(newValue, "TimeSpan(newValue)");
        // Converting to a coarser unit truncates, so 1500 ms stored in SECONDS reads back as 1 s.
        final long convertedValue = mTimeUnit.convert(newValue.getTotalNanoSeconds(),
                TimeUnit.NANOSECONDS);
        mLongValue.updateValue(convertedValue);
    }
}
