/*
 * Builds the HTTP request that releases a set of downloaded titles for one account and parses the
 * answer. A caller gets a fresh RequestBuilder, adds titles with their owner application, sets the
 * account id and may override the session id. Build then serializes the titles into a JSON
 * ReleaseInput body and returns a background-priority POST. The response parser turns the
 * service's ReleaseOutput into a ReleaseResponse that maps each title id to an EntryStatus. Each
 * requestBuilder call starts from an empty builder, so separate requests share no state.
 */
package com.amazon.avod.service.charon;

import com.amazon.av.clientdownloadservice.DownloadReleaseStatus;
import com.amazon.av.clientdownloadservice.OnDeviceDownloadToRemove;
import com.amazon.av.clientdownloadservice.OwnerApplicationType;
import com.amazon.av.clientdownloadservice.ReleaseInput;
import com.amazon.av.clientdownloadservice.ReleaseOutput;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import javax.annotation.Nonnull;

import okhttp3.MediaType;

/**
 * The download service's (Charon) release call: gives back the download rights of titles of an account, so they
 * count no more against its download limits.
 */
public final class CharonReleaseApi {
    /**
     * Content type of the serialized request body.
     */
    private static final MediaType JSON = MediaType.parse("application/json");
    /**
     * Key under which the account id goes into the request's authentication map.
     */
    private static final String ACCOUNT_ID_KEY = "accountDirectedId";

    private CharonReleaseApi() {
    }

    @Nonnull
    public static RequestBuilder requestBuilder() {
        return new RequestBuilder();
    }

    /**
     * Builds one release call for the titles added.
     */
    public static final class RequestBuilder {
        /**
         * Titles keep the order they were added, and duplicates are not merged, so a title added
         * twice is sent twice.
         */
        private final ImmutableList.Builder<OnDeviceDownloadToRemove> mTitles = ImmutableList.builder();
        private String mAccountId;
        private String mSessionId;

        private RequestBuilder() {
        }

        @Nonnull
        public RequestBuilder addTitle(@Nonnull final String titleId, @Nonnull final OwnerApplicationType ownerApplication) {
            final OnDeviceDownloadToRemove.Builder title = new OnDeviceDownloadToRemove.Builder();
            title.titleId = Preconditions.checkNotNull(titleId, "titleId");
            title.ownerApplication = Preconditions.checkNotNull(ownerApplication, "ownerApplication");
            mTitles.add(title.build());
            return this;
        }

        @Nonnull
        public RequestBuilder setAccountId(@Nonnull final String accountId) {
            mAccountId = Preconditions.checkNotNull(accountId, "accountId");
            return this;
        }

        /**
         * Sends the call in the given session instead of the current one (an event replayed later keeps the session
         * it was made in).
         */
        @Nonnull
        public RequestBuilder overrideSessionId(@Nonnull final String sessionId) {
            // Not checked for null; a null id leaves the session header as an absent Optional.
            mSessionId = sessionId;
            return this;
        }

        @Nonnull
        public Request<ReleaseResponse> build() throws RequestBuildException {
            // Only the account id is required: a null or empty one fails here, while an empty
            // title list still builds a request.
            if (Strings.isNullOrEmpty(mAccountId)) {
                throw new RequestBuildException("Missing accountId");
            }
            final ReleaseInput.Builder input = new ReleaseInput.Builder();
            input.titles = mTitles.build();
            final PlaybackHttpRequestBuilder<ReleaseResponse> requestBuilder = PlaybackHttpRequestBuilder.newBuilder();
            requestBuilder.setHttpMethod(Request.HttpMethod.POST);
            requestBuilder.setUrlPath(CharonApiName.RELEASE.getApiPath());
            requestBuilder.setAuthentication(ImmutableMap.of(ACCOUNT_ID_KEY, mAccountId));
            // The session header is always set, with an absent value when no override was given.
            requestBuilder.setHeaders(ImmutableMap.of("x-atv-session-id", Optional.fromNullable(mSessionId)));
            requestBuilder.setBody(Request.Body.create(serialize(input.build()), JSON));
            requestBuilder.setResponseParser(new StreamableJsonParser<>(new ReleaseResponseParser()));
            requestBuilder.setRequestPriority(RequestPriority.BACKGROUND);
            return requestBuilder.build();
        }

        @Nonnull
        private static String serialize(@Nonnull final ReleaseInput input) throws RequestBuildException {
            final StringWriter writer = new StringWriter();
            // Closing the generator in try-with-resources flushes it into the writer before
            // toString reads it. A write failure becomes a RequestBuildException, so build throws
            // one exception type.
            try (JsonGenerator generator = JacksonCache.OBJECT_MAPPER.getFactory().createGenerator(writer)) {
                new ReleaseInput.Generator().generate(input, generator);
            } catch (final IOException e) {
                throw new RequestBuildException(e);
            }
            return writer.toString();
        }
    }

    /**
     * The service's answer: the status of each title, by title id.
     */
    public static final class ReleaseResponse {
        /**
         * Keyed by title id; a title the service gave no result for has no entry.
         */
        private final ImmutableMap<String, EntryStatus> mResults;

        public ReleaseResponse(@Nonnull final ImmutableMap<String, EntryStatus> results) {
            mResults = Preconditions.checkNotNull(results, "results");
        }

        @Nonnull
        public Map<String, EntryStatus> getResults() {
            return mResults;
        }
    }

    private static final class ReleaseResponseParser implements JacksonJsonStreamParser<ReleaseResponse> {
        private final ReleaseOutput.Parser mOutputParser = new ReleaseOutput.Parser(JacksonCache.OBJECT_MAPPER);

        @Override
        public ReleaseResponse parse(final JsonParser parser) throws IOException {
            final ReleaseOutput output;
            try {
                output = mOutputParser.parse(parser);
            } catch (final Exception e) {
                throw new IOException("Could not parse the release response", e);
            }
            final ImmutableMap.Builder<String, EntryStatus> results = ImmutableMap.builder();
            // A response without results yields an empty map rather than an error.
            if (output.results.isPresent()) {
                for (final Map.Entry<String, DownloadReleaseStatus> entry : output.results.get().entrySet()) {
                    // The entries come from a map, so each title id appears once and the
                    // ImmutableMap builder never sees a duplicate key.
                    results.put(entry.getKey(), EntryStatus.fromReleaseStatus(entry.getValue()));
                }
            }
            return new ReleaseResponse(results.build());
        }
    }
}
