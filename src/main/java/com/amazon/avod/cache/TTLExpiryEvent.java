package com.amazon.avod.cache;

import com.amazon.atv.discovery.TimeToLive;
import com.amazon.avod.util.Preconditions2;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * For specifying a policy which causes a cache entry to expire after a certain maximum age.
 */
public class TTLExpiryEvent implements Serializable {
    @JsonCreator
    public TTLExpiryEvent(@JsonProperty("maxAgeMillis") final long maxAgeMillis,
                          @JsonProperty("updatePolicy") final CacheUpdatePolicy cacheUpdatePolicy) {
        // A negative age is rejected; zero is allowed.
        Preconditions2.checkNonNegative(maxAgeMillis, "ttlMillis");
        Preconditions.checkNotNull(cacheUpdatePolicy, "cacheUpdatePolicy");
    }

    /**
     * Converts a {@link com.amazon.atv.discovery.TimeToLive} into a {@link TTLExpiryEvent}
     */
    public TTLExpiryEvent(final TimeToLive discoveryTtl) {
        Preconditions.checkNotNull(discoveryTtl, "discoveryTTL");
        // The source gives seconds; for example 60 seconds becomes 60000 milliseconds.
        TimeUnit.SECONDS.toMillis(discoveryTtl.maxAgeSeconds);
        // An unrecognized policy string falls back to StaleIfError, the same default
        // CacheRefreshEvent uses.
        final CacheUpdatePolicy cacheUpdatePolicy = CacheUpdatePolicy.fromString(discoveryTtl.updatePolicy.getValue())
                .or(CacheUpdatePolicy.StaleIfError);
    }
}
