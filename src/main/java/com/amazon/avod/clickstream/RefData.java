package com.amazon.avod.clickstream;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * The reference data of a clickstream event beyond its ref marker: analytics key-value pairs that
 * travel with the event.
 */
public final class RefData {
    private final ImmutableMap<String, String> mAnalytics;

    public RefData(@Nonnull final Map<String, String> analytics) {
        // Copied into an immutable map, so later changes to the caller's map do not show here. A
        // null key or value makes copyOf throw.
        mAnalytics = ImmutableMap.copyOf(Preconditions.checkNotNull(analytics, "analytics"));
    }

    @Nonnull
    public ImmutableMap<String, String> getAnalytics() {
        return mAnalytics;
    }
}
