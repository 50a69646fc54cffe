/*
 * Sends the stored consume record for a downloaded title to the licensing ConsumeContent endpoint
 * as a background call whose response body is discarded. The URL parameters come from the event
 * body written by createConsumeEventData, with the send time added. The authentication map is
 * filled from whichever ids the event's token key holds. Failures are reported as retriable.
 */
package com.amazon.avod.userdownload.rights;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventResponse;
import com.amazon.avod.events.ServiceCallV2Event;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.net.IgnoreResponseParser;
import com.amazon.avod.util.JSONUtils;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Notifies the server that downloaded content is being consumed.
 */
class ConsumeContentEvent extends ServiceCallV2Event<Void> {
    public ConsumeContentEvent(final EventData eventData, final EventPolicy eventPolicy) {
        super(eventData, eventPolicy);
    }

    @Override
    public Request<Void> createRequest(final EventPersistance eventPersistance) throws RequestBuildException {
        final Map<String, String> urlParameters = JSONUtils.transformStringBodyToHash(getBody());
        // This time is stamped on every build, apart from contentConsumptionTime in the body,
        // which was fixed when the event data was made; a retried event therefore carries a newer
        // currentClientTime each time.
        urlParameters.put("currentClientTime", String.valueOf(System.currentTimeMillis()));

        final Map<String, Optional<String>> headers = ImmutableMap.of("x-atv-session-id",
                Optional.fromNullable(getSessionId()));

        // A null token key leaves both ids null, and either id can also be null on its own.
        final String accountDirectedId = (getTokenKey() != null) ? getTokenKey().getAccountDirectedId() : null;
        final String profileDirectedId = (getTokenKey() != null) ? getTokenKey().getProfileDirectedId() : null;
        // Only non-null ids are added, so the map can be empty; a token key with an account id and
        // a null profile id yields just accountDirectedId.
        Map<String, String> authentication = new HashMap<>();
        if (accountDirectedId != null) {
            authentication.put("accountDirectedId", accountDirectedId);
        }
        if (profileDirectedId != null) {
            authentication.put("profileDirectedId", profileDirectedId);
        }

        final PlaybackHttpRequestBuilder requestBuilder = PlaybackHttpRequestBuilder.newBuilder();
        requestBuilder.setUrlPath("/cdp/licensing/ConsumeContent");
        requestBuilder.setHeaders(headers);
        requestBuilder.setUrlParamMap(urlParameters);
        // Nothing from the response is used, which is why the request type is Void.
        requestBuilder.setResponseParser(new IgnoreResponseParser());
        requestBuilder.setRequestPriority(RequestPriority.BACKGROUND);
        requestBuilder.setAuthentication(authentication);

        return requestBuilder.build();
    }

    @Override
    public EventResponse postProcessFailure(final EventPersistance eventPersistance, final BoltException ex) {
        // The failure category is taken from the component named in the exception.
        return EventResponse.forFailure(EventResponse.FailureType.RETRIABLE, toFailureCategory(ex.getComponent()));
    }
}
