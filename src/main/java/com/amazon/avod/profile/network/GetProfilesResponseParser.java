package com.amazon.avod.profile.network;

import com.amazon.avod.cache.CacheRefreshEvent;
import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.core.remotetransform.RemoteTransformResponseParser;
import com.amazon.avod.profile.model.GetProfilesResponse;
import com.amazon.avod.profile.model.ProfileModel;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Parses the profile list response from the remote transform endpoint.
 */
public class GetProfilesResponseParser extends RemoteTransformResponseParser<GetProfilesResponse> {

    /**
     * Constructs a response parser for the profile list response.
     */
    public GetProfilesResponseParser() {
        super(GetProfilesResponse.class);
    }

    @Override
    public GetProfilesResponse parse(final JsonParser parser) throws IOException, JsonContractException {
        // Validation runs only after the superclass has fully parsed the body, so every parse
        // result from this class has passed it.
        final GetProfilesResponse profilesResponse = super.parse(parser);
        validate(profilesResponse);
        return profilesResponse;
    }

    private static void validate(final GetProfilesResponse response) throws JsonContractException {
        /*
        validate that there are no profiles with the same ID

        Guava's `uniqueIndex` requires that there are no collisions. If this check fails it will throw an
        `IllegalArgumentException`, which is re-thrown here as a `JsonContractException`.
        */
        try {
            // The returned map is discarded; the call is only used for its duplicate check, which
            // fails on the first repeated profile ID.
            Maps.uniqueIndex(response.getProfiles(), ProfileModel::getProfileId);
        } catch (final IllegalArgumentException ex) {
            throw new JsonContractException("profiles list contains duplicates", ex);
        }

        /*
        enforce that there is exactly one default profile
         */
        final Collection<ProfileModel> defaultProfileList = Collections2.filter(response.getProfiles(), ProfileModel::isDefaultProfile);
        // Both zero and two or more default profiles are rejected, so an empty profile list also
        // fails here.
        if (defaultProfileList.size() != 1) {
            throw new JsonContractException(String.format(Locale.US, "Expected exactly 1 default profile; got %d", defaultProfileList.size()));
        }

        // Neither the TTL expiry event nor any refresh event may use NeverStale; the first
        // offending event aborts the parse.
        if (response.getTTLExpiryEvent().getUpdatePolicy() == CacheUpdatePolicy.NeverStale) {
            throw new JsonContractException("Cache update policy for TTL expiry event should NOT be never stale");
        }

        for (CacheRefreshEvent cacheRefreshEvent : response.getCacheRefreshEvents()) {
            if (cacheRefreshEvent.getUpdatePolicy() == CacheUpdatePolicy.NeverStale) {
                throw new JsonContractException(String.format(
                        Locale.US, "Expiry event %s has NeverStale cache update policy", cacheRefreshEvent.getExpiryEvent().getValue()));
            }
        }
    }

    @Override
    protected String getSaveFilename(final Request<GetProfilesResponse> request) {
        // The fixed name means every saved profile list response goes to the same file.
        return "profiles-data.json";
    }
}
