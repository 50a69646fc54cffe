/*
 * Builds the one HTTP POST that sends a batch of Insights logs. The batch's unexpired child events
 * are read back from event persistence, and each body is parsed as a JSON object and collected
 * into a JSON array that becomes the request body. The URL path joins a fixed prefix with the
 * endpoint name, and the query parameters are copied at construction. The token key stored with
 * the batch supplies the account id and the optional profile id as authentication parameters.
 */
package com.amazon.avod.insights;

import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.BatchedEventRequest;
import com.amazon.avod.events.batch.BatchedEventConfig;
import com.amazon.avod.events.batch.BatchedEventPolicy;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.bolthttp.Request;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A batch of Insights logs: when the batch is ready, the bodies of its logs are posted together, as a
 * JSON array, to the Insights endpoint of its data.
 */
public class InsightsBatchedEventRequest extends BatchedEventRequest<Void> {
    /**
     * The path under which each kind of Insights data is posted; its endpoint completes it.
     */
    private static final String PATH_PREFIX = "/cdp/usage/Insights/";
    /**
     * The endpoint of the application's Insights data.
     */
    private static final String APPLICATION_ENDPOINT = "android";

    private static final String ACCOUNT_ID_KEY = "accountDirectedId";
    private static final String PROFILE_ID_KEY = "profileDirectedId";

    protected final Map<String, String> mQueryParams;
    private final InsightsConfig mConfig;
    private final String mEndpoint;

    /**
     * A batch of the application's Insights data.
     */
    public InsightsBatchedEventRequest(final EventData eventData, final Map<String, String> queryParams) {
        // Uses the application singleton's batching configuration and the default endpoint, so the
        // path becomes the prefix followed by "android".
        this(eventData, new BatchedEventPolicy(ClientEventType.INSIGHTS), InsightsConfig.getInstance().getBatchedConfig(),
                queryParams, InsightsConfig.getInstance(), APPLICATION_ENDPOINT);
    }

    public InsightsBatchedEventRequest(final EventData eventData,
            final BatchedEventPolicy batchedEventPolicy,
            final BatchedEventConfig batchedEventConfig,
            final Map<String, String> queryParams,
            final InsightsConfig config,
            final String endpoint) {
        super(eventData, batchedEventPolicy, batchedEventConfig);
        // Copied into an immutable map, so a null key or value fails here and the request is built
        // with the parameters as they were at construction.
        mQueryParams = ImmutableMap.copyOf(Preconditions.checkNotNull(queryParams, "queryParams"));
        mConfig = Preconditions.checkNotNull(config, "config");
        mEndpoint = Preconditions.checkNotNull(endpoint, "endpoint");
    }

    /**
     * @return the URL path the batch is posted to
     */
    protected String getPath() {
        // For example, the default endpoint gives /cdp/usage/Insights/android.
        return PATH_PREFIX + mEndpoint;
    }

    protected InsightsConfig getConfig() {
        return mConfig;
    }

    @Override
    public Request<Void> createRequest(@Nonnull final EventPersistance eventPersistance) throws RequestBuildException {
        final JSONArray array = new JSONArray();
        try {
            // Only unexpired children are sent; if none remain, the body is the empty array [].
            for (final EventData eventData : getUnexpiredChildEvents(eventPersistance)) {
                // Each body must be the text of a JSON object; one body that fails to parse aborts
                // the whole request rather than skipping that log.
                array.put(new JSONObject(eventData.getBody()));
            }
        } catch (final JSONException jsonException) {
            // Wrapped so the caller sees a request-build failure instead of a JSON error.
            throw new RequestBuildException(jsonException);
        }

        final Map<String, String> authentication = new HashMap<>();
        // Without a token key, the authentication map stays empty.
        final TokenKey tokenKey = getTokenKey();
        if (tokenKey != null) {
            authentication.put(ACCOUNT_ID_KEY, tokenKey.getAccountDirectedId());
            // The profile id is added only when the token has one, and only alongside the account
            // id.
            if (tokenKey.getProfileDirectedId() != null) {
                authentication.put(PROFILE_ID_KEY, tokenKey.getProfileDirectedId());
            }
        }

        // The query parameters go into the URL and the ids go to authentication, while retries and
        // response checks follow InsightsFailureType and InsightsResponseHandler.
        return PlaybackHttpRequestBuilder.<Void>newBuilder()
                .setUrlPath(getPath())
                .setHttpMethod(Request.HttpMethod.POST)
                .setBody(Request.Body.create(array.toString(), HttpRequestBuilder.LazyLoad.STRING_MEDIA_TYPE))
                .setUrlParamMap(mQueryParams)
                .addRetryableExceptions(InsightsFailureType.getRetryableExceptions())
                .setResponseHandler(new InsightsResponseHandler())
                .setAuthentication(authentication)
                .build();
    }
}
