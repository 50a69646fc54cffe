package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Shared helpers used when building {@link EnumeratedPlaybackPmetMetrics} entries.
 */
public final class EnumeratedPlaybackPmetMetricsHelpers {
    /**
     * Checks that {@code value} is not null, adds {@code validValue} to {@code destination}
     * and returns the sum of {@code initialSum} and {@code sumDelta}.
     */
    public static int checkAddAndSum(
            @Nonnull final String value,
            @Nonnull final String constructorXXXArgumentMessage,
            @Nonnull final List<String> destination,
            @Nonnull final String validValue,
            final int initialSum,
            final int sumDelta)
    {
        // Only value is null checked. validValue is what gets appended to destination, and it may
        // differ from value.
        Objects.requireNonNull(value, constructorXXXArgumentMessage);
        destination.add(validValue);
        // Plain int addition, which wraps on overflow. For example, 3 and 2 give 5.
        return (initialSum + sumDelta);
    }

    /**
     * Builds the default value templates with a single pivot added.
     *
     * @param pivotClass the class to perform pivot with
     * @param pivot the pivot name
     * @return new instance of pivoted templates
     */
    public static MetricValueTemplates defaultTemplatesWithPivot(
                @Nonnull final Class<? extends MetricParameter> pivotClass,
                @Nonnull final String pivot
    )
    {
        // The pivot string is the label placed before the class's value; an empty string adds the
        // value with no label.
        return MetricValueTemplates.defaultBuilder().add(pivot, pivotClass).build();
    }
}
