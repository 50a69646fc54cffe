/*
 * Fetches a set of request headers from an echo endpoint and hands them out from an in-memory
 * cache once a fetch has worked. get checks the cache first. If the cache is still empty, it
 * builds a GET request with the caller's token, runs it synchronously through the service client,
 * and stores the parsed result on success. The response body is read by a stream parser that finds
 * the top-level headers object and keeps the first value of each header. A failed fetch is logged
 * and yields an empty map without filling the cache, so a later call tries again.
 */
package com.amazon.avod.debug;

import com.amazon.avod.config.HttpClientConfig;
import com.amazon.avod.http.ATVRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.http.terminatorurl.TerminatorUrlRepository;
import com.amazon.avod.json.ServiceResponseParser;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches headers from the Terminator EchoRequest endpoint and caches them once they have been
 * retrieved successfully.
 */
public class EchoHeadersPersistence {
    /**
     * Holds the sentinel NONE until a fetch succeeds. The check in get compares by identity, so
     * any parsed Headers counts as cached, even one with no entries.
     */
    private final AtomicReference<Headers> mCachedHeaders = new AtomicReference<>(Headers.NONE);
    private final EchoServiceResponseParser mParser;
    private final ServiceClient mServiceClient;

    /**
     * httpClientConfig is only null-checked here and is not stored.
     */
    EchoHeadersPersistence(final HttpClientConfig httpClientConfig, final ServiceClient serviceClient,
            final EchoServiceResponseParser parser) {
        Preconditions.checkNotNull(httpClientConfig, "httpClientConfig");
        Preconditions.checkNotNull(serviceClient, "serviceClient");
        mServiceClient = serviceClient;
        Preconditions.checkNotNull(parser, "echoServiceResponseParser");
        mParser = parser;
    }

    public static EchoHeadersPersistence getInstance() {
        return EchoHeadersPersistence.SingletonHolder.INSTANCE;
    }

    /**
     * Maps each header name to its first value; absent means that header's value list was empty.
     * When nothing is cached yet, this blocks on a network call.
     */
    public ImmutableMap<String, Optional<String>> get(TokenKey tokenKey) throws RequestBuildException {
        Headers cachedHeaders = mCachedHeaders.get();
        if (cachedHeaders != Headers.NONE) {
            return cachedHeaders.get();
        }

        final String terminatorUrl = TerminatorUrlRepository.INSTANCE.getTerminatorServiceCallUrl();

        ATVRequestBuilder requestBuilder = ATVRequestBuilder.newBuilder();
        requestBuilder.setHttpMethod(Request.HttpMethod.GET);
        // Sends the call to the terminator host with one host segment swapped for another. If that
        // segment does not appear in the URL, replace leaves the URL unchanged.
        requestBuilder.setOverriddenEndpoint(terminatorUrl.replace(".amazonvideo.", ".av-gamma."));

        requestBuilder.setUrlPath("/cdp/integration/EchoRequest");
        requestBuilder.setResponseParser(mParser);
        requestBuilder.setUrlParamMap(ImmutableMap.of("version", "1"));
        requestBuilder.setRequestPriority(RequestPriority.NOTIFICATION);
        requestBuilder.setAuthentication(tokenKey);

        Request<Headers> request = requestBuilder.build();
        Response<Headers> response = mServiceClient.executeSync(request);

        // On failure the cache stays NONE, so the next call repeats the request. The empty map
        // returned here lets callers go on without extra headers.
        if (response.hasException()) {
            DLog.exceptionf(response.getException(), "Unable to get headers to send with request; request may not succeed");
            return Headers.NONE.get();
        }

        // If two threads fetch at once, compareAndSet keeps whichever result lands first. Reading
        // the cache back afterwards makes both callers return that same stored map.
        mCachedHeaders.compareAndSet(Headers.NONE, response.getValue());
        return mCachedHeaders.get().get();
    }

    private static class Headers {
        private final ImmutableMap<String, Optional<String>> mHeaders;
        /**
         * Sentinel for "not fetched yet". Its empty map is also what callers get after a failed
         * fetch.
         */
        private static final Headers NONE = new Headers(ImmutableMap.<String, Optional<String>>of());

        private Headers(final ImmutableMap<String, Optional<String>> headers) {
            mHeaders = headers;
        }

        public ImmutableMap<String, Optional<String>> get() {
            return mHeaders;
        }
    }

    private static class SingletonHolder {
        /**
         * Built once, when the holder class is first initialized through getInstance.
         */
        private static final EchoHeadersPersistence INSTANCE = new EchoHeadersPersistence(
                HttpClientConfig.getInstance(), ServiceClient.getInstance(),
                new EchoServiceResponseParser());
    }

    /**
     * 
     * Parses JSON in the following format:
     * <pre>
     * {
     *   "headers": {
     *     "a": [
     *       "1"
     *     ],
     *     "b": [
     *       "2", "3"
     *     ]
     *   }
     * }
     * </pre>
     * 
     */
    private static class HeadersResponseParser implements JacksonJsonStreamParser<Headers> {

        /**
         * Maps each header name to its full list of string values; parseHeaders later narrows each
         * list to its first entry.
         */
        private final MapParser<String, ImmutableList<String>> mHeadersParser;
        
        public HeadersResponseParser() {
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mHeadersParser = MapParser.newParser(stringParser, ListParser.newParser(stringParser));
        }

        @Override
        public Headers parse(final JsonParser jsonParser) throws JsonContractException, IOException {
            // The parser must already sit on the opening brace of the response object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            
            while (true) {
                JsonToken currentToken = jsonParser.nextToken();
                // Reaching the end of the object, or of the input, before a headers field is found
                // makes the response invalid.
                if (!JsonValidator.isInsideObject(currentToken)) {
                    throw new JsonContractException("failed to find 'headers' field in response");
                }
                
                if (currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                
                // Interning lets the == comparison below match the literal, since string literals
                // are interned as well.
                final String fieldName = jsonParser.getCurrentName().intern();
                if ("headers" == fieldName) {
                    jsonParser.nextToken();

                    return parseHeaders(jsonParser);
                } else {
                    // Moves onto the field's value and skips it whole, so nested objects or arrays
                    // under unrelated fields do not end the scan early.
                    jsonParser.nextToken();
                    jsonParser.skipChildren();
                }
            }
        }
        
        private Headers parseHeaders(final JsonParser jsonParser) throws IOException, JsonContractException {
            ImmutableMap<String, ImmutableList<String>> headerValueMap = mHeadersParser.parse(jsonParser);
            ImmutableMap.Builder<String, Optional<String>> builder = ImmutableMap.builder();
            for (Map.Entry<String, ImmutableList<String>> entry : headerValueMap.entrySet()) {
                // Example: "b": ["2", "3"] becomes b -> "2", and "c": [] becomes c -> absent.
                builder.put(entry.getKey(), Optional.fromNullable(Iterables.getFirst(entry.getValue(), null)));
            }
            
            return new Headers(builder.build());
        }
    }

    private static class EchoServiceResponseParser extends ServiceResponseParser<Headers> {

        public EchoServiceResponseParser() {
            super(new HeadersResponseParser());
        }
        
        @Override
        protected String getSaveFilename(final Request<Headers> request) {
            // Every request maps to this same file name.
            return "echoHeaders.json";
        }
    }
}
