/*
 * Builds a background call to the licensing ReleaseLicensesForDevice endpoint from an event whose
 * stored body holds the customer id and any other request parameters. createRequest turns the body
 * into URL parameters, moves the customer id out of them into the authentication map, and attaches
 * a parser that treats one expected service error as success. Any transport failure is reported as
 * retriable.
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
import com.amazon.avod.util.JSONUtils;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

class BulkReleaseRightsEvent extends ServiceCallV2Event<Void> {
    public BulkReleaseRightsEvent(final EventData eventData, final EventPolicy eventPolicy) {
        super(eventData, eventPolicy);
    }

    @Override
    public Request<Void> createRequest(final EventPersistance eventPersistance) throws RequestBuildException {
        final Map<String, String> urlParameters = JSONUtils.transformStringBodyToHash(getBody());
        // Using remove rather than get keeps the customer id out of the URL, so it is sent only as
        // accountDirectedId; for a body from createBulkReleaseEventData only version=2 is left as
        // a URL parameter.
        final String customerId = urlParameters.remove("customerId");

        // A missing or empty id fails the build before any request is assembled.
        if (Strings.isNullOrEmpty(customerId)) {
            throw new RequestBuildException("Missing customerId");
        }

        // A null session id becomes an absent Optional, never a null header value.
        final Map<String, Optional<String>> headers = ImmutableMap.of(
                "x-atv-session-id", Optional.fromNullable(getSessionId()));
        final Map<String, String> authentication = ImmutableMap.of("accountDirectedId", customerId);

        final PlaybackHttpRequestBuilder requestBuilder = PlaybackHttpRequestBuilder.newBuilder();
        requestBuilder.setUrlPath("/cdp/licensing/ReleaseLicensesForDevice");
        requestBuilder.setAuthentication(authentication);
        requestBuilder.setHeaders(headers);
        requestBuilder.setUrlParamMap(urlParameters);
        // This parser absorbs a CDP.Internal error whose message contains
        // ATVQueueIssuedContentRightNotFoundException, so finding no issued rights to release
        // still counts as success.
        requestBuilder.setResponseParser(new ReleaseRightsResponseParser());
        requestBuilder.setRequestPriority(RequestPriority.BACKGROUND);

        return requestBuilder.build();
    }

    @Override
    public EventResponse postProcessFailure(final EventPersistance eventPersistance, final BoltException ex) {
        // The category comes from the component named in the exception.
        return EventResponse.forFailure(EventResponse.FailureType.RETRIABLE, toFailureCategory(ex.getComponent()));
    }
}
