package com.amazon.avod.profile.network;

import com.amazon.avod.cache.PrioritizedRequest;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.internal.TokenKey;
import com.google.common.base.Preconditions;

/**
 * Gets the profiles of a user in the system.
 */
public class GetProfilesRequest extends PrioritizedRequest {

    /**
     * Constructs a profile list request.
     *
     * @param priority the priority of the request
     * @param tokenKey identifies, in the request context, which access token should be used for authentication
     */
    public GetProfilesRequest(final RequestPriority priority, final TokenKey tokenKey) {
        // A null token key fails here with a NullPointerException, before the superclass sees it;
        // a null priority is not checked here.
        super(priority, Preconditions.checkNotNull(tokenKey, "tokenKey"));
    }

    @Override
    public GetProfilesRequest recreateWithPriority(final RequestPriority priority) {
        // The token key is carried over so the recreated request authenticates the same way and
        // only its priority changes.
        return new GetProfilesRequest(priority, getTokenKey());
    }

    @Override
    public String getRequestName() {
        return "GetProfiles";
    }
}
