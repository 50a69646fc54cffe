package com.amazon.avod.config.internal;

import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * Class PlayerAppStartupConfigFetcher fetches the playback app startup configuration for the
 * device by querying a Usage service instance for the {@code GetAppStartupConfig} endpoint.
 * <p>
 * Note that the retrieval is performed on the same thread the fetch method is called on.
 * </p>
 */
class PlayerAppStartupConfigFetcher {
    /**
     * Not referenced anywhere in this class.
     */
    private static final String APP_STARTUP_CONFIG_SAVE_FILE = "playerAppStartupConfig";
    private final ServiceClient mServiceClient;
    private final StreamableJsonParser<PlayerAppStartupConfigResponse> mParser;

    public PlayerAppStartupConfigFetcher() {
        this(ServiceClient.getInstance());
    }

    public PlayerAppStartupConfigFetcher(ServiceClient serviceClient) {
        // Fails at construction with a NullPointerException naming serviceClient rather than on
        // the first fetch.
        Preconditions.checkNotNull(serviceClient, "serviceClient");
        mParser = new StreamableJsonParser<>(new PlayerAppStartupConfigResponse.Parser());
        mServiceClient = serviceClient;
    }

    /**
     * Fetches the app startup config from the GetAppStartupConfig Usage endpoint synchronously.
     * @return parsed server values for playback app startup config.
     */
    public PlayerAppStartupConfigResponse fetch() throws BoltException, RequestBuildException {
        // Only the device's default locale is offered, so the set always holds exactly one entry.
        final ImmutableSet<Locale> supportedLocales = new ImmutableSet.Builder<Locale>()
                .add(Locale.getDefault()).build();

        // Both flags ask the endpoint to include the customer and device sections; each is sent as
        // its own query parameter next to version and supportedLocales.
        final ImmutableMap<String, String> extraResources = ImmutableMap.of(
                "customer", "true",
                "device", "true");

        final Request<PlayerAppStartupConfigResponse> request = PlaybackHttpRequestBuilder.<PlayerAppStartupConfigResponse>newBuilder()
                .setUrlPath("/cdp/usage/v3/GetAppStartupConfig")
                .setUrlParamMap(ImmutableMap.<String, String>builder()
                        .put("version", "1")
                        .put("supportedLocales", IETFUtils.toAmazonLocaleStringCommaSeparated(supportedLocales))
                        .putAll(extraResources)
                        .build())
                // Locales are sent in the supportedLocales query parameter instead of the Accept-Language header.
                .suppressAcceptLanguageHeader()
                .setResponseParser(mParser)
                // No authentication is attached to this request.
                .setAuthentication(ImmutableMap.<String, String>of())
                .setRequestPriority(RequestPriority.CRITICAL)
                .build();

        // Blocks the calling thread until the response is received and parsed.
        final Response<PlayerAppStartupConfigResponse> importantResponse =
                mServiceClient.executeSync(request);

        // Transport or parse failures come back inside the response rather than being thrown, so
        // they are rethrown here; without this a failed fetch would return a null value.
        if (importantResponse.hasException()) {
            throw importantResponse.mException;
        }

        PlayerDLog.logf("Successfully parsed player app startup config.");
        return importantResponse.mValue;
    }
}
