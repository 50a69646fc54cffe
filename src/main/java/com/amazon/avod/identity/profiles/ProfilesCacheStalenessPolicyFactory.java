/*
 * Builds the cache staleness policy for a profiles response from events carried in that response:
 * its TTL expiry event and its cache refresh trigger events.
 */
package com.amazon.avod.identity.profiles;

import com.amazon.avod.cache.CacheStalenessPolicy;
import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.profile.model.GetProfilesResponse;
import com.amazon.avod.profile.network.GetProfilesRequest;
import com.google.common.base.Preconditions;

/**
 * Provides the policy for determining the staleness of the response data.
 */
class ProfilesCacheStalenessPolicyFactory implements CacheStalenessPolicy.Factory<GetProfilesRequest, GetProfilesResponse> {

    @Override
    public CacheStalenessPolicy create(final GetProfilesRequest request, final GetProfilesResponse getProfilesResponse) {
        // A null response fails fast with a NullPointerException naming getProfilesResponse,
        // before any builder call.
        Preconditions.checkNotNull(getProfilesResponse, "getProfilesResponse");

        return CacheStalenessPolicy.builder()
                .withTTL(getProfilesResponse.getTTLExpiryEvent())
                .disableTTLPolicy(CacheUpdatePolicy.NeverStale)
                .withTriggers(getProfilesResponse.getCacheRefreshEvents())
                .build();
    }
}
