package com.amazon.avod.cache;

import com.amazon.avod.http.internal.TokenKey;
import com.google.common.collect.ImmutableMap;

/**
 * Tracks the staleness status of a CacheEntry.
 */
class CacheStalenessTracker extends StalenessTracker {

    private CacheStalenessPolicy mPolicy;
    private PrioritizedRequest mRequest;

    TokenKey getTokenKeyOrNull() {
        return mRequest.getTokenKeyOrNull();
    }

    /**
     * Marks the cache as stale with the following {@link TriggerableExpiryEvent}.
     */
    void setStale(final TriggerableExpiryEvent refreshEvent) {
        // Throws NullPointerException while the policy returns null for its trigger map.
        final ImmutableMap<TriggerableExpiryEvent, CacheUpdatePolicy> triggers = mPolicy.getTriggerPolicies();

        final CacheUpdatePolicy triggerPolicy = triggers.get(refreshEvent);


    }
}
