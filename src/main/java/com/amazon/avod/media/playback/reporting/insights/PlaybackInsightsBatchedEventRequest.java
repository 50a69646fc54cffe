package com.amazon.avod.media.playback.reporting.insights;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.batch.BatchedEventPolicy;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.insights.InsightsBatchedEventRequest;
import com.amazon.avod.insights.InsightsConfig;
import com.amazon.avod.insights.InsightsFailureType;
import com.amazon.avod.insights.InsightsResponseHandler;
import com.amazon.bolthttp.Request;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and executes a request that will send a batch of Insights events.
 */
public class PlaybackInsightsBatchedEventRequest extends InsightsBatchedEventRequest {
    /**
     * Sent as the x-atv-page-type header on every batch.
     */
    private static final String PLAYER_PAGE_TYPE = "ATVPlayer";

    private static final String ACCOUNT_ID_KEY = "accountDirectedId";
    private static final String PROFILE_ID_KEY = "profileDirectedId";

    /**
     * Constructor for an {@link PlaybackInsightsBatchedEventRequest}.
     *
     * @param eventData The event to enqueue a batched event request for.
     * @param queryParams Query parameters to append to the service call.
     * @param endpoint Endpoint used to reach Insights
     * @param config Configuration object for Insights.
     * @param batchedEventPolicy Policy object defining high level behavior expectations
     *              from our message queue that actually sends events to Insights.
     */
    public PlaybackInsightsBatchedEventRequest(
            final EventData eventData,
            final Map<String, String> queryParams,
            final String endpoint,
            final InsightsConfig config,
            final BatchedEventPolicy batchedEventPolicy) {
        super(
                eventData,
                batchedEventPolicy,
                config.getBatchedConfig(),
                queryParams,
                config,
                endpoint
        );
    }


    /**
     * Extract fields required for session context from the TokenKey of this Request object.
     *
     * @return Map of session context for this request.
     */
    private Map<String, String> getSessionContextFromTokenKey() {
        // When no token key is present, this map stays empty and the request goes without account
        // or profile ids.
        final Map<String, String> authMap = new HashMap<>();
        final TokenKey tokenKey = getTokenKey();
        if (tokenKey != null) {
            authMap.put(ACCOUNT_ID_KEY, tokenKey.getAccountDirectedId());
            // The profile id is optional and is added only when present, while the account id is
            // always put once a token key exists.
            if (tokenKey.getProfileDirectedId() != null) {
                authMap.put(PROFILE_ID_KEY, tokenKey.getProfileDirectedId());
            }
        }
        return authMap;
    }


    @Override
    public Request<Void> createRequest(final EventPersistance eventPersistance) throws RequestBuildException {
        // The request body is a JSON array holding each unexpired child event's body in order.
        final JSONArray array = new JSONArray();

        try {
            for (final EventData eventData : getUnexpiredChildEvents(eventPersistance)) {
                // Each body must already be a JSON object string; one bad body fails the whole
                // batch with a RequestBuildException.
                final JSONObject json = new JSONObject(eventData.getBody());
                array.put(json);
            }
        } catch (JSONException jsonException) {
            throw new RequestBuildException(jsonException);
        }

        final MediaType mediaType = HttpRequestBuilder.LazyLoad.STRING_MEDIA_TYPE;
        // Rejects a null media type before it reaches the request body.
        Preconditions.checkState(mediaType != null, "mediaTye null");

        return PlaybackHttpRequestBuilder.newBuilder()
                .setUrlPath(getPath())
                .setHttpMethod(Request.HttpMethod.POST)
                .setHeaders(ImmutableMap.of("x-atv-page-type", Optional.of(PLAYER_PAGE_TYPE)))
                .setBody(Request.Body.create(array.toString(), mediaType))
                .setUrlParamMap(mQueryParams)
                .addRetryableExceptions(InsightsFailureType.getRetryableExceptions())
                .setResponseHandler(new InsightsResponseHandler())
                .setAuthentication(getSessionContextFromTokenKey())
                .build();
    }
}
