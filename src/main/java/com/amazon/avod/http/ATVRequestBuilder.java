package com.amazon.avod.http;

import android.location.Location;
import android.net.Uri;
import android.os.Build;

import com.amazon.avod.ServiceClientSharedComponents;
import com.amazon.avod.config.ServiceDebugConfig;
import com.amazon.avod.core.MissingCustomerException;
import com.amazon.avod.core.MissingResponseBodyException;
import com.amazon.avod.debug.EchoHeadersPersistence;
import com.amazon.avod.di.QaComponentProvider;
import com.amazon.avod.http.internal.ATVHttpLogger;
import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.http.internal.TokenKeyProvider;
import com.amazon.avod.http.internal.UrlServiceNameProvider;
import com.amazon.avod.http.terminatorurl.TerminatorUrlRepository;
import com.amazon.avod.identity.DeviceProperties;
import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.locale.Localization;
import com.amazon.avod.locale.internal.LocalizationConfig;
import com.amazon.avod.location.LocationCoordinator;
import com.amazon.avod.service.ATVNetworkRetryPolicy;
import com.amazon.avod.service.ATVResponseRetryPolicy;
import com.amazon.avod.service.StandardOAuthHttpInterceptor;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.util.CharsetUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.Preconditions2;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.policy.NetworkContext;
import com.amazon.bolthttp.policy.impl.Retryability;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A builder for constructing HTTP requests to ATV services.
 * <p>
 * This consolidates the common request settings that are used for all ATV service calls, such as
 * URL base.
 * @param <T> The data type of the response body that is returned by the service call.
 */
public class ATVRequestBuilder<T> {

    /**
     * Mapping from {@link RequestPriority} enum values to the Request Performance Service
     * corresponding values. These are to be used as query parameters of URLs.
     */
    private static final ImmutableMap<RequestPriority, String> REQUEST_PRIORITY_SWIFT_PRIORITY_LEVEL =
            ImmutableMap.<RequestPriority, String>builder()
        .put(RequestPriority.BACKGROUND, RequestPriority.BACKGROUND.getPriorityString().toLowerCase(Locale.US))
        .put(RequestPriority.CRITICAL, RequestPriority.CRITICAL.getPriorityString().toLowerCase(Locale.US))
        .put(RequestPriority.NOTIFICATION, RequestPriority.BACKGROUND.getPriorityString().toLowerCase(Locale.US))
        .build();

    private static final MetricEventListener.ServiceNameProvider URL_SERVICE_NAME_PROVIDER =
            new UrlServiceNameProvider();

    private static final Set<Class<? extends Exception>> NETWORK_RETRY_SET;

    static {
        // Fails class loading unless every RequestPriority constant has an entry in the map, so
        // adding an enum value without a mapping breaks this class at first use.
        Preconditions2.checkFullKeyMapping(RequestPriority.class, REQUEST_PRIORITY_SWIFT_PRIORITY_LEVEL);
        NETWORK_RETRY_SET = new HashSet<Class<? extends Exception>>();
        // Base set shared by all builders; each instance copies it into mRetryableExceptions so
        // per-request additions never leak into other requests.
        NETWORK_RETRY_SET.addAll(Retryability.SAFE_RETRYABLE_NETWORK_EXCEPTIONS);
    }

    private final HttpRequestBuilder<T> mHttpRequestBuilder;
    private final DeviceProperties mDeviceProperties;
    private final Identity mIdentity;
    private final BearerTokenCache mBearerTokenCache;
    private final HttpRequestConfig mHttpRequestConfig;
    private final TerminatorUrlRepository mTerminatorUrlRepository;
    private final ServiceDebugConfig mServiceDebugConfig;
    private final ServiceSessionManager mServiceSessionManager;
    private final MetricEventListener.ServiceNameProvider mServiceNameProvider;
    private final Localization mLocalization;
    private final LocalizationConfig mLocalizationConfig;
    private final LocationCoordinator mLocationCoordinator;

    /**
     * Per-instance copy seeded from NETWORK_RETRY_SET; addRetryableExceptions grows only this
     * copy, and only the network retry policy built in build() reads it.
     */
    private final Set<Class<? extends Exception>> mRetryableExceptions = new HashSet<Class<? extends Exception>>(
            NETWORK_RETRY_SET);

    private String mUrlPath;
    private TokenKey mTokenKey;
    /**
     * Never set to true within this class, so as shown every build takes the authenticated,
     * non-edge-cached path.
     */
    private boolean mSupportsEdgeCaching = false;
    private final Map<String, String> mUrlParamMap = new HashMap<String, String>();
    private final Map<String, Optional<String>> mHeaders = new HashMap<String, Optional<String>>();

    private HttpInterceptor mAuthInterceptor;
    private EventListener mWrongRegionHandler;
    private EventListener mRemoteProfileRemovalHandler;
    /**
     * Left null until setResponseHandler is called; build() treats null the same as absent and
     * falls back to ATVResponseHandler.
     */
    private Optional<HttpResponse.Handler<T>> mResponseHandler;
    private Parser<T> mParser;

    private Optional<String> mOverriddenEndpoint = Optional.absent();
    private boolean mAppendLocaleInfo = true;
    private boolean mShouldSuppressAtvUrlParams = false;
    private boolean mShouldRetry = true;

    /**
     * Package visible constructor for injecting dependencies.
     */
    /* package */ ATVRequestBuilder(final HttpRequestBuilder<T> httpRequestBuilder,
        final DeviceProperties deviceProperties,
        final Identity identity,
        final BearerTokenCache bearerTokenCache,
        final HttpRequestConfig httpRequestConfig,
        final TerminatorUrlRepository terminatorUrlRepository,
        final ServiceDebugConfig serviceDebugConfig,
        final ServiceSessionManager serviceSessionManager,
        final MetricEventListener.ServiceNameProvider serviceNameProvider,
        final Localization localization,
        final LocalizationConfig localizationConfig,
        final LocationCoordinator locationCoordinator) {
        Preconditions.checkNotNull(httpRequestBuilder, "httpRequestBuilder");
        mHttpRequestBuilder = httpRequestBuilder;

        Preconditions.checkNotNull(deviceProperties, "deviceProperties");
        mDeviceProperties = deviceProperties;

        Preconditions.checkNotNull(identity, "identity");
        mIdentity = identity;

        Preconditions.checkNotNull(bearerTokenCache, "bearerTokenCache");
        mBearerTokenCache = bearerTokenCache;

        Preconditions.checkNotNull(httpRequestConfig, "httpRequestConfig");
        mHttpRequestConfig = httpRequestConfig;

        Preconditions.checkNotNull(terminatorUrlRepository, "terminatorUrlRepository");
        mTerminatorUrlRepository = terminatorUrlRepository;

        Preconditions.checkNotNull(serviceDebugConfig, "debugConfig");
        mServiceDebugConfig = serviceDebugConfig;

        Preconditions.checkNotNull(serviceSessionManager, "serviceSessionManager");
        mServiceSessionManager = serviceSessionManager;

        Preconditions.checkNotNull(serviceNameProvider, "serviceNameProvider");
        mServiceNameProvider = serviceNameProvider;

        Preconditions.checkNotNull(localization, "localization");
        mLocalization = localization;

        Preconditions.checkNotNull(localizationConfig, "localizationConfig");
        mLocalizationConfig = localizationConfig;

        Preconditions.checkNotNull(locationCoordinator, "locationCoordinator");
        mLocationCoordinator = locationCoordinator;
    }

    /**
     * Constructs a new instance of {@link ATVRequestBuilder}. Note that this is blocking call and
     * will wait for the shared components to initialize.
     */
    public static <T> ATVRequestBuilder<T> newBuilder() {
        return newBuilder(ServiceClientSharedComponents.getInstance());
    }

    /**
     * Constructs a new instance of {@link ATVRequestBuilder}. Note that this is blocking call and
     * will wait for the shared components to initialize.
     */
    /* package */ static <T> ATVRequestBuilder<T> newBuilder(final ServiceClientSharedComponents sharedComponents) {
        // Blocks without honouring interrupts until the shared components are ready, because the
        // getters below read state they publish; avoid calling this on a thread that must stay
        // responsive.
        sharedComponents.waitForInitializationUninterruptibly();
        return new ATVRequestBuilder<T>(
                HttpRequestBuilder.<T>newBuilder(),
                sharedComponents.getDeviceProperties(),
                sharedComponents.getIdentity(),
                sharedComponents.getTokenCache(),
                HttpRequestConfig.getInstance(),
                TerminatorUrlRepository.INSTANCE,
                ServiceDebugConfig.getInstance(),
                sharedComponents.getServiceSessionManager(),
                URL_SERVICE_NAME_PROVIDER,
                Localization.getInstance(),
                LocalizationConfig.getInstance(),
                LocationCoordinator.getInstance());
    }

    /**
     * Sets the HTTP method for the request.
     */
    public ATVRequestBuilder<T> setHttpMethod(final Request.HttpMethod method) {
        mHttpRequestBuilder.setHttpMethod(method);
        return this;
    }

    /**
     * Sets the path of the URL to go to (e.g. {@code /cirrus/xyz}). This path is appended to the
     * base URL of the service call.
     */
    public ATVRequestBuilder<T> setUrlPath(final String urlPath) {
        Preconditions.checkNotNull(urlPath, "urlPath");

        mUrlPath = urlPath;
        return this;
    }

    /**
     * Sets the parameters to append to the URL query string.
     * <p>
     * Calling this method multiple times will continue to add additional parameter entries to the
     * set, and any duplicates will be overwritten.
     */
    public ATVRequestBuilder<T> setUrlParamMap(final Map<String, String> urlParamMap) {
        Preconditions.checkNotNull(urlParamMap, "urlParamMap");

        mUrlParamMap.putAll(urlParamMap);
        return this;
    }

    /**
     * Sets the body of the HTTP request.
     */
    public ATVRequestBuilder<T> setBody(final Request.Body body) {
        mHttpRequestBuilder.setBody(body);
        return this;
    }

    /**
     * Sets the priority of the request - used for prioritizing some requests over others.
     */
    public ATVRequestBuilder<T> setRequestPriority(final RequestPriority priority) {
        Preconditions.checkNotNull(priority, "priority");

        // NOTIFICATION has no branch of its own below, so it sends priorityLevel "0" and the same
        // swiftPriorityLevel string as BACKGROUND.
        mHeaders.put("x-request-priority", Optional.of(priority.getPriorityString()));

        // Set the corresponding priority values for the URL parameters.
        DiscoveryRequestPriority discoveryRequestPriority;
        if (priority == RequestPriority.CRITICAL) {
            discoveryRequestPriority = DiscoveryRequestPriority.DISCOVERY_FOREGROUND;
        } else if (priority == RequestPriority.BACKGROUND) {
            discoveryRequestPriority = DiscoveryRequestPriority.DISCOVERY_BACKGROUND;
        } else {
            discoveryRequestPriority = DiscoveryRequestPriority.DISCOVERY_UNSPECIFIED;
        }
        // Example: CRITICAL gives priorityLevel "2", BACKGROUND gives "1", anything else gives
        // "0".
        mUrlParamMap.put("priorityLevel",
                discoveryRequestPriority.getPriorityString());
        mUrlParamMap.put("swiftPriorityLevel",
                REQUEST_PRIORITY_SWIFT_PRIORITY_LEVEL.get(priority));

        return this;
    }

    /**
     * @param parser
     *            the strategy to convert the response bytes of the HTTP call back into a
     *            convenient data structure.
     */
    public ATVRequestBuilder<T> setResponseParser(final Parser<T> parser) {
        Preconditions.checkNotNull(parser, "parser");

        mParser = parser;
        // Kept locally as well because the default ATVResponseHandler built in build() needs the
        // parser; build fails on checkNotNull if no parser was set and no handler was supplied.
        mHttpRequestBuilder.setResponseParser(parser);

        return this;
    }

    /**
     * Sets the Handler that will be used to handle the response. If absent, then a default ATV
     * response handler will be used.
     */
    public ATVRequestBuilder<T> setResponseHandler(final Optional<HttpResponse.Handler<T>> responseHandler) {
        Preconditions.checkNotNull(responseHandler, "responseHandler");

        mResponseHandler = responseHandler;

        return this;
    }

    /**
     * Sets the authentication information for the HTTP call. For edge caching enabled
     * requests, the authentication is ignored.
     *
     * @param token the token key used to authenticate the call
     * @return the {@link ATVRequestBuilder} object, for efficient chaining
     */
    public ATVRequestBuilder<T> setAuthentication(final TokenKey token) {
        // A null token is accepted; the interceptor receives it as absent, and the region and
        // profile handlers built later get a future holding null.
        mTokenKey = token;
        mAuthInterceptor = new StandardOAuthHttpInterceptor(
                mBearerTokenCache,
                Optional.fromNullable(token));
        return this;
    }

    /**
     * Overrides the default terminator URL. This URL will be overridden for all environments
     */
    public ATVRequestBuilder<T> setOverriddenEndpoint(final String endpoint) {
        // Passing null clears any earlier override, so the repository URL is used again.
        mOverriddenEndpoint = Optional.fromNullable(endpoint);
        return this;
    }

    /**
     * Adds the retryable exceptions set to the one set by default.
     * This default set is based off {@link Retryability#SAFE_RETRYABLE_NETWORK_EXCEPTIONS}.
     */
    public ATVRequestBuilder<T> addRetryableExceptions(
            final Collection<Class<? extends Exception>> retryableExceptions) {
        Preconditions.checkNotNull(retryableExceptions, "retryableExceptions");

        mRetryableExceptions.addAll(retryableExceptions);
        return this;
    }

    /**
     * Builds a new {@link Request} instance, authenticating with the current user if no
     * authentication was set.
     */
    @Deprecated
    public Request<T> legacyBuildWithFillerAuth() throws RequestBuildException {
        // Only installs the current-user interceptor when no authentication was set; all three
        // listeners share one future so the handlers see the value the interceptor sets.
        if (mAuthInterceptor == null) {
            final SettableFuture<TokenKey> tokenFuture = SettableFuture.create();
            mAuthInterceptor = new RetrieveCurrentUserInterceptor(tokenFuture);
            mWrongRegionHandler = new WrongRegionHandler(tokenFuture);
            mRemoteProfileRemovalHandler = new RemoteProfileRemovalHandler(tokenFuture);
        }
        return build();
    }

    /**
     * Build a new {@link Request} instance.
     */
    public Request<T> build() throws RequestBuildException {
        // Params are added before getServiceCallUri, and build() mutates the shared maps, so
        // calling build() twice on one builder re-applies defaults over caller values such as
        // format.
        if (!mShouldSuppressAtvUrlParams) {
            appendAtvUrlParams(mSupportsEdgeCaching);
        }
        appendAtvHeaders(mSupportsEdgeCaching);
        // Resolving the URI can add echo headers into mHeaders, so this must run before setHeaders
        // below.
        mHttpRequestBuilder.setUri(getServiceCallUri(mSupportsEdgeCaching));

        final HttpInterceptor httpInterceptor;
        final EventListener wrongRegionHandler;
        final EventListener remoteProfileRemovalHandler;

        if (mSupportsEdgeCaching) {
            httpInterceptor = null;
            wrongRegionHandler = EventListener.NO_OP_LISTENER;
            remoteProfileRemovalHandler = wrongRegionHandler;
        } else {
            // Non-edge-cached requests must have setAuthentication or legacyBuildWithFillerAuth
            // called first; otherwise this throws IllegalStateException.
            Preconditions.checkState(mAuthInterceptor != null,
                "Authentication method must be explicitly set for requests that are not edge-cached.");

            httpInterceptor = mAuthInterceptor;
            wrongRegionHandler = getWrongRegionHandler();
            remoteProfileRemovalHandler = getRemoteProfileRemovalHandler();
        }

        final HttpInterceptor modifiedHttpInterceptor = QaComponentProvider.getInstance()
                .newQaComponent()
                .provideHttpInterceptorWrapper()
                .wrap(httpInterceptor);

        mHttpRequestBuilder.setHeaders(mHeaders);
        mHttpRequestBuilder.setUrlParamMap(mUrlParamMap);
        mHttpRequestBuilder.addEventListener(new ATVMetricEventListener(mServiceNameProvider));
        mHttpRequestBuilder.addEventListener(wrongRegionHandler);
        mHttpRequestBuilder.addEventListener(remoteProfileRemovalHandler);
        // Registers only the shared default set; the per-request additions reach the network
        // policy further down through mRetryableExceptions.
        mHttpRequestBuilder.setRetryableExceptions(NETWORK_RETRY_SET);
        mHttpRequestBuilder.setHttpInterceptor(modifiedHttpInterceptor);
        // With retries off, one attempt is allowed; with retries on, the attempt count comes from
        // config.
        mHttpRequestBuilder.setResponseRetryPolicy(new ATVResponseRetryPolicy(
                mShouldRetry ? mHttpRequestConfig.getMaxRequestRetryAttempts() : 1,
                mHttpRequestConfig.getMaxRequestRetryDuration()));
        // Up to 3 network attempts when retrying, 1 otherwise.
        mHttpRequestBuilder.setNetworkRetryPolicy(new ATVNetworkRetryPolicy((mShouldRetry ? 3 : 1),
                SimpleRetryPolicy.DEFAULT_RETRY_LIMIT_MILLIS, mRetryableExceptions));

        mHttpRequestBuilder.setResponseHandler(
                mResponseHandler == null || !mResponseHandler.isPresent() ?
                        new ATVResponseHandler<T>(mParser) :
                        mResponseHandler.get());

        if (mHttpRequestConfig.isRequestResponseLoggingEnabled()) {
            mHttpRequestBuilder.setHttpLogger(new ATVHttpLogger(mServiceNameProvider));
        }

        // Runs after both policies are set, so when retries are off it takes effect over the
        // single-attempt policies above.
        if (!mShouldRetry) {
            mHttpRequestBuilder.withNoRetryPolicy();
        }

        return mHttpRequestBuilder.build();
    }

    private EventListener getWrongRegionHandler() {
        return mWrongRegionHandler != null ?
                mWrongRegionHandler : new WrongRegionHandler(Futures.immediateFuture(mTokenKey));
    }

    private EventListener getRemoteProfileRemovalHandler() {
        return mRemoteProfileRemovalHandler != null ?
                mRemoteProfileRemovalHandler : new RemoteProfileRemovalHandler(Futures.immediateFuture(mTokenKey));
    }

    private void appendAtvHeaders(final boolean shouldSkipSessionId) {
        // Keeps any Accept header already present; only fills the default.
        if (!mHeaders.containsKey("Accept")) {
            mHeaders.put("Accept", Optional.of("application/json"));
        }

        // shouldSkipSessionId is true for edge caching requests.

        // The remaining headers are not added for edge-cached requests.
        if (shouldSkipSessionId) {
            return;
        }

        if (mAppendLocaleInfo) {
            final String languageLocale = IETFUtils.toAmazonLocaleString(mLocalization.getCurrentApplicationLocale());
            if (!Strings.isNullOrEmpty(languageLocale)) {
                mHeaders.put("Accept-Language", Optional.of(languageLocale));
            }
        } else {
            // An absent value is stored instead of removing the key, so the entry is still passed
            // to the request builder.
            mHeaders.put("Accept-Language", Optional.<String>absent());
        }

        final String sessionId = mServiceSessionManager.getSessionId();
        if (sessionId != null) {
            DLog.logf("SessionId: Adding sessionId %s to network call with path %s.", sessionId, mUrlPath);
            // Only added when the session manager returns a non-null id.
            mHeaders.put("x-atv-session-id", Optional.fromNullable(sessionId));
        }

        // Coordinates are sent only when a last location is known; otherwise neither header is
        // added.
        final Optional<Location> currentLocation = mLocationCoordinator.getLastLocation();

        if (currentLocation.isPresent()) {
            final Location location = currentLocation.get();
            mHeaders.put("x-atv-latitude", Optional.of(String.valueOf(location.getLatitude())));
            mHeaders.put("x-atv-longitude", Optional.of(String.valueOf(location.getLongitude())));
        }

        mHeaders.put("User-Agent", Optional.of(HttpRequestBuilder.getDefaultUserAgent(mHttpRequestConfig)));
    }

    private void appendAtvUrlParams(final boolean shouldSkipSessionId) {
        // Always overwritten to json, even if the caller supplied a format param.
        mUrlParamMap.put("format", "json");

        // A caller-supplied version is kept; only "1" is filled in as the default.
        if (!mUrlParamMap.containsKey("version")) {
            mUrlParamMap.put("version", "1");
        }

        if (mLocalizationConfig.shouldAppendStringIds()) {
            mUrlParamMap.put("stringDebug", "true");
        }

        mUrlParamMap.put("deviceTypeID", mDeviceProperties.getDeviceTypeId());

        // shouldSkipSessionId is true for edge caching requests.

        // The remaining URL params are not added for edge-cached requests.
        if (shouldSkipSessionId) {
            return;
        }

        // Example: SDK "30" and client version "5.0" give "fmw:30-app:5.0".
        mUrlParamMap.put("firmware", "fmw:" + Build.VERSION.SDK + "-app:" + mDeviceProperties.getATVClientVersion());
        mUrlParamMap.put("deviceId", mDeviceProperties.getDeviceId());

        if (mAppendLocaleInfo) {
            // Unlike Accept-Language, a null or empty locale string is still put here.
            mUrlParamMap.put("uxLocale", IETFUtils.toAmazonLocaleString(mLocalization
                    .getCurrentApplicationLocale()));
        }

        mUrlParamMap.put("osLocale", IETFUtils
                .toAmazonLocaleString(mLocalization.getDeviceOSLocale()));

        mUrlParamMap.put("screenWidth", mDeviceProperties.getScreenWidthBucket());
        mUrlParamMap.put("screenDensity", mDeviceProperties.getScreenDensityBucket());

        // Whether the device supports PKMZ
        mUrlParamMap.put("supportsPKMZ", String.valueOf(mDeviceProperties.isCompressedTextureSupported()));

        if (mHttpRequestConfig.isSoftwareVersionHeaderEnabled()) {
            mUrlParamMap.put(mHttpRequestConfig.getSoftwareVersionHeaderKey(),
                String.valueOf(mDeviceProperties.getAppMajorVersion()));
        }
    }

    private Uri getServiceCallUri(final boolean shouldSkipRequestProfile) throws RequestBuildException {
        String baseUrl;

        // Use an override if there is one, otherwise the default.
        if(mOverriddenEndpoint.isPresent()) {
            baseUrl = mOverriddenEndpoint.get();
        } else if (shouldUseServerApiSpecificOverride()) {
            // The cast and get() rely on shouldUseServerApiSpecificOverride having just confirmed
            // the override is present for this path.
            baseUrl = (String) mServiceDebugConfig.getServerApiSpecificOverride(mUrlPath).get();

            // skip populate headers for edge-cache'ed calls.
            if (!shouldSkipRequestProfile) {
                // Echo headers are keyed by mTokenKey, which may be null when filler
                // authentication is used.
                mHeaders.putAll(EchoHeadersPersistence.getInstance().get(mTokenKey));
            }
        } else {
            baseUrl = mTerminatorUrlRepository.getTerminatorServiceCallUrl();
        }

        // path() replaces any path on the base URL with mUrlPath; a null mUrlPath gives a URI with
        // no path.
        return Uri.parse(baseUrl).buildUpon().path(mUrlPath).build();
    }

    /**
     * If server API specific overrides are turned on and the current {@link #mUrlPath} has an
     * override available.
     */
    private boolean shouldUseServerApiSpecificOverride() {
        if (!mServiceDebugConfig.shouldUseServerApiSpecificOverride()) {
            return false;
        }

        return mServiceDebugConfig.getServerApiSpecificOverride(mUrlPath).isPresent();
    }

    /**
     * A {@link HttpResponse.Handler} that will process a {@link HttpResponse}. This
     * will check the status code for a 200 and will parse the body if the call
     * succeeds. In other cases, an exception is raised.
     *
     * @param <T> payload type
     */
    public static class ATVResponseHandler<T> implements HttpResponse.Handler<T> {

        private final Parser<T> mParser;

        public ATVResponseHandler(final Parser<T> parser) {
            super();
            Preconditions.checkNotNull(parser, "parser == null");
            mParser = parser;
        }

        @Override
        public T process(final HttpResponse<T> response) throws Exception {
            final int responseCode = response.getResponseCode();
            // Only exactly 200 is success; other 2xx codes such as 204 are thrown as errors.
            if (responseCode == 200) {
                final byte[] responseData = response.getBody();

                // A 200 without a body is treated as a failure rather than passed to the parser.
                if (responseData == null) {
                    throw new MissingResponseBodyException("No response body");
                }

                return mParser.parse(response.getRequest(), response.getHeaders(), responseData);
            }

            final String responseMessage = response.getResponseMessage();
            String responseBody = null;
            if (response.getBody() != null) {
                // The body is decoded with the charset from the response headers so the exception
                // carries readable text.
                responseBody = new String(response.getBody(),
                    CharsetUtils.getCharset(response.getHeaders()));
            }
            // The x-atv-error-type header value, possibly null, is passed along so callers can
            // tell error kinds apart.
            throw new ATVHttpStatusCodeException(String.format(Locale.US, "Invalid response: %s %s %s", responseCode, responseMessage, responseBody),
                responseCode, responseBody, response.getHeaders().get("x-atv-error-type"));
        }
    }

    /**
     * An HTTP interceptor to retrieve the current user.
     */
    private class RetrieveCurrentUserInterceptor implements HttpInterceptor {
        private final SettableFuture<TokenKey> mTokenKeyFuture;

        private RetrieveCurrentUserInterceptor(final SettableFuture<TokenKey> tokenKeyFuture) {
            Preconditions.checkNotNull(tokenKeyFuture, "tokenKeyFuture");
            mTokenKeyFuture = tokenKeyFuture;
        }

        @Override
        public void beforeExecute(final HttpInterceptor.Params params, final NetworkContext networkContext) throws IOException {
            // Wait for the identity to be ready before reading the household.
            mIdentity.waitOnInitializationUninterruptibly();
            HouseholdInfo info = mIdentity.getHouseholdInfo();

            if (!info.getCurrentUser().isPresent()) {
                // The future is completed before throwing so listeners waiting on it are not left
                // hanging.
                mTokenKeyFuture.set(null);
                throw new MissingCustomerException("Cannot authenticate call w/o current user");
            }

            // The current profile's key (the account's when no profile is active) authenticates
            // the request, and the region and profile handlers receive it.
            final TokenKey tokenKey = TokenKeyProvider.forCurrentProfile(info);
            mTokenKeyFuture.set(tokenKey);
            new StandardOAuthHttpInterceptor(mBearerTokenCache, Optional.of(tokenKey)).beforeExecute(params, networkContext);
        }
    }
}
