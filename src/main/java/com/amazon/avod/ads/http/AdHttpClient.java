package com.amazon.avod.ads.http;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.ads.api.AdBreakErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;

/**
 * Subclasses supply the actual HTTP calls; this class picks retry and timeout values from the
 * parameters and fills in macros before a beacon is sent.
 */
public abstract class AdHttpClient {
    /**
     * VAST macros.
     */
    static final String VAST_ASSETURI = "[ASSETURI]";
    static final String VAST_CONTENTPLAYHEAD = "[CONTENTPLAYHEAD]";
    static final String VAST_ATTIME = "[ATTIME]";
    static final String VAST_CACHEBUSTING = "[CACHEBUSTING]";
    static final String VAST_CONSUMPTIONID = "[CONSUMPTIONID]";
    static final String VAST_ERRORCODE = "[ERRORCODE]";

    /**
     * VMAP macros.
     */
    static final String VMAP_ERROR_MESSAGE = "[ERROR_MESSAGE]";
    static final String VMAP_ERROR_CODE = "[ERROR_CODE]";

    /**
     * Request calls use the request retries and timeout; beacon calls use the beacon retries and
     * timeout.
     */
    private final HttpParameters mParameters;
    protected final HttpCookieStore mCookieStore;
    private final Random mRandom;
    private final AdHttpClientConfig mAdsConfig;

    public AdHttpClient(final HttpParameters parameters) {
        this(parameters, new NoopCookieStore());
    }

    public AdHttpClient(final HttpParameters parameters, final HttpCookieStore cookieStore) {
        this(parameters, cookieStore, new Random(), AdHttpClientConfig.getInstance());
    }

    public AdHttpClient(
            final HttpParameters parameters,
            final HttpCookieStore cookieStore,
            final Random randNumGen,
            final AdHttpClientConfig adsConfig) {
       mParameters = Preconditions.checkNotNull(parameters, "parameters");
       mCookieStore = Preconditions.checkNotNull(cookieStore, "cookieStore");
       // Null is accepted here; only createVastMacroMap uses it, and it throws there when the
       // cache-busting value is made.
       mRandom = randNumGen; // be lazy, don't fail on null, only when trying to generate cache busting id.
       mAdsConfig = adsConfig;
     }

    public static String convertStreamToString(final InputStream is) {
        // The "\A" delimiter matches only at input start, so next() returns the whole stream as
        // one UTF-8 token; an empty stream gives "".
        final java.util.Scanner s = new java.util.Scanner(is, Charsets.UTF_8.name()).useDelimiter("\\A");
        final String ret = s.hasNext() ? s.next() : "";
        return ret;
    }

    /**
     * Ping the uri synchronously, return no status.
     * 
     * @param requestUri
     * @throws AdNetworkException
     */
    private void sendBeacon(final URI requestUri, final Map<String, String> macroMap) throws AdNetworkException {
        try {
            // Macros are substituted before the request. IllegalArgumentException from toURL (a
            // relative URI) and IOException are both rethrown as AdNetworkException.
            final URL requestUrl = processMacros(requestUri.toURL(), macroMap);
            PlayerDLog.logf("Sending beacon: %s", requestUrl);
        
            pingHttpServer(requestUrl, mParameters.getBeaconRetries(), mParameters.getBeaconTimeout());
        } catch (IllegalArgumentException | IOException e) {
            throw new AdNetworkException(e);
        }
    }

    public abstract void pingHttpServer(
            URL requestUri,
            int retries,
            int timeout) throws AdNetworkException;

    public abstract AuditPingResponse processAuditPingHttpRequest(
            URL requestUrl,
            int retries,
            int timeout) throws AdNetworkException;

    public abstract String processHttpRequest(
            URL requestUrl,
            int retries,
            int timeout) throws AdNetworkException;

    public static void updateParameters(final HttpURLConnection connection, final HttpParameters parameters) {
        // Applies the redirect policy and User-Agent from the parameters; this must run before the
        // connection is opened.
        connection.setInstanceFollowRedirects(parameters.getFollowRedirects());

        connection.setRequestProperty("User-Agent", parameters.getUserAgent());
    }

    public static String urlEncode(final String unescaped) throws UnsupportedEncodingException {
        return URLEncoder.encode(unescaped, "UTF-8");
    }

    /**
     * Create macro map for creative tracking events for IVA Vast.
     * 
     * @param errorCode error code, only for type=error.
     * @param atTime current timestamp.
     * @return macro map.
     */
    public Map<String, String> createIVAVastMacroMap(final String errorCode, final String atTime) {
        // ATTIME is always added, even when atTime is null. That null then fails in urlEncode
        // during processMacros, but only if the URL holds the macro.
        final HashMap<String, String> macroMap = new HashMap<String, String>();

        if (errorCode != null) {
            macroMap.put(VAST_ERRORCODE, errorCode);
        }
        macroMap.put(VAST_ATTIME, atTime);

        return macroMap;
    }

    /**
     * Create macro map for creative tracking events for Vast.
     * 
     * @param contentPlayhead
     * @param assetURIURL creative asset URL.
     * @param errorCode Vast error code for type=error.
     * @param consumptionId echo consumption id.
     * @return macro map.
     */
    public Map<String, String> createVastMacroMap(final Duration contentPlayhead, final URI assetURIURL, final String errorCode, final String consumptionId) {
        final HashMap<String, String> macroMap = new HashMap<String, String>();

        if (contentPlayhead != null) {
            macroMap.put(VAST_CONTENTPLAYHEAD, contentPlayhead.toBeaconString());
        }
        if (assetURIURL != null) {
            macroMap.put(VAST_ASSETURI, assetURIURL.toString());
        }
        if (errorCode != null) {
            macroMap.put(VAST_ERRORCODE, errorCode);
        }
        if (consumptionId != null) {
            macroMap.put(VAST_CONSUMPTIONID, consumptionId);
        }
        // Always an 8-digit value: 10000000 + [0, 89999999] gives 10000000..99999999.
        macroMap.put(VAST_CACHEBUSTING, String.valueOf(10000000L + mRandom.nextInt(90000000)));

        return macroMap;
    }

    /**
     * Create macro map for ad tracking events for Vmap.
     * 
     * @param errorCode {@link AdBreakErrorCode}, only for type=error.
     * @param errorMessage error message, only for type=error, and may be null.
     * @return macro map.
     */
    public Map<String, String> createVmapMacroMap(final AdBreakErrorCode errorCode, final String errorMessage) {
        final HashMap<String, String> macroMap = new HashMap<String, String>();

        if (errorMessage != null) {
            macroMap.put(VMAP_ERROR_MESSAGE, errorMessage);
        }
        if (errorCode != null) {
            // The numeric code from the error enum is used, not its name.
            macroMap.put(VMAP_ERROR_CODE, String.valueOf(errorCode.getErrorCode()));
        }

        return macroMap;
    }

    public HttpParameters getHttpParameters() {
        return mParameters;
    }

    /**
     * Execute Audit Ping request.
     * 
     * @param uri Audit Ping URI.
     * @return AuditPingResponse.
     * @throws AdNetworkException.
     */
    public AuditPingResponse processAuditPingRequest(final URI uri) throws AdNetworkException {
        try {
            return processAuditPingHttpRequest(uri.toURL(), mParameters.getRequestRetries(), mParameters.getRequestTimeout());
        } catch (final IllegalArgumentException | MalformedURLException e) {
            throw new AdNetworkException(e);
        }
    }

    public URL processMacros(final URL url, final Map<String, String> macroMap) throws IOException {
        // Each macro is matched either raw or in its URL-encoded form, for URLs that already
        // arrive encoded. Values are always URL-encoded before they are inserted.
        String requestURL = url.toString();
        for (final Map.Entry<String, String> macroEntry : macroMap.entrySet()) {
            if (requestURL.contains(macroEntry.getKey())) {
                // Every occurrence is replaced. A URL holding both the raw and the encoded form
                // gets only the raw one replaced.
                requestURL = requestURL.replace(macroEntry.getKey(), urlEncode(macroEntry.getValue()));
            } else {
                //the url may send us the already encoded macro, so need to replace encoded string
                final String encodedKey = urlEncode(macroEntry.getKey());
                requestURL = requestURL.replace(encodedKey, urlEncode(macroEntry.getValue()));
            }
        }

        // Map order is unspecified, so a substituted value that itself contains another macro key
        // may or may not be expanded.
        return new URL(requestURL);
    }

    /**
     * Process generic HTTP request.
     * 
     * @param requestUri HTTP request URI.
     * @return java.lang.String HTTP response.
     * @throws AdNetworkException
     */
    public String processRequest(final URI requestUri) throws AdNetworkException {
        try {
            return processHttpRequest(requestUri.toURL(), mParameters.getRequestRetries(), mParameters.getRequestTimeout());
        } catch (final IllegalArgumentException | MalformedURLException e) {
            throw new AdNetworkException(e);
        }
    }

    /**
     * Ping the url synchronously, return no status.
     * 
     * @param url HTTP url request.
     * @throws AdNetworkException
     */
    public void sendIVACreativeBeacon(final URL url) throws AdNetworkException {
        pingHttpServer(url, mParameters.getBeaconRetries(), mParameters.getBeaconTimeout());
    }

    /**
     * Ping the Vast uri synchronously.
     * 
     * @param uri
     * @param errorCode error code, only for type=error.
     * @param atTime current timestamp.
     * @throws AdNetworkException
     */
    public void sendIVAVastBeacon(final URI uri, final String errorCode, final String atTime) throws AdNetworkException {
        sendBeacon(uri, createIVAVastMacroMap(errorCode, atTime));
    }

    /**
     * Ping the URL synchronously, return no status.
     * 
     * @param vmapUri VMAP Tracking or ClickTracking URI.
     * @throws AdNetworkException
     */
    public void sendSimpleBeacon(final URI vmapUri) throws AdNetworkException {
        try {
            // No macro substitution: VMAP tracking and click URIs are sent exactly as given.
            final URL requestUrl = new URL(vmapUri.toString());
            PlayerDLog.logf("Sending beacon: %s", requestUrl);
        
            pingHttpServer(requestUrl, mParameters.getBeaconRetries(), mParameters.getBeaconTimeout());
        } catch (IOException e) {
            throw new AdNetworkException(e);
        }
    }

    /**
     * Ping the list of Vast URIs synchronously.
     * 
     * @param uris
     * @param contentPlayhead playhead position.
     * @param assetURIURL creative asset URL.
     * @param consumptionId echo consumption id.
     * @throws AdNetworkException
     */
    public void sendVastBeacon(final List<URI> uris, final Duration contentPlayhead, final URI assetURIURL, final String consumptionId) throws AdNetworkException {
        sendVastBeacon(uris, contentPlayhead, assetURIURL, null, consumptionId);
    }

    /**
     * Ping the Vast uri synchronously.
     * 
     * @param uri VideoClicks uri, regular tracking uri, or error uri to ping.
     * @param contentPlayhead playhead position.
     * @param assetURIURL creative asset URL.
     * @param consumptionId consumption Id to echo back for the beacon.
     * @throws AdNetworkException
     */
    public void sendVastBeacon(final URI uri, final Duration contentPlayhead, final URI assetURIURL, final String consumptionId) throws AdNetworkException {
        sendVastBeacon(uri, contentPlayhead, assetURIURL, null, consumptionId);
    }

    /**
     * Ping the Vast uri synchronously.
     * 
     * @param uri VideoClicks uri, regular tracking uri, or error uri to ping.
     * @param contentPlayhead playhead position.
     * @param assetURIURL creative asset URL.
     * @param errorCode Vast error code, only for type=error.
     * @param consumptionId consumption Id to echo back for the beacon.
     * @throws AdNetworkException
     */
    public void sendVastBeacon(final URI uri, final Duration contentPlayhead, final URI assetURIURL, final String errorCode, final String consumptionId)
            throws AdNetworkException {
        sendBeacon(uri, createVastMacroMap(contentPlayhead, assetURIURL, errorCode, consumptionId));
    }

    /**
     * Ping the list of Vast URIs synchronously.
     * 
     * @param uris
     * @param contentPlayhead playhead position.
     * @param assetURIURL creative asset URL.
     * @param errorCode Vast error code for type=error.
     * @param consumptionId echo consumption id.
     * @throws AdNetworkException
     */
    public void sendVastBeacon(final List<URI> uris, final Duration contentPlayhead, final URI assetURIURL, final String errorCode, final String consumptionId)
            throws AdNetworkException {
        for (final URI uri : uris) {
            // A new map is built per URI, so each beacon gets its own cache-busting number. The
            // first failure throws and skips the rest of the list.
            sendBeacon(uri, createVastMacroMap(contentPlayhead, assetURIURL, errorCode, consumptionId));
        }
    }

    /**
     * Ping the Vmap uri synchronously.
     * 
     * @param uri Vmap error URI to ping.
     * @throws AdNetworkException
     */
    public void sendVmapBeacon(final URI uri) throws AdNetworkException {
        sendVmapBeacon(uri, null, null);
    }

    /**
     * Ping the Vmap uri synchronously.
     * 
     * @param uri Vmap error URI to ping.
     * @param errorCode {@link AdBreakErrorCode}, only for type=error.
     * @param errorMessage error message, only for type=error, and may be null.
     * @throws AdNetworkException
     */
    public void sendVmapBeacon(final URI uri, final AdBreakErrorCode errorCode, final String errorMessage) throws AdNetworkException {
        sendBeacon(uri, createVmapMacroMap(errorCode, errorMessage));
    }

    public void setCookies(final HttpURLConnection httpCon) {
        // Each Set-Cookie header is stored against the connection's final URL. No header means
        // nothing is stored.
        final List<String> headers = httpCon.getHeaderFields().get("Set-Cookie");
        final URL contentUrl = httpCon.getURL();

        if (headers != null) {
            for (final String header : headers) {
                mCookieStore.setCookie(contentUrl, header);
            }
        }
    }

    /**
     * Configuration for code path related to AdHttpClient.
     */
    public static class AdHttpClientConfig extends ConfigBase {
        private static final String LOCAL_NAMESPACE = "com.amazon.avod.ads.http";
        private final ConfigurationValue<Boolean> mShouldEnableEmptyAdsManifestParsingOptimization =
                newBooleanConfigValue("ads_ShouldEnableEmptyAdsManifestParsingOptimization", true, ConfigType.SERVER);

        public static final AdHttpClientConfig getInstance() {
            return InstanceHolder.INSTANCE;
        }

        public boolean shouldEnableEmptyAdsManifestParsingOptimization() {
            return mShouldEnableEmptyAdsManifestParsingOptimization.getValue();
        }

        private AdHttpClientConfig() {
            super(LOCAL_NAMESPACE);
        }

        /**
         * Holder idiom: the instance is created on first access to INSTANCE, and class
         * initialization makes that thread-safe.
         */
        public static class InstanceHolder {
            public static final AdHttpClientConfig INSTANCE = new AdHttpClientConfig();

            private InstanceHolder() { }
        }
    }
}
