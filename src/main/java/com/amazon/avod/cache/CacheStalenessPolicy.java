package com.amazon.avod.cache;

import com.google.common.collect.ImmutableMap;

/**
 * Defines the staleness policy for the cache.
 */
public class CacheStalenessPolicy {
    /**
     * Returns the triggered policies for the staleness policy.
     *
     * @return The actual policies.
     */
    public ImmutableMap<TriggerableExpiryEvent, CacheUpdatePolicy> getTriggerPolicies() {
        // Returns null, so a caller that looks up events in the result throws
        // NullPointerException.
        return null;
    }
}
