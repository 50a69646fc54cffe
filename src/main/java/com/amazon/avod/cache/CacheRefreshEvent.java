package com.amazon.avod.cache;

import com.amazon.avod.servicetypes.transformers.CacheControlPolicyTransformer;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Field which describes an event which should trigger a cache refresh, and under
 * what conditions the content can still be used despite it being stale.
 */
public class CacheRefreshEvent implements Serializable {
    @JsonCreator
    public CacheRefreshEvent(@JsonProperty("expiryEvent") final TriggerableExpiryEvent expiryEvent,
                             @JsonProperty("updatePolicy") final CacheUpdatePolicy cacheUpdatePolicy) {
        // Both arguments are required; a missing JSON field fails on construction.
        Preconditions.checkNotNull(expiryEvent, "expiryEvent");
        Preconditions.checkNotNull(cacheUpdatePolicy, "updatePolicy");
    }

    /**
     * Converts a discovery cache refresh event.
     */
    public CacheRefreshEvent(final com.amazon.atv.discovery.CacheRefreshEvent discoveryCacheRefreshEvent) {
        Preconditions.checkNotNull(discoveryCacheRefreshEvent, "discoveryCacheRefreshEvent");
        CacheControlPolicyTransformer.getTriggerableExpiryEventFromEvent(discoveryCacheRefreshEvent.eventType);
        // An update policy string with no matching constant falls back to StaleIfError.
        final CacheUpdatePolicy cacheUpdatePolicy = CacheUpdatePolicy.fromString(discoveryCacheRefreshEvent.updatePolicy.getValue())
                .or(CacheUpdatePolicy.StaleIfError);
    }
}
