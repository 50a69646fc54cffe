package com.amazon.avod.cache;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.json.NamedEnum;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Optional;

/**
 * Defines the way in which a cache should be updated given certain events.
 */
public enum CacheUpdatePolicy implements NamedEnum, MetricParameter {
    /**
     * The number is a priority and is also the value written to the database, so changing it
     * alters stored data.
     */
    StaleWhileRefresh(1),
    StaleIfError(2),
    NeverStale(3);

    private final int mPriority;

    CacheUpdatePolicy(final int priority) {
        mPriority = priority;
    }

    /**
     * Deserialize from a string representation.
     */
    public static Optional<CacheUpdatePolicy> fromString(final String value) {
        for (final CacheUpdatePolicy policy : CacheUpdatePolicy.values()) {
            // The match ignores case, so "staleiferror" also resolves; a value with no match gives
            // absent.
            if (policy.name().equalsIgnoreCase(value)) {
                return Optional.of(policy);
            }
        }
        return Optional.absent();
    }

    @Override @JsonValue
    public String getValue() {
        return name();
    }

    /**
     * The value that should be persisted in the database.
     */
    public int getDbPersistenceValue() {
        return mPriority;
    }

    @Override
    public String toReportableString() {
        return name();
    }
}
