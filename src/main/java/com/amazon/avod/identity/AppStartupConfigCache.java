/*
 * Caches app startup config responses, backed by persistent disk storage and a network fetch. The
 * network retriever calls GetAppStartupConfig through ServiceClient, and the disk retriever parses
 * the saved JSON. Each retriever hands every response it returns to AppStartupConfigPersistence
 * first. A staleness policy is built from each response. It combines a TTL read from the
 * response's customer config with force-sync, refresh and language-change triggers. When any of
 * these fires, the entry is served stale while it refreshes.
 */
package com.amazon.avod.identity;

import com.amazon.avod.ServiceClientSharedComponents;
import com.amazon.avod.cache.CacheOwner;
import com.amazon.avod.cache.CacheSpec;
import com.amazon.avod.cache.CacheStalenessPolicy;
import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.cache.JsonDiskRetriever;
import com.amazon.avod.cache.LastAccessedCache;
import com.amazon.avod.cache.NetworkRetriever;
import com.amazon.avod.cache.SerializedModelDiskRetriever;
import com.amazon.avod.cache.TriggerableExpiryEvent;
import com.amazon.avod.config.internal.AppStartupConfigPersistence;
import com.amazon.avod.config.internal.AppStartupConfigResponse;
import com.amazon.avod.config.internal.AppStartupConfigResponseUtil;
import com.amazon.avod.http.ATVRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.identity.appstartup.AppStartupConfigRequest;
import com.amazon.avod.json.ServiceResponseParser;
import com.amazon.avod.locale.Localization;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.ServiceClientMarkers;
import com.amazon.avod.util.CallbackParser;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.IETFUtils;
import com.amazon.bolthttp.BoltException;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Locale;

/**
 * Cache for AppStartupConfig responses.
 */
public class AppStartupConfigCache extends LastAccessedCache<AppStartupConfigRequest, AppStartupConfigResponse> {

    public AppStartupConfigCache() {
        super(CacheSpec
                .<AppStartupConfigRequest, AppStartupConfigResponse>builder(CacheOwner.APP_STARTUP)
                .withNetworkRetriever(new AppStartupNetworkRetriever())
                .withDiskRetriever(new AppStartupDiskRetriever())
                .usePersistentStorage()
                .withStalenessPolicyFactory(new AppStartupStalenessTrackerFactory())
                .withLogText("AppStartupConfig")
                .build());
    }

    /**
     * Fetches the AppStartup response from disk and also saves it through
     * {@link AppStartupConfigPersistence}.
     */
    private static class AppStartupDiskRetriever extends SerializedModelDiskRetriever<AppStartupConfigResponse> {
        private final AppStartupConfigPersistence mConfigPersistence = new AppStartupConfigPersistence();

        public AppStartupDiskRetriever() {
            super(JsonDiskRetriever.forParser(new AppStartupConfigResponse.Parser()));
        }

        @Override
        public AppStartupConfigResponse get(final File file) throws Exception {
            // The file is parsed with the JSON parser given to the superclass; if parsing throws,
            // nothing is saved.
            final AppStartupConfigResponse response = super.get(file);
            // Saving here means a config loaded from disk reaches persistence the same way as one
            // fetched from the network.
            mConfigPersistence.saveConfig(response);
            return response;
        }
    }

    private static class AppStartupStalenessTrackerFactory
            implements CacheStalenessPolicy.Factory<AppStartupConfigRequest, AppStartupConfigResponse> {

        /**
         * Gets a new CacheStalenessPolicy instance.
         *
         * @param key Request that the policy uses to generate states
         * @param value Response that the policy uses to generate states
         * @return The CacheStalenessPolicy for this key
         */
        @Override
        public CacheStalenessPolicy create(final AppStartupConfigRequest key, final AppStartupConfigResponse value) {
            // The TTL comes from parseExpiryTimeMillis on the response's customer config, so each
            // cached response sets its own expiry.
            return CacheStalenessPolicy
                    .builder()
                    .withTTL(AppStartupConfigResponseUtil.parseExpiryTimeMillis(value.customerConfig),
                            CacheUpdatePolicy.StaleWhileRefresh)
                    .disableTTLPolicy(CacheUpdatePolicy.NeverStale)
                    .withTrigger(TriggerableExpiryEvent.FORCE_SYNC, CacheUpdatePolicy.StaleWhileRefresh)
                    .withTrigger(TriggerableExpiryEvent.REFRESH_APP_STARTUP_CONFIG, CacheUpdatePolicy.StaleWhileRefresh)
                    .withTrigger(TriggerableExpiryEvent.LANGUAGE_CHANGE, CacheUpdatePolicy.StaleWhileRefresh)
                    .build();
        }
    }

    private static class AppStartupNetworkRetriever
            extends NetworkRetriever<AppStartupConfigRequest, AppStartupConfigResponse> {
        private final ServiceClient mServiceClient = ServiceClient.getInstance();

        private final AppStartupConfigPersistence mConfigPersistence = new AppStartupConfigPersistence();

        /**
         * getSaveFilename is overridden to return a fixed name, so every request's response is
         * saved under the same filename.
         */
        private final ServiceResponseParser<AppStartupConfigResponse> mParser
                = new ServiceResponseParser<AppStartupConfigResponse>(new AppStartupConfigResponse.Parser()) {
            @Override
            public String getSaveFilename(final com.amazon.bolthttp.Request<AppStartupConfigResponse> request) {
                return "appStartupConfig";
            }
        };

        @Override
        public AppStartupConfigResponse get(final AppStartupConfigRequest request,
                                            final Optional<CallbackParser.Callback<AppStartupConfigResponse>> callback)
                throws BoltException, RequestBuildException {

            // Blocks uninterruptibly until the shared service client components are initialized,
            // because the request below is built and sent through them.
            ServiceClientSharedComponents.getInstance().waitForInitializationUninterruptibly();

            // Fires the expired-server-config profiler marker each time a network fetch starts.
            Profiler.trigger(ServiceClientMarkers.EXPIRED_SERVER_CONFIG);

            // A null token key, or an account directed id that is null or empty, gives no customer
            // parameters; otherwise four flag parameters go into the URL.
            final ImmutableMap<String, String> customerParams = setCustomerBenefits(
                    request.getTokenKeyOrNull() == null ? null : request.getTokenKeyOrNull().getAccountDirectedId());

            // The supported locales are sent as one comma-separated URL parameter.
            final ImmutableSet<Locale> supportedLocales = Localization.getInstance().getSupportedLocales();
            // Authentication and request priority come from the cache request; a null token key is
            // passed to setAuthentication as it is.
            final com.amazon.bolthttp.Request startupRequest = ATVRequestBuilder
                    .newBuilder()
                    .setUrlPath("/cdp/usage/v3/GetAppStartupConfig")
                    .setUrlParamMap(ImmutableMap
                            .<String, String>builder()
                            .put("version", "1")
                            .put("supportedLocales",
                                    IETFUtils.toAmazonLocaleStringCommaSeparated(supportedLocales))
                            .putAll(customerParams)
                            .build())
                    .suppressLocaleInfo()
                    .setResponseParser(CallbackParser.forParser(mParser, callback))
                    .setAuthentication(request.getTokenKeyOrNull())
                    .setRequestPriority(request.getRequestPriority())
                    .build();

            final com.amazon.bolthttp.Response response = mServiceClient.executeSync(startupRequest);

            // A failed request is rethrown as the response's exception, so nothing is saved and
            // the cache gets the failure instead of a value.
            if (response.hasException()) {
                throw response.getException();
            }

            DLog.logf("Successfully parsed app startup config");
            // The same parsed object is saved and then returned, so persistence and the cache hold
            // one response.
            mConfigPersistence.saveConfig((AppStartupConfigResponse) response.getValue());
            DLog.logf("Successfully saved app startup config");

            return (AppStartupConfigResponse) response.getValue();
        }

        private ImmutableMap<String, String> setCustomerBenefits(final String accountDirectedId) {
            if (accountDirectedId != null && !accountDirectedId.isEmpty()) {
                // Example: any non-empty account id yields customer, customer.benefits, territory
                // and device, each set to "true".
                return ImmutableMap.of("customer", "true",
                        "customer.benefits", "true",
                        "territory", "true",
                        "device", "true");
            } else {
                // The empty map makes putAll in the URL parameters add nothing.
                return ImmutableMap.of();
            }
        }
    }
}
