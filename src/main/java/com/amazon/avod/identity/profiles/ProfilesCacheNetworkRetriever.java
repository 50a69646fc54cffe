/*
 * Fetches the profile list over the network in a blocking call and returns the parsed
 * GetProfilesResponse. It turns a GetProfilesRequest into a remote-transform request at critical
 * priority. The response parser, together with any caller callback, travels with that request to
 * the service client.
 */
package com.amazon.avod.identity.profiles;

import com.amazon.avod.cache.NetworkRetriever;
import com.amazon.avod.core.remotetransform.RemoteTransformRequestFactory;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.profile.model.GetProfilesResponse;
import com.amazon.avod.profile.network.GetProfilesRequest;
import com.amazon.avod.profile.network.GetProfilesResponseParser;
import com.amazon.avod.util.CallbackParser;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

/**
 * Retrieves profiles from the network and returns a model object.
 */
class ProfilesCacheNetworkRetriever extends NetworkRetriever<GetProfilesRequest, GetProfilesResponse> {

    @Override
    public GetProfilesResponse get(final GetProfilesRequest request, final Optional<CallbackParser.Callback<GetProfilesResponse>> externalCallback)
            throws BoltException, RequestBuildException {
        // No extra parameters are sent. The request's token key is passed through.
        // GetProfilesResponseParser is wrapped with the optional caller callback so the response
        // value comes back already parsed.
        final Request boltRequest = new RemoteTransformRequestFactory<GetProfilesResponse>("/profile/listPrimeVideoProfiles/v1.js").createRequest(
                ImmutableMap.<String, String>of(),
                RequestPriority.CRITICAL,
                request.getTokenKey(),
                CallbackParser.forParser(new GetProfilesResponseParser(), externalCallback));

        final Response response = ServiceClient.getInstance().executeSync(boltRequest);
        // A failure recorded on the Response is rethrown to the caller. Otherwise the value is
        // cast, which relies on the attached parser having produced a GetProfilesResponse.
        if (response.getException() != null) {
            throw response.getException();
        } else {
            return (GetProfilesResponse) response.getValue();
        }
    }
}
