/*
 * Builds a bolthttp Request for a playback partner service call by collecting settings and then
 * handing them to a wrapped HttpRequestBuilder. Chained setters either store values in this
 * object's header map, URL parameter map and flags, or pass them straight to the wrapped builder.
 * build() must come last. It adds the standard device, locale, session and location values, works
 * out the endpoint URI, and attaches metrics, logging, retry and response handling. Defaults are
 * applied at build time, so they replace caller values for the same keys, except the Accept header
 * and the version parameter.
 */
package com.amazon.avod.http;

import android.location.Location;
import android.net.Uri;
import android.os.Build;

import com.amazon.avod.config.HttpClientConfig;
import com.amazon.avod.config.ServiceDebugConfig;
import com.amazon.avod.http.internal.AndroidHttpLogger;
import com.amazon.avod.http.internal.UrlServiceNameProvider;
import com.amazon.avod.location.LocationCoordinator;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.util.IETFUtils;
import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.policy.impl.Retryability;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PlaybackHttpRequestBuilder<T> {
    private static final String VERSION_PARAM = "version";
    public static final String APPLICATION_JSON_HEADER_VALUE = "application/json";

    /**
     * Maps a RequestPriority to its swiftPriorityLevel query value. Only BACKGROUND, CRITICAL and
     * NOTIFICATION have entries, so get() returns null for any other priority.
     */
    private static final Map<RequestPriority, String> REQUEST_PRIORITY_SWIFT_PRIORITY_LEVEL;
    private static final String SWIFT_PRIORITY_LEVEL_PARAM_KEY = "swiftPriorityLevel";
    private static final String DISCOVERY_REQUEST_PRIORITY_PARAM_KEY = "priorityLevel";
    private static final MetricEventListener.ServiceNameProvider URL_SERVICE_NAME_PROVIDER = new UrlServiceNameProvider();
    private final HttpClientConfig mHttpClientConfig;
    private final HttpRequestBuilder<T> mHttpRequestBuilder;
    private final DeviceIdentity mDeviceIdentity;
    private final HttpRequestConfig mHttpRequestConfig;
    private final MetricEventListener.ServiceNameProvider mServiceNameProvider;
    private final ServiceSessionManager mServiceSessionManager;
    private final LocationCoordinator mLocationCoordinator;
    private final PlaybackAuthProvider mPlaybackAuthProvider;
    private final String mTerminatorId;
    private final ServiceDebugConfig mServiceDebugConfig;

    private HttpInterceptor mAuthInterceptor;
    private boolean mShouldRetry;
    private MinervaEventData mMinervaEventData;
    private String mUrlPath;
    /**
     * Starts as a mutable copy of the library's network exception set, so addRetryableExceptions
     * can grow it without changing the shared constant.
     */
    private Set<Class<? extends Exception>> mRetryableExceptions = new HashSet<Class<? extends Exception>>(Retryability.SAFE_RETRYABLE_NETWORK_EXCEPTIONS);

    // Either a parser or a response handler must be set; the response handler takes precedence
    private Parser<T> mParser;
    private HttpResponse.Handler<T> mResponseHandler;

    private final Map<String, String> mUrlParamMap = new HashMap<>();
    /**
     * Values are Optional so that a key can hold an absent value, which appendAtvHeaders stores
     * for Accept-Language when that header is suppressed.
     */
    private final Map<String, Optional<String>> mHeaders = new HashMap<>();
    /**
     * While absent, getPartnerServiceUrl falls back to the debug per-path override or the
     * terminator URL.
     */
    private Optional<String> mOverriddenEndpoint = Optional.absent();
    private boolean mShouldSuppressAcceptLanguageHeader;
    private boolean mShouldSuppressAtvUrlParams;

    /**
     * Each argument is checked, and a null one throws NullPointerException carrying the
     * parameter's name. A new builder retries by default, suppresses nothing and has no response
     * handler or parser.
     */
    public PlaybackHttpRequestBuilder(
            final HttpRequestBuilder httpRequestBuilder,
            final DeviceIdentity deviceProperties,
            final HttpRequestConfig httpRequestConfig,
            final HttpClientConfig config,
            final MetricEventListener.ServiceNameProvider serviceNameProvider,
            final ServiceSessionManager serviceSessionManager,
            final LocationCoordinator locationCoordinator,
            final PlaybackAuthProvider playbackAuthProvider,
            final String terminatorId,
            final ServiceDebugConfig serviceDebugConfig) {
        mShouldSuppressAcceptLanguageHeader = false;
        mShouldSuppressAtvUrlParams = false;
        mShouldRetry = true;
        mParser = null;
        mResponseHandler = null;

        Preconditions.checkNotNull(httpRequestBuilder, "httpRequestBuilder");
        mHttpRequestBuilder = httpRequestBuilder;

        Preconditions.checkNotNull(deviceProperties, "deviceProperties");
        mDeviceIdentity = deviceProperties;

        Preconditions.checkNotNull(httpRequestConfig, "httpRequestConfig");
        mHttpRequestConfig = httpRequestConfig;

        Preconditions.checkNotNull(config, "config");
        mHttpClientConfig = config;

        Preconditions.checkNotNull(serviceNameProvider, "serviceNameProvider");
        mServiceNameProvider = serviceNameProvider;

        Preconditions.checkNotNull(serviceSessionManager, "serviceSessionManager");
        mServiceSessionManager = serviceSessionManager;

        Preconditions.checkNotNull(locationCoordinator, "locationCoordinator");
        mLocationCoordinator = locationCoordinator;

        Preconditions.checkNotNull(playbackAuthProvider, "playbackAuthProvider");
        mPlaybackAuthProvider = playbackAuthProvider;

        Preconditions.checkNotNull(terminatorId, "terminatorId");
        mTerminatorId = terminatorId;

        Preconditions.checkNotNull(serviceDebugConfig, "serviceDebugConfig");
        mServiceDebugConfig = serviceDebugConfig;
    }

    /**
     * Called from build, after the caller's setHeaders values are in mHeaders. The Accept check is
     * case-sensitive, so a caller key such as "accept" is not seen and a second Accept entry is
     * added.
     */
    private void appendAtvHeaders() {
        // Default content type is JSON. This can always be overridden by a different
        // Accept header.
        if (!mHeaders.containsKey("Accept")) {
            mHeaders.put("Accept", Optional.of(APPLICATION_JSON_HEADER_VALUE));
        }

        // Suppression stores an absent value, which replaces any Accept-Language the caller set.
        if (mShouldSuppressAcceptLanguageHeader) {
            mHeaders.put("Accept-Language", Optional.<String>absent());
        } else {
            final String localeStr = IETFUtils.toAmazonLocaleString(Locale.getDefault());
            // If the locale string is null or empty, no header is written, and a caller-supplied
            // Accept-Language stays unchanged.
            if (!Strings.isNullOrEmpty(localeStr)) {
                mHeaders.put("Accept-Language", Optional.of(localeStr));
            }
        }
        // Append session id String to every request made by this Builder.
        final String sessionId = mServiceSessionManager.getSessionId();
        // With no session id, any caller value under this key is left alone. Otherwise the
        // manager's id replaces it.
        if (sessionId != null) {
            mHeaders.put("x-atv-session-id", Optional.<String>fromNullable(sessionId));
        }

        // Append Location data to an ATV request
        final Location location = mLocationCoordinator.getLastLocation().orNull();
        // Coordinates are only sent when the coordinator has a last known location. Each is
        // formatted with String.valueOf(double), for example 47.6 becomes "47.6".
        if (location != null) {
            mHeaders.put("x-atv-latitude", Optional.of(String.valueOf(location.getLatitude())));
            mHeaders.put("x-atv-longitude", Optional.of(String.valueOf(location.getLongitude())));
        }

        // Always overwrites any User-Agent the caller passed through setHeaders.
        mHeaders.put("User-Agent", Optional.<String>of(HttpRequestBuilder.getDefaultUserAgent(mHttpRequestConfig)));
    }

    /**
     * Caller parameters with these keys are overwritten, except version, which defaults to "1"
     * only when absent. For example, an SDK of "29" and app version name "5.1" give firmware
     * "fmw:29-app:5.1".
     */
    private void appendAtvUrlParams() {
        mUrlParamMap.put("format", "json");
        if (!mUrlParamMap.containsKey(VERSION_PARAM)) {
            mUrlParamMap.put(VERSION_PARAM, "1");
        }

        mUrlParamMap.put("deviceTypeID", mDeviceIdentity.getDeviceTypeId());
        mUrlParamMap.put(
                "firmware", "fmw:" + Build.VERSION.SDK + "-app:" + mDeviceIdentity.getAppVersionName());
        mUrlParamMap.put("deviceID", mDeviceIdentity.getDeviceId());
        mUrlParamMap.put(
                "uxLocale", IETFUtils.toAmazonLocaleString(Locale.getDefault()));
        mUrlParamMap.put(
                "osLocale", IETFUtils.toAmazonLocaleString(Locale.getDefault()));
        // The parameter name comes from the request config, and its value is the app's major
        // version as a string.
        mUrlParamMap.put(mHttpRequestConfig.getSoftwareVersionHeaderKey(), String.valueOf(mDeviceIdentity.getAppMajorVersion()));
    }

    private Uri getPartnerServiceUrl() {
        final String originalEndpoint;
        if (mOverriddenEndpoint.isPresent()) {
            originalEndpoint = mOverriddenEndpoint.get();
        } else if (shouldUseServerApiSpecificOverride()) {
            // get() here relies on shouldUseServerApiSpecificOverride having already confirmed
            // isPresent for the same mUrlPath.
            originalEndpoint = mServiceDebugConfig.getServerApiSpecificOverride(mUrlPath).get();
        } else {
            originalEndpoint = mHttpClientConfig.getTerminatorServiceCallUrl(mTerminatorId);
        }

        final Uri uri = Uri.parse(originalEndpoint);
        final Uri.Builder builder = uri.buildUpon();
        builder.path(mUrlPath);

        return builder.build();
    }

    /**
     * Uses the process-wide shared dependencies and may block until they finish initializing.
     */
    public static <T> PlaybackHttpRequestBuilder<T> newBuilder() {
        return newBuilder(MediaSystemSharedDependencies.getInstance());
    }

    /**
     * True only when the debug flag is on and an override exists for the current mUrlPath. This
     * means setUrlPath should be called before build.
     */
    private boolean shouldUseServerApiSpecificOverride() {
        if (mServiceDebugConfig.shouldUseServerApiSpecificOverride()) {
            return mServiceDebugConfig.getServerApiSpecificOverride(mUrlPath).isPresent();
        }

        return false;
    }

    public static <T> PlaybackHttpRequestBuilder<T> newBuilder(MediaSystemSharedDependencies mediaSystemSettings) {
        // Waits for initialization, because the device identity, auth provider and terminator id
        // are all read from these shared dependencies.
        mediaSystemSettings.waitForInitializationUninterruptibly();
        return new PlaybackHttpRequestBuilder<T>(HttpRequestBuilder.<T>newBuilder(), mediaSystemSettings.getDeviceIdentity(),
                HttpRequestConfig.getInstance(), HttpClientConfig.getInstance(), URL_SERVICE_NAME_PROVIDER,
                ServiceSessionManager.getInstance(), LocationCoordinator.getInstance(),
                mediaSystemSettings.getPlaybackAuthProvider(), mediaSystemSettings.getTerminatorId(), ServiceDebugConfig.getInstance());
    }

    /**
     * Adds a set of exceptions to the existing set of retryable exceptions.
     *
     * @param retryableExceptions set of retryable exceptions to add to the existing set.
     * @return this <code>PlaybackHttpRequestBuilder<T></code>
     */
    public PlaybackHttpRequestBuilder<T> addRetryableExceptions(
            final Set<Class<? extends Exception>> retryableExceptions) {
        // Duplicate classes collapse because the target is a Set. A null set throws from addAll.
        mRetryableExceptions.addAll(retryableExceptions);
        return this;
    }

    /**
     * Use this method to create a {@link Request} for a partner service call.
     */
    public Request<T> build() throws RequestBuildException {
        // Defaults are appended here rather than in the setters, so their final values reflect
        // every setter call made before build.
        if (!mShouldSuppressAtvUrlParams) {
            appendAtvUrlParams();
        }
        appendAtvHeaders();

        // The endpoint is resolved at build time, so setOverriddenEndpoint and setUrlPath can be
        // called in any order beforehand.
        mHttpRequestBuilder.setUri(getPartnerServiceUrl());

        // mAuthInterceptor is still null here unless setAuthentication was called.
        mHttpRequestBuilder
                .setHeaders(mHeaders)
                .setUrlParamMap(mUrlParamMap)
                .setHttpInterceptor(mAuthInterceptor);

        // Without Minerva data the listener names the service through the provider directly. With
        // Minerva data both are wrapped in a DefaultHttpMetricsProvider.
        if(mMinervaEventData == null) {
            mHttpRequestBuilder.addEventListener(new MetricEventListener(mServiceNameProvider));
        } else {
            DefaultHttpMetricsProvider httpMetricsProvider = new DefaultHttpMetricsProvider(mMinervaEventData, mServiceNameProvider);
            mHttpRequestBuilder.addEventListener(new MetricEventListener(httpMetricsProvider));
        }

        // Logging is attached only when the request config enables request and response logging.
        if (mHttpRequestConfig.isRequestResponseLoggingEnabled()) {
            mHttpRequestBuilder.setHttpLogger(new AndroidHttpLogger(mServiceNameProvider));
        }

        // Retries on network failure use mRetryableExceptions as collected through
        // addRetryableExceptions, unless withNoRetryPolicy was called.
        if (!mShouldRetry) {
            mHttpRequestBuilder.withNoRetryPolicy();
        } else {
            mHttpRequestBuilder.setNetworkRetryPolicy(new SimpleRetryPolicy(mRetryableExceptions));
        }

        // The handler wins over the parser. If neither is set, the exception is thrown after the
        // wrapped builder has already been given the URI, headers and policies.
        if (mResponseHandler != null) {
            mHttpRequestBuilder.setResponseHandler(mResponseHandler);
        } else if (mParser != null) {
            mHttpRequestBuilder.setResponseParser(mParser);
        } else {
            throw new RequestBuildException("Either a response handler or a parser must be set for any request.");
        }

        return mHttpRequestBuilder.build();
    }

    public PlaybackHttpRequestBuilder<T> setAuthentication(final Map<String, String> authParams) {
        // A later call replaces the interceptor, so only the most recent authParams are used.
        mAuthInterceptor = new PlaybackAuthHttpInterceptor(mPlaybackAuthProvider, authParams);
        return this;
    }

    /**
     * Sets the body of this request.
     */
    public PlaybackHttpRequestBuilder<T> setBody(final Request.Body body) {
        // Passed straight to the wrapped builder, not held here until build.
        mHttpRequestBuilder.setBody(body);
        return this;
    }

    public PlaybackHttpRequestBuilder<T> setHeaders(final Map<String, Optional<String>> headers) {
        Preconditions.checkNotNull(headers, "headers");
        // Merged into existing headers, with later values winning per key. Some keys are
        // overwritten again by appendAtvHeaders in build.
        mHeaders.putAll(headers);
        return this;
    }

    public PlaybackHttpRequestBuilder<T> setHttpMethod(Request.HttpMethod method) {
        mHttpRequestBuilder.setHttpMethod(method);
        return this;
    }

    public PlaybackHttpRequestBuilder<T> setMinervaEventData(final MinervaEventData minervaEventData) {
        mMinervaEventData = minervaEventData;
        return this;
    }

    /**
     * Only use this method when you have to specify an URL with different Host address than {@link HttpClientConfig#getTerminatorServiceCallUrl(String)}
     */
    public PlaybackHttpRequestBuilder<T> setOverriddenEndpoint(final String overriddenEndpoint) {
        // Passing null clears an earlier override, because fromNullable yields absent.
        mOverriddenEndpoint = Optional.fromNullable(overriddenEndpoint);
        return this;
    }

    /**
     * Set originating service call priority
     * @param requestPriority the priority sent in the x-request-priority header
     */
    public PlaybackHttpRequestBuilder<T> setRequestPriority(final RequestPriority requestPriority) {
        // Sets only the x-request-priority header and adds no deprecated query parameters.
        return setRequestPriority(requestPriority, false);
    }

    public PlaybackHttpRequestBuilder<T> setResponseHandler(final HttpResponse.Handler<T> handler) {
        // Takes precedence over any parser at build time.
        Preconditions.checkNotNull(handler, "responseHandler");
        this.mResponseHandler = handler;
        return this;
    }

    public PlaybackHttpRequestBuilder<T> setResponseParser(final Parser<T> parser) {
        // Used only when no response handler is set by build time.
        Preconditions.checkNotNull(parser, "parser");
        this.mParser = parser;
        return this;
    }

    /**
     * Set a map of query parameter key and value pairs
     * @param urlParamMap A map of url query parameter keys and values
     * @return The modified PlaybackHttpRequestBuilder
     */
    public PlaybackHttpRequestBuilder<T> setUrlParamMap(final Map<String, String> urlParamMap) {
        Preconditions.checkNotNull(urlParamMap, "urlParamMap");
        // Merged into the builder's map. Standard keys other than version are overwritten in build
        // unless suppressAtvUrlParams was called.
        mUrlParamMap.putAll(urlParamMap);
        return this;
    }

    /**
     * Set a raw url query parameter string
     * @param urlParamString the raw query parameter string
     * @return The modified PlaybackHttpRequestBuilder
     */
    public PlaybackHttpRequestBuilder<T> setUrlParamString(final String urlParamString) {
        // Goes directly to the wrapped builder and is not combined with mUrlParamMap here.
        mHttpRequestBuilder.setUrlParamString(urlParamString);
        return this;
    }
    /**
     * Sets the path of the request URL.
     */
    public PlaybackHttpRequestBuilder<T> setUrlPath(final String urlPath) {
        Preconditions.checkNotNull(urlPath, "urlPath");
        // Used both as the URI path and as the lookup key for the debug per-path endpoint
        // override.
        mUrlPath = urlPath;
        return this;
    }

    public PlaybackHttpRequestBuilder<T> suppressAcceptLanguageHeader() {
        mShouldSuppressAcceptLanguageHeader = true;
        return this;
    }

    public PlaybackHttpRequestBuilder<T> suppressAtvUrlParams() {
        // Skips all standard parameters, including the format value and the default version,
        // leaving only those the caller set.
        mShouldSuppressAtvUrlParams = true;
        return this;
    }

    public PlaybackHttpRequestBuilder<T> withNoRetryPolicy() {
        // Makes build install no retry policy, and the retryable exception set is ignored.
        mShouldRetry = false;
        return this;
    }

    /**
     * The numeric values are sent as the priorityLevel query parameter when deprecated priority
     * parameters are requested.
     */
    public static enum DiscoveryRequestPriority {
        DISCOVERY_UNSPECIFIED(0),
        DISCOVERY_BACKGROUND(1),
        DISCOVERY_FOREGROUND(2);

        private final int mPriority;

        DiscoveryRequestPriority(final int priority) {
            this.mPriority = priority;
        }

        public int getPriority() {
            return mPriority;
        }

        public String getPriorityString() {
            return String.valueOf(mPriority);
        }
    }

    static {
        // NOTIFICATION is given the same lowercased value as BACKGROUND, so both send identical
        // swiftPriorityLevel values.
        final Map<RequestPriority, String> discoveryPriorityMap = new ImmutableMap.Builder<RequestPriority, String>()
                .put(RequestPriority.BACKGROUND, RequestPriority.BACKGROUND.getPriorityString().toLowerCase(Locale.US))
                .put(RequestPriority.CRITICAL, RequestPriority.CRITICAL.getPriorityString().toLowerCase(Locale.US))
                .put(RequestPriority.NOTIFICATION, RequestPriority.BACKGROUND.getPriorityString().toLowerCase(Locale.US))
                .build();
        REQUEST_PRIORITY_SWIFT_PRIORITY_LEVEL = Collections.unmodifiableMap(discoveryPriorityMap);
    }

    /**
     * Set originating service call priority
     * @param requestPriority the priority sent in the x-request-priority header
     * @param useDeprecatedPriorityLevelParam - if true the priorityLevel and swiftPriorityLevel query parameters are
     * set in addition to the x-request-priority header. If false only the header is set.
     */
    public PlaybackHttpRequestBuilder<T> setRequestPriority(final RequestPriority requestPriority,
                                                            final boolean useDeprecatedPriorityLevelParam) {
        Preconditions.checkNotNull(requestPriority, "priority");
        // The header is always set and replaces any earlier priority header.
        mHeaders.put("x-request-priority", Optional.of(requestPriority.getPriorityString()));

        if (useDeprecatedPriorityLevelParam) {
            // CRITICAL maps to "2", BACKGROUND to "1", and every other priority, including
            // NOTIFICATION, to "0".
            DiscoveryRequestPriority discoveryRequestPriority = DiscoveryRequestPriority.DISCOVERY_UNSPECIFIED;
            if (requestPriority == RequestPriority.CRITICAL) {
                discoveryRequestPriority = DiscoveryRequestPriority.DISCOVERY_FOREGROUND;
            } else if (requestPriority == RequestPriority.BACKGROUND) {
                discoveryRequestPriority = DiscoveryRequestPriority.DISCOVERY_BACKGROUND;
            }

            mUrlParamMap.put(DISCOVERY_REQUEST_PRIORITY_PARAM_KEY, discoveryRequestPriority.getPriorityString());
            // For priorities missing from the map this puts a null value into mUrlParamMap.
            mUrlParamMap.put(SWIFT_PRIORITY_LEVEL_PARAM_KEY, REQUEST_PRIORITY_SWIFT_PRIORITY_LEVEL.get(requestPriority));
        }

        return this;
    }

}
