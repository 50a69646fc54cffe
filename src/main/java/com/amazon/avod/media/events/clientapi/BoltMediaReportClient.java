/*
 * Sends media event reports to a reporting service over HTTP and turns its replies into
 * configuration objects. Each public call first copies settings from MediaReportClientConfig into
 * fields, once per instance. It then builds the endpoint and path strings and serializes the
 * report into one JSON object, whose events array holds the caller's already-serialized event
 * strings. The object is posted, gzip-compressed when enabled, through a request builder and the
 * ServiceClient. When test reporting is on, the same payload is posted first to a second endpoint,
 * and failures there are only logged. The shared request helper maps failed responses to
 * InvalidRequestException for 4xx status codes and to ServerResponseException otherwise.
 */
package com.amazon.avod.media.events.clientapi;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.JacksonResponseParser;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SerializationUtils;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Charsets;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import okhttp3.MediaType;

public class BoltMediaReportClient implements MediaReportClient {
    private final MediaReportClientConfig mClientConfig;
    private final PlaybackHttpRequestBuilderFactory mRequestFactory;
    private final ServiceClient mServiceClient;
    /**
     * Set true by the first cacheConfigs call. From then on the settings fields below are never
     * read from mClientConfig again, so later config changes do not reach this instance.
     */
    private boolean mAreConfigsCached = false;
    private String mProtocol;
    private String mDomain;
    private boolean mIsAloysiusGZIPCompressionEnabled;
    private boolean mIsTestEndpointReportingEnabled;
    private String mTestEndpointProtocol;
    private String mTestEndpointDomain;
    private String mSchemaVersion;
    private Map<String, String> mUrlParams;
    private Map<String, String> mTestEndpointUrlParams;
    private String mTestEndpointPath;
    private final JacksonResponseParser<BootstrapConfig> mBootstrapResponseParser;
    private final JacksonResponseParser<UpdateConfig> mUpdateResponseParser;
    private final JsonFactory mJsonFactory;
    /**
     * Used as the content type for both the gzip and plain bodies. The gzip branch signals
     * compression only through its Content-Encoding header.
     */
    private final MediaType mMediaTypeApplicationJson =
            MediaType.Companion.parse("application/json; charset=utf-8");

    /** Builds new Media events report client. */
    public BoltMediaReportClient(@Nonnull final PlaybackHttpRequestBuilderFactory requestFactory,
            @Nonnull final JsonFactory jsonFactory,
            @Nonnull final ServiceClient serviceClient,
            @Nonnull final MediaReportClientConfig clientConfig) {
        // Each argument is checked so a missing dependency fails here with a NullPointerException
        // naming it, not later during a request.
        mRequestFactory = Preconditions.checkNotNull(requestFactory, "requestFactory");
        mJsonFactory = Preconditions.checkNotNull(jsonFactory, "jsonFactory");
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
        mClientConfig = Preconditions.checkNotNull(clientConfig, "clientConfig");
        // One parser per reply type is built here and reused by every request of that kind.
        mBootstrapResponseParser = new JacksonResponseParser<>(BootstrapConfig.class);
        mUpdateResponseParser = new JacksonResponseParser<>(UpdateConfig.class);
    }

    @Nonnull
    @Override
    public BootstrapConfig bootstrap() throws InvalidRequestException, ServerResponseException {
        PlayerDLog.devf("calling aloysius bootstrap endpoint");
        cacheConfigs();
        final BootstrapConfig config = request(
                mRequestFactory.<BootstrapConfig>create()
                        .setOverriddenEndpoint(createEndpoint())
                        .setUrlPath(createUri("Bootstrap"))
                        .setHttpMethod(Request.HttpMethod.GET)
                        .setResponseParser(mBootstrapResponseParser));
        return config;
    }

    @Nonnull
    @Override
    public UpdateConfig submitReport(@Nonnull final MediaReport mediaReport)
            throws InvalidRequestException, ServerResponseException {
        Preconditions.checkNotNull(mediaReport, "mediaReport");

        PlayerDLog.devf("preparing to call aloysius events endpoint");
        cacheConfigs();
        // Built outside the try block, so a JSON write failure surfaces as the
        // InvalidRequestException from createMediaReportJsonPayload, not as the gzip error caught
        // below.
        final String jsonPayload = createMediaReportJsonPayload(mediaReport);

        try {
            PlayerDLog.devf("submitting aloysius batch, number of events: %d, payload: %s",
                    mediaReport.getEvents().size(), jsonPayload);
            // The test post runs before the main one. Its request and response errors are
            // swallowed inside submitTestReport, but an IOException from gzipping there still
            // reaches the catch below and aborts the main post.
            if (mIsTestEndpointReportingEnabled) {
                submitTestReport(jsonPayload);
            }
            return buildReport(createEndpoint(), createUri("Events"), mUrlParams, jsonPayload);
        } catch (final IOException ex) {
            PlayerDLog.errorf("Cannot serialize string %s", jsonPayload);
            throw new InvalidRequestException("Cannot GZIP payload", ex, mediaReport);
        }
    }

    /**
     * Unlike the main endpoint, the test path is used exactly as configured and does not get the
     * schema version appended.
     */
    private void submitTestReport(@Nonnull final String jsonPayload) throws IOException {
        Preconditions.checkNotNull(jsonPayload, "jsonPayload");

        cacheConfigs();

        try {
            buildReport(createTestEndpoint(), mTestEndpointPath, mTestEndpointUrlParams,
                    jsonPayload);
        } catch (InvalidRequestException | ServerResponseException ex) {
            PlayerDLog.exceptionf(ex, "Unable to report events to Aloysius test endpoint");
        }
    }

    /**
     * Posts the JSON payload to the given endpoint and path and parses the reply as UpdateConfig.
     * The cached gzip flag chooses between a compressed byte body and a plain string body.
     */
    private UpdateConfig buildReport(final String endpoint, final String path,
            final Map<String, String> urlParams, final String jsonPayload)
            throws InvalidRequestException, ServerResponseException, IOException {
        cacheConfigs();

        if (mIsAloysiusGZIPCompressionEnabled) {
            final byte[] gzippedPayloadBytes
                    = SerializationUtils.gzipStringToBytes(StandardCharsets.UTF_8, jsonPayload);

            final Map<String, Optional<String>> headers = new HashMap<>();
            headers.put("Content-Encoding", Optional.of("gzip"));
            // Content-Length is the compressed size. For example, a 2000-byte JSON that gzips to
            // 400 bytes is sent with the value 400.
            headers.put("Content-Length", Optional.of(String.valueOf(gzippedPayloadBytes.length)));

            final UpdateConfig updateConfig = request(mRequestFactory
                    .<UpdateConfig>create()
                    .setOverriddenEndpoint(endpoint)
                    .setUrlPath(path)
                    .setUrlParamMap(urlParams)
                    .setHttpMethod(Request.HttpMethod.POST)
                    .setBody(new Request.Body.ByteArrayBody(mMediaTypeApplicationJson,
                            gzippedPayloadBytes))
                    .setHeaders(headers)
                    .setResponseParser(mUpdateResponseParser));

            return updateConfig;
        } else {
            // The plain branch sets no extra headers and passes the string body unchanged.
            final UpdateConfig updateConfig = request(mRequestFactory.<UpdateConfig>create()
                    .setOverriddenEndpoint(endpoint)
                    .setUrlPath(path)
                    .setUrlParamMap(urlParams)
                    .setHttpMethod(Request.HttpMethod.POST)
                    .setBody(Request.Body.create(jsonPayload, mMediaTypeApplicationJson))
                    .setResponseParser(mUpdateResponseParser));

            return updateConfig;
        }
    }

    /**
     * Every method that reads a cached field calls this first, so whichever entry point runs first
     * loads all the settings. The flag is set before the reads, so later calls return at once.
     */
    private void cacheConfigs() {
        if (mAreConfigsCached) {
            return;
        }

        mAreConfigsCached = true;
        mIsAloysiusGZIPCompressionEnabled = mClientConfig.isAloysiusGZIPCompressionEnabled();
        mIsTestEndpointReportingEnabled = mClientConfig.isTestEndpointReportingEnabled();
        mUrlParams = mClientConfig.getUrlParams();
        mTestEndpointPath = mClientConfig.getTestEndpointPath();
        mTestEndpointUrlParams = mClientConfig.getTestEndpointUrlParams();
        mProtocol = mClientConfig.getProtocol();
        mDomain = mClientConfig.getDomain();
        mTestEndpointProtocol = mClientConfig.getTestEndpointProtocol();
        mTestEndpointDomain = mClientConfig.getTestEndpointDomain();
        mSchemaVersion = mClientConfig.getSchemaVersion();
    }

    private String createEndpoint() {
        cacheConfigs();
        return String.format(Locale.US, "%s://%s", mProtocol, mDomain);
    }

    /**
     * Produces {"appInstanceId":..., "clientPublishTimestamp":...,
     * "clientPublishRelativeTime":..., "events":[...]} as a UTF-8 string. Any generator
     * IOException becomes an InvalidRequestException with no attached object.
     */
    private String createMediaReportJsonPayload(@Nonnull final MediaReport mediaReport)
            throws InvalidRequestException {
        cacheConfigs();

        try {
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            final JsonGenerator jsonGenerator = mJsonFactory.createGenerator(outputStream,
                    JsonEncoding.UTF8);
            jsonGenerator.writeStartObject();
            jsonGenerator.writeStringField("appInstanceId", mediaReport.getAppInstanceId());
            jsonGenerator.writeNumberField("clientPublishTimestamp", mediaReport.getTimestamp());

            // System.nanoTime has an arbitrary origin, so this millisecond value is only
            // comparable with other reports from the same process. clientPublishTimestamp carries
            // the caller's own time.
            long mediaEventsRelativeTime =
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            jsonGenerator.writeNumberField("clientPublishRelativeTime",
                    mediaEventsRelativeTime);
            jsonGenerator.writeArrayFieldStart("events");

            for (final String jsonEvent : mediaReport.getEvents()) {
                // writeRawValue inserts each string verbatim without parsing or escaping, so each
                // event must already be a complete JSON value. An empty list yields "events":[].
                jsonGenerator.writeRawValue(jsonEvent);
            }

            jsonGenerator.writeEndArray();
            jsonGenerator.writeEndObject();
            // Closing flushes the generator's buffered output into the stream; reading the stream
            // before this could return truncated JSON.
            jsonGenerator.close();
            return outputStream.toString(Charsets.UTF_8.name());
        } catch (final IOException ex) {
            throw new InvalidRequestException(
                    "error while creating the mediaReport json payload",
                    ex,
                    null);
        }
    }

    private String createTestEndpoint() {
        cacheConfigs();
        return String.format(Locale.US, "%s://%s", mTestEndpointProtocol, mTestEndpointDomain);
    }

    private String createUri(@Nonnull final String method) {
        cacheConfigs();
        // Puts the operation name before the schema version. For example, "Events" with AV20180101
        // gives /Events/AV20180101.
        return String.format(Locale.US, "/%s/%s", method, mSchemaVersion);
    }

    /**
     * Server returned an error HTTP status code that means request should not be retried.
     *
     * @param httpStatusCode Code returned by the server
     */
    private boolean isNonRetryableErrorCode(final int httpStatusCode) {
        // The range is half-open: 400 and 499 return true, while 399, 500 and 503 return false.
        return httpStatusCode >= 400 && httpStatusCode < 500;
    }

    /**
     * The type parameter must match the parser set on the builder, because the success value is
     * cast to it unchecked.
     */
    private <EventListenerK> EventListenerK request(
            @Nonnull final PlaybackHttpRequestBuilder<EventListenerK> httpRequestBuilder)
            throws InvalidRequestException, ServerResponseException {

        cacheConfigs();

        final Request<EventListenerK> request;
        try {
            request = httpRequestBuilder.setAuthentication(null).build();
        } catch (final RequestBuildException ex) {
            // A build failure is reported as a caller-side problem, with no attached object.
            throw new InvalidRequestException(
                    "bad request, validate inputs before retry", ex, null);
        }

        final Response response = mServiceClient.executeSync(request);

        final boolean hasException = response.hasException();
        final Object value = response.mValue;
        final BoltException boltException = response.mException;

        // On success the response value is whatever the builder's parser produced, cast to the
        // caller's type.
        if (!hasException) {
            return (EventListenerK)value;
        }

        // Failures not caused by an HTTP status code, such as transport errors, are treated as
        // server errors.
        final Throwable cause = boltException.getCause();
        if (!(cause instanceof HttpStatusCodeException)) {
            throw new ServerResponseException("server error", boltException);
        }

        final HttpStatusCodeException httpStatusCodeException = (HttpStatusCodeException) cause;
        if (isNonRetryableErrorCode(httpStatusCodeException.getStatusCode())) {
            // 4xx replies carry the response value along on the InvalidRequestException; other
            // codes, such as 5xx, become ServerResponseException.
            throw new InvalidRequestException("invalid payload", boltException, value);
        } else {
            throw new ServerResponseException("server error", boltException);
        }
    }

    /**
     * Used to configure a BoltMediaReportClient.
     */
    public static class MediaReportClientConfig extends MediaConfigBase {
        /**
         * These separators are passed to newStringMapConfigValue for the two URL-parameter
         * settings below.
         */
        private static final String ELEMENT_SPLITTER = ",";
        private static final String KEY_VALUE_SPLITTER = "=";

        private final ConfigurationValue<String> mProtocol;
        private final ConfigurationValue<String> mDomain;
        private final ConfigurationValue<String> mSchemaVersion;
        private final ConfigurationValue<Map<String, String>> mUrlParams;
        private final ConfigurationValue<Boolean> mEnableTestEndpointReporting;
        private final ConfigurationValue<String> mTestEndpointProtocol;
        private final ConfigurationValue<String> mTestEndpointDomain;
        private final ConfigurationValue<String> mTestEndpointPath;
        private final ConfigurationValue<Map<String, String>> mTestEndpointUrlParams;
        private final ConfigurationValue<Boolean> mAloysiusGZIPCompressionEnabled;

        /** Creates new {@code MediaReportClientConfig} instance. */
        public MediaReportClientConfig() {
            // Each setting pairs a config key with its default. The getters read the current value
            // on every call, but BoltMediaReportClient reads them only once.
            mProtocol = newStringConfigValue("playback.aloysius.endpoint.protocol", "https");
            mDomain = newStringConfigValue(
                    "playback.aloysius.endpoint.domain",
                    "api.media-report.example");
            mSchemaVersion = newStringConfigValue(
                    "playback.aloysius.endpoint.schemaVersion_1", "AV20180101");
            // The main URL parameters default to an empty string and are registered as
            // ConfigType.SERVER.
            mUrlParams = newStringMapConfigValue("playback.aloysius.endpoint.urlParams",
                    "", ELEMENT_SPLITTER, KEY_VALUE_SPLITTER, ConfigType.SERVER);
            // Test reporting is off unless this key is set true, so by default each submitReport
            // makes one HTTP post.
            mEnableTestEndpointReporting = newBooleanConfigValue(
                    "playback.aloysius.test.endpoint.enabled", false);
            mTestEndpointProtocol = newStringConfigValue(
                    "playback.aloysius.test.endpoint.protocol", "https");
            mTestEndpointDomain = newStringConfigValue(
                    "playback.aloysius.test.endpoint.domain",
                    "test-endpoint.media-report.example");
            mTestEndpointPath = newStringConfigValue(
                    "playback.aloysius.test.endpoint.path",
                    "/Prod/v1/");
            mTestEndpointUrlParams = newStringMapConfigValue(
                    "playback.aloysius.test.endpoint.urlParams",
                    "callbackurl=https://callback.media-report.example/"
                            + "prod/automation/aloysius/test/debugapi",
                    ELEMENT_SPLITTER,
                    KEY_VALUE_SPLITTER,
                    ConfigType.SERVER);
            // Compression defaults to on, so submitReport sends gzip bodies unless this server
            // setting is turned off.
            mAloysiusGZIPCompressionEnabled = newBooleanConfigValue(
                    "playback.aloysius.gzip.enabled",
                    true,
                    ConfigType.SERVER);
        }

        /** Get Aloysius domain. */
        public String getDomain() {
            return mDomain.getValue();
        }

        /** Get Aloysius protocol. */
        public String getProtocol() {
            return mProtocol.getValue();
        }

        /** Get Aloysius's api schema version. */
        public String getSchemaVersion() {
            return mSchemaVersion.getValue();
        }

        /** Whether need to report events to test endpoint. */
        public boolean isTestEndpointReportingEnabled() {
            return mEnableTestEndpointReporting.getValue();
        }

        /** Get Aloysius test endpoint domain. */
        public String getTestEndpointDomain() {
            return mTestEndpointDomain.getValue();
        }

        /** Get Aloysius test endpoint path. */
        public String getTestEndpointPath() {
            return mTestEndpointPath.getValue();
        }

        /** Get Aloysius test endpoint protocol. */
        public String getTestEndpointProtocol() {
            return mTestEndpointProtocol.getValue();
        }

        /** Get list of url parameters that will get appended to Aloysius test endpoint. */
        public Map<String, String> getTestEndpointUrlParams() {
            return mTestEndpointUrlParams.getValue();
        }

        /** Get list of url parameters that will get appended to Aloysius endpoint. */
        public Map<String, String> getUrlParams() {
            return mUrlParams.getValue();
        }

        /** Whether the data should be GZIP compressed while uploading to Aloysius. */
        public boolean isAloysiusGZIPCompressionEnabled() {
            return mAloysiusGZIPCompressionEnabled.getValue();
        }

    }

    /**
     * Builds new http request.
     */
    public static class PlaybackHttpRequestBuilderFactory {
        /**
         * The caller fixes the type parameter, as in mRequestFactory.<UpdateConfig>create(), so
         * the builder's response type lines up with the cast in request.
         */
        public <EventListenerK> PlaybackHttpRequestBuilder<EventListenerK> create() {
            return PlaybackHttpRequestBuilder.newBuilder();
        }
    }
}
